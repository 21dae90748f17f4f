package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAppComponent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer refId = null;
    protected String name = null;
    protected StoreAppComponentType type = null;
    protected CustomScriptDescription metaData = null;
    protected StoreAppStatus status = null;
    protected Integer flags = null;
    protected String location = null;
    protected GenericResp msg = null;
    protected String content = null;
    protected Boolean forceInstall = null;

    public StoreAppComponent()
    {
    }

    public Integer getRefId(boolean init)
    {
        if(init)
        {
            return this.getRefId();
        }
        return this.refId;
    }
    public Integer getRefId()
    {
        if(this.refId == null)
        {
            this.refId = 0;
        }
        return this.refId;
    }

    public StoreAppComponent setRefId(Integer refId)
    {
        this.refId = refId;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public StoreAppComponent setName(String name)
    {
        this.name = name;
        return this;
    }

    public StoreAppComponentType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public StoreAppComponentType getType()
    {
        return this.type;
    }

    public StoreAppComponent setType(StoreAppComponentType type)
    {
        this.type = type;
        return this;
    }

    public CustomScriptDescription getMetaData(boolean init)
    {
        if(init)
        {
            return this.getMetaData();
        }
        return this.metaData;
    }
    public CustomScriptDescription getMetaData()
    {
        if(this.metaData == null)
        {
            this.metaData = new CustomScriptDescription();
        }
        return this.metaData;
    }

    public StoreAppComponent setMetaData(CustomScriptDescription metaData)
    {
        this.metaData = metaData;
        return this;
    }

    public StoreAppStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public StoreAppStatus getStatus()
    {
        return this.status;
    }

    public StoreAppComponent setStatus(StoreAppStatus status)
    {
        this.status = status;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public StoreAppComponent setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public String getLocation(boolean init)
    {
        if(init)
        {
            return this.getLocation();
        }
        return this.location;
    }
    public String getLocation()
    {
        if(this.location == null)
        {
            this.location = "";
        }
        return this.location;
    }

    public StoreAppComponent setLocation(String location)
    {
        this.location = location;
        return this;
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public StoreAppComponent setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public String getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public String getContent()
    {
        if(this.content == null)
        {
            this.content = "";
        }
        return this.content;
    }

    public StoreAppComponent setContent(String content)
    {
        this.content = content;
        return this;
    }

    public Boolean getForceInstall(boolean init)
    {
        if(init)
        {
            return this.getForceInstall();
        }
        return this.forceInstall;
    }
    public Boolean getForceInstall()
    {
        if(this.forceInstall == null)
        {
            this.forceInstall = false;
        }
        return this.forceInstall;
    }

    public StoreAppComponent setForceInstall(Boolean forceInstall)
    {
        this.forceInstall = forceInstall;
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
    public StoreAppComponent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAppComponent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAppComponent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("refId");
        list.add("name");
        list.add("type");
        list.add("metaData");
        list.add("status");
        list.add("flags");
        list.add("location");
        list.add("msg");
        list.add("content");
        list.add("forceInstall");
        return list;
    }

    public interface Fields
    {
        String FORCE_INSTALL = "forceInstall";
        String REF_ID = "refId";
        String NAME = "name";
        String TYPE = "type";
        String META_DATA = "metaData";
        String STATUS = "status";
        String FLAGS = "flags";
        String LOCATION = "location";
        String MSG = "msg";
        String CONTENT = "content";
    }

}
