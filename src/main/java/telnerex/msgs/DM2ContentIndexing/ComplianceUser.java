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
* <p>Description: ComplianceUser Java Class definition</p>
*/

@Id(8476326)
@TagId(97)
public class ComplianceUser extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GUID = "userGUID";
        String USER_LOGIN = "userLogin";
        String USER_NAME = "userName";
        String CAPABILITIES = "capabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGUID = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1547476, false, false);
        BinaryFieldDef UserLogin = new BinaryFieldDef(Fields.USER_LOGIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3062366, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
    }

    protected String  userGUID = null;
    protected String  userLogin = null;
    protected String  userName = null;
    protected Long  capabilities = null;

    public ComplianceUser()
    {
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */ 
    public String getUserGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGUID();
        }
        else{
            return userGUID;
        }
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */      
    public String getUserGUID()
    {
        if(userGUID == null)
        {
            userGUID = "";
        }
        return userGUID;
    }

   /**
    *Sets the value of the 'UserGUID' property.
    */   
    public void setUserGUID(String userGUID)
    {
        String _oldUserGUID = this.userGUID;
        this.userGUID = userGUID;
        firePropertyChange(Fields.USER_GUID, _oldUserGUID, this.userGUID); 
    }

   /**
    *Gets the value of the 'UserLogin' property.
    */ 
    public String getUserLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserLogin();
        }
        else{
            return userLogin;
        }
    }

   /**
    *Gets the value of the 'UserLogin' property.
    */      
    public String getUserLogin()
    {
        if(userLogin == null)
        {
            userLogin = "";
        }
        return userLogin;
    }

   /**
    *Sets the value of the 'UserLogin' property.
    */   
    public void setUserLogin(String userLogin)
    {
        String _oldUserLogin = this.userLogin;
        this.userLogin = userLogin;
        firePropertyChange(Fields.USER_LOGIN, _oldUserLogin, this.userLogin); 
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
    *Gets the names of the fields declared in the COMPLIANCEUSER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.USER_LOGIN);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEUSER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGUID);
        fDefList.add(FieldDefs.UserLogin);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Capabilities);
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
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 6:
                if (id == 1547476)
                    return FieldDefs.UserGUID;
                if (id == 3062366)
                    return FieldDefs.UserLogin;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8476326;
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
                if (id == 5574582)
                        return this.capabilities;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 6:
                if (id == 1547476)
                        return this.userGUID;
                if (id == 3062366)
                        return this.userLogin;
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
            case 6:
                if (id == 1547476)
                {
                    this.userGUID = (String)value;
                    return;
                }
                if (id == 3062366)
                {
                    this.userLogin = (String)value;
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
