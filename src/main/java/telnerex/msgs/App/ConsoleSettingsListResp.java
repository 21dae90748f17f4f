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
* <p>Description: ConsoleSettingsListResp Java Class definition</p>
*/

@Id(573992)
@TagId(30)
public class ConsoleSettingsListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONSOLE_SETTINGS = "consoleSettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConsoleSettings = new BinaryFieldDef(Fields.CONSOLE_SETTINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10534554, false, false);
    }

    protected List  consoleSettings = null;

    public ConsoleSettingsListResp()
    {
    }

   /**
    *Gets the value of the 'ConsoleSettings' property.
    */ 
    public List getConsoleSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsoleSettings();
        }
        else{
            return consoleSettings;
        }
    }

   /**
    *Gets the value of the 'ConsoleSettings' property.
    */      
    public List getConsoleSettings()
    {
        if(consoleSettings == null)
        {
            consoleSettings = new ArrayList<Object>();
        }
        return consoleSettings;
    }

   /**
    *Sets the value of the 'ConsoleSettings' property.
    */   
    public void setConsoleSettings(List consoleSettings)
    {
        List _oldConsoleSettings = this.consoleSettings;
        this.consoleSettings = consoleSettings;
        firePropertyChange(Fields.CONSOLE_SETTINGS, _oldConsoleSettings, this.consoleSettings); 
    }

   /**
    *Gets the names of the fields declared in the CONSOLESETTINGSLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONSOLE_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONSOLESETTINGSLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConsoleSettings);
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
            case 4:
                if (id == 10534554)
                    return FieldDefs.ConsoleSettings;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 573992;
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
            case 4:
                if (id == 10534554)
                        return this.consoleSettings;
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
            case 4:
                if (id == 10534554)
                {
                    this.consoleSettings = (List)value;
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
