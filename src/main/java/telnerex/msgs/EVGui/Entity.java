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
* <p>Description: Entity Java Class definition</p>
*/

@Id(184323)
@TagId(50)
public class Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_NAME = "vmName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
    }

    protected String  vmName = null;

    public Entity()
    {
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the names of the fields declared in the ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmName);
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
                if (id == 8440290)
                    return FieldDefs.VmName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 184323;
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
                if (id == 8440290)
                        return this.vmName;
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
                if (id == 8440290)
                {
                    this.vmName = (String)value;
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
