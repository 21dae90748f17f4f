/*
 * Builds the General tab of an agent's application properties as a form bound to the agent's
 * AgentProps, and chooses which rows to add from the application id, client version, OS, licence
 * and installed packages. The constructor only gathers the IDAInfo, its entity, the application id
 * and the client. constructGeneralPanel then appends rows: the common rows from addCommonOptions,
 * then type-specific auto-discovery and archiving controls, stub-recovery throttling, true-up
 * options and the description. Item and action listeners on the archiving checkbox keep the OCS
 * checkbox, the stub-recovery toggle and the true-up panel consistent. When the dialog commits,
 * isUserInputValid, getRebootConfirmation and saveChanges read the widgets back into agentProp and
 * idainfo.
 */
package telnerex.ida.common.application;

import com.jgoodies.binding.PresentationModel;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.ActivityController;
import telnerex.commcell.SecurityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.IndexServers.SolrCloudPanel;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onepass.ExchangeOnePassClientPanel;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.AgentProps;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.Db2Prop;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.MySQLProp;
import telnerex.msgs.App.Oracle8Prop;
import telnerex.msgs.App.PostgreSQLProp;
import telnerex.msgs.App.SQL61Prop;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.GUIMessage;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.VSInstanceNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The BindingPanel superclass is built from the agent properties, and its model supplies the value
 * holders that the named numeric fields and checkboxes below attach to, for example
 * "qsnapMaxCacheSize" or "maxSimultaneousStubRecoveries".
 */
public class ApplicationPropertyGeneralPanel extends BindingPanel implements AgentProps.Fields
{

	private static final long serialVersionUID = 7249433898847445381L;
	/**
	 * This is the same AgentProps object handed to the superclass, so bound widgets and the direct
	 * setters in saveChanges, setDriverlessRecall and getRebootConfirmation all write into one
	 * object.
	 */
	private AgentProps agentProp;
	protected IDAInfo idainfo;
	protected Integer applicationId;

	protected IContext context;

	protected IDAEntity idaEntity;

	/**
	 * Assigned only when DataService returns a data service. constructGeneralPanel wraps its
	 * client-dependent block in a null check.
	 */
	protected Client client;
	protected JSLabel dispClientlb = new JSLabel();
	protected JSLabel clientLb = new JSLabel();
	protected JSLabel dispAgentTypeLb = new JSLabel();
	protected JSLabel appLb = new JSLabel();
	protected JSLabel dispInstallDatelb = new JSLabel();

	protected JSLabel installLb = new JSLabel();
	protected JSLabel versionLb = new JSLabel(StringBank.VERSION2.getI18n());

	protected JSLabel versionField = new JSLabel();

	protected JCheckBox enableOCSBackups;
	protected JCheckBox enableAccessTimeCollection;
	/**
	 * Captured right after the access-time checkbox is created, so getRebootConfirmation can tell
	 * whether the user changed it and which prompt to show.
	 */
	private boolean accessTimeInitialValue = false;
	
	private JSLabel qsnapMaxCacheSizeLb;
	private JSLabel qsnapMinCacheSizeLb;
	private JNumericTextField qsnapMaxCacheSizeTf;
	private JNumericTextField qsnapMinCacheSizeTf;
	/**
	 * The localized captions get a trailing colon because they are used directly as row labels.
	 */
	private static final String STR_QSNAP_MAX_CACHE_SIZE = CommonStringBank.QSnap_Maximum_Cache_Size_3in_MB4.getI18n() + ":"; //$NON-NLS-1$
	private static final String STR_QSNAP_MIN_CACHE_SIZE = CommonStringBank.QSnap_Minimum_Cache_Size_3in_MB4.getI18n() + ":"; //$NON-NLS-1$

	protected JButton updateNDMPPropBt = new JButton(CommonStringBank.NDMP_Properties.getI18n());
	private JCheckBox optimizeDataCb = new JCheckBox(ClientStringBank.Optimize_Data_For_Search.getI18n());

	/**
	 * Package ids compared against the installed-package list in isDriverForArchiverPresent. The
	 * Windows FS driver and the UNIX CDR driver mark an archiver driver as present, the FS DM
	 * package sets isUNIX_FSDM_Installed, and the file system agent id is not tested there.
	 */
	private static final  int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551; // FS DRIVER AGENT
	private static final int N_UNIX_PACKAGE_CDR_DRIVER = 1113; // CDR DRIVER
	private static final int N_WIN_PACKAGE_FILESYSTEM = 702; // FILE SYSTEM AGENT
	private static final int N_UNIX_PACKAGE_FS_DM = 1109; // FS DM

	/**
	 * Heads the stub-recovery toggle panel. saveChanges zeroes maxSimultaneousStubRecoveries when
	 * it is unchecked, and it also takes part in the archiver-driver decision.
	 */
	JCheckBox m_maxStubRecoveryCb = new JCheckBox(FsdmStringBank.Stub_Recovery_Parameters.getI18n());
	JNumericTextField m_maxStubRecoveryTf;
	LabelLikeTextArea m_timeBtwRecallsLabel = new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key6.getI18n());
	JNumericTextField m_timeBtwRecallsTf;

	LabelLikeTextArea m_timeToWaitRecallsLabel = new LabelLikeTextArea(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key7.getI18n());
	JNumericTextField m_timeToWaitRecallsTf;
	protected JCheckBox enableInstanceDiscoveryCb;
	protected JCheckBox enableForArchivingCb;
	protected JCheckBox recallMonitoringCb;

	/**
	 * Created only for Oracle agents on 11+ clients that are not pseudo Amazon clients.
	 * saveChanges reads them only when both are non-null.
	 */
	protected ListExComboBox dataSPOracle, logSPOracle;
	protected JSLabel dataSPLabel, logSPLabel;

	protected SecurityPanel securityPanel = null;

	protected JPanel versionPanel = new JPanel(null);

	protected ActivityControlPanel controlPanel = null;

	public ActivityController controller;
	protected JCheckBox honorArchiverRetCb;
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();

	protected JPanel stagingOptions = new JPanel();
	protected TogglePanel stagePanel = null;
	protected JCheckBox stagePathCB = null;
	protected JButton browseBtn = null;
	protected JTextField stagingPath = null;
	/**
	 * Set as a side effect of isDriverForArchiverPresent, so it holds a meaningful value only
	 * after that call. When true, it forces the archiver driver checkbox on.
	 */
	private boolean isUNIX_FSDM_Installed = false;
	public boolean explorerBasedrecall = false;
	/**
	 * Stays UNKNOWN unless addCommonOptions reads the cluster type for application id 64.
	 * isDistributedCluster and saveChanges compare against it.
	 */
	private DistributedClusterType type = DistributedClusterType.UNKNOWN;
	public JSLabel enableArchivingNote = new JSLabel(FsdmStringBank.DriverlessArchivingNote.getI18n());
	private TogglePanel trueUpOptionsPanel;
	protected JCheckBox isTrueUpOptionEnabledForOnePassCb;
	protected JSLabel everyLb;
	protected JNumericTextField runTrueUpJobAfterDaysForOnePassTf;
	protected JSLabel runTrueUpJobAfterDaysForOnePassLb;
	/**
	 * Set in addTrueUpOptionPanel. setTrueUpOptionsForOnePass, isUserInputValid and saveChanges
	 * use it to ignore the true-up controls when the feature is unsupported.
	 */
	private boolean isTrueUpSupported = false;
	protected JTextField clientNameTxtField = new JTextField();
	
	/**
	 * Filled by initStoragePolicy with the sorted standard devices whose archive group flags have
	 * bit 0x10000 clear.
	 */
	SortedComboBoxModel m_dataStoragePolicyModel;
	protected JPanel dataStoragePolicyPanel;
	public SComboBox m_dataStoragePolicy = new SComboBox();
	protected JSLabel m_storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
	ExchangeOnePassClientPanel.ExchClientOperation operation = ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT;
	/**
	 * When null, initStoragePolicy leaves the data storage policy combo with no selection.
	 */
	private ClientInfo clientInfo = null;
	/**
	 * Must be supplied through setSolrCloudPanel before constructGeneralPanel when the Solr cloud
	 * row is to appear, because that method adds whatever this field holds.
	 */
	private SolrCloudPanel solrCloudPanel;
	
	public SolrCloudPanel getSolrCloudPanel() {
		return solrCloudPanel;
	}
	public void setSolrCloudPanel(SolrCloudPanel solrCloudPanel) {
		this.solrCloudPanel = solrCloudPanel;
	}
	/**
	 * Binds the panel to the agent properties and caches the entity, application id and context.
	 * No rows are laid out until constructGeneralPanel runs.
	 */
	public ApplicationPropertyGeneralPanel(IDAInfo idainfo, IContext context)
	{
		super(idainfo.getAgentProperties());
		this.agentProp = idainfo.getAgentProperties();
		this.idainfo = idainfo;
		this.idaEntity = idainfo.getIdaEntity();
		this.applicationId = idaEntity.getApplicationId();
		this.context = context;
		IDataService dataService = DataService.getInstance(context).getDataService();
		if (dataService != null)
		{
			client = (Client)dataService.getClient(idainfo.getIdaEntity().getClientId());
		}
	}

	/**
	 * Holds text only in the cloud case of addCommonOptions, where the field is filled with the
	 * cloud display name. Otherwise the field is never added and this returns its initial empty
	 * text.
	 */
	public String getIndexServerName(){
		return clientNameTxtField.getText().trim();
	}
	
	// Adds the options of agent properties which are the same for all IDAs
	private void addCommonOptions()
	{
	// Cloud case: application id 64 with cloud info that has at least one node and a type of
	// AnalyticsEngine, SolrClusterCloud, SolrEmbeddedCloud or ContentAnalyzer. The first row is
	// then an editable cloud name field, which isUserInputValid later checks, instead of a
	// read-only client name label.
	if( applicationId==64 && idainfo.getCloudInfo(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false).size() >0  && 
			(idainfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud
			|| idainfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud || idainfo.getCloudInfo(false).getType() == CloudServerType.ContentAnalyzer)) {

		dispClientlb.setText(TreenodeStringBank.cloudName.getI18n());
		clientNameTxtField.setText(idainfo.getCloudInfo(false).getCloudInfoEntity(false).getCloudDisplayName());
		LayoutUtils.addRow(this, dispClientlb, clientNameTxtField,true);	
	}else {

		dispClientlb.setText(StringBank.CLIENT_COMPUTER.getI18n());
		// Uses the client's display name when the console is set to show display names, and
		// otherwise the entity's client name.
		clientLb.setText(Utilities.useClientDisplayName() ? client.getDisplayName() : idaEntity.getClientName());
		LayoutUtils.addRow(this, dispClientlb, clientLb);
	}
		
		// For an edge-drive client with the feature turned on, the agent type row and cluster type
		// row are skipped, and so is the NDMP restore row further down.
		boolean isEdgeDriveEnabled = client.isEdgeDriveClient() && Utilities.isEdgeDriveEnabled();
		if (!isEdgeDriveEnabled) 
		{
			// Application id 47 and DMA types get the "agent type" caption, and every other agent
			// gets the iDataAgent caption.
			if (applicationId != 47 && !GUIMessage.isDMA(applicationId))
			{
				dispAgentTypeLb.setText(StringBank.IDATAAGENT2.getI18n());
			}
			else
			{
				dispAgentTypeLb.setText(StringBank.AGENT_TYPE.getI18n());
			}
			appLb.setText(idaEntity.getAppName());
			LayoutUtils.addRow(this, dispAgentTypeLb, appLb);
			
			if(applicationId == 64) {
				// The cluster type is read from the property list and kept in the type field,
				// because isDistributedCluster and saveChanges depend on it later.
				type = DistributedClientUtils.getClusterType(idainfo.getPropertyList());
				// Repeats the cloud test from the start of this method, so cloud servers show no
				// cluster type row.
				if( !(idainfo.getCloudInfo(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false).size() >0  && 
						(idainfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud
						|| idainfo.getCloudInfo(false).getType() == CloudServerType.ContentAnalyzer)))
					LayoutUtils.addRow(this, new JSLabel(IdaStringBank.Cluster_Type.getI18n()), new JSLabel(EnumUtil.getI18n(type)));
			}			
		}

		// Agent version
		if(agentProp.getAgentVersion()!=null)
		{
			versionField.setText(agentProp.getAgentVersion());
		}
		else 
		{
			versionField.setText(StringBank.N_SLASH_A.getI18n());
		}
		// A pseudo Amazon client whose agent version is blank hides both the version row and the
		// install date row.
		boolean isAmazonForDisable = RDSUtils.isPseudoAmazonClient(context, idainfo.getIdaEntity().getClientId()) && idainfo.getAgentProperties().getAgentVersion().trim().isEmpty();		
		// The version row is also hidden for mini SRM clients and virtual-server-discovered
		// clients (see isHideTabForSpecialClient).
		if (!(isHideTabForSpecialClient() || isAmazonForDisable)) {
			LayoutUtils.addRow(this, versionLb, versionField);
		}

		/**
		 * install date added
		 * 
		 */
		dispInstallDatelb.setText(StringBank.INSTALLED_DATE_1.getI18n());
		// The stored install date is narrowed to int before TimeChooser formats it as Unix time.
		installLb.setText(TimeChooser.formatUnixTime((int) agentProp.getInstallDate()));
		
			// The install date row is left out for the same cloud servers as above and for pseudo
			// Amazon clients with no version.
			if( !(idainfo.getCloudInfo(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false).size() >0  && 
					(idainfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud
					|| idainfo.getCloudInfo(false).getType() == CloudServerType.ContentAnalyzer))
					&& !isAmazonForDisable) {	
				LayoutUtils.addRow(this, dispInstallDatelb, installLb);		
		}
		// Show whether NDMP restore is enabled
		{
			// Appears only for application id 1 or W2K file system types that are not edge-drive
			// clients, and shows Yes or No from getIsNDMPRestore.
			if (!isEdgeDriveEnabled && (applicationId == 1 || GUIMessage.isW2KFileSystemAppType(applicationId)))
			{
				JSLabel enableNDMPRestoreLabel = new JSLabel(CommonStringBank.NDMP_Restore_Enabled7.getI18n());
				JSLabel enableNDMPRestoreLabel1 = new JSLabel("");
				if(agentProp.getIsNDMPRestore())
				{
					enableNDMPRestoreLabel1.setText(StringBank.YES_1.getI18n());
				}
				else
				{
					enableNDMPRestoreLabel1.setText(StringBank.NO_1.getI18n());
				}
				LayoutUtils.addRow(this, enableNDMPRestoreLabel, enableNDMPRestoreLabel1);			
			}
		
		}

	}
	
	/**
	 * Builds the data storage policy choices from the standard devices, then preselects the policy
	 * recorded in clientInfo.
	 */
	private void initStoragePolicy() {
		Vector standardDevices = telnerex.mediamanagement.treenode.DevicesNode.instance(context).getStandardDevices();
		Vector vector = new Vector();
		for (int i = 0; i < standardDevices.size(); i++) {
			// The masked value is either 0 or 0x10000, so the "<= 0" test keeps only devices with
			// that flag clear. Entries that are not DeviceNode are dropped.
			if ((standardDevices.get(i) instanceof telnerex.mediamanagement.treenode.DeviceNode) && (((telnerex.mediamanagement.treenode.DeviceNode) standardDevices.get(i)).getArchiveGroupFlags() & 0x10000) <= 0) {
				vector.addElement(standardDevices.get(i));
			}
		}
		m_dataStoragePolicyModel = new SortedComboBoxModel(vector);
		m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
		if (clientInfo != null) {
			StorageDevice storageDevice = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getStorageDevice();
			// The selection follows the data backup storage policy id stored in the pseudo
			// client's distributed cluster instance properties, and is looked up among
			// DevicesNode's children.
			m_dataStoragePolicy.setSelectedItem((telnerex.mediamanagement.treenode.DeviceNode) telnerex.mediamanagement.treenode.DevicesNode.instance(context).getChildOfId(storageDevice.getDataBackupStoragePolicy().getStoragePolicyId()));
		} else {
			m_dataStoragePolicy.setSelectedItem(null);
		}
	}

	/**
	 * Returns null while nothing is selected, and otherwise the id/name pair of the selected
	 * device.
	 */
	public IdNameItem getSelectedDataStoragePolicyIdName() {
		if (m_dataStoragePolicy.getSelectedItem() != null) {
			return ((telnerex.mediamanagement.treenode.DeviceNode) m_dataStoragePolicy.getSelectedItem()).getIdNameItem();
		}
		return null;
	}

	/**
	 * Appends every row to this panel and returns this. isFirstTime decides whether the
	 * description is editable. Each call adds another set of rows and listeners, because nothing
	 * is cleared first.
	 */
	public ApplicationPropertyGeneralPanel constructGeneralPanel(boolean isFirstTime)
	{

		//whether can enable archiving of virtual machine
		boolean bEnableVMArchiving = Utilities.getRegistryKeyValue("bEnableVMArchiving", false);
		
		addCommonOptions();
		// The QSnap cache size fields are bound to the model with a range of 0 to
		// Integer.MAX_VALUE. They are shown at first, then possibly hidden by the background check
		// in setQSnapMaxCacheSizeOptionsState.
		if (GUIMessage.isFileSystemIDA(applicationId))
		{
			qsnapMaxCacheSizeLb = new JSLabel(STR_QSNAP_MAX_CACHE_SIZE);
			qsnapMaxCacheSizeTf = UIFactory.createNumericTF(model.getModel("qsnapMaxCacheSize"), 0 , Integer.MAX_VALUE );
			LayoutUtils.addRow(this,qsnapMaxCacheSizeLb,qsnapMaxCacheSizeTf);
			
			qsnapMinCacheSizeLb = new JSLabel(STR_QSNAP_MIN_CACHE_SIZE);
			qsnapMinCacheSizeTf = UIFactory.createNumericTF(model.getModel("qsnapMinCacheSize"), 0 , Integer.MAX_VALUE );
			LayoutUtils.addRow(this,qsnapMinCacheSizeLb,qsnapMinCacheSizeTf);
			
			try 
			{
				// Any exception from the OSSV check is logged, and the panel keeps building.
				GetIsApptypeInstalledOnClient.isOssvInstalled(context, idaEntity.getClientId());
			} 
			catch (Exception e) 
			{
				Logger.instance().println(e);
				e.printStackTrace();
			}
			
			setQSnapMaxCacheSizeOptionsState();
		}
		
		// Computed once and reused to drop the Oracle, MySQL, PostgreSQL and archiving controls
		// for pseudo Amazon clients.
		boolean isAmazonPseudoClient = RDSUtils.isPseudoAmazonClient(context, idainfo.getIdaEntity().getClientId());
		
		// The checkbox is bound through its own PresentationModel over Oracle8Prop, so toggling it
		// changes idainfo's Oracle properties rather than agentProp.
		if (GUIMessage.isOracleAppType(applicationId)
				&& ClientsUtil.getInstance(context).is90OrMoreRecentClient(idaEntity.getClientId())) {
			enableInstanceDiscoveryCb = UIFactory.createCheckBox(
					new PresentationModel(idainfo.getOracle8Prop()).getModel("isAutoDiscoveredEnabled"),
					getLabel(Oracle8Prop.class.getSimpleName(), "isAutoDiscoveredEnabled"));
			enableInstanceDiscoveryCb.setText(IdaStringBank.Enable_Auto_DISC.getI18n());
			
			if (!isAmazonPseudoClient)				
				LayoutUtils.addRow(this, enableInstanceDiscoveryCb, false);
			//Oracle auto discovery storage policy.
            if (!isAmazonPseudoClient && ClientsUtil.getInstance(context).is11OrMoreRecentClient(client.getId())){
				JPanel oracleSPContainer = new JPanel(new GridBagLayout());
				oracleSPContainer.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Auto_SP.getI18n()));
				dataSPLabel = new JSLabel(StringBank.DATA_STORAGE_POLICY_1.getI18n());
				logSPLabel = new JSLabel(StringBank.LOG_STORAGE_POLICY.getI18n());
				dataSPOracle = new ListExComboBox(new SortedComboBoxModel());
				logSPOracle = new ListExComboBox(new SortedComboBoxModel());
				dataSPOracle.setEditable(false);
				logSPOracle.setEditable(false);
				// Building a searchable over each combo adds type-to-search to it, and the local
				// references are not needed after that.
				ListExComboBoxSearchable searchDataSPCombo = new ListExComboBoxSearchable(dataSPOracle);
				ListExComboBoxSearchable searchLogSPCombo = new ListExComboBoxSearchable(logSPOracle);				
				// Each combo is preloaded with the policy id currently stored in Oracle8Prop, so
				// that policy appears selected.
				initializeStoragePoliciesForOracle(dataSPOracle, idainfo.getOracle8Prop().getDataStoragePolicy().getStoragePolicyId());
				initializeStoragePoliciesForOracle(logSPOracle, idainfo.getOracle8Prop().getLogStoragePolicy().getStoragePolicyId());
				LayoutUtils.fillHorizontal(dataSPOracle);
				LayoutUtils.addRow(oracleSPContainer, new JComponent[]{dataSPLabel, dataSPOracle,logSPLabel, logSPOracle}, true);
				LayoutUtils.addRow(oracleSPContainer,new MultilineLabel(IdaStringBank.Oracle_SP_Note.getI18n()),true);
				LayoutUtils.addRow(this, oracleSPContainer);
            }
		}

		// MySQL auto-discovery needs an 11+ client that is not a pseudo Amazon client, and is
		// bound to MySQLProp.
		if (GUIMessage.isMySqlAppType(applicationId)
				&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(idaEntity.getClientId())&& !isAmazonPseudoClient) {
			LayoutUtils.addRow(this,	UIFactory.createCheckBox(
				new PresentationModel(idainfo.getMySQLProp()).getModel("isAutoDiscoverEnabled"),
				getLabel(MySQLProp.class.getSimpleName(), "isAutoDiscoverEnabled")), false);
		}
		// PostgreSQL (application id 125) also needs the bEnablePgInstanceDiscover console key and
		// a client that is not a PG cluster. A null client passes that last test.
		if (125 == applicationId && ClientsUtil.getInstance(context).is11OrMoreRecentClient(idaEntity.getClientId())
				&& Utilities.isConsoleKeyEnabled("bEnablePgInstanceDiscover") && !isAmazonPseudoClient &&
		(null == client || !client.isPgCluster())) {
			LayoutUtils.addRow(this,	UIFactory.createCheckBox(
					new PresentationModel(idainfo.getPostgresProp()).getModel("isAutoDiscoverEnabled"),
					getLabel(PostgreSQLProp.class.getSimpleName(), "isAutoDiscoverEnabled")), false);
			}

	// DB2 on 10+ clients stores its auto-discovery checkbox in the same enableInstanceDiscoveryCb
	// field that the Oracle branch uses.
	if (GUIMessage.isDB2AppType(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId())) {
			

			enableInstanceDiscoveryCb = UIFactory.createCheckBox(
					new PresentationModel(idainfo.getDb2Prop()).getModel("isAutoDiscoveredEnabled"),
					getLabel(Db2Prop.class.getSimpleName(), "isAutoDiscoveredEnabled"));
			LayoutUtils.addRow(this, enableInstanceDiscoveryCb, false);
		}

		// For application id 81, an AG pseudo client gets neither the SQL instance auto-discovery
		// checkbox nor the staging path panel. A missing client node is treated as not AG.
		if (applicationId == 81)
		{
			ClientNode clientNode = ClientsNode.instance(context).getClientForId(idaEntity.getClientId());

			//SQL AG cluster behavior different from SQL standalone. Remove irrelevant properties of standalone SQL cluster
			boolean isMSSQLAG = false;
			if (clientNode != null && clientNode.isClientMarkedPseudoMSSQLAG()) {
				isMSSQLAG = true;
			}
			
			if (!isMSSQLAG) {
				PresentationModel<SQL61Prop> sqlPresentationModel = new PresentationModel(idainfo.getSql61Prop());
				LayoutUtils.addRow(this,
					UIFactory.createCheckBox(sqlPresentationModel.getModel("isAutoDiscoverSQLInstances"),getLabel(SQL61Prop.class.getSimpleName(),"isAutoDiscoverSQLInstances")),
					false);
				
				// The staging path panel shares the SQL61Prop presentation model with the checkbox
				// above, and is added only when the client node reports is110OrMoreRecentClient.
				if (clientNode != null && clientNode.is110OrMoreRecentClient()) {
					addStagePathPanel(sqlPresentationModel);
				}
			}
		}

		if (client != null)
		{
			// The OCS checkbox needs eligibleForOCS and a client not discovered by EDC. Its
			// listener disables archiving while OCS is selected, and the archiving listeners do
			// the reverse, so the two stay exclusive.
			if (eligibleForOCS() && !client.isEdcDiscoveredClient())
			{
				enableOCSBackups = createCheckBox("enableOCSOnBackupAgent");
				enableOCSBackups.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						if(enableForArchivingCb != null) {
							enableForArchivingCb.setEnabled(!enableOCSBackups.isSelected());
						}
					}
				});
				LayoutUtils.addRow(this, null, enableOCSBackups);
			}
			
			// This repeats the access-time conditions plus the edge-drive test, so the access-time
			// row appears only for 10+ Windows 2008+ file system clients that are not NAS and not
			// active edge-drive clients.
			boolean isEdgedriveForFS = GUIMessage.isWindowsFileSystemIDA(applicationId) && !GUIMessage.isNasAppType(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()) && 
					GUIMessage.isWindows2008OSOrAbove(client.getOsType())	&& 
					client.isEdgeDriveClient() && Utilities.isEdgeDriveEnabled();
			if (!isEdgedriveForFS && GUIMessage.isWindowsFileSystemIDA(applicationId) && !GUIMessage.isNasAppType(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()) && 
					GUIMessage.isWindows2008OSOrAbove(client.getOsType())) {
				enableAccessTimeCollection = createCheckBox("isAccessTimeCollected");
				enableAccessTimeCollection.setText(CommonStringBank.Track_Access_Time.getI18n());
				accessTimeInitialValue = enableAccessTimeCollection.isSelected();
				LayoutUtils.addRow(this, null, enableAccessTimeCollection);
			}

			// Issues the installed-package request once. It must run before the
			// isUNIX_FSDM_Installed check below, because it is what sets that flag.
			boolean isDriverForArchiverPresent = isDriverForArchiverPresent();
			
			
			// The archiving checkbox comes from one of three branches: non-OpenVMS file system or
			// non-Amazon Oracle on 10+ clients, non-OpenVMS file system on a 9 client, or a VMware
			// virtual server agent.
			if(!GUIMessage.isOpenVMS(applicationId) && 
					(GUIMessage.isFileSystemIDA(applicationId) || (!isAmazonPseudoClient && GUIMessage.isOracleAppType(applicationId)))&& 
					ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()))
			{
				enableForArchivingCb = createCheckBox("agentArchivePropertiesFlag");

				// For reference copy clients the checkbox is created and given listeners but is
				// never added to the layout.
				if(!ClientsUtil.getInstance(context).getClient(idaEntity.getClientId()).isReferenceCopyClient()) {
					// Oracle archiving is offered only when the bAllowDBArchiveCreation console
					// setting is true. Otherwise the box is cleared and kept out of the layout.
					if (GUIMessage.isOracleAppType(applicationId) && 
						!(Boolean) Utilities.getConsoleSettingKeyValue("bAllowDBArchiveCreation", false)) {
						enableForArchivingCb.setSelected(false);
					} else {
						LayoutUtils.addRow(this, null, enableForArchivingCb);
					}
	
					// The note is added even when the checkbox ends up hidden, and its visibility
					// is adjusted below.
					LayoutUtils.addRow(this, enableArchivingNote);
	
					if (GUIMessage.isUnixOS(client.getOsType()) || GUIMessage.isMacOs(client.getOsType()) ||
							isTurboNas() || isDistributedCluster())
					{
						enableArchivingNote.setVisible(false);
					}
					
					//file system agent does not support archiving without the installation of advanced category package.
					if (!isTurboNas()&&!isDistributedCluster()&&ClientsUtil.getInstance(context).is10OrMoreRecentClient(idainfo.getIdaEntity().getClientId()) && 
							!GUIMessage.isOracleAppType(applicationId) &&
						!isFSadvancedOptionInstalledOnFileSystemAgent()) 
					{
						enableForArchivingCb.setVisible(false);
						enableArchivingNote.setVisible(false);
					}
					
					if (client.isIndexingV2() && 
							!GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId)) {
						// We do not show Opt for archiving for V2 client.
						enableForArchivingCb.setVisible(false);
					}
				}
				// Created for the isArchiverDriverEnabled property, and used only to force that
				// value on and disable the box when the UNIX FS DM package is present.
				JCheckBox archiverDrvCb = createCheckBox("isArchiverDriverEnabled");
				// Stub recovery starts enabled only when archiving is selected, except on
				// V2-indexing file system clients, where it is always enabled.
				m_maxStubRecoveryCb.setEnabled(enableForArchivingCb.isSelected());
				
				if (client.isIndexingV2() && 
						!GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId)) {
					//For Driver less client Only this control should enable.
					m_maxStubRecoveryCb.setEnabled(true);
				}
				
				// Runs on every selection change. Selecting archiving on a 10+ non-turbo-NAS
				// client also ticks stub recovery, while V2 file system clients tick it only when
				// the stored maximum is above 0. On a 9 client with snap backups, ticking the box
				// shows an error and clears it. That clear re-enters this listener as DESELECTED,
				// which then disables the true-up options.
				enableForArchivingCb.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						m_maxStubRecoveryCb.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
						if(client.isIndexingV2() 
								&& !GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId)) {
							m_maxStubRecoveryCb.setEnabled(true);
						}						
						if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(idainfo.getIdaEntity().getClientId()))
						{
							if(!isTurboNas())
							{
								m_maxStubRecoveryCb.setSelected(e.getStateChange() == ItemEvent.SELECTED);
								if(client.isIndexingV2() 
										&& !GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId)) {
									m_maxStubRecoveryCb.setSelected((agentProp.getMaxSimultaneousStubRecoveries()> 0));
								}
							}
						}
						if (enableOCSBackups != null)
						{
							enableOCSBackups.setEnabled(!enableForArchivingCb.isSelected());
						}
						/* 
						 * Upon enabling archving restrict if snap protect enabled.
						 */
						if (enableForArchivingCb.isSelected()) {
							if (client.getEnableSnapBackups() == 1 && !isTurboNas() && 
							ClientsUtil.getInstance(context).is90Client(idaEntity.getClientId())) {
								Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ERROR_MSG.getI18n());
								enableForArchivingCb.setSelected(false);
								return;
							}
						}
						setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
						
					}
				});
								
				// Applies the OCS and archiving exclusivity to the starting values, because the
				// listeners react only to later changes.
				if (enableOCSBackups != null)
				{
					enableForArchivingCb.setEnabled(!enableOCSBackups.isSelected());
					if (enableForArchivingCb.isSelected())
					{
						enableOCSBackups.setEnabled(false);
					}
					
					// OCS is hidden on turbo NAS and when the advanced FS option is missing.
					if(isTurboNas()) {
						enableOCSBackups.setVisible(false);	
					}
					if(!isFSadvancedOptionInstalledOnFileSystemAgent())
					{
						enableOCSBackups.setVisible(false);	
					}
					
				}

				//archiver driver is forced on when the UNIX FS DM package is installed.
				if(isUseArchiverDriverSupport(applicationId)&& isFSadvancedOptionInstalledOnFileSystemAgent() && isUNIX_FSDM_Installed) {
					archiverDrvCb.setSelected(true);
					archiverDrvCb.setEnabled(false);
				}
				
				// Action listeners run only on user clicks, after the item listener, so the
				// driverless recall prompt appears only when the user ticks the box. It is skipped
				// for turbo NAS and application id 64.
				enableForArchivingCb.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						if(enableForArchivingCb.isSelected() && isLocalInstanceOnFSDM())
						{
							Utilities.showErrorMessage(CommonStringBank.Already_Local_FSDM_Instance_is_available_Error.getI18n());
							enableForArchivingCb.setSelected(false);
						}
						if(enableForArchivingCb.isSelected()) {
							if (client.getEnableSnapBackups() == 1 && 
							ClientsUtil.getInstance(context).is90Client(idaEntity.getClientId()) && !isTurboNas()) {
								Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ERROR_MSG.getI18n());
							}
						}
						setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
						if (enableForArchivingCb.isSelected() && !isTurboNas() && applicationId != 64) {
							setDriverlessRecall();
						}
					}
				});
			}else if(!GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId) && ClientsUtil.getInstance(context).is90Client(idaEntity.getClientId())){
				enableForArchivingCb = createCheckBox("agentArchivePropertiesFlag");
				if (enableOCSBackups != null)
				{
					enableForArchivingCb.setEnabled(!enableOCSBackups.isSelected());
					if (enableForArchivingCb.isSelected())
					{
						enableOCSBackups.setEnabled(false);
					}
				}
				m_maxStubRecoveryCb.setEnabled(enableForArchivingCb.isSelected());
				
				enableForArchivingCb.addItemListener(new ItemListener(){
					public void itemStateChanged(ItemEvent e) {		
						m_maxStubRecoveryCb.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
						m_maxStubRecoveryCb.setSelected(e.getStateChange() == ItemEvent.SELECTED);
						if (enableOCSBackups != null)
						{
							enableOCSBackups.setEnabled(!enableForArchivingCb.isSelected());
						}
						if(enableForArchivingCb.isSelected() && client.getEnableSnapBackups() == 1 && 
						ClientsUtil.getInstance(context).is90Client(idaEntity.getClientId())) {
							Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ERROR_MSG.getI18n());
							return;
						}
						setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
					}});

					// On a user tick, this updates the true-up options and offers driverless
					// recall, which setDriverlessRecall skips for UNIX and pre-10 clients.
					enableForArchivingCb.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e){
							setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
							if (enableForArchivingCb.isSelected()) {
								setDriverlessRecall();
							}
						}});
					
					if (enableOCSBackups != null)
					{
						enableForArchivingCb.setEnabled(!enableOCSBackups.isSelected());
						if (enableForArchivingCb.isSelected())
						{
							enableOCSBackups.setEnabled(false);
						}
					}
					// Only with an archiver driver installed does this branch add the row, a third
					// item listener and an action listener that also keeps OCS in step.
					if(isDriverForArchiverPresent){
						m_maxStubRecoveryCb.setEnabled(enableForArchivingCb.isSelected());
						enableForArchivingCb.addItemListener(new ItemListener()
						{
							public void itemStateChanged(ItemEvent e)
							{
								m_maxStubRecoveryCb.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
								setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
							}});
					LayoutUtils.addRow(this, null, enableForArchivingCb);
					LayoutUtils.addRow(this, enableArchivingNote);
					if (GUIMessage.isUnixOS(client.getOsType()))
					{
						enableArchivingNote.setVisible(false);
					}			
					// On FreeBSD and macOS clients, the checkbox and note are hidden even though
					// the row was added.
					if(client != null)
						if(( GUIMessage.isFreeBSDOS(client.getOsType())||GUIMessage.isMacOs(client.getOsType())) && enableForArchivingCb != null)
						{
							enableForArchivingCb.setVisible(false);
							enableArchivingNote.setVisible(false);
						}
						enableForArchivingCb.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent ae)
						{
							if(enableForArchivingCb.isSelected() && isLocalInstanceOnFSDM())
							{
								Utilities.showErrorMessage(CommonStringBank.Already_Local_FSDM_Instance_is_available_Error.getI18n());
								enableForArchivingCb.setSelected(false);
							}
							if(enableForArchivingCb.isSelected()) {
								if (client.getEnableSnapBackups() == 1 && 
								ClientsUtil.getInstance(context).is90Client(idaEntity.getClientId())) {
									Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ERROR_MSG.getI18n());
								}
							}
							if (enableOCSBackups != null)
							{
								enableOCSBackups.setEnabled(!enableForArchivingCb.isSelected());
							}
							setTrueUpOptionsForOnePass(enableForArchivingCb.isSelected());
						}
					});
					}
			}
			else if (GUIMessage.isVirtualServerIDA(applicationId) && isVMwareInstanceSupported() && !client.isIndexingV2VSA() 
					&& (agentProp.getAgentArchivePropertiesFlag() || bEnableVMArchiving)) 
			{
				enableForArchivingCb = createCheckBox("agentArchivePropertiesFlag");
				enableForArchivingCb.setText(CommonStringBank.EnableForArchiving.getI18n());
				LayoutUtils.addRow(this, null, enableForArchivingCb);
			}

			// Honor archiver retention is shown only for 10+ file system agents, when
			// subclient-level days-based retention is off, and on turbo NAS or with the advanced
			// FS option. It is disabled when the agent properties say so.
			if (Utilities.showHonorArchiverRetention()
					&& GUIMessage.isFileSystemIDA(applicationId)&& !Utilities.isShowSubclientLevelDaysBasedRetention()
					&& ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId())
					&& (isTurboNas() || isFSadvancedOptionInstalledOnFileSystemAgent()))
			{
				honorArchiverRetCb = createCheckBox("honorArchiverRetention");
				honorArchiverRetCb.setText(FsdmStringBank.Honor_Archiver_Retention.getI18n());
				LayoutUtils.addRow(this, null, honorArchiverRetCb);
				honorArchiverRetCb.setEnabled(!agentProp.getDisableHonorArchiverRetention());
				
				// Ticking the box asks for confirmation, and any answer other than the first
				// option clears it again.
				honorArchiverRetCb.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						if (honorArchiverRetCb.isSelected())
						{
							showHonorArchiverRetentionWarning();
						}
					}
				});

			}


			// On 9 clients, the throttling panel is added only when an archiver driver package is
			// installed.
			if ((GUIMessage.isFileSystemIDA(applicationId) && ClientsUtil.getInstance(context)
					.is90Client(this.idaEntity.getClientId()))
					|| (GUIMessage.isFSDMA(applicationId) && ClientsUtil.getInstance(context)
							.is90Client(this.idaEntity.getClientId())))
			{
				if(isDriverForArchiverPresent)
					getThrottlingParametersPanel();
			}
			
			// On 10+ clients the throttling panel is added for FSDMA, or for non-OpenVMS,
			// non-turbo-NAS file system agents with the advanced option, but never for reference
			// copy clients.
			if(((GUIMessage.isFSDMA(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId())) || 
			(!GUIMessage.isOpenVMS(applicationId) && !isTurboNas() && GUIMessage.isFileSystemIDA(applicationId) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()) 
			&& isFSadvancedOptionInstalledOnFileSystemAgent())) && !ClientsUtil.getInstance(context).getClient(idaEntity.getClientId()).isReferenceCopyClient()){
				getThrottlingParametersPanel();
			}
		}

		// Always called. When true-up is supported it reads enableForArchivingCb, which exists
		// only if one of the archiving branches above created it.
		addTrueUpOptionPanel();
		
		// Same cloud test as in addCommonOptions but without ContentAnalyzer, so a ContentAnalyzer
		// server gets the cloud name row but no Solr cloud panel.
		if( applicationId==64 && idainfo.getCloudInfo(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false).size() >0  && 
		(idainfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud)) {
			LayoutUtils.addRow(this, solrCloudPanel);
		}
		// The description is loaded from the agent's user description and can only be edited on
		// first-time creation.
		descriptionPanel.setDescription(idainfo.getAgentProperties().getUserDescription());
		descriptionPanel.setEditable(isFirstTime);
		LayoutUtils.addRow(this, descriptionPanel);
		
		// On NetApp NAS clients under a NetApp-only licence, the Windows file system agent hides
		// its archiving checkbox.
		if (isNetAppNAS() && LicenseType.isOnlyNetApp() && GUIMessage.isWindowsFileSystemIDA(applicationId)) {
			enableForArchivingCb.setVisible(false);
		}
		
		Utilities.disableComponent(descriptionPanel, (!isFirstTime));
		// Exchange OnePass agents do not get the trailing filler row.
		if (!GUIMessage.isExchangeOnePassAppType(applicationId)) {
			LayoutUtils.fillRemaining(this);
		}
		return this;
	}
	
	/**
	 * Looks up the client node and its Virtual Server agent child (id 106) and checks the vendor
	 * of the first instance only. It returns false when the node or instance is missing, when that
	 * instance is not a VSInstanceNode, when the vendor is not VMW, or when reading properties
	 * throws RemoteException.
	 */
	private boolean isVMwareInstanceSupported() {
		if (GUIMessage.isVirtualServerIDA(applicationId) && idaEntity != null) {
			ClientNode vmwareClient = ClientsNode.instance(context).getClientForId(idaEntity.getClientId());
			
			if (vmwareClient == null) {
				return false;
			}
			
			// Virtual Server agent node
			CommNetTreeNode vmwareNode = vmwareClient.getChildOfId(106);
			if (vmwareNode != null) {
				List instanceList = vmwareNode.getChildrens();
				if (instanceList == null || instanceList.size() == 0) {
					return false;
				}
				CommNetTreeNode vmwareInstance = (CommNetTreeNode) instanceList.get(0);
				if (vmwareInstance instanceof VSInstanceNode) {
					try {
						if (VMWIDAContext.getApplicationProperty(vmwareInstance.getEntity()).getVirtualServerInfo().getVendor() != VSVendor.VMW) {
							return false;
						}
					} catch (RemoteException e) {
						return false;
					}
					
					return true; // currently only VMW is supported.
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Enables the true-up controls only when archiving is on and true-up is supported. Example:
	 * isEnabled true with isTrueUpSupported false disables the checkbox and clears its selection.
	 * Does nothing before addTrueUpOptionPanel has created the controls.
	 */
	private void setTrueUpOptionsForOnePass(boolean isEnabled) {
		if (trueUpOptionsPanel != null && isTrueUpOptionEnabledForOnePassCb != null) {			
			trueUpOptionsPanel.setEnabled(isEnabled && isTrueUpSupported);
			isTrueUpOptionEnabledForOnePassCb.setEnabled(isEnabled && isTrueUpSupported);			
			if(!isTrueUpOptionEnabledForOnePassCb.isEnabled()) {
				isTrueUpOptionEnabledForOnePassCb.setSelected(false);
			}
		}		
	}
	
	/**
	 * Builds the true-up toggle panel with a day count limited to 1–9999 and a default of 15. The
	 * panel is shown only when BackupSetNode reports support for this application and client.
	 */
	private void addTrueUpOptionPanel() {
		
		isTrueUpSupported = BackupSetNode.isTrueUpOptionsSupported(context,applicationId, client.getId());
		isTrueUpOptionEnabledForOnePassCb = new JCheckBox(DialogStringBank.True_Up_For_OnePass.getI18n());
				
		runTrueUpJobAfterDaysForOnePassLb = new JSLabel(DialogStringBank.True_Up_Days_From_Prev_True_Job.getI18n());
		runTrueUpJobAfterDaysForOnePassTf =  
            		new JNumericTextField("15", new NumericDocument(1L,9999L), 1);
            		runTrueUpJobAfterDaysForOnePassTf.setErrorPopupString(StringBank.Please_enter_valid_value_for_True_up_Fields.getI18n());   
        everyLb = new JSLabel(DialogStringBank.True_Up_Every.getI18n());
        trueUpOptionsPanel = new TogglePanel(isTrueUpOptionEnabledForOnePassCb);
        isTrueUpOptionEnabledForOnePassCb.setSelected(idainfo.getAgentProperties().getIsTrueUpOptionEnabledForOnePass());  
		// A stored value of 0 is treated as unset and shown as 15, for example 0 becomes 15 while
		// 30 stays 30.
		runTrueUpJobAfterDaysForOnePassTf.setInt( (idainfo.getAgentProperties().getRunTrueUpJobAfterDaysForOnePass()==0) ? 15 :
				idainfo.getAgentProperties().getRunTrueUpJobAfterDaysForOnePass());
		LayoutUtils.addRow(trueUpOptionsPanel, new JComponent[]{everyLb,runTrueUpJobAfterDaysForOnePassTf,runTrueUpJobAfterDaysForOnePassLb},true);		
		LayoutUtils.addRow(this, trueUpOptionsPanel);
		
		// The day field and its labels follow the checkbox on later changes. The initial selection
		// was applied before this listener was attached.
		isTrueUpOptionEnabledForOnePassCb.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				everyLb.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
				runTrueUpJobAfterDaysForOnePassTf.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
				runTrueUpJobAfterDaysForOnePassLb.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			}
		});
		
		// When supported, the panel starts enabled only if archiving is selected. Otherwise the
		// checkbox is disabled and cleared, matching setTrueUpOptionsForOnePass.
		if(isTrueUpSupported) {
			trueUpOptionsPanel.setVisible(true);
		    if(enableForArchivingCb.isSelected()) {
				trueUpOptionsPanel.setEnabled(true);
		    	isTrueUpOptionEnabledForOnePassCb.setEnabled(true);
		    }else {
		    	trueUpOptionsPanel.setEnabled(false);
		    	isTrueUpOptionEnabledForOnePassCb.setEnabled(false);
		    	isTrueUpOptionEnabledForOnePassCb.setSelected(false);
		    }		
		}else {
			trueUpOptionsPanel.setVisible(false);
		}
	}	

	/**
	 * Function to add the descriptionPanel. Create separate function so it can be reused.
	 */
	protected void addDescriptionPanel()
	{
		// The filler is added after the description so the description stays the last visible row.
		LayoutUtils.addRow(this, descriptionPanel);
		LayoutUtils.fillRemaining(this);
	}


	/**
	 * The checkbox is bound to isStagingPathForRestoresEnabled through the caller's SQL model. The
	 * path field starts from the stored staging path, and clicking the checkbox enables or
	 * disables the path and browse controls together.
	 */
	protected void addStagePathPanel(PresentationModel<SQL61Prop> model) {
		stagePathCB = UIFactory.createCheckBox(model.getModel("isStagingPathForRestoresEnabled"), 
				SqlStringBank.Staging_location_for_restores.getI18n());
		stagePathCB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (stagePathCB.isSelected())
				{
					enableDisableComponents(true);
				}
				else
				{
					enableDisableComponents(false);
				}
			}
		});

		stagingPath = new JTextField();
		stagingPath.setText(idainfo.getSql61Prop().getStagingPath());
		stagePanel = new TogglePanel(stagePathCB);
		stagePanel.setLayout(new GridBagLayout());

		// Browsing runs against the agent's own client node when it is found, and picks
		// directories only.
		browseBtn = new JButton(new UIFactory.BrowseAction(stagingPath, context) {
			public void actionPerformed(ActionEvent e) {
				ClientNode node;
				node = ClientsNode.instance(ApplicationPropertyGeneralPanel.this.context).getClientForId(idainfo.getIdaEntity().getClientId());
				if (node != null) {
					setContext(node);
				}
				setDirOnly(true);
				super.actionPerformed(e);
			}
		});
		LayoutUtils.fillHorizontal(stagingPath);
		LayoutUtils.addRow(stagePanel, 
				new JComponent[] {new JSLabel(StringBank.PATH_1.getI18n()),
				stagingPath, browseBtn}, 0);
		LayoutUtils.addRow(this, new JComponent[] {stagePanel}, 5, true);
	}

	/**
	 * Does nothing until addStagePathPanel has created both the path field and the browse button.
	 */
	protected void enableDisableComponents(boolean enable) {
		if (stagingPath != null && browseBtn != null) {
			stagingPath.setEnabled(enable);
			browseBtn.setEnabled(enable);
		}
	}
	
	/**
	 * True only for application types 29, 21, 17 or 19 on 10+ clients. saveChanges and the forced
	 * archiver-driver setting depend on it.
	 */
	private boolean isUseArchiverDriverSupport(int appType) {
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()) &&
		(appType == 29 || appType == 21 || appType == 17 ||appType == 19) ) {
				return true;
		}
		return false;
	}

	/**
	 * Mini SRM clients and clients discovered through a virtual server hide the version row.
	 */
	public boolean isHideTabForSpecialClient() {
		return client.isMiniSRMClient() || client.isVirtualServerDiscoveredClient();
	}
	
	/**
	 * True only for application id 64 whose cluster type is HADOOP, GPFS, UXFS, GLUSTERFS or
	 * LUSTREFS. Before addCommonOptions sets the type it is UNKNOWN, so this returns false.
	 */
	private boolean isDistributedCluster() {  		
		return ((applicationId == 64) && (type == DistributedClusterType.HADOOP || type == DistributedClusterType.GPFS || type== DistributedClusterType.UXFS || type == DistributedClusterType.GLUSTERFS || type == DistributedClusterType.LUSTREFS)) ? true : false;
	}


	/**
	 * Always reports that no local FSDM instance is present.
	 * @return false
	 */
	private boolean isLocalInstanceOnFSDM()
	{
		boolean isLocalInstanceOnFSDM = false;
		return isLocalInstanceOnFSDM;
	}

	/**
	 * Does nothing for UNIX clients or clients older than 10. Otherwise it asks about
	 * explorer-based recall: the first answer sets the flag, and any other answer, including
	 * closing the dialog, clears it.
	 */
	public void setDriverlessRecall()
	{
		// for unix client driverless is not available.
		if(client != null)
		{
			if(GUIMessage.isUnixOS(client.getOsType()))
				return ;
		}
		
		if(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId()))
		{
			return ;
		}
		
		if (Utilities.showYesNoMessage(this, FsdmStringBank.explorerBasedRecall.getI18n(), StringBank.CONFIRM.getI18n()) == 0)
		{
			agentProp.setIsExplorerBasedRecall(true);
		} 	
		else 
		{
			agentProp.setIsExplorerBasedRecall(false);
		}
	}


	/**
	 * Show the warning msg for selecting the honor the archiver flag
	 */
	private void showHonorArchiverRetentionWarning()
	{
		// Any answer other than the first option clears the honor archiver retention checkbox.
		if (Utilities.showYesNoMessage(this, FsdmStringBank.Honor_Archiver_Retention_Warning.getI18n(),
				StringBank.WARNING.getI18n()) != 0)
		{
			honorArchiverRetCb.setSelected(false);
		}
	}


	/**
	 * Checks if archive driver is installed on the machine.
	 * @return true if Unix Archive driver or windows FsDriver is installed.
	 */
	private boolean isDriverForArchiverPresent()
	{
		boolean isDriverForArchiverPresent = false;
		try
		{
			InstallPackageListReq installPackageReq = new InstallPackageListReq();
			installPackageReq.setRequestForUninstall(false);
			if (GUIMessage.isUnixOS(client.getOsType()))
			{
				installPackageReq.setInstallOSType(InstallOSType.UNIX);	         
			}
			else
			{	
				installPackageReq.setInstallOSType(InstallOSType.WINDOWS);  
			}

			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(idaEntity.getClientId());
			installPackageReq.setClientEntity(clientEntity);
			installPackageReq.setIncludePackagesOfPhysicalNodes(true);
			installPackageReq.setRequestForUninstall(true);
			installPackageReq.setIncludeOnlyInstalledPackages(true);

			InstallPackageListResp installPkgResp = (InstallPackageListResp) XMLServerObject.getInstance(context).
					requestServer( installPackageReq);    
			if (installPkgResp != null)
			{
				List package_list = installPkgResp.getInstallPackageInfo();
				for (int i = 0; i < package_list.size(); i++)
				{
					// Only packages reported as already installed count. A driver package makes
					// the result true, and the FS DM package sets isUNIX_FSDM_Installed, whether
					// or not a driver is found.
					if (((InstallPackageInfo) (package_list.get(i))).getIsPackageAlreadyInstalled())
					{
						if (((InstallPackageInfo) (package_list.get(i))).getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA
								|| ((InstallPackageInfo) (package_list.get(i))).getPackageId() == N_UNIX_PACKAGE_CDR_DRIVER)
						{
							isDriverForArchiverPresent = true;
						}
						else  if(((InstallPackageInfo) (package_list.get(i))).getPackageId() == N_UNIX_PACKAGE_FS_DM)
						{
							isUNIX_FSDM_Installed = true;
						}
					}
				}
			}

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return isDriverForArchiverPresent;

	}

	/**
	 * OCS needs a W2K file system application type on an 8+ client.
	 */
	private boolean eligibleForOCS() {
		return (GUIMessage.isW2KFileSystemAppType(applicationId) && ClientsUtil.getInstance(context).is80OrMoreRecentClient(idaEntity.getClientId()));
	}

	void setQSnapMaxCacheSizeOptionsState()
	{
		// Runs the QSnap check on a separate thread so the remote call does not hold up panel
		// construction. If the check throws, QSnap is assumed installed, so the fields stay
		// visible on Windows.
		new Thread() {
			public void run(){
				boolean isQSnapInstalled = true;
				try 
				{
					int appClientId = idaEntity.getClientId();
					if(ApplicationPropertyGeneralPanel.this.isVirtual()){
						// For a virtual client the check uses the physical node's id, falling back
						// to the client's own id.
						appClientId = getPhysicalClientIDForVirtualNode();
					}
					
					isQSnapInstalled = GetIsApptypeInstalledOnClient.isQSnapOrOFHInstalled(context ,appClientId);
				} 
				catch (Exception e) 
				{
					Logger.instance().println(e);
					e.printStackTrace();
				}
				// Non-Windows clients always hide the QSnap fields, whatever the check returned.
				boolean bIsWindowsOS = GUIMessage.isWindowsOS(client.getOsType());
				qsnapMaxCacheSizeLb.setVisible(isQSnapInstalled&&bIsWindowsOS);
				qsnapMaxCacheSizeTf.setVisible(isQSnapInstalled&&bIsWindowsOS);
				qsnapMinCacheSizeLb.setVisible(isQSnapInstalled&bIsWindowsOS);
				qsnapMinCacheSizeTf.setVisible(isQSnapInstalled&&bIsWindowsOS);	
			}
		}.start();
	}

	
	/**
	 * Tests bit 2 of the client flags. For example, a flag value of 3 is virtual and 4 is not.
	 */
	public boolean isVirtual()
	{
		// virtual client flag
		return (client.getClientFlag() & 2) != 0;
	}
	
	private IdNameItem getPhysicalClientForVirtualNode()
	{
		IdNameItem physicalClient = client.getPhysicalClientForVirtualNode();
		
		return physicalClient;
	}
	
	/**
	 * Returns the physical client's id when one is linked, and otherwise the agent's own client
	 * id.
	 */
	public int getPhysicalClientIDForVirtualNode()
	{
		if(getPhysicalClientForVirtualNode() != null){
			return getPhysicalClientForVirtualNode().getId();
		}
		
		return idaEntity.getClientId();
	}

	
	/**
	 * Builds the stub-recovery toggle panel headed by m_maxStubRecoveryCb, with numeric fields (0
	 * to Integer.MAX_VALUE) bound to maxSimultaneousStubRecoveries, timeBetweenRecalls and
	 * timeToWaitAfterMax.
	 */
	void getThrottlingParametersPanel()
	{
		m_timeBtwRecallsLabel.setColumns(20);
		m_timeBtwRecallsLabel.setRows(2);

		m_timeToWaitRecallsLabel.setColumns(25);
		m_timeToWaitRecallsLabel.setRows(2);
		
		m_timeBtwRecallsLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));//$NON-NLS-1$
		m_timeToWaitRecallsLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));//$NON-NLS-1$

		TogglePanel stubrecoveryProperties = new TogglePanel( m_maxStubRecoveryCb);
		stubrecoveryProperties.setLayout(new GridBagLayout());
		
		LabelLikeTextArea m_maxStubRecoveryLabel = new LabelLikeTextArea(FsdmStringBank.Maximum_Stub_Recovery.getI18n());
		m_maxStubRecoveryLabel.setColumns(20);
		m_maxStubRecoveryLabel.setDisabledTextColor(UIManager.getColor("Label.disabledForeground"));//$NON-NLS-1$
		
		m_maxStubRecoveryTf = UIFactory.createNumericTF(this.model.getModel("maxSimultaneousStubRecoveries") , 0 , Integer.MAX_VALUE );
		m_timeBtwRecallsTf =  UIFactory.createNumericTF(this.model.getModel("timeBetweenRecalls") , 0 , Integer.MAX_VALUE );
		m_timeToWaitRecallsTf = UIFactory.createNumericTF(this.model.getModel("timeToWaitAfterMax") , 0 , Integer.MAX_VALUE );

		m_maxStubRecoveryTf.setColumns(9);
		m_timeBtwRecallsTf.setColumns(9);
		m_timeToWaitRecallsTf.setColumns(9);

		stubrecoveryProperties.setLayout(new GridBagLayout());
		LayoutUtils.addRow(stubrecoveryProperties, m_maxStubRecoveryLabel, m_maxStubRecoveryTf);
		//The recall timing fields are hidden for 11+ Windows file system clients with DMR throttling enabled.
		if (!(ClientsUtil.getInstance(context).is11OrMoreRecentClient(idaEntity.getClientId()) && GUIMessage.isWindowsFileSystemIDA(idaEntity.getApplicationId()) && Utilities.iswindowsDMRThrottleEnabled())) {
			LayoutUtils.addRow(stubrecoveryProperties, m_timeBtwRecallsLabel, m_timeBtwRecallsTf); 
			LayoutUtils.addRow(stubrecoveryProperties, m_timeToWaitRecallsLabel, m_timeToWaitRecallsTf); 
		}
		
		// Loads defaults or syncs the checkbox with the stored count now that the fields exist,
		// because setDefaultThrottlingParameters writes into them.
		isEditable();
		
		// While archiving is unchecked, the whole panel is disabled, except on V2-indexing file
		// system clients.
		if (enableForArchivingCb != null && !enableForArchivingCb.isSelected()) {
			/*
			 * Disable for only V1 client/ File system Agent
			 */
			if (!(client.isIndexingV2() 
					&& !GUIMessage.isOpenVMS(applicationId) && GUIMessage.isFileSystemIDA(applicationId))) {
				stubrecoveryProperties.setEnable(false);
			}
		}
		boolean isFSDA = false;
		if(client != null)
			isFSDA =  (GUIMessage.isMacOs(client.getOsType())||GUIMessage.isFreeBSDOS(client.getOsType())) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId());

		// Unix image and virtual server agents build the panel but do not add it, unless the
		// client is a 10+ macOS or FreeBSD client.
		if(!isFSDA && (GUIMessage.isUnixImageIDA(applicationId) || GUIMessage.isVirtualServerIDA(applicationId))) {

		}else {
			LayoutUtils.addRow(this, new JComponent[] {stubrecoveryProperties}, 5, false);
		}
	}
	
	private void setDefaultThrottlingParameters()
	{
		// The defaults are 30 maximum simultaneous stub recoveries, 10 for time between recalls
		// and 30 for time to wait after the maximum.
		m_maxStubRecoveryTf.setInt(30);
		m_timeBtwRecallsTf.setInt(10);
		m_timeToWaitRecallsTf.setInt(30);
	}
	
	public boolean isTurboNas()
	{
		// True only for application id 33 on a 10+ client that is also a NAS client.
		return ClientsUtil.getInstance(context).is10OrMoreRecentClient(idainfo.getIdaEntity().getClientId()) && applicationId==33
				&& ClientsUtil.getInstance(context).isNasClient(idainfo.getIdaEntity().getClientId());
	}
	
	public boolean isNetAppNAS() {
		// True for application id 33 or 29 on a 10+ NetApp client.
		return ClientsUtil.getInstance(context).is10OrMoreRecentClient(idainfo.getIdaEntity().getClientId()) && (applicationId==33 || applicationId==29)
				&& ClientsUtil.getInstance(context).isNetAppClient(idainfo.getIdaEntity().getClientId());
	}
	
	/*
	 * Check if advanced FS option install on client.
	 * @return true if install, else false.
	 */
	public boolean isFSadvancedOptionInstalledOnFileSystemAgent()
	{
		// Application id 106 and distributed clusters count as having the advanced option without
		// asking the server.
		if(applicationId == 106 ||isDistributedCluster()) {
			return true;
		}
		
		int clientId =  idainfo.getIdaEntity().getClientId();
		
		// For a virtual client whose node is also virtual, the check uses the cluster's active
		// node instead.
		if (isVirtual())
		{
			ClientNode node = ClientsNode.instance(context).getClientForId(clientId);
			if (node != null)
			{
				if (node.isVirtual())
				{
					clientId = node.getActiveNode().getId();
				}
			}
		}
		return ClientsUtil.getInstance(context).isAdvancedFSOptionsInstalled(clientId);
	}
	
	@Override
	public boolean isUserInputValid() {
		
		// The true-up day count is validated only while that option is supported and ticked, so an
		// invalid hidden value does not block saving.
		if (isTrueUpSupported && isTrueUpOptionEnabledForOnePassCb != null && 
				isTrueUpOptionEnabledForOnePassCb.isSelected() && 
				runTrueUpJobAfterDaysForOnePassTf != null && 
				runTrueUpJobAfterDaysForOnePassTf.isInvalidValue()) {
			return false;
		}
		
		if(applicationId==64 && idainfo.getCloudInfo(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false) !=null && idainfo.getCloudInfo(false).getCloudNodes(false).size() >0  && 
		(idainfo.getCloudInfo(false).getType() == CloudServerType.AnalyticsEngine || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrClusterCloud || idainfo.getCloudInfo(false).getType() == CloudServerType.SolrEmbeddedCloud
		|| idainfo.getCloudInfo(false).getType() == CloudServerType.ContentAnalyzer)){
			// For cloud servers the edited cloud name must pass the client-name check. On failure,
			// focus moves to the field and the save is refused.
			if(!ClientsUtil.getInstance(context).isValidClientName(clientNameTxtField.getText().trim(),true)) {
				clientNameTxtField.requestFocus();
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Writes the values the bindings do not cover into agentProp and idainfo. This runs on the
	 * tab's own state, so isUserInputValid and getRebootConfirmation are expected to be checked
	 * first.
	 */
	public void saveChanges() {
		
		// An unchecked stub-recovery box saves 0 simultaneous recoveries, whatever number is in
		// the field.
		if(!m_maxStubRecoveryCb.isSelected()) {
			agentProp.setMaxSimultaneousStubRecoveries(0L);
		}

		boolean isFSDA = false;
		if(client != null)
			isFSDA =  (GUIMessage.isMacOs(client.getOsType())||GUIMessage.isFreeBSDOS(client.getOsType())) && ClientsUtil.getInstance(context).is10OrMoreRecentClient(idaEntity.getClientId());

		// Because && binds tighter than ||, this reads as (archiving or stub recovery ticked) and
		// ((archiver-driver support or FS DA) with the advanced option, or a GPFS, UXFS, GLUSTERFS
		// or LUSTREFS cluster). This only ever turns the flag on. For example, a type-29 agent on
		// a 10+ client with the advanced option and archiving ticked sets it to true.
		if( (enableForArchivingCb!=null && enableForArchivingCb.isSelected() || m_maxStubRecoveryCb!=null &&m_maxStubRecoveryCb.isSelected()   ) && 
				((isUseArchiverDriverSupport(applicationId) || isFSDA) && isFSadvancedOptionInstalledOnFileSystemAgent() || type == DistributedClusterType.GPFS || type == DistributedClusterType.UXFS 
				|| type == DistributedClusterType.GLUSTERFS || type == DistributedClusterType.LUSTREFS)) {
			
			agentProp.setIsArchiverDriverEnabled(true);
		}

		if (GUIMessage.isOracleAppType(applicationId) && dataSPOracle != null && logSPOracle != null) {
			// The first entry in each Oracle combo is a placeholder node with id 0 and an empty
			// name, so choosing it saves a policy entity with id 0.
			DeviceNode dataSPRecord = (DeviceNode)dataSPOracle.getSelectedItem();
			DeviceNode logSPRecord = (DeviceNode)logSPOracle.getSelectedItem();
			StoragePolicyEntity spEntityData = new StoragePolicyEntity();
			spEntityData.setStoragePolicyId(dataSPRecord.getId());
			spEntityData.setStoragePolicyName(dataSPRecord.getName());
			spEntityData.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			StoragePolicyEntity spEntityLog = new StoragePolicyEntity();
			spEntityLog.setStoragePolicyId(logSPRecord.getId());
			spEntityLog.setStoragePolicyName(logSPRecord.getName());
			spEntityLog.set_type_(EntityType.STORAGE_POLICY_ENTITY);
			idainfo.getOracle8Prop().setDataStoragePolicy(spEntityData);
			idainfo.getOracle8Prop().setLogStoragePolicy(spEntityLog);
		}
		
		// The day count is saved only while true-up is ticked, so unticking keeps the previously
		// stored days.
		if(isTrueUpSupported && isTrueUpOptionEnabledForOnePassCb != null &&  runTrueUpJobAfterDaysForOnePassTf != null) {	
			idainfo.getAgentProperties().setIsTrueUpOptionEnabledForOnePass(isTrueUpOptionEnabledForOnePassCb.isSelected());
			if(isTrueUpOptionEnabledForOnePassCb.isSelected())
				idainfo.getAgentProperties().setRunTrueUpJobAfterDaysForOnePass( runTrueUpJobAfterDaysForOnePassTf.getInt());
		}
	}	

	
	void isEditable()
	{
		// On 9+ clients, a stored -1 in the time between recalls or the maximum stub recoveries
		// loads the defaults 30/10/30. Otherwise the stub-recovery box is ticked exactly when the
		// stored maximum is above 0.
		if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(idaEntity.getClientId()))
		{
			long timeBtwRecalls = agentProp.getTimeBetweenRecalls();
			long timeBtwRecalls2 = agentProp.getTimeBetweenRecalls();
			long maxStubRecoveries = agentProp.getMaxSimultaneousStubRecoveries();
			if(timeBtwRecalls==-1 || timeBtwRecalls2==-1 || maxStubRecoveries==-1 )
			{
				setDefaultThrottlingParameters();
			}else {
				if(agentProp.getMaxSimultaneousStubRecoveries() > 0)
					m_maxStubRecoveryCb.setSelected(true);
				else
					m_maxStubRecoveryCb.setSelected(false);
			}
		}		
	}


	/**
	 * Requires an SRM licence, then asks Utilities whether this application id is supported at the
	 * client's version. It returns false when the data service or the client is unavailable.
	 */
	protected boolean isSRMDataCollectionSupported()
	{	
		//only enable the data collection option on SRM licensed machine
		if (!LicenseType.instance(context).isSrmLicensed())
		{
			return false;
		}

		IDataService data = DataService.getInstance(context).getDataService();
		if (data != null)
		{
			IClient client = data.getClient(idainfo.getIdaEntity().getClientId());
			GenericEntity entity = new GenericEntity();
			entity.setApplicationId(idainfo.getIdaEntity().getApplicationId());
			if (client != null)
			{
				return Utilities.isSRMDataCollectionSupported(entity, client.getVersionId());
			}
		}
		return false;
	}
	protected void initializeStoragePoliciesForOracle(ListExComboBox storagePolicyCB, int spID){
		// The prototype value sets the combo's preferred width from a fixed sample string rather
		// than from the longest policy name.
		storagePolicyCB.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");
		Runnable r = new Runnable()
		{
			public void run()
			{
				GenericEntity entity = new GenericEntity();
				entity.setClientName(idaEntity.getClientName());
				entity.setClientId(idaEntity.getClientId());
				entity.setAppName(idaEntity.getAppName());
				entity.setApplicationId(idaEntity.getApplicationId());
				// The runnable runs on the calling thread, so the model is filled before this
				// method returns. The devices are the standard devices for this client and
				// application.
				Vector<DeviceNode> vec = DevicesNode.instance(context).getStandardDevices(entity);
				SortedComboBoxModel model = (SortedComboBoxModel)(storagePolicyCB.getModel());
				// The empty id-0 node is added first as the "no policy" choice.
				DeviceNode newNode = new DeviceNode(context, new IdNameItem(0, ""));
				model.addElement(newNode);
				for (DeviceNode node : vec)
				{
					// A device flagged with 0x10000 is kept only when it is the currently stored
					// policy, so an existing selection still shows even if new ones could not
					// choose it.
					if(node!=null && (node.getId()==spID || (node.getArchiveGroupFlags()&0x10000)<=0))
					{
						model.addElement(node);
						if(node.getId()==spID) {
							model.setSelectedItem(node);
						}
					}
				}
			}
		};
		r.run();
	}
	/**
	 * Returns false to stop the save. Turning access-time tracking on offers reboot now
	 * (permitted), reboot later (not permitted) or cancel (returns false), and any other response
	 * leaves the flag alone and continues. Turning it off asks yes/no, and the second answer stops
	 * the save. If the box is absent or unchanged, this returns true.
	 */
	public boolean getRebootConfirmation(){
		if(enableAccessTimeCollection != null && enableAccessTimeCollection.isSelected() != accessTimeInitialValue) {
			if(enableAccessTimeCollection.isSelected()) {
				String title = CommonStringBank.Track_Access_time_change_title.getI18n();
				Object[] possibleValues = {CommonStringBank.Reboot_Now.getI18n(),
					CommonStringBank.Reboot_Later.getI18n(),
					StringBank.CANCEL.getI18n()};
				String pMessage = CommonStringBank.Access_time_confirmation_message.getI18n();
				// The client name is placed into the message pattern's argument placeholder.
				pMessage = MessageFormat.format(pMessage, idaEntity.getClientName());
				int response = Utilities.showConfirmMessage(BaseFrame.instance(), pMessage, title,
					3,
					1,
					possibleValues);
				if(response == 0){
					agentProp.setIsRebootPermitted(true);
				}else if(response == 1){
					agentProp.setIsRebootPermitted(false);
				}else if (response == 2){
					return false;
				}
			} else {
				int response = Utilities.showYesNoMessage(CommonStringBank.AccessTracking_disable_message.getI18n(),
					CommonStringBank.Track_Access_time_change_title.getI18n());
				if(response == 0){

				}else if(response == 1){
					return false;
				}
			}
		}
		return true;
		
	}
}
