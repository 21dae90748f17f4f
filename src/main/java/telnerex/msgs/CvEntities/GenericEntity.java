package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GenericEntity Java Class definition</p>
*/

@Id(9178234)
@TagId(18)
public class GenericEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOVE_PACKAGE = "removePackage";
        String LEGALHOLD_ID = "legalholdId";
        String PLAN_SUMMARY = "planSummary";
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        String PLAN_NAME = "planName";
        String SRM_REPORT_SET = "srmReportSet";
        String DEVICE_ID = "deviceId";
        String CALENDAR_NAME = "calendarName";
        String WORKLOAD_REGION_ID = "workloadRegionId";
        String WORKLOAD_ID = "workloadId";
        String SMART_FOLDER_NAME = "smartFolderName";
        String SRM_TEMPLATE_ID = "srmTemplateId";
        String SUBCLIENT_ID = "subclientId";
        String POLICY_NAME = "policyName";
        String BACKUP_DESTINATION_NAME = "backupDestinationName";
        String ENTITY_TYPE = "entityType";
        String TIME_ZONE = "timeZone";
        String STORAGE_POLICY_ID = "storagePolicyId";
        String SMART_FOLDER_ID = "smartFolderId";
        String TAGS = "tags";
        String COPY_ID = "copyId";
        String NEXT_SCHEDULE_TIME = "nextScheduleTime";
        String CLIENT_GROUP_ID_FOR_GUI = "clientGroupIdForGUI";
        String RESOURCE_POOL_ID = "resourcePoolId";
        String ROLE_NAME = "roleName";
        String MOUNT_PATH_ID = "mountPathId";
        String LIBRARY_NAME = "libraryName";
        String HOST_NAME = "hostName";
        String COMPANY_ALIAS = "companyAlias";
        String SHELF_ID = "shelfId";
        String DOWNLOAD_SET_ID = "downloadSetId";
        String DISPLAY_NAME = "displayName";
        String DISTRIBUTED_STORAGE_NAME = "distributedStorageName";
        String SRM_REPORT_SET_NAME = "srmReportSetName";
        String LICENSE_ID = "LicenseId";
        String REPLICATION_PAIR_ID = "replicationPairId";
        String COMM_CELL_NAME = "commCellName";
        String SRM_REPORT_TYPE = "srmReportType";
        String REVIEW_SET_GUID = "reviewSetGUID";
        String KEY_PROVIDER_ID = "keyProviderId";
        String LOCATION_ID = "locationId";
        String DEVICE_CONTROLLER_NAME = "deviceControllerName";
        String BACKUPSET_GUID = "backupsetGUID";
        String USER_EMAIL = "userEmail";
        String COMPONENT_NAME = "ComponentName";
        String SCRATCH_POOL_ID = "scratchPoolId";
        String MULTI_COMM_CELL_ID = "multiCommCellId";
        String RELEASE_ID_FOR_PACKAGE = "releaseIdForPackage";
        String CLIENT_ID = "clientId";
        String WEBHOOK_ID = "webhookId";
        String APP_GROUP_ID = "appGroupId";
        String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
        String SIDB_STORE_NAME = "sidbStoreName";
        String USER_ID = "userId";
        String FOLDER_TYPE = "folderType";
        String AGENTLESS_POLICY_NAME = "agentlessPolicyName";
        String PAIR_TYPE = "pairType";
        String RELATIVE_TIME = "relativeTime";
        String COMPLIANCE_REPORT_ID = "complianceReportId";
        String QUERY_SET_NAME = "querySetName";
        String COPY_NAME = "copyName";
        String NO_APPLICATION_REQUIRED = "NoApplicationRequired";
        String APPLICATION_GUID = "applicationGUID";
        String COMPONENT_ID = "ComponentId";
        String QUERY_SET_ID = "querySetId";
        String STORAGE_POOL_NAME = "storagePoolName";
        String SERVICE_TYPE = "serviceType";
        String CONNECTOR_ID = "connectorId";
        String GROUP_ID = "groupId";
        String SRM_TEMPLATE_NAME = "srmTemplateName";
        String DEVICE_NAME = "deviceName";
        String ENTITY_NAME = "entityName";
        String INSTANCE_GUID = "instanceGUID";
        String ACTIVE_DIRECTORY_ID = "activeDirectoryId";
        String ENTITY_INFO = "entityInfo";
        String GUID = "GUID";
        String EXTERNAL_GROUP_NAME = "externalGroupName";
        String USER_GROUP_NAME = "userGroupName";
        String NAME = "name";
        String SHARE_NAME = "shareName";
        String PERMISSION_NAME = "permissionName";
        String REVIEW_SET_NAME = "reviewSetName";
        String USER_GUID = "userGUID";
        String REPORT_NAME = "reportName";
        String INSTANCE_NAME = "instanceName";
        String TAG_ID = "tagId";
        String COMPLIANCE_REPORT_NAME = "complianceReportName";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String CD_POLICY_NAME = "cdPolicyName";
        String SHELF_NAME = "shelfName";
        String USER_GROUP_ID = "userGroupId";
        String DRIVE_POOL_NAME = "drivePoolName";
        String ALERT_NAME = "alertName";
        String PROVIDER_ID = "providerId";
        String OS_TYPE = "osType";
        String CLIENT = "client";
        String ALERT_ID = "alertId";
        String STORAGE_POOL_ID = "storagePoolId";
        String OWNER = "owner";
        String APP_NAME = "appName";
        String ROLE_ID = "roleId";
        String OP_ID = "opId";
        String ENTITY_ID = "entityId";
        String USER_NAME = "userName";
        String TAG_NAME = "tagName";
        String REVIEW_SET_ID = "reviewSetId";
        String CD_POLICY_ID = "cdPolicyId";
        String SEA_DATA_SOURCE_ID = "seaDataSourceId";
        String CONSUME_LICENSE = "consumeLicense";
        String APP_GROUP_NAME = "appGroupName";
        String COMPANY_NAME = "companyName";
        String TYPE = "type";
        String DRIVE_POOL_ID = "drivePoolId";
        String QUERY_ID = "queryId";
        String MEDIA_TYPE_ID = "mediaTypeId";
        String PLAN_ID = "planId";
        String CONTAINER_ID = "containerId";
        String SCHEDULE_POLICY_ID = "schedulePolicyId";
        String MEDIA_TYPE_NAME = "mediaTypeName";
        String COMPLIANCE_POLICY_NAME = "compliancePolicyName";
        String CONTENT_INDEXING_CLUSTER_ID = "contentIndexingClusterId";
        String CLIENT_GROUP_ID = "clientGroupId";
        String SRM_REPORT_NAME = "srmReportName";
        String SHARE_ID = "shareId";
        String CRITERIA_NAME = "criteriaName";
        String QUERY_NAME = "queryName";
        String APPLICATION_ID = "applicationId";
        String DEVICE_CONTROLLER_ID = "deviceControllerId";
        String NET_HOST_NAME = "netHostName";
        String CLIENT_NAME = "clientName";
        String LIBRARY_ID = "libraryId";
        String FLAGS = "flags";
        String BACKUPSET_ID = "backupsetId";
        String DISTRIBUTED_STORAGE_ID = "distributedStorageId";
        String DATA_SOURCE_ID = "dataSourceId";
        String INSTANCE_ID = "instanceId";
        String COMM_CELL_ID = "commCellId";
        String SIDB_STORE_ID = "sidbStoreId";
        String V_APP_NAME = "vAppName";
        String SUBCLIENT_GUID = "subclientGUID";
        String SCHEDULE_POLICY_NAME = "schedulePolicyName";
        String CLIENT_SIDE_PACKAGE = "clientSidePackage";
        String ERM_ID = "ermId";
        String V_APP_ID = "vAppId";
        String LOCATION_NAME = "locationName";
        String PLAN_TYPE = "planType";
        String SCRATCH_POOL_NAME = "scratchPoolName";
        String ALL_COPIES = "allCopies";
        String SOURCE_DESTINATION_NAME = "sourceDestinationName";
        String SUBTASK = "subtask";
        String CONTENT_INDEXING_CLUSTER_NAME = "contentIndexingClusterName";
        String DATA_SOURCE_NAME = "dataSourceName";
        String RELEASE_STRING = "ReleaseString";
        String CALENDAR_ID = "calendarId";
        String POLICY_ID = "policyId";
        String DATA_SOURCE_GUID = "dataSourceGuid";
        String BACKUP_DESTINATION_ID = "backupDestinationId";
        String CLIENT_GUID = "clientGUID";
        String SEA_SEARCH_VIEW_ID = "seaSearchViewId";
        String SUBCLIENT_NAME = "subclientName";
        String LICENSE_NAME = "LicenseName";
        String PERMISSION_ID = "permissionId";
        String CRITERIA_ID = "criteriaId";
        String TRACKING_POLICY_NAME = "trackingPolicyName";
        String RELEASE_ID = "ReleaseID";
        String AGENTLESS_POLICY_ID = "agentlessPolicyId";
        String SYSLOG_ID = "syslogId";
        String MEDIA_AGENT_ID = "mediaAgentId";
        String INSTALLED_STATE = "installedState";
        String CONTAINER_NAME = "containerName";
        String WEBHOOK_NAME = "webhookName";
        String CS_GUID = "csGUID";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String SYSLOG_HOSTNAME = "syslogHostname";
        String ENTITY_TYPE_NAME = "entityTypeName";
        String PLAN_SUBTYPE = "planSubtype";
        String COMPANY_ID = "companyId";
        String NEW_NAME = "newName";
        String OP_NAME = "opName";
        String BACKUPSET_NAME = "backupsetName";
        String CONNECTOR_NAME = "connectorName";
        String ACTIVE_DIRECTORY_NAME = "activeDirectoryName";
        String WORKFLOW_ID = "workflowId";
        String DOWNLOAD_SET_NAME = "downloadSetName";
        String COMPLIANCE_POLICY_ID = "compliancePolicyId";
        String CATEGORY_NAME = "categoryName";
        String _TYPE_ = "_type_";
        String SEA_SEARCH_VIEW_NAME = "seaSearchViewName";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
        String MOUNT_PATH_NAME = "mountPathName";
        String TRACKING_POLICY_ID = "trackingPolicyId";
        String REPORT_ID = "reportId";
        String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
        String ERM_CONNECTOR_NAME = "ermConnectorName";
        String WORKFLOW_NAME = "workflowName";
        String KEY_PROVIDER_NAME = "keyProviderName";
        String RESOURCE_POOL_NAME = "resourcePoolName";
        String LEGAL_HOLD_NAME = "legalHoldName";
        String SEA_DATA_SOURCE_NAME = "seaDataSourceName";
        String CATEGORY_ID = "categoryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemovePackage = new BinaryFieldDef(Fields.REMOVE_PACKAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2553634, false, false);
        BinaryFieldDef LegalholdId = new BinaryFieldDef(Fields.LEGALHOLD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3636787, false, false);
        BinaryFieldDef PlanSummary = new BinaryFieldDef(Fields.PLAN_SUMMARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3703869, false, false);
        BinaryFieldDef SubclientPolicyId = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2053400, false, false);
        BinaryFieldDef PlanName = new BinaryFieldDef(Fields.PLAN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6143316, false, false);
        BinaryFieldDef SrmReportSet = new BinaryFieldDef(Fields.SRM_REPORT_SET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5021760, false, false);
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
        BinaryFieldDef CalendarName = new BinaryFieldDef(Fields.CALENDAR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16259817, false, false);
        BinaryFieldDef WorkloadRegionId = new BinaryFieldDef(Fields.WORKLOAD_REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, false, false);
        BinaryFieldDef WorkloadId = new BinaryFieldDef(Fields.WORKLOAD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15049458, false, false);
        BinaryFieldDef SmartFolderName = new BinaryFieldDef(Fields.SMART_FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14003906, false, false);
        BinaryFieldDef SrmTemplateId = new BinaryFieldDef(Fields.SRM_TEMPLATE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14886851, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef PolicyName = new BinaryFieldDef(Fields.POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16296669, false, false);
        BinaryFieldDef BackupDestinationName = new BinaryFieldDef(Fields.BACKUP_DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11682199, false, false);
        BinaryFieldDef EntityType = new BinaryFieldDef(Fields.ENTITY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10173885, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef StoragePolicyId = new BinaryFieldDef(Fields.STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10691976, false, false);
        BinaryFieldDef SmartFolderId = new BinaryFieldDef(Fields.SMART_FOLDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4186898, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef NextScheduleTime = new BinaryFieldDef(Fields.NEXT_SCHEDULE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10764439, false, false);
        BinaryFieldDef ClientGroupIdForGUI = new BinaryFieldDef(Fields.CLIENT_GROUP_ID_FOR_GUI, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7686721, false, false);
        BinaryFieldDef ResourcePoolId = new BinaryFieldDef(Fields.RESOURCE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3405829, false, false);
        BinaryFieldDef RoleName = new BinaryFieldDef(Fields.ROLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1655841, false, false);
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef CompanyAlias = new BinaryFieldDef(Fields.COMPANY_ALIAS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9613267, false, false);
        BinaryFieldDef ShelfId = new BinaryFieldDef(Fields.SHELF_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10912997, false, false);
        BinaryFieldDef DownloadSetId = new BinaryFieldDef(Fields.DOWNLOAD_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3576181, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef DistributedStorageName = new BinaryFieldDef(Fields.DISTRIBUTED_STORAGE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4921603, false, false);
        BinaryFieldDef SrmReportSetName = new BinaryFieldDef(Fields.SRM_REPORT_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10972907, false, false);
        BinaryFieldDef LicenseId = new BinaryFieldDef(Fields.LICENSE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5415196, false, false);
        BinaryFieldDef ReplicationPairId = new BinaryFieldDef(Fields.REPLICATION_PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13502593, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef SrmReportType = new BinaryFieldDef(Fields.SRM_REPORT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4728604, false, false);
        BinaryFieldDef ReviewSetGUID = new BinaryFieldDef(Fields.REVIEW_SET_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2586483, false, false);
        BinaryFieldDef KeyProviderId = new BinaryFieldDef(Fields.KEY_PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16688811, false, false);
        BinaryFieldDef LocationId = new BinaryFieldDef(Fields.LOCATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15110064, false, false);
        BinaryFieldDef DeviceControllerName = new BinaryFieldDef(Fields.DEVICE_CONTROLLER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028797, false, false);
        BinaryFieldDef BackupsetGUID = new BinaryFieldDef(Fields.BACKUPSET_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11548137, false, false);
        BinaryFieldDef UserEmail = new BinaryFieldDef(Fields.USER_EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13309585, false, false);
        BinaryFieldDef ComponentName = new BinaryFieldDef(Fields.COMPONENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5403912, false, false);
        BinaryFieldDef ScratchPoolId = new BinaryFieldDef(Fields.SCRATCH_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11339249, false, false);
        BinaryFieldDef MultiCommCellId = new BinaryFieldDef(Fields.MULTI_COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4137570, false, false);
        BinaryFieldDef ReleaseIdForPackage = new BinaryFieldDef(Fields.RELEASE_ID_FOR_PACKAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4008031, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef WebhookId = new BinaryFieldDef(Fields.WEBHOOK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9518578, false, false);
        BinaryFieldDef AppGroupId = new BinaryFieldDef(Fields.APP_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16646809, false, false);
        BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef(Fields.WORKLOAD_REGION_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, false, false);
        BinaryFieldDef SidbStoreName = new BinaryFieldDef(Fields.SIDB_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7639064, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef FolderType = new BinaryFieldDef(Fields.FOLDER_TYPE, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 10827976, false, false);
        BinaryFieldDef AgentlessPolicyName = new BinaryFieldDef(Fields.AGENTLESS_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16110491, false, false);
        BinaryFieldDef PairType = new BinaryFieldDef(Fields.PAIR_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5990708, false, false);
        BinaryFieldDef RelativeTime = new BinaryFieldDef(Fields.RELATIVE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13204409, false, false);
        BinaryFieldDef ComplianceReportId = new BinaryFieldDef(Fields.COMPLIANCE_REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14396074, false, false);
        BinaryFieldDef QuerySetName = new BinaryFieldDef(Fields.QUERY_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5716005, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef NoApplicationRequired = new BinaryFieldDef(Fields.NO_APPLICATION_REQUIRED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1559918, false, false);
        BinaryFieldDef ApplicationGUID = new BinaryFieldDef(Fields.APPLICATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10644441, false, false);
        BinaryFieldDef ComponentId = new BinaryFieldDef(Fields.COMPONENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10846936, false, false);
        BinaryFieldDef QuerySetId = new BinaryFieldDef(Fields.QUERY_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4876597, false, false);
        BinaryFieldDef StoragePoolName = new BinaryFieldDef(Fields.STORAGE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14816354, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1009551, false, false);
        BinaryFieldDef ConnectorId = new BinaryFieldDef(Fields.CONNECTOR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13508168, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef SrmTemplateName = new BinaryFieldDef(Fields.SRM_TEMPLATE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12225331, false, false);
        BinaryFieldDef DeviceName = new BinaryFieldDef(Fields.DEVICE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9236993, false, false);
        BinaryFieldDef EntityName = new BinaryFieldDef(Fields.ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9971982, false, false);
        BinaryFieldDef InstanceGUID = new BinaryFieldDef(Fields.INSTANCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 118942, false, false);
        BinaryFieldDef ActiveDirectoryId = new BinaryFieldDef(Fields.ACTIVE_DIRECTORY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2156930, false, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef ExternalGroupName = new BinaryFieldDef(Fields.EXTERNAL_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11361823, false, false);
        BinaryFieldDef UserGroupName = new BinaryFieldDef(Fields.USER_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11064863, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef ShareName = new BinaryFieldDef(Fields.SHARE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11613962, false, false);
        BinaryFieldDef PermissionName = new BinaryFieldDef(Fields.PERMISSION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4535546, false, false);
        BinaryFieldDef ReviewSetName = new BinaryFieldDef(Fields.REVIEW_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2807701, false, false);
        BinaryFieldDef UserGUID = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1547476, false, false);
        BinaryFieldDef ReportName = new BinaryFieldDef(Fields.REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1804767, false, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef(Fields.INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, false, false);
        BinaryFieldDef TagId = new BinaryFieldDef(Fields.TAG_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9456213, false, false);
        BinaryFieldDef ComplianceReportName = new BinaryFieldDef(Fields.COMPLIANCE_REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10350682, false, false);
        BinaryFieldDef ClientGroupName = new BinaryFieldDef(Fields.CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14011935, false, false);
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef CdPolicyName = new BinaryFieldDef(Fields.CD_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13848094, false, false);
        BinaryFieldDef ShelfName = new BinaryFieldDef(Fields.SHELF_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1779669, false, false);
        BinaryFieldDef UserGroupId = new BinaryFieldDef(Fields.USER_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8338863, false, false);
        BinaryFieldDef DrivePoolName = new BinaryFieldDef(Fields.DRIVE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10742897, false, false);
        BinaryFieldDef AlertName = new BinaryFieldDef(Fields.ALERT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13789703, false, false);
        BinaryFieldDef ProviderId = new BinaryFieldDef(Fields.PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3823340, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15105854, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AlertId = new BinaryFieldDef(Fields.ALERT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5024663, false, false);
        BinaryFieldDef StoragePoolId = new BinaryFieldDef(Fields.STORAGE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6893746, false, false);
        BinaryFieldDef Owner = new BinaryFieldDef(Fields.OWNER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5501619, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef RoleId = new BinaryFieldDef(Fields.ROLE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14107697, false, false);
        BinaryFieldDef OpId = new BinaryFieldDef(Fields.OP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3416796, false, false);
        BinaryFieldDef EntityId = new BinaryFieldDef(Fields.ENTITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11829342, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef TagName = new BinaryFieldDef(Fields.TAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11096389, false, false);
        BinaryFieldDef ReviewSetId = new BinaryFieldDef(Fields.REVIEW_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6235301, false, false);
        BinaryFieldDef CdPolicyId = new BinaryFieldDef(Fields.CD_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9808238, false, false);
        BinaryFieldDef SeaDataSourceId = new BinaryFieldDef(Fields.SEA_DATA_SOURCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11858511, false, false);
        BinaryFieldDef ConsumeLicense = new BinaryFieldDef(Fields.CONSUME_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5893285, false, false);
        BinaryFieldDef AppGroupName = new BinaryFieldDef(Fields.APP_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9046153, false, false);
        BinaryFieldDef CompanyName = new BinaryFieldDef(Fields.COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510952, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 305768200, "CommCellType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef DrivePoolId = new BinaryFieldDef(Fields.DRIVE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9420929, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
        BinaryFieldDef MediaTypeId = new BinaryFieldDef(Fields.MEDIA_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14783225, false, false);
        BinaryFieldDef PlanId = new BinaryFieldDef(Fields.PLAN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4091428, false, false);
        BinaryFieldDef ContainerId = new BinaryFieldDef(Fields.CONTAINER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306172, false, false);
        BinaryFieldDef SchedulePolicyId = new BinaryFieldDef(Fields.SCHEDULE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8755620, false, false);
        BinaryFieldDef MediaTypeName = new BinaryFieldDef(Fields.MEDIA_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13304041, false, false);
        BinaryFieldDef CompliancePolicyName = new BinaryFieldDef(Fields.COMPLIANCE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8065368, false, false);
        BinaryFieldDef ContentIndexingClusterId = new BinaryFieldDef(Fields.CONTENT_INDEXING_CLUSTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6862156, false, false);
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
        BinaryFieldDef SrmReportName = new BinaryFieldDef(Fields.SRM_REPORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4526701, false, false);
        BinaryFieldDef ShareId = new BinaryFieldDef(Fields.SHARE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7396698, false, false);
        BinaryFieldDef CriteriaName = new BinaryFieldDef(Fields.CRITERIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11667082, false, false);
        BinaryFieldDef QueryName = new BinaryFieldDef(Fields.QUERY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4875123, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
        BinaryFieldDef DeviceControllerId = new BinaryFieldDef(Fields.DEVICE_CONTROLLER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7444301, false, false);
        BinaryFieldDef NetHostName = new BinaryFieldDef(Fields.NET_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3010832, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef DistributedStorageId = new BinaryFieldDef(Fields.DISTRIBUTED_STORAGE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14477715, false, false);
        BinaryFieldDef DataSourceId = new BinaryFieldDef(Fields.DATA_SOURCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3334240, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef SidbStoreId = new BinaryFieldDef(Fields.SIDB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11739624, false, false);
        BinaryFieldDef VAppName = new BinaryFieldDef(Fields.V_APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11384566, false, false);
        BinaryFieldDef SubclientGUID = new BinaryFieldDef(Fields.SUBCLIENT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4756244, false, false);
        BinaryFieldDef SchedulePolicyName = new BinaryFieldDef(Fields.SCHEDULE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8915156, false, false);
        BinaryFieldDef ClientSidePackage = new BinaryFieldDef(Fields.CLIENT_SIDE_PACKAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8029732, false, false);
        BinaryFieldDef ErmId = new BinaryFieldDef(Fields.ERM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12892827, false, false);
        BinaryFieldDef VAppId = new BinaryFieldDef(Fields.V_APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2385990, false, false);
        BinaryFieldDef LocationName = new BinaryFieldDef(Fields.LOCATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8629216, false, false);
        BinaryFieldDef PlanType = new BinaryFieldDef(Fields.PLAN_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6345219, false, false);
        BinaryFieldDef ScratchPoolName = new BinaryFieldDef(Fields.SCRATCH_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8754657, false, false);
        BinaryFieldDef AllCopies = new BinaryFieldDef(Fields.ALL_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11755476, false, false);
        BinaryFieldDef SourceDestinationName = new BinaryFieldDef(Fields.SOURCE_DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7746078, false, false);
        BinaryFieldDef Subtask = new BinaryFieldDef(Fields.SUBTASK, "", "", 315763688, "SubtaskEntity", 0, 0, 0, false, false, false, true, 0, 11457477, false, false);
        BinaryFieldDef ContentIndexingClusterName = new BinaryFieldDef(Fields.CONTENT_INDEXING_CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1235580, false, false);
        BinaryFieldDef DataSourceName = new BinaryFieldDef(Fields.DATA_SOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16683152, false, false);
        BinaryFieldDef ReleaseString = new BinaryFieldDef(Fields.RELEASE_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11027160, false, false);
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef PolicyId = new BinaryFieldDef(Fields.POLICY_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10037741, false, false);
        BinaryFieldDef DataSourceGuid = new BinaryFieldDef(Fields.DATA_SOURCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16493710, false, false);
        BinaryFieldDef BackupDestinationId = new BinaryFieldDef(Fields.BACKUP_DESTINATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6104871, false, false);
        BinaryFieldDef ClientGUID = new BinaryFieldDef(Fields.CLIENT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510996, false, false);
        BinaryFieldDef SeaSearchViewId = new BinaryFieldDef(Fields.SEA_SEARCH_VIEW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2864215, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef LicenseName = new BinaryFieldDef(Fields.LICENSE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3215948, false, false);
        BinaryFieldDef PermissionId = new BinaryFieldDef(Fields.PERMISSION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13342538, false, false);
        BinaryFieldDef CriteriaId = new BinaryFieldDef(Fields.CRITERIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6261978, false, false);
        BinaryFieldDef TrackingPolicyName = new BinaryFieldDef(Fields.TRACKING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7531764, false, false);
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13200194, false, false);
        BinaryFieldDef AgentlessPolicyId = new BinaryFieldDef(Fields.AGENTLESS_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10840619, false, false);
        BinaryFieldDef SyslogId = new BinaryFieldDef(Fields.SYSLOG_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6055122, false, false);
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef InstalledState = new BinaryFieldDef(Fields.INSTALLED_STATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10893623, false, false);
        BinaryFieldDef ContainerName = new BinaryFieldDef(Fields.CONTAINER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3805868, false, false);
        BinaryFieldDef WebhookName = new BinaryFieldDef(Fields.WEBHOOK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3920290, false, false);
        BinaryFieldDef CsGUID = new BinaryFieldDef(Fields.CS_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6677241, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef SyslogHostname = new BinaryFieldDef(Fields.SYSLOG_HOSTNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3460778, false, false);
        BinaryFieldDef EntityTypeName = new BinaryFieldDef(Fields.ENTITY_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4261352, false, false);
        BinaryFieldDef PlanSubtype = new BinaryFieldDef(Fields.PLAN_SUBTYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10553873, false, false);
        BinaryFieldDef CompanyId = new BinaryFieldDef(Fields.COMPANY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13245048, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef OpName = new BinaryFieldDef(Fields.OP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12133388, false, false);
        BinaryFieldDef BackupsetName = new BinaryFieldDef(Fields.BACKUPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, false, false);
        BinaryFieldDef ConnectorName = new BinaryFieldDef(Fields.CONNECTOR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12711032, false, false);
        BinaryFieldDef ActiveDirectoryName = new BinaryFieldDef(Fields.ACTIVE_DIRECTORY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9361714, false, false);
        BinaryFieldDef WorkflowId = new BinaryFieldDef(Fields.WORKFLOW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8711482, false, false);
        BinaryFieldDef DownloadSetName = new BinaryFieldDef(Fields.DOWNLOAD_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14307429, false, false);
        BinaryFieldDef CompliancePolicyId = new BinaryFieldDef(Fields.COMPLIANCE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15266600, false, false);
        BinaryFieldDef CategoryName = new BinaryFieldDef(Fields.CATEGORY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6618281, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef SeaSearchViewName = new BinaryFieldDef(Fields.SEA_SEARCH_VIEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1196743, false, false);
        BinaryFieldDef ProviderDomainName = new BinaryFieldDef(Fields.PROVIDER_DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10005056, false, false);
        BinaryFieldDef MountPathName = new BinaryFieldDef(Fields.MOUNT_PATH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5386121, false, false);
        BinaryFieldDef TrackingPolicyId = new BinaryFieldDef(Fields.TRACKING_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1770948, false, false);
        BinaryFieldDef ReportId = new BinaryFieldDef(Fields.REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9167215, false, false);
        BinaryFieldDef SubclientPolicyName = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10532680, false, false);
        BinaryFieldDef ErmConnectorName = new BinaryFieldDef(Fields.ERM_CONNECTOR_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1169144, false, false);
        BinaryFieldDef WorkflowName = new BinaryFieldDef(Fields.WORKFLOW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 52970, false, false);
        BinaryFieldDef KeyProviderName = new BinaryFieldDef(Fields.KEY_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15855643, false, false);
        BinaryFieldDef ResourcePoolName = new BinaryFieldDef(Fields.RESOURCE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1594101, false, false);
        BinaryFieldDef LegalHoldName = new BinaryFieldDef(Fields.LEGAL_HOLD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2976195, false, false);
        BinaryFieldDef SeaDataSourceName = new BinaryFieldDef(Fields.SEA_DATA_SOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4448959, false, false);
        BinaryFieldDef CategoryId = new BinaryFieldDef(Fields.CATEGORY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4685497, false, false);
    }

    protected Boolean  removePackage = null;
    protected Integer  legalholdId = null;
    protected String  planSummary = null;
    protected Integer  subclientPolicyId = null;
    protected String  planName = null;
    protected Integer  srmReportSet = null;
    protected Integer  deviceId = null;
    protected String  calendarName = null;
    protected Integer  workloadRegionId = null;
    protected Integer  workloadId = null;
    protected String  smartFolderName = null;
    protected Integer  srmTemplateId = null;
    protected Integer  subclientId = null;
    protected String  policyName = null;
    protected String  backupDestinationName = null;
    protected Integer  entityType = null;
    protected CVTimeZone  timeZone = null;
    protected Integer  storagePolicyId = null;
    protected Integer  smartFolderId = null;
    protected List<Tag>  tags = null;
    protected Integer  copyId = null;
    protected Integer  nextScheduleTime = null;
    protected Integer  clientGroupIdForGUI = null;
    protected Integer  resourcePoolId = null;
    protected String  roleName = null;
    protected Integer  mountPathId = null;
    protected String  libraryName = null;
    protected String  hostName = null;
    protected String  companyAlias = null;
    protected Integer  shelfId = null;
    protected Integer  downloadSetId = null;
    protected String  displayName = null;
    protected String  distributedStorageName = null;
    protected String  srmReportSetName = null;
    protected Integer  LicenseId = null;
    protected Integer  replicationPairId = null;
    protected String  commCellName = null;
    protected Integer  srmReportType = null;
    protected String  reviewSetGUID = null;
    protected Integer  keyProviderId = null;
    protected Integer  locationId = null;
    protected String  deviceControllerName = null;
    protected String  backupsetGUID = null;
    protected String  userEmail = null;
    protected String  ComponentName = null;
    protected Integer  scratchPoolId = null;
    protected Integer  multiCommCellId = null;
    protected Integer  releaseIdForPackage = null;
    protected Integer  clientId = null;
    protected Integer  webhookId = null;
    protected Integer  appGroupId = null;
    protected String  workloadRegionDisplayName = null;
    protected String  sidbStoreName = null;
    protected Integer  userId = null;
    protected EntityType  folderType = null;
    protected String  agentlessPolicyName = null;
    protected Integer  pairType = null;
    protected Integer  relativeTime = null;
    protected Integer  complianceReportId = null;
    protected String  querySetName = null;
    protected String  copyName = null;
    protected Boolean  NoApplicationRequired = null;
    protected String  applicationGUID = null;
    protected Integer  ComponentId = null;
    protected Integer  querySetId = null;
    protected String  storagePoolName = null;
    protected Integer  serviceType = null;
    protected Integer  connectorId = null;
    protected Integer  groupId = null;
    protected String  srmTemplateName = null;
    protected String  deviceName = null;
    protected String  entityName = null;
    protected String  instanceGUID = null;
    protected Integer  activeDirectoryId = null;
    protected EntityBaseInfo  entityInfo = null;
    protected String  GUID = null;
    protected String  externalGroupName = null;
    protected String  userGroupName = null;
    protected String  name = null;
    protected String  shareName = null;
    protected String  permissionName = null;
    protected String  reviewSetName = null;
    protected String  userGUID = null;
    protected String  reportName = null;
    protected String  instanceName = null;
    protected Integer  tagId = null;
    protected String  complianceReportName = null;
    protected String  clientGroupName = null;
    protected String  storagePolicyName = null;
    protected String  cdPolicyName = null;
    protected String  shelfName = null;
    protected Integer  userGroupId = null;
    protected String  drivePoolName = null;
    protected String  alertName = null;
    protected Integer  providerId = null;
    protected String  osType = null;
    protected ClientEntity  client = null;
    protected Long  alertId = null;
    protected Integer  storagePoolId = null;
    protected UserEntity  owner = null;
    protected String  appName = null;
    protected Integer  roleId = null;
    protected Long  opId = null;
    protected Integer  entityId = null;
    protected String  userName = null;
    protected String  tagName = null;
    protected Integer  reviewSetId = null;
    protected Integer  cdPolicyId = null;
    protected Integer  seaDataSourceId = null;
    protected Boolean  consumeLicense = null;
    protected String  appGroupName = null;
    protected String  companyName = null;
    protected CommCellType  type = null;
    protected Integer  drivePoolId = null;
    protected Integer  queryId = null;
    protected Integer  mediaTypeId = null;
    protected Integer  planId = null;
    protected Integer  containerId = null;
    protected Integer  schedulePolicyId = null;
    protected String  mediaTypeName = null;
    protected String  compliancePolicyName = null;
    protected Integer  contentIndexingClusterId = null;
    protected Integer  clientGroupId = null;
    protected String  srmReportName = null;
    protected Integer  shareId = null;
    protected String  criteriaName = null;
    protected String  queryName = null;
    protected Integer  applicationId = null;
    protected Integer  deviceControllerId = null;
    protected String  netHostName = null;
    protected String  clientName = null;
    protected Integer  libraryId = null;
    protected EntityFlags  flags = null;
    protected Integer  backupsetId = null;
    protected Integer  distributedStorageId = null;
    protected Integer  dataSourceId = null;
    protected Integer  instanceId = null;
    protected Integer  commCellId = null;
    protected Integer  sidbStoreId = null;
    protected String  vAppName = null;
    protected String  subclientGUID = null;
    protected String  schedulePolicyName = null;
    protected Boolean  clientSidePackage = null;
    protected Integer  ermId = null;
    protected Integer  vAppId = null;
    protected String  locationName = null;
    protected Long  planType = null;
    protected String  scratchPoolName = null;
    protected Boolean  allCopies = null;
    protected String  sourceDestinationName = null;
    protected SubtaskEntity  subtask = null;
    protected String  contentIndexingClusterName = null;
    protected String  dataSourceName = null;
    protected String  ReleaseString = null;
    protected Integer  calendarId = null;
    protected Long  policyId = null;
    protected String  dataSourceGuid = null;
    protected Integer  backupDestinationId = null;
    protected String  clientGUID = null;
    protected Integer  seaSearchViewId = null;
    protected String  subclientName = null;
    protected String  LicenseName = null;
    protected Integer  permissionId = null;
    protected Integer  criteriaId = null;
    protected String  trackingPolicyName = null;
    protected Integer  ReleaseID = null;
    protected Integer  agentlessPolicyId = null;
    protected Integer  syslogId = null;
    protected Integer  mediaAgentId = null;
    protected Integer  installedState = null;
    protected String  containerName = null;
    protected String  webhookName = null;
    protected String  csGUID = null;
    protected String  mediaAgentName = null;
    protected String  syslogHostname = null;
    protected String  entityTypeName = null;
    protected Long  planSubtype = null;
    protected Integer  companyId = null;
    protected String  newName = null;
    protected String  opName = null;
    protected String  backupsetName = null;
    protected String  connectorName = null;
    protected String  activeDirectoryName = null;
    protected Integer  workflowId = null;
    protected String  downloadSetName = null;
    protected Integer  compliancePolicyId = null;
    protected String  categoryName = null;
    protected EntityType  _type_ = null;
    protected String  seaSearchViewName = null;
    protected String  providerDomainName = null;
    protected String  mountPathName = null;
    protected Integer  trackingPolicyId = null;
    protected Integer  reportId = null;
    protected String  subclientPolicyName = null;
    protected String  ermConnectorName = null;
    protected String  workflowName = null;
    protected String  keyProviderName = null;
    protected String  resourcePoolName = null;
    protected String  legalHoldName = null;
    protected String  seaDataSourceName = null;
    protected Integer  categoryId = null;

    public GenericEntity()
    {
    }

   /**
    *Initializes a new instance of the GENERICENTITY class using the data from an existing GENERICENTITY object.
    */   
    public GenericEntity(GenericEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.removePackage = existingObject.removePackage;

        this.legalholdId = existingObject.legalholdId;

        this.planSummary = existingObject.planSummary;

        this.subclientPolicyId = existingObject.subclientPolicyId;

        this.planName = existingObject.planName;

        this.srmReportSet = existingObject.srmReportSet;

        this.deviceId = existingObject.deviceId;

        this.calendarName = existingObject.calendarName;

        this.workloadRegionId = existingObject.workloadRegionId;

        this.workloadId = existingObject.workloadId;

        this.smartFolderName = existingObject.smartFolderName;

        this.srmTemplateId = existingObject.srmTemplateId;

        this.subclientId = existingObject.subclientId;

        this.policyName = existingObject.policyName;

        this.backupDestinationName = existingObject.backupDestinationName;

        this.entityType = existingObject.entityType;

        this.timeZone = existingObject.timeZone;

        this.storagePolicyId = existingObject.storagePolicyId;

        this.smartFolderId = existingObject.smartFolderId;

        if (existingObject.tags != null)
        {
            this.tags = new ArrayList<Tag>(existingObject.tags.size());
            for (Tag elem : existingObject.tags)
                this.tags.add(new Tag(elem));
        }

        this.copyId = existingObject.copyId;

        this.nextScheduleTime = existingObject.nextScheduleTime;

        this.clientGroupIdForGUI = existingObject.clientGroupIdForGUI;

        this.resourcePoolId = existingObject.resourcePoolId;

        this.roleName = existingObject.roleName;

        this.mountPathId = existingObject.mountPathId;

        this.libraryName = existingObject.libraryName;

        this.hostName = existingObject.hostName;

        this.companyAlias = existingObject.companyAlias;

        this.shelfId = existingObject.shelfId;

        this.downloadSetId = existingObject.downloadSetId;

        this.displayName = existingObject.displayName;

        this.distributedStorageName = existingObject.distributedStorageName;

        this.srmReportSetName = existingObject.srmReportSetName;

        this.LicenseId = existingObject.LicenseId;

        this.replicationPairId = existingObject.replicationPairId;

        this.commCellName = existingObject.commCellName;

        this.srmReportType = existingObject.srmReportType;

        this.reviewSetGUID = existingObject.reviewSetGUID;

        this.keyProviderId = existingObject.keyProviderId;

        this.locationId = existingObject.locationId;

        this.deviceControllerName = existingObject.deviceControllerName;

        this.backupsetGUID = existingObject.backupsetGUID;

        this.userEmail = existingObject.userEmail;

        this.ComponentName = existingObject.ComponentName;

        this.scratchPoolId = existingObject.scratchPoolId;

        this.multiCommCellId = existingObject.multiCommCellId;

        this.releaseIdForPackage = existingObject.releaseIdForPackage;

        this.clientId = existingObject.clientId;

        this.webhookId = existingObject.webhookId;

        this.appGroupId = existingObject.appGroupId;

        this.workloadRegionDisplayName = existingObject.workloadRegionDisplayName;

        this.sidbStoreName = existingObject.sidbStoreName;

        this.userId = existingObject.userId;

        this.folderType = existingObject.folderType;

        this.agentlessPolicyName = existingObject.agentlessPolicyName;

        this.pairType = existingObject.pairType;

        this.relativeTime = existingObject.relativeTime;

        this.complianceReportId = existingObject.complianceReportId;

        this.querySetName = existingObject.querySetName;

        this.copyName = existingObject.copyName;

        this.NoApplicationRequired = existingObject.NoApplicationRequired;

        this.applicationGUID = existingObject.applicationGUID;

        this.ComponentId = existingObject.ComponentId;

        this.querySetId = existingObject.querySetId;

        this.storagePoolName = existingObject.storagePoolName;

        this.serviceType = existingObject.serviceType;

        this.connectorId = existingObject.connectorId;

        this.groupId = existingObject.groupId;

        this.srmTemplateName = existingObject.srmTemplateName;

        this.deviceName = existingObject.deviceName;

        this.entityName = existingObject.entityName;

        this.instanceGUID = existingObject.instanceGUID;

        this.activeDirectoryId = existingObject.activeDirectoryId;

        if (existingObject.entityInfo != null)
            this.entityInfo = new EntityBaseInfo(existingObject.entityInfo);

        this.GUID = existingObject.GUID;

        this.externalGroupName = existingObject.externalGroupName;

        this.userGroupName = existingObject.userGroupName;

        this.name = existingObject.name;

        this.shareName = existingObject.shareName;

        this.permissionName = existingObject.permissionName;

        this.reviewSetName = existingObject.reviewSetName;

        this.userGUID = existingObject.userGUID;

        this.reportName = existingObject.reportName;

        this.instanceName = existingObject.instanceName;

        this.tagId = existingObject.tagId;

        this.complianceReportName = existingObject.complianceReportName;

        this.clientGroupName = existingObject.clientGroupName;

        this.storagePolicyName = existingObject.storagePolicyName;

        this.cdPolicyName = existingObject.cdPolicyName;

        this.shelfName = existingObject.shelfName;

        this.userGroupId = existingObject.userGroupId;

        this.drivePoolName = existingObject.drivePoolName;

        this.alertName = existingObject.alertName;

        this.providerId = existingObject.providerId;

        this.osType = existingObject.osType;

        if (existingObject.client != null)
            this.client = new ClientEntity(existingObject.client);

        this.alertId = existingObject.alertId;

        this.storagePoolId = existingObject.storagePoolId;

        if (existingObject.owner != null)
            this.owner = new UserEntity(existingObject.owner);

        this.appName = existingObject.appName;

        this.roleId = existingObject.roleId;

        this.opId = existingObject.opId;

        this.entityId = existingObject.entityId;

        this.userName = existingObject.userName;

        this.tagName = existingObject.tagName;

        this.reviewSetId = existingObject.reviewSetId;

        this.cdPolicyId = existingObject.cdPolicyId;

        this.seaDataSourceId = existingObject.seaDataSourceId;

        this.consumeLicense = existingObject.consumeLicense;

        this.appGroupName = existingObject.appGroupName;

        this.companyName = existingObject.companyName;

        this.type = existingObject.type;

        this.drivePoolId = existingObject.drivePoolId;

        this.queryId = existingObject.queryId;

        this.mediaTypeId = existingObject.mediaTypeId;

        this.planId = existingObject.planId;

        this.containerId = existingObject.containerId;

        this.schedulePolicyId = existingObject.schedulePolicyId;

        this.mediaTypeName = existingObject.mediaTypeName;

        this.compliancePolicyName = existingObject.compliancePolicyName;

        this.contentIndexingClusterId = existingObject.contentIndexingClusterId;

        this.clientGroupId = existingObject.clientGroupId;

        this.srmReportName = existingObject.srmReportName;

        this.shareId = existingObject.shareId;

        this.criteriaName = existingObject.criteriaName;

        this.queryName = existingObject.queryName;

        this.applicationId = existingObject.applicationId;

        this.deviceControllerId = existingObject.deviceControllerId;

        this.netHostName = existingObject.netHostName;

        this.clientName = existingObject.clientName;

        this.libraryId = existingObject.libraryId;

        if (existingObject.flags != null)
            this.flags = new EntityFlags(existingObject.flags);

        this.backupsetId = existingObject.backupsetId;

        this.distributedStorageId = existingObject.distributedStorageId;

        this.dataSourceId = existingObject.dataSourceId;

        this.instanceId = existingObject.instanceId;

        this.commCellId = existingObject.commCellId;

        this.sidbStoreId = existingObject.sidbStoreId;

        this.vAppName = existingObject.vAppName;

        this.subclientGUID = existingObject.subclientGUID;

        this.schedulePolicyName = existingObject.schedulePolicyName;

        this.clientSidePackage = existingObject.clientSidePackage;

        this.ermId = existingObject.ermId;

        this.vAppId = existingObject.vAppId;

        this.locationName = existingObject.locationName;

        this.planType = existingObject.planType;

        this.scratchPoolName = existingObject.scratchPoolName;

        this.allCopies = existingObject.allCopies;

        this.sourceDestinationName = existingObject.sourceDestinationName;

        this.subtask = existingObject.subtask;

        this.contentIndexingClusterName = existingObject.contentIndexingClusterName;

        this.dataSourceName = existingObject.dataSourceName;

        this.ReleaseString = existingObject.ReleaseString;

        this.calendarId = existingObject.calendarId;

        this.policyId = existingObject.policyId;

        this.dataSourceGuid = existingObject.dataSourceGuid;

        this.backupDestinationId = existingObject.backupDestinationId;

        this.clientGUID = existingObject.clientGUID;

        this.seaSearchViewId = existingObject.seaSearchViewId;

        this.subclientName = existingObject.subclientName;

        this.LicenseName = existingObject.LicenseName;

        this.permissionId = existingObject.permissionId;

        this.criteriaId = existingObject.criteriaId;

        this.trackingPolicyName = existingObject.trackingPolicyName;

        this.ReleaseID = existingObject.ReleaseID;

        this.agentlessPolicyId = existingObject.agentlessPolicyId;

        this.syslogId = existingObject.syslogId;

        this.mediaAgentId = existingObject.mediaAgentId;

        this.installedState = existingObject.installedState;

        this.containerName = existingObject.containerName;

        this.webhookName = existingObject.webhookName;

        this.csGUID = existingObject.csGUID;

        this.mediaAgentName = existingObject.mediaAgentName;

        this.syslogHostname = existingObject.syslogHostname;

        this.entityTypeName = existingObject.entityTypeName;

        this.planSubtype = existingObject.planSubtype;

        this.companyId = existingObject.companyId;

        this.newName = existingObject.newName;

        this.opName = existingObject.opName;

        this.backupsetName = existingObject.backupsetName;

        this.connectorName = existingObject.connectorName;

        this.activeDirectoryName = existingObject.activeDirectoryName;

        this.workflowId = existingObject.workflowId;

        this.downloadSetName = existingObject.downloadSetName;

        this.compliancePolicyId = existingObject.compliancePolicyId;

        this.categoryName = existingObject.categoryName;

        this._type_ = existingObject._type_;

        this.seaSearchViewName = existingObject.seaSearchViewName;

        this.providerDomainName = existingObject.providerDomainName;

        this.mountPathName = existingObject.mountPathName;

        this.trackingPolicyId = existingObject.trackingPolicyId;

        this.reportId = existingObject.reportId;

        this.subclientPolicyName = existingObject.subclientPolicyName;

        this.ermConnectorName = existingObject.ermConnectorName;

        this.workflowName = existingObject.workflowName;

        this.keyProviderName = existingObject.keyProviderName;

        this.resourcePoolName = existingObject.resourcePoolName;

        this.legalHoldName = existingObject.legalHoldName;

        this.seaDataSourceName = existingObject.seaDataSourceName;

        this.categoryId = existingObject.categoryId;

    }

   /**
    *Gets the value of the 'RemovePackage' property.
    */ 
    public Boolean getRemovePackage(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemovePackage();
        }
        else{
            return removePackage;
        }
    }

   /**
    *Gets the value of the 'RemovePackage' property.
    */      
    public boolean getRemovePackage()
    {
        if(removePackage == null)
        {
            removePackage = false;
        }
        return removePackage;
    }

   /**
    *Sets the value of the 'RemovePackage' property.
    */   
    public void setRemovePackage(boolean removePackage)
    {
        Boolean _oldRemovePackage = this.removePackage;
        this.removePackage = removePackage;
        firePropertyChange(Fields.REMOVE_PACKAGE, _oldRemovePackage, this.removePackage); 
    }

   /**
    *Gets the value of the 'LegalholdId' property.
    */ 
    public Integer getLegalholdId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalholdId();
        }
        else{
            return legalholdId;
        }
    }

   /**
    *Gets the value of the 'LegalholdId' property.
    */      
    public int getLegalholdId()
    {
        if(legalholdId == null)
        {
            legalholdId = 0;
        }
        return legalholdId;
    }

   /**
    *Sets the value of the 'LegalholdId' property.
    */   
    public void setLegalholdId(int legalholdId)
    {
        Integer _oldLegalholdId = this.legalholdId;
        this.legalholdId = legalholdId;
        firePropertyChange(Fields.LEGALHOLD_ID, _oldLegalholdId, this.legalholdId); 
    }

   /**
    *Gets the value of the 'PlanSummary' property.
    */ 
    public String getPlanSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanSummary();
        }
        else{
            return planSummary;
        }
    }

   /**
    *Gets the value of the 'PlanSummary' property.
    */      
    public String getPlanSummary()
    {
        if(planSummary == null)
        {
            planSummary = "";
        }
        return planSummary;
    }

   /**
    *Sets the value of the 'PlanSummary' property.
    */   
    public void setPlanSummary(String planSummary)
    {
        String _oldPlanSummary = this.planSummary;
        this.planSummary = planSummary;
        firePropertyChange(Fields.PLAN_SUMMARY, _oldPlanSummary, this.planSummary); 
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */ 
    public Integer getSubclientPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyId();
        }
        else{
            return subclientPolicyId;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */      
    public int getSubclientPolicyId()
    {
        if(subclientPolicyId == null)
        {
            subclientPolicyId = 0;
        }
        return subclientPolicyId;
    }

   /**
    *Sets the value of the 'SubclientPolicyId' property.
    */   
    public void setSubclientPolicyId(int subclientPolicyId)
    {
        Integer _oldSubclientPolicyId = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange(Fields.SUBCLIENT_POLICY_ID, _oldSubclientPolicyId, this.subclientPolicyId); 
    }

   /**
    *Gets the value of the 'PlanName' property.
    */ 
    public String getPlanName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanName();
        }
        else{
            return planName;
        }
    }

   /**
    *Gets the value of the 'PlanName' property.
    */      
    public String getPlanName()
    {
        if(planName == null)
        {
            planName = "";
        }
        return planName;
    }

   /**
    *Sets the value of the 'PlanName' property.
    */   
    public void setPlanName(String planName)
    {
        String _oldPlanName = this.planName;
        this.planName = planName;
        firePropertyChange(Fields.PLAN_NAME, _oldPlanName, this.planName); 
    }

   /**
    *Gets the value of the 'SrmReportSet' property.
    */ 
    public Integer getSrmReportSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportSet();
        }
        else{
            return srmReportSet;
        }
    }

   /**
    *Gets the value of the 'SrmReportSet' property.
    */      
    public int getSrmReportSet()
    {
        if(srmReportSet == null)
        {
            srmReportSet = 0;
        }
        return srmReportSet;
    }

   /**
    *Sets the value of the 'SrmReportSet' property.
    */   
    public void setSrmReportSet(int srmReportSet)
    {
        Integer _oldSrmReportSet = this.srmReportSet;
        this.srmReportSet = srmReportSet;
        firePropertyChange(Fields.SRM_REPORT_SET, _oldSrmReportSet, this.srmReportSet); 
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the value of the 'CalendarName' property.
    */ 
    public String getCalendarName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarName();
        }
        else{
            return calendarName;
        }
    }

   /**
    *Gets the value of the 'CalendarName' property.
    */      
    public String getCalendarName()
    {
        if(calendarName == null)
        {
            calendarName = "";
        }
        return calendarName;
    }

   /**
    *Sets the value of the 'CalendarName' property.
    */   
    public void setCalendarName(String calendarName)
    {
        String _oldCalendarName = this.calendarName;
        this.calendarName = calendarName;
        firePropertyChange(Fields.CALENDAR_NAME, _oldCalendarName, this.calendarName); 
    }

   /**
    *Gets the value of the 'WorkloadRegionId' property.
    */ 
    public Integer getWorkloadRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadRegionId();
        }
        else{
            return workloadRegionId;
        }
    }

   /**
    *Gets the value of the 'WorkloadRegionId' property.
    */      
    public int getWorkloadRegionId()
    {
        if(workloadRegionId == null)
        {
            workloadRegionId = 0;
        }
        return workloadRegionId;
    }

   /**
    *Sets the value of the 'WorkloadRegionId' property.
    */   
    public void setWorkloadRegionId(int workloadRegionId)
    {
        Integer _oldWorkloadRegionId = this.workloadRegionId;
        this.workloadRegionId = workloadRegionId;
        firePropertyChange(Fields.WORKLOAD_REGION_ID, _oldWorkloadRegionId, this.workloadRegionId); 
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */ 
    public Integer getWorkloadId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadId();
        }
        else{
            return workloadId;
        }
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */      
    public int getWorkloadId()
    {
        if(workloadId == null)
        {
            workloadId = 0;
        }
        return workloadId;
    }

   /**
    *Sets the value of the 'WorkloadId' property.
    */   
    public void setWorkloadId(int workloadId)
    {
        Integer _oldWorkloadId = this.workloadId;
        this.workloadId = workloadId;
        firePropertyChange(Fields.WORKLOAD_ID, _oldWorkloadId, this.workloadId); 
    }

   /**
    *Gets the value of the 'SmartFolderName' property.
    */ 
    public String getSmartFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmartFolderName();
        }
        else{
            return smartFolderName;
        }
    }

   /**
    *Gets the value of the 'SmartFolderName' property.
    */      
    public String getSmartFolderName()
    {
        if(smartFolderName == null)
        {
            smartFolderName = "";
        }
        return smartFolderName;
    }

   /**
    *Sets the value of the 'SmartFolderName' property.
    */   
    public void setSmartFolderName(String smartFolderName)
    {
        String _oldSmartFolderName = this.smartFolderName;
        this.smartFolderName = smartFolderName;
        firePropertyChange(Fields.SMART_FOLDER_NAME, _oldSmartFolderName, this.smartFolderName); 
    }

   /**
    *Gets the value of the 'SrmTemplateId' property.
    */ 
    public Integer getSrmTemplateId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmTemplateId();
        }
        else{
            return srmTemplateId;
        }
    }

   /**
    *Gets the value of the 'SrmTemplateId' property.
    */      
    public int getSrmTemplateId()
    {
        if(srmTemplateId == null)
        {
            srmTemplateId = 0;
        }
        return srmTemplateId;
    }

   /**
    *Sets the value of the 'SrmTemplateId' property.
    */   
    public void setSrmTemplateId(int srmTemplateId)
    {
        Integer _oldSrmTemplateId = this.srmTemplateId;
        this.srmTemplateId = srmTemplateId;
        firePropertyChange(Fields.SRM_TEMPLATE_ID, _oldSrmTemplateId, this.srmTemplateId); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */ 
    public String getPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyName();
        }
        else{
            return policyName;
        }
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */      
    public String getPolicyName()
    {
        if(policyName == null)
        {
            policyName = "";
        }
        return policyName;
    }

   /**
    *Sets the value of the 'PolicyName' property.
    */   
    public void setPolicyName(String policyName)
    {
        String _oldPolicyName = this.policyName;
        this.policyName = policyName;
        firePropertyChange(Fields.POLICY_NAME, _oldPolicyName, this.policyName); 
    }

   /**
    *Gets the value of the 'BackupDestinationName' property.
    */ 
    public String getBackupDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDestinationName();
        }
        else{
            return backupDestinationName;
        }
    }

   /**
    *Gets the value of the 'BackupDestinationName' property.
    */      
    public String getBackupDestinationName()
    {
        if(backupDestinationName == null)
        {
            backupDestinationName = "";
        }
        return backupDestinationName;
    }

   /**
    *Sets the value of the 'BackupDestinationName' property.
    */   
    public void setBackupDestinationName(String backupDestinationName)
    {
        String _oldBackupDestinationName = this.backupDestinationName;
        this.backupDestinationName = backupDestinationName;
        firePropertyChange(Fields.BACKUP_DESTINATION_NAME, _oldBackupDestinationName, this.backupDestinationName); 
    }

   /**
    *Gets the value of the 'EntityType' property.
    */ 
    public Integer getEntityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityType();
        }
        else{
            return entityType;
        }
    }

   /**
    *Gets the value of the 'EntityType' property.
    */      
    public int getEntityType()
    {
        if(entityType == null)
        {
            entityType = 0;
        }
        return entityType;
    }

   /**
    *Sets the value of the 'EntityType' property.
    */   
    public void setEntityType(int entityType)
    {
        Integer _oldEntityType = this.entityType;
        this.entityType = entityType;
        firePropertyChange(Fields.ENTITY_TYPE, _oldEntityType, this.entityType); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */ 
    public Integer getStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyId();
        }
        else{
            return storagePolicyId;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyId' property.
    */      
    public int getStoragePolicyId()
    {
        if(storagePolicyId == null)
        {
            storagePolicyId = 0;
        }
        return storagePolicyId;
    }

   /**
    *Sets the value of the 'StoragePolicyId' property.
    */   
    public void setStoragePolicyId(int storagePolicyId)
    {
        Integer _oldStoragePolicyId = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, _oldStoragePolicyId, this.storagePolicyId); 
    }

   /**
    *Gets the value of the 'SmartFolderId' property.
    */ 
    public Integer getSmartFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmartFolderId();
        }
        else{
            return smartFolderId;
        }
    }

   /**
    *Gets the value of the 'SmartFolderId' property.
    */      
    public int getSmartFolderId()
    {
        if(smartFolderId == null)
        {
            smartFolderId = 0;
        }
        return smartFolderId;
    }

   /**
    *Sets the value of the 'SmartFolderId' property.
    */   
    public void setSmartFolderId(int smartFolderId)
    {
        Integer _oldSmartFolderId = this.smartFolderId;
        this.smartFolderId = smartFolderId;
        firePropertyChange(Fields.SMART_FOLDER_ID, _oldSmartFolderId, this.smartFolderId); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public List<Tag> getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public List<Tag> getTags()
    {
        if(tags == null)
        {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(List<Tag> tags)
    {
        List<Tag> _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */ 
    public Integer getNextScheduleTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextScheduleTime();
        }
        else{
            return nextScheduleTime;
        }
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */      
    public int getNextScheduleTime()
    {
        if(nextScheduleTime == null)
        {
            nextScheduleTime = 0;
        }
        return nextScheduleTime;
    }

   /**
    *Sets the value of the 'NextScheduleTime' property.
    */   
    public void setNextScheduleTime(int nextScheduleTime)
    {
        Integer _oldNextScheduleTime = this.nextScheduleTime;
        this.nextScheduleTime = nextScheduleTime;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME, _oldNextScheduleTime, this.nextScheduleTime); 
    }

   /**
    *Gets the value of the 'ClientGroupIdForGUI' property.
    */ 
    public Integer getClientGroupIdForGUI(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupIdForGUI();
        }
        else{
            return clientGroupIdForGUI;
        }
    }

   /**
    *Gets the value of the 'ClientGroupIdForGUI' property.
    */      
    public int getClientGroupIdForGUI()
    {
        if(clientGroupIdForGUI == null)
        {
            clientGroupIdForGUI = 0;
        }
        return clientGroupIdForGUI;
    }

   /**
    *Sets the value of the 'ClientGroupIdForGUI' property.
    */   
    public void setClientGroupIdForGUI(int clientGroupIdForGUI)
    {
        Integer _oldClientGroupIdForGUI = this.clientGroupIdForGUI;
        this.clientGroupIdForGUI = clientGroupIdForGUI;
        firePropertyChange(Fields.CLIENT_GROUP_ID_FOR_GUI, _oldClientGroupIdForGUI, this.clientGroupIdForGUI); 
    }

   /**
    *Gets the value of the 'ResourcePoolId' property.
    */ 
    public Integer getResourcePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolId();
        }
        else{
            return resourcePoolId;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolId' property.
    */      
    public int getResourcePoolId()
    {
        if(resourcePoolId == null)
        {
            resourcePoolId = 0;
        }
        return resourcePoolId;
    }

   /**
    *Sets the value of the 'ResourcePoolId' property.
    */   
    public void setResourcePoolId(int resourcePoolId)
    {
        Integer _oldResourcePoolId = this.resourcePoolId;
        this.resourcePoolId = resourcePoolId;
        firePropertyChange(Fields.RESOURCE_POOL_ID, _oldResourcePoolId, this.resourcePoolId); 
    }

   /**
    *Gets the value of the 'RoleName' property.
    */ 
    public String getRoleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleName();
        }
        else{
            return roleName;
        }
    }

   /**
    *Gets the value of the 'RoleName' property.
    */      
    public String getRoleName()
    {
        if(roleName == null)
        {
            roleName = "";
        }
        return roleName;
    }

   /**
    *Sets the value of the 'RoleName' property.
    */   
    public void setRoleName(String roleName)
    {
        String _oldRoleName = this.roleName;
        this.roleName = roleName;
        firePropertyChange(Fields.ROLE_NAME, _oldRoleName, this.roleName); 
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
        Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'CompanyAlias' property.
    */ 
    public String getCompanyAlias(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyAlias();
        }
        else{
            return companyAlias;
        }
    }

   /**
    *Gets the value of the 'CompanyAlias' property.
    */      
    public String getCompanyAlias()
    {
        if(companyAlias == null)
        {
            companyAlias = "";
        }
        return companyAlias;
    }

   /**
    *Sets the value of the 'CompanyAlias' property.
    */   
    public void setCompanyAlias(String companyAlias)
    {
        String _oldCompanyAlias = this.companyAlias;
        this.companyAlias = companyAlias;
        firePropertyChange(Fields.COMPANY_ALIAS, _oldCompanyAlias, this.companyAlias); 
    }

   /**
    *Gets the value of the 'ShelfId' property.
    */ 
    public Integer getShelfId(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelfId();
        }
        else{
            return shelfId;
        }
    }

   /**
    *Gets the value of the 'ShelfId' property.
    */      
    public int getShelfId()
    {
        if(shelfId == null)
        {
            shelfId = 0;
        }
        return shelfId;
    }

   /**
    *Sets the value of the 'ShelfId' property.
    */   
    public void setShelfId(int shelfId)
    {
        Integer _oldShelfId = this.shelfId;
        this.shelfId = shelfId;
        firePropertyChange(Fields.SHELF_ID, _oldShelfId, this.shelfId); 
    }

   /**
    *Gets the value of the 'DownloadSetId' property.
    */ 
    public Integer getDownloadSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadSetId();
        }
        else{
            return downloadSetId;
        }
    }

   /**
    *Gets the value of the 'DownloadSetId' property.
    */      
    public int getDownloadSetId()
    {
        if(downloadSetId == null)
        {
            downloadSetId = 0;
        }
        return downloadSetId;
    }

   /**
    *Sets the value of the 'DownloadSetId' property.
    */   
    public void setDownloadSetId(int downloadSetId)
    {
        Integer _oldDownloadSetId = this.downloadSetId;
        this.downloadSetId = downloadSetId;
        firePropertyChange(Fields.DOWNLOAD_SET_ID, _oldDownloadSetId, this.downloadSetId); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'DistributedStorageName' property.
    */ 
    public String getDistributedStorageName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedStorageName();
        }
        else{
            return distributedStorageName;
        }
    }

   /**
    *Gets the value of the 'DistributedStorageName' property.
    */      
    public String getDistributedStorageName()
    {
        if(distributedStorageName == null)
        {
            distributedStorageName = "";
        }
        return distributedStorageName;
    }

   /**
    *Sets the value of the 'DistributedStorageName' property.
    */   
    public void setDistributedStorageName(String distributedStorageName)
    {
        String _oldDistributedStorageName = this.distributedStorageName;
        this.distributedStorageName = distributedStorageName;
        firePropertyChange(Fields.DISTRIBUTED_STORAGE_NAME, _oldDistributedStorageName, this.distributedStorageName); 
    }

   /**
    *Gets the value of the 'SrmReportSetName' property.
    */ 
    public String getSrmReportSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportSetName();
        }
        else{
            return srmReportSetName;
        }
    }

   /**
    *Gets the value of the 'SrmReportSetName' property.
    */      
    public String getSrmReportSetName()
    {
        if(srmReportSetName == null)
        {
            srmReportSetName = "";
        }
        return srmReportSetName;
    }

   /**
    *Sets the value of the 'SrmReportSetName' property.
    */   
    public void setSrmReportSetName(String srmReportSetName)
    {
        String _oldSrmReportSetName = this.srmReportSetName;
        this.srmReportSetName = srmReportSetName;
        firePropertyChange(Fields.SRM_REPORT_SET_NAME, _oldSrmReportSetName, this.srmReportSetName); 
    }

   /**
    *Gets the value of the 'LicenseId' property.
    */ 
    public Integer getLicenseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseId();
        }
        else{
            return LicenseId;
        }
    }

   /**
    *Gets the value of the 'LicenseId' property.
    */      
    public int getLicenseId()
    {
        if(LicenseId == null)
        {
            LicenseId = 0;
        }
        return LicenseId;
    }

   /**
    *Sets the value of the 'LicenseId' property.
    */   
    public void setLicenseId(int LicenseId)
    {
        Integer _oldLicenseId = this.LicenseId;
        this.LicenseId = LicenseId;
        firePropertyChange(Fields.LICENSE_ID, _oldLicenseId, this.LicenseId); 
    }

   /**
    *Gets the value of the 'ReplicationPairId' property.
    */ 
    public Integer getReplicationPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationPairId();
        }
        else{
            return replicationPairId;
        }
    }

   /**
    *Gets the value of the 'ReplicationPairId' property.
    */      
    public int getReplicationPairId()
    {
        if(replicationPairId == null)
        {
            replicationPairId = 0;
        }
        return replicationPairId;
    }

   /**
    *Sets the value of the 'ReplicationPairId' property.
    */   
    public void setReplicationPairId(int replicationPairId)
    {
        Integer _oldReplicationPairId = this.replicationPairId;
        this.replicationPairId = replicationPairId;
        firePropertyChange(Fields.REPLICATION_PAIR_ID, _oldReplicationPairId, this.replicationPairId); 
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */ 
    public String getCommCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellName();
        }
        else{
            return commCellName;
        }
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */      
    public String getCommCellName()
    {
        if(commCellName == null)
        {
            commCellName = "";
        }
        return commCellName;
    }

   /**
    *Sets the value of the 'CommCellName' property.
    */   
    public void setCommCellName(String commCellName)
    {
        String _oldCommCellName = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, _oldCommCellName, this.commCellName); 
    }

   /**
    *Gets the value of the 'SrmReportType' property.
    */ 
    public Integer getSrmReportType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportType();
        }
        else{
            return srmReportType;
        }
    }

   /**
    *Gets the value of the 'SrmReportType' property.
    */      
    public int getSrmReportType()
    {
        if(srmReportType == null)
        {
            srmReportType = 0;
        }
        return srmReportType;
    }

   /**
    *Sets the value of the 'SrmReportType' property.
    */   
    public void setSrmReportType(int srmReportType)
    {
        Integer _oldSrmReportType = this.srmReportType;
        this.srmReportType = srmReportType;
        firePropertyChange(Fields.SRM_REPORT_TYPE, _oldSrmReportType, this.srmReportType); 
    }

   /**
    *Gets the value of the 'ReviewSetGUID' property.
    */ 
    public String getReviewSetGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSetGUID();
        }
        else{
            return reviewSetGUID;
        }
    }

   /**
    *Gets the value of the 'ReviewSetGUID' property.
    */      
    public String getReviewSetGUID()
    {
        if(reviewSetGUID == null)
        {
            reviewSetGUID = "";
        }
        return reviewSetGUID;
    }

   /**
    *Sets the value of the 'ReviewSetGUID' property.
    */   
    public void setReviewSetGUID(String reviewSetGUID)
    {
        String _oldReviewSetGUID = this.reviewSetGUID;
        this.reviewSetGUID = reviewSetGUID;
        firePropertyChange(Fields.REVIEW_SET_GUID, _oldReviewSetGUID, this.reviewSetGUID); 
    }

   /**
    *Gets the value of the 'KeyProviderId' property.
    */ 
    public Integer getKeyProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderId();
        }
        else{
            return keyProviderId;
        }
    }

   /**
    *Gets the value of the 'KeyProviderId' property.
    */      
    public int getKeyProviderId()
    {
        if(keyProviderId == null)
        {
            keyProviderId = 0;
        }
        return keyProviderId;
    }

   /**
    *Sets the value of the 'KeyProviderId' property.
    */   
    public void setKeyProviderId(int keyProviderId)
    {
        Integer _oldKeyProviderId = this.keyProviderId;
        this.keyProviderId = keyProviderId;
        firePropertyChange(Fields.KEY_PROVIDER_ID, _oldKeyProviderId, this.keyProviderId); 
    }

   /**
    *Gets the value of the 'LocationId' property.
    */ 
    public Integer getLocationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationId();
        }
        else{
            return locationId;
        }
    }

   /**
    *Gets the value of the 'LocationId' property.
    */      
    public int getLocationId()
    {
        if(locationId == null)
        {
            locationId = 0;
        }
        return locationId;
    }

   /**
    *Sets the value of the 'LocationId' property.
    */   
    public void setLocationId(int locationId)
    {
        Integer _oldLocationId = this.locationId;
        this.locationId = locationId;
        firePropertyChange(Fields.LOCATION_ID, _oldLocationId, this.locationId); 
    }

   /**
    *Gets the value of the 'DeviceControllerName' property.
    */ 
    public String getDeviceControllerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceControllerName();
        }
        else{
            return deviceControllerName;
        }
    }

   /**
    *Gets the value of the 'DeviceControllerName' property.
    */      
    public String getDeviceControllerName()
    {
        if(deviceControllerName == null)
        {
            deviceControllerName = "";
        }
        return deviceControllerName;
    }

   /**
    *Sets the value of the 'DeviceControllerName' property.
    */   
    public void setDeviceControllerName(String deviceControllerName)
    {
        String _oldDeviceControllerName = this.deviceControllerName;
        this.deviceControllerName = deviceControllerName;
        firePropertyChange(Fields.DEVICE_CONTROLLER_NAME, _oldDeviceControllerName, this.deviceControllerName); 
    }

   /**
    *Gets the value of the 'BackupsetGUID' property.
    */ 
    public String getBackupsetGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetGUID();
        }
        else{
            return backupsetGUID;
        }
    }

   /**
    *Gets the value of the 'BackupsetGUID' property.
    */      
    public String getBackupsetGUID()
    {
        if(backupsetGUID == null)
        {
            backupsetGUID = "";
        }
        return backupsetGUID;
    }

   /**
    *Sets the value of the 'BackupsetGUID' property.
    */   
    public void setBackupsetGUID(String backupsetGUID)
    {
        String _oldBackupsetGUID = this.backupsetGUID;
        this.backupsetGUID = backupsetGUID;
        firePropertyChange(Fields.BACKUPSET_GUID, _oldBackupsetGUID, this.backupsetGUID); 
    }

   /**
    *Gets the value of the 'UserEmail' property.
    */ 
    public String getUserEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserEmail();
        }
        else{
            return userEmail;
        }
    }

   /**
    *Gets the value of the 'UserEmail' property.
    */      
    public String getUserEmail()
    {
        if(userEmail == null)
        {
            userEmail = "";
        }
        return userEmail;
    }

   /**
    *Sets the value of the 'UserEmail' property.
    */   
    public void setUserEmail(String userEmail)
    {
        String _oldUserEmail = this.userEmail;
        this.userEmail = userEmail;
        firePropertyChange(Fields.USER_EMAIL, _oldUserEmail, this.userEmail); 
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */ 
    public String getComponentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentName();
        }
        else{
            return ComponentName;
        }
    }

   /**
    *Gets the value of the 'ComponentName' property.
    */      
    public String getComponentName()
    {
        if(ComponentName == null)
        {
            ComponentName = "";
        }
        return ComponentName;
    }

   /**
    *Sets the value of the 'ComponentName' property.
    */   
    public void setComponentName(String ComponentName)
    {
        String _oldComponentName = this.ComponentName;
        this.ComponentName = ComponentName;
        firePropertyChange(Fields.COMPONENT_NAME, _oldComponentName, this.ComponentName); 
    }

   /**
    *Gets the value of the 'ScratchPoolId' property.
    */ 
    public Integer getScratchPoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPoolId();
        }
        else{
            return scratchPoolId;
        }
    }

   /**
    *Gets the value of the 'ScratchPoolId' property.
    */      
    public int getScratchPoolId()
    {
        if(scratchPoolId == null)
        {
            scratchPoolId = 0;
        }
        return scratchPoolId;
    }

   /**
    *Sets the value of the 'ScratchPoolId' property.
    */   
    public void setScratchPoolId(int scratchPoolId)
    {
        Integer _oldScratchPoolId = this.scratchPoolId;
        this.scratchPoolId = scratchPoolId;
        firePropertyChange(Fields.SCRATCH_POOL_ID, _oldScratchPoolId, this.scratchPoolId); 
    }

   /**
    *Gets the value of the 'MultiCommCellId' property.
    */ 
    public Integer getMultiCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiCommCellId();
        }
        else{
            return multiCommCellId;
        }
    }

   /**
    *Gets the value of the 'MultiCommCellId' property.
    */      
    public int getMultiCommCellId()
    {
        if(multiCommCellId == null)
        {
            multiCommCellId = 0;
        }
        return multiCommCellId;
    }

   /**
    *Sets the value of the 'MultiCommCellId' property.
    */   
    public void setMultiCommCellId(int multiCommCellId)
    {
        Integer _oldMultiCommCellId = this.multiCommCellId;
        this.multiCommCellId = multiCommCellId;
        firePropertyChange(Fields.MULTI_COMM_CELL_ID, _oldMultiCommCellId, this.multiCommCellId); 
    }

   /**
    *Gets the value of the 'ReleaseIdForPackage' property.
    */ 
    public Integer getReleaseIdForPackage(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseIdForPackage();
        }
        else{
            return releaseIdForPackage;
        }
    }

   /**
    *Gets the value of the 'ReleaseIdForPackage' property.
    */      
    public int getReleaseIdForPackage()
    {
        if(releaseIdForPackage == null)
        {
            releaseIdForPackage = 0;
        }
        return releaseIdForPackage;
    }

   /**
    *Sets the value of the 'ReleaseIdForPackage' property.
    */   
    public void setReleaseIdForPackage(int releaseIdForPackage)
    {
        Integer _oldReleaseIdForPackage = this.releaseIdForPackage;
        this.releaseIdForPackage = releaseIdForPackage;
        firePropertyChange(Fields.RELEASE_ID_FOR_PACKAGE, _oldReleaseIdForPackage, this.releaseIdForPackage); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'WebhookId' property.
    */ 
    public Integer getWebhookId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebhookId();
        }
        else{
            return webhookId;
        }
    }

   /**
    *Gets the value of the 'WebhookId' property.
    */      
    public int getWebhookId()
    {
        if(webhookId == null)
        {
            webhookId = 0;
        }
        return webhookId;
    }

   /**
    *Sets the value of the 'WebhookId' property.
    */   
    public void setWebhookId(int webhookId)
    {
        Integer _oldWebhookId = this.webhookId;
        this.webhookId = webhookId;
        firePropertyChange(Fields.WEBHOOK_ID, _oldWebhookId, this.webhookId); 
    }

   /**
    *Gets the value of the 'AppGroupId' property.
    */ 
    public Integer getAppGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroupId();
        }
        else{
            return appGroupId;
        }
    }

   /**
    *Gets the value of the 'AppGroupId' property.
    */      
    public int getAppGroupId()
    {
        if(appGroupId == null)
        {
            appGroupId = 0;
        }
        return appGroupId;
    }

   /**
    *Sets the value of the 'AppGroupId' property.
    */   
    public void setAppGroupId(int appGroupId)
    {
        Integer _oldAppGroupId = this.appGroupId;
        this.appGroupId = appGroupId;
        firePropertyChange(Fields.APP_GROUP_ID, _oldAppGroupId, this.appGroupId); 
    }

   /**
    *Gets the value of the 'WorkloadRegionDisplayName' property.
    */ 
    public String getWorkloadRegionDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadRegionDisplayName();
        }
        else{
            return workloadRegionDisplayName;
        }
    }

   /**
    *Gets the value of the 'WorkloadRegionDisplayName' property.
    */      
    public String getWorkloadRegionDisplayName()
    {
        if(workloadRegionDisplayName == null)
        {
            workloadRegionDisplayName = "";
        }
        return workloadRegionDisplayName;
    }

   /**
    *Sets the value of the 'WorkloadRegionDisplayName' property.
    */   
    public void setWorkloadRegionDisplayName(String workloadRegionDisplayName)
    {
        String _oldWorkloadRegionDisplayName = this.workloadRegionDisplayName;
        this.workloadRegionDisplayName = workloadRegionDisplayName;
        firePropertyChange(Fields.WORKLOAD_REGION_DISPLAY_NAME, _oldWorkloadRegionDisplayName, this.workloadRegionDisplayName); 
    }

   /**
    *Gets the value of the 'SidbStoreName' property.
    */ 
    public String getSidbStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbStoreName();
        }
        else{
            return sidbStoreName;
        }
    }

   /**
    *Gets the value of the 'SidbStoreName' property.
    */      
    public String getSidbStoreName()
    {
        if(sidbStoreName == null)
        {
            sidbStoreName = "";
        }
        return sidbStoreName;
    }

   /**
    *Sets the value of the 'SidbStoreName' property.
    */   
    public void setSidbStoreName(String sidbStoreName)
    {
        String _oldSidbStoreName = this.sidbStoreName;
        this.sidbStoreName = sidbStoreName;
        firePropertyChange(Fields.SIDB_STORE_NAME, _oldSidbStoreName, this.sidbStoreName); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'FolderType' property.
    */ 
    public EntityType getFolderType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderType();
        }
        else{
            return folderType;
        }
    }

   /**
    *Gets the value of the 'FolderType' property.
    */      
    public EntityType getFolderType()
    {
        return folderType;
    }

   /**
    *Sets the value of the 'FolderType' property.
    */   
    public void setFolderType(EntityType folderType)
    {
        EntityType _oldFolderType = this.folderType;
        this.folderType = folderType;
        firePropertyChange(Fields.FOLDER_TYPE, _oldFolderType, this.folderType); 
    }

   /**
    *Gets the value of the 'AgentlessPolicyName' property.
    */ 
    public String getAgentlessPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentlessPolicyName();
        }
        else{
            return agentlessPolicyName;
        }
    }

   /**
    *Gets the value of the 'AgentlessPolicyName' property.
    */      
    public String getAgentlessPolicyName()
    {
        if(agentlessPolicyName == null)
        {
            agentlessPolicyName = "";
        }
        return agentlessPolicyName;
    }

   /**
    *Sets the value of the 'AgentlessPolicyName' property.
    */   
    public void setAgentlessPolicyName(String agentlessPolicyName)
    {
        String _oldAgentlessPolicyName = this.agentlessPolicyName;
        this.agentlessPolicyName = agentlessPolicyName;
        firePropertyChange(Fields.AGENTLESS_POLICY_NAME, _oldAgentlessPolicyName, this.agentlessPolicyName); 
    }

   /**
    *Gets the value of the 'PairType' property.
    */ 
    public Integer getPairType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairType();
        }
        else{
            return pairType;
        }
    }

   /**
    *Gets the value of the 'PairType' property.
    */      
    public int getPairType()
    {
        if(pairType == null)
        {
            pairType = 0;
        }
        return pairType;
    }

   /**
    *Sets the value of the 'PairType' property.
    */   
    public void setPairType(int pairType)
    {
        Integer _oldPairType = this.pairType;
        this.pairType = pairType;
        firePropertyChange(Fields.PAIR_TYPE, _oldPairType, this.pairType); 
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */ 
    public Integer getRelativeTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativeTime();
        }
        else{
            return relativeTime;
        }
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */      
    public int getRelativeTime()
    {
        if(relativeTime == null)
        {
            relativeTime = 0;
        }
        return relativeTime;
    }

   /**
    *Sets the value of the 'RelativeTime' property.
    */   
    public void setRelativeTime(int relativeTime)
    {
        Integer _oldRelativeTime = this.relativeTime;
        this.relativeTime = relativeTime;
        firePropertyChange(Fields.RELATIVE_TIME, _oldRelativeTime, this.relativeTime); 
    }

   /**
    *Gets the value of the 'ComplianceReportId' property.
    */ 
    public Integer getComplianceReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceReportId();
        }
        else{
            return complianceReportId;
        }
    }

   /**
    *Gets the value of the 'ComplianceReportId' property.
    */      
    public int getComplianceReportId()
    {
        if(complianceReportId == null)
        {
            complianceReportId = 0;
        }
        return complianceReportId;
    }

   /**
    *Sets the value of the 'ComplianceReportId' property.
    */   
    public void setComplianceReportId(int complianceReportId)
    {
        Integer _oldComplianceReportId = this.complianceReportId;
        this.complianceReportId = complianceReportId;
        firePropertyChange(Fields.COMPLIANCE_REPORT_ID, _oldComplianceReportId, this.complianceReportId); 
    }

   /**
    *Gets the value of the 'QuerySetName' property.
    */ 
    public String getQuerySetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuerySetName();
        }
        else{
            return querySetName;
        }
    }

   /**
    *Gets the value of the 'QuerySetName' property.
    */      
    public String getQuerySetName()
    {
        if(querySetName == null)
        {
            querySetName = "";
        }
        return querySetName;
    }

   /**
    *Sets the value of the 'QuerySetName' property.
    */   
    public void setQuerySetName(String querySetName)
    {
        String _oldQuerySetName = this.querySetName;
        this.querySetName = querySetName;
        firePropertyChange(Fields.QUERY_SET_NAME, _oldQuerySetName, this.querySetName); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'NoApplicationRequired' property.
    */ 
    public Boolean getNoApplicationRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoApplicationRequired();
        }
        else{
            return NoApplicationRequired;
        }
    }

   /**
    *Gets the value of the 'NoApplicationRequired' property.
    */      
    public boolean getNoApplicationRequired()
    {
        if(NoApplicationRequired == null)
        {
            NoApplicationRequired = false;
        }
        return NoApplicationRequired;
    }

   /**
    *Sets the value of the 'NoApplicationRequired' property.
    */   
    public void setNoApplicationRequired(boolean NoApplicationRequired)
    {
        Boolean _oldNoApplicationRequired = this.NoApplicationRequired;
        this.NoApplicationRequired = NoApplicationRequired;
        firePropertyChange(Fields.NO_APPLICATION_REQUIRED, _oldNoApplicationRequired, this.NoApplicationRequired); 
    }

   /**
    *Gets the value of the 'ApplicationGUID' property.
    */ 
    public String getApplicationGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationGUID();
        }
        else{
            return applicationGUID;
        }
    }

   /**
    *Gets the value of the 'ApplicationGUID' property.
    */      
    public String getApplicationGUID()
    {
        if(applicationGUID == null)
        {
            applicationGUID = "";
        }
        return applicationGUID;
    }

   /**
    *Sets the value of the 'ApplicationGUID' property.
    */   
    public void setApplicationGUID(String applicationGUID)
    {
        String _oldApplicationGUID = this.applicationGUID;
        this.applicationGUID = applicationGUID;
        firePropertyChange(Fields.APPLICATION_GUID, _oldApplicationGUID, this.applicationGUID); 
    }

   /**
    *Gets the value of the 'ComponentId' property.
    */ 
    public Integer getComponentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentId();
        }
        else{
            return ComponentId;
        }
    }

   /**
    *Gets the value of the 'ComponentId' property.
    */      
    public int getComponentId()
    {
        if(ComponentId == null)
        {
            ComponentId = 0;
        }
        return ComponentId;
    }

   /**
    *Sets the value of the 'ComponentId' property.
    */   
    public void setComponentId(int ComponentId)
    {
        Integer _oldComponentId = this.ComponentId;
        this.ComponentId = ComponentId;
        firePropertyChange(Fields.COMPONENT_ID, _oldComponentId, this.ComponentId); 
    }

   /**
    *Gets the value of the 'QuerySetId' property.
    */ 
    public Integer getQuerySetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuerySetId();
        }
        else{
            return querySetId;
        }
    }

   /**
    *Gets the value of the 'QuerySetId' property.
    */      
    public int getQuerySetId()
    {
        if(querySetId == null)
        {
            querySetId = 0;
        }
        return querySetId;
    }

   /**
    *Sets the value of the 'QuerySetId' property.
    */   
    public void setQuerySetId(int querySetId)
    {
        Integer _oldQuerySetId = this.querySetId;
        this.querySetId = querySetId;
        firePropertyChange(Fields.QUERY_SET_ID, _oldQuerySetId, this.querySetId); 
    }

   /**
    *Gets the value of the 'StoragePoolName' property.
    */ 
    public String getStoragePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolName();
        }
        else{
            return storagePoolName;
        }
    }

   /**
    *Gets the value of the 'StoragePoolName' property.
    */      
    public String getStoragePoolName()
    {
        if(storagePoolName == null)
        {
            storagePoolName = "";
        }
        return storagePoolName;
    }

   /**
    *Sets the value of the 'StoragePoolName' property.
    */   
    public void setStoragePoolName(String storagePoolName)
    {
        String _oldStoragePoolName = this.storagePoolName;
        this.storagePoolName = storagePoolName;
        firePropertyChange(Fields.STORAGE_POOL_NAME, _oldStoragePoolName, this.storagePoolName); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public Integer getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public int getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = 0;
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(int serviceType)
    {
        Integer _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the value of the 'ConnectorId' property.
    */ 
    public Integer getConnectorId(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectorId();
        }
        else{
            return connectorId;
        }
    }

   /**
    *Gets the value of the 'ConnectorId' property.
    */      
    public int getConnectorId()
    {
        if(connectorId == null)
        {
            connectorId = 0;
        }
        return connectorId;
    }

   /**
    *Sets the value of the 'ConnectorId' property.
    */   
    public void setConnectorId(int connectorId)
    {
        Integer _oldConnectorId = this.connectorId;
        this.connectorId = connectorId;
        firePropertyChange(Fields.CONNECTOR_ID, _oldConnectorId, this.connectorId); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
        Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'SrmTemplateName' property.
    */ 
    public String getSrmTemplateName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmTemplateName();
        }
        else{
            return srmTemplateName;
        }
    }

   /**
    *Gets the value of the 'SrmTemplateName' property.
    */      
    public String getSrmTemplateName()
    {
        if(srmTemplateName == null)
        {
            srmTemplateName = "";
        }
        return srmTemplateName;
    }

   /**
    *Sets the value of the 'SrmTemplateName' property.
    */   
    public void setSrmTemplateName(String srmTemplateName)
    {
        String _oldSrmTemplateName = this.srmTemplateName;
        this.srmTemplateName = srmTemplateName;
        firePropertyChange(Fields.SRM_TEMPLATE_NAME, _oldSrmTemplateName, this.srmTemplateName); 
    }

   /**
    *Gets the value of the 'DeviceName' property.
    */ 
    public String getDeviceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceName();
        }
        else{
            return deviceName;
        }
    }

   /**
    *Gets the value of the 'DeviceName' property.
    */      
    public String getDeviceName()
    {
        if(deviceName == null)
        {
            deviceName = "";
        }
        return deviceName;
    }

   /**
    *Sets the value of the 'DeviceName' property.
    */   
    public void setDeviceName(String deviceName)
    {
        String _oldDeviceName = this.deviceName;
        this.deviceName = deviceName;
        firePropertyChange(Fields.DEVICE_NAME, _oldDeviceName, this.deviceName); 
    }

   /**
    *Gets the value of the 'EntityName' property.
    */ 
    public String getEntityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityName();
        }
        else{
            return entityName;
        }
    }

   /**
    *Gets the value of the 'EntityName' property.
    */      
    public String getEntityName()
    {
        if(entityName == null)
        {
            entityName = "";
        }
        return entityName;
    }

   /**
    *Sets the value of the 'EntityName' property.
    */   
    public void setEntityName(String entityName)
    {
        String _oldEntityName = this.entityName;
        this.entityName = entityName;
        firePropertyChange(Fields.ENTITY_NAME, _oldEntityName, this.entityName); 
    }

   /**
    *Gets the value of the 'InstanceGUID' property.
    */ 
    public String getInstanceGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceGUID();
        }
        else{
            return instanceGUID;
        }
    }

   /**
    *Gets the value of the 'InstanceGUID' property.
    */      
    public String getInstanceGUID()
    {
        if(instanceGUID == null)
        {
            instanceGUID = "";
        }
        return instanceGUID;
    }

   /**
    *Sets the value of the 'InstanceGUID' property.
    */   
    public void setInstanceGUID(String instanceGUID)
    {
        String _oldInstanceGUID = this.instanceGUID;
        this.instanceGUID = instanceGUID;
        firePropertyChange(Fields.INSTANCE_GUID, _oldInstanceGUID, this.instanceGUID); 
    }

   /**
    *Gets the value of the 'ActiveDirectoryId' property.
    */ 
    public Integer getActiveDirectoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveDirectoryId();
        }
        else{
            return activeDirectoryId;
        }
    }

   /**
    *Gets the value of the 'ActiveDirectoryId' property.
    */      
    public int getActiveDirectoryId()
    {
        if(activeDirectoryId == null)
        {
            activeDirectoryId = 0;
        }
        return activeDirectoryId;
    }

   /**
    *Sets the value of the 'ActiveDirectoryId' property.
    */   
    public void setActiveDirectoryId(int activeDirectoryId)
    {
        Integer _oldActiveDirectoryId = this.activeDirectoryId;
        this.activeDirectoryId = activeDirectoryId;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_ID, _oldActiveDirectoryId, this.activeDirectoryId); 
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */ 
    public EntityBaseInfo getEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityInfo();
        }
        else{
            return entityInfo;
        }
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */      
    public EntityBaseInfo getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new EntityBaseInfo();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(EntityBaseInfo entityInfo)
    {
        EntityBaseInfo _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the value of the 'ExternalGroupName' property.
    */ 
    public String getExternalGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupName();
        }
        else{
            return externalGroupName;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupName' property.
    */      
    public String getExternalGroupName()
    {
        if(externalGroupName == null)
        {
            externalGroupName = "";
        }
        return externalGroupName;
    }

   /**
    *Sets the value of the 'ExternalGroupName' property.
    */   
    public void setExternalGroupName(String externalGroupName)
    {
        String _oldExternalGroupName = this.externalGroupName;
        this.externalGroupName = externalGroupName;
        firePropertyChange(Fields.EXTERNAL_GROUP_NAME, _oldExternalGroupName, this.externalGroupName); 
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */ 
    public String getUserGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupName();
        }
        else{
            return userGroupName;
        }
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */      
    public String getUserGroupName()
    {
        if(userGroupName == null)
        {
            userGroupName = "";
        }
        return userGroupName;
    }

   /**
    *Sets the value of the 'UserGroupName' property.
    */   
    public void setUserGroupName(String userGroupName)
    {
        String _oldUserGroupName = this.userGroupName;
        this.userGroupName = userGroupName;
        firePropertyChange(Fields.USER_GROUP_NAME, _oldUserGroupName, this.userGroupName); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'ShareName' property.
    */ 
    public String getShareName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareName();
        }
        else{
            return shareName;
        }
    }

   /**
    *Gets the value of the 'ShareName' property.
    */      
    public String getShareName()
    {
        if(shareName == null)
        {
            shareName = "";
        }
        return shareName;
    }

   /**
    *Sets the value of the 'ShareName' property.
    */   
    public void setShareName(String shareName)
    {
        String _oldShareName = this.shareName;
        this.shareName = shareName;
        firePropertyChange(Fields.SHARE_NAME, _oldShareName, this.shareName); 
    }

   /**
    *Gets the value of the 'PermissionName' property.
    */ 
    public String getPermissionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionName();
        }
        else{
            return permissionName;
        }
    }

   /**
    *Gets the value of the 'PermissionName' property.
    */      
    public String getPermissionName()
    {
        if(permissionName == null)
        {
            permissionName = "";
        }
        return permissionName;
    }

   /**
    *Sets the value of the 'PermissionName' property.
    */   
    public void setPermissionName(String permissionName)
    {
        String _oldPermissionName = this.permissionName;
        this.permissionName = permissionName;
        firePropertyChange(Fields.PERMISSION_NAME, _oldPermissionName, this.permissionName); 
    }

   /**
    *Gets the value of the 'ReviewSetName' property.
    */ 
    public String getReviewSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSetName();
        }
        else{
            return reviewSetName;
        }
    }

   /**
    *Gets the value of the 'ReviewSetName' property.
    */      
    public String getReviewSetName()
    {
        if(reviewSetName == null)
        {
            reviewSetName = "";
        }
        return reviewSetName;
    }

   /**
    *Sets the value of the 'ReviewSetName' property.
    */   
    public void setReviewSetName(String reviewSetName)
    {
        String _oldReviewSetName = this.reviewSetName;
        this.reviewSetName = reviewSetName;
        firePropertyChange(Fields.REVIEW_SET_NAME, _oldReviewSetName, this.reviewSetName); 
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */ 
    public String getUserGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGUID();
        }
        else{
            return userGUID;
        }
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */      
    public String getUserGUID()
    {
        if(userGUID == null)
        {
            userGUID = "";
        }
        return userGUID;
    }

   /**
    *Sets the value of the 'UserGUID' property.
    */   
    public void setUserGUID(String userGUID)
    {
        String _oldUserGUID = this.userGUID;
        this.userGUID = userGUID;
        firePropertyChange(Fields.USER_GUID, _oldUserGUID, this.userGUID); 
    }

   /**
    *Gets the value of the 'ReportName' property.
    */ 
    public String getReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportName();
        }
        else{
            return reportName;
        }
    }

   /**
    *Gets the value of the 'ReportName' property.
    */      
    public String getReportName()
    {
        if(reportName == null)
        {
            reportName = "";
        }
        return reportName;
    }

   /**
    *Sets the value of the 'ReportName' property.
    */   
    public void setReportName(String reportName)
    {
        String _oldReportName = this.reportName;
        this.reportName = reportName;
        firePropertyChange(Fields.REPORT_NAME, _oldReportName, this.reportName); 
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */ 
    public String getInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceName();
        }
        else{
            return instanceName;
        }
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */      
    public String getInstanceName()
    {
        if(instanceName == null)
        {
            instanceName = "";
        }
        return instanceName;
    }

   /**
    *Sets the value of the 'InstanceName' property.
    */   
    public void setInstanceName(String instanceName)
    {
        String _oldInstanceName = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, _oldInstanceName, this.instanceName); 
    }

   /**
    *Gets the value of the 'TagId' property.
    */ 
    public Integer getTagId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagId();
        }
        else{
            return tagId;
        }
    }

   /**
    *Gets the value of the 'TagId' property.
    */      
    public int getTagId()
    {
        if(tagId == null)
        {
            tagId = 0;
        }
        return tagId;
    }

   /**
    *Sets the value of the 'TagId' property.
    */   
    public void setTagId(int tagId)
    {
        Integer _oldTagId = this.tagId;
        this.tagId = tagId;
        firePropertyChange(Fields.TAG_ID, _oldTagId, this.tagId); 
    }

   /**
    *Gets the value of the 'ComplianceReportName' property.
    */ 
    public String getComplianceReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceReportName();
        }
        else{
            return complianceReportName;
        }
    }

   /**
    *Gets the value of the 'ComplianceReportName' property.
    */      
    public String getComplianceReportName()
    {
        if(complianceReportName == null)
        {
            complianceReportName = "";
        }
        return complianceReportName;
    }

   /**
    *Sets the value of the 'ComplianceReportName' property.
    */   
    public void setComplianceReportName(String complianceReportName)
    {
        String _oldComplianceReportName = this.complianceReportName;
        this.complianceReportName = complianceReportName;
        firePropertyChange(Fields.COMPLIANCE_REPORT_NAME, _oldComplianceReportName, this.complianceReportName); 
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */ 
    public String getClientGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupName();
        }
        else{
            return clientGroupName;
        }
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */      
    public String getClientGroupName()
    {
        if(clientGroupName == null)
        {
            clientGroupName = "";
        }
        return clientGroupName;
    }

   /**
    *Sets the value of the 'ClientGroupName' property.
    */   
    public void setClientGroupName(String clientGroupName)
    {
        String _oldClientGroupName = this.clientGroupName;
        this.clientGroupName = clientGroupName;
        firePropertyChange(Fields.CLIENT_GROUP_NAME, _oldClientGroupName, this.clientGroupName); 
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'CdPolicyName' property.
    */ 
    public String getCdPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdPolicyName();
        }
        else{
            return cdPolicyName;
        }
    }

   /**
    *Gets the value of the 'CdPolicyName' property.
    */      
    public String getCdPolicyName()
    {
        if(cdPolicyName == null)
        {
            cdPolicyName = "";
        }
        return cdPolicyName;
    }

   /**
    *Sets the value of the 'CdPolicyName' property.
    */   
    public void setCdPolicyName(String cdPolicyName)
    {
        String _oldCdPolicyName = this.cdPolicyName;
        this.cdPolicyName = cdPolicyName;
        firePropertyChange(Fields.CD_POLICY_NAME, _oldCdPolicyName, this.cdPolicyName); 
    }

   /**
    *Gets the value of the 'ShelfName' property.
    */ 
    public String getShelfName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelfName();
        }
        else{
            return shelfName;
        }
    }

   /**
    *Gets the value of the 'ShelfName' property.
    */      
    public String getShelfName()
    {
        if(shelfName == null)
        {
            shelfName = "";
        }
        return shelfName;
    }

   /**
    *Sets the value of the 'ShelfName' property.
    */   
    public void setShelfName(String shelfName)
    {
        String _oldShelfName = this.shelfName;
        this.shelfName = shelfName;
        firePropertyChange(Fields.SHELF_NAME, _oldShelfName, this.shelfName); 
    }

   /**
    *Gets the value of the 'UserGroupId' property.
    */ 
    public Integer getUserGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupId();
        }
        else{
            return userGroupId;
        }
    }

   /**
    *Gets the value of the 'UserGroupId' property.
    */      
    public int getUserGroupId()
    {
        if(userGroupId == null)
        {
            userGroupId = 0;
        }
        return userGroupId;
    }

   /**
    *Sets the value of the 'UserGroupId' property.
    */   
    public void setUserGroupId(int userGroupId)
    {
        Integer _oldUserGroupId = this.userGroupId;
        this.userGroupId = userGroupId;
        firePropertyChange(Fields.USER_GROUP_ID, _oldUserGroupId, this.userGroupId); 
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */ 
    public String getDrivePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolName();
        }
        else{
            return drivePoolName;
        }
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */      
    public String getDrivePoolName()
    {
        if(drivePoolName == null)
        {
            drivePoolName = "";
        }
        return drivePoolName;
    }

   /**
    *Sets the value of the 'DrivePoolName' property.
    */   
    public void setDrivePoolName(String drivePoolName)
    {
        String _oldDrivePoolName = this.drivePoolName;
        this.drivePoolName = drivePoolName;
        firePropertyChange(Fields.DRIVE_POOL_NAME, _oldDrivePoolName, this.drivePoolName); 
    }

   /**
    *Gets the value of the 'AlertName' property.
    */ 
    public String getAlertName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertName();
        }
        else{
            return alertName;
        }
    }

   /**
    *Gets the value of the 'AlertName' property.
    */      
    public String getAlertName()
    {
        if(alertName == null)
        {
            alertName = "";
        }
        return alertName;
    }

   /**
    *Sets the value of the 'AlertName' property.
    */   
    public void setAlertName(String alertName)
    {
        String _oldAlertName = this.alertName;
        this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, _oldAlertName, this.alertName); 
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */ 
    public Integer getProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderId();
        }
        else{
            return providerId;
        }
    }

   /**
    *Gets the value of the 'ProviderId' property.
    */      
    public int getProviderId()
    {
        if(providerId == null)
        {
            providerId = 0;
        }
        return providerId;
    }

   /**
    *Sets the value of the 'ProviderId' property.
    */   
    public void setProviderId(int providerId)
    {
        Integer _oldProviderId = this.providerId;
        this.providerId = providerId;
        firePropertyChange(Fields.PROVIDER_ID, _oldProviderId, this.providerId); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public String getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public String getOsType()
    {
        if(osType == null)
        {
            osType = "";
        }
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(String osType)
    {
        String _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'AlertId' property.
    */ 
    public Long getAlertId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertId();
        }
        else{
            return alertId;
        }
    }

   /**
    *Gets the value of the 'AlertId' property.
    */      
    public long getAlertId()
    {
        if(alertId == null)
        {
            alertId = 0L;
        }
        return alertId;
    }

   /**
    *Sets the value of the 'AlertId' property.
    */   
    public void setAlertId(long alertId)
    {
        Long _oldAlertId = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, _oldAlertId, this.alertId); 
    }

   /**
    *Gets the value of the 'StoragePoolId' property.
    */ 
    public Integer getStoragePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePoolId();
        }
        else{
            return storagePoolId;
        }
    }

   /**
    *Gets the value of the 'StoragePoolId' property.
    */      
    public int getStoragePoolId()
    {
        if(storagePoolId == null)
        {
            storagePoolId = 0;
        }
        return storagePoolId;
    }

   /**
    *Sets the value of the 'StoragePoolId' property.
    */   
    public void setStoragePoolId(int storagePoolId)
    {
        Integer _oldStoragePoolId = this.storagePoolId;
        this.storagePoolId = storagePoolId;
        firePropertyChange(Fields.STORAGE_POOL_ID, _oldStoragePoolId, this.storagePoolId); 
    }

   /**
    *Gets the value of the 'Owner' property.
    */ 
    public UserEntity getOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwner();
        }
        else{
            return owner;
        }
    }

   /**
    *Gets the value of the 'Owner' property.
    */      
    public UserEntity getOwner()
    {
        if(owner == null)
        {
            owner = new UserEntity();
        }
        return owner;
    }

   /**
    *Sets the value of the 'Owner' property.
    */   
    public void setOwner(UserEntity owner)
    {
        UserEntity _oldOwner = this.owner;
        this.owner = owner;
        firePropertyChange(Fields.OWNER, _oldOwner, this.owner); 
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'RoleId' property.
    */ 
    public Integer getRoleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleId();
        }
        else{
            return roleId;
        }
    }

   /**
    *Gets the value of the 'RoleId' property.
    */      
    public int getRoleId()
    {
        if(roleId == null)
        {
            roleId = 0;
        }
        return roleId;
    }

   /**
    *Sets the value of the 'RoleId' property.
    */   
    public void setRoleId(int roleId)
    {
        Integer _oldRoleId = this.roleId;
        this.roleId = roleId;
        firePropertyChange(Fields.ROLE_ID, _oldRoleId, this.roleId); 
    }

   /**
    *Gets the value of the 'OpId' property.
    */ 
    public Long getOpId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpId();
        }
        else{
            return opId;
        }
    }

   /**
    *Gets the value of the 'OpId' property.
    */      
    public long getOpId()
    {
        if(opId == null)
        {
            opId = 0L;
        }
        return opId;
    }

   /**
    *Sets the value of the 'OpId' property.
    */   
    public void setOpId(long opId)
    {
        Long _oldOpId = this.opId;
        this.opId = opId;
        firePropertyChange(Fields.OP_ID, _oldOpId, this.opId); 
    }

   /**
    *Gets the value of the 'EntityId' property.
    */ 
    public Integer getEntityId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityId();
        }
        else{
            return entityId;
        }
    }

   /**
    *Gets the value of the 'EntityId' property.
    */      
    public int getEntityId()
    {
        if(entityId == null)
        {
            entityId = 0;
        }
        return entityId;
    }

   /**
    *Sets the value of the 'EntityId' property.
    */   
    public void setEntityId(int entityId)
    {
        Integer _oldEntityId = this.entityId;
        this.entityId = entityId;
        firePropertyChange(Fields.ENTITY_ID, _oldEntityId, this.entityId); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'TagName' property.
    */ 
    public String getTagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagName();
        }
        else{
            return tagName;
        }
    }

   /**
    *Gets the value of the 'TagName' property.
    */      
    public String getTagName()
    {
        if(tagName == null)
        {
            tagName = "";
        }
        return tagName;
    }

   /**
    *Sets the value of the 'TagName' property.
    */   
    public void setTagName(String tagName)
    {
        String _oldTagName = this.tagName;
        this.tagName = tagName;
        firePropertyChange(Fields.TAG_NAME, _oldTagName, this.tagName); 
    }

   /**
    *Gets the value of the 'ReviewSetId' property.
    */ 
    public Integer getReviewSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReviewSetId();
        }
        else{
            return reviewSetId;
        }
    }

   /**
    *Gets the value of the 'ReviewSetId' property.
    */      
    public int getReviewSetId()
    {
        if(reviewSetId == null)
        {
            reviewSetId = 0;
        }
        return reviewSetId;
    }

   /**
    *Sets the value of the 'ReviewSetId' property.
    */   
    public void setReviewSetId(int reviewSetId)
    {
        Integer _oldReviewSetId = this.reviewSetId;
        this.reviewSetId = reviewSetId;
        firePropertyChange(Fields.REVIEW_SET_ID, _oldReviewSetId, this.reviewSetId); 
    }

   /**
    *Gets the value of the 'CdPolicyId' property.
    */ 
    public Integer getCdPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdPolicyId();
        }
        else{
            return cdPolicyId;
        }
    }

   /**
    *Gets the value of the 'CdPolicyId' property.
    */      
    public int getCdPolicyId()
    {
        if(cdPolicyId == null)
        {
            cdPolicyId = 0;
        }
        return cdPolicyId;
    }

   /**
    *Sets the value of the 'CdPolicyId' property.
    */   
    public void setCdPolicyId(int cdPolicyId)
    {
        Integer _oldCdPolicyId = this.cdPolicyId;
        this.cdPolicyId = cdPolicyId;
        firePropertyChange(Fields.CD_POLICY_ID, _oldCdPolicyId, this.cdPolicyId); 
    }

   /**
    *Gets the value of the 'SeaDataSourceId' property.
    */ 
    public Integer getSeaDataSourceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeaDataSourceId();
        }
        else{
            return seaDataSourceId;
        }
    }

   /**
    *Gets the value of the 'SeaDataSourceId' property.
    */      
    public int getSeaDataSourceId()
    {
        if(seaDataSourceId == null)
        {
            seaDataSourceId = 0;
        }
        return seaDataSourceId;
    }

   /**
    *Sets the value of the 'SeaDataSourceId' property.
    */   
    public void setSeaDataSourceId(int seaDataSourceId)
    {
        Integer _oldSeaDataSourceId = this.seaDataSourceId;
        this.seaDataSourceId = seaDataSourceId;
        firePropertyChange(Fields.SEA_DATA_SOURCE_ID, _oldSeaDataSourceId, this.seaDataSourceId); 
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */ 
    public Boolean getConsumeLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumeLicense();
        }
        else{
            return consumeLicense;
        }
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */      
    public boolean getConsumeLicense()
    {
        if(consumeLicense == null)
        {
            consumeLicense = false;
        }
        return consumeLicense;
    }

   /**
    *Sets the value of the 'ConsumeLicense' property.
    */   
    public void setConsumeLicense(boolean consumeLicense)
    {
        Boolean _oldConsumeLicense = this.consumeLicense;
        this.consumeLicense = consumeLicense;
        firePropertyChange(Fields.CONSUME_LICENSE, _oldConsumeLicense, this.consumeLicense); 
    }

   /**
    *Gets the value of the 'AppGroupName' property.
    */ 
    public String getAppGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroupName();
        }
        else{
            return appGroupName;
        }
    }

   /**
    *Gets the value of the 'AppGroupName' property.
    */      
    public String getAppGroupName()
    {
        if(appGroupName == null)
        {
            appGroupName = "";
        }
        return appGroupName;
    }

   /**
    *Sets the value of the 'AppGroupName' property.
    */   
    public void setAppGroupName(String appGroupName)
    {
        String _oldAppGroupName = this.appGroupName;
        this.appGroupName = appGroupName;
        firePropertyChange(Fields.APP_GROUP_NAME, _oldAppGroupName, this.appGroupName); 
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */ 
    public String getCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyName();
        }
        else{
            return companyName;
        }
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */      
    public String getCompanyName()
    {
        if(companyName == null)
        {
            companyName = "";
        }
        return companyName;
    }

   /**
    *Sets the value of the 'CompanyName' property.
    */   
    public void setCompanyName(String companyName)
    {
        String _oldCompanyName = this.companyName;
        this.companyName = companyName;
        firePropertyChange(Fields.COMPANY_NAME, _oldCompanyName, this.companyName); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public CommCellType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public CommCellType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(CommCellType type)
    {
        CommCellType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */ 
    public Integer getDrivePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolId();
        }
        else{
            return drivePoolId;
        }
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */      
    public int getDrivePoolId()
    {
        if(drivePoolId == null)
        {
            drivePoolId = 0;
        }
        return drivePoolId;
    }

   /**
    *Sets the value of the 'DrivePoolId' property.
    */   
    public void setDrivePoolId(int drivePoolId)
    {
        Integer _oldDrivePoolId = this.drivePoolId;
        this.drivePoolId = drivePoolId;
        firePropertyChange(Fields.DRIVE_POOL_ID, _oldDrivePoolId, this.drivePoolId); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public Integer getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public int getQueryId()
    {
        if(queryId == null)
        {
            queryId = 0;
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(int queryId)
    {
        Integer _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the value of the 'MediaTypeId' property.
    */ 
    public Integer getMediaTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaTypeId();
        }
        else{
            return mediaTypeId;
        }
    }

   /**
    *Gets the value of the 'MediaTypeId' property.
    */      
    public int getMediaTypeId()
    {
        if(mediaTypeId == null)
        {
            mediaTypeId = 0;
        }
        return mediaTypeId;
    }

   /**
    *Sets the value of the 'MediaTypeId' property.
    */   
    public void setMediaTypeId(int mediaTypeId)
    {
        Integer _oldMediaTypeId = this.mediaTypeId;
        this.mediaTypeId = mediaTypeId;
        firePropertyChange(Fields.MEDIA_TYPE_ID, _oldMediaTypeId, this.mediaTypeId); 
    }

   /**
    *Gets the value of the 'PlanId' property.
    */ 
    public Integer getPlanId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanId();
        }
        else{
            return planId;
        }
    }

   /**
    *Gets the value of the 'PlanId' property.
    */      
    public int getPlanId()
    {
        if(planId == null)
        {
            planId = 0;
        }
        return planId;
    }

   /**
    *Sets the value of the 'PlanId' property.
    */   
    public void setPlanId(int planId)
    {
        Integer _oldPlanId = this.planId;
        this.planId = planId;
        firePropertyChange(Fields.PLAN_ID, _oldPlanId, this.planId); 
    }

   /**
    *Gets the value of the 'ContainerId' property.
    */ 
    public Integer getContainerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerId();
        }
        else{
            return containerId;
        }
    }

   /**
    *Gets the value of the 'ContainerId' property.
    */      
    public int getContainerId()
    {
        if(containerId == null)
        {
            containerId = 0;
        }
        return containerId;
    }

   /**
    *Sets the value of the 'ContainerId' property.
    */   
    public void setContainerId(int containerId)
    {
        Integer _oldContainerId = this.containerId;
        this.containerId = containerId;
        firePropertyChange(Fields.CONTAINER_ID, _oldContainerId, this.containerId); 
    }

   /**
    *Gets the value of the 'SchedulePolicyId' property.
    */ 
    public Integer getSchedulePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchedulePolicyId();
        }
        else{
            return schedulePolicyId;
        }
    }

   /**
    *Gets the value of the 'SchedulePolicyId' property.
    */      
    public int getSchedulePolicyId()
    {
        if(schedulePolicyId == null)
        {
            schedulePolicyId = 0;
        }
        return schedulePolicyId;
    }

   /**
    *Sets the value of the 'SchedulePolicyId' property.
    */   
    public void setSchedulePolicyId(int schedulePolicyId)
    {
        Integer _oldSchedulePolicyId = this.schedulePolicyId;
        this.schedulePolicyId = schedulePolicyId;
        firePropertyChange(Fields.SCHEDULE_POLICY_ID, _oldSchedulePolicyId, this.schedulePolicyId); 
    }

   /**
    *Gets the value of the 'MediaTypeName' property.
    */ 
    public String getMediaTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaTypeName();
        }
        else{
            return mediaTypeName;
        }
    }

   /**
    *Gets the value of the 'MediaTypeName' property.
    */      
    public String getMediaTypeName()
    {
        if(mediaTypeName == null)
        {
            mediaTypeName = "";
        }
        return mediaTypeName;
    }

   /**
    *Sets the value of the 'MediaTypeName' property.
    */   
    public void setMediaTypeName(String mediaTypeName)
    {
        String _oldMediaTypeName = this.mediaTypeName;
        this.mediaTypeName = mediaTypeName;
        firePropertyChange(Fields.MEDIA_TYPE_NAME, _oldMediaTypeName, this.mediaTypeName); 
    }

   /**
    *Gets the value of the 'CompliancePolicyName' property.
    */ 
    public String getCompliancePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicyName();
        }
        else{
            return compliancePolicyName;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicyName' property.
    */      
    public String getCompliancePolicyName()
    {
        if(compliancePolicyName == null)
        {
            compliancePolicyName = "";
        }
        return compliancePolicyName;
    }

   /**
    *Sets the value of the 'CompliancePolicyName' property.
    */   
    public void setCompliancePolicyName(String compliancePolicyName)
    {
        String _oldCompliancePolicyName = this.compliancePolicyName;
        this.compliancePolicyName = compliancePolicyName;
        firePropertyChange(Fields.COMPLIANCE_POLICY_NAME, _oldCompliancePolicyName, this.compliancePolicyName); 
    }

   /**
    *Gets the value of the 'ContentIndexingClusterId' property.
    */ 
    public Integer getContentIndexingClusterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingClusterId();
        }
        else{
            return contentIndexingClusterId;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingClusterId' property.
    */      
    public int getContentIndexingClusterId()
    {
        if(contentIndexingClusterId == null)
        {
            contentIndexingClusterId = 0;
        }
        return contentIndexingClusterId;
    }

   /**
    *Sets the value of the 'ContentIndexingClusterId' property.
    */   
    public void setContentIndexingClusterId(int contentIndexingClusterId)
    {
        Integer _oldContentIndexingClusterId = this.contentIndexingClusterId;
        this.contentIndexingClusterId = contentIndexingClusterId;
        firePropertyChange(Fields.CONTENT_INDEXING_CLUSTER_ID, _oldContentIndexingClusterId, this.contentIndexingClusterId); 
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
        Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the value of the 'SrmReportName' property.
    */ 
    public String getSrmReportName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmReportName();
        }
        else{
            return srmReportName;
        }
    }

   /**
    *Gets the value of the 'SrmReportName' property.
    */      
    public String getSrmReportName()
    {
        if(srmReportName == null)
        {
            srmReportName = "";
        }
        return srmReportName;
    }

   /**
    *Sets the value of the 'SrmReportName' property.
    */   
    public void setSrmReportName(String srmReportName)
    {
        String _oldSrmReportName = this.srmReportName;
        this.srmReportName = srmReportName;
        firePropertyChange(Fields.SRM_REPORT_NAME, _oldSrmReportName, this.srmReportName); 
    }

   /**
    *Gets the value of the 'ShareId' property.
    */ 
    public Integer getShareId(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareId();
        }
        else{
            return shareId;
        }
    }

   /**
    *Gets the value of the 'ShareId' property.
    */      
    public int getShareId()
    {
        if(shareId == null)
        {
            shareId = 0;
        }
        return shareId;
    }

   /**
    *Sets the value of the 'ShareId' property.
    */   
    public void setShareId(int shareId)
    {
        Integer _oldShareId = this.shareId;
        this.shareId = shareId;
        firePropertyChange(Fields.SHARE_ID, _oldShareId, this.shareId); 
    }

   /**
    *Gets the value of the 'CriteriaName' property.
    */ 
    public String getCriteriaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaName();
        }
        else{
            return criteriaName;
        }
    }

   /**
    *Gets the value of the 'CriteriaName' property.
    */      
    public String getCriteriaName()
    {
        if(criteriaName == null)
        {
            criteriaName = "";
        }
        return criteriaName;
    }

   /**
    *Sets the value of the 'CriteriaName' property.
    */   
    public void setCriteriaName(String criteriaName)
    {
        String _oldCriteriaName = this.criteriaName;
        this.criteriaName = criteriaName;
        firePropertyChange(Fields.CRITERIA_NAME, _oldCriteriaName, this.criteriaName); 
    }

   /**
    *Gets the value of the 'QueryName' property.
    */ 
    public String getQueryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryName();
        }
        else{
            return queryName;
        }
    }

   /**
    *Gets the value of the 'QueryName' property.
    */      
    public String getQueryName()
    {
        if(queryName == null)
        {
            queryName = "";
        }
        return queryName;
    }

   /**
    *Sets the value of the 'QueryName' property.
    */   
    public void setQueryName(String queryName)
    {
        String _oldQueryName = this.queryName;
        this.queryName = queryName;
        firePropertyChange(Fields.QUERY_NAME, _oldQueryName, this.queryName); 
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public Integer getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public int getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = 0;
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(int applicationId)
    {
        Integer _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the value of the 'DeviceControllerId' property.
    */ 
    public Integer getDeviceControllerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceControllerId();
        }
        else{
            return deviceControllerId;
        }
    }

   /**
    *Gets the value of the 'DeviceControllerId' property.
    */      
    public int getDeviceControllerId()
    {
        if(deviceControllerId == null)
        {
            deviceControllerId = 0;
        }
        return deviceControllerId;
    }

   /**
    *Sets the value of the 'DeviceControllerId' property.
    */   
    public void setDeviceControllerId(int deviceControllerId)
    {
        Integer _oldDeviceControllerId = this.deviceControllerId;
        this.deviceControllerId = deviceControllerId;
        firePropertyChange(Fields.DEVICE_CONTROLLER_ID, _oldDeviceControllerId, this.deviceControllerId); 
    }

   /**
    *Gets the value of the 'NetHostName' property.
    */ 
    public String getNetHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetHostName();
        }
        else{
            return netHostName;
        }
    }

   /**
    *Gets the value of the 'NetHostName' property.
    */      
    public String getNetHostName()
    {
        if(netHostName == null)
        {
            netHostName = "";
        }
        return netHostName;
    }

   /**
    *Sets the value of the 'NetHostName' property.
    */   
    public void setNetHostName(String netHostName)
    {
        String _oldNetHostName = this.netHostName;
        this.netHostName = netHostName;
        firePropertyChange(Fields.NET_HOST_NAME, _oldNetHostName, this.netHostName); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
        Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'DistributedStorageId' property.
    */ 
    public Integer getDistributedStorageId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedStorageId();
        }
        else{
            return distributedStorageId;
        }
    }

   /**
    *Gets the value of the 'DistributedStorageId' property.
    */      
    public int getDistributedStorageId()
    {
        if(distributedStorageId == null)
        {
            distributedStorageId = 0;
        }
        return distributedStorageId;
    }

   /**
    *Sets the value of the 'DistributedStorageId' property.
    */   
    public void setDistributedStorageId(int distributedStorageId)
    {
        Integer _oldDistributedStorageId = this.distributedStorageId;
        this.distributedStorageId = distributedStorageId;
        firePropertyChange(Fields.DISTRIBUTED_STORAGE_ID, _oldDistributedStorageId, this.distributedStorageId); 
    }

   /**
    *Gets the value of the 'DataSourceId' property.
    */ 
    public Integer getDataSourceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSourceId();
        }
        else{
            return dataSourceId;
        }
    }

   /**
    *Gets the value of the 'DataSourceId' property.
    */      
    public int getDataSourceId()
    {
        if(dataSourceId == null)
        {
            dataSourceId = 0;
        }
        return dataSourceId;
    }

   /**
    *Sets the value of the 'DataSourceId' property.
    */   
    public void setDataSourceId(int dataSourceId)
    {
        Integer _oldDataSourceId = this.dataSourceId;
        this.dataSourceId = dataSourceId;
        firePropertyChange(Fields.DATA_SOURCE_ID, _oldDataSourceId, this.dataSourceId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'SidbStoreId' property.
    */ 
    public Integer getSidbStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbStoreId();
        }
        else{
            return sidbStoreId;
        }
    }

   /**
    *Gets the value of the 'SidbStoreId' property.
    */      
    public int getSidbStoreId()
    {
        if(sidbStoreId == null)
        {
            sidbStoreId = 0;
        }
        return sidbStoreId;
    }

   /**
    *Sets the value of the 'SidbStoreId' property.
    */   
    public void setSidbStoreId(int sidbStoreId)
    {
        Integer _oldSidbStoreId = this.sidbStoreId;
        this.sidbStoreId = sidbStoreId;
        firePropertyChange(Fields.SIDB_STORE_ID, _oldSidbStoreId, this.sidbStoreId); 
    }

   /**
    *Gets the value of the 'VAppName' property.
    */ 
    public String getVAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppName();
        }
        else{
            return vAppName;
        }
    }

   /**
    *Gets the value of the 'VAppName' property.
    */      
    public String getVAppName()
    {
        if(vAppName == null)
        {
            vAppName = "";
        }
        return vAppName;
    }

   /**
    *Sets the value of the 'VAppName' property.
    */   
    public void setVAppName(String vAppName)
    {
        String _oldVAppName = this.vAppName;
        this.vAppName = vAppName;
        firePropertyChange(Fields.V_APP_NAME, _oldVAppName, this.vAppName); 
    }

   /**
    *Gets the value of the 'SubclientGUID' property.
    */ 
    public String getSubclientGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientGUID();
        }
        else{
            return subclientGUID;
        }
    }

   /**
    *Gets the value of the 'SubclientGUID' property.
    */      
    public String getSubclientGUID()
    {
        if(subclientGUID == null)
        {
            subclientGUID = "";
        }
        return subclientGUID;
    }

   /**
    *Sets the value of the 'SubclientGUID' property.
    */   
    public void setSubclientGUID(String subclientGUID)
    {
        String _oldSubclientGUID = this.subclientGUID;
        this.subclientGUID = subclientGUID;
        firePropertyChange(Fields.SUBCLIENT_GUID, _oldSubclientGUID, this.subclientGUID); 
    }

   /**
    *Gets the value of the 'SchedulePolicyName' property.
    */ 
    public String getSchedulePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchedulePolicyName();
        }
        else{
            return schedulePolicyName;
        }
    }

   /**
    *Gets the value of the 'SchedulePolicyName' property.
    */      
    public String getSchedulePolicyName()
    {
        if(schedulePolicyName == null)
        {
            schedulePolicyName = "";
        }
        return schedulePolicyName;
    }

   /**
    *Sets the value of the 'SchedulePolicyName' property.
    */   
    public void setSchedulePolicyName(String schedulePolicyName)
    {
        String _oldSchedulePolicyName = this.schedulePolicyName;
        this.schedulePolicyName = schedulePolicyName;
        firePropertyChange(Fields.SCHEDULE_POLICY_NAME, _oldSchedulePolicyName, this.schedulePolicyName); 
    }

   /**
    *Gets the value of the 'ClientSidePackage' property.
    */ 
    public Boolean getClientSidePackage(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientSidePackage();
        }
        else{
            return clientSidePackage;
        }
    }

   /**
    *Gets the value of the 'ClientSidePackage' property.
    */      
    public boolean getClientSidePackage()
    {
        if(clientSidePackage == null)
        {
            clientSidePackage = false;
        }
        return clientSidePackage;
    }

   /**
    *Sets the value of the 'ClientSidePackage' property.
    */   
    public void setClientSidePackage(boolean clientSidePackage)
    {
        Boolean _oldClientSidePackage = this.clientSidePackage;
        this.clientSidePackage = clientSidePackage;
        firePropertyChange(Fields.CLIENT_SIDE_PACKAGE, _oldClientSidePackage, this.clientSidePackage); 
    }

   /**
    *Gets the value of the 'ErmId' property.
    */ 
    public Integer getErmId(boolean checkNull)
    {
        if(checkNull)
        {
            return getErmId();
        }
        else{
            return ermId;
        }
    }

   /**
    *Gets the value of the 'ErmId' property.
    */      
    public int getErmId()
    {
        if(ermId == null)
        {
            ermId = 0;
        }
        return ermId;
    }

   /**
    *Sets the value of the 'ErmId' property.
    */   
    public void setErmId(int ermId)
    {
        Integer _oldErmId = this.ermId;
        this.ermId = ermId;
        firePropertyChange(Fields.ERM_ID, _oldErmId, this.ermId); 
    }

   /**
    *Gets the value of the 'VAppId' property.
    */ 
    public Integer getVAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppId();
        }
        else{
            return vAppId;
        }
    }

   /**
    *Gets the value of the 'VAppId' property.
    */      
    public int getVAppId()
    {
        if(vAppId == null)
        {
            vAppId = 0;
        }
        return vAppId;
    }

   /**
    *Sets the value of the 'VAppId' property.
    */   
    public void setVAppId(int vAppId)
    {
        Integer _oldVAppId = this.vAppId;
        this.vAppId = vAppId;
        firePropertyChange(Fields.V_APP_ID, _oldVAppId, this.vAppId); 
    }

   /**
    *Gets the value of the 'LocationName' property.
    */ 
    public String getLocationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationName();
        }
        else{
            return locationName;
        }
    }

   /**
    *Gets the value of the 'LocationName' property.
    */      
    public String getLocationName()
    {
        if(locationName == null)
        {
            locationName = "";
        }
        return locationName;
    }

   /**
    *Sets the value of the 'LocationName' property.
    */   
    public void setLocationName(String locationName)
    {
        String _oldLocationName = this.locationName;
        this.locationName = locationName;
        firePropertyChange(Fields.LOCATION_NAME, _oldLocationName, this.locationName); 
    }

   /**
    *Gets the value of the 'PlanType' property.
    */ 
    public Long getPlanType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanType();
        }
        else{
            return planType;
        }
    }

   /**
    *Gets the value of the 'PlanType' property.
    */      
    public long getPlanType()
    {
        if(planType == null)
        {
            planType = 0L;
        }
        return planType;
    }

   /**
    *Sets the value of the 'PlanType' property.
    */   
    public void setPlanType(long planType)
    {
        Long _oldPlanType = this.planType;
        this.planType = planType;
        firePropertyChange(Fields.PLAN_TYPE, _oldPlanType, this.planType); 
    }

   /**
    *Gets the value of the 'ScratchPoolName' property.
    */ 
    public String getScratchPoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPoolName();
        }
        else{
            return scratchPoolName;
        }
    }

   /**
    *Gets the value of the 'ScratchPoolName' property.
    */      
    public String getScratchPoolName()
    {
        if(scratchPoolName == null)
        {
            scratchPoolName = "";
        }
        return scratchPoolName;
    }

   /**
    *Sets the value of the 'ScratchPoolName' property.
    */   
    public void setScratchPoolName(String scratchPoolName)
    {
        String _oldScratchPoolName = this.scratchPoolName;
        this.scratchPoolName = scratchPoolName;
        firePropertyChange(Fields.SCRATCH_POOL_NAME, _oldScratchPoolName, this.scratchPoolName); 
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */ 
    public Boolean getAllCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllCopies();
        }
        else{
            return allCopies;
        }
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */      
    public boolean getAllCopies()
    {
        if(allCopies == null)
        {
            allCopies = false;
        }
        return allCopies;
    }

   /**
    *Sets the value of the 'AllCopies' property.
    */   
    public void setAllCopies(boolean allCopies)
    {
        Boolean _oldAllCopies = this.allCopies;
        this.allCopies = allCopies;
        firePropertyChange(Fields.ALL_COPIES, _oldAllCopies, this.allCopies); 
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */ 
    public String getSourceDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDestinationName();
        }
        else{
            return sourceDestinationName;
        }
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */      
    public String getSourceDestinationName()
    {
        if(sourceDestinationName == null)
        {
            sourceDestinationName = "";
        }
        return sourceDestinationName;
    }

   /**
    *Sets the value of the 'SourceDestinationName' property.
    */   
    public void setSourceDestinationName(String sourceDestinationName)
    {
        String _oldSourceDestinationName = this.sourceDestinationName;
        this.sourceDestinationName = sourceDestinationName;
        firePropertyChange(Fields.SOURCE_DESTINATION_NAME, _oldSourceDestinationName, this.sourceDestinationName); 
    }

   /**
    *Gets the value of the 'Subtask' property.
    */ 
    public SubtaskEntity getSubtask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtask();
        }
        else{
            return subtask;
        }
    }

   /**
    *Gets the value of the 'Subtask' property.
    */      
    public SubtaskEntity getSubtask()
    {
        if(subtask == null)
        {
            subtask = new SubtaskEntity();
        }
        return subtask;
    }

   /**
    *Sets the value of the 'Subtask' property.
    */   
    public void setSubtask(SubtaskEntity subtask)
    {
        SubtaskEntity _oldSubtask = this.subtask;
        this.subtask = subtask;
        firePropertyChange(Fields.SUBTASK, _oldSubtask, this.subtask); 
    }

   /**
    *Gets the value of the 'ContentIndexingClusterName' property.
    */ 
    public String getContentIndexingClusterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingClusterName();
        }
        else{
            return contentIndexingClusterName;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingClusterName' property.
    */      
    public String getContentIndexingClusterName()
    {
        if(contentIndexingClusterName == null)
        {
            contentIndexingClusterName = "";
        }
        return contentIndexingClusterName;
    }

   /**
    *Sets the value of the 'ContentIndexingClusterName' property.
    */   
    public void setContentIndexingClusterName(String contentIndexingClusterName)
    {
        String _oldContentIndexingClusterName = this.contentIndexingClusterName;
        this.contentIndexingClusterName = contentIndexingClusterName;
        firePropertyChange(Fields.CONTENT_INDEXING_CLUSTER_NAME, _oldContentIndexingClusterName, this.contentIndexingClusterName); 
    }

   /**
    *Gets the value of the 'DataSourceName' property.
    */ 
    public String getDataSourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSourceName();
        }
        else{
            return dataSourceName;
        }
    }

   /**
    *Gets the value of the 'DataSourceName' property.
    */      
    public String getDataSourceName()
    {
        if(dataSourceName == null)
        {
            dataSourceName = "";
        }
        return dataSourceName;
    }

   /**
    *Sets the value of the 'DataSourceName' property.
    */   
    public void setDataSourceName(String dataSourceName)
    {
        String _oldDataSourceName = this.dataSourceName;
        this.dataSourceName = dataSourceName;
        firePropertyChange(Fields.DATA_SOURCE_NAME, _oldDataSourceName, this.dataSourceName); 
    }

   /**
    *Gets the value of the 'ReleaseString' property.
    */ 
    public String getReleaseString(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseString();
        }
        else{
            return ReleaseString;
        }
    }

   /**
    *Gets the value of the 'ReleaseString' property.
    */      
    public String getReleaseString()
    {
        if(ReleaseString == null)
        {
            ReleaseString = "";
        }
        return ReleaseString;
    }

   /**
    *Sets the value of the 'ReleaseString' property.
    */   
    public void setReleaseString(String ReleaseString)
    {
        String _oldReleaseString = this.ReleaseString;
        this.ReleaseString = ReleaseString;
        firePropertyChange(Fields.RELEASE_STRING, _oldReleaseString, this.ReleaseString); 
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */ 
    public Integer getCalendarId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarId();
        }
        else{
            return calendarId;
        }
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */      
    public int getCalendarId()
    {
        if(calendarId == null)
        {
            calendarId = 0;
        }
        return calendarId;
    }

   /**
    *Sets the value of the 'CalendarId' property.
    */   
    public void setCalendarId(int calendarId)
    {
        Integer _oldCalendarId = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, _oldCalendarId, this.calendarId); 
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */ 
    public Long getPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyId();
        }
        else{
            return policyId;
        }
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */      
    public long getPolicyId()
    {
        if(policyId == null)
        {
            policyId = 0L;
        }
        return policyId;
    }

   /**
    *Sets the value of the 'PolicyId' property.
    */   
    public void setPolicyId(long policyId)
    {
        Long _oldPolicyId = this.policyId;
        this.policyId = policyId;
        firePropertyChange(Fields.POLICY_ID, _oldPolicyId, this.policyId); 
    }

   /**
    *Gets the value of the 'DataSourceGuid' property.
    */ 
    public String getDataSourceGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSourceGuid();
        }
        else{
            return dataSourceGuid;
        }
    }

   /**
    *Gets the value of the 'DataSourceGuid' property.
    */      
    public String getDataSourceGuid()
    {
        if(dataSourceGuid == null)
        {
            dataSourceGuid = "";
        }
        return dataSourceGuid;
    }

   /**
    *Sets the value of the 'DataSourceGuid' property.
    */   
    public void setDataSourceGuid(String dataSourceGuid)
    {
        String _oldDataSourceGuid = this.dataSourceGuid;
        this.dataSourceGuid = dataSourceGuid;
        firePropertyChange(Fields.DATA_SOURCE_GUID, _oldDataSourceGuid, this.dataSourceGuid); 
    }

   /**
    *Gets the value of the 'BackupDestinationId' property.
    */ 
    public Integer getBackupDestinationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDestinationId();
        }
        else{
            return backupDestinationId;
        }
    }

   /**
    *Gets the value of the 'BackupDestinationId' property.
    */      
    public int getBackupDestinationId()
    {
        if(backupDestinationId == null)
        {
            backupDestinationId = 0;
        }
        return backupDestinationId;
    }

   /**
    *Sets the value of the 'BackupDestinationId' property.
    */   
    public void setBackupDestinationId(int backupDestinationId)
    {
        Integer _oldBackupDestinationId = this.backupDestinationId;
        this.backupDestinationId = backupDestinationId;
        firePropertyChange(Fields.BACKUP_DESTINATION_ID, _oldBackupDestinationId, this.backupDestinationId); 
    }

   /**
    *Gets the value of the 'ClientGUID' property.
    */ 
    public String getClientGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGUID();
        }
        else{
            return clientGUID;
        }
    }

   /**
    *Gets the value of the 'ClientGUID' property.
    */      
    public String getClientGUID()
    {
        if(clientGUID == null)
        {
            clientGUID = "";
        }
        return clientGUID;
    }

   /**
    *Sets the value of the 'ClientGUID' property.
    */   
    public void setClientGUID(String clientGUID)
    {
        String _oldClientGUID = this.clientGUID;
        this.clientGUID = clientGUID;
        firePropertyChange(Fields.CLIENT_GUID, _oldClientGUID, this.clientGUID); 
    }

   /**
    *Gets the value of the 'SeaSearchViewId' property.
    */ 
    public Integer getSeaSearchViewId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeaSearchViewId();
        }
        else{
            return seaSearchViewId;
        }
    }

   /**
    *Gets the value of the 'SeaSearchViewId' property.
    */      
    public int getSeaSearchViewId()
    {
        if(seaSearchViewId == null)
        {
            seaSearchViewId = 0;
        }
        return seaSearchViewId;
    }

   /**
    *Sets the value of the 'SeaSearchViewId' property.
    */   
    public void setSeaSearchViewId(int seaSearchViewId)
    {
        Integer _oldSeaSearchViewId = this.seaSearchViewId;
        this.seaSearchViewId = seaSearchViewId;
        firePropertyChange(Fields.SEA_SEARCH_VIEW_ID, _oldSeaSearchViewId, this.seaSearchViewId); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'LicenseName' property.
    */ 
    public String getLicenseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseName();
        }
        else{
            return LicenseName;
        }
    }

   /**
    *Gets the value of the 'LicenseName' property.
    */      
    public String getLicenseName()
    {
        if(LicenseName == null)
        {
            LicenseName = "";
        }
        return LicenseName;
    }

   /**
    *Sets the value of the 'LicenseName' property.
    */   
    public void setLicenseName(String LicenseName)
    {
        String _oldLicenseName = this.LicenseName;
        this.LicenseName = LicenseName;
        firePropertyChange(Fields.LICENSE_NAME, _oldLicenseName, this.LicenseName); 
    }

   /**
    *Gets the value of the 'PermissionId' property.
    */ 
    public Integer getPermissionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionId();
        }
        else{
            return permissionId;
        }
    }

   /**
    *Gets the value of the 'PermissionId' property.
    */      
    public int getPermissionId()
    {
        if(permissionId == null)
        {
            permissionId = 0;
        }
        return permissionId;
    }

   /**
    *Sets the value of the 'PermissionId' property.
    */   
    public void setPermissionId(int permissionId)
    {
        Integer _oldPermissionId = this.permissionId;
        this.permissionId = permissionId;
        firePropertyChange(Fields.PERMISSION_ID, _oldPermissionId, this.permissionId); 
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */ 
    public Integer getCriteriaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaId();
        }
        else{
            return criteriaId;
        }
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */      
    public int getCriteriaId()
    {
        if(criteriaId == null)
        {
            criteriaId = 0;
        }
        return criteriaId;
    }

   /**
    *Sets the value of the 'CriteriaId' property.
    */   
    public void setCriteriaId(int criteriaId)
    {
        Integer _oldCriteriaId = this.criteriaId;
        this.criteriaId = criteriaId;
        firePropertyChange(Fields.CRITERIA_ID, _oldCriteriaId, this.criteriaId); 
    }

   /**
    *Gets the value of the 'TrackingPolicyName' property.
    */ 
    public String getTrackingPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingPolicyName();
        }
        else{
            return trackingPolicyName;
        }
    }

   /**
    *Gets the value of the 'TrackingPolicyName' property.
    */      
    public String getTrackingPolicyName()
    {
        if(trackingPolicyName == null)
        {
            trackingPolicyName = "";
        }
        return trackingPolicyName;
    }

   /**
    *Sets the value of the 'TrackingPolicyName' property.
    */   
    public void setTrackingPolicyName(String trackingPolicyName)
    {
        String _oldTrackingPolicyName = this.trackingPolicyName;
        this.trackingPolicyName = trackingPolicyName;
        firePropertyChange(Fields.TRACKING_POLICY_NAME, _oldTrackingPolicyName, this.trackingPolicyName); 
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */ 
    public Integer getReleaseID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseID();
        }
        else{
            return ReleaseID;
        }
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */      
    public int getReleaseID()
    {
        if(ReleaseID == null)
        {
            ReleaseID = 0;
        }
        return ReleaseID;
    }

   /**
    *Sets the value of the 'ReleaseID' property.
    */   
    public void setReleaseID(int ReleaseID)
    {
        Integer _oldReleaseID = this.ReleaseID;
        this.ReleaseID = ReleaseID;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseID, this.ReleaseID); 
    }

   /**
    *Gets the value of the 'AgentlessPolicyId' property.
    */ 
    public Integer getAgentlessPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentlessPolicyId();
        }
        else{
            return agentlessPolicyId;
        }
    }

   /**
    *Gets the value of the 'AgentlessPolicyId' property.
    */      
    public int getAgentlessPolicyId()
    {
        if(agentlessPolicyId == null)
        {
            agentlessPolicyId = 0;
        }
        return agentlessPolicyId;
    }

   /**
    *Sets the value of the 'AgentlessPolicyId' property.
    */   
    public void setAgentlessPolicyId(int agentlessPolicyId)
    {
        Integer _oldAgentlessPolicyId = this.agentlessPolicyId;
        this.agentlessPolicyId = agentlessPolicyId;
        firePropertyChange(Fields.AGENTLESS_POLICY_ID, _oldAgentlessPolicyId, this.agentlessPolicyId); 
    }

   /**
    *Gets the value of the 'SyslogId' property.
    */ 
    public Integer getSyslogId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyslogId();
        }
        else{
            return syslogId;
        }
    }

   /**
    *Gets the value of the 'SyslogId' property.
    */      
    public int getSyslogId()
    {
        if(syslogId == null)
        {
            syslogId = 0;
        }
        return syslogId;
    }

   /**
    *Sets the value of the 'SyslogId' property.
    */   
    public void setSyslogId(int syslogId)
    {
        Integer _oldSyslogId = this.syslogId;
        this.syslogId = syslogId;
        firePropertyChange(Fields.SYSLOG_ID, _oldSyslogId, this.syslogId); 
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */ 
    public Integer getMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentId();
        }
        else{
            return mediaAgentId;
        }
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */      
    public int getMediaAgentId()
    {
        if(mediaAgentId == null)
        {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }

   /**
    *Sets the value of the 'MediaAgentId' property.
    */   
    public void setMediaAgentId(int mediaAgentId)
    {
        Integer _oldMediaAgentId = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentId, this.mediaAgentId); 
    }

   /**
    *Gets the value of the 'InstalledState' property.
    */ 
    public Integer getInstalledState(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledState();
        }
        else{
            return installedState;
        }
    }

   /**
    *Gets the value of the 'InstalledState' property.
    */      
    public int getInstalledState()
    {
        if(installedState == null)
        {
            installedState = 0;
        }
        return installedState;
    }

   /**
    *Sets the value of the 'InstalledState' property.
    */   
    public void setInstalledState(int installedState)
    {
        Integer _oldInstalledState = this.installedState;
        this.installedState = installedState;
        firePropertyChange(Fields.INSTALLED_STATE, _oldInstalledState, this.installedState); 
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */ 
    public String getContainerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerName();
        }
        else{
            return containerName;
        }
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */      
    public String getContainerName()
    {
        if(containerName == null)
        {
            containerName = "";
        }
        return containerName;
    }

   /**
    *Sets the value of the 'ContainerName' property.
    */   
    public void setContainerName(String containerName)
    {
        String _oldContainerName = this.containerName;
        this.containerName = containerName;
        firePropertyChange(Fields.CONTAINER_NAME, _oldContainerName, this.containerName); 
    }

   /**
    *Gets the value of the 'WebhookName' property.
    */ 
    public String getWebhookName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebhookName();
        }
        else{
            return webhookName;
        }
    }

   /**
    *Gets the value of the 'WebhookName' property.
    */      
    public String getWebhookName()
    {
        if(webhookName == null)
        {
            webhookName = "";
        }
        return webhookName;
    }

   /**
    *Sets the value of the 'WebhookName' property.
    */   
    public void setWebhookName(String webhookName)
    {
        String _oldWebhookName = this.webhookName;
        this.webhookName = webhookName;
        firePropertyChange(Fields.WEBHOOK_NAME, _oldWebhookName, this.webhookName); 
    }

   /**
    *Gets the value of the 'CsGUID' property.
    */ 
    public String getCsGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsGUID();
        }
        else{
            return csGUID;
        }
    }

   /**
    *Gets the value of the 'CsGUID' property.
    */      
    public String getCsGUID()
    {
        if(csGUID == null)
        {
            csGUID = "";
        }
        return csGUID;
    }

   /**
    *Sets the value of the 'CsGUID' property.
    */   
    public void setCsGUID(String csGUID)
    {
        String _oldCsGUID = this.csGUID;
        this.csGUID = csGUID;
        firePropertyChange(Fields.CS_GUID, _oldCsGUID, this.csGUID); 
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */ 
    public String getMediaAgentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentName();
        }
        else{
            return mediaAgentName;
        }
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */      
    public String getMediaAgentName()
    {
        if(mediaAgentName == null)
        {
            mediaAgentName = "";
        }
        return mediaAgentName;
    }

   /**
    *Sets the value of the 'MediaAgentName' property.
    */   
    public void setMediaAgentName(String mediaAgentName)
    {
        String _oldMediaAgentName = this.mediaAgentName;
        this.mediaAgentName = mediaAgentName;
        firePropertyChange(Fields.MEDIA_AGENT_NAME, _oldMediaAgentName, this.mediaAgentName); 
    }

   /**
    *Gets the value of the 'SyslogHostname' property.
    */ 
    public String getSyslogHostname(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyslogHostname();
        }
        else{
            return syslogHostname;
        }
    }

   /**
    *Gets the value of the 'SyslogHostname' property.
    */      
    public String getSyslogHostname()
    {
        if(syslogHostname == null)
        {
            syslogHostname = "";
        }
        return syslogHostname;
    }

   /**
    *Sets the value of the 'SyslogHostname' property.
    */   
    public void setSyslogHostname(String syslogHostname)
    {
        String _oldSyslogHostname = this.syslogHostname;
        this.syslogHostname = syslogHostname;
        firePropertyChange(Fields.SYSLOG_HOSTNAME, _oldSyslogHostname, this.syslogHostname); 
    }

   /**
    *Gets the value of the 'EntityTypeName' property.
    */ 
    public String getEntityTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityTypeName();
        }
        else{
            return entityTypeName;
        }
    }

   /**
    *Gets the value of the 'EntityTypeName' property.
    */      
    public String getEntityTypeName()
    {
        if(entityTypeName == null)
        {
            entityTypeName = "";
        }
        return entityTypeName;
    }

   /**
    *Sets the value of the 'EntityTypeName' property.
    */   
    public void setEntityTypeName(String entityTypeName)
    {
        String _oldEntityTypeName = this.entityTypeName;
        this.entityTypeName = entityTypeName;
        firePropertyChange(Fields.ENTITY_TYPE_NAME, _oldEntityTypeName, this.entityTypeName); 
    }

   /**
    *Gets the value of the 'PlanSubtype' property.
    */ 
    public Long getPlanSubtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanSubtype();
        }
        else{
            return planSubtype;
        }
    }

   /**
    *Gets the value of the 'PlanSubtype' property.
    */      
    public long getPlanSubtype()
    {
        if(planSubtype == null)
        {
            planSubtype = 0L;
        }
        return planSubtype;
    }

   /**
    *Sets the value of the 'PlanSubtype' property.
    */   
    public void setPlanSubtype(long planSubtype)
    {
        Long _oldPlanSubtype = this.planSubtype;
        this.planSubtype = planSubtype;
        firePropertyChange(Fields.PLAN_SUBTYPE, _oldPlanSubtype, this.planSubtype); 
    }

   /**
    *Gets the value of the 'CompanyId' property.
    */ 
    public Integer getCompanyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyId();
        }
        else{
            return companyId;
        }
    }

   /**
    *Gets the value of the 'CompanyId' property.
    */      
    public int getCompanyId()
    {
        if(companyId == null)
        {
            companyId = 0;
        }
        return companyId;
    }

   /**
    *Sets the value of the 'CompanyId' property.
    */   
    public void setCompanyId(int companyId)
    {
        Integer _oldCompanyId = this.companyId;
        this.companyId = companyId;
        firePropertyChange(Fields.COMPANY_ID, _oldCompanyId, this.companyId); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'OpName' property.
    */ 
    public String getOpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpName();
        }
        else{
            return opName;
        }
    }

   /**
    *Gets the value of the 'OpName' property.
    */      
    public String getOpName()
    {
        if(opName == null)
        {
            opName = "";
        }
        return opName;
    }

   /**
    *Sets the value of the 'OpName' property.
    */   
    public void setOpName(String opName)
    {
        String _oldOpName = this.opName;
        this.opName = opName;
        firePropertyChange(Fields.OP_NAME, _oldOpName, this.opName); 
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */ 
    public String getBackupsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetName();
        }
        else{
            return backupsetName;
        }
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */      
    public String getBackupsetName()
    {
        if(backupsetName == null)
        {
            backupsetName = "";
        }
        return backupsetName;
    }

   /**
    *Sets the value of the 'BackupsetName' property.
    */   
    public void setBackupsetName(String backupsetName)
    {
        String _oldBackupsetName = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange(Fields.BACKUPSET_NAME, _oldBackupsetName, this.backupsetName); 
    }

   /**
    *Gets the value of the 'ConnectorName' property.
    */ 
    public String getConnectorName(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectorName();
        }
        else{
            return connectorName;
        }
    }

   /**
    *Gets the value of the 'ConnectorName' property.
    */      
    public String getConnectorName()
    {
        if(connectorName == null)
        {
            connectorName = "";
        }
        return connectorName;
    }

   /**
    *Sets the value of the 'ConnectorName' property.
    */   
    public void setConnectorName(String connectorName)
    {
        String _oldConnectorName = this.connectorName;
        this.connectorName = connectorName;
        firePropertyChange(Fields.CONNECTOR_NAME, _oldConnectorName, this.connectorName); 
    }

   /**
    *Gets the value of the 'ActiveDirectoryName' property.
    */ 
    public String getActiveDirectoryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveDirectoryName();
        }
        else{
            return activeDirectoryName;
        }
    }

   /**
    *Gets the value of the 'ActiveDirectoryName' property.
    */      
    public String getActiveDirectoryName()
    {
        if(activeDirectoryName == null)
        {
            activeDirectoryName = "";
        }
        return activeDirectoryName;
    }

   /**
    *Sets the value of the 'ActiveDirectoryName' property.
    */   
    public void setActiveDirectoryName(String activeDirectoryName)
    {
        String _oldActiveDirectoryName = this.activeDirectoryName;
        this.activeDirectoryName = activeDirectoryName;
        firePropertyChange(Fields.ACTIVE_DIRECTORY_NAME, _oldActiveDirectoryName, this.activeDirectoryName); 
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */ 
    public Integer getWorkflowId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowId();
        }
        else{
            return workflowId;
        }
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */      
    public int getWorkflowId()
    {
        if(workflowId == null)
        {
            workflowId = 0;
        }
        return workflowId;
    }

   /**
    *Sets the value of the 'WorkflowId' property.
    */   
    public void setWorkflowId(int workflowId)
    {
        Integer _oldWorkflowId = this.workflowId;
        this.workflowId = workflowId;
        firePropertyChange(Fields.WORKFLOW_ID, _oldWorkflowId, this.workflowId); 
    }

   /**
    *Gets the value of the 'DownloadSetName' property.
    */ 
    public String getDownloadSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDownloadSetName();
        }
        else{
            return downloadSetName;
        }
    }

   /**
    *Gets the value of the 'DownloadSetName' property.
    */      
    public String getDownloadSetName()
    {
        if(downloadSetName == null)
        {
            downloadSetName = "";
        }
        return downloadSetName;
    }

   /**
    *Sets the value of the 'DownloadSetName' property.
    */   
    public void setDownloadSetName(String downloadSetName)
    {
        String _oldDownloadSetName = this.downloadSetName;
        this.downloadSetName = downloadSetName;
        firePropertyChange(Fields.DOWNLOAD_SET_NAME, _oldDownloadSetName, this.downloadSetName); 
    }

   /**
    *Gets the value of the 'CompliancePolicyId' property.
    */ 
    public Integer getCompliancePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicyId();
        }
        else{
            return compliancePolicyId;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicyId' property.
    */      
    public int getCompliancePolicyId()
    {
        if(compliancePolicyId == null)
        {
            compliancePolicyId = 0;
        }
        return compliancePolicyId;
    }

   /**
    *Sets the value of the 'CompliancePolicyId' property.
    */   
    public void setCompliancePolicyId(int compliancePolicyId)
    {
        Integer _oldCompliancePolicyId = this.compliancePolicyId;
        this.compliancePolicyId = compliancePolicyId;
        firePropertyChange(Fields.COMPLIANCE_POLICY_ID, _oldCompliancePolicyId, this.compliancePolicyId); 
    }

   /**
    *Gets the value of the 'CategoryName' property.
    */ 
    public String getCategoryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryName();
        }
        else{
            return categoryName;
        }
    }

   /**
    *Gets the value of the 'CategoryName' property.
    */      
    public String getCategoryName()
    {
        if(categoryName == null)
        {
            categoryName = "";
        }
        return categoryName;
    }

   /**
    *Sets the value of the 'CategoryName' property.
    */   
    public void setCategoryName(String categoryName)
    {
        String _oldCategoryName = this.categoryName;
        this.categoryName = categoryName;
        firePropertyChange(Fields.CATEGORY_NAME, _oldCategoryName, this.categoryName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'SeaSearchViewName' property.
    */ 
    public String getSeaSearchViewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeaSearchViewName();
        }
        else{
            return seaSearchViewName;
        }
    }

   /**
    *Gets the value of the 'SeaSearchViewName' property.
    */      
    public String getSeaSearchViewName()
    {
        if(seaSearchViewName == null)
        {
            seaSearchViewName = "";
        }
        return seaSearchViewName;
    }

   /**
    *Sets the value of the 'SeaSearchViewName' property.
    */   
    public void setSeaSearchViewName(String seaSearchViewName)
    {
        String _oldSeaSearchViewName = this.seaSearchViewName;
        this.seaSearchViewName = seaSearchViewName;
        firePropertyChange(Fields.SEA_SEARCH_VIEW_NAME, _oldSeaSearchViewName, this.seaSearchViewName); 
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */ 
    public String getProviderDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderDomainName();
        }
        else{
            return providerDomainName;
        }
    }

   /**
    *Gets the value of the 'ProviderDomainName' property.
    */      
    public String getProviderDomainName()
    {
        if(providerDomainName == null)
        {
            providerDomainName = "";
        }
        return providerDomainName;
    }

   /**
    *Sets the value of the 'ProviderDomainName' property.
    */   
    public void setProviderDomainName(String providerDomainName)
    {
        String _oldProviderDomainName = this.providerDomainName;
        this.providerDomainName = providerDomainName;
        firePropertyChange(Fields.PROVIDER_DOMAIN_NAME, _oldProviderDomainName, this.providerDomainName); 
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */ 
    public String getMountPathName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathName();
        }
        else{
            return mountPathName;
        }
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */      
    public String getMountPathName()
    {
        if(mountPathName == null)
        {
            mountPathName = "";
        }
        return mountPathName;
    }

   /**
    *Sets the value of the 'MountPathName' property.
    */   
    public void setMountPathName(String mountPathName)
    {
        String _oldMountPathName = this.mountPathName;
        this.mountPathName = mountPathName;
        firePropertyChange(Fields.MOUNT_PATH_NAME, _oldMountPathName, this.mountPathName); 
    }

   /**
    *Gets the value of the 'TrackingPolicyId' property.
    */ 
    public Integer getTrackingPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingPolicyId();
        }
        else{
            return trackingPolicyId;
        }
    }

   /**
    *Gets the value of the 'TrackingPolicyId' property.
    */      
    public int getTrackingPolicyId()
    {
        if(trackingPolicyId == null)
        {
            trackingPolicyId = 0;
        }
        return trackingPolicyId;
    }

   /**
    *Sets the value of the 'TrackingPolicyId' property.
    */   
    public void setTrackingPolicyId(int trackingPolicyId)
    {
        Integer _oldTrackingPolicyId = this.trackingPolicyId;
        this.trackingPolicyId = trackingPolicyId;
        firePropertyChange(Fields.TRACKING_POLICY_ID, _oldTrackingPolicyId, this.trackingPolicyId); 
    }

   /**
    *Gets the value of the 'ReportId' property.
    */ 
    public Integer getReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportId();
        }
        else{
            return reportId;
        }
    }

   /**
    *Gets the value of the 'ReportId' property.
    */      
    public int getReportId()
    {
        if(reportId == null)
        {
            reportId = 0;
        }
        return reportId;
    }

   /**
    *Sets the value of the 'ReportId' property.
    */   
    public void setReportId(int reportId)
    {
        Integer _oldReportId = this.reportId;
        this.reportId = reportId;
        firePropertyChange(Fields.REPORT_ID, _oldReportId, this.reportId); 
    }

   /**
    *Gets the value of the 'SubclientPolicyName' property.
    */ 
    public String getSubclientPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyName();
        }
        else{
            return subclientPolicyName;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyName' property.
    */      
    public String getSubclientPolicyName()
    {
        if(subclientPolicyName == null)
        {
            subclientPolicyName = "";
        }
        return subclientPolicyName;
    }

   /**
    *Sets the value of the 'SubclientPolicyName' property.
    */   
    public void setSubclientPolicyName(String subclientPolicyName)
    {
        String _oldSubclientPolicyName = this.subclientPolicyName;
        this.subclientPolicyName = subclientPolicyName;
        firePropertyChange(Fields.SUBCLIENT_POLICY_NAME, _oldSubclientPolicyName, this.subclientPolicyName); 
    }

   /**
    *Gets the value of the 'ErmConnectorName' property.
    */ 
    public String getErmConnectorName(boolean checkNull)
    {
        if(checkNull)
        {
            return getErmConnectorName();
        }
        else{
            return ermConnectorName;
        }
    }

   /**
    *Gets the value of the 'ErmConnectorName' property.
    */      
    public String getErmConnectorName()
    {
        if(ermConnectorName == null)
        {
            ermConnectorName = "";
        }
        return ermConnectorName;
    }

   /**
    *Sets the value of the 'ErmConnectorName' property.
    */   
    public void setErmConnectorName(String ermConnectorName)
    {
        String _oldErmConnectorName = this.ermConnectorName;
        this.ermConnectorName = ermConnectorName;
        firePropertyChange(Fields.ERM_CONNECTOR_NAME, _oldErmConnectorName, this.ermConnectorName); 
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */ 
    public String getWorkflowName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowName();
        }
        else{
            return workflowName;
        }
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */      
    public String getWorkflowName()
    {
        if(workflowName == null)
        {
            workflowName = "";
        }
        return workflowName;
    }

   /**
    *Sets the value of the 'WorkflowName' property.
    */   
    public void setWorkflowName(String workflowName)
    {
        String _oldWorkflowName = this.workflowName;
        this.workflowName = workflowName;
        firePropertyChange(Fields.WORKFLOW_NAME, _oldWorkflowName, this.workflowName); 
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */ 
    public String getKeyProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderName();
        }
        else{
            return keyProviderName;
        }
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */      
    public String getKeyProviderName()
    {
        if(keyProviderName == null)
        {
            keyProviderName = "";
        }
        return keyProviderName;
    }

   /**
    *Sets the value of the 'KeyProviderName' property.
    */   
    public void setKeyProviderName(String keyProviderName)
    {
        String _oldKeyProviderName = this.keyProviderName;
        this.keyProviderName = keyProviderName;
        firePropertyChange(Fields.KEY_PROVIDER_NAME, _oldKeyProviderName, this.keyProviderName); 
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */ 
    public String getResourcePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolName();
        }
        else{
            return resourcePoolName;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */      
    public String getResourcePoolName()
    {
        if(resourcePoolName == null)
        {
            resourcePoolName = "";
        }
        return resourcePoolName;
    }

   /**
    *Sets the value of the 'ResourcePoolName' property.
    */   
    public void setResourcePoolName(String resourcePoolName)
    {
        String _oldResourcePoolName = this.resourcePoolName;
        this.resourcePoolName = resourcePoolName;
        firePropertyChange(Fields.RESOURCE_POOL_NAME, _oldResourcePoolName, this.resourcePoolName); 
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */ 
    public String getLegalHoldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldName();
        }
        else{
            return legalHoldName;
        }
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */      
    public String getLegalHoldName()
    {
        if(legalHoldName == null)
        {
            legalHoldName = "";
        }
        return legalHoldName;
    }

   /**
    *Sets the value of the 'LegalHoldName' property.
    */   
    public void setLegalHoldName(String legalHoldName)
    {
        String _oldLegalHoldName = this.legalHoldName;
        this.legalHoldName = legalHoldName;
        firePropertyChange(Fields.LEGAL_HOLD_NAME, _oldLegalHoldName, this.legalHoldName); 
    }

   /**
    *Gets the value of the 'SeaDataSourceName' property.
    */ 
    public String getSeaDataSourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeaDataSourceName();
        }
        else{
            return seaDataSourceName;
        }
    }

   /**
    *Gets the value of the 'SeaDataSourceName' property.
    */      
    public String getSeaDataSourceName()
    {
        if(seaDataSourceName == null)
        {
            seaDataSourceName = "";
        }
        return seaDataSourceName;
    }

   /**
    *Sets the value of the 'SeaDataSourceName' property.
    */   
    public void setSeaDataSourceName(String seaDataSourceName)
    {
        String _oldSeaDataSourceName = this.seaDataSourceName;
        this.seaDataSourceName = seaDataSourceName;
        firePropertyChange(Fields.SEA_DATA_SOURCE_NAME, _oldSeaDataSourceName, this.seaDataSourceName); 
    }

   /**
    *Gets the value of the 'CategoryId' property.
    */ 
    public Integer getCategoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryId();
        }
        else{
            return categoryId;
        }
    }

   /**
    *Gets the value of the 'CategoryId' property.
    */      
    public int getCategoryId()
    {
        if(categoryId == null)
        {
            categoryId = 0;
        }
        return categoryId;
    }

   /**
    *Sets the value of the 'CategoryId' property.
    */   
    public void setCategoryId(int categoryId)
    {
        Integer _oldCategoryId = this.categoryId;
        this.categoryId = categoryId;
        firePropertyChange(Fields.CATEGORY_ID, _oldCategoryId, this.categoryId); 
    }

   /**
    *Gets the names of the fields declared in the GENERICENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOVE_PACKAGE);
        allFields.add(Fields.LEGALHOLD_ID);
        allFields.add(Fields.PLAN_SUMMARY);
        allFields.add(Fields.SUBCLIENT_POLICY_ID);
        allFields.add(Fields.PLAN_NAME);
        allFields.add(Fields.SRM_REPORT_SET);
        allFields.add(Fields.DEVICE_ID);
        allFields.add(Fields.CALENDAR_NAME);
        allFields.add(Fields.WORKLOAD_REGION_ID);
        allFields.add(Fields.WORKLOAD_ID);
        allFields.add(Fields.SMART_FOLDER_NAME);
        allFields.add(Fields.SRM_TEMPLATE_ID);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.POLICY_NAME);
        allFields.add(Fields.BACKUP_DESTINATION_NAME);
        allFields.add(Fields.ENTITY_TYPE);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.STORAGE_POLICY_ID);
        allFields.add(Fields.SMART_FOLDER_ID);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.NEXT_SCHEDULE_TIME);
        allFields.add(Fields.CLIENT_GROUP_ID_FOR_GUI);
        allFields.add(Fields.RESOURCE_POOL_ID);
        allFields.add(Fields.ROLE_NAME);
        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.COMPANY_ALIAS);
        allFields.add(Fields.SHELF_ID);
        allFields.add(Fields.DOWNLOAD_SET_ID);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.DISTRIBUTED_STORAGE_NAME);
        allFields.add(Fields.SRM_REPORT_SET_NAME);
        allFields.add(Fields.LICENSE_ID);
        allFields.add(Fields.REPLICATION_PAIR_ID);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.SRM_REPORT_TYPE);
        allFields.add(Fields.REVIEW_SET_GUID);
        allFields.add(Fields.KEY_PROVIDER_ID);
        allFields.add(Fields.LOCATION_ID);
        allFields.add(Fields.DEVICE_CONTROLLER_NAME);
        allFields.add(Fields.BACKUPSET_GUID);
        allFields.add(Fields.USER_EMAIL);
        allFields.add(Fields.COMPONENT_NAME);
        allFields.add(Fields.SCRATCH_POOL_ID);
        allFields.add(Fields.MULTI_COMM_CELL_ID);
        allFields.add(Fields.RELEASE_ID_FOR_PACKAGE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.WEBHOOK_ID);
        allFields.add(Fields.APP_GROUP_ID);
        allFields.add(Fields.WORKLOAD_REGION_DISPLAY_NAME);
        allFields.add(Fields.SIDB_STORE_NAME);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.FOLDER_TYPE);
        allFields.add(Fields.AGENTLESS_POLICY_NAME);
        allFields.add(Fields.PAIR_TYPE);
        allFields.add(Fields.RELATIVE_TIME);
        allFields.add(Fields.COMPLIANCE_REPORT_ID);
        allFields.add(Fields.QUERY_SET_NAME);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.NO_APPLICATION_REQUIRED);
        allFields.add(Fields.APPLICATION_GUID);
        allFields.add(Fields.COMPONENT_ID);
        allFields.add(Fields.QUERY_SET_ID);
        allFields.add(Fields.STORAGE_POOL_NAME);
        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.CONNECTOR_ID);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.SRM_TEMPLATE_NAME);
        allFields.add(Fields.DEVICE_NAME);
        allFields.add(Fields.ENTITY_NAME);
        allFields.add(Fields.INSTANCE_GUID);
        allFields.add(Fields.ACTIVE_DIRECTORY_ID);
        allFields.add(Fields.ENTITY_INFO);
        allFields.add(Fields.GUID);
        allFields.add(Fields.EXTERNAL_GROUP_NAME);
        allFields.add(Fields.USER_GROUP_NAME);
        allFields.add(Fields.NAME);
        allFields.add(Fields.SHARE_NAME);
        allFields.add(Fields.PERMISSION_NAME);
        allFields.add(Fields.REVIEW_SET_NAME);
        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.REPORT_NAME);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.TAG_ID);
        allFields.add(Fields.COMPLIANCE_REPORT_NAME);
        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.CD_POLICY_NAME);
        allFields.add(Fields.SHELF_NAME);
        allFields.add(Fields.USER_GROUP_ID);
        allFields.add(Fields.DRIVE_POOL_NAME);
        allFields.add(Fields.ALERT_NAME);
        allFields.add(Fields.PROVIDER_ID);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.ALERT_ID);
        allFields.add(Fields.STORAGE_POOL_ID);
        allFields.add(Fields.OWNER);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.ROLE_ID);
        allFields.add(Fields.OP_ID);
        allFields.add(Fields.ENTITY_ID);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.TAG_NAME);
        allFields.add(Fields.REVIEW_SET_ID);
        allFields.add(Fields.CD_POLICY_ID);
        allFields.add(Fields.SEA_DATA_SOURCE_ID);
        allFields.add(Fields.CONSUME_LICENSE);
        allFields.add(Fields.APP_GROUP_NAME);
        allFields.add(Fields.COMPANY_NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.DRIVE_POOL_ID);
        allFields.add(Fields.QUERY_ID);
        allFields.add(Fields.MEDIA_TYPE_ID);
        allFields.add(Fields.PLAN_ID);
        allFields.add(Fields.CONTAINER_ID);
        allFields.add(Fields.SCHEDULE_POLICY_ID);
        allFields.add(Fields.MEDIA_TYPE_NAME);
        allFields.add(Fields.COMPLIANCE_POLICY_NAME);
        allFields.add(Fields.CONTENT_INDEXING_CLUSTER_ID);
        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.SRM_REPORT_NAME);
        allFields.add(Fields.SHARE_ID);
        allFields.add(Fields.CRITERIA_NAME);
        allFields.add(Fields.QUERY_NAME);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.DEVICE_CONTROLLER_ID);
        allFields.add(Fields.NET_HOST_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.DISTRIBUTED_STORAGE_ID);
        allFields.add(Fields.DATA_SOURCE_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.SIDB_STORE_ID);
        allFields.add(Fields.V_APP_NAME);
        allFields.add(Fields.SUBCLIENT_GUID);
        allFields.add(Fields.SCHEDULE_POLICY_NAME);
        allFields.add(Fields.CLIENT_SIDE_PACKAGE);
        allFields.add(Fields.ERM_ID);
        allFields.add(Fields.V_APP_ID);
        allFields.add(Fields.LOCATION_NAME);
        allFields.add(Fields.PLAN_TYPE);
        allFields.add(Fields.SCRATCH_POOL_NAME);
        allFields.add(Fields.ALL_COPIES);
        allFields.add(Fields.SOURCE_DESTINATION_NAME);
        allFields.add(Fields.SUBTASK);
        allFields.add(Fields.CONTENT_INDEXING_CLUSTER_NAME);
        allFields.add(Fields.DATA_SOURCE_NAME);
        allFields.add(Fields.RELEASE_STRING);
        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.POLICY_ID);
        allFields.add(Fields.DATA_SOURCE_GUID);
        allFields.add(Fields.BACKUP_DESTINATION_ID);
        allFields.add(Fields.CLIENT_GUID);
        allFields.add(Fields.SEA_SEARCH_VIEW_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.LICENSE_NAME);
        allFields.add(Fields.PERMISSION_ID);
        allFields.add(Fields.CRITERIA_ID);
        allFields.add(Fields.TRACKING_POLICY_NAME);
        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.AGENTLESS_POLICY_ID);
        allFields.add(Fields.SYSLOG_ID);
        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.INSTALLED_STATE);
        allFields.add(Fields.CONTAINER_NAME);
        allFields.add(Fields.WEBHOOK_NAME);
        allFields.add(Fields.CS_GUID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.SYSLOG_HOSTNAME);
        allFields.add(Fields.ENTITY_TYPE_NAME);
        allFields.add(Fields.PLAN_SUBTYPE);
        allFields.add(Fields.COMPANY_ID);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.OP_NAME);
        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.CONNECTOR_NAME);
        allFields.add(Fields.ACTIVE_DIRECTORY_NAME);
        allFields.add(Fields.WORKFLOW_ID);
        allFields.add(Fields.DOWNLOAD_SET_NAME);
        allFields.add(Fields.COMPLIANCE_POLICY_ID);
        allFields.add(Fields.CATEGORY_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.SEA_SEARCH_VIEW_NAME);
        allFields.add(Fields.PROVIDER_DOMAIN_NAME);
        allFields.add(Fields.MOUNT_PATH_NAME);
        allFields.add(Fields.TRACKING_POLICY_ID);
        allFields.add(Fields.REPORT_ID);
        allFields.add(Fields.SUBCLIENT_POLICY_NAME);
        allFields.add(Fields.ERM_CONNECTOR_NAME);
        allFields.add(Fields.WORKFLOW_NAME);
        allFields.add(Fields.KEY_PROVIDER_NAME);
        allFields.add(Fields.RESOURCE_POOL_NAME);
        allFields.add(Fields.LEGAL_HOLD_NAME);
        allFields.add(Fields.SEA_DATA_SOURCE_NAME);
        allFields.add(Fields.CATEGORY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemovePackage);
        fDefList.add(FieldDefs.LegalholdId);
        fDefList.add(FieldDefs.PlanSummary);
        fDefList.add(FieldDefs.SubclientPolicyId);
        fDefList.add(FieldDefs.PlanName);
        fDefList.add(FieldDefs.SrmReportSet);
        fDefList.add(FieldDefs.DeviceId);
        fDefList.add(FieldDefs.CalendarName);
        fDefList.add(FieldDefs.WorkloadRegionId);
        fDefList.add(FieldDefs.WorkloadId);
        fDefList.add(FieldDefs.SmartFolderName);
        fDefList.add(FieldDefs.SrmTemplateId);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.PolicyName);
        fDefList.add(FieldDefs.BackupDestinationName);
        fDefList.add(FieldDefs.EntityType);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.StoragePolicyId);
        fDefList.add(FieldDefs.SmartFolderId);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.NextScheduleTime);
        fDefList.add(FieldDefs.ClientGroupIdForGUI);
        fDefList.add(FieldDefs.ResourcePoolId);
        fDefList.add(FieldDefs.RoleName);
        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.CompanyAlias);
        fDefList.add(FieldDefs.ShelfId);
        fDefList.add(FieldDefs.DownloadSetId);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.DistributedStorageName);
        fDefList.add(FieldDefs.SrmReportSetName);
        fDefList.add(FieldDefs.LicenseId);
        fDefList.add(FieldDefs.ReplicationPairId);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.SrmReportType);
        fDefList.add(FieldDefs.ReviewSetGUID);
        fDefList.add(FieldDefs.KeyProviderId);
        fDefList.add(FieldDefs.LocationId);
        fDefList.add(FieldDefs.DeviceControllerName);
        fDefList.add(FieldDefs.BackupsetGUID);
        fDefList.add(FieldDefs.UserEmail);
        fDefList.add(FieldDefs.ComponentName);
        fDefList.add(FieldDefs.ScratchPoolId);
        fDefList.add(FieldDefs.MultiCommCellId);
        fDefList.add(FieldDefs.ReleaseIdForPackage);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.WebhookId);
        fDefList.add(FieldDefs.AppGroupId);
        fDefList.add(FieldDefs.WorkloadRegionDisplayName);
        fDefList.add(FieldDefs.SidbStoreName);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.FolderType);
        fDefList.add(FieldDefs.AgentlessPolicyName);
        fDefList.add(FieldDefs.PairType);
        fDefList.add(FieldDefs.RelativeTime);
        fDefList.add(FieldDefs.ComplianceReportId);
        fDefList.add(FieldDefs.QuerySetName);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.NoApplicationRequired);
        fDefList.add(FieldDefs.ApplicationGUID);
        fDefList.add(FieldDefs.ComponentId);
        fDefList.add(FieldDefs.QuerySetId);
        fDefList.add(FieldDefs.StoragePoolName);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.ConnectorId);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.SrmTemplateName);
        fDefList.add(FieldDefs.DeviceName);
        fDefList.add(FieldDefs.EntityName);
        fDefList.add(FieldDefs.InstanceGUID);
        fDefList.add(FieldDefs.ActiveDirectoryId);
        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.ExternalGroupName);
        fDefList.add(FieldDefs.UserGroupName);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.ShareName);
        fDefList.add(FieldDefs.PermissionName);
        fDefList.add(FieldDefs.ReviewSetName);
        fDefList.add(FieldDefs.UserGUID);
        fDefList.add(FieldDefs.ReportName);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs.TagId);
        fDefList.add(FieldDefs.ComplianceReportName);
        fDefList.add(FieldDefs.ClientGroupName);
        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.CdPolicyName);
        fDefList.add(FieldDefs.ShelfName);
        fDefList.add(FieldDefs.UserGroupId);
        fDefList.add(FieldDefs.DrivePoolName);
        fDefList.add(FieldDefs.AlertName);
        fDefList.add(FieldDefs.ProviderId);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AlertId);
        fDefList.add(FieldDefs.StoragePoolId);
        fDefList.add(FieldDefs.Owner);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.RoleId);
        fDefList.add(FieldDefs.OpId);
        fDefList.add(FieldDefs.EntityId);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.TagName);
        fDefList.add(FieldDefs.ReviewSetId);
        fDefList.add(FieldDefs.CdPolicyId);
        fDefList.add(FieldDefs.SeaDataSourceId);
        fDefList.add(FieldDefs.ConsumeLicense);
        fDefList.add(FieldDefs.AppGroupName);
        fDefList.add(FieldDefs.CompanyName);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.DrivePoolId);
        fDefList.add(FieldDefs.QueryId);
        fDefList.add(FieldDefs.MediaTypeId);
        fDefList.add(FieldDefs.PlanId);
        fDefList.add(FieldDefs.ContainerId);
        fDefList.add(FieldDefs.SchedulePolicyId);
        fDefList.add(FieldDefs.MediaTypeName);
        fDefList.add(FieldDefs.CompliancePolicyName);
        fDefList.add(FieldDefs.ContentIndexingClusterId);
        fDefList.add(FieldDefs.ClientGroupId);
        fDefList.add(FieldDefs.SrmReportName);
        fDefList.add(FieldDefs.ShareId);
        fDefList.add(FieldDefs.CriteriaName);
        fDefList.add(FieldDefs.QueryName);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.DeviceControllerId);
        fDefList.add(FieldDefs.NetHostName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.DistributedStorageId);
        fDefList.add(FieldDefs.DataSourceId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.SidbStoreId);
        fDefList.add(FieldDefs.VAppName);
        fDefList.add(FieldDefs.SubclientGUID);
        fDefList.add(FieldDefs.SchedulePolicyName);
        fDefList.add(FieldDefs.ClientSidePackage);
        fDefList.add(FieldDefs.ErmId);
        fDefList.add(FieldDefs.VAppId);
        fDefList.add(FieldDefs.LocationName);
        fDefList.add(FieldDefs.PlanType);
        fDefList.add(FieldDefs.ScratchPoolName);
        fDefList.add(FieldDefs.AllCopies);
        fDefList.add(FieldDefs.SourceDestinationName);
        fDefList.add(FieldDefs.Subtask);
        fDefList.add(FieldDefs.ContentIndexingClusterName);
        fDefList.add(FieldDefs.DataSourceName);
        fDefList.add(FieldDefs.ReleaseString);
        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.PolicyId);
        fDefList.add(FieldDefs.DataSourceGuid);
        fDefList.add(FieldDefs.BackupDestinationId);
        fDefList.add(FieldDefs.ClientGUID);
        fDefList.add(FieldDefs.SeaSearchViewId);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.LicenseName);
        fDefList.add(FieldDefs.PermissionId);
        fDefList.add(FieldDefs.CriteriaId);
        fDefList.add(FieldDefs.TrackingPolicyName);
        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.AgentlessPolicyId);
        fDefList.add(FieldDefs.SyslogId);
        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.InstalledState);
        fDefList.add(FieldDefs.ContainerName);
        fDefList.add(FieldDefs.WebhookName);
        fDefList.add(FieldDefs.CsGUID);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.SyslogHostname);
        fDefList.add(FieldDefs.EntityTypeName);
        fDefList.add(FieldDefs.PlanSubtype);
        fDefList.add(FieldDefs.CompanyId);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.OpName);
        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.ConnectorName);
        fDefList.add(FieldDefs.ActiveDirectoryName);
        fDefList.add(FieldDefs.WorkflowId);
        fDefList.add(FieldDefs.DownloadSetName);
        fDefList.add(FieldDefs.CompliancePolicyId);
        fDefList.add(FieldDefs.CategoryName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.SeaSearchViewName);
        fDefList.add(FieldDefs.ProviderDomainName);
        fDefList.add(FieldDefs.MountPathName);
        fDefList.add(FieldDefs.TrackingPolicyId);
        fDefList.add(FieldDefs.ReportId);
        fDefList.add(FieldDefs.SubclientPolicyName);
        fDefList.add(FieldDefs.ErmConnectorName);
        fDefList.add(FieldDefs.WorkflowName);
        fDefList.add(FieldDefs.KeyProviderName);
        fDefList.add(FieldDefs.ResourcePoolName);
        fDefList.add(FieldDefs.LegalHoldName);
        fDefList.add(FieldDefs.SeaDataSourceName);
        fDefList.add(FieldDefs.CategoryId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 52970)
                    return FieldDefs.WorkflowName;
                if (id == 340160)
                    return FieldDefs.InstanceName;
                if (id == 1235580)
                    return FieldDefs.ContentIndexingClusterName;
                if (id == 2053400)
                    return FieldDefs.SubclientPolicyId;
                if (id == 2156930)
                    return FieldDefs.ActiveDirectoryId;
                if (id == 2385990)
                    return FieldDefs.VAppId;
                if (id == 3241900)
                    return FieldDefs.MediaAgentName;
                if (id == 3334240)
                    return FieldDefs.DataSourceId;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 3823340)
                    return FieldDefs.ProviderId;
                if (id == 3920290)
                    return FieldDefs.WebhookName;
                if (id == 4137570)
                    return FieldDefs.MultiCommCellId;
                if (id == 5021760)
                    return FieldDefs.SrmReportSet;
                if (id == 8755620)
                    return FieldDefs.SchedulePolicyId;
                if (id == 10532680)
                    return FieldDefs.SubclientPolicyName;
                if (id == 11027160)
                    return FieldDefs.ReleaseString;
                if (id == 15266600)
                    return FieldDefs.CompliancePolicyId;
                if (id == 16493710)
                    return FieldDefs.DataSourceGuid;
            case 1:
                if (id == 790531)
                    return FieldDefs.QueryId;
                if (id == 1009551)
                    return FieldDefs.ServiceType;
                if (id == 1594101)
                    return FieldDefs.ResourcePoolName;
                if (id == 1655841)
                    return FieldDefs.RoleName;
                if (id == 2807701)
                    return FieldDefs.ReviewSetName;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 3552281)
                    return FieldDefs.Tags;
                if (id == 3576181)
                    return FieldDefs.DownloadSetId;
                if (id == 4008031)
                    return FieldDefs.ReleaseIdForPackage;
                if (id == 4526701)
                    return FieldDefs.SrmReportName;
                if (id == 5386121)
                    return FieldDefs.MountPathName;
                if (id == 6104871)
                    return FieldDefs.BackupDestinationId;
                if (id == 6235301)
                    return FieldDefs.ReviewSetId;
                if (id == 6618281)
                    return FieldDefs.CategoryName;
                if (id == 6677241)
                    return FieldDefs.CsGUID;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
                if (id == 7444301)
                    return FieldDefs.DeviceControllerId;
                if (id == 7686721)
                    return FieldDefs.ClientGroupIdForGUI;
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
                if (id == 10037741)
                    return FieldDefs.PolicyId;
                if (id == 10644441)
                    return FieldDefs.ApplicationGUID;
                if (id == 11858511)
                    return FieldDefs.SeaDataSourceId;
                if (id == 12225331)
                    return FieldDefs.SrmTemplateName;
                if (id == 13304041)
                    return FieldDefs.MediaTypeName;
                if (id == 14886851)
                    return FieldDefs.SrmTemplateId;
                if (id == 16110491)
                    return FieldDefs.AgentlessPolicyName;
                if (id == 16688811)
                    return FieldDefs.KeyProviderId;
            case 2:
                if (id == 118942)
                    return FieldDefs.InstanceGUID;
                if (id == 3010832)
                    return FieldDefs.NetHostName;
                if (id == 4261352)
                    return FieldDefs.EntityTypeName;
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 5403912)
                    return FieldDefs.ComponentName;
                if (id == 6055122)
                    return FieldDefs.SyslogId;
                if (id == 6306172)
                    return FieldDefs.ContainerId;
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 8029732)
                    return FieldDefs.ClientSidePackage;
                if (id == 8711482)
                    return FieldDefs.WorkflowId;
                if (id == 9971982)
                    return FieldDefs.EntityName;
                if (id == 10350682)
                    return FieldDefs.ComplianceReportName;
                if (id == 10894822)
                    return FieldDefs.LibraryName;
                if (id == 11510952)
                    return FieldDefs.CompanyName;
                if (id == 11613962)
                    return FieldDefs.ShareName;
                if (id == 11667082)
                    return FieldDefs.CriteriaName;
                if (id == 11829342)
                    return FieldDefs.EntityId;
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 12711032)
                    return FieldDefs.ConnectorName;
                if (id == 14146502)
                    return FieldDefs.WorkloadRegionId;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
                if (id == 16683152)
                    return FieldDefs.DataSourceName;
            case 3:
                if (id == 1196743)
                    return FieldDefs.SeaSearchViewName;
                if (id == 2586483)
                    return FieldDefs.ReviewSetGUID;
                if (id == 4875123)
                    return FieldDefs.QueryName;
                if (id == 4921603)
                    return FieldDefs.DistributedStorageName;
                if (id == 5024663)
                    return FieldDefs.AlertId;
                if (id == 8338863)
                    return FieldDefs.UserGroupId;
                if (id == 9046153)
                    return FieldDefs.AppGroupName;
                if (id == 9236993)
                    return FieldDefs.DeviceName;
                if (id == 9456213)
                    return FieldDefs.TagId;
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
                if (id == 10553873)
                    return FieldDefs.PlanSubtype;
                if (id == 10893623)
                    return FieldDefs.InstalledState;
                if (id == 11064863)
                    return FieldDefs.UserGroupName;
                if (id == 11361823)
                    return FieldDefs.ExternalGroupName;
                if (id == 13502593)
                    return FieldDefs.ReplicationPairId;
                if (id == 13789703)
                    return FieldDefs.AlertName;
                if (id == 15855643)
                    return FieldDefs.KeyProviderName;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 4:
                if (id == 1169144)
                    return FieldDefs.ErmConnectorName;
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 2553634)
                    return FieldDefs.RemovePackage;
                if (id == 2829894)
                    return FieldDefs.UserId;
                if (id == 4728604)
                    return FieldDefs.SrmReportType;
                if (id == 4756244)
                    return FieldDefs.SubclientGUID;
                if (id == 7531764)
                    return FieldDefs.TrackingPolicyName;
                if (id == 7639064)
                    return FieldDefs.SidbStoreName;
                if (id == 9361714)
                    return FieldDefs.ActiveDirectoryName;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 11739624)
                    return FieldDefs.SidbStoreId;
                if (id == 13200194)
                    return FieldDefs.ReleaseID;
                if (id == 13848094)
                    return FieldDefs.CdPolicyName;
                if (id == 14396074)
                    return FieldDefs.ComplianceReportId;
                if (id == 14816354)
                    return FieldDefs.StoragePoolName;
                if (id == 15105854)
                    return FieldDefs.OsType;
                if (id == 15110064)
                    return FieldDefs.LocationId;
            case 5:
                if (id == 2864215)
                    return FieldDefs.SeaSearchViewId;
                if (id == 2976195)
                    return FieldDefs.LegalHoldName;
                if (id == 5716005)
                    return FieldDefs.QuerySetName;
                if (id == 5893285)
                    return FieldDefs.ConsumeLicense;
                if (id == 9167215)
                    return FieldDefs.ReportId;
                if (id == 10173885)
                    return FieldDefs.EntityType;
                if (id == 11769355)
                    return FieldDefs.BackupsetName;
                if (id == 13309585)
                    return FieldDefs.UserEmail;
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 14011935)
                    return FieldDefs.ClientGroupName;
                if (id == 14477715)
                    return FieldDefs.DistributedStorageId;
                if (id == 14783225)
                    return FieldDefs.MediaTypeId;
            case 6:
                if (id == 1547476)
                    return FieldDefs.UserGUID;
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 3416796)
                    return FieldDefs.OpId;
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 4535546)
                    return FieldDefs.PermissionName;
                if (id == 4872226)
                    return FieldDefs.WorkloadRegionDisplayName;
                if (id == 5415196)
                    return FieldDefs.LicenseId;
                if (id == 6143316)
                    return FieldDefs.PlanName;
                if (id == 6862156)
                    return FieldDefs.ContentIndexingClusterId;
                if (id == 6893746)
                    return FieldDefs.StoragePoolId;
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
                if (id == 8215546)
                    return FieldDefs.GroupId;
                if (id == 8629216)
                    return FieldDefs.LocationName;
                if (id == 8915156)
                    return FieldDefs.SchedulePolicyName;
                if (id == 10005056)
                    return FieldDefs.ProviderDomainName;
                if (id == 10691976)
                    return FieldDefs.StoragePolicyId;
                if (id == 10827976)
                    return FieldDefs.FolderType;
                if (id == 10846936)
                    return FieldDefs.ComponentId;
                if (id == 11384566)
                    return FieldDefs.VAppName;
                if (id == 11510996)
                    return FieldDefs.ClientGUID;
                if (id == 11755476)
                    return FieldDefs.AllCopies;
                if (id == 13949856)
                    return FieldDefs.CopyName;
                if (id == 14003906)
                    return FieldDefs.SmartFolderName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 1804767)
                    return FieldDefs.ReportName;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 3636787)
                    return FieldDefs.LegalholdId;
                if (id == 4685497)
                    return FieldDefs.CategoryId;
                if (id == 4876597)
                    return FieldDefs.QuerySetId;
                if (id == 7028797)
                    return FieldDefs.DeviceControllerName;
                if (id == 8754657)
                    return FieldDefs.ScratchPoolName;
                if (id == 9613267)
                    return FieldDefs.CompanyAlias;
                if (id == 10742897)
                    return FieldDefs.DrivePoolName;
                if (id == 10912997)
                    return FieldDefs.ShelfId;
                if (id == 10972907)
                    return FieldDefs.SrmReportSetName;
                if (id == 11457477)
                    return FieldDefs.Subtask;
                if (id == 11548137)
                    return FieldDefs.BackupsetGUID;
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 12892827)
                    return FieldDefs.ErmId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
                if (id == 14107697)
                    return FieldDefs.RoleId;
                if (id == 16259817)
                    return FieldDefs.CalendarName;
            case 8:
                if (id == 1559918)
                    return FieldDefs.NoApplicationRequired;
                if (id == 1770948)
                    return FieldDefs.TrackingPolicyId;
                if (id == 3215948)
                    return FieldDefs.LicenseName;
                if (id == 3460778)
                    return FieldDefs.SyslogHostname;
                if (id == 3805868)
                    return FieldDefs.ContainerName;
                if (id == 4091428)
                    return FieldDefs.PlanId;
                if (id == 4186898)
                    return FieldDefs.SmartFolderId;
                if (id == 5990708)
                    return FieldDefs.PairType;
                if (id == 6261978)
                    return FieldDefs.CriteriaId;
                if (id == 7396698)
                    return FieldDefs.ShareId;
                if (id == 7746078)
                    return FieldDefs.SourceDestinationName;
                if (id == 8065368)
                    return FieldDefs.CompliancePolicyName;
                if (id == 9518578)
                    return FieldDefs.WebhookId;
                if (id == 9808238)
                    return FieldDefs.CdPolicyId;
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 11169868)
                    return FieldDefs.AppName;
                if (id == 12133388)
                    return FieldDefs.OpName;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
                if (id == 13245048)
                    return FieldDefs.CompanyId;
                if (id == 13342538)
                    return FieldDefs.PermissionId;
                if (id == 13508168)
                    return FieldDefs.ConnectorId;
                if (id == 15049458)
                    return FieldDefs.WorkloadId;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1779669)
                    return FieldDefs.ShelfName;
                if (id == 1894929)
                    return FieldDefs.DeviceId;
                if (id == 3405829)
                    return FieldDefs.ResourcePoolId;
                if (id == 3703869)
                    return FieldDefs.PlanSummary;
                if (id == 4448959)
                    return FieldDefs.SeaDataSourceName;
                if (id == 5501619)
                    return FieldDefs.Owner;
                if (id == 6345219)
                    return FieldDefs.PlanType;
                if (id == 9252089)
                    return FieldDefs.CalendarId;
                if (id == 9420929)
                    return FieldDefs.DrivePoolId;
                if (id == 10742169)
                    return FieldDefs.MountPathId;
                if (id == 10764439)
                    return FieldDefs.NextScheduleTime;
                if (id == 10840619)
                    return FieldDefs.AgentlessPolicyId;
                if (id == 11096389)
                    return FieldDefs.TagName;
                if (id == 11339249)
                    return FieldDefs.ScratchPoolId;
                if (id == 11682199)
                    return FieldDefs.BackupDestinationName;
                if (id == 13204409)
                    return FieldDefs.RelativeTime;
                if (id == 14307429)
                    return FieldDefs.DownloadSetName;
                if (id == 16296669)
                    return FieldDefs.PolicyName;
                if (id == 16646809)
                    return FieldDefs.AppGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9178234;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 52970)
                        return this.workflowName;
                if (id == 340160)
                        return this.instanceName;
                if (id == 1235580)
                        return this.contentIndexingClusterName;
                if (id == 2053400)
                        return this.subclientPolicyId;
                if (id == 2156930)
                        return this.activeDirectoryId;
                if (id == 2385990)
                        return this.vAppId;
                if (id == 3241900)
                        return this.mediaAgentName;
                if (id == 3334240)
                        return this.dataSourceId;
                if (id == 3575610)
                        return this.type;
                if (id == 3823340)
                        return this.providerId;
                if (id == 3920290)
                        return this.webhookName;
                if (id == 4137570)
                        return this.multiCommCellId;
                if (id == 5021760)
                        return this.srmReportSet;
                if (id == 8755620)
                        return this.schedulePolicyId;
                if (id == 10532680)
                        return this.subclientPolicyName;
                if (id == 11027160)
                        return this.ReleaseString;
                if (id == 15266600)
                        return this.compliancePolicyId;
                if (id == 16493710)
                        return this.dataSourceGuid;
            case 1:
                if (id == 790531)
                        return this.queryId;
                if (id == 1009551)
                        return this.serviceType;
                if (id == 1594101)
                        return this.resourcePoolName;
                if (id == 1655841)
                        return this.roleName;
                if (id == 2807701)
                        return this.reviewSetName;
                if (id == 2872941)
                        return this.displayName;
                if (id == 3193881)
                        return this.timeZone;
                if (id == 3552281)
                        return this.tags;
                if (id == 3576181)
                        return this.downloadSetId;
                if (id == 4008031)
                        return this.releaseIdForPackage;
                if (id == 4526701)
                        return this.srmReportName;
                if (id == 5386121)
                        return this.mountPathName;
                if (id == 6104871)
                        return this.backupDestinationId;
                if (id == 6235301)
                        return this.reviewSetId;
                if (id == 6618281)
                        return this.categoryName;
                if (id == 6677241)
                        return this.csGUID;
                if (id == 7028281)
                        return this.commCellName;
                if (id == 7444301)
                        return this.deviceControllerId;
                if (id == 7686721)
                        return this.clientGroupIdForGUI;
                if (id == 9057711)
                        return this.clientGroupId;
                if (id == 10037741)
                        return this.policyId;
                if (id == 10644441)
                        return this.applicationGUID;
                if (id == 11858511)
                        return this.seaDataSourceId;
                if (id == 12225331)
                        return this.srmTemplateName;
                if (id == 13304041)
                        return this.mediaTypeName;
                if (id == 14886851)
                        return this.srmTemplateId;
                if (id == 16110491)
                        return this.agentlessPolicyName;
                if (id == 16688811)
                        return this.keyProviderId;
            case 2:
                if (id == 118942)
                        return this.instanceGUID;
                if (id == 3010832)
                        return this.netHostName;
                if (id == 4261352)
                        return this.entityTypeName;
                if (id == 4977462)
                        return this.subclientName;
                if (id == 5403912)
                        return this.ComponentName;
                if (id == 6055122)
                        return this.syslogId;
                if (id == 6306172)
                        return this.containerId;
                if (id == 7465782)
                        return this.libraryId;
                if (id == 8029732)
                        return this.clientSidePackage;
                if (id == 8711482)
                        return this.workflowId;
                if (id == 9971982)
                        return this.entityName;
                if (id == 10350682)
                        return this.complianceReportName;
                if (id == 10894822)
                        return this.libraryName;
                if (id == 11510952)
                        return this.companyName;
                if (id == 11613962)
                        return this.shareName;
                if (id == 11667082)
                        return this.criteriaName;
                if (id == 11829342)
                        return this.entityId;
                if (id == 12041062)
                        return this._type_;
                if (id == 12711032)
                        return this.connectorName;
                if (id == 14146502)
                        return this.workloadRegionId;
                if (id == 15523452)
                        return this.mediaAgentId;
                if (id == 16683152)
                        return this.dataSourceName;
            case 3:
                if (id == 1196743)
                        return this.seaSearchViewName;
                if (id == 2586483)
                        return this.reviewSetGUID;
                if (id == 4875123)
                        return this.queryName;
                if (id == 4921603)
                        return this.distributedStorageName;
                if (id == 5024663)
                        return this.alertId;
                if (id == 8338863)
                        return this.userGroupId;
                if (id == 9046153)
                        return this.appGroupName;
                if (id == 9236993)
                        return this.deviceName;
                if (id == 9456213)
                        return this.tagId;
                if (id == 9835313)
                        return this.entityInfo;
                if (id == 10553873)
                        return this.planSubtype;
                if (id == 10893623)
                        return this.installedState;
                if (id == 11064863)
                        return this.userGroupName;
                if (id == 11361823)
                        return this.externalGroupName;
                if (id == 13502593)
                        return this.replicationPairId;
                if (id == 13789703)
                        return this.alertName;
                if (id == 15855643)
                        return this.keyProviderName;
                if (id == 16304203)
                        return this.newName;
            case 4:
                if (id == 1169144)
                        return this.ermConnectorName;
                if (id == 1768694)
                        return this.userName;
                if (id == 2553634)
                        return this.removePackage;
                if (id == 2829894)
                        return this.userId;
                if (id == 4728604)
                        return this.srmReportType;
                if (id == 4756244)
                        return this.subclientGUID;
                if (id == 7531764)
                        return this.trackingPolicyName;
                if (id == 7639064)
                        return this.sidbStoreName;
                if (id == 9361714)
                        return this.activeDirectoryName;
                if (id == 11732214)
                        return this.clientName;
                if (id == 11739624)
                        return this.sidbStoreId;
                if (id == 13200194)
                        return this.ReleaseID;
                if (id == 13848094)
                        return this.cdPolicyName;
                if (id == 14396074)
                        return this.complianceReportId;
                if (id == 14816354)
                        return this.storagePoolName;
                if (id == 15105854)
                        return this.osType;
                if (id == 15110064)
                        return this.locationId;
            case 5:
                if (id == 2864215)
                        return this.seaSearchViewId;
                if (id == 2976195)
                        return this.legalHoldName;
                if (id == 5716005)
                        return this.querySetName;
                if (id == 5893285)
                        return this.consumeLicense;
                if (id == 9167215)
                        return this.reportId;
                if (id == 10173885)
                        return this.entityType;
                if (id == 11769355)
                        return this.backupsetName;
                if (id == 13309585)
                        return this.userEmail;
                if (id == 13627015)
                        return this.flags;
                if (id == 14011935)
                        return this.clientGroupName;
                if (id == 14477715)
                        return this.distributedStorageId;
                if (id == 14783225)
                        return this.mediaTypeId;
            case 6:
                if (id == 1547476)
                        return this.userGUID;
                if (id == 2438726)
                        return this.clientId;
                if (id == 3416796)
                        return this.opId;
                if (id == 4239216)
                        return this.copyId;
                if (id == 4535546)
                        return this.permissionName;
                if (id == 4872226)
                        return this.workloadRegionDisplayName;
                if (id == 5415196)
                        return this.LicenseId;
                if (id == 6143316)
                        return this.planName;
                if (id == 6862156)
                        return this.contentIndexingClusterId;
                if (id == 6893746)
                        return this.storagePoolId;
                if (id == 7482296)
                        return this.storagePolicyName;
                if (id == 8215546)
                        return this.groupId;
                if (id == 8629216)
                        return this.locationName;
                if (id == 8915156)
                        return this.schedulePolicyName;
                if (id == 10005056)
                        return this.providerDomainName;
                if (id == 10691976)
                        return this.storagePolicyId;
                if (id == 10827976)
                        return this.folderType;
                if (id == 10846936)
                        return this.ComponentId;
                if (id == 11384566)
                        return this.vAppName;
                if (id == 11510996)
                        return this.clientGUID;
                if (id == 11755476)
                        return this.allCopies;
                if (id == 13949856)
                        return this.copyName;
                if (id == 14003906)
                        return this.smartFolderName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 1804767)
                        return this.reportName;
                if (id == 2199177)
                        return this.GUID;
                if (id == 3373707)
                        return this.name;
                if (id == 3636787)
                        return this.legalholdId;
                if (id == 4685497)
                        return this.categoryId;
                if (id == 4876597)
                        return this.querySetId;
                if (id == 7028797)
                        return this.deviceControllerName;
                if (id == 8754657)
                        return this.scratchPoolName;
                if (id == 9613267)
                        return this.companyAlias;
                if (id == 10742897)
                        return this.drivePoolName;
                if (id == 10912997)
                        return this.shelfId;
                if (id == 10972907)
                        return this.srmReportSetName;
                if (id == 11457477)
                        return this.subtask;
                if (id == 11548137)
                        return this.backupsetGUID;
                if (id == 12057227)
                        return this.applicationId;
                if (id == 12892827)
                        return this.ermId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
                if (id == 14107697)
                        return this.roleId;
                if (id == 16259817)
                        return this.calendarName;
            case 8:
                if (id == 1559918)
                        return this.NoApplicationRequired;
                if (id == 1770948)
                        return this.trackingPolicyId;
                if (id == 3215948)
                        return this.LicenseName;
                if (id == 3460778)
                        return this.syslogHostname;
                if (id == 3805868)
                        return this.containerName;
                if (id == 4091428)
                        return this.planId;
                if (id == 4186898)
                        return this.smartFolderId;
                if (id == 5990708)
                        return this.pairType;
                if (id == 6261978)
                        return this.criteriaId;
                if (id == 7396698)
                        return this.shareId;
                if (id == 7746078)
                        return this.sourceDestinationName;
                if (id == 8065368)
                        return this.compliancePolicyName;
                if (id == 9518578)
                        return this.webhookId;
                if (id == 9808238)
                        return this.cdPolicyId;
                if (id == 10794118)
                        return this.subclientId;
                if (id == 11169868)
                        return this.appName;
                if (id == 12133388)
                        return this.opName;
                if (id == 12831888)
                        return this.instanceId;
                if (id == 13245048)
                        return this.companyId;
                if (id == 13342538)
                        return this.permissionId;
                if (id == 13508168)
                        return this.connectorId;
                if (id == 15049458)
                        return this.workloadId;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 1242059)
                        return this.client;
                if (id == 1779669)
                        return this.shelfName;
                if (id == 1894929)
                        return this.deviceId;
                if (id == 3405829)
                        return this.resourcePoolId;
                if (id == 3703869)
                        return this.planSummary;
                if (id == 4448959)
                        return this.seaDataSourceName;
                if (id == 5501619)
                        return this.owner;
                if (id == 6345219)
                        return this.planType;
                if (id == 9252089)
                        return this.calendarId;
                if (id == 9420929)
                        return this.drivePoolId;
                if (id == 10742169)
                        return this.mountPathId;
                if (id == 10764439)
                        return this.nextScheduleTime;
                if (id == 10840619)
                        return this.agentlessPolicyId;
                if (id == 11096389)
                        return this.tagName;
                if (id == 11339249)
                        return this.scratchPoolId;
                if (id == 11682199)
                        return this.backupDestinationName;
                if (id == 13204409)
                        return this.relativeTime;
                if (id == 14307429)
                        return this.downloadSetName;
                if (id == 16296669)
                        return this.policyName;
                if (id == 16646809)
                        return this.appGroupId;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 52970)
                {
                    this.workflowName = (String)value;
                    return;
                }
                if (id == 340160)
                {
                    this.instanceName = (String)value;
                    return;
                }
                if (id == 1235580)
                {
                    this.contentIndexingClusterName = (String)value;
                    return;
                }
                if (id == 2053400)
                {
                    this.subclientPolicyId = (Integer)value;
                    return;
                }
                if (id == 2156930)
                {
                    this.activeDirectoryId = (Integer)value;
                    return;
                }
                if (id == 2385990)
                {
                    this.vAppId = (Integer)value;
                    return;
                }
                if (id == 3241900)
                {
                    this.mediaAgentName = (String)value;
                    return;
                }
                if (id == 3334240)
                {
                    this.dataSourceId = (Integer)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (CommCellType)value;
                    return;
                }
                if (id == 3823340)
                {
                    this.providerId = (Integer)value;
                    return;
                }
                if (id == 3920290)
                {
                    this.webhookName = (String)value;
                    return;
                }
                if (id == 4137570)
                {
                    this.multiCommCellId = (Integer)value;
                    return;
                }
                if (id == 5021760)
                {
                    this.srmReportSet = (Integer)value;
                    return;
                }
                if (id == 8755620)
                {
                    this.schedulePolicyId = (Integer)value;
                    return;
                }
                if (id == 10532680)
                {
                    this.subclientPolicyName = (String)value;
                    return;
                }
                if (id == 11027160)
                {
                    this.ReleaseString = (String)value;
                    return;
                }
                if (id == 15266600)
                {
                    this.compliancePolicyId = (Integer)value;
                    return;
                }
                if (id == 16493710)
                {
                    this.dataSourceGuid = (String)value;
                    return;
                }
            case 1:
                if (id == 790531)
                {
                    this.queryId = (Integer)value;
                    return;
                }
                if (id == 1009551)
                {
                    this.serviceType = (Integer)value;
                    return;
                }
                if (id == 1594101)
                {
                    this.resourcePoolName = (String)value;
                    return;
                }
                if (id == 1655841)
                {
                    this.roleName = (String)value;
                    return;
                }
                if (id == 2807701)
                {
                    this.reviewSetName = (String)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
                if (id == 3576181)
                {
                    this.downloadSetId = (Integer)value;
                    return;
                }
                if (id == 4008031)
                {
                    this.releaseIdForPackage = (Integer)value;
                    return;
                }
                if (id == 4526701)
                {
                    this.srmReportName = (String)value;
                    return;
                }
                if (id == 5386121)
                {
                    this.mountPathName = (String)value;
                    return;
                }
                if (id == 6104871)
                {
                    this.backupDestinationId = (Integer)value;
                    return;
                }
                if (id == 6235301)
                {
                    this.reviewSetId = (Integer)value;
                    return;
                }
                if (id == 6618281)
                {
                    this.categoryName = (String)value;
                    return;
                }
                if (id == 6677241)
                {
                    this.csGUID = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
                if (id == 7444301)
                {
                    this.deviceControllerId = (Integer)value;
                    return;
                }
                if (id == 7686721)
                {
                    this.clientGroupIdForGUI = (Integer)value;
                    return;
                }
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
                    return;
                }
                if (id == 10037741)
                {
                    this.policyId = (Long)value;
                    return;
                }
                if (id == 10644441)
                {
                    this.applicationGUID = (String)value;
                    return;
                }
                if (id == 11858511)
                {
                    this.seaDataSourceId = (Integer)value;
                    return;
                }
                if (id == 12225331)
                {
                    this.srmTemplateName = (String)value;
                    return;
                }
                if (id == 13304041)
                {
                    this.mediaTypeName = (String)value;
                    return;
                }
                if (id == 14886851)
                {
                    this.srmTemplateId = (Integer)value;
                    return;
                }
                if (id == 16110491)
                {
                    this.agentlessPolicyName = (String)value;
                    return;
                }
                if (id == 16688811)
                {
                    this.keyProviderId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 118942)
                {
                    this.instanceGUID = (String)value;
                    return;
                }
                if (id == 3010832)
                {
                    this.netHostName = (String)value;
                    return;
                }
                if (id == 4261352)
                {
                    this.entityTypeName = (String)value;
                    return;
                }
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 5403912)
                {
                    this.ComponentName = (String)value;
                    return;
                }
                if (id == 6055122)
                {
                    this.syslogId = (Integer)value;
                    return;
                }
                if (id == 6306172)
                {
                    this.containerId = (Integer)value;
                    return;
                }
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 8029732)
                {
                    this.clientSidePackage = (Boolean)value;
                    return;
                }
                if (id == 8711482)
                {
                    this.workflowId = (Integer)value;
                    return;
                }
                if (id == 9971982)
                {
                    this.entityName = (String)value;
                    return;
                }
                if (id == 10350682)
                {
                    this.complianceReportName = (String)value;
                    return;
                }
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
                    return;
                }
                if (id == 11510952)
                {
                    this.companyName = (String)value;
                    return;
                }
                if (id == 11613962)
                {
                    this.shareName = (String)value;
                    return;
                }
                if (id == 11667082)
                {
                    this.criteriaName = (String)value;
                    return;
                }
                if (id == 11829342)
                {
                    this.entityId = (Integer)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 12711032)
                {
                    this.connectorName = (String)value;
                    return;
                }
                if (id == 14146502)
                {
                    this.workloadRegionId = (Integer)value;
                    return;
                }
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
                if (id == 16683152)
                {
                    this.dataSourceName = (String)value;
                    return;
                }
            case 3:
                if (id == 1196743)
                {
                    this.seaSearchViewName = (String)value;
                    return;
                }
                if (id == 2586483)
                {
                    this.reviewSetGUID = (String)value;
                    return;
                }
                if (id == 4875123)
                {
                    this.queryName = (String)value;
                    return;
                }
                if (id == 4921603)
                {
                    this.distributedStorageName = (String)value;
                    return;
                }
                if (id == 5024663)
                {
                    this.alertId = (Long)value;
                    return;
                }
                if (id == 8338863)
                {
                    this.userGroupId = (Integer)value;
                    return;
                }
                if (id == 9046153)
                {
                    this.appGroupName = (String)value;
                    return;
                }
                if (id == 9236993)
                {
                    this.deviceName = (String)value;
                    return;
                }
                if (id == 9456213)
                {
                    this.tagId = (Integer)value;
                    return;
                }
                if (id == 9835313)
                {
                    this.entityInfo = (EntityBaseInfo)value;
                    return;
                }
                if (id == 10553873)
                {
                    this.planSubtype = (Long)value;
                    return;
                }
                if (id == 10893623)
                {
                    this.installedState = (Integer)value;
                    return;
                }
                if (id == 11064863)
                {
                    this.userGroupName = (String)value;
                    return;
                }
                if (id == 11361823)
                {
                    this.externalGroupName = (String)value;
                    return;
                }
                if (id == 13502593)
                {
                    this.replicationPairId = (Integer)value;
                    return;
                }
                if (id == 13789703)
                {
                    this.alertName = (String)value;
                    return;
                }
                if (id == 15855643)
                {
                    this.keyProviderName = (String)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 4:
                if (id == 1169144)
                {
                    this.ermConnectorName = (String)value;
                    return;
                }
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 2553634)
                {
                    this.removePackage = (Boolean)value;
                    return;
                }
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
                if (id == 4728604)
                {
                    this.srmReportType = (Integer)value;
                    return;
                }
                if (id == 4756244)
                {
                    this.subclientGUID = (String)value;
                    return;
                }
                if (id == 7531764)
                {
                    this.trackingPolicyName = (String)value;
                    return;
                }
                if (id == 7639064)
                {
                    this.sidbStoreName = (String)value;
                    return;
                }
                if (id == 9361714)
                {
                    this.activeDirectoryName = (String)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 11739624)
                {
                    this.sidbStoreId = (Integer)value;
                    return;
                }
                if (id == 13200194)
                {
                    this.ReleaseID = (Integer)value;
                    return;
                }
                if (id == 13848094)
                {
                    this.cdPolicyName = (String)value;
                    return;
                }
                if (id == 14396074)
                {
                    this.complianceReportId = (Integer)value;
                    return;
                }
                if (id == 14816354)
                {
                    this.storagePoolName = (String)value;
                    return;
                }
                if (id == 15105854)
                {
                    this.osType = (String)value;
                    return;
                }
                if (id == 15110064)
                {
                    this.locationId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2864215)
                {
                    this.seaSearchViewId = (Integer)value;
                    return;
                }
                if (id == 2976195)
                {
                    this.legalHoldName = (String)value;
                    return;
                }
                if (id == 5716005)
                {
                    this.querySetName = (String)value;
                    return;
                }
                if (id == 5893285)
                {
                    this.consumeLicense = (Boolean)value;
                    return;
                }
                if (id == 9167215)
                {
                    this.reportId = (Integer)value;
                    return;
                }
                if (id == 10173885)
                {
                    this.entityType = (Integer)value;
                    return;
                }
                if (id == 11769355)
                {
                    this.backupsetName = (String)value;
                    return;
                }
                if (id == 13309585)
                {
                    this.userEmail = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
                if (id == 14011935)
                {
                    this.clientGroupName = (String)value;
                    return;
                }
                if (id == 14477715)
                {
                    this.distributedStorageId = (Integer)value;
                    return;
                }
                if (id == 14783225)
                {
                    this.mediaTypeId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1547476)
                {
                    this.userGUID = (String)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 3416796)
                {
                    this.opId = (Long)value;
                    return;
                }
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 4535546)
                {
                    this.permissionName = (String)value;
                    return;
                }
                if (id == 4872226)
                {
                    this.workloadRegionDisplayName = (String)value;
                    return;
                }
                if (id == 5415196)
                {
                    this.LicenseId = (Integer)value;
                    return;
                }
                if (id == 6143316)
                {
                    this.planName = (String)value;
                    return;
                }
                if (id == 6862156)
                {
                    this.contentIndexingClusterId = (Integer)value;
                    return;
                }
                if (id == 6893746)
                {
                    this.storagePoolId = (Integer)value;
                    return;
                }
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
                if (id == 8629216)
                {
                    this.locationName = (String)value;
                    return;
                }
                if (id == 8915156)
                {
                    this.schedulePolicyName = (String)value;
                    return;
                }
                if (id == 10005056)
                {
                    this.providerDomainName = (String)value;
                    return;
                }
                if (id == 10691976)
                {
                    this.storagePolicyId = (Integer)value;
                    return;
                }
                if (id == 10827976)
                {
                    this.folderType = (EntityType)value;
                    return;
                }
                if (id == 10846936)
                {
                    this.ComponentId = (Integer)value;
                    return;
                }
                if (id == 11384566)
                {
                    this.vAppName = (String)value;
                    return;
                }
                if (id == 11510996)
                {
                    this.clientGUID = (String)value;
                    return;
                }
                if (id == 11755476)
                {
                    this.allCopies = (Boolean)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
                if (id == 14003906)
                {
                    this.smartFolderName = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 1804767)
                {
                    this.reportName = (String)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 3636787)
                {
                    this.legalholdId = (Integer)value;
                    return;
                }
                if (id == 4685497)
                {
                    this.categoryId = (Integer)value;
                    return;
                }
                if (id == 4876597)
                {
                    this.querySetId = (Integer)value;
                    return;
                }
                if (id == 7028797)
                {
                    this.deviceControllerName = (String)value;
                    return;
                }
                if (id == 8754657)
                {
                    this.scratchPoolName = (String)value;
                    return;
                }
                if (id == 9613267)
                {
                    this.companyAlias = (String)value;
                    return;
                }
                if (id == 10742897)
                {
                    this.drivePoolName = (String)value;
                    return;
                }
                if (id == 10912997)
                {
                    this.shelfId = (Integer)value;
                    return;
                }
                if (id == 10972907)
                {
                    this.srmReportSetName = (String)value;
                    return;
                }
                if (id == 11457477)
                {
                    this.subtask = (SubtaskEntity)value;
                    return;
                }
                if (id == 11548137)
                {
                    this.backupsetGUID = (String)value;
                    return;
                }
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
                    return;
                }
                if (id == 12892827)
                {
                    this.ermId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
                if (id == 14107697)
                {
                    this.roleId = (Integer)value;
                    return;
                }
                if (id == 16259817)
                {
                    this.calendarName = (String)value;
                    return;
                }
            case 8:
                if (id == 1559918)
                {
                    this.NoApplicationRequired = (Boolean)value;
                    return;
                }
                if (id == 1770948)
                {
                    this.trackingPolicyId = (Integer)value;
                    return;
                }
                if (id == 3215948)
                {
                    this.LicenseName = (String)value;
                    return;
                }
                if (id == 3460778)
                {
                    this.syslogHostname = (String)value;
                    return;
                }
                if (id == 3805868)
                {
                    this.containerName = (String)value;
                    return;
                }
                if (id == 4091428)
                {
                    this.planId = (Integer)value;
                    return;
                }
                if (id == 4186898)
                {
                    this.smartFolderId = (Integer)value;
                    return;
                }
                if (id == 5990708)
                {
                    this.pairType = (Integer)value;
                    return;
                }
                if (id == 6261978)
                {
                    this.criteriaId = (Integer)value;
                    return;
                }
                if (id == 7396698)
                {
                    this.shareId = (Integer)value;
                    return;
                }
                if (id == 7746078)
                {
                    this.sourceDestinationName = (String)value;
                    return;
                }
                if (id == 8065368)
                {
                    this.compliancePolicyName = (String)value;
                    return;
                }
                if (id == 9518578)
                {
                    this.webhookId = (Integer)value;
                    return;
                }
                if (id == 9808238)
                {
                    this.cdPolicyId = (Integer)value;
                    return;
                }
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
                if (id == 12133388)
                {
                    this.opName = (String)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
                if (id == 13245048)
                {
                    this.companyId = (Integer)value;
                    return;
                }
                if (id == 13342538)
                {
                    this.permissionId = (Integer)value;
                    return;
                }
                if (id == 13508168)
                {
                    this.connectorId = (Integer)value;
                    return;
                }
                if (id == 15049458)
                {
                    this.workloadId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 1779669)
                {
                    this.shelfName = (String)value;
                    return;
                }
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
                if (id == 3405829)
                {
                    this.resourcePoolId = (Integer)value;
                    return;
                }
                if (id == 3703869)
                {
                    this.planSummary = (String)value;
                    return;
                }
                if (id == 4448959)
                {
                    this.seaDataSourceName = (String)value;
                    return;
                }
                if (id == 5501619)
                {
                    this.owner = (UserEntity)value;
                    return;
                }
                if (id == 6345219)
                {
                    this.planType = (Long)value;
                    return;
                }
                if (id == 9252089)
                {
                    this.calendarId = (Integer)value;
                    return;
                }
                if (id == 9420929)
                {
                    this.drivePoolId = (Integer)value;
                    return;
                }
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
                if (id == 10764439)
                {
                    this.nextScheduleTime = (Integer)value;
                    return;
                }
                if (id == 10840619)
                {
                    this.agentlessPolicyId = (Integer)value;
                    return;
                }
                if (id == 11096389)
                {
                    this.tagName = (String)value;
                    return;
                }
                if (id == 11339249)
                {
                    this.scratchPoolId = (Integer)value;
                    return;
                }
                if (id == 11682199)
                {
                    this.backupDestinationName = (String)value;
                    return;
                }
                if (id == 13204409)
                {
                    this.relativeTime = (Integer)value;
                    return;
                }
                if (id == 14307429)
                {
                    this.downloadSetName = (String)value;
                    return;
                }
                if (id == 16296669)
                {
                    this.policyName = (String)value;
                    return;
                }
                if (id == 16646809)
                {
                    this.appGroupId = (Integer)value;
                    return;
                }
        }
    }
}
