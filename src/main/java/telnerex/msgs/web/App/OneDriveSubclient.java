package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OneDriveSubclient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DiscoveryContentInfo> discoveredContent = null;
    protected List<String> regularExp = null;
    protected Boolean isEnterprise = null;
    protected Boolean enableOneNote = null;

    public OneDriveSubclient()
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

    public OneDriveSubclient setDiscoveredContent(List<DiscoveryContentInfo> discoveredContent)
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

    public OneDriveSubclient setRegularExp(List<String> regularExp)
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

    public OneDriveSubclient setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
        return this;
    }

    public Boolean getEnableOneNote(boolean init)
    {
        if(init)
        {
            return this.getEnableOneNote();
        }
        return this.enableOneNote;
    }
    public Boolean getEnableOneNote()
    {
        if(this.enableOneNote == null)
        {
            this.enableOneNote = false;
        }
        return this.enableOneNote;
    }

    public OneDriveSubclient setEnableOneNote(Boolean enableOneNote)
    {
        this.enableOneNote = enableOneNote;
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
    public OneDriveSubclient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OneDriveSubclient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OneDriveSubclient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("discoveredContent");
        list.add("regularExp");
        list.add("isEnterprise");
        list.add("enableOneNote");
        return list;
    }

    public interface Fields
    {
        String DISCOVERED_CONTENT = "discoveredContent";
        String REGULAR_EXP = "regularExp";
        String IS_ENTERPRISE = "isEnterprise";
        String ENABLE_ONE_NOTE = "enableOneNote";
    }

}
