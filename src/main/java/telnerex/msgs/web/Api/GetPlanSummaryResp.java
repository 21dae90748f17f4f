package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPlanSummaryResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<PlanSummary> plans = null;
    protected String filterQueryCount = null;

    public GetPlanSummaryResp()
    {
    }

    public List<PlanSummary> getPlans(boolean init)
    {
        if(init)
        {
            return this.getPlans();
        }
        return this.plans;
    }
    public List<PlanSummary> getPlans()
    {
        if(this.plans == null)
        {
            this.plans = new ArrayList<PlanSummary>();
        }
        return this.plans;
    }

    public GetPlanSummaryResp setPlans(List<PlanSummary> plans)
    {
        this.plans = plans;
        return this;
    }

    public String getFilterQueryCount(boolean init)
    {
        if(init)
        {
            return this.getFilterQueryCount();
        }
        return this.filterQueryCount;
    }
    public String getFilterQueryCount()
    {
        if(this.filterQueryCount == null)
        {
            this.filterQueryCount = "";
        }
        return this.filterQueryCount;
    }

    public GetPlanSummaryResp setFilterQueryCount(String filterQueryCount)
    {
        this.filterQueryCount = filterQueryCount;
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
    public GetPlanSummaryResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetPlanSummaryResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetPlanSummaryResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("plans");
        list.add("filterQueryCount");
        return list;
    }

    public interface Fields
    {
        String PLANS = "plans";
        String FILTER_QUERY_COUNT = "filterQueryCount";
    }

}
