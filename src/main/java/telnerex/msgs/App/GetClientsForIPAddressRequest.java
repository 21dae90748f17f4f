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
* <p>Description: GetClientsForIPAddressRequest Java Class definition</p>
*/

@Id(1188985)
@TagId(30)
public class GetClientsForIPAddressRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IP_ADDRESS = "ipAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IpAddress = new BinaryFieldDef(Fields.IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6642893, false, false);
    }

    protected List<String>  ipAddress = null;

    public GetClientsForIPAddressRequest()
    {
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */ 
    public List<String> getIpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddress();
        }
        else{
            return ipAddress;
        }
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */      
    public List<String> getIpAddress()
    {
        if(ipAddress == null)
        {
            ipAddress = new ArrayList<String>();
        }
        return ipAddress;
    }

   /**
    *Sets the value of the 'IpAddress' property.
    */   
    public void setIpAddress(List<String> ipAddress)
    {
        List<String> _oldIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
        firePropertyChange(Fields.IP_ADDRESS, _oldIpAddress, this.ipAddress); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTSFORIPADDRESSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IP_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTSFORIPADDRESSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IpAddress);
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
                if (id == 6642893)
                    return FieldDefs.IpAddress;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1188985;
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
            case 3:
                if (id == 6642893)
                        return this.ipAddress;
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
                if (id == 6642893)
                {
                    this.ipAddress = (List)value;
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
