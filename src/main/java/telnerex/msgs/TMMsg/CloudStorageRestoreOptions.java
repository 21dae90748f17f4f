package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudAppsInstance;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudStorageRestoreOptions Java Class definition</p>
*/

@Id(4848758)
@TagId(12)
public class CloudStorageRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_FILE_SYSTEM = "restoreToFileSystem";
        String RESTORE_DESTINATION = "restoreDestination";
        String OVERRIDE_CLOUD_LOGIN = "overrideCloudLogin";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToFileSystem = new BinaryFieldDef(Fields.RESTORE_TO_FILE_SYSTEM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6116692, false, false);
        BinaryFieldDef RestoreDestination = new BinaryFieldDef(Fields.RESTORE_DESTINATION, "", "", 514259932, "CloudAppsInstance", 0, 0, 0, false, false, false, true, 0, 12031136, false, false);
        BinaryFieldDef OverrideCloudLogin = new BinaryFieldDef(Fields.OVERRIDE_CLOUD_LOGIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15360800, false, false);
    }
    protected Boolean  restoreToFileSystem = null;
    protected CloudAppsInstance  restoreDestination = null;
    protected Boolean  overrideCloudLogin = null;


    public CloudStorageRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreToFileSystem' property.
    */ 
    public Boolean getRestoreToFileSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToFileSystem();
        }
        else{
            return restoreToFileSystem;
        }
    }

   /**
    *Gets the value of the 'RestoreToFileSystem' property.
    */      
    public boolean getRestoreToFileSystem()
    {
        if(restoreToFileSystem == null)
        {
            restoreToFileSystem = false;
        }
        return restoreToFileSystem;
    }

   /**
    *Sets the value of the 'RestoreToFileSystem' property.
    */   
    public void setRestoreToFileSystem(boolean restoreToFileSystem)
    {
        Boolean _oldRestoreToFileSystem = this.restoreToFileSystem;
        this.restoreToFileSystem = restoreToFileSystem;
        firePropertyChange(Fields.RESTORE_TO_FILE_SYSTEM, _oldRestoreToFileSystem, this.restoreToFileSystem); 
    }

   /**
    *Gets the value of the 'RestoreDestination' property.
    */ 
    public CloudAppsInstance getRestoreDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDestination();
        }
        else{
            return restoreDestination;
        }
    }

   /**
    *Gets the value of the 'RestoreDestination' property.
    */      
    public CloudAppsInstance getRestoreDestination()
    {
        if(restoreDestination == null)
        {
            restoreDestination = new CloudAppsInstance();
        }
        return restoreDestination;
    }

   /**
    *Sets the value of the 'RestoreDestination' property.
    */   
    public void setRestoreDestination(CloudAppsInstance restoreDestination)
    {
        CloudAppsInstance _oldRestoreDestination = this.restoreDestination;
        this.restoreDestination = restoreDestination;
        firePropertyChange(Fields.RESTORE_DESTINATION, _oldRestoreDestination, this.restoreDestination); 
    }

   /**
    *Gets the value of the 'OverrideCloudLogin' property.
    */ 
    public Boolean getOverrideCloudLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCloudLogin();
        }
        else{
            return overrideCloudLogin;
        }
    }

   /**
    *Gets the value of the 'OverrideCloudLogin' property.
    */      
    public boolean getOverrideCloudLogin()
    {
        if(overrideCloudLogin == null)
        {
            overrideCloudLogin = false;
        }
        return overrideCloudLogin;
    }

   /**
    *Sets the value of the 'OverrideCloudLogin' property.
    */   
    public void setOverrideCloudLogin(boolean overrideCloudLogin)
    {
        Boolean _oldOverrideCloudLogin = this.overrideCloudLogin;
        this.overrideCloudLogin = overrideCloudLogin;
        firePropertyChange(Fields.OVERRIDE_CLOUD_LOGIN, _oldOverrideCloudLogin, this.overrideCloudLogin); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDSTORAGERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_FILE_SYSTEM);
        allFields.add(Fields.RESTORE_DESTINATION);
        allFields.add(Fields.OVERRIDE_CLOUD_LOGIN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDSTORAGERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToFileSystem);
        fDefList.add(FieldDefs.RestoreDestination);
        fDefList.add(FieldDefs.OverrideCloudLogin);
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
                if (id == 15360800)
                    return FieldDefs.OverrideCloudLogin;
            case 2:
                if (id == 6116692)
                    return FieldDefs.RestoreToFileSystem;
            case 6:
                if (id == 12031136)
                    return FieldDefs.RestoreDestination;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4848758;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15360800)
                        return this.overrideCloudLogin;
            case 2:
                if (id == 6116692)
                        return this.restoreToFileSystem;
            case 6:
                if (id == 12031136)
                        return this.restoreDestination;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 15360800)
                {
                    this.overrideCloudLogin = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 6116692)
                {
                    this.restoreToFileSystem = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 12031136)
                {
                    this.restoreDestination = (CloudAppsInstance)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
