package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingFilePolicy Java Class definition</p>
*/

@Id(5094391)
@TagId(22)
public class ContentIndexingFilePolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_INDEX_DATA_OVER = "contentIndexDataOver";
        String JOBS_OLDER_THAN = "jobsOlderThan";
        String DATA_ACCESS_NODES = "dataAccessNodes";
        String GLOBAL_FILTER_FLAG = "globalFilterFlag";
        String INCLUDE_DOC_TYPES = "includeDocTypes";
        String EXCLUDE_PATHS = "excludePaths";
        String MIN_DOC_SIZE = "minDocSize";
        String MAX_DOC_SIZE = "maxDocSize";
        String SEARCH_ENGINE_ID = "searchEngineId";
        String COPY_PRECEDENCE = "copyPrecedence";
        String CONTENT_INDEX_VERSIONS_AFTER_NUMBER_OF_DAYS = "contentIndexVersionsAfterNumberOfDays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentIndexDataOver = new BinaryFieldDef(Fields.CONTENT_INDEX_DATA_OVER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 138903, false, false);
        BinaryFieldDef JobsOlderThan = new BinaryFieldDef(Fields.JOBS_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10856735, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 384765315, "DataAccessNodes", 0, 0, 0, false, false, false, true, 0, 6051235, false, false);
        BinaryFieldDef GlobalFilterFlag = new BinaryFieldDef(Fields.GLOBAL_FILTER_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10007303, false, false);
        BinaryFieldDef IncludeDocTypes = new BinaryFieldDef(Fields.INCLUDE_DOC_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9041641, false, false);
        BinaryFieldDef ExcludePaths = new BinaryFieldDef(Fields.EXCLUDE_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5696308, false, false);
        BinaryFieldDef MinDocSize = new BinaryFieldDef(Fields.MIN_DOC_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4460199, false, false);
        BinaryFieldDef MaxDocSize = new BinaryFieldDef(Fields.MAX_DOC_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15488853, false, false);
        BinaryFieldDef SearchEngineId = new BinaryFieldDef(Fields.SEARCH_ENGINE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 728261, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef ContentIndexVersionsAfterNumberOfDays = new BinaryFieldDef(Fields.CONTENT_INDEX_VERSIONS_AFTER_NUMBER_OF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7455807, false, false);
    }

    protected Integer  contentIndexDataOver = null;
    protected Integer  jobsOlderThan = null;
    protected DataAccessNodes  dataAccessNodes = null;
    protected Integer  globalFilterFlag = null;
    protected String  includeDocTypes = null;
    protected List  excludePaths = null;
    protected Integer  minDocSize = null;
    protected Integer  maxDocSize = null;
    protected Integer  searchEngineId = null;
    protected Integer  copyPrecedence = null;
    protected Integer  contentIndexVersionsAfterNumberOfDays = null;

    public ContentIndexingFilePolicy()
    {
    }

   /**
    *Gets the value of the 'ContentIndexDataOver' property.
    */ 
    public Integer getContentIndexDataOver(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexDataOver();
        }
        else{
            return contentIndexDataOver;
        }
    }

   /**
    *Gets the value of the 'ContentIndexDataOver' property.
    */      
    public int getContentIndexDataOver()
    {
        if(contentIndexDataOver == null)
        {
            contentIndexDataOver = 0;
        }
        return contentIndexDataOver;
    }

   /**
    *Sets the value of the 'ContentIndexDataOver' property.
    */   
    public void setContentIndexDataOver(int contentIndexDataOver)
    {
        Integer _oldContentIndexDataOver = this.contentIndexDataOver;
        this.contentIndexDataOver = contentIndexDataOver;
        firePropertyChange(Fields.CONTENT_INDEX_DATA_OVER, _oldContentIndexDataOver, this.contentIndexDataOver); 
    }

   /**
    *Gets the value of the 'JobsOlderThan' property.
    */ 
    public Integer getJobsOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsOlderThan();
        }
        else{
            return jobsOlderThan;
        }
    }

   /**
    *Gets the value of the 'JobsOlderThan' property.
    */      
    public int getJobsOlderThan()
    {
        if(jobsOlderThan == null)
        {
            jobsOlderThan = 0;
        }
        return jobsOlderThan;
    }

   /**
    *Sets the value of the 'JobsOlderThan' property.
    */   
    public void setJobsOlderThan(int jobsOlderThan)
    {
        Integer _oldJobsOlderThan = this.jobsOlderThan;
        this.jobsOlderThan = jobsOlderThan;
        firePropertyChange(Fields.JOBS_OLDER_THAN, _oldJobsOlderThan, this.jobsOlderThan); 
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public DataAccessNodes getDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodes();
        }
        else{
            return dataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */      
    public DataAccessNodes getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new DataAccessNodes();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(DataAccessNodes dataAccessNodes)
    {
        DataAccessNodes _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the value of the 'GlobalFilterFlag' property.
    */ 
    public Integer getGlobalFilterFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalFilterFlag();
        }
        else{
            return globalFilterFlag;
        }
    }

   /**
    *Gets the value of the 'GlobalFilterFlag' property.
    */      
    public int getGlobalFilterFlag()
    {
        if(globalFilterFlag == null)
        {
            globalFilterFlag = 0;
        }
        return globalFilterFlag;
    }

   /**
    *Sets the value of the 'GlobalFilterFlag' property.
    */   
    public void setGlobalFilterFlag(int globalFilterFlag)
    {
        Integer _oldGlobalFilterFlag = this.globalFilterFlag;
        this.globalFilterFlag = globalFilterFlag;
        firePropertyChange(Fields.GLOBAL_FILTER_FLAG, _oldGlobalFilterFlag, this.globalFilterFlag); 
    }

   /**
    *Gets the value of the 'IncludeDocTypes' property.
    */ 
    public String getIncludeDocTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDocTypes();
        }
        else{
            return includeDocTypes;
        }
    }

   /**
    *Gets the value of the 'IncludeDocTypes' property.
    */      
    public String getIncludeDocTypes()
    {
        if(includeDocTypes == null)
        {
            includeDocTypes = "";
        }
        return includeDocTypes;
    }

   /**
    *Sets the value of the 'IncludeDocTypes' property.
    */   
    public void setIncludeDocTypes(String includeDocTypes)
    {
        String _oldIncludeDocTypes = this.includeDocTypes;
        this.includeDocTypes = includeDocTypes;
        firePropertyChange(Fields.INCLUDE_DOC_TYPES, _oldIncludeDocTypes, this.includeDocTypes); 
    }

   /**
    *Gets the value of the 'ExcludePaths' property.
    */ 
    public List getExcludePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePaths();
        }
        else{
            return excludePaths;
        }
    }

   /**
    *Gets the value of the 'ExcludePaths' property.
    */      
    public List getExcludePaths()
    {
        if(excludePaths == null)
        {
            excludePaths = new ArrayList<Object>();
        }
        return excludePaths;
    }

   /**
    *Sets the value of the 'ExcludePaths' property.
    */   
    public void setExcludePaths(List excludePaths)
    {
        List _oldExcludePaths = this.excludePaths;
        this.excludePaths = excludePaths;
        firePropertyChange(Fields.EXCLUDE_PATHS, _oldExcludePaths, this.excludePaths); 
    }

   /**
    *Gets the value of the 'MinDocSize' property.
    */ 
    public Integer getMinDocSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinDocSize();
        }
        else{
            return minDocSize;
        }
    }

   /**
    *Gets the value of the 'MinDocSize' property.
    */      
    public int getMinDocSize()
    {
        if(minDocSize == null)
        {
            minDocSize = 0;
        }
        return minDocSize;
    }

   /**
    *Sets the value of the 'MinDocSize' property.
    */   
    public void setMinDocSize(int minDocSize)
    {
        Integer _oldMinDocSize = this.minDocSize;
        this.minDocSize = minDocSize;
        firePropertyChange(Fields.MIN_DOC_SIZE, _oldMinDocSize, this.minDocSize); 
    }

   /**
    *Gets the value of the 'MaxDocSize' property.
    */ 
    public Integer getMaxDocSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDocSize();
        }
        else{
            return maxDocSize;
        }
    }

   /**
    *Gets the value of the 'MaxDocSize' property.
    */      
    public int getMaxDocSize()
    {
        if(maxDocSize == null)
        {
            maxDocSize = 0;
        }
        return maxDocSize;
    }

   /**
    *Sets the value of the 'MaxDocSize' property.
    */   
    public void setMaxDocSize(int maxDocSize)
    {
        Integer _oldMaxDocSize = this.maxDocSize;
        this.maxDocSize = maxDocSize;
        firePropertyChange(Fields.MAX_DOC_SIZE, _oldMaxDocSize, this.maxDocSize); 
    }

   /**
    *Gets the value of the 'SearchEngineId' property.
    */ 
    public Integer getSearchEngineId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchEngineId();
        }
        else{
            return searchEngineId;
        }
    }

   /**
    *Gets the value of the 'SearchEngineId' property.
    */      
    public int getSearchEngineId()
    {
        if(searchEngineId == null)
        {
            searchEngineId = 0;
        }
        return searchEngineId;
    }

   /**
    *Sets the value of the 'SearchEngineId' property.
    */   
    public void setSearchEngineId(int searchEngineId)
    {
        Integer _oldSearchEngineId = this.searchEngineId;
        this.searchEngineId = searchEngineId;
        firePropertyChange(Fields.SEARCH_ENGINE_ID, _oldSearchEngineId, this.searchEngineId); 
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
        Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'ContentIndexVersionsAfterNumberOfDays' property.
    */ 
    public Integer getContentIndexVersionsAfterNumberOfDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexVersionsAfterNumberOfDays();
        }
        else{
            return contentIndexVersionsAfterNumberOfDays;
        }
    }

   /**
    *Gets the value of the 'ContentIndexVersionsAfterNumberOfDays' property.
    */      
    public int getContentIndexVersionsAfterNumberOfDays()
    {
        if(contentIndexVersionsAfterNumberOfDays == null)
        {
            contentIndexVersionsAfterNumberOfDays = 0;
        }
        return contentIndexVersionsAfterNumberOfDays;
    }

   /**
    *Sets the value of the 'ContentIndexVersionsAfterNumberOfDays' property.
    */   
    public void setContentIndexVersionsAfterNumberOfDays(int contentIndexVersionsAfterNumberOfDays)
    {
        Integer _oldContentIndexVersionsAfterNumberOfDays = this.contentIndexVersionsAfterNumberOfDays;
        this.contentIndexVersionsAfterNumberOfDays = contentIndexVersionsAfterNumberOfDays;
        firePropertyChange(Fields.CONTENT_INDEX_VERSIONS_AFTER_NUMBER_OF_DAYS, _oldContentIndexVersionsAfterNumberOfDays, this.contentIndexVersionsAfterNumberOfDays); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGFILEPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_INDEX_DATA_OVER);
        allFields.add(Fields.JOBS_OLDER_THAN);
        allFields.add(Fields.DATA_ACCESS_NODES);
        allFields.add(Fields.GLOBAL_FILTER_FLAG);
        allFields.add(Fields.INCLUDE_DOC_TYPES);
        allFields.add(Fields.EXCLUDE_PATHS);
        allFields.add(Fields.MIN_DOC_SIZE);
        allFields.add(Fields.MAX_DOC_SIZE);
        allFields.add(Fields.SEARCH_ENGINE_ID);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.CONTENT_INDEX_VERSIONS_AFTER_NUMBER_OF_DAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGFILEPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentIndexDataOver);
        fDefList.add(FieldDefs.JobsOlderThan);
        fDefList.add(FieldDefs.DataAccessNodes);
        fDefList.add(FieldDefs.GlobalFilterFlag);
        fDefList.add(FieldDefs.IncludeDocTypes);
        fDefList.add(FieldDefs.ExcludePaths);
        fDefList.add(FieldDefs.MinDocSize);
        fDefList.add(FieldDefs.MaxDocSize);
        fDefList.add(FieldDefs.SearchEngineId);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.ContentIndexVersionsAfterNumberOfDays);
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
                if (id == 728261)
                    return FieldDefs.SearchEngineId;
                if (id == 9041641)
                    return FieldDefs.IncludeDocTypes;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
            case 3:
                if (id == 138903)
                    return FieldDefs.ContentIndexDataOver;
                if (id == 10007303)
                    return FieldDefs.GlobalFilterFlag;
                if (id == 15488853)
                    return FieldDefs.MaxDocSize;
            case 5:
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
                if (id == 10856735)
                    return FieldDefs.JobsOlderThan;
            case 7:
                if (id == 7455807)
                    return FieldDefs.ContentIndexVersionsAfterNumberOfDays;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5696308)
                    return FieldDefs.ExcludePaths;
            case 9:
                if (id == 4460199)
                    return FieldDefs.MinDocSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5094391;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 728261)
                        return this.searchEngineId;
                if (id == 9041641)
                        return this.includeDocTypes;
                if (id == 12336991)
                        return this.copyPrecedence;
            case 3:
                if (id == 138903)
                        return this.contentIndexDataOver;
                if (id == 10007303)
                        return this.globalFilterFlag;
                if (id == 15488853)
                        return this.maxDocSize;
            case 5:
                if (id == 6051235)
                        return this.dataAccessNodes;
                if (id == 10856735)
                        return this.jobsOlderThan;
            case 7:
                if (id == 7455807)
                        return this.contentIndexVersionsAfterNumberOfDays;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5696308)
                        return this.excludePaths;
            case 9:
                if (id == 4460199)
                        return this.minDocSize;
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
                if (id == 728261)
                {
                    this.searchEngineId = (Integer)value;
                    return;
                }
                if (id == 9041641)
                {
                    this.includeDocTypes = (String)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
            case 3:
                if (id == 138903)
                {
                    this.contentIndexDataOver = (Integer)value;
                    return;
                }
                if (id == 10007303)
                {
                    this.globalFilterFlag = (Integer)value;
                    return;
                }
                if (id == 15488853)
                {
                    this.maxDocSize = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6051235)
                {
                    this.dataAccessNodes = (DataAccessNodes)value;
                    return;
                }
                if (id == 10856735)
                {
                    this.jobsOlderThan = (Integer)value;
                    return;
                }
            case 7:
                if (id == 7455807)
                {
                    this.contentIndexVersionsAfterNumberOfDays = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5696308)
                {
                    this.excludePaths = (List)value;
                    return;
                }
            case 9:
                if (id == 4460199)
                {
                    this.minDocSize = (Integer)value;
                    return;
                }
        }
    }
}
