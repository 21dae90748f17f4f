package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoogleSubclient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DiscoveryContentInfo> discoveredContent = null;
    protected List<String> regularExp = null;
    protected Boolean isEnterprise = null;
    protected Boolean enableMultiDomain = null;
    protected String domainId = null;
    protected Boolean enableTeamDrive = null;

    public GoogleSubclient()
    {
    }

    public List<DiscoveryContentInfo> getDiscoveredContent(boolean init)
    {
        if(init)
        {
            return this.getDiscoveredContent();
        }
        return this.discoveredContent;
    }
    public List<DiscoveryContentInfo> getDiscoveredContent()
    {
        if(this.discoveredContent == null)
        {
            this.discoveredContent = new ArrayList<DiscoveryContentInfo>();
        }
        return this.discoveredContent;
    }

    public GoogleSubclient setDiscoveredContent(List<DiscoveryContentInfo> discoveredContent)
    {
        this.discoveredContent = discoveredContent;
        return this;
    }

    public List<String> getRegularExp(boolean init)
    {
        if(init)
        {
            return this.getRegularExp();
        }
        return this.regularExp;
    }
    public List<String> getRegularExp()
    {
        if(this.regularExp == null)
        {
            this.regularExp = new ArrayList<String>();
        }
        return this.regularExp;
    }

    public GoogleSubclient setRegularExp(List<String> regularExp)
    {
        this.regularExp = regularExp;
        return this;
    }

    public Boolean getIsEnterprise(boolean init)
    {
        if(init)
        {
            return this.getIsEnterprise();
        }
        return this.isEnterprise;
    }
    public Boolean getIsEnterprise()
    {
        if(this.isEnterprise == null)
        {
            this.isEnterprise = false;
        }
        return this.isEnterprise;
    }

    public GoogleSubclient setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
        return this;
    }

    public Boolean getEnableMultiDomain(boolean init)
    {
        if(init)
        {
            return this.getEnableMultiDomain();
        }
        return this.enableMultiDomain;
    }
    public Boolean getEnableMultiDomain()
    {
        if(this.enableMultiDomain == null)
        {
            this.enableMultiDomain = false;
        }
        return this.enableMultiDomain;
    }

    public GoogleSubclient setEnableMultiDomain(Boolean enableMultiDomain)
    {
        this.enableMultiDomain = enableMultiDomain;
        return this;
    }

    public String getDomainId(boolean init)
    {
        if(init)
        {
            return this.getDomainId();
        }
        return this.domainId;
    }
    public String getDomainId()
    {
        if(this.domainId == null)
        {
            this.domainId = "";
        }
        return this.domainId;
    }

    public GoogleSubclient setDomainId(String domainId)
    {
        this.domainId = domainId;
        return this;
    }

    public Boolean getEnableTeamDrive(boolean init)
    {
        if(init)
        {
            return this.getEnableTeamDrive();
        }
        return this.enableTeamDrive;
    }
    public Boolean getEnableTeamDrive()
    {
        if(this.enableTeamDrive == null)
        {
            this.enableTeamDrive = false;
        }
        return this.enableTeamDrive;
    }

    public GoogleSubclient setEnableTeamDrive(Boolean enableTeamDrive)
    {
        this.enableTeamDrive = enableTeamDrive;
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
    public GoogleSubclient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GoogleSubclient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GoogleSubclient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("discoveredContent");
        list.add("regularExp");
        list.add("isEnterprise");
        list.add("enableMultiDomain");
        list.add("domainId");
        list.add("enableTeamDrive");
        return list;
    }

    public interface Fields
    {
        String DISCOVERED_CONTENT = "discoveredContent";
        String REGULAR_EXP = "regularExp";
        String IS_ENTERPRISE = "isEnterprise";
        String ENABLE_MULTI_DOMAIN = "enableMultiDomain";
        String DOMAIN_ID = "domainId";
        String ENABLE_TEAM_DRIVE = "enableTeamDrive";
    }

}
