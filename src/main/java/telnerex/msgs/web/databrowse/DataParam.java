package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FilteredBrowseField> selectFields = null;
    protected BrowsePaging paging = null;
    protected SortParam sortParam = null;

    public DataParam()
    {
    }

    public DataParam(DataParam obj)
    {
        if (obj == null)
        {
            return;
        }

        this.selectFields = obj.selectFields;

        if (obj.paging != null)
            this.paging = new BrowsePaging(obj.paging);

        this.sortParam = obj.sortParam;

    }

    public List<FilteredBrowseField> getSelectFields(boolean init)
    {
        if(init)
        {
            return this.getSelectFields();
        }
        return this.selectFields;
    }
    public List<FilteredBrowseField> getSelectFields()
    {
        if(this.selectFields == null)
        {
            this.selectFields = new ArrayList<FilteredBrowseField>();
        }
        return this.selectFields;
    }

    public DataParam setSelectFields(List<FilteredBrowseField> selectFields)
    {
        this.selectFields = selectFields;
        return this;
    }

    public BrowsePaging getPaging(boolean init)
    {
        if(init)
        {
            return this.getPaging();
        }
        return this.paging;
    }
    public BrowsePaging getPaging()
    {
        if(this.paging == null)
        {
            this.paging = new BrowsePaging();
        }
        return this.paging;
    }

    public DataParam setPaging(BrowsePaging paging)
    {
        this.paging = paging;
        return this;
    }

    public SortParam getSortParam(boolean init)
    {
        if(init)
        {
            return this.getSortParam();
        }
        return this.sortParam;
    }
    public SortParam getSortParam()
    {
        if(this.sortParam == null)
        {
            this.sortParam = new SortParam();
        }
        return this.sortParam;
    }

    public DataParam setSortParam(SortParam sortParam)
    {
        this.sortParam = sortParam;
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
    public DataParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("selectFields");
        list.add("paging");
        list.add("sortParam");
        return list;
    }

    public interface Fields
    {
        String SELECT_FIELDS = "selectFields";
        String PAGING = "paging";
        String SORT_PARAM = "sortParam";
    }

}
