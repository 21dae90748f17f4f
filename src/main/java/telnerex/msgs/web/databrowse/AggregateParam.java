package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AggregateParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FilteredBrowseField field = null;
    protected AggrType aggrType = null;

    public AggregateParam()
    {
    }

    public AggregateParam(AggregateParam obj)
    {
        if (obj == null)
        {
            return;
        }

        this.field = obj.field;

        this.aggrType = obj.aggrType;

    }

    public FilteredBrowseField getField(boolean init)
    {
        if(init)
        {
            return this.getField();
        }
        return this.field;
    }
    public FilteredBrowseField getField()
    {
        return this.field;
    }

    public AggregateParam setField(FilteredBrowseField field)
    {
        this.field = field;
        return this;
    }

    public AggrType getAggrType(boolean init)
    {
        if(init)
        {
            return this.getAggrType();
        }
        return this.aggrType;
    }
    public AggrType getAggrType()
    {
        return this.aggrType;
    }

    public AggregateParam setAggrType(AggrType aggrType)
    {
        this.aggrType = aggrType;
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
    public AggregateParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AggregateParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AggregateParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("field");
        list.add("aggrType");
        return list;
    }

    public interface Fields
    {
        String FIELD = "field";
        String AGGR_TYPE = "aggrType";
    }

}
