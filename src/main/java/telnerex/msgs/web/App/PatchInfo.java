/*
 * Holds six optional patch attributes and a free-form metaInfo list of NameValue pairs in a
 * serializable message object. Every field starts null. Each field has a setter that returns this,
 * a no-arg getter that replaces null with a default (an empty string, 0 or a new list) and stores
 * it, and a boolean getter that applies that default only when asked. The Fields names and
 * getAllFields cover the six attributes but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Suppress;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatchInfo implements Serializable {

    public PatchInfo(){
    }
    /**
     * A null argument leaves every field null. Only non-null fields are copied, so an unset value
     * stays unset instead of turning into a default. metaInfo is not carried over, so the copy's
     * list stays null until first use.
     */
    public PatchInfo(PatchInfo obj) {
        if(null == obj){
            return;
        }
        if(null != obj.VersionString) {
            VersionString = new String(obj.VersionString);
        }
        if(null != obj.transactionID) {
            transactionID = new Integer(obj.transactionID.intValue());
        }
        if(null != obj.friendlyName) {
            friendlyName = new String(obj.friendlyName);
        }
        if(null != obj.cumulativeUpdatePackNumber) {
            cumulativeUpdatePackNumber = new Integer(obj.cumulativeUpdatePackNumber.intValue());
        }
        if(null != obj.cuTransactionID) {
            cuTransactionID = new Integer(obj.cuTransactionID.intValue());
        }
        if(null != obj.revisionID) {
            revisionID = new Integer(obj.revisionID.intValue());
        }

    }


    /**
     * Each constant equals the exact Java field name, including the capitalised VersionString.
     */
    public interface Fields {
        String _VERSION_STRING = "VersionString";

        String TRANSACTION_ID = "transactionID";

        String FRIENDLY_NAME = "friendlyName";

        String CUMULATIVE_UPDATE_PACK_NUMBER = "cumulativeUpdatePackNumber";

        String CU_TRANSACTION_ID = "cuTransactionID";

        String REVISION_ID = "revisionID";

    }

    @Suppress
    protected String VersionString = null;

    /**
     * With init false this returns the raw field and can yield null, which is the only way to tell
     * an unset value from a defaulted one. With init true it falls through to the defaulting
     * getter.
     */
    public String getVersionString(boolean init) {
        if(init) {
            return getVersionString();
        }
        return VersionString;
    }
    /**
     * Reading has a side effect: on a fresh object this stores an empty string, so a later
     * getVersionString(false) returns an empty string instead of null.
     */
    public String getVersionString( ) {
        if(null == VersionString) {
            VersionString = "";
        }
        return VersionString;
    }
    public PatchInfo setVersionString(String VersionString) {
        this.VersionString = VersionString;
        return this;
    }

    @Suppress
    protected Integer transactionID = null;

    public Integer getTransactionID(boolean init) {
        if(init) {
            return getTransactionID();
        }
        return transactionID;
    }
    /**
     * A new PatchInfo returns 0 here and keeps that 0, so getTransactionID(false) no longer
     * reports null afterwards.
     */
    public Integer getTransactionID( ) {
        if(null == transactionID) {
            transactionID = 0;
        }
        return transactionID;
    }
    /**
     * Passing null puts the field back to unset. Returning this lets calls chain, as in new
     * PatchInfo().setTransactionID(5).setRevisionID(2).
     */
    public PatchInfo setTransactionID(Integer transactionID) {
        this.transactionID = transactionID;
        return this;
    }

    @Suppress
    protected String friendlyName = null;

    public String getFriendlyName(boolean init) {
        if(init) {
            return getFriendlyName();
        }
        return friendlyName;
    }
    public String getFriendlyName( ) {
        if(null == friendlyName) {
            friendlyName = "";
        }
        return friendlyName;
    }
    public PatchInfo setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    @Suppress
    protected Integer cumulativeUpdatePackNumber = null;

    public Integer getCumulativeUpdatePackNumber(boolean init) {
        if(init) {
            return getCumulativeUpdatePackNumber();
        }
        return cumulativeUpdatePackNumber;
    }
    public Integer getCumulativeUpdatePackNumber( ) {
        if(null == cumulativeUpdatePackNumber) {
            cumulativeUpdatePackNumber = 0;
        }
        return cumulativeUpdatePackNumber;
    }
    public PatchInfo setCumulativeUpdatePackNumber(Integer cumulativeUpdatePackNumber) {
        this.cumulativeUpdatePackNumber = cumulativeUpdatePackNumber;
        return this;
    }

    @Suppress
    protected Integer cuTransactionID = null;

    public Integer getCuTransactionID(boolean init) {
        if(init) {
            return getCuTransactionID();
        }
        return cuTransactionID;
    }
    public Integer getCuTransactionID( ) {
        if(null == cuTransactionID) {
            cuTransactionID = 0;
        }
        return cuTransactionID;
    }
    public PatchInfo setCuTransactionID(Integer cuTransactionID) {
        this.cuTransactionID = cuTransactionID;
        return this;
    }

    @Suppress
    protected Integer revisionID = null;

    public Integer getRevisionID(boolean init) {
        if(init) {
            return getRevisionID();
        }
        return revisionID;
    }
    public Integer getRevisionID( ) {
        if(null == revisionID) {
            revisionID = 0;
        }
        return revisionID;
    }
    public PatchInfo setRevisionID(Integer revisionID) {
        this.revisionID = revisionID;
        return this;
    }

    /**
     * This field has no Fields entry. It stays null until getMetaInfo() or addMetaInfo creates the
     * list.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(null == metaInfo) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
    	if(init) {
    		return getMetaInfo();
    	}
    	return metaInfo;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference show in both, and
     * addMetaInfo appends to that same list.
     */
    public PatchInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public PatchInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public PatchInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, in declaration order, so callers may change it without
     * affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields._VERSION_STRING);
        list.add(Fields.TRANSACTION_ID);
        list.add(Fields.FRIENDLY_NAME);
        list.add(Fields.CUMULATIVE_UPDATE_PACK_NUMBER);
        list.add(Fields.CU_TRANSACTION_ID);
        list.add(Fields.REVISION_ID);

        return list;
    }

}
