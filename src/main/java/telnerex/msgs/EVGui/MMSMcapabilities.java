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
* <p>Description: MMSMcapabilities Java Class definition</p>
*/

@Id(8721584)
@TagId(50)
public class MMSMcapabilities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_NAME = "enableName";
        String ENABLE_CONTROL_HOST = "enableControlHost";
        String ENABLE_USER_NAME = "enableUserName";
        String ENABLE_PASSWORD = "enablePassword";
        String ENABLE_ARRAY_TYPE = "enableArrayType";
        String ENABLE_ARRAY_DG = "enableArrayDG";
        String ENABLE_HOST_DG = "enableHostDG";
        String ENABLE_ARRAY_NAME_CHANGE = "enableArrayNameChange";
        String ENABLE_NET_APP_CLOUD_ACCOUNT = "enableNetAppCloudAccount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableName = new BinaryFieldDef(Fields.ENABLE_NAME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13998766, false, false);
        BinaryFieldDef EnableControlHost = new BinaryFieldDef(Fields.ENABLE_CONTROL_HOST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4250402, false, false);
        BinaryFieldDef EnableUserName = new BinaryFieldDef(Fields.ENABLE_USER_NAME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10113945, false, false);
        BinaryFieldDef EnablePassword = new BinaryFieldDef(Fields.ENABLE_PASSWORD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 594238, false, false);
        BinaryFieldDef EnableArrayType = new BinaryFieldDef(Fields.ENABLE_ARRAY_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8199920, false, false);
        BinaryFieldDef EnableArrayDG = new BinaryFieldDef(Fields.ENABLE_ARRAY_DG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15929753, false, false);
        BinaryFieldDef EnableHostDG = new BinaryFieldDef(Fields.ENABLE_HOST_DG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6608782, false, false);
        BinaryFieldDef EnableArrayNameChange = new BinaryFieldDef(Fields.ENABLE_ARRAY_NAME_CHANGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16487761, false, false);
        BinaryFieldDef EnableNetAppCloudAccount = new BinaryFieldDef(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6363775, false, false);
    }

    protected Boolean  enableName = null;
    protected Boolean  enableControlHost = null;
    protected Boolean  enableUserName = null;
    protected Boolean  enablePassword = null;
    protected Boolean  enableArrayType = null;
    protected Boolean  enableArrayDG = null;
    protected Boolean  enableHostDG = null;
    protected Boolean  enableArrayNameChange = null;
    protected Boolean  enableNetAppCloudAccount = null;

    public MMSMcapabilities()
    {
    }

   /**
    *Gets the value of the 'EnableName' property.
    */ 
    public Boolean getEnableName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableName();
        }
        else{
            return enableName;
        }
    }

   /**
    *Gets the value of the 'EnableName' property.
    */      
    public boolean getEnableName()
    {
        if(enableName == null)
        {
            enableName = false;
        }
        return enableName;
    }

   /**
    *Sets the value of the 'EnableName' property.
    */   
    public void setEnableName(boolean enableName)
    {
        Boolean _oldEnableName = this.enableName;
        this.enableName = enableName;
        firePropertyChange(Fields.ENABLE_NAME, _oldEnableName, this.enableName); 
    }

   /**
    *Gets the value of the 'EnableControlHost' property.
    */ 
    public Boolean getEnableControlHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableControlHost();
        }
        else{
            return enableControlHost;
        }
    }

   /**
    *Gets the value of the 'EnableControlHost' property.
    */      
    public boolean getEnableControlHost()
    {
        if(enableControlHost == null)
        {
            enableControlHost = false;
        }
        return enableControlHost;
    }

   /**
    *Sets the value of the 'EnableControlHost' property.
    */   
    public void setEnableControlHost(boolean enableControlHost)
    {
        Boolean _oldEnableControlHost = this.enableControlHost;
        this.enableControlHost = enableControlHost;
        firePropertyChange(Fields.ENABLE_CONTROL_HOST, _oldEnableControlHost, this.enableControlHost); 
    }

   /**
    *Gets the value of the 'EnableUserName' property.
    */ 
    public Boolean getEnableUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableUserName();
        }
        else{
            return enableUserName;
        }
    }

   /**
    *Gets the value of the 'EnableUserName' property.
    */      
    public boolean getEnableUserName()
    {
        if(enableUserName == null)
        {
            enableUserName = false;
        }
        return enableUserName;
    }

   /**
    *Sets the value of the 'EnableUserName' property.
    */   
    public void setEnableUserName(boolean enableUserName)
    {
        Boolean _oldEnableUserName = this.enableUserName;
        this.enableUserName = enableUserName;
        firePropertyChange(Fields.ENABLE_USER_NAME, _oldEnableUserName, this.enableUserName); 
    }

   /**
    *Gets the value of the 'EnablePassword' property.
    */ 
    public Boolean getEnablePassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnablePassword();
        }
        else{
            return enablePassword;
        }
    }

   /**
    *Gets the value of the 'EnablePassword' property.
    */      
    public boolean getEnablePassword()
    {
        if(enablePassword == null)
        {
            enablePassword = false;
        }
        return enablePassword;
    }

   /**
    *Sets the value of the 'EnablePassword' property.
    */   
    public void setEnablePassword(boolean enablePassword)
    {
        Boolean _oldEnablePassword = this.enablePassword;
        this.enablePassword = enablePassword;
        firePropertyChange(Fields.ENABLE_PASSWORD, _oldEnablePassword, this.enablePassword); 
    }

   /**
    *Gets the value of the 'EnableArrayType' property.
    */ 
    public Boolean getEnableArrayType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableArrayType();
        }
        else{
            return enableArrayType;
        }
    }

   /**
    *Gets the value of the 'EnableArrayType' property.
    */      
    public boolean getEnableArrayType()
    {
        if(enableArrayType == null)
        {
            enableArrayType = false;
        }
        return enableArrayType;
    }

   /**
    *Sets the value of the 'EnableArrayType' property.
    */   
    public void setEnableArrayType(boolean enableArrayType)
    {
        Boolean _oldEnableArrayType = this.enableArrayType;
        this.enableArrayType = enableArrayType;
        firePropertyChange(Fields.ENABLE_ARRAY_TYPE, _oldEnableArrayType, this.enableArrayType); 
    }

   /**
    *Gets the value of the 'EnableArrayDG' property.
    */ 
    public Boolean getEnableArrayDG(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableArrayDG();
        }
        else{
            return enableArrayDG;
        }
    }

   /**
    *Gets the value of the 'EnableArrayDG' property.
    */      
    public boolean getEnableArrayDG()
    {
        if(enableArrayDG == null)
        {
            enableArrayDG = false;
        }
        return enableArrayDG;
    }

   /**
    *Sets the value of the 'EnableArrayDG' property.
    */   
    public void setEnableArrayDG(boolean enableArrayDG)
    {
        Boolean _oldEnableArrayDG = this.enableArrayDG;
        this.enableArrayDG = enableArrayDG;
        firePropertyChange(Fields.ENABLE_ARRAY_DG, _oldEnableArrayDG, this.enableArrayDG); 
    }

   /**
    *Gets the value of the 'EnableHostDG' property.
    */ 
    public Boolean getEnableHostDG(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableHostDG();
        }
        else{
            return enableHostDG;
        }
    }

   /**
    *Gets the value of the 'EnableHostDG' property.
    */      
    public boolean getEnableHostDG()
    {
        if(enableHostDG == null)
        {
            enableHostDG = false;
        }
        return enableHostDG;
    }

   /**
    *Sets the value of the 'EnableHostDG' property.
    */   
    public void setEnableHostDG(boolean enableHostDG)
    {
        Boolean _oldEnableHostDG = this.enableHostDG;
        this.enableHostDG = enableHostDG;
        firePropertyChange(Fields.ENABLE_HOST_DG, _oldEnableHostDG, this.enableHostDG); 
    }

   /**
    *Gets the value of the 'EnableArrayNameChange' property.
    */ 
    public Boolean getEnableArrayNameChange(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableArrayNameChange();
        }
        else{
            return enableArrayNameChange;
        }
    }

   /**
    *Gets the value of the 'EnableArrayNameChange' property.
    */      
    public boolean getEnableArrayNameChange()
    {
        if(enableArrayNameChange == null)
        {
            enableArrayNameChange = false;
        }
        return enableArrayNameChange;
    }

   /**
    *Sets the value of the 'EnableArrayNameChange' property.
    */   
    public void setEnableArrayNameChange(boolean enableArrayNameChange)
    {
        Boolean _oldEnableArrayNameChange = this.enableArrayNameChange;
        this.enableArrayNameChange = enableArrayNameChange;
        firePropertyChange(Fields.ENABLE_ARRAY_NAME_CHANGE, _oldEnableArrayNameChange, this.enableArrayNameChange); 
    }

   /**
    *Gets the value of the 'EnableNetAppCloudAccount' property.
    */ 
    public Boolean getEnableNetAppCloudAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNetAppCloudAccount();
        }
        else{
            return enableNetAppCloudAccount;
        }
    }

   /**
    *Gets the value of the 'EnableNetAppCloudAccount' property.
    */      
    public boolean getEnableNetAppCloudAccount()
    {
        if(enableNetAppCloudAccount == null)
        {
            enableNetAppCloudAccount = false;
        }
        return enableNetAppCloudAccount;
    }

   /**
    *Sets the value of the 'EnableNetAppCloudAccount' property.
    */   
    public void setEnableNetAppCloudAccount(boolean enableNetAppCloudAccount)
    {
        Boolean _oldEnableNetAppCloudAccount = this.enableNetAppCloudAccount;
        this.enableNetAppCloudAccount = enableNetAppCloudAccount;
        firePropertyChange(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT, _oldEnableNetAppCloudAccount, this.enableNetAppCloudAccount); 
    }

   /**
    *Gets the names of the fields declared in the MMSMCAPABILITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_NAME);
        allFields.add(Fields.ENABLE_CONTROL_HOST);
        allFields.add(Fields.ENABLE_USER_NAME);
        allFields.add(Fields.ENABLE_PASSWORD);
        allFields.add(Fields.ENABLE_ARRAY_TYPE);
        allFields.add(Fields.ENABLE_ARRAY_DG);
        allFields.add(Fields.ENABLE_HOST_DG);
        allFields.add(Fields.ENABLE_ARRAY_NAME_CHANGE);
        allFields.add(Fields.ENABLE_NET_APP_CLOUD_ACCOUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMCAPABILITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableName);
        fDefList.add(FieldDefs.EnableControlHost);
        fDefList.add(FieldDefs.EnableUserName);
        fDefList.add(FieldDefs.EnablePassword);
        fDefList.add(FieldDefs.EnableArrayType);
        fDefList.add(FieldDefs.EnableArrayDG);
        fDefList.add(FieldDefs.EnableHostDG);
        fDefList.add(FieldDefs.EnableArrayNameChange);
        fDefList.add(FieldDefs.EnableNetAppCloudAccount);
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
                if (id == 8199920)
                    return FieldDefs.EnableArrayType;
            case 1:
                if (id == 16487761)
                    return FieldDefs.EnableArrayNameChange;
            case 2:
                if (id == 4250402)
                    return FieldDefs.EnableControlHost;
                if (id == 6608782)
                    return FieldDefs.EnableHostDG;
            case 3:
                if (id == 15929753)
                    return FieldDefs.EnableArrayDG;
            case 5:
                if (id == 6363775)
                    return FieldDefs.EnableNetAppCloudAccount;
                if (id == 10113945)
                    return FieldDefs.EnableUserName;
            case 6:
                if (id == 13998766)
                    return FieldDefs.EnableName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 594238)
                    return FieldDefs.EnablePassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8721584;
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
                if (id == 8199920)
                        return this.enableArrayType;
            case 1:
                if (id == 16487761)
                        return this.enableArrayNameChange;
            case 2:
                if (id == 4250402)
                        return this.enableControlHost;
                if (id == 6608782)
                        return this.enableHostDG;
            case 3:
                if (id == 15929753)
                        return this.enableArrayDG;
            case 5:
                if (id == 6363775)
                        return this.enableNetAppCloudAccount;
                if (id == 10113945)
                        return this.enableUserName;
            case 6:
                if (id == 13998766)
                        return this.enableName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 594238)
                        return this.enablePassword;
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
                if (id == 8199920)
                {
                    this.enableArrayType = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 16487761)
                {
                    this.enableArrayNameChange = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4250402)
                {
                    this.enableControlHost = (Boolean)value;
                    return;
                }
                if (id == 6608782)
                {
                    this.enableHostDG = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 15929753)
                {
                    this.enableArrayDG = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 6363775)
                {
                    this.enableNetAppCloudAccount = (Boolean)value;
                    return;
                }
                if (id == 10113945)
                {
                    this.enableUserName = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13998766)
                {
                    this.enableName = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 594238)
                {
                    this.enablePassword = (Boolean)value;
                    return;
                }
        }
    }
}
