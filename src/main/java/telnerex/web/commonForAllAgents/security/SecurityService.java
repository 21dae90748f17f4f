/*
 * Turns security settings in UI form into update requests for the server's security API, and reads
 * associations back. setSecurityAssociationsForEntity parses the entity JSON and adjusts its type
 * and id fields for the entity kind. It converts the association JSON through
 * convertSecurityAssociationJSONtoList, which uses getPermissionListForTag for tags, optionally
 * adds owners and owner permissions, and posts the request. The two getters build GET URLs from
 * the entity type's enum value and the id, and return the first association block or an empty one.
 * Every call goes through the injected ServerBroker, and no per-request state is kept in fields.
 */
package telnerex.web.commonForAllAgents.security;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetSecurityAssociationResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.RoleCategoryPermission;
import telnerex.msgs.web.App.SecurityAssociation;
import telnerex.msgs.web.App.SecurityAssociationForEntity;
import telnerex.msgs.web.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.web.commonForAllAgents.security.model.SecurityAssociationInfo;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityService {

	
	private static Logger logger = LoggerFactory.getLogger(SecurityService.class);
	
	/**
	 * Base path for all three operations; the getters append "/<enum value>/<id>" to it.
	 */
	static final String SECURITY_API = "/Security";
	
	/**
	 * Replaces SECURITY_API for updates only when isDcubeSecurity is true; the getters never use
	 * it.
	 */
	static final String DCUBE_SECURITY_API = "EDiscoveryClients/Security";
	
	@Inject
	private EntityService entityService;
	
	/**
	 * Sends every GET and POST this service makes and deserializes the reply into the requested
	 * class.
	 */
	@Inject
	ServerBroker serverBroker;
	
	/**
	 * Only used to localize the display name of ALL_CATEGORIES entries in
	 * getSecurityAssociationsForEntity.
	 */
	@Inject
	private ClientPropertiesUtil clientPropUtil;
	
	/**
	 * Supplies the locale for that localization.
	 */
	@Inject
	private CVSessionContext sessionContext;
	
	/**
	 * Returns one SecurityAssociationForEntity per JSON element, in input order, each holding
	 * exactly one user or group.
	 */
	private List<SecurityAssociationForEntity> convertSecurityAssociationJSONtoList(
			String securityAssociationForEntityListJSON,String entityType) {
		
		// For query sets and download sets the JSON already has the request's own shape, so it is
		// parsed as is and returned without any rebuilding.
		if(entityType.equals(EntityType.QUERY_SET_ENTITY.toString()) || entityType.equals(EntityType.DOWNLOAD_SET_ENTITY.toString()))
		{
			SecurityAssociationForEntity[] associationList = CVCoreUtil
					.getRespObjectFromJson(SecurityAssociationForEntity[].class, securityAssociationForEntityListJSON);
			return Arrays.asList(associationList);
		}
		// All other entity types send the flattened SecurityAssociationInfo form, which is rebuilt
		// element by element below.
		SecurityAssociationInfo[] associationInfoList = CVCoreUtil
				.getRespObjectFromJson(SecurityAssociationInfo[].class, securityAssociationForEntityListJSON);
		
		
		List<SecurityAssociationForEntity> associations = new ArrayList<>();
		
		for (SecurityAssociationInfo associationInfo : associationInfoList) {
			
			SecurityAssociationForEntity assoc = new SecurityAssociationForEntity();
			
			// A role id takes priority, so any category permission in the same element is ignored.
			// If neither is present, the association carries only the user or group.
			if (associationInfo.getRoleId() != null) {
				RoleEntity role = new RoleEntity();
				role.set_type_(EntityType.ROLE_ENTITY);
				role.setRoleId(associationInfo.getRoleId());
				role.setRoleName(associationInfo.getRoleName());
				assoc.getProperties().setRole(role);
			} else if (associationInfo.getCategoryPermission() != null) {

				RoleCategoryPermission categoryPermissionsList = associationInfo.getCategoryPermission();
				
				// For tags the chosen permissions are not passed through. Only two ids are
				// inspected, and getPermissionListForTag builds a fixed list from them. For
				// example, an input containing only id 34 yields View plus Add/Append.
				if(entityType.equals("TAG_ENTITY")) {
					
					boolean fullPermissions = false;
					boolean changeSecurityPermission = false;	
					
					// Tags map the selected permissions onto a fixed permission list
					for (GenericEntity ge : categoryPermissionsList.getCategoriesPermissionList()) {
						if(ge.getPermissionId() == 34) {
							fullPermissions = true;
						}
						if (ge.getPermissionId() == 107) {
                            changeSecurityPermission = true;
                        }
					}
					
					assoc.getProperties().setPermissions(getPermissionListForTag(fullPermissions, changeSecurityPermission));
				} else {
					// Each entry gets its _type_ from whichever id is present, with the permission
					// id checked first. An entry with neither id keeps its existing type.
					for (GenericEntity ge : categoryPermissionsList.getCategoriesPermissionList()) {
						if (ge.getPermissionId(false) != null) {
							ge.set_type_(EntityType.PERMISSION_ENTITY);
						} else if (ge.getCategoryId(false) != null) {
							ge.set_type_(EntityType.CATEGORY_ENTITY);
						}
					}
					assoc.getProperties().setCategoryPermission(categoryPermissionsList);
					// The operation type is set after the list is attached, on the same object, so
					// the category list is sent marked OVERWRITE.
					assoc.getProperties().getCategoryPermission().setCategoriesPermissionOperationType(ListOperationType.OVERWRITE);
				}
				
				
			}

			

			GenericEntity ge = new GenericEntity();

			// Any entity type other than "USER" or "USERGROUP", including an unexpected value, is
			// sent as an external group. The shared id and name go into that group's id and name
			// fields.
			if (associationInfo.getEntityType().equals("USER")) {
				ge.set_type_(EntityType.USER_ENTITY);
				ge.setUserId(associationInfo.getUserOrGroupId());
				ge.setUserName(associationInfo.getUserOrGroupName());

			} else if (associationInfo.getEntityType().equals("USERGROUP")) {

				ge.set_type_(EntityType.USERGROUP_ENTITY);
				ge.setUserGroupId(associationInfo.getUserOrGroupId());
				ge.setUserGroupName(associationInfo.getUserOrGroupName());

			} else {
				ge.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
				ge.setGroupId(associationInfo.getUserOrGroupId());
				ge.setExternalGroupName(associationInfo.getUserOrGroupName());

			}

			assoc.getUserOrGroup().add(ge);

			associations.add(assoc);

		}

		return associations;
	}
	
	
	/**
	 * The result is cumulative, always in the order View, Add/Append, Change security settings.
	 * Neither flag gives [31]; fullPermissions alone gives [31, 34]; changeSecurityPermission,
	 * with or without the other flag, gives [31, 34, 107].
	 */
	private List<PermissionEntity> getPermissionListForTag(boolean fullPermissions, boolean changeSecurityPermission) {
		
		List<PermissionEntity> permissions = new ArrayList<>();
		
		PermissionEntity viewPermission = new PermissionEntity();
		viewPermission.set_type_(EntityType.PERMISSION_ENTITY);
		viewPermission.setPermissionId(31);
		viewPermission.setPermissionName("View");
		
		permissions.add(viewPermission);
		
		if(fullPermissions || changeSecurityPermission) {
			PermissionEntity editPermission = new PermissionEntity();
			editPermission.set_type_(EntityType.PERMISSION_ENTITY);
			editPermission.setPermissionId(34);
			editPermission.setPermissionName("Add/Append");
			
			permissions.add(editPermission);
			
		}
		
		if(changeSecurityPermission) {
			
			PermissionEntity changeSecurityPermissionObj = new PermissionEntity();
			changeSecurityPermissionObj.set_type_(EntityType.PERMISSION_ENTITY);
			changeSecurityPermissionObj.setPermissionId(107);
			changeSecurityPermissionObj.setPermissionName("Change security settings");
			
			permissions.add(changeSecurityPermissionObj);
		}
		
		return permissions;
	}
	
	/**
	 * Returns the first entry of the server's response list, or null when that list is empty. A
	 * non-zero error code is only logged, and that response is still returned.
	 */
	public GenericEntityResponse setSecurityAssociationsForEntity(String entityType, String genericEntityJSON,
			String securityAssociationForEntityListJSON, String ownersListJSON,
			String ownerPermissionsJSON, Boolean shouldHandleOwnerAssociationsAlso, Boolean isDcubeSecurity, String appType, String tagWithCompanyJSON) {
		
		UpdateSecurityAssociationRequest request = new UpdateSecurityAssociationRequest();
		String requestApi = SECURITY_API;
		GenericEntity genericEntity = CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);
		// entityType must name an EntityType constant. This sets the default _type_; the checks
		// below then override it for specific kinds.
		genericEntity.set_type_(EntityType.valueOf(entityType));
		// Workflows, query sets and download sets move the parsed entityId into their own id field
		// and clear entityId, so only the specific id is sent.
		if (entityType != null & (entityType.equals(EntityType.WORKFLOW_ENTITY.toString()))) {
			genericEntity.setWorkflowId(genericEntity.getEntityId());
			genericEntity.setEntityId(null);
		}
		if (entityType != null & (entityType.equals(EntityType.PLAN_ENTITY.toString()))) {
			// Plans and arrays go out as CUSTOM_ENTITY and carry their real kind as the numeric
			// entityType.
			genericEntity.set_type_(EntityType.CUSTOM_ENTITY);
			genericEntity.setEntityType(EntityType.PLAN_ENTITY.getEnumValue());
		}
		if (entityType != null & (entityType.equals(EntityType.SEA_DATASOURCE_ENTITY.toString()))) {
			genericEntity.set_type_(EntityType.SEA_DATASOURCE_ENTITY);
		}
		if (entityType != null & (entityType.equals(EntityType.ARRAY_ENTITY.toString()))) {
			genericEntity.set_type_(EntityType.CUSTOM_ENTITY);
			genericEntity.setEntityType(EntityType.ARRAY_ENTITY.getEnumValue());
		}
		if (entityType != null & (entityType.equals(EntityType.QUERY_SET_ENTITY.toString()))) {
			genericEntity.set_type_(EntityType.QUERY_SET_ENTITY);
			genericEntity.setEntityType(EntityType.QUERY_SET_ENTITY.getEnumValue());
			genericEntity.setQuerySetId(genericEntity.getEntityId());
			genericEntity.setEntityId(null);
		}
		if (entityType != null & (entityType.equals(EntityType.DOWNLOAD_SET_ENTITY.toString()))) {
			genericEntity.set_type_(EntityType.DOWNLOAD_SET_ENTITY);
			genericEntity.setEntityType(EntityType.DOWNLOAD_SET_ENTITY.getEnumValue());
			genericEntity.setDownloadSetId(genericEntity.getEntityId());
			genericEntity.setEntityId(null);
		}
		request.getEntityAssociated().getEntity().add(genericEntity);

		// This must be converted with the same entityType string, because that string decides
		// whether the JSON is parsed directly or rebuilt.
		List<SecurityAssociationForEntity> associations = convertSecurityAssociationJSONtoList(
				securityAssociationForEntityListJSON, entityType);

		// Marked OVERWRITE, so the list sent replaces the entity's associations as a whole. An
		// empty list is sent the same way.
		request.getSecurityAssociations().setAssociationsOperationType(ListOperationType.OVERWRITE);
		request.getSecurityAssociations().setAssociations(associations);
		
		ProviderEntity tagWithCompany = CVCoreUtil.getRespObjectFromJson(ProviderEntity.class,tagWithCompanyJSON);
		request.getSecurityAssociations().setTagWithCompany(tagWithCompany);
		
		// Owners are only touched when asked for. Owners and owner permissions are then both sent
		// as OVERWRITE lists, and ownerPermissionsJSON is parsed in this branch only.
		if (shouldHandleOwnerAssociationsAlso) {
			request.getSecurityAssociations().getOwnerAssociations()
					.setOwnersOperationType(ListOperationType.OVERWRITE);
			GenericEntity[] ownersList = CVCoreUtil.getRespObjectFromJson(GenericEntity[].class, ownersListJSON);
			for (GenericEntity owner : ownersList) {
				// An owner with a non-empty entityTypeName gets its _type_ from that name. The
				// name is then cleared so it is not sent as a separate field.
				if (!"".equals(owner.getEntityTypeName())) {
					owner.set_type_(EntityType.valueOf(owner.getEntityTypeName()));
					owner.setEntityTypeName(null);
				}
			}
			request.getSecurityAssociations().getOwnerAssociations().setOwners(Arrays.asList(ownersList));

			
			GenericEntity[] ownerPermissionsJSONList = CVCoreUtil.getRespObjectFromJson(GenericEntity[].class, ownerPermissionsJSON);
			List<GenericEntity> categoriesPermissionList = Arrays.asList(ownerPermissionsJSONList);
			List<GenericEntity> updatedPermissionList = new ArrayList<GenericEntity>();

			// A zero permission id marks a whole category
			for (GenericEntity ownerPermission : categoriesPermissionList) {
				if (ownerPermission.getPermissionId() != 0)
					ownerPermission.set_type_(EntityType.PERMISSION_ENTITY);
				else
					ownerPermission.set_type_(EntityType.CATEGORY_ENTITY);
				updatedPermissionList.add(ownerPermission);
			}
			request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission()
					.setCategoriesPermissionList(updatedPermissionList);
			request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission()
					.setCategoriesPermissionOperationType(ListOperationType.OVERWRITE);
			
		}
		
		// For example, appType "X" gives "EDiscoveryClients/Security?appType=X". An empty appType
		// leaves the bare path.
		if(isDcubeSecurity) {
			requestApi = DCUBE_SECURITY_API;
			if(!appType.equals("")) {
				requestApi += "?appType=" + appType;	
			}
		}

		GenericResponse resp = serverBroker.getResponse(RequestObject.post(requestApi, request),
				GenericResponse.class);
		
		GenericEntityResponse updateSecurityAssociationsResponse = null;
		
		// Only the first response element is examined; any further elements are ignored.
		if (resp.getResponse().size() > 0) {
			updateSecurityAssociationsResponse = (GenericEntityResponse) resp.getResponse().get(0);	
		}
		
		if (updateSecurityAssociationsResponse != null) {
			
			if (updateSecurityAssociationsResponse.getErrorCode() == 0) {
				logger.info("Successfully updated security associations");
			} else {
				logger.error("Unable to update security associations");
				if (!updateSecurityAssociationsResponse.getErrorString().isEmpty()) {
					logger.error(updateSecurityAssociationsResponse.getErrorString());
				}
			}	
		} else {
			logger.info("No response received from server");
		}

		return updateSecurityAssociationsResponse;	
	}

	/**
	 * For example, an enum value of 5 and an entityId of 12 give the URL "/Security/5/12".
	 */
	public SecurityAssociation getSecurityAssociationsForEntity(String entityType, Integer entityId) {

		StringBuilder Url = new StringBuilder(SECURITY_API);
		EntityType type = EntityType.valueOf(entityType);
		Url.append("/" + type.getEnumValue());
		Url.append("/" + entityId);

		GetSecurityAssociationResponse resp = serverBroker.getResponse(RequestObject.get(Url.toString()),
				GetSecurityAssociationResponse.class);
		
		logger.debug("Response received for security associations");

		// Only the first association block is processed and returned. Inside it, ALL_CATEGORIES
		// entries get a localized "all permissions" name for the session locale before returning.
		if (resp != null && !resp.getSecurityAssociations().isEmpty()) {
			for (SecurityAssociationForEntity assoc : resp.getSecurityAssociations().get(0).getSecurityAssociations().getAssociations()) { 
				for (GenericEntity entity : assoc.getProperties().getCategoryPermission().getCategoriesPermissionList()) {
					if (entity.get_type_() == EntityType.ALL_CATEGORIES) {
						entity.setPermissionName(clientPropUtil.localizeWithClientBundle("label.allPermissions","localization.settingsJs", sessionContext.getLocale()));
					} 
				}		 
			}
			return resp.getSecurityAssociations().get(0);
		}
		else {
			logger.debug("No security associations found");
			// Callers get an empty object rather than null when the server returns no
			// associations.
			return new SecurityAssociation();
		}
		
	}
	
	/**
	 * 
	 * @param entityType The name of the EntityType constant of the entity.
	 * @param entityId The entity id for which the associations are required.
	 * @param clientId The client id used as parent entity, or "null" for none.
	 * @return the first security association returned, or an empty one if none was found
	 */
	public SecurityAssociation getInheritedSecurityAssociationsForEntity(String entityType, Integer entityId, String clientId) {

		// The URL is the same as in getSecurityAssociationsForEntity, plus the fixed
		// associationsFilter query parameter. The parent parameters are appended with "&" because
		// "?" is already present.
		StringBuilder Url = new StringBuilder(SECURITY_API);
		Url.append("/" + EntityType.valueOf(entityType).getEnumValue());
		Url.append("/" + entityId + "?associationsFilter=8");
		if (clientId != null && !clientId.equals("null")) {
			Url.append("&parentEntityType=3&parentEntityId=" + clientId);
		}

		GetSecurityAssociationResponse resp = serverBroker.getResponse(RequestObject.get(Url.toString()),
				GetSecurityAssociationResponse.class);
		
		logger.debug("Response received for security associations");

		// Unlike getSecurityAssociationsForEntity, no ALL_CATEGORIES names are localized here.
		if (resp != null && !resp.getSecurityAssociations().isEmpty()) {
			return resp.getSecurityAssociations().get(0);
		}
		else {
			logger.debug("No security associations found");
			return new SecurityAssociation();
		}
	}
	
}
