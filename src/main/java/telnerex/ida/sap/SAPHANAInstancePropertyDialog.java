/*
 * Builds a Swing property dialog that either creates a SAP HANA instance, creating a pseudo client
 * first when needed, or edits an existing one. The constructor picks the mode from the instance
 * node's id. In modify mode it loads the instance properties from the server before any tab is
 * built, because every tab reads from the shared instanceInformation model. On OK, actionPerformed
 * validates through isUserInputValid and, if needed, creates the pseudo client.
 * updateInstanceReqInfo then copies every field back into instanceInformation, and
 * createInstanceNode sends it as a create or update request. saveAsScriptAction follows the same
 * path but reports errors by throwing.
 */
package telnerex.ida.sap;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.JSTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.db.DBStoragePolicyPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oraclerac.OracleracStringBank;
import telnerex.ida.oraclerac.RACMsgConstants;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SAPHANAPseudoInstance;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * The dialog is its own action listener for OK, Add, Delete, Refresh, Browse and the up and down
 * buttons, telling them apart by action command in actionPerformed. It implements BrowsePath so
 * the client browse dialog can hand back a chosen hdbsql directory through setSrcPath.
 */
public class SAPHANAInstancePropertyDialog extends PDialog implements BrowsePath, SaveasScriptListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Shown in place of a HANA or SPS version that the server returned as an empty string.
	 */
	private static final String UNKNOWN = StringBank.UNKNOWN_1.getI18n(); 
	/**
	 * createReq is sent in create mode and updateInstanceReq in modify mode and for save as
	 * script. instanceInformation is the one model that all tabs read and that
	 * updateInstanceReqInfo writes back; in create mode it stays a fresh empty object.
	 */
	CreateInstanceRequest createReq = new CreateInstanceRequest();
	UpdateInstancePropertiesRequest updateInstanceReq = new UpdateInstancePropertiesRequest();
	InstanceInformation instanceInformation = new InstanceInformation();
	/**
	 * Reassigned in createGeneralPanel before it is placed in the layout, so anything attached to
	 * this first instance would not reach the visible field.
	 */
	protected NameTextField hanaUserNameTF = new NameTextField(15, "");
	protected NameTextField psuedoClientTF = new NameTextField(128, "");
	protected NameTextField dbNameTF = new NameTextField(3, "");
	private JLabel usernameLb = new JLabel(StringBank.USER_1.getI18n());

	JButton refreshButton = new JButton(StringBank.REFRESH.getI18n()); 
	JLabel dbStatusLB = new JLabel(DialogStringBank.click_refresh_to_get_status.getI18n());
	
	/**
	 * Starts as "00"; its NumericDocument is built with the bounds 0 and 99, and its text is
	 * spliced into the default hdbsql path as HDB<number>.
	 */
	JNumericTextField dbNumberTf = new JNumericTextField("00", new NumericDocument(0, 99));
	JRadioButton usehdbUserStoreKey = new JRadioButton(StringBank.hdbuserstore_key.getI18n());
	JRadioButton dbUser = new JRadioButton(StringBank.DB_Username.getI18n());
	JTextField dbUserTf = new JTextField(15);
	JPasswordField dbpassword = new JPasswordField(15);
	/**
	 * Holds the password typed in RetypePasswordDialog, because the JPasswordField only ever shows
	 * a constant mask. getUserpassword sends a password only when this is non-empty.
	 */
	private String dbpasswordString = "";
	JButton browse = new JButton(StringBank.BROWSE.getI18n());
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();
	InstanceEntity instanceEntity;
	protected HanaStorageDevicePanel cmdSPPanel;
	protected HanaStorageDevicePanel logSPPanel;
	protected NewStorageDevicePanel storageDevicePanel = null;
	/**
	 * Filled in three ways: derived from SID and number by the document listener, chosen through
	 * Browse via setSrcPath, or loaded from the saved properties in modify mode.
	 */
	JTextField dhbsqlLocation = new JTextField(15);
	JTextField hdbuserStoreKeyTF = new JTextField(15);
	JCheckBox sslEnableCB = new JCheckBox(SapStringBank.ENABLE_SSL.getI18n());
	JTextField sslProviderTF = new JTextField(15);
	JTextField sslTrunstStoreTF = new JTextField(15);
	
	
	CVTableModel tableModel;
	NTable table;
    /**
     * Its id decides the mode (id <= 0 means create), and its client id decides whether a pseudo
     * client must be created on OK.
     */
    private OInstanceNode inst = null;
    /**
     * Computed once in the constructor; it gates the instance number, hdbuserstore key, DB user
     * and hdbsql directory fields in the layout, in validation and in the request.
     */
    private boolean is11OrMore = false;
    protected IndexServerPanel indexPanel = null;
    /**
     * activity Tab Panel
     */
    protected ActivityControlPanelXML controlPanel;
	
	public SAPHANAInstancePropertyDialog(IContext context) {
		// The node has id 0, so this constructor always opens the dialog in create mode with a new
		// client.
		this(context, new OInstanceNode(context, "", 0));
	}
	
    public SAPHANAInstancePropertyDialog(IContext context, ClientNode parentNode) {
        // getNewInstanceNode gives the node id -1, so this opens create mode for adding an
        // instance under an existing client.
        this(context, getNewInstanceNode(context, parentNode));
    }
	
	/**
	 * The order matters: inst and is11OrMore must be set, and GetDataForServer must run, before
	 * the panels are built, since createGeneralPanel and createStorageDevice read
	 * instanceInformation and instanceEntity directly.
	 */
	public SAPHANAInstancePropertyDialog(IContext context, OInstanceNode instanceNode) {
		super(context);
        inst = instanceNode;
        
        is11OrMore = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(inst.getClientId());
        
        if(inst.getId() > 0) {
			setTitle(RACMsgConstants.MODIFY_INSTANCE_TITLE);
			GetDataForServer();
        } else {
			setTitle(RACMsgConstants.CREATE_INSTNACE_TITLE); 
		}

        // General Tab
		tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralPanel()); 
		addPanel(StringBank.DETAILS_1.getI18n(), createDetailPanel()); 
		addPanel(StringBank.STORAGE_DEVICE.getI18n(), createStorageDevice()); 
		// The index tab is added only when IdaUtils reports it supported for this client; its
		// panel later writes its settings back into the same instanceInformation.
		if(IdaUtils.isIndexTabSupported(getContext(), inst.getClientId(), instanceInformation,IndexingV2EnabledBit.SAPHANA.getEnumValue())) {
		    indexPanel = new IndexServerPanel(instanceInformation);
	        addPanel(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
		}
		// Save as script and activity control need an existing instance, so both are offered only
		// in modify mode.
		if(!isInstanceCreating()) {
			setSaveAsScriptButton(updateInstanceReq, this);
			addActivityTab();
		}
		// When DB agents are hidden in the UI, the whole dialog is made read-only.
		if(!Utilities.isShowDBAgentsInUI()) {
		    setEditable(false);
		}
		pack();

	}
	/**
     * Add Activity tab
     */
    public void addActivityTab() {
        addPanel(StringBank.ACTIVITY_CONTROL, getActivityControlPanel());
    }
    
    private JPanel getActivityControlPanel() {
    
		ActivityControllerXML advxml = new ActivityControllerXML(19, true, false, null,	new Vector<>(), 7453, getContext());
        advxml.setEntity(getInstanceGenericEntity());
    	
        // Sorts the activity control options in place, ascending by activity type enum value,
        // before the panel is built. For example, types 3, 1, 2 end up in the order 1, 2, 3.
        EntityActivityControl eac=instanceInformation.getInstanceActivityControl();
        
        Collections.sort(eac.getActivityControlOptions(), (ActivityControlOptions o1, ActivityControlOptions o2) -> 
								o1.getActivityType().getEnumValue() - o2.getActivityType().getEnumValue());
        
        // controlPanel is kept in a field so that updateInstanceReqInfo can call saveChanges on it
        // before the request is built.
        controlPanel = new ActivityControlPanelXML(eac, advxml, true);
        controlPanel.setClientStrings();
        return controlPanel;
    }
    private GenericEntity getInstanceGenericEntity() 
	{
		return inst.getEntity();
	}
    private static OInstanceNode getNewInstanceNode(IContext context, ClientNode parentNode) {
        // An id of -1 puts the dialog in create mode. Application id 135 is the same value
        // actionPerformed sets on the instance entity built on OK.
        OInstanceNode instNode = new OInstanceNode(context, "", -1, parentNode);
        instNode.getEntity().setApplicationId(135);
        return instNode;
    }

	/**
	 * Asks the server for all properties of this one instance and keeps the entry whose instance
	 * id matches inst. If nothing matches or the call fails, instanceInformation stays the empty
	 * default and instanceEntity stays null. Errors are only shown, not rethrown, so the dialog
	 * still builds.
	 */
	private void GetDataForServer(){
		XMLServerObject servObj = null;
		try {
			GetInstancePropertiesRequest request = new GetInstancePropertiesRequest();
			ListOptions options = new ListOptions();
			options.setPropertyLevel(ListPropertyLevels.AllProperties);
			request.setFilterOptions(options);

			GenericEntity instEntity = new GenericEntity();
			instEntity.setClientId(inst.getClientId());
			instEntity.setApplicationId(inst.getAppTypeId());
			instEntity.setInstanceId(inst.getInstanceId());
			instEntity.set_type_(EntityType.INSTANCE_ENTITY);

			List<GenericEntity> instList = new ArrayList<GenericEntity>();
			instList.add(instEntity);
			Associations instAssociations = new Associations();
			instAssociations.setEntity(instList);
			request.setAssociation(instAssociations);

			servObj = XMLServerObject.getInstance(getContext());
			Object response = servObj.requestServer(request);
			if(response instanceof GetInstancePropertiesResponse) {
				GetInstancePropertiesResponse instPropResponse = (GetInstancePropertiesResponse) response;
				if(instPropResponse.getInstanceProperties(false) != null) {
					Iterator<InstanceInformation> itr = instPropResponse.getInstanceProperties().iterator();
					InstanceInformation info = null;
					while(itr.hasNext()) {
						info = itr.next();
						if(info.getInstance().getInstanceId() == inst.getInstanceId()) {
							instanceInformation = info;
							instanceEntity = info.getInstance();
							break;
						}
					}
				}
			} else if(response instanceof GenericEntityResponse) {
				GenericEntityResponse gEresponse = (GenericEntityResponse)response;
				long errorCode = gEresponse.getErrorCode();
				// Only a positive error code is shown; any other GenericEntityResponse leaves the
				// defaults in place silently.
				if(errorCode > 0) {
					Utilities.showErrorMessage(((GenericEntityResponse) response).getErrorString());
					gEresponse = null;
				}
			}
		} catch(Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			servObj = null;
		} 
	}

	protected JComponent createGeneralPanel() {
		// Read up front; in modify mode its nested getters are used without null checks.
		SAPHANAPseudoInstance pseudoInstance = instanceInformation.getSaphanaInstance();
		String agentName = "";
		hanaUserNameTF = new NameTextField(128, "");
		
		JPanel p = new JPanel(new GridBagLayout());

		psuedoClientTF.setColumns(15);
		hanaUserNameTF.setColumns(15);
		dbNameTF.setColumns(15);
		dbNumberTf.getTextField().addZerotoSingleDisgitNumber(true);
		// When focus leaves, the text is written back through setText, so whatever the numeric
		// field does in setText is applied to the value the user typed.
		dbNumberTf.getTextField().addFocusLostListener(new NumericTextField.FocusLostListener() {
			@Override
			public void lostFocus() {
				dbNumberTf.setText(dbNumberTf.getText());
			}
		});

		// The group makes the key and the DB user mutually exclusive. Either click runs
		// handleBDUserandHDStoreKey, which clears and disables the other choice's inputs.
		ButtonGroup group = new ButtonGroup();
		group.add(usehdbUserStoreKey);
		group.add(dbUser);
		AbstractAction actionListener = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if(ev.getSource() == usehdbUserStoreKey || ev.getSource() == dbUser){
					handleBDUserandHDStoreKey();
				}
			}
		};
		usehdbUserStoreKey.addActionListener(actionListener);
		dbUser.addActionListener(actionListener);
		browse.addActionListener(this);

		// On the first focus gain this opens RetypePasswordDialog, stores the trimmed text and
		// moves focus to dhbsqlLocation. isShow stays false until focusLost fires, so the dialog
		// is not reopened before focus has really left; the next entry into the field asks again.
		dbpassword.addFocusListener(new FocusListener() {
			private boolean isShow = true;

			@Override
			public void focusGained(FocusEvent e) {
				if(isShow) {
					// ask for the password in a separate dialog and show a mask in the field
					RetypePasswordDialog pwd = new RetypePasswordDialog(getContext(), "");
					dbpasswordString = pwd.getText().toString().trim();
					dhbsqlLocation.requestFocus();
					dbpassword.setText("CVS123Sys41");
					isShow = false;

				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				isShow = true;
			}
		});

		// In create mode the pseudo client name can be edited only when a new client is being
		// made; otherwise it is fixed to the node's client. DB user is the default credential
		// choice, and the SSL fields get the same defaults used when stored values are empty.
		if(isInstanceCreating()) {
			agentName = StringBank.SAP_HANA.getI18n();
			if(!isClientCreating())
			{
				psuedoClientTF.setEnabled(false);
				psuedoClientTF.setText(inst.getClientName());
			}
			
			dbUser.setSelected(true);
			hdbuserStoreKeyTF.setEnabled(false);
			
			sslProviderTF.setText("commoncrypto");
			sslTrunstStoreTF.setText("sapcli.pse");

		} else {
			// In modify mode the client and SID become read-only. The password field shows only
			// the mask; dbpasswordString stays empty unless the user retypes it, so no password
			// goes out on save.
			String name = inst != null ? inst.getAppTypeName() : "";
			if(name == null || name.equals("")) {
				agentName = StringBank.SAP_HANA.getI18n();
			} else {
				agentName = name;
			}
			psuedoClientTF.setEnabled(false);
			psuedoClientTF.setText(instanceEntity != null ? instanceEntity.getClientName() : "");
			dbNameTF.setEnabled(false);
			dbNameTF.setText(instanceEntity != null ? instanceEntity.getInstanceName() : "");
			dbpassword.setText("CVS123Sys41");
			hanaUserNameTF.setText(pseudoInstance.getSAPHANAUser().getUserName());
			
			if(is11OrMore) {
				dbNumberTf.setText(pseudoInstance.getDbInstanceNumber());
				hdbuserStoreKeyTF.setText(pseudoInstance.getHdbuserstorekey());
				
				if(pseudoInstance.getIsUsehdbStoreKey()) {
					usehdbUserStoreKey.setSelected(true);
				}
				else {
					dbUser.setSelected(true);
					String userName =  pseudoInstance.getDbUser().getUserName();
					if(pseudoInstance.getDbUser().getDomainName().length() > 0) {
						userName = pseudoInstance.getDbUser().getDomainName() + "\\" + pseudoInstance.getDbUser().getUserName();
					}
					dbUserTf.setText(userName);
				}
				// Runs after the radio selection is restored, so the input of the choice not in
				// use is cleared and disabled.
				handleBDUserandHDStoreKey();
				
				dhbsqlLocation.setText(pseudoInstance.getHdbsqlLocationDirectory());
			}
					
			sslEnableCB.setSelected(pseudoInstance.getSslEnabled());
			// An empty stored provider or trust store falls back to the same defaults as create
			// mode.
			if(!pseudoInstance.getSslProvider().isEmpty())
			{
				sslProviderTF.setText(pseudoInstance.getSslProvider());
			}
			else
			{
				sslProviderTF.setText("commoncrypto");
			}
			if(!pseudoInstance.getSslTrustStore().isEmpty())
			{
				sslTrunstStoreTF.setText(pseudoInstance.getSslTrustStore());
			}
			else
			{
				sslTrunstStoreTF.setText("sapcli.pse");
			}
			descriptionPanel.setDescription(instanceInformation.getDescription());
		}

		// Editing the SID derives the OS user as the lower-cased SID plus "adm" and rebuilds the
		// hdbsql path. Editing the number only rebuilds the path. For example, SID "ABC" with
		// number "00" gives "abcadm" and /usr/sap/ABC/HDB00/exe.
		DocumentListener dbNameListener = new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
				update(e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				update(e);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				update(e);
			}

			private void update(DocumentEvent e) {

				if(e.getDocument() == dbNameTF.getDocument()) {
					hanaUserNameTF.setText(dbNameTF.getText().toLowerCase()+"adm");
					dhbsqlLocation.setText("/usr/sap/" + dbNameTF.getText()+"/HDB"+dbNumberTf.getText()+"/exe");
					
				} else if(e.getDocument() == dbNumberTf.getTextField().getDocument()) {
					dhbsqlLocation.setText("/usr/sap/" + dbNameTF.getText()+"/HDB"+dbNumberTf.getText()+"/exe");
				}
			}
		};

		Utils.addRow(p, new JSLabel(RACMsgConstants.PSUEDO_CLIENT_NAME), psuedoClientTF, true);

		{
			if(RuntimeContext.showBilling()) {
				Utils.addRow(p, new JSLabel(OracleracStringBank.Billing_Department.getI18n()), new JSLabel(inst.getDepartmentString()), true);
			}
		}

		JSLabel lbl = new JSLabel(StringBank.IDATAAGENT.getI18n()); 
		// The agent row is shown for a new client or an existing instance, but not when adding an
		// instance to an existing client.
		if(isClientCreating() || !isInstanceCreating()) {
			Utils.addRow(p, lbl, new JSLabel(agentName), true);
		}

		LayoutUtils.fillHorizontal(dbNameTF);

		{
			// The listener is attached after the saved values are loaded, so loading does not
			// overwrite the user name or the path. In modify mode, however, changing the number
			// still rebuilds the path. Clients older than 11 get only the SID row.
			if(is11OrMore) {
				dbNameTF.getDocument().addDocumentListener(dbNameListener);
				dbNumberTf.getTextField().getDocument().addDocumentListener(dbNameListener);
				Utils.addRow(p, new JComponent[] {new JSLabel(SapStringBank.SID.getI18n()), dbNameTF, new JSLabel(StringBank.Number.getI18n()), dbNumberTf}, false);
			}
			else {
				dbNameTF.getDocument().addDocumentListener(dbNameListener);
				Utils.addRow(p, new JComponent[] {new JSLabel(SapStringBank.SID.getI18n()), dbNameTF}, true);
			}
			
			// SID is limited to three characters and kept in upper case
			((AbstractDocument)dbNameTF.getDocument()).setDocumentFilter(new DocumentFilter() {
			    @Override
			    public void insertString(DocumentFilter.FilterBypass fp, int offset,
			                             String string, AttributeSet aset) 
			                       throws BadLocationException {

			        // Only the current length is checked, not the length being inserted, so the
			        // exact three-character rule is finally enforced by
			        // validateDatabaseNameForSapHana on OK.
			        if (dbNameTF.getText().length() >= 3) return;
			        string = string.toUpperCase();
			        fp.insertString(offset, string, aset);
			    }

			    @Override
			    public void replace(DocumentFilter.FilterBypass fp, int offset, int length,
			                        String string, AttributeSet aset) 
			                       throws BadLocationException {

			        // Replacement is blocked too once three characters exist, so with a full SID
			        // the text must be deleted before new text can go in.
			        if (dbNameTF.getText().length() >= 3)
			            return;

			        string = string.toUpperCase();
			        fp.replace(offset, length, string, aset);
			    }
			});
		}
		
		// The version, container mode and node count rows are read-only and appear only for
		// existing instances on 11-or-later clients. The isolation level row appears only for
		// multi-tenant nodes.
		if(is11OrMore && !isInstanceCreating()) {
			String hanaVersion = pseudoInstance.getHanaVersion().isEmpty()? UNKNOWN : pseudoInstance.getHanaVersion();
			String spsVersion = pseudoInstance.getSpsVersion().isEmpty()? UNKNOWN : pseudoInstance.getSpsVersion();
			LayoutUtils.addRow(p, new JLabel(SapStringBank.Hana_version.getI18n()), new JSLabel(hanaVersion), true);
			LayoutUtils.addRow(p, new JLabel(SapStringBank.Sps_version.getI18n()), new JSLabel(spsVersion), true);
			if(inst.isMultiTenant()) {
				LayoutUtils.addRow(p, new JLabel(SapStringBank.Isolation_level.getI18n()), new JSLabel(SapHanaUtils.getIsolationLevel(pseudoInstance.getIsolationLevel())));
			}
			LayoutUtils.addRow(p, new JLabel(SapStringBank.Container_Mode.getI18n()), new JSLabel(SapHanaUtils.getDBContainerMode(pseudoInstance.getContainerMode())));
			LayoutUtils.addRow(p, new JLabel(SapStringBank.Number_Of_Nodes.getI18n()), new JSLabel("" + pseudoInstance.getNumberOfNodes()));
		}
		
		Utils.addRow(p, usernameLb, hanaUserNameTF, true);
		
		// For 11-or-later clients the user row is relabelled as the OS user, and the credential
		// and hdbsql rows are added.
		if(is11OrMore) {
			usernameLb.setText(SapStringBank.OS_UserName.getI18n());
			Utils.addRow(p, usehdbUserStoreKey, hdbuserStoreKeyTF, true);
			LayoutUtils.fillHorizontal(dbUserTf);
			LayoutUtils.fillHorizontal(dhbsqlLocation);
			Utils.addRow(p, new JComponent[] {dbUser, dbUserTf, new JSLabel(DialogStringBank.CCM_Other_Sql_Instance_Passwd.getI18n()),dbpassword}, true);
			Utils.addRow(p, new JComponent[] {new JSLabel(StringBank.hdbsql_location_directory.getI18n()), dhbsqlLocation, browse}, false);		
		}
		

		// For a remote client OK is disabled, and the CommServe GUID is shown in a selectable text
		// area.
		if(this.isRemoteClient()) {
			getOkButton().setEnabled(false);
			Utils.addRow(p, new JLabel(SapStringBank.HANA_REMOTE_CLIENT_MSG.getI18n()), true);
			Utils.addRow(p, new JLabel(SapStringBank.CommCell_Guid.getI18n()), new JSTextArea(RuntimeContext.getCommserveGUID(), 1, 25), true);
		}
		

		// The SSL provider and trust store fields sit in a toggle panel controlled by the SSL
		// checkbox.
		TogglePanel panelForSpeedOption = new TogglePanel(sslEnableCB);
		
		Utils.addRow(panelForSpeedOption, new JLabel(SapStringBank.SSL_PROVIDER.getI18n()), sslProviderTF, true);
		Utils.addRow(panelForSpeedOption, new JLabel(SapStringBank.SSL_TRUNS_STORE.getI18n()), sslTrunstStoreTF, true);	
		Utils.addRow(p, panelForSpeedOption, true);
		
		
		Utils.addRow(p, descriptionPanel, true);
		Utils.fillRemaining(p);

		JScrollPane scroll = new JScrollPane(p);
		scroll.setBorder(null);
		return scroll;
	}
	

	IdNameItem oStatus = null;
	
	/**
	 * Clears the inputs of the unchosen mode, because updateInstanceReqInfo sends both the key and
	 * the DB user. Stale text would otherwise travel with the request.
	 */
	private void handleBDUserandHDStoreKey() {
	    
	    if (usehdbUserStoreKey.isSelected()) {
            dbpassword.setText("");
            dbUserTf.setText("");
        } else {
            hdbuserStoreKeyTF.setText("");
        }

        dbUserTf.setEnabled(!usehdbUserStoreKey.isSelected());
        dbpassword.setEnabled(!usehdbUserStoreKey.isSelected());
        hdbuserStoreKeyTF.setEnabled(!dbUser.isSelected());
	}

	/**
	 * Needs a non-null instanceEntity; it is called from the Refresh job, off the event thread.
	 */
	public IdNameItem getOStatus() {
		oStatus = OStatus.instance(getContext()).getOStatus(new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()),
						                                    new IdNameItem(instanceEntity.getApplicationId(), instanceEntity.getAppName()),
                                                            new IdNameItem(instanceEntity.getInstanceId(), instanceEntity.getInstanceName()));
		return oStatus;
	}

	protected boolean isInstanceCreating() {
		return inst.getId() <= 0;
	}
	
	protected boolean isClientCreating() {
		return (inst.getClientId() <=0);
	}
	
	protected JPanel createDetailPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// The Details tab holds the table of physical client nodes plus a note.
		Utils.addRow(panel, null,new JSLabel(StringBank.HANA_Database_Instances.getI18n()), true); 
		Utils.addRow(panel, null, createInstancePanel(), true);
		
		Utils.addRow(panel, new JComponent[]{new JSLabel(StringBank.HANA_Database_Instances_Note.getI18n())}, 40); 
		Utils.addRow(panel, new JSLabel(""));
		Utils.fillRemaining(panel); 
		return panel;
	}

	protected JComponent createInstancePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// The column shows and edits the client name of each ClientEntity row.
		CVColumn clientNameCol = new CVColumn<ClientEntity>(StringBank.CLIENT_NAME.getI18n()) {
			@Override
			public Object getDisplayValue(ClientEntity row) {
				return row.getClientName();
			}

			@Override
			public void setValue(ClientEntity row, Object value) {
				row.setClientName(value.toString());
			}
		};

		List cols = new ArrayList();
		cols.add(clientNameCol);
		
		tableModel = new CVTableModel(cols);
		table = new NTable(tableModel);
		table.setSorting(false);
		// Rows are the pseudo instance's DB instances in modify mode and an empty list in create
		// mode. On save, tableModel.getDatas() is written back through setDBInstances.
		tableModel.setDatas(getSAPHANAInstances());

		GridBagConstraints c1 = Utils.getLeftConstraints();
		c1.fill = GridBagConstraints.HORIZONTAL;
		c1.gridwidth = 1;
		c1.weightx = 1.0;
		panel.add(table, c1);

		panel.add(createButtonPanel(), Utils.getRightConstraints());
		table.setPreferredSize(new Dimension(400, 300));
		table.setMinimumSize(new Dimension(200, 200));

		return panel;
	}
	
	protected JPanel createButtonPanel() {
		JPanel panel = new JPanel(new VerticalFlowLayout());

		// The Add and Delete actions use their localized text as action command, which
		// actionPerformed matches through getI18n. The up and down buttons use the fixed commands
		// "prevButton" and "nextButton".
		JButton add = new JButton(new CTEAction(StringBank.ADD.getI18n(), this));
		panel.add(add);

		JButton remove = new JButton(new CTEAction(StringBank.DELETE.getI18n(), this));
		panel.add(remove);
		
		JButton up = new Utilities.NonDefaultButton(ImageManager.getInstance().getIcon("upIcon12"));
		up.setActionCommand("prevButton");
		
		JButton down = new Utilities.NonDefaultButton(ImageManager.getInstance().getIcon("downIcon12"));
		
		up.addActionListener(this);
		down.addActionListener(this);
		
		down.setActionCommand("nextButton");
		panel.add(up);
		panel.add(down);

		return panel;
	}

	protected List getSAPHANAInstances() {
		if(isInstanceCreating()) {
			return new ArrayList();
		}

		return instanceInformation.getSaphanaInstance().getDBInstances();
	}

	/**
	 * Builds two HanaStorageDevicePanel instances, one for the command line data policy and one
	 * for the log policy. Their combos go into a DBStoragePolicyPanel at tab index 0, with
	 * compression at index 1. In modify mode the prefixes, stream thresholds, compression,
	 * deduplication, network agents and throttle are then loaded from the server data.
	 */
	protected JPanel createStorageDevice() {
		storageDevicePanel = new NewStorageDevicePanel(this);
		storageDevicePanel.showNetworkAgent(true);
		storageDevicePanel.setCompressionText(OracleracStringBank.components_SoftwareCompressionPanel_key6.getI18n());
		SAPHANAPseudoInstance pseudoInstance = instanceInformation.getSaphanaInstance();		
		StorageDevice storageDevice = instanceInformation.getSaphanaInstance().getSaphanaStorageDevice();


		cmdSPPanel = new HanaStorageDevicePanel(getContext(), RACMsgConstants.CMD_LINE_SP_LABEL, storageDevice.getCommandLineStoragePolicy(), inst.getEntity(), 1, false);

		cmdSPPanel.setThresholdLabel(StringBank.DATA_THRESHOLD_STREAMS.getI18n()); 
		logSPPanel = new HanaStorageDevicePanel(getContext(), RACMsgConstants.LOG_SP_LABEL, storageDevice.getLogBackupStoragePolicy(), inst.getEntity(), 1, false);
		logSPPanel.setThresholdLabel(StringBank.LOG_THRESHOLD_STREAMS.getI18n()); 

			// The first DBStoragePolicyPanel flag is true only when both the instance and its
			// client already exist.
			DBStoragePolicyPanel storagePolicyPanel = new DBStoragePolicyPanel(!isInstanceCreating() && !isClientCreating(), new JSLabel(RACMsgConstants.CMD_LINE_SP_LABEL), cmdSPPanel.getSPCombo(), null,  new JSLabel(RACMsgConstants.LOG_SP_LABEL), logSPPanel.getSPCombo(), null);
			storageDevicePanel.setPanelList(StringBank.STORAGE_POLICY, storagePolicyPanel, 0);
			storageDevicePanel.setSoftwareCompressionPanelIndex(1);
			storageDevicePanel.addPanelsToTab();

			if(!isInstanceCreating()) {
				if(instanceEntity != null) {	
					StorageDevice storageDev = instanceInformation.getSaphanaInstance().getSaphanaStorageDevice();
					cmdSPPanel.setBackupPrefix(pseudoInstance.getCmdBackupPrefix());
					cmdSPPanel.setStreamsSelected(pseudoInstance.getEnableCmdlineThreshold());
					cmdSPPanel.setStreams(pseudoInstance.getCmdlineThresholdStreams());
					logSPPanel.setBackupPrefix(pseudoInstance.getLogBackupPrefix());
					logSPPanel.setStreamsSelected(pseudoInstance.getEnableLogDataThreshold());
					logSPPanel.setStreams(pseudoInstance.getLogDataThresholdStreams());

					// With no compression location on the node, id 2 (on storage policy) is set as
					// the default.
					if(inst.getCompressionWhere() == null) {
						inst.setCompressionWhere(new IdNameItem(2, StringBank.ON_STORAGEPOLICY.getI18n()));
					}

					int dedupeVal = storageDev.getDeDuplicationOptions().getGenerateSignature().getEnumValue();

					// When the node reports -1 for single instancing, option 1 is used instead of
					// the server's deduplication value.
					if(inst.getSingleInstancingWhere() == -1)
						storageDevicePanel.setSingleInstancingOption(1);	
					else
						storageDevicePanel.setSingleInstancingOption(dedupeVal);	

					storageDevicePanel.setSoftwareCompression(storageDev.getSoftwareCompression().getEnumValue());
					storageDevicePanel.setClientIdNameItem(new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()));
					storageDevicePanel.setNetworkAgent(storageDev.getNetworkAgents());
					storageDevicePanel.setNetworkThrottle((int)storageDev.getThrottleNetworkBandwidth());
				}
			}
			
		return storageDevicePanel;
	}

	protected Vector getPhysicalSAPClients() {
		// Asks data service 5 for clients with app id 136. Only those found in the client tree and
		// not marked as pseudo SAP HANA clients are kept, so only physical clients can be chosen
		// in the Add dialog.
		List<SelfAppIdItem> hanaclients = java.util.Arrays.asList(DataService.getInstance(getContext()).getDataService(5).getClients(136));
		ClientsNode clients = ClientsNode.instance(getContext());
		Vector v = new Vector();
		Iterator<SelfAppIdItem> iter = hanaclients.iterator();

		ClientNode clientNode = null;

		while(iter.hasNext()) {
			SelfAppIdItem client = iter.next();
			clientNode = clients.getClientForId(client.getClientId());

			if((clientNode != null) && (!clientNode.isClientMarkedPsuedoSAPHANA())) {
				v.add(clientNode);
			}
		}
		return v;
	}


	/**
	 * Dialog to pick a physical client to add as a HANA database node.
	 */
	class InstanceInfoPanel extends PropertyDialog2 {
		private IContext context;
		SComboBox clientNames;
		InstanceInfoPanel(IContext context) {
			super(context);
			this.context = context;

			setTitle(StringBank.Create_Pseudo_Client.getI18n());
			
			JPanel panel = new JPanel(new GridBagLayout());
			// The combo is filled once, when the dialog is built, from getPhysicalSAPClients.
			clientNames = new SComboBox(new SortedComboBoxModel(getPhysicalSAPClients()));
			clientNames.setPreferredSize(new Dimension(180, 22));
			Utils.addRow(panel,  new JSLabel(StringBank.Instance_Physical_Client.getI18n()),clientNames);
			getCenterPanel().add(panel);
			setCurrentID2("english-en-us-SAPHANA-nt-NO_TOCHEADINGS.txt-UpdateInstance");
			pack();
			setSize(350,145);
		}

		@Override
		public IContext getContext() {
			return context;
		}

		public ClientEntity getClient() {
			// The selected item may be a tree node or a plain IdNameItem. Each call builds a new
			// ClientEntity, so the caller's contains check relies on how ClientEntity defines
			// equality.
			Object obj = clientNames.getSelectedItem();
			IdNameItem client = null;
			if(obj instanceof CommNetTreeNode) {
				client = ((CommNetTreeNode) obj).getIdNameItem();
			} else {
				client = (IdNameItem) clientNames.getSelectedItem();
			}
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(client.getId());
			clientEntity.setClientName(client.getName());
			return clientEntity;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
			actionCommand = ae.getActionCommand();
			// OK with nothing selected shows an error and keeps the dialog open; everything else
			// goes to the base handler.
			if(OK.equals(actionCommand)) {
				if (clientNames.getSelectedItem() == null) {
					Utilities.showErrorMessage(this, OracleracStringBank.ida_oraclerac_RACMsgConstants_key31.getI18n());
					return;
				}
			} 

			super.actionPerformed(ae);
		}
	}

	private boolean validateDatabaseNameForSapHana(NameTextField nameTF)	{
		// For example, "abc" fails the upper-case check, and "AB" or "ABCD" fails the exact length
		// of 3.
		String dbname = nameTF.getText();
		
		if(!dbname.toUpperCase().equals(dbname)) {
			
			Utilities.showErrorMessage(nameTF.getParent(), SapStringBank.Upper_case_database_name.getI18n());
			return false;
		}
		if(dbname.length() != 3) {
			Utilities.showErrorMessage(nameTF.getParent(), SapStringBank.Exactly_3_chars.getI18n());
			return false;
		}
		
		return true;
	}
	/**
	 * Validates the input on all tabs of the dialog.
	 * @return true if sucessful validation of the data
	 */
	private boolean isUserInputValid() {
		// Only create mode checks the client name and the SID, since both are read-only when
		// modifying. Each failure focuses the field on tab 0.
		if(isInstanceCreating()) {
			if(!ClientsUtil.getInstance(getContext()).isValidClientName(psuedoClientTF.getText().trim()) || !psuedoClientTF.validateName(RACMsgConstants.PSUEDO_CLIENT_NAME)) 
			{
				goToTab(0);
				psuedoClientTF.requestFocus(); 
				return false;
			} else if(!dbNameTF.validateName(RACMsgConstants.DATABASE_NAME) || !validateDatabaseNameForSapHana(dbNameTF)) {
				goToTab(0);
				dbNameTF.requestFocus(); 
				return false;
			}
		} 
		
		// A DB user name is required whenever the DB user choice is selected; the password is not
		// checked.
		if(dbUser.isSelected()) {
			if(dbUserTf.getText().length() == 0) {
				Utilities.showErrorMessage(StringBank.DB_Username_error.getI18n());
				goToTab(0);
				dbUserTf.requestFocus();
				return false;
			}
		}
		 if(is11OrMore) {
		    if(usehdbUserStoreKey.isSelected()) {
                if(hdbuserStoreKeyTF.getText().length() == 0) {
                    Utilities.showErrorMessage(StringBank.hdbuserstore_key_error.getI18n());
                    goToTab(0);
                    hdbuserStoreKeyTF.requestFocus();
                    return false;
                }
            }
		 }
		
		// At least one node must be in the Details table.
		if(tableModel.getDatas().size() == 0) {
			Utilities.showErrorMessage(this, StringBank.MINIMUM_INSTANCES_MSG.getI18n());
			goToTab(1);
			return false;
		}
		
		// Both storage policies must be chosen, because updateInstanceReqInfo reads their names
		// and ids without null checks.
		if(cmdSPPanel != null ) {
			if(cmdSPPanel.getStoragePolicy() == null) {
				Utilities.showErrorMessage(this,  SqlStringBank.You_need_to_select_data_storage_policy6.getI18n());
				return false;
			} 
		}
		
		
		
		if(logSPPanel != null) {
			if(logSPPanel.getStoragePolicy() == null) {
				Utilities.showErrorMessage(this, SqlStringBank.You_need_to_select_the_log_storage_policy6.getI18n());
				return false;
			} 
		}

		if(!hanaUserNameTF.isValidText()) {
			Utilities.showErrorMessage(this, SapStringBank.Invalid_OSUserName.getI18n());
			hanaUserNameTF.requestFocus();
			goToTab(0);
			return false;
		}
		
		// For 11-or-later clients the hdbsql directory must not be empty.
		if(is11OrMore) {
            if(dhbsqlLocation.getText().equals("")) {
                Utilities.showErrorMessage(this, SapStringBank.Invalid_hdbsql_location.getI18n());
                goToTab(0);
                return false;
            }
		}

		return true;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		String com = ae.getActionCommand();
		// OK runs in this order: validate, create the pseudo client if needed, send the instance
		// request, refresh the tree, then close through okButtonActionPerformed.
		if(com.equals(OK)) {
			if(!isUserInputValid()) {
				return;
			}

			// This local variable starts as the loaded entity. For a new client it is replaced by
			// one built from the create response.
			InstanceEntity instanceEntity = this.instanceEntity;
			if(isClientCreating()) {
				// Creates a distributed database client with the typed name and description. An
				// error code shows its message and keeps the dialog open; any exception ends the
				// OK handling without closing.
				CreatePseudoClientRequest createPseudoReq = new CreatePseudoClientRequest();

				createPseudoReq.getEntity().setClientName(psuedoClientTF.getText().trim());
				createPseudoReq.getClientInfo().setClientType(ClientType.DISTRIBUTED_DATABASE_CLIENT);
				createPseudoReq.setDescription(descriptionPanel.getPlainText());

				try {
					createPseudoReq.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
					createPseudoReq.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());

					Object newinput = XMLServerObject.getInstance(getContext()).requestServer(createPseudoReq);
					if(newinput instanceof CreatePseudoClientResponse) {
						GenericEntityResponse response = ((CreatePseudoClientResponse)newinput).getResponse();
						if(response.getErrorCode() != 0) {
							Utilities.showErrorMessage(response.getErrorString());
							return;
						}
						GenericEntity entity = response.getEntity();
						instanceEntity = new InstanceEntity();
						instanceEntity.setClientId(entity.getClientId());
						instanceEntity.setClientName(entity.getClientName());
						instanceEntity.setClientName(entity.getClientName());
						instanceEntity.setApplicationId(135);
					}
				} catch (Exception ex) {
					return;
				}

				// The client list is reloaded so that the new client can be found when its node is
				// refreshed below.
				ClientsNode.instance(getContext()).repopulate();
			}

			if(isInstanceCreating()) {
				if(!isClientCreating()) {
					// For an existing client, the node's own instance entity is used and
					// application id 135 is set on it.
					instanceEntity = inst.GetinstanceEntity();
					instanceEntity.setApplicationId(135);
				}
				createInstanceNode(instanceEntity);
				ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(instanceEntity.getClientId());

				if ( clientNode != null ) {
					// createInstanceNode only reports errors and does not return them, so the
					// refresh and the close that follow happen whatever the server answered.
					clientNode.gumRefresh();    //refresh client node so that the new instance shows up
				}
			} else {
				createInstanceNode(instanceEntity);
				if(inst != null) {
					if(inst.getParent() instanceof CommNetTreeNode) {
						((CommNetTreeNode)inst.getParent()).gumRefresh();
					}
				}
			}
			super.okButtonActionPerformed(ae);
		} else if(com.equals(StringBank.DELETE.getI18n())) { 
			// Deletion needs a selected row and refuses to remove the last node. Choice 0 in the
			// confirmation removes the row.
			if(table.getSelectedRow() == -1) {
				Utilities.showErrorMessage(this, StringBank.SELECT_HANA_INSTANCE.getI18n());
				return;
			} else if(tableModel.getDatas().size() == 1) {
				Utilities.showErrorMessage(this, StringBank.LAST_HANA_INSTANCE_DELETE_MSG.getI18n());
				return;
			} else {
				int a = Utilities.showConfirmMessage(this, StringBank.HANA_INSTANCE_DELETE_MSG
						.getI18n(), StringBank.HANA_Instance_Delete_Warning.getI18n(), 2, 0);
				if(a == 0) {
					tableModel.getDatas().remove(table.getSelectedRow());
					tableModel.fireTableDataChanged();
				} else {
					return;
				}
			} 
		} else if(com.equals(StringBank.ADD.getI18n())) { 
			InstanceInfoPanel dialog = new InstanceInfoPanel(getContext());
			dialog.setVisible(true);
			// A client already in the table is rejected with a message instead of being added
			// twice.
			if(dialog.getActionCommand() == PropertyDialog2.OK) {
				if(!tableModel.getDatas().contains(dialog.getClient())) {
					tableModel.getDatas().add(dialog.getClient());
					tableModel.fireTableDataChanged();
				} else {
					String msg = MessageFormat.format(StringBank.Client_Name_Already_exists
							.getI18n(), dialog.getClient());
					Utilities.showErrorMessage(msg);
				}
			}
		} else if(com.equals(StringBank.REFRESH.getI18n())) { 
			// The status query runs on the shared thread pool, and the button and label are
			// updated from that thread.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					refreshButton.setEnabled(false);
					dbStatusLB.setText(DialogStringBank.gettingStatus.getI18n());
					dbStatusLB.setText(getOStatus().toString());					
					refreshButton.setEnabled(true);
				}
			});
		} else if(com.equals(StringBank.BROWSE.getI18n())) {
			// Browsing uses the first node in the table as the machine to browse. The chosen path
			// comes back through setSrcPath into dhbsqlLocation.
			if(tableModel.getRowCount() > 0) {
				ClientEntity clientEntity = (ClientEntity)tableModel.getDatas().get(0);
				ClientNode client =	ClientsNode.instance(getContext()).getClientForId(clientEntity.getClientId());

				String title = CommonStringBank.Browse_for_10012.getI18n();
				ClientBrowseDialog dialog = new ClientBrowseDialog(this, client, 1025, 80);
				dialog.setTitle(MessageFormat.format(title, clientEntity.getClientName()));
				dialog.setVisible(true);
			} else {
				Utilities.showErrorMessage(StringBank.Add_Nodes.getI18n());
				goToTab(1);
			}
		} else if(com.equals("nextButton")) { 
            // For example, with rows 0 to 3 and row 3 selected, destRow is 4 and is rejected. With
            // row 1 selected, the row moves to 2 and the selection follows it.
            int row = table.getSelectedRow();
            int destRow = row + 1;
            if (destRow >= 0 && destRow < tableModel.getRowCount())
            {
                tableModel.moveRow(row, row, destRow);
                table.getTable().setRowSelectionInterval(destRow, destRow);
                
            }
		} else if(com.equals("prevButton")) { 
	        int row = table.getSelectedRow();
	        // With row 0 selected, destRow is -1 and nothing moves.
	        int destRow = row - 1;
                 
                if (destRow >= 0 && destRow < tableModel.getRowCount())
                {
                	   tableModel.moveRow(row, row, destRow);
                	   table.getTable().setRowSelectionInterval(destRow, destRow);
                }
		} else {
			super.actionPerformed(ae);
		}
	}
	
	/**
	 * Sends the create or update request for the instance and shows any errors returned.
	 */
	public void createInstanceNode(InstanceEntity instanceEntity) {
		// A null entity sends nothing, for example in modify mode when GetDataForServer found no
		// matching instance.
		if(instanceEntity==null) {
			return;
		}
		XMLServerObject servObj = null;

		servObj = XMLServerObject.getInstance(getContext());

		Object request = updateInstanceReqInfo(instanceEntity);
		try {
			Object newinput = servObj.requestServer(request);
			// The response may be any of three types, and each error is only shown. Only
			// RemoteException is caught here.
			if (newinput instanceof CreateInstanceResponse) {
				if(((CreateInstanceResponse) newinput).getResponse().getErrorCode() != 0) {
					Utilities.showErrorMessage(this, ((CreateInstanceResponse)newinput).getResponse().getErrorString());
				}
			}
			if (newinput instanceof GenericEntityResponse) {
				if(((GenericEntityResponse) newinput).getErrorCode() != 0) {
					Utilities.showErrorMessage(this, ((GenericEntityResponse)newinput).getErrorString());
				}
			}
			if (newinput instanceof UpdateInstancePropertiesResponse) {
				if(((UpdateInstancePropertiesResponse) newinput).getResponse().size() != 0) {
					Iterator itr = ((UpdateInstancePropertiesResponse)newinput).getResponse().iterator();
					while(itr.hasNext()) {
						GenericEntityResponse gEtemp = (GenericEntityResponse)itr.next();
						long errorCode = gEtemp.getErrorCode();
						if(errorCode != 0) {
							Utilities.showErrorMessage(this, gEtemp.getErrorString());
						}
					}
				}
			}
		} catch(RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		} 

	}

	private Object updateInstanceReqInfo(InstanceEntity instanceEntity) {
		// Copies every tab's state into instanceInformation, then picks the create or update
		// request by mode. Both storage policies must be non-null, which isUserInputValid ensures
		// before OK and before save as script.
		instanceInformation.setInstance(instanceEntity);
		instanceInformation.setDescription(descriptionPanel.getPlainText());
		instanceInformation.getInstance().setInstanceName(dbNameTF.getText());
	
		SAPHANAPseudoInstance pseudoInstance = instanceInformation.getSaphanaInstance();
		pseudoInstance.setDBInstances(tableModel.getDatas());
		StorageDevice storageDev = instanceInformation.getSaphanaInstance().getSaphanaStorageDevice();
		pseudoInstance.getSAPHANAUser().setUserName(hanaUserNameTF.getText());
		pseudoInstance.setSslEnabled(sslEnableCB.isSelected());
		pseudoInstance.setSslProvider(sslProviderTF.getText());
		pseudoInstance.setSslTrustStore(sslTrunstStoreTF.getText());
		IdNameItem dataSp = cmdSPPanel.getStoragePolicy();
		storageDev.getCommandLineStoragePolicy().setStoragePolicyName(dataSp.getName());
		storageDev.getCommandLineStoragePolicy().setStoragePolicyId(dataSp.getId());
		pseudoInstance.setCmdBackupPrefix(cmdSPPanel.getBackupPrefix());
		pseudoInstance.setEnableCmdlineThreshold(cmdSPPanel.isStreamsSelected());
		pseudoInstance.setCmdlineThresholdStreams(cmdSPPanel.getStreams());

		IdNameItem logSp = logSPPanel.getStoragePolicy();
		storageDev.getLogBackupStoragePolicy().setStoragePolicyName(logSp.getName());
		storageDev.getLogBackupStoragePolicy().setStoragePolicyId(logSp.getId());
		pseudoInstance.setLogBackupPrefix(logSPPanel.getBackupPrefix());
		pseudoInstance.setEnableLogDataThreshold(logSPPanel.isStreamsSelected());
		pseudoInstance.setLogDataThresholdStreams(logSPPanel.getStreams());

		storageDev.setSoftwareCompression(getSoftwareCompressionEnumVal());
		storageDev.setNetworkAgents(getNetworkAgents());
		storageDev.setThrottleNetworkBandwidth(storageDevicePanel.getNetworkThrottle());
		storageDev.getDeDuplicationOptions().setGenerateSignature(getSingleInstancing());
		
		// The instance number, key mode, key, DB credentials and hdbsql directory are sent only
		// for 11-or-later clients.
		if(is11OrMore) {
		    pseudoInstance.setDbInstanceNumber(dbNumberTf.getText());
	        
	        pseudoInstance.setIsUsehdbStoreKey(usehdbUserStoreKey.isSelected());
	        pseudoInstance.setHdbuserstorekey(hdbuserStoreKeyTF.getText());
	        pseudoInstance.setDbUser(getUserpassword());
	        pseudoInstance.setHdbsqlLocationDirectory(dhbsqlLocation.getText());
		}
                
		GenericEntity entity = new GenericEntity();
		entity.setClientId(instanceEntity.getClientId());
		entity.setClientName(instanceEntity.getClientName());
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		
		List<GenericEntity> instList = new ArrayList<GenericEntity>();
		instList.add(entity);
		Associations instAssociations = new Associations();
		instAssociations.setEntity(instList);
		
		 // The index and activity panels write into instanceInformation here, before it is
		 // attached to the outgoing request.
		 if (indexPanel != null) {
            indexPanel.setIndexServer(instanceInformation);
		 }
		    
		    if (controlPanel != null) {
	            controlPanel.saveChanges();
	        }
		CTEProcessingModel instReq = null;		
		if(isInstanceCreating()) {
			createReq.setInstanceProperties(instanceInformation);
			instReq = createReq;
		} else {
			updateInstanceReq.setInstanceProperties(instanceInformation);
			instReq = updateInstanceReq ;
		}
		return instReq;
	}

	private UserPassword getUserpassword(){
		UserPassword userinfo = null;
		String username = null;
		String domainname = null;
		UserPassword pwd = new UserPassword();

		// a "domain\\user" entry is split into domain and user name
		int temp = dbUserTf.getText().indexOf("\\");

		if(temp>0) {
			username = dbUserTf.getText().substring(temp+1);
			domainname = dbUserTf.getText().substring(0,temp);
		}
		else {
			username = dbUserTf.getText();
		}
		if(username != null) {
			pwd.setUserName(username);
		}
		if(domainname != null) {
			pwd.setDomainName(domainname);
		}
		// Sends the password only if the user retyped one, as bytes in the platform default
		// charset.
		if(!dbpasswordString.equals("")) {
			pwd.setPassword(dbpasswordString.getBytes());
		}
		return pwd;
	}
	/**
	 * Maps the panel's integer back to the Compression enum; any value that matches none of the
	 * first three becomes OFF.
	 */
	private Compression getSoftwareCompressionEnumVal()	{
		Compression softwareCompression;
		int softwareCompressionVal = this.storageDevicePanel.getSoftwareCompression();
		if(softwareCompressionVal == Compression.ON_CLIENT.getEnumValue()) {
			softwareCompression = Compression.ON_CLIENT;
		} else if(softwareCompressionVal == Compression.ON_MEDIAAGENT.getEnumValue()) {
			softwareCompression = Compression.ON_MEDIAAGENT;
		} else if(softwareCompressionVal == Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue()) {
			softwareCompression = Compression.USE_STORAGE_POLICY_SETTINGS;
		} else {
			softwareCompression = Compression.OFF;
		}
		return softwareCompression;
	}

	public int getNetworkAgents() {
		return storageDevicePanel.getNetworkAgent();
	}
	/**
	 * Maps the panel's value to media agent or client deduplication; any other value becomes OFF.
	 */
	public DedupOptionLevel getSingleInstancing() {
		DedupOptionLevel singleInstancing;
		int singleInstancingVal = storageDevicePanel.getSingleInstancingWhere();
		if((DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue()) == singleInstancingVal) {
			singleInstancing = DedupOptionLevel.ON_MEDIA_AGENT;
		} else if((DedupOptionLevel.ON_CLIENT.getEnumValue()) == singleInstancingVal) {
			singleInstancing = DedupOptionLevel.ON_CLIENT;
		}
		else {
			singleInstancing = DedupOptionLevel.OFF;
		}
		return singleInstancing;
	}
	@Override
	public void setSrcPath(Object obj) {
		dhbsqlLocation.setText(obj.toString());
	}
	/**
	 * Returns false when the client is not found in the client tree.
	 */
	private boolean isRemoteClient() {
		ClientsNode clients = ClientsNode.instance(getContext());
		ClientNode client = clients.getClientForId(inst.getClientId());
		if(client != null) {
			if(client.isRemoteCommcellClientForRestore()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the same validation and request as OK, but turns create and generic error responses
	 * into CVRemoteExecption for the save-as-script caller. It returns without sending when no
	 * instance entity was loaded.
	 */
	public void saveAsScriptAction() throws RemoteException {
		if(!validateUserInput()) {
			return;
		}

		if(instanceEntity==null ) {
			return;
		}

		XMLServerObject servObj = XMLServerObject.getInstance(getContext());

		Object request = updateInstanceReqInfo(instanceEntity);
		Object newinput = servObj.requestServer(request);
		if (newinput instanceof CreateInstanceResponse && ((CreateInstanceResponse) newinput).getResponse().getErrorCode() != 0) {
			throw new CVRemoteExecption(((CreateInstanceResponse)newinput).getResponse().getIdValue(), ((CreateInstanceResponse)newinput).getResponse().getErrorString());
		}
		if (newinput instanceof GenericEntityResponse && ((GenericEntityResponse) newinput).getErrorCode() != 0) {
			throw new CVRemoteExecption(((GenericEntityResponse)newinput).getIdValue(), ((GenericEntityResponse)newinput).getErrorString());
		}
	}

	@Override
	public boolean validateUserInput() {
		return isUserInputValid();
	}
}
