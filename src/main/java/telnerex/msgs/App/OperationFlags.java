package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OperationFlags Java Class definition</p>
*/

@Id(7945600)
@TagId(30)
public class OperationFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADD_DATA_PATH = "addDataPath";
        String ENABLE_DATA_PATH = "enableDataPath";
        String DISABLE_DATA_PATH = "disableDataPath";
        String SET_DEFAULT = "setDefault";
        String SET_ACTIVE = "setActive";
        String MODIFY_DATA_PATH_PROPERTIES = "modifyDataPathProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AddDataPath = new BinaryFieldDef(Fields.ADD_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9342640, false, false);
        BinaryFieldDef EnableDataPath = new BinaryFieldDef(Fields.ENABLE_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2111890, false, false);
        BinaryFieldDef DisableDataPath = new BinaryFieldDef(Fields.DISABLE_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14418423, false, false);
        BinaryFieldDef SetDefault = new BinaryFieldDef(Fields.SET_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5398399, false, false);
        BinaryFieldDef SetActive = new BinaryFieldDef(Fields.SET_ACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8115720, false, false);
        BinaryFieldDef ModifyDataPathProperties = new BinaryFieldDef(Fields.MODIFY_DATA_PATH_PROPERTIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8185820, false, false);
    }

    protected Boolean  addDataPath = null;
    protected Boolean  enableDataPath = null;
    protected Boolean  disableDataPath = null;
    protected Boolean  setDefault = null;
    protected Boolean  setActive = null;
    protected Boolean  modifyDataPathProperties = null;

    public OperationFlags()
    {
    }

   /**
    *Gets the value of the 'AddDataPath' property.
    */ 
    public Boolean getAddDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddDataPath();
        }
        else{
            return addDataPath;
        }
    }

   /**
    *Gets the value of the 'AddDataPath' property.
    */      
    public boolean getAddDataPath()
    {
        if(addDataPath == null)
        {
            addDataPath = false;
        }
        return addDataPath;
    }

   /**
    *Sets the value of the 'AddDataPath' property.
    */   
    public void setAddDataPath(boolean addDataPath)
    {
        Boolean _oldAddDataPath = this.addDataPath;
        this.addDataPath = addDataPath;
        firePropertyChange(Fields.ADD_DATA_PATH, _oldAddDataPath, this.addDataPath); 
    }

   /**
    *Gets the value of the 'EnableDataPath' property.
    */ 
    public Boolean getEnableDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDataPath();
        }
        else{
            return enableDataPath;
        }
    }

   /**
    *Gets the value of the 'EnableDataPath' property.
    */      
    public boolean getEnableDataPath()
    {
        if(enableDataPath == null)
        {
            enableDataPath = false;
        }
        return enableDataPath;
    }

   /**
    *Sets the value of the 'EnableDataPath' property.
    */   
    public void setEnableDataPath(boolean enableDataPath)
    {
        Boolean _oldEnableDataPath = this.enableDataPath;
        this.enableDataPath = enableDataPath;
        firePropertyChange(Fields.ENABLE_DATA_PATH, _oldEnableDataPath, this.enableDataPath); 
    }

   /**
    *Gets the value of the 'DisableDataPath' property.
    */ 
    public Boolean getDisableDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableDataPath();
        }
        else{
            return disableDataPath;
        }
    }

   /**
    *Gets the value of the 'DisableDataPath' property.
    */      
    public boolean getDisableDataPath()
    {
        if(disableDataPath == null)
        {
            disableDataPath = false;
        }
        return disableDataPath;
    }

   /**
    *Sets the value of the 'DisableDataPath' property.
    */   
    public void setDisableDataPath(boolean disableDataPath)
    {
        Boolean _oldDisableDataPath = this.disableDataPath;
        this.disableDataPath = disableDataPath;
        firePropertyChange(Fields.DISABLE_DATA_PATH, _oldDisableDataPath, this.disableDataPath); 
    }

   /**
    *Gets the value of the 'SetDefault' property.
    */ 
    public Boolean getSetDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetDefault();
        }
        else{
            return setDefault;
        }
    }

   /**
    *Gets the value of the 'SetDefault' property.
    */      
    public boolean getSetDefault()
    {
        if(setDefault == null)
        {
            setDefault = false;
        }
        return setDefault;
    }

   /**
    *Sets the value of the 'SetDefault' property.
    */   
    public void setSetDefault(boolean setDefault)
    {
        Boolean _oldSetDefault = this.setDefault;
        this.setDefault = setDefault;
        firePropertyChange(Fields.SET_DEFAULT, _oldSetDefault, this.setDefault); 
    }

   /**
    *Gets the value of the 'SetActive' property.
    */ 
    public Boolean getSetActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetActive();
        }
        else{
            return setActive;
        }
    }

   /**
    *Gets the value of the 'SetActive' property.
    */      
    public boolean getSetActive()
    {
        if(setActive == null)
        {
            setActive = false;
        }
        return setActive;
    }

   /**
    *Sets the value of the 'SetActive' property.
    */   
    public void setSetActive(boolean setActive)
    {
        Boolean _oldSetActive = this.setActive;
        this.setActive = setActive;
        firePropertyChange(Fields.SET_ACTIVE, _oldSetActive, this.setActive); 
    }

   /**
    *Gets the value of the 'ModifyDataPathProperties' property.
    */ 
    public Boolean getModifyDataPathProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifyDataPathProperties();
        }
        else{
            return modifyDataPathProperties;
        }
    }

   /**
    *Gets the value of the 'ModifyDataPathProperties' property.
    */      
    public boolean getModifyDataPathProperties()
    {
        if(modifyDataPathProperties == null)
        {
            modifyDataPathProperties = false;
        }
        return modifyDataPathProperties;
    }

   /**
    *Sets the value of the 'ModifyDataPathProperties' property.
    */   
    public void setModifyDataPathProperties(boolean modifyDataPathProperties)
    {
        Boolean _oldModifyDataPathProperties = this.modifyDataPathProperties;
        this.modifyDataPathProperties = modifyDataPathProperties;
        firePropertyChange(Fields.MODIFY_DATA_PATH_PROPERTIES, _oldModifyDataPathProperties, this.modifyDataPathProperties); 
    }

   /**
    *Gets the names of the fields declared in the OPERATIONFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADD_DATA_PATH);
        allFields.add(Fields.ENABLE_DATA_PATH);
        allFields.add(Fields.DISABLE_DATA_PATH);
        allFields.add(Fields.SET_DEFAULT);
        allFields.add(Fields.SET_ACTIVE);
        allFields.add(Fields.MODIFY_DATA_PATH_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPERATIONFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AddDataPath);
        fDefList.add(FieldDefs.EnableDataPath);
        fDefList.add(FieldDefs.DisableDataPath);
        fDefList.add(FieldDefs.SetDefault);
        fDefList.add(FieldDefs.SetActive);
        fDefList.add(FieldDefs.ModifyDataPathProperties);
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
                if (id == 2111890)
                    return FieldDefs.EnableDataPath;
                if (id == 8115720)
                    return FieldDefs.SetActive;
                if (id == 8185820)
                    return FieldDefs.ModifyDataPathProperties;
                if (id == 9342640)
                    return FieldDefs.AddDataPath;
            case 3:
                if (id == 14418423)
                    return FieldDefs.DisableDataPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5398399)
                    return FieldDefs.SetDefault;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7945600;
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
                if (id == 2111890)
                        return this.enableDataPath;
                if (id == 8115720)
                        return this.setActive;
                if (id == 8185820)
                        return this.modifyDataPathProperties;
                if (id == 9342640)
                        return this.addDataPath;
            case 3:
                if (id == 14418423)
                        return this.disableDataPath;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5398399)
                        return this.setDefault;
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
                if (id == 2111890)
                {
                    this.enableDataPath = (Boolean)value;
                    return;
                }
                if (id == 8115720)
                {
                    this.setActive = (Boolean)value;
                    return;
                }
                if (id == 8185820)
                {
                    this.modifyDataPathProperties = (Boolean)value;
                    return;
                }
                if (id == 9342640)
                {
                    this.addDataPath = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14418423)
                {
                    this.disableDataPath = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5398399)
                {
                    this.setDefault = (Boolean)value;
                    return;
                }
        }
    }
}
