package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LiveSyncReplicationReq Java Class definition</p>
*/

@Id(427737)
@TagId(30)
public class LiveSyncReplicationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_INFO = "siteInfo";
        String PROPERTY_LEVEL = "propertyLevel";
        String USER = "user";
        String EXCLUDE_MIGRATIONS = "excludeMigrations";
        String INCLUDE_ONLY_MIGRATIONS = "includeOnlyMigrations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 516316627, "LiveSyncReplicationInfo", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef ExcludeMigrations = new BinaryFieldDef(Fields.EXCLUDE_MIGRATIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11728863, false, false);
        BinaryFieldDef IncludeOnlyMigrations = new BinaryFieldDef(Fields.INCLUDE_ONLY_MIGRATIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 947705, false, false);
    }

    protected LiveSyncReplicationInfo  siteInfo = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected UserEntity  user = null;
    protected Boolean  excludeMigrations = null;
    protected Boolean  includeOnlyMigrations = null;

    public LiveSyncReplicationReq()
    {
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */ 
    public LiveSyncReplicationInfo getSiteInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteInfo();
        }
        else{
            return siteInfo;
        }
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */      
    public LiveSyncReplicationInfo getSiteInfo()
    {
        if(siteInfo == null)
        {
            siteInfo = new LiveSyncReplicationInfo();
        }
        return siteInfo;
    }

   /**
    *Sets the value of the 'SiteInfo' property.
    */   
    public void setSiteInfo(LiveSyncReplicationInfo siteInfo)
    {
        LiveSyncReplicationInfo _oldSiteInfo = this.siteInfo;
        this.siteInfo = siteInfo;
        firePropertyChange(Fields.SITE_INFO, _oldSiteInfo, this.siteInfo); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'ExcludeMigrations' property.
    */ 
    public Boolean getExcludeMigrations(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeMigrations();
        }
        else{
            return excludeMigrations;
        }
    }

   /**
    *Gets the value of the 'ExcludeMigrations' property.
    */      
    public boolean getExcludeMigrations()
    {
        if(excludeMigrations == null)
        {
            excludeMigrations = false;
        }
        return excludeMigrations;
    }

   /**
    *Sets the value of the 'ExcludeMigrations' property.
    */   
    public void setExcludeMigrations(boolean excludeMigrations)
    {
        Boolean _oldExcludeMigrations = this.excludeMigrations;
        this.excludeMigrations = excludeMigrations;
        firePropertyChange(Fields.EXCLUDE_MIGRATIONS, _oldExcludeMigrations, this.excludeMigrations); 
    }

   /**
    *Gets the value of the 'IncludeOnlyMigrations' property.
    */ 
    public Boolean getIncludeOnlyMigrations(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOnlyMigrations();
        }
        else{
            return includeOnlyMigrations;
        }
    }

   /**
    *Gets the value of the 'IncludeOnlyMigrations' property.
    */      
    public boolean getIncludeOnlyMigrations()
    {
        if(includeOnlyMigrations == null)
        {
            includeOnlyMigrations = false;
        }
        return includeOnlyMigrations;
    }

   /**
    *Sets the value of the 'IncludeOnlyMigrations' property.
    */   
    public void setIncludeOnlyMigrations(boolean includeOnlyMigrations)
    {
        Boolean _oldIncludeOnlyMigrations = this.includeOnlyMigrations;
        this.includeOnlyMigrations = includeOnlyMigrations;
        firePropertyChange(Fields.INCLUDE_ONLY_MIGRATIONS, _oldIncludeOnlyMigrations, this.includeOnlyMigrations); 
    }

   /**
    *Gets the names of the fields declared in the LIVESYNCREPLICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.USER);
        allFields.add(Fields.EXCLUDE_MIGRATIONS);
        allFields.add(Fields.INCLUDE_ONLY_MIGRATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVESYNCREPLICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.ExcludeMigrations);
        fDefList.add(FieldDefs.IncludeOnlyMigrations);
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
            case 3:
                if (id == 11728863)
                    return FieldDefs.ExcludeMigrations;
            case 5:
                if (id == 947705)
                    return FieldDefs.IncludeOnlyMigrations;
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 427737;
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
            case 3:
                if (id == 11728863)
                        return this.excludeMigrations;
            case 5:
                if (id == 947705)
                        return this.includeOnlyMigrations;
                if (id == 2828975)
                        return this.propertyLevel;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3783829)
                        return this.siteInfo;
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
            case 3:
                if (id == 11728863)
                {
                    this.excludeMigrations = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 947705)
                {
                    this.includeOnlyMigrations = (Boolean)value;
                    return;
                }
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3783829)
                {
                    this.siteInfo = (LiveSyncReplicationInfo)value;
                    return;
                }
        }
    }
}
