package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TableDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tableid = null;
    protected List<ColumnPref> columns = null;

    public TableDetails()
    {
    }

    public String getTableid(boolean init)
    {
        if(init)
        {
            return this.getTableid();
        }
        return this.tableid;
    }
    public String getTableid()
    {
        if(this.tableid == null)
        {
            this.tableid = "";
        }
        return this.tableid;
    }

    public TableDetails setTableid(String tableid)
    {
        this.tableid = tableid;
        return this;
    }

    public List<ColumnPref> getColumns(boolean init)
    {
        if(init)
        {
            return this.getColumns();
        }
        return this.columns;
    }
    public List<ColumnPref> getColumns()
    {
        if(this.columns == null)
        {
            this.columns = new ArrayList<ColumnPref>();
        }
        return this.columns;
    }

    public TableDetails setColumns(List<ColumnPref> columns)
    {
        this.columns = columns;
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
    public TableDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TableDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TableDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tableid");
        list.add("columns");
        return list;
    }

    public interface Fields
    {
        String TABLEID = "tableid";
        String COLUMNS = "columns";
    }

}
