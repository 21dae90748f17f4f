package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopBottomParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean ascending = null;
    protected Integer count = null;
    protected FilteredBrowseField field = null;

    public TopBottomParam()
    {
    }

    public TopBottomParam(TopBottomParam obj)
    {
        if (obj == null)
        {
            return;
        }

        this.ascending = obj.ascending;

        this.count = obj.count;

        this.field = obj.field;

    }

    public Boolean getAscending(boolean init)
    {
        if(init)
        {
            return this.getAscending();
        }
        return this.ascending;
    }
    public Boolean getAscending()
    {
        if(this.ascending == null)
        {
            this.ascending = false;
        }
        return this.ascending;
    }

    public TopBottomParam setAscending(Boolean ascending)
    {
        this.ascending = ascending;
        return this;
    }

    public Integer getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Integer getCount()
    {
        if(this.count == null)
        {
            this.count = 0;
        }
        return this.count;
    }

    public TopBottomParam setCount(Integer count)
    {
        this.count = count;
        return this;
    }

    public FilteredBrowseField getField(boolean init)
    {
        if(init)
        {
            return this.getField();
        }
        return this.field;
    }
    public FilteredBrowseField getField()
    {
        return this.field;
    }

    public TopBottomParam setField(FilteredBrowseField field)
    {
        this.field = field;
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
    public TopBottomParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TopBottomParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TopBottomParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ascending");
        list.add("count");
        list.add("field");
        return list;
    }

    public interface Fields
    {
        String ASCENDING = "ascending";
        String COUNT = "count";
        String FIELD = "field";
    }

}
