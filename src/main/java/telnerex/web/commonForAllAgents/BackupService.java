/*
 * Builds immediate task requests for backup, snap-to-tape and content indexing jobs, posts them
 * through the injected ServerBroker and returns the parsed CreateTaskResp. Every submit method
 * follows the same path: it decodes or takes the target entity, stamps its entity type and adds it
 * as the task's association. It then attaches one subtask whose operation type and options are
 * chosen per call, and posts the request. The single-entity method also adjusts backup options per
 * application id through modifyBackupOption and, for one application and entity type pair, posts
 * to a database backup endpoint instead. No state is shared between calls apart from the injected
 * services and the stream limit.
 */
package telnerex.web.commonForAllAgents;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.Api.SQLDatabaseBackupReq;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.AuxcopyOption;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DataBkpOtion;
import telnerex.msgs.web.TMMsg.IncrementalLevel;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackupService {
    private static Logger logger = LoggerFactory.getLogger(BackupService.class);
    /**
     * Stream limit forced onto the aux copy options of content indexing jobs; only
     * submitContentIndexingForEntity reads it.
     */
    private static int MAX_STREAMS_EXCHMB = 6 ;
    @Inject
    ServerBroker serverBroker;

    @Inject
    private EntityService entityService;

    /**
     * entityType and backupLevel must be exact enum constant names, because EntityType.valueOf and
     * BackupLevel.valueOf throw IllegalArgumentException otherwise. backupOption is changed in
     * place and must be non-null unless the level is NONE. commonOption may be null, in which case
     * the subtask keeps the common options it was created with and the notify flag is written onto
     * those.
     */
    public CreateTaskResp submitBackupForEntity(String entityType, String genericEntityJSON, String backupLevel, BackupOption backupOption, CommonOption commonOption, boolean notifyUser) {
        CreateTaskReq taskReq = new CreateTaskReq();

        GenericEntity genericEntity = CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);
        genericEntity.set_type_(EntityType.valueOf(entityType));
        taskReq.getTaskInfo().getAssociations().add(genericEntity);
        taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);

        SubTaskInfo subTask = new SubTaskInfo();

        if (commonOption != null) {
            subTask.getOptions().setCommonOpts(commonOption);
        }

        subTask.getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

        // A NONE level replaces the backup with an administrative snap-to-tape task under a
        // single-instancing policy, allowing the maximum and running one job; backupOption is not
        // touched in that case.
        if (BackupLevel.NONE == BackupLevel.valueOf(backupLevel)) {
            taskReq.getTaskInfo().getTask().setPolicyType(PolicyType.SINGLE_INSTANCING);
            subTask.getSubTask().setOperationType(TaskOperationType.SNAP_TO_TAPE);
            subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            subTask.getOptions().getAdminOpts().getSnapToTapeOption().setAllowMaximum(true);
            subTask.getOptions().getAdminOpts().getSnapToTapeOption().setNoofJobsToRun(1);
        } else {
            subTask.getSubTask().setOperationType(TaskOperationType.BACKUP);
            subTask.getSubTask().setSubTaskType(SubTaskType.BACKUP);
            backupOption.setBackupLevel(BackupLevel.valueOf(backupLevel));
            // Example: backupLevel "SYNTHETIC_FULL" sets that level and then clears
            // runIncrementalBackup; any other level leaves that flag as the caller set it.
            if (backupOption.getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
                backupOption.setRunIncrementalBackup(false);
            }

            // Application-specific settings are applied after the level is set, so they override
            // data options the caller supplied; ids without a case change nothing.
            modifyBackupOption(genericEntity.getApplicationId(), backupOption);
            subTask.getOptions().setBackupOpts(backupOption);
        }

        taskReq.getTaskInfo().getSubTasks().add(subTask);
        RequestObject reqObject = null;
        // SQL backup sets are backed up through the database backup API instead of a task
        if( genericEntity.getApplicationId() == 81 && EntityType.valueOf(entityType) == EntityType.BACKUPSET_ENTITY) {
            SQLDatabaseBackupReq BackupReq = new SQLDatabaseBackupReq();
            BackupReq.setBackupType(BackupLevel.valueOf(backupLevel));
            // Example: instanceId 3 and backupsetId 7 give the path
            // /v2/sql/instance/3/databases/7/backup, and the body carries only the backup level;
            // the reply is still read as a CreateTaskResp.
            reqObject = RequestObject.post("/v2/sql/instance/" + genericEntity.getInstanceId()
                    + "/databases/" + genericEntity.getBackupsetId() + "/backup", BackupReq);
        } else {
            reqObject = RequestObject.post("/CreateTask", taskReq);
        }
        CreateTaskResp resp = serverBroker.getResponse(reqObject, CreateTaskResp.class);
        logger.debug("CreateTaskResp response received for backup");
        return resp;
    }

    /**
     * Submits one backup task that covers every entity in a JSON array, all stamped with the same
     * entityType. The subtask carries no backup or common options, and an empty array produces a
     * task with no associations.
     */
    public CreateTaskResp submitBackupForClients(String entityType, String genericEntityJSON, String backupLevel) {
        CreateTaskReq taskReq = new CreateTaskReq();

        // The anonymous TypeToken subclass keeps the generic LinkedList<GenericEntity> type at
        // runtime, so Gson decodes the array into GenericEntity objects rather than untyped maps.
        Type listType = new TypeToken<LinkedList<GenericEntity>>() {
        }.getType();
        List<GenericEntity> genericEntities = CVCoreUtil.getRespObjectFromJson(listType, genericEntityJSON);

        for (GenericEntity genericEntity : genericEntities) {
            genericEntity.set_type_(EntityType.valueOf(entityType));
            taskReq.getTaskInfo().getAssociations().add(genericEntity);
        }

        taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.BACKUP);
        subTask.getSubTask().setSubTaskType(SubTaskType.BACKUP);
        taskReq.getTaskInfo().getSubTasks().add(subTask);

        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class);
        logger.debug("CreateTaskResp response received for backup");
        return resp;
    }

    /**
     * Takes an already decoded entity and fills in its subclient id from the client's subclient
     * list before posting, with the caller's backupOption attached unchanged.
     */
    public CreateTaskResp submitBackupTaks(String entityType, GenericEntity genericEntity, BackupOption backupOption) {
        CreateTaskReq taskReq = new CreateTaskReq();

        genericEntity.set_type_(EntityType.valueOf(entityType));
        taskReq.getTaskInfo().getAssociations().add(genericEntity);
        taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.BACKUP);
        subTask.getSubTask().setSubTaskType(SubTaskType.BACKUP);
        taskReq.getTaskInfo().getSubTasks().add(subTask);

        // The entity was already added to the associations, so setting its subclient id below
        // changes the request that is sent, because the list holds the same object.
        List<SubClientInfo> subclientList = entityService.getSublientsForClient(genericEntity.getClientId(), genericEntity.getApplicationId(), genericEntity.getInstanceId(), 0, false);

        boolean isPostgreSQL = genericEntity.getApplicationId() == 125 ;

        // Application id 125 takes the first subclient whose type flag is positive and stops. Any
        // other application takes the subclient whose name equals the entity's name; without a
        // break, a later duplicate name overrides an earlier one. If nothing matches, the entity
        // keeps the subclient id it arrived with.
        for(SubClientInfo subClientInfo : subclientList) {

            if(!isPostgreSQL) {
                if(subClientInfo.getSubClientEntity().getSubclientName().equals(genericEntity.getSubclientName())) {
                    genericEntity.setSubclientId(subClientInfo.getSubClientEntity().getSubclientId());
                }
            }else if(subClientInfo.getPostgreSQLSubclientProp().getSubclientTypeFlag() > 0)    {
                genericEntity.setSubclientId(subClientInfo.getSubClientEntity().getSubclientId());
                break ;
            }
        }

        subTask.getOptions().setBackupOpts(backupOption);
        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class);
        logger.debug("CreateTaskResp response received for backup");
        return resp;
    }

    /**
     * Runs a content indexing admin task for one entity. The caller's backupOption is changed in
     * place: its aux copy settings are forced to all copies with at most MAX_STREAMS_EXCHMB
     * streams and not the maximum, overriding what the caller set.
     */
    public CreateTaskResp submitContentIndexingForEntity(String entityType, String genericEntityJSON, BackupOption backupOption) {
        CreateTaskReq taskReq = new CreateTaskReq();

        GenericEntity genericEntity = CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);
        genericEntity.set_type_(EntityType.valueOf(entityType));
        taskReq.getTaskInfo().getAssociations().add(genericEntity);
        taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);

        SubTaskInfo subTask = new SubTaskInfo();

        subTask.getSubTask().setOperationType(TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT);
        subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);

        taskReq.getTaskInfo().getSubTasks().add(subTask);

        AuxcopyOption auxCopyOption = backupOption.getMediaOpt().getAuxcopyJobOption();
        auxCopyOption.setAllCopies(true);
        auxCopyOption.setMaxNumberOfStreams(MAX_STREAMS_EXCHMB);
        auxCopyOption.setUseMaximumStreams(false);

        // The subtask is already in the request's list, so options attached here still reach the
        // posted request.
        subTask.getOptions().setBackupOpts(backupOption);

        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class);
        logger.debug("CreateTaskResp response received for backup");

        return resp;
    }

    /**
     * Only application id 137 has a case: it sets incremental level BEFORE_SYNTH and, on the data
     * options, no new index, no enforced transaction log usage, following mount points, skipping
     * the consistency check and no catalog server. Any other id leaves backupOption untouched.
     */
    public void modifyBackupOption(int appId, BackupOption backupOption) {
        switch (appId) {
        case 137:
            DataBkpOtion dataOption = backupOption.getDataOpt();
            backupOption.setIncLevel(IncrementalLevel.BEFORE_SYNTH);
            dataOption.setCreateNewIndex(false);
            dataOption.setEnforceTransactionLogUsage(false);
            dataOption.setFollowMountPoints(true);
            dataOption.setSkipConsistencyCheck(true);
            dataOption.setUseCatalogServer(false);
            break;
        }
    }

}
