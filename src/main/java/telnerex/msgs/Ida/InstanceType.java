package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstanceType Java Class definition</p>
*/

@Id(13867407)
@TagId(22)
public class InstanceType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_INSTANCE_TYPE_NAME = "vmInstanceTypeName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmInstanceTypeName = new BinaryFieldDef(Fields.VM_INSTANCE_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16050545, false, false);
    }

    protected String  vmInstanceTypeName = null;

    public InstanceType()
    {
    }

   /**
    *Gets the value of the 'VmInstanceTypeName' property.
    */ 
    public String getVmInstanceTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmInstanceTypeName();
        }
        else{
            return vmInstanceTypeName;
        }
    }

   /**
    *Gets the value of the 'VmInstanceTypeName' property.
    */      
    public String getVmInstanceTypeName()
    {
        if(vmInstanceTypeName == null)
        {
            vmInstanceTypeName = "";
        }
        return vmInstanceTypeName;
    }

   /**
    *Sets the value of the 'VmInstanceTypeName' property.
    */   
    public void setVmInstanceTypeName(String vmInstanceTypeName)
    {
        String _oldVmInstanceTypeName = this.vmInstanceTypeName;
        this.vmInstanceTypeName = vmInstanceTypeName;
        firePropertyChange(Fields.VM_INSTANCE_TYPE_NAME, _oldVmInstanceTypeName, this.vmInstanceTypeName); 
    }

   /**
    *Gets the names of the fields declared in the INSTANCETYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_INSTANCE_TYPE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTANCETYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmInstanceTypeName);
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
            case 5:
                if (id == 16050545)
                    return FieldDefs.VmInstanceTypeName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13867407;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 16050545)
                        return this.vmInstanceTypeName;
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
            case 5:
                if (id == 16050545)
                {
                    this.vmInstanceTypeName = (String)value;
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
