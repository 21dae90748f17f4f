package telnerex.msgs.databrowse;

import telnerex.msgs.IdxMetadata.VirtualServerBrowseLinkData;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVInstallManager.Db2;
import telnerex.msgs.IdxMetadata.SharePointIdxMetaData;
import telnerex.msgs.IdxMetadata.MongoDBShardInfo;
import telnerex.msgs.IdxMetadata.SapOracleData;
import telnerex.msgs.IdxMetadata.ActiveDirectoryData;
import telnerex.msgs.IdxMetadata.ExchangeDatabaseData;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseMetaData Java Class definition</p>
*/

@Id(13868057)
@TagId(121)
public class BrowseMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_DATA = "ADData";
        String ORACLE = "oracle";
        String VIRTUAL_SERVER_META_DATA = "virtualServerMetaData";
        String VIRTUAL_SERVER_LINK_DATA = "virtualServerLinkData";
        String ERR_REASON = "errReason";
        String CLOUDCONNECTOR_DATA = "cloudconnectorData";
        String EXCH_DATA = "exchData";
        String EXCH_DATA_V2 = "exchDataV2";
        String DB2 = "db2";
        String MONGO_DB_SHARD_INFO = "mongoDBShardInfo";
        String SAP = "sap";
        String INDEXING = "indexing";
        String SHARE_POINT_IDX_META_DATA = "sharePointIdxMetaData";
        String SQL_META_DATA = "sqlMetaData";
        String EXCH_DB = "exchDb";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ADData = new BinaryFieldDef(Fields.AD_DATA, "", "", 1698567729, "ActiveDirectoryData", 0, 0, 0, false, false, false, true, 0, 13214317, false, false);
        BinaryFieldDef Oracle = new BinaryFieldDef(Fields.ORACLE, "", "", 2034428318, "Oracle", 0, 0, 0, false, false, false, true, 0, 14548350, false, false);
        BinaryFieldDef VirtualServerMetaData = new BinaryFieldDef(Fields.VIRTUAL_SERVER_META_DATA, "", "", 1696406078, "VirtualServerIdxMetaData", 0, 0, 0, false, false, false, true, 0, 14732189, false, false);
        BinaryFieldDef VirtualServerLinkData = new BinaryFieldDef(Fields.VIRTUAL_SERVER_LINK_DATA, "", "", 1703229724, "VirtualServerBrowseLinkData", 0, 0, 0, false, false, false, true, 0, 15229714, false, false);
        BinaryFieldDef ErrReason = new BinaryFieldDef(Fields.ERR_REASON, "", "", 2045298665, "ErrReason", 0, 0, 0, false, false, false, true, 0, 7776265, false, false);
        BinaryFieldDef CloudconnectorData = new BinaryFieldDef(Fields.CLOUDCONNECTOR_DATA, "", "", 2042545570, "CloudconnectorData", 0, 0, 0, false, false, false, true, 0, 16451970, false, false);
        BinaryFieldDef ExchData = new BinaryFieldDef(Fields.EXCH_DATA, "", "", 2036765762, "ExchData", 0, 0, 0, false, false, false, true, 0, 9187362, false, false);
        BinaryFieldDef ExchDataV2 = new BinaryFieldDef(Fields.EXCH_DATA_V2, "", "", 2031261278, "ExchDataV2", 0, 0, 0, false, false, false, true, 0, 4241982, false, false);
        BinaryFieldDef Db2 = new BinaryFieldDef(Fields.DB2, "", "", 1644235604, "Db2", 0, 0, 0, false, false, false, true, 0, 99188, false, false);
        BinaryFieldDef MongoDBShardInfo = new BinaryFieldDef(Fields.MONGO_DB_SHARD_INFO, "", "", 1708102010, "MongoDBShardInfo", 0, 0, 0, false, false, false, true, 0, 740698, false, false);
        BinaryFieldDef Sap = new BinaryFieldDef(Fields.SAP, "", "", 1699891114, "SapOracleData", 0, 0, 0, false, false, false, true, 0, 113634, false, false);
        BinaryFieldDef Indexing = new BinaryFieldDef(Fields.INDEXING, "", "", 2039433712, "Indexing", 0, 0, 0, false, false, false, true, 0, 11855312, false, false);
        BinaryFieldDef SharePointIdxMetaData = new BinaryFieldDef(Fields.SHARE_POINT_IDX_META_DATA, "", "", 1699830619, "SharePointIdxMetaData", 0, 0, 0, false, false, false, true, 0, 7342971, false, false);
        BinaryFieldDef SqlMetaData = new BinaryFieldDef(Fields.SQL_META_DATA, "", "", 2036927261, "SqlMetaData", 0, 0, 0, false, false, false, true, 0, 16737085, false, false);
        BinaryFieldDef ExchDb = new BinaryFieldDef(Fields.EXCH_DB, "", "", 1707948456, "ExchangeDatabaseData", 0, 0, 0, false, false, false, true, 0, 2296566, false, false);
    }

    protected ActiveDirectoryData  ADData = null;
    protected Oracle  oracle = null;
    protected VirtualServerIdxMetaData  virtualServerMetaData = null;
    protected VirtualServerBrowseLinkData  virtualServerLinkData = null;
    protected ErrReason  errReason = null;
    protected CloudconnectorData  cloudconnectorData = null;
    protected ExchData  exchData = null;
    protected ExchDataV2  exchDataV2 = null;
    protected Db2  db2 = null;
    protected MongoDBShardInfo  mongoDBShardInfo = null;
    protected SapOracleData  sap = null;
    protected Indexing  indexing = null;
    protected SharePointIdxMetaData  sharePointIdxMetaData = null;
    protected SqlMetaData  sqlMetaData = null;
    protected ExchangeDatabaseData  exchDb = null;

    public BrowseMetaData()
    {
    }

   /**
    *Gets the value of the 'ADData' property.
    */ 
    public ActiveDirectoryData getADData(boolean checkNull)
    {
        if(checkNull)
        {
            return getADData();
        }
        else{
            return ADData;
        }
    }

   /**
    *Gets the value of the 'ADData' property.
    */      
    public ActiveDirectoryData getADData()
    {
        if(ADData == null)
        {
            ADData = new ActiveDirectoryData();
        }
        return ADData;
    }

   /**
    *Sets the value of the 'ADData' property.
    */   
    public void setADData(ActiveDirectoryData ADData)
    {
ActiveDirectoryData _oldADData = this.ADData;
        this.ADData = ADData;
        firePropertyChange(Fields.AD_DATA, _oldADData, this.ADData); 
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
    *Gets the value of the 'ErrReason' property.
    */ 
    public ErrReason getErrReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrReason();
        }
        else{
            return errReason;
        }
    }

   /**
    *Gets the value of the 'ErrReason' property.
    */      
    public ErrReason getErrReason()
    {
        if(errReason == null)
        {
            errReason = new ErrReason();
        }
        return errReason;
    }

   /**
    *Sets the value of the 'ErrReason' property.
    */   
    public void setErrReason(ErrReason errReason)
    {
ErrReason _oldErrReason = this.errReason;
        this.errReason = errReason;
        firePropertyChange(Fields.ERR_REASON, _oldErrReason, this.errReason); 
    }

   /**
    *Gets the value of the 'CloudconnectorData' property.
    */ 
    public CloudconnectorData getCloudconnectorData(boolean checkNull)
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
    public CloudconnectorData getCloudconnectorData()
    {
        if(cloudconnectorData == null)
        {
            cloudconnectorData = new CloudconnectorData();
        }
        return cloudconnectorData;
    }

   /**
    *Sets the value of the 'CloudconnectorData' property.
    */   
    public void setCloudconnectorData(CloudconnectorData cloudconnectorData)
    {
CloudconnectorData _oldCloudconnectorData = this.cloudconnectorData;
        this.cloudconnectorData = cloudconnectorData;
        firePropertyChange(Fields.CLOUDCONNECTOR_DATA, _oldCloudconnectorData, this.cloudconnectorData); 
    }

   /**
    *Gets the value of the 'ExchData' property.
    */ 
    public ExchData getExchData(boolean checkNull)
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
    public ExchData getExchData()
    {
        if(exchData == null)
        {
            exchData = new ExchData();
        }
        return exchData;
    }

   /**
    *Sets the value of the 'ExchData' property.
    */   
    public void setExchData(ExchData exchData)
    {
ExchData _oldExchData = this.exchData;
        this.exchData = exchData;
        firePropertyChange(Fields.EXCH_DATA, _oldExchData, this.exchData); 
    }

   /**
    *Gets the value of the 'ExchDataV2' property.
    */ 
    public ExchDataV2 getExchDataV2(boolean checkNull)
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
    public ExchDataV2 getExchDataV2()
    {
        if(exchDataV2 == null)
        {
            exchDataV2 = new ExchDataV2();
        }
        return exchDataV2;
    }

   /**
    *Sets the value of the 'ExchDataV2' property.
    */   
    public void setExchDataV2(ExchDataV2 exchDataV2)
    {
ExchDataV2 _oldExchDataV2 = this.exchDataV2;
        this.exchDataV2 = exchDataV2;
        firePropertyChange(Fields.EXCH_DATA_V2, _oldExchDataV2, this.exchDataV2); 
    }

   /**
    *Gets the value of the 'Db2' property.
    */ 
    public Db2 getDb2(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2();
        }
        else{
            return db2;
        }
    }

   /**
    *Gets the value of the 'Db2' property.
    */      
    public Db2 getDb2()
    {
        if(db2 == null)
        {
            db2 = new Db2();
        }
        return db2;
    }

   /**
    *Sets the value of the 'Db2' property.
    */   
    public void setDb2(Db2 db2)
    {
Db2 _oldDb2 = this.db2;
        this.db2 = db2;
        firePropertyChange(Fields.DB2, _oldDb2, this.db2); 
    }

   /**
    *Gets the value of the 'MongoDBShardInfo' property.
    */ 
    public MongoDBShardInfo getMongoDBShardInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDBShardInfo();
        }
        else{
            return mongoDBShardInfo;
        }
    }

   /**
    *Gets the value of the 'MongoDBShardInfo' property.
    */      
    public MongoDBShardInfo getMongoDBShardInfo()
    {
        if(mongoDBShardInfo == null)
        {
            mongoDBShardInfo = new MongoDBShardInfo();
        }
        return mongoDBShardInfo;
    }

   /**
    *Sets the value of the 'MongoDBShardInfo' property.
    */   
    public void setMongoDBShardInfo(MongoDBShardInfo mongoDBShardInfo)
    {
MongoDBShardInfo _oldMongoDBShardInfo = this.mongoDBShardInfo;
        this.mongoDBShardInfo = mongoDBShardInfo;
        firePropertyChange(Fields.MONGO_DB_SHARD_INFO, _oldMongoDBShardInfo, this.mongoDBShardInfo); 
    }

   /**
    *Gets the value of the 'Sap' property.
    */ 
    public SapOracleData getSap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSap();
        }
        else{
            return sap;
        }
    }

   /**
    *Gets the value of the 'Sap' property.
    */      
    public SapOracleData getSap()
    {
        if(sap == null)
        {
            sap = new SapOracleData();
        }
        return sap;
    }

   /**
    *Sets the value of the 'Sap' property.
    */   
    public void setSap(SapOracleData sap)
    {
SapOracleData _oldSap = this.sap;
        this.sap = sap;
        firePropertyChange(Fields.SAP, _oldSap, this.sap); 
    }

   /**
    *Gets the value of the 'Indexing' property.
    */ 
    public Indexing getIndexing(boolean checkNull)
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
    public Indexing getIndexing()
    {
        if(indexing == null)
        {
            indexing = new Indexing();
        }
        return indexing;
    }

   /**
    *Sets the value of the 'Indexing' property.
    */   
    public void setIndexing(Indexing indexing)
    {
Indexing _oldIndexing = this.indexing;
        this.indexing = indexing;
        firePropertyChange(Fields.INDEXING, _oldIndexing, this.indexing); 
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
    *Gets the value of the 'SqlMetaData' property.
    */ 
    public SqlMetaData getSqlMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlMetaData();
        }
        else{
            return sqlMetaData;
        }
    }

   /**
    *Gets the value of the 'SqlMetaData' property.
    */      
    public SqlMetaData getSqlMetaData()
    {
        if(sqlMetaData == null)
        {
            sqlMetaData = new SqlMetaData();
        }
        return sqlMetaData;
    }

   /**
    *Sets the value of the 'SqlMetaData' property.
    */   
    public void setSqlMetaData(SqlMetaData sqlMetaData)
    {
SqlMetaData _oldSqlMetaData = this.sqlMetaData;
        this.sqlMetaData = sqlMetaData;
        firePropertyChange(Fields.SQL_META_DATA, _oldSqlMetaData, this.sqlMetaData); 
    }

   /**
    *Gets the value of the 'ExchDb' property.
    */ 
    public ExchangeDatabaseData getExchDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchDb();
        }
        else{
            return exchDb;
        }
    }

   /**
    *Gets the value of the 'ExchDb' property.
    */      
    public ExchangeDatabaseData getExchDb()
    {
        if(exchDb == null)
        {
            exchDb = new ExchangeDatabaseData();
        }
        return exchDb;
    }

   /**
    *Sets the value of the 'ExchDb' property.
    */   
    public void setExchDb(ExchangeDatabaseData exchDb)
    {
ExchangeDatabaseData _oldExchDb = this.exchDb;
        this.exchDb = exchDb;
        firePropertyChange(Fields.EXCH_DB, _oldExchDb, this.exchDb); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_DATA);
        allFields.add(Fields.ORACLE);
        allFields.add(Fields.VIRTUAL_SERVER_META_DATA);
        allFields.add(Fields.VIRTUAL_SERVER_LINK_DATA);
        allFields.add(Fields.ERR_REASON);
        allFields.add(Fields.CLOUDCONNECTOR_DATA);
        allFields.add(Fields.EXCH_DATA);
        allFields.add(Fields.EXCH_DATA_V2);
        allFields.add(Fields.DB2);
        allFields.add(Fields.MONGO_DB_SHARD_INFO);
        allFields.add(Fields.SAP);
        allFields.add(Fields.INDEXING);
        allFields.add(Fields.SHARE_POINT_IDX_META_DATA);
        allFields.add(Fields.SQL_META_DATA);
        allFields.add(Fields.EXCH_DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ADData);
        fDefList.add(FieldDefs.Oracle);
        fDefList.add(FieldDefs.VirtualServerMetaData);
        fDefList.add(FieldDefs.VirtualServerLinkData);
        fDefList.add(FieldDefs.ErrReason);
        fDefList.add(FieldDefs.CloudconnectorData);
        fDefList.add(FieldDefs.ExchData);
        fDefList.add(FieldDefs.ExchDataV2);
        fDefList.add(FieldDefs.Db2);
        fDefList.add(FieldDefs.MongoDBShardInfo);
        fDefList.add(FieldDefs.Sap);
        fDefList.add(FieldDefs.Indexing);
        fDefList.add(FieldDefs.SharePointIdxMetaData);
        fDefList.add(FieldDefs.SqlMetaData);
        fDefList.add(FieldDefs.ExchDb);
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
                if (id == 14548350)
                    return FieldDefs.Oracle;
                if (id == 16451970)
                    return FieldDefs.CloudconnectorData;
            case 1:
                if (id == 7342971)
                    return FieldDefs.SharePointIdxMetaData;
            case 2:
                if (id == 4241982)
                    return FieldDefs.ExchDataV2;
                if (id == 9187362)
                    return FieldDefs.ExchData;
                if (id == 11855312)
                    return FieldDefs.Indexing;
            case 4:
                if (id == 113634)
                    return FieldDefs.Sap;
                if (id == 15229714)
                    return FieldDefs.VirtualServerLinkData;
            case 5:
                if (id == 7776265)
                    return FieldDefs.ErrReason;
                if (id == 16737085)
                    return FieldDefs.SqlMetaData;
            case 6:
                if (id == 2296566)
                    return FieldDefs.ExchDb;
            case 7:
                if (id == 13214317)
                    return FieldDefs.ADData;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 99188)
                    return FieldDefs.Db2;
                if (id == 740698)
                    return FieldDefs.MongoDBShardInfo;
            case 9:
                if (id == 14732189)
                    return FieldDefs.VirtualServerMetaData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13868057;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14548350)
                        return this.oracle;
                if (id == 16451970)
                        return this.cloudconnectorData;
            case 1:
                if (id == 7342971)
                        return this.sharePointIdxMetaData;
            case 2:
                if (id == 4241982)
                        return this.exchDataV2;
                if (id == 9187362)
                        return this.exchData;
                if (id == 11855312)
                        return this.indexing;
            case 4:
                if (id == 113634)
                        return this.sap;
                if (id == 15229714)
                        return this.virtualServerLinkData;
            case 5:
                if (id == 7776265)
                        return this.errReason;
                if (id == 16737085)
                        return this.sqlMetaData;
            case 6:
                if (id == 2296566)
                        return this.exchDb;
            case 7:
                if (id == 13214317)
                        return this.ADData;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 99188)
                        return this.db2;
                if (id == 740698)
                        return this.mongoDBShardInfo;
            case 9:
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
                if (id == 14548350)
                {
                    this.oracle = (Oracle)value;
                    return;
                }
                if (id == 16451970)
                {
                    this.cloudconnectorData = (CloudconnectorData)value;
                    return;
                }
            case 1:
                if (id == 7342971)
                {
                    this.sharePointIdxMetaData = (SharePointIdxMetaData)value;
                    return;
                }
            case 2:
                if (id == 4241982)
                {
                    this.exchDataV2 = (ExchDataV2)value;
                    return;
                }
                if (id == 9187362)
                {
                    this.exchData = (ExchData)value;
                    return;
                }
                if (id == 11855312)
                {
                    this.indexing = (Indexing)value;
                    return;
                }
            case 4:
                if (id == 113634)
                {
                    this.sap = (SapOracleData)value;
                    return;
                }
                if (id == 15229714)
                {
                    this.virtualServerLinkData = (VirtualServerBrowseLinkData)value;
                    return;
                }
            case 5:
                if (id == 7776265)
                {
                    this.errReason = (ErrReason)value;
                    return;
                }
                if (id == 16737085)
                {
                    this.sqlMetaData = (SqlMetaData)value;
                    return;
                }
            case 6:
                if (id == 2296566)
                {
                    this.exchDb = (ExchangeDatabaseData)value;
                    return;
                }
            case 7:
                if (id == 13214317)
                {
                    this.ADData = (ActiveDirectoryData)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 99188)
                {
                    this.db2 = (Db2)value;
                    return;
                }
                if (id == 740698)
                {
                    this.mongoDBShardInfo = (MongoDBShardInfo)value;
                    return;
                }
            case 9:
                if (id == 14732189)
                {
                    this.virtualServerMetaData = (VirtualServerIdxMetaData)value;
                    return;
                }
        }
    }
}
