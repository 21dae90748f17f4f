/*
 * Holds the inputs of a request for user SIDs, plus a free-form list of name/value pairs. Every
 * value starts null. The plain getters fill in a default on first read and store it. The getters
 * that take a boolean can return the raw field, so an unset value can be told apart from an empty
 * one. Setters and adders return the same object, so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserSIDListRequest implements Serializable {

    protected String userNames = null;
    protected String jobToken = null;
    protected Integer jobId = null;

    public GetUserSIDListRequest() {}

    /**
     * Copies only the fields set in the source, so a null source or null field leaves that field
     * null here; metaInfo is never copied and starts null in the copy.
     */
    public GetUserSIDListRequest(GetUserSIDListRequest obj) {
        if (obj == null) return;

        if (obj.userNames != null) {
            userNames = new String(obj.userNames);
        }
        if (obj.jobToken != null) {
            jobToken = new String(obj.jobToken);
        }
        if (obj.jobId != null) {
            jobId = new Integer(obj.jobId);
        }
    }

    // Comma separated list of user names for whom SID's to be retrieved
    public String getUserNames(boolean init) {
        // With init false the raw field is returned and may be null; with init true the call goes
        // through getUserNames(), which writes "" into a null field, so this read changes the
        // object.
        if(init) return getUserNames();
        return userNames;
    }
    public String getUserNames() {
        if (this.userNames == null) {
        this.userNames = "";
        }
        return this.userNames;
    }
    public GetUserSIDListRequest setUserNames(String userNames) {
        this.userNames = userNames; 
        return this;
    }
    public String getJobToken(boolean init) {
        if(init) return getJobToken();
        return jobToken;
    }
    public String getJobToken() {
        if (this.jobToken == null) {
        this.jobToken = "";
        }
        return this.jobToken;
    }
    public GetUserSIDListRequest setJobToken(String jobToken) {
        this.jobToken = jobToken; 
        return this;
    }
    public Integer getJobId(boolean init) {
        if(init) return getJobId();
        return jobId;
    }
    public Integer getJobId() {
        // On a fresh request getJobId(false) is null, getJobId() then stores and returns 0, and
        // after that getJobId(false) returns 0 too.
        if (this.jobId == null) {
        this.jobId = 0;
        }
        return this.jobId;
    }
    public GetUserSIDListRequest setJobId(Integer jobId) {
        this.jobId = jobId; 
        return this;
    }
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public GetUserSIDListRequest setMetaInfo(List<NameValue> metaInfo){
        // Keeps the caller's list itself, so later addMetaInfo calls append to that same list.
        this.metaInfo = metaInfo;
        return this;
    }

    public GetUserSIDListRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetUserSIDListRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in the order of Fields, so callers may change it; metaInfo
     * is not among the names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.USER_NAMES);
        list.add(Fields.JOB_TOKEN);
        list.add(Fields.JOB_ID);
        return list;
    }

    public interface Fields {
        String USER_NAMES = "userNames";
        String JOB_TOKEN = "jobToken";
        String JOB_ID = "jobId";
    }

}
