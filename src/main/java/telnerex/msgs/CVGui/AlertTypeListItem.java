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
* <p>Description: AlertTypeListItem Java Class definition</p>
*/

@Id(15543687)
@TagId(96)
public class AlertTypeListItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LICENSE = "license";
        String ACTIONS_ALLOWED = "actionsAllowed";
        String ALERT_CATEGORY_ID = "alertCategoryId";
        String ALERT_TYPE_ID = "alertTypeId";
        String ALERT_TYPE_NAME = "alertTypeName";
        String AVAIL_CRITERIA_LIST = "availCriteriaList";
        String NODE_TYPES_LIST = "nodeTypesList";
        String NOTIF_TYPES_ALLOWED = "notifTypesAllowed";
        String ALERT_DESCRIPTION = "alertDescription";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef License = new BinaryFieldDef(Fields.LICENSE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15762497, false, false);
        BinaryFieldDef ActionsAllowed = new BinaryFieldDef(Fields.ACTIONS_ALLOWED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5155307, false, false);
        BinaryFieldDef AlertCategoryId = new BinaryFieldDef(Fields.ALERT_CATEGORY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3924277, false, false);
        BinaryFieldDef AlertTypeId = new BinaryFieldDef(Fields.ALERT_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7385713, false, false);
        BinaryFieldDef AlertTypeName = new BinaryFieldDef(Fields.ALERT_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1057377, false, false);
        BinaryFieldDef AvailCriteriaList = new BinaryFieldDef(Fields.AVAIL_CRITERIA_LIST, "", "", 1618370962, "AlertAvailCriteria", 0, 0, 0, true, false, false, true, 0, 7841580, false, false);
        BinaryFieldDef NodeTypesList = new BinaryFieldDef(Fields.NODE_TYPES_LIST, "", "", 1610797059, "Entity", 0, 0, 0, true, false, false, true, 0, 1158357, false, false);
        BinaryFieldDef NotifTypesAllowed = new BinaryFieldDef(Fields.NOTIF_TYPES_ALLOWED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6738495, false, false);
        BinaryFieldDef AlertDescription = new BinaryFieldDef(Fields.ALERT_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13463808, false, false);
    }

    protected Integer  license = null;
    protected Integer  actionsAllowed = null;
    protected Integer  alertCategoryId = null;
    protected Integer  alertTypeId = null;
    protected String  alertTypeName = null;
    protected List<AlertAvailCriteria>  availCriteriaList = null;
    protected List<Entity>  nodeTypesList = null;
    protected Integer  notifTypesAllowed = null;
    protected String  alertDescription = null;

    public AlertTypeListItem()
    {
    }

   /**
    *Gets the value of the 'License' property.
    */ 
    public Integer getLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicense();
        }
        else{
            return license;
        }
    }

   /**
    *Gets the value of the 'License' property.
    */      
    public int getLicense()
    {
        if(license == null)
        {
            license = 0;
        }
        return license;
    }

   /**
    *Sets the value of the 'License' property.
    */   
    public void setLicense(int license)
    {
        Integer _oldLicense = this.license;
        this.license = license;
        firePropertyChange(Fields.LICENSE, _oldLicense, this.license); 
    }

   /**
    *Gets the value of the 'ActionsAllowed' property.
    */ 
    public Integer getActionsAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionsAllowed();
        }
        else{
            return actionsAllowed;
        }
    }

   /**
    *Gets the value of the 'ActionsAllowed' property.
    */      
    public int getActionsAllowed()
    {
        if(actionsAllowed == null)
        {
            actionsAllowed = 0;
        }
        return actionsAllowed;
    }

   /**
    *Sets the value of the 'ActionsAllowed' property.
    */   
    public void setActionsAllowed(int actionsAllowed)
    {
        Integer _oldActionsAllowed = this.actionsAllowed;
        this.actionsAllowed = actionsAllowed;
        firePropertyChange(Fields.ACTIONS_ALLOWED, _oldActionsAllowed, this.actionsAllowed); 
    }

   /**
    *Gets the value of the 'AlertCategoryId' property.
    */ 
    public Integer getAlertCategoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCategoryId();
        }
        else{
            return alertCategoryId;
        }
    }

   /**
    *Gets the value of the 'AlertCategoryId' property.
    */      
    public int getAlertCategoryId()
    {
        if(alertCategoryId == null)
        {
            alertCategoryId = 0;
        }
        return alertCategoryId;
    }

   /**
    *Sets the value of the 'AlertCategoryId' property.
    */   
    public void setAlertCategoryId(int alertCategoryId)
    {
        Integer _oldAlertCategoryId = this.alertCategoryId;
        this.alertCategoryId = alertCategoryId;
        firePropertyChange(Fields.ALERT_CATEGORY_ID, _oldAlertCategoryId, this.alertCategoryId); 
    }

   /**
    *Gets the value of the 'AlertTypeId' property.
    */ 
    public Integer getAlertTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTypeId();
        }
        else{
            return alertTypeId;
        }
    }

   /**
    *Gets the value of the 'AlertTypeId' property.
    */      
    public int getAlertTypeId()
    {
        if(alertTypeId == null)
        {
            alertTypeId = 0;
        }
        return alertTypeId;
    }

   /**
    *Sets the value of the 'AlertTypeId' property.
    */   
    public void setAlertTypeId(int alertTypeId)
    {
        Integer _oldAlertTypeId = this.alertTypeId;
        this.alertTypeId = alertTypeId;
        firePropertyChange(Fields.ALERT_TYPE_ID, _oldAlertTypeId, this.alertTypeId); 
    }

   /**
    *Gets the value of the 'AlertTypeName' property.
    */ 
    public String getAlertTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTypeName();
        }
        else{
            return alertTypeName;
        }
    }

   /**
    *Gets the value of the 'AlertTypeName' property.
    */      
    public String getAlertTypeName()
    {
        if(alertTypeName == null)
        {
            alertTypeName = "";
        }
        return alertTypeName;
    }

   /**
    *Sets the value of the 'AlertTypeName' property.
    */   
    public void setAlertTypeName(String alertTypeName)
    {
        String _oldAlertTypeName = this.alertTypeName;
        this.alertTypeName = alertTypeName;
        firePropertyChange(Fields.ALERT_TYPE_NAME, _oldAlertTypeName, this.alertTypeName); 
    }

   /**
    *Gets the value of the 'AvailCriteriaList' property.
    */ 
    public List<AlertAvailCriteria> getAvailCriteriaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailCriteriaList();
        }
        else{
            return availCriteriaList;
        }
    }

   /**
    *Gets the value of the 'AvailCriteriaList' property.
    */      
    public List<AlertAvailCriteria> getAvailCriteriaList()
    {
        if(availCriteriaList == null)
        {
            availCriteriaList = new ArrayList<AlertAvailCriteria>();
        }
        return availCriteriaList;
    }

   /**
    *Sets the value of the 'AvailCriteriaList' property.
    */   
    public void setAvailCriteriaList(List<AlertAvailCriteria> availCriteriaList)
    {
        List<AlertAvailCriteria> _oldAvailCriteriaList = this.availCriteriaList;
        this.availCriteriaList = availCriteriaList;
        firePropertyChange(Fields.AVAIL_CRITERIA_LIST, _oldAvailCriteriaList, this.availCriteriaList); 
    }

   /**
    *Gets the value of the 'NodeTypesList' property.
    */ 
    public List<Entity> getNodeTypesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeTypesList();
        }
        else{
            return nodeTypesList;
        }
    }

   /**
    *Gets the value of the 'NodeTypesList' property.
    */      
    public List<Entity> getNodeTypesList()
    {
        if(nodeTypesList == null)
        {
            nodeTypesList = new ArrayList<Entity>();
        }
        return nodeTypesList;
    }

   /**
    *Sets the value of the 'NodeTypesList' property.
    */   
    public void setNodeTypesList(List<Entity> nodeTypesList)
    {
        List<Entity> _oldNodeTypesList = this.nodeTypesList;
        this.nodeTypesList = nodeTypesList;
        firePropertyChange(Fields.NODE_TYPES_LIST, _oldNodeTypesList, this.nodeTypesList); 
    }

   /**
    *Gets the value of the 'NotifTypesAllowed' property.
    */ 
    public Integer getNotifTypesAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifTypesAllowed();
        }
        else{
            return notifTypesAllowed;
        }
    }

   /**
    *Gets the value of the 'NotifTypesAllowed' property.
    */      
    public int getNotifTypesAllowed()
    {
        if(notifTypesAllowed == null)
        {
            notifTypesAllowed = 0;
        }
        return notifTypesAllowed;
    }

   /**
    *Sets the value of the 'NotifTypesAllowed' property.
    */   
    public void setNotifTypesAllowed(int notifTypesAllowed)
    {
        Integer _oldNotifTypesAllowed = this.notifTypesAllowed;
        this.notifTypesAllowed = notifTypesAllowed;
        firePropertyChange(Fields.NOTIF_TYPES_ALLOWED, _oldNotifTypesAllowed, this.notifTypesAllowed); 
    }

   /**
    *Gets the value of the 'AlertDescription' property.
    */ 
    public String getAlertDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertDescription();
        }
        else{
            return alertDescription;
        }
    }

   /**
    *Gets the value of the 'AlertDescription' property.
    */      
    public String getAlertDescription()
    {
        if(alertDescription == null)
        {
            alertDescription = "";
        }
        return alertDescription;
    }

   /**
    *Sets the value of the 'AlertDescription' property.
    */   
    public void setAlertDescription(String alertDescription)
    {
        String _oldAlertDescription = this.alertDescription;
        this.alertDescription = alertDescription;
        firePropertyChange(Fields.ALERT_DESCRIPTION, _oldAlertDescription, this.alertDescription); 
    }

   /**
    *Gets the names of the fields declared in the ALERTTYPELISTITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LICENSE);
        allFields.add(Fields.ACTIONS_ALLOWED);
        allFields.add(Fields.ALERT_CATEGORY_ID);
        allFields.add(Fields.ALERT_TYPE_ID);
        allFields.add(Fields.ALERT_TYPE_NAME);
        allFields.add(Fields.AVAIL_CRITERIA_LIST);
        allFields.add(Fields.NODE_TYPES_LIST);
        allFields.add(Fields.NOTIF_TYPES_ALLOWED);
        allFields.add(Fields.ALERT_DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTTYPELISTITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.License);
        fDefList.add(FieldDefs.ActionsAllowed);
        fDefList.add(FieldDefs.AlertCategoryId);
        fDefList.add(FieldDefs.AlertTypeId);
        fDefList.add(FieldDefs.AlertTypeName);
        fDefList.add(FieldDefs.AvailCriteriaList);
        fDefList.add(FieldDefs.NodeTypesList);
        fDefList.add(FieldDefs.NotifTypesAllowed);
        fDefList.add(FieldDefs.AlertDescription);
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
                if (id == 7841580)
                    return FieldDefs.AvailCriteriaList;
            case 3:
                if (id == 7385713)
                    return FieldDefs.AlertTypeId;
            case 5:
                if (id == 6738495)
                    return FieldDefs.NotifTypesAllowed;
            case 7:
                if (id == 1057377)
                    return FieldDefs.AlertTypeName;
                if (id == 1158357)
                    return FieldDefs.NodeTypesList;
                if (id == 3924277)
                    return FieldDefs.AlertCategoryId;
                if (id == 5155307)
                    return FieldDefs.ActionsAllowed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15762497)
                    return FieldDefs.License;
            case 8:
                if (id == 13463808)
                    return FieldDefs.AlertDescription;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15543687;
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
                if (id == 7841580)
                        return this.availCriteriaList;
            case 3:
                if (id == 7385713)
                        return this.alertTypeId;
            case 5:
                if (id == 6738495)
                        return this.notifTypesAllowed;
            case 7:
                if (id == 1057377)
                        return this.alertTypeName;
                if (id == 1158357)
                        return this.nodeTypesList;
                if (id == 3924277)
                        return this.alertCategoryId;
                if (id == 5155307)
                        return this.actionsAllowed;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15762497)
                        return this.license;
            case 8:
                if (id == 13463808)
                        return this.alertDescription;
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
                if (id == 7841580)
                {
                    this.availCriteriaList = (List)value;
                    return;
                }
            case 3:
                if (id == 7385713)
                {
                    this.alertTypeId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6738495)
                {
                    this.notifTypesAllowed = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1057377)
                {
                    this.alertTypeName = (String)value;
                    return;
                }
                if (id == 1158357)
                {
                    this.nodeTypesList = (List<Entity>)value;
                    return;
                }
                if (id == 3924277)
                {
                    this.alertCategoryId = (Integer)value;
                    return;
                }
                if (id == 5155307)
                {
                    this.actionsAllowed = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15762497)
                {
                    this.license = (Integer)value;
                    return;
                }
            case 8:
                if (id == 13463808)
                {
                    this.alertDescription = (String)value;
                    return;
                }
        }
    }
}
