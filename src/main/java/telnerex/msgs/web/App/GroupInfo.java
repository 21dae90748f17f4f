package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserGroupEntity userGroupEntity = null;
    protected ProviderEntity provider = null;
    protected SecurityAssociationForUserOrGroupList securityAssociations = null;
    protected Boolean enabled = null;
    protected String description = null;
    protected Boolean enforceFSQuota = null;
    protected String preferenceMachineCentricClient = null;
    protected GroupPropertyType enableTwoFactorAuthentication = null;
    protected String isBlackListed = null;
    protected List<RegistryKeyInfo> additionalSettings = null;
    protected Integer quotaLimitInGB = null;
    protected ListOperationType usersOperationType = null;
    protected List<UserEntity> users = null;
    protected String GUID = null;
    protected ListOperationType localUserGroupsOperationType = null;
    protected List<UserGroupEntity> localUserGroups = null;
    protected PlanEntity plan = null;
    protected ListOperationType planOperationType = null;
    protected OwnershipTransfer transferInfo = null;

    public GroupInfo()
    {
    }

    public UserGroupEntity getUserGroupEntity(boolean init)
    {
        if(init)
        {
            return this.getUserGroupEntity();
        }
        return this.userGroupEntity;
    }
    public UserGroupEntity getUserGroupEntity()
    {
        if(this.userGroupEntity == null)
        {
            this.userGroupEntity = new UserGroupEntity();
        }
        return this.userGroupEntity;
    }

    public GroupInfo setUserGroupEntity(UserGroupEntity userGroupEntity)
    {
        this.userGroupEntity = userGroupEntity;
        return this;
    }

    public ProviderEntity getProvider(boolean init)
    {
        if(init)
        {
            return this.getProvider();
        }
        return this.provider;
    }
    public ProviderEntity getProvider()
    {
        if(this.provider == null)
        {
            this.provider = new ProviderEntity();
        }
        return this.provider;
    }

    public GroupInfo setProvider(ProviderEntity provider)
    {
        this.provider = provider;
        return this;
    }

    public SecurityAssociationForUserOrGroupList getSecurityAssociations(boolean init)
    {
        if(init)
        {
            return this.getSecurityAssociations();
        }
        return this.securityAssociations;
    }
    public SecurityAssociationForUserOrGroupList getSecurityAssociations()
    {
        if(this.securityAssociations == null)
        {
            this.securityAssociations = new SecurityAssociationForUserOrGroupList();
        }
        return this.securityAssociations;
    }

    public GroupInfo setSecurityAssociations(SecurityAssociationForUserOrGroupList securityAssociations)
    {
        this.securityAssociations = securityAssociations;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public GroupInfo setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public GroupInfo setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Boolean getEnforceFSQuota(boolean init)
    {
        if(init)
        {
            return this.getEnforceFSQuota();
        }
        return this.enforceFSQuota;
    }
    public Boolean getEnforceFSQuota()
    {
        if(this.enforceFSQuota == null)
        {
            this.enforceFSQuota = false;
        }
        return this.enforceFSQuota;
    }

    public GroupInfo setEnforceFSQuota(Boolean enforceFSQuota)
    {
        this.enforceFSQuota = enforceFSQuota;
        return this;
    }

    public String getPreferenceMachineCentricClient(boolean init)
    {
        if(init)
        {
            return this.getPreferenceMachineCentricClient();
        }
        return this.preferenceMachineCentricClient;
    }
    public String getPreferenceMachineCentricClient()
    {
        if(this.preferenceMachineCentricClient == null)
        {
            this.preferenceMachineCentricClient = "";
        }
        return this.preferenceMachineCentricClient;
    }

    public GroupInfo setPreferenceMachineCentricClient(String preferenceMachineCentricClient)
    {
        this.preferenceMachineCentricClient = preferenceMachineCentricClient;
        return this;
    }

    public GroupPropertyType getEnableTwoFactorAuthentication(boolean init)
    {
        if(init)
        {
            return this.getEnableTwoFactorAuthentication();
        }
        return this.enableTwoFactorAuthentication;
    }
    public GroupPropertyType getEnableTwoFactorAuthentication()
    {
        return this.enableTwoFactorAuthentication;
    }

    public GroupInfo setEnableTwoFactorAuthentication(GroupPropertyType enableTwoFactorAuthentication)
    {
        this.enableTwoFactorAuthentication = enableTwoFactorAuthentication;
        return this;
    }

    public String getIsBlackListed(boolean init)
    {
        if(init)
        {
            return this.getIsBlackListed();
        }
        return this.isBlackListed;
    }
    public String getIsBlackListed()
    {
        if(this.isBlackListed == null)
        {
            this.isBlackListed = "";
        }
        return this.isBlackListed;
    }

    public GroupInfo setIsBlackListed(String isBlackListed)
    {
        this.isBlackListed = isBlackListed;
        return this;
    }

    public List<RegistryKeyInfo> getAdditionalSettings(boolean init)
    {
        if(init)
        {
            return this.getAdditionalSettings();
        }
        return this.additionalSettings;
    }
    public List<RegistryKeyInfo> getAdditionalSettings()
    {
        if(this.additionalSettings == null)
        {
            this.additionalSettings = new ArrayList<RegistryKeyInfo>();
        }
        return this.additionalSettings;
    }

    public GroupInfo setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
    {
        this.additionalSettings = additionalSettings;
        return this;
    }

    public Integer getQuotaLimitInGB(boolean init)
    {
        if(init)
        {
            return this.getQuotaLimitInGB();
        }
        return this.quotaLimitInGB;
    }
    public Integer getQuotaLimitInGB()
    {
        if(this.quotaLimitInGB == null)
        {
            this.quotaLimitInGB = 0;
        }
        return this.quotaLimitInGB;
    }

    public GroupInfo setQuotaLimitInGB(Integer quotaLimitInGB)
    {
        this.quotaLimitInGB = quotaLimitInGB;
        return this;
    }

    public ListOperationType getUsersOperationType(boolean init)
    {
        if(init)
        {
            return this.getUsersOperationType();
        }
        return this.usersOperationType;
    }
    public ListOperationType getUsersOperationType()
    {
        return this.usersOperationType;
    }

    public GroupInfo setUsersOperationType(ListOperationType usersOperationType)
    {
        this.usersOperationType = usersOperationType;
        return this;
    }

    public List<UserEntity> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserEntity> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserEntity>();
        }
        return this.users;
    }

    public GroupInfo setUsers(List<UserEntity> users)
    {
        this.users = users;
        return this;
    }

    public String getGUID(boolean init)
    {
        if(init)
        {
            return this.getGUID();
        }
        return this.GUID;
    }
    public String getGUID()
    {
        if(this.GUID == null)
        {
            this.GUID = "";
        }
        return this.GUID;
    }

    public GroupInfo setGUID(String GUID)
    {
        this.GUID = GUID;
        return this;
    }

    public ListOperationType getLocalUserGroupsOperationType(boolean init)
    {
        if(init)
        {
            return this.getLocalUserGroupsOperationType();
        }
        return this.localUserGroupsOperationType;
    }
    public ListOperationType getLocalUserGroupsOperationType()
    {
        return this.localUserGroupsOperationType;
    }

    public GroupInfo setLocalUserGroupsOperationType(ListOperationType localUserGroupsOperationType)
    {
        this.localUserGroupsOperationType = localUserGroupsOperationType;
        return this;
    }

    public List<UserGroupEntity> getLocalUserGroups(boolean init)
    {
        if(init)
        {
            return this.getLocalUserGroups();
        }
        return this.localUserGroups;
    }
    public List<UserGroupEntity> getLocalUserGroups()
    {
        if(this.localUserGroups == null)
        {
            this.localUserGroups = new ArrayList<UserGroupEntity>();
        }
        return this.localUserGroups;
    }

    public GroupInfo setLocalUserGroups(List<UserGroupEntity> localUserGroups)
    {
        this.localUserGroups = localUserGroups;
        return this;
    }

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public GroupInfo setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public ListOperationType getPlanOperationType(boolean init)
    {
        if(init)
        {
            return this.getPlanOperationType();
        }
        return this.planOperationType;
    }
    public ListOperationType getPlanOperationType()
    {
        return this.planOperationType;
    }

    public GroupInfo setPlanOperationType(ListOperationType planOperationType)
    {
        this.planOperationType = planOperationType;
        return this;
    }

    public OwnershipTransfer getTransferInfo(boolean init)
    {
        if(init)
        {
            return this.getTransferInfo();
        }
        return this.transferInfo;
    }
    public OwnershipTransfer getTransferInfo()
    {
        if(this.transferInfo == null)
        {
            this.transferInfo = new OwnershipTransfer();
        }
        return this.transferInfo;
    }

    public GroupInfo setTransferInfo(OwnershipTransfer transferInfo)
    {
        this.transferInfo = transferInfo;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public GroupInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GroupInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GroupInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroupEntity");
        list.add("provider");
        list.add("securityAssociations");
        list.add("enabled");
        list.add("description");
        list.add("enforceFSQuota");
        list.add("preferenceMachineCentricClient");
        list.add("enableTwoFactorAuthentication");
        list.add("isBlackListed");
        list.add("additionalSettings");
        list.add("quotaLimitInGB");
        list.add("usersOperationType");
        list.add("users");
        list.add("GUID");
        list.add("localUserGroupsOperationType");
        list.add("localUserGroups");
        list.add("plan");
        list.add("planOperationType");
        list.add("transferInfo");
        return list;
    }

    public interface Fields
    {
        String USER_GROUP_ENTITY = "userGroupEntity";
        String PROVIDER = "provider";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String ENABLED = "enabled";
        String DESCRIPTION = "description";
        String ENFORCE_FS_QUOTA = "enforceFSQuota";
        String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        String ENABLE_TWO_FACTOR_AUTHENTICATION = "enableTwoFactorAuthentication";
        String IS_BLACK_LISTED = "isBlackListed";
        String ADDITIONAL_SETTINGS = "additionalSettings";
        String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
        String USERS_OPERATION_TYPE = "usersOperationType";
        String USERS = "users";
        String GUID = "GUID";
        String LOCAL_USER_GROUPS_OPERATION_TYPE = "localUserGroupsOperationType";
        String LOCAL_USER_GROUPS = "localUserGroups";
        String PLAN = "plan";
        String PLAN_OPERATION_TYPE = "planOperationType";
        String TRANSFER_INFO = "transferInfo";
    }

}
