package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PagingData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer startIndex = null;
    protected Boolean fetchEmails = null;
    protected Boolean fetchFiles = null;
    protected Integer pageSize = null;
    protected String orderByClause = null;

    public PagingData()
    {
    }

    public PagingData(PagingData obj)
    {
        if (obj == null)
        {
            return;
        }

        this.startIndex = obj.startIndex;

        this.fetchEmails = obj.fetchEmails;

        this.fetchFiles = obj.fetchFiles;

        this.pageSize = obj.pageSize;

        this.orderByClause = obj.orderByClause;

    }

    public Integer getStartIndex(boolean init)
    {
        if(init)
        {
            return this.getStartIndex();
        }
        return this.startIndex;
    }
    public Integer getStartIndex()
    {
        if(this.startIndex == null)
        {
            this.startIndex = 0;
        }
        return this.startIndex;
    }

    public PagingData setStartIndex(Integer startIndex)
    {
        this.startIndex = startIndex;
        return this;
    }

    public Boolean getFetchEmails(boolean init)
    {
        if(init)
        {
            return this.getFetchEmails();
        }
        return this.fetchEmails;
    }
    public Boolean getFetchEmails()
    {
        if(this.fetchEmails == null)
        {
            this.fetchEmails = false;
        }
        return this.fetchEmails;
    }

    public PagingData setFetchEmails(Boolean fetchEmails)
    {
        this.fetchEmails = fetchEmails;
        return this;
    }

    public Boolean getFetchFiles(boolean init)
    {
        if(init)
        {
            return this.getFetchFiles();
        }
        return this.fetchFiles;
    }
    public Boolean getFetchFiles()
    {
        if(this.fetchFiles == null)
        {
            this.fetchFiles = false;
        }
        return this.fetchFiles;
    }

    public PagingData setFetchFiles(Boolean fetchFiles)
    {
        this.fetchFiles = fetchFiles;
        return this;
    }

    public Integer getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Integer getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0;
        }
        return this.pageSize;
    }

    public PagingData setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public String getOrderByClause(boolean init)
    {
        if(init)
        {
            return this.getOrderByClause();
        }
        return this.orderByClause;
    }
    public String getOrderByClause()
    {
        if(this.orderByClause == null)
        {
            this.orderByClause = "";
        }
        return this.orderByClause;
    }

    public PagingData setOrderByClause(String orderByClause)
    {
        this.orderByClause = orderByClause;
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
    public PagingData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PagingData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PagingData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("startIndex");
        list.add("fetchEmails");
        list.add("fetchFiles");
        list.add("pageSize");
        list.add("orderByClause");
        return list;
    }

    public interface Fields
    {
        String START_INDEX = "startIndex";
        String FETCH_EMAILS = "fetchEmails";
        String FETCH_FILES = "fetchFiles";
        String PAGE_SIZE = "pageSize";
        String ORDER_BY_CLAUSE = "orderByClause";
    }

}
