package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.HostToOSMap;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.mySql.MySqlBrowseInstanceNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgresBrowseBackupSetNode;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.MySqlRstOption;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.QrBrowseNasVolumeNode;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Builds CVTask restore defaults from the selected browse node. Each setDefaultFor* method fills
 * one agent's restore options, destination client and time zone from the node's
 * RestoreOptionsArgument.
 */
public class RestoreAction extends CTEAction implements CommCellAware {

    private CommNetBrowseTreeNode source;

    /**
     * Sources come from the node's restore action and the filter list is reset to empty, so
     * earlier filters do not carry over.
     */
    private void setDefaultSourcePath(CVTask task) {
        task.getRestoreOptions().getFileOption().setSourceItem(this.source.restoreAction().getSrcPaths());
        task.getRestoreOptions().getFileOption().setFilterItem(new Vector<String>());
    }

    /**
     * Argument-driven MySQL defaults. Unlike the node-based overload, table-level and volume-level
     * flags come from the argument, and live sync and clone are not applied.
     */
    private void setDefaultForMySqlRestore(CVTask task, RestoreOptionsArgument restoreOptionsArg) {
        MySqlRstOption mySqlOptions = task.getRestoreOptions().getMySqlRstOption();

        // set instance
        task.getSourceAppId().setInstanceName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());

        // A table-level restore forces both log and data on. When it is off, the existing log and
        // data flags are left untouched.
        if (restoreOptionsArg.getMySqlRestoreOptionsData().isTableLevelRestore()) {
            mySqlOptions.setTableLevelRestore(true);
            // restore both log and data
            mySqlOptions.setLog(true);
            mySqlOptions.setData(true);
        }
        task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(restoreOptionsArg.getMySqlRestoreOptionsData().isVolumelevelRestore());

        // set timerange
        mySqlOptions.getFromTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreFromTime);
        mySqlOptions.getRefTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreRefTime);
        mySqlOptions.setInstanceRestore(restoreOptionsArg.getMySqlRestoreOptionsData().m_instanceRestore);

        // set copyId
        task.getEntity().setCopyId(restoreOptionsArg.getMySqlRestoreOptionsData().m_copyPrecedence);

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set file option
        task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getMySqlRestoreOptionsData().getSourcePaths());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(restoreOptionsArg.getTimeZone());
        task.setUserObject(list);
    }

    private void setDefaultForSybaseIQRestore(CVTask task) {

        RestoreOptionsArgument sybRstArg = this.source.restoreAction();
        // The call's result is discarded.
        task.getRestoreOptions().getSybaseIqRstOption();

        task.getSourceAppId().setInstanceName(sybRstArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(sybRstArg.getDbRestoreOptionData().getEntity().getClientName());


        // set copyId
        task.getEntity().setCopyId(sybRstArg.getDbRestoreOptionData().getCopyPrecedence());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(sybRstArg.getDestClientID());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(sybRstArg.getTimeZone());
        task.setUserObject(list);

    }

    private void setDefaultForPostgresRestore(CVTask task) {
        RestoreOptionsArgument restoreOptionsArg = this.source.restoreAction();
        PostgresRstOption postgresOptions = task.getRestoreOptions().getPostgresRstOption();

        task.getSourceAppId().setInstanceName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getClientName());

        // set copyId
        task.getEntity().setCopyId(restoreOptionsArg.getDbRestoreOptionData().getCopyPrecedence());

        postgresOptions.setInstanceRestore(restoreOptionsArg.getDbRestoreOptionData().isInstanceRestore());
        postgresOptions.setTableLevelRestore(restoreOptionsArg.getDbRestoreOptionData().isTableLevelRestore());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        if (source.getRoot() instanceof ClientRootNode2) {
            postgresOptions.setIsCloneRestore(((ClientRootNode2) source.getRoot()).isIscreateClone());
        }

        // If the restore is for fs backupset or the child subclients
        // Pass it as fs backupset restore
            if (postgresOptions.getInstanceRestore() || !(source instanceof PostgresBrowseBackupSetNode)) {
                task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
            } else {
                PostgresBrowseBackupSetNode postgresNode = (PostgresBrowseBackupSetNode) source;
                if (postgresNode.isFsBackupSet()) {
                    postgresOptions.setFsBackupSetRestore(true);
                    //if its a volume level browse set volume level restore to true
                    if (((PostgresBrowseBackupSetNode) source).isVolumeBrowse()) {
                        task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(true);
                    } else {
                        // if its file level restore and not a table level
                        // then provide "/" has default source path
                        if (!postgresOptions.getTableLevelRestore()) {
                            task.getRestoreOptions().getFileOption().setSourceItem(Arrays.asList("/"));
                        } else {
                            // A table-level restore from an FS backup set needs a subclient on the
                            // task's first association. It is taken from the first child of the
                            // matching backup set tree node.
                            ClientsNode clients = ClientsNode.instance(task.getContext());
                            CommNetTreeNode postgresSet = (CommNetTreeNode) clients.getTreeNodeOfAppIdItem(postgresNode.getAppId());
                            if (postgresSet instanceof PostgreSQLBackupSetNode) {
                                // The node's children are loaded on demand, so an unpopulated node
                                // would show no subclients.
                                if (postgresSet.isVirgin()) {
                                    postgresSet.populate();
                                }
                                if (((PostgreSQLBackupSetNode) postgresSet).getChildVector().size() > 0) {
                                    CommNetTreeNode subclientNode = (CommNetTreeNode) ((PostgreSQLBackupSetNode) postgresSet).getChildVector().get(0);
                                    // With no usable subclient, the association keeps whatever
                                    // subclient it already carries.
                                    if (subclientNode == null || subclientNode.getIdNameItem() == null) {
                                        // take any default value
                                    } else {
                                        IdNameItem subclientItem = subclientNode.getIdNameItem();
                                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setSubclientId(subclientItem.getId());
                                        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setSubclientName(subclientItem.getName());
                                    }
                                }
                            }
                            task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
                        }
                    }
                    // set user object to the time zone
                    task.setUserObject(restoreOptionsArg.getTimeZone());

                    // The FS backup set branch always sets the time range and returns early. This
                    // skips the shared time zone and time range code below, so any change made
                    // there must be repeated here.
                    postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
                    postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());

                    setDefaultForPostgresLiveSync(task);
                    // Returns so the live sync settings are not applied a second time by the
                    // trailing call.
                    return;
                } else {
                    task.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getDbRestoreOptionData().getDbEntities());
                }
            }

        // set user object to the time zone
        task.setUserObject(restoreOptionsArg.getTimeZone());

        // time range is set only for instance or fs backupset restores
        if (postgresOptions.getInstanceRestore() || postgresOptions.getFsBackupSetRestore()) {
            postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
            postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());
        }
        setDefaultForPostgresLiveSync(task);

    }


    private void setDefaultForPostgresLiveSync(CVTask task) {
        // Live sync turns the first subtask into a site replication run as a scheduled task with
        // sync restore set. Every task reaching here must already have at least one subtask, or
        // get(0) throws.
        if (this.isReplicationJob()) {
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
            task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
            ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
        }
    }

    private void setDefaultForQRRestore(CVTask task) {
        // Casts without a check, so this method is only valid when the browse source is a QR NAS
        // volume node.
        QrBrowseNasVolumeNode source = (QrBrowseNasVolumeNode) this.source;
        SNRVolume dest = source.getDestinationVolume();
        SNRVolume src = source.getSourceVolume();
        // Stays 0 when the source volume has no associated host. That id is then used for the OS
        // check and the client lookup below.
        int clientId = 0;

        Vector<String> sourceList = new Vector<>();

        source.addSourcePaths(sourceList);
        task.getRestoreOptions().getFileOption().setSourceItem(sourceList);

        // Volume id
        task.getRestoreOptions().getQrOption().setVolumeId(source.getReplicationVolume().getReplicationVolumeID());
        task.getRestoreOptions().getQrOption().setNasSnapId(dest.getID());
        task.getRestoreOptions().getQrOption().setDestVolumeId(dest.getVolumeID());
        task.getRestoreOptions().getQrOption().setSourceVolumeId(src.getVolumeID());

        // Recover mode 1 - OSSV 2 - SNR
        int l_recoverMode = source.isOssv() ? 1 : 2;
        task.getRestoreOptions().getQrOption().setRepRecover(l_recoverMode + "");

        SNRHost host = src.getFirstAssociatedHost();
        if (host != null) {
            clientId = host.getClientID();
        }
        // The agent id follows the client OS: 50 on Unix, 47 otherwise. It is both the child id
        // looked up under the client node and the application id written to the association.
        int agentId = HostToOSMap.isUnixOs(source.getContext(), clientId) ? 50 : 47;

        // Throws if clientId has no child in the clients tree, for example 0 when no host was
        // found.
        ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        ReplicationApplicationNode appNode = (ReplicationApplicationNode) client.getChildOfId(agentId);
        // Populate the app node
        if (appNode.getLogicalChildCount() == 0) {
            appNode.populate();
        }

        int repPolicyId = source.getReplicationVolume().getReplicationPolicyID().getId();
        task.getRestoreOptions().getQrOption().setRepPolicyId(repPolicyId);
        int instanceId = appNode.getInstanceId();
        int backupSetId = appNode.getBackupSetId();

        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setInstanceId(instanceId);
        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setBackupsetId(backupSetId);
        ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).setApplicationId(agentId);

        // Fixed task option flags for QR restores.
        task.getRestoreOptions().getQrOption().setTaskOptions(576L);

        // NAS LUN sources that are not OSSV are addressed by volume ID. All others use the
        // volume's display text for the client.
        if (src.isNasLun() && !source.isOssv()) {
            task.getRestoreOptions().getDestination().getDestPath().add(src.getID());
        } else {
            task.getRestoreOptions().getDestination().getDestPath().add(src.getDisplayText(clientId, false));
        }

        task.getRestoreOptions().getDestination().getDestClient().setClientId(clientId);
    }

    /**
     * Overload driven by an explicit argument. It sets no copy id, clone flag, file source or live
     * sync, unlike the node-based overload.
     */
    private void setDefaultForPostgresRestore(CVTask task, RestoreOptionsArgument restoreOptionsArg) {

        PostgresRstOption postgresOptions = task.getRestoreOptions().getPostgresRstOption();

        // set timerange
        postgresOptions.getFromTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getFromTime());
        postgresOptions.getRefTime().setTime(restoreOptionsArg.getDbRestoreOptionData().getRefTime());
        postgresOptions.setInstanceRestore(restoreOptionsArg.getDbRestoreOptionData().isInstanceRestore());
        postgresOptions.setTableLevelRestore(restoreOptionsArg.getDbRestoreOptionData().isTableLevelRestore());

        // set instance
        task.getSourceAppId().setInstanceName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getInstanceName());
        task.getSourceAppId().setClientName(restoreOptionsArg.getDbRestoreOptionData().getEntity().getClientName());

        //set destination client
        task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<TimeZone>();
        list.add(restoreOptionsArg.getTimeZone());
        task.setUserObject(list);

    }

    /**
     * Node-based MySQL defaults. Table-level and volume-level flags are read from the browse node,
     * and only when it is a MySqlBrowseInstanceNode.
     */
    private void setDefaultForMySqlRestore(CVTask taskInfo) {
        RestoreOptionsArgument restoreOptionsArg = this.source.restoreAction();
        MySqlRstOption mySqlOptions = taskInfo.getRestoreOptions().getMySqlRstOption();

        // set instance
        taskInfo.getSourceAppId().setInstanceName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        taskInfo.getSourceAppId().setClientName(restoreOptionsArg.getMySqlRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());

        // Volume-level is only overwritten for instance browse nodes. Other sources keep the
        // task's existing value.
        if (this.source instanceof MySqlBrowseInstanceNode && ((MySqlBrowseInstanceNode) this.source).isTableBrowse()) {
            mySqlOptions.setTableLevelRestore(true);
            // restore both log and data
            mySqlOptions.setLog(true);
            mySqlOptions.setData(true);
        }
        if (this.source instanceof MySqlBrowseInstanceNode)
            taskInfo.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(((MySqlBrowseInstanceNode) this.source).isVolumeBrowse());

        // The clone flag follows the client root, and only when the tree root is a
        // ClientRootNode2.
        if (source.getRoot() instanceof ClientRootNode2) {
            mySqlOptions.setIsCloneRestore(((ClientRootNode2) source.getRoot()).isIscreateClone());
        }

        // set timerange
        mySqlOptions.getFromTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreFromTime);
        mySqlOptions.getRefTime().setTime(restoreOptionsArg.getMySqlRestoreOptionsData().m_restoreRefTime);
        mySqlOptions.setInstanceRestore(restoreOptionsArg.getMySqlRestoreOptionsData().m_instanceRestore);

        // set copyId
        taskInfo.getEntity().setCopyId(restoreOptionsArg.getMySqlRestoreOptionsData().m_copyPrecedence);

        //set destination client
        taskInfo.getRestoreOptions().getDestination().getDestClient().setClientId(restoreOptionsArg.getDestClientID());

        // set file option
        taskInfo.getRestoreOptions().getFileOption().setSourceItem(restoreOptionsArg.getMySqlRestoreOptionsData().getSourcePaths());

        // set user object to the time zone
        ArrayList<TimeZone> list = new ArrayList<>();
        list.add(restoreOptionsArg.getTimeZone());
        taskInfo.setUserObject(list);

        // Applied last, so the replication settings sit on top of the defaults above.
        setDefaultForMySqlLiveSync(taskInfo);
    }

    private void setDefaultForMySqlLiveSync(CVTask taskInfo) {
        if (this.isReplicationJob()) {
            ((SubTaskInfo) taskInfo.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
            taskInfo.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
            ((SubTaskInfo) taskInfo.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
        }

    }

    private void setDefaultForSqlServer(CVTask task) {
        // Uses restoreAllAutoAction and dereferences source. The null check further down does not
        // guard this call.
        RestoreOptionsArgument restoreArgs = this.source.restoreAllAutoAction();

        ClientRootNode2 root = null;
        if (this.source != null && this.source.getRoot() instanceof ClientRootNode2) {
            root = (ClientRootNode2) this.source.getRoot();
        }
        // Without a ClientRootNode2 root, the task keeps its current options provider and clone
        // setting.
        if (root != null) {
            task.setRestoreOptionsProvider(root.getRestoreOptionsProvider());
            task.getRestoreOptions().getSqlServerRstOption().setCloneEnv(root.isIscreateClone());
        }

        // The SQL source paths are placed in the filter list, not the source list.
        task.getRestoreOptions().getFileOption().setFilterItem(restoreArgs.getSqlRestoreTask().getSrcPaths());
        task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(restoreArgs.getSqlRestoreTask().isFFGRestore());

        // The browse time range is from the SQL task's from time to its reference time.
        CVTimeRange timeRange = new CVTimeRange();
        timeRange.setToTime(restoreArgs.getSqlRestoreTask().getRefTime());
        timeRange.setFromTime(restoreArgs.getSqlRestoreTask().getFromTime());

        task.getRestoreOptions().getBrowseOption().setTimeRange(timeRange);
        task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(restoreArgs.getSqlRestoreTask().isVSSBackup());

        task.getSourceAppId().setInstanceName(restoreArgs.getSqlRestoreTask().getInstance().getName());
        task.getEntity().setCopyId(restoreArgs.getSqlRestoreTask().getCopyId());

        // DB archive restores keep the destination client already on the task.
        if (!task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
            task.getRestoreOptions().getDestination().getDestClient().setClientId(restoreArgs.getDestClientID());
        }

        // The time zone is only set when one is given. Its numeric id comes from RestoreTaskUtil
        // and its name is the Java zone ID.
        if (restoreArgs.getTimeZone() != null) {
            CVTimeZone cvCalendar = new CVTimeZone();
            cvCalendar.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(restoreArgs.getTimeZone()));
            cvCalendar.setTimeZoneName(restoreArgs.getTimeZone().getID());
            cvCalendar.set_type_(EntityType.TIME_ZONE);
            task.getRestoreOptions().getSqlServerRstOption().setTimeZone(cvCalendar);

        }
        if (restoreArgs.getSqlRestoreTask().getDeviceList() != null) {
            task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(restoreArgs.getSqlRestoreTask().getDeviceList());
        }
        // Replication takes precedence. Data masking stand-alone setup runs only for
        // non-replication jobs.
        if (this.isReplicationJob()) {
            setDefaultForSQLLiveSync(task);
        } else if (this.isDataMaskingStandAloneJob()) {
            setDefaultForSQLDataMaskingStandAlone(task);
        }
    }

}
