/*
 * Reads database schemas, table definitions and masking policies for an instance, and adds,
 * overwrites or deletes policies, all through the injected serverBroker. The three read methods
 * each issue one GET and unwrap the typed response. The three write methods go through one private
 * helper. That helper may attach the instance association, rejects a blank policy name, posts to
 * /MaskingPolicy and turns a nonzero error code into a ServerException. getPolicyDetail reuses
 * getPoliciesForInstance and picks the policy in memory rather than asking the server for one.
 */
package telnerex.web.clone;

import telnerex.msgs.web.App.DBDMPolicy;
import telnerex.msgs.web.App.DataMaskingPolicyOpReq;
import telnerex.msgs.web.App.DdlUtilsConfig;
import telnerex.msgs.web.App.DdlUtilsTable;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetDataMaskingPoliciesResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.web.Ida.SchemaTableMapping;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class DataMaskingService 
{

	@Inject
	ServerBroker serverBroker;
	
	public List<SchemaTableMapping> getSchemasForInstance(Integer instanceId, String databaseName) 
	{
		// Only instanceId goes into the path, so instance 7 requests "/GetDBSchema/7".
		String reqURL = "/GetDBSchema/" + instanceId;
		
		RequestObject reqHolder = RequestObject.get(reqURL);
		GetSchemaTableMappingResp resp = (GetSchemaTableMappingResp)serverBroker.getResponse(reqHolder, GetSchemaTableMappingResp.class);
		
		return resp.getSchemaTableMapping();
	}
	
	public List<DdlUtilsTable> getColumnsForSchema(Integer instanceId, String databaseName, String schemaName) 
	{
		// The schema name is appended as a second segment, so instance 7 with schema "dbo"
		// requests "/GetDBSchema/7/dbo".
		String reqURL = "/GetDBSchema/" + instanceId + "/" + schemaName;
		
		RequestObject reqHolder = RequestObject.get(reqURL);
		DdlUtilsConfig resp = (DdlUtilsConfig)serverBroker.getResponse(reqHolder, DdlUtilsConfig.class);
		
		List<DdlUtilsTable> tables = new ArrayList<DdlUtilsTable>();
		// Only the first database in the response is read, and if the response holds no database
		// the empty list made above is returned.
		if(resp.getDatabase().isEmpty() == false) {
			tables = resp.getDatabase().get(0).getTable();
		}
		
		return tables;
	}
	
	public List<DBDMPolicy> getPoliciesForInstance(Integer instanceId) 
	{
		String reqURL = "/MaskingPolicy/" + instanceId;
		
		RequestObject reqHolder = RequestObject.get(reqURL);
		GetDataMaskingPoliciesResponse resp = (GetDataMaskingPoliciesResponse)serverBroker.getResponse(reqHolder, GetDataMaskingPoliciesResponse.class);
		
		return resp.getPolicies();
	}
	
	/**
	 * Builds an entity that carries only the instance id, used as the policy's association.
	 */
	private GenericEntity entityWithInstanceId(Integer instanceId) {
		GenericEntity ent = new GenericEntity();
		ent.setInstanceId(instanceId);
		return ent;
	}
	
	/**
	 * Posts the policy with the given list operation; an instance id of -1 leaves the association unchanged.
	 */
	private GenericResp getMaskingPolicyPostResponse(Integer instanceId, DBDMPolicy policy, ListOperationType listOpType) 
	{
		if (instanceId.intValue() != -1) {
			// This changes the caller's policy object, so the association stays set on it after
			// the call, even if the request later fails.
			policy.setAssociation(entityWithInstanceId(instanceId));
		}
		
		DataMaskingPolicyOpReq req = new DataMaskingPolicyOpReq();
		req.setPolicy(policy);
		req.setOpType(listOpType);
		
		String polName = policy.getPolicy().getPolicyName();
		
		// The name check runs after the association is set and before any request is sent, so a
		// null or empty name never reaches the server.
		if(polName == null || polName.isEmpty()) {
			throw new ServerException("Data masking policy name cannot be blank");
		}
		
		RequestObject reqHolder = RequestObject.post("/MaskingPolicy", req);
		GenericResp resp=  (GenericResp)serverBroker.getResponse(reqHolder, GenericResp.class);
		
		// Any nonzero error code is raised as a ServerException carrying the server's message, so
		// callers get a response only when the code is 0.
		if(resp.getErrorCode().intValue() != 0){
			throw new ServerException(resp.getErrorMessage());
		}
		
		return resp;
	}
	
	public GenericResp createNewPolicyForInstance(Integer instanceId, DBDMPolicy policy) 
	{
		// All three public writes differ only in the list operation: ADD here, OVERWRITE for
		// modify, DELETE for delete.
		return getMaskingPolicyPostResponse(instanceId, policy, ListOperationType.ADD);
	}
	
	public GenericResp modifyPolicyForInstance(Integer instanceId, DBDMPolicy policy) 
	{
		return getMaskingPolicyPostResponse(instanceId, policy, ListOperationType.OVERWRITE);
	}
	
	public GenericResp deletePolicyForInstance(Integer instanceId, DBDMPolicy policy) 
	{
		return getMaskingPolicyPostResponse(instanceId, policy, ListOperationType.DELETE);
	}
	
	public DBDMPolicy getPolicyDetail(Integer instanceId, Integer backupsetId, Integer policyId) 
	{
		List<DBDMPolicy> policies = getPoliciesForInstance(instanceId);
		
		// A policy matches only when both its policyId and its association's backupsetId equal the
		// arguments, compared with equals. findAny gives null when nothing matches and any one
		// entry when several do.
		DBDMPolicy result = policies.stream()
    			.filter(p -> {
    				if(p.getPolicy().getPolicyId().equals(policyId)) {
    					if(p.getAssociation().getBackupsetId().equals(backupsetId)) {
    						return true;
    					}
    				} 
    				return false;
    			})
    			.findAny()
    			.orElse(null);
		
		return result;
	}
}
