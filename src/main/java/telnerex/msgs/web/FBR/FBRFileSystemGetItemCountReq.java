/*
 * Carries a request to count the items under a path: a request id, the path, whether hidden and
 * system items are counted, a user access string, and name/value metadata. Properties stay null
 * until they are set, or until a plain getter stores its default (0, empty string or false).
 * Getters called with false return the raw value, and setters return the request so calls can be
 * chained. The copy constructor and getAllFields work the same way as in FBREnumeratePathReq,
 * without a list property to copy.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class FBRFileSystemGetItemCountReq implements Serializable {

    protected List<NameValue> metaInfo;

    /**
     * Boxed so that an id that was never set stays distinguishable from 0.
     */
    protected Integer uReqId;

    /**
     * path to get info
     */
    protected String strPath;

    /**
     * do we need to count hidden and system items
     */
    protected Boolean bCountHiddenAndSystemItems;

    /**
     * uaf related info
     */
    protected String userAccessInfo;

    public FBRFileSystemGetItemCountReq() {

        super();

        uReqId = null;

        strPath = null;

        bCountHiddenAndSystemItems = null;

        userAccessInfo = null;


    }

    /**
     * A null source gives a request with every property unset. Otherwise each non-null property
     * gets a new wrapper or string, and null ones stay null.
     */
    public FBRFileSystemGetItemCountReq(FBRFileSystemGetItemCountReq obj) {
        if (obj == null) {
            return;
        }


        if (obj.uReqId != null) {
            this.uReqId = new Integer(obj.uReqId);
        }


        if (obj.strPath != null) {
            this.strPath = new String(obj.strPath);
        }


        if (obj.bCountHiddenAndSystemItems != null) {
            this.bCountHiddenAndSystemItems = new Boolean(
                    obj.bCountHiddenAndSystemItems);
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
     * The first read of an unset id stores 0, so getUReqId(false) afterwards returns 0 rather than
     * null.
     */
    public Integer getUReqId() {

        if (null == this.uReqId) {

            this.uReqId = 0;
        }

        return this.uReqId;
    }

    public FBRFileSystemGetItemCountReq setUReqId(Integer uReqId) {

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

    public FBRFileSystemGetItemCountReq setStrPath(String strPath) {

        this.strPath = strPath;

        return this;
    }

    public Boolean getBCountHiddenAndSystemItems(boolean init) {
        if (init) {
            return getBCountHiddenAndSystemItems();
        } else {
            return this.bCountHiddenAndSystemItems;
        }
    }

    /**
     * An unset flag reads as false. Call getBCountHiddenAndSystemItems(false) to see whether it
     * was ever set.
     */
    public Boolean getBCountHiddenAndSystemItems() {

        if (null == this.bCountHiddenAndSystemItems) {

            this.bCountHiddenAndSystemItems = false;
        }

        return this.bCountHiddenAndSystemItems;
    }

    public FBRFileSystemGetItemCountReq setBCountHiddenAndSystemItems(
            Boolean bCountHiddenAndSystemItems) {

        this.bCountHiddenAndSystemItems = bCountHiddenAndSystemItems;

        return this;
    }

    public String getUserAccessInfo(boolean init) {
        if (init) {
            return getUserAccessInfo();
        } else {
            return this.userAccessInfo;
        }
    }

    public String getUserAccessInfo() {

        if (null == this.userAccessInfo) {

            this.userAccessInfo = "";
        }

        return this.userAccessInfo;
    }

    /**
     * Null is accepted and makes the property unset again; the plain getter will then supply the
     * empty string.
     */
    public FBRFileSystemGetItemCountReq setUserAccessInfo(String userAccessInfo) {

        this.userAccessInfo = userAccessInfo;

        return this;
    }

    /**
     * Creates and keeps an empty list on first access, so the returned list is the one addMetaInfo
     * appends to.
     */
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

    public FBRFileSystemGetItemCountReq setMetaInfo(List<NameValue> lst) {
        this.metaInfo = lst;
        return this;
    }

    public FBRFileSystemGetItemCountReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * A NameValue is built from the pair and appended, and the list is created on first use.
     * Duplicate keys are not checked.
     */
    public FBRFileSystemGetItemCountReq addMetaInfo(String key, String value) {
        return this
                .addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Each call returns a new list of the four property names in declaration order; metaInfo is
     * not included.
     */
    public static List<String> getAllFields() {

        ArrayList<String> lstFields = new ArrayList<String>();

        lstFields.add(FBRFileSystemGetItemCountReq.Fields.U_REQ_ID);

        lstFields.add(FBRFileSystemGetItemCountReq.Fields.STR_PATH);

        lstFields
                .add(FBRFileSystemGetItemCountReq.Fields.B_COUNT_HIDDEN_AND_SYSTEM_ITEMS);

        lstFields.add(FBRFileSystemGetItemCountReq.Fields.USER_ACCESS_INFO);


        return lstFields;
    }

    public interface Fields {

        public static final String U_REQ_ID = "uReqId";

        /**
         * path to get info
         */

        public static final String STR_PATH = "strPath";

        /**
         * do we need to count hidden and system items
         */

        public static final String B_COUNT_HIDDEN_AND_SYSTEM_ITEMS = "bCountHiddenAndSystemItems";

        /**
         * uaf related info
         */

        public static final String USER_ACCESS_INFO = "userAccessInfo";

    }
}
