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
* <p>Description: DisconnectMsgReq Java Class definition</p>
*/

@Id(3506489)
@TagId(21)
public class DisconnectMsgReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FROM_USER = "fromUser";
        String MESSAGE = "message";
        String SESSIONS = "sessions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FromUser = new BinaryFieldDef(Fields.FROM_USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 13669013, false, false);
        BinaryFieldDef Message = new BinaryFieldDef(Fields.MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15400967, false, false);
        BinaryFieldDef Sessions = new BinaryFieldDef(Fields.SESSIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12570781, false, false);
    }

    protected UserEntity  fromUser = null;
    protected String  message = null;
    protected List  sessions = null;

    public DisconnectMsgReq()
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
    *Gets the value of the 'Sessions' property.
    */ 
    public List getSessions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessions();
        }
        else{
            return sessions;
        }
    }

   /**
    *Gets the value of the 'Sessions' property.
    */      
    public List getSessions()
    {
        if(sessions == null)
        {
            sessions = new ArrayList<Object>();
        }
        return sessions;
    }

   /**
    *Sets the value of the 'Sessions' property.
    */   
    public void setSessions(List sessions)
    {
        List _oldSessions = this.sessions;
        this.sessions = sessions;
        firePropertyChange(Fields.SESSIONS, _oldSessions, this.sessions); 
    }

   /**
    *Gets the names of the fields declared in the DISCONNECTMSGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FROM_USER);
        allFields.add(Fields.MESSAGE);
        allFields.add(Fields.SESSIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCONNECTMSGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FromUser);
        fDefList.add(FieldDefs.Message);
        fDefList.add(FieldDefs.Sessions);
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
                if (id == 12570781)
                    return FieldDefs.Sessions;
            case 3:
                if (id == 13669013)
                    return FieldDefs.FromUser;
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
        return 3506489;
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
                if (id == 12570781)
                        return this.sessions;
            case 3:
                if (id == 13669013)
                        return this.fromUser;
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
                if (id == 12570781)
                {
                    this.sessions = (List)value;
                    return;
                }
            case 3:
                if (id == 13669013)
                {
                    this.fromUser = (UserEntity)value;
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
