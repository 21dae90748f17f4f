package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBBrowseRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long options = null;
    protected String path = null;
    protected GenericEntity entity = null;
    protected Long pointInTime = null;

    public DBBrowseRequest()
    {
    }

    public Long getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public Long getOptions()
    {
        if(this.options == null)
        {
            this.options = 0L;
        }
        return this.options;
    }

    public DBBrowseRequest setOptions(Long options)
    {
        this.options = options;
        return this;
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

    public DBBrowseRequest setPath(String path)
    {
        this.path = path;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public DBBrowseRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public Long getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public Long getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = 0L;
        }
        return this.pointInTime;
    }

    public DBBrowseRequest setPointInTime(Long pointInTime)
    {
        this.pointInTime = pointInTime;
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
    public DBBrowseRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBBrowseRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBBrowseRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("options");
        list.add("path");
        list.add("entity");
        list.add("pointInTime");
        return list;
    }

    public interface Fields
    {
        String OPTIONS = "options";
        String PATH = "path";
        String ENTITY = "entity";
        String POINT_IN_TIME = "pointInTime";
    }

}
