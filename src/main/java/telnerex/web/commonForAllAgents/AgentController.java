/*
 * Maps ".do" endpoints to agent operations for a client. These cover listing and describing
 * agents, switching activity control, checking instance and backup set support, reconfiguring and
 * retiring agents, releasing licenses, reading SLA entities, and managing TDFS shares. Each
 * handler takes plain parameters through @ReqParam and JSON bodies through @ReqParamObject, then
 * delegates in a single call to EntityService, AgentService or ClientService. Where @RespBody is
 * present, the service's result becomes the response body, as plain text for strings and booleans.
 * The controller holds no state beyond the injected services, so handlers do not depend on call
 * order.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetAgentsListReq;
import telnerex.msgs.web.App.GetAgentsListRes;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.RetireAgentResponse;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.TDFSShareInfo;
import telnerex.msgs.web.CVGui.SLA_Entity;
import telnerex.msgs.web.TMMsg.LicInfoEx;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class AgentController {
	@Inject
	EntityService entityService;
	@Inject
	AgentService agentsService;
	@Inject
	ClientService clientService;

	/**
	 * Action Method for loading agents for client
	 *
	 * @return list of Agents
	 */
	@RequestHandlerMethod(url = "agents.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<IDAInfo> getAgents(@ReqParam Integer clientId) {
		// Returns every agent the entity service reports for the given client id.
		return this.entityService.getAgentsForClient(clientId);
	}

	@RequestHandlerMethod(url = "agentDetails.do", requestMethod = RequestMethod.GET)
	@RespBody
	public IDAInfo getAgentDetails(@ReqParam Integer clientId, @ReqParam Integer applicationId) {
		// Looks up a single agent by client id and application id.
		return this.entityService.getAgentOfIdForClient(clientId, applicationId);
	}

    @RequestHandlerMethod(url = "fsAgentDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public IDAInfo getFsAgentDetails(@ReqParam Integer clientId, @ReqParam Integer applicationId, @ReqParam(required=false) Boolean isArchival) {
        // isArchival is optional and is passed through as null when the request omits it.
        return this.agentsService.getFsAgentDetails(clientId, applicationId, isArchival);
    }

	/**
	 * Action to Enable/Disable Activity Control for a given client and Agent.
	 *
	 * @param clientId
	 *            The Client Id
	 * @param type
	 *            the activity type
	 * @param action
	 *            true to enable, false to disable
	 * @return Success or Error
	 */
	@RequestHandlerMethod(url = "manageActivityForAgent.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String manageActivityForAgent(@ReqParam Integer clientId, @ReqParam Integer applicationId,
			@ReqParam Integer type, @ReqParam Boolean action) throws Exception {

		// The action arrives here as a boolean, not the "enable" or "disable" strings used by
		// ActivityControlService. The service's string result is written back as plain text.
		return agentsService.manageActivityForAgent(clientId, applicationId, type, action);
	}

	@RequestHandlerMethod(url = "isInstanceSupported.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public boolean isInstanceSupported(@ReqParam Integer applicationId) {
		// The boolean result is written as plain text rather than JSON.
		return agentsService.isInstanceSupported(applicationId);

	}

	@RequestHandlerMethod(url = "isBackupSetSupported.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public boolean isBackupSetSupported(@ReqParam Integer applicationId) {
		// Same pattern as isInstanceSupported, asking instead whether backup sets apply to the
		// application.
		return agentsService.isBackupSetSupported(applicationId);

	}

	@RequestHandlerMethod(url = "reconfigureAgent.do", requestMethod = RequestMethod.POST)
	public void reconfigureClient(@ReqParam Integer clientId, @ReqParam Integer applicationId) {
		 // Has no @RespBody, so nothing is written back on success.
		 agentsService.reconfigureAgent(clientId, applicationId);
	}

	/**
	 * Releases License for an agent
	 * 
	 * @param clientId
	 * @param licenseList
	 * @param appId
	 * @return
	 */
	@RequestHandlerMethod(url = "releaseAgentLicense.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String releaseAgentLicense(@ReqParam Integer clientId, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)
	List<LicInfoEx> licenseList, @ReqParam Integer appId) {
		// The license list arrives as a JSON parameter. Both boolean arguments of releaseLicense
		// are always false from this endpoint, and appId is passed last.
		return clientService.releaseLicense(clientId, licenseList, false, false, appId);
	}
	
	
	@RequestHandlerMethod(url = "getSLAEntityForAgent.do", requestMethod = RequestMethod.GET)
	@RespBody
	public SLA_Entity getSLAEntityForAgent(@ReqParam Integer applicationId, @ReqParam(required=false, defaultVal="0") Integer clientId,@ReqParam(required=false, defaultVal="0") Integer subclientId ) {
		// clientId and subclientId default to 0 when the request omits them.
		return agentsService.getSLAEntityForAgent(applicationId,clientId,subclientId);
	}
	
	@RequestHandlerMethod(url = "getTDFSShare.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public List<TDFSShareInfo> getTDFSShare(@ReqParam Integer clientId) {
        return agentsService.getTDFSShare(clientId);
    }
	
	@RequestHandlerMethod(url = "getTDFSShareStatus.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getTDFSShare(@ReqParam Integer mediaAgentId, @ReqParam String shareName) {
        return agentsService.getTDFSShareStatus(mediaAgentId,shareName);
    }
	
	@RequestHandlerMethod(url = "updateAgentProperties.do", requestMethod = RequestMethod.POST)
    public void updateAgentProperties(@ReqParam Integer clientId , @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SetAgentPropertiesRequest agentPropertiesReq, @ReqParam Integer appId) {
        // The two trailing arguments are always empty strings from this endpoint, and nothing is
        // returned to the caller.
        agentsService.updateAgentProperties(agentPropertiesReq,clientId,appId,"","");
    }
	
	@RequestHandlerMethod(url = "deleteTDFSShare.do", requestMethod = RequestMethod.POST)
	@RespBody
    public GenericResp deleteTDFSShare( @ReqParam Integer shareId, @ReqParam String shareName) {
        return agentsService.deleteTDFSShare(shareId, shareName);
    }
	
	@RequestHandlerMethod(url = "updateTDFSShare.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp updateTDFSShare(@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) TDFSShareInfo dataItem) {
        // Share bodies use the NON_MSG_JSON object type, unlike the JSON type used for the agent
        // requests in this controller.
        return agentsService.updateTDFSShare(dataItem);
    }
	
	@RequestHandlerMethod(url = "addTDFSShare.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp addTDFSShare(@ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) TDFSShareInfo dataItem) {
        return agentsService.addTDFSShare(dataItem);
    }

	@RequestHandlerMethod(url = "agentsList.do", requestMethod = RequestMethod.POST)
	@RespBody
    public GetAgentsListRes getAgentsList(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GetAgentsListReq getAgentsListReq) {
        // The posted request body is handed unchanged to the service's getAgentsForClistList.
        return this.agentsService.getAgentsForClistList(getAgentsListReq);
    }

	@RequestHandlerMethod(url = "retireAgent.do", requestMethod = RequestMethod.DELETE)
	@RespBody
    public RetireAgentResponse retireAgent(@ReqParam Integer clientId, @ReqParam Integer appId) {
        // Bound to the DELETE method; the retire response is returned as the body.
        return this.agentsService.retireAgent(clientId,appId);

    }

	@RequestHandlerMethod(url = "refreshAgentsForClient.do", requestMethod = RequestMethod.GET)
	public void refreshAgentsForClient(@ReqParam Integer clientId) {
	}

}
