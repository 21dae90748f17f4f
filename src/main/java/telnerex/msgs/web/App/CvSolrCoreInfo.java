/*
 * Holds the settings of one Solr core as a serializable message bean: the node it runs on, the
 * server URL, the index location, the core, collection, source type and role type names, two
 * Boolean switches and a free-form name/value list. Every field starts null and stays null until a
 * setter or a no-argument getter fills it. Each no-argument getter stores a default on first read
 * and returns it: 0, an empty string, false or an empty list. The boolean-argument overload lets a
 * caller choose between that default and the raw, possibly null field, so getX(false) shows
 * whether a value was ever set. Setters return this so calls can be chained, and the copy
 * constructor copies the typed fields one by one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for Solr Core Info 
 */
public class CvSolrCoreInfo  implements Serializable{

    /**
     * Extra name/value pairs kept beside the typed fields. The copy constructor does not copy
     * them, and getAllFields does not list them.
     */
    protected List<NameValue> metaInfo;
    /**
     * Null means unset. getNodeClientId() replaces null with 0, so a zero from that getter may be
     * an explicit 0 or no value at all.
     */
    protected Long nodeClientId = null;
    protected String nodeHostName = null;
    protected String serverUrl = null;
    protected String indexLocation = null;
    protected String coreName = null;
    protected String collectionName = null;
    protected String sourceTypeName = null;
    protected String roleTypeName = null;
    /**
     * Both Boolean flags read as false through their plain getters when they were never set.
     */
    protected Boolean forceRemoveIndex = null;
    protected Boolean useDataDirAsCoreRoot = null;

    /**
     * Leaves every field null; values arrive later through setters or lazy getters.
     */
    public CvSolrCoreInfo(){

    }

    /**
     * Copies obj's typed fields into a new object; a null obj gives an all-null object instead of
     * throwing. Each copy is guarded, so a field that is null in obj stays null here and the copy
     * never gains defaults the source lacked.
     */
    public CvSolrCoreInfo(CvSolrCoreInfo obj) {
        if(obj == null) return;

        /** 
* Setting nodeClientId 
*/ 

        if (obj.nodeClientId != null) { 
            // Wraps the value in a new Long rather than reusing the source's reference. The String
            // and Boolean fields below follow the same pattern.
            this.nodeClientId = new Long(obj.nodeClientId.longValue());
        } 


        /** 
* Setting nodeHostName 
*/ 

        if (obj.nodeHostName != null) { 
            this.nodeHostName = new String(obj.nodeHostName);
        } 


        /** 
* Setting serverUrl 
*/ 

        if (obj.serverUrl != null) { 
            this.serverUrl = new String(obj.serverUrl);
        } 


        /** 
* Setting indexLocation 
*/ 

        if (obj.indexLocation != null) { 
            this.indexLocation = new String(obj.indexLocation);
        } 


        /** 
* Setting coreName 
*/ 

        if (obj.coreName != null) { 
            this.coreName = new String(obj.coreName);
        } 


        /** 
* Setting collectionName 
*/ 

        if (obj.collectionName != null) { 
            this.collectionName = new String(obj.collectionName);
        } 


        /** 
* Setting sourceTypeName 
*/ 

        if (obj.sourceTypeName != null) { 
            this.sourceTypeName = new String(obj.sourceTypeName);
        } 


        /** 
* Setting roleTypeName 
*/ 

        if (obj.roleTypeName != null) { 
            this.roleTypeName = new String(obj.roleTypeName);
        } 


        /** 
* Setting forceRemoveIndex 
*/ 

        if (obj.forceRemoveIndex != null) { 
            this.forceRemoveIndex = new Boolean(obj.forceRemoveIndex.booleanValue());
        } 


        /** 
* Setting useDataDirAsCoreRoot 
*/ 

        if (obj.useDataDirAsCoreRoot != null) { 
            this.useDataDirAsCoreRoot = new Boolean(obj.useDataDirAsCoreRoot.booleanValue());
        } 

    }  

    /**
     * With init true this acts like getNodeClientId() and stores 0 if the field is unset. With
     * init false it returns the field unchanged, which may be null. For example, on a fresh object
     * getNodeClientId(false) gives null, but after one call to getNodeClientId() it gives 0.
     */
    public Long getNodeClientId(boolean init){
        if(init){
            return getNodeClientId();
        }else{
            return nodeClientId;
        }
    }  

    /**
     * Reading has a side effect: a null field is replaced by 0 and kept, so later raw reads no
     * longer return null.
     */
    public Long getNodeClientId(){
        if(this.nodeClientId== null) {
            this.nodeClientId = new Long(0L);
        }
        return this.nodeClientId;
    }

    /**
     * Accepts null, which puts the field back into the unset state; returns this for chaining.
     */
    public CvSolrCoreInfo setNodeClientId(Long nodeClientId){
        this.nodeClientId = nodeClientId;
        return this;
    }

    public String getNodeHostName(boolean init){
        if(init){
            return getNodeHostName();
        }else{
            return nodeHostName;
        }
    }  

    public String getNodeHostName(){
        if(this.nodeHostName== null) {
            // The empty string is stored in the field, not just returned, as in every String
            // getter of this class.
            this.nodeHostName = "";
        }
        return this.nodeHostName;
    }

    public CvSolrCoreInfo setNodeHostName(String nodeHostName){
        this.nodeHostName = nodeHostName;
        return this;
    }

    public String getServerUrl(boolean init){
        if(init){
            return getServerUrl();
        }else{
            return serverUrl;
        }
    }  

    public String getServerUrl(){
        if(this.serverUrl== null) {
            this.serverUrl = "";
        }
        return this.serverUrl;
    }

    public CvSolrCoreInfo setServerUrl(String serverUrl){
        this.serverUrl = serverUrl;
        return this;
    }

    public String getIndexLocation(boolean init){
        if(init){
            return getIndexLocation();
        }else{
            return indexLocation;
        }
    }  

    public String getIndexLocation(){
        if(this.indexLocation== null) {
            this.indexLocation = "";
        }
        return this.indexLocation;
    }

    public CvSolrCoreInfo setIndexLocation(String indexLocation){
        this.indexLocation = indexLocation;
        return this;
    }

    public String getCoreName(boolean init){
        if(init){
            return getCoreName();
        }else{
            return coreName;
        }
    }  

    public String getCoreName(){
        if(this.coreName== null) {
            this.coreName = "";
        }
        return this.coreName;
    }

    public CvSolrCoreInfo setCoreName(String coreName){
        this.coreName = coreName;
        return this;
    }

    public String getCollectionName(boolean init){
        if(init){
            return getCollectionName();
        }else{
            return collectionName;
        }
    }  

    public String getCollectionName(){
        if(this.collectionName== null) {
            this.collectionName = "";
        }
        return this.collectionName;
    }

    public CvSolrCoreInfo setCollectionName(String collectionName){
        this.collectionName = collectionName;
        return this;
    }

    public String getSourceTypeName(boolean init){
        if(init){
            return getSourceTypeName();
        }else{
            return sourceTypeName;
        }
    }  

    public String getSourceTypeName(){
        if(this.sourceTypeName== null) {
            this.sourceTypeName = "";
        }
        return this.sourceTypeName;
    }

    public CvSolrCoreInfo setSourceTypeName(String sourceTypeName){
        this.sourceTypeName = sourceTypeName;
        return this;
    }

    public String getRoleTypeName(boolean init){
        if(init){
            return getRoleTypeName();
        }else{
            return roleTypeName;
        }
    }  

    public String getRoleTypeName(){
        if(this.roleTypeName== null) {
            this.roleTypeName = "";
        }
        return this.roleTypeName;
    }

    public CvSolrCoreInfo setRoleTypeName(String roleTypeName){
        this.roleTypeName = roleTypeName;
        return this;
    }

    public Boolean getForceRemoveIndex(boolean init){
        if(init){
            return getForceRemoveIndex();
        }else{
            return forceRemoveIndex;
        }
    }  

    public Boolean getForceRemoveIndex(){
        if(this.forceRemoveIndex== null) {
            // Autoboxes false into the field. getUseDataDirAsCoreRoot() follows the same rule.
            this.forceRemoveIndex = false;
        }
        return this.forceRemoveIndex;
    }

    public CvSolrCoreInfo setForceRemoveIndex(Boolean forceRemoveIndex){
        this.forceRemoveIndex = forceRemoveIndex;
        return this;
    }

    public Boolean getUseDataDirAsCoreRoot(boolean init){
        if(init){
            return getUseDataDirAsCoreRoot();
        }else{
            return useDataDirAsCoreRoot;
        }
    }  

    public Boolean getUseDataDirAsCoreRoot(){
        if(this.useDataDirAsCoreRoot== null) {
            this.useDataDirAsCoreRoot = false;
        }
        return this.useDataDirAsCoreRoot;
    }

    public CvSolrCoreInfo setUseDataDirAsCoreRoot(Boolean useDataDirAsCoreRoot){
        this.useDataDirAsCoreRoot = useDataDirAsCoreRoot;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList on first access. The returned list is live, so edits to
     * it change this object.
     */
    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    /**
     * With init false this returns the raw list, which is null until something creates or sets it.
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }else{
            return metaInfo;
        }
    }
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public CvSolrCoreInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo() so the list exists before the add. If setMetaInfo was given an
     * unmodifiable list, the add throws UnsupportedOperationException.
     */
    public CvSolrCoreInfo addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and delegates to addMetaInfo(NameValue). A repeated name
     * is appended as another entry, not replaced.
     */
    public CvSolrCoreInfo addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new mutable list of the ten typed field names, in declaration order, on every
     * call; metaInfo is left out. A new field has to be added both to Fields and here.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.NODE_CLIENT_ID);
        list.add(Fields.NODE_HOST_NAME);
        list.add(Fields.SERVER_URL);
        list.add(Fields.INDEX_LOCATION);
        list.add(Fields.CORE_NAME);
        list.add(Fields.COLLECTION_NAME);
        list.add(Fields.SOURCE_TYPE_NAME);
        list.add(Fields.ROLE_TYPE_NAME);
        list.add(Fields.FORCE_REMOVE_INDEX);
        list.add(Fields.USE_DATA_DIR_AS_CORE_ROOT);
       
        return list;
    }
    /**
     * Each constant equals the Java field name it stands for; for example, NODE_CLIENT_ID is
     * "nodeClientId".
     */
    public interface Fields{        
        public static final String NODE_CLIENT_ID = "nodeClientId";
        public static final String NODE_HOST_NAME = "nodeHostName";
        public static final String SERVER_URL = "serverUrl";
        public static final String INDEX_LOCATION = "indexLocation";
        public static final String CORE_NAME = "coreName";
        public static final String COLLECTION_NAME = "collectionName";
        public static final String SOURCE_TYPE_NAME = "sourceTypeName";
        public static final String ROLE_TYPE_NAME = "roleTypeName";
        public static final String FORCE_REMOVE_INDEX = "forceRemoveIndex";
        public static final String USE_DATA_DIR_AS_CORE_ROOT = "useDataDirAsCoreRoot";
    }


}
