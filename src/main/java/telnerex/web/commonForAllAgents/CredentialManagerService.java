/*
 * Sends credential create, update, delete and list calls to the server through the injected
 * ServerBroker, building the REST path and query string and parsing each reply into the matching
 * response message. Write methods check the response's error code and turn any nonzero code into a
 * ServerException carrying the server's message, so they return only when the code is 0. Read
 * methods return the CredentialRecordInfo list from GetCredentialRecordResp without inspecting
 * errors.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.AddCredentialRecordReq;
import telnerex.msgs.web.App.AddCredentialRecordResp;
import telnerex.msgs.web.App.CredentialRecordInfo;
import telnerex.msgs.web.App.DeleteCredentialRecordReq;
import telnerex.msgs.web.App.DeleteCredentialRecordResp;
import telnerex.msgs.web.App.GetCredentialRecordResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.UpdateCredentialRecordReq;
import telnerex.msgs.web.App.UpdateCredentialRecordResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.util.List;

/**
 * Service for managing credentials for all Agents.
 *
 */
public class CredentialManagerService {
    @Inject
    ServerBroker serverBroker;

    /**
     * Adds the credential record.
     *
     * @param createCredentialReq
     *        Request to create a new Credential record
     *        {@link AddCredentialRecordReq}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to create credential
     *
     */
    public Integer addCredentialRecord(AddCredentialRecordReq createCredentialReq) {
    	AddCredentialRecordResp credentialRecordResp = serverBroker.getResponse(
    		RequestObject.post("/Commcell/Credentials", createCredentialReq), 
    		AddCredentialRecordResp.class); 
    	// Nonzero codes become an exception, so the value returned below is always 0.
    	if(credentialRecordResp.getError().getErrorCode()!=0) {
    		throw new ServerException(credentialRecordResp.getError().getErrorMessage());
    	}

    	return credentialRecordResp.getError().getErrorCode();
    }

    /**
     * Updates the credential record.
     *
     * @param updateCredentialReq
     *        Request to update an existing Credential record
     *        {@link UpdateCredentialRecordReq}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to update credential
     *
     */    
    public Integer editCredentialRecord(UpdateCredentialRecordReq updateCredentialReq) {
    	UpdateCredentialRecordResp updateCredentialRecordResp = serverBroker.getResponse(
    		RequestObject.put("/Commcell/Credentials", updateCredentialReq), 
    		UpdateCredentialRecordResp.class);

    	// Same check as for add: a failed update is reported only by the thrown exception.
    	if(updateCredentialRecordResp.getError().getErrorCode()!=0) {
    		throw new ServerException(updateCredentialRecordResp.getError().getErrorMessage());
    	}

    	return updateCredentialRecordResp.getError().getErrorCode();
    }

    /**
     * Delete the credential record.
     *
     * @param deleteCredentialReq
     *        Request to delete an existing Credential record
     *        {@link DeleteCredentialRecordReq}   
     * @return the error code as <code>Integer</code>.
     * if 0 is returned, it means success to delete credential
     *
     */
    public Integer deleteCredentialRecord(DeleteCredentialRecordReq deleteCredentialReq) {
    	// Deletion is sent as a POST to an action path with the records in the body, not as an
    	// HTTP DELETE.
    	DeleteCredentialRecordResp deleteCredentialRecordResp = serverBroker.getResponse(
    		RequestObject.post("/CommCell/Credentials/action/delete", deleteCredentialReq), 
    		DeleteCredentialRecordResp.class); 
    	if(deleteCredentialRecordResp.getError().getErrorCode()!=0) {
    		throw new ServerException(deleteCredentialRecordResp.getError().getErrorMessage());
    	}

    	return deleteCredentialRecordResp.getError().getErrorCode();
    }
    
    /**
     * Gets the list of Credential Records / Account records.
     *
     * @param propertyLevel
     *        level for the credential details {@link ListPropertyLevels}
     * @param recordType
     *        enum value for credential type, 
     *        ex. 0 for all.
     * @param credentialName
     *        name by which result to be filtered   
     * @return A list of credential records matching the request.
     *
     */
    public List<CredentialRecordInfo> getCredentialRecords(ListPropertyLevels propertyLevel, int recordType, 
    	String credentialName ) {
    	
	// Builds the path and query. For example, name abc, a level whose enum value is 1 and
	// recordType 3 give /CommCell/Credentials/abc?propertyLevel=1&recordType=3, while a null or
	// empty name with recordType 0 gives /CommCell/Credentials?propertyLevel=1.
	StringBuilder sb = new StringBuilder();
	sb.append("/CommCell/Credentials");
	if ((credentialName != null) && !credentialName.isEmpty()) {
	    sb.append("/" + credentialName);
	}
	sb.append("?propertyLevel=" + propertyLevel.getEnumValue());
	// Only positive types are sent; 0 or a negative value lists every type.
	if (recordType > 0) {
	    sb.append("&recordType=" + recordType);
	}
       
        GetCredentialRecordResp credentialRecordInfo = serverBroker.getResponse(
        	RequestObject.get(sb.toString()),
        	GetCredentialRecordResp.class);
        // The caller gets the list held by the response; getCredentialsMultiRecTypes removes
        // entries from it in place.
        return credentialRecordInfo.getCredentialRecordInfo();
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
    public List<CredentialRecordInfo> getCredentialRecordById(ListPropertyLevels propertyLevel,
	    Integer credentialId) {

	StringBuilder sb = new StringBuilder();
	sb.append("/CommCell/Credential");
	// An id of 0 or less is left out, so only the level is sent. For id 7 and a level whose enum
	// value is 1, the path is /CommCell/Credential/7?propertyLevel=1.
	if (credentialId > 0)
	{
	    sb.append("/" + credentialId);
	}
	sb.append("?propertyLevel=" + propertyLevel.getEnumValue());
	
	GetCredentialRecordResp credentialRecordInfo = serverBroker
		.getResponse(RequestObject.get(sb.toString()), GetCredentialRecordResp.class);
	return credentialRecordInfo.getCredentialRecordInfo();
    }
}
