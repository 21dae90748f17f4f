/*
 * Builds a Flamingo command-button panel that lists the kinds of client a user can create, grouped
 * into eight titled SubPanels: file system, virtualization, cloud apps, cloud storage,
 * application, clustered server, distributed and other. The constructor calls initAllClients once,
 * which builds each group's SubPanelElement list from console settings and Utilities feature
 * checks read at that moment, and then draws the groups through displayClients. Every element gets
 * the one ActionListener handed to the constructor, so a click on any button reaches that
 * listener. filter redraws from the same stored lists whenever the filter text changes, so the
 * settings are not read again after construction.
 */
package telnerex.client;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import org.pushingpixels.flamingo.api.common.JCommandButtonPanel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.Common.VSVendor;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class NewClientPanel extends JCommandButtonPanel {

	private ActionListener actionListener = null;

	private IContext context = null;

	/**
	 * Groups in the order initAllClients appends them, which is also the order displayClients
	 * draws them in; built once and reused by every filter() call.
	 */
	private List<SubPanel> allClients = new ArrayList<SubPanel>();

	/**
	 * Last text passed to filter(). It starts null and the constructor's first draw does not set
	 * it, so the first filter call with any non-null string always redraws.
	 */
	private String currentFilter;

	public NewClientPanel(IContext inContext, ActionListener inActionListener) {
		// 32 is passed to the Flamingo panel as its starting button dimension.
		super(32);
		context = inContext;
		// Assigned before initAllClients because each SubPanelElement takes actionListener when it
		// is built; with the two calls swapped, every element would hold null.
		actionListener = inActionListener;
		initAllClients();
		// First draw, with a null filter; currentFilter stays null here.
		displayClients(null);
	}

	/** The groups of client types, in display order. */
	public List<SubPanel> getClientGroups() {
		// Returns the field itself, not a copy, so a caller that edits the list changes what later
		// filter() calls draw.
		return allClients;
	}

	/**
	 * Each SubPanel adds itself to this panel under the given filter, group by group in list
	 * order; filter clears the existing groups before calling this.
	 */
	private void displayClients(String filter) {
		for (SubPanel eachSubPanel : allClients) {
			eachSubPanel.addToPanel(this, filter);
		}
	}

	/**
	 * filterString must not be null, since equals is called on it. Passing the same text twice,
	 * e.g. "sql" then "sql", returns at the first check without touching the panel; "sql" then
	 * "sq" clears all groups, redraws each SubPanel with "sq" and lays the panel out again.
	 */
	public void filter(String filterString) {

		if (filterString.equals(currentFilter))
			return;
		else
			currentFilter = filterString;

		// Removes every group first so displayClients starts from an empty panel.
		this.removeAllGroups();
		displayClients(filterString);
		// Selection mode is set again after each redraw.
		setSingleSelectionMode(true);
		// revalidate and then repaint, so Swing lays out and redraws the changed component tree.
		this.revalidate();
		this.repaint();
	}

	/**
	 * Fills allClients with one SubPanel per group, each holding its own list of elements. In the
	 * many constructor calls that take a trailing boolean, that value comes from a setting or a
	 * Utilities check, mostly as its negation, so false there goes with the feature being turned
	 * on.
	 */
	private void initAllClients() {
		
		List<SubPanelElement> subPanelElements = null;
	
		// Read once from the master console settings. The cast requires the stored value to be a
		// Boolean or null; when it is null, every check on it below yields false.
		Boolean bEnableAddNewNASAndNetworkShareClient = (Boolean) ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext())
				.getConsoleKeyValue("bEnableAddNewNASAndNetworkShareClient");
		// ----------------------File System--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(StringBank.WINDOWS_1.getI18n(), StringBank.new_windows_client_tool.getI18n(),
				"newclient/windows.png", actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.unix.getI18n(), StringBank.new_linux_client_tool.getI18n(),
				"newclient/linux.png", actionListener));
		subPanelElements.add(new SubPanelElement(StringBank.Open_VMS_Client.getI18n(),StringBank.Open_VMS_Client.getI18n(),
				"newclient/openvms.png", actionListener));
		subPanelElements.add(new SubPanelElement(StringBank.IBM_iSeries_Client.getI18n(), StringBank.new_iseries_client_tool.getI18n(),
				"newclient/iseries.png", actionListener));
		
		// This combined NAS/network-share entry and the separate NAS and network-share entries
		// below take opposite flags. With the setting true, this one gets false and the other two
		// get true; with it false, the reverse; with it null, all three get false.
		subPanelElements.add(new SubPanelElement(IdaStringBank.NAS_NETWORK_SHARE.getI18n(), StringBank.new_nas_client_tool.getI18n(),
				"newclient/nas.png", actionListener, bEnableAddNewNASAndNetworkShareClient != null
				&& !bEnableAddNewNASAndNetworkShareClient.booleanValue()));
		
		subPanelElements.add(new SubPanelElement(IdaStringBank.NUTANIX_FILES.getI18n(), IdaStringBank.new_nutanix_files_client_link_tool.getI18n(),
				"newclient/nutanix.png", actionListener));		
		
		subPanelElements.add(new SubPanelElement(StringBank.NAS_Client.getI18n(), StringBank.new_nas_client_tool.getI18n(),
				"newclient/nas.png", actionListener, (bEnableAddNewNASAndNetworkShareClient != null
				&& bEnableAddNewNASAndNetworkShareClient.booleanValue()) ));
	
		subPanelElements.add(new SubPanelElement(IdaStringBank.NETWORK_SHARE.getI18n(), StringBank.new_network_share_link_tool.getI18n(),
				"newclient/non_NDMP_filer_icon.png", actionListener, (bEnableAddNewNASAndNetworkShareClient != null
				&& bEnableAddNewNASAndNetworkShareClient.booleanValue()) ));
		
		// Edge Drive is listed only when its creation check passes; its flag is the inverse of
		// isEdgeDriveEnabled.
		if (Utilities.isEdgeDriveClientCreationEnabled()) {
			subPanelElements.add(new SubPanelElement(StringBank.Edge_Drive.getI18n(),
					StringBank.new_edge_client_tool.getI18n(), "newclient/edgeDrive.png", actionListener,
					!Utilities.isEdgeDriveEnabled()));
		}
		// The flag is true unless the bEnableAddHFSClient console key is enabled; Object Store
		// below follows the same pattern with bEnableNFSObjectStore.
		subPanelElements.add(new SubPanelElement(EnumUtil.getI18n(EdgeSystemDriveTypes.NFS_OBJECT_STORE),
				StringBank.new_hybrid_file_store_tool.getI18n(), 
				"newclient/nfs.png", 
				actionListener,
				!Utilities.isConsoleKeyEnabled("bEnableAddHFSClient") ));
		
		subPanelElements.add(new SubPanelElement(StringBank.SAPArchiveLink.getI18n(),
				StringBank.new_sap_archive_link_tool.getI18n(), 
				"newclient/SAP_Archive_link_icon.png", 
				actionListener ));
		
		subPanelElements.add(new SubPanelElement(StringBank.Object_Store.getI18n(),
				StringBank.new_object_store_link_tool.getI18n(), 
				"newclient/CV_content_store_icon.png", 
				actionListener,
				!Utilities.isConsoleKeyEnabled("bEnableNFSObjectStore") ));
		
		subPanelElements.add(new SubPanelElement(StringBank.HAC.getI18n(), StringBank.new_hac_client.getI18n(), "newclient/hac.png",
				actionListener));

		//adding distributed file system clients to this group
		subPanelElements.add(new SubPanelElement(IdaStringBank.Haddop.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.Haddop.getI18n()),
				"newclient/hadoop.png", actionListener));
		subPanelElements.add(new SubPanelElement(
				IdaStringBank.GPFS.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.GPFS.getI18n()),
				"newclient/GPFS.png", actionListener));	
		subPanelElements.add(new SubPanelElement(IdaStringBank.GLUSTERFS.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.GLUSTERFS.getI18n()),
				"newclient/GlusterFS.png", actionListener));
		subPanelElements.add(new SubPanelElement(
				IdaStringBank.LUSTREFS.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.LUSTREFS.getI18n()),
				"newclient/LustreFS.png", actionListener));
		// UXFS and WINFS share one condition. The flag is false only when both
		// isEnableDistributedClient and isDistributedWindowsUnixFSEnabled are true; for example,
		// true and false gives !(false), which is true.
		subPanelElements.add(new SubPanelElement(
				IdaStringBank.UXFS.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.UXFS.getI18n()),
				"newclient/linux.png", actionListener,
				!(Utilities.isEnableDistributedClient() && Utilities.isDistributedWindowsUnixFSEnabled())));
		subPanelElements.add(new SubPanelElement(
				IdaStringBank.WINFS.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.WINFS.getI18n()),
				"newclient/windows-cluster.png", actionListener,
				!(Utilities.isEnableDistributedClient() && Utilities.isDistributedWindowsUnixFSEnabled())));
		
		subPanelElements.add(new SubPanelElement(IdaStringBank.ANF.getI18n(), 
				 IdaStringBank.new_anf_client_link_tool.getI18n(),
				 "newclient/anf.png", actionListener));	
		
		// The first group is stored here; subPanelElements then points at a fresh list for the
		// next group, so no two SubPanels share a list.
		allClients.add(new SubPanel(StringBank.File_System.getI18n(), subPanelElements));
		// ----------------------Virtualization--------------------------------		
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(ClientStringBank.Amazon.getI18n(), StringBank.new_amazon_client_tool.getI18n(), "newclient/amazon.png",
				actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.XenServer.getI18n(), StringBank.new_xen_client_tool.getI18n(), "newclient/xen.png",
				actionListener));
		// Docker is left out entirely when its creation check fails, rather than being passed a
		// flag.
		if (Utilities.isDockerClientCreationEnabled()) {
			subPanelElements.add(new SubPanelElement(ClientStringBank.Docker.getI18n(),
					StringBank.new_docker_client_tool.getI18n(), "newclient/docker_container.png", actionListener));
		}
		subPanelElements.add(new SubPanelElement(ClientStringBank.FusionCompute.getI18n(), StringBank.new_fusioncomputeVRM_client_tool.getI18n(), "newclient/fusionComputeRoot.png",
				actionListener));		
		subPanelElements.add(new SubPanelElement(ClientStringBank.Azure.getI18n(), StringBank.new_azure_client_tool.getI18n(),
				"newclient/azure.png", actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.AzureStack.getI18n(), StringBank.new_azure_client_tool.getI18n(),
				"newclient/azurestack.png", actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.Google_Cloud.getI18n(),
				StringBank.new_googleCloud_client_tool.getI18n(), "newclient/Google_Cloud.png", actionListener,
				!Utilities.isVSAGcpClientCreationEnabled()));
		subPanelElements.add(new SubPanelElement(ClientStringBank.HyperV.getI18n(), StringBank.new_hyperv_client_tool.getI18n(), "newclient/hyperv.png",
				actionListener));
		// Nutanix and OpenStack take the same condition: true if either the OpenStack or the
		// Nutanix check fails, and false only when both pass.
		subPanelElements.add(new SubPanelElement(ClientStringBank.Nutanix.getI18n(), StringBank.new_nutanix_client_tool.getI18n(), 
				"newclient/nutanixRoot.png",
				actionListener, !Utilities.isVSAOpenstackEnabled() || !Utilities.isVSANutanixEnabled() ));
		subPanelElements.add(new SubPanelElement(ClientStringBank.Openstack.getI18n(), StringBank.new_openstack_client_tool.getI18n(), "newclient/OpenStack.png",
				actionListener, !Utilities.isVSAOpenstackEnabled() || !Utilities.isVSANutanixEnabled()));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(VSVendor.ORACLE_VM), 
				StringBank.new_oracleVM_client_tool.getI18n(),
				"newclient/ovm_oracle_logo.png", actionListener ));
	
		subPanelElements.add(new SubPanelElement(ClientStringBank.RedHat.getI18n(), StringBank.new_redhat_client_tool.getI18n(), "newclient/redhat.png",
				actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.VCenter.getI18n(), StringBank.new_vcenter_client_tool.getI18n(), "newclient/vcenter.png",
				actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.Alibaba_Cloud.getI18n(), StringBank.new_alibaba_cloud_client_tool.getI18n(),
				"newclient/AliBabaCloud.png", actionListener));
		subPanelElements.add(new SubPanelElement(ClientStringBank.vCloud_Director.getI18n(),
				StringBank.new_vCloud_client_tool.getI18n(), "newclient/vCloud_Director.png", actionListener,
				!Utilities.isVSAVCloudEnabled()));
		subPanelElements.add(new SubPanelElement(ClientStringBank.Oracle_Cloud_Infra.getI18n(),
				StringBank.new_oracleCloud_Infra_client_tool.getI18n(), "newclient/Oracle_Infra.png", actionListener,
				!Utilities.isOracleCloudEnabled()));
		// SCVMM passes empty strings for both the description and the icon path.
		subPanelElements.add(new SubPanelElement(ClientStringBank.SCVMM.getI18n(),
				"",
				"",
				actionListener, !Utilities.isVSASCVMMEnabled()));
		allClients.add(new SubPanel(StringBank.Virtualization.getI18n(), subPanelElements));
		// ----------------------Cloud Apps--------------------------------		
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(
				SqlStringBank.AMAZON_SQL.getI18n(),	SqlStringBank.Create_New_Amazon_SQL.getI18n(), 
				"newclient/Amazon_SQL.png", 
				actionListener ));
		subPanelElements.add(new SubPanelElement(
				SqlStringBank.Azure_SQL.getI18n(), SqlStringBank.Create_New_Azure_SQL.getI18n(), 
				"newclient/Azure_SQL.png", 
				actionListener));
		
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.GOOGLE_DRIVE),
				CloudConnectorStringBank.New_Google_Drive_Client_Tool.getI18n(), 
				"newclient/cloud_apps_gdrive_big.png", 
				actionListener ));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.GOOGLE_MAIL),
				CloudConnectorStringBank.New_Google_Mail_Client_Tool.getI18n(), 
				"newclient/cloud_apps_gmail_big.png", 
				actionListener ));
		
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.ONEDRIVE),
				CloudConnectorStringBank.New_One_Drive_Client_Tool.getI18n(), 
				"newclient/onedrive_big.png", 
				actionListener ));
		
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.SALESFORCE),
				CloudConnectorStringBank.New_Salesforce_Client_Tool.getI18n(), 
				"newclient/cloud_apps_salesforce_big.png", 
				actionListener ));
		
		allClients.add(new SubPanel(StringBank.Cloud_Apps.getI18n(), subPanelElements));
		// ----------------------Cloud Storage--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.AMAZON_S3),
				CloudConnectorStringBank.New_Amazon_S3_Client_Tool.getI18n(), 
				"newclient/cloud_apps_amazon_s3_big.png", 
				actionListener ));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.AZURE_BLOB),
				CloudConnectorStringBank.New_Azure_Blob_Client_Tool.getI18n(), 
				"newclient/cloud_apps_azure_blob_big.png", 
				actionListener ));	
		subPanelElements.add(new SubPanelElement(
				CloudConnectorStringBank.Azure_File.getI18n(),
				CloudConnectorStringBank.New_Azure_File_Client_Tool.getI18n(), 
				"newclient/cloud_apps_azure_blob_big.png", 
				actionListener ));
			
		// Openstack Swift and Oracle Storage both depend on the bEnableCloudStorage console key;
		// the other cloud storage entries take no flag.
		subPanelElements.add(new SubPanelElement(ClientStringBank.Openstack_Swift.getI18n(),
				CloudConnectorStringBank.New_Openstack_Swift_Client_Tool.getI18n(), "newclient/OpenStack.png",
				actionListener, !Utilities.isConsoleKeyEnabled("bEnableCloudStorage")));
		subPanelElements.add(new SubPanelElement(
				ClientStringBank.Oracle_Storage.getI18n(), 
				CloudConnectorStringBank.New_Oracle_Storage_Client_Tool.getI18n(),
				"newclient/ovm_oracle_logo.png", actionListener, !Utilities.isConsoleKeyEnabled("bEnableCloudStorage") ));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.GOOGLE_CLOUD),
				CloudConnectorStringBank.New_Google_Cloud_Storage_Client_Tool.getI18n(), 
				"newclient/google_cloud_storage_big.png", 
				actionListener));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(CloudAppsInstanceType.AZURE_DATA_LAKE),
				CloudConnectorStringBank.New_Azure_Data_Lake_Storage_Client_Tool.getI18n(), 
				"newclient/azure_data_lake_big.png", 
				actionListener));
		
		allClients.add(new SubPanel(CloudConnectorStringBank.Cloud_Storage.getI18n(), subPanelElements));
		// ----------------------Application--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		// Several application entries pass an extra trailing string, mostly the localized name of
		// a ClientType; the PostgreSQL cluster entry passes its own label again in that place.
		subPanelElements.add(new SubPanelElement(StringBank.DB2_DPF_Client.getI18n(), StringBank.new_db2_client_tool.getI18n(), "newclient/db2.png",
				actionListener, EnumUtil.getI18n(ClientType.DB2_DPF)));
		subPanelElements.add(new SubPanelElement(StringBank.DAGClient.getI18n(), StringBank.new_exchange_dag_tool.getI18n(),
				"newclient/ExchangeDatabase_big.png", actionListener));
		// The two OnePass entries share a label and icon but take complementary flags from
		// disableWizardDialogExchangeOnePass. If it returns true, this entry gets false and the
		// next gets true, and the other way round when it returns false. The second entry has a
		// null description and MAILBOX_CLIENT special behaviour.
		subPanelElements.add(new SubPanelElement(
				StringBank.OnePassClient.getI18n(), 
				StringBank.new_exchange_onepass_tool.getI18n(),
				"newclient/ExchangeMailbox_big.png",
				actionListener, !Utilities.disableWizardDialogExchangeOnePass()) );
		subPanelElements.add(new SubPanelElement(
				StringBank.OnePassClient.getI18n(),	
				null,
				"newclient/ExchangeMailbox_big.png",
				actionListener, 
				Utilities.disableWizardDialogExchangeOnePass(),
				SubPanelElement.SpecialBehaviour.MAILBOX_CLIENT));
		subPanelElements.add(new SubPanelElement(
				SqlStringBank.MSSql_Always_on_Client.getI18n(), 
				SqlStringBank.Sql_Always_on_Create_Client.getI18n(),
				"newclient/alwayson_big.png", 
				actionListener,
				!Utilities.isSqlAlwaysOnEnabled(), EnumUtil.getI18n(ClientType.MSSQL_AG) ));
		subPanelElements.add(new SubPanelElement(StringBank.RAC_Client.getI18n(),
				StringBank.new_rac_client_tool.getI18n(), "newclient/rac.png", actionListener, EnumUtil.getI18n(ClientType.RAC)));
		// The Data Guard, SAP HANA and PostgreSQL cluster entries are added only when their
		// Utilities checks pass. There are no braces, so each if guards only the add that follows
		// it.
		if(Utilities.isShowDataGaurdClient()) 
			subPanelElements.add(new SubPanelElement(ClientStringBank.Dataguard_Client.getI18n(),
					ClientStringBank.New_Dataguard_Client_Tool.getI18n(), "newclient/dataguardBig.png", actionListener, EnumUtil.getI18n(ClientType.DATAGUARD)));

		if(Utilities.isShowDBAgentsInUI()) 
			subPanelElements.add(new SubPanelElement(StringBank.SAPHANA_Client.getI18n(),
					ClientStringBank.Create_HANA_Client.getI18n(), "newclient/hana_big.png", actionListener, EnumUtil.getI18n(ClientType.DISTRIBUTED_DATABASE_CLIENT)));
		
		if(Utilities.isShowDbClusterClient())
			subPanelElements.add(new SubPanelElement(PostgresqlStringBank.PostgreSQL_Cluster_Client.getI18n(),
					ClientStringBank.Create_Postgres_Cluster_Client.getI18n(), "newclient/pgCluster.png", actionListener, PostgresqlStringBank.PostgreSQL_Cluster_Client.getI18n()));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(ClientType.SHAREPOINT_FARM),
				ClientStringBank.Create_SharePint_Farm_Client.getI18n(),
				"newclient/Sharepoint_farm_icon.png",
				actionListener) );
		allClients.add(new SubPanel(StringBank.APPLICATION_1.getI18n(), subPanelElements));
		// ----------------------Clustered Server--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(StringBank.Unix_Cluster.getI18n(), StringBank.new_unix_cluster_tool.getI18n(),
				"newclient/unix-cluster.png", actionListener));
		subPanelElements.add(new SubPanelElement(StringBank.Windows_Cluster.getI18n(), StringBank.new_windowsc_client_tool.getI18n(),
				"newclient/windows-cluster.png", actionListener));
		allClients.add(new SubPanel(StringBank.Clustered_Server.getI18n(), subPanelElements));
		// ----------------------Distributed--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		subPanelElements.add(new SubPanelElement(IdaStringBank.CASSANDRA.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.CASSANDRA.getI18n()),
				"newclient/cassandra.png", actionListener));
		subPanelElements.add(new SubPanelElement(IdaStringBank.Greenplum.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.Greenplum.getI18n()),
				"newclient/greenplum.png", actionListener));
		subPanelElements.add(new SubPanelElement(IdaStringBank.Mongo_DB.getI18n(), 
				MessageFormat.format(ClientStringBank.CreateVirtualServerClient.getI18n(), IdaStringBank.Mongo_DB.getI18n()),
				"newclient/mongodb.png", actionListener));
	
		allClients.add(new SubPanel(IdaStringBank.Distributed_Client.getI18n(), subPanelElements));
		// ----------------------Other--------------------------------
		subPanelElements = new ArrayList<SubPanelElement>();
		// The display name comes from EnumUtil.getI18n applied to the RestoreStringBank entry,
		// while the description uses that entry's own getI18n.
		subPanelElements.add(new SubPanelElement(EnumUtil.getI18n(RestoreStringBank.New_CA_Cloud),
				RestoreStringBank.New_CA_Cloud.getI18n(), "newclient/CA_cloud.png", actionListener, 
				!Utilities.isComputeServerEnabled()));
		subPanelElements.add(new SubPanelElement(EnumUtil.getI18n(RestoreStringBank.New_Solr_Client),
				RestoreStringBank.New_Solr_Client.getI18n(), "newclient/solr_index.png", actionListener,
				!Utilities.isSolrBackupEnabled()));
		subPanelElements.add(new SubPanelElement(StringBank.REFERENCE_COPY.getI18n(), StringBank.new_ref_copy_client_tool.getI18n(),
				"newclient/referencecopy.png", actionListener));
		subPanelElements.add(new SubPanelElement(
				EnumUtil.getI18n(ClientType.REMOTE_CLIENT), 
				StringBank.new_remote_client_tool.getI18n(),
				"newclient/Remote_client_icon.png",
				actionListener));
		// Last group appended; allClients now holds eight SubPanels.
		allClients.add(new SubPanel(StringBank.Others.getI18n(), subPanelElements));
	}
}
