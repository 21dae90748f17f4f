/*
 * Serializable parameter bean holding a bucket count and a list of name/value metadata, with the
 * same lazy-default getters as BrowseResponse. The plain getters store their defaults, 0 for
 * numBuckets and an empty list for metaInfo. The boolean-argument getters return the raw field
 * when passed false.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BucketParam implements Serializable {

    protected Integer numBuckets = null;
    protected List<NameValue> metaInfo;

    //default constructor
    public BucketParam() {

    }

    //copy the parameters from the object passed into the current object.
    public BucketParam(BucketParam obj) {
        if (null == obj) {
            return;
        }
        if (null != obj.numBuckets) {
            // Copies numBuckets as a new Integer with the same value; a null source or an unset
            // count leaves the copy's numBuckets null.
            this.numBuckets = new Integer(obj.numBuckets.intValue());
        }
    }

    /**
     * Interface NUM_BUCKETS
     */
    public Integer getNumBuckets(boolean init) {
        if (init) {
            return this.getNumBuckets();
        }
        return numBuckets;
    }

    //getter method for numBuckets
    public Integer getNumBuckets() {
        // Example: a new BucketParam gives null from getNumBuckets(false), then 0 from
        // getNumBuckets(), and 0 from both afterwards.
        if (numBuckets == null) numBuckets = 0;
        return numBuckets;
    }

    //setter method for numBuckets
    public BucketParam setNumBuckets(Integer numBuckets) {
        this.numBuckets = numBuckets;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return metaInfo;
    }

    public BucketParam setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    public BucketParam addMetaInfo(NameValue val) {
        this.getMetaInfo().add(val);
        return this;
    }

    public BucketParam addMetaInfo(String name, String value) {
        NameValue obj = new NameValue();
        obj.setName(name);
        obj.setValue(value);
        // Builds a NameValue from the pair and appends it via addMetaInfo(NameValue), which
        // creates the list on first use.
        return this.addMetaInfo(obj);
    }


    public static List<String> getAllFields() {
        // Fresh list holding only the numBuckets name.
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.NUM_BUCKETS);
        return fields;
    }

    public interface Fields {
        String NUM_BUCKETS = "numBuckets";
    }
}
