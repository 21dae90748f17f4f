package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Components Java Class definition</p>
*/

@Id(2514742)
@TagId(98)
public class Components extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB2 = "db2";
        String SQL_AGENT = "sqlAgent";
        String COMPONENT_INFO = "componentInfo";
        String WEB_CONSOLE = "webConsole";
        String WEB_SEARCH_CLIENT = "webSearchClient";
        String CONTENT_INDEXING_ENGINE = "contentIndexingEngine";
        String COMMON_INFO = "commonInfo";
        String LOTUS_NOTES_DM_CLIENT = "lotusNotesDMClient";
        String EXCHANGE_DATABASE = "exchangeDatabase";
        String MEDIA_AGENT = "mediaAgent";
        String FILE_SYSTEM = "fileSystem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Db2 = new BinaryFieldDef(Fields.DB2, "", "", 1644235604, "Db2", 0, 0, 0, false, false, false, true, 0, 99188, false, false);
        BinaryFieldDef SqlAgent = new BinaryFieldDef(Fields.SQL_AGENT, "", "", 1649339895, "SQLAgent", 0, 0, 0, false, false, false, true, 0, 14091735, false, false);
        BinaryFieldDef ComponentInfo = new BinaryFieldDef(Fields.COMPONENT_INFO, "", "", 1655266598, "PackageInformation", 0, 0, 0, true, false, false, true, 0, 11611979, false, false);
        BinaryFieldDef WebConsole = new BinaryFieldDef(Fields.WEB_CONSOLE, "", "", 1645733763, "WebConsole", 0, 0, 0, false, false, false, true, 0, 4590435, false, false);
        BinaryFieldDef WebSearchClient = new BinaryFieldDef(Fields.WEB_SEARCH_CLIENT, "", "", 1651433703, "WebSearchClient", 0, 0, 0, false, false, false, true, 0, 14428423, false, false);
        BinaryFieldDef ContentIndexingEngine = new BinaryFieldDef(Fields.CONTENT_INDEXING_ENGINE, "", "", 1655421163, "ContentIndexingEngine", 0, 0, 0, false, false, false, true, 0, 13265163, false, false);
        BinaryFieldDef CommonInfo = new BinaryFieldDef(Fields.COMMON_INFO, "", "", 1646017510, "CommonInfoForComponents", 0, 0, 0, false, false, false, true, 0, 9770297, false, false);
        BinaryFieldDef LotusNotesDMClient = new BinaryFieldDef(Fields.LOTUS_NOTES_DM_CLIENT, "", "", 1657461286, "LotusNotesDMClient", 0, 0, 0, false, false, false, true, 0, 466438, false, false);
        BinaryFieldDef ExchangeDatabase = new BinaryFieldDef(Fields.EXCHANGE_DATABASE, "", "", 1657697502, "ExchangeDatabase", 0, 0, 0, false, false, false, true, 0, 667838, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 1657081249, "MediaAgent", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef FileSystem = new BinaryFieldDef(Fields.FILE_SYSTEM, "", "", 1652302571, "FileSystem", 0, 0, 0, false, false, false, true, 0, 11159243, false, false);
    }

    protected Db2  db2 = null;
    protected SQLAgent  sqlAgent = null;
    protected List<PackageInformation>  componentInfo = null;
    protected WebConsole  webConsole = null;
    protected WebSearchClient  webSearchClient = null;
    protected ContentIndexingEngine  contentIndexingEngine = null;
    protected CommonInfoForComponents  commonInfo = null;
    protected LotusNotesDMClient  lotusNotesDMClient = null;
    protected ExchangeDatabase  exchangeDatabase = null;
    protected MediaAgent  mediaAgent = null;
    protected FileSystem  fileSystem = null;

    public Components()
    {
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
    *Gets the value of the 'SqlAgent' property.
    */ 
    public SQLAgent getSqlAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlAgent();
        }
        else{
            return sqlAgent;
        }
    }

   /**
    *Gets the value of the 'SqlAgent' property.
    */      
    public SQLAgent getSqlAgent()
    {
        if(sqlAgent == null)
        {
            sqlAgent = new SQLAgent();
        }
        return sqlAgent;
    }

   /**
    *Sets the value of the 'SqlAgent' property.
    */   
    public void setSqlAgent(SQLAgent sqlAgent)
    {
        SQLAgent _oldSqlAgent = this.sqlAgent;
        this.sqlAgent = sqlAgent;
        firePropertyChange(Fields.SQL_AGENT, _oldSqlAgent, this.sqlAgent); 
    }

   /**
    *Gets the value of the 'ComponentInfo' property.
    */ 
    public List<PackageInformation> getComponentInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponentInfo();
        }
        else{
            return componentInfo;
        }
    }

   /**
    *Gets the value of the 'ComponentInfo' property.
    */      
    public List<PackageInformation> getComponentInfo()
    {
        if(componentInfo == null)
        {
            componentInfo = new ArrayList<PackageInformation>();
        }
        return componentInfo;
    }

   /**
    *Sets the value of the 'ComponentInfo' property.
    */   
    public void setComponentInfo(List<PackageInformation> componentInfo)
    {
        List<PackageInformation> _oldComponentInfo = this.componentInfo;
        this.componentInfo = componentInfo;
        firePropertyChange(Fields.COMPONENT_INFO, _oldComponentInfo, this.componentInfo); 
    }

   /**
    *Gets the value of the 'WebConsole' property.
    */ 
    public WebConsole getWebConsole(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebConsole();
        }
        else{
            return webConsole;
        }
    }

   /**
    *Gets the value of the 'WebConsole' property.
    */      
    public WebConsole getWebConsole()
    {
        if(webConsole == null)
        {
            webConsole = new WebConsole();
        }
        return webConsole;
    }

   /**
    *Sets the value of the 'WebConsole' property.
    */   
    public void setWebConsole(WebConsole webConsole)
    {
        WebConsole _oldWebConsole = this.webConsole;
        this.webConsole = webConsole;
        firePropertyChange(Fields.WEB_CONSOLE, _oldWebConsole, this.webConsole); 
    }

   /**
    *Gets the value of the 'WebSearchClient' property.
    */ 
    public WebSearchClient getWebSearchClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebSearchClient();
        }
        else{
            return webSearchClient;
        }
    }

   /**
    *Gets the value of the 'WebSearchClient' property.
    */      
    public WebSearchClient getWebSearchClient()
    {
        if(webSearchClient == null)
        {
            webSearchClient = new WebSearchClient();
        }
        return webSearchClient;
    }

   /**
    *Sets the value of the 'WebSearchClient' property.
    */   
    public void setWebSearchClient(WebSearchClient webSearchClient)
    {
        WebSearchClient _oldWebSearchClient = this.webSearchClient;
        this.webSearchClient = webSearchClient;
        firePropertyChange(Fields.WEB_SEARCH_CLIENT, _oldWebSearchClient, this.webSearchClient); 
    }

   /**
    *Gets the value of the 'ContentIndexingEngine' property.
    */ 
    public ContentIndexingEngine getContentIndexingEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingEngine();
        }
        else{
            return contentIndexingEngine;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingEngine' property.
    */      
    public ContentIndexingEngine getContentIndexingEngine()
    {
        if(contentIndexingEngine == null)
        {
            contentIndexingEngine = new ContentIndexingEngine();
        }
        return contentIndexingEngine;
    }

   /**
    *Sets the value of the 'ContentIndexingEngine' property.
    */   
    public void setContentIndexingEngine(ContentIndexingEngine contentIndexingEngine)
    {
        ContentIndexingEngine _oldContentIndexingEngine = this.contentIndexingEngine;
        this.contentIndexingEngine = contentIndexingEngine;
        firePropertyChange(Fields.CONTENT_INDEXING_ENGINE, _oldContentIndexingEngine, this.contentIndexingEngine); 
    }

   /**
    *Gets the value of the 'CommonInfo' property.
    */ 
    public CommonInfoForComponents getCommonInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonInfo();
        }
        else{
            return commonInfo;
        }
    }

   /**
    *Gets the value of the 'CommonInfo' property.
    */      
    public CommonInfoForComponents getCommonInfo()
    {
        if(commonInfo == null)
        {
            commonInfo = new CommonInfoForComponents();
        }
        return commonInfo;
    }

   /**
    *Sets the value of the 'CommonInfo' property.
    */   
    public void setCommonInfo(CommonInfoForComponents commonInfo)
    {
        CommonInfoForComponents _oldCommonInfo = this.commonInfo;
        this.commonInfo = commonInfo;
        firePropertyChange(Fields.COMMON_INFO, _oldCommonInfo, this.commonInfo); 
    }

   /**
    *Gets the value of the 'LotusNotesDMClient' property.
    */ 
    public LotusNotesDMClient getLotusNotesDMClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getLotusNotesDMClient();
        }
        else{
            return lotusNotesDMClient;
        }
    }

   /**
    *Gets the value of the 'LotusNotesDMClient' property.
    */      
    public LotusNotesDMClient getLotusNotesDMClient()
    {
        if(lotusNotesDMClient == null)
        {
            lotusNotesDMClient = new LotusNotesDMClient();
        }
        return lotusNotesDMClient;
    }

   /**
    *Sets the value of the 'LotusNotesDMClient' property.
    */   
    public void setLotusNotesDMClient(LotusNotesDMClient lotusNotesDMClient)
    {
        LotusNotesDMClient _oldLotusNotesDMClient = this.lotusNotesDMClient;
        this.lotusNotesDMClient = lotusNotesDMClient;
        firePropertyChange(Fields.LOTUS_NOTES_DM_CLIENT, _oldLotusNotesDMClient, this.lotusNotesDMClient); 
    }

   /**
    *Gets the value of the 'ExchangeDatabase' property.
    */ 
    public ExchangeDatabase getExchangeDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeDatabase();
        }
        else{
            return exchangeDatabase;
        }
    }

   /**
    *Gets the value of the 'ExchangeDatabase' property.
    */      
    public ExchangeDatabase getExchangeDatabase()
    {
        if(exchangeDatabase == null)
        {
            exchangeDatabase = new ExchangeDatabase();
        }
        return exchangeDatabase;
    }

   /**
    *Sets the value of the 'ExchangeDatabase' property.
    */   
    public void setExchangeDatabase(ExchangeDatabase exchangeDatabase)
    {
ExchangeDatabase _oldExchangeDatabase = this.exchangeDatabase;
        this.exchangeDatabase = exchangeDatabase;
        firePropertyChange(Fields.EXCHANGE_DATABASE, _oldExchangeDatabase, this.exchangeDatabase); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgent getMediaAgent(boolean checkNull)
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
    public MediaAgent getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgent();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgent mediaAgent)
    {
MediaAgent _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'FileSystem' property.
    */ 
    public FileSystem getFileSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystem();
        }
        else{
            return fileSystem;
        }
    }

   /**
    *Gets the value of the 'FileSystem' property.
    */      
    public FileSystem getFileSystem()
    {
        if(fileSystem == null)
        {
            fileSystem = new FileSystem();
        }
        return fileSystem;
    }

   /**
    *Sets the value of the 'FileSystem' property.
    */   
    public void setFileSystem(FileSystem fileSystem)
    {
        FileSystem _oldFileSystem = this.fileSystem;
        this.fileSystem = fileSystem;
        firePropertyChange(Fields.FILE_SYSTEM, _oldFileSystem, this.fileSystem); 
    }

   /**
    *Gets the names of the fields declared in the COMPONENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB2);
        allFields.add(Fields.SQL_AGENT);
        allFields.add(Fields.COMPONENT_INFO);
        allFields.add(Fields.WEB_CONSOLE);
        allFields.add(Fields.WEB_SEARCH_CLIENT);
        allFields.add(Fields.CONTENT_INDEXING_ENGINE);
        allFields.add(Fields.COMMON_INFO);
        allFields.add(Fields.LOTUS_NOTES_DM_CLIENT);
        allFields.add(Fields.EXCHANGE_DATABASE);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.FILE_SYSTEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPONENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Db2);
        fDefList.add(FieldDefs.SqlAgent);
        fDefList.add(FieldDefs.ComponentInfo);
        fDefList.add(FieldDefs.WebConsole);
        fDefList.add(FieldDefs.WebSearchClient);
        fDefList.add(FieldDefs.ContentIndexingEngine);
        fDefList.add(FieldDefs.CommonInfo);
        fDefList.add(FieldDefs.LotusNotesDMClient);
        fDefList.add(FieldDefs.ExchangeDatabase);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.FileSystem);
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
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 3:
                if (id == 11159243)
                    return FieldDefs.FileSystem;
                if (id == 13265163)
                    return FieldDefs.ContentIndexingEngine;
                if (id == 14428423)
                    return FieldDefs.WebSearchClient;
            case 5:
                if (id == 4590435)
                    return FieldDefs.WebConsole;
                if (id == 14091735)
                    return FieldDefs.SqlAgent;
            case 7:
                if (id == 9770297)
                    return FieldDefs.CommonInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 99188)
                    return FieldDefs.Db2;
                if (id == 466438)
                    return FieldDefs.LotusNotesDMClient;
                if (id == 667838)
                    return FieldDefs.ExchangeDatabase;
            case 9:
                if (id == 11611979)
                    return FieldDefs.ComponentInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2514742;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 3:
                if (id == 11159243)
                        return this.fileSystem;
                if (id == 13265163)
                        return this.contentIndexingEngine;
                if (id == 14428423)
                        return this.webSearchClient;
            case 5:
                if (id == 4590435)
                        return this.webConsole;
                if (id == 14091735)
                        return this.sqlAgent;
            case 7:
                if (id == 9770297)
                        return this.commonInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 99188)
                        return this.db2;
                if (id == 466438)
                        return this.lotusNotesDMClient;
                if (id == 667838)
                        return this.exchangeDatabase;
            case 9:
                if (id == 11611979)
                        return this.componentInfo;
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
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgent)value;
                    return;
                }
            case 3:
                if (id == 11159243)
                {
                    this.fileSystem = (FileSystem)value;
                    return;
                }
                if (id == 13265163)
                {
                    this.contentIndexingEngine = (ContentIndexingEngine)value;
                    return;
                }
                if (id == 14428423)
                {
                    this.webSearchClient = (WebSearchClient)value;
                    return;
                }
            case 5:
                if (id == 4590435)
                {
                    this.webConsole = (WebConsole)value;
                    return;
                }
                if (id == 14091735)
                {
                    this.sqlAgent = (SQLAgent)value;
                    return;
                }
            case 7:
                if (id == 9770297)
                {
                    this.commonInfo = (CommonInfoForComponents)value;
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
                if (id == 466438)
                {
                    this.lotusNotesDMClient = (LotusNotesDMClient)value;
                    return;
                }
                if (id == 667838)
                {
                    this.exchangeDatabase = (ExchangeDatabase)value;
                    return;
                }
            case 9:
                if (id == 11611979)
                {
                    this.componentInfo = (List)value;
                    return;
                }
        }
    }
}
