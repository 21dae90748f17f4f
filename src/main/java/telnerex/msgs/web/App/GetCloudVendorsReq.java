/*
 * Holds a request with a single optional lockType and a metaInfo list of name/value pairs.
 * lockType has no default, so both of its getters return the raw field, and null means unset.
 * Setters and adders return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudVendorsReq implements Serializable {
    public static interface Fields {
        public static final String LOCK_TYPE = "lockType";
    }

    protected LockType lockType = null;
    protected List<NameValue> metaInfo;

    public GetCloudVendorsReq() {
        super();
    }

    /**
     * A null source leaves lockType null. lockType is assigned by reference, and metaInfo is not
     * copied.
     */
    public GetCloudVendorsReq(GetCloudVendorsReq o) {
        if (o==null) return;
        this.lockType = o.lockType;
    }
    public LockType getLockType(boolean allocate)
    {
        if (allocate)
            return getLockType();
        return this.lockType;
    }
    public LockType getLockType()
    {
        return this.lockType;
    }
    public GetCloudVendorsReq setLockType(LockType lockType)
    {
        this.lockType = lockType;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(this.metaInfo==null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean allocate)
    {
        if (allocate)
            return getMetaInfo();
        return this.metaInfo;
    }

    public GetCloudVendorsReq setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    /**
     * Creates the list on first use through getMetaInfo. Entries are appended in order, and
     * duplicates are kept.
     */
    public GetCloudVendorsReq addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetCloudVendorsReq addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Returns a new list with only the lockType key; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.LOCK_TYPE);
        return list;
    }
}
