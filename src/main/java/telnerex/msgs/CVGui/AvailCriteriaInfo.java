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
* <p>Description: AvailCriteriaInfo Java Class definition</p>
*/

@Id(3840796)
@TagId(96)
public class AvailCriteriaInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_CATEGORY = "alertCategory";
        String ALERT_CRITERIA = "alertCriteria";
        String ALERT_STATUS = "alertStatus";
        String ALERT_TYPE = "alertType";
        String LOCALIZED_NAME = "localizedName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertCategory = new BinaryFieldDef(Fields.ALERT_CATEGORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6655610, false, false);
        BinaryFieldDef AlertCriteria = new BinaryFieldDef(Fields.ALERT_CRITERIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12366043, false, false);
        BinaryFieldDef AlertStatus = new BinaryFieldDef(Fields.ALERT_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7262318, false, false);
        BinaryFieldDef AlertType = new BinaryFieldDef(Fields.ALERT_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13991606, false, false);
        BinaryFieldDef LocalizedName = new BinaryFieldDef(Fields.LOCALIZED_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8682662, false, false);
    }

    protected String  alertCategory = null;
    protected String  alertCriteria = null;
    protected String  alertStatus = null;
    protected String  alertType = null;
    protected String  localizedName = null;

    public AvailCriteriaInfo()
    {
    }

   /**
    *Gets the value of the 'AlertCategory' property.
    */ 
    public String getAlertCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCategory();
        }
        else{
            return alertCategory;
        }
    }

   /**
    *Gets the value of the 'AlertCategory' property.
    */      
    public String getAlertCategory()
    {
        if(alertCategory == null)
        {
            alertCategory = "";
        }
        return alertCategory;
    }

   /**
    *Sets the value of the 'AlertCategory' property.
    */   
    public void setAlertCategory(String alertCategory)
    {
        String _oldAlertCategory = this.alertCategory;
        this.alertCategory = alertCategory;
        firePropertyChange(Fields.ALERT_CATEGORY, _oldAlertCategory, this.alertCategory); 
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */ 
    public String getAlertCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCriteria();
        }
        else{
            return alertCriteria;
        }
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */      
    public String getAlertCriteria()
    {
        if(alertCriteria == null)
        {
            alertCriteria = "";
        }
        return alertCriteria;
    }

   /**
    *Sets the value of the 'AlertCriteria' property.
    */   
    public void setAlertCriteria(String alertCriteria)
    {
        String _oldAlertCriteria = this.alertCriteria;
        this.alertCriteria = alertCriteria;
        firePropertyChange(Fields.ALERT_CRITERIA, _oldAlertCriteria, this.alertCriteria); 
    }

   /**
    *Gets the value of the 'AlertStatus' property.
    */ 
    public String getAlertStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertStatus();
        }
        else{
            return alertStatus;
        }
    }

   /**
    *Gets the value of the 'AlertStatus' property.
    */      
    public String getAlertStatus()
    {
        if(alertStatus == null)
        {
            alertStatus = "";
        }
        return alertStatus;
    }

   /**
    *Sets the value of the 'AlertStatus' property.
    */   
    public void setAlertStatus(String alertStatus)
    {
        String _oldAlertStatus = this.alertStatus;
        this.alertStatus = alertStatus;
        firePropertyChange(Fields.ALERT_STATUS, _oldAlertStatus, this.alertStatus); 
    }

   /**
    *Gets the value of the 'AlertType' property.
    */ 
    public String getAlertType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertType();
        }
        else{
            return alertType;
        }
    }

   /**
    *Gets the value of the 'AlertType' property.
    */      
    public String getAlertType()
    {
        if(alertType == null)
        {
            alertType = "";
        }
        return alertType;
    }

   /**
    *Sets the value of the 'AlertType' property.
    */   
    public void setAlertType(String alertType)
    {
        String _oldAlertType = this.alertType;
        this.alertType = alertType;
        firePropertyChange(Fields.ALERT_TYPE, _oldAlertType, this.alertType); 
    }

   /**
    *Gets the value of the 'LocalizedName' property.
    */ 
    public String getLocalizedName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalizedName();
        }
        else{
            return localizedName;
        }
    }

   /**
    *Gets the value of the 'LocalizedName' property.
    */      
    public String getLocalizedName()
    {
        if(localizedName == null)
        {
            localizedName = "";
        }
        return localizedName;
    }

   /**
    *Sets the value of the 'LocalizedName' property.
    */   
    public void setLocalizedName(String localizedName)
    {
        String _oldLocalizedName = this.localizedName;
        this.localizedName = localizedName;
        firePropertyChange(Fields.LOCALIZED_NAME, _oldLocalizedName, this.localizedName); 
    }

   /**
    *Gets the names of the fields declared in the AVAILCRITERIAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_CATEGORY);
        allFields.add(Fields.ALERT_CRITERIA);
        allFields.add(Fields.ALERT_STATUS);
        allFields.add(Fields.ALERT_TYPE);
        allFields.add(Fields.LOCALIZED_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AVAILCRITERIAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertCategory);
        fDefList.add(FieldDefs.AlertCriteria);
        fDefList.add(FieldDefs.AlertStatus);
        fDefList.add(FieldDefs.AlertType);
        fDefList.add(FieldDefs.LocalizedName);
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
                if (id == 6655610)
                    return FieldDefs.AlertCategory;
            case 2:
                if (id == 8682662)
                    return FieldDefs.LocalizedName;
            case 3:
                if (id == 12366043)
                    return FieldDefs.AlertCriteria;
            case 6:
                if (id == 13991606)
                    return FieldDefs.AlertType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7262318)
                    return FieldDefs.AlertStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3840796;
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
            case 0:
                if (id == 6655610)
                        return this.alertCategory;
            case 2:
                if (id == 8682662)
                        return this.localizedName;
            case 3:
                if (id == 12366043)
                        return this.alertCriteria;
            case 6:
                if (id == 13991606)
                        return this.alertType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7262318)
                        return this.alertStatus;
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
                if (id == 6655610)
                {
                    this.alertCategory = (String)value;
                    return;
                }
            case 2:
                if (id == 8682662)
                {
                    this.localizedName = (String)value;
                    return;
                }
            case 3:
                if (id == 12366043)
                {
                    this.alertCriteria = (String)value;
                    return;
                }
            case 6:
                if (id == 13991606)
                {
                    this.alertType = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7262318)
                {
                    this.alertStatus = (String)value;
                    return;
                }
        }
    }
}
