/*
 * Holds the parameters of a request for an Office 365 job results file: job, subclient and client
 * ids, a user GUID, an options object, and a free-form list of name/value pairs. Each field has a
 * fluent setter and two getters. The no-argument getter stores and returns a default when the
 * field is unset, while the boolean form returns the raw value when passed false. The copy
 * constructor puts the ids and GUID into new objects, and getAllFields reports the request field
 * names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOffice365JobResultsFileRequest implements Serializable {

    /**
     * Key names for the five request fields; getAllFields returns the same strings in the same
     * order.
     */
    public interface Fields {
        public static final String JOB_ID = "jobId";
        public static final String SUB_CLIENT_ID = "subClientId";
        public static final String CLIENT_ID = "clientId";
        public static final String USER_GUID = "userGUID";
        public static final String OPTIONS = "options";
    }
    
    protected Long jobId = null;
    protected Long subClientId = null;
    protected Long clientId = null;
    protected String userGUID = null;
    protected Office365JobResultsFileRequestOptions options = null;
    /**
     * Extra name/value pairs kept apart from the named fields; neither Fields nor getAllFields
     * lists it.
     */
    protected List<NameValue> metaInfo;

    public GetOffice365JobResultsFileRequest() {

    }
    
    /**
     * A null source yields an all-null request. Boxed ids and the GUID get new instances, while
     * options is assigned as the same reference, so changes made through one request's options
     * show in the other.
     */
    public GetOffice365JobResultsFileRequest(GetOffice365JobResultsFileRequest obj) {

        if (obj == null) {
            return;
        }

        if (obj.jobId != null) {
            jobId = new Long(obj.jobId.longValue());
        }

        if (obj.subClientId != null) {
            subClientId = new Long(obj.subClientId.longValue());
        }

        if (obj.clientId != null) {
            clientId = new Long(obj.clientId.longValue());
        }

        if (obj.userGUID != null) {
            userGUID = new String(obj.userGUID);
        }

        this.options = obj.options;
    }

    /**
     * Passing false returns the stored value, which is null when never set; passing true defers to
     * getJobId(), so afterwards the field is no longer null. For a fresh request, getJobId(false)
     * gives null, getJobId() gives 0, and a later getJobId(false) also gives 0.
     */
    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        }
        else {
            return this.jobId;
        }
    }
    public Long getJobId() {

        if (this.jobId == null) {
            this.jobId = new Long(0);
        }

        return this.jobId;
    }

    /**
     * Returns this for chaining; setting null makes the next getJobId() store 0 again.
     */
    public GetOffice365JobResultsFileRequest setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }
    public Long getSubClientId(boolean init) {
        if (init) {
            return getSubClientId();
        }
        else {
            return this.subClientId;
        }
    }
    public Long getSubClientId() {

        if (this.subClientId == null) {
            this.subClientId = new Long(0);
        }

        return this.subClientId;
    }

    public GetOffice365JobResultsFileRequest setSubClientId(Long subClientId) {
        this.subClientId = subClientId;
        return this;
    }
    public Long getClientId(boolean init) {
        if (init) {
            return getClientId();
        }
        else {
            return this.clientId;
        }
    }
    public Long getClientId() {

        if (this.clientId == null) {
            this.clientId = new Long(0);
        }

        return this.clientId;
    }

    public GetOffice365JobResultsFileRequest setClientId(Long clientId) {
        this.clientId = clientId;
        return this;
    }
    public String getUserGUID(boolean init) {
        if (init) {
            return getUserGUID();
        }
        else {
            return this.userGUID;
        }
    }
    /**
     * An unset GUID becomes an empty String and is stored, so this getter never returns null.
     */
    public String getUserGUID() {

        if (this.userGUID == null) {
            this.userGUID = "";
        }

        return this.userGUID;
    }

    public GetOffice365JobResultsFileRequest setUserGUID(String userGUID) {
        this.userGUID = userGUID;
        return this;
    }
    public Office365JobResultsFileRequestOptions getOptions(boolean init) {
        if (init) {
            return getOptions();
        }
        else {
            return this.options;
        }
    }
    /**
     * Unlike the other getters this one creates no default, so getOptions() and getOptions(true)
     * both return null until setOptions is called.
     */
    public Office365JobResultsFileRequestOptions getOptions() {

        return this.options;
    }

    public GetOffice365JobResultsFileRequest setOptions(Office365JobResultsFileRequestOptions options) {
        this.options = options;
        return this;
    }

    
    public List<NameValue> getMetaInfo () {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList <> ();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo (boolean init) {
        if (init)
            return getMetaInfo ();
        else
            return this.metaInfo;
    }

    public GetOffice365JobResultsFileRequest setMetaInfo (List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo() creates the list first if needed, so adding works on a fresh request; a
     * repeated name is appended as a new entry, not merged.
     */
    public GetOffice365JobResultsFileRequest addMetaInfo (NameValue nv) {
        getMetaInfo ().add (nv);
        return this;
    }

    public GetOffice365JobResultsFileRequest addMetaInfo (String name, String val) {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Builds a new list on each call, so a caller may modify it without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("jobId");
        list.add("subClientId");
        list.add("clientId");
        list.add("userGUID");
        list.add("options");
        return list;
    }

}
