package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.sharepointV2.SharePointDBMetaDataMap;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.SharePointRestoreDestination;
import telnerex.msgs.TMMsg.SharepointRBSOption;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Restore action for a browse-tree node; setDefaultForSharePointDB and setDefaultForSharePointDoc
 * fill a CVTask's restore options from the node or from a RestoreOptionsArgument.
 */
public class RestoreAction extends CTEAction implements CommCellAware {
	private CommNetBrowseTreeNode source;

	/**
	 * Set default task options for SharePoint DB Restore
	 * 
	 * @param task
	 */
	private void setDefaultForSharePointDB(CVTask task) {
		setDefaultSourcePath(task); // set task.src_paths

		RestoreOptionsArgument argument = source.restoreAction();
		if (argument != null) {
			task.getTask().setIsEZOperation(argument.isEzOperation());
			task.setHashMapofObjectTypeForSharepointDB(argument.getHashMapofObjectTypeForSharepointDB());
			task.getRestoreOptions().getSharePointRstOption().setIs90OrUpgradedClient(argument.is90OrUpgradedClient());
		}
		if (isVersionV2(task)) {
			task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
		}

		task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(false);
		// Clients at version 10 or later restore all versions by default.
		if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(
				task.getAppGroupContext().getEntity().getClientId())) {
			task.getRestoreOptions().getCommonOptions().setAllVersion(true);
		}

		
		boolean isStub90OrUpgradeClient = task.getRestoreOptions().getSharePointRstOption().getIs90OrUpgradedClient();
		// RBS handling runs only when it is enabled globally and the client is not a 9.0 or
		// upgraded client.
		if (Utilities.isSharepointRBSEnabled() && !isStub90OrUpgradeClient) {
			Iterator sourceIterator = null;
			// When editing, the selection comes from the stored SharePoint metadata; a new task
			// uses the file source items set by setDefaultSourcePath.
			if (task.isEditing()) {
				sourceIterator = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData().iterator();
			} else {
				sourceIterator = task.getRestoreOptions().getFileOption().getSourceItem().iterator();
			}
			SharePointDBMetaDataMap metaDataMap = null;
			int likeSQL = 0;
			boolean isSP6 = false;
			boolean blbMetadataEntryFound = false;
			int regularClientFound = 0;
			List blbServers = new ArrayList();
			
			for (Iterator iterator = sourceIterator;
					iterator.hasNext();) {
				
				Object srcObj = iterator.next();
				Object entity = null;
				metaDataMap = null;
					

					// Selected items are looked up by object identity or equality in the map the
					// restore argument supplied; an item with no map entry is skipped.
					HashMap idxSharepointObjectTyepMap = task.getHashMapofObjectTypeForSharepointDB();
							
					if (srcObj != null) {
					
					if (idxSharepointObjectTyepMap.containsKey(srcObj)){
							metaDataMap = (SharePointDBMetaDataMap) idxSharepointObjectTyepMap.get(srcObj);
							int type = Integer.valueOf(metaDataMap.getGroupType()).intValue();
					}							
					
					// Only database group types count toward regularClientFound and feed the SP6+
					// and blob server checks.
					if (metaDataMap != null && RestoreTaskUtil.isDatabaseTypeSelected(Integer.valueOf(metaDataMap.getGroupType()))){
						regularClientFound++;
						SharePointIdxMetaData idxMetaData = metaDataMap.getMetadata();
						if (idxMetaData != null){
							String spServer = idxMetaData.getSpServer();
							// One SP6+ entry among the selected databases is enough to set isSP6
							// for the whole selection.
							if (!isSP6 && idxMetaData.getSpDescription().equalsIgnoreCase("SP6+")) {
								isSP6 = true;
							}
							// Blb or External container
							String blbServer = idxMetaData.getReserved_SP_2();
							blbMetadataEntryFound = true;
							if (blbServer != null && !blbServer.equals(UTF8String.emptyString)) {
								blbServers.add(blbServer);
							}
						}
					}
				}
			}
			
			// exactly one database selected
			if(regularClientFound == 1) {
				task.getRestoreOptions().getSharePointRstOption().setConfigContentDatabase(true);
			}
			
			boolean isBlbSupported = blbServers.size() > 0;

			ClientNode srcClient = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());			
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
			if (blbMetadataEntryFound && node != null) {
				IdNameItem sqlDestClient = ((SharePointV2SubClientNode) (Object) node).getSqlServerClient();
				// RBS metadata counts only when an SP6+ entry was seen and the subclient has a SQL
				// Server client with a nonzero id; a zero id is treated as no client.
				blbMetadataEntryFound = blbMetadataEntryFound && isSP6 && sqlDestClient != null && sqlDestClient.getId() != 0;
				task.getRestoreOptions().getSharePointRstOption().setFetchSqlDatabases(blbMetadataEntryFound);
			}
			
			
			// RBS needs both a nonempty blob server list and the confirmed metadata check above;
			// an empty blob server string adds nothing to the list.
			boolean isSharepointRBS = isBlbSupported && blbMetadataEntryFound;
			task.getRestoreOptions().getSharePointRstOption().setIsSharePointRBS(isSharepointRBS? true : false);						
			if (isSharepointRBS) {
				
				setAutoDetectRegularExpression(task, true);
				task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
				task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
				
				SharepointRBSOption rbsOption = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions();
				rbsOption.setFileSystemSource(blbServers);
				
				if ((Object) node instanceof SharePointV2SubClientNode) {
					
					SharePointV2SubClientNode subClientNode = (SharePointV2SubClientNode) (Object) node;
					IdNameItem rbsClientItem = subClientNode.getRbsStoreClient();
					if (rbsClientItem != null) {
						ClientEntity clientEntity = new ClientEntity();
						clientEntity.setClientId(rbsClientItem.getId());
						clientEntity.setClientName(rbsClientItem.getName());
						rbsOption.setFileSystemSourceClient(clientEntity);
						
						RestoreDestination fsDestination = rbsOption.getFileSystemDestination();
						// A new task sends the RBS file system data back to the RBS store client;
						// when editing, the saved destination is kept.
						if (! task.isEditing()) {
							fsDestination.getDestClient().setClientId(rbsClientItem.getId());
							fsDestination.getDestClient().setClientName(rbsClientItem.getName());
							fsDestination.getInPlace();						
						}
					}
					
				}
				task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
			}

			// argument is not checked for null here, unlike above; every pseudo source is used as
			// both source and destination, so the SharePoint restore goes back in place by
			// default.
			List sources = argument.getSharePointPseudoSource();
			for (int index = 0; index < sources.size(); ++index) {
				SharePointRestoreDestination dest = new SharePointRestoreDestination();
				dest.setSpSource((ClientEntity) sources.get(index));
				dest.setSpDestination((ClientEntity) sources.get(index));
				task.getRestoreOptions().getSharePointDBRestoreOption().getSharepointDestination().add(dest);
			}
			
			// blbMetadataEntryFound can only still be true here if node was non-null at the check
			// above, so the cast of node below has an object to work on.
			if (blbMetadataEntryFound && (srcClient != null)) {
				SharepointRBSOption rbsOption = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions();
				IdNameItem sqlDestClient = ((SharePointV2SubClientNode) (Object) node).getSqlServerClient();
				if (sqlDestClient != null) {
					ClientEntity clientEntity = new ClientEntity();
					clientEntity.setClientId(sqlDestClient.getId());
					clientEntity.setClientName(sqlDestClient.getName());
					rbsOption.getSqlSource().setClientId(sqlDestClient.getId());
					rbsOption.getSqlSource().setClientName(sqlDestClient.getName());
				}
				
				
				
				// The browse window comes from the task's own time range; browsing without an
				// image passes false as the fourth argument, otherwise true.
				ClientRootNode2 root = new ClientRootNode2(srcClient, 
						task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime(),
						task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime(),
						task.getRestoreOptions().getBrowseOption().getNoImage() ? false : true,
						false);
				if (root != null) {
					root.setActualRefTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
					IdNameItem inst = new IdNameItem(task.getSourceAppId().getInstanceId(), task.getSourceAppId().getInstanceName());
					SqlInstanceObject sqlInst = null;
					sqlInst = new SqlInstanceObject();
					sqlInst.m_appIdItem = new SelfAppIdItem(task.getSourceAppId(), inst);
					// The anonymous subclass returns the root built above, so populate browses
					// this client at this time range rather than walking a tree.
					CVSqlBrowseInstanceNode sqlInstNode = new CVSqlBrowseInstanceNode(task.getContext(), sqlInst, 1) {
						public TreeNode getRoot() {
							return root;
						}
					};

					if (sqlInstNode != null) {
						sqlInstNode.populate();

						// Marking the instance node for restore before restoreAllAutoAction makes
						// that call cover everything the populate step loaded.
						sqlInstNode.toggleRestoreCheck();
						RestoreOptionsArgument op = sqlInstNode.restoreAllAutoAction();
						Vector srcPaths = op.getSqlRestoreTask().getSrcPaths();
						// SQL source paths are appended to the filter items, so any filter items
						// already on the task are kept.
						task.getRestoreOptions().getFileOption().getFilterItem().addAll(srcPaths);
						task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(op.getSqlRestoreTask().isFFGRestore());
						CVTimeRange ref = new CVTimeRange();
						ref.setToTime(op.getSqlRestoreTask().getRefTime());
						ref.setFromTime(op.getSqlRestoreTask().getFromTime());
						task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(op.getSqlRestoreTask().isVSSBackup());
						// The instance name is overwritten before destAppId is built from
						// getSourceAppId, so the destination carries the name found by the SQL
						// browse.
						task.getSourceAppId().setInstanceName(op.getSqlRestoreTask().getInstance().getName());
						task.getEntity().setCopyId(op.getSqlRestoreTask().getCopyId());

						// The check reads op's time zone, while the values set come from
						// argument's time zone.
						if (op.getTimeZone() != null) {
							CVTimeZone timeZone = new CVTimeZone();
							timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
							timeZone.setTimeZoneName(argument.getTimeZone().getID());
							timeZone.set_type_(EntityType.TIME_ZONE);
							task.getRestoreOptions().getSqlServerRstOption().setTimeZone(timeZone);
						}
						if (op.getSqlRestoreTask().getDeviceList() != null) {
							task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(op.getSqlRestoreTask().getDeviceList());
						}

						InstanceEntity destAppId = new InstanceEntity();
						destAppId.setInstanceId(task.getSourceAppId().getInstanceId());
						destAppId.setInstanceName(task.getSourceAppId().getInstanceName());
						destAppId.set_type_(EntityType.INSTANCE_ENTITY);
						destAppId.setApplicationId(task.getSourceAppId().getApplicationId());
						destAppId.setClientId(task.getSourceAppId().getClientId());
						destAppId.setClientName(task.getSourceAppId().getClientName());
						destAppId.setAppName(task.getSourceAppId().getAppName());
						task.getRestoreOptions().getDestination().setDestinationInstance(destAppId);
					}
				}
			}
		}
	}
	
    /** Set default task options for SharePoint DB Restore
    * @param task
    */
   private void setDefaultForSharePointDB(CVTask task, RestoreOptionsArgument argument) {
       // argument is used for source and filter paths before its null check, so a null argument
       // fails here.
       task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
       task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());
       if (argument != null) {
           task.getTask().setIsEZOperation(argument.isEzOperation());
           task.setHashMapofObjectTypeForSharepointDB(argument.getHashMapofObjectTypeForSharepointDB());
           task.getRestoreOptions().getSharePointRstOption().setIs90OrUpgradedClient(argument.is90OrUpgradedClient());
       }
       if (isVersionV2(task)) {
           task.getRestoreOptions().getCommonOptions().setSharePointV2Version(true);
       }
       if (argument != null)
           task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(!argument.isSharepointDBRestore());
       if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId())) {
           task.getRestoreOptions().getCommonOptions().setAllVersion(true);
       }
    }

/** Set default task options for SharePoint Doc Restore
* @param task
*/
    
       private void setDefaultForSharePointDoc(CVTask task, RestoreOptionsArgument argument) {

           task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
           task.getRestoreOptions().getFileOption().setFilterItem(argument.getFilterPaths());

           task.getRestoreOptions().getSharePointRstOption()
                   .setSharePointDocument(!argument.isSharepointDBRestore());

           // A remote browse means an offline mining restore; its SQL instance and config database
           // are copied below.
           task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);

           task.getTask().setIsEZOperation(argument.isEzOperation());
           if (argument.getRestoreOptionsItem() != null) {
               task.getRestoreOptions().getSharePointRstOption()
                       .setFromAllversionsDialog((argument.getRestoreOptionsItem().option & 0x8L) > 0);
           }
           if (argument.getRemoteBrowse() != null) {
           // The dump file UNC path is set only for source clients at version 10 or later; SQL
           // instance and config database are set for any version.
           if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId()))
           {
               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setDestinationUncPath(argument.getRemoteBrowse().getPathToDumpFile());
           }

               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setSqlInstance(argument.getRemoteBrowse().getSpdocSQLInstance());
               task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions()
                       .setConfigDatabase(argument.getRemoteBrowse().getSpdocConfigDb());
           }
       }
}
