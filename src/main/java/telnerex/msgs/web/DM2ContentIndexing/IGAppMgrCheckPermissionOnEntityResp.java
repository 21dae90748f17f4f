/*
 * Extends PrintError with one integer, isAllowed. The copy constructor passes obj to PrintError
 * before copying the value, and the accessors use the same lazy-zero pattern as the other classes
 * here.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCheckPermissionOnEntityResp extends PrintError{

    public interface Fields {
	public static final String IS_ALLOWED = "isAllowed";
    }

    public IGAppMgrCheckPermissionOnEntityResp() {}

    public IGAppMgrCheckPermissionOnEntityResp(IGAppMgrCheckPermissionOnEntityResp obj) {
        super(obj);

        if (obj == null) {
            return;
        }
                
                this.isAllowed = obj.isAllowed != null ? obj.isAllowed.intValue(): null;
    }

    /**
     * Held as an Integer, not a boolean: null means unset, and getIsAllowed() turns that into 0
     * and stores it.
     */
    protected Integer isAllowed = null;

    /**
     * Pass false to see whether the value was ever set, since the no-argument getter never returns
     * null.
     */
    public Integer getIsAllowed(boolean init) {
        if (init) {
            return getIsAllowed();
        } else {
            return this.isAllowed;
        }
    }

    public Integer getIsAllowed() {
        if (this.isAllowed == null) {
            this.isAllowed = Integer.valueOf(0);
        }
        return this.isAllowed;
    }

    public IGAppMgrCheckPermissionOnEntityResp setIsAllowed(Integer isAllowed) {
        this.isAllowed = isAllowed;
        return this;
    }

    /**
     * Lists only isAllowed.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrCheckPermissionOnEntityResp.Fields.IS_ALLOWED);

        return list;
    }
}
