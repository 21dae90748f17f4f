/*
 * Static helpers for database-instance screens: menu labels and server calls that deconfigure or
 * reconfigure an instance, version and indexing checks on clients found through ClientsNode, MySQL
 * and PostgreSQL restore-option rules, a one-instance property fetch and a PostgreSQL notice
 * label. The deconfigure, reconfigure and property calls go through XMLServerObject for the given
 * context and report failures with Utilities.showErrorMessage rather than throwing. Several client
 * checks share one pattern: reject ids of zero or less, look the client up, and answer false when
 * it is absent.
 */
package telnerex.ida;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.mySql.MySqlInstanceData;
import telnerex.msgs.App.AppPostgresIsParallelDumpEnabledAtTimeReq;
import telnerex.msgs.App.AppPostgresIsParallelDumpEnabledAtTimeResp;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeconfigureInstanceRequest;
import telnerex.msgs.App.DeconfigureInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.ReconfigureInstanceRequest;
import telnerex.msgs.App.ReconfigureInstanceResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class IdaUtils {
	
	/**
	 * Opened in the default browser when the label from getPgDepricationNoteLabel is clicked.
	 */
	private static final String POSTGRES_CLUSTER_URL = "https://documentation.telnerex.com/2024e/expert/cluster_backup_support_for_postgresql.html";
	
	/**
	 * Returns null when the instance type may not be deconfigured, so callers should omit the menu
	 * item; otherwise an offline instance gets the reconfigure label and an online one gets the
	 * deconfigure label.
	 */
	public static String getDeconfigureOrReconfigureMenu(int instanceType, boolean isOffline)
	{
		if(!Utilities.isInstanceDeconfigurationAllowed(instanceType))
			return null;
		
		return  isOffline ? ComponentsStringBank.ReConfigure.getI18n():StringBank.DECONFIGURE.getI18n();
	}
	
	/**
	 * Asks for confirmation, then sends a deconfigure request carrying the instance's entity
	 * fields. On error code 0 the given tree node is refreshed; otherwise the server's error
	 * string is shown and the tree is left as is.
	 */
	public static void deconfigureInstance(IContext context, CvEntity instance, CommNetTreeNode nodeToRefresh)
	{
		int ans = Utilities.showYesNoMessage(ComponentsStringBank.components_Utilities_key162.getI18n(),
				StringBank.CONFIRM.getI18n());

		// Only an explicit No stops here; any other answer returned by the dialog goes on to the
		// request.
		if(ans == JOptionPane.NO_OPTION)
			return;

		try {
			DeconfigureInstanceRequest req = new DeconfigureInstanceRequest();
			Utilities.copyEntityFields(instance, req.getInstance());
			DeconfigureInstanceResponse resp = (DeconfigureInstanceResponse) XMLServerObject.getInstance(context).requestServer(req);
			if(resp.getResponse().getErrorCode() != 0)
				Utilities.showErrorMessage(resp.getResponse().getErrorString());
			else{
				nodeToRefresh.gumRefresh();
			}
		} catch (Exception e) {
			// Any failure, including a response of another type failing the cast, is shown as the
			// exception message.
			Utilities.showErrorMessage(e.getMessage());
		}
	}
	
	/**
	 * Same flow as deconfigureInstance, but without a confirmation prompt.
	 */
	public static void reconfigureInstance(IContext context, CvEntity instance, CommNetTreeNode nodeToRefresh)
	{
		try {
			ReconfigureInstanceRequest req = new ReconfigureInstanceRequest();
			Utilities.copyEntityFields(instance, req.getInstance());
			ReconfigureInstanceResponse resp = (ReconfigureInstanceResponse) XMLServerObject.getInstance(context).requestServer(req);
			if(resp.getResponse().getErrorCode() != 0)
				Utilities.showErrorMessage(resp.getResponse().getErrorString());
			else{
				nodeToRefresh.gumRefresh();
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	}
	
	/**
	 * True only when the client has the given bit set in its indexing mask and the instance
	 * properties, when given, list qualifying index servers; a null property leaves the mask
	 * result alone.
	 */
	public static boolean isIndexTabSupported(IContext context, int clientId, InstanceInformation property, int indexingVersion2)
	{
		boolean indexTab = false;
		ClientNode aClient = ClientsNode.instance(context).getClientForId(clientId);
		// For indexingVersion2 = 3 the mask is tested against 1L << 3 = 8, so bit 3 must be set;
		// an unknown client leaves the tab unsupported.
		if(aClient != null && (aClient.getClient().getIndexingV2EnabledMask() & (1L << indexingVersion2)) == (1L << indexingVersion2))
			indexTab = true;
		
		indexTab = (property == null || (property.getIndexSettings(false) != null && property.getIndexSettings(false).getQualifyingIndexServers(false) != null)) ? indexTab: false;

		
		return indexTab;

	}

	/**
	 * Compares a client against a version string, but only for clients that also pass
	 * is110OrMoreRecentClient.
	 */
	public static boolean isV11SpecificVersionOrMore(IContext context, int clientId, String version) {
		if (clientId <= 0) return false;
		ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		if (client == null) return false;
		// A cloud DB client is judged by its first cloud DB client instead, through a recursive
		// call that stops at an id of zero or less, a missing client or a non-cloud client.
		if (client.isCloudDBClient()) {
			return isV11SpecificVersionOrMore(context, client.getFirstCloudDBClientId(), version);
		} else {
			return ( client.is110OrMoreRecentClient() && client.isEqualOrHigherThanVersion(version));
		}
	}

	public static boolean isNotAllowMEBPartialRestores(IContext context, MySqlInstanceData instanceData){
		// True when MEB is enabled and the client fails the version check with "28"; the supplier
		// runs under Utilities.resolve with false as the fallback value.
		return Utilities.resolve(()->instanceData.isEnableMEB() && !isV11SpecificVersionOrMore(context, instanceData.getAppId().getClientId(), "28"),false);

	}

	// show meb options only if object is not full instance
	public static boolean isShowMEBPartialRestoreOptions(CVTask cvTask, boolean isMebEnabled){
		// Example: a source list of ["/"] hides the options, while ["/db1"] or two items show
		// them, given that MEB is enabled and the client passes the version check.
		return Utilities.resolve(()->isMebEnabled && (cvTask.getRestoreOptions().getFileOption().getSourceItem().size() != 1 ||
				(!cvTask.getRestoreOptions().getFileOption().getSourceItem().get(0).equalsIgnoreCase("/")))
				&& isV11SpecificVersionOrMore(cvTask.getContext(), cvTask.getSourceAppId().getClientId(), "28"),false);
	}

	/**
	 * Asks the server whether parallel dumps exist for the selected databases at the browse end
	 * time. File-system backup-set restores, instance restores and clients that are not found
	 * answer false without a request.
	 */
	public static boolean isPgParallelDumpApplicable(CVTask task){
		if (task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore() ||
				task.getRestoreOptions().getPostgresRstOption().getInstanceRestore() ||
				!isShowPgParallelDumpOptions(task.getContext(), task.getSourceAppId().getClientId())) return false;

		AppPostgresIsParallelDumpEnabledAtTimeReq req = new AppPostgresIsParallelDumpEnabledAtTimeReq();
		AppPostgresIsParallelDumpEnabledAtTimeResp resp = new AppPostgresIsParallelDumpEnabledAtTimeResp();
		req.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
		// A subclient id above zero identifies the data by subclient; otherwise the backup set id
		// is sent.
		if(task.getSourceAppId().getSubclientId() > 0)
			req.setAppId(task.getSourceAppId().getSubclientId());
		else
			req.setBkupId(task.getSourceAppId().getBackupsetId());

		req.setDbFilters(task.getRestoreOptions().getFileOption().getSourceItem());
		try {
			resp =  (AppPostgresIsParallelDumpEnabledAtTimeResp) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
			return false;
		}

		return resp.getHasParallelDumps();
	}

	/**
	 * Requires both is110OrMoreRecentClient and a version at or above "32".
	 */
	public static boolean isV11SP32orMoreClient(IContext context, int clientId) {
		if (clientId <= 0) return false;
		ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		if (client == null) return false;
		return client.is110OrMoreRecentClient() && client.isEqualOrHigherThanVersion("32");
	}
	
	/**
	 * Checks the version of the client's first Azure client rather than of the client itself.
	 */
	public static boolean isAzureDbV11SP32orMoreClient(IContext context, int clientId) {
		if (clientId <= 0) return false;
		ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		if (client == null) return false;
		return isV11SP32orMoreClient(context, client.getFirstAzureClientId());
	}


	/**
	 * Checks the version of the client's first cloud DB client rather than of the client itself.
	 */
	public static boolean isCloudDbV11SP32orMoreClient(IContext context, int clientId) {
		if (clientId <= 0) return false;
		ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		if (client == null) return false;
		return isV11SP32orMoreClient(context, client.getFirstCloudDBClientId());
	}
	
	
	/**
	 * Only the client's presence decides; any client found with an id above zero gives true.
	 */
	public static boolean isShowPgParallelDumpOptions(IContext context, int clientId) {
		if (clientId <= 0) return false;

		ClientNode client = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		if (client == null)
			return false;
		else
			return true;
		
	}
	
	
	/**
	 * Never returns null: when the response is not an instance-properties response, lists no
	 * properties, or the call throws, an empty InstanceInformation comes back.
	 */
	public static InstanceInformation getFirstInstanceInfo(IContext context, int clientId, int applicationId)
	{	
		InstanceInformation instanceInformation = new InstanceInformation();
		try {
			GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
			ListOptions listOpt = new ListOptions();
			listOpt.setPropertyLevel(ListPropertyLevels.AllProperties);
			req.setFilterOptions(listOpt);

			GenericEntity entity = new GenericEntity();
			entity.setClientId(clientId);
			entity.setApplicationId(applicationId);
			// The request asks for all properties of the instance entity built from the client and
			// application ids.
			entity.set_type_(EntityType.INSTANCE_ENTITY);
			ArrayList<GenericEntity> inst = new ArrayList<>();
			inst.add(entity);
			Associations assoc= new Associations();
			assoc.setEntity(inst);
			req.setAssociation(assoc);

			Object response = null;
			GetInstancePropertiesResponse resp = null;
			response = XMLServerObject.getInstance(context).requestServer(req);

			if(!(response instanceof GetInstancePropertiesResponse))
			{
				// An error dialog appears only for a generic response with a positive error code;
				// other unexpected responses return silently.
				if(response instanceof GenericEntityResponse)
					if(((GenericEntityResponse)response).getErrorCode()>0)
						Utilities.showErrorMessage(((GenericEntityResponse) response).getErrorString());
				return instanceInformation;
			}

			resp = (GetInstancePropertiesResponse) response;
			if(resp.getInstanceProperties(false) == null)
				return instanceInformation;

			// Takes just the first listed instance and ignores the rest.
			for(InstanceInformation instance: resp.getInstanceProperties())
			{
				instanceInformation = instance;
				break;
			}
			
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return instanceInformation;
	}
	
	
	public static boolean isShowMySQLVolumeBrowse(IContext context, int clientId)
	{
		// The console key gates the feature before the MySQL indexing bit is checked.
		if(Utilities.isConsoleKeyEnabled("bEnableMySqlVolumeBrowse"))
			return isIndexingV2Enabled(context,clientId,IndexingV2EnabledBit.MY_SQL.getEnumValue());

		return false;
	}
	
	public static boolean isIndexingV2Enabled(IContext context,int clientId, int indexingVersion)
	{
		ClientNode aNode = ClientsNode.instance(context).getClientForId(clientId);
		// Same mask test as isIndexTabSupported: an indexingVersion of 2 needs the bit with value
		// 4 set.
		if(aNode != null && (aNode.getClient().getIndexingV2EnabledMask() & (1L << indexingVersion)) == (1L << indexingVersion))
			return true;

		return false;
	}

	public static boolean isMySQLBrowseTableFlagRequired(IContext context,int clientId, ClientRootNode2 node){
		// The client id is only range-checked here; the answer comes from the browse node.
		if(clientId <= 0 || node == null)
			return false;
		// When volume browse applies, the block-partial-selection setting decides; otherwise a
		// MySQL block-level node that is not an Oracle table browse needs the flag.
		if(node.isBrowseVolumesOptionApplicable())
			return node.isBlockPartialSelection();
		return node.isMySQLBlockLevel() && !node.isOracleTableBrowse();
	}
	
	
	public static JLabel getPgDepricationNoteLabel()
	{
		final JLabel depricationNote = new JLabel("<html>"+"<h4>"+IdaStringBank.Pg_Deprication_Note.getI18n()+"<a href='" + "" + "'>"+IdaStringBank.Pg_Cluster_Link_Label.getI18n()+"</a>"+"</h4>"+"</html>");
		depricationNote.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The listener is on the whole label, so a click anywhere on it opens
		// POSTGRES_CLUSTER_URL, not only a click on the link text; a failure to open the browser
		// is printed and ignored.
		depricationNote.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					Desktop.getDesktop().browse(new URI(POSTGRES_CLUSTER_URL));	
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		
		return depricationNote;
	}
}
