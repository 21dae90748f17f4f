package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestrictedConsole Java Class definition</p>
*/

@Id(14198876)
@TagId(30)
public class RestrictedConsole extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONSOLE_TYPE = "consoleType";
        String PARENT = "parent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConsoleType = new BinaryFieldDef(Fields.CONSOLE_TYPE, "", "", 518624642, "ConsoleTypes", 0, 0, 0, false, true, false, false, 0, 11429169, false, false);
        BinaryFieldDef Parent = new BinaryFieldDef(Fields.PARENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 11208874, false, false);
    }

    protected ConsoleTypes  consoleType = null;
    protected GenericEntity  parent = null;

    public RestrictedConsole()
    {
    }

   /**
    *Gets the value of the 'ConsoleType' property.
    */ 
    public ConsoleTypes getConsoleType(boolean checkNull)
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
    public ConsoleTypes getConsoleType()
    {
        return consoleType;
    }

   /**
    *Sets the value of the 'ConsoleType' property.
    */   
    public void setConsoleType(ConsoleTypes consoleType)
    {
        ConsoleTypes _oldConsoleType = this.consoleType;
        this.consoleType = consoleType;
        firePropertyChange(Fields.CONSOLE_TYPE, _oldConsoleType, this.consoleType); 
    }

   /**
    *Gets the value of the 'Parent' property.
    */ 
    public GenericEntity getParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getParent();
        }
        else{
            return parent;
        }
    }

   /**
    *Gets the value of the 'Parent' property.
    */      
    public GenericEntity getParent()
    {
        if(parent == null)
        {
            parent = new GenericEntity();
        }
        return parent;
    }

   /**
    *Sets the value of the 'Parent' property.
    */   
    public void setParent(GenericEntity parent)
    {
        GenericEntity _oldParent = this.parent;
        this.parent = parent;
        firePropertyChange(Fields.PARENT, _oldParent, this.parent); 
    }

   /**
    *Gets the names of the fields declared in the RESTRICTEDCONSOLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONSOLE_TYPE);
        allFields.add(Fields.PARENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTRICTEDCONSOLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConsoleType);
        fDefList.add(FieldDefs.Parent);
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
                if (id == 11208874)
                    return FieldDefs.Parent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11429169)
                    return FieldDefs.ConsoleType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14198876;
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
                if (id == 11208874)
                        return this.parent;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 4:
                if (id == 11208874)
                {
                    this.parent = (GenericEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11429169)
                {
                    this.consoleType = (ConsoleTypes)value;
                    return;
                }
        }
    }
}
