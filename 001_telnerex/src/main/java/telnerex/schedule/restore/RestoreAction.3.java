package telnerex.schedule.restore;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.activeDirectory.ADFsBrowseBackupSetNode;
import telnerex.ida.cloudConnector.RDSBrowseInstanceNode;
import telnerex.ida.cloudConnector.browse.oci.OCIBrowseInstanceNode;
import telnerex.ida.db2.DB2BrowseBackupSetNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.HSMBrowseBackupSetNode;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.informix.InfBrowseInstanceNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.nas.NasFsBrowseBackupSetNode;
import telnerex.ida.notes.db.NotesDBBrowseInstanceNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.oracle.OBrowseInstanceNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;
import telnerex.ida.sharepointV2.SharePointDBBrowseAppTypeNode;
import telnerex.ida.sharepointV2.SharePointV2BrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseFileGroupNode;
import telnerex.ida.sql.CVSqlBrowseFileNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sybase.SybaseBrowseInstanceNode;
import telnerex.ida.sybase.SybaseIQBrowseInstanceNode;
import telnerex.ida.sybase.SybaseTableBrowseInstanceNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.pb.XPBBrowseBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DatabaseInformation;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VSAAlternateViewType;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.GUIMessage;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.QrBrowseNasVolumeNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DBArchiveBrowseNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Builds a restore CVTask's default options from the browse tree node held in source. Each step
 * reads from source or its root and writes into the task's restore options; later steps may
 * overwrite what earlier ones set.
 */
public class RestoreAction extends CTEAction implements CommCellAware {
    private CommNetBrowseTreeNode source;

    @SuppressWarnings("unchecked")
    public void setDefaultValues(CVTask task) {
        if (source == null)
            return;
        
        task.getTask().getTaskFlags().setIsEZOperation(source.isEZOperation());

        task.getRestoreOptions().getCommonOptions().setOnePassRestore(source.isOnePassRestore());
        
        RestoreOptionsArgument restoreoptionsargument = source.getRestoreOptionsArgument();
        // The synthetic-job flag is only copied when the root is a ClientRootNode2. Several later
        // steps cast the root without this check.
        if (source.getRoot() instanceof ClientRootNode2) {
            task.setFromSyntheticJobBrowse(((ClientRootNode2) source.getRoot()).isFromSyntheticJobBrowse());
        }

        if (restoreoptionsargument != null) {
            //Set clusterAware property
            task.getRestoreOptions().getCommonOptions()
                    .setClusterDBBackedup(restoreoptionsargument.isClusterDBBackedup());

            // Set Timezone for Restore Options Browse Option
            if (restoreoptionsargument.getTimeZone() != null
                    && task.getRestoreOptions().getBrowseOption() != null) {
                    CVTimeZone cvtimezone = new CVTimeZone();
                    cvtimezone.setTimeZoneName(restoreoptionsargument.getTimeZone().getID());
                    // The name and the id both come from the same java TimeZone.
                    cvtimezone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreoptionsargument.getTimeZone()));
                    cvtimezone.set_type_(EntityType.TIME_ZONE);
                    task.getRestoreOptions().getBrowseOption().setTimeZone(cvtimezone);
                }
        }
        // Set M_MapFile Items
        if (GUIMessage.isNasAppType(source.getAppTypeId())) {
            if (restoreoptionsargument != null
                    && restoreoptionsargument.getM_mapFileItem() != null) {
                task
                        .getRestoreOptions()
                        .getFileOption()
                        .getMapFiles()
                        .setMapFilePath(restoreoptionsargument.getM_mapFileItem().getName());

                task
                        .getRestoreOptions()
                        .getFileOption()
                        .getMapFiles()
                        .setUseMapFile(true);
            }
            // Set Live Browse
            task.getRestoreOptions()
            .getBrowseOption()
            .setLiveBrowse(((ClientRootNode2) source.getRoot())
                .getExtendedOptions().isExtendedOptionExists(88));

        }

        if (GUIMessage.isWindowsFileSystemIDA(source.getAppTypeId()))
            task.getRestoreOptions().getCommonOptions().setIsFromBrowseBackup(true);

        //Set isVolumeLevel flag
        if (GUIMessage.isFileSystemIDA(source.getAppTypeId())){
            if(source instanceof FsBrowseBackupSetNode){
                task.getRestoreOptions().getVolumeRstOption()
                    .setVolumeLeveRestore(((FsBrowseBackupSetNode)source).isVolumeBrowse());
            }
        }
        
        // 134: cloud apps
        if(source.getAppTypeId() == 134) {
            CloudAppsInstanceType cloudInstanceType= RestoreTaskUtil.getCloudInstanceType(task);
            
            if(cloudInstanceType == CloudAppsInstanceType.AMAZON_RDS) {
                if(source instanceof RDSBrowseInstanceNode) {
                    RDSBrowseInstanceNode tmp= (RDSBrowseInstanceNode) source;
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setRdsRestoreOptions(tmp.getRestoreOptions());
                    }
            } else if(cloudInstanceType == CloudAppsInstanceType.SALESFORCE){
                ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                if (rootNode != null && rootNode.getMetadataView()) {
                    task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().setIsMetadataRestore(true);
                }
            } else if (cloudInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE ||
                    cloudInstanceType == CloudAppsInstanceType.GOOGLE_MAIL || cloudInstanceType ==  CloudAppsInstanceType.ONEDRIVE) {
                ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                // The subclient id is taken from the root, with no null check on rootNode.
                task.getEntity().setSubclientId(rootNode.getSubClientIdForBrowse());
            } else if (cloudInstanceType == CloudAppsInstanceType.OCI_DATABASE) {
                if(source instanceof OCIBrowseInstanceNode) {
                    OCIBrowseInstanceNode tmp= (OCIBrowseInstanceNode) source;
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setOracleServicesRestoreOptions(
                            tmp.getRestoreOptions(source.getFromTime()));
                    // The destination client is set to the source client.
                    task.getRestoreOptions().getDestination().getDestClient().setClientId(source.getClientId());
                }
            }
        }

        // SQL instance browse type 3 and DBArchive nodes both count as a DB archive restore.
        if ((source instanceof DBArchiveBrowseNode) ||
                ((source instanceof CVSqlBrowseInstanceNode) &&
                ((CVSqlBrowseInstanceNode)source).getBrowseType() ==  3)) {
            
            task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
            if ((source instanceof CVSqlBrowseInstanceNode) && (source instanceof CVSqlBrowseInstanceNode) &&
                    ((CVSqlBrowseInstanceNode)source).getBrowseType() ==  3) {
                // Only the first logical child is looked at. Table-level archive options are set
                // only when that child is a database node.
                CommNetTreeNode instanceNode = ((CVSqlBrowseInstanceNode)source).getLogicalChildAt(0);
                if (instanceNode instanceof CVSqlBrowseDatabaseNode) {
                    DatabaseInformation databaseInformation = new DatabaseInformation();
                    databaseInformation.setDbName(((CVSqlBrowseDatabaseNode)instanceNode).getMountDatabaseName());
                    databaseInformation.setInstance(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationInstance());
                    task.getRestoreOptions().getDestination()
                            .setDestClient(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationClient());
                    task.getRestoreOptions().getDbArchiveRestoreOptions()
                            .setDatabaseName(((CVSqlBrowseDatabaseNode)instanceNode).getDestinationInstance());
                    task.getRestoreOptions().getDbArchiveRestoreOptions().getSqlArchiveOptions()
                            .setSourceDatabaseInfo(databaseInformation);
                    task.getRestoreOptions().getDbArchiveRestoreOptions().setIsTableLevelRestore(true);
                    task.getRestoreOptions().getDbArchiveRestoreOptions().getSqlArchiveOptions()
                            .setSourceDBName(((CVSqlBrowseDatabaseNode)instanceNode).getM_database().getName());
                }
            }
        }

        // A logical dump view turns on DB dump options.
        if ((source.getRoot() instanceof ClientRootNode2) && ((ClientRootNode2)source.getRoot()).getLogicalDumpView()) {
            task.getRestoreOptions().getDbDumpOptions().setEnabled(true);
        }

        RestoreTaskUtil.setSource(source);
        // Must run before the path and app-specific blocks below, which set more options on the
        // browse option and expect these defaults to be in place.
        setDefaultBrowseOptions(task); //this should happen first before setting other options
        @SuppressWarnings("rawtypes")
        Vector treeNodeRestorePath = new Vector();
        @SuppressWarnings("rawtypes")
        Vector minTreeNodeRestorePath = new Vector();
        // Paths kept on the task object itself
        @SuppressWarnings("rawtypes")
		Vector treeNodeRestorePathForTask = new Vector();
        @SuppressWarnings("rawtypes")
        Vector minTreeNodeRestorePathForTask = new Vector();
        // Set Source item and FilterItem
        if (source instanceof CommNetBrowseTreeNode) {
            
            @SuppressWarnings("rawtypes")
			Vector browseFilter = new Vector();
            // Any failure, including a root that is not a ClientRootNode2, is only logged.
            // browseFilter then keeps whatever it held before the failure.
            try {
                final ClientRootNode2 rootNode = (ClientRootNode2) source.getRoot();
                List queryList = rootNode.getQueryList();
                RestoreTaskExtendedOptions extOptions = rootNode.getExtendedOptions();
                if ((source instanceof AbstractBrowseNode) && extOptions != null
                        && extOptions.isExtendedOptionExists(99)) {
                    queryList = ((AbstractBrowseNode) source).getClientRootNode2().getQueryList();
                } else if (GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())){
                    // For Exchange one-pass, the root's query list is replaced by one DATA query
                    // with id "0", built from the criteria minus parent GUIDs.
                    Query query = new Query();
                    query.setQueryId(String.valueOf(0));
                    query.setType(QueryType.DATA);
                    List criteiaList = ((ClientRootNode2) ((CommNetBrowseTreeNode)source).getRoot())
                            .getCriteiaList();
                    // This copy is filtered, so the criteria list the root returns is left
                    // unchanged.
                    ArrayList arrayList= new ArrayList(criteiaList);
                    removeParentGuidsFromQuery(arrayList);
                    query.setWhereClause(arrayList);
                    // This clears and refills the list the root returned.
                    queryList.clear();
                    queryList.add(query);
                }
                for (int i = 0; i < queryList.size(); i++) {
                    browseFilter.add(XMLEncoder.encode(queryList.get(i), false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always true, because browseFilter is created above, so the filters are always
            // written, even when the list is empty.
            if (browseFilter != null) {
                task.getRestoreOptions().getFileOption().setBrowseFilters(browseFilter);
            }
            
            //set One pass restore
            if(GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())){
                task.getRestoreOptions().getCommonOptions().setBrowse(true);
                ClientEntity alternateClient = new ClientEntity();
                if ( source.getRoot() instanceof ClientRootNode2 
                    && ((ClientRootNode2) source.getRoot()).getIndexServer() != null) {
                    alternateClient.setClientId(((ClientRootNode2) source.getRoot()).getIndexServer().getId());
                    alternateClient.setClientName(((ClientRootNode2) source.getRoot()).getIndexServer().getName());
                    task.getRestoreOptions().getExchangeOption().setAlternateIndexServer(alternateClient);
                }
            }
            
            if(!isReplicationJob()) {
                // For virtual server apps this blocks until the index restore finishes, so the
                // paths read next reflect the restored index.
                if (GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId()) && source instanceof AbstractBrowseNode) {
                    ((AbstractBrowseNode)source).waitForIndexRestore();
                }
                // Fills all four vectors in one call. Source and filter paths are only collected
                // when this is not a replication job; otherwise the vectors stay empty and empty
                // source and filter items are written below.
                source.getSourceFilterPaths(treeNodeRestorePath, minTreeNodeRestorePath, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
            }

            GenericEntity clientEntity = null;
            // 106: virtual server
            if (task.getSourceAppId().getApplicationId() == 106) {
                final ClientRootNode2 rootnode = (ClientRootNode2) source.getRoot();
                if (rootnode.getBrowser() != null) {
                    task.getRestoreOptions().getVirtualServerRstOption()
                            .setViewType(rootnode.getBrowser().getSelectedView());
                } else {
                    task.getRestoreOptions().getVirtualServerRstOption()
                            .setViewType(VSAAlternateViewType.DEFAULT);
                }
                VSVendor vendor = getVirtualServerVendor(task.getSourceAppId());
                // If the only path is the root separator "\\" and a real vendor is known, isClick
                // is cleared and all four vectors are rebuilt. New vectors are assigned rather
                // than cleared, because getSourceFilterPaths appends to the vectors it is given.
                if (treeNodeRestorePath.size() > 0
                        && ((String) treeNodeRestorePath.get(0)).toString().equals("\\")
                        && vendor != VSVendor.NONE) {
                    // Must be false before the second getSourceFilterPaths call, which can then
                    // return paths other than the bare root.
                    source.isClick = false;
                    treeNodeRestorePath = new Vector();
                    minTreeNodeRestorePath = new Vector();
                    treeNodeRestorePathForTask = new Vector();
                    minTreeNodeRestorePathForTask = new Vector();
                    source.getSourceFilterPaths(treeNodeRestorePath, minTreeNodeRestorePath, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
                }
                TreeNode rootNode = source.getRoot();
                if (rootNode instanceof ClientRootNode2) {
                    ClientRootNode2 clientRootNode = (ClientRootNode2) rootNode;
                    if (clientRootNode.getEndUserRetsoreOperation() == ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS
                            && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() != VolumeLevelRestoreType.VIRTUAL_MACHINE) {

                        // The return value is ignored here; only the call is made.
                        clientRootNode.getChildClientGUID();
                        Vector list = new Vector();
                        StringBuffer fullPath = new StringBuffer();

                        int j = 0;
                        // Each output entry is built from a single path, because fullPath is reset
                        // after every append. So list ends up with the same strings as
                        // treeNodeRestorePath, as a new Vector. Example: ["\\vm1"] becomes
                        // ["\\vm1"].
                        for (; j < treeNodeRestorePath.size(); j++) {
                            fullPath.append((String) treeNodeRestorePath.get(j));
                            list.add(fullPath.toString());
                            fullPath.setLength(0);
                        }
                        treeNodeRestorePath = list;
                        // Only the first association is kept. It is replaced by a CLIENT_ENTITY
                        // that keeps that association's subclient and application ids. Nothing
                        // changes when there are no associations.
                        if (task.getTaskInfo().getAssociations().size() > 0) {
                            clientEntity = new GenericEntity();
                            clientEntity.setSubclientId(((GenericEntity) task.getTaskInfo().getAssociations().get(0))
                                    .getSubclientId());
                            clientEntity.setApplicationId(((GenericEntity) task.getTaskInfo().getAssociations().get(0))
                                    .getApplicationId());
                            clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                            task.getTaskInfo().getAssociations().clear();
                            task.getTaskInfo().getAssociations().add(clientEntity);
                        }
                    }
                }
            }

            // Written for every source type. Branches below may overwrite these items, for example
            // the Documentum branch nulls them and the Greenplum branch replaces them.
            task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
            task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
            
            task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE);

            
            
            // App-specific defaults that depend on the paths. In end-user mode only the Exchange,
            // SharePoint and Notes paths are applied, together with the browse time range.
            if (!RuntimeContext.instance().isEndUserEnabled())
            {
            if ((source instanceof OBrowseInstanceNode) || (source instanceof OracleTableBrowseInstanceNode)){
                setDefaultForOracleRestore(task);
            }else if((source instanceof DB2BrowseBackupSetNode) || (source instanceof DB2TableBrowseBackupSetNode)){
                setDefaultForDB2Restore(task);
            }else if((source instanceof FsBrowseBackupSetNode)&&(source.getAppTypeId()!=125)&& source.getAppTypeId()!=3) {
                setDefaultsForFS(task, treeNodeRestorePath, minTreeNodeRestorePath);
                if (source instanceof NasFsBrowseBackupSetNode){
                    task.getRestoreOptions().getVolumeRstOption()
                        .setVolumeLeveRestore(((NasFsBrowseBackupSetNode) source).isVolumeBrowse());
                }
            }
            else if((source instanceof DocumentumBrowseInstanceNode)&&(source.subClientIdForBrowse>0))
            {
                task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
                // Clear "get Source item" and "get Filter Item"
                task.getRestoreOptions().getFileOption().setSourceItem(null);
                task.getRestoreOptions().getFileOption().setFilterItem(null);
                // Set Sync Strip Level and "Set Document Source Paths"
                task.getRestoreOptions().getCommonOptions().setStripLevel(2);
                for (int i = 0; i < treeNodeRestorePath.size(); i++) {
                    DocumentumSourcePath cvdsp = new DocumentumSourcePath();
                    cvdsp.setPaths(((String) treeNodeRestorePath.get(i)).toString());
                    task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(cvdsp);
                    // A path that starts with the separator followed by "+CVDOCVIEW" switches on
                    // the doc-view restore flag; one match is enough.
                    if (((String) treeNodeRestorePath.get(i)).toString().startsWith((source.getSeparator() + "+CVDOCVIEW").toString()))
                        task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                }
                for (int i = 0; i < minTreeNodeRestorePath.size(); i++) {
                    DocumentumSourcePath cvdsp = new DocumentumSourcePath();
                    cvdsp.setPaths(((String) minTreeNodeRestorePath.get(i)).toString());
                    task.getRestoreOptions().getDocumentumOption().getFilterPaths().add(cvdsp);
                }
            }else if((source instanceof ImageFSBrowseAppTypeNode)||(source instanceof TimeFinderW2KBrowseAppTypeNode)){
                setDefaultsForImage(task, treeNodeRestorePath, minTreeNodeRestorePath);
            }else if(source instanceof ServerlessBrowseAppTypeNode){
                RestoreTaskUtil.setDefaultsForServerless(task, treeNodeRestorePath, minTreeNodeRestorePath);
             }else if(source instanceof HSMBrowseBackupSetNode){
                 RestoreTaskUtil.setDefaultsForFSDM(task, treeNodeRestorePath, minTreeNodeRestorePath);
            }else if((source instanceof XmbBrowseBackupSetNode)||(source instanceof XPBBrowseBackupSetNode)||(source instanceof XmbArchiverBrowseAppTypeNode)
                    || RestoreTaskUtil.isSharePointGranularRestore(source)){
                RestoreTaskUtil.setDefaultsForXchange(task, treeNodeRestorePath, minTreeNodeRestorePath);
                
            }else if(source instanceof NotesDocBrowseBackupSetNode){
                task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
                task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
            }
            }
            else {
                if((source instanceof XmbBrowseBackupSetNode)||(source instanceof XPBBrowseBackupSetNode)||(source instanceof XmbArchiverBrowseAppTypeNode)
                        || RestoreTaskUtil.isSharePointGranularRestore(source)) {
                    RestoreTaskUtil.setDefaultsForXchange(task, treeNodeRestorePath, minTreeNodeRestorePath);
                } else if (source instanceof NotesDocBrowseBackupSetNode) {
                    task.getRestoreOptions().getFileOption().setSourceItem(treeNodeRestorePath);
                    task.getRestoreOptions().getFileOption().setFilterItem(minTreeNodeRestorePath);
                }
                
                // The browse time range comes from the node's restore options item, from fromTime
                // to refTime.
                if (source.getRestoreOptionsItem() != null) {
                    task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getRestoreOptionsItem().fromTime);
                    task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getRestoreOptionsItem().refTime);
                }
                if (RuntimeContext.instance().isEndUserEnabled() && GUIMessage.isDMA(source.getAppTypeId())  ) {
                    task.getRestoreOptions().getBrowseOption().setNoImage(true);
                }
            }
            
            // 64: distributed apps
            if (task.getSourceAppId().getApplicationId() == 64) {
                DistributedClusterType clusterType = DistributedClientUtils.getclusterTypeFromAppItem(new SelfAppIdItem(source.getEntity(), source.getEntity().getAppTypeIdNameItem()));
            
                if (clusterType ==  telnerex.msgs.App.DistributedClusterType.MONGODB) {
                    setDefaultsForMongoDB(task);
                }
                
                if (clusterType == telnerex.msgs.App.DistributedClusterType.HADOOP) {
                    if (DistributedClientUtils.isHBaseApp(source.getEntity()))
                    {
                        setDefaultsForHBase(task);
                    }
                }
                
                if (clusterType == telnerex.msgs.App.DistributedClusterType.GREENPLUM) {
                    // source was already dereferenced above, so this check is always true here.
                    if ((source != null)) {
                        if (source.isAllChildSelected() == true) {
                            // When every child is selected, the whole tree is restored as the
                            // single path "/". Any filter item set earlier is left as it is.
                            List pathList = Arrays.asList(new String[]{"/"});
                            task.getRestoreOptions().getFileOption().setSourceItem(pathList);
                        } else {
                            Vector pathList = new Vector();
                            Vector<AbstractBrowseNode> selectedChildren = source.getSelectedChildrenExpanded2();
                            for (AbstractBrowseNode asset : selectedChildren) {
                                pathList.add(asset.getSourcePath());
                            }
                            task.getRestoreOptions().getFileOption().setSourceItem(pathList);
                            task.getRestoreOptions().getFileOption().setFilterItem(null);
                        }
                    }
                }
                
                // HBase on Hadoop is handled the same way as Cassandra, including
                // truncateTables=true, after its own HBase defaults are set.
                if (clusterType == telnerex.msgs.App.DistributedClusterType.CASSANDRA || 
                        (clusterType == telnerex.msgs.App.DistributedClusterType.HADOOP &&
                                DistributedClientUtils.isHBaseApp(source.getEntity()))) {
                    
                    // If nothing is selected, an empty source item list is written.
                    Vector<AbstractBrowseNode> selectedChildren = source.getSelectedChildrenExpanded2();
                    Vector selection = new Vector();
                    for (AbstractBrowseNode asset : selectedChildren) 
                    {
                        selection.add(asset.getSourcePath());
                    }
                    task.getRestoreOptions().getFileOption().setSourceItem(selection);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().getCassandraRestoreOptions().setTruncateTables(true);
                }
            }
        }
        
        // End-user mode stops here, so none of the app-specific option setters below run.
        if (RuntimeContext.instance().isEndUserEnabled())
            return;
        
               // The first matching branch wins. SharePoint granular restore is caught at line
               // 444, so the same test on line 449 can never select the SQL branch.
               if(source instanceof NotesDBBrowseInstanceNode){
                   setDefaultForNotes(task);
               }else if(source instanceof ADFsBrowseBackupSetNode){
                   setDefaultActiveDirectory(task, null);
               }
                else if( RestoreTaskUtil.isSharePointGranularRestore(source) ){
                    setDefaultForSharePointDoc(task);
                }
                else if((source instanceof CVSqlBrowseFileNode) || (source instanceof CVSqlBrowseFileGroupNode)
                        || (source instanceof CVSqlBrowseInstanceNode) || (source instanceof CVSqlBrowseDatabaseNode)
                        || RestoreTaskUtil.isSharePointGranularRestore(source)) {
                    // Assumes the task has at least one association; get(0) throws when the list
                    // is empty. The same holds for the MySQL branch.
                    GenericEntity appEntity = (GenericEntity)task.getTaskInfo().getAssociations().get(0);
                    ClientRootNode2 rootNode2 = (ClientRootNode2) ((ClientRootNode2) source.getRoot());
                    appEntity.setSubclientId(rootNode2.getSubClientIdForBrowse());
                    setDefaultForSqlServer(task);
                }else if((source instanceof SybaseBrowseInstanceNode)||(source instanceof SybaseTableBrowseInstanceNode)){
                    setDefaultForSyabseRestore(task);
                }else if(source.getAppTypeId() == 125) {
                    setDefaultForPostgresRestore(task);
                }
                else if(source instanceof SybaseIQBrowseInstanceNode){
                    setDefaultForSybaseIQRestore(task);
                } else if(source instanceof MySqlBrowseInstanceNode){
                    ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setSubclientId(((ClientRootNode2) ((ClientRootNode2)(source.getRoot()))).getSubClientIdForBrowse());
                    setDefaultForMySqlRestore(task);
                } else if(source instanceof XdbBrowseIndexNode){
                    RestoreOptionsArgument restoreOption = source.restoreAction();
                    if (restoreOption != null) {
                        task.getExtraTaskInfo().setXdbBrowseIndexNode(restoreOption.getXdbBrowseIndexNode());
                        // A job id of 0 means it could not be parsed or was not given; in that
                        // case the Exchange job id is not set.
                        long jobId = 0;
                        try {
                            // Any parse failure is logged and treated as 0.
                            jobId = Long.parseLong(restoreOption.getXdbJobId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jobId != 0) {
                            task.getRestoreOptions().getExchangeOption().setJobId(jobId);
                        }
                        if (restoreOption.getCommcellId() != 0) {
                            task.getRestoreOptions().getExchangeOption().setCommCellId(restoreOption.getCommcellId());
                        }
                    }
                    setDefaultSourcePath(task);
                } else if(source instanceof W2KXdbBrowseAppTypeNode) {
                    RestoreOptionsArgument restoreOption = source.restoreAction();
                    if (restoreOption != null) {
                        task.getExtraTaskInfo().setXdbBrowseAppTypeNode(restoreOption.getXdbBrowseAppNode());
                    }
                    setDefaultSourcePath(task);
                } else if(source instanceof SharePointV2BrowseAppTypeNode || source instanceof SharePointDBBrowseAppTypeNode) {
                    setDefaultForSharePointDB(task);
                } else if (source instanceof XPBBrowseBackupSetNode){
                    setDefaultForSharePointDoc(task);
                } else if (source instanceof InfBrowseInstanceNode) {
                        setDefaultForInformixRestore(task);
                } else if((source instanceof QrBrowseNasVolumeNode)) {
                    setDefaultForQRRestore(task);
                } else if(source.getRoot() instanceof ClientRootNode2 && source.getAppTypeId() == 106) {
                    setDefaultForVMRestore(task);
                    // getVirtualServerRstOption(false) is read only when it is non-null. Disk
                    // browse and file browse use the ForTask path vectors, not the source item
                    // vectors.
                    if(task.getRestoreOptions() != null && task.getRestoreOptions().getVirtualServerRstOption(false) != null ) {
                        if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse()){
                            setDefaultsForVMW(task, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask, task.getVmbrowsePaths());
                        } else if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsFileBrowse()){
                            setDefaultsForVMWFileBrowse(task, treeNodeRestorePathForTask, minTreeNodeRestorePathForTask);
                        }
                    }
                } else if(source instanceof DocumentumBrowseInstanceNode) {
                        setDefaultForDocumentum(task);
               }
    }

}
