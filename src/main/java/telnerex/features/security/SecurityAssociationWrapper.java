/*
 * Wraps one security association of a user or group as a bindable model and precomputes what a
 * table of associations needs. The constructor copies the association, then derives a role label,
 * a parent name and a map from entity type to the selected ids. While walking the entities it also
 * collects client-hierarchy entities, storage policy copies and external groups into separate
 * lists. The first entity decides the entity display string, the entity type label and whether the
 * association is custom. Equality compares the lazily encoded XML of the copy together with the
 * parent name, case-insensitively.
 */
package telnerex.features.security;

import com.jgoodies.binding.beans.Model;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.App.SecurityAssociationForUserOrGroup;
import telnerex.msgs.App.SecurityAssociationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityAssociationWrapper extends Model {

    private SecurityAssociationForUserOrGroup association;
    private String associationXML = null;
    private String entityDisplayName;
    private String entityType;
    /**
     * Key is the entity type's enum value, or for custom entities their own entity type number;
     * each value lists the ids of the selected entities of that type. ID_FOR_ALL_ENTITY stands for
     * "all of this type".
     */
    private Map<Integer, ArrayList<Integer>> selectedEntitesMap = new HashMap<>();
    /**
     * Client, application type, instance, backup set and subclient entities named explicitly, kept
     * as whole entities rather than ids.
     */
    private List<GenericEntity> selectedClients = new ArrayList<>();
    private List<GenericEntity> selectedCopies = new ArrayList<>();
    /**
     * External groups, gathered from EXTERNAL_GROUP_ENTITY items and from user groups whose name
     * contains a backslash.
     */
    private List<GenericEntity> selectedExternalGroups = new ArrayList<>();
    private GenericEntity parentEntity;
    private String parentName;
    private boolean isCustomEntityType = false;
    /**
     * Stays empty when the association is not Owner, has no role and lists no category
     * permissions.
     */
    private String role = "";
    public static int ID_FOR_ALL_ENTITY = -1;

    public SecurityAssociationWrapper(SecurityAssociationForUserOrGroup sa, GenericEntity parentEntity) {
        // Works on a copy made by the copy constructor; the XML and every later query use this
        // copy, not the caller's object.
        this.association = new SecurityAssociationForUserOrGroup(sa);
        this.parentEntity = parentEntity;
        // Role precedence: Owner type first, then an explicit role, then a label built from the
        // category permissions.
        if (sa.getProperties().getType() == SecurityAssociationType.Owner) {
            role = StringBank.OWNER.getI18n();
        } else if (sa.getProperties().getRole(false) != null) {
            role = sa.getProperties().getRole().toString();
        } else if (!sa.getProperties().getCategoryPermission().getCategoriesPermissionList().isEmpty()) {

            // Builds a label such as "<Custom>-Backup,Restore,". Each category, permission or
            // all-permissions entry adds its name and a comma, and entries of any other type add
            // nothing.
            StringBuilder rl = new StringBuilder();
            rl.append(SecurityStringBank.Custom.getI18n()).append("-");
            for (GenericEntity permission : sa.getProperties().getCategoryPermission().getCategoriesPermissionList()) {
                if (permission.get_type_().equals(EntityType.CATEGORY_ENTITY)) {
                    rl.append(permission.getCategoryName()).append(",");
                } else if (permission.get_type_().equals(EntityType.PERMISSION_ENTITY)) {
                    rl.append(permission.getPermissionName()).append(",");
                } else if (permission.get_type_().equals(EntityType.ALL_CATEGORIES)) {
                    rl.append(SecurityStringBank.All_Permissions.getI18n()).append(",");
                }
            }
            // Trims trailing commas, so "<Custom>-Backup,Restore," becomes
            // "<Custom>-Backup,Restore".
            if (!rl.toString().isEmpty() && rl.toString().endsWith(",")) {
                rl.deleteCharAt(rl.length() - 1);
            }
            if (!rl.toString().isEmpty() && rl.toString().endsWith(",")) {
                rl.deleteCharAt(rl.length() - 1);
            }
            role = rl.toString();
        }
        //parent
        if (parentEntity == null) {
            this.parentName = SecurityStringBank.This_Object.getI18n();
        } else {
            if (parentEntity.getFlags().getIncludeAll()) {
                parentName = SecurityUtils.getDisplayStringForAllType(parentEntity);
            } else {
                parentName = SecurityUtils.getDisplayString(parentEntity);
            }
        }
        //entitys
        for (GenericEntity entity : sa.getEntities().getEntity()) {
            switch (entity.get_type_()) {


                // ALL_ENTITY always records the all marker, whatever its flags say.
                case ALL_ENTITY:
                    this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    break;
                // An include-all client is not put in selectedClients; only explicitly named
                // clients are.
                case CLIENT_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.selectedClients.add(entity);
                        this.addToMap(entity.get_type_(), entity.getClientId());
                    }
                    break;
                // Application type, instance, backup set and subclient entities have no
                // include-all branch; their id is always recorded and the entity kept.
                case APPTYPE_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getApplicationId());
                    this.selectedClients.add(entity);
                    break;
                case INSTANCE_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getInstanceId());
                    this.selectedClients.add(entity);
                    break;
                case BACKUPSET_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getBackupsetId());
                    this.selectedClients.add(entity);
                    break;
                case SUBCLIENT_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getSubclientId());
                    this.selectedClients.add(entity);
                    break;
                // The CommCell id is recorded as is, with no include-all check.
                case COMMCELL_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getCommCellId());
                    break;
                case CLIENT_GROUP_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getClientGroupId());
                    }
                    break;
                case LIBRARY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getLibraryId());
                    }
                    break;
                case MEDIAAGENT_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getMediaAgentId());
                    }
                    break;
                case TRACKING_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getTrackingPolicyId());
                    }
                    break;
                case STORAGE_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getStoragePolicyId());
                    }
                    break;
                case STORAGE_POOL_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getStoragePoolId());
                    }
                    break;
                // Copies always record their copy id and are also kept whole for
                // getSelectedCopies.
                case STORAGE_POLICY_COPY_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getCopyId());
                    selectedCopies.add(entity);
                    break;
                case SCHEDULE_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getSchedulePolicyId());
                    }
                    break;
                case USERGROUP_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getUserGroupId());
                        // A user group whose name contains a backslash, such as domain\group, is
                        // also listed as an external group.
                        if (entity.getUserGroupName().contains("\\")) {
                            selectedExternalGroups.add(entity);
                        }
                    }
                    break;
                case USER_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getUserId());
                    }
                    break;
                case PROVIDER_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getProviderId());
                    }
                    break;
                case EXTERNAL_GROUP_ENTITY:
                    this.addToMap(entity.get_type_(), entity.getGroupId());
                    selectedExternalGroups.add(entity);
                    break;
                case CONTAINER_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getContainerId());
                    }
                    break;
                case LOCATION_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getLocationId());
                    }
                    break;
                case SHELF_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getShelfId());
                    }
                    break;
                // The map key comes from the entity's own type number rather than CUSTOM_ENTITY,
                // so different custom types keep separate id lists.
                case CUSTOM_ENTITY:
                    // custom entities are keyed by their own entity type value
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.getEntityType(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.getEntityType(), entity.getEntityId());
                    }
                    break;
                case ALERT_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        // The alert id is cast to int to fit the map's Integer lists; the same
                        // cast is used for the monitoring policy id below.
                        this.addToMap(entity.get_type_(), (int) entity.getAlertId());
                    }
                    break;
                case SUBCLIENT_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getSubclientPolicyId());
                    }
                    break;
                case LM_MONITORING_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), (int) entity.getPolicyId());
                    }
                    break;
                case WORKFLOW_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getWorkflowId());
                    }
                    break;
                case CONFIGURATION_POLICY_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getEntityId());
                    }
                    break;
                case ROLE_ENTITY:
                    if (entity.getFlags().getIncludeAll()) {
                        this.addToMap(entity.get_type_(), ID_FOR_ALL_ENTITY);
                    } else {
                        this.addToMap(entity.get_type_(), entity.getRoleId());
                    }
                    break;
            }
        }
        // Only the first entity sets the display string and type label. Because isCustomEntityType
        // is set only here, it is true only when the list is non-empty.
        if (!sa.getEntities().getEntity().isEmpty()) {
            setEntityDisplayString(getDisplayString(sa.getEntities().getEntity().get(0)));
            setAssociationEntityType(SecurityUtils.getDisplayStringForEntityType(sa.getEntities().getEntity().get(0)));

            if (sa.getEntities().getEntity().get(0).get_type_().equals(EntityType.CUSTOM_ENTITY)) {
                isCustomEntityType = true;
            }
        }
    }

    /**
     * Returns the localized "All" when this entity's type maps to exactly the one id
     * ID_FOR_ALL_ENTITY, for example {CLIENT -> [-1]}. Lists such as [-1, 5], or types with no map
     * entry, fall back to SecurityUtils.
     */
    private String getDisplayString(GenericEntity entity) {
        if (selectedEntitesMap.containsKey(entity.get_type_().getEnumValue())) {
            ArrayList<Integer> selectionEntity = selectedEntitesMap.get(entity.get_type_().getEnumValue());
            if (selectionEntity.size() == 1 && selectionEntity.get(0) == ID_FOR_ALL_ENTITY) {
                return StringBank.ALL.getI18n();
            }
        }
        return SecurityUtils.getDisplayString(entity);
    }

    public Map<Integer, ArrayList<Integer>> getSelectedEntitesMap() {
        return selectedEntitesMap;
    }

    public List<GenericEntity> getSelectedClients() {
        return selectedClients;
    }

    public List<GenericEntity> getSelectedExternalGroups() {
        return selectedExternalGroups;
    }

    /**
     * Encodes the copied association once and caches the result. If encoding throws, the empty
     * string is cached, so later calls return "" without trying again.
     */
    public String getAssociationsXML() {
        if (associationXML == null) {
            try {
                associationXML = XMLEncoder.encode(association);
            } catch (Exception e) {
                associationXML = "";
                e.printStackTrace();
            }
        }
        return associationXML;
    }

    public SecurityAssociationForUserOrGroup getActualAssociation() {
        return association;
    }

    public String getEntityDisplayString() {
        return entityDisplayName;
    }

    public void setEntityDisplayString(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
    }

    public String getAssociationEntityType() {
        return entityType;
    }

    public void setAssociationEntityType(String associationEntityType) {
        this.entityType = associationEntityType;
    }

    /**
     * Two wrappers are equal when their encoded associations and parent names match, ignoring
     * case. Each side may encode its XML on this first call.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SecurityAssociationWrapper)) {
            return false;
        }
        return this.getAssociationsXML().equalsIgnoreCase(((SecurityAssociationWrapper) obj).getAssociationsXML())
                && this.getParentName().equalsIgnoreCase(((SecurityAssociationWrapper) obj).getParentName());
    }

    /**
     * Appends the id to the list for this type, creating the list when the key is absent or maps
     * to null. Clients 5 and 7 give {CLIENT -> [5, 7]}, and a repeated id is appended again.
     */
    private void addToMap(EntityType type, Integer intValue) {
        ArrayList<Integer> value = null;
        if (selectedEntitesMap.containsKey(type.getEnumValue())) {
            value = selectedEntitesMap.get(type.getEnumValue());
            if (value == null) {
                value = new ArrayList<Integer>();
            }
            value.add(intValue);
        } else {
            value = new ArrayList<Integer>();
            value.add(intValue);
        }
        selectedEntitesMap.put(type.getEnumValue(), value);
    }

    /**
     * Same as the EntityType overload but keyed by a raw type number, which the custom-entity case
     * needs.
     */
    private void addToMap(Integer type, Integer intValue) {
        ArrayList<Integer> value = null;
        if (selectedEntitesMap.containsKey(type)) {
            value = selectedEntitesMap.get(type);
            if (value == null) {
                value = new ArrayList<Integer>();
            }
            value.add(intValue);
        } else {
            value = new ArrayList<Integer>();
            value.add(intValue);
        }
        selectedEntitesMap.put(type, value);
    }

    public String getParentName() {
        return parentName;
    }

    public GenericEntity getParentEntity() {
        return parentEntity;
    }

    public boolean isCustomEntityType() {
        return isCustomEntityType;
    }

    /**
     * Reaches get(0) only after isCustomEntityType is true, which means the list is non-empty.
     * Returns true only when the first entity's type number is none of the array, configuration
     * policy or Exchange policy types.
     */
    public boolean isUserDefinedCustomEntityType() {
        if (isCustomEntityType && this.getActualAssociation().getEntities().getEntity().get(0) != null && this.getActualAssociation().getEntities().getEntity().get(0).getEntityType() != EntityType.ARRAY_ENTITY.getEnumValue()
                && this.getActualAssociation().getEntities().getEntity().get(0).getEntityType() != EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue()
                && this.getActualAssociation().getEntities().getEntity().get(0).getEntityType() != EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue()) {
            return true;
        }
        return false;
    }

    public String getRole() {
        return role;
    }

    /**
     * Replaces the label derived in the constructor; the wrapped association itself is not
     * changed.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public List<GenericEntity> getSelectedCopies() {
        return selectedCopies;
    }
}
