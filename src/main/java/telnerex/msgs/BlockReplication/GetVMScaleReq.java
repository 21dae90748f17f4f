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
* <p>Description: GetVMScaleReq Java Class definition</p>
*/

@Id(69249)
@TagId(13)
public class GetVMScaleReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String VM_UU_ID = "vmUUId";
        String DST_PROXY_CLIENT_ID = "dstProxyClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef VmUUId = new BinaryFieldDef(Fields.VM_UU_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8636178, false, false);
        BinaryFieldDef DstProxyClientId = new BinaryFieldDef(Fields.DST_PROXY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 461071, false, false);
    }

    protected Integer  appId = null;
    protected String  vmUUId = null;
    protected Integer  dstProxyClientId = null;

    public GetVMScaleReq()
    {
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
    *Gets the value of the 'VmUUId' property.
    */ 
    public String getVmUUId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmUUId();
        }
        else{
            return vmUUId;
        }
    }

   /**
    *Gets the value of the 'VmUUId' property.
    */      
    public String getVmUUId()
    {
        if(vmUUId == null)
        {
            vmUUId = "";
        }
        return vmUUId;
    }

   /**
    *Sets the value of the 'VmUUId' property.
    */   
    public void setVmUUId(String vmUUId)
    {
        String _oldVmUUId = this.vmUUId;
        this.vmUUId = vmUUId;
        firePropertyChange(Fields.VM_UU_ID, _oldVmUUId, this.vmUUId); 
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
    *Gets the names of the fields declared in the GETVMSCALEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.VM_UU_ID);
        allFields.add(Fields.DST_PROXY_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVMSCALEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.VmUUId);
        fDefList.add(FieldDefs.DstProxyClientId);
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
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8636178)
                    return FieldDefs.VmUUId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 69249;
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
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8636178)
                        return this.vmUUId;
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
            case 8:
                if (id == 8636178)
                {
                    this.vmUUId = (String)value;
                    return;
                }
        }
    }
}
