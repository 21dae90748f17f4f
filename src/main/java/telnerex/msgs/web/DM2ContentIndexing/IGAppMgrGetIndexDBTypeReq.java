/*
 * Request adding no fields of its own to SubClient; its copy constructor defers to SubClient's,
 * and getAllFields returns a new empty list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetIndexDBTypeReq extends SubClient{

    
    public IGAppMgrGetIndexDBTypeReq() {
    }

    public IGAppMgrGetIndexDBTypeReq(IGAppMgrGetIndexDBTypeReq obj) {
        super(obj);
        if (obj == null) return;
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        return allFields;
    }

    public interface Fields {
    }
}
