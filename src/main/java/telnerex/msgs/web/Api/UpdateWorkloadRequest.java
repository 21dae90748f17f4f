/*
 * Wraps the single subclient whose workload is to be updated, together with name/value metadata.
 * getSubclient() creates the subclient on first call, getSubclient(false) returns it raw, and
 * setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateWorkloadRequest implements Serializable {

    protected SubClientEntity subclient = null;
    protected List<NameValue> metaInfo;

    public UpdateWorkloadRequest(){

    }

    /**
     * Copies the subclient through its own copy constructor. metaInfo is left null, so metadata
     * added to the source is not carried over.
     */
    public UpdateWorkloadRequest(UpdateWorkloadRequest obj) {
        if (obj == null)
            return;
        if (obj.subclient != null)
            subclient = new SubClientEntity(obj.subclient);
    }
    public interface Fields {
        public static final String SUBCLIENT = "subclient";
    }

    /**
     * SubClientEntity subclient
     **/
    public SubClientEntity getSubclient(boolean init) {
        if (init)
            return getSubclient();
        return this.subclient;
    }

    /**
     * Creates and stores an empty SubClientEntity on first call, so code that fills in the
     * returned object edits this request's subclient directly.
     */
    public SubClientEntity getSubclient() {
        if (this.subclient == null)
            this.subclient = new SubClientEntity();
        return subclient;
    }

    public UpdateWorkloadRequest setSubclient(SubClientEntity subclient) {
        this.subclient = subclient;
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

    public UpdateWorkloadRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UpdateWorkloadRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UpdateWorkloadRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists only SUBCLIENT; metaInfo has no entry in Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SUBCLIENT);

        return list;
    }
}
