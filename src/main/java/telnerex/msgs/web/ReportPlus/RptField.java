package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptField
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RptTitle title = null;
    protected String column = null;
    protected RptAggregationType aggrType = null;

    public RptField()
    {
    }

    public RptTitle getTitle(boolean init)
    {
        if(init)
        {
            return this.getTitle();
        }
        return this.title;
    }
    public RptTitle getTitle()
    {
        if(this.title == null)
        {
            this.title = new RptTitle();
        }
        return this.title;
    }

    public RptField setTitle(RptTitle title)
    {
        this.title = title;
        return this;
    }

    public String getColumn(boolean init)
    {
        if(init)
        {
            return this.getColumn();
        }
        return this.column;
    }
    public String getColumn()
    {
        if(this.column == null)
        {
            this.column = "";
        }
        return this.column;
    }

    public RptField setColumn(String column)
    {
        this.column = column;
        return this;
    }

    public RptAggregationType getAggrType(boolean init)
    {
        if(init)
        {
            return this.getAggrType();
        }
        return this.aggrType;
    }
    public RptAggregationType getAggrType()
    {
        return this.aggrType;
    }

    public RptField setAggrType(RptAggregationType aggrType)
    {
        this.aggrType = aggrType;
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
    public RptField setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptField addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptField addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("title");
        list.add("column");
        list.add("aggrType");
        return list;
    }

    public interface Fields
    {
        String TITLE = "title";
        String COLUMN = "column";
        String AGGR_TYPE = "aggrType";
    }

}
