package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdxMetaData Java Class definition</p>
*/

@Id(16024844)
@TagId(101)
public class IdxMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String MYSQL_META_DATA = "mysqlMetaData";
        String VIRTUAL_SERVER_LINK_DATA = "virtualServerLinkData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DmStubData = new BinaryFieldDef(Fields.DM_STUB_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5520673, false, false);
        BinaryFieldDef Indexing = new BinaryFieldDef(Fields.INDEXING, "", "", 1696150970, "IndexingData", 0, 0, 0, false, false, false, true, 0, 11855312, false, false);
        BinaryFieldDef ExchData = new BinaryFieldDef(Fields.EXCH_DATA, "", "", 1710980237, "ExchangeData", 0, 0, 0, false, false, false, true, 0, 9187362, false, false);
        BinaryFieldDef AzureADDataV2 = new BinaryFieldDef(Fields.AZURE_AD_DATA_V2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7530840, false, false);
        BinaryFieldDef EdgeClientData = new BinaryFieldDef(Fields.EDGE_CLIENT_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14908338, false, false);
        BinaryFieldDef ExchDataV2 = new BinaryFieldDef(Fields.EXCH_DATA_V2, "", "", 1695455209, "ExchangeDataV2", 0, 0, 0, false, false, false, true, 0, 4241982, false, false);
        BinaryFieldDef BrowseViewLinkData = new BinaryFieldDef(Fields.BROWSE_VIEW_LINK_DATA, "", "", 1696000083, "BrowseViewLinkData", 0, 0, 0, false, false, false, true, 0, 5450803, false, false);
        BinaryFieldDef SecurityData = new BinaryFieldDef(Fields.SECURITY_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2439946, false, false);
        BinaryFieldDef SharePointIdxMetaData = new BinaryFieldDef(Fields.SHARE_POINT_IDX_META_DATA, "", "", 1699830619, "SharePointIdxMetaData", 0, 0, 0, false, false, false, true, 0, 7342971, false, false);
        BinaryFieldDef VirtualServerMetaData = new BinaryFieldDef(Fields.VIRTUAL_SERVER_META_DATA, "", "", 1696406078, "VirtualServerIdxMetaData", 0, 0, 0, false, false, false, true, 0, 14732189, false, false);
        BinaryFieldDef MongoDBDatabaseInfo = new BinaryFieldDef(Fields.MONGO_DB_DATABASE_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12233307, false, false);
        BinaryFieldDef Oracle = new BinaryFieldDef(Fields.ORACLE, "", "", 1698883998, "Oracle", 0, 0, 0, false, false, false, true, 0, 14548350, false, false);
        BinaryFieldDef SplunkMetadata = new BinaryFieldDef(Fields.SPLUNK_METADATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10273074, false, false);
        BinaryFieldDef CassKeyspaceMetadata = new BinaryFieldDef(Fields.CASS_KEYSPACE_METADATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13099444, false, false);
        BinaryFieldDef CassTableMetadata = new BinaryFieldDef(Fields.CASS_TABLE_METADATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 382591, false, false);
        BinaryFieldDef CloudconnectorData = new BinaryFieldDef(Fields.CLOUDCONNECTOR_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16451970, false, false);
        BinaryFieldDef ClientIDMetaData = new BinaryFieldDef(Fields.CLIENT_ID_META_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11600789, false, false);
        BinaryFieldDef MysqlMetaData = new BinaryFieldDef(Fields.MYSQL_META_DATA, "", "", 1700758001, "MysqlMetaData", 0, 0, 0, false, false, false, true, 0, 12603921, false, false);
        BinaryFieldDef VirtualServerLinkData = new BinaryFieldDef(Fields.VIRTUAL_SERVER_LINK_DATA, "", "", 1703229724, "VirtualServerBrowseLinkData", 0, 0, 0, false, false, false, true, 0, 15229714, false, false);
    }

    protected String  dmStubData = null;
    protected IndexingData  indexing = null;
    protected ExchangeData  exchData = null;
    protected String  azureADDataV2 = null;
    protected String  edgeClientData = null;
    protected ExchangeDataV2  exchDataV2 = null;
    protected BrowseViewLinkData  browseViewLinkData = null;
    protected String  securityData = null;
    protected SharePointIdxMetaData  sharePointIdxMetaData = null;
    protected VirtualServerIdxMetaData  virtualServerMetaData = null;
    protected String  mongoDBDatabaseInfo = null;
    protected Oracle  oracle = null;
    protected String  splunkMetadata = null;
    protected String  cassKeyspaceMetadata = null;
    protected String  cassTableMetadata = null;
    protected String  cloudconnectorData = null;
    protected String  clientIDMetaData = null;
    protected MysqlMetaData  mysqlMetaData = null;
    protected VirtualServerBrowseLinkData  virtualServerLinkData = null;

    public IdxMetaData()
    {
    }

   /**
    *Gets the value of the 'DmStubData' property.
    */ 
    public String getDmStubData(boolean checkNull)
    {
        if(checkNull)
        {
            return getDmStubData();
        }
        else{
            return dmStubData;
        }
    }

   /**
    *Gets the value of the 'DmStubData' property.
    */      
    public String getDmStubData()
    {
        if(dmStubData == null)
        {
            dmStubData = "";
        }
        return dmStubData;
    }

   /**
    *Sets the value of the 'DmStubData' property.
    */   
    public void setDmStubData(String dmStubData)
    {
        String _oldDmStubData = this.dmStubData;
        this.dmStubData = dmStubData;
        firePropertyChange(Fields.DM_STUB_DATA, _oldDmStubData, this.dmStubData); 
    }

   /**
    *Gets the value of the 'Indexing' property.
    */ 
    public IndexingData getIndexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexing();
        }
        else{
            return indexing;
        }
    }

   /**
    *Gets the value of the 'Indexing' property.
    */      
    public IndexingData getIndexing()
    {
        if(indexing == null)
        {
            indexing = new IndexingData();
        }
        return indexing;
    }

   /**
    *Sets the value of the 'Indexing' property.
    */   
    public void setIndexing(IndexingData indexing)
    {
        IndexingData _oldIndexing = this.indexing;
        this.indexing = indexing;
        firePropertyChange(Fields.INDEXING, _oldIndexing, this.indexing); 
    }

   /**
    *Gets the value of the 'ExchData' property.
    */ 
    public ExchangeData getExchData(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchData();
        }
        else{
            return exchData;
        }
    }

   /**
    *Gets the value of the 'ExchData' property.
    */      
    public ExchangeData getExchData()
    {
        if(exchData == null)
        {
            exchData = new ExchangeData();
        }
        return exchData;
    }

   /**
    *Sets the value of the 'ExchData' property.
    */   
    public void setExchData(ExchangeData exchData)
    {
        ExchangeData _oldExchData = this.exchData;
        this.exchData = exchData;
        firePropertyChange(Fields.EXCH_DATA, _oldExchData, this.exchData); 
    }

   /**
    *Gets the value of the 'AzureADDataV2' property.
    */ 
    public String getAzureADDataV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureADDataV2();
        }
        else{
            return azureADDataV2;
        }
    }

   /**
    *Gets the value of the 'AzureADDataV2' property.
    */      
    public String getAzureADDataV2()
    {
        if(azureADDataV2 == null)
        {
            azureADDataV2 = "";
        }
        return azureADDataV2;
    }

   /**
    *Sets the value of the 'AzureADDataV2' property.
    */   
    public void setAzureADDataV2(String azureADDataV2)
    {
        String _oldAzureADDataV2 = this.azureADDataV2;
        this.azureADDataV2 = azureADDataV2;
        firePropertyChange(Fields.AZURE_AD_DATA_V2, _oldAzureADDataV2, this.azureADDataV2); 
    }

   /**
    *Gets the value of the 'EdgeClientData' property.
    */ 
    public String getEdgeClientData(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeClientData();
        }
        else{
            return edgeClientData;
        }
    }

   /**
    *Gets the value of the 'EdgeClientData' property.
    */      
    public String getEdgeClientData()
    {
        if(edgeClientData == null)
        {
            edgeClientData = "";
        }
        return edgeClientData;
    }

   /**
    *Sets the value of the 'EdgeClientData' property.
    */   
    public void setEdgeClientData(String edgeClientData)
    {
        String _oldEdgeClientData = this.edgeClientData;
        this.edgeClientData = edgeClientData;
        firePropertyChange(Fields.EDGE_CLIENT_DATA, _oldEdgeClientData, this.edgeClientData); 
    }

   /**
    *Gets the value of the 'ExchDataV2' property.
    */ 
    public ExchangeDataV2 getExchDataV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchDataV2();
        }
        else{
            return exchDataV2;
        }
    }

   /**
    *Gets the value of the 'ExchDataV2' property.
    */      
    public ExchangeDataV2 getExchDataV2()
    {
        if(exchDataV2 == null)
        {
            exchDataV2 = new ExchangeDataV2();
        }
        return exchDataV2;
    }

   /**
    *Sets the value of the 'ExchDataV2' property.
    */   
    public void setExchDataV2(ExchangeDataV2 exchDataV2)
    {
        ExchangeDataV2 _oldExchDataV2 = this.exchDataV2;
        this.exchDataV2 = exchDataV2;
        firePropertyChange(Fields.EXCH_DATA_V2, _oldExchDataV2, this.exchDataV2); 
    }

   /**
    *Gets the value of the 'BrowseViewLinkData' property.
    */ 
    public BrowseViewLinkData getBrowseViewLinkData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseViewLinkData();
        }
        else{
            return browseViewLinkData;
        }
    }

   /**
    *Gets the value of the 'BrowseViewLinkData' property.
    */      
    public BrowseViewLinkData getBrowseViewLinkData()
    {
        if(browseViewLinkData == null)
        {
            browseViewLinkData = new BrowseViewLinkData();
        }
        return browseViewLinkData;
    }

   /**
    *Sets the value of the 'BrowseViewLinkData' property.
    */   
    public void setBrowseViewLinkData(BrowseViewLinkData browseViewLinkData)
    {
        BrowseViewLinkData _oldBrowseViewLinkData = this.browseViewLinkData;
        this.browseViewLinkData = browseViewLinkData;
        firePropertyChange(Fields.BROWSE_VIEW_LINK_DATA, _oldBrowseViewLinkData, this.browseViewLinkData); 
    }

   /**
    *Gets the value of the 'SecurityData' property.
    */ 
    public String getSecurityData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityData();
        }
        else{
            return securityData;
        }
    }

   /**
    *Gets the value of the 'SecurityData' property.
    */      
    public String getSecurityData()
    {
        if(securityData == null)
        {
            securityData = "";
        }
        return securityData;
    }

   /**
    *Sets the value of the 'SecurityData' property.
    */   
    public void setSecurityData(String securityData)
    {
        String _oldSecurityData = this.securityData;
        this.securityData = securityData;
        firePropertyChange(Fields.SECURITY_DATA, _oldSecurityData, this.securityData); 
    }

   /**
    *Gets the value of the 'SharePointIdxMetaData' property.
    */ 
    public SharePointIdxMetaData getSharePointIdxMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointIdxMetaData();
        }
        else{
            return sharePointIdxMetaData;
        }
    }

   /**
    *Gets the value of the 'SharePointIdxMetaData' property.
    */      
    public SharePointIdxMetaData getSharePointIdxMetaData()
    {
        if(sharePointIdxMetaData == null)
        {
            sharePointIdxMetaData = new SharePointIdxMetaData();
        }
        return sharePointIdxMetaData;
    }

   /**
    *Sets the value of the 'SharePointIdxMetaData' property.
    */   
    public void setSharePointIdxMetaData(SharePointIdxMetaData sharePointIdxMetaData)
    {
SharePointIdxMetaData _oldSharePointIdxMetaData = this.sharePointIdxMetaData;
        this.sharePointIdxMetaData = sharePointIdxMetaData;
        firePropertyChange(Fields.SHARE_POINT_IDX_META_DATA, _oldSharePointIdxMetaData, this.sharePointIdxMetaData); 
    }

   /**
    *Gets the value of the 'VirtualServerMetaData' property.
    */ 
    public VirtualServerIdxMetaData getVirtualServerMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerMetaData();
        }
        else{
            return virtualServerMetaData;
        }
    }

   /**
    *Gets the value of the 'VirtualServerMetaData' property.
    */      
    public VirtualServerIdxMetaData getVirtualServerMetaData()
    {
        if(virtualServerMetaData == null)
        {
            virtualServerMetaData = new VirtualServerIdxMetaData();
        }
        return virtualServerMetaData;
    }

   /**
    *Sets the value of the 'VirtualServerMetaData' property.
    */   
    public void setVirtualServerMetaData(VirtualServerIdxMetaData virtualServerMetaData)
    {
        VirtualServerIdxMetaData _oldVirtualServerMetaData = this.virtualServerMetaData;
        this.virtualServerMetaData = virtualServerMetaData;
        firePropertyChange(Fields.VIRTUAL_SERVER_META_DATA, _oldVirtualServerMetaData, this.virtualServerMetaData); 
    }

   /**
    *Gets the value of the 'MongoDBDatabaseInfo' property.
    */ 
    public String getMongoDBDatabaseInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDBDatabaseInfo();
        }
        else{
            return mongoDBDatabaseInfo;
        }
    }

   /**
    *Gets the value of the 'MongoDBDatabaseInfo' property.
    */      
    public String getMongoDBDatabaseInfo()
    {
        if(mongoDBDatabaseInfo == null)
        {
            mongoDBDatabaseInfo = "";
        }
        return mongoDBDatabaseInfo;
    }

   /**
    *Sets the value of the 'MongoDBDatabaseInfo' property.
    */   
    public void setMongoDBDatabaseInfo(String mongoDBDatabaseInfo)
    {
        String _oldMongoDBDatabaseInfo = this.mongoDBDatabaseInfo;
        this.mongoDBDatabaseInfo = mongoDBDatabaseInfo;
        firePropertyChange(Fields.MONGO_DB_DATABASE_INFO, _oldMongoDBDatabaseInfo, this.mongoDBDatabaseInfo); 
    }

   /**
    *Gets the value of the 'Oracle' property.
    */ 
    public Oracle getOracle(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracle();
        }
        else{
            return oracle;
        }
    }

   /**
    *Gets the value of the 'Oracle' property.
    */      
    public Oracle getOracle()
    {
        if(oracle == null)
        {
            oracle = new Oracle();
        }
        return oracle;
    }

   /**
    *Sets the value of the 'Oracle' property.
    */   
    public void setOracle(Oracle oracle)
    {
Oracle _oldOracle = this.oracle;
        this.oracle = oracle;
        firePropertyChange(Fields.ORACLE, _oldOracle, this.oracle); 
    }

   /**
    *Gets the value of the 'SplunkMetadata' property.
    */ 
    public String getSplunkMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getSplunkMetadata();
        }
        else{
            return splunkMetadata;
        }
    }

   /**
    *Gets the value of the 'SplunkMetadata' property.
    */      
    public String getSplunkMetadata()
    {
        if(splunkMetadata == null)
        {
            splunkMetadata = "";
        }
        return splunkMetadata;
    }

   /**
    *Sets the value of the 'SplunkMetadata' property.
    */   
    public void setSplunkMetadata(String splunkMetadata)
    {
        String _oldSplunkMetadata = this.splunkMetadata;
        this.splunkMetadata = splunkMetadata;
        firePropertyChange(Fields.SPLUNK_METADATA, _oldSplunkMetadata, this.splunkMetadata); 
    }

   /**
    *Gets the value of the 'CassKeyspaceMetadata' property.
    */ 
    public String getCassKeyspaceMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassKeyspaceMetadata();
        }
        else{
            return cassKeyspaceMetadata;
        }
    }

   /**
    *Gets the value of the 'CassKeyspaceMetadata' property.
    */      
    public String getCassKeyspaceMetadata()
    {
        if(cassKeyspaceMetadata == null)
        {
            cassKeyspaceMetadata = "";
        }
        return cassKeyspaceMetadata;
    }

   /**
    *Sets the value of the 'CassKeyspaceMetadata' property.
    */   
    public void setCassKeyspaceMetadata(String cassKeyspaceMetadata)
    {
        String _oldCassKeyspaceMetadata = this.cassKeyspaceMetadata;
        this.cassKeyspaceMetadata = cassKeyspaceMetadata;
        firePropertyChange(Fields.CASS_KEYSPACE_METADATA, _oldCassKeyspaceMetadata, this.cassKeyspaceMetadata); 
    }

   /**
    *Gets the value of the 'CassTableMetadata' property.
    */ 
    public String getCassTableMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassTableMetadata();
        }
        else{
            return cassTableMetadata;
        }
    }

   /**
    *Gets the value of the 'CassTableMetadata' property.
    */      
    public String getCassTableMetadata()
    {
        if(cassTableMetadata == null)
        {
            cassTableMetadata = "";
        }
        return cassTableMetadata;
    }

   /**
    *Sets the value of the 'CassTableMetadata' property.
    */   
    public void setCassTableMetadata(String cassTableMetadata)
    {
        String _oldCassTableMetadata = this.cassTableMetadata;
        this.cassTableMetadata = cassTableMetadata;
        firePropertyChange(Fields.CASS_TABLE_METADATA, _oldCassTableMetadata, this.cassTableMetadata); 
    }

   /**
    *Gets the value of the 'CloudconnectorData' property.
    */ 
    public String getCloudconnectorData(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudconnectorData();
        }
        else{
            return cloudconnectorData;
        }
    }

   /**
    *Gets the value of the 'CloudconnectorData' property.
    */      
    public String getCloudconnectorData()
    {
        if(cloudconnectorData == null)
        {
            cloudconnectorData = "";
        }
        return cloudconnectorData;
    }

   /**
    *Sets the value of the 'CloudconnectorData' property.
    */   
    public void setCloudconnectorData(String cloudconnectorData)
    {
        String _oldCloudconnectorData = this.cloudconnectorData;
        this.cloudconnectorData = cloudconnectorData;
        firePropertyChange(Fields.CLOUDCONNECTOR_DATA, _oldCloudconnectorData, this.cloudconnectorData); 
    }

   /**
    *Gets the value of the 'ClientIDMetaData' property.
    */ 
    public String getClientIDMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientIDMetaData();
        }
        else{
            return clientIDMetaData;
        }
    }

   /**
    *Gets the value of the 'ClientIDMetaData' property.
    */      
    public String getClientIDMetaData()
    {
        if(clientIDMetaData == null)
        {
            clientIDMetaData = "";
        }
        return clientIDMetaData;
    }

   /**
    *Sets the value of the 'ClientIDMetaData' property.
    */   
    public void setClientIDMetaData(String clientIDMetaData)
    {
        String _oldClientIDMetaData = this.clientIDMetaData;
        this.clientIDMetaData = clientIDMetaData;
        firePropertyChange(Fields.CLIENT_ID_META_DATA, _oldClientIDMetaData, this.clientIDMetaData); 
    }

   /**
    *Gets the value of the 'MysqlMetaData' property.
    */ 
    public MysqlMetaData getMysqlMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMysqlMetaData();
        }
        else{
            return mysqlMetaData;
        }
    }

   /**
    *Gets the value of the 'MysqlMetaData' property.
    */      
    public MysqlMetaData getMysqlMetaData()
    {
        if(mysqlMetaData == null)
        {
            mysqlMetaData = new MysqlMetaData();
        }
        return mysqlMetaData;
    }

   /**
    *Sets the value of the 'MysqlMetaData' property.
    */   
    public void setMysqlMetaData(MysqlMetaData mysqlMetaData)
    {
        MysqlMetaData _oldMysqlMetaData = this.mysqlMetaData;
        this.mysqlMetaData = mysqlMetaData;
        firePropertyChange(Fields.MYSQL_META_DATA, _oldMysqlMetaData, this.mysqlMetaData); 
    }

   /**
    *Gets the value of the 'VirtualServerLinkData' property.
    */ 
    public VirtualServerBrowseLinkData getVirtualServerLinkData(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerLinkData();
        }
        else{
            return virtualServerLinkData;
        }
    }

   /**
    *Gets the value of the 'VirtualServerLinkData' property.
    */      
    public VirtualServerBrowseLinkData getVirtualServerLinkData()
    {
        if(virtualServerLinkData == null)
        {
            virtualServerLinkData = new VirtualServerBrowseLinkData();
        }
        return virtualServerLinkData;
    }

   /**
    *Sets the value of the 'VirtualServerLinkData' property.
    */   
    public void setVirtualServerLinkData(VirtualServerBrowseLinkData virtualServerLinkData)
    {
VirtualServerBrowseLinkData _oldVirtualServerLinkData = this.virtualServerLinkData;
        this.virtualServerLinkData = virtualServerLinkData;
        firePropertyChange(Fields.VIRTUAL_SERVER_LINK_DATA, _oldVirtualServerLinkData, this.virtualServerLinkData); 
    }

   /**
    *Gets the names of the fields declared in the IDXMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DM_STUB_DATA);
        allFields.add(Fields.INDEXING);
        allFields.add(Fields.EXCH_DATA);
        allFields.add(Fields.AZURE_AD_DATA_V2);
        allFields.add(Fields.EDGE_CLIENT_DATA);
        allFields.add(Fields.EXCH_DATA_V2);
        allFields.add(Fields.BROWSE_VIEW_LINK_DATA);
        allFields.add(Fields.SECURITY_DATA);
        allFields.add(Fields.SHARE_POINT_IDX_META_DATA);
        allFields.add(Fields.VIRTUAL_SERVER_META_DATA);
        allFields.add(Fields.MONGO_DB_DATABASE_INFO);
        allFields.add(Fields.ORACLE);
        allFields.add(Fields.SPLUNK_METADATA);
        allFields.add(Fields.CASS_KEYSPACE_METADATA);
        allFields.add(Fields.CASS_TABLE_METADATA);
        allFields.add(Fields.CLOUDCONNECTOR_DATA);
        allFields.add(Fields.CLIENT_ID_META_DATA);
        allFields.add(Fields.MYSQL_META_DATA);
        allFields.add(Fields.VIRTUAL_SERVER_LINK_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DmStubData);
        fDefList.add(FieldDefs.Indexing);
        fDefList.add(FieldDefs.ExchData);
        fDefList.add(FieldDefs.AzureADDataV2);
        fDefList.add(FieldDefs.EdgeClientData);
        fDefList.add(FieldDefs.ExchDataV2);
        fDefList.add(FieldDefs.BrowseViewLinkData);
        fDefList.add(FieldDefs.SecurityData);
        fDefList.add(FieldDefs.SharePointIdxMetaData);
        fDefList.add(FieldDefs.VirtualServerMetaData);
        fDefList.add(FieldDefs.MongoDBDatabaseInfo);
        fDefList.add(FieldDefs.Oracle);
        fDefList.add(FieldDefs.SplunkMetadata);
        fDefList.add(FieldDefs.CassKeyspaceMetadata);
        fDefList.add(FieldDefs.CassTableMetadata);
        fDefList.add(FieldDefs.CloudconnectorData);
        fDefList.add(FieldDefs.ClientIDMetaData);
        fDefList.add(FieldDefs.MysqlMetaData);
        fDefList.add(FieldDefs.VirtualServerLinkData);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7530840)
                    return FieldDefs.AzureADDataV2;
                if (id == 14548350)
                    return FieldDefs.Oracle;
                if (id == 16451970)
                    return FieldDefs.CloudconnectorData;
            case 1:
                if (id == 12603921)
                    return FieldDefs.MysqlMetaData;
                if (id == 382591)
                    return FieldDefs.CassTableMetadata;
                if (id == 7342971)
                    return FieldDefs.SharePointIdxMetaData;
            case 2:
                if (id == 4241982)
                    return FieldDefs.ExchDataV2;
                if (id == 9187362)
                    return FieldDefs.ExchData;
                if (id == 11855312)
                    return FieldDefs.Indexing;
            case 3:
                if (id == 5450803)
                    return FieldDefs.BrowseViewLinkData;
                if (id == 5520673)
                    return FieldDefs.DmStubData;
            case 4:
                if (id == 15229714)
                    return FieldDefs.VirtualServerLinkData;
                if (id == 10273074)
                    return FieldDefs.SplunkMetadata;
                if (id == 13099444)
                    return FieldDefs.CassKeyspaceMetadata;
            case 6:
                if (id == 2439946)
                    return FieldDefs.SecurityData;
            case 7:
                if (id == 12233307)
                    return FieldDefs.MongoDBDatabaseInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14908338)
                    return FieldDefs.EdgeClientData;
            case 9:
                if (id == 11600789)
                    return FieldDefs.ClientIDMetaData;
                if (id == 14732189)
                    return FieldDefs.VirtualServerMetaData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16024844;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7530840)
                        return this.azureADDataV2;
                if (id == 14548350)
                        return this.oracle;
                if (id == 16451970)
                        return this.cloudconnectorData;
            case 1:
                if (id == 12603921)
                        return this.mysqlMetaData;
                if (id == 382591)
                        return this.cassTableMetadata;
                if (id == 7342971)
                        return this.sharePointIdxMetaData;
            case 2:
                if (id == 4241982)
                        return this.exchDataV2;
                if (id == 9187362)
                        return this.exchData;
                if (id == 11855312)
                        return this.indexing;
            case 3:
                if (id == 5450803)
                        return this.browseViewLinkData;
                if (id == 5520673)
                        return this.dmStubData;
            case 4:
                if (id == 15229714)
                        return this.virtualServerLinkData;
                if (id == 10273074)
                        return this.splunkMetadata;
                if (id == 13099444)
                        return this.cassKeyspaceMetadata;
            case 6:
                if (id == 2439946)
                        return this.securityData;
            case 7:
                if (id == 12233307)
                        return this.mongoDBDatabaseInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14908338)
                        return this.edgeClientData;
            case 9:
                if (id == 11600789)
                        return this.clientIDMetaData;
                if (id == 14732189)
                        return this.virtualServerMetaData;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7530840)
                {
                    this.azureADDataV2 = (String)value;
                    return;
                }
                if (id == 14548350)
                {
                    this.oracle = (Oracle)value;
                    return;
                }
                if (id == 16451970)
                {
                    this.cloudconnectorData = (String)value;
                    return;
                }
            case 1:
                if (id == 12603921)
                {
                    this.mysqlMetaData = (MysqlMetaData)value;
                    return;
                }
                if (id == 382591)
                {
                    this.cassTableMetadata = (String)value;
                    return;
                }
                if (id == 7342971)
                {
                    this.sharePointIdxMetaData = (SharePointIdxMetaData)value;
                    return;
                }
            case 2:
                if (id == 4241982)
                {
                    this.exchDataV2 = (ExchangeDataV2)value;
                    return;
                }
                if (id == 9187362)
                {
                    this.exchData = (ExchangeData)value;
                    return;
                }
                if (id == 11855312)
                {
                    this.indexing = (IndexingData)value;
                    return;
                }
            case 3:
                if (id == 5450803)
                {
                    this.browseViewLinkData = (BrowseViewLinkData)value;
                    return;
                }
                if (id == 5520673)
                {
                    this.dmStubData = (String)value;
                    return;
                }
            case 4:
                if (id == 15229714)
                {
                    this.virtualServerLinkData = (VirtualServerBrowseLinkData)value;
                    return;
                }
                if (id == 10273074)
                {
                    this.splunkMetadata = (String)value;
                    return;
                }
                if (id == 13099444)
                {
                    this.cassKeyspaceMetadata = (String)value;
                    return;
                }
            case 6:
                if (id == 2439946)
                {
                    this.securityData = (String)value;
                    return;
                }
            case 7:
                if (id == 12233307)
                {
                    this.mongoDBDatabaseInfo = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14908338)
                {
                    this.edgeClientData = (String)value;
                    return;
                }
            case 9:
                if (id == 11600789)
                {
                    this.clientIDMetaData = (String)value;
                    return;
                }
                if (id == 14732189)
                {
                    this.virtualServerMetaData = (VirtualServerIdxMetaData)value;
                    return;
                }
        }
    }
}
