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
* <p>Description: GetVMScaleResp Java Class definition</p>
*/

@Id(2146893)
@TagId(13)
public class GetVMScaleResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_SCALE = "vmScale";
        String ERROR_CODE = "errorCode";
        String ERROR_MSG = "errorMsg";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmScale = new BinaryFieldDef(Fields.VM_SCALE, "", "", 219692211, "VmScale", 0, 0, 0, false, false, false, true, 0, 14656723, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMsg = new BinaryFieldDef(Fields.ERROR_MSG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3588185, false, false);
    }

    protected VmScale  vmScale = null;
    protected Integer  errorCode = null;
    protected String  errorMsg = null;

    public GetVMScaleResp()
    {
    }

   /**
    *Gets the value of the 'VmScale' property.
    */ 
    public VmScale getVmScale(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmScale();
        }
        else{
            return vmScale;
        }
    }

   /**
    *Gets the value of the 'VmScale' property.
    */      
    public VmScale getVmScale()
    {
        if(vmScale == null)
        {
            vmScale = new VmScale();
        }
        return vmScale;
    }

   /**
    *Sets the value of the 'VmScale' property.
    */   
    public void setVmScale(VmScale vmScale)
    {
        VmScale _oldVmScale = this.vmScale;
        this.vmScale = vmScale;
        firePropertyChange(Fields.VM_SCALE, _oldVmScale, this.vmScale); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */ 
    public String getErrorMsg(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMsg();
        }
        else{
            return errorMsg;
        }
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */      
    public String getErrorMsg()
    {
        if(errorMsg == null)
        {
            errorMsg = "";
        }
        return errorMsg;
    }

   /**
    *Sets the value of the 'ErrorMsg' property.
    */   
    public void setErrorMsg(String errorMsg)
    {
        String _oldErrorMsg = this.errorMsg;
        this.errorMsg = errorMsg;
        firePropertyChange(Fields.ERROR_MSG, _oldErrorMsg, this.errorMsg); 
    }

   /**
    *Gets the names of the fields declared in the GETVMSCALERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_SCALE);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MSG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMSCALERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmScale);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMsg);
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
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
                if (id == 14656723)
                    return FieldDefs.VmScale;
            case 5:
                if (id == 3588185)
                    return FieldDefs.ErrorMsg;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2146893;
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
            case 3:
                if (id == 10268693)
                        return this.errorCode;
                if (id == 14656723)
                        return this.vmScale;
            case 5:
                if (id == 3588185)
                        return this.errorMsg;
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
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
                if (id == 14656723)
                {
                    this.vmScale = (VmScale)value;
                    return;
                }
            case 5:
                if (id == 3588185)
                {
                    this.errorMsg = (String)value;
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
