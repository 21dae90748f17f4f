package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.GenericEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubclientFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> subclientFilterList = null;

    public SubclientFilter()
    {
    }

    public List<GenericEntity> getSubclientFilterList(boolean init)
    {
        if(init)
        {
            return this.getSubclientFilterList();
        }
        return this.subclientFilterList;
    }
    public List<GenericEntity> getSubclientFilterList()
    {
        if(this.subclientFilterList == null)
        {
            this.subclientFilterList = new ArrayList<GenericEntity>();
        }
        return this.subclientFilterList;
    }

    public SubclientFilter setSubclientFilterList(List<GenericEntity> subclientFilterList)
    {
        this.subclientFilterList = subclientFilterList;
        return this;
    }

    public SubclientFilter addSubclientFilterList(GenericEntity subclientFilterList)
    {
        this.getSubclientFilterList().add(subclientFilterList);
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
    public SubclientFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubclientFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubclientFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientFilterList");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_FILTER_LIST = "subclientFilterList";
    }

}
