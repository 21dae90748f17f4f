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
* <p>Description: Alert Java Class definition</p>
*/

@Id(13015356)
@TagId(12)
public class Alert extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_ID = "alertId";
        String ALERT_NAME = "alertName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertId = new BinaryFieldDef(Fields.ALERT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5024663, false, false);
        BinaryFieldDef AlertName = new BinaryFieldDef(Fields.ALERT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13789703, false, false);
    }

    protected Long  alertId = null;
    protected String  alertName = null;

    public Alert()
    {
    }

   /**
    *Gets the value of the 'AlertId' property.
    */ 
    public Long getAlertId(boolean checkNull)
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
    public long getAlertId()
    {
        if(alertId == null)
        {
            alertId = 0L;
        }
        return alertId;
    }

   /**
    *Sets the value of the 'AlertId' property.
    */   
    public void setAlertId(long alertId)
    {
        Long _oldAlertId = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, _oldAlertId, this.alertId); 
    }

   /**
    *Gets the value of the 'AlertName' property.
    */ 
    public String getAlertName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertName();
        }
        else{
            return alertName;
        }
    }

   /**
    *Gets the value of the 'AlertName' property.
    */      
    public String getAlertName()
    {
        if(alertName == null)
        {
            alertName = "";
        }
        return alertName;
    }

   /**
    *Sets the value of the 'AlertName' property.
    */   
    public void setAlertName(String alertName)
    {
        String _oldAlertName = this.alertName;
        this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, _oldAlertName, this.alertName); 
    }

   /**
    *Gets the names of the fields declared in the ALERT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_ID);
        allFields.add(Fields.ALERT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertId);
        fDefList.add(FieldDefs.AlertName);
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
                if (id == 13789703)
                    return FieldDefs.AlertName;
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
        return 13015356;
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
            case 3:
                if (id == 13789703)
                        return this.alertName;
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
                if (id == 13789703)
                {
                    this.alertName = (String)value;
                    return;
                }
                if (id == 5024663)
                {
                    this.alertId = (Long)value;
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
