package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloneEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer subclientId = null;
    protected String appName = null;

    public CloneEntity()
    {
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public CloneEntity setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public String getAppName(boolean init)
    {
        if(init)
        {
            return this.getAppName();
        }
        return this.appName;
    }
    public String getAppName()
    {
        if(this.appName == null)
        {
            this.appName = "";
        }
        return this.appName;
    }

    public CloneEntity setAppName(String appName)
    {
        this.appName = appName;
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
    public CloneEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloneEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloneEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientId");
        list.add("appName");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_ID = "subclientId";
        String APP_NAME = "appName";
    }

}
