/*
 * Extends PrintError with one optional integer, appTypeId. The copy constructor hands obj to
 * PrintError first and then copies the value. The two getters let callers tell an unset id from a
 * zero one.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAppTypeResp extends PrintError{

    public interface Fields {
	public static final String APP_TYPE_ID = "appTypeId";
    }

    public IGAppMgrAppTypeResp() {}

    public IGAppMgrAppTypeResp(IGAppMgrAppTypeResp obj) {
        super(obj);

        if (obj == null) {
            return;
        }
                
                this.appTypeId = obj.appTypeId != null ? obj.appTypeId.intValue(): null;
    }

    /**
     * Null means unset; getAppTypeId() replaces it with 0 on first read and keeps that value.
     */
    protected Integer appTypeId = null;

    /**
     * With init false the raw field comes back, so a never-set id returns null rather than 0.
     */
    public Integer getAppTypeId(boolean init) {
        if (init) {
            return getAppTypeId();
        } else {
            return this.appTypeId;
        }
    }

    public Integer getAppTypeId() {
        if (this.appTypeId == null) {
            this.appTypeId = Integer.valueOf(0);
        }
        return this.appTypeId;
    }

    public IGAppMgrAppTypeResp setAppTypeId(Integer appTypeId) {
        this.appTypeId = appTypeId;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrAppTypeResp.Fields.APP_TYPE_ID);

        return list;
    }
}
