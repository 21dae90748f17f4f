package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseResponseList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<BrowseResponse> browseResponses = null;

    public BrowseResponseList()
    {
    }

    public List<BrowseResponse> getBrowseResponses(boolean init)
    {
        if(init)
        {
            return this.getBrowseResponses();
        }
        return this.browseResponses;
    }
    public List<BrowseResponse> getBrowseResponses()
    {
        if(this.browseResponses == null)
        {
            this.browseResponses = new ArrayList<BrowseResponse>();
        }
        return this.browseResponses;
    }

    public BrowseResponseList setBrowseResponses(List<BrowseResponse> browseResponses)
    {
        this.browseResponses = browseResponses;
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
    public BrowseResponseList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseResponseList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseResponseList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseResponses");
        return list;
    }

    public interface Fields
    {
        String BROWSE_RESPONSES = "browseResponses";
    }

}
