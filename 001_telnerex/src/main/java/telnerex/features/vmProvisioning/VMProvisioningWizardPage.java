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

        private static final long serialVersionUID = 1L;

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
	
	JComboBox dataCenterComboBox;	
	JComboBox regionComboBox;
	JComboBox keyPairComboBox;
	/**
	 * The text is looked up from the dialog string bank once, when the page is constructed.
	 */
	JLabel lblKeyPairMissing =new JLabel(DialogStringBank.KEYPAIR_MISSING.getI18n());
	public JComboBox amazonRegionInstanceComboBox;
	public JComboBox cloudServiceComboBox;
	public JComboBox storageAccountComboBox;
	private JComboBox<String> availabilityZonesCB;
	private JComboBox<String> clientsComboBox;
	
	JComboBox namePatternTokensComboBox;
	String tokenPattern;
	ArrayList<String> policyNames = null; 	//Stores all policyNames already collected
	JTextField policyName;
	JTextField namePattern;
	JLabel lblNameError = null;
	DescriptionPanel policyDescription;
	JEditorPane summary;
	JSpinner numberOfAllowedVMsSpinner, memoryQuotaSpinner, cpuQuotaSpinner;
	JRadioButton vmsQuotaButton, memCPUQuotaButton;
	
	JComboBox clientGroupsComboBox, securityGroupComboBox;
	JComboBox<VirtualMachineListElement> gatewayTemplateCB;
	
	CNFilterListSelectionPanel networkNamesDoubleListPanel;
	
	JSpinner diskSpaceMinSpinner, diskSpaceMaxSpinner, snapShotsRangeSpinner,
		cpuRangeMinSpinner, cpuRangeMaxSpinner, memoryRangeMinSpinner, memoryRangeMaxSpinner,
		nicRangeMinSpinner, nicRangeMaxSpinner, diskRangeMaxSpinner, 
		retainForSpinner, gracePeriodSpinner, memoryThresholdSpinner, 
		datasoreThresholdSpinner, hoursRetainForSpinner;	
	ArrayList diskButtonArray;
	public JLabel hoursRetainForLabel;
	public JLabel discoverButton;
	
	JCheckBox selectAllCheckBox, retainForCheckBox, clientGroupsCheckBox,
		linkedCloneCB, copyTemplateCB, disableEmailOnSuccess, performAutoMigration,
		mediaAgentsCB, vmRenewalsCB, publicIPSettingsAllowedCB, serverThresholdCB,disableEmailOnExpiration;
	JPanel advancedPanel, hyperVTemplatesPanel;
	JButton advancedFeaturesButton;
	CNFilterListSelectionPanelWizardPage doubleListPanel;	
	//for managed templates of HyperV
	CNFilterListSelectionPanel hyperVTemplateListPanel;
	//common panel for templates of all policy types
	CNFilterListSelectionPanel templateListPanel;
	final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();
	JLabel lblTemplateWarning;
	CharBuffer keyPairFileContents;
	JTextField keyPairFileTextField;	
	NumericTextField iopsSpinner;
	/**
	 * Other pages read these responses through getDataCenterOrRegionPage. For example,
	 * getDataCenterEntity iterates dataCenterResp of that page, so the field must be filled on
	 * that page before a lookup.
	 */
	public GetDataCenterListResp dataCenterResp;
	public GetAvailabilityZoneListResp availabilityZoneListResp;
	public GetKeyPairListResp keyPairListResp;
	public HostNetworkResp hostNetworkResp;
	public GetSecurityGroupListResp securityGroupListResp;
	GetESXServerListResp esxServerResp;
	GetDataStoreListResp dataStoreResp;
	GetVMTemplateListResp vmTemplateListResp;
	GetVMPolicyTokenResp tokenResp;
	/**
	 * getRegionEntity reads this list from the data center or region page for Amazon and Azure
	 * flows, so that page has to have loaded it.
	 */
	GetRegionListResp regionListResp;
	GetInstanceListResp instancesListResp;
	GetAmazonVMInstanceTypeListResp amazonInstanceTypesResp;
	
	/**
	 * The policy being created or edited. It is assigned once in the constructor and never
	 * reassigned.
	 */
	protected final VMAllocationPolicy p;
	protected JLabel lblUseFor;
	
	private JSpinner costPerCPUSpinner;
	private JSpinner costPerGBSpinner;
	
	private JLabel updateWarningLabel = new JLabel();
	private boolean clusterNotRefreshed = false;

	protected boolean showOrderButtons = false;
	protected boolean defaultValueOfSelectAll = true;
	private JToggleButton enableVMBackupCb;
	private JComboBox<String> backupSetCombobox;
	private JComboBox<String> subclientCombobox;
	private JComboBox<String> mediaAgentsCombobox;
	List<CommNetTreeNode> backupSetNodes;
	List<CommNetTreeNode> subclientNodes;
	VMProvisioningWizardDialog dialog;

	private HashMap<String,String> clientvCenterList;

	private NTable isoMountPathTable = null;
	IsoPathTabelModel isoMountPathModel = null;
	JButton browseButton;
	public List<Object> selectedItems = new ArrayList<>();
	protected JidePopup popup = new JidePopup();
	
	protected VMInfoCacheHandler vmInfoCacheHandler = null;
	protected CVTask browseTask = null;
	String browseReturn = null;
	
	//maintain Hyper-V hosts here
	private Map<Integer, List<MemberServer>> hyperVHostsResp;
	BrowsePath parent;
	
	ArrayList<String> isoMountPathList = null;
	Vector<String> isoMountPaths = null;
	Vector columnNames = null;
	ArrayList<String> isoValidESXHosts = new ArrayList<>();
	ArrayList<String> isoValidDataStores = new ArrayList<>();
	JButton addBtn;
	JButton deleteBtn = null;
	/**
	 * Built from context during field initialization, so it depends on context being declared
	 * earlier. hyperVHelper below depends on this field in the same way.
	 */
	private OneTouchConfigurerParams params = new OneTouchConfigurerParams(context, null, false);
	private HyperVHelper hyperVHelper = new HyperVHelper(params);

	// Docker Volume Mappings
	private NTable dockerVolsTable;
	private CVTableModel<String> dockerVolsTableModel;
	private JTextField volumeField;
	private JButton deleteDockerVolButton;
	private JButton addDockerVolButton;
	
	JTextField toNotifyEmailTF;
	JTextField recipientEmailTF;
	final int MAX_EMAIL_TEXT_SIZE = 1024;
	
	final String cvVLabGatewayTemplate = "cv_vlab_gateway";

	String oldSelectedDataCenter = "";
	
    private ResourcePanel resourcePanel; 
    
    //Button for selecting gateway VM template
    private JButton gatewayTemplateBrowseButton;
    private JLabel selectedGatewayTemplateVMName;	//Label to display VM template for gateway VM
    private VirtualMachineEntity gatewayTemplateEntity = new VirtualMachineEntity();
    
	private JidePopup securityGroupPopup;
	private JButton vpcBrowseButton = new JButton(StringBank.BROWSE.getI18n());
	private JCheckBox isolateNetworkCB;
	private JTextField selectedVPCTF;
	
	private NetworkInventoryBox vpcSelectionInterface;
	
	private IdNameItem selectedSecurityGroupItem;
	private NetworkCard selectedVPCNetworkCard;
	private JCheckBox migrationWaitInHoursCB;
	private JSpinner migrationWaitInHoursSpinner;
	private JCheckBox enableDataStorePanelCB;
	private JButton migrationOptionsButton;
	private JPanel advancedMigrationPanel;
	private JOptionPane migrationOptionPane;
	private JDialog migrationDialogBox;
	
	JSpinner autoShutdownHoursSpinner;
	JCheckBox autoShutdownCB;
	JLabel autoShutdownLabel;
	
	private JSpinner maxLinkedCloneVMsSpinner;
	
	final String labVPCPrefix = "lab_vpc";
	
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
	
	Map<String, Integer> clientGroupsMap;
	
	public VMProvisioningWizardPage(final VMProvisioningWizardDialog dialog, String title, final VMAllocationPolicy policy) {
		// The superclass is given the dialog first. The page then keeps its own reference, checks
		// the calling thread, sets the title and stores the policy in the final field p.
		super(dialog);
		this.dialog = dialog;
		mtc();
		setTitle(title);
		this.p = policy;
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

}
