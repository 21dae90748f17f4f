package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Ip Java Class definition</p>
*/

@Id(2375)
@TagId(33)
public class Ip extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDRESS = "address";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Address = new BinaryFieldDef(Fields.ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9935860, false, false);
    }

    protected String  address = null;

    public Ip()
    {
    }

   /**
    *Gets the value of the 'Address' property.
    */ 
    public String getAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddress();
        }
        else{
            return address;
        }
    }

   /**
    *Gets the value of the 'Address' property.
    */      
    public String getAddress()
    {
        if(address == null)
        {
            address = "";
        }
        return address;
    }

   /**
    *Sets the value of the 'Address' property.
    */   
    public void setAddress(String address)
    {
        String _oldAddress = this.address;
        this.address = address;
        firePropertyChange(Fields.ADDRESS, _oldAddress, this.address); 
    }

   /**
    *Gets the names of the fields declared in the IP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Address);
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
                if (id == 9935860)
                    return FieldDefs.Address;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2375;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9935860)
                        return this.address;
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
                if (id == 9935860)
                {
                    this.address = (String)value;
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
