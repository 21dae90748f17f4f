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
* <p>Description: VMBlockReplConfigStatus Java Class definition</p>
*/

@Id(2523929)
@TagId(50)
public class VMBlockReplConfigStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_NAME = "vmName";
        String STATUS = "status";
        String STATUS_DESCRIPTION = "statusDescription";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 839642940, "BLRConfigStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef StatusDescription = new BinaryFieldDef(Fields.STATUS_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5787818, false, false);
    }


    protected String  vmName = null;
    protected BLRConfigStatus  status = null;
    protected String  statusDescription = null;
    public VMBlockReplConfigStatus()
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
    *Gets the value of the 'Status' property.
    */ 
    public BLRConfigStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public BLRConfigStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(BLRConfigStatus status)
    {
        BLRConfigStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'StatusDescription' property.
    */ 
    public String getStatusDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusDescription();
        }
        else{
            return statusDescription;
        }
    }

   /**
    *Gets the value of the 'StatusDescription' property.
    */      
    public String getStatusDescription()
    {
        if(statusDescription == null)
        {
            statusDescription = "";
        }
        return statusDescription;
    }

   /**
    *Sets the value of the 'StatusDescription' property.
    */   
    public void setStatusDescription(String statusDescription)
    {
        String _oldStatusDescription = this.statusDescription;
        this.statusDescription = statusDescription;
        firePropertyChange(Fields.STATUS_DESCRIPTION, _oldStatusDescription, this.statusDescription); 
    }

   /**
    *Gets the names of the fields declared in the VMBLOCKREPLCONFIGSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.STATUS_DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMBLOCKREPLCONFIGSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.StatusDescription);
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
            case 8:
                if (id == 5787818)
                    return FieldDefs.StatusDescription;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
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
        return 2523929;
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
            case 8:
                if (id == 5787818)
                        return this.statusDescription;
            case 4:
                if (id == 13488114)
                        return this.status;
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
            case 8:
                if (id == 5787818)
                {
                    this.statusDescription = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (BLRConfigStatus)value;
                    return;
                }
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
