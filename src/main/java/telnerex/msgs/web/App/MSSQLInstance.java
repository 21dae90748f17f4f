package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MSSQLInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MemberServers proxies = null;
    protected String serverType = null;
    protected CredentialEntity MSSQLCredentialinfo = null;
    protected OverrideHigherLevelSettings overrideHigherLevelSettings = null;
    protected Boolean overwriteAwsHigherLevelSettings = null;
    protected AwsSqlInfo awsSqlInfo = null;
    protected Boolean overrideHigherSettings = null;
    protected AzureInfo azureInfo = null;
    protected Long VDITimeOut = null;
    protected Boolean useVss = null;

    public MSSQLInstance()
    {
    }

    public MSSQLInstance(MSSQLInstance obj)
    {
        if (obj == null)
        {
            return;
        }

        this.useVss = obj.useVss;

        this.VDITimeOut = obj.VDITimeOut;

        if (obj.proxies != null)
            this.proxies = new MemberServers(obj.proxies);

        this.serverType = obj.serverType;

        if (obj.MSSQLCredentialinfo != null)
            this.MSSQLCredentialinfo = new CredentialEntity(obj.MSSQLCredentialinfo);

        this.overrideHigherLevelSettings = obj.overrideHigherLevelSettings;

        this.overwriteAwsHigherLevelSettings = obj.overwriteAwsHigherLevelSettings;

        this.awsSqlInfo = obj.awsSqlInfo;

        this.overrideHigherSettings = obj.overrideHigherSettings;

        if (obj.azureInfo != null)
            this.azureInfo = new AzureInfo(obj.azureInfo);

    }

    public MemberServers getProxies(boolean init)
    {
        if(init)
        {
            return this.getProxies();
        }
        return this.proxies;
    }
    public MemberServers getProxies()
    {
        if(this.proxies == null)
        {
            this.proxies = new MemberServers();
        }
        return this.proxies;
    }

    public MSSQLInstance setProxies(MemberServers proxies)
    {
        this.proxies = proxies;
        return this;
    }

    public String getServerType(boolean init)
    {
        if(init)
        {
            return this.getServerType();
        }
        return this.serverType;
    }
    public String getServerType()
    {
        if(this.serverType == null)
        {
            this.serverType = "";
        }
        return this.serverType;
    }

    public MSSQLInstance setServerType(String serverType)
    {
        this.serverType = serverType;
        return this;
    }

    public CredentialEntity getMSSQLCredentialinfo(boolean init)
    {
        if(init)
        {
            return this.getMSSQLCredentialinfo();
        }
        return this.MSSQLCredentialinfo;
    }
    public CredentialEntity getMSSQLCredentialinfo()
    {
        if(this.MSSQLCredentialinfo == null)
        {
            this.MSSQLCredentialinfo = new CredentialEntity();
        }
        return this.MSSQLCredentialinfo;
    }

    public MSSQLInstance setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
        return this;
    }

    public OverrideHigherLevelSettings getOverrideHigherLevelSettings(boolean init)
    {
        if(init)
        {
            return this.getOverrideHigherLevelSettings();
        }
        return this.overrideHigherLevelSettings;
    }
    public OverrideHigherLevelSettings getOverrideHigherLevelSettings()
    {
        if(this.overrideHigherLevelSettings == null)
        {
            this.overrideHigherLevelSettings = new OverrideHigherLevelSettings();
        }
        return this.overrideHigherLevelSettings;
    }

    public MSSQLInstance setOverrideHigherLevelSettings(OverrideHigherLevelSettings overrideHigherLevelSettings)
    {
        this.overrideHigherLevelSettings = overrideHigherLevelSettings;
        return this;
    }

    public Boolean getOverwriteAwsHigherLevelSettings(boolean init)
    {
        if(init)
        {
            return this.getOverwriteAwsHigherLevelSettings();
        }
        return this.overwriteAwsHigherLevelSettings;
    }
    public Boolean getOverwriteAwsHigherLevelSettings()
    {
        if(this.overwriteAwsHigherLevelSettings == null)
        {
            this.overwriteAwsHigherLevelSettings = false;
        }
        return this.overwriteAwsHigherLevelSettings;
    }

    public MSSQLInstance setOverwriteAwsHigherLevelSettings(Boolean overwriteAwsHigherLevelSettings)
    {
        this.overwriteAwsHigherLevelSettings = overwriteAwsHigherLevelSettings;
        return this;
    }

    public AwsSqlInfo getAwsSqlInfo(boolean init)
    {
        if(init)
        {
            return this.getAwsSqlInfo();
        }
        return this.awsSqlInfo;
    }
    public AwsSqlInfo getAwsSqlInfo()
    {
        if(this.awsSqlInfo == null)
        {
            this.awsSqlInfo = new AwsSqlInfo();
        }
        return this.awsSqlInfo;
    }

    public MSSQLInstance setAwsSqlInfo(AwsSqlInfo awsSqlInfo)
    {
        this.awsSqlInfo = awsSqlInfo;
        return this;
    }

    public Boolean getOverrideHigherSettings(boolean init)
    {
        if(init)
        {
            return this.getOverrideHigherSettings();
        }
        return this.overrideHigherSettings;
    }
    public Boolean getOverrideHigherSettings()
    {
        if(this.overrideHigherSettings == null)
        {
            this.overrideHigherSettings = false;
        }
        return this.overrideHigherSettings;
    }

    public MSSQLInstance setOverrideHigherSettings(Boolean overrideHigherSettings)
    {
        this.overrideHigherSettings = overrideHigherSettings;
        return this;
    }

    public AzureInfo getAzureInfo(boolean init)
    {
        if(init)
        {
            return this.getAzureInfo();
        }
        return this.azureInfo;
    }
    public AzureInfo getAzureInfo()
    {
        if(this.azureInfo == null)
        {
            this.azureInfo = new AzureInfo();
        }
        return this.azureInfo;
    }

    public MSSQLInstance setAzureInfo(AzureInfo azureInfo)
    {
        this.azureInfo = azureInfo;
        return this;
    }

    public Long getVDITimeOut(boolean init)
    {
        if(init)
        {
            return this.getVDITimeOut();
        }
        return this.VDITimeOut;
    }
    public Long getVDITimeOut()
    {
        if(this.VDITimeOut == null)
        {
            this.VDITimeOut = 0L;
        }
        return this.VDITimeOut;
    }

    public MSSQLInstance setVDITimeOut(Long VDITimeOut)
    {
        this.VDITimeOut = VDITimeOut;
        return this;
    }

    public Boolean getUseVss(boolean init)
    {
        if(init)
        {
            return this.getUseVss();
        }
        return this.useVss;
    }
    public Boolean getUseVss()
    {
        if(this.useVss == null)
        {
            this.useVss = false;
        }
        return this.useVss;
    }

    public MSSQLInstance setUseVss(Boolean useVss)
    {
        this.useVss = useVss;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public MSSQLInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MSSQLInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MSSQLInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("proxies");
        list.add("serverType");
        list.add("MSSQLCredentialinfo");
        list.add("overrideHigherLevelSettings");
        list.add("overwriteAwsHigherLevelSettings");
        list.add("awsSqlInfo");
        list.add("overrideHigherSettings");
        list.add("azureInfo");
        list.add("VDITimeOut");
        list.add("useVss");
        return list;
    }

    public interface Fields
    {
        String USE_VSS = "useVss";
        String VDI_TIME_OUT = "VDITimeOut";
        String PROXIES = "proxies";
        String SERVER_TYPE = "serverType";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
        String OVERRIDE_HIGHER_LEVEL_SETTINGS = "overrideHigherLevelSettings";
        String OVERWRITE_AWS_HIGHER_LEVEL_SETTINGS = "overwriteAwsHigherLevelSettings";
        String AWS_SQL_INFO = "awsSqlInfo";
        String OVERRIDE_HIGHER_SETTINGS = "overrideHigherSettings";
        String AZURE_INFO = "azureInfo";
    }

}
