package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean ascending = null;
    protected List<FilteredBrowseField> sortBy = null;

    public SortParam()
    {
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

    public SortParam setAscending(Boolean ascending)
    {
        this.ascending = ascending;
        return this;
    }

    public List<FilteredBrowseField> getSortBy(boolean init)
    {
        if(init)
        {
            return this.getSortBy();
        }
        return this.sortBy;
    }
    public List<FilteredBrowseField> getSortBy()
    {
        if(this.sortBy == null)
        {
            this.sortBy = new ArrayList<FilteredBrowseField>();
        }
        return this.sortBy;
    }

    public SortParam setSortBy(List<FilteredBrowseField> sortBy)
    {
        this.sortBy = sortBy;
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
    public SortParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SortParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SortParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ascending");
        list.add("sortBy");
        return list;
    }

    public interface Fields
    {
        String ASCENDING = "ascending";
        String SORT_BY = "sortBy";
    }

}
