package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomerName Java Class definition</p>
*/

@Id(7513001)
@TagId(50)
public class CustomerName extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIRST_NAME = "firstName";
        String LAST_NAME = "lastName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FirstName = new BinaryFieldDef(Fields.FIRST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15395163, false, false);
        BinaryFieldDef LastName = new BinaryFieldDef(Fields.LAST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 17985, false, false);
    }

    protected String  firstName = null;
    protected String  lastName = null;

    public CustomerName()
    {
    }

   /**
    *Gets the value of the 'FirstName' property.
    */ 
    public String getFirstName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirstName();
        }
        else{
            return firstName;
        }
    }

   /**
    *Gets the value of the 'FirstName' property.
    */      
    public String getFirstName()
    {
        if(firstName == null)
        {
            firstName = "";
        }
        return firstName;
    }

   /**
    *Sets the value of the 'FirstName' property.
    */   
    public void setFirstName(String firstName)
    {
        String _oldFirstName = this.firstName;
        this.firstName = firstName;
        firePropertyChange(Fields.FIRST_NAME, _oldFirstName, this.firstName); 
    }

   /**
    *Gets the value of the 'LastName' property.
    */ 
    public String getLastName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastName();
        }
        else{
            return lastName;
        }
    }

   /**
    *Gets the value of the 'LastName' property.
    */      
    public String getLastName()
    {
        if(lastName == null)
        {
            lastName = "";
        }
        return lastName;
    }

   /**
    *Sets the value of the 'LastName' property.
    */   
    public void setLastName(String lastName)
    {
        String _oldLastName = this.lastName;
        this.lastName = lastName;
        firePropertyChange(Fields.LAST_NAME, _oldLastName, this.lastName); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMERNAME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIRST_NAME);
        allFields.add(Fields.LAST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMERNAME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FirstName);
        fDefList.add(FieldDefs.LastName);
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
                if (id == 15395163)
                    return FieldDefs.FirstName;
            case 5:
                if (id == 17985)
                    return FieldDefs.LastName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7513001;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 15395163)
                        return this.firstName;
            case 5:
                if (id == 17985)
                        return this.lastName;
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
                if (id == 15395163)
                {
                    this.firstName = (String)value;
                    return;
                }
            case 5:
                if (id == 17985)
                {
                    this.lastName = (String)value;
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
