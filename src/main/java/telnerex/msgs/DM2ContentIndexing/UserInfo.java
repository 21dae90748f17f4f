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
* <p>Description: UserInfo Java Class definition</p>
*/

@Id(15944505)
@TagId(97)
public class UserInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GUID = "userGuid";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String ALIAS_NAME = "aliasName";
        String SMTP_ADDRESS = "smtpAddress";
        String GROUP_LIST = "groupList";
        String DOMAIN = "domain";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGuid = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1579252, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef SmtpAddress = new BinaryFieldDef(Fields.SMTP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5740734, false, false);
        BinaryFieldDef GroupList = new BinaryFieldDef(Fields.GROUP_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9946045, false, false);
        BinaryFieldDef Domain = new BinaryFieldDef(Fields.DOMAIN, "", "", 1638434738, "DomainInfo", 0, 0, 0, false, false, false, true, 0, 15979716, false, false);
    }

    protected String  userGuid = null;
    protected String  userName = null;
    protected String  password = null;
    protected String  aliasName = null;
    protected String  smtpAddress = null;
    protected List<String>  groupList = null;
    protected DomainInfo  domain = null;

    public UserInfo()
    {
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
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */ 
    public String getSmtpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAddress();
        }
        else{
            return smtpAddress;
        }
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */      
    public String getSmtpAddress()
    {
        if(smtpAddress == null)
        {
            smtpAddress = "";
        }
        return smtpAddress;
    }

   /**
    *Sets the value of the 'SmtpAddress' property.
    */   
    public void setSmtpAddress(String smtpAddress)
    {
        String _oldSmtpAddress = this.smtpAddress;
        this.smtpAddress = smtpAddress;
        firePropertyChange(Fields.SMTP_ADDRESS, _oldSmtpAddress, this.smtpAddress); 
    }

   /**
    *Gets the value of the 'GroupList' property.
    */ 
    public List<String> getGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupList();
        }
        else{
            return groupList;
        }
    }

   /**
    *Gets the value of the 'GroupList' property.
    */      
    public List<String> getGroupList()
    {
        if(groupList == null)
        {
            groupList = new ArrayList<String>();
        }
        return groupList;
    }

   /**
    *Sets the value of the 'GroupList' property.
    */   
    public void setGroupList(List<String> groupList)
    {
        List<String> _oldGroupList = this.groupList;
        this.groupList = groupList;
        firePropertyChange(Fields.GROUP_LIST, _oldGroupList, this.groupList); 
    }

   /**
    *Gets the value of the 'Domain' property.
    */ 
    public DomainInfo getDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomain();
        }
        else{
            return domain;
        }
    }

   /**
    *Gets the value of the 'Domain' property.
    */      
    public DomainInfo getDomain()
    {
        if(domain == null)
        {
            domain = new DomainInfo();
        }
        return domain;
    }

   /**
    *Sets the value of the 'Domain' property.
    */   
    public void setDomain(DomainInfo domain)
    {
        DomainInfo _oldDomain = this.domain;
        this.domain = domain;
        firePropertyChange(Fields.DOMAIN, _oldDomain, this.domain); 
    }

   /**
    *Gets the names of the fields declared in the USERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.SMTP_ADDRESS);
        allFields.add(Fields.GROUP_LIST);
        allFields.add(Fields.DOMAIN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGuid);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.SmtpAddress);
        fDefList.add(FieldDefs.GroupList);
        fDefList.add(FieldDefs.Domain);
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
                if (id == 5954811)
                    return FieldDefs.AliasName;
            case 2:
                if (id == 1579252)
                    return FieldDefs.UserGuid;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 5740734)
                    return FieldDefs.SmtpAddress;
            case 5:
                if (id == 9946045)
                    return FieldDefs.GroupList;
            case 6:
                if (id == 15979716)
                    return FieldDefs.Domain;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15944505;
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
            case 1:
                if (id == 5954811)
                        return this.aliasName;
            case 2:
                if (id == 1579252)
                        return this.userGuid;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 5740734)
                        return this.smtpAddress;
            case 5:
                if (id == 9946045)
                        return this.groupList;
            case 6:
                if (id == 15979716)
                        return this.domain;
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
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
            case 2:
                if (id == 1579252)
                {
                    this.userGuid = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 5740734)
                {
                    this.smtpAddress = (String)value;
                    return;
                }
            case 5:
                if (id == 9946045)
                {
                    this.groupList = (List)value;
                    return;
                }
            case 6:
                if (id == 15979716)
                {
                    this.domain = (DomainInfo)value;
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
