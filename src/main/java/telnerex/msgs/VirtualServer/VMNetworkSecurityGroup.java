package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMNetworkSecurityGroup Java Class definition</p>
*/

@Id(8529128)
@TagId(26)
public class VMNetworkSecurityGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEC_GROUP_ID = "secGroupId";
        String SEC_GROUP_NAME = "secGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SecGroupId = new BinaryFieldDef(Fields.SEC_GROUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13101673, false, false);
        BinaryFieldDef SecGroupName = new BinaryFieldDef(Fields.SEC_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7945305, false, false);
    }

    protected String  secGroupId = null;
    protected String  secGroupName = null;

    public VMNetworkSecurityGroup()
    {
    }

   /**
    *Gets the value of the 'SecGroupId' property.
    */ 
    public String getSecGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecGroupId();
        }
        else{
            return secGroupId;
        }
    }

   /**
    *Gets the value of the 'SecGroupId' property.
    */      
    public String getSecGroupId()
    {
        if(secGroupId == null)
        {
            secGroupId = "";
        }
        return secGroupId;
    }

   /**
    *Sets the value of the 'SecGroupId' property.
    */   
    public void setSecGroupId(String secGroupId)
    {
        String _oldSecGroupId = this.secGroupId;
        this.secGroupId = secGroupId;
        firePropertyChange(Fields.SEC_GROUP_ID, _oldSecGroupId, this.secGroupId); 
    }

   /**
    *Gets the value of the 'SecGroupName' property.
    */ 
    public String getSecGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecGroupName();
        }
        else{
            return secGroupName;
        }
    }

   /**
    *Gets the value of the 'SecGroupName' property.
    */      
    public String getSecGroupName()
    {
        if(secGroupName == null)
        {
            secGroupName = "";
        }
        return secGroupName;
    }

   /**
    *Sets the value of the 'SecGroupName' property.
    */   
    public void setSecGroupName(String secGroupName)
    {
        String _oldSecGroupName = this.secGroupName;
        this.secGroupName = secGroupName;
        firePropertyChange(Fields.SEC_GROUP_NAME, _oldSecGroupName, this.secGroupName); 
    }

   /**
    *Gets the names of the fields declared in the VMNETWORKSECURITYGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEC_GROUP_ID);
        allFields.add(Fields.SEC_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMNETWORKSECURITYGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SecGroupId);
        fDefList.add(FieldDefs.SecGroupName);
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
                if (id == 13101673)
                    return FieldDefs.SecGroupId;
            case 5:
                if (id == 7945305)
                    return FieldDefs.SecGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8529128;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 13101673)
                        return this.secGroupId;
            case 5:
                if (id == 7945305)
                        return this.secGroupName;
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
                if (id == 13101673)
                {
                    this.secGroupId = (String)value;
                    return;
                }
            case 5:
                if (id == 7945305)
                {
                    this.secGroupName = (String)value;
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
