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
* <p>Description: VFilerInfo Java Class definition</p>
*/

@Id(10586254)
@TagId(50)
public class VFilerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_FILER = "VFiler";
        String RESOURCE_POOL_SID = "resourcePoolSID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VFiler = new BinaryFieldDef(Fields.V_FILER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13406144, false, false);
        BinaryFieldDef ResourcePoolSID = new BinaryFieldDef(Fields.RESOURCE_POOL_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4926244, false, false);
    }

    protected String  VFiler = null;
    protected String  resourcePoolSID = null;

    public VFilerInfo()
    {
    }

   /**
    *Gets the value of the 'VFiler' property.
    */ 
    public String getVFiler(boolean checkNull)
    {
        if(checkNull)
        {
            return getVFiler();
        }
        else{
            return VFiler;
        }
    }

   /**
    *Gets the value of the 'VFiler' property.
    */      
    public String getVFiler()
    {
        if(VFiler == null)
        {
            VFiler = "";
        }
        return VFiler;
    }

   /**
    *Sets the value of the 'VFiler' property.
    */   
    public void setVFiler(String VFiler)
    {
        String _oldVFiler = this.VFiler;
        this.VFiler = VFiler;
        firePropertyChange(Fields.V_FILER, _oldVFiler, this.VFiler); 
    }

   /**
    *Gets the value of the 'ResourcePoolSID' property.
    */ 
    public String getResourcePoolSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolSID();
        }
        else{
            return resourcePoolSID;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolSID' property.
    */      
    public String getResourcePoolSID()
    {
        if(resourcePoolSID == null)
        {
            resourcePoolSID = "";
        }
        return resourcePoolSID;
    }

   /**
    *Sets the value of the 'ResourcePoolSID' property.
    */   
    public void setResourcePoolSID(String resourcePoolSID)
    {
        String _oldResourcePoolSID = this.resourcePoolSID;
        this.resourcePoolSID = resourcePoolSID;
        firePropertyChange(Fields.RESOURCE_POOL_SID, _oldResourcePoolSID, this.resourcePoolSID); 
    }

   /**
    *Gets the names of the fields declared in the VFILERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_FILER);
        allFields.add(Fields.RESOURCE_POOL_SID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VFILERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VFiler);
        fDefList.add(FieldDefs.ResourcePoolSID);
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
                if (id == 4926244)
                    return FieldDefs.ResourcePoolSID;
                if (id == 13406144)
                    return FieldDefs.VFiler;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10586254;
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
            case 4:
                if (id == 4926244)
                        return this.resourcePoolSID;
                if (id == 13406144)
                        return this.VFiler;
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
                if (id == 4926244)
                {
                    this.resourcePoolSID = (String)value;
                    return;
                }
                if (id == 13406144)
                {
                    this.VFiler = (String)value;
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
