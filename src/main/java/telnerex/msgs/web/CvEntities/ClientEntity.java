package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected String clientName = null;
    protected CommCellType type = null;
    protected EntityType _type_ = null;
    protected String hostName = null;
    protected String clientGUID = null;
    protected String displayName = null;
    protected String osInfo = null;

    public ClientEntity()
    {
    }

    public ClientEntity(ClientEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientId = obj.clientId;

        this.clientName = obj.clientName;

        this.type = obj.type;

        this._type_ = obj._type_;

        this.hostName = obj.hostName;

        this.clientGUID = obj.clientGUID;

        this.displayName = obj.displayName;

        this.osInfo = obj.osInfo;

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

    public ClientEntity setClientId(Integer clientId)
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

    public ClientEntity setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public CommCellType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public CommCellType getType()
    {
        return this.type;
    }

    public ClientEntity setType(CommCellType type)
    {
        this.type = type;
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

    public ClientEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public ClientEntity setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public String getClientGUID(boolean init)
    {
        if(init)
        {
            return this.getClientGUID();
        }
        return this.clientGUID;
    }
    public String getClientGUID()
    {
        if(this.clientGUID == null)
        {
            this.clientGUID = "";
        }
        return this.clientGUID;
    }

    public ClientEntity setClientGUID(String clientGUID)
    {
        this.clientGUID = clientGUID;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public ClientEntity setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getOsInfo(boolean init)
    {
        if(init)
        {
            return this.getOsInfo();
        }
        return this.osInfo;
    }
    public String getOsInfo()
    {
        if(this.osInfo == null)
        {
            this.osInfo = "";
        }
        return this.osInfo;
    }

    public ClientEntity setOsInfo(String osInfo)
    {
        this.osInfo = osInfo;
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
    public ClientEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("clientName");
        list.add("type");
        list.add("_type_");
        list.add("hostName");
        list.add("clientGUID");
        list.add("displayName");
        list.add("osInfo");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String TYPE = "type";
        String _TYPE_ = "_type_";
        String HOST_NAME = "hostName";
        String CLIENT_GUID = "clientGUID";
        String DISPLAY_NAME = "displayName";
        String OS_INFO = "osInfo";
    }

}
