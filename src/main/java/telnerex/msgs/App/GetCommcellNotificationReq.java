package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCommcellNotificationReq Java Class definition</p>
*/

@Id(12946255)
@TagId(30)
public class GetCommcellNotificationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NOTIF_TYPE = "notifType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NotifType = new BinaryFieldDef(Fields.NOTIF_TYPE, "", "", 516996467, "CommcellNotificationType", 0, 0, 0, false, true, false, false, 0, 5192330, false, false);
    }

    protected CommcellNotificationType  notifType = null;

    public GetCommcellNotificationReq()
    {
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
    *Gets the names of the fields declared in the GETCOMMCELLNOTIFICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NOTIF_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMCELLNOTIFICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12946255;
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
            case 0:
                if (id == 5192330)
                {
                    this.notifType = (CommcellNotificationType)value;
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
