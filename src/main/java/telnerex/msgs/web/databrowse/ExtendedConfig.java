package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendedConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseAdvConfigLiveBrowse browseAdvConfigLiveBrowse = null;

    public ExtendedConfig()
    {
    }

    public BrowseAdvConfigLiveBrowse getBrowseAdvConfigLiveBrowse(boolean init)
    {
        if(init)
        {
            return this.getBrowseAdvConfigLiveBrowse();
        }
        return this.browseAdvConfigLiveBrowse;
    }
    public BrowseAdvConfigLiveBrowse getBrowseAdvConfigLiveBrowse()
    {
        if(this.browseAdvConfigLiveBrowse == null)
        {
            this.browseAdvConfigLiveBrowse = new BrowseAdvConfigLiveBrowse();
        }
        return this.browseAdvConfigLiveBrowse;
    }

    public ExtendedConfig setBrowseAdvConfigLiveBrowse(BrowseAdvConfigLiveBrowse browseAdvConfigLiveBrowse)
    {
        this.browseAdvConfigLiveBrowse = browseAdvConfigLiveBrowse;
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
    public ExtendedConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExtendedConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExtendedConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseAdvConfigLiveBrowse");
        return list;
    }

    public interface Fields
    {
        String BROWSE_ADV_CONFIG_LIVE_BROWSE = "browseAdvConfigLiveBrowse";
    }

}
