package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLogFileListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String path = null;
    protected List<MachineBrowseItem> browseItems = null;

    public GetLogFileListResponse()
    {
    }


    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public GetLogFileListResponse setPath(String path)
    {
        this.path = path;
        return this;
    }

    public List<MachineBrowseItem> getBrowseItems(boolean init)
    {
        if(init)
        {
            return this.getBrowseItems();
        }
        return this.browseItems;
    }
    public List<MachineBrowseItem> getBrowseItems()
    {
        if(this.browseItems == null)
        {
            this.browseItems = new ArrayList<MachineBrowseItem>();
        }
        return this.browseItems;
    }

    public GetLogFileListResponse setBrowseItems(List<MachineBrowseItem> browseItems)
    {
        this.browseItems = browseItems;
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
    public GetLogFileListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLogFileListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLogFileListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("path");
        list.add("browseItems");
        return list;
    }

    public interface Fields
    {
        String BROWSE_ITEMS = "browseItems";
        String PATH = "path";
    }

}
