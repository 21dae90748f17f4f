package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientGroupEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientGroupId = null;
    protected String clientGroupName = null;
    protected EntityType _type_ = null;

    public ClientGroupEntity()
    {
    }

    public ClientGroupEntity(ClientGroupEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientGroupId = obj.clientGroupId;

        this.clientGroupName = obj.clientGroupName;

        this._type_ = obj._type_;

    }

    public Integer getClientGroupId(boolean init)
    {
        if(init)
        {
            return this.getClientGroupId();
        }
        return this.clientGroupId;
    }
    public Integer getClientGroupId()
    {
        if(this.clientGroupId == null)
        {
            this.clientGroupId = 0;
        }
        return this.clientGroupId;
    }

    public ClientGroupEntity setClientGroupId(Integer clientGroupId)
    {
        this.clientGroupId = clientGroupId;
        return this;
    }

    public String getClientGroupName(boolean init)
    {
        if(init)
        {
            return this.getClientGroupName();
        }
        return this.clientGroupName;
    }
    public String getClientGroupName()
    {
        if(this.clientGroupName == null)
        {
            this.clientGroupName = "";
        }
        return this.clientGroupName;
    }

    public ClientGroupEntity setClientGroupName(String clientGroupName)
    {
        this.clientGroupName = clientGroupName;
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

    public ClientGroupEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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
    public ClientGroupEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientGroupEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientGroupEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientGroupId");
        list.add("clientGroupName");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String CLIENT_GROUP_ID = "clientGroupId";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String _TYPE_ = "_type_";
    }

}
