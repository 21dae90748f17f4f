package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppPolicyAssociation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subclientEntity = null;
    protected CloudAppDiscoverInfo cloudAppDiscoverinfo = null;
    protected CloudAppAccountStatusType accountStatus = null;
    protected PlanEntity plan = null;

    public CloudAppPolicyAssociation()
    {
    }

    public CloudAppPolicyAssociation(CloudAppPolicyAssociation obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.subclientEntity != null)
            this.subclientEntity = new SubClientEntity(obj.subclientEntity);

        if (obj.cloudAppDiscoverinfo != null)
            this.cloudAppDiscoverinfo = new CloudAppDiscoverInfo(obj.cloudAppDiscoverinfo);

        this.accountStatus = obj.accountStatus;

        if (obj.plan != null)
            this.plan = new PlanEntity(obj.plan);

    }

    public SubClientEntity getSubclientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubclientEntity();
        }
        return this.subclientEntity;
    }
    public SubClientEntity getSubclientEntity()
    {
        if(this.subclientEntity == null)
        {
            this.subclientEntity = new SubClientEntity();
        }
        return this.subclientEntity;
    }

    public CloudAppPolicyAssociation setSubclientEntity(SubClientEntity subclientEntity)
    {
        this.subclientEntity = subclientEntity;
        return this;
    }

    public CloudAppDiscoverInfo getCloudAppDiscoverinfo(boolean init)
    {
        if(init)
        {
            return this.getCloudAppDiscoverinfo();
        }
        return this.cloudAppDiscoverinfo;
    }
    public CloudAppDiscoverInfo getCloudAppDiscoverinfo()
    {
        if(this.cloudAppDiscoverinfo == null)
        {
            this.cloudAppDiscoverinfo = new CloudAppDiscoverInfo();
        }
        return this.cloudAppDiscoverinfo;
    }

    public CloudAppPolicyAssociation setCloudAppDiscoverinfo(CloudAppDiscoverInfo cloudAppDiscoverinfo)
    {
        this.cloudAppDiscoverinfo = cloudAppDiscoverinfo;
        return this;
    }

    public CloudAppAccountStatusType getAccountStatus(boolean init)
    {
        if(init)
        {
            return this.getAccountStatus();
        }
        return this.accountStatus;
    }
    public CloudAppAccountStatusType getAccountStatus()
    {
        return this.accountStatus;
    }

    public CloudAppPolicyAssociation setAccountStatus(CloudAppAccountStatusType accountStatus)
    {
        this.accountStatus = accountStatus;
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

    public CloudAppPolicyAssociation setPlan(PlanEntity plan)
    {
        this.plan = plan;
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
    public CloudAppPolicyAssociation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAppPolicyAssociation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAppPolicyAssociation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientEntity");
        list.add("cloudAppDiscoverinfo");
        list.add("accountStatus");
        list.add("plan");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_ENTITY = "subclientEntity";
        String CLOUD_APP_DISCOVERINFO = "cloudAppDiscoverinfo";
        String ACCOUNT_STATUS = "accountStatus";
        String PLAN = "plan";
    }

}
