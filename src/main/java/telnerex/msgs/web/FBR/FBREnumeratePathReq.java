/*
 * Carries the parameters of a request to list a directory: a request id, the path, filter strings,
 * a skip count and page size, recursion and hidden-item flags, a user access string, and
 * name/value metadata. Each property is a wrapper that stays null until it is set, or until its
 * plain getter stores a default (0, empty string, false or an empty list). Getters called with
 * false read the raw value. Setters return the request so calls can be chained, and the copy
 * constructor duplicates the request including its filter list.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class FBREnumeratePathReq implements Serializable {

    /**
     * Extra name/value pairs outside the named properties; it is created lazily and left out of
     * getAllFields.
     */
    protected List<NameValue> metaInfo;

    protected Integer uReqId;

    /**
     * directory to enumerate
     */
    protected String strPath;

    /**
     * filters to apply
     */
    protected List<String> vFilters;

    /**
     * how many items to skip
     */
    protected Long ullItemsToSkip;

    /**
     * page size for request
     */
    protected Long ullPageSize;

    /**
     * recursive list required or not
     */
    protected Boolean bRecurse;

    /**
     * retrieve hidden and system files or not
     */
    protected Boolean bShowHiddenAndSystemItems;

    /**
     * uaf related info
     */
    protected String userAccessInfo;

    /**
     * Every property starts unset, so each getter called with false returns null until a setter
     * runs.
     */
    public FBREnumeratePathReq() {

        super();

        uReqId = null;

        strPath = null;

        vFilters = null;

        ullItemsToSkip = null;

        ullPageSize = null;

        bRecurse = null;

        bShowHiddenAndSystemItems = null;

        userAccessInfo = null;


    }

    /**
     * A null argument gives an empty request instead of an exception. Each non-null property is
     * copied into a new wrapper or string, and null ones stay null.
     */
    public FBREnumeratePathReq(FBREnumeratePathReq obj) {
        if (obj == null) {
            return;
        }


        if (obj.uReqId != null) {
            this.uReqId = new Integer(obj.uReqId);
        }


        if (obj.strPath != null) {
            this.strPath = new String(obj.strPath);
        }


        // The copy gets its own ArrayList, sized to the source, with a new String per entry, so
        // editing filters on the copy leaves the original alone. Testing the field first keeps
        // getVFilters from creating a list on the source.
        if (obj.vFilters != null) {
            this.vFilters = new ArrayList<String>(obj.getVFilters().size());

            for (String listObj : obj.getVFilters()) {
                this.vFilters.add(new String(listObj));
            }
        }


        if (obj.ullItemsToSkip != null) {
            this.ullItemsToSkip = new Long(obj.ullItemsToSkip);
        }


        if (obj.ullPageSize != null) {
            this.ullPageSize = new Long(obj.ullPageSize);
        }


        if (obj.bRecurse != null) {
            this.bRecurse = new Boolean(obj.bRecurse);
        }


        if (obj.bShowHiddenAndSystemItems != null) {
            this.bShowHiddenAndSystemItems = new Boolean(
                    obj.bShowHiddenAndSystemItems);
        }


        if (obj.userAccessInfo != null) {
            this.userAccessInfo = new String(obj.userAccessInfo);
        }


    }

    public Integer getUReqId(boolean init) {
        if (init) {
            return getUReqId();
        } else {
            return this.uReqId;
        }
    }

    /**
     * The getter stores and returns 0 when the id is unset, so getUReqId(false) then returns 0
     * instead of null.
     */
    public Integer getUReqId() {

        if (null == this.uReqId) {

            this.uReqId = 0;
        }

        return this.uReqId;
    }

    public FBREnumeratePathReq setUReqId(Integer uReqId) {

        this.uReqId = uReqId;

        return this;
    }

    public String getStrPath(boolean init) {
        if (init) {
            return getStrPath();
        } else {
            return this.strPath;
        }
    }

    public String getStrPath() {

        if (null == this.strPath) {

            this.strPath = "";
        }

        return this.strPath;
    }

    public FBREnumeratePathReq setStrPath(String strPath) {

        this.strPath = strPath;

        return this;
    }

    public List<String> getVFilters(boolean init) {
        if (init) {
            return getVFilters();
        } else {
            return this.vFilters;
        }
    }

    /**
     * The getter returns the request's own list, created empty on first use, so filters can be
     * appended to the result directly.
     */
    public List<String> getVFilters() {

        if (null == this.vFilters) {

            this.vFilters = new ArrayList<String>();
        }

        return this.vFilters;
    }

    public FBREnumeratePathReq setVFilters(List<String> vFilters) {

        this.vFilters = vFilters;

        return this;
    }

    public Long getUllItemsToSkip(boolean init) {
        if (init) {
            return getUllItemsToSkip();
        } else {
            return this.ullItemsToSkip;
        }
    }

    /**
     * An unset skip count reads as 0 here; getUllItemsToSkip(false) still shows whether a value
     * was ever supplied.
     */
    public Long getUllItemsToSkip() {

        if (null == this.ullItemsToSkip) {

            this.ullItemsToSkip = new Long(0L);
        }

        return this.ullItemsToSkip;
    }

    public FBREnumeratePathReq setUllItemsToSkip(Long ullItemsToSkip) {

        this.ullItemsToSkip = ullItemsToSkip;

        return this;
    }

    public Long getUllPageSize(boolean init) {
        if (init) {
            return getUllPageSize();
        } else {
            return this.ullPageSize;
        }
    }

    /**
     * An unset page size also reads as 0. Use getUllPageSize(false) to tell a size that was never
     * set from one set to 0.
     */
    public Long getUllPageSize() {

        if (null == this.ullPageSize) {

            this.ullPageSize = new Long(0L);
        }

        return this.ullPageSize;
    }

    public FBREnumeratePathReq setUllPageSize(Long ullPageSize) {

        this.ullPageSize = ullPageSize;

        return this;
    }

    public Boolean getBRecurse(boolean init) {
        if (init) {
            return getBRecurse();
        } else {
            return this.bRecurse;
        }
    }

    /**
     * An unset flag reads as false, so a request that never set bRecurse looks like one that set
     * false, unless getBRecurse(false) is used.
     */
    public Boolean getBRecurse() {

        if (null == this.bRecurse) {

            this.bRecurse = false;
        }

        return this.bRecurse;
    }

    public FBREnumeratePathReq setBRecurse(Boolean bRecurse) {

        this.bRecurse = bRecurse;

        return this;
    }

    public Boolean getBShowHiddenAndSystemItems(boolean init) {
        if (init) {
            return getBShowHiddenAndSystemItems();
        } else {
            return this.bShowHiddenAndSystemItems;
        }
    }

    public Boolean getBShowHiddenAndSystemItems() {

        if (null == this.bShowHiddenAndSystemItems) {

            this.bShowHiddenAndSystemItems = false;
        }

        return this.bShowHiddenAndSystemItems;
    }

    public FBREnumeratePathReq setBShowHiddenAndSystemItems(
            Boolean bShowHiddenAndSystemItems) {

        this.bShowHiddenAndSystemItems = bShowHiddenAndSystemItems;

        return this;
    }

    public String getUserAccessInfo(boolean init) {
        if (init) {
            return getUserAccessInfo();
        } else {
            return this.userAccessInfo;
        }
    }

    /**
     * Once this getter runs, an access string that was never set reads as the empty string.
     */
    public String getUserAccessInfo() {

        if (null == this.userAccessInfo) {

            this.userAccessInfo = "";
        }

        return this.userAccessInfo;
    }

    public FBREnumeratePathReq setUserAccessInfo(String userAccessInfo) {

        this.userAccessInfo = userAccessInfo;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initIfNull) {
        if (initIfNull) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public FBREnumeratePathReq setMetaInfo(List<NameValue> lst) {
        this.metaInfo = lst;
        return this;
    }

    public FBREnumeratePathReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * The pair becomes a new NameValue, appended through addMetaInfo(NameValue), which creates the
     * list when needed. Duplicate keys stay as separate entries.
     */
    public FBREnumeratePathReq addMetaInfo(String key, String value) {
        return this
                .addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Each call returns a fresh list of the eight property names in declaration order, without
     * metaInfo.
     */
    public static List<String> getAllFields() {

        ArrayList<String> lstFields = new ArrayList<String>();

        lstFields.add(FBREnumeratePathReq.Fields.U_REQ_ID);

        lstFields.add(FBREnumeratePathReq.Fields.STR_PATH);

        lstFields.add(FBREnumeratePathReq.Fields.V_FILTERS);

        lstFields.add(FBREnumeratePathReq.Fields.ULL_ITEMS_TO_SKIP);

        lstFields.add(FBREnumeratePathReq.Fields.ULL_PAGE_SIZE);

        lstFields.add(FBREnumeratePathReq.Fields.B_RECURSE);

        lstFields.add(FBREnumeratePathReq.Fields.B_SHOW_HIDDEN_AND_SYSTEM_ITEMS);

        lstFields.add(FBREnumeratePathReq.Fields.USER_ACCESS_INFO);


        return lstFields;
    }

    /**
     * The constant values match the Java field names, so renaming a field means updating the
     * field, its constant and getAllFields together.
     */
    public interface Fields {

        public static final String U_REQ_ID = "uReqId";

        /**
         * directory to enumerate
         */

        public static final String STR_PATH = "strPath";

        /**
         * filters to apply
         */

        public static final String V_FILTERS = "vFilters";

        /**
         * how many items to skip
         */

        public static final String ULL_ITEMS_TO_SKIP = "ullItemsToSkip";

        /**
         * page size for request
         */

        public static final String ULL_PAGE_SIZE = "ullPageSize";

        /**
         * recursive list required or not
         */

        public static final String B_RECURSE = "bRecurse";

        /**
         * retrieve hidden and system files or not
         */

        public static final String B_SHOW_HIDDEN_AND_SYSTEM_ITEMS = "bShowHiddenAndSystemItems";

        /**
         * uaf related info
         */

        public static final String USER_ACCESS_INFO = "userAccessInfo";

    }
}
