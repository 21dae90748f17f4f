package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointIdxMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String title = null;
    protected String owner = null;
    protected String version = null;
    protected Integer objectType = null;

    public SharePointIdxMetaData()
    {
    }

    public String getTitle(boolean init)
    {
        if(init)
        {
            return this.getTitle();
        }
        return this.title;
    }
    public String getTitle()
    {
        if(this.title == null)
        {
            this.title = "";
        }
        return this.title;
    }

    public SharePointIdxMetaData setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public String getOwner(boolean init)
    {
        if(init)
        {
            return this.getOwner();
        }
        return this.owner;
    }
    public String getOwner()
    {
        if(this.owner == null)
        {
            this.owner = "";
        }
        return this.owner;
    }

    public SharePointIdxMetaData setOwner(String owner)
    {
        this.owner = owner;
        return this;
    }

    public String getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public String getVersion()
    {
        if(this.version == null)
        {
            this.version = "";
        }
        return this.version;
    }

    public SharePointIdxMetaData setVersion(String version)
    {
        this.version = version;
        return this;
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

    public SharePointIdxMetaData setObjectType(Integer objectType)
    {
        this.objectType = objectType;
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
    public SharePointIdxMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharePointIdxMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharePointIdxMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("title");
        list.add("owner");
        list.add("version");
        list.add("objectType");
        return list;
    }

    public interface Fields
    {
        String TITLE = "title";
        String OWNER = "owner";
        String VERSION = "version";
        String OBJECT_TYPE = "objectType";
    }

}
