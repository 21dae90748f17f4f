package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BLRVMOpReq Java Class definition</p>
*/

@Id(11204670)
@TagId(13)
public class BLRVMOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String APP_ID = "appId";
        String DST_PROXY_CLIENT_ID = "dstProxyClientId";
        String JOB_ID = "jobId";
        String VM_BOOT_INFO = "vmBootInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 222927234, "BLRVMOperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef DstProxyClientId = new BinaryFieldDef(Fields.DST_PROXY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 461071, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef VmBootInfo = new BinaryFieldDef(Fields.VM_BOOT_INFO, "", "", 219536480, "BlrVmOp", 0, 0, 0, false, false, false, true, 0, 13506199, false, false);
    }

    protected BLRVMOperationType  opType = null;
    protected Integer  appId = null;
    protected Integer  dstProxyClientId = null;
    protected Integer  jobId = null;
    protected BlrVmOp  vmBootInfo = null;

    public BLRVMOpReq()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public BLRVMOperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public BLRVMOperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(BLRVMOperationType opType)
    {
        BLRVMOperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Integer getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public int getAppId()
    {
        if(appId == null)
        {
            appId = 0;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(int appId)
    {
        Integer _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'DstProxyClientId' property.
    */ 
    public Integer getDstProxyClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDstProxyClientId();
        }
        else{
            return dstProxyClientId;
        }
    }

   /**
    *Gets the value of the 'DstProxyClientId' property.
    */      
    public int getDstProxyClientId()
    {
        if(dstProxyClientId == null)
        {
            dstProxyClientId = 0;
        }
        return dstProxyClientId;
    }

   /**
    *Sets the value of the 'DstProxyClientId' property.
    */   
    public void setDstProxyClientId(int dstProxyClientId)
    {
        Integer _oldDstProxyClientId = this.dstProxyClientId;
        this.dstProxyClientId = dstProxyClientId;
        firePropertyChange(Fields.DST_PROXY_CLIENT_ID, _oldDstProxyClientId, this.dstProxyClientId); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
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
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'VmBootInfo' property.
    */ 
    public BlrVmOp getVmBootInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmBootInfo();
        }
        else{
            return vmBootInfo;
        }
    }

   /**
    *Gets the value of the 'VmBootInfo' property.
    */      
    public BlrVmOp getVmBootInfo()
    {
        if(vmBootInfo == null)
        {
            vmBootInfo = new BlrVmOp();
        }
        return vmBootInfo;
    }

   /**
    *Sets the value of the 'VmBootInfo' property.
    */   
    public void setVmBootInfo(BlrVmOp vmBootInfo)
    {
        BlrVmOp _oldVmBootInfo = this.vmBootInfo;
        this.vmBootInfo = vmBootInfo;
        firePropertyChange(Fields.VM_BOOT_INFO, _oldVmBootInfo, this.vmBootInfo); 
    }

   /**
    *Gets the names of the fields declared in the BLRVMOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.DST_PROXY_CLIENT_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.VM_BOOT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRVMOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.DstProxyClientId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.VmBootInfo);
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
            case 1:
                if (id == 461071)
                    return FieldDefs.DstProxyClientId;
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13506199)
                    return FieldDefs.VmBootInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11204670;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 461071)
                        return this.dstProxyClientId;
                if (id == 12335291)
                        return this.opType;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13506199)
                        return this.vmBootInfo;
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
            case 1:
                if (id == 461071)
                {
                    this.dstProxyClientId = (Integer)value;
                    return;
                }
                if (id == 12335291)
                {
                    this.opType = (BLRVMOperationType)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13506199)
                {
                    this.vmBootInfo = (BlrVmOp)value;
                    return;
                }
        }
    }
}
