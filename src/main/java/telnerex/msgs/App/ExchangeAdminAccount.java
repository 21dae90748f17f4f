package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeAdminAccount Java Class definition</p>
*/

@Id(16290241)
@TagId(30)
public class ExchangeAdminAccount extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ACCOUNT = "userAccount";
        String SERVICE_TYPE = "serviceType";
        String EXCHANGE_ADMIN_SMTP_ADDRESS = "exchangeAdminSmtpAddress";
        String PROFILE_NAME = "profileName";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", 511250287, "ServiceType", 0, 0, 0, false, true, false, false, 0, 1009551, false, false);
        BinaryFieldDef ExchangeAdminSmtpAddress = new BinaryFieldDef(Fields.EXCHANGE_ADMIN_SMTP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16290354, false, false);
        BinaryFieldDef ProfileName = new BinaryFieldDef(Fields.PROFILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9731028, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 519117802, "ServiceAccountStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
    }

    protected UserPassword  userAccount = null;
    protected ServiceType  serviceType = null;
    protected String  exchangeAdminSmtpAddress = null;
    protected String  profileName = null;
    protected ServiceAccountStatus  status = null;

    public ExchangeAdminAccount()
    {
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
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
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public ServiceType getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public ServiceType getServiceType()
    {
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(ServiceType serviceType)
    {
        ServiceType _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
    }

   /**
    *Gets the value of the 'ExchangeAdminSmtpAddress' property.
    */ 
    public String getExchangeAdminSmtpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeAdminSmtpAddress();
        }
        else{
            return exchangeAdminSmtpAddress;
        }
    }

   /**
    *Gets the value of the 'ExchangeAdminSmtpAddress' property.
    */      
    public String getExchangeAdminSmtpAddress()
    {
        if(exchangeAdminSmtpAddress == null)
        {
            exchangeAdminSmtpAddress = "";
        }
        return exchangeAdminSmtpAddress;
    }

   /**
    *Sets the value of the 'ExchangeAdminSmtpAddress' property.
    */   
    public void setExchangeAdminSmtpAddress(String exchangeAdminSmtpAddress)
    {
        String _oldExchangeAdminSmtpAddress = this.exchangeAdminSmtpAddress;
        this.exchangeAdminSmtpAddress = exchangeAdminSmtpAddress;
        firePropertyChange(Fields.EXCHANGE_ADMIN_SMTP_ADDRESS, _oldExchangeAdminSmtpAddress, this.exchangeAdminSmtpAddress); 
    }

   /**
    *Gets the value of the 'ProfileName' property.
    */ 
    public String getProfileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProfileName();
        }
        else{
            return profileName;
        }
    }

   /**
    *Gets the value of the 'ProfileName' property.
    */      
    public String getProfileName()
    {
        if(profileName == null)
        {
            profileName = "";
        }
        return profileName;
    }

   /**
    *Sets the value of the 'ProfileName' property.
    */   
    public void setProfileName(String profileName)
    {
        String _oldProfileName = this.profileName;
        this.profileName = profileName;
        firePropertyChange(Fields.PROFILE_NAME, _oldProfileName, this.profileName); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public ServiceAccountStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public ServiceAccountStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(ServiceAccountStatus status)
    {
        ServiceAccountStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEADMINACCOUNT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.EXCHANGE_ADMIN_SMTP_ADDRESS);
        allFields.add(Fields.PROFILE_NAME);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEADMINACCOUNT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.ExchangeAdminSmtpAddress);
        fDefList.add(FieldDefs.ProfileName);
        fDefList.add(FieldDefs.Status);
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
                if (id == 1009551)
                    return FieldDefs.ServiceType;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16290354)
                    return FieldDefs.ExchangeAdminSmtpAddress;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9731028)
                    return FieldDefs.ProfileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16290241;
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
            case 1:
                if (id == 1009551)
                        return this.serviceType;
            case 4:
                if (id == 13488114)
                        return this.status;
                if (id == 16290354)
                        return this.exchangeAdminSmtpAddress;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9731028)
                        return this.profileName;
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
                if (id == 1009551)
                {
                    this.serviceType = (ServiceType)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (ServiceAccountStatus)value;
                    return;
                }
                if (id == 16290354)
                {
                    this.exchangeAdminSmtpAddress = (String)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9731028)
                {
                    this.profileName = (String)value;
                    return;
                }
        }
    }
}
