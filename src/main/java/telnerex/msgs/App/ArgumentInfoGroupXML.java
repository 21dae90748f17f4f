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
* <p>Description: ArgumentInfoGroupXML Java Class definition</p>
*/

@Id(8931171)
@TagId(30)
public class ArgumentInfoGroupXML extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARGUMENTS = "arguments";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Arguments = new BinaryFieldDef(Fields.ARGUMENTS, "", "", 509139692, "ArgumentInfoXML", 0, 0, 0, true, false, false, true, 0, 11303254, false, false);
    }

    protected List<ArgumentInfoXML>  arguments = null;

    public ArgumentInfoGroupXML()
    {
    }

   /**
    *Gets the value of the 'Arguments' property.
    */ 
    public List<ArgumentInfoXML> getArguments(boolean checkNull)
    {
        if(checkNull)
        {
            return getArguments();
        }
        else{
            return arguments;
        }
    }

   /**
    *Gets the value of the 'Arguments' property.
    */      
    public List<ArgumentInfoXML> getArguments()
    {
        if(arguments == null)
        {
            arguments = new ArrayList<ArgumentInfoXML>();
        }
        return arguments;
    }

   /**
    *Sets the value of the 'Arguments' property.
    */   
    public void setArguments(List<ArgumentInfoXML> arguments)
    {
        List<ArgumentInfoXML> _oldArguments = this.arguments;
        this.arguments = arguments;
        firePropertyChange(Fields.ARGUMENTS, _oldArguments, this.arguments); 
    }

   /**
    *Gets the names of the fields declared in the ARGUMENTINFOGROUPXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARGUMENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARGUMENTINFOGROUPXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Arguments);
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
                if (id == 11303254)
                    return FieldDefs.Arguments;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8931171;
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
                if (id == 11303254)
                        return this.arguments;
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
                if (id == 11303254)
                {
                    this.arguments = (List)value;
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
