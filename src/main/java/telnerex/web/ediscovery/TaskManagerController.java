/*
 * Exposes eDiscovery task operations as .do endpoints. Each handler binds request parameters,
 * either plain values or JSON-decoded objects, and delegates straight to the injected
 * TaskManagerService, whose response becomes the body. The handlers add no logic beyond choosing
 * which service call to make and with what arguments.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.WebReport.CommcellProfileResp;
import telnerex.msgs.web.WebReport.ProfileTaskProp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class TaskManagerController {

    @Inject
    private TaskManagerService TaskManagementService;

    @RequestHandlerMethod(url = "createEdiscoveryTask.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CommcellProfileResp createEdiscoveryTask(@ReqParam String name, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)List<ProfileTaskProp> taskProps) {
        return TaskManagementService.createTask(name,taskProps);
    }

    @RequestHandlerMethod(url = "configureEdiscoveryTask.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CommcellProfileResp configureEdiscoveryTask(@ReqParam Integer taskId,@ReqParam Integer clientId,  @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)List<ProfileTaskProp> taskProps) {
        return TaskManagementService.configureTask(taskId,clientId, taskProps);
    }

    /**
     * Lists every task by passing -1, which getTaskById treats as meaning no task filter.
     */
    @RequestHandlerMethod(url = "getEdiscoveryTasks.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CommcellProfileResp getTaskByName() {
        return TaskManagementService.getTaskById(-1);
    }

    /**
     * The three getTaskByName overloads differ only in their parameters and are routed by their
     * URLs; this one filters by the status text.
     */
    @RequestHandlerMethod(url = "getEdiscoveryTasksByStatus.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CommcellProfileResp getTaskByName(@ReqParam String taskStatus) {
        return TaskManagementService.getTaskByStatus(taskStatus);
    }

    @RequestHandlerMethod(url = "getEdiscoveryTaskById.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CommcellProfileResp getTaskByName(@ReqParam Integer taskId) {
        return TaskManagementService.getTaskById(taskId);
    }

    /**
     * taskId arrives as a string and is placed into the document path without conversion or
     * validation.
     */
    @RequestHandlerMethod(url = "updateEdiscoveryTaskDocument.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp updateDocumentProperty(@ReqParam String taskId,
                                            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)NameValueMaps inputRequest) {
        return TaskManagementService.updateDocumentProperty(taskId,inputRequest);
    }
}
