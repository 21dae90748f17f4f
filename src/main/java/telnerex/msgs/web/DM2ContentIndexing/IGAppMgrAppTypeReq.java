/*
 * Data holder that declares no fields of its own beyond what it inherits from SubClient, so
 * copying only passes obj on to the SubClient copy constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAppTypeReq extends SubClient{

    public interface Fields {
    }

    public IGAppMgrAppTypeReq() {};

    public IGAppMgrAppTypeReq(IGAppMgrAppTypeReq obj) {
        super(obj);

        if (obj == null) {
            return;
        }
    }

    /**
     * Always returns a new empty list, because the Fields interface here names nothing.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();

        return list;
    }
}
