package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PagingConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String sortField = null;
    protected SortDir sortDirection = null;
    protected Integer limit = null;
    protected Integer offset = null;

    public PagingConfig()
    {
    }

    public PagingConfig(PagingConfig obj)
    {
        if (obj == null)
        {
            return;
        }

        this.sortField = obj.sortField;

        this.sortDirection = obj.sortDirection;

        this.limit = obj.limit;

        this.offset = obj.offset;

    }

    public String getSortField(boolean init)
    {
        if(init)
        {
            return this.getSortField();
        }
        return this.sortField;
    }
    public String getSortField()
    {
        if(this.sortField == null)
        {
            this.sortField = "";
        }
        return this.sortField;
    }

    public PagingConfig setSortField(String sortField)
    {
        this.sortField = sortField;
        return this;
    }

    public SortDir getSortDirection(boolean init)
    {
        if(init)
        {
            return this.getSortDirection();
        }
        return this.sortDirection;
    }
    public SortDir getSortDirection()
    {
        return this.sortDirection;
    }

    public PagingConfig setSortDirection(SortDir sortDirection)
    {
        this.sortDirection = sortDirection;
        return this;
    }

    public Integer getLimit(boolean init)
    {
        if(init)
        {
            return this.getLimit();
        }
        return this.limit;
    }
    public Integer getLimit()
    {
        if(this.limit == null)
        {
            this.limit = 0;
        }
        return this.limit;
    }

    public PagingConfig setLimit(Integer limit)
    {
        this.limit = limit;
        return this;
    }

    public Integer getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Integer getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0;
        }
        return this.offset;
    }

    public PagingConfig setOffset(Integer offset)
    {
        this.offset = offset;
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
    public PagingConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PagingConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PagingConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sortField");
        list.add("sortDirection");
        list.add("limit");
        list.add("offset");
        return list;
    }

    public interface Fields
    {
        String SORT_FIELD = "sortField";
        String SORT_DIRECTION = "sortDirection";
        String LIMIT = "limit";
        String OFFSET = "offset";
    }

}
