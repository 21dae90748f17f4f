package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Criteria
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected LogicalOperator connector = null;
    protected FilteredBrowseCriteriaValue criteria = null;

    public Criteria()
    {
    }

    public Criteria(Criteria obj)
    {
        if (obj == null)
        {
            return;
        }

        this.connector = obj.connector;

        this.criteria = obj.criteria;

    }

    public LogicalOperator getConnector(boolean init)
    {
        if(init)
        {
            return this.getConnector();
        }
        return this.connector;
    }
    public LogicalOperator getConnector()
    {
        return this.connector;
    }

    public Criteria setConnector(LogicalOperator connector)
    {
        this.connector = connector;
        return this;
    }

    public FilteredBrowseCriteriaValue getCriteria(boolean init)
    {
        if(init)
        {
            return this.getCriteria();
        }
        return this.criteria;
    }
    public FilteredBrowseCriteriaValue getCriteria()
    {
        if(this.criteria == null)
        {
            this.criteria = new FilteredBrowseCriteriaValue();
        }
        return this.criteria;
    }

    public Criteria setCriteria(FilteredBrowseCriteriaValue criteria)
    {
        this.criteria = criteria;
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
    public Criteria setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Criteria addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Criteria addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("connector");
        list.add("criteria");
        return list;
    }

    public interface Fields
    {
        String CONNECTOR = "connector";
        String CRITERIA = "criteria";
    }

}
