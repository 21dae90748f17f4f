/*
 * Lets a user pick MediaAgents that do not yet have a path on a disk device and share a mount path
 * with them, choosing a share type, an access level per agent, and a local or network folder. The
 * constructors record the source node and then run init, which works out the share-type choices
 * from the existing device paths and agent OS types. It then builds the path panel, the share-type
 * combo and the agent table, in that order, and calls rejectChanges when no agent qualifies. On
 * OK, the checked rows and the path fields are validated, and each checked row becomes both a
 * DeviceControllerPathItem appended to devicePaths and an MMDevicePathInfo in devicePathInfoList.
 * From a storage pool that list goes straight to the server; otherwise the parent mount-path
 * dialog is told to reload its table.
 */
package telnerex.mediamanagement.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.mediamanagement.treenode.RPStoreLibraryNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.msgs.EVGui.MMDevicePathInfoReq;
import telnerex.msgs.EVGui.MMDevicePathInfoResp;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Also acts as the BrowsePath target through setSrcPath, which routes a chosen folder into the
 * local or network text field; its NetBrowseString methods supply no user name or password.
 */
public class DiskShareDialog extends PDialog implements BrowsePath, NetBrowseString {

	
	// Constants:
	
	// window size
	static final Dimension WINDOW_PREF_SIZE = new Dimension (500, 600);
	
	// Column definitions
	static final int SELECT_MA		= 0;
	/**
	 * Indices into each row vector, in the order initializeMediaAgentList builds it: checkbox,
	 * MediaAgentNode, version, OS name (index 3, which has no constant), then the access combo.
	 */
	static final int MEDIA_AGENT_COLUMN	= 1;
	static final int MA_VERSION = 2;
	/**
	 * The cell at this index starts as a per-row JComboBox, but it can also hold a plain item, so
	 * readers of this column handle both forms.
	 */
	static final int ACCESS_COLUMN = 4;
	// access flags for the entries of accessComboBox: read/write, read
	static int[] readWriteAccessTable = {6, 4};
    /**
     * Parallel to the entries of shareTypeComboBox, so the selected index maps to a share-type
     * flag; every table built in init has 0 (Regular) at index 0. It is static, so each init
     * overwrites it for all instances.
     */
    static int[] shareTypesTable;
	/**
	 * Acts only as the item template copied by duplicateComboBoxItems; index 0 maps to
	 * readWriteAccessTable[0] = 6 and index 1 to 4.
	 */
	static SComboBox accessComboBox = new SComboBox(new Object[]
		{
		DialogStringBank.Read26Write.getI18n(),
		DialogStringBank.Read.getI18n(),
		}, false);
	
	// components
	SComboBox shareTypeComboBox = null;
	/**
	 * BorderLayout holder: the share type goes NORTH, the agent table CENTER, and the path panel
	 * SOUTH only while validateHolderPanel decides it is needed.
	 */
	private JPanel holderPanel = new JPanel(new BorderLayout());
	private JPanel pathSelectionPanelHolder  = new JPanel (new GridBagLayout ());
	private JPanel tablePanelHolder = new JPanel(new GridBagLayout());
	/**
	 * Stays null when the dialog is opened from a storage pool; code that dereferences it is
	 * guarded by !isStoragePool or a null check.
	 */
	private MountPathNode mPathNode = null;
	private boolean isRPStore = false;
	/**
	 * Reset to null at the start of isDataValid and set only when validation reaches a usable
	 * path; insertSeletectRowsIntoShareTable copies it into every new controller when it is
	 * non-null.
	 */
	private String mountPath = null;
	// path selection components;
    private JRadioButton localPathRadionButton;
	private NameTextField localMountPathTextField;	
	private FSTextField networkMountPathTextField;	
    private JRadioButton networkPathRadionButton;    
    private NameTextField userNameTextField;
	private JPasswordField userPasswordTextField;            
	private JPasswordField userVerifyPasswordTextField; 

	// MediAgent Table components
	private  NTable table;
	private MyAbstractTableModel tableModel;
	/**
	 * Every candidate row built by initializeMediaAgentList. The table model holds a filtered
	 * subset of these same row vectors, so the access combo in a row is the same object in both
	 * places.
	 */
	private Vector<Object> shareMAList = new Vector<Object>();
	private GridBagConstraints constraints = new GridBagConstraints();
	private Dimension comboBoxPrefSize = new Dimension(150, 22);
	/**
	 * Null for the storage-pool constructor; the non-pool branch of
	 * insertSeletectRowsIntoShareTable casts it to DynamicMountPathDetailDialog.
	 */
	private JDialog parent  = null;
	/**
	 * Tracks whether pathSelectionPanelHolder is currently in holderPanel, so add and remove each
	 * run only once per change of state.
	 */
	private boolean didShowPathSelectionPanel = false;

    /** The OS TYPES. */
    public static String[] osTable=new String[]{StringBank.WINDOWS_1.getI18n(),
                                        StringBank.UNIX.getI18n(),
                                        StringBank.Netware.getI18n(),
                                        StringBank.LINUX.getI18n()};

    /** The app types. */
    public static int[] appType = new int[]{1,
                                        19,
                                        12,
                                        29};

    /**
     * Rebuilt on every OK: one MMDevicePathInfo per checked row, read by the caller through
     * getDevicePathInfoList or sent by sendToServer.
     */
    Vector devicePathInfoList = new Vector();
    /**
     * Model row indices of the checked rows, and count is their total; both are refreshed only by
     * getSelectedMediaAgentRows, so readers call it first.
     */
    Vector selectedRows = new Vector();
    
    //state variables
    boolean isCloudLib = false;
    int count = 0;
    /**
     * Holds the caller's vector, not a copy, so controllers appended on OK are visible to whoever
     * passed it in.
     */
    Vector devicePaths = new Vector();
    /**
     * The first UNC path found in devicePaths, or "" when none exists; it decides whether the
     * network radio is re-selected after a table click.
     */
    String location = null;
    String uncPathUserName = null;
    //table data storage variables
    private boolean isEmptyTable = true; // if no new MediaAgent, empty table.
    
    //Special treatment needed for Share Path(s) dialog if called from Storage Pool node
    private boolean isStoragePool = false;
    /**
     * Device id used in requests for storage-pool and RPStore cases; regular libraries read it
     * from mPathNode instead.
     */
    private int deviceId = 0;
    MountPathEntity mountPathEntity = null;
    MagneticLibraryNode magLib = null;

    /*
     * UserCredential Stuff
     */
    private boolean showSavedUserCredentials = false;
    /**
     * Saved-credential picker. It is shown in place of the typed user/password fields only when
     * showSavedUserCredentials is true.
     */
    private UserCredentialComboPanel userCredentialComboPanel ;
    private UserCredentialComponentsSupplier userCredentialComponents;
        
    
    /**
     * Constructor
     */
    public DiskShareDialog(StoragePoolNode spoolNode) {
    
    	// Storage-pool entry: the device id, paths, mount path and library all come from the pool
    	// node, and mPathNode and parent stay null.
    	super(spoolNode.getContext());
    	isStoragePool = true;
    	deviceId = spoolNode.getDeviceId();
    	devicePaths = spoolNode.getOriginalDevicePaths();
    	mountPathEntity = spoolNode.getMountPath();
    	magLib = spoolNode.getMagneticLib();
    	this.init();
    }
    
    public DiskShareDialog(JDialog parentDialog , MountPathNode node, Vector devicePaths, IContext context) {
    	
        // Modal child of parentDialog; a null node leaves isRPStore false and deviceId at 0.
        super(context,parentDialog,true);
        
        parent = parentDialog;
        
        // store input parameters
        this.mPathNode = node;
        
        this.devicePaths = devicePaths;
   	
        if (node != null) {
            if (node.getRPStoreLibraryNode() instanceof RPStoreLibraryNode) {
            	isRPStore = true;
            	// RPStore libraries take the device id here because
            	// insertSeletectRowsIntoShareTable uses deviceId, not mPathNode, whenever
            	// isRPStore is set.
            	deviceId = node.getSharedMountPathData().getDeviceAliasName().getId();
            }
        }
        this.init();
    }

    /**
     * Runs from both constructors after their fields are set. It fixes the share-type options,
     * computes isCloudLib, builds the UI and packs, or rejects the dialog when the agent table
     * comes out empty.
     */
    void init() {

        CredentialInfo data = new CredentialInfo();
        // The credential info is marked as coming from the credential manager, and the combo panel
        // shares the info object held by userCredentialComponents.
        data.setFromCredentialManager(true);

        userCredentialComboPanel = new UserCredentialComboPanel(data);

        userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
        // This flag chooses between the saved-credential combo and the typed user/password fields
        // in the network path panel, and it steers validation and request building.
        showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
        userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
        
        // DD Boost storage uses storage array account credentials.
        if((isStoragePool && magLib != null && magLib.isDDBoostStorageType()) || (mPathNode != null && mPathNode.getLibraryNode() != null && mPathNode.getLibraryNode().isDDBoostStorageType())) {
            // Only the initial credential type changes for DD Boost libraries; the panel itself is
            // built the same way.
            userCredentialComponents.setInitialCredentialType(CredentialType.STORAGE_ARRAY_ACCOUNT);
            
        }
        
    	/*
    	 * Share type depends on the Share Paths information in the table.
    	 */
    	for (Object obj : devicePaths) {
    		// Entries that are not DeviceControllerPathItem are skipped, so a vector holding other
    		// objects cannot break the cast below.
    		if (!(obj instanceof DeviceControllerPathItem)) {
                continue;
            }
    		DeviceControllerPathItem pathInfo = (DeviceControllerPathItem)obj;
    		// The agent is looked up by id in the MediaAgents tree; an id not found there gives
    		// null and falls through to the else branch.
    		MediaAgentNode ma = MediaAgentsNode.instance(this.getContext()).getMediaAgentForId(pathInfo.MAClientId);
    		// Older MediaAgents only support regular shares.
    		if (ma != null && ma.getVersionID() < 16) {
    			// One agent below version 16 is enough to limit every choice to Regular, and the
    			// break ends the scan.
    			shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n()},false);
    		    shareTypesTable = new int[]{0};
    			break;
    		}
    		else {
    			// No break in the pool branch, so a later path whose agent is below version 16
    			// still replaces these choices with Regular only.
    			if (isStoragePool) {
    				shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.Use_Default_Upload_Option.getI18n()},false);
    			    shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS};
    			}
    			else {
    				// Outside pools, the first existing path that already carries a data-server
    				// access bit fixes the choice to Regular plus that one data-server type; paths
    				// without such bits let the scan continue.
    				if ((pathInfo.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS) !=0) {
    					shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_IP.getI18n()},false);
    					shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS}; 
    	    			break;
    				}
    				else if ((pathInfo.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS) !=0) {
    					shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_FC.getI18n()},false);
    					shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS}; 
    	    			break;
    				}
    				else if ((pathInfo.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS) !=0 ) {
    					shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_iSCSI.getI18n()},false); 
    					shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS}; 
    	    			break;
    				}
    			}
    		}
    	}
    	
    	// Still null when there are no usable paths, or, outside pools, when no path carried a
    	// data-server bit; a second pass then chooses by agent OS.
    	if(shareTypeComboBox == null){
	    	if(RuntimeContext.instance().isShowStoragePool()){
	    		for (Object obj : devicePaths) {
	        		if (!(obj instanceof DeviceControllerPathItem)) {
	                    continue;
	                }
	        		DeviceControllerPathItem pathInfo = (DeviceControllerPathItem)obj;
	        		MediaAgentNode ma = MediaAgentsNode.instance(this.getContext()).getMediaAgentForId(pathInfo.MAClientId);
	        		if (ma == null)
	        			continue;    		
	        		// Unix MediaAgents other than Linux support FC and iSCSI data servers only.
	        		if (GUIMessage.isUnixOS(ma.getOSType().getId())) {
        				// Linux also passes isUnixOS, so it is excluded here; only other Unix
        				// agents narrow the list to Regular, FC and iSCSI.
        				if(!GUIMessage.isLinuxOS(ma.getOSType().getId())) {
        					shareTypeComboBox  = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_FC.getI18n(), DialogStringBank.DATA_SERVER_iSCSI.getI18n()},false);
        					shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS, DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS}; 
        	    			break;
        				}
        			}
	        			
	        	}
	    		// No non-Linux Unix agent was found: pools get Regular plus the automatic upload
	    		// option, and other libraries get all four types.
	    		if(shareTypeComboBox == null){
		    		if (isStoragePool) {
		    			shareTypeComboBox = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.Use_Default_Upload_Option.getI18n()},false);
		    			shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS};
		    		}
		    		else {
		    			shareTypeComboBox = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_IP.getI18n(), DialogStringBank.DATA_SERVER_FC.getI18n(), DialogStringBank.DATA_SERVER_iSCSI.getI18n()},false);
		    			shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS, DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS, DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS};
		    		}
	    		}
		    }
		    else {
		    	// Without the storage-pool display setting, the IP data-server option is never
		    	// offered.
		    	shareTypeComboBox = new SComboBox(new Object[]{DialogStringBank.Regular.getI18n(), DialogStringBank.DATA_SERVER_FC.getI18n(), DialogStringBank.DATA_SERVER_iSCSI.getI18n()},false);
				shareTypesTable = new int[]{0, DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS, DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS}; 
		    }
    	}

    	// Cloud and DD Boost libraries both count as cloud here; for them the share-type combo is
    	// disabled and the path panel is never shown.
    	if (isStoragePool && magLib != null) {
    		isCloudLib = magLib.isCloudStorage() || magLib.isDDBoostStorageType();
        }
        else if (mPathNode.getLibraryNode() != null) {
            isCloudLib =  mPathNode.getLibraryNode().isCloudStorage() || mPathNode.getLibraryNode().isDDBoostStorageType();
        }

    	setTitle(StringBank.share_mount_path);
    	JPanel topPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRowNoFillLeftAligned(topPanel, new JSLabel(DialogStringBank.Share_Type1.getI18n()), shareTypeComboBox);
    	holderPanel.add(topPanel,BorderLayout.NORTH);
    	holderPanel.add(tablePanelHolder,BorderLayout.CENTER);
    	holderPanel.setPreferredSize( this.WINDOW_PREF_SIZE );
        // The whole holder is wrapped in a scroll pane so the fixed preferred size of 500x600 can
        // scroll on small screens.
        super.add(new JScrollPane(holderPanel));

        // initialize panels
        initPathSelectionPanel( pathSelectionPanelHolder );
        // The path panel must exist before this call, because validateHolderPanel may insert it at
        // once.
        initShareTypeComboBox(shareTypeComboBox);
        initTableMediaAgentSelection(tablePanelHolder);
        // With no qualifying agent the dialog is rejected before pack; the error message has
        // already been shown by initTableMediaAgentSelection.
        if (isEmptyTable() == true){
        	rejectChanges(this);
        	return;        	
        }
    	this.pack();
    }

    /**
     * Sets the default selection and only then attaches the listener, so that setting does not
     * trigger updateMediaAgentlist before the table exists.
     */
    void initShareTypeComboBox(SComboBox shareTypeComboBox) {
    	
    	shareTypeComboBox.setPreferredSize(comboBoxPrefSize);

    	// Example: in a non-cloud pool with the items {Regular, Use_Default_Upload_Option}, index
    	// 1 is chosen, so the path panel stays hidden.
    	if (isStoragePool && !isCloudLib) {
    		if(shareTypeComboBox.getModel().getSize() > 1){
    			// Storage pools default to the second share type
    			shareTypeComboBox.setSelectedIndex(1);
    		} 
    		
    	}
    	else {
    		shareTypeComboBox.setSelectedIndex(0);    		
    	}
    	shareTypeComboBox.setEnabled(!isCloudLib);
    	// Each later change refilters the table and shows or hides the path panel.
    	shareTypeComboBox.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent ae) {
    			updateMediaAgentlist();
    		}
    	});
    	validateHolderPanel();
	}

    /**
     * Refilters the table for the current share type and flags it as empty when no agent remains;
     * the dialog stays open either way.
     */
    private void updateMediaAgentlist() {
    	Vector shareMediaAgentList = getMediaAgentlist();
    	if (shareMediaAgentList.size() == 0)
    		setEmptyTable(true);		
    	
    	validateHolderPanel();
	}

    /**
     * Clears the model and re-adds rows from shareMAList. It also resets each added row's access
     * combo: Read (index 1) for data-server types, Read/Write (index 0) for Regular.
     */
    private Vector getMediaAgentlist() {
    	
    	((MyAbstractTableModel) table.getModel()).removeAllRows();

    	// Any non-Regular share type keeps only agents at version 16 or above, matching the
    	// version limit used in init.
    	if (shareTypesTable[shareTypeComboBox.getSelectedIndex()] != 0){
    		for (int i=0; i<shareMAList.size(); i++){
    			if ((((MediaAgentNode)(((Vector)shareMAList.get(i)).get(MEDIA_AGENT_COLUMN))).getVersionID() >=16)){
    				((MyAbstractTableModel) table.getModel()).addRow((Vector)shareMAList.get(i));    		
        			((JComboBox)(( Vector) shareMAList.get(i)).get(ACCESS_COLUMN)).setSelectedIndex(1);
    			}
    		}
    	}
    	else {
    		// Regular accepts every candidate agent.
    		for (int i=0; i<shareMAList.size(); i++){
    			((MyAbstractTableModel) table.getModel()).addRow((Vector)shareMAList.get(i));
    			((JComboBox)(( Vector) shareMAList.get(i)).get(ACCESS_COLUMN)).setSelectedIndex(0);    			
    		}
    	}
    	
    	// Returns the model's own data vector, not a copy, so initTableMediaAgentSelection later
    	// sets that same vector back as data.
    	return ((MyAbstractTableModel) table.getModel()).getDataVector();
	}

	/**
	 * Shows the path panel only for Regular (index 0) on non-cloud libraries, and calls validate
	 * only when the panel is actually added or removed.
	 */
	private void validateHolderPanel() {
        if ((shareTypeComboBox.getSelectedIndex() == 0) &&  !isCloudLib) {
			if (didShowPathSelectionPanel == false) {
		        holderPanel.add(pathSelectionPanelHolder, BorderLayout.SOUTH);
		        didShowPathSelectionPanel = true;
		        holderPanel.validate();
			}
		}
        else {
			if (didShowPathSelectionPanel == true) {
				holderPanel.remove(pathSelectionPanelHolder);
				didShowPathSelectionPanel = false;
				holderPanel.validate();
			}
		}
	}

	/**
	 * Builds the local and network path sections inside the given panel. The network section shows
	 * either the saved-credential combo or typed fields, depending on showSavedUserCredentials.
	 */
	void initPathSelectionPanel (JPanel panel) {
	
        // initialize text fields
        userNameTextField = new NameTextField( 25 );
        userPasswordTextField     = new JPasswordField( 25 ); 
        userVerifyPasswordTextField = new JPasswordField( 25 );
    
        // local path components
        localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(),true);
        // Each TogglePanel is built around its radio button; the ButtonGroup below ensures only
        // one of the two is selected at a time.
        TogglePanel lp = new TogglePanel(localPathRadionButton);
            
        // network path components
        networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
        TogglePanel np = new TogglePanel(networkPathRadionButton);
        
        // browse buttons
        JButton lbutton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
        JButton nbutton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
    
        
        lp.setLayout(new GridBagLayout());
        np.setLayout(new GridBagLayout());
        
        lbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onBrowse();
            }
        });
        nbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				// When credentials are typed, browsing a network folder first requires a user
				// name, a non-blank password and a matching confirmation, the same checks
				// isDataValid makes.
				if( showSavedUserCredentials == false ) {
					if( userNameTextField.getText( ).length( ) <= 0 ) {
						Utilities.showErrorMessage(DiskShareDialog.this,StringBank.PLEASE_ENTER_USER_NAME_1.getI18n( ) );
						userNameTextField.requestFocus( );
						return;
					}
					String pwd1 =  new String(userPasswordTextField.getPassword());
					String pwd2 =  new String(userVerifyPasswordTextField.getPassword());
					if (pwd1.trim().length() == 0) {
						//password cannot be empty string
						Utilities.showErrorMessage(DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n());
						return;
					}
					if( !pwd1.equals( pwd2 ) ) {
						Utilities.showErrorMessage(DiskShareDialog.this,StringBank.THE_PASSWORD_ENTRIES_1.getI18n() );
						return;
					}           
				}
                onBrowse();
            }
        });
    
        
        // button group
        ButtonGroup bg = new ButtonGroup();
        // localPathRadionButton was created selected, but the last line of this method selects the
        // network button, so network is the starting choice.
        bg.add(localPathRadionButton);
        bg.add(networkPathRadionButton);    
    
        // local path components
        localMountPathTextField = new NameTextField(25);
		// The local path is capped at 512 characters.
		localMountPathTextField.setMaximumChars(512);
		LayoutUtils.fillHorizontal(localMountPathTextField);
		
        LayoutUtils.addRow(lp,   new JComponent[] {new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n()), localMountPathTextField, lbutton },10,true);
		
        // network path components
		networkMountPathTextField = FSTextField.getTextField(1);

        // When saved credentials are in use, the combo is filled from the credential manager list
        // for the type held in userCredentialComponents.
        if (showSavedUserCredentials) {
	        
	        LayoutUtils.addRow(np, new JComponent[] {new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel },10,true);
				/*
                 * If we need the userCredentials of a MediaAgent then They should be populated in the options of UserCredentialManagerPanel.
                 */
                UserCredentialsManagerServiceProvider.populateData(this, getContext(),
                        userCredentialComponents.getDataPopulator(), 
                        ListPropertyLevels.ListOnly , 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());

        }
        else {
	        LayoutUtils.addRow(np, new JSLabel(StringBank.CONNECT_AS_1.getI18n()),userNameTextField,true);
	        LayoutUtils.addRow(np, new JSLabel(StringBank.PASSWORD.getI18n()),userPasswordTextField,true);
	        LayoutUtils.addRow(np, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()),userVerifyPasswordTextField,true);
	        
        }
		LayoutUtils.fillHorizontal(networkMountPathTextField);

	
        LayoutUtils.addRow(np,   new JComponent[] {new JSLabel(CvmmInstStringBank.Folder7.getI18n()), networkMountPathTextField, nbutton },10,true);

        // add components
        LayoutUtils.addRow(panel, lp);
        LayoutUtils.addRow(panel, np);
        LayoutUtils.fillRemaining(panel);
    
        // set selection state
		// Check all data controller paths to identify a UNC path and display it
		// in the panel.
		location = getUNCMountPath(devicePaths);
		// An existing UNC path and its user are shown so that additional agents can reuse them.
		if(!location.equalsIgnoreCase("")) { 	
			networkMountPathTextField.setText(location);
			userNameTextField.setText(uncPathUserName);
		}
		networkPathRadionButton.setSelected(true);
	}
	
	/**
	 * Builds the five-column agent table from the candidate rows. On an empty result it shows an
	 * error and returns before setting widths, renderers or listeners.
	 */
	void initTableMediaAgentSelection (JPanel panel) {

        // initialize table
        Vector columnNames = new Vector();

        columnNames.add(MediamanagementStringBank.Select.getI18n());
        columnNames.add(StringBank.MEDIAAGENT_NAME_1.getI18n());
        columnNames.add(StringBank.VERSION.getI18n());
        columnNames.add(DialogStringBank.OS.getI18n());
        columnNames.add(DialogStringBank.Access.getI18n());

        // The model starts with zero rows; getMediaAgentlist fills it before setDataVector below.
        tableModel = new MyAbstractTableModel(columnNames, 0);
        table = new NTable(tableModel);
        Class[] columnClasses = {
            Boolean.class,MediaAgentNode.class,String.class,String.class,JComboBox.class
        };
        
        // Must run before getMediaAgentlist, which reads shareMAList.
        initializeMediaAgentList();
        Vector rowData = getMediaAgentlist();

        // check if no items in the table
        if (rowData.isEmpty()) {
            // init reads this flag right after this call and rejects the dialog.
            setEmptyTable(true);
            Utilities.showErrorMessage(this,MediamanagementStringBank.No_MediaAgets_For_Share.getI18n());
            return;
        }
        else
            setEmptyTable(false);

        tableModel.setDataVector(rowData,columnNames);

        // set cell attributes
        int[] selected = {SELECT_MA, ACCESS_COLUMN};

        // set column widths
        TableColumn tc = (TableColumn) table.getTable().getColumnModel().getColumn(SELECT_MA);
        tc.setPreferredWidth(40);
        tc.setMaxWidth(50);

        tc = (TableColumn) table.getTable().getColumnModel().getColumn(MA_VERSION);
        tc.setPreferredWidth(60);
        tc.setMaxWidth(90);

        tableModel.setColumnClassArray(columnClasses);
        // Only the checkbox and access columns can be edited; the name, version and OS columns are
        // read-only.
        tableModel.setEditableColumns(selected);

        table.setPreferredSize(new Dimension(350, 250));
        table.setMaximumSize(new Dimension(400, 250));
        table.setMinimumSize(new Dimension(300, 250));
        
        // Renderers and the editor are looked up by localized column header, so they depend on the
        // same strings used in columnNames.
        table.setColumnRenderer(DialogStringBank.Access.getI18n(), new ComboTableCellRenderer());
        table.setColumnRenderer(StringBank.MEDIAAGENT_NAME_1.getI18n(), new MediaAgentDisplayCellRenderer());
        table.setColumnEditor(DialogStringBank.Access.getI18n(), new ComboTableCellEditor(accessComboBox));
        table.getTable().getColumn(DialogStringBank.Access.getI18n()).setPreferredWidth(25);
        
        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Recomputes the common OS of the checked rows after each click, so the network option
        // tracks the selection.
        table.getTable().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (table.getTable() != null) {
					// A common non-Windows OS (1 to 3) forces a local path. A result of -1
					// (nothing checked or mixed OS) and 0 (Windows) both re-enable the network
					// option.
					if (getSelectedMediaAgentOSType() > 0 ) {
						networkPathRadionButton.setEnabled(false);			
						networkPathRadionButton.setSelected(false);
						localPathRadionButton.setSelected(true);
					}
					else {
						networkPathRadionButton.setEnabled(true);
						// Network is re-selected only when an existing UNC path is known;
						// otherwise the current radio choice is kept.
						if (!location.equalsIgnoreCase("")) {
							networkPathRadionButton.setSelected(true);
						}
					}
				}
				table.getTable().setRowSelectionAllowed(true);

			}
		});
		
		panel.add(new JScrollPane(table),Utilities.getConstraints(constraints,0,1,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,15,10,15)));
	}
	
	/**
	 * Shows the access cell as a combo: a stored JComboBox is returned as is, and any other value
	 * gets a fresh combo of the access items with that value selected.
	 */
	class ComboTableCellRenderer extends DefaultTableCellRenderer {
		SComboBox comboBox = accessComboBox;
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			if (value instanceof JComboBox)
				return (JComboBox)value;
			JComboBox cb = new JComboBox(duplicateComboBoxItems(comboBox));
			cb.setSelectedItem(value);
			return cb;
		}
	}

	/**
	 * Shows the client display name when Utilities.useClientDisplayName is on; otherwise the
	 * default renderer shows the node's string form.
	 */
	class MediaAgentDisplayCellRenderer extends DefaultTableCellRenderer {
		SComboBox comboBox = accessComboBox;
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (value instanceof MediaAgentNode && Utilities.useClientDisplayName())
				return new JSLabel(  ((MediaAgentNode) value).getClientDisplayName());
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
		}
	}
	
	/**
	 * The editor gets its own copy of the access items, so editing a cell does not share a model
	 * with the template or with any row's combo.
	 */
	class ComboTableCellEditor extends DefaultCellEditor {
		public ComboTableCellEditor(SComboBox comboBox) {
			super(new JComboBox(duplicateComboBoxItems(comboBox)));
		}
	}
	
	/**
	 * Copies the items into a new Vector so each new JComboBox gets a separate model and selecting
	 * in one does not change another.
	 */
	private Vector<Object> duplicateComboBoxItems(SComboBox comboBox) {

		int count = comboBox.getModel().getSize();
    	Vector<Object> list = new Vector<Object>();
		for (int i=0; i<count; i++){
			list.add(comboBox.getModel().getElementAt(i));
		}		
		return list;
	}

	/**
	 * Opens a folder browser on the first checked agent; the kind of browser depends on the path
	 * radio and the common OS of the checked agents.
	 */
	private void onBrowse () {
        
		// Refreshes selectedRows first, because getFirstSelection reads it.
		getSelectedMediaAgentRows(table);
		MediaAgentNode mediaAgentNode = (MediaAgentNode)getFirstSelection(1);
		if(mediaAgentNode == null) {
			JOptionPane.showMessageDialog( this, DialogStringBank.Select_At_Least_One.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
             return;
		}
		int osType = getSelectedMediaAgentOSType();
		
		// Reached only when agents with different OS types are checked, because the null check
		// above has already handled no selection.
		if(osType == -1) {
			JOptionPane.showMessageDialog( this, DialogStringBank.UNIQUE_OS.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
             return;
		}
		
		ClientNode con = new ClientNode(mediaAgentNode.getContext(),mediaAgentNode.getName(),mediaAgentNode.getClientDisplayName(), mediaAgentNode.getId() ); 
		boolean isLocalPathSelected =   localPathRadionButton.isSelected();
        ClientBrowseDialog browseDlg;
                
        // Network browsing is used only when the network radio is selected and the OS is not Unix
        // (1). Example: Windows (0) with network selected goes to the first branch; Unix always
        // goes to the second.
        if (!(isLocalPathSelected || osType == 1)) {
			browseDlg = new ClientBrowseDialog( mediaAgentNode.getContext(), false, 0, 1024, CvmmInstStringBank.Browse_for_Folder.getI18n(),true , this, mediaAgentNode.toString(), 2);
        }
        else
        {
			// The client browser receives appType[osType]. Example: osType 1 passes 19, the same
			// value isDataValid uses for Unix paths.
			browseDlg = new ClientBrowseDialog( false, this, con, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(),true,appType[osType]);        	       	
        }    
		browseDlg.enableWriteMode();
		browseDlg.setVisible(true);
	}


	/**
	 * Rebuilds shareMAList from every MediaAgent in the tree, skipping agents that cannot be
	 * offered, and creates one row vector per remaining agent in column order.
	 */
	public void initializeMediaAgentList() {
		
		MediaAgentNode mediaAgentNode = null;
		
		Vector rows = new Vector();
		
		List<CommNetTreeNode> mediaAgents = loadMediaAgents();
		
		// A sorted set of the agent ids that already have a controller path on this device.
		Set<Integer> deviceControllerClients = new TreeSet<Integer>();
		
		int libraryType = 0;
		// The library type stays 0 for storage pools and for nodes without a library, so the
		// type-59 check below does not apply to them.
		if (mPathNode != null && mPathNode.getLibraryNode() != null)
			libraryType = mPathNode.getLibraryNode().getDeviceType();
		
		// NOTE: We need ONLY MEDIAAGENTIDs in deviceControllerClients
		for (DeviceControllerPathItem deviceControllerPathItem : (Vector<DeviceControllerPathItem>)devicePaths) {
			// Each element of devicePaths is cast to DeviceControllerPathItem here.
			deviceControllerClients.add(deviceControllerPathItem.MAClientId);		
		}
		
		for (CommNetTreeNode node : mediaAgents) {
			mediaAgentNode = (MediaAgentNode) node;
			
			boolean restrictedMA = false;
			// The service pack number is fetched for every agent, but it matters only for the
			// type-59 check.
			restrictedMA = Utilities.getServicePackNumber(getContext(),mediaAgentNode.getId() ) < 13;
		
			// Skip MediaAgents that already have a path on this device
			if(deviceControllerClients.contains(mediaAgentNode.getId()) )
				continue;

			// Agents with attribute bit 8192 are skipped, and for library type 59 so are agents
			// whose service pack is below 13.
			if (Utilities.isFlagSet(mediaAgentNode.getAttributes(), 8192L) || (libraryType == 59 && restrictedMA)) 
				continue;
			
			Vector rowData = new Vector();
			rowData.addElement(new Boolean(false));				//index SELECT_MA
			rowData.addElement(mediaAgentNode);					//index MEDIA_AGENT_COLUMN
			rowData.addElement(mediaAgentNode.getSWVersion());	//index MA_VERSION
			int osType = getSelectedMediaAgentOSType(mediaAgentNode);
			// The OS index is bounds-checked against osTable; anything outside falls back to the
			// localized Unknown label.
			if(osType > -1 && osType < osTable.length)
				rowData.addElement(osTable[osType]);
			else
				rowData.addElement(StringBank.UNKNOWN_1.getI18n());
			JComboBox dpathComboBox = new JComboBox(duplicateComboBoxItems(accessComboBox));
			rowData.addElement(dpathComboBox);						//index ACCESS_COLUMN

			rows.addElement(rowData);
		}
		// shareMAList receives a shallow clone, so the row vectors themselves are shared, not
		// copied.
		shareMAList = (Vector)rows.clone();
	}
	/**
	 * Maps an agent to an index into osTable and appType (0 Windows, 1 Unix, 2 NetWare, 3 Linux);
	 * a null agent gives -1.
	 */
	private int getSelectedMediaAgentOSType(MediaAgentNode mediaAgentNode) {
		int osType = 0 ; // 0 = windows by default
		if (mediaAgentNode == null)
			return -1;
		// Linux is tested before Unix because init's logic shows that isUnixOS can also be true
		// for Linux; reversing the order would report Linux agents as 1.
		if(GUIMessage.isLinuxOS( ((MediaAgentNode)mediaAgentNode).getOSType().getId() ))
			osType = 3;
		else if(GUIMessage.isUnixOS( ((MediaAgentNode)mediaAgentNode).getOSType().getId() ))
			osType = 1;
		else if(GUIMessage.isNetwareOS( ((MediaAgentNode)mediaAgentNode).getOSType().getId() ))
			osType = 2;
		else 
			osType = 0;
		
		return osType;
	}
	
	/**
	 * Returns the OS index shared by all checked rows, or -1 when no row is checked or the checked
	 * rows differ.
	 */
	private int getSelectedMediaAgentOSType() {
		
		int returnOsType = -1;
		
		for (int i=0 ; i<table.getModel().getRowCount(); i++) {
			if ((Boolean)table.getModel().getValueAt(i,DiskShareDialog.SELECT_MA)) {
				int osType = getSelectedMediaAgentOSType((MediaAgentNode)tableModel.getValueAt(i, DiskShareDialog.MEDIA_AGENT_COLUMN));
				// The first checked row sets the expected OS; each later one must match it.
				if (returnOsType == -1) {
					// Initializing
					returnOsType = osType;
				}
				else {
					// Example: checked rows for Windows then Linux give 0 and then 3, so the
					// result becomes -1 and the scan stops.
					if( returnOsType != osType ) {
						// All the selected MAs should be of same OS type
						returnOsType = -1;
						break;
					}
				}
			}
		}
				
		return returnOsType;
	}
	
    /**
     * Reads a column of the first checked row. It depends on getSelectedMediaAgentRows having run,
     * and returns null when selectedRows is empty.
     */
    public Object getFirstSelection(int columnIndex) {
    	int selectedRow = 0;
        
    	if (selectedRows.size() == 0)
			selectedRow = 0;
		else
			selectedRow = ((Integer)selectedRows.get(0)).intValue();
        // Row 0 is only a placeholder for the empty case; the ternary returns null before it is
        // used.
        return (selectedRows.size() == 0) ? null : (Object)tableModel.getValueAt(selectedRow, columnIndex);
    }

	/**
	 * Maps access flags to labels: 4 Read, 2 Write, 6 Read/Write (4|2); any other value gives an
	 * empty string.
	 */
	public String getStringForAccessType(int accessType) {
		String accessString = UTF8String.emptyString ;
		
		switch (accessType) {
			case 4 :
				accessString = DialogStringBank.Read.getI18n();
				break;
			case 2 :
				accessString = DialogStringBank.Write.getI18n();
				break;
			case 6 :
				accessString = DialogStringBank.Read26Write.getI18n();
				break;
			default :
				break;
		}
		
		return accessString;
	}

    /**
     * OK handler: checks that agents are selected, validates paths for non-cloud Regular shares,
     * builds the new paths, sends them to the server for pools, and closes when disposable is set.
     */
    public void okButtonActionPerformed(ActionEvent ae) {

    	// Refreshes selectedRows and count from the checkboxes, so edits made since the last click
    	// are included.
    	getSelectedMediaAgentRows(table);
        if(count == 0) {
			Utilities.showErrorMessage(this,StringBank.PLEASE_SELECT_Media_Agent.getI18n());
			return;
        }
              
        // Data-server and automatic types skip path validation, because their requests carry an
        // empty path and no user.
        if (shareTypeComboBox.getSelectedIndex() == 0 ) {
    		 if (!isCloudLib) {
    			 // Get network or local path information from the UI dialog
	    		 if (!isDataValid())
	    			 return;
    		 }

        }
		
		// Cloud libraries skipped isDataValid, so the selection is refreshed here again.
		if (isCloudLib) {
			getSelectedMediaAgentRows(table);
		}
		
        insertSeletectRowsIntoShareTable();

        // Pools send at once, and sendToServer sets disposable from the reply; other callers rely
        // on the parent reloading its table.
        if (isStoragePool) {
			sendToServer();        	
        }
		
        if (disposable) {
			this.dispose();
		}
    }
    /**
     * For each checked row, appends a DeviceControllerPathItem to devicePaths and builds the
     * matching MMDevicePathInfo request entry. For non-pool dialogs it then reloads the parent
     * table.
     */
    public void insertSeletectRowsIntoShareTable() {
        
        MediaAgentNode mediaAgent;
        MMDevicePathInfo newDevicePathInfo;

		// Clearing first keeps entries from an earlier OK out of the list, while devicePaths is
		// only appended to.
		devicePathInfoList.clear();
    
        /*
         * Insert rows selected in Media Agent Selection table into Library Share table.
         */

        for (int i=0; i<selectedRows.size(); i++) {

            int selRow = ((Integer) selectedRows.get(i)).intValue();

            DeviceControllerPathItem controller = new DeviceControllerPathItem();
            mediaAgent = (MediaAgentNode) tableModel.getValueAt(selRow, MEDIA_AGENT_COLUMN);
            // The access cell may hold the row's JComboBox or a plain item; a temporary combo is
            // made for the latter so the selected index can be read the same way.
            Object modelObj = (Object) tableModel.getValueAt(selRow, ACCESS_COLUMN);
			JComboBox modelCombo = null;
			if (modelObj instanceof JComboBox) {
				modelCombo = (JComboBox) modelObj;
			}
			else {
				modelCombo = new JComboBox(duplicateComboBoxItems(accessComboBox));
				modelCombo.setSelectedItem(modelObj);
			}

            controller.deviceControllerId = 0;
            controller.deviceControllerActive = mediaAgent.getActivityControll();
            controller.deviceControllerEnabled = 1;
            controller.MAClientId = mediaAgent.getId();
            controller.MAClientName = mediaAgent.getName();
            controller.MADisplayName = mediaAgent.getClientDisplayName();
            
            // The path comes from isDataValid's mountPath when set. Cloud libraries reuse the
            // first existing controller's path, and otherwise the controller keeps its default
            // path.
            if (mountPath != null)
            	controller.deviceControllerPath = this.mountPath;
            else if (isCloudLib) {
            	//get path info from already existing controller entries for cloud library.
	            if (devicePaths.size() > 0) {
    	        	controller.deviceControllerPath = ((DeviceControllerPathItem)devicePaths.get(0)).deviceControllerPath;
        	    }
            	else {
                	//Unexpected condition, we should have a existing controller
                	//if we reach here.	
                	controller.deviceControllerPath = UTF8String.emptyString;
            	}
            }
        
            if (networkPathRadionButton.isSelected() && !isCloudLib) {
                // With saved credentials only the credential id and name are stored on the
                // controller; with typed credentials only the user name is stored here.
                if (showSavedUserCredentials && userCredentialComponents.getUserCredentialInfo() != null ) { 
                    // populate the credentialInfo
                    IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                    controller.credential = new CredentialEntity();                    
                    controller.credential.setCredentialId(item.getId());
                    controller.credential.setCredentialName(item.getName());
                    
        		}
                else {
	                controller.deviceControllerUser = userNameTextField.getText();
                }
            }
            else if (isCloudLib) {
            	if (devicePaths.size() > 0) {
                	controller.deviceControllerUser = ((DeviceControllerPathItem)devicePaths.get(0)).deviceControllerUser;
                	// Cloud libraries copy the first existing controller's credential only when
                	// its id is positive.
                	if (((DeviceControllerPathItem)devicePaths.get(0)).credential.getCredentialId() >0)
                		controller.credential = new CredentialEntity(((DeviceControllerPathItem)devicePaths.get(0)).credential);
            	}
            	else {
                	//Unexpected condition, we should have a existing controller
                	//if we reach here.	
                	controller.deviceControllerUser = UTF8String.emptyString;
            	}
            }
            else {
                controller.deviceControllerUser = "";
            }
            
            
            // Access is the OR of the row's access flag and the share-type flag. Example:
            // Read/Write (6) with share type 0 gives 6; Read (4) with a data-server flag gives 4 |
            // that flag.
            controller.readWriteAccess =  readWriteAccessTable[((JComboBox)modelCombo).getSelectedIndex()] | shareTypesTable[shareTypeComboBox.getSelectedIndex()];

			// write access flag
			if ( (controller.readWriteAccess & 2) > 0)
				controller.maxWriter = -1;
			else
				controller.maxWriter = 0;

            // Appended to the caller's vector, so the parent dialog's table can show the new row
            // after reloadMountPathTable.
            devicePaths.addElement(controller);            
            newDevicePathInfo = new MMDevicePathInfo();
            /*
             * Directly creating & populating these objects required for request message
             * 
             */
            IdName mDA = new IdName();
            mDA.setId(controller.MAClientId);
            mDA.setName(controller.MAClientName);
            newDevicePathInfo.setMediaAgent(mDA);
            newDevicePathInfo.setDeviceControllerId(controller.deviceControllerId);
            // Regular libraries take the device id from the mount path node; pools and RPStore
            // libraries use the deviceId field set in the constructors.
            if (!isStoragePool && !isRPStore) {
            	newDevicePathInfo.setDeviceId(mPathNode.getSharedMountPathData().getDeviceAliasName().getId());
            }
			else 
				newDevicePathInfo.setDeviceId(deviceId);

            // The request's access type is recomputed from the same two tables, so it matches
            // controller.readWriteAccess.
            newDevicePathInfo.setAccessType(readWriteAccessTable[((JComboBox)modelCombo).getSelectedIndex()] | shareTypesTable[shareTypeComboBox.getSelectedIndex()]);
            if(mountPath != null)
            	newDevicePathInfo.setPath(mountPath);
            else if (isCloudLib) {
            	newDevicePathInfo.setPath(controller.deviceControllerPath);
            }
            
            if (networkPathRadionButton.isSelected() && !isCloudLib) {
                if(showSavedUserCredentials == false ) { /* makes sure that username n password comes only when you are not using saved credetials. */
                    try {
                        newDevicePathInfo.setUserName(userNameTextField.getText());
                        // The password is sent as UTF-8 bytes; an encoding failure only prints a
                        // stack trace and leaves the password unset.
                        newDevicePathInfo.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8")); //$NON-NLS-1$
                    } 
                    catch ( UnsupportedEncodingException e ) {
                        e.printStackTrace( );
                    }
                }
               /**
				 * Saved credentials with the mount path.
                */

                if (showSavedUserCredentials && userCredentialComponents.getUserCredentialInfo() != null) {
                    // populate the credentialInfo
                    IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                    CredentialEntity saveCred = new CredentialEntity();
                    saveCred.setCredentialId(item.getId());
                    saveCred.setCredentialName(item.getName());
                    newDevicePathInfo.setSavedCredential(saveCred);
                    userCredentialComponents.setUserCredentialEntity(saveCred);
                }

            }
            else if (isCloudLib) {
                newDevicePathInfo.setUserName(controller.deviceControllerUser);
                if (controller.credential.getCredentialId() >0)
                	newDevicePathInfo.setSavedCredential(controller.credential);
            }
            else {
                newDevicePathInfo.setUserName("");
            }
            // For every non-Regular type, the user, password and path that were set above are
            // cleared from the request, and the user from the controller; the controller keeps its
            // path.
            if (shareTypesTable[shareTypeComboBox.getSelectedIndex()] == DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS || 
                    shareTypesTable[shareTypeComboBox.getSelectedIndex()] == DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS ||
                    shareTypesTable[shareTypeComboBox.getSelectedIndex()] == DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS ||
                    shareTypesTable[shareTypeComboBox.getSelectedIndex()] == DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS) {
                controller.deviceControllerUser = "";
                newDevicePathInfo.setUserName("");
                newDevicePathInfo.setPassword(null);
                newDevicePathInfo.setPath("");
            }
			// The number of writers follows the access bits: read/write gives -1, read-only gives
			// 0, and anything else leaves it unset.
			if ( (newDevicePathInfo.getAccessType() & DynamicMountPathDetailDialog.READWRITE_DEVICEACCESS) != 0)
				newDevicePathInfo.setNumWriters(-1);
			else if ( (newDevicePathInfo.getAccessType() & DynamicMountPathDetailDialog.READ_DEVICEACCESS) != 0)
				newDevicePathInfo.setNumWriters(0);

            newDevicePathInfo.setEnabled(1);
            
            // Protocol type is only set for regular (non storage pool, non RPStore) libraries
            if (!isStoragePool && !isRPStore) {
            	// Protocol type is filled with the same device alias id used as the device id.
            	newDevicePathInfo.setProtocolType(mPathNode.getSharedMountPathData().getDeviceAliasName().getId());        
            }

            newDevicePathInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_ADD);
            // For pools, the automatic flag is removed from the access type and sent as
            // setAutoPickTransportType(true) instead.
            if (isStoragePool && ((newDevicePathInfo.getAccessType() & DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS) == DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS)) {
            	newDevicePathInfo.setAccessType(newDevicePathInfo.getAccessType()& ~DynamicMountPathDetailDialog.AUTOMATIC_DEVICEACCESS);
            	newDevicePathInfo.setAutoPickTransportType(true);
            }
            devicePathInfoList.add(newDevicePathInfo);
        }
		
		// refresh device share table on the parent dialog
		if (!isStoragePool) {
		    // Outside pools, the parent must be a DynamicMountPathDetailDialog; it reloads its
		    // mount-path table to show the appended controllers.
		    DynamicMountPathDetailDialog dlg = (DynamicMountPathDetailDialog)this.parent;
			dlg.reloadMountPathTable();
			dlg.validate();
		}		
	}
	/**
	 * A path is accepted as network only when, after trimming, it has at least two characters and
	 * starts with two backslashes; a single backslash or a one-character string fails.
	 */
	private boolean validateNetworkMountPath(String pathStr) {
		
		pathStr = pathStr.toString().trim();
		
		if( pathStr.length( ) > 1 ) {
			if( pathStr.charAt(0) == '\\' &&  pathStr.charAt(1) == '\\' )
				return true;
		}		
		return false;
	}

	/**
	 * Returns the string form of the first device path that looks like a UNC path, and stores that
	 * item's user in uncPathUserName. Returns "" when none qualifies.
	 */
	private String getUNCMountPath(Vector devicePaths2) {

		Vector devicePathInfos = devicePaths2;
		String devicePathStr = "";
		
		for (int i=0; i< devicePaths2.size(); i++) {
			devicePathStr = devicePathInfos.get(i).toString();
			if (validateNetworkMountPath(devicePathStr) ) {
				uncPathUserName = ((DeviceControllerPathItem)devicePathInfos.get(i)).deviceControllerUser;
				return devicePathInfos.get(i).toString();
			}
			
		}
		return "";
	}

	/**
	 * Checks the selection and the path fields for a Regular share, and sets mountPath only when
	 * all checks pass. Any failure shows a message or moves focus, and returns false.
	 */
	private boolean isDataValid() {
		
		NameTextField nameTextField = null;
		
		// Clearing first means a failed validation cannot leave a path from an earlier attempt in
		// mountPath.
		mountPath = null;
		
		String localMountPath 		= UTF8String.emptyString;
		String networkMountPath 	= UTF8String.emptyString;
		
		
		String pathIncomplete = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();

		// Repeats the selection check from OK, because the path rules depend on which agents are
		// checked.
		getSelectedMediaAgentRows(table);
        if(count == 0) {
			Utilities.showErrorMessage(this,StringBank.PLEASE_SELECT_Media_Agent.getI18n());
			return false;
        }
        
        int osType = getSelectedMediaAgentOSType();
        if(osType == -1) {
			JOptionPane.showMessageDialog( this, DialogStringBank.UNIQUE_OS.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
             return false;
		}
		/* 
		 * If the Media Agent selected is not on a Unix, NetWare or Linux OS
		 * and the "Network Path" radio button has been selected,
		 * validate Network mount path
		 */
		boolean isNetworkPathSelected = false;
		// Only Windows agents (0) can use a network path; for Unix, NetWare and Linux the local
		// branch always runs, whatever radio is selected.
		if(!((1 == osType) || (2 == osType) || (3 == osType))) {
			isNetworkPathSelected = !localPathRadionButton.isSelected();
		}
		if(isNetworkPathSelected ) {
			if (!showSavedUserCredentials) {
				if( userNameTextField.getText( ).length( ) <= 0 ) {
					Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_USER_NAME_1.getI18n( ) );
					userNameTextField.requestFocus( );
					return false;
				}
				String userName = UTF8String.emptyString ;
				String pwd1 = UTF8String.emptyString ;
				String pwd2 = UTF8String.emptyString ;            
				userName = userNameTextField.getText( );
				pwd1 =  new String(userPasswordTextField.getPassword());
				pwd2 =  new String(userVerifyPasswordTextField.getPassword());
				userName.trim( );
				pwd1 = pwd1.trim( );
				pwd2 = pwd2.trim( );
				
				if (pwd1.trim().length() == 0) {
					//password cannot be empty string
						Utilities.showErrorMessage(DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n());
					return false;
				}
				if( !pwd1.equals( pwd2 ) ) {
					Utilities.showErrorMessage(this,StringBank.THE_PASSWORD_ENTRIES_1.getI18n() );
					return false;
				}
			} else {
				if(userCredentialComponents.getUserCredentialInfo() != null) {
					IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
					// A missing selection or id 0 counts as no saved credential chosen.
					if (item == null || item.getId() == 0) {
						Utilities.showErrorMessage(StringBank.UserCredentialValidationMessage.getI18n());
						return false;
					}
				}
			}
			
			// validate the finalNetwork path
			if(networkMountPathTextField.getText().length()==0){
				Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n() );
				networkMountPathTextField.requestFocus();
				return false;
			}

			// A null parsed path fails with focus only; this method itself shows no message for
			// it.
			if(networkMountPathTextField.getPath() == null ) {
				networkMountPathTextField.requestFocus();
				return false;
			}
			
			mountPath = networkMountPathTextField.getPath().toString();

			// Valid string or not
			if (!validateNetworkMountPath(mountPath)){
				// Example: "\\server\share" passes, while "C:\data" or "\share" fails here.
				Utilities.showErrorMessage(this,CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n());
				networkMountPathTextField.requestFocus();
				return false;
			}
			
		}
		else if( (1 == osType) || (2 == osType) || (3 == osType)) {
			
			FSTextField nlmTextField = null;
			// The text field type follows the OS, using the same values as appType: 19 for Unix,
			// 29 for Linux, 12 for NetWare.
			if( 1 == osType ) {

				nlmTextField = FSTextField.getTextField( 19 ) ;
			} else if (3 == osType) {
				nlmTextField = FSTextField.getTextField( 29 ) ;
			} else { 
				nlmTextField = FSTextField.getTextField( 12 ) ;
			}

			// The local field's text is parsed through the OS-specific FSTextField to get the path
			// that is stored.
			nameTextField = (NameTextField)localMountPathTextField;
			nlmTextField.setText(nameTextField.getText());
			if(nameTextField.getText().length() == 0 ) {
				Utilities.showErrorMessage(this,pathIncomplete);
				nameTextField.requestFocus();
				return false;
			}
			if(nlmTextField.getPath() == null ) {
				nameTextField.requestFocus();
				return false;
			}
			mountPath = nlmTextField.getPath().toString();
			networkMountPath = UTF8String.emptyString ;
		} else if (0 == osType) {
			FSTextField textField = FSTextField.getTextField(1);

			// Windows local paths are parsed with type 1, the same type used to build the network
			// path field.
			textField.setText(localMountPathTextField.getText());

			if(localMountPathTextField.getText().length() == 0 ) {
				Utilities.showErrorMessage(this,pathIncomplete);
				localMountPathTextField.requestFocus();
				return false;
			}
			if(textField.getPath() == null ) {
				localMountPathTextField.requestFocus();
				return false;
			}
			
			mountPath = textField.getPath().toString();
		
			// A Windows local path beginning with a backslash is rejected, so UNC paths have to go
			// through the network option.
			if (mountPath.startsWith("\\")){
				Utilities.showErrorMessage(this,pathIncomplete);
				localMountPathTextField.requestFocus();
				return false;
			}

			networkMountPath = UTF8String.emptyString ;
		}
		
		return true;
	}
	
	  /**
     * Get all mediaagents
     */
    private List<CommNetTreeNode> loadMediaAgents() {
		/*
		 * Get all MediaAgents
		 */
		MediaAgentsNode maNode = MediaAgentsNode.instance(this.getContext());
        // The MediaAgents node is populated before its children are read, so the list reflects the
        // latest load.
        maNode.populate();
		return maNode.getChildrens();
    }
	
    /**
     * Puts a browsed folder in the local field for Unix (1) or NetWare (2), or when local is
     * selected; otherwise it goes in the network field. Linux and Windows follow the radio button.
     */
    public void setSrcPath(Object item) {
		int osType = getSelectedMediaAgentOSType();
        if(1 == osType) {
            localMountPathTextField.setText(String.valueOf(item));
        } else if( 2 == osType ) {
            localMountPathTextField.setText(String.valueOf(item));
        } else if( localPathRadionButton.isSelected()) {
			localMountPathTextField.setText(String.valueOf(item));
        } else {
			networkMountPathTextField.setText(String.valueOf(item));
        }
    }
    
       /**
     * @return Returns the devicePathInfoList.
     */
    public Vector getDevicePathInfoList() {
        // Returns the live list, filled by insertSeletectRowsIntoShareTable on each OK.
        return devicePathInfoList;
    }
    /**
     * @param devicePathInfoList The devicePathInfoList to set.
     */
    public void setDevicePathInfoList(Vector devicePathInfoList) {
        this.devicePathInfoList = devicePathInfoList;
    }
    /**
	 * @see telnerex.client.clientbrowse.NetBrowseString#setUserInfo(java.lang.String, java.lang.String)
	 */
	public void setUserInfo(String username, String password) {
		
		
	}
	/**
	 * @see telnerex.client.clientbrowse.NetBrowseString#getUserName()
	 */
	public String getUserName() {
		// Supplies no user name; typed credentials are read straight from the text fields instead.
		return null;
	}

	/**
	 * @see telnerex.client.clientbrowse.NetBrowseString#getUserPassword()
	 */
	public String getUserPassword() {
		return null;
	}
	
	/**
	 * Walks every model row and records the checked ones in selectedRows and count. Callers in
	 * this class always pass the table field itself.
	 */
	private void getSelectedMediaAgentRows(NTable table) {
		count = 0;
		selectedRows.removeAllElements();
		// The row count comes from the field while values come from the parameter, which is the
		// same table for every caller here.
		for (int i=0 ; i<this.table.getModel().getRowCount(); i++) {
			if ((Boolean)table.getModel().getValueAt(i,DiskShareDialog.SELECT_MA)) {
				selectedRows.add(new Integer(i));
				count++;
			}
		}
	}
	
	/**
	 * Set by initTableMediaAgentSelection and updateMediaAgentlist; init reads it only once, right
	 * after building the table.
	 */
	public void setEmptyTable(boolean isTableEmpty) {
		this.isEmptyTable  = isTableEmpty;
	}
	
	public boolean isEmptyTable() {
		return isEmptyTable;
	}

    /**
     * Sends all new path entries in one request. On success it sets disposable so OK closes the
     * dialog; on a reported error it clears disposable and keeps the dialog open.
     */
    public void sendToServer() {

    	// With an empty list no request is made, and disposable keeps its current value.
    	if (!this.devicePathInfoList.isEmpty()) {
	        MMDevicePathInfoReq mdpi = new MMDevicePathInfoReq();
	        MMDevicePathInfoResp resp;
	        // The mount path id is set only when the pool supplied a mount path entity.
	        if (mountPathEntity != null) {
	        	mdpi.setMountpathId(mountPathEntity.getMountPathId());
	        }
	        mdpi.setInfoList(devicePathInfoList);
	        
	        try {
	        	resp = (MMDevicePathInfoResp) XMLServerObject.getInstance(this.getContext()).requestServer(mdpi);
	        }
	        catch (RemoteException e) {
	            Utilities.showErrorMessage(e.getMessage());
	            return;
	        }
	        // Success needs both a zero error code and a blank error string; a non-empty string
	        // with code 0 still counts as a failure.
	        if (resp.getError().getErrorCode() == 0 && resp.getError().getErrorString().trim().length() <= 0) {
	            disposable = true;
	        }
	        else {
	            Utilities.showErrorMessage(resp.getError().getErrorString(),StringBank.ERROR_MESSAGE.getI18n());
	            disposable = false;
	        }
    	}
    }
}
