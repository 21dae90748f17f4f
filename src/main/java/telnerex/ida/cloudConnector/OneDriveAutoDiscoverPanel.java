/*
 * Lets a user set how a OneDrive subclient finds content on its own: either a list of wildcard
 * expressions over user names, or a table of group content picked in a configuration dialog.
 * initData reads the stored expressions and the parent instance's discovery mode into
 * isRegularExp, and constructUI uses that flag to choose the split pane's bottom component; a
 * default subclient on a qualifying client gets a single checkbox instead. On submit,
 * updateDataForSubmission writes the choices into the outgoing SubClientInfo, and for an existing
 * subclient it records the entity so releaseData can start a background discovery request.
 * afterSubmit sends any dialog-chosen content associations once the subclient id is known.
 * initData must run before constructUI, because constructUI reads regExPanel, gInstance and
 * isRegularExp.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SList;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CloudConnectorInfo;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.OneDriveInstance;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCBasename;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

public class OneDriveAutoDiscoverPanel  extends SubclientGenericPanel implements ItemListener, ActionListener, XMLResponseReceiver{

	private static final long serialVersionUID = 1L;
	

	private JTextField regularExpTF;
	private JPanel googleGroupsPanel;
	private RegularExPanel regExPanel;
	private JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private CVTableModel<DiscoveryContentInfo> tableModel;
	private NTable columnsTable;
	private JButton configureBtn = new JButton(StringBank.CONFIGURE.getI18n());
	private JButton deleteContent = new JButton(CloudConnectorStringBank.Delete_path.getI18n());
	private CACContext cacContext;
	private GoogleGroupsConfigurationDialog ccDialog;
	/**
	 * Set only when the configuration dialog is confirmed with OK; while it is null,
	 * setContentAssociation sends nothing.
	 */
	private DiscoveryContent discoveryContent;
	/**
	 * Stays true unless the parent instance's discovery mode is USER_GROUP. It decides which
	 * editor is shown and which data is submitted and validated.
	 */
	boolean isRegularExp = true;
	/**
	 * initData replaces this with a list of the stored expressions and hands that same instance to
	 * RegularExPanel, so its model is what getRegularExpList and isUserInputValid read.
	 */
	private SList wildcardMBNamesList = new SList();
	/**
	 * The expressions as loaded; runSubclientAutoDiscover compares the edited list with this to
	 * decide whether a discovery request is needed.
	 */
	private List<String> existingRegExpList = null;
	private JCheckBox discoverAllOther = new JCheckBox(XChangeStringBank.ida_xChange_mailbox_AutoDiscoverPanel_key12.getI18n());
	private OneDriveInstance gInstance;
	/**
	 * Set together with entityObject in updateDataForSubmission and consumed later in releaseData.
	 */
	private boolean runSubclientAutodiscovery = false;
	private Object entityObject;

	public OneDriveAutoDiscoverPanel(CACContext cacContext, Enum id) {
		super(cacContext.getContext(), id, (SubClientInfo) cacContext.getContextData(), (ISCompositeData) cacContext.getCompositeData());
		this.cacContext = cacContext;
	}

	@Override
	public void initData() {
		regularExpTF = new JTextField(30);
		googleGroupsPanel = new JPanel(new GridBagLayout());

		// Loads the saved expressions first, so the editor opens with them and the change check
		// has a baseline.
		existingRegExpList = ((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getOneDriveSubclient().getRegularExp();
		wildcardMBNamesList = new SList(existingRegExpList.toArray());
		regExPanel = new RegularExPanel(wildcardMBNamesList);
		if (((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode() != null) {
			// The subclient node's parent is cast straight to CCDummyInstanceNode here, unlike
			// getPanelState, which tests the type first.
			CCDummyInstanceNode ccParent = (CCDummyInstanceNode) ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().getParent();
			if (ccParent != null && ccParent.getInstanceInfo().getCloudAppsInstance().getOneDriveInstance() != null) {
				this.gInstance = ccParent.getInstanceInfo().getCloudAppsInstance().getOneDriveInstance();
				if (gInstance.getAutoDiscoveryMode() != null) {
					// A mode other than REGEX or USER_GROUP leaves isRegularExp at its default of
					// true.
					switch (gInstance.getAutoDiscoveryMode()) {
					case REGEX:
						isRegularExp = true;
						break;
					case USER_GROUP:
						isRegularExp = false;
					}
				}
			}
		}
	}

	@Override
	public void preInit() {

		// nothing to do

	}



	@Override
	public void constructUI() {
		setLayout(new GridBagLayout());
		// A default subclient on a client that passes the version check gets only the checkbox,
		// and the method returns early, so nothing else on this panel is built on that path.
		if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(cacContext.getEntity().getClientId()) && ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault()){
			Utils.addRow(this, null, discoverAllOther, true);
			// When the subclient holds no stored auto-add value, the checkbox follows the
			// instance's auto discovery flag, and it is unchecked when there is no instance.
			if(((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getOneDriveSubclient().getAutoAddNewMailboxes(false) == null){
				this.discoverAllOther.setSelected( (this.gInstance != null && this.gInstance.getIsAutoDiscoveryEnabled()) );
			}
			else{
				this.discoverAllOther.setSelected(((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getOneDriveSubclient().getAutoAddNewMailboxes(false));
			}
			telnerex.cte.component.LayoutUtils.fillRemaining(this);
			return;
		}
		splitPane.setDividerLocation(0.6);

		JPanel panelRadioButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelRadioButtons.setBorder(BorderFactory.createTitledBorder(CloudConnectorStringBank.DiscoverType.getI18n()));

		// Only the bottom half of the split is ever set, and a divider size of 0 hides the split,
		// so the panel shows one editor.
		if (isRegularExp) {
			splitPane.setBottomComponent(regExPanel);
		} else {
			splitPane.setBottomComponent(googleGroupsPanel);
		}
		splitPane.setDividerSize(0);
		splitPane.setBorder(null);
		telnerex.cte.component.LayoutUtils.fillRemaining(this, splitPane);

		CVColumn column1 = new CVColumn<DiscoveryContentInfo>(CloudConnectorStringBank.OneDrive_Group.getI18n(), 200, String.class)  {

			@Override
			public Object getDisplayValue(DiscoveryContentInfo value) {
				return value.getContentName();
			}
		};
		List<CVColumn<DiscoveryContentInfo>> colmns = new ArrayList<CVColumn<DiscoveryContentInfo>>();
		colmns.add(column1);

		// The table has a single column showing each DiscoveryContentInfo's content name.
		tableModel = new CVTableModel(colmns);
		// The table starts out filled with the group entries already stored on the subclient.
		List<DiscoveryContentInfo> userContent = getUserContent();
		tableModel.setDatas(userContent);

		columnsTable = new NTable(tableModel);
		columnsTable.setNumberOfRowsVisible(15);

		configureBtn.setText(StringBank.CONFIGURE.getI18n());
		configureBtn.addActionListener(this);

		JButton[] buttons = { configureBtn };
		ListWithButtons listWithButtons = new ListWithButtons(CloudConnectorStringBank.Auto_Discover_Content_onedrive.getI18n(),columnsTable, buttons);

		listWithButtons.setScrollPaneSize(new Dimension(300, 180));

		deleteContent.addActionListener(this);

		// The group table and its Configure button go into googleGroupsPanel. It is built in both
		// modes but is shown only when isRegularExp is false.
		telnerex.cte.component.LayoutUtils.fillRemaining(googleGroupsPanel, listWithButtons);

	}

	/**
	 * Collects the include-accounts entry of each subclient content that has cloud connector info.
	 * For example, with three contents where one lacks connector info, one has type 135 and one
	 * has another type, the result has one row.
	 */
	private List<DiscoveryContentInfo> getUserContent() {
		List<DiscoveryContentInfo> expectedDiscoveryContentInfos = new ArrayList<DiscoveryContentInfo>();
		List<SubClientContents> userContents = getSubclientInfo().getContent();
		for (SubClientContents subClientContents : userContents) {
			CloudConnectorInfo cloudconnectorContent = subClientContents.getCloudconnectorContent();
			if (cloudconnectorContent != null) {
				DiscoveryContentInfo includeAccounts = cloudconnectorContent.getIncludeAccounts();
				// only group content entries are shown in the table
				if (includeAccounts.getContentType() == 135) {
					expectedDiscoveryContentInfos.add(includeAccounts);
				}
			}
		}
		return expectedDiscoveryContentInfos;
	}

	private SubClientInfo getSubclientInfo() {
		return (SubClientInfo) cacContext.getContextData();
	}

	@Override
	public void postInit() {

		// nothing to do

	}

	@Override
	public boolean isModified() {

		return false;
	}

	@Override
	public void setIsModified(boolean isModified) {

		// nothing to do

	}

	@Override
	public void releaseUIResources() {


	}

	@Override
	public void releaseData() {
		// Runs only after a submission of an existing subclient has recorded the entity.
		if(this.runSubclientAutodiscovery && this.entityObject != null){
			this.runSubclientAutoDiscover(this.entityObject);
		}
	}
	
	@Override
	public void updateDataForSubmission(Object entityObject) {
		// A subclient id of -1 is treated as not yet created, both here and in
		// setContentAssociation, so only existing subclients are queued for a discovery run.
		if(((SubClientInfo)entityObject).getSubClientEntity().getSubclientId() != -1){
			this.runSubclientAutodiscovery = true;
			this.entityObject = entityObject;
		}
		// On this branch only the auto-add flag is written; neither expressions nor discovered
		// content are touched.
		if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(cacContext.getEntity().getClientId()) && ((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault()){
			((SubClientInfo)entityObject).getCloudAppsSubClientProp().getOneDriveSubclient().setAutoAddNewMailboxes(this.discoverAllOther.isSelected());
		}
		else if (isRegularExp) {
			// An empty expression list just clears the regular-expression flag and leaves the
			// stored list as it was; otherwise the flag is set and the list is replaced.
			if (regExPanel.getRegularExpList().size() == 0) {
				((SubClientInfo) entityObject).getCloudAppsSubClientProp().getOneDriveSubclient().setIsRegularExp(false);
			} else {
				((SubClientInfo) entityObject).getCloudAppsSubClientProp().getOneDriveSubclient().setIsRegularExp(true);
				((SubClientInfo) entityObject).getCloudAppsSubClientProp().getOneDriveSubclient().setRegularExp(regExPanel.getRegularExpList());
			}
		} else {
			((SubClientInfo) entityObject).getCloudAppsSubClientProp().getOneDriveSubclient().setDiscoveredContent(tableModel.getDatas());
		}


	}

	private void runSubclientAutoDiscover(final Object subClientInfo) {
		
		List<String> newRegExpList = regExPanel.getRegularExpList();
		
		// The comparison uses List.equals, so it depends on order. For example, if the stored list
		// is [a*, b*] and b* is removed, [a*] differs and a request is sent; an untouched list
		// sends nothing.
		if (!existingRegExpList.equals(newRegExpList)) {

			// The server call runs on a SwingWorkerEx background thread so the request does not
			// hold up the UI thread.
			SwingWorkerEx<Object, Object> worker = new SwingWorkerEx<Object, Object>(){

				@Override
				protected Object doInBackground() throws Exception {
					CCContentDisoveryReq subClientAutoDiscoveryReq = new CCContentDisoveryReq();
					subClientAutoDiscoveryReq.setIsEnterprise(true);
					subClientAutoDiscoveryReq.getDiscoverySentTypes().add(CCContentDiscoveryType.DISCOVER_SUBCLIENT_AUTODISCOVER);
					subClientAutoDiscoveryReq.setSubclientDetails(((SubClientInfo)subClientInfo).getSubClientEntity());
					// A RemoteException is only logged, and done still logs completion either way.
					try {
						XMLServerObject.getInstance(getContext()).requestServer(subClientAutoDiscoveryReq);
					} catch (RemoteException re) {
						Logger.instance().println(re.getMessage());
					}
					return null;
				}

				@Override
				protected void done()  {
					Logger.instance().println("Subclient auto-discover completed");
				}
			};
			worker.execute();
		}

	}

	@Override
	public GenericPanelData getData() {

		return null;
	}

	@Override
	public void afterSubmit(String operation, Object obj) {

		// Only an Integer result is taken as the subclient id for the association step; other
		// results skip it.
		if (obj instanceof Integer)
			setContentAssociation((Integer)obj);

		super.afterSubmit(operation, obj);
	}

	private void setContentAssociation(Integer subclientId) {
		if (discoveryContent == null){
			return;
		}

		// Each association gets this panel's instance id. Only entries still holding subclient id
		// -1 receive the new id; entries with a real id keep it.
		List<DiscoveryContentAssoc> discoveryContentAssocs = discoveryContent.getScDiscoveryContent();
		for (DiscoveryContentAssoc discoveryContentAssoc : discoveryContentAssocs) {
			discoveryContentAssoc.getScEntity().setInstanceId(cacContext.getEntity().getInstanceId());
			if (discoveryContentAssoc.getScEntity().getSubclientId() == -1) {
				discoveryContentAssoc.getScEntity().setSubclientId(subclientId.intValue());
			}
		}
		Object response = null;
		// On a RemoteException the stack trace is printed and response stays null, so no message
		// is shown.
		try {
			XMLServerObject serverObject = XMLServerObject.getInstance(getContext());
			response = serverObject.requestServer(discoveryContent);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// A GenericResp reply is shown to the user through its error message text.
		if (response instanceof GenericResp)
			Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());

	}

	@Override
	public GenericTabState.TabState getPanelState() {
		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
		boolean enabled = false;
		// The tab is enabled only when the parent is a CCDummyInstanceNode whose OneDrive instance
		// has auto discovery enabled; in every other case it is visible but disabled. The result
		// is also stored in the inherited state field.
		if(subClientNode.getParent() instanceof CCDummyInstanceNode){
			enabled = ((CCDummyInstanceNode)subClientNode.getParent()).getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().getIsAutoDiscoveryEnabled();
		}
		if(!enabled){
			state = GenericTabState.TabState.VisibleAndDisabled;
		}else{
			state = GenericTabState.TabState.Visible;
		}
		return state;
	}

	@Override
	public void fireDataChange(boolean isModified) {

	}

	@Override
	public void stateChanged(String nodeId, Object stateData) {

	}

	@Override
	public Object getUiState(String nodeId, Object requestData) {

		return null;
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		splitPane.getBottomComponent().revalidate();
		splitPane.getBottomComponent().repaint();
		splitPane.revalidate();
		splitPane.repaint();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == configureBtn) {
			// Configure does nothing until the subclient name passes validation.
			if (!isValid("subclientName"))
				return;

			// keep the subclient node name in sync with the entered subclient name
			((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().setUserObject(((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
			// The dialog is created once and reused, so it keeps its state between openings.
			if (ccDialog == null)
				ccDialog = new GoogleGroupsConfigurationDialog(((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode(), true);
			ccDialog.setVisible(true);
			if (ccDialog.isOkButtonClicked()) {
				// The current rows are cleared before the dialog's accounts replace them, and the
				// associations it returns are kept for afterSubmit.
				if (tableModel.getDatas() != null)
					tableModel.getDatas().clear();
				List<DiscoveryContentInfo> data = ccDialog.getAssociatedAccounts();
				tableModel.setDatas(data);
				discoveryContent = ccDialog.getContentAssociated();
				tableModel.fireTableDataChanged();	
			}
		}

	}



	/**
	 * Editor for the wildcard list. It edits the SList passed in, which is the outer class's
	 * wildcardMBNamesList, so changes are seen directly by the submit and validation code.
	 */
	class RegularExPanel extends JPanel {

		public RegularExPanel(final SList wildcardMBNamesList) {

			setLayout(new GridBagLayout());

			String addUserNamesMatchBelowExpression = CloudConnectorStringBank.Add_User_Name_Matches_below_expression.getI18n();
			String userNamesMatchBelowExpressions = CloudConnectorStringBank.User_Names_Match_below_expressions.getI18n();

			Utils.addRow(this, null, new JSLabel(userNamesMatchBelowExpressions), true);
			final JTextField textField = new JTextField(20);
			final JButton add = new JButton(StringBank.ADD.getI18n());
			JButton remove = new JButton(StringBank.REMOVE.getI18n());

			JScrollPane scroller = new JScrollPane(wildcardMBNamesList );
			scroller.setMinimumSize(new Dimension(50,150));
			Utils.addRow(this, scroller, new JComponent[] { remove }); 


			Utils.addRow(this, null, new JSLabel(addUserNamesMatchBelowExpression), true);
			Utils.addComponent(this, textField, Utils.getLeftConstraints(0, true));
			Utils.addComponent(this, add, Utils.getRightConstraints());

			remove.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// Rebuilds the list from the entries that are not selected, so every selected
					// entry is removed at once. With no selection nothing changes.
					int total = wildcardMBNamesList.getModel().getSize();

					if(wildcardMBNamesList.getSelectedValue() == null)
						return;

					Vector<String> v = new Vector<String>();

					for(int n = 0 ; n < total; ++n) 
						if(!wildcardMBNamesList.isSelectedIndex(n))
							v.add((String) wildcardMBNamesList.getModel().getElementAt(n));

					wildcardMBNamesList.setListData(v);
				}});

			add.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					String wildCard = textField.getText();
					boolean isadded = addToList(wildCard,wildcardMBNamesList);
					// The text field is cleared only when the entry was accepted, so rejected
					// input stays for the user to correct.
					if(isadded)
						textField.setText("");

				}});

			textField.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// Pressing Enter in the field runs the same add path as clicking Add.
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {
						add.doClick();
					}
				}

			});
		}

		/**
		 * Returns a new list copied from the model in display order, so later edits to the SList
		 * do not change a list already returned.
		 */
		public List<String> getRegularExpList(){
			List<String> regExList = new ArrayList<String>();
			for(int i =0; i< wildcardMBNamesList.getModel().getSize();i++){
				String regexp = (String) wildcardMBNamesList.getModel().getElementAt(i);
				regExList.add(regexp);
			}
			return regExList;
		}

		/**
		 * Rejects input that Utilities.isWildCardString refuses and input that overlaps any
		 * existing entry; otherwise it appends the input at the end. For example, with [a*, b*]
		 * and input c*, arr gets size 3 and ends with c*; on an empty list arr holds only the new
		 * entry.
		 */
		private boolean addToList(String aWildcardString, SList aList){
			//validate wildcard string
			boolean isWildCard = Utilities.isWildCardString(aWildcardString);

			ListModel m = aList.getModel();

			if(!isWildCard)
			{
				JOptionPane.showMessageDialog(this, XChangeStringBank.Please_enter_a_valid_wildcard_string6.getI18n());
				return false;
			}


			int total = m.getSize();
			Object[] arr = new Object[total + 1];
			for(int i = 0 ;i<total ;i++) {
				String element =  m.getElementAt(i).toString();
				if (checkOverLapped(aWildcardString, element)){
					JOptionPane.showMessageDialog(this, XChangeStringBank.Similar_content_already_exists.getI18n());
					return false;
				}
				else
					arr[i] = element;
			}
			arr[total] = aWildcardString;

			aList.setListData(arr); //replaces the list contents

			return true;
		}
		/**
		 * Parses both strings with WCBasename(true) and reports whether the first overlaps the
		 * second, with overlaps called using true.
		 */
		private boolean checkOverLapped(String wildCard, String element) {
			WCBasename wcbaseNameA = new WCBasename(true);
			wcbaseNameA.parse(wildCard);

			WCBasename wcbaseNameB = new WCBasename(true);
			wcbaseNameB.parse(element);

			if(wcbaseNameA.overlaps(wcbaseNameB, true)){
				return true;
			}
			return false;
		} 
	}

	@Override
	public void updateCVTask() {

	}

	@Override
	public boolean isUserInputValid() {
		// A default subclient always passes, because it is configured only by the checkbox.
		if(((ISCompositeData) cacContext.getCompositeData()).getGenericData().getSubClientNode().isDefault()){
			return true;
		}
		createValidationResult();
		
		boolean defaultValid = true;
		// Whether the subclient already has stored discovered content, whatever the current mode.
		boolean isEmpty = ((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getOneDriveSubclient().getDiscoveredContent().isEmpty();
		
		
		boolean isTableEmpty = true;
		// Regex mode checks the expression list, and group mode checks the table rows.
		if (isRegularExp) {
			isTableEmpty = wildcardMBNamesList.getModel().getSize() == 0; 
		} else {
			isTableEmpty = tableModel.getDatas().isEmpty();

		}
		
		
		// The error is raised only when both the current editor and the stored discovered content
		// are empty. For example, an empty expression list still passes if discovered content is
		// stored. On failure this panel's tab is selected.
		if (isTableEmpty && isEmpty ) {
			addError(IdaStringBank.Please_configure_Auto_Discovery.getI18n());
			selectTab(getPanelName(), false);
			defaultValid =  false;
		}
		
		return defaultValid;
	}

	@Override
	public void postInitPanel() {
		
	}

	@Override
	public void preProcessResponse() {
		
	}

	@Override
	public void processResponse(Object response) {
		
	}

	@Override
	public void responseComplete() {
		
	}

	@Override
	public int getSeqNumber() {
		return 0;
	}

	@Override
	public void setSeqNumber(int seqNumber) {
		
	}


}
