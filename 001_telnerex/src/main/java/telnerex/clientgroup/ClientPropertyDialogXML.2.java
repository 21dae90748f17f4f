package telnerex.clientgroup;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.ClusterGroupAssociationPanel;
import telnerex.client.KPIsPanel;
import telnerex.client.LogSettingsPanel;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.WorkstationSettingsPanel;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.dialog.PDialog;
import telnerex.ida.sharepoint.SharePointPseudoClientPanel;
import telnerex.ida.xChange.DagPseudoClientPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.LicenseType;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Property dialog for one client. Tabs are listed by getAdvancedTabs and built on demand by
 * createPanel, which keeps most built panels in fields so that revisiting a tab reuses the same
 * instance.
 */
public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx,
		SaveasScriptListener, IDataManager {
	ClientNode clientNode;

	private final boolean editable;

	ClientInfo clientInfo;

	private GeneralPanel generalPanel = null;

	private VersionPanel versionPanel = null;

	private JobConfigurationPanel jobConfigurationPanel = null;

	private EncryptionPanel encryptionPanel;

	protected SecurityPanelXML securityPanelXML = null;

	protected SecurityPanelNew securityPanelNew = null;

	private DagPseudoClientPanel _dagPanel;

	private SharePointPseudoClientPanel sharepointPanel;

	private BackupsetSCPolicyAssociationPanel backupSetSCAssociationPanel;

	private FireWallConfigurationDialog firewallDialog;

	private AdvancedClientLevelPanelXML advancedPanel;

	private WorkstationSettingsPanel wbaSettingsPanel;

	private WebserverUrlsPanelXML webUrlPanel;

	AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

	private LogSettingsPanel logSettingsPanel;

	private DeduplicationPanel dedupPanel;

	private DataLossProtectPanel dataLossProtectPanel;

	private final Trigger trigger = new Trigger();

	private ClusterGroupAssociationPanel clusterGroupAssociationPanel = null;

	private EdgeSystemDriveTypes systemDriveType = null;

	private EdgeDriveSettingsPanel edgeDriveSettingsPanel;

	private KPIsPanel kpisPanel;

	/**
	 * Builds the ordered list of extra tab keys for this client. The order of the adds is the
	 * order of the returned list. KPIs is always added, and every other tab depends on client
	 * type, version, license or OS.
	 */
	public List<Enum> getAdvancedTabs() {

		List list = new ArrayList();
		boolean isEdgeClient = false;

		// Edge drive clients count as edge only while edge drive support is enabled. The edge flag
		// hides Advanced, Policies and Deduplication, forces Job Configuration, and allows
		// Selective Sync.
		if (clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT
				&& Utilities.isEdgeDriveEnabled()) {
			isEdgeClient = true;
		}

		if (!isEdgeClient) {
			// Advanced is shown for ordinary clients. It is also shown for a NAS client with snap
			// backup licensed, for a cluster client, or for a DAG or Db2 DPF pseudo client at
			// version 10 or later with snap backup licensed. Dummy, special-hidden and distributed
			// file system clusters are otherwise excluded.
			if (!(clientNode.isDummyClient() || clientNode.isHideTabForSpecialClient()
					|| clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF()
					|| clientNode.getDistributedClusterType() == DistributedClusterType.HADOOP
					|| clientNode.getDistributedClusterType() == DistributedClusterType.GPFS
					|| clientNode.getDistributedClusterType() == DistributedClusterType.GLUSTERFS
					|| clientNode.getDistributedClusterType() == DistributedClusterType.LUSTREFS)
					|| (clientNode.isNasClient() && LicenseType.isSnapBackupPresent())
					|| clientNode.isClusterClient()
					|| ((clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF())
							&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())
							&& LicenseType.isSnapBackupPresent())) {
				list.add(StringBank.ADVANCED_ClientProperties);
			}
		}

		if (clientNode.isPseudoDAGClient()) {
			list.add(XChangeStringBank.Database_memberServers);
		}

		if (clientNode.isPseudoSharePoint()) {
			list.add(StringBank.memberServers);
		}

		if (!isEdgeClient) {
			if (clientNode.isFileSystemAgentExists() || isPseudoVSClientClient()) {
				list.add(ClientgroupStringBank.POLICIES);
			}
		}

		if (isEdgeClient || isJobConfigTabApplicable()) {
			list.add(ClientgroupStringBank.Job_Configuration);
		}

		// IBM i and OpenVMS pseudo clients never get the Encryption, Content Indexing or
		// Workstation tabs.
		if (!clientNode.isIBMiOrOpenVMSPseudoClient()) {
			if (showEncryptionTab())
				list.add(StringBank.ENCRYPTION_1);

			if (showContentIndexTab()) {
				list.add(StringBank.CONTENTINDEXING);

				if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId()) && ClientsUtil
						.getInstance(getContext()).isWBAInstalledOnClient(clientNode)) {
					// The Workstation tab is added only inside the Content Indexing branch, so it
					// never appears without that tab.
					list.add(ClientgroupStringBank.Workstation_Client_Settings);
				}
			}
		}

		// Additional settings and Logging are added together, and only for clients at version 9 or
		// later.
		if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())) {
			if (isAdditionalSettingsSupported()) {
				list.add(ClientgroupStringBank.RegistryKeySettings);
				list.add(ClientgroupStringBank.Logging);
			}
		}
		if (!clientNode.isIBMiOrOpenVMSPseudoClient() && ClientsUtil.getInstance(getContext())
				.is90OrMoreRecentClient(clientNode.getId())) {

			if (!isEdgeClient && showDedupTab()) {
				list.add(ClientgroupStringBank.Deduplication);
			}
		}

		// Cluster group configuration is offered only to cluster clients at version 10 or later
		// that are not also the CommServe.
		if (!clientNode.getIsClientAlsoCommServer() && clientNode.isClusterClient()
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())) {
			list.add(ClientStringBank.ClusterGroupConfiguration);
		}
		if ((isPhysicalClient() || clientNode.isRefrenceCopyClient() || isPseudoExchangeOnePass())
				&& !clientNode.isClusterClient() && !clientNode.isopenVMSClient()) {
			list.add(ClientgroupStringBank.Search_Server_Urls);

		}

		// DLP is limited to personal workstations at version 10 or later running Windows, macOS or
		// Linux, excluding NAS, SRM-only, cloud connector and dummy clients.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())
				&& !GUIMessage.isNetwareOS(clientNode.getOSType()) && !clientNode.isDummyClient()
				&& !clientNode.isMiniSRMClient() && !clientNode.isSrmNasAgentOnlyInstalled()
				&& !clientNode.isPseudoCloudConnectorClient() && !clientNode.isNasClient()
				&& clientNode.isPersonalWorkStation()
				&& (GUIMessage.isWindowsOS(clientNode.getOSType()) || GUIMessage.isMacOs(clientNode.getOSType())
						|| GUIMessage.isLinuxOS(clientNode.getOSType()))) {
			list.add(ClientgroupStringBank.DLP);
		}
		list.add(ControlpanelStringBank.KPIs);
		// Selective Sync applies only to edge clients whose system drive type is the default edge
		// drive.
		if (isEdgeClient && EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == systemDriveType) {
			list.add(ClientgroupStringBank.SelectiveSync);
		}
		return list;
	}

	public boolean isPseudoExchangeOnePass() {
		return clientNode.isPseudoExchangeOnePass();
	}

	/**
	 * True for ordinary non-NAS, non-dummy and non-SRM clients. VM-discovered clients also qualify
	 * while they are not marked for delete. Netware is excluded on both paths.
	 */
	private boolean showDedupTab() {
		// Dedup tab per client will not be applicable for Netware client.
		if (!GUIMessage.isNetwareOS(clientNode.getOSType()) && !clientNode.isDummyClient()
				&& !clientNode.isMiniSRMClient() && !clientNode.isSrmNasAgentOnlyInstalled()
				&& !clientNode.isNasClient()) {
			return true;
		} else if (!GUIMessage.isNetwareOS(clientNode.getOSType()) && clientNode.isVirtualServerDiscoveredClient()
				&& !clientNode.isMarkedForDelete())
			return true;
		return false;
	}

	/**
	 * A VM-discovered client not marked for delete qualifies even when the first check excludes
	 * it.
	 */
	private boolean showContentIndexTab() {
		// Content Indexing tab per client will not be applicable for DAG,
		// RAC, Exchange and Db2DPF client.
		if (!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF()
				&& !clientNode.isPseudoDAGClient() && !clientNode.isPseudoExchange()
				&& !clientNode.isHideTabForSpecialClient() && !clientNode.isopenVMSClient()
				&& !clientNode.isSrmNasAgentOnlyInstalled() && !clientNode.isClientMarkedPsuedoSAPHANA())
			return true;
		else if ((clientNode.isVirtualServerDiscoveredClient()) && !clientNode.isMarkedForDelete())
			return true;
		return false;
	}

	/**
	 * With encryption licensed, VM-discovered clients are always excluded. Otherwise the client
	 * needs version 5 or later and must be licensed, a VS pseudo client or a reference copy
	 * client.
	 */
	public boolean showEncryptionTab() {

		if (LicenseType.instance(getContext()).isEncryptionLicensed() && clientNode.isVirtualServerDiscoveredClient()) {
			return false;
		}

		if (LicenseType.instance(getContext()).isEncryptionLicensed()
				&& ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(clientNode.getId())
				&& (isPseudoVSClientClient() || !clientNode.isUnlicensedClient() || clientNode.isRefrenceCopyClient())
				&& !clientNode.isDummyClient() && !clientNode.isMiniSRMClient()
				&& !clientNode.isSrmNasAgentOnlyInstalled()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the component for one tab key. Panels for the same key are reused where a field
	 * caches them.
	 */
	public JComponent createPanel(Enum e) {

		if (e == StringBank.GENERAL) {

			generalPanel = new GeneralPanel(getContext(), clientNode, clientInfo, editable);
			return generalPanel;
		} else if (e == StringBank.VERSION) {

			versionPanel = new VersionPanel(clientNode, clientInfo);
			return versionPanel;
		} else if (e == StringBank.SECURITY) {
			if (Utilities.isNewSecurityEnabled()) {
				// The new security model also gets the security associations and this dialog as a
				// callback. The legacy panel gets only the client security.
				securityPanelNew = new SecurityPanelNew(getContext(), clientNode.getEntity(),
						clientInfo.getClientProps().getSecurityAssociations(),
						clientInfo.getClientProps().getClientSecurity(), this);
				securityPanelNew.setEditable(editable);
				return securityPanelNew;
			} else {
				securityPanelXML = new SecurityPanelXML(getContext(), clientInfo.getClientProps().getClientSecurity(),
						clientNode.getEntity());
				securityPanelXML.setEditable(editable);
				return securityPanelXML;
			}
		} else if (e == StringBank.ACTIVITY_CONTROL) {
			return getActivityControlPanel();
		} else if (e == StringBank.memberServers) {
			if (clientNode.isPseudoSharePoint()) {
				sharepointPanel = new SharePointPseudoClientPanel(getContext(),
						clientInfo.getPseudoClientInfo().getSharepointPseudoClientProperties(),
						SharePointPseudoClientPanel.SPOperation.UPDATE, null);
				return sharepointPanel;
			}
		} else if (e == XChangeStringBank.Database_memberServers) {
			// The DAG panel is built once and reused on later requests.
			if (_dagPanel != null) {
				return _dagPanel;
			}
			ClientEntity entity = new ClientEntity();
			entity.setClientId(clientNode.getId());
			entity.setClientName(clientNode.getClientName());
			entity.set_type_(EntityType.CLIENT_ENTITY);
			_dagPanel = DagPseudoClientPanel.getDAGClientPropertiesPanel(entity, getContext(), this);
			return _dagPanel;
		} else if (e == ControlpanelStringBank.FireWall_ClientGroup) {// firewall
			if (firewallDialog != null) {
				return firewallDialog.getPanel();
			}
			ClientDetail client = new ClientDetail();
			client.setIsClient(true);
			client.setId(clientNode.getActualId());
			client.setName(clientNode.getName());
			// Firewall settings load through a delayed panel. The dialog field is assigned only
			// inside loadData, so the cache check above hits only after a load has run. Until then
			// each call builds a new wrapper.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					firewallDialog = new FireWallConfigurationDialog(clientNode, client,
							clientInfo.getClientProps().getFirewallConfiguration());
					firewallDialog.getPanel().setBorder(null);
					setContentComponent(firewallDialog.getPanel());
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.POLICIES) {
			if (backupSetSCAssociationPanel != null) {
				return backupSetSCAssociationPanel;
			}
			// The cache check returns the inner panel, not this wrapper, once loadData has run. A
			// repeat call before that builds another wrapper.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					backupSetSCAssociationPanel = new BackupsetSCPolicyAssociationPanel(clientNode.getClient(),
							ClientPropertyDialogXML.this.getContext());
					setContentComponent(backupSetSCAssociationPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.Job_Configuration) {
			if (jobConfigurationPanel != null) {
				return jobConfigurationPanel;
			}
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					jobConfigurationPanel = new JobConfigurationPanel(clientNode);
					setContentComponent(jobConfigurationPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == StringBank.ENCRYPTION_1) {
			if (encryptionPanel != null) {
				return encryptionPanel;
			}
			encryptionPanel = new EncryptionPanel(clientNode, clientInfo);
			return encryptionPanel;
		} else if (e == StringBank.ADVANCED_ClientProperties) {
			if (advancedPanel != null) {
				return advancedPanel;
			}
			initializeAdvancedPanel();
			// Only one decoration is applied. DAG and Db2 DPF take precedence over a VM-discovered
			// client marked for delete, which takes precedence over Exchange OnePass.
			if (clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF())
				advancedPanel.decorateForDAG();
			else if (clientNode.isVirtualServerDiscoveredClient() && clientNode.isMarkedForDelete()) {
				advancedPanel.decorateMarkedForDeleteVMDiscoveredClient();
			} else if (isPseudoExchangeOnePass()) {
				advancedPanel.decorateForExchangeOnePass();
			}
			return advancedPanel;
		} else if (e == StringBank.CONTENTINDEXING) {
			// The Content Indexing tab reuses the advanced panel's CI sub-panel, so the advanced
			// panel is built here if that tab has not been opened yet. Only the DAG decoration is
			// applied on this path, unlike the Advanced tab branch.
			if (advancedPanel == null) {
				initializeAdvancedPanel();
				if (clientNode.isPseudoDAGClient())
					advancedPanel.decorateForDAG();
			}
			return advancedPanel.getCIPanel();

		} else if (e == ClientgroupStringBank.Workstation_Client_Settings) {
			if (wbaSettingsPanel != null) {
				return wbaSettingsPanel;
			}
			wbaSettingsPanel = new WorkstationSettingsPanel(getContext(), clientNode);
			return wbaSettingsPanel;
		} else if (e == ClientgroupStringBank.Search_Server_Urls) {
			if (webUrlPanel != null) {
				return webUrlPanel;
			}
			initializeSearchServerUrls();
			// An empty search server URL panel yields null instead of a panel. The field stays
			// set, so a later call returns the empty panel through the cached branch above.
			if (webUrlPanel.getComponentCount() <= 0) {
				return null;
			}
			return webUrlPanel;
		} else if (e == ClientgroupStringBank.RegistryKeySettings) {
			if (registryPanel != null) {
				return registryPanel;
			}
			// loadData relies on getRegistryKeySettingsPanel assigning registryPanel before it is
			// set as the content.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					getRegistryKeySettingsPanel();
					setContentComponent(registryPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.Logging) {
			if (logSettingsPanel != null) {
				return logSettingsPanel;
			}
			// loadData relies on getLogSettingsPanel assigning logSettingsPanel before it is set
			// as the content.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					getLogSettingsPanel();
					setContentComponent(logSettingsPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;

		} else if (e == ClientgroupStringBank.Deduplication) {
			if (dedupPanel != null) {
				return dedupPanel;
			}
			dedupPanel = new DeduplicationPanel(clientInfo.getClientProps().getDeDuplicationProperties(), trigger);
			return dedupPanel;
		} else if (e == ClientStringBank.ClusterGroupConfiguration) {
			if (clusterGroupAssociationPanel != null) {
				return clusterGroupAssociationPanel;
			}
			clusterGroupAssociationPanel = new ClusterGroupAssociationPanel(getContext(), clientInfo);
			return clusterGroupAssociationPanel;
		} else if (e == ClientgroupStringBank.DLP) {
			if (dataLossProtectPanel != null) {
				return dataLossProtectPanel;
			}
			// The file system type is Windows for Windows clients and Unix for all others.
			dataLossProtectPanel = new DataLossProtectPanel(clientInfo.getClientProps().getDlpPropertise(), trigger,
					clientNode.isWindowsOS() ? FileSystemType.Windows : FileSystemType.Unix, clientNode);
			return dataLossProtectPanel;
		} else if (e == StringBank.Virtual_Machine_Protperties) {
			// This panel is not cached, so each request builds a fresh one from clientInfo.
			return (new VirtualMachinePropertiesPanel(clientInfo));
		} else if (e == ControlpanelStringBank.KPIs) {
			if (kpisPanel == null) {
				kpisPanel = new KPIsPanel(clientNode, clientInfo.getClientProps().getAdvancedClientProperties());
			}
			return kpisPanel;
		} else if (e == ClientgroupStringBank.SelectiveSync) {
			if (edgeDriveSettingsPanel == null) {
				edgeDriveSettingsPanel = new EdgeDriveSettingsPanel(clientInfo);
			}
			return edgeDriveSettingsPanel;
		}
		// Unmatched tabs get an empty panel. A memberServers request for a client that is not a
		// SharePoint pseudo client also ends here.
		return new JPanel();
	}

}
