/*
 * Maps a generic entity to its numeric id by switching on the entity's type and calling the id
 * getter that matches it. Types without a case here fall through to the default branch and yield
 * -1.
 */
package telnerex.components.favorite;

import telnerex.msgs.CvEntities.GenericEntity;

public class FavoriteUtils
{

    public FavoriteUtils()
    {
    }

    public static int getEntityId(GenericEntity entity)
    {
        // A null entity throws NullPointerException here. The default label comes first, but it is
        // still only taken for types that no case below lists. It breaks out of the switch to the
        // -1 return.
        switch(entity.get_type_())
        {
        default:
            break;

        case COMMCELL_ENTITY:
            return entity.getCommCellId();

        case CLIENT_GROUP_ENTITY:
            return entity.getClientGroupId();

        case CLIENT_ENTITY:
            return entity.getClientId();

        case APPTYPE_ENTITY:
            return entity.getApplicationId();

        case INSTANCE_ENTITY:
            return entity.getInstanceId();

        case BACKUPSET_ENTITY:
            return entity.getBackupsetId();

        case SUBCLIENT_ENTITY:
            return entity.getSubclientId();

        case USER_ENTITY:
            return entity.getUserId();

        case USERGROUP_ENTITY:
            return entity.getUserGroupId();

        case PROVIDER_ENTITY:
            return entity.getProviderId();

        case EXTERNAL_GROUP_ENTITY:
            return entity.getGroupId();

        case MEDIAAGENT_ENTITY:
            return entity.getMediaAgentId();

        case LIBRARY_ENTITY:
            return entity.getLibraryId();

        case TRACKING_POLICY_ENTITY:
            return entity.getTrackingPolicyId();

        case SCHEDULE_POLICY_ENTITY:
            return entity.getSchedulePolicyId();

        case LOCATION_ENTITY:
            return entity.getLocationId();

        case CONTAINER_ENTITY:
            return entity.getContainerId();

        case STORAGE_POLICY_ENTITY:
            return entity.getStoragePolicyId();

        case SHELF_ENTITY:
            return entity.getShelfId();

        // The cast narrows the getter's wider result to int, so a value outside int range keeps
        // only its low 32 bits.
        case ALERT_ENTITY:
            return (int)entity.getAlertId();

        case WORKFLOW_ENTITY:
            return entity.getWorkflowId();

        case LM_MONITORING_POLICY_ENTITY:
            // This is narrowed to int in the same way as the alert id.
            return (int)entity.getPolicyId();

        case REVIEW_SET_ENTITY:
            return entity.getReviewSetId();

        case SUBCLIENT_POLICY_ENTITY:
            return entity.getSubclientPolicyId();

        case SEA_DATASOURCE_ENTITY:
            return entity.getSeaDataSourceId();

        case ROLE_ENTITY:
            return entity.getRoleId();

        case SMART_FOLDER_ENTITY:
            return entity.getSmartFolderId();
        }
        // -1 marks "no id known for this type". Callers must treat it as a sentinel and not as a
        // real id.
        return -1;
    }
}
