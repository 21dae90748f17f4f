package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommcellNotificationInfo Java Class definition</p>
*/

@Id(13341415)
@TagId(30)
public class CommcellNotificationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_IDENTIFIER = "entityIdentifier";
        String STATUS = "status";
        String NOTIF_TYPE = "notifType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityIdentifier = new BinaryFieldDef(Fields.ENTITY_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 208108, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 513102827, "CommcellNotificationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef NotifType = new BinaryFieldDef(Fields.NOTIF_TYPE, "", "", 516996467, "CommcellNotificationType", 0, 0, 0, false, true, false, false, 0, 5192330, false, false);
    }

    protected String  entityIdentifier = null;
    protected CommcellNotificationStatus  status = null;
    protected CommcellNotificationType  notifType = null;

    public CommcellNotificationInfo()
    {
    }

   /**
    *Initializes a new instance of the COMMCELLNOTIFICATIONINFO class using the data from an existing COMMCELLNOTIFICATIONINFO object.
    */   
    public CommcellNotificationInfo(CommcellNotificationInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.entityIdentifier = existingObject.entityIdentifier;

        this.status = existingObject.status;

        this.notifType = existingObject.notifType;

    }

   /**
    *Gets the value of the 'EntityIdentifier' property.
    */ 
    public String getEntityIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityIdentifier();
        }
        else{
            return entityIdentifier;
        }
    }

   /**
    *Gets the value of the 'EntityIdentifier' property.
    */      
    public String getEntityIdentifier()
    {
        if(entityIdentifier == null)
        {
            entityIdentifier = "";
        }
        return entityIdentifier;
    }

   /**
    *Sets the value of the 'EntityIdentifier' property.
    */   
    public void setEntityIdentifier(String entityIdentifier)
    {
        String _oldEntityIdentifier = this.entityIdentifier;
        this.entityIdentifier = entityIdentifier;
        firePropertyChange(Fields.ENTITY_IDENTIFIER, _oldEntityIdentifier, this.entityIdentifier); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public CommcellNotificationStatus getStatus(boolean checkNull)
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
    public CommcellNotificationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(CommcellNotificationStatus status)
    {
        CommcellNotificationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'NotifType' property.
    */ 
    public CommcellNotificationType getNotifType(boolean checkNull)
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
    public CommcellNotificationType getNotifType()
    {
        return notifType;
    }

   /**
    *Sets the value of the 'NotifType' property.
    */   
    public void setNotifType(CommcellNotificationType notifType)
    {
        CommcellNotificationType _oldNotifType = this.notifType;
        this.notifType = notifType;
        firePropertyChange(Fields.NOTIF_TYPE, _oldNotifType, this.notifType); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLNOTIFICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_IDENTIFIER);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.NOTIF_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLNOTIFICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityIdentifier);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.NotifType);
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
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 208108)
                    return FieldDefs.EntityIdentifier;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13341415;
    }

    public int getTagIdValue() 
    {
        return 30;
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
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 208108)
                        return this.entityIdentifier;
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
                    this.notifType = (CommcellNotificationType)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (CommcellNotificationStatus)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 208108)
                {
                    this.entityIdentifier = (String)value;
                    return;
                }
        }
    }
}
