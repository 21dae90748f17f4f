package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.SecurityEntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventUser
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SecurityEntityType entityType = null;
    protected Integer userId = null;
    protected Integer groupId = null;
    protected Integer umEntityId = null;
    protected String displayName = null;
    protected ProviderEntity company = null;
    protected String umGuid = null;
    protected String loginName = null;
    protected List<Integer> role = null;
    protected List<GenericEntity> roleEntity = null;
    protected Integer providerType = null;
    protected String smtpAddress = null;
    protected String aliasName = null;
    protected String userGuid = null;
    protected String groupGuid = null;
    protected Boolean isUser = null;
    protected CvEventUserType userType = null;
    protected Long participatedAt = null;
    protected GroupType groupType = null;
    protected NotificationPref notificationCode = null;
    protected Integer isFavorite = null;
    protected List<String> commonName = null;

    public CvEventUser()
    {
    }

    public SecurityEntityType getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public SecurityEntityType getEntityType()
    {
        return this.entityType;
    }

    public CvEventUser setEntityType(SecurityEntityType entityType)
    {
        this.entityType = entityType;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public CvEventUser setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public Integer getGroupId(boolean init)
    {
        if(init)
        {
            return this.getGroupId();
        }
        return this.groupId;
    }
    public Integer getGroupId()
    {
        if(this.groupId == null)
        {
            this.groupId = 0;
        }
        return this.groupId;
    }

    public CvEventUser setGroupId(Integer groupId)
    {
        this.groupId = groupId;
        return this;
    }

    public Integer getUmEntityId(boolean init)
    {
        if(init)
        {
            return this.getUmEntityId();
        }
        return this.umEntityId;
    }
    public Integer getUmEntityId()
    {
        if(this.umEntityId == null)
        {
            this.umEntityId = 0;
        }
        return this.umEntityId;
    }

    public CvEventUser setUmEntityId(Integer umEntityId)
    {
        this.umEntityId = umEntityId;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public CvEventUser setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public ProviderEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public ProviderEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new ProviderEntity();
        }
        return this.company;
    }

    public CvEventUser setCompany(ProviderEntity company)
    {
        this.company = company;
        return this;
    }

    public String getUmGuid(boolean init)
    {
        if(init)
        {
            return this.getUmGuid();
        }
        return this.umGuid;
    }
    public String getUmGuid()
    {
        if(this.umGuid == null)
        {
            this.umGuid = "";
        }
        return this.umGuid;
    }

    public CvEventUser setUmGuid(String umGuid)
    {
        this.umGuid = umGuid;
        return this;
    }

    public String getLoginName(boolean init)
    {
        if(init)
        {
            return this.getLoginName();
        }
        return this.loginName;
    }
    public String getLoginName()
    {
        if(this.loginName == null)
        {
            this.loginName = "";
        }
        return this.loginName;
    }

    public CvEventUser setLoginName(String loginName)
    {
        this.loginName = loginName;
        return this;
    }

    public List<Integer> getRole(boolean init)
    {
        if(init)
        {
            return this.getRole();
        }
        return this.role;
    }
    public List<Integer> getRole()
    {
        if(this.role == null)
        {
            this.role = new ArrayList<Integer>();
        }
        return this.role;
    }

    public CvEventUser setRole(List<Integer> role)
    {
        this.role = role;
        return this;
    }

    public List<GenericEntity> getRoleEntity(boolean init)
    {
        if(init)
        {
            return this.getRoleEntity();
        }
        return this.roleEntity;
    }
    public List<GenericEntity> getRoleEntity()
    {
        if(this.roleEntity == null)
        {
            this.roleEntity = new ArrayList<GenericEntity>();
        }
        return this.roleEntity;
    }

    public CvEventUser setRoleEntity(List<GenericEntity> roleEntity)
    {
        this.roleEntity = roleEntity;
        return this;
    }

    public Integer getProviderType(boolean init)
    {
        if(init)
        {
            return this.getProviderType();
        }
        return this.providerType;
    }
    public Integer getProviderType()
    {
        if(this.providerType == null)
        {
            this.providerType = 0;
        }
        return this.providerType;
    }

    public CvEventUser setProviderType(Integer providerType)
    {
        this.providerType = providerType;
        return this;
    }

    public String getSmtpAddress(boolean init)
    {
        if(init)
        {
            return this.getSmtpAddress();
        }
        return this.smtpAddress;
    }
    public String getSmtpAddress()
    {
        if(this.smtpAddress == null)
        {
            this.smtpAddress = "";
        }
        return this.smtpAddress;
    }

    public CvEventUser setSmtpAddress(String smtpAddress)
    {
        this.smtpAddress = smtpAddress;
        return this;
    }

    public String getAliasName(boolean init)
    {
        if(init)
        {
            return this.getAliasName();
        }
        return this.aliasName;
    }
    public String getAliasName()
    {
        if(this.aliasName == null)
        {
            this.aliasName = "";
        }
        return this.aliasName;
    }

    public CvEventUser setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
        return this;
    }

    public String getUserGuid(boolean init)
    {
        if(init)
        {
            return this.getUserGuid();
        }
        return this.userGuid;
    }
    public String getUserGuid()
    {
        if(this.userGuid == null)
        {
            this.userGuid = "";
        }
        return this.userGuid;
    }

    public CvEventUser setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
    }

    public String getGroupGuid(boolean init)
    {
        if(init)
        {
            return this.getGroupGuid();
        }
        return this.groupGuid;
    }
    public String getGroupGuid()
    {
        if(this.groupGuid == null)
        {
            this.groupGuid = "";
        }
        return this.groupGuid;
    }

    public CvEventUser setGroupGuid(String groupGuid)
    {
        this.groupGuid = groupGuid;
        return this;
    }

    public Boolean getIsUser(boolean init)
    {
        if(init)
        {
            return this.getIsUser();
        }
        return this.isUser;
    }
    public Boolean getIsUser()
    {
        if(this.isUser == null)
        {
            this.isUser = false;
        }
        return this.isUser;
    }

    public CvEventUser setIsUser(Boolean isUser)
    {
        this.isUser = isUser;
        return this;
    }

    public CvEventUserType getUserType(boolean init)
    {
        if(init)
        {
            return this.getUserType();
        }
        return this.userType;
    }
    public CvEventUserType getUserType()
    {
        return this.userType;
    }

    public CvEventUser setUserType(CvEventUserType userType)
    {
        this.userType = userType;
        return this;
    }

    public Long getParticipatedAt(boolean init)
    {
        if(init)
        {
            return this.getParticipatedAt();
        }
        return this.participatedAt;
    }
    public Long getParticipatedAt()
    {
        if(this.participatedAt == null)
        {
            this.participatedAt = 0L;
        }
        return this.participatedAt;
    }

    public CvEventUser setParticipatedAt(Long participatedAt)
    {
        this.participatedAt = participatedAt;
        return this;
    }

    public GroupType getGroupType(boolean init)
    {
        if(init)
        {
            return this.getGroupType();
        }
        return this.groupType;
    }
    public GroupType getGroupType()
    {
        return this.groupType;
    }

    public CvEventUser setGroupType(GroupType groupType)
    {
        this.groupType = groupType;
        return this;
    }

    public NotificationPref getNotificationCode(boolean init)
    {
        if(init)
        {
            return this.getNotificationCode();
        }
        return this.notificationCode;
    }
    public NotificationPref getNotificationCode()
    {
        return this.notificationCode;
    }

    public CvEventUser setNotificationCode(NotificationPref notificationCode)
    {
        this.notificationCode = notificationCode;
        return this;
    }

    public Integer getIsFavorite(boolean init)
    {
        if(init)
        {
            return this.getIsFavorite();
        }
        return this.isFavorite;
    }
    public Integer getIsFavorite()
    {
        if(this.isFavorite == null)
        {
            this.isFavorite = 0;
        }
        return this.isFavorite;
    }

    public CvEventUser setIsFavorite(Integer isFavorite)
    {
        this.isFavorite = isFavorite;
        return this;
    }

    public List<String> getCommonName(boolean init)
    {
        if(init)
        {
            return this.getCommonName();
        }
        return this.commonName;
    }
    public List<String> getCommonName()
    {
        if(this.commonName == null)
        {
            this.commonName = new ArrayList<String>();
        }
        return this.commonName;
    }

    public CvEventUser setCommonName(List<String> commonName)
    {
        this.commonName = commonName;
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
    public CvEventUser setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventUser addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventUser addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityType");
        list.add("userId");
        list.add("groupId");
        list.add("umEntityId");
        list.add("displayName");
        list.add("company");
        list.add("umGuid");
        list.add("loginName");
        list.add("role");
        list.add("roleEntity");
        list.add("providerType");
        list.add("smtpAddress");
        list.add("aliasName");
        list.add("userGuid");
        list.add("groupGuid");
        list.add("isUser");
        list.add("userType");
        list.add("participatedAt");
        list.add("groupType");
        list.add("notificationCode");
        list.add("isFavorite");
        list.add("commonName");
        return list;
    }

    public interface Fields
    {
        String ENTITY_TYPE = "entityType";
        String USER_ID = "userId";
        String GROUP_ID = "groupId";
        String UM_ENTITY_ID = "umEntityId";
        String DISPLAY_NAME = "displayName";
        String COMPANY = "company";
        String UM_GUID = "umGuid";
        String LOGIN_NAME = "loginName";
        String ROLE = "role";
        String ROLE_ENTITY = "roleEntity";
        String PROVIDER_TYPE = "providerType";
        String SMTP_ADDRESS = "smtpAddress";
        String ALIAS_NAME = "aliasName";
        String USER_GUID = "userGuid";
        String GROUP_GUID = "groupGuid";
        String IS_USER = "isUser";
        String USER_TYPE = "userType";
        String PARTICIPATED_AT = "participatedAt";
        String GROUP_TYPE = "groupType";
        String NOTIFICATION_CODE = "notificationCode";
        String IS_FAVORITE = "isFavorite";
        String COMMON_NAME = "commonName";
    }

}
