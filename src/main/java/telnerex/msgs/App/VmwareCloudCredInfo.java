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
* <p>Description: VmwareCloudCredInfo Java Class definition</p>
*/

@Id(15722237)
@TagId(30)
public class VmwareCloudCredInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORGANIZATION_ID = "organizationId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrganizationId = new BinaryFieldDef(Fields.ORGANIZATION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12481966, false, false);
    }

    protected String  organizationId = null;

    public VmwareCloudCredInfo()
    {
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */ 
    public String getOrganizationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationId();
        }
        else{
            return organizationId;
        }
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */      
    public String getOrganizationId()
    {
        if(organizationId == null)
        {
            organizationId = "";
        }
        return organizationId;
    }

   /**
    *Sets the value of the 'OrganizationId' property.
    */   
    public void setOrganizationId(String organizationId)
    {
        String _oldOrganizationId = this.organizationId;
        this.organizationId = organizationId;
        firePropertyChange(Fields.ORGANIZATION_ID, _oldOrganizationId, this.organizationId); 
    }

   /**
    *Gets the names of the fields declared in the VMWARECLOUDCREDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORGANIZATION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMWARECLOUDCREDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrganizationId);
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
            case 6:
                if (id == 12481966)
                    return FieldDefs.OrganizationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15722237;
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
            case 6:
                if (id == 12481966)
                        return this.organizationId;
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
            case 6:
                if (id == 12481966)
                {
                    this.organizationId = (String)value;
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
