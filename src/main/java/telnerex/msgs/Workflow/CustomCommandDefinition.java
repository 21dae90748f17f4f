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
* <p>Description: CustomCommandDefinition Java Class definition</p>
*/

@Id(6114157)
@TagId(56)
public class CustomCommandDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMAND = "command";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Command = new BinaryFieldDef(Fields.COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10870603, false, false);
    }

    protected String  command = null;

    public CustomCommandDefinition()
    {
    }

   /**
    *Gets the value of the 'Command' property.
    */ 
    public String getCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommand();
        }
        else{
            return command;
        }
    }

   /**
    *Gets the value of the 'Command' property.
    */      
    public String getCommand()
    {
        if(command == null)
        {
            command = "";
        }
        return command;
    }

   /**
    *Sets the value of the 'Command' property.
    */   
    public void setCommand(String command)
    {
        String _oldCommand = this.command;
        this.command = command;
        firePropertyChange(Fields.COMMAND, _oldCommand, this.command); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMCOMMANDDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMAND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMCOMMANDDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Command);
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
                if (id == 10870603)
                    return FieldDefs.Command;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6114157;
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
            case 3:
                if (id == 10870603)
                        return this.command;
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
            case 3:
                if (id == 10870603)
                {
                    this.command = (String)value;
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
