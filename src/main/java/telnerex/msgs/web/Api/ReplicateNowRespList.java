/*
 * Serializable message holding a list of ReplicateNowResp entries and a list of name/value
 * metadata. Both lists are created lazily: the no-argument getters allocate and store an empty
 * list on first use. The boolean getters called with false return the raw field, which may be
 * null, so callers can tell an unset list from an empty one. Setters and adders return this, so
 * calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicateNowRespList implements Serializable {

    public interface Fields
    {
        String LIST_INFO = "listInfo";
    }
    /**
     * Kept apart from the data fields: it has no Fields constant, getAllFields omits it and the
     * copy constructor does not carry it over.
     */
    protected List<NameValue> metaInfo;
    protected List<ReplicateNowResp> listInfo = null;

    public ReplicateNowRespList() { }

    /**
     * Copy constructor.
     */
    public ReplicateNowRespList(ReplicateNowRespList obj) {
        // A null source gives an object with both lists unset.
        if (obj == null) return ;
        if (obj.listInfo != null) {
            // The new list is sized to the source and each element goes through ReplicateNowResp's
            // copy constructor, so the two outer lists are distinct; a null source list stays null
            // in the copy.
            listInfo = new ArrayList<ReplicateNowResp>(obj.getListInfo().size());
            for (ReplicateNowResp listObj : obj.getListInfo()) {
                listInfo.add(new ReplicateNowResp(listObj));
            }
        }
    }

    public List<ReplicateNowResp> getListInfo(boolean init) {
        // With init true this delegates to the lazy getter, which may store a fresh empty list as
        // a side effect.
        if (init) {
            return getListInfo();
        } else {
            return listInfo;
        }
    }

    public List<ReplicateNowResp> getListInfo() {
        if (this.listInfo == null) {
            this.listInfo = new ArrayList<ReplicateNowResp>();
        }

        return this.listInfo ;
    }

    public ReplicateNowRespList setListInfo(List<ReplicateNowResp> listInfo) {
        // Stores the reference as given; passing null resets the field, and the next no-argument
        // get replaces it with a new empty list.
        this.listInfo = listInfo;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(metaInfo==null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        else {
            return metaInfo;
        }
    }

    public ReplicateNowRespList setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ReplicateNowRespList addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ReplicateNowRespList addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Builds a new mutable list on every call.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.LIST_INFO);
        return list;
    }

}
