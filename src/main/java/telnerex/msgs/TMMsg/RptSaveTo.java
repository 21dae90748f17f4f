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
* <p>Description: RptSaveTo Java Class definition</p>
*/

@Id(15881806)
@TagId(12)
public class RptSaveTo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_NETWORK_DRIVE = "isNetworkDrive";
        String LOCATION_URL = "locationURL";
        String USER_NAME = "userName";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsNetworkDrive = new BinaryFieldDef(Fields.IS_NETWORK_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16281158, false, false);
        BinaryFieldDef LocationURL = new BinaryFieldDef(Fields.LOCATION_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15438202, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected Boolean  isNetworkDrive = null;
    protected String  locationURL = null;
    protected String  userName = null;
    protected String  password = null;

    public RptSaveTo()
    {
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */ 
    public Boolean getIsNetworkDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetworkDrive();
        }
        else{
            return isNetworkDrive;
        }
    }

   /**
    *Gets the value of the 'IsNetworkDrive' property.
    */      
    public boolean getIsNetworkDrive()
    {
        if(isNetworkDrive == null)
        {
            isNetworkDrive = false;
        }
        return isNetworkDrive;
    }

   /**
    *Sets the value of the 'IsNetworkDrive' property.
    */   
    public void setIsNetworkDrive(boolean isNetworkDrive)
    {
        Boolean _oldIsNetworkDrive = this.isNetworkDrive;
        this.isNetworkDrive = isNetworkDrive;
        firePropertyChange(Fields.IS_NETWORK_DRIVE, _oldIsNetworkDrive, this.isNetworkDrive); 
    }

   /**
    *Gets the value of the 'LocationURL' property.
    */ 
    public String getLocationURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationURL();
        }
        else{
            return locationURL;
        }
    }

   /**
    *Gets the value of the 'LocationURL' property.
    */      
    public String getLocationURL()
    {
        if(locationURL == null)
        {
            locationURL = "";
        }
        return locationURL;
    }

   /**
    *Sets the value of the 'LocationURL' property.
    */   
    public void setLocationURL(String locationURL)
    {
        String _oldLocationURL = this.locationURL;
        this.locationURL = locationURL;
        firePropertyChange(Fields.LOCATION_URL, _oldLocationURL, this.locationURL); 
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
    *Gets the names of the fields declared in the RPTSAVETO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_NETWORK_DRIVE);
        allFields.add(Fields.LOCATION_URL);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTSAVETO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsNetworkDrive);
        fDefList.add(FieldDefs.LocationURL);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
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
                if (id == 15438202)
                    return FieldDefs.LocationURL;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16281158)
                    return FieldDefs.IsNetworkDrive;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15881806;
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
            case 2:
                if (id == 15438202)
                        return this.locationURL;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16281158)
                        return this.isNetworkDrive;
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
                if (id == 15438202)
                {
                    this.locationURL = (String)value;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16281158)
                {
                    this.isNetworkDrive = (Boolean)value;
                    return;
                }
        }
    }
}
