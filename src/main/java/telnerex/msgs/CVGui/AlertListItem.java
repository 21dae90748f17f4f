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
* <p>Description: AlertListItem Java Class definition</p>
*/

@Id(3285549)
@TagId(96)
public class AlertListItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String ALERT = "alert";
        String ALERT_CATEGORY = "alertCategory";
        String ALERT_TYPE = "alertType";
        String CREATOR = "creator";
        String DESCRIPTION = "description";
        String CREATED_TIME = "createdTime";
        String NOTIF_TYPE = "notifType";
        String ESC_NOTIF_TYPE = "escNotifType";
        String ORGANIZATION_ID = "organizationId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Alert = new BinaryFieldDef(Fields.ALERT, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 9013596, false, false);
        BinaryFieldDef AlertCategory = new BinaryFieldDef(Fields.ALERT_CATEGORY, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 6655610, false, false);
        BinaryFieldDef AlertType = new BinaryFieldDef(Fields.ALERT_TYPE, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 13991606, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef NotifType = new BinaryFieldDef(Fields.NOTIF_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5192330, false, false);
        BinaryFieldDef EscNotifType = new BinaryFieldDef(Fields.ESC_NOTIF_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16426133, false, false);
        BinaryFieldDef OrganizationId = new BinaryFieldDef(Fields.ORGANIZATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12481966, false, false);
    }

    protected Integer  status = null;
    protected IdName  alert = null;
    protected IdName  alertCategory = null;
    protected IdName  alertType = null;
    protected IdName  creator = null;
    protected String  description = null;
    protected Integer  createdTime = null;
    protected Integer  notifType = null;
    protected Integer  escNotifType = null;
    protected Integer  organizationId = null;

    public AlertListItem()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Alert' property.
    */ 
    public IdName getAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlert();
        }
        else{
            return alert;
        }
    }

   /**
    *Gets the value of the 'Alert' property.
    */      
    public IdName getAlert()
    {
        if(alert == null)
        {
            alert = new IdName();
        }
        return alert;
    }

   /**
    *Sets the value of the 'Alert' property.
    */   
    public void setAlert(IdName alert)
    {
        IdName _oldAlert = this.alert;
        this.alert = alert;
        firePropertyChange(Fields.ALERT, _oldAlert, this.alert); 
    }

   /**
    *Gets the value of the 'AlertCategory' property.
    */ 
    public IdName getAlertCategory(boolean checkNull)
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
    public IdName getAlertCategory()
    {
        if(alertCategory == null)
        {
            alertCategory = new IdName();
        }
        return alertCategory;
    }

   /**
    *Sets the value of the 'AlertCategory' property.
    */   
    public void setAlertCategory(IdName alertCategory)
    {
        IdName _oldAlertCategory = this.alertCategory;
        this.alertCategory = alertCategory;
        firePropertyChange(Fields.ALERT_CATEGORY, _oldAlertCategory, this.alertCategory); 
    }

   /**
    *Gets the value of the 'AlertType' property.
    */ 
    public IdName getAlertType(boolean checkNull)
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
    public IdName getAlertType()
    {
        if(alertType == null)
        {
            alertType = new IdName();
        }
        return alertType;
    }

   /**
    *Sets the value of the 'AlertType' property.
    */   
    public void setAlertType(IdName alertType)
    {
        IdName _oldAlertType = this.alertType;
        this.alertType = alertType;
        firePropertyChange(Fields.ALERT_TYPE, _oldAlertType, this.alertType); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public IdName getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public IdName getCreator()
    {
        if(creator == null)
        {
            creator = new IdName();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(IdName creator)
    {
        IdName _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Integer getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public int getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(int createdTime)
    {
        Integer _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'NotifType' property.
    */ 
    public Integer getNotifType(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifType();
        }
        else{
            return notifType;
        }
    }

   /**
    *Gets the value of the 'NotifType' property.
    */      
    public int getNotifType()
    {
        if(notifType == null)
        {
            notifType = 0;
        }
        return notifType;
    }

   /**
    *Sets the value of the 'NotifType' property.
    */   
    public void setNotifType(int notifType)
    {
        Integer _oldNotifType = this.notifType;
        this.notifType = notifType;
        firePropertyChange(Fields.NOTIF_TYPE, _oldNotifType, this.notifType); 
    }

   /**
    *Gets the value of the 'EscNotifType' property.
    */ 
    public Integer getEscNotifType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEscNotifType();
        }
        else{
            return escNotifType;
        }
    }

   /**
    *Gets the value of the 'EscNotifType' property.
    */      
    public int getEscNotifType()
    {
        if(escNotifType == null)
        {
            escNotifType = 0;
        }
        return escNotifType;
    }

   /**
    *Sets the value of the 'EscNotifType' property.
    */   
    public void setEscNotifType(int escNotifType)
    {
        Integer _oldEscNotifType = this.escNotifType;
        this.escNotifType = escNotifType;
        firePropertyChange(Fields.ESC_NOTIF_TYPE, _oldEscNotifType, this.escNotifType); 
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */ 
    public Integer getOrganizationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationId();
        }
        else{
            return organizationId;
        }
    }

   /**
    *Gets the value of the 'OrganizationId' property.
    */      
    public int getOrganizationId()
    {
        if(organizationId == null)
        {
            organizationId = 0;
        }
        return organizationId;
    }

   /**
    *Sets the value of the 'OrganizationId' property.
    */   
    public void setOrganizationId(int organizationId)
    {
Integer _oldOrganizationId = this.organizationId;
        this.organizationId = organizationId;
        firePropertyChange(Fields.ORGANIZATION_ID, _oldOrganizationId, this.organizationId); 
    }

   /**
    *Gets the names of the fields declared in the ALERTLISTITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.ALERT);
        allFields.add(Fields.ALERT_CATEGORY);
        allFields.add(Fields.ALERT_TYPE);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.NOTIF_TYPE);
        allFields.add(Fields.ESC_NOTIF_TYPE);
        allFields.add(Fields.ORGANIZATION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTLISTITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Alert);
        fDefList.add(FieldDefs.AlertCategory);
        fDefList.add(FieldDefs.AlertType);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.NotifType);
        fDefList.add(FieldDefs.EscNotifType);
        fDefList.add(FieldDefs.OrganizationId);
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
                if (id == 5192330)
                    return FieldDefs.NotifType;
                if (id == 5144620)
                    return FieldDefs.Creator;
                if (id == 6655610)
                    return FieldDefs.AlertCategory;
            case 3:
                if (id == 16426133)
                    return FieldDefs.EscNotifType;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 6:
                if (id == 12481966)
                    return FieldDefs.OrganizationId;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 9013596)
                    return FieldDefs.Alert;
                if (id == 13991606)
                    return FieldDefs.AlertType;
            case 7:
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3285549;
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
                if (id == 5192330)
                        return this.notifType;
                if (id == 5144620)
                        return this.creator;
                if (id == 6655610)
                        return this.alertCategory;
            case 3:
                if (id == 16426133)
                        return this.escNotifType;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 6:
                if (id == 12481966)
                        return this.organizationId;
                if (id == 3507196)
                        return this.description;
                if (id == 9013596)
                        return this.alert;
                if (id == 13991606)
                        return this.alertType;
            case 7:
                if (id == 13406677)
                        return this.createdTime;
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
            case 0:
                if (id == 5192330)
                {
                    this.notifType = (Integer)value;
                    return;
                }
                if (id == 5144620)
                {
                    this.creator = (IdName)value;
                    return;
                }
                if (id == 6655610)
                {
                    this.alertCategory = (IdName)value;
                    return;
                }
            case 3:
                if (id == 16426133)
                {
                    this.escNotifType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 6:
                if (id == 12481966)
                {
                    this.organizationId = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 9013596)
                {
                    this.alert = (IdName)value;
                    return;
                }
                if (id == 13991606)
                {
                    this.alertType = (IdName)value;
                    return;
                }
            case 7:
                if (id == 13406677)
                {
                    this.createdTime = (Integer)value;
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
