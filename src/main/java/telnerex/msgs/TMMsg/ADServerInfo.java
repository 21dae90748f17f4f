package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ADServerInfo Java Class definition</p>
*/

@Id(13763348)
@TagId(12)
public class ADServerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_NAME = "serverName";
        String USER_ACCOUNT = "userAccount";
        String DISCOVERY_PROTOCOL = "discoveryProtocol";
        String SERVER_ALREADY_REGISTERED = "serverAlreadyRegistered";
        String LDAP_FILTER = "ldapFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 205460418, "UserAccount", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef DiscoveryProtocol = new BinaryFieldDef(Fields.DISCOVERY_PROTOCOL, "", "", 208903101, "ClientDiscoveryProtocol", 0, 0, 0, false, true, false, false, 0, 6473832, false, false);
        BinaryFieldDef ServerAlreadyRegistered = new BinaryFieldDef(Fields.SERVER_ALREADY_REGISTERED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5258231, false, false);
        BinaryFieldDef LdapFilter = new BinaryFieldDef(Fields.LDAP_FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3193343, false, false);
    }

    protected String  serverName = null;
    protected UserAccount  userAccount = null;
    protected ClientDiscoveryProtocol  discoveryProtocol = null;
    protected Boolean  serverAlreadyRegistered = null;
    protected String  ldapFilter = null;

    public ADServerInfo()
    {
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserAccount getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserAccount getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserAccount();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserAccount userAccount)
    {
        UserAccount _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'DiscoveryProtocol' property.
    */ 
    public ClientDiscoveryProtocol getDiscoveryProtocol(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryProtocol();
        }
        else{
            return discoveryProtocol;
        }
    }

   /**
    *Gets the value of the 'DiscoveryProtocol' property.
    */      
    public ClientDiscoveryProtocol getDiscoveryProtocol()
    {
        return discoveryProtocol;
    }

   /**
    *Sets the value of the 'DiscoveryProtocol' property.
    */   
    public void setDiscoveryProtocol(ClientDiscoveryProtocol discoveryProtocol)
    {
        ClientDiscoveryProtocol _oldDiscoveryProtocol = this.discoveryProtocol;
        this.discoveryProtocol = discoveryProtocol;
        firePropertyChange(Fields.DISCOVERY_PROTOCOL, _oldDiscoveryProtocol, this.discoveryProtocol); 
    }

   /**
    *Gets the value of the 'ServerAlreadyRegistered' property.
    */ 
    public Boolean getServerAlreadyRegistered(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerAlreadyRegistered();
        }
        else{
            return serverAlreadyRegistered;
        }
    }

   /**
    *Gets the value of the 'ServerAlreadyRegistered' property.
    */      
    public boolean getServerAlreadyRegistered()
    {
        if(serverAlreadyRegistered == null)
        {
            serverAlreadyRegistered = false;
        }
        return serverAlreadyRegistered;
    }

   /**
    *Sets the value of the 'ServerAlreadyRegistered' property.
    */   
    public void setServerAlreadyRegistered(boolean serverAlreadyRegistered)
    {
        Boolean _oldServerAlreadyRegistered = this.serverAlreadyRegistered;
        this.serverAlreadyRegistered = serverAlreadyRegistered;
        firePropertyChange(Fields.SERVER_ALREADY_REGISTERED, _oldServerAlreadyRegistered, this.serverAlreadyRegistered); 
    }

   /**
    *Gets the value of the 'LdapFilter' property.
    */ 
    public String getLdapFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getLdapFilter();
        }
        else{
            return ldapFilter;
        }
    }

   /**
    *Gets the value of the 'LdapFilter' property.
    */      
    public String getLdapFilter()
    {
        if(ldapFilter == null)
        {
            ldapFilter = "";
        }
        return ldapFilter;
    }

   /**
    *Sets the value of the 'LdapFilter' property.
    */   
    public void setLdapFilter(String ldapFilter)
    {
        String _oldLdapFilter = this.ldapFilter;
        this.ldapFilter = ldapFilter;
        firePropertyChange(Fields.LDAP_FILTER, _oldLdapFilter, this.ldapFilter); 
    }

   /**
    *Gets the names of the fields declared in the ADSERVERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.DISCOVERY_PROTOCOL);
        allFields.add(Fields.SERVER_ALREADY_REGISTERED);
        allFields.add(Fields.LDAP_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADSERVERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.DiscoveryProtocol);
        fDefList.add(FieldDefs.ServerAlreadyRegistered);
        fDefList.add(FieldDefs.LdapFilter);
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
            case 0:
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 1:
                if (id == 5258231)
                    return FieldDefs.ServerAlreadyRegistered;
            case 2:
                if (id == 6473832)
                    return FieldDefs.DiscoveryProtocol;
            case 3:
                if (id == 3193343)
                    return FieldDefs.LdapFilter;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13763348;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2606190)
                        return this.serverName;
            case 1:
                if (id == 5258231)
                        return this.serverAlreadyRegistered;
            case 2:
                if (id == 6473832)
                        return this.discoveryProtocol;
            case 3:
                if (id == 3193343)
                        return this.ldapFilter;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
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
            case 0:
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 1:
                if (id == 5258231)
                {
                    this.serverAlreadyRegistered = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 6473832)
                {
                    this.discoveryProtocol = (ClientDiscoveryProtocol)value;
                    return;
                }
            case 3:
                if (id == 3193343)
                {
                    this.ldapFilter = (String)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserAccount)value;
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
