package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEligibleDCPlansResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCPlanInfo> plans = null;

    public GetEligibleDCPlansResponse()
    {
    }

    public List<DCPlanInfo> getPlans(boolean init)
    {
        if(init)
        {
            return this.getPlans();
        }
        return this.plans;
    }
    public List<DCPlanInfo> getPlans()
    {
        if(this.plans == null)
        {
            this.plans = new ArrayList<DCPlanInfo>();
        }
        return this.plans;
    }

    public GetEligibleDCPlansResponse setPlans(List<DCPlanInfo> plans)
    {
        this.plans = plans;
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
    public GetEligibleDCPlansResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetEligibleDCPlansResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetEligibleDCPlansResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("plans");
        return list;
    }

    public interface Fields
    {
        String PLANS = "plans";
    }

}
