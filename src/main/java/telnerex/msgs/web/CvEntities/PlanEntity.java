package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer planId = null;
    protected String planName = null;

    public PlanEntity()
    {
    }

    public PlanEntity(PlanEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.planId = obj.planId;

        this.planName = obj.planName;

    }

    public Integer getPlanId(boolean init)
    {
        if(init)
        {
            return this.getPlanId();
        }
        return this.planId;
    }
    public Integer getPlanId()
    {
        if(this.planId == null)
        {
            this.planId = 0;
        }
        return this.planId;
    }

    public PlanEntity setPlanId(Integer planId)
    {
        this.planId = planId;
        return this;
    }

    public String getPlanName(boolean init)
    {
        if(init)
        {
            return this.getPlanName();
        }
        return this.planName;
    }
    public String getPlanName()
    {
        if(this.planName == null)
        {
            this.planName = "";
        }
        return this.planName;
    }

    public PlanEntity setPlanName(String planName)
    {
        this.planName = planName;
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
    public PlanEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PlanEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PlanEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("planId");
        list.add("planName");
        return list;
    }

    public interface Fields
    {
        String PLAN_ID = "planId";
        String PLAN_NAME = "planName";
    }

}
