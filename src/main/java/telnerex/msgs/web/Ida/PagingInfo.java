package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PagingInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long pageNumber = null;
    protected Long pageSize = null;

    public PagingInfo()
    {
    }

    public PagingInfo(PagingInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.pageNumber = obj.pageNumber;

        this.pageSize = obj.pageSize;

    }

    public Long getPageNumber(boolean init)
    {
        if(init)
        {
            return this.getPageNumber();
        }
        return this.pageNumber;
    }
    public Long getPageNumber()
    {
        if(this.pageNumber == null)
        {
            this.pageNumber = 0L;
        }
        return this.pageNumber;
    }

    public PagingInfo setPageNumber(Long pageNumber)
    {
        this.pageNumber = pageNumber;
        return this;
    }

    public Long getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Long getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0L;
        }
        return this.pageSize;
    }

    public PagingInfo setPageSize(Long pageSize)
    {
        this.pageSize = pageSize;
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
    public PagingInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PagingInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PagingInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageNumber");
        list.add("pageSize");
        return list;
    }

    public interface Fields
    {
        String PAGE_NUMBER = "pageNumber";
        String PAGE_SIZE = "pageSize";
    }

}
