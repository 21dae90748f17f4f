/*
 * Exposes SQL recovery-point and clone operations as HTTP endpoints, each method mapping one URL
 * onto the injected services. Listing, clone lookup, creation, extension and mining-session setup
 * pass straight through to SQLRecoveryPointService, while cleanup splits its input between the
 * clone service and the Exchange DB client service. Request bodies arrive as JSON and results are
 * written back by the framework, as plain text where marked.
 */
package telnerex.web.sql;

import telnerex.msgs.web.Api.SnapCloneOperationInput;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.web.clone.ManageCloneService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.exchange.db.ExchangeDBClientService;
import telnerex.web.sql.model.SQLRecoveryPointBrowseHelperObj;
import telnerex.web.sql.model.SQLRecoveryPointCreationObj;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@MultiRequestHandler
public class SQLRecoveryPointController  {
	@Inject
	SQLRecoveryPointService sqlRecoveryPointService;
	@Inject
	ManageCloneService manageCloneService;
	@Inject
	ExchangeDBClientService exDbClientService;
	
	@RequestHandlerMethod(url="getSqlRecoveryPoints.do",requestMethod=RequestMethod.GET)
	@RespBody
	public List<SQLRecoveryPointBrowseHelperObj> sqlGetRecoveryPointsList(
			@ReqParam Integer clientId,@ReqParam Integer instanceId) {
		return sqlRecoveryPointService.getRecoveryPointsList(clientId, instanceId);
	}
	
	@RequestHandlerMethod(url="getSqlClones.do",requestMethod=RequestMethod.POST)
	@RespBody
	public sqlClonesResponseWrapper getSqlClonesList(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON,required = true) Map<String,String> options) {
		return sqlRecoveryPointService.getSqlClonesList(options);
	}
	
	@RequestHandlerMethod(url="getSqlCloneDetails.do",requestMethod=RequestMethod.GET)
	@RespBody
	public SQLRecoveryPointBrowseHelperObj getSqlClone(@ReqParam Integer cloneId) {
		return sqlRecoveryPointService.getSqlClone(cloneId);
	}

	@RequestHandlerMethod(url="sqlCreateRecoveryPointObj.do",requestMethod=RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public int createRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON,required = true)SQLRecoveryPointCreationObj createRecoveryPointObj){
		// Returns the id produced by the service unchanged; the plain-text content type means the
		// caller receives the bare number.
		int retCreateRecPointJobId = sqlRecoveryPointService.createRecoveryPointObj(createRecoveryPointObj);
		return retCreateRecPointJobId;
	}
	
	@RequestHandlerMethod(url="sqlExtendRPs.do",requestMethod=RequestMethod.POST)
	@RespBody
	public void extendRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON,required = true) 
										List<SQLRecoveryPointBrowseHelperObj> recoveryPointBrowseObjs,
										@ReqParam String extendDateString){
		sqlRecoveryPointService.extendRecoveryPointsObject(recoveryPointBrowseObjs,extendDateString);
	}
	
	@RequestHandlerMethod(url="sqlCleanupRPs.do",requestMethod=RequestMethod.POST)
	@RespBody
	public void cleanupRecoveryPointObj(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON,required = true) 
			List<RecoveryPointsObject> recoveryPointObjs) throws ServletException, IOException {
		// Clone recovery points are gathered here and deleted in one batch after the loop, while
		// every other kind is cleaned up immediately inside it.
		List<SnapCloneOperationInput> listOfClones = new ArrayList<SnapCloneOperationInput>();
		for (RecoveryPointsObject recoveryPointObj : recoveryPointObjs) {
			// The match on "clone" ignores case; any other initRequest value, including an empty
			// one, goes to the per-item cleanup branch.
			if(recoveryPointObj.getInitRequest().equalsIgnoreCase("clone")) {
				SnapCloneOperationInput cloneOperation = new SnapCloneOperationInput();
				// Only the job id is filled in, narrowed from long to int, so deleteClones
				// identifies each clone by its recovery point job.
				cloneOperation.setJobId((int)recoveryPointObj.getRpJobId().longValue());
				listOfClones.add(cloneOperation);
			} else {
				// The second argument is passed as null. If this call throws, the loop stops and
				// no clones collected so far are deleted.
				exDbClientService.cleanupRecoveryPointsObject(recoveryPointObj,null);
			}
		}
		// Skips the clone service when no entry was a clone.
		if(listOfClones.size() > 0) {
			manageCloneService.deleteClones(listOfClones);
		}
	}
	
	@RequestHandlerMethod(url="sqlInitSessionForAppMiningBrowse.do",requestMethod=RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public Map<String,Object> initSessionForAppMiningBrowse(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)SQLRecoveryPointBrowseHelperObj rpBrowseObj) {
		return sqlRecoveryPointService.initSessionForAppMiningBrowse(rpBrowseObj);
	}
	
}
