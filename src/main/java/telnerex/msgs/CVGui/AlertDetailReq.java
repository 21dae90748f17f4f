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
* <p>Description: AlertDetailReq Java Class definition</p>
*/

@Id(10691761)
@TagId(96)
public class AlertDetailReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_ID = "alertId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertId = new BinaryFieldDef(Fields.ALERT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5024663, false, false);
    }

    protected Integer  alertId = null;

    public AlertDetailReq()
    {
    }

   /**
    *Gets the value of the 'AlertId' property.
    */ 
    public Integer getAlertId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertId();
        }
        else{
            return alertId;
        }
    }

   /**
    *Gets the value of the 'AlertId' property.
    */      
    public int getAlertId()
    {
        if(alertId == null)
        {
            alertId = 0;
        }
        return alertId;
    }

   /**
    *Sets the value of the 'AlertId' property.
    */   
    public void setAlertId(int alertId)
    {
Integer _oldAlertId = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, _oldAlertId, this.alertId); 
    }

   /**
    *Gets the names of the fields declared in the ALERTDETAILREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTDETAILREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertId);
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
                if (id == 5024663)
                    return FieldDefs.AlertId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10691761;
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
            case 3:
                if (id == 5024663)
                        return this.alertId;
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
                if (id == 5024663)
                {
                    this.alertId = (Integer)value;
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
