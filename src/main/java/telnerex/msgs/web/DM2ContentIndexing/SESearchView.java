package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SESearchView
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer searchViewId = null;
    protected Integer dataSourceId = null;
    protected String searchViewName = null;
    protected String viewInfo = null;
    protected Integer attribute = null;
    protected Integer referenceId = null;

    public SESearchView()
    {
    }

    public SESearchView(SESearchView obj)
    {
        if (obj == null)
        {
            return;
        }

        this.searchViewId = obj.searchViewId;

        this.dataSourceId = obj.dataSourceId;

        this.searchViewName = obj.searchViewName;

        this.viewInfo = obj.viewInfo;

        this.attribute = obj.attribute;

        this.referenceId = obj.referenceId;
    }

    public Integer getSearchViewId(boolean init)
    {
        if(init)
        {
            return this.getSearchViewId();
        }
        return this.searchViewId;
    }
    public Integer getSearchViewId()
    {
        if(this.searchViewId == null)
        {
            this.searchViewId = 0;
        }
        return this.searchViewId;
    }

    public SESearchView setSearchViewId(Integer searchViewId)
    {
        this.searchViewId = searchViewId;
        return this;
    }

    public Integer getDataSourceId(boolean init)
    {
        if(init)
        {
            return this.getDataSourceId();
        }
        return this.dataSourceId;
    }
    public Integer getDataSourceId()
    {
        if(this.dataSourceId == null)
        {
            this.dataSourceId = 0;
        }
        return this.dataSourceId;
    }

    public SESearchView setDataSourceId(Integer dataSourceId)
    {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getSearchViewName(boolean init)
    {
        if(init)
        {
            return this.getSearchViewName();
        }
        return this.searchViewName;
    }
    public String getSearchViewName()
    {
        if(this.searchViewName == null)
        {
            this.searchViewName = "";
        }
        return this.searchViewName;
    }

    public SESearchView setSearchViewName(String searchViewName)
    {
        this.searchViewName = searchViewName;
        return this;
    }

    public String getViewInfo(boolean init)
    {
        if(init)
        {
            return this.getViewInfo();
        }
        return this.viewInfo;
    }
    public String getViewInfo()
    {
        if(this.viewInfo == null)
        {
            this.viewInfo = "";
        }
        return this.viewInfo;
    }

    public SESearchView setViewInfo(String viewInfo)
    {
        this.viewInfo = viewInfo;
        return this;
    }

    public Integer getAttribute(boolean init)
    {
        if(init)
        {
            return this.getAttribute();
        }
        return this.attribute;
    }
    public Integer getAttribute()
    {
        if(this.attribute == null)
        {
            this.attribute = 0;
        }
        return this.attribute;
    }

    public SESearchView setAttribute(Integer attribute)
    {
        this.attribute = attribute;
        return this;
    }

    public Integer getReferenceId(boolean init)
    {
        if(init)
        {
            return this.getReferenceId();
        }
        return this.referenceId;
    }
    public Integer getReferenceId()
    {
        if(this.referenceId == null)
        {
            this.referenceId = 0;
        }
        return this.referenceId;
    }

    public SESearchView setReferenceId(Integer referenceId)
    {
        this.referenceId = referenceId;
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
    public SESearchView setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SESearchView addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SESearchView addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchViewId");
        list.add("dataSourceId");
        list.add("searchViewName");
        list.add("viewInfo");
        list.add("attribute");
        list.add("referenceId");
        return list;
    }

    public interface Fields
    {
        String SEARCH_VIEW_ID = "searchViewId";
        String DATA_SOURCE_ID = "dataSourceId";
        String SEARCH_VIEW_NAME = "searchViewName";
        String VIEW_INFO = "viewInfo";
        String ATTRIBUTE = "attribute";
        String REFERENCE_ID = "referenceId";
    }

}
