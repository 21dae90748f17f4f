package telnerex.schedule.restore;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.distributed.MongoDBInstanceBrowseNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DBArchiveBrowseNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SubClientNode;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class RestoreAction extends CTEAction implements CommCellAware{

    private IContext context;
    private CommNetBrowseTreeNode source;
    private CommNetBrowseTreeNode currentSelectedNode = null;
    private RestoreOptionsArgument restoreOptionsArgument;
    private boolean allVersion = false;
    /**
     * Copies browse and argument settings into the task, choosing per-agent defaults from the app
     * type id. A null arg leaves the task unchanged; source and currentSelectedNode may be null
     * and are checked before most uses.
     */
    private void setDefaultValues(RestoreOptionsArgument arg, CVTask task) {

        if (arg == null) return;
        if (source != null && source.getRoot() instanceof ClientRootNode2) {
            ClientRootNode2 rn = (ClientRootNode2) source.getRoot();
            boolean logicalDumpView = rn.getLogicalDumpView();
            if(logicalDumpView){
                task.getRestoreOptions().getDbDumpOptions().setEnabled(true);
            }

        }
        // The task's user object is set to the argument's time zone.
        task.setUserObject(arg.getTimeZone());
        task.getTask().setIsEZOperation(arg.isEzOperation());
        task.getRestoreOptions().getCommonOptions().setClusterDBBackedup(arg.isClusterDBBackedup());
        if(allVersion){
        	task.getRestoreOptions().getCommonOptions().setAllVersion(true);
        }

        // Always true here, because a null arg already returned above.
        if (arg != null) {
            task.getExtraTaskInfo().setXdbBrowseAppTypeNode(arg.getXdbBrowseAppNode());
        }
        if (source != null && source.getRoot() instanceof ClientRootNode2) {
            task.setFromSyntheticJobBrowse(((ClientRootNode2) source.getRoot()).isFromSyntheticJobBrowse());
        }

        // The casts to Object allow instanceof tests against browse node classes that are not
        // declared subtypes of CommNetBrowseTreeNode.
        if ((Object) source instanceof telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode ||
            (Object) source instanceof DBArchiveBrowseNode) {
                task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
        }
        //Setting Oracle Restore Defaults
        if (GUIMessage.isOracleAppType(arg.getAppTypeId()) || GUIMessage.isSAPApptype(arg.getAppTypeId())) {
            setDefaultForOracleRestore(task, arg);
        } //Setting Db2 Restore Defaults
        else if (GUIMessage.isDB2AppType(arg.getAppTypeId())) {
            setDefaultForDB2Restore(task, arg);
        } //Setting Informix Restore Defaults
        else if (3 == arg.getAppTypeId()) {
            setDefaultForInformixRestore(task, arg);
        } //Setting Sybase Restore Defaults
        else if (GUIMessage.isSybaseAppType(arg.getAppTypeId())) {
            setDefaultForSyabseRestore(task, arg);
        } //Setting SQL Server restore Defaults
        else if(GUIMessage.isSqlServerAppType(arg.getAppTypeId())) {
            setDefaultForSqlServer(task, arg);
        } //Setting MySQL Restore Defaults
        else if(GUIMessage.isMySqlAppType(arg.getAppTypeId())){
            setDefaultForMySqlRestore(task, arg);
        } else if(arg.getAppTypeId()==  125){
        	setDefaultForPostgresRestore(task, arg);
        } // Setting the documentum RestoreOptions Defaults
        else if (restoreOptionsArgument.getAppTypeId() == 128) {
            // Get the values
            Vector srcPaths = arg.getSrcPaths();
            if (srcPaths != null && srcPaths.size() > 0) {
                // The existing source paths are cleared only when new ones are supplied; with a
                // null or empty list the previous Documentum paths are kept.
                task.getRestoreOptions().getDocumentumOption().getSourcePaths().clear();
                for (int i = 0; i < srcPaths.size(); i++) {
                    DocumentumSourcePath sp = new DocumentumSourcePath();
                    sp.setPaths(srcPaths.get(i).toString());
                    task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(sp);

                    // The prefix is the path's first character followed by "+CVDOCVIEW", so a path
                    // such as "/+CVDOCVIEW/x" matches; an empty path makes substring(0, 1) throw.
                    String docViewSubString = srcPaths.get(i).toString().substring(0, 1) + "+CVDOCVIEW";
                    String strVal = srcPaths.get(i).toString();

                    if (strVal.startsWith( docViewSubString)) {
                        // set docviewrestore to true and strip path
                        task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                        // A DocView path removes two leading levels on restore; the setting is
                        // shared, so one matching path applies it to every path in the task.
                        task.getRestoreOptions().getCommonOptions().setStripLevel(2);
                        task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
                    }
                }
            }
            // no subclient id set yet, take it from the browse node
            if ((source != null) && (task.getSourceAppId()).getSubclientId()==0 && (Object) source instanceof DocumentumBrowseInstanceNode) {
                task.getAppGroupContext().getEntity().setSubclientId(source.getSubClientIdForBrowse());
            }
            task.getRestoreOptions().getDocumentumOption().setFilterPaths((Vector<String>)arg.getFilterPaths());

            if (source != null && (Object) source instanceof DocumentumBrowseInstanceNode) {
                DatabaseType databaseType = 	((DocumentumBrowseInstanceNode)(Object)source).getDatabaseType();
                if(databaseType != null){
                    // The database type is stored as its enum ordinal, so reordering DatabaseType
                    // changes the stored value.
                    task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
                }
                if(databaseType != null && databaseType == DatabaseType.DB2){
                    //read db2 database name from source.
                    String backupSetName = ((DocumentumBrowseInstanceNode)(Object)source).getDb2DatabaseName();
                    String clientName = ((DocumentumBrowseInstanceNode)(Object)source).getAppId().getClientName();
                    String targetDBName = ((DocumentumBrowseInstanceNode)(Object)source).getDb2DatabaseName();
                    boolean isPartial = ((DocumentumBrowseInstanceNode)(Object)source).isPartial();

                    task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
                    task.getSourceAppId().setBackupsetName(backupSetName);
                    task.getSourceAppId().setClientName(clientName);
                    task.getRestoreOptions().getDb2Option().setTargetDb(targetDBName);
                    task.getRestoreOptions().getDb2Option().setRestoreType(isPartial?DB2RestoreType.PARTIALDB:DB2RestoreType.ENTIREDB);
                }
            }
        } else if(arg.getAppTypeId() == 41){
            setDefaultActiveDirectory(task, arg);
        } else if(RestoreTaskUtil.isSharepointDoc(task.getEntity(),context) || RestoreTaskUtil.isSharePointOffice365(task.getEntity(),context)
                || (RestoreTaskUtil.isSharepointDBRel10(task.getEntity(),context) && arg.getRemoteBrowse() != null)){//For SharePointDoc iDA
        	setDefaultForSharePointDoc(task, arg);
        }else if(GUIMessage.isSharePointDB(arg.getAppTypeId())){//SharePoint DB iDA
        	setDefaultForSharePointDB(task, arg);
        } 
        else if(arg.getAppTypeId() == 106){
        	task.getRestoreOptions().getFileOption().setSourceItem(arg.getSrcPaths());
            task.getRestoreOptions().getFileOption().setFilterItem(arg.getFilterPaths());
            setDefaultForVMRestore(task);
            Vector<CommNetBrowseTreeNode> vBNode  = new Vector<CommNetBrowseTreeNode>();
            Vector vRstOpt = new Vector();
            // Only a non-null selected node is passed on, since instanceof is false for null;
            // vBNode may therefore be empty.
            if(currentSelectedNode instanceof CommNetBrowseTreeNode)
            	vBNode.add(currentSelectedNode);
            // Disk browse takes priority over file browse; if neither flag is set, no VMware
            // defaults are applied.
            if(task.getRestoreOptions() != null && task.getRestoreOptions().getVirtualServerRstOption(false) != null){
        		if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse()){
                		setDefaultsForVMW(task,vBNode,vRstOpt, task.getVmbrowsePaths());
        		}
        		else if(task.getRestoreOptions().getVirtualServerRstOption(false).getIsFileBrowse()){
                		setDefaultsForVMWFileBrowse(task, vBNode, vRstOpt);
            	}
        	}
        	
        }else{
            task.getRestoreOptions().getFileOption().setSourceItem(arg.getSrcPaths());
            task.getRestoreOptions().getFileOption().setFilterItem(arg.getFilterPaths());

            if (source instanceof FsBrowseBackupSetNode) {               
                task.getRestoreOptions().getCommonOptions().setSystemStateBackup((((FsBrowseBackupSetNode) source).isSystemStateBackedup()));
            }
            if (source != null && GUIMessage.isFileSystemIDA(source.getAppTypeId())) {
                // Volume-level restore defaults are applied only for a volume browse of a
                // backupset node. The proxy/snap step follows and skips volume restores itself, so
                // this order matters.
                if (source instanceof FsBrowseBackupSetNode &&
                    ((FsBrowseBackupSetNode) source).isVolumeBrowse()) {
                    task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(((FsBrowseBackupSetNode) source).isVolumeBrowse());
                    setDefaultsForFS(task, arg.getSrcPaths(), arg.getFilterPaths());
                }
                setBlockLevelProxySnapOption(source, task);
            }
        }
        if (source != null && source.getAppTypeId() == 134) {
        	CloudAppsInstanceType cloudInstanceType = RestoreTaskUtil.getCloudInstanceType(task);
        	if (cloudInstanceType == CloudAppsInstanceType.SALESFORCE) {
        		// This cast assumes the root of a type-134 browse node is a ClientRootNode2; any
        		// other root type throws ClassCastException here.
        		ClientRootNode2 rn = (ClientRootNode2) source.getRoot();
        		boolean metadataView = rn != null && rn.getMetadataView();
        		if(metadataView) {
    	    		task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().setIsMetadataRestore(true);
        		}
        	}
        }

        // Set NAS Options
        if(GUIMessage.isNasAppType(arg.getAppTypeId())){
            if (arg.getM_mapFileItem() != null) {
                task.getRestoreOptions().getFileOption().getMapFiles().setMapFilePath(arg.getM_mapFileItem().getName());
                task.getRestoreOptions().getFileOption().getMapFiles().setUseMapFile(true);
            }
            // This runs whenever the app type is NAS and needs both source and a ClientRootNode2
            // root; a null source or another root type throws here.
            task.getRestoreOptions().getBrowseOption().setLiveBrowse(((ClientRootNode2)source.getRoot()).getExtendedOptions().isExtendedOptionExists(88));
        }

        if((Object) source instanceof MongoDBInstanceBrowseNode ){
        	setDefaultsForMongoDB(task);
        }
    }

    /**
     * Picks the proxy for file-system restores of Unix or Windows FS agents. A snap proxy on a
     * clustered client wins; otherwise block-level, MediaAgent or NAS-FS clients use either the
     * browse mount MA (V2 indexing) or the client itself.
     */
    private void setBlockLevelProxySnapOption(CommNetBrowseTreeNode btNode, CVTask task) {
        if (btNode != null && task != null) {
            boolean vmGuest = GUIMessage.isUnixFileSystem(btNode.getAppTypeId()) || GUIMessage.isWindowsFileSystemIDA(btNode.getAppTypeId());
            if (vmGuest && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {// Not for volume level restore
                CommNetTreeNode treeNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
                ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(btNode.getClientId());
                if (client != null && treeNode != null) {
                    // Get Block Level
                    boolean blockLevel = false;
                    boolean snapCopyOn = false;
                    boolean independent = false;
                    IdNameItem proxyItem = null;
                    if ((Object) treeNode instanceof SubClientNode) {
                        SubClientNode subClient = (SubClientNode) (Object) treeNode;
                        blockLevel = subClient.isUseBlockLevelBackups();
                        snapCopyOn = subClient.isSnapOptionEnabled();
                        // Snap engine 1 combined with block-level backup counts as independent,
                        // which turns off the snap-proxy path.
                        if (subClient.getSnapEngine() == 1 && blockLevel) {
                            independent = true;
                        }
                        proxyItem = subClient.getSnapProxyIdName();
                    }
                    boolean hasMedia = (client.isWindowsOS() || client.isUnixOS()) && client.getClient().isMediaAgent();
                    boolean useProxy = client.isNasClient() && (client.isWinFs() || client.isUnixFs());
                    boolean clustered = client.isClusterClient();
                    // Snap on, snap proxy configured and cluster client - use the snap proxy
                    if (snapCopyOn && !independent && (proxyItem.getId() > 0) && clustered) {
                        ClientEntity proxy = RestoreTaskUtil.convertToClientEntity(proxyItem);
                        task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(proxy);
                    }
                    else if (blockLevel || hasMedia || useProxy) {
                        ClientEntity proxy = new ClientEntity();
                        //Proxies for V2 indexing clients.
                        if(GUIMessage.isV2IndexingClient(task.getContext(), task.getEntity().getBackupsetId(), treeNode)){
                            //get the mount ma from the browse root.
                            if (btNode.getRoot() instanceof ClientRootNode2) {
                                ClientRootNode2 rt = (ClientRootNode2) btNode.getRoot();
                                if (rt.getMountMa() != null) {
                                    proxy.setClientId(rt.getMountMa().getId());
                                    proxy.setClientName(rt.getMountMa().getName());
                                }
                            }
                        } else{
                            proxy.setClientId(client.getId());
                            proxy.setClientName(client.getName());
                        }
                        task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(proxy);
                    }
                }
            }
        }
    }

    /**
     * Fills browse options from the source node, so source must not be null. The time range runs
     * from the source's from time to its actual reference time.
     */
    private void setDefaultBrowseOptions(CVTask task) {
        task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        // The copy precedence is stored on the node as an integer and is converted to the message
        // type here.
        task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(source.getCopyPrecedence()));
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(source.getDrivePool());
        task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(source.getFromTime());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(source.getMediaAgent());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(source.getLibrary());
        setBlockLevelProxySnapOption(source, task);
        // Set the client Id where to browse data from
        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(source.getClientId());

        // Set time
        task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(source.getActualRefTime());
        // Exact Index
        task.getRestoreOptions().getBrowseOption().setUseExactIndex(source.isUseExactIndex());
        // set useBackup set Id
        task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(source.getBackupSetId());
        // establish the image option
        task.getRestoreOptions().getBrowseOption().setNoImage(!source.isImageBrowsing());

        if (source.getRestoreOptionsArgument() != null && source.getRestoreOptionsArgument().getEncryptionPass() != null) {
            try {
                // The passphrase is stored as UTF-8 bytes. UTF-8 is always supported in Java, so
                // the catch only logs and never stops the task.
                task.getRestoreOptions().getBrowseOption().getMediaOption().setPassPhrase(source.getRestoreOptionsArgument().getEncryptionPass().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();  
            }
        }
    }
}
