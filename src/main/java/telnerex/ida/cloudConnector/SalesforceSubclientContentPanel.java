/*
 * Swing tab that edits the Salesforce part of a subclient's content. A default subclient gets
 * checkboxes for objects, files, metadata and archived/deleted records. Any other subclient gets a
 * comma-separated field of object names to back up. Exclusion entries live in a sorted list model,
 * which preInit fills from the subclient and saveChanges writes back when updateCVTask runs. The
 * Add, Edit and Browse buttons open dialogs to type entries or pick names discovered by the
 * server. preInit must run before constructUI and postInit, because both use the lists and buttons
 * it creates.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.GlassPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRChangeListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.util.Logger;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SalesforceDiscoverRequest;
import telnerex.msgs.App.SalesforceDiscoverResp;
import telnerex.msgs.App.SalesforceDiscoveredObject;
import telnerex.msgs.App.SalesforceFileType;
import telnerex.msgs.App.SalesforceObject;
import telnerex.msgs.App.SalesforceSubClient;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SalesforceSubclientContentPanel extends GenericPanel implements SalesforceSubClient.Fields, ActionListener {
	/**
	 * Created in preInit from bean property names through createCheckBox; saveChanges never reads
	 * them.
	 */
	private JCheckBox objectsCb, filesCb, metadataCb, backupArchivedDeletedCb;
	/**
	 * Entries of the exclusion list, kept by a sorted model; saveChanges copies them in model
	 * order into the subclient's ignore list.
	 */
	private SortedListModel excludeFiltersListModel;

	private SList excludeFiltersList;

	/**
	 * Names returned by discovery, refilled each time the browse dialog opens; the browse dialog's
	 * Add copies the selected ones into the exclusion list.
	 */
	private SortedListModel browseSfListModel;
	private SList browseSfList;
	
	private JButton eAddButton;

	/** The edit button */
	private JButton eEditButton;

	private JButton eDeleteButton;
	private JButton eBrowseSfButton;

	/** Dialog window */
	private PDialog dialog;
	/**
	 * addContent replaces this with a new area for each add/edit dialog, and processData reads the
	 * field, so it reads the area of the dialog opened last.
	 */
	private JTextArea multipleContentTextArea = new JTextArea();

	private SubClientInfo subclientInfo;

	/**
	 * Written after every backup object name when loading, and used to split the field's text when
	 * saving.
	 */
	private static String specifyObjectSeparator = ",";
	
	private JTextField specifyObjectsTf = new JTextField();
	private JSLabel specifyObjectsLb = new JSLabel(CloudConnectorStringBank.Specify_Objects.getI18n());
	private JSLabel specifyObjectsNote  = new JSLabel(CloudConnectorStringBank.Specify_Objects_Note.getI18n());
	private JSLabel nonDefaultSubclientNoteLb  = new JSLabel(CloudConnectorStringBank.Salesforce_Non_Default_Subclient_Content_Note.getI18n());
	
	/**
	 * Delimiter for processData, so each line typed into the add/edit dialog becomes one exclusion
	 * entry.
	 */
	private final String seperatorChar = "\n";
	
	/**
	 * Passes the subclient's Salesforce properties to the superclass and keeps the whole
	 * SubClientInfo, which the server requests and saveChanges use.
	 */
	public SalesforceSubclientContentPanel(Enum tabId, SubClientInfo subclientInfo) {
		super(tabId, subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient());
		this.subclientInfo = subclientInfo;
	}

	/**
	 * Sends a discovery request for this subclient and returns its list of discovered objects. It
	 * returns null when the request throws or when the response has a non-zero error code, showing
	 * the message over the enclosing dialog in both cases. It also returns null, with no message,
	 * when no response object came back.
	 */
	private List<SalesforceDiscoveredObject> getDiscoveredObjectFromServer() {
			SalesforceDiscoverRequest request = new SalesforceDiscoverRequest();
			request.setSubclient(subclientInfo);
			SalesforceDiscoverResp resp=null;
			try {
				resp = (SalesforceDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(request);
			}catch(Exception e){
				Utilities.showErrorMessage(SwingUtilities.getAncestorOfClass(JDialog.class, this), e.getMessage());
			}
			if (resp != null) {
				if(resp.getResp().getErrorCode() !=0 ) {
					Utilities.showErrorMessage(SwingUtilities.getAncestorOfClass(JDialog.class, this), resp.getResp().getErrorMessage());
					return null;
				} else {
					return resp.getListOfSfObjects();
				}
			}
		return null;
	}
	
	/**
	 * Static helper that builds one INSTANCE_ENTITY from the subclient's client, application and
	 * instance ids and requests AllProperties for it. It returns the first returned entry whose
	 * instance id equals the subclient's. It returns null when no entry matches, or when the
	 * request throws, in which case the message is shown over the given component.
	 */
	public static InstanceInformation getInstanceInformationFromServer(IContext context, SubClientInfo subclientInfo, JComponent component) {
		InstanceInformation obj = null;
		try{
			GenericEntity e1 = new GenericEntity();
			e1.setClientId(subclientInfo.getSubClientEntity().getClientId());
            e1.setApplicationId(subclientInfo.getSubClientEntity().getApplicationId());
            e1.setInstanceId(subclientInfo.getSubClientEntity().getInstanceId());
            e1.set_type_(EntityType.INSTANCE_ENTITY);

            List<GenericEntity> listEntity = new ArrayList<GenericEntity>();
            listEntity.add(e1);

            Associations association = new Associations();
            association.setEntity(listEntity);
            
            GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
            ListOptions opt = new ListOptions();
            opt.setPropertyLevel(ListPropertyLevels.AllProperties);
            req.setFilterOptions(opt);
            req.setAssociation(association);

            GetInstancePropertiesResponse res = (GetInstancePropertiesResponse) XMLServerObject.getInstance(context).requestServer(req);
            List<InstanceInformation> instanceInfoList = res.getInstanceProperties();
            for(InstanceInformation instanceInfo: instanceInfoList ) {
            	if(instanceInfo.getInstance().getInstanceId() == subclientInfo.getSubClientEntity().getInstanceId()){
            		obj = instanceInfo;
            		break;
            	}
            }
		}catch(Exception exp){
			Utilities.showErrorMessage(component, exp.getMessage());
		}
		return obj;
	}

	
	

	/**
	 * On success the model is cleared and refilled with the object names, and true is returned. On
	 * failure the model keeps its old entries and false is returned, so browseSf opens no dialog.
	 */
	private boolean setBrowseSfList() {
		List<SalesforceDiscoveredObject> browseSfList =getDiscoveredObjectFromServer();
		if (browseSfList != null) {
			browseSfListModel.removeAllElements();
			for (SalesforceDiscoveredObject salesforceObject : browseSfList) {

				browseSfListModel.addElement(salesforceObject.getObjName());
				
			}
			return true;
		}
		return false;
	}

	
	
	private void browseSf() {
		if (!setBrowseSfList()) {
			return;
		}
		
		 
		
		// The OK button is relabelled Add and its handler does not close the dialog, so the user
		// can add several selections before leaving with Close.
		dialog = new PDialog(getContext(), (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this), StringBank.BROWSE.getI18n(), true) {

			@Override
			public void okButtonActionPerformed(ActionEvent e) {

				// Each selected discovered name is appended to the exclusion list, where the
				// sorted model places it.
				for (int selectedIndex : browseSfList.getSelectedIndices()) {

					excludeFiltersListModel.addElement(browseSfListModel.getElementAt(selectedIndex));
				}
			}

			// Custom layout: the tabbed pane fills the centre, and Add and Close sit in a centred
			// row at the bottom with a blank panel between them as a spacer.
			protected void initializePDialog(Component inverterViewForm) {
				if (Logger.instance().isLogging()) {
					Logger.instance().println(new Object[] { "Dialog launched:" + this.getClass().getName() });
				}
				setGlassPane(new GlassPane());
				setDefaultCloseOperation(DISPOSE_ON_CLOSE);
				JPanel localJPanel = new JPanel(new BorderLayout());
				localJPanel.add(btnHolder, BorderLayout.SOUTH);
				contentPane.add(localJPanel, BorderLayout.SOUTH);
				contentPane.add(this.tabbedPane, BorderLayout.CENTER);
				tabbedPane.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));
				// build the button holder and add the two buttons
				btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
				buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
				btnHolder.add(buttonPane);
				buttonPane.add(okButton);
				okButton.setActionCommand(OK);
				okButton.setText(StringBank.ADD.getI18n());
				okButton.addActionListener(selfActionListener);
				buttonPane.add(new JPanel()); // spacing
				buttonPane.add(cancelButton);
				cancelButton.setActionCommand(CANCEL);
				cancelButton.setText(StringBank.CLOSE.getI18n());
				cancelButton.addActionListener(this.selfActionListener);
				setLocationRelativeTo(inverterViewForm);
				this.tabbedPane.addChangeListener(new WRChangeListener(this));
				addWindowListener(new WRWindowListener(this));
				setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
			}
		};

		// The first tab lists the discovered objects for selection; the second tab holds only a
		// label.
		JScrollPane scrollPane3 = new JScrollPane();
		scrollPane3.getViewport().add(browseSfList);
		scrollPane3.setPreferredSize(new Dimension(300, 100));
		scrollPane3.setMinimumSize(new Dimension(300, 220));
		scrollPane3.setPreferredSize(new Dimension(375, 325));
		dialog.getTabbedPane().add(CloudConnectorStringBank.Salesforce_Objects, scrollPane3);

		JPanel p1 = new JPanel();
		p1.setLayout(new GridBagLayout());
		
		LayoutUtils.addRow(p1, new JSLabel(CloudConnectorStringBank.All_Files_Backed_Up.getI18n()));
		
		LayoutUtils.fillRemaining(p1);
		
		dialog.getTabbedPane().add(CloudConnectorStringBank.File_Objects, p1);
		dialog.pack();
		dialog.setVisible(true);

	}

	/**
	 * Opens the add/edit dialog. In edit mode the title changes and the text area is prefilled
	 * with the selected entries, one per line, and on OK processData applies the text. Example:
	 * with "A" and "B" selected the area shows "A\nB\n"; editing it to "A\nC" removes A and B and
	 * then adds A and C.
	 */
	private void addContent(final boolean editMode) {
		multipleContentTextArea = new JTextArea();
		JScrollPane cMultipleAddressScp = new JScrollPane(multipleContentTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		GridBagLayout gridbag = new GridBagLayout();

		String title = CloudConnectorStringBank.Add_Content.getI18n();
		if (editMode) {
			title = CloudConnectorStringBank.Edit_Content.getI18n();

			int[] indices = excludeFiltersList.getSelectedIndices();
			StringBuilder sb = new StringBuilder();
			for (int index : indices)
				sb.append(excludeFiltersListModel.getElementAt(index) + "\n");
			multipleContentTextArea.setText(sb.toString());
		}

		dialog = new PDialog(getContext(), (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this), title, true) {

			@Override
			public void okButtonActionPerformed(ActionEvent e) {
				// processData returns true in every path, so OK always closes this dialog.
				if (processData(editMode)) {
					dispose();
				}
			}
			public String getDialogClassName(){
        		return CommonStringBank.Add_Multiple_Contents.name();
        	}
		};

		JSeparator separator = new JSeparator();
		separator.setMinimumSize(new Dimension(10, 2));
		separator.setPreferredSize(new Dimension(10, 2));

		JPanel cContent = new JPanel(gridbag);

		JPanel cAddDialogPane = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(cContent, cAddDialogPane);
		dialog.add(cContent);

		LayoutUtils.addRow(cAddDialogPane, new JSLabel(CloudConnectorStringBank.Enter_Content_Prompt.getI18n()));
		LayoutUtils.addRow(cAddDialogPane, cMultipleAddressScp);
		LayoutUtils.addRow(cAddDialogPane, separator);
		cMultipleAddressScp.setMinimumSize(new Dimension(300, 120));
		cMultipleAddressScp.setPreferredSize(new Dimension(375, 120));

		dialog.setResizable(false);

		dialog.pack();

		multipleContentTextArea.requestFocus();
		multipleContentTextArea.setColumns(1024);
		dialog.setVisible(true);
	}

	/**
	 * Removes from the highest selected index down, so earlier removals don't shift indices still
	 * to be removed. For the selection [1, 3], index 3 goes first, then index 1.
	 */
	private void deleteContent() {
		int[] indices = excludeFiltersList.getSelectedIndices();
		for (int i = indices.length - 1; i >= 0; --i) {
			excludeFiltersListModel.remove(indices[i]);

		}

	}

	/**
	 * Loads the components that binding does not cover: the exclusion list from the ignore list,
	 * and the field from the backup object names, each followed by a comma. Example: Account and
	 * Contact give "Account,Contact,".
	 */
	private void setValuesForNonBindingCompoenets() {
		excludeFiltersListModel.removeAllElements();
		for (String data : subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().getIgnoreObjs()) {
			excludeFiltersListModel.addElement(data);
		}
		StringBuilder builder = new StringBuilder();
		for(SalesforceObject object : subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().getBackupObjs()) {
			builder.append(object.getName() + specifyObjectSeparator);
		}
		specifyObjectsTf.setText(builder.toString());
	}
	
	/**
	 * Replaces the ignore list with the list model's entries, then rebuilds the backup objects
	 * from the comma-separated field as OBJECT entries. Pieces that are blank after trimming are
	 * skipped, so the trailing comma left by loading, or ",,", adds nothing.
	 */
	private void saveChanges() {
		subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().setIgnoreObjs(new ArrayList<String>());
		for (int i = 0; i < excludeFiltersListModel.getSize(); i++) {
			subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().getIgnoreObjs().add(excludeFiltersListModel.getElementAt(i).toString());
		}
		String[] backupObjects = specifyObjectsTf.getText().trim().split(specifyObjectSeparator);
		
		// Cleared even when the field is empty, so an empty field leaves no backup objects.
		subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().getBackupObjs().clear();
		for(String object : backupObjects) {
			if( !( object.trim().isEmpty()) ) {
				SalesforceObject sfObj = new SalesforceObject();
				sfObj.setType(SalesforceFileType.OBJECT);
				sfObj.setName(object);
				subclientInfo.getCloudAppsSubClientProp().getSalesforceSubclient().getBackupObjs().add(sfObj);
			}
		}
	}

	@Override
	public void updateCVTask() {
		saveChanges();
	}

	@Override
	public boolean isUserInputValid() {
		boolean success = true;
		// A fresh result drops errors from earlier checks before the rule is tested.
		setValidationResult(new ValidationResult());
		// Only a non-default subclient must name objects; for a default subclient the field is
		// never laid out and is not checked.
		if(!subclientInfo.getCommonProperties().getIsDefaultSubclient() &&  specifyObjectsTf.getText().trim().isEmpty()) {
			addError(CloudConnectorStringBank.Specify_Objects_Empty_Error.getI18n());
			success = false;
		}
		
		if(!success) {
			// Switches to the Content tab so the user sees the field in error.
			selectTab(SubClientFactory.Content, false);
		}
		return success;
	}

	/**
	 * In edit mode the currently selected entries are removed first, then each line of the text is
	 * added. StringTokenizer skips empty tokens, so empty lines and a trailing newline add
	 * nothing.
	 */
	protected boolean processData(boolean editMode) {

		StringTokenizer st = new StringTokenizer(multipleContentTextArea.getText(), seperatorChar);
		if (editMode) {
			deleteContent();
		}
		while (st.hasMoreTokens()) {
			String line = st.nextToken();
			excludeFiltersListModel.addElement(line);
		}

		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Routes clicks from the four buttons that postInit registers with this listener.
		if (e.getSource() == eAddButton) {
			addContent(false);
		} else if (e.getSource() == eEditButton) {
			addContent(true);
		} else if (e.getSource() == eDeleteButton) {
			deleteContent();
		}else if (e.getSource() == eBrowseSfButton) {
			browseSf();
		}
	}

	@Override
	public void preInit() {
		objectsCb = createCheckBox("backupSfObjects");
		filesCb = createCheckBox("backupFileObjects");
		metadataCb = createCheckBox("backupSFMetadata");
		backupArchivedDeletedCb = createCheckBox("backupArchivedandDeletedRecs");
		objectsCb.setText(CloudConnectorStringBank.Objects.getI18n());
		filesCb.setText(CloudConnectorStringBank.Files.getI18n());
		metadataCb.setText(CloudConnectorStringBank.Metadata.getI18n());
		
		objectsCb.setEnabled(false);

		// Both lists allow multi-interval selection; addContent, deleteContent and the browse
		// dialog read it through getSelectedIndices.
		excludeFiltersListModel = new SortedListModel();
		excludeFiltersList = new SList(excludeFiltersListModel);
		excludeFiltersList.setVisibleRowCount(10);
		excludeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
		
		browseSfListModel = new SortedListModel();
		browseSfList = new SList(browseSfListModel);
		browseSfList.setVisibleRowCount(10);
		browseSfList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browseSfList.setCellRenderer(new FilterPathListCellRenderer());

		eAddButton = new JButton(StringBank.ADD.getI18n());
		eBrowseSfButton = new JButton(StringBank.BROWSE.getI18n());
		eDeleteButton = new JButton(StringBank.DELETE.getI18n());
		// Edit and Delete start disabled; enableButtons turns them on once an entry is selected.
		eDeleteButton.setEnabled(false);
		eEditButton = new JButton(StringBank.EDIT.getI18n());
		eEditButton.setEnabled(false);
		// Runs last because it fills the exclusion list model created above.
		setValuesForNonBindingCompoenets();
	}

	@Override
	public void constructUI() {
		// A default subclient shows the Objects, Files and Metadata checkboxes plus the
		// archived/deleted checkbox. Any other subclient shows only the object names field, with
		// two notes added at the bottom.
		JPanel backupContent = new JPanel();
		backupContent.setBorder(BorderFactory
				.createTitledBorder(CloudConnectorStringBank.Backup_Content.getI18n()));
		JPanel ignore = new JPanel();
		ignore.setBorder(BorderFactory
				.createTitledBorder(CloudConnectorStringBank.Objects_to_be_excluded.getI18n()));
		
		JScrollPane scrollPane2 = new JScrollPane();
		scrollPane2.getViewport().add(excludeFiltersList);
		scrollPane2.setPreferredSize(new Dimension(300, 100));
		
		
		setLayout(new GridBagLayout());

		JPanel contentPane;

		contentPane = backupContent;

		contentPane.setLayout(new GridBagLayout());

		if(subclientInfo.getCommonProperties().getIsDefaultSubclient()){
			LayoutUtils.addRow(contentPane, new JComponent[] { objectsCb, new JSLabel(), filesCb, new JSLabel(), metadataCb }, true);
		} else {
			LayoutUtils.addRow(contentPane, specifyObjectsLb , specifyObjectsTf , true );
		}
		
		LayoutUtils.fillRemaining(contentPane);

		contentPane = this;
		
		LayoutUtils.addRow(contentPane, backupContent);
		if(subclientInfo.getCommonProperties().getIsDefaultSubclient())
			LayoutUtils.addRow(contentPane, backupArchivedDeletedCb, true);
		LayoutUtils.fillRemaining(contentPane);
		if(!subclientInfo.getCommonProperties().getIsDefaultSubclient()){
			LayoutUtils.addRow(contentPane, specifyObjectsNote);
			LayoutUtils.addRow(contentPane, nonDefaultSubclientNoteLb);
		}

	}

	@Override
	public GenericTabState.TabState getPanelState() {

		return state;
	}

	private void enableButtons() {
		// getSelectedIndex is -1 when nothing is selected, so Edit and Delete are enabled only
		// while an entry is selected.
		boolean enabled = excludeFiltersList.getSelectedIndex() != -1;
		eEditButton.setEnabled(enabled);
		eDeleteButton.setEnabled(enabled);
	}

	@Override
	public void postInit() {
		// Called once to set the initial state, then again on every selection change.
		enableButtons();
		excludeFiltersList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				enableButtons();
			}
		});

		eEditButton.addActionListener(this);
		eAddButton.addActionListener( this);
		eDeleteButton.addActionListener(this);
		eBrowseSfButton.addActionListener(this);

	}

	@Override
	public boolean isModified() {
		return true;
	}

	@Override
	public void setIsModified(boolean modified) {

	}

	@Override
	public void releaseUIResources() {

	}

	@Override
	public void releaseData() {

	}

	@Override
	public void updateDataForSubmission(Object data) {
		// Copies the binding bean, cast to SalesforceSubClient, into the submitted subclient; data
		// of any other type is ignored.
		if (data instanceof SubClientInfo) {
			((SubClientInfo) data).getCloudAppsSubClientProp().setSalesforceSubclient((SalesforceSubClient) getBindingModel().getBean());
		}
	}

	@Override
	public GenericPanelData getData() {
		return null;
	}

	@Override
	public void fireDataChange(boolean isUserInputChanged) {

	}

	@Override
	public void stateChanged(String idTag, Object data) {

	}

	@Override
	public Object getUiState(String idTag, Object dataForSearch) {
		return null;
	}

	@Override
	public void initData() {

	}

	@Override
	public void postInitPanel() {

	}

}
