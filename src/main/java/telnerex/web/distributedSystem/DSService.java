/*
 * Turns each client group operation into a call to the backend REST API under
 * /DistributedSystem/ClientGroups through the injected ServerBroker, then unwraps the typed
 * response. Every method has the same shape: log the request, build the path, send it, and on any
 * exception log the message and throw a ServerException carrying the localized connection.error
 * text. Because the catch is broad, callers never see the original exception type or message, only
 * that generic text.
 */
package telnerex.web.distributedSystem;

import telnerex.msgs.web.App.DistributedSystemClientGroupInfo;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetDistributedSystemClientGroupInfoListResp;
import telnerex.msgs.web.App.GetDistributedSystemClientGroupInfoResp;
import telnerex.msgs.web.App.SetDistributedSystemClientGroupInfoReq;
import telnerex.msgs.web.App.SetDistributedSystemClientGroupInfoResp;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.ClientPropertiesUtil;

import java.util.List;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DSService {
	
private static Logger logger = LoggerFactory.getLogger(DSService.class);
	
	@Inject
	ServerBroker serverBroker;
	
	@Inject
	ClientPropertiesUtil clientPropUtil;
	
	/**
	 * Supplies the locale into which every failure message is localized.
	 */
	@Inject
	CVSessionContext sessionContext;
	public List<DistributedSystemClientGroupInfo> getDistributedSystemClientGroupInfoList() {
		logger.debug("Request to get distributed system clients");
		try {
			String api = "/DistributedSystem/ClientGroups";
			RequestObject req = RequestObject.get(api);
			GetDistributedSystemClientGroupInfoListResp getDistributedSystemClientGroupInfoListResp = serverBroker.getResponse(req, GetDistributedSystemClientGroupInfoListResp.class);
			// The list is taken straight from the response wrapper, and its error code is not
			// checked here, unlike in the fetch by id.
			List<DistributedSystemClientGroupInfo> clients = getDistributedSystemClientGroupInfoListResp.getDistSystemClientGroupInfoList();
			return clients;
		} catch (Exception e) {
			logger.error("Error occurred while getting distributed system clients Error is:[{}]",e.getMessage());
			// connection.error is looked up in the localization.messages bundle, so the thrown
			// text depends on the caller's session locale.
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}
	}

	public DistributedSystemClientGroupInfo getDistributedSystemClientGroupInfoByClientGroupId(Integer clientGroupId) {
		logger.debug("Request to get distributed system Info by client group id:"+clientGroupId);
		try {
			// The id is concatenated as it is: 7 gives /DistributedSystem/ClientGroups/7, and a
			// null id gives /DistributedSystem/ClientGroups/null.
			String api = "/DistributedSystem/ClientGroups/"+clientGroupId;
			RequestObject req = RequestObject.get(api);
			GetDistributedSystemClientGroupInfoResp getDistributedSystemClientGroupInfoResp = serverBroker.getResponse(req, GetDistributedSystemClientGroupInfoResp.class);
			// A nonzero error code raises a ServerException with the server's code and message.
			// This throw sits inside the try, so the catch below replaces it with the generic
			// connection.error exception, and the server's message survives only in the error log.
			if(getDistributedSystemClientGroupInfoResp.getResponse().getErrorCode()!=0) {
				throw new ServerException(getDistributedSystemClientGroupInfoResp.getResponse().getErrorCode(), getDistributedSystemClientGroupInfoResp.getResponse().getErrorMessage(),true);
			}
			DistributedSystemClientGroupInfo resp = getDistributedSystemClientGroupInfoResp.getDistSystemClientGroupInfo();
			return resp;
		} catch (Exception e) {
			logger.error("Error occurred while getting distributed system clients Error is:[{}]",e.getMessage());
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}
	}
	public SetDistributedSystemClientGroupInfoResp setDistributedSystemClientGroupInfo(DistributedSystemClientGroupInfo distSystemClientGroupInfo) {
		logger.debug("Request to save Distributed System Info");
		try {
			String api = "/DistributedSystem/ClientGroups";
			// The record is wrapped in a request object and posted to the collection path. The
			// server's response is returned unchanged, so any error it reports is left for the
			// caller to inspect, and only exceptions are translated.
			SetDistributedSystemClientGroupInfoReq req = new SetDistributedSystemClientGroupInfoReq();
			req.setDistSystemClientGroupInfo(distSystemClientGroupInfo);
			SetDistributedSystemClientGroupInfoResp resp = serverBroker.getResponse(RequestObject.post(api, req), SetDistributedSystemClientGroupInfoResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Error occurred while saving distributed system clients Error is:[{}]",e.getMessage());
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}		
		
	}

	public GenericResp backupDistributedSystemClientGroup(Integer clientGroupId) {
		logger.debug("Request to backup distributed system configuration for clientGroupId : "+clientGroupId);
		try {
			// Backup and restore post no body, and the action is chosen only by the path suffix:
			// id 7 gives /DistributedSystem/ClientGroups/7/Action/Backup.
			String api = "/DistributedSystem/ClientGroups/" + clientGroupId + "/Action/Backup";
			RequestObject req = RequestObject.post(api, null);
			GenericResp resp = serverBroker.getResponse(req, GenericResp.class); 
			return resp;
		} catch (Exception e) {
			logger.error("Error occurred during backup of distributed system. Error is:[{}]",e.getMessage());
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}
	}

	public GenericResp restoreDistributedSystemClientGroup(Integer clientGroupId) {
		logger.debug("Request to restore distributed system configuration for clientGroupId : "+clientGroupId);
		try {
			String api = "/DistributedSystem/ClientGroups/" + clientGroupId + "/Action/Restore";
			RequestObject req = RequestObject.post(api, null);
			GenericResp resp = serverBroker.getResponse(req, GenericResp.class); 
			return resp;
		} catch (Exception e) {
			logger.error("Error occurred during restore of distributed system. Error is:[{}]",e.getMessage());
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}
	}

	public GenericResp deleteDistributedSystemClientGroup(Integer clientGroupId) {
		logger.debug("Request to delete distributed system configuration for clientGroupId : "+clientGroupId);
		try {
			// This is the same path as the fetch by id, so only the DELETE verb marks the call as
			// a removal, and the GenericResp is returned without its error code being checked.
			String api = "/DistributedSystem/ClientGroups/" + clientGroupId;
			RequestObject req = RequestObject.delete(api, null);
			GenericResp resp = serverBroker.getResponse(req, GenericResp.class); 
			return resp;
		} catch (Exception e) {
			logger.error("Error occurred while deleting distributed system comfiguration. Error is:[{}]",e.getMessage());
			throw new ServerException(this.clientPropUtil.localizeWithClientBundle("connection.error", "localization.messages", this.sessionContext.getLocale()));
		}
	}

}
