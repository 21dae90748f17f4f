/*
 * A message object with no fields of its own, only a name/value metadata list. The list is created
 * on the first plain read and added to by addMetaInfo, and the setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNodeOverLoadData implements Serializable {
    protected List<NameValue> metaInfo;

    public interface Fields {
    }

    public GetNodeOverLoadData() {
    }

    /**
     * Copies nothing, not even metaInfo, so the result matches a new empty object whatever obj
     * holds.
     */
    public GetNodeOverLoadData(GetNodeOverLoadData obj) {
        if (obj == null) {
            return;
        }
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public GetNodeOverLoadData setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetNodeOverLoadData addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetNodeOverLoadData addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Always returns a new empty list, since Fields declares no names.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        return list;
    }
}
