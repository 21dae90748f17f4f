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
* <p>Description: GetVMParentInstanceIdReq Java Class definition</p>
*/

@Id(2152375)
@TagId(30)
public class GetVMParentInstanceIdReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_SUBCLIENT = "vmSubclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmSubclient = new BinaryFieldDef(Fields.VM_SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 16691476, false, false);
    }

    protected SubClientEntity  vmSubclient = null;

    public GetVMParentInstanceIdReq()
    {
    }

   /**
    *Gets the value of the 'VmSubclient' property.
    */ 
    public SubClientEntity getVmSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSubclient();
        }
        else{
            return vmSubclient;
        }
    }

   /**
    *Gets the value of the 'VmSubclient' property.
    */      
    public SubClientEntity getVmSubclient()
    {
        if(vmSubclient == null)
        {
            vmSubclient = new SubClientEntity();
        }
        return vmSubclient;
    }

   /**
    *Sets the value of the 'VmSubclient' property.
    */   
    public void setVmSubclient(SubClientEntity vmSubclient)
    {
        SubClientEntity _oldVmSubclient = this.vmSubclient;
        this.vmSubclient = vmSubclient;
        firePropertyChange(Fields.VM_SUBCLIENT, _oldVmSubclient, this.vmSubclient); 
    }

   /**
    *Gets the names of the fields declared in the GETVMPARENTINSTANCEIDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMPARENTINSTANCEIDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmSubclient);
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
                if (id == 16691476)
                    return FieldDefs.VmSubclient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2152375;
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
                if (id == 16691476)
                        return this.vmSubclient;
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
                if (id == 16691476)
                {
                    this.vmSubclient = (SubClientEntity)value;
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
