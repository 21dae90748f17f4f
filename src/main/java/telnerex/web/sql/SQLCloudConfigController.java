/*
 * Exposes two POST endpoints that configure SQL cloud backup settings (Amazon S3 or Azure storage,
 * proxies and MSSQL credentials) for an agent-level or instance-level entity. Each handler parses
 * the entity from JSON and stamps its type. The full settings call then checks vendor-specific
 * parameters. A shared private helper builds an AwsSqlInfo or AzureInfo from the flat request
 * parameters. It hands that, with any proxy list, server type and credentials, to
 * SQLCloudConfigService, which sends the request to the server. The proxy-only endpoint skips
 * validation and sends no cloud info at all.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.AwsSqlInfo;
import telnerex.msgs.web.App.AzureInfo;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Rest API for SQL cloud configurations
 * 
 */
@MultiRequestHandler
public class SQLCloudConfigController {
    
    
    /**
     * Service that turns the prepared settings into server requests; every handler ends with a
     * call into it.
     */
    @Inject
    SQLCloudConfigService sqlCloudConfigService;
    
    @Inject
    EntityService entityService;
    
    /**
     * Used only to reach the servlet context, which is handed to the service.
     */
    @Inject
    HttpServletRequest httpRequest;
      
    private static Logger logger = LoggerFactory.getLogger(SQLCloudConfigController.class);
    
    /**
     * Full settings call: parse and type the entity, validate the vendor-specific parameters, then
     * build and send the cloud info; a failed check throws instead of sending anything.
     */
    @RequestHandlerMethod(url = "setSqlCloudConfigSettingsForEntity.do", requestMethod = RequestMethod.POST)
    public @RespBody
    void setSqlCloudConfigSettingsForEntity(@ReqParam(required = true) String entityType, @ReqParam(required = true) String genericEntityJSON
    		, @ReqParam(required = true) String vendorType,@ReqParam(required = false) String s3BucketName,
    		@ReqParam(required = false) String azureStorageConnectionString, @ReqParam(required = false) String userCredentialJson,
    		@ReqParam(required = false) Boolean overwriteHigherLevelSettings, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) CredentialEntity MSSQLCredentialinfo,
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) GenericEntity proxyClient
    		,@ReqParam(required = false) String azureBackupStagingPath, @ReqParam(required = false) Boolean useStagingPathForImportExport) 
    {
    	// The entity arrives as a JSON string, so it is parsed here; its type is then taken from
    	// the separate entityType parameter rather than from the JSON.
    	GenericEntity genericEntity = (GenericEntity) CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);
    	UserPassword userCredential = (UserPassword) CVCoreUtil.getRespObjectFromJson(UserPassword.class, userCredentialJson);
    	// EntityType.valueOf is case-sensitive and throws IllegalArgumentException on any name
    	// that is not an exact constant, so for example "instance_entity" fails here before
    	// validation runs.
    	genericEntity.set_type_(EntityType.valueOf(entityType));    	
    	// useStagingPathForImportExport only affects this check; it is not passed on to the
    	// update.
    	if(isParamaterValid(entityType, genericEntity, vendorType, s3BucketName, azureStorageConnectionString, overwriteHigherLevelSettings, azureBackupStagingPath, useStagingPathForImportExport))
    	{
    		// proxyList and serverType are passed as null here, so the service leaves instance
    		// proxies unset and any server type comes only from the vendor branch.
    		updateSqlCloudConfigSettingsForEntity(entityType, genericEntity, vendorType, s3BucketName, azureStorageConnectionString, userCredential, null, overwriteHigherLevelSettings, null, MSSQLCredentialinfo, proxyClient, azureBackupStagingPath);    		
    	}else{
    		throw new ServerException("one or more parameters are missing for setSqlCloudConfigSettingsForEntity.do", true);
    	}    	
    }
    
    
    
    
    /**
     * Proxy-only update for an instance: the entity type is forced to INSTANCE_ENTITY and no
     * vendor is given, so no cloud info is built.
     */
    @RequestHandlerMethod(url = "updateProxyForSqlCloudInstance.do", requestMethod = RequestMethod.POST)
    public @RespBody
    void updateProxyForSqlCloudInstance(@ReqParam(required = true) String genericEntityJSON, 
    		@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) List<ClientEntity> proxyList
    		, @ReqParam(required = false) String serverType, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) CredentialEntity MSSQLCredentialinfo)
    {
    	GenericEntity genericEntity = (GenericEntity) CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);    	
    	genericEntity.set_type_(EntityType.INSTANCE_ENTITY);
    	// With vendorType null the helper leaves cloudSqlInfo null, so the service skips its AWS
    	// and Azure branches and sends only proxies, serverType and MSSQL credentials; the
    	// override flag reaches the service as null.
    	updateSqlCloudConfigSettingsForEntity("INSTANCE_ENTITY", genericEntity, null, null, null, null,
    			proxyList, null, serverType, MSSQLCredentialinfo, null, null);
    }
    
    

    
      
    /**
     * Returns false, after logging which parameter is missing, when a required setting is absent;
     * vendor types other than AMAZON and the two Azure names pass without checks.
     */
    private boolean isParamaterValid(String entityType, GenericEntity genericEntity, String vendorType, String s3BucketName, 
    		String azureStorageConnectionString,Boolean overwriteHigherLevelSettings, String azureBackupStagingPath, Boolean useStagingPathForImportExport)
    {
    	
    	// An instance must say explicitly whether it overrides higher-level settings, because the
    	// service unboxes this flag in its instance branch whenever cloud info is present, and a
    	// null would throw there.
    	if(entityType.equalsIgnoreCase("INSTANCE_ENTITY") && overwriteHigherLevelSettings == null)
    	{
    		logger.error("setSqlCloudConfigSettingsForEntity.do:  parameter overwriteHigherLevelSettings is missing");
			return false;
    	}
    	
    	// Only an explicit false skips the vendor checks; true, or null at agent level, continues.
    	// For example, an instance with overwriteHigherLevelSettings=false and no bucket name is
    	// accepted.
    	if(overwriteHigherLevelSettings != null && !overwriteHigherLevelSettings)//skip validation as overriding setting is false
    	{
    		return true;
    	}
    	
    	if(vendorType.equalsIgnoreCase("AMAZON"))
    	{
    		if(s3BucketName == null || s3BucketName.trim().length() <=0)
    		{
    			logger.error("setSqlCloudConfigSettingsForEntity.do:  parameter s3BucketName is missing");
    			return false;
    		}
    	}else if(vendorType.equalsIgnoreCase("AZURE") || vendorType.equalsIgnoreCase("AZURE_V2")){    		
			// Azure needs a non-blank connection string unless staging is explicitly enabled:
			// useStagingPathForImportExport null with connection string "  " fails, while TRUE
			// with no connection string passes.
			if(!Boolean.TRUE.equals(useStagingPathForImportExport) && (azureStorageConnectionString == null || azureStorageConnectionString.trim().length() <=0))
			{
				logger.error("setSqlCloudConfigSettingsForEntity.do:  parameter azureStorageConnectionString and azureBackupStagingPath at least one has to be set");
				return false;
			}    		
    	}    	
    	return true;
    }
    
    /**
     *
     *
     * Updates the SQL cloud apps configuration information for  an entity 
     * @param entityType entity could be Instance of Group
     * @param genericEntity entity for which setting to be configured
     * @param vendorType cloud vendor type could be either AMAZON or AZURE
     * @param s3BucketName used for amazon specific
     * @param azureStorageConnectionString used for azure specifc
     * @param userPassword credentials for cloud vendor
     * @param proxyList list of entity for which this entity needs to be configured, used for AG
     * @param overwriteHigherLevelSettings indicate whether the lower level settings should be over written or not, should be null for AG
     */
    private void updateSqlCloudConfigSettingsForEntity(String entityType, GenericEntity genericEntity, String vendorType,
    		String s3BucketName, String azureStorageConnectionString, UserPassword userPassword, List<ClientEntity> proxyList
    		,Boolean overwriteHigherLevelSettings, String serverType, CredentialEntity MSSQLCredentialinfo, GenericEntity proxyClient, String azureBackupStagingPath){
    	// Stays null when vendorType is null or matches neither vendor; the service then sends no
    	// cloud-specific properties.
    	Object cloudSqlInfo = null;
    	if(vendorType!= null)// if vendor type is null skip preparation of sqlInfo
    	{
    		// The AMAZON and Azure tests are independent ifs, but one vendor string can match only
    		// one of them, so at most one object is built.
    		if(vendorType.equalsIgnoreCase("AMAZON"))
        	{
        		cloudSqlInfo = new AwsSqlInfo();
        		((AwsSqlInfo)cloudSqlInfo).setS3BucketName(s3BucketName);
        		
        		if(userPassword != null)
        			((AwsSqlInfo)cloudSqlInfo).setSqlInstanceCredentials(userPassword);
        		
        	}
        	// Both AZURE and AZURE_V2 produce the same AzureInfo. The proxy client and staging
        	// path are copied even when null.
        	if(vendorType.equalsIgnoreCase("AZURE") || vendorType.equalsIgnoreCase("AZURE_V2"))
        	{
        		cloudSqlInfo = new AzureInfo();
        		((AzureInfo)cloudSqlInfo).setAzureStorageConnectionString(azureStorageConnectionString);
        		((AzureInfo)cloudSqlInfo).setProxyClient(proxyClient);
        		((AzureInfo)cloudSqlInfo).setAzureBackupStagingPath(azureBackupStagingPath);
        		if(userPassword != null)
        			((AzureInfo)cloudSqlInfo).setAzureSqlInstanceCredentials(userPassword);
        	}
    	}    	
    	// HttpServletRequest.getSession() creates a session if the request has none, so this call
    	// always yields a servlet context.
    	ServletContext servletcontext = httpRequest.getSession().getServletContext();
    	sqlCloudConfigService.setSqlCloudConfigSettingsForEntity(servletcontext, genericEntity, cloudSqlInfo, proxyList, overwriteHigherLevelSettings, serverType, MSSQLCredentialinfo);    	    	   	
    }
    
    
}
