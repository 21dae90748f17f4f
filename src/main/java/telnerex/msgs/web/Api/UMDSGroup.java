package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import telnerex.msgs.web.App.GroupPropertyType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMDSGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected UMDSProviderShortName shortName = null;
    protected PlanEntity plan = null;
    protected ListOperationType planOperationType = null;
    protected String name = null;
    protected Integer enabled = null;
    protected String description = null;
    protected Boolean enforceFSQuota = null;
    protected String preferenceMachineCentricClient = null;
    protected GroupPropertyType enableTwoFactorAuthentication = null;
    protected Integer quotaLimitInGB = null;

    public UMDSGroup()
    {
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public UMDSGroup setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public UMDSProviderShortName getShortName(boolean init)
    {
        if(init)
        {
            return this.getShortName();
        }
        return this.shortName;
    }
    public UMDSProviderShortName getShortName()
    {
        if(this.shortName == null)
        {
            this.shortName = new UMDSProviderShortName();
        }
        return this.shortName;
    }

    public UMDSGroup setShortName(UMDSProviderShortName shortName)
    {
        this.shortName = shortName;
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

    public UMDSGroup setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public ListOperationType getPlanOperationType(boolean init)
    {
        if(init)
        {
            return this.getPlanOperationType();
        }
        return this.planOperationType;
    }
    public ListOperationType getPlanOperationType()
    {
        return this.planOperationType;
    }

    public UMDSGroup setPlanOperationType(ListOperationType planOperationType)
    {
        this.planOperationType = planOperationType;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public UMDSGroup setName(String name)
    {
        this.name = name;
        return this;
    }

    public Integer getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Integer getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = 0;
        }
        return this.enabled;
    }

    public UMDSGroup setEnabled(Integer enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public UMDSGroup setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Boolean getEnforceFSQuota(boolean init)
    {
        if(init)
        {
            return this.getEnforceFSQuota();
        }
        return this.enforceFSQuota;
    }
    public Boolean getEnforceFSQuota()
    {
        if(this.enforceFSQuota == null)
        {
            this.enforceFSQuota = false;
        }
        return this.enforceFSQuota;
    }

    public UMDSGroup setEnforceFSQuota(Boolean enforceFSQuota)
    {
        this.enforceFSQuota = enforceFSQuota;
        return this;
    }

    public String getPreferenceMachineCentricClient(boolean init)
    {
        if(init)
        {
            return this.getPreferenceMachineCentricClient();
        }
        return this.preferenceMachineCentricClient;
    }
    public String getPreferenceMachineCentricClient()
    {
        if(this.preferenceMachineCentricClient == null)
        {
            this.preferenceMachineCentricClient = "";
        }
        return this.preferenceMachineCentricClient;
    }

    public UMDSGroup setPreferenceMachineCentricClient(String preferenceMachineCentricClient)
    {
        this.preferenceMachineCentricClient = preferenceMachineCentricClient;
        return this;
    }

    public GroupPropertyType getEnableTwoFactorAuthentication(boolean init)
    {
        if(init)
        {
            return this.getEnableTwoFactorAuthentication();
        }
        return this.enableTwoFactorAuthentication;
    }
    public GroupPropertyType getEnableTwoFactorAuthentication()
    {
        return this.enableTwoFactorAuthentication;
    }

    public UMDSGroup setEnableTwoFactorAuthentication(GroupPropertyType enableTwoFactorAuthentication)
    {
        this.enableTwoFactorAuthentication = enableTwoFactorAuthentication;
        return this;
    }

    public Integer getQuotaLimitInGB(boolean init)
    {
        if(init)
        {
            return this.getQuotaLimitInGB();
        }
        return this.quotaLimitInGB;
    }
    public Integer getQuotaLimitInGB()
    {
        if(this.quotaLimitInGB == null)
        {
            this.quotaLimitInGB = 0;
        }
        return this.quotaLimitInGB;
    }

    public UMDSGroup setQuotaLimitInGB(Integer quotaLimitInGB)
    {
        this.quotaLimitInGB = quotaLimitInGB;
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
    public UMDSGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UMDSGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UMDSGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("shortName");
        list.add("plan");
        list.add("planOperationType");
        list.add("name");
        list.add("enabled");
        list.add("description");
        list.add("enforceFSQuota");
        list.add("preferenceMachineCentricClient");
        list.add("enableTwoFactorAuthentication");
        list.add("quotaLimitInGB");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String SHORT_NAME = "shortName";
        String PLAN = "plan";
        String PLAN_OPERATION_TYPE = "planOperationType";
        String NAME = "name";
        String ENABLED = "enabled";
        String DESCRIPTION = "description";
        String ENFORCE_FS_QUOTA = "enforceFSQuota";
        String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        String ENABLE_TWO_FACTOR_AUTHENTICATION = "enableTwoFactorAuthentication";
        String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
    }

}
