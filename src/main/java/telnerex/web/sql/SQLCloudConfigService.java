/*
 * Turns prepared SQL cloud settings into one server request, choosing the request shape by the
 * entity's type. For an agent-level entity it builds a SetAgentPropertiesRequest and posts it to
 * /Agent. For an instance it builds an UpdateInstancePropertiesRequest, including any proxy
 * clients, and posts it to /Instance/{id}. The cloud info object is applied according to whether
 * it is an AwsSqlInfo or an AzureInfo. Each path reads only the first response entry and throws a
 * ServerException carrying the server's error string if its code is non-zero. Other entity types
 * are logged and ignored.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.AwsSqlInfo;
import telnerex.msgs.web.App.AzureInfo;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.MemberServers;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetAgentPropertiesResponse;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * SQL cloud config management service. It provides services for configurig the cloud apps for sql agents. 
 *
 */

public class SQLCloudConfigService {

    private static Logger logger = LoggerFactory.getLogger(SQLCloudConfigService.class);

    /**
     * Sends each request and deserialises the reply into the given response class.
     */
    @Inject
    ServerBroker serverBroker;

    @Inject
    private EntityService entityService;
    
    
    /**
     * Generic method to configure cloud application instances. 
     * @param servletcontext
     * @param genericEntity
     * @param cloudSqlInfo this object should be of type AwsSqlInfo or AzureInfo 
     * @param proxyList list of entity 
     * @param overwriteCloudHigherLevelSettings this parameter controls whether lower level settings should be overwritten  
     * @param serverType
     * @param MSSQLCredentialinfo credentials for MSSQL db
     */
    public void setSqlCloudConfigSettingsForEntity(ServletContext servletcontext, final GenericEntity genericEntity,
            final Object cloudSqlInfo, List<ClientEntity> proxyList,Boolean overwriteCloudHigherLevelSettings, String serverType, CredentialEntity MSSQLCredentialinfo){

        // A null entity type would throw NullPointerException in this switch; both callers in the
        // controller always set the type first.
        switch (genericEntity.get_type_()) {
            case APPTYPE_ENTITY:
            {
                SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();
                Associations associations = new Associations();

                // A fresh entity carrying only the client and application ids is associated, so no
                // other fields of the caller's entity are sent with the agent request.
                GenericEntity idaEntity = new GenericEntity();
                idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
                idaEntity.setClientId(genericEntity.getClientId());
                idaEntity.setApplicationId(genericEntity.getApplicationId());
                associations.getEntity().add(idaEntity);
                req.setAssociation(associations);
                
                // The two instanceof checks are exclusive; with null cloud info neither flag is
                // set and no vendor data is sent.
                if(cloudSqlInfo instanceof AwsSqlInfo){
                	req.getAgentProperties().getSql61Prop().setIsAwsConfigured(true);
                	req.getAgentProperties().getSql61Prop().setAwsSqlInfo((AwsSqlInfo) cloudSqlInfo);
                }
               
                if(cloudSqlInfo instanceof AzureInfo){
                	req.getAgentProperties().getSql61Prop().setIsAzureConfigured(true);
                	req.getAgentProperties().getSql61Prop().setAzureInfo((AzureInfo)cloudSqlInfo);
                }                
                
                // Credential info is set even when null.
                req.getAgentProperties().getSql61Prop().setMSSQLCredentialinfo(MSSQLCredentialinfo);
                // At agent level, global authentication is always overridden and the local system
                // account is always off, whatever override flag the caller gave.
                req.getAgentProperties().getSql61Prop().getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(true);
                req.getAgentProperties().getSql61Prop().getOverrideHigherLevelSettings().setUseLocalSystemAccount(false);
                RequestObject reqHolder = RequestObject.post("/Agent", req);
                SetAgentPropertiesResponse agentPropertiesResponse = serverBroker.getResponse(reqHolder,
                        SetAgentPropertiesResponse.class);

                logger.debug("Response received for agent properties");
                // Only the first response entry is inspected; any non-zero error code becomes a
                // ServerException with the server's error text.
                if (agentPropertiesResponse.getResponse().get(0) != null && ((GenericEntityResponse) agentPropertiesResponse.getResponse().get(0)).getErrorCode() != 0) {
                    throw new ServerException(((GenericEntityResponse) agentPropertiesResponse.getResponse().get(0)).getErrorString(), true);
                }
                break;
            }

            case INSTANCE_ENTITY:
            {
                UpdateInstancePropertiesRequest instanceReq = new UpdateInstancePropertiesRequest();
                Associations associations = new Associations();

                // Unlike the agent path, the instance association also carries the instance id,
                // which is reused in the request URL.
                GenericEntity instanceEntity = new GenericEntity();
                instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
                instanceEntity.setClientId(genericEntity.getClientId());
                instanceEntity.setApplicationId(genericEntity.getApplicationId());
                instanceEntity.setInstanceId(genericEntity.getInstanceId());
                associations.getEntity().add(instanceEntity);
                instanceReq.setAssociation(associations);

                
                // Each proxy becomes a MemberServer holding only a client entity with id and name.
                // A null proxy list leaves proxies unset, while an empty list sends an empty
                // member set.
                List<MemberServer> members = new ArrayList<MemberServer>();
                if(proxyList != null){                	
	                for(ClientEntity proxy : proxyList){	                
		                MemberServer memberServer = new MemberServer();                
		                GenericEntity ge = new GenericEntity();
		                ge.set_type_(EntityType.CLIENT_ENTITY);
		                ge.setClientId(proxy.getClientId());
		                ge.setClientName(proxy.getClientName());
		                memberServer.setClient(ge);	                	                
		                members.add(memberServer);	                	                
	                }
	                
	                MemberServers associatedClients = new MemberServers(); 
	                associatedClients.setMemberServers(members);
	                instanceReq.getInstanceProperties().getMssqlInstance().setProxies(associatedClients);
                }
                
                // This value is replaced below when cloud info is present. For example, a proxy
                // update with serverType "X" and no cloud info keeps "X".
                instanceReq.getInstanceProperties().getMssqlInstance().setServerType(serverType);
                instanceReq.getInstanceProperties().getMssqlInstance().setMSSQLCredentialinfo(MSSQLCredentialinfo);
                // Here the flag is passed through as is, so a proxy-only update (flag null) sends
                // null for the global-authentication override.
                instanceReq.getInstanceProperties().getMssqlInstance().getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(overwriteCloudHigherLevelSettings);
                instanceReq.getInstanceProperties().getMssqlInstance().getOverrideHigherLevelSettings().setUseLocalSystemAccount(false);
                
                //update amazon specific details
                if(cloudSqlInfo instanceof AwsSqlInfo){
                	// The flag is always recorded, but the AWS details are attached only when it
                	// is true. The unboxing needs a non-null flag, which the controller's
                	// validation requires for instance entities.
                	instanceReq.getInstanceProperties().getMssqlInstance().setOverwriteAwsHigherLevelSettings(overwriteCloudHigherLevelSettings);
                	if(overwriteCloudHigherLevelSettings)
                		instanceReq.getInstanceProperties().getMssqlInstance().setAwsSqlInfo((AwsSqlInfo) cloudSqlInfo);
                	// Any caller-supplied server type is overwritten once AWS info is present.
                	instanceReq.getInstanceProperties().getMssqlInstance().setServerType("Aws DataBase Engine");
                }
                
                //update azure specific details               
                if(cloudSqlInfo instanceof AzureInfo){
                	// Azure records the flag through setOverrideHigherSettings rather than an
                	// Azure-specific setter; as with AWS, the details are attached only when the
                	// flag is true.
                	instanceReq.getInstanceProperties().getMssqlInstance().setOverrideHigherSettings(overwriteCloudHigherLevelSettings);
                	if(overwriteCloudHigherLevelSettings)
                		instanceReq.getInstanceProperties().getMssqlInstance().setAzureInfo((AzureInfo) cloudSqlInfo);
                	instanceReq.getInstanceProperties().getMssqlInstance().setServerType("Azure DataBase Engine");
                }
                
                // Example: instance id 42 posts to "/Instance/42".
                RequestObject reqHolder = RequestObject.post("/Instance/" + instanceEntity.getInstanceId(), instanceReq);
                UpdateInstancePropertiesResponse instancePropertiesResponse = serverBroker.getResponse(reqHolder,
                        UpdateInstancePropertiesResponse.class);

                logger.debug("Response received for instance properties");
                // Same first-entry error check as the agent path.
                if (instancePropertiesResponse.getResponse().get(0) != null && ((GenericEntityResponse) instancePropertiesResponse.getResponse().get(0)).getErrorCode() != 0) {
                    throw new ServerException(((GenericEntityResponse) instancePropertiesResponse.getResponse().get(0)).getErrorString(), true);
                }
                break;
            }

            default:
            {
                // Unsupported types only log an error and return normally, so the caller receives
                // no exception and nothing is sent.
                logger.error("Invalid Entity Type: " + genericEntity.get_type_().name());
                break;
            }
        }

    }   
}
