/*
 * Builds a Swing panel that lets the user choose which users, user groups and external groups
 * share an entity, and with which capabilities, and then writes those choices back. The
 * constructor first fills userCapabilityList, either by converting a caller-supplied association
 * list or by querying the server, and only then creates the UserPanel that receives that list.
 * Each row pairs a user or group detail object with one CapabilityWrapper per entry of
 * capabilityList, and an owner row is flagged and inserted at index 0. Two server models are
 * handled, selected by Utilities.isNewSecurityEnabled(): generic-entity security associations
 * scoped by the node, and the legacy sharing request and response that carry capability bitmasks.
 * getNewSecurityAssociations and updateServer convert the same row list back into server messages.
 */
package telnerex.features.security.share;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMSecurityEditDialog;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.GuiServer.ExternalGroupCapability;
import telnerex.msgs.GuiServer.GetUsersAndGroupsForSharingRequest;
import telnerex.msgs.GuiServer.GetUsersAndGroupsForSharingResponse;
import telnerex.msgs.GuiServer.UpdateUsersAndGroupsForSharingRequest;
import telnerex.msgs.GuiServer.UserAndGroupSharingCapabilities;
import telnerex.msgs.GuiServer.UserCapability;
import telnerex.msgs.GuiServer.UserGroupCapability;
import telnerex.net.XMLServerObject;
import telnerex.workflow.properties.WorkflowProperties;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Implements CommCellAware through getContext, and the legacy server calls pass that context to
 * XMLServerObject.getInstance.
 */
public class SharingPanel extends JPanel implements CommCellAware
{

	private IContext context;
	/**
	 * Capabilities offered for the entity, in the order every row's wrapper list is built. When
	 * this is null, no CapabilityPanel is shown and the user panel takes the centre.
	 */
	private List<Capability> capabilityList;
	/**
	 * Row model handed to UserPanel and read back by getNewSecurityAssociations and updateServer.
	 * When an owner row is present, it is at index 0 and flagged with setOwner(true).
	 */
	private List<UserAndCapabilities<?>> userCapabilityList;
	/**
	 * Entity being shared. Its type and id choose the scope entity or the legacy request target.
	 * The legacy load reads it directly, so it must be non-null there.
	 */
	private CapabilityNode node;
	/**
	 * Owner's user. A user row whose id equals this id becomes the owner row.
	 */
	private UserEntity owner;
	/**
	 * Detail object of the owner row, recorded by whichever load path created that row.
	 */
	private UserCapability ownerEntry;

	/**
	 * Passes a null owner, node and capability list, so no CapabilityPanel is added and the user
	 * panel fills the centre.
	 */
	public SharingPanel(IContext context, JDialog top,SecurityAssociationForEntityList secAssList) throws Exception
	{
		this(context,top,null,null,null,secAssList);
	}

	/**
	 * With a null association list, the constructor below loads the current sharing through
	 * getExistingUsers.
	 */
	public SharingPanel(IContext context, JDialog top, UserEntity owner, CapabilityNode node, List<Capability> capabilityList) throws Exception
	{
		this(context,top,owner,node,capabilityList,null);
	}
	public SharingPanel(IContext context, JDialog top, UserEntity owner, CapabilityNode node, List<Capability> capabilityList,SecurityAssociationForEntityList secAssList) throws Exception
	{
		// Fields are stored before loading because both load paths read node, owner and
		// capabilityList.
		this.context = context;
		this.node = node;
		this.owner = owner;
		this.capabilityList = capabilityList;
		if(secAssList!=null)
		{
			getExistingAssociations(secAssList);
		}
		else
		{
			getExistingUsers();
		}
		setLayout(new BorderLayout());
		// The user panel goes north above the CapabilityPanel when capabilities exist; otherwise
		// it takes the centre.
		String userPanelDirective = BorderLayout.NORTH;
		CapabilityPanel capPanel = null;

		if (capabilityList != null)
		{
			capPanel = new CapabilityPanel();
			add(capPanel, BorderLayout.CENTER);
		}
		else
		{
			userPanelDirective = BorderLayout.CENTER;
		}
		// The row list must already be loaded here because UserPanel receives it directly. The
		// CapabilityPanel, which is null when there are no capabilities, is passed along with it.
		UserPanel userPanel = new UserPanel(userCapabilityList, top, capabilityList, capPanel, context);
		add(userPanel, userPanelDirective);
	}
	
	public SecurityAssociationForEntityList getNewSecurityAssociations() throws Exception
	{
		// Same as the overload with addEvenEmpty false, so a row with no ticked capability
		// produces no association.
		return getNewSecurityAssociations(false);
	}
	/**
	 * Converts rows into an OVERWRITE association list that carries ids only, without names, with
	 * at most one association per non-owner row. Example: with offered ids 1, 2 and 3 and only 2
	 * ticked, the association holds one PERMISSION_ENTITY with id 2. A row with nothing ticked is
	 * kept only when addEvenEmpty is true.
	 */
	public SecurityAssociationForEntityList getNewSecurityAssociations(boolean addEvenEmpty) throws Exception
	{
		SecurityAssociationForEntityList newSecurityList=new SecurityAssociationForEntityList();
		newSecurityList.setAssociationsOperationType(ListOperationType.OVERWRITE);
		
		// A null or empty row list yields an empty list that still carries the OVERWRITE type.
		if(userCapabilityList!=null && !userCapabilityList.isEmpty())
		{
			for(UserAndCapabilities<?> userCap:userCapabilityList)
			{
				SecurityAssociationForEntity eachassociation=new SecurityAssociationForEntity();
				//Owner is skipped
				if(userCap.isOwner())
				{
					continue;
				}
				
				
					GenericEntity userOrGroupEntity=new GenericEntity();
					// The runtime type of the detail object picks the entity type and which id is
					// copied. A detail of any other type leaves the entity untyped, but it is
					// still attached.
					if(userCap.getUserDetails() instanceof UserCapability)
					{
					userOrGroupEntity.set_type_(EntityType.USER_ENTITY);
					userOrGroupEntity.setUserId(((UserCapability)userCap.getUserDetails()).getUser().getUserId());
				}
					else if(userCap.getUserDetails() instanceof UserGroupCapability){
						userOrGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
						userOrGroupEntity.setUserGroupId(((UserGroupCapability)userCap.getUserDetails()).getGroup().getUserGroupId());
						
					}
					else if(userCap.getUserDetails() instanceof ExternalGroupCapability){
						userOrGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
						userOrGroupEntity.setGroupId(((ExternalGroupCapability)userCap.getUserDetails()).getExternalGroup().getGroupId());
						
					}
					eachassociation.getUserOrGroup().add(userOrGroupEntity);
				//Now capabilities
					List<CapabilityWrapper> capWrapList=userCap.getCapWrapperList();
				
				// A null or empty wrapper list leaves the association without permissions, so it
				// is dropped unless addEvenEmpty is true.
				if(capWrapList!=null && !capWrapList.isEmpty())
				{
					for(CapabilityWrapper cap:capWrapList)
					{
						// Only ticked capabilities become permission entities; unticked ones are
						// left out rather than sent as false.
						if(cap.getCapabilityValue())
						{
							GenericEntity capEntity=new GenericEntity();
						capEntity.set_type_(EntityType.PERMISSION_ENTITY);
						capEntity.setPermissionId(cap.getCapabilty().getCapability());
						eachassociation.getProperties().getCategoryPermission().getCategoriesPermissionList().add(capEntity);
					}
					
				}
				}
				if(addEvenEmpty)
				{
					newSecurityList.getAssociations().add(eachassociation);
				}
				else
				{
					if(!eachassociation.getProperties().getCategoryPermission().getCategoriesPermissionList().isEmpty()){
						newSecurityList.getAssociations().add(eachassociation);
					}
				}
				
				
			}
		}
		
		
		return newSecurityList;
	}

	/**
	 * Writes the rows to the server and returns at once if no list was loaded. Under new security
	 * it sends associations scoped by the node through SecurityUtils; otherwise it sends the
	 * legacy update request carrying capability bitmasks.
	 */
	public void updateServer() throws Exception
	{
		if(userCapabilityList==null)
		{
			return;
		}
		if (Utilities.isNewSecurityEnabled())
		{
			GenericEntity scopeEntity=new GenericEntity();
			// The scope is the node as a log-monitoring policy or a workflow. Any other node type,
			// or no node, leaves the scope entity untyped.
			if (node != null)
			{
				if (node.getNodeType() == LMSecurityEditDialog.LOG_MONITORING_POLICY_ITEM)
				{
					scopeEntity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
					scopeEntity.setPolicyId(node.getNodeId());
				}
				else if (node.getNodeType() == WorkflowProperties.WORKFLOW_TYPE)
				{
					scopeEntity.set_type_(EntityType.WORKFLOW_ENTITY);
					scopeEntity.setWorkflowId(node.getNodeId());
				}
			}
			
			SecurityAssociationForEntityList secAssList=new SecurityAssociationForEntityList();
			secAssList.setAssociationsOperationType(ListOperationType.OVERWRITE);
			for (UserAndCapabilities<?> userAndCapability : userCapabilityList)
			{
				SecurityAssociationForEntity secAss=new SecurityAssociationForEntity();
				secAssList.getAssociations().add(secAss);
				
				if(userAndCapability.isOwner())
				{
					continue;
				}
				
				// Unlike getNewSecurityAssociations, names and external-group provider details are
				// copied along with the ids.
				GenericEntity userOrGroupEntity=new GenericEntity();
				if (userAndCapability.getUserDetails() instanceof UserCapability)
				{
					userOrGroupEntity.set_type_(EntityType.USER_ENTITY);
					userOrGroupEntity.setUserId(((UserCapability) userAndCapability.getUserDetails()).getUser().getUserId());
					userOrGroupEntity.setUserName(((UserCapability) userAndCapability.getUserDetails()).getUser().getUserName());
				}
				else if (userAndCapability.getUserDetails() instanceof UserGroupCapability)
				{
					userOrGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
					userOrGroupEntity.setUserGroupId(((UserGroupCapability) userAndCapability.getUserDetails()).getGroup().getUserGroupId());
					userOrGroupEntity.setUserGroupName(((UserGroupCapability) userAndCapability.getUserDetails()).getGroup().getUserGroupName());
				}
				else if (userAndCapability.getUserDetails() instanceof ExternalGroupCapability)
				{
					userOrGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
					userOrGroupEntity.setGroupId(((ExternalGroupCapability) userAndCapability.getUserDetails()).getExternalGroup().getGroupId());
					userOrGroupEntity.setExternalGroupName(((ExternalGroupCapability) userAndCapability.getUserDetails()).getExternalGroup().getExternalGroupName());
					userOrGroupEntity.setProviderId(((ExternalGroupCapability) userAndCapability.getUserDetails()).getExternalGroup().getProviderId());
					userOrGroupEntity.setProviderDomainName(((ExternalGroupCapability) userAndCapability.getUserDetails()).getExternalGroup().getProviderDomainName());
				}
				secAss.getUserOrGroup().add(userOrGroupEntity);
				
				//Now capabilities
				List<CapabilityWrapper> capWrapList=userAndCapability.getCapWrapperList();
				// The wrapper list is iterated without a null test, so every non-owner row
				// reaching here must carry one.
				for(CapabilityWrapper capWrapp:capWrapList)
				{
					// Only ticked wrappers become PERMISSION_ENTITY entries, keyed by the
					// capability id.
					if(capWrapp.getCapabilityValue())
					{
						GenericEntity capEntity=new GenericEntity();
						capEntity.set_type_(EntityType.PERMISSION_ENTITY);
						capEntity.setPermissionId(capWrapp.getCapabilty().getCapability());
						secAss.getProperties().getCategoryPermission().getCategoriesPermissionList().add(capEntity);
					}
					
				}
				
				}
			
			SecurityUtils.setSecurityAssociationsForEntity(context, scopeEntity, secAssList);
		}
		else
		{
			// Legacy path: every row is sent, the owner row included, because this loop has no
			// owner test.
			UpdateUsersAndGroupsForSharingRequest updateUsersAndGroupsForSharingRequest = new UpdateUsersAndGroupsForSharingRequest();
			if (node != null)
			{
				updateUsersAndGroupsForSharingRequest.setEntityType(node.getNodeType());
				updateUsersAndGroupsForSharingRequest.setEntityId(node.getNodeId());
			}
			UserAndGroupSharingCapabilities userAndGroupCapabilityList = new UserAndGroupSharingCapabilities();
			// This first pass folds each row's wrappers into the bitmask stored on its detail
			// object. The second pass then adds those same objects to the request, so they carry
			// the edited capabilities.
			for (UserAndCapabilities<?> userAndCapability : userCapabilityList)
			{
				userAndCapability.getUserDetails().setCapabilities(CapabilityWrapper.getCapability(userAndCapability.getCapWrapperList()));
			}
			for (UserAndCapabilities<?> userAndCapability : userCapabilityList)
			{
				// Each detail object goes into one of the three typed lists of the request
				// according to its runtime class.
				if (userAndCapability.getUserDetails() instanceof UserCapability)
					userAndGroupCapabilityList.getUserCapabilities().add((UserCapability) userAndCapability.getUserDetails());
				else if (userAndCapability.getUserDetails() instanceof UserGroupCapability)
					userAndGroupCapabilityList.getUserGroupCapabilities().add((UserGroupCapability) userAndCapability.getUserDetails());
				else if (userAndCapability.getUserDetails() instanceof ExternalGroupCapability)
					userAndGroupCapabilityList.getExternalGroupCapabilities().add((ExternalGroupCapability) userAndCapability.getUserDetails());
			}
			updateUsersAndGroupsForSharingRequest.setUserAndGroupCapabilityList(userAndGroupCapabilityList);
			
			// The legacy update sends the request and discards the returned object.
			XMLServerObject.getInstance(getContext()).requestServer(updateUsersAndGroupsForSharingRequest);
		
		}
	}

	@Override
	public IContext getContext()
	{
		return context;
	}

	@SuppressWarnings("unchecked")
	private void getExistingAssociations(SecurityAssociationForEntityList secAssList) throws Exception
	{
		userCapabilityList = new ArrayList<UserAndCapabilities<?>>();
		SecurityAssociationForEntity secEntity=null;
		//First enter owner properties
		GenericEntity ownerEntity=new GenericEntity();
		if (owner != null)
		{
			ownerEntity.setUserId(owner.getUserId());
			ownerEntity.set_type_(EntityType.USER_ENTITY);
			ownerEntity.setUserName(owner.getUserName());
			
			if(secEntity==null)
			{
				secEntity=new SecurityAssociationForEntity();
			}
				secEntity.getUserOrGroup().add(ownerEntity);
				
			}
			
			// Every offered capability id becomes a PERMISSION_ENTITY on the owner's association.
			if (capabilityList != null){
				
			//Adding capabilities
				for(Capability cap:capabilityList){
					GenericEntity capEntity=new GenericEntity();
					capEntity.set_type_(EntityType.PERMISSION_ENTITY);
					capEntity.setPermissionId(cap.getCapability());
					if(secEntity==null)
					{
						secEntity=new SecurityAssociationForEntity();
					}
					secEntity.getProperties().getCategoryPermission().getCategoriesPermissionList().add(capEntity);
					
				}
						
			}
		// Associations are converted only when the owner association was created, that is, when
		// owner or capabilityList is non-null.
		if(secEntity!=null)
		{
			secAssList.getAssociations().add(secEntity);
			for(SecurityAssociationForEntity eachSecAss:secAssList.getAssociations())
			{
				// getCategoryPermission(false) is only tested for null here; the later reads use
				// the getter with no argument.
				if(!eachSecAss.getProperties().getIsCreatorAssociation() &&  eachSecAss.getProperties().getCategoryPermission(false)!=null)
				{
					// Only the first user-or-group entity of each association is used.
					GenericEntity actualEntity= eachSecAss.getUserOrGroup().get(0);
					if(actualEntity.get_type_().equals(EntityType.USER_ENTITY)){
					UserEntity userEntity=new UserEntity();
					userEntity.setUserId(actualEntity.getUserId());
					userEntity.setUserName(actualEntity.getUserName());
					UserCapability userCapability=new UserCapability();
					userCapability.setUser(userEntity);
					List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
					// One wrapper is created per offered capability and is ticked when any
					// permission id in the association equals its id. Example: offered ids 1, 2
					// and 3 with permissions {3, 1} give true, false, true.
					for(Capability cap:capabilityList){
						CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
							for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
							{
								if(cap.getCapability()==assCapwrapper.getPermissionId())
								{
									capWrapp.setCapabilityValue(true);
									break;
								}
							}
							capList.add(capWrapp);
						}
						UserAndCapabilities<?> userAndCapabilities = new UserAndCapabilities<UserCapability>(userCapability, capList);
						
						// The owner row is inserted at index 0. The owner association is appended
						// last, so it is handled last and ends up first even if the list already
						// held an owner entry.
						if (actualEntity.getUserId() == owner.getUserId())
						{
							
							userAndCapabilities.setOwner(true);
							userCapabilityList.add(0, userAndCapabilities);
							ownerEntry = userCapability;
							
						}
					else
						{
						userCapabilityList.add(userAndCapabilities);
						}

					}
					else if(actualEntity.get_type_().equals(EntityType.USERGROUP_ENTITY))
					{
						UserGroupEntity userGroupEntity= new UserGroupEntity();
						userGroupEntity.setUserGroupId(actualEntity.getUserGroupId());
						userGroupEntity.setUserGroupName(actualEntity.getUserGroupName());
						UserGroupCapability userGroupCapability=new UserGroupCapability();
						userGroupCapability.setGroup(userGroupEntity);
						List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
						for(Capability cap:capabilityList){
							CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
								for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
								{
									if(cap.getCapability()==assCapwrapper.getPermissionId())
									{
										capWrapp.setCapabilityValue(true);
										break;
									}
								}
								capList.add(capWrapp);
							}
						// Group rows are appended in the order their associations appear.
						UserAndCapabilities<UserGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<UserGroupCapability>(
								userGroupCapability, capList);
							userCapabilityList.add(userAndGroupCapabilities);
						
					}
					else if(actualEntity.get_type_().equals(EntityType.EXTERNAL_GROUP_ENTITY))
					{
						ExternalGroupEntity externalUserGroupEntity= new ExternalGroupEntity();
						externalUserGroupEntity.setGroupId(actualEntity.getGroupId());
						externalUserGroupEntity.setExternalGroupName(actualEntity.getExternalGroupName());
						externalUserGroupEntity.setProviderDomainName(actualEntity.getProviderDomainName());
						externalUserGroupEntity.setProviderId(actualEntity.getProviderId());
						ExternalGroupCapability userGroupCapability=new ExternalGroupCapability();
						userGroupCapability.setExternalGroup(externalUserGroupEntity);
						List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
						for(Capability cap:capabilityList){
							CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
								for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
								{
									if(cap.getCapability()==assCapwrapper.getPermissionId())
									{
										capWrapp.setCapabilityValue(true);
										break;
									}
								}
								capList.add(capWrapp);
							}
						// External-group rows keep the provider id and domain name so that
						// updateServer can send them back.
						UserAndCapabilities<ExternalGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<ExternalGroupCapability>(
								userGroupCapability, capList);
							userCapabilityList.add(userAndGroupCapabilities);
						
					}
				}
				
			}
		}
	}
	/**
	 * Loads rows from the server. Under new security it fetches the node's associations through
	 * SecurityUtils and converts them the same way getExistingAssociations does. Otherwise it
	 * sends the legacy sharing request and decodes each capability bitmask with
	 * CapabilityWrapper.build against capabilityList.
	 */
	private void getExistingUsers() throws Exception
	{
		userCapabilityList = new ArrayList<UserAndCapabilities<?>>();
		boolean isOwnerfound = false;
		if (Utilities.isNewSecurityEnabled())
		{
			GenericEntity scopeEntity=new GenericEntity();
			// The scope entity is built exactly as in updateServer, so the load and the save
			// address the same scope.
			if (node != null && node.getNodeType() == LMSecurityEditDialog.LOG_MONITORING_POLICY_ITEM)
			{
				scopeEntity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
				scopeEntity.setPolicyId(node.getNodeId());

			}
			else if (node != null && node.getNodeType() == WorkflowProperties.WORKFLOW_TYPE)
			{
				scopeEntity.set_type_(EntityType.WORKFLOW_ENTITY);
				scopeEntity.setWorkflowId(node.getNodeId());
				
			}
			
			
			SecurityAssociationForEntityList secAssList=SecurityUtils.getSecurityAssociationsForEntity(context, scopeEntity);
			SecurityAssociationForEntity secEntity=null;
			//First enter owner properties
			GenericEntity ownerEntity=new GenericEntity();
			if (owner != null)
			{
				ownerEntity.setUserId(owner.getUserId());
				ownerEntity.set_type_(EntityType.USER_ENTITY);
				ownerEntity.setUserName(owner.getUserName());
				
				if(secEntity==null)
				{
					secEntity=new SecurityAssociationForEntity();
				}
					secEntity.getUserOrGroup().add(ownerEntity);
					
				}
				
				// The owner association is created whenever capabilityList exists, even with no
				// owner; in that case it holds permissions but no user or group.
				if (capabilityList != null){
					if(secEntity==null)
					{
						secEntity=new SecurityAssociationForEntity();
					}
						
				//Adding capabilities
					for(Capability cap:capabilityList){
						GenericEntity capEntity=new GenericEntity();
						capEntity.set_type_(EntityType.PERMISSION_ENTITY);
						capEntity.setPermissionId(cap.getCapability());
						secEntity.getProperties().getCategoryPermission().getCategoriesPermissionList().add(capEntity);
					
				}
			
				}
			// Unlike getExistingAssociations, the fetched associations are converted whether or
			// not an owner association was added.
			if(secEntity!=null)
			{
				secAssList.getAssociations().add(secEntity);
			}
				for(SecurityAssociationForEntity eachSecAss:secAssList.getAssociations())
				{
					if(!eachSecAss.getProperties().getIsCreatorAssociation() &&  eachSecAss.getProperties().getCategoryPermission(false)!=null)
					{
						
						GenericEntity actualEntity= eachSecAss.getUserOrGroup().get(0);
						
						if(actualEntity.get_type_().equals(EntityType.USER_ENTITY)){
						UserEntity userEntity=new UserEntity();
						userEntity.setUserId(actualEntity.getUserId());
						userEntity.setUserName(actualEntity.getUserName());
						UserCapability userCapability=new UserCapability();
						userCapability.setUser(userEntity);
						List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
						// Wrappers follow capabilityList order, each ticked when the association
						// grants a permission with the same id.
						for(Capability cap:capabilityList){
							CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
								for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
								{
									if(cap.getCapability()==assCapwrapper.getPermissionId())
									{
										capWrapp.setCapabilityValue(true);
										break;
									}
								}
								capList.add(capWrapp);
							}
							UserAndCapabilities<?> userAndCapabilities = new UserAndCapabilities<UserCapability>(userCapability, capList);
							

							if (actualEntity.getUserId() == owner.getUserId())
							{
								// Only the legacy branch reads isOwnerfound; here it is set but
								// not checked.
								isOwnerfound = true;
								userAndCapabilities.setOwner(true);
								userCapabilityList.add(0, userAndCapabilities);
								ownerEntry = userCapability;
								
							}
						else
							{
							userCapabilityList.add(userAndCapabilities);
							}
	
						}
						else if(actualEntity.get_type_().equals(EntityType.USERGROUP_ENTITY))
						{
							UserGroupEntity userGroupEntity= new UserGroupEntity();
							userGroupEntity.setUserGroupId(actualEntity.getUserGroupId());
							userGroupEntity.setUserGroupName(actualEntity.getUserGroupName());
							UserGroupCapability userGroupCapability=new UserGroupCapability();
							userGroupCapability.setGroup(userGroupEntity);
							List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
							for(Capability cap:capabilityList){
								CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
									for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
									{
										if(cap.getCapability()==assCapwrapper.getPermissionId())
										{
											capWrapp.setCapabilityValue(true);
											break;
										}
									}
									capList.add(capWrapp);
								}
								UserAndCapabilities<UserGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<UserGroupCapability>(
										userGroupCapability, capList);
								userCapabilityList.add(userAndGroupCapabilities);
							
						}
						else if(actualEntity.get_type_().equals(EntityType.EXTERNAL_GROUP_ENTITY))
						{
							ExternalGroupEntity externalUserGroupEntity= new ExternalGroupEntity();
							externalUserGroupEntity.setGroupId(actualEntity.getGroupId());
							externalUserGroupEntity.setExternalGroupName(actualEntity.getExternalGroupName());
							externalUserGroupEntity.setProviderDomainName(actualEntity.getProviderDomainName());
							externalUserGroupEntity.setProviderId(actualEntity.getProviderId());
							ExternalGroupCapability userGroupCapability=new ExternalGroupCapability();
							userGroupCapability.setExternalGroup(externalUserGroupEntity);
							List<CapabilityWrapper> capList=new ArrayList<CapabilityWrapper>();
							for(Capability cap:capabilityList){
								CapabilityWrapper capWrapp=new CapabilityWrapper(cap,false);
									for(GenericEntity assCapwrapper: eachSecAss.getProperties().getCategoryPermission().getCategoriesPermissionList())
									{
										if(cap.getCapability()==assCapwrapper.getPermissionId())
										{
											capWrapp.setCapabilityValue(true);
											break;
										}
									}
									capList.add(capWrapp);
								}
								UserAndCapabilities<ExternalGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<ExternalGroupCapability>(
										userGroupCapability, capList);
								userCapabilityList.add(userAndGroupCapabilities);
							
						}
					}
					
				}
			
			
			
		}
		else{
		// Legacy path: the node's type and id are read directly, so node must be non-null.
		GetUsersAndGroupsForSharingRequest getUsersAndGroupsForSharingRequest = new GetUsersAndGroupsForSharingRequest();
		getUsersAndGroupsForSharingRequest.setEntityType(node.getNodeType());
		getUsersAndGroupsForSharingRequest.setEntityId(node.getNodeId());
		UserAndGroupSharingCapabilities userAndGroupCapablities = null;

			GetUsersAndGroupsForSharingResponse getUsersAndGroupsForSharingResponse = (GetUsersAndGroupsForSharingResponse) XMLServerObject.getInstance(getContext()).requestServer(getUsersAndGroupsForSharingRequest);
			userAndGroupCapablities = getUsersAndGroupsForSharingResponse.getUserAndGroupCapabilityList();

		// User rows are added first, then groups, then external groups, with the owner row moved
		// to index 0.
		for (UserCapability userCapability : userAndGroupCapablities.getUserCapabilities())
		{
			UserAndCapabilities<?> userAndCapabilities = new UserAndCapabilities<UserCapability>(userCapability, CapabilityWrapper.build(userCapability.getCapabilities(), capabilityList));

			if (userCapability.getUser().getUserId() == owner.getUserId())
			{
				isOwnerfound = true;
				userAndCapabilities.setOwner(true);
				userCapabilityList.add(0, userAndCapabilities);
				ownerEntry = userCapability;
			}
			else
				userCapabilityList.add(userAndCapabilities);
		}
		// When the owner is missing from the response, a row is made for the owner with every
		// offered capability ticked.
		if (!isOwnerfound)
		{
			long longCapabilities = 0;

			// Owner gets every capability, one bit per capability id
			for (Capability capability : capabilityList)
			{
				// Capability id c sets bit c-1, so ids 1 and 3 give 1 + 4 = 5. Math.pow returns a
				// double, and the compound assignment narrows the result back to long. A repeated
				// id adds its value twice and carries into the next bit; for example, id 1 twice
				// gives 2, which is the bit of id 2.
				longCapabilities += Math.pow(2, capability.getCapability() - 1);
			}
			ownerEntry = new UserCapability();
			ownerEntry.setUser(owner);
			// The same bitmask is stored on the detail object and decoded into wrappers, so the
			// two views of the owner's capabilities agree.
			ownerEntry.setCapabilities(longCapabilities);
			UserAndCapabilities<?> userAndCapabilities = new UserAndCapabilities<UserCapability>(ownerEntry, CapabilityWrapper.build(longCapabilities, capabilityList));
			userAndCapabilities.setOwner(true);
			userCapabilityList.add(0, userAndCapabilities);
		}

		for (UserGroupCapability userGroupCapability : userAndGroupCapablities.getUserGroupCapabilities())
		{
			// Group bitmasks are decoded against capabilityList in the same way as user bitmasks.
			UserAndCapabilities<UserGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<UserGroupCapability>(userGroupCapability, CapabilityWrapper.build(
					userGroupCapability.getCapabilities(), capabilityList));
			userCapabilityList.add(userAndGroupCapabilities);
		}
		for (ExternalGroupCapability externalGroupCapability : userAndGroupCapablities.getExternalGroupCapabilities())
		{
			UserAndCapabilities<ExternalGroupCapability> userAndGroupCapabilities = new UserAndCapabilities<ExternalGroupCapability>(externalGroupCapability, CapabilityWrapper.build(
					externalGroupCapability.getCapabilities(), capabilityList));
			userCapabilityList.add(userAndGroupCapabilities);
		}
		}
		
	}
}
