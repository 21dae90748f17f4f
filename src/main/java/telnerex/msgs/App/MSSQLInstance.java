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
* <p>Description: MSSQLInstance Java Class definition</p>
*/

@Id(10895101)
@TagId(30)
public class MSSQLInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXIES = "proxies";
        String SERVER_TYPE = "serverType";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
        String OVERRIDE_HIGHER_LEVEL_SETTINGS = "overrideHigherLevelSettings";
        String OVERWRITE_AWS_HIGHER_LEVEL_SETTINGS = "overwriteAwsHigherLevelSettings";
        String AWS_SQL_INFO = "awsSqlInfo";
        String OVERRIDE_HIGHER_SETTINGS = "overrideHigherSettings";
        String AZURE_INFO = "azureInfo";
        String AG_PROPERTIES = "agProperties";
        String VDI_TIME_OUT = "VDITimeOut";
        String USE_VSS = "useVss";
        String MSSQL_STORAGE_DEVICE = "MSSQLStorageDevice";
        String IS_ON_DEMAND = "isOnDemand";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
        BinaryFieldDef ServerType = new BinaryFieldDef(Fields.SERVER_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2808093, false, false);
        BinaryFieldDef MSSQLCredentialinfo = new BinaryFieldDef(Fields.MSSQL_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3900909, false, false);
        BinaryFieldDef OverrideHigherLevelSettings = new BinaryFieldDef(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS, "", "", 519001923, "UserAuthentication", 0, 0, 0, false, false, false, true, 0, 15230668, false, false);
        BinaryFieldDef OverwriteAwsHigherLevelSettings = new BinaryFieldDef(Fields.OVERWRITE_AWS_HIGHER_LEVEL_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12210534, false, false);
        BinaryFieldDef AwsSqlInfo = new BinaryFieldDef(Fields.AWS_SQL_INFO, "", "", 506073599, "AwsSqlInfo", 0, 0, 0, false, false, false, true, 0, 5780959, false, false);
        BinaryFieldDef OverrideHigherSettings = new BinaryFieldDef(Fields.OVERRIDE_HIGHER_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11877886, false, false);
        BinaryFieldDef AzureInfo = new BinaryFieldDef(Fields.AZURE_INFO, "", "", 505625533, "AzureInfo", 0, 0, 0, false, false, false, true, 0, 11607005, false, false);
        BinaryFieldDef AgProperties = new BinaryFieldDef(Fields.AG_PROPERTIES, "", "", 515955777, "MSSQLAGProperties", 0, 0, 0, false, false, false, true, 0, 15924729, false, false);
        BinaryFieldDef VDITimeOut = new BinaryFieldDef(Fields.VDI_TIME_OUT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16168294, false, false);
        BinaryFieldDef UseVss = new BinaryFieldDef(Fields.USE_VSS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2804303, false, false);
        BinaryFieldDef MSSQLStorageDevice = new BinaryFieldDef(Fields.MSSQL_STORAGE_DEVICE, "", "", 512219977, "MSSQLStorageDevice", 0, 0, 0, false, false, false, true, 0, 8903497, false, false);
        BinaryFieldDef IsOnDemand = new BinaryFieldDef(Fields.IS_ON_DEMAND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1271892, false, false);
    }

    protected MemberServers  proxies = null;
    protected String  serverType = null;
    protected CredentialEntity  MSSQLCredentialinfo = null;
    protected UserAuthentication  overrideHigherLevelSettings = null;
    protected Boolean  overwriteAwsHigherLevelSettings = null;
    protected AwsSqlInfo  awsSqlInfo = null;
    protected Boolean  overrideHigherSettings = null;
    protected AzureInfo  azureInfo = null;
    protected MSSQLAGProperties  agProperties = null;
    protected Long  VDITimeOut = null;
    protected Boolean  useVss = null;
    protected MSSQLStorageDevice  MSSQLStorageDevice = null;
    protected Boolean  isOnDemand = null;

    public MSSQLInstance()
    {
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
    *Gets the value of the 'ServerType' property.
    */ 
    public String getServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerType();
        }
        else{
            return serverType;
        }
    }

   /**
    *Gets the value of the 'ServerType' property.
    */      
    public String getServerType()
    {
        if(serverType == null)
        {
            serverType = "";
        }
        return serverType;
    }

   /**
    *Sets the value of the 'ServerType' property.
    */   
    public void setServerType(String serverType)
    {
        String _oldServerType = this.serverType;
        this.serverType = serverType;
        firePropertyChange(Fields.SERVER_TYPE, _oldServerType, this.serverType); 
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
    *Gets the value of the 'OverwriteAwsHigherLevelSettings' property.
    */ 
    public Boolean getOverwriteAwsHigherLevelSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteAwsHigherLevelSettings();
        }
        else{
            return overwriteAwsHigherLevelSettings;
        }
    }

   /**
    *Gets the value of the 'OverwriteAwsHigherLevelSettings' property.
    */      
    public boolean getOverwriteAwsHigherLevelSettings()
    {
        if(overwriteAwsHigherLevelSettings == null)
        {
            overwriteAwsHigherLevelSettings = false;
        }
        return overwriteAwsHigherLevelSettings;
    }

   /**
    *Sets the value of the 'OverwriteAwsHigherLevelSettings' property.
    */   
    public void setOverwriteAwsHigherLevelSettings(boolean overwriteAwsHigherLevelSettings)
    {
        Boolean _oldOverwriteAwsHigherLevelSettings = this.overwriteAwsHigherLevelSettings;
        this.overwriteAwsHigherLevelSettings = overwriteAwsHigherLevelSettings;
        firePropertyChange(Fields.OVERWRITE_AWS_HIGHER_LEVEL_SETTINGS, _oldOverwriteAwsHigherLevelSettings, this.overwriteAwsHigherLevelSettings); 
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
    *Gets the value of the 'OverrideHigherSettings' property.
    */ 
    public Boolean getOverrideHigherSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideHigherSettings();
        }
        else{
            return overrideHigherSettings;
        }
    }

   /**
    *Gets the value of the 'OverrideHigherSettings' property.
    */      
    public boolean getOverrideHigherSettings()
    {
        if(overrideHigherSettings == null)
        {
            overrideHigherSettings = false;
        }
        return overrideHigherSettings;
    }

   /**
    *Sets the value of the 'OverrideHigherSettings' property.
    */   
    public void setOverrideHigherSettings(boolean overrideHigherSettings)
    {
        Boolean _oldOverrideHigherSettings = this.overrideHigherSettings;
        this.overrideHigherSettings = overrideHigherSettings;
        firePropertyChange(Fields.OVERRIDE_HIGHER_SETTINGS, _oldOverrideHigherSettings, this.overrideHigherSettings); 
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
    *Gets the value of the 'AgProperties' property.
    */ 
    public MSSQLAGProperties getAgProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgProperties();
        }
        else{
            return agProperties;
        }
    }

   /**
    *Gets the value of the 'AgProperties' property.
    */      
    public MSSQLAGProperties getAgProperties()
    {
        if(agProperties == null)
        {
            agProperties = new MSSQLAGProperties();
        }
        return agProperties;
    }

   /**
    *Sets the value of the 'AgProperties' property.
    */   
    public void setAgProperties(MSSQLAGProperties agProperties)
    {
        MSSQLAGProperties _oldAgProperties = this.agProperties;
        this.agProperties = agProperties;
        firePropertyChange(Fields.AG_PROPERTIES, _oldAgProperties, this.agProperties); 
    }

   /**
    *Gets the value of the 'VDITimeOut' property.
    */ 
    public Long getVDITimeOut(boolean checkNull)
    {
        if(checkNull)
        {
            return getVDITimeOut();
        }
        else{
            return VDITimeOut;
        }
    }

   /**
    *Gets the value of the 'VDITimeOut' property.
    */      
    public long getVDITimeOut()
    {
        if(VDITimeOut == null)
        {
            VDITimeOut = 0L;
        }
        return VDITimeOut;
    }

   /**
    *Sets the value of the 'VDITimeOut' property.
    */   
    public void setVDITimeOut(long VDITimeOut)
    {
        Long _oldVDITimeOut = this.VDITimeOut;
        this.VDITimeOut = VDITimeOut;
        firePropertyChange(Fields.VDI_TIME_OUT, _oldVDITimeOut, this.VDITimeOut); 
    }

   /**
    *Gets the value of the 'UseVss' property.
    */ 
    public Boolean getUseVss(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVss();
        }
        else{
            return useVss;
        }
    }

   /**
    *Gets the value of the 'UseVss' property.
    */      
    public boolean getUseVss()
    {
        if(useVss == null)
        {
            useVss = false;
        }
        return useVss;
    }

   /**
    *Sets the value of the 'UseVss' property.
    */   
    public void setUseVss(boolean useVss)
    {
        Boolean _oldUseVss = this.useVss;
        this.useVss = useVss;
        firePropertyChange(Fields.USE_VSS, _oldUseVss, this.useVss); 
    }

   /**
    *Gets the value of the 'MSSQLStorageDevice' property.
    */ 
    public MSSQLStorageDevice getMSSQLStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getMSSQLStorageDevice();
        }
        else{
            return MSSQLStorageDevice;
        }
    }

   /**
    *Gets the value of the 'MSSQLStorageDevice' property.
    */      
    public MSSQLStorageDevice getMSSQLStorageDevice()
    {
        if(MSSQLStorageDevice == null)
        {
            MSSQLStorageDevice = new MSSQLStorageDevice();
        }
        return MSSQLStorageDevice;
    }

   /**
    *Sets the value of the 'MSSQLStorageDevice' property.
    */   
    public void setMSSQLStorageDevice(MSSQLStorageDevice MSSQLStorageDevice)
    {
        MSSQLStorageDevice _oldMSSQLStorageDevice = this.MSSQLStorageDevice;
        this.MSSQLStorageDevice = MSSQLStorageDevice;
        firePropertyChange(Fields.MSSQL_STORAGE_DEVICE, _oldMSSQLStorageDevice, this.MSSQLStorageDevice); 
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */ 
    public Boolean getIsOnDemand(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnDemand();
        }
        else{
            return isOnDemand;
        }
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */      
    public boolean getIsOnDemand()
    {
        if(isOnDemand == null)
        {
            isOnDemand = false;
        }
        return isOnDemand;
    }

   /**
    *Sets the value of the 'IsOnDemand' property.
    */   
    public void setIsOnDemand(boolean isOnDemand)
    {
        Boolean _oldIsOnDemand = this.isOnDemand;
        this.isOnDemand = isOnDemand;
        firePropertyChange(Fields.IS_ON_DEMAND, _oldIsOnDemand, this.isOnDemand); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXIES);
        allFields.add(Fields.SERVER_TYPE);
        allFields.add(Fields.MSSQL_CREDENTIALINFO);
        allFields.add(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS);
        allFields.add(Fields.OVERWRITE_AWS_HIGHER_LEVEL_SETTINGS);
        allFields.add(Fields.AWS_SQL_INFO);
        allFields.add(Fields.OVERRIDE_HIGHER_SETTINGS);
        allFields.add(Fields.AZURE_INFO);
        allFields.add(Fields.AG_PROPERTIES);
        allFields.add(Fields.VDI_TIME_OUT);
        allFields.add(Fields.USE_VSS);
        allFields.add(Fields.MSSQL_STORAGE_DEVICE);
        allFields.add(Fields.IS_ON_DEMAND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Proxies);
        fDefList.add(FieldDefs.ServerType);
        fDefList.add(FieldDefs.MSSQLCredentialinfo);
        fDefList.add(FieldDefs.OverrideHigherLevelSettings);
        fDefList.add(FieldDefs.OverwriteAwsHigherLevelSettings);
        fDefList.add(FieldDefs.AwsSqlInfo);
        fDefList.add(FieldDefs.OverrideHigherSettings);
        fDefList.add(FieldDefs.AzureInfo);
        fDefList.add(FieldDefs.AgProperties);
        fDefList.add(FieldDefs.VDITimeOut);
        fDefList.add(FieldDefs.UseVss);
        fDefList.add(FieldDefs.MSSQLStorageDevice);
        fDefList.add(FieldDefs.IsOnDemand);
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
                if (id == 1271892)
                    return FieldDefs.IsOnDemand;
            case 3:
                if (id == 2804303)
                    return FieldDefs.UseVss;
                if (id == 2808093)
                    return FieldDefs.ServerType;
            case 4:
                if (id == 12210534)
                    return FieldDefs.OverwriteAwsHigherLevelSettings;
                if (id == 16168294)
                    return FieldDefs.VDITimeOut;
            case 5:
                if (id == 11607005)
                    return FieldDefs.AzureInfo;
            case 6:
                if (id == 11877886)
                    return FieldDefs.OverrideHigherSettings;
            case 7:
                if (id == 8903497)
                    return FieldDefs.MSSQLStorageDevice;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9877388)
                    return FieldDefs.Proxies;
                if (id == 15230668)
                    return FieldDefs.OverrideHigherLevelSettings;
            case 9:
                if (id == 3900909)
                    return FieldDefs.MSSQLCredentialinfo;
                if (id == 5780959)
                    return FieldDefs.AwsSqlInfo;
                if (id == 15924729)
                    return FieldDefs.AgProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10895101;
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
            case 2:
                if (id == 1271892)
                        return this.isOnDemand;
            case 3:
                if (id == 2804303)
                        return this.useVss;
                if (id == 2808093)
                        return this.serverType;
            case 4:
                if (id == 12210534)
                        return this.overwriteAwsHigherLevelSettings;
                if (id == 16168294)
                        return this.VDITimeOut;
            case 5:
                if (id == 11607005)
                        return this.azureInfo;
            case 6:
                if (id == 11877886)
                        return this.overrideHigherSettings;
            case 7:
                if (id == 8903497)
                        return this.MSSQLStorageDevice;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9877388)
                        return this.proxies;
                if (id == 15230668)
                        return this.overrideHigherLevelSettings;
            case 9:
                if (id == 3900909)
                        return this.MSSQLCredentialinfo;
                if (id == 5780959)
                        return this.awsSqlInfo;
                if (id == 15924729)
                        return this.agProperties;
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
                if (id == 1271892)
                {
                    this.isOnDemand = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2804303)
                {
                    this.useVss = (Boolean)value;
                    return;
                }
                if (id == 2808093)
                {
                    this.serverType = (String)value;
                    return;
                }
            case 4:
                if (id == 12210534)
                {
                    this.overwriteAwsHigherLevelSettings = (Boolean)value;
                    return;
                }
                if (id == 16168294)
                {
                    this.VDITimeOut = (Long)value;
                    return;
                }
            case 5:
                if (id == 11607005)
                {
                    this.azureInfo = (AzureInfo)value;
                    return;
                }
            case 6:
                if (id == 11877886)
                {
                    this.overrideHigherSettings = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8903497)
                {
                    this.MSSQLStorageDevice = (MSSQLStorageDevice)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9877388)
                {
                    this.proxies = (MemberServers)value;
                    return;
                }
                if (id == 15230668)
                {
                    this.overrideHigherLevelSettings = (UserAuthentication)value;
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
                if (id == 15924729)
                {
                    this.agProperties = (MSSQLAGProperties)value;
                    return;
                }
        }
    }
}
