/*
 * Exposes the distributed-system client group operations as web endpoints, and each one passes
 * straight through to DSService. Reads (list, fetch by id) are mapped to GET, changes (save,
 * backup, restore) to POST, and removal to DELETE. Each handler returns whatever the service
 * returns as the response body. The class holds no state beyond the injected service, and all
 * error handling is in the service, which turns any failure into a localized ServerException.
 */
package telnerex.web.distributedSystem;

import telnerex.msgs.web.App.DistributedSystemClientGroupInfo;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.SetDistributedSystemClientGroupInfoResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import java.util.List;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DSController {

	private static Logger logger = LoggerFactory.getLogger(DSController.class);
	
	@Inject
	DSService dsService;
	
	@RequestHandlerMethod(url = "getDistributedSystemClientGroupInfoList.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<DistributedSystemClientGroupInfo> getDistributedSystemClientGroupInfoList(){
		return dsService.getDistributedSystemClientGroupInfoList();
	} 
	
	@RequestHandlerMethod(url= "getDistributedSystemClientGroupInfoByClientGroupId.do", requestMethod = RequestMethod.GET)
	@RespBody
	public DistributedSystemClientGroupInfo getDistributedSystemClientGroupInfoByClientGroupId(@ReqParam Integer clientGroupId){
		return dsService.getDistributedSystemClientGroupInfoByClientGroupId(clientGroupId);
	}
		
	
	/**
	 * Save takes the whole group record as one JSON request body rather than as separate
	 * parameters.
	 */
	@RequestHandlerMethod(url="setDistributedSystemClientGroupInfo.do", requestMethod=RequestMethod.POST)
	@RespBody
	public SetDistributedSystemClientGroupInfoResp setDistributedSystemClientGroupInfo(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) DistributedSystemClientGroupInfo distSystemClientGroupInfo){
		// A missing or unparseable body is only logged, not rejected, so the null still goes to
		// the service and is posted to the backend inside the save request.
		if (distSystemClientGroupInfo==null) logger.info("distSystemClientGroupInfo is null. Model is not populated. " );
		return dsService.setDistributedSystemClientGroupInfo(distSystemClientGroupInfo);
	}
	
	@RequestHandlerMethod(url="backupDistributedSystemClientGroup.do", requestMethod=RequestMethod.POST)
	@RespBody
	public GenericResp backupDistributedSystemClientGroup(@ReqParam Integer clientGroupId){
		return dsService.backupDistributedSystemClientGroup(clientGroupId);
	}
	
	@RequestHandlerMethod(url="restoreDistributedSystemClientGroup.do", requestMethod=RequestMethod.POST)
	@RespBody
	public GenericResp restoreDistributedSystemClientGroup(@ReqParam Integer clientGroupId){
		return dsService.restoreDistributedSystemClientGroup(clientGroupId);
	}
	
	/**
	 * This handler takes the same clientGroupId parameter as the fetch but is mapped to DELETE,
	 * and the service targets the same backend path as the fetch with a different verb.
	 */
	@RequestHandlerMethod(url="deleteDistributedSystemClientGroup.do", requestMethod=RequestMethod.DELETE)
	@RespBody
	public GenericResp deleteDistributedSystemClientGroup(@ReqParam Integer clientGroupId){
		return dsService.deleteDistributedSystemClientGroup(clientGroupId);
	}
	
}
