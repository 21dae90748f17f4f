package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSearchFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FieldValue> filters = null;
    protected IRBooleanOperator interFilterOP = null;
    protected String interFilterOPStr = null;
    protected SyncWebFolderEntity shareFolder = null;
    protected String filterName = null;

    public CVSearchFilter()
    {
    }

    public List<FieldValue> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<FieldValue> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<FieldValue>();
        }
        return this.filters;
    }

    public CVSearchFilter setFilters(List<FieldValue> filters)
    {
        this.filters = filters;
        return this;
    }

    public IRBooleanOperator getInterFilterOP(boolean init)
    {
        if(init)
        {
            return this.getInterFilterOP();
        }
        return this.interFilterOP;
    }
    public IRBooleanOperator getInterFilterOP()
    {
        return this.interFilterOP;
    }

    public CVSearchFilter setInterFilterOP(IRBooleanOperator interFilterOP)
    {
        this.interFilterOP = interFilterOP;
        return this;
    }

    public String getInterFilterOPStr(boolean init)
    {
        if(init)
        {
            return this.getInterFilterOPStr();
        }
        return this.interFilterOPStr;
    }
    public String getInterFilterOPStr()
    {
        if(this.interFilterOPStr == null)
        {
            this.interFilterOPStr = "";
        }
        return this.interFilterOPStr;
    }

    public CVSearchFilter setInterFilterOPStr(String interFilterOPStr)
    {
        this.interFilterOPStr = interFilterOPStr;
        return this;
    }

    public String getFilterName()
    {
        if(this.filterName == null)
        {
            this.filterName = "";
        }
        return this.filterName;
    }

    public CVSearchFilter setFilterName(String filterName)
    {
        this.filterName = filterName;
        return this;
    }

    public SyncWebFolderEntity getShareFolder(boolean init)
    {
        if(init)
        {
            return this.getShareFolder();
        }
        return this.shareFolder;
    }
    public SyncWebFolderEntity getShareFolder()
    {
        if(this.shareFolder == null)
        {
            this.shareFolder = new SyncWebFolderEntity();
        }
        return this.shareFolder;
    }

    public CVSearchFilter setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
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
    public CVSearchFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSearchFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSearchFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filters");
        list.add("interFilterOP");
        list.add("interFilterOPStr");
        list.add("shareFolder");
        list.add("filterName");
        return list;
    }

    public interface Fields
    {
        String FILTERS = "filters";
        String INTER_FILTER_OP = "interFilterOP";
        String INTER_FILTER_OP_STR = "interFilterOPStr";
        String SHARE_FOLDER = "shareFolder";
        String FILTER_NAME = "filterName";
    }

}
