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
* <p>Description: Office365ServiceAccount Java Class definition</p>
*/

@Id(16617774)
@TagId(30)
public class Office365ServiceAccount extends ExchangeAdminAccount implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_SMTP_ADDRESS = "AdminSmtpAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminSmtpAddress = new BinaryFieldDef(Fields.ADMIN_SMTP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 109071, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef("userAccount", "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, true, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef("serviceType", "", "", 511250287, "ServiceType", 0, 0, 0, false, true, false, false, 0, 1009551, true, false);
        BinaryFieldDef ExchangeAdminSmtpAddress = new BinaryFieldDef("exchangeAdminSmtpAddress", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16290354, true, false);
        BinaryFieldDef ProfileName = new BinaryFieldDef("profileName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9731028, true, false);
        BinaryFieldDef Status = new BinaryFieldDef("status", "", "", 519117802, "ServiceAccountStatus", 0, 0, 0, false, true, false, false, 0, 13488114, true, false);
    }

    protected String  AdminSmtpAddress = null;

    public Office365ServiceAccount()
    {
    }

   /**
    *Gets the value of the 'AdminSmtpAddress' property.
    */ 
    public String getAdminSmtpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminSmtpAddress();
        }
        else{
            return AdminSmtpAddress;
        }
    }

   /**
    *Gets the value of the 'AdminSmtpAddress' property.
    */      
    public String getAdminSmtpAddress()
    {
        if(AdminSmtpAddress == null)
        {
            AdminSmtpAddress = "";
        }
        return AdminSmtpAddress;
    }

   /**
    *Sets the value of the 'AdminSmtpAddress' property.
    */   
    public void setAdminSmtpAddress(String AdminSmtpAddress)
    {
        String _oldAdminSmtpAddress = this.AdminSmtpAddress;
        this.AdminSmtpAddress = AdminSmtpAddress;
        firePropertyChange(Fields.ADMIN_SMTP_ADDRESS, _oldAdminSmtpAddress, this.AdminSmtpAddress); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365SERVICEACCOUNT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_SMTP_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365SERVICEACCOUNT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminSmtpAddress);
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
                if (id == 109071)
                    return FieldDefs.AdminSmtpAddress;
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
        return 16617774;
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
                if (id == 109071)
                        return this.AdminSmtpAddress;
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
                if (id == 109071)
                {
                    this.AdminSmtpAddress = (String)value;
                    return;
                }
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
