/*
 * Builds the eDiscovery task requests for listing tasks, looking them up by id or status, creating
 * and configuring them and updating document properties. Each method assembles a request object,
 * usually a CommcellProfileTask wrapping a ProfileTaskInfo plus its properties. It sends the
 * request through the injected ServerBroker and returns the response unchanged, without reading
 * its error fields. Any exception, including a null Integer that fails while unboxing, is logged
 * and rethrown as a ServerException carrying the caught exception's localized message.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.WebReport.CommcellProfileReq;
import telnerex.msgs.web.WebReport.CommcellProfileResp;
import telnerex.msgs.web.WebReport.CommcellProfileTask;
import telnerex.msgs.web.WebReport.EDiscoveryCreateTaskReq;
import telnerex.msgs.web.WebReport.GetCommcellProfileReq;
import telnerex.msgs.web.WebReport.ProfileEntity;
import telnerex.msgs.web.WebReport.ProfileTaskInfo;
import telnerex.msgs.web.WebReport.ProfileTaskProp;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskManagerService {

    @Inject
    ServerBroker serverBroker;

    @Inject
    CVSessionContext sessionContext;

    private static Logger logger = LoggerFactory.getLogger(TaskManagerService.class);

    static final String GET_TASKS = "GetCommcellProfileReq";

    static final String CREATE_TASKS = "EDiscoveryClient/CreateTask";

    static final String CONFIGURE_TASKS = "EDiscoveryClient/ConfigureTask";

    /**
     * MessageFormat fills {0} with the status, e.g. "Pending" gives
     * "EDiscoveryClients/RequestManager/Pending".
     */
    static final String GET_TASKS_BY_STATUS = "EDiscoveryClients/RequestManager/{0}";

    public CommcellProfileResp getTaskById(Integer taskId) {
        try {
            GetCommcellProfileReq req = new GetCommcellProfileReq();
            // -1 is the all-tasks sentinel: the request then goes out with no task basic
            // properties, so no id narrows it; a null taskId throws here while unboxing.
            if (taskId != -1) {
                CommcellProfileTask profileTask = new CommcellProfileTask();
                ProfileTaskInfo taskInfo = new ProfileTaskInfo();
                taskInfo.setTaskId(taskId);
                profileTask.setTaskInfo(taskInfo);
                req.setTaskBasicprop(profileTask);
            }
            CommcellProfileResp resp = serverBroker.getResponse(RequestObject.post(GET_TASKS, req), CommcellProfileResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to get tasks", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    public CommcellProfileResp getTaskByStatus(String taskStatus) {
        try {
            CommcellProfileResp resp = serverBroker.getResponse(RequestObject.get(MessageFormat.format(GET_TASKS_BY_STATUS, taskStatus)), CommcellProfileResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to get tasks", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    public CommcellProfileResp createTask(String name,List<ProfileTaskProp> taskProps) {
        try {
            List<CommcellProfileTask> tasks = new ArrayList<>();
            EDiscoveryCreateTaskReq createTaskreq = new EDiscoveryCreateTaskReq();
            CommcellProfileReq req = new CommcellProfileReq();
            CommcellProfileTask task = new CommcellProfileTask();
            // The start date is the current time in whole epoch seconds.
            Instant instant = Instant.now();
            long startDate = instant.getEpochSecond();
            ProfileTaskInfo taskInfo = new ProfileTaskInfo();
            taskInfo.setSummary(name);
            // Created tasks are flagged internal and sent as an ADD operation on the Task entity,
            // wrapped in an EDiscoveryCreateTaskReq.
            taskInfo.setInternalTask(true);
            taskInfo.setStartDate(startDate);
            task.setTaskInfo(taskInfo);
            task.setTaskProps(taskProps);
            tasks.add(task);
            req.setOperation(OperationType.ADD);
            req.setEntity(ProfileEntity.Task);
            req.setTasks(tasks);
            createTaskreq.setTaskReq(req);
            CommcellProfileResp resp = serverBroker.getResponse(RequestObject.post(CREATE_TASKS, createTaskreq), CommcellProfileResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to get tasks", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    public CommcellProfileResp configureTask(Integer taskId, Integer clientId, List<ProfileTaskProp> taskProps) {
        try {
            List<CommcellProfileTask> tasks = new ArrayList<>();
            EDiscoveryCreateTaskReq createTaskreq = new EDiscoveryCreateTaskReq();
            // Uses the same request shape as createTask but sets only the task id and its
            // properties, with no operation, entity, summary or start date.
            CommcellProfileReq req = new CommcellProfileReq();
            CommcellProfileTask task = new CommcellProfileTask();
            ProfileTaskInfo taskInfo = new ProfileTaskInfo();
            taskInfo.setTaskId(taskId);
            task.setTaskInfo(taskInfo);
            task.setTaskProps(taskProps);
            tasks.add(task);
            req.setTasks(tasks);
            createTaskreq.setTaskReq(req);
            // Client ids are attached only for a positive clientId, as a one-element list; zero or
            // negative leaves them unset, and null throws while unboxing.
            if(clientId>0) {
                createTaskreq.setClientIds(new ArrayList<Integer>() {{
                    add(clientId);
                }});
            }
            CommcellProfileResp resp = serverBroker.getResponse(RequestObject.post(CONFIGURE_TASKS, createTaskreq), CommcellProfileResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to configure task", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    public GenericResp updateDocumentProperty(String taskId,NameValueMaps inputRequest) {
        try {
            // taskId is concatenated as given, e.g. "12" yields
            // "EDiscoveryClients/Tasks/12/Documents".
            String url = "EDiscoveryClients/Tasks/"+ taskId+"/"+"Documents";
            List<NameValueMaps> inputCollection =new ArrayList<>();
            // The body is a list, so the single map set is sent as its only element.
            inputCollection.add(inputRequest);
            GenericResp resp = serverBroker.getResponse(RequestObject.put(url,inputCollection), GenericResp.class);
            return resp;
        } catch (Exception e) {
            logger.error("Failed to update document", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }
}
