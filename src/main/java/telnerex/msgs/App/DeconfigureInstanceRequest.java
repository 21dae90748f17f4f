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
* <p>Description: DeconfigureInstanceRequest Java Class definition</p>
*/

@Id(6059541)
@TagId(30)
public class DeconfigureInstanceRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE = "instance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1479829, false, false);
    }

    protected String  instance = null;

    public DeconfigureInstanceRequest()
    {
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public String getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public String getInstance()
    {
        if(instance == null)
        {
            instance = "";
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(String instance)
    {
        String _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the names of the fields declared in the DECONFIGUREINSTANCEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DECONFIGUREINSTANCEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Instance);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6059541;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (String)value;
                    return;
                }
        }
    }
}
