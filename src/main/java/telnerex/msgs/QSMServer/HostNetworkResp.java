package telnerex.msgs.QSMServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HostNetworkResp Java Class definition</p>
*/

@Id(16266294)
@TagId(3)
public class HostNetworkResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_NAMES = "networkNames";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkNames = new BinaryFieldDef(Fields.NETWORK_NAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14596538, false, false);
    }

    protected List<String>  networkNames = null;

    public HostNetworkResp()
    {
    }

   /**
    *Gets the value of the 'NetworkNames' property.
    */ 
    public List<String> getNetworkNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkNames();
        }
        else{
            return networkNames;
        }
    }

   /**
    *Gets the value of the 'NetworkNames' property.
    */      
    public List<String> getNetworkNames()
    {
        if(networkNames == null)
        {
            networkNames = new ArrayList<String>();
        }
        return networkNames;
    }

   /**
    *Sets the value of the 'NetworkNames' property.
    */   
    public void setNetworkNames(List<String> networkNames)
    {
        List<String> _oldNetworkNames = this.networkNames;
        this.networkNames = networkNames;
        firePropertyChange(Fields.NETWORK_NAMES, _oldNetworkNames, this.networkNames); 
    }

   /**
    *Gets the names of the fields declared in the HOSTNETWORKRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_NAMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HOSTNETWORKRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkNames);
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
            case 8:
                if (id == 14596538)
                    return FieldDefs.NetworkNames;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16266294;
    }

    public int getTagIdValue() 
    {
        return 3;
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
            case 8:
                if (id == 14596538)
                        return this.networkNames;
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
            case 8:
                if (id == 14596538)
                {
                    this.networkNames = (List)value;
                    return;
                }
        }
    }
}
