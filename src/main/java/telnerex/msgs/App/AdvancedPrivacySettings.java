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
* <p>Description: AdvancedPrivacySettings Java Class definition</p>
*/

@Id(56105)
@TagId(30)
public class AdvancedPrivacySettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTH_TYPE = "authType";
        String PASSKEY_SETTINGS = "passkeySettings";
        String IS_PRIVACY_FEATURE_ENABLED = "isPrivacyFeatureEnabled";
        String IS_PASSKEY_FEATURE_ENABLED = "isPasskeyFeatureEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AuthType = new BinaryFieldDef(Fields.AUTH_TYPE, "", "", 504315699, "AuthorizationType", 0, 0, 0, false, true, false, false, 0, 6212866, false, false);
        BinaryFieldDef PasskeySettings = new BinaryFieldDef(Fields.PASSKEY_SETTINGS, "", "", 512343761, "PasskeySettings", 0, 0, 0, false, false, false, true, 0, 16189169, false, false);
        BinaryFieldDef IsPrivacyFeatureEnabled = new BinaryFieldDef(Fields.IS_PRIVACY_FEATURE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5548553, false, false);
        BinaryFieldDef IsPasskeyFeatureEnabled = new BinaryFieldDef(Fields.IS_PASSKEY_FEATURE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5111983, false, false);
    }

    protected AuthorizationType  authType = null;
    protected PasskeySettings  passkeySettings = null;
    protected Boolean  isPrivacyFeatureEnabled = null;
    protected Boolean  isPasskeyFeatureEnabled = null;

    public AdvancedPrivacySettings()
    {
    }

   /**
    *Gets the value of the 'AuthType' property.
    */ 
    public AuthorizationType getAuthType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthType();
        }
        else{
            return authType;
        }
    }

   /**
    *Gets the value of the 'AuthType' property.
    */      
    public AuthorizationType getAuthType()
    {
        return authType;
    }

   /**
    *Sets the value of the 'AuthType' property.
    */   
    public void setAuthType(AuthorizationType authType)
    {
        AuthorizationType _oldAuthType = this.authType;
        this.authType = authType;
        firePropertyChange(Fields.AUTH_TYPE, _oldAuthType, this.authType); 
    }

   /**
    *Gets the value of the 'PasskeySettings' property.
    */ 
    public PasskeySettings getPasskeySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasskeySettings();
        }
        else{
            return passkeySettings;
        }
    }

   /**
    *Gets the value of the 'PasskeySettings' property.
    */      
    public PasskeySettings getPasskeySettings()
    {
        if(passkeySettings == null)
        {
            passkeySettings = new PasskeySettings();
        }
        return passkeySettings;
    }

   /**
    *Sets the value of the 'PasskeySettings' property.
    */   
    public void setPasskeySettings(PasskeySettings passkeySettings)
    {
        PasskeySettings _oldPasskeySettings = this.passkeySettings;
        this.passkeySettings = passkeySettings;
        firePropertyChange(Fields.PASSKEY_SETTINGS, _oldPasskeySettings, this.passkeySettings); 
    }

   /**
    *Gets the value of the 'IsPrivacyFeatureEnabled' property.
    */ 
    public Boolean getIsPrivacyFeatureEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrivacyFeatureEnabled();
        }
        else{
            return isPrivacyFeatureEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPrivacyFeatureEnabled' property.
    */      
    public boolean getIsPrivacyFeatureEnabled()
    {
        if(isPrivacyFeatureEnabled == null)
        {
            isPrivacyFeatureEnabled = false;
        }
        return isPrivacyFeatureEnabled;
    }

   /**
    *Sets the value of the 'IsPrivacyFeatureEnabled' property.
    */   
    public void setIsPrivacyFeatureEnabled(boolean isPrivacyFeatureEnabled)
    {
        Boolean _oldIsPrivacyFeatureEnabled = this.isPrivacyFeatureEnabled;
        this.isPrivacyFeatureEnabled = isPrivacyFeatureEnabled;
        firePropertyChange(Fields.IS_PRIVACY_FEATURE_ENABLED, _oldIsPrivacyFeatureEnabled, this.isPrivacyFeatureEnabled); 
    }

   /**
    *Gets the value of the 'IsPasskeyFeatureEnabled' property.
    */ 
    public Boolean getIsPasskeyFeatureEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPasskeyFeatureEnabled();
        }
        else{
            return isPasskeyFeatureEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPasskeyFeatureEnabled' property.
    */      
    public boolean getIsPasskeyFeatureEnabled()
    {
        if(isPasskeyFeatureEnabled == null)
        {
            isPasskeyFeatureEnabled = false;
        }
        return isPasskeyFeatureEnabled;
    }

   /**
    *Sets the value of the 'IsPasskeyFeatureEnabled' property.
    */   
    public void setIsPasskeyFeatureEnabled(boolean isPasskeyFeatureEnabled)
    {
        Boolean _oldIsPasskeyFeatureEnabled = this.isPasskeyFeatureEnabled;
        this.isPasskeyFeatureEnabled = isPasskeyFeatureEnabled;
        firePropertyChange(Fields.IS_PASSKEY_FEATURE_ENABLED, _oldIsPasskeyFeatureEnabled, this.isPasskeyFeatureEnabled); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEDPRIVACYSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTH_TYPE);
        allFields.add(Fields.PASSKEY_SETTINGS);
        allFields.add(Fields.IS_PRIVACY_FEATURE_ENABLED);
        allFields.add(Fields.IS_PASSKEY_FEATURE_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEDPRIVACYSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AuthType);
        fDefList.add(FieldDefs.PasskeySettings);
        fDefList.add(FieldDefs.IsPrivacyFeatureEnabled);
        fDefList.add(FieldDefs.IsPasskeyFeatureEnabled);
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
            case 3:
                if (id == 5111983)
                    return FieldDefs.IsPasskeyFeatureEnabled;
                if (id == 5548553)
                    return FieldDefs.IsPrivacyFeatureEnabled;
            case 6:
                if (id == 6212866)
                    return FieldDefs.AuthType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16189169)
                    return FieldDefs.PasskeySettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 56105;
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
            case 3:
                if (id == 5111983)
                        return this.isPasskeyFeatureEnabled;
                if (id == 5548553)
                        return this.isPrivacyFeatureEnabled;
            case 6:
                if (id == 6212866)
                        return this.authType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16189169)
                        return this.passkeySettings;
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
            case 3:
                if (id == 5111983)
                {
                    this.isPasskeyFeatureEnabled = (Boolean)value;
                    return;
                }
                if (id == 5548553)
                {
                    this.isPrivacyFeatureEnabled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 6212866)
                {
                    this.authType = (AuthorizationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16189169)
                {
                    this.passkeySettings = (PasskeySettings)value;
                    return;
                }
        }
    }
}
