/*
 * Response carrying an index type id on top of whatever PrintError holds. getIndexTypeId() stores
 * 0 when the id is unset, and getIndexTypeId(false) returns the stored value, which may be null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetIndexDBTypeResp extends PrintError{

    protected Integer indexTypeId;
    
    public IGAppMgrGetIndexDBTypeResp() {
        indexTypeId = null;
    }

    /**
     * The superclass copy always runs first; the id is copied only when both the source and its id
     * are non-null.
     */
    public IGAppMgrGetIndexDBTypeResp(IGAppMgrGetIndexDBTypeResp obj) {
        super(obj);
        if (obj == null) return;
        if (obj.indexTypeId != null)
        indexTypeId = new Integer (obj.indexTypeId.intValue());
    }

    public Integer getIndexTypeId(boolean init) {
        if (init)
            return getIndexTypeId();
        return indexTypeId;
    }

    public Integer getIndexTypeId() {
        if (indexTypeId == null) {
            indexTypeId = 0;
        }
        return indexTypeId;
    }

    public IGAppMgrGetIndexDBTypeResp setIndexTypeId(Integer indexTypeId) {
        this.indexTypeId = indexTypeId;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.INDEX_TYPE_ID);
        return allFields;
    }

    public interface Fields {
        public final static String INDEX_TYPE_ID = "indexTypeId";
    }
}
