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
* <p>Description: RegistrationInformation Java Class definition</p>
*/

@Id(6852243)
@TagId(50)
public class RegistrationInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL_NAME = "commcellName";
        String COMMCELL_ID = "commcellId";
        String IP_ADDRESS = "ipAddress";
        String CUSTOMER_NAME = "customerName";
        String COMPANY_NAME = "companyName";
        String PHONE_NUMBER = "phoneNumber";
        String EMAIL_ADDRESS = "emailAddress";
        String DESCRIPTION = "description";
        String CUSTOMER_ADDRESS = "customerAddress";
        String MAJORBRANDID = "majorbrandid";
        String MINIBRANDID = "minibrandid";
        String CCGUID = "ccguid";
        String CCINSTALLTIME = "ccinstalltime";
        String PASSWORD = "password";
        String IS_REGISTERED = "isRegistered";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellName = new BinaryFieldDef(Fields.COMMCELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9493017, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef IpAddress = new BinaryFieldDef(Fields.IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6642893, false, false);
        BinaryFieldDef CustomerName = new BinaryFieldDef(Fields.CUSTOMER_NAME, "", "", 846373801, "CustomerName", 0, 0, 0, false, false, false, true, 0, 10964873, false, false);
        BinaryFieldDef CompanyName = new BinaryFieldDef(Fields.COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510952, false, false);
        BinaryFieldDef PhoneNumber = new BinaryFieldDef(Fields.PHONE_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14989911, false, false);
        BinaryFieldDef EmailAddress = new BinaryFieldDef(Fields.EMAIL_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2810040, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef CustomerAddress = new BinaryFieldDef(Fields.CUSTOMER_ADDRESS, "", "", 849966614, "CustomerAddress", 0, 0, 0, false, false, false, true, 0, 1490486, false, false);
        BinaryFieldDef Majorbrandid = new BinaryFieldDef(Fields.MAJORBRANDID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14396169, false, false);
        BinaryFieldDef Minibrandid = new BinaryFieldDef(Fields.MINIBRANDID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7876267, false, false);
        BinaryFieldDef Ccguid = new BinaryFieldDef(Fields.CCGUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9663209, false, false);
        BinaryFieldDef Ccinstalltime = new BinaryFieldDef(Fields.CCINSTALLTIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3189384, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef IsRegistered = new BinaryFieldDef(Fields.IS_REGISTERED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16128844, false, false);
    }

    protected String  commcellName = null;
    protected Integer  commcellId = null;
    protected String  ipAddress = null;
    protected CustomerName  customerName = null;
    protected String  companyName = null;
    protected String  phoneNumber = null;
    protected String  emailAddress = null;
    protected String  description = null;
    protected CustomerAddress  customerAddress = null;
    protected Integer  majorbrandid = null;
    protected Integer  minibrandid = null;
    protected String  ccguid = null;
    protected Integer  ccinstalltime = null;
    protected byte[]  password = null;
    protected Boolean  isRegistered = null;

    public RegistrationInformation()
    {
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */ 
    public String getCommcellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellName();
        }
        else{
            return commcellName;
        }
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */      
    public String getCommcellName()
    {
        if(commcellName == null)
        {
            commcellName = "";
        }
        return commcellName;
    }

   /**
    *Sets the value of the 'CommcellName' property.
    */   
    public void setCommcellName(String commcellName)
    {
        String _oldCommcellName = this.commcellName;
        this.commcellName = commcellName;
        firePropertyChange(Fields.COMMCELL_NAME, _oldCommcellName, this.commcellName); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */ 
    public String getIpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getIpAddress();
        }
        else{
            return ipAddress;
        }
    }

   /**
    *Gets the value of the 'IpAddress' property.
    */      
    public String getIpAddress()
    {
        if(ipAddress == null)
        {
            ipAddress = "";
        }
        return ipAddress;
    }

   /**
    *Sets the value of the 'IpAddress' property.
    */   
    public void setIpAddress(String ipAddress)
    {
        String _oldIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
        firePropertyChange(Fields.IP_ADDRESS, _oldIpAddress, this.ipAddress); 
    }

   /**
    *Gets the value of the 'CustomerName' property.
    */ 
    public CustomerName getCustomerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomerName();
        }
        else{
            return customerName;
        }
    }

   /**
    *Gets the value of the 'CustomerName' property.
    */      
    public CustomerName getCustomerName()
    {
        if(customerName == null)
        {
            customerName = new CustomerName();
        }
        return customerName;
    }

   /**
    *Sets the value of the 'CustomerName' property.
    */   
    public void setCustomerName(CustomerName customerName)
    {
        CustomerName _oldCustomerName = this.customerName;
        this.customerName = customerName;
        firePropertyChange(Fields.CUSTOMER_NAME, _oldCustomerName, this.customerName); 
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */ 
    public String getCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyName();
        }
        else{
            return companyName;
        }
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */      
    public String getCompanyName()
    {
        if(companyName == null)
        {
            companyName = "";
        }
        return companyName;
    }

   /**
    *Sets the value of the 'CompanyName' property.
    */   
    public void setCompanyName(String companyName)
    {
        String _oldCompanyName = this.companyName;
        this.companyName = companyName;
        firePropertyChange(Fields.COMPANY_NAME, _oldCompanyName, this.companyName); 
    }

   /**
    *Gets the value of the 'PhoneNumber' property.
    */ 
    public String getPhoneNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhoneNumber();
        }
        else{
            return phoneNumber;
        }
    }

   /**
    *Gets the value of the 'PhoneNumber' property.
    */      
    public String getPhoneNumber()
    {
        if(phoneNumber == null)
        {
            phoneNumber = "";
        }
        return phoneNumber;
    }

   /**
    *Sets the value of the 'PhoneNumber' property.
    */   
    public void setPhoneNumber(String phoneNumber)
    {
        String _oldPhoneNumber = this.phoneNumber;
        this.phoneNumber = phoneNumber;
        firePropertyChange(Fields.PHONE_NUMBER, _oldPhoneNumber, this.phoneNumber); 
    }

   /**
    *Gets the value of the 'EmailAddress' property.
    */ 
    public String getEmailAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailAddress();
        }
        else{
            return emailAddress;
        }
    }

   /**
    *Gets the value of the 'EmailAddress' property.
    */      
    public String getEmailAddress()
    {
        if(emailAddress == null)
        {
            emailAddress = "";
        }
        return emailAddress;
    }

   /**
    *Sets the value of the 'EmailAddress' property.
    */   
    public void setEmailAddress(String emailAddress)
    {
        String _oldEmailAddress = this.emailAddress;
        this.emailAddress = emailAddress;
        firePropertyChange(Fields.EMAIL_ADDRESS, _oldEmailAddress, this.emailAddress); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'CustomerAddress' property.
    */ 
    public CustomerAddress getCustomerAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomerAddress();
        }
        else{
            return customerAddress;
        }
    }

   /**
    *Gets the value of the 'CustomerAddress' property.
    */      
    public CustomerAddress getCustomerAddress()
    {
        if(customerAddress == null)
        {
            customerAddress = new CustomerAddress();
        }
        return customerAddress;
    }

   /**
    *Sets the value of the 'CustomerAddress' property.
    */   
    public void setCustomerAddress(CustomerAddress customerAddress)
    {
        CustomerAddress _oldCustomerAddress = this.customerAddress;
        this.customerAddress = customerAddress;
        firePropertyChange(Fields.CUSTOMER_ADDRESS, _oldCustomerAddress, this.customerAddress); 
    }

   /**
    *Gets the value of the 'Majorbrandid' property.
    */ 
    public Integer getMajorbrandid(boolean checkNull)
    {
        if(checkNull)
        {
            return getMajorbrandid();
        }
        else{
            return majorbrandid;
        }
    }

   /**
    *Gets the value of the 'Majorbrandid' property.
    */      
    public int getMajorbrandid()
    {
        if(majorbrandid == null)
        {
            majorbrandid = 0;
        }
        return majorbrandid;
    }

   /**
    *Sets the value of the 'Majorbrandid' property.
    */   
    public void setMajorbrandid(int majorbrandid)
    {
        Integer _oldMajorbrandid = this.majorbrandid;
        this.majorbrandid = majorbrandid;
        firePropertyChange(Fields.MAJORBRANDID, _oldMajorbrandid, this.majorbrandid); 
    }

   /**
    *Gets the value of the 'Minibrandid' property.
    */ 
    public Integer getMinibrandid(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinibrandid();
        }
        else{
            return minibrandid;
        }
    }

   /**
    *Gets the value of the 'Minibrandid' property.
    */      
    public int getMinibrandid()
    {
        if(minibrandid == null)
        {
            minibrandid = 0;
        }
        return minibrandid;
    }

   /**
    *Sets the value of the 'Minibrandid' property.
    */   
    public void setMinibrandid(int minibrandid)
    {
        Integer _oldMinibrandid = this.minibrandid;
        this.minibrandid = minibrandid;
        firePropertyChange(Fields.MINIBRANDID, _oldMinibrandid, this.minibrandid); 
    }

   /**
    *Gets the value of the 'Ccguid' property.
    */ 
    public String getCcguid(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcguid();
        }
        else{
            return ccguid;
        }
    }

   /**
    *Gets the value of the 'Ccguid' property.
    */      
    public String getCcguid()
    {
        if(ccguid == null)
        {
            ccguid = "";
        }
        return ccguid;
    }

   /**
    *Sets the value of the 'Ccguid' property.
    */   
    public void setCcguid(String ccguid)
    {
        String _oldCcguid = this.ccguid;
        this.ccguid = ccguid;
        firePropertyChange(Fields.CCGUID, _oldCcguid, this.ccguid); 
    }

   /**
    *Gets the value of the 'Ccinstalltime' property.
    */ 
    public Integer getCcinstalltime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcinstalltime();
        }
        else{
            return ccinstalltime;
        }
    }

   /**
    *Gets the value of the 'Ccinstalltime' property.
    */      
    public int getCcinstalltime()
    {
        if(ccinstalltime == null)
        {
            ccinstalltime = 0;
        }
        return ccinstalltime;
    }

   /**
    *Sets the value of the 'Ccinstalltime' property.
    */   
    public void setCcinstalltime(int ccinstalltime)
    {
        Integer _oldCcinstalltime = this.ccinstalltime;
        this.ccinstalltime = ccinstalltime;
        firePropertyChange(Fields.CCINSTALLTIME, _oldCcinstalltime, this.ccinstalltime); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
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
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'IsRegistered' property.
    */ 
    public Boolean getIsRegistered(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRegistered();
        }
        else{
            return isRegistered;
        }
    }

   /**
    *Gets the value of the 'IsRegistered' property.
    */      
    public boolean getIsRegistered()
    {
        if(isRegistered == null)
        {
            isRegistered = false;
        }
        return isRegistered;
    }

   /**
    *Sets the value of the 'IsRegistered' property.
    */   
    public void setIsRegistered(boolean isRegistered)
    {
        Boolean _oldIsRegistered = this.isRegistered;
        this.isRegistered = isRegistered;
        firePropertyChange(Fields.IS_REGISTERED, _oldIsRegistered, this.isRegistered); 
    }

   /**
    *Gets the names of the fields declared in the REGISTRATIONINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL_NAME);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.IP_ADDRESS);
        allFields.add(Fields.CUSTOMER_NAME);
        allFields.add(Fields.COMPANY_NAME);
        allFields.add(Fields.PHONE_NUMBER);
        allFields.add(Fields.EMAIL_ADDRESS);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.CUSTOMER_ADDRESS);
        allFields.add(Fields.MAJORBRANDID);
        allFields.add(Fields.MINIBRANDID);
        allFields.add(Fields.CCGUID);
        allFields.add(Fields.CCINSTALLTIME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.IS_REGISTERED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTRATIONINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellName);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.IpAddress);
        fDefList.add(FieldDefs.CustomerName);
        fDefList.add(FieldDefs.CompanyName);
        fDefList.add(FieldDefs.PhoneNumber);
        fDefList.add(FieldDefs.EmailAddress);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.CustomerAddress);
        fDefList.add(FieldDefs.Majorbrandid);
        fDefList.add(FieldDefs.Minibrandid);
        fDefList.add(FieldDefs.Ccguid);
        fDefList.add(FieldDefs.Ccinstalltime);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.IsRegistered);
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
                if (id == 2810040)
                    return FieldDefs.EmailAddress;
            case 1:
                if (id == 14989911)
                    return FieldDefs.PhoneNumber;
            case 2:
                if (id == 11510952)
                    return FieldDefs.CompanyName;
            case 3:
                if (id == 6642893)
                    return FieldDefs.IpAddress;
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 10964873)
                    return FieldDefs.CustomerName;
            case 4:
                if (id == 3189384)
                    return FieldDefs.Ccinstalltime;
                if (id == 16128844)
                    return FieldDefs.IsRegistered;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 6:
                if (id == 1490486)
                    return FieldDefs.CustomerAddress;
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 7876267)
                    return FieldDefs.Minibrandid;
                if (id == 9493017)
                    return FieldDefs.CommcellName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9663209)
                    return FieldDefs.Ccguid;
                if (id == 14396169)
                    return FieldDefs.Majorbrandid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6852243;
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
            case 0:
                if (id == 2810040)
                        return this.emailAddress;
            case 1:
                if (id == 14989911)
                        return this.phoneNumber;
            case 2:
                if (id == 11510952)
                        return this.companyName;
            case 3:
                if (id == 6642893)
                        return this.ipAddress;
                if (id == 9026203)
                        return this.password;
                if (id == 10964873)
                        return this.customerName;
            case 4:
                if (id == 3189384)
                        return this.ccinstalltime;
                if (id == 16128844)
                        return this.isRegistered;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 6:
                if (id == 1490486)
                        return this.customerAddress;
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 7876267)
                        return this.minibrandid;
                if (id == 9493017)
                        return this.commcellName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9663209)
                        return this.ccguid;
                if (id == 14396169)
                        return this.majorbrandid;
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
                if (id == 2810040)
                {
                    this.emailAddress = (String)value;
                    return;
                }
            case 1:
                if (id == 14989911)
                {
                    this.phoneNumber = (String)value;
                    return;
                }
            case 2:
                if (id == 11510952)
                {
                    this.companyName = (String)value;
                    return;
                }
            case 3:
                if (id == 6642893)
                {
                    this.ipAddress = (String)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
                if (id == 10964873)
                {
                    this.customerName = (CustomerName)value;
                    return;
                }
            case 4:
                if (id == 3189384)
                {
                    this.ccinstalltime = (Integer)value;
                    return;
                }
                if (id == 16128844)
                {
                    this.isRegistered = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1490486)
                {
                    this.customerAddress = (CustomerAddress)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 7876267)
                {
                    this.minibrandid = (Integer)value;
                    return;
                }
                if (id == 9493017)
                {
                    this.commcellName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9663209)
                {
                    this.ccguid = (String)value;
                    return;
                }
                if (id == 14396169)
                {
                    this.majorbrandid = (Integer)value;
                    return;
                }
        }
    }
}
