/*
 * Describes one browse query as a set of optional parts: a type, an id, nested parameter objects,
 * select items, criteria and facet settings, plus name/value metadata. Nested parts are created
 * lazily by their plain getters and stored, so a caller can fetch a part and fill it in place,
 * while the flag-taking getters return the raw field so that unset parts show as null. The copy
 * constructor deep-copies nested objects and lists through their own copy constructors; type and
 * fileOrFolder are shared, and metaInfo is not carried over. Setters return this so calls can be
 * chained.
 */
package telnerex.msgs.web.databrowse;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All queries need to be specified with this query interface. Note, most of the parameters are optional 
 * 
 */
public class Query
    implements Serializable
{   
    /**
     * type and fileOrFolder have no default: their getters return null while unset, unlike every
     * other field here.
     */
    protected QueryType type = null;
    protected String queryId = null;
    protected TopBottomParam topBottomParam = null;
    protected AggregateParam aggrParam = null;
    protected DataParam dataParam = null;
    protected @Text(text = "CommServe Param") CommServerParam csParam = null;
    /**
     * Both clause lists stay null until set or first read; an empty list from the getter and null
     * can only be told apart through the flag-taking getters.
     */
    protected List< SelectItem> selectClause = null;
    protected List< Criteria> whereClause = null;
    protected itemType fileOrFolder = null;
    protected Integer isFacet = null;
    protected FacetRequests facetRequests = null;
    protected FileParam fileParam = null;
    protected Boolean disableDefaultFacets = null;
    protected BucketParam bucketParam = null;
    protected List< NameValue > metaInfo;

    public interface Fields
    {
        static final String TYPE = "type";
        static final String QUERY_ID = "queryId";
        static final String TOP_BOTTOM_PARAM = "topBottomParam";
        static final String AGGR_PARAM = "aggrParam";
        static final String DATA_PARAM = "dataParam";
        static final String CS_PARAM = "csParam";
        static final String SELECT_CLAUSE = "selectClause";
        static final String WHERE_CLAUSE = "whereClause";
        static final String FILE_OR_FOLDER = "fileOrFolder";
        static final String IS_FACET = "isFacet";
        static final String FACET_REQUESTS = "facetRequests";
        static final String FILE_PARAM = "fileParam";
        static final String DISABLE_DEFAULT_FACETS = "disableDefaultFacets";
        static final String BUCKET_PARAM = "bucketParam";
    }
    
    public Query()
    {
        
    }
    
    /**
     * Copy constructor
     */
    public Query(Query obj)
    {
        
        // A null source leaves every field unset.
        if (obj == null) return;

        // type is copied by reference, so both queries hold the same QueryType value.
        this.type = obj.type;
        // new String gives a distinct String with the same characters; nested parameter objects go
        // through their own copy constructors, so changes to the copy's parts leave the source
        // alone.
        if (null != obj.queryId) this.queryId = new String(obj.queryId);
        if (null != obj.topBottomParam) this.topBottomParam = new TopBottomParam(obj.topBottomParam);
        if (null != obj.aggrParam) this.aggrParam = new AggregateParam(obj.aggrParam);
        if (null != obj.dataParam) this.dataParam = new DataParam(obj.dataParam);
        if (null != obj.csParam) this.csParam = new CommServerParam(obj.csParam);

        // The guard tests the raw field, so obj.getSelectClause() below never creates a list on
        // the source; each SelectItem is copied into a list presized to the source's length.
        if (null != obj.selectClause)
        {
            this.selectClause = new ArrayList< SelectItem>(obj.getSelectClause().size());
            for (SelectItem listObj:obj.getSelectClause()) {
                this.selectClause.add(new SelectItem(listObj));
            }
        }

        // Same pattern as the select clause: a null source list stays null in the copy, while an
        // empty one becomes a new empty list.
        if (null != obj.whereClause)
        {
            this.whereClause = new ArrayList< Criteria>(obj.getWhereClause().size());
            for (Criteria listObj:obj.getWhereClause()) {
                this.whereClause.add(new Criteria(listObj));
            }
        }

        // fileOrFolder is shared by reference, like type.
        this.fileOrFolder = obj.fileOrFolder;
        if (null != obj.isFacet) this.isFacet = new Integer(obj.isFacet);
        if (null != obj.facetRequests) this.facetRequests = new FacetRequests(obj.facetRequests);
        if (null != obj.fileParam) this.fileParam = new FileParam(obj.fileParam);
        if (null != obj.disableDefaultFacets) this.disableDefaultFacets = new Boolean(obj.disableDefaultFacets);
        // metaInfo is not copied, so the new query starts without metadata.
        if (null != obj.bucketParam) this.bucketParam = new BucketParam(obj.bucketParam);
    }

    /**
     * For type, init makes no difference, since getType() adds no default.
     */
    public QueryType getType(boolean init) {if (init) return getType(); else return this.type;}; 
    public QueryType getType()
    { 
        
        return type;
    }
    
    public Query setType(QueryType val) { this.type = val; return this;}; 

    public String getQueryId(boolean init) {if (init) return getQueryId(); else return this.queryId;}; 
    public String getQueryId()
    { 
        // An unset id comes back as an empty string, which is then stored in the field.
        if (null == queryId)
            queryId = "";
        
        return queryId;
    }
    
    public Query setQueryId(String val) { this.queryId = val; return this;}; 

    public TopBottomParam getTopBottomParam(boolean init) {if (init) return getTopBottomParam(); else return this.topBottomParam;}; 
    public TopBottomParam getTopBottomParam()
    { 
        // A fresh TopBottomParam is made with its no-argument constructor and kept, so changes
        // made to the returned object alter this query; the other parameter getters below work the
        // same way.
        if (null == topBottomParam)
            topBottomParam = new TopBottomParam();
        
        return topBottomParam;
    }
    
    /**
     * Setters store the given object itself, without copying; null makes the part unset again.
     */
    public Query setTopBottomParam(TopBottomParam val) { this.topBottomParam = val; return this;}; 

    public AggregateParam getAggrParam(boolean init) {if (init) return getAggrParam(); else return this.aggrParam;}; 
    public AggregateParam getAggrParam()
    { 
        if (null == aggrParam)
            aggrParam = new AggregateParam();
        
        return aggrParam;
    }
    
    public Query setAggrParam(AggregateParam val) { this.aggrParam = val; return this;}; 

    public DataParam getDataParam(boolean init) {if (init) return getDataParam(); else return this.dataParam;}; 
    public DataParam getDataParam()
    { 
        if (null == dataParam)
            dataParam = new DataParam();
        
        return dataParam;
    }
    
    public Query setDataParam(DataParam val) { this.dataParam = val; return this;}; 

    public CommServerParam getCsParam(boolean init) {if (init) return getCsParam(); else return this.csParam;}; 
    public CommServerParam getCsParam()
    { 
        if (null == csParam)
            csParam = new CommServerParam();
        
        return csParam;
    }
    
    public Query setCsParam(CommServerParam val) { this.csParam = val; return this;}; 

    public List< SelectItem> getSelectClause(boolean init) {if (init) return getSelectClause(); else return this.selectClause;}; 
    public List< SelectItem> getSelectClause()
    { 
        // Lazily creates an empty list and keeps it, so adding to the returned list adds to the
        // query.
        if (null == selectClause)
            selectClause = new ArrayList< SelectItem>();
        
        return selectClause;
    }
    
    /**
     * The list is kept by reference, so the caller and this query share it afterwards.
     */
    public Query setSelectClause(List< SelectItem> val) { this.selectClause = val; return this;}; 

    public List< Criteria> getWhereClause(boolean init) {if (init) return getWhereClause(); else return this.whereClause;}; 
    public List< Criteria> getWhereClause()
    { 
        if (null == whereClause)
            whereClause = new ArrayList< Criteria>();
        
        return whereClause;
    }
    
    public Query setWhereClause(List< Criteria> val) { this.whereClause = val; return this;}; 

    public itemType getFileOrFolder(boolean init) {if (init) return getFileOrFolder(); else return this.fileOrFolder;}; 
    /**
     * Returns null while unset; no default is filled in.
     */
    public itemType getFileOrFolder()
    { 
        
        return fileOrFolder;
    }
    
    public Query setFileOrFolder(itemType val) { this.fileOrFolder = val; return this;}; 

    public Integer getIsFacet(boolean init) {if (init) return getIsFacet(); else return this.isFacet;}; 
    /**
     * isFacet is an Integer rather than a Boolean and defaults to 0.
     */
    public Integer getIsFacet()
    { 
        if (null == isFacet)
            isFacet = 0;
        
        return isFacet;
    }
    
    public Query setIsFacet(Integer val) { this.isFacet = val; return this;}; 

    public FacetRequests getFacetRequests(boolean init) {if (init) return getFacetRequests(); else return this.facetRequests;}; 
    public FacetRequests getFacetRequests()
    { 
        if (null == facetRequests)
            facetRequests = new FacetRequests();
        
        return facetRequests;
    }
    
    public Query setFacetRequests(FacetRequests val) { this.facetRequests = val; return this;}; 

    public FileParam getFileParam(boolean init) {if (init) return getFileParam(); else return this.fileParam;}; 
    public FileParam getFileParam()
    { 
        if (null == fileParam)
            fileParam = new FileParam();
        
        return fileParam;
    }
    
    public Query setFileParam(FileParam val) { this.fileParam = val; return this;}; 

    public Boolean getDisableDefaultFacets(boolean init) {if (init) return getDisableDefaultFacets(); else return this.disableDefaultFacets;}; 
    public Boolean getDisableDefaultFacets()
    { 
        // Defaults to false when unset and keeps that value.
        if (null == disableDefaultFacets)
            disableDefaultFacets = false;
        
        return disableDefaultFacets;
    }
    
    public Query setDisableDefaultFacets(Boolean val) { this.disableDefaultFacets = val; return this;}; 

    public BucketParam getBucketParam(boolean init) {if (init) return getBucketParam(); else return this.bucketParam;}; 
    public BucketParam getBucketParam()
    { 
        if (null == bucketParam)
            bucketParam = new BucketParam();
        
        return bucketParam;
    }
    
    public Query setBucketParam(BucketParam val) { this.bucketParam = val; return this;}; 

    /**
     * Same lazy list as the clause getters; metaInfo is left out of Fields and getAllFields.
     */
    public List< NameValue> getMetaInfo()
    {
        if ( null == metaInfo )
        {
            metaInfo = new ArrayList< NameValue>();
        }
        return metaInfo;
    }
    public List< NameValue> getMetaInfo(  boolean init ) { if ( init ) { return getMetaInfo(); } else { return this.metaInfo; } }
    public Query setMetaInfo( List< NameValue> newList ) { this.metaInfo = newList; return this; }
    /**
     * Goes through getMetaInfo() so the first add creates the list.
     */
    public Query addMetaInfo( NameValue newObject )
    {
        getMetaInfo().add( newObject );
        return this;
    }
    /**
     * Builds a NameValue from the pair through chained setters and appends it.
     */
    public Query addMetaInfo( String name, String valueToAdd )
    {
        return addMetaInfo( new NameValue().setName( name ).setValue( valueToAdd ) ); 
    }

    /**
     * Returns a new list on each call, holding the fourteen field names in declaration order;
     * metaInfo is not among them.
     */
    public static List<String> getAllFields()
    {
        ArrayList< String > list = new ArrayList< String >();
        
        list.add(Fields.TYPE);
        list.add(Fields.QUERY_ID);
        list.add(Fields.TOP_BOTTOM_PARAM);
        list.add(Fields.AGGR_PARAM);
        list.add(Fields.DATA_PARAM);
        list.add(Fields.CS_PARAM);
        list.add(Fields.SELECT_CLAUSE);
        list.add(Fields.WHERE_CLAUSE);
        list.add(Fields.FILE_OR_FOLDER);
        list.add(Fields.IS_FACET);
        list.add(Fields.FACET_REQUESTS);
        list.add(Fields.FILE_PARAM);
        list.add(Fields.DISABLE_DEFAULT_FACETS);
        list.add(Fields.BUCKET_PARAM);
        return list;
    }

}
