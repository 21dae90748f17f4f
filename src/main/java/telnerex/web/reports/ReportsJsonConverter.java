/*
 * Converts report entities (a CommCell, client groups, clients, agents, instances, backup sets,
 * subclients or a user) into nested JSON objects for a tree widget. getJSon builds one node and
 * calls getChildren, which calls getJSon again for each child, so one call on a CommCell yields
 * the whole tree. The agent's tree type decides the lower levels: types 2 and 3 go through
 * getInstances, which lists backup sets for types 1 and 2 or else the first backup set's
 * subclients. Every node carries isFolder, children, title, key, icon and type.
 */
package telnerex.web.reports;

import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.WebReport.CCAppType;
import telnerex.msgs.web.WebReport.CCBackupSet;
import telnerex.msgs.web.WebReport.CCClient;
import telnerex.msgs.web.WebReport.CCInstance;
import telnerex.msgs.web.WebReport.CCSubclient;
import telnerex.msgs.web.WebReport.ClientGroup;
import telnerex.msgs.web.WebReport.CommCell;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 *         The JSON tree for agents of tree type 2 or 3:
 *         |-CommServe
 *         |--Client Group-1
 *         |---Client1
 *         |---Client2
 *         |--Client Group-2
 *         |---Client1
 *         |---Client2
 *         |--Clients
 *         |---Client1
 *         |----IDA
 *         |-----Instance
 *         |-------BackupSet (only for tree type 2)
 *         |---------Subclient
 *         for any other tree type
 *         
 *         |-CommServe
 *         |--Client Group-1
 *         |---Client1
 *         |---Client2
 *         |--Client Group-2
 *         |---Client1
 *         |---Client2
 *         |--Clients
 *         |---Client1
 *         |----IDA
 *         |-----BackupSet
 *         |------Subclient
 *         
 */
public class ReportsJsonConverter {
	
	/**
	 * Short codes written to each node's "type" field so the tree can tell node kinds apart.
	 */
	public static String COMMCELL = "cc";
	public static String ClientGroups = "cgs";
	public static String Clients = "ccs";
	public static String ClientGroup = "cg";
	public static String Client = "client";
	public static String Apptype = "ida";
	public static String Instance = "inst";
	public static String BackupSet = "bs";
	public static String Subclient = "sc";
	public static String User = "user";
	public static String Users = "users";
	public static String UserGroup = "usergroup";
	public static String UserGroups = "usergroups";
	

	/**
	 * 
	 * Build a JSON object that will be parseable by the tree
	 * 
	 * `title` is the value that will be displayed on the tree (name)
	 * `key` is a unique value that separates the element from other elements in
	 * the tree
	 * 
	 * @param entity
	 *            to get the JSON report
	 * @return a JSON object
	 * @throws org.json.JSONException
	 */
	public static JSONObject getJSon(Object entity)
			throws org.json.JSONException {

		JSONObject json = new JSONObject();
		// All these JSON objects are parents so they have a children so they're
		// folders according to the tree structure
		json.put("isFolder", true);
		// Children are built first and recursively, so the whole subtree exists before this node's
		// own fields are set; for a String or UserInfo entity getChildren returns an empty array.
		json.put("children", getChildren(entity));

		// Title and key both come from the name, so keys are only as distinct as the names: two
		// sibling clients with equal names get the same key.
		if (entity instanceof CommCell) {

			json.put("title", ((CommCell) entity).getCommCellName());
			json.put("key", ((CommCell) entity).getCommCellName());
			json.put("icon", "../../../../reports/img/CommCell_16x16.gif");
			json.put("type", COMMCELL);
		}
		if (entity instanceof CCClient) {
			json.put("title", ((CCClient) entity).getClientName());
			json.put("key", ((CCClient) entity).getClientName());
			json.put("icon", "../../../../reports/img/client.gif");
			json.put("type", Client);
		}
		if (entity instanceof ClientGroup) {
			json.put("title", ((ClientGroup) entity).getGroupName());
			json.put("key", ((ClientGroup) entity).getGroupName());
			json.put("icon", "../../../../reports/img/Client_Computer_Groups_16x1.gif");
			json.put("type", ClientGroup);
		}
		if (entity instanceof CCAppType) {

			json.put("title", ((CCAppType) entity).getAppTypeName());
			json.put("key", ((CCAppType) entity).getAppTypeName());
			json.put("icon", "../../../../reports/img/iDA.gif");
			json.put("type", Apptype);
		}
		if (entity instanceof CCBackupSet) {
			json.put("title", ((CCBackupSet) entity).getBackupSetName());
			json.put("key", ((CCBackupSet) entity).getBackupSetName());
			json.put("icon", "../../../../reports/img/backupset_16x16.gif");
			json.put("type", BackupSet);
		}
		if (entity instanceof CCSubclient) {
			json.put("title", ((CCSubclient) entity).getSubclientName());
			json.put("key", ((CCSubclient) entity).getSubclientName());
			json.put("icon", "../../../../reports/img/Subclient_16x16.gif");
			json.put("type", Subclient);
		}
		// Users are keyed by user id rather than by name, unlike every other node kind.
		if (entity instanceof UserInfo) {
			json.put("title", ((UserInfo) entity).getUserEntity().getUserName());
			json.put("key", ((UserInfo) entity).getUserEntity().getUserId());
			json.put("icon", "../../../../reports/img/client.gif");
			json.put("type", User);
		}
		// The marker strings "ClientGroups" and "Clients" create the two grouping folders under a
		// CommCell; entity must be non-null because equals is called on it, and an object matching
		// no case gets only isFolder and children.
		if (entity.equals("ClientGroups")) {
			json.put("title", "Client Groups");
			json.put("key", "Client_Groups");
			json.put("icon", "../../../../reports/img/Client_Computer_Groups_16x1.gif");
			json.put("type", ClientGroups);
		}
		if (entity.equals("Clients")) {
			json.put("title", "Clients");
			json.put("key", "Clients");
			json.put("icon", "../../../../reports/img/client.gif");
			json.put("type", Clients);
		}
		return json;
	}

	/**
	 * 
	 * Generate an array that will store the children information and call
	 * getJSon on each child in order to obtain all the information. Depending
	 * of the entity type, a different set of children will be added.
	 * 
	 * If the entity is none of the types supported, an empty array is
	 * returned.
	 * 
	 * @param entity
	 *            to get the JSON report
	 * @return an array
	 * @throws JSONException
	 */
	private static JSONArray getChildren(Object entity) throws JSONException {

		JSONArray array = new JSONArray();

		// Example: a CommCell with 2 groups and 3 clients gives two folders, "Client Groups"
		// holding 2 group nodes and "Clients" holding 3 client nodes; a client in a group appears
		// both under its group and under "Clients".
		if (entity instanceof CommCell) {
			// One folder holding the client groups and one holding the clients
			JSONObject cg = getJSon("ClientGroups");
			JSONArray groups = new JSONArray();
			for (ClientGroup gp : ((CommCell) entity).getGroup()) {
				groups.put(getJSon(gp));
			}
			// Replaces the empty children array that getJSon produced for the marker string.
			cg.put("children", groups);			

			array.put(cg);
			JSONObject c = getJSon("Clients");
			JSONArray clients = new JSONArray();
			for (CCClient client : ((CommCell) entity).getClient()) {
				clients.put(getJSon(client));
			}
			
			c.put("children", clients);
			array.put(c);			
		}
		if (entity instanceof ClientGroup) {
			ClientGroup cg = (ClientGroup) entity;
			for (CCClient client : cg.getClient()) {
				array.put(getJSon(client));
			}
		}
		if (entity instanceof CCClient) {

			CCClient c = (CCClient) entity;
			for (CCAppType agent : c.getAgent()) {
				array.put(getJSon(agent));
			}
		}
		if (entity instanceof CCAppType) {
			CCAppType c = (CCAppType) entity;
			// The Integer tree type is unboxed here, so it must be set. Example: type 2 gives
			// agent, instance, backup set, subclient; type 3 gives agent, instance, subclients of
			// its first backup set; any other type gives agent, then the backup sets of the first
			// instance, which requires at least one instance.
			if ((c.getTreeType().intValue() == 2)
					|| (c.getTreeType().intValue() == 3)) {
				// These tree types show the instances below the agent
				for(CCInstance instance: c.getInstance()){
					array.put(getInstances(instance, c.getTreeType()));
				}
			} else {
				// Other tree types skip the instance level and list the
				// backup sets of the first instance
				for (CCBackupSet backupset : c.getInstance().get(0)
						.getBackupset()) {
					array.put(getJSon(backupset));
				}
			}
		}
		// getChildren has no CCSubclient branch, so subclients are leaves with empty children,
		// though still marked isFolder.
		if (entity instanceof CCBackupSet) {
			for (CCSubclient subclient : ((CCBackupSet) entity).getSubclient()) {
				array.put(getJSon(subclient));
			}
		}
		return array;
	}

	/*
	 * 
	 * Create the tree element for an instance. Tree types 1 and 2 list the
	 * backup sets below the instance, other tree types list the subclients of
	 * the first backup set.
	 */
	public static JSONObject getInstances(CCInstance instance,
			int treeType) throws JSONException {
		JSONObject json = new JSONObject();
		json.put("isFolder", true);
		// getChildren has no CCInstance branch, so this holds an empty array until children is
		// overwritten below.
		json.put("children", getChildren(instance));

		// True for any non-null instance, so the instance fields are always set.
		if (instance instanceof CCInstance) {
			json.put("title", instance.getInstanceName());
			json.put("key", instance.getInstanceName());
			json.put("icon", "../../../../reports/img/instance.gif");
			json.put("type", Instance);
		}

		JSONArray array = new JSONArray();
		// getChildren passes only 2 or 3, so 2 lists every backup set of the instance and 3 takes
		// the subclients of the first backup set, which must exist.
		if (treeType == 1 || treeType == 2){
			for(CCBackupSet backupset: instance.getBackupset()){
				array.put(getJSon(backupset));
			}
			
		}else {
		for (CCSubclient subclient : instance
				.getBackupset().get(0).getSubclient()) {
			array.put(getJSon(subclient));
		}
		}
		// Overwrites the empty children set at the start with the backup sets or subclients
		// gathered above.
		json.put("children", array);
		return json;
	}

	/*
	 * Builds a JSONObject holding a single name/value pair
	 */
	public static JSONObject getJson(String name, String value)
			throws JSONException {
		// Example: getJson("a", "b") gives {"a":"b"}.
		JSONObject obj = new JSONObject();
		obj.put(name, value);
		return obj;
	}

}
