package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowsePaging
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long firstNode = null;
    protected Integer skipNode = null;
    protected Integer pageSize = null;

    public BrowsePaging()
    {
    }

    public BrowsePaging(BrowsePaging obj)
    {
        if (obj == null)
        {
            return;
        }

        this.firstNode = obj.firstNode;

        this.skipNode = obj.skipNode;

        this.pageSize = obj.pageSize;

    }

    public Long getFirstNode(boolean init)
    {
        if(init)
        {
            return this.getFirstNode();
        }
        return this.firstNode;
    }
    public Long getFirstNode()
    {
        if(this.firstNode == null)
        {
            this.firstNode = 0L;
        }
        return this.firstNode;
    }

    public BrowsePaging setFirstNode(Long firstNode)
    {
        this.firstNode = firstNode;
        return this;
    }

    public Integer getSkipNode(boolean init)
    {
        if(init)
        {
            return this.getSkipNode();
        }
        return this.skipNode;
    }
    public Integer getSkipNode()
    {
        if(this.skipNode == null)
        {
            this.skipNode = 0;
        }
        return this.skipNode;
    }

    public BrowsePaging setSkipNode(Integer skipNode)
    {
        this.skipNode = skipNode;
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

    public BrowsePaging setPageSize(Integer pageSize)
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
    public BrowsePaging setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowsePaging addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowsePaging addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("firstNode");
        list.add("skipNode");
        list.add("pageSize");
        return list;
    }

    public interface Fields
    {
        String FIRST_NODE = "firstNode";
        String SKIP_NODE = "skipNode";
        String PAGE_SIZE = "pageSize";
    }

}
