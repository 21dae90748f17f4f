/*
 * Builds the general settings form for an Informix server instance and keeps it in step with the
 * shared InstanceInformation bean. The constructor stores the node, the bean and the dialog, then
 * initUI adds rows that depend on three things: whether an existing instance is being edited,
 * whether the client runs Unix, and whether the client is version 11 or later. Browse buttons
 * record their target in m_sourceIdForBrowse before opening the client browse dialog, and
 * setSrcPath later uses that id to decide which bean property gets the chosen path.
 * isUserInputValid checks the fields in a fixed order, and updateCVTask then copies the fields
 * that have no binding back into the bean.
 */
package telnerex.ida.informix;

import com.jgoodies.binding.PresentationModel;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.InformixInstance;
import telnerex.msgs.App.InstanceInformation;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class InformixInstanceGeneralPanel extends BindingPanel implements BrowseString, InformixInstance.Fields
{
	private InfInstanceNode					node;
	private InstanceInformation				instanceInfo;
	private boolean							isEdit=false;
	/**
	 * Holds "/" for Unix clients and "\\" otherwise, and is handed to each path field so it parses
	 * paths in the client's style.
	 */
	private String							seperator;
	
	private JTextField 					   	instanceName      =   new JTextField(14);
	private NameTextField					userNameTf		  = 	new NameTextField(64.0);
	private JButton 						changeBt   		  =		new JButton(StringBank.CHANGE.getI18n());
	private FSTextField                    	informixDir;
	private FSTextField						onConfig;
	/**
	 * Stays null unless the client is version 11 or later, so every use of it checks for null
	 * first.
	 */
	private FSTextField						sqlHostFile;

	/**
	 * Only created when adding a new instance; it is read only in branches guarded by !isEdit.
	 */
	private ListExComboBox                  m_defaultSPComboBox;
	private JSLabel  						status 			  =		new JSLabel();
	
	/**
	 * These ids tell setSrcPath which field a browse result belongs to.
	 */
	private static final int BROWSE_INFORMIX_DIR_PATH		= 0;
	private static final int BROWSE_ONCONFIG_FILE_PATH		= 1;
	private static final int BROWSE_SQL_HOST_FILE_PATH		= 2;
	/**
	 * Set by the last browse button clicked and read by setSrcPath, so only one browse target is
	 * tracked at a time.
	 */
	private int m_sourceIdForBrowse;
	
	private DescriptionPanel descriptionPanel;
	private InformixInstancePropertyDialog parentDialog;
	public InformixInstanceGeneralPanel(InfInstanceNode node, InstanceInformation instanceInfo, InformixInstancePropertyDialog dialog,  boolean isEdit) {
		super(instanceInfo);
		this.node=node;
		this.instanceInfo=instanceInfo;
		this.parentDialog=dialog;
			
		this.isEdit=isEdit;
		// Must be set before initUI, because the path fields are created with this separator.
		seperator = node.isUnixOs() ? "/" : "\\";
		initUI();
	}

	private void initUI() {
		String colon = ":";
		instanceName.setText(instanceInfo.getInstance().getInstanceName());
		
		// These fields are bound by property name ("informixDir", "onConfigFile") to the Informix
		// part of the bean, so typed values reach it without updateCVTask.
		informixDir=UIFactory.createFSTextField(instanceInfo.getInformixInstance(),"informixDir",seperator,0);
		onConfig=UIFactory.createFSTextField(instanceInfo.getInformixInstance(),"onConfigFile",seperator,0);
		informixDir.setErrorString(MessageFormat.format(InformixStringBank.Please_Enter_Valid_Path.getI18n(),InformixStringBank.INFORMIX_DIR.getI18n()));
		LayoutUtils.fillHorizontal(informixDir);
		LayoutUtils.fillHorizontal(onConfig);
		// All three browse buttons are built here, but the SQLHOST button is only added to the
		// form for version 11 or later clients.
		JButton browseInformixDirButton=new JButton(this.new BrowseAction(StringBank.BROWSING_FOR_INFORMIX_1.getI18n(),BROWSE_INFORMIX_DIR_PATH));
		JButton browseOnConfigButton=new JButton(this.new BrowseAction(InformixStringBank.Browsing_for_INFORMIX_ONCONFIG_file_of_10012.getI18n(),BROWSE_ONCONFIG_FILE_PATH));
		JButton browseSqlHostFileButton=new JButton(this.new BrowseAction(InformixStringBank.Browsing_for_SQLHOSTFILE_of_10012.getI18n(),BROWSE_SQL_HOST_FILE_PATH));
	
		LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(instanceInfo.getInstance().getClientName()),true);
		// The billing department row appears only when editing and only if billing display is
		// turned on.
		if(isEdit&&RuntimeContext.showBilling()){
			LayoutUtils.addRow(this, new JSLabel(SybaseStringBank.Billing_Department7.getI18n()), new JSLabel(instanceInfo.getBillableDepartment().getName()),true);
		}
		LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()),new JSLabel(instanceInfo.getInstance().getAppName()),true);
		
		LayoutUtils.addRow(this, new JSLabel(InformixStringBank.INFORMIX_SERVER7.getI18n()),instanceName,true);
		if (isEdit) {
			LayoutUtils.addRow(this,new JSLabel(StringBank.VERSION.getI18n()),new JSLabel(instanceInfo.getVersion()),true);
		}
		if(node.isUnixOs()) {
			//unix
			if(isEdit){
				userNameTf.setText(instanceInfo.getInformixInstance().getInformixUser().getUserName());
			}
			LayoutUtils.addRow(this,new JSLabel(InformixStringBank.INFORMIX_USER.getI18n()+colon), userNameTf,true);
		} else {
			//windows
			if(isEdit){
				userNameTf.setText(instanceInfo.getInformixInstance().getInformixUser().getDomainName() + "\\" +
						instanceInfo.getInformixInstance().getInformixUser().getUserName());
			}
			// An empty border, a matching background and no focus make the Windows user field look
			// like a label, so edits go through changeUserAction.
			userNameTf.setBorder(BorderFactory.createEmptyBorder());
			userNameTf.setBackground(getBackground());
			userNameTf.setFocusable(false);
			LayoutUtils.fillHorizontal(userNameTf);
			changeBt.addActionListener(event -> changeUserAction());
			LayoutUtils.addRow(this, new JComponent[]{new JSLabel(InformixStringBank.INFORMIX_USER.getI18n()+colon),userNameTf, changeBt},false);
		}
		
		LayoutUtils.addRow(this, new JComponent[]{new JSLabel(InformixStringBank.INFORMIX_DIR.getI18n()+colon),informixDir,browseInformixDirButton},false);
		LayoutUtils.addRow(this, new JComponent[]{new JSLabel(InformixStringBank.ONCONFIG_File.getI18n()+colon),onConfig,browseOnConfigButton},false);
		
		//Show the sqlhost file when the client is v11 or later
		if(ClientsUtil.getInstance(node.getContext()).is11OrMoreRecentClient(node.getClientId())){
			sqlHostFile =UIFactory.createFSTextField(instanceInfo.getInformixInstance(), "sqlHostfile",seperator,0);
			sqlHostFile.setErrorString(MessageFormat.format(InformixStringBank.Please_Enter_Valid_Path.getI18n(),InformixStringBank.SQLHOST_File.getI18n()));
			LayoutUtils.fillHorizontal(sqlHostFile);
			LayoutUtils.addRow(this, new JComponent[]{new JSLabel(InformixStringBank.SQLHOST_File.getI18n()+colon),sqlHostFile,browseSqlHostFileButton},false);
			if(!node.isUnixOs()){
				JSLabel  noteLabel = new JSLabel(InformixStringBank.WINDOWS_INFORMIX_NOTE.getI18n());
				noteLabel.setEnabled(false);
				LayoutUtils.addRow(this, noteLabel,true);
			}
		}
		
		if(!isEdit)
		{	//add Default Storage Policy for creating an Instance
			// The storage policy list is sorted from the standard devices; the prototype string
			// fixes the combo's width regardless of the entries.
			m_defaultSPComboBox = new ListExComboBox(new SortedComboBoxModel(DevicesNode.instance(node.getContext()).getStandardDevices()));
            m_defaultSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
            m_defaultSPComboBox.setEditable(false);
            // Constructing the searchable object installs type-to-search on the combo, so no
            // reference to it is kept.
            new ListExComboBoxSearchable(m_defaultSPComboBox);                  

            LayoutUtils.addRow(this, new JSLabel(InformixStringBank.informix_InformixInstancePropertyDialog_key11.getI18n()), true);
            LayoutUtils.addRow(this, new JLabel(), m_defaultSPComboBox, true);
		}
		else
		{	//retrieve the status information of the instance
			final JButton statusBt    =   new JButton(StringBank.REFRESH.getI18n());
			statusBt.addActionListener(event -> setStaus());
			// Called once here so the status loads when the panel opens; the Refresh button
			// repeats the same call.
			setStaus();
			LayoutUtils.fillHorizontal(status);
			LayoutUtils.addRow(this, new JComponent[]{new JSLabel(InformixStringBank.INFORMIX_Status7.getI18n()),status,statusBt},false);
		}
		descriptionPanel=new DescriptionPanel(instanceInfo.getDescription());
		LayoutUtils.addRow(this,descriptionPanel,true);
		LayoutUtils.fillRemaining(this);	
	}

	private void changeUserAction() {
		UserNamePasswordDialog dialog=new UserNamePasswordDialog(node.getContext(),parentDialog,userNameTf.getText().trim(),false);
		if(dialog.isCancelled()){
			return;
		}
		
		userNameTf.setText(dialog.getUserName());
		// The password goes straight into the bean as bytes in the platform default charset, while
		// the user name reaches the bean only later, in updateCVTask.
		instanceInfo.getInformixInstance().getInformixUser().setPassword(dialog.getPassword().getBytes());
	  
	}
	
	/**
	 * Always returns false, so validation branches can return its result directly after showing
	 * the message and focusing the field.
	 */
	private boolean showError(Component component, String errorMsg){
		Utilities.showErrorMessage(this, errorMsg);
		component.requestFocus();
		return false;
	}
	
	@Override
	public boolean isUserInputValid(){
		// Checks stop at the first failure, and the order sets which problem the user sees first.
		if(instanceName.getText().isEmpty()){
			return showError(instanceName,InformixStringBank.Please_enter_valid_Informix_Server_name6.getI18n());
		
		}else if(node.IsInstanceExists(instanceName.getText().trim())){
			return showError(instanceName, InformixStringBank.Name_conflicted_with_the_other_Informix_Server6.getI18n());
		
		}else if(userNameTf.getText().isEmpty()){
			return showError(userNameTf, MessageFormat.format(StringBank.Please_Enter.getI18n(), InformixStringBank.INFORMIX_USER.getI18n()));
		
		}else if(informixDir.getPath()==null){
			informixDir.requestFocus();
			return false;
			
		}else if(onConfig.getText().isEmpty()){
			return showError(onConfig, MessageFormat.format(InformixStringBank.Please_Enter_Valid_Path.getI18n(), InformixStringBank.ONCONFIG_File.getI18n()));
			
		}else if(sqlHostFile!=null&&sqlHostFile.getPath()==null){
			sqlHostFile.requestFocus();
			return false;
			
		}else if(!isEdit&&m_defaultSPComboBox.getSelectedItem()==null){
			return showError(m_defaultSPComboBox, StringBank.PLAESE_SELECT_SP_1.getI18n());
		}
		String error= descriptionPanel.validateDescription();
		if(error!=null){
			return showError(descriptionPanel, error);
		}
		
		return true;
	}
	
	/**
	 * Shows the loading text at once, then fetches the status on a shared pool thread and writes
	 * the returned name into the label from that thread.
	 */
	private void setStaus(){
		status.setText(IdaStringBank.Loading_Repl.getI18n());
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run(){
				IdNameItem oStatus =InfStatus.instance(node.getContext()).getOStatus(node.getClientIdNameItem(),node.getAppTypeIdNameItem(), node.getInstanceIdNameItem());
				status.setText(oStatus.getName());
			}
		});
	}
	
	@Override
	public void updateCVTask() {
		// The base class update runs first, and then the fields without a binding are copied into
		// the bean.
		super.updateCVTask();
		if(!isEdit){
			 instanceInfo.getInstance().setInstanceName(instanceName.getText());
			 // The cast requires combo items to be DeviceNode, which holds because the model is
			 // built from the standard devices.
			 final IdNameItem nameItem = ((DeviceNode) m_defaultSPComboBox.getModel().getSelectedItem()).getIdNameItem();
			 instanceInfo.getInformixInstance().getInformixStorageDevice().getDataBackupStoragePolicy().setStoragePolicyId(nameItem.getId());
			 instanceInfo.getInformixInstance().getInformixStorageDevice().getDataBackupStoragePolicy().setStoragePolicyName(nameItem.getName());
		}else if(instanceName.getText().equals(instanceInfo.getInstance().getInstanceName())){
			instanceInfo.getInstance().setNewName(instanceName.getText());
		}
		
		if(node.isUnixOs()){
			instanceInfo.getInformixInstance().getInformixUser().setUserName(userNameTf.getText().trim());	
		}else{
			// The backslash is quoted so split treats it as a literal character and not as a regex
			// escape.
			String seperator = "\\";
			seperator = Pattern.quote(seperator);
			String[] domainUser = userNameTf.getText().trim().split(seperator);
			// For example, "CORP\informix" gives domain "CORP" and user "informix"; text with no
			// backslash or with several gives a length other than 2 and leaves the bean unchanged.
			if(domainUser.length==2){
				instanceInfo.getInformixInstance().getInformixUser().setDomainName(domainUser[0]);
				instanceInfo.getInformixInstance().getInformixUser().setUserName(domainUser[1]);
			}
		}
		instanceInfo.setDescription(descriptionPanel.getDescription());
	}
	
	/**
	 * Each instance is tied to one browse target; only the Informix directory browse is limited to
	 * folders.
	 */
	private class BrowseAction extends AbstractAction
	{
		private String title;
		private int browseSourceId;
		boolean folderOnly=false;
		public BrowseAction(String title,int browseSourceId){
			super(StringBank.BROWSE.getI18n());
			// The title pattern is filled with the client name, so the dialog shows which computer
			// is being browsed.
			this.title=MessageFormat.format(title,instanceInfo.getInstance().getClientName());
			this.browseSourceId=browseSourceId;
			if(browseSourceId==BROWSE_INFORMIX_DIR_PATH){
				folderOnly=true;
			}
		}

		@Override
		public void actionPerformed(ActionEvent event) {
				// The target is recorded before the dialog opens so that setSrcPath can route the
				// returned path.
				m_sourceIdForBrowse = browseSourceId;
				// The client node is looked up among the clients by the instance's client id and
				// passed to the browse dialog.
				ClientNode clientNode = (ClientNode) ClientsNode.instance(node.getContext()).getChildOfId(instanceInfo.getInstance().getClientId());
				// last argument: OS type of the client (19 = unix, 1 = windows)
				ClientBrowseDialog cDialog = new ClientBrowseDialog(false, InformixInstanceGeneralPanel.this, clientNode, 0,
						1025, 0, title, folderOnly, node.isUnixOs()? 19:1);
				cDialog.setVisible(true);
		
		}
	}

	@Override
	public void setSrcPath(Object content) {
		// A null result leaves all three properties untouched.
		if(content!=null&&content.toString()!=null){
			String path=content.toString();
			// The presentation model writes the named property on the Informix bean, the same
			// property the matching path field is bound to.
			PresentationModel model = new PresentationModel(instanceInfo.getInformixInstance());

			switch(m_sourceIdForBrowse){
			case BROWSE_INFORMIX_DIR_PATH:
				model.getModel("informixDir").setValue(path);
				break;
			case BROWSE_ONCONFIG_FILE_PATH:
				// Only the file name is stored for ONCONFIG, so "/opt/informix/etc/onconfig.std"
				// becomes "onconfig.std"; the other two keep the full path.
				model.getModel("onConfigFile").setValue(getFileName(path));
				break;
			case BROWSE_SQL_HOST_FILE_PATH:
				model.getModel("sqlHostfile").setValue(path);
				break;
			default:
				break;
			}
			
		}
		
	}
	 /**
	  * Returns the last name segment of the path as parsed by java.io.File.
	  */
	 private String getFileName(String path){
		 File file =new File(path);
		 return file.getName();
			 
	 }
}
