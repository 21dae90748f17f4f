package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobOptionResp Java Class definition</p>
*/

@Id(2291042)
@TagId(12)
public class JobOptionResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_PROV_OPTION = "vmProvOption";
        String JOB_ID = "jobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmProvOption = new BinaryFieldDef(Fields.VM_PROV_OPTION, "", "", 206031065, "VMProvisioningOption", 0, 0, 0, false, false, false, true, 0, 10508117, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
    }

    protected VMProvisioningOption  vmProvOption = null;
    protected Long  jobId = null;

    public JobOptionResp()
    {
    }

   /**
    *Gets the value of the 'VmProvOption' property.
    */ 
    public VMProvisioningOption getVmProvOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmProvOption();
        }
        else{
            return vmProvOption;
        }
    }

   /**
    *Gets the value of the 'VmProvOption' property.
    */      
    public VMProvisioningOption getVmProvOption()
    {
        if(vmProvOption == null)
        {
            vmProvOption = new VMProvisioningOption();
        }
        return vmProvOption;
    }

   /**
    *Sets the value of the 'VmProvOption' property.
    */   
    public void setVmProvOption(VMProvisioningOption vmProvOption)
    {
        VMProvisioningOption _oldVmProvOption = this.vmProvOption;
        this.vmProvOption = vmProvOption;
        firePropertyChange(Fields.VM_PROV_OPTION, _oldVmProvOption, this.vmProvOption); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the names of the fields declared in the JOBOPTIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_PROV_OPTION);
        allFields.add(Fields.JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBOPTIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmProvOption);
        fDefList.add(FieldDefs.JobId);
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
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 7:
                if (id == 10508117)
                    return FieldDefs.VmProvOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2291042;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 7:
                if (id == 10508117)
                        return this.vmProvOption;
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
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 10508117)
                {
                    this.vmProvOption = (VMProvisioningOption)value;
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
