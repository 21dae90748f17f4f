/*
 * Holds a serializable set of settings (an integer id, endpoint URL, key, database name,
 * collection name and maximum throughput) plus name/value metadata. Every field starts null. Each
 * no-argument getter replaces null with a default and stores it: 0 for id, the empty string for
 * the text fields, 400 for maxThroughput. getX(true) does the same, while getX(false) returns the
 * raw field. Setters return this so calls can be chained, and the copy constructor, which
 * IdxDBInfoProp's own copy constructor calls, gives a separate instance.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdxCosmosDBInfo implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected String endpointUrl = null;
    protected String key = null;
    protected String dbName = null;
    protected String collectionName = null;
    protected Integer maxThroughput = null;

    public IdxCosmosDBInfo() {
	;
    }

    /**
     * Copies each non-null field into a new Integer or String so the copy shares no boxed or
     * string object with the source. Null fields stay null rather than taking the getter defaults,
     * and metaInfo is not copied. A null argument gives an instance with every field null.
     */
    public IdxCosmosDBInfo(IdxCosmosDBInfo obj) {
	if ( obj == null )
	    return;
	if ( obj.id != null )
	    id = Integer.valueOf(obj.id.intValue());
	if ( obj.endpointUrl != null )
	    endpointUrl = new String(obj.endpointUrl);
	if ( obj.key != null )
	    key = new String(obj.key);
	if ( obj.dbName != null )
	    dbName = new String(obj.dbName);
	if ( obj.collectionName != null )
	    collectionName = new String(obj.collectionName);
	if ( obj.maxThroughput != null )
	    maxThroughput = Integer.valueOf(obj.maxThroughput.intValue());
    }

    public static interface Fields {
	public static final String ID = "id"; //$NON-NLS-1$
	public static final String ENDPOINT_URL = "endpointUrl"; //$NON-NLS-1$
	public static final String KEY = "key"; //$NON-NLS-1$
	public static final String DB_NAME = "dbName"; //$NON-NLS-1$
	public static final String COLLECTION_NAME = "collectionName"; //$NON-NLS-1$
	public static final String MAX_THROUGHPUT = "maxThroughput"; //$NON-NLS-1$
    }

    /** Optional
     */
    public Integer getId(boolean init) {
	// With init true this routes through getId(), which turns a null id into 0 and stores it; with
	// init false the field is returned unchanged, possibly null.
	if (init) return getId();
	return id;
    }

    /** Optional
     * @return non-null value
     */
    public Integer getId() {
	// The 0 is stored, not just returned, so after the first call getId(false) no longer reports
	// the id as unset.
	if ( id == null )
	    id  = 0;
	return id;
    }

    /** the id
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setId(Integer id) {
	this.id = id;
	return this;
    }

    /** Optional
     */
    public String getEndpointUrl(boolean init) {
	if (init) return getEndpointUrl();
	return endpointUrl;
    }

    /** Optional
     * @return non-null value
     */
    public String getEndpointUrl() {
	if ( endpointUrl == null )
	    endpointUrl  = ""; //$NON-NLS-1$
	return endpointUrl;
    }

    /** endpoint URL for cosmosDB
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setEndpointUrl(String endpointUrl) {
	this.endpointUrl = endpointUrl;
	return this;
    }

    /** Optional
     */
    public String getKey(boolean init) {
	if (init) return getKey();
	return key;
    }

    /** Optional
     * @return non-null value
     */
    public String getKey() {
	if ( key == null )
	    key  = ""; //$NON-NLS-1$
	return key;
    }

    /** Key for DB connection
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setKey(String key) {
	// Stores the value as given; a null here makes the next getKey() store and return the empty
	// string.
	this.key = key;
	return this;
    }

    /** Optional
     */
    public String getDbName(boolean init) {
	if (init) return getDbName();
	return dbName;
    }

    /** Optional
     * @return non-null value
     */
    public String getDbName() {
	if ( dbName == null )
	    dbName  = ""; //$NON-NLS-1$
	return dbName;
    }

    /** DB name
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setDbName(String dbName) {
	this.dbName = dbName;
	return this;
    }

    /** Optional
     */
    public String getCollectionName(boolean init) {
	if (init) return getCollectionName();
	return collectionName;
    }

    /** Optional
     * @return non-null value
     */
    public String getCollectionName() {
	if ( collectionName == null )
	    collectionName  = ""; //$NON-NLS-1$
	return collectionName;
    }

    /** Collection name
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setCollectionName(String collectionName) {
	this.collectionName = collectionName;
	return this;
    }

    /** Optional
     */
    public Integer getMaxThroughput(boolean init) {
	if (init) return getMaxThroughput();
	return maxThroughput;
    }

    /** Optional
     * @return non-null value
     */
    public Integer getMaxThroughput() {
	// Example: a fresh object returns 400 here and keeps 400 in the field, while a value set
	// earlier, even 0, is returned unchanged.
	if ( maxThroughput == null )
	    maxThroughput  = Integer.valueOf(400);
	return maxThroughput;
    }

    /** Maximum throughput to be used for the database
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setMaxThroughput(Integer maxThroughput) {
	this.maxThroughput = maxThroughput;
	return this;
    }

    /** Optional
     * @return non-null value
     */
    public List<NameValue> getMetaInfo(){
	// Creates and stores an empty list on first call, so addMetaInfo always has a list to append
	// to.
	if (metaInfo == null)
	    metaInfo = new ArrayList<>();
	return metaInfo;
    }

    /** Optional
     */
    public List<NameValue> getMetaInfo(boolean init) {
	if (init) return getMetaInfo();
	return metaInfo;
    }

    /** List of objects for supporting meta data
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
    }

    /** Adds a value to the metaInfo
     * @param obj the obj to be added
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo addMetaInfo(NameValue obj) {
	getMetaInfo().add(obj);
	return this;
    }

    /** Adds a value to the metaInfo
     * @param name the name value
     * @return the this on which the setter was called.
     */
    public IdxCosmosDBInfo addMetaInfo(String name, String val) {
        // Wraps name and val in a new NameValue through its chained setters and appends it via the
        // single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the six field names matching Fields, in declaration order; metaInfo
     * is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("id"); //$NON-NLS-1$
        list.add("endpointUrl"); //$NON-NLS-1$
        list.add("key"); //$NON-NLS-1$
        list.add("dbName"); //$NON-NLS-1$
        list.add("collectionName"); //$NON-NLS-1$
        list.add("maxThroughput"); //$NON-NLS-1$
        return list;
    }
}
