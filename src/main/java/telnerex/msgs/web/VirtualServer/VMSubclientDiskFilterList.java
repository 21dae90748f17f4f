package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMSubclientDiskFilterList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMSubclientDiskFilter> filters = null;

    public VMSubclientDiskFilterList()
    {
    }

    public List<VMSubclientDiskFilter> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<VMSubclientDiskFilter> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<VMSubclientDiskFilter>();
        }
        return this.filters;
    }

    public VMSubclientDiskFilterList setFilters(List<VMSubclientDiskFilter> filters)
    {
        this.filters = filters;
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
    public VMSubclientDiskFilterList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMSubclientDiskFilterList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMSubclientDiskFilterList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filters");
        return list;
    }

    public interface Fields
    {
        String FILTERS = "filters";
    }

}
