package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.Get3DFSShareReq;
import telnerex.msgs.web.App.Get3DFSShareResp;
import telnerex.msgs.web.App.Get3DFSShareStatusReq;
import telnerex.msgs.web.App.Get3DFSShareStatusResp;
import telnerex.msgs.web.App.GetAgentPropertiesResponse;
import telnerex.msgs.web.App.GetAgentsListReq;
import telnerex.msgs.web.App.GetAgentsListRes;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.RetireAgentRequest;
import telnerex.msgs.web.App.RetireAgentResponse;
import telnerex.msgs.web.App.Set3DFSSharePropsReq;
import telnerex.msgs.web.App.Set3DFSSharePropsResp;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetAgentPropertiesResponse;
import telnerex.msgs.web.App.TDFSSPType;
import telnerex.msgs.web.App.TDFSShareInfo;
import telnerex.msgs.web.CVGui.SLA_Entity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.List;

public class AgentService implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(AgentService.class);

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private ActivityControlService activityControlService;

	/** The Virtual Server agent, whose instances hold backup sets. */
	private static final int VIRTUAL_SERVER_APP_ID = 106;

	/**
	 * Sends the agent properties of the request for the agent (application) appId of the client:
	 * POST /Agent, associated with that client and agent as the SQL cloud settings send it. The
	 * first reply entry's non-zero code becomes a ServerException with the server's message;
	 * fieldName and value only name the change in the log.
	 */
	public void updateAgentProperties(SetAgentPropertiesRequest req, int clientId, int appId, String fieldName, String value) {
		logger.debug("Updating {} {} of agent {} on client {}", fieldName, value, appId, clientId);
		GenericEntity idaEntity = new GenericEntity();
		idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
		idaEntity.setClientId(clientId);
		idaEntity.setApplicationId(appId);
		Associations associations = new Associations();
		associations.getEntity().add(idaEntity);
		req.setAssociation(associations);
		SetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Agent", req),
				SetAgentPropertiesResponse.class);
		if (resp != null && !resp.getResponse().isEmpty()) {
			GenericEntityResponse first = resp.getResponse().get(0);
			if (first != null && first.getErrorCode() != null && first.getErrorCode() != 0) {
				logger.error("Update of {} for agent {} on client {} failed: {}", fieldName, appId, clientId, first.getErrorString());
				throw new ServerException(first.getErrorString(), true);
			}
		}
	}

	/** A file system agent's properties on a client (its archiving ones when isArchival); null when none. */
	public IDAInfo getFsAgentDetails(Integer clientId, Integer applicationId, Boolean isArchival) {
		StringBuilder api = new StringBuilder("/Agent?clientId=").append(clientId).append("&applicationId=").append(applicationId)
				.append("&propertyLevel=20");
		if (isArchival != null) {
			api.append("&isArchival=").append(isArchival);
		}
		GetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.get(api.toString()), GetAgentPropertiesResponse.class);
		return resp == null || resp.getAgentProperties().isEmpty() ? null : resp.getAgentProperties().get(0);
	}

	/**
	 * Enables (action true) or disables an activity of a client's agent, as activity control does
	 * for any entity; "Success", or "Error" when the server refused.
	 */
	public String manageActivityForAgent(Integer clientId, Integer applicationId, Integer type, Boolean action) {
		GenericEntity agent = new GenericEntity();
		agent.set_type_(EntityType.APPTYPE_ENTITY);
		agent.setClientId(clientId);
		agent.setApplicationId(applicationId);
		try {
			activityControlService.setActivityControlForEntity(null, agent, type, Boolean.TRUE.equals(action) ? "enable" : "disable", null,
					false, null);
			return "Success";
		} catch (Exception e) {
			logger.error("Activity {} of agent {} on client {} not changed: {}", type, applicationId, clientId, e.getMessage());
			return "Error";
		}
	}

	/**
	 * Whether an agent's tree lists instances below it: every agent but the file system agents
	 * (and the CommServe's management agent) and the NAS ones, whose backup sets hang on the agent.
	 */
	public boolean isInstanceSupported(Integer applicationId) {
		return applicationId != null && !isBackupSetSupported(applicationId);
	}

	/** Whether an agent's tree lists backup sets right below it (the file system and NAS agents). */
	public boolean isBackupSetSupported(Integer applicationId) {
		return applicationId != null && (AppTypesUtil.isFileSystemAgent(applicationId) || AppTypesUtil.isNASAgent(applicationId));
	}

	/**
	 * Whether an instance's tree lists backup sets below it before the subclients: the instances
	 * of DB2, Notes and Virtual Server, and those of the agents that hold backup sets themselves.
	 */
	public boolean isBackupsetSupportForInstnace(GenericEntity instance) {
		Integer appId = instance.getApplicationId();
		if (appId == null) {
			return false;
		}
		return isBackupSetSupported(appId) || AppTypesUtil.isDB2AppType(appId) || AppTypesUtil.isNotesDb(appId)
				|| appId == VIRTUAL_SERVER_APP_ID;
	}

	/** Reconfigures a deconfigured agent of a client. */
	public void reconfigureAgent(Integer clientId, Integer applicationId) {
		check(serverBroker.getResponse(RequestObject.post("/Agent/action/reconfigure?clientId=" + clientId + "&applicationId=" + applicationId,
				null), GenericResp.class));
	}

	/** The SLA of an agent (on a client, or of a subclient where given): protected and missed counts, the threshold. */
	public SLA_Entity getSLAEntityForAgent(Integer applicationId, Integer clientId, Integer subclientId) {
		return serverBroker.getResponse(RequestObject.get("/Agent/SLA?applicationId=" + applicationId + "&clientId="
				+ (clientId == null ? 0 : clientId) + "&subclientId=" + (subclientId == null ? 0 : subclientId)), SLA_Entity.class);
	}

	/** The 3DFS shares of a client. */
	public List<TDFSShareInfo> getTDFSShare(Integer clientId) {
		Get3DFSShareReq req = new Get3DFSShareReq();
		req.setOpType(TDFSSPType.Get3DFSSharesForClientId);
		req.setClientId(clientId);
		Get3DFSShareResp resp = serverBroker.getResponse(RequestObject.post("/3DFS/Shares", req), Get3DFSShareResp.class);
		return resp.getTdfsShares();
	}

	/** The status of a 3DFS share on its server (the media agent given), as the server words it. */
	public String getTDFSShareStatus(Integer mediaAgentId, String shareName) {
		Get3DFSShareStatusReq req = new Get3DFSShareStatusReq();
		req.setShareName(shareName);
		req.getClientEntity().setClientId(mediaAgentId);
		Get3DFSShareStatusResp resp = serverBroker.getResponse(RequestObject.post("/3DFS/ShareStatus", req), Get3DFSShareStatusResp.class);
		return resp.getDetailedStatus();
	}

	/** Deletes a 3DFS share. */
	public GenericResp deleteTDFSShare(Integer shareId, String shareName) {
		TDFSShareInfo share = new TDFSShareInfo();
		share.setShareId(shareId);
		share.setShareName(shareName);
		return setShare(share, TDFSSPType.Delete3DFSShare);
	}

	/** Updates a 3DFS share's properties. */
	public GenericResp updateTDFSShare(TDFSShareInfo share) {
		return setShare(share, TDFSSPType.Update3DFSShare);
	}

	/** Adds a 3DFS share. */
	public GenericResp addTDFSShare(TDFSShareInfo share) {
		return setShare(share, TDFSSPType.Add3DFSShare);
	}

	private GenericResp setShare(TDFSShareInfo share, TDFSSPType opType) {
		Set3DFSSharePropsReq req = new Set3DFSSharePropsReq();
		req.setShareInfo(share);
		req.setOpType(opType);
		Set3DFSSharePropsResp resp = serverBroker.getResponse(RequestObject.post("/3DFS/Share", req), Set3DFSSharePropsResp.class);
		GenericResp result = new GenericResp();
		if (resp != null && resp.getErrorResp(false) != null) {
			result.setErrorCode(resp.getErrorResp().getErrorCode());
			result.setErrorMessage(resp.getErrorResp().getErrorMessage());
		} else {
			result.setErrorCode(0);
		}
		return result;
	}

	/** The agents of the clients the request lists, as the server answers. */
	public GetAgentsListRes getAgentsForClistList(GetAgentsListReq req) {
		return serverBroker.getResponse(RequestObject.post("/Agent/List", req), GetAgentsListRes.class);
	}

	/** Retires a client's agent (its data kept until it ages; the agent deleted when it holds none). */
	public RetireAgentResponse retireAgent(Integer clientId, Integer appId) {
		RetireAgentRequest req = new RetireAgentRequest();
		req.getIdaEntity().setClientId(clientId);
		req.getIdaEntity().setApplicationId(appId);
		return serverBroker.getResponse(RequestObject.post("/Agent/Retire", req), RetireAgentResponse.class);
	}

	private static void check(GenericResp resp) {
		if (resp != null && resp.getErrorCode(true) != 0) {
			throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
		}
	}
}
