/*
 * Turns an entity reference from a job, either a GenericEntity or the job's own fields, into a
 * path of id/name steps down the CommCell browser tree, then walks and expands that tree to show
 * the entity. navigator is the entry point. It resets state, calls one of the two recursive
 * loadParent overloads to build the path from the entity up to the CommCell root, and then calls
 * loadNode to resolve the path node by node. For leaf entities such as subclients, users or
 * copies, the path ends at the parent container. The leaf is then found among its children by id
 * or name and selected as a row in the CommCell summary view. The navigator call writes the path
 * and leaf fields, and the lookups read them.
 */
package telnerex.jobmanager;

import com.jidesoft.document.DocumentComponent;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellFactory;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.favorite.FavoritePanel;
import telnerex.components.favorite.FavoriteTreeNode;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.cte.component.dock.FeatureListener;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.features.complience.CompliancePolicyNode;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.Browseable;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.PoliciesNode;
import telnerex.treenode.RolesNode;
import telnerex.treenode.StorageAdminsNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.WorkflowsNode;

import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/*
 * This class handles leaf navigation from any job
 * object. This will represent an entity like Subclient, Client etc.
 *
 */
public class EntityListener extends MouseAdapter {

	private static EntityListener instance = null;
	/**
	 * Entity kind passed to the latest navigator call; loadParent receives its own copy as a
	 * parameter.
	 */
	private EntityType type;
	/**
	 * Job used by the two-argument loadParent overload to read client, app type, instance and
	 * other names, so navigator must set it before that overload runs.
	 */
	private CXJob job;
	private IContext context;
	/**
	 * Path from the CommCell root down to the node to expand. loadParent fills it by inserting at
	 * index 0, so the most specific step is added first and ends up last.
	 */
	private List<IdNameItem> path;
	/**
	 * Set by loadParent when the entity is a leaf that the path does not include; navigator then
	 * looks for it among the children of the resolved node instead of only expanding that node.
	 */
	private boolean isLeaf = false;
	/**
	 * Name of the leaf child to select; used for matching only when leafNodeId is not positive.
	 */
	private String leafNodeName = "";
	/**
	 * Id of the leaf child; a positive value makes navigator match children by id instead of by
	 * name.
	 */
	private int leafNodeId = 0;

	/**
	 * The instance is obtained through the CommCell factory for the given context, not through the
	 * static field or a direct constructor call.
	 */
	public static EntityListener getInstance(IContext context) {
		return (EntityListener ) CommCellFactory.instance(context).createInstance(EntityListener.class);

	}

	private EntityListener(IContext context){
		this.context = context;
	}


	/**
	 * Shows a busy cursor and resets it on both the early-return path and the normal end. With a
	 * GenericEntity the ids and names come from the entity; otherwise they come from the job.
	 * favNode, when given, is a favorites entry whose label is renamed to match the tree node when
	 * the names differ.
	 */
	public void navigator(EntityType type,CXJob job, GenericEntity entity, FavoriteTreeNode favNode) {
		Utilities.setBusyCursor(BaseFrame.instance());
		this.type = type;
		this.job = job;
		// Reset before the path is built, because only the leaf cases in loadParent set it back to
		// true.
		isLeaf = false;
		path = new ArrayList<IdNameItem>();
		if (entity != null) {
			loadParent(path, type, entity);
		} else {
			loadParent(path, type);
		}

		// Captured before navigation so the end of the method can tell whether the browser was
		// already showing the target node.
		Browseable previousNode = CNBrowser.instance().getCurrentNode();
		final CommNetTreeNode currentNode = loadNode(path);
		// For a non-leaf target, keep the favorite's label in step with the current tree label.
		// This applies only when both entities exist and have the same type, and the names differ
		// ignoring case; the model is then told the node changed so the favorites tree repaints
		// it.
		if (favNode != null && !isLeaf && currentNode != null) {
			if (favNode.getFavNode().getEntity() != null && currentNode.getEntity() != null) {
				if (favNode.getFavNode().getEntity().get_type_().equals(currentNode.getEntity().get_type_())) {
					if (!(favNode.getFavNode().getUserObject().equalsIgnoreCase(currentNode.toString()))) {
						favNode.getFavNode().setUserObject(currentNode.toString());
						((DefaultTreeModel) FavoritePanel.getInstance(context).getTree().getModel()).nodeChanged(favNode);
					}
				}
			}
		}
		// loadNode returns null after it has already shown the permission error, so only the
		// cursor needs restoring here.
		if (currentNode == null) {
			Utilities.resetBusyCursor(BaseFrame.instance());
			return;
		}

		// Container target: expand it with no listener, then clear the row selection in the first
		// COMMCELL_SUMMARY document found, since no leaf row applies.
		if (!isLeaf) {
			CNBrowser.instance().expandNode(currentNode, null);		
			for(int i=0;i<CVFrame.getInstance().getWorkspace().getDocumentCount();i++){
				DocumentComponent tempDocument = CVFrame.getInstance().getWorkspace().getDocumentAt(i);
				// Each workspace document is cast to DummyFeatureDocument; documents without a
				// feature are skipped.
				if (((DummyFeatureDocument)tempDocument).getFeature()!=null){
					if(((DummyFeatureDocument)tempDocument).getFeature().getFeatureContext().getType().equals(Feature.FeatureType.COMMCELL_SUMMARY)){
						((SummaryFeature) ((DummyFeatureDocument)tempDocument).getFeature()).setSelectedRow(-1);
						break;
					}			
				}
				
			}
			

		} else 
		{
			// Before expanding, check that the leaf is among the populated children, by id when
			// leafNodeId is positive and otherwise by case-insensitive name. If it is not found, a
			// permission error is shown and nothing is expanded.
			boolean isFind=false;
			if(leafNodeId > 0) {
				for (CommNetTreeNode node : currentNode.getChildrens()) {
					if (node.getId() == leafNodeId) {
						isFind=true;
						break;
					}
				}
			} else {
				for (CommNetTreeNode node : currentNode.getChildrens()) {
					if (node.toString().equalsIgnoreCase(leafNodeName)) {
						isFind=true;
						break;
					}
				}
			}
			if(isFind){
				// The listener runs after the expanded node's view is refreshed or activated. It
				// recomputes the leaf's child index n and selects that row in the active summary
				// document.
				CNBrowser.instance().expandNode(currentNode, new FeatureListener() {
					public void applyFeatureChange(FeatureEvent event) {
						if (event.getType().equals(FeatureEvent.Type.AFTER_REFRESH) || event.getType().equals(FeatureEvent.Type.ACTIVATED)) {
							// n counts the children before the match. For children [a, b, c] with
							// the leaf at b, n is 1. If nothing matches, n ends equal to the child
							// count.
							int n =0;
							if(leafNodeId > 0) {
								for (CommNetTreeNode node : currentNode.getChildrens()) {
									if (node.getId() == (leafNodeId)) {
										// In the leaf case the favorite's stored entity name, not
										// its user object, is compared with the child label before
										// renaming.
										if (favNode != null ) {
											if (favNode.getFavNode().getEntity() != null && node.getEntity() != null) {
												if (favNode.getFavNode().getEntity().get_type_().equals(node.getEntity().get_type_())) {
													if (!(favNode.getFavNode().getFavoriteEntityName().equalsIgnoreCase(node.toString()))) {
														favNode.getFavNode().setUserObject(node.toString());
														((DefaultTreeModel) FavoritePanel.getInstance(context).getTree().getModel()).nodeChanged(favNode);
													}
												}
											}
										}
										break;
									}
									n++;
								}
							} else {
								for (CommNetTreeNode node : currentNode.getChildrens()) {
									// This name match is case-sensitive, unlike the pre-check
									// above, which ignores case.
									if (node.toString().equals(leafNodeName)) {
										break;
									}
									n++;
								}
							}
							String activeDocument = CVFrame.getInstance().getWorkspace().getActiveDocumentName();
							DocumentComponent tempDocument = BaseFrame.instance().getWorkspace().getDocument(activeDocument);
							// The row is set only when the active document is a COMMCELL_SUMMARY
							// feature that is also a SummaryFeature, so the cast on the next line
							// can succeed.
							if((((DummyFeatureDocument)tempDocument).getFeature().getFeatureContext().getType().equals(Feature.FeatureType.COMMCELL_SUMMARY)) && ((DummyFeatureDocument)tempDocument).getFeature() instanceof SummaryFeature) {                
								((SummaryFeature) ((DummyFeatureDocument)tempDocument).getFeature()).setSelectedRow(n);								
							}					
						}
					}}); 
			 
			} else {
				Utilities.showErrorMessage(StringBank.Entity_Permission_Error.getI18n());
			}
		}

		// When the browser was already on this node, nodeChanged is called so the node is
		// refreshed even though the selection itself does not change.
		if (previousNode.equals(currentNode)) {
			CNBrowser.instance().nodeChanged(previousNode, false, false);
		}
		Utilities.resetBusyCursor(BaseFrame.instance());

	}

	/**
	 * Builds the path from GenericEntity fields by recursing from the given type toward
	 * COMMCELL_ENTITY, inserting each step at the front. For example, SUBCLIENT_ENTITY for an app
	 * with backupsets and instances, in a client group, gives [CommCell, Client Groups, group,
	 * client, app, instance, backupset], with the subclient kept as the leaf. Unknown types add
	 * nothing.
	 */
	private void loadParent(List<IdNameItem> path, EntityType type, GenericEntity entity) {
		switch (type) {
		// Recursion ends here. This entry matches the root node, which loadNode starts from
		// without looking it up.
		case COMMCELL_ENTITY:
			path.add(0, new IdNameItem(0, CommCellRuntimeContext.instance(context).getCommCellName()));
			break;

		// Container steps use id 0 so loadNode finds them by their display label rather than by
		// id.
		case ALL_SUBCLIENT_POLICIES:
			path.add(0, new IdNameItem(0, SubclientPoliciesNode.getInstance(context).toString()));
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString() ) );
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;
		case SUBCLIENT_POLICY_ENTITY:
			path.add(0, new IdNameItem(entity.getSubclientId(), entity.getSubclientPolicyName()));
			loadParent(path, EntityType.ALL_SUBCLIENT_POLICIES, entity);
			break;

		// Leaf case: it records the policy instead of adding it to the path, so the path stops at
		// the monitoring-policies container.
		case LM_MONITORING_POLICY_ENTITY:
			leafNodeName = entity.getPolicyName();
			leafNodeId = (int) entity.getPolicyId();
			isLeaf = true;
			loadParent(path, EntityType.LM_ALL_MONITORING_POLICIES_ENTITY, entity);
			break;
		case LM_ALL_MONITORING_POLICIES_ENTITY:
			path.add(0, new IdNameItem(0, MonitoringPoliciesNode.getInstance(context).toString() ) );
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString() ) );
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;
			
		case ALL_CLIENT_GROUPS_ENTITY:
			path.add(0, new IdNameItem(0, ClientGroupsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;  
		case CLIENT_GROUP_ENTITY:
			path.add(0, new IdNameItem(entity.getClientGroupId(), entity.getClientGroupName()));
			path.add(0, new IdNameItem(0, ClientGroupsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;
		case SMART_FOLDER_ENTITY:
			path.add(0, new IdNameItem(entity.getSmartFolderId(), entity.getSmartFolderName()));
			// Smart folders hang under the client-groups node obtained with the extra true flag,
			// not the plain client-groups node.
			path.add(0, new IdNameItem(0, ClientGroupsNode.instance(context,true).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;
		case ALL_CLIENTS:
			path.add(0, new IdNameItem(0, ClientsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;

		case CLIENT_ENTITY:
			path.add(0, new IdNameItem(entity.getClientId(), entity.getClientName() ));
			// A client with a nonzero group id is reached through its group; otherwise it is
			// reached through the flat clients list.
			if (entity.getClientGroupId() != 0) {
				loadParent(path, EntityType.CLIENT_GROUP_ENTITY,entity);
			} else {
				loadParent(path, EntityType.ALL_CLIENTS, entity);

			}
			break;

		case APPTYPE_ENTITY:
			path.add(0, new IdNameItem(entity.getApplicationId(), entity.getAppName() ));
			loadParent(path, EntityType.CLIENT_ENTITY, entity);
			break;

		case BACKUPSET_ENTITY:
			path.add(0, new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName() ));
			// Backup sets sit under an instance only for applications that support instances;
			// otherwise they sit directly under the application.
			if(Utilities.isInstanceSupported(context, entity.getApplicationId()))
			{
				loadParent(path, EntityType.INSTANCE_ENTITY, entity);
			}
			else
			{
				loadParent(path, EntityType.APPTYPE_ENTITY, entity);
			}			
			break;

		case INSTANCE_ENTITY:
			String InstanceName = "";
			// For Notes database and Notes document ids, the instance name is trimmed before it is
			// used as a lookup name.
			if (GUIMessage.isNotesDb(entity.getIdValue())
					|| GUIMessage.isNotesDoc(entity.getIdValue())) {				
				InstanceName = NotesDBInstanceNode.trimInstanceName(entity.getInstanceName());
			}
			else
			{
				InstanceName = entity.getInstanceName();
			}
			path.add(0, new IdNameItem(entity.getInstanceId(), InstanceName ));
			loadParent(path, EntityType.APPTYPE_ENTITY, entity);
			break;

		// The subclient becomes the leaf. Its parent chain is, in order of preference, backupset,
		// then instance, then application, depending on what the application supports.
		case SUBCLIENT_ENTITY:
			leafNodeName = entity.getSubclientName();
			leafNodeId = entity.getSubclientId(); 
			isLeaf = true;
			if(Utilities.isBackupsetSupported(entity.getApplicationId()))
			{
				loadParent(path, EntityType.BACKUPSET_ENTITY, entity);
			}
			else if(Utilities.isInstanceSupported(context, entity.getApplicationId()))
			{
				loadParent(path, EntityType.INSTANCE_ENTITY, entity);
			}
			else
			{
				loadParent(path, EntityType.APPTYPE_ENTITY, entity);
			}			
			break;

		case SECURITY:
			path.add(0, new IdNameItem(0, SecurityNode.instance(context).toString()));
			// From here on the two-argument overload is used. For SECURITY and COMMCELL_ENTITY it
			// reads only the context, not the job.
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;

		case USERS_ENTITY:
			// The users container is matched by a localized label from the string bank.
			path.add(0, new IdNameItem(0, TreenodeStringBank.CommCell_Users.getI18n() ));
			loadParent(path, EntityType.SECURITY);
			break;

		case USER_ENTITY:
			leafNodeName = entity.getUserName();
			leafNodeId = entity.getUserId();
			isLeaf = true;
			loadParent(path, EntityType.USERS_ENTITY, entity);
			break;

		case ALL_MEDIAAGENTS:
			path.add(0, new IdNameItem(0, MediaAgentsNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;  

		case MEDIAAGENT_ENTITY:
			String mediaAgentName = "";
			// Uses the media agent name if it is non-empty, else the data source name, else an
			// empty name.
			if (!"".equals(entity.getMediaAgentName())) {
				mediaAgentName = entity.getMediaAgentName();
			} 
			else if (!"".equals(entity.getSeaDataSourceName())) {
				mediaAgentName = entity.getSeaDataSourceName();
			} 

			path.add(0, new IdNameItem(entity.getMediaAgentId(), mediaAgentName));
			loadParent(path, EntityType.ALL_MEDIAAGENTS, entity);
			break;

		case ALL_ACTION_ENTITY:
			path.add(0, new IdNameItem(0, ActionsNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, ShelfManagementNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;  

		case STORAGE_POLICIES_ENTITY:
			path.add(0, new IdNameItem(0, DevicesNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;

		case STORAGE_POLICY_ENTITY:
			path.add(0, new IdNameItem(entity.getStoragePolicyId(), entity.getStoragePolicyName()));
			loadParent(path, EntityType.STORAGE_POLICIES_ENTITY, entity);
			break;

		case STORAGE_POLICY_COPY_ENTITY:
			leafNodeName = entity.getCopyName();
			leafNodeId = entity.getCopyId(); 
			isLeaf = true;
			loadParent(path, EntityType.STORAGE_POLICY_ENTITY, entity);
			break;
			
		case LIBRARIES_ENTITY:
			path.add(0, new IdNameItem(0, LibrariesNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;  

		case LIBRARY_ENTITY:
			path.add(0, new IdNameItem(entity.getLibraryId(), entity.getLibraryName()));
			loadParent(path, EntityType.LIBRARIES_ENTITY, entity);
			break;		
		case LOCATION_ENTITY:
			path.add(0, new IdNameItem(entity.getLocationId(), entity.getLocationName()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));			
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;

		// A role is a leaf directly under the roles node, which sits under security.
		case ROLE_ENTITY:
			leafNodeName = entity.getRoleName();
			leafNodeId = entity.getRoleId();
			isLeaf = true;
			path.add(0, new IdNameItem(0, RolesNode.getInstance(context).toString()));
			loadParent(path, EntityType.SECURITY);
			break;

		case USERGROUPS_ENTITY:
			path.add(0, new IdNameItem(0, TreenodeStringBank.CommCell_User_Groups.getI18n() ) );
			loadParent(path, EntityType.SECURITY);
			break;

		case USERGROUP_ENTITY:
			leafNodeName = entity.getUserGroupName();
			leafNodeId = entity.getUserGroupId();
			isLeaf = true;
			loadParent(path, EntityType.USERGROUPS_ENTITY, entity);
			break;

		case ALL_WORKFLOW:
			path.add(0, new IdNameItem(0, WorkflowsNode.getInstance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;  

		case WORKFLOW_ENTITY:
			leafNodeName = entity.getWorkflowName();
			leafNodeId = entity.getWorkflowId();
			isLeaf = true;
			loadParent(path, EntityType.ALL_WORKFLOW, entity);
			break;

		case PROVIDER_ENTITY:
			path.add(0, new IdNameItem(entity.getProviderId(), entity.getProviderDomainName() ));
			path.add(0, new IdNameItem(0, ExternalDomainsNode.instance(context).toString()));
			loadParent(path, EntityType.SECURITY);
			break;
			
			
		// Continues with the CONTENT type, which this switch handles through its default branch,
		// adding nothing more.
		case COMPLIANCE_POLICY_ENTITY:
			path.add(0, new IdNameItem(0, CompliancePolicyNode.instance(context).toString()));
			loadParent(path, EntityType.CONTENT, entity);			
			break;

		case ALL_SCHEDULE_POLICIES:
			path.add(0, new IdNameItem(0, SchedulePoliciesNode.instance(context).toString() ) );
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString() ) );
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;
			
		case STORAGE_POOLS_ENTITY:
			path.add(0, new IdNameItem(0, StoragePoolsNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY, entity);
			break;

		case STORAGE_POOL_ENTITY:
			// The storage pool step uses the pool name with the entity's storage policy id.
			path.add(0, new IdNameItem(entity.getStoragePolicyId(), entity.getStoragePoolName()));
			loadParent(path, EntityType.STORAGE_POOLS_ENTITY, entity);
			break;

		default:
			break;
		}
	}

	/**
	 * Walks the path from the browser root, skipping index 0, which stands for the root itself.
	 * Each step is found by id when its id is positive and by name otherwise. The first step that
	 * cannot be found shows a permission error and returns null.
	 */
	private CommNetTreeNode loadNode(List<IdNameItem> path) {
		CommNetTreeNode fromNode = CommNetBrowserRootNode.instance(context);
		// For the path [CommCell, Clients, (7, "hostA")], the root is searched for the child
		// labelled Clients, which is then searched for id 7.
		for (int i = 1; i < path.size(); i++) {
			CommNetTreeNode toNode = null;
			IdNameItem n = path.get(i);
			if (n.getId() > 0) {
				toNode = fromNode.getChildOfId(n.getId());
			} else {
				toNode = fromNode.getChildOfName(n.getName());
			}
			if (toNode == null) {
				Utilities.showErrorMessage(StringBank.Entity_Permission_Error.getI18n());
				return null;
			}
			fromNode = toNode;
			// Populating each node as it is reached loads its children, so the next lookup, and
			// navigator's leaf search, can see them.
			fromNode.populate();  
		}

		// Falls back to the root when the walk ends on no node.
		if (fromNode == null) {
			fromNode = CommNetBrowserRootNode.instance(context);
		}

		return fromNode;
	}


	/**
	 * Builds the same kind of path as the entity-based overload but reads names from the job. Most
	 * steps carry id 0 and so are found by name in loadNode; client and app type steps carry the
	 * job's ids. Types not handled here add nothing.
	 */
	private void loadParent(List<IdNameItem> path, EntityType type) {
		switch (type) {
		case COMMCELL_ENTITY:
			path.add(0, new IdNameItem(0, CommCellRuntimeContext.instance(context).getCommCellName()));
			break;

		case LM_ALL_MONITORING_POLICIES_ENTITY:
			path.add(0, new IdNameItem(0, MonitoringPoliciesNode.getInstance(context).toString() ) );
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString() ) );
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;
		case ALL_CLIENTS:
			path.add(0, new IdNameItem(0, ClientsNode.instance(context).toString()));

			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;
			

		case CLIENT_ENTITY:
			String clientName ="";
			int id = 0;			
			// Uses the job's client when its name is non-empty, else the destination client; if
			// both are empty, the step has an empty name and id 0.
			if(!"".equals(job.getClient().getName())) {
				clientName = job.getClient().getName();
				id = job.getClient().getId();				
			}
			else if (!"".equals(job.getDstClient().getName())) {
				clientName = job.getDstClient().getName();
				id = job.getDstClient().getId();
			}

			path.add(0, new IdNameItem(id, clientName ));
			// Job-based client steps always go through the flat clients list, never through a
			// client group.
			loadParent(path, EntityType.ALL_CLIENTS);
			break;
			

		case APPTYPE_ENTITY:
			path.add(0, new IdNameItem(job.getAppType().getId(), job.getAppType().getName() ));
			loadParent(path, EntityType.CLIENT_ENTITY);
			break;
			
		case BACKUPSET_ENTITY:
			
			// The backup set is found by name only, since its id is set to 0.
			path.add(0, new IdNameItem(0, job.getBackupSet().getName() ));
			if(Utilities.isInstanceSupported(context, job.getAppType().getId()))
			{ 
				loadParent(path, EntityType.INSTANCE_ENTITY);

			}
			else
			{
				loadParent(path, EntityType.APPTYPE_ENTITY);
			}			
			break;			
		case INSTANCE_ENTITY:

			String InstanceName = "";
			if (GUIMessage.isNotesDb(job.getAppType().getId())
					|| GUIMessage.isNotesDoc(job.getAppType().getId())) {
				InstanceName = NotesDBInstanceNode.trimInstanceName(job.getInstance().getName());
			}
			else
			{
				InstanceName = job.getInstance().getName();
			}
			path.add(0, new IdNameItem(0, InstanceName ));
			loadParent(path, EntityType.APPTYPE_ENTITY);
			break;	

		case SUBCLIENT_ENTITY:
			// Only the subclient name is set here, so the leaf is matched by name unless
			// leafNodeId is already positive.
			leafNodeName = job.getSubClient().getName();
			isLeaf = true;
			if(Utilities.isBackupsetSupported(job.getAppType().getId()))
			{
				loadParent(path, EntityType.BACKUPSET_ENTITY);
			}
			else if(Utilities.isInstanceSupported(context, job.getAppType().getId()))
			{
				loadParent(path, EntityType.INSTANCE_ENTITY);
			}
			else
			{
				loadParent(path, EntityType.APPTYPE_ENTITY);
			}									
			break;

		case SECURITY:
			path.add(0, new IdNameItem(0, SecurityNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;

		case USERS_ENTITY:
			path.add(0, new IdNameItem(0, TreenodeStringBank.CommCell_Users.getI18n() ));
			loadParent(path, EntityType.SECURITY);
			break;

		case USER_ENTITY:
			leafNodeName = job.getUser();
			isLeaf = true;
			loadParent(path, EntityType.USERS_ENTITY);
			break;  

		case ALL_MEDIAAGENTS:
			path.add(0, new IdNameItem(0, MediaAgentsNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;  

		case MEDIAAGENT_ENTITY:	
			String mediaAgentName = "";
			// Checks in order the job's media agent name, then its source media agent name, then
			// its destination media agent name, and uses the first that is non-empty.
			if (!"".equals(job.getMAName())) {
				mediaAgentName = job.getMAName();
			}
			else if (!"".equals(job.getSrcMaName())) {
				mediaAgentName = job.getSrcMaName();
			}
			else if (!"".equals(job.getDestMaName())) {
				mediaAgentName = job.getDestMaName();
			}
			path.add(0, new IdNameItem(0, mediaAgentName));			
			loadParent(path, EntityType.ALL_MEDIAAGENTS);
			break;

		case STORAGE_POLICIES_ENTITY:
			path.add(0, new IdNameItem(0, DevicesNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, PoliciesNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;

		case STORAGE_POLICY_ENTITY:
			path.add(0, new IdNameItem(0, job.getStoragePolicy()));			
			loadParent(path, EntityType.STORAGE_POLICIES_ENTITY);
			break; 

		case STORAGE_POLICY_COPY_ENTITY:
			// The storage policy copy leaf is the job's archive group copy name; its parent step
			// is the job's storage policy.
			leafNodeName = job.getArchiveGroupCopy();
			isLeaf = true;
			loadParent(path, EntityType.STORAGE_POLICY_ENTITY);
			break; 
			
		case LIBRARIES_ENTITY:
			path.add(0, new IdNameItem(0, LibrariesNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;  

		case LIBRARY_ENTITY:
			// The library step is looked up by the name of the job's library type.
			path.add(0, new IdNameItem(0, job.getLibraryType().getName()));
			loadParent(path, EntityType.LIBRARIES_ENTITY);
			break;		

		case LM_MONITORING_POLICY_ENTITY:
			leafNodeName = job.getJmQinetix().getMonitoringPolicyName();
			isLeaf = true;
			loadParent(path, EntityType.LM_ALL_MONITORING_POLICIES_ENTITY);
			break;		

		case ALL_WORKFLOW:
			path.add(0, new IdNameItem(0, WorkflowsNode.getInstance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;  

		case WORKFLOW_ENTITY:
			// Workflows set both the leaf name and the leaf id, so the leaf is matched by id when
			// the id is positive.
			leafNodeName = job.getWorkflow().getName();
			leafNodeId = job.getWorkflow().getId();
			isLeaf = true;
			loadParent(path, EntityType.ALL_WORKFLOW);
			break;
			
		case STORAGE_POOLS_ENTITY:
			path.add(0, new IdNameItem(0, StoragePoolsNode.instance(context).toString()));
			path.add(0, new IdNameItem(0, StorageAdminsNode.instance(context).toString()));
			loadParent(path, EntityType.COMMCELL_ENTITY);
			break;

		case STORAGE_POOL_ENTITY:
			path.add(0, new IdNameItem(0, job.getStoragePolicy()));			
			loadParent(path, EntityType.STORAGE_POOLS_ENTITY);
			break; 


		default:
			break;
		}
	}
}
