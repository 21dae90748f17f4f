/*
 * Shows and edits the properties of one PostgreSQL instance tree node in a tabbed dialog, then
 * sends any changes to the server. The constructor reads the node's PostgreSQLInstanceData and
 * works out whether the client is a cloud (pseudo-Amazon, possibly Azure) database. initComponents
 * then builds the fields, and layoutDialogComponents picks the tabs. On OK, bound values are
 * committed and validated, and the security, activity, SSL and cluster panels save themselves. If
 * isModified finds a difference, a copy of the data is filled from the fields, turned into an
 * InstanceInformation and sent as an UpdateInstancePropertiesRequest. Browse and UNC-account
 * dialogs report back through setSrcPath, setAccount and setPassword. The static indexPanel is
 * shared by every instance of the dialog.
 */
package telnerex.ida.postgresql;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityControlXML;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.mySql.MySQLSSLOptionsPanel;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;

/**
 * The three interfaces let the dialog pass itself to ClientBrowseDialog and
 * UncChangeSiteAccountDialog, and let the activity-control panel reach its entity and settings
 * through getGenericEntity and getActivityControl.
 */
public class PostgreSQLInstancePropertyDialog extends PDialog implements BrowseString, ChangeSiteAccountInterface,
		IActivityControlXML { 
															  
    private PostgreSQLInstanceData instanceData;
    private PostgreSQLInstanceNode instanceNode;
    /**
     * Passed to super.setEditable as the last step of layoutDialogComponents.
     */
    private boolean editable  = true;
    /**
     * Read by createFSTextField and BrowseAction to choose the field and browse modes, so it must
     * be set before any directory field is created.
     */
    private boolean m_isUnixOS = false;

    /**
     * Arguments to sendReturn: SEND raises the outstanding-work count and RETURN lowers it.
     */
    private static final int SEND = 1;
    private static final int RETURN = 2;
	/**
	 * Written by BrowseAction just before the browse dialog opens; setSrcPath reads it to decide
	 * which text field gets the chosen path.
	 */
	private int m_sourceIdForBrowse = 0;
	public static final int BROWSE_BINDIR = 0;
	public static final int BROWSE_DATADIR = 1;
	public static final int BROWSE_ARCHIVELOG = 2;
	/**
	 * setSrcPath has no case for this id, so a path returned for it falls to the default branch
	 * and is dropped.
	 */
	public static final int BROWSE_POSTGRES_CONFIG_FILE_PATH  = 3;
	
	/**
	 * Only one of these two panels is created, chosen by Utilities.isNewSecurityEnabled in
	 * initComponents; the same test picks the tab and the save call.
	 */
	private SecurityPanel m_securityPanel;
	private SecurityPanelNew securityPanelNew;
    private NameTextField m_instanceNameValue = new NameTextField("", "");
	private FSTextField binaryDirTf;
	private FSTextField libDirTf;
	private FSTextField archiveLogIndexTf;
	/**
	 * Count of pending sendReturn(SEND) calls; the busy cursor stays on while it is above zero.
	 */
	private int outStanding = 0;
	private SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
	/**
	 * Starts at "1" and is disabled in getLogBackupPanel; neither isModified nor
	 * getInstanceDataObject reads it.
	 */
	private JNumericTextField indexStreamTf = new JNumericTextField("1",new NumericDocument(1, 2));
	private SComboBox cmbArchLogSP = new SComboBox(comboModel3);
	private NameTextField maintaineneceDBTf;
	private DescriptionPanel descriptionPanel;
	private JTextField portNumber;
	private JCheckBox archiveDelete;
	/**
	 * Only set in the Windows 11.0-or-later branch of initComponents and by setAccount; while it
	 * is null, the UNC checks in isUserInputValid, isModified and getInstanceDataObject are
	 * skipped.
	 */
	private String uncAccount;
	private String uncPassword;
	private JLabel  UNCUserLb;
	private JSLabel UNCUserValueLb;
	private JButton changeAccButton;
	/**
	 * Shared with DBStandbyOptionsPanel. triggerCommit on OK pushes the buffered standby values
	 * into the model, and triggerFlush on Cancel discards them.
	 */
	private Trigger trigger = new Trigger();
	private DBStandbyOptionsPanel dbStandByPanel;
	private boolean isAwsDb;
	/**
	 * Only computed for pseudo-Amazon clients; otherwise it stays false.
	 */
	private boolean isAzureDb;
	/**
	 * Name at construction time. A different name in the field counts as a modification and makes
	 * sendChange add a rename to the request; cloud instances show it as a read-only label.
	 */
	private String oldInstanceName;
	private ActivityControlPanelXML controlPanel;
	private MySQLSSLOptionsPanel sslPanel;
	/**
	 * Static, so the last dialog to run layoutDialogComponents owns it. The static
	 * getInstanceInformationFromInstanceData reads it to add index-server settings.
	 */
	protected static IndexServerPanel indexPanel = null;		
	private telnerex.ida.mySql.DbClusterPanel clusterPanel;
    /**
     * Created by getAccountsPanel during layout; isUserInputValid, isModified and
     * getInstanceDataObject call it without a null check.
     */
    private PostgresAuthenticationPanel authenticationPanel;
    
    public PostgreSQLInstancePropertyDialog(PostgreSQLInstanceNode instanceNode, boolean editable)
    {
    	
        super(instanceNode, BaseFrame.instance());
        this.instanceNode = instanceNode;
        this.instanceData = instanceNode.getPostgreSQLInstanceData();
        this.oldInstanceName = instanceData.getInstanceId().getName();
        this.editable = editable;                        				
		// Cloud detection drives most layout choices: a cloud instance gets no directory,
		// log-backup, cluster or standby controls, and its port field is labelled Endpoint.
		this.isAwsDb = RDSUtils.isPseudoAmazonClient(getContext(), instanceNode
				.getEntity().getClientId());
		if(isAwsDb)
			this.isAzureDb = IdaUtils.isAzureDbV11SP32orMoreClient(getContext(),
					 instanceNode.getEntity().getClientId());
		setTitle(PostgresqlStringBank.Properties_of_Postgres_Server7.getI18n()+instanceNode.toString());
        // initComponents must run first, because the general panel adds the fields it creates.
        // pack then sizes the dialog to the finished tabs.
        initComponents();
        layoutDialogComponents();
        pack();
        setLocationRelativeTo(BaseFrame.instance());        
    }

    private void layoutDialogComponents() {
        tabbedPane.add(StringBank.GENERAL, getGeneralPanel());
        
		tabbedPane.add(PostgresqlStringBank.Accounts, getAccountsPanel());
        
        // The security tab is left out for the LittleQ OEM build.
        if(!OEMType.isLittleQOem()){
			if (Utilities.isNewSecurityEnabled())
				tabbedPane.add(StringBank.SECURITY, securityPanelNew);
			else
				tabbedPane.add(StringBank.SECURITY, m_securityPanel);
		}
        // Log backup, cluster and standby tabs exist only for non-cloud instances. Cluster
        // settings win over standby settings, so the two tabs are never added together.
        if(!isAwsDb){
        	tabbedPane.add(StringBank.LOG_BACKUP, getLogBackupPanel());	
        	if (Utilities.isDbClusterSettingsApplicable(getContext(), getCvEntity())) {
				clusterPanel = new telnerex.ida.mySql.DbClusterPanel(getContext(), instanceData.getClusterSettings(),
						instanceNode.getEntity(), instanceData.isStanbyInstance());
				tabbedPane.add(MySqlStringBank.Cluster_Settings, clusterPanel);
				// A standby instance shows its cluster settings disabled.
				if (instanceData.isStanbyInstance())
					Utilities.disableComponent(clusterPanel, true);
			} else if (Utilities.isStandBySettingsApplicable(getContext(), getCvEntity(), instanceData.isStanbyInstance()))
			{
				dbStandByPanel = new DBStandbyOptionsPanel(instanceData.getStandByoptions(),
                		trigger, getContext(), getCvEntity());
				tabbedPane.add(PostgresqlStringBank.Standby_Settings, dbStandByPanel);
			}		  
        }		
		// When the index tab is not supported, the shared static indexPanel is reset to null, so a
		// panel left by an earlier dialog is not used for this instance.
		if (IdaUtils.isIndexTabSupported(getContext(), instanceNode.getEntity()
				.getClientId(), instanceData
				.getInstanceInformation(), IndexingV2EnabledBit.POSTGRESS
				.getEnumValue())) {
			indexPanel = new IndexServerPanel(instanceData
					.getInstanceInformation());
			tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
		}
		else
			indexPanel = null;

		// The panel is kept in controlPanel so that okButtonActionPerformed can save it.
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel = getActivityControlPanel(getContext(), editable));
        super.setEditable(editable);
    }

    /**
     * Checks run in order and the first failure returns false, which keeps the dialog open. The
     * name, port and UNC checks show a message here; the directory checks return without one.
     */
    protected boolean isUserInputValid() {    	
    	if(m_instanceNameValue.getText().isEmpty()){
    		Utilities.showErrorMessage(IdasStringBank.Instance_Name_cannot_be_empty.getI18n());
    		return false;
    	}	
    	if(!authenticationPanel.isUserInputValid(this))
    		return false;
    	if(!isAwsDb){
    		// Clients at 11.0 or later may leave the archive log directory empty, and only
    		// non-empty text that yields no path fails. On older clients, any text for which
    		// getPath returns null fails.
    		if (is110OrMoreRecentClient()) {
				if (!archiveLogIndexTf.getText().isEmpty()
						&& archiveLogIndexTf.getPath() == null)
					return false;
			} else if (archiveLogIndexTf.getPath() == null)
				return false;
			if (libDirTf.getPath() == null)
				return false;
			if (binaryDirTf.getPath() == null)
				return false;
    	}
    	// An empty port is rejected first. Otherwise isValidPort rejects a port already used by a
    	// sibling instance.
    	if(portNumber.getText().isEmpty()){
    		Utilities.showErrorMessage(this, PostgresqlStringBank.You_need_to_enter_Port_Number.getI18n());
    		return false;
    	}
    	else if(!isValidPort()){
   		 	Utilities.showErrorMessage(this, MessageFormat.format(PostgresqlStringBank.PORT_IN_USE.getI18n(),portNumber.getText()));
   		 	return false;
   		}
		// A UNC archive path needs a chosen account. This only applies when uncAccount was set up
		// (Windows 11.0+) and is the empty string; null skips the check.
		if (!isAwsDb && isUncPath(archiveLogIndexTf.getText())
				&& uncAccount != null && uncAccount.length() == 0) {
			Utilities
					.showErrorMessage(PostgresqlStringBank.SELECT_USER_FOR_ARCHIVE_LOG
							.getI18n());
			return false;
		}
		// Optional panels are validated only if layout or getGeneralPanel created them.
		if (dbStandByPanel != null && !dbStandByPanel.isUserInputValid())
			return false;		
		if (sslPanel != null && !sslPanel.isUserInputValid())
			return false;
		if(clusterPanel != null && !clusterPanel.isUserInputValid())
			return false;
		return true;
    }
	/**
	 * Walks the other children of the parent application node, which must be a
	 * PostgreSQLApplicationNode, and compares port strings exactly. For example, a sibling on
	 * "5432" with the field set to "5432" fails, while " 5432" would pass.
	 */
	private boolean isValidPort() {
		PostgreSQLApplicationNode appNode = (PostgreSQLApplicationNode) (PostgreSQLApplicationNode) instanceNode.getParent();
		int childCount = appNode.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			TreeNode tmpNode = appNode.getChildAt(i);
			if (tmpNode instanceof PostgreSQLInstanceNode){
				// This node is skipped by reference, so keeping the instance's own port does not
				// clash with itself.
				if(tmpNode != instanceNode){
					if(((PostgreSQLInstanceNode)tmpNode).getPostgreSQLInstanceData().getPortNumber().equals(portNumber.getText()))
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns true at the first field that differs from the loaded instanceData, comparing the
	 * trimmed field text where text is trimmed. Sub-panels are asked only if they exist.
	 */
	protected boolean isModified() {
		if (!m_instanceNameValue.getText().equals(oldInstanceName))
			return true;
		if (authenticationPanel.isModified())
			return true;		
		// The storage policy is compared by id. A stored null policy with any selection counts as
		// a change.
		if (cmbArchLogSP.getModel().getSelectedItem() != null) {
			IdNameItem idName = (IdNameItem) cmbArchLogSP.getModel()
					.getSelectedItem();
			if ((instanceData.getStoragePolicyId() == null) || instanceData.getStoragePolicyId().getId() != idName.getId())
				return true;
		}
		if(!portNumber.getText().equals(instanceData.getPortNumber()))
			return true;
		if (!archiveLogIndexTf.getText().trim().equals(instanceData.getArchiveLogDir().getPath()))
			return true;
		if (!libDirTf.getText().trim().equals(instanceData.getLibDir()))
			return true;
		if (!binaryDirTf.getText().trim().equals(instanceData.getBinaryDir()))
			return true;
		if (!descriptionPanel.getDescription().equals(instanceData.getDescription()))
			return true;
		// XOR is true exactly when the checkbox and the stored flag disagree.
		if(archiveDelete.isSelected() ^ instanceData.isArchiveDelete())
			return true;
		if(!maintaineneceDBTf.getText().trim().equals(instanceData.getMaintainenceDB()))
			return true;
		// UNC values are only compared once they are non-null, so an instance without UNC support
		// never reports a change here.
		if(uncAccount != null && !uncAccount.equals(instanceData.getUncUserName()))
			return true;
		if(uncPassword != null && !uncPassword.equals(instanceData.getUncPassword()))
			return true;
		if (dbStandByPanel != null && dbStandByPanel.isModified())
			return true;
		if (indexPanel != null && indexPanel.isModified())
			return true;		
		if (sslPanel != null && sslPanel.isModified())
			return true;
		if (isActivityTabUpdated())
			return true;
		return false;
	}
	/**
	 * The Runnable is invoked directly with run(), not on another thread, so the combo model is
	 * full before initComponents selects the stored policy. SEND and RETURN wrap the work in the
	 * busy cursor.
	 */
	private void setStoragePolicyModel() {
		Runnable r = new Runnable() {
			public void run() {
				sendReturn(SEND);
				Vector<CommNetTreeNode> metaDB = DevicesNode.instance(getContext()).getStandardDevices();
                for (int i = 0; i < metaDB.size(); i++) {
                	// Each standard device node becomes an IdNameItem of its id and display text
                	// in the sorted model.
                	CommNetTreeNode mediaAgentNode = (CommNetTreeNode) metaDB.elementAt(i);
					comboModel3.addElement(new IdNameItem(mediaAgentNode.getId(),
							mediaAgentNode.toString()));
				}
				sendReturn(RETURN);
			}
		};
		r.run();
	}

	/**
	 * Synchronized counter for the busy cursor. For example, two SENDs and one RETURN leave
	 * outStanding at 1 and the cursor busy; only the second RETURN resets it.
	 */
	protected synchronized void sendReturn(int sr) {
		if (sr == SEND) { // case when to send query
			outStanding++;
			setBusyCursor();
		} else { // case when action has been done with the returned data
			outStanding--;
			if (outStanding == 0)
				resetCursor();
		}
	}
    
    
    private void initComponents() {
    	m_instanceNameValue.setText(instanceData.getInstanceId().getName());
    	m_instanceNameValue.setColumns(32);
    	maintaineneceDBTf = createNameTextField(instanceData.getMaintainenceDB());
		// The client node is looked up by client id and cast to ClientNode. Its OS flag must be
		// read before createFSTextField is called.
		ClientNode clientNode = (ClientNode) ClientsNode
				.instance(getContext()).getChildOfId(
						instanceData.getAppId().getClientIdNameItem().getId());
		m_isUnixOS = clientNode.isUnixOS();
		binaryDirTf = createFSTextField(instanceData.getBinaryDir(),
				PostgresqlStringBank.You_need_to_enter_Binary_Directory
						.getI18n());
		
		libDirTf = createFSTextField(instanceData.getLibDir(),
				PostgresqlStringBank.You_need_to_enter_Library_Directory
						.getI18n());
		
		// Windows clients at 11.0 or later get an archive field with a UNC account label and a
		// Change button. Other clients get a plain directory field.
		if (clientNode.is110OrMoreRecentClient()&& clientNode.isWindowsOS()){
			uncAccount = instanceData.getUncUserName();
			archiveLogIndexTf = FSTextField.getTextField(33);
			archiveLogIndexTf
					.setErrorString(PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory
									.getI18n());
			archiveLogIndexTf.setColumns(32);
			archiveLogIndexTf.setText(instanceData.getArchiveLogDir()
					.getPath());
			UNCUserLb = new JLabel(
					PostgresqlStringBank.UNC_ACCOUNT
							.getI18n());
			UNCUserValueLb = new JSLabel(uncAccount);
			changeAccButton = new JButton(StringBank.CHANGE.getI18n());
			changeAccButton
					.setEnabled(isUncPath(archiveLogIndexTf.getText()));
			// The Change button opens the UNC account dialog for the current archive path.
			changeAccButton.addActionListener(e->uncAction(archiveLogIndexTf));

			// All three document events re-evaluate the path, so the button stays enabled only
			// while the text starts with two backslashes.
			archiveLogIndexTf.getDocument().addDocumentListener(
					new DocumentListener() {
						public void removeUpdate(final DocumentEvent arg0) {
							changeAccButton
									.setEnabled(isUncPath(archiveLogIndexTf
											.getText()));
						}

						public void insertUpdate(final DocumentEvent arg0) {
							changeAccButton
									.setEnabled(isUncPath(archiveLogIndexTf
											.getText()));

						}

						public void changedUpdate(final DocumentEvent arg0) {
							changeAccButton
									.setEnabled(isUncPath(archiveLogIndexTf
											.getText()));
						}
					});

		} else {
			archiveLogIndexTf = createFSTextField(instanceData
					.getArchiveLogDir().getPath(),
					PostgresqlStringBank.You_need_to_enter_Archive_Log_Directory
							.getI18n());
		}		
		portNumber = new JTextField();
		portNumber.setText(instanceData.getPortNumber());
		portNumber.setColumns(32);
		archiveDelete = new JCheckBox(PostgresqlStringBank.ArchiveDelete.getI18n(),instanceData.isArchiveDelete());
		// The model is filled before setSelectedItem so that the stored policy can be matched.
		setStoragePolicyModel();
		cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		cmbArchLogSP.setSelectedItem(instanceData.getStoragePolicyId());
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(),
					instanceNode.getEntity(), this);
		} else
			m_securityPanel = new SecurityPanel(instanceNode);
		descriptionPanel = new DescriptionPanel(instanceData.getDescription());
	}
	
	private NameTextField createNameTextField(String value) {
		return new NameTextField(value,128);
	}
	
	/**
	 * The mode argument depends on m_isUnixOS, so this helper is only correct after initComponents
	 * has set that flag.
	 */
	private FSTextField createFSTextField(String text, String errorString) {
		FSTextField tf = FSTextField.getTextField(m_isUnixOS ?
				19 : 0);
		tf.setText(text);
		tf.setErrorString(errorString);
		tf.setColumns(32);
		return tf;
	}
	
	private JButton getArchiverLogBrowseButton() {
		return getBrowseButton(PostgresqlStringBank.Browsing_for_Archive_Log_Index_Dir.getI18n(),
				BROWSE_ARCHIVELOG);
	}
	private JButton getBinDirBrowseButton() {
		return getBrowseButton(PostgresqlStringBank.Browse_for_Binary_Directory.getI18n(), BROWSE_BINDIR);		
	}
	
	private JButton getDataDirBrowseButton(){
		return getBrowseButton(PostgresqlStringBank.Browsing_for_Library_Directory.getI18n(),BROWSE_DATADIR);
	}
	
	/**
	 * Each button gets its own BrowseAction, carrying the id that setSrcPath later uses to pick
	 * the target field.
	 */
	private JButton getBrowseButton(String title, int id) {
		return new JButton(new BrowseAction(title, id));
	}
	
	
    /**
     * Builds the General tab as GridBag rows. Cloud instances get a read-only name, an Endpoint
     * field and SSL options. Other instances get the binary, library and archive rows plus a Port
     * row. The archive row and UNC controls go into a titled sub-panel when the UNC widgets exist.
     */
    protected JPanel getGeneralPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JSLabel(), 
                           new JSLabel());
        LayoutUtils.addRow(panel, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                           new JSLabel(instanceData.getAppId().getClientIdNameItem().getName()));
    	if(RuntimeContext.showBilling()){
    		LayoutUtils.addRow(panel,
					new JSLabel(PostgresqlStringBank.Billing_Department7.getI18n()), new JSLabel(
                        instanceNode.getDepartmentString()));
    	}
        LayoutUtils.addRow(panel, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                           new JSLabel(instanceData.getAppId().getAppTypeIdNameItem().getName()));    	
    	if(!isAwsDb)
    		LayoutUtils.addRow(panel, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), 
    					m_instanceNameValue, true);    	
    	else		
    		LayoutUtils.addRow(panel, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), 
					new JSLabel(oldInstanceName), true);
		LayoutUtils.addRow(panel, new JSLabel(StringBank.VERSION.getI18n()),
				new JSLabel(instanceData.getVersion()));
		if(isAwsDb){
			// Only the "postgresqlflexible" engine adds the flexible-instance note row.
			if(instanceData.getInstanceInformation().getDbEngine().equals("postgresqlflexible"))
				LayoutUtils.addRow(panel, new JSLabel(PostgresqlStringBank.Flexible_Instance_Note.getI18n()),
						true);

			LayoutUtils.fillHorizontal(portNumber);
			LayoutUtils.addRow(panel, new JSLabel(ClientStringBank.Endpoint.getI18n()), portNumber, true);
		}
		LayoutUtils.addRow(panel, new JSLabel(PostgresqlStringBank.maintainenceDB.getI18n()), maintaineneceDBTf, true);
		if(!isAwsDb){
			LayoutUtils.fillHorizontal(binaryDirTf);
			LayoutUtils
					.addRow(
							panel,
							new JComponent[] {
									new JSLabel(
											PostgresqlStringBank.BinaryDirectory
													.getI18n()),
									binaryDirTf, getBinDirBrowseButton() },
							false);
			LayoutUtils.fillHorizontal(libDirTf);
			LayoutUtils
					.addRow(
							panel,
							new JComponent[] {
									new JSLabel(
											PostgresqlStringBank.libDirectory
													.getI18n()), libDirTf,
									getDataDirBrowseButton() }, false);
			LayoutUtils.fillHorizontal(archiveLogIndexTf);
			LayoutUtils.fillHorizontal(portNumber);
			// These three widgets are created only in the Windows 11.0+ branch of initComponents,
			// so this test picks the UNC layout.
			if (UNCUserValueLb != null && UNCUserLb != null
					&& changeAccButton != null) {
				LayoutUtils.addRow(panel,
						new JSLabel(PostgresqlStringBank.Port.getI18n()),
						portNumber);
				JPanel localPanel = new JPanel(
						new GridBagLayout());
				localPanel
						.setBorder(BorderFactory
								.createTitledBorder(PostgresqlStringBank.ArchiveLogOptions
										.getI18n()));
				LayoutUtils
						.addRow(
								localPanel,
								new JComponent[] {
										new JSLabel(
												PostgresqlStringBank.ArchiveLogDirectory
														.getI18n()),
										archiveLogIndexTf,

										getArchiverLogBrowseButton() }, false);

				LayoutUtils.addRow(localPanel, UNCUserLb, UNCUserValueLb,
						changeAccButton, true);

				LayoutUtils.fillRemaining(localPanel);

				LayoutUtils.addRow(panel, localPanel, true);
			} else {
				LayoutUtils
						.addRow(
								panel,
								new JComponent[] {
										new JSLabel(
												PostgresqlStringBank.ArchiveLogDirectory
														.getI18n()),
										archiveLogIndexTf,
										getArchiverLogBrowseButton() }, false);
				LayoutUtils.addRow(panel,
						new JSLabel(PostgresqlStringBank.Port.getI18n()),
						portNumber);
			}
		}		
		// The last-log-number row is shown only when the data has a non-empty value.
		String lastLogNumber = instanceData.getLastLogNumber();
		if(lastLogNumber != null && !lastLogNumber.isEmpty())
			LayoutUtils.addRow(panel, new JSLabel(
							PostgresqlStringBank.LAST_LOG_NUMBER.getI18n()),
					new JSLabel(lastLogNumber));
		// sslPanel is created here and only for cloud instances, which is why validation,
		// isModified and OK test it for null.
		if(isAwsDb){
			sslPanel = new MySQLSSLOptionsPanel(getContext(),instanceData);
			LayoutUtils.addRowWithoutInsets(panel, sslPanel, true);
		}
		LayoutUtils.addRow(panel, descriptionPanel, true);
		LayoutUtils.fillRemaining(panel, descriptionPanel);
        return panel;
    }
	
	protected JPanel getAccountsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
		// PostgresAuthenticationPanel adds its rows to the given panel; the dialog keeps the
		// object for validation and data updates.
		authenticationPanel = new PostgresAuthenticationPanel(panel,instanceData,true,isAzureDb);
		LayoutUtils.fillRemaining(panel);
        return panel;
    }	
	
	/**
	 * Stacks the storage policy label, the combo, the stream count and the archive-delete checkbox
	 * vertically, using fixed struts for spacing.
	 */
	protected JPanel getLogBackupPanel() {
        Box panel1 = Box.createHorizontalBox();
        panel1.add(new JSLabel(
                PostgresqlStringBank.Storage_Policy_used_for_all_Archive_Log_backups7.getI18n()));
        panel1.setAlignmentX(Component.LEFT_ALIGNMENT);

        Box panel2 = Box.createHorizontalBox();
        cmbArchLogSP.setMaximumSize(new Dimension(250, 24));
        // The dialog itself is registered as the combo's action listener.
        cmbArchLogSP.addActionListener(this);
        panel2.add(cmbArchLogSP);

        panel2.add(Box.createHorizontalStrut(15));
        panel2.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        Box box3 = Box.createHorizontalBox();
        box3.add(new JSLabel(
                StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n()));
        box3.add(Box.createHorizontalStrut(12));
        indexStreamTf.setMaximumSize(new Dimension(35, 24));
        box3.add(indexStreamTf);
        indexStreamTf.setEnabled(false);
        box3.setAlignmentX(Component.LEFT_ALIGNMENT);

        Box panel3 = Box.createVerticalBox();
        panel3.add(Box.createVerticalStrut(30));
        panel3.add(panel1);
        panel3.add(Box.createVerticalStrut(5));
        panel3.add(panel2);
        panel3.add(Box.createVerticalStrut(25));
        panel3.add(box3);
         
        JPanel bottomPanel = new JPanel();
        
        panel3.add(Box.createVerticalStrut(25));
        panel3.add(archiveDelete);
        
        bottomPanel.add(panel3);

        return bottomPanel;
    }
		
    public IContext getContext() {
		return instanceNode.getContext();
	}

    
    private class BrowseAction extends AbstractAction {
        private String title;
        private int browseSourceId;
        boolean folderOnly = false;

        public BrowseAction(String title, int id) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = id;
        }

        public void actionPerformed(ActionEvent e) {        	
        	// The source id is stored before the browse dialog is shown, because setSrcPath only
        	// knows the target field from it.
        	m_sourceIdForBrowse = this.browseSourceId;      		
        	   // The client node is looked up from the instance's own client id; m_isUnixOS picks
        	   // the browse mode.
        	   ClientNode obj = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(instanceNode.getPostgreSQLInstanceData().getAppId().getClientId()) ;
        	   ClientBrowseDialog browseDialog = new ClientBrowseDialog(
	                        false, PostgreSQLInstancePropertyDialog.this, obj,0,1025, 0, title, folderOnly,m_isUnixOS ? 19 : 1);
	                browseDialog.setVisible(true);            
        }
    }
    
    
    
    /**
     * Puts a browsed path into the field chosen by m_sourceIdForBrowse; ids without a case leave
     * every field unchanged.
     */
    public void setSrcPath(Object path) {
    	String data = path.toString();
		if (data == null)
			return;
		switch (m_sourceIdForBrowse) {
			case BROWSE_BINDIR:
				binaryDirTf.setText(data);
				break;
			case BROWSE_DATADIR:
				libDirTf.setText(data);
				break;
			case BROWSE_ARCHIVELOG:
				archiveLogIndexTf.setText(data);
				break;	
			default:
				return;
		}
	}
    
	/**
	 * Bindings and the trigger are committed before validation so that buffered standby values are
	 * checked and sent. If validation fails, nothing is saved and the dialog stays open.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		Bindings.commitImmediately();

		trigger.triggerCommit();
		
		if (!isUserInputValid())
			return;
		// Security, activity control, SSL data and cluster task are saved before the property
		// request, whatever sendChange returns.
		if (Utilities.isNewSecurityEnabled())
			securityPanelNew.saveChanges(instanceNode.getEntity());
		else
			this.m_securityPanel.saveChanges();
		if(controlPanel != null)
			controlPanel.saveChanges();
		if(isAwsDb && sslPanel != null){
			sslPanel.updateData(instanceData);
		}
		if(clusterPanel != null)
			clusterPanel.updateCVTask();
		// With no modification, send stays true and the dialog simply closes and refreshes the
		// node.
		boolean send = true;
		if (isModified()) {
			send = sendChange();
		}
		if (send) {
			super.okButtonActionPerformed(evt);
			instanceNode.gumRefresh();
		}
	}

	/**
	 * Converts instance data into the InstanceInformation message. isLogBackupPolicy chooses which
	 * storage policy fills the log policy, and when true, leaves out the standby flag and options.
	 */
	public static InstanceInformation getInstanceInformationFromInstanceData(
			IContext m_context, PostgreSQLInstanceData instanceData,
			boolean isLogBackupPolicy) {
		InstanceInformation instanceInfo = new InstanceInformation();
		Utilities.copyEntityFields(instanceData.getAppId(), instanceInfo
				.getInstance());
		PostGreSQLInstance postgreSQLInstance = instanceInfo
				.getPostGreSQLInstance();
		postgreSQLInstance.getSAUser().setUserName(
				instanceData.getpsUserId().getName());
		postgreSQLInstance.setUseClientCloudCredentials(instanceData.isUseClientCloudCredentials());
		// The SA password is sent only when client cloud credentials are not used and a password
		// is present.
		if (!instanceData.isUseClientCloudCredentials() && instanceData.getPsPassword() != null)
			postgreSQLInstance.getSAUser().setPassword(
					instanceData.getPsPassword().getBytes());
		postgreSQLInstance.setBinaryDirectory(instanceData.getBinaryDir());
		postgreSQLInstance.setLibDirectory(instanceData.getLibDir());
		// The archive directory is sent as the StringPath's toString, while the dialog compares it
		// using getPath.
		postgreSQLInstance.setArchiveLogDirectory(instanceData
				.getArchiveLogDir().toString());
		postgreSQLInstance.setMaintainenceDB(instanceData.getMaintainenceDB());
		postgreSQLInstance.setPort(instanceData.getPortNumber());	
		if (!isLogBackupPolicy) {
			if (instanceData.getStoragePolicyId() != null) {
				postgreSQLInstance.getLogStoragePolicy()
						.setStoragePolicyId(
								instanceData.getStoragePolicyId().getId());
				postgreSQLInstance
						.getLogStoragePolicy()
						.setStoragePolicyName(
								instanceData.getStoragePolicyId().getName());
			}
		} else if(instanceData.getLogBackupStoragePolicy() != null) {
			postgreSQLInstance.getLogStoragePolicy()
					.setStoragePolicyId(
							instanceData.getLogBackupStoragePolicy().getId());
			postgreSQLInstance
					.getLogStoragePolicy()
					.setStoragePolicyName(
							instanceData.getLogBackupStoragePolicy().getName());
		}
		// Pseudo-Amazon clients also send the version and SSL options.
		if (RDSUtils.isPseudoAmazonClient(m_context,
				instanceData.getAppId().getClientId())){
			instanceInfo.setVersion(instanceData.getVersion());
			postgreSQLInstance.setSslOpt(instanceData.getSSLOptions());
		}
		instanceInfo.setDescription(instanceData.getDescription());
		instanceInfo.setInstanceActivityControl(instanceData
				.getActivityControl());
		postgreSQLInstance.setArchiveDelete(instanceData.isArchiveDelete());
		// A UNC password is sent only together with a UNC user name.
		if (instanceData.getUncUserName() != null) {
			postgreSQLInstance.getUNCUser().setUserName(
					instanceData.getUncUserName());
			if (instanceData.getUncPassword() != null) {
				postgreSQLInstance.getUNCUser().setPassword(
						instanceData.getUncPassword().getBytes());
			}
		}
		if (!isLogBackupPolicy) {
			postgreSQLInstance.setIsStandBy(instanceData.isStanbyInstance());
			if (instanceData.getStandByoptions() != null) {
				postgreSQLInstance.setStandbyOptions(instanceData
						.getStandByoptions());
			}	
		}
		postgreSQLInstance.setClusterSettings(instanceData
				.getClusterSettings());
		// Uses the static indexPanel, so index settings come from whichever dialog set it last.
		if(indexPanel != null)
			indexPanel.setIndexServer(instanceInfo);
		return instanceInfo;
	}

	/**
	 * Returns whether the dialog may close. A RemoteException shows the message and returns false.
	 */
	private boolean sendChange() {
		InstanceInformation instanceInfo = getInstanceInformationFromInstanceData(
				getContext(), getInstanceDataObject(), false);
		UpdateInstancePropertiesRequest request = new UpdateInstancePropertiesRequest();
		request.setInstanceProperties(instanceInfo);
		// The new name is set only when the field differs from the name at construction, so an
		// unchanged name sends no rename.
		if(!m_instanceNameValue.getText().equals(oldInstanceName))
			request.setNewName(m_instanceNameValue.getText());
		UpdateInstancePropertiesResponse response = new UpdateInstancePropertiesResponse();
		try {
			response = (UpdateInstancePropertiesResponse) XMLServerObject
					.getInstance(getContext()).requestServer(request);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(Utilities.wrapStringInHtml(e.getMessage()));
			e.printStackTrace();
			return false;
		}
		// Only the first response entry is checked. A non-zero error code asks whether to edit
		// again, and "No" returns true, so the dialog closes even though an error was reported.
		if (!response.getResponse().isEmpty()
				&& ((GenericEntityResponse) response.getResponse().get(0))
						.getErrorCode() != 0) {
			int selection = Utilities
					.showYesNoMessage(
							Utilities
									.wrapStringInHtml(((GenericEntityResponse) response
											.getResponse().get(0))
											.getErrorString())
									+ "\n"
									+ SybaseStringBank.Do_u_want_to_modify_properties_again
											.getI18n(), StringBank.WARNING
									.getI18n(), 2);
			// "Yes" keeps the dialog open so the properties can be edited again
			if (selection == JOptionPane.YES_OPTION)
				return false;
		}
		return true;
	}

	/**
	 * Works on a copy from getCopy, so the node's own data keeps its loaded values; the local
	 * variable shadows the field of the same name.
	 */
	private PostgreSQLInstanceData getInstanceDataObject() {
		PostgreSQLInstanceData instanceData = this.instanceData.getCopy();
		authenticationPanel.updateData(instanceData);
		instanceData.setBinaryDir(binaryDirTf.getText());
		// Empty archive text is stored as a StringPath made of two empty strings instead of
		// calling getPath.
		if ((!archiveLogIndexTf.getText().isEmpty()))
			instanceData.setArchiveLogDir(archiveLogIndexTf.getPath());
		else
			instanceData.setArchiveLogDir(new StringPath(
					UTF8String.emptyString, UTF8String.emptyString));
		instanceData.setPortNumber(portNumber.getText());
		instanceData.setLibDir(libDirTf.getText());
		instanceData.setDescription(descriptionPanel.getDescription());
		instanceData.setStoragePolicyId((IdNameItem)cmbArchLogSP.getSelectedItem());
		// Cloud instances keep the version they were loaded with.
		if(isAwsDb)
			instanceData.setVersion(this.instanceData.getVersion());
		instanceData.setArchiveDelete(archiveDelete.isSelected());
		instanceData.setMaintainenceDB(maintaineneceDBTf.getText());
		// UNC credentials are copied only when both account and password are set and the archive
		// path is UNC.
		if(uncAccount != null && uncPassword != null && isUncPath(archiveLogIndexTf.getText())){
			 instanceData.setUncUserName(uncAccount);
			 instanceData.setUncPassword(uncPassword);
		 }
		return instanceData;
	}
	
	 public CvEntity getCvEntity() {
		 return instanceNode.getEntity();
	 }	 

	/**
	 * The literal is two backslashes: "\\server\logs" is UNC, "C:\logs" is not, and null gives
	 * false.
	 */
	private boolean isUncPath(String archiveLogDir){
		if(archiveLogDir != null)
			return archiveLogDir.startsWith("\\\\");
		return false;
	}
	
	/**
	 * Opens the account dialog only for a UNC path. The anonymous subclass gives that dialog its
	 * own class name.
	 */
	private void uncAction(final JTextField tf){	
		if(isUncPath(tf.getText())){		
			UncChangeSiteAccountDialog uncChangeSiteAccountDialog = new UncChangeSiteAccountDialog(getContext(),
					this) {
				public String getDialogClassName() {
					return "ArchieveLogUNCUserDialog";
				}
			};
			uncChangeSiteAccountDialog
					.setTitle(MessageFormat.format(
							PostgresqlStringBank.UNC_ACCOUNT_FOR_ARCHIVE_LOG2.getI18n(), tf.getText()));		
			// When an account is already set, the dialog shows a dummy password instead of an
			// empty field.
			if(!uncAccount.isEmpty())
				uncChangeSiteAccountDialog.setDummyPassword();
			uncChangeSiteAccountDialog.setVisible(true);
		}
	}

	@Override
	public void setAccount(String siteAccount) {
		// The new account is shown at once in the UNC label; isModified compares it with the
		// stored user name.
		uncAccount = siteAccount;
		UNCUserValueLb.setText(uncAccount);
	}

	public void setPassword(String password) {
		// Kept until getInstanceDataObject copies it into the data sent on OK.
		uncPassword = password;		
	}

	public String getSiteAccount() {
		return uncAccount;
	}
	
	/**
	 * Returns false when the client node is not found.
	 */
	private boolean is110OrMoreRecentClient(){
		ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).
		getChildOfId(instanceData.getAppId().getClientIdNameItem().getId());
		return clientNode != null && clientNode.is110OrMoreRecentClient();
	}
	@Override
	public void cancelButtonActionPerformed(ActionEvent evt) {
		if(trigger != null)
			trigger.triggerFlush();
		super.cancelButtonActionPerformed(evt);
	}
	@Override
	public String getDialogClassName() {
		// Cloud instances get an "RDS" prefix, so they are kept apart from other instances under
		// their own dialog class name.
		if(isAwsDb)
			return "RDS" + super.getDialogClassName();
		return super.getDialogClassName();
	}
	@Override
	public GenericEntity getGenericEntity() {
		return instanceNode.getEntity();
	}
	public EntityActivityControl getActivityControl() {
		return instanceData.getActivityControl();
	}
}
