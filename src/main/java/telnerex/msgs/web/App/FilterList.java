package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOperationType opType = null;
    protected List<String> filters = null;

    public FilterList()
    {
    }

    public ListOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public ListOperationType getOpType()
    {
        return this.opType;
    }

    public FilterList setOpType(ListOperationType opType)
    {
        this.opType = opType;
        return this;
    }

    public List<String> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<String> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<String>();
        }
        return this.filters;
    }

    public FilterList setFilters(List<String> filters)
    {
        this.filters = filters;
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
    public FilterList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FilterList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FilterList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("filters");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String FILTERS = "filters";
    }

}
