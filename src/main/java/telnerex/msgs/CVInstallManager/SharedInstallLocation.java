package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SharedInstallLocation Java Class definition</p>
*/

@Id(12632875)
@TagId(98)
public class SharedInstallLocation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIL_MOUNT_PATH = "silMountPath";
        String SIL_TYPE = "silType";
        String SIL_SERVER_ID = "silServerID";
        String CURRENT_SHARE_NAME = "currentShareName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SilMountPath = new BinaryFieldDef(Fields.SIL_MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4510632, false, false);
        BinaryFieldDef SilType = new BinaryFieldDef(Fields.SIL_TYPE, "", "", 1653471504, "SILType", 0, 0, 0, false, true, false, false, 0, 11756848, false, false);
        BinaryFieldDef SilServerID = new BinaryFieldDef(Fields.SIL_SERVER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13131412, false, false);
        BinaryFieldDef CurrentShareName = new BinaryFieldDef(Fields.CURRENT_SHARE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9613713, false, false);
    }

    protected String  silMountPath = null;
    protected SILType  silType = null;
    protected Integer  silServerID = null;
    protected String  currentShareName = null;

    public SharedInstallLocation()
    {
    }

   /**
    *Gets the value of the 'SilMountPath' property.
    */ 
    public String getSilMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilMountPath();
        }
        else{
            return silMountPath;
        }
    }

   /**
    *Gets the value of the 'SilMountPath' property.
    */      
    public String getSilMountPath()
    {
        if(silMountPath == null)
        {
            silMountPath = "";
        }
        return silMountPath;
    }

   /**
    *Sets the value of the 'SilMountPath' property.
    */   
    public void setSilMountPath(String silMountPath)
    {
        String _oldSilMountPath = this.silMountPath;
        this.silMountPath = silMountPath;
        firePropertyChange(Fields.SIL_MOUNT_PATH, _oldSilMountPath, this.silMountPath); 
    }

   /**
    *Gets the value of the 'SilType' property.
    */ 
    public SILType getSilType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilType();
        }
        else{
            return silType;
        }
    }

   /**
    *Gets the value of the 'SilType' property.
    */      
    public SILType getSilType()
    {
        return silType;
    }

   /**
    *Sets the value of the 'SilType' property.
    */   
    public void setSilType(SILType silType)
    {
        SILType _oldSilType = this.silType;
        this.silType = silType;
        firePropertyChange(Fields.SIL_TYPE, _oldSilType, this.silType); 
    }

   /**
    *Gets the value of the 'SilServerID' property.
    */ 
    public Integer getSilServerID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSilServerID();
        }
        else{
            return silServerID;
        }
    }

   /**
    *Gets the value of the 'SilServerID' property.
    */      
    public int getSilServerID()
    {
        if(silServerID == null)
        {
            silServerID = 0;
        }
        return silServerID;
    }

   /**
    *Sets the value of the 'SilServerID' property.
    */   
    public void setSilServerID(int silServerID)
    {
        Integer _oldSilServerID = this.silServerID;
        this.silServerID = silServerID;
        firePropertyChange(Fields.SIL_SERVER_ID, _oldSilServerID, this.silServerID); 
    }

   /**
    *Gets the value of the 'CurrentShareName' property.
    */ 
    public String getCurrentShareName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentShareName();
        }
        else{
            return currentShareName;
        }
    }

   /**
    *Gets the value of the 'CurrentShareName' property.
    */      
    public String getCurrentShareName()
    {
        if(currentShareName == null)
        {
            currentShareName = "";
        }
        return currentShareName;
    }

   /**
    *Sets the value of the 'CurrentShareName' property.
    */   
    public void setCurrentShareName(String currentShareName)
    {
        String _oldCurrentShareName = this.currentShareName;
        this.currentShareName = currentShareName;
        firePropertyChange(Fields.CURRENT_SHARE_NAME, _oldCurrentShareName, this.currentShareName); 
    }

   /**
    *Gets the names of the fields declared in the SHAREDINSTALLLOCATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIL_MOUNT_PATH);
        allFields.add(Fields.SIL_TYPE);
        allFields.add(Fields.SIL_SERVER_ID);
        allFields.add(Fields.CURRENT_SHARE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREDINSTALLLOCATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SilMountPath);
        fDefList.add(FieldDefs.SilType);
        fDefList.add(FieldDefs.SilServerID);
        fDefList.add(FieldDefs.CurrentShareName);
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
            case 2:
                if (id == 4510632)
                    return FieldDefs.SilMountPath;
                if (id == 13131412)
                    return FieldDefs.SilServerID;
            case 3:
                if (id == 9613713)
                    return FieldDefs.CurrentShareName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11756848)
                    return FieldDefs.SilType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12632875;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4510632)
                        return this.silMountPath;
                if (id == 13131412)
                        return this.silServerID;
            case 3:
                if (id == 9613713)
                        return this.currentShareName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11756848)
                        return this.silType;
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
            case 2:
                if (id == 4510632)
                {
                    this.silMountPath = (String)value;
                    return;
                }
                if (id == 13131412)
                {
                    this.silServerID = (Integer)value;
                    return;
                }
            case 3:
                if (id == 9613713)
                {
                    this.currentShareName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11756848)
                {
                    this.silType = (SILType)value;
                    return;
                }
        }
    }
}
