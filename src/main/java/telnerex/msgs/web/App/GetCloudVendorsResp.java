/*
 * Holds a response made of a list of Long vendor values, an optional GenericResp error and a
 * metaInfo list. Both main fields start null. Their no-argument getters create and store an empty
 * list or an empty GenericResp, while the boolean getters passed false return the raw field.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudVendorsResp implements Serializable {
    public static interface Fields {
        public static final String CLOUD_VENDORS = "cloudVendors";
        public static final String ERROR = "error";
    }

    protected List<Long> cloudVendors = null;
    protected GenericResp error = null;
    protected List<NameValue> metaInfo;

    public GetCloudVendorsResp() {
        super();
    }

    /**
     * Copies the vendor list element by element into a new ArrayList sized to the source, so the
     * two lists share no structure. The error is copied through its own copy constructor, and
     * metaInfo is not copied.
     */
    public GetCloudVendorsResp(GetCloudVendorsResp o) {
        if (o==null) return;
        if (o.cloudVendors != null) {
            this.cloudVendors = new ArrayList<Long>(o.getCloudVendors().size());
            for (Long e : o.getCloudVendors()) {
                // new Long(e) unboxes each element, so a null entry in the source list throws a
                // NullPointerException here.
                this.cloudVendors.add(new Long(e));
            }
        }
        if (o.error != null) {
            this.error = new GenericResp(o.error);
        }
    }
    public List<Long> getCloudVendors(boolean allocate)
    {
        if (allocate)
            return getCloudVendors();
        return this.cloudVendors;
    }
    public List<Long> getCloudVendors()
    {
        if (this.cloudVendors == null) {
            this.cloudVendors = new ArrayList<Long>();
        }
        return this.cloudVendors;
    }
    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this response.
     */
    public GetCloudVendorsResp setCloudVendors(List<Long> cloudVendors)
    {
        this.cloudVendors = cloudVendors;
        return this;
    }
    public GenericResp getError(boolean allocate)
    {
        if (allocate)
            return getError();
        return this.error;
    }
    /**
     * Calling this on a response without an error stores an empty GenericResp, after which error
     * is no longer null. Use getError(false) to test whether an error was actually present.
     */
    public GenericResp getError()
    {
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error;
    }
    public GetCloudVendorsResp setError(GenericResp error)
    {
        this.error = error;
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

    public GetCloudVendorsResp setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    public GetCloudVendorsResp addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetCloudVendorsResp addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Returns a new list holding the cloudVendors and error keys, in that order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CLOUD_VENDORS);
        list.add(Fields.ERROR);
        return list;
    }
}
