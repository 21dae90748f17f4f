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
* <p>Description: SetComcellNotificationReq Java Class definition</p>
*/

@Id(11985330)
@TagId(30)
public class SetComcellNotificationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NOTIFICATION = "notification";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Notification = new BinaryFieldDef(Fields.NOTIFICATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8030443, false, false);
    }

    protected List  notification = null;

    public SetComcellNotificationReq()
    {
    }

   /**
    *Gets the value of the 'Notification' property.
    */ 
    public List getNotification(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotification();
        }
        else{
            return notification;
        }
    }

   /**
    *Gets the value of the 'Notification' property.
    */      
    public List getNotification()
    {
        if(notification == null)
        {
            notification = new ArrayList<Object>();
        }
        return notification;
    }

   /**
    *Sets the value of the 'Notification' property.
    */   
    public void setNotification(List notification)
    {
        List _oldNotification = this.notification;
        this.notification = notification;
        firePropertyChange(Fields.NOTIFICATION, _oldNotification, this.notification); 
    }

   /**
    *Gets the names of the fields declared in the SETCOMCELLNOTIFICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NOTIFICATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCOMCELLNOTIFICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Notification);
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
                if (id == 8030443)
                    return FieldDefs.Notification;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11985330;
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
            case 3:
                if (id == 8030443)
                        return this.notification;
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
                if (id == 8030443)
                {
                    this.notification = (List)value;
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
