/*
 * Response bean holding a list of AccessNodeProp entries and name/value metadata. Both lists start
 * null. The no-argument getters create and store an empty list on demand, while the boolean
 * overload with false returns the field as it is. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortAccessNodesByLoadResp implements Serializable {
    public interface Fields {
        String ACCESS_NODES = "accessNodes";
    };

    //~~~ 1 ~~~ ACCESSNODES
    protected List<AccessNodeProp> accessNodes = null;

    //~~~ 2 ~~~ NameValue
    protected List<NameValue> metaInfo;

    public SortAccessNodesByLoadResp() {
        // default constructor.
    }

    /**
     * Builds a new list sized to the source and fills it, in source order, with AccessNodeProp
     * copies made by that type's copy constructor. A null source yields an object whose fields are
     * all null.
     */
    public SortAccessNodesByLoadResp(SortAccessNodesByLoadResp obj) {
        if (obj == null) {
            return;
        }

        if (obj.accessNodes != null) {
            this.accessNodes = new ArrayList<>(obj.getAccessNodes().size());
            for (AccessNodeProp listObj : obj.getAccessNodes()) {
                this.accessNodes.add(new AccessNodeProp(listObj));
            }
        }
    }

    public List<AccessNodeProp> getAccessNodes(boolean init) {
        if (init) {
            return getAccessNodes();
        }
        return accessNodes;
    }

    /**
     * Returns the stored list itself, so entries added to the result become part of this response.
     */
    public List<AccessNodeProp> getAccessNodes() {
        if (this.accessNodes == null) {
            this.accessNodes = new ArrayList<>();
        }
        return this.accessNodes;
    }

    public SortAccessNodesByLoadResp setAccessNodes(List<AccessNodeProp> accessNodes) {
        this.accessNodes = accessNodes;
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

    public SortAccessNodesByLoadResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SortAccessNodesByLoadResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SortAccessNodesByLoadResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Only the accessNodes key is listed, and a fresh list is built on each call.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SortAccessNodesByLoadResp.Fields.ACCESS_NODES);
        return list;
    }

};
