package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ArgumentInfoGroupXML;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MessageContainer Java Class definition</p>
*/

@Id(3065946)
@TagId(56)
public class MessageContainer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_ID = "messageId";
        String ARGUMENT_GROUP = "argumentGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessageId = new BinaryFieldDef(Fields.MESSAGE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2827138, false, false);
        BinaryFieldDef ArgumentGroup = new BinaryFieldDef(Fields.ARGUMENT_GROUP, "", "", 512247651, "ArgumentInfoGroupXML", 0, 0, 0, false, false, false, true, 0, 5068226, false, false);
    }

    protected Integer  messageId = null;
    protected ArgumentInfoGroupXML  argumentGroup = null;

    public MessageContainer()
    {
    }

   /**
    *Gets the value of the 'MessageId' property.
    */ 
    public Integer getMessageId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageId();
        }
        else{
            return messageId;
        }
    }

   /**
    *Gets the value of the 'MessageId' property.
    */      
    public int getMessageId()
    {
        if(messageId == null)
        {
            messageId = 0;
        }
        return messageId;
    }

   /**
    *Sets the value of the 'MessageId' property.
    */   
    public void setMessageId(int messageId)
    {
        Integer _oldMessageId = this.messageId;
        this.messageId = messageId;
        firePropertyChange(Fields.MESSAGE_ID, _oldMessageId, this.messageId); 
    }

   /**
    *Gets the value of the 'ArgumentGroup' property.
    */ 
    public ArgumentInfoGroupXML getArgumentGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getArgumentGroup();
        }
        else{
            return argumentGroup;
        }
    }

   /**
    *Gets the value of the 'ArgumentGroup' property.
    */      
    public ArgumentInfoGroupXML getArgumentGroup()
    {
        if(argumentGroup == null)
        {
            argumentGroup = new ArgumentInfoGroupXML();
        }
        return argumentGroup;
    }

   /**
    *Sets the value of the 'ArgumentGroup' property.
    */   
    public void setArgumentGroup(ArgumentInfoGroupXML argumentGroup)
    {
        ArgumentInfoGroupXML _oldArgumentGroup = this.argumentGroup;
        this.argumentGroup = argumentGroup;
        firePropertyChange(Fields.ARGUMENT_GROUP, _oldArgumentGroup, this.argumentGroup); 
    }

   /**
    *Gets the names of the fields declared in the MESSAGECONTAINER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_ID);
        allFields.add(Fields.ARGUMENT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MESSAGECONTAINER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessageId);
        fDefList.add(FieldDefs.ArgumentGroup);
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
                if (id == 5068226)
                    return FieldDefs.ArgumentGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2827138)
                    return FieldDefs.MessageId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3065946;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 5068226)
                        return this.argumentGroup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2827138)
                        return this.messageId;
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
                if (id == 5068226)
                {
                    this.argumentGroup = (ArgumentInfoGroupXML)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2827138)
                {
                    this.messageId = (Integer)value;
                    return;
                }
        }
    }
}
