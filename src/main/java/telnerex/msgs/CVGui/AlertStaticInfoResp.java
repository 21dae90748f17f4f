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
* <p>Description: AlertStaticInfoResp Java Class definition</p>
*/

@Id(7773832)
@TagId(96)
public class AlertStaticInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_CRITERIA = "alertCriteria";
        String ALERT_CRITERIA_LIST = "alertCriteriaList";
        String ALERT_CATEGORY_LIST = "alertCategoryList";
        String ALERT_TYPE_LIST = "alertTypeList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertCriteria = new BinaryFieldDef(Fields.ALERT_CRITERIA, "", "", 1614538508, "AvailCriteriaList", 0, 0, 0, false, false, false, true, 0, 12366043, false, false);
        BinaryFieldDef AlertCriteriaList = new BinaryFieldDef(Fields.ALERT_CRITERIA_LIST, "", "", 1614275174, "IdName", 0, 0, 0, true, false, false, true, 0, 1503257, false, false);
        BinaryFieldDef AlertCategoryList = new BinaryFieldDef(Fields.ALERT_CATEGORY_LIST, "", "", 1614275174, "IdName", 0, 0, 0, true, false, false, true, 0, 13231672, false, false);
        BinaryFieldDef AlertTypeList = new BinaryFieldDef(Fields.ALERT_TYPE_LIST, "", "", 1626156423, "AlertTypeListItem", 0, 0, 0, true, false, false, true, 0, 1005684, false, false);
    }

    protected AvailCriteriaList  alertCriteria = null;
    protected List<IdName>  alertCriteriaList = null;
    protected List<IdName>  alertCategoryList = null;
    protected List<AlertTypeListItem>  alertTypeList = null;

    public AlertStaticInfoResp()
    {
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */ 
    public AvailCriteriaList getAlertCriteria(boolean checkNull)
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
    public AvailCriteriaList getAlertCriteria()
    {
        if(alertCriteria == null)
        {
            alertCriteria = new AvailCriteriaList();
        }
        return alertCriteria;
    }

   /**
    *Sets the value of the 'AlertCriteria' property.
    */   
    public void setAlertCriteria(AvailCriteriaList alertCriteria)
    {
        AvailCriteriaList _oldAlertCriteria = this.alertCriteria;
        this.alertCriteria = alertCriteria;
        firePropertyChange(Fields.ALERT_CRITERIA, _oldAlertCriteria, this.alertCriteria); 
    }

   /**
    *Gets the value of the 'AlertCriteriaList' property.
    */ 
    public List<IdName> getAlertCriteriaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCriteriaList();
        }
        else{
            return alertCriteriaList;
        }
    }

   /**
    *Gets the value of the 'AlertCriteriaList' property.
    */      
    public List<IdName> getAlertCriteriaList()
    {
        if(alertCriteriaList == null)
        {
            alertCriteriaList = new ArrayList<IdName>();
        }
        return alertCriteriaList;
    }

   /**
    *Sets the value of the 'AlertCriteriaList' property.
    */   
    public void setAlertCriteriaList(List<IdName> alertCriteriaList)
    {
        List<IdName> _oldAlertCriteriaList = this.alertCriteriaList;
        this.alertCriteriaList = alertCriteriaList;
        firePropertyChange(Fields.ALERT_CRITERIA_LIST, _oldAlertCriteriaList, this.alertCriteriaList); 
    }

   /**
    *Gets the value of the 'AlertCategoryList' property.
    */ 
    public List<IdName> getAlertCategoryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCategoryList();
        }
        else{
            return alertCategoryList;
        }
    }

   /**
    *Gets the value of the 'AlertCategoryList' property.
    */      
    public List<IdName> getAlertCategoryList()
    {
        if(alertCategoryList == null)
        {
            alertCategoryList = new ArrayList<IdName>();
        }
        return alertCategoryList;
    }

   /**
    *Sets the value of the 'AlertCategoryList' property.
    */   
    public void setAlertCategoryList(List<IdName> alertCategoryList)
    {
        List<IdName> _oldAlertCategoryList = this.alertCategoryList;
        this.alertCategoryList = alertCategoryList;
        firePropertyChange(Fields.ALERT_CATEGORY_LIST, _oldAlertCategoryList, this.alertCategoryList); 
    }

   /**
    *Gets the value of the 'AlertTypeList' property.
    */ 
    public List<AlertTypeListItem> getAlertTypeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTypeList();
        }
        else{
            return alertTypeList;
        }
    }

   /**
    *Gets the value of the 'AlertTypeList' property.
    */      
    public List<AlertTypeListItem> getAlertTypeList()
    {
        if(alertTypeList == null)
        {
            alertTypeList = new ArrayList<AlertTypeListItem>();
        }
        return alertTypeList;
    }

   /**
    *Sets the value of the 'AlertTypeList' property.
    */   
    public void setAlertTypeList(List<AlertTypeListItem> alertTypeList)
    {
        List<AlertTypeListItem> _oldAlertTypeList = this.alertTypeList;
        this.alertTypeList = alertTypeList;
        firePropertyChange(Fields.ALERT_TYPE_LIST, _oldAlertTypeList, this.alertTypeList); 
    }

   /**
    *Gets the names of the fields declared in the ALERTSTATICINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_CRITERIA);
        allFields.add(Fields.ALERT_CRITERIA_LIST);
        allFields.add(Fields.ALERT_CATEGORY_LIST);
        allFields.add(Fields.ALERT_TYPE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTSTATICINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertCriteria);
        fDefList.add(FieldDefs.AlertCriteriaList);
        fDefList.add(FieldDefs.AlertCategoryList);
        fDefList.add(FieldDefs.AlertTypeList);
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
                if (id == 13231672)
                    return FieldDefs.AlertCategoryList;
            case 3:
                if (id == 12366043)
                    return FieldDefs.AlertCriteria;
            case 4:
                if (id == 1005684)
                    return FieldDefs.AlertTypeList;
            case 7:
                if (id == 1503257)
                    return FieldDefs.AlertCriteriaList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7773832;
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
                if (id == 13231672)
                        return this.alertCategoryList;
            case 3:
                if (id == 12366043)
                        return this.alertCriteria;
            case 4:
                if (id == 1005684)
                        return this.alertTypeList;
            case 7:
                if (id == 1503257)
                        return this.alertCriteriaList;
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
                if (id == 13231672)
                {
                    this.alertCategoryList = (List<IdName>)value;
                    return;
                }
            case 3:
                if (id == 12366043)
                {
                    this.alertCriteria = (AvailCriteriaList)value;
                    return;
                }
            case 4:
                if (id == 1005684)
                {
                    this.alertTypeList = (List)value;
                    return;
                }
            case 7:
                if (id == 1503257)
                {
                    this.alertCriteriaList = (List<IdName>)value;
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
