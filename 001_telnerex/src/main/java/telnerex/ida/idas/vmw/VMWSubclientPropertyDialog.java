package telnerex.ida.idas.vmw;

import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.CVTableModel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VmWareTransportMode;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog for configuring virtual server subclient properties.
 */
@SuppressWarnings({"serial", "unused"})
public class VMWSubclientPropertyDialog
extends SubClientPropertyDialog
implements ItemListener {
	private static final String CONFIGURE_ESXSERVER_AFFINITY = IdasStringBank.Configure_ESXServer_Affinity.getI18n();
	private static final String CONFIGURE_RESOURCEPOOL_AFFINITY = IdasStringBank.ResourcePoolAffinity.getI18n();
	private static final String CONFIGURE_DATASTORE_AFFINITY = IdasStringBank.DataStoreAffinity.getI18n();
	private static final String CONFIGURE_VIRTUALAPP_AFFINITY = IdasStringBank.VAppAffinity.getI18n();
	private static final String CONFIGURE_CLUSTER_AFFINITY = IdasStringBank.ClusterAffinity.getI18n();
	private static final String CONFIGURE_DATACENTER_AFFINITY = IdasStringBank.Data_Center.getI18n();

	// Control character used as a field separator, so it cannot clash with text a user types into
	// a name.
	private static final String seperator = "\u0012";
	private static final String CV_VM_BLOCK_TRACKING = "ChangeBlockTrackingOnVM";
	
	BackupsetProp bkProp = new BackupsetProp();

	/**
	 * Flag used to identify if the subclient has VMs connected from an indexing NG VSA 
	 */
	private boolean bIndexingV2DiscoveredVMInstance = false;
	
	/**
	 * Flag used to check if the above flag has been determined
	 */
	private boolean bIndexingV2DiscoveredVMInstanceQueried = false;
	
	/*
	 * Id item whose name always reflects the current subclient name field.
	 */
	private IdNameItem subClientId = new IdNameItem(-1, "") {
		@Override
		public String getName() {
			// Recomputed on every call and stored back into name, so this item always reports
			// whatever the name field holds now, even before the subclient is saved.
			return name = subClientNameTF.getText();
		}
	};
	
	private CVTableModel<VMEntitySubclientAssociation> contentModel;
	private CVTableModel<VMEntitySubclientAssociation> esxServerAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> resourcePoolAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> dataStoreAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> virtualAppAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> clusterAffinityModel;    
	private CVTableModel<VMEntitySubclientAssociation> dataCenterAffinityModel;

	private JRadioButton fileLevel, volumeLevel, diskLevel;
	private JComboBox vmWareTrasportCombo;
	private SubClientNode node;
	private JCheckBox quiesceGuestFSCheckBox;
	private JRadioButton quiesceGuestFSRb = new JRadioButton();
	private JRadioButton collectVSSMetadaRb = new JRadioButton();
	private JRadioButton crashConsistentRb = new JRadioButton();
	private JRadioButton crashConsistentVMWRb = new JRadioButton();
	private JRadioButton applicationBasedBackupRb = null;
	
	private TimeZonePanel timeZonePanel;
	private JCheckBox timezoneSetByUserChkBox;
	private JPanel timeInfoPanel;
	
	final JSLabel timeZoneValueLB = new JSLabel("");
	
	private JCheckBox collectVSSMetadaCb = new JCheckBox();
	private JCheckBox truncateExdbLogsCb = new JCheckBox();
	private JPanel useProxy;
	private PriorityAdvancedEntityPanel virtualServerMembersPanel;
	private String postErrorString = "";
	private VMWSnapProxyPanel proxyPanelMount ;
	// These static flags are set before the dialog is built and read once by the constructor; the
	// content-tab flag is reset after use so it applies to a single opening.
	private static boolean preSelectContentTab = false;
	private static boolean preSelectContentTabAddVm = false;
	private static boolean preSelectContentTabBrowseVm = false;

	public static synchronized void preSelectContentTab(boolean b) {
		preSelectContentTab = b;
	}

	public static synchronized void preSelectContentTabAddVm(boolean b) {
		preSelectContentTabAddVm = b;
	}

	public static synchronized void preSelectContentTabBrowseVm(boolean b) {
		preSelectContentTabBrowseVm = b;
	}

	public static final int MINIMUM_DS_FREESPACE_REQUIRED = 1;
	private boolean isApplicationConsistentBackup = true;
	private boolean isUseVMCheckpointSettingSelected = false;
	private JCheckBox autoDetectVMOwnerCb = new JCheckBox(IdasStringBank.Auto_Detect_VM_Owner.getI18n());
	private SComboBox vmClientGroupCombo;
	private ApplicationAwareScreen appAwareScreen;
	ClientGroupEntity oldSelectedClientGroup = null;
	private VMWSubclientBlockReplicationPanel replicationPanel	= null;

	/*
	 * Vmware options
	 * */
	protected JCheckBox cbDelayedCatalog = null;
	protected JCheckBox cbRetainSnap = null;
	protected JCheckBox cbCollectFileDetails = null;
	
	/*	
	 * Collect VM File Details Note
	 */
	private JLabel lblCollectFileDetails = 
			new JLabel(IdasStringBank.VSA_Subclient_Enable_Collect_File_Details_Note1.getI18n());
	
	private boolean isSshVSAEnabled = false;
	
	public void addExcludeSLA() 
	{
		excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
		excludeSLA.setSelected(subClientNode.getExcludeFromSLA());
		Utils.addRow(advanceOptionsPanel,new JComponent[] { excludeSLA },10);		
	}
	
	public void addDelayedCatalogIfSupported()
	{
		cbDelayedCatalog  =new JCheckBox(IdasStringBank.VSA_Subclient_Enable_Delayed_Catalog.getI18n());
		cbDelayedCatalog.setSelected(isDelayedCatalogSelected());
		Utils.addRow(advanceOptionsPanel,new JComponent[] { cbDelayedCatalog },10);		
	}
	
	/**
	 * This method adds the Option "Collect File Details" when
	 * the client is not an indexing V2 VSA
	 * @param panel - the panel on which Option is added
	 */
	public void addCollectFileDetails(JPanel panel) 
	{
		// The option is not added for indexing V2 VSA clients, and cbCollectFileDetails then stays
		// null, so callers must check it before use.
		if(!ClientsUtil.getInstance(getContext()).isIndexingV2VSA(subClientNode.getClientId()))
		{
			cbCollectFileDetails =new JCheckBox(IdasStringBank.VSA_Subclient_Enable_Collect_File_Details.getI18n());
			cbCollectFileDetails.setSelected(isCollectFileDetailsSelected());
			Utils.addRow(panel,new JComponent[] { cbCollectFileDetails },10);
			Utils.addRow(panel, new JComponent[]{lblCollectFileDetails}, true);
		}
	}
	
	public boolean isDelayedCatalogIfSupported()
	{
		// Every listed condition must hold: the feature switch is on, the client is version 11 or
		// later, the vendor is VMware, and the client uses V2 indexing.
		if(node!= null && bkProp!= null && subClientNode!= null)
		{
			if(!Utilities.isVSADelayedCatalogEnabled()){
				return false;
			}
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW){
				return false;
			}
			if(!Utilities.isV2IndexingClient(getContext(),subClientNode.getClientId())){
				return false;
			}
			
			return true;
		}
		return false;
	}
	
	public boolean isCollectFileDetailsIfSupported()
	{
		if(node!= null && bkProp!= null && subClientNode!= null)
		{
			// Collect-file-details is offered only when the collect-metadata job option is off; it
			// also needs a client of version 11 or later and one of the four listed vendors.
			if(Utilities.isVSAShowCollectMetadaJobOption()){
				return false;
			}
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW 
			  && bkProp.getVendor() != VSVendor.XEN_SERVER		
			  && bkProp.getVendor() != VSVendor.MICROSOFT
			  && bkProp.getVendor() != VSVendor.VCLOUD){
				return false;
			}
			
			return true;
		}
		return false;
	}	

	public VMWSubclientPropertyDialog(SubClientNode node, boolean noChooser) {
		super(node, noChooser);
		if(Utilities.isSshVSAEnabled()){
			isSshVSAEnabled = true;
		} else {
			isSshVSAEnabled = false;
		}
		this.node = node;
		// The field starts false on every new dialog, so this query runs once per instance; the
		// flag only keeps it from running twice within the same instance.
		if(!bIndexingV2DiscoveredVMInstanceQueried) {
			/*
			 * Determine whether the VMs come from an indexing V2 discovered client
			 */
			bIndexingV2DiscoveredVMInstance = Utilities.isIndexingV2DiscoveredClient(node.getEntity(),getContext());
			bIndexingV2DiscoveredVMInstanceQueried = true;
		}
		// Seeds the content list with the root path so the list is never empty.
		contentListModel.addElement(new StringPath("\\","\\"));
		
		try {
			// If the lookup fails, the error is shown and bkProp keeps the empty instance from its
			// field initializer, so the vendor checks below still run, against a vendor that was
			// never set.
			bkProp = VMWIDAContext.getBackupsetProp(node.getEntity());
			// The vendor comes from the instance info rather than the backup set, and every vendor
			// branch below depends on it, so this must run before the layout code.
			bkProp.setVendor(vsInstanceInfo.getVendor());
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		doActionsOnTabs();
		JComponent generalTab = (JComponent) tabbedPane.getComponent(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
		// Removes the last component of the general tab so the panel built by createGeneralPanel
		// takes its place instead of sitting next to it.
		generalTab.remove(generalTab.getComponentCount() - 1);		
		LayoutUtils.addRow(generalTab,createGeneralPanel());

		showVMOwnerPanel();
		addSCProxiesPanel();
		if(bkProp.getVendor() == VSVendor.VMW 
				|| bkProp.getVendor() == VSVendor.XEN_SERVER){

			useProxy = new JPanel(new GridBagLayout());
			
			// This changes the insets of the shared constraints returned by LayoutUtils, so every
			// later row laid out with them also loses its left inset.
			LayoutUtils.getLeftConstraints().insets.left = 0;
			boolean isSnapOptionEnabled;
			// A saved subclient (id above 0) keeps its stored snap setting; a new one defaults to
			// snap only when the NetApp snap license is present and the snap backup license is
			// not.
			if(subClientNode.getId()>0)
				isSnapOptionEnabled = subClientNode.isSnapOptionEnabled();
			else
				isSnapOptionEnabled = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent());
			// The proxy combo is shown only for clients older than 10 with snap off; newer clients
			// choose access nodes in the panel added by addSCProxiesPanel.
			if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) 
					&& !isSnapOptionEnabled)
			{
				LayoutUtils.addRow(useProxy, new JSLabel(IdasStringBank.Use_Proxy.getI18n()), proxyCombo, 17, true,0,10,1);
			}
			

			vmWareTrasportCombo =new JComboBox(VmWareTransportMode.values());

			vmWareTrasportCombo.setRenderer(new DefaultListCellRenderer() {
				@Override
				public void setText(String text) {
					// Enum names use underscores, so the renderer shows them as spaces; the
					// selected items stay the enum constants.
					if(text.contains("_")) {
						text = text.replaceAll("_", " ");
					}
					super.setText(text);
				}
			});

			
			
			// Transport mode applies only to VMware here, and it is hidden when the VMs come from
			// an indexing V2 discovered client.
			if(!bIndexingV2DiscoveredVMInstance
					&& bkProp.getVendor() != VSVendor.XEN_SERVER) {
				LayoutUtils.addRow(useProxy, new JSLabel(IdasStringBank.Transport_Mode_for_VMWare.getI18n()), vmWareTrasportCombo, 17, true,0,10,1);
				vmWareTrasportCombo.setSelectedItem(node.getTransportMode());
				LayoutUtils.addRow(generalTab, useProxy);
			}

			if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{

				if(bkProp.getVendor() != VSVendor.VMW) {
					// Removing by ordinal works only while the combo still holds every enum value
					// in declaration order and nothing has been removed yet.
					vmWareTrasportCombo.removeItemAt(VmWareTransportMode.NAS.ordinal());
				}

				if(Utilities.isSnapMountProxyNewEnabled()
						&& bkProp.getVendor() != VSVendor.XEN_SERVER) {
					proxyPanelMount = new VMWSnapProxyPanel(node,vsInstanceInfo,true);
					LayoutUtils.addRow(advanceOptionsPanel,proxyPanelMount );

					// The old snap config is hidden and its hostOrCluster value is bound to the
					// new mount panel, so both panels hold the same value from here on.
					if(snapProxyPanel!= null && snapProxyPanel.getVMWSnapConfig()!= null) {
						VirtualServerRestoreOption oldRestoreOption  
						= snapProxyPanel.getVMWSnapConfig().getVirtualServerRestoreOption();

						VirtualServerRestoreOption newRestoreOption 
						= proxyPanelMount.getVirtualServerRestoreOption();

						snapProxyPanel.getVMWSnapConfig().setVisible(false);

						PropertyConnector.connect(
								oldRestoreOption.getDiskLevelVMRestoreOption(), 
								"hostOrCluster",
								newRestoreOption.getDiskLevelVMRestoreOption(), 
								"hostOrCluster");
					}

					// The mount proxy panel is added for display but disabled, so it cannot be
					// edited here.
					Utilities.disableComponent(proxyPanelMount, false);
				}
				
				addExcludeSLA();
				if(isDelayedCatalogIfSupported()){
					addDelayedCatalogIfSupported();
				}
				// fillRemaining must come after the last row, or rows added later would land below
				// the filler.
				LayoutUtils.fillRemaining(advanceOptionsPanel);
			}
			else 
			{
				addExcludeSLA();
				LayoutUtils.fillRemaining(advanceOptionsPanel);
			}

		}
		
		LayoutUtils.fillRemaining(generalTab, descriptionPanel);

		// Only the content-tab flag is handled and cleared here; the add-VM and browse-VM flags
		// are left as they are.
		if(preSelectContentTab) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
			preSelectContentTab = false;
		}


		if(snapProxyPanel!= null) {
			// Passes the collect-file-details value into the snap panel before that panel may be
			// dropped below.
			snapProxyPanel.setVSAVMCollectFileDetailsForSnapValue(isCollectFileDetailsForSnapSelected());
		}
		
		// For VMs from an indexing V2 discovered client only the General and Activity Control tabs
		// stay. The titles are collected first and removed afterwards, because removing a tab
		// inside the loop would shift the indices being read.
		if(bIndexingV2DiscoveredVMInstance) {

			Set<String> visibleSet = new HashSet<String>();
			visibleSet.add(StringBank.GENERAL.getI18n());
			visibleSet.add(StringBank.ACTIVITY_CONTROL.getI18n());

			List<String> toRemove = new ArrayList<String>();

			// Retrieve the titles for remaining tabs
			for (int k = 0; k < tabbedPane.getTabCount(); k++) {
				String tabTitle = tabbedPane.getTitleAt(k);

				if(visibleSet.contains(tabTitle)) {
					continue;
				}

				toRemove.add(tabTitle);
			}

			// Remove unwanted tabs
			for (String s : toRemove) {
				removeTab(s);
			}
			
			// The snap panel lives on a removed tab, so the reference is dropped so it is not used
			// later.
			snapProxyPanel = null;
		}
		pack();
		setLocationRelativeTo(BaseFrame.instance());

	}
	
	public boolean isVMwareBlockLevelReplicationAllowed()
	{
		// Replication needs a VMware vendor on a client of version 11 or later.
		if(node!= null && bkProp!= null)
		{
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId()))
			{
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW)
			{
				return false;
			}
			return true;
		}
		return false;
	}
		
	// Does nothing when the node, backup set properties or advanced panel are missing. It runs
	// before the constructor's VMware/Xen block, so the access-node panel sits above the options
	// that block adds.
	private void addSCProxiesPanel(){
		if(node == null || bkProp== null || advanceOptionsPanel == null) {
			return;
		}
		/*add the access nodes only for supported vendors:
		 * a) VMware / Xen on 10+ clients
		 * b) the other listed vendors on 11+ clients
		 */
		
		if(((bkProp.getVendor() == VSVendor.VMW
				|| bkProp.getVendor() == VSVendor.XEN_SERVER)
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				|| ((bkProp.getVendor() == VSVendor.REDHAT
				|| bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.AMAZON
				|| bkProp.getVendor() == VSVendor.MICROSOFT
				|| bkProp.getVendor() == VSVendor.NUTANIX
				|| bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2
				|| bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE
				|| bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.VCLOUD
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
				|| bkProp.getVendor() == VSVendor.ALIBABA_CLOUD)
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())))
		{
			List<ClientEntity> selectedClients = null;
			// The proxy list stays null when the subclient has no virtual server properties, so
			// the panel starts with no selection.
			if(node.getVirtualServerSubclientProp() != null) {
				selectedClients = convertMemberServersToClientList(node.getVirtualServerSubclientProp().getProxyServers());
			}

			PriorityEntityInfo info = new PriorityEntityInfo();
			info.setTableEntityColumnName(ClientStringBank.ClientsOrClientGroups.getI18n());
			// Microsoft uses the "Nodes" title; every other vendor gets "Access Nodes".
			info.setTitle(bkProp.getVendor()==VSVendor.MICROSOFT?StringBank.Nodes_Colon.getI18n():IdasStringBank.Access_Nodes_Colon.getI18n());

			Object selectedClient = null;

			VirtaulServerInstanceInfo vsInfo = new VirtaulServerInstanceInfo();
			vsInfo.setAppId(bkProp.getAppId());
			vsInfo.setVendor(bkProp.getVendor());

			virtualServerMembersPanel = new PriorityAdvancedEntityPanel(getContext(), selectedClients,
					ClientEntity.class, info, vsInfo,
					false,false);
			JPanel mainPnl = new JPanel(new GridBagLayout());
			mainPnl.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Access_Nodes.getI18n()));
			LayoutUtils.addRow(mainPnl, new JLabel(), new JLabel(IdasStringBank.Access_Nodes_Selection_at_subclient_Note.getI18n()), 17, true, 0,0,15);
			LayoutUtils.addRow(mainPnl, virtualServerMembersPanel);

			LayoutUtils.addRow(advanceOptionsPanel, mainPnl);

		}
		// For vendors other than VMware the advanced panel is finished here. Xen is skipped for
		// the SLA checkbox because the constructor already adds it for Xen, and adding it here too
		// would create a second checkbox.
		if(bkProp.getVendor() != VSVendor.VMW) {
			if(bkProp.getVendor() != VSVendor.XEN_SERVER) {
				addExcludeSLA();
			}

			JPanel emptyPanel = new JPanel();
			// A fixed-size filler keeps the advanced panel from collapsing when it has few rows.
			emptyPanel.setPreferredSize(new Dimension(100,200));

			LayoutUtils.fillRemaining(advanceOptionsPanel,emptyPanel);
		}

	}
}
