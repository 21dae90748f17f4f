package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Plan
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer planId = null;

    public Plan()
    {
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

    public Plan setPlanId(Integer planId)
    {
        this.planId = planId;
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
    public Plan setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Plan addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Plan addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("planId");
        return list;
    }

    public interface Fields
    {
        String PLAN_ID = "planId";
    }

}
