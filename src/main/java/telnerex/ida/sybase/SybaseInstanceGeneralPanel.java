/*
 * Builds the General tab for creating or editing a Sybase instance, bound to the instance's
 * SybaseInstance message through BindingPanel. The constructor fixes the mode and path separator
 * before initUI lays out the rows, and much of the layout depends on that mode. Browse buttons
 * record which path field they serve, open a client browse dialog, and receive the chosen path
 * back through setSrcPath. isUserInputValid checks the fields in a fixed order and stops at the
 * first failure. updateCVTask then copies the unbound values into the InstanceInformation: the
 * server name, the default storage policy (both only when creating) and the description.
 */
package telnerex.ida.sybase;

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
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SybaseBackupServer;
import telnerex.msgs.App.SybaseInstance;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class SybaseInstanceGeneralPanel extends BindingPanel implements BrowseString, SybaseInstance.Fields
{
	private static final long serialVersionUID = 1L;

	private IContext context;

	private InstanceInformation instanceInformation;

	private SybaseInstanceNode node;

	private boolean isEdit;

	/**
	 * Separator passed to the path fields. In edit mode it comes from the node; in create mode it
	 * is "/" on Unix and "\" otherwise.
	 */
	private String seperator;

	private JComboBox<String> backupServerCombo;
	private JCheckBox audiscover = new JCheckBox();

	private DescriptionPanel descriptionPanel;

	private FSTextField home;
	private FSTextField config;
	private FSTextField sharedMemory;
	private JTextField ase;
	private JTextField ocs;

	private JNumericTextField2 blocksize;

	private JTextField instanceName = new JTextField(14);

	private JButton m_sybaseHomeBrowseButton;
	private JButton m_sybaseConfigFileBrowseButton;
	private JButton m_sybaseSharedMemDirBrowseButton;

	private ListExComboBox m_defaultSPComboBox;

	/**
	 * Records which path the last browse was for, so setSrcPath knows which model property to
	 * write.
	 */
	private int m_sourceIdForBrowse;

	private JSLabel  m_defaultSPLabel;

	private static final int BROWSE_SYBASE_HOME_PATH               = 0;
	private static final int BROWSE_SYBASE_CONFIG_FILE_PATH        = 1;
	private static final int BROWSE_SYBASE_SHARED_MEM_DIR_PATH     = 2;

	public SybaseInstanceGeneralPanel(SybaseInstanceNode node, boolean isEdit)
	{
		// The SybaseInstance message is the binding bean. The string keys used later, such as
		// "sybaseHome", name its properties.
		super(node.getInstanceInfo().getSybaseInstance());

		this.context = node.getContext();
		this.instanceInformation = node.getInstanceInfo();
		this.node = node;
		this.isEdit = isEdit;

		if(isEdit)
			seperator = node.getSeparator();
		else
			seperator = node.isUnixOs() ? "/" : "\\";

		// Must run last, because initUI reads isEdit, seperator and instanceInformation.
		initUI();
	}

	private void initUI()
	{
		// Edit mode shows the fixed identity of the instance as read-only labels and lets the user
		// pick a backup server. Create mode shows only an editable server-name field.
		if(isEdit) 
		{
			LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), 
					new JSLabel(instanceInformation.getInstance().getClientName()), true);
			if(RuntimeContext.showBilling())
	            LayoutUtils.addRow(this, new JSLabel(SybaseStringBank.Billing_Department7.getI18n()),
	                    new JSLabel(instanceInformation.getBillableDepartment().getName()), true);
			LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), 
					new JSLabel(instanceInformation.getInstance().getAppName()), true);
			LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), 
					new JSLabel(instanceInformation.getInstance().getInstanceName()), true);
			
			LayoutUtils.addRow(this, new JSLabel(StringBank.VERSION.getI18n()), 
					new JSLabel(getVersionDispalyName(instanceInformation.getVersion())), true);
			LayoutUtils.addRow(this, new JSLabel(SybaseStringBank.Backup_Server7.getI18n()), 
					getBackupServerCombo(), true);
		}
		else 
		{
			LayoutUtils.addRow(this, new JSLabel(SybaseStringBank.Server_Name7.getI18n()), instanceName, true);
		}

		home = UIFactory.createFSTextField(instanceInformation.getSybaseInstance(), "sybaseHome", seperator, 0);
		home.setErrorString(SybaseStringBank.Invalid_Sybase_Home.getI18n());
		LayoutUtils.fillHorizontal(home);
		m_sybaseHomeBrowseButton = new JButton(new BrowseAction(SybaseStringBank.Browsing_for_Sybase_home_Path.getI18n(), BROWSE_SYBASE_HOME_PATH));

		config = UIFactory.createFSTextField(instanceInformation.getSybaseInstance(), "configFile", seperator, 0);
		config.setErrorString(SybaseStringBank.Invalid_Config_File.getI18n());
		LayoutUtils.fillHorizontal(config);
		m_sybaseConfigFileBrowseButton = new JButton(new BrowseAction(SybaseStringBank.Browsing_for_Sybase_config_File.getI18n(), BROWSE_SYBASE_CONFIG_FILE_PATH));
		
		sharedMemory = UIFactory.createFSTextField(instanceInformation.getSybaseInstance(), "sharedMemoryDirectory", seperator, 0);
		sharedMemory.setErrorString(SybaseStringBank.Invalid_Shared_Memory_Directory.getI18n());
		LayoutUtils.fillHorizontal(sharedMemory);
		m_sybaseSharedMemDirBrowseButton = new JButton(new BrowseAction(SybaseStringBank.Browsing_for_Sybase_shared_memory_directory.getI18n(), BROWSE_SYBASE_SHARED_MEM_DIR_PATH));

		LayoutUtils.addRow(this, new JComponent[] {new JSLabel(SybaseStringBank.Sybase_ASE.getI18n()), ase = createTextField("sybaseASE")},true);
		LayoutUtils.addRow(this, new JComponent[] {new JSLabel(SybaseStringBank.Sybase_OCS.getI18n()), ocs = createTextField("sybaseOCS")},true);
		LayoutUtils.addRow(this, new JComponent[] {new JSLabel(SybaseStringBank.Sybase_Home.getI18n()), home, m_sybaseHomeBrowseButton}, false);
		LayoutUtils.addRow(this, new JComponent[] {new JSLabel(SybaseStringBank.Config_File7.getI18n()), config, m_sybaseConfigFileBrowseButton}, false);
		LayoutUtils.addRow(this, new JComponent[] {new JSLabel(SybaseStringBank.Shared_Memory_Directory7.getI18n()), sharedMemory, m_sybaseSharedMemDirBrowseButton}, false);

		// The block size row is built only for clients where is10OrMoreRecentClient is true.
		// Otherwise blocksize stays null, which isUserInputValid checks for.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(instanceInformation.getInstance().getClientId()))
		{
			blocksize = UIFactory.createLongNumericTF(model.getModel("sybaseBlockSize"), 0L, Long.MAX_VALUE);
			blocksize.getTextField().setColumns(7);
			blocksize.setPreferredSize(new Dimension(blocksize.getPreferredSize().width, home.getPreferredSize().height));
			if(!isEdit) {
				// New instances start with a block size of 65536. Edited ones keep the value bound
				// from the model.
				blocksize.setText("65536");
			}
			LayoutUtils.addRow(this, new JSLabel(SybaseStringBank.Block_Size.getI18n()), blocksize);
		}

		// Replaces the checkbox from the field initializer with one bound to
		// "enableAutoDiscovery".
		this.audiscover = createCheckBox("enableAutoDiscovery");
		audiscover.setText(SybaseStringBank.Enable_Auto_Discovery.getI18n());
		LayoutUtils.addRow(this, audiscover);

		// The storage policy combo exists only in create mode. In edit mode m_defaultSPComboBox
		// stays null, so every use of it is guarded by !isEdit.
		if(!isEdit)
		{
			m_defaultSPComboBox = new ListExComboBox(new SortedComboBoxModel(
					DevicesNode.instance(getContext()).getStandardDevices()));
			m_defaultSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
			m_defaultSPComboBox.setEditable(false);
			new ListExComboBoxSearchable(m_defaultSPComboBox);

			m_defaultSPLabel = new JSLabel(SybaseStringBank.Default_Database_Storage_Policy7.getI18n());		    
			LayoutUtils.addRow(this, m_defaultSPLabel, m_defaultSPComboBox);
		}

		descriptionPanel = new DescriptionPanel(instanceInformation.getDescription());
		LayoutUtils.addRow(this, descriptionPanel,true);

		LayoutUtils.fillRemaining(this);
	}

	public IContext getContext() {
		return context;
	}

	@Override
	public void setSrcPath(Object o) {
		// Ignores a null selection, so a cancelled or empty browse leaves the field unchanged.
		if(null == o || null == o.toString())
			return;
		String s = o.toString();
		// Writing to the model, not the text field, lets the binding refresh the matching
		// FSTextField. An unknown id is ignored.
		switch(m_sourceIdForBrowse)
		{
		case BROWSE_SYBASE_HOME_PATH:
			model.getModel("sybaseHome").setValue(s);
			break;
		case BROWSE_SYBASE_CONFIG_FILE_PATH:
			model.getModel("configFile").setValue(s);
			break;
		case BROWSE_SYBASE_SHARED_MEM_DIR_PATH:
			model.getModel("sharedMemoryDirectory").setValue(s);
			break;
		default:
			break;
		}
	}

	@Override
	public void updateCVTask()
	{
		// The superclass pushes the bound fields first. The unbound values are then copied into
		// instanceInformation by hand.
		super.updateCVTask();
		if(!isEdit) {
			instanceInformation.getInstance().setInstanceName(instanceName.getText());
			// Casts the selected item to DeviceNode, which holds because the combo model is filled
			// from getStandardDevices. A null selection is rejected by isUserInputValid in create
			// mode.
			IdNameItem idname = ((DeviceNode) (m_defaultSPComboBox.getModel().getSelectedItem())).getIdNameItem();
			instanceInformation.getSybaseInstance().getDefaultDatabaseStoragePolicy().setStoragePolicyId(idname.getId());
			instanceInformation.getSybaseInstance().getDefaultDatabaseStoragePolicy().setStoragePolicyName(idname.getName());
		}
		instanceInformation.setDescription(descriptionPanel.getDescription());
	}

	@Override
	public boolean isUserInputValid()
	{
		// Checks run in layout order and stop at the first failure, so the user is shown one
		// problem at a time and focus moves to that field.
		if(!isEdit && instanceName.getText().isEmpty()) {
			Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_server_name6.getI18n());
			instanceName.requestFocus();
			return false;
		}
		if(ase.getText().isEmpty()) {
			Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_Sybase_ASE.getI18n());
			ase.requestFocus();
			return false;
		}
		if(ocs.getText().isEmpty()) {
			Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_Sybase_OCS.getI18n());
			ocs.requestFocus();
			return false;
		}
		// A null path means the path field rejected its text. No dialog is shown here; only focus
		// moves to the field.
		if(null == home.getPath()) {
			home.requestFocus();
			return false;
		}
		if(null == config.getPath()) {
			config.requestFocus();
			return false;
		}

		if(null == sharedMemory.getPath()) {
			sharedMemory.requestFocus();
			return false;
		}

		// Skipped when the block size row was not built. Zero or a negative value fails, even
		// though the field itself accepts 0.
		if(null != blocksize && blocksize.getIntValue() <= 0) {
			Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_Block_Size.getI18n());
			blocksize.requestFocus();
			return false;
		}

		// In create mode a default storage policy must be chosen, otherwise updateCVTask would
		// have no item to read.
		if(!isEdit && null == m_defaultSPComboBox.getModel().getSelectedItem()) {
			Utilities.showErrorMessage(this, SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key30.getI18n());
			return false;
		}

		// A non-null string from validateDescription is the error message to show.
		String errorString = descriptionPanel.validateDescription();
		if(null != errorString) {
			Utilities.showErrorMessage(errorString);
			descriptionPanel.requestFocus();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Joins the first two "/"-separated parts with a space and drops any later parts. For example,
	 * "16.0/SP02/x" becomes "16.0 SP02". A null or empty string, or one without "/", gives an
	 * empty string.
	 */
	private String getVersionDispalyName(String version) {
		if(null == version || version.isEmpty())
			return UTF8String.emptyString;
		String[] vers = version.split("/");
		if(null == vers || vers.length < 2)
			return UTF8String.emptyString;
		return String.join(" ", vers[0],vers[1]);
	}

	private JComboBox<String> getBackupServerCombo()
	{	
		SortedComboBoxModel model = new SortedComboBoxModel();
		// The combo offers the server name of each backup server listed on the instance, in sorted
		// order, and is bound to the "backupServer" property.
		model.addAll(instanceInformation.getSybaseInstance().getBackupServers().stream().map((SybaseBackupServer::getServerName)).
				toArray(String[]::new));
		backupServerCombo = createComboBox("backupServer", model);

		return backupServerCombo;
	}

	private class BrowseAction extends AbstractAction 
	{
		private String title; 
		private int browseSourceId;
		/**
		 * Only the shared memory directory browse is limited to folders. The home and config
		 * browses can also pick files.
		 */
		boolean folderOnly = false;

		public BrowseAction(String title, int browseSourceId)
		{
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = browseSourceId;
			if (browseSourceId == BROWSE_SYBASE_SHARED_MEM_DIR_PATH)
				folderOnly = true;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The source id is stored before the dialog opens, so that the setSrcPath callback
			// writes to this action's field.
			m_sourceIdForBrowse = this.browseSourceId;
			// Finds the instance's client node by client id, so the browse covers that client's
			// file system.
			ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(instanceInformation.getInstance().getClientId());
			ClientBrowseDialog dlg = new ClientBrowseDialog(false, SybaseInstanceGeneralPanel.this, clientNode, 0,
					1025, 0, title, folderOnly,
					node.isUnixOs() ? 19 : 1);

			dlg.setVisible(true);
		}
	}
}
