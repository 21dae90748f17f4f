package telnerex.ida.idas.vmw;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Acts as its own ActionListener for the OK and Cancel buttons, passing any other source to
 * PropertyDialog. It is also the TreeSelectionListener that drives the OK button in single-select
 * mode, and it is CommCellAware by returning the IContext given at construction.
 */
public class VMWBrowseInventoryDialog extends PropertyDialog implements ActionListener, TreeSelectionListener,
		CommCellAware {
	/**
	 * Owner used to centre the dialog in initDialog. In single-select mode okButtonActionPerformed
	 * also tests its class to decide whether a Hyper-V selection returns its parent host as well.
	 */
	private Component parentPanel = null;
	private JTree explorer = null;
	private final JButton okButton = new JButton(StringBank.OK.getI18n());
	private final JButton closeButton = new JButton(StringBank.CANCEL.getI18n());
	/**
	 * Shown inside the scroll pane until a tree is built. Loading text and error text are written
	 * here by loadVMData and GetBrowseDataTask; when a load fails initTree is skipped, so this
	 * viewport and its message stay visible where the tree would be.
	 */
	private final CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
	/**
	 * Added to the layout only for Amazon. Ticking it reruns GetBrowseDataTask, so loadVMNode
	 * rebuilds VM names with the instance GUID appended, and okButtonActionPerformed strips that
	 * suffix again from the chosen VMs before returning them.
	 */
	protected JCheckBox chkBoxShowVmInstanceId = new JCheckBox(IdasStringBank.VSA_Amazon_Show_Vm_Instance_Id.getI18n());
	private final JScrollPane jsp = new JScrollPane();
	/**
	 * Holds the localized view labels that initDialog derives from inventoryViews. Its action
	 * listener, added in GetBrowseDataTask.done, maps the chosen label back to a mode string and
	 * reloads the tree.
	 */
	private final JComboBox viewCombo = new JComboBox();
	private IContext context;
	private String title = null;
	private VSVendor vendor = VSVendor.VMW; // Default vendor is VMware
	/**
	 * Used only in multi-select mode: it holds the scroll pane in the centre and, once opened, the
	 * search bar at the bottom, which is why the search installer and close add the bar to and
	 * remove it from this panel.
	 */
	private JPanel treePanel = new JPanel(new BorderLayout());
	private CvEntity cvEntity = null;
	/**
	 * Result list, cleared at the start of each okButtonActionPerformed and refilled there;
	 * getSelectedItems hands out this same list.
	 */
	private List<VMInventoryInfo> selectedItems = new ArrayList<VMInventoryInfo>();
	/**
	 * Localized labels shown in the view combo. Some come from the same resource key, such as
	 * HOSTS_VIEW and SCVMM_HOSTS_CLUSTERS_VIEW, VMS_VIEW and FUSION_COMPUTE_VMS_VIEW, or the
	 * Amazon, Alibaba Cloud and Google Cloud region and instance labels, so a string comparison
	 * against a label is told apart only by the vendor test that comes before it.
	 */
	static final String HOSTS_VIEW = IdasStringBank.Inventory_type_Hosts_Clusters.getI18n();
	static final String VMS_VIEW = IdasStringBank.Inventory_type_VMs_Templates.getI18n();
	static final String DATASTORES_VIEW = IdasStringBank.Inventory_type_Datastores.getI18n();
	static final String TAGS_VIEW = IdasStringBank.Inventory_type_Tags_Categories.getI18n();
	static final String HYP_VMS_VIEW = IdasStringBank.Inventory_type_HyperV_VMs.getI18n();
	static final String HYP_HOSTS_VIEW = IdasStringBank.Inventory_type_HyperV_Hosts_VMs.getI18n();
	static final String HYP_STORAGE_VIEW = IdasStringBank.Inventory_type_HyperV_Storage.getI18n();
	static final String XEN_SERVER_VIEW = IdasStringBank.Server_View.getI18n();
	static final String XEN_FOLDER_VIEW = IdasStringBank.Folder_View.getI18n();
	static final String AMAZON_REGION_VIEW = IdasStringBank.Inventory_type_Amazon_Regions_Zones.getI18n();
	static final String AMAZON_INSTANCES_VIEW = IdasStringBank.Inventory_type_Amazon_Instances.getI18n();
	static final String SCVMM_VMS_VIEW = IdasStringBank.Inventory_type_Azure_VMs.getI18n();
	static final String SCVMM_HOSTS_CLUSTERS_VIEW = IdasStringBank.Inventory_type_Hosts_Clusters.getI18n();
	static final String AMAZON_TAGS_VIEW = IdasStringBank.Inventory_type_Amazon_Tags.getI18n();
	static final String AMAZON_INSTANCETYPE_VIEW = IdasStringBank.Inventory_type_Amazon_InstanceType.getI18n();
	static final String OPENSTACK_PROJECTS_VIEW = IdasStringBank.Inventory_type_OpenStack_Projects.getI18n();
	static final String OPENSTACK_ADMIN_VIEW = IdasStringBank.Inventory_type_OpenStack_Admin.getI18n();
	static final String AZURE_VMS_VIEW = IdasStringBank.Inventory_type_Azure_VMs.getI18n();
	static final String AZURE_CLOUD_SERVICES_VIEW = IdasStringBank.Inventory_type_Azure_Cloud_Services.getI18n();
	static final String AZURE_RESOURCE_GROUPS_VIEW = IdasStringBank.Inventory_type_Azure_Resource_Groups.getI18n();
	static final String AZURE_REGIONS_VIEW = IdasStringBank.Inventory_type_Azure_Regions.getI18n();
	static final String AZURE_STORAGE_ACCOUNTS_VIEW = IdasStringBank.Inventory_type_Azure_Storage_Accounts.getI18n();
	static final String AZURE_TAGS_VIEW = IdasStringBank.Inventory_type_Azure_Tags.getI18n();
	/**
	 * Mode strings are what callers put in inventoryViews and what the mode field holds; the
	 * active one is sent as the browse path to VMWIDAContext.getBrowseInventory and forms the
	 * first segment of every VMBrowseTreeNode.getBrowsePath. Values repeat across vendors: the VMs
	 * mode of Azure, Red Hat, Nutanix, VMware, Hyper-V, SCVMM, vCloud, FusionCompute and Oracle
	 * Cloud is the same text, \VMs.
	 */
	static final String AZURE_VMS_MODE = "\\VMs";
	static final String AZURE_CLOUD_SERVICES_MODE = "\\Cloud Services";
	static final String AZURE_RESOURCE_GROUPS_MODE = "\\Resource Groups";
	static final String AZURE_REGIONS_MODE = "\\Regions";
	static final String AZURE_STORAGE_ACCOUNTS_MODE = "\\Storage Accounts";
	static final String AZURE_TAGS_MODE = "\\Tags";
	static final String REDHAT_SYSTEM_VIEW = IdasStringBank.System_View.getI18n();
	static final String REDHAT_CLUSTER_VIEW = IdasStringBank.Cluster_View.getI18n();
	static final String REDHAT_HOSTS_VIEW = IdasStringBank.Hosts_View.getI18n();
	static final String REDHAT_STORAGE_VIEW = IdasStringBank.Storage_View.getI18n();
	static final String REDHAT_VMS_VIEW = IdasStringBank.VMs_View.getI18n();
	static final String REDHAT_TAGS_VIEW = IdasStringBank.Inventory_type_Rhev_Tags.getI18n();
	static final String REDHAT_SYSTEM_MODE = "\\System";
	static final String REDHAT_CLUSTER_MODE = "\\Clusters";
	static final String REDHAT_HOSTS_MODE = "\\Hosts";
	static final String REDHAT_STORAGE_MODE = "\\Storage";
	static final String REDHAT_VMS_MODE = "\\VMs";
	static final String REDHAT_TAGS_MODE = "\\Tags";
	static final String ORACLEVM_SERVER_MODE = "\\Servers and VMs";
	static final String ORACLEVM_REPOSITORY_MODE = "\\Repositories";
	static final String ORACLEVM_SERVER_VIEW = IdasStringBank.Server_VM_View.getI18n();
	static final String ORACLEVM_REPOSITORY_VIEW = IdasStringBank.Repositories_View.getI18n();
	static final String FUSION_COMPUTE_VMS_VIEW = IdasStringBank.Inventory_type_VMs_Templates.getI18n();
	static final String FUSION_COMPUTE_COMPUTE_POOL_VIEW = IdasStringBank.Inventory_type_Compute_pool.getI18n();
	static final String FUSION_COMPUTE_STORAGE_POOL_VIEW = IdasStringBank.Inventory_type_Storage_pool.getI18n();
	static final String NUTANIX_PROTECTIONDOMAINS_VIEW = IdasStringBank.Nutanix_ProtectionDomains_View.getI18n();
	static final String NUTANIX_VMS_VIEW = IdasStringBank.Nutanix_VMs_View.getI18n();
	static final String NUTANIX_STORAGE_VIEW = IdasStringBank.Nutanix_Container.getI18n();
	static final String NUTANIX_PROTECTIONDOMAINS_MODE = "\\Protection Domains";
	static final String NUTANIX_VMS_MODE = "\\VMs";
	static final String NUTANIX_STORAGE_MODE = "\\Storage";
	static final String OPENSTACK_PROJECTS_MODE = "\\Projects";
	static final String OPENSTACK_ADMIN_MODE = "\\Admin";
	static final String VMW_HOSTS_MODE = "\\Hosts";
	static final String VMW_VMS_MODE = "\\VMs";
	static final String VMW_DATASTORES_MODE = "\\Datastores";
	static final String VMW_TAGS_MODE = "\\Tags";
	static final String HYP_VMS_MODE = "\\VMs";
	static final String HYP_HOSTS_MODE = "\\Hosts";
	static final String HYP_STORAGE_MODE = "\\Storage";
	/**
	 * These two have no leading backslash, while initDialog accepts Xen entries in inventoryViews
	 * only when they read \Server View or \Folder View.
	 */
	static final String XEN_SERVERVIEW_MODE = "Server View";
	static final String XEN_FOLDERVIEW_MODE = "Folder View";
	static final String AMAZON_REGION_MODE = "\\Region View";
	static final String AMAZON_INSTANCES_MODE = "\\Instance View";
	static final String SCVMM_VMS_MODE = "\\VMs";
	static final String SCVMM_HOSTS_CLUSTERS_MODE = "\\Clusters and Hosts";
	static final String AMAZON_TAGS_MODE = "\\Tags View";
	static final String AMAZON_INSTANCETYPE_MODE = "\\InstanceType View";
	static final String ALIBABA_CLOUD_REGION_VIEW = IdasStringBank.Inventory_type_Amazon_Regions_Zones.getI18n();
	static final String ALIBABA_CLOUD_INSTANCES_VIEW = IdasStringBank.Inventory_type_Amazon_Instances.getI18n();
	static final String ALIBABA_CLOUD_REGION_MODE = "\\Region View";
	static final String ALIBABA_CLOUD_INSTANCES_MODE = "\\Instance View";
	static final String FUSION_COMPUTE_VMS_MODE = "\\VMs";
	static final String FUSION_COMPUTE_COMPUTE_POOL_MODE = "\\Hosts";
	static final String FUSION_COMPUTE_STORAGE_POOL_MODE = "\\Datastores";
	/**
	 * Docker has no separate labels: these mode strings are added to the combo as they are, and
	 * ComboBoxRenderer hides their first character when drawing them.
	 */
	static final String DOCKER_SYSTEM = "\\System";
	static final String DOCKER_CONTAINERS = "\\Containers";
	static final String DOCKER_IMAGES = "\\Images";
	static final String ORACLE_CLOUD_VMS_VIEW = IdasStringBank.Inventory_type_OpenStack_Instances.getI18n();
	static final String ORACLE_CLOUD_VMS_MODE = "\\VMs";
	static final String GOOGLE_CLOUD_REGION_VIEW = IdasStringBank.Inventory_type_Amazon_Regions_Zones.getI18n();
	static final String GOOGLE_CLOUD_INSTANCES_VIEW = IdasStringBank.Inventory_type_Amazon_Instances.getI18n();
	static final String GOOGLE_CLOUD_PROJECT_VIEW = IdasStringBank.Inventory_type_Google_Cloud_ProjectType.getI18n();
	static final String GOOGLE_CLOUD_REGION_MODE = "\\Region View";
	static final String GOOGLE_CLOUD_INSTANCES_MODE = "\\Instance View";
	static final String GOOGLE_CLOUD_PROJECT_MODE = "\\Project View";

	static final String VCLOUD_ORGS_MODE = "\\Organizations";
	static final String VCLOUD_VMS_MODE = "\\VMs";
	static final String VCLOUD_ORGS_VIEW = IdasStringBank.VCLOUD_ORGS_VIEW.getI18n();
	static final String VCLOUD_VMS_VIEW = IdasStringBank.VCLOUD_VMS_VIEW.getI18n();

	static final String ORACLOUD_DATABASE_MODE = "\\Database";
	static final String ORACLOUD_DATABASE_VIEW = IdasStringBank.Inventory_type_OCI_Database.getI18n();
	
	/**
	 * Name and user object of the placeholder child that loadVMNode puts under each container
	 * still to be loaded, so JTree draws an expand handle for it. A node whose only child
	 * (DUMMY_COUNT) at index DUMMY_INDEX carries this name counts as unloaded in isNodeSelectable,
	 * expandAndLoadChildren and the selection filter in initTree.
	 */
	static final String DUMMY_TREE_NODE = "Dummy";
	static final int DUMMY_COUNT = 1;
	static final int DUMMY_INDEX = 0;
	/**
	 * Active view mode. GetBrowseDataTask, getStartupView and the combo listener reassign it, and
	 * request paths are built from it, both by getBrowsePath at the root and by getInventoryPath
	 * for the first entry.
	 */
	private String mode = VMW_HOSTS_MODE;
	/**
	 * Display name of the tree root. The root node's user object is this same String, which is how
	 * the renderer, valueChanged and okButtonActionPerformed recognise the root; it is also the
	 * name put into the load error messages.
	 */
	private String inventoryRoot = null;
	private boolean multiSelect = true; // multiSelect defaulted to true
	/**
	 * When true, initDialog requires a non-empty inventoryViews and places the view combo at the
	 * top; getStartupView changes the combo selection only when this is set.
	 */
	boolean showViewTypes = false;
	private List<String> inventoryViews = null;
	private VSObjType startupType = null;
	/**
	 * Like VM entries, entries of this type get no placeholder child in loadVMNode and are not
	 * fetched by expandAndLoadChildren; when null, VM is the only such type.
	 */
	private VSObjType leafType = null; // Node type where no further expansion is allowed
	/**
	 * Types the user may return. In multi-select mode null or empty accepts every ticked node at
	 * OK and skips the deselection filter in initTree; in single-select mode valueChanged leaves
	 * the OK button alone unless the list has entries.
	 */
	private List<VSObjType> selectableLeafTypes = null;
	/**
	 * Read only by valueChanged: when set, a VM reported as powered off keeps the OK button
	 * disabled even though VM is a selectable type.
	 */
	private boolean selectOnlyPoweredOnVMs = false;
	private BrowsePath browsePath;
	private UserPassword vCenterAutheticationPassword;
	private String vCenterBrowseName;
	private Integer proxyClientId;
	private InstanceEntity vsaInstanceEntity = null;
	/**
	 * Entries whose type is in this set are not attached to the tree by loadVMNode; null excludes
	 * nothing.
	 */
	private Set<VSObjType> excludetypes = null;
	private Dimension dialogSize; 
	/**
	 * When set, loadVMNode also leaves out resource pool and vApp entries.
	 */
	private boolean snapBrowse = false;

	/**
	 * One worker thread, so tag prefetches queue and run one at a time away from the event thread;
	 * loadVMData blocks on the future it returns when the top level of the VMware tags view is
	 * loaded.
	 */
	private ExecutorService tagsRequestThread = Executors.newSingleThreadExecutor();
	/**
	 * Pending or finished tags prefetch; loadVMData replaces it with a new submission every time
	 * it loads the tags top level.
	 */
	private Future<BrowseInventory> tagsInventoryFutureObject = null;
	/**
	 * Moment the tags prefetch was last started or consumed; loadVMData compares it with the
	 * current time to decide whether the pending future is recent enough, under 180 seconds, to
	 * use.
	 */
	private Instant tagsRequestSubmissionTime = null;
	private SearchableBar searchBar;

	/**
	 * Shorthand for the credentialed constructor below with no VSA instance entity.
	 */
	public VMWBrowseInventoryDialog(final CvEntity cvEntity, final IContext context, final String title,
			final Component parent, VSVendor vendor, final String inventoryRoot, final boolean multiSelect,
			final boolean showViewTypes, final List<String> inventoryViews, VSObjType startupType, VSObjType leafType,
			List<VSObjType> selectableLeafTypes, boolean selectOnlyPoweredOnVMs, String vCenterBrowseName,
			UserPassword vCenterAutheticationPassword, Integer proxyClientId) {
		this(cvEntity, context, title, parent, vendor, inventoryRoot, multiSelect, showViewTypes, inventoryViews,
			startupType, leafType, selectableLeafTypes, selectOnlyPoweredOnVMs, vCenterBrowseName,
			vCenterAutheticationPassword, proxyClientId, null);
	}

	/**
	 * Builds through the basic constructor, then records the selection rules, the powered-on
	 * filter and the vCenter name, credentials, proxy client and instance entity that every
	 * getBrowseInventory call passes along.
	 */
	public VMWBrowseInventoryDialog(final CvEntity cvEntity, final IContext context, final String title,
			final Component parent, VSVendor vendor, final String inventoryRoot, final boolean multiSelect,
			final boolean showViewTypes, final List<String> inventoryViews, VSObjType startupType, VSObjType leafType,
			List<VSObjType> selectableLeafTypes, boolean selectOnlyPoweredOnVMs, String vCenterBrowseName,
			UserPassword vCenterAutheticationPassword, Integer proxyClientId, InstanceEntity vsaInstanceEntity) {
		this(cvEntity, context, title, parent, vendor, inventoryRoot, multiSelect, showViewTypes, inventoryViews,
			startupType, leafType);
		
		// Construction through this constructor starts with OK disabled; in single-select mode
		// valueChanged enables it once a node of a selectable type is chosen. The other
		// constructor chains leave the button enabled.
		if (okButton != null) {
			okButton.setEnabled(false);
		}

		this.selectableLeafTypes = selectableLeafTypes;
		this.selectOnlyPoweredOnVMs = selectOnlyPoweredOnVMs;
		this.vCenterAutheticationPassword = vCenterAutheticationPassword;
		this.vCenterBrowseName = vCenterBrowseName;
		this.proxyClientId = proxyClientId;
		this.vsaInstanceEntity = vsaInstanceEntity;
	}
	
	/**
	 * Variant that filters out excludetypes and restricts the returned types; it sets no
	 * credentials, proxy or instance entity, so those fields stay null in every fetch.
	 */
	public VMWBrowseInventoryDialog(final CvEntity cvEntity, final IContext context, final String title,
			final Component parent, VSVendor vendor, final String inventoryRoot, final boolean multiSelect,
			final boolean showViewTypes, final List<String> inventoryViews, VSObjType startupType, VSObjType leafType,
			Set<VSObjType> excludetypes, List<VSObjType> selectableLeafTypes) {
		this(cvEntity, context, title, parent, vendor, inventoryRoot, multiSelect, showViewTypes, inventoryViews,
				startupType, leafType);
		this.excludetypes  = excludetypes;
		this.selectableLeafTypes = selectableLeafTypes;
	}

	/**
	 * Adds the snapshot browse flag, which makes loadVMNode also drop resource pools and vApps.
	 */
	public VMWBrowseInventoryDialog(final CvEntity cvEntity, final IContext context, final String title,
			final Component parent, VSVendor vendor, final String inventoryRoot, final boolean multiSelect,
			final boolean showViewTypes, final List<String> inventoryViews, VSObjType startupType, VSObjType leafType,
			Set<VSObjType> excludetypes, List<VSObjType> selectableLeafTypes, boolean isSnapBrowse) {
		this(cvEntity, context, title, parent, vendor, inventoryRoot, multiSelect, showViewTypes, inventoryViews,
				startupType, leafType, excludetypes,selectableLeafTypes);
		this.snapBrowse = isSnapBrowse;
	}

	/**
	 * Base constructor that every other one ends in. It only stores its arguments; nothing is
	 * built or fetched until showDialog or getContentPanel calls initDialog.
	 */
	public VMWBrowseInventoryDialog(final CvEntity cvEntity, final IContext context, final String title,
			final Component parent, VSVendor vendor, final String inventoryRoot, final boolean multiSelect,
			final boolean showViewTypes, final List<String> inventoryViews, VSObjType startupType, VSObjType leafType) {
		super(context);
		this.cvEntity = cvEntity;
		this.context = context;
		this.title = title;
		this.parentPanel = parent;
		this.vendor = vendor;
		this.inventoryRoot = inventoryRoot;
		this.multiSelect = multiSelect;
		this.showViewTypes = showViewTypes;
		this.inventoryViews = inventoryViews;
		this.startupType = startupType;
		this.leafType = leafType;
	}

	/**
	 * Affects only nodes built after the call, since loadVMNode consults the set as entries
	 * arrive.
	 */
	public void setExcludeTypes(Set<VSObjType> excludetypes) {
		this.excludetypes = excludetypes;
	}

	/**
	 * Builds the UI, starts the background fetch, then shows the modal dialog; setVisible blocks
	 * until the dialog is closed, so a valid OK has filled the result list by the time this
	 * returns true. False means initDialog rejected the view list and nothing was shown or
	 * fetched.
	 */
	public boolean showDialog() {	
		if (initDialog(title)) {
			new GetBrowseDataTask().execute();
			setVisible(true);
			return true;
		}
		return false;
	}
	
	/**
	 * Stores the size that initDialog applies after pack in place of the 500 by 600 default; it
	 * must be called instead of the plain showDialog for the size to take effect.
	 */
	public boolean showDialog(Dimension dialogSize) {
		this.dialogSize = dialogSize;
		return showDialog();
	}

	/**
	 * Same start as showDialog but without showing the window, so the caller can embed the
	 * returned content pane; null when initDialog fails.
	 */
	public Container getContentPanel() {
		if (initDialog(title)) {
			new GetBrowseDataTask().execute();
			return super.getContentPane();
		}
		return null;
	}

	/**
	 * Moves mode, and the combo selection when it is shown, to the view that fits startupType.
	 * startupType must not be null, since a switch on a null enum throws; GetBrowseDataTask checks
	 * this before calling. The vendor tests run in this order, so an entity matched by the debug
	 * client id in isNutanixInstance takes the Nutanix branch whatever its vendor.
	 */
	private void getStartupView() {
		if (isNutanixInstance()) {
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(NUTANIX_VMS_VIEW);
				mode = NUTANIX_VMS_MODE;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(NUTANIX_PROTECTIONDOMAINS_VIEW);
				mode = NUTANIX_PROTECTIONDOMAINS_MODE;
				break;
			}
		} else if (vendor == VSVendor.XEN_SERVER) {
			// Every Xen start type, VMs and disks included, ends on the server view.
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(XEN_SERVER_VIEW);
				mode = XEN_SERVERVIEW_MODE;
				break;
			case ClusterSharedVolumes: // Fall Through
			case ClusterDisk: // Fall Through
			case LocalDisk:
				if (showViewTypes) viewCombo.setSelectedItem(XEN_SERVER_VIEW);
				mode = XEN_SERVERVIEW_MODE;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(XEN_SERVER_VIEW);
				mode = XEN_SERVERVIEW_MODE;
				break;
			}
		} else if (vendor == VSVendor.AMAZON) {
			switch (startupType) {
			case DATACENTER:
				if (showViewTypes) viewCombo.setSelectedItem(AMAZON_REGION_VIEW);
				mode = AMAZON_REGION_MODE;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(AMAZON_INSTANCES_VIEW);
				mode = AMAZON_INSTANCES_MODE;
				break;
			}
		}  else if (isAlibabaCloudInstance()) {
			switch (startupType) {
				case DATACENTER:
					if (showViewTypes) viewCombo.setSelectedItem(ALIBABA_CLOUD_REGION_VIEW);
					mode = ALIBABA_CLOUD_REGION_MODE;
					break;
				default:
					if (showViewTypes) viewCombo.setSelectedItem(ALIBABA_CLOUD_INSTANCES_VIEW);
					mode = ALIBABA_CLOUD_INSTANCES_MODE;
					break;
			}
		} else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
			// For SERVER, classic Azure starts on cloud services while the V2 and Stack vendors
			// start on resource groups; regions, storage accounts and tags map to their own views,
			// and any other type goes to the VMs view.
			switch (startupType) {
			case SERVER:
				if(vendor == VSVendor.AZURE) {
					mode = AZURE_CLOUD_SERVICES_MODE;
					if (showViewTypes) viewCombo.setSelectedItem(AZURE_CLOUD_SERVICES_VIEW);	
				} else {
					mode = AZURE_RESOURCE_GROUPS_MODE;
					if (showViewTypes) viewCombo.setSelectedItem(AZURE_RESOURCE_GROUPS_VIEW);
				}
				break;
			case DATACENTER:
				mode = AZURE_REGIONS_MODE;
				if (showViewTypes) viewCombo.setSelectedItem(AZURE_REGIONS_VIEW);
				break;
			case DATASTORE:
				mode = AZURE_STORAGE_ACCOUNTS_MODE;
				if (showViewTypes) viewCombo.setSelectedItem(AZURE_STORAGE_ACCOUNTS_VIEW);
				break;
			case Tag:
			case TagCategory:
				mode = AZURE_TAGS_MODE;
				if (showViewTypes) viewCombo.setSelectedItem(AZURE_TAGS_VIEW);
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(AZURE_VMS_VIEW);
				mode = AZURE_VMS_MODE;
				break;
			}
		} else if (isSCVMMInstance()) {
			switch (startupType) {
			default:
				if (showViewTypes) viewCombo.setSelectedItem(SCVMM_HOSTS_CLUSTERS_VIEW);
				mode = SCVMM_HOSTS_CLUSTERS_MODE;
				break;
			}
		} else if (isRedHatInstance()) {
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(REDHAT_SYSTEM_VIEW);
				mode = REDHAT_SYSTEM_VIEW;
				break;
			case ClusterSharedVolumes: // Fall Through
			case ClusterDisk: // Fall Through
			case LocalDisk:
				if (showViewTypes) viewCombo.setSelectedItem(REDHAT_SYSTEM_VIEW);
				mode = REDHAT_SYSTEM_VIEW;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(REDHAT_SYSTEM_VIEW);
				mode = REDHAT_SYSTEM_VIEW;
				break;
			}
		} else if (isOracleVMInstance()) {
			// Starts on the server view; the two datastore cases switch to repositories and fall
			// through to the break. The combo selection is not changed in this branch.
			mode = ORACLEVM_SERVER_MODE;
			switch (startupType) {
			case DATASTORE: // Fall Through
			case DATASTORE_CLUSTER:
				mode = ORACLEVM_REPOSITORY_MODE;
			default:
				break;
			}
		} else if (isOpenStackInstance()) {
			// No case applies, so mode stays as GetBrowseDataTask left it, the projects mode, and
			// the combo is not touched.
			switch (startupType) {
			default:
			}
		} else if (vendor == VSVendor.MICROSOFT) {
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(HYP_VMS_VIEW);
				mode = HYP_VMS_MODE;
				break;
			case ClusterSharedVolumes: // Fall Through
			case ClusterDisk: // Fall Through
			case LocalDisk:
				if (showViewTypes) viewCombo.setSelectedItem(HYP_STORAGE_VIEW);
				mode = HYP_STORAGE_MODE;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(HYP_HOSTS_VIEW);
				mode = HYP_HOSTS_MODE;
				break;
			}
		} else if (isFusionComputeInstance()) {
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(FUSION_COMPUTE_VMS_VIEW);
				mode = FUSION_COMPUTE_VMS_MODE;
				break;
			case SERVER:
			case CLUSTER:
				if (showViewTypes) viewCombo.setSelectedItem(FUSION_COMPUTE_COMPUTE_POOL_VIEW);
				mode = FUSION_COMPUTE_COMPUTE_POOL_MODE;
				break;
			case DATASTORE:
				if (showViewTypes) viewCombo.setSelectedItem(FUSION_COMPUTE_STORAGE_POOL_VIEW);
				mode = FUSION_COMPUTE_STORAGE_POOL_MODE;
				break;
			default:
				if (showViewTypes) viewCombo.setSelectedItem(FUSION_COMPUTE_VMS_VIEW);
				mode = FUSION_COMPUTE_VMS_MODE;
				break;
			}
		} else if (isOracleCloudInstance()) {
			switch (startupType) {
			default:
				if (showViewTypes) viewCombo.setSelectedItem(ORACLE_CLOUD_VMS_VIEW);
				mode = ORACLE_CLOUD_VMS_MODE;
				break;
			}
		} else if (vendor == VSVendor.VCLOUD) {
			switch (startupType) {
			default:
				if (showViewTypes) viewCombo.setSelectedItem(VCLOUD_ORGS_VIEW);
				mode = VCLOUD_ORGS_MODE;
				break;
			}
		} else if(isGoogleCloudInstance()){
			switch (startupType) {
				case SERVER:
					if(showViewTypes)viewCombo.setSelectedItem(GOOGLE_CLOUD_REGION_VIEW);
					mode = GOOGLE_CLOUD_REGION_MODE;
					break;
				case Project:
					if(showViewTypes) viewCombo.setSelectedItem(GOOGLE_CLOUD_PROJECT_VIEW);
					mode = GOOGLE_CLOUD_PROJECT_MODE;
					break;
				default:
					if(showViewTypes) viewCombo.setSelectedItem(GOOGLE_CLOUD_INSTANCES_VIEW);
					mode = GOOGLE_CLOUD_INSTANCES_MODE;
					break;
			}
		} else {
			// VMware and every vendor not tested above land here. Servers and clusters fall
			// through to the hosts view, as does any type not listed.
			switch (startupType) {
			case VM:
			case VMName:
				if (showViewTypes) viewCombo.setSelectedItem(VMS_VIEW);
				mode = VMW_VMS_MODE;
				break;
			case DATASTORE:
			case DATASTORE_CLUSTER:
				if (showViewTypes) viewCombo.setSelectedItem(DATASTORES_VIEW);
				mode = VMW_DATASTORES_MODE;
				break;
			case Tag:
			case TagCategory:
				if (showViewTypes) viewCombo.setSelectedItem(TAGS_VIEW);
				mode = VMW_TAGS_MODE;
				break;
			case SERVER:
			case CLUSTER:
				/* fall through. we want HOSTS_VIEW in these cases */
			default:
				if (showViewTypes) viewCombo.setSelectedItem(HOSTS_VIEW);
				mode = VMW_HOSTS_MODE;
				break;
			}
		}
	}

	public boolean isRedHatInstance() {
		return vendor == VSVendor.REDHAT;
	}

	public boolean isOracleVMInstance() {
		return vendor == VSVendor.ORACLE_VM;
	}

	public boolean isAzureInstance() {
		return vendor == VSVendor.AZURE;
	}
	
	public boolean isAzureV2Instance() {
		return vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK;
	}

	public boolean isAmazonInstance() {
		return vendor == VSVendor.AMAZON;
	}

	public boolean isAlibabaCloudInstance() {return vendor == VSVendor.ALIBABA_CLOUD;}

	/**
	 * Also true when the entity's client id equals CX.ConsoleParams.vsaClientIdDebug, whatever
	 * vendor was passed, so such an entity follows every Nutanix branch tested before its own
	 * vendor's.
	 */
	public boolean isNutanixInstance() {
		return (vendor == VSVendor.NUTANIX) ||
				(cvEntity != null && cvEntity.getClientId() == CX.ConsoleParams.vsaClientIdDebug);
	}

	public boolean isOracleCloudInstance() {
		return vendor == VSVendor.ORACLE_CLOUD;
	}
	
	public boolean isOracleCloudInfrastructure() {
		return vendor == VSVendor.ORACLE_CLOUD_INFRASTRUCTURE;
	}
	
	public boolean isFusionComputeInstance() {
		return vendor == VSVendor.FUSIONCOMPUTE;
	}

	public boolean isSCVMMInstance() {
		return vendor == VSVendor.SCVMM;
	}

	public boolean isOpenStackInstance() {
		return vendor == VSVendor.OPENSTACK;
	}
	
	public boolean isVMWareInstance() {
		return vendor == VSVendor.VMW;
	}

	public boolean isvCloudInstance() {
		return vendor == VSVendor.VCLOUD;
	}

	public boolean isGoogleCloudInstance() {
		return vendor == VSVendor.GOOGLE_CLOUD;
	}

	/**
	 * GetBrowseDataTask reassigns mode in every vendor branch except Oracle Cloud Infrastructure
	 * without the database view, so a value set here before the dialog opens survives only in that
	 * case.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/* Loads VM data and adds it under node.
	 * Returns true on loading error, false otherwise.
	 */
	private boolean loadVMData(final VMBrowseTreeNode node, final String path) {
		boolean hasLoadError = false;
		// The text is visible only while the viewport is the scroll pane's view, as when the combo
		// listener has just swapped it back before reloading.
		viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
		BrowseInventory inv = null;
		Utilities.setBusyCursor();
		try {
			// Only the top-level VMware tags load uses the prefetch: a deeper path such as
			// \Tags\cat1 does not equal the tags mode and takes the normal request below. Within
			// 180 seconds of the last stamp the pending result is used and a new prefetch queued
			// for next time; otherwise a fresh one is queued and waited for. For example, with the
			// dialog opened at 0 s, choosing tags at 60 s uses the prefetch; choosing it again at
			// 300 s, 240 s after the new stamp, fetches afresh.
			if (path.equals(VMW_TAGS_MODE) && isVMWareInstance()){
				if (Duration.between(tagsRequestSubmissionTime, Instant.now()).getSeconds() < 180 ) {
					inv = tagsInventoryFutureObject.get();
					tagsInventoryFutureObject = tagsRequestThread.submit(new PredictiveFetchTagsInventory());
				}
				else {
					tagsInventoryFutureObject = tagsRequestThread.submit(new PredictiveFetchTagsInventory());
					inv = tagsInventoryFutureObject.get();
				}
				tagsRequestSubmissionTime = Instant.now();
			}
			else {
				// Every other request sends path together with the node's chain of ancestor
				// entries, rooted at an entry named with the current mode.
				VMInventoryInfo inventoryPath = getInventoryPath(node);
				inv = VMWIDAContext.getBrowseInventory(cvEntity, proxyClientId, path, inventoryPath, vCenterBrowseName, vCenterAutheticationPassword, vsaInstanceEntity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including one raised by the future, marks the load as failed and writes
			// the reason, or a generic message when the reason is blank, into the viewport;
			// callers then skip initTree so that message stays on screen.
			hasLoadError = true;
            if (!e.getMessage().trim().equals("")) {
            	viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error_Reason_1.getI18n(),
            			inventoryRoot, e.getMessage()));
            } else {
            	viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error.getI18n(),
            			inventoryRoot));
            }
            

		}

		// A null or empty result adds nothing and node keeps its current children; after
		// expandAndLoadChildren has removed the placeholder, this leaves the node childless.
		if (inv != null && inv.getInventoryInfo().size() > 0) {
			loadVMNode(node, inv.getInventoryInfo());
		}
		// The busy cursor is reset after the catch block, so a failed request does not leave it
		// set.
		Utilities.resetBusyCursor();

		return hasLoadError;
	}

	/**
	 * Attaches one child per entry under node, building nested entries that came back in the
	 * response straight away and giving empty containers a placeholder so they can be fetched when
	 * expanded.
	 */
	private void loadVMNode(final VMBrowseTreeNode node, final List<VMInventoryInfo> inventoryInfo) {
		VMBrowseTreeNode child = null;
		for (VMInventoryInfo info : inventoryInfo) {
			// OpenStack cluster disks are skipped together with anything nested in them.
			if (vendor == VSVendor.OPENSTACK && (info.getType() == VSObjType.ClusterDisk)) {
				continue;
			}
			// Changes the received entry's name to name, separator and GUID, which the renderer
			// then displays; okButtonActionPerformed cuts the name back at the last separator
			// before returning a chosen VM.
			if (vendor == VSVendor.AMAZON && info.getType() == VSObjType.VM &&
				chkBoxShowVmInstanceId.isSelected()) {
				String name = info.getName() + (IdasStringBank.VSA_Amazon_Inventory_Browse_Separator.getI18n() 
					+ info.getStrGUID());
				info.setName(name);
			}
			child = new VMBrowseTreeNode(info.getName(), true, info);
			// An excluded entry is not attached to node, but the child object is still filled
			// below, which does not affect the visible tree.
			if ((excludetypes != null && excludetypes.contains(info.getType()))
					|| (snapBrowse && (info.getType() == VSObjType.RES_POOL ||
							info.getType() == VSObjType.VAPP))) {
				// no need to add to "node" if we are supposed to exclude it
			} else {
				// In multi-select mode each new child goes through applyStateFromParent with node
				// before it is attached, and again before its placeholder is added below.
				if (multiSelect) {
					child.applyStateFromParent(node);
				}
				node.addUnsorted(child);
			}

			// Entries returned with children are built recursively now; empty ones become
			// expandable unless they are a VM or of leafType. For example, a datacenter returned
			// empty gets a Dummy child, while a VM, or a datastore when leafType is DATASTORE,
			// stays a plain leaf.
			if (info.getInventoryInfo().size() > 0) {
				loadVMNode(child, info.getInventoryInfo());
			} else {
				if (info.getType() != VSObjType.VM && (leafType == null || info.getType() != leafType)) {
					VMBrowseTreeNode dummyNode = new VMBrowseTreeNode(DUMMY_TREE_NODE, true, DUMMY_TREE_NODE);
					if (multiSelect) {
						child.applyStateFromParent(node);
					}
					child.add(dummyNode);
				}
			}
		}
	}

	/**
	 * Creates the tree for a new root, wires selection, search, tri-state clicks, rendering and
	 * lazy expansion, then puts it into the scroll pane; a null root leaves whatever is currently
	 * shown.
	 */
	private void initTree(final VMBrowseTreeNode root) {
		if (root != null) {
			explorer = multiSelect ? new JTree(root) : new JTree(root);
			explorer.setRootVisible(true);
			// The selection model allows one path even in multi-select mode; picking several
			// entries there works through the tri-state ticks on the nodes, not through the JTree
			// selection.
			explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			explorer.putClientProperty("JTree.lineStyle", "None");

			if(!multiSelect) {
				explorer.addTreeSelectionListener(this);
			} else {
				initializeSearchBar();
			}

			// Filter that runs only in multi-select mode with a restricted type list: it removes a
			// freshly selected path that the user may not keep.
			if (multiSelect && selectableLeafTypes != null && !selectableLeafTypes.isEmpty()) {
				explorer.addTreeSelectionListener(new TreeSelectionListener() {
					@Override
					public void valueChanged(final TreeSelectionEvent arg0) {
						// We need to simulate deselection; if the tree currently has nodes/Leaf types that are
						// not selectable, then the selected, deselect them
						Object lastSelectedPathComponent = arg0.getPath().getLastPathComponent();
						if (! (lastSelectedPathComponent instanceof VMBrowseTreeNode)) {
							return;
						}
						Object userObj = ((VMBrowseTreeNode) lastSelectedPathComponent).getUserObject();
						// Nodes that are not inventory entries are ignored, except the root, which
						// is treated as an entry of type ROOT named after inventoryRoot.
						if (!(userObj instanceof VMInventoryInfo) && lastSelectedPathComponent != root) {
							return;
						}
						VMInventoryInfo inventoryInfo = null;
						if (lastSelectedPathComponent == root) {
							inventoryInfo = new VMInventoryInfo();
							inventoryInfo.setName(inventoryRoot);
							inventoryInfo.setType(VSObjType.ROOT);
						} else {
							inventoryInfo = (VMInventoryInfo)userObj;
						}

						VMBrowseTreeNode commnetDestinationBrowseNode = (VMBrowseTreeNode) lastSelectedPathComponent;

						VMBrowseTreeNode dummyChild = null;
						// A single child named Dummy means the node has not been loaded yet, so it
						// is treated the same as a leaf.
						if (commnetDestinationBrowseNode.getChildCount() == 1) {
							dummyChild = (VMBrowseTreeNode) commnetDestinationBrowseNode.getChildAt(0);
						}

						// A leaf or unloaded node stays selected only if its own type is
						// selectable.
						if ((commnetDestinationBrowseNode.getChildCount() == 0)
								|| (dummyChild != null && dummyChild.toString().equals(DUMMY_TREE_NODE))) {
							if (!selectableLeafTypes.contains(inventoryInfo.getType())) {
								explorer.removeSelectionPath(arg0.getPath());
							}
						} else {
							if (selectableLeafTypes.contains(inventoryInfo.getType())) {
								// we can return and not remove the selection since we will get another call
								// back for its children if it has any
								return;
							}
							// A loaded container of another type stays selected only if every leaf
							// below it has a selectable type. Placeholder children are childless
							// String nodes and count as a mismatch, so a container with any
							// unexpanded branch below is deselected: a cluster whose hosts are
							// expanded down to VMs stays when VM is selectable, one with a host
							// still holding Dummy is dropped.
							if (!selectableLeafTypes.contains(inventoryInfo.getType()) && 
									!commnetDestinationBrowseNode.isAllLeavesOfSameType(selectableLeafTypes)) {
								explorer.removeSelectionPath(arg0.getPath());
							}
						}
					}
				});
			}


			// Focus moves to the search field on a later event-queue turn, once the tree is in
			// place, while the bar itself is opened straight away through its installer.
			if (multiSelect){
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						searchBar.focusSearchField();
					}
				});
				searchBar.getInstaller().openSearchBar(searchBar);
				explorer.addMouseListener(new MouseAdapter() {
					@Override
					public void mousePressed(final MouseEvent e) {
						// Only presses inside the tick icon area toggle a node; the toggle and
						// stopEditing are both deferred to the event queue.
						if (isTriStateClick(e)) {
							final VMBrowseTreeNode node = (VMBrowseTreeNode) explorer
									.getPathForLocation(e.getX(), e.getY()).getLastPathComponent();
							SwingUtilities.invokeLater(() -> toggleSelection(node));
							SwingUtilities.invokeLater(()-> stopEditing());
						}
					}
				});
				explorer.setShowsRootHandles(true);
				explorer.setEditable(false);
				// Multi-select rows are drawn with the tri-state icon in front of each label.
				explorer.setCellRenderer(new VMBrowseDestinationCellRenderer(true));
			} else {
				explorer.setCellRenderer(new VMBrowseDestinationCellRenderer(false));
			}

			// Opens the root level at once; deeper levels are fetched when the user expands them.
			expand(explorer);
			// Fetches children just before a node opens, but only while it is still a leaf or
			// holds only the placeholder, so collapsing and reopening a loaded node does not query
			// again.
			explorer.addTreeWillExpandListener(new TreeWillExpandListener() {
				@Override
				public void treeWillExpand(final TreeExpansionEvent arg0) throws ExpandVetoException {
					TreePath path = arg0.getPath();
					Object obj = path.getLastPathComponent();
					if (obj != null && obj instanceof VMBrowseTreeNode) {
						VMBrowseTreeNode node = (VMBrowseTreeNode) obj;
						if (isNodeSelectable(node)) {
							expandAndLoadChildren(node, path);
						}
					}
				}

				@Override
				public void treeWillCollapse(final TreeExpansionEvent arg0) throws ExpandVetoException {
				}
			});
			// Setting the view here replaces the loading viewport, which the combo listener puts
			// back before the next reload.
			jsp.setViewportView(explorer);
		} // End of if (root != null)
	}

	/**
	 * Builds a compact JIDE search bar over the current tree, with recursion turned off, after
	 * removing any bar left by a previous tree so that treePanel holds at most one.
	 */
	private void initializeSearchBar(){
		if (searchBar != null)
			close(searchBar);

		TreeSearchable searchable = new TreeSearchable(explorer);
		searchable.setRecursive(false);
		searchBar = new SearchableBar(searchable);
		searchBar.setCompact(true);

		// The installer decides where the bar lives: opening adds it to the bottom of treePanel
		// and lays out the dialog again, and closing goes through close.
		searchBar.setInstaller(new SearchableBar.Installer() {
			public void openSearchBar(final SearchableBar searchableBar) {
				treePanel.add(searchableBar, BorderLayout.PAGE_END);
				VMWBrowseInventoryDialog.this.invalidate();
				VMWBrowseInventoryDialog.this.revalidate();
			}

			public void closeSearchBar(final SearchableBar searchableBar) {
				VMWBrowseInventoryDialog.this.close(searchableBar);
			}
		});

		// Ctrl+F, while the tree or a component inside it has focus, reopens the bar and focuses
		// its field after the user has closed it.
		explorer.registerKeyboardAction(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				searchBar.getInstaller().openSearchBar(searchBar);
				searchBar.focusSearchField();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

	}


	/**
	 * Removes the bar from treePanel, lays the dialog out again and returns focus to the tree;
	 * used by the installer and before a new bar replaces an old one.
	 */
	private void close(SearchableBar searchableBar) {
		treePanel.remove(searchableBar);
		VMWBrowseInventoryDialog.this.invalidate();
		VMWBrowseInventoryDialog.this.revalidate();
		explorer.grabFocus();
	}

	/**
	 * Ends any cell edit and repaints; run after a tri-state toggle so the new icon is drawn.
	 */
	public void stopEditing() {
		explorer.stopEditing();
		explorer.repaint();
	}

	/**
	 * Deferred to the event queue so it runs after the state changes that scheduled it.
	 */
	private void notifyChange() {
		SwingUtilities.invokeLater(() -> {
			explorer.revalidate();
			explorer.repaint();
		});
	}

	/**
	 * Disabled nodes and presses that found no node are ignored.
	 */
	protected void toggleSelection(final CommNetBrowseBaseNode node) {
		if (node != null && node.isEnabled()) {
			node.toggleSelection();
		}
	}

	/**
	 * Shrinks the clicked row's bounds to a square as wide as the row is high, which covers the
	 * tick icon at the row's left edge. With bounds x 40, y 20, width 120 and height 18, only
	 * presses with x from 40 up to 58 and y from 20 up to 38 count. A point with no row bounds, or
	 * any exception, answers false.
	 */
	public boolean isTriStateClick(final MouseEvent e) {
		try {
			TreePath clickedPath = explorer.getClosestPathForLocation(e.getX(), e.getY());
			Rectangle rect = explorer.getPathBounds(clickedPath);

			if (rect == null) {
				return false;
			}

			rect.width = rect.height;

			return rect.contains(e.getPoint());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Expands only the root, and only when it has children, so an empty result shows the root
	 * alone.
	 */
	private void expand(final JTree tree) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		TreePath path = new TreePath(root);
		if (root.getChildCount() > 0) {
			tree.expandPath(path);
		}
	}

	/**
	 * Rebuilds the whole content pane. It returns false when showViewTypes is set and
	 * inventoryViews is null, empty, or, for vendors that check it, holds a mode they do not know;
	 * in that case the callers neither fetch data nor show the dialog.
	 */
	private boolean initDialog(final String title) {
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		this.setTitle(title);
		this.setModal(true);
		// Clearing first lets a repeated call start from an empty pane.
		this.getContentPane().removeAll();
		this.getContentPane().setLayout(new BorderLayout(0, 0)); // Removing margin space between combo-box and
		// dialog border.
		GridBagConstraints gc = new GridBagConstraints();
		// Display/Setup of combo box
		if (showViewTypes) {
			if (inventoryViews == null || inventoryViews.size() <= 0) {
				return false;
			}
			// SCVMM, Nutanix, Oracle Cloud, Amazon, OpenStack, vCloud and Google Cloud skip
			// unknown entries, while the other vendors reject the whole list at the first unknown
			// one. Labels keep the caller's order, and the first one added becomes the combo's
			// initial selection.
			if (isSCVMMInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(SCVMM_VMS_MODE)) {
						viewCombo.addItem(SCVMM_VMS_VIEW);
					} else if (view.equals(SCVMM_HOSTS_CLUSTERS_MODE)) {
						viewCombo.addItem(SCVMM_HOSTS_CLUSTERS_VIEW);
					}
				}
			} else if (isNutanixInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(NUTANIX_PROTECTIONDOMAINS_MODE)) {
						viewCombo.addItem(NUTANIX_PROTECTIONDOMAINS_VIEW);
					} else if (view.equals(NUTANIX_VMS_MODE)) {
						viewCombo.addItem(NUTANIX_VMS_VIEW);
					} else if (view.equals(NUTANIX_STORAGE_MODE)) {
						viewCombo.addItem(NUTANIX_STORAGE_VIEW);
					}
				}
			} else if (isOracleCloudInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(ORACLE_CLOUD_VMS_MODE)) {
						viewCombo.addItem(ORACLE_CLOUD_VMS_VIEW);
					}
				}
			} else if (vendor == VSVendor.MICROSOFT) {
				for (String view : inventoryViews) {
					if (view.equals(HYP_VMS_MODE)) {
						viewCombo.addItem(HYP_VMS_VIEW);
					} else if (view.equals(HYP_HOSTS_MODE)) {
						viewCombo.addItem(HYP_HOSTS_VIEW);
					} else if (view.equals(HYP_STORAGE_MODE)) {
						viewCombo.addItem(HYP_STORAGE_VIEW);
					} else {
						return false;
					}
				}
			} else if (vendor == VSVendor.XEN_SERVER) {
				for (String view : inventoryViews) {
					if (view.equals("\\Server View")) {
						viewCombo.addItem(XEN_SERVER_VIEW);
					} else if (view.equals("\\Folder View")) {
						viewCombo.addItem(XEN_FOLDER_VIEW);
					} else {
						return false;
					}
				}
			} else if (isRedHatInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(REDHAT_SYSTEM_MODE)) {
						viewCombo.addItem(REDHAT_SYSTEM_VIEW);
					} else if (view.equals(REDHAT_CLUSTER_MODE)) {
						viewCombo.addItem(REDHAT_CLUSTER_VIEW);
					} else if (view.equals(REDHAT_HOSTS_MODE)) {
						viewCombo.addItem(REDHAT_HOSTS_VIEW);
					} else if (view.equals(REDHAT_STORAGE_MODE)) {
						viewCombo.addItem(REDHAT_STORAGE_VIEW);
					} else if (view.equals(REDHAT_VMS_MODE)) {
						viewCombo.addItem(REDHAT_VMS_VIEW);
					} else if (view.equals(REDHAT_TAGS_MODE)) {
						viewCombo.addItem(REDHAT_TAGS_VIEW);
					} else {
						return false;
					}
				}
			} else if (isOracleVMInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(ORACLEVM_SERVER_MODE)) {
						viewCombo.addItem(ORACLEVM_SERVER_VIEW);
					} else if (view.equals(ORACLEVM_REPOSITORY_MODE)) {
						viewCombo.addItem(ORACLEVM_REPOSITORY_VIEW);
					} else {
						return false;
					}
				}
			} else if (vendor == VSVendor.AMAZON) {
				for (String view : inventoryViews) {
					if (view.equals(AMAZON_REGION_MODE)) {
						viewCombo.addItem(AMAZON_REGION_VIEW);
					}
					if (view.equals(AMAZON_INSTANCES_MODE)) {
						viewCombo.addItem(AMAZON_INSTANCES_VIEW);
					}
					if (view.equals(AMAZON_TAGS_MODE)) {
						viewCombo.addItem(AMAZON_TAGS_VIEW);
					}
					if (view.equals(AMAZON_INSTANCETYPE_MODE)) {
						viewCombo.addItem(AMAZON_INSTANCETYPE_VIEW);
					}
				}
			} else if (isAlibabaCloudInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(ALIBABA_CLOUD_REGION_MODE)) {
						viewCombo.addItem(ALIBABA_CLOUD_REGION_VIEW);
					} else if (view.equals(ALIBABA_CLOUD_INSTANCES_MODE)) {
						viewCombo.addItem(ALIBABA_CLOUD_INSTANCES_VIEW);
					} else {
						return false;
					}
				}
			} else if (vendor == VSVendor.AZURE) {
				for (String view : inventoryViews) {
					if (view.equals(AZURE_VMS_MODE)) {
						viewCombo.addItem(AZURE_VMS_VIEW);
					} else if (view.equals(AZURE_CLOUD_SERVICES_MODE)) {
						viewCombo.addItem(AZURE_CLOUD_SERVICES_VIEW);
					} else if (view.equals(AZURE_REGIONS_MODE)) {
						viewCombo.addItem(AZURE_REGIONS_VIEW);
					} else if (view.equals(AZURE_STORAGE_ACCOUNTS_MODE)) {
						viewCombo.addItem(AZURE_STORAGE_ACCOUNTS_VIEW);
					} else {
						return false;
					}
				}
			} else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK){
				for (String view : inventoryViews) {
					if (view.equals(AZURE_VMS_MODE)) {
						viewCombo.addItem(AZURE_VMS_VIEW);
					} else if (view.equals(AZURE_RESOURCE_GROUPS_MODE)) {
						viewCombo.addItem(AZURE_RESOURCE_GROUPS_VIEW);
					} else if (view.equals(AZURE_REGIONS_MODE)) {
						viewCombo.addItem(AZURE_REGIONS_VIEW);
					} else if (view.equals(AZURE_STORAGE_ACCOUNTS_MODE)) {
						viewCombo.addItem(AZURE_STORAGE_ACCOUNTS_VIEW);
					} else if (view.equals(AZURE_TAGS_MODE)) {
						viewCombo.addItem(AZURE_TAGS_VIEW);
					} else {
						return false;
					}
				}
			} else if (isOpenStackInstance()){
				for (String view : inventoryViews){
					if (view.equals(OPENSTACK_PROJECTS_MODE)){
						viewCombo.addItem(OPENSTACK_PROJECTS_VIEW);
					} else if (view.equals(OPENSTACK_ADMIN_MODE)) {
						viewCombo.addItem(OPENSTACK_ADMIN_VIEW);
					}
				}
			} else if (isFusionComputeInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(FUSION_COMPUTE_VMS_MODE)) {
						viewCombo.addItem(FUSION_COMPUTE_VMS_VIEW);
					} else if (view.equals(FUSION_COMPUTE_COMPUTE_POOL_MODE)) {
						viewCombo.addItem(FUSION_COMPUTE_COMPUTE_POOL_VIEW);
					} else if (view.equals(FUSION_COMPUTE_STORAGE_POOL_MODE)) {
						viewCombo.addItem(FUSION_COMPUTE_STORAGE_POOL_VIEW);
					} else {
						return false;
					}
				}
			} else if (vendor == VSVendor.DOCKER) {
				for (String view : inventoryViews) {
					if (view.equals(DOCKER_SYSTEM)) {
						viewCombo.addItem(DOCKER_SYSTEM);
					} else if (view.equals(DOCKER_CONTAINERS)) {
						viewCombo.addItem(DOCKER_CONTAINERS);
					} else if (view.equals(DOCKER_IMAGES)) {
						viewCombo.addItem(DOCKER_IMAGES);
					} else {
						return false;
					}
				}
			} else if (isvCloudInstance()) {
				for (String view : inventoryViews) {
					if (view.equals(VCLOUD_ORGS_MODE)) {
						viewCombo.addItem(VCLOUD_ORGS_VIEW);
					} else if (view.equals(VCLOUD_VMS_MODE)) {
						viewCombo.addItem(VCLOUD_VMS_VIEW);
					}
				}
			} else if(isGoogleCloudInstance()){
				for (String view : inventoryViews) {
					if (view.equals(GOOGLE_CLOUD_REGION_MODE)) {
						viewCombo.addItem(GOOGLE_CLOUD_REGION_VIEW);
					}
					if (view.equals(GOOGLE_CLOUD_INSTANCES_MODE)) {
						viewCombo.addItem(GOOGLE_CLOUD_INSTANCES_VIEW);
					}
					if (view.equals(GOOGLE_CLOUD_PROJECT_MODE)) {
						viewCombo.addItem(GOOGLE_CLOUD_PROJECT_VIEW);
					}
				}
			} else {
				for (String view : inventoryViews) {
					if (view.equals(VMW_HOSTS_MODE)) {
						viewCombo.addItem(HOSTS_VIEW);
					} else if (view.equals(VMW_VMS_MODE)) {
						viewCombo.addItem(VMS_VIEW);
					} else if (view.equals(VMW_DATASTORES_MODE)) {
						viewCombo.addItem(DATASTORES_VIEW);
					} else if (view.equals(VMW_TAGS_MODE)) {
						// Listing the VMware tags view starts the tags prefetch straight away and
						// stamps its time, so a switch to that view within 180 seconds can reuse
						// this request instead of starting another.
						tagsRequestSubmissionTime = Instant.now();
						tagsInventoryFutureObject = tagsRequestThread.submit(new PredictiveFetchTagsInventory());
						viewCombo.addItem(TAGS_VIEW);
					} else {
						return false;
					}
				}
			}

			// The renderer supplies per-view icons and trims the Docker labels.
			viewCombo.setRenderer(new ComboBoxRenderer());

			JPanel comboPanel = new JPanel(new BorderLayout());
			comboPanel.add(viewCombo, BorderLayout.WEST);
			getContentPane().add(comboPanel, BorderLayout.NORTH);
		}
		// End of Display/Setup of combo box

		// Added following line to have a scroll-bar
		jsp.setViewport(viewPort);
		// The scroll pane starts on the loading viewport and initTree swaps the tree in later; in
		// multi-select mode it sits inside treePanel so the search bar can be added beneath it.
		if(!multiSelect) {
			getContentPane().add(jsp, BorderLayout.CENTER);
		} else {
			treePanel.add(jsp, BorderLayout.CENTER);
			getContentPane().add(treePanel, BorderLayout.CENTER);
		}

		// OK and Cancel buttons
		JPanel headerPanel = new JPanel(new GridBagLayout());
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		// OK and Cancel both report to this dialog's actionPerformed, which tells them apart by
		// source.
		okButton.addActionListener(this);
		okButton.setPreferredSize(PDialog.prefSize);

		closeButton.addActionListener(this);
		closeButton.setPreferredSize(PDialog.prefSize);
		helpButton.setPreferredSize(PDialog.prefSize);
		// Toggling the instance id box refetches everything from the start view, because GUIDs are
		// only appended to names while nodes are being built.
		chkBoxShowVmInstanceId.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {				
				new GetBrowseDataTask().execute();
			}
		});

		// The buttons sit in one row, at grid columns 2 to 4 of the button panel, with 5-pixel
		// insets.
		gc.insets = new Insets(5, 5, 5, 5);
		gc.gridy = 1;
		gc.gridx = 2;
		gc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(okButton, gc);
		gc.gridy = 1;
		gc.gridx = 3;
		gc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(closeButton, gc);
		gc.gridy = 1;
		gc.gridx = 4;
		gc.anchor = GridBagConstraints.CENTER;
		buttonPanel.add(helpButton, gc);

		// Only if this is Amazon then show it otherwise leave it as is.
		if(vendor == VSVendor.AMAZON){
			// For Amazon the checkbox row and the button row are stacked in one panel at the
			// bottom; for other vendors the buttons go there alone.
			gc.insets = new Insets(0, 0, 0, 0);
			gc.gridx = 0;
			gc.anchor = GridBagConstraints.WEST;
			headerPanel.add(chkBoxShowVmInstanceId, gc);

			JPanel panel = new JPanel(new GridBagLayout());
			gc.gridy = 2;
			gc.gridx = 0;
			gc.anchor = GridBagConstraints.WEST;
			panel.add(headerPanel, gc);
			gc.gridy = 3;
			panel.add(buttonPanel, gc);
			getContentPane().add(panel, BorderLayout.SOUTH);
		}
		else{
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		}

		// pack lays the components out, then the size is replaced by the caller's dialogSize or
		// 500 by 600, and the dialog is centred on its owner.
		this.pack();
		if (this.dialogSize != null) {
			setSize(this.dialogSize);
		} else {
			setSize(new Dimension(500, 600));
		}
		setLocationRelativeTo(parentPanel);
		return true;
	}


	/**
	 * Fetches the top level of the VMware tags view on the tags thread so loadVMData can take the
	 * result from the future instead of waiting for a new request.
	 */
	private class PredictiveFetchTagsInventory implements Callable<BrowseInventory> {
		/**
		 * To preload tags inventory, just after the browse dialog has opened
		 */
		@Override
		public BrowseInventory call() throws Exception {
			// A node without a parent yields an inventory path holding only the mode entry, and
			// that name is read from the mode field when the task runs, not when it was submitted.
			VMBrowseTreeNode rootNode = new VMBrowseTreeNode(inventoryRoot, true, inventoryRoot);
			VMInventoryInfo inventoryPath = getInventoryPath(rootNode);
			return VMWIDAContext.getBrowseInventory(cvEntity, proxyClientId, VMW_TAGS_MODE, inventoryPath,
					vCenterBrowseName, vCenterAutheticationPassword, vsaInstanceEntity);
		}
		
	}


	/**
	 * Displays the list of available VMs/hosts/rp based on view. Uses swing
	 * worker thread to load the view.
	 *
	 * <p>
	 * This shall be done as there are may be situations where this operation is
	 * time consuming due to some blocking API calls from VSA or when number of
	 * items within viewing entity are large.
	 */
	private class GetBrowseDataTask extends SwingWorkerEx<BrowseInventory, Integer> {

		/**
		 * Set in doInBackground on the worker thread and read in done, which skips building the
		 * tree when it is true so the viewport's error message stays.
		 */
		private boolean isErrorDuringLoad = false;

		/**
		 * Chooses the start mode, then fetches the top level of that view with no inventory path.
		 * Each vendor branch sets mode, most also selecting the matching combo label, and
		 * getStartupView refines the choice when a startup type was given.
		 */
		@Override
		protected BrowseInventory doInBackground() throws Exception {
			/*
			 * Set default start up view and mode to appropriate combo
			 */
			if (isNutanixInstance()) {
				viewCombo.setSelectedItem(NUTANIX_VMS_VIEW);
				mode = NUTANIX_VMS_MODE;
			} else if (vendor == VSVendor.MICROSOFT) {
				viewCombo.setSelectedItem(HYP_HOSTS_VIEW);
				mode = HYP_HOSTS_MODE;
			} else if (isRedHatInstance()) {
				// Red Hat and Oracle VM set only the mode and leave the combo on its first item.
				mode = REDHAT_SYSTEM_MODE;
			} else if (isOracleVMInstance()) {
				mode = ORACLEVM_SERVER_MODE;
			} else if (vendor == VSVendor.XEN_SERVER) {
				viewCombo.setSelectedItem(XEN_SERVER_VIEW);
				mode = XEN_SERVERVIEW_MODE;
			} else if (vendor == VSVendor.AMAZON) {
				viewCombo.setSelectedItem(AMAZON_INSTANCES_VIEW);
				mode = AMAZON_INSTANCES_MODE;
			} else if (vendor == VSVendor.ALIBABA_CLOUD) {
				viewCombo.setSelectedItem(ALIBABA_CLOUD_INSTANCES_VIEW);
				mode = ALIBABA_CLOUD_INSTANCES_MODE;
			} else if (vendor == VSVendor.AZURE) {
				viewCombo.setSelectedItem(AZURE_CLOUD_SERVICES_VIEW);
				mode = AZURE_CLOUD_SERVICES_MODE;
			} else if (isSCVMMInstance()) {
				viewCombo.setSelectedItem(SCVMM_VMS_VIEW);
				mode = SCVMM_VMS_MODE;
			} else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
				viewCombo.setSelectedItem(AZURE_RESOURCE_GROUPS_VIEW);
				mode = AZURE_RESOURCE_GROUPS_MODE;
			} else if (isOpenStackInstance()) {
				viewCombo.setSelectedItem(OPENSTACK_PROJECTS_VIEW);
				mode = OPENSTACK_PROJECTS_MODE;
			} else if (isFusionComputeInstance()) {
				viewCombo.setSelectedItem(FUSION_COMPUTE_VMS_VIEW);
				mode = FUSION_COMPUTE_VMS_MODE;
			} else if (vendor == VSVendor.DOCKER) {
				viewCombo.setSelectedItem(DOCKER_SYSTEM);
				mode = DOCKER_SYSTEM;
			} else if (isOracleCloudInstance()) {
				viewCombo.setSelectedItem(ORACLE_CLOUD_VMS_VIEW);
				mode = ORACLE_CLOUD_VMS_MODE;
			} else if (isvCloudInstance()) {
				viewCombo.setSelectedItem(VCLOUD_ORGS_VIEW);
				mode = VCLOUD_ORGS_MODE;
			}else if(isGoogleCloudInstance()){
				viewCombo.setSelectedItem(GOOGLE_CLOUD_PROJECT_VIEW);
				mode = GOOGLE_CLOUD_PROJECT_MODE;
			} else if (isOracleCloudInfrastructure()) {
				// The first view is compared by reference with ==, so it matches only when the
				// caller passed this same constant object; otherwise mode keeps its previous
				// value.
				if (inventoryViews != null && inventoryViews.size() > 0 &&
					inventoryViews.get(0) == ORACLOUD_DATABASE_VIEW) {
					mode = ORACLOUD_DATABASE_MODE;
				}
			} else {
				viewCombo.setSelectedItem(HOSTS_VIEW);
				mode = VMW_HOSTS_MODE;
			}

			// Without a startup type the vendor defaults above stand.
			if (startupType != null) {
				getStartupView();
			}
			// The combo stays disabled for the length of the request and is enabled again in
			// finally, whether or not the fetch succeeded.
			viewCombo.setEnabled(false);
			viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
			BrowseInventory vmBrowseInventory = null;
			try {
				isErrorDuringLoad = false; // reset for future calls
				// Clearing the flag matters when the task runs again, as after the instance id box
				// is toggled.
				vmBrowseInventory = VMWIDAContext.getBrowseInventory(cvEntity, proxyClientId, mode, null, vCenterBrowseName,
						vCenterAutheticationPassword, vsaInstanceEntity);
			} catch (Exception ex) {
				ex.printStackTrace();
				isErrorDuringLoad = true;
                if (!ex.getMessage().trim().equals("")) {
                	viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error_Reason_1.getI18n(),
                			inventoryRoot, ex.getMessage()));
                } else {
                	viewPort.setErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error.getI18n(),
                			inventoryRoot));
                }
			} finally {
				viewCombo.setEnabled(true);
			}
			return vmBrowseInventory;
		}

		/**
		 * Runs on the event thread: builds a fresh root named inventoryRoot, fills it from the
		 * result, shows the tree, then hooks up the view combo so that later view changes reload.
		 */
		@Override
		protected void done() {
			BrowseInventory vmBrowseInventory;
			try {
				vmBrowseInventory = (BrowseInventory) this.get();
				// The root's user object is the inventoryRoot String rather than an inventory
				// entry, which is how the rest of the class tells the root apart.
				VMBrowseTreeNode rootNode = new VMBrowseTreeNode(inventoryRoot, true, inventoryRoot);
				if (vmBrowseInventory != null && vmBrowseInventory.getInventoryInfo().size() > 0) {
					loadVMNode(rootNode, vmBrowseInventory.getInventoryInfo());
				}
				// On failure the tree is not built and the viewport keeps the error text set in
				// doInBackground.
				if (!isErrorDuringLoad) {
					initTree(rootNode);
				}
				// Each view change builds a new root, maps the chosen label back to its mode under
				// the vendor's branch, loads the top level synchronously on the event thread
				// through loadVMData and, unless that failed, replaces the tree.
				viewCombo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						boolean loadError = false;
						// Clears the text and puts the loading viewport back so the previous tree
						// disappears while the new view loads.
						viewPort.setDisplayString("");
						jsp.setViewport(viewPort);
						VMBrowseTreeNode node = new VMBrowseTreeNode(inventoryRoot, true, inventoryRoot);

						// Nutanix is tested first here too, so an entity matched by the debug
						// client id takes this branch.
						if (isNutanixInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(NUTANIX_PROTECTIONDOMAINS_VIEW)) {
								mode = NUTANIX_PROTECTIONDOMAINS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(NUTANIX_VMS_VIEW)) {
								mode = NUTANIX_VMS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(NUTANIX_STORAGE_VIEW)) {
								mode = NUTANIX_STORAGE_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (isSCVMMInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(SCVMM_HOSTS_CLUSTERS_VIEW)) {
								mode = SCVMM_HOSTS_CLUSTERS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(SCVMM_VMS_VIEW)) {
								mode = SCVMM_VMS_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (vendor == VSVendor.MICROSOFT) {
							if (viewCombo.getSelectedItem().toString().equals(HYP_VMS_VIEW)) {
								mode = HYP_VMS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(HYP_HOSTS_VIEW)) {
								mode = HYP_HOSTS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(HYP_STORAGE_VIEW)) {
								mode = HYP_STORAGE_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (isRedHatInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(REDHAT_SYSTEM_VIEW)) {
								mode = REDHAT_SYSTEM_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(REDHAT_CLUSTER_VIEW)) {
								mode = REDHAT_CLUSTER_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(REDHAT_HOSTS_VIEW)) {
								mode = REDHAT_HOSTS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(REDHAT_STORAGE_VIEW)) {
								mode = REDHAT_STORAGE_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(REDHAT_VMS_VIEW)) {
								mode = REDHAT_VMS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(REDHAT_TAGS_VIEW)) {
								mode = REDHAT_TAGS_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (isOracleVMInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(ORACLEVM_SERVER_VIEW)) {
								mode = ORACLEVM_SERVER_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(ORACLEVM_REPOSITORY_VIEW)) {
								mode = ORACLEVM_REPOSITORY_MODE;
								loadError = loadVMData(node, mode);
							}
						}
						if (vendor == VSVendor.XEN_SERVER) {
							if (viewCombo.getSelectedItem().toString().equals(XEN_SERVER_VIEW)) {
								mode = XEN_SERVERVIEW_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(XEN_FOLDER_VIEW)) {
								mode = XEN_FOLDERVIEW_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (vendor == VSVendor.AMAZON) {
							if (viewCombo.getSelectedItem().toString().equals(AMAZON_REGION_VIEW)) {
								mode = AMAZON_REGION_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AMAZON_INSTANCES_VIEW)) {
								mode = AMAZON_INSTANCES_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AMAZON_TAGS_VIEW)) {
								mode = AMAZON_TAGS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AMAZON_INSTANCETYPE_VIEW)) {
								mode = AMAZON_INSTANCETYPE_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (vendor == VSVendor.ALIBABA_CLOUD) {
							if (viewCombo.getSelectedItem().toString().equals(ALIBABA_CLOUD_REGION_VIEW)) {
								mode = ALIBABA_CLOUD_REGION_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(ALIBABA_CLOUD_INSTANCES_VIEW)) {
								mode = ALIBABA_CLOUD_INSTANCES_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2
								|| vendor == VSVendor.AZURE_STACK) {
							if (viewCombo.getSelectedItem().toString().equals(AZURE_VMS_VIEW)) {
								mode = AZURE_VMS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AZURE_CLOUD_SERVICES_VIEW)) {
								mode = AZURE_CLOUD_SERVICES_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AZURE_RESOURCE_GROUPS_VIEW)) {
								mode = AZURE_RESOURCE_GROUPS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AZURE_REGIONS_VIEW)) {
								mode = AZURE_REGIONS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AZURE_STORAGE_ACCOUNTS_VIEW)) {
								mode = AZURE_STORAGE_ACCOUNTS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(AZURE_TAGS_VIEW)) {
								mode = AZURE_TAGS_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (isOpenStackInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(OPENSTACK_PROJECTS_VIEW)) {
								mode = OPENSTACK_PROJECTS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(OPENSTACK_ADMIN_VIEW)) {
								mode = OPENSTACK_ADMIN_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (isFusionComputeInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(FUSION_COMPUTE_VMS_VIEW)) {
								mode = FUSION_COMPUTE_VMS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(FUSION_COMPUTE_COMPUTE_POOL_VIEW)) {
								mode = FUSION_COMPUTE_COMPUTE_POOL_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(FUSION_COMPUTE_STORAGE_POOL_VIEW)) {
								mode = FUSION_COMPUTE_STORAGE_POOL_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (vendor == VSVendor.DOCKER) {
							if (viewCombo.getSelectedItem().toString().equals(DOCKER_SYSTEM)) {
								mode = DOCKER_SYSTEM;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(DOCKER_CONTAINERS)) {
								mode = DOCKER_CONTAINERS;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(DOCKER_IMAGES)) {
								mode = DOCKER_IMAGES;
								loadError = loadVMData(node, mode);
							}
						} else if (isOracleCloudInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(ORACLE_CLOUD_VMS_VIEW)) {
								mode = ORACLE_CLOUD_VMS_MODE;
							    loadError = loadVMData(node, mode);
							}
						} else if (isvCloudInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(VCLOUD_ORGS_VIEW)) {
								mode = VCLOUD_ORGS_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(VCLOUD_VMS_VIEW)) {
								mode = VCLOUD_VMS_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if(isGoogleCloudInstance()) {
							if (viewCombo.getSelectedItem().toString().equals(GOOGLE_CLOUD_REGION_VIEW)) {
								mode = GOOGLE_CLOUD_REGION_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(GOOGLE_CLOUD_INSTANCES_VIEW)) {
								mode = GOOGLE_CLOUD_INSTANCES_MODE;
								loadError = loadVMData(node, mode);
							} else if (viewCombo.getSelectedItem().toString().equals(GOOGLE_CLOUD_PROJECT_VIEW)) {
								mode = GOOGLE_CLOUD_PROJECT_MODE;
								loadError = loadVMData(node, mode);
							}
						} else if (viewCombo.getSelectedItem().toString().equals(HOSTS_VIEW)) {
							// This branch and the ones after it map the VMware labels to their
							// modes; for the tags view loadVMData may serve the prefetched result.
							mode = VMW_HOSTS_MODE;
							loadError = loadVMData(node, mode);
						} else if (viewCombo.getSelectedItem().toString().equals(VMS_VIEW)) {
							mode = VMW_VMS_MODE;
							loadError = loadVMData(node, mode);
						} else if (viewCombo.getSelectedItem().toString().equals(DATASTORES_VIEW)) {
							mode = VMW_DATASTORES_MODE;
							loadError = loadVMData(node, mode);
						} else if (viewCombo.getSelectedItem().toString().equals(TAGS_VIEW)) {
							mode = VMW_TAGS_MODE;
							loadError = loadVMData(node, mode);
						}

						// If error occurred during load, then load error message is already
						// set in load data when exception caught
						if (!loadError) {
							initTree(node);
						}
					}
				});
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The attached path receives the result on OK and an empty list on Cancel; without one,
	 * callers read getSelectedItems.
	 */
	public void setBrowsePath(BrowsePath browsePath) {
		this.browsePath = browsePath;
	}

	/**
	 * OK builds the result first, and the path is then handed whatever selectedItems holds. Cancel
	 * gives the path an empty list and closes the dialog. Other sources, such as the help button,
	 * go to PropertyDialog.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			okButtonActionPerformed();
			if (browsePath != null) {
				browsePath.setSrcPath(getSelectedItems());
			}
		} else if (e.getSource() == closeButton) {
			if (browsePath != null) {
				browsePath.setSrcPath(new ArrayList<VMInventoryInfo>());
			}
			dispose();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * helpButton is inherited from PropertyDialog.
	 */
	public void setHelpVisible(boolean flag) {
		if (helpButton != null) {
			helpButton.setVisible(flag);
		}
	}

	/**
	 * Undoes the suffix added in loadVMNode by keeping the text before the last separator, then
	 * writes the result into both the entry and the node name; a name without the separator is
	 * stored unchanged.
	 */
	private void removeVmInstanceIdFromName(VMBrowseTreeNode rootNode, VSObjType selLeafType, Object userObj) {
		String vmName = ((VMInventoryInfo)userObj).getName();
		if (vmName.contains(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator.getI18n())) {
			vmName = vmName.substring(0, vmName.lastIndexOf(IdasStringBank.VSA_Amazon_Inventory_Browse_Separator.getI18n()));
		}
		((VMInventoryInfo)userObj).setName(vmName);
		rootNode.setNodeName(vmName);
	}

	/**
	 * Turns the current selection into selectedItems. If a selected node cannot be converted an
	 * error is shown and the dialog stays open; otherwise the stored vCenter password is dropped
	 * and the dialog disposed.
	 */
	private void okButtonActionPerformed() {
		selectedItems.clear();

		boolean areAllSelectionValid = true;
		// If multi select includes root-node then nothing below it matters.
		// so read all selected nodes looking for root node
		if (multiSelect) {
			// getSelectedNodes returns the topmost ticked nodes, so a ticked parent stands for its
			// whole subtree and its children are not listed separately.
			for(final VMBrowseTreeNode rootNode : getSelectedNodes((VMBrowseTreeNode) explorer.getModel().getRoot())) {
				Object userObj = rootNode.getUserObject();
				if (userObj instanceof VMInventoryInfo) {
					VSObjType selLeafType = ((VMInventoryInfo) userObj).getType();
					if (vendor == VSVendor.AMAZON && selLeafType == VSObjType.VM &&
							chkBoxShowVmInstanceId.isSelected()) {
						removeVmInstanceIdFromName(rootNode, selLeafType, userObj);
					}
					// An acceptable type is returned under the node's own name, with one leading [
					// and one trailing ] removed by addToSelectedItemsWithPath.
					if (selectableLeafTypes == null || selectableLeafTypes.isEmpty() ||
							selectableLeafTypes.contains(selLeafType)) {
						addToSelectedItemsWithPath((VMInventoryInfo) userObj, rootNode.toString());
					} else {
						// If the selected types are not equal to the types we are
						// prepared to accept as valid, get all the leaf types under this node
						// and add them to the final result
						List<VMInventoryInfo> leafList = new ArrayList<VMInventoryInfo>();
						// For a ticked container of another type its leaves are returned instead,
						// but only when every leaf below has a selectable type; otherwise the node
						// adds nothing and no error is raised, and the partly filled leaf list is
						// discarded.
						if (rootNode.isAllLeavesOfSameType(selectableLeafTypes, leafList)) {
							selectedItems.addAll(leafList);
						}
					}

				} else if (userObj instanceof String && userObj.toString().equals(inventoryRoot)) {
					// A ticked root yields a ROOT entry named inventoryRoot when ROOT, or any
					// type, is allowed; otherwise the leaves below it are returned on the same
					// terms as a container.
					if (selectableLeafTypes == null || selectableLeafTypes.isEmpty() ||
							selectableLeafTypes.contains(VSObjType.ROOT)) {
						VMInventoryInfo invInfo = new VMInventoryInfo();
						invInfo.setName(inventoryRoot);
						invInfo.setType(VSObjType.ROOT);
						selectedItems.add(invInfo);
					} else {
						List<VMInventoryInfo> leafList = new ArrayList<VMInventoryInfo>();
						if (rootNode.isAllLeavesOfSameType(selectableLeafTypes, leafList)) {
							selectedItems.addAll(leafList);
						}
					}

				} else {
					// Any other node, such as a placeholder, makes the whole selection invalid and
					// stops the scan.
					areAllSelectionValid = false;
					break;
				}
			}
		} else {
			// Single-select takes the one selected path; having no selection counts as invalid.
			TreePath selPath = explorer.getSelectionPath();
			if (selPath != null && selPath.getLastPathComponent() != null
					&& selPath.getLastPathComponent() instanceof VMBrowseTreeNode) {
				VMBrowseTreeNode rootNode = (VMBrowseTreeNode) selPath.getLastPathComponent();
				Object userObj = rootNode.getUserObject();
				if (userObj instanceof VMInventoryInfo) {
					VMInventoryInfo invInfo = (VMInventoryInfo) userObj;
					selectedItems.add(invInfo);
					//for hyperv when it requires restore of disk to vm at different host,
					//we need the parent host from path selected
					if(vendor == VSVendor.MICROSOFT) {
						// Only when the owner is a restore-to-VM panel and the path has a parent
						// node: that parent is appended as a second entry if it is a SERVER. For a
						// path root, host1, vm1 the list becomes vm1 then host1.
						if(parentPanel instanceof RestoreDestinationPanel.RestoreToVMPanel) {
							if(selPath.getPathCount() > 1
									&& selPath.getPathComponent(selPath.getPathCount() - 2) instanceof VMBrowseTreeNode) {
								Object parentObj = ((VMBrowseTreeNode)selPath.getPathComponent(selPath.getPathCount() - 2)).getUserObject();
								if(parentObj instanceof VMInventoryInfo) {
									if(((VMInventoryInfo)parentObj).getType() == VSObjType.SERVER) {
										selectedItems.add(((VMInventoryInfo)parentObj));
									}
								}
							}
						}
					}

					// The GUID suffix is stripped after the entry was added; the list holds the
					// same object, so the stored name changes with it.
					VSObjType selLeafType = ((VMInventoryInfo) userObj).getType();
					if (vendor == VSVendor.AMAZON && selLeafType == VSObjType.VM &&
							chkBoxShowVmInstanceId.isSelected()) {
						removeVmInstanceIdFromName(rootNode, selLeafType, userObj);
					}
				} else if (userObj instanceof String && userObj.toString().equals(inventoryRoot)) {
					VMInventoryInfo invInfo = new VMInventoryInfo();
					invInfo.setName(inventoryRoot);
					invInfo.setType(VSObjType.ROOT);
					selectedItems.add(invInfo);
				} else {
					areAllSelectionValid = false;
				}
			} else {
				areAllSelectionValid = false;
			}
		}

		// On an invalid selection the dialog is not disposed, so the user can pick again.
		if (!areAllSelectionValid) {
			Utilities.showErrorMessage(IdasStringBank.Content_Browse_Invalid_Content_description.getI18n(),
					IdasStringBank.Content_Browse_Invalid_Content.getI18n());
			return;
		}
		// The password is cleared only after a valid OK, just before closing.
		vCenterAutheticationPassword = null;
		dispose();
	}

	/**
	 * Overwrites the entry's name with pathStr after removing one leading [ and one trailing ],
	 * each independently; a null or empty pathStr leaves the name, and a null entry is skipped.
	 * For example [ds1] becomes ds1, while [ds1] vm/vm.vmx becomes ds1] vm/vm.vmx.
	 */
	private void addToSelectedItemsWithPath(VMInventoryInfo invInfo, String pathStr) {
		if (invInfo != null) {
			if (pathStr != null && !pathStr.isEmpty()) {
				int start = 0;
				int end = pathStr.length();
				if (pathStr.startsWith("[")) {
					start++;
				}

				if (pathStr.endsWith("]")) {
					end--;
				}

				if (pathStr.length() >= end) {
					pathStr = pathStr.substring(start, end);
				}

				invInfo.setName(pathStr);
			}
			selectedItems.add(invInfo);
		}
	}

	/**
	 * Asks whether to take the root itself. Yes adds a ROOT entry named inventoryRoot; No adds
	 * each direct child that is an inventory entry, skipping a placeholder; any other answer adds
	 * nothing and returns false.
	 */
	private boolean confirmRootSelection(VMBrowseTreeNode root) {
		boolean result = true;
		VMInventoryInfo invInfo;
		Object userObj;
		int opt = Utilities.showYesNoCancelMessage(IdasStringBank.Content_Browse_Root_Selection_Message.getI18n(), 
				IdasStringBank.Content_Browse_Root_Selection.getI18n(), 1);

		switch (opt) {
		case JOptionPane.YES_OPTION:
			invInfo = new VMInventoryInfo();
			invInfo.setName(inventoryRoot);
			invInfo.setType(VSObjType.ROOT);
			selectedItems.add(invInfo);
			break;
		case JOptionPane.NO_OPTION:
			if (root.getChildCount() > 0) {
				for (int i = 0; i < root.getChildCount(); i++) {
					userObj = ((VMBrowseTreeNode) root.getChildAt(i)).getUserObject();
					if (userObj instanceof VMInventoryInfo) {
						invInfo = (VMInventoryInfo) userObj;
						selectedItems.add(invInfo);
					}
				}
			}
			break;
		default:
			result = false;
			break;
		}

		return result;
	}

	/**
	 * Returns the field itself, not a copy; it is cleared and refilled by each OK press.
	 */
	public List<VMInventoryInfo> getSelectedItems() {
		return selectedItems;
	}

	/**
	 * True for a leaf or for a node whose only child is the placeholder, that is a node whose
	 * children have not been fetched; the will-expand listener uses it to decide whether to load.
	 */
	private boolean isNodeSelectable(VMBrowseTreeNode node) {
		if ((node != null)
				&& (node.isLeaf() || (node.getChildCount() == DUMMY_COUNT &&
						((VMBrowseTreeNode) node.getChildAt(DUMMY_INDEX)).getNodeName().equals(DUMMY_TREE_NODE)))) {
			return true;
		}

		return false;
	}

	/*
	 * In single selection mode, enables the OK button only when the
	 * selected node is of a selectable type.
	 */
	@Override
	public void valueChanged(final TreeSelectionEvent arg0) {
		VMBrowseTreeNode rootNode = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
		// Only needed when multiSelect is false
		if (!multiSelect &&
			selectableLeafTypes != null && selectableLeafTypes.size() > 0) {
			Object userObj = rootNode.getUserObject();
			// The root is acceptable only when ROOT is in the list; when it is, the button is left
			// as it was rather than enabled.
			if (userObj instanceof String && userObj.toString().equals(inventoryRoot)) {
				// We have selected the root node
				if (!selectableLeafTypes.contains(VSObjType.ROOT)) {
					okButton.setEnabled(false);
				} 
				return;
			}
			if (!(userObj instanceof VMInventoryInfo)) {
				return;
			}

			// A selectable type enables OK, except a VM that is powered off while only powered-on
			// VMs are wanted; any other type disables it.
			if (selectableLeafTypes.contains(((VMInventoryInfo) userObj).getType())) {
				if (((VMInventoryInfo) userObj).getType() == VSObjType.VM && selectOnlyPoweredOnVMs &&
						((VMInventoryInfo) userObj).getPoweredOff()) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			} else {
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * Loads children for an inventory entry other than a VM or leafType; the root, whose user
	 * object is a String, is not loaded here. The placeholder is removed first so the fetched
	 * entries become the only children, and the request path is the node's getBrowsePath, such as
	 * \Hosts\dc1 for dc1 under the root in the hosts view.
	 */
	private void expandAndLoadChildren(final VMBrowseTreeNode rootNode, final TreePath path) {
		if ((((VMBrowseTreeNode) rootNode).getUserObject() instanceof VMInventoryInfo) &&
				((VMInventoryInfo) ((VMBrowseTreeNode) rootNode).getUserObject()).getType() != VSObjType.VM &&
				(leafType == null || ((VMInventoryInfo) ((VMBrowseTreeNode) rootNode).getUserObject()).getType() != leafType)) {
			if (rootNode.getChildCount() == DUMMY_COUNT
					&& ((VMBrowseTreeNode) rootNode.getChildAt(DUMMY_INDEX)).getNodeName().equals(DUMMY_TREE_NODE)) {
				rootNode.remove(DUMMY_INDEX);
			}
			loadVMData(rootNode, rootNode.getBrowsePath());
			// If this is multi selection then there is no need to expand.
			if (!multiSelect) {
				explorer.expandPath(path);
			}
		}
	}

	/**
	 * Draws each combo item with a vendor-specific icon. Because several labels share text, the
	 * earlier vendor-gated tests decide which icon wins, and a label matching none is drawn
	 * without an icon.
	 */
	private class ComboBoxRenderer extends DefaultListCellRenderer {
		
		public Component getListCellRendererComponent(JList list, Object value, int index, 
				boolean isSelected, boolean cellHasFocus) {

			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			// Docker items are raw mode strings, so the first character is removed: \System shows
			// as System. A value of one character is shown as it is.
			if (vendor == VSVendor.DOCKER && value != null && value.toString().length() > 1) {
				// Drop the leading character of the Docker view name
				setText(value.toString().substring(1));
			} else {
				setText(value.toString());				
			}

			if (isRedHatInstance() && value.toString().equals(REDHAT_SYSTEM_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhSystemIcon")); 
			} else if (isRedHatInstance() && value.toString().equals(REDHAT_CLUSTER_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhClustersFolderIcon"));
			} else if (isRedHatInstance() && value.toString().equals(REDHAT_HOSTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhHostsFolderIcon"));
			} else if (isRedHatInstance() && value.toString().equals(REDHAT_STORAGE_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhStorageFolderIcon"));
			} else if (isRedHatInstance() && value.toString().equals(REDHAT_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhVmsFolderIcon"));
			} else if (isRedHatInstance() && value.toString().equals(REDHAT_TAGS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhTagsIcon"));
			} else if (isOracleVMInstance() && value.toString().equals(ORACLEVM_SERVER_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("ovmServerVmViewIcon"));
			} else if (isOracleVMInstance() && value.toString().equals(ORACLEVM_REPOSITORY_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("ovmRepoViewIcon"));
			} else if (isSCVMMInstance() && value.toString().equals(SCVMM_HOSTS_CLUSTERS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("SCVMMClusterIcon"));
			}  else if (isSCVMMInstance() && value.toString().equals(SCVMM_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("SCVMMVMIcon"));
			} else if (isNutanixInstance() && value.toString().equals(NUTANIX_PROTECTIONDOMAINS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("foldersIcon"));
			} else if (isNutanixInstance() && value.toString().equals(NUTANIX_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("nutanixPoweredOnVMIcon"));
			} else if (isNutanixInstance() && value.toString().equals(NUTANIX_STORAGE_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("rhStorageFolderIcon"));
			} else if (isAmazonInstance() && value.toString().equals(AMAZON_REGION_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AmazonZoneIcon"));
			} else if (isAmazonInstance() && value.toString().equals(AMAZON_INSTANCES_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AmazonRegionIcon"));
			} else if (isAmazonInstance() && value.toString().equals(AMAZON_TAGS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AmazonTagKeyIcon"));
			} else if (isAmazonInstance() && value.toString().equals(AMAZON_INSTANCETYPE_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AmazonInstanceType"));
			} else if (isFusionComputeInstance() && value.toString().equals(FUSION_COMPUTE_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("fusionComputeVMIcon"));
			} else if (isFusionComputeInstance() && value.toString().equals(FUSION_COMPUTE_COMPUTE_POOL_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("fusionComputeClusterIcon"));
			} else if (isFusionComputeInstance() && value.toString().equals(FUSION_COMPUTE_STORAGE_POOL_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon"));
			}else if (isAzureInstance() && value.toString().equals(AZURE_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureVMIcon"));
			} else if (isAzureV2Instance() && value.toString().equals(AZURE_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureRMVMIcon"));
			} else if (value.toString().equals(AZURE_CLOUD_SERVICES_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureCloudServicesIcon"));
			} else if (value.toString().equals(AZURE_RESOURCE_GROUPS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureResourceGroupsIcon"));
			} else if (value.toString().equals(AZURE_REGIONS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureRegionIcon"));
			} else if (isAzureV2Instance() && value.toString().equals(AZURE_STORAGE_ACCOUNTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureStorageAccountIcon"));
			} else if (isAzureInstance() && value.toString().equals(AZURE_STORAGE_ACCOUNTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureStorageAccountClassicIcon"));
			}  else if (isAzureV2Instance() && value.toString().equals(AZURE_TAGS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AzureTagValueIcon"));
			} else if (isAlibabaCloudInstance() && value.toString().equals(ALIBABA_CLOUD_REGION_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon"));
			} else if (isAlibabaCloudInstance() && value.toString().equals(ALIBABA_CLOUD_INSTANCES_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("AlibabaCloudRegionIcon"));
			} else if (value.toString().equals(HOSTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("HostsAndClustersIcon"));
			} else if (value.toString().equals(VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("VMsAndTemplaesIcon"));
			} else if (value.toString().equals(DATASTORES_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
			} else if (value.toString().equals(HYP_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("HyperVVMIcon"));
			}  else if (value.toString().equals(HYP_HOSTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("HyperVVMsIcon"));
			} else if (value.toString().equals(HYP_STORAGE_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("HyperVStroageIcon"));
			} else if (value.toString().equals(TAGS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("vmTagIcon"));
			} else if (value.toString().equals(OPENSTACK_PROJECTS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("OpenStackTenantGroupIcon"));
			}  else if (value.toString().equals(OPENSTACK_ADMIN_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("OpenStackRegionGroupIcon"));
			}  else if (value.toString().equals(ORACLE_CLOUD_VMS_VIEW)) {
				setIcon(ImageManager.getInstance().getIcon("OracleCloudContainerIcon"));
			}
			return this;
		}
	}

	/**
	 * Renders tree rows: in multi-select mode a panel holding a tri-state icon followed by the
	 * label, otherwise the label alone, with text and icon chosen from the entry's type and the
	 * vendor.
	 */
	private class VMBrowseDestinationCellRenderer extends DefaultTreeCellRenderer {
		
		private ImageIcon fullIcon = null;
		private ImageIcon halfIcon = null;
		private ImageIcon emptyIcon = null;
		private boolean isMultiSelect;

		/**
		 * The tick icons are loaded only for multi-select use.
		 */
		public VMBrowseDestinationCellRenderer(boolean isMultiSelect) {
			if(isMultiSelect) {
				this.halfIcon = telnerex.cte.component.Utilities.getIcon(NodeState.PartiallySelected.getIcon());
				this.fullIcon = telnerex.cte.component.Utilities.getIcon(NodeState.Selected.getIcon());
				this.emptyIcon = ImageManager.getInstance().getIcon("emptyIcon");
			}
			this.isMultiSelect = isMultiSelect;
		}

		@Override
		public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected,
				final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {

			JLabel rendererComp = new JLabel();
			JPanel rendererPanel = null;

			// In multi-select mode the default label is placed after an icon label in a
			// transparent, left-aligned panel; the panel is returned, and the text and icon set
			// below still land on the wrapped label.
			if(isMultiSelect) {
				JLabel label;
				rendererComp = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded,
						leaf, row, hasFocus);
				label = new JLabel();
				rendererPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
				rendererPanel.setBorder(null);
				rendererPanel.setOpaque(false);
				if (value instanceof VMBrowseTreeNode) {
					// Tri-state values map to icons: 0 empty, 1 partially selected, 2 selected,
					// anything else empty.
					switch (((VMBrowseTreeNode) value).getTriState()) {
					case 0:
						label.setIcon(this.emptyIcon);
						break;
					case 1:
						label.setIcon(this.halfIcon);
						break;
					case 2:
						label.setIcon(this.fullIcon);
						break;
					default:
						label.setIcon(this.emptyIcon);
					}
				}
				rendererPanel.add(label);
				rendererPanel.add(rendererComp);

			} else {
				rendererComp = (JLabel) super.getTreeCellRendererComponent(tree, value,
						selected, expanded, leaf, row, hasFocus);
			}

			// Every inventory entry first gets its text from parseDataCenterName; VM rows, and
			// datastores under Oracle Cloud Infrastructure, overwrite it below with other forms of
			// the name.
			if (value != null && value instanceof VMBrowseTreeNode) {
				Object obj = ((VMBrowseTreeNode)value).getUserObject();
				if (obj instanceof VMInventoryInfo) {
					rendererComp.setText(parseDataCenterName(((VMInventoryInfo)obj).getName()));
					if (((VMInventoryInfo)obj).getType() == VSObjType.DATACENTER) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhDataCenterIcon"));
						} else if (vendor == VSVendor.AMAZON) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonRegionIcon"));
						} else if (vendor == VSVendor.ALIBABA_CLOUD) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudRegionIcon"));
						} else if (isSCVMMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("SCVMMIcon"));
						} else if (isOpenStackInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackTenantIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeSiteIcon"));
						} else if (isOracleCloudInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudContainerIcon"));
						} else if (isAzureInstance() || isAzureV2Instance()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureRegionIcon"));
						} else if (isvCloudInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vCloudVDCIcon"));
						} else if(isGoogleCloudInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudRegionIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmDataCenter2Icon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.DATASTORE) {
						if (isRedHatInstance() || isNutanixInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhStorageDomainsIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmRepoIcon"));
						} else if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenRepositoryIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeDataStoreIcon"));
						} else if (isAzureV2Instance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureStorageAccountIcon"));
						} else if (isAzureInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureStorageAccountClassicIcon"));
						} else if (isOracleCloudInfrastructure()) {
							// Oracle Cloud Infrastructure datastores show the second /-separated
							// part of the name instead.
							rendererComp.setText(parseOCIDbSysName(((VMInventoryInfo)obj).getName()));
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.FileServer &&
							vendor == VSVendor.MICROSOFT) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVFileServerIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.SMBShare &&
							vendor == VSVendor.MICROSOFT) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVSMBShareIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.SERVER) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhHostIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmServerIcon"));
						} else if (vendor == VSVendor.MICROSOFT) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVVMsIcon"));
						} else if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenServerIcon"));
						} else if (vendor == VSVendor.AMAZON) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonZoneIcon"));
						} else if (vendor == VSVendor.ALIBABA_CLOUD) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon"));
						} else if (isSCVMMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("SCVMMHostIcon"));
						} else if (vendor == VSVendor.AZURE) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureCloudServicesIcon"));
						} else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureResourceGroupsIcon"));
						} else if (isOpenStackInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackHostIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeHostIcon"));
						} else if (isOracleCloudInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudUserIcon"));
						} else if(isGoogleCloudInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudZoneIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmHostIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.RES_POOL) {
						if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("XenPoolIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmResourcePoolIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.CLUSTER) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhClusterIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmServerPoolIcon"));
						} else if (isSCVMMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("SCVMMClusterIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeClusterIcon"));
						} else if (isOpenStackInstance()){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackRegionIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmcluster"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.DATASTORE_CLUSTER) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("datastoreClusterIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.VAPP) {
						if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenVappsIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmvAppIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.VAppFolder) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("xenVappsIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.StorageRepositoryFolder) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhStorageFolderIcon"));
						} else if (isOpenStackInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackVolumeGroupIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenRepositoryIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.FOLDER) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhDataCenterFolderIcon"));
						} else if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("XenFolderIcon"));
						} else if (isOpenStackInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmFolderIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.ClusterSharedVolumes) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVClusterSharedVolumeIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.LocalDisk) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVLocalDiskIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.ClusterDisk) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVClusterDiskIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.DatacenterFolder) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhDataCenterFolderIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.ClusterFolder) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhClustersFolderIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmServerPoolsIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.VM) {
						// VM rows show the full name, so the GUID suffix added for Amazon stays
						// visible.
						rendererComp.setText(((VMInventoryInfo)obj).getName());
						if (vendor == VSVendor.MICROSOFT) {
							if(((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVVMIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVVMIconPoweredOn"));
							}
						} else if (vendor == VSVendor.XEN_SERVER) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenVmRedIcon"));
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("XenTemplateIcon"));
							} else if (!((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("xenVmGreenIcon"));
							}
						} else if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhVMIcon"));
						} else if (isOracleVMInstance()) {
							if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmVmIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmRunningVmIcon"));
							}
						} else if (vendor == VSVendor.AMAZON) {
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceIcon"));
							} else if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceRedIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceGreenIcon"));
							}
						} else if (vendor == VSVendor.ALIBABA_CLOUD) {
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceIcon"));
							} else if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceRedIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudInstanceGreenIcon"));
							}
						} else if (isOpenStackInstance()) {
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackImageIcon"));
							} else if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackInstanceGrayIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackInstanceGreenIcon"));
							}
						}else if (vendor == VSVendor.AZURE) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureVMIcon"));
						} else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureRMVMIcon"));
							} else if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureRMVMRedIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureRMVMGreenIcon"));
							}
						}  else if (isSCVMMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("SCVMMVMStoppedIcon"));
						} else if (isNutanixInstance()) {
							if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("nutanixPoweredOffVMIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("nutanixPoweredOnVMIcon"));
							}
						} else if (isFusionComputeInstance()) {
							if (((VMInventoryInfo)obj).getPoweredOff()) {
								if (((VMInventoryInfo)obj).getTemplateVM()) {
									rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeTemplateIcon"));
								} else {
									rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputePoweredOffVMIcon"));
								}
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputePoweredOnVMIcon"));
							}
						} else if (isOracleCloudInstance()) {
							if (((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudStoppedInstanceIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon"));
							}
						} else if (isOracleCloudInfrastructure()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon"));
						} else if (isGoogleCloudInstance()) {
							if(((VMInventoryInfo) obj).getPoweredOff()){
								rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudInstanceRedIcon"));
							} else {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudInstanceGreenIcon"));
							}
						}else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
							if (((VMInventoryInfo)obj).getTemplateVM()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("vmTemplateIcon"));
							} else if (!((VMInventoryInfo)obj).getPoweredOff()) {
								rendererComp.setIcon(ImageManager.getInstance().getIcon("vmMachineIcon"));
							}
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.TypesFolder) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("xenIcon"));
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.VMFolder) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhVmsFolderIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmUnassignedVmsIcon"));
						} else if (isOpenStackInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon"));
						} else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeFolderIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenVmsIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.ServerFolder) {
						if (isRedHatInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhHostsFolderIcon"));
						} else if (isOracleVMInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmUnassignedServersIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("xenServersIcon"));
						}
					} else if (((VMInventoryInfo)obj).getType() == VSObjType.TemplateFolder) {
						if (isOpenStackInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackImageGroupIcon"));
						}  else if (isFusionComputeInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeFolderIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("XenTemplateIcon"));
						}
					} else if (((VMInventoryInfo) obj).getType() == VSObjType.Tag) {
						if (vendor == VSVendor.REDHAT) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("rhTagsIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmTagIcon"));
						}
					} else if (((VMInventoryInfo) obj).getType() == VSObjType.TagCategory) {
						if (vendor == VSVendor.AMAZON) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonTagKeyIcon"));
						}  else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK){
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureTagNameIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vmTagCategoryIcon"));
						}
					} else if (((VMInventoryInfo) obj).getType() == VSObjType.Organization) {
						if (isvCloudInstance()) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("vCloudOrgIcon"));
						} else {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("OpenStackTenantIcon"));
						}
					} else if (((VMInventoryInfo) obj).getType() == VSObjType.ProtectionDomain) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("foldersIcon"));
					} else if (((VMInventoryInfo) obj).getType() == VSObjType.InstanceSize) {
						if (vendor == VSVendor.AMAZON) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonInstanceType"));
						} 
					} else if(((VMInventoryInfo) obj).getType() == VSObjType.Project){
						if(vendor == VSVendor.GOOGLE_CLOUD) {
							rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudProjectIcon"));
						}
					} else {
						// Types with no mapping get the undiscovered icon; mapped types whose
						// vendor has no case keep the icon chosen by DefaultTreeCellRenderer.
						rendererComp.setIcon(ImageManager.getInstance().getIcon("undiscoveredIcon"));
					}
				} else if (obj instanceof String && obj.toString().equals(inventoryRoot)) {
					// The root shows inventoryRoot with a vendor icon; the placeholder node, whose
					// String differs from inventoryRoot, takes neither branch and keeps the
					// default rendering.
					rendererComp.setText(inventoryRoot);
					if (vendor == VSVendor.MICROSOFT) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("HyperVHostGroupIcon"));
					} else if (vendor == VSVendor.XEN_SERVER) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("XenPoolIcon"));
					} else if (isRedHatInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("rhSystemIcon"));
					} else if (isOracleVMInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("ovmRootIcon"));
					} else if (vendor == VSVendor.AMAZON) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("AmazonEC2Icon"));
					} else if (vendor == VSVendor.ALIBABA_CLOUD) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudIcon"));
					} else if (vendor == VSVendor.AZURE) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureIcon"));
					} else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("AzureRMIcon"));
					} else if (isSCVMMInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("SCVMMIcon"));
					} else if (isOpenStackInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("openStackSystemIcon"));
					} else if (isNutanixInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("nutanixRootIcon"));
					} else if (isFusionComputeInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("fusionComputeRootIcon"));
					} else if (isOracleCloudInstance() || isOracleCloudInfrastructure()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("OracleCloudRootIcon"));
					} else if (isvCloudInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("vCloudCellIcon"));
					} else if(isGoogleCloudInstance()) {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("GoogleCloudRootIcon"));
					} else {
						rendererComp.setIcon(ImageManager.getInstance().getIcon("vmClientIcon"));
					}
				}
			}
			// In multi-select mode the tick icon is the first thing in the returned panel, at the
			// row's left edge, which is the square isTriStateClick tests.
			return isMultiSelect ? rendererPanel : rendererComp;
		}
	}

	
	/**
	 * Builds the path of the node as nested VMInventoryInfo entries under the current mode.
	 */
	private VMInventoryInfo getInventoryPath(VMBrowseTreeNode node) {
		// Builds a chain rather than a flat list: an entry named with the current mode and typed
		// NONE, then each ancestor entry down to node, each appended to the previous one's child
		// list. For vm1 under host1 under dc1 in the hosts view the chain is \Hosts, dc1, host1,
		// vm1; the root node yields the mode entry alone, and null gives null.
		if (node != null) {
			List<VMInventoryInfo> inventoryInfoList = new ArrayList<VMInventoryInfo>();
			node.getInventoryInfoList(inventoryInfoList);
			VMInventoryInfo root = new VMInventoryInfo();
			root.setName(mode);
			root.setType(VSObjType.NONE);
			
			VMInventoryInfo parent = root;
			for (VMInventoryInfo child : inventoryInfoList) {
				parent.getInventoryInfo().add(child);
				parent = child;
			}

			return root;
		}
		
		return null;
	}
	
	/**
	 * Returns the third /-separated part when there are more than two, otherwise the whole name:
	 * a/b/c/d gives c, /dc1/x gives x, and a/b stays a/b.
	 */
	private String parseDataCenterName(final String name) {
		if (name.indexOf("/") >= 0) {
			String[] nameSplit = name.split("/");
			if (nameSplit.length > 2) {
				return nameSplit[2];
			}
		}
		return name;
	}

	/**
	 * Returns the second /-separated part when there is one: db/sys1 gives sys1, and a name
	 * without / is returned whole.
	 */
	private String parseOCIDbSysName(final String name) {
		if (name.indexOf("/") >= 0) {
			String[] nameSplit = name.split("/");
			if (nameSplit.length > 1) {
				return nameSplit[1];
			}
		}
		return name;
	}

	/**
	 * CommCellAware hook that returns the context passed in at construction.
	 */
	@Override
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Tree node for one inventory entry, the root or a placeholder. The name used for display,
	 * sorting and path building is kept in nodeName, separate from the user object, while
	 * tri-state selection comes from CommNetBrowseBaseNode.
	 */
	private class VMBrowseTreeNode extends CommNetBrowseBaseNode implements Comparator<VMBrowseTreeNode> {
		private String nodeName = "";
		public VMBrowseTreeNode() {
			super(0, "", true);
		}

		/**
		 * An inventory entry supplies the node name from the entry, and a String user object
		 * becomes the name itself; the name argument goes only to the base class.
		 */
		public VMBrowseTreeNode(String name, boolean isEnabled, Object userObject) {
			super(0, name, isEnabled);
			setUserObject(userObject);
			if (userObject instanceof VMInventoryInfo) {
				VMInventoryInfo invInfo = (VMInventoryInfo) userObject;
				setNodeName(invInfo.getName());
				// Entries that arrive typed NONE are retyped as VM on the object itself, so every
				// later type check treats them as virtual machines.
				if (invInfo.getType() == VSObjType.NONE) {
					invInfo.setType(VSObjType.VM);
				}
			} else if (userObject instanceof String) {
				setNodeName(userObject.toString());
			}
		}

		/**
		 * Recomputes this node's tri-state from the base-class counters fullStateCnt, noStateCnt
		 * and noTriStateCnt against getRowCount2. When fullStateCnt equals getRowCount2 minus
		 * noTriStateCnt the target is 1; when noStateCnt equals it the target is 0; otherwise it
		 * is 1 if any descendant is ticked fully or partly, else 0. nodeSelectedType ends as 0 on
		 * every path, and a changed state is reported to the parent on a later event-queue turn.
		 */
		private void resetState() {
			int targetState = 0;
			int cnt = getRowCount2();
			
			boolean changed = false;

			if(fullStateCnt == cnt - noTriStateCnt) {
				targetState = 1;
				if (targetState == 2) {
					this.nodeSelectedType = 2;
				} else
					this.nodeSelectedType = 0;
			}
			else if (noStateCnt == cnt - noTriStateCnt) {
				targetState = 0;
				this.nodeSelectedType = 0;
				this.isClick = false;
			} else  {
				if(VMWBrowseInventoryDialog.getSelectedNodesFullOrPartial(this).size() == 0) {
					targetState = 0;
				} else {
					targetState = 1;
				}
				this.nodeSelectedType = 0;
				this.isClick = false;
			}

			// applyState runs only on a real change, which stops the upward notifications at the
			// first level that is not affected.
			if(targetState != triState) {
				changed = true;
				applyState(targetState);
			}
			
			if(changed) {
				SwingUtilities.invokeLater(() -> {
					if (this.getParent() != null)
						((VMBrowseTreeNode)this.getParent()).notificationFromChild();
				});
			}
		}

		/**
		 * Deferred twice: this call queues resetState, which may queue the parent's update in
		 * turn, so a tick change climbs one level per event-queue turn and the tree is repainted
		 * after each.
		 */
		public void notificationFromChild() {
			SwingUtilities.invokeLater(() -> {
				this.resetState();
				VMWBrowseInventoryDialog.this.notifyChange();
			});
		}

		/**
		 * Tri-state 2 means fully ticked and 1 partly ticked, matching the renderer's icons.
		 */
		public boolean isNodeSelectedFull() {
			return getTriState() == 2;
		}

		public boolean isNodeSelectedFullOrPartial() {
			return getTriState() == 2 || getTriState() == 1;
		}

		/**
		 * Sorts the subtree in place: each child is sorted first and detached, then the children
		 * are ordered by name ignoring case through compare and attached again in that order.
		 */
		public void sort() {
			if (getChildCount() == 0) {
				return;
			}

			List<VMBrowseTreeNode> l = new ArrayList<>();
			while (getChildCount() != 0) {
				VMBrowseTreeNode node = (VMBrowseTreeNode) getChildAt(0);
				node.sort();
				node.removeFromParent();
				l.add(node);
			}

			Collections.sort(l, this);
			for (VMBrowseTreeNode node : l) {
				this.add(node);
			}
		}

		@Override
		public int compare(VMBrowseTreeNode n1, VMBrowseTreeNode n2) {
			return n1.getNodeName().compareToIgnoreCase(n2.getNodeName());
		}

		public void setNodeName(String nodeName) {
			this.nodeName = nodeName;
		}

		public String getNodeName() {
			return this.nodeName;
		}

		/**
		 * JTree rows and the sort in getSelectedNodes use this name, and okButtonActionPerformed
		 * passes it on as the returned name.
		 */
		@Override
		public String toString() {
			return nodeName;
		}

		/**
		 * The root contributes the mode, not its own name, and each level below appends a
		 * backslash and its name: in mode \Hosts, cluster1 under dc1 gives \Hosts\dc1\cluster1.
		 */
		public String getBrowsePath() {
			if (getParent() != null && getParent() instanceof VMBrowseTreeNode) {
				return ((VMBrowseTreeNode) getParent()).getBrowsePath() + "\\" + nodeName;
			}
			return VMWBrowseInventoryDialog.this.mode;
		}

		/**
		 * Appends new entries built from those of the first level below the root down to this
		 * node, outermost first, each with its child list cleared so the request carries only the
		 * chain; the root and nodes with String user objects add nothing.
		 */
		public void getInventoryInfoList(List<VMInventoryInfo> inventoryInfoList) {
			if (inventoryInfoList != null && getParent() != null && getParent() instanceof VMBrowseTreeNode) {
				((VMBrowseTreeNode) getParent()).getInventoryInfoList(inventoryInfoList);
				if (userObject instanceof VMInventoryInfo) {
					VMInventoryInfo temp = new VMInventoryInfo((VMInventoryInfo) userObject);
					temp.getInventoryInfo().clear();
					inventoryInfoList.add(temp);
				}
			}
		}

		private boolean isAllLeavesOfSameType(List<VSObjType> leafTypes) {
			return isAllLeavesOfSameType(leafTypes, null);
		}

		/**
		 * Answers whether every leaf below has one of leafTypes and optionally collects the
		 * leaves. A null list answers true; a childless inventory entry answers by its own type
		 * and is recorded in selectedLeaves either way; a childless node of another kind, such as
		 * the placeholder, answers false.
		 */
		private boolean isAllLeavesOfSameType(List<VSObjType> leafTypes, List<VMInventoryInfo> selectedLeaves) {
			if (leafTypes == null) {
				return true;
			}
			if (getChildCount() == 0 && userObject instanceof VMInventoryInfo) {
				boolean isSelectedleaf = leafTypes.contains(((VMInventoryInfo) userObject).getType());
				if (selectedLeaves != null) {
					selectedLeaves.add((VMInventoryInfo)userObject);
				}
				return isSelectedleaf;
			}

			if (getChildCount() == 0) {
				return false;
			}

			boolean isAllSame = true;
			// &= evaluates every child even after a mismatch, so selectedLeaves receives all
			// leaves of the subtree.
			for (int childIndex = 0; childIndex < getChildCount(); ++childIndex) {
				TreeNode tn = getChildAt(childIndex);
				if (tn instanceof VMBrowseTreeNode) {
					isAllSame &= ((VMBrowseTreeNode) tn).isAllLeavesOfSameType(leafTypes, selectedLeaves);
				} 
			}
			return isAllSame;
		}
	}
	/**
	 * Collects the topmost nodes that are selected or fully ticked: a matching node is taken whole
	 * and its children are not visited, otherwise the search goes down a level. A root without
	 * children gives an empty list. Results below the root are sorted by name ignoring case: with
	 * root children b ticked and a partly ticked through its ticked leaf a1, the result is a1, b.
	 */
	private static List<VMBrowseTreeNode> getSelectedNodes(final VMBrowseTreeNode root) {
		 List<VMBrowseTreeNode> temp = new ArrayList<>();
		 if(root == null || root.getChildCount() == 0 ) {
			 return temp;
		 }
		 if(root.isSelected() || root.isNodeSelectedFull()) {
			 temp.add(root);
		 } else {
			 Enumeration enumeration =(Enumeration) root.children();
			 while(enumeration.hasMoreElements()) {
				 VMBrowseTreeNode node = (VMBrowseTreeNode) enumeration.nextElement();
				 if(node.isSelected() || node.isNodeSelectedFull()) {
					 temp.add(node);
				 } else {
					 temp.addAll(getSelectedNodes(node));
				 }
			 }
			 temp.sort((m , n)-> m.getNodeName().compareToIgnoreCase(n.getNodeName()));
		 }
		 return temp;
	}

	/**
	 * Walks every descendant breadth-first, excluding root itself, and collects those ticked fully
	 * or partly; resetState uses a non-empty result to mark a parent as partly ticked. A root
	 * without children gives an empty list.
	 */
	private static List<VMBrowseTreeNode> getSelectedNodesFullOrPartial(final VMBrowseTreeNode root) {
		 List<VMBrowseTreeNode> temp = new ArrayList<>();
		 if(root == null || root.getChildCount() == 0) {
			 return temp;
		 }

		 Enumeration enumeration = root.breadthFirstEnumeration();
		 while (enumeration.hasMoreElements()) {
			 VMBrowseTreeNode node = (VMBrowseTreeNode) enumeration.nextElement();
			 if (node != null && root != node) {
				 if(node.isNodeSelectedFullOrPartial()) {
					 temp.add(node);
				 }
			 }
		 }
		 return temp;
	}
}
