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
* <p>Description: GetCommcellNotificationResp Java Class definition</p>
*/

@Id(15458111)
@TagId(30)
public class GetCommcellNotificationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NOTIFICATION = "notification";
        String MSG_STR = "msgStr";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Notification = new BinaryFieldDef(Fields.NOTIFICATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8030443, false, false);
        BinaryFieldDef MsgStr = new BinaryFieldDef(Fields.MSG_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8708848, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
    }

    protected List  notification = null;
    protected String  msgStr = null;
    protected GenericResp  error = null;

    public GetCommcellNotificationResp()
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
    *Gets the value of the 'MsgStr' property.
    */ 
    public String getMsgStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsgStr();
        }
        else{
            return msgStr;
        }
    }

   /**
    *Gets the value of the 'MsgStr' property.
    */      
    public String getMsgStr()
    {
        if(msgStr == null)
        {
            msgStr = "";
        }
        return msgStr;
    }

   /**
    *Sets the value of the 'MsgStr' property.
    */   
    public void setMsgStr(String msgStr)
    {
        String _oldMsgStr = this.msgStr;
        this.msgStr = msgStr;
        firePropertyChange(Fields.MSG_STR, _oldMsgStr, this.msgStr); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMCELLNOTIFICATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NOTIFICATION);
        allFields.add(Fields.MSG_STR);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMCELLNOTIFICATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Notification);
        fDefList.add(FieldDefs.MsgStr);
        fDefList.add(FieldDefs.Error);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8708848)
                    return FieldDefs.MsgStr;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15458111;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8708848)
                        return this.msgStr;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8708848)
                {
                    this.msgStr = (String)value;
                    return;
                }
        }
    }
}
