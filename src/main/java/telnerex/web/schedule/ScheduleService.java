package telnerex.web.schedule;

import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.GetTaskDetailResp;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.SvcGetTaskDetailReq;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.summary.ScheduleHelper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/** Reads a schedule task of the CommServe and writes it back modified. */
@ApplicationScoped
public class ScheduleService
{
	@Inject
	ServerBroker serverBroker;

	/** The task with its subtasks and patterns (getTaskDetail). */
	public TaskInfo retrieveScheduleByTaskId(Integer taskId)
	{
		SvcGetTaskDetailReq req = ScheduleHelper.createLoadScheduleRequest(taskId);
		GetTaskDetailResp resp = serverBroker.getResponse(RequestObject.post(ScheduleHelper.API_NAME_LOADSCHEDULE, req),
				GetTaskDetailResp.class);
		if (resp.getTaskInfo(false) == null)
		{
			throw new ServerException("Schedule " + taskId + " not found");
		}
		return resp.getTaskInfo();
	}

	/** Sends the modified task (modifyTask); a non-zero error code is thrown. */
	public void modifySchedule(TaskInfo taskInfo)
	{
		ModifyTaskReq req = new ModifyTaskReq();
		req.setTaskInfo(taskInfo);
		GenericResp resp = serverBroker.getResponse(RequestObject.post(ScheduleHelper.API_NAME_MODIFYSCHEDULE, req),
				GenericResp.class);
		if (resp != null && resp.getErrorCode(true) != 0)
		{
			throw new ServerException(resp.getErrorCode(true), resp.getErrorMessage(), true);
		}
	}
}
