package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Restore action that fills a CVTask's restore options from the browse tree node held in source,
 * for Documentum and virtual server restores.
 */
public class RestoreAction extends CTEAction implements CommCellAware {

    private CommNetBrowseTreeNode source;

    private void removeParentGuidsFromQuery(List<Criteria> criteriaList) {
        List<Criteria> criteriaToRemoveList = new ArrayList<>();

        for (int i = 0; i < criteriaList.size(); i++) {
            Criteria criteria = criteriaList.get(i);
            if (criteria.getCriteria().getField() == FilteredBrowseField.ParentObjectGUID) {
                criteriaToRemoveList.add(criteria);
                // Only the first ParentObjectGUID criterion is removed. If the field appears more
                // than once, the later copies stay in the list.
                break;
            }
        }

        criteriaList.removeAll(criteriaToRemoveList);
    }

    /**
     * Never returns null. It falls back to VMW when the entity is null, when the lookup returns
     * null, or when the lookup throws.
     */
    private VSVendor getVirtualServerVendor(CvEntity entity) {
        VSVendor vsVendor = null;
        if (entity != null) {
            try {
                vsVendor = VMWIDAContext.getInstanceVendor(entity);
                if (vsVendor == null) {
                    vsVendor = VSVendor.VMW;
                }
            } catch (Exception e) {
                vsVendor = VSVendor.VMW;
                e.printStackTrace();
            }
        } else {
            vsVendor = VSVendor.VMW;
        }
        return vsVendor;
    }

    /**
     * The casts below assume source is a DocumentumBrowseInstanceNode. Any other node type throws
     * ClassCastException before the later instanceof checks are reached.
     */
    private void setDefaultForDocumentum(CVTask task) {
        OracleRstOption oracleRestoreOption = null;

        oracleRestoreOption = task.getRestoreOptions().getOracleOpt();
        RestoreOptionsArgument restoreOptionsArg = source.restoreAllAutoAction();

        List sourceItems = new ArrayList();
        List filterItems = new ArrayList();
        List sourcePaths = new ArrayList();
        List filterPath = new ArrayList();
        DatabaseType databaseType = ((DocumentumBrowseInstanceNode) source).getDatabaseType();
        String db2DBName = ((DocumentumBrowseInstanceNode) source).getDb2DatabaseName();
        task.getSourceAppId().setInstanceName(((DocumentumBrowseInstanceNode) source).getIdNameItem().getName());
        if (databaseType == DatabaseType.SQL) {
            // The list that the getter returns is cleared and refilled, so the task ends up with
            // exactly one metadata entry built from the node's DB2 properties.
            task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            SharePointMetaData metaData = new SharePointMetaData();
            List  metaDatas = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            metaDatas.clear();
            metaData.setNewDatabaseServerName(((DocumentumBrowseInstanceNode) source).dB2Properties.getInstanceName());
            metaData.setNewDatabaseName(((DocumentumBrowseInstanceNode) source).dB2Properties.getDbName());
            metaDatas.add(metaData);
            task.getRestoreOptions().getSharePointDBRestoreOption().setSharePointMetaData(metaDatas);
            task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient().setClientId(((DocumentumBrowseInstanceNode) source).dB2Properties.getClientId());
            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)((DocumentumBrowseInstanceNode) source).getChildOfName("Database");
            // A tri-state value of 2 on the "Database" child is the only thing that turns on
            // content database restore. Any other state leaves the flag as it was.
            if(node != null && node.getTriState() ==2){
                task.getRestoreOptions().getDocumentumOption().setRestoreContentDatabase(true);
            }
        }

        if (databaseType == DatabaseType.DB2) {
            task.getSourceAppId().setBackupsetName(db2DBName);
        }
        // The database type is stored as its enum ordinal, and the checks further down compare
        // against ordinals. Reordering DatabaseType would therefore break stored tasks.
        if (databaseType != null) {
            task.getRestoreOptions().getDocumentumOption().setDatabaseType(databaseType.ordinal());
        }
        separateDocumentumPaths(sourcePaths, sourceItems, task.getRestoreOptions().getFileOption().getSourceItem(), false);
        separateDocumentumPaths(filterPath, filterItems, task.getRestoreOptions().getFileOption().getFilterItem(), true);

        // Only DB2 keeps the plain database paths as file source items. For every other type the
        // source item list is cleared to null.
        if (databaseType == DatabaseType.DB2) {
            task.getRestoreOptions().getFileOption().setSourceItem(sourcePaths);
        } else {
            task.getRestoreOptions().getFileOption().setSourceItem(null);
        }

        task.getSourceAppId().setClientName(restoreOptionsArg.getOracleRstTask().getClient().getName());

        if (databaseType == DatabaseType.ORACLE) {
            task.getRestoreOptions().getOracleOpt().setSourcePaths(sourcePaths);
        }

        task.getRestoreOptions().getOracleOpt().setPartialRestore(true);

        // Documentum source and filter paths are set only when DocView restore is off.
        if (task.getRestoreOptions().getDocumentumOption().getDocViewRestore() == false) {
            task.getRestoreOptions().getDocumentumOption().setSourcePaths(sourceItems);
            if (filterItems != null && filterItems.size() > 0) {
                List<DocumentumSourcePath> sPaths = new ArrayList<DocumentumSourcePath>();
                for (int i = 0; i < filterItems.size(); i++) {
                    Object obj = filterItems.get(i);
                    if (obj instanceof String) {
                        DocumentumSourcePath documentumSourcePath = new DocumentumSourcePath();
                        documentumSourcePath.setPaths(obj.toString());
                        sPaths.add(documentumSourcePath);
                    }
                }
                task.getRestoreOptions().getDocumentumOption().setFilterPaths(sPaths);
            }
        }

        // This reads back the ordinal stored above. If databaseType was null, whatever value the
        // task already held decides the branch.
        if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.ORACLE.ordinal()) {
            if (source instanceof DocumentumBrowseInstanceNode) {
                task.getRestoreOptions().getOracleOpt().setRestoreData(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            }

            oracleRestoreOption.setRestoreFrom(restoreOptionsArg.getOracleRstTask().getRestoreFrom());
            oracleRestoreOption.getRestoreTime().setTime(restoreOptionsArg.getOracleRstTask().getRestoreTime());

            oracleRestoreOption.setRecoverFrom(restoreOptionsArg.getOracleRstTask().getRecoverFrom());
            oracleRestoreOption.getRecoverTime().setTime(restoreOptionsArg.getOracleRstTask().getRecoverTime());

            if (restoreOptionsArg.getTimeZone() != null) {
                CVTimeZone timeZone = new CVTimeZone();
                timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreOptionsArg.getTimeZone()));
                timeZone.setTimeZoneName(restoreOptionsArg.getTimeZone().getID());
                timeZone.set_type_(EntityType.TIME_ZONE);
                task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
            }

        } else if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() == DatabaseType.DB2.ordinal()) {
            if (source instanceof DocumentumBrowseInstanceNode) {
                task.getRestoreOptions().getDb2Option().setRestoreData(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            }
            // Unlike the call above, this cast is not guarded by an instanceof check.
            task.getRestoreOptions().getDb2Option().setIsOnlyDB(((DocumentumBrowseInstanceNode) source).isOnlyDb());
            DB2RstOption db2RstOption = task.getRestoreOptions().getDb2Option();
            db2RstOption.setTargetDb(((DocumentumBrowseInstanceNode) source).getDb2DatabaseName());
            if (((DocumentumBrowseInstanceNode) source).isPartial()) {
                db2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);
            } else {
                db2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);
            }
        }
        task.getRestoreOptions().getBrowseOption().setNoImage(false);
    }

    private void separateDocumentumPaths(List sourcePaths, List docSourcePaths, List sourceItems, boolean isFilters) {
        for (Object obj : sourceItems) {
            // substring(1) drops the first character before matching, so an item's string form
            // must be at least one character long or this throws. An empty string fails here.
            String path = obj.toString().substring(1);
            // Paths under these two top-level areas are Documentum content items. Every other path
            // is treated as a database source path, and it is kept only when it is a StringPath.
            if (path.startsWith("Storage Area") || path.startsWith("Full Text Index")) {
                // Filter items are kept as raw strings, because the caller wraps strings in
                // DocumentumSourcePath itself. Source items are wrapped here.
                if (isFilters) {
                    docSourcePaths.add(obj.toString());
                } else {
                    DocumentumSourcePath documentumSourcePath = new DocumentumSourcePath();
                    documentumSourcePath.setPaths(obj.toString());
                    docSourcePaths.add(documentumSourcePath);
                }
            } else {
                if (obj instanceof StringPath)
                    sourcePaths.add(((StringPath) obj).getPath());
            }
        }
    }

    /**
     * The browse and restore-type flags come from extended option IDs on the root ClientRootNode2.
     * The root is cast without a check, so any other root throws here.
     */
    private void setDefaultForVMRestore(CVTask task) {
        ClientRootNode2 clientRootNode = (ClientRootNode2) source.getRoot();
        RestoreTaskExtendedOptions extendedOptions = clientRootNode.getExtendedOptions();
        task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(extendedOptions.isExtendedOptionExists(59));
        task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(extendedOptions.isExtendedOptionExists(61));
        task.getRestoreOptions().getVirtualServerRstOption().setIsDiskBrowse(extendedOptions.isExtendedOptionExists(60));

        // This stays null when no restore-type option is present. In that case neither the volume
        // restore type nor the destination vendor is set.
        VolumeLevelRestoreType volumeLevelRestoreType = null;

        // Only one of 91, 92 and 93 applies, in that order of priority.
        if (extendedOptions.isExtendedOptionExists(91)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VIRTUAL_MACHINE;
        } else if (extendedOptions.isExtendedOptionExists(92)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VMDK_FILES;
        } else if (extendedOptions.isExtendedOptionExists(93)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.DISK_ATTACH;
            task.getRestoreOptions().getVirtualServerRstOption().setIsAttachToNewVM(false);
        }
        // Checked after the 91/92/93 chain and not as part of it, so option 102 overrides any
        // earlier choice and forces DISK_ATTACH onto a new VM.
        if (extendedOptions.isExtendedOptionExists(102)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.DISK_ATTACH;
            task.getRestoreOptions().getVirtualServerRstOption().setIsAttachToNewVM(true);
        }

        // Checked last, so option 101 wins over every earlier type and always sets VIRTUAL_MACHINE
        // with the virtual lab flag on.
        if (extendedOptions.isExtendedOptionExists(101)) {
            volumeLevelRestoreType = VolumeLevelRestoreType.VIRTUAL_MACHINE;
            task.getRestoreOptions().getVirtualServerRstOption().setIsVirtualLab(true);
        }

        // Always written, so a value already on the task is overwritten either way.
        if (extendedOptions.isExtendedOptionExists(107)) {
            task.getRestoreOptions().getVirtualServerRstOption().setIsBlockLevelReplication(true);
        } else
            task.getRestoreOptions().getVirtualServerRstOption().setIsBlockLevelReplication(false);

        // The first matching vendor option in this chain wins.
        if (volumeLevelRestoreType != null) {

            task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(volumeLevelRestoreType);
            // Destination vendor follows the selected extended option, else the source instance's vendor
            if (extendedOptions.isExtendedOptionExists(94)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.MICROSOFT);
            } else if (extendedOptions.isExtendedOptionExists(95)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE);
            } else if (extendedOptions.isExtendedOptionExists(96)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AMAZON);
            } else if (extendedOptions.isExtendedOptionExists(100)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE_V2);
            } else if (extendedOptions.isExtendedOptionExists(115)){
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.AZURE_STACK);
            } else if (extendedOptions.isExtendedOptionExists(103)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.OPENSTACK);
            } else if (extendedOptions.isExtendedOptionExists(104)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.REDHAT);
            } else if (extendedOptions.isExtendedOptionExists(105)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.FUSIONCOMPUTE);
            } else if (extendedOptions.isExtendedOptionExists(108)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.NUTANIX);
            } else if (extendedOptions.isExtendedOptionExists(109)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.ORACLE_VM);
            } else if (extendedOptions.isExtendedOptionExists(110)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.XEN_SERVER);
            } else if (extendedOptions.isExtendedOptionExists(111)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.ORACLE_CLOUD);
            } else if (extendedOptions.isExtendedOptionExists(114)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.GOOGLE_CLOUD);
            }  else if (extendedOptions.isExtendedOptionExists(116)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.VMW);
            } else if (extendedOptions.isExtendedOptionExists(117)) {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(VSVendor.VCLOUD);
            } else {
                task.getRestoreOptions().getVolumeRstOption().setDestinationVendor(getVirtualServerVendor(task.getSourceAppId()));
            }
        }

        // Default to file browse when no browse type is selected
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() == false &&
                task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse() == false &&
                task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() == false
                ) {
            task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(true);
        }

        // The browse node is attached for volume browse, file browse and replication jobs. Because
        // file browse is defaulted on above, this branch usually runs.
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsVolumeBrowse() || isReplicationJob() ||
                task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
            task.setUserObject(source);
        }

        // A Unix file-browse MediaAgent is used as the snap proxy only when the root node provides
        // one. It is converted to a client entity typed as a MediaAgent.
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse() &&
                source != null && source.getRoot() instanceof ClientRootNode2 &&
                ((ClientRootNode2) source.getRoot()).getFbrUnixMAEntity() != null) {

            task.setUserObject(source);

            MediaAgentEntity mediaAgentEntity = ((ClientRootNode2) source.getRoot()).getFbrUnixMAEntity();

            IdNameItem idNameItem = new IdNameItem(mediaAgentEntity.getMediaAgentId(), mediaAgentEntity.getMediaAgentName());
            ClientEntity onlineLinuxMA = RestoreTaskUtil.convertToClientEntity(idNameItem);
            onlineLinuxMA.set_type_(EntityType.MEDIAAGENT_ENTITY);
            task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(onlineLinuxMA);
        }


        // Restore from a V1 job on a V2 VM: point the association at the original client
        if (clientRootNode != null &&
                clientRootNode.getAdvancedOptionsPanel() != null &&
                clientRootNode.getAdvancedOptionsPanel().getBodParent() != null) {
            int originalClientId = clientRootNode.getAdvancedOptionsPanel().getBodParent().getOriginalClientid();
            CXJob jobCopy = clientRootNode.getAdvancedOptionsPanel().getBodParent().getJobCopy();
            // Association index 0 is assumed to exist. Only IDs greater than zero are copied from
            // the job copy, so unset IDs leave the association as it is.
            if (clientRootNode.getAdvancedOptionsPanel().getBodParent().getIsRestoreFromV1JobOnV2VM() && originalClientId > 0 && jobCopy != null) {
                ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setClientId(originalClientId);
                if (jobCopy != null) {
                    if (jobCopy.getInstance().getId() > 0)
                        ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setInstanceId(jobCopy.getInstance().getId());
                    if (jobCopy.getSubClient().getId() > 0)
                        ((GenericEntity)task.getTaskInfo().getAssociations().get(0)).setSubclientId(jobCopy.getSubClient().getId());
                    // A backupset entity is built only when the job copy has a positive backupset
                    // ID. Its instance name is set to empty.
                    if (jobCopy.getBackupSet().getId() > 0) {
                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setBackupsetId(jobCopy.getBackupSet().getId());
                        BackupSetEntity backupSetEntity = new BackupSetEntity();
                        backupSetEntity.setBackupsetId(jobCopy.getBackupSet().getId());
                        if (originalClientId > 0)
                            backupSetEntity.setClientId(originalClientId);
                        backupSetEntity.setInstanceName("");
                        task.getRestoreOptions().getBrowseOption().setBackupset(backupSetEntity);
                    }
                }
            }
        }
    }

}
