package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailView
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected JobSummaryAggregate aggregate = null;

    public JobDetailView()
    {
    }

    public JobSummaryAggregate getAggregate(boolean init)
    {
        if(init)
        {
            return this.getAggregate();
        }
        return this.aggregate;
    }
    public JobSummaryAggregate getAggregate()
    {
        if(this.aggregate == null)
        {
            this.aggregate = new JobSummaryAggregate();
        }
        return this.aggregate;
    }

    public JobDetailView setAggregate(JobSummaryAggregate aggregate)
    {
        this.aggregate = aggregate;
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
    public JobDetailView setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobDetailView addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobDetailView addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("aggregate");
        return list;
    }

    public interface Fields
    {
        String AGGREGATE = "aggregate";
    }

}
