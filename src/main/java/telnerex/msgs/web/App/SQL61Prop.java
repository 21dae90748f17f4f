package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQL61Prop
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AwsSqlInfo awsSqlInfo = null;
    protected CredentialEntity MSSQLCredentialinfo = null;
    protected AzureInfo azureInfo = null;
    protected Boolean isAwsConfigured = null;
    protected Boolean isAzureConfigured = null;
    protected OverrideHigherLevelSettings overrideHigherLevelSettings = null;

    public SQL61Prop()
    {
    }

    public AwsSqlInfo getAwsSqlInfo(boolean init)
    {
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

    public SQL61Prop setAwsSqlInfo(AwsSqlInfo awsSqlInfo)
    {
        this.awsSqlInfo = awsSqlInfo;
        return this;
    }

    public CredentialEntity getMSSQLCredentialinfo(boolean init)
    {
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

    public SQL61Prop setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
        return this;
    }

    public AzureInfo getAzureInfo(boolean init)
    {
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

    public SQL61Prop setAzureInfo(AzureInfo azureInfo)
    {
        this.azureInfo = azureInfo;
        return this;
    }

    public Boolean getIsAwsConfigured(boolean init)
    {
        return this.isAwsConfigured;
    }
    public Boolean getIsAwsConfigured()
    {
        return this.isAwsConfigured;
    }

    public SQL61Prop setIsAwsConfigured(Boolean isAwsConfigured)
    {
        this.isAwsConfigured = isAwsConfigured;
        return this;
    }

    public Boolean getIsAzureConfigured(boolean init)
    {
        return this.isAzureConfigured;
    }
    public Boolean getIsAzureConfigured()
    {
        return this.isAzureConfigured;
    }

    public SQL61Prop setIsAzureConfigured(Boolean isAzureConfigured)
    {
        this.isAzureConfigured = isAzureConfigured;
        return this;
    }

    public OverrideHigherLevelSettings getOverrideHigherLevelSettings(boolean init)
    {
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

    public SQL61Prop setOverrideHigherLevelSettings(OverrideHigherLevelSettings overrideHigherLevelSettings)
    {
        this.overrideHigherLevelSettings = overrideHigherLevelSettings;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("awsSqlInfo");
        list.add("MSSQLCredentialinfo");
        list.add("azureInfo");
        list.add("isAwsConfigured");
        list.add("isAzureConfigured");
        list.add("overrideHigherLevelSettings");
        return list;
    }

}
