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
* <p>Description: DiscoverSmtpAddressesReq Java Class definition</p>
*/

@Id(5040443)
@TagId(30)
public class DiscoverSmtpAddressesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMAIN_NAME = "domainName";
        String DOMAIN_NET_BIOS = "domainNetBios";
        String USER_ACCOUNT = "userAccount";
        String USE_SSL = "useSSL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef DomainNetBios = new BinaryFieldDef(Fields.DOMAIN_NET_BIOS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4049476, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 507450306, "UserAccount", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef UseSSL = new BinaryFieldDef(Fields.USE_SSL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2800389, false, false);
    }

    protected String  domainName = null;
    protected String  domainNetBios = null;
    protected UserAccount  userAccount = null;
    protected Integer  useSSL = null;

    public DiscoverSmtpAddressesReq()
    {
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
    }

   /**
    *Gets the value of the 'DomainNetBios' property.
    */ 
    public String getDomainNetBios(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainNetBios();
        }
        else{
            return domainNetBios;
        }
    }

   /**
    *Gets the value of the 'DomainNetBios' property.
    */      
    public String getDomainNetBios()
    {
        if(domainNetBios == null)
        {
            domainNetBios = "";
        }
        return domainNetBios;
    }

   /**
    *Sets the value of the 'DomainNetBios' property.
    */   
    public void setDomainNetBios(String domainNetBios)
    {
        String _oldDomainNetBios = this.domainNetBios;
        this.domainNetBios = domainNetBios;
        firePropertyChange(Fields.DOMAIN_NET_BIOS, _oldDomainNetBios, this.domainNetBios); 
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
    *Gets the value of the 'UseSSL' property.
    */ 
    public Integer getUseSSL(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSSL();
        }
        else{
            return useSSL;
        }
    }

   /**
    *Gets the value of the 'UseSSL' property.
    */      
    public int getUseSSL()
    {
        if(useSSL == null)
        {
            useSSL = 0;
        }
        return useSSL;
    }

   /**
    *Sets the value of the 'UseSSL' property.
    */   
    public void setUseSSL(int useSSL)
    {
        Integer _oldUseSSL = this.useSSL;
        this.useSSL = useSSL;
        firePropertyChange(Fields.USE_SSL, _oldUseSSL, this.useSSL); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERSMTPADDRESSESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.DOMAIN_NET_BIOS);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.USE_SSL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERSMTPADDRESSESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.DomainNetBios);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.UseSSL);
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
            case 5:
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 6:
                if (id == 4049476)
                    return FieldDefs.DomainNetBios;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2800389)
                    return FieldDefs.UseSSL;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5040443;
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
            case 5:
                if (id == 14205295)
                        return this.domainName;
            case 6:
                if (id == 4049476)
                        return this.domainNetBios;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2800389)
                        return this.useSSL;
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
            case 5:
                if (id == 14205295)
                {
                    this.domainName = (String)value;
                    return;
                }
            case 6:
                if (id == 4049476)
                {
                    this.domainNetBios = (String)value;
                    return;
                }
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
            case 9:
                if (id == 2800389)
                {
                    this.useSSL = (Integer)value;
                    return;
                }
        }
    }
}
