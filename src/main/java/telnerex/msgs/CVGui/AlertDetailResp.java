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
* <p>Description: AlertDetailResp Java Class definition</p>
*/

@Id(12677661)
@TagId(96)
public class AlertDetailResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_DETAIL = "alertDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertDetail = new BinaryFieldDef(Fields.ALERT_DETAIL, "", "", 1618264237, "AlertDetail", 0, 0, 0, false, false, false, true, 0, 727245, false, false);
    }

    protected AlertDetail  alertDetail = null;

    public AlertDetailResp()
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
    *Gets the names of the fields declared in the ALERTDETAILRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTDETAILRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        return 12677661;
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
