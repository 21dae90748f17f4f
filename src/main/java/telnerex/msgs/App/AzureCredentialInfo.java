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
* <p>Description: AzureCredentialInfo Java Class definition</p>
*/

@Id(3427828)
@TagId(30)
public class AzureCredentialInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTH_TYPE = "authType";
        String APPLICATION_ID = "applicationId";
        String SUBSCRIPTION_ID = "subscriptionId";
        String TENANT_ID = "tenantId";
        String CERTIFICATE_ID = "certificateId";
        String CERTIFICATE = "certificate";
        String CERTIFICATE_THUMBPRINT = "certificateThumbprint";
        String ENVIRONMENT = "environment";
        String ENDPOINTS = "endpoints";
        String RESOURCE_GROUP_NAME = "resourceGroupName";
        String RESOURCE_NAME = "resourceName";
        String STORAGE_ACCOUNT_NAME = "storageAccountName";
        String CERT_PASSWORD = "certPassword";
        String OVERRIDE_CREDENTIALS = "overrideCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AuthType = new BinaryFieldDef(Fields.AUTH_TYPE, "", "", 519223969, "AzureAuthenticationType", 0, 0, 0, false, true, false, false, 0, 6212866, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
        BinaryFieldDef SubscriptionId = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2395928, false, false);
        BinaryFieldDef TenantId = new BinaryFieldDef(Fields.TENANT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1929061, false, false);
        BinaryFieldDef CertificateId = new BinaryFieldDef(Fields.CERTIFICATE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9781522, false, false);
        BinaryFieldDef Certificate = new BinaryFieldDef(Fields.CERTIFICATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6242711, false, false);
        BinaryFieldDef CertificateThumbprint = new BinaryFieldDef(Fields.CERTIFICATE_THUMBPRINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5833614, false, false);
        BinaryFieldDef Environment = new BinaryFieldDef(Fields.ENVIRONMENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14758419, false, false);
        BinaryFieldDef Endpoints = new BinaryFieldDef(Fields.ENDPOINTS, "", "", 514916794, "AzureEnvironmentEndpoints", 0, 0, 0, false, false, false, true, 0, 1873278, false, false);
        BinaryFieldDef ResourceGroupName = new BinaryFieldDef(Fields.RESOURCE_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6265148, false, false);
        BinaryFieldDef ResourceName = new BinaryFieldDef(Fields.RESOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1309625, false, false);
        BinaryFieldDef StorageAccountName = new BinaryFieldDef(Fields.STORAGE_ACCOUNT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5518557, false, false);
        BinaryFieldDef CertPassword = new BinaryFieldDef(Fields.CERT_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 541919, false, false);
        BinaryFieldDef OverrideCredentials = new BinaryFieldDef(Fields.OVERRIDE_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11310992, false, false);
    }

    protected AzureAuthenticationType  authType = null;
    protected String  applicationId = null;
    protected String  subscriptionId = null;
    protected String  tenantId = null;
    protected String  certificateId = null;
    protected String  certificate = null;
    protected String  certificateThumbprint = null;
    protected String  environment = null;
    protected AzureEnvironmentEndpoints  endpoints = null;
    protected String  resourceGroupName = null;
    protected String  resourceName = null;
    protected String  storageAccountName = null;
    protected byte[]  certPassword = null;
    protected Boolean  overrideCredentials = null;

    public AzureCredentialInfo()
    {
    }

   /**
    *Gets the value of the 'AuthType' property.
    */ 
    public AzureAuthenticationType getAuthType(boolean checkNull)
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
    public AzureAuthenticationType getAuthType()
    {
        return authType;
    }

   /**
    *Sets the value of the 'AuthType' property.
    */   
    public void setAuthType(AzureAuthenticationType authType)
    {
        AzureAuthenticationType _oldAuthType = this.authType;
        this.authType = authType;
        firePropertyChange(Fields.AUTH_TYPE, _oldAuthType, this.authType); 
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public String getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public String getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = "";
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(String applicationId)
    {
        String _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */ 
    public String getSubscriptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionId();
        }
        else{
            return subscriptionId;
        }
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */      
    public String getSubscriptionId()
    {
        if(subscriptionId == null)
        {
            subscriptionId = "";
        }
        return subscriptionId;
    }

   /**
    *Sets the value of the 'SubscriptionId' property.
    */   
    public void setSubscriptionId(String subscriptionId)
    {
        String _oldSubscriptionId = this.subscriptionId;
        this.subscriptionId = subscriptionId;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionId, this.subscriptionId); 
    }

   /**
    *Gets the value of the 'TenantId' property.
    */ 
    public String getTenantId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenantId();
        }
        else{
            return tenantId;
        }
    }

   /**
    *Gets the value of the 'TenantId' property.
    */      
    public String getTenantId()
    {
        if(tenantId == null)
        {
            tenantId = "";
        }
        return tenantId;
    }

   /**
    *Sets the value of the 'TenantId' property.
    */   
    public void setTenantId(String tenantId)
    {
        String _oldTenantId = this.tenantId;
        this.tenantId = tenantId;
        firePropertyChange(Fields.TENANT_ID, _oldTenantId, this.tenantId); 
    }

   /**
    *Gets the value of the 'CertificateId' property.
    */ 
    public String getCertificateId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificateId();
        }
        else{
            return certificateId;
        }
    }

   /**
    *Gets the value of the 'CertificateId' property.
    */      
    public String getCertificateId()
    {
        if(certificateId == null)
        {
            certificateId = "";
        }
        return certificateId;
    }

   /**
    *Sets the value of the 'CertificateId' property.
    */   
    public void setCertificateId(String certificateId)
    {
        String _oldCertificateId = this.certificateId;
        this.certificateId = certificateId;
        firePropertyChange(Fields.CERTIFICATE_ID, _oldCertificateId, this.certificateId); 
    }

   /**
    *Gets the value of the 'Certificate' property.
    */ 
    public String getCertificate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificate();
        }
        else{
            return certificate;
        }
    }

   /**
    *Gets the value of the 'Certificate' property.
    */      
    public String getCertificate()
    {
        if(certificate == null)
        {
            certificate = "";
        }
        return certificate;
    }

   /**
    *Sets the value of the 'Certificate' property.
    */   
    public void setCertificate(String certificate)
    {
        String _oldCertificate = this.certificate;
        this.certificate = certificate;
        firePropertyChange(Fields.CERTIFICATE, _oldCertificate, this.certificate); 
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
    *Gets the value of the 'Environment' property.
    */ 
    public String getEnvironment(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnvironment();
        }
        else{
            return environment;
        }
    }

   /**
    *Gets the value of the 'Environment' property.
    */      
    public String getEnvironment()
    {
        if(environment == null)
        {
            environment = "";
        }
        return environment;
    }

   /**
    *Sets the value of the 'Environment' property.
    */   
    public void setEnvironment(String environment)
    {
        String _oldEnvironment = this.environment;
        this.environment = environment;
        firePropertyChange(Fields.ENVIRONMENT, _oldEnvironment, this.environment); 
    }

   /**
    *Gets the value of the 'Endpoints' property.
    */ 
    public AzureEnvironmentEndpoints getEndpoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndpoints();
        }
        else{
            return endpoints;
        }
    }

   /**
    *Gets the value of the 'Endpoints' property.
    */      
    public AzureEnvironmentEndpoints getEndpoints()
    {
        if(endpoints == null)
        {
            endpoints = new AzureEnvironmentEndpoints();
        }
        return endpoints;
    }

   /**
    *Sets the value of the 'Endpoints' property.
    */   
    public void setEndpoints(AzureEnvironmentEndpoints endpoints)
    {
        AzureEnvironmentEndpoints _oldEndpoints = this.endpoints;
        this.endpoints = endpoints;
        firePropertyChange(Fields.ENDPOINTS, _oldEndpoints, this.endpoints); 
    }

   /**
    *Gets the value of the 'ResourceGroupName' property.
    */ 
    public String getResourceGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceGroupName();
        }
        else{
            return resourceGroupName;
        }
    }

   /**
    *Gets the value of the 'ResourceGroupName' property.
    */      
    public String getResourceGroupName()
    {
        if(resourceGroupName == null)
        {
            resourceGroupName = "";
        }
        return resourceGroupName;
    }

   /**
    *Sets the value of the 'ResourceGroupName' property.
    */   
    public void setResourceGroupName(String resourceGroupName)
    {
        String _oldResourceGroupName = this.resourceGroupName;
        this.resourceGroupName = resourceGroupName;
        firePropertyChange(Fields.RESOURCE_GROUP_NAME, _oldResourceGroupName, this.resourceGroupName); 
    }

   /**
    *Gets the value of the 'ResourceName' property.
    */ 
    public String getResourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceName();
        }
        else{
            return resourceName;
        }
    }

   /**
    *Gets the value of the 'ResourceName' property.
    */      
    public String getResourceName()
    {
        if(resourceName == null)
        {
            resourceName = "";
        }
        return resourceName;
    }

   /**
    *Sets the value of the 'ResourceName' property.
    */   
    public void setResourceName(String resourceName)
    {
        String _oldResourceName = this.resourceName;
        this.resourceName = resourceName;
        firePropertyChange(Fields.RESOURCE_NAME, _oldResourceName, this.resourceName); 
    }

   /**
    *Gets the value of the 'StorageAccountName' property.
    */ 
    public String getStorageAccountName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageAccountName();
        }
        else{
            return storageAccountName;
        }
    }

   /**
    *Gets the value of the 'StorageAccountName' property.
    */      
    public String getStorageAccountName()
    {
        if(storageAccountName == null)
        {
            storageAccountName = "";
        }
        return storageAccountName;
    }

   /**
    *Sets the value of the 'StorageAccountName' property.
    */   
    public void setStorageAccountName(String storageAccountName)
    {
        String _oldStorageAccountName = this.storageAccountName;
        this.storageAccountName = storageAccountName;
        firePropertyChange(Fields.STORAGE_ACCOUNT_NAME, _oldStorageAccountName, this.storageAccountName); 
    }

   /**
    *Gets the value of the 'CertPassword' property.
    */ 
    public byte[] getCertPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertPassword();
        }
        else{
            return certPassword;
        }
    }

   /**
    *Gets the value of the 'CertPassword' property.
    */      
    public byte[] getCertPassword()
    {
        return certPassword;
    }

   /**
    *Sets the value of the 'CertPassword' property.
    */   
    public void setCertPassword(byte[] certPassword)
    {
        byte[] _oldCertPassword = this.certPassword;
        this.certPassword = certPassword;
        firePropertyChange(Fields.CERT_PASSWORD, _oldCertPassword, this.certPassword); 
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */ 
    public Boolean getOverrideCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCredentials();
        }
        else{
            return overrideCredentials;
        }
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */      
    public boolean getOverrideCredentials()
    {
        if(overrideCredentials == null)
        {
            overrideCredentials = false;
        }
        return overrideCredentials;
    }

   /**
    *Sets the value of the 'OverrideCredentials' property.
    */   
    public void setOverrideCredentials(boolean overrideCredentials)
    {
        Boolean _oldOverrideCredentials = this.overrideCredentials;
        this.overrideCredentials = overrideCredentials;
        firePropertyChange(Fields.OVERRIDE_CREDENTIALS, _oldOverrideCredentials, this.overrideCredentials); 
    }

   /**
    *Gets the names of the fields declared in the AZURECREDENTIALINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTH_TYPE);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.TENANT_ID);
        allFields.add(Fields.CERTIFICATE_ID);
        allFields.add(Fields.CERTIFICATE);
        allFields.add(Fields.CERTIFICATE_THUMBPRINT);
        allFields.add(Fields.ENVIRONMENT);
        allFields.add(Fields.ENDPOINTS);
        allFields.add(Fields.RESOURCE_GROUP_NAME);
        allFields.add(Fields.RESOURCE_NAME);
        allFields.add(Fields.STORAGE_ACCOUNT_NAME);
        allFields.add(Fields.CERT_PASSWORD);
        allFields.add(Fields.OVERRIDE_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURECREDENTIALINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AuthType);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.SubscriptionId);
        fDefList.add(FieldDefs.TenantId);
        fDefList.add(FieldDefs.CertificateId);
        fDefList.add(FieldDefs.Certificate);
        fDefList.add(FieldDefs.CertificateThumbprint);
        fDefList.add(FieldDefs.Environment);
        fDefList.add(FieldDefs.Endpoints);
        fDefList.add(FieldDefs.ResourceGroupName);
        fDefList.add(FieldDefs.ResourceName);
        fDefList.add(FieldDefs.StorageAccountName);
        fDefList.add(FieldDefs.CertPassword);
        fDefList.add(FieldDefs.OverrideCredentials);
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
                if (id == 1929061)
                    return FieldDefs.TenantId;
                if (id == 6242711)
                    return FieldDefs.Certificate;
            case 2:
                if (id == 9781522)
                    return FieldDefs.CertificateId;
                if (id == 11310992)
                    return FieldDefs.OverrideCredentials;
            case 4:
                if (id == 5833614)
                    return FieldDefs.CertificateThumbprint;
            case 5:
                if (id == 1309625)
                    return FieldDefs.ResourceName;
            case 6:
                if (id == 6212866)
                    return FieldDefs.AuthType;
            case 7:
                if (id == 5518557)
                    return FieldDefs.StorageAccountName;
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1873278)
                    return FieldDefs.Endpoints;
                if (id == 2395928)
                    return FieldDefs.SubscriptionId;
                if (id == 6265148)
                    return FieldDefs.ResourceGroupName;
            case 9:
                if (id == 541919)
                    return FieldDefs.CertPassword;
                if (id == 14758419)
                    return FieldDefs.Environment;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3427828;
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
                if (id == 1929061)
                        return this.tenantId;
                if (id == 6242711)
                        return this.certificate;
            case 2:
                if (id == 9781522)
                        return this.certificateId;
                if (id == 11310992)
                        return this.overrideCredentials;
            case 4:
                if (id == 5833614)
                        return this.certificateThumbprint;
            case 5:
                if (id == 1309625)
                        return this.resourceName;
            case 6:
                if (id == 6212866)
                        return this.authType;
            case 7:
                if (id == 5518557)
                        return this.storageAccountName;
                if (id == 12057227)
                        return this.applicationId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1873278)
                        return this.endpoints;
                if (id == 2395928)
                        return this.subscriptionId;
                if (id == 6265148)
                        return this.resourceGroupName;
            case 9:
                if (id == 541919)
                        return this.certPassword;
                if (id == 14758419)
                        return this.environment;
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
                if (id == 1929061)
                {
                    this.tenantId = (String)value;
                    return;
                }
                if (id == 6242711)
                {
                    this.certificate = (String)value;
                    return;
                }
            case 2:
                if (id == 9781522)
                {
                    this.certificateId = (String)value;
                    return;
                }
                if (id == 11310992)
                {
                    this.overrideCredentials = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5833614)
                {
                    this.certificateThumbprint = (String)value;
                    return;
                }
            case 5:
                if (id == 1309625)
                {
                    this.resourceName = (String)value;
                    return;
                }
            case 6:
                if (id == 6212866)
                {
                    this.authType = (AzureAuthenticationType)value;
                    return;
                }
            case 7:
                if (id == 5518557)
                {
                    this.storageAccountName = (String)value;
                    return;
                }
                if (id == 12057227)
                {
                    this.applicationId = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1873278)
                {
                    this.endpoints = (AzureEnvironmentEndpoints)value;
                    return;
                }
                if (id == 2395928)
                {
                    this.subscriptionId = (String)value;
                    return;
                }
                if (id == 6265148)
                {
                    this.resourceGroupName = (String)value;
                    return;
                }
            case 9:
                if (id == 541919)
                {
                    this.certPassword = (byte[])value;
                    return;
                }
                if (id == 14758419)
                {
                    this.environment = (String)value;
                    return;
                }
        }
    }
}
