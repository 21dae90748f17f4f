package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommunicationMessage Java Class definition</p>
*/

@Id(14851953)
@TagId(21)
public class CommunicationMessage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_USER = "fromUser";
        String TO_USERS_LIST = "toUsersList";
        String TIME = "time";
        String MESSAGETYPE = "messagetype";
        String MESSAGE = "message";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromUser = new BinaryFieldDef(Fields.FROM_USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 13669013, false, false);
        BinaryFieldDef ToUsersList = new BinaryFieldDef(Fields.TO_USERS_LIST, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 3119755, false, false);
        BinaryFieldDef Time = new BinaryFieldDef(Fields.TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3560141, false, false);
        BinaryFieldDef Messagetype = new BinaryFieldDef(Fields.MESSAGETYPE, "", "", 369047568, "CommunicationType", 0, 0, 0, false, true, false, false, 0, 275393, false, false);
        BinaryFieldDef Message = new BinaryFieldDef(Fields.MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15400967, false, false);
    }

    protected UserEntity  fromUser = null;
    protected List<UserEntity>  toUsersList = null;
    protected Integer  time = null;
    protected CommunicationType  messagetype = null;
    protected String  message = null;

    public CommunicationMessage()
    {
    }

   /**
    *Gets the value of the 'FromUser' property.
    */ 
    public UserEntity getFromUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromUser();
        }
        else{
            return fromUser;
        }
    }

   /**
    *Gets the value of the 'FromUser' property.
    */      
    public UserEntity getFromUser()
    {
        if(fromUser == null)
        {
            fromUser = new UserEntity();
        }
        return fromUser;
    }

   /**
    *Sets the value of the 'FromUser' property.
    */   
    public void setFromUser(UserEntity fromUser)
    {
        UserEntity _oldFromUser = this.fromUser;
        this.fromUser = fromUser;
        firePropertyChange(Fields.FROM_USER, _oldFromUser, this.fromUser); 
    }

   /**
    *Gets the value of the 'ToUsersList' property.
    */ 
    public List<UserEntity> getToUsersList(boolean checkNull)
    {
        if(checkNull)
        {
            return getToUsersList();
        }
        else{
            return toUsersList;
        }
    }

   /**
    *Gets the value of the 'ToUsersList' property.
    */      
    public List<UserEntity> getToUsersList()
    {
        if(toUsersList == null)
        {
            toUsersList = new ArrayList<UserEntity>();
        }
        return toUsersList;
    }

   /**
    *Sets the value of the 'ToUsersList' property.
    */   
    public void setToUsersList(List<UserEntity> toUsersList)
    {
        List<UserEntity> _oldToUsersList = this.toUsersList;
        this.toUsersList = toUsersList;
        firePropertyChange(Fields.TO_USERS_LIST, _oldToUsersList, this.toUsersList); 
    }

   /**
    *Gets the value of the 'Time' property.
    */ 
    public Integer getTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getTime();
        }
        else{
            return time;
        }
    }

   /**
    *Gets the value of the 'Time' property.
    */      
    public int getTime()
    {
        if(time == null)
        {
            time = 0;
        }
        return time;
    }

   /**
    *Sets the value of the 'Time' property.
    */   
    public void setTime(int time)
    {
        Integer _oldTime = this.time;
        this.time = time;
        firePropertyChange(Fields.TIME, _oldTime, this.time); 
    }

   /**
    *Gets the value of the 'Messagetype' property.
    */ 
    public CommunicationType getMessagetype(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessagetype();
        }
        else{
            return messagetype;
        }
    }

   /**
    *Gets the value of the 'Messagetype' property.
    */      
    public CommunicationType getMessagetype()
    {
        return messagetype;
    }

   /**
    *Sets the value of the 'Messagetype' property.
    */   
    public void setMessagetype(CommunicationType messagetype)
    {
        CommunicationType _oldMessagetype = this.messagetype;
        this.messagetype = messagetype;
        firePropertyChange(Fields.MESSAGETYPE, _oldMessagetype, this.messagetype); 
    }

   /**
    *Gets the value of the 'Message' property.
    */ 
    public String getMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessage();
        }
        else{
            return message;
        }
    }

   /**
    *Gets the value of the 'Message' property.
    */      
    public String getMessage()
    {
        if(message == null)
        {
            message = "";
        }
        return message;
    }

   /**
    *Sets the value of the 'Message' property.
    */   
    public void setMessage(String message)
    {
        String _oldMessage = this.message;
        this.message = message;
        firePropertyChange(Fields.MESSAGE, _oldMessage, this.message); 
    }

   /**
    *Gets the names of the fields declared in the COMMUNICATIONMESSAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_USER);
        allFields.add(Fields.TO_USERS_LIST);
        allFields.add(Fields.TIME);
        allFields.add(Fields.MESSAGETYPE);
        allFields.add(Fields.MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMUNICATIONMESSAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromUser);
        fDefList.add(FieldDefs.ToUsersList);
        fDefList.add(FieldDefs.Time);
        fDefList.add(FieldDefs.Messagetype);
        fDefList.add(FieldDefs.Message);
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
                if (id == 3560141)
                    return FieldDefs.Time;
            case 3:
                if (id == 275393)
                    return FieldDefs.Messagetype;
                if (id == 13669013)
                    return FieldDefs.FromUser;
            case 5:
                if (id == 3119755)
                    return FieldDefs.ToUsersList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15400967)
                    return FieldDefs.Message;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14851953;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3560141)
                        return this.time;
            case 3:
                if (id == 275393)
                        return this.messagetype;
                if (id == 13669013)
                        return this.fromUser;
            case 5:
                if (id == 3119755)
                        return this.toUsersList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15400967)
                        return this.message;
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
                if (id == 3560141)
                {
                    this.time = (Integer)value;
                    return;
                }
            case 3:
                if (id == 275393)
                {
                    this.messagetype = (CommunicationType)value;
                    return;
                }
                if (id == 13669013)
                {
                    this.fromUser = (UserEntity)value;
                    return;
                }
            case 5:
                if (id == 3119755)
                {
                    this.toUsersList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15400967)
                {
                    this.message = (String)value;
                    return;
                }
        }
    }
}
