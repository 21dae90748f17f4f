package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Query Java Class definition</p>
*/

@Id(11282600)
@TagId(121)
public class Query extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String QUERY_ID = "queryId";
        String TOP_BOTTOM_PARAM = "topBottomParam";
        String AGGR_PARAM = "aggrParam";
        String DATA_PARAM = "dataParam";
        String CS_PARAM = "csParam";
        String SELECT_CLAUSE = "selectClause";
        String WHERE_CLAUSE = "whereClause";
        String FILE_OR_FOLDER = "fileOrFolder";
        String IS_FACET = "isFacet";
        String FACET_REQUESTS = "facetRequests";
        String FILE_PARAM = "fileParam";
        String DISABLE_DEFAULT_FACETS = "disableDefaultFacets";
        String BUCKET_PARAM = "bucketParam";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 2042599426, "QueryType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
        BinaryFieldDef TopBottomParam = new BinaryFieldDef(Fields.TOP_BOTTOM_PARAM, "", "", 2039491757, "TopBottomParam", 0, 0, 0, false, false, false, true, 0, 4808845, false, false);
        BinaryFieldDef AggrParam = new BinaryFieldDef(Fields.AGGR_PARAM, "", "", 2037298734, "AggregateParam", 0, 0, 0, false, false, false, true, 0, 4625276, false, false);
        BinaryFieldDef DataParam = new BinaryFieldDef(Fields.DATA_PARAM, "", "", 2045612771, "DataParam", 0, 0, 0, false, false, false, true, 0, 8090371, false, false);
        BinaryFieldDef CsParam = new BinaryFieldDef(Fields.CS_PARAM, "", "", 2036014142, "CommServerParam", 0, 0, 0, false, false, false, true, 0, 14377469, false, false);
        BinaryFieldDef SelectClause = new BinaryFieldDef(Fields.SELECT_CLAUSE, "", "", 2031690319, "SelectItem", 0, 0, 0, true, false, false, true, 0, 14614923, false, false);
        BinaryFieldDef WhereClause = new BinaryFieldDef(Fields.WHERE_CLAUSE, "", "", 2033468287, "Criteria", 0, 0, 0, true, false, false, true, 0, 11840822, false, false);
        BinaryFieldDef FileOrFolder = new BinaryFieldDef(Fields.FILE_OR_FOLDER, "", "", 2033171693, "itemType", 0, 0, 0, false, true, false, false, 0, 5635533, false, false);
        BinaryFieldDef IsFacet = new BinaryFieldDef(Fields.IS_FACET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11772589, false, false);
        BinaryFieldDef FacetRequests = new BinaryFieldDef(Fields.FACET_REQUESTS, "", "", 2046444155, "FacetRequests", 0, 0, 0, false, false, false, true, 0, 5968539, false, false);
        BinaryFieldDef FileParam = new BinaryFieldDef(Fields.FILE_PARAM, "", "", 2032230481, "FileParam", 0, 0, 0, false, false, false, true, 0, 11485297, false, false);
        BinaryFieldDef DisableDefaultFacets = new BinaryFieldDef(Fields.DISABLE_DEFAULT_FACETS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5248309, false, false);
        BinaryFieldDef BucketParam = new BinaryFieldDef(Fields.BUCKET_PARAM, "", "", 2037917859, "BucketParam", 0, 0, 0, false, false, false, true, 0, 950467, false, false);
    }

    protected QueryType  type = null;
    protected String  queryId = null;
    protected TopBottomParam  topBottomParam = null;
    protected AggregateParam  aggrParam = null;
    protected DataParam  dataParam = null;
    protected CommServerParam  csParam = null;
    protected List<SelectItem>  selectClause = null;
    protected List<Criteria>  whereClause = null;
    protected itemType  fileOrFolder = null;
    protected Integer  isFacet = null;
    protected FacetRequests  facetRequests = null;
    protected FileParam  fileParam = null;
    protected Boolean  disableDefaultFacets = null;
    protected BucketParam  bucketParam = null;

    public Query()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public QueryType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public QueryType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(QueryType type)
    {
        QueryType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public String getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public String getQueryId()
    {
        if(queryId == null)
        {
            queryId = "";
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(String queryId)
    {
        String _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the value of the 'TopBottomParam' property.
    */ 
    public TopBottomParam getTopBottomParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopBottomParam();
        }
        else{
            return topBottomParam;
        }
    }

   /**
    *Gets the value of the 'TopBottomParam' property.
    */      
    public TopBottomParam getTopBottomParam()
    {
        if(topBottomParam == null)
        {
            topBottomParam = new TopBottomParam();
        }
        return topBottomParam;
    }

   /**
    *Sets the value of the 'TopBottomParam' property.
    */   
    public void setTopBottomParam(TopBottomParam topBottomParam)
    {
        TopBottomParam _oldTopBottomParam = this.topBottomParam;
        this.topBottomParam = topBottomParam;
        firePropertyChange(Fields.TOP_BOTTOM_PARAM, _oldTopBottomParam, this.topBottomParam); 
    }

   /**
    *Gets the value of the 'AggrParam' property.
    */ 
    public AggregateParam getAggrParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getAggrParam();
        }
        else{
            return aggrParam;
        }
    }

   /**
    *Gets the value of the 'AggrParam' property.
    */      
    public AggregateParam getAggrParam()
    {
        if(aggrParam == null)
        {
            aggrParam = new AggregateParam();
        }
        return aggrParam;
    }

   /**
    *Sets the value of the 'AggrParam' property.
    */   
    public void setAggrParam(AggregateParam aggrParam)
    {
        AggregateParam _oldAggrParam = this.aggrParam;
        this.aggrParam = aggrParam;
        firePropertyChange(Fields.AGGR_PARAM, _oldAggrParam, this.aggrParam); 
    }

   /**
    *Gets the value of the 'DataParam' property.
    */ 
    public DataParam getDataParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataParam();
        }
        else{
            return dataParam;
        }
    }

   /**
    *Gets the value of the 'DataParam' property.
    */      
    public DataParam getDataParam()
    {
        if(dataParam == null)
        {
            dataParam = new DataParam();
        }
        return dataParam;
    }

   /**
    *Sets the value of the 'DataParam' property.
    */   
    public void setDataParam(DataParam dataParam)
    {
        DataParam _oldDataParam = this.dataParam;
        this.dataParam = dataParam;
        firePropertyChange(Fields.DATA_PARAM, _oldDataParam, this.dataParam); 
    }

   /**
    *Gets the value of the 'CsParam' property.
    */ 
    public CommServerParam getCsParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsParam();
        }
        else{
            return csParam;
        }
    }

   /**
    *Gets the value of the 'CsParam' property.
    */      
    public CommServerParam getCsParam()
    {
        if(csParam == null)
        {
            csParam = new CommServerParam();
        }
        return csParam;
    }

   /**
    *Sets the value of the 'CsParam' property.
    */   
    public void setCsParam(CommServerParam csParam)
    {
        CommServerParam _oldCsParam = this.csParam;
        this.csParam = csParam;
        firePropertyChange(Fields.CS_PARAM, _oldCsParam, this.csParam); 
    }

   /**
    *Gets the value of the 'SelectClause' property.
    */ 
    public List<SelectItem> getSelectClause(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectClause();
        }
        else{
            return selectClause;
        }
    }

   /**
    *Gets the value of the 'SelectClause' property.
    */      
    public List<SelectItem> getSelectClause()
    {
        if(selectClause == null)
        {
            selectClause = new ArrayList<SelectItem>();
        }
        return selectClause;
    }

   /**
    *Sets the value of the 'SelectClause' property.
    */   
    public void setSelectClause(List<SelectItem> selectClause)
    {
        List<SelectItem> _oldSelectClause = this.selectClause;
        this.selectClause = selectClause;
        firePropertyChange(Fields.SELECT_CLAUSE, _oldSelectClause, this.selectClause); 
    }

   /**
    *Gets the value of the 'WhereClause' property.
    */ 
    public List<Criteria> getWhereClause(boolean checkNull)
    {
        if(checkNull)
        {
            return getWhereClause();
        }
        else{
            return whereClause;
        }
    }

   /**
    *Gets the value of the 'WhereClause' property.
    */      
    public List<Criteria> getWhereClause()
    {
        if(whereClause == null)
        {
            whereClause = new ArrayList<Criteria>();
        }
        return whereClause;
    }

   /**
    *Sets the value of the 'WhereClause' property.
    */   
    public void setWhereClause(List<Criteria> whereClause)
    {
        List<Criteria> _oldWhereClause = this.whereClause;
        this.whereClause = whereClause;
        firePropertyChange(Fields.WHERE_CLAUSE, _oldWhereClause, this.whereClause); 
    }

   /**
    *Gets the value of the 'FileOrFolder' property.
    */ 
    public itemType getFileOrFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileOrFolder();
        }
        else{
            return fileOrFolder;
        }
    }

   /**
    *Gets the value of the 'FileOrFolder' property.
    */      
    public itemType getFileOrFolder()
    {
        return fileOrFolder;
    }

   /**
    *Sets the value of the 'FileOrFolder' property.
    */   
    public void setFileOrFolder(itemType fileOrFolder)
    {
        itemType _oldFileOrFolder = this.fileOrFolder;
        this.fileOrFolder = fileOrFolder;
        firePropertyChange(Fields.FILE_OR_FOLDER, _oldFileOrFolder, this.fileOrFolder); 
    }

   /**
    *Gets the value of the 'IsFacet' property.
    */ 
    public Integer getIsFacet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFacet();
        }
        else{
            return isFacet;
        }
    }

   /**
    *Gets the value of the 'IsFacet' property.
    */      
    public int getIsFacet()
    {
        if(isFacet == null)
        {
            isFacet = 0;
        }
        return isFacet;
    }

   /**
    *Sets the value of the 'IsFacet' property.
    */   
    public void setIsFacet(int isFacet)
    {
        Integer _oldIsFacet = this.isFacet;
        this.isFacet = isFacet;
        firePropertyChange(Fields.IS_FACET, _oldIsFacet, this.isFacet); 
    }

   /**
    *Gets the value of the 'FacetRequests' property.
    */ 
    public FacetRequests getFacetRequests(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetRequests();
        }
        else{
            return facetRequests;
        }
    }

   /**
    *Gets the value of the 'FacetRequests' property.
    */      
    public FacetRequests getFacetRequests()
    {
        if(facetRequests == null)
        {
            facetRequests = new FacetRequests();
        }
        return facetRequests;
    }

   /**
    *Sets the value of the 'FacetRequests' property.
    */   
    public void setFacetRequests(FacetRequests facetRequests)
    {
        FacetRequests _oldFacetRequests = this.facetRequests;
        this.facetRequests = facetRequests;
        firePropertyChange(Fields.FACET_REQUESTS, _oldFacetRequests, this.facetRequests); 
    }

   /**
    *Gets the value of the 'FileParam' property.
    */ 
    public FileParam getFileParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileParam();
        }
        else{
            return fileParam;
        }
    }

   /**
    *Gets the value of the 'FileParam' property.
    */      
    public FileParam getFileParam()
    {
        if(fileParam == null)
        {
            fileParam = new FileParam();
        }
        return fileParam;
    }

   /**
    *Sets the value of the 'FileParam' property.
    */   
    public void setFileParam(FileParam fileParam)
    {
        FileParam _oldFileParam = this.fileParam;
        this.fileParam = fileParam;
        firePropertyChange(Fields.FILE_PARAM, _oldFileParam, this.fileParam); 
    }

   /**
    *Gets the value of the 'DisableDefaultFacets' property.
    */ 
    public Boolean getDisableDefaultFacets(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableDefaultFacets();
        }
        else{
            return disableDefaultFacets;
        }
    }

   /**
    *Gets the value of the 'DisableDefaultFacets' property.
    */      
    public boolean getDisableDefaultFacets()
    {
        if(disableDefaultFacets == null)
        {
            disableDefaultFacets = false;
        }
        return disableDefaultFacets;
    }

   /**
    *Sets the value of the 'DisableDefaultFacets' property.
    */   
    public void setDisableDefaultFacets(boolean disableDefaultFacets)
    {
        Boolean _oldDisableDefaultFacets = this.disableDefaultFacets;
        this.disableDefaultFacets = disableDefaultFacets;
        firePropertyChange(Fields.DISABLE_DEFAULT_FACETS, _oldDisableDefaultFacets, this.disableDefaultFacets); 
    }

   /**
    *Gets the value of the 'BucketParam' property.
    */ 
    public BucketParam getBucketParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getBucketParam();
        }
        else{
            return bucketParam;
        }
    }

   /**
    *Gets the value of the 'BucketParam' property.
    */      
    public BucketParam getBucketParam()
    {
        if(bucketParam == null)
        {
            bucketParam = new BucketParam();
        }
        return bucketParam;
    }

   /**
    *Sets the value of the 'BucketParam' property.
    */   
    public void setBucketParam(BucketParam bucketParam)
    {
        BucketParam _oldBucketParam = this.bucketParam;
        this.bucketParam = bucketParam;
        firePropertyChange(Fields.BUCKET_PARAM, _oldBucketParam, this.bucketParam); 
    }

   /**
    *Gets the names of the fields declared in the QUERY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.QUERY_ID);
        allFields.add(Fields.TOP_BOTTOM_PARAM);
        allFields.add(Fields.AGGR_PARAM);
        allFields.add(Fields.DATA_PARAM);
        allFields.add(Fields.CS_PARAM);
        allFields.add(Fields.SELECT_CLAUSE);
        allFields.add(Fields.WHERE_CLAUSE);
        allFields.add(Fields.FILE_OR_FOLDER);
        allFields.add(Fields.IS_FACET);
        allFields.add(Fields.FACET_REQUESTS);
        allFields.add(Fields.FILE_PARAM);
        allFields.add(Fields.DISABLE_DEFAULT_FACETS);
        allFields.add(Fields.BUCKET_PARAM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.QueryId);
        fDefList.add(FieldDefs.TopBottomParam);
        fDefList.add(FieldDefs.AggrParam);
        fDefList.add(FieldDefs.DataParam);
        fDefList.add(FieldDefs.CsParam);
        fDefList.add(FieldDefs.SelectClause);
        fDefList.add(FieldDefs.WhereClause);
        fDefList.add(FieldDefs.FileOrFolder);
        fDefList.add(FieldDefs.IsFacet);
        fDefList.add(FieldDefs.FacetRequests);
        fDefList.add(FieldDefs.FileParam);
        fDefList.add(FieldDefs.DisableDefaultFacets);
        fDefList.add(FieldDefs.BucketParam);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 790531)
                    return FieldDefs.QueryId;
                if (id == 8090371)
                    return FieldDefs.DataParam;
            case 2:
                if (id == 11840822)
                    return FieldDefs.WhereClause;
            case 3:
                if (id == 5635533)
                    return FieldDefs.FileOrFolder;
                if (id == 14614923)
                    return FieldDefs.SelectClause;
            case 5:
                if (id == 4808845)
                    return FieldDefs.TopBottomParam;
            case 6:
                if (id == 4625276)
                    return FieldDefs.AggrParam;
            case 7:
                if (id == 950467)
                    return FieldDefs.BucketParam;
                if (id == 11485297)
                    return FieldDefs.FileParam;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5248309)
                    return FieldDefs.DisableDefaultFacets;
                if (id == 5968539)
                    return FieldDefs.FacetRequests;
                if (id == 11772589)
                    return FieldDefs.IsFacet;
                if (id == 14377469)
                    return FieldDefs.CsParam;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11282600;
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
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 790531)
                        return this.queryId;
                if (id == 8090371)
                        return this.dataParam;
            case 2:
                if (id == 11840822)
                        return this.whereClause;
            case 3:
                if (id == 5635533)
                        return this.fileOrFolder;
                if (id == 14614923)
                        return this.selectClause;
            case 5:
                if (id == 4808845)
                        return this.topBottomParam;
            case 6:
                if (id == 4625276)
                        return this.aggrParam;
            case 7:
                if (id == 950467)
                        return this.bucketParam;
                if (id == 11485297)
                        return this.fileParam;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5248309)
                        return this.disableDefaultFacets;
                if (id == 5968539)
                        return this.facetRequests;
                if (id == 11772589)
                        return this.isFacet;
                if (id == 14377469)
                        return this.csParam;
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
                if (id == 3575610)
                {
                    this.type = (QueryType)value;
                    return;
                }
            case 1:
                if (id == 790531)
                {
                    this.queryId = (String)value;
                    return;
                }
                if (id == 8090371)
                {
                    this.dataParam = (DataParam)value;
                    return;
                }
            case 2:
                if (id == 11840822)
                {
                    this.whereClause = (List)value;
                    return;
                }
            case 3:
                if (id == 5635533)
                {
                    this.fileOrFolder = (itemType)value;
                    return;
                }
                if (id == 14614923)
                {
                    this.selectClause = (List)value;
                    return;
                }
            case 5:
                if (id == 4808845)
                {
                    this.topBottomParam = (TopBottomParam)value;
                    return;
                }
            case 6:
                if (id == 4625276)
                {
                    this.aggrParam = (AggregateParam)value;
                    return;
                }
            case 7:
                if (id == 950467)
                {
                    this.bucketParam = (BucketParam)value;
                    return;
                }
                if (id == 11485297)
                {
                    this.fileParam = (FileParam)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5248309)
                {
                    this.disableDefaultFacets = (Boolean)value;
                    return;
                }
                if (id == 5968539)
                {
                    this.facetRequests = (FacetRequests)value;
                    return;
                }
                if (id == 11772589)
                {
                    this.isFacet = (Integer)value;
                    return;
                }
                if (id == 14377469)
                {
                    this.csParam = (CommServerParam)value;
                    return;
                }
        }
    }
}
