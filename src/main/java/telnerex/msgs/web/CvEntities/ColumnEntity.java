package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColumnEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String columnName = null;
    protected Integer columnId = null;
    protected EntityType _type_ = null;

    public ColumnEntity()
    {
    }

    public String getColumnName(boolean init)
    {
        if(init)
        {
            return this.getColumnName();
        }
        return this.columnName;
    }
    public String getColumnName()
    {
        if(this.columnName == null)
        {
            this.columnName = "";
        }
        return this.columnName;
    }

    public ColumnEntity setColumnName(String columnName)
    {
        this.columnName = columnName;
        return this;
    }

    public Integer getColumnId(boolean init)
    {
        if(init)
        {
            return this.getColumnId();
        }
        return this.columnId;
    }
    public Integer getColumnId()
    {
        if(this.columnId == null)
        {
            this.columnId = 0;
        }
        return this.columnId;
    }

    public ColumnEntity setColumnId(Integer columnId)
    {
        this.columnId = columnId;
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

    public ColumnEntity set_type_(EntityType _type_)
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
    public ColumnEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ColumnEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ColumnEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("columnName");
        list.add("columnId");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String COLUMN_NAME = "columnName";
        String COLUMN_ID = "columnId";
        String _TYPE_ = "_type_";
    }

}
