package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSearchGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVSearchFilter filter = null;
    protected IRBooleanOperator interGroupOP = null;

    public CVSearchGroup()
    {
    }

    public CVSearchFilter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public CVSearchFilter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new CVSearchFilter();
        }
        return this.filter;
    }

    public CVSearchGroup setFilter(CVSearchFilter filter)
    {
        this.filter = filter;
        return this;
    }

    public IRBooleanOperator getInterGroupOP(boolean init)
    {
        if(init)
        {
            return this.getInterGroupOP();
        }
        return this.interGroupOP;
    }
    public IRBooleanOperator getInterGroupOP()
    {
        return this.interGroupOP;
    }

    public CVSearchGroup setInterGroupOP(IRBooleanOperator interGroupOP)
    {
        this.interGroupOP = interGroupOP;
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
    public CVSearchGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSearchGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSearchGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filter");
        list.add("interGroupOP");
        return list;
    }

    public interface Fields
    {
        String FILTER = "filter";
        String INTER_GROUP_OP = "interGroupOP";
    }

}
