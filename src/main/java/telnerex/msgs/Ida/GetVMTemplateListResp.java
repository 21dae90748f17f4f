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
* <p>Description: GetVMTemplateListResp Java Class definition</p>
*/

@Id(11669173)
@TagId(22)
public class GetVMTemplateListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_TEMPLATE_LIST = "VMTemplateList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VMTemplateList = new BinaryFieldDef(Fields.VM_TEMPLATE_LIST, "", "", 384014044, "VirtualMachine", 0, 0, 0, true, false, false, true, 0, 8792207, false, false);
    }

    protected List<VirtualMachine>  VMTemplateList = null;

    public GetVMTemplateListResp()
    {
    }

   /**
    *Gets the value of the 'VMTemplateList' property.
    */ 
    public List<VirtualMachine> getVMTemplateList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVMTemplateList();
        }
        else{
            return VMTemplateList;
        }
    }

   /**
    *Gets the value of the 'VMTemplateList' property.
    */      
    public List<VirtualMachine> getVMTemplateList()
    {
        if(VMTemplateList == null)
        {
            VMTemplateList = new ArrayList<VirtualMachine>();
        }
        return VMTemplateList;
    }

   /**
    *Sets the value of the 'VMTemplateList' property.
    */   
    public void setVMTemplateList(List<VirtualMachine> VMTemplateList)
    {
        List<VirtualMachine> _oldVMTemplateList = this.VMTemplateList;
        this.VMTemplateList = VMTemplateList;
        firePropertyChange(Fields.VM_TEMPLATE_LIST, _oldVMTemplateList, this.VMTemplateList); 
    }

   /**
    *Gets the names of the fields declared in the GETVMTEMPLATELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_TEMPLATE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMTEMPLATELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VMTemplateList);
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
                if (id == 8792207)
                    return FieldDefs.VMTemplateList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11669173;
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
            case 7:
                if (id == 8792207)
                        return this.VMTemplateList;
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
            case 7:
                if (id == 8792207)
                {
                    this.VMTemplateList = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
