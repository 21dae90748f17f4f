package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IDAEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer applicationId = null;
    protected EntityType _type_ = null;
    protected String appName = null;
    protected Integer clientId = null;
    protected String clientName = null;

    public IDAEntity()
    {
    }

    public IDAEntity(IDAEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.applicationId = obj.applicationId;

        this._type_ = obj._type_;

        this.appName = obj.appName;

        this.clientId = obj.clientId;

        this.clientName = obj.clientName;

    }

    public Integer getApplicationId(boolean init)
    {
        if(init)
        {
            return this.getApplicationId();
        }
        return this.applicationId;
    }
    public Integer getApplicationId()
    {
        if(this.applicationId == null)
        {
            this.applicationId = 0;
        }
        return this.applicationId;
    }

    public IDAEntity setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public IDAEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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

    public IDAEntity setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public IDAEntity setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public IDAEntity setClientName(String clientName)
    {
        this.clientName = clientName;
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
    public IDAEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IDAEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IDAEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("applicationId");
        list.add("_type_");
        list.add("appName");
        list.add("clientId");
        list.add("clientName");
        return list;
    }

    public interface Fields
    {
        String APPLICATION_ID = "applicationId";
        String _TYPE_ = "_type_";
        String APP_NAME = "appName";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
    }

}
