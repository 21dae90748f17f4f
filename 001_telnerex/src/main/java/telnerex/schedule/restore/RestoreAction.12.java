package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.ida.distributed.MongoDBInstanceBrowseNode;
import telnerex.ida.distributed.MongoDbUtils;
import telnerex.ida.sharepoint.SPDBrowseFileNode;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.MongoDBRestoreOptions;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class RestoreAction extends CTEAction implements CommCellAware {
    private CommNetBrowseTreeNode source;

    private void setDefaultForSharePointDoc(CVTask data) {
        RestoreOptionsArgument args = source.getRestoreOptionsArgument();
        data.getRestoreOptions().getSharePointRstOption().setSharePointDocument(!args.isSharepointDBRestore());
        data.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(args.getRemoteBrowse() != null);
        data.getTask().setIsEZOperation(args.isEzOperation());
        if (args.getRestoreOptionsItem() != null) {
            // Bit value 8 of the option mask marks a restore started from the all-versions dialog;
            // for example an option of 9 or 12 sets it, while 4 does not.
            data.getRestoreOptions().getSharePointRstOption().setFromAllversionsDialog((args.getRestoreOptionsItem().option & 8L) > 0);
        }
        ClientRootNode2 root;
        root = (ClientRootNode2) source.getRoot();
        if (root.isIsSPMigrate()) {
            data.getRestoreOptions().getSharePointDocRstOption().setIsOnPremiseMigration(root.isIsSPMigrate());
        }
        if (args.getRemoteBrowse() != null) {
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(args.getRemoteBrowse().getSpdocSQLInstance());
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(args.getRemoteBrowse().getSpdocConfigDb());
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setReserved_1(args.getRemoteBrowse().getIsRecoveryPointBrowse());
            // The destination UNC path is only passed to clients of version 10 or newer, checked
            // against the source client before any granular branch below changes that client ID.
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(data.getSourceAppId().getClientId())) {
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setDestinationUncPath(args.getRemoteBrowse().getPathToDumpFile());
            }
            UserPassword userPassword = new UserPassword();
            userPassword.setUserName(source.getRestoreOptionsArgument().getRemoteBrowse().getSpdocUserName());
            final String spdocPassword = source.getRestoreOptionsArgument().getRemoteBrowse().getSpdocPassword();
            if (spdocPassword != null) {
                // The password is converted with the platform default charset; with no password
                // set, the UserPassword keeps only the user name.
                userPassword.setPassword(spdocPassword.getBytes());
            }
            data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setUserAccountOfSQL(userPassword);
        }
        // The SharePoint and remote-browse options above are set before this point, so an empty
        // selection returns with them already applied.
        if (RestoreTaskUtil.isSharePointGranularRestore(source)) {
            java.util.Vector browseVector = source.getBrowseNodes(new java.util.Vector());
            if (browseVector.size() == 0) {
                return;
            }
            // Each selected database, folder or file node overwrites the same client, instance,
            // snap job and config database fields, so with several nodes the last one wins. The
            // source client, backupset client, entity client and destination client are all moved
            // to the selected SharePoint ID, and media agent 0 is set.
            for (int i = 0; i < browseVector.size(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) browseVector.elementAt(i);
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setIsApplicationMiningRestore(true);
                data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlClientId(data.getEntity().getClientId());
                if (node instanceof CVSQLSPGranularBrowseDatabaseNode) {
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(((CVSQLSPGranularBrowseDatabaseNode) node).getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getEntity().setClientId(((CVSQLSPGranularBrowseDatabaseNode) node).getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(((CVSQLSPGranularBrowseDatabaseNode) node).getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(((CVSQLSPGranularBrowseDatabaseNode) node).getDestinationInstance().getInstanceName());
                }
                if (node instanceof SPDBrowseFolderNode) {
                    CVSQLSPGranularBrowseDatabaseNode APPFullBackupDatabaseNode = ((SPDBrowseFolderNode) node).getCVSQLSPGranularBrowseDatabaseNode();
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(APPFullBackupDatabaseNode.getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getEntity().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(APPFullBackupDatabaseNode.getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(APPFullBackupDatabaseNode.getDestinationInstance().getInstanceName());
                }
                if (node instanceof SPDBrowseFileNode) {
                    CVSQLSPGranularBrowseDatabaseNode APPFullBackupDatabaseNode = ((SPDBrowseFileNode) node).getCVSQLSPGranularBrowseDatabaseNode();
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(APPFullBackupDatabaseNode.getNewDataBaseName());
                    data.getRestoreOptions().getDestination().getDestClient().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(0);
                    data.getSourceAppId().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getBrowseOption().getBackupset().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getEntity().setClientId(APPFullBackupDatabaseNode.getSelectedSharePointID());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSnapJobId(APPFullBackupDatabaseNode.getSnapJobId());
                    data.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(APPFullBackupDatabaseNode.getDestinationInstance().getInstanceName());
                }
            }
        }
    }

    private void setDefaultActiveDirectory(CVTask data, RestoreOptionsArgument args) {
        // If no argument is passed, the source node's own restore options are used; if both are
        // null, the task is left unchanged.
        if (args == null) {
            args = source.getRestoreOptionsArgument();
        }
        if (args != null) {
            data.getRestoreOptions().getFileOption().setSourceItem(args.getSrcPaths());
            data.getRestoreOptions().getFileOption().setFilterItem(args.getFilterPaths());
            data.getRestoreOptions().getDestination().getDestClient().setClientId(args.getDestClientID());
            data.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(args.getRemoteBrowse() != null);
            data.getTask().setIsEZOperation(args.isEzOperation());
            // The time zone is stored as the task's user object, replacing anything set there
            // earlier.
            data.setUserObject(args.getTimeZone());
            if (args.getRemoteBrowse() != null) {
                data.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(args.getRemoteBrowse().getDumpFile());
            }
        }
    }

    private void setDefaultForNotes(CVTask data) {
        RestoreOptionsArgument args = source.getRestoreOptionsArgument();
        if (args != null) {
            data.getRestoreOptions().getFileOption().setSourceItem(args.getSrcPaths());
            data.getRestoreOptions().getFileOption().setFilterItem(args.getFilterPaths());
        }
    }

    private void setUseExactIndex(CVTask data, boolean checked) {
        // For application IDs 13 and 88 and for NetWare or Linux OES file systems, exact index is
        // always turned off, whatever the checkbox says.
        if ((data.getSourceAppId().getApplicationId() == 13)
                || (data.getSourceAppId().getApplicationId() == 88)
                || GUIMessage.isNetwareOrLinuxOesFileSystem(data.getSourceAppId().getApplicationId())) {
            data.getRestoreOptions().getBrowseOption().setUseExactIndex(false);
        } else {
            data.getRestoreOptions().getBrowseOption().setUseExactIndex(checked);
        }
    }

    private void setAutoDetectRegularExpression(CVTask data, boolean checked) {
        int applicationId = data.getSourceAppId().getApplicationId();
        // Image-level IDAs and the listed application IDs always have regular expression detection
        // off. Application ID 29 returns before any change, so the task keeps its current setting.
        if (GUIMessage.isImageIDA(applicationId)
                || applicationId == 76
                || applicationId == 87
                || applicationId == 10
                || applicationId == 13
                || applicationId == 88
                || applicationId == 1000) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
            return;
        } else if (applicationId == 29) {
            return;
        } else if (applicationId == 58
                || applicationId == 73
                || applicationId == 66) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
            return;
        } else if (RestoreTaskUtil.isRestoreFromBrowse(data) && GUIMessage.isWindowsFileSystemIDA(applicationId)) {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(false);
        } else {
            data.getRestoreOptions().getCommonOptions().setDetectRegularExpression(checked);
        }
    }

    private void removeSizeValueFromImageLevelPaths(int appType, Vector paths) {
        // Only these image-level application types have their paths rewritten. Types 75 and 87
        // pass true as the second argument of removeSizeComponentFromPath.
        if (appType == 65 || appType == 75
                || appType == 76 || appType == 87) {
            // The paths are copied first so the caller's vector can be cleared and refilled in
            // place, keeping its order.
            ArrayList pathArray = new ArrayList(paths);
            ArrayList afterRemoveItemArray = new ArrayList(pathArray.size());
            String afterRemoveItem = null;
            for (Object o : pathArray) {
                afterRemoveItem = (String) o;
                afterRemoveItemArray.add(ServerlessBrowseVolumeName.removeSizeComponentFromPath(afterRemoveItem, appType == 75 || appType == 87));
            }
            paths.clear();
            paths.addAll(afterRemoveItemArray);
        }
    }

    /**
     * True only when the client, application and backupset nodes all resolve in the client tree
     * and the backupset is a SharePoint V2 node whose database version ID is 20; any missing level
     * gives false.
     */
    public boolean isVersionV2(CVTask data) {
        CommNetTreeNode appTreeNode;
        int applicationId = data.getSourceAppId().getApplicationId();

        CommNetTreeNode backsetTreeNode;
        CommNetTreeNode clientTreeNode = ClientsNode.instance(data.getContext()).getChildOfId(data.getSourceAppId().getClientId());
        if (clientTreeNode != null) {
            appTreeNode = clientTreeNode.getChildOfId(applicationId);
            if (appTreeNode != null) {
                backsetTreeNode = appTreeNode.getChildOfId(data.getSourceAppId().getBackupsetId());

                if (backsetTreeNode != null && backsetTreeNode instanceof SharePointV2ApplicationNode
                        && ((SharePointV2ApplicationNode) backsetTreeNode).getSharePointDBVersion() != null) {
                    if (((SharePointV2ApplicationNode) backsetTreeNode).getSharePointDBVersion().getId() == 20) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Shard data is applied whenever the source is a MongoDB instance node, even when editing, so
     * the stream count below comes from the shards set here.
     */
    private void setDefaultsForMongoDB(CVTask data) {

        if (source instanceof MongoDBInstanceBrowseNode) {
            MongoDBInstanceBrowseNode mongodbnode = (MongoDBInstanceBrowseNode) source;
            MongoDbUtils.setShardData(data, mongodbnode);
        }

        // Defaults are applied only to a new task, so an edited task keeps its saved distributed
        // options.
        if (!data.isEditing()) {
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
            MongoDBRestoreOptions rstObj = data.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions();
            rstObj.setPointInTimeToEndOfBackup(true);
            // There is one stream per destination shard; an empty shard list gives zero streams.
            data.getRestoreOptions().getDestination().setNoOfStreams(rstObj.getDestShardList().size());
        }
    }

    /**
     * HBase gets the same distributed defaults as MongoDB, but with no shard data and no stream
     * count.
     */
    private void setDefaultsForHBase(CVTask data) {
        if (!data.isEditing()) {
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
            data.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
        }
    }


    /**
     * Collects browse results for VM restores into the given vectors and wakes the threads waiting
     * on the lock once the browse ends.
     */
    public class VSABrowseReceiver extends AbstractXmlResponseReceiver {

        private Object lock;

        private Vector<VMBrowsePathNode> browsePaths;
        private Vector<VMBrowsePathNode> vmBrowsePaths;

        private Set<String> uniqueBrowsePaths = new HashSet<String>();

        private boolean bV2Vm = false;
        private VSVendor vendor = VSVendor.NONE;

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
        }

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vmBrowsePaths) {
            this.lock = lock;
            this.browsePaths = browsePaths;
            this.vmBrowsePaths = vmBrowsePaths;
        }

        public VSABrowseReceiver(Object lock, Vector<VMBrowsePathNode> browsePaths, Vector<VMBrowsePathNode> vmBrowsePaths, boolean bV2Vm, VSVendor vendor) {
            this.lock = lock;
            this.browsePaths = browsePaths;
            this.vmBrowsePaths = vmBrowsePaths;
            this.bV2Vm = bV2Vm;
            // A null vendor is stored as NONE, so setVMWMetaData always receives a non-null
            // vendor.
            this.vendor = vendor == null ? VSVendor.NONE : vendor;
        }

        @Override
        public final void processResponse(Object response) {
            BaseFrame.instance().setBusyCursor();

            if (response instanceof BrowseSession) {
                // session responses need no handling
            } else if (response instanceof BrowseResponse) {
                if (response instanceof BrowseResponse) {
                    BrowseResponseType responseType = ((BrowseResponse) response).getRespType();
                    if (responseType == BrowseResponseType.Data) {
                        List<BrowseData> results = ((BrowseResponse) response).getBrowseResult().getDataResultSet();
                        if (bV2Vm) {
                            // only the first drive entry becomes the VM drive node
                            VMBrowsePathNode csDriveNode = null;
                            // In a V2 VM browse, the first entry that is neither a file nor the
                            // root path "\\" becomes the drive node in vmBrowsePaths; later
                            // folders are not added there, and with no such entry nothing is
                            // added.
                            for (BrowseData browseData : results) {
                                if (!browseData.getFlags().getFile() && !browseData.getPath().equals("\\")) {
                                    String displayName = browseData.getDisplayName();
                                    // Every backslash is stripped for the node name, so an entry
                                    // with path "\C:\" gives "C:", while the full path is kept as
                                    // the index path.
                                    String driveName = browseData.getPath().replace("\\", "");

                                    csDriveNode = new VMBrowsePathNode(displayName, driveName);
                                    csDriveNode.setIndexPath(browseData.getPath());
                                    setVMWMetaData(csDriveNode, browseData, vendor);
                                    csDriveNode.setVmDataStore(csDriveNode.getDatastore());
                                    csDriveNode.setVmeResourcePoolPath(csDriveNode.getResourcePoolPath());
                                    csDriveNode.setVmEsxHost(csDriveNode.getEsxHost());
                                    csDriveNode.setDriveNode(true);
                                    vmBrowsePaths.add(csDriveNode);
                                    break;
                                }
                            }
                        }
                        // This loop runs for every Data response, V2 or not; folder entries are
                        // always marked as drive nodes, and file entries go through
                        // createVMFileNode with vmBrowsePaths, which is null when the two-argument
                        // constructor was used.
                        for (BrowseData browseData : results) {
                            VMBrowsePathNode backupPathNode = null;
                            if (browseData.getFlags().getFile()) {
                                backupPathNode = (VMBrowsePathNode) createVMFileNode(browseData, vmBrowsePaths);
                            } else {
                                String path = browseData.getPath().replace("\\", "");
                                backupPathNode = new VMBrowsePathNode(browseData.getDisplayName(), path);
                                backupPathNode.setIndexPath(browseData.getPath());
                                setVMWMetaData(backupPathNode, browseData, vendor);
                                backupPathNode.setVmDataStore(backupPathNode.getDatastore());
                                backupPathNode.setVmeResourcePoolPath(backupPathNode.getResourcePoolPath());
                                backupPathNode.setVmEsxHost(backupPathNode.getEsxHost());
                                backupPathNode.setDriveNode(true);
                            }


                            // Nodes without metadata are dropped here, whether built from a file
                            // or a folder entry.
                            if (backupPathNode.isMetadataAvailable()) {
                                // A path already taken from an earlier Data response is skipped,
                                // so repeated entries across pages of the same browse add one node
                                // each; the set lives as long as this receiver.
                                if (!uniqueBrowsePaths.contains(backupPathNode.getBrowsePath())) {
                                    uniqueBrowsePaths.add(backupPathNode.getBrowsePath());
                                    browsePaths.add(backupPathNode);
                                }
                            }
                        }
                    } else if (responseType == BrowseResponseType.End) {
                        RuntimeContext.setProgress(0);
                        // Only an End response wakes the threads waiting on the lock; Data
                        // responses just add paths, so a browse that never sends End leaves those
                        // waiters blocked.
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                }
            } else {
                System.out.println("Unknown:" + response);
            }
            // Progress is reset for every response, including session and unknown ones, not only
            // at End.
            RuntimeContext.setProgress(0);
        }

    }


}
