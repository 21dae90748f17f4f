package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.DM2ContentIndexing.DCubeCrawlType;
import telnerex.msgs.databrowse.BrowseRequest;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingOption Java Class definition</p>
*/

@Id(14567198)
@TagId(12)
public class ContentIndexingOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BROWSE_OPTIONS = "browseOptions";
        String FILE_ANALYTICS = "fileAnalytics";
        String IDA_TYPE = "idaType";
        String CLIENTS = "clients";
        String SRC_COPY = "srcCopy";
        String SUB_CLIENT_BASED_ANALYTICS = "subClientBasedAnalytics";
        String ONLINE_CRAWL_JOB = "onlineCrawlJob";
        String CLIENT_GROUP_ENTITY = "clientGroupEntity";
        String MEDIA_AGENT = "mediaAgent";
        String REANALYZE = "reanalyze";
        String SELECT_INACTIVE_MAILBOXES = "selectInactiveMailboxes";
        String INDEX_SERVER = "indexServer";
        String OPERATION_TYPE = "operationType";
        String DATA_SOURCE_ID = "dataSourceId";
        String DB_ANALYTICS = "dbAnalytics";
        String CRAWL_TYPE = "crawlType";
        String D_CUBE_CRAWL_TYPE = "dCubeCrawlType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BrowseOptions = new BinaryFieldDef(Fields.BROWSE_OPTIONS, "", "", 2035057797, "BrowseRequest", 0, 0, 0, false, false, false, true, 0, 15001780, false, false);
        BinaryFieldDef FileAnalytics = new BinaryFieldDef(Fields.FILE_ANALYTICS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 995690, false, false);
        BinaryFieldDef IdaType = new BinaryFieldDef(Fields.IDA_TYPE, "", "", 209547812, "DataType", 0, 0, 0, false, true, false, false, 0, 9557760, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef SrcCopy = new BinaryFieldDef(Fields.SRC_COPY, "", "", 204989030, "IdName", 0, 0, 0, false, false, false, true, 0, 8933241, false, false);
        BinaryFieldDef SubClientBasedAnalytics = new BinaryFieldDef(Fields.SUB_CLIENT_BASED_ANALYTICS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3699742, false, false);
        BinaryFieldDef OnlineCrawlJob = new BinaryFieldDef(Fields.ONLINE_CRAWL_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8327561, false, false);
        BinaryFieldDef ClientGroupEntity = new BinaryFieldDef(Fields.CLIENT_GROUP_ENTITY, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 16360055, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef Reanalyze = new BinaryFieldDef(Fields.REANALYZE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13336505, false, false);
        BinaryFieldDef SelectInactiveMailboxes = new BinaryFieldDef(Fields.SELECT_INACTIVE_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4843163, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8113473, false, false);
        BinaryFieldDef DataSourceId = new BinaryFieldDef(Fields.DATA_SOURCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3334240, false, false);
        BinaryFieldDef DbAnalytics = new BinaryFieldDef(Fields.DB_ANALYTICS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16506024, false, false);
        BinaryFieldDef CrawlType = new BinaryFieldDef(Fields.CRAWL_TYPE, "", "", 211164129, "CrawlType", 0, 0, 0, false, true, false, false, 0, 2358273, false, false);
        BinaryFieldDef DCubeCrawlType = new BinaryFieldDef(Fields.D_CUBE_CRAWL_TYPE, "", "", 1635844456, "DCubeCrawlType", 0, 0, 0, false, false, false, true, 0, 3814728, false, false);
    }

    protected BrowseRequest  browseOptions = null;
    protected Boolean  fileAnalytics = null;
    protected DataType  idaType = null;
    protected List<ClientEntity>  clients = null;
    protected IdName  srcCopy = null;
    protected Boolean  subClientBasedAnalytics = null;
    protected Boolean  onlineCrawlJob = null;
    protected ClientGroupEntity  clientGroupEntity = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected Boolean  reanalyze = null;
    protected Boolean  selectInactiveMailboxes = null;
    protected ClientEntity  indexServer = null;
    protected Integer  operationType = null;
    protected Integer  dataSourceId = null;
    protected Boolean  dbAnalytics = null;
    protected CrawlType  crawlType = null;
    protected DCubeCrawlType  dCubeCrawlType = null;

    public ContentIndexingOption()
    {
    }

   /**
    *Gets the value of the 'BrowseOptions' property.
    */ 
    public BrowseRequest getBrowseOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseOptions();
        }
        else{
            return browseOptions;
        }
    }

   /**
    *Gets the value of the 'BrowseOptions' property.
    */      
    public BrowseRequest getBrowseOptions()
    {
        if(browseOptions == null)
        {
            browseOptions = new BrowseRequest();
        }
        return browseOptions;
    }

   /**
    *Sets the value of the 'BrowseOptions' property.
    */   
    public void setBrowseOptions(BrowseRequest browseOptions)
    {
        BrowseRequest _oldBrowseOptions = this.browseOptions;
        this.browseOptions = browseOptions;
        firePropertyChange(Fields.BROWSE_OPTIONS, _oldBrowseOptions, this.browseOptions); 
    }

   /**
    *Gets the value of the 'FileAnalytics' property.
    */ 
    public Boolean getFileAnalytics(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileAnalytics();
        }
        else{
            return fileAnalytics;
        }
    }

   /**
    *Gets the value of the 'FileAnalytics' property.
    */      
    public boolean getFileAnalytics()
    {
        if(fileAnalytics == null)
        {
            fileAnalytics = false;
        }
        return fileAnalytics;
    }

   /**
    *Sets the value of the 'FileAnalytics' property.
    */   
    public void setFileAnalytics(boolean fileAnalytics)
    {
        Boolean _oldFileAnalytics = this.fileAnalytics;
        this.fileAnalytics = fileAnalytics;
        firePropertyChange(Fields.FILE_ANALYTICS, _oldFileAnalytics, this.fileAnalytics); 
    }

   /**
    *Gets the value of the 'IdaType' property.
    */ 
    public DataType getIdaType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaType();
        }
        else{
            return idaType;
        }
    }

   /**
    *Gets the value of the 'IdaType' property.
    */      
    public DataType getIdaType()
    {
        return idaType;
    }

   /**
    *Sets the value of the 'IdaType' property.
    */   
    public void setIdaType(DataType idaType)
    {
        DataType _oldIdaType = this.idaType;
        this.idaType = idaType;
        firePropertyChange(Fields.IDA_TYPE, _oldIdaType, this.idaType); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientEntity> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientEntity> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientEntity>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientEntity> clients)
    {
        List<ClientEntity> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'SrcCopy' property.
    */ 
    public IdName getSrcCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcCopy();
        }
        else{
            return srcCopy;
        }
    }

   /**
    *Gets the value of the 'SrcCopy' property.
    */      
    public IdName getSrcCopy()
    {
        if(srcCopy == null)
        {
            srcCopy = new IdName();
        }
        return srcCopy;
    }

   /**
    *Sets the value of the 'SrcCopy' property.
    */   
    public void setSrcCopy(IdName srcCopy)
    {
        IdName _oldSrcCopy = this.srcCopy;
        this.srcCopy = srcCopy;
        firePropertyChange(Fields.SRC_COPY, _oldSrcCopy, this.srcCopy); 
    }

   /**
    *Gets the value of the 'SubClientBasedAnalytics' property.
    */ 
    public Boolean getSubClientBasedAnalytics(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientBasedAnalytics();
        }
        else{
            return subClientBasedAnalytics;
        }
    }

   /**
    *Gets the value of the 'SubClientBasedAnalytics' property.
    */      
    public boolean getSubClientBasedAnalytics()
    {
        if(subClientBasedAnalytics == null)
        {
            subClientBasedAnalytics = false;
        }
        return subClientBasedAnalytics;
    }

   /**
    *Sets the value of the 'SubClientBasedAnalytics' property.
    */   
    public void setSubClientBasedAnalytics(boolean subClientBasedAnalytics)
    {
        Boolean _oldSubClientBasedAnalytics = this.subClientBasedAnalytics;
        this.subClientBasedAnalytics = subClientBasedAnalytics;
        firePropertyChange(Fields.SUB_CLIENT_BASED_ANALYTICS, _oldSubClientBasedAnalytics, this.subClientBasedAnalytics); 
    }

   /**
    *Gets the value of the 'OnlineCrawlJob' property.
    */ 
    public Boolean getOnlineCrawlJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnlineCrawlJob();
        }
        else{
            return onlineCrawlJob;
        }
    }

   /**
    *Gets the value of the 'OnlineCrawlJob' property.
    */      
    public boolean getOnlineCrawlJob()
    {
        if(onlineCrawlJob == null)
        {
            onlineCrawlJob = false;
        }
        return onlineCrawlJob;
    }

   /**
    *Sets the value of the 'OnlineCrawlJob' property.
    */   
    public void setOnlineCrawlJob(boolean onlineCrawlJob)
    {
        Boolean _oldOnlineCrawlJob = this.onlineCrawlJob;
        this.onlineCrawlJob = onlineCrawlJob;
        firePropertyChange(Fields.ONLINE_CRAWL_JOB, _oldOnlineCrawlJob, this.onlineCrawlJob); 
    }

   /**
    *Gets the value of the 'ClientGroupEntity' property.
    */ 
    public ClientGroupEntity getClientGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupEntity();
        }
        else{
            return clientGroupEntity;
        }
    }

   /**
    *Gets the value of the 'ClientGroupEntity' property.
    */      
    public ClientGroupEntity getClientGroupEntity()
    {
        if(clientGroupEntity == null)
        {
            clientGroupEntity = new ClientGroupEntity();
        }
        return clientGroupEntity;
    }

   /**
    *Sets the value of the 'ClientGroupEntity' property.
    */   
    public void setClientGroupEntity(ClientGroupEntity clientGroupEntity)
    {
        ClientGroupEntity _oldClientGroupEntity = this.clientGroupEntity;
        this.clientGroupEntity = clientGroupEntity;
        firePropertyChange(Fields.CLIENT_GROUP_ENTITY, _oldClientGroupEntity, this.clientGroupEntity); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'Reanalyze' property.
    */ 
    public Boolean getReanalyze(boolean checkNull)
    {
        if(checkNull)
        {
            return getReanalyze();
        }
        else{
            return reanalyze;
        }
    }

   /**
    *Gets the value of the 'Reanalyze' property.
    */      
    public boolean getReanalyze()
    {
        if(reanalyze == null)
        {
            reanalyze = false;
        }
        return reanalyze;
    }

   /**
    *Sets the value of the 'Reanalyze' property.
    */   
    public void setReanalyze(boolean reanalyze)
    {
        Boolean _oldReanalyze = this.reanalyze;
        this.reanalyze = reanalyze;
        firePropertyChange(Fields.REANALYZE, _oldReanalyze, this.reanalyze); 
    }

   /**
    *Gets the value of the 'SelectInactiveMailboxes' property.
    */ 
    public Boolean getSelectInactiveMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectInactiveMailboxes();
        }
        else{
            return selectInactiveMailboxes;
        }
    }

   /**
    *Gets the value of the 'SelectInactiveMailboxes' property.
    */      
    public boolean getSelectInactiveMailboxes()
    {
        if(selectInactiveMailboxes == null)
        {
            selectInactiveMailboxes = false;
        }
        return selectInactiveMailboxes;
    }

   /**
    *Sets the value of the 'SelectInactiveMailboxes' property.
    */   
    public void setSelectInactiveMailboxes(boolean selectInactiveMailboxes)
    {
        Boolean _oldSelectInactiveMailboxes = this.selectInactiveMailboxes;
        this.selectInactiveMailboxes = selectInactiveMailboxes;
        firePropertyChange(Fields.SELECT_INACTIVE_MAILBOXES, _oldSelectInactiveMailboxes, this.selectInactiveMailboxes); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public Integer getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public int getOperationType()
    {
        if(operationType == null)
        {
            operationType = 0;
        }
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(int operationType)
    {
        Integer _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'DataSourceId' property.
    */ 
    public Integer getDataSourceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSourceId();
        }
        else{
            return dataSourceId;
        }
    }

   /**
    *Gets the value of the 'DataSourceId' property.
    */      
    public int getDataSourceId()
    {
        if(dataSourceId == null)
        {
            dataSourceId = 0;
        }
        return dataSourceId;
    }

   /**
    *Sets the value of the 'DataSourceId' property.
    */   
    public void setDataSourceId(int dataSourceId)
    {
        Integer _oldDataSourceId = this.dataSourceId;
        this.dataSourceId = dataSourceId;
        firePropertyChange(Fields.DATA_SOURCE_ID, _oldDataSourceId, this.dataSourceId); 
    }

   /**
    *Gets the value of the 'DbAnalytics' property.
    */ 
    public Boolean getDbAnalytics(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbAnalytics();
        }
        else{
            return dbAnalytics;
        }
    }

   /**
    *Gets the value of the 'DbAnalytics' property.
    */      
    public boolean getDbAnalytics()
    {
        if(dbAnalytics == null)
        {
            dbAnalytics = false;
        }
        return dbAnalytics;
    }

   /**
    *Sets the value of the 'DbAnalytics' property.
    */   
    public void setDbAnalytics(boolean dbAnalytics)
    {
        Boolean _oldDbAnalytics = this.dbAnalytics;
        this.dbAnalytics = dbAnalytics;
        firePropertyChange(Fields.DB_ANALYTICS, _oldDbAnalytics, this.dbAnalytics); 
    }

   /**
    *Gets the value of the 'CrawlType' property.
    */ 
    public CrawlType getCrawlType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrawlType();
        }
        else{
            return crawlType;
        }
    }

   /**
    *Gets the value of the 'CrawlType' property.
    */      
    public CrawlType getCrawlType()
    {
        return crawlType;
    }

   /**
    *Sets the value of the 'CrawlType' property.
    */   
    public void setCrawlType(CrawlType crawlType)
    {
        CrawlType _oldCrawlType = this.crawlType;
        this.crawlType = crawlType;
        firePropertyChange(Fields.CRAWL_TYPE, _oldCrawlType, this.crawlType); 
    }

   /**
    *Gets the value of the 'DCubeCrawlType' property.
    */ 
    public DCubeCrawlType getDCubeCrawlType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDCubeCrawlType();
        }
        else{
            return dCubeCrawlType;
        }
    }

   /**
    *Gets the value of the 'DCubeCrawlType' property.
    */      
    public DCubeCrawlType getDCubeCrawlType()
    {
        if(dCubeCrawlType == null)
        {
            dCubeCrawlType = new DCubeCrawlType();
        }
        return dCubeCrawlType;
    }

   /**
    *Sets the value of the 'DCubeCrawlType' property.
    */   
    public void setDCubeCrawlType(DCubeCrawlType dCubeCrawlType)
    {
        DCubeCrawlType _oldDCubeCrawlType = this.dCubeCrawlType;
        this.dCubeCrawlType = dCubeCrawlType;
        firePropertyChange(Fields.D_CUBE_CRAWL_TYPE, _oldDCubeCrawlType, this.dCubeCrawlType); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BROWSE_OPTIONS);
        allFields.add(Fields.FILE_ANALYTICS);
        allFields.add(Fields.IDA_TYPE);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.SRC_COPY);
        allFields.add(Fields.SUB_CLIENT_BASED_ANALYTICS);
        allFields.add(Fields.ONLINE_CRAWL_JOB);
        allFields.add(Fields.CLIENT_GROUP_ENTITY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.REANALYZE);
        allFields.add(Fields.SELECT_INACTIVE_MAILBOXES);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.DATA_SOURCE_ID);
        allFields.add(Fields.DB_ANALYTICS);
        allFields.add(Fields.CRAWL_TYPE);
        allFields.add(Fields.D_CUBE_CRAWL_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BrowseOptions);
        fDefList.add(FieldDefs.FileAnalytics);
        fDefList.add(FieldDefs.IdaType);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.SrcCopy);
        fDefList.add(FieldDefs.SubClientBasedAnalytics);
        fDefList.add(FieldDefs.OnlineCrawlJob);
        fDefList.add(FieldDefs.ClientGroupEntity);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Reanalyze);
        fDefList.add(FieldDefs.SelectInactiveMailboxes);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.DataSourceId);
        fDefList.add(FieldDefs.DbAnalytics);
        fDefList.add(FieldDefs.CrawlType);
        fDefList.add(FieldDefs.DCubeCrawlType);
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
                if (id == 995690)
                    return FieldDefs.FileAnalytics;
                if (id == 3334240)
                    return FieldDefs.DataSourceId;
                if (id == 9557760)
                    return FieldDefs.IdaType;
                if (id == 15001780)
                    return FieldDefs.BrowseOptions;
            case 1:
                if (id == 8327561)
                    return FieldDefs.OnlineCrawlJob;
                if (id == 8933241)
                    return FieldDefs.SrcCopy;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 3699742)
                    return FieldDefs.SubClientBasedAnalytics;
                if (id == 4949512)
                    return FieldDefs.Clients;
            case 3:
                if (id == 2358273)
                    return FieldDefs.CrawlType;
                if (id == 4843163)
                    return FieldDefs.SelectInactiveMailboxes;
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 16506024)
                    return FieldDefs.DbAnalytics;
            case 5:
                if (id == 13336505)
                    return FieldDefs.Reanalyze;
                if (id == 16360055)
                    return FieldDefs.ClientGroupEntity;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3814728)
                    return FieldDefs.DCubeCrawlType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14567198;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 995690)
                        return this.fileAnalytics;
                if (id == 3334240)
                        return this.dataSourceId;
                if (id == 9557760)
                        return this.idaType;
                if (id == 15001780)
                        return this.browseOptions;
            case 1:
                if (id == 8327561)
                        return this.onlineCrawlJob;
                if (id == 8933241)
                        return this.srcCopy;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 3699742)
                        return this.subClientBasedAnalytics;
                if (id == 4949512)
                        return this.clients;
            case 3:
                if (id == 2358273)
                        return this.crawlType;
                if (id == 4843163)
                        return this.selectInactiveMailboxes;
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 16506024)
                        return this.dbAnalytics;
            case 5:
                if (id == 13336505)
                        return this.reanalyze;
                if (id == 16360055)
                        return this.clientGroupEntity;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3814728)
                        return this.dCubeCrawlType;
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
                if (id == 995690)
                {
                    this.fileAnalytics = (Boolean)value;
                    return;
                }
                if (id == 3334240)
                {
                    this.dataSourceId = (Integer)value;
                    return;
                }
                if (id == 9557760)
                {
                    this.idaType = (DataType)value;
                    return;
                }
                if (id == 15001780)
                {
                    this.browseOptions = (BrowseRequest)value;
                    return;
                }
            case 1:
                if (id == 8327561)
                {
                    this.onlineCrawlJob = (Boolean)value;
                    return;
                }
                if (id == 8933241)
                {
                    this.srcCopy = (IdName)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 3699742)
                {
                    this.subClientBasedAnalytics = (Boolean)value;
                    return;
                }
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
            case 3:
                if (id == 2358273)
                {
                    this.crawlType = (CrawlType)value;
                    return;
                }
                if (id == 4843163)
                {
                    this.selectInactiveMailboxes = (Boolean)value;
                    return;
                }
                if (id == 8113473)
                {
                    this.operationType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 16506024)
                {
                    this.dbAnalytics = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 13336505)
                {
                    this.reanalyze = (Boolean)value;
                    return;
                }
                if (id == 16360055)
                {
                    this.clientGroupEntity = (ClientGroupEntity)value;
                    return;
                }
            case 7:
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3814728)
                {
                    this.dCubeCrawlType = (DCubeCrawlType)value;
                    return;
                }
        }
    }
}
