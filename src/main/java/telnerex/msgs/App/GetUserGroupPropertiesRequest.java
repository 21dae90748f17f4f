package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetUserGroupPropertiesRequest Java Class definition</p>
*/

@Id(7200414)
@TagId(30)
public class GetUserGroupPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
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
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2202500, false, false);
        BinaryFieldDef UserGroup = new BinaryFieldDef(Fields.USER_GROUP, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 15319412, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", 519759736, "UserGroupFilterFlag", 0, 0, 0, false, true, false, false, 0, 3145580, false, false);
        BinaryFieldDef ForModification = new BinaryFieldDef(Fields.FOR_MODIFICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15518981, false, false);
        BinaryFieldDef PageConfig = new BinaryFieldDef(Fields.PAGE_CONFIG, "", "", 519325393, "PageConfig", 0, 0, 0, false, false, false, true, 0, 2255537, false, false);
        BinaryFieldDef ParentProvider = new BinaryFieldDef(Fields.PARENT_PROVIDER, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 9644219, false, false);
        BinaryFieldDef GetFlags = new BinaryFieldDef(Fields.GET_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7181521, false, false);
        BinaryFieldDef IncludeSystemCreated = new BinaryFieldDef(Fields.INCLUDE_SYSTEM_CREATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6835697, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
        BinaryFieldDef GroupContext = new BinaryFieldDef(Fields.GROUP_CONTEXT, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 14899760, false, false);
    }

    protected ListPropertyLevels  level = null;
    protected UserGroupEntity  userGroup = null;
    protected UserGroupFilterFlag  flag = null;
    protected Boolean  forModification = null;
    protected PageConfig  pageConfig = null;
    protected ProviderEntity  parentProvider = null;
    protected Integer  getFlags = null;
    protected Boolean  includeSystemCreated = null;
    protected List<UserGroupEntity>  userGroups = null;
    protected UserGroupEntity  groupContext = null;

    public GetUserGroupPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'Level' property.
    */ 
    public ListPropertyLevels getLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel();
        }
        else{
            return level;
        }
    }

   /**
    *Gets the value of the 'Level' property.
    */      
    public ListPropertyLevels getLevel()
    {
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(ListPropertyLevels level)
    {
        ListPropertyLevels _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the value of the 'UserGroup' property.
    */ 
    public UserGroupEntity getUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroup();
        }
        else{
            return userGroup;
        }
    }

   /**
    *Gets the value of the 'UserGroup' property.
    */      
    public UserGroupEntity getUserGroup()
    {
        if(userGroup == null)
        {
            userGroup = new UserGroupEntity();
        }
        return userGroup;
    }

   /**
    *Sets the value of the 'UserGroup' property.
    */   
    public void setUserGroup(UserGroupEntity userGroup)
    {
        UserGroupEntity _oldUserGroup = this.userGroup;
        this.userGroup = userGroup;
        firePropertyChange(Fields.USER_GROUP, _oldUserGroup, this.userGroup); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public UserGroupFilterFlag getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public UserGroupFilterFlag getFlag()
    {
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(UserGroupFilterFlag flag)
    {
        UserGroupFilterFlag _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'ForModification' property.
    */ 
    public Boolean getForModification(boolean checkNull)
    {
        if(checkNull)
        {
            return getForModification();
        }
        else{
            return forModification;
        }
    }

   /**
    *Gets the value of the 'ForModification' property.
    */      
    public boolean getForModification()
    {
        if(forModification == null)
        {
            forModification = false;
        }
        return forModification;
    }

   /**
    *Sets the value of the 'ForModification' property.
    */   
    public void setForModification(boolean forModification)
    {
        Boolean _oldForModification = this.forModification;
        this.forModification = forModification;
        firePropertyChange(Fields.FOR_MODIFICATION, _oldForModification, this.forModification); 
    }

   /**
    *Gets the value of the 'PageConfig' property.
    */ 
    public PageConfig getPageConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageConfig();
        }
        else{
            return pageConfig;
        }
    }

   /**
    *Gets the value of the 'PageConfig' property.
    */      
    public PageConfig getPageConfig()
    {
        if(pageConfig == null)
        {
            pageConfig = new PageConfig();
        }
        return pageConfig;
    }

   /**
    *Sets the value of the 'PageConfig' property.
    */   
    public void setPageConfig(PageConfig pageConfig)
    {
        PageConfig _oldPageConfig = this.pageConfig;
        this.pageConfig = pageConfig;
        firePropertyChange(Fields.PAGE_CONFIG, _oldPageConfig, this.pageConfig); 
    }

   /**
    *Gets the value of the 'ParentProvider' property.
    */ 
    public ProviderEntity getParentProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentProvider();
        }
        else{
            return parentProvider;
        }
    }

   /**
    *Gets the value of the 'ParentProvider' property.
    */      
    public ProviderEntity getParentProvider()
    {
        if(parentProvider == null)
        {
            parentProvider = new ProviderEntity();
        }
        return parentProvider;
    }

   /**
    *Sets the value of the 'ParentProvider' property.
    */   
    public void setParentProvider(ProviderEntity parentProvider)
    {
        ProviderEntity _oldParentProvider = this.parentProvider;
        this.parentProvider = parentProvider;
        firePropertyChange(Fields.PARENT_PROVIDER, _oldParentProvider, this.parentProvider); 
    }

   /**
    *Gets the value of the 'GetFlags' property.
    */ 
    public Integer getGetFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetFlags();
        }
        else{
            return getFlags;
        }
    }

   /**
    *Gets the value of the 'GetFlags' property.
    */      
    public int getGetFlags()
    {
        if(getFlags == null)
        {
            getFlags = 0;
        }
        return getFlags;
    }

   /**
    *Sets the value of the 'GetFlags' property.
    */   
    public void setGetFlags(int getFlags)
    {
        Integer _oldGetFlags = this.getFlags;
        this.getFlags = getFlags;
        firePropertyChange(Fields.GET_FLAGS, _oldGetFlags, this.getFlags); 
    }

   /**
    *Gets the value of the 'IncludeSystemCreated' property.
    */ 
    public Boolean getIncludeSystemCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSystemCreated();
        }
        else{
            return includeSystemCreated;
        }
    }

   /**
    *Gets the value of the 'IncludeSystemCreated' property.
    */      
    public boolean getIncludeSystemCreated()
    {
        if(includeSystemCreated == null)
        {
            includeSystemCreated = false;
        }
        return includeSystemCreated;
    }

   /**
    *Sets the value of the 'IncludeSystemCreated' property.
    */   
    public void setIncludeSystemCreated(boolean includeSystemCreated)
    {
        Boolean _oldIncludeSystemCreated = this.includeSystemCreated;
        this.includeSystemCreated = includeSystemCreated;
        firePropertyChange(Fields.INCLUDE_SYSTEM_CREATED, _oldIncludeSystemCreated, this.includeSystemCreated); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<UserGroupEntity> getUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroups();
        }
        else{
            return userGroups;
        }
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */      
    public List<UserGroupEntity> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<UserGroupEntity>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<UserGroupEntity> userGroups)
    {
        List<UserGroupEntity> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the value of the 'GroupContext' property.
    */ 
    public UserGroupEntity getGroupContext(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupContext();
        }
        else{
            return groupContext;
        }
    }

   /**
    *Gets the value of the 'GroupContext' property.
    */      
    public UserGroupEntity getGroupContext()
    {
        if(groupContext == null)
        {
            groupContext = new UserGroupEntity();
        }
        return groupContext;
    }

   /**
    *Sets the value of the 'GroupContext' property.
    */   
    public void setGroupContext(UserGroupEntity groupContext)
    {
        UserGroupEntity _oldGroupContext = this.groupContext;
        this.groupContext = groupContext;
        firePropertyChange(Fields.GROUP_CONTEXT, _oldGroupContext, this.groupContext); 
    }

   /**
    *Gets the names of the fields declared in the GETUSERGROUPPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LEVEL);
        allFields.add(Fields.USER_GROUP);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.FOR_MODIFICATION);
        allFields.add(Fields.PAGE_CONFIG);
        allFields.add(Fields.PARENT_PROVIDER);
        allFields.add(Fields.GET_FLAGS);
        allFields.add(Fields.INCLUDE_SYSTEM_CREATED);
        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.GROUP_CONTEXT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUSERGROUPPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Level);
        fDefList.add(FieldDefs.UserGroup);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.ForModification);
        fDefList.add(FieldDefs.PageConfig);
        fDefList.add(FieldDefs.ParentProvider);
        fDefList.add(FieldDefs.GetFlags);
        fDefList.add(FieldDefs.IncludeSystemCreated);
        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.GroupContext);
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
                if (id == 2202500)
                    return FieldDefs.Level;
                if (id == 3145580)
                    return FieldDefs.Flag;
                if (id == 14899760)
                    return FieldDefs.GroupContext;
            case 1:
                if (id == 7181521)
                    return FieldDefs.GetFlags;
                if (id == 15518981)
                    return FieldDefs.ForModification;
            case 2:
                if (id == 15319412)
                    return FieldDefs.UserGroup;
            case 7:
                if (id == 2255537)
                    return FieldDefs.PageConfig;
                if (id == 6835697)
                    return FieldDefs.IncludeSystemCreated;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5139839)
                    return FieldDefs.UserGroups;
                if (id == 9644219)
                    return FieldDefs.ParentProvider;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7200414;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2202500)
                        return this.level;
                if (id == 3145580)
                        return this.flag;
                if (id == 14899760)
                        return this.groupContext;
            case 1:
                if (id == 7181521)
                        return this.getFlags;
                if (id == 15518981)
                        return this.forModification;
            case 2:
                if (id == 15319412)
                        return this.userGroup;
            case 7:
                if (id == 2255537)
                        return this.pageConfig;
                if (id == 6835697)
                        return this.includeSystemCreated;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5139839)
                        return this.userGroups;
                if (id == 9644219)
                        return this.parentProvider;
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
                if (id == 2202500)
                {
                    this.level = (ListPropertyLevels)value;
                    return;
                }
                if (id == 3145580)
                {
                    this.flag = (UserGroupFilterFlag)value;
                    return;
                }
                if (id == 14899760)
                {
                    this.groupContext = (UserGroupEntity)value;
                    return;
                }
            case 1:
                if (id == 7181521)
                {
                    this.getFlags = (Integer)value;
                    return;
                }
                if (id == 15518981)
                {
                    this.forModification = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 15319412)
                {
                    this.userGroup = (UserGroupEntity)value;
                    return;
                }
            case 7:
                if (id == 2255537)
                {
                    this.pageConfig = (PageConfig)value;
                    return;
                }
                if (id == 6835697)
                {
                    this.includeSystemCreated = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5139839)
                {
                    this.userGroups = (List)value;
                    return;
                }
                if (id == 9644219)
                {
                    this.parentProvider = (ProviderEntity)value;
                    return;
                }
        }
    }
}
