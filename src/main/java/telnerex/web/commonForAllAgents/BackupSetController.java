/*
 * Exposes backup set operations as web request handlers: listing, detail, create, update and
 * delete, plus DB2 storage group and UsedIBMIASPContentFlag lookups by backup set id. Listing and
 * detail calls go straight to EntityService, while writes and the agent-specific lookups go
 * through BackupSetService. The controller adds no logic of its own except defaulting the property
 * level and instance id for instance-scoped listing. Scalar parameters come from ReqParam, and
 * object parameters are decoded from JSON through ReqParamObject.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.web.App.GetUsedIBMIASPContentFlagResp;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.Ida.DB2StorageGroupsResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class BackupSetController
{
	@Inject
	EntityService entityService;
	
	@Inject
	BackupSetService backupsetService;
	
	/**
	 * Lists a client's backup sets for one application, without the instance filter, hidden flag
	 * or property level that backupSetsByInstance.do accepts.
	 */
	@RequestHandlerMethod(url = "backupSets.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<BackupSetInfo> getBackupSets(@ReqParam Integer clientId, @ReqParam Integer applicationId) {
        return entityService.getBackupSetsForClient(clientId, applicationId);
    }
	
	/**
	 * All four parameters are optional, so any of them may reach BackupSetService as null; how
	 * nulls are treated is decided there.
	 */
	@RequestHandlerMethod(url = "getFsBackupSets.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetBackupsetPropertiesResponse getFsBackupSets(@ReqParam(required = false) Integer fsType, @ReqParam(required = false) Integer clientId,
            								   @ReqParam(required = false) Integer applicationId, @ReqParam(required = false) Boolean isArchival) {
        return backupsetService.getFsBackupSets(fsType, clientId, applicationId, isArchival);
    }
	
	/**
	 * excludeHidden defaults to false and propertyLevel to -1 when absent from the request.
	 */
	@RequestHandlerMethod(url = "backupSetsByInstance.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<BackupSetInfo> getBackupSetsByInstance(@ReqParam Integer clientId, @ReqParam Integer applicationId, @ReqParam Integer instanceId, @ReqParam(defaultVal="false") Boolean excludeHidden, @ReqParam(defaultVal="-1") Integer propertyLevel) {
        // -1 marks an omitted property level and becomes the BasicProperties level, so callers get
        // basic properties unless they ask for another level.
        if (propertyLevel == -1) {
            propertyLevel = ListPropertyLevels.BasicProperties.getEnumValue();
        }

        // Without an instance id, fall back to the client's first instance
        if(applicationId == 134 && instanceId == 0) {
            List<InstanceInformation> l = entityService.getInstancesForClient(clientId, applicationId);
            // If the client has no instances for this application, instanceId stays 0 and is
            // passed on unchanged.
            if (!l.isEmpty()) {
                instanceId = l.get(0).getInstance().getInstanceId();
            }
        }

        return entityService.getBackupSetsByInstance(clientId, applicationId, instanceId, excludeHidden, propertyLevel);
    }

    @RequestHandlerMethod(url = "backupSetDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public BackupSetInfo getBackupsetDetails(@ReqParam Integer backupsetId) {
        return entityService.getBackupSetForId(backupsetId);
    }

	/**
	 * planId and the JSON backupsetInfo are optional; BackupSetService's boolean result becomes
	 * the response body.
	 */
	@RequestHandlerMethod(url = "createBackupSet.do", requestMethod = RequestMethod.POST)
	public @RespBody boolean createBackupSet(@ReqParam Integer clientId, @ReqParam Integer appId, @ReqParam(required = false) Integer planId, @ReqParam String backupsetName,
			@ReqParam Boolean isDefaultBackupSet, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) BackupSetInfo backupsetInfo) {
		return backupsetService.createBackupSet(clientId, appId, planId, backupsetName, isDefaultBackupSet, backupsetInfo);
	}

	/**
	 * backupSetEntity is required JSON identifying the set; backupsetInfo is optional JSON
	 * carrying extra properties.
	 */
	@RequestHandlerMethod(url = "updateBackupsetDetails.do", requestMethod = RequestMethod.POST)
    public @RespBody boolean updateBackupsetDetails(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BackupSetEntity backupSetEntity,
    		@ReqParam Boolean isDefaultBackupset, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) BackupSetInfo backupsetInfo) {
        return backupsetService.updateBackupsetDetails(backupSetEntity, isDefaultBackupset, backupsetInfo);
    }

    /**
     * Returns no body; the backup set to delete is identified only by the JSON GenericEntity.
     */
    @RequestHandlerMethod(url = "deleteBackupSet.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void deleteBackupSet(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity genericEntity) {
        backupsetService.deleteBackupSet(genericEntity);
    }

	/**
	 * Delegates by backup set id alone; the response type comes straight from BackupSetService.
	 */
	@RequestHandlerMethod(url = "getDB2StorageGroups.do", requestMethod = RequestMethod.GET)
	public @RespBody DB2StorageGroupsResp getDB2StorageGroups(@ReqParam Integer backupsetId) {
		return backupsetService.getDB2StorageGroups(backupsetId);
	}
	
	@RequestHandlerMethod(url = "getUsedIBMIASPContentFlag.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetUsedIBMIASPContentFlagResp getUsedIBMIASPContentFlag(@ReqParam Integer backupsetId) {
        return backupsetService.getUsedIBMIASPContentFlag(backupsetId);
    }
}
