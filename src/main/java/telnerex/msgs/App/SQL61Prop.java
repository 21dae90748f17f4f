package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQL61Prop Java Class definition</p>
*/

@Id(13045740)
@TagId(30)
public class SQL61Prop extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_AZURE_CONFIGURED = "isAzureConfigured";
        String IS_AWS_CONFIGURED = "isAwsConfigured";
        String OVERRIDE_HIGHER_LEVEL_SETTINGS = "overrideHigherLevelSettings";
        String STAGING_PATH = "stagingPath";
        String AWS_SQL_INFO = "awsSqlInfo";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
        String PROXIES = "proxies";
        String AZURE_INFO = "azureInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        // field id chosen: the tree gives none
        BinaryFieldDef IsAzureConfigured = new BinaryFieldDef(Fields.IS_AZURE_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16711431, false, false);
        // field id chosen: the tree gives none
        BinaryFieldDef IsAwsConfigured = new BinaryFieldDef(Fields.IS_AWS_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16711421, false, false);
        BinaryFieldDef OverrideHigherLevelSettings = new BinaryFieldDef(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS, "", "", 519001923, "UserAuthentication", 0, 0, 0, false, false, false, true, 0, 15230668, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef AwsSqlInfo = new BinaryFieldDef(Fields.AWS_SQL_INFO, "", "", 506073599, "AwsSqlInfo", 0, 0, 0, false, false, false, true, 0, 5780959, false, false);
        BinaryFieldDef MSSQLCredentialinfo = new BinaryFieldDef(Fields.MSSQL_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3900909, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
        BinaryFieldDef AzureInfo = new BinaryFieldDef(Fields.AZURE_INFO, "", "", 505625533, "AzureInfo", 0, 0, 0, false, false, false, true, 0, 11607005, false, false);
    }

    protected AwsSqlInfo  awsSqlInfo = null;
    protected CredentialEntity  MSSQLCredentialinfo = null;
    protected MemberServers  proxies = null;
    protected AzureInfo  azureInfo = null;

    protected String  stagingPath = null;

    protected UserAuthentication  overrideHigherLevelSettings = null;

    protected Boolean  isAwsConfigured = null;

    protected Boolean  isAzureConfigured = null;

    public SQL61Prop()
    {
    }

   /**
    *Gets the value of the 'IsAzureConfigured' property.
    */ 
    public Boolean getIsAzureConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAzureConfigured();
        }
        else{
            return isAzureConfigured;
        }
    }

   /**
    *Gets the value of the 'IsAzureConfigured' property.
    */      
    public boolean getIsAzureConfigured()
    {
        if(isAzureConfigured == null)
        {
            isAzureConfigured = false;
        }
        return isAzureConfigured;
    }

   /**
    *Sets the value of the 'IsAzureConfigured' property.
    */   
    public void setIsAzureConfigured(boolean isAzureConfigured)
    {
        Boolean _oldIsAzureConfigured = this.isAzureConfigured;
        this.isAzureConfigured = isAzureConfigured;
        firePropertyChange(Fields.IS_AZURE_CONFIGURED, _oldIsAzureConfigured, this.isAzureConfigured); 
    }

   /**
    *Gets the value of the 'IsAwsConfigured' property.
    */ 
    public Boolean getIsAwsConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAwsConfigured();
        }
        else{
            return isAwsConfigured;
        }
    }

   /**
    *Gets the value of the 'IsAwsConfigured' property.
    */      
    public boolean getIsAwsConfigured()
    {
        if(isAwsConfigured == null)
        {
            isAwsConfigured = false;
        }
        return isAwsConfigured;
    }

   /**
    *Sets the value of the 'IsAwsConfigured' property.
    */   
    public void setIsAwsConfigured(boolean isAwsConfigured)
    {
        Boolean _oldIsAwsConfigured = this.isAwsConfigured;
        this.isAwsConfigured = isAwsConfigured;
        firePropertyChange(Fields.IS_AWS_CONFIGURED, _oldIsAwsConfigured, this.isAwsConfigured); 
    }

   /**
    *Gets the value of the 'OverrideHigherLevelSettings' property.
    */ 
    public UserAuthentication getOverrideHigherLevelSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideHigherLevelSettings();
        }
        else{
            return overrideHigherLevelSettings;
        }
    }

   /**
    *Gets the value of the 'OverrideHigherLevelSettings' property.
    */      
    public UserAuthentication getOverrideHigherLevelSettings()
    {
        if(overrideHigherLevelSettings == null)
        {
            overrideHigherLevelSettings = new UserAuthentication();
        }
        return overrideHigherLevelSettings;
    }

   /**
    *Sets the value of the 'OverrideHigherLevelSettings' property.
    */   
    public void setOverrideHigherLevelSettings(UserAuthentication overrideHigherLevelSettings)
    {
        UserAuthentication _oldOverrideHigherLevelSettings = this.overrideHigherLevelSettings;
        this.overrideHigherLevelSettings = overrideHigherLevelSettings;
        firePropertyChange(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS, _oldOverrideHigherLevelSettings, this.overrideHigherLevelSettings); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'AwsSqlInfo' property.
    */ 
    public AwsSqlInfo getAwsSqlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAwsSqlInfo();
        }
        else{
            return awsSqlInfo;
        }
    }

   /**
    *Gets the value of the 'AwsSqlInfo' property.
    */      
    public AwsSqlInfo getAwsSqlInfo()
    {
        if(awsSqlInfo == null)
        {
            awsSqlInfo = new AwsSqlInfo();
        }
        return awsSqlInfo;
    }

   /**
    *Sets the value of the 'AwsSqlInfo' property.
    */   
    public void setAwsSqlInfo(AwsSqlInfo awsSqlInfo)
    {
        AwsSqlInfo _oldAwsSqlInfo = this.awsSqlInfo;
        this.awsSqlInfo = awsSqlInfo;
        firePropertyChange(Fields.AWS_SQL_INFO, _oldAwsSqlInfo, this.awsSqlInfo); 
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */ 
    public CredentialEntity getMSSQLCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMSSQLCredentialinfo();
        }
        else{
            return MSSQLCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */      
    public CredentialEntity getMSSQLCredentialinfo()
    {
        if(MSSQLCredentialinfo == null)
        {
            MSSQLCredentialinfo = new CredentialEntity();
        }
        return MSSQLCredentialinfo;
    }

   /**
    *Sets the value of the 'MSSQLCredentialinfo' property.
    */   
    public void setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        CredentialEntity _oldMSSQLCredentialinfo = this.MSSQLCredentialinfo;
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
        firePropertyChange(Fields.MSSQL_CREDENTIALINFO, _oldMSSQLCredentialinfo, this.MSSQLCredentialinfo); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public MemberServers getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public MemberServers getProxies()
    {
        if(proxies == null)
        {
            proxies = new MemberServers();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(MemberServers proxies)
    {
        MemberServers _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the value of the 'AzureInfo' property.
    */ 
    public AzureInfo getAzureInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureInfo();
        }
        else{
            return azureInfo;
        }
    }

   /**
    *Gets the value of the 'AzureInfo' property.
    */      
    public AzureInfo getAzureInfo()
    {
        if(azureInfo == null)
        {
            azureInfo = new AzureInfo();
        }
        return azureInfo;
    }

   /**
    *Sets the value of the 'AzureInfo' property.
    */   
    public void setAzureInfo(AzureInfo azureInfo)
    {
        AzureInfo _oldAzureInfo = this.azureInfo;
        this.azureInfo = azureInfo;
        firePropertyChange(Fields.AZURE_INFO, _oldAzureInfo, this.azureInfo); 
    }

   /**
    *Gets the names of the fields declared in the SQL61PROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_AZURE_CONFIGURED);
        allFields.add(Fields.IS_AWS_CONFIGURED);
        allFields.add(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.AWS_SQL_INFO);
        allFields.add(Fields.MSSQL_CREDENTIALINFO);
        allFields.add(Fields.PROXIES);
        allFields.add(Fields.AZURE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQL61PROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAzureConfigured);
        fDefList.add(FieldDefs.IsAwsConfigured);
        fDefList.add(FieldDefs.OverrideHigherLevelSettings);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.AwsSqlInfo);
        fDefList.add(FieldDefs.MSSQLCredentialinfo);
        fDefList.add(FieldDefs.Proxies);
        fDefList.add(FieldDefs.AzureInfo);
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
                if (id == 16711431)
                    return FieldDefs.IsAzureConfigured;
                if (id == 16711421)
                    return FieldDefs.IsAwsConfigured;
            case 5:
                if (id == 11607005)
                    return FieldDefs.AzureInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15230668)
                    return FieldDefs.OverrideHigherLevelSettings;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 9877388)
                    return FieldDefs.Proxies;
            case 9:
                if (id == 3900909)
                    return FieldDefs.MSSQLCredentialinfo;
                if (id == 5780959)
                    return FieldDefs.AwsSqlInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13045740;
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
                if (id == 16711431)
                        return this.isAzureConfigured;
                if (id == 16711421)
                        return this.isAwsConfigured;
            case 5:
                if (id == 11607005)
                        return this.azureInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15230668)
                        return this.overrideHigherLevelSettings;
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 9877388)
                        return this.proxies;
            case 9:
                if (id == 3900909)
                        return this.MSSQLCredentialinfo;
                if (id == 5780959)
                        return this.awsSqlInfo;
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
                if (id == 16711431)
                {
                    this.isAzureConfigured = (Boolean)value;
                    return;
                }
                if (id == 16711421)
                {
                    this.isAwsConfigured = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11607005)
                {
                    this.azureInfo = (AzureInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15230668)
                {
                    this.overrideHigherLevelSettings = (UserAuthentication)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 9877388)
                {
                    this.proxies = (MemberServers)value;
                    return;
                }
            case 9:
                if (id == 3900909)
                {
                    this.MSSQLCredentialinfo = (CredentialEntity)value;
                    return;
                }
                if (id == 5780959)
                {
                    this.awsSqlInfo = (AwsSqlInfo)value;
                    return;
                }
        }
    }
}
