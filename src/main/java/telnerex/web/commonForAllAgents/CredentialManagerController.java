/*
 * Exposes the credential-manager endpoints as HTTP handlers. Each handler turns request parameters
 * or a JSON body into a credential request message and passes it to the injected
 * CredentialManagerService, which makes the server call. Read handlers map a numeric property
 * level onto a ListPropertyLevels constant before delegating. Write handlers first stamp entity
 * types on the credential, on the first user or group of each security association and on the
 * create-as owner, then wrap the single posted CredentialRecordInfo in a one-element list. Add,
 * edit and delete return the service's error code, and getCredentialsMultiRecTypes filters a full
 * listing in memory by a set of record type values.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.AddCredentialRecordReq;
import telnerex.msgs.web.App.CredentialRecordInfo;
import telnerex.msgs.web.App.CredentialType;
import telnerex.msgs.web.App.DeleteCredentialRecordReq;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.SecurityAssociationForEntity;
import telnerex.msgs.web.App.UpdateCredentialRecordReq;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.common.EnumLabelValuePair;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.util.CVUtilImpl;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Controller for managing credentials for all Agents.
 *
 * @see telnerex.web.core.ann.MultiRequestHandler
 */
@MultiRequestHandler
public class CredentialManagerController {
    /**
     * Performs every server round trip; the controller keeps no other state, so the handlers do
     * not depend on each other or on call order.
     */
    @Inject
    CredentialManagerService credentialManagerService;

	/**
	 * Gets the list of credential types.
	 *
	 * @return the credential type
	 */
	@RequestHandlerMethod(url = "getCredentialType.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<EnumLabelValuePair> getCredentialType() {
		// Starts from every CredentialType constant as a label/value pair; the value compared
		// below is the constant's name.
		List<EnumLabelValuePair>result = new CVUtilImpl().convertEnumToLabelValuePairsList(CredentialType.class);
		// Drops the SSH, Oracle and Azure storage account types, so only the remaining credential
		// types are offered to the caller.
		result.removeIf(i -> (CredentialType.SSHACCOUNT.name().equals(i.getValue()))
				|| (CredentialType.ORACLEACCOUNT.name().equals(i.getValue()))|| (CredentialType.AZURE_STORAGE_ACCOUNT.name().equals(i.getValue())));
		return result;
	}

    /**
     * Gets the list of Credential Records / Account records.
     *
     * @param propertyLevel
     *        level for the credential details {@link ListPropertyLevels}
     * @param recordType
     *        enum value for credential type as in {@link CredentialType}, 
     *        ex. 0 for all.
     * @param credentialName
     *        name by which result to be filtered       
     * @return A list of credential records matching the request.
     *
     */
    @RequestHandlerMethod(url = "credentialManager.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CredentialRecordInfo> getCredentialRecords(
	    @ReqParam(required = true) Integer propertyLevel,
	    @ReqParam(required = true) Integer recordType,
	    @ReqParam(required = true) String credentialName) {
	// Maps the numeric propertyLevel onto a constant by position: the loop counts the constants
	// before the one whose enum value equals the parameter. For example, if the parameter matches
	// the third constant, level stops at 2 and propLevels[2] is passed on.
	ListPropertyLevels[] propLevels = ListPropertyLevels.values();
	int level = 0;
	for (ListPropertyLevels propLevel : propLevels) {

	    if (propertyLevel.intValue() == propLevel.getEnumValue()) {
		break;
	    }
	    level++;
	}
	// recordType and credentialName go through unchanged; the service treats a recordType of 0 as
	// no type filter and a null or empty name as no name filter.
	return credentialManagerService.getCredentialRecords(propLevels[level], recordType, credentialName);
    }    
    
    
    /**
     * Gets the credential Record details for the requested credential id.
     * 
     * @param propertyLevel
     *        level for the credential details {@link ListPropertyLevels}
     * @param credentialId
     *        Integer value for credential id to be requested
     * @return credential record details 
     */
    @RequestHandlerMethod(url = "getCredentialDetailsById.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CredentialRecordInfo> getCredentialRecordById(
	    @ReqParam(required = true) Integer propertyLevel,
	    @ReqParam(required = true) Integer credentialId) {
	// Same positional lookup as getCredentialRecords: level ends as the index of the first
	// constant whose enum value equals propertyLevel.
	ListPropertyLevels[] propLevels = ListPropertyLevels.values();
	int level = 0;
	for (ListPropertyLevels propLevel : propLevels) {

	    if (propertyLevel.intValue() == propLevel.getEnumValue()) {
		break;
	    }
	    level++;
	}
	// The service leaves the id out of the request path when it is not positive.
	return credentialManagerService.getCredentialRecordById(propLevels[level], credentialId);
    }
    
    

    /**
     * Adds the credential record.
     *
     * @param createCredentialReq
     *        Request to create a new Credential record
     *        {@link CredentialRecordInfo}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to create credential
     *
     */
    @RequestHandlerMethod(url = "addCredentialManager.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer addCredentialRecord(
	    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CredentialRecordInfo createCredentialReq) {

	// The request message is sent even when the body is missing or has no credential record; in
	// that case its record list is never set.
	AddCredentialRecordReq credentialReq = new AddCredentialRecordReq();
	List<CredentialRecordInfo> credentialRecordList = new ArrayList<>();

	// Entity types are stamped only when the body carries a credential record; without one,
	// nothing inside this block runs.
	if(createCredentialReq != null && createCredentialReq.getCredentialRecord(false) != null)
	{
		// Tags the credential entity with CREDENTIAL_ENTITY before the record is sent.
		createCredentialReq.getCredentialRecord().set_type_(EntityType.CREDENTIAL_ENTITY);
		if(createCredentialReq.getSecurityAssociations(false) != null && createCredentialReq.getSecurityAssociations().getAssociations(false).size() > 0)
		{
		    // For each association, only the first entry of getUserOrGroup is retyped, to the
		    // EntityType constant whose name equals its entity type name. EntityType.valueOf
		    // throws IllegalArgumentException for a name that matches no constant and
		    // NullPointerException for a null name, which ends the request.
		    for(int i=0; i<createCredentialReq.getSecurityAssociations().getAssociations(false).size(); i++)
		    {	
			((GenericEntity)(((SecurityAssociationForEntity)createCredentialReq.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).set_type_(EntityType.valueOf((((GenericEntity)(((SecurityAssociationForEntity)createCredentialReq.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).getEntityTypeName())));
		    }
		}	
		
		// A create-as owner is typed as a user group when it has a group id. A user with a user id
		// is typed as a user entity only when no group id is present, so the group wins if both
		// are set.
		if(createCredentialReq != null && createCredentialReq.getCreateAs(false) != null &&
				createCredentialReq.getCreateAs().getUserGroup(false) != null && createCredentialReq.getCreateAs().getUserGroup().getUserGroupId(false) != null) {
			createCredentialReq.getCreateAs().getUserGroup().set_type_(EntityType.USERGROUP_ENTITY);
		} else if(createCredentialReq != null && createCredentialReq.getCreateAs(false) != null &&
				createCredentialReq.getCreateAs().getUser(false) != null && createCredentialReq.getCreateAs().getUser().getUser(false) != null
				&& createCredentialReq.getCreateAs().getUser().getUser().getUserId(false) != null) {
			createCredentialReq.getCreateAs().getUser().getUser().set_type_(EntityType.USER_ENTITY);
		}
		
		// The single record is wrapped in a list because the request message holds a list of
		// records.
		credentialRecordList.add(createCredentialReq);
		credentialReq.setCredentialRecordInfo(credentialRecordList);
	}
	// The service throws ServerException on a nonzero error code, so any value returned here is 0.
	return credentialManagerService.addCredentialRecord(credentialReq);
    }

    /**
     * Edits the credential record.
     *
     * @param credentialRecordInfo
     *        Request to edit an existing Credential record
     *        {@link CredentialRecordInfo}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to edit credential
     *
     */
    @RequestHandlerMethod(url = "editCredentialManager.do", requestMethod = RequestMethod.PUT)
    @RespBody
    public Integer editCredentialRecord(
	    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CredentialRecordInfo credentialRecordInfo) {

	// Builds the same update message as editExtCredentialRecord; the two handlers differ only in
	// URL and HTTP method (PUT here, POST there).
	UpdateCredentialRecordReq updateCredentialReq = new UpdateCredentialRecordReq();
	List<CredentialRecordInfo> updateCredentialRecordList = new ArrayList<>();

	// Same entity typing as addCredentialRecord: the credential entity, then the first user or
	// group of each security association, then a group or user owner, with a group id taking
	// precedence.
	if(credentialRecordInfo != null && credentialRecordInfo.getCredentialRecord(false) != null)
	{
		credentialRecordInfo.getCredentialRecord().set_type_(EntityType.CREDENTIAL_ENTITY);
		if(credentialRecordInfo.getSecurityAssociations(false) != null && credentialRecordInfo.getSecurityAssociations().getAssociations(false).size() > 0)
		{
		    for(int i=0; i<credentialRecordInfo.getSecurityAssociations().getAssociations(false).size(); i++)
		    {	
			((GenericEntity)(((SecurityAssociationForEntity)credentialRecordInfo.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).set_type_(EntityType.valueOf((((GenericEntity)(((SecurityAssociationForEntity)credentialRecordInfo.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).getEntityTypeName())));
		    }
		}	
		if(credentialRecordInfo != null && credentialRecordInfo.getCreateAs(false) != null &&
				credentialRecordInfo.getCreateAs().getUserGroup(false) != null && credentialRecordInfo.getCreateAs().getUserGroup().getUserGroupId(false) != null) {
			credentialRecordInfo.getCreateAs().getUserGroup().set_type_(EntityType.USERGROUP_ENTITY);
		} else if(credentialRecordInfo != null && credentialRecordInfo.getCreateAs(false) != null &&
				credentialRecordInfo.getCreateAs().getUser(false) != null && credentialRecordInfo.getCreateAs().getUser().getUser(false) != null
				&& credentialRecordInfo.getCreateAs().getUser().getUser().getUserId(false) != null) {
			credentialRecordInfo.getCreateAs().getUser().getUser().set_type_(EntityType.USER_ENTITY);
		}

		updateCredentialRecordList.add(credentialRecordInfo);
		updateCredentialReq.setCredentialRecordInfo(updateCredentialRecordList);
	}
	// Returns 0 on success; a nonzero server code surfaces as a ServerException thrown by the
	// service.
	return credentialManagerService.editCredentialRecord(updateCredentialReq);
    }

    /**
     * Edits the credential record.
     *
     * @param credentialRecordInfo
     *        Request to edit an existing Credential record
     *        {@link CredentialRecordInfo}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to edit credential
     *
     */
    @RequestHandlerMethod(url = "editExtCredentialManager.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer editExtCredentialRecord(
	    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CredentialRecordInfo credentialRecordInfo) {

	// POST variant of editCredentialRecord, which sends the same message to the same service
	// method with identical typing rules.
	UpdateCredentialRecordReq updateCredentialReq = new UpdateCredentialRecordReq();
	List<CredentialRecordInfo> updateCredentialRecordList = new ArrayList<>();

	if(credentialRecordInfo != null && credentialRecordInfo.getCredentialRecord(false) != null)
	{
		credentialRecordInfo.getCredentialRecord().set_type_(EntityType.CREDENTIAL_ENTITY);
		if(credentialRecordInfo.getSecurityAssociations(false) != null && credentialRecordInfo.getSecurityAssociations().getAssociations(false).size() > 0)
		{
		    for(int i=0; i<credentialRecordInfo.getSecurityAssociations().getAssociations(false).size(); i++)
		    {	
			((GenericEntity)(((SecurityAssociationForEntity)credentialRecordInfo.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).set_type_(EntityType.valueOf((((GenericEntity)(((SecurityAssociationForEntity)credentialRecordInfo.getSecurityAssociations().getAssociations().get(i)).getUserOrGroup().get(0))).getEntityTypeName())));
		    }
		}	
		if(credentialRecordInfo != null && credentialRecordInfo.getCreateAs(false) != null &&
				credentialRecordInfo.getCreateAs().getUserGroup(false) != null && credentialRecordInfo.getCreateAs().getUserGroup().getUserGroupId(false) != null) {
			credentialRecordInfo.getCreateAs().getUserGroup().set_type_(EntityType.USERGROUP_ENTITY);
		} else if(credentialRecordInfo != null && credentialRecordInfo.getCreateAs(false) != null &&
				credentialRecordInfo.getCreateAs().getUser(false) != null && credentialRecordInfo.getCreateAs().getUser().getUser(false) != null
				&& credentialRecordInfo.getCreateAs().getUser().getUser().getUserId(false) != null) {
			credentialRecordInfo.getCreateAs().getUser().getUser().set_type_(EntityType.USER_ENTITY);
		}

		updateCredentialRecordList.add(credentialRecordInfo);
		updateCredentialReq.setCredentialRecordInfo(updateCredentialRecordList);
	}
	return credentialManagerService.editCredentialRecord(updateCredentialReq);
    }

    /**
     * Delete the credential record.
     *
     * @param credentialRecordInfo
     *        Request to delete an existing Credential record
     *        {@link CredentialRecordInfo}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to delete credential
     *
     */
    @RequestHandlerMethod(url = "deleteCredentialManager.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public Integer deleteCredentialRecord(
	    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CredentialRecordInfo credentialRecordInfo) {

	// Deletion does no entity typing: the record is passed on as received, wrapped in a
	// one-element list.
	DeleteCredentialRecordReq deleteCredentialRecordReq = new DeleteCredentialRecordReq();
	List<CredentialRecordInfo> credentialRecordList = new ArrayList<>();

	// A null body leaves the record list unset, but the delete message is still sent.
	if(credentialRecordInfo != null)
	{
	    credentialRecordList.add(credentialRecordInfo);
	    deleteCredentialRecordReq.setCredentialRecordInfo(credentialRecordList);
	}
	return credentialManagerService.deleteCredentialRecord(deleteCredentialRecordReq);
    }
    
    /**
     * Gets the list of All credentials matching one of the requested credential types.
     *
     * @param recordTypes
     *        Array of record types as {@link CredentialType} enum values
     * @return A list of credential records matching one of the requested types.
     *
     */
    @RequestHandlerMethod(url = "getCredentialsMultiRecTypes.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<CredentialRecordInfo> getCredentialsMultiRecTypes(
	    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Integer[] recordTypes)
    {
	// Fetches at the first ListPropertyLevels constant with type 0 and an empty name, which lists
	// every credential of every type, then filters the result locally.
	ListPropertyLevels[] propLevels = ListPropertyLevels.values();
	int level = 0;
	// A set gives constant-time lookups and collapses duplicate types from the body; for example,
	// [2, 2, 5] becomes {2, 5}.
	HashSet<Integer> recordTypelist = new HashSet<Integer>(Arrays.asList(recordTypes));
	List<CredentialRecordInfo> credList = credentialManagerService.getCredentialRecords(propLevels[level], 0, "");
	// Keeps a record only when the integer enum value of its record type is in the set. Records of
	// unrequested types are dropped, and an empty array drops every record.
	credList.removeIf(i-> !recordTypelist.contains(i.getRecordType().getEnumValue()));
	return credList;	      
    }
   
}
