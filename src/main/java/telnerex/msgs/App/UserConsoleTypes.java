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
* <p>Description: UserConsoleTypes Java Class definition</p>
*/

@Id(12741869)
@TagId(30)
public class UserConsoleTypes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DO_NOT_INHERIT_RESTRICT_CONSOLE_TYPES = "doNotInheritRestrictConsoleTypes";
        String CONSOLE_TYPE_OPERATION_TYPE = "consoleTypeOperationType";
        String CONSOLE_TYPE = "consoleType";
        String CONSOLE_TYPES = "consoleTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DoNotInheritRestrictConsoleTypes = new BinaryFieldDef(Fields.DO_NOT_INHERIT_RESTRICT_CONSOLE_TYPES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4977777, false, false);
        BinaryFieldDef ConsoleTypeOperationType = new BinaryFieldDef(Fields.CONSOLE_TYPE_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 2903952, false, false);
        BinaryFieldDef ConsoleType = new BinaryFieldDef(Fields.CONSOLE_TYPE, "", "", 518624642, "ConsoleTypes", 0, 0, 0, true, true, false, false, 0, 11429169, false, false);
        BinaryFieldDef ConsoleTypes = new BinaryFieldDef(Fields.CONSOLE_TYPES, "", "", 517515356, "RestrictedConsole", 0, 0, 0, true, false, false, true, 0, 1982818, false, false);
    }

    protected Boolean  doNotInheritRestrictConsoleTypes = null;
    protected ListOperationType  consoleTypeOperationType = null;
    protected List<ConsoleTypes>  consoleType = null;
    protected List<RestrictedConsole>  consoleTypes = null;

    public UserConsoleTypes()
    {
    }

   /**
    *Gets the value of the 'DoNotInheritRestrictConsoleTypes' property.
    */ 
    public Boolean getDoNotInheritRestrictConsoleTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotInheritRestrictConsoleTypes();
        }
        else{
            return doNotInheritRestrictConsoleTypes;
        }
    }

   /**
    *Gets the value of the 'DoNotInheritRestrictConsoleTypes' property.
    */      
    public boolean getDoNotInheritRestrictConsoleTypes()
    {
        if(doNotInheritRestrictConsoleTypes == null)
        {
            doNotInheritRestrictConsoleTypes = false;
        }
        return doNotInheritRestrictConsoleTypes;
    }

   /**
    *Sets the value of the 'DoNotInheritRestrictConsoleTypes' property.
    */   
    public void setDoNotInheritRestrictConsoleTypes(boolean doNotInheritRestrictConsoleTypes)
    {
        Boolean _oldDoNotInheritRestrictConsoleTypes = this.doNotInheritRestrictConsoleTypes;
        this.doNotInheritRestrictConsoleTypes = doNotInheritRestrictConsoleTypes;
        firePropertyChange(Fields.DO_NOT_INHERIT_RESTRICT_CONSOLE_TYPES, _oldDoNotInheritRestrictConsoleTypes, this.doNotInheritRestrictConsoleTypes); 
    }

   /**
    *Gets the value of the 'ConsoleTypeOperationType' property.
    */ 
    public ListOperationType getConsoleTypeOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsoleTypeOperationType();
        }
        else{
            return consoleTypeOperationType;
        }
    }

   /**
    *Gets the value of the 'ConsoleTypeOperationType' property.
    */      
    public ListOperationType getConsoleTypeOperationType()
    {
        return consoleTypeOperationType;
    }

   /**
    *Sets the value of the 'ConsoleTypeOperationType' property.
    */   
    public void setConsoleTypeOperationType(ListOperationType consoleTypeOperationType)
    {
        ListOperationType _oldConsoleTypeOperationType = this.consoleTypeOperationType;
        this.consoleTypeOperationType = consoleTypeOperationType;
        firePropertyChange(Fields.CONSOLE_TYPE_OPERATION_TYPE, _oldConsoleTypeOperationType, this.consoleTypeOperationType); 
    }

   /**
    *Gets the value of the 'ConsoleType' property.
    */ 
    public List<ConsoleTypes> getConsoleType(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsoleType();
        }
        else{
            return consoleType;
        }
    }

   /**
    *Gets the value of the 'ConsoleType' property.
    */      
    public List<ConsoleTypes> getConsoleType()
    {
        if(consoleType == null)
        {
            consoleType = new ArrayList<ConsoleTypes>();
        }
        return consoleType;
    }

   /**
    *Sets the value of the 'ConsoleType' property.
    */   
    public void setConsoleType(List<ConsoleTypes> consoleType)
    {
        List<ConsoleTypes> _oldConsoleType = this.consoleType;
        this.consoleType = consoleType;
        firePropertyChange(Fields.CONSOLE_TYPE, _oldConsoleType, this.consoleType); 
    }

   /**
    *Gets the value of the 'ConsoleTypes' property.
    */ 
    public List<RestrictedConsole> getConsoleTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsoleTypes();
        }
        else{
            return consoleTypes;
        }
    }

   /**
    *Gets the value of the 'ConsoleTypes' property.
    */      
    public List<RestrictedConsole> getConsoleTypes()
    {
        if(consoleTypes == null)
        {
            consoleTypes = new ArrayList<RestrictedConsole>();
        }
        return consoleTypes;
    }

   /**
    *Sets the value of the 'ConsoleTypes' property.
    */   
    public void setConsoleTypes(List<RestrictedConsole> consoleTypes)
    {
        List<RestrictedConsole> _oldConsoleTypes = this.consoleTypes;
        this.consoleTypes = consoleTypes;
        firePropertyChange(Fields.CONSOLE_TYPES, _oldConsoleTypes, this.consoleTypes); 
    }

   /**
    *Gets the names of the fields declared in the USERCONSOLETYPES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DO_NOT_INHERIT_RESTRICT_CONSOLE_TYPES);
        allFields.add(Fields.CONSOLE_TYPE_OPERATION_TYPE);
        allFields.add(Fields.CONSOLE_TYPE);
        allFields.add(Fields.CONSOLE_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERCONSOLETYPES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DoNotInheritRestrictConsoleTypes);
        fDefList.add(FieldDefs.ConsoleTypeOperationType);
        fDefList.add(FieldDefs.ConsoleType);
        fDefList.add(FieldDefs.ConsoleTypes);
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
                if (id == 2903952)
                    return FieldDefs.ConsoleTypeOperationType;
            case 7:
                if (id == 4977777)
                    return FieldDefs.DoNotInheritRestrictConsoleTypes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1982818)
                    return FieldDefs.ConsoleTypes;
            case 9:
                if (id == 11429169)
                    return FieldDefs.ConsoleType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12741869;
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
            case 2:
                if (id == 2903952)
                        return this.consoleTypeOperationType;
            case 7:
                if (id == 4977777)
                        return this.doNotInheritRestrictConsoleTypes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1982818)
                        return this.consoleTypes;
            case 9:
                if (id == 11429169)
                        return this.consoleType;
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
                if (id == 2903952)
                {
                    this.consoleTypeOperationType = (ListOperationType)value;
                    return;
                }
            case 7:
                if (id == 4977777)
                {
                    this.doNotInheritRestrictConsoleTypes = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1982818)
                {
                    this.consoleTypes = (List)value;
                    return;
                }
            case 9:
                if (id == 11429169)
                {
                    this.consoleType = (List)value;
                    return;
                }
        }
    }
}
