/*
 * Exposes data masking endpoints for a database instance. Each handler passes its request
 * parameters straight to the injected DataMaskingService and returns that result as the response
 * body. Lookups of schemas, columns, policies and one policy's detail use GET with plain
 * parameters. Creating, modifying and deleting a policy use POST, with the instance id as a
 * parameter and the policy as a JSON-decoded object. Nothing is held beyond the injected service.
 */
package telnerex.web.clone;

import telnerex.msgs.web.App.DBDMPolicy;
import telnerex.msgs.web.App.DdlUtilsTable;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.Ida.SchemaTableMapping;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class DataMaskingController {

	@Inject
	DataMaskingService dataMaskingService;

	@RequestHandlerMethod(url = "schemasForInstance.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SchemaTableMapping> schemasForInstance(@ReqParam Integer instanceId, @ReqParam String databaseName) {
		return dataMaskingService.getSchemasForInstance(instanceId, databaseName);
	}

	/**
	 * Narrows the lookup from instance to database to one schema and returns its tables as
	 * DdlUtilsTable entries.
	 */
	@RequestHandlerMethod(url = "columnsForSchema.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<DdlUtilsTable> columnsForSchema(@ReqParam Integer instanceId, @ReqParam String databaseName,
			@ReqParam String schemaName) {
		return dataMaskingService.getColumnsForSchema(instanceId, databaseName, schemaName);
	}

	@RequestHandlerMethod(url = "dataMaskingPolicies.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<DBDMPolicy> dataMaskingPolicies(@ReqParam Integer instanceId) {
		return dataMaskingService.getPoliciesForInstance(instanceId);
	}

	@RequestHandlerMethod(url = "createDataMaskingPolicy.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GenericResp createDataMaskingPolicy(@ReqParam Integer instanceId,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DBDMPolicy policy) {
		return dataMaskingService.createNewPolicyForInstance(instanceId, policy);
	}

	@RequestHandlerMethod(url = "modifyDataMaskingPolicy.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GenericResp modifyDataMaskingPolicy(@ReqParam Integer instanceId,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DBDMPolicy policy) {
		return dataMaskingService.modifyPolicyForInstance(instanceId, policy);
	}

	/**
	 * Deletion takes the whole policy object as JSON instead of only an id, just as create and
	 * modify do.
	 */
	@RequestHandlerMethod(url = "deleteDataMaskingPolicy.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GenericResp deleteDataMaskingPolicy(@ReqParam Integer instanceId,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DBDMPolicy policy) {
		return dataMaskingService.deletePolicyForInstance(instanceId, policy);
	}

	/**
	 * Unlike the other endpoints, this one also needs the backup set id alongside the policy id.
	 */
	@RequestHandlerMethod(url = "getPolicyDetail.do", requestMethod = RequestMethod.GET)
	@RespBody
	public DBDMPolicy getPolicyDetail(@ReqParam Integer instanceId, @ReqParam Integer backupsetId,
			@ReqParam Integer policyId) {
		return dataMaskingService.getPolicyDetail(instanceId, backupsetId, policyId);
	}

}
