/*
 * Carries the parameters of a file-listing request: a folder path, flags for recursion, detail
 * fetching, full-path appending and first-page-only, an operation type, a modified-time window,
 * and free-form name/value metaInfo. Each field starts null, meaning unset. Setters store values
 * as given and return this so calls can chain. The no-argument getters replace null with a default
 * and store it. The copy constructor duplicates the request fields of another instance.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hedvig1MinRPOFileListReq implements Serializable {

    /**
     * Key strings for the request fields; they match, in the same order, the names returned by
     * getAllFields, and metaInfo has no key here.
     */
    public interface Fields {
        static final String FOLDER_PATH = "folderPath";
        static final String RECURSE = "recurse";
        static final String FETCH_DETAILS = "fetchDetails";
        static final String APPEND_FULL_PATH = "appendFullPath";
        static final String OPERATION_TYPE = "operationType";
        static final String FIRST_PAGE_ONLY = "firstPageOnly";
        static final String START_MODIFIED_TIME = "startModifiedTime";
        static final String END_MODIFIED_TIME = "endModifiedTime";
    }

    /**
     * Null in every field means the caller never set it; the boolean-argument getters let readers
     * tell that apart from a default.
     */
    protected String folderPath = null;
    protected Boolean recurse = null;
    protected Boolean fetchDetails = null;
    protected Boolean appendFullPath = null;
    protected HedvigApiOperationType operationType = null;
    protected Boolean firstPageOnly = null;
    protected Long startModifiedTime = null;
    protected Long endModifiedTime = null;

    protected List<NameValue> metaInfo;

    public Hedvig1MinRPOFileListReq() {
    }

    /**
     * A null source yields an instance with every field unset. Null fields in the source stay null
     * rather than being defaulted, so an unset field stays unset in the copy. operationType is an
     * enum constant, so sharing the reference is enough.
     */
    public Hedvig1MinRPOFileListReq(Hedvig1MinRPOFileListReq obj) {
        if (obj == null) return;

        if (obj.folderPath != null) folderPath = new String(obj.folderPath);
        if (obj.recurse != null) recurse = new Boolean(obj.recurse);
        if (obj.fetchDetails != null) fetchDetails = new Boolean(obj.fetchDetails);
        if (obj.appendFullPath != null) appendFullPath = new Boolean(obj.appendFullPath);
        operationType = obj.operationType;
        if (obj.firstPageOnly != null) firstPageOnly = new Boolean(obj.firstPageOnly);
        if (obj.startModifiedTime != null) startModifiedTime = new Long(obj.startModifiedTime);
        if (obj.endModifiedTime != null) endModifiedTime = new Long(obj.endModifiedTime);
    }

    /**
     * With init false the raw field comes back, possibly null; with init true the call goes
     * through getFolderPath, which turns null into an empty string and stores it.
     */
    public String getFolderPath(boolean init) {
        return init ? getFolderPath() : folderPath;
    }
    public String getFolderPath() {
        if (folderPath == null) folderPath = "";
        return folderPath;
    }
    public Hedvig1MinRPOFileListReq setFolderPath(String folderPath) {
        this.folderPath = folderPath;
        return this;
    }

    /**
     * Example: on a fresh instance getRecurse(false) returns null, while getRecurse(true) returns
     * false and writes false into the field, after which getRecurse(false) also returns false.
     */
    public Boolean getRecurse(boolean init) {
        return init ? getRecurse() : recurse;
    }
    public Boolean getRecurse() {
        if (recurse == null) recurse = false;
        return recurse;
    }
    public Hedvig1MinRPOFileListReq setRecurse(Boolean recurse) {
        this.recurse = recurse;
        return this;
    }

    public Boolean getFetchDetails(boolean init) {
        return init ? getFetchDetails() : fetchDetails;
    }
    public Boolean getFetchDetails() {
        if (fetchDetails == null) fetchDetails = false;
        return fetchDetails;
    }
    public Hedvig1MinRPOFileListReq setFetchDetails(Boolean fetchDetails) {
        this.fetchDetails = fetchDetails;
        return this;
    }

    public Boolean getAppendFullPath(boolean init) {
        return init ? getAppendFullPath() : appendFullPath;
    }
    public Boolean getAppendFullPath() {
        if (appendFullPath == null) appendFullPath = false;
        return appendFullPath;
    }
    public Hedvig1MinRPOFileListReq setAppendFullPath(Boolean appendFullPath) {
        this.appendFullPath = appendFullPath;
        return this;
    }

    public HedvigApiOperationType getOperationType(boolean init) {
        return init ? getOperationType() : operationType;
    }
    /**
     * Unlike the other getters this has no default, so it returns null when unset, whatever init
     * is passed to the overload.
     */
    public HedvigApiOperationType getOperationType() {
        return operationType;
    }
    public Hedvig1MinRPOFileListReq setOperationType(HedvigApiOperationType operationType) {
        this.operationType = operationType;
        return this;
    }

    public Boolean getFirstPageOnly(boolean init) {
        return init ? getFirstPageOnly() : firstPageOnly;
    }
    public Boolean getFirstPageOnly() {
        if (firstPageOnly == null) firstPageOnly = false;
        return firstPageOnly;
    }
    public Hedvig1MinRPOFileListReq setFirstPageOnly(Boolean firstPageOnly) {
        this.firstPageOnly = firstPageOnly;
        return this;
    }

    public Long getStartModifiedTime(boolean init) {
        return init ? getStartModifiedTime() : startModifiedTime;
    }
    /**
     * An unset start time reads as 0 and that 0 is stored; the end time getter behaves the same,
     * so both bounds of an untouched window read as 0.
     */
    public Long getStartModifiedTime() {
        if (startModifiedTime == null) startModifiedTime = new Long(0);
        return startModifiedTime;
    }
    public Hedvig1MinRPOFileListReq setStartModifiedTime(Long startModifiedTime) {
        this.startModifiedTime = startModifiedTime;
        return this;
    }

    public Long getEndModifiedTime(boolean init) {
        return init ? getEndModifiedTime() : endModifiedTime;
    }
    public Long getEndModifiedTime() {
        if (endModifiedTime == null) endModifiedTime = new Long(0);
        return endModifiedTime;
    }
    public Hedvig1MinRPOFileListReq setEndModifiedTime(Long endModifiedTime) {
        this.endModifiedTime = endModifiedTime;
        return this;
    }

    /**
     * Creates the list on first use and returns the live list, so additions made by callers land
     * in this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }
    public Hedvig1MinRPOFileListReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for an existing entry with the same name, so duplicates are kept in
     * insertion order.
     */
    public Hedvig1MinRPOFileListReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and delegates to the single-argument addMetaInfo.
     */
    public Hedvig1MinRPOFileListReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on every call, so callers may change it without touching this class;
     * metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("folderPath");
        list.add("recurse");
        list.add("fetchDetails");
        list.add("appendFullPath");
        list.add("operationType");
        list.add("firstPageOnly");
        list.add("startModifiedTime");
        list.add("endModifiedTime");

        return list;
    }
}
