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
* <p>Description: Office365AzureAdApp Java Class definition</p>
*/

@Id(4977701)
@TagId(30)
public class Office365AzureAdApp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AZURE_APP_ID = "azureAppId";
        String AZURE_APP_KEY_VALUE = "azureAppKeyValue";
        String AZURE_DIRECTORY_ID = "azureDirectoryId";
        String APP_STATUS = "appStatus";
        String AZURE_APP_DISPLAY_NAME = "azureAppDisplayName";
        String IS_CV_CREATED = "isCVCreated";
        String REFRESH_TOKEN = "refreshToken";
        String AZURE_APP_TYPE = "azureAppType";
        String CERTIFICATE_THUMBPRINT = "certificateThumbprint";
        String AUTHORIZING_USER = "authorizingUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AzureAppId = new BinaryFieldDef(Fields.AZURE_APP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 175565, false, false);
        BinaryFieldDef AzureAppKeyValue = new BinaryFieldDef(Fields.AZURE_APP_KEY_VALUE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 16185732, false, false);
        BinaryFieldDef AzureDirectoryId = new BinaryFieldDef(Fields.AZURE_DIRECTORY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1959513, false, false);
        BinaryFieldDef AppStatus = new BinaryFieldDef(Fields.APP_STATUS, "", "", 519589537, "AzureAdAppStatus", 0, 0, 0, false, true, false, false, 0, 6183283, false, false);
        BinaryFieldDef AzureAppDisplayName = new BinaryFieldDef(Fields.AZURE_APP_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3005947, false, false);
        BinaryFieldDef IsCVCreated = new BinaryFieldDef(Fields.IS_CV_CREATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14702859, false, false);
        BinaryFieldDef RefreshToken = new BinaryFieldDef(Fields.REFRESH_TOKEN, "", "", 507578911, "Office365AzureAppTokenInfo", 0, 0, 0, false, false, false, true, 0, 10602462, false, false);
        BinaryFieldDef AzureAppType = new BinaryFieldDef(Fields.AZURE_APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1297260, false, false);
        BinaryFieldDef CertificateThumbprint = new BinaryFieldDef(Fields.CERTIFICATE_THUMBPRINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5833614, false, false);
        BinaryFieldDef AuthorizingUser = new BinaryFieldDef(Fields.AUTHORIZING_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4229969, false, false);
    }

    protected String  azureAppId = null;
    protected byte[]  azureAppKeyValue = null;
    protected String  azureDirectoryId = null;
    protected AzureAdAppStatus  appStatus = null;
    protected String  azureAppDisplayName = null;
    protected Boolean  isCVCreated = null;
    protected Office365AzureAppTokenInfo  refreshToken = null;
    protected Integer  azureAppType = null;
    protected String  certificateThumbprint = null;
    protected String  authorizingUser = null;

    public Office365AzureAdApp()
    {
    }

   /**
    *Gets the value of the 'AzureAppId' property.
    */ 
    public String getAzureAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppId();
        }
        else{
            return azureAppId;
        }
    }

   /**
    *Gets the value of the 'AzureAppId' property.
    */      
    public String getAzureAppId()
    {
        if(azureAppId == null)
        {
            azureAppId = "";
        }
        return azureAppId;
    }

   /**
    *Sets the value of the 'AzureAppId' property.
    */   
    public void setAzureAppId(String azureAppId)
    {
        String _oldAzureAppId = this.azureAppId;
        this.azureAppId = azureAppId;
        firePropertyChange(Fields.AZURE_APP_ID, _oldAzureAppId, this.azureAppId); 
    }

   /**
    *Gets the value of the 'AzureAppKeyValue' property.
    */ 
    public byte[] getAzureAppKeyValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppKeyValue();
        }
        else{
            return azureAppKeyValue;
        }
    }

   /**
    *Gets the value of the 'AzureAppKeyValue' property.
    */      
    public byte[] getAzureAppKeyValue()
    {
        return azureAppKeyValue;
    }

   /**
    *Sets the value of the 'AzureAppKeyValue' property.
    */   
    public void setAzureAppKeyValue(byte[] azureAppKeyValue)
    {
        byte[] _oldAzureAppKeyValue = this.azureAppKeyValue;
        this.azureAppKeyValue = azureAppKeyValue;
        firePropertyChange(Fields.AZURE_APP_KEY_VALUE, _oldAzureAppKeyValue, this.azureAppKeyValue); 
    }

   /**
    *Gets the value of the 'AzureDirectoryId' property.
    */ 
    public String getAzureDirectoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDirectoryId();
        }
        else{
            return azureDirectoryId;
        }
    }

   /**
    *Gets the value of the 'AzureDirectoryId' property.
    */      
    public String getAzureDirectoryId()
    {
        if(azureDirectoryId == null)
        {
            azureDirectoryId = "";
        }
        return azureDirectoryId;
    }

   /**
    *Sets the value of the 'AzureDirectoryId' property.
    */   
    public void setAzureDirectoryId(String azureDirectoryId)
    {
        String _oldAzureDirectoryId = this.azureDirectoryId;
        this.azureDirectoryId = azureDirectoryId;
        firePropertyChange(Fields.AZURE_DIRECTORY_ID, _oldAzureDirectoryId, this.azureDirectoryId); 
    }

   /**
    *Gets the value of the 'AppStatus' property.
    */ 
    public AzureAdAppStatus getAppStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppStatus();
        }
        else{
            return appStatus;
        }
    }

   /**
    *Gets the value of the 'AppStatus' property.
    */      
    public AzureAdAppStatus getAppStatus()
    {
        return appStatus;
    }

   /**
    *Sets the value of the 'AppStatus' property.
    */   
    public void setAppStatus(AzureAdAppStatus appStatus)
    {
        AzureAdAppStatus _oldAppStatus = this.appStatus;
        this.appStatus = appStatus;
        firePropertyChange(Fields.APP_STATUS, _oldAppStatus, this.appStatus); 
    }

   /**
    *Gets the value of the 'AzureAppDisplayName' property.
    */ 
    public String getAzureAppDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppDisplayName();
        }
        else{
            return azureAppDisplayName;
        }
    }

   /**
    *Gets the value of the 'AzureAppDisplayName' property.
    */      
    public String getAzureAppDisplayName()
    {
        if(azureAppDisplayName == null)
        {
            azureAppDisplayName = "";
        }
        return azureAppDisplayName;
    }

   /**
    *Sets the value of the 'AzureAppDisplayName' property.
    */   
    public void setAzureAppDisplayName(String azureAppDisplayName)
    {
        String _oldAzureAppDisplayName = this.azureAppDisplayName;
        this.azureAppDisplayName = azureAppDisplayName;
        firePropertyChange(Fields.AZURE_APP_DISPLAY_NAME, _oldAzureAppDisplayName, this.azureAppDisplayName); 
    }

   /**
    *Gets the value of the 'IsCVCreated' property.
    */ 
    public Boolean getIsCVCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCVCreated();
        }
        else{
            return isCVCreated;
        }
    }

   /**
    *Gets the value of the 'IsCVCreated' property.
    */      
    public boolean getIsCVCreated()
    {
        if(isCVCreated == null)
        {
            isCVCreated = false;
        }
        return isCVCreated;
    }

   /**
    *Sets the value of the 'IsCVCreated' property.
    */   
    public void setIsCVCreated(boolean isCVCreated)
    {
        Boolean _oldIsCVCreated = this.isCVCreated;
        this.isCVCreated = isCVCreated;
        firePropertyChange(Fields.IS_CV_CREATED, _oldIsCVCreated, this.isCVCreated); 
    }

   /**
    *Gets the value of the 'RefreshToken' property.
    */ 
    public Office365AzureAppTokenInfo getRefreshToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefreshToken();
        }
        else{
            return refreshToken;
        }
    }

   /**
    *Gets the value of the 'RefreshToken' property.
    */      
    public Office365AzureAppTokenInfo getRefreshToken()
    {
        if(refreshToken == null)
        {
            refreshToken = new Office365AzureAppTokenInfo();
        }
        return refreshToken;
    }

   /**
    *Sets the value of the 'RefreshToken' property.
    */   
    public void setRefreshToken(Office365AzureAppTokenInfo refreshToken)
    {
        Office365AzureAppTokenInfo _oldRefreshToken = this.refreshToken;
        this.refreshToken = refreshToken;
        firePropertyChange(Fields.REFRESH_TOKEN, _oldRefreshToken, this.refreshToken); 
    }

   /**
    *Gets the value of the 'AzureAppType' property.
    */ 
    public Integer getAzureAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureAppType();
        }
        else{
            return azureAppType;
        }
    }

   /**
    *Gets the value of the 'AzureAppType' property.
    */      
    public int getAzureAppType()
    {
        if(azureAppType == null)
        {
            azureAppType = 0;
        }
        return azureAppType;
    }

   /**
    *Sets the value of the 'AzureAppType' property.
    */   
    public void setAzureAppType(int azureAppType)
    {
        Integer _oldAzureAppType = this.azureAppType;
        this.azureAppType = azureAppType;
        firePropertyChange(Fields.AZURE_APP_TYPE, _oldAzureAppType, this.azureAppType); 
    }

   /**
    *Gets the value of the 'CertificateThumbprint' property.
    */ 
    public String getCertificateThumbprint(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificateThumbprint();
        }
        else{
            return certificateThumbprint;
        }
    }

   /**
    *Gets the value of the 'CertificateThumbprint' property.
    */      
    public String getCertificateThumbprint()
    {
        if(certificateThumbprint == null)
        {
            certificateThumbprint = "";
        }
        return certificateThumbprint;
    }

   /**
    *Sets the value of the 'CertificateThumbprint' property.
    */   
    public void setCertificateThumbprint(String certificateThumbprint)
    {
        String _oldCertificateThumbprint = this.certificateThumbprint;
        this.certificateThumbprint = certificateThumbprint;
        firePropertyChange(Fields.CERTIFICATE_THUMBPRINT, _oldCertificateThumbprint, this.certificateThumbprint); 
    }

   /**
    *Gets the value of the 'AuthorizingUser' property.
    */ 
    public String getAuthorizingUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthorizingUser();
        }
        else{
            return authorizingUser;
        }
    }

   /**
    *Gets the value of the 'AuthorizingUser' property.
    */      
    public String getAuthorizingUser()
    {
        if(authorizingUser == null)
        {
            authorizingUser = "";
        }
        return authorizingUser;
    }

   /**
    *Sets the value of the 'AuthorizingUser' property.
    */   
    public void setAuthorizingUser(String authorizingUser)
    {
        String _oldAuthorizingUser = this.authorizingUser;
        this.authorizingUser = authorizingUser;
        firePropertyChange(Fields.AUTHORIZING_USER, _oldAuthorizingUser, this.authorizingUser); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365AZUREADAPP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AZURE_APP_ID);
        allFields.add(Fields.AZURE_APP_KEY_VALUE);
        allFields.add(Fields.AZURE_DIRECTORY_ID);
        allFields.add(Fields.APP_STATUS);
        allFields.add(Fields.AZURE_APP_DISPLAY_NAME);
        allFields.add(Fields.IS_CV_CREATED);
        allFields.add(Fields.REFRESH_TOKEN);
        allFields.add(Fields.AZURE_APP_TYPE);
        allFields.add(Fields.CERTIFICATE_THUMBPRINT);
        allFields.add(Fields.AUTHORIZING_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365AZUREADAPP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AzureAppId);
        fDefList.add(FieldDefs.AzureAppKeyValue);
        fDefList.add(FieldDefs.AzureDirectoryId);
        fDefList.add(FieldDefs.AppStatus);
        fDefList.add(FieldDefs.AzureAppDisplayName);
        fDefList.add(FieldDefs.IsCVCreated);
        fDefList.add(FieldDefs.RefreshToken);
        fDefList.add(FieldDefs.AzureAppType);
        fDefList.add(FieldDefs.CertificateThumbprint);
        fDefList.add(FieldDefs.AuthorizingUser);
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
                if (id == 1297260)
                    return FieldDefs.AzureAppType;
            case 2:
                if (id == 10602462)
                    return FieldDefs.RefreshToken;
                if (id == 16185732)
                    return FieldDefs.AzureAppKeyValue;
            case 3:
                if (id == 1959513)
                    return FieldDefs.AzureDirectoryId;
                if (id == 6183283)
                    return FieldDefs.AppStatus;
            case 4:
                if (id == 5833614)
                    return FieldDefs.CertificateThumbprint;
            case 5:
                if (id == 175565)
                    return FieldDefs.AzureAppId;
            case 7:
                if (id == 3005947)
                    return FieldDefs.AzureAppDisplayName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4229969)
                    return FieldDefs.AuthorizingUser;
                if (id == 14702859)
                    return FieldDefs.IsCVCreated;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4977701;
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
            case 0:
                if (id == 1297260)
                        return this.azureAppType;
            case 2:
                if (id == 10602462)
                        return this.refreshToken;
                if (id == 16185732)
                        return this.azureAppKeyValue;
            case 3:
                if (id == 1959513)
                        return this.azureDirectoryId;
                if (id == 6183283)
                        return this.appStatus;
            case 4:
                if (id == 5833614)
                        return this.certificateThumbprint;
            case 5:
                if (id == 175565)
                        return this.azureAppId;
            case 7:
                if (id == 3005947)
                        return this.azureAppDisplayName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4229969)
                        return this.authorizingUser;
                if (id == 14702859)
                        return this.isCVCreated;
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
                if (id == 1297260)
                {
                    this.azureAppType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 10602462)
                {
                    this.refreshToken = (Office365AzureAppTokenInfo)value;
                    return;
                }
                if (id == 16185732)
                {
                    this.azureAppKeyValue = (byte[])value;
                    return;
                }
            case 3:
                if (id == 1959513)
                {
                    this.azureDirectoryId = (String)value;
                    return;
                }
                if (id == 6183283)
                {
                    this.appStatus = (AzureAdAppStatus)value;
                    return;
                }
            case 4:
                if (id == 5833614)
                {
                    this.certificateThumbprint = (String)value;
                    return;
                }
            case 5:
                if (id == 175565)
                {
                    this.azureAppId = (String)value;
                    return;
                }
            case 7:
                if (id == 3005947)
                {
                    this.azureAppDisplayName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4229969)
                {
                    this.authorizingUser = (String)value;
                    return;
                }
                if (id == 14702859)
                {
                    this.isCVCreated = (Boolean)value;
                    return;
                }
        }
    }
}
