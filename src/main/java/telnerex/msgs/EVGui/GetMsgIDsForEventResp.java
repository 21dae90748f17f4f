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
* <p>Description: GetMsgIDsForEventResp Java Class definition</p>
*/

@Id(7495118)
@TagId(50)
public class GetMsgIDsForEventResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MESSAGE_I_DS = "messageIDs";
        String FORMAT_STRINGS = "formatStrings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MessageIDs = new BinaryFieldDef(Fields.MESSAGE_I_DS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 3754321, false, false);
        BinaryFieldDef FormatStrings = new BinaryFieldDef(Fields.FORMAT_STRINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6139531, false, false);
    }

    protected List<Long>  messageIDs = null;
    protected List<String>  formatStrings = null;

    public GetMsgIDsForEventResp()
    {
    }

   /**
    *Gets the value of the 'MessageIDs' property.
    */ 
    public List<Long> getMessageIDs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageIDs();
        }
        else{
            return messageIDs;
        }
    }

   /**
    *Gets the value of the 'MessageIDs' property.
    */      
    public List<Long> getMessageIDs()
    {
        if(messageIDs == null)
        {
            messageIDs = new ArrayList<Long>();
        }
        return messageIDs;
    }

   /**
    *Sets the value of the 'MessageIDs' property.
    */   
    public void setMessageIDs(List<Long> messageIDs)
    {
        List<Long> _oldMessageIDs = this.messageIDs;
        this.messageIDs = messageIDs;
        firePropertyChange(Fields.MESSAGE_I_DS, _oldMessageIDs, this.messageIDs); 
    }

   /**
    *Gets the value of the 'FormatStrings' property.
    */ 
    public List<String> getFormatStrings(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormatStrings();
        }
        else{
            return formatStrings;
        }
    }

   /**
    *Gets the value of the 'FormatStrings' property.
    */      
    public List<String> getFormatStrings()
    {
        if(formatStrings == null)
        {
            formatStrings = new ArrayList<String>();
        }
        return formatStrings;
    }

   /**
    *Sets the value of the 'FormatStrings' property.
    */   
    public void setFormatStrings(List<String> formatStrings)
    {
        List<String> _oldFormatStrings = this.formatStrings;
        this.formatStrings = formatStrings;
        firePropertyChange(Fields.FORMAT_STRINGS, _oldFormatStrings, this.formatStrings); 
    }

   /**
    *Gets the names of the fields declared in the GETMSGIDSFOREVENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MESSAGE_I_DS);
        allFields.add(Fields.FORMAT_STRINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMSGIDSFOREVENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MessageIDs);
        fDefList.add(FieldDefs.FormatStrings);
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
            case 1:
                if (id == 3754321)
                    return FieldDefs.MessageIDs;
                if (id == 6139531)
                    return FieldDefs.FormatStrings;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7495118;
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
            case 1:
                if (id == 3754321)
                        return this.messageIDs;
                if (id == 6139531)
                        return this.formatStrings;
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
            case 1:
                if (id == 3754321)
                {
                    this.messageIDs = (List)value;
                    return;
                }
                if (id == 6139531)
                {
                    this.formatStrings = (List)value;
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
