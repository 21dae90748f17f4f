package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetConfigurationSettings Java Class definition</p>
*/

@Id(2877463)
@TagId(56)
public class SetConfigurationSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_SETTINGS = "configSettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigSettings = new BinaryFieldDef(Fields.CONFIG_SETTINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 934277, false, false);
    }

    protected String  configSettings = null;

    public SetConfigurationSettings()
    {
    }

   /**
    *Gets the value of the 'ConfigSettings' property.
    */ 
    public String getConfigSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigSettings();
        }
        else{
            return configSettings;
        }
    }

   /**
    *Gets the value of the 'ConfigSettings' property.
    */      
    public String getConfigSettings()
    {
        if(configSettings == null)
        {
            configSettings = "";
        }
        return configSettings;
    }

   /**
    *Sets the value of the 'ConfigSettings' property.
    */   
    public void setConfigSettings(String configSettings)
    {
        String _oldConfigSettings = this.configSettings;
        this.configSettings = configSettings;
        firePropertyChange(Fields.CONFIG_SETTINGS, _oldConfigSettings, this.configSettings); 
    }

   /**
    *Gets the names of the fields declared in the SETCONFIGURATIONSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCONFIGURATIONSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigSettings);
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
            case 7:
                if (id == 934277)
                    return FieldDefs.ConfigSettings;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2877463;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 934277)
                        return this.configSettings;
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
            case 7:
                if (id == 934277)
                {
                    this.configSettings = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
