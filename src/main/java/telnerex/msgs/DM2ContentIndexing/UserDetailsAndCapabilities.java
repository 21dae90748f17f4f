package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserDetailsAndCapabilities Java Class definition</p>
*/

@Id(11077206)
@TagId(97)
public class UserDetailsAndCapabilities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CAPABILITIES = "capabilities";
        String USER_ID = "userId";
        String USER_NAME = "userName";
        String USER_GUID = "userGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef UserGuid = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1579252, false, false);
    }

    protected Long  capabilities = null;
    protected Integer  userId = null;
    protected String  userName = null;
    protected String  userGuid = null;

    public UserDetailsAndCapabilities()
    {
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public Long getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public long getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = 0L;
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(long capabilities)
    {
        Long _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */ 
    public String getUserGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGuid();
        }
        else{
            return userGuid;
        }
    }

   /**
    *Gets the value of the 'UserGuid' property.
    */      
    public String getUserGuid()
    {
        if(userGuid == null)
        {
            userGuid = "";
        }
        return userGuid;
    }

   /**
    *Sets the value of the 'UserGuid' property.
    */   
    public void setUserGuid(String userGuid)
    {
        String _oldUserGuid = this.userGuid;
        this.userGuid = userGuid;
        firePropertyChange(Fields.USER_GUID, _oldUserGuid, this.userGuid); 
    }

   /**
    *Gets the names of the fields declared in the USERDETAILSANDCAPABILITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.USER_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERDETAILSANDCAPABILITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.UserGuid);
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
                if (id == 1579252)
                    return FieldDefs.UserGuid;
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11077206;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 1579252)
                        return this.userGuid;
                if (id == 5574582)
                        return this.capabilities;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 2829894)
                        return this.userId;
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
            case 2:
                if (id == 1579252)
                {
                    this.userGuid = (String)value;
                    return;
                }
                if (id == 5574582)
                {
                    this.capabilities = (Long)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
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
