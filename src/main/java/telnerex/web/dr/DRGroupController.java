/*
 * Maps DR group URLs to DRGroupService and ScheduleService calls, returning each result as the
 * response body. Most handlers only convert request parameters and delegate. Schedule modification
 * is assembled here instead: the stored task is loaded, a new sub-task is built from the posted
 * schedule while keeping the stored SubTask object with its new name, the DR orchestration option
 * is attached, and the whole task is saved again. Server errors from that save are reported inside
 * a GenericResp rather than thrown.
 */
package telnerex.web.dr;

import telnerex.msgs.web.Api.ArrayReplicationEntitiesResp;
import telnerex.msgs.web.Api.GetSnapDRReplicationResp;
import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Api.VirtualAppJobDetailsResp;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.Ida.GetVMProvLabResp;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.ServerException;
import telnerex.web.schedule.ScheduleService;
import telnerex.web.schedule.model.Schedule;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DRGroupController
{
    
    private static Logger logger =  LoggerFactory.getLogger(DRGroupController.class);
    
    @Inject
    DRGroupService drGroupService;
    
    @Inject
    ScheduleService scheduleService;
    
    @RequestHandlerMethod(url = "drJobDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public VirtualAppJobDetailsResp getDRJobDetails(@ReqParam Integer jobId)
    {
        logger.debug("Fetching the details of job {}",jobId);
        return drGroupService.getDRJobDetails(jobId);
    }
    
    
    /**
     * The same URL is also mapped for DELETE in deleteDRGroupSchedule, so the HTTP method decides
     * which handler runs. All three JSON bodies are required, and the request locale is passed
     * through.
     */
    @RequestHandlerMethod(url = "drGroupSchedule.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp createDRGroupSchedule(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) Schedule schedule, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) VirtualApp virtualApp, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) DROrchestrationType drOrchestrationType, HttpServletRequest req)
    {
        logger.debug("Creating DR group schedule"); 
        return drGroupService.createDRGroupSchedule(schedule, virtualApp, drOrchestrationType, req.getLocale());
    }
    
    
    
    @RequestHandlerMethod(url = "drGroupSchedules.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<TaskInfo> getDRGroupSchedules(@ReqParam String drOrchestrationType, @ReqParam String vAppId)
    {
        logger.debug("Fetching DR group schedules");
        // The type name must exactly match a DROrchestrationType constant, otherwise valueOf
        // throws IllegalArgumentException.
        return drGroupService.getDRGroupSchedules(DROrchestrationType.valueOf(drOrchestrationType), vAppId);
    }
    
    @RequestHandlerMethod(url = "modifyDRGroupSchedule.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp modifyDRGroupSchedule(@ReqParam Integer taskId, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) Schedule schedule, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) VirtualApp virtualApp, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) DROrchestrationType drOrchestrationType,HttpServletRequest req)
    {
        logger.debug("Modifying DR group schedule with taskid {}",taskId);
        GenericResp resp = new GenericResp();
        // The stored task supplies the task identity and the sub-task list that is edited in place
        // and saved below.
        TaskInfo existingTaskInfo = scheduleService.retrieveScheduleByTaskId(taskId);
        
        
        
        // The VM operation type is read from the posted schedule itself and not taken as a
        // separate parameter.
        SubTaskInfo updatedSubTaskInfo = drGroupService.convertSchedule_ToXmlMessageSubTaskInfo(schedule, virtualApp, schedule.getVMOperationType(),req.getLocale());
        
        List<SubTaskInfo> existingSubTasks = existingTaskInfo.getSubTasks();
        // The first stored SubTask object is reused so it keeps its existing identity, while only
        // its names are replaced with the newly generated name. With no stored sub-tasks, the
        // freshly built SubTask is kept unchanged.
        if(!existingSubTasks.isEmpty()){
            SubTask existingSubTask = existingSubTasks.get(0).getSubTask();
            String subTaskName = updatedSubTaskInfo.getSubTask().getSubTaskName();
            existingSubTask.setSubTaskName(subTaskName);
            existingSubTask.getSubTask().setSubtaskName(subTaskName);
            updatedSubTaskInfo.setSubTask(existingSubTask);
        }
        
        // The last argument is passed as null.
        DROrchestrationOption drOrchestrationOption = drGroupService.buildDROrchestrationOption(drGroupService.getReplicationIds(virtualApp), virtualApp.getVAppEntity(), drOrchestrationType, null);
        updatedSubTaskInfo.getOptions().getAdminOpts().setDrOrchestrationOption(drOrchestrationOption);
        
        // Clearing and re-adding leaves exactly one sub-task. Any stored sub-tasks after the first
        // are dropped from the saved task.
        existingSubTasks.clear();
        existingSubTasks.add(updatedSubTaskInfo);
        
        // Only ServerException is turned into an error code and message on the response. Any other
        // exception propagates, and on success an empty GenericResp is returned.
        try
        {
            scheduleService.modifySchedule(existingTaskInfo);
        } catch (ServerException ex)
        {
            resp.setErrorCode(ex.getRespCode());
            resp.setErrorMessage(ex.getMessage());
        }
        return resp;
    }
    
    @RequestHandlerMethod(url = "drGroupSchedule.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public telnerex.msgs.web.TMMsg.GenericResp deleteDRGroupSchedule(@ReqParam String taskId)
    {
        logger.debug("Deleting schedule with taskid {}",taskId);
        return drGroupService.deleteDRGroupSchedule(taskId);
    }
    
    @RequestHandlerMethod(url = "virtualLab.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp createVirtualLab(@ReqParam String vAppId, @ReqParam String vAppName, @ReqParam String vendor)
    {
        // The vendor must exactly match a VSVendor constant name, otherwise valueOf throws
        // IllegalArgumentException.
        return drGroupService.createVirtualLab(vAppId, vAppName, VSVendor.valueOf(vendor));
    }
    
    @RequestHandlerMethod(url = "virtualLabs.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetVMProvLabResp getVirtualLabs(@ReqParam Integer vmAllocPolicyId)
    {
    	return drGroupService.getVirtualLabs(vmAllocPolicyId);
    }
    
    @RequestHandlerMethod(url = "snapDRReplicationStatus.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetSnapDRReplicationResp getSnapDRReplicationStatusDetails(@ReqParam Integer vAppId)
    {
    	return drGroupService.getSnapDRReplicationStatusDetails(vAppId);
    }
    
    @RequestHandlerMethod(url = "drArrayEntities.do", requestMethod = RequestMethod.GET)
    @RespBody
    public ArrayReplicationEntitiesResp getArrayEntities(@ReqParam Integer applicationId, @ReqParam Integer copyId, @ReqParam Integer clientId)
    {
    	return drGroupService.getArrayEntities(applicationId, copyId, clientId);
    }
}
