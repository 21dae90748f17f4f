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
* <p>Description: PushNotification Java Class definition</p>
*/

@Id(16709957)
@TagId(30)
public class PushNotification extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_TAG_ID = "messageTagId";
        String MESSAGE_DATA = "messageData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessageTagId = new BinaryFieldDef(Fields.MESSAGE_TAG_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11814542, false, false);
        BinaryFieldDef MessageData = new BinaryFieldDef(Fields.MESSAGE_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15599697, false, false);
    }

    protected Long  messageTagId = null;
    protected String  messageData = null;

    public PushNotification()
    {
    }

   /**
    *Gets the value of the 'MessageTagId' property.
    */ 
    public Long getMessageTagId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageTagId();
        }
        else{
            return messageTagId;
        }
    }

   /**
    *Gets the value of the 'MessageTagId' property.
    */      
    public long getMessageTagId()
    {
        if(messageTagId == null)
        {
            messageTagId = 0L;
        }
        return messageTagId;
    }

   /**
    *Sets the value of the 'MessageTagId' property.
    */   
    public void setMessageTagId(long messageTagId)
    {
        Long _oldMessageTagId = this.messageTagId;
        this.messageTagId = messageTagId;
        firePropertyChange(Fields.MESSAGE_TAG_ID, _oldMessageTagId, this.messageTagId); 
    }

   /**
    *Gets the value of the 'MessageData' property.
    */ 
    public String getMessageData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageData();
        }
        else{
            return messageData;
        }
    }

   /**
    *Gets the value of the 'MessageData' property.
    */      
    public String getMessageData()
    {
        if(messageData == null)
        {
            messageData = "";
        }
        return messageData;
    }

   /**
    *Sets the value of the 'MessageData' property.
    */   
    public void setMessageData(String messageData)
    {
        String _oldMessageData = this.messageData;
        this.messageData = messageData;
        firePropertyChange(Fields.MESSAGE_DATA, _oldMessageData, this.messageData); 
    }

   /**
    *Gets the names of the fields declared in the PUSHNOTIFICATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_TAG_ID);
        allFields.add(Fields.MESSAGE_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PUSHNOTIFICATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessageTagId);
        fDefList.add(FieldDefs.MessageData);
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
                if (id == 11814542)
                    return FieldDefs.MessageTagId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15599697)
                    return FieldDefs.MessageData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16709957;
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
            case 2:
                if (id == 11814542)
                        return this.messageTagId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15599697)
                        return this.messageData;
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
                if (id == 11814542)
                {
                    this.messageTagId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15599697)
                {
                    this.messageData = (String)value;
                    return;
                }
        }
    }
}
