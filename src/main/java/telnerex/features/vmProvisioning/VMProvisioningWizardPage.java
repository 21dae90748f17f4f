/*
 * Backs one page of the VM allocation policy wizard: it holds the Swing controls and the server
 * responses that the various vendor flows fill in, and works out from the wizard controller which
 * vendor and policy type it is serving. getVSVendor and getPolicyType turn the controller's class,
 * and sometimes its policy type, into an enum. The lookup helpers use that enum to pick another
 * page, the data center or region page, and read the responses that page has already cached. Those
 * responses must be loaded before getDataCenterEntity or getRegionEntity runs. Most entry points
 * call mtc first to report any access from outside the event dispatch thread.
 */
package telnerex.features.vmProvisioning;

import com.jidesoft.popup.JidePopup;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.features.licensing.LicenseDialog;
import telnerex.ida.onetouch.config.HyperVHelper;
import telnerex.ida.onetouch.config.OneTouchConfigurerParams;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListResp;
import telnerex.msgs.Ida.GetAvailabilityZoneListResp;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.GetDataStoreListResp;
import telnerex.msgs.Ida.GetESXServerListResp;
import telnerex.msgs.Ida.GetInstanceListResp;
import telnerex.msgs.Ida.GetKeyPairListResp;
import telnerex.msgs.Ida.GetRegionListResp;
import telnerex.msgs.Ida.GetSecurityGroupListResp;
import telnerex.msgs.Ida.GetVMPolicyTokenResp;
import telnerex.msgs.Ida.GetVMTemplateListResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.RegionInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.QSMServer.HostNetworkResp;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.CvEntities.AvailabilityZoneEntity;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.KeyPairEntity;
import telnerex.msgs.CvEntities.SecurityGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.Ida.InstanceTypeDetails;
import java.awt.Component;
import java.awt.Font;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Ida.AmazonVolumeConfig;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.HostResourceMapping;
import telnerex.msgs.Ida.VHardDiskType;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.Ida.VMQuotaType;
import telnerex.msgs.Ida.VMResource;
import java.text.MessageFormat;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Ida.GetAvailabilityZoneListReq;
import telnerex.msgs.Ida.GetDataStoreListReq;
import telnerex.msgs.Ida.GetESXServerListReq;
import telnerex.msgs.Ida.GetSecurityGroupListReq;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ApplicationNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import telnerex.components.BrowserControl;
import telnerex.cte.component.events.WRActionListener;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.GetVMTemplateListReq;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Comparator;
import java.util.stream.Collectors;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.App.GetServerListReq;
import telnerex.msgs.App.GetServerListResp;
import telnerex.msgs.App.ServerGroup;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import javax.swing.JComponent;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import telnerex.msgs.App.GetUserEntitiesForVmProvisioningReq;
import telnerex.msgs.App.GetUserEntitiesForVmProvisioningResp;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.CX;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.sys.RuntimeContext;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import javax.swing.ButtonGroup;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.GetInstanceListReq;
import telnerex.msgs.Ida.GetRegionListReq;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.ServerFileSystemView;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListReq;
import telnerex.msgs.Ida.SaveKeyPairReq;
import java.awt.GridLayout;
import java.io.File;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import java.awt.FlowLayout;
import javax.swing.event.ListSelectionEvent;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.table.CVColumn;
import telnerex.msgs.QSMServer.HostNetworkReq;
import telnerex.client.ClientNode;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.treenode.ClientsNode;
import java.awt.Point;
import java.util.Optional;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.msgs.Ida.GetKeyPairListReq;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import javax.swing.JScrollPane;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.Ida.AmazonAllocationPolicy;
import telnerex.msgs.Ida.ServerFreePercentage;
import telnerex.msgs.Ida.VMAllocationPolicyReq;
import telnerex.msgs.Ida.VMAllocationPolicyResp;
import telnerex.msgs.Ida.VMPolicyAction;
import telnerex.msgs.Ida.VMResourcePrice;
import telnerex.msgs.Ida.SetTemplateListReq;
import java.awt.event.ItemEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.ListDataEvent;
import telnerex.cte.help.HelpManager;
import telnerex.msgs.TMMsg.SubTaskInfo;
import javax.swing.event.ChangeEvent;

@SuppressWarnings("squid:S1226")
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage
		implements ActionListener, DocumentListener,
		ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener,
		ChangeListener, ListSelectionListener, BrowsePath {


    /**
     * Wraps a VirtualMachine so it can be shown and sorted in combo boxes such as
     * gatewayTemplateCB. The display text comes from toString, identity comes from the VM GUID,
     * and order is a case-insensitive text comparison.
     */
    public static class VirtualMachineListElement extends VirtualMachine implements Comparable<VirtualMachineListElement> {

        //to prevent warnings
        private static final long serialVersionUID = 1L;

		/**
		 * Renders the VM name followed by the operating-system text in parentheses; for example,
		 * name vm1 and OS Windows give "vm1 (Windows)".
		 */
		@Override
		public String toString() {
        	// JComboBox shows this string by default, so each entry appears as the VM name
        	// followed by its operating system in parentheses.
        	return getVm().getVmName() + " (" + getOperatingSystem() + ")";
        }
        public VirtualMachineListElement(VirtualMachine vm) {
        	super(vm);
        }
        /**
		 * Two elements are equal when their VMs have the same GUID.
		 */
		@Override
		public boolean equals(Object obj) {
			// A null or foreign-typed argument fails instanceof and falls through to false, so
			// only two wrappers can be equal.
			if( obj instanceof VirtualMachineListElement ) {
				return ((VirtualMachineListElement )obj).getVm().getVmGUID().equals(getVm().getVmGUID());
			}
        	return false;
        }
		/**
		 * Orders elements case-insensitively by their string forms.
		 */
		@Override
		public int compareTo(VirtualMachineListElement elem) {
			// Compares this VM's own toString with the other element's display string (name plus
			// OS), ignoring case.
			return (this.getVm().toString().compareToIgnoreCase(elem.toString()));
		}
    }
	
	private static final long serialVersionUID = -5841370295608650024L;
	
	/**
	 * Must stay declared above params, because instance initializers run in textual order and
	 * params reads this field when it is built.
	 */
	private final IContext context = CommCellAware.ASSIGNED;
	
	/**
	 * These boxes are read on the page returned by getDataCenterOrRegionPage(), not on this
	 * instance. The datacenter box serves non-cloud policy types, and the region boxes serve
	 * Amazon and the Azure types.
	 */
	JComboBox dataCenterComboBox;	
	/**
	 * Read by other pages through getDataCenterOrRegionPage(); this page reads its own copy only
	 * through that accessor.
	 */
	JComboBox regionComboBox;
	JComboBox keyPairComboBox;
	/**
	 * The text is looked up from the dialog string bank once, when the page is constructed.
	 */
	JLabel lblKeyPairMissing =new JLabel(DialogStringBank.KEYPAIR_MISSING.getI18n());
	/**
	 * Holds instance (client) names; its current selection decides which regions regionComboBox
	 * lists.
	 */
	public JComboBox amazonRegionInstanceComboBox;
	/**
	 * For the Azure vendors, the selected cloud service is appended to the ESX server list, so it
	 * is sent as a server entity.
	 */
	public JComboBox cloudServiceComboBox;
	/**
	 * For the Azure vendors, the selected storage account is appended to the datastore list and
	 * sent as a datastore entity.
	 */
	public JComboBox storageAccountComboBox;
	/**
	 * Read from the controller's availabilityZonesPage to point the VPC selector at the chosen
	 * zone.
	 */
	private JComboBox<String> availabilityZonesCB;
	/**
	 * When this combo exists, its selection is the client name used both for the vCenter lookup
	 * and for getDataCenterEntity.
	 */
	private JComboBox<String> clientsComboBox;
	
	JComboBox namePatternTokensComboBox;
	String tokenPattern;
	ArrayList<String> policyNames = null; 	//Stores all policyNames already collected
	/**
	 * Besides holding the name, this field being non-null tells namePageAction that the form is
	 * already built, so it returns at once.
	 */
	JTextField policyName;
	JTextField namePattern;
	/**
	 * Kept as a field so that text-change handling can reveal or hide the message later without
	 * rebuilding the row.
	 */
	JLabel lblNameError = null;
	DescriptionPanel policyDescription;
	JEditorPane summary;
	/**
	 * Read as an Integer when the number-of-VMs quota applies. It replaces the default of 10 for
	 * the VM quota.
	 */
	JSpinner numberOfAllowedVMsSpinner, memoryQuotaSpinner, cpuQuotaSpinner;
	/**
	 * Together with memCPUQuotaButton, this decides the quota type. If neither button exists or is
	 * selected, the VM-count quota is used whenever its spinner exists.
	 */
	JRadioButton vmsQuotaButton, memCPUQuotaButton;
	
	JComboBox clientGroupsComboBox, securityGroupComboBox;
	JComboBox<VirtualMachineListElement> gatewayTemplateCB;
	
	/**
	 *	The double list panel to select the preferred networks
	 **/
	CNFilterListSelectionPanel networkNamesDoubleListPanel;
	
	/**
	 * The spinner and checkbox fields stay null until addServerFreeMemoryAndDatastorePercentage
	 * has run.
	 */
	JSpinner diskSpaceMinSpinner, diskSpaceMaxSpinner, snapShotsRangeSpinner,
		cpuRangeMinSpinner, cpuRangeMaxSpinner, memoryRangeMinSpinner, memoryRangeMaxSpinner,
		nicRangeMinSpinner, nicRangeMaxSpinner, diskRangeMaxSpinner, 
		retainForSpinner, gracePeriodSpinner, memoryThresholdSpinner, 
		datasoreThresholdSpinner, hoursRetainForSpinner;	
	/**
	 *	ArrayList of disk type buttons
	 **/
	ArrayList diskButtonArray;
	/**
	 * Created only on the live-mount path of namePageAction; it stays null for every other
	 * controller.
	 */
	public JLabel hoursRetainForLabel;
	/**
	 * A JLabel styled as an underlined link; its text and enabled state switch between idle and
	 * refreshing while a discover runs.
	 */
	public JLabel discoverButton;
	
	// path checks this box without a null test.
	JCheckBox selectAllCheckBox, retainForCheckBox, clientGroupsCheckBox,
		linkedCloneCB, copyTemplateCB, disableEmailOnSuccess, performAutoMigration,
		mediaAgentsCB, vmRenewalsCB, publicIPSettingsAllowedCB, serverThresholdCB,disableEmailOnExpiration;
	/**
	 * Cached outer panel; once non-null, advancedFeaturesPanel returns it without rebuilding or
	 * rereading the policy.
	 */
	JPanel advancedPanel, hyperVTemplatesPanel;
	JButton advancedFeaturesButton;
	/**
	 * Null until the first doubleListAction call; several branches check it to build their layout
	 * only once.
	 */
	CNFilterListSelectionPanelWizardPage doubleListPanel;	
	//for managed templates of HyperV
	CNFilterListSelectionPanel hyperVTemplateListPanel;
	//common panel for templates of all policy types
	CNFilterListSelectionPanel templateListPanel;
	/**
	 * Shared by the two key-pair actions: the network browse writes the chosen path into it, and
	 * the account dialog writes the user name and password the browse uses.
	 */
	final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();
	JLabel lblTemplateWarning;
	CharBuffer keyPairFileContents;
	JTextField keyPairFileTextField;	
	/**
	 * Textfield to specify the provisioned IOPS for the volume
	 */
	NumericTextField iopsSpinner;
	/**
	 * Other pages read these responses through getDataCenterOrRegionPage. For example,
	 * getDataCenterEntity iterates dataCenterResp of that page, so the field must be filled on
	 * that page before a lookup.
	 */
	public GetDataCenterListResp dataCenterResp;
	/**
	 * Holds the last successful server response for each list. The fields are replaced only when
	 * the reply has the expected type, so a failed request leaves the previous data in place.
	 */
	public GetAvailabilityZoneListResp availabilityZoneListResp;
	/**
	 * Indexed by keyPairComboBox's selected index when a key is saved, so both must list key pairs
	 * in the same order.
	 */
	public GetKeyPairListResp keyPairListResp;
	/**
	 * Last network reply, assigned by both updateNetworkList and getHostNetworkResp; after
	 * updateNetworkList it holds either the server reply or an empty response.
	 */
	public HostNetworkResp hostNetworkResp;
	/**
	 * Holds the last successful security-group response; it stays null when the request
	 * returns nothing or another type.
	 */
	public GetSecurityGroupListResp securityGroupListResp;
	/**
	 * Last server-list response; reloadStorageAccount reads it from the cloud-service page rather
	 * than from this instance.
	 */
	GetESXServerListResp esxServerResp;
	GetDataStoreListResp dataStoreResp;
	/**
	 * Last successful template response; loadTemplates writes it and the list-building methods
	 * read it.
	 */
	GetVMTemplateListResp vmTemplateListResp;
	GetVMPolicyTokenResp tokenResp;
	/**
	 * getRegionEntity reads this list from the data center or region page for Amazon and Azure
	 * flows, so that page has to have loaded it.
	 */
	GetRegionListResp regionListResp;
	/**
	 * Used when the refresh link is clicked to map the selected instance name to its instance id.
	 */
	GetInstanceListResp instancesListResp;
	/**
	 * Cached by getInstanceTypes and read by getInstanceTypeEntities on the instance-types page.
	 */
	GetAmazonVMInstanceTypeListResp amazonInstanceTypesResp;
	
	/**
	 * The policy being created or edited. It is assigned once in the constructor and never
	 * reassigned.
	 */
	protected final VMAllocationPolicy p;
	protected JLabel lblUseFor;
	
	private JSpinner costPerCPUSpinner;
	private JSpinner costPerGBSpinner;
	
	/**
	 * Shows the warning text when the selected client has no named data centers or no vCenter
	 * mapping in the dialog; otherwise it holds an empty string, so the row keeps its height.
	 */
	private JLabel updateWarningLabel = new JLabel();
	/**
	 * Makes the "update cluster" prompt in hyperVNodePageAction appear at most once per page
	 * instance, even if the node list stays empty on later visits.
	 */
	private boolean clusterNotRefreshed = false;

	/**
	 * Passed to the double-list constructor, so it must be set before the first doubleListAction
	 * call; changing it afterwards has no effect.
	 */
	protected boolean showOrderButtons = false;
	//default value of selectAllCheckBox when no policy is given
	protected boolean defaultValueOfSelectAll = true;
	private JToggleButton enableVMBackupCb;
	/**
	 * Only tested for null here; when it is set, a data-center change also repopulates the backup
	 * sets.
	 */
	private JComboBox<String> backupSetCombobox;
	private JComboBox<String> subclientCombobox;
	/**
	 * Created in addLiveMountOptions, which this class calls only for VMW_BACKUP_LABTEMPLATE, so
	 * it is null for other policy types.
	 */
	private JComboBox<String> mediaAgentsCombobox;
	List<CommNetTreeNode> backupSetNodes;
	List<CommNetTreeNode> subclientNodes;
	/**
	 * Maps the chosen client (or data center) name to the vCenter name for non-cloud policies.
	 */
	VMProvisioningWizardDialog dialog;

	private HashMap<String,String> clientvCenterList;

	private NTable isoMountPathTable = null;
	IsoPathTabelModel isoMountPathModel = null;
	JButton browseButton;
	public List<Object> selectedItems = new ArrayList<>();
	protected JidePopup popup = new JidePopup();
	
	/**
	 * Replaced each time prepareNetworkSelectionPanel runs, together with browseTask, and handed
	 * to the NetworkInventoryBox built there.
	 */
	protected VMInfoCacheHandler vmInfoCacheHandler = null;
	protected CVTask browseTask = null;
	String browseReturn = null;
	
	//maintain Hyper-V hosts here
	private Map<Integer, List<MemberServer>> hyperVHostsResp;
	BrowsePath parent;
	
	ArrayList<String> isoMountPathList = null;
	/**
	 * Holds full ISO paths. After updateIsoPathTableModel the table model keeps this same Vector
	 * as its row data, so adding or removing here changes the table's rows.
	 */
	Vector<String> isoMountPaths = null;
	Vector columnNames = null;
	/**
	 * Host names read by isClusteredVolume; it starts empty.
	 */
	ArrayList<String> isoValidESXHosts = new ArrayList<>();
	/**
	 * Filled by addAction with the volumes a picked ISO path must start with.
	 */
	ArrayList<String> isoValidDataStores = new ArrayList<>();
	JButton addBtn;
	JButton deleteBtn = null;
	/**
	 * Built from context during field initialization, so it depends on context being declared
	 * earlier. hyperVHelper below depends on this field in the same way.
	 */
	private OneTouchConfigurerParams params = new OneTouchConfigurerParams(context, null, false);
	/**
	 * Handles host lookup and ISO-file checks, and keeps the path returned by the browse dialog
	 * through setSrcPath.
	 */
	private HyperVHelper hyperVHelper = new HyperVHelper(params);

	// Docker Volume Mappings
	private NTable dockerVolsTable;
	/**
	 * For DOCKER, the table rows from the resources page are sent as the Docker volumes.
	 */
	private CVTableModel<String> dockerVolsTableModel;
	private JTextField volumeField;
	private JButton deleteDockerVolButton;
	private JButton addDockerVolButton;
	
	/**
	 * Text equal to the localized hint is treated as unset, so the placeholder is not saved as an
	 * address.
	 */
	JTextField toNotifyEmailTF;
	JTextField recipientEmailTF;
	final int MAX_EMAIL_TEXT_SIZE = 1024;
	
	final String cvVLabGatewayTemplate = "cv_vlab_gateway";

	/**
	 * Last selected data center name, saved before the combo is cleared. A later client with an
	 * exactly equal name gets it reselected. The empty string means nothing was remembered.
	 */
	String oldSelectedDataCenter = "";
	
    /**
     * Its data is copied into a fresh list and sent as the host resource list when getData returns
     * non-null.
     */
    private ResourcePanel resourcePanel; 
    
    //Button for selecting gateway VM template
    private JButton gatewayTemplateBrowseButton;
    private JLabel selectedGatewayTemplateVMName;	//Label to display VM template for gateway VM
    /**
     * Starts empty and is replaced by p.getGatewayTemplate(), which may be null.
     */
    private VirtualMachineEntity gatewayTemplateEntity = new VirtualMachineEntity();
    
	private JidePopup securityGroupPopup;
	private JButton vpcBrowseButton = new JButton(StringBank.BROWSE.getI18n());
	private JCheckBox isolateNetworkCB;
	private JTextField selectedVPCTF;
	
	private NetworkInventoryBox vpcSelectionInterface;
	
	/**
	 * The security group restored from p when no isolated network is requested; the item is
	 * built from the first stored group's id and name.
	 */
	private IdNameItem selectedSecurityGroupItem;
	/**
	 * The first network card restored from p when an isolated network is requested and that
	 * card has a non-empty network name.
	 */
	private NetworkCard selectedVPCNetworkCard;
	/**
	 * Stays null when the controller is a VMProvisioningLiveWizardController or the live-mount
	 * options were never built, as does the spinner below.
	 */
	private JCheckBox migrationWaitInHoursCB;
	private JSpinner migrationWaitInHoursSpinner;
	/**
	 * These migration components are created only for the Datastores title under a live-mount
	 * controller, and they stay null otherwise.
	 */
	private JCheckBox enableDataStorePanelCB;
	private JButton migrationOptionsButton;
	private JPanel advancedMigrationPanel;
	private JOptionPane migrationOptionPane;
	private JDialog migrationDialogBox;
	
	/**
	 * Set only by addAutoShutdownOption, together with the checkbox and label below.
	 */
	JSpinner autoShutdownHoursSpinner;
	JCheckBox autoShutdownCB;
	JLabel autoShutdownLabel;
	
	// VM Lab: Linked Clone
	private JSpinner maxLinkedCloneVMsSpinner;
	
	final String labVPCPrefix = "lab_vpc";
	
	//PRIMARY GATEWAY NETWORK 
	JComboBox<String> primaryGatewayNetwork;
	 
    // Warns when Swing is accessed from outside the event dispatch thread
    public static void mtc() {
    	// Only compares the current thread's name with the usual name of the first AWT event
    	// thread and prints a message. It never throws, so execution continues either way.
    	if( ! Thread.currentThread().getName().equals("AWT-EventQueue-0")) {
    		System.out.println("Multithreaded access to Swing is illegal! " + Thread.currentThread().getName());
    	}
    }
    
	/**
	 * Each constant has exactly one bit set, at different positions, so they can be combined with
	 * bitwise OR and tested with AND.
	 */
	public static final int NO_SELECTION = 0b00000000000000000000000000000001;
	public static final int VSD_SKIP_FULL_SRM_COLLECTION  = 0b00000000000000000000000000000010000;
	
	/**
	 * Name-to-id lookup holding every group the server returns, smart groups included, although
	 * the combo box lists only non-smart ones; a repeated name keeps the id of its last
	 * occurrence.
	 */
	Map<String, Integer> clientGroupsMap;
	
	public VMProvisioningWizardPage(final VMProvisioningWizardDialog dialog, String title, final VMAllocationPolicy policy) {
		// The superclass is given the dialog first. The page then keeps its own reference, checks
		// the calling thread, sets the title and stores the policy in the final field p.
		super(dialog);
		this.dialog = dialog;
		mtc();
		setTitle(title);
		this.p = policy;
		this.policy = policy;
	}

	VMProvisioningWizardController getController() {
		// Every call re-fetches the controller from the superclass, so nothing here caches it.
		// getVSVendor calls this once per branch it tests.
		mtc();
		return getWizardController();
	}
	/*
	 * Returns vendor type of the controller
	 */
	protected VSVendor getVSVendor() {
		// The branch order decides ties. HyperV controllers and the Microsoft lab template types
		// are checked first. Any controller whose policy type is VMW_LABTEMPLATE or
		// VMW_BACKUP_LABTEMPLATE maps to VMW. An Azure RM controller gives AZURE_V2 only for
		// AZURE_RESOURCE_MANAGER and AZURE_STACK only for AZURE_STACK, and any other type falls to
		// the final VMW default. Example: an external snap controller has policy type
		// AMAZON_SNAP_MANAGEMENT, matches the Amazon branch and yields AMAZON.
		VMAllocationPolicyType policyType = getPolicyType(getController());
		if (getController() instanceof VMHyperVProvisioningWizardController || 
			policyType == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE ||
			policyType == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE){
			return VSVendor.MICROSOFT;
		}else if (getController() instanceof VMAmazonProvisioningWizardController || getController() instanceof VMExternalSnapWizardController) {
			return VSVendor.AMAZON;
		} else if (getController() instanceof VMAzureProvisioningWizardController) {
			return VSVendor.AZURE;
		} else if (getController() instanceof VMProvisioningLiveWizardController || 
					policyType == VMAllocationPolicyType.VMW_LABTEMPLATE ||
					policyType == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE){
			return VSVendor.VMW;
		} else if (getController() instanceof VMOracleCloudWizardController) {
			return VSVendor.ORACLE_CLOUD;
		} else if(getController() instanceof DockerContainerWizardController){
			return VSVendor.DOCKER;
		} else if(getController() instanceof VMAzureRMProvisioningWizardController 
				&& policyType == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {  
			return VSVendor.AZURE_V2;	// Azure Resource Manager
		}else if(getController() instanceof VMAzureRMProvisioningWizardController 
				&& policyType == VMAllocationPolicyType.AZURE_STACK) {
			return VSVendor.AZURE_STACK;	// Azure Stack
		}else {
			return VSVendor.VMW;
		}
	}

	protected VMAmazonProvisioningWizardController getAmazonControllerType() {
		// Each of these casts throws ClassCastException if the controller is of another class, so
		// callers should first confirm the vendor with getVSVendor or instanceof.
		return (VMAmazonProvisioningWizardController) getController();
	}

	protected VMAzureProvisioningWizardController getAzureClassicControllerType() {
		return (VMAzureProvisioningWizardController) getController();
	}

	protected VMHyperVProvisioningWizardController getHyperVControllerType() {
		return (VMHyperVProvisioningWizardController) getController();
	}

	protected VMProvisioningLiveWizardController getLiveMountControllerType() {
		return (VMProvisioningLiveWizardController) getController();
	}
	
	protected VMOracleCloudWizardController getOracleControllerType() {
		return (VMOracleCloudWizardController) getController();
	}
	
	protected VMAzureRMProvisioningWizardController getAzureRMControllerType() {
		return (VMAzureRMProvisioningWizardController) getController();
	}

	protected static VMAllocationPolicyType getPolicyType(VMProvisioningWizardController controller) {
		// Starts from VMWARE and overrides it by controller class. The Azure RM controller reports
		// its own type, either resource manager or stack. Controllers outside the listed classes
		// return getType directly when isLabTemplatePolicy is true. Otherwise only an external
		// snap controller becomes AMAZON_SNAP_MANAGEMENT, and everything else stays VMWARE.
		VMAllocationPolicyType type = VMAllocationPolicyType.VMWARE;
		if (controller instanceof VMAmazonProvisioningWizardController) {
			type = VMAllocationPolicyType.AMAZON;
		} else if (controller instanceof VMAzureProvisioningWizardController) {
			type = VMAllocationPolicyType.AZURE;
		} else if (controller instanceof VMHyperVProvisioningWizardController) {
			type = VMAllocationPolicyType.MICROSOFT;
		} else if (controller instanceof VMProvisioningLiveWizardController) { //Live Mount Controller
			type = VMAllocationPolicyType.VMW_LIVEMOUNT;
		} else if (controller instanceof VMOracleCloudWizardController ) {
			type = VMAllocationPolicyType.ORACLE_CLOUD;
		} else if (controller instanceof DockerContainerWizardController)  {
			type = VMAllocationPolicyType.DOCKER;
		} else if (controller instanceof VMAzureRMProvisioningWizardController) { //Azure Resource Manager, Azure Stack
			type= ((VMAzureRMProvisioningWizardController)controller).getPolicyType();
		} else {
			if(controller.isLabTemplatePolicy()){
				return controller.getType();
			}else if (controller instanceof VMExternalSnapWizardController) {
				type = VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT;
			}
		}
		return type;
	}

	protected static boolean isCloudPolicy(VMAllocationPolicyType type) {
		// Membership test over the policy types treated as cloud. VMWARE, MICROSOFT and DOCKER are
		// not in the set, for example.
		if (type == VMAllocationPolicyType.AMAZON || 
			type == VMAllocationPolicyType.AZURE || 
			type == VMAllocationPolicyType.OPENSTACK ||
			type == VMAllocationPolicyType.ORACLE_CLOUD  ||
			type == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
			type == VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT ||
			type == VMAllocationPolicyType.AZURE_STACK) {
			return true;
		}
		return false;
	}

	protected static boolean isCloudPolicy(VSVendor type) {
		// Vendor counterpart of the check above. There is no separate snap-management vendor here,
		// because getVSVendor reports external snap controllers as AMAZON.
		if (type == VSVendor.AMAZON || 
			type == VSVendor.AZURE || 
			type == VSVendor.ORACLE_CLOUD || 
			type == VSVendor.OPENSTACK ||
			type == VSVendor.AZURE_V2 ||
			type == VSVendor.AZURE_STACK) {
			return true;
		}
		return false;
	}
	
    protected static boolean isCostApplicable(VMAllocationPolicyType type) {
    	// Cost settings apply only to on-premises types. VMWARE or MICROSOFT gives true, while
    	// AMAZON, AZURE_STACK or DOCKER gives false.
    	if (isCloudPolicy(type) || (type == VMAllocationPolicyType.DOCKER)) {
    		return false;
    	}
    	return true;
    }

	String createCommaList(ArrayList<String> list) {
		// Builds the text by prefixing each element with a space and appending a comma, then drops
		// the final comma. Example: ["a", "b"] gives " a, b" with the leading space kept. An empty
		// list gives an empty string, and a null list throws NullPointerException in the for-each
		// loop.
		mtc();
		String result = "";
		for(String element: list) {
			result += " " + element + ",";
		}
		if(result.length() > 0) {
			result = result.substring(0, result.length()-1); //get rid of the last comma
		}
		return result;
	}
    /**
     * 
     * @return VMProvisioningWizardPage
     */
    public VMProvisioningWizardPage getDataCenterOrRegionPage(){
		// Chooses which page holds the data center or region responses. Azure classic, Amazon and
		// Azure RM or Stack use their controller's regionsPage, and every other flow uses
		// dataCenterPage. The Amazon branch also requires the Amazon controller class, so an
		// external snap controller, whose vendor is AMAZON, falls through to dataCenterPage.
		VSVendor vsVendor = getVSVendor();
		if (vsVendor == VSVendor.AZURE) {
			return ((VMAzureProvisioningWizardController)getController()).regionsPage ;
		}else if (vsVendor == VSVendor.AMAZON && getController() instanceof VMAmazonProvisioningWizardController) {
			return ((VMAmazonProvisioningWizardController) getController()).regionsPage ;
		}else if (vsVendor == VSVendor.AZURE_V2 || vsVendor == VSVendor.AZURE_STACK) {
			return ((VMAzureRMProvisioningWizardController)getController()).regionsPage ;
		}else {
			return getController().dataCenterPage ;
		}
    }

    public VMProvisioningWizardPage getAzureCloudServiceOrResourceGroupPage() {
		// Azure classic returns the cloud service and storage account page, and Azure RM or Stack
		// returns the resource group and storage account page. All other vendors, including
		// Amazon, get the ESX host selection page.
		VSVendor vsVendor = getVSVendor();
		if (vsVendor == VSVendor.AZURE) {
			return ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage ;
		}else if (vsVendor == VSVendor.AZURE_V2 || vsVendor == VSVendor.AZURE_STACK) {
			return ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage ;
		}else {
			return getController().ESXHostsSelectionPage ;
		}
    }

	DataCenterEntity getDataCenterEntity(String dcName, String vcName) {
		// Passing null for clientName means the client, client id and instance id are never copied
		// onto the result.
		return getDataCenterEntity(dcName, vcName, null);
	}
	
	DataCenterEntity getDataCenterEntity(String dcName, String vcName, String clientName) {
		// Always returns a new entity carrying the requested names, even when nothing matches, in
		// which case the id keeps its default. Data center names match without regard to case. The
		// vCenter name is a filter only when it is non-null and non-empty. Every match overwrites
		// the id, so the last match wins. Example: dcName "DC1" with a null vcName, against
		// entries DC1 on vc-a (id 3) and DC1 on vc-b (id 7), returns id 7. Client details are
		// copied only from a match whose client name equals clientName.
		mtc();
		DataCenterEntity de = new DataCenterEntity();
		de.setDataCenterName(dcName);
		de.setVCenterName(vcName);	
		for(DataCenterEntity dataCenter : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
			if (dataCenter.getDataCenterName().equalsIgnoreCase(dcName)) {
				if (vcName != null && !vcName.isEmpty() && !dataCenter.getVCenterName().equalsIgnoreCase(vcName)) {
					continue;
				}
				de.setDataCenterId(dataCenter.getDataCenterId());
				if (clientName != null && dataCenter.getInstanceEntity().getClientName().equalsIgnoreCase(clientName)) {
					de.getInstanceEntity().setClientName(clientName);
					de.getInstanceEntity().setClientId(dataCenter.getInstanceEntity().getClientId());
					de.getInstanceEntity().setInstanceId(dataCenter.getInstanceEntity().getInstanceId());
				}
			} 
		}		
		return de;
	}
	
	RegionEntity getRegionEntity(String instanceName, String regionName){
		// Returns the first region whose region name and instance name both match exactly, with
		// case significant. A match on both is needed, since a region name alone can recur across
		// instances. The AMAZON test uses the policy type, so an external snap policy
		// (AMAZON_SNAP_MANAGEMENT) skips this branch.
		mtc();	
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null ) {
			for (RegionInfo regionInfo : getDataCenterOrRegionPage().regionListResp.getRegionList()) {
				if (regionInfo.getRegion().getRegionName().equals(regionName) 
						&& regionInfo.getInstance().getInstanceName().equals(instanceName)) {
					
					return regionInfo.getRegion();
				}			
			}
		} else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE || 
				getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
				getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
			if (getDataCenterOrRegionPage() != null ) {
				for (RegionInfo regionInfo : getDataCenterOrRegionPage().regionListResp.getRegionList()) {
					if (regionInfo.getRegion().getRegionName().equals(regionName) 
							&& regionInfo.getInstance().getInstanceName().equals(instanceName)) {
						
						return regionInfo.getRegion();
					}			
				}
			}
		} else if (getController() instanceof VMOracleCloudWizardController) {
			// For Oracle Cloud, instanceName is compared with data center names and regionName is
			// ignored. A match is converted into a new RegionEntity holding that data center's id
			// and name.
			if (((VMOracleCloudWizardController) getController()).dataCenterPage != null) {
				for (DataCenterEntity entity : ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterResp
						.getDataCenterList()) {
					if (entity.getDataCenterName().equals(instanceName)) {
						RegionEntity regionEntity = new RegionEntity();
						regionEntity.setRegionId(entity.getDataCenterId());
						regionEntity.setRegionName(entity.getDataCenterName());
						return regionEntity;
					}
				}
			}
		}
		// Callers never receive null. When no branch finds a match, they get an empty
		// RegionEntity.
		return new RegionEntity();
	}


	/** The vCenter of the client picked on the data center page. */
	String getVCenterName() {
		String client = (String)((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
		return dialog.getvCenter(client);
	}

	/** The data center picked on the data center page, looked up with its vCenter and client. */
	DataCenterEntity getDataCenterEntity() {
		String dataCenter = (String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
		String client = (String)((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
		return getDataCenterEntity(dataCenter, dialog.getvCenter(client), client);
	}

	/** The hosts picked on the host selection page; with select-all ticked, the available ones too. */
	List<String> getSelectedHostNames() {
		List<String> hosts = new ArrayList<String>(getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList());
		if (getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
			hosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());
		}
		return hosts;
	}

	/**
	 * Fills the key pair combo with the key pairs of the region (instance and region names, as
	 * for getRegionEntity); the reply is kept in keyPairListResp.
	 */
	void buildNetworkSecurityKeyPairComboBox(String dataCenter, String region) {
		if (keyPairComboBox == null) {
			return;
		}
		keyPairComboBox.removeAllItems();
		GetKeyPairListReq req = new GetKeyPairListReq();
		req.setRegion(getRegionEntity(dataCenter, region));
		Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
		if (resp instanceof GetKeyPairListResp) {
			keyPairListResp = (GetKeyPairListResp) resp;
			for (KeyPairEntity keyPair : keyPairListResp.getKeyPair()) {
				keyPairComboBox.addItem(keyPair.getKeyPairName());
			}
		}
	}

	/** As above for the data center of the Oracle cloud data center page, or the region picked on the region page. */
	void buildNetworkSecurityKeyPairComboBox() {
		if (getController() instanceof VMOracleCloudWizardController) {
			buildNetworkSecurityKeyPairComboBox((String) ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterComboBox.getSelectedItem(), "");
		} else if (getDataCenterOrRegionPage() != null && getDataCenterOrRegionPage().amazonRegionInstanceComboBox != null) {
			buildNetworkSecurityKeyPairComboBox((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(),
					(String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem());
		}
	}

	/**
	 * @param dataCenterName
	 * @return
	 */
	DataCenterEntity getDataCenterEntity(String dataCenterName) {
		mtc();
		// The AMAZON lookup and the Azure-family lookup both read the same data-center-or-region
		// page, but each is guarded by policy type so that only one of them can run.
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			for (DataCenterEntity dataCenter : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE 
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER 
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			for (DataCenterEntity dataCenter : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}
		// This branch is chosen by controller class, not by policy type, so it still runs for any
		// policy whose earlier branch found no match.
		if (getController() instanceof VMHyperVProvisioningWizardController && ((VMHyperVProvisioningWizardController)getController()).dataCenterPage != null) {
			for (DataCenterEntity dataCenter : ((VMHyperVProvisioningWizardController)getController()).dataCenterPage.dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}

		// Fallback: callers always get a non-null entity, but its id stays unset, so a server
		// request may carry a name alone.
		DataCenterEntity dcEntity = new DataCenterEntity();
		dcEntity.setDataCenterName(dataCenterName);

		return dcEntity;
	}

	/**
	 * @param esxServerNames
	 * @return
	 */
	ArrayList<ESXServerEntity> getEsxServerEntities(ArrayList<String> esxServerNames) { 
		// Builds one entity per input name, keeping the input order, so an empty input gives an
		// empty list. Each entity takes its id from the server list of the page that fits the
		// policy type, and a name with no match keeps only its name.
		mtc();
		ArrayList<ESXServerEntity> esxServerEntities = new ArrayList<ESXServerEntity>();

		for (String esxServerName : esxServerNames) {
			ESXServerEntity esxServerEntity = new ESXServerEntity();
			esxServerEntity.setEsxServerName(esxServerName);
			if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
				for (ESXServerEntity esxServer : ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						// The loop has no break, so if two servers share a name, the id of the
						// last one wins.
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			else if(getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
				for (ESXServerEntity esxServer : ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			else {
				// Every policy type other than the Azure ones uses the controller's ESX hosts
				// selection page, so that page and its response must already be loaded.
				for (ESXServerEntity esxServer : getController().ESXHostsSelectionPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			esxServerEntities.add(esxServerEntity);
		}
		
		return esxServerEntities;
	}

	
	/**
	 * @param availabilityZoneName
	 * @return
	 */
	ArrayList<AvailabilityZoneEntity> getAvailabilityZoneEntities(String availabilityZoneName) { 
		// Always casts the controller to the Amazon controller, so it may only be called under
		// that controller. Returns a single-element list; a zone with no match keeps its name
		// without an id.
		mtc();
		ArrayList<AvailabilityZoneEntity> availabilityZoneEntities = new ArrayList<AvailabilityZoneEntity>();

		AvailabilityZoneEntity availabilityZoneEntity = new AvailabilityZoneEntity();
		availabilityZoneEntity.setAvailabilityZoneName(availabilityZoneName);
		for (AvailabilityZoneEntity availabilityZone : ((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage.availabilityZoneListResp
				.getAvailabilityZone()) {
			if (availabilityZone.getAvailabilityZoneName().equals(availabilityZoneName)){
				// There is no break here, so the last zone with a matching name supplies the id.
				availabilityZoneEntity.setAvailabilityZoneId(availabilityZone.getAvailabilityZoneId());
			}
		}
		availabilityZoneEntities.add(availabilityZoneEntity);
		
		return availabilityZoneEntities;
	}

	/**
	 * @param keyPairName
	 * @return
	 */
	KeyPairEntity getKeyPairEntity(String keyPairName) {
		// Only AMAZON and ORACLE_CLOUD look up key pairs. Any other type, or a name with no match,
		// yields a blank KeyPairEntity with no name set, which differs from the data center
		// fallback.
		mtc();
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
			for (KeyPairEntity keyPair : ((VMAmazonProvisioningWizardController)getController()).amazonResourcesPage.keyPairListResp.getKeyPair()) {
				if (keyPair.getKeyPairName().equals(keyPairName)){
					return keyPair;
				}
			}
		}
		else if(getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD){
			for (KeyPairEntity keyPair : getOracleControllerType().networkSecuriryPage.keyPairListResp.getKeyPair()) {
				if (keyPair.getKeyPairName().equals(keyPairName)){
					return keyPair;
				}
			}
		}

		return new KeyPairEntity();
	}

	/**
	 * @param securityGroupName
	 * @return
	 */
	SecurityGroupEntity getSecurityGroupEntity(String securityGroupName) {
		// Casts to the Amazon controller without checking the policy type. A name with no match
		// returns a blank SecurityGroupEntity, not one that carries the name.
		mtc();
			for (SecurityGroupEntity securityGroup : ((VMAmazonProvisioningWizardController)getController()).resourcesPage.securityGroupListResp.getSecurityGroup()) {
				if (securityGroup.getSecurityGroupName().equals(securityGroupName)){
					return securityGroup;
				}
			}
	
		return new SecurityGroupEntity();
	}

	/**
	 * @param dataStoreNames
	 * @return
	 */
	ArrayList<DataStoreEntity> getDataStoreEntities(ArrayList<String> dataStoreNames) {
		// Works like getEsxServerEntities, but stops at the first data store with a matching name.
		mtc();
		ArrayList<DataStoreEntity> dataStoreList = new ArrayList<DataStoreEntity>();

		for (String dataStore : dataStoreNames) {
			DataStoreEntity dataStoreEntity = new DataStoreEntity();
			dataStoreEntity.setDataStoreName(dataStore);

			if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
				for (DataStoreEntity entity : ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			else if(getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
				for (DataStoreEntity entity : ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			else if(getController().dataStoresSelectionPage.dataStoreResp != null){
				for (DataStoreEntity entity : getController().dataStoresSelectionPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			dataStoreList.add(dataStoreEntity);
		}

		return dataStoreList;
	}

	
	// Renders IdIdNameItem entries by their name and not by toString, using a bold or plain font
	// depending on the second id. Any other value goes to the default renderer unchanged.
	class MakeGroupsBoldCellRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 1L;
		public MakeGroupsBoldCellRenderer() {
			mtc();
			// An opaque label paints its own background, so the selection highlight shows on each
			// row.
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			mtc();
			JLabel l = null;
			if(value instanceof IdIdNameItem){
				IdIdNameItem con=(IdIdNameItem) value;
				l = (JLabel) super.getListCellRendererComponent(list, con.getName(), index,
						isSelected, cellHasFocus);
				// group entries (second id 2 or 4) are shown in bold
				if(con.getSecondId()==2||con.getSecondId()==4)
			       l.setFont(l.getFont().deriveFont(Font.BOLD));
				else
				    l.setFont(l.getFont().deriveFont(Font.PLAIN));
			}else{
				l = (JLabel) super.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
			}
			return l;
		}
	}

	/**
	 * @param virtualMachineList
	 * @return
	 */
	ArrayList<VirtualMachineEntity> getTemplateEntities(ArrayList<VirtualMachineListElement> virtualMachineList) { 
		// Unwraps list elements back to the VirtualMachineEntity each one holds, keeping the list
		// order.
		mtc();
		ArrayList<VirtualMachineEntity> vmEntityList = new ArrayList<VirtualMachineEntity>();

		for (VirtualMachineListElement vme : virtualMachineList) {
			vmEntityList.add(vme.getVm());
		}

		return vmEntityList;
	}

	/**
	 * @param esxServerList
	 * @return
	 */
	Vector<String> getEsxServers(List<ESXServerEntity> esxServerList) {
		// Inverse of getEsxServerEntities: it keeps names only, in list order. The list must not
		// be null.
		mtc();
		Vector<String> esxServerNames = new Vector<String>();

		for (ESXServerEntity esxServer : esxServerList) {
			esxServerNames.add(esxServer.getEsxServerName());
		}

		return esxServerNames;
	}

	String getAvailabilityZone(List<AvailabilityZoneEntity> availabilityZonelist) {
		// Unlike the other name extractors, this one accepts null. It returns the first zone's
		// name, or null for a null or empty list, so any extra zones are ignored.
		mtc();
		if (availabilityZonelist != null) {
			if (availabilityZonelist.size() >= 1) {
				return (availabilityZonelist.get(0).getAvailabilityZoneName());
			}
		}
		return null;
	}

	/**
	 * @param securityEntitylist
	 * @return
	 */
	Vector<String> getSecurityGroups(List<SecurityGroupEntity> securityEntitylist) {
		mtc();
		Vector<String> securityGroupNames = new Vector<String>();

		for (SecurityGroupEntity securityGroups : securityEntitylist) {
			securityGroupNames.add(securityGroups.getSecurityGroupName());
		}

		return securityGroupNames;
	}

	
	/**
	 * @param instanceTypeList
	 * @return
	 */
	Vector<String> getInstanceTypes(List<InstanceTypeDetails> instanceTypeList) {
		// Each name comes from the instance type nested in the details object.
		mtc();
		Vector<String> vmInstanceTypeNames = new Vector<String>();
		
		for (InstanceTypeDetails vmInstanceTypes : instanceTypeList) {
			vmInstanceTypeNames.add(vmInstanceTypes.getInstanceType().getVmInstanceTypeName());
		}
		return vmInstanceTypeNames;
	}

	/**
	 * @param dataStoreList
	 * @return
	 */
	Vector<String> getDataStores(List<DataStoreEntity> dataStoreList) {
		mtc();
		Vector<String> dataStoreNames = new Vector<String>();

		for (DataStoreEntity dataStore : dataStoreList) {
			dataStoreNames.add(dataStore.getDataStoreName());
		}

		return dataStoreNames;
	}

	/**
	 * @param templateEntityList
	 * @param virtualMachineList
	 * @return
	 */
	Vector<VirtualMachineListElement> getTemplates(List<VirtualMachineEntity> templateEntityList, List<VirtualMachine> virtualMachineList) { 
		// Matches each template entity to the VirtualMachine with the same GUID, keeping the
		// template order and skipping templates with no match. For the Azure resource manager and
		// Azure stack policies, unmatched templates are still listed as placeholders. Cost grows
		// with the product of the two list sizes.
		mtc();
		Vector<VirtualMachineListElement> templateVector = new Vector<VirtualMachineListElement>();
		// Records the GUIDs that matched, so the placeholder pass below adds only the templates
		// that did not.
		ArrayList<String> vmGUIDs = new ArrayList<String>();
		

		for (VirtualMachineEntity tEntity : templateEntityList) { 
			for (VirtualMachine vm : virtualMachineList) {
				if (vm.getVm().getVmGUID().equals(tEntity.getVmGUID())) {
					templateVector.add(new VirtualMachineListElement(vm));
					vmGUIDs.add(vm.getVm().getVmGUID());
					break;
				}
			}
		}
		
		if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
			for (VirtualMachineEntity tEntity : templateEntityList) { 
				if (!vmGUIDs.contains(tEntity.getVmGUID())) {
					VirtualMachine vm = new VirtualMachine();
					vm.getVm().setVmGUID(tEntity.getVmGUID());
					// A blank name falls back to the GUID. For example, an entity with GUID g1 and
					// an empty name is listed under the name g1.
					vm.getVm().setVmName(tEntity.getVmName().isEmpty() ? tEntity.getVmGUID() : tEntity.getVmName());
					templateVector.add(new VirtualMachineListElement(vm));
				}
			}
		}
		return templateVector;
	}

	// Restores a saved selection into a two-list panel. Single-select mode only disables the panel
	// and checks select-all, without touching its lists. Otherwise the given vector becomes the
	// selected list and is removed from the available list. For example, available [a, b, c] with
	// the vector [b] ends as selected [b] and available [a, c].
	void setDoubleListPanel(Vector<?> isResetRequired, CNFilterListSelectionPanel listPanel, boolean isSingleSelect) {
		mtc();
		if (isSingleSelect) {
			listPanel.setEnabled(false);
			selectAllCheckBox.setSelected(true);
		} else {
			// This list is read before clear() runs, so the currently available entries can still
			// be filtered and put back.
			ArrayList removeList = listPanel.getAvailableList();
			listPanel.clear();
			listPanel.setSelectedList(isResetRequired);

			// Removal uses equals, so VirtualMachineListElement entries are matched by GUID.
			removeList.removeAll(isResetRequired);
			listPanel.setAvailableList(new Vector<>(removeList));
		}

		// Clearing these flags, each behind its own null check, keeps the sibling pages from
		// reloading and overwriting the selection just restored. The controller cast below expects
		// a VMProvisioningWizardController.
		if (getWizardController().ESXHostsSelectionPage != null)
		getWizardController().ESXHostsSelectionPage.reloadNecessary = false;
	if (getWizardController().templatesSelectionPage != null)
		getWizardController().templatesSelectionPage.reloadNecessary = false;
	if (getWizardController().dataStoresSelectionPage != null)
		getWizardController().dataStoresSelectionPage.reloadNecessary = false;
		((VMProvisioningWizardController)getWizardController()).finishButtonOff = false;
	}

	
	// Joins user names with ", " and then cuts the trailing separator. For example, [a, b] builds
	// "a, b, " and returns "a, b". An empty list returns "".
	private static String commaUserEntityList(List<UserEntity> userEntityList){
		mtc();
		String commaString = "";
		for (UserEntity u : userEntityList){
			commaString += u.getUserName() + ", ";
		}
		
		// The length check keeps substring from running on an empty string, where length minus two
		// would be negative.
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	
	private static String commaExternalGroupEntityList(List<ExternalGroupEntity> externalGroupEntityList){
		mtc();
		String commaString = "";
		for (ExternalGroupEntity eg : externalGroupEntityList){
			commaString += eg.getExternalGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaUserGroupEntityList(List<UserGroupEntity> userGroupEntityList) {
		mtc();
		String commaString = "";
		for (UserGroupEntity ug : userGroupEntityList){
			commaString += ug.getUserGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaVirtualMachineEntityList(List<VirtualMachineEntity> vmEntityList){
		mtc();
		String commaString = "";
		// Uses the same join-and-trim pattern, applied here to VM names.
		for (VirtualMachineEntity ug : vmEntityList){
			commaString += ug.getVmName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaDataStoreEntityList(List<DataStoreEntity> dataStoreEntityList){
		mtc();
		String commaString = "";
		for (DataStoreEntity dse : dataStoreEntityList){
			commaString += dse.getDataStoreName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaESXServerEntityList(List<ESXServerEntity> esxServerEntityList){
		mtc();
		String commaString = "";
		for (ESXServerEntity ese : esxServerEntityList){
			commaString += ese.getEsxServerName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	
	private static String commaAvailabilityZoneEntityList(List<AvailabilityZoneEntity> availabilityZoneEntityList){
		mtc();
		String commaString = "";
		for (AvailabilityZoneEntity ase : availabilityZoneEntityList){
			commaString += ase.getAvailabilityZoneName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaSecurityGroupEntityList(List<SecurityGroupEntity> securityEntitylist){
		mtc();
		String commaString = "";
		for (SecurityGroupEntity seg : securityEntitylist){
			commaString += seg.getSecurityGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	// Each name is read from the instance type nested inside each details entry.
	private static String commaInstanceTypeEntityList(List<InstanceTypeDetails> instanceTypeList){
		mtc();
		String commaString = "";
		for (InstanceTypeDetails vmIT : instanceTypeList){
			commaString += vmIT.getInstanceType().getVmInstanceTypeName() + ", ";
		}
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	// General version of the join helpers. For example, ["x"] gives "x".
	private static String commaStringList(List<String> stringList){
		mtc();
		String commaString = "";
		for (String s : stringList) {
			commaString += s + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length() - 2);
		return commaString;
	}

	
	private static String escapeHTML(String s){
		mtc();
		// The ampersand must be replaced first. Otherwise the ampersands inside the &lt;, &gt; and
		// &quot; produced by the later steps would be escaped again.
		s = s.replaceAll("&", "&amp;");
	    s = s.replaceAll("<", "&lt;");
	    s = s.replaceAll(">", "&gt;");
	    return s = s.replaceAll("\"","&quot;");
	}

	
	// Inserts the title and the value without escaping, so callers must run escapeHTML on any
	// user-supplied text first. For example, ("Name", "vm1") gives the bold text "Name:" followed
	// by vm1 and a line break.
	public static String convertFieldToHTML(String title, String value){
		mtc();
		return "<b>" + title + ":  </b>" + value + "<br></br>";
	}

	
	// Opens a bordered two-column table. Rows from addToTable or makeHTMLHeader must follow, and
	// tableEndTags must close it, or the tbody and table tags stay open.
	public static String addTableHeader(String firstHeading, String secondHeading){
		mtc();
		return "<table cellpadding='5' cellspacing ='0'><tbody>" +
				"<tr><th style='border: 1px solid black'>" + firstHeading + "</th>" +
				"<th style='border: 1px solid black'>" + secondHeading + "</th></tr>";
	}

	
	// Produces one bordered row, with the title in the first cell and the value in the second.
	// Neither is escaped.
	public static String addToTable(String title, String value){
		mtc();
		return "<tr><td style='border: 1px solid black'>" + title + "  </td>" +
				"<td style='border: 1px solid black' >" + value + "</td></tr>";
	}

	
	public static String tableEndTags(){
		mtc();
		return "</tbody></table>";
	}

	
	public static String addHTMLMessage(String message){
		mtc();
		return message + "<br></br>";
	}

	
	public static String makeHTMLHeader(String headerName){
		mtc();
		// A single cell spans both columns of the addTableHeader table, so this row acts as a grey
		// section heading between data rows.
		return "<tr><td colspan=\"2\" bgcolor=\"#C0C0C0\">" + headerName +"</td></tr>";
	}

	
	public static boolean isLabPolicy(VMAllocationPolicyType allocationPolicy) {
		// True for the four lab-template policy types, the Microsoft and VMware template kinds
		// with and without backup. Every other type returns false.
		if (allocationPolicy == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE ||
				allocationPolicy == VMAllocationPolicyType.VMW_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)
			return true;
		return false;
	}

	public static boolean isLabTemplatePolicy(VMAllocationPolicyType allocationPolicy) {
		// Covers only the two plain template types, a subset of isLabPolicy.
		if (allocationPolicy == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.VMW_LABTEMPLATE)
			return true;
		return false;
	}

	public static boolean isRestoreLabPolicy(VMAllocationPolicyType allocationPolicy) {
		// A lab policy that is not a plain template, which leaves only the two backup lab-template
		// types.
		if (isLabPolicy(allocationPolicy) && allocationPolicy != VMAllocationPolicyType.MICROSOFT_LABTEMPLATE && allocationPolicy != VMAllocationPolicyType.VMW_LABTEMPLATE)
			return true;
		return false;
	}

    
    public static String convertToHTML(VMAllocationPolicy vmAllocPolicy)
    {
    	
    	// Amazon snap management policies are handed whole to ExternalSnapWizardPage.convertToHTML
    	// and returned early, so none of the rows below, not even the closing tags, are added for
    	// them.
    	if(vmAllocPolicy.getEntity().getPolicyType()==VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT)
    		return ExternalSnapWizardPage.convertToHTML(vmAllocPolicy);
    	
    	mtc();
    	
    	// Read once here but used only in the cost section, where MessageFormat puts it into the
    	// CPU price label.
    	String currencySymbol=Utilities.getCurrencySymbol(CommCellAware.ASSIGNED);
    	
    	// Opens the html, body, table and cell that every later row is appended into; the matching
    	// closing tags are added only at the very end.
    	String vmAllocString = "<html><body><table border=\"0\" width=\"100%\"><tr><td>";
    	
    	String vmAllocationPolicyName = vmAllocPolicy.getEntity().getVmAllocPolicyName();
    	VMAllocationPolicyType policyType = vmAllocPolicy.getEntity().getPolicyType();
    	
    	// Lab policies get the virtual lab label for the name row; every other type uses the
    	// allocation policy label with the same name value.
    	if(isLabPolicy(policyType))
    		vmAllocString +=convertFieldToHTML(DialogStringBank.VirtualLabPolicy.getI18n(), vmAllocationPolicyName);
    	else
    		vmAllocString +=convertFieldToHTML(DialogStringBank.VMAllocationPolicy.getI18n(), vmAllocationPolicyName);
        
    	boolean isPolicyEnabled= vmAllocPolicy.getEnabled();
    	// The enabled flag, like every boolean row below, is shown as the localized True or False
    	// string rather than the raw boolean.
    	vmAllocString +=convertFieldToHTML(DialogStringBank.PolicyEnabled.getI18n(), isPolicyEnabled==true?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        
        boolean autoManaged=true;
        // Retention counts as managed only when the day count is positive and the type is not
        // VMW_LIVEMOUNT; a live mount with 5 days still takes the unmanaged branch below.
        if (vmAllocPolicy.getDaysRetainUntil()>0 && policyType!=VMAllocationPolicyType.VMW_LIVEMOUNT) autoManaged=true; else autoManaged=false;
        int daysRetainUntil=vmAllocPolicy.getDaysRetainUntil();

        boolean autoShutdown=true;
        // The auto-shutdown row is emitted only for AMAZON policies, and only when this hour count
        // is positive.
        if (vmAllocPolicy.getAutoShutdownHours()>0)autoShutdown=true; else autoShutdown=false;
        int autoShutdownHours=vmAllocPolicy.getAutoShutdownHours();

        String autoManagedFeature=FeatureStringBank.RetentionEnabled.getI18n();
        String autoShutdownFeature=FeatureStringBank.Auto_Shut_Down_VM_After.getI18n();
        
        //lab section
        if ( isLabPolicy(policyType)) {
        	
        	// For lab policies the retention row is relabelled as decommission, and the deletion
        	// grace period is always shown ahead of it, whether or not retention is managed.
        	autoManagedFeature=FeatureStringBank.DecommissionVirtualLab.getI18n();
            vmAllocString+=convertFieldToHTML(FeatureStringBank.Deletion_Grace_Period.getI18n(), vmAllocPolicy.getDeletionGracePeriodDays() + " " + CteStringBank.day3s4.getI18n());
        }
        
        if (autoManaged) {
            vmAllocString+=convertFieldToHTML(autoManagedFeature, daysRetainUntil + " " + CteStringBank.day3s4.getI18n());
            // Non-lab policies show the grace period only together with managed retention, so for
            // them it disappears when the day count is zero.
            if ( !isLabPolicy(policyType) ) {
            	vmAllocString+=convertFieldToHTML(FeatureStringBank.Deletion_Grace_Period.getI18n(), vmAllocPolicy.getDeletionGracePeriodDays() + " " + CteStringBank.day3s4.getI18n());
            }
        } else {
        	// Unmanaged retention shows getMinutesRetainUntil for live mounts and the INFINITE
        	// text for all other types; for example, VMWARE with 0 days shows INFINITE.
        	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
        		vmAllocString+=convertFieldToHTML(autoManagedFeature,  + vmAllocPolicy.getMinutesRetainUntil() + " " + CteStringBank.hr3s4.getI18n());
        	else
        		vmAllocString+=convertFieldToHTML(autoManagedFeature, StringBank.INFINITE.getI18n());
        }
        
        if (policyType==VMAllocationPolicyType.AMAZON)
        {
        	if (autoShutdown)
        		vmAllocString+=convertFieldToHTML(autoShutdownFeature, autoShutdownHours +" "+ CteStringBank.hr3s4.getI18n());
        }
        
        // The media agent row appears only for live mount and VMware backup lab template policies,
        // and only when the media agent client name is not empty.
        if((policyType==VMAllocationPolicyType.VMW_LIVEMOUNT || policyType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && !vmAllocPolicy.getMediaAgent().getClientName().isEmpty())
        {
        	vmAllocString+=convertFieldToHTML(StringBank.MEDIA_AGENT.getI18n(), vmAllocPolicy.getMediaAgent().getClientName());
        } 

        // The notify and sender rows are always added, even when their values are empty.
        String notifyToEmailIds=vmAllocPolicy.getNotifyToEmailIds();
        vmAllocString+=convertFieldToHTML(DialogStringBank.Notify_To_Email.getI18n(), notifyToEmailIds);
        
        String senderEmailId=vmAllocPolicy.getSenderEmailId();
        vmAllocString+=convertFieldToHTML(DialogStringBank.Sender_Email.getI18n(), senderEmailId);

        boolean disableSuccessEmail = vmAllocPolicy.getDisableSuccessEmail();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Disable_Success_Email.getI18n(), disableSuccessEmail?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
      
        boolean disableExpirationEmail = vmAllocPolicy.getDisableExpirationEmail();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Disable_Expiration_Email.getI18n(), disableExpirationEmail?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        // Auto-migration is summarised only for VMWARE and MICROSOFT; this local boolean hides the
        // field of the same name inside the block.
        if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT)
        {
        	boolean performAutoMigration=vmAllocPolicy.getPerformAutoMigration();
            vmAllocString+=convertFieldToHTML(DialogStringBank.Perform_Auto_Migration.getI18n(), performAutoMigration?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        }
        
        boolean allowRenewals=vmAllocPolicy.getAllowRenewals();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Allow_VM_Renewals.getI18n(), allowRenewals?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        int waitHours = vmAllocPolicy.getWaitBeforeMigrationInHours();
        // The wait-before-migration row is added only for positive hour counts; zero or negative
        // values produce no row.
        if(waitHours>0)
        {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.WaitInHoursBeforeMigration.getI18n(), String.valueOf(waitHours));
        }
        
        String namingPattern=vmAllocPolicy.getNamingPattern();
        // The naming pattern goes through escapeHTML before it reaches the markup; the other text
        // fields in this method are passed to convertFieldToHTML as they are.
        namingPattern=escapeHTML(namingPattern);
        
        // Live mount and lab policies get no naming row; AMAZON is labelled as instance naming and
        // every other type as naming.
        if(policyType!=VMAllocationPolicyType.VMW_LIVEMOUNT && !isLabPolicy(policyType))
        {
	        if(policyType==VMAllocationPolicyType.AMAZON)
	        	vmAllocString+=convertFieldToHTML(DialogStringBank.InstanceNaming.getI18n(), namingPattern);
	        else
	        	vmAllocString+=convertFieldToHTML(DialogStringBank.Naming.getI18n(), namingPattern);
        }

        // DOCKER shows only the host client name taken from the data center's instance entity and
        // skips all the datacenter, server, datastore and instance type rows below.
        if(policyType==VMAllocationPolicyType.DOCKER){
        	String dockerHost=vmAllocPolicy.getDataCenter().getInstanceEntity().getClientName();
            vmAllocString+=convertFieldToHTML(FeatureStringBank.DOCKER_HOST.getI18n(), dockerHost);
        } 
        else{
	        // All types except AMAZON take this branch. AMAZON uses the else branch below, which
	        // reads the region from the policy entity rather than from the data center.
	        if(policyType!=VMAllocationPolicyType.AMAZON) {
	        	
	            String vCenter=vmAllocPolicy.getDataCenter().getVCenterName();
	            String datacenter=vmAllocPolicy.getDataCenter().getDataCenterName();
	            String vcClient=vmAllocPolicy.getDataCenter().getInstanceEntity().getClientName();
	           
	            // For the three Azure types the vCenter name is shown as the client and the
	            // datacenter name as the region; the other types go through the nested label
	            // choices.
	            if(policyType!=VMAllocationPolicyType.AZURE && policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER  && policyType!=VMAllocationPolicyType.AZURE_STACK)
	            {
	            	// Oracle cloud and the Microsoft types show the datacenter name under the
	            	// virtualization client label, with no separate datacenter or vCenter row.
	            	if(policyType==VMAllocationPolicyType.ORACLE_CLOUD || policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || policyType==VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
	            	    vmAllocString+=convertFieldToHTML(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), datacenter);
	            	else {
	            		// The VMware types also show the instance entity's client name as the
	            		// virtualization client, ahead of the datacenter and vCenter rows that
	            		// every remaining type gets.
	            		if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE || policyType==VMAllocationPolicyType.VMW_LABTEMPLATE || policyType==VMAllocationPolicyType.VMW_LIVEMOUNT) {
	            			vmAllocString += convertFieldToHTML(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), vcClient);
	            		}
	                    vmAllocString += convertFieldToHTML(DialogStringBank.DATACENTER.getI18n(), datacenter);
	                    if(policyType!=VMAllocationPolicyType.MICROSOFT)
	                    	vmAllocString += convertFieldToHTML(DialogStringBank.VCENTER.getI18n(), vCenter);
	            	}
	            }
	            else
	            {
	            	vmAllocString += convertFieldToHTML(DialogStringBank.Client.getI18n(), vCenter);
	            	vmAllocString += convertFieldToHTML(DialogStringBank.REGION.getI18n(), datacenter);

	            }
	            
	            // Picks the label for the server list: AZURE gives cloud service, MICROSOFT and
	            // MICROSOFT_LABTEMPLATE give Hyper-V nodes, ARM and Azure Stack give resource
	            // group, and anything else gives ESX servers.
	            String server=null;
	            if(policyType==VMAllocationPolicyType.AZURE) {
	            	server=FeatureStringBank.CloudService.getI18n();
	            }else if(policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE){
	            	server=DialogStringBank.HYPERVNODES.getI18n();
	            }else if(policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK) {
	            	server=FeatureStringBank.ResourceGroup.getI18n();
	            }
	            else server=DialogStringBank.ESXSERVERS.getI18n();
	            
	            // Oracle cloud shows no server row; for other types, the all-selected flag wins
	            // over the listed servers and shows the ALL text.
	            if(policyType!=VMAllocationPolicyType.ORACLE_CLOUD) {
	            	if(vmAllocPolicy.getAllESXServersSelected())
	            		vmAllocString += convertFieldToHTML(server, StringBank.ALL.getI18n());
	            	else
	            		vmAllocString += convertFieldToHTML(server, commaESXServerEntityList(vmAllocPolicy.getEsxServers()));
	            }
	            // Picks the storage label: storage account for the Azure types, volumes for
	            // MICROSOFT, and datastores for everything else.
	            String datastores=null;
	            if(policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK) {
	            	datastores=FeatureStringBank.StorageAccount.getI18n();
	            }else if(policyType==VMAllocationPolicyType.MICROSOFT){
	            	datastores=DialogStringBank.VOLUMES.getI18n();
	            }
	            else
	            	datastores=DialogStringBank.DATASTORES.getI18n();
	            	
	            // When all datastores are selected, live mounts go to addMigrationSummary with a
	            // null list and other types show ALL. A non-empty selection passes the list
	            // instead. An empty list with the flag off adds no row at all.
	            if(vmAllocPolicy.getAllDataStoresSelected()) {
	            	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
	            		vmAllocString += addMigrationSummary(vmAllocPolicy, datastores, null);
	            	else
	            		vmAllocString += convertFieldToHTML(datastores, StringBank.ALL.getI18n());
	            }
	            else if(vmAllocPolicy.getDataStores().size() > 0) {
	            	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
	            		vmAllocString += addMigrationSummary(vmAllocPolicy, datastores, vmAllocPolicy.getDataStores());
	            	else
	            		vmAllocString += convertFieldToHTML(datastores, commaDataStoreEntityList(vmAllocPolicy.getDataStores()));
	            	
	            }
	            // The instance type row appears only when getAmazonPolicy(false) is non-null;
	            // Oracle cloud reuses it and relabels the row as shapes.
	            if(vmAllocPolicy.getAmazonPolicy(false) != null){
	            	
	            	String instance=DialogStringBank.InstanceTypes.getI18n();
	            	if(policyType==VMAllocationPolicyType.ORACLE_CLOUD)
	            		instance=FeatureStringBank.Shapes.getI18n();
	            	if(vmAllocPolicy.getAmazonPolicy().getAllInstanceTypesSelected())
	            		vmAllocString += convertFieldToHTML(instance, StringBank.ALL.getI18n());
	            	else
	            		vmAllocString += convertFieldToHTML(instance, commaInstanceTypeEntityList(vmAllocPolicy.getAmazonPolicy().getInstanceType()));
	            }
	        }
	        else {
	            // AMAZON branch: the client comes from the data center's vCenter name, but the
	            // region comes from the policy entity's data center name.
	            String vCenter=vmAllocPolicy.getDataCenter().getVCenterName();
	            vmAllocString += convertFieldToHTML(DialogStringBank.Client.getI18n(), vCenter);
	            
	            String datacenter=vmAllocPolicy.getEntity().getDataCenterName();
	            vmAllocString += convertFieldToHTML(DialogStringBank.REGION.getI18n(), datacenter);
	            
	            // Availability zones and instance types each show ALL when their all-selected flag
	            // is set, and otherwise the comma-joined entity list.
	            if(vmAllocPolicy.getAmazonPolicy().getAllZonesSelected())
	            	vmAllocString += convertFieldToHTML(DialogStringBank.AVAILABILITY_ZONES.getI18n(), StringBank.ALL.getI18n());
	            else
	            	vmAllocString += convertFieldToHTML(DialogStringBank.AVAILABILITY_ZONES.getI18n(), commaAvailabilityZoneEntityList(vmAllocPolicy.getAmazonPolicy().getAvailabilityZones()));

	            if(vmAllocPolicy.getAmazonPolicy().getAllInstanceTypesSelected())
	            	vmAllocString += convertFieldToHTML(DialogStringBank.InstanceTypes.getI18n(), StringBank.ALL.getI18n());
	            else
	            	vmAllocString += convertFieldToHTML(DialogStringBank.InstanceTypes.getI18n(), commaInstanceTypeEntityList(vmAllocPolicy.getAmazonPolicy().getInstanceType()));            	
	        }
        }
        
        /**
         * Templates
         */
        String template=DialogStringBank.TEMPLATES.getI18n();
        // Oracle cloud calls templates images; the label is chosen before the selection check so
        // that both the ALL row and the list row use it.
        if(policyType==VMAllocationPolicyType.ORACLE_CLOUD)
        	template=FeatureStringBank.Images.getI18n();
        // The checks run in order: all selected and not restore lab gives ALL; otherwise AMAZON
        // with an isolated network adds nothing; otherwise a non-empty list, outside restore lab,
        // is listed. Restore lab policies never get a template row.
        if(vmAllocPolicy.getAllTemplatesSelected() && !isRestoreLabPolicy(policyType))
        	vmAllocString += convertFieldToHTML(template, StringBank.ALL.getI18n());
        else if(policyType==VMAllocationPolicyType.AMAZON && vmAllocPolicy.getCreateIsolatedNetwork()){
        	
        }else if(vmAllocPolicy.getTemplates().size() > 0 && !isRestoreLabPolicy(policyType))
        	vmAllocString += convertFieldToHTML(template, commaVirtualMachineEntityList(vmAllocPolicy.getTemplates()));
        
        // Lab policies always show the lab quota. Otherwise, NUMBER_OF_VMS_QUOTA shows the VM
        // count and MEMORY_CPU_QUOTA shows memory GB plus CPU, while a null or other quota type
        // falls back to the VM count.
        if (isLabPolicy(policyType)) {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxVirtualLabQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        } else if(vmAllocPolicy.getQuotaType()!=null && vmAllocPolicy.getQuotaType().equals(VMQuotaType.NUMBER_OF_VMS_QUOTA)){
        	vmAllocString+=convertFieldToHTML(DialogStringBank.MaxVMQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        } else if(vmAllocPolicy.getQuotaType()!=null && vmAllocPolicy.getQuotaType().equals(VMQuotaType.MEMORY_CPU_QUOTA)) {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxMemoryQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxMemoryQuotaGB()));
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxCPUQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxCPUQuota()));
        } else {
        	vmAllocString+=convertFieldToHTML(DialogStringBank.MaxVMQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        }        
        
        
        // The null check must come before the name check, because the name is read from the group
        // object; an empty group name also skips the row.
        if(vmAllocPolicy.getAssociatedClientGroup() != null && !vmAllocPolicy.getAssociatedClientGroup().getClientGroupName().isEmpty())
        {
        	vmAllocString+=convertFieldToHTML(DialogStringBank.AssociatedClientGroup.getI18n(),""+vmAllocPolicy.getAssociatedClientGroup().getClientGroupName());
        }

        String serverLimits="";
        String datastoreFreespace="";
        // Every non-Microsoft type formats the threshold header with the ESX name and uses the
        // datastore free-space label; the three Microsoft types use Hyper-V and the volume label.
        if(policyType!=VMAllocationPolicyType.MICROSOFT && policyType!=VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE && policyType!=VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
        {
        	serverLimits=MessageFormat.format(FeatureStringBank.Server_Threshold_Limits.getI18n(), FeatureStringBank.ESX.getI18n());
        	datastoreFreespace=IdasStringBank.Datastore_freespace_required.getI18n();
        }
        else
        {
        	serverLimits=MessageFormat.format(FeatureStringBank.Server_Threshold_Limits.getI18n(), FeatureStringBank.HyperV.getI18n());
        	datastoreFreespace=FeatureStringBank.Volume_Freespace_Required.getI18n();
        }
        
        // Threshold limits are shown only for VMWARE, MICROSOFT, live mount and lab types, never
        // for MICROSOFT_BACKUP_LABTEMPLATE, and only when server free percentage is enabled. Each
        // value gets the localized percent suffix, so 20 becomes 20 followed by that text.
        if(policyType!=VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE
        		  && (policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT
        		  || policyType==VMAllocationPolicyType.VMW_LIVEMOUNT || isLabPolicy(policyType))
        		  && vmAllocPolicy.getServerFreePercentage().getIsEnabled()) 
        {
        	vmAllocString += makeHTMLHeader(serverLimits);
        	vmAllocString += convertFieldToHTML(FeatureStringBank.Memory_Freespace_Required.getI18n(), vmAllocPolicy.getServerFreePercentage().getMemoryPercentage() + IdasStringBank.Percent.getI18n());
        	vmAllocString += convertFieldToHTML(datastoreFreespace, vmAllocPolicy.getServerFreePercentage().getDatastorePercentage() + (IdasStringBank.Percent.getI18n()));
        }
        
        if(policyType!=VMAllocationPolicyType.AZURE || policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType!=VMAllocationPolicyType.AZURE_STACK)
        {
        	// AMAZON and Oracle cloud go to the network security branch below; the Azure types
        	// pass this check but skip the inner block, so they can only reach the IP settings
        	// part.
        	if(policyType!=VMAllocationPolicyType.AMAZON  && policyType!=VMAllocationPolicyType.ORACLE_CLOUD){	
        		if(policyType!=VMAllocationPolicyType.AZURE && policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER  && policyType!=VMAllocationPolicyType.AZURE_STACK)
        		{
	        		// Restore lab policies get just a Network header. Other types get a Resources
	        		// header, and the core, memory and NIC ranges are shown only when both core
	        		// limits are positive; for example, min 2 and max 8 shows 2-8.
	        		if(isRestoreLabPolicy(policyType))
	        			vmAllocString += makeHTMLHeader(IdasStringBank.Network.getI18n());
	        		else {
	        			vmAllocString += makeHTMLHeader(StringBank.Resources.getI18n());
		        		int minCores = vmAllocPolicy.getMinCores();
		        		int maxCores = vmAllocPolicy.getMaxCores();
		        		if(minCores > 0 && maxCores>0)
		        		{
		        			vmAllocString += convertFieldToHTML(DialogStringBank.Cores.getI18n(), minCores + "-" + maxCores);
		        			vmAllocString += convertFieldToHTML(DialogStringBank.MemoryGB.getI18n(), vmAllocPolicy.getMinMemory() + "-" + vmAllocPolicy.getMaxMemory());
		        			vmAllocString += convertFieldToHTML(DialogStringBank.NICs.getI18n(), vmAllocPolicy.getMinNICs() + "-" + vmAllocPolicy.getMaxNICs());	        		            			
		        		}
	        		}
	        		
	        		// Network names, or the isolated network and gateway details
	        		if(!(isRestoreLabPolicy(policyType)  || isLabTemplatePolicy(policyType)) || (!vmAllocPolicy.getCreateIsolatedNetwork() && vmAllocPolicy.getGatewayTemplate().getVmName().isEmpty()))
	        			vmAllocString += convertFieldToHTML(DialogStringBank.NETWORKNAMES.getI18n(), commaStringList(vmAllocPolicy.getNetworkNames()));
	        		else{
	        			// Reached only for restore or lab template policies that have an isolated
	        			// network or a named gateway template; these show a fixed isolated-network
	        			// message in place of the network list.
	        			vmAllocString+=addHTMLMessage(FeatureStringBank.Isolated_Network_Msg_Key1.getI18n());
	        			if(!vmAllocPolicy.getGatewayTemplate().getVmName().isEmpty())
	        				vmAllocString += convertFieldToHTML(FeatureStringBank.Gateway_Template.getI18n(), vmAllocPolicy.getGatewayTemplate().getVmName());	
	        			
	        			// The gateway template and gateway network rows are each shown only when
	        			// their own value is non-empty.
	        			if(!vmAllocPolicy.getPrimaryGatewayNetwork().isEmpty())
	        				vmAllocString += convertFieldToHTML(FeatureStringBank.Gateway_Network.getI18n(), vmAllocPolicy.getPrimaryGatewayNetwork());
	        		}
        		}
        		
        		// IP settings appear only for restore lab policies when IP masquerading is
        		// enabled. They form a two-column table with one row per range, and an explanatory
        		// message replaces the table when the list is null or empty.
        		if(isRestoreLabPolicy(policyType)  && Utilities.isIPMasqueradingEnabled())
        		{
        			vmAllocString += makeHTMLHeader(IdasStringBank.IP_Settings.getI18n());
        			if(vmAllocPolicy.getVmIPRangeSettings()!=null && !vmAllocPolicy.getVmIPRangeSettings().isEmpty())
        			{
	        			List<VMIPRangeSettings> vmIPRangeSettingsList = vmAllocPolicy.getVmIPRangeSettings();
	        			vmAllocString += addTableHeader(IdasStringBank.Network.getI18n(), IdasStringBank.IP_Address_Range.getI18n());
	        			for(VMIPRangeSettings ipRangeSettings : vmIPRangeSettingsList)
	        			{
	        				vmAllocString += addToTable(ipRangeSettings.getNetworkName(), ipRangeSettings.getIpAddressRange());	
	        			}
	        			// Closes the table opened by addTableHeader; it is added only when that
	        			// header was, so the two stay paired.
	        			vmAllocString+=tableEndTags();	
        			}
        			else
        				vmAllocString+=addHTMLMessage(FeatureStringBank.No_IP_Address_Settings_Available.getI18n());
        		}
        		
        	}else{
        	// AMAZON labels security as security groups and Oracle cloud as security list; both
        	// read their values from the Amazon policy sub-object.
        	vmAllocString += makeHTMLHeader(FeatureStringBank.Network_Security.getI18n());
         	String securityFeature=policyType==VMAllocationPolicyType.AMAZON?DialogStringBank.SECURITY_GROUPS.getI18n():DialogStringBank.SECURITY_LIST.getI18n();
            // With an isolated network, AMAZON shows a True flag and the label of the first
            // network card as the virtual private cloud, or an empty value when there is no
            // network info.
            if(policyType==VMAllocationPolicyType.AMAZON && vmAllocPolicy.getCreateIsolatedNetwork()){
            	vmAllocString += convertFieldToHTML(FeatureStringBank.Isolated_Network_Msg_Key1.getI18n(), DialogStringBank.True.getI18n());
            	String network="";
            	if(vmAllocPolicy.getNetworkInfo()!=null && vmAllocPolicy.getNetworkInfo().size()>0)network=((NetworkCard) vmAllocPolicy.getNetworkInfo().get(0)).getLabel();
            	vmAllocString += convertFieldToHTML(FeatureStringBank.Virtual_Private_Cloud.getI18n(), network);
            }else{        		
                if(vmAllocPolicy.getAmazonPolicy().getAllSecurityGroupsSelected())
                	vmAllocString += convertFieldToHTML(securityFeature, StringBank.ALL.getI18n());
                else
                	vmAllocString += convertFieldToHTML(securityFeature, commaSecurityGroupEntityList(vmAllocPolicy.getAmazonPolicy().getSecurityGroups()));
            }
            
        	// The key row is KEYPAIR for AMAZON and SSH key for Oracle cloud, and both use the
        	// Amazon policy's key pair name.
        	vmAllocString += convertFieldToHTML(policyType==VMAllocationPolicyType.AMAZON?DialogStringBank.KEYPAIR.getI18n():DialogStringBank.SSH_KEY.getI18n(), vmAllocPolicy.getAmazonPolicy().getKeyPair().getKeyPairName());   		
        	}
        }
        
        // Restore options from RestoreOptionsWizardPage are appended for every policy type that
        // reaches this point, between the network section and the storage section.
        vmAllocString += RestoreOptionsWizardPage.convertToHTML(vmAllocPolicy);
        
        /*****************************************************************************************************/
        /*                                          Storage                                                  */
        /*****************************************************************************************************/
        boolean storage = (vmAllocPolicy.getMinDiscs() > 0 || vmAllocPolicy.getMaxDiscs() > 0);
        // The whole storage section, including host resource mappings and VM backup settings, is
        // added only when the minimum or maximum disc count is positive. With both at zero, those
        // rows vanish as well.
        if(storage)
        {
        	vmAllocString += makeHTMLHeader(DialogStringBank.STORAGE.getI18n());
        	// VMware types show Thin for ThinProvisioned and Thick for any other disk type,
        	// followed by the disc count and disk space ranges.
        	if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.VMW_LABTEMPLATE)
        	{
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskType.getI18n(),vmAllocPolicy.getVharddisktype() == VHardDiskType.ThinProvisioned ? DialogStringBank.Thin.getI18n():DialogStringBank.Thick.getI18n());
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        	}
        	else if(policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
        	{
        		// Microsoft types show Dynamic when the type is ThickProvisioned and Fixed
        		// otherwise; the disc count row shows only the maximum, not a range.
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskType.getI18n(),vmAllocPolicy.getVharddisktype() == VHardDiskType.ThickProvisioned ? DialogStringBank.Dynamic.getI18n():DialogStringBank.Fixed.getI18n() );
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMaxDiscs() +" ");
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        		// ISO mount paths get a row only when the list is non-null and non-empty.
        		List<String> isoPath=vmAllocPolicy.getIsoPath();
    			if(isoPath!=null && isoPath.size()>0)
    				vmAllocString += convertFieldToHTML(FeatureStringBank.Iso_Mount_Path.getI18n(), commaStringList(vmAllocPolicy.getIsoPath()));
        		
        	}
        	else if(policyType==VMAllocationPolicyType.AMAZON)
        	{
        		// AMAZON reads the EBS volume config: Standard is labelled standard and any other
        		// type provisioned IOPS, and the IOPS limit row is added only for ProvisionedIOPS.
        		AmazonVolumeConfig ebsConfig = vmAllocPolicy.getAmazonPolicy().getVolumeConfig();
        		
        		vmAllocString += convertFieldToHTML(DialogStringBank.VolumeType.getI18n(), (ebsConfig.getVolumeType() == AmazonVolumeType.Standard?DialogStringBank.Standard.getI18n():DialogStringBank.ProvisionedIOPS.getI18n()));
        		if(ebsConfig.getVolumeType() == AmazonVolumeType.ProvisionedIOPS)
        			vmAllocString += convertFieldToHTML(DialogStringBank.IOPSLImit.getI18n(), ebsConfig.getIopsLimit() + "");
        		
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfVolumes.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
        		vmAllocString += convertFieldToHTML(DialogStringBank.VolumeSpace.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        	}else if(policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.ORACLE_CLOUD || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK)
        	{
	        	// Azure and Oracle cloud types show only the disc count and disk space ranges,
	        	// with no disk type row.
	        	vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
	    		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
	    		
        	}
        	
        	// Each host mapping becomes one row labelled with the host name and the ESX server
        	// suffix. With pool P1 and folder F1 the value is P1 (Resource Pool) , F1 (VM Folder),
        	// using the localized labels; an empty pool or folder drops its part.
        	List<HostResourceMapping> hostResourceList = vmAllocPolicy.getHostResourceList();
    	    for(int i= 0;i < hostResourceList.size(); i++)
    	    {
    	    	HostResourceMapping hostResource = hostResourceList.get(i);
    	    	String resources = "";
    	    	if(!hostResource.getResourcePool().isEmpty())
    	    		resources += hostResource.getResourcePool() + " (" + IdasStringBank.Resource_Pool.getI18n() + ") ";
    	    	if(!hostResource.getVmFolderName().isEmpty())
    	    		resources += ", " + hostResource.getVmFolderName() + " (" + IdasStringBank.VM_Folder.getI18n() + ") ";
    	    	String feature = hostResource.getHostName() + " (" + FeatureStringBank.ESXServer.getI18n() + ")";
    			vmAllocString += convertFieldToHTML(feature, resources);
    	    }
    	    
    	    // VM backup settings appear only for VMWARE and MICROSOFT. With backup enabled, the
    	    // subclient entity gives the client, backup set and subclient; otherwise a plain
    	    // message is appended with a line break instead of a field row.
    	    if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT)
    	    {
    	    	vmAllocString += makeHTMLHeader(FeatureStringBank.VM_Backup_Settings.getI18n());
    	    	if(vmAllocPolicy.getEnableBackup())
    	    	{
    	    		vmAllocString += convertFieldToHTML(StringBank.CLIENT.getI18n(), vmAllocPolicy.getSubClientEntity().getClientName());
    	    		vmAllocString += convertFieldToHTML(StringBank.BACKUP_SET.getI18n(), vmAllocPolicy.getSubClientEntity().getBackupsetName());
                    vmAllocString += convertFieldToHTML(StringBank.SUBCLIENT.getI18n(), vmAllocPolicy.getSubClientEntity().getSubclientName());
    	    	}
    	    	else
    	    		vmAllocString += FeatureStringBank.Backup_VM_Not_Configured.getI18n() + "<br></br>";
    	    }
        }
    	/*
    	 * Azure Network
    	 */
    	if((policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK))
        {
        	// The Azure network section lists network names for all three Azure types; the public
        	// IP row is added only for ARM and Azure Stack.
        	vmAllocString += makeHTMLHeader(IdasStringBank.Network.getI18n());
        	vmAllocString += convertFieldToHTML(DialogStringBank.NETWORKNAMES.getI18n(), commaStringList(vmAllocPolicy.getNetworkNames()));
        	if(policyType!=VMAllocationPolicyType.AZURE)
        		vmAllocString += convertFieldToHTML(FeatureStringBank.Allow_Public_IP_Configuration.getI18n(), vmAllocPolicy.getIsPublicIPSettingsAllowed()?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        }
    	/*
    	 * Permissions
    	 */
    	vmAllocString += makeHTMLHeader(DialogStringBank.UserUserGroup.getI18n());
    	
    	// Permissions are shown for every policy type: user groups, external user groups and
    	// users, each as a comma-joined list from the security associations.
    	vmAllocString += convertFieldToHTML(DialogStringBank.UserGroups.getI18n(), commaUserGroupEntityList(vmAllocPolicy.getSecurityAssociations().getUserGroups()));
    	
    	vmAllocString += convertFieldToHTML(DialogStringBank.ExternalUserGroups.getI18n(), commaExternalGroupEntityList(vmAllocPolicy.getSecurityAssociations().getExternalUserGroups()));

    	vmAllocString += convertFieldToHTML(DialogStringBank.Users.getI18n(), commaUserEntityList(vmAllocPolicy.getSecurityAssociations().getUsers()));
    	
    	/*
    	 * Cost Settings
    	 * Not required for restore/lab or cloud policies
    	 */
    	if(!isRestoreLabPolicy(policyType) && !isCloudPolicy(policyType))
    	{
	    	// Cost rows appear only for policies that are neither restore lab nor cloud. The
	    	// currency symbol goes into the CPU label through MessageFormat, and each price comes
	    	// from getPriceForResource for its resource.
	    	vmAllocString += makeHTMLHeader(FeatureStringBank.Cost.getI18n());
	    	vmAllocString += convertFieldToHTML(MessageFormat.format(DialogStringBank.CPU.getI18n(), currencySymbol), getPriceForResource(vmAllocPolicy, VMResource.CPU) + " " + DialogStringBank.per_Core.getI18n());
	    	vmAllocString += convertFieldToHTML(DialogStringBank.MEMORY.getI18n(), getPriceForResource(vmAllocPolicy, VMResource.MEMORY) + " " + DialogStringBank.per_GB.getI18n());
	    	vmAllocString += convertFieldToHTML(DialogStringBank.STORAGE.getI18n(), getPriceForResource(vmAllocPolicy, VMResource.STORAGE) + " " + DialogStringBank.per_GB.getI18n());
    	}
    	
    	// Closes the cell, row, table, body and html tags opened at the start, so every row above
    	// must be appended before this line.
    	vmAllocString += " </td>  </tr>  </table>  </body>  </html>";
    	        
        return (vmAllocString);
    }



	/**
	 * Builds HTML summary rows for the migration settings. The data store row appears only when
	 * migration is on, and it shows the localized "all" text when the list is null or empty. The
	 * two retention rows appear only when getDaysRetainUntil() is above -1. For example, 0 adds
	 * "0" plus the grace period, and -1 adds neither row.
	 */
	private static String addMigrationSummary(VMAllocationPolicy policy, String dataStorelabel, List<DataStoreEntity> adjustedDestinationDataStores) {
		StringBuilder sb = new StringBuilder();

		sb.append(convertFieldToHTML(FeatureStringBank.MigrateVMsToDatastoreAfterExpiration.getI18n(), policy.getMigrateVMs() ? DialogStringBank.True.getI18n() : DialogStringBank.False.getI18n() ));

		if(policy.getMigrateVMs()) {
			if(adjustedDestinationDataStores == null || adjustedDestinationDataStores.size() == 0) {
				sb.append(convertFieldToHTML(dataStorelabel, StringBank.ALL.getI18n()));
			} else {
				sb.append(convertFieldToHTML(dataStorelabel, commaDataStoreEntityList(adjustedDestinationDataStores)));
			}
		}

		if(policy.getDaysRetainUntil() > -1) {
			sb.append(convertFieldToHTML(FeatureStringBank.DecomissionMigratedVMsAfterInDays.getI18n(), String.valueOf(policy.getDaysRetainUntil())));
			sb.append(convertFieldToHTML(FeatureStringBank.DeletionGracePeriodForMigratedVMs.getI18n(), String.valueOf(policy.getDeletionGracePeriodDays())));  
		}

		return sb.toString();

	}//addMigrationSummary

	@Override
	protected void refreshAction() {
		// On the summary page this re-enables finish and re-renders the whole policy as HTML each
		// time the page is shown, so edits made on earlier pages appear.
		mtc();
		if (getTitle().equals(DialogStringBank.SUMMARY.getI18n())) {
			((VMProvisioningWizardController) getWizardController()).finishButtonOff = false;
			summary.setText(convertToHTML(getPolicy(-1)));
		}// if 		
	}

	protected void availabilityDLPageAction() {
		mtc();

		GetAvailabilityZoneListReq cmd = new GetAvailabilityZoneListReq();
		String regionInstance = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
		String region = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();

		// The layout is built lazily the first time this runs. Later calls reuse the combo box and
		// only refresh its items.
		if (availabilityZonesCB == null) {
			setLayout(new GridBagLayout());
			createPageTitle(FeatureStringBank.PageTitleAvailability.getI18n());
			availabilityZonesCB = new JComboBox<String>();
			// Swing sizes the combo from this prototype rather than from its items, so the width
			// stays fixed as zones load.
			availabilityZonesCB.setPrototypeDisplayValue("ABCDEFGHIJKLMNOPQRSTUVWXYZXXXXXXXXXXXX");

			if (!isActivatedAlreadyCalled()) {
				JSLabel dataCenter = new JSLabel(DialogStringBank.AVAILABILITY_ZONES.getI18n());
				GridbagHelper.addGapOnTop(this);
				LayoutUtils.addRow(this, dataCenter, availabilityZonesCB);
			}
			// The stretched empty panel takes up the leftover space so the label row stays at the
			// top.
			GridbagHelper.addPanelStretched(this, new JPanel());
		}

		// With no region selected, no request is sent and the combo keeps whatever items it
		// already had.
		if(region != null) {
			cmd.setRegion(getRegionEntity(regionInstance, region));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetAvailabilityZoneListResp)) {
				availabilityZoneListResp = (GetAvailabilityZoneListResp)o;

				// update the GUI
				availabilityZonesCB.removeAllItems();
				for(AvailabilityZoneEntity iter : availabilityZoneListResp.getAvailabilityZone()) {
					availabilityZonesCB.addItem(iter.getAvailabilityZoneName());
				}// for availabilityZoneListResp
			}
		} // if region

		// Restores the stored zone by exact string match. If the stored zone is not among the
		// fetched items, the current selection is left as is.
		if (this.p != null && (reloadNecessary || !isActivatedAlreadyCalled())) {
			// select the availability zone stored in the policy
			String availabilityZone = getAvailabilityZone(this.p.getAmazonPolicy().getAvailabilityZones());
			if(availabilityZone != null) {
				for(int i = 0; i < availabilityZonesCB.getItemCount(); ++i) {
					if(availabilityZonesCB.getItemAt(i).equals(availabilityZone)) {
						availabilityZonesCB.setSelectedIndex(i);						
						break;
					}// if index
				}// for      
			}
		}// if policy
	}//availabilityDLPageAction

	protected void securityGroupDLPageAction() {
		mtc();
		// get the securityGroups
		GetSecurityGroupListReq cmd = new GetSecurityGroupListReq();
		String regionInstance = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
		String region = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();

		if(region != null) {
			// The width is read before the model changes. On first activation both panels get this
			// width with a 320 pixel minimum height, so the two lists line up.
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setRegion(getRegionEntity(regionInstance, region));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetSecurityGroupListResp)) {
				securityGroupListResp = (GetSecurityGroupListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(SecurityGroupEntity iter : securityGroupListResp.getSecurityGroup()) {
					model.addElement(iter.getSecurityGroupName());
				}// for 

				doubleListPanel.availableList.setModel(model);
			}
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if region

		// A reload clears only the highlighted rows in the selected list. The items themselves
		// stay.
		if (reloadNecessary) {			
			doubleListPanel.selectedList.clearSelection();
		}

		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		// Stored groups are pushed into the panel only on the first activation of an existing
		// policy and not during a reload. This keeps later visits from overwriting what the user
		// changed.
		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected security groups are added
			setDoubleListPanel(getSecurityGroups(this.p.getAmazonPolicy().getSecurityGroups()), doubleListPanel, this.p.getAmazonPolicy().getAllSecurityGroupsSelected());
		}
	}//securityGroupDLPageAction

	protected void instanceTypeDLPageAction() {
		mtc();

		// Unlike the other list pages, this makes no server call. The list comes from
		// getInstanceTypes(), so it is filled even without a region.
		int width = doubleListPanel.leftPanel.getPreferredSize().width;
		SortedListModel model = new SortedListModel(true);
		List<InstanceTypeDetails> instanceTypes = getInstanceTypes();
		for(InstanceTypeDetails iter : instanceTypes) {
			model.addElement(iter.getInstanceType().getVmInstanceTypeName());
		}// for 

		doubleListPanel.availableList.setModel(model);
		if (!isActivatedAlreadyCalled()) {
			doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
			doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
		}

		if (reloadNecessary) {			
			doubleListPanel.selectedList.clearSelection();
		}
		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected instance type is added
			setDoubleListPanel(getInstanceTypes(this.p.getAmazonPolicy().getInstanceType()), doubleListPanel, this.p.getAmazonPolicy().getAllInstanceTypesSelected());
		}
	}//instanceTypeDLPageAction

	protected void esxServerDLPageAction() {
		mtc();
		GetESXServerListReq cmd = new GetESXServerListReq();
		String dataCenter = (String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
		// Reads clientsComboBox straight from the data center page, so that page must be an
		// instance of this class. The client name also resolves the vCenter passed to the request.
		String client = (String)((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
		String vCenter = dialog.getvCenter(client);

		if(dataCenter != null) {
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setDataCenter(getDataCenterEntity(dataCenter, vCenter, client));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetESXServerListResp)) {
				esxServerResp =  (GetESXServerListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(ESXServerEntity iter : esxServerResp.getESXServerList()) {
					model.addElement(iter.getEsxServerName());
				}// for 

				doubleListPanel.availableList.setModel(model);
			}
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if dataCenter

		if (reloadNecessary) {
			doubleListPanel.selectedList.clearSelection();
		}

		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		// Restores the stored hosts and the all-selected flag only on first activation of an
		// existing policy.
		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected ESX servers are added
			setDoubleListPanel(getEsxServers(this.p.getEsxServers()), doubleListPanel, this.p.getAllESXServersSelected());
		}
	}//esxServerDLPageAction

	protected void hyperVNodePageAction() {
		mtc();
		GetESXServerListReq cmd = new GetESXServerListReq();
		String dataCenter = (String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
		List<ESXServerEntity> entity = new ArrayList<ESXServerEntity>();

		if(doubleListPanel != null) {
			if(dataCenter != null) {
				int width = doubleListPanel.leftPanel.getPreferredSize().width;
				// The selected item is passed both as the data center and as the client, with an
				// empty vCenter.
				cmd.setDataCenter(getDataCenterEntity(dataCenter, "", dataCenter));
				Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
				if (o != null && (o instanceof GetESXServerListResp)) {
					esxServerResp = (GetESXServerListResp) o;
					// update the GUI
					SortedListModel model = new SortedListModel(true);
					for (ESXServerEntity iter : esxServerResp.getESXServerList()) {
						model.addElement(iter.getEsxServerName());
						entity.add(iter);						
					}// for
					doubleListPanel.availableList.setModel(model);
				}
				if (!isActivatedAlreadyCalled()) {
					doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
					doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
				}
			} // if dataCenter

			if (reloadNecessary) {
				doubleListPanel.selectedList.clearSelection();
			}

			if (this.p == null) {
				selectAllCheckBox.setSelected(true);
			}

			if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
				// only selected nodes are added
				setDoubleListPanel(getEsxServers(this.p.getEsxServers()), doubleListPanel, this.p.getAllESXServersSelected());
			}
		}

		// This runs even when doubleListPanel is null or no data center is selected, because
		// entity then stays empty. The prompt appears only once.
		if (entity.isEmpty() && !clusterNotRefreshed) {
			clusterNotRefreshed = true;

			// Only when the dialog returns 0 does it look for the data center whose vCenter name
			// matches the selection. It then disables the discover button, shows a refreshing
			// label, and submits a discovery request with this page as the callback.
			if(Utilities.showYesNoMessage(Utilities.getActiveWindow(), DialogStringBank.updateClusterConfirmation.getI18n(),StringBank.CONFIRM.getI18n()) == 0) {
				for (DataCenterEntity dc : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
					if (dc.getVCenterName().equals((String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem())) {
						Utilities.disableComponent(getDataCenterOrRegionPage().discoverButton, true);
						getDataCenterOrRegionPage().discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
						ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dc.getInstanceEntity().getInstanceId(), context, this, VSVendor.MICROSOFT, 16);
						break;
					}
				}
			}
		}
	}//hyperVNodePageAction

	protected void dataStoreDLPageAction() {
		mtc();
		GetDataStoreListReq cmd = new GetDataStoreListReq();

		// Takes the host names from the host selection page. When that page's select-all box is
		// ticked, the available hosts are added too, so every host is queried.
		ArrayList<String> esxHosts =getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();

		if(getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
			esxHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());
		}

		if(esxHosts != null) {
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setESXServerList(getEsxServerEntities(esxHosts));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetDataStoreListResp)) {
				// Rebuilds both lists so previously chosen stores stay selected only if the server
				// still returns them. For example, selected {A, C} and response {A, B} give
				// available {B} and selected {A}, and C is dropped.
				ArrayList<String> selectedDataStores = doubleListPanel.getSelectedList();
				Vector<String> filteredDatastores = new Vector<String>();
				dataStoreResp = (GetDataStoreListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(DataStoreEntity iter : dataStoreResp.getDataStoreList()) {
					if(!selectedDataStores.contains(iter.getDataStoreName())) {
						model.addElement(iter.getDataStoreName());
					} else {
						filteredDatastores.add(iter.getDataStoreName());
					}
				}// for 

				doubleListPanel.availableList.setModel(model);
				// clean up the selected data store list
				((SortedListModel)doubleListPanel.selectedList.getActualModel()).clear();
				doubleListPanel.setSelectedList(filteredDatastores);
			}

			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if esxHosts

		// Select-all defaults on only for a new policy with nothing already chosen, so a kept
		// selection is not overridden.
		if (this.p == null && doubleListPanel.getSelectedList().isEmpty()) {
			selectAllCheckBox.setSelected(true);
		}

		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected data stores are added
			setDoubleListPanel(getDataStores(this.p.getDataStores()), doubleListPanel, this.p.getAllDataStoresSelected());
		}
	}//dataStoreDLPageAction

	/**
	 * Loads templates for the current datacenter or region, refills the available list, and on
	 * first activation applies p's saved selection to the selected list.
	 */
	protected void templateDLPageAction() {
		mtc();
		// non-template VMs are listed too, except for these policy types
		boolean includeNonTemplates = getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& !(getController() instanceof VMHyperVProvisioningWizardController)
				&& getController().getType() != VMAllocationPolicyType.MICROSOFT_LABTEMPLATE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK;
		// The red discovery warning is added at most once, because the null check on
		// lblTemplateWarning stops it being added again on later activations.
		if (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& !(getController() instanceof VMHyperVProvisioningWizardController)
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& !(getController() instanceof VMOracleCloudWizardController)
				&& !(getController() instanceof VMLabWizardController)
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK && lblTemplateWarning == null) {
			lblTemplateWarning = new JLabel(DialogStringBank.templateRedDiscoveryWarning.getI18n());
			lblTemplateWarning.setMinimumSize(new Dimension(500, 30));
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridheight = 100;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0, 10, 0, 20);
			add(lblTemplateWarning, gbc);
		}
		// selectedName also acts as a flag: it stays null when no datacenter or region page
		// exists, and then the lists are left untouched.
		String selectedName = null;
		String vCenter = null;
		String clientName = null;
		GetVMTemplateListReq req = new GetVMTemplateListReq();
		if (getDataCenterOrRegionPage() != null && getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK) {
			selectedName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
			if (getDataCenterOrRegionPage().clientsComboBox != null) {
				clientName = (String) getDataCenterOrRegionPage().clientsComboBox.getSelectedItem();
			}
			// clientName may still be null here if the source page has no clients combo.
			String foundVCenter = dialog.getvCenter(clientName);
			if (foundVCenter != null) {
				vCenter = foundVCenter;
			}
			req.setDataCenter(getDataCenterEntity(selectedName, vCenter, clientName));
		}
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		// Only a resolved datacenter or region name triggers a fetch, so an empty selection leaves
		// the previous list contents in place.
		if (selectedName != null) {
			vmTemplateListResp = loadTemplates();
			// The width is read before the list is refilled, and the minimum sizes are set only on
			// the first activation so the panels don't shrink or grow on later visits.
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			Vector<VirtualMachineListElement> availableVector = new Vector<VirtualMachineListElement>();
			availableVector.addAll(vmTemplateListResp.getVMTemplateList().stream()
					.filter(vm -> includeNonTemplates || vm.getIsTemplate())
					.map(vm -> new VirtualMachineListElement(vm)).collect(Collectors.toList()));
			doubleListPanel.clear();
			doubleListPanel.setAvailableList(availableVector);
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 315));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 315));
			}
		}
		// A pending reload drops any row selection in the right list, so stale rows aren't acted
		// on.
		if (reloadNecessary) {
			doubleListPanel.selectedList.clearSelection();
		}
		// With p null, the check box falls back to defaultValueOfSelectAll on every activation.
		if (p == null) {
			selectAllCheckBox.setSelected(defaultValueOfSelectAll);
		}
		templateListPanel = doubleListPanel;
		// The same template filter as the available list is applied, so p's templates are matched
		// only against VMs the user could also see.
		if (p != null && !reloadNecessary && !isActivatedAlreadyCalled() && vmTemplateListResp != null) {
			Vector<VirtualMachine> vms = new Vector<VirtualMachine>();
			for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
				if (!includeNonTemplates && !vm.getIsTemplate())
					continue;
				vms.add(vm);
			}
			setDoubleListPanel(getTemplates(p.getTemplates(), vms), doubleListPanel, p.getAllTemplatesSelected());
		}
	}

	/**
	 * Picks the datacenter or the region as the request scope from the policy type, then sends the
	 * request. On success it caches the response in vmTemplateListResp and returns it. Otherwise
	 * it returns a new empty response and leaves the cache unchanged. For example, an Azure policy
	 * with no region page leaves selectedName null, so no request is sent.
	 */
	protected GetVMTemplateListResp loadTemplates() {
		String selectedName = null;
		String vCenter = null;
		String clientName = null;
		GetVMTemplateListReq req = new GetVMTemplateListReq();
		if (getDataCenterOrRegionPage() != null && getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK) {
			selectedName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
			if (getDataCenterOrRegionPage().clientsComboBox != null) {
				clientName = (String) getDataCenterOrRegionPage().clientsComboBox.getSelectedItem();
			}
			String foundVCenter = dialog.getvCenter(clientName);
			if (foundVCenter != null) {
				vCenter = foundVCenter;
			}
			req.setDataCenter(getDataCenterEntity(selectedName, vCenter, clientName));
		}
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if (selectedName != null) {
			// Errors are handled inside the call, with BaseFrame as the parent window; the caller
			// sees only a value that is or is not a GetVMTemplateListResp.
			Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
			if (resp != null && resp instanceof GetVMTemplateListResp) {
				vmTemplateListResp = (GetVMTemplateListResp) resp;
				return vmTemplateListResp;
			}
		}
		return new GetVMTemplateListResp();
	}

	/**
	 * Refills the primary-gateway network combo from the host network response and, when p holds a
	 * gateway template with a name, shows that name in black and reselects p's network.
	 */
	protected void updateGatewayTemplateLabel(){

		hostNetworkResp = getHostNetworkResp();

		List<String> networks = new ArrayList<String>();
		if (hostNetworkResp != null){
			// Stays an empty list when there is no response, so the combo is simply cleared.
			networks = hostNetworkResp.getNetworkNames();
		}

		if (primaryGatewayNetwork != null){
			primaryGatewayNetwork.removeAllItems();
			for(String network : networks){
				primaryGatewayNetwork.addItem(network);
			}
		}

		if(p!=null){
			gatewayTemplateEntity = p.getGatewayTemplate();
			// An empty VM name leaves the label as it was.
			if(gatewayTemplateEntity!=null && gatewayTemplateEntity.getVmName().length()>0){
				selectedGatewayTemplateVMName.setText(gatewayTemplateEntity.getVmName());
				selectedGatewayTemplateVMName.setForeground(Color.BLACK);
				if (p.getPrimaryGatewayNetwork() != null && primaryGatewayNetwork != null){
					// The index matches because the combo was filled in list order; for example,
					// with networks [A, B] and p's network B, index 1 is selected.
					if (networks.contains(p.getPrimaryGatewayNetwork())){
						primaryGatewayNetwork.setSelectedIndex(networks.indexOf(p.getPrimaryGatewayNetwork()));
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the gateway dropdown for lab-template policies; other policy types leave it
	 * untouched.
	 */
	protected void updateGatewayTemplatesDropdown(boolean templateMode) {
		// The return value is ignored; the loop reads the cached field, so after a failed fetch it
		// sees the previously cached response.
		loadTemplates();
        if(getController().isLabTemplatePolicy()) {
        	gatewayTemplateCB.removeAllItems();
        	for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
        		// With templateMode true every VM is considered; otherwise only VMs flagged as
        		// templates are.
        		if(!templateMode && !vm.getIsTemplate() || !getController().isLabTemplatePolicy())
        			continue;
        		// The prefix match ignores case, so a name like "CV_VLAB_Gateway1" is accepted.
        		if (vm.getVm().getVmName().toLowerCase().startsWith("cv_vlab_gateway".toLowerCase()))
        			gatewayTemplateCB.addItem(new VirtualMachineListElement(vm));
        	}

        	// Preselection happens only on the first activation with no reload pending, so a
        	// user's later choice isn't overwritten.
        	if (p == null || reloadNecessary || isActivatedAlreadyCalled())
        		return;

        	VirtualMachineEntity templateEntity = p.getGatewayTemplate();
        	if(templateEntity!=null){
        		for(int i = 0,n=gatewayTemplateCB.getItemCount();i<n;++i) {
        			VirtualMachineListElement d = gatewayTemplateCB.getItemAt(i);
        			// Matched by GUID on the inner VM entity, because the saved template is a
        			// VirtualMachineEntity and not a list element.
        			if(d.getVm().getVmGUID().equals(templateEntity.getVmGUID())) {
        				gatewayTemplateCB.setSelectedItem(d);
        				break;
        			}
        		}
        	}
        }
    }

	/**
	 * Maps the user, user-group and external-group entity types to fixed codes and returns defType
	 * for every other type. A null eType throws NullPointerException from the switch.
	 */
	int mapType(EntityType eType, int defType) {
		mtc();
		switch (eType)	{
		case USER_ENTITY:
			return 1;
		case USERGROUP_ENTITY:
			return 2;
		case EXTERNAL_GROUP_ENTITY:
			return 4;
		default:
			return defType;
		}
	}

	/**
	 * Folds secondId 4 into 2 and 3 into 1, sorts items whose folded id is 2 first, and breaks
	 * ties by name ignoring case. For example, (4, "b") against (1, "a") folds to 2 against 1 and
	 * returns -1, so "b" comes first. A null or non-IdIdNameItem argument always yields -1.
	 */
	public static class IdTypeNameComparator implements Comparator<Object> {
		@Override
		public int compare(Object arg0, Object arg1) {
			mtc();
			if ((arg0 == null) || (arg1 == null) || !(arg0 instanceof IdIdNameItem) || !(arg1 instanceof IdIdNameItem)) {
				return -1;
			}
			IdIdNameItem idi1 = (IdIdNameItem) arg0;
			IdIdNameItem idi2 = (IdIdNameItem) arg1;

			int i = idi1.getSecondId();
			if (i == 4) {
				i = 2;
			}
			if (i == 3) {
				i = 1;
			}
			int j = idi2.getSecondId();
			if (j == 4) {
				j = 2;
			}
			if (j == 3) {
				j = 1;
			}
			// When the ids differ and neither is 2, for example 1 against 5, the result is 1 in
			// either order.
			if (i != j) {
				if (i == 2) {
					return -1;
				} else {
					return 1;
				}
			} else {
				return idi1.getName().compareToIgnoreCase(idi2.getName());
			}
		}
		/**
		 * Always false, even for the same instance.
		 */
		@Override
		public boolean equals(Object obj) {
			return false;
		}
	}

	/**
	 * Builds the panel once and returns the same instance afterwards, so its lists keep the
	 * contents from the first call. vmTemplateListResp must already be set, since it is read here
	 * without a null check.
	 */
	protected JPanel getHyperVTemplatesPanel() {
		if (hyperVTemplatesPanel == null) {
			hyperVTemplatesPanel = new JPanel(new GridBagLayout());

			// Forwards actions to hyperVTemplateListPanel only while super.get() returns non-null.
			class AL extends WRActionListener {
				public AL(ActionListener l) {
					super(l);
				}
				@Override
				public void actionPerformed(ActionEvent e) {
					if (super.get() != null) {
						hyperVTemplateListPanel.actionPerformed(e);
					}
				}
			};
			hyperVTemplateListPanel = new CNFilterListSelectionPanelWizardPage(false, false, new AL(this),true);
			// Fixes the minimum and preferred heights at 320 and keeps each side's current
			// preferred width.
			hyperVTemplateListPanel.leftPanel.setMinimumSize(new Dimension(hyperVTemplateListPanel.leftPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.rightPanel.setMinimumSize(new Dimension(hyperVTemplateListPanel.rightPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.leftPanel.setPreferredSize(new Dimension(hyperVTemplateListPanel.leftPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.rightPanel.setPreferredSize(new Dimension(hyperVTemplateListPanel.rightPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.availableList.addDnDSelectionListener(this);
			hyperVTemplateListPanel.selectedList.addDnDSelectionListener(this);

			// Templates go to the right (selected) side and non-templates to the left (available)
			// side, so every current template starts out selected.
			Vector<VirtualMachineListElement> leftVector = new Vector<VirtualMachineListElement>();
			Vector<VirtualMachineListElement> rightVector = new Vector<VirtualMachineListElement>();
			for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
				if (vm.getIsTemplate()) {
					rightVector.add(new VirtualMachineListElement(vm));
				} else {
					leftVector.add(new VirtualMachineListElement(vm));
				}
			}
			hyperVTemplateListPanel.clear();
			//left
			hyperVTemplateListPanel.setAvailableList(leftVector);
			//right
			setDoubleListPanel(rightVector, hyperVTemplateListPanel,false);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			// Takes the remaining height unless the page title is the user/group title or the
			// templates title.
			if (!getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) && !getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
				gbc.gridheight = GridBagConstraints.REMAINDER;
			}
			gbc.weighty = 1;
			gbc.weightx = 1;
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.BOTH;
			// A tighter top inset is used when a select-all check box sits above the list.
			if (selectAllCheckBox == null) {
				gbc.insets = new Insets(10, 10, 0, 10);
			} else {
				gbc.insets = new Insets(0, 10, 6, 10);
			}
			hyperVTemplatesPanel.add(hyperVTemplateListPanel, gbc);
			// MessageFormat puts the lifecycle-management URL into the localized HTML warning,
			// which is shown read-only and with a transparent background.
			JEditorPane ep = new JEditorPane("text/html", MessageFormat.format(DialogStringBank.HyperVTemplateRedWarning.getI18n(), getVMLifecycleManagementURL()));
			ep.setEditable(false);
			ep.setOpaque(false);

			ep.addHyperlinkListener(new HyperlinkListener() {
				@Override
				public void hyperlinkUpdate(HyperlinkEvent eve) {
					// Only ACTIVATED events open the browser; hover enter and exit events are
					// ignored.
					if(eve.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						BrowserControl.instance(context);
						BrowserControl.displayURL(eve.getURL().toString());
					}
				}
			});
			// The same constraints are reused, and because gridwidth is REMAINDER the warning goes
			// on the row below the list.
			hyperVTemplatesPanel.add(ep, gbc);

		}

		return hyperVTemplatesPanel;
	}

    /**
     * Builds the advanced panel on first call: an inner panel with the client group, optional
     * sub-panels and email rows at grid row 4, then checkboxes and type-specific panels on rows 9
     * to 14.
     */
    protected JPanel advancedFeaturesPanel() {
        JPanel panel = null;
        // Computed once for the first checks; later branches call getPolicyType again and compare
        // the same type.
        VMAllocationPolicyType allocationPolicyType = getPolicyType(getController());

        if (advancedPanel == null) {
            boolean isLiveWizard = getController() instanceof VMProvisioningLiveWizardController;

            advancedPanel = new JPanel(new GridBagLayout());
            panel = new JPanel(new GridBagLayout());
            final int topInset = 6;
            final int bottomInset = 6;

            clientGroupsComboBox = new JComboBox();
            // The 32-character prototype fixes the combo box width, so the layout does not depend
            // on the length of group names returned by the server.
            clientGroupsComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
            clientGroupsCheckBox = new JCheckBox(DialogStringBank.AssociatedClientGroup.getI18n(), false);
            clientGroupsCheckBox.addItemListener(this);

            clientGroupsMap = new HashMap<String, Integer>();
            // A RemoteException is only printed, leaving the combo box and map empty while the
            // rest of the panel is still built.
            try {
                GetServerListReq req = new GetServerListReq();
                GetServerListResp resp = (GetServerListResp) XMLServerObject.getInstance(this.context).requestServer(req);
                // A null response likewise leaves both the combo box and the map empty.
                if (resp != null) {
                    // getGroups is cast through the raw List type to iterate it as ServerGroup
                    // elements.
                    for (ServerGroup sg : (List<ServerGroup>) (List) resp.getGroups()) {
                        // smart client groups are not offered for association, but all groups are mapped to their ids
                        if (!sg.getIsSmartClientGroup()) {
                            clientGroupsComboBox.addItem(sg.getName());
                        }
                        clientGroupsMap.put(sg.getName(), sg.getId());
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The checkbox and the combo box share row 3 of the inner panel; the combo box takes
            // the rest of the row.
            GridBagConstraints constraintsCheckBox = new GridBagConstraints();
            constraintsCheckBox.gridy = 3;
            constraintsCheckBox.fill = GridBagConstraints.HORIZONTAL;
            constraintsCheckBox.insets = new Insets(topInset, 5, 5, 20);

            panel.add(clientGroupsCheckBox, constraintsCheckBox);
            GridBagConstraints constraintsComboBox = new GridBagConstraints();
            constraintsComboBox.anchor = GridBagConstraints.WEST;
            constraintsComboBox.insets = new Insets(topInset, 10, 5, 20);
            constraintsComboBox.gridy = 3;
            constraintsComboBox.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(clientGroupsComboBox, constraintsComboBox);

            // The linked-clone panel is added for the Microsoft vendor or a MICROSOFT_LABTEMPLATE
            // policy, even when the vendor differs.
            if (getVSVendor() == VSVendor.MICROSOFT || allocationPolicyType == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
                addLinkedCloneVMsPanel(panel);
            }

            // The inner panel goes to row 4 of the outer panel, spanning to the end of the row.
            GridBagConstraints constraintsPanel = new GridBagConstraints();
            constraintsPanel.anchor = GridBagConstraints.WEST;
            constraintsPanel.insets = new Insets(topInset, 5, 0, 20);
            constraintsPanel.gridy = 4;
            constraintsPanel.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(panel, constraintsPanel);
            // Backup options are left out for cloud and lab policies and for VMW_LIVEMOUNT and
            // DOCKER.
            if (!isCloudPolicy(allocationPolicyType) &&
                    !isLabPolicy(allocationPolicyType) &&
                    allocationPolicyType != VMAllocationPolicyType.VMW_LIVEMOUNT &&
                    allocationPolicyType != VMAllocationPolicyType.DOCKER) {
                addBackupOptionsPanel(panel);
            }
            // Blank panel also placed on row 4, carrying the bottom inset for that row.
            JPanel empty = new JPanel();
            GridBagConstraints constraintsEmpty = new GridBagConstraints();
            constraintsEmpty.gridy = 4;
            constraintsEmpty.anchor = GridBagConstraints.WEST;
            constraintsEmpty.insets = new Insets(0, 0, bottomInset, 10);
            advancedPanel.add(empty, constraintsEmpty);

            toNotifyEmailTF = new JTextField();
            toNotifyEmailTF.setColumns(20);
            toNotifyEmailTF.setDocument(new ControlledDocument(1024));
            toNotifyEmailTF.setToolTipText(DialogStringBank.Email_Notification_Hint.getI18n());

            // A saved non-empty address list is shown as is; with no policy or an empty string the
            // hint is shown in gray instead. For example, a policy whose value is "" gets the gray
            // hint.
            if (p != null && !"".equals(p.getNotifyToEmailIds())) {
                toNotifyEmailTF.setText(p.getNotifyToEmailIds());
            } else {
                toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
                toNotifyEmailTF.setForeground(Color.GRAY);
            }
            // the hint text acts as a placeholder: cleared on focus or click, restored when left empty
            toNotifyEmailTF.addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent arg0) {
                    toNotifyEmailTF.setForeground(Color.BLACK);
                    if (toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
                        toNotifyEmailTF.setText("");
                    }
                }

                @Override
                public void focusLost(FocusEvent arg0) {
                    // Only an empty field gets the hint back; any typed text is kept and stays
                    // black.
                    if (toNotifyEmailTF.getText().length() == 0) {
                        toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
                        toNotifyEmailTF.setForeground(Color.GRAY);
                    }
                }
            });

            // A click on a field that already has focus fires no focusGained, so the click handler
            // clears the hint the same way.
            toNotifyEmailTF.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    toNotifyEmailTF.setForeground(Color.BLACK);
                    if (toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
                        toNotifyEmailTF.setText("");
                    }
                }
            });
            JLabel toNotifyLabel = new JLabel(DialogStringBank.Notify_To_Email.getI18n());

            // Label and field share row 7 of the inner panel; the field spans the rest of the row.
            GridBagConstraints cEmailLabel = new GridBagConstraints();
            cEmailLabel.gridy = 7;

            cEmailLabel.anchor = GridBagConstraints.WEST;
            cEmailLabel.insets = new Insets(topInset, 10, bottomInset, 5);

            panel.add(toNotifyLabel, cEmailLabel);

            GridBagConstraints constraintsEmail = new GridBagConstraints();
            constraintsEmail.anchor = GridBagConstraints.WEST;
            constraintsEmail.gridy = 7;
            constraintsEmail.insets = new Insets(topInset, 10, bottomInset, 5);
            constraintsEmail.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(toNotifyEmailTF, constraintsEmail);

            // Field shown under the Sender_Email label and filled from the policy's sender
            // address, on row 8 of the inner panel.
            recipientEmailTF = new JTextField();
            recipientEmailTF.setColumns(20);
            recipientEmailTF.setDocument(new ControlledDocument(1024));

            // With no policy the field starts empty and, unlike the notify field, has no
            // placeholder.
            if (p != null && p.getSenderEmailId() != "") {
                recipientEmailTF.setText(p.getSenderEmailId());
            } else {

                recipientEmailTF.setText("");
            }

            JLabel senderMailLabel = new JLabel(DialogStringBank.Sender_Email.getI18n());

            GridBagConstraints cSenderEmailLabel = new GridBagConstraints();
            cSenderEmailLabel.gridy = 8;

            cSenderEmailLabel.anchor = GridBagConstraints.WEST;
            cSenderEmailLabel.insets = new Insets(topInset, 10, bottomInset, 20);
            panel.add(senderMailLabel, cSenderEmailLabel);

            GridBagConstraints constraintsRecipientEmail = new GridBagConstraints();
            constraintsRecipientEmail.anchor = GridBagConstraints.WEST;
            constraintsRecipientEmail.gridy = 8;
            constraintsRecipientEmail.insets = new Insets(topInset, 10, 5, 20);
            constraintsRecipientEmail.gridwidth = GridBagConstraints.REMAINDER;
            panel.add(recipientEmailTF, constraintsRecipientEmail);
            JPanel empty1 = new JPanel();

            disableEmailOnSuccess = new JCheckBox(FeatureStringBank.Disable_Success_Email.getI18n(), false);

            // Defaults: the saved flag when a policy exists, checked for a new lab template
            // policy, otherwise unchecked.
            if (p != null) {
                disableEmailOnSuccess.setSelected(p.getDisableSuccessEmail());
            } else if (getController().isLabTemplatePolicy()) {
                disableEmailOnSuccess.setSelected(true);
            }

            GridBagConstraints constraintsSuccess = new GridBagConstraints();
            constraintsSuccess.gridy = 9;
            constraintsSuccess.anchor = GridBagConstraints.WEST;
            constraintsSuccess.insets = new Insets(topInset, 10, 5, 20);
            constraintsSuccess.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(disableEmailOnSuccess, constraintsSuccess);

            disableEmailOnExpiration = new JCheckBox(FeatureStringBank.Disable_Expiration_Email.getI18n(), false);

            // With no policy this stays unchecked for every policy type.
            if (p != null) {
                disableEmailOnExpiration.setSelected(p.getDisableExpirationEmail());
            }
            GridBagConstraints cExpiration = new GridBagConstraints();
            cExpiration.gridy = 10;
            cExpiration.anchor = GridBagConstraints.WEST;
            cExpiration.insets = new Insets(topInset, 10, 5, 20);
            cExpiration.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(disableEmailOnExpiration, cExpiration);

            vmRenewalsCB = new JCheckBox(FeatureStringBank.Allow_VM_Renewals.getI18n(),
                    false);
            // A new policy starts with renewals allowed; an existing one uses its saved flag.
            if (p != null) {
                vmRenewalsCB.setSelected(p.getAllowRenewals());
            } else {
                vmRenewalsCB.setSelected(true);
            }
            GridBagConstraints cVmRenewals = new GridBagConstraints();
            cVmRenewals.gridy = 11;
            cVmRenewals.anchor = GridBagConstraints.WEST;
            cVmRenewals.insets = new Insets(topInset, 10, 5, 20);
            cVmRenewals.gridwidth = GridBagConstraints.REMAINDER;
            advancedPanel.add(vmRenewalsCB, cVmRenewals);

            // The auto-migration checkbox goes on row 12 of the outer panel for VMWARE and
            // MICROSOFT types only.
            if (getPolicyType(getController()) == VMAllocationPolicyType.VMWARE
                    || getPolicyType(getController()) == VMAllocationPolicyType.MICROSOFT) {
                performAutoMigration = new JCheckBox(DialogStringBank.Perform_Auto_Migration.getI18n(), false);

                if (p != null) {
                    performAutoMigration.setSelected(p.getPerformAutoMigration());
                }

                GridBagConstraints c = new GridBagConstraints();
                c.gridy = 12;
                c.anchor = GridBagConstraints.WEST;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.insets = new Insets(topInset, 10, 5, 20);
                advancedPanel.add(performAutoMigration, c);
            }

            // VMW_BACKUP_LABTEMPLATE gets a titled group box of fixed 400 by 100 size on row 13
            // holding the live-mount options.
            if (getPolicyType(getController()) == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) {

                JLabel labelPanel = new JLabel(FeatureStringBank.Dev_Test_Group.getI18n());

                JPanel liveMountPanel = new JPanel();
                liveMountPanel.setLayout(new GridBagLayout());

                liveMountPanel.setMinimumSize(new Dimension(400, 100));
                liveMountPanel.setPreferredSize(new Dimension(400, 100));

                // Overriding getBorderInsets replaces the insets TitledBorder would derive from
                // its title with fixed values: 0 top, 0 left, 5 bottom, 10 right.
                TitledBorder title = new TitledBorder(labelPanel.getText()) {

                    @Override
                    public Insets getBorderInsets(Component c) {
                        return new Insets(0, 0, 5, 10);
                    }

                };
                liveMountPanel.setBorder(title);
                GridBagConstraints cLabPanel = new GridBagConstraints();
                cLabPanel.gridy = 13;
                cLabPanel.anchor = GridBagConstraints.WEST;
                cLabPanel.fill = GridBagConstraints.HORIZONTAL;
                cLabPanel.insets = new Insets(topInset, 10, 5, 20);
                // addLiveMountOptions creates the media-agent and migration-wait controls here, so
                // those fields exist only after this branch runs.
                LayoutUtils.addRow(liveMountPanel, addLiveMountOptions(), false);
                advancedPanel.add(liveMountPanel, cLabPanel);

            }

            // The outer check excludes MICROSOFT_BACKUP_LABTEMPLATE before the inner one, so that
            // type never gets the row even when isLabPolicy accepts it.
            if (getPolicyType(getController()) != VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE) {
                if (isLabPolicy(allocationPolicyType)
                        || allocationPolicyType == VMAllocationPolicyType.VMWARE
                        || allocationPolicyType == VMAllocationPolicyType.MICROSOFT
                        || allocationPolicyType == VMAllocationPolicyType.VMW_LIVEMOUNT) {

                    // The free-memory and datastore percentage panel goes on row 14 for lab,
                    // VMWARE, MICROSOFT and VMW_LIVEMOUNT types.
                    GridBagConstraints cfreeMemoryAndDatastorePc = new GridBagConstraints();
                    cfreeMemoryAndDatastorePc.gridy = 14;

                    cfreeMemoryAndDatastorePc.anchor = GridBagConstraints.WEST;
                    cfreeMemoryAndDatastorePc.fill = GridBagConstraints.HORIZONTAL;
                    cfreeMemoryAndDatastorePc.insets = new Insets(topInset, 10, 5, 20);
                    advancedPanel.add(addServerFreeMemoryAndDatastorePercentage(allocationPolicyType), cfreeMemoryAndDatastorePc);
                }
            }
            // The client-group state comes from the data-center page's policy, not from p. The
            // combo box is enabled only when that policy names a non-empty group. A non-editable
            // JComboBox ignores setSelectedItem for a name not in its list, so a saved smart group
            // leaves the checkbox ticked without changing the selection.
            if (this.getDataCenterOrRegionPage().p != null) {
                if ((this.getDataCenterOrRegionPage().p.getAssociatedClientGroup() == null || this.getDataCenterOrRegionPage().p.getAssociatedClientGroup().getClientGroupName().isEmpty())) {
                    clientGroupsCheckBox.setSelected(false);
                    clientGroupsComboBox.setEnabled(false);
                } else {
                    clientGroupsCheckBox.setSelected(true);
                    clientGroupsComboBox.setEnabled(true);
                    clientGroupsComboBox.setSelectedItem(this.getDataCenterOrRegionPage().p.getAssociatedClientGroup().getClientGroupName());
                }
            } else {
                clientGroupsCheckBox.setSelected(false);
                clientGroupsComboBox.setEnabled(false);
            }

        }
        // Later calls return the cached panel, so policy values read above are not refreshed.
        return advancedPanel;
    }

    /**
     * Builds the live-mount panel: the mount-on-media-agent checkbox and combo box on row 1, and
     * the wait-before-migration checkbox and spinner on row 2 unless running in the live wizard.
     */
    private JPanel addLiveMountOptions() {

        boolean showWaitBeforeMigration = true;
        // In the live wizard the wait row is skipped, leaving its checkbox and spinner fields
        // null.
        if (this.getController() instanceof VMProvisioningLiveWizardController) {
            showWaitBeforeMigration = false;
        }

        int topInset = 6;
        JPanel mediaAgentPanel = new JPanel();
        mediaAgentPanel.setLayout(new GridBagLayout());
        mediaAgentsCombobox = new JComboBox<String>();
        mediaAgentsCB = new JCheckBox(FeatureStringBank.Mount_On_MediaAgent.getI18n(), false);
        mediaAgentsCB.addItemListener(this);
        // Runs before the saved media agent is selected at the end of this method, so the
        // selection is made against the filled combo box.
        populateMediaAgents();
        GridBagConstraints constraintsMACheckBox = new GridBagConstraints();
        constraintsMACheckBox.gridy = 1;
        constraintsMACheckBox.fill = GridBagConstraints.HORIZONTAL;
        constraintsMACheckBox.insets = new Insets(topInset, 5, 5, 20);
        mediaAgentPanel.add(mediaAgentsCB, constraintsMACheckBox);
        GridBagConstraints constraintsMAComboBox = new GridBagConstraints();
        constraintsMAComboBox.anchor = GridBagConstraints.WEST;
        constraintsMAComboBox.insets = new Insets(5, 5, 5, 5);
        constraintsMAComboBox.gridy = 1;
        constraintsMAComboBox.gridwidth = GridBagConstraints.REMAINDER;
        mediaAgentPanel.add(mediaAgentsCombobox, constraintsMAComboBox);
        if (showWaitBeforeMigration) {
            migrationWaitInHoursCB = new JCheckBox(FeatureStringBank.WaitInHoursBeforeMigration.getI18n());
            migrationWaitInHoursCB.addItemListener(this);
            GridBagConstraints constraintsMigFreqCB = new GridBagConstraints();
            constraintsMigFreqCB.gridy = 2;
            constraintsMigFreqCB.fill = GridBagConstraints.HORIZONTAL;
            constraintsMigFreqCB.insets = new Insets(topInset, 5, 5, 20);
            mediaAgentPanel.add(migrationWaitInHoursCB, constraintsMigFreqCB);
            migrationWaitInHoursSpinner = new JSpinner();
            // Whole hours from 1 to 100 in steps of 1, starting at 1.
            migrationWaitInHoursSpinner.setModel(new SpinnerNumberModel(
                    new Integer(1), new Integer(1), new Integer(100), new Integer(1)));
            GridBagConstraints constraintsMigFreq = new GridBagConstraints();
            constraintsMigFreq.anchor = GridBagConstraints.WEST;
            constraintsMigFreq.insets = new Insets(5, 5, 5, 5);
            constraintsMigFreq.gridy = 2;
            constraintsMigFreq.gridwidth = GridBagConstraints.REMAINDER;
            mediaAgentPanel.add(migrationWaitInHoursSpinner, constraintsMigFreq);

            if (p != null) {
                final int hoursToWaitBeforeMigrating = p.getWaitBeforeMigrationInHours();
                // Checked when the policy migrates VMs or has a positive wait. For example,
                // migrate false with wait 5 gives a checked box and 5; migrate true with wait 0
                // gives a checked box and 1.
                migrationWaitInHoursCB.setSelected(p.getMigrateVMs() || hoursToWaitBeforeMigrating > 0);
                // the spinner's minimum is 1, so an unset wait shows as 1 hour
                int hours = (hoursToWaitBeforeMigrating == 0 ? 1 : hoursToWaitBeforeMigrating);
                migrationWaitInHoursSpinner.setValue(hours);
            }
            // The spinner is enabled only with its checkbox; with no policy both start off.
            migrationWaitInHoursSpinner.setEnabled(migrationWaitInHoursCB.isSelected());
        }

        // The media-agent checkbox is ticked and the combo box enabled only when the policy names
        // a non-empty media agent client, which is then selected.
        if (p == null || p.getMediaAgent() == null || p.getMediaAgent().getClientName().isEmpty()) {
            mediaAgentsCB.setSelected(false);
            mediaAgentsCombobox.setEnabled(false);
        } else {
            mediaAgentsCB.setSelected(true);
            mediaAgentsCombobox.setEnabled(true);
            mediaAgentsCombobox.setSelectedItem(p.getMediaAgent().getClientName());
        }

        return mediaAgentPanel;
    }

    /**
     * Builds an hours row (label, spinner, unit label) and passes it with autoShutdownCB to a
     * TogglePanel, which is returned.
     */
    private JPanel addAutoShutdownOption() {

        JPanel autoShutdownPanel = new JPanel(new GridBagLayout());
        autoShutdownCB = new JCheckBox(FeatureStringBank.Enable_Auto_Shutdown.getI18n(), false);

        autoShutdownLabel = new JLabel(FeatureStringBank.Auto_Shut_Down_VM_After.getI18n());

        autoShutdownHoursSpinner = new JSpinner();
        // Width is fixed at 60 while the spinner's own preferred height is kept.
        autoShutdownHoursSpinner.setPreferredSize(new Dimension(60, autoShutdownHoursSpinner.getPreferredSize().height));
        // Hours range from 1 to 24 in steps of 1, starting at 1.
        autoShutdownHoursSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(24), new Integer(1)));

        JComponent[] row = new JComponent[] {
                autoShutdownLabel,
                autoShutdownHoursSpinner,
                new JLabel(StringBank.Hours_Small.getI18n())
        };
        LayoutUtils.addRow(autoShutdownPanel, row, true);
        final TogglePanel togglePanel = new TogglePanel(autoShutdownCB, autoShutdownPanel);
        return togglePanel;
    }

    /**
     * Builds a retention row and a deletion grace period row, both in days, and passes them with
     * retainForCheckBox to a TogglePanel.
     */
    private JPanel addDecommisionOptionsPanel() {
        JPanel decommisionPanel = new JPanel(new GridBagLayout());
        retainForCheckBox = new JCheckBox(FeatureStringBank.Decommission.getI18n(), false);
        retainForSpinner = new JSpinner();
        // Retention runs from 1 to 1000 days in steps of 1, starting at 90.
        retainForSpinner.setModel(new SpinnerNumberModel(new Integer(90), new Integer(
                1), new Integer(1000), new Integer(1)));
        retainForSpinner.setPreferredSize(new Dimension(60, retainForSpinner.getPreferredSize().height));
        gracePeriodSpinner = new JSpinner();
        gracePeriodSpinner.setPreferredSize(new Dimension(60, gracePeriodSpinner.getPreferredSize().height));
        // The grace period runs from 0 to 30 days, starting at 3, so 0 allows deletion with no
        // grace period.
        gracePeriodSpinner.setModel(new SpinnerNumberModel(
                new Integer(3), new Integer(0), new Integer(30), new Integer(1)));

        JLabel decommisionLabel = new JLabel();

        // Lab template policies get the virtual-lab label and a retention start of 5 days instead
        // of 90; the others get the retention label and keep 90.
        if (getController().isLabTemplatePolicy()) {
            decommisionLabel.setText(FeatureStringBank.DecommissionVirtualLab.getI18n());
            retainForSpinner.setValue(5);
        } else {
            decommisionLabel.setText(FeatureStringBank.RetentionEnabled.getI18n());
        }

        JComponent[] row = new JComponent[] {
                decommisionLabel,
                retainForSpinner,
                new JLabel(StringBank.DAYS2.getI18n())
        };
        // Each addRow call appends one row to the panel, so retention comes first and the grace
        // period second.
        LayoutUtils.addRow(decommisionPanel, row, true);
        row = new JComponent[] {
                new JLabel(FeatureStringBank.Deletion_Grace_Period.getI18n()),
                gracePeriodSpinner,
                new JLabel(StringBank.DAYS2.getI18n())
        };
        LayoutUtils.addRow(decommisionPanel, row, true);

        final TogglePanel togglePanel = new TogglePanel(retainForCheckBox, decommisionPanel);
        return togglePanel;
    }

	/**
	 * Only the label text depends on the policy type; the controls, their ranges and the loading
	 * from p are the same for every type.
	 */
	private JPanel addServerFreeMemoryAndDatastorePercentage(VMAllocationPolicyType vsInstanceType) {
		JPanel pSvrCRITPanel = new JPanel(new GridBagLayout());
		
		String innerText1="";
		String innerText2="";
		String innerText3="";
		
		if(vsInstanceType==VMAllocationPolicyType.MICROSOFT|| vsInstanceType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
		{
			
			innerText1= MessageFormat.format(FeatureStringBank.Enable_Server_Threshold_Limits.getI18n(), FeatureStringBank.HyperV.getI18n());
			innerText2= FeatureStringBank.Volume_Freespace_Required.getI18n();
			innerText3= FeatureStringBank.Freespace_Check_Note.getI18n();
			// The note takes two arguments, the action word and the storage word, which both
			// branches supply in that order.
			innerText3=MessageFormat.format(innerText3, FeatureStringBank.Provision.getI18n(),FeatureStringBank.Volume.getI18n().toLowerCase());
			
		}
		else
		{
			innerText1= MessageFormat.format(FeatureStringBank.Enable_Server_Threshold_Limits.getI18n(), FeatureStringBank.ESX.getI18n());
			innerText2= IdasStringBank.Datastore_freespace_required.getI18n();
			// Lab template and live mount policies show the note for migration instead of provisioning
			if(vsInstanceType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE  || vsInstanceType==VMAllocationPolicyType.VMW_LIVEMOUNT)
				 innerText3= MessageFormat.format(FeatureStringBank.Freespace_Check_Note.getI18n(), FeatureStringBank.Migration.getI18n(),FeatureStringBank.datastore.getI18n());
			else
			  innerText3= MessageFormat.format(FeatureStringBank.Freespace_Check_Note.getI18n(), FeatureStringBank.Provision.getI18n(),FeatureStringBank.datastore.getI18n());
		}
		 
		serverThresholdCB = new JCheckBox(innerText1, false);
		
		memoryThresholdSpinner = new JSpinner();
		
		// Memory accepts whole percents from 1 to 100 in steps of 1 and starts at 10; the
		// datastore spinner below has the same range but starts at 30.
		memoryThresholdSpinner.setModel(new SpinnerNumberModel(new Integer(10), new Integer(1), new Integer(100), new Integer(1)));
		
		// Fixes the width at 60 pixels and keeps the spinner's own preferred height.
		memoryThresholdSpinner.setPreferredSize(new Dimension(60, memoryThresholdSpinner.getPreferredSize().height));
		
		datasoreThresholdSpinner = new JSpinner();
		datasoreThresholdSpinner.setPreferredSize(new Dimension(60, datasoreThresholdSpinner.getPreferredSize().height));
		
		datasoreThresholdSpinner.setModel(new SpinnerNumberModel(new Integer(30), new Integer(1), new Integer(100), new Integer(1)));
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel( FeatureStringBank.Memory_Freespace_Required.getI18n()), memoryThresholdSpinner, new JLabel(IdasStringBank.Percent.getI18n())}, true);
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel( innerText2), datasoreThresholdSpinner, new JLabel(IdasStringBank.Percent.getI18n())}, true);
		
		LayoutUtils.addRow(pSvrCRITPanel, new JComponent[]{new JLabel(innerText3)}, false);
		
		if(p != null)
		{
			// Values are restored only when the stored setting is enabled, so a disabled stored
			// setting leaves the box unchecked and the spinners at 10 and 30, whatever percentages
			// it holds.
			if(p.getServerFreePercentage() != null && p.getServerFreePercentage().getIsEnabled())
			{
				serverThresholdCB.setSelected(p.getServerFreePercentage().getIsEnabled());
				memoryThresholdSpinner.setValue(p.getServerFreePercentage().getMemoryPercentage());
				datasoreThresholdSpinner.setValue(p.getServerFreePercentage().getDatastorePercentage());
			}
			
		}		
		JPanel pSvrCRIT = new TogglePanel(serverThresholdCB, pSvrCRITPanel);
		
		return pSvrCRIT;
		
	}

	/**
	 * Sets up both list panels, then asks the server for every selectable entity and splits them
	 * between the available and selected lists.
	 */
	protected void userGroupDLPageAction()
	{
		mtc();
		// Both columns get the left column's preferred width and a height of 320, so they keep
		// equal size.
		int prefWidth = doubleListPanel.leftPanel.getPreferredSize().width;
		doubleListPanel.leftPanel.setMinimumSize(new Dimension(prefWidth,320));
		doubleListPanel.rightPanel.setMinimumSize(new Dimension(prefWidth,320));
		doubleListPanel.availableList.setCellRenderer(new MakeGroupsBoldCellRenderer());
		doubleListPanel.selectedList.setCellRenderer(new MakeGroupsBoldCellRenderer());		
		doubleListPanel.setComparator(new IdTypeNameComparator());
		
		GetUserEntitiesForVmProvisioningReq req = new GetUserEntitiesForVmProvisioningReq();
		GetUserEntitiesForVmProvisioningResp resp = null;
		Object obj = null;
		try {
			obj = XMLServerObject.getInstance(context).requestSPFromServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// A RemoteException leaves obj null, and so does a reply of the wrong type; either way the
		// method returns with empty lists and without the row gap added at the end.
		if(obj == null || !(obj instanceof GetUserEntitiesForVmProvisioningResp))
			return;
		resp = (GetUserEntitiesForVmProvisioningResp) obj;
		// The second id holds the entity type: 1 user, 2 user group, 3 user of another type, 4 external group
		List<IdIdNameItem> availableUserGroupList = new ArrayList<IdIdNameItem>();
		for(UserGroupEntity usr :resp.getUserGroups())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getUserGroupId(), 2, usr.getUserGroupName()));
		}
		for(UserEntity usr :resp.getUsers())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getUserId(), 1, usr.getUserName()));
		}
		for(ExternalGroupEntity usr: resp.getExternalUserGroups())
		{
			availableUserGroupList.add(new IdIdNameItem(usr.getGroupId(), 4, usr.getExternalGroupName()));
		}
		
		if(p !=null)
		{
			Vector<IdIdNameItem> selectedList = new Vector<IdIdNameItem>();
			// Each associated entity is looked up by its ids; the name is set only after the
			// lookup.
			for(UserEntity usr : p.getSecurityAssociations().getUsers())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(usr.getUserId());
				u.setSecondId(mapType(usr.get_type_(), 1));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				// A user that is not found under its mapped type is tried again as type 3; for
				// example, user 7 stored as (7, 1) but listed by the server as (7, 3) is still
				// matched.
				if(indexInAvailList < 0)
				{
					u.setSecondId(3); 
					indexInAvailList = availableUserGroupList.indexOf(u);
				}
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					// Removing the match keeps one entity from showing on both sides; the server's
					// name is preferred, and the stored name is used when the server no longer
					// returns the entity.
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(usr.getUserName());
				}
				
				selectedList.add(u);
			}
			
			// Groups and external groups get no type 3 retry, so a type mismatch leaves them on
			// the selected side under their stored name.
			for(UserGroupEntity grp : p.getSecurityAssociations().getUserGroups())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(grp.getUserGroupId());
				u.setSecondId(mapType(grp.get_type_(), 2));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(grp.getUserGroupName());
				}
				
				selectedList.add(u);
			}
			
			for(ExternalGroupEntity usr : p.getSecurityAssociations().getExternalUserGroups())
			{
				IdIdNameItem u = new IdIdNameItem();
				u.setFirstId(usr.getGroupId());
				u.setSecondId(mapType(usr.get_type_(), 4));
				int indexInAvailList = availableUserGroupList.indexOf(u);
				if(indexInAvailList >=0)
				{
					u.setName(availableUserGroupList.get(indexInAvailList).getName());
					availableUserGroupList.remove(indexInAvailList);
				}
				else
				{
					u.setName(usr.getExternalGroupName());
				}
				
				selectedList.add(u);
			}
			
			doubleListPanel.setSelectedList(selectedList);
		}
		// Entries already selected from p were removed above, so only an unselected current user
		// can match here.
		String usr = CommCellRuntimeContext.instance(context).getUserName(); 
		if(usr!=null && availableUserGroupList!=null)
			for(IdIdNameItem u : availableUserGroupList)
			{
				// The name match ignores case and accepts only user types 1 and 3, so a group with
				// the same name is never picked.
				if(u.getName().equalsIgnoreCase(usr) && (u.getSecondId()==1 || u.getSecondId()==3))
				{
					Vector<IdIdNameItem> selectedList = new Vector<IdIdNameItem>();
					selectedList.add(u);
					doubleListPanel.setSelectedList(selectedList);
					availableUserGroupList.remove(u);
					// Leaving the loop right after remove keeps the for-each iterator from
					// throwing ConcurrentModificationException on its next step.
					break;
				}
			}
		if(availableUserGroupList!=null)
		{
			doubleListPanel.setAvailableList(new Vector<IdIdNameItem>(availableUserGroupList));
			// Sorts with the IdTypeNameComparator set earlier.
			doubleListPanel.sort();
		}
		GridbagHelper.addGapBetweenRows(this);
	}

	
	/**
	 * A REMAINDER grid width with weight 1 and horizontal fill gives the title a whole row that
	 * stretches with the page.
	 */
	void createPageTitle(String pageTitleStr) {
		mtc();
		GridBagConstraints gbcTitle = new GridBagConstraints();
		gbcTitle.gridwidth = GridBagConstraints.REMAINDER;
		gbcTitle.weightx = 1.0;
		gbcTitle.fill = GridBagConstraints.HORIZONTAL;
		gbcTitle.insets = new Insets(6, 10, 6, 20);

		JLabel jLabel = new JLabel(pageTitleStr);
		jLabel.setFont(new Font("Frame", Font.BOLD, 16));        
		add(jLabel, gbcTitle);
	}

    /**
     * Builds the double-list page for the current title on first use, then on every call runs the
     * per-title action. Titles are compared against localized strings, so a title outside the
     * known set gets no page title and ends up with only a stretched filler panel.
     */
    protected void doubleListAction()
    {
        mtc();

        // Availability zones take their own path and skip all layout building below, though the
        // per-title dispatch after it still runs.
        if (getTitle().equals(DialogStringBank.AVAILABILITY_ZONES.getI18n())) {
            availabilityDLPageAction();
        }
        else {
            // The title header is added only while no double list exists, so repeated calls do not
            // stack headers.
            if (doubleListPanel == null)
            {

                setLayout(new GridBagLayout());
                if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleESXServers.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleHyperVNodes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleDataStores.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.VOLUMES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleVolumes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleTemplates.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Images.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleImages.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Size.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleSize.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.Shapes.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleShapes.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleMembership.getI18n());
                }
                else if (getTitle().equals(DialogStringBank.InstanceTypes.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleInstanceType.getI18n());
                }
                else if (getTitle().equals(FeatureStringBank.SecurityGroups.getI18n()))
                {
                    createPageTitle(FeatureStringBank.PageTitleSecurityGroup.getI18n());
                }
            }

            // Membership pages (UserUserGroup) never get a select-all box, and that is why the
            // list insets further down test this field for null.
            if ((selectAllCheckBox == null) && (!getTitle().equals(DialogStringBank.UserUserGroup.getI18n())))
            {
                selectAllCheckBox = new JCheckBox(FeatureStringBank.selectAll.getI18n());
                selectAllCheckBox.addItemListener(this);
                int top_inset;
                // Templates sit the checkbox closer to the header, 2 pixels instead of 10, because
                // a button shares its row.
                if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
                    top_inset = 2;
                }
                else {
                    top_inset = 10;
                }
                GridBagConstraints selectAllConstraints = new GridBagConstraints();
                selectAllConstraints.anchor = GridBagConstraints.NORTHWEST;
                selectAllConstraints.gridx = 0;
                // A width of one cell on Templates leaves column 1 free for the set-templates or
                // browse button; on other titles the checkbox spans the whole row.
                selectAllConstraints.gridwidth = (getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) ? 1 : GridBagConstraints.REMAINDER);
                selectAllConstraints.gridheight = 1;
                selectAllConstraints.weighty = 1.0;
                selectAllConstraints.insets = new Insets(top_inset, 10, 0, 10);
                // For Templates under a Hyper-V controller the checkbox is not added here; it is
                // added later next to the set-templates button.
                if (!(getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) && getController() instanceof VMHyperVProvisioningWizardController)) {

                    /*
                     * Enable the option to migrate vms to datastore panel only in case of
                     * live mount
                     */

                    if(getTitle().equals(DialogStringBank.DATASTORES.getI18n())
                            && getController() instanceof VMProvisioningLiveWizardController){

                        enableDataStorePanelCB = new JCheckBox(FeatureStringBank.MigrateVMsToDatastoreAfterExpiration.getI18n());
                        enableDataStorePanelCB.addItemListener(this);
                        GridBagConstraints enableDataStorePanelCBConstraints = new GridBagConstraints();
                        enableDataStorePanelCBConstraints.anchor = GridBagConstraints.NORTHWEST;
                        enableDataStorePanelCBConstraints.gridx = 0;
                        enableDataStorePanelCBConstraints.gridwidth = 1;
                        enableDataStorePanelCBConstraints.gridheight = 1;
                        enableDataStorePanelCBConstraints.weighty = 1.0;
                        enableDataStorePanelCBConstraints.insets = new Insets(top_inset, 10, 0, 10);

                        /*
                         * Add a button on the right side to bring up dialog for providing
                         * more specific options for migration.
                         */

                        GridBagConstraints additionalGridBagConstraints = new GridBagConstraints();
                        additionalGridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
                        additionalGridBagConstraints.gridx = 1;
                        additionalGridBagConstraints.gridwidth = 1;
                        additionalGridBagConstraints.gridheight = 1;
                        additionalGridBagConstraints.weighty = 1.0;
                        additionalGridBagConstraints.insets = new Insets(top_inset, 10, 0, 10);

                        migrationOptionsButton = new JButton(FeatureStringBank.MigrationOptions.getI18n());
                        // The button starts disabled and is enabled below only when the loaded
                        // policy has a positive days-retain value.
                        migrationOptionsButton.setEnabled(false); // enable it only if retain vms is enabled.

                        if(p != null)
                        {
                            enableDataStorePanelCB.setSelected(p.getMigrateVMs());
                            if(p.getDaysRetainUntil() > 0)
                            {
                                migrationOptionsButton.setEnabled(true);
                            }
                        }
                        add(enableDataStorePanelCB, enableDataStorePanelCBConstraints);
                        add(migrationOptionsButton, additionalGridBagConstraints);

                        /*
                         * Add the components to the dialog which will display the options
                         * advanced options for migrating.
                         */

                        advancedMigrationPanel = new JPanel();
                        // addDecommisionOptionsPanel is called here, before the retention fields
                        // are read at the lines below, so that those reads follow its call in this
                        // branch.
                        LayoutUtils.addRow(advancedMigrationPanel,
                                addDecommisionOptionsPanel(),
                                true);

                        // The dialog is built once and kept in a field, so every click reuses the
                        // same panel and any values typed into it stay between openings.
                        migrationOptionPane = new JOptionPane(advancedMigrationPanel,
                                JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
                        migrationDialogBox = migrationOptionPane.createDialog(BaseFrame.instance(),
                                FeatureStringBank.MigrationOptions.getI18n());

                        if(p != null) {
                            retainForCheckBox.setSelected(p.getDaysRetainUntil() > 0);
                            // Only values from 1 to 999 are copied: 30 sets the spinner to 30,
                            // while 0 or 1000 leave it at its default. The grace period is copied
                            // only together with such a value.
                            if (p.getDaysRetainUntil() > 0 && p.getDaysRetainUntil() < 1000) {
                                retainForSpinner.setValue(p.getDaysRetainUntil());
                                gracePeriodSpinner.setValue(p.getDeletionGracePeriodDays());
                            }
                        }
                        // The listener only shows the dialog; JOptionPane.createDialog returns a
                        // modal dialog, so setVisible blocks until the user closes it.
                        migrationOptionsButton.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                migrationDialogBox.setVisible(true);
                            }
                        });
                    }
                    add(selectAllCheckBox, selectAllConstraints);
                }
            }
            // The set-templates row is added for Hyper-V controllers or lab-template policies. Its
            // clicks reach this page's actionPerformed carrying the command string setTemplates.
            if ((doubleListPanel == null) && (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) &&
                    ((getController() instanceof VMHyperVProvisioningWizardController) || (getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE))) {
                JButton modifyTemplatesButton = new JButton(DialogStringBank.setTemplates.getI18n());
                modifyTemplatesButton.setActionCommand("setTemplates");
                modifyTemplatesButton.addActionListener(this);

                GridBagConstraints selectAllConstraints = new GridBagConstraints();
                selectAllConstraints.anchor = GridBagConstraints.WEST;
                selectAllConstraints.insets = new Insets(10, 10, 0, 10);
                GridBagConstraints modifyTemplatesConstraints = new GridBagConstraints();
                modifyTemplatesConstraints.anchor = GridBagConstraints.EAST;
                modifyTemplatesConstraints.insets = new Insets(10, 10, 0, 10);

                add(selectAllCheckBox, selectAllConstraints);
                add(modifyTemplatesButton, modifyTemplatesConstraints);
            }
            if (doubleListPanel == null)
            {
                // Forwards each event to whatever get() returns, and drops the event silently when
                // that is null, instead of holding this page as a plain listener.
                class DelegatingActionListener extends WRActionListener
                {
                    public DelegatingActionListener(ActionListener listener)
                    {
                        super(listener);
                    }

                    @Override
                    public void actionPerformed(ActionEvent event)
                    {
                        Object l=super.get();
                        if (l!=null) {
                            ((ActionListener)l).actionPerformed(event);
                        }
                    }
                }
                doubleListPanel = new CNFilterListSelectionPanelWizardPage(false, showOrderButtons, new DelegatingActionListener(this), true);
                // Both sides are pinned to a height of 320 for minimum and preferred size, while
                // each keeps its own preferred width.
                doubleListPanel.leftPanel.setMinimumSize(new Dimension(doubleListPanel.leftPanel.getPreferredSize().width, 320));
                doubleListPanel.rightPanel.setMinimumSize(new Dimension(doubleListPanel.rightPanel.getPreferredSize().width, 320));
                doubleListPanel.leftPanel.setPreferredSize(new Dimension(doubleListPanel.leftPanel.getPreferredSize().width, 320));
                doubleListPanel.rightPanel.setPreferredSize(new Dimension(doubleListPanel.rightPanel.getPreferredSize().width, 320));
                // Drag-and-drop selection changes from both lists are reported back to this page.
                doubleListPanel.availableList.addDnDSelectionListener(this);
                doubleListPanel.selectedList.addDnDSelectionListener(this);
                GridBagConstraints doubleListConstraints = new GridBagConstraints();
                doubleListConstraints.gridwidth = GridBagConstraints.REMAINDER;
                // Membership and Templates lists do not claim the remaining rows, which leaves
                // room for the components placed after them.
                if ((!getTitle().equals(DialogStringBank.UserUserGroup.getI18n())) && (!getTitle().equals(DialogStringBank.TEMPLATES.getI18n()))) {
                    doubleListConstraints.gridheight = GridBagConstraints.REMAINDER;
                }
                doubleListConstraints.weighty = 1.0;
                doubleListConstraints.weightx = 1.0;
                doubleListConstraints.gridx = 0;
                doubleListConstraints.fill = GridBagConstraints.BOTH;
                // Without a select-all row the list supplies its own top gap of 10. Otherwise the
                // checkbox already supplies it, so the list uses a top inset of 0 and a bottom
                // inset of 6.
                if (selectAllCheckBox == null)
                    doubleListConstraints.insets = new Insets(10, 10, 0, 10);
                else {
                    doubleListConstraints.insets = new Insets(0, 10, 6, 10);
                }
                add(doubleListPanel, doubleListConstraints);
            }
        }

        // The dispatch below runs on every call, not only the first, so the per-title actions can
        // refresh list contents on an already built layout.
        if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n())) {
            esxServerDLPageAction();
        }
        // This chain starts a new if, so an ESX servers title also reaches the final else branch
        // after esxServerDLPageAction.
        if (getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()))
            hyperVNodePageAction();
        else if (getTitle().equals(DialogStringBank.DATASTORES.getI18n())) {
            dataStoreDLPageAction();
            /*
             * Enable move to selected data store only if live mount is enabled
             */
            if(getController() instanceof VMProvisioningLiveWizardController) {
                enableDataStoreSelection();
            }
        }
        else if (getTitle().equals(DialogStringBank.VOLUMES.getI18n())) {
            dataStoreDLPageAction();
        } else if ((getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) || (getTitle().equals(FeatureStringBank.Images.getI18n()))) {
            // The cast is reached only when the type is AMAZON, because || stops early for other
            // types. An Amazon policy with a VPC network selected skips the template or image
            // action entirely.
            if (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON || !((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.isVPCNetworkSelected()) {
                // Because && binds tighter than ||, this reads as Templates with Azure Resource
                // Manager, or any Azure Stack page that reached this branch.
                if ((getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) && (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)) {
                    GridBagConstraints cnstr = new GridBagConstraints();
                    cnstr.gridwidth = 2;
                    cnstr.anchor = GridBagConstraints.NORTHEAST;
                    cnstr.gridx = 0;
                    // Row 1, column 0, anchored to the north-east, places the browse button on the
                    // second row of the grid.
                    cnstr.gridy = 1;
                    cnstr.gridwidth = 1;
                    cnstr.gridheight = 1;
                    cnstr.weighty = 1.0;
                    int top_inset;
                    if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
                        top_inset = 2;
                    } else {
                        top_inset = 10;
                    }
                    cnstr.insets = new Insets(top_inset, 10, 0, 10);
                    browseButton = new JButton(StringBank.BROWSE.getI18n());
                    add(browseButton, cnstr);
                    browseButton.addActionListener(new BrowseButtonListener());
                }
                templateDLPageAction();
            }
        }
        else if ((getTitle().equals(DialogStringBank.InstanceTypes.getI18n()))||(getTitle().equals(FeatureStringBank.Size.getI18n())) || (getTitle().equals(FeatureStringBank.Shapes.getI18n()))) {
            instanceTypeDLPageAction();
        }
        else if (getTitle().equals(FeatureStringBank.SecurityGroups.getI18n())){
            securityGroupDLPageAction();
        } else if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n())) {
            userGroupDLPageAction();
        } else {
            // Any other title gets a stretched empty panel, which takes up the spare space below
            // the list.
            GridbagHelper.addPanelStretched(this, new JPanel());
        }

    }



    /**
     * Builds the name page once: it lays out rows top to bottom in call order, then copies values
     * from p when editing an existing policy. Later calls return as soon as policyName exists.
     */
    protected void namePageAction()
    {
        mtc();
        // Computed before the guard, and used both to choose between the retention rows and to
        // decide whether live-mount options are added.
        boolean isLiveMount = getController() instanceof VMProvisioningLiveWizardController;
        if (policyName != null) {
            return;
        }
        this.setLayout(new GridBagLayout());
        this.createPageTitle(FeatureStringBank.PageTitleName.getI18n());
        JLabel lblPolicyName = new JLabel(DialogStringBank.Name.getI18n());

        policyName = new JTextField();
        policyName.setColumns(10);
        // The document is installed before the listener is attached, because the listener
        // registers on whichever document the field holds at that moment, and a later setDocument
        // would leave it on the replaced one.
        policyName.setDocument(new ControlledDocument(128));
        policyName.getDocument().addDocumentListener(this);

        lblNameError = new JLabel(DialogStringBank.PolicyNameEmpty.getI18n());
        // Drawing the text in the background colour keeps the message invisible while it still
        // reserves its row, so showing it later does not shift the layout.
        lblNameError.setForeground(lblNameError.getBackground());
        LayoutUtils.addRow(this, new JComponent[] { lblNameError }, 65, true,0);
        LayoutUtils.addRow(this, new JComponent[] { lblPolicyName, policyName }, 20, true);

        addQuotaPanel(isLiveMount);

        if (isLiveMount) {
            hoursRetainForLabel = new JLabel(FeatureStringBank.Mount_VM_For.getI18n());
            hoursRetainForSpinner = new JSpinner();
            hoursRetainForSpinner.setPreferredSize(new Dimension(60, hoursRetainForSpinner.getPreferredSize().height));
            // Hours run from 1 to 24 in steps of 1, starting at 1.
            hoursRetainForSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(24), new Integer(1)));
            LayoutUtils.addRow(this, new JComponent[] { hoursRetainForLabel, buildSpinnerPanel(hoursRetainForSpinner, new JLabel(StringBank.Hours_Small.getI18n())) }, 20, false);

        }
        else if (!(getController() instanceof VMExternalSnapWizardController)){
            LayoutUtils.addRow(this, addDecommisionOptionsPanel(), true);
        }

        if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            LayoutUtils.addRow(this, addAutoShutdownOption(), true);
        }

        JLabel lblPolicyDescription = new JLabel(DialogStringBank.Description.getI18n());
        policyDescription = new DescriptionPanel();
        policyDescription.setPreferredSize(new Dimension(policyDescription.getPreferredSize().width, 130));
        policyDescription.setMinimumSize(new Dimension(policyDescription.getPreferredSize().width, 100));
        // The description area takes the name field's font, so both inputs look the same.
        policyDescription.getTextArea().setFont(policyName.getFont());

        LayoutUtils.addRow(this, policyDescription, true);

        if (isLiveMount) {
            LayoutUtils.addRow(this, addLiveMountOptions(), false);
        }
        // A null p leaves every control at the default it was created with.
        if (p != null)
        {
            policyName.setText(p.getEntity().getVmAllocPolicyName());
            policyDescription.setDescription(p.getDescription());
            if (numberOfAllowedVMsSpinner != null)
                numberOfAllowedVMsSpinner.setValue(p.getMaxVMQuota());

            if (vmsQuotaButton != null) {
                VMQuotaType currentQuotaType = p.getQuotaType();

                // A null or unrecognized quota type falls back to the number-of-VMs option.
                if ((currentQuotaType != null) && (currentQuotaType == VMQuotaType.NUMBER_OF_VMS_QUOTA)) {
                    vmsQuotaButton.setSelected(true);
                }
                else if ((currentQuotaType != null) && (currentQuotaType == VMQuotaType.MEMORY_CPU_QUOTA)) {
                    memCPUQuotaButton.setSelected(true);
                }
                else {
                    vmsQuotaButton.setSelected(true);
                }
                // Called after the radio choice is made, so the enabled quota inputs match the
                // selected button.
                enableQuotaInputs(vmsQuotaButton.isSelected());
            }
            // Memory and CPU values are copied only when positive, so a stored 0 keeps the
            // spinner's default.
            if ((memoryQuotaSpinner != null) && (p.getMaxMemoryQuotaGB() > 0)) {
                memoryQuotaSpinner.setValue(p.getMaxMemoryQuotaGB());
            }
            if ((cpuQuotaSpinner != null) && (p.getMaxCPUQuota() > 0)) {
                cpuQuotaSpinner.setValue(p.getMaxCPUQuota());
            }

            if (isLiveMount) {
                hoursRetainForSpinner.setValue(p.getMinutesRetainUntil());
            }
            else if ((retainForCheckBox != null) && (retainForSpinner != null)) {
                // A negative days value means retention is off, so the box is cleared and the
                // spinner disabled. A stored 0 turns retention on but leaves the spinner at its
                // default, because it fails the range test below.
                if (p.getDaysRetainUntil() < 0) {
                    retainForCheckBox.setSelected(false);
                    retainForSpinner.setEnabled(false);
                }
                else {
                    retainForCheckBox.setSelected(true);
                    retainForSpinner.setEnabled(true);

                    if (p.getDaysRetainUntil() > 0 && p.getDaysRetainUntil() < 1000) {
                        retainForSpinner.setValue(p.getDaysRetainUntil());
                    }
                    // Unlike the days check, a grace period of 0 is copied here, since only
                    // negative values are skipped.
                    if (p.getDeletionGracePeriodDays() >=0 ) {
                        gracePeriodSpinner.setValue(p.getDeletionGracePeriodDays());
                    }
                }
            }

            if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                // The auto-shutdown box is ticked and the spinner filled only when the
                // one-argument getter returns a non-null value.
                if(p.getAutoShutdownHours(false) != null){
                    autoShutdownCB.setSelected(true);
                    autoShutdownHoursSpinner.setValue(p.getAutoShutdownHours());
                }
            }
        }
        // Called last so the padding lands below every row added above.
        LayoutUtils.fillRemaining(this);
    }

    /**
     * VMware and Microsoft policy types get a titled panel with radio buttons that choose between
     * a VM count and memory/CPU limits. All other types get a single row with the count spinner,
     * or an empty row when no spinner was created.
     */
    private void addQuotaPanel(boolean isLiveMount) {
        JLabel quotaLabel = new JLabel(FeatureStringBank.Quota.getI18n());
        // The count spinner is created only for controllers other than
        // VMExternalSnapWizardController; otherwise the field is left as it was.
        if (!(this.getController() instanceof VMExternalSnapWizardController)) {
            
            numberOfAllowedVMsSpinner = new JSpinner();
            numberOfAllowedVMsSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            numberOfAllowedVMsSpinner.getPreferredSize().height
                    )
            );
            // Default 10, minimum 1, maximum 10000, step 1; the model refuses values outside that
            // range.
            numberOfAllowedVMsSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );
        }

        JLabel quotaPerUserLabel = new JLabel();
        // Precedence: live mount wins over lab template, which wins over the plain VMs-per-user
        // wording.
        if(isLiveMount)
            quotaPerUserLabel.setText(FeatureStringBank.LiveMounts_Per_User.getI18n());
        else if(this.getController().isLabTemplatePolicy())
            quotaPerUserLabel.setText(FeatureStringBank.Labs_Per_User.getI18n());
        else
            quotaPerUserLabel.setText(FeatureStringBank.VMs_Per_User.getI18n());

        if (
                !getPolicyType(this.getController()).equals(VMAllocationPolicyType.VMWARE) &&
                !getPolicyType(this.getController()).equals(VMAllocationPolicyType.MICROSOFT)
        ) {
            // A null spinner means no count input exists here, so an empty panel takes the row
            // instead.
            if(null != numberOfAllowedVMsSpinner)
                LayoutUtils.addRow(this, new JComponent[]{quotaLabel, buildSpinnerPanel(numberOfAllowedVMsSpinner, quotaPerUserLabel)}, 20, false);
            else
                LayoutUtils.addRow(this, new JPanel(), true);
        } else {
            memoryQuotaSpinner = new JSpinner();
            memoryQuotaSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            memoryQuotaSpinner.getPreferredSize().height
                    )
            );
            memoryQuotaSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );

            cpuQuotaSpinner = new JSpinner();
            cpuQuotaSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            cpuQuotaSpinner.getPreferredSize().height
                    )
            );
            cpuQuotaSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );

            final JPanel quotaPanel = new JPanel();
            quotaPanel.setLayout(new GridBagLayout());
          
            // The width comes from the page's current size, which is zero before the page has been
            // laid out; the height is fixed at 125.
            quotaPanel.setMinimumSize(new Dimension((int) this.getSize().getWidth(), 125));
            quotaPanel.setPreferredSize(new Dimension((int) this.getSize().getWidth(), 125));
            // Fixed insets (top 0, left 10, bottom 5, right 10) replace the border's computed
            // ones, so the inner spacing does not depend on the title font.
            TitledBorder quotaBorder = new TitledBorder(quotaLabel.getText()) {
                @Override
                public Insets getBorderInsets(Component c) {
                    return new Insets(0, 10, 5, 10);
                }
            };
            quotaPanel.setBorder(quotaBorder);

            // The group keeps exactly one of the two quota modes selected.
            ButtonGroup buttonGroup = new ButtonGroup();
            vmsQuotaButton = new JRadioButton(FeatureStringBank.NumberofVMs.getI18n());
            memCPUQuotaButton = new JRadioButton(FeatureStringBank.MemoryandCPU.getI18n());

            buttonGroup.add(vmsQuotaButton);
            buttonGroup.add(memCPUQuotaButton);

            // Starts in VM-count mode: count spinner enabled, memory and CPU spinners disabled.
            // The memory and CPU spinners must already exist, because enableQuotaInputs touches
            // all three.
            vmsQuotaButton.setSelected(true);
            enableQuotaInputs(vmsQuotaButton.isSelected());

            LayoutUtils.addRow(quotaPanel, new JComponent[]{vmsQuotaButton}, 10, true);
            LayoutUtils.addRow(quotaPanel, new JComponent[]{numberOfAllowedVMsSpinner, quotaPerUserLabel}, 20, true, 2);
            LayoutUtils.addRow(quotaPanel, new JComponent[]{memCPUQuotaButton}, 10, true);
            LayoutUtils.addRow(
                    quotaPanel,
                    new JComponent[]{
                            memoryQuotaSpinner,
                            new JLabel(DialogStringBank.MemoryRange.getI18n()),
                            cpuQuotaSpinner,
                            new JLabel(DialogStringBank.CPURANGE.getI18n())
                    },
                    20, true, 2
            );
            LayoutUtils.addRow(this, new JComponent[]{quotaPanel}, 20, true);
            // The flag is decided by which button fired: the VM-count button gives true, the
            // memory/CPU button gives false. isSelected only counts for any other source.
            class SelectionListener implements ActionListener {

                @Override
                public void actionPerformed(ActionEvent e) {
                    JRadioButton button = (JRadioButton) e.getSource();
                    boolean enable = button.isSelected();
                    if(button.equals(vmsQuotaButton)) {
                        enable = true;
                    } else if(button.equals(memCPUQuotaButton)) {
                        enable = false;
                    }
                    enableQuotaInputs(enable);
                }

            }
            // Each button gets its own listener instance; they behave the same because the source
            // decides the result.
            vmsQuotaButton.addActionListener(new SelectionListener());
            memCPUQuotaButton.addActionListener(new SelectionListener());
        }
    }

    
    /**
     * One flag sets opposite states: true enables the count spinner and disables memory and CPU,
     * false does the reverse. All three spinners must be non-null.
     */
    private void enableQuotaInputs(boolean enable) {
        numberOfAllowedVMsSpinner.setEnabled(enable);
        cpuQuotaSpinner.setEnabled(!enable);
        memoryQuotaSpinner.setEnabled(!enable);
    }

    /**
     * Spinner on the left, label on the right, and a two-space label in the centre as a fixed gap.
     */
    private JPanel buildSpinnerPanel(JComponent spinner, JComponent label) {
        final JPanel spinnerPanel = new JPanel(new BorderLayout());
        spinnerPanel.add(spinner, BorderLayout.WEST);
        spinnerPanel.add(new JLabel("  "), BorderLayout.CENTER);
        spinnerPanel.add(label, BorderLayout.EAST);
        return spinnerPanel;
    }

    /**
     * Adds one full GridBag row: a label anchored west, then the component stretched horizontally
     * with weight 1. An empty filler with REMAINDER closes the row, so the next add starts a new
     * line. The panel must use GridBagLayout.
     */
    public static final void addLabelTextField(JPanel panel, JComponent label, JComponent textBoxComponent) {
        mtc();
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        textFieldConstraints.insets = new Insets(6, 10, 6, 20);

        panel.add(label, labelConstraints);
        panel.add(textBoxComponent, textFieldConstraints);
        
        GridBagConstraints nameFieldConstraints = new GridBagConstraints();
        nameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        nameFieldConstraints.weightx = 1.0;
        nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        nameFieldConstraints.insets = new Insets(6, 10, 6, 20);

        // The filler shares spare width with the component because both have weightx 1.0.
        panel.add(new JLabel(), nameFieldConstraints);
    }

    /**
     * Lays out label, combo box and button on one row. The combo box's right inset of 10 and the
     * button's left inset of 0 keep the two close together.
     */
    public static final void addLabelComboBoxAndButton(JPanel panel, JComponent label, JComponent textBoxComponent,JButton button) {
        mtc();
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        textFieldConstraints.insets = new Insets(6, 10, 6, 10);

        panel.add(label, labelConstraints);
        
        GridBagConstraints nameFieldConstraints = new GridBagConstraints();
        nameFieldConstraints.weightx = 1.0;
        nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        nameFieldConstraints.insets = new Insets(6, 0, 6, 10);

        
        panel.add(textBoxComponent, textFieldConstraints);
        panel.add(button, nameFieldConstraints);
        // GridBagLayout stores a copy of the constraints at add time. Setting REMAINDER after the
        // button is added therefore affects only the filler, which ends the row.
        nameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(new JLabel(), nameFieldConstraints);        
       
    }

    /**
     * Builds the page only on the first call; later calls see the existing data center combo box
     * and return at once.
     */
    protected void dataCenterPageAction() {
        mtc();

        getPolicyType(getController());

        if (dataCenterComboBox != null) {
            return;
        }

        this.setLayout(new GridBagLayout());

        createPageTitle(FeatureStringBank.PageTitleDataCenter.getI18n());
        GridbagHelper.addGapBetweenRows(this);
        dataCenterComboBox = new JComboBox();
       // Selection changes mark the next page for reload only after this page has been activated.
       // Changes made during the first fill therefore don't force a reload.
       dataCenterComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final VMProvisioningWizardController controller = (VMProvisioningWizardController) getWizardController();
                if(controller.dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }
            }
        });
        clientsComboBox = new JComboBox();
        // Each client change rebuilds the data center list for that client from the stored
        // response, updates the warning, reselects a data center, enables or disables the wizard
        // button, and refreshes backup sets.
        clientsComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final VMProvisioningWizardController controller = (VMProvisioningWizardController) getWizardController();
                if(controller.dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }
                if(dataCenterResp != null) {
                    // The current choice must be captured before removeAllItems clears the
                    // selection.
                    if(dataCenterComboBox != null && dataCenterComboBox.getSelectedIndex() >= 0) {
                        oldSelectedDataCenter = (String) dataCenterComboBox.getSelectedItem();
                    }
                    dataCenterComboBox.removeAllItems();
                    String currentClient = (String) clientsComboBox.getSelectedItem();
                    // The case-insensitive set only removes duplicates; items keep response order.
                    // Example: "DC1" then "dc1" for the same client adds only "DC1".
                    Set<String> datacentermap = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
                    for (Iterator<DataCenterEntity> iter = ((List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()).iterator(); iter.hasNext();) {
                        DataCenterEntity entity = iter.next();
                        // Client names match ignoring case; entities with an empty data center
                        // name are skipped.
                        if(entity.getInstanceEntity().getClientName().equalsIgnoreCase(currentClient)) {
                            if(!datacentermap.contains(entity.getDataCenterName())) {
                                if(!entity.getDataCenterName().isEmpty()) {
                                    dataCenterComboBox.addItem(entity.getDataCenterName());
                                    datacentermap.add(entity.getDataCenterName());
                                }
                            }
                        }
                    }
                    // The dialog must already be assigned. The warning appears when the client has
                    // no data centers, no vCenter map was set, or the map has no entry for this
                    // client.
                    if(datacentermap.isEmpty() || null == dialog.getvCenter() ||
                            null == dialog.getvCenter(currentClient)) {
                        updateWarningLabel.setText(getWarningMessage());
                    } else {
                        updateWarningLabel.setText("");
                    }
                    
                    int dataCenterCount = dataCenterComboBox.getItemCount();
                    boolean isMatching = false;
                    // Example: "DC-A" was selected and the new client has ["DC-B", "DC-A"], so
                    // index 1 is chosen. With no match, index 0 is chosen; with an empty list,
                    // nothing is selected.
                    if(!oldSelectedDataCenter.equals("")) {
                        for(int i=0;i<dataCenterCount;i++) {
                            String item = (String) dataCenterComboBox.getItemAt(i);
                            if(item.equals(oldSelectedDataCenter)) {
                                dataCenterComboBox.setSelectedIndex(i);
                                isMatching = true;
                                break;
                            }
                        }
                    }
                    if(!isMatching) {
                        if(dataCenterCount > 0) {
                            dataCenterComboBox.setSelectedIndex(0);
                        }
                    }
                    // The wizard button at index 2 is enabled only while the selected client has
                    // at least one data center.
                    wizard.setEnableButton(2, !datacentermap.isEmpty());
                    // Backup sets are reloaded for the new selection only when that combo box has
                    // been created.
                    if(backupSetCombobox != null) {
                        populateBackupSets();
                    }
                }
            }
        });
        
        // The request identifies the user by GUID and console user name.
        final GetDataCenterListReq getDataCenterReq = new GetDataCenterListReq();
        final UserEntity user = new UserEntity();
        user.setUserGUID(RuntimeContext.getUserGuid());
        user.setUserName(CX.ConsoleParams.userName);
        getDataCenterReq.setUser(user);

        // The policy name is taken from the name page. The type follows a fixed order: Amazon,
        // then Hyper-V controller gives MICROSOFT, Azure, live controller gives VMW_LIVEMOUNT,
        // Azure Resource Manager, Azure Stack, else VMWARE. Earlier checks win, so a live
        // controller whose policy type is AZURE still sends AZURE.
        final VMAllocationPolicyEntity policyType1 = new VMAllocationPolicyEntity();
        policyType1.setVmAllocPolicyName(getController().namePage.policyName.getText());
        if(getPolicyType(this.getController()) == VMAllocationPolicyType.AMAZON) {
            policyType1.setPolicyType(VMAllocationPolicyType.AMAZON);
        } else if(this.getController() instanceof VMHyperVProvisioningWizardController) {
            policyType1.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE);
        } else if(this.getController() instanceof VMProvisioningLiveWizardController) {
            policyType1.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE_STACK) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        } else {
            policyType1.setPolicyType(VMAllocationPolicyType.VMWARE);
        }
        getDataCenterReq.setPolicyType(policyType1);

        // On a null or unexpected response the combo boxes stay empty and the wizard button keeps
        // its current state.
        Object response = XMLServerObject.getInstance(context).sendRequestAndHandleError(getDataCenterReq, BaseFrame.instance(), null);
        if (response != null && response instanceof GetDataCenterListResp) {
            this.dataCenterResp = (GetDataCenterListResp) response;
            // Maps client name to vCenter name; a later entity for the same exact client name
            // overwrites the earlier one. Keys are case-sensitive, unlike the case-insensitive
            // client set beside it.
            HashMap<String, String> vCenterVsClient = new HashMap<String, String>();
            Set<String> map = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);                               
            for (final DataCenterEntity e : (List<DataCenterEntity>) (List) this.dataCenterResp.getDataCenterList()) {
                map.add(e.getInstanceEntity().getClientName());
                vCenterVsClient.put(e.getInstanceEntity().getClientName(), e.getVCenterName());
            }          
            // The dialog's vCenter map is replaced only when at least one entity came back.
            if(vCenterVsClient.size() > 0) {
                dialog.setvCenter(vCenterVsClient);
            }
            // Clients are added in case-insensitive sorted order, one per distinct name.
            for (String clientName : map) {
                clientsComboBox.addItem(clientName);   
            }

            // Selecting the first client drives the clients listener, which fills the data center
            // combo box for that client.
            if(map.size() > 0) {
                clientsComboBox.setSelectedIndex(0);
            }

            // The button at index 2 is enabled only when at least one client came back.
            wizard.setEnableButton(2, !map.isEmpty());
        }
        addLabelTextField(this, new JLabel(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n()), clientsComboBox);
        JLabel label = new JLabel(DialogStringBank.DATACENTER.getI18n());
        label.setLabelFor(dataCenterComboBox);
        addLabelTextField(this, label, dataCenterComboBox);

        // Underlined HTML text makes the label look like a link; the mouse listener below provides
        // the click behaviour.
        final String dailySchedule = "<html><u>" + DialogStringBank.Refresh_Datacenter_Information.getI18n() + "</u></html>";

        discoverButton = new JLabel(dailySchedule);
        discoverButton.addMouseListener(new MouseListener() {
        public void mouseClicked(MouseEvent evt) {
            // Acts only while the link is enabled and a response is loaded. The first entity whose
            // vCenter and client both match the selected client (ignoring case) is used. The link
            // is disabled and relabelled, and one discovery request is sent with that entity's
            // instance id and this page.
            if(discoverButton.isEnabled() && dataCenterResp != null) {
                   // Refresh the first data center that belongs to the selected client and its vCenter
                   for(DataCenterEntity dcEntity: (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {                   
                         if(dcEntity.getVCenterName().equalsIgnoreCase(dialog.getvCenter((String)clientsComboBox.getSelectedItem())) 
                                 && dcEntity.getInstanceEntity().getClientName().equalsIgnoreCase((String)clientsComboBox.getSelectedItem())) {
                             Utilities.disableComponent(discoverButton, true);
                             discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                             ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dcEntity.getInstanceEntity().getInstanceId(), context, VMProvisioningWizardPage.this, VSVendor.VMW, 1);
                             break;
                    }   
                } 
            }                
        }

        public void mousePressed(MouseEvent evt) {     
           
        }

        public void mouseReleased(MouseEvent evt) {

        }

        // The hand cursor is shown only while the link is enabled; leaving always restores the
        // default cursor.
        public void mouseEntered(MouseEvent evt) {
             if(discoverButton.isEnabled()) {
              setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        }

        public void mouseExited(MouseEvent evt) {
              setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    });
        
                
        // The warning label spans the full row, with a fixed height of 20, so the layout does not
        // jump when its text is empty.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(10, 10, 0, 10);
        updateWarningLabel.setPreferredSize(new Dimension(updateWarningLabel.getPreferredSize().width,20));
        
        add(updateWarningLabel, constraints);
        
        GridBagConstraints adhocJobConstraints = new GridBagConstraints();
        adhocJobConstraints.weightx = 1.0;
        adhocJobConstraints.fill = GridBagConstraints.HORIZONTAL;
        adhocJobConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // The large left inset of 165 places the link further right than the label column.
        adhocJobConstraints.insets = new Insets(6, 165, 6, 10);

        this.add(discoverButton, adhocJobConstraints);
        GridbagHelper.addPanelStretched(this, new JPanel());

        // For an existing policy, the stored client is selected first, which refills the data
        // centers, and then the stored data center. Both matches ignore case.
        if (p != null) {           
            if(null != clientsComboBox && clientsComboBox.getItemCount() > 0) {
                for(int i=0;i<clientsComboBox.getItemCount();i++) {
                String data = clientsComboBox.getItemAt(i);
                if(data.equalsIgnoreCase(p.getDataCenter().getInstanceEntity().getClientName())) {
                    clientsComboBox.setSelectedItem(clientsComboBox.getItemAt(i));
                    break;
                }
                }
            }
            if(null != dataCenterComboBox && dataCenterComboBox.getItemCount() > 0) {
                for(int i=0;i<dataCenterComboBox.getItemCount();i++) {
                    String dc = (String) dataCenterComboBox.getItemAt(i);
                    if(dc.equalsIgnoreCase(p.getDataCenter().getDataCenterName())) {
                        dataCenterComboBox.setSelectedItem(dataCenterComboBox.getItemAt(i));
                        break;
                    }
                }
            }
           
            // The next page reloads if the vCenter, client or data center now shown differs from
            // the stored one. Example: the stored client is no longer listed, so the selection
            // stays on another client and the comparison fails.
            if(!p.getDataCenter().getVCenterName().equalsIgnoreCase(dialog.getvCenter((String)clientsComboBox.getSelectedItem()))
                    || !p.getDataCenter().getInstanceEntity().getClientName().equalsIgnoreCase((String)clientsComboBox.getSelectedItem())
                    || !p.getDataCenter().getDataCenterName().equalsIgnoreCase((String)dataCenterComboBox.getSelectedItem())) {
                this.setNextReload();
            }
        }
        
        // The advanced button and its panel are created only once. The "advanced" action command
        // sends clicks to this page's own actionPerformed.
        if(null == advancedFeaturesButton) {
			GridbagHelper.addGapBetweenRows(this);
			this.advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());
			GridBagConstraints constraint = new GridBagConstraints();
			constraint.gridwidth = GridBagConstraints.REMAINDER;
			constraint.weightx = 1.0;
			constraint.anchor = 13;
			constraint.insets = new Insets(10, 5, 40, 20);
			add(advancedFeaturesButton, constraint);
			advancedFeaturesButton.setActionCommand("advanced");
			advancedFeaturesButton.addActionListener(this);
			advancedPanel= advancedFeaturesPanel();
		}
        
    }

        /**
         * Builds the page for the controller's own policy type, which it derives from the
         * controller class and policy type, and refreshes backup sets on selection changes.
         */
        protected void hyperVDataCenterPageAction() {
            mtc();
            getPolicyType(getController());
            // The combo box is created only by the two page-action methods, so a later activation
            // keeps the existing layout and does not query the server again.
            if (dataCenterComboBox != null) {
                return;
            }
            setLayout(new GridBagLayout());
    
            createPageTitle(FeatureStringBank.PageTitleHyperVDataCenter.getI18n());
        GridbagHelper.addGapBetweenRows(this);
        dataCenterComboBox = new JComboBox<String>();
        dataCenterComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // setNextReload runs only if the data-center page reports it was activated
                // already, so automatic selections made before that, such as the first-item
                // selection below, do not force a reload.
                if (getWizardController().dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }if(backupSetCombobox!=null){
                    populateBackupSets();
                }
            }
        });

        GetDataCenterListReq m = new GetDataCenterListReq();
        UserEntity u = new UserEntity();
            u.setUserGUID(RuntimeContext.getUserGuid());
            u.setUserName(CX.ConsoleParams.userName);
        m.setUser(u);
        VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
        policyEntity.setVmAllocPolicyName(getController().namePage.policyName.getText());
        // The order of tests decides the type. For example, a VMProvisioningLiveWizardController
        // whose policy type is AZURE_RESOURCE_MANAGER gets VMW_LIVEMOUNT, because the controller
        // test comes first. A Hyper-V controller or a lab template gets MICROSOFT, and anything
        // unmatched falls through to VMWARE.
        if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AMAZON);
        }
        else if (getController() instanceof VMHyperVProvisioningWizardController) {
            policyEntity.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        }
        else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE);
        }
        else if (getController() instanceof VMProvisioningLiveWizardController) {
            policyEntity.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        }
        else if (getController().isLabTemplatePolicy()) {
            policyEntity.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        }else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        }else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        }
        else {
            policyEntity.setPolicyType(VMAllocationPolicyType.VMWARE);
        }
        m.setPolicyType(policyEntity);
        // If the reply is null or not a data-center list, the combo stays empty and dataCenterResp
        // keeps its previous value.
        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(m, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetDataCenterListResp) {
            dataCenterResp = (GetDataCenterListResp) resp;
            // The TreeSet drops duplicate names and sorts the rest: entities named b, a, b give
            // the items a, b. When several entities share a name, the click handler uses the first
            // one that matches.
            Set<String> dcs = new TreeSet<String>();
            for (DataCenterEntity dc : (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {
                dcs.add(dc.getVCenterName());
            }
            dataCenterComboBox.removeAllItems();
            for (String i : dcs) {
                dataCenterComboBox.addItem(i);
            }
            // Guarded because selecting index 0 on an empty combo box throws
            // IllegalArgumentException.
            if (dataCenterComboBox.getItemCount() > 0) {
                dataCenterComboBox.setSelectedIndex(0);
            }
        }
        JLabel dataCenterLabel = new JLabel(DialogStringBank.HYPERVDATACENTER.getI18n());
        dataCenterLabel.setLabelFor(dataCenterComboBox);
        addLabelTextField(this, dataCenterLabel, dataCenterComboBox);

                GridbagHelper.addGapBetweenRows(this);

                // A JLabel with HTML underlining and a mouse listener acts as a hyperlink; its
                // enabled state is used as the busy flag.
                discoverButton = new JLabel(
                        "<html><u>" + DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n() + "</u></html>");
                discoverButton.addMouseListener(new MouseListener() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        // A disabled label ignores clicks, and the first match disables it before
                        // submitting, so one click sends at most one discovery request.
                        if (discoverButton.isEnabled()) {
                            List<DataCenterEntity> dataCenterList = (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList();
                            for (DataCenterEntity dc : dataCenterList) {
                                // The entity is matched by display name against the selection; its
                                // instance entity supplies the id sent in the Hyper-V discovery
                                // request.
                                if (dc.getVCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                                    Utilities.disableComponent(discoverButton, true);
                                    discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                                    ApplicationNode.submitDiscoverVMTemplatesRequest(false, "",
                                            dc.getInstanceEntity().getInstanceId(), context, VMProvisioningWizardPage.this, VSVendor.MICROSOFT, 16);
                                    // Returning after the first match keeps duplicate-named
                                    // entities from triggering further requests.
                                    return;
                                }

                            }
                            // Reached when nothing matches, for example when the combo is empty
                            // and the selection is null; no request is sent and the link stays
                            // enabled.
                            System.out.println(
                                    "dataCenter " + dataCenterComboBox.getSelectedItem() + " not found in " + dataCenterResp.getDataCenterList());
                        }
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                    }

                    @Override
                    public void mouseEntered(MouseEvent e) {
                        // setCursor here changes the cursor of the enclosing page, not the
                        // label's; the hand appears only while the link is enabled, and leaving
                        // the link always restores the default.
                        if (discoverButton.isEnabled()) {
                            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        }
                    }

                    @Override
                    public void mouseExited(MouseEvent e) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                });

                GridBagConstraints dConstraints = new GridBagConstraints();
                dConstraints.weightx = 1.0;
                dConstraints.fill = GridBagConstraints.HORIZONTAL;
                dConstraints.gridwidth = GridBagConstraints.REMAINDER;
                // REMAINDER ends the row, and the 240-pixel left inset pushes the link to the
                // right within that row.
                dConstraints.insets = new Insets(6, 240, 6, 10);
                add(discoverButton, dConstraints);
                GridbagHelper.addPanelStretched(this, new JPanel());

        // To restore an existing policy, its data center is preselected. A non-editable JComboBox
        // ignores setSelectedItem for an item that is not in the list, so a missing name leaves
        // the old selection, and the mismatch then marks the next page for reload.
        if (this.p != null) {
            dataCenterComboBox.setSelectedItem(p.getDataCenter().getDataCenterName());
            if (!p.getDataCenter().getDataCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                setNextReload();
            }

        }

        // The button and advancedPanel are created only once; the page registers itself as the
        // listener and receives the "advanced" action command.
        if (advancedFeaturesButton == null) {

            GridbagHelper.addGapBetweenRows(this);
            advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());

            GridBagConstraints advancedC = new GridBagConstraints();
            advancedC.gridwidth = GridBagConstraints.REMAINDER;
            advancedC.weightx = 1.0;
            advancedC.anchor = GridBagConstraints.EAST;
            advancedC.insets = new Insets(10, 5, 40, 20);

            add(advancedFeaturesButton, advancedC);
            advancedFeaturesButton.setActionCommand("advanced");
            advancedFeaturesButton.addActionListener(this);

            advancedPanel = advancedFeaturesPanel();
        }

    }

        /**
         * Same flow as the Hyper-V page, but driven by an explicit type: Docker gets its own
         * title, label and refresh wording, and selection changes do not touch backup sets.
         */
        protected void virtualClientPageAction(VMAllocationPolicyType ty) {
            mtc();
            if (dataCenterComboBox != null) {
                return;
            }
            setLayout(new GridBagLayout());

            if (ty == VMAllocationPolicyType.DOCKER) {
                createPageTitle(FeatureStringBank.PageTitleDockerHost.getI18n());
            } else {
                createPageTitle(FeatureStringBank.PageTitleHyperVDataCenter.getI18n());
            }

            GridbagHelper.addGapBetweenRows(this);
            dataCenterComboBox = new JComboBox<String>();
            dataCenterComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (getWizardController().dataCenterPage.isActivatedAlreadyCalled()) {
                        setNextReload();
                    }
                }
            });

            GetDataCenterListReq m = new GetDataCenterListReq();
            UserEntity u = new UserEntity();
            u.setUserGUID(RuntimeContext.getUserGuid());
            u.setUserName(CX.ConsoleParams.userName);
            m.setUser(u);
            VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
            policyEntity.setVmAllocPolicyName(getController().namePage.policyName.getText());
            // The caller's type is sent as is; the controller is not examined here.
            policyEntity.setPolicyType(ty);
            m.setPolicyType(policyEntity);
            Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(m, BaseFrame.instance(), null);
            if (resp != null && resp instanceof GetDataCenterListResp) {
                dataCenterResp = (GetDataCenterListResp) resp;
                Set<String> dcs = new TreeSet<String>();
                for (DataCenterEntity dc : (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {
                    dcs.add(dc.getVCenterName());
                }
                dataCenterComboBox.removeAllItems();
                for (String i : dcs) {
                    dataCenterComboBox.addItem(i);
                }
                if (dataCenterComboBox.getItemCount() > 0) {
                    dataCenterComboBox.setSelectedIndex(0);
                }
            }

            // Docker lists hosts under a Docker host label; every other type uses the
            // virtualization client label.
            JLabel dataCenterLabel = null;
            if(ty == VMAllocationPolicyType.DOCKER){
                dataCenterLabel = new JLabel(FeatureStringBank.DockerHost.getI18n());
            }
            else{
                dataCenterLabel = new JLabel(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n());
            }
            dataCenterLabel.setLabelFor(dataCenterComboBox);
            addLabelTextField(this, dataCenterLabel, dataCenterComboBox);

            GridbagHelper.addGapBetweenRows(this);

            // Types other than Oracle Cloud and Docker get an empty caption, so the link shows no
            // text until dataCentersOrRegionsStartRefreshing sets one.
            String text = "";
            if (ty == VMAllocationPolicyType.ORACLE_CLOUD) {
                text = DialogStringBank.Refresh_Oracle_Cloud.getI18n();
            } else if (ty == VMAllocationPolicyType.DOCKER) {
                text = DialogStringBank.Refresh_Docker.getI18n();
            }
            discoverButton = new JLabel("<html><u>" + text + "</u></html>");
            discoverButton.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (discoverButton.isEnabled()) {
                        List<DataCenterEntity> dataCenterList = (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList();
                        for (DataCenterEntity dc : dataCenterList) {
                            if (dc.getVCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                                Utilities.disableComponent(discoverButton, true);
                                // The vendor sent with the request follows the same type test as
                                // the caption; unmatched types fall back to MICROSOFT with the
                                // data-center refreshing text.
                                VSVendor vendorType;
                                if (ty == VMAllocationPolicyType.ORACLE_CLOUD) {
                                    discoverButton.setText(DialogStringBank.RefreshingOracleCloudInfo.getI18n());
                                    vendorType = VSVendor.ORACLE_CLOUD;
                                } else if (ty == VMAllocationPolicyType.DOCKER) {
                                    discoverButton.setText(DialogStringBank.RefreshingDockerInfo.getI18n());
                                    vendorType = VSVendor.DOCKER;
                                } else {
                                    vendorType = VSVendor.MICROSOFT;
                                    discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                                }
                                ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dc.getInstanceEntity().getInstanceId(), context,
                                        VMProvisioningWizardPage.this, vendorType, 1);
                                return;
                            }

                        }
                        System.out.println("dataCenter " + dataCenterComboBox.getSelectedItem() + " not found in " + dataCenterResp.getDataCenterList());
                    }
                }

                @Override
                public void mousePressed(MouseEvent e) {
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                    if (discoverButton.isEnabled()) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    }
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            });

            {
                GridBagConstraints dConstraints = new GridBagConstraints();
                dConstraints.weightx = 1.0;
                dConstraints.fill = GridBagConstraints.HORIZONTAL;
                dConstraints.gridwidth = GridBagConstraints.REMAINDER;
                dConstraints.insets = new Insets(6, 240, 6, 10);
                add(discoverButton, dConstraints);
            }

            GridbagHelper.addPanelStretched(this, new JPanel());

            // Same restore rule as on the Hyper-V page: if the saved name is not in the list, the
            // selection cannot match it, so the next page is marked for reload.
            if (p != null) {
                dataCenterComboBox.setSelectedItem(p.getDataCenter().getDataCenterName());
                if (!p.getDataCenter().getDataCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                    setNextReload();
                }

            }

            if (advancedFeaturesButton == null) {

                GridbagHelper.addGapBetweenRows(this);
                advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());

                GridBagConstraints advancedC = new GridBagConstraints();
                advancedC.gridwidth = GridBagConstraints.REMAINDER;
                advancedC.weightx = 1.0;
                advancedC.anchor = GridBagConstraints.EAST;
                advancedC.insets = new Insets(10, 5, 40, 20);

                add(advancedFeaturesButton, advancedC);
                advancedFeaturesButton.setActionCommand("advanced");
                advancedFeaturesButton.addActionListener(this);

                advancedPanel = advancedFeaturesPanel();
            }
        }

    /**
     * Sets the link caption by vendor: AMAZON, AZURE, AZURE_V2 and AZURE_STACK get the region
     * wording, MICROSOFT gets the Hyper-V data-center wording, and every other vendor, such as
     * ORACLE_CLOUD or DOCKER, gets the generic data-center wording.
     */
    public void dataCentersOrRegionsStartRefreshing(VSVendor vendor) {
        if (vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2
                || vendor == VSVendor.AZURE_STACK) {
            discoverButton.setText(
                    "<html><u>" + DialogStringBank.Refresh_Region_Information.getI18n() + "</u></html>");
        } else if (vendor == VSVendor.MICROSOFT) {
            discoverButton.setText("<html><u>" + DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n()
                    + "</u></html>");
        } else {
            discoverButton.setText(
                    "<html><u>" + DialogStringBank.Refresh_Datacenter_Information.getI18n() + "</u></html>");
        }
        // Disabling comes after the caption in every branch, so the link always ends up inert
        // whatever the vendor.
        Utilities.disableComponent(discoverButton, true);
    }

    /**
     * Populates the data centers or regions after a refresh.
     * @param returnedType
     * @param vCenterList
     */
    public void dataCentersOrRegionsRefreshed(Object returnedType, ArrayList<String> vCenterList, VSVendor vendor) {
        if( (returnedType instanceof GenericResp) && (returnedType != null) ) {

            //Populate DataCenter combo box
            Object reqObject = null ;
            // The policy name and type tell the server which kind of list to return; the name is
            // read live from the name page, so it reflects the user's current text.
            VMAllocationPolicyEntity plc = new VMAllocationPolicyEntity();
            plc.setVmAllocPolicyName(getController().namePage.policyName.getText());
            plc.setPolicyType(getPolicyType(getController()));
            UserEntity user = new UserEntity();
            user.setUserGUID(RuntimeContext.getUserGuid());
            user.setUserName(CX.ConsoleParams.userName);
            // VMware and Hyper-V ask for data centers, while Amazon and the Azure types ask for
            // regions; for any other vendor reqObject stays null.
            if( vendor == VSVendor.VMW ||  vendor == VSVendor.MICROSOFT) {
                GetDataCenterListReq getDataCenterListReq = new GetDataCenterListReq();
                getDataCenterListReq = new GetDataCenterListReq();
                getDataCenterListReq.setUser(user);
                getDataCenterListReq.setPolicyType(plc);
                reqObject = getDataCenterListReq;
            } else if(vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                GetRegionListReq getRegionsListReq = new GetRegionListReq() ;
                getRegionsListReq.setUser(user);
                getRegionsListReq.setPolicyType(plc);
                reqObject = getRegionsListReq;
            }

            // Blocking call whose errors are reported against the main frame; a null result skips
            // all repopulation, but the link reset at the end still runs.
            Object respObject = XMLServerObject.getInstance(context).
                    sendRequestAndHandleError(reqObject, BaseFrame.instance(), null);
            if( respObject != null ) {
                if( respObject instanceof GetDataCenterListResp ) {
                    dataCenterResp = (GetDataCenterListResp) respObject;
                    // Case-insensitive sets both sort and de-duplicate names, so "dc1" and "DC1"
                    // collapse into one entry and the first one seen is kept.
                    TreeSet<String> datacenters = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    HashMap<String,String> vCenterClientMap = new HashMap<String,String>();
                    TreeSet<String> clients = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    for (DataCenterEntity dcInfo : dataCenterResp.getDataCenterList()) {
                        datacenters.add(dcInfo.getVCenterName());
                        clients.add(dcInfo.getInstanceEntity().getClientName());
                        // Keyed by client name, so a client listed with several data centers keeps
                        // only the vCenter name of the last one in the response.
                        vCenterClientMap.put(dcInfo.getInstanceEntity().getClientName(), dcInfo.getVCenterName());
                    }
                    String selectedItem = "";
                    String selectedClient = "";
                    // Only a selection past index 0 is remembered as the user's choice, and it is
                    // read before the combo is cleared.
                    if( dialog.getvCenter() != null && vendor == VSVendor.VMW ) {
                        if(clientsComboBox != null && clientsComboBox.getSelectedIndex() > 0 ) {
                            selectedClient = (String)clientsComboBox.getSelectedItem() ;
                            dialog.getvCenter((String)clientsComboBox.getSelectedItem()) ;
                        }
                        clientsComboBox.removeAllItems();
                        // The dialog's map is replaced only when the response had entries, so an
                        // empty reply leaves the earlier mapping in place.
                        if( vCenterClientMap.size() > 0 ) {
                            dialog.setvCenter(vCenterClientMap);
                        }
                        for( String st :clients ) {
                            clientsComboBox.addItem(st);
                        }

                        // Restores the earlier client if it is still listed, otherwise falls back
                        // to the first one; for example, a prior "esx2" with a new list [esx1,
                        // esx3] selects esx1.
                        if( clients.size() > 0 ) {
                            if( clients.contains(selectedClient)) {
                                clientsComboBox.setSelectedItem(selectedClient);
                            } else {
                                clientsComboBox.setSelectedIndex(0);
                            }
                        }

                    } else if( vendor == VSVendor.MICROSOFT){
                        if( getWizardController().dataCenterPage.dataCenterComboBox != null) {
                            selectedClient = (String)getWizardController().dataCenterPage.dataCenterComboBox.getSelectedItem();
                        }
                        getWizardController().dataCenterPage.dataCenterComboBox.removeAllItems();
                        for( String st :datacenters ) {
                            getWizardController().dataCenterPage.dataCenterComboBox.addItem(st);
                        }

                        if( datacenters.size() > 0 ) {
                            if( datacenters.contains(selectedClient)) {
                                getWizardController().dataCenterPage.dataCenterComboBox.setSelectedItem(selectedClient);;
                            } else {
                                getWizardController().dataCenterPage.dataCenterComboBox.setSelectedIndex(0);
                            }
                        }
                    }
                } else if( respObject instanceof GetRegionListResp ) {
                    // Only instance names are loaded here; selecting the first one triggers the
                    // client listener set up in regionsPageAction, which then fills regionComboBox
                    // from this cached response.
                    regionListResp = (GetRegionListResp) respObject;
                    TreeSet<String> instances = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    for(RegionInfo rInfo : regionListResp.getRegionList()) {
                        instances.add(rInfo.getInstance().getInstanceName());
                    }
                    amazonRegionInstanceComboBox.removeAllItems();
                    for( String st :instances)
                        amazonRegionInstanceComboBox.addItem(st);
                    if( instances.size() > 0 ) {
                        amazonRegionInstanceComboBox.setSelectedIndex(0);
                    }
                }
            }
        }

        // Puts back the idle link text that the click handler replaced with the refreshing
        // message, worded for the vendor.
        if( vendor == VSVendor.AMAZON ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        } else if (vendor == VSVendor.MICROSOFT){
            getWizardController().dataCenterPage.discoverButton.setText("<html><u>"+DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.ORACLE_CLOUD ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Oracle_Cloud.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.DOCKER ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Docker.getI18n()+"</u></html>");
        } else {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Datacenter_Information.getI18n()+"</u></html>");
        }

        // Re-enables whichever link started the refresh: the data center page's for Hyper-V, this
        // page's for the others, undoing the disable done on click.
        if( vendor == VSVendor.MICROSOFT){
            Utilities.disableComponent(getWizardController().dataCenterPage.discoverButton, false);
        } else {
            Utilities.disableComponent(discoverButton, false);
        }
    }

    /**
     * Fills the update warning pattern with the entity words for the current vendor; Hyper-V and
     * any vendor not listed get an empty string.
     */
    private String getWarningMessage() {
        String warningMessage = "";
        if( getVSVendor() == VSVendor.VMW ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    DialogStringBank.VCENTER.getI18n(), DialogStringBank.datacenters.getI18n());
        } else if( getVSVendor() == VSVendor.MICROSOFT) {
            warningMessage =  "";
        } else if(getVSVendor() == VSVendor.AMAZON ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    StringBank.CLIENT.getI18n().toLowerCase(), DialogStringBank.REGIONS.getI18n().toLowerCase());
        } else if( getVSVendor() == VSVendor.AZURE ||
                getVSVendor() == VSVendor.AZURE_V2 || getVSVendor() == VSVendor.AZURE_STACK ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    StringBank.CLIENT.getI18n().toLowerCase(), DialogStringBank.REGIONS.getI18n().toLowerCase());
        }
        return warningMessage;
    }

    protected void regionsPageAction() {
        mtc() ;


        // regionComboBox is created below, so everything after this guard runs only on the first
        // call; later calls only run mtc().
        if (regionComboBox != null) return;

        setLayout(new GridBagLayout());
        createPageTitle(FeatureStringBank.PageTitleRegion.getI18n());
        GridbagHelper.addGapBetweenRows(this) ;

        regionComboBox = new JComboBox();
        // A fixed prototype sets the combo's width no matter how long or short the region names
        // are.
        regionComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        // A region change marks the next page for reload, but only if that page was already
        // activated for the matching controller type; the casts rely on the policy type matching
        // the controller class.
        regionComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AMAZON &&
                        ((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
                if( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE &&
                        ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
                if(( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
                        VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK ) &&
                        ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
            }
        });
        // Checks run in order, so the controller class tests sit between the type tests; for
        // example, a VMProvisioningLiveWizardController that reports neither AMAZON nor AZURE gets
        // VMW_LIVEMOUNT, and anything unmatched becomes VMWARE.
        VMAllocationPolicyEntity plc = new VMAllocationPolicyEntity();
        plc.setVmAllocPolicyName(getController().namePage.policyName.getText());
        if( getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            plc.setPolicyType(VMAllocationPolicyType.AMAZON);
        } else if( getController() instanceof VMHyperVProvisioningWizardController) {
            plc.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE);
        } else if( getController() instanceof VMProvisioningLiveWizardController) {
            plc.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        } else {
            plc.setPolicyType(VMAllocationPolicyType.VMWARE);
        }

        amazonRegionInstanceComboBox = new JComboBox();
        // Rebuilds the region list from regionListResp for the newly selected instance; a null
        // selection, as while the combo is being cleared, leaves regions untouched.
        amazonRegionInstanceComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if( regionListResp != null ) {
                    String selectedInstanceName = (String)amazonRegionInstanceComboBox.getSelectedItem() ;
                    if( selectedInstanceName != null ) {
                        TreeSet<String> regions = new TreeSet<String>();
                        TreeSet<String> instances = new TreeSet<String>();
                        regionComboBox.removeAllItems();
                        for(RegionInfo rInfo : regionListResp.getRegionList()) {
                            // Regions with an empty name are skipped, so an instance whose only
                            // regions are unnamed ends up with an empty list.
                            if( rInfo.getInstance().getInstanceName().equals(selectedInstanceName) && !rInfo.getRegion().getRegionName().isEmpty()) {
                                regionComboBox.addItem(rInfo.getRegion().getRegionName());
                            }
                        }
                        if( regionComboBox.getItemCount() > 0 ) {
                            regionComboBox.setSelectedIndex(0);
                            // Regions are available: enable the Next button (index 2) and clear the warning.
                            wizard.setEnableButton(2, true);
                            updateWarningLabel.setText("");
                        } else {
                            // No usable region for this instance: Next stays off and the vendor
                            // warning is shown until a client with regions is chosen.
                            wizard.setEnableButton(2, false);
                            updateWarningLabel.setText(getWarningMessage());
                        }

                    }
                }
            }
        });

        // The first region fill lists every region for every instance; once an instance becomes
        // selected, the client listener narrows it to that instance's regions.
        GetRegionListReq getRegionsListReq = new GetRegionListReq() ;
        getRegionsListReq.setPolicyType(plc);
        Object respObject = XMLServerObject.getInstance(context).
                sendRequestAndHandleError(getRegionsListReq, BaseFrame.instance(), null);
        if( respObject != null && (respObject instanceof GetRegionListResp)) {

            regionListResp = (GetRegionListResp) respObject;

            for(RegionInfo rInfo : regionListResp.getRegionList())
                regionComboBox.addItem(rInfo.getRegion().getRegionName());
        }

        // This response is cached because the refresh handler later needs each instance's id, not
        // just its name.
        GetInstanceListReq getInstanceListReq = new GetInstanceListReq() ;
        getInstanceListReq.setPolicyType(plc);
        respObject = XMLServerObject.getInstance(context).
                sendRequestAndHandleError(getInstanceListReq, BaseFrame.instance(), null);
        if( respObject != null && (respObject instanceof GetInstanceListResp)) {

            instancesListResp = (GetInstanceListResp) respObject;
            // Adding the first item to the empty combo selects it, which fires the client listener
            // and filters the region list right away.
            for(InstanceEntity instanceInfo : instancesListResp.getAmazonInstanceList())
                amazonRegionInstanceComboBox.addItem(instanceInfo.getInstanceName());
        }


        JLabel label = new JLabel(DialogStringBank.Client.getI18n());
        label.setLabelFor(amazonRegionInstanceComboBox);
        // The client row is added before the region row, so the page reads client first, then
        // region.
        addLabelTextField(this, label, amazonRegionInstanceComboBox) ;

        JLabel label2 = new JLabel(DialogStringBank.REGION.getI18n());
        label2.setLabelFor(regionComboBox);
        addLabelTextField(this, label2, regionComboBox) ;

        // Starts with the region wording, and the refresh callback later rewrites it by vendor.
        discoverButton = new JLabel("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        discoverButton.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicks are ignored while the link is disabled, so a second discover cannot start
                // until the refresh callback re-enables it.
                if( discoverButton.isEnabled()) {
                    Utilities.disableComponent(discoverButton, true);
                    discoverButton.setText(DialogStringBank.RefreshingRegionInfo.getI18n());
                    // Defaults to Amazon, and the three Azure policy types each switch to their
                    // own vendor value.
                    VSVendor vendor = VSVendor.AMAZON ;
                    if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                        vendor = VSVendor.AZURE ;
                    } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
                        vendor = VSVendor.AZURE_V2 ;
                    } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
                        vendor = VSVendor.AZURE_STACK ;
                    }
                    String instanceName = (String)amazonRegionInstanceComboBox.getSelectedItem();
                    // Stays 0 when no cached instance matches the selected name, for example when
                    // nothing is selected.
                    int instanceId = 0 ;
                    for( InstanceEntity instanceEntity : instancesListResp.getAmazonInstanceList()) {
                        if( instanceEntity.getInstanceName().equals(instanceName)) {
                            instanceId = instanceEntity.getInstanceId();
                            break ;
                        }
                    }
                    // This page is passed to the discover request together with the vendor, so the
                    // result can be applied back to this page.
                    ApplicationNode.submitDiscoverVMTemplatesRequest(false, instanceName, instanceId, context,
                            VMProvisioningWizardPage.this, vendor, 1);
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {
                // The hand cursor appears only while the link is enabled, and leaving always
                // resets it.
                if( discoverButton.isEnabled()) setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)); }

            @Override
            public void mouseExited(MouseEvent e) { setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
        });
        GridBagConstraints gb1 = new GridBagConstraints();
        gb1.weightx = 1 ;
        gb1.fill = GridBagConstraints.HORIZONTAL ;
        gb1.gridwidth = GridBagConstraints.REMAINDER ;
        gb1.insets = new Insets(10,10,0,10) ;
        // A fixed 20-pixel height reserves the row, so the layout does not shift when the warning
        // text appears or is cleared.
        updateWarningLabel.setPreferredSize(new Dimension(updateWarningLabel.getPreferredSize().width,20));
        this.add(updateWarningLabel, gb1);

        gb1 = new GridBagConstraints();
        gb1.weightx = 1 ;
        gb1.fill = GridBagConstraints.HORIZONTAL ;
        gb1.gridwidth = GridBagConstraints.REMAINDER ;
        // The large left inset pushes the refresh link toward the right side of the page.
        gb1.insets = new Insets(6,250,6,10) ;

        this.add(discoverButton, gb1);
        // A stretched empty panel takes up the leftover vertical space, keeping the rows pinned to
        // the top.
        GridbagHelper.addPanelStretched(this, new JPanel()) ;

        // Selecting the client first refills the regions for that client before the region is
        // chosen, so this order matters. If either saved value is not in its list, the combo keeps
        // its current item, the comparison fails, and the next page is marked to reload.
        if( p != null ) {
            amazonRegionInstanceComboBox.setSelectedItem(p.getEntity().getVCenterName()) ;
            regionComboBox.setSelectedItem(p.getEntity().getDataCenterName()) ;
            if(!p.getEntity().getVCenterName().equals(amazonRegionInstanceComboBox.getSelectedItem()) || !p.getEntity().getDataCenterName().equals(regionComboBox.getSelectedItem())) {
                setNextReload();
            }
        }

        // The advanced button and its panel are built only once; its "advanced" command is handled
        // by this class's own actionPerformed.
        if (advancedFeaturesButton == null) {
            GridbagHelper.addGapBetweenRows(this);
            advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());
            gb1 = new GridBagConstraints();
            gb1.gridwidth = GridBagConstraints.REMAINDER;
            gb1.weightx = 1.0f;
            gb1.anchor = GridBagConstraints.EAST;
            gb1.insets = new Insets(10, 5, 40, 20);
            add(advancedFeaturesButton, gb1);
            advancedFeaturesButton.setActionCommand("advanced");
            advancedFeaturesButton.addActionListener(this);
            advancedPanel = advancedFeaturesPanel();
        }
    }

    /**
     * Builds the page on first activation; later activations, with the combos already created,
     * only refresh the service list so it follows a region changed on an earlier page.
     */
    protected void cloudServiceAndStorageAccountPageAction() {
        mtc();
        if (getDataCenterOrRegionPage().regionComboBox != null && cloudServiceComboBox != null) {
            reloadCloudServices();
            return;
        }
        // Both Azure Resource Manager and Azure Stack show "resource group" wording; every other
        // policy type shows "cloud service".
        boolean isAzureRM = (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
                getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK);
        setLayout(new GridBagLayout());
        createPageTitle(isAzureRM ?
                FeatureStringBank.PageTitleResourceGroupAndStorageAccount.getI18n() :
                FeatureStringBank.PageTitleCloudServiceAndStorageAccount.getI18n());
        GridbagHelper.addGapBetweenRows(this);

        cloudServiceComboBox = new JComboBox();
        // For AMAZON, once the availability-zones page has been activated, changing the service
        // marks the later pages for reload so they don't keep stale zone data.
        cloudServiceComboBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && ((VMAmazonProvisioningWizardController)getController()).
                        availabilityZonesPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
            }
        });
        
        // This page is registered as a listener only after the first fill, so the items added here
        // reach only the anonymous listener above.
        reloadCloudServices();
        cloudServiceComboBox.setActionCommand("AzureCloudService");
        cloudServiceComboBox.addActionListener(this);

        storageAccountComboBox = new JComboBox();
        // Storage accounts are looked up for the selected service, so this must run after the
        // service list is filled.
        reloadStorageAccount();
        
        JLabel serviceLabel = new JLabel(isAzureRM ?
               FeatureStringBank.ResourceGroup.getI18n() :
               FeatureStringBank.CloudService.getI18n());
        serviceLabel.setLabelFor(cloudServiceComboBox);
        addLabelTextField(this, serviceLabel, cloudServiceComboBox);

        JLabel storageLabel = new JLabel(FeatureStringBank.StorageAccount.getI18n());
        storageLabel.setLabelFor(storageAccountComboBox);
        addLabelTextField(this, storageLabel, storageAccountComboBox);    

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(6, 250, 6, 10);
        GridbagHelper.addPanelStretched(this, new JPanel());
        // When editing, preselect the stored names; a non-editable JComboBox ignores a name that
        // is not in its list, leaving the first item selected.
        if (p != null) {
            if (p.getEsxServers().size() > 0) {
                cloudServiceComboBox.setSelectedItem(((ESXServerEntity) p.getEsxServers().get(0)).getEsxServerName());
            }
            if (p.getDataStores().size() > 0) {
                storageAccountComboBox.setSelectedItem(((DataStoreEntity) p.getDataStores().get(0)).getDataStoreName());
            }
            // If the stored vCenter or data-center name differs from the current selection, for
            // example because that name was absent from the fresh list, the following pages are
            // flagged to reload.
            if (!p.getEntity().getVCenterName().equals(cloudServiceComboBox.getSelectedItem())
                    || !p.getEntity().getDataCenterName().equals(storageAccountComboBox.getSelectedItem())) {
                setNextReload();
            }
        }
    }

    /**
     * Sends one ESXServerEntity carrying the selected service name and the id found for that name
     * in the cloud-service page's last response.
     */
    protected void reloadStorageAccount() {
        GetDataStoreListReq req = new GetDataStoreListReq();
        ESXServerEntity esxServerEnt = new ESXServerEntity();
        String cloudServiceStr = (String) cloudServiceComboBox.getSelectedItem();
        esxServerEnt.setEsxServerName(cloudServiceStr);

        // A name with no match leaves the id unset; with duplicate names the last match's id wins.
        for (ESXServerEntity esxEnt : getAzureCloudServiceOrResourceGroupPage().esxServerResp.getESXServerList()) {
            if (esxEnt.getEsxServerName().equals(cloudServiceStr)) {
                esxServerEnt.setEsxServerId(esxEnt.getEsxServerId());
            }
        }
        req.getESXServerList().add(esxServerEnt);

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        // A null or mistyped response leaves the previous items and the Next button untouched.
        if (resp != null && resp instanceof GetDataStoreListResp) {
            storageAccountComboBox.removeAllItems();
            dataStoreResp = (GetDataStoreListResp) resp;
            List<DataStoreEntity> dataStoreEntityList = dataStoreResp.getDataStoreList();
            for (DataStoreEntity dataStoreEnt : dataStoreEntityList) {
                storageAccountComboBox.addItem(dataStoreEnt.getDataStoreName());
            }
            // button 2 is the wizard's Next button
            wizard.setEnableButton(2, storageAccountComboBox.getItemCount() > 0);
        }
    }

    /**
     * Resolves the region from both the instance-region and region combos on the region page, then
     * asks the server for the services in that region.
     */
    protected void reloadCloudServices() {
        GetESXServerListReq req = new GetESXServerListReq();
        String cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        String regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        req.getDataCenter().setDataCenterId(getRegionEntity(cloudRegion, regionString).getRegionId());

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetESXServerListResp) {
            // Stored on the cloud-service page, not necessarily this instance, so
            // reloadStorageAccount finds the ids no matter which page calls it.
            this.getAzureCloudServiceOrResourceGroupPage().esxServerResp = (GetESXServerListResp) resp;

            GetESXServerListResp esxServerResp = this.getAzureCloudServiceOrResourceGroupPage().esxServerResp;

            // Only cleared after a valid response; a failed request keeps the previous list.
            cloudServiceComboBox.removeAllItems();
            List<ESXServerEntity> esxServerEnt = esxServerResp.getESXServerList();
            for (ESXServerEntity e : esxServerEnt) {
                cloudServiceComboBox.addItem(e.getEsxServerName());
            }
        }
    }

    /*
     * Key Pair UI
     */
    private JPanel createApplyKeyPairPanel(final SaveKeyPairReq saveKeyPair) {
        JPanel keyPairPanel = new JPanel(new GridBagLayout());
        keyPairPanel.setBorder(BorderFactory.createLineBorder(Color.black));
        JRadioButton dataStoreRadioButton = new JRadioButton(LicensingStringBank.Use_Local_Disk.getI18n());
        JRadioButton uiUseNetworkShareRb = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
        ButtonGroup bg = new ButtonGroup();
        bg.add(dataStoreRadioButton);
        bg.add(uiUseNetworkShareRb);
        // Local disk is the default, so a Browse click without touching the radios opens the
        // server file chooser.
        dataStoreRadioButton.setSelected(true);

        JPanel uiUseCvpRadioButtonPnl = new JPanel(new GridLayout(1, 0, 5, 5));
        uiUseCvpRadioButtonPnl.add(dataStoreRadioButton);
        uiUseCvpRadioButtonPnl.add(uiUseNetworkShareRb);

        final GridBagConstraints gc = new GridBagConstraints();

        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 6, 20);
        keyPairPanel.add(uiUseCvpRadioButtonPnl, gc);

        // Create separate constraints for labels and fields in order to assist alignment
        GridBagConstraints labelGC = new GridBagConstraints();
        labelGC.anchor = GridBagConstraints.WEST;
        labelGC.insets = new Insets(6, 15, 6, 10);
        GridBagConstraints fieldGC = new GridBagConstraints();
        fieldGC.weightx = 1;
        fieldGC.fill = GridBagConstraints.HORIZONTAL;
        fieldGC.insets = new Insets(6, 10, 6, 10);
        GridBagConstraints buttonGC = new GridBagConstraints();
        buttonGC.gridwidth = GridBagConstraints.REMAINDER;
        buttonGC.fill = GridBagConstraints.HORIZONTAL;
        buttonGC.insets = new Insets(6, 10, 6, 20);

        JSLabel keyPairLabel = new JSLabel(FeatureStringBank.KeyPairFile.getI18n());
        keyPairFileTextField = new JTextField(25);
        keyPairPanel.add(keyPairLabel, labelGC);
        keyPairPanel.add(keyPairFileTextField, fieldGC);
        final class BrowseForKeyPairFileAction extends AbstractAction {

            private static final long serialVersionUID = 1L;

            BrowseForKeyPairFileAction() {
                super(StringBank.BROWSE.getI18n());
            }

            public void actionPerformed(ActionEvent e) {
                // The local flag follows whichever radio is selected at the moment Browse is
                // clicked, not when the panel was built.
                saveKeyPair.setLocal(!uiUseNetworkShareRb.isSelected());
                if (uiUseNetworkShareRb.isSelected()) {
                    String newI18nStr = FeatureStringBank.Select_keypair_file.getI18n();
                    // The path is read from netBrowseStr once setVisible returns; only a non-empty
                    // path replaces the text field, so dismissing the dialog keeps the earlier
                    // value.
                    new ClientBrowseDialog(context, false, 0,
                            1024, newI18nStr, false, netBrowseStr, LicensingStringBank.Report_Output1.getI18n(),
                            8).setVisible(true);
                    Object[] args = {"Key Pair File Selected: " + netBrowseStr.getSrcPath()};
                    Logger.instance().println(args);
                    if (netBrowseStr.getSrcPath() != null && !netBrowseStr.getSrcPath().equals("")) {
                        keyPairFileTextField.setText(netBrowseStr.getSrcPath());
                    }
                } else {
                    CVFileChooser chooser = new CVFileChooser(null, new ServerFileSystemView(context), false, false, false);
                    // PEM files are the default filter; ORACLE_CLOUD policies switch to PPK files
                    // with their own description.
                    String filter = "*.pem";
                    String filterMsg = FeatureStringBank.Text_KeyPair_file.getI18n();
                    if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
                        filter = "*.ppk";
                        filterMsg = FeatureStringBank.TEXT_KEYPAIR_FILE_PPK.getI18n();
                    }
                    CVFileChooser.ExtensionFileFilter pemFileFilter = new CVFileChooser.ExtensionFileFilter(filter, filterMsg);
                    chooser.addChoosableFileFilter(pemFileFilter);
                    chooser.setCurrentFilter(pemFileFilter);
                    chooser.showOpenFileDialog(StringBank.OPEN_1.getI18n());
                    int response = chooser.getResponse();
                    // Returns focus to the wizard page after the chooser closes, before the result
                    // is checked.
                    VMProvisioningWizardPage.this.requestFocus();
                    // dialog was cancelled or failed
                    if (response == 1 || response == -1) {
                        return;
                    }
                    ServerFile carlToOpen = chooser.getSelectedFile();
                    if (carlToOpen == null) {
                        return;
                    }
                    Object[] args = {"Key Pair File Selected: " + carlToOpen};
                    Logger.instance().println(args);
                    String replace = ((File) (Object) carlToOpen).getAbsolutePath();
                    // The regex matches two backslashes and the replacement is one, so each
                    // doubled separator collapses: C:\\keys\\a.pem becomes C:\keys\a.pem.
                    replace = replace.replaceAll("\\\\\\\\", "\\\\");
                    keyPairFileTextField.setText(replace);
                }
            }
        }
        JButton browseLocalCarLFileButton = new JButton(new BrowseForKeyPairFileAction());
        keyPairPanel.add(browseLocalCarLFileButton, buttonGC);

        JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
        LabelLikeTextField uiUserTf = new LabelLikeTextField(25, true);
        keyPairPanel.add(userAccountLabel, labelGC);
        keyPairPanel.add(uiUserTf, fieldGC);

        // Lets the user pick the account for the network share; the result goes to both
        // netBrowseStr, for later browsing, and saveKeyPair, for the save request.
        final class ChangeAccountAction extends AbstractAction {

            private static final long serialVersionUID = 1L;

            ChangeAccountAction() {
                super(StringBank.CHANGE_DOT_1.getI18n());
            }

            public void actionPerformed(ActionEvent e) {
                ChangeBackupAccountDialog chngBackupAccountDlg =
                        new ChangeBackupAccountDialog(context, netBrowseStr.getUserName());
                chngBackupAccountDlg.setVisible(true);
                // A cancelled dialog changes nothing, neither the field nor the stored
                // credentials.
                if (chngBackupAccountDlg.isCancelled()) {
                    return;
                }
                // Choosing no user clears the browse credentials and the shown name; saveKeyPair's
                // credentials are only written in the other branch.
                if (chngBackupAccountDlg.isNoUserOptionSelected()) {
                    netBrowseStr.setUserInfo(null, null);
                    ((JTextField) uiUserTf).setText(UTF8String.emptyString);
                } else {
                    netBrowseStr.setUserInfo(chngBackupAccountDlg.getUserName(), chngBackupAccountDlg.getPassword());
                    ((JTextField) uiUserTf).setText(chngBackupAccountDlg.getUserName());
                    UserPassword up = new UserPassword();
                    up.setUserName(chngBackupAccountDlg.getUserName());
                    // Password and confirmation are set from the same string, encoded with the
                    // platform default charset by String.getBytes().
                    up.setPassword(chngBackupAccountDlg.getPassword().getBytes());
                    up.setConfirmPassword(chngBackupAccountDlg.getPassword().getBytes());
                    saveKeyPair.setCredentials(up);
                }
            }
        }

        JButton changeAccountButton = new JButton(new ChangeAccountAction());
        keyPairPanel.add(changeAccountButton, buttonGC);

        return keyPairPanel;
    }

    /**
     * Asks the server for the instance types of the region chosen earlier and caches the response
     * on this page; returns null when the request fails.
     */
    List<InstanceTypeDetails> getInstanceTypes() {
        GetAmazonVMInstanceTypeListReq req = new GetAmazonVMInstanceTypeListReq();
        String cloudRegion = "";
        String regionString = "";
        // AMAZON and the three Azure types read the same two combos on the region page; an Oracle
        // Cloud controller uses its data-center combo with an empty region string; any other type
        // sends two empty strings.
        if ((getPolicyType(getController()) == VMAllocationPolicyType.AMAZON)) {
            cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
            regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE)
                || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER)
                || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)) {
            cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
            regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        } else if (getController() instanceof VMOracleCloudWizardController) {
            cloudRegion = (String) ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterComboBox.getSelectedItem();
            regionString = "";
        }
        req.setRegion(getRegionEntity(cloudRegion, regionString));

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetAmazonVMInstanceTypeListResp) {
            amazonInstanceTypesResp = (GetAmazonVMInstanceTypeListResp) resp;
            return amazonInstanceTypesResp.getInstanceType();
        } else {
            return null;
        }
    }

    /**
     * Maps each selected name to its InstanceTypeDetails, keeping the order of instanceNames; a
     * name with no match adds nothing, and a name matching several entries adds each of them.
     */
    ArrayList<InstanceTypeDetails> getInstanceTypeEntities(ArrayList<String> instanceNames) {
        ArrayList<InstanceTypeDetails> ites = new ArrayList<InstanceTypeDetails>();
        for (String iname : instanceNames) {
            // The Amazon branch is chosen by controller class, before any policy-type check, and
            // reads the response cached on that controller's instance-types page.
            if (getController() instanceof VMAmazonProvisioningWizardController) {
                for (InstanceTypeDetails ite : ((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.amazonInstanceTypesResp
                        .getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                // Classic Azure and Azure Resource Manager/Stack read the cache from their own
                // controller types; a missing cache, when that page never loaded, is not guarded
                // here.
                for (InstanceTypeDetails ite : getAzureClassicControllerType().instanceTypesPage.amazonInstanceTypesResp.getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) ||
                    (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
            ) {
                for (InstanceTypeDetails ite : getAzureRMControllerType().instanceTypesPage.amazonInstanceTypesResp.getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
                // Oracle Cloud has no cached list here and calls getInstanceTypes once per name,
                // so two names such as ["a","b"] cost two server requests; a failed request skips
                // that name.
                List<InstanceTypeDetails> oracle = getInstanceTypes();
                if (oracle != null) {
                    for (InstanceTypeDetails itd : oracle) {
                        if (itd.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                            ites.add(itd);
                        }
                    }
                }
            }
        }

        // Other policy types match nothing and return an empty list, never null.
        return ites;
    }

        /**
         * The unchecked warnings come from the raw JComboBox and Iterator types used to fill the
         * security-group list.
         */
        @SuppressWarnings("unchecked")
        protected void amazonResourcePageAction() {
                mtc();
                String selectedRegion;
                List<SecurityGroupEntity> list;
                // For the Oracle cloud controller, key pairs are rebuilt on each visit whenever
                // its network-security page has reloadNecessary set, using the no-argument
                // overload.
                if (getController() instanceof VMOracleCloudWizardController) {
                        VMProvisioningWizardPage networkSecuriryPage = ((VMOracleCloudWizardController) getController()).networkSecuriryPage;
                        if (networkSecuriryPage != null) {
                                if (networkSecuriryPage.reloadNecessary) {
                                        buildNetworkSecurityKeyPairComboBox();
                                }
                        }
                }
               
                // When a VPC selector exists, it is pointed at the zone currently chosen on the
                // availability-zone page, so a zone changed on that page reaches this page on the
                // next visit.
                if (null != vpcSelectionInterface) {
                        VMProvisioningWizardPage availabilityZonesPage = ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage;
                        if (availabilityZonesPage != null) {
                                String azSelected = (String) ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
                                vpcSelectionInterface.setServer(azSelected);
                                // The server name is the availability zone without its trailing letter
                                int azSelectedSize = azSelected.length();
                                // Example: a selected zone "zone1a" of length 6 gives the server
                                // name "zone1"; a one-letter or empty zone is used unchanged.
                                if (azSelectedSize > 1) {
                                        vpcSelectionInterface.setEsxServerName(azSelected.substring(0, azSelectedSize - 1));
                                } else {
                                        vpcSelectionInterface.setEsxServerName(azSelected);
                                }
                        }
                }
                // keyPairComboBox is created further down, so a non-null value means the page is
                // already built and only the refresh steps above run.
                if (keyPairComboBox != null) {
                        return;
                }
                setLayout(new GridBagLayout());
                createPageTitle(FeatureStringBank.Network_Security.getI18n());

                isolateNetworkCB = new JCheckBox(IdasStringBank.Create_Isolated_Network.getI18n());
                isolateNetworkCB.addItemListener(this);
                // The isolate-network check box heads a toggle panel; on the virtual-lab path the
                // network selection panel sits inside it.
                TogglePanel togglePanel = new TogglePanel(isolateNetworkCB);

                securityGroupComboBox = new JComboBox();
                // The prototype value fixes the combo's width from that string rather than from
                // the widest security-group name.
                securityGroupComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
                securityGroupComboBox.addItemListener(this);

                // Both values start empty so the request and the key-pair load still get strings
                // when the policy type is neither AMAZON nor the Oracle cloud controller's.
                String selectedDataCenter = "";
                selectedRegion = "";
                // For the AMAZON policy type the data center comes from the region-instance combo
                // and the region from the region combo, both on getDataCenterOrRegionPage().
                if (VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                        selectedDataCenter = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
                        selectedRegion = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
                        final boolean isAmazonVirtualLabSupported = ((VMAmazonProvisioningWizardController) getController()).isAmazonVirtualLabSupported();
                        // The isolated-network toggle, its network selection panel and a red note
                        // appear only when the controller reports virtual-lab support.
                        if (isAmazonVirtualLabSupported) {
                                JPanel networkSelectionPanel = prepareNetworkSelectionPanel();

                                LayoutUtils.addRow(togglePanel, networkSelectionPanel);
                                LayoutUtils.addRow(this, togglePanel);
                                JLabel noteLabel = new JLabel(FeatureStringBank.Virtual_Lab_Note.getI18n());
                                GridBagConstraints constraints = new GridBagConstraints();
                                constraints.gridwidth = GridBagConstraints.REMAINDER;
                                constraints.anchor = GridBagConstraints.WEST;
                                constraints.fill = GridBagConstraints.BOTH;
                                constraints.insets = new Insets(0, 10, 6, 10);
                                add(noteLabel, constraints);

                                noteLabel.setForeground(Color.RED);
                                LayoutUtils.addRow(this, noteLabel);
                        }
                } else {
                        // For other policy types only the Oracle cloud controller supplies a data
                        // center, taken from its data-center page; the region stays empty.
                        if (getController() instanceof VMOracleCloudWizardController) {
                                selectedDataCenter = (String) ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterComboBox.getSelectedItem();
                        }
                }

                // Requests the security groups for the region entity built from the chosen data
                // center and region; errors are handled by sendRequestAndHandleError with
                // BaseFrame as parent, and a null or unexpected result leaves the combo empty.
                GetSecurityGroupListReq secGroupRequest = new GetSecurityGroupListReq();
                secGroupRequest.setRegion(getRegionEntity(selectedDataCenter, selectedRegion));
                XMLServerObject serverObject = XMLServerObject.getInstance(context);
                Object result = serverObject.sendRequestAndHandleError(secGroupRequest, BaseFrame.instance(), null);
                if (result != null) {
                        if (result instanceof GetSecurityGroupListResp) {
                                securityGroupListResp = (GetSecurityGroupListResp) result;
                                list = securityGroupListResp.getSecurityGroup();
                                // Each group becomes an IdNameItem of id and name, added in the
                                // order the server returned them.
                                for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                                        SecurityGroupEntity securityGroupEntity = (SecurityGroupEntity) iterator.next();
                                        securityGroupComboBox.addItem(new IdNameItem(securityGroupEntity.getSecurityGroupId(),
                                                        securityGroupEntity.getSecurityGroupName()));                                        
                                }

                        }
                }

                // The row label reads as security groups for the AMAZON policy type and as
                // security list for every other type, over the same combo.
                LayoutUtils.addRow(
                                this,
                                new JSLabel(getPolicyType(getController()) == VMAllocationPolicyType.AMAZON ? DialogStringBank.SECURITY_GROUPS.getI18n() : DialogStringBank.SECURITY_LIST.getI18n()),
                                securityGroupComboBox);

                // Created only here, so this combo is also the built-once marker tested at the top
                // of the method.
                keyPairComboBox = new JComboBox();
                keyPairComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
                JLabel keyPairLabel = new JLabel(
                                getPolicyType(getController()) == VMAllocationPolicyType.AMAZON ? DialogStringBank.KEYPAIR.getI18n() : DialogStringBank.SSH_KEY.getI18n());
                keyPairLabel.setLabelFor(keyPairComboBox);
                JButton button = new JButton(FeatureStringBank.AddNewKeyPairFile.getI18n());
                // The browse button and the key-pair combo share this page's ActionListener and
                // are told apart by the commands "browse" and "keypair".
                button.setActionCommand("browse");
                button.addActionListener(this);
                keyPairComboBox.setActionCommand("keypair");
                keyPairComboBox.addActionListener(this);

                // Fixes the width at 320 pixels while keeping the height the look and feel
                // computes.
                keyPairComboBox.setPreferredSize(new Dimension(320, (int) keyPairComboBox.getPreferredSize().getHeight()));
                LayoutUtils.addRow(this, new JComponent[]{keyPairLabel,
                                        keyPairComboBox,
                                        button}, false);
                // The empty label fills the left column so the missing-key warning lines up under
                // the key-pair combo.
                add(new JLabel(""), LayoutUtils.getLeftConstraints(1, 1, false));
                add(lblKeyPairMissing, LayoutUtils.getRightConstraints(17, true, 15, 1, 10));
                lblKeyPairMissing.setForeground(Color.RED);
                lblKeyPairMissing.setVisible(!RSAKeyExists());
                // Loads key pairs only after the combo is in the layout, with the same data center
                // and region that keyed the security-group request.
                buildNetworkSecurityKeyPairComboBox(selectedDataCenter, selectedRegion);

                // When p is non-null, the stored key-pair name is selected first; then either the
                // isolated-network choice with its first network card is restored, or, without it,
                // the first stored security group.
                if (p != null) {
                        keyPairComboBox.setSelectedItem(p.getAmazonPolicy().getKeyPair().getKeyPairName());
                        if (p.getCreateIsolatedNetwork()) {
                                isolateNetworkCB.setSelected(p.getCreateIsolatedNetwork());
                                if (vpcSelectionInterface != null) {
                                        // The first network card is used only when it exists and
                                        // has a non-empty network name; its label fills both the
                                        // text and the tooltip of the VPC network field.
                                        if (p.getNetworkInfo().size() > 0) {
                                                if (((NetworkCard) p.getNetworkInfo().get(0)).getNetworkName().length() > 0) {
                                                        selectedVPCNetworkCard = (NetworkCard) p.getNetworkInfo().get(0);
                                                        vpcSelectionInterface.getNetworkTxtField().setText(selectedVPCNetworkCard.getLabel());
                                                        vpcSelectionInterface.getNetworkTxtField().setToolTipText(selectedVPCNetworkCard.getLabel());
                                                }
                                        }
                                }
                        } else if (p.getAmazonPolicy().getSecurityGroups().size() > 0) {
                                IdNameItem item = new IdNameItem();
                                SecurityGroupEntity entity = (SecurityGroupEntity) p.getAmazonPolicy().getSecurityGroups().get(0);
                                item.setId(entity.getSecurityGroupId());
                                item.setName(entity.getSecurityGroupName());
                                // Selects a freshly built item with the stored id and name, and
                                // keeps it in selectedSecurityGroupItem.
                                securityGroupComboBox.setSelectedItem(item);
                                selectedSecurityGroupItem = item;
                        }
                }
                // A stretched empty panel takes the leftover height so the rows stay at the top of
                // the page.
                GridbagHelper.addPanelStretched(this, new JPanel());
        }

        /**
         * Builds the resources page once and, on every visit, refreshes the network list when the
         * policy type needs one. The spinners are created only outside the live controller, and
         * cost spinners only when isCostApplicable is true for the policy type.
         */
        protected void resourcePageAction() {
                mtc();
                String currency = Utilities.getCurrencySymbol(context);
                VSVendor vsVendor = getVSVendor();
                VMAllocationPolicyType policyType = getPolicyType(getController());
                boolean isAmazon = vsVendor == VSVendor.AMAZON;
                boolean isAzure = (vsVendor == VSVendor.AZURE);
                boolean isDocker = (policyType == VMAllocationPolicyType.DOCKER);
                // Docker and lab-template policies have no network list; every other type
                // refreshes it through updateNetworkList.
                boolean isNetworkListRequired = !isDocker && !isLabTemplatePolicy(policyType);

                // A non-null max CPU spinner means the page is already built, so later visits only
                // refresh the network list.
                if (cpuRangeMaxSpinner != null) {
                        if (isNetworkListRequired) {
                                updateNetworkList();
                        }
                        return;
                }

                // The layout and title are set only while neither the network panel nor the
                // spinners exist, so a second pass does not add a second title.
                if ((networkNamesDoubleListPanel == null) && (cpuRangeMaxSpinner == null)) {
                        this.setLayout(new GridBagLayout());
                        createPageTitle(FeatureStringBank.PageTitleResources.getI18n());

                        GridbagHelper.addGapBetweenRows(this);
                }

                // With the live controller none of the range rows are added, so the page shows
                // only the title and the network list or filler.
                if (!(getController() instanceof VMProvisioningLiveWizardController)) {

                        JLabel cpuLabel = new JLabel(DialogStringBank.CPURANGE.getI18n());
                        JPanel CPUValuesPanel = new JPanel();
                        CPUValuesPanel.add(new JLabel(DialogStringBank.Min.getI18n()));
                        cpuRangeMinSpinner = new JSpinner();
                        // CPU minimum starts at 1 within 1 to 16; the maximum below starts at 4
                        // within 1 to 32, and each change goes to this page's ChangeListener.
                        cpuRangeMinSpinner.setModel(new SpinnerNumberModel(new Integer(1),
                                        new Integer(1), new Integer(16), new Integer(1)));
                        cpuRangeMinSpinner.addChangeListener(this);
                        CPUValuesPanel.add(cpuRangeMinSpinner);

                        CPUValuesPanel.add(new JLabel(DialogStringBank.Max.getI18n()));
                        cpuRangeMaxSpinner = new JSpinner();
                        cpuRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4),
                                        new Integer(1), new Integer(32), new Integer(1)));
                        cpuRangeMaxSpinner.addChangeListener(this);
                        
                        CPUValuesPanel.add(cpuRangeMaxSpinner);
                       
                        // The cost-per-CPU spinner starts at 1 within 0 to 10000, with the
                        // currency symbol filled into the label through MessageFormat.
                        if (isCostApplicable(policyType)) {
                                CPUValuesPanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_CPU.getI18n(), currency)));
                                costPerCPUSpinner = new JSpinner();
                                costPerCPUSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1)));
                                CPUValuesPanel.add(costPerCPUSpinner);
                        }

                        LayoutUtils.addRow(this, cpuLabel, CPUValuesPanel, 17, 17, 10, 0, 10, false);
                        // Stored core counts replace the default spinner values after the row is
                        // laid out.
                        if (p != null) {
                                cpuRangeMinSpinner.setValue(p.getMinCores());
                                cpuRangeMaxSpinner.setValue(p.getMaxCores());                               
                        }

                        GridbagHelper.addGapBetweenRows(this);

                        JLabel memoryLabel = new JLabel(DialogStringBank.MemoryRange.getI18n());
                        JPanel memoryPanel = new JPanel(new GridBagLayout());
                        GridBagConstraints constraints = new GridBagConstraints();
                        constraints.fill = GridBagConstraints.HORIZONTAL;
                        constraints.anchor = GridBagConstraints.WEST;
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(new JLabel(DialogStringBank.Min.getI18n()), constraints);
                        memoryRangeMinSpinner = new JSpinner();
                        // Memory minimum starts at 1 within 1 to 32; the maximum starts at 4
                        // within 1 to 128.
                        memoryRangeMinSpinner.setModel(new SpinnerNumberModel(new Integer(1),
                                        new Integer(1), new Integer(32), new Integer(1)));
                        memoryRangeMinSpinner.addChangeListener(this);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(memoryRangeMinSpinner, constraints);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(new JLabel(DialogStringBank.Max.getI18n()), constraints);
                        memoryRangeMaxSpinner = new JSpinner();
                        memoryRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4),
                                        new Integer(1), new Integer(128), new Integer(1)));
                        memoryRangeMaxSpinner.addChangeListener(this);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(memoryRangeMaxSpinner, constraints);

                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 10, 0, 0);
                        // Both cost spinners are created under the same isCostApplicable check on
                        // the same policy type, so the later cost seeding can use them without a
                        // null check.
                        if (isCostApplicable(policyType)) {                               
                                memoryPanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_GB.getI18n(), currency)), constraints);
                                costPerGBSpinner = new JSpinner();
                                costPerGBSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1)));
                                constraints = new GridBagConstraints();
                                constraints.insets = new Insets(0, 10, 0, 0);
                                memoryPanel.add(costPerGBSpinner, constraints);
                        }

                        LayoutUtils.addRow(this, memoryLabel, memoryPanel, 17, 17, 10, 0, 10, false);
                        if (p != null) {
                                // The stored memory values are cast to int so the spinners hold
                                // Integer values like the bounds of their models.
                                memoryRangeMinSpinner.setValue((int) p.getMinMemory());
                                memoryRangeMaxSpinner.setValue((int) p.getMaxMemory());
                        }
                        GridbagHelper.addGapBetweenRows(this);

                        // Docker policies get the shared-volume panel in place of the NIC row, so
                        // the NIC spinners stay null for them.
                        if (isDocker) {
                                constraints = new GridBagConstraints();
                                constraints.gridwidth = GridBagConstraints.REMAINDER;
                                constraints.weightx = 1.0;
                                constraints.weighty = 2.0;
                                constraints.fill = GridBagConstraints.HORIZONTAL;
                                constraints.insets = new Insets(6, 10, 6, 20);
                                add(addDockerVolumeSelectionPanel(), constraints);
                        } else {
                                JLabel label = new JLabel(DialogStringBank.NICsRange.getI18n());
                                JPanel nicLabelPanel = new JPanel();
                                nicLabelPanel.add(new JLabel(DialogStringBank.Min.getI18n()));
                                nicRangeMinSpinner = new JSpinner();
                                // NIC minimum starts at 1 and maximum at 4, both within 1 to 10.
                                SpinnerNumberModel spinnerModel = new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(10), new Integer(1));
                                nicRangeMinSpinner.setModel(spinnerModel);
                                nicRangeMinSpinner.addChangeListener(this);
                                nicLabelPanel.add(nicRangeMinSpinner);
                                nicLabelPanel.add(new JLabel(DialogStringBank.Max.getI18n()));
                                nicRangeMaxSpinner = new JSpinner();
                                nicRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4), new Integer(1), new Integer(10), new Integer(1)));
                                nicRangeMaxSpinner.addChangeListener(this);
                                nicLabelPanel.add(nicRangeMaxSpinner);

                                LayoutUtils.addRow(this, label, nicLabelPanel, 17, 17, 10, 0, 10, false);
                                if (p != null) {
                                        nicRangeMinSpinner.setValue(p.getMinNICs());
                                        nicRangeMaxSpinner.setValue(p.getMaxNICs());
                                }
                                GridbagHelper.addGapBetweenRows(this);
                        }

                        if (p != null) {
                                if (isCostApplicable(policyType)) {
                                        // Cost seeding looks up the stored price for each resource
                                        // through getPriceForResource, CPU first, then memory.
                                        costPerCPUSpinner.setValue(getPriceForResource(p, VMResource.CPU));
                                        costPerGBSpinner.setValue(getPriceForResource(p, VMResource.MEMORY));                                        
                                }
                                // The volume table model exists here because the Docker panel was
                                // built above under the same isDocker check.
                                if (isDocker == true) {
                                        dockerVolsTableModel.setDatas(p.getDockerVolumes());
                                        dockerVolsTableModel.fireTableDataChanged();
                                }
                        }
                }

                // Non-network pages get a stretched filler panel so their rows stay at the top.
                if (isNetworkListRequired) {
                        updateNetworkList();
                } else {
                        GridbagHelper.addPanelStretched(this, new JPanel());
                }
        }

        /**
         * Builds the shared host volume panel: a note, a text field with an Add button, a
         * three-row volume table and a Delete button under it. Add and Delete send
         * "addDockerVolume" and "deleteDockerVolume" to this page's ActionListener. The table
         * model is stored in a field so resourcePageAction can seed it from p afterwards.
         */
        private JPanel addDockerVolumeSelectionPanel() {

                JPanel dockerVolumesPanel = new JPanel(new BorderLayout());
                dockerVolumesPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.Shared_Host_Vols.getI18n()));
                JLabel noteLabel = new JLabel(FeatureStringBank.Shared_Host_Vols_Description.getI18n());
                JLabel volumeLabel = new JLabel("");
                volumeField = new JTextField(40);
                addDockerVolButton = new JButton(IdasStringBank.Add.getI18n());
                addDockerVolButton.setActionCommand("addDockerVolume");

                dockerVolsTableModel = createDockerVolumeModel();
                // Starting with an empty list keeps getDatas() non-null, so the selection listener
                // below can check its size.
                dockerVolsTableModel.setDatas(new ArrayList<String>());
                dockerVolsTable = new NTable(dockerVolsTableModel);
                // The table shows no search-bar buttons and only three rows at a time.
                dockerVolsTable.setSearchBarVisibleButtons(0);
                dockerVolsTable.setNumberOfRowsVisible(3);
                deleteDockerVolButton = new JButton(IdasStringBank.Delete.getI18n());
                deleteDockerVolButton.setActionCommand("deleteDockerVolume");

                addDockerVolButton.addActionListener(this);
                deleteDockerVolButton.addActionListener(this);
                JPanel volPanel = new JPanel(new GridBagLayout());
                GridBagConstraints volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.anchor = GridBagConstraints.WEST;
                volPnlconstraints.insets = new Insets(6, 5, 6, 10);
                volPnlconstraints.weightx = 1.0;
                volPnlconstraints.gridy = 0;
                volPanel.add(noteLabel, volPnlconstraints);
                volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.anchor = GridBagConstraints.WEST;
                volPnlconstraints.insets = new Insets(6, 5, 6, 10);
                volPnlconstraints.weightx = 1.0;
                volPnlconstraints.gridy = 1;
                volPnlconstraints.fill = GridBagConstraints.HORIZONTAL;
                volPanel.add(volumeField, volPnlconstraints);
                volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.weightx = 0.0;
                volPnlconstraints.gridy = 1;
                volPnlconstraints.insets = new Insets(6, 5, 6, 20);
                volPanel.add(addDockerVolButton, volPnlconstraints);
                dockerVolumesPanel.add(volPanel, BorderLayout.NORTH);
                dockerVolumesPanel.add(dockerVolsTable, BorderLayout.CENTER);

                JPanel deletePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
                deletePanel.add(deleteDockerVolButton);
                dockerVolumesPanel.add(deletePanel, BorderLayout.SOUTH);

                // Grouping and column reordering are turned off, and Delete starts disabled until
                // a row is selected.
                dockerVolsTable.getTable().changeSelection(0, 0, false, false);
                dockerVolsTable.setGroupingSupported(false);
                dockerVolsTable.getTable().getTableHeader().setReorderingAllowed(false);
                deleteDockerVolButton.setEnabled(false);

                // Delete is enabled only while at least one volume row is selected
                dockerVolsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                        @Override
                        public void valueChanged(ListSelectionEvent e) {
                                // Events still marked as adjusting are skipped, so the button
                                // updates once per completed selection.
                                if (!e.getValueIsAdjusting()) {
                                        List selectedRows = null;
                                        // Selected rows are read only when the table has data;
                                        // with an empty table selectedRows stays null and Delete
                                        // is disabled.
                                        if (dockerVolsTableModel.getDatas() != null && dockerVolsTableModel.getDatas().size() > 0) {
                                                selectedRows = dockerVolsTableModel.getSelectedRows(dockerVolsTable);
                                        }
                                        deleteDockerVolButton.setEnabled(selectedRows != null && selectedRows.size() > 0);
                                }
                        }
                });
                return dockerVolumesPanel;
        }

	
	/**
	 * Saved policy, or null for a new one; every section of the page checks it to choose between
	 * defaults and saved values.
	 */
	protected final VMAllocationPolicy policy;

	
	/**
	 * Opens the inventory of the instance of the data center picked on the data center page;
	 * the virtual machines chosen there are returned (empty when cancelled or no data center).
	 */
	private List<VMInventoryInfo> browseVirtualMachines(boolean multiSelect) {
		DataCenterEntity dc = getDataCenterEntity();
		if (dc == null) {
			return new ArrayList<VMInventoryInfo>();
		}
		CvEntity entity = new CvEntity(context);
		entity.setClientId(dc.getInstanceEntity().getClientId());
		entity.setInstanceId(dc.getInstanceEntity().getInstanceId());
		VMWBrowseInventoryDialog browseDialog = new VMWBrowseInventoryDialog(entity, context, StringBank.BROWSE.getI18n(),
				VMProvisioningWizardPage.this, getVSVendor(), dc.getInstanceEntity().getClientName(), multiSelect, true,
				new ArrayList<String>(), VSObjType.DATACENTER, VSObjType.VM);
		if (!browseDialog.showDialog()) {
			return new ArrayList<VMInventoryInfo>();
		}
		return browseDialog.getSelectedItems();
	}

	/** Adds the virtual machines picked in the inventory to the selected templates. */
	private class BrowseButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			for (VMInventoryInfo info : browseVirtualMachines(true)) {
				VirtualMachineEntity vmEntity = new VirtualMachineEntity();
				vmEntity.setVmName(info.getName());
				vmEntity.setVmGUID(info.getStrGUID());
				VirtualMachine vm = new VirtualMachine();
				vm.setVm(vmEntity);
				doubleListPanel.addElement(new VirtualMachineListElement(vm));
			}
		}
	}

	/** Takes the virtual machine picked in the inventory as the gateway template. */
	private class GatewayBrowseButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			List<VMInventoryInfo> picked = browseVirtualMachines(false);
			if (picked.isEmpty()) {
				return;
			}
			gatewayTemplateEntity = new VirtualMachineEntity();
			gatewayTemplateEntity.setVmName(picked.get(0).getName());
			gatewayTemplateEntity.setVmGUID(picked.get(0).getStrGUID());
			selectedGatewayTemplateVMName.setText(picked.get(0).getName());
			selectedGatewayTemplateVMName.setForeground(Color.BLACK);
		}
	}

	/**
	 * Resets the lower bound of the min disk space spinner when an Amazon volume type is picked.
	 * For example, picking Provisioned IOPS with the spinner at 5 sets the minimum and the value
	 * to 10. Switching back to Standard lowers both to 1, so any earlier entry is lost.
	 */
	private class AmazonButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
		 	int minDiskSize = 1;
		 	int defaultValue = 1;
			if (event.getActionCommand().equals(AmazonVolumeType.ProvisionedIOPS.name()))
			{
				minDiskSize = 10;
				defaultValue = 10;
			}
			// Acts only for a button that ends selected; the cast requires that the source is a
			// JRadioButton.
			if (((JRadioButton) event.getSource()).isSelected())
			{
				SpinnerNumberModel model = (SpinnerNumberModel) diskSpaceMinSpinner.getModel();
				model.setMinimum(minDiskSize);
				model.setValue(defaultValue);
			}
			
		}	
	}

	
	/**
	 * Builds a one-column model whose rows are the volume strings themselves, shown unchanged.
	 */
	private CVTableModel<String> createDockerVolumeModel() {
		CVColumn col = new CVColumn<String>(FeatureStringBank.Volume.getI18n()) {
			@Override
			public Object getDisplayValue(String object) {
				return object;
			}
		};
		List<CVColumn<String>> cols = new ArrayList<CVColumn<String>>();
		cols.add(col);
		return new CVTableModel<String>(cols);
	}

	
	/**
	 * Trims the typed text and ignores blank input. There is no duplicate check, so the same
	 * volume can be added twice. The field is cleared before the table is told to refresh.
	 */
	private void addDockerVolumeAction() {
		String volume = volumeField.getText().trim();
		if (!volume.isEmpty()) {
			dockerVolsTableModel.getDatas().add(volume);
			volumeField.setText("");
			dockerVolsTableModel.fireTableDataChanged();
		}
	}

	
	
	/**
	 * Deletes only when exactly one row is selected; with null model, table or data, or with zero
	 * or several selected rows, it returns without change.
	 */
	private void deleteDockerVolumeAction() {
		if (dockerVolsTableModel == null || dockerVolsTable == null || dockerVolsTableModel.getDatas() == null) {
			return;
		}
		if (dockerVolsTableModel.getSelectedRows(dockerVolsTable) == null || dockerVolsTableModel.getSelectedRows(dockerVolsTable).size() != 1) {
			return;
		}

		dockerVolsTableModel.getDatas().remove(dockerVolsTableModel.getSelectedRows(dockerVolsTable).get(0));
		if (dockerVolsTableModel.getDatas().size() > 0) {
			// Selects the new last row so that a following delete still has a target; an emptied
			// table gets no selection.
			dockerVolsTable.getTable().changeSelection(dockerVolsTableModel.getDatas().size() - 1, 0, false, false);
		}
		dockerVolsTableModel.fireTableDataChanged();
	}


	/**
	 * Fetches the networks of the chosen hosts and shows them in the double list. On the first
	 * call it creates the label, the list panel and a stretched filler; on later calls it only
	 * clears the existing panel.
	 */
	private void updateNetworkList()
	{
		hostNetworkResp = getHostNetworkResp();
		if(hostNetworkResp != null)
		{
			Vector<String> availableNetworkList = new Vector<String>();
			for(String availNetwork : hostNetworkResp.getNetworkNames())
			{
					availableNetworkList.addElement(availNetwork);
			}
			if(networkNamesDoubleListPanel == null)
			{ 
				networkNamesDoubleListPanel = new CNFilterListSelectionPanel(true);
				networkNamesDoubleListPanel.setComparator(String.CASE_INSENSITIVE_ORDER);
				GridBagConstraints gConstraints1 = new GridBagConstraints();
				gConstraints1.anchor = GridBagConstraints.NORTHWEST;
				gConstraints1.insets = new Insets(6, 10, 6, 10);
		
				GridBagConstraints gConstraints = new GridBagConstraints();
				gConstraints.gridwidth = GridBagConstraints.REMAINDER;
				gConstraints.weightx = 1.0;
				gConstraints.weighty = 2.0;
				gConstraints.fill = GridBagConstraints.HORIZONTAL;
				gConstraints.insets = new Insets(6, 10, 6, 20);
				
				add(new JSLabel(DialogStringBank.NETWORKNAMES.getI18n()), gConstraints1);
				add(networkNamesDoubleListPanel, gConstraints);
			  
				GridbagHelper.addPanelStretched(this, new JPanel());
			}
			else
			{
				networkNamesDoubleListPanel.clear();
			}
		
			// Saved names still offered by the hosts move to the selected side, and saved names no
			// longer offered are dropped. Example: available [A, B, C] and saved [B, D] give
			// selected [B] and available [A, C].
			if(policy != null)
			{
				Vector<String> selectedList = new Vector<String>();
				for(String selectedNetworkName : policy.getNetworkNames())
				{
					if(availableNetworkList.contains(selectedNetworkName))
					{
						selectedList.addElement(selectedNetworkName);
						availableNetworkList.removeElement(selectedNetworkName);
					}	
				}
				networkNamesDoubleListPanel.setSelectedList(selectedList);
			}

			networkNamesDoubleListPanel.setAvailableList(availableNetworkList);
			// The sort uses the case-insensitive comparator set when the panel was created.
			networkNamesDoubleListPanel.sort();
		}
		
	}

	
	/**
	 * True for the AZURE, AZURE_RESOURCE_MANAGER and AZURE_STACK policy types, false for all
	 * others.
	 */
	public boolean isAzurePolicies()
	{
		if ( getPolicyType(getController()) ==  VMAllocationPolicyType.AZURE || getPolicyType(getController()) ==  VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK )
			return true;
		else
			return false;
	}

	
	/**
	 * Asks the server for the networks of the selected hosts and returns an empty response when
	 * the cloud service / resource group page is absent or the reply is not a HostNetworkResp.
	 */
	protected HostNetworkResp getHostNetworkResp()
	{
		
		if(getAzureCloudServiceOrResourceGroupPage() != null)
		{
			ArrayList selectedAccessNodes = new ArrayList();
			// Non-Azure policies take the hosts selected on the ESX host page, plus every
			// available host when its select-all box is checked. Azure policies take the single
			// selected cloud service instead.
			if(!isAzurePolicies() && getAzureCloudServiceOrResourceGroupPage().doubleListPanel != null)
			{
					selectedAccessNodes = getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();
					if(getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected())
					selectedAccessNodes.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());
			}
			else if(isAzurePolicies() && getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox != null && getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem() != null)
				selectedAccessNodes.add(getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem().toString());
			ArrayList selectedHostIds = new ArrayList();
			// Host names are mapped to ESX server entities, and only their IDs go into the
			// request.
			Iterator<ESXServerEntity> it = getEsxServerEntities(selectedAccessNodes).iterator();
			while(it.hasNext())
			{
					ESXServerEntity esEntity = it.next();
					selectedHostIds.add(esEntity.getEsxServerId());
			}
			HostNetworkReq req = new HostNetworkReq();
			req.setHostIds(selectedHostIds);
			// The request is sent with BaseFrame.instance() as the parent for error handling; a
			// null or other reply falls through to the empty response below.
			Object obj = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
			if(obj != null && obj instanceof HostNetworkResp)
			{
				hostNetworkResp = (HostNetworkResp)obj;
				return hostNetworkResp;
			}
		}
		return new HostNetworkResp();
		
	}

	/**
	 * Called each time the storage page is shown. The isAmazon, isAzure and similar flags decide
	 * which controls are created and which bounds apply.
	 */
	protected void storagePageAction(VMAllocationPolicyType type)
	{
		boolean isAmazon = (type == VMAllocationPolicyType.AMAZON);
		boolean isAzure = (type == VMAllocationPolicyType.AZURE);
		boolean isAzureResourceManager = (type == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || type == VMAllocationPolicyType.AZURE_STACK);
		boolean isMicrosoft = (type == VMAllocationPolicyType.MICROSOFT);
		boolean isOracle = (type == VMAllocationPolicyType.ORACLE_CLOUD);
		boolean isPrivate = !isCloudPolicy(type);
		boolean isLabTemplate = getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE;
 		mtc();
		String currencySymbol = Utilities.getCurrencySymbol(context);
		// A non-null min spinner means the page was already built, so only refresh steps run and
		// the layout is not added a second time.
		if (diskSpaceMinSpinner != null)
		{
			//if coming back to storage page from other page, set the default disk count again
			if (policy == null)
				diskRangeMaxSpinner.setValue(getDefaultDiskCount());
			if(getVSVendor().equals(VSVendor.VMW))
			{
				// The resource panel is reloaded only when reloadNecessary is set, using the
				// current vCenter, data center and hosts.
				if(reloadNecessary)
				resourcePanel.reload(getVCenterName(), getDataCenterEntity(), getSelectedHostNames(), params);
			}
			return;
		}
		
		setLayout(new GridBagLayout());
		createPageTitle(FeatureStringBank.PageTitleStorage.getI18n());
		GridbagHelper.addGapBetweenRows(this);
			
		//vhard disk type
		GridbagHelper.addGapBetweenRows(this);
		String titleStr = isAmazon ? DialogStringBank.VolumeType.getI18n() :  DialogStringBank.DiskType.getI18n();
		JLabel diskTypeLabel = new JLabel(titleStr);
		 ButtonGroup buttonGroup = new ButtonGroup();
		JPanel diskPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		// Microsoft gets Dynamic and Fixed. Amazon gets Standard and Provisioned IOPS, each with
		// its own listener. Other types get Thin and Thick, except Oracle and Azure, which get
		// none.
		diskButtonArray = new ArrayList();
		if (isMicrosoft)
		{
			diskButtonArray.add(new JRadioButton(DialogStringBank.Dynamic.getI18n()));
			diskButtonArray.add(new JRadioButton(DialogStringBank.Fixed.getI18n()));					
		}
		else if (getController() instanceof VMProvisioningWizardController && !isAzure && !isAzureResourceManager)
		{
			if (isAmazon)
			{
				JRadioButton standardButton = new JRadioButton(DialogStringBank.Standard.getI18n());
				JRadioButton provisionedIOPSButton = new JRadioButton(DialogStringBank.ProvisionedIOPS.getI18n());
				// The IOPS limit field sits in a TogglePanel tied to the Provisioned IOPS button.
				TogglePanel iopsSpinnerPanel = new TogglePanel(provisionedIOPSButton);
				iopsSpinnerPanel.setLayout(new GridBagLayout());
				// The IOPS field starts at 100, and its document bounds it to the range 100 to
				// 4000.
				iopsSpinner = new NumericTextField("100", new NumericDocument(100L, 4000L));
				GridbagHelper.addLabelTextField(iopsSpinnerPanel, new JSLabel(DialogStringBank.IOPSLImit.getI18n()), iopsSpinner);
				iopsSpinner.setColumns(6);   
				diskPanel.setLayout(new GridBagLayout());
				GridbagHelper.addComponent(diskPanel, standardButton, new Insets(0, 20, 0, 0));
				GridbagHelper.addLastInRowComponent(diskPanel, iopsSpinnerPanel, new Insets(0, 15, 0, 0));
				diskButtonArray.add(standardButton);
				diskButtonArray.add(provisionedIOPSButton);
				buttonGroup.add(standardButton);
				buttonGroup.add(provisionedIOPSButton);
				standardButton.addActionListener(new AmazonButtonListener());
				standardButton.setActionCommand(AmazonVolumeType.Standard.name());
				provisionedIOPSButton.addActionListener(new AmazonButtonListener());
				provisionedIOPSButton.setActionCommand(AmazonVolumeType.ProvisionedIOPS.name());
			}
			else if (!isOracle)
			{
				diskButtonArray.add(new JRadioButton(DialogStringBank.Thin.getI18n()));
				diskButtonArray.add(new JRadioButton(DialogStringBank.Thick.getI18n()));
			}
		}
		//for private offer thin provisioning and thick provisioning options, one has to be chosen mandatorily
		if (!isCloudPolicy(type))
		{
			// Amazon buttons are already grouped above; this adds the Microsoft or Thin/Thick
			// buttons so only one can be chosen.
			for (JRadioButton button : (ArrayList<JRadioButton>)diskButtonArray)
				buttonGroup.add(button);
		}
		// Default choice: index 1 (Fixed) for Microsoft, index 0 (Standard or Thin) for the others
		// that have buttons.
		if(isMicrosoft)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(1)).getModel(), true);
		else if (!isAzure && !isOracle && !isAzureResourceManager)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(0)).getModel(), true);
		//private offer options have to be shown mandatorily
		if (!isCloudPolicy(type))
		{
			for (int nIndex = 0; nIndex < diskButtonArray.size(); nIndex++)
				diskPanel.add(((JRadioButton) diskButtonArray.get(nIndex)));
		}
		if(policy != null)
		{
			//show the saved amazon configuration 
			if (isAmazon)
			{
				AmazonVolumeConfig config = policy.getAmazonPolicy().getVolumeConfig();
				// Index 0 is used for Standard and index 1 for any other saved type; the IOPS text
				// is restored only for Provisioned IOPS.
				buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(config.getVolumeType() == AmazonVolumeType.Standard ? 0 : 1)).getModel(), true);
				if (config.getVolumeType() == AmazonVolumeType.ProvisionedIOPS)
					iopsSpinner.setText(config.getIopsLimit()+"");
			}
			//azure or Oracle or azure resource manager server has only  single option
			else if(!isAzure && !isOracle && !isAzureResourceManager)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(policy.getVharddisktype() == VHardDiskType.ThinProvisioned ? 0 : 1)).getModel(), true);
		}	

		// The disk type row is added only for types that have buttons; the Amazon panel uses a
		// smaller left inset (13 rather than 30).
		if (!isAzure && !isOracle && !isAzureResourceManager)
		{
			GridbagHelper.addComponent(this, diskTypeLabel, new Insets(2, 10, 0, 0));
			if (isAmazon)
				GridbagHelper.addLastInRowComponent(this, diskPanel, new Insets(0, 13, 0, 0));
			else
				GridbagHelper.addLastInRowComponent(this, diskPanel, new Insets(0, 30, 0, 0));
		}
		
		//number of disks
		String diskLabel = isAmazon ?  DialogStringBank.NumberOfVolumes.getI18n() : DialogStringBank.NumberOfDisks.getI18n();
		JLabel numberOfDisksLabel = new JLabel(diskLabel);		
		JPanel maxDiskCountPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel maxDiskLabel = new JLabel(DialogStringBank.Max.getI18n());
		maxDiskCountPanel.add(maxDiskLabel);
		diskRangeMaxSpinner = new JSpinner();
		// The disk count range is 1 to 16, but the maximum widens to the default count when that
		// is larger; a default of 20 gives a range of 1 to 20.
		int diskNum_min = 1;
		int diskNum_max = 16;
		int diskNum_current = getDefaultDiskCount();
		int diskNum_step = 1;
		if (diskNum_current > diskNum_max)
			diskNum_max = diskNum_current;
		SpinnerNumberModel diskModel = new SpinnerNumberModel(new Integer(diskNum_current), new Integer( diskNum_min), new Integer(diskNum_max), new Integer(diskNum_step));
		diskRangeMaxSpinner.setModel(diskModel);
		diskRangeMaxSpinner.addChangeListener(this);
		maxDiskCountPanel.add(diskRangeMaxSpinner);
		
		GridbagHelper.addLabelTextField(this, numberOfDisksLabel, maxDiskCountPanel);
		GridbagHelper.addGapBetweenRows(this);
		//take the disk count from the policy if one exists
		if (policy != null)
			diskRangeMaxSpinner.setValue(policy.getMaxDiscs());
		//min and max disk space
		String diskSpaceLabel = isAmazon ?  DialogStringBank.VolumeSpace.getI18n() : DialogStringBank.DiskSpace.getI18n();
		JLabel diskSpace = new JLabel(diskSpaceLabel);
		JPanel diskSpacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel  minDiskLabel = new JLabel(DialogStringBank.Min.getI18n());
		diskSpaceMinSpinner = new JSpinner();
		// Min disk space runs from 1 to 1000 for Amazon and from 1 to 10000 otherwise, starting at
		// 1. The spinner is always created, even when it is not shown, so the check at the top of
		// this method works for every type.
		SpinnerNumberModel model = new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(isAmazon ? 1000 : 10000), new Integer(1));
		diskSpaceMinSpinner.setModel(model);
		diskSpaceMinSpinner.addChangeListener(this);
		if(getController() instanceof VMProvisioningWizardController)
		{
			if (!isMicrosoft && !isAzure)
			{
				diskSpacePanel.add(minDiskLabel);
				diskSpacePanel.add(diskSpaceMinSpinner);
			}
		}
		JLabel  maxDiskLabel1 = new JLabel(DialogStringBank.Max.getI18n());
		diskSpacePanel.add(maxDiskLabel1);
		diskSpaceMaxSpinner = new JSpinner();
		// Max disk space starts at 200; its upper bound is 1000 for Amazon, 1150 for the Azure
		// types and 10000 otherwise.
		SpinnerNumberModel model1 = new SpinnerNumberModel(new Integer (200), new Integer(1), new Integer(isAmazon ? 1000 : (isAzure || isAzureResourceManager) ? 1150 : 10000), new Integer(1));
		diskSpaceMaxSpinner.setModel(model1);
		diskSpaceMaxSpinner.addChangeListener(this);
		//limit disk range max spinner size to that of disk space max spinner
		diskRangeMaxSpinner.setPreferredSize(diskSpaceMaxSpinner.getPreferredSize());
		diskSpacePanel.add(diskSpaceMaxSpinner);
		
		//add cost per GB field only where cost applies
		if (isCostApplicable(type)) {

			diskSpacePanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_GB.getI18n(), currencySymbol)));
			costPerGBSpinner = new JSpinner();
			// Cost per GB runs from 0 to 10000 and starts at 1.
			SpinnerNumberModel model3 = new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1));
			costPerGBSpinner.setModel(model3);   
			costPerGBSpinner.setPreferredSize(costPerGBSpinner.getPreferredSize());
			diskSpacePanel.add(costPerGBSpinner);
		}	
		if(policy != null)
		{
			// The saved space values are cast to int because the spinner models hold Integer
			// values.
			diskSpaceMinSpinner.setValue((int)policy.getMinDiskSpace());
			diskSpaceMaxSpinner.setValue((int)policy.getMaxDiskSpace());
			diskRangeMaxSpinner.setValue(policy.getMaxDiscs());
			if (isCostApplicable(type)) {
				costPerGBSpinner.setValue(getPriceForResource(policy, VMResource.STORAGE));
			}

		}			
			GridbagHelper.addLabelTextField(this, diskSpace, diskSpacePanel);
			GridbagHelper.addGapBetweenRows(this);
			
			//snapshots
			if (!isAmazon && !isOracle && !isAzure && !isAzureResourceManager)
			{
				JLabel snapShots = new JLabel(DialogStringBank.NumberOfSnapShots.getI18n());
				JPanel snapShotPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT));
				JLabel maxSnapShotCount = new JLabel(DialogStringBank.Max.getI18n());
				snapShotPanel.add(maxSnapShotCount);
				snapShotsRangeSpinner = new JSpinner();
				SpinnerNumberModel model2 = new SpinnerNumberModel(new Integer(4), new Integer(1), new Integer(10), new Integer(1));
				snapShotsRangeSpinner.setModel(model2);
				snapShotsRangeSpinner.addChangeListener(this);
				snapShotsRangeSpinner.setPreferredSize(diskSpaceMaxSpinner.getPreferredSize());
				snapShotPanel.add(snapShotsRangeSpinner);
				if(policy != null)
				{
					// A saved count of 0 is treated as unset and shown as the default of 4.
					if(policy.getMaxSnapshots()!=0)
						snapShotsRangeSpinner.setValue(policy.getMaxSnapshots());
					else
						snapShotsRangeSpinner.setValue(4);
				}
				GridbagHelper.addLabelTextField(this, snapShots, snapShotPanel);
			}
			//ISO path
			if (isLabTemplate || isMicrosoft) {
				addIsoMountPathOptionsPanel(this);
			}
			
		
			if(getVSVendor().equals(VSVendor.VMW))
			{
				GridbagHelper.addGapBetweenRows(this);
				// A new policy starts the resource panel with an empty host resource list; later
				// visits reload this same panel instead of creating a new one.
				List hostResourceList = policy == null ? new ArrayList() : policy.getHostResourceList();
				resourcePanel = new ResourcePanel (context, getVCenterName(), getDataCenterEntity(), getSelectedHostNames(), hostResourceList, params);				
				LayoutUtils.addRow(this,resourcePanel.getResourcePanel() );
			}
			if(isAzurePolicies())
			{
				updateNetworkList();
				// Only the Resource Manager and Azure Stack types get the public IP checkbox; for
				// classic Azure the field stays null.
				if(!isAzure)
				{
					JPanel publicIPSettings  = new JPanel(new GridLayout());
					publicIPSettingsAllowedCB = new JCheckBox(FeatureStringBank.Allow_Public_IP_Configuration.getI18n());
					publicIPSettings.add(publicIPSettingsAllowedCB);
					LayoutUtils.addRow(this,publicIPSettings );
					if(policy != null)
						publicIPSettingsAllowedCB.setSelected(policy.getIsPublicIPSettingsAllowed());
				}
			}

		// A stretched empty panel fills the remaining space below the rows.
		GridbagHelper.addPanelStretched(this,new JPanel());
	}

	
	/**
	 * Takes the text before the first '-', trimmed, and reports the volume as not clustered when
	 * that prefix is in isoValidESXHosts. Example: "esx01 - store" with esx01 listed gives false.
	 * A volume with no '-' is matched as a whole, and while the list is empty every volume counts
	 * as clustered.
	 */
	private boolean isClusteredVolume(String volume)
	{
		// a volume whose host prefix is a valid ESX host is not clustered
		if(isoValidESXHosts.contains(volume.split("-")[0].trim()))
			return false;
		else
			return true;
	}

    //Multiple ISO support for HyperV

    private void addIsoMountPathOptionsPanel(JPanel mainPanel) {
        // Both headers must be set before the model is built, because getValueAt only answers
        // column 0 (file name) and column 1 (volume).
        columnNames = new Vector();
        columnNames.add(FeatureStringBank.Iso_File_Name.getI18n());
        columnNames.add(FeatureStringBank.Volume.getI18n());
        isoMountPaths = new Vector<>();
        // When editing a saved policy, its ISO paths are copied in so they show in the table.
        if(p != null && p.getIsoPath().size() > 0) {
            isoMountPaths.addAll(p.getIsoPath());
        }
        // Starts with an empty row vector; updateIsoPathTableModel at the end of this method swaps
        // in isoMountPaths.
        isoMountPathModel = new IsoPathTabelModel(new Vector(), columnNames);
        isoMountPathTable = new NTable(isoMountPathModel, 2);
        isoMountPathTable.getScrollPane().setNoItemDisplay(true);
        // Needs snapShotsRangeSpinner to exist already, so this method must run after that spinner
        // is created.
        isoMountPathTable.setPreferredSize(new Dimension(snapShotsRangeSpinner.getPreferredSize().width, 100));
        isoMountPathTable.getSelectionModel().addListSelectionListener(this);
        isoMountPathTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(50);
        isoMountPathTable.getTable().getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(30);
        isoMountPathTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // This local p hides the policy field p inside the listener.
                Point p = e.getPoint();
                int col = isoMountPathTable.getTable().columnAtPoint(p);
                if(col == 0) {
                    int row = isoMountPathTable.getTable().rowAtPoint(p);
                    // rowAtPoint gives -1 for a click below the last row, so nothing is selected
                    // then.
                    if(row == -1)
                        return;
                    // A full data-change event makes JTable clear its selection, so the clicked
                    // row is selected again right after.
                    isoMountPathModel.fireTableDataChanged();
                    isoMountPathTable.getSelectionModel().setSelectionInterval(row, row);
                }
            }
        });
        addBtn = new JButton(StringBank.ADD.getI18n());
        deleteBtn = new JButton(StringBank.DELETE.getI18n());
        addBtn.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        addBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        deleteBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction(isoMountPathTable.getSelectedRow());
            }
        });
        // Delete starts disabled and is only enabled when a row is selected.
        deleteBtn.setEnabled(Boolean.FALSE);
        ShowPopupInterface spi = new ShowPopupInterface() {
            @Override
            public void tableRowSelect() {
                deleteBtn.setEnabled(Boolean.TRUE);
            }
            @Override
            public void defaultPopupAction() {
            }
            @Override
            public void popupAction(MouseEvent e) {
            }
        };
        isoMountPathTable.setShowPopupInterface(spi);
        JPanel isoPanel = new JPanel(new BorderLayout());
        isoPanel.add(isoMountPathTable, BorderLayout.CENTER);
        // 2 equals FlowLayout.RIGHT, so Add and Delete sit at the right edge.
        JPanel btnsPanel = new JPanel(new FlowLayout(2));
        btnsPanel.add(addBtn);
        btnsPanel.add(deleteBtn);
        isoPanel.add(btnsPanel, BorderLayout.SOUTH);
        isoPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.Iso_Mount_Path.getI18n()));
        LayoutUtils.addRow(mainPanel, isoPanel);
        // Starts as a new empty map each time the panel is built.
        hyperVHostsResp = new HashMap<>();
        updateIsoPathTableModel();
    }

    /**
     * Also called directly with a null event from updateIsoPathTableModel, so the event is never
     * read.
     */
    public void valueChanged(ListSelectionEvent listselectionevent) {
        deleteBtn.setEnabled(isoMountPathTable.getSelectedRowCount() != 0);
    }

    private String getHyperVIsoFileName(String path) {
        // Keeps the text after the last backslash; with no backslash lastIndexOf gives -1 and the
        // whole path is returned.
        return path.substring(path.lastIndexOf("\\") + 1, path.length());
    }

    private String getHyperVIsoFilePath(String path) {
        // Keeps the text before the last backslash. Example: "V1\\a.iso" gives "V1". The path must
        // contain a backslash, since substring(0, -1) throws.
        return path.substring(0, path.lastIndexOf("\\"));
    }

    /**
     * Each row is one path String, not a row Vector, and getValueAt splits that String into the
     * two columns.
     */
    private class IsoPathTabelModel extends DefaultTableModel {
        public IsoPathTabelModel(Vector vector, Vector vector1) {
            super(vector, vector1);
        }

        @Override
        public void setDataVector(Vector vector, Vector vector1) {
            // The given vector is used as the row store itself, not copied, and null becomes an
            // empty vector. No rows are padded, since rows are plain Strings.
            dataVector = vector != null ? vector : new Vector();
            columnIdentifiers = vector1 != null ? vector1 : new Vector();
            // A structure-changed event rebuilds the columns and redraws every row.
            fireTableStructureChanged();
        }

        @Override
        public boolean isCellEditable(int rowIndex, int vColIndex) {
            // Read-only; paths change only through Add and Delete.
            return false;
        }

        @Override
        public int getRowCount() {
            return dataVector.size();
        }

        public String getIsoPath(int row) {
            return dataVector.elementAt(row).toString();
        }

        @Override
        public Object getValueAt(int rowIndex, int vColIndex) {
            String path = dataVector.elementAt(rowIndex).toString();
            switch(vColIndex) {
                case 0:
                    return getHyperVIsoFileName(path);
                case 1:
                    return getHyperVIsoFilePath(path);
                default:
                    return null;
            }
        }
    }

    private void updateIsoPathTableModel() {
        if(isoMountPaths.size() <= 0) {
            isoMountPathModel.setDataVector(isoMountPaths, columnNames);
            // An empty list also sets the text the scroll pane shows when there are no rows.
            isoMountPathTable.getScrollPane().setDisplayString(FeatureStringBank.No_Iso_Paths.getI18n());
        } else {
            isoMountPathModel.setDataVector(isoMountPaths, columnNames);
        }
        // Resets the Delete button state, because replacing the data clears the selection.
        valueChanged(null);
    }

    private void addAction() {
        // The data center and client come from the data-center page. When that page has no client
        // combo box, the data center name is also used as the vCenter and host client.
        String dataCenterSelected = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
        String hostClientSelected = null;
        String vCenter = null;
        ArrayList<String> commonVolumes = new ArrayList();
        if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
            vCenter = dialog.getvCenter((String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem());
        } else {
            vCenter = dataCenterSelected;
        }
        if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
            hostClientSelected = (String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
        } else {
            hostClientSelected = dataCenterSelected;
        }
        DataCenterEntity entityDc = getDataCenterEntity(dataCenterSelected, vCenter, hostClientSelected);
        if (isoValidDataStores != null) {
            // Both lists are rebuilt on every Add, so hosts or volumes changed on earlier pages
            // are picked up.
            isoValidDataStores.clear();
        }
        if (isoValidESXHosts != null) {
            isoValidESXHosts.clear();
        }
        // Needs the datastore selection page to have loaded dataStoreResp already.
        for (DataStoreEntity dataStore : getController().dataStoresSelectionPage.dataStoreResp.getDataStoreList()) {
            isoValidDataStores.add(dataStore.getDataStoreName());
        }
        // With "select all" checked every available host counts; otherwise only the hosts the user
        // moved to the selected list.
        if (!getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
            isoValidESXHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList());
        } else {
            isoValidESXHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());

        }
        if (commonVolumes != null) {
            commonVolumes.clear();
        }

        // The browse only runs for the HyperV controller or the lab-template type. For other types
        // Add just rebuilds the two lists.
        if (getController() instanceof VMHyperVProvisioningWizardController ||
                getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
            // With several hosts, an ISO must sit on a volume they all share, so only names for
            // which isClusteredVolume is true are kept. Names stay unchanged.
            if (isoValidESXHosts.size() > 1) {
                commonVolumes.addAll(isoValidDataStores);
                for (String volume : isoValidDataStores) {
                    if (!isClusteredVolume(volume)) {
                        commonVolumes.remove(volume);
                    }
                }

                isoValidDataStores.clear();
                isoValidDataStores.addAll(commonVolumes);
            } else {
                for (String volume : isoValidDataStores) {
                    // With one host, each name is cut to the text starting three characters after
                    // its first space. Example: "ab - X" has its space at index 2, so the result
                    // starts at index 5 and is "X".
                    commonVolumes.add(volume.substring(volume.indexOf(" ") + 3, volume.length()));
                }
                isoValidDataStores.clear();
                isoValidDataStores.addAll(commonVolumes);
            }

            isoBrowseHyperV(getHosts(entityDc), isoValidESXHosts);
        }
    }

    private List<MemberServer> getHosts(DataCenterEntity dataCenter) {
        return hyperVHelper.getHosts(dataCenter);
    }

    private void isoBrowseHyperV(List<MemberServer> servers, ArrayList<String> hosts) {
        ClientNode cNode = null;
        String hostName = "";
        int i = 0;
        // The first server whose short host name is in the chosen hosts is browsed, and the loop
        // stops there.
        for (MemberServer server : servers) {
            // Host names with dots keep only the part before the first dot, upper-cased; node1.a.b
            // becomes NODE1. This matches the short names on the hosts page.
            hostName = server.getClient().getHostName().split("\\.").length > 1 ? server.getClient().getHostName().split("\\.")[0].toUpperCase() :
                    server.getClient().getHostName().toUpperCase();
            if (hosts.contains(hostName)) {
                cNode = new ClientNode(context, server.getClient().getClientName(), server.getClient().getClientId());
                break;
            }
        }
        ClientBrowseDialog cbDailog = null;
        if (cNode != null) {
            // This page is passed as the BrowsePath, so the dialog's chosen path reaches
            // hyperVHelper through setSrcPath.
            cbDailog = new ClientBrowseDialog(false, this, cNode, 0, 1027, cNode.getInstanceId(), 0,
                    IdasStringBank.Inventory_type_HyperV_Storage.getI18n(), false, 106, false,
                    (JDialog) SwingUtilities.getWindowAncestor(VMProvisioningWizardPage.this));
            cbDailog.setVisible(true);
        } else {
            // Flow continues after the message, but cbDailog stays null, so the path checks below
            // are skipped.
            Utilities.showErrorMessage("None of the selected node is available in the proxy list!");
        }
        // Read after setVisible returns. A "\\" result is treated as nothing chosen.
        browseReturn =hyperVHelper.getIsoPath();
        if (cbDailog != null && browseReturn != null && !browseReturn.equals("\\")) {
            // Order of checks: the path must be an ISO file and not already listed, and then must
            // start with one of isoValidDataStores. Each failure shows its own message.
            if ((hyperVHelper.isIsoFile(browseReturn) && !isoMountPaths.contains(browseReturn))) {
                if (isSelectedPathIsValidDatastore(browseReturn)) {
                    isoMountPaths.add(browseReturn);
                    updateIsoPathTableModel();
                } else {
                    Utilities.showErrorMessage("Selected ISO file is not shared with selected volume(s)!");
                }
                browseReturn = null;
            } else if (!hyperVHelper.isIsoFile(browseReturn))
                Utilities.showErrorMessage("Invalid ISO File, Please select valid file!");
            else if (isoMountPaths.contains(browseReturn))
                Utilities.showErrorMessage("Selected ISO File is already exist in the table!");
            else
                Utilities.showErrorMessage("Something went wrong, Please try again!");

        }
    }

    private void deleteAction(int rowIndex) {
        // Removes by value; Add refuses duplicates, so at most one entry matches. Delete is only
        // enabled with a row selected, so rowIndex is not -1 here.
        String val = isoMountPathModel.getIsoPath(rowIndex);
        isoMountPaths.remove(val);
        updateIsoPathTableModel();
    }

    public void setSrcPath(Object path) {
        hyperVHelper.setSrcPath(path);
    }

    private boolean isSelectedPathIsValidDatastore(String isoPath) {
        // A plain prefix match. Example: with volume "V1", "V1\\a.iso" passes and "V2\\a.iso" does
        // not.
        for (String ds : isoValidDataStores) {
            if (isoPath.startsWith(ds))
                return true;
        }
        return false;
    }

    private void addBackupOptionsPanel(JPanel mainPanel) {
        enableVMBackupCb = new JCheckBox(FeatureStringBank.Enable_VM_Backup.getI18n(), false);
        TogglePanel togglePanel = new TogglePanel(enableVMBackupCb);
        togglePanel.setLayout(new GridBagLayout());
        JLabel backupSetLabel = new JLabel(StringBank.BACKUP_SET.getI18n());
        JLabel subclientLabel = new JLabel(StringBank.SUBCLIENT.getI18n());
        backupSetCombobox = new JComboBox<>();
        subclientCombobox = new JComboBox<>();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Row 6 of the main panel's GridBag layout; the linked-clone panel uses row 4.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(togglePanel, gridBagConstraints);
        // The prototype value fixes the combo width at forty characters, so long names do not
        // resize the layout.
        backupSetCombobox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        subclientCombobox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        LayoutUtils.addRowRightAlign(togglePanel, backupSetLabel, backupSetCombobox, false);
        LayoutUtils.addRowRightAlign(togglePanel, subclientLabel, subclientCombobox, false);
        // Registered before populateBackupSets, so adding the first backup set, which selects it,
        // already loads its subclients.
        backupSetCombobox.addItemListener(event -> {
            populateSubclients();
        });
        populateBackupSets();
        if (p != null) {
            enableVMBackupCb.setSelected(p.getEnableBackup());
            String backupSetName = p.getSubClientEntity().getBackupsetName();
            String subclientName = p.getSubClientEntity().getSubclientName();
            // Selecting the saved backup set fires the listener again and reloads the subclients
            // for that set.
            backupSetCombobox.setSelectedItem(backupSetName);
        }
    }

    private void addLinkedCloneVMsPanel(JPanel mainPanel) {
        linkedCloneCB = new JCheckBox(FeatureStringBank.Use_Linked_Clone.getI18n(), false);
        TogglePanel linkedClonePanel = new TogglePanel(linkedCloneCB);
        linkedClonePanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(linkedClonePanel, gridBagConstraints);
        maxLinkedCloneVMsSpinner = new JSpinner();
        maxLinkedCloneVMsSpinner.setPreferredSize(new Dimension(60, maxLinkedCloneVMsSpinner.getPreferredSize().height));
        // Defaults to 20, allowed range 1 to 100, step 1.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(Integer.valueOf(20), Integer.valueOf(1), Integer.valueOf(100), Integer.valueOf(1));
        maxLinkedCloneVMsSpinner.setModel(spinnerModel);
        JLabel maxLinkedCloneVNMsLabel = new JLabel(FeatureStringBank.Max_Linked_Clones.getI18n());
        LayoutUtils.addRowRightAlign(linkedClonePanel, maxLinkedCloneVNMsLabel, maxLinkedCloneVMsSpinner, false);
        if (p != null) {
            linkedCloneCB.setSelected(p.getUseLinkedClone());
            int maxLinkedCloneVMs = p.getMaxLinkedCloneVMs();
            // Example: a saved maximum of 0 with linked clones off disables the spinner and shows
            // 20; a saved value of 5 enables it and shows 5.
            maxLinkedCloneVMsSpinner.setEnabled((maxLinkedCloneVMs > 0) || linkedCloneCB.isSelected());
            maxLinkedCloneVMsSpinner.setValue(maxLinkedCloneVMs > 0 ? p.getMaxLinkedCloneVMs() : 20);
        }
    }

    private SubClientEntity getSubClientEntity(DataCenterEntity entity, String backupSetName, String subclientName) {
        // Uses the node lists held by the data-center page. Returns null if either list was never
        // loaded.
        if (getDataCenterOrRegionPage().backupSetNodes != null && getDataCenterOrRegionPage().subclientNodes != null) {
            CommNetTreeNode backupSetNode = getDataCenterOrRegionPage().backupSetNodes.stream()
                    .filter(s -> s.getIdNameItem().getName().equals(backupSetName))
                    .findFirst()
                    .get();
            CommNetTreeNode subclientNode = backupSetNode.getChildrens().stream()
                    .filter(s -> s.getIdNameItem().getName().equals(subclientName))
                    .findFirst()
                    .get();
            SubClientEntity subClientEntity = new SubClientEntity();
            subClientEntity.setSubclientId(subclientNode.getIdNameItem().getId());
            subClientEntity.setSubclientName(subclientNode.getIdNameItem().getName());
            subClientEntity.setBackupsetId(backupSetNode.getIdNameItem().getId());
            subClientEntity.setBackupsetName(backupSetNode.getIdNameItem().getName());
            subClientEntity.setInstanceId(backupSetNode.getInstanceId());
            // Client id and name come from the data center's instance, not from the tree nodes.
            subClientEntity.setClientId(entity.getInstanceEntity().getClientId());
            subClientEntity.setClientName(entity.getInstanceEntity().getClientName());
            return subClientEntity;
        } else {
            return null;
        }
    }

    private void populateMediaAgents() {
        CommNetTreeNode commnetTreeNode = MediaAgentsNode.instance(context).getCommnetTreeNode();
        // populate() must run before getChildrens() so the media agent list is loaded.
        commnetTreeNode.populate();
        List<CommNetTreeNode> mediaAgentNodes = commnetTreeNode.getChildrens();
        if (mediaAgentsCombobox != null) {
            // Items are appended without clearing the combo box first.
            mediaAgentNodes.forEach((mediaAgentNode) -> {
                mediaAgentsCombobox.addItem(mediaAgentNode.getIdNameItem().getName());
            });
        }
    }

    private List<CommNetTreeNode> getBackupSetNodes() {
        if (getDataCenterOrRegionPage() != null) {
            String dataCenterSelected = "";
            String hostClientSelected = "";
            dataCenterSelected = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
            // When the data-center page has no client combo box, the data center name stands in as
            // the host client.
            hostClientSelected = (String) ((getDataCenterOrRegionPage().clientsComboBox != null) ?
                    ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem() : dataCenterSelected);
            // A null value means nothing is selected, and an empty list is returned.
            if (hostClientSelected != null) {
                DataCenterEntity dataCenterEntity = getDataCenterEntity(dataCenterSelected, dialog.getvCenter(hostClientSelected), hostClientSelected);
                // Builds an entity from the data center's client id and instance id to find that
                // client's tree node. Its children are the backup sets.
                CvEntity entity = new CvEntity(context, dataCenterEntity.getInstanceEntity().getClientId(), 106, dataCenterEntity.getInstanceEntity().getInstanceId(), 0, 0);
                CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
                clientNode.populate();
                return clientNode.getChildrens();
            }
        }
        return new ArrayList<>();
    }

    private List<CommNetTreeNode> getSubclientNodes(String backupSetName) {
        // findFirst keeps list order even on a parallel stream, so the first backup set with that
        // name is used. Needs backupSetNodes loaded by populateBackupSets.
        Optional<CommNetTreeNode> backupSetNode = backupSetNodes.parallelStream()
                .filter(s -> s.getIdNameItem().getName().equals(backupSetName))
                .findFirst();
        if (backupSetNode.isPresent()) {
            CommNetTreeNode subclient = backupSetNode.get();
            // The backup set node is populated so its children, the subclients, are loaded.
            subclient.populate();
            return subclient.getChildrens();
        } else {
            return new ArrayList<>();
        }
    }

    private void populateBackupSets() {
        if (backupSetCombobox != null) {
            // Clears the box and reloads from the server each time. backupSetNodes is replaced
            // too, so getSubclientNodes searches the same nodes as the box lists.
            backupSetCombobox.removeAllItems();
            backupSetNodes = getBackupSetNodes();
            backupSetNodes.forEach(backupSetNode -> {
                backupSetCombobox.addItem(backupSetNode.getIdNameItem().getName());
            });
        }
    }

	private void populateSubclients () {
    	if(backupSetCombobox!=null && backupSetCombobox.getItemCount()>0){
    		String selectedBS = (String) backupSetCombobox.getSelectedItem();
    		// Cleared first so that subclients of the previously selected backup set do not
    		// remain.
    		subclientCombobox.removeAllItems();
    		subclientNodes  = getSubclientNodes(selectedBS); 
    		subclientNodes.forEach(d -> {
    			subclientCombobox.addItem(d.getIdNameItem().getName());
    		});	
    		// When editing, selects the item whose name equals the saved subclient name; if
    		// several items match, the last one stays selected.
    		if (p != null) {
    			String subclientName = p.getSubClientEntity().getSubclientName();
    			for (int i = 0; i < subclientCombobox.getItemCount(); i++) {
    				if (subclientCombobox.getItemAt(i).equals(subclientName))
    					subclientCombobox.setSelectedIndex(i);
    			}
    		}
    	}
    }

    
    /**
     * For a lab template policy, returns the largest disk count among the chosen templates; in
     * every other case, or when no template matches, it returns 1. Example: chosen templates with
     * 2, 4 and 3 disks give 4.
     */
    private int getDefaultDiskCount() {
    	int result = 1;
    	if (getController().isLabTemplatePolicy()) {
    		@SuppressWarnings("unchecked")
    		ArrayList<VirtualMachine> selectedTemplates = getController().templatesSelectionPage.doubleListPanel.getSelectedList();
    		List<VirtualMachine> allTemplates = getController().templatesSelectionPage.vmTemplateListResp.getVMTemplateList();
    		if (getController().templatesSelectionPage != null) {
    			// Selected templates are wrapped so that the contains check below compares GUIDs.
    			List<VirtualMachineListElement> chosenTemplates = selectedTemplates.parallelStream().filter(d -> (d.getIsTemplate())).map(d -> new VirtualMachineListElement(d)).collect(Collectors.toList()); 
    			final Predicate<VirtualMachine> filter;
    			// With select-all checked, every template in the full list counts, whatever the
    			// selected list holds.
    			if (getController().templatesSelectionPage.selectAllCheckBox.isSelected()) {
    				filter = d -> (d.getIsTemplate());
    			} else {
    				filter = d -> (d.getIsTemplate() && chosenTemplates.contains(new VirtualMachineListElement(d)));
    			}
    				// max on an empty stream yields an empty Optional, so result stays 1.
    				Optional<Integer> dCount = allTemplates.parallelStream().filter(filter).map(d->d.getNumberOfDisks()).max(Comparator.naturalOrder());
    				if (dCount.isPresent()) result = dCount.get();
    		}
    	}
    	return result;
    }

    /**
     * Rebuilds the hint label, enables or disables wizard buttons 2 and 4 to match, and returns
     * true only for a valid pattern. Rules are tested in order and only the first failure is
     * shown: longer than 15 characters, then any listed punctuation or space, then no "*".
     * Example: "vm*" passes, "vm" shows the NamePatternUse2 hint, and a 16-character pattern shows
     * only the length error.
     */
    public boolean validateNamePattern() {
        boolean isError = true; 
        String labelText = "<html>" + DialogStringBank.NamePatternUse.getI18n();
        // The 15-character limit matches the length check in checkValid.
        if (namePattern.getText().length() > 15) labelText += "<br />" + DialogStringBank.NamePatternError.getI18n();
        else if (namePattern.getText().matches(".*[ " + Pattern.quote("?. \\ / ;:\" '`~@#$%^&!, ( ) = + _ { } | <> [ ]") + " ]+.*")) labelText += "<br />" + DialogStringBank.NamePatternError2.getI18n();
        else if (!namePattern.getText().contains("*")) labelText += "<br />" + DialogStringBank.NamePatternUse2.getI18n();
        else isError = false;
        
        labelText += "</html>";
        
        lblUseFor.setText(labelText);
		wizard.setEnableButton(2, !isError);
		wizard.setEnableButton(4, !isError);
		return !isError;
    }

    /**
     * Builds the naming page only once; a non-null namePattern means it is already built, so later
     * activations return early and keep the user's text. isInstance selects the instance-specific
     * title and label.
     */
    protected void namingPatternPageAction(boolean isInstance)
    {
      mtc();
      if (namePattern != null)
        return;
      setLayout(new GridBagLayout());
      createPageTitle(isInstance ? FeatureStringBank.PageTitleInstanceNamingPattern.getI18n() : FeatureStringBank.PageTitleNamingPattern.getI18n());
      
      GridbagHelper.addGapBetweenRows(this);
      GridbagHelper.addGapBetweenRows(this);
      
      JLabel label = new JLabel(isInstance ? DialogStringBank.InstanceNaming.getI18n() : 
      													     DialogStringBank.Naming.getI18n());
      namePattern = new JTextField();
      namePattern.setColumns(15);
      // Validates on every key release so the hint and the buttons follow the typing.
      namePattern.addKeyListener(new KeyListener() {
  		@Override public void keyTyped(KeyEvent e) {
  		}

  		@Override
  		public void keyReleased(KeyEvent e) {
  			validateNamePattern();
  		}

  		@Override public void keyPressed(KeyEvent e) {}
      });
      GridbagHelper.addLabelTextField(this, label, namePattern);
      
      lblUseFor = new JLabel(DialogStringBank.NamePatternUse.getI18n());
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.insets = new Insets(0, 10, 6, 10);
      add(lblUseFor, gridBagConstraints);
      
      JPanel stretch = new JPanel();
      GridbagHelper.addPanelStretched(this, stretch);
      
      // A saved pattern is shown without validating it, while the default pattern for a new policy
      // is validated at once so that the buttons reflect it.
      if (p != null)
        namePattern.setText(p.getNamingPattern());
      else
      {
    	  namePattern.setText(FeatureStringBank.defaultPolicyNameNamingPattern.getI18n());
    	  validateNamePattern();
      }
    }

    /**
     * Regenerates the summary from getPolicy(-1) on every activation; if that throws, the "could
     * not load" text is shown instead. The first call builds the layout, and later calls only
     * replace the text.
     */
    protected void summaryPageAction()
    {
      mtc();  
      String all = FeatureStringBank.could_not_load_summary.getI18n();
      try {
    	  all = convertToHTML(getPolicy(-1));
      } catch (Exception e) {	e.printStackTrace();  }


      if (summary == null)
      {
        setLayout(new GridBagLayout());

        summary = new JEditorPane("text/html", all);
        summary.setEditable(false);
        // Puts the caret at the start so the scroll pane opens at the top of the summary.
        summary.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(summary);
        JPanel panel = new JPanel(new BorderLayout());
        if (getController().isLabTemplatePolicy()) panel.add(new LabelLikeTextArea(FeatureStringBank.VIRTUAL_LAB_SUMMARY_PAGE_TITLE.getI18n()), BorderLayout.NORTH);
        else panel.add(new LabelLikeTextArea(FeatureStringBank.ALLOCATION_SUMMARY_PAGE_TITLE.getI18n()), BorderLayout.NORTH);
        panel.add(scroll, BorderLayout.CENTER);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;

        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(6, 10, 6, 10);
        add(panel, gridBagConstraints);
      }
      else {
        this.summary.setText(all);
      }
    }

    /**
     * Chooses the builder by comparing the localized title; a title that matches none of these
     * strings builds nothing.
     */
    @Override
    protected void actualActivatedAction()
    {
		  mtc();
	    if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()) ||
	        getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()) || 
	        getTitle().equals(DialogStringBank.VOLUMES.getI18n()) || 
	        getTitle().equals(DialogStringBank.DATASTORES.getI18n()) ||
	        getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) ||
	        getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) || 
	        getTitle().equals(DialogStringBank.AVAILABILITY_ZONES.getI18n()) || 
	        getTitle().equals(FeatureStringBank.SecurityGroups.getI18n()) ||
	        getTitle().equals(DialogStringBank.InstanceTypes.getI18n()) || 
	        getTitle().equals(FeatureStringBank.Shapes.getI18n()) || 
	        getTitle().equals(FeatureStringBank.Images.getI18n()) ||
	        getTitle().equals(FeatureStringBank.Size.getI18n())) 
	        	doubleListAction();
	    else if (getTitle().equals(DialogStringBank.Name.getI18n())) 
	    	namePageAction();
	    else if (getTitle().equals(DialogStringBank.DATACENTER.getI18n())) 
	    	dataCenterPageAction();
	    else if (getTitle().equals(DialogStringBank.HYPERVDATACENTER.getI18n()) ||
	    		getTitle().equals(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n())) {
    		// The Oracle cloud controller shares the virtualization-client builder, and other
    		// controllers get the Hyper-V data center page.
    		if (getController() instanceof VMOracleCloudWizardController) 
    			virtualClientPageAction(VMAllocationPolicyType.ORACLE_CLOUD);
    		else hyperVDataCenterPageAction();
	    }
	    else if (getTitle().equals(FeatureStringBank.DOCKER_HOST.getI18n())) 
	    	virtualClientPageAction(VMAllocationPolicyType.DOCKER);
	    else if (getTitle().equals(DialogStringBank.RESOURCE.getI18n())) 
	    	resourcePageAction();
	    else if (getTitle().equals(FeatureStringBank.Network_Security.getI18n())) 
			  amazonResourcePageAction();
	    else if (getTitle().equals(DialogStringBank.STORAGE.getI18n()) || 
	    		getTitle().equals(FeatureStringBank.STORAGE_AND_NETWORK.getI18n())) 
	    	storagePageAction(getPolicyType(getController()));
	    else if (getTitle().equals(DialogStringBank.Naming.getI18n()) || 
	    		getTitle().equals(DialogStringBank.InstanceNaming.getI18n())) 
	    	namingPatternPageAction(getController() instanceof VMAmazonProvisioningWizardController);
	    else if (getTitle().equals(DialogStringBank.SUMMARY.getI18n())) 
	    	summaryPageAction();
	    else if (getTitle().equals(DialogStringBank.REGIONS.getI18n())) 
	    	regionsPageAction();
	    else if (getTitle().equals(FeatureStringBank.cloudServiceAndStorageAccount.getI18n()) || 
	    		getTitle().equals(FeatureStringBank.resourceGroupAndStorageAccount.getI18n())) 
	    	cloudServiceAndStorageAccountPageAction();
    }



	/**
	 * Returns false at the first failing rule. An empty double list with select-all unchecked
	 * fails, except on the datastores page of the live wizard, which passes only when the
	 * datastore checkbox exists and is unchecked.
	 */
	@Override
	public boolean checkValid()
    {
	  mtc();
      if ((this.doubleListPanel != null) && (this.doubleListPanel.getSelectedList().isEmpty())
    		  && (this.selectAllCheckBox != null && !this.selectAllCheckBox.isSelected())) 
      {
        if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()) && (getController() instanceof VMProvisioningLiveWizardController)) {
          return (this.enableDataStorePanelCB!=null && !this.enableDataStorePanelCB.isSelected());
        }
        return false;
      }
      
      // The controller's policy names are fetched once and cached.
      if (policyNames == null) policyNames = ((VMProvisioningWizardController)wizard.getWizardController()).correspondingTreeNode.getPolicyNames();
      // An empty name fails, and so does an existing name unless the wizard is modifying a policy.
      if (policyName != null && (policyName.getText().isEmpty() || 
    		  (policyNames.contains(policyName.getText()) && 
    		  !((VMProvisioningWizardController) wizard.getWizardController()).policyIsBeingModified))) 
    	  return false;
      if (clientsComboBox!=null && clientsComboBox.getItemCount()==0) return false;
      if (dataCenterComboBox!=null && dataCenterComboBox.getItemCount()==0) return false;
      if ((namePattern!=null) && (namePattern.getText()!=null) && (namePattern.getText().length()>15))
        return false;
      if ((namePattern!=null) && (!validateNamePattern()))
    	return false;

      // When both Azure-style boxes exist, their item counts alone decide the result and the later
      // rules are skipped.
      if ((this.cloudServiceComboBox!=null) && (this.storageAccountComboBox!=null)) {
        return (this.cloudServiceComboBox.getItemCount() > 0) && (this.storageAccountComboBox.getItemCount() > 0);
      }
	  
      if (regionComboBox != null && regionComboBox.getItemCount()<1) return false;
      if (isolateNetworkCB != null && isolateNetworkCB.isSelected() && !isVPCNetworkSelected()) return false;
      // No key pairs: the missing-key-pair label is updated before failing.
      if (keyPairComboBox != null && keyPairComboBox.getItemCount() <=0) {
    	  lblKeyPairMissing.setText(FeatureStringBank.NoKeyPairAvailable.getI18n()); 
    	  return false;
      }
      if (keyPairComboBox != null && !RSAKeyExists()) return false;
      if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) 
    		  && (doubleListPanel != null && doubleListPanel.getSelectedList().isEmpty()))
        return false;
      // Tested last, so it can only fail pages that pass every other rule.
      if (clusterNotRefreshed) return false;
      return true;
    }

    /**
     * Returns false at once when either region box is missing. Otherwise it asks the server for
     * the key pairs of the selected region; a non-empty reply is cached in keyPairListResp and
     * gives true. An error message and false result only for the Amazon controller with a region
     * instance selected and showError set; every other case returns true without caching anything.
     */
    public boolean keypairAvailable(boolean showError)
    {
      if (regionComboBox == null || amazonRegionInstanceComboBox == null) return false;
      GetKeyPairListReq getKeyPairListReq = new GetKeyPairListReq();
      getKeyPairListReq.setRegion(getRegionEntity((String)amazonRegionInstanceComboBox.getSelectedItem(), (String)regionComboBox.getSelectedItem()));

      Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(getKeyPairListReq, BaseFrame.instance(), null);
      if ((resp != null) && ((resp instanceof GetKeyPairListResp)) && 
              (((GetKeyPairListResp)resp).getKeyPair().size() > 0))
      {
        this.keyPairListResp = ((GetKeyPairListResp)resp);
        return true;
      }
      if ((getController() instanceof VMAmazonProvisioningWizardController) && 
        (this.amazonRegionInstanceComboBox.getSelectedItem() != null) && showError) {
        Utilities.showErrorMessage(FeatureStringBank.NoKeyPairAvailable.getI18n());
        return false;
      }
      return true;
    }

    /**
     * Returns false until keypairAvailable has cached a response; after that it reports the RSA
     * flag of the selected key pair entity.
     */
    public boolean RSAKeyExists() {
      if ((this.keyPairComboBox == null) || (this.keyPairListResp == null)) return false;
      return getKeyPairEntity((String)this.keyPairComboBox.getSelectedItem()).getRSAKeyExists();
    }

    
    /**
     * True only when network isolation is checked and a stored card has a non-empty network name.
     */
    public boolean isVPCNetworkSelected() {
      return (this.isolateNetworkCB!= null && this.isolateNetworkCB.isSelected() && selectedVPCNetworkCard != null && selectedVPCNetworkCard.getNetworkName().length() > 0);
    }

    
    /**
     * Copies the selected NIC into a new card, with the NIC's network name becoming the label and
     * its name becoming the card's network name; with no selection the previous card is kept.
     */
    public void setSelectedVPCNetworkCard()
    {
        VMWAdvancedRestoreOptionsNic selectedNetwork = this.vpcSelectionInterface.getSelectedNetwork();
        if (selectedNetwork != null)
        {
          NetworkCard netCard = new NetworkCard();
          netCard.setLabel(selectedNetwork.getNetworkName());
          netCard.setNetworkName(selectedNetwork.getName());
          this.selectedVPCNetworkCard = netCard;
        }
    }

    /**
     * True when the security group box exists and holds at least one item.
     */
    public boolean isSecurityGroupSelectedOrAvailable() {
        return (this.securityGroupComboBox != null && this.securityGroupComboBox.getItemCount() > 0);
    }

    @Override
    public void deactivated() { }

	/**
	 * Narrows a Long or an Integer to int, so a Long outside the int range wraps (4294967297 gives
	 * 1). Any other type throws ClassCastException, and null throws NullPointerException.
	 */
	int convert(Object o) {
		mtc();
		if (o instanceof Long) {
			return ((Long)o).intValue();
		} 
		return ((Integer)o).intValue();
	}

	
	/**
	 * planId is stored on the entity only when it is zero or more, so a negative value leaves the
	 * policy id unset. Each call builds a new policy object from the current control state;
	 * nothing is cached between calls.
	 */
	public VMAllocationPolicy getPolicy(int planId) {
		mtc();
		
        // This local shadows the field of the same name, and the name is read from namePage, not
        // from this instance.
        String policyName = getController().namePage.policyName.getText();
        String dataCenterName = null;
        String vCenterName = null;
        String clientName = null;
        // The vendor decides the cloud branches, while some later checks use the policy type
        // instead. Both must agree for a path to be taken consistently.
        VSVendor vs = getVSVendor();
        VMAllocationPolicyType policyType = getPolicyType(getController());
        boolean isAmazon = (vs == VSVendor.AMAZON); 
        boolean isAzure = (vs == VSVendor.AZURE); 
        // AZURE_V2 and AZURE_STACK share one flag, so they take the same page and region handling.
        boolean isAzureRM = (vs == VSVendor.AZURE_V2 || vs == VSVendor.AZURE_STACK); 
        boolean isOracle = (vs == VSVendor.ORACLE_CLOUD); 
        boolean isDocker = (vs == VSVendor.DOCKER);
        // The non-cloud path applies when a data center page exists, the policy type is not AMAZON
        // and the vendor is neither Azure kind. It resolves data center, client and vCenter names.
        if ((getDataCenterOrRegionPage() != null) && (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON) && 
        		!isAzure && !isAzureRM) {
        	dataCenterName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
        	if (((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox != null) {
        		clientName = (String) ((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();  
        	} else {
        		// Without a clients combo, the data center name doubles as the client name. For
        		// example, "DC1" is passed to getvCenter and later to getDataCenterEntity as the
        		// client.
        		clientName = dataCenterName; 
        	}
    		// The vCenter name comes from the dialog rather than from any page control.
    		vCenterName = dialog.getvCenter(clientName); 
    		if (((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox != null) {
        		clientName = (String) ((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();  
        	}
        } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) &&
        		(getDataCenterOrRegionPage() != null)) {
        	// For AMAZON, the region and instance combos provide the names that the else-branch
        	// near the end turns into a region-based DataCenterEntity.
        	dataCenterName = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        	vCenterName = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        } else if ((isAzure || isAzureRM) && (getDataCenterOrRegionPage() != null)) {
        	dataCenterName = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        	vCenterName = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        }
        // These stay null unless the host page exists. The null checks before setEsxServers and
        // setDataStores depend on that.
        ArrayList esxServers = null;
        ArrayList dataStoreList = null;
        if (getController().ESXHostsSelectionPage != null) {
            esxServers = getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();
            // Clearing the list makes an empty server list stand for "all", together with
            // setAllESXServersSelected further down.
            if (getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
            	esxServers.clear();
            }
	        if (getController().dataStoresSelectionPage != null) {
	            dataStoreList = getController().dataStoresSelectionPage.doubleListPanel.getSelectedList();
	            if (getController().dataStoresSelectionPage.selectAllCheckBox.isSelected()) {
	            	dataStoreList.clear();
	            }
	        }
        } else {
        	// Empty lists let the Azure branch append the cloud service and the storage account
        	// without a host page.
        	esxServers = new ArrayList();
        	dataStoreList = new ArrayList();
        }
        VMAllocationPolicy vmAllocationPolicy = new VMAllocationPolicy();
        // Azure policies store their instance types in an AmazonAllocationPolicy. The cloud
        // service and storage account are carried through the server and datastore lists.
        if ((isAzure || isAzureRM) && (getAzureCloudServiceOrResourceGroupPage() != null)) {
        	esxServers.add((String) getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem());
        	dataStoreList.add((String) getAzureCloudServiceOrResourceGroupPage().storageAccountComboBox.getSelectedItem());
        	AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
        	boolean isAllInstancesSelected = false;
        	ArrayList instanceTypeSelected = new ArrayList();
        	// Classic Azure and the AZURE_V2/AZURE_STACK kinds keep the instance-type page on
        	// different controller types, so each is read through its own accessor.
        	if (isAzure) {
        		isAllInstancesSelected = this.getAzureClassicControllerType().instanceTypesPage.selectAllCheckBox.isSelected();
        		instanceTypeSelected = this.getAzureClassicControllerType().instanceTypesPage.doubleListPanel.getSelectedList();
        	} else if (isAzureRM) {
        		isAllInstancesSelected = this.getAzureRMControllerType().instanceTypesPage.selectAllCheckBox.isSelected();
        		instanceTypeSelected = this.getAzureRMControllerType().instanceTypesPage.doubleListPanel.getSelectedList();
        	}
            amazonAllocationPolicy
                .setAllInstanceTypesSelected(isAllInstancesSelected);
            // The selected instance-type names are converted into entities, together with the
            // all-selected flag from the checkbox.
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(instanceTypeSelected));
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        } else if (isOracle &&
        		(((VMOracleCloudWizardController)getController()).shapesPage != null)) {
        	AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
            amazonAllocationPolicy
                .setAllInstanceTypesSelected(((VMOracleCloudWizardController)getController()).shapesPage.selectAllCheckBox.isSelected());
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(((VMOracleCloudWizardController)getController()).shapesPage.doubleListPanel.getSelectedList()));
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        } else if (isDocker &&
        		(((DockerContainerWizardController)getController()).resourcesPage != null)) {
        	// For DOCKER, only the volumes are set in this block. NIC ranges are skipped later in
        	// the resources block.
        	vmAllocationPolicy.setDockerVolumes(((DockerContainerWizardController)getController()).resourcesPage.dockerVolsTableModel.getDatas());
        }
            
        // Stays null for restore-lab policies or when the template page is absent or disabled. In
        // that case no templates are set and the all-templates flag is not written.
        ArrayList templatesList = null;
        if (!getController().isRestoreLabPolicy() && 
        		(getController().templatesSelectionPage != null) 
        		&& (getController().templatesSelectionPage.isEnabled())) {
            templatesList = getController().templatesSelectionPage.doubleListPanel.getSelectedList();
            if (getController().templatesSelectionPage.selectAllCheckBox.isSelected()) {
            	templatesList.clear();
            }
        }
        // Every controller except the AMAZON one takes this path. The else-branch builds the
        // AMAZON instance, zone, key pair, network and volume settings.
        if (!(getController() instanceof VMAmazonProvisioningWizardController)) {
            VMProvisioningWizardController controller = getController();
            
            // Both lab kinds read a NetworkSettingsPage, but it is held by a different controller
            // class for each.
            if (getController().isRestoreLabPolicy() || getController().isLabTemplatePolicy()) {
            	NetworkSettingsPage networkSettingsPage = null;  

           		if (getController().isRestoreLabPolicy()) {
           			networkSettingsPage = ((VMRestoreAsLabWizardController)getController()).networkSettingsPage; 
                } else {
                	networkSettingsPage = ((VMLabWizardController)getController()).networkSettingsPage; 
                }
           		
           		// When the existing-network radio is absent, neither network names nor an isolated
           		// network are set from this page.
           		if(((NetworkSettingsPage) networkSettingsPage).existingNetworkRb != null) {
	                if (((NetworkSettingsPage) networkSettingsPage).existingNetworkRb.isSelected()) {
	                	// String.valueOf turns a null selection into the text "null", which is
	                	// then sent as the only network name.
	                	final String networkName = String.valueOf(((NetworkSettingsPage) networkSettingsPage).networkNamesComboBox.getSelectedItem());
	                	ArrayList<String> networkNames = new ArrayList<String>();
	                	networkNames.add(networkName);
	                	vmAllocationPolicy.setNetworkNames(networkNames);
	                } else {
	                	// Choosing a new network marks the policy to create an isolated network.
	                	vmAllocationPolicy.setCreateIsolatedNetwork(true);
	                	
		        		// VM Lab: Primary Gateway 
		        		if(((NetworkSettingsPage) networkSettingsPage).configureGatewayCB.isSelected() && ((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity() != null && ((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity().getVmGUID().length() > 0) {
		        			// The gateway network and template are sent only when the gateway
		        			// checkbox is selected and a template with a non-empty VM GUID is
		        			// available.
		        			vmAllocationPolicy.setPrimaryGatewayNetwork(String.valueOf(((NetworkSettingsPage) networkSettingsPage).primaryGatewayNetwork.getSelectedItem()));
			        		vmAllocationPolicy.setGatewayTemplate(((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity());
		        		}
	                }
           		}

           		// VM Lab: IP Address Range
           		if(((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable != null && getController().isRestoreLabPolicy() && ((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings() != null && !((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings().isEmpty()) {
           			// IP ranges are sent only for restore-lab policies that have a non-empty
           			// selection.
           			vmAllocationPolicy.setVmIPRangeSettings(((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings());
           		}
         		
           		// Restore Options for Restore As Lab (VMware)
        		if (controller instanceof VMRestoreAsLabWizardController) {
        			// The restore options page writes straight into vmAllocationPolicy, and only
        			// for VMW_BACKUP_LABTEMPLATE with the restore page enabled.
        			if (getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
        				if (controller.isRestorePageEnabled) {
    						((VMRestoreAsLabWizardController)controller).restoreOptionsPage.getPolicy(vmAllocationPolicy);
        				}
        			}
	            } 
            }
            
        	// The min/max core, memory and NIC ranges and the prices are skipped for live-VM
        	// controllers, but network names are still read.
        	if (getController().resourcesPage != null) {
        		// Resource ranges are not set for live VMs
        		if (!(getController() instanceof VMProvisioningLiveWizardController)) {
                	int minCores = convert(getController().resourcesPage.cpuRangeMinSpinner.getValue());
	                int maxCores = convert(getController().resourcesPage.cpuRangeMaxSpinner.getValue());
	                long minMemoryMB = convert(getController().resourcesPage.memoryRangeMinSpinner.getValue());
	                long maxMemoryMB = convert(getController().resourcesPage.memoryRangeMaxSpinner.getValue());
	                vmAllocationPolicy.setMinCores(minCores);
	                vmAllocationPolicy.setMaxCores(maxCores);
	                vmAllocationPolicy.setMinMemory(minMemoryMB);
	                vmAllocationPolicy.setMaxMemory(maxMemoryMB);
	                // DOCKER policies carry no NIC range.
	                if (!isDocker) {
		                int minNICs = convert(getController().resourcesPage.nicRangeMinSpinner.getValue());
		                int maxNICs = convert(getController().resourcesPage.nicRangeMaxSpinner.getValue());
		                vmAllocationPolicy.setMinNICs(minNICs);
		                vmAllocationPolicy.setMaxNICs(maxNICs);
	                }
			        // The CPU and memory prices come from the resources page here. The storage
			        // price is added separately from the storage page.
			        if(isCostApplicable(policyType)) {
		                long costPerCPU =  convert(getController().resourcesPage.costPerCPUSpinner.getValue());
		                long costPerGB = convert(getController().resourcesPage.costPerGBSpinner.getValue());
				        setPriceForResource(vmAllocationPolicy, VMResource.CPU, costPerCPU);
				        setPriceForResource(vmAllocationPolicy, VMResource.MEMORY, costPerGB);
			        }
        		}
				// This may be overwritten further down by this instance's panel and then by the
				// storage page's panel.
				if(getController().resourcesPage.networkNamesDoubleListPanel != null) {
					vmAllocationPolicy.setNetworkNames(getController().resourcesPage.
	                    networkNamesDoubleListPanel.getSelectedList());
				}
        	}
        	// Disk type and snapshot count are not sent for the Azure kinds or ORACLE_CLOUD.
        	if(!(isAzure || isAzureRM || isOracle)) {
	        	if (getController().storagePage != null) {
	        		// Radio 0 selected gives ThinProvisioned; any other state gives
	        		// ThickProvisioned.
	        		VHardDiskType vhardDiskType = ((JRadioButton) getController().storagePage.diskButtonArray.get(0)).isSelected() ? VHardDiskType.ThinProvisioned : VHardDiskType.ThickProvisioned;
	                vmAllocationPolicy.setMaxSnapshots(convert(getController().storagePage.snapShotsRangeSpinner.getValue()));
	                vmAllocationPolicy.setVharddisktype(vhardDiskType);     
	        	}
        	}
            // Restore Options for Live VM
            if (controller instanceof VMProvisioningLiveWizardController) {
            	// For live-VM policies with the restore page enabled, the restore options page
            	// adds its settings to the same policy object.
            	if (controller.isRestorePageEnabled) {
            		((VMProvisioningLiveWizardController)controller).restoreOptionsPage.getPolicy(vmAllocationPolicy);
            	}
            }
            
        } else {
            // The AMAZON instance types, zone, key pair, network and volume settings all go into
            // one AmazonAllocationPolicy.
            AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
            amazonAllocationPolicy
                    .setAllInstanceTypesSelected(((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.selectAllCheckBox.isSelected());
            amazonAllocationPolicy.setAllZonesSelected(false);
            final String zoneName = (String) ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
            if (zoneName != null)
            	amazonAllocationPolicy.setAvailabilityZones(getAvailabilityZoneEntities(zoneName));
            amazonAllocationPolicy.setKeyPair(getKeyPairEntity((String) ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.keyPairComboBox.getSelectedItem()));
			// With a VPC network, an isolated network holding the single selected card is
			// requested and no security group is set. Otherwise the selected security group's id
			// and name are sent.
			if(((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.isVPCNetworkSelected()){
				vmAllocationPolicy.setCreateIsolatedNetwork(true);
				List<NetworkCard> networkCardList = new ArrayList<>();
				networkCardList.add(((VMAmazonProvisioningWizardController)
						getController()).amazonResourcesPage.selectedVPCNetworkCard);
				vmAllocationPolicy.setNetworkInfo(networkCardList);
			} else {
				IdNameItem selectedIdNameItem = (IdNameItem) ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.securityGroupComboBox.getSelectedItem();
				List<SecurityGroupEntity> security_groups = new ArrayList<SecurityGroupEntity>();
				SecurityGroupEntity securityGroupEntity = new SecurityGroupEntity();
				securityGroupEntity.setSecurityGroupId(selectedIdNameItem.getId());
				securityGroupEntity.setSecurityGroupName(selectedIdNameItem.getName());
				security_groups.add(securityGroupEntity);
				amazonAllocationPolicy.setSecurityGroups(security_groups);
			}
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.doubleListPanel.getSelectedList()));
            AmazonVolumeConfig amazonVolumeConfig = new AmazonVolumeConfig();
            // Radio 0 selected gives Standard volumes. Otherwise ProvisionedIOPS is used, and only
            // then is the IOPS limit read.
            amazonVolumeConfig.setVolumeType(((JRadioButton) getController().storagePage.diskButtonArray.get(0)).isSelected() ? AmazonVolumeType.Standard : AmazonVolumeType.ProvisionedIOPS);
            if(amazonVolumeConfig.getVolumeType() == AmazonVolumeType.ProvisionedIOPS) {
            	amazonVolumeConfig.setIopsLimit(getController().storagePage.iopsSpinner.getIntValue());
            }
            amazonAllocationPolicy.setVolumeConfig(amazonVolumeConfig);
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        }
        if (isOracle) {
            // Reuses the AmazonAllocationPolicy created in the Oracle shapes branch, adding the
            // key pair and, when one is selected, the security group.
            AmazonAllocationPolicy amazonAllocationPolicy = vmAllocationPolicy.getAmazonPolicy();
            amazonAllocationPolicy.setKeyPair(getKeyPairEntity((String) getOracleControllerType().networkSecuriryPage.keyPairComboBox.getSelectedItem()));
            IdNameItem selectedIdNameItem = (IdNameItem) getOracleControllerType().networkSecuriryPage.securityGroupComboBox.getSelectedItem();
            if(selectedIdNameItem != null){
				List<SecurityGroupEntity> security_groups = new ArrayList<SecurityGroupEntity>();
				SecurityGroupEntity securityGroupEntity = new SecurityGroupEntity();
				securityGroupEntity.setSecurityGroupId(selectedIdNameItem.getId());
				securityGroupEntity.setSecurityGroupName(selectedIdNameItem.getName());
				security_groups.add(securityGroupEntity);
				amazonAllocationPolicy.setSecurityGroups(security_groups);
            }
        }
        // Network names from this page's own panel replace those from the resources page.
        if(networkNamesDoubleListPanel != null) {
        	vmAllocationPolicy.setNetworkNames(this.networkNamesDoubleListPanel.getSelectedList());
        }
        // The storage page supplies disk counts, disk space, the storage price, host resources,
        // network names and the public-IP flag for every controller kind.
        if (getController().storagePage != null) {
            int maxDiks = convert(getController().storagePage.diskRangeMaxSpinner.getValue());
            int minDiskSpace = convert(getController().storagePage.diskSpaceMinSpinner.getValue());
            int maxDiskSpace = convert(getController().storagePage.diskSpaceMaxSpinner.getValue());
            // The minimum disk count is always 1, whatever the page shows.
            vmAllocationPolicy.setMinDiscs(1);
            vmAllocationPolicy.setMaxDiscs(maxDiks);
            vmAllocationPolicy.setMinDiskSpace(minDiskSpace);
            vmAllocationPolicy.setMaxDiskSpace(maxDiskSpace);
            if (isCostApplicable(policyType)) {
            	long costPerGB = convert(getController().storagePage.costPerGBSpinner.getValue());
            	// The storage price is stored under VMResource.STORAGE, next to the CPU and MEMORY
            	// prices from the resources page.
            	setPriceForResource(vmAllocationPolicy, VMResource.STORAGE, costPerGB);
            }
            ResourcePanel rp = getController().storagePage.resourcePanel;
            List list = new ArrayList();
            if (rp != null) {
            	// Assigning inside the condition means that a null result from getData leaves the
            	// host resource list unset.
            	if ((list = rp.getData()) != null) {  
            		List hostResourceList = new ArrayList();
            		hostResourceList.addAll(list);
            		vmAllocationPolicy.setHostResourceList(hostResourceList);
            	}
            }
            if(getController().storagePage.networkNamesDoubleListPanel != null) {
            	vmAllocationPolicy.setNetworkNames(getController().storagePage.networkNamesDoubleListPanel.getSelectedList());
            }
            if(getController().storagePage.publicIPSettingsAllowedCB != null) {
            	vmAllocationPolicy.setIsPublicIPSettingsAllowed(getController().storagePage.publicIPSettingsAllowedCB.isSelected());
            }
        }
        // Default quota used when no VM-count spinner applies. It is still sent as the max VM
        // quota under a memory/CPU quota.
        int maxVMs = 10;
        JRadioButton vmsQuotaButton = getController().namePage.vmsQuotaButton;
        // Example: with the VM button selected and the spinner at 25, maxVMs becomes 25 and the
        // type is NUMBER_OF_VMS_QUOTA. With the memory/CPU button selected, maxVMs stays 10 and
        // the type is MEMORY_CPU_QUOTA.
        if ((vmsQuotaButton != null) && (vmsQuotaButton.isSelected())) {
        	if (getController().namePage.numberOfAllowedVMsSpinner != null) {
        		maxVMs = (Integer) getController().namePage.numberOfAllowedVMsSpinner.getValue();
        		vmAllocationPolicy.setQuotaType(VMQuotaType.NUMBER_OF_VMS_QUOTA);
        	}
        } else {
            JRadioButton memCPUQuotaButton = getController().namePage.memCPUQuotaButton;
            if ((memCPUQuotaButton != null) && (memCPUQuotaButton.isSelected())) {
            	if (getController().namePage.memoryQuotaSpinner != null) {
            		vmAllocationPolicy
        			.setMaxMemoryQuotaGB((Integer) getController().namePage.memoryQuotaSpinner.getValue());
            	}
            	if (getController().namePage.cpuQuotaSpinner != null) {
            		vmAllocationPolicy.setMaxCPUQuota((Integer) getController().namePage.cpuQuotaSpinner.getValue());
            	}
            	// The quota type is set even if neither the memory spinner nor the CPU spinner
            	// exists.
            	vmAllocationPolicy.setQuotaType(VMQuotaType.MEMORY_CPU_QUOTA);
            } else {
            	if (getController().namePage.numberOfAllowedVMsSpinner != null) {
            		maxVMs = (Integer) getController().namePage.numberOfAllowedVMsSpinner.getValue();
            		vmAllocationPolicy.setQuotaType(VMQuotaType.NUMBER_OF_VMS_QUOTA);
            	}
            }
        }
        String clientGroupName = null;
        if(getDataCenterOrRegionPage().clientGroupsComboBox != null) {
        	clientGroupName = (String)getDataCenterOrRegionPage().clientGroupsComboBox.getSelectedItem(); 
        }
        // The name page's media agent wins over the data center page's. If neither checkbox is
        // selected, no client name is set on clientEntity.
        ClientEntity clientEntity = new ClientEntity();
        if (getController().namePage.mediaAgentsCombobox != null && getController().namePage.mediaAgentsCB != null && getController().namePage.mediaAgentsCB.isSelected()) {
        	clientEntity.setClientName((String)getController().namePage.mediaAgentsCombobox.getSelectedItem());
        } else if (getDataCenterOrRegionPage().mediaAgentsCombobox != null && (getDataCenterOrRegionPage().mediaAgentsCB != null) 
        		&& (getDataCenterOrRegionPage().mediaAgentsCB.isSelected())) {
            clientEntity.setClientName((String)getDataCenterOrRegionPage().mediaAgentsCombobox.getSelectedItem());
        }
        
        VMProvisioningWizardPage vmPage = getDataCenterOrRegionPage();
        
        final JCheckBox migrationWaitInHoursCB = vmPage.migrationWaitInHoursCB;
        final JSpinner migrationWaitInHoursSpinner = vmPage.migrationWaitInHoursSpinner;
        // A wait time is sent and migration enabled only when the checkbox is selected and the
        // spinner exists.
        if (migrationWaitInHoursCB != null && migrationWaitInHoursCB.isSelected() && migrationWaitInHoursSpinner != null) {
        	vmAllocationPolicy.setWaitBeforeMigrationInHours((Integer) migrationWaitInHoursSpinner.getValue());
            vmAllocationPolicy.setMigrateVMs(true);	
        } else {
        	vmAllocationPolicy.setMigrateVMs(false);
        }
        
        // Migrate VM to Datastore (VM Live Sync)
        VMProvisioningWizardController controller = getController();
        // For live-VM wizards, the datastore page checkbox decides migration, overriding the
        // result above.
        if (controller instanceof VMProvisioningLiveWizardController) {
        	if (controller.dataStoresSelectionPage != null) {
        		if (controller.dataStoresSelectionPage.enableDataStorePanelCB != null) {
        			vmAllocationPolicy.setMigrateVMs(controller.dataStoresSelectionPage.enableDataStorePanelCB.isSelected());
                	
        			if (controller.dataStoresSelectionPage.retainForCheckBox != null && controller.dataStoresSelectionPage.retainForCheckBox.isSelected()) {
        				// A missing retention spinner gives -1 days. The grace period is read
        				// whenever retention is chosen.
        				vmAllocationPolicy.setDaysRetainUntil(controller.dataStoresSelectionPage.retainForSpinner == null ? -1 : (Integer) (controller.dataStoresSelectionPage.retainForSpinner.getValue()));
        				vmAllocationPolicy.setDeletionGracePeriodDays((Integer) controller.dataStoresSelectionPage.gracePeriodSpinner.getValue());
        			} else {
        				vmAllocationPolicy.setDaysRetainUntil(-1);
        			}
        		}
        	}
        }
        // Lab wizards and wizards without a naming page send an empty naming pattern.
        String namingPattern = ""; 
        if(!(getController() instanceof VMLabWizardController)) {
        	namingPattern = getController().namingPage != null ? getController().namingPage.namePattern.getText() : "";
        }
        // The selected users and groups become the security associations in the loop at the end.
        List list = getController().userAndUserGroupMembersSelectionPage.doubleListPanel.getSelectedList();
        if (getController().ESXHostsSelectionPage != null) {
        	// These flags pair with the lists that were cleared when select-all was checked, so an
        	// empty list together with a true flag is sent.
        	vmAllocationPolicy.setAllESXServersSelected((getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()));
        }
        if (getController().dataStoresSelectionPage != null) {
        	vmAllocationPolicy.setAllDataStoresSelected((getController().dataStoresSelectionPage.selectAllCheckBox.isSelected()));
        }
        if (!getController().isRestoreLabPolicy() && getController().templatesSelectionPage != null && getController().templatesSelectionPage.isEnabled()) {
        	vmAllocationPolicy.setAllTemplatesSelected((getController().templatesSelectionPage.selectAllCheckBox.isSelected()));
        }
        // The entity carries the names resolved at the start. Example: with planId -1,
        // setVmAllocPolicyId is not called.
        VMAllocationPolicyEntity vmAllocationPolicyEntity = new VMAllocationPolicyEntity();
        vmAllocationPolicyEntity.setVmAllocPolicyName(policyName);
        vmAllocationPolicyEntity.setVCenterName(vCenterName);
        vmAllocationPolicyEntity.setDataCenterName(dataCenterName);
        vmAllocationPolicyEntity.setPolicyType(getPolicyType(getController()));
        if (planId >= 0) {
        	vmAllocationPolicyEntity.setVmAllocPolicyId(planId);
        }
        vmAllocationPolicy.setDescription(getController().namePage.policyDescription.getDescription());
        
        if(p != null){
        	vmAllocationPolicy.setEnabled(p.getEnabled());
        }else{
        	vmAllocationPolicy.setEnabled(true);
        }
        
        boolean liveController = getController() instanceof VMProvisioningLiveWizardController;
        // Live policies set minutes-retain from hoursRetainForSpinner. The day retention written
        // from the datastore page above is left as it is.
        if (liveController) {
        	vmAllocationPolicy.setMinutesRetainUntil((Integer) getController().namePage.hoursRetainForSpinner.getValue());
        } else if (getController().namePage.retainForCheckBox != null && getController().namePage.retainForCheckBox.isSelected()) {
            vmAllocationPolicy.setDaysRetainUntil((Integer) getController().namePage.retainForSpinner.getValue());
            vmAllocationPolicy
                    .setDeletionGracePeriodDays((Integer) getController().namePage.gracePeriodSpinner.getValue());
        } else {
        	// -1 days is written when no retention is chosen.
        	vmAllocationPolicy.setDaysRetainUntil(-1);
        }
        
        // The media agent is attached only for live or VMW_BACKUP_LABTEMPLATE policies whose
        // client name is non-empty.
        if ((liveController || policyType == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && !clientEntity.getClientName().isEmpty()) {
        	vmAllocationPolicy.setMediaAgent(clientEntity);
        }
        
        // Auto-shutdown hours apply only to the AMAZON policy type and need both the checkbox and
        // the spinner.
        if (policyType == VMAllocationPolicyType.AMAZON && getController().namePage.autoShutdownCB != null && getController().namePage.autoShutdownCB.isSelected() && getController().namePage.autoShutdownHoursSpinner != null) {
        	vmAllocationPolicy.setAutoShutdownHours((Integer) getController().namePage.autoShutdownHoursSpinner.getValue());
        }
        
        // VM Lab: Set Linked Clone according to vendor/type
        if (getVSVendor() == VSVendor.MICROSOFT || policyType == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
        	// The linked clone settings apply to the MICROSOFT vendor or the MICROSOFT_LABTEMPLATE
        	// type. The max count is parsed from the spinner value's text, or is 0 when the
        	// spinner is absent.
        	if (getDataCenterOrRegionPage().linkedCloneCB != null && getDataCenterOrRegionPage().linkedCloneCB.isSelected()) {
        			
            		// Linked Clone
            		vmAllocationPolicy.setUseLinkedClone(true);
            		
            		// Max Linked Clone Per VM
            	    JSpinner maxLinkedCloneVMsSpinner = getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner;
            	    if (maxLinkedCloneVMsSpinner != null) {
            	    	vmAllocationPolicy.setMaxLinkedCloneVMs(Integer.valueOf(maxLinkedCloneVMsSpinner.getValue().toString()));
            	    } else {
            	    	vmAllocationPolicy.setMaxLinkedCloneVMs(0);
            	    }
        	} else {
            		vmAllocationPolicy.setUseLinkedClone(false);
        	}
        }
        // Each of these mail and migration flags is written explicitly, so a missing control
        // yields false rather than leaving the field unset.
        if ((getDataCenterOrRegionPage().disableEmailOnSuccess != null) &&
    			  (getDataCenterOrRegionPage().disableEmailOnSuccess.isSelected())) {
        	vmAllocationPolicy.setDisableSuccessEmail(true);
        } else {
        	vmAllocationPolicy.setDisableSuccessEmail(false);
        }
        if ((getDataCenterOrRegionPage().disableEmailOnExpiration != null) &&
  			  (getDataCenterOrRegionPage().disableEmailOnExpiration.isSelected())) {
        	vmAllocationPolicy.setDisableExpirationEmail(true);
        } else {
        	vmAllocationPolicy.setDisableExpirationEmail(false);
        }
        // The notify address is sent unless the field is absent or still shows the localized hint.
        // Otherwise an empty string is sent.
        if ((getDataCenterOrRegionPage().toNotifyEmailTF != null) && (getDataCenterOrRegionPage().toNotifyEmailTF.getText() != "") 
        		&& !(getDataCenterOrRegionPage().toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n()))) {
        	vmAllocationPolicy.setNotifyToEmailIds(getDataCenterOrRegionPage().toNotifyEmailTF.getText());
        } else {
        	vmAllocationPolicy.setNotifyToEmailIds("");
        }
        // The recipient field's text is stored as the sender address, with an empty string when
        // the field is absent.
        if ((getDataCenterOrRegionPage().recipientEmailTF != null) && (getDataCenterOrRegionPage().recipientEmailTF.getText() != "")) {
        	vmAllocationPolicy.setSenderEmailId(getDataCenterOrRegionPage().recipientEmailTF.getText());
        } else {
        	vmAllocationPolicy.setSenderEmailId("");
        }
        if ((getDataCenterOrRegionPage().performAutoMigration != null) &&
    			  (getDataCenterOrRegionPage().performAutoMigration.isSelected())) {
        	vmAllocationPolicy.setPerformAutoMigration(true);
        } else {
        	vmAllocationPolicy.setPerformAutoMigration(false);
        }
        
        // Renewals are allowed only when the checkbox exists and is selected.
        if(getDataCenterOrRegionPage().vmRenewalsCB != null && getDataCenterOrRegionPage().vmRenewalsCB.isSelected()){
        	vmAllocationPolicy.setAllowRenewals(true);
        }else{
        	vmAllocationPolicy.setAllowRenewals(false);
        }
        // The entity is attached before the data center is resolved. Both refer to the same names.
        vmAllocationPolicy.setEntity(vmAllocationPolicyEntity);
        // The data center path is chosen by policy type here, whereas it was chosen by vendor
        // earlier. The listed cloud types get a region-based data center instead.
        if (((getDataCenterOrRegionPage() != null) &&
                      (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK)) ) {
        	// Resolved from the names found at the start. The same entity is later used to look up
        	// the backup subclient.
        	DataCenterEntity dataCenter = getDataCenterEntity(dataCenterName, vCenterName, clientName);
            vmAllocationPolicy.setDataCenter(dataCenter);
            
            // ISO mount paths
    		if (getController().storagePage != null) {
            	// ISO paths are sent only when both the model and the path vector exist and the
            	// vector holds at least one path.
            	if ((getController().storagePage.isoMountPathModel != null && getController().storagePage.isoMountPaths != null)) {
            		if (getController().storagePage.isoMountPaths.size() > 0) {
            			vmAllocationPolicy.setIsoPath(getController().storagePage.isoMountPaths);
            		}
            	}
            }
    		
    		// Configure backup for VMs
    		if (getDataCenterOrRegionPage() != null) {
    			// Backup is enabled only when the checkbox is selected, both names are selected
    			// and getSubClientEntity finds a match.
    			if (getDataCenterOrRegionPage().enableVMBackupCb != null) {
    				if (getDataCenterOrRegionPage().enableVMBackupCb.isSelected()) {          	
    					String backupSetName = (String) getDataCenterOrRegionPage().backupSetCombobox.getSelectedItem();
    					String subClientName = (String) getDataCenterOrRegionPage().subclientCombobox.getSelectedItem();
    					if (backupSetName != null && subClientName != null) {
    						SubClientEntity subclientEntity = getSubClientEntity(dataCenter, backupSetName, subClientName);
    						if (subclientEntity != null) {
    							vmAllocationPolicy.setEnableBackup(true);
    							vmAllocationPolicy.setSubClientEntity(subclientEntity);
    						}
    					}
    				}
    			}
    		}
    		
    		// Server Free Space Threshold Percentage for VMs
        	if (getDataCenterOrRegionPage() != null) {
        		// When the checkbox exists but is unchecked, null is written explicitly for the
        		// free-space percentages.
        		if (getDataCenterOrRegionPage().serverThresholdCB != null) {
        			ServerFreePercentage percentages = null;
        			if (getDataCenterOrRegionPage().serverThresholdCB.isSelected()) {
        				percentages = new ServerFreePercentage();
        				percentages.setIsEnabled(getDataCenterOrRegionPage().serverThresholdCB.isSelected());
        				percentages.setMemoryPercentage((Integer) getDataCenterOrRegionPage().memoryThresholdSpinner.getValue());
        				percentages.setDatastorePercentage((Integer) getDataCenterOrRegionPage().datasoreThresholdSpinner.getValue());
        			}
        			vmAllocationPolicy.setServerFreePercentage(percentages);
        		}
        	}
            
        } else {        
        	// For cloud types, the region id becomes the data center id, with instance id 0 and
        	// the region's names copied in.
        	RegionEntity region1 = getRegionEntity(vCenterName, dataCenterName);
        	DataCenterEntity dataCenter = new DataCenterEntity();
        	dataCenter.setDataCenterId(region1.getRegionId());        
        	dataCenter.setInstanceId(0);
        	dataCenter.setVCenterName(vCenterName);
        	dataCenter.setDataCenterName(dataCenterName);
        	dataCenter.set_type_(EntityType.DATA_CENTER_ENTITY);
        	vmAllocationPolicy.setDataCenter(dataCenter);
        }
        // An empty list (from select-all, or no page) is still converted and sent.
        if (esxServers != null) {
            vmAllocationPolicy.setEsxServers(getEsxServerEntities(esxServers));
        }
        if (dataStoreList != null) {
            vmAllocationPolicy.setDataStores(getDataStoreEntities(dataStoreList));
        }
        if (templatesList != null) {
            vmAllocationPolicy.setTemplates(getTemplateEntities(templatesList));
        }
        
        if (getController().isRegularLabPolicy()) {
        	// For regular lab policies, per-template VM settings come from the lab VM count page
        	// for the chosen templates, or for null when no template list was read.
        	vmAllocationPolicy.setVmTemplateConfig(((VMLabWizardController) getController()).labVmCountPage.getTemplateConfigs(templatesList));
        }
       
        vmAllocationPolicy.setMaxVMQuota(maxVMs);
        vmAllocationPolicy.setNamingPattern(namingPattern);
        // When the name is a key of clientGroupsMap, its id is added. Otherwise the group is sent
        // by name only.
        if (getDataCenterOrRegionPage().clientGroupsCheckBox != null && getDataCenterOrRegionPage().clientGroupsCheckBox.isSelected()) {
        	 ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
             clientGroupEntity.setClientGroupName(clientGroupName);
             if(getDataCenterOrRegionPage().clientGroupsMap != null && getDataCenterOrRegionPage().clientGroupsMap.containsKey(clientGroupName)){
            	 clientGroupEntity.setClientGroupId(getDataCenterOrRegionPage().clientGroupsMap.get(clientGroupName));
            	
             }
             vmAllocationPolicy.setAssociatedClientGroup(clientGroupEntity);
        }
        List<UserGroupEntity> userGroupEntityList = new ArrayList<UserGroupEntity>();
        List<ExternalGroupEntity> externalGroupEntityList = new ArrayList<ExternalGroupEntity>();
        List<UserEntity> userEntityList = new ArrayList<UserEntity>();
        // second id tells the member kind: 2 = user group, 4 = external group, otherwise user
        for(IdIdNameItem idIdNameItem: (ArrayList<IdIdNameItem>)list)
        {
        	// For example, an item with second id 2 and first id 7 becomes a user group entity
        	// with id 7 and the item's name.
        	if(idIdNameItem.getSecondId() == 2)
        	{
        		UserGroupEntity userGroupEntity = new UserGroupEntity();
        		userGroupEntity.setUserGroupId(idIdNameItem.getFirstId());
        		userGroupEntity.setUserGroupName(idIdNameItem.getName());
        		userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
        		userGroupEntityList.add(userGroupEntity);
        	}
        	else if(idIdNameItem.getSecondId() == 4)
        	{
        		ExternalGroupEntity externalGroupEntity = new ExternalGroupEntity();
        		externalGroupEntity.setGroupId(idIdNameItem.getFirstId());
        		externalGroupEntity.setExternalGroupName(idIdNameItem.getName());
        		externalGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
        		externalGroupEntityList.add(externalGroupEntity);
        	}
        	else
        	{
        		UserEntity userEntity = new UserEntity();
        		userEntity.setUserId(idIdNameItem.getFirstId());
	    		// Users carry the item name both as GUID and as user name.
	    		userEntity.setUserGUID(idIdNameItem.getName());
	    		userEntity.setUserName(idIdNameItem.getName());
	    		userEntity.set_type_(EntityType.USER_ENTITY);
	    		userEntityList.add(userEntity);
        	}
	    }
       	// All three lists are set on every call, so a selection with no members writes empty
       	// lists.
       	vmAllocationPolicy.getSecurityAssociations().setUserGroups(userGroupEntityList);
       	vmAllocationPolicy.getSecurityAssociations().setExternalUserGroups(externalGroupEntityList);
       	vmAllocationPolicy.getSecurityAssociations().setUsers(userEntityList);
       	try{
       	// The XML form is printed to standard output. A failure is printed as a stack trace, and
       	// the policy is still returned.
       	String encode = XMLEncoder.encode(vmAllocationPolicy);
       	System.out.println(encode);
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
        return vmAllocationPolicy;
   }

    /**
     * Updates the first price entry whose resource is the same reference (==) as res, or appends a
     * new entry if none matches; the policy's list is changed in place. Example: with CPU priced
     * 5, setting CPU to 7 changes that entry to 7, while setting an unlisted resource to 3 adds an
     * entry.
     */
    private static void setPriceForResource(VMAllocationPolicy policy, VMResource res, long priceToSet) {
        boolean defined = false;
        List priceList = policy.getPriceList();
        for (Object obj : priceList) {
            VMResourcePrice price = (VMResourcePrice) obj;
            if (price.getResource() == res) {
                price.setPrice(priceToSet);
                defined = true;
                break;
            }
        }

        if (!defined) {
            VMResourcePrice price = new VMResourcePrice();
            price.setResource(res);
            price.setPrice(priceToSet);
            priceList.add(price);
        }
    }

    /**
     * Returns 1 when the policy is null, its price list is empty or no entry matches by reference;
     * otherwise returns the matching entry's long price cast to int.
     */
    private static int getPriceForResource(VMAllocationPolicy policy, VMResource resource) {
        if (policy == null) {
            return 1;
        }

        List priceList = policy.getPriceList();
        if (priceList.isEmpty()) {
            return 1;
        }

        for (Object obj : priceList) {
            VMResourcePrice price = (VMResourcePrice) obj;
            if (price.getResource() == resource) {
                return (int) price.getPrice();
            }
        }

        return 1;
    }

    /**
     * Nothing is sent when getPolicy returns null for the controller's current mode.
     */
    public void finish() {
        mtc();
        VMAllocationPolicy policy = getPolicy(getWizardController().getMode());
        if (policy != null) {
            VMAllocationPolicyReq req = new VMAllocationPolicyReq();

            // on creation, send a fresh copy of the entity carrying the selected data center
            if (!((VMProvisioningWizardController) getWizardController()).policyIsBeingModified) {
                req.setAction(VMPolicyAction.CREATE);
                VMAllocationPolicyEntity entity = policy.getEntity();
                // Only name, policy type, region, _type_ and vCenter name are copied to the new
                // entity, so any other field of the old entity is not sent on create.
                VMAllocationPolicyEntity newEntity = new VMAllocationPolicyEntity();
                newEntity.setVmAllocPolicyName(entity.getVmAllocPolicyName());
                newEntity.setPolicyType(entity.getPolicyType());
                newEntity.setRegion(entity.getRegion());
                newEntity.set_type_(entity.get_type_());
                newEntity.setVCenterName(entity.getVCenterName());
                policy.setEntity(newEntity);
                // Needs policy.getDataCenter() to be non-null, because its name and id are copied
                // onto the new entity.
                policy.getEntity().setDataCenterName(policy.getDataCenter().getDataCenterName());
                policy.getEntity().setDataCenterId(policy.getDataCenter().getDataCenterId());
            } else {
                // In modify mode the policy is sent with its existing entity unchanged.
                req.setAction(VMPolicyAction.EDIT);
            }
            req.setPolicy(policy);
            // Errors are handled inside the call with the base frame as parent; a null response
            // skips the refresh.
            Object response = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
            if (response != null) {
                // The tree is refreshed only for a VMAllocationPolicyResp, not for any other
                // response type.
                if (response instanceof VMAllocationPolicyResp) {
                    getWizardController().correspondingTreeNode.refreshProvisioningPolicies();
                }
            }
        }
    }

    /**
     * Finish is allowed only while modifying a policy, while finishButtonOff is false, and when
     * checkValid passes, so in create mode this always returns false.
     */
    @Override
    public boolean isFinishAllowed() {
        mtc();
        return ((VMProvisioningWizardController) getWizardController()).policyIsBeingModified
                && !((VMProvisioningWizardController) getWizardController()).finishButtonOff && checkValid();
    }

    //Overriding default behaviour for modification, viz if name is modified, page valid but finish is not allowed
    public boolean finishOverrideModify() {
        // Applies the same rule as isFinishAllowed.
        mtc();
        return isFinishAllowed();
    }

    /**
     * Sets flag for certain above wizard pages to reload. This must be called
     * in order that they wizard page does not reload until necessary; it will
     * be called ONLY if the user's choices in the current page invalidate
     * what the user typed in the next wizard page already.
     */
    void setNextReload() {
        // Pages are only marked here; each page checks its reloadNecessary flag when it is shown.
        mtc();
        // Flags whether there is the need to reload all other previous pages, includes DataCenter Page
        boolean needsReload = false;
        if (!(getController() instanceof VMOracleCloudWizardController)) { //Oracle Cloud does not follow this reload rule
            // DataCenter Page(vmDataCentersPage) needs to be reloaded
            if (getTitle().equals(DialogStringBank.DATACENTER.getI18n())
                    || getTitle().equals(DialogStringBank.HYPERVDATACENTER.getI18n())
                    || getTitle().equals(FeatureStringBank.DOCKER_HOST.getI18n())) {
                if (getWizardController().ESXHostsSelectionPage != null) {
                    getWizardController().ESXHostsSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().templatesSelectionPage != null) {
                    getWizardController().templatesSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().dataStoresSelectionPage != null) {
                    getWizardController().dataStoresSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().storagePage != null) {
                    getWizardController().storagePage.reloadNecessary = true;
                }
                if (getWizardController() instanceof VMRestoreAsLabWizardController) {
                    if (((VMRestoreAsLabWizardController) getWizardController()).networkSettingsPage != null) {
                        ((VMRestoreAsLabWizardController) getWizardController()).networkSettingsPage.reloadNecessary = true;
                    }
                }
                if (getWizardController() instanceof VMLabWizardController) {
                    if (((VMLabWizardController) getWizardController()).networkSettingsPage != null) {
                        ((VMLabWizardController) getWizardController()).networkSettingsPage.reloadNecessary = true;
                    }
                }
                // The restore options page is flagged only when the restore page is enabled; for
                // restore-as-lab, the policy must also be a VMware backup lab template.
                VMProvisioningWizardController controller = getController();
                if (controller instanceof VMRestoreAsLabWizardController && getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && controller.isRestorePageEnabled) {
                    ((VMRestoreAsLabWizardController) controller).restoreOptionsPage.reloadNecessary = true;
                } else if (controller instanceof VMProvisioningLiveWizardController && controller.isRestorePageEnabled) {
                    ((VMProvisioningLiveWizardController) controller).restoreOptionsPage.reloadNecessary = true;
                }
                // Finish is disabled and finishButtonOff is set, which keeps isFinishAllowed
                // false.
                wizard.setEnableButton(4, false);
                ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
                // Stops the modify-mode block below from turning Finish back on after a data
                // center change.
                needsReload = true;
            }
        }

        // This disables Finish without setting finishButtonOff or needsReload, so in modify mode
        // the block below can enable Finish again.
        if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
            wizard.setEnableButton(4, false);
            if (getWizardController().storagePage != null) {
                getWizardController().storagePage.reloadNecessary = true;
            }
        }

        // Each cast assumes the controller subclass that matches the policy type: Amazon, Azure,
        // or Azure Resource Manager and Azure Stack.
        if (getTitle().equals(DialogStringBank.REGIONS.getI18n())) {
            if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.reloadNecessary = true;
                ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.reloadNecessary = true;
                ((VMAmazonProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;

            }
            if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                ((VMAzureProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;
                ((VMAzureProvisioningWizardController) getController()).cloudServiceAndStorageAccountPage.reloadNecessary = true;
            }
            if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
                    || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
                ((VMAzureRMProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;
                ((VMAzureRMProvisioningWizardController) getController()).resourceGroupAndStorageAccountPage.reloadNecessary = true;
            }
            // A region change, like a data center change, blocks Finish until the dependent pages
            // are reloaded.
            wizard.setEnableButton(4, false);
            ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
            needsReload = true;
        }
        VMProvisioningWizardController controller = getController();
        // On the Oracle Cloud virtualization client page, only the network security page is
        // flagged.
        if (controller instanceof VMOracleCloudWizardController && getTitle().equals(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n())) {
            ((VMOracleCloudWizardController) controller).networkSecuriryPage.reloadNecessary = true;
        }
        if (doubleListPanel == null) { // All empty pages except dataclientwizardpage
            return;
        }

        // Flags whether there is the need to enable Next button, includes Dataclient page
        boolean enableNext = !(doubleListPanel.getSelectedList().isEmpty());
        // Example: with an empty selection and the select-all box checked, enableNext becomes
        // true.
        if (selectAllCheckBox != null) {
            enableNext = enableNext || selectAllCheckBox.isSelected();
        }
        if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()) && getController() instanceof VMProvisioningLiveWizardController) {
            // Next stays enabled while the datastore checkbox is unchecked, whatever is selected;
            // once it is checked, a selection (or select-all) is required. Example: unchecked with
            // an empty list gives true, checked with an empty list gives false.
            enableNext = !enableDataStorePanelCB.isSelected() || enableDataStorePanelCB.isSelected() && enableNext;
        }
        // Index 2 is the Next button, enabled from the selection state computed above.
        wizard.setEnableButton(2, enableNext);

        // Flags whether there is the need to enable Finish button, includes Edit Policy Name page
        if (!needsReload && ((VMProvisioningWizardController) getWizardController()).policyIsBeingModified) {
            // Finish follows the same selection rule as Next, but only in modify mode and only
            // when no reload was flagged earlier in this call.
            boolean enableFinish = !(doubleListPanel.getSelectedList().isEmpty());
            if (selectAllCheckBox != null) {
                enableFinish = enableFinish || selectAllCheckBox.isSelected();
            }
            wizard.setEnableButton(4, enableFinish);
        }

        // Esxserver/Hypervhosts page needs to be reloaded
        if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()) || getTitle().equals(DialogStringBank.HYPERVNODES.getI18n())) {
            // A change of hosts or nodes means the datastores page must be rebuilt.
            if (getWizardController().dataStoresSelectionPage != null) {
                getWizardController().dataStoresSelectionPage.reloadNecessary = true;
            }
            // for backup and lab creation
            if (getWizardController().resourcesPage != null && getController().resourcesPage.networkNamesDoubleListPanel != null) {
                // The resources page is flagged only when it has a network names double list.
                getWizardController().resourcesPage.reloadNecessary = true;
            }
            // This comes after the modify-mode block, so a host or node change disables Finish
            // even if that block just enabled it.
            wizard.setEnableButton(4, false);
            ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
            if (controller instanceof VMRestoreAsLabWizardController && getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && controller.isRestorePageEnabled) {
                ((VMRestoreAsLabWizardController) controller).restoreOptionsPage.reloadNecessary = true;
            } else if (controller instanceof VMProvisioningLiveWizardController && controller.isRestorePageEnabled) {
                ((VMProvisioningLiveWizardController) controller).restoreOptionsPage.reloadNecessary = true;
            }
            // The storage page depends on the host selection as well, so it is flagged too.
            if (controller.storagePage != null) {
                controller.storagePage.reloadNecessary = true;
            }
        }
    }

	@Override
	public void actionPerformed(ActionEvent ae) {
		mtc();
		// The empty request is handed to createApplyKeyPairPanel before the modal dialog opens.
		// Execution only continues here after the dialog closes, so getValue then holds the user's
		// choice.
		if ("browse".equals(ae.getActionCommand())) {
			SaveKeyPairReq saveKeyPairreq = new SaveKeyPairReq();
			JPanel panel = createApplyKeyPairPanel(saveKeyPairreq);
			JOptionPane pane1 = new JOptionPane(panel,
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			keyPairFileContents = null;
			JDialog securityDialog1 = pane1.createDialog(BaseFrame.instance(),
					FeatureStringBank.KeyPairBrowse.getI18n());
			securityDialog1.setVisible(true);
			Object k = pane1.getValue();
			// The instanceof test rejects a non-Integer result such as a closed window; only OK
			// proceeds.
			if (k instanceof Integer && k.equals(JOptionPane.OK_OPTION)) {
				if (keyPairComboBox.getItemCount() > 0) {
					// The key pair is picked from keyPairListResp by the combo's selected index.
					saveKeyPairreq.setKeyPair((KeyPairEntity) keyPairListResp.getKeyPair().get(
							keyPairComboBox.getSelectedIndex()));
					// For AMAZON the region comes from the controller's regionsPage response and
					// combo, not from this page's fields.
					if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
						RegionEntity regionEntity = ((RegionInfo) ((VMAmazonProvisioningWizardController) getController()).regionsPage.regionListResp
								.getRegionList()
								.get(((VMAmazonProvisioningWizardController) getController()).regionsPage.regionComboBox
										.getSelectedIndex())).getRegion();
						saveKeyPairreq.setRegion(regionEntity);
					} else if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
						// For ORACLE_CLOUD the selected data center's id and name are copied into
						// a RegionEntity, because the request carries a region.
						DataCenterEntity dataCenterentity = (DataCenterEntity) getOracleControllerType().dataCenterPage.dataCenterResp
								.getDataCenterList()
								.get(getOracleControllerType().dataCenterPage.dataCenterComboBox
										.getSelectedIndex());
						RegionEntity region = new RegionEntity();
						region.setRegionId(dataCenterentity.getDataCenterId());
						region.setRegionName(dataCenterentity
								.getDataCenterName());
						saveKeyPairreq.setRegion(region);
					}
					saveKeyPairreq.setPath(keyPairFileTextField.getText());
					Object ob = XMLServerObject
							.getInstance(context)
							.sendRequestAndHandleError(saveKeyPairreq,
									BaseFrame.instance(), null);
					// Only a GenericResp result is examined; any other result leaves the page
					// unchanged.
					if (ob != null
							&& ob instanceof telnerex.msgs.EVGui.GenericResp) {
						telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp) ob;
						// A nonzero code shows the server message inside the formatted error. Zero
						// marks the local key-pair entity as having its RSA key, hides the warning
						// and enables button 2.
						if (resp.getErrorCode() != 0) {
							Utilities.showErrorMessage(MessageFormat.format(
									FeatureStringBank.SSH_Key_Selection_Error
											.getI18n(), resp.getErrorMessage()));
						}

						else {
							getKeyPairEntity((String) keyPairComboBox
									.getSelectedItem()).setRSAKeyExists(true);
							lblKeyPairMissing.setVisible(false);
							wizard.setEnableButton(2, true);
						}
					}
				}
			}
		}

		// Re-evaluates the selected key pair after a combo change. The early return skips the
		// doubleListPanel forwarding and every later command.
		if ("keypair".equals(ae.getActionCommand())) {
			boolean val = RSAKeyExists();
			wizard.setEnableButton(2, val);
			lblKeyPairMissing.setVisible(!val);
			return;
		}

		else if (doubleListPanel != null) {
			doubleListPanel.actionPerformed(ae);
			setNextReload();
		}

		// On OK, saves the templates chosen in the Hyper-V panel for the client built from the
		// data-center page's selection.
		if ("setTemplates".equals(ae.getActionCommand())) {
			JOptionPane pane = new JOptionPane(
					getHyperVTemplatesPanel(),
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			JDialog securityDialog = pane
					.createDialog(BaseFrame.instance(),
							DialogStringBank.setTemplates.getI18n());
			securityDialog.setVisible(true);
			Object value = pane.getValue();
			if (value instanceof Integer && value.equals(JOptionPane.OK_OPTION)) {
				SetTemplateListReq templateList = new SetTemplateListReq();

				ClientEntity client = new ClientEntity();

				if (getDataCenterOrRegionPage() != null) {
					String vCenter = null;
					String dataCenterName = (String) getDataCenterOrRegionPage().dataCenterComboBox
							.getSelectedItem();
					// A vCenter is resolved only when that page has a clients combo; otherwise the
					// lookup gets null.
					if (((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox != null) {
						vCenter = dialog
								.getvCenter((String) ((VMProvisioningWizardPage) getDataCenterOrRegionPage()).clientsComboBox
										.getSelectedItem());
					}

					DataCenterEntity dCentre = getDataCenterEntity(
							dataCenterName, vCenter);
					// The data center's id and name are reused as the client's id and name in the
					// request.
					client.setClientId(dCentre.getDataCenterId());
					client.setClientName(dCentre.getDataCenterName());
					templateList.setClientEntity(client);
				}

				ArrayList<VirtualMachineListElement> list = hyperVTemplateListPanel
						.getSelectedList();

				List<VirtualMachine> l = new ArrayList<VirtualMachine>();

				// Unwraps the list elements back to plain VirtualMachine objects for the request.
				for (VirtualMachineListElement vme : list) {
					l.add(new VirtualMachine(vme));
				}
				templateList.setVmList(l);
				// A non-null reply replaces the template panel's content, making the just-saved
				// VMs its available list.
				if (XMLServerObject
						.getInstance(context)
						.sendRequestAndHandleError(templateList,
								BaseFrame.instance(), null) != null) {
					templateListPanel.clear();
					// let's populate a new list of templates
					templateListPanel
							.setAvailableList(new Vector<VirtualMachineListElement>(
									list));

				}
			}
		}

		// Snapshots the advanced settings from the data-center page before showing advancedPanel,
		// so a cancel can put them back. Widgets that do not exist keep the defaults false, null
		// and 1.
		if ("advanced".equals(ae.getActionCommand())) {
			String group = null;
			String toNotifyEmail = null;
			String recipientEmail = null;
			String object = null;
			String object1 = null;
			String backupSet = null;
			String subclient = null;
			Integer maxLinkedCloneVMs = 1;
			boolean linkedClone = false;
			int migrationWaitTime = 0;
			boolean clientGroupsCheckBox = false;
			boolean retainForCheckBox = false;
			boolean disableEmailOnSuccess = false;
			boolean disableEmailOnExpiration = false;
			boolean performAutoMigration = false;
			boolean enableVMBackupCb = false;

			group = (String) getDataCenterOrRegionPage().clientGroupsComboBox
					.getSelectedItem();
			toNotifyEmail = getDataCenterOrRegionPage().toNotifyEmailTF
					.getText();
			recipientEmail = getDataCenterOrRegionPage().recipientEmailTF
					.getText();

			if (getDataCenterOrRegionPage().clientGroupsCheckBox != null) {
				clientGroupsCheckBox = getDataCenterOrRegionPage().clientGroupsCheckBox
						.isSelected();
			}
			if (getDataCenterOrRegionPage().retainForCheckBox != null) {
				retainForCheckBox = getDataCenterOrRegionPage().retainForCheckBox
						.isSelected();
			}
			if (getDataCenterOrRegionPage().disableEmailOnSuccess != null) {
				disableEmailOnSuccess = getDataCenterOrRegionPage().disableEmailOnSuccess
						.isSelected();
			}
			if (getDataCenterOrRegionPage().disableEmailOnExpiration != null) {
				disableEmailOnExpiration = getDataCenterOrRegionPage().disableEmailOnExpiration
						.isSelected();
			}
			if (getDataCenterOrRegionPage().performAutoMigration != null) {
				performAutoMigration = getDataCenterOrRegionPage().performAutoMigration
						.isSelected();
			}
			
			// Linked-clone values are read only for the MICROSOFT vendor or the
			// MICROSOFT_LABTEMPLATE policy type.
			if (getVSVendor() == VSVendor.MICROSOFT
					|| 	getPolicyType(getController()) == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
				if (getDataCenterOrRegionPage().linkedCloneCB != null) {
					linkedClone = getDataCenterOrRegionPage().linkedCloneCB
							.isSelected();
				}
				if (getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner != null) {
					// The spinner value is converted through its text, so a value of 3 becomes "3"
					// and then 3.
					maxLinkedCloneVMs =  Integer.valueOf(getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner
							.getValue().toString());
				}
			}

			// Backup settings apply only to policies that are neither cloud, lab nor
			// VMW_LIVEMOUNT; the same test guards their restore below.
			if (!isCloudPolicy(getPolicyType(getController()))
					&& !isLabPolicy(getPolicyType(getController()))
					&& getPolicyType(getController()) != VMAllocationPolicyType.VMW_LIVEMOUNT) {
				if (getDataCenterOrRegionPage().enableVMBackupCb != null) {
					enableVMBackupCb = getDataCenterOrRegionPage().enableVMBackupCb
							.isSelected();
				}
				if (getDataCenterOrRegionPage().backupSetCombobox != null) {
					object = (String) getDataCenterOrRegionPage().backupSetCombobox
							.getSelectedItem();
				}
				if (getDataCenterOrRegionPage().subclientCombobox != null) {
					object1 = (String) getDataCenterOrRegionPage().subclientCombobox
							.getSelectedItem();
				}
			}
			JOptionPane pane = new JOptionPane(advancedPanel,
					JOptionPane.PLAIN_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);
			JDialog securityDialog = pane.createDialog(BaseFrame.instance(),
					FeatureStringBank.advancedFeatures.getI18n());
			securityDialog.setVisible(true);
			Object value = pane.getValue();
			// on cancel, restore the values held before the dialog was shown
			if (value instanceof Integer && value.equals(JOptionPane.CANCEL_OPTION)) {
				if (group != null) {
					getDataCenterOrRegionPage().clientGroupsComboBox
							.setSelectedItem(group);
				}
				
				if (group != null) {
					getDataCenterOrRegionPage().clientGroupsComboBox
							.setSelectedItem(group);
				}
				if (getVSVendor() == VSVendor.MICROSOFT) {
					getDataCenterOrRegionPage().linkedCloneCB
							.setSelected(linkedClone);
					getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner.setValue(maxLinkedCloneVMs);
				}
				
				if (getDataCenterOrRegionPage().clientGroupsCheckBox != null) {
					getDataCenterOrRegionPage().clientGroupsCheckBox.setSelected(clientGroupsCheckBox);
				}
				if (getDataCenterOrRegionPage().retainForCheckBox != null) {
					getDataCenterOrRegionPage().retainForCheckBox
							.setSelected(retainForCheckBox);
				}
				if (getDataCenterOrRegionPage().disableEmailOnSuccess != null) {
					getDataCenterOrRegionPage().disableEmailOnSuccess
							.setSelected(disableEmailOnSuccess);
				}
				if (getDataCenterOrRegionPage().disableEmailOnExpiration != null) {
					getDataCenterOrRegionPage().disableEmailOnExpiration
							.setSelected(disableEmailOnExpiration);
				}
				// The hint text goes back in gray so it still reads as a placeholder; any real
				// address is shown in black.
				if (toNotifyEmail!=null && toNotifyEmail.equals(DialogStringBank.Email_Notification_Hint.getI18n())) {
					toNotifyEmailTF.setText(DialogStringBank.Email_Notification_Hint.getI18n());
					toNotifyEmailTF.setForeground(Color.GRAY);
				}
				else {
					toNotifyEmailTF.setText(toNotifyEmail);
					toNotifyEmailTF.setForeground(Color.BLACK);
				}
				
				// A null or empty snapshot both end up as an empty recipient field.
				if (recipientEmail!=null && !recipientEmail.equals("")) {
					recipientEmailTF.setText(recipientEmail);
				}
				else {
					recipientEmailTF.setText("");
				}
				if (getDataCenterOrRegionPage().performAutoMigration != null) {
					getDataCenterOrRegionPage().performAutoMigration
							.setSelected(performAutoMigration);
				}
				if (!isCloudPolicy(getPolicyType(getController()))
						&& !isLabPolicy(getPolicyType(getController()))
						&& getPolicyType(getController()) != VMAllocationPolicyType.VMW_LIVEMOUNT) {
					getDataCenterOrRegionPage().enableVMBackupCb
							.setSelected(enableVMBackupCb);
					if (object != null) {
						getDataCenterOrRegionPage().backupSetCombobox
								.setSelectedItem(object);
					}
					
					if (object1 != null) {
						getDataCenterOrRegionPage().subclientCombobox
								.setSelectedItem(object1);
					}
				}
			}
		}

		// Reloads the storage-account choices when the cloud-service selection fires.
		if ("AzureCloudService".equals(ae.getActionCommand())) {
			reloadStorageAccount();
		}

		if ("addDockerVolume".equals(ae.getActionCommand())) {
			addDockerVolumeAction();
		} else if ("deleteDockerVolume".equals(ae.getActionCommand())) {
			deleteDockerVolumeAction();
		}
	}

	/**
	 * Attribute changes do not alter the name text, so nothing is validated here.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}

	/**
	 * Validates the policy name on every edit. An empty name and a name already in policyNames are
	 * both rejected. The lookup trims, so " Gold " counts as taken when "Gold" exists, while the
	 * empty check does not trim, so "   " passes it.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		mtc();
		if (policyName != null) {
			boolean showMessage = false;
			policyName.getText();

			if (policyNames == null) {
				policyNames = ((VMProvisioningWizardController) wizard
						.getWizardController()).correspondingTreeNode
						.getPolicyNames();
			}
			boolean emptyName = policyName.getText().isEmpty();
			boolean nameIsTaken = policyNames
					.contains(policyName.getText().trim());

			if (((VMProvisioningWizardController) wizard.getWizardController()).policyIsBeingModified) {
				// This is an existing policy, so the new policy name may well
				// be the same as the old one, but this is OK.
				nameIsTaken = false;
			}

			if (emptyName) {
				showMessage = true;
				lblNameError.setText(DialogStringBank.PolicyNameEmpty.getI18n());
				lblNameError.setForeground(Color.RED);
			} else if (nameIsTaken) {
				showMessage = true;
				lblNameError.setText(DialogStringBank.PolicyNameTaken.getI18n());
				lblNameError.setForeground(Color.RED);
			}
			// The error is hidden by painting its text in the background color, so the label keeps
			// its space in the layout.
			if (!showMessage) {
				lblNameError.setForeground(lblNameError.getBackground());
			}

			// Button 2, and button 4 when p is set, stay enabled only for a non-empty, untaken
			// name.
			wizard.setEnableButton(2, (!emptyName) && (!nameIsTaken));
			if(p!=null){
				wizard.setEnableButton(4, (!emptyName) && (!nameIsTaken));
			}
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		mtc();
		// Deletions go through the same validation as insertions.
		insertUpdate(e);
	}

	// Invoked when the content of the list of a CNFilterListSelectionPanel
	// changes
	@Override
	public void contentsChanged(ListDataEvent e) {
		mtc();
		setNextReload();
		// Only content changes notify state listeners; added and removed intervals only flag a
		// reload.
		this.fireStateChanged();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		mtc();
		setNextReload();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		mtc();
		setNextReload();
	}

	@Override
	public void postDnDSelectionUpdate(Object source, Object[] objects) {
		mtc();
		setNextReload();
	}

	@Override
	protected void clearAction() {
		mtc();
		if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n())
				|| getTitle().equals(DialogStringBank.HYPERVNODES.getI18n())
				|| getTitle().equals(DialogStringBank.TEMPLATES.getI18n())
				|| getTitle().equals(FeatureStringBank.Size.getI18n())) {
			doubleListPanel.clear();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ie) {
		mtc();
		// When a double list exists, every item event disables it while the item is selected, and
		// the branches below are skipped.
		if (doubleListPanel != null) {
			doubleListPanel.setEnabled(ie.getStateChange() == ItemEvent.DESELECTED);
			setNextReload();
		} else if (ie.getSource() == retainForCheckBox) {
			retainForSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if(ie.getSource() == hoursRetainForLabel) {
			hoursRetainForSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
			if(ie.getStateChange() == ItemEvent.SELECTED && retainForCheckBox != null)
				retainForCheckBox.setSelected(false);
		} else if (ie.getSource() == clientGroupsCheckBox) {
			clientGroupsComboBox.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if (ie.getSource() == mediaAgentsCB) {
			mediaAgentsCombobox.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} else if(ie.getSource() == isolateNetworkCB){
			// Checking isolation appends a "--default--" entry, selects it and locks the combo.
			// Unchecking removes the last entry, which is assumed to be that appended one, and
			// restores the remembered group or otherwise the first item.
			if(isolateNetworkCB.isSelected()) {
				securityGroupComboBox.addItem("--default--");
				securityGroupComboBox.setSelectedIndex(securityGroupComboBox.getItemCount() - 1);
				securityGroupComboBox.setEnabled(false);
				if(vpcSelectionInterface !=null) {
					vpcSelectionInterface.setNetworkTxtEnabledStatus(false);
				}
				setEnableNextAndFinishButton();
			}else {
				securityGroupComboBox.setEnabled(true);
				securityGroupComboBox.removeItemAt(securityGroupComboBox.getItemCount() - 1);
				if(selectedSecurityGroupItem != null) {
					securityGroupComboBox.setSelectedItem(selectedSecurityGroupItem);
				}else {
					if(securityGroupComboBox.getItemCount()>0) {
						securityGroupComboBox.setSelectedIndex(0);
					}
				}				
				setEnableNextAndFinishButton();
			}
		} else if ( ie.getSource() == migrationWaitInHoursCB) {
			migrationWaitInHoursSpinner.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
		} 
		// Checked independently of the chain above, so it also runs when a double list is present.
		if(ie.getSource() == enableDataStorePanelCB) {
			enableDataStoreSelection();
			migrationOptionsButton.setEnabled(enableDataStorePanelCB.isSelected());
		}

	}

	
	/**
	 * Buttons 2 and 4 are both set from the same checkValid result.
	 */
	private void setEnableNextAndFinishButton() {
		wizard.setEnableButton(2, checkValid());
		wizard.setEnableButton(4, checkValid());
	}

    
    
    @Override
    public void stateChanged(ChangeEvent e) {
        // mtc() runs before the source check, so it runs for every change event, not just spinner
        // events.
        mtc();

        if (e.getSource() instanceof JSpinner) {
            JSpinner src = (JSpinner) e.getSource();

            // Example: moving diskSpaceMinSpinner to 50 makes 50 the minimum of
            // diskSpaceMaxSpinner, so the max can no longer be stepped below the min. Changing a
            // SpinnerNumberModel bound does not change its current value.
            if (src == diskSpaceMinSpinner) {
                ((SpinnerNumberModel) diskSpaceMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == diskSpaceMaxSpinner) {
                ((SpinnerNumberModel) diskSpaceMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == cpuRangeMinSpinner) {
                ((SpinnerNumberModel) cpuRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == cpuRangeMaxSpinner) {
                ((SpinnerNumberModel) cpuRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == memoryRangeMinSpinner) {
                ((SpinnerNumberModel) memoryRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == memoryRangeMaxSpinner) {
                 ((SpinnerNumberModel) memoryRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == nicRangeMinSpinner) {
                ((SpinnerNumberModel) nicRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == nicRangeMaxSpinner) {
                ((SpinnerNumberModel) nicRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            }
         }
    }

    
    /**
     * Has a side effect: it sets the shared HelpManager's current ID to the lifecycle management
     * topic and then returns that topic's URL.
     */
    public static String getVMLifecycleManagementURL() {
        HelpManager helpManager = HelpManager.getInstance();
        helpManager.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-VMLifecycleManagement_Advanced");
        return helpManager.getHelpBroker().getHelpUrl();
    }

    @Override
    public String getHelpLink() {
        // Under the live mount controller, the help ID ends with the page title with spaces turned
        // into underscores, e.g. "Network Settings" gives "Network_Settings". Other controllers
        // use the inherited link.
        if ((wizard.getWizardController() != null) && wizard.getWizardController() instanceof VMProvisioningLiveWizardController) {
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-vmprovisioning-livemount-policy_" + getTitle().replace(" ", "_");
        } else {
            return super.getHelpLink();
        }
    }

    /**
     * Builds a fresh entity carrying only the controller's policy type; both list requests send it
     * to scope the reply.
     */
    protected VMAllocationPolicyEntity getVMAllocationPolicyEntity() {
        VMAllocationPolicyEntity allocationPolicy = new VMAllocationPolicyEntity();
        allocationPolicy.setPolicyType(getPolicyType(getController()));
        return allocationPolicy;
    }

 
    /**
     * Falls back to an empty string when the data center/region page has not created its region
     * combo.
     */
    private String fetchRegionName() {
        if (getDataCenterOrRegionPage().regionComboBox != null) {
            return (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        }

        return "";
    }

    /**
     * For AMAZON, AZURE_V2 and AZURE_STACK, matches the region name exactly and returns that
     * region's instance. For VMW and MICROSOFT, matches the instance client name ignoring case.
     * The first match wins. Any other vendor, or no match, returns null.
     */
    private InstanceEntity fetchInstanceEntity(String name) {

        InstanceEntity cEntity = null;

        if (getVSVendor() == VSVendor.AMAZON || getVSVendor() == VSVendor.AZURE_V2 || getVSVendor() == VSVendor.AZURE_STACK) {

            // Queries the server only when nothing usable is cached; after that, lookups read the
            // cached list.
            if (regionListResp == null || regionListResp.getRegionList().size() == 0) {
                fetchRegionList();
            }

            for (RegionInfo info : regionListResp.getRegionList()) {
                if (info.getRegion().getRegionName().equals(name)) {
                    cEntity = info.getInstance();
                    break;
                }
            } 
        } else if (getVSVendor() == VSVendor.VMW || getVSVendor() == VSVendor.MICROSOFT) {

            if (dataCenterResp == null || dataCenterResp.getDataCenterList().size() == 0) {
                fetchDataCenterList();
            }

            for (DataCenterEntity info : dataCenterResp.getDataCenterList()) {
                // Data centers without an instance entity are skipped, so they can never match.
                if(info.getInstanceEntity() != null) {
                    if (info.getInstanceEntity().getClientName().equalsIgnoreCase(name)) {
                        cEntity = info.getInstanceEntity();
                        break;
                    }
                }
            }
        }
        return cEntity;
    }

    /**
     * Repeats the empty-cache check, so calling it while a non-empty list is cached sends no
     * request. A reply of any other type leaves regionListResp as it was.
     */
    private void fetchRegionList() {
        if (regionListResp == null || regionListResp.getRegionList().size() == 0) {
            GetRegionListReq regReq = new GetRegionListReq();
            regReq.setPolicyType(getVMAllocationPolicyEntity());

            Object regResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(regReq,  BaseFrame.instance(), null);
            if ((regResponse != null && regResponse instanceof  GetRegionListResp)) {
                regionListResp = (GetRegionListResp) regResponse;
            }
        }
    }

    /**
     * Same pattern as fetchRegionList: request only on an empty cache, and keep the previous value
     * unless the reply is a GetDataCenterListResp.
     */
    private void fetchDataCenterList() {
        if (dataCenterResp == null || dataCenterResp.getDataCenterList().size() == 0) {
            GetDataCenterListReq dcReq = new GetDataCenterListReq();
            dcReq.setPolicyType(getVMAllocationPolicyEntity());

            Object dcResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(dcReq,  BaseFrame.instance(), null);
            if ((dcResponse != null && dcResponse instanceof  GetDataCenterListResp)) {
                dataCenterResp = (GetDataCenterListResp) dcResponse;
            }
        }
    }

    @SuppressWarnings("serial")
    public JPanel prepareNetworkSelectionPanel() {
        JPanel vpcSelectionPanel = new JPanel();
        vpcSelectionPanel.setLayout(new GridBagLayout());

        JLabel vpcSelectionLabel = new JLabel(FeatureStringBank.Virtual_Private_Cloud.getI18n());

        // Resolves the instance behind the region currently selected on the data center/region
        // page.
        InstanceEntity cInfo  = fetchInstanceEntity(fetchRegionName());
        String availabilityZone = null;
        // availabilityZone stays null when the Amazon controller has not created its availability
        // zones page.
        if (((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage != null) {
            availabilityZone  = (String)((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
        }

        // Browse entity built from the resolved instance's client id and instance id; the
        // NetworkInventoryBox and the cache handler both use it.
        CvEntity e = new CvEntity(context, cInfo.getClientId(), 106, cInfo.getInstanceId(), 0, 0);
        // A new task each time, so any earlier browseTask and its destination settings are
        // discarded.
        browseTask = new CVTask(context);
        browseTask.setJob(new SubTaskInfo());
        // The destination client and ESX server name are set only when the task has restore
        // options with a destination.
        if(browseTask.getRestoreOptions() != null && browseTask.getRestoreOptions().getDestination() != null) {
            ClientEntity dcEntity = new ClientEntity();
            dcEntity.setClientId(cInfo.getClientId());
            dcEntity.setClientName(cInfo.getClientName());
            browseTask.getRestoreOptions().getDestination().setDestClient(dcEntity);
            // The server name is the availability zone without its last character
            int idx = availabilityZone.length();
            // Example: zone "us-east-1a" gives "us-east-1"; a one-character zone is kept whole.
            String esxServerName = availabilityZone;
            if(idx > 1) {
                esxServerName = availabilityZone.substring(0, idx-1);
            }
            if(browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption() != null) {
                browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(esxServerName);
            }
        }

        // vmInfoCacheHandler is assigned inside the argument list, so the field and the box share
        // one handler built on the same task and entity.
        vpcSelectionInterface = new NetworkInventoryBox(context, e, browseTask, null, availabilityZone, 
                                                        getVSVendor(), vmInfoCacheHandler= new VMInfoCacheHandler(browseTask, e, context), true, "lab_vpc");
        // All three document events route through updateDetails, so every edit of the network text
        // recomputes the selected VPC card and then the Next/Finish state, in that order.
        vpcSelectionInterface.getNetworkTxtField().getDocument().addDocumentListener(new DocumentListener() {
            
            @Override
            public void changedUpdate(DocumentEvent e) {
                updateDetails();           
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateDetails();            
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                updateDetails();
            }

            public void updateDetails() {
                setSelectedVPCNetworkCard();
                setEnableNextAndFinishButton();
            }
        });
        
        LayoutUtils.addRow(vpcSelectionPanel, new JComponent[] { vpcSelectionLabel, vpcSelectionInterface }, 10, true);
        return vpcSelectionPanel;
    }

    public JPanel prepareGatewayTemplateSelectionPanel() {
        JPanel gatewayTemplatePanel = new JPanel();
        gatewayTemplatePanel.setLayout(new GridBagLayout());

        JLabel gatewayTemplate = new JLabel(FeatureStringBank.Gateway_Template.getI18n());
        
        // Fixed 180-pixel width at the label's own height, so the row keeps its size when the
        // template name text changes length.
        Dimension d = new Dimension(180, gatewayTemplate.getPreferredSize().height);
        
        selectedGatewayTemplateVMName = new JLabel();
        selectedGatewayTemplateVMName.setMinimumSize(d);
        selectedGatewayTemplateVMName.setPreferredSize(d);
        // The red placeholder is shown until a template is chosen through
        // GatewayBrowseButtonListener.
        selectedGatewayTemplateVMName.setText(FeatureStringBank.No_Gateway_Template_Selected.getI18n());
        selectedGatewayTemplateVMName.setForeground(Color.RED);
        
        gatewayTemplateBrowseButton = new JButton(StringBank.BROWSE.getI18n());
        gatewayTemplateBrowseButton.addActionListener(new GatewayBrowseButtonListener());
        
        JLabel gatewayNetworkLbl = new JLabel(FeatureStringBank.Gateway_Network.getI18n());
        // Recreated, empty, on every call, replacing any combo built earlier.
        primaryGatewayNetwork  = new JComboBox<String>();
        gatewayNetworkLbl.setLabelFor(primaryGatewayNetwork);
        // The prototype value fixes the combo's preferred width without measuring its items.
        primaryGatewayNetwork.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        
        LayoutUtils.addRow(gatewayTemplatePanel, new JComponent[] { gatewayTemplate, selectedGatewayTemplateVMName, gatewayTemplateBrowseButton }, 10, true);
        LayoutUtils.addRow(gatewayTemplatePanel, new JComponent[] { gatewayNetworkLbl, primaryGatewayNetwork }, 10, true);
     
        return gatewayTemplatePanel;
    }

    /**
     * Returns the field itself, so callers see later changes to the selected template.
     */
    public VirtualMachineEntity getGatewayTemplateEntity() {
        return gatewayTemplateEntity;
    }

    /**
     * Does nothing until the checkbox, select-all box and list panel all exist. Otherwise, with
     * new storage checked, the list panel is enabled only while select-all is unchecked, and with
     * new storage unchecked, both stay disabled.
     */
    private void enableDataStoreSelection() {

        if (enableDataStorePanelCB == null ||
            selectAllCheckBox == null ||
            doubleListPanel == null) {
            return;
        }

        boolean enableNewStorage = enableDataStorePanelCB.isSelected();

        // Disabling both first means only the branches below can turn them back on.
        selectAllCheckBox.setEnabled(false);
        doubleListPanel.setEnabled(false);

        if (enableNewStorage) {
            selectAllCheckBox.setEnabled(enableNewStorage);
            if (!selectAllCheckBox.isSelected()) {
                doubleListPanel.setEnabled(enableNewStorage);
            }
        } else {
            selectAllCheckBox.setEnabled(enableNewStorage);
        }
    }
}
