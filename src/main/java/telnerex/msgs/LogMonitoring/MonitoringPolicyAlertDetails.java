package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVGui.AlertDetail;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MonitoringPolicyAlertDetails Java Class definition</p>
*/

@Id(6992416)
@TagId(71)
public class MonitoringPolicyAlertDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_DETAIL = "alertDetail";
        String USER_MODIFICATION_ACTION = "userModificationAction";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertDetail = new BinaryFieldDef(Fields.ALERT_DETAIL, "", "", 1618264237, "AlertDetail", 0, 0, 0, false, false, false, true, 0, 727245, false, false);
        BinaryFieldDef UserModificationAction = new BinaryFieldDef(Fields.USER_MODIFICATION_ACTION, "", "", 1197014923, "AlertOperation", 0, 0, 0, false, true, false, false, 0, 197149, false, false);
    }

    protected AlertDetail  alertDetail = null;
    protected AlertOperation  userModificationAction = null;

    public MonitoringPolicyAlertDetails()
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
    *Gets the value of the 'UserModificationAction' property.
    */ 
    public AlertOperation getUserModificationAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserModificationAction();
        }
        else{
            return userModificationAction;
        }
    }

   /**
    *Gets the value of the 'UserModificationAction' property.
    */      
    public AlertOperation getUserModificationAction()
    {
        return userModificationAction;
    }

   /**
    *Sets the value of the 'UserModificationAction' property.
    */   
    public void setUserModificationAction(AlertOperation userModificationAction)
    {
        AlertOperation _oldUserModificationAction = this.userModificationAction;
        this.userModificationAction = userModificationAction;
        firePropertyChange(Fields.USER_MODIFICATION_ACTION, _oldUserModificationAction, this.userModificationAction); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICYALERTDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_DETAIL);
        allFields.add(Fields.USER_MODIFICATION_ACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICYALERTDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertDetail);
        fDefList.add(FieldDefs.UserModificationAction);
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
            case 9:
                if (id == 197149)
                    return FieldDefs.UserModificationAction;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6992416;
    }

    public int getTagIdValue() 
    {
        return 71;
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
            case 9:
                if (id == 197149)
                        return this.userModificationAction;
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
            case 9:
                if (id == 197149)
                {
                    this.userModificationAction = (AlertOperation)value;
                    return;
                }
        }
    }
}
