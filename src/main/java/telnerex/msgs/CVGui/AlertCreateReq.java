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
* <p>Description: AlertCreateReq Java Class definition</p>
*/

@Id(15226918)
@TagId(96)
public class AlertCreateReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OWNER_ID = "ownerId";
        String ALERT_DETAIL = "alertDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OwnerId = new BinaryFieldDef(Fields.OWNER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2235182, false, false);
        BinaryFieldDef AlertDetail = new BinaryFieldDef(Fields.ALERT_DETAIL, "", "", 1618264237, "AlertDetail", 0, 0, 0, false, false, false, true, 0, 727245, false, false);
    }

    protected Integer  ownerId = null;
    protected AlertDetail  alertDetail = null;

    public AlertCreateReq()
    {
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */ 
    public Integer getOwnerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerId();
        }
        else{
            return ownerId;
        }
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */      
    public int getOwnerId()
    {
        if(ownerId == null)
        {
            ownerId = 0;
        }
        return ownerId;
    }

   /**
    *Sets the value of the 'OwnerId' property.
    */   
    public void setOwnerId(int ownerId)
    {
        Integer _oldOwnerId = this.ownerId;
        this.ownerId = ownerId;
        firePropertyChange(Fields.OWNER_ID, _oldOwnerId, this.ownerId); 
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
    *Gets the names of the fields declared in the ALERTCREATEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OWNER_ID);
        allFields.add(Fields.ALERT_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTCREATEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OwnerId);
        fDefList.add(FieldDefs.AlertDetail);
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
                if (id == 2235182)
                    return FieldDefs.OwnerId;
            case 5:
                if (id == 727245)
                    return FieldDefs.AlertDetail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15226918;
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
            case 2:
                if (id == 2235182)
                        return this.ownerId;
            case 5:
                if (id == 727245)
                        return this.alertDetail;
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
            case 2:
                if (id == 2235182)
                {
                    this.ownerId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 727245)
                {
                    this.alertDetail = (AlertDetail)value;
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
