/*
 * Builds a dialog that collects the properties of a new MySQL instance under an application node
 * and sends a CreateInstanceRequest to the server. The constructor reads client capabilities: Unix
 * or not, 11-or-newer client, hot-backup support, and the RDS pseudo-client and Azure checks.
 * These flags decide which rows initComponents and layoutDialogComponents build, which fields
 * makeMin checks and which values getInstanceDataObject copies into the shared MySqlInstanceData.
 * On OK, validation runs first, then the activity control and cluster panels save their state,
 * then the request is sent, and the dialog closes only on success. Browse buttons record a source
 * id that setSrcPath later uses to pick the field to fill.
 */
package telnerex.ida.mySql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.components.FSTextField;
import telnerex.components.LComboBox;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.ida.IActivityControlXML;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.rmi.RemoteException;
import java.util.Observable;
import java.util.Vector;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Implements BrowseString so ClientBrowseDialog can hand chosen paths back through setSrcPath,
 * ObserverEx so update receives server message iterators, and IActivityControlXML through
 * getGenericEntity and getActivityControl.
 */
public class MySqlCreateInstanceDialog extends PDialog implements BrowseString, ObserverEx, IActivityControlXML {
    MySqlApplicationNode m_applicationNode = null;
    JPanel m_contentPanel = null ;
    JPanel m_serverPropertiesPanel=null;
    JButton binDirBrowseButton = null ;
    JButton dataDirBrowseButton = null ;
    JButton archiveLogBrowseButton=null;
    JButton mySqlConfigFileBrowseButton = null ;
    JButton mySqlSocketFileBrowseButton = null ;
    JButton sslCaBrowseButton = null;
    NameTextField m_serverNameValue  ;
    NameTextField m_userNameValue ;
    JButton ChangeUserButton = null ;
    /**
     * Set only by the Change User dialog; while it stays null or empty, getInstanceDataObject
     * sends a null password.
     */
    String m_password = null ;
    String m_SaPassword = null ;
    FSTextField binaryDirTf = null ;
    FSTextField dataDirTf = null ;
    FSTextField archiveLogIndexTf = null ;
    FSTextField mySqlConfigConfigFileValue = null ;
    FSTextField mySqlSocketFileValue = null;
    private FSTextField sslCaPath = null;
    SComboBox m_defaultSPComboBox = null;

    /**
     * Picks the FSTextField and browse-dialog modes, and chooses between the socket-file row
     * (Unix) and the port row (non-Unix).
     */
    boolean m_isUnixOS = false;
    /**
     * The initial true is always overwritten in the constructor; the value then decides whether
     * the user-name row is shown.
     */
    private boolean is110ORMoreClient = true;
    
    /**
     * Source ids for BrowseAction and setSrcPath must stay in step: the hot backup binary path
     * uses the literal 5 in both places, and the socket id doubles as the port target on non-Unix
     * clients.
     */
    public static final int BROWSE_BINDIR = 0 ;
    public static final int BROWSE_DATADIR = 1 ;
    public static final int BROWSE_ARCHIVELOG=2;
    public static final int BROWSE_MYSQL_CONFIG_FILE_PATH = 3 ;
    public static final int BROWSE_MYSQL_SOCKET_FILE_PATH = 4 ;
    public static final int BROWSE_SSL_CA_PATH = 6;

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    /**
     * Written by BrowseAction just before it opens the browse dialog and read by setSrcPath when a
     * path comes back, so the last Browse button pressed decides which field is filled.
     */
    private int m_sourceIdForBrowse =0 ;
    JPanel m_logBackupPanel=null;
    SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
    SortedComboBoxModel comboModel4 = new SortedComboBoxModel();
    JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());
    JNumericTextField indexStreamTf = new JNumericTextField("1",new NumericDocument(1, 2));
    /**
     * Defaults to 3306, the usual MySQL port; it is shown and read only for non-cloud, non-Unix
     * clients.
     */
    JNumericTextField portTf = new JNumericTextField("3306",new NumericDocument(1, Integer.MAX_VALUE));
    
    /**
     * Filled by the RDS listener's setPort and shown under the Endpoint label; read only when
     * isAwsDb is true.
     */
    JTextField awsPortTf = new JTextField(50);
    /**
     * Filled by the RDS listener's setVersion and made read-only in getServerPropertiesPanel.
     */
    JTextField versionTf = new JTextField();
    /**
     * Both combos list the same storage nodes, but each has its own model, so the log and command
     * selections are independent.
     */
    SComboBox cmbArchLogSP = new SComboBox (comboModel3);
    SComboBox cmbCommandSP=new SComboBox(comboModel4);
    
    /**
     * enableHotBackupCB heads the toggle panel, and the two radio buttons share a ButtonGroup. No
     * radio starts selected, so no-lock stays hidden and neither binary path is saved until the
     * user picks one.
     */
    private JCheckBox enableHotBackupCB = new JCheckBox(MySqlStringBank.Enable_Hot_Backup.getI18n());
    private JRadioButton enableXtraBackupRB = new JRadioButton(MySqlStringBank.Enable_Xtra_Backup.getI18n());
    private JRadioButton enableEntBackupRB = new JRadioButton(MySqlStringBank.Enable_Enterprise_Backup.getI18n());
    private JLabel hotBackupPathLabel = new JLabel(MySqlStringBank.Xtra_Backup_Bin_Path.getI18n());
    private FSTextField xtraBackupBinPath = new FSTextField();
    private JButton xtraBackupBinBrowseButton = new JButton();
    private boolean isHotBackupOptionApplicable = false;

    private JCheckBox No_lockCB = new JCheckBox(MySqlStringBank.No_lock.getI18n());
    
    /**
     * isAwsDb and isAzureDb are fixed in the constructor, and isAzureDb stays false unless isAwsDb
     * is true. isAuroraDb is recomputed from the instance combo selection.
     */
    private boolean isAwsDb, isAzureDb, isAuroraDb;
    private LComboBox instanceCb;
	private MySQLSSLOptionsPanel sslPanel;
    private EntityActivityControl entityActivityControl = new EntityActivityControl();
    private ActivityControlPanelXML controlPanel;
    /**
     * One object shared with the authentication, SSL and cluster panels; each writes its own part,
     * and getInstanceDataObject fills the rest.
     */
    private MySqlInstanceData instanceData = new MySqlInstanceData();
    private DbClusterPanel clusterPanel;
    
    /**
     * Empty until the RDS listener's setEngine runs; sent as the DB engine only for cloud
     * instances.
     */
    private String engineType = "";
    
    private MySQLAuthenticationPanel authenticationPanel;

    public MySqlCreateInstanceDialog(Frame frame, MySqlApplicationNode applicationNode, boolean bEnabled) {
        super(applicationNode, frame, bEnabled);
        m_applicationNode =applicationNode;
        m_isUnixOS = applicationNode.getApplicationData().getIsUnixOS();
        // Same check that isCommandLineSPApplicable repeats on each call; here it only gates the
        // user-name row.
        is110ORMoreClient = ClientsUtil.getInstance(getContext())
                .is11OrMoreRecentClient(m_applicationNode.getClientId());
        isHotBackupOptionApplicable= Utilities.isMySQLExtraBackupApplicable(getContext(),
                m_applicationNode.getClientId(),
                104);
        
        // The Azure check runs only for RDS pseudo-clients, so a non-cloud client can never take
        // the Azure authentication path.
        isAwsDb = RDSUtils.isPseudoAmazonClient(getContext(), applicationNode.getClientID());
        if (isAwsDb)
        	isAzureDb =IdaUtils.isAzureDbV11SP32orMoreClient(getContext(), applicationNode.getClientID());
        
        // The new instance id takes the node's client and app-type items, and every other id/name
        // item is blank with id -1 or 0. The instance name is filled in later by
        // getInstanceDataObject.
        SelfAppIdItem applicationId = new SelfAppIdItem(getContext(),
                m_applicationNode.getApplicationData().getAppId().getClientIdNameItem().copy(), 
                 m_applicationNode.getApplicationData().getAppId().getAppTypeIdNameItem().copy(),
                 new IdNameItem(-1,UTF8String.emptyString),
                 new IdNameItem(0, UTF8String.emptyString),
                 new IdNameItem(0, UTF8String.emptyString),
                 new IdNameItem(-1,UTF8String.emptyString)
                 );
        applicationId.setEntityType(4);
        // Must run before layout, because the authentication, SSL and cluster panels built there
        // are handed this same instanceData.
        instanceData.setAppId(applicationId);
        
        setTitle(MySqlStringBank.MySql_Create_Instance.getI18n());
        // initComponents creates the fields and buttons that layoutDialogComponents places, so
        // this order is required; pack runs last so the size fits the final tabs.
        initComponents() ;
        setEditable( bEnabled );
        layoutDialogComponents();
        pack();
        setLocationRelativeTo(frame);
    }
    
    @Override
	public void dispose()
	{
		// Releases the lock held on the application node before the panels are emptied and
		// dropped.
		m_applicationNode.cancelLock();
		m_serverPropertiesPanel.removeAll();
        m_contentPanel.removeAll() ;
        m_contentPanel=null;
        m_serverPropertiesPanel = null;
        super.dispose() ;
	}

    protected void initComponents() {
    	// For cloud clients the instance combo replaces the free-text server name, and its
    	// listener feeds the version, endpoint port and engine fields.
    	if (isAwsDb) {
            instanceCb = RDSUtils.getAwsDbInstanceCb(getContext(),
                    m_applicationNode.getClientID(), 
                    m_applicationNode.getId()
                    , new RDSUtils.RDSInstanceChangedListerner() {
                @Override
                public void setVersion(String version) {
                    versionTf.setText(version);
                }
                
                @Override
                public void setPort(String port) {
                    awsPortTf.setText(port);
                }
                
                @Override
                public void setEngine(String engine) {
                	MySqlCreateInstanceDialog.this.setEngineType(engine);   
                }
            });
            
            // On Azure, AD authentication is turned off when the selected engine is MariaDB.
            // authenticationPanel is created later in getServerPropertiesPanel, so the null check
            // makes the first call below skip the panel; only later selection changes reach it.
            Consumer<String> handleAuthenticationPanel = (String engineName) -> {
                if (isAzureDb && (engineName != null) && (authenticationPanel != null)) {
                    authenticationPanel.updateADauthentication(!RDSUtils.isMariaDB(engineName));
                }
            };
            // Recomputes the Aurora flag and the authentication mode each time the selection
            // changes; a null selection is ignored.
            instanceCb.addActionListener((event)->{
                if(instanceCb.getSelectedItem() != null) {
                    isAuroraDb = RDSUtils.isAuroraDB(instanceCb.getSelectedItem().toString());
                    handleAuthenticationPanel.accept(instanceCb.getSelectedItem().toString());
                }
            });
            
            if (instanceCb.getSelectedItem() != null) {
                isAuroraDb = RDSUtils.isAuroraDB(instanceCb.getSelectedItem().toString());
                handleAuthenticationPanel.accept(instanceCb.getSelectedItem().toString());
            }
        }
    	 
        binDirBrowseButton =new JButton(new BrowseAction(MySqlStringBank.Browse_for_Binary_Directory.getI18n() , BROWSE_BINDIR)) ;
        dataDirBrowseButton =new JButton(new BrowseAction(MySqlStringBank.Browsing_for_Data_Directory.getI18n(), BROWSE_DATADIR));
        archiveLogBrowseButton=new JButton(new BrowseAction(MySqlStringBank.Browsing_for_Archive_Log_Index_File.getI18n(), BROWSE_ARCHIVELOG)) ;
        mySqlConfigFileBrowseButton =new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_config_File.getI18n(), BROWSE_MYSQL_CONFIG_FILE_PATH)) ;
        mySqlSocketFileBrowseButton =new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_Socket_File.getI18n(), BROWSE_MYSQL_SOCKET_FILE_PATH)) ;
        sslCaBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_MySql_SSL_CA_File.getI18n(), BROWSE_SSL_CA_PATH));
        ChangeUserButton = new JButton(MySqlStringBank.MySql_Change_User.getI18n());
        // A cancelled dialog leaves both the user name and the stored password unchanged;
        // otherwise both are replaced.
        ChangeUserButton.addActionListener (new ActionListener () {
         public void actionPerformed(ActionEvent evt) {
            UserNamePasswordDialog changeUserDialog = new UserNamePasswordDialog(
                                    getContext(), MySqlCreateInstanceDialog.this,
                                    m_userNameValue.getText(), true);
                            if (changeUserDialog.isCancelled()) {
                                return;
                            }
                            m_userNameValue.setText(changeUserDialog.getUserName()) ;
                            m_password=changeUserDialog.getPassword() ;
             }
        });

        m_serverNameValue =new NameTextField(UTF8String.emptyString,32) ;
        m_userNameValue =new NameTextField(UTF8String.emptyString,32) ;
        // The text-field mode depends only on the OS flag; the same choice is repeated for every
        // path field below.
        binaryDirTf =FSTextField.getTextField(m_isUnixOS?19:0) ;
        dataDirTf =FSTextField.getTextField(m_isUnixOS?19:0) ;
    	archiveLogIndexTf = FSTextField.getTextField(m_isUnixOS?19:0);
    	// Error display is turned off for the archive log index file, and makeMin never checks
    	// this field.
    	archiveLogIndexTf.enableOrDisableShowErrorMessage(false) ;
        mySqlConfigConfigFileValue =FSTextField.getTextField(m_isUnixOS?19:0) ;
        mySqlSocketFileValue =FSTextField.getTextField(m_isUnixOS?19:0) ;
        sslCaPath = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
        
        // A fixed prototype string keeps both combo widths the same whatever the storage policy
        // names are.
        cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
        cmbCommandSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
        
        setStoragePolicyModel();
        

        // xtraBackupBinPath here is the field built at declaration; getServerPropertiesPanel
        // replaces it when hot backup applies and calls fillHorizontal on the new field itself.
        Utilities.setHorizontalfill(new JComponent[]{
                 m_serverNameValue,
		 m_userNameValue,
		 binaryDirTf,    		 
		 dataDirTf,
		 archiveLogIndexTf,
	 	 mySqlConfigConfigFileValue,		 
		 mySqlSocketFileValue,
	 	 xtraBackupBinPath,
	 	 sslCaPath,
	 }); 
       
    }
    
    /**
     * Counts requests in flight: the busy cursor is set on each SEND and reset only when RETURN
     * brings the count back to zero. For example, SEND, SEND, RETURN leaves 1 and the cursor busy.
     * Calls must be paired, or the cursor never resets.
     */
    int outStanding = 0;
    final static int SEND=1;
    final static int RETURN=2;
    protected synchronized void sendReturn(int send_return) {
        if (send_return == SEND) {
            outStanding++;
            setBusyCursor();
        } else {
            outStanding--;
            if (outStanding == 0) {
                resetCursor();
            }
        }
    }

    public void setStoragePolicyModel() {
		// run() is called directly, so the lists are filled on the calling thread before this
		// method returns. The SEND/RETURN pair covers that span.
		new Runnable() {
			@Override
			public void run() {
				sendReturn(SEND);
				Vector standardStorages = DevicesNode.instance(getContext()).getStandardDevices();
				for (int i = 0; i < standardStorages.size(); i++) {
					CommNetTreeNode obj = (CommNetTreeNode) standardStorages.elementAt(i);
					comboModel3.addElement(obj);
					comboModel4.addElement(obj);
				}
				// Clearing the selections forces an explicit choice, which makeMin enforces for
				// whichever combos are in use.
				comboModel3.setSelectedItem(null);
				comboModel4.setSelectedItem(null);
				sendReturn(RETURN);
			}
		}.run();
	}
    
    protected void layoutDialogComponents()
    {
        m_contentPanel =new JPanel();
        m_contentPanel.setLayout( new GridBagLayout() ) ;
        // getServerPropertiesPanel and getLogBackupPropertiesPanel also assign their fields
        // themselves; the assignment here stores the same panels.
        m_serverPropertiesPanel=getServerPropertiesPanel();
        m_logBackupPanel=getLogBackupPropertiesPanel();
        m_contentPanel.setLayout( new GridBagLayout() ) ;
        LayoutUtils.addRow(m_contentPanel,m_serverPropertiesPanel);   
        LayoutUtils.addRow(m_contentPanel,m_logBackupPanel);
        LayoutUtils.fillRemaining(m_contentPanel);
        tabbedPane.add(StringBank.GENERAL, m_contentPanel );
        
        // The cluster tab appears only for non-cloud clients where cluster settings apply.
        // Otherwise clusterPanel stays null, and makeMin and okButtonActionPerformed check for
        // that.
        if(!isAwsDb && Utilities.isDbClusterSettingsApplicable(
                getContext(), 
                m_applicationNode.getApplicationData().getAppId())
                ) {
        	clusterPanel =new DbClusterPanel(getContext(), instanceData.getClusterSettings(),
        			m_applicationNode.getApplicationData().getAppId(), false);
        	tabbedPane.add(MySqlStringBank.Cluster_Settings,clusterPanel);
        }
        
        // controlPanel is kept so okButtonActionPerformed can call saveChanges before the instance
        // data is built.
        tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel = getActivityControlPanel(getContext(), true));
    }
   
    protected JPanel getContentPanel() { 
        return m_contentPanel ;
    }

    protected LayoutManager getLayoutForButtonHolder() { return new FlowLayout( FlowLayout.CENTER ) ; }
    
    //Panel Showing Server Properties
    protected JPanel getServerPropertiesPanel() {
        m_serverPropertiesPanel = new JPanel(new GridBagLayout());
        m_serverPropertiesPanel.setBorder(new TitledBorder(MySqlStringBank.Server_Properties.getI18n()));
        
        // Cloud clients get the instance combo, a read-only version and the endpoint port; all
        // others get a free-text server name.
        if(isAwsDb)
        {
        	// Instance Name
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Server_Name7.getI18n()),instanceCb}, true);
           
        	// Version
        	versionTf.setEditable(false);
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(StringBank.VERSION.getI18n()),versionTf}, true);
        	
        	// Port
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(ClientStringBank.Endpoint.getI18n()),awsPortTf}, true);
        
        }
        else
        {
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Server_Name7.getI18n()),m_serverNameValue}, true);
        }
        
        // The user row appears only for non-cloud 11-or-newer clients. The Windows row adds the
        // Change User button that sets m_password, while the Unix row offers the name field only.
        if(!isAwsDb && is110ORMoreClient) {
            if ( !m_isUnixOS ) {
                LayoutUtils.fillHorizontal(m_userNameValue) ;
                LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Mysql_NTUser.getI18n()),m_userNameValue,ChangeUserButton}, false);
            } else {
                       LayoutUtils.addRow(m_serverPropertiesPanel, new JSLabel(MySqlStringBank.Mysql_UnixUser.getI18n()),
                            m_userNameValue, true);            
            }
        }

        // auth properties
        authenticationPanel = new MySQLAuthenticationPanel(m_serverPropertiesPanel, instanceData, false, isAzureDb);
        
        if(!isAwsDb)
        {
        	LayoutUtils.fillHorizontal(binaryDirTf) ;
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Binary_Directory7.getI18n()),binaryDirTf,binDirBrowseButton}, false);
        
        	LayoutUtils.fillHorizontal(dataDirTf) ;
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Data_Directory7.getI18n()),dataDirTf,dataDirBrowseButton}, false);

        	// The archive log index row appears only where MySqlInstanceData says it applies; the
        	// field is still read in getInstanceDataObject either way.
        	if(MySqlInstanceData.isArchiveLogIndexApplicable(getContext(),m_applicationNode.getClientId())){
        		LayoutUtils.fillHorizontal(archiveLogIndexTf) ;
        		LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Archive_Log_Index_File7.getI18n()),archiveLogIndexTf,archiveLogBrowseButton}, false);
	        }

        	LayoutUtils.fillHorizontal(mySqlConfigConfigFileValue) ;
        	LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Config_File7.getI18n()),mySqlConfigConfigFileValue,mySqlConfigFileBrowseButton}, false);
	        
        	// Unix clients connect through a socket file and must fill it in (see makeMin); other
        	// clients get the TCP port field.
        	if (m_isUnixOS)
        	{
        		LayoutUtils.fillHorizontal(mySqlSocketFileValue) ;
        		LayoutUtils.addRow(m_serverPropertiesPanel, new JComponent[] {new JSLabel(MySqlStringBank.Socket_File7.getI18n()),mySqlSocketFileValue,mySqlSocketFileBrowseButton}, false);
        	}
	        else{
        		LayoutUtils.addRow(m_serverPropertiesPanel,new JSLabel(MySqlStringBank.Port.getI18n()),portTf);
	        }
        }
	   
        if(isHotBackupOptionApplicable) {
            No_lockCB.setVisible(false); // no-lock option is shown only for Enterprise Backup
            // Replaces the field built at declaration, so the listeners, layout and validation
            // below all refer to this new field.
            xtraBackupBinPath = FSTextField.getTextField(m_isUnixOS ? 19 : 0);
            ButtonGroup group = new ButtonGroup();
            group.add(enableEntBackupRB);
            group.add(enableXtraBackupRB);
            // The radio buttons share one path field, so selecting one swaps its label and error
            // text, and no-lock shows only for Enterprise Backup.
            enableXtraBackupRB.addItemListener(e -> {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    No_lockCB.setVisible(false);
                    hotBackupPathLabel.setText(MySqlStringBank.Xtra_Backup_Bin_Path.getI18n());
                    xtraBackupBinPath.setErrorString(MySqlStringBank.Xtra_Backup_Bin_Path_Error.getI18n());
                }
            });
            enableEntBackupRB.addItemListener(e -> {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    No_lockCB.setVisible(true);
                    hotBackupPathLabel.setText(MySqlStringBank.Enterprise_Backup_Bin_Path.getI18n());
                    xtraBackupBinPath.setErrorString(MySqlStringBank.Enterprise_Backup_Bin_Path_Error.getI18n());
                }
            });
            LayoutUtils.fillHorizontal(xtraBackupBinPath);
            // Starts with the XtraBackup error text to match the XtraBackup label set at
            // declaration.
            xtraBackupBinPath.setErrorString(MySqlStringBank.Xtra_Backup_Bin_Path_Error.getI18n());
            // browse source 5: hot backup binary path
            xtraBackupBinBrowseButton = new JButton(new BrowseAction(MySqlStringBank.Browsing_for_XtraBackup_bin.getI18n(),
                    5));
            
            TogglePanel hotBackupPanel = new TogglePanel(enableHotBackupCB);
            LayoutUtils.fillHorizontal(xtraBackupBinPath);
            LayoutUtils.addRow(hotBackupPanel,enableXtraBackupRB,enableEntBackupRB,true);
            LayoutUtils.addRow(hotBackupPanel, new JComponent[] { hotBackupPathLabel, xtraBackupBinPath, xtraBackupBinBrowseButton }, false);
            LayoutUtils.addRow(hotBackupPanel, No_lockCB,false);
            LayoutUtils.fillRemaining(hotBackupPanel);
            LayoutUtils.addRow(m_serverPropertiesPanel,hotBackupPanel,true);
        }

		// SSL options are added for every client type and are checked and saved through sslPanel.
		sslPanel = new MySQLSSLOptionsPanel(getContext(), instanceData);
        LayoutUtils.addRowWithoutInsets(m_serverPropertiesPanel, sslPanel, true);

        LayoutUtils.fillRemaining(m_serverPropertiesPanel);
        return m_serverPropertiesPanel ;
    }
    
    //panel for Storage Policy selection
    protected JPanel getLogBackupPropertiesPanel()
	{
		m_logBackupPanel = new JPanel(new GridBagLayout());
		m_logBackupPanel.setBorder(new TitledBorder(StringBank.STORAGE_DEVICE.getI18n()));
		
		// The command storage row depends on the same client check used in makeMin and
		// getInstanceDataObject; cloud clients label it as the data storage policy.
		if(isCommandLineSPApplicable())
	        {
			LayoutUtils.addRow(m_logBackupPanel , new JSLabel(isAwsDb ? ((StringBank.DATA_STORAGE_POLICY_1).getI18n() ) :((MySqlStringBank.Command_Backup_Storage_Policy7).getI18n() )),
					cmbCommandSP,true);
		}
		// There is no log storage row for cloud clients, so getInstanceDataObject sends a null log
		// policy for them.
		if(!isAwsDb)
        {
			LayoutUtils.addRow(m_logBackupPanel, new JSLabel(MySqlStringBank.Log_Backup_Storage_Policy7.getI18n()),
					cmbArchLogSP, true);
        }
		LayoutUtils.fillRemaining(m_logBackupPanel);
	
		return m_logBackupPanel;
	}   

    //to determine whether Command Line Storage Policy is applicable or not 
    private boolean isCommandLineSPApplicable()
    {
    	// Queries the client version on every call rather than reusing is110ORMoreClient.
    	return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(m_applicationNode.getClientId());
        
    }
    
   
    //This method tests whether required fields are entered by user in properties panel
    private boolean makeMin() {
    	
    	// Checks run in a fixed order, and the first failure returns false after showing a message
    	// or focusing the bad field. Every check must pass before the flag is set to true.
    	boolean isUserInputValid = false;
	        if (isAwsDb) {
	        	// While the combo still shows the loading placeholder, that entry counts as no
	        	// selection.
	        	if(instanceCb.getSelectedItem() == null || instanceCb.getSelectedItem().equals(StringBank.LOADING_DOTS.getI18n()))  {
		                Utilities.showErrorMessage(this,MySqlStringBank.You_need_to_select_server_name.getI18n());
		                return isUserInputValid;
	        		}
        	}
        	
        	else if (m_serverNameValue.getText() == null || m_serverNameValue.getText().length() == 0){
                Utilities.showErrorMessage(this,MySqlStringBank.You_need_to_enter_server_name6.getI18n());
                return isUserInputValid;
        	}
        	
        	// auth fields validation
        	if (!authenticationPanel.isUserInputValid(this))
     			return isUserInputValid;

        	if (!isAwsDb) {	         			
         		if (binaryDirTf.getText() == null || binaryDirTf.getText().length() == 0) {
         			Utilities.showErrorMessage(this,MySqlStringBank.You_need_to_enter_binary_directory.getI18n());
         			return isUserInputValid;
         		}
         		
         		if (dataDirTf.getText() == null ||dataDirTf.getText().length() == 0) {
         			Utilities.showErrorMessage(this,MySqlStringBank.You_need_to_enter_log_directory.getI18n());
         			return isUserInputValid;
         		}
         	}
        
        	// On Unix an empty socket-file path is rejected.
        	if(m_isUnixOS && mySqlSocketFileValue.getText().isEmpty()) {
                Utilities.showErrorMessage(this,MySqlStringBank.You_need_to_enter_socket_directory.getI18n());
                return isUserInputValid;
        	}
        
        	// FSTextField.getPath returning null marks the shared binary path as invalid for
        	// whichever backup type is selected; the field gets focus and no message is shown
        	// here.
        	if (isHotBackupOptionApplicable) {
                if (enableXtraBackupRB.isEnabled() && enableXtraBackupRB.isSelected() && 
                        (xtraBackupBinPath.getPath() == null)) {
                    xtraBackupBinPath.requestFocus();
                    return isUserInputValid;
                }
                if (enableEntBackupRB.isEnabled() && enableEntBackupRB.isSelected() && 
                		(xtraBackupBinPath.getPath() == null)) {
                	xtraBackupBinPath.requestFocus();
                    return isUserInputValid;
                }
            }
            if (!sslCaPath.getText().isEmpty() &&
            		sslCaPath.getPath() == null)
            {
                sslCaPath.requestFocus();
                return isUserInputValid;
            }
            
            if (sslPanel != null && !sslPanel.isUserInputValid())
            	return isUserInputValid;
	        // These storage checks match the rows built in getLogBackupPropertiesPanel, so
	        // getDefaultIStoragePolicy and getCommandStoragePolicy can cast the selection without
	        // a null check.
	        if (!isAwsDb) {
				if (cmbArchLogSP.getSelectedItem() == null) {
					Utilities.showErrorMessage(this, MySqlStringBank.Please_select_Log_Storage_Policy.getI18n());
					return isUserInputValid;
				}
			}
			if (isCommandLineSPApplicable()) {
				if (cmbCommandSP.getSelectedItem() == null) {
					String message = isAwsDb ? SqlStringBank.You_need_to_select_data_storage_policy6.getI18n()
							: MySqlStringBank.Please_select_Command_Storage_Policy.getI18n();
					Utilities.showErrorMessage(this, message);
					return isUserInputValid;
				}
			}

			if (clusterPanel != null && !clusterPanel.isUserInputValid())
				return isUserInputValid;

			isUserInputValid = true;
    	
    	return isUserInputValid;
    }

    
   public IdNameItem getDefaultIStoragePolicy() {
    	// Expects a selection, which makeMin ensures for non-cloud clients, the only callers of
    	// this path.
    	return ((CommNetTreeNode)cmbArchLogSP.getSelectedItem()).getIdNameItem();
       
    }
   
   public IdNameItem getCommandStoragePolicy() {
	   IdNameItem commanLineSP = null;
	   // Called only when isCommandLineSPApplicable is true, where makeMin has rejected an empty
	   // selection.
	   commanLineSP = ((CommNetTreeNode) cmbCommandSP.getSelectedItem()).getIdNameItem();
	   return commanLineSP;
	}
   
   public MySqlInstanceData getInstanceDataObject()
    {
	   // The name comes from the combo for cloud clients and from the text field otherwise, and is
	   // trimmed in both cases.
	   String instanceName = isAwsDb ? instanceCb.getSelectedItem().toString().trim():m_serverNameValue.getText().trim();
	   
	   instanceData.getAppId().setInstanceName(instanceName);

	   // auth properties update
	   authenticationPanel.updateData(instanceData);
	   
       // The user name is wrapped with id 0, even when the row was never shown and the field is
       // empty.
       instanceData.setUserName(new IdNameItem(0,m_userNameValue.getText())) ;
       if (m_password != null && m_password.length() != 0) {
        	instanceData.setPassword(m_password) ;
       } else {
        	instanceData.setPassword(null);
       }
       
       instanceData.setBinaryDir(binaryDirTf.getText());
       instanceData.setDataDir(dataDirTf.getText()) ;
       instanceData.setArchiveLogIndexFile(archiveLogIndexTf.getPath()) ;

       // An empty config path is sent as a StringPath of two empty strings, not as null.
       if (!mySqlConfigConfigFileValue.getText().isEmpty()) {
	       instanceData.setMySqlConfigFilePath(mySqlConfigConfigFileValue.getPath());
        } else {
        	instanceData.setMySqlConfigFilePath(new StringPath(UTF8String.emptyString,UTF8String.emptyString)) ;         
        }

       // Non-cloud clients send a socket path (Unix) or port (other), while cloud clients send the
       // endpoint port and the version from the instance combo.
       if(!isAwsDb)
    	{   
    	   if (m_isUnixOS) {
    		   instanceData.setMySqlsocketFilePath(mySqlSocketFileValue.getText()) ;
    	   }
    	   else {
	    	   instanceData.setPort(portTf.getText());
	       }
       }
       else
       {
    	   instanceData.setPort(awsPortTf.getText());
           instanceData.setVersion(versionTf.getText());
       }
       instanceData.setIsUnixOS(m_isUnixOS) ;
       
     // The log backup policy is sent only for non-cloud clients and explicitly cleared for cloud
     // clients.
     if(!isAwsDb)
       {
         instanceData.setLogBackupStoragePolicy(getDefaultIStoragePolicy());
       }
       
       else {
    	   instanceData.setLogBackupStoragePolicy(null);
       }
  
       if (!sslCaPath.getText().isEmpty()) {
	       instanceData.setMySqlSSLCa(sslCaPath.getPath());
       } else {
	       instanceData.setMySqlSSLCa(null);
       }
       
	   // When the check fails, the command policy is not touched and keeps whatever instanceData
	   // already held.
	   if(isCommandLineSPApplicable())
       {
	    		instanceData.setCommandStoragePolicy(getCommandStoragePolicy()) ; 
       }
	   // The same fixed option value is sent on every create request.
	   int instanceOptions = 0x00000001;
       if (isHotBackupOptionApplicable) {
           // Both flags are stored, but only the selected type's binary path is saved. No-lock is
           // saved only for Enterprise Backup; if neither radio is selected, no path is written.
           boolean enableXtraBackup = enableXtraBackupRB.isEnabled() && enableXtraBackupRB.isSelected();
           boolean enableEntBackup = enableEntBackupRB.isEnabled() && enableEntBackupRB.isSelected();
           instanceData.setEnableXtraBackup(enableXtraBackup);
           instanceData.setEnableMEB(enableEntBackup);
           if (enableXtraBackupRB.isSelected()) {
               instanceData.setXtraBackupBinPath(xtraBackupBinPath.getText()); 
           } else if (enableEntBackupRB.isSelected())  {
               instanceData.setMebBinaryPath(xtraBackupBinPath.getText());
               instanceData.setEnableNoLocking(No_lockCB.isSelected());
           }
       }

	   if (sslPanel != null)
		   sslPanel.updateData(instanceData);

       instanceData.setInstanceOptions(instanceOptions);
       // entityActivityControl has already been updated by controlPanel.saveChanges in
       // okButtonActionPerformed.
       instanceData.setActivityControl(entityActivityControl);
        return instanceData;
    }
    
    @Override
	public void okButtonActionPerformed(ActionEvent evt)
	{
    	// The order matters: validate, save activity control and cluster edits into shared state,
    	// then build and send. On a failed send the dialog stays open with its input intact.
    	if(!makeMin()) {
    		return;
    	}
    	controlPanel.saveChanges();
    	if (clusterPanel != null)
    		clusterPanel.updateCVTask();
    	if(sendInstanceCreationMessage(getInstanceDataObject())) {
    		super.okButtonActionPerformed(evt);
    		// The node is refreshed only after a successful create and after the superclass OK
    		// handling.
    		m_applicationNode.gumRefresh();
    	}
   	}

    public synchronized boolean sendInstanceCreationMessage(MySqlInstanceData mySqlInstance)
	{
		CreateInstanceRequest request  =  new CreateInstanceRequest() ;
		// The shared converter from the property dialog builds the request payload; only this
		// caller adds the cloud engine type.
		InstanceInformation instanceInfo = MySqlInstancePropertyDialog.getInstanceInfoFromInstanceData(
				getContext(), mySqlInstance, true);
		if(isAwsDb)
			instanceInfo.setDbEngine(getEngineType());
		request.setInstanceProperties(instanceInfo);
		CreateInstanceResponse response = new CreateInstanceResponse();
		try
		{
			 // A RemoteException is shown to the user and returns false, so no partial success is
			 // reported.
			 response = (CreateInstanceResponse) XMLServerObject.getInstance(getContext()).requestServer(request);
		
		}catch (RemoteException e1)
		{
			Utilities.showErrorMessage(e1.getMessage());
			e1.printStackTrace();
			return false;
		}

		// Any non-zero code shows the server's error text.
		if(response.getResponse().getErrorCode() != 0) {
			Utilities.showErrorMessage(response.getResponse().getErrorString());
			// this error code is reported but the instance still counts as created
			if(response.getResponse().getErrorCode() != 0x0000115C)
				return false;
		}
		return true;

	}
    
    
    /**
     * Each Browse button holds its own action with a fixed source id and title; folderOnly is
     * never changed, so files can be chosen.
     */
    private class BrowseAction extends AbstractAction {
		private String title ;
		private int browseSourceId ;
	    boolean folderOnly = false;
		public BrowseAction( String title , int browseSourceId)
		{
			super(StringBank.BROWSE.getI18n() ) ; 			
			this.title = title ;	
			this.browseSourceId = browseSourceId ;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Recording the id first lets setSrcPath route the returned path to this button's
			// field.
			m_sourceIdForBrowse = browseSourceId ;
			// The shared hot backup button picks its title from the current radio choice; with
			// neither selected it keeps its last title.
			if(browseSourceId == 5) {
			    if(enableEntBackupRB.isSelected()) {
	                title = MySqlStringBank.Browsing_for_Enterprise_Backup_bin.getI18n();
			    } else if(enableXtraBackupRB.isSelected()) {
			        title = MySqlStringBank.Browsing_for_XtraBackup_bin.getI18n();
			    }
			}
			// The browse dialog runs against the client node that owns this application, looked up
			// by the application's client id.
			ClientNode client=((ClientNode)ClientsNode.instance(getContext()).getChildOfId( m_applicationNode.getApplicationData().getAppId().getClientId()));   			 
			// This dialog is passed as the BrowseString target, so the chosen path comes back
			// through setSrcPath.
			ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, MySqlCreateInstanceDialog.this,client,0,1025,0 ,title,folderOnly, m_isUnixOS ? 19 : 1) ;
			browseDialog.setVisible( true ) ;			
		}
	}

	public void setSrcPath(Object object)
	{
		String path = object.toString() ;	
		if(path == null) return ;
		
		// Routes the path by the id of the last Browse button pressed.
		switch(m_sourceIdForBrowse)
		{
			case BROWSE_BINDIR :
				binaryDirTf.setText(path);
				break ;
			case BROWSE_DATADIR :
				dataDirTf.setText(path);
				break ;
			case BROWSE_ARCHIVELOG:
				archiveLogIndexTf.setText(path);
				break;
			case BROWSE_MYSQL_CONFIG_FILE_PATH:
				mySqlConfigConfigFileValue.setText(path);
				break;
			case BROWSE_MYSQL_SOCKET_FILE_PATH:
				if(m_isUnixOS)
					mySqlSocketFileValue.setText(path);
				else
					portTf.setText(path);
				break;
			case 5: // hot backup binary path
                xtraBackupBinPath.setText(path);                    
                break ;
			case BROWSE_SSL_CA_PATH:
				sslCaPath.setText(path);
				break;
			// Unknown ids are ignored and no field changes.
			default: return ;
		}
	}
    
    public synchronized void update( Observable o, Object object )
    {
        // Handles only messages of type 9 with subtype 1024, and within them only items of type
        // 2051; other items are discarded.
        GUIMessageIterator iter =( GUIMessageIterator )object ;
        
        switch( iter.getType() )
        {
            case 9:
                try {
                    iter.getNoOfItems();
                    int subType = iter.getSubType();
                    Object[] args;
                    if(  subType == 1024 )
                    {
                        while( iter.next() )
                        {
                                int itemType=iter.getItemType();
                                iter.getItemSize();
                                if( itemType == 2051)
                                {
                                	// A response item resets the busy cursor and is logged before
                                	// its id is checked.
                                	resetFullBusyCursor();
                                	IdNameItem item=iter.getIdNameItem();
                                	args = new Object[]{"RESPONSE_ITEM id = " + item.getId() + " Name = " + item.getName()};
				                    Logger.instance().println(args);
                                	// Any id other than 1 is shown as an error with the item's
                                	// name, and handling stops there.
                                	if(item.getId() != 1) {
                                		Utilities.showErrorMessage( MySqlCreateInstanceDialog.this, item.getName() );
                                		return;
                                	}
                                	// The node refresh runs on its own thread while this dialog
                                	// disposes at once.
                                	new Thread(new Runnable() {
										public void run() {
											m_applicationNode.gumRefresh();  
										}
									}).start();
                                	MySqlCreateInstanceDialog.this.dispose();
                                }
                                else
                                    iter.discard();
                        }
                    }
                } catch ( Exception e ) {
                }
                break;
            default:
                break;
        }
    }
	@Override
	public IContext getContext() {
		// The context always comes from the application node, which is why the constructor can
		// call it before its own fields are set.
		return m_applicationNode.getContext();
	}
	
	@Override
    public String getDialogClassName()
    {
		// Cloud clients get an "RDS" prefix so their dialog class name differs from the
		// on-premises one.
		if (isAwsDb)
			return "RDS"+super.getDialogClassName();
		else
			return super.getDialogClassName();
    }
	
	@Override
	public GenericEntity getGenericEntity()
	{
		// Supplies the application node's entity for activity control.
		return m_applicationNode.getEntity();
	}
	
	@Override
	public EntityActivityControl getActivityControl()
	{
		// Returns the same object that getInstanceDataObject attaches to the request.
		return entityActivityControl;
	}

    public String getEngineType() {
        return engineType;
    }

	/**
	 * Called by the RDS listener when the selected instance's engine becomes known.
	 */
	public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

}
