package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SaveAlert Java Class definition</p>
*/

@Id(12672447)
@TagId(96)
public class SaveAlert extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPERSONATE_USER = "impersonateUser";
        String LOGIN_NAME = "loginName";
        String PASSWORD = "password";
        String ALERT_LOCATION = "alertLocation";
        String USE_NETWORK_SHARE = "useNetworkShare";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16751076, false, false);
        BinaryFieldDef LoginName = new BinaryFieldDef(Fields.LOGIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8585620, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef AlertLocation = new BinaryFieldDef(Fields.ALERT_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11694385, false, false);
        BinaryFieldDef UseNetworkShare = new BinaryFieldDef(Fields.USE_NETWORK_SHARE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9320824, false, false);
    }

    protected Integer  impersonateUser = null;
    protected String  loginName = null;
    protected byte[]  password = null;
    protected String  alertLocation = null;
    protected Integer  useNetworkShare = null;

    public SaveAlert()
    {
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public Integer getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public int getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = 0;
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(int impersonateUser)
    {
Integer _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'LoginName' property.
    */ 
    public String getLoginName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginName();
        }
        else{
            return loginName;
        }
    }

   /**
    *Gets the value of the 'LoginName' property.
    */      
    public String getLoginName()
    {
        if(loginName == null)
        {
            loginName = "";
        }
        return loginName;
    }

   /**
    *Sets the value of the 'LoginName' property.
    */   
    public void setLoginName(String loginName)
    {
        String _oldLoginName = this.loginName;
        this.loginName = loginName;
        firePropertyChange(Fields.LOGIN_NAME, _oldLoginName, this.loginName); 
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
    *Gets the value of the 'AlertLocation' property.
    */ 
    public String getAlertLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertLocation();
        }
        else{
            return alertLocation;
        }
    }

   /**
    *Gets the value of the 'AlertLocation' property.
    */      
    public String getAlertLocation()
    {
        if(alertLocation == null)
        {
            alertLocation = "";
        }
        return alertLocation;
    }

   /**
    *Sets the value of the 'AlertLocation' property.
    */   
    public void setAlertLocation(String alertLocation)
    {
        String _oldAlertLocation = this.alertLocation;
        this.alertLocation = alertLocation;
        firePropertyChange(Fields.ALERT_LOCATION, _oldAlertLocation, this.alertLocation); 
    }

   /**
    *Gets the value of the 'UseNetworkShare' property.
    */ 
    public Integer getUseNetworkShare(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseNetworkShare();
        }
        else{
            return useNetworkShare;
        }
    }

   /**
    *Gets the value of the 'UseNetworkShare' property.
    */      
    public int getUseNetworkShare()
    {
        if(useNetworkShare == null)
        {
            useNetworkShare = 0;
        }
        return useNetworkShare;
    }

   /**
    *Sets the value of the 'UseNetworkShare' property.
    */   
    public void setUseNetworkShare(int useNetworkShare)
    {
Integer _oldUseNetworkShare = this.useNetworkShare;
        this.useNetworkShare = useNetworkShare;
        firePropertyChange(Fields.USE_NETWORK_SHARE, _oldUseNetworkShare, this.useNetworkShare); 
    }

   /**
    *Gets the names of the fields declared in the SAVEALERT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.LOGIN_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.ALERT_LOCATION);
        allFields.add(Fields.USE_NETWORK_SHARE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAVEALERT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.LoginName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.AlertLocation);
        fDefList.add(FieldDefs.UseNetworkShare);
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
                if (id == 8585620)
                    return FieldDefs.LoginName;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 9320824)
                    return FieldDefs.UseNetworkShare;
            case 5:
                if (id == 11694385)
                    return FieldDefs.AlertLocation;
            case 6:
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12672447;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8585620)
                        return this.loginName;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 9320824)
                        return this.useNetworkShare;
            case 5:
                if (id == 11694385)
                        return this.alertLocation;
            case 6:
                if (id == 16751076)
                        return this.impersonateUser;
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
                if (id == 8585620)
                {
                    this.loginName = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 9320824)
                {
                    this.useNetworkShare = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11694385)
                {
                    this.alertLocation = (String)value;
                    return;
                }
            case 6:
                if (id == 16751076)
                {
                    this.impersonateUser = (Integer)value;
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
