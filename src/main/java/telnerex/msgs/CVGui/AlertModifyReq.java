package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertModifyReq Java Class definition</p>
*/

@Id(16089000)
@TagId(96)
public class AlertModifyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_DETAIL = "alertDetail";
        String USER_ID = "userId";
        String MODIFIED_FLAG = "modifiedFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertDetail = new BinaryFieldDef(Fields.ALERT_DETAIL, "", "", 1618264237, "AlertDetail", 0, 0, 0, false, false, false, true, 0, 727245, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef ModifiedFlag = new BinaryFieldDef(Fields.MODIFIED_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11594197, false, false);
    }

    protected AlertDetail  alertDetail = null;
    protected Integer  userId = null;
    protected Integer  modifiedFlag = null;

    public AlertModifyReq()
    {
    }

   /**
    *Gets the value of the 'AlertDetail' property.
    */ 
    public AlertDetail getAlertDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertDetail();
        }
        else{
            return alertDetail;
        }
    }

   /**
    *Gets the value of the 'AlertDetail' property.
    */      
    public AlertDetail getAlertDetail()
    {
        if(alertDetail == null)
        {
            alertDetail = new AlertDetail();
        }
        return alertDetail;
    }

   /**
    *Sets the value of the 'AlertDetail' property.
    */   
    public void setAlertDetail(AlertDetail alertDetail)
    {
        AlertDetail _oldAlertDetail = this.alertDetail;
        this.alertDetail = alertDetail;
        firePropertyChange(Fields.ALERT_DETAIL, _oldAlertDetail, this.alertDetail); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'ModifiedFlag' property.
    */ 
    public Integer getModifiedFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedFlag();
        }
        else{
            return modifiedFlag;
        }
    }

   /**
    *Gets the value of the 'ModifiedFlag' property.
    */      
    public int getModifiedFlag()
    {
        if(modifiedFlag == null)
        {
            modifiedFlag = 0;
        }
        return modifiedFlag;
    }

   /**
    *Sets the value of the 'ModifiedFlag' property.
    */   
    public void setModifiedFlag(int modifiedFlag)
    {
        Integer _oldModifiedFlag = this.modifiedFlag;
        this.modifiedFlag = modifiedFlag;
        firePropertyChange(Fields.MODIFIED_FLAG, _oldModifiedFlag, this.modifiedFlag); 
    }

   /**
    *Gets the names of the fields declared in the ALERTMODIFYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_DETAIL);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.MODIFIED_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTMODIFYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertDetail);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.ModifiedFlag);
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
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 727245)
                    return FieldDefs.AlertDetail;
            case 7:
                if (id == 11594197)
                    return FieldDefs.ModifiedFlag;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16089000;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 727245)
                        return this.alertDetail;
            case 7:
                if (id == 11594197)
                        return this.modifiedFlag;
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
            case 4:
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 727245)
                {
                    this.alertDetail = (AlertDetail)value;
                    return;
                }
            case 7:
                if (id == 11594197)
                {
                    this.modifiedFlag = (Integer)value;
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
