/*
 * Builds the restore-destination section of a restore task dialog and keeps it in step with the
 * task's RestoreDestination options. Each constructor sets its flags, then initUI builds a client
 * list with getRestoreClients, a sorted destination combo, optional instance, backupset and stream
 * controls, an in-place check box, and a path field with a browse button. The panel binds to the
 * task through BindingPanel models, and a destination combo listener runs destClientChanged, which
 * saves the client and re-derives dependent controls. Callers run validateUserInput and the
 * update* methods to write final values into the task. RestoreToVMPanel, nested inside, adds VM
 * targeting and in-guest browsing.
 */
package telnerex.schedule.restore;
import com.jgoodies.binding.list.SelectionInList;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.pane.CollapsiblePane;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.agentsview.AgentsviewStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import telnerex.bizdata.IClient;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.Disabler;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.SharePointDocRstOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JComponent;
import telnerex.bizdata.impl.DataService;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialog4Mining;
import telnerex.components.BackedupDataElement;
import telnerex.cte.util.Logger;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.features.vmProvisioning.VMLabPoliciesNode;
import telnerex.ida.cloudConnector.CCApplicationNode;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.IdIdItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.RuntimeContext;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.UncStringPath;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Component;
import java.util.Arrays;
import java.util.Collection;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.ida.xChange.mailbox.GetTargetMailBoxs;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.GetRestoreClients;
import telnerex.schedule.restore.cloudApps.CloudRestoreDestionationPanel;
import javax.swing.JOptionPane;
import com.jgoodies.validation.ValidationMessage;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.TMMsg.RestoreType;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.msgs.databrowse.BrowseAdvancedData;
import telnerex.net.GetMountPointList;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.snrconfig.SelectMountPointDialog;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.ExtendedClientFilter;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.schedule.VMBrowsePathNode;
import com.jidesoft.combobox.ListExComboBoxSearchable;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.CloudConnectorProxyDiscoverReq;
import telnerex.msgs.App.CloudConnectorProxyDiscoverResp;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverReq;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverResp;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MemberServerEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.net.BrowseItem;
import com.jidesoft.popup.JidePopup;
import telnerex.cte.component.PropertyDialog;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.TMMsg.FileLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.msgs.App.MachineBrowseItem;
import telnerex.msgs.App.VirtualMachineBrowseReq;
import telnerex.msgs.App.VirtualMachineBrowseResp;
import java.util.Collections;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Extends BindingPanel, so model.getModel and createCheckBox read and write properties of the
 * task's RestoreDestination object passed to super. It is also the item listener of its own
 * destination combo, the BrowsePath target of the browse dialogs through setSrcPath, and a
 * browse-request plugin that is used only for file system to OneDrive browsing.
 */
public class RestoreDestinationPanel extends BindingPanel
implements ItemListener, RestoreDestination.Fields , BrowsePath , CommCellAware , XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin{
	private static final long serialVersionUID = 6069099619391707194L;
	/**
	 * Comes from task.getContext() in every constructor and is returned by getContext(); it keys
	 * the ClientsNode, ClientsUtil and DataService lookups used throughout.
	 */
	private IContext context;
	/**
	 * The task whose restore options the panel reads and writes. Every constructor assigns it
	 * before initUI, which relies on it from its first line.
	 */
	protected CVTask task =null;
	/**
	 * Application id of the task's source entity. It selects most branches in initUI,
	 * getRestoreClients, destClientChanged and validateUserInput. At its initial value of 0,
	 * isRestoreToVMPanelApplicable returns false.
	 */
	private int appId=0;
	/**
	 * Created by setDestinationCombo. Its model is later replaced by updateDestinationClients, by
	 * the restore-to-VM check box listener and by the instance combo of RestoreToVMPanel, so any
	 * saved model reference can go stale.
	 */
	protected ListExComboBox destinationCombo = null;
	/**
	 * Created in initUI through createCheckBox("inPlace"), so checking it writes the destination's
	 * inPlace property. Many branches hide, disable or uncheck it depending on the application id
	 * and the client.
	 */
	public JCheckBox restoreToSamePathChk=null;//TM messages doesn't have vices to get this.
	/**
	 * The client list that setDestinationCombo and setDestinationClientList wrap in a new
	 * SortedComboBoxModel. initUI and updateDestinationClients(String) assign it before those
	 * calls.
	 */
	protected Vector destList =null;
	public JButton browseBtn =null;
	/**
	 * Chosen in initUI from the source application id: the type-specific FSTextField by default,
	 * or a UnixFSTextField with a "/" separator for id 77, and for id 90 when the source client
	 * runs a Unix OS.
	 */
	public FSTextField destPathField = null;
	/**
	 * When non-null, updateSrcPath and validateUserInput use this text in place of destPathField's
	 * text; validateUserInput also copies it into the field before validating.
	 */
	public String destPathForSP = null; //TODO: cambine with destPathField
	public JSLabel destPathLbl = null;
	/**
	 * The target mailbox combo; it is created only when isTargetMBEnabled is true, so
	 * getSelectedTargetMailbox and isMailListBoxEnabled check for null.
	 */
	private SComboBox targetMailBoxList=null;
	private SortedComboBoxModel mailBoxListModel=null;
	/**
	 * The last StringPath passed to setSrcPath; setDestpathForMailBox reads it to fill the target
	 * mailbox and destination path.
	 */
	private StringPath sPath;
	private RestoreOptionPanel.NotificationListener notificationListener;
	protected JSLabel destinationComboLabel;
	protected SComboBox instanceCombo;
	protected JSLabel instanceComboLabel;

	/**
	 * Tracks whether a NAS-type restore currently targets a non-NAS client. destClientChanged acts
	 * only on changes of this flag, so the in-place box and path controls are reset once per
	 * transition, not on every selection.
	 */
	private boolean isNdmpRestoreToFS = false;

	private JRadioButton fileSystemRestore = new JRadioButton(AgentsviewStringBank.File_sys.getI18n());
	/**
	 * Its isSelected state gates the distributed browse, the application id 64 client list and the
	 * enabled state of the instance combo.
	 */
	private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
	/**
	 * Created only when multi-stream and multi-node restore both apply, so it is null otherwise
	 * and every reader checks for null first.
	 */
	private JCheckBox useMultipleNodesCb = null;
	/**
	 * Computed at the start of initUI, before getRestoreClients runs, because it decides which
	 * client list is fetched. It stays false for copy-to operations.
	 */
	private boolean isMultiRestoreApplicable = false;

	/**
	 * True when the task is a resubmitted job or an edited schedule. Stream counts and the
	 * multi-node defaults are left as stored when it is true.
	 */
	private boolean isResubmitOrEditSchedule; //Resubmit/EditSchedule of job

	//Constants for flags to define type of restore
	public static final int CROSS_MACHINE_RESTORE		= 1<<0;
	public static final int DIFF_PATH_RESTORE			= 1<<1;

	//cache for destination clients
	private final Map<Integer, List> destClientsCache = new HashMap<Integer, List>();

	/**
	 * Client lists under string keys: "appTypeId_flags" pairs such as "137_8", and "Cloud_Proxy"
	 * or "Cloud_Pseudo" from getCloudConnectorClients. updateDestinationClients(String) reads only
	 * from this map.
	 */
	protected Map<String, List> destClientsCache2 = new HashMap<String, List>();
	/**
	 * Virtual server instance properties. Some constructors take or fetch them, others use an
	 * empty VirtaulServerInstanceInfo, so a vendor check can see an unset vendor.
	 */
	protected VirtaulServerInstanceInfo instanceProperty = null;
	private JPanel impersonateUserPanel;
	/**
	 * When true, initUI passes the restore clients through getVirtualServerRestoreClient, which
	 * filters them and picks a proxy.
	 */
	private boolean updatedVMClientOnly = false;
	protected JPanel destinationComboPanel;
	/**
	 * Created only by getRestoreToVMPanel, which initUI calls only when
	 * isRestoreToVMPanelApplicable holds; every other reader checks for null.
	 */
	protected RestoreToVMPanel restoreToVMPanel;
	/**
	 * Conversion flags set by the constructors that take instanceProperty or (task, boolean) when
	 * a VIRTUAL_MACHINE volume-level restore changes vendor; the other constructors leave them
	 * false.
	 */
	private boolean isVMConversionToHyperv = false;
	private boolean isVMConversionToAmazon;
	private boolean isVMConversionToOpenstack = false;
	private boolean isVMConversionToVirtualLab;
	private JComboBox destinationAspCombo = null;
	private JTextField destinationAspTF = null;
	/**
	 * Created in getRestoreToVMPanel and used as the restore-to-VM toggle;
	 * disableRestoreToVMPannel assumes that method has already run.
	 */
	private JCheckBox restoreToVMCheckBox = null;
	/**
	 * Holds the check box state saved by disableRestoreToVMPannel(true) so that
	 * disableRestoreToVMPannel(false) can restore it.
	 */
	private boolean oldRestoreToVMCheckBoxState = false;
	private JLabel multiStreamRestoreLb;
	/**
	 * Numeric field bound to the "noOfStreams" destination property with bounds 1 to 100.
	 * enableMultiStream, updateMultiNodeComponents and saveMultiNodeInfo overwrite its value.
	 */
	private JNumericTextField multiStreamRestoreTf = null;
	private static final String NUMBER_OF_MULTI_STREAMS_DEFAULT = "10";
	private static final String NUMBER_OF_STREAMS_DEFAULT = "1";
	private static final String NUMBER_OF_CLOUD_STREAMS_DEFAULT = "2";
	private JComboBox virtualLabPoliciesCombo = null;
	/**
	 * SelectionInList that backs virtualLabPoliciesCombo; both exist only when
	 * isVMConversionToVirtualLab is true.
	 */
	private SelectionInList virtualLabPolicyList = null;
	/**
	 * Set only by the (task, boolean) constructor. When true it disables the in-place box and
	 * stops its default selection.
	 */
	private boolean isMeditechVolumeLevelRestore = false;
	private boolean notesToExchMigration = false;
	/**
	 * The plugin given to the (task, plugin) constructor; browseCloudAction hands it to the browse
	 * dialog unless the FS-to-OneDrive path is active.
	 */
	private BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin;
	private boolean isExchangeMining;
	private boolean isOnPremiseMigration = false;
	private boolean isSolarIndexClient;
	/**
	 * Read from the CopyToObjectStore common option, but only by the constructors that reach the
	 * (task, boolean) one. When true, the in-place box, destination path and multi-node options
	 * are suppressed and a destination backupset combo is shown.
	 */
	private boolean isCopyToOperation = false;
	private SComboBox destinationBackupsetCombx = null;
	private JSLabel destinationBackupsetLb = null;
	/**
	 * In-place tenant check box and its user, password and URL fields, created only for the
	 * SharePoint Office365 case in initUI; validateOOPTenantInfo and browseAction check them for
	 * null.
	 */
	protected JCheckBox isOOPTenantRestore = null;
	protected JTextField tenantURLTF = null;
	protected JTextField tenantUserName = null;
	protected JPasswordField tenantPwd = null;
	/**
	 * ApplicationProp cached by getProxyClientForDestinationVMDiscoveredClient after the first
	 * successful fetch, so later calls skip the server request.
	 */
	private ApplicationProp props = null;


	public IContext getContext() {
		return context;
	}

	/**
	 * Delegates to the (task, false) constructor, which already sets isCopyToOperation before
	 * initUI; the repeated assignment afterwards therefore does not affect how the UI was built.
	 */
	public RestoreDestinationPanel(CVTask task) {
		this(task, false);
		isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
	}

	/**
	 * Assigns every flag initUI reads before calling it. The instance properties start as an empty
	 * VirtaulServerInstanceInfo, so vendor-specific branches see no configured vendor.
	 */
	public RestoreDestinationPanel(final CVTask task, boolean updatedVMClientOnly, boolean notesToExchMigration){
		super( task.getRestoreOptions().getDestination());
		this.updatedVMClientOnly = updatedVMClientOnly;
		this.notesToExchMigration = notesToExchMigration;
		this.context = task.getContext();
		this.task = task ;
		this.appId = task.getSourceAppId().getApplicationId();
		instanceProperty = new VirtaulServerInstanceInfo();
		initUI();
	}

	/**
	 * Same as the three-flag constructor, plus the Exchange mining and public-folder flags that
	 * browseMiningAction and getRestoreClients read.
	 */
	public RestoreDestinationPanel(final CVTask task, boolean updatedVMClientOnly, boolean notesToExchMigration , boolean isExchangeMining, boolean isPFRestore){
		super( task.getRestoreOptions().getDestination());
		this.updatedVMClientOnly = updatedVMClientOnly;
		this.notesToExchMigration = notesToExchMigration;
		this.context = task.getContext();
		this.task = task ;
		this.appId = task.getSourceAppId().getApplicationId();
		instanceProperty = new VirtaulServerInstanceInfo();
		this.isExchangeMining = isExchangeMining;
		this.isPFRestore = isPFRestore;
		initUI();
	}


	/**
	 * Lazily computed parent VM instance. isParentEntitySet records that the lookup was done, so a
	 * null result is not looked up again.
	 */
	protected CvEntity parentEntity=null;
	protected boolean isParentEntitySet = false;
	private boolean isPFRestore;
	private HashMap<String, Object> browseControlOptions;
	private boolean fsToOneDriveRestore = false;
	private SubClientEntity oneDriveSubclientEntity = null;
	private JPanel parent;
	private int browseId = -1;

	/**
	 * Returns the source entity's parent VM instance entity, or null when there is none or it is
	 * not usable. The result is cached in parentEntity.
	 */
	private CvEntity getParentEntityForV2DiscoveredClient()
	{
		if(parentEntity==null && !isParentEntitySet)
		{
			CvEntity entity =  task.getSourceAppId();
			if (entity != null) {
				parentEntity = Utilities.getParentVMinstanceEntity(entity);
				// A parent whose instance id is non-positive or equals the source instance id is
				// discarded. For example, source instance 5 with parent instance 5 gives null,
				// while a parent with instance 9 is kept.
				if (parentEntity == null || parentEntity.getInstanceId() <=0 || parentEntity.getInstanceId() == entity.getInstanceId())
					parentEntity = null;
			}
			isParentEntitySet = true;
		}
		return parentEntity;
	}

	/**
	 * Returns false here. It is protected, so end-user branches (the guest credentials title, the
	 * VM name from the destination client, the credential panel toggling) run only where an
	 * override returns true.
	 */
	protected boolean isEndUserRestore() {
		return false;
	}

	/**
	 * True only when the end-user hook is on and the selected destination client is a
	 * virtual-server discovered client. Browsing and validation then target that VM through a
	 * proxy instead of a package on the client.
	 */
	protected boolean isDestinationClientVMDiscoveredClientWithoutPackageForEndUser() {
		ClientNode dest = getSelectedDestinatinClient();
		if(isEndUserRestore() && dest.isVirtualServerDiscoveredClient()) {
			return true;
		}
		return false;
	}

	/**
	 * Finds a proxy client for a VM discovered destination. An entity is built from the selected
	 * client's VMStatusInfo (pseudo client, VSA subclient application and instance) when the task
	 * has a destination instance, and its ApplicationProp is fetched once. The first associated
	 * member server's id, name and host name are returned. An empty ClientEntity comes back when
	 * there are no member servers or the fetch failed.
	 */
	public ClientEntity getProxyClientForDestinationVMDiscoveredClient()
	{
	    CvEntity entity =new CvEntity(getContext());
	    if(task.getRestoreOptions().getDestination().getDestinationInstance() !=null )
	    {
	       VMStatusInfo vmStatusInfo = ((ClientNode)getDestinationCombo().getSelectedItem()).getVMStatusInfo();
	       entity.setClientId(vmStatusInfo.getPseudoClient().getClientId());
	       entity.setApplicationId(vmStatusInfo.getVsaSubClientEntity().getApplicationId());
	       entity.setInstanceId(vmStatusInfo.getVsaSubClientEntity().getInstanceId());
	    }



        try {
            // The fetch runs only while props is null. A RemoteException is printed and leaves
            // props null, so the next call tries again.
            if(props == null)
                props = VMWIDAContext.getApplicationProperty(entity);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        ClientEntity entity1 =new ClientEntity();
        Vector <ClientEntity> proxyClientList= new Vector<ClientEntity>();
		 if(props != null && props.getVirtualServerInfo() != null) {
			 ClientsNode clients =ClientsNode.instance(getContext());
			 List proxyList = props.getVirtualServerInfo().getAssociatedMemberServer();

			 if(proxyList !=null && proxyList.size() >0) {
				 entity1.setClientId(((GenericEntity)proxyList.get(0)).getClientId());
				 entity1.setClientName(((GenericEntity)proxyList.get(0)).getClientName());
			     entity1.setHostName(((GenericEntity)proxyList.get(0)).getHostName());
			 }

		 }
		 return entity1;
	}


	/**
	 * RestoreToVMCheckBox will be added only for following cases
	 * 1. FileLevel restore operations
	 * 2. For specific App's - VMW and Hyperv only
	*/
	public boolean isRestoreToVMPanelApplicable() {
		// Returns false unless all of these hold: restore to VM is allowed globally, the vendor is
		// VMW or MICROSOFT (the other vendors in the list fail that test too), appId is 106, the
		// source client passes is10OrMoreRecentClient, and the task browses files.
		if(!Utilities.isRestoreToVMAllowed()
				|| instanceProperty == null
				|| instanceProperty.getVendor() ==  VSVendor.AZURE
				|| instanceProperty.getVendor() ==  VSVendor.AZURE_V2
				|| instanceProperty.getVendor() ==  VSVendor.AMAZON
				|| instanceProperty.getVendor() ==  VSVendor.ORACLE_CLOUD
				|| ((instanceProperty.getVendor() != VSVendor.VMW && instanceProperty.getVendor() != VSVendor.MICROSOFT)
				)
				|| appId == 0
				|| appId !=  106
				|| !(ClientsUtil.getInstance(getContext())).is10OrMoreRecentClient(task.getEntity().getClientId()) // VSA Restore to vm is available for 10 clients or recent
				|| !task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
			return false;
		// For MICROSOFT a further check applies: a destination client that exists but fails
		// is11OrMoreRecentClient makes the panel inapplicable.
		if( instanceProperty.getVendor() == VSVendor.MICROSOFT
		    && task.getRestoreOptions() != null
		    && task.getRestoreOptions().getDestination() != null
		    && task.getRestoreOptions().getDestination().getDestClient() != null
		    && (false == (ClientsUtil.getInstance(getContext()))
		    		.is11OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())))
		{
		    return false;
		}
		return true;
	}

	/**
	 * Builds the restore-to-VM section. The cached application id 106 client list is filtered into
	 * two combo models, one for any vendor and one for MICROSOFT. The current destination model is
	 * kept, and a check box listener swaps between these models. The method returns a collapsible
	 * pane titled by the check box, or, for end-user restores, the bare panel.
	 */
	public JPanel getRestoreToVMPanel(CVTask task)
	{
	    restoreToVMCheckBox= new JCheckBox(RestoreStringBank.Restore_To_Vritual_Machine.getI18n());

		restoreToVMPanel = new RestoreToVMPanel(task, instanceProperty);
		restoreToVMPanel.setParentToggleButton(restoreToVMCheckBox);
		// Reads the list initUI cached under 106. initUI stores it just before calling this
		// method, so that order must not change.
		Vector destClientList=  (Vector) destClientsCache.get(106);
		final Vector restoreToVMList = filterVSAClients(destClientList, null);

	    // filterVSAClients with a null vendor sends one server request, and the MICROSOFT variant
	    // below sends another, both while the dialog is being built.
	    final ComboBoxModel restoreToVMModel = new SortedComboBoxModel(restoreToVMList);

	    //Save Original model from destination selection
	    final ComboBoxModel destinationClientModel = this.getDestinationCombo().getModel();

		final Vector restoreToHypervList = filterVSAClients(destClientList, VSVendor.MICROSOFT);
	    final SortedComboBoxModel restoreToHypervModel = new SortedComboBoxModel(restoreToHypervList);

		if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
			restoreToVMPanel.setHypervServerList(restoreToHypervList);
		}
	    // Carries the current destination over to the VM model only when that client also passed
	    // the filter; otherwise the model keeps its own default selection.
	    if(restoreToVMList.contains(destinationClientModel.getSelectedItem()))
	    	restoreToVMModel.setSelectedItem(destinationClientModel.getSelectedItem());

		// End-user restores get the panel with a guest credentials border and no check box
		// listener, so the model swapping below never happens for them.
		if(isEndUserRestore() ) {
			restoreToVMPanel.setBorder(new TitledBorder(new TitledBorder(RestoreStringBank.Guest_Credentials.getI18n())));
			return restoreToVMPanel;
		}

		final CollapsiblePane collapsiblePanel = new CollapsiblePane();
		collapsiblePanel.setLayout(new BorderLayout());
		collapsiblePanel.setStyle(2);

		collapsiblePanel.setTitleLabelComponent(restoreToVMCheckBox);
		collapsiblePanel.setTitlePaneOpaque(false);
		collapsiblePanel.setStepDelay(0);
		collapsiblePanel.setContentPane(restoreToVMPanel);
		collapsiblePanel.setCollapseOnTitleClick(true);
		collapsiblePanel.setBorder(BorderFactory.createEtchedBorder());
		// The content starts disabled; only the listener enables it when the box is checked.
		Utilities.disableComponent(restoreToVMPanel, true);
		try {
			collapsiblePanel.setCollapsed(true);
		} catch (PropertyVetoException e) {
			// the pane simply stays expanded
		}
		;


		// When checked: enables the panel, relabels the combo as proxy client, hides the
		// impersonation panel and, for MICROSOFT, the browse button. It swaps in the filtered
		// model, then recomputes destination state. Unchecking reverses each step and puts back
		// the saved model.
		restoreToVMCheckBox.addItemListener(new ItemListener(){
			public void itemStateChanged(final ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED) {
					Utilities.disableComponent(restoreToVMPanel, false);
					destinationComboLabel.setText(RestoreStringBank.Proxy_Client.getI18n());
					if(impersonateUserPanel !=null)
						impersonateUserPanel.setVisible(false);

					if(browseBtn !=null && instanceProperty !=null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
					    browseBtn.setVisible(false);

					// The model swap runs in doInBackground inside a block synchronized on the
					// combo. destClientChanged runs in done(), after the swap, so it reads the new
					// selection.
					new SwingWorkerEx<Object, Object>()
					{
					    @Override
					    protected Object doInBackground() throws Exception
					    {   synchronized (getDestinationCombo())
					        {
		                        if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		                        {
		                            if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		                            {
		                                // For MICROSOFT the default server is applied both before
		                                // the swap and again in done(), so the instance combo
		                                // selection and member-server model are set once more
		                                // after the swap completes.
		                                setDefaultHypervAgentlessServer();
		                            }
		                            getDestinationCombo().setModel(restoreToHypervModel);
		                        }
		                        else
		                            getDestinationCombo().setModel(restoreToVMModel);
					        }
		                    return null;
					    }
					    @Override
                        protected void done()
					    {
					        if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
					        {
					            setDefaultHypervAgentlessServer();
					        }
					        destClientChanged();
					    };
					}.execute();
					collapsiblePanel.collapse(false);
				} else {
					Utilities.disableComponent(restoreToVMPanel, true);
					destinationComboLabel.setText(RestoreStringBank.Destination_Client.getI18n());
					if(impersonateUserPanel!=null )
						impersonateUserPanel.setVisible(true);

					if(browseBtn !=null && instanceProperty !=null  && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
					    browseBtn.setEnabled(true);
					    browseBtn.setVisible(true);
					}

	                new SwingWorkerEx<Object, Object>()
	                {
	                    @Override
	                    protected Object doInBackground() throws Exception
	                    {
	                        synchronized (getDestinationCombo())
	                        {
	                            getDestinationCombo().setModel(destinationClientModel);
	                        }
	                        return null;
	                    }
	                    @Override
	                    protected void done()
	                    {
	                        destClientChanged();
	                    };
	                }.execute();

					collapsiblePanel.collapse(true);
				}
				// The vCenter and VM name fields stay disabled in both states; they are filled
				// only through the Change and browse buttons.
				restoreToVMPanel.enableVCenterVMName(false);

			}});

		// The listener is already attached, so pre-checking an edited or resubmitted task with
		// valid VM input runs the full enable path, including the model swap.
		restoreToVMCheckBox.setSelected((task.isEditing() || task.isResubmitJob()) && !restoreToVMPanel.isUserInputInValid());
		if(restoreToVMCheckBox.isSelected() && instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		{
		    setDefaultHypervAgentlessServer();
		}
		return collapsiblePanel;
	}

	/**
	 * Puts the RestoreToVMPanel instance combo and the outer destination combo in the state of an
	 * existing or new MICROSOFT task. The instance comes from the task's vCenter instance when
	 * editing or resubmitting, otherwise from the source instance id. The matching item is
	 * selected and its member servers become the destination list.
	 */
	private void setDefaultHypervAgentlessServer()
	{
        InstanceEntity entity = null;
        if(task.isEditing() || task.isResubmitJob())
        {
            entity = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false);
        }
        else if(task.getSourceAppId() != null)
        {
            entity = new InstanceEntity();
            entity.setInstanceId(task.getSourceAppId().getInstanceId());
        }
        // The combo's first item listener swaps models and calls destClientChanged. It is removed
        // while the selection is set from code and added back at the end, so these programmatic
        // changes do not fire it.
        if(restoreToVMPanel.vsaInstanceCombo != null)
        {
            // detach the first listener while the selection is set programmatically
            final ItemListener[] il = restoreToVMPanel.vsaInstanceCombo.getItemListeners();
            if(il != null && il.length > 0 && il[0] != null)
            {
                restoreToVMPanel.vsaInstanceCombo.removeItemListener(il[0]);
            }
            ClientNode cl = ClientsNode.instance(getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
            if(entity != null)
            {
                RestoreToVMPanel.ClientInstanceItem cii = null;
                for(int i = 0; i < restoreToVMPanel.vsaInstanceCombo.getItemCount(); i++)
                {
                    cii = (RestoreToVMPanel.ClientInstanceItem)restoreToVMPanel.vsaInstanceCombo.getItemAt(i);
                    // Items are matched by instance id alone. The first match becomes
                    // selectedVirtualClient and its member servers (cached by getMemberServers)
                    // replace the destination model.
                    if(cii != null && cii.getDestinationInstance() != null && cii.getDestinationInstance().getInstanceId() == entity.getInstanceId())
                    {
                        restoreToVMPanel.vsaInstanceCombo.setSelectedIndex(i);
                        restoreToVMPanel.selectedVirtualClient = cii;
                        break;
                    }
                }
                Vector c = restoreToVMPanel.getMemberServers(entity);
                if(c != null)
                {
                    SortedComboBoxModel model = new SortedComboBoxModel(c);
                    this.getDestinationCombo().setModel(model);
                }
            }
            else if(cl != null)
            {
                RestoreToVMPanel.ClientInstanceItem i1 = restoreToVMPanel.getDummyClientInstanceItem(cl.getClientName(), cl.getId());
                i1.setUserPassowrd(task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().getUserPassword());
                restoreToVMPanel.selectedVirtualClient = i1;
                if(restoreToVMPanel.vsaInstanceCombo.getItemCount() > 0)
                    restoreToVMPanel.vsaInstanceCombo.setSelectedIndex(restoreToVMPanel.vsaInstanceCombo.getItemCount() -1);
            }
            // Edited or resubmitted tasks then reselect their saved destination client in
            // whichever model is now installed.
            if((task.isEditing() || task.isResubmitJob()) && cl != null)
            {
                this.getDestinationCombo().setSelectedItem(cl);
            }

            if(il != null && il.length > 0 && il[0] != null)
                restoreToVMPanel.vsaInstanceCombo.addItemListener(il[0]);
        }
	}

    /**
     * Keeps the impersonation panel hidden when it arrives while restore to VM is already
     * selected, matching what the check box listener does for later changes.
     */
    public void setImpersonateUserPanel(JPanel impersonateUserPanel)
    {
	    this.impersonateUserPanel= impersonateUserPanel;

	    if(restoreToVMPanel!=null && isRestoreToVMPanelApplicable() && restoreToVMPanel.isRestoreToVMSelected()) {
			impersonateUserPanel.setVisible(false);
		}
	}
    /**
     * True only when the cached application id 106 list holds a ClientNode with this id that
     * passes is100OrMoreRecentClient. Without a cache entry it returns false.
     */
    public boolean isVSADestProxy10orRecent(int clientId)
    {
        if(destClientsCache != null)
        {
            List vsa_Clients_Cache = destClientsCache.get(106);
            if(vsa_Clients_Cache == null)
                return false;
            Object c = null;
            for(Iterator iter =vsa_Clients_Cache.iterator(); iter.hasNext();)
            {
                c =  iter.next();
                if(c instanceof ClientNode &&((ClientNode)c).getId() == clientId && ((ClientNode)c).is100OrMoreRecentClient())
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes instance properties from the caller. For an application id 106 VIRTUAL_MACHINE restore
     * it sets the conversion flags by comparing source and destination vendors. For example,
     * source vendor VMW with destination vendor MICROSOFT and no virtual lab sets
     * isVMConversionToHyperv.
     */
    public RestoreDestinationPanel(final CVTask task, final boolean updatedVMClientOnly, final VirtaulServerInstanceInfo instanceProperty)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.updatedVMClientOnly = updatedVMClientOnly;
        appId = task.getSourceAppId().getApplicationId();
        this.instanceProperty = instanceProperty;
        if (appId == 106 && task.getRestoreOptions().getVolumeRstOption() != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) {

            if (task.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
                isVMConversionToVirtualLab = true;
            }

            if (this.instanceProperty.getVendor() != VSVendor.MICROSOFT
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT && !isVMConversionToVirtualLab) {
                isVMConversionToHyperv = true;
            }

            // In this constructor the OPENSTACK flag ignores the virtual lab setting, while the
            // MICROSOFT and AMAZON flags require it to be off.
            isVMConversionToOpenstack = this.instanceProperty.getVendor() != VSVendor.OPENSTACK
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.OPENSTACK;

            isVMConversionToAmazon = this.instanceProperty.getVendor() != VSVendor.AMAZON
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON && !isVMConversionToVirtualLab;

        }

        initUI();
    }

    /**
     * Used when the caller supplies its own browse plugin; the instance properties stay empty and
     * no conversion flags are set.
     */
    public RestoreDestinationPanel(final CVTask task, BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        this.customizeBrowseRequestPlugin = customizeBrowseRequestPlugin;
        this.instanceProperty = new VirtaulServerInstanceInfo();
        initUI();

    }

    /**
     * Fetches instance properties from the server for virtual-server application ids and falls
     * back to an empty object on RemoteException. It then sets the conversion flags; a virtual lab
     * restore sets only isVMConversionToVirtualLab and skips the MICROSOFT and AMAZON checks.
     */
    public RestoreDestinationPanel(final CVTask task, final boolean updatedVMClientOnly)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.updatedVMClientOnly = updatedVMClientOnly;
        appId = task.getSourceAppId().getApplicationId();
        isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
        if (GUIMessage.isVirtualServerIDA(appId)) {
            try {
                this.instanceProperty = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
            } catch (RemoteException e) {
                this.instanceProperty = new VirtaulServerInstanceInfo();
            }
        } else {
            this.instanceProperty = new VirtaulServerInstanceInfo();
        }
        if (appId == 106 && task.getRestoreOptions().getVolumeRstOption() != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
            if (task.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
                isVMConversionToVirtualLab = true;
            } else {
                if (this.instanceProperty.getVendor() != VSVendor.MICROSOFT
                        && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT) {
                    isVMConversionToHyperv = true;
                }

                isVMConversionToAmazon = this.instanceProperty.getVendor() != VSVendor.AMAZON
                        && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON;
            }
        }

        // Only this constructor computes the Meditech volume-level flag, so the other constructors
        // leave the in-place box unaffected by it.
        isMeditechVolumeLevelRestore = GUIMessage.isMeditechBackupset(task)
                && RestoreTaskUtil.isVolumeLevelRestore(task);

        initUI();

    }

    /**
     * @return Returns the destinationComboPanel.
     */
    public JPanel getDestinationComboPanel()
    {
        return destinationComboPanel;
    }

	/**
	 * Used to list the policy in destination panel
	 */
	public class VirtualLabPolicyItem implements Comparable {
		private VMAllocationPolicy policy;
		public VirtualLabPolicyItem(VMAllocationPolicy policy) {
			if (policy == null) {
				this.policy = new VMAllocationPolicy();
			}
			else {
				this.policy = policy;
			}
		}
		public VMAllocationPolicy getPolicy() {
			return policy;
		}
		/**
		 * Return the name of the policy
		 * return "" if the policy is not instantiated.
		 */
		@Override
		public String toString() {
			if (policy == null)
				return "";
			else
				return policy.getEntity().getVmAllocPolicyName();
		}
		/**
		 * Orders items by their policy name strings. A null or non-item argument returns -1,
		 * placing this item first.
		 */
		@Override
		public int compareTo(Object o) {
			if (o == null)
				return -1;
			else if (o instanceof VirtualLabPolicyItem == false)
				return -1;
			else {
				return toString().compareTo(((VirtualLabPolicyItem)o).toString());
			}
		}
	}

	/** Initializes UI for Restore Destination Panel */
	protected void initUI() {
    // A Solr index client restore forces the distributed-restore option on in the task before
    // anything reads it.
    isSolarIndexClient = RestoreTaskUtil.isSolrIndexClientRestore(task);
    if (isSolarIndexClient) 
      task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
    
    isMultiRestoreApplicable = DistributedClientUtils.isMultiNodeRestoreApplicable(task) && !isCopyToOperation;
    isResubmitOrEditSchedule = task.isResubmitJob() || task.isEditing();
		
    /*** MULTI-STREAM OPTIONS: STREAMS SPEC, USE MULTI DATA ACCESSNODE ***/
    multiStreamRestoreTf = UIFactory.createNumericTF("1", model.getModel("noOfStreams"),1,100,"");
    multiStreamRestoreTf.setColumns(5);

    AbstractValueModel destPathVm = model.getModel("destPath");

    // The restore client list is always fetched. When updatedVMClientOnly is set it is filtered
    // into VM proxies; in a copy-to operation it is replaced by edge drive clients.
    Vector restoreClients = getRestoreClients();
    Vector listOfClients = null;
    
    Vector virtualServerRestoreClient = null;
    if( this.updatedVMClientOnly )
    	virtualServerRestoreClient = getVirtualServerRestoreClient(restoreClients);
    else if (isCopyToOperation)
    	virtualServerRestoreClient = getCopyToClients();
    else
    	virtualServerRestoreClient = restoreClients;
    
    //Holding all applicable destination clients
    listOfClients = virtualServerRestoreClient;

    // Virtual lab policy selection: the loop stops at the first policy whose name equals the
    // task's saved name, or, when the saved name is empty, at the first policy of type
    // VMW_BACKUP_LABTEMPLATE; index 0 is the fallback. For example, with an empty name and the
    // template type at position 2, index 2 is selected.
    if (isVMConversionToVirtualLab) {
      List virtualLabPolicies = getVirtualLabPolicies(instanceProperty.getVendor()); 
      virtualLabPolicyList = new SelectionInList(virtualLabPolicies);
      virtualLabPoliciesCombo = BasicComponentFactory.createComboBox(virtualLabPolicyList);
      int i = 0 ;
      int selectedIndex = 0;
      VMAllocationPolicyEntity policyObj = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().getVmPolicy();
      String vmAllocPolicyName = policyObj.getVmAllocPolicyName();
      if(virtualLabPolicyList != null && !virtualLabPolicyList.isEmpty()){
    	  
      for (Object o:virtualLabPolicies){
    	  VirtualLabPolicyItem item = (VirtualLabPolicyItem) o;
    	  
    	  if(vmAllocPolicyName.isEmpty() && item.getPolicy().getEntity().getPolicyType() == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)
    	  {
    		  selectedIndex = i;
            break;  
          }
    	  
        if(vmAllocPolicyName.equals(item.getPolicy().getEntity().getVmAllocPolicyName())){
        	selectedIndex = i;
        	break;
          }           
      i++;      
      }
      
      virtualLabPoliciesCombo.setSelectedIndex(selectedIndex);
      VirtualLabPolicyItem virtualLabPolicyObj = (VirtualLabPolicyItem)virtualLabPoliciesCombo.getSelectedItem();
    VMAllocationPolicy vmPolicy = virtualLabPolicyObj.getPolicy();
    VMAllocationPolicyEntity vmPolicyEntity = vmPolicy.getEntity();
    
    // The policy entity gets the instance entity of its data center before the task may adopt it.
    vmPolicyEntity.setInstanceEntity(vmPolicy.getDataCenter().getInstanceEntity());
    
    if(!task.isResubmitJob()
			&& task.getTask().getTaskType() != TaskType.SCHEDULE){
		if(virtualLabPolicies.contains(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().getVmPolicy().getVmAllocPolicyName()))
			task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getVirtualLabOption().setVmPolicy(vmPolicyEntity);
	}    
    
} } 
    
	// destList must be set before setDestinationCombo, which builds the combo model from it.
	this.destList = listOfClients;

		//add combo box for destination clients
		setDestinationCombo();

    // The Oracle RAC or DB2 partition defaults apply only to restore-to-disk tasks whose source
    // client is marked pseudo RAC or pseudo DPF.
    boolean restoreToDisk = task.getRestoreOptions().getCommonOptions().getRestoreToDisk();
    boolean isRacClient = false;
    boolean isDynamicParallelismEnabledClient = false;
    if (restoreToDisk) {
      IClient client = ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId());
      isRacClient = client != null && client.isClientMarkedPsuedoRac();
      isDynamicParallelismEnabledClient = client != null && client.isClientMarkedPsuedoDPF();
    }

    ClientNode currentClient = null;
    // initDestCboClientForRAC(true) takes the client of the first RAC instance; false takes the
    // first DB2 partition's client. Otherwise initDestCboClient picks the backupset client, or the
    // task's saved destination when editing.
    currentClient = (isRacClient || isDynamicParallelismEnabledClient) ? initDestCboClientForRAC(isRacClient) : initDestCboClient();
   
  	//default select the first destination client for virtual conversion option
    Object hyperv;
    // For new application id 106 tasks, the first list entry becomes the default when converting
    // to MICROSOFT or when no default client was found.
    if (appId == 106 && this.getDestinationCombo().getItemCount() > 0 
    		&& (isVMConversionToHyperv || currentClient == null) && !task.isEditing() && !task.isResubmitJob())
    {
    	hyperv = this.getDestinationCombo().getItemAt(0);
    	if (hyperv != null && hyperv instanceof ClientNode)
    		currentClient = (ClientNode)hyperv;
    }
    
    // Selecting here happens before initUI adds the combo's item listener, so destClientChanged
    // does not run for this initial choice; the task is written directly below instead.
    if (null != currentClient)
    	this.getDestinationCombo().setSelectedItem(currentClient);
    else
    	currentClient = this.getSelectedDestinatinClient();
    
    // Save the selected client as restore destination
    if (null != currentClient) {
    	task.getRestoreOptions().getDestination().getDestClient().setClientId(currentClient.getId());
    	task.getRestoreOptions().getDestination().getDestClient().setClientName(currentClient.getName());
    }

    // Always created so that getInstanceCombo never returns null, even though it is added to the
    // layout only when isInstanceApplicable is true.
    instanceCombo = new SComboBox(true);

		if (isInstanceApplicable(appId) && !notesToExchMigration && !task.getRestoreOptions().getCommonOptions().getRestoreToExchange()
				&& !RestoreTaskUtil.isSolrIndexClientRestore(task)) {
			// Multi-node restores fill the instance combo from the multi-node client helpers;
			// otherwise instances of the same application on the destination client are listed.
			if (isMultiRestoreApplicable) {
				this.initDestinationComboForMultiRestores();
			}else {
				setInstanceCombo();
				// Initialize instance combo with a default value
				if (null != currentClient && currentClient.getId() != task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
					IdNameItem instance = initInstance();
					if (null != instance)
						this.getInstanceCombo().setSelectedItem(instance);
        
        saveInstance();
      }
      }
		
		instanceCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				saveInstance();
			}
		});
	  }
    
    // Registered only after the initial selection, so later user selections (and programmatic ones
    // such as setSelectedIndex in updateDestinationClients) go through destClientChanged.
    getDestinationCombo().addItemListener(this);
    
		//Restore to same path
		restoreToSamePathChk = (JCheckBox)createCheckBox("inPlace");
		// Any change to inPlace, whether from the check box or from code, re-derives the ACL and
		// data restore type.
		task.getRestoreOptions().getDestination().addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equalsIgnoreCase("inPlace")) {
					handleRestoreACLandDataOptions();
				}
			}});
    boolean isLegalHold = task.getRestoreOptions().getDestination().getIsLegalHold();
    isOnPremiseMigration = task.getRestoreOptions().getSharePointDocRstOption().getIsOnPremiseMigration();
    
    // New tasks default inPlace to the opposite of legal hold; edited tasks keep the saved value.
    if (!task.isEditing())
    	task.getRestoreOptions().getDestination().setInPlace(!isLegalHold);
   
    restoreToSamePathChk.setVisible(!isLegalHold && !restoreToDisk);
		// The in-place action listener, which re-enables browsing and clears the path, is attached
		// only when the restore-to-VM section does not apply.
		if( !isRestoreToVMPanelApplicable() )
		{
			restoreToSamePathChk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreToSamePathAction(); 
				}	
			});
		} 
		
		//Restore destination client
		destinationComboPanel = new JPanel(new GridBagLayout());
		String destinationLabel = getLabel("destClient");
		// The label becomes proxy client for NAS turbo backupsets, replication tasks, and the
		// listed vendors when the restore neither converts to MICROSOFT nor browses files; a
		// MICROSOFT replication task gets the destination client label back below.
		if (RestoreTaskUtil.isNASTurboBackupSet(task) 
				|| RestoreTaskUtil.isReplicationTask(task)
				|| (instanceProperty != null
				&& (instanceProperty.getVendor() == VSVendor.VMW 
				|| instanceProperty.getVendor() == VSVendor.AMAZON
				|| instanceProperty.getVendor() == VSVendor.ORACLE_CLOUD
				|| instanceProperty.getVendor() == VSVendor.XEN_SERVER
				|| instanceProperty.getVendor() == VSVendor.NUTANIX
				|| instanceProperty.getVendor() == VSVendor.AZURE 
				|| instanceProperty.getVendor() == VSVendor.AZURE_V2
        || instanceProperty.getVendor() == VSVendor.FUSIONCOMPUTE )
				&& (!isVMConversionToHyperv)
				&& (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()))) {

			// Changing the label to Proxy for VMW restores/AMAZON restores/Azure restores/replication restores 
			// which aren't browsing virtual machines
			destinationLabel = RestoreStringBank.proxyClient.getI18n();
		}
		if(RestoreTaskUtil.isReplicationTask(task) && instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT){
			destinationLabel = getLabel("destClient");
		}
		destinationComboLabel = new JSLabel(destinationLabel);
		// In the virtual lab layout the destination client row is added only for VMW, so for other
		// vendors the combo exists but is not shown.
		if (isVMConversionToVirtualLab) {
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, new JLabel(IdasStringBank.Virtual_Lab_Policy.getI18n()), virtualLabPoliciesCombo, true);
			if (instanceProperty.getVendor() == VSVendor.VMW) {
				LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, getDestinationCombo(), false);
			}
		}
		else {
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationComboLabel, getDestinationCombo(), true);
		}
		
		// Copy-to operations get a destination backupset combo filled with application id 33
		// backupsets. Edited or resubmitted tasks fill it here with the saved one selected; new
		// tasks are filled when destClientChanged runs.
		if (isCopyToOperation) {
			destinationBackupsetLb = new JSLabel(getLabel("destinationBackupset"));
			Vector copyToBackupsets = new Vector();
			destinationBackupsetCombx = new SComboBox(false);
			
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, destinationBackupsetLb, destinationBackupsetCombx, true);
			
			if ((task.isEditing() || task.isResubmitJob()) && currentClient != null) {
				copyToBackupsets = getBackupsetsForSelectedClient(currentClient.getId(), 33);

				destinationBackupsetCombx.removeAllItems();
				destinationBackupsetCombx.addAllItems(copyToBackupsets.toArray());
				
				BackupSetEntity backupset = getDestinationBackupset();
				
				if (backupset != null) {
					destinationBackupsetCombx.setSelectedItem(backupset);
				}
			}
			
			// Only BackupSetEntity selections are written to the task; any other item leaves the
			// saved backupset unchanged.
			destinationBackupsetCombx.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					
					BackupSetEntity backupsetEntity = destinationBackupsetCombx.getSelectedItem() instanceof BackupSetEntity ? (BackupSetEntity) destinationBackupsetCombx.getSelectedItem() : null;
					if (backupsetEntity != null)
						task.getRestoreOptions().getDestination().setDestinationBackupset(backupsetEntity);
				}
			});	
		}
		
		instanceComboLabel = new JSLabel(this.getLabel("destinationInstance"));
		if (isInstanceApplicable(appId) && !notesToExchMigration && !RestoreTaskUtil.isSolrIndexClientRestore(task)){
			LayoutUtils.addRowWithoutInsets(destinationComboPanel, instanceComboLabel, getInstanceCombo(), true);
		}
		LayoutUtils.addRow(this, null, destinationComboPanel, GridBagConstraints.WEST, true, 0, 1);
		
		// For new restores the stream count is twice the number of selected data access nodes, so
		// 3 nodes give 6; edited and resubmitted tasks keep their stored value.
		if(!isResubmitOrEditSchedule) {
			//Intialize stream count only for new restores
			int noOfStreams = DistributedClientUtils.getSelectedDataAccessNodes(task.getContext(),task.getEntity()).getDataAccessNodes().size() * 2 ;
			multiStreamRestoreTf.setIntValue(noOfStreams);
		}
		// Use Multiple nodes option is applicable only for multi streams
		
		 model.getModel("noOfStreams").addPropertyChangeListener(event -> {
          if (useMultipleNodesCb != null) {
            boolean oneStream = multiStreamRestoreTf.getIntValue() <= 1 ? true : false;
            if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() == ClientType.WINDOWS && !isCloudstorageType()) {
              useMultipleNodesCb.setEnabled(!oneStream);
              if (useMultipleNodesCb.isSelected() && oneStream == true) {
                useMultipleNodesCb.setSelected(false);
              }
            }
            }
          });
      // The label must exist before enableMultiStream runs on the next line, because that method
      // enables and disables it.
      multiStreamRestoreLb = new JLabel(getLabel("noOfStreams"));
		
      this.enableMultiStream();
      
		// Passes appId to a parameter named clientID; the check is on the application id.
		if (isMultiStremsApplicable(task, appId)) {
			if (isMultiRestoreApplicable) {
        useMultipleNodesCb = UIFactory.createCheckBox(task.getRestoreOptions().getDistributedAppsRestoreOptions(), "isMultiNodeRestore",
            RestoreStringBank.Use_MultiPle_Nodes.getI18n());
        useMultipleNodesCb.setEnabled(multiStreamRestoreTf.getIntValue() > 1 ? true : false);
				// Checking multi-node unchecks in-place unless the destination is a network share
				// client. It then opens the advanced options on the data access nodes tab by
				// clicking the advanced button from code.
				useMultipleNodesCb.addActionListener(event -> {
					if (useMultipleNodesCb.isSelected()
							&& !(isNetworkShareClient(this.getDestClientId()))) {
						//Using Multiple DataAccessnodes and restore to same location are mutually exclusive.
						if (null != restoreToSamePathChk) {
							restoreToSamePathChk.setSelected(false);
						}
                    // Open the data access nodes tab of the advanced options
                    if (task.getDialog() != null) {
                      task.getDialog().setFocusTab(IdaStringBank.Data_Access_nodes.getI18n());
                      task.getDialog().getAdvancedButton().doClick(30);                     
                    }
                  }
                });
        LayoutUtils.addRow(this, multiStreamRestoreLb, multiStreamRestoreTf, useMultipleNodesCb, true);
        // With the resubmit or edit flag true, updateMultiNodeComponents leaves the stored stream
        // count and check box state in place.
        updateMultiNodeComponents(isResubmitOrEditSchedule);
            }
            else
            {
        LayoutUtils.addRow(this, multiStreamRestoreLb, multiStreamRestoreTf, false);
      }
      }

		// The ASP combo lists "*SAVASP", "*ASPDEV" and then "1" through "32", 34 entries in all.
		// The text field next to it is enabled only while "*ASPDEV" is selected.
		if (Utilities.isISeriesClient(context, task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId())) {
			String[] asp;
			int length = 32;
			int i = 1;
			asp = new String[length + 2];
			asp[0] = "*SAVASP";
			asp[1] = "*ASPDEV";
			while (i <= length) {
				asp[i + 1] = String.valueOf(i);
				i++;
			}
			
			destinationAspCombo = new JComboBox(asp);
			destinationAspTF =  new JTextField();
			destinationAspTF.setEnabled(false);
			
			destinationAspTF.setPreferredSize(new Dimension(150,22));
			destinationAspCombo.setPreferredSize(new Dimension(150,22));
			
			LayoutUtils.addRow(this, 
					new JComponent[]{new JLabel(RestoreStringBank.DestinationASP.getI18n()),destinationAspCombo,destinationAspTF},15);
			
			String destinationAspName = task.getRestoreOptions().getDestination().getISeriesDestinationAsp();
			String destinationAspValue = task.getRestoreOptions().getDestination().getISeriesDestinationAspValue();
			// Saved values are restored for edited tasks; the text field is re-enabled only when
			// the saved choice is "*ASPDEV".
			if (destinationAspName != null && !destinationAspName.isEmpty()) {
				destinationAspCombo.setSelectedItem(destinationAspName);
				
				if (destinationAspName != null && destinationAspName.equalsIgnoreCase("*ASPDEV")) {
					destinationAspTF.setEnabled(true);
				}
			}
			
			if (destinationAspValue != null && !destinationAspValue.isEmpty()) {
				destinationAspTF.setText(destinationAspValue);
			}
			
			// Choosing anything other than "*ASPDEV" disables and clears the text field, so a
			// stale value is not saved by updateTaskForISeries.
			destinationAspCombo.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					Object selectedItem = destinationAspCombo.getSelectedItem();

					if (selectedItem != null && selectedItem.toString().equalsIgnoreCase("*ASPDEV")) {
						destinationAspTF.setEnabled(true);
					}
					else {
						destinationAspTF.setEnabled(false);
						destinationAspTF.setText("");
					}
				}
			});
			
		}
		
		//Cache the applicable destination clients for virtual server restores.
		if (appId == 106) {
			  destClientsCache.put(106,virtualServerRestoreClient);
		}
		
		if (isRestoreToVMPanelApplicable()) { 
			LayoutUtils.addRow(this, getRestoreToVMPanel(task), true);
		}
		
		//Initialize Target MB Panel when enabled.
		if(isTargetMBEnabled()) {			
			initTargetMBPanel(this);
		}
        
    // For SharePoint Office365 clients outside offline mining and on-premise migration, a tenant
    // section is added. Its check box is bound to isOOPTenantRestore, its fields to the Office365
    // user and tenant URL, and a TogglePanel ties the fields to the box.
    if (RestoreTaskUtil.isSharePointOffice365(getTaskEntity(), currentClient)
        && !task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() && !isOnPremiseMigration) {
      final SharePointDocRstOption rstOption = task.getRestoreOptions().getSharePointDocRstOption();
      final PresentationModel rstOptionModel = new PresentationModel(rstOption);
      AbstractValueModel userName = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption().getOffice365user()).getModel("userName");
      AbstractValueModel passWord = new PresentationModel(task.getRestoreOptions().getSharePointDocRstOption().getOffice365user()).getModel("password");
      setIsOOPTenantRestore((JCheckBox) UIFactory.createCheckBox(rstOptionModel.getModel("isOOPTenantRestore"),
          RestoreStringBank.Restore_to_different_tenant.getI18n()));

      // Checking a different tenant unchecks in-place, then oopTenantRestoreAction runs; that
      // method does nothing here and is protected.
      getIsOOPTenantRestore().addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
        if (getIsOOPTenantRestore().isSelected()) {
          restoreToSamePathChk.setSelected(false);
        }
        oopTenantRestoreAction();
      }
      });

      TogglePanel tenantPanel = new TogglePanel(getIsOOPTenantRestore());
      tenantPanel.setLayout(new GridBagLayout());

      tenantUserName = (JTextField)UIFactory.createTextField(userName, true);
      tenantPwd = UIFactory.createCVPasswordField(passWord);
      LayoutUtils.addRow(tenantPanel, new JSLabel(StringBank.USER_NAME.getI18n()), tenantUserName, GridBagConstraints.NORTHWEST, true, 0, 0, 0);
      LayoutUtils.addRow(tenantPanel, new JSLabel(StringBank.PASSWORD.getI18n()), tenantPwd, GridBagConstraints.NORTHWEST, true, 0, 0, 0);

      tenantURLTF = UIFactory.createTextField(rstOptionModel.getModel("oopTenantURL"), true);
      LayoutUtils.fillHorizontal(tenantURLTF);
      LayoutUtils.addRow(tenantPanel, new JComponent[]{new JSLabel(StringBank.Tenant_Admin_Site_URL.getI18n()),
          tenantURLTF}, true);
      LayoutUtils.addRow(this, new JComponent[] { tenantPanel }, 5, true);

    }
		// Offline mining for 10+ SharePoint document sources and on-premise migration both hide
		// the in-place box; offline mining also hides the whole destination client panel.
		boolean offlineMiningSharePoint = false;
		offlineMiningSharePoint = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() 
		                        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()) && GUIMessage.isSharePointDoc(appId);
	
		if(offlineMiningSharePoint || isOnPremiseMigration){
			restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setVisible(false);
			if(offlineMiningSharePoint) {
				destinationComboPanel.setVisible(false);
			}
		}
		
		//In place option is not shown for search & retrieve or search tasks
		if (88 != appId
				&& !RestoreTaskUtil.isSearchAndRetrieve() && !RestoreTaskUtil.isSearchTask(task)
				&& (106 != appId || isRestoreToVMPanelApplicable())
				&& !offlineMiningSharePoint && !isCopyToOperation){
			LayoutUtils.addRow(this, restoreToSamePathChk, false);
		}
		  
		//DMA.
		if (GUIMessage.isDMA(appId)) {
			restoreToSamePathChk.setText(RestoreStringBank.Recover_to_Same_Paths.getI18n());
		}
		
		if(GUIMessage.isSharePointDoc(appId) && BackupTaskUtil.isSharepointSiteCollection(task.getEntity(), task.getContext())){
			restoreToSamePathChk.setText(XChangeStringBank.Restore_to_same_location.getI18n());
		}
		
		if (91 == appId && !task.isEditing()){
			restoreToSamePathChk.setSelected(false);
		}
		
		//Volume level restore for Unix and Windows file systems
		if((GUIMessage.isUnixFileSystem(appId) || GUIMessage.isWindowsFileSystemIDA(appId)) && 
				RestoreTaskUtil.isVolumeLevelRestore(task) && !isCopyToOperation){
			if (!task.isEditing())  // If user change the option then it should not set the configuration
				restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setText(RestoreStringBank.Restore_to_sameVolume.getI18n());
			if(isMeditechVolumeLevelRestore) {
			restoreToSamePathChk.setEnabled(false);
		}
		}
		/*Same path restore is not applicable for transaction log subclients of 11.0 or newer clients*/
		if (GUIMessage.isNotesDb(appId) 
				&& ( ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient (task.getEntity().getClientId()))) {
			CommNetTreeNode node = (CommNetTreeNode) ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
			if ((Object) node instanceof NotesDBSubClientNode && ((NotesDBSubClientNode) (Object) node).isTransactionLogSubclient()) {
				restoreToSamePathChk.setSelected(false);
				restoreToSamePathChk.setVisible(false);
			}
		}

    // Destination path panel
    JPanel destPathPanel = new JPanel(new BorderLayout());
    /*===========================================================
    This variable is set to capture vendor type
    ============================================================*/
    VSVendor vmwVendor = instanceProperty.getVendor();
    
		destPathField = FSTextField.getTextField(task.getSourceAppId().getApplicationId());
    //if backup is UNIX. use the another FSTextField to avoid check for DriveLetter
    if (task.getSourceAppId().getApplicationId() == 90) {
      ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
      if (clientNode.isUnixOS()) {
        destPathField = new UnixFSTextField("/", 1);
      }
      
    }
    else if (task.getSourceAppId().getApplicationId() == 77) {
      destPathField = new UnixFSTextField("/", 1);
    }
    
    // Exchange-type, Notes-to-Exchange and mining paths are filled by the browse dialogs. The
    // field is read-only except for application id 137, and it skips the drive letter check.
    if (isXchangeAppType() ||notesToExchMigration || isExchangeMining) {
			if (appId != 137) {
				destPathField.setEditable(false);
			}
			destPathField.setCheckForDriveLetter(false);
			destPathField.setAcceptW(true);
		}

		// connectAndUpdate links the field text to the destPath list model through
		// ArrayListConverter and copies the current model value into the field straight away.
		PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm), destPathField, "text");
		
		// Losing focus and pressing Enter both rebuild the StringPath from the typed text through
		// updateSrcPath, so typed paths reach the task like browsed ones.
		destPathField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				updateSrcPath((ValueModel)destPathVm);
			}
		});
		destPathField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					updateSrcPath((ValueModel)destPathVm);
				}
			}});
		task.getRestoreOptions().getDestination().addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equalsIgnoreCase("destPath")) {
					/*Call handle acl and data options on destination path change.*/
					handleRestoreACLandDataOptions();
				}
			}
		});

    browseBtn = new JButton(StringBank.BROWSE.getI18n());
    // Browse dispatch takes the first matching case in this order: Exchange-type (except 137) or
    // Notes migration, application id 13 volume restore, distributed restore, multi-node restore,
    // cloud connector or 137, Exchange mining, then the plain client browse.
    browseBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if ((isXchangeAppType() && appId != 137) || notesToExchMigration) {
          browseXchangeAction();
        }
        else if ((appId == 13) && isVolumeSelected()) {
          browseVolumeAction();
        }
				else if (distributedRestore.isSelected() 
						&& !RestoreTaskUtil.isSolrIndexClientRestore(task))
        {
          browseDistributedAction();
        }
        else if (isMultiRestoreApplicable) {
        	// With multi-node restore to an application type 134 client, cloud storage
        	// destinations use the cloud storage browse; others set fsToOneDriveRestore so
        	// browseCloudAction installs this panel as the browse plugin.
        	if (getAppTypeId() == 134) {
        		if (isCloudstorageType()) {
		        cloudStorageBrowseAction();
	      }
        		else {
        			fsToOneDriveRestore = true;
        			browseCloudAction();
        		}
        	}
        	else {
        		fsToOneDriveRestore = false;
          browseMultiRestoreAction();
      }
        }
          else if (GUIMessage.isCloudConnectorAppType(appId) || appId == 137) {
          	browseCloudAction();
        }
        else if(isExchangeMining) {
        	browseMiningAction();
        }
      else
      {
          browseAction(RestoreDestinationPanel.this);
        }
      }
    });

    // The label is replaced for application id 128, for the restore-to-VM case and for application
    // id 106 with the VMW vendor, in that order of priority.
    destPathLbl = new JSLabel(this.getLabel("destPath"));
    //added string for documentum destination path
    if( appId == 128 ) {
    	destPathLbl.setText(RestoreStringBank.SpecifyDocumentumDestinationFolderPath.getI18n());
    }
    else if( isRestoreToVMPanelApplicable() ){//updated string for destination path
      destPathLbl.setText( RestoreStringBank.specifyDestinationPath.getI18n());
    }
    else if( appId == 106 && vmwVendor == VSVendor.VMW ) { //updated string for destination path
    	destPathLbl.setText(RestoreStringBank.specifyStagingPath.getI18n());
      }
    
    // True for virtual-server application ids whose volume-level restore type is VMDK_FILES or
    // VIRTUAL_HARD_DISKS.
    boolean isDiskLevelVMDK = GUIMessage.isVirtualServerIDA(appId)
        && task.getJob().getOptions().getRestoreOptions() != null
        && task.getJob().getOptions().getRestoreOptions().getVolumeRstOption(false) != null
        && (task.getJob().getOptions().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VMDK_FILES || task.getJob().getOptions().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS)
        ;

    /*====================================================
     destPathField is not shown for Docker, and for the other listed vendors
     only when browsing files or disks
     ====================================================*/
    if ((vmwVendor == VSVendor.DOCKER)
        || (((vmwVendor == VSVendor.XEN_SERVER)
        || (vmwVendor == VSVendor.NUTANIX)
        || (vmwVendor == VSVendor.FUSIONCOMPUTE) || (vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.REDHAT) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.OPENSTACK))
        && (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) && !isDiskLevelVMDK)) {
    } else {
      destPathPanel.add(destPathField);
    }

    // Restore to disk and restore to VM both start with in-place unchecked.
    if (restoreToDisk || isRestoreToVMPanelApplicable()) {
      restoreToSamePathChk.setSelected(false);
    }
        
    /*====================================================
    Handle rendering for "Browse" button for respective vendors
    ====================================================*/
    if (appId != 128 /*not for documentum restore*/ && vmwVendor != VSVendor.DOCKER
        && (!((vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.REDHAT) || (vmwVendor == VSVendor.OPENSTACK)) 
        || task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() || isDiskLevelVMDK)) {
      destPathPanel.add(browseBtn, BorderLayout.EAST);
    }

    if ((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX) || (vmwVendor == VSVendor.FUSIONCOMPUTE) ) {
      if (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() && !isDiskLevelVMDK) {
        destPathPanel.remove(browseBtn);
      }
    }

    // Path rows are skipped for application id 88 and copy-to operations. The listed vendors show
    // neither label nor path panel unless they browse files or disks; every other case adds the
    // label and then the path panel.
    if (88 != appId && !isCopyToOperation) {
      // for AWS and Cloud the label would be populated when browse button
      // enabled.
      if (((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX)
          || (vmwVendor == VSVendor.FUSIONCOMPUTE)
          || (vmwVendor == VSVendor.AMAZON) || (vmwVendor == VSVendor.ORACLE_VM) || (vmwVendor == VSVendor.ORACLE_CLOUD) || (vmwVendor == VSVendor.OPENSTACK) || (vmwVendor == VSVendor.DOCKER) || (vmwVendor == VSVendor.REDHAT))
          && (!task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) && !isDiskLevelVMDK) {

      } else if ( ((vmwVendor == VSVendor.XEN_SERVER) || (vmwVendor == VSVendor.NUTANIX)
          || (vmwVendor == VSVendor.FUSIONCOMPUTE)) && (task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() || isDiskLevelVMDK) ) { // add destination path while browsing for disks
        if (destPathLbl != null){
          LayoutUtils.addRow(this, destPathLbl, true);
    }
      } else if (destPathLbl != null)
        LayoutUtils.addRow(this, destPathLbl, true);

      LayoutUtils.addRow(this, destPathPanel, true);
      }

    if (137 == appId ) {//adding destination path into main panel.
      if (destPathLbl != null)
          LayoutUtils.addRow(this, destPathLbl, destPathPanel, true);
    }
    // NetApp clients outside NAS turbo and copy-to get two note labels; the first two labels are
    // created but only labels 3 and 4 are placed.
    if (ClientsUtil.getInstance(context).isNetAppClient(task.getSourceAppId().getClientId())
        && !RestoreTaskUtil.isNASTurboBackupSet(task) && !isCopyToOperation) {
			JSLabel label1 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn1.getI18n());
			JSLabel label2 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn2.getI18n());
			
			JSLabel label3 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn3.getI18n());
			JSLabel label4 = new JSLabel(RestoreStringBank.NetAppRestoreNoteLn4.getI18n());
			
			LayoutUtils.addRow(this, label3, true);
			LayoutUtils.addRow(this, label4, true);
		}
    // Application id 1000 and search and retrieve start with in-place unchecked.
    // restoreToSamePathAction then runs to enable browsing, and search and retrieve also locks the
    // box.
    if (1000 == appId || RestoreTaskUtil.isSearchAndRetrieve()) {
			restoreToSamePathChk.setSelected(false);
			if (RestoreTaskUtil.isSearchAndRetrieve())
				restoreToSamePathChk.setEnabled(false);
			restoreToSamePathAction();
		}
    // New non-schedule application id 106 tasks, and any restore-to-VM case, hide in-place because
    // it is not offered there.
    if ((appId == 106 && !task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) || isRestoreToVMPanelApplicable()) {
          restoreToSamePathChk.setSelected(false);
          restoreToSamePathChk.setVisible( false);//in-place is not supported here
        }
    if (!RestoreTaskUtil.isReplicationTask(task)){
    LayoutUtils.fillRemainingSmallGap(this);
    }
        
    // Disabler links the enabled state of the whole path panel to the inPlace model, so toggling
    // in-place switches the path controls as one group.
    if (isRestoreToVMPanelApplicable() || (106 != appId)) {
          Disabler destPathE = new Disabler(model.getModel("inPlace"), false);        
          destPathE.disable(destPathPanel);        
        }
    
    if (GUIMessage.isDMA(appId)) {
			  setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Recovery_Destination.getI18n()));
			}
		else if (isCopyToOperation) {
			setBorder(BorderFactory.createTitledBorder(StringBank.Copy_To_Destination.getI18n()));
		}
    else {
    	setBorder(BorderFactory.createTitledBorder(StringBank.RESTORE_DESTINATION.getI18n()));
    }
    // Reference copy sources never restore in place; isRestoretoSamePath and destClientChanged
    // enforce the same rule again later.
    if (!isEndUserRestore() && ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()) {
		  restoreToSamePathChk.setSelected(false);
		  restoreToSamePathChk.setEnabled(false);
      restoreToSamePathChk.setVisible(false);
		}
    
    enableBrowse();
    
    /* By default, select same path for restore only when it is valid. */
    if (task.isEditing() == false) {//If user change the option then it should not set the configuration
      if (null != restoreToSamePathChk
          && Utilities.selectRestoreInPlace()
          && !isMeditechVolumeLevelRestore
          && ((!GUIMessage.isUnixFileSystem(appId) && !GUIMessage.isWindowsFileSystemIDA(appId))
          || (RestoreTaskUtil.isVolumeLevelRestore(task) == false))) {
        if (restoreToSamePathChk.isVisible() == true) {
          restoreToSamePathChk.setSelected(true);
        }
      }
      else {
        restoreToSamePathChk.setSelected(false);
}
    }
       
    if (restoreToSamePathChk.isSelected() && (restoreToSamePathChk.isVisible() == true)) {
      if ((106 != appId) && !RestoreTaskUtil.isNASTurboBackupSet(task) && (53 != appId) && !GUIMessage.isSharePointDoc(appId) && (41 != appId)) {

      }
    }
    // Runs last so that copy-to operations always end with no path and inPlace false, whatever the
    // earlier defaults set.
    if (isCopyToOperation) {
    	restoreToSamePathChk.setSelected(false);
    	destPathField.setText("");
    	task.getRestoreOptions().getDestination().setDestPath(null);
    	task.getRestoreOptions().getDestination().setInPlace(false);
    }
  }

    protected void browsePFAction()
    {

    }

    /**
     * Opens the mining browse dialog. Archiver sources first need a non-empty target mailbox list.
     * The dialog browses the source client, uses the destination's restore application type and
     * carries the mining and public-folder flags.
     */
    protected void browseMiningAction()
    {
        if (GUIMessage.isArchiver(appId)) {
            if (targetMailBoxList != null && targetMailBoxList.getModel().getSize() == 0 && targetMailBoxList.getSelectedIndex() < 0) {
                Utilities.showErrorMessage(this, RestoreStringBank.Please_select_target_mailbox6.getI18n());
                return;
            }
        }

        int dlgStyle = -1;
        ClientNode cli = getSelectedDestinatinClient();
        if (cli == null) {
            Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
            return;
        }

        int appType = cli.getRestoreAppTypeId();
        ClientNode node2Browse = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
        // style flags of the browse dialog
        dlgStyle = 1025;

        Object[] str = new Object[] { "Browse Id=" + appType };
        Logger.instance().println(str);

        String bseDlgTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), node2Browse.toString());
        BrowseInformation bi = new BrowseInformation();
        bi.setExDbMining(true);
        bi.setIsPFRestore(isPFRestore);
        
        ClientBrowseDialog browseDlg = new ClientBrowseDialog4Mining(false, this, node2Browse, 0, dlgStyle, 0, 0, bseDlgTitle, true, appType, false,
                (JDialog) SwingUtilities.getWindowAncestor(this), bi, cli);

        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.enableWriteMode();
        browseDlg.setVisible(true);
    }

    /**
     * Browses a cloud destination. Cloud connector sources that are neither Gmail/GDrive nor
     * OneDrive fall back to browseXchangeAction. A file system to OneDrive restore installs this
     * panel as the browse plugin; otherwise the constructor's plugin is used.
     */
    protected void browseCloudAction()
    {
        CommNetTreeNode node = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());

        if ((Object) node instanceof CCApplicationNode && (!((CCApplicationNode) (Object) node).isGmailGdrive() && !((CCApplicationNode) (Object) node).isOneDrive())) {
            browseXchangeAction();
            return;
        }

        int dlgStyle = -1;
        ClientNode cli = getSelectedDestinatinClient();
        if (cli == null) {
            Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
            return;
        }

        int appType = cli.getRestoreAppTypeId();
        // style flags of the browse dialog
        dlgStyle = 1025;

        Object[] str = new Object[] { "Browse Id=" + appType };
        Logger.instance().println(str);

        String bseDlgTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), cli.toString());
        BrowseInformation bi = new BrowseInformation();
        if (fsToOneDriveRestore) {
            bi.setCustomizeBrowseRequestPlugin(this);
        }
        else {
            bi.setCustomizeBrowseRequestPlugin(this.customizeBrowseRequestPlugin);
        }
        
        // The first selected path's display path becomes the Google restore folder GUID;
        // setFilterCritieria returns false, so filter criteria are refused.
        DataBrowserDialog.ResultConsumer consumer = new DataBrowserDialog.ResultConsumer() {
            @Override
            public void setSelectedPaths(BackedupDataElement[] paths)
            {
                task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setFolderGuid(paths[0].getDisplayPath());
            }

            @Override
            public void setBrowseContext(CommNetTreeNode appNode)
            {
            }

            @Override
            public boolean setFilterCritieria(List<Criteria> criteria)
            {
                return false;
            }
        };
        
        ClientBrowseDialog browseDlg = new ClientBrowseDialog(false, this, cli, 0, dlgStyle, 0, 0, bseDlgTitle, true, appType, false,
                (JDialog) SwingUtilities.getWindowAncestor(this), bi, consumer);

        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.setVisible(true);
    }

    /**
     * MICROSOFT uses the vendor-specific policy query, other vendors the generic one. The
     * collected list keeps the query's order even though the stream is parallel, because toList
     * preserves encounter order.
     */
    private List<VirtualLabPolicyItem> getVirtualLabPolicies(VSVendor vendor) {
        List<VMAllocationPolicy> vmAllocPolicies = vendor == VSVendor.MICROSOFT ? VMLabPoliciesNode.getInstance(context).getRestoreLabPolicies(vendor, true)
                : VMLabPoliciesNode.getInstance(context).getRestoreLabPolicies(true);
        List<VirtualLabPolicyItem> policyItems = null;
        policyItems = (List<VirtualLabPolicyItem>) vmAllocPolicies.parallelStream().map(e -> new VirtualLabPolicyItem(e)).collect(Collectors.toList());
        return policyItems;
    }

    /**
     * Reads the field this.appId rather than its parameter. True for 11+ Notes clients,
     * application id 64, or multi-node restores.
     */
    private boolean isInstanceApplicable(int appId)
    {
        boolean ret = false;
        if ((GUIMessage.isNotes(this.appId) && is11orMoreClient()) || this.appId == 64 || isMultiRestoreApplicable) {
            ret = true;
        }
        return ret;

    }

    /**
     * Checks only the first subtask of the task info for the SITE_REPLICATION operation type;
     * returns false when task is null.
     */
    private boolean isReplicationTask()
    {
        if (task == null) {
            return false;
        }
        SubTaskInfo taskInfo = (SubTaskInfo) task.getTaskInfo().getSubTasks().get(0);
        TaskOperationType type = taskInfo.getSubTask().getOperationType();
        return type != null && type == TaskOperationType.SITE_REPLICATION;
    }

    /**
     * true: the client of the first Oracle RAC instance of the source. false: the client of the
     * first DB2 partition when the source instance node is a DB2InstanceNode. Null when nothing is
     * found.
     */
    private ClientNode initDestCboClientForRAC(boolean is11orMore)
    {
        ClientNode node = null;

        if (is11orMore) {
            List instances = OracleRACUtils.getRACInstances(getContext(), task.getSourceAppId().getClientId(), task.getSourceAppId().getApplicationId(), task.getSourceAppId()
                    .getInstanceId());
            if (instances.size() > 0) {
                OracleInstance oraIns = (OracleInstance) instances.get(0);
                node = (ClientNode) ClientsNode.instance(getContext()).getClientForId(oraIns.getClient().getId());

            }
        } else {
            CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getInstanceNodeFromAppIdItem(task.getSourceAppId());
            if ((Object) instanceNode instanceof DB2InstanceNode) {
                List partionIds = ((DB2InstanceNode) (Object) instanceNode).getDB2InstanceData().getCleintPartionIds();
                if (partionIds.size() > 0) {
                    IdIdItem parId = (IdIdItem) partionIds.get(0);
                    node = (ClientNode) ClientsNode.instance(getContext()).getClientForId(parId.getFirstId());
                }
            }
        }
        return node;
    }

    /**
     * Rebuilds the destination StringPath from the typed text (or destPathForSP) and calls
     * setSrcPath, which writes it to the task. Exchange-type sources are skipped because their
     * path comes only from browsing.
     */
    private void updateSrcPath(ValueModel vm)
    {
        if (isXchangeAppType()) {
            return;
        }

        String strPath = null;

        if (destPathForSP != null)
            strPath = destPathForSP.trim();
        else
            strPath = destPathField.getText().trim();

        if (strPath == null)
            strPath = "";

        StringPath srcPath = StringPath.getStringPath(appId, strPath, false);
        ArrayList vector = (ArrayList) vm.getValue();

        // setSrcPath runs only when the trimmed text differs from the model's first path, or when
        // the model is empty. For example, a model holding "C:\data" and typed text "C:\data "
        // causes no update.
        if (vector != null && vector.size() > 0) {
            String curPath = (String) vector.get(0);
            if (curPath != null && !curPath.equals(strPath))
                setSrcPath(StringPath.getStringPath(appId, strPath, false));
        } else {
            setSrcPath(srcPath);
        }
    }

    /**
     * Returns false when the task has no volume option; the false variant of the getter is used
     * for the presence test.
     */
    private boolean isVolumeSelected()
    {
        if (task.getRestoreOptions().getVolumeRstOption(false) != null) {
            return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
        }
        return false;
    }

    /**
     * Lists the client's backupsets for the given application id as BackupSetEntity objects with
     * type, id and name set; returns an empty vector when there are none.
     */
    protected Vector<BackupSetEntity> getBackupsetsForSelectedClient(int clientId, int applicationId)
    {
        Vector<BackupSetEntity> bset = new Vector<BackupSetEntity>();
        SelfAppIdItem[] BackupsetIds;
        BackupSetEntity backupset=null;
          
            BackupsetIds= DataService.getInstance(getContext()).getDataService().getBackupSets(clientId, applicationId, 0);
                if (BackupsetIds != null && BackupsetIds.length > 0)
                {
                     for (SelfAppIdItem backupSetId : BackupsetIds)
                    {
                    backupset= new BackupSetEntity();
                    backupset.set_type_(EntityType.BACKUPSET_ENTITY);
                    backupset.setBackupsetId(backupSetId.getId());
                    backupset.setBackupsetName(backupSetId.getName());
                    bset.add(backupset);
                    }  
                }
            
        return bset;
    }

    /**
     * Lists the backupset's subclients for the application as SubClientEntity objects carrying id,
     * name and each item's own application id; empty when there are none.
     */
    protected Vector<SubClientEntity> getSubclientsForSelectedBackupset(int clientId, int applicationId, int backupsetId)
    {
        Vector<SubClientEntity> sset = new Vector<SubClientEntity>();
        SelfAppIdItem[] SubclientIds;
        SubClientEntity subclietnset=null;
          
        SubclientIds= DataService.getInstance(getContext()).getDataService().getSubclients(clientId, applicationId, 0, backupsetId, true);
                {
                  if (SubclientIds != null && SubclientIds.length > 0)
                    {
                        for (SelfAppIdItem subclient : SubclientIds)
                        {
                            subclietnset= new SubClientEntity();
                            subclietnset.set_type_(EntityType.SUBCLIENT_ENTITY);
                            subclietnset.setSubclientId(subclient.getId());
                            subclietnset.setSubclientName(subclient.getName());
                            subclietnset.setApplicationId(subclient.getApplicationId());
                            sset.add(subclietnset);
                        }  
                    }
                }
            
        return sset;
    }

    /**
     * Returns the item in the backupset combo whose id equals the task's destination backupset id,
     * or null, so the saved choice can be reselected after the combo is refilled.
     */
    public BackupSetEntity getDestinationBackupset()
    {
        
        for(int i=0;i< destinationBackupsetCombx.getItemCount();i++)
        {
            
           BackupSetEntity bsetEntity= (destinationBackupsetCombx.getItemAt(i)instanceof BackupSetEntity) ? (BackupSetEntity) destinationBackupsetCombx.getItemAt(i):null;
            
            
           if (bsetEntity != null && bsetEntity.getBackupsetId() == task.getRestoreOptions().getDestination().getDestinationBackupset().getBackupsetId()) {
                
               return bsetEntity;
                   
            }
           
            
        }
        return null; 
       
    }

    /**
     * Copy-to destinations: a new ClientNode for each client flagged as an edge drive client.
     */
    public Vector<ClientNode> getCopyToClients()
    {
        Vector<ClientNode> nodes = new Vector<ClientNode>();
        IClient[] allClients = DataService.getInstance(getContext()).getDataService().getAllClients();
        if (allClients != null && allClients.length > 0) {
            for (IClient client : allClients) {
                if (client.isEdgeDriveClient())
                    nodes.add(new ClientNode(getContext(), client.getName(), client.getId()));
            }
        }

        return nodes;
    }

    /**
     * Picks the destination client list by restore kind: multi-node clients, application id 64
     * distributed clients, block volume-level clients, restore-to-disk clients, cloud connector
     * clients, or the per-application lists below. Some results are cached for
     * updateDestinationClients.
     */
    protected Vector getRestoreClients()
    {

        Vector destClients = new Vector();
        if (isMultiRestoreApplicable) {
            destClients = DistributedClientUtils.getMultiNodeRestoreClients(task.getContext());
        } else if (appId == 64 && (distributedRestore.isSelected())) {

            if (RestoreTaskUtil.isSolrIndexClientRestore(task)) {
                destClients = ClientsNode.instance(getContext()).getWindowsRestoreClients(33, 0);
            } else {
                destClients = DistributedClientUtils.getRestoreClients(task);
            }
        } else if (GUIMessage.isUnixFileSystem(appId) && RestoreTaskUtil.isVolumeLevelRestore(task)) {
            destClients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
        } else if (GUIMessage.isWindowsFileSystemIDA(appId) && RestoreTaskUtil.isVolumeLevelRestore(task)) {
            destClients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
        } else if (task.getRestoreOptions().getCommonOptions().getRestoreToDisk()) {
            destClients = ClientsNode.instance(getContext()).getRestoreClients(1, 2);
        } else if (GUIMessage.isCloudConnectorAppType(appId)) {
            destClients = getCloudConnectorClients();
        } else {
            // Restore flags start at 1 for restore by job and add 4 for search and retrieve, so
            // both give 5.
            Integer restoreFlags = new Integer(0);
            if (RestoreTaskUtil.isRestoreByJob(task)) {
                restoreFlags = new Integer(1);
            }

            if (RestoreTaskUtil.isSearchAndRetrieve()) {
                restoreFlags |= 4;
            }
            destClients = new Vector();
            CommNetTreeNode appNode = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
            // Application ids 13, 88, 10, 90 and 53 skip this block and use the branches further
            // down.
            if (appId != 13 && appId != 88 && appId != 10 && appId != 90 && appId != 53) {

                if (RestoreTaskUtil.isNASTurboBackupSet(task)) {
                    int appTypeID = 33;
                    // NAS turbo backupsets ask for restore clients of application type 33, or of
                    // the source's own Unix application type when it is positive.
                    if (GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId())) {
                        appTypeID = task.getSourceAppId().getApplicationId() > 0 ? task.getSourceAppId().getApplicationId() : 33;
                    }
                    destClients = ClientsNode.instance(getContext()).getWindowsRestoreClients(appTypeID, restoreFlags);
                } else if (appId == 107) {
                    // Application id 107 adds 0x40 to the flags (1 becomes 0x41) and passes the
                    // result through a HashSet to drop duplicates, which also drops the list
                    // order.
                    restoreFlags = new Integer(restoreFlags.intValue() | 0x40);
                    Set set = new HashSet();
                    set.addAll(ClientsNode.instance(getContext()).getRestoreClients(
                            task.getSourceAppId().getApplicationId(),
                            task.getSourceAppId().getClientId(), restoreFlags));
                    destClients.addAll(set);

                } else if (appNode instanceof XdbApplicationNode && ((XdbApplicationNode) appNode).isDAGVersion()) {
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
                } else if (appId == 137) {
                    // Restore to mailbox replaces the flags with 8. When the source is 110+, only
                    // 110+ destinations are kept. The list is cached under "137_8", the key
                    // updateDestinationClients(137, 8) reads back.
                    if (isRestoreToMailbox()) {
                        restoreFlags = new Integer(8);
                        Vector clients = ClientsNode.instance(getContext()).getRestoreClients(appId, task.getSourceAppId().getClientId(), restoreFlags);
                        if (ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId()).is110OrMoreRecentClient()) {
                            for (int i = 0; i < clients.size(); i++) {
                                if (((ClientNode) clients.get(i)).is110OrMoreRecentClient()) {
                                    destClients.add(clients.get(i));
                                }
                            }
                        } else {
                            destClients = clients;
                        }
                        destClientsCache2.put(appId + "_" + restoreFlags, destClients);
                    } else {
                        // Other 137 restores list application type 54 clients and cache them under
                        // 54.
                        destClients = ClientsNode.instance(getContext()).getRestoreClients(54, task.getSourceAppId().getClientId(), restoreFlags);
                        destClientsCache.put(54, destClients);
                    }
                } else if (appId == 106 && !isVolumeSelected()) {
                    // The request value starts at 128 and gains 1024 (1152) for 10+ sources that
                    // browse files; 80-version sources send 8 instead.
                    int restoreRequest = 128;
                    int srcClientId = task.getSourceAppId().getClientId();
                    if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(srcClientId)) {
                        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                            restoreRequest += 1024;
                        }
                    }
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), srcClientId,
                            Integer.valueOf(ClientsUtil.getInstance(getContext()).is80Client(srcClientId) ? 8 : restoreRequest));
                } else {
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
                }
            } else if (appId == 90 && RuntimeContext.instance().isEndUserEnabled() && !notesToExchMigration && !isExchangeMining) {
                // End-user enabled installations list every known client for application id 90,
                // looked up as ClientNodes.
                for (IdNameItem idName : (Vector<IdNameItem>) (Vector) ClientsNode.instance(getContext()).getAllClients()) {
                    destClients.add(ClientsNode.instance(getContext()).getClientForId(idName.getId()));
                }
            } else if (notesToExchMigration) {
                Vector exchangeClientsTemp = ClientsNode.instance(getContext()).getRestoreClients(54, task.getSourceAppId().getClientId(), restoreFlags);
                for (int i = 0; i < exchangeClientsTemp.size(); i++) {
                    if (((ClientNode) exchangeClientsTemp.get(i)).is110OrMoreRecentClient()) {
                        destClients.add(exchangeClientsTemp.get(i));
                    }
                }
            } else if (isExchangeMining) {
                // Mining restores offer only the backupset's own client, with its restore
                // application type set to 53 on the shared node.
                ClientNode clientNode = (ClientNode) (Object) ClientsNode.instance(task.getContext()).getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
                clientNode.setRestoreAppTypeId(53);
                destClients.add(clientNode);
            } else {
                destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
            }
            if (appId == 75)
                destClientsCache.put(appId, destClients);
        }

        return destClients;
    }

    private boolean isRestoreToMailbox()
    {
        if (task.getRestoreOptions().getExchangeOption(false) != null) {
            return task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_MAILBOX;
        }
        return false;
    }

    /**
     * Casts the combo selection, so it is null when nothing is selected.
     */
    public ClientNode getSelectedDestinatinClient()
    {
        return (ClientNode) getDestinationCombo().getSelectedItem();
    }

    /**
     * Reacts to a new destination selection. It saves the client in the task, clears the path,
     * recomputes in-place availability per application type, handles NAS-to-file-system
     * transitions and the ACL option, refreshes the stream and copy-to backupset controls, and
     * updates end-user VM fields.
     */
    protected void destClientChanged()
    {
        ClientNode destClient = (ClientNode) getDestinationCombo().getSelectedItem();
        //Store the selected destination client in the task
        if(destClient != null)
        {
            task.getRestoreOptions().getDestination().getDestClient().setClientId(destClient.getId());
            task.getRestoreOptions().getDestination().getDestClient().setClientName(destClient.getName());
        }
        
        // Restore-to-disk tasks stop after saving the client; none of the checks below apply to
        // them.
        if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk())
        {
            //Restore to disk: nothing else on the destination panel is updated
            return;
        }

        if(appId != 64)
        {
            // The path is cleared on client change, except while restore to VM is selected,
            // because then it refers to a folder inside the VM.
            if(restoreToVMPanel == null || !restoreToVMPanel.isRestoreToVMSelected())
            {
                destPathField.setText("");
            }
            handleFileSystemCompatibleIssue();
        }
        // Archiver targets only reload the mailbox list and return, so the checks below never run
        // for them.
        if(isTargetMBEnabled())
        {
            populateMailBoxsList();
            return;
        }

        if(ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient())
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setEnabled(false);
            restoreToSamePathChk.setVisible(false);
        }

        // Application id 91 allows in-place only when the destination is the backupset's own
        // client; the box is unchecked on every change and path browsing is re-enabled.
        if(appId == 91)
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setEnabled(false);
            destPathLbl.setEnabled(true);
            destPathField.setEnabled(true);
            browseBtn.setEnabled(true);
            if(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == destClient.getId())
            {
                restoreToSamePathChk.setEnabled(true);
            }
        }
        else if(!isRestoreToVMPanelApplicable() && appId == 106)
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setVisible(false);
        }

        // NAS sources restoring to a client whose restore type is not 13 or 88 switch once into
        // file-system mode: in-place is forced off and path controls are enabled. The notification
        // listener is told whether the target is a Windows file system.
        if(GUIMessage.isNasAppType(appId) && !RestoreTaskUtil.isNASTurboBackupSet(task) && !isCopyToOperation)
        {
            if(destClient != null && destClient.getRestoreAppTypeId() != 13 && destClient.getRestoreAppTypeId() != 88)
            {
                if(!isNdmpRestoreToFS)
                {
                    //Restore to file system
                    isNdmpRestoreToFS = true;

                    restoreToSamePathChk.setSelected(false);
                    restoreToSamePathChk.setEnabled(false);

                    destPathLbl.setEnabled(true);
                    destPathField.setEnabled(true);
                    browseBtn.setEnabled(true);
                }

                if(notificationListener != null)
                {
                    notificationListener.update(false, GUIMessage.isWindowsFileSystemIDA(destClient.getRestoreAppTypeId()));
                }
            }
            else
            {
                // Switching back to a NAS client re-enables in-place, sets path controls from its
                // current state and enables browsing only when the client's NDMP capabilities
                // allow client browse.
                if(isNdmpRestoreToFS)
                {
                    boolean isRestoreToSamePath = restoreToSamePathChk.isSelected();
                    isNdmpRestoreToFS = false;

                    destPathLbl.setEnabled(!isRestoreToSamePath);
                    destPathField.setEnabled(!isRestoreToSamePath);

                    restoreToSamePathChk.setEnabled(true);
                    browseBtn.setEnabled(destClient.getNDMPCapabilities().isClientBrowseSupported());

                    if(notificationListener != null)
                    {
                        notificationListener.update(true, false);
                    }
                }
                else
                {
                    boolean browseEnabled = destClient.getNDMPCapabilities().isClientBrowseSupported();
                    browseBtn.setEnabled(browseEnabled);
                }
            }
        }

        ClientNode srcClientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        // When source and destination OS types differ, ACL restore is turned off, except for
        // pseudo virtual-server sources.
        if(destClient != null && srcClientNode != null && !srcClientNode.isPseudoVS() && !GUIMessage.isSourceandDestinationOSSame(srcClientNode.getOSType(), destClient.getOSType()))
        {
            task.getRestoreOptions().getCommonOptions().setRestoreACLs(false);
        }

        enableMultiStream();

        //For a copy-to operation, replace the backupset list with the destination client's backupsets
        if(isCopyToOperation && destClient != null)
        {
            Vector destClientBackupsets = getBackupsetsForSelectedClient(destClient.getId(), 33);
            destinationBackupsetCombx.removeAllItems();
            destinationBackupsetCombx.addAllItems(destClientBackupsets.toArray());
        }
        
        if(isEndUserRestore())
        {
            // End-user restores target the destination client as a VM: its name and GUID go into
            // the file-level VM options, and the guest credential panel is enabled only when the
            // client lacks the CommCell package.
            task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmName(destClient.getName());
            task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmGuid(destClient.getVMStatusInfo().getStrGUID());
            
            
            //Enable the user password panel when the CommCell package is absent on the destination client
            if(getDestinationCombo() != null && getDestinationCombo().getSelectedItem() != null && ClientsUtil.getInstance(getContext()).
            		isCommCellPackageAbsent(((ClientNode) getDestinationCombo().getSelectedItem()).getId()))
        	{
    			enableUserPasswordPanel(true, this);
        	}
        	else
        	{
    			enableUserPasswordPanel(false, this);
        	}
        }
        
        // File system sources hide in-place for cloud connector destinations and show it
        // otherwise, then re-derive the ACL and data option.
        if(GUIMessage.isFileSystemIDA(appId))
        {
            if(GUIMessage.isCloudConnectorAppType(getSelectedDestinatinClient().getRestoreAppTypeId())) {
                restoreToSamePathChk.setSelected(false);
                restoreToSamePathChk.setEnabled(false);
                restoreToSamePathChk.setVisible(false);
            } else {
                restoreToSamePathChk.setEnabled(true);
                restoreToSamePathChk.setVisible(true);
            }
            handleRestoreACLandDataOptions();
        }

    }

    /**
     * Finds the first RestoreToVMPanel among the given panel's direct children, then the first
     * UserPasswordPanel among its direct children, and enables or disables it; nested containers
     * are not searched.
     */
    protected void enableUserPasswordPanel(boolean enablePassword, RestoreDestinationPanel restoreDestinationPanel)
	{
		Collection<Component> components = Arrays.asList(restoreDestinationPanel.getComponents());
		for (final Component component : components)
		{
			if (component instanceof RestoreToVMPanel)
			{
				RestoreToVMPanel rtVMPanel = (RestoreToVMPanel) component;
				Collection<Component> childcomponets = Arrays.asList(rtVMPanel.getComponents());
				for (final Component component1 : childcomponets)
				{
					if (component1 instanceof UserPasswordPanel)
					{
						UserPasswordPanel passwordPanel = (UserPasswordPanel) component1;
						telnerex.cte.component.Utilities.disableComponent(passwordPanel,!enablePassword);
						break;
					}
				}
				break;
			}
		}
	}

    /**
     * Sets RestoreACLsType for new file-system restores that are not volume-level or distributed,
     * unless the user already changed the option in the parent RestoreOptionPanel. UNC sources,
     * auto-mount paths and cross-client targets get DATA_ONLY; other cases get ACL_DATA.
     */
    private void handleRestoreACLandDataOptions()
    {
        ClientNode destClient = (ClientNode) getDestinationCombo().getSelectedItem();
        ClientNode sourceClient = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        boolean isUserModifiedRestoreACLDataOptions = false;
        if(parent instanceof RestoreOptionPanel)
        {
            isUserModifiedRestoreACLDataOptions = ((RestoreOptionPanel) parent).isUserModifiedRestoreACLDataOptionSet();
        }

        if(GUIMessage.isFileSystemIDA(appId)
                && !task.isEditing()
                && !task.isResubmitJob()
                && destClient != null
                && sourceClient != null
                && restoreToSamePathChk != null
                && !isUserModifiedRestoreACLDataOptions
                && !RestoreTaskUtil.isVolumeLevelRestore(task)
                && !GUIMessage.isDistributedAppType(appId))
        {
            boolean isUNCBrowseOption = false;
            boolean isAutoMountPathValid = false;

            // Outside NAS turbo, a source item that is a UncStringPath containing "UNC-NT_" marks
            // the restore as UNC. NAS turbo always counts as UNC and checks whether the typed path
            // is a valid network share auto-mount path.
            if(!RestoreTaskUtil.isNASTurboBackupSet(task))
            {
                for(Object item : task.getRestoreOptions().getFileOption().getSourceItem())
                {
                    if(item instanceof UncStringPath && item.toString().contains("UNC-NT_"))
                    {
                        isUNCBrowseOption = true;
                        break;
                    }
                }
            }
            else
            {
                isAutoMountPathValid = isUNCBrowseOption = true;

                if(isUNCBrowseOption)
                {
                    String autoMountPath = destPathField != null? destPathField.getText().trim() : "";
                    isAutoMountPathValid = SubClientDataHelper.isNSAutoMountPathValid(autoMountPath);
                }
            }

            // In place: DATA_ONLY when the source is not UNC and the destination client differs,
            // otherwise ACL_DATA. For example, source client 7 restoring in place to client 12
            // gives DATA_ONLY.
            if(restoreToSamePathChk.isSelected())
            {
                if(!isUNCBrowseOption && destClient.getId() != sourceClient.getId())
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.DATA_ONLY);
                }
                else
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
                }

            }
            else
            {
                // Out of place: a path starting with two backslashes, a valid auto-mount path, or
                // a different client gives DATA_ONLY; same client with a local path gives
                // ACL_DATA.
                boolean isUNCPathSpecified = destPathField != null? destPathField.getText().trim().startsWith("\\\\") : false;
                if(isUNCPathSpecified || isAutoMountPathValid || destClient.getId() != sourceClient.getId())
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.DATA_ONLY);
                }
                else
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
                }
            }
        }
    }

    /**
     * Decides whether in-place is possible for the selected client. A Unix/non-Unix mismatch
     * unchecks and disables it. Exchange-type sources not restoring to a mailbox disable it.
     * Otherwise it is enabled unless the source is a reference copy client or a Meditech
     * volume-level restore.
     */
    protected void handleFileSystemCompatibleIssue()
    {
        ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
        if(destClientNode == null)
        {
            return;
        }

        int destAppType = destClientNode.getRestoreAppTypeId();
        if(((GUIMessage.isUnixAppType(appId) && !GUIMessage.isUnixAppType(destAppType)) ||
                (GUIMessage.isUnixAppType(destAppType) && !GUIMessage.isUnixAppType(appId))) && !isCopyToOperation)
        {
            if(restoreToSamePathChk.isSelected())
            {
                // doClick is used instead of setSelected so the box's action listeners run,
                // including restoreToSamePathAction, which re-enables browsing.
                restoreToSamePathChk.doClick();
            }
            restoreToSamePathChk.setEnabled(false);
        }
        else if((GUIMessage.isW2KXmbLikeAppType(appId) || GUIMessage.isExchangeMailboxAppType(appId)
                || GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isXchangeDMA(appId))
                && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() != ExchangeRestoreChoice.TO_MAILBOX)
        {
            restoreToSamePathChk.setEnabled(false);
        }
        else
        {
            if(!ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient() && !isMeditechVolumeLevelRestore)
            {
                restoreToSamePathChk.setEnabled(true);
            }
        }

    }

    /**
     * Must be called after initUI, because restoreToSamePathChk is created there; the listener
     * then hears both client and in-place changes.
     */
    public void addDestComboItemChangeListener(ItemListener listener)
    {
        getDestinationCombo().addItemListener(listener);
        restoreToSamePathChk.addItemListener(listener);
    }

    public boolean isNdmpRestoreToFS()
    {
        return isNdmpRestoreToFS;
    }

    protected void oopTenantRestoreAction()
    {
        //do nothing
    }

    /**
     * Unchecking in-place re-enables browsing and the client combo (except application id 53);
     * checking it clears the destination path in the task. Copy-to operations ignore both.
     */
    protected void restoreToSamePathAction()
    {
        if(!isCopyToOperation)
        {
            if(!restoreToSamePathChk.isSelected())
            {
                enableBrowse();
                //destination client is dependent on restore same path
                //this is applicable when restore same path is checked initially
                if(appId != 53)
                {
                    getDestinationCombo().setEnabled(true);
                }
            }
            else
            {
                task.getRestoreOptions().getDestination().setDestPath(null);
            }
        }

    }

    /**
     * With in-place unchecked, enables the browse button. For application id 13 (outside NAS
     * turbo) and 88, the button follows the selected client's NDMP client-browse capability.
     */
    protected void enableBrowse()
    {
        if(isCopyToOperation)
        {
            return;
        }
        if(restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
        {
            if(appId == 13 && !RestoreTaskUtil.isNASTurboBackupSet(task) || appId == 88)
            {
                ClientNode recClient = getSelectedDestinatinClient();
                if(recClient == null || recClient.getRestoreAppTypeId() == 13 && !RestoreTaskUtil.isNASTurboBackupSet(task))
                {
                    browseBtn.setEnabled(recClient.getNDMPCapabilities().isClientBrowseSupported());
                }
            }
            else
            {
                browseBtn.setEnabled(true);
            }
        }
    }

    /**
     * New tasks default to the backupset's client. For multi-node restores from a NAS or network
     * share client, the first CLIENT_ENTITY among the subclient's backup data access nodes is used
     * instead. Edited tasks return their saved destination client.
     */
    public ClientNode initDestCboClient()
    {
        ClientNode default_ClientNode = null;
        if(!task.isEditing())
        {
            int default_cbo_clientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
            ClientsNode clientsStore = ClientsNode.instance(task.getContext());
            ClientNode client = clientsStore.getClientForId(default_cbo_clientId);
            if(isMultiRestoreApplicable && (client.isNasClient() || client.isNetworkShareClient(default_cbo_clientId)))
            {
                CommNetTreeNode treeNode = clientsStore.getTreeNodeOfAppIdItem(task.getSourceAppId());
                if(treeNode instanceof SubClientNode)
                {
                    SubClientNode subClientNode = (SubClientNode) treeNode;
                    List<GenericEntity> dataAccessNodes = subClientNode.getBackupConfigNodes() != null ? subClientNode.getBackupConfigNodes().getBackupDataAccessNodes() : new ArrayList<>();
                    if(dataAccessNodes.size() > 0)
                    {
                        for(GenericEntity node : dataAccessNodes)
                        {
                            if(node.get_type_() == EntityType.CLIENT_ENTITY)
                            {
                                default_ClientNode = ClientsNode.instance(task.getContext()).getClientForId(node.getClientId()); //clientId
                                break;
                            }
                        }

                    }
                }
            }
            else
            {
                default_ClientNode = client;
            }

        }
        else
        {
            default_ClientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        }
        return default_ClientNode;

    }

    /**
     * Only edited tasks get a match: the instance whose id equals the saved destination instance
     * id. New tasks always get null.
     */
    public IdNameItem initInstance()
    {
        IdNameItem default_instance = null;

        for(int j = 0; j < getInstanceCombo().getItemCount(); j++)
        {
            IdNameItem instance = (IdNameItem) getInstanceCombo().getItemAt(j);
            if(task.isEditing())
            {
                int inst_id = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
                if(instance.getId() == inst_id)
                {
                    default_instance = instance;
                    break;
                }
            }
        }

        return default_instance;
    }

    /**
     * Bit 1 shows the client combo (left alone for virtual lab) and bit 2 shows the in-place and
     * path controls. For example, 3 shows both and 2 shows only the path controls.
     */
    public void setDisplayOptions(int displayOptions)
    {
        boolean destClientVisible = false;
        if((displayOptions & 1) == 1)
        {
            destClientVisible = true;
        }

        if(isVMConversionToVirtualLab)
        {
           //do not toggle destination client visiblity
        }
        else
        {
            getDestinationCombo().setVisible(destClientVisible);
        }

        boolean RestorePathOptionVisible = false;
        if((displayOptions & 2) == 2)
        {
            RestorePathOptionVisible = true;
        }
        restoreToSamePathChk.setVisible(RestorePathOptionVisible);
        destPathLbl.setVisible(RestorePathOptionVisible);
        browseBtn.setVisible(RestorePathOptionVisible);
        destPathField.setVisible(RestorePathOptionVisible);

        // VMW replication tasks never offer in-place, whatever bit 2 says.
        if(isReplicationTask() && instanceProperty != null && instanceProperty.getVendor() == VSVendor.VMW)
        {
        	restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);
			restoreToSamePathChk.setVisible(false);
        }

    }

    public void setEnabledOptions(boolean enable)
    {
        restoreToSamePathChk.setEnabled(enable);
        destPathLbl.setEnabled(enable);
        browseBtn.setEnabled(enable);
        destPathField.setEnabled(enable);
    }

    /**
     * Reloads the destination list for an application type, from cache when possible. The second
     * argument picks both the cache and the third argument of the server query; for example (137,
     * 8) reads the "137_8" list that getRestoreClients stored.
     */
    public void updateDestinationClients(int appTypeId, int clientId)
    {
        ClientNode default_cbo_client = this.initDestCboClient();
        List clients = (clientId == 0) ? destClientsCache.get(appTypeId) : destClientsCache2.get(appTypeId + "_" + clientId);
        if(clients == null)
        {
            if(GUIMessage.isUnixFileSystem(appId) && RestoreTaskUtil.isVolumeLevelRestore(task))
            {
                //Clients for block volume level restore
                clients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
            }
            else
            {
                clients = ClientsNode.instance(getContext()).getRestoreClients(appTypeId, task.getEntity().getClientId(), clientId);
                // Exchange OnePass restores to disk keep only 110+ clients from the server list
                // before it is cached.
                if(clients != null && GUIMessage.isExchangeOnePassAppType(appId) && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_DISK)
                {
                    clients = (List<ClientNode>) clients.stream().filter(client -> ((ClientNode) client).is110OrMoreRecentClient()).collect(Collectors.toList());
                }
            }
            if(clientId == 0)
            {
                destClientsCache.put(appTypeId, clients);
            }
            else
            {
                destClientsCache2.put(appTypeId + "_" + clientId, clients);
            }
        }
        getDestinationCombo().setModel(new SortedComboBoxModel(clients.toArray()));
        // New tasks select the default client. If it is absent, index 0 is selected, and the combo
        // listener's destClientChanged then writes the task instead of the block below.
        if(!task.isEditing() && clients.size() > 0)
        {
            if(default_cbo_client != null)
            {
                getDestinationCombo().setSelectedItem(default_cbo_client);
            }
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }

    }

    /**
     * Reloads the combo from a destClientsCache2 entry by exact key, such as "Cloud_Proxy", and
     * applies the same default selection as the other overload.
     */
    public void updateDestinationClients(String appClientIdKey)
    {
        ClientNode default_cbo_client = this.initDestCboClient();
        List<ClientNode> clients = destClientsCache2.get(appClientIdKey);
        this.destList = new Vector<>(clients);
        this.setDestinationClientList();
        if(!task.isEditing() && clients.size() > 0)
        {
            if(default_cbo_client != null)
            {
                getDestinationCombo().setSelectedItem(default_cbo_client);
            }
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }
    }

    /**
     * Exchange OnePass variant. For PST or disk restores the default client is the first OnePass
     * member server rather than the backupset client; edited tasks prefer their saved destination
     * when it is in the new list.
     */
    public void updateDestinationClientsForExchangeOnePass(int appTypeId, int clientId, ExchangeRestoreChoice exRestoreChoice)
    {
        List clients = (clientId == 0) ? destClientsCache.get(appTypeId) : destClientsCache2.get(appTypeId + "_" + clientId);
        if(clients == null)
        {
            clients = ClientsNode.instance(getContext()).getRestoreClients(appTypeId, task.getEntity().getClientId(), clientId);
            if(clients != null && GUIMessage.isExchangeOnePassAppType(appId) && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_DISK)
            {
                clients = (List<ClientNode>) clients.stream().filter(client -> ((ClientNode) client).is110OrMoreRecentClient()).collect(Collectors.toList());
            }
            if(clientId == 0)
            {
                destClientsCache.put(appTypeId, clients);
            }
            else
            {
                destClientsCache2.put(appTypeId + "_" + clientId, clients);
            }
        }
        getDestinationCombo().setModel(new SortedComboBoxModel(clients.toArray()));

        int sourceClientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
        ClientNode defaultClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(sourceClientId);
        if(exRestoreChoice == ExchangeRestoreChoice.TO_PST_FILE || exRestoreChoice == ExchangeRestoreChoice.TO_DISK)
        {

            CommNetTreeNode exchIdaNode = ClientsNode.instance(task.getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
            if(exchIdaNode != null && exchIdaNode instanceof ClientApplicationTypeNode)
            {
                MemberServers memberServers = ((ClientApplicationTypeNode) exchIdaNode).getIdaInfo().getOnePassProperties().getMemberServers();
                if(memberServers != null && memberServers.getMemberServers() != null && memberServers.getMemberServers().size() > 0)
                {
                    MemberServer mserver = (MemberServer) memberServers.getMemberServers().get(0);
                    if(mserver != null)
                    {
                        sourceClientId = mserver.getClient().getClientId();
                        defaultClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(sourceClientId);
                    }

                }
            }
        }
        //While editing a task, prefer the task's destination client if it is in the list
        if(task.isEditing())
        {
            int destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            ClientNode destClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(destClientId);
            if(destClient != null && clients.contains(destClient))
                defaultClient = destClient;
        }

        if(clients.size() > 0)
        {
            if(defaultClient != null)
            {
                getDestinationCombo().setSelectedItem(defaultClient);
            }
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }
    }

    /**
     * Used by callers to remove the in-place choice entirely.
     */
    public void disableRestoreToSamePath()
    {
        restoreToSamePathChk.setSelected(false);
        restoreToSamePathChk.setVisible(false);
    }

	@Override
	public void validateUserInput() {
		int validationError=0;

		if(RestoreTaskUtil.isNotRestoreSearchResults(task)) {
			return;
		}
		
		if (getSelectedDestinatinClient() == null)
		{
			addError(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			validationError++;
		}
		
		// HSM file system restores to clients older than 9.0 need either stub-only or overwrite
		// files.
		if ( GUIMessage.isHSMFs(appId) &&
		!task.getRestoreOptions().getCommonOptions().getRestoreOnlyStubExists()
		&& !task.getRestoreOptions().getCommonOptions().getOverwriteFiles()
		&& !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId()) ) {
			addError(RestoreStringBank.UnconditionallyoverwriteorOverwirefilesoption.getI18n()); 
			validationError++;
		}

		
		Object destination = null;
		String uncPathStub = new String("\\\\");

		boolean isReferenceClient = ClientsUtil.getInstance(task.getContext())
				.getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient();

		
		
		// Path validation runs for non-disk-browse VM restores or VMDK/virtual hard disk restores,
		// when a path is needed: in-place visible and unchecked, reference copy source,
		// application id 106, restore to disk, or SharePoint migration/offline mining.
		if (((task.getRestoreOptions().getVirtualServerRstOption() != null && task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() == false) ||
				(task.getRestoreOptions().getVolumeRstOption() != null && (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES ||   	
						task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS )))				
		&& ((restoreToSamePathChk.isVisible() && !restoreToSamePathChk.isSelected()) || isReferenceClient|| 
		/* NAS TURBO */
		task.getSourceAppId().getApplicationId()==106  ||
		task.getRestoreOptions().getCommonOptions().getRestoreToDisk() || 
		/* SharePoint Doc*/
		( GUIMessage.isSharePointDoc(appId) && 
			(task.getRestoreOptions().getSharePointDocRstOption().getIsOnPremiseMigration() 
					|| task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore() )) ) ) {
			try {
				ClientNode selClientNode = (ClientNode)getDestinationCombo().getSelectedItem();
				int destOSId = getAppTypeId();
				// When the destination's application type equals the source's, the path is parsed
				// by the panel's own field; otherwise a temporary FSTextField of the destination
				// type parses the same text.
				if( destOSId == appId )
				{
					// XEN_SERVER always gets a root path with a backslash separator, so its path
					// is never rejected here.
					if(instanceProperty.getVendor() == VSVendor.XEN_SERVER)
					{
						StringPath tempDestPath = new StringPath( "","\\", 0, true );
						destination = tempDestPath;
					}
					else if( RestoreTaskUtil.isNASTurboBackupSet(task) )
					{
	    				// NAS turbo paths starting with two backslashes become UncStringPath,
	    				// other valid paths StringPath, and invalid ones null.
	    				if ( destPathField.getValidPath() == null )
	    					destination = null;
	    				else if (destPathField.getText().trim().startsWith(uncPathStub) ) {
	    					// network path					
	    					UncStringPath destPath = new UncStringPath( destPathField.getText().trim(), "\\", 1, true );
	    					destination = destPath;
	    				} else {
	    					StringPath tempDestPath = new StringPath( destPathField.getText().trim(), "\\", 0, true );
	    					destination = tempDestPath;
	    				}
					}
					else
					{
						ClientNode destNode = (ClientNode) getDestinationCombo().getSelectedItem();
						if(destPathForSP != null)
							destPathField.setText(destPathForSP);
	
						destination = destPathField.getValidPath();
						// For restore to VM, a path that failed with one separator is retried with
						// the other ("\" and "//"), and the original separator is put back
						// afterwards.
						if ( destination == null  && isRestoreToVMPanelApplicable() && restoreToVMPanel != null && restoreToVMPanel.isRestoreToVMSelected())
						{//In restore to VM case the destination path may be UNC Path.
							String old_separator = destPathField.getSeparator();
							if (old_separator.equalsIgnoreCase("\\"))
							{
								destPathField.setSeparator("//");
							}
							else if (old_separator.equalsIgnoreCase("//"))
							{
								destPathField.setSeparator("\\");
							}
	
							destination = destPathField.getValidPath();
	
							destPathField.setSeparator(old_separator);
						}
						else if ( destination == null && GUIMessage.isVirtualServerIDA(appId) && destNode != null && 
								destNode.isUnixOS() && !destPathField.getSeparator().equals("//"))
						{//Unix destination: retry with forward slash separator and without drive letter check.
							String old_separator = destPathField.getSeparator();
							boolean oldCheckForDrace = destPathField.getCheckForDriveLetter();
							destPathField.setSeparator("//");
							destPathField.setCheckForDriveLetter(false);
							destination = destPathField.getPath();
							destPathField.setSeparator(old_separator);
							destPathField.setCheckForDriveLetter(oldCheckForDrace);
						}
					}
				}
				else
				{
					FSTextField tempfsTextfield = FSTextField.getTextField( destOSId );
					tempfsTextfield.setText( destPathField.getText() );
					
					if( RestoreTaskUtil.isNASTurboBackupSet(task) )
					{
						if ( tempfsTextfield.getValidPath() == null )
						{
							destination = null;
						}
						else if (destPathField.getText().trim().startsWith(uncPathStub) ) {
							// network path					
		    				UncStringPath destPath = new UncStringPath( destPathField.getText().trim(), "\\", 1, true );
		    				destination = destPath;
		    			} else {
		    				StringPath tempDestPath = new StringPath( destPathField.getText().trim(), "\\", 0, true );
		    				destination = tempDestPath;
		    			}
					}
					else
					{
						//Disable error popup before reading the path.
						tempfsTextfield.enableOrDisableShowErrorMessage( false);
						destination = tempfsTextfield.getPath();
					}
								
				}
				if (instanceProperty.getVendor() != null)
				{
					// With a vendor set, a null path is an error unless in-place or copy-to
					// applies, or the vendor is XEN_SERVER; without a vendor, only application ids
					// 125 and 22 restoring to disk are checked.
					if (destination == null && instanceProperty.getVendor() != VSVendor.XEN_SERVER) {
						//If restore is done to same path then destination path field
						//is not validated.
						if (!restoreToSamePathChk.isSelected() && !this.isCopyToOperation) {
							destPathField.requestFocus();
							addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
							validationError++;
						}
					}
				} 
				else if((appId == 125 || appId == 22) 
							&& task.getRestoreOptions().getCommonOptions().getRestoreToDisk() &&
								destination == null) {   
						destPathField.requestFocus();
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;								
						}
				if(GUIMessage.isSharePointDoc(appId)){
					if (destPathField.getText().equals(UTF8String.emptyString)){
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;	
					}
				}
				// for Indexing V2 clients a unix style path is converted to its network share auto-mount version
				if(GUIMessage.isFileSystemIDA(appId) && destination == null)
				{
					boolean is_network_share_path_valid = false;
					if(selClientNode != null && selClientNode.getClient() != null && selClientNode.getClient().isIndexingV2())
					{
						is_network_share_path_valid = SubClientDataHelper.isNSAutoMountPathValid(destPathField.getText().trim());
						if((destOSId == 21 || destOSId == 29) && is_network_share_path_valid)
							destination = SubClientDataHelper.getValidUnixNSAutoMountPath(destPathField.getText().trim());
					}					
				}		
			}catch(Exception e){
				//check if this is CloudBackup panel
				if(!(this instanceof CloudRestoreDestionationPanel)){
					destPathField.requestFocus();
					addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
					validationError++;
				}
			}
			
			// UNC destinations are rejected for NAS types outside NAS turbo, and otherwise need an
			// impersonation user; a missing user is only a warning.
			if (destination instanceof UncStringPath && (GUIMessage.isNasAppType(appId)) && !RestoreTaskUtil.isNASTurboBackupSet(task) ) {				
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key8.getI18n());
				validationError++;
			}
			if (destination instanceof UncStringPath && !RestoreTaskUtil.isNASTurboBackupSet(task) &&
				( task.getRestoreOptions().getImpersonation().getUser().getUserName().length() <= 0)){
				
				addWarning(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
				validationError++;	    		
	    	}
		}
		
		List sourceList = task.getRestoreOptions().getFileOption().getSourceItem();
		boolean systemStateBkpSet = RestoreTaskUtil.isSystemStateBackup();
		// System state backupsets append the registry and BCD entries to the task's source item
		// list during validation.
		if (systemStateBkpSet) { 
			sourceList.add("\\[System State]\\Components\\Registry");
            sourceList.add("\\[System State BCD]");
		}
		// An in-place system state restore must not target a client flagged by
		// getIsClientAlsoCommServer. The same flag is then reused: it becomes true when the
		// destination appears in the restore client list, and the second error is added only while
		// it is false.
		if(systemStateBkpSet && restoreToSamePathChk.isSelected())
		{
			List<IdIdNameItem> restoreClients = GetRestoreClients.instance(getContext()).getRestoreClients(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId(), appId, "", 2);

			boolean commServeAlsoCheck = ((ClientNode) getDestinationCombo().getSelectedItem()).getIsClientAlsoCommServer();
			if(commServeAlsoCheck){
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key10.getI18n());
				validationError++;	
			}
			
			for (IdIdNameItem item: restoreClients )
			{
				if(item.getSecondId() == ((ClientNode)getDestinationCombo().getSelectedItem()).getId())
				{
					commServeAlsoCheck = true;
					break;
				}
			}
			
			if(false == commServeAlsoCheck)
			{
				addError(RestoreStringBank.schedule_restore_RestoreDestinationPanel_key11.getI18n());
				validationError++;	
			}

		}

		/* user credentials should be provided when destination path is a UNC path (\\host\share)
		 * for all apptypes except Unix NAS turbo */
		boolean userNameEmpty = (task.getRestoreOptions().getImpersonation().getUser().getUserName().length() <= 0);
		boolean isSameAsSrcPath = restoreToSamePathChk != null && restoreToSamePathChk.isSelected();

		// Non-Unix NAS turbo restores to a path starting with two backslashes need an
		// impersonation user name.
		if (RestoreTaskUtil.isNASTurboBackupSet(task) && !GUIMessage.isUnixAppType(appId)&& !isSameAsSrcPath && destPathField != null
                && destPathField.getText().trim().startsWith(uncPathStub) && userNameEmpty) {
			addError(RestoreStringBank.schedule_restore_ImpersonateUserError.getI18n());
			validationError++;
		}

		// for FS IDA, throw error if path is shown as empty.
		if (GUIMessage.isFileSystemIDA(appId) && !RestoreTaskUtil.isVolumeLevelRestore(task) && restoreToSamePathChk != null
				&& !restoreToSamePathChk.isSelected() && !this.isCopyToOperation  )
		{
			// For application type 134 destinations: cloud storage needs a non-empty path.
			// Otherwise earlier counts are reset, and the path must contain "@"; a valid value
			// then writes the OneDrive destination settings through updateFsToOneDriveRestoreTask.
			if(getAppTypeId() == 134 )
			{
				if( isCloudstorageType())
				{
					if( destPathField != null && destPathField.getText().toString().isEmpty() )
					{
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;
					}
				}
				else
				{
					validationError = 0;
					if( destPathField != null && ( destPathField.getText().toString().isEmpty() || !destPathField.getText().toString().contains("@") ) )
					{
						addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
						validationError++;
					}
					else // FS to OD inplace
					{
						updateFsToOneDriveRestoreTask();
					}
				}

			}
			else if( destPathField != null && destination == null )
			{
				addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
				validationError++;
			}
		}

		// EXCHANGE
		if((GUIMessage.isExchangeMailboxLikeAppType(appId) || GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isExchangeMailboxArchiver(appId)
			||	notesToExchMigration || isExchangeMining) && restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
		{
			if(destPathField != null && destination == null)
			{
				if (!notesToExchMigration || (notesToExchMigration && destPathField.getText().trim().isEmpty()))
					addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
			}
			validationError++;
		}		
		
		// check if restoreToVMPanel has any validation errors.
		if(isRestoreToVMPanelApplicable() && restoreToVMPanel != null)
		{
			restoreToVMPanel.validateInput();
			getValidationResult().addAllFrom(restoreToVMPanel.getValidationResult());
		}
		
		//Distributed Restore...
		if(distributedRestore.isSelected() && restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
		{
			DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromTask(task);
			// Out-of-place restores for these distributed cluster types ask for confirmation
			// during validation; answering anything but Yes adds an error.
			if( clusterType == DistributedClusterType.GPFS ||
					clusterType == DistributedClusterType.UXFS || clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS )
			{
				// Restore to different location needs user confirmation...
				if( JOptionPane.YES_OPTION != Utilities.showYesNoMessage(RestoreStringBank.Distributed_Restore_Warning.getI18n(),
						StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE))
				{
					addError(RestoreStringBank.Distributed_Restore_Error.getI18n());
					validationError++;
				}
			}
		}
		// AD app-aware backupsets need at least two streams.
		if( GUIMessage.isFileSystemIDA(appId) &&   RestoreTaskUtil.isADAppwareBackupSet(task))
		{	
				if (multiStreamRestoreTf.getInt() < 2 ) {
					addError (RestoreStringBank.AD_App_Aware_Streams_Number.getI18n());
					validationError++;
				}
		}
	}

	/**
	 * Adds the target mailbox row under the same archiver and non-public-folder test as
	 * isTargetMBEnabled, so it is always added when initUI calls it.
	 */
	private void initTargetMBPanel(JPanel panelToSet)
	{
		targetMailBoxList = JTargetMailBoxComboBox();
		targetMailBoxList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");
		JPanel targetMBPanel = new JPanel(new BorderLayout(10,0));
		targetMBPanel.add( new JSLabel(RestoreStringBank.Target_Mailbox.getI18n()+"     "), BorderLayout.WEST );
		targetMBPanel.add(targetMailBoxList);
		
		if(!GUIMessage.isXPublicFolderAppType(appId) && GUIMessage.isArchiver(appId)){
			LayoutUtils.addRow(panelToSet, targetMBPanel, true);
		}
	}

	/**
	 * Builds the target mailbox combo from the edited task's destination client, or the backupset
	 * client for new tasks. An empty list shows an error unless the task's user object is Boolean
	 * true.
	 */
	private SComboBox JTargetMailBoxComboBox()
	{
		int clientId=0;
		if (task.isEditing()) {
			clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
		} else {
			clientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
		}
		Vector targetMailBoxs;
		targetMailBoxs = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs(clientId, appId, "");
		if(targetMailBoxs.size()==0)
		{
			Boolean  dataPopulationSuccess = false;
			if (task.getUserObject() != null  &&  task.getUserObject() instanceof Boolean)
			{
				dataPopulationSuccess = (Boolean) task.getUserObject();
				if (dataPopulationSuccess == false) {
					telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key12.getI18n());
				}
			}
			else
			{
				telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key12.getI18n());
			}
		}

		String selectedTargetMB="";

		if (task.isEditing()) {
			List destList = task.getRestoreOptions().getDestination().getDestPath();

			if (destList != null && destList.size() > 0) {
				String dest = (String) destList.get(0);

				if (dest != null && dest.trim().length() > 0)
				{
					// When editing, the saved path is cut at the first tab and then after the last
					// backslash. For example "A\B" followed by a tab and more text leaves "B".
					int pos = dest.indexOf('\t');
					if (pos != -1)
					{
						dest = dest.substring(0, pos);

						pos = dest.lastIndexOf ("\\");
						if (pos != -1)
							dest = dest.substring(pos + 1);

						selectedTargetMB = dest;
					}
					else
					{
						selectedTargetMB = dest;
					}
				}
			}
		}

		XmbArchiverApplicationNode.MailboxRecord selectedMB = null;

		Vector mailboxList = new Vector();

		for( int i=0; i< targetMailBoxs.size(); i++) 
		{
			String str = (String)targetMailBoxs.get(i);
			XmbArchiverApplicationNode.MailboxRecord mb = new XmbArchiverApplicationNode.MailboxRecord( str );
			mailboxList.addElement(mb);

			if (task.isEditing() && selectedTargetMB!= null && mb != null &&
				selectedTargetMB.endsWith( mb.aliasName + "\u0012" + mb.displayName + "\u0012" + mb.smtpAddress ) )
			{
				selectedMB = mb;
			}
		}

		mailBoxListModel = new SortedComboBoxModel( mailboxList );
		SComboBox list = new SComboBox( mailBoxListModel );

		if (task.isEditing() && selectedMB != null)
			list.setSelectedItem( selectedMB );

		return list;
	}

	// Populates the Mailboxes list for the selected destination client
	private void populateMailBoxsList()
	{
		mailBoxListModel.removeAllElements();
		Vector targetMailBoxs = GetTargetMailBoxs.instance(getContext())
				.getTargetMailBoxs(getDestClientId(), getAppTypeId(), "");
		if(targetMailBoxs.size()==0)
		{
			telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.schedule_restore_RestoreDestinationPanel_key13.getI18n());
		}
		
		for( int i=0; i< targetMailBoxs.size(); i++)
		 {
			 String str = (String)targetMailBoxs.get(i);
			 XmbArchiverApplicationNode.MailboxRecord mb = new XmbArchiverApplicationNode.MailboxRecord( str );
			 mailBoxListModel.addElement( mb );
		 }
	}

	/**
	 * This method returns the Destination Application Id. 
	 * Init with default App Id ( same as source ) but tries to find it from the selected destination client
	 * @return int
	 */
	private int getAppTypeId() 
	{
		ClientNode node = getSelectedDestinatinClient();
		int id = appId;
		if( null != node )
		{
			int distributedType = DistributedClientUtils.getClientType(node);
			id = node.getRestoreAppTypeId();
			if(id <= 0 && distributedType == 3  && instanceCombo != null)//distributed client
			{
				IdNameItem um = getInstanceCombo().getSelectedItem() instanceof IdNameItem ? (IdNameItem)getInstanceCombo().getSelectedItem(): new IdNameItem(0, "");
				id = um.getName().equals("Windows")? 33 :  um.getName().equals("Unix")? 29 : appId;
			}
		}
		return id;
	}

    /**
     * method that returns client id of destination client
     * @return id of the selected destination client
     */
    private int getDestClientId(){
    // Assumes a client is selected; callers reach it only after a destination exists.
    int destCientId = getSelectedDestinatinClient().getId();
    return destCientId;
    }

	/**
	 * True for archiver application ids that are not public folder types.
	 */
	public boolean isTargetMBEnabled()
	{
		if(!GUIMessage.isXPublicFolderAppType(appId) && GUIMessage.isArchiver(appId))
			return true;
		else
			return false;
	}

	/**
	 * Application ids treated as Exchange-type: 8, 14, 54, 35, 44, 55, 82, 137, plus archiver and
	 * Exchange DMA types.
	 */
	private boolean isXchangeAppType()
	{
		if(appId == 8 || appId == 14 ||
				appId == 54 ||
				GUIMessage.isArchiver(appId) || GUIMessage.isXchangeDMA(appId) || appId == 35 || 
				appId == 44 || 
				appId == 55 || 
				appId == 82 || 
				appId == 137)
			return true;
		else
			return false;
		
	}

	/**
	 * destPathField browse to select folder/file  feature 
	 */
	private void browseXchangeAction() {
		// check if mailbox is selected for Archiver
		if( GUIMessage.isArchiver(appId) && targetMailBoxList!=null && targetMailBoxList.getModel().getSize()==0 && targetMailBoxList.getSelectedIndex() < 0)
		{
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_target_mailbox6.getI18n());
			return;
		}

		int selected = -1;

		ClientNode destNode = getSelectedDestinatinClient();
		if(destNode == null)
		{
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
			return;
		}
		int appType = destNode.getRestoreAppTypeId();

		{
			int browseOptions = 1025;

			//We should use restore app type id here instead of this.appId
			Object[] printObj = {"Browse Id="+appType};
			Logger.instance().println(printObj);

			String title = MessageFormat.format(
					RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destNode.toString());
            ClientBrowseDialog cbd = new ClientBrowseDialog(false,this,
			destNode,
			0,
			browseOptions, 0, 0,
			title, true,
			appType,
			false, /* Don't show media agent */
			(JDialog) SwingUtilities.getWindowAncestor(this));
			cbd.getExplorer().getTree().getTree().setCellRenderer( new DefaultTreeCellRenderer() );
			cbd.setVisible(true);
		}
	}

	/**
	 * Browses a distributed client with the saved destination instance and application type 64.
	 * The later LaptopFoldersTreeRenderer replaces the default renderer set just before it.
	 */
	private void browseDistributedAction() {
		ClientNode clientNode = getSelectedDestinatinClient();
		if (clientNode == null) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
			return;
		}
		task.getRestoreOptions().getDestination();
		InstanceEntity instance = task.getRestoreOptions().getDestination().getDestinationInstance();
		String msg = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(),
				clientNode.toString());
		ClientBrowseDialogXML browseDlg = null;
		browseDlg = new ClientBrowseDialogXML(true, this, clientNode, 0,
				1025, instance.getInstanceId(), 0, msg, false,
				64, 0, false, false, true);

		browseDlg.enableWriteMode();
		browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());

		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();

		browseDlg.getExplorer().getTree().getTree().setCellRenderer(renderer);

		browseDlg.setVisible(true);
	}

	/**
	 * Checks tenant user name, password and URL in that order; the first empty one shows a message
	 * and returns false. Fields that were never created count as valid.
	 */
	public boolean validateOOPTenantInfo() {

		if (tenantUserName != null) {
			String userName = tenantUserName.getText();
			if (userName == null || userName.trim().isEmpty()) {
				Utilities.showErrorMessage(ClientgroupStringBank.Username_cannot_be_empty.getI18n());
				return false;
			}
		}

		if (tenantPwd != null) {
			String password = null;
			if (tenantPwd.getPassword() != null) {
				password = new String(tenantPwd.getPassword());
			}
			if ((password == null) || (password.length() == 0)) {

				Utilities.showErrorMessage(ClientgroupStringBank.Password_cannot_be_empty.getI18n());
				return false;
			}

		}

		if (tenantURLTF != null && tenantURLTF.getText().isEmpty()) {
			Utilities.showErrorMessage(RestoreStringBank.Enter_Tenant_URL.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Opens the client browse dialog that fills the destination path. SharePoint destinations
	 * browse with tenant and offline mining details; restore to VM browses inside the named VM
	 * through RestoreToVMPanel's request plugin; everything else is a plain client browse.
	 */
	public void browseAction(BrowsePath browsePath) {
		boolean isDestindationClientVMDiscoveredClientWithoutPackage = isDestinationClientVMDiscoveredClientWithoutPackageForEndUser();
		int selIndex = getDestinationCombo().getSelectedIndex();

		if (selIndex == -1) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			return;
		}
		ClientNode selecctedognode = getSelectedDestinatinClient();
		int restoreAppTypeId = selecctedognode.getRestoreAppTypeId();
		// Workstation agents, or any positive browseId, browse as type 19 on Unix clients and type
		// 1 otherwise; NAS turbo always browses as type 1.
		if (GUIMessage.isWorkstationAgent(restoreAppTypeId) || getBrowseId() > 0) {// browse
																					// workstation
																					// data
			if (selecctedognode.isUnixOS()) {
				restoreAppTypeId = 19;
			} else {
				restoreAppTypeId = 1;
			}
		}

		if (RestoreTaskUtil.isNASTurboBackupSet(task)) {
			restoreAppTypeId = 1;
		}
		Object[] args = new Object[] { "Browse Id=" + restoreAppTypeId };
		Logger.instance().println(args);
		String msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
		msg = MessageFormat.format(msg, selecctedognode.toString());
		int instanceId = task.getSourceAppId().getInstanceId();
		ClientBrowseDialog browseDlg;
		boolean preserveCache = false;
		if (GUIMessage.isSharePointDoc(restoreAppTypeId)
				|| GUIMessage.isSharePointV2DocOrDataMigratorIda(restoreAppTypeId)
				|| GUIMessage.isSharePointDB(restoreAppTypeId)) {
			BrowseInformation browseInfo = new BrowseInformation();
			browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);

			// With a different tenant checked, invalid tenant details stop the browse; valid ones
			// are passed to the browse as admin URL and Office365 credentials.
			if (isOOPTenantRestore != null) {
				if (isOOPTenantRestore.isSelected()) {
					if (!validateOOPTenantInfo()) {
						return;
					}

					browseInfo.setTenantAdminUrl(tenantURLTF.getText().trim());
					AppUserPassword appUserPassword = new AppUserPassword();
					appUserPassword.setUserName(tenantUserName.getText().trim());
					appUserPassword.setPassword(new String(tenantPwd.getPassword()).getBytes());
					browseInfo.setOffice365User(appUserPassword);
				}
			}
			boolean isOfflineMining = task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()
					&& ClientsUtil.getInstance(getContext())
							.is10OrMoreRecentClient(task.getSourceAppId().getClientId());
			if (isOfflineMining) {
				if (task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
						.getRestoreType() == RestoreType.SHAREPOINT_DOC) {
					browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);
				} else {
					browseInfo.setBrowseLevelInGUI(BrowseLevelInGUI.SITE_COLLECTION);
				}
				// Offline mining passes the source backupset only for Office365 destinations;
				// on-premise migration never passes it.
				if (RestoreTaskUtil.isSharePointOffice365(getTaskEntity(), selecctedognode)) {
					browseDlg = new ClientBrowseDialog(false,
							browsePath, selecctedognode, 0, 1025, instanceId,
							task.getSourceAppId().getBackupsetId(), msg, true, restoreAppTypeId, preserveCache, true,
							browseInfo != null ? browseInfo : new BrowseInformation());
				} else {
					browseDlg = new ClientBrowseDialog(false,
							browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
							restoreAppTypeId, preserveCache, true, browseInfo != null ? browseInfo : new BrowseInformation());
				}
			} else if(isOnPremiseMigration){
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
						restoreAppTypeId, preserveCache, true, browseInfo != null ? browseInfo : new BrowseInformation());
			} else {
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId,
						task.getSourceAppId().getBackupsetId(), msg, true, restoreAppTypeId, preserveCache, true,
						browseInfo != null ? browseInfo : new BrowseInformation());
			}
		} else {
			// Restore to VM, or an end-user VM discovered client, validates the VM panel first and
			// aborts with its first error.
			if (isRestoreToVMPanelApplicable() && restoreToVMPanel != null && (restoreToVMPanel.isRestoreToVMSelected() || isDestindationClientVMDiscoveredClientWithoutPackage)) {
				String vmName;

				restoreToVMPanel.validateInput();

				if (restoreToVMPanel.getValidationResult().hasErrors()) {
					Utilities.showErrorMessage(((ValidationMessage) restoreToVMPanel.getValidationResult().getErrors()
							.get(0)).formattedText());
					return;
				}

				if (isDestindationClientVMDiscoveredClientWithoutPackage) {
					ClientNode selectedClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
					vmName = selectedClientNode.getName();
				} else {
					vmName = restoreToVMPanel.getVMName();
				}

				// The dialog gets a ClientNode with id -1 named after the VM, application type
				// 106, and the VM panel as request plugin, so folder listings come from
				// VirtualMachineBrowseReq. New folder creation is hidden.
				ClientNode clientNode = new ClientNode(getContext(), vmName, vmName, -1);
				msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
				msg = MessageFormat.format(msg, clientNode.toString());
				restoreAppTypeId = 106;
				BrowseInformation browseInfo = new BrowseInformation();
				browseInfo.setCustomizeBrowseRequestPlugin(restoreToVMPanel);
				browseDlg = new ClientBrowseDialog(false, browsePath, clientNode, 0, 1025,
						instanceId, 0, msg, true, restoreAppTypeId, preserveCache, (JDialog) SwingUtilities.getWindowAncestor(this),
						browseInfo);

				browseDlg.setNewFolderButtonVisible(false);
			} else {
				browseDlg = new ClientBrowseDialog(false,
						browsePath, selecctedognode, 0, 1025, instanceId, 0, msg, true,
						restoreAppTypeId, preserveCache, (JDialog) SwingUtilities.getWindowAncestor(this));
			}
		}

		// Setting write mode only where the destination agent supports folder creation
		if (RestoreTaskUtil.isFolderCreationSupported(selecctedognode.getRestoreAppTypeId())) {
			browseDlg.enableWriteMode();
		}

		if (GUIMessage.isSharePointV2DocOrDataMigratorIda(restoreAppTypeId)) {
			browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		}
		if (GUIMessage.isVirtualServerIDA(appId)) {
			VSARestoreUtilities.showProxyPowerManagementMessage(task, instanceProperty.getVendor(),
					selecctedognode);

		}
		browseDlg.setVisible(true);
	}

	/**
	 * Lets the user pick a mount point on the selected client; a null list shows an info message.
	 * An OK choice is written through setSrcPath.
	 */
	private void browseVolumeAction() {
		int selIndex = getDestinationCombo().getSelectedIndex();
		if (selIndex == -1) {
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
			return;
		}
		ClientNode clientNode = getSelectedDestinatinClient();
		GetMountPointList getMountPoints = new GetMountPointList(clientNode.getContext());
		getMountPoints.setShowErrorMessage(true);

		Vector<String> mountPoints = getMountPoints.getMountPointList(clientNode.getId(), clientNode.getName());
		if (mountPoints == null) {
			Utilities.showInfoMessage(this, RestoreStringBank.No_volumes_found.getI18n(),
					RestoreStringBank.Browse_Information.getI18n());
			return;
		}
		List<MountPointWithSize> lstMountPoints = new ArrayList<MountPointWithSize>();
		for (String mountPoint : mountPoints) {
			MountPointWithSize mountPtWithSize = new MountPointWithSize(mountPoint);
			lstMountPoints.add(mountPtWithSize);
		}
		String msg = RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n();
		msg = MessageFormat.format(msg, clientNode.toString());
		SelectMountPointDialog selMountPoint = new SelectMountPointDialog(getContext(), null, msg, lstMountPoints);
		selMountPoint.setVisible(true);
		MountPointWithSize mountPointWithSize = null;
		if (selMountPoint.isOkClicked()) {
			mountPointWithSize = selMountPoint.getSelectedPath();
			if (mountPointWithSize != null) {
				setSrcPath(StringPath.getStringPath(appId, mountPointWithSize.toString(), true));
			}
		}
	}

	@Override
	public void setSrcPath(Object node) {
		if (restoreToVMPanel != null && isRestoreToVMPanelApplicable() && 
				(restoreToVMPanel.isRestoreToVMSelected() || isDestinationClientVMDiscoveredClientWithoutPackageForEndUser())) {
			restoreToVMPanel.formatSelectedDestinationPath(node);
		}

		if (node instanceof StringPath) {
			destPathField.setText(node.toString());
			sPath = (StringPath) node;
			List<String> list = new ArrayList<String>();
			list.add(node.toString());
			task.getRestoreOptions().getDestination().setDestPath(list);
		}
	}

	public XmbArchiverApplicationNode.MailboxRecord getSelectedTargetMailbox() {
		if (targetMailBoxList == null)
			return null; // no mailbox in destination path
		return (XmbArchiverApplicationNode.MailboxRecord) targetMailBoxList.getSelectedItem();
	}

	public boolean isMailListBoxEnabled() {
		return targetMailBoxList != null && targetMailBoxList.isEnabled();
	}

	public void hideDestinationInfo() {
		restoreToSamePathChk.setVisible(false);
		destPathField.setVisible(false);
		browseBtn.setVisible(false);
		destPathLbl.setVisible(false);
		revalidate();
		repaint();
	}

	public void hideStagingPath(boolean hide) {
		destPathField.setVisible(!hide);
		browseBtn.setVisible(!hide);
		destPathLbl.setVisible(!hide);
		revalidate();
		repaint();
	}

	public void enableDestinationInfo(boolean enable) {
		destPathField.setEnabled(enable);
		browseBtn.setEnabled(enable);
	}

	/**
	 * Reports the in-place state. As a side effect, reference copy sources have the box hidden,
	 * unchecked and disabled, so they always report false.
	 */
	public boolean isRestoretoSamePath() {
		if (restoreToSamePathChk != null) {
			if (ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient()) {
				restoreToSamePathChk.setVisible(false);
				restoreToSamePathChk.setSelected(false);
				restoreToSamePathChk.setEnabled(false);
			}
			return restoreToSamePathChk.isSelected();
		}
		return false;
	}

	/**
	 * Writes the browsed mailbox: sPath.toString() becomes the target mailbox and sPath.getPath()
	 * the only destination path. It does nothing when in place, when nothing was browsed, or when
	 * the path is blank.
	 */
	public void setDestpathForMailBox() {
		boolean isBrowseTypeSelected = isRestoretoSamePath();
		if (sPath == null || isBrowseTypeSelected) {
			return;
		}
		List<String> list = new ArrayList<String>();
		String destPath = sPath.getPath();
		if (destPath == null || destPath.trim().length() <= 0) {
			return;
		}
		task.getRestoreOptions().getExchangeOption().setTargetMailBox(sPath.toString());
		list.add(destPath);
		task.getRestoreOptions().getDestination().setDestPath(list);
	}

	public void setDestPathforMailBoxWhileEditing() {
		if (!isRestoretoSamePath()) {
			destPathField.setText(task.getRestoreOptions().getExchangeOption().getTargetMailBox());
		}
	}

	public void setNotificationListener(RestoreOptionPanel.NotificationListener notificationListener) {
		this.notificationListener = notificationListener;
	}

	/**
	 * Defaults to -1; a positive value makes browseAction browse with workstation-style
	 * application types.
	 */
	public int getBrowseId() {
		return browseId;
	}

	public void setBrowseId(int browseId) {
		this.browseId = browseId;
	}

	/**
	 * Finalizes VM-related options. The file-level VM option is cleared unless restore to VM is
	 * selected. For MICROSOFT it copies the chosen server credentials and vCenter instance. For
	 * discovered and Indexing V2 sources it rewrites the first task association and the browse
	 * job.
	 */
	public void updateTaskForVMWare() {
		if (restoreToVMPanel == null || restoreToVMPanel.isRestoreToVMSelected() == false) {
			task.getRestoreOptions().getVirtualServerRstOption().setFileLevelVMRestoreOption(null);
		}

		if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {

			if (getDestinationCombo() != null && restoreToVMPanel != null && restoreToVMPanel.isRestoreToVMSelected()) {
				if (restoreToVMPanel.getSelectedVirtualClient() != null) {
					task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption()
							.setUserPassword(restoreToVMPanel.getSelectedVirtualClient().getUserPassowrd());

					// The vCenter instance is saved only when its id is positive; dummy items (id
					// 0) save null.
					if (restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance() != null
							&& restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance().getInstanceId() > 0) {
						task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(
								restoreToVMPanel.getSelectedVirtualClient().getDestinationInstance());
					} else {
						task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(null);
					}
				}
				task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption()
						.setGuestUserPassword(null);
			}
		}

		// For a VM discovered client that is not indexing V2, point the association at the VSA subclient's client
		ClientsNode clientsNode = ClientsNode.instance(context);
		ClientNode clientNode = clientsNode.getClientForId(task.getSourceAppId().getClientId());
		if (clientNode != null && clientNode.getClient() != null && Utilities.isVirtualServerDiscoveredClient(
				clientNode.getClient().getContext(), clientNode.getClient().getId())) {
			if (ClientsUtil.getInstance(getContext())
					.isIndexingV2VSA(clientNode.getClient().getId()) == false) {
				VMStatusInfo vmStatusInfo = clientNode.getVMStatusInfo();
				if (vmStatusInfo.getVsaSubClientEntity(false) != null && task.getSourceAppId()
						.getSubclientId() == vmStatusInfo.getVsaSubClientEntity(false).getSubclientId()) {
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setClientId(vmStatusInfo.getVsaSubClientEntity(false).getClientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setClientName(vmStatusInfo.getVsaSubClientEntity(false).getClientName());
				}
			}
		}
		

		// For indexing V2 VSA, take the association and browse job from the browsed VM's advanced data
		ClientsUtil instance = ClientsUtil.getInstance(getContext());
		CommNetTreeNode userObject = (CommNetTreeNode) task.getUserObject();
		CommNetBrowseTreeNode browseNode = null;
		if ((Object) userObject instanceof TTFsBrowseBackupSetNode) {
			try {
				browseNode = (CommNetBrowseTreeNode) userObject;
			} catch (Exception e) {
			}
		}
		if (browseNode != null &&
				GUIMessage.isVirtualServerIDA(task.getSourceAppId().getAppTypeIdNameItem().getId()) && task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.NONE && instance!=null && instance.isIndexingV2VSA(task.getEntity().getClientId())) {
			String guid = "";
			try {
				// The GUID is the second segment of the first source item split on backslashes;
				// for example "\G\dir" yields "G". Any failure leaves it empty and the block is
				// skipped.
				guid = ((String) task.getRestoreOptions().getFileOption().getSourceItem().get(0)).toString().split("\\\\")[1];
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!guid.isEmpty() && browseNode.getVmGuidToAdvancedDataMap().get(guid) != null) {
				SubClientEntity subclient = ((BrowseAdvancedData) browseNode.getVmGuidToAdvancedDataMap().get(guid))
						.getSubclient();
				// The association is replaced only when client, subclient, backupset and instance
				// ids are all positive. The browse job id is replaced only when both the old and
				// new job ids are positive.
				if (subclient != null && subclient.getClientId() > 0 && subclient.getSubclientId() > 0
						&& subclient.getBackupsetId() > 0 && subclient.getInstanceId() > 0) {
					((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setClientId(subclient.getClientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setSubclientId(subclient.getSubclientId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setBackupsetId(subclient.getBackupsetId());
					((GenericEntity) task.getTaskInfo().getAssociations().get(0))
							.setInstanceId(subclient.getInstanceId());

					long backupJobId = ((BrowseAdvancedData) browseNode.getVmGuidToAdvancedDataMap().get(guid))
							.getBackupJobId();
					if (backupJobId > 0 && task.getJob().getOptions().getRestoreOptions().getBrowseOption()
							.getBrowseJobId() > 0) {

						task.getJob().getOptions().getRestoreOptions().getBrowseOption().setBrowseJobId(backupJobId);
					}
				}
			}
		}
	}

	@Override
	public void updateCVTask() {
		if (task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getDestination(false) != null &&
				task.getRestoreOptions().getDestination().getInPlace(false)!=null	&& 
				task.getRestoreOptions().getDestination().getInPlace()) {
			task.getRestoreOptions().getDestination().setDestClient(null);
		}

		if (isCopyToOperation) {
			task.getRestoreOptions().getDestination().setDestPath(null);
			task.getRestoreOptions().getDestination().setInPlace(false);
		}
	}

	/**
	 * A disabled stream field forces the task to one stream.
	 */
	public void updateDistributedApp() {
		if (multiStreamRestoreTf.getTextField().isEnabled() == false) {
			task.getRestoreOptions().getDestination().setNoOfStreams(1);
		}
	}

    /**
     * Copy-to finalization: no path, no in-place, the typed stream count (1 when not positive),
     * and the first application id 33 subclient of the chosen backupset as destination subclient.
     */
    public void updateCopyToOptions() {
        if (isCopyToOperation) {
            task.getRestoreOptions().getDestination().setDestPath(null);
            task.getRestoreOptions().getDestination().setInPlace(false);
            task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamRestoreTf != null && multiStreamRestoreTf.getIntValue() > 0 ? multiStreamRestoreTf.getIntValue() : 1);
            //update the destination subclient also..
            List<SubClientEntity> subclientList = getSubclientsForSelectedBackupset(task.getRestoreOptions().getDestination().getDestClient().getClientId(), 33, task.getRestoreOptions().getDestination().getDestinationBackupset().getBackupsetId());
            SubClientEntity subclientEntity = subclientList != null && subclientList.size() > 0 ? subclientList.get(0) : null;
            if (subclientEntity != null) {
                task.getRestoreOptions().getDestination().setDestinationSubclient(subclientEntity);
            }
        }
    }

    private ClientNode getDestinationClientNode() {
        ClientNode clientNode = null;

        if (task.getRestoreOptions().getDestination().getDestClient() != null) {
            ClientEntity clientEntity = task.getRestoreOptions().getDestination().getDestClient();

            clientNode = ClientsNode.instance(getContext()).getClientForId(clientEntity.getClientId());
        }
        return clientNode;
    }

    /**
     * Sets the destination application type for file-system and cloud connector sources, only when
     * the saved destination client exists. Multi-node, multi-stream, Solr index and cloud storage
     * cases each set the type and the distributed flag differently.
     */
    public void updateDestinationAppType() {
        // check to see if the selected client is valid
        ClientNode clientNode = getDestinationClientNode();
        if (clientNode != null) {

            int appTypeId = getAppTypeId();
            if (GUIMessage.isFileSystemIDA(appId) || GUIMessage.isCloudConnectorAppType(appId)) {
                boolean distributedRestore = useMultipleNodesCb != null && useMultipleNodesCb.isSelected();
                boolean isMultiStreamSelected = multiStreamRestoreTf != null && multiStreamRestoreTf.getIntValue() > 1;

                if (distributedRestore) {

                    ClientType clientType = task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType();
                    // NON_NDMP_CLIENT multi-node restores take the type from the instance name:
                    // "Windows" gives 33 and "Unix" gives 29, in both the QR option and the
                    // destination.
                    if (clientType == ClientType.NON_NDMP_CLIENT) {
                        // in case of FSInstance we need to set the appid accordingly.
                        InstanceEntity instanceEntity = task.getRestoreOptions().getDestination().getDestinationInstance();
                        if (instanceEntity.getInstanceName().equals("Windows")) {
                            task.getRestoreOptions().getQrOption().setDestAppTypeId(33);
                            task.getRestoreOptions().getDestination().setDestAppId(33);
                        } else if (instanceEntity.getInstanceName().equals("Unix")) {
                            task.getRestoreOptions().getQrOption().setDestAppTypeId(29);
                            task.getRestoreOptions().getDestination().setDestAppId(29);
                        }
                    } else if (clientType == ClientType.DISTRIBUTED_IDA) {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
                        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                        DistributedClientUtils.copyBackupNodesToDataNodes(task);
                    } else {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(appTypeId);
                    }
                } else if (isMultiStreamSelected) {
                    if (isSolarIndexClient) {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
                    } else {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(appTypeId);
                        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(false);
                    }
                } else {
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(false);
                }
                if (isSolarIndexClient) {
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                    InstanceEntity destinationInstance = new InstanceEntity();
                    destinationInstance.setInstanceId(task.getSourceAppId().getInstanceId());
                    destinationInstance.setInstanceName(task.getSourceAppId().getInstanceName());
                    task.getRestoreOptions().getDestination().setDestinationInstance(destinationInstance);
                }
                // Cloud storage destinations always end as type 134, distributed, with at least 2
                // streams; a count of 1 is raised to 2.
                if (isCloudstorageType()) {
                    CloudAppsInstanceType cloudAppsInstanceType = CloudAppClientUtils.getCloudInstanceType(clientNode);
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(cloudAppsInstanceType);

                    task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                    if (multiStreamRestoreTf.getInt() <= 1) {
                        multiStreamRestoreTf.setInt(Integer.parseInt("2"));
                    }
                }
            }
        }
    }

    /**
     * Copies the ASP choice and text into the task only when the iSeries controls were built.
     */
    public void updateTaskForISeries() {
        if (destinationAspCombo != null && destinationAspTF != null) {
            task.getRestoreOptions().getDestination().setISeriesDestinationAsp((String) destinationAspCombo.getSelectedItem());
            task.getRestoreOptions().getDestination().setISeriesDestinationAspValue(destinationAspTF.getText());
        }
    }

    /**
     * Filters virtual-server restore clients and picks a default proxy. Pseudo clients are
     * dropped, versions must be compatible, and instance or group proxies are appended. When the
     * backupset's client is not a usable physical client, the first matching proxy becomes the
     * backupset client that initDestCboClient later selects.
     */
    private Vector getVirtualServerRestoreClient(Vector<ClientNode> clientList) {
        Vector allClientsList = new Vector();
        boolean isVSClientBackupset = false;
        boolean isClientBackupset = false;

        //
        /// If Virtual Server client, filter out Pseudo Clients from Backup, Copy and Dest Clients.
        //
        for (ClientNode currClient : clientList) {

            if (!currClient.isPseudoVS()) {
                // A client is skipped when the source is 10+ and it is not. A 90 source also skips
                // clients that are neither 90 nor 10+, and an 80 source skips non-80 clients.
                if ((ClientsUtil.getInstance(context).is10OrMoreRecentClient(task.getSourceAppId().getClientId()) && !ClientsUtil.getInstance(context).is10OrMoreRecentClient(
                        currClient.getId()))
                        ||
                        (ClientsUtil.getInstance(context).is90Client(task.getSourceAppId().getClientId()) ? !ClientsUtil.getInstance(context).is90Client(currClient.getId()) && !ClientsUtil.getInstance(context).is10OrMoreRecentClient(currClient.getId()) : ClientsUtil.getInstance(context).is80Client(task.getSourceAppId().getClientId()) && !ClientsUtil.getInstance(context).is80Client(currClient.getId()))) {
                    continue;
                }
                allClientsList.add(currClient);

                if (currClient.getId() == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
                    isClientBackupset = true;
                }
            } else if (currClient.getId() == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
                isVSClientBackupset = true;
            }
        }


        VirtaulServerInstanceInfo instanceInfo = instanceProperty;
        if (instanceInfo == null) {
            try {
                instanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        HashMap<Integer, List<CommNetTreeNode>> groupedVMWareRestoreClients = getVMWareRestoreClientProxies(instanceInfo, allClientsList);
        VirtaulServerInstanceInfo vsInstanceInfo = null;
        try {
            if (instanceInfo != null) {
                vsInstanceInfo = instanceInfo;
            } else
                vsInstanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //filter the clients for VSA
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()) {
            if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.NUTANIX);
            } else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.AMAZON);
            } else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.DOCKER) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.DOCKER);
            } else {
                allClientsList = filterVSAClients(allClientsList, null);
            }
        }

        CvEntity tempEntity = task.getSourceAppId();
        SubClientEntity parentEntity = null;
        if (tempEntity != null) {
            SubClientEntity tempSCEntity = new SubClientEntity();
            tempSCEntity.setInstanceId(tempEntity.getInstanceId());
            tempSCEntity.setClientId(tempEntity.getClientId());
            tempSCEntity.setApplicationId(tempEntity.getApplicationId());
            tempSCEntity.setSubclientId(tempEntity.getSubclientId());
            tempSCEntity.setBackupsetId(tempEntity.getBackupsetId());
            // When the source has a parent VM instance with a positive id, its instance properties
            // replace the ones used for proxy selection below.
            parentEntity = telnerex.components.Utilities.getParentEntityForVMInstance(context, tempSCEntity);
            if (parentEntity != null && parentEntity.getInstanceId() > 0) {
                CvEntity pEntity = new CvEntity(context);
                pEntity.setInstanceId(parentEntity.getInstanceId());
                pEntity.setSubclientId(parentEntity.getSubclientId());
                pEntity.setBackupsetId(parentEntity.getBackupsetId());
                pEntity.setApplicationId(parentEntity.getApplicationId());
                pEntity.setClientId(parentEntity.getClientId());
                try {
                    vsInstanceInfo = VMWIDAContext.getInstanceProperty(pEntity);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }

        // For VMW the backupset client is never treated as usable, so a proxy is always searched
        // for.
        if (vsInstanceInfo != null) {
            if (vsInstanceInfo.getVendor() == VSVendor.VMW) {
                isClientBackupset = false;
            }
        }
        //checks whether any client is backupset client or not. If it is not, then set that
        if (isVSClientBackupset || !isClientBackupset) {
            if (allClientsList.size() > 0) {
                boolean proxyFound = false;

                if (vsInstanceInfo != null) {
                    //for Hyper-V select the destination client based on the host name of the VM's hypervisor
                    if ((!isVMConversionToAmazon) && (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT || isVMConversionToHyperv)) {
                        ClientNode cNode = getHyperVRestoreClient(clientList);
                        if (cNode != null) {
                            task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(cNode.getId());
                            proxyFound = true;
                        } else {
                            if (!task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                                return allClientsList;
                            }
                        }
                    }

                    if (!proxyFound) {

                        //Checking for Subclient destination proxies firstly
                        if (task.getEntity().getSubclientId() > 0) {
                            CommNetTreeNode subClientNode = null;
                            if ((parentEntity != null) && (parentEntity.getSubclientId() > 0)) {
                                GenericEntity subclientEntity = new GenericEntity();
                                subclientEntity.setInstanceId(parentEntity.getInstanceId());
                                subclientEntity.setSubclientId(parentEntity.getSubclientId());
                                subclientEntity.setBackupsetId(parentEntity.getBackupsetId());
                                subclientEntity.setApplicationId(parentEntity.getApplicationId());
                                subclientEntity.setClientId(parentEntity.getClientId());
                                subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(subclientEntity);
                            }
                            if (subClientNode == null) {
                                subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
                            }
                            List<GenericEntity> proxyEntityList = null;
                            if (subClientNode instanceof SubClientNode) {
                                proxyEntityList = ((SubClientNode) subClientNode).getVirtualServerSubclientProp() != null ? ((SubClientNode) subClientNode).getVirtualServerSubclientProp().getProxyServers() : null;
                            }
                            proxyFound = getDestinationVSAProxy(proxyEntityList, allClientsList, groupedVMWareRestoreClients);
                        }

                        //Instance properties will be checked if not getting any proxy from subclient level.
                        if (!proxyFound) {
                            List<GenericEntity> proxyEntityList = null;
                            if (vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
                                proxyEntityList = getProxiesForAWS(vsInstanceInfo);
                            } else {
                                proxyEntityList = vsInstanceInfo.getAssociatedMemberServer();
                            }
                            proxyFound = getDestinationVSAProxy(proxyEntityList, allClientsList, groupedVMWareRestoreClients);
                        }
                    }
                }

                // Errors are shown when no proxy matched (except for file browsing) or when no
                // client survived filtering.
                if (!proxyFound && !task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                    telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.No_Proxy_client_could_be_found_as_destination.getI18n());
                }
            } else {
                telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.No_physical_client_could_be_found_as_destination.getI18n());
            }
        }
        return allClientsList;

    }

    /**
     * For AMAZON instances with an admin account enabled, the proxies come from the admin
     * instance, fetched by id. On failure an empty properties object is used.
     */
    List<GenericEntity> getProxiesForAWS(VirtaulServerInstanceInfo virtaulServerInstanceInfo) {

        // incase of Developer Account associated proxies will come from EC2 account's proxies.
        // So getting EC2 account instance properties and return its proxies
        if (virtaulServerInstanceInfo.getAmazonInstanceInfo() != null) {
            if (virtaulServerInstanceInfo.getAmazonInstanceInfo().getEnableAdminAccount()) {
                VirtaulServerInstanceInfo adminInstanceInfo = new VirtaulServerInstanceInfo();
                int instanceId = (int) virtaulServerInstanceInfo.getAmazonInstanceInfo().getAdminInstanceId();
                CvEntity cvEntity = new CvEntity(context);
                cvEntity.setInstanceId(instanceId);
                try {
                    adminInstanceInfo = VMWIDAContext.getInstanceProperty(cvEntity);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                return adminInstanceInfo.getAssociatedMemberServer();

            }
        }
        return virtaulServerInstanceInfo.getAssociatedMemberServer();
    }

    /**
     * Method returns VSA proxies.
     *
     * @param virtaulServerInstanceInfo VirtualServerInstanceInfo instance for selected Virtual server client.
     * @param allClientsList            Vector instance containing all VSA compatible clients.
     * @return HashMap that contains proxies grouped by client group Id.
     */
    private HashMap<Integer, List<CommNetTreeNode>> getVMWareRestoreClientProxies(VirtaulServerInstanceInfo virtaulServerInstanceInfo, Vector allClientsList) {
        HashMap<Integer, List<CommNetTreeNode>> groupedClients = new HashMap<Integer, List<CommNetTreeNode>>();
        //check the vsinstance info if not null then get its proxy and add it to the allclient list
        if (virtaulServerInstanceInfo == null) {
            return groupedClients;
        }
        List<GenericEntity> assosciateClients = virtaulServerInstanceInfo.getAssociatedMemberServer();
        if (assosciateClients == null) {
            return groupedClients;
        }
        if (task.getAppGroupContext().getEntity().getSubclientId() > 0) {
            CommNetTreeNode subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
            if (subClientNode instanceof SubClientNode) {
                SubClientNode subClientNode1 = (SubClientNode) subClientNode;
                if (subClientNode1.getVirtualServerSubclientProp() != null) {
                    List<GenericEntity> assosciateClientsSubclient = subClientNode1
                            .getVirtualServerSubclientProp()
                            .getProxyServers();
                    if (assosciateClientsSubclient != null && assosciateClients != null) {
                        assosciateClients.addAll(assosciateClientsSubclient);
                    }
                }
            }
        }

        for (GenericEntity genericEntity : assosciateClients) {
            if (genericEntity.get_type_() == EntityType.CLIENT_ENTITY) {

                ClientNode tempNode = new ClientNode(task.getContext(), genericEntity.getClientName(), genericEntity.getClientId()) {
                    @Override
                    public int getVersionID() {
                        return 15;
                    }

                    @Override
                    public boolean is100OrMoreRecentClient() {
                        return true;
                    }
                };
                tempNode.setHostName(genericEntity.getHostName());
                tempNode.setClientHostName(genericEntity.getHostName());
                //checks if client is not already added
                boolean proxyAlreadyAdded = false;
                for (Object treeNode : allClientsList) {
                    if (treeNode instanceof ClientNode && tempNode.getId() == ((ClientNode) treeNode).getId()) {
                        proxyAlreadyAdded = true;
                        break;
                    }

                }
                if (!proxyAlreadyAdded) {
                    //adding client node to the list
                    allClientsList.add(tempNode);
                }
            } else if (genericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                //this is a proxy group so get all its proxies and add in the list
                GetClientPropertiesRequest clientPropRequest = new GetClientPropertiesRequest();
                clientPropRequest.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());


                //Set List Options
                ListOptions listOptions = new ListOptions();
                listOptions.setPropertyLevel(ListPropertyLevels.BasicProperties);
                if (genericEntity != null) {
                    Associations associateGroupToClient = new Associations();
                    List<GenericEntity> entityList = new ArrayList<GenericEntity>();
                    entityList.add(genericEntity);
                    associateGroupToClient.setEntity(entityList);
                    clientPropRequest.setAssociation(associateGroupToClient);
                    listOptions.setAllEntities(false);
                }
                listOptions.setCapabilityFlags((CapabilityOperationType) EnumUtil.getEnum(CapabilityOperationType.class, 0));
                clientPropRequest.setFilterOptions(listOptions);
                //extended filter options
                ExtendedClientFilter extendedClientFilter = new ExtendedClientFilter();
                extendedClientFilter.setIncludeCommnetClients(false);
                extendedClientFilter.setHiddenclients(false);
                clientPropRequest.setExtendedFilter(extendedClientFilter);

                Object object = XMLServerObject.sendRquestObject(getContext(), clientPropRequest, null, false);
                //we get the response in GetClientPropertiesResponse
                if (object instanceof GetClientPropertiesResponse) {
                    GetClientPropertiesResponse clientPropertiesResponse = (GetClientPropertiesResponse) object;
                    List<CommNetTreeNode> treenodeList = new ArrayList<CommNetTreeNode>();
                    for (ClientInfo clientInfo : clientPropertiesResponse.getClientProperties()) {
                        //add client to the node list

                        ClientNode tempNode = new ClientNode(task.getContext(), clientInfo.getClient().getClientEntity().getClientName(), clientInfo.getClient().getClientEntity().getClientId()) {
                            @Override
                            public int getVersionID() {
                                return 15;
                            }

                            @Override
                            public boolean is100OrMoreRecentClient() {
                                return true;
                            }
                        };
                        treenodeList.add(tempNode);
                        tempNode.setVersionID(15);
                        tempNode.setHostName(clientInfo.getClient().getClientEntity().getHostName());
                        tempNode.setClientHostName(clientInfo.getClient().getClientEntity().getHostName());
                        //checks if client is not already added
                        boolean proxyAlreadyAdded = false;
                        for (Object treeNode : allClientsList) {
                            if (treeNode instanceof ClientNode && tempNode.getId() == ((ClientNode) treeNode).getId()) {
                                proxyAlreadyAdded = true;
                                break;
                            }

                        }
                        if (!proxyAlreadyAdded) {
                            //adding client node to the list
                            allClientsList.add(tempNode);
                        }
                    }
                    // Members of each group are stored under its group id so
                    // getDestinationVSAProxy can expand groups that are missing from the client
                    // group tree.
                    groupedClients.put(genericEntity.getClientGroupId(), treenodeList);

                }
            }
        }
        return groupedClients;
    }

    /**
     * Walks the proxy entities in order and stops at the first that matches a listed client,
     * setting it as the backupset's client id. Groups use their tree members, or the grouped map
     * when the group node is missing.
     */
    private boolean getDestinationVSAProxy(List<GenericEntity> proxyEntityList, Vector allClientsList, HashMap<Integer, List<CommNetTreeNode>> groupedVMWareRestoreClients) {
        if (proxyEntityList == null) {
            return false;
        }
        int size = -1;
        boolean proxyFound = false;
        clientOuterloop:
        for (GenericEntity gEntity : proxyEntityList) {
            if (gEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                int groupId = gEntity.getClientGroupId();
                if (groupId <= 0) {
                    continue;
                }
                CommNetTreeNode clientGroupNode = ClientGroupsNode.instance(task.getContext()).getChildOfId(groupId);
                List<CommNetTreeNode> childrenList = null;
                if (clientGroupNode instanceof GroupNode) {
                    childrenList = ((GroupNode) clientGroupNode).getChildrens();
                }
                if (clientGroupNode == null && groupedVMWareRestoreClients.get(groupId) != null) {
                    childrenList = groupedVMWareRestoreClients.get(groupId);
                }
                if (childrenList == null) {
                    continue;
                }
                for (CommNetTreeNode clientNode : childrenList) {
                    for (Object treeNode : allClientsList) {
                        if (treeNode instanceof ClientNode && clientNode.getId() == ((ClientNode) treeNode).getId()) {
                            task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(clientNode.getId());
                            return true;
                        }
                    }
                }
            } else if (gEntity.get_type_() == EntityType.CLIENT_ENTITY && gEntity.getClientId() > 0) {
                for (Object treeNode : allClientsList) {
                    if (treeNode instanceof ClientNode && gEntity.getClientId() == ((ClientNode) treeNode).getId()) {
                        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(gEntity.getClientId());
                        proxyFound = true;
                        break clientOuterloop;
                    }
                }
            }
        }
        return proxyFound;
    }

    /**
     * Uses the hypervisor host of the first drive node in the VM browse paths and returns the
     * first client whose host name starts with it, ignoring case. For example, host "hv1" matches
     * client host "hv1.lab"; null when none match.
     */
    private ClientNode getHyperVRestoreClient(Vector<ClientNode> clientList) {
        ClientNode cClient = null;

        //get the hypervisor name of the VM- if multiple vm have been selected then check only for the 1st vm
        String hypervisorHost = "";
        for (VMBrowsePathNode vmbrowsePathNode : task.getVmbrowsePaths()) {
            if (vmbrowsePathNode.isDriveNode()) {
                hypervisorHost = vmbrowsePathNode.getEsxHost();
                break;
            }
        }
        if ((hypervisorHost != null) && (!hypervisorHost.equals(""))) {
            hypervisorHost = hypervisorHost.trim().toLowerCase();


            for (ClientNode cNode : clientList) {
                //get the client name
                String cNodeHostName = cNode.getClient().getHostName();
                if (cNodeHostName != null && (!cNodeHostName.equals(""))) {

                    String cNodeName = cNodeHostName.toLowerCase();
                    if (cNodeName.startsWith(hypervisorHost)) {
                        cClient = cNode;
                        break;
                    }

                }

            }

        }
        return cClient;
    }

	/**
	 * Keeps only those of the given clients that the server reports for the proxy package
	 * and vendor chosen from the instance and restore options.
	 * @param clients
	 * @param vendor
	 * @return
	 */
	private Vector filterVSAClients(Vector<ClientNode> clients, VSVendor vendor) {
		Vector<ClientNode> filterClients = new Vector<ClientNode>();
		GetClientsForPackage getClientQuery = new GetClientsForPackage();
		IDAEntity idaType = new IDAEntity();
		idaType.setApplicationId(106);
		getClientQuery.setAppType(idaType);
		PackageEntity pkgInfo = new PackageEntity();
		// Package 713 is requested for vendors outside the listed set, and for VMW when Unix
		// proxies are off or block-level replication is on, both unless converting to OPENSTACK.
		// It is also requested when the vendor argument is AMAZON or AZURE_V2 without Unix proxy
		// support. Otherwise DOCKER requests 1136, and the remaining cases send no package id.
		if ((instanceProperty.getVendor() != VSVendor.REDHAT
				&& instanceProperty.getVendor() != VSVendor.NUTANIX
				&& instanceProperty.getVendor() != VSVendor.ORACLE_CLOUD
				&& instanceProperty.getVendor() != VSVendor.VMW
				&& instanceProperty.getVendor() != VSVendor.ORACLE_VM
				&& instanceProperty.getVendor() != VSVendor.OPENSTACK
				&& instanceProperty.getVendor() != VSVendor.FUSIONCOMPUTE
				&& instanceProperty.getVendor() != VSVendor.DOCKER
				&& instanceProperty.getVendor() != VSVendor.AMAZON
				&& instanceProperty.getVendor() != VSVendor.AZURE_V2
				|| instanceProperty.getVendor() == VSVendor.VMW
				&& (!Utilities.isUnixProxyEnabledForVMware()
				|| task.getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()))
				&& !isVMConversionToOpenstack
				|| vendor == VSVendor.AMAZON && !Utilities.isUnixProxyEnabledForAmazon()
				|| vendor == VSVendor.AZURE_V2 && !Utilities.isUnixProxyEnabledForAzure()) {
			pkgInfo.setPackageId(713);
		} else if (instanceProperty.getVendor() == VSVendor.DOCKER) {
			pkgInfo.setPackageId(1136);
		}
		getClientQuery.setPackageInfo(pkgInfo);
		VSVendor dstVendor = VSVendor.NONE;
		if (task != null && task.getRestoreOptions() != null) {
			dstVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor();
		}
		
		// For VIRTUAL_MACHINE restores from 11+ instance clients of the listed vendors, the query
		// is narrowed to the instance's vendor (MICROSOFT for MICROSOFT conversions). Otherwise
		// the vendor argument is used when it is set and not NONE.
		if (!isVMConversionToAmazon && task.getRestoreOptions().getVolumeRstOption() != null
				&& task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
				&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(instanceProperty.getAppId().getClientId())
				&& (instanceProperty.getVendor() == VSVendor.MICROSOFT && dstVendor != VSVendor.AZURE
						|| instanceProperty.getVendor() == VSVendor.XEN_SERVER
						|| instanceProperty.getVendor() == VSVendor.REDHAT
						|| instanceProperty.getVendor() == VSVendor.ORACLE_VM
						|| instanceProperty.getVendor() == VSVendor.DOCKER
						|| isVMConversionToHyperv
						|| instanceProperty.getVendor() == VSVendor.VMW && Utilities.isUnixProxyEnabledForVMware()
						&& (dstVendor == VSVendor.NONE || dstVendor == VSVendor.VMW))) {
			if (isVMConversionToHyperv) {
				getClientQuery.setVendor(VSVendor.MICROSOFT);
			} else {
				getClientQuery.setVendor(instanceProperty.getVendor());
			}
		} else if (vendor != null && vendor == VSVendor.NUTANIX) {
			getClientQuery.setVendor(VSVendor.NUTANIX);
		} else if (vendor != null && vendor != VSVendor.NONE) {
			getClientQuery.setVendor(vendor);
		}
		// disk file restores (VMDK / virtual hard disks) of other vendors query package 713 without a vendor
		boolean isrestoreToLinux = false;
		// AMAZON conversions, and VMDK or virtual hard disk restores from vendors other than VMW
		// and MICROSOFT, reset the query to package 713 with no vendor.
		if (instanceProperty.getVendor() != VSVendor.VMW && instanceProperty.getVendor() != VSVendor.MICROSOFT
				&& task.getRestoreOptions().getVolumeRstOption() != null
				&& (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES
				|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS)) {
			isrestoreToLinux = true;
		}
	if (isVMConversionToAmazon || isrestoreToLinux) {
			pkgInfo.setPackageId(713);
		getClientQuery.setPackageInfo(pkgInfo);
		getClientQuery.setVendor(null);
	}
		GetClientsForPackage getClientsForPackage = null;
		// call the server object and get the clients accordingly
		try {
			getClientsForPackage = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(
			        getClientQuery);
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}

		if (getClientsForPackage != null) {
			List<ClientEntity> clientsForPackage = getClientsForPackage.getClients();
			for (ClientEntity pseudoClient : clientsForPackage) {
				for (ClientNode clNode : clients) {
					if (clNode.getEntity().getClientId() == pseudoClient.getClientId()) {
						filterClients.add(clNode);
						break;
					}
				}
			}
		}

		return (filterClients);
	}

	public void enableDestinationCombo(boolean bool) {
		getDestinationCombo().setEnabled(bool);
	}

	public JComboBox getDestinationCombo() {
		return destinationCombo;
	}

	/**
	 * Gets the destinationComboLabel
	 */
	public JLabel getDestinationComboLabel() {
		return destinationComboLabel;
	}

	/**
	 * Builds the destination combo from destList with type-to-search support; multi-node and
	 * application id 64 restores use the multi-node renderer.
	 */
	public void setDestinationCombo() {
		destinationCombo = new ListExComboBox();
		SortedComboBoxModel comboModel = new SortedComboBoxModel(destList);
		destinationCombo.setEditable(false);
		new ListExComboBoxSearchable(destinationCombo);
		destinationCombo.setModel(comboModel);
		if (isMultiRestoreApplicable || (task.getSourceAppId().getApplicationId() == 64)) {
			destinationCombo.setRenderer(new DistributedClientUtils.MultiNodeClientComboBoxRenderer(getContext()));
		}
	}

	/**
	 * Sets the destination client list on the destinationCombo
	 */
	public void setDestinationClientList() {
		SortedComboBoxModel comboModel = new SortedComboBoxModel(destList);
		getDestinationCombo().setModel(comboModel);
		getDestinationCombo().repaint();
	}

	public JComboBox getInstanceCombo() {
		return instanceCombo;
	}

	/**
	 * Lists the selected client's instances for appId and selects the saved destination instance
	 * (resubmit/edit) or the source instance. An empty IdNameItem is selected when none match; new
	 * tasks save it immediately.
	 */
	private void initDestinationComboForDistributedApps() {
		instanceCombo.setEnabled(distributedRestore.isSelected());
		instanceCombo.removeAllItems();
		int clientId = getSelectedDestinatinClient().getId();
		SelfAppIdItem[] idItems = DataService.getInstance(getContext()).getDataService().getInstances(clientId, appId);
		List arrList = new ArrayList();
		int selectedInstanceId = (isResubmitOrEditSchedule ? task.getRestoreOptions().getDestination()
		        .getDestinationInstance().getInstanceId() : task.getSourceAppId().getInstanceId());
		IdNameItem selectedInstance = new IdNameItem();
		for (SelfAppIdItem instanceIdName : idItems) {
			IdNameItem item = instanceIdName.getIdName();
			arrList.add(item);
			if (item.getId() == selectedInstanceId) {
				selectedInstance = item;
			}
		}
		instanceCombo.addAllItems(arrList.toArray());
		instanceCombo.setSelectedItem(selectedInstance);
		if (!isResubmitOrEditSchedule) {
			saveInstance();
		}
	}

	/**
	 * For distributed application id 64 restores, points the task's source entity at the chosen
	 * destination client and instance when both are set. It then loads data access nodes:
	 * instance-level ones for GLUSTERFS and LUSTREFS, default subclient ones otherwise.
	 */
	private void updateDataAccessNodes() {
		if (appId == 64) {
			if (distributedRestore.isSelected()) {
				GenericEntity appId = task.getSourceAppId();
				if ((task.getRestoreOptions().getDestination().getDestClient().getClientId() == 0)
				        || (task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() == 0)) {
					// user hasnt created destinations.Hence set it with defaults from UI
				} else {
					appId.setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
					appId.setInstanceId(task.getRestoreOptions().getDestination().getDestinationInstance()
					        .getInstanceId());
				}
				CommNetTreeNode dataAccessNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appId);
				if ((Object) dataAccessNode instanceof DistributedInstanceNode) {
					DistributedClusterType clusterType = ((DistributedInstanceNode) (Object) dataAccessNode)
					        .getInstanceInformation().getDistributedClusterInstance().getClusterType();
					task.getRestoreOptions().getDistributedAppsRestoreOptions()
					        .setDataAccessNodes(
					                (clusterType != null)
					                        && ((clusterType == DistributedClusterType.GLUSTERFS) || (clusterType == DistributedClusterType.LUSTREFS)) ? ((DistributedInstanceNode) (Object) dataAccessNode)
					                        .getInstanceDataAccessNodes()
					                        : ((DistributedInstanceNode) (Object) dataAccessNode)
					                                .getDefaultSubclientDataAcessNodes());
				}

			}
		}
	}

	/**
	 * Refills the instance combo for the selected client. Restoring to the backupset client itself
	 * leaves it empty and disabled (except 64 and multi-node); multi-node clients use
	 * setMultiRestoreInstanceCombo.
	 */
	protected void setInstanceCombo() {
		if (appId == 64) {
			instanceCombo.setEnabled(distributedRestore.isSelected());
		} else {
			instanceCombo.setEnabled(true);
		}
		instanceCombo.removeAllItems();
		ClientNode destClient = getSelectedDestinatinClient();
		if (destClient != null) {
			int clientId = destClient.getId();
			if ((clientId == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())
			        && (appId != 64) && !isMultiRestoreApplicable) {
				instanceCombo.setEnabled(false);
			} else if (isMultiRestoreApplicable) {
				setMultiRestoreInstanceCombo();
			} else {
				SelfAppIdItem[] idItems = DataService.getInstance(getContext()).getDataService().getInstances(clientId,
				        appId);
				List arrList = new ArrayList();
				for (SelfAppIdItem instanceIdName : idItems) {
					IdNameItem item = instanceIdName.getIdName();
					arrList.add(item);
				}
				instanceCombo.addAllItems(arrList.toArray());
			}
		}
	}

	/**
	 * Writes the selected instance into the task's destination instance, or clears it when nothing
	 * is selected. For file systems the application id follows the client type: 2 gives 64, 3
	 * gives 33 for "Windows" and 29 otherwise. The stream count and multi-node data are saved too.
	 */
	protected void saveInstance() {

		IdNameItem selectedInstance = (IdNameItem) getInstanceCombo().getSelectedItem();
		if (selectedInstance != null) {
			task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(selectedInstance.getId());
			task.getRestoreOptions().getDestination().getDestinationInstance()
			        .setInstanceName(selectedInstance.getName());
			ClientNode destClient = getSelectedDestinatinClient();
			if ((destClient != null) && GUIMessage.isFileSystemIDA(appId)) {
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientId(destClient.getId());
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientName(destClient.getName());
				int clientType = DistributedClientUtils.getClientType(destClient);
				int appId = getAppTypeId();
				if (clientType == 2) {
					appId = 64;
				} else if (clientType == 3) {
					if (selectedInstance.getName().equals("Windows")) {
						appId = 33;
					} else {
						appId = 29;
					}

				}
				task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(appId);
			} else if ((destClient != null) && GUIMessage.isCloudConnectorAppType(appId)) {

				task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(appId);
				task.getRestoreOptions().getDestination().getDestinationInstance().setAppName("Cloud Apps");
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientId(destClient.getId());
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientName(destClient.getName());
			}
		} else {
			task.getRestoreOptions().getDestination().setDestinationInstance(null);
		}
		if (multiStreamRestoreTf != null && multiStreamRestoreTf.isEnabled()) {
			task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamRestoreTf.getIntValue());
		}
		if (isMultiRestoreApplicable) {
			saveMultiNodeInfo();
		}

	}

	public void setXMLPaths(HashMap xmlStrings) {

	}

	public void setDestionatioLabel(String str) {
		destinationComboLabel.setText(str);
	}

	/**
	 * @return JCheckBox
	 */
	public JCheckBox getrestoreToSamePathChk() {
		return restoreToSamePathChk;
	}

	/**
	 * handle events
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			destClientChanged();
			if (isInstanceApplicable(appId)) {
				setInstanceCombo();
			}
		}

	}

	/**
	 * Lists clients of the volume type that share the source's OS family: Linux and AIX clients
	 * must be 100+, Solaris and Windows clients 110+, and all other combinations are dropped.
	 */
	private Vector getBlockVolumeLevelRestoreClients(int driveId, int volumeType) {
		ClientsNode clNode = ClientsNode.instance(getContext());
		Vector<ClientNode> destClients = clNode.getRestoreClients(volumeType, task.getEntity().getClientId(), 0);
		destClients = new Vector<ClientNode>(destClients.stream().filter(str -> {
			int clOSType = str.getOSType();
			ClientNode srcClient = clNode.getClientForId(task.getEntity().getClientId());
			if ((GUIMessage.isLinuxOS(clOSType) && GUIMessage.isLinuxOS(srcClient.getOSType()))
			        || (GUIMessage.isAixOS(clOSType) && GUIMessage.isAixOS(srcClient.getOSType()))) {
				return str.is100OrMoreRecentClient();
			}
			if ((GUIMessage.isSolarisOS(clOSType) && GUIMessage.isSolarisOS(srcClient.getOSType()))
			        || (GUIMessage.isWindowsOS(clOSType) && GUIMessage.isWindowsOS(srcClient.getOSType()))) {
				return str.is110OrMoreRecentClient();
			}
			return false;
		}).collect(Collectors.toList()));
		return destClients;
	}

	/**
	 * getCloudConnector clients
	 * 
	 * @return Vector
	 */
	private Vector getCloudConnectorClients() {

		// list of proxy clients
		Vector m_vProxyClients = getCloudConnectorProxyClients();
		destClientsCache2.put("Cloud_Proxy", m_vProxyClients);
		// list of pseudo clients
		Vector m_vPseudoClients = getCloudConnectorPseudoClients();
		destClientsCache2.put("Cloud_Pseudo", m_vPseudoClients);

		if (task.isEditing()
		        && (task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions()
		                .getRestoreToGoogle() == false)) {
			return m_vProxyClients;
		}
		return m_vPseudoClients;
	}

	/**
	 * Asks the server for member servers of the source's cloud instance type and returns their
	 * ClientNodes, sorted, each with restore application type set to appId. Returns null on
	 * RemoteException.
	 */
	private Vector getCloudConnectorProxyClients() {
		CloudConnectorProxyDiscoverReq discoverReq = new CloudConnectorProxyDiscoverReq();
		CloudConnectorProxyDiscoverResp resp = null;
		Vector destClients = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		CommNetTreeNode appNode = clNode.getApplicationNodeFromAppIdItem(task.getSourceAppId());
		CloudAppsInstanceType cloudAppsInstType = null;
		if ((Object) appNode instanceof CCApplicationNode) {
			CCApplicationNode cloundAppIdaNode = (CCApplicationNode) (Object) appNode;
			cloudAppsInstType = cloundAppIdaNode.getCloudAppsInstanceType();
		}
		discoverReq.setInstType(cloudAppsInstType);
		try {
			resp = (CloudConnectorProxyDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(
			        discoverReq);
		} catch (RemoteException e) {
			e.printStackTrace();
			Logger.instance().println(new Object[] { e });
			return destClients;
		}
		if (resp != null) {
			List<MemberServerEntity> vector = resp.getMemberServers();
			destClients = new Vector(vector.size());
			for (MemberServerEntity memberServer : vector) {
				ClientNode cNode = clNode.getClientForId(memberServer.getPhysicalMemberServer().getClientId());
				if (cNode != null) {
					cNode.setRestoreAppTypeId(appId);
					destClients.addElement(cNode);
				}
			}
			Utilities.sort(destClients);
		}
		return (destClients);
	}

	/**
	 * Same as the proxy discovery but for pseudo clients; null on RemoteException.
	 */
	private Vector getCloudConnectorPseudoClients() {
		CloudConnectorPseudoDiscoverReq disReq = new CloudConnectorPseudoDiscoverReq();
		CloudConnectorPseudoDiscoverResp disResp = null;
		Vector destClients = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		CommNetTreeNode appNode = clNode.getApplicationNodeFromAppIdItem(task.getSourceAppId());
		CloudAppsInstanceType cloudAppsInstType = null;
		if ((Object) appNode instanceof CCApplicationNode) {
			CCApplicationNode cloundAppIdaNode = (CCApplicationNode) (Object) appNode;
			cloudAppsInstType = cloundAppIdaNode.getCloudAppsInstanceType();
		}
		disReq.setInstType(cloudAppsInstType);
		try {
			disResp = (CloudConnectorPseudoDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(disReq);
		} catch (RemoteException e) {
			e.printStackTrace();
			Logger.instance().println(new Object[] { e });
			return destClients;
		}
		if (disResp != null) {
			List<ClientEntity> pseudoClients = disResp.getPseudoClients();
			destClients = new Vector(pseudoClients.size());
			for (ClientEntity pseudoClient : pseudoClients) {
				ClientNode cNode = clNode.getClientForId(pseudoClient.getClientId());
				if (cNode != null) {
					cNode.setRestoreAppTypeId(appId);
					destClients.addElement(cNode);
				}
			}
			Utilities.sort(destClients);
		}
		return (destClients);
	}

	/**
	 * Returns sorted Exchange OnePass member server clients with restore application type 54.
	 * Returns null when the request fails or the response has another type.
	 */
	public Vector getExchangeOnePassClients() {
		Vector<ClientNode> exchangeClients = null;
		GetOnePassMemberServersRequest onePassMemServersReq = new GetOnePassMemberServersRequest();
		onePassMemServersReq.setClientType(ClientType.EXCHANGE_ONEPASS);
		onePassMemServersReq.getProcessingInstructionInfo().setUser(
		        CommCellRuntimeContext.instance(context).getUserEntity());
		onePassMemServersReq.getProcessingInstructionInfo().setLocale(
		        RuntimeContext.instance().getLoggedInLocaleInfo());
		Object response = null;
		GetOnePassMemberServersResponse onePassMemServerResp = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		try {
			response = XMLServerObject.getInstance(context).requestSPFromServer(onePassMemServersReq);
		} catch (RemoteException e1) {
			Logger.instance().println(new Object[] { e1 });
			e1.printStackTrace();
		}
		if (response instanceof GetOnePassMemberServersResponse) {
			onePassMemServerResp = (GetOnePassMemberServersResponse) response;
		}
		if (onePassMemServerResp != null) {
			List<MemberServer> memServers = onePassMemServerResp.getMemberServers();
			exchangeClients = new Vector<ClientNode>(memServers.size());
			for (MemberServer memServer : memServers) {
				ClientNode cl = clNode.getClientForId(memServer.getClient().getClientId());
				if (cl != null) {

					cl.setRestoreAppTypeId(54);
					exchangeClients.addElement(cl);
				}
			}
			Utilities.sort(exchangeClients);
		}
		return (exchangeClients);
	}

	/**
	 * Disables or re-enables the restore-to-VM controls; the check box state is
	 * remembered while disabled and put back when enabled again.
	 */
	public void disableRestoreToVMPannel(boolean disable) {
		if (disable) {
			oldRestoreToVMCheckBoxState = restoreToVMCheckBox.isSelected();
			restoreToVMCheckBox.setSelected(false);
		} else {
			restoreToVMCheckBox.setSelected(oldRestoreToVMCheckBoxState);
		}
		Utilities.disableComponent(restoreToVMPanel, disable);
		Utilities.disableComponent(restoreToVMCheckBox, disable);
	}

   public GenericEntity getTaskEntity()
   {
       return task.getEntity();
   }

   private boolean is11orMoreClient()
   {
	   return (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()));
   }

   public VirtualLabPolicyItem getSelectedVirtualLabPolicy()
   {
       return (VirtualLabPolicyItem)virtualLabPoliciesCombo.getSelectedItem();
   }

   /**
    * Stream controls are enabled only for 110+ destinations when appId is not 38. New Indexing V2
    * file system restores (not by job, not 64) default to 10 streams for eligible Unix or Windows
    * file system destinations, otherwise 1.
    */
   private void enableMultiStream(){
	   ClientNode selectedClient = (ClientNode)getDestinationCombo().getSelectedItem();
	   boolean enableMultiRestore = false;
       if(selectedClient!=null){
    	   enableMultiRestore =  selectedClient.is110OrMoreRecentClient() && (appId != 38);  	   
       }
       multiStreamRestoreTf.setEnabled(enableMultiRestore);
       multiStreamRestoreLb.setEnabled(enableMultiRestore);
       // Despite its name, this variable holds the source client; its Indexing V2 flag decides
       // whether defaults apply.
       ClientNode destClientNode =  ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
       
       if(GUIMessage.isFileSystemIDA(appId) && destClientNode!=null && destClientNode.getClient()!=null && destClientNode.getClient().isIndexingV2() && !RestoreTaskUtil.isRestoreByJob(task)){
    	   
    	   if(!isResubmitOrEditSchedule && appId != 64) {      		  
    		   if((selectedClient!=null)&&(GUIMessage.isUnixFileSystem(selectedClient.getRestoreAppTypeId())||GUIMessage.isWindowsFileSystemIDA(selectedClient.getRestoreAppTypeId()))&&enableMultiRestore&&!GUIMessage.isMeditechBackupset(task)&&!task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && selectedClient.getRestoreAppTypeId() != 38) {
   		  	     multiStreamRestoreTf.setInt(Integer.parseInt("10"));
    		   }
    		   else {
    			   multiStreamRestoreTf.setInt(Integer.parseInt("1"));
    		   }   
    	   }
       }
   }

   public JComboBox getPolicyCombo()
   {
       return virtualLabPoliciesCombo;
   }

   private boolean isNetworkShareClient()
   {
        return isNetworkShareClient(task.getEntity().getClientId());
   }

   /**
    * True when the client exists and its client type is NON_NDMP_CLIENT.
    */
   private boolean isNetworkShareClient(int clientId)
   {       
       ClientNode destClientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
       return destClientNode != null && destClientNode.getClientType() == ClientType.NON_NDMP_CLIENT;
   }

   /**
    * Fills the instance combo for a multi-node client. A type 3 client with exactly two instances
    * gets the first for source application 29 and the second otherwise; other clients match the
    * saved or source instance id.
    */
   private void initDestinationComboForMultiRestores() {  	 
	   ClientNode client = getSelectedDestinatinClient();
	   if (client == null) {
		   return;
	   }
	   int clientId = client.getId(); 
	   // This local named appId holds an instance id, not an application id.
	   int appId = (isResubmitOrEditSchedule)?task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId():task.getSourceAppId().getInstanceId();

	   IdNameItem item = new IdNameItem();
	   int clientType = DistributedClientUtils.getClientType(client);
       List instancesForClient = DistributedClientUtils.getInstancesForMultiNodeClient(getContext(), clientId, clientType);
       // With two instances, pick the one that matches the source application
       if (clientType == 3 && instancesForClient.size()==2) {
    	   if(task.getSourceAppId().getApplicationId() == 29)
    	       item = (IdNameItem)instancesForClient.get(0);
    	   else
    		   item = (IdNameItem)instancesForClient.get(1); 
       } else {
       		for (Iterator itr = instancesForClient.listIterator(); itr.hasNext();) {
    			IdNameItem localItem = (IdNameItem) itr.next();
    			if (localItem.getId() == appId) {
    				item = localItem;
    			}
    		}
       }
       instanceCombo.removeAllItems();
       instanceCombo.addAllItems(instancesForClient.toArray());
       instanceCombo.setSelectedItem(item);
       // Edited tasks load backup nodes from the task and sync the multi-node box. The box is
       // still null when initUI first runs this, which is why it is checked.
       if(isResubmitOrEditSchedule){
           DistributedClientUtils.updateBackupNodesFromTask(task);
           task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration();
           if (useMultipleNodesCb != null)
        	   useMultipleNodesCb.setSelected(task.getRestoreOptions().getDistributedAppsRestoreOptions().getIsMultiNodeRestore());
       }
       else {    	  
    	   CvEntity cvEntity = task.getSourceAppId();
    	   DistributedClientUtils.getBackupConfigurationNodes(context, cvEntity);
       }
       if (!isResubmitOrEditSchedule)
    	   saveInstance();
   }

   /**
    * Appends the multi-node client's instances, saves multi-node data and refreshes the related
    * controls.
    */
   private void setMultiRestoreInstanceCombo() {   
       ClientNode client = getSelectedDestinatinClient();   
       if (client == null) {
    	  return;
       }
       
       int clientType = DistributedClientUtils.getClientType(client);
       int clientId = client.getId();
       instanceCombo.setEnabled(true);      
          
       List jobInstances = DistributedClientUtils.getInstancesForMultiNodeClient(getContext(), clientId, clientType);
       
       instanceCombo.addAllItems(jobInstances.toArray());     
       saveMultiNodeInfo();
       updateMultiNodeComponents();
   }

   private void updateMultiNodeComponents() { 
	   updateMultiNodeComponents(false);
   }

   /**
    * Client types 2 and 3 force multi-node on and show the instance row, labelled agent type for
    * type 3. Type 1 resets streams (2 for AD app-aware, 10 for eligible Indexing V2 file systems,
    * else 1) unless checkDefaults is true. Cloud storage shows the instance row with at least 2
    * streams.
    */
   private void updateMultiNodeComponents(boolean checkDefaults) {  
	   
	   if (useMultipleNodesCb==null || multiStreamRestoreTf == null)
		   return;
	   
	   ClientNode sluggishNode =  getSelectedDestinatinClient();
	   int clientType = DistributedClientUtils.getClientType(sluggishNode);
	   boolean editTextFieldMultiRestore = false;
 	   if (clientType == 3 || clientType == 2) {
		 
		   useMultipleNodesCb.setSelected(true);
		   useMultipleNodesCb.setEnabled(false);
		   
		   String label;
		   if (clientType == 3) 
			   label = StringBank.AGENT_TYPE.getI18n();
		   else 
			   label = getLabel("destinationInstance");
		   
		   instanceComboLabel.setText(label);
		   instanceComboLabel.setVisible(true);
		   instanceCombo.setVisible(true);
		   instanceCombo.setEnabled(true);
		   
	   } else if (clientType == 1) {
		   if (!checkDefaults) {
			   ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
			   if (RestoreTaskUtil.isADAppwareBackupSet(task)) {
				   multiStreamRestoreTf.setInt(2);
			   }
			   else if(GUIMessage.isFileSystemIDA(appId)&&(sluggishNode!=null)&&(GUIMessage.isUnixFileSystem(sluggishNode.getRestoreAppTypeId())||GUIMessage.isWindowsFileSystemIDA(sluggishNode.getRestoreAppTypeId()))&&multiStreamRestoreTf.getTextField().isEnabled()&&!RestoreTaskUtil.isRestoreByJob(task)&& !GUIMessage.isMeditechBackupset(task) && !task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && sluggishNode.getRestoreAppTypeId() != 38 && clientNode!=null && clientNode.getClient()!=null && clientNode.getClient().isIndexingV2()) {
				   multiStreamRestoreTf.setInt(Integer.parseInt("10"));
				   editTextFieldMultiRestore = true;
			   }
			   else{ 
				   multiStreamRestoreTf.setInt(Integer.parseInt("1"));
			   }
			   useMultipleNodesCb.setSelected(false);
			   useMultipleNodesCb.setEnabled(editTextFieldMultiRestore);
		   }  
		   // Cloud storage clients restore with at least two streams and show the instance choice
		   if(isCloudstorageType()){
			   if (multiStreamRestoreTf.getInt() <=1){
				   multiStreamRestoreTf.setInt(Integer.parseInt("2"));
			   }
			   String label = getLabel("destinationInstance");
			   instanceComboLabel.setText(label);   
			   instanceComboLabel.setVisible(true);
			   instanceCombo.setVisible(true);
			   instanceCombo.setEnabled(true);
			   useMultipleNodesCb.setSelected(false);
			   useMultipleNodesCb.setEnabled(false);
		   }else {
			   instanceComboLabel.setVisible(false);
			   instanceCombo.setVisible(false);
			   instanceCombo.setEnabled(false);
		   }
	   }
   }

   /**
    * Saves the client type and backup configuration for the selected multi-node instance. Streams
    * default to the data access node count, doubled for type 2, so 3 nodes give 6. The
    * updateMultiNodeComponents call at the end resets type 1 clients to their own defaults.
    */
   private void saveMultiNodeInfo() {
	   
	   ClientNode clientNode = getSelectedDestinatinClient();

	   int clientType = DistributedClientUtils.getClientType(clientNode);
	  
	   IdNameItem valueOfIdinstance = (IdNameItem)getInstanceCombo().getSelectedItem();
	   if(valueOfIdinstance!= null){
		   GenericEntity entity = new GenericEntity();		   
		   int source_applicationId = appId;
		   
		   // WINDOWS is the default client type; types 2 and 3 replace it with DISTRIBUTED_IDA and
		   // NON_NDMP_CLIENT.
		   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.WINDOWS); 
		   if(clientType == 2)
		   {
			   source_applicationId = 64;
			   entity.setInstanceId(valueOfIdinstance.getId());
			   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
		   }
		   else if (clientType == 3)
		   {
			   if (valueOfIdinstance.getName().equals("Windows"))
				   source_applicationId = 33;
			   else
				   source_applicationId = 29;
				
			   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.NON_NDMP_CLIENT);
		   }
		   
		   entity.setClientId(clientNode.getId());
		   entity.setApplicationId(source_applicationId);

		   BackupConfigurationNodes backupConfig = DistributedClientUtils.getBackupConfigurationNodes(context, entity);
		   task.getRestoreOptions().getDistributedAppsRestoreOptions().setBackupConfiguration(backupConfig);
		   
		   // default the stream count from the number of data access nodes
		   int noOfnodes = Integer.parseInt("1");

		   if (backupConfig.getBackupDataAccessNodes() != null && backupConfig.getBackupDataAccessNodes().size() >  0)
		   {
			   noOfnodes = backupConfig.getBackupDataAccessNodes().size();
			   if (clientType == 2) {
				   noOfnodes = 2*noOfnodes;
			   }
		   }
		   
		   if(multiStreamRestoreTf != null){
			   multiStreamRestoreTf.setInt(noOfnodes);
		   }   
		   updateMultiNodeComponents();
	   }  
   }

   private boolean isCloudstorageType(){
	    ClientNode clientNode = getSelectedDestinatinClient(); 
	    return (clientNode != null && DistributedClientUtils.isCloudStorageClient(clientNode.getId()));
   }

   private void cloudStorageBrowseAction(){
		CloudAppClientUtils.cloudBrowseXMLAction((ClientNode)getSelectedDestinatinClient(),
				task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId(), this);
   }

   /**
    * DISTRIBUTED_IDA browses the distributed instance. NON_NDMP_CLIENT browses the first data
    * access node when it is a client, and shows an error for a client group or an empty list.
    * Other types use the plain client browse.
    */
   private void browseMultiRestoreAction(){	  
		if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType()==  ClientType.DISTRIBUTED_IDA) {
			browseDistributedAction();
		} else if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() ==  ClientType.NON_NDMP_CLIENT) {
	           List listOFAccessNOdes = task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration().getBackupDataAccessNodes();
	           if(listOFAccessNOdes.size() > 0){
		           if(((GenericEntity)listOFAccessNOdes.get(0)).get_type_()==  EntityType.CLIENT_GROUP_ENTITY) {
			           Utilities.showErrorMessage(this, IdaStringBank.Data_Access_nodes_CG_Error.getI18n());
			           return;
		           } else if(((GenericEntity)listOFAccessNOdes.get(0)).get_type_()==  EntityType.CLIENT_ENTITY) {
		        	    GenericEntity clientEntity = (GenericEntity)listOFAccessNOdes.get(0);
		        	   int clientId = clientEntity.getClientId();
		           	   ClientNode destClientNode =  (ClientNode)ClientsNode.instance(context).getChildOfId(clientId);
			           if(destClientNode != null) {	        			   
		        			int  browseContextType = 1;
		        			String browseWindowTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destClientNode.toString());
		        			int instanceId = task.getSourceAppId().getInstanceId();
		        			ClientBrowseDialog clientBrowseDlg = new ClientBrowseDialog(false, this, destClientNode, 0, 
		        					1025, instanceId , 0, browseWindowTitle, true, browseContextType, false, (JDialog)SwingUtilities.getWindowAncestor(RestoreDestinationPanel.this));
		        			// Allow File add / creation of subdirectory / paths
		        			clientBrowseDlg.enableWriteMode();
		        			clientBrowseDlg.setVisible(true);
		        	   }
		        	   return;	
		           }
             } else{
 	           Utilities.showErrorMessage(this, IdaStringBank.Data_Access_nodes_Error.getI18n());
             }
		} else {
		   browseAction(this);
		}
   }

   /**
    * The second argument is an application id. True only for file-system ids other than 38, Linux
    * OES and Solr index restores, and not for restore by job unless the id is 64.
    */
   private boolean isMultiStremsApplicable (CVTask task, int clientID) {	   
	   if(clientID !=  38 && !RestoreTaskUtil.isSolrIndexClientRestore(task) && !GUIMessage.isLinuxOESFileSystem(clientID) && (!RestoreTaskUtil.isRestoreByJob(task) || clientID == 64) ) {
		   if(GUIMessage.isFileSystemIDA(clientID)) {
			   return true;
		   }else {
			   return false;
		   }
	   }else {
		   return false;
	   }
   }

   public JCheckBox getIsOOPTenantRestore() {
       return isOOPTenantRestore;
   }

   public void setIsOOPTenantRestore(JCheckBox isOOPTenantRestore) {
       this.isOOPTenantRestore = isOOPTenantRestore;
   }

	/**
	 * Browse options read by the dialog: folders only, with an empty separator.
	 */
	public HashMap<String, Object> getBrowseControlOptions() {
		if (browseControlOptions == null) {
			browseControlOptions = new HashMap<String, Object>();
			browseControlOptions.put("folderOnly", true);
			browseControlOptions.put("separator", "");
		}
		return browseControlOptions;
	}

	@Override
	public List<BrowseItem> requestServer(HashMap<String, Object> requestOptions) throws BrowseInformation.CustomizeBrowseInformationException
	{ 
		List<BrowseItem> browseItemList = new ArrayList<BrowseItem>();

		int clientID =  getSelectedDestinatinClient().getId();
		
		int driveInstance_ID = getInstanceId(clientID);
		
		//Set the Cloud Destination Instance information before calling the Discovery Request
		task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(driveInstance_ID);
		task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(null);
		task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(134);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToGoogle(true);
		task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(CloudAppsInstanceType.ONEDRIVE);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToDifferentAccount(true);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setStrDestUserAccount(destPathField.getText());
		task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
 
		try{
			CCContentDisoveryReq ccContentReq = new CCContentDisoveryReq();
			ccContentReq.setIsEnterprise(true);
			ccContentReq.getDiscoverySentTypes().add(CCContentDiscoveryType.OOP_RESTORE);
			ccContentReq.setSubclientDetails(getSubclientEntity(clientID, driveInstance_ID));
			Object response = XMLServerObject.getInstance(task.getContext()).requestServer(ccContentReq);
			if(response instanceof DiscoveryContent) {
				boolean aggregateResults = false;
				List<DiscoveryContentAssoc> discoveryContenAssocList = null;
				discoveryContenAssocList = (List)((DiscoveryContent)response).getScDiscoveryContent(aggregateResults);
				if (discoveryContenAssocList != null && discoveryContenAssocList.size() > 0) {
					List<DiscoveryContentInfo> contentInfoList = getContentList(discoveryContenAssocList);
					for(Iterator iterator = contentInfoList.iterator(); iterator.hasNext();) {
							DiscoveryContentInfo contentInfo = (DiscoveryContentInfo) iterator.next();
							 BrowseItem item = contentToItem(contentInfo);
							 browseItemList.add(item);
					}
				}
				
			} else {				
				Object[] args = new Object[1];
				args[0] = "Received Response type is unknown ="+ XMLEncoder.encode(response, true);
				Logger.instance().println(args);	
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return browseItemList;
	}

	private BrowseItem contentToItem(DiscoveryContentInfo discoveryContentInfo) 
	{
		BrowseItem item = new BrowseItem();
		item.setName(discoveryContentInfo.getContentValue());
		item.setDisplayName(discoveryContentInfo.getContentName());
		item.getFlags().setDirectory(true);
		return item;
	}

    /**
     * Joins the content of every association; subclient id -1 is replaced by -999 on the
     * response's own entities.
     */
    private List<DiscoveryContentInfo> getContentList(List<DiscoveryContentAssoc> assocList) {
            
			List<DiscoveryContentInfo> contentList = new ArrayList<DiscoveryContentInfo>();
            for (DiscoveryContentAssoc assoc : assocList) {
                    SubClientEntity subclientEntity = assoc.getScEntity();
                    if(subclientEntity.getSubclientId() == -1){
                            subclientEntity.setSubclientId(-999);
                    }
                    contentList.addAll(assoc.getContentInfo());
            }
            return contentList;
    }

    /**
     * Queries application 134 instances of the client and returns the id of the last one listed.
     * Errors are shown to the user, and 0 is returned when nothing was found.
     */
    private int getInstanceId(int clientId) 
    {
    	GetInstancePropertiesResponse instanceProperties = null;
		GenericEntityResponse response = null;
		int onedriveinstanceId=0;
		try{
				// Set the request to get instance details
				GetInstancePropertiesRequest instancePropertyReq = new GetInstancePropertiesRequest();
				ListOptions filterOptions = new ListOptions();
				filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties); 
				instancePropertyReq.setFilterOptions(filterOptions);
				
				//Association with the ID and appID
				GenericEntity idaObject = new GenericEntity();
				idaObject.setClientId(clientId);
				idaObject.setApplicationId(134);
				idaObject.set_type_(EntityType.INSTANCE_ENTITY);
			
				//Association with the Client
				List<GenericEntity> list = new ArrayList();
				list.add(idaObject);
				Associations associations = new Associations ();
				associations.setEntity(list);
				instancePropertyReq.setAssociation(associations);
				
				//Send the request
				Object object = XMLServerObject.getInstance(task.getContext()).requestServer(instancePropertyReq);
				
				//Get the Response
				if (object instanceof GetInstancePropertiesResponse) {
					      instanceProperties = (GetInstancePropertiesResponse) object;
					      if (instanceProperties != null && instanceProperties.getInstanceProperties(false) != null) {
					      List<InstanceInformation> instancePropertiesList = (List<InstanceInformation>) (List) instanceProperties.getInstanceProperties();
					      for(InstanceInformation instanceInformation : instancePropertiesList){
					    	  onedriveinstanceId = instanceInformation.getInstance().getInstanceId();
					       	  String instanceName = instanceInformation.getInstance().getInstanceName();
					       
					      }
					   }
									
				} 
				else if(object instanceof GenericEntityResponse && ((GenericEntityResponse)object).getErrorCode() > 0)
				{
					response =	(GenericEntityResponse)object;
					Utilities.showErrorMessage(response.getErrorString());
					response = null;
					
				}
		}catch(Exception e){
			
			Utilities.showErrorMessage(e.getMessage());

		}
		
		return onedriveinstanceId;
    }

    /**
     * Builds the application 134 subclient entity for discovery and stores it in
     * oneDriveSubclientEntity.
     */
    public SubClientEntity getSubclientEntity(int clientId, int instanceId){

        	SubClientEntity subClientEntity = new SubClientEntity();
        	subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
        	subClientEntity.setClientId(clientId);
        	subClientEntity.setInstanceId(instanceId);
        	subClientEntity.setApplicationId(134);
        	setOneDriveSubClientEntity(subClientEntity);
        	return subClientEntity;
    }

    public void setOneDriveSubClientEntity(SubClientEntity oneDriveSubclientEntity) {
        	this.oneDriveSubclientEntity = oneDriveSubclientEntity;
    }

    public SubClientEntity getOneDriveSubclientEntity() {
        return oneDriveSubclientEntity;
    }

    /**
     * Writes the same OneDrive destination options as requestServer, without browsing;
     * validateUserInput calls it for a valid path containing "@".
     */
    private void updateFsToOneDriveRestoreTask() {
        int instanceId = getInstanceId(getSelectedDestinatinClient().getId());
        task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(instanceId);
        task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(null);
        task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(134);

        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToGoogle(true);
        task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(CloudAppsInstanceType.ONEDRIVE);
        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToDifferentAccount(true);
        task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setStrDestUserAccount(destPathField.getText());

        task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
    }

    /**
     * Lets handleRestoreACLandDataOptions ask a RestoreOptionPanel parent whether the user already
     * changed the ACL option.
     */
    public void setParent(JPanel p){
        parent = p;
    }

    /**
     * VM target editor bound to the task's FileLevelVMRestoreOption: vCenter server, VM name and
     * guest credentials. For MICROSOFT it shows instead a combo of virtualization client instances
     * whose member servers fill the outer destination combo. As a browse plugin it lists folders
     * inside the chosen VM through the outer panel's browse dialog.
     */
    public class RestoreToVMPanel extends BindingPanel implements FileLevelVMRestoreOption.Fields, BrowseInformation.CustomizeBrowseRequestPlugin {

        final FileLevelVMRestoreOption fileLevelRestOpt;
        private JTextField vCenterField = new JTextField();
        private final JButton vCenterChangeBtn = new JButton(RestoreStringBank.Change.getI18n());
        private final JButton vCenterBrowse = new JButton(telnerex.cte.component.Utilities.getIcon("more.gif"));
        private JTextField vmNameTextField;
        private JCheckBox togglebutton;
        private HashMap<String, Object> browseControlOptions;

        /**
         * true hides the vCenter and VM name controls; false leaves them as they are.
         */
        public void refreshUILayoutForUser(boolean value) {
            if (value) {
                vCenterField.setVisible(false);
                vCenterChangeBtn.setVisible(false);
                vCenterBrowse.setVisible(false);
                vmNameTextField.setVisible(false);
            }
        }

        private JComboBox<ClientInstanceItem> vsaInstanceCombo = new JComboBox<>();
        /**
         * Member servers per instance, filled by getMemberServers and its background preload.
         */
        private Map<InstanceEntity, Vector<ClientNode>> hypervClientsMap = new HashMap<>();
        private VirtaulServerInstanceInfo instanceProperty;
        
        /**
         * New file-browse tasks prefill the server name with the instance host name. For
         * MICROSOFT, a background worker preloads member servers of every listed instance so later
         * selections use the cache.
         */
        public RestoreToVMPanel(CVTask task, VirtaulServerInstanceInfo instanceProperty) {
            super(task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption());
            fileLevelRestOpt = task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption();
            if (instanceProperty != null && task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()
                    && !task.isResubmitJob()&&!task.isEditing()) {
               fileLevelRestOpt.setServerName(instanceProperty.getHostName());
            }
            this.instanceProperty = instanceProperty;
            initUI();
            if(instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT){
                    // Preload the member servers of every listed instance in the background
                    SwingWorkerEx<Object, Object> swingWorkerEx = new SwingWorkerEx<Object, Object>() {
                        protected Object doInBackground() throws Exception {
                            for (int i = 0; i < vsaInstanceCombo.getItemCount(); i++) {
                                Object object = vsaInstanceCombo.getItemAt(i);
                                if (object instanceof ClientInstanceItem) {
                                    ClientInstanceItem item = (ClientInstanceItem) object;

                                    if (item != null && item.getDestinationInstance() != null && item.getDestinationInstance().getInstanceId() != 0) {
                                        getMemberServers(item.getDestinationInstance());
                                    }
                                }
                            }
                            return null;
                        }
                    };
                    swingWorkerEx.execute();
              }
            }

        /**
         * Returns the instance's member servers as ClientNodes, expanding client groups. The
         * result is filtered through the package query, and only non-empty results are cached.
         */
        public Vector<ClientNode> getMemberServers(InstanceEntity instanceEntity) {
            if (hypervClientsMap.containsKey(instanceEntity)) {
                return hypervClientsMap.get(instanceEntity);
            }
            CvEntity entity = convertToCvEntity(instanceEntity);

            ApplicationProp instanceProp = null;
            try {
                instanceProp = VMWIDAContext.getApplicationProperty(entity);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
            Vector<ClientNode> vector = new Vector();
            if (instanceProp != null && instanceProp.getVirtualServerInfo() != null) {
                ClientsNode clientsNode = ClientsNode.instance(RestoreDestinationPanel.this.getContext());
                List<GenericEntity> list = instanceProp.getVirtualServerInfo().getAssociatedMemberServer();
                if (list != null) // Add all member servers
                {
                    for (GenericEntity genericEntity : list) {
                        if (genericEntity == null) {
                            continue;
                        }
                        if (genericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                            int clientGroupId = genericEntity.getClientGroupId();
                            if (clientGroupId <= 0) {
                                continue;
                            }

                            CommNetTreeNode clientGroupNode = ClientGroupsNode.instance(task.getContext()).getChildOfId(clientGroupId);
                            List<CommNetTreeNode> listChildren = null;
                            if (clientGroupNode instanceof GroupNode) {
                                listChildren = clientGroupNode.getChildrens();
                            }

                            if (listChildren == null) {
                                continue;
                            }

                            for (CommNetTreeNode clientTreeNode : listChildren) {
                                ClientNode clientNode = clientsNode.getClientForId(clientTreeNode.getId());
                                if (clientNode != null) {
                                    vector.add(clientNode);
                                }
                            }
                        } else if (genericEntity.get_type_() == EntityType.CLIENT_ENTITY) {
                            if (genericEntity.getClientId() <= 0) {
                                continue;
                            }

                            ClientNode clientNode = (ClientNode) clientsNode.getClientForId(genericEntity.getClientId());
                            if (clientNode != null) {
                                vector.add(clientNode);
                            }
                        }
                    }
                }
            }
            vector = filterVSAClients(vector, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW);
            if (vector != null && vector.size() > 0) {
                synchronized (hypervClientsMap) {
                    hypervClientsMap.put(instanceEntity, vector);
                }
            }
            return vector;

        }

        /**
         * The list installed in the outer combo for the Select Different Server item; set from
         * getRestoreToVMPanel for MICROSOFT.
         */
        private Vector<ClientNode> hypervServers = null;

        public ClientInstanceItem getSelectedVirtualClient() {
            return selectedVirtualClient;
        }

        private ClientInstanceItem selectedVirtualClient = null;

        /**
         * False only for MICROSOFT, which uses the instance combo instead of a vCenter field.
         */
        private boolean isvCenterApplicable() {
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                return false;
            }
            return true;
        }

        public static final int BROWSE_FILE = 0;
        public static final int BROWSE_DIRECTORY = 1;

        /**
         * Builds rows in order: vCenter server (not MICROSOFT, not end user), virtualization
         * client combo (MICROSOFT), VM name with browse button (not end user), and guest
         * credentials (not MICROSOFT). The server and VM name fields stay disabled and are filled
         * only through the Change and browse buttons.
         */
        private void initUI() {
            setLayout(new GridBagLayout());
            vCenterBrowse.setPreferredSize(new Dimension(22, 20));
            if (isvCenterApplicable() && !isEndUserRestore()) {
                vCenterField = createTextField("serverName");
                vCenterField.setPreferredSize(new Dimension(150, 20));
                JPanel vCenterPane = new JPanel(new GridBagLayout());
                vCenterPane.add(vCenterField);
                vCenterPane.add(vCenterChangeBtn);
                LayoutUtils.addRow(this, new JLabel(getLabel("serverName")), vCenterPane, GridBagConstraints.WEST, false, 0, 0, 1);
                vCenterField.setEnabled(false);
            }
            JPanel vmPane;
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                vsaInstanceCombo.setPreferredSize(new Dimension(250, vsaInstanceCombo.getPreferredSize().height));
                initVSAconfiguredClients();
                LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Virtualization_Client.getI18n()), vsaInstanceCombo, GridBagConstraints.NORTHWEST, false, 0, 0, 1);
            }
            vmNameTextField = createTextField("vmName");
            vmNameTextField.setPreferredSize(new Dimension(150, 20));
            vmNameTextField.setEnabled(false);
            vmPane = new JPanel(new GridBagLayout());
            vmPane.add(vmNameTextField);
            vmPane.add(vCenterBrowse);
            if (!isEndUserRestore()) {
                LayoutUtils.addRow(this, new JLabel(getLabel("vmName")), vmPane, GridBagConstraints.NORTHWEST, false, 0, 0, 1);
            }
            if (instanceProperty == null || instanceProperty.getVendor() != VSVendor.MICROSOFT) {
                LayoutUtils.addRow(this, null, (new UserPasswordPanel(fileLevelRestOpt.getGuestUserPassword(), false, false, false, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW)), GridBagConstraints.WEST, true, 0, 0, 1);
            }
            LayoutUtils.fillRemaining(this);

            vCenterBrowse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    vCenterBrowseAction();
                }
            });

            vCenterChangeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    vCenterChangeAction();
                }
            });

            //Disable for ACL_ONLY case
            task.getRestoreOptions().addPropertyChangeListener("restoreACLsType", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getOldValue() == RestoreACLsType.ACL_ONLY || evt.getNewValue() == RestoreACLsType.ACL_ONLY) {
                        disableRestoreToVMPannel(task.getRestoreOptions().getRestoreACLsType() == RestoreACLsType.ACL_ONLY);
                    }
                }
            });
        }

        public String getVMName() {
            return vmNameTextField != null ? vmNameTextField.getText().trim() : "";
        }

        public void enableVCenterVMName(boolean enabled) {
            if (vCenterField != null && vmNameTextField != null) {
                vCenterField.setEnabled(enabled);
                vmNameTextField.setEnabled(enabled);
            }
        }

        /**
         * End-user discovered clients need guest user name and password only. Otherwise nothing is
         * checked while the toggle is unchecked, and missing input adds the vCenter or MICROSOFT
         * message.
         */
        public void validateInput() {
            createValidationResult();

            if (isDestinationClientVMDiscoveredClientWithoutPackageForEndUser()) {
                if (fileLevelRestOpt.getGuestUserPassword().getPassword() == null || fileLevelRestOpt.getGuestUserPassword().getPassword().length == 0
                        || fileLevelRestOpt.getGuestUserPassword().getUserName() == null || fileLevelRestOpt.getGuestUserPassword().getUserName().trim().length() == 0) {
                    addError(RestoreStringBank.Guest_Credentials_Error.getI18n());
                }
                return;
            }

            if (togglebutton != null && !togglebutton.isSelected()) {
                return;
            }
            boolean isInputNotValid = isUserInputInValid();
            if (isInputNotValid) {
                if (!isvCenterApplicable()) {
                    addError(RestoreStringBank.Restore_To_VM_Error_Fill_Values_Hyperv.getI18n());
                } else {
                    addError(RestoreStringBank.Restore_To_VM_Error_Fill_Values.getI18n());
                }
            }
        }

        /**
         * vCenter case: invalid when the server name, guest password or guest user is empty.
         * MICROSOFT case: invalid when the VM name is empty.
         */
        public boolean isUserInputInValid() {
            if (isvCenterApplicable()) {
                return (vCenterField.getText().trim().length() == 0 || fileLevelRestOpt.getGuestUserPassword().getPassword() == null || fileLevelRestOpt.getGuestUserPassword().getPassword().length == 0 || fileLevelRestOpt.getGuestUserPassword().getUserName() == null || fileLevelRestOpt.getGuestUserPassword().getUserName().trim().length() == 0);
            }
            return (vmNameTextField.getText().trim().length() == 0);
        }

        public void setParentToggleButton(JCheckBox restoreToVMSwitch) {
            this.togglebutton = restoreToVMSwitch;
        }

        public boolean isRestoreToVMSelected() {
            return (togglebutton == null) ? false : togglebutton.isSelected();
        }

        /**
         * Asks for a server name and credentials until the user cancels or enters valid
         * credentials; only a valid entry changes the server name.
         */
        private void vCenterChangeAction() {
            final JTextField vcenterAddress = new JTextField();
            // we need to ask for the user name and password again
            JPanel c = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(c, new JLabel(RestoreStringBank.vCenter_Name.getI18n()), vcenterAddress, GridBagConstraints.WEST, true, 0, 0, 30);
            vcenterAddress.setText(vCenterField.getText().trim());
            final UserPasswordPanel pnlUserPassword = new UserPasswordPanel(fileLevelRestOpt.getUserPassword(), false, false, false, instanceProperty != null ? instanceProperty.getVendor() : VSVendor.VMW);
            LayoutUtils.addRow(c, null, pnlUserPassword, true);
            boolean valid = false;
            while (PropertyDialog.showInDialog(this, c, IdasStringBank.Enter_User_Name_and_Password.getI18n()) == PropertyDialog.OK) {
                if (UserPasswordPanel.isValidUserNameAndPassword(pnlUserPassword.getBeanObject(), false, false)) {
                    valid = true;
                    break;
                }
            }
            if (valid) {
                fileLevelRestOpt.setServerName(vcenterAddress.getText());
            }
        }

        /**
         * Opens an inventory popup to pick a VM. The parent discovered instance is used when
         * present. For MICROSOFT the selected server item supplies credentials, instance and host
         * name. The chosen VM's name and GUID go into the options, and its server name is taken
         * when the second item is a SERVER.
         */
        private void vCenterBrowseAction() {

            int VCInstanceId = task.getEntity().getInstanceId();
            parentEntity = getParentEntityForV2DiscoveredClient();
            if (parentEntity != null && parentEntity.getInstanceId() > 0) {
                VCInstanceId = parentEntity.getInstanceId();
            }
            final CvEntity vCenterEntity = new CvEntity(RestoreDestinationPanel.this.getContext(), task.getEntity().getClientId(), task.getEntity().getApplicationId(), VCInstanceId, task.getEntity().getBackupsetId(), task.getEntity().getSubclientId());

            final JidePopup popUp = new JidePopup();
            popUp.getContentPane().setLayout(new BorderLayout());
            popUp.setOwner(vCenterBrowse);
            popUp.setResizable(true);
            popUp.setMovable(false);
            popUp.setTransient(false);
            List<VSObjType> defaultFilters = new ArrayList<>();
            defaultFilters.add(VSObjType.VM);
            UserPassword userPassword = fileLevelRestOpt.getUserPassword(false);
            if (instanceProperty != null && instanceProperty.getHostName().isEmpty()) {
                vCenterField.setText(task.getEntity().getClientName());
            }
            String vCenterServerName = vCenterField.getText().trim();
            InstanceEntity vcInstance = null;
            if (instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT && selectedVirtualClient != null) {
                userPassword = selectedVirtualClient.getUserPassowrd();
                if (selectedVirtualClient.getDestinationInstance() != null) {
                    if (selectedVirtualClient.getDestinationInstance().getInstanceId() > 0) {
                        vcInstance = selectedVirtualClient.getDestinationInstance();
                    }
                    vCenterServerName = "";
                    if (userPassword != null && userPassword.getPassword() != null) {
                        vCenterServerName = selectedVirtualClient.getHostName();

                    }
                    vCenterField.setText(vCenterServerName);
                }
            }
            // Despite its name, this holds the destination client id for non-MICROSOFT vendors or
            // when no instance is chosen, and 0 otherwise.
            int appTypeId = 0;
            if (instanceProperty != null && instanceProperty.getVendor() != VSVendor.MICROSOFT || vcInstance == null) {
                appTypeId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            }

            VMWBrowseInventoryDialog browseInventoryDialog = new VMWBrowseInventoryDialog(vCenterEntity, task.getContext(), "", this, instanceProperty == null ? VSVendor.VMW : instanceProperty.getVendor(), vCenterServerName, false, false, null,
                    instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT ? VSObjType.SERVER : null,
                    null, defaultFilters, true, userPassword != null ? vCenterField.getText().trim() : null, userPassword, appTypeId, vcInstance);

            browseInventoryDialog.setBrowsePath(new BrowsePath() {
                public void setSrcPath(Object path) {

                    try {
                        if (!(path instanceof List) || ((List) path).size() == 0
                                || !(((List) path).get(0) instanceof VMInventoryInfo)) {
                            return;
                        }

                        VMInventoryInfo vmInfo = (VMInventoryInfo) (((List) path).get(0));
                        String vmName = vmInfo.getName();
                        vmNameTextField.setText(vmName);
                        fileLevelRestOpt.setVmName(vmName);
                        fileLevelRestOpt.setVmGuid(vmInfo.getStrGUID());

                        // Clearing the separator makes the next browse start at the root and
                        // detect the separator again for this VM.
                        getBrowseControlOptions().put("separator", "");
                        if (((List) path).size() > 1 && ((List) path).get(1) instanceof VMInventoryInfo && instanceProperty != null && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
                            VMInventoryInfo serverInfo = (VMInventoryInfo) ((List) path).get(1);

                            if (serverInfo.getType() == VSObjType.SERVER && fileLevelRestOpt != null) {
                                fileLevelRestOpt.setServerName(serverInfo.getName());
                            }
                        }
                    } finally {
                        popUp.getContentPane().removeAll();
                        popUp.hidePopup();
                    }
                }
            });

            browseInventoryDialog.setHelpVisible(false);
            browseInventoryDialog.getContentPanel().setPreferredSize(new Dimension(400, 300));
            popUp.getContentPane().add(browseInventoryDialog.getContentPanel());

            popUp.showPopup();
        }

		@Override
		public List<BrowseItem> requestServer(HashMap<String, Object> options) throws BrowseInformation.CustomizeBrowseInformationException 
		{
			List<BrowseItem> mbrItems = new ArrayList<BrowseItem>();
			VirtualMachineBrowseReq req = new VirtualMachineBrowseReq();

			// proxy client
			ClientNode n = getSelectedDestinatinClient();
			ClientEntity entity = new ClientEntity();
			if (n != null) {
				entity.setClientId(n.getId());
				entity.setClientName(n.getClientName());
				entity.setHostName(n.getHostName());
			}
			if (isDestinationClientVMDiscoveredClientWithoutPackageForEndUser()) {
				n = null;
				entity = getProxyClientForDestinationVMDiscoveredClient();
			}
			req.setProxyClientEntity(entity);
			
			req.setClientId(task.getEntity().getClientId());
			InstanceEntity instEntity = new InstanceEntity();
			instEntity.setInstanceId(task.getEntity().getInstanceId());
			instEntity.setInstanceName(task.getEntity().getInstanceName());

			parentEntity = getParentEntityForV2DiscoveredClient();
			if (parentEntity != null && parentEntity.getInstanceId() > 0) {
				instEntity.setInstanceId(parentEntity.getInstanceId());
				instEntity.setInstanceName(parentEntity.getInstanceName());
			}
			req.setInstanceEntity(instEntity);
			
			req.setServerName(vCenterField.getText().trim());
			
			req.setUserPassword(fileLevelRestOpt.getUserPassword());
			req.setVmGuid(fileLevelRestOpt.getVmGuid());
			req.getVmName().add(fileLevelRestOpt.getVmName());
			req.setGuestUserPassword(fileLevelRestOpt.getGuestUserPassword());

			// set path
			if(getBrowseControlOptions().get("separator") == null || getBrowseControlOptions().get("separator").toString().trim().length() == 0){
				req.setPath("");//for the first time
			}else{
				if(options.get("browseSourcePath") != null){
					req.setPath(formatSourcePath(options.get("browseSourcePath") .toString()));
				}
			}

			
			// set folderOnly.
			Object obj = getBrowseControlOptions().get("folderOnly");
			req.setFoldersOnly(obj instanceof Boolean ? ((Boolean) obj)
					.booleanValue() : true);

			VirtualMachineBrowseResp resp = null;
			BrowseItem mbrItem = null;
			try 
			{
				// get client browse response from server
				resp = (VirtualMachineBrowseResp) XMLServerObject.getInstance(task.getContext()).requestServer(req);
			} 
			catch (RemoteException e) 
			{
				throw new BrowseInformation.CustomizeBrowseInformationException(e.getMessage());
			}
			
			if (resp != null && !resp.getBrowseItems().isEmpty()) 
			{
				//For VMWare, the seperator is still not known, and need to check only during the first browse.
				if(getBrowseControlOptions().get("separator") == null || getBrowseControlOptions().get("separator").toString().trim().length() == 0){
					MachineBrowseItem resItem = resp.getBrowseItems().get(0);
					char firstChar = resItem.getName().charAt(0);
					if(isSeparator(""+firstChar)){
					getBrowseControlOptions().put("separator", ""+firstChar);//this is the first time the separator value is filled
					}
				}
				
				for (MachineBrowseItem item : resp.getBrowseItems()) 
				{
					mbrItem = new BrowseItem();

					String folderName = formatFolderDisplayName(item.getName());//strip the separator char in both the sides
					mbrItem.setName(folderName);
					mbrItem.setDisplayName(folderName);
					mbrItem.setSize(item.getFileSize());
					// utime is divided by 1000 into seconds, so 1500 becomes 1. File type 0 marks
					// a file and 1 a directory.
					mbrItem.setModificationTime((int)(item.getUtime() / 1000));
					mbrItem.getFlags().setDeleted(false);
					if (item.getFileType() == 0) {
						mbrItem.getFlags().setFile(true);
					} else if (item.getFileType() == 1) {
						mbrItem.getFlags().setDirectory(true);
					}
					mbrItems.add(mbrItem);
				}
			}
			return mbrItems;
		}

		private boolean isUnixSeparator(String separator){
			if(separator != null && separator.equalsIgnoreCase("/")){
				return true;
			}
			return false;
		}

		private boolean isSeparator(String separator){
			if(separator != null && (isUnixSeparator(separator) || separator.equalsIgnoreCase("\\"))){
				return true;
			}
			return false;
		}

		/**
		 * Strips one leading and one trailing separator. With "/": "/a/" becomes "a", "//" becomes
		 * "/", and "/" stays "/". Returns "" when no separator entry exists.
		 */
		private String formatFolderDisplayName (String folderDisplayName){
			Object separator = getBrowseControlOptions().get("separator");
			if(separator == null){
				return "";
			}
			if(folderDisplayName.trim().equalsIgnoreCase(separator.toString().trim())){
				return folderDisplayName;
			}else if(folderDisplayName.trim().equalsIgnoreCase(separator.toString().trim() + separator.toString().trim())){
				return folderDisplayName.substring(1);
			}
			if(folderDisplayName.startsWith(separator.toString())){
				folderDisplayName = folderDisplayName.substring(1);
			}
			if(folderDisplayName.endsWith(separator.toString())){
				folderDisplayName = folderDisplayName.substring(0, folderDisplayName.length()-1);
			}
			return folderDisplayName;
		}

		/**
		 * A path of two separators, such as "//", becomes "/"; other paths are unchanged.
		 */
		private String formatSourcePath (String srcPath){
			Object separator = getBrowseControlOptions().get("separator");
			if(separator == null){
				return "";
			}
			if(srcPath.trim().equalsIgnoreCase(separator.toString().trim() + separator.toString().trim())){
				return srcPath.substring(1);
			}
			return srcPath;
		}

		public HashMap<String, Object> getBrowseControlOptions() {
			//by default it is a folder only
		    if(browseControlOptions==null){
		    	browseControlOptions = new HashMap<String, Object>();
		    	browseControlOptions.put("folderOnly", true);
		    	browseControlOptions.put("separator","");//the separator is filled from the first browse response
		    }
		    return browseControlOptions;
		}

		/**
		 * Only Unix separators are handled: "//x" becomes "/x", "/" stays, and "x" becomes "/x".
		 * The StringPath is changed in place.
		 */
		public void formatSelectedDestinationPath(Object obj) {
			if (obj instanceof StringPath) 
			{
				if(isUnixSeparator(getBrowseControlOptions().get("separator").toString())){
					if (((StringPath)obj).toString().startsWith(
							getBrowseControlOptions().get("separator")
									.toString()
									+ getBrowseControlOptions().get("separator")
											.toString()))
						//strip the starting '/' characters in unix
						((StringPath) obj).setString(((StringPath) obj)
								.toString().substring(1));
					else if(((StringPath)obj).toString().equalsIgnoreCase(getBrowseControlOptions().get("separator").toString())){
						return;
					}else{
						String temp = getBrowseControlOptions().get("separator")
						.toString() + obj.toString();
						((StringPath) obj).setString(temp);
					}
				}
			}
		}

	    //Displays the VirtualServerAgent type of clients in the combo box
	    private void initVSAconfiguredClients() 
	    {
	    	  String hypervAppName = "102";
              List<InstanceEntity> lstInstaces = null;
              ClientsUtil clientsUtil = ClientsUtil.getInstance(RestoreDestinationPanel.this.getContext());        
              final HashMap<Integer, Integer> clientInstanceCountMap = new HashMap<Integer, Integer>();
              lstInstaces = clientsUtil.GetVSAConfiguredClients(hypervAppName, clientInstanceCountMap, 16);
          
              if(lstInstaces == null || lstInstaces.size() == 0){
            	  return;
              }
              
              // Clients with more than one instance show "client (instance)"; others show just the
              // client name.
              vsaInstanceCombo.setRenderer(new DefaultListCellRenderer(){
            	  
            	  public Component getListCellRendererComponent(JList list, Object value,
            	          int index, boolean isSelected, boolean cellHasFocus)
            	  {
            	      JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index,
            	              isSelected, cellHasFocus);
            	      if (value instanceof ClientInstanceItem) {
							InstanceEntity instanceEntity = ((ClientInstanceItem)value).getDestinationInstance();
							if(instanceEntity != null){
								int cliendtId = instanceEntity.getClientId();
								if(clientInstanceCountMap.containsKey(cliendtId) && clientInstanceCountMap.get(cliendtId) > 1){
									label.setText(instanceEntity.getClientName()+" ("+instanceEntity.getInstanceName()+")");
								}else{
									label.setText(instanceEntity.getClientName());
								}
								label.setToolTipText(label.getText());
							}
            	          }  
            	      return label;
            	  }
            	});
            
              Vector<ClientInstanceItem> instanceVector = new Vector<ClientInstanceItem>();
              ClientInstanceItem instance = null;
              for(InstanceEntity destinationInstance : lstInstaces){
            	  instance = new ClientInstanceItem();
            	  instance.setDestinationInstance(destinationInstance);
            	  instance.setClientName(destinationInstance.getClientName());
            	  instance.setHostName(instance.getClientName());
            	  instanceVector.add(instance);
              }
              Collections.sort(instanceVector);
              instanceVector.add(getDummyClientInstanceItem(RestoreStringBank.Select_Different_Server.getI18n(), 0));
              DefaultComboBoxModel<ClientInstanceItem> model = new DefaultComboBoxModel<RestoreToVMPanel.ClientInstanceItem>(instanceVector);
              vsaInstanceCombo.setModel(model);
              // The first sorted instance starts as the chosen client before any event fires.
              selectedVirtualClient = instanceVector.get(0);
              vsaInstanceCombo.addItemListener(new ItemListener() {
				
              	@Override
              	public void itemStateChanged(ItemEvent arg0) {
              		if(arg0.getStateChange() == ItemEvent.SELECTED){
              			if(!(vsaInstanceCombo.getSelectedItem() instanceof ClientInstanceItem)){
              				return;
              			}
              			ClientInstanceItem selectedItem = (ClientInstanceItem)vsaInstanceCombo.getSelectedItem();
              			// The dummy item (instance id 0) installs the fallback server list and
              			// asks for a server; a chosen server becomes the outer selection and
              			// clears the VM name.
              			if(selectedItem.getDestinationInstance() == null || selectedItem.getDestinationInstance().getInstanceId() <= 0){
              				SortedComboBoxModel fModel = new SortedComboBoxModel(hypervServers);
      						getDestinationCombo().setModel(fModel);
      						int selClientId =selectDifferentServerAction(fModel);
      						if(selClientId > 0){
      							ClientNode n = ClientsNode.instance(RestoreDestinationPanel.this.getContext()).getClientForId(selClientId);
      							if(n != null){
      								getDestinationCombo().setSelectedItem(n);
      							}
      							vmNameTextField.setText("");
      						}
      					}
      					else{
              				InstanceEntity instance = ((ClientInstanceItem)vsaInstanceCombo.getSelectedItem()).getDestinationInstance();
              				Vector<ClientNode> clienets = getMemberServers(instance);
              				if(clienets != null){
              					SortedComboBoxModel fModel = new SortedComboBoxModel(clienets);
              					getDestinationCombo().setModel(fModel);
              				}
              				vmNameTextField.setText("");
              				selectedVirtualClient = selectedItem;
              			}
              			
              			destClientChanged();
              		}
              	}
              });
	    }

	    /**
	     * Copies client, application and instance ids; a null instance gives an empty entity.
	     */
	    public CvEntity convertToCvEntity(InstanceEntity e)
		{
			CvEntity cvEntity = new CvEntity(RestoreDestinationPanel.this.getContext());
			if(e == null)
				return cvEntity;
			
			cvEntity.setClientId(e.getClientId());
			cvEntity.setApplicationId(e.getApplicationId());
			cvEntity.setInstanceId(e.getInstanceId());
			return cvEntity;
		}

	    private void setHypervServerList(Vector<ClientNode> clients){
	    	hypervServers = clients;
	    }

	    /**
	     * Loops until the user cancels or gives a user name. A null password becomes an empty byte
	     * array, and the chosen client becomes a dummy item with those credentials and its host
	     * name. Cancel reselects the previous item and returns 0.
	     */
	    private int selectDifferentServerAction(ComboBoxModel fModel) 
	    {
	    	if(fModel == null)
	    		return 0;
	    	UserPassword userPassword = new UserPassword();
	    	UserPasswordPanel upp = new UserPasswordPanel(userPassword, fModel);
	    	vsaInstanceCombo.hidePopup();
	    	while (PropertyDialog.showInDialog(this, upp, IdasStringBank.Enter_User_Name_and_Password.getI18n(),"") == PropertyDialog.OK) {
	    		if (userPassword.getUserName().length() <= 0) {
	    			JOptionPane.showMessageDialog(upp, IdasStringBank.Please_enter_user_name.getI18n());
	    			continue;
	    		}
	    		
	    		if (userPassword.getPassword() == null) {
	    			//use an empty password instead of null
	    			userPassword.setPassword(new byte[0]);
    			}
	    		
	    		ClientNode selectedClient = ClientsNode.instance(RestoreDestinationPanel.this.getContext()).getClientForId(upp.getSelectedClientId());
	    		if(selectedClient != null){
	    			ClientInstanceItem item = getDummyClientInstanceItem(selectedClient.getClientName(),selectedClient.getId());
	    			item.setUserPassowrd(userPassword);
	    			selectedVirtualClient = item;
	    			if(selectedClient.getClient() != null){
	    				selectedVirtualClient.hostName = selectedClient.getClient().getHostName();
	    			}
	    			getDestinationCombo().getModel().setSelectedItem(selectedClient);
	    		}
				return upp.getSelectedClientId();
	    	}
	    	if(selectedVirtualClient != null){
	    		vsaInstanceCombo.setSelectedItem(selectedVirtualClient);
	    	}
	    	return 0;
   		}

	    /**
	     * Dummy item: instance id 0 and empty instance name, carrying a display name and client
	     * id.
	     */
	    public ClientInstanceItem getDummyClientInstanceItem(String entityName, int clientid){
        	ClientInstanceItem item = new ClientInstanceItem();
        	InstanceEntity instace = new InstanceEntity();
        	instace.setInstanceId(0);
        	instace.setInstanceName("");
        	instace.setClientName(entityName);
        	instace.setClientId(clientid);
        	item.setDestinationInstance(instace);
        	return item;
        }

	    /**
	     * Instance combo entry. Items compare by client name ignoring case, and are equal when
	     * names match exactly and instance ids match, or both instances are null.
	     */
	    class ClientInstanceItem implements Comparable {
			private String clientName;
			private String hostName;
			private InstanceEntity destinationInstance;
			private UserPassword userPassowrd;
			
			public ClientInstanceItem() {
			}
			
			public ClientInstanceItem(final String tClientName){
				this(tClientName, "", null, null);
			}
			
			
			public ClientInstanceItem(final String tClientName, final String hostName, final InstanceEntity destinationInstance, final UserPassword userPassword) {
				this.clientName = tClientName;
				this.hostName = hostName;
				this.destinationInstance = destinationInstance;
				this.userPassowrd = userPassword;	
			}
			
			public void setClientName(String clientName) {
				this.clientName = clientName;
			}

			public String getClientName() {
				return clientName==null?"":clientName;
			}

			public void setHostName(String hostName) {
				this.hostName = hostName;
			}

			public String getHostName() {
				return hostName==null?"":hostName;
			}

			public InstanceEntity getDestinationInstance() {
				return destinationInstance;
			}

			public void setDestinationInstance(InstanceEntity destinationInstance) {
				this.destinationInstance = destinationInstance;
			}

			public UserPassword getUserPassowrd() {
				return userPassowrd;
			}

			public void setUserPassowrd(UserPassword userPassowrd) {
				this.userPassowrd = userPassowrd;
			}

			public String toString(){
				return this.clientName==null?"":this.clientName;
			}

			/**
			 * A null or non-item argument returns 1, so this item sorts after it.
			 */
			@Override
			public int compareTo(Object arg0) {
				if(arg0 == null || arg0 instanceof ClientInstanceItem == false)
					return 1;
				return toString().compareToIgnoreCase(arg0.toString());
			}
			
			@Override
			public boolean equals(Object obj)
			{
				if(obj == null || obj instanceof ClientInstanceItem == false)
					return false;
				
				if(!this.toString().equals(((ClientInstanceItem)obj).toString()))
					return false;
				
				if(destinationInstance == null && ((ClientInstanceItem)obj).getDestinationInstance() == null )
					return true;
				
				if(destinationInstance != null && ((ClientInstanceItem)obj).getDestinationInstance() != null){
					return destinationInstance.getInstanceId() == ((ClientInstanceItem)obj).getDestinationInstance().getInstanceId();
				}
				
				return false;
			}
		}
    }
}
