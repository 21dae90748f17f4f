package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IPAddress Java Class definition</p>
*/

@Id(11657421)
@TagId(20)
public class IPAddress extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDRESS = "address";
        String FAMILY = "family";
        String SUBNET = "subnet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Address = new BinaryFieldDef(Fields.ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9935860, false, false);
        BinaryFieldDef Family = new BinaryFieldDef(Fields.FAMILY, "", "", 338007915, "IPFamily", 0, 0, 0, false, true, false, false, 0, 9984868, false, false);
        BinaryFieldDef Subnet = new BinaryFieldDef(Fields.SUBNET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14435165, false, false);
    }

    protected String  address = null;
    protected IPFamily  family = null;
    protected Integer  subnet = null;

    public IPAddress()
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
    *Gets the value of the 'Family' property.
    */ 
    public IPFamily getFamily(boolean checkNull)
    {
        if(checkNull)
        {
            return getFamily();
        }
        else{
            return family;
        }
    }

   /**
    *Gets the value of the 'Family' property.
    */      
    public IPFamily getFamily()
    {
        return family;
    }

   /**
    *Sets the value of the 'Family' property.
    */   
    public void setFamily(IPFamily family)
    {
        IPFamily _oldFamily = this.family;
        this.family = family;
        firePropertyChange(Fields.FAMILY, _oldFamily, this.family); 
    }

   /**
    *Gets the value of the 'Subnet' property.
    */ 
    public Integer getSubnet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnet();
        }
        else{
            return subnet;
        }
    }

   /**
    *Gets the value of the 'Subnet' property.
    */      
    public int getSubnet()
    {
        if(subnet == null)
        {
            subnet = 0;
        }
        return subnet;
    }

   /**
    *Sets the value of the 'Subnet' property.
    */   
    public void setSubnet(int subnet)
    {
        Integer _oldSubnet = this.subnet;
        this.subnet = subnet;
        firePropertyChange(Fields.SUBNET, _oldSubnet, this.subnet); 
    }

   /**
    *Gets the names of the fields declared in the IPADDRESS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDRESS);
        allFields.add(Fields.FAMILY);
        allFields.add(Fields.SUBNET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IPADDRESS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Address);
        fDefList.add(FieldDefs.Family);
        fDefList.add(FieldDefs.Subnet);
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
            case 5:
                if (id == 14435165)
                    return FieldDefs.Subnet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9984868)
                    return FieldDefs.Family;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11657421;
    }

    public int getTagIdValue() 
    {
        return 20;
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
            case 5:
                if (id == 14435165)
                        return this.subnet;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9984868)
                        return this.family;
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
            case 5:
                if (id == 14435165)
                {
                    this.subnet = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9984868)
                {
                    this.family = (IPFamily)value;
                    return;
                }
        }
    }
}
