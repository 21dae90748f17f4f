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
* <p>Description: RemoteBrowseInitResp Java Class definition</p>
*/

@Id(3216304)
@TagId(50)
public class RemoteBrowseInitResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERR_CODE = "errCode";
        String LOCALIZED_ERR_MSG = "localizedErrMsg";
        String RB_SESSION_ID = "rbSessionId";
        String DEST_CLIENT_ID = "destClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrCode = new BinaryFieldDef(Fields.ERR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12873970, false, false);
        BinaryFieldDef LocalizedErrMsg = new BinaryFieldDef(Fields.LOCALIZED_ERR_MSG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15587127, false, false);
        BinaryFieldDef RbSessionId = new BinaryFieldDef(Fields.RB_SESSION_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10569217, false, false);
        BinaryFieldDef DestClientId = new BinaryFieldDef(Fields.DEST_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10409736, false, false);
    }

    protected Integer  errCode = null;
    protected List  localizedErrMsg = null;
    protected Long  rbSessionId = null;
    protected Integer  destClientId = null;

    public RemoteBrowseInitResp()
    {
    }

   /**
    *Gets the value of the 'ErrCode' property.
    */ 
    public Integer getErrCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrCode();
        }
        else{
            return errCode;
        }
    }

   /**
    *Gets the value of the 'ErrCode' property.
    */      
    public int getErrCode()
    {
        if(errCode == null)
        {
            errCode = 0;
        }
        return errCode;
    }

   /**
    *Sets the value of the 'ErrCode' property.
    */   
    public void setErrCode(int errCode)
    {
        Integer _oldErrCode = this.errCode;
        this.errCode = errCode;
        firePropertyChange(Fields.ERR_CODE, _oldErrCode, this.errCode); 
    }

   /**
    *Gets the value of the 'LocalizedErrMsg' property.
    */ 
    public List getLocalizedErrMsg(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalizedErrMsg();
        }
        else{
            return localizedErrMsg;
        }
    }

   /**
    *Gets the value of the 'LocalizedErrMsg' property.
    */      
    public List getLocalizedErrMsg()
    {
        if(localizedErrMsg == null)
        {
            localizedErrMsg = new ArrayList<Object>();
        }
        return localizedErrMsg;
    }

   /**
    *Sets the value of the 'LocalizedErrMsg' property.
    */   
    public void setLocalizedErrMsg(List localizedErrMsg)
    {
        List _oldLocalizedErrMsg = this.localizedErrMsg;
        this.localizedErrMsg = localizedErrMsg;
        firePropertyChange(Fields.LOCALIZED_ERR_MSG, _oldLocalizedErrMsg, this.localizedErrMsg); 
    }

   /**
    *Gets the value of the 'RbSessionId' property.
    */ 
    public Long getRbSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRbSessionId();
        }
        else{
            return rbSessionId;
        }
    }

   /**
    *Gets the value of the 'RbSessionId' property.
    */      
    public long getRbSessionId()
    {
        if(rbSessionId == null)
        {
            rbSessionId = 0L;
        }
        return rbSessionId;
    }

   /**
    *Sets the value of the 'RbSessionId' property.
    */   
    public void setRbSessionId(long rbSessionId)
    {
        Long _oldRbSessionId = this.rbSessionId;
        this.rbSessionId = rbSessionId;
        firePropertyChange(Fields.RB_SESSION_ID, _oldRbSessionId, this.rbSessionId); 
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */ 
    public Integer getDestClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientId();
        }
        else{
            return destClientId;
        }
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */      
    public int getDestClientId()
    {
        if(destClientId == null)
        {
            destClientId = 0;
        }
        return destClientId;
    }

   /**
    *Sets the value of the 'DestClientId' property.
    */   
    public void setDestClientId(int destClientId)
    {
        Integer _oldDestClientId = this.destClientId;
        this.destClientId = destClientId;
        firePropertyChange(Fields.DEST_CLIENT_ID, _oldDestClientId, this.destClientId); 
    }

   /**
    *Gets the names of the fields declared in the REMOTEBROWSEINITRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERR_CODE);
        allFields.add(Fields.LOCALIZED_ERR_MSG);
        allFields.add(Fields.RB_SESSION_ID);
        allFields.add(Fields.DEST_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEBROWSEINITRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrCode);
        fDefList.add(FieldDefs.LocalizedErrMsg);
        fDefList.add(FieldDefs.RbSessionId);
        fDefList.add(FieldDefs.DestClientId);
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
                if (id == 12873970)
                    return FieldDefs.ErrCode;
            case 6:
                if (id == 10409736)
                    return FieldDefs.DestClientId;
            case 7:
                if (id == 10569217)
                    return FieldDefs.RbSessionId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15587127)
                    return FieldDefs.LocalizedErrMsg;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3216304;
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
                if (id == 12873970)
                        return this.errCode;
            case 6:
                if (id == 10409736)
                        return this.destClientId;
            case 7:
                if (id == 10569217)
                        return this.rbSessionId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15587127)
                        return this.localizedErrMsg;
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
                if (id == 12873970)
                {
                    this.errCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10409736)
                {
                    this.destClientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10569217)
                {
                    this.rbSessionId = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15587127)
                {
                    this.localizedErrMsg = (List)value;
                    return;
                }
        }
    }
}
