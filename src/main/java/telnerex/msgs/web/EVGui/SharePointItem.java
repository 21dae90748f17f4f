package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer objectType = null;
    protected String relativePath = null;
    protected LocalClient localClient = null;
    protected String contentPath = null;

    public SharePointItem()
    {
    }

    public Integer getObjectType(boolean init)
    {
        if(init)
        {
            return this.getObjectType();
        }
        return this.objectType;
    }
    public Integer getObjectType()
    {
        if(this.objectType == null)
        {
            this.objectType = 0;
        }
        return this.objectType;
    }

    public SharePointItem setObjectType(Integer objectType)
    {
        this.objectType = objectType;
        return this;
    }

    public String getRelativePath(boolean init)
    {
        if(init)
        {
            return this.getRelativePath();
        }
        return this.relativePath;
    }
    public String getRelativePath()
    {
        if(this.relativePath == null)
        {
            this.relativePath = "";
        }
        return this.relativePath;
    }

    public SharePointItem setRelativePath(String relativePath)
    {
        this.relativePath = relativePath;
        return this;
    }

    public LocalClient getLocalClient(boolean init)
    {
        if(init)
        {
            return this.getLocalClient();
        }
        return this.localClient;
    }
    public LocalClient getLocalClient()
    {
        if(this.localClient == null)
        {
            this.localClient = new LocalClient();
        }
        return this.localClient;
    }

    public SharePointItem setLocalClient(LocalClient localClient)
    {
        this.localClient = localClient;
        return this;
    }

    public String getContentPath(boolean init)
    {
        if(init)
        {
            return this.getContentPath();
        }
        return this.contentPath;
    }
    public String getContentPath()
    {
        if(this.contentPath == null)
        {
            this.contentPath = "";
        }
        return this.contentPath;
    }

    public SharePointItem setContentPath(String contentPath)
    {
        this.contentPath = contentPath;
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
    public SharePointItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharePointItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharePointItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("objectType");
        list.add("relativePath");
        list.add("localClient");
        list.add("contentPath");
        return list;
    }

    public interface Fields
    {
        String OBJECT_TYPE = "objectType";
        String RELATIVE_PATH = "relativePath";
        String LOCAL_CLIENT = "localClient";
        String CONTENT_PATH = "contentPath";
    }

}
