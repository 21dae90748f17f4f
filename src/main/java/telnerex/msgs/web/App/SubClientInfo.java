package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.VirtualServer.VMSubClientEntity;
import telnerex.msgs.web.VirtualServer.VMSubclientDiskFilterList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subClientEntity = null;
    protected SubClientCommonProp commonProperties = null;
    protected VMSubClientEntity vmContent = null;
    protected VSASubclientProp vsaSubclientProp = null;
    protected CloudConnectorSubclientProp cloudconnectorSubclientProp = null;
    protected CloudAppsSubclient cloudAppsSubClientProp = null;
    protected PlanEntity planEntity = null;
    protected AdvancedIndexingInfo indexingInfo = null;
    protected PostgreSQLSubclientProp postgreSQLSubclientProp = null;
    protected FSSubclientProp fsSubClientProp = null;
    protected MSSQLSubclientProp mssqlSubClientProp = null;
    protected OracleSubclientProp oracleSubclientProp = null;
    protected ExchangeDBSubclientProp exchangeDBSubClientProp = null;
    protected List<SubClientContents> content = null;
    protected ListOperationType contentOperationType = null;
    protected SharePointSubclientProp sharepointsubclientprop = null;
    protected VMSubClientEntity vmFilter = null;
    protected VMSubclientDiskFilterList vmDiskFilter = null;
    protected ListOperationType vmContentOperationType = null;
    protected ListOperationType vmFilterOperationType = null;
    protected ListOperationType vmDiskFilterOperationType = null;
    protected String virtualServerSubclientProp = null;
    protected HCSubclientProp hcSubclientProp = null;
    protected Region region = null;

    public SubClientInfo()
    {
    }

    public SubClientInfo(SubClientInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.subClientEntity != null)
            this.subClientEntity = new SubClientEntity(obj.subClientEntity);

        this.commonProperties = obj.commonProperties;

        this.vmContent = obj.vmContent;

        this.vsaSubclientProp = obj.vsaSubclientProp;

        this.cloudconnectorSubclientProp = obj.cloudconnectorSubclientProp;

        this.cloudAppsSubClientProp = obj.cloudAppsSubClientProp;

        if (obj.planEntity != null)
            this.planEntity = new PlanEntity(obj.planEntity);

        if (obj.indexingInfo != null)
            this.indexingInfo = new AdvancedIndexingInfo(obj.indexingInfo);

        if (obj.postgreSQLSubclientProp != null)
            this.postgreSQLSubclientProp = new PostgreSQLSubclientProp(obj.postgreSQLSubclientProp);

        this.fsSubClientProp = obj.fsSubClientProp;

        if (obj.mssqlSubClientProp != null)
            this.mssqlSubClientProp = new MSSQLSubclientProp(obj.mssqlSubClientProp);

        this.oracleSubclientProp = obj.oracleSubclientProp;

        this.exchangeDBSubClientProp = obj.exchangeDBSubClientProp;

        if (obj.content != null)
        {
            this.content = new ArrayList<SubClientContents>(obj.content.size());
            for (SubClientContents elem : obj.content)
                this.content.add(elem);
        }

        this.contentOperationType = obj.contentOperationType;

        this.sharepointsubclientprop = obj.sharepointsubclientprop;

        this.vmFilter = obj.vmFilter;

        this.vmDiskFilter = obj.vmDiskFilter;

        this.vmContentOperationType = obj.vmContentOperationType;

        this.vmFilterOperationType = obj.vmFilterOperationType;

        this.vmDiskFilterOperationType = obj.vmDiskFilterOperationType;

        this.virtualServerSubclientProp = obj.virtualServerSubclientProp;

        this.hcSubclientProp = obj.hcSubclientProp;

        this.region = obj.region;

    }

    public SubClientEntity getSubClientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubClientEntity();
        }
        return this.subClientEntity;
    }
    public SubClientEntity getSubClientEntity()
    {
        if(this.subClientEntity == null)
        {
            this.subClientEntity = new SubClientEntity();
        }
        return this.subClientEntity;
    }

    public SubClientInfo setSubClientEntity(SubClientEntity subClientEntity)
    {
        this.subClientEntity = subClientEntity;
        return this;
    }

    public SubClientCommonProp getCommonProperties(boolean init)
    {
        if(init)
        {
            return this.getCommonProperties();
        }
        return this.commonProperties;
    }
    public SubClientCommonProp getCommonProperties()
    {
        if(this.commonProperties == null)
        {
            this.commonProperties = new SubClientCommonProp();
        }
        return this.commonProperties;
    }

    public SubClientInfo setCommonProperties(SubClientCommonProp commonProperties)
    {
        this.commonProperties = commonProperties;
        return this;
    }

    public VMSubClientEntity getVmContent(boolean init)
    {
        if(init)
        {
            return this.getVmContent();
        }
        return this.vmContent;
    }
    public VMSubClientEntity getVmContent()
    {
        if(this.vmContent == null)
        {
            this.vmContent = new VMSubClientEntity();
        }
        return this.vmContent;
    }

    public SubClientInfo setVmContent(VMSubClientEntity vmContent)
    {
        this.vmContent = vmContent;
        return this;
    }

    public VSASubclientProp getVsaSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getVsaSubclientProp();
        }
        return this.vsaSubclientProp;
    }
    public VSASubclientProp getVsaSubclientProp()
    {
        if(this.vsaSubclientProp == null)
        {
            this.vsaSubclientProp = new VSASubclientProp();
        }
        return this.vsaSubclientProp;
    }

    public SubClientInfo setVsaSubclientProp(VSASubclientProp vsaSubclientProp)
    {
        this.vsaSubclientProp = vsaSubclientProp;
        return this;
    }

    public CloudConnectorSubclientProp getCloudconnectorSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getCloudconnectorSubclientProp();
        }
        return this.cloudconnectorSubclientProp;
    }
    public CloudConnectorSubclientProp getCloudconnectorSubclientProp()
    {
        if(this.cloudconnectorSubclientProp == null)
        {
            this.cloudconnectorSubclientProp = new CloudConnectorSubclientProp();
        }
        return this.cloudconnectorSubclientProp;
    }

    public SubClientInfo setCloudconnectorSubclientProp(CloudConnectorSubclientProp cloudconnectorSubclientProp)
    {
        this.cloudconnectorSubclientProp = cloudconnectorSubclientProp;
        return this;
    }

    public CloudAppsSubclient getCloudAppsSubClientProp(boolean init)
    {
        if(init)
        {
            return this.getCloudAppsSubClientProp();
        }
        return this.cloudAppsSubClientProp;
    }
    public CloudAppsSubclient getCloudAppsSubClientProp()
    {
        if(this.cloudAppsSubClientProp == null)
        {
            this.cloudAppsSubClientProp = new CloudAppsSubclient();
        }
        return this.cloudAppsSubClientProp;
    }

    public SubClientInfo setCloudAppsSubClientProp(CloudAppsSubclient cloudAppsSubClientProp)
    {
        this.cloudAppsSubClientProp = cloudAppsSubClientProp;
        return this;
    }

    public PlanEntity getPlanEntity(boolean init)
    {
        if(init)
        {
            return this.getPlanEntity();
        }
        return this.planEntity;
    }
    public PlanEntity getPlanEntity()
    {
        if(this.planEntity == null)
        {
            this.planEntity = new PlanEntity();
        }
        return this.planEntity;
    }

    public SubClientInfo setPlanEntity(PlanEntity planEntity)
    {
        this.planEntity = planEntity;
        return this;
    }

    public AdvancedIndexingInfo getIndexingInfo(boolean init)
    {
        if(init)
        {
            return this.getIndexingInfo();
        }
        return this.indexingInfo;
    }
    public AdvancedIndexingInfo getIndexingInfo()
    {
        if(this.indexingInfo == null)
        {
            this.indexingInfo = new AdvancedIndexingInfo();
        }
        return this.indexingInfo;
    }

    public SubClientInfo setIndexingInfo(AdvancedIndexingInfo indexingInfo)
    {
        this.indexingInfo = indexingInfo;
        return this;
    }

    public PostgreSQLSubclientProp getPostgreSQLSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getPostgreSQLSubclientProp();
        }
        return this.postgreSQLSubclientProp;
    }
    public PostgreSQLSubclientProp getPostgreSQLSubclientProp()
    {
        if(this.postgreSQLSubclientProp == null)
        {
            this.postgreSQLSubclientProp = new PostgreSQLSubclientProp();
        }
        return this.postgreSQLSubclientProp;
    }

    public SubClientInfo setPostgreSQLSubclientProp(PostgreSQLSubclientProp postgreSQLSubclientProp)
    {
        this.postgreSQLSubclientProp = postgreSQLSubclientProp;
        return this;
    }

    public FSSubclientProp getFsSubClientProp(boolean init)
    {
        if(init)
        {
            return this.getFsSubClientProp();
        }
        return this.fsSubClientProp;
    }
    public FSSubclientProp getFsSubClientProp()
    {
        if(this.fsSubClientProp == null)
        {
            this.fsSubClientProp = new FSSubclientProp();
        }
        return this.fsSubClientProp;
    }

    public SubClientInfo setFsSubClientProp(FSSubclientProp fsSubClientProp)
    {
        this.fsSubClientProp = fsSubClientProp;
        return this;
    }

    public MSSQLSubclientProp getMssqlSubClientProp(boolean init)
    {
        if(init)
        {
            return this.getMssqlSubClientProp();
        }
        return this.mssqlSubClientProp;
    }
    public MSSQLSubclientProp getMssqlSubClientProp()
    {
        if(this.mssqlSubClientProp == null)
        {
            this.mssqlSubClientProp = new MSSQLSubclientProp();
        }
        return this.mssqlSubClientProp;
    }

    public SubClientInfo setMssqlSubClientProp(MSSQLSubclientProp mssqlSubClientProp)
    {
        this.mssqlSubClientProp = mssqlSubClientProp;
        return this;
    }

    public OracleSubclientProp getOracleSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getOracleSubclientProp();
        }
        return this.oracleSubclientProp;
    }
    public OracleSubclientProp getOracleSubclientProp()
    {
        if(this.oracleSubclientProp == null)
        {
            this.oracleSubclientProp = new OracleSubclientProp();
        }
        return this.oracleSubclientProp;
    }

    public SubClientInfo setOracleSubclientProp(OracleSubclientProp oracleSubclientProp)
    {
        this.oracleSubclientProp = oracleSubclientProp;
        return this;
    }

    public ExchangeDBSubclientProp getExchangeDBSubClientProp(boolean init)
    {
        if(init)
        {
            return this.getExchangeDBSubClientProp();
        }
        return this.exchangeDBSubClientProp;
    }
    public ExchangeDBSubclientProp getExchangeDBSubClientProp()
    {
        if(this.exchangeDBSubClientProp == null)
        {
            this.exchangeDBSubClientProp = new ExchangeDBSubclientProp();
        }
        return this.exchangeDBSubClientProp;
    }

    public SubClientInfo setExchangeDBSubClientProp(ExchangeDBSubclientProp exchangeDBSubClientProp)
    {
        this.exchangeDBSubClientProp = exchangeDBSubClientProp;
        return this;
    }

    public List<SubClientContents> getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public List<SubClientContents> getContent()
    {
        if(this.content == null)
        {
            this.content = new ArrayList<SubClientContents>();
        }
        return this.content;
    }

    public SubClientInfo setContent(List<SubClientContents> content)
    {
        this.content = content;
        return this;
    }

    public ListOperationType getContentOperationType(boolean init)
    {
        if(init)
        {
            return this.getContentOperationType();
        }
        return this.contentOperationType;
    }
    public ListOperationType getContentOperationType()
    {
        return this.contentOperationType;
    }

    public SubClientInfo setContentOperationType(ListOperationType contentOperationType)
    {
        this.contentOperationType = contentOperationType;
        return this;
    }

    public SharePointSubclientProp getSharepointsubclientprop(boolean init)
    {
        if(init)
        {
            return this.getSharepointsubclientprop();
        }
        return this.sharepointsubclientprop;
    }
    public SharePointSubclientProp getSharepointsubclientprop()
    {
        if(this.sharepointsubclientprop == null)
        {
            this.sharepointsubclientprop = new SharePointSubclientProp();
        }
        return this.sharepointsubclientprop;
    }

    public SubClientInfo setSharepointsubclientprop(SharePointSubclientProp sharepointsubclientprop)
    {
        this.sharepointsubclientprop = sharepointsubclientprop;
        return this;
    }

    public VMSubClientEntity getVmFilter(boolean init)
    {
        if(init)
        {
            return this.getVmFilter();
        }
        return this.vmFilter;
    }
    public VMSubClientEntity getVmFilter()
    {
        if(this.vmFilter == null)
        {
            this.vmFilter = new VMSubClientEntity();
        }
        return this.vmFilter;
    }

    public SubClientInfo setVmFilter(VMSubClientEntity vmFilter)
    {
        this.vmFilter = vmFilter;
        return this;
    }

    public VMSubclientDiskFilterList getVmDiskFilter(boolean init)
    {
        if(init)
        {
            return this.getVmDiskFilter();
        }
        return this.vmDiskFilter;
    }
    public VMSubclientDiskFilterList getVmDiskFilter()
    {
        if(this.vmDiskFilter == null)
        {
            this.vmDiskFilter = new VMSubclientDiskFilterList();
        }
        return this.vmDiskFilter;
    }

    public SubClientInfo setVmDiskFilter(VMSubclientDiskFilterList vmDiskFilter)
    {
        this.vmDiskFilter = vmDiskFilter;
        return this;
    }

    public ListOperationType getVmContentOperationType(boolean init)
    {
        if(init)
        {
            return this.getVmContentOperationType();
        }
        return this.vmContentOperationType;
    }
    public ListOperationType getVmContentOperationType()
    {
        return this.vmContentOperationType;
    }

    public SubClientInfo setVmContentOperationType(ListOperationType vmContentOperationType)
    {
        this.vmContentOperationType = vmContentOperationType;
        return this;
    }

    public ListOperationType getVmFilterOperationType(boolean init)
    {
        if(init)
        {
            return this.getVmFilterOperationType();
        }
        return this.vmFilterOperationType;
    }
    public ListOperationType getVmFilterOperationType()
    {
        return this.vmFilterOperationType;
    }

    public SubClientInfo setVmFilterOperationType(ListOperationType vmFilterOperationType)
    {
        this.vmFilterOperationType = vmFilterOperationType;
        return this;
    }

    public ListOperationType getVmDiskFilterOperationType(boolean init)
    {
        if(init)
        {
            return this.getVmDiskFilterOperationType();
        }
        return this.vmDiskFilterOperationType;
    }
    public ListOperationType getVmDiskFilterOperationType()
    {
        return this.vmDiskFilterOperationType;
    }

    public SubClientInfo setVmDiskFilterOperationType(ListOperationType vmDiskFilterOperationType)
    {
        this.vmDiskFilterOperationType = vmDiskFilterOperationType;
        return this;
    }

    public String getVirtualServerSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerSubclientProp();
        }
        return this.virtualServerSubclientProp;
    }
    public String getVirtualServerSubclientProp()
    {
        if(this.virtualServerSubclientProp == null)
        {
            this.virtualServerSubclientProp = "";
        }
        return this.virtualServerSubclientProp;
    }

    public SubClientInfo setVirtualServerSubclientProp(String virtualServerSubclientProp)
    {
        this.virtualServerSubclientProp = virtualServerSubclientProp;
        return this;
    }

    public HCSubclientProp getHcSubclientProp(boolean init)
    {
        if(init)
        {
            return this.getHcSubclientProp();
        }
        return this.hcSubclientProp;
    }
    public HCSubclientProp getHcSubclientProp()
    {
        if(this.hcSubclientProp == null)
        {
            this.hcSubclientProp = new HCSubclientProp();
        }
        return this.hcSubclientProp;
    }

    public SubClientInfo setHcSubclientProp(HCSubclientProp hcSubclientProp)
    {
        this.hcSubclientProp = hcSubclientProp;
        return this;
    }

    public Region getRegion(boolean init)
    {
        if(init)
        {
            return this.getRegion();
        }
        return this.region;
    }
    public Region getRegion()
    {
        if(this.region == null)
        {
            this.region = new Region();
        }
        return this.region;
    }

    public SubClientInfo setRegion(Region region)
    {
        this.region = region;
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
    public SubClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientEntity");
        list.add("commonProperties");
        list.add("vmContent");
        list.add("vsaSubclientProp");
        list.add("cloudconnectorSubclientProp");
        list.add("cloudAppsSubClientProp");
        list.add("planEntity");
        list.add("indexingInfo");
        list.add("postgreSQLSubclientProp");
        list.add("fsSubClientProp");
        list.add("mssqlSubClientProp");
        list.add("oracleSubclientProp");
        list.add("exchangeDBSubClientProp");
        list.add("content");
        list.add("contentOperationType");
        list.add("sharepointsubclientprop");
        list.add("vmFilter");
        list.add("vmDiskFilter");
        list.add("vmContentOperationType");
        list.add("vmFilterOperationType");
        list.add("vmDiskFilterOperationType");
        list.add("virtualServerSubclientProp");
        list.add("hcSubclientProp");
        list.add("region");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT_ENTITY = "subClientEntity";
        String COMMON_PROPERTIES = "commonProperties";
        String VM_CONTENT = "vmContent";
        String VSA_SUBCLIENT_PROP = "vsaSubclientProp";
        String CLOUDCONNECTOR_SUBCLIENT_PROP = "cloudconnectorSubclientProp";
        String CLOUD_APPS_SUB_CLIENT_PROP = "cloudAppsSubClientProp";
        String PLAN_ENTITY = "planEntity";
        String INDEXING_INFO = "indexingInfo";
        String POSTGRE_SQL_SUBCLIENT_PROP = "postgreSQLSubclientProp";
        String FS_SUB_CLIENT_PROP = "fsSubClientProp";
        String MSSQL_SUB_CLIENT_PROP = "mssqlSubClientProp";
        String ORACLE_SUBCLIENT_PROP = "oracleSubclientProp";
        String EXCHANGE_DB_SUB_CLIENT_PROP = "exchangeDBSubClientProp";
        String CONTENT = "content";
        String CONTENT_OPERATION_TYPE = "contentOperationType";
        String SHAREPOINTSUBCLIENTPROP = "sharepointsubclientprop";
        String VM_FILTER = "vmFilter";
        String VM_DISK_FILTER = "vmDiskFilter";
        String VM_CONTENT_OPERATION_TYPE = "vmContentOperationType";
        String VM_FILTER_OPERATION_TYPE = "vmFilterOperationType";
        String VM_DISK_FILTER_OPERATION_TYPE = "vmDiskFilterOperationType";
        String VIRTUAL_SERVER_SUBCLIENT_PROP = "virtualServerSubclientProp";
        String HC_SUBCLIENT_PROP = "hcSubclientProp";
        String REGION = "region";
    }

}
