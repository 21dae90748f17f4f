/*
 * Builds the general-settings form for one PostgreSQL node of a database cluster and moves values
 * between the form and the node's PostGreSQLInstance properties. The constructor fills the fields
 * from the node, writing defaults into it first for a new entry, then lays them out;
 * cluster-manager path rows appear only for non-native manager types. Browse buttons open a client
 * file dialog that reports the chosen path through setSrcPath, and a shared source id set by the
 * button picks the field that receives it. Callers use isInputValid, read getFocusComponent after
 * a failure, and call updateData to write back.
 */
package telnerex.ida.postgresql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.oraclerac.OracleracStringBank;
import telnerex.msgs.App.DBClusterManagerType;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PostgreSQLInstanceGeneralPanel  extends JPanel implements BrowsePath {
	

	private static final long serialVersionUID = -518993923474357295L;

	/**
	 * Ids of the five browse targets; getBrowseString picks the dialog title and setSrcPath the
	 * receiving field by the same id, so a new target needs a case in both.
	 */
	public static final int BROWSE_BINDIR =0;
	public static final int BROWSE_LIBDIR =1;
	public static final int BROWSE_ARCHIVELOG = 2;
	public static final int BROWSE_POSTGRES_CLUSTER_BIN = 3;
	public static final int BROWSE_POSTGRES_CLUSTER_CONFIG = 4;
	
	private IContext context;
	
	private FSTextField binaryDirTf;
	private FSTextField libDirTf;
	private FSTextField archiveLogIndexTf;
	private FSTextField clusterBin;
	private FSTextField clusterConfig;
		
	private NameTextField maintaineneceDBTf;
	private JTextField portNumber;
	private JCheckBox archiveDelete;
	
	private SComboBox clientNames;
	private NameTextField m_psUserNameValue = new NameTextField(PostgresqlStringBank._postgres.getI18n(), 128);
	private JPasswordField m_psAccountPasswordValue = new JPasswordField(UTF8String.emptyString, 32);
	
	private boolean isEdit;
	private boolean isNative;
	private final String POSTGRES="postgres";
	private final String POSTGRES_PORT ="5432";
	/**
	 * Target of the browse dialog; BrowseAction sets it before showing the dialog, and setSrcPath
	 * reads it when the path comes back. It starts at the binary directory.
	 */
	private int m_sourceIdForBrowse = BROWSE_BINDIR;
	private DBClusterNode node;
	private JComponent focusComponent;

	private SortedComboBoxModel model;
	
	private DBClusterManagerType type;
	
	
	/**
	 * initComponents must run before layoutComponents, which adds the fields it creates. isNative
	 * is fixed here from type and later decides both which rows appear and which fields
	 * isInputValid requires.
	 */
	public PostgreSQLInstanceGeneralPanel(IContext context,DBClusterNode node,SortedComboBoxModel model,boolean isEdit,DBClusterManagerType type)
	{
		this.context = context;
		this.node = node;
		this.model = model;
		this.isEdit = isEdit;
		this.type = type;
		isNative = type == DBClusterManagerType.NATIVE;
		
		initComponents();
		layoutComponents();
	}
	
	/**
	 * For a new entry only, an empty maintenance database, user name or port is filled with a
	 * postgres default, written into the node's own instance, so the node holds it even before
	 * updateData runs. Example: a new instance with an empty port gets 5432 in the node and in the
	 * port field.
	 */
	private void initComponents()
	{
		PostGreSQLInstance instance = node.getPostgresProps();
		
		// If it is not an edit we set some defaults
		if (!isEdit) 
		{
			if (instance.getMaintainenceDB().isEmpty())
				instance.setMaintainenceDB(POSTGRES);
			
			if(instance.getSAUser().getUserName().isEmpty())
				instance.getSAUser().setUserName(POSTGRES);
			
			if(instance.getPort().isEmpty())
				instance.setPort(POSTGRES_PORT);
		}
		
		// Replaces the user field's initial text with the instance's user name, which for a new
		// entry cannot be empty after the defaults above.
		m_psUserNameValue.setText(instance.getSAUser().getUserName());
		
		// Set dummy password for edit.
		if (isEdit)
			m_psAccountPasswordValue.setText("CVS123Sys41");
		
		maintaineneceDBTf = createNameTextField(instance.getMaintainenceDB());
		
		binaryDirTf = createFSTextField(instance.getBinaryDirectory(), 
				PostgresqlStringBank.You_need_to_enter_Binary_Directory.getI18n());
		
		libDirTf = createFSTextField(instance.getLibDirectory(),
				PostgresqlStringBank.You_need_to_enter_Library_Directory.getI18n());
		
		archiveLogIndexTf = createFSTextField(instance.getArchiveLogDirectory(),
				PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());
		
		clusterBin = createFSTextField(instance.getManagerBinDir(),
				PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());
		
		clusterConfig = createFSTextField(instance.getManagerConfig(),
				PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());
		
		portNumber = new JTextField();
		portNumber.setText(instance.getPort());
		portNumber.setColumns(32);

		archiveDelete = new JCheckBox(PostgresqlStringBank.ArchiveDelete.getI18n(),instance.getArchiveDelete());
	}
			
	private IContext getContext() {
		return this.context;
	}
	
	/**
	 * Adds one labelled row per setting to a GridBagLayout in display order. The client combo is
	 * created here rather than in initComponents, so updateData, isInputValid and the browse
	 * action all rely on this method having run.
	 */
	private	void layoutComponents()
	{

		JSLabel metabaseLabel;
		this.setLayout(new GridBagLayout());
				
		metabaseLabel = new JSLabel(OracleracStringBank.Instance_Physical_Client.getI18n());
		clientNames = new SComboBox(model);
		Utils.addRow(this, metabaseLabel, clientNames, true);
		
		// A client id above zero selects the matching ClientNode from the client list; otherwise
		// the first entry of the model is selected.
		if (node.getPhysicalClient().getClientId() > 0)
		{
			ClientNode cn = ClientsNode.instance(getContext()).getClientForId(node.getPhysicalClient().getClientId());
			clientNames.setSelectedItem(cn);
		}
		else
			clientNames.setSelectedIndex(0);
		
		LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.psusername.getI18n()), m_psUserNameValue, true);
		LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.SA_AccountPassword.getI18n()), m_psAccountPasswordValue, true);
		LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.maintainenceDB.getI18n()), maintaineneceDBTf, true);
		LayoutUtils.fillHorizontal(portNumber);
		LayoutUtils.addRow(this, new JSLabel(PostgresqlStringBank.Port.getI18n()), portNumber, true);
		
		LayoutUtils.fillHorizontal(binaryDirTf);		
		LayoutUtils.addRow(this, new JComponent[]{
				new JSLabel(PostgresqlStringBank.BinaryDirectory.getI18n()),		
				binaryDirTf, getBrowseButton(BROWSE_BINDIR)}, false);

		LayoutUtils.fillHorizontal(libDirTf);		
		LayoutUtils.addRow(this, new JComponent[]{
				new JSLabel(PostgresqlStringBank.libDirectory.getI18n()),		
				libDirTf, getBrowseButton(BROWSE_LIBDIR)}, false);
		
		LayoutUtils.fillHorizontal(archiveLogIndexTf);		
		LayoutUtils.addRow(this, new JComponent[]{
				new JSLabel(PostgresqlStringBank.ArchiveLogDirectory.getI18n()),		
				archiveLogIndexTf, getBrowseButton(BROWSE_ARCHIVELOG)}, false);
		
		
		
		if (!isNative){
			LayoutUtils.addRow(this, new JComponent[]{
					new JSLabel(PostgresqlStringBank.Cluster_Bin.getI18n()),		
					clusterBin, getBrowseButton(BROWSE_POSTGRES_CLUSTER_BIN)}, false);
			
			LayoutUtils.addRow(this, new JComponent[]{
					getConfigHelpLabel(),	
					clusterConfig, getBrowseButton(BROWSE_POSTGRES_CLUSTER_CONFIG)}, false);
		}
		
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Picks help text for REPMGR, EDB_EFM or PATRONI; any other type leaves the tooltip empty. The
	 * label shows the info icon with its text to the left. Only non-native layouts use it.
	 */
	private JLabel getConfigHelpLabel(){
		
		String helpText ="";
		if (type ==DBClusterManagerType.REPMGR){
			helpText = PostgresqlStringBank.RepMgr_Help.getI18n();
		}
		else if (type ==DBClusterManagerType.EDB_EFM){
			helpText = PostgresqlStringBank.EDB_Help.getI18n();
		}
		else if (type ==DBClusterManagerType.PATRONI){
			helpText = PostgresqlStringBank.Patroni_Help.getI18n();
		}
		
        JLabel label = new JLabel(PostgresqlStringBank.Cluster_Config.getI18n(), ImageManager.getInstance().getIcon("infoIcon"), JLabel.CENTER);
        label.setVerticalTextPosition(SwingConstants.CENTER);
        label.setHorizontalTextPosition(SwingConstants.LEFT);
        label.setToolTipText(helpText);
        
        return label;
	}
	
	private NameTextField createNameTextField(String defaultValue)
	{
		return new NameTextField(defaultValue, 128);
	}
	
	private FSTextField createFSTextField(String defaultValue, String errorString)
	{
		FSTextField tf = FSTextField.getTextField(19);
		tf.setText(defaultValue);
		tf.setErrorString(errorString);
		tf.setColumns(32);
		return tf;
	}
	
	private JButton getBrowseButton(int sourceId){
		return new JButton(new BrowseAction(getBrowseString(sourceId),sourceId));
	}	
	
	/**
	 * Maps a browse source id to the dialog title. The two cluster entries fill a shared browse
	 * pattern with the field's name, and an unknown id fills it with an empty string.
	 */
	private String getBrowseString(int sourceId) 
	{
		switch(sourceId){
		case BROWSE_BINDIR:
			return PostgresqlStringBank.Browse_for_Binary_Directory.getI18n();
		case BROWSE_LIBDIR:
			return PostgresqlStringBank.Browsing_for_Library_Directory.getI18n();
		case BROWSE_ARCHIVELOG:
			return PostgresqlStringBank.Browsing_for_Archive_Log_Index_Dir.getI18n();
		case BROWSE_POSTGRES_CLUSTER_BIN:
			return MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), PostgresqlStringBank.Cluster_Bin.getI18n());
		case BROWSE_POSTGRES_CLUSTER_CONFIG:
			return MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), PostgresqlStringBank.Cluster_Config.getI18n());
		default:
			return MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), UTF8String.emptyString);		
		}
	}
	
	/**
	 * Receives the dialog's selection and writes its text into the field chosen by
	 * m_sourceIdForBrowse. An unknown id or a null toString result changes nothing.
	 */
	public void setSrcPath(Object ent)
	{
		String path = ent.toString();
		if (path == null)
			return;
		
		switch (m_sourceIdForBrowse)
		{
			case BROWSE_BINDIR:
				binaryDirTf.setText(path);
				break;
			case BROWSE_LIBDIR:
				libDirTf.setText(path);
				break;
			case BROWSE_ARCHIVELOG:
				archiveLogIndexTf.setText(path);
				break;
			case BROWSE_POSTGRES_CLUSTER_BIN:
				clusterBin.setText(path);
				break;
			case BROWSE_POSTGRES_CLUSTER_CONFIG:
				clusterConfig.setText(path);
				break;
			default:
				break;
		}
	}

	public boolean isEdit() {
		return isEdit;
	}
	
	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}
	
	/**
	 * Writes the form back into the node: the selected client becomes a new ClientEntity, and
	 * every text field and the checkbox replace the matching instance property. No checks are made
	 * here; those live in isInputValid.
	 */
	public void updateData(){
		
		ClientNode clientNode = (ClientNode)clientNames.getSelectedItem();
		if(clientNode != null)
		{
			ClientEntity client = new ClientEntity();
			client.set_type_(EntityType.CLIENT_ENTITY);
			client.setClientId(clientNode.getId());
			client.setClientName(clientNode.getClientName());
			
			node.setPhysicalClient(client);
		}
		PostGreSQLInstance instance = node.getPostgresProps();
		
		instance.getSAUser().setUserName(m_psUserNameValue.getText());
		String pwd = new String(m_psAccountPasswordValue.getPassword());
        // In edit mode the password field starts with a placeholder. If it still holds exactly
        // that text, the stored password and confirmation are left unchanged; otherwise the typed
        // text, even when empty, replaces both. Example: editing and clearing the field stores an
        // empty password.
        boolean dummyPwdFound = isEdit && pwd.equals("CVS123Sys41");
        if (!dummyPwdFound)
		{
			instance.getSAUser().setPassword(pwd.getBytes());
			instance.getSAUser().setConfirmPassword(pwd.getBytes());
		}
		instance.setMaintainenceDB(maintaineneceDBTf.getText());
		instance.setPort(portNumber.getText());
		instance.setBinaryDirectory(binaryDirTf.getText());
		instance.setLibDirectory(libDirTf.getText());
		instance.setArchiveLogDirectory(archiveLogIndexTf.getText());
		instance.setArchiveDelete(archiveDelete.isSelected());
		// For native types these two rows are not shown, so the values written back are the ones
		// loaded in initComponents.
		instance.setManagerBinDir(clusterBin.getText());
		instance.setManagerConfig(clusterConfig.getText());
		
		
	}
	
	/**
	 * Shows the message, records the component for getFocusComponent, and returns false so a check
	 * can return its result directly.
	 */
	private boolean showError(JComponent component, String message)
	{
		Utilities.showErrorMessage(this, message);
		setFocusComponent(component);
		return false;
	}
	
	/**
	 * Checks fields in display order and stops at the first failure, so only one message is shown.
	 * Example: with both port and binary directory empty, only the port message appears and the
	 * port field becomes the focus component. Cluster-manager fields are required only for
	 * non-native types.
	 */
	public boolean isInputValid()
	{
		
		if(clientNames.getSelectedItem() == null){
			return showError(clientNames, PostgresqlStringBank.You_need_to_enter_server_name.getI18n());	
		}
		if (m_psUserNameValue.getText().isEmpty()){
			return showError(m_psUserNameValue, PostgresqlStringBank.You_need_to_enter_SA_username.getI18n());		
		}
		if (maintaineneceDBTf.getText().isEmpty()){
			return showError(maintaineneceDBTf, PostgresqlStringBank.You_need_to_enter_MaintenanceDb.getI18n());
		}
		if (portNumber.getText().isEmpty()){
			return showError(portNumber, PostgresqlStringBank.You_need_to_enter_Port_Number.getI18n());	
		}
		if (binaryDirTf.getText().isEmpty()){
			return showError(binaryDirTf, PostgresqlStringBank.You_need_to_enter_Binary_Directory.getI18n());			
		}
		if (libDirTf.getText().isEmpty()){
			return showError(libDirTf, PostgresqlStringBank.You_need_to_enter_Library_Directory.getI18n());			
		}
		if (archiveLogIndexTf.getText().isEmpty()){
			return showError(archiveLogIndexTf, PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory.getI18n());			
		}	
		if(!isNative){
			if (clusterBin.getText().isEmpty()){
				return showError(clusterBin, PostgresqlStringBank.You_need_to_enter_Cluster_Bin.getI18n());			
			}	
			if (clusterConfig.getText().isEmpty()){
				return showError(clusterConfig, PostgresqlStringBank.You_need_to_enter_Cluster_config.getI18n());	
			} 
		}
		return true;
	}
	
	
	/**
	 * Each browse button owns one action that holds its title and source id. folderOnly is never
	 * changed and is passed to the dialog as false.
	 */
	private class BrowseAction extends AbstractAction
	{	
		
		private static final long serialVersionUID = -1840610578548900776L;
		private String title;
		boolean folderOnly = false;
		private int browseSourceId;
		
		public BrowseAction(String title, int sourceId)
		{
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			browseSourceId = sourceId;
		}

		public void actionPerformed(ActionEvent e) 
		{
			// Storing the id in the panel-wide field before the dialog opens is what lets
			// setSrcPath route the result. The dialog browses the client currently selected in the
			// combo.
			m_sourceIdForBrowse = browseSourceId;
			ClientNode clientNode = (ClientNode)clientNames.getSelectedItem();
			
    		new ClientBrowseDialog(false, PostgreSQLInstanceGeneralPanel.this, clientNode, 0, 0x401, 0, title, folderOnly, 19).setVisible(true);
		}
	}
	

	
	/**
	 * The component that last failed validation, null until a check fails. A later successful
	 * validation does not clear it.
	 */
	public JComponent getFocusComponent()
	{
		return focusComponent;
	}
	
	public void setFocusComponent(JComponent component)
	{
		focusComponent = component;
	}
}
