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
* <p>Description: CustomerAddress Java Class definition</p>
*/

@Id(11105814)
@TagId(50)
public class CustomerAddress extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COUNTRY = "country";
        String STATE = "state";
        String ADDRESS1 = "address1";
        String CITY = "city";
        String ZIP = "zip";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Country = new BinaryFieldDef(Fields.COUNTRY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1529750, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9094289, false, false);
        BinaryFieldDef Address1 = new BinaryFieldDef(Fields.ADDRESS1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6021821, false, false);
        BinaryFieldDef City = new BinaryFieldDef(Fields.CITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3053931, false, false);
        BinaryFieldDef Zip = new BinaryFieldDef(Fields.ZIP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 120609, false, false);
    }

    protected List<String>  country = null;
    protected String  state = null;
    protected List<String>  address1 = null;
    protected List<String>  city = null;
    protected List<String>  zip = null;

    public CustomerAddress()
    {
    }

   /**
    *Gets the value of the 'Country' property.
    */ 
    public List<String> getCountry(boolean checkNull)
    {
        if(checkNull)
        {
            return getCountry();
        }
        else{
            return country;
        }
    }

   /**
    *Gets the value of the 'Country' property.
    */      
    public List<String> getCountry()
    {
        if(country == null)
        {
            country = new ArrayList<String>();
        }
        return country;
    }

   /**
    *Sets the value of the 'Country' property.
    */   
    public void setCountry(List<String> country)
    {
        List<String> _oldCountry = this.country;
        this.country = country;
        firePropertyChange(Fields.COUNTRY, _oldCountry, this.country); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public String getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public String getState()
    {
        if(state == null)
        {
            state = "";
        }
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(String state)
    {
        String _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the value of the 'Address1' property.
    */ 
    public List<String> getAddress1(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddress1();
        }
        else{
            return address1;
        }
    }

   /**
    *Gets the value of the 'Address1' property.
    */      
    public List<String> getAddress1()
    {
        if(address1 == null)
        {
            address1 = new ArrayList<String>();
        }
        return address1;
    }

   /**
    *Sets the value of the 'Address1' property.
    */   
    public void setAddress1(List<String> address1)
    {
        List<String> _oldAddress1 = this.address1;
        this.address1 = address1;
        firePropertyChange(Fields.ADDRESS1, _oldAddress1, this.address1); 
    }

   /**
    *Gets the value of the 'City' property.
    */ 
    public List<String> getCity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCity();
        }
        else{
            return city;
        }
    }

   /**
    *Gets the value of the 'City' property.
    */      
    public List<String> getCity()
    {
        if(city == null)
        {
            city = new ArrayList<String>();
        }
        return city;
    }

   /**
    *Sets the value of the 'City' property.
    */   
    public void setCity(List<String> city)
    {
        List<String> _oldCity = this.city;
        this.city = city;
        firePropertyChange(Fields.CITY, _oldCity, this.city); 
    }

   /**
    *Gets the value of the 'Zip' property.
    */ 
    public List<String> getZip(boolean checkNull)
    {
        if(checkNull)
        {
            return getZip();
        }
        else{
            return zip;
        }
    }

   /**
    *Gets the value of the 'Zip' property.
    */      
    public List<String> getZip()
    {
        if(zip == null)
        {
            zip = new ArrayList<String>();
        }
        return zip;
    }

   /**
    *Sets the value of the 'Zip' property.
    */   
    public void setZip(List<String> zip)
    {
        List<String> _oldZip = this.zip;
        this.zip = zip;
        firePropertyChange(Fields.ZIP, _oldZip, this.zip); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMERADDRESS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COUNTRY);
        allFields.add(Fields.STATE);
        allFields.add(Fields.ADDRESS1);
        allFields.add(Fields.CITY);
        allFields.add(Fields.ZIP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMERADDRESS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Country);
        fDefList.add(FieldDefs.State);
        fDefList.add(FieldDefs.Address1);
        fDefList.add(FieldDefs.City);
        fDefList.add(FieldDefs.Zip);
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
                if (id == 1529750)
                    return FieldDefs.Country;
            case 1:
                if (id == 3053931)
                    return FieldDefs.City;
                if (id == 6021821)
                    return FieldDefs.Address1;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 120609)
                    return FieldDefs.Zip;
                if (id == 9094289)
                    return FieldDefs.State;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11105814;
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
            case 0:
                if (id == 1529750)
                        return this.country;
            case 1:
                if (id == 3053931)
                        return this.city;
                if (id == 6021821)
                        return this.address1;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 120609)
                        return this.zip;
                if (id == 9094289)
                        return this.state;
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
                if (id == 1529750)
                {
                    this.country = (List)value;
                    return;
                }
            case 1:
                if (id == 3053931)
                {
                    this.city = (List)value;
                    return;
                }
                if (id == 6021821)
                {
                    this.address1 = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 120609)
                {
                    this.zip = (List)value;
                    return;
                }
                if (id == 9094289)
                {
                    this.state = (String)value;
                    return;
                }
        }
    }
}
