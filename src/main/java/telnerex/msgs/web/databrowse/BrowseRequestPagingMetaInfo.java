package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseRequestPagingMetaInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer actualTotalCount = null;
    protected Integer actualDirectoryCount = null;
    protected Integer actualFileCount = null;
    protected Integer minTotalCount = null;
    protected Integer minFileCount = null;
    protected Integer minDirectoryCount = null;

    public BrowseRequestPagingMetaInfo()
    {
    }

    public BrowseRequestPagingMetaInfo(BrowseRequestPagingMetaInfo obj)
    {
        if (obj == null)
        {
            return;
        }
        this.actualTotalCount = obj.actualTotalCount;
        this.actualDirectoryCount = obj.actualDirectoryCount;
        this.actualFileCount = obj.actualFileCount;
        this.minTotalCount = obj.minTotalCount;
        this.minFileCount = obj.minFileCount;
        this.minDirectoryCount = obj.minDirectoryCount;
    }

    public Integer getActualTotalCount(boolean init)
    {
        if(init)
        {
            return this.getActualTotalCount();
        }
        return this.actualTotalCount;
    }
    public Integer getActualTotalCount()
    {
        if(this.actualTotalCount == null)
        {
            this.actualTotalCount = 0;
        }
        return this.actualTotalCount;
    }

    public BrowseRequestPagingMetaInfo setActualTotalCount(Integer actualTotalCount)
    {
        this.actualTotalCount = actualTotalCount;
        return this;
    }

    public Integer getActualDirectoryCount(boolean init)
    {
        if(init)
        {
            return this.getActualDirectoryCount();
        }
        return this.actualDirectoryCount;
    }
    public Integer getActualDirectoryCount()
    {
        if(this.actualDirectoryCount == null)
        {
            this.actualDirectoryCount = 0;
        }
        return this.actualDirectoryCount;
    }

    public BrowseRequestPagingMetaInfo setActualDirectoryCount(Integer actualDirectoryCount)
    {
        this.actualDirectoryCount = actualDirectoryCount;
        return this;
    }

    public Integer getActualFileCount(boolean init)
    {
        if(init)
        {
            return this.getActualFileCount();
        }
        return this.actualFileCount;
    }
    public Integer getActualFileCount()
    {
        if(this.actualFileCount == null)
        {
            this.actualFileCount = 0;
        }
        return this.actualFileCount;
    }

    public BrowseRequestPagingMetaInfo setActualFileCount(Integer actualFileCount)
    {
        this.actualFileCount = actualFileCount;
        return this;
    }

    public Integer getMinTotalCount(boolean init)
    {
        if(init)
        {
            return this.getMinTotalCount();
        }
        return this.minTotalCount;
    }
    public Integer getMinTotalCount()
    {
        if(this.minTotalCount == null)
        {
            this.minTotalCount = 0;
        }
        return this.minTotalCount;
    }

    public BrowseRequestPagingMetaInfo setMinTotalCount(Integer minTotalCount)
    {
        this.minTotalCount = minTotalCount;
        return this;
    }

    public Integer getMinFileCount(boolean init)
    {
        if(init)
        {
            return this.getMinFileCount();
        }
        return this.minFileCount;
    }
    public Integer getMinFileCount()
    {
        if(this.minFileCount == null)
        {
            this.minFileCount = 0;
        }
        return this.minFileCount;
    }

    public BrowseRequestPagingMetaInfo setMinFileCount(Integer minFileCount)
    {
        this.minFileCount = minFileCount;
        return this;
    }

    public Integer getMinDirectoryCount(boolean init)
    {
        if(init)
        {
            return this.getMinDirectoryCount();
        }
        return this.minDirectoryCount;
    }
    public Integer getMinDirectoryCount()
    {
        if(this.minDirectoryCount == null)
        {
            this.minDirectoryCount = 0;
        }
        return this.minDirectoryCount;
    }

    public BrowseRequestPagingMetaInfo setMinDirectoryCount(Integer minDirectoryCount)
    {
        this.minDirectoryCount = minDirectoryCount;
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
    public BrowseRequestPagingMetaInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseRequestPagingMetaInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseRequestPagingMetaInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("actualTotalCount");
        list.add("actualDirectoryCount");
        list.add("actualFileCount");
        list.add("minTotalCount");
        list.add("minFileCount");
        list.add("minDirectoryCount");
        return list;
    }

    public interface Fields
    {
        String ACTUAL_TOTAL_COUNT = "actualTotalCount";
        String ACTUAL_DIRECTORY_COUNT = "actualDirectoryCount";
        String ACTUAL_FILE_COUNT = "actualFileCount";
        String MIN_TOTAL_COUNT = "minTotalCount";
        String MIN_FILE_COUNT = "minFileCount";
        String MIN_DIRECTORY_COUNT = "minDirectoryCount";
    }

}
