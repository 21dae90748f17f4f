package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrganizationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UMDSProvider organization = null;
    protected OrganizationProperties organizationProperties = null;
    protected List<PlanSummary> planDetails = null;
    protected ListOperationType planDetailsOperationType = null;
    protected List<RegistryKeyInfo> regKeys = null;

    public OrganizationInfo()
    {
    }

    public OrganizationInfo(OrganizationInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.organization != null)
            this.organization = new UMDSProvider(obj.organization);

        if (obj.organizationProperties != null)
            this.organizationProperties = new OrganizationProperties(obj.organizationProperties);

        if (obj.planDetails != null)
        {
            this.planDetails = new ArrayList<PlanSummary>(obj.planDetails.size());
            for (PlanSummary elem : obj.planDetails)
                this.planDetails.add(new PlanSummary(elem));
        }

        this.planDetailsOperationType = obj.planDetailsOperationType;

        if (obj.regKeys != null)
        {
            this.regKeys = new ArrayList<RegistryKeyInfo>(obj.regKeys.size());
            for (RegistryKeyInfo elem : obj.regKeys)
                this.regKeys.add(new RegistryKeyInfo(elem));
        }

    }

    public UMDSProvider getOrganization(boolean init)
    {
        if(init)
        {
            return this.getOrganization();
        }
        return this.organization;
    }
    public UMDSProvider getOrganization()
    {
        if(this.organization == null)
        {
            this.organization = new UMDSProvider();
        }
        return this.organization;
    }

    public OrganizationInfo setOrganization(UMDSProvider organization)
    {
        this.organization = organization;
        return this;
    }

    public OrganizationProperties getOrganizationProperties(boolean init)
    {
        if(init)
        {
            return this.getOrganizationProperties();
        }
        return this.organizationProperties;
    }
    public OrganizationProperties getOrganizationProperties()
    {
        if(this.organizationProperties == null)
        {
            this.organizationProperties = new OrganizationProperties();
        }
        return this.organizationProperties;
    }

    public OrganizationInfo setOrganizationProperties(OrganizationProperties organizationProperties)
    {
        this.organizationProperties = organizationProperties;
        return this;
    }

    public List<PlanSummary> getPlanDetails(boolean init)
    {
        if(init)
        {
            return this.getPlanDetails();
        }
        return this.planDetails;
    }
    public List<PlanSummary> getPlanDetails()
    {
        if(this.planDetails == null)
        {
            this.planDetails = new ArrayList<PlanSummary>();
        }
        return this.planDetails;
    }

    public OrganizationInfo setPlanDetails(List<PlanSummary> planDetails)
    {
        this.planDetails = planDetails;
        return this;
    }

    public ListOperationType getPlanDetailsOperationType(boolean init)
    {
        if(init)
        {
            return this.getPlanDetailsOperationType();
        }
        return this.planDetailsOperationType;
    }
    public ListOperationType getPlanDetailsOperationType()
    {
        return this.planDetailsOperationType;
    }

    public OrganizationInfo setPlanDetailsOperationType(ListOperationType planDetailsOperationType)
    {
        this.planDetailsOperationType = planDetailsOperationType;
        return this;
    }

    public List<RegistryKeyInfo> getRegKeys(boolean init)
    {
        if(init)
        {
            return this.getRegKeys();
        }
        return this.regKeys;
    }
    public List<RegistryKeyInfo> getRegKeys()
    {
        if(this.regKeys == null)
        {
            this.regKeys = new ArrayList<RegistryKeyInfo>();
        }
        return this.regKeys;
    }

    public OrganizationInfo setRegKeys(List<RegistryKeyInfo> regKeys)
    {
        this.regKeys = regKeys;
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
    public OrganizationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OrganizationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OrganizationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("organization");
        list.add("organizationProperties");
        list.add("planDetails");
        list.add("planDetailsOperationType");
        list.add("regKeys");
        return list;
    }

    public interface Fields
    {
        String ORGANIZATION = "organization";
        String ORGANIZATION_PROPERTIES = "organizationProperties";
        String PLAN_DETAILS = "planDetails";
        String PLAN_DETAILS_OPERATION_TYPE = "planDetailsOperationType";
        String REG_KEYS = "regKeys";
    }

}
