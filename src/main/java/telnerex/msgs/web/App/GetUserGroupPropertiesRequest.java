/*
 * Describes a request for user group properties as a Serializable bean. It names one group
 * (userGroup) or several (userGroups), along with a level, filter flag, paging, provider, context
 * group and option flags. Every field starts null. The no-argument getters lazily create defaults
 * for entity, list, Integer and Boolean fields, storing them as they go, but level and flag have
 * no default. The boolean overloads return raw values, setters store references and return this,
 * and the copy constructor rebuilds nested objects through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserGroupPropertiesRequest implements Serializable {
    /**
     * level and flag have no lazy default. Code reading them must handle null even when it calls
     * the getter with init set to true.
     */
    protected ListPropertyLevels level = null;
    protected UserGroupEntity userGroup = null;
    protected UserGroupFilterFlag flag = null;
    protected Boolean forModification = null;
    protected PageConfig pageConfig = null;
    protected ProviderEntity parentProvider = null;
    protected Integer getFlags = null;
    protected Boolean includeSystemCreated = null;
    protected List<UserGroupEntity> userGroups = null;
    protected UserGroupEntity groupContext = null;




    public GetUserGroupPropertiesRequest() {
    }



    /**
     * A null source yields an empty request. level and flag are assigned by reference. The Boolean
     * and Integer fields are rebuilt from their unboxed values. Entities, pageConfig and each list
     * element are rebuilt through their own copy constructors. metaInfo is not copied.
     */
    public GetUserGroupPropertiesRequest(GetUserGroupPropertiesRequest obj) {
        if(obj == null) {
            return;
        }
        if(obj.level != null) {
            level = obj.level;
        }
        if(obj.userGroup != null) {
            userGroup = new UserGroupEntity(obj.userGroup);
        }
        if(obj.flag != null) {
            flag = obj.flag;
        }
        if(obj.forModification != null) {
            forModification = new Boolean(obj.forModification);
        }
        if(obj.pageConfig != null) {
            pageConfig = new PageConfig(obj.pageConfig);
        }
        if(obj.parentProvider != null) {
            parentProvider = new ProviderEntity(obj.parentProvider);
        }
        if(obj.getFlags != null) {
            getFlags = new Integer(obj.getFlags);
        }
        if(obj.includeSystemCreated != null) {
            includeSystemCreated = new Boolean(obj.includeSystemCreated);
        }
        // The field is checked directly, so the source is not given an empty list as a side
        // effect. The list's size then presizes the copy.
        if(obj.userGroups != null) {
            userGroups = new ArrayList<UserGroupEntity>( obj.getUserGroups().size());
            for(UserGroupEntity listObj : obj.getUserGroups()) {
                userGroups.add(new UserGroupEntity(listObj));
            }
        }
        if(obj.groupContext != null) {
            groupContext = new UserGroupEntity(obj.groupContext);
        }

    }


    /**
     * With init set to true this calls getLevel(), which does not create anything, so both
     * branches return the same possibly null value.
     */
    public ListPropertyLevels getLevel(boolean init) {
        if(init) {
            return getLevel();
        }
        return this.level;
    }


    public ListPropertyLevels getLevel() {
        return this.level;
    }


    public GetUserGroupPropertiesRequest setLevel(ListPropertyLevels level) {
        this.level = level;
        return this;
    }


    public UserGroupEntity getUserGroup(boolean init) {
        if(init) {
            return getUserGroup();
        }
        return this.userGroup;
    }


    /**
     * The first call stores a new empty UserGroupEntity. From then on, getUserGroup(false) returns
     * that entity instead of null, so callers that test for an unset group should read with false
     * first.
     */
    public UserGroupEntity getUserGroup() {
        if(this.userGroup == null ) {
            this.userGroup = new UserGroupEntity();
        }
        return this.userGroup;
    }


    public GetUserGroupPropertiesRequest setUserGroup(UserGroupEntity userGroup) {
        this.userGroup = userGroup;
        return this;
    }


    public UserGroupFilterFlag getFlag(boolean init) {
        if(init) {
            return getFlag();
        }
        return this.flag;
    }


    public UserGroupFilterFlag getFlag() {
        return this.flag;
    }


    public GetUserGroupPropertiesRequest setFlag(UserGroupFilterFlag flag) {
        this.flag = flag;
        return this;
    }


    public Boolean getForModification(boolean init) {
        if(init) {
            return getForModification();
        }
        return this.forModification;
    }


    /**
     * An unset flag reads as false and is stored as false, so the request behaves as
     * not-for-modification unless it is set explicitly.
     */
    public Boolean getForModification() {
        if(this.forModification == null ) {
            this.forModification = false;
        }
        return this.forModification;
    }


    public GetUserGroupPropertiesRequest setForModification(Boolean forModification) {
        this.forModification = forModification;
        return this;
    }


    public PageConfig getPageConfig(boolean init) {
        if(init) {
            return getPageConfig();
        }
        return this.pageConfig;
    }


    /**
     * Creates and stores a default PageConfig on first access. Paging values set on the returned
     * object then belong to this request.
     */
    public PageConfig getPageConfig() {
        if(this.pageConfig == null ) {
            this.pageConfig = new PageConfig();
        }
        return this.pageConfig;
    }


    public GetUserGroupPropertiesRequest setPageConfig(PageConfig pageConfig) {
        this.pageConfig = pageConfig;
        return this;
    }


    public ProviderEntity getParentProvider(boolean init) {
        if(init) {
            return getParentProvider();
        }
        return this.parentProvider;
    }


    public ProviderEntity getParentProvider() {
        if(this.parentProvider == null ) {
            this.parentProvider = new ProviderEntity();
        }
        return this.parentProvider;
    }


    public GetUserGroupPropertiesRequest setParentProvider(ProviderEntity parentProvider) {
        this.parentProvider = parentProvider;
        return this;
    }


    public Integer getGetFlags(boolean init) {
        if(init) {
            return getGetFlags();
        }
        return this.getFlags;
    }


    /**
     * Example: on a new request, getGetFlags() stores and returns 0, and getGetFlags(false)
     * afterwards also returns 0. An unset value and an explicit 0 cannot be told apart after a
     * no-argument read.
     */
    public Integer getGetFlags() {
        if(this.getFlags == null ) {
            this.getFlags = 0;
        }
        return this.getFlags;
    }


    public GetUserGroupPropertiesRequest setGetFlags(Integer getFlags) {
        this.getFlags = getFlags;
        return this;
    }


    public Boolean getIncludeSystemCreated(boolean init) {
        if(init) {
            return getIncludeSystemCreated();
        }
        return this.includeSystemCreated;
    }


    /**
     * Defaults to false, so system-created groups are left out of the request unless this is set
     * to true.
     */
    public Boolean getIncludeSystemCreated() {
        if(this.includeSystemCreated == null ) {
            this.includeSystemCreated = false;
        }
        return this.includeSystemCreated;
    }


    public GetUserGroupPropertiesRequest setIncludeSystemCreated(Boolean includeSystemCreated) {
        this.includeSystemCreated = includeSystemCreated;
        return this;
    }


    public List<UserGroupEntity> getUserGroups(boolean init) {
        if(init) {
            return getUserGroups();
        }
        return this.userGroups;
    }


    /**
     * Entries added to the returned list stay in this request. An empty list and a never-set list
     * look the same through this getter but differ through getUserGroups(false).
     */
    public List<UserGroupEntity> getUserGroups() {
        if(this.userGroups == null ) {
            this.userGroups = new ArrayList<UserGroupEntity>();
        }
        return this.userGroups;
    }


    /**
     * Keeps the caller's list itself, so later changes to that list change this request. Passing
     * null returns the field to its unset state.
     */
    public GetUserGroupPropertiesRequest setUserGroups(List<UserGroupEntity> userGroups) {
        this.userGroups = userGroups;
        return this;
    }


    public UserGroupEntity getGroupContext(boolean init) {
        if(init) {
            return getGroupContext();
        }
        return this.groupContext;
    }


    public UserGroupEntity getGroupContext() {
        if(this.groupContext == null ) {
            this.groupContext = new UserGroupEntity();
        }
        return this.groupContext;
    }


    public GetUserGroupPropertiesRequest setGroupContext(UserGroupEntity groupContext) {
        this.groupContext = groupContext;
        return this;
    }



    /**
     * Constant property names in declaration order. They must match the strings returned by
     * getAllFields.
     */
    public interface Fields {
        String LEVEL = "level";
        String USER_GROUP = "userGroup";
        String FLAG = "flag";
        String FOR_MODIFICATION = "forModification";
        String PAGE_CONFIG = "pageConfig";
        String PARENT_PROVIDER = "parentProvider";
        String GET_FLAGS = "getFlags";
        String INCLUDE_SYSTEM_CREATED = "includeSystemCreated";
        String USER_GROUPS = "userGroups";
        String GROUP_CONTEXT = "groupContext";
    }


    /**
     * Extra name and value pairs carried with the request. They are not listed in Fields or
     * getAllFields, and the copy constructor does not copy them.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
        }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetUserGroupPropertiesRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public GetUserGroupPropertiesRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add( nv );
        return this;
    }
    
    /**
     * Builds a NameValue through its chained setters and appends it via addMetaInfo, which creates
     * the list on first use.
     */
    public GetUserGroupPropertiesRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    /**
     * Returns a new list of all ten property names on each call, so callers may change it freely.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("level");
        list.add("userGroup");
        list.add("flag");
        list.add("forModification");
        list.add("pageConfig");
        list.add("parentProvider");
        list.add("getFlags");
        list.add("includeSystemCreated");
        list.add("userGroups");
        list.add("groupContext");
        return list;
    }

}
