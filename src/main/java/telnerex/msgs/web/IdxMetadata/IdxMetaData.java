package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdxMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DmStubData dmStubData = null;
    protected IndexingData indexing = null;
    protected ExchangeData exchData = null;
    protected AzureADDataV2 azureADDataV2 = null;
    protected EdgeClientData edgeClientData = null;
    protected ExchangeDataV2 exchDataV2 = null;
    protected BrowseViewLinkData browseViewLinkData = null;
    protected SecurityData securityData = null;
    protected SharePointIdxMetaData sharePointIdxMetaData = null;
    protected VirtualServerIdxMetaData virtualServerMetaData = null;
    protected MongoDBDatabaseInfo mongoDBDatabaseInfo = null;
    protected Oracle oracle = null;
    protected String splunkMetadata = null;
    protected CassKeyspaceMetadata cassKeyspaceMetadata = null;
    protected CassTableMetadata cassTableMetadata = null;
    protected CloudconnectorData cloudconnectorData = null;
    protected ClientIDMetaData clientIDMetaData = null;

    public IdxMetaData()
    {
    }

    public DmStubData getDmStubData(boolean init)
    {
        if(init)
        {
            return this.getDmStubData();
        }
        return this.dmStubData;
    }
    public DmStubData getDmStubData()
    {
        if(this.dmStubData == null)
        {
            this.dmStubData = new DmStubData();
        }
        return this.dmStubData;
    }

    public IdxMetaData setDmStubData(DmStubData dmStubData)
    {
        this.dmStubData = dmStubData;
        return this;
    }

    public IndexingData getIndexing(boolean init)
    {
        if(init)
        {
            return this.getIndexing();
        }
        return this.indexing;
    }
    public IndexingData getIndexing()
    {
        if(this.indexing == null)
        {
            this.indexing = new IndexingData();
        }
        return this.indexing;
    }

    public IdxMetaData setIndexing(IndexingData indexing)
    {
        this.indexing = indexing;
        return this;
    }

    public ExchangeData getExchData(boolean init)
    {
        if(init)
        {
            return this.getExchData();
        }
        return this.exchData;
    }
    public ExchangeData getExchData()
    {
        if(this.exchData == null)
        {
            this.exchData = new ExchangeData();
        }
        return this.exchData;
    }

    public IdxMetaData setExchData(ExchangeData exchData)
    {
        this.exchData = exchData;
        return this;
    }

    public AzureADDataV2 getAzureADDataV2(boolean init)
    {
        if(init)
        {
            return this.getAzureADDataV2();
        }
        return this.azureADDataV2;
    }
    public AzureADDataV2 getAzureADDataV2()
    {
        if(this.azureADDataV2 == null)
        {
            this.azureADDataV2 = new AzureADDataV2();
        }
        return this.azureADDataV2;
    }

    public IdxMetaData setAzureADDataV2(AzureADDataV2 azureADDataV2)
    {
        this.azureADDataV2 = azureADDataV2;
        return this;
    }

    public EdgeClientData getEdgeClientData(boolean init)
    {
        if(init)
        {
            return this.getEdgeClientData();
        }
        return this.edgeClientData;
    }
    public EdgeClientData getEdgeClientData()
    {
        if(this.edgeClientData == null)
        {
            this.edgeClientData = new EdgeClientData();
        }
        return this.edgeClientData;
    }

    public IdxMetaData setEdgeClientData(EdgeClientData edgeClientData)
    {
        this.edgeClientData = edgeClientData;
        return this;
    }

    public ExchangeDataV2 getExchDataV2(boolean init)
    {
        if(init)
        {
            return this.getExchDataV2();
        }
        return this.exchDataV2;
    }
    public ExchangeDataV2 getExchDataV2()
    {
        if(this.exchDataV2 == null)
        {
            this.exchDataV2 = new ExchangeDataV2();
        }
        return this.exchDataV2;
    }

    public IdxMetaData setExchDataV2(ExchangeDataV2 exchDataV2)
    {
        this.exchDataV2 = exchDataV2;
        return this;
    }

    public BrowseViewLinkData getBrowseViewLinkData(boolean init)
    {
        if(init)
        {
            return this.getBrowseViewLinkData();
        }
        return this.browseViewLinkData;
    }
    public BrowseViewLinkData getBrowseViewLinkData()
    {
        if(this.browseViewLinkData == null)
        {
            this.browseViewLinkData = new BrowseViewLinkData();
        }
        return this.browseViewLinkData;
    }

    public IdxMetaData setBrowseViewLinkData(BrowseViewLinkData browseViewLinkData)
    {
        this.browseViewLinkData = browseViewLinkData;
        return this;
    }

    public SecurityData getSecurityData(boolean init)
    {
        if(init)
        {
            return this.getSecurityData();
        }
        return this.securityData;
    }
    public SecurityData getSecurityData()
    {
        if(this.securityData == null)
        {
            this.securityData = new SecurityData();
        }
        return this.securityData;
    }

    public IdxMetaData setSecurityData(SecurityData securityData)
    {
        this.securityData = securityData;
        return this;
    }

    public SharePointIdxMetaData getSharePointIdxMetaData(boolean init)
    {
        if(init)
        {
            return this.getSharePointIdxMetaData();
        }
        return this.sharePointIdxMetaData;
    }
    public SharePointIdxMetaData getSharePointIdxMetaData()
    {
        if(this.sharePointIdxMetaData == null)
        {
            this.sharePointIdxMetaData = new SharePointIdxMetaData();
        }
        return this.sharePointIdxMetaData;
    }

    public IdxMetaData setSharePointIdxMetaData(SharePointIdxMetaData sharePointIdxMetaData)
    {
        this.sharePointIdxMetaData = sharePointIdxMetaData;
        return this;
    }

    public VirtualServerIdxMetaData getVirtualServerMetaData(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerMetaData();
        }
        return this.virtualServerMetaData;
    }
    public VirtualServerIdxMetaData getVirtualServerMetaData()
    {
        if(this.virtualServerMetaData == null)
        {
            this.virtualServerMetaData = new VirtualServerIdxMetaData();
        }
        return this.virtualServerMetaData;
    }

    public IdxMetaData setVirtualServerMetaData(VirtualServerIdxMetaData virtualServerMetaData)
    {
        this.virtualServerMetaData = virtualServerMetaData;
        return this;
    }

    public MongoDBDatabaseInfo getMongoDBDatabaseInfo(boolean init)
    {
        if(init)
        {
            return this.getMongoDBDatabaseInfo();
        }
        return this.mongoDBDatabaseInfo;
    }
    public MongoDBDatabaseInfo getMongoDBDatabaseInfo()
    {
        if(this.mongoDBDatabaseInfo == null)
        {
            this.mongoDBDatabaseInfo = new MongoDBDatabaseInfo();
        }
        return this.mongoDBDatabaseInfo;
    }

    public IdxMetaData setMongoDBDatabaseInfo(MongoDBDatabaseInfo mongoDBDatabaseInfo)
    {
        this.mongoDBDatabaseInfo = mongoDBDatabaseInfo;
        return this;
    }

    public Oracle getOracle(boolean init)
    {
        if(init)
        {
            return this.getOracle();
        }
        return this.oracle;
    }
    public Oracle getOracle()
    {
        if(this.oracle == null)
        {
            this.oracle = new Oracle();
        }
        return this.oracle;
    }

    public IdxMetaData setOracle(Oracle oracle)
    {
        this.oracle = oracle;
        return this;
    }

    public String getSplunkMetadata(boolean init)
    {
        if(init)
        {
            return this.getSplunkMetadata();
        }
        return this.splunkMetadata;
    }
    public String getSplunkMetadata()
    {
        if(this.splunkMetadata == null)
        {
            this.splunkMetadata = "";
        }
        return this.splunkMetadata;
    }

    public IdxMetaData setSplunkMetadata(String splunkMetadata)
    {
        this.splunkMetadata = splunkMetadata;
        return this;
    }

    public CassKeyspaceMetadata getCassKeyspaceMetadata(boolean init)
    {
        if(init)
        {
            return this.getCassKeyspaceMetadata();
        }
        return this.cassKeyspaceMetadata;
    }
    public CassKeyspaceMetadata getCassKeyspaceMetadata()
    {
        if(this.cassKeyspaceMetadata == null)
        {
            this.cassKeyspaceMetadata = new CassKeyspaceMetadata();
        }
        return this.cassKeyspaceMetadata;
    }

    public IdxMetaData setCassKeyspaceMetadata(CassKeyspaceMetadata cassKeyspaceMetadata)
    {
        this.cassKeyspaceMetadata = cassKeyspaceMetadata;
        return this;
    }

    public CassTableMetadata getCassTableMetadata(boolean init)
    {
        if(init)
        {
            return this.getCassTableMetadata();
        }
        return this.cassTableMetadata;
    }
    public CassTableMetadata getCassTableMetadata()
    {
        if(this.cassTableMetadata == null)
        {
            this.cassTableMetadata = new CassTableMetadata();
        }
        return this.cassTableMetadata;
    }

    public IdxMetaData setCassTableMetadata(CassTableMetadata cassTableMetadata)
    {
        this.cassTableMetadata = cassTableMetadata;
        return this;
    }

    public CloudconnectorData getCloudconnectorData(boolean init)
    {
        if(init)
        {
            return this.getCloudconnectorData();
        }
        return this.cloudconnectorData;
    }
    public CloudconnectorData getCloudconnectorData()
    {
        if(this.cloudconnectorData == null)
        {
            this.cloudconnectorData = new CloudconnectorData();
        }
        return this.cloudconnectorData;
    }

    public IdxMetaData setCloudconnectorData(CloudconnectorData cloudconnectorData)
    {
        this.cloudconnectorData = cloudconnectorData;
        return this;
    }

    public ClientIDMetaData getClientIDMetaData(boolean init)
    {
        if(init)
        {
            return this.getClientIDMetaData();
        }
        return this.clientIDMetaData;
    }
    public ClientIDMetaData getClientIDMetaData()
    {
        if(this.clientIDMetaData == null)
        {
            this.clientIDMetaData = new ClientIDMetaData();
        }
        return this.clientIDMetaData;
    }

    public IdxMetaData setClientIDMetaData(ClientIDMetaData clientIDMetaData)
    {
        this.clientIDMetaData = clientIDMetaData;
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
    public IdxMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IdxMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IdxMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dmStubData");
        list.add("indexing");
        list.add("exchData");
        list.add("azureADDataV2");
        list.add("edgeClientData");
        list.add("exchDataV2");
        list.add("browseViewLinkData");
        list.add("securityData");
        list.add("sharePointIdxMetaData");
        list.add("virtualServerMetaData");
        list.add("mongoDBDatabaseInfo");
        list.add("oracle");
        list.add("splunkMetadata");
        list.add("cassKeyspaceMetadata");
        list.add("cassTableMetadata");
        list.add("cloudconnectorData");
        list.add("clientIDMetaData");
        return list;
    }

    public interface Fields
    {
        String DM_STUB_DATA = "dmStubData";
        String INDEXING = "indexing";
        String EXCH_DATA = "exchData";
        String AZURE_AD_DATA_V2 = "azureADDataV2";
        String EDGE_CLIENT_DATA = "edgeClientData";
        String EXCH_DATA_V2 = "exchDataV2";
        String BROWSE_VIEW_LINK_DATA = "browseViewLinkData";
        String SECURITY_DATA = "securityData";
        String SHARE_POINT_IDX_META_DATA = "sharePointIdxMetaData";
        String VIRTUAL_SERVER_META_DATA = "virtualServerMetaData";
        String MONGO_DB_DATABASE_INFO = "mongoDBDatabaseInfo";
        String ORACLE = "oracle";
        String SPLUNK_METADATA = "splunkMetadata";
        String CASS_KEYSPACE_METADATA = "cassKeyspaceMetadata";
        String CASS_TABLE_METADATA = "cassTableMetadata";
        String CLOUDCONNECTOR_DATA = "cloudconnectorData";
        String CLIENT_ID_META_DATA = "clientIDMetaData";
    }

}
