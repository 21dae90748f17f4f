/*
 * Maps instance-related URLs to handler methods that mostly pass their request parameters straight
 * to InstanceService; two simple lookups go to EntityService instead. Some handlers receive
 * entities as raw JSON strings and decode them here with CVCoreUtil.getRespObjectFromJson. Others
 * take objects the framework already decoded through ReqParamObject. Write handlers log the
 * incoming request and the service result at debug level around the single service call.
 * createHanaServer is the only handler that chains two service calls: it creates a client first
 * and then an instance bound to that client.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.RDSDBInstance;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SQLDiscoveredServer;
import telnerex.msgs.web.App.SQLSubclientContent;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.ValidateObjectStorageCredentialResponse;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handlers for instance related operations.
 */
@MultiRequestHandler
public class InstanceController {
    
    /**
     * This is static and shared by all handlers, for debug tracing of requests and service
     * responses.
     */
    private static Logger logger = LoggerFactory.getLogger(InstanceController.class);
    
    /**
     * EntityService backs only the instances.do and instanceDetails.do lookups; every other
     * handler uses instanceService.
     */
    @Inject EntityService entityService;
    @Inject InstanceService instanceService;
    
    @RequestHandlerMethod(url = "instances.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<InstanceInformation> getInstances(@ReqParam Integer clientId, @ReqParam Integer applicationId) {
        // Both IDs are required and are passed on unchanged, so the result is one client's
        // instances filtered by application.
        return entityService.getInstancesForClient(clientId, applicationId);
    }
    
    @RequestHandlerMethod(url = "instanceDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public InstanceInformation getInstanceDetails(@ReqParam Integer instanceId) {
        return entityService.getInstanceForId(instanceId);
    }
    
    @RequestHandlerMethod(url = "fillInstanceDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public InstanceInformation getFullInstanceDetails(@ReqParam Integer instanceId, @ReqParam(required = false, defaultVal = "10") Integer propertyLevel) {
        // When the request omits propertyLevel, it arrives as 10 and is passed to the service as
        // that value.
        return instanceService.getFullInstanceDetails(instanceId, propertyLevel);
    }
    
    @RequestHandlerMethod(url = "createSqlServer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntityResponse createMSSQLServer(@ReqParam String instanceEntityJSON, @ReqParam Boolean useVss, @ReqParam Integer vdiTimeOut, @ReqParam String description , @ReqParam Boolean overrideGlobalAuthentication, @ReqParam Integer useLocalSystemAccount, @ReqParam String userName , @ReqParam String password ) {
        boolean localSystemAccount;
        // Only the value 1 selects the local system account; any other number, such as 0 or 2,
        // gives false, and a null flag throws when unboxed.
        if(useLocalSystemAccount == 1)
            localSystemAccount = true;
        else
            localSystemAccount = false;
        // The instance JSON is passed on as a string, unlike createInstance, which decodes it here
        // first.
        GenericEntityResponse response = instanceService.createSqlServer(instanceEntityJSON, useVss, vdiTimeOut, description, overrideGlobalAuthentication, localSystemAccount, userName, password);
        return response;
    }
    
    @RequestHandlerMethod(url = "getUnconfiguredServers.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<SQLDiscoveredServer> getUnconfiguredServers(@ReqParam Integer clientId) {
        return instanceService.getUnconfiguredServers(clientId);
    }
    
    @RequestHandlerMethod(url = "getSQLDatabaseConfiguration.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<SQLSubclientContent> getSQLDatabaseConfiguration(@ReqParam Integer clientId, @ReqParam Integer instanceId) {
        return instanceService.getSQLDatabaseConfiguration(clientId, instanceId);
    }
    
    @RequestHandlerMethod(url = "getRDSDiscoveredDatabase.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<RDSDBInstance> getRDSDiscoveredDatabase(@ReqParam Integer clientId, @ReqParam Integer instanceId) {
        return instanceService.getRDSDiscoveredDatabaseList(clientId, instanceId);
    }
    
    @RequestHandlerMethod(url = "getSQLUnconfiguredDatabases.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<SQLDatabaseInfo> getSQLDiscoveredDatabase(@ReqParam Integer clientId, @ReqParam Integer instanceId) {
        return instanceService.getSQLDiscoveredDatabaseList(clientId, instanceId);
    }
    
    @RequestHandlerMethod(url = "getSQLDatabases.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<SQLDatabaseInfo> getSQLDatabases(@ReqParam Integer clientId, @ReqParam Integer instanceId) {
        return instanceService.getSQLDatabases(clientId, instanceId);
    }

    @RequestHandlerMethod(url = "nodeEntity.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GenericEntity getNodeEntity(@ReqParam String nodeType, @ReqParam Integer entityId) {
        // nodeType is passed as a raw string, so its accepted values are whatever the service
        // recognizes.
        return instanceService.getNodeEntity(nodeType, entityId);
    }
    
    @RequestHandlerMethod(url = "createInstance.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntityResponse createInstance(@ReqParam String instanceEntity, @ReqParam String instanceProps, @ReqParam(required = false) String password, @ReqParam(required = false) String osUserPassword, @ReqParam(required=false) Integer planId) {
        // Only the properties JSON is logged; the password arguments are kept out of the debug
        // output.
        logger.debug("Creating instance. Props: {}", instanceProps);
        InstanceEntity inEntity = CVCoreUtil.getRespObjectFromJson(InstanceEntity.class, instanceEntity);
        InstanceInformation instProps = CVCoreUtil.getRespObjectFromJson(InstanceInformation.class, instanceProps);
        // The type is set after decoding, so any _type_ sent by the client is overwritten before
        // the service sees the entity.
        inEntity.set_type_(EntityType.INSTANCE_ENTITY);

        // password, osUserPassword and planId are optional and may reach the service as null.
        GenericEntityResponse responce = instanceService.createInstance(inEntity, instProps, password, osUserPassword, planId);
        logger.debug("Instance added. ServerId: {}", responce);
        
        return responce;
    }

    @RequestHandlerMethod(url = "createInstanceAndUpdateSubclient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Long createInstanceAndUpdateSubclient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) InstanceEntity instanceEntity, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) InstanceInformation instanceProps,
                                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SubClientInfo subclientProps, @ReqParam(required = false) String subclientName) {
        // All three objects are decoded from JSON by the framework, and only subclientName is
        // optional.
        return instanceService.createInstanceAndUpdateSubclient(instanceEntity, instanceProps, subclientProps, subclientName);
    }

    @RequestHandlerMethod(url = "updateInstance.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntityResponse updateInstance(@ReqParam String instanceEntity, @ReqParam String instanceProps, @ReqParam(required = false) String password, @ReqParam(required = false) String osUserPassword,  @ReqParam(required = false) String newInstanceName ) {
        logger.debug("Updating Instance. Props: {}", instanceProps);
        // The entity is decoded as a GenericEntity rather than an InstanceEntity, matching what
        // the service's update takes; newInstanceName may be null.
        GenericEntity gnEntity =  CVCoreUtil.getRespObjectFromJson(GenericEntity.class, instanceEntity);
        InstanceInformation instProps = CVCoreUtil.getRespObjectFromJson(InstanceInformation.class, instanceProps);

        GenericEntityResponse responce = instanceService.updateInstance(gnEntity, instProps, password, osUserPassword, newInstanceName);
        logger.debug("Instance updated: {}", responce);

        return responce;
    }
    
    @RequestHandlerMethod(url = "deleteInstance.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Object deleteInstance(@ReqParam String instanceEntity) {
        logger.debug("Deleting instance: {}", instanceEntity);
        // Deletion identifies the instance through a GenericEntity, while deconfigure and
        // reconfigure below decode an InstanceEntity.
        GenericEntity gnEntity =  CVCoreUtil.getRespObjectFromJson(GenericEntity.class, instanceEntity);
        
        Object responce = instanceService.deleteInstance(gnEntity);
        logger.debug("Instance deleted: {}", responce);

        return responce;
    }
    
    @RequestHandlerMethod(url = "deconfigureInstance.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Object deconfigureInstance(@ReqParam String insEntityJSON) {
        logger.debug("Deconfiguring instance: {}", insEntityJSON);
        // This handler and reconfigureInstance decode the same kind of payload and differ only in
        // which service method they call.
        InstanceEntity instance =  CVCoreUtil.getRespObjectFromJson(InstanceEntity.class, insEntityJSON);
        
        Object responce = instanceService.deconfigureInstance(instance);
        logger.debug("Instance deconfigured: {}", responce);

        return responce;
    }

    @RequestHandlerMethod(url = "scriptPreviewJob.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp submitScriptPreviewJob(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CreateTaskReq createTask) {
        logger.debug("submitScriptPreviewJob instance: {}", createTask);
        // The CreateTaskReq is forwarded unchanged, and the service's CreateTaskResp is returned
        // as is.
        CreateTaskResp responce = instanceService.submitScriptPreviewJob(createTask);
        logger.debug("submitScriptPreviewJob: {}", responce);
        return responce;
    }
    
    @RequestHandlerMethod(url = "reconfigureInstance.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Object reconfigureInstance(@ReqParam String insEntityJSON) {
        logger.debug("Reconfiguring instance: {}", insEntityJSON);
        InstanceEntity instance =  CVCoreUtil.getRespObjectFromJson(InstanceEntity.class, insEntityJSON);
        
        Object responce = instanceService.reconfigureInstance(instance);
        logger.debug("Instance reconfigured: {}", responce);

        return responce;
    }
    
    @RequestHandlerMethod(url = "discoverInstances.do", requestMethod = RequestMethod.POST)
    @RespBody
    public boolean discoverInstances(@ReqParam(required = true) Integer appId, @ReqParam(required = false) Integer clientId, @ReqParam (required = false) String clientName, @ReqParam(required = false) String instanceName, @ReqParam(required = false) Integer instanceId)  {
        logger.debug("Discovering database for the instance: {}", appId);
        // The service takes its arguments in a different order from this handler (clientId,
        // clientName, appId, ...), so the order matters when editing. The boxed result is unboxed
        // into the primitive return type.
        Boolean responce = instanceService.discoverInstances(clientId, clientName, appId, instanceName, instanceId);
        logger.debug("Response for discovery of databases: {}", responce);
        return responce;
    }

    @RequestHandlerMethod(url = "discoverHanaDatabases.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Boolean discoverHanaDatabases(@ReqParam String instnaceId) {
        logger.debug("Discovering database for the instance: {}", instnaceId);
        // The instance ID arrives as a String and is passed on without conversion.
        Boolean responce = instanceService.discoverHanaDatabases(instnaceId);
        logger.debug("Responce for discovery of databses: {}", responce);
        return responce;
    }
    
    @RequestHandlerMethod(url = "refreshOraInstanceStatus.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Object refreshOraInstanceStatus(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity gnEntity) {
        // Logging reads gnEntity's instance ID before the service call, so a missing body fails
        // here.
        logger.debug("Instance refresh: {}", gnEntity.getInstanceId());  
        Object responce = instanceService.refreshOraInstanceStatus(gnEntity);
        logger.debug("Instance status: {}", responce);
        return responce;
    }
    
    @RequestHandlerMethod(url = "getPgDefaultSubclientEntity.do", requestMethod = RequestMethod.GET)
    @RespBody
    public SubClientEntity getPgDefaultSubclientEntity(@ReqParam Integer clientId ,@ReqParam Integer instanceId ,@ReqParam boolean isDump) {
        // isDump is a primitive boolean and is passed through unchanged with the two IDs.
        return instanceService.getPgDefaultSubclientEntity(clientId, instanceId, isDump);
    }

    @RequestHandlerMethod(url = "createPseudoClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntityResponse createPseudoClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) InstanceEntity instanceEntity,
                                                  @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) InstanceInformation instanceProps,
                                                    @ReqParam(required = false) Integer planId) {
        logger.debug("Creating pseudo-client request for the app type: " + instanceEntity.getApplicationId());
        // planId is optional; the decoded instance entity and properties are forwarded unchanged.
        GenericEntityResponse response = instanceService.createPseudoClient(instanceEntity, instanceProps, planId);
        logger.debug("Response for pseudo-client creation: {}", response);
        return response;
    }

    @RequestHandlerMethod(url = "createHana.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Long createHanaServer(@ReqParam String instanceEntity, @ReqParam String instanceProps, @ReqParam String password) {
        // Both JSON strings are decoded before any server call, so malformed input fails before a
        // client is created.
        InstanceInformation instProps = CVCoreUtil.getRespObjectFromJson(InstanceInformation.class, instanceProps);
        InstanceEntity inEntity = CVCoreUtil.getRespObjectFromJson(InstanceEntity.class, instanceEntity);
        // The client is created first from the client name in the instance entity. Its ID is then
        // copied onto the instance, so the instance is registered under the new client.
        GenericEntity clientEntity = instanceService.createHanaClient(inEntity.getClientName());
        inEntity.set_type_(EntityType.INSTANCE_ENTITY);
        inEntity.setClientId(clientEntity.getClientId());

        // The single password is used both as the database password and as the OS user password,
        // and no plan is assigned.
        Object response = instanceService.createInstance(inEntity, instProps, password, password, null);
        logger.debug("Instance added. ServerId: {}", response);

        // The handler always returns 0 whatever the creation outcome; the service response is only
        // logged.
        return 0L;
    }

    @RequestHandlerMethod(url = "validateCredentialReadiness.do", requestMethod = RequestMethod.GET)
    @RespBody
    public ValidateObjectStorageCredentialResponse getInstances(@ReqParam Integer instanceId) {
        return instanceService.validateCredentialReadiness(instanceId);
    }
}
