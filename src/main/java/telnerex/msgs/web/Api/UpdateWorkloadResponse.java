/*
 * Returns the outcome of a workload update: a GenericResp error block and the workload id, plus
 * name/value metadata. Each field starts null. The no-argument getters fill in defaults (a new
 * GenericResp, id 0) and keep them. getX(false) reports whether a value was actually set.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateWorkloadResponse implements Serializable {

    protected GenericResp error = null;
    protected Integer workloadId = null;
    protected List<NameValue> metaInfo;

    public UpdateWorkloadResponse(){

    }

    /**
     * Copies error through GenericResp's copy constructor and boxes a new Integer with the same
     * id; metaInfo is not copied.
     */
    public UpdateWorkloadResponse(UpdateWorkloadResponse obj) {
        if (obj == null)
            return;
        if (obj.error != null)
            error = new GenericResp(obj.error);
        if (obj.workloadId != null)
            workloadId = new Integer(obj.workloadId);
    }
    public interface Fields {
        public static final String ERROR = "error";
        public static final String WORKLOAD_ID = "workloadId";
    }

    /**
     * GenericResp error
     **/
    public GenericResp getError(boolean init) {
        if (init)
            return getError();
        return this.error;
    }

    /**
     * Creates and keeps an empty GenericResp on first call, so getError(false) is the way to test
     * whether an error was set.
     */
    public GenericResp getError() {
        if (this.error == null)
            this.error = new GenericResp();
        return error;
    }

    public UpdateWorkloadResponse setError(GenericResp error) {
        this.error = error;
        return this;
    }

    /**
     * Integer workloadId
     **/
    public Integer getWorkloadId(boolean init) {
        if (init)
            return getWorkloadId();
        return this.workloadId;
    }

    /**
     * Defaults to 0 and stores it. On a fresh response, getWorkloadId(false) returns null,
     * getWorkloadId() returns 0, and getWorkloadId(false) then returns 0 too. From then on, the
     * default cannot be told apart from an id explicitly set to 0.
     */
    public Integer getWorkloadId() {
        if (this.workloadId == null)
            this.workloadId = 0;
        return workloadId;
    }

    public UpdateWorkloadResponse setWorkloadId(Integer workloadId) {
        this.workloadId = workloadId;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UpdateWorkloadResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UpdateWorkloadResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UpdateWorkloadResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ERROR);
        list.add(Fields.WORKLOAD_ID);

        return list;
    }
}
