package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.App.VSAFailoverStatus;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.EVGui.TapeMediaCount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Summary
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSAFailoverStatus failOverStatus = null;
    protected List<TapeMediaCount> summarylist = null;
    protected PlanEntity plan = null;
    protected Integer rpoInMinutes = null;

    public Summary()
    {
    }

    public VSAFailoverStatus getFailOverStatus(boolean init)
    {
        if(init)
        {
            return this.getFailOverStatus();
        }
        return this.failOverStatus;
    }
    public VSAFailoverStatus getFailOverStatus()
    {
        if(this.failOverStatus == null)
        {
            this.failOverStatus = new VSAFailoverStatus();
        }
        return this.failOverStatus;
    }

    public Summary setFailOverStatus(VSAFailoverStatus failOverStatus)
    {
        this.failOverStatus = failOverStatus;
        return this;
    }

    public List<TapeMediaCount> getSummarylist(boolean init)
    {
        if(init)
        {
            return this.getSummarylist();
        }
        return this.summarylist;
    }
    public List<TapeMediaCount> getSummarylist()
    {
        if(this.summarylist == null)
        {
            this.summarylist = new ArrayList<TapeMediaCount>();
        }
        return this.summarylist;
    }

    public Summary setSummarylist(List<TapeMediaCount> summarylist)
    {
        this.summarylist = summarylist;
        return this;
    }

    public PlanEntity getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public PlanEntity getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    public Summary setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public Integer getRpoInMinutes(boolean init)
    {
        if(init)
        {
            return this.getRpoInMinutes();
        }
        return this.rpoInMinutes;
    }
    public Integer getRpoInMinutes()
    {
        if(this.rpoInMinutes == null)
        {
            this.rpoInMinutes = 0;
        }
        return this.rpoInMinutes;
    }

    public Summary setRpoInMinutes(Integer rpoInMinutes)
    {
        this.rpoInMinutes = rpoInMinutes;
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
    public Summary setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Summary addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Summary addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("failOverStatus");
        list.add("summarylist");
        list.add("plan");
        list.add("rpoInMinutes");
        return list;
    }

    public interface Fields
    {
        String RPO_IN_MINUTES = "rpoInMinutes";
        String FAIL_OVER_STATUS = "failOverStatus";
        String SUMMARYLIST = "summarylist";
        String PLAN = "plan";
    }

}
