package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolicyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyId = null;
    protected String policyName = null;
    protected String remainingQuotaInGB = null;
    protected String expirationPeriod = null;

    public PolicyInfo()
    {
    }

    public String getPolicyId(boolean init)
    {
        if(init)
        {
            return this.getPolicyId();
        }
        return this.policyId;
    }
    public String getPolicyId()
    {
        if(this.policyId == null)
        {
            this.policyId = "";
        }
        return this.policyId;
    }

    public PolicyInfo setPolicyId(String policyId)
    {
        this.policyId = policyId;
        return this;
    }

    public String getPolicyName(boolean init)
    {
        if(init)
        {
            return this.getPolicyName();
        }
        return this.policyName;
    }
    public String getPolicyName()
    {
        if(this.policyName == null)
        {
            this.policyName = "";
        }
        return this.policyName;
    }

    public PolicyInfo setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public String getRemainingQuotaInGB(boolean init)
    {
        if(init)
        {
            return this.getRemainingQuotaInGB();
        }
        return this.remainingQuotaInGB;
    }
    public String getRemainingQuotaInGB()
    {
        if(this.remainingQuotaInGB == null)
        {
            this.remainingQuotaInGB = "";
        }
        return this.remainingQuotaInGB;
    }

    public PolicyInfo setRemainingQuotaInGB(String remainingQuotaInGB)
    {
        this.remainingQuotaInGB = remainingQuotaInGB;
        return this;
    }

    public String getExpirationPeriod(boolean init)
    {
        if(init)
        {
            return this.getExpirationPeriod();
        }
        return this.expirationPeriod;
    }
    public String getExpirationPeriod()
    {
        if(this.expirationPeriod == null)
        {
            this.expirationPeriod = "";
        }
        return this.expirationPeriod;
    }

    public PolicyInfo setExpirationPeriod(String expirationPeriod)
    {
        this.expirationPeriod = expirationPeriod;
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
    public PolicyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PolicyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PolicyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyId");
        list.add("policyName");
        list.add("remainingQuotaInGB");
        list.add("expirationPeriod");
        return list;
    }

    public interface Fields
    {
        String POLICY_ID = "policyId";
        String POLICY_NAME = "policyName";
        String REMAINING_QUOTA_IN_GB = "remainingQuotaInGB";
        String EXPIRATION_PERIOD = "expirationPeriod";
    }

}
