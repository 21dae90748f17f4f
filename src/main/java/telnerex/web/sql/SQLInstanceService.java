/*
 * Talks to the server for SQL instance management through ServerBroker. One call fetches the SQL
 * client records for an instance id and selects one. The other posts an availability-group
 * creation request, re-encoding the override account's password to UTF-8 before sending it. It
 * turns a non-zero creation error code into a ServerException.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CreateSQLAGClientInstanceRequest;
import telnerex.msgs.web.App.CreateSQLAGClientInstanceResp;
import telnerex.msgs.web.App.GetSQLClientInstanceRsp;
import telnerex.msgs.web.App.MSSQLAGProperties;
import telnerex.msgs.web.App.SqlClientInfo;
import telnerex.msgs.web.App.UserAuthentication;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileService;

import jakarta.inject.Inject;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
*  SQL instance management service. It provides services for getting SQL instance information and creating SQL availability groups. 	
* 
*/

public class SQLInstanceService {

	private static Logger logger = LoggerFactory.getLogger(SQLInstanceService.class);

	@Inject
	ServerBroker serverBroker;

	@Inject
	ProfileService profileService;
	  
	@Inject
	ClientService clientService;

	/**
     * get SQL instance Information
     * 
     * @param instanceId
     * @return SqlClientInfo has information for SQL instance
     */
	public SqlClientInfo getSQLClientInfo(Integer instanceId) {

		// String concatenation turns a null instanceId into the text "null" in the query string.
		String api = new String("/sql/properties?instanceId=" + instanceId);
		GetSQLClientInstanceRsp response = serverBroker.getResponse(RequestObject.get(api),
				GetSQLClientInstanceRsp.class);

		logger.debug("Response received for sql instance properties");

		SqlClientInfo sqlClientInfo = null;
		// Selection rule: a single returned client is used as is; with several, the first that has
		// a non-empty instance list wins. For example, clients [A with no instances, B with two]
		// yield B.
		if (response != null && response.getSqlClient().size() > 0) {
			if (response.getSqlClient().size() == 1) {
				sqlClientInfo = response.getSqlClient().get(0);
			} else {
				// pick the first client that has SQL instances
				for (SqlClientInfo client : response.getSqlClient()) {
					if (client.getSqlInstance(false) != null && client.getSqlInstance(false).size() > 0) {
						sqlClientInfo = client;
						break;
					}
				}
			}

		} else {
			logger.debug("Empty response received for sql instance info");
		}
		if (sqlClientInfo == null) {
			logger.debug("client not found for sql instance info");
		}
		// Returns null when the response is null or empty, or when no client among several has
		// instances.
		return sqlClientInfo;
	}

	/**
     * Create SQL AG(availability group)
     * 
     * @param mssqlagClientProperties
     * @param overrideHigherLevelSettings
     * @param entity
     * @param credentialInfo
     * @return CreateSQLAGClientInstanceResp
     */
	public CreateSQLAGClientInstanceResp createSQLAG(MSSQLAGProperties mssqlagClientProperties,
			UserAuthentication overrideHigherLevelSettings, GenericEntity entity, CredentialEntity credentialInfo) {

		CreateSQLAGClientInstanceRequest createReq = new CreateSQLAGClientInstanceRequest();
		createReq.getClientInfo().setMssqlagClientProperties(mssqlagClientProperties);
		createReq.getClientInfo().setClientType(ClientType.MSSQL_AG);
		createReq.setEntity(entity);
		// The password bytes are decoded with the platform default charset and re-encoded as
		// UTF-8. The bytes are unchanged when the default is already UTF-8. A null or empty
		// password is left as is.
		if (overrideHigherLevelSettings.getUserAccount().getPassword() != null
				&& overrideHigherLevelSettings.getUserAccount().getPassword().length > 0) {
			String passwordString = new String(overrideHigherLevelSettings.getUserAccount().getPassword());
			overrideHigherLevelSettings.getUserAccount().setPassword(passwordString.getBytes(Charset.forName("UTF-8")));
		}
		createReq.setOverrideHigherLevelSettings(overrideHigherLevelSettings);

		// Credential info is attached only when supplied; otherwise the request field keeps its
		// default.
		if (credentialInfo != null)
			createReq.setMSSQLCredentialinfo(credentialInfo);

		CreateSQLAGClientInstanceResp createSQLAGResp = serverBroker.getResponse(
				RequestObject.post("/sql/PseudoAvailabilityGroup", createReq), CreateSQLAGClientInstanceResp.class);

		// The long error code is narrowed to int for the exception, so codes beyond the int range
		// wrap.
		long errorCode = createSQLAGResp.getClientCreationResponse().getErrorCode();
		if (errorCode != 0) {
			String errorMessage = createSQLAGResp.getClientCreationResponse().getErrorString();
			throw new ServerException((int)errorCode,errorMessage, true);
		}
		return createSQLAGResp;
	}

}
