package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashBoardSearchExportInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SearchInfo> searches = null;
    protected DashBoardInfo DInfo = null;

    public DashBoardSearchExportInfo()
    {
    }

    public List<SearchInfo> getSearches(boolean init)
    {
        if(init)
        {
            return this.getSearches();
        }
        return this.searches;
    }
    public List<SearchInfo> getSearches()
    {
        if(this.searches == null)
        {
            this.searches = new ArrayList<SearchInfo>();
        }
        return this.searches;
    }

    public DashBoardSearchExportInfo setSearches(List<SearchInfo> searches)
    {
        this.searches = searches;
        return this;
    }

    public DashBoardInfo getDInfo(boolean init)
    {
        if(init)
        {
            return this.getDInfo();
        }
        return this.DInfo;
    }
    public DashBoardInfo getDInfo()
    {
        if(this.DInfo == null)
        {
            this.DInfo = new DashBoardInfo();
        }
        return this.DInfo;
    }

    public DashBoardSearchExportInfo setDInfo(DashBoardInfo DInfo)
    {
        this.DInfo = DInfo;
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
    public DashBoardSearchExportInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DashBoardSearchExportInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DashBoardSearchExportInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searches");
        list.add("DInfo");
        return list;
    }

    public interface Fields
    {
        String SEARCHES = "searches";
        String D_INFO = "DInfo";
    }

}
