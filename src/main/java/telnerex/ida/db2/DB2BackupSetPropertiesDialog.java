/*
 * Shows and edits the properties of one DB2 backup set in a tabbed dialog built on PDialog. The
 * constructor takes the BackupSetInfo and DB2BackupSetData from the tree node and fills a General
 * tab and a Security tab. It also prepares a request for saving the changes as a script. On OK,
 * the security panel writes its changes back, and sendChange copies the user, password and chosen
 * log storage policy into that same BackupSetInfo and sends it to the server. saveAsScriptAction
 * puts the same changes into the prepared request instead, and the account-change dialog reports
 * back through the site-account methods that fill userTf and password.
 */
package telnerex.ida.db2;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.CursorInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.xChange.mailbox.XChangeSiteAccountInterface;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.DB2BackupSetProps;
import telnerex.msgs.App.FSBackupSetProps;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.SetBackupsetPropertiesRequest;
import telnerex.msgs.App.SetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DB2BackupSetPropertiesDialog extends PDialog 
implements XChangeSiteAccountInterface, ListCollectorListener,
CursorInterface, BackupSetInfo.Fields, DB2BackupSetProps.Fields, CommonBackupSetProps.Fields,
FSBackupSetProps.Fields,SaveasScriptListener{
	/**
	 * Tree node for the backup set; it supplies the context, the BackupSetInfo, the DB2 data, the
	 * name and description, and it is refreshed after a successful save.
	 */
	DB2BackupSetNode m_node;
	DB2BackupSetData data = null;
	/**
	 * Password chosen in the account-change dialog; it stays null until setPassword is called.
	 */
	String password = null;
	JPanel generalPanel = new JPanel();
	/**
	 * Replaced in the constructor by the node's own BackupSetInfo, so the connect check box, the
	 * description panel, the security panels and both send paths all work on one shared object.
	 */
	private BackupSetInfo backupsetInfo = new BackupSetInfo();
	private JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n() + " ");
	private JSLabel clientTf = new JSLabel(""); 
	private JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n() + " ");
	private JSLabel iDATf = new JSLabel("");
	private JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n() + " ");
	private JSLabel instanceTf = new JSLabel("");
	private JSLabel backupSetLb = new JSLabel(StringBank.BACKUP_SET2.getI18n() + " ");
	private SortedComboBoxModel comboModel = new SortedComboBoxModel();
	private SComboBox backupSetTf = new SComboBox(comboModel);
    private JSLabel storageTypeLb = new JSLabel(Db2StringBank.DatabaseStorageType.getI18n() + " ");
    
    private JSLabel storageTypeValueLb = new JSLabel();
	private JCheckBox useUserCb ;
	private TogglePanel userPane ;
	JSLabel userLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	JSLabel userTf = new JSLabel();
	JButton userBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());
	JSLabel logLb = new JSLabel(Db2StringBank.Storage_Policy_for_All_Log_Files7.getI18n());
	SortedComboBoxModel logComboModel = new SortedComboBoxModel();
	SComboBox logCombo = new SComboBox(logComboModel);
	JSLabel catalogPartion = new JSLabel();
	DB2StatusPanel statusPanel = null;
	DescriptionPanel descriptionPanel;
	private SecurityPanelXML securityPanel;	
	 private SecurityPanelNew securityPanelNew;

	/**
	 * Kept for the whole life of the dialog: the constructor puts the client into its script
	 * instructions, and saveAsScriptAction fills and sends this same request.
	 */
	private SetBackupsetPropertiesRequest setBackupsetReq = new SetBackupsetPropertiesRequest();

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Only the account Change button is handled here; every other source, such as OK and
		// Cancel, goes to PDialog.
		if (ae.getSource() == userBt) {
			changeAccountAction();
		} else {
			super.actionPerformed(ae);
		}
	}
	/**
	 * Opens the account dialog with this object as its account holder, then revalidates and
	 * repaints the panel after setVisible returns, so a new user name in userTf is shown.
	 */
	private void changeAccountAction() {
		ChangeSiteAccountDialog d = new ChangeSiteAccountDialog(getContext(), this, false);
		d.setPopupWarningEnabled(false);
		d.setTitle(Db2StringBank.Set_DB2_User_Account.getI18n());
		d.setUserString(Db2StringBank.DB2_User_Account7.getI18n());
		d.setVisible(true);
		generalPanel.validate();
		generalPanel.repaint(10);
	}

	/**
	 * These four methods are the XChangeSiteAccountInterface side of the account exchange; the
	 * user name lives only in userTf's text and the password only in the password field.
	 */
	public String getSiteAccount() {
		return userTf.getText();
	}
	public String getPassword() {
		return password;
	}
	public void setAccount(String account){
		userTf.setText(account);
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public DB2BackupSetPropertiesDialog(DB2BackupSetNode m_node,boolean rd) {
		super(m_node.getContext());
		this.m_node = m_node;
		// These two fields must be set before any widget below reads from them; the check box and
		// the labels are all built from backupsetInfo.
		backupsetInfo = m_node.getBackupsetInfo();
		data = this.m_node.getDB2BackupSetData();
		useUserCb = UIFactory.createCheckBox(backupsetInfo.getDb2BackupSet(), "useSQLConnect",
				Db2StringBank.Connect_as_a_Different_User.getI18n());
		// These labels replace the empty ones made at field initialisation, so they show the
		// client, agent and instance names from the backup set entity.
		clientTf = new JSLabel(backupsetInfo.getBackupSetEntity().getClientName());
		iDATf = new JSLabel(backupsetInfo.getBackupSetEntity().getAppName());
		instanceTf = new JSLabel(backupsetInfo.getBackupSetEntity().getInstanceName());
		userPane = new TogglePanel(useUserCb);
		// The rd flag sets whether the dialog is editable, and the same flag is passed to the
		// security panel further down.
		setEditable(rd);		
		GridBagLayout gbl = new GridBagLayout();
		generalPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		
		generalPanel.setBorder(BorderFactory.createEmptyBorder( 24, 24, 24, 24));
		LayoutUtils.addRow (generalPanel,clientLb, clientTf,true );
		// The billing department row appears only when the runtime context enables billing, so the
		// row count of the General tab can vary.
		if (RuntimeContext.showBilling())
			LayoutUtils.addRow(generalPanel,new JSLabel(Db2StringBank.Billing_Department.getI18n()),
					new JSLabel(m_node.getDepartmentString()), true);
		LayoutUtils.addRow (generalPanel,iDALb, iDATf, true);
		LayoutUtils.addRow (generalPanel,instanceLb, instanceTf, true);
		LayoutUtils.addRow (generalPanel, backupSetLb, backupSetTf, true);
		LayoutUtils.addRow(generalPanel, storageTypeLb, storageTypeValueLb, true);
		LayoutUtils.addRow(generalPanel, logLb, logCombo, true);
		// The partition row is added only for application type id 103. For example, id 5 gives
		// "NODE0005", 42 gives "NODE0042" and 1234 gives "NODE1234". A negative id or one above
		// 9999 gives "BadPartition".
		if (data.getAppTypeIdItem().getId() == 103) {
			if (data.getCatalogPartitionId() >= 0 && data.getCatalogPartitionId() <= 9) {
    			catalogPartion.setText("NODE000" + data.getCatalogPartitionId());
    		} else if (data.getCatalogPartitionId() > 9 && data.getCatalogPartitionId() <= 99) {
    			catalogPartion.setText("NODE00" + data.getCatalogPartitionId());
    		} else if (data.getCatalogPartitionId() > 99 && data.getCatalogPartitionId() <= 999) {
    			catalogPartion.setText("NODE00" + data.getCatalogPartitionId());
    		} else if (data.getCatalogPartitionId() > 999 && data.getCatalogPartitionId() <= 9999) {
    			catalogPartion.setText("NODE" + data.getCatalogPartitionId());
    		} else{
				catalogPartion.setText("BadPartition");
    		}
			LayoutUtils.addRow(generalPanel, new JSLabel(Db2StringBank.Catalog_Partition_No7.getI18n()), catalogPartion, true);
		}
		// The toggle panel is driven by useUserCb, so the user label, name and Change button are
		// grouped under the connect-as-a-different-user check box.
		LayoutUtils.addRow(generalPanel, userPane, true);
			userBt.addActionListener(this);
		// The status panel gets this dialog as its cursor interface, so it can switch the
		// glass-pane busy state through SetBusyCursor and ResetBusyCursor.
		statusPanel = new DB2StatusPanel(CvEntity.getAppIdItem(m_node));
		statusPanel.setCursorInterface(this);
		LayoutUtils.addRow(generalPanel, statusPanel, true);
		descriptionPanel = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
		descriptionPanel.setDescription(m_node.getDescription());
		LayoutUtils.addRow(generalPanel,descriptionPanel, true, true);
		
		
		JSLabel logPlaceHolder = new JSLabel();
    	LayoutUtils.addRow(generalPanel,logPlaceHolder, true);
		tabbedPane.add(StringBank.GENERAL.getI18n(),generalPanel);
		// One of the two security panels is always created and kept for OK and for saving a
		// script, but under the OEM check it is never added as a tab.
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(getContext(), m_node.getEntity(), backupsetInfo
					.getSecurityAssociations(), backupsetInfo.getBackupsetSecurity(), this);
			if (!OEMType.isLittleQOem()) {
				addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
			}
			securityPanelNew.setEditable(rd);
		}
		else
		{
			securityPanel = new SecurityPanelXML(getContext(),backupsetInfo.getBackupsetSecurity());
			if (!OEMType.isLittleQOem()) {
				addPanel(StringBank.SECURITY.getI18n(), securityPanel);
			}
			securityPanel.setEditable(rd);
		}
		userPane.setLayout(new GridBagLayout());		
		userPane.add(userLb, gbc);
		LayoutUtils.addRow(userPane, userLb, userTf, true);
		LayoutUtils.addRow(userPane, userBt, false);
		userBt.setMnemonic('C');
		useUserCb.setMnemonic('O');
		setTitle(m_node.toString() + " " + StringBank.PROPERTIES.getI18n());
		// The backup set combo holds only this set's own name and is disabled, so it shows the
		// name but cannot be changed.
		comboModel.addElement(data.getIdName().getName());
		backupSetTf.setEnabled(false);
		useUserCb.setSelected(data.isUseConnect());
		userTf.setText(data.getUser());
		// The storage type label shows Automatic or NonAutomatic, based only on the auto-storage
		// flag in the DB2 data.
		storageTypeValueLb.setText(data.getAutoStorageEnabled()?Db2StringBank.Automatic.getI18n():Db2StringBank.NonAutomatic.getI18n());
		
		IdNameItem logSP = data.getLogSP();
		CommNetTreeNode logDef = null;	
		// Every standard device becomes a choice in the log combo. The device whose id equals the
		// stored log policy id is kept for selection; logDef stays null when logSP is null or no
		// id matches.
		Vector std = DevicesNode.instance(getContext()).getStandardDevices();
		for (int i = 0; i < std.size(); i ++){
			CommNetTreeNode node = (CommNetTreeNode)std.elementAt(i);
			if (logSP != null)
				if (node.getId() == logSP.getId())
					logDef = node;
			logComboModel.addElement(node);
		}
		logComboModel.setSelectedItem(logDef);
		createHelpBroker(Utilities.DB2HELPMODULE);
		// Help topic ids are tied to tab positions, with 0 for General and 1 for Security, and
		// both use the extension returned for module 37.
		String helpFile = Utilities.getHelpModuleExtension(37);//hardcode
		addIDForTab(0, "english-en-us-"+helpFile+"-NO_TOCHEADINGS.txt-BackupSetProperty(General)");
		addIDForTab(1, "english-en-us-"+helpFile+"-NO_TOCHEADINGS.txt-BackupSetProperty(Security)");
		// The script's client is built from the backup set entity's id and name, with an empty
		// host name, and is attached to the shared request before the save-as-script button is set
		// up.
		ClientEntity ce= new ClientEntity();
		
		
		ce.setClientId(backupsetInfo.getBackupSetEntity().getClientId());
		ce.setClientName(backupsetInfo.getBackupSetEntity().getClientName());
		ce.setHostName("");
		setBackupsetReq.getProcessingInstructionInfo().getScript().setClient(ce);
		setSaveAsScriptButton(setBackupsetReq,
				this);
		pack();
	}
    /**
     * Called when a list collection ends. An error shows its text and makes the combo editable. An
     * empty list also makes it editable, and otherwise every collected name is added to the combo
     * model.
     */
    public void receivedEndOfList(ListCollector list) {
        if(list.isErrorReceived()) {
        	Utilities.showErrorMessage(list.getErrorText());
            backupSetTf.setEditable(true);
        } else {
            Vector names = new Vector(list.getListNames());
            if(names.size() == 0) {
                backupSetTf.setEditable(true);
            } else {
                for(int i = 0; i < names.size(); i++) {
                	comboModel.addElement(names.elementAt(i).toString());
                }
            }
        }
        // Wakes a thread that may be waiting on this dialog's monitor for the list to finish.
        synchronized(this) {
            notify();
        }
    }

	/**
	 * Always returns true, so neither the OK path nor validateUserInput is ever stopped by this
	 * check.
	 */
	private boolean makeMin(){ 
		return true;
	}
	

	@Override
	public void okButtonActionPerformed(ActionEvent ae) {		
		// Under new security, changed associations are saved and unchanged ones are set to null on
		// the outgoing info; under old security the panel always saves.
		if(Utilities.isNewSecurityEnabled()){
			if (securityPanelNew.hasChanged())
				securityPanelNew.saveChanges();
			else
				backupsetInfo.setSecurityAssociations(null);
		}
		else 
			securityPanel.saveChanges();
		
		if(!makeMin()) return;
		sendChange();
		setVisible(false);
		super.okButtonActionPerformed(ae);
	}

	/**
	 * Sends the edited BackupSetInfo in a new request rather than the shared script request. On
	 * success it disposes the dialog and refreshes the node; on a server error it only shows the
	 * message.
	 */
	protected void sendChange() {
		CommNetTreeNode treeNode = (CommNetTreeNode)logComboModel.getSelectedItem();
		IdNameItem logItem = treeNode.getIdNameItem();
		// When the connect box is off, the user name and password are sent as empty values. When
		// it is on, they come from userTf and the password field, with the password turned into
		// bytes in the platform default charset.
		if(useUserCb.isSelected()) {
			backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setUserName(userTf.getText());
			backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setPassword(password!=null?password.getBytes():null);
		} else {
			backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setUserName("");
			backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setPassword("".getBytes());
		}	
		// The chosen log device's id and name are sent as a storage-policy entity and set as the
		// DB2 default index storage policy.
		StoragePolicyEntity logSPEntity = new StoragePolicyEntity();
		logSPEntity.setStoragePolicyId(logItem.getId());
		logSPEntity.setStoragePolicyName(logItem.getName());
		logSPEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
		backupsetInfo.getDb2BackupSet().setDB2DefaultIndexSP(logSPEntity );
		GenericEntityResponse genResp = null;
		SetBackupsetPropertiesResponse resp = null;
		try{
			SetBackupsetPropertiesRequest req = new SetBackupsetPropertiesRequest();
			req.setBackupsetProperties(backupsetInfo);			
			// A RemoteException is only printed, which leaves resp null, so the method returns
			// with no message shown.
			resp = (SetBackupsetPropertiesResponse)XMLServerObject.getInstance(getContext()).requestServer(req);
		}catch(RemoteException re){
			re.printStackTrace();
		}
		if(resp == null)
			return;
		// Only the first entity response is read; an error code of 0 counts as success.
		genResp = (GenericEntityResponse)resp.getResponse().get(0);

		if(genResp.getErrorCode() == 0) {
			// A success can still carry a warning text, which is shown before the dialog closes.
			if(!genResp.getErrorString().isEmpty())
				Utilities.showWarningMessage(genResp.getErrorString());
			this.dispose();
            m_node.gumRefresh();
			
		} else {
			Utilities.showErrorMessage(genResp.getErrorString());
		}
	}


	/**
	 * Hides the glass pane again, which ends the busy state begun by SetBusyCursor.
	 */
	public void ResetBusyCursor() {
		this.getGlassPane().setVisible(false);
		
	}
	
	public IContext getContext() {
		return m_node.getContext();
	}

	public void SetBusyCursor() {
		this.getGlassPane().setVisible(true);
	}

	private void loadInfo() {
		GetBackupsetPropertiesRequest req = new GetBackupsetPropertiesRequest();
		Associations associations = new Associations();
		GenericEntity g = new GenericEntity();
		g.set_type_(EntityType.BACKUPSET_ENTITY);
		g.setClientId(m_node.getClientId());
		g.setClientName(m_node.getClientName());
		g.setApplicationId(m_node.getAppTypeId());
		g.setAppName(m_node.getAppTypeName());
		g.setBackupsetId(m_node.getBackupSetId());
		g.setBackupsetName(m_node.getName());
		ArrayList entityList = new ArrayList();
		entityList.add(g);
		associations.setEntity(entityList);
		req.setAssociation(associations);

		GetBackupsetPropertiesResponse res = new GetBackupsetPropertiesResponse();
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (obj instanceof GetBackupsetPropertiesResponse)
				res = (GetBackupsetPropertiesResponse) obj;
			else if (obj instanceof GenericResp) {
				GenericResp resp = (GenericResp) obj;
				if (resp.getErrorCode() == 0) {
					Utilities.showErrorMessage(resp.getErrorMessage());
					return;
				}
			}

		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (res.getBackupsetProperties().size() > 0) {
			backupsetInfo = (BackupSetInfo) res.getBackupsetProperties().get(0);
		}
	}
	 /**
	  * Fills the shared script request with the same security, log policy and connect changes as
	  * sendChange, but always takes the user and password from the fields, whatever the check box
	  * state. A non-zero error code from the server is thrown as CVRemoteExecption carrying the
	  * code and text.
	  */
	 public void saveAsScriptAction() throws RemoteException {
		if(Utilities.isNewSecurityEnabled()){
			if (securityPanelNew.hasChanged())
				securityPanelNew.saveChanges();
			else
				backupsetInfo.setSecurityAssociations(null);
		}
		else 
			securityPanel.saveChanges();
		CommNetTreeNode treeNode = (CommNetTreeNode)logComboModel.getSelectedItem();
		IdNameItem logItem = treeNode.getIdNameItem();
		
		backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setUserName(userTf.getText());
		backupsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().setPassword(password!=null?password.getBytes():null);
		StoragePolicyEntity logSPEntity = new StoragePolicyEntity();
		logSPEntity.setStoragePolicyId(logItem.getId());
		logSPEntity.setStoragePolicyName(logItem.getName());
		logSPEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
		backupsetInfo.getDb2BackupSet().setDB2DefaultIndexSP(logSPEntity );
		setBackupsetReq.setBackupsetProperties(backupsetInfo);
		// Here the server reply is cast straight to GenericEntityResponse, while sendChange reads
		// the first element of a SetBackupsetPropertiesResponse.
		GenericEntityResponse res = (GenericEntityResponse)XMLServerObject.getInstance(getContext()).requestServer(setBackupsetReq);
		if(res.getErrorCode() !=0)
			throw new CVRemoteExecption((int)res.getErrorCode(),res.getErrorString());
	}

	/**
	 * Validation goes through makeMin, so it always passes.
	 */
	@Override
	public boolean validateUserInput(){
		return makeMin();
	}
	@Override
	public String getDialogClassName() {
		return "DB2BackupSetPropertyDialog";
	}
}
