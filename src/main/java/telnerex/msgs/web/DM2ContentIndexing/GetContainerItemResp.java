package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetContainerItemResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GDownLoadItems downloadItems = null;
    protected SearchQueries searchQueries = null;

    public GetContainerItemResp()
    {
    }

    public GDownLoadItems getDownloadItems(boolean init)
    {
        if(init)
        {
            return this.getDownloadItems();
        }
        return this.downloadItems;
    }
    public GDownLoadItems getDownloadItems()
    {
        if(this.downloadItems == null)
        {
            this.downloadItems = new GDownLoadItems();
        }
        return this.downloadItems;
    }

    public GetContainerItemResp setDownloadItems(GDownLoadItems downloadItems)
    {
        this.downloadItems = downloadItems;
        return this;
    }

    public SearchQueries getSearchQueries(boolean init)
    {
        if(init)
        {
            return this.getSearchQueries();
        }
        return this.searchQueries;
    }
    public SearchQueries getSearchQueries()
    {
        if(this.searchQueries == null)
        {
            this.searchQueries = new SearchQueries();
        }
        return this.searchQueries;
    }

    public GetContainerItemResp setSearchQueries(SearchQueries searchQueries)
    {
        this.searchQueries = searchQueries;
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
    public GetContainerItemResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetContainerItemResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetContainerItemResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downloadItems");
        list.add("searchQueries");
        return list;
    }

    public interface Fields
    {
        String DOWNLOAD_ITEMS = "downloadItems";
        String SEARCH_QUERIES = "searchQueries";
    }

}
