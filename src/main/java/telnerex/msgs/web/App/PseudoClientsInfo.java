package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PseudoClientsInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientType clientType = null;
    protected PlanEntity plan = null;
    protected Boolean lookupPlanInfo = null;
    protected Boolean useResourcePoolInfo = null;
    protected Integer resourcePoolAppType = null;
    protected CommcellEnvironmentType environmentType = null;
    protected Boolean setKeyForMultiTenantApp = null;
    protected AzureADProperties azureADPseudoClientProperties = null;
    protected CloudConnectorPseudoClientProperties cloudClonnectorProperties = null;
    protected EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties = null;
    protected ExchangeOnePassProperties exchangeOnePassClientProperties = null;
    protected SharePointPseudoClientProperties sharepointPseudoClientProperties = null;
    protected DagClientProperties dagClientProperties = null;

    public PseudoClientsInfo()
    {
    }

    public PseudoClientsInfo(PseudoClientsInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientType = obj.clientType;

        if (obj.plan != null)
            this.plan = new PlanEntity(obj.plan);

        this.lookupPlanInfo = obj.lookupPlanInfo;

        this.useResourcePoolInfo = obj.useResourcePoolInfo;

        this.resourcePoolAppType = obj.resourcePoolAppType;

        this.environmentType = obj.environmentType;

        this.setKeyForMultiTenantApp = obj.setKeyForMultiTenantApp;

        if (obj.azureADPseudoClientProperties != null)
            this.azureADPseudoClientProperties = new AzureADProperties(obj.azureADPseudoClientProperties);

        this.cloudClonnectorProperties = obj.cloudClonnectorProperties;

        this.edgeDrivePseudoClientProperties = obj.edgeDrivePseudoClientProperties;

        if (obj.exchangeOnePassClientProperties != null)
            this.exchangeOnePassClientProperties = new ExchangeOnePassProperties(obj.exchangeOnePassClientProperties);

        if (obj.sharepointPseudoClientProperties != null)
            this.sharepointPseudoClientProperties = new SharePointPseudoClientProperties(obj.sharepointPseudoClientProperties);

        this.dagClientProperties = obj.dagClientProperties;

    }

    public ClientType getClientType(boolean init)
    {
        if(init)
        {
            return this.getClientType();
        }
        return this.clientType;
    }
    public ClientType getClientType()
    {
        return this.clientType;
    }

    public PseudoClientsInfo setClientType(ClientType clientType)
    {
        this.clientType = clientType;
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

    public PseudoClientsInfo setPlan(PlanEntity plan)
    {
        this.plan = plan;
        return this;
    }

    public Boolean getLookupPlanInfo(boolean init)
    {
        if(init)
        {
            return this.getLookupPlanInfo();
        }
        return this.lookupPlanInfo;
    }
    public Boolean getLookupPlanInfo()
    {
        if(this.lookupPlanInfo == null)
        {
            this.lookupPlanInfo = false;
        }
        return this.lookupPlanInfo;
    }

    public PseudoClientsInfo setLookupPlanInfo(Boolean lookupPlanInfo)
    {
        this.lookupPlanInfo = lookupPlanInfo;
        return this;
    }

    public Boolean getUseResourcePoolInfo(boolean init)
    {
        if(init)
        {
            return this.getUseResourcePoolInfo();
        }
        return this.useResourcePoolInfo;
    }
    public Boolean getUseResourcePoolInfo()
    {
        if(this.useResourcePoolInfo == null)
        {
            this.useResourcePoolInfo = false;
        }
        return this.useResourcePoolInfo;
    }

    public PseudoClientsInfo setUseResourcePoolInfo(Boolean useResourcePoolInfo)
    {
        this.useResourcePoolInfo = useResourcePoolInfo;
        return this;
    }

    public Integer getResourcePoolAppType(boolean init)
    {
        if(init)
        {
            return this.getResourcePoolAppType();
        }
        return this.resourcePoolAppType;
    }
    public Integer getResourcePoolAppType()
    {
        if(this.resourcePoolAppType == null)
        {
            this.resourcePoolAppType = 0;
        }
        return this.resourcePoolAppType;
    }

    public PseudoClientsInfo setResourcePoolAppType(Integer resourcePoolAppType)
    {
        this.resourcePoolAppType = resourcePoolAppType;
        return this;
    }

    public CommcellEnvironmentType getEnvironmentType(boolean init)
    {
        if(init)
        {
            return this.getEnvironmentType();
        }
        return this.environmentType;
    }
    public CommcellEnvironmentType getEnvironmentType()
    {
        return this.environmentType;
    }

    public PseudoClientsInfo setEnvironmentType(CommcellEnvironmentType environmentType)
    {
        this.environmentType = environmentType;
        return this;
    }

    public Boolean getSetKeyForMultiTenantApp(boolean init)
    {
        if(init)
        {
            return this.getSetKeyForMultiTenantApp();
        }
        return this.setKeyForMultiTenantApp;
    }
    public Boolean getSetKeyForMultiTenantApp()
    {
        if(this.setKeyForMultiTenantApp == null)
        {
            this.setKeyForMultiTenantApp = false;
        }
        return this.setKeyForMultiTenantApp;
    }

    public PseudoClientsInfo setSetKeyForMultiTenantApp(Boolean setKeyForMultiTenantApp)
    {
        this.setKeyForMultiTenantApp = setKeyForMultiTenantApp;
        return this;
    }

    public AzureADProperties getAzureADPseudoClientProperties(boolean init)
    {
        if(init)
        {
            return this.getAzureADPseudoClientProperties();
        }
        return this.azureADPseudoClientProperties;
    }
    public AzureADProperties getAzureADPseudoClientProperties()
    {
        if(this.azureADPseudoClientProperties == null)
        {
            this.azureADPseudoClientProperties = new AzureADProperties();
        }
        return this.azureADPseudoClientProperties;
    }

    public PseudoClientsInfo setAzureADPseudoClientProperties(AzureADProperties azureADPseudoClientProperties)
    {
        this.azureADPseudoClientProperties = azureADPseudoClientProperties;
        return this;
    }

    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties(boolean init)
    {
        if(init)
        {
            return this.getCloudClonnectorProperties();
        }
        return this.cloudClonnectorProperties;
    }
    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties()
    {
        if(this.cloudClonnectorProperties == null)
        {
            this.cloudClonnectorProperties = new CloudConnectorPseudoClientProperties();
        }
        return this.cloudClonnectorProperties;
    }

    public PseudoClientsInfo setCloudClonnectorProperties(CloudConnectorPseudoClientProperties cloudClonnectorProperties)
    {
        this.cloudClonnectorProperties = cloudClonnectorProperties;
        return this;
    }

    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties(boolean init)
    {
        if(init)
        {
            return this.getEdgeDrivePseudoClientProperties();
        }
        return this.edgeDrivePseudoClientProperties;
    }
    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties()
    {
        if(this.edgeDrivePseudoClientProperties == null)
        {
            this.edgeDrivePseudoClientProperties = new EdgeDrivePseudoClientProperties();
        }
        return this.edgeDrivePseudoClientProperties;
    }

    public PseudoClientsInfo setEdgeDrivePseudoClientProperties(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties)
    {
        this.edgeDrivePseudoClientProperties = edgeDrivePseudoClientProperties;
        return this;
    }

    public ExchangeOnePassProperties getExchangeOnePassClientProperties(boolean init)
    {
        if(init)
        {
            return this.getExchangeOnePassClientProperties();
        }
        return this.exchangeOnePassClientProperties;
    }
    public ExchangeOnePassProperties getExchangeOnePassClientProperties()
    {
        if(this.exchangeOnePassClientProperties == null)
        {
            this.exchangeOnePassClientProperties = new ExchangeOnePassProperties();
        }
        return this.exchangeOnePassClientProperties;
    }

    public PseudoClientsInfo setExchangeOnePassClientProperties(ExchangeOnePassProperties exchangeOnePassClientProperties)
    {
        this.exchangeOnePassClientProperties = exchangeOnePassClientProperties;
        return this;
    }

    public SharePointPseudoClientProperties getSharepointPseudoClientProperties(boolean init)
    {
        if(init)
        {
            return this.getSharepointPseudoClientProperties();
        }
        return this.sharepointPseudoClientProperties;
    }
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties()
    {
        if(this.sharepointPseudoClientProperties == null)
        {
            this.sharepointPseudoClientProperties = new SharePointPseudoClientProperties();
        }
        return this.sharepointPseudoClientProperties;
    }

    public PseudoClientsInfo setSharepointPseudoClientProperties(SharePointPseudoClientProperties sharepointPseudoClientProperties)
    {
        this.sharepointPseudoClientProperties = sharepointPseudoClientProperties;
        return this;
    }

    public DagClientProperties getDagClientProperties(boolean init)
    {
        if(init)
        {
            return this.getDagClientProperties();
        }
        return this.dagClientProperties;
    }
    public DagClientProperties getDagClientProperties()
    {
        if(this.dagClientProperties == null)
        {
            this.dagClientProperties = new DagClientProperties();
        }
        return this.dagClientProperties;
    }

    public PseudoClientsInfo setDagClientProperties(DagClientProperties dagClientProperties)
    {
        this.dagClientProperties = dagClientProperties;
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
    public PseudoClientsInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PseudoClientsInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PseudoClientsInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientType");
        list.add("plan");
        list.add("lookupPlanInfo");
        list.add("useResourcePoolInfo");
        list.add("resourcePoolAppType");
        list.add("environmentType");
        list.add("setKeyForMultiTenantApp");
        list.add("azureADPseudoClientProperties");
        list.add("cloudClonnectorProperties");
        list.add("edgeDrivePseudoClientProperties");
        list.add("exchangeOnePassClientProperties");
        list.add("sharepointPseudoClientProperties");
        list.add("dagClientProperties");
        return list;
    }

    public interface Fields
    {
        String CLIENT_TYPE = "clientType";
        String PLAN = "plan";
        String LOOKUP_PLAN_INFO = "lookupPlanInfo";
        String USE_RESOURCE_POOL_INFO = "useResourcePoolInfo";
        String RESOURCE_POOL_APP_TYPE = "resourcePoolAppType";
        String ENVIRONMENT_TYPE = "environmentType";
        String SET_KEY_FOR_MULTI_TENANT_APP = "setKeyForMultiTenantApp";
        String AZURE_AD_PSEUDO_CLIENT_PROPERTIES = "azureADPseudoClientProperties";
        String CLOUD_CLONNECTOR_PROPERTIES = "cloudClonnectorProperties";
        String EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES = "edgeDrivePseudoClientProperties";
        String EXCHANGE_ONE_PASS_CLIENT_PROPERTIES = "exchangeOnePassClientProperties";
        String SHAREPOINT_PSEUDO_CLIENT_PROPERTIES = "sharepointPseudoClientProperties";
        String DAG_CLIENT_PROPERTIES = "dagClientProperties";
    }

}
