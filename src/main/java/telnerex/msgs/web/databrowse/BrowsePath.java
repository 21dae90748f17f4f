package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowsePath
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String path = null;
    protected BrowsePathParameters pathParams = null;

    public BrowsePath()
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

    public BrowsePath setPath(String path)
    {
        this.path = path;
        return this;
    }

    public BrowsePathParameters getPathParams(boolean init)
    {
        if(init)
        {
            return this.getPathParams();
        }
        return this.pathParams;
    }
    public BrowsePathParameters getPathParams()
    {
        if(this.pathParams == null)
        {
            this.pathParams = new BrowsePathParameters();
        }
        return this.pathParams;
    }

    public BrowsePath setPathParams(BrowsePathParameters pathParams)
    {
        this.pathParams = pathParams;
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
    public BrowsePath setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowsePath addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowsePath addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("path");
        list.add("pathParams");
        return list;
    }

    public interface Fields
    {
        String PATH = "path";
        String PATH_PARAMS = "pathParams";
    }

}
