/*
 * Exposes index server administration as .do request handlers, each turning its request parameters
 * into a single call. Handlers marked with @RespBody return that call's reply as the response
 * body. Almost every call goes to IndexServerManagerService, which builds the message and throws
 * ServerException on failure; index server creation goes to ExchangeMBController instead. Nothing
 * is kept between calls beyond the injected collaborators.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.App.CloudInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.ExchangeMBController;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class IndexServerManagerController {

    @Inject
    private IndexServerManagerService indexServerManagementService;

    @Inject private EntityService entityService;

    /**
     * Supplies createExchIndexServer, the only handler here not served by
     * IndexServerManagerService.
     */
    @Inject private ExchangeMBController exchMBService;

    /**
     * Returns the clients of server type 1 that the service fetches from /cloud/clients/1, as the
     * service received them.
     */
    @RequestHandlerMethod( url = "nonConfiguredNodes.do", requestMethod = RequestMethod.GET )
    @RespBody
    public GetClientPropertiesResponse getNonConfiguredNodes() {
        return indexServerManagementService.getNonConfiguredNodes();
    }

    /**
     * The CloudInfo is parsed from the JSON body and passed on unchanged to the exchange
     * controller.
     */
    @RequestHandlerMethod(url = "createIndexServer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudOperationResp createIndexServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CloudInfo cloudInfo) {
        return exchMBService.createExchIndexServer(cloudInfo);
    }

    /**
     * Returns nothing to the client, so a failed call or a nonzero error code shows up only as the
     * ServerException thrown by the service.
     */
    @RequestHandlerMethod( url = "deleteIndexServer.do", requestMethod = RequestMethod.POST )
    public void deleteIndexServer( @ReqParam int cloudId) {
    	indexServerManagementService.deleteIndexServer(cloudId);
    }

    @RequestHandlerMethod( url = "indexServerProperties.do", requestMethod = RequestMethod.GET )
    @RespBody
    public GetClientPropertiesResponse indexServerProperties(
    		@ReqParam int indexServerClientId) {
    	return indexServerManagementService.indexServerProperties(indexServerClientId);
    }

    /**
     * Both lists arrive as plain JSON integer arrays. The service puts all additions ahead of all
     * removals in the single role request it posts.
     */
    @RequestHandlerMethod( url = "updateIndexServerRoles.do", requestMethod = RequestMethod.POST )
    @RespBody
    public GenericResp updateIndexServerRoles(@ReqParam int cloudId,
    		@ReqParam int indexServerClientId,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) List<Integer> addRoleIds,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) List<Integer> removeRoleIds) {
    	GenericResp resp = indexServerManagementService.updateIndexServerRoles(cloudId, addRoleIds, removeRoleIds);
        return resp;
    }

    /**
     * Sends the given name-value metadata for the one node clientId within cloudId as a MODIFY,
     * and returns the service reply after its error code has been checked.
     */
    @RequestHandlerMethod( url = "updateIndexServerNodes.do", requestMethod = RequestMethod.POST )
    public GenericResp updateIndexServerNodes(@ReqParam int cloudId, @ReqParam int clientId,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<NameValueMap> nodeInfo) {
        return indexServerManagementService.updateIndexServerNodes(cloudId, clientId, nodeInfo);
    }

    /**
     * The node metadata is parsed from JSON, and the reply is returned as the service received it,
     * with no check of its error code.
     */
    @RequestHandlerMethod(url = "addIndexServerNode.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudOperationResp addIndexServerNode(@ReqParam int cloudId,
    		@ReqParam int clientId,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<NameValueMap> nodeInfo) {
    	return indexServerManagementService.addIndexServerNode(cloudId, clientId, nodeInfo);
    }

    /**
     * This handler is mapped to GET, yet the service posts a cloud/modify request that sets the
     * plan id on the given cloud.
     */
    @RequestHandlerMethod( url = "editIndexServerBackupPlan.do", requestMethod = RequestMethod.GET )
    @RespBody
    public CloudOperationResp editPlan(@ReqParam int cloudId, @ReqParam int planId) {
    	return indexServerManagementService.editPlan(cloudId, planId);
    }

    /**
     * The TaskInfo from the body is changed in place into a weekly DR workflow schedule. The
     * returned body is null when the service's send fails.
     */
    @RequestHandlerMethod (url = "scheduleIndexServerReplication.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp scheduleIndexServerReplication(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) TaskInfo taskinfo, 
    	@ReqParam int requestId, @ReqParam int drWorkFlowId) {
    	return indexServerManagementService.scheduleIndexServerReplication(taskinfo, requestId, drWorkFlowId);
    }
}
