/*
 * Wraps a single IdxCosmosDBInfo together with name/value metadata in a serializable holder.
 * getCosmosDBInfo() creates and stores an empty IdxCosmosDBInfo on first call, so callers can set
 * nested values directly, while getCosmosDBInfo(false) shows whether one was ever set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdxDBInfoProp implements Serializable
{
    protected List<NameValue> metaInfo;
    protected IdxCosmosDBInfo cosmosDBInfo = null;

    public IdxDBInfoProp() {
	;
    }

    /**
     * Deep-copies cosmosDBInfo through IdxCosmosDBInfo's copy constructor, so editing the copy's
     * settings leaves the source untouched; metaInfo is not carried over.
     */
    public IdxDBInfoProp(IdxDBInfoProp obj) {
	if ( obj == null )
	    return;
	if ( obj.cosmosDBInfo != null )
	    cosmosDBInfo = new IdxCosmosDBInfo(obj.cosmosDBInfo);
    }

    public static interface Fields {
	public static final String COSMOS_DBINFO = "cosmosDBInfo"; //$NON-NLS-1$
    }

    /** Optional
     */
    public IdxCosmosDBInfo getCosmosDBInfo(boolean init) {
	if (init) return getCosmosDBInfo();
	return cosmosDBInfo;
    }

    /** Optional
     * @return non-null value
     */
    public IdxCosmosDBInfo getCosmosDBInfo() {
	// Example: new IdxDBInfoProp().getCosmosDBInfo().setDbName(...) works without a prior set,
	// because the empty object is stored in the field and later reads see the same instance.
	if ( cosmosDBInfo == null )
	    cosmosDBInfo  = new IdxCosmosDBInfo();
	return cosmosDBInfo;
    }

    /** CosmosDB information
     * @return the this on which the setter was called.
     */
    public IdxDBInfoProp setCosmosDBInfo(IdxCosmosDBInfo cosmosDBInfo) {
	this.cosmosDBInfo = cosmosDBInfo;
	return this;
    }

    /** Optional
     * @return non-null value
     */
    public List<NameValue> getMetaInfo(){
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
    public IdxDBInfoProp setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
    }

    /** Adds a value to the metaInfo
     * @param obj the obj to be added
     * @return the this on which the setter was called.
     */
    public IdxDBInfoProp addMetaInfo(NameValue obj) {
	// Uses getMetaInfo() so a null list is created before the add.
	getMetaInfo().add(obj);
	return this;
    }

    /** Adds a value to the metaInfo
     * @param name the name value
     * @return the this on which the setter was called.
     */
    public IdxDBInfoProp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Names only cosmosDBInfo; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("cosmosDBInfo"); //$NON-NLS-1$
        return list;
    }
}
