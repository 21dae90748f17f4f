package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVMParentInstanceIdResp Java Class definition</p>
*/

@Id(16392151)
@TagId(30)
public class GetVMParentInstanceIdResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_PARENT_SUBCLIENT = "vmParentSubclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmParentSubclient = new BinaryFieldDef(Fields.VM_PARENT_SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 5029066, false, false);
    }

    protected SubClientEntity  vmParentSubclient = null;

    public GetVMParentInstanceIdResp()
    {
    }

   /**
    *Gets the value of the 'VmParentSubclient' property.
    */ 
    public SubClientEntity getVmParentSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmParentSubclient();
        }
        else{
            return vmParentSubclient;
        }
    }

   /**
    *Gets the value of the 'VmParentSubclient' property.
    */      
    public SubClientEntity getVmParentSubclient()
    {
        if(vmParentSubclient == null)
        {
            vmParentSubclient = new SubClientEntity();
        }
        return vmParentSubclient;
    }

   /**
    *Sets the value of the 'VmParentSubclient' property.
    */   
    public void setVmParentSubclient(SubClientEntity vmParentSubclient)
    {
        SubClientEntity _oldVmParentSubclient = this.vmParentSubclient;
        this.vmParentSubclient = vmParentSubclient;
        firePropertyChange(Fields.VM_PARENT_SUBCLIENT, _oldVmParentSubclient, this.vmParentSubclient); 
    }

   /**
    *Gets the names of the fields declared in the GETVMPARENTINSTANCEIDRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_PARENT_SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMPARENTINSTANCEIDRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmParentSubclient);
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
                if (id == 5029066)
                    return FieldDefs.VmParentSubclient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16392151;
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
                if (id == 5029066)
                        return this.vmParentSubclient;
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
                if (id == 5029066)
                {
                    this.vmParentSubclient = (SubClientEntity)value;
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
