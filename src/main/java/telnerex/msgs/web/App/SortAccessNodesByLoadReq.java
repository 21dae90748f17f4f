/*
 * Request bean carrying a job id, instance id, commcell id, a list of client ids and a
 * validateMultiNode integer, plus name/value metadata; its class annotation names the stored
 * procedure AppSortAccessNodesByLoad. Fields start null. Each no-argument getter stores and
 * returns 0 or an empty list when the field is unset, and the boolean overload with false returns
 * the raw value. Setters return this for chaining, and getAllFields yields the five keys from
 * Fields in declaration order, leaving metaInfo out.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppSortAccessNodesByLoad")
public class SortAccessNodesByLoadReq implements Serializable {
    public interface Fields {
        String JOB_ID = "jobId";
        String INSTANCE_ID = "instanceId";
        String COMMCELL_ID = "commcellId";
        String CLIENT_IDS = "clientIds";
        String VALIDATE_MULTI_NODE = "validateMultiNode";
    };

    //~~~ 1 ~~~ JOBID
    protected Long jobId = null;

    //~~~ 2 ~~~ INSTANCEID
    protected Integer instanceId = null;

    //~~~ 3 ~~~ COMMCELLID
    protected Integer commcellId = null;

    //~~~ 4 ~~~ CLIENTIDS
    protected List<Integer> clientIds = null;

    //~~~ 5 ~~~ VALIDATEMULTINODE
    protected Integer validateMultiNode = null;

    //~~~ 6 ~~~ NameValue
    protected List<NameValue> metaInfo;

    public SortAccessNodesByLoadReq() {
        // default constructor.
    }

    /**
     * Copies each boxed value into a new instance after a null check, and copies clientIds into a
     * new list sized to the source, re-boxing every element. A null source leaves all fields null.
     */
    public SortAccessNodesByLoadReq(SortAccessNodesByLoadReq obj) {
        if (obj == null) {
            return;
        }

        if (obj.jobId != null) {
            this.jobId = new Long(obj.jobId);
        }

        if (obj.instanceId != null) {
            this.instanceId = new Integer(obj.instanceId);
        }

        if (obj.commcellId != null) {
            this.commcellId = new Integer(obj.commcellId);
        }

        // Testing the field first means obj.getClientIds() below never creates a list on the
        // source. A null element in the source list throws NullPointerException when it is unboxed
        // for new Integer.
        if (obj.clientIds != null) {
            this.clientIds = new ArrayList<>(obj.getClientIds().size());
            for (Integer listObj : obj.getClientIds()) {
                this.clientIds.add(new Integer(listObj));
            }
        }

        if (obj.validateMultiNode != null) {
            this.validateMultiNode = new Integer(obj.validateMultiNode);
        }

    }

    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        }
        return jobId;
    }

    public Long getJobId() {
        if (this.jobId == null) {
            this.jobId = new Long(0);
        }
        return this.jobId;
    }

    public SortAccessNodesByLoadReq setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    public Integer getInstanceId(boolean init) {
        if (init) {
            return getInstanceId();
        }
        return instanceId;
    }

    /**
     * The default 0 is stored through autoboxing, so after this call getInstanceId(false) returns
     * 0 rather than null.
     */
    public Integer getInstanceId() {
        if (this.instanceId == null) {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public SortAccessNodesByLoadReq setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getCommcellId(boolean init) {
        if (init) {
            return getCommcellId();
        }
        return commcellId;
    }

    public Integer getCommcellId() {
        if (this.commcellId == null) {
            this.commcellId = 0;
        }
        return this.commcellId;
    }

    public SortAccessNodesByLoadReq setCommcellId(Integer commcellId) {
        this.commcellId = commcellId;
        return this;
    }

    public List<Integer> getClientIds(boolean init) {
        if (init) {
            return getClientIds();
        }
        return clientIds;
    }

    /**
     * Returns the live list, so adding client ids to the result changes this request directly.
     */
    public List<Integer> getClientIds() {
        if (this.clientIds == null) {
            this.clientIds = new ArrayList<>();
        }
        return this.clientIds;
    }

    /**
     * Stores the given list without copying, so the caller and this request share it.
     */
    public SortAccessNodesByLoadReq setClientIds(List<Integer> clientIds) {
        this.clientIds = clientIds;
        return this;
    }

    public Integer getValidateMultiNode(boolean init) {
        if (init) {
            return getValidateMultiNode();
        }
        return validateMultiNode;
    }

    /**
     * An unset value reads back as 0 and is stored. Callers that must tell unset from 0 should use
     * getValidateMultiNode(false) before any call to this getter.
     */
    public Integer getValidateMultiNode() {
        if (this.validateMultiNode == null) {
            this.validateMultiNode = 0;
        }
        return this.validateMultiNode;
    }

    public SortAccessNodesByLoadReq setValidateMultiNode(Integer validateMultiNode) {
        this.validateMultiNode = validateMultiNode;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SortAccessNodesByLoadReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends even when an entry with the same name exists, and creates the list on first use.
     */
    public SortAccessNodesByLoadReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SortAccessNodesByLoadReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in the same order as the Fields constants.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SortAccessNodesByLoadReq.Fields.JOB_ID);
        list.add(SortAccessNodesByLoadReq.Fields.INSTANCE_ID);
        list.add(SortAccessNodesByLoadReq.Fields.COMMCELL_ID);
        list.add(SortAccessNodesByLoadReq.Fields.CLIENT_IDS);
        list.add(SortAccessNodesByLoadReq.Fields.VALIDATE_MULTI_NODE);
        return list;
    }

};
