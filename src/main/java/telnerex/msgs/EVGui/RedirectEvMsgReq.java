package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RedirectEvMsgReq Java Class definition</p>
*/

@Id(2347402)
@TagId(50)
public class RedirectEvMsgReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_ID = "messageID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessageID = new BinaryFieldDef(Fields.MESSAGE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2827106, false, false);
    }

    protected Long  messageID = null;

    public RedirectEvMsgReq()
    {
    }

   /**
    *Gets the value of the 'MessageID' property.
    */ 
    public Long getMessageID(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageID();
        }
        else{
            return messageID;
        }
    }

   /**
    *Gets the value of the 'MessageID' property.
    */      
    public long getMessageID()
    {
        if(messageID == null)
        {
            messageID = 0L;
        }
        return messageID;
    }

   /**
    *Sets the value of the 'MessageID' property.
    */   
    public void setMessageID(long messageID)
    {
        Long _oldMessageID = this.messageID;
        this.messageID = messageID;
        firePropertyChange(Fields.MESSAGE_ID, _oldMessageID, this.messageID); 
    }

   /**
    *Gets the names of the fields declared in the REDIRECTEVMSGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REDIRECTEVMSGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessageID);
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
            case 6:
                if (id == 2827106)
                    return FieldDefs.MessageID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2347402;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 2827106)
                        return this.messageID;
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
            case 6:
                if (id == 2827106)
                {
                    this.messageID = (Long)value;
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
