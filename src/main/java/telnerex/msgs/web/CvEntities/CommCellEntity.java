package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commCellId = null;
    protected String csGUID = null;
    protected String commCellName = null;
    protected EntityType _type_ = null;
    protected CommCellType type = null;

    public CommCellEntity()
    {
    }

    public CommCellEntity(CommCellEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.commCellId = obj.commCellId;

        this.csGUID = obj.csGUID;

        this.commCellName = obj.commCellName;

        this._type_ = obj._type_;

        this.type = obj.type;

    }

    public Integer getCommCellId(boolean init)
    {
        if(init)
        {
            return this.getCommCellId();
        }
        return this.commCellId;
    }
    public Integer getCommCellId()
    {
        if(this.commCellId == null)
        {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    public CommCellEntity setCommCellId(Integer commCellId)
    {
        this.commCellId = commCellId;
        return this;
    }

    public String getCsGUID(boolean init)
    {
        if(init)
        {
            return this.getCsGUID();
        }
        return this.csGUID;
    }
    public String getCsGUID()
    {
        if(this.csGUID == null)
        {
            this.csGUID = "";
        }
        return this.csGUID;
    }

    public CommCellEntity setCsGUID(String csGUID)
    {
        this.csGUID = csGUID;
        return this;
    }

    public String getCommCellName(boolean init)
    {
        if(init)
        {
            return this.getCommCellName();
        }
        return this.commCellName;
    }
    public String getCommCellName()
    {
        if(this.commCellName == null)
        {
            this.commCellName = "";
        }
        return this.commCellName;
    }

    public CommCellEntity setCommCellName(String commCellName)
    {
        this.commCellName = commCellName;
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

    public CommCellEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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

    public CommCellEntity setType(CommCellType type)
    {
        this.type = type;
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
    public CommCellEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellId");
        list.add("csGUID");
        list.add("commCellName");
        list.add("_type_");
        list.add("type");
        return list;
    }

    public interface Fields
    {
        String COMM_CELL_ID = "commCellId";
        String CS_GUID = "csGUID";
        String COMM_CELL_NAME = "commCellName";
        String _TYPE_ = "_type_";
        String TYPE = "type";
    }

}
