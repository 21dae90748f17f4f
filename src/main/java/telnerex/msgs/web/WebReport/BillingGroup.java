package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillingGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer billingGroupId = null;

    public BillingGroup()
    {
    }

    public Integer getBillingGroupId(boolean init)
    {
        if(init)
        {
            return this.getBillingGroupId();
        }
        return this.billingGroupId;
    }
    public Integer getBillingGroupId()
    {
        if(this.billingGroupId == null)
        {
            this.billingGroupId = 0;
        }
        return this.billingGroupId;
    }

    public BillingGroup setBillingGroupId(Integer billingGroupId)
    {
        this.billingGroupId = billingGroupId;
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
    public BillingGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BillingGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BillingGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("billingGroupId");
        return list;
    }

    public interface Fields
    {
        String BILLING_GROUP_ID = "billingGroupId";
    }

}
