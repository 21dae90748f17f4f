/*
 * Describes one replica pairing between a source and a target array: an id, a copy id, a flags
 * word, IdName references for both arrays and both vendors, and metaInfo. Numeric getters without
 * arguments turn null into 0 and store it, IdName getters create and store an empty IdName, and
 * the init overloads expose the raw, possibly null, field when init is false. Setters keep the
 * given reference and return this, so a pair can be built in one chained expression. getAllFields
 * and Fields name the seven data properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSMArrayReplicaPair implements Serializable {
    protected Integer replicaPairId = null;
    protected Integer copyId = null;
    protected Long flags = null;
    protected IdName srcArray = null;
    protected IdName tgtArray = null;
    protected IdName vendor = null;
    protected IdName tgtVendor = null;
    protected List<NameValue> metaInfo;

    public MMSMArrayReplicaPair() {}
    /**
     * Numbers are re-boxed from their primitive values and each of the four IdName fields is
     * copied through the IdName copy constructor, so the new pair holds its own IdName instances;
     * null source fields stay null, and a null source yields an all-null pair.
     */
    public MMSMArrayReplicaPair(
        MMSMArrayReplicaPair obj) {
        if (obj == null) return;
        if (obj.replicaPairId != null)
            this.replicaPairId =
                new Integer(obj.replicaPairId.intValue());
        if (obj.copyId != null)
            this.copyId =
                new Integer(obj.copyId.intValue());
        if (obj.flags != null)
            this.flags =
                new Long(obj.flags.longValue());
        if (obj.srcArray != null)
            this.srcArray =
                new IdName(obj.srcArray);
        if (obj.tgtArray != null)
            this.tgtArray =
                new IdName(obj.tgtArray);
        if (obj.vendor != null)
            this.vendor =
                new IdName(obj.vendor);
        if (obj.tgtVendor != null)
            this.tgtVendor =
                new IdName(obj.tgtVendor);
		 
    }

    /**
     * getter for replicaPairId 
     */
    public Integer getReplicaPairId(boolean init) {
        // init true routes through the defaulting getter, so the result is never null but the
        // field is set to 0 as a side effect.
        if (init) return getReplicaPairId();
        return replicaPairId;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Integer getReplicaPairId() {
        if (this.replicaPairId == null)
            this.replicaPairId = Integer.valueOf(0);
        return replicaPairId;
    }
	
    /**
     * setter for replicaPairId 
     */
    public MMSMArrayReplicaPair setReplicaPairId(Integer replicaPairId) {
        this.replicaPairId = replicaPairId;
        return this;
    }

    /**
     * getter for copyId 
     */
    public Integer getCopyId(boolean init) {
        if (init) return getCopyId();
        return copyId;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Integer getCopyId() {
        if (this.copyId == null)
            this.copyId = Integer.valueOf(0);
        return copyId;
    }
	
    /**
     * setter for copyId 
     */
    public MMSMArrayReplicaPair setCopyId(Integer copyId) {
        this.copyId = copyId;
        return this;
    }

    /**
     * getter for flags 
     */
    public Long getFlags(boolean init) {
        if (init) return getFlags();
        return flags;
    }
	
    /**
     * By default returns default value instead of null 
     */
    public Long getFlags() {
        // The default is a fresh Long holding 0L; since it is an object, compare it with equals or
        // longValue rather than ==.
        if (this.flags == null)
            this.flags = new Long(0L);
        return flags;
    }
	
    /**
     * setter for flags 
     */
    public MMSMArrayReplicaPair setFlags(Long flags) {
        this.flags = flags;
        return this;
    }

    /**
     * getter for srcArray 
     */
    public IdName getSrcArray(boolean init) {
        if (init) return getSrcArray();
        return srcArray;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public IdName getSrcArray() {
        // Returns the stored instance, so edits made on the result change this pair directly; the
        // same holds for tgtArray, vendor and tgtVendor.
        if (this.srcArray == null)
            this.srcArray = new IdName();
        return srcArray;
    }
	
    /**
     * setter for srcArray 
     */
    public MMSMArrayReplicaPair setSrcArray(IdName srcArray) {
        // Stores the reference as given, so the caller's IdName and this pair then share one
        // object, unlike the copy constructor which makes its own.
        this.srcArray = srcArray;
        return this;
    }

    /**
     * getter for tgtArray 
     */
    public IdName getTgtArray(boolean init) {
        if (init) return getTgtArray();
        return tgtArray;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public IdName getTgtArray() {
        if (this.tgtArray == null)
            this.tgtArray = new IdName();
        return tgtArray;
    }
	
    /**
     * setter for tgtArray 
     */
    public MMSMArrayReplicaPair setTgtArray(IdName tgtArray) {
        this.tgtArray = tgtArray;
        return this;
    }

    /**
     * getter for vendor 
     */
    public IdName getVendor(boolean init) {
        if (init) return getVendor();
        return vendor;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public IdName getVendor() {
        // Nothing in this class checks vendor or tgtVendor against the arrays; each of the four
        // IdName fields is set and defaulted on its own.
        if (this.vendor == null)
            this.vendor = new IdName();
        return vendor;
    }
	
    /**
     * setter for vendor 
     */
    public MMSMArrayReplicaPair setVendor(IdName vendor) {
        this.vendor = vendor;
        return this;
    }

    /**
     * getter for tgtVendor 
     */
    public IdName getTgtVendor(boolean init) {
        if (init) return getTgtVendor();
        return tgtVendor;
    }
	
    /**
     * By default returns empty object instead of null 
     */
    public IdName getTgtVendor() {
        if (this.tgtVendor == null)
            this.tgtVendor = new IdName();
        return tgtVendor;
    }
	
    /**
     * setter for tgtVendor 
     */
    public MMSMArrayReplicaPair setTgtVendor(IdName tgtVendor) {
        this.tgtVendor = tgtVendor;
        return this;
    }

    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        // Lazily creates the metaInfo list so addMetaInfo can append without a prior setMetaInfo
        // call.
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }
    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    /**
     * setter for metaInfo 
     */
    public MMSMArrayReplicaPair setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * adder for metaInfo 
     */
    public MMSMArrayReplicaPair addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder for metaInfo 
     */
    public MMSMArrayReplicaPair addMetaInfo(String name, String val) {
        // Builds the NameValue from the two strings and delegates to addMetaInfo(NameValue), which
        // creates the list if needed.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	
    /**
     * Returns the seven property names in declaration order as a new mutable list; metaInfo is not
     * among them, so code driven by this list skips it.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        list.add("replicaPairId");
        list.add("copyId");
        list.add("flags");
        list.add("srcArray");
        list.add("tgtArray");
        list.add("vendor");
        list.add("tgtVendor");
        return list;
    }
    public interface Fields {
        public static final String REPLICA_PAIR_ID =
            "replicaPairId";
        public static final String COPY_ID =
            "copyId";
        public static final String FLAGS =
            "flags";
        public static final String SRC_ARRAY =
            "srcArray";
        public static final String TGT_ARRAY =
            "tgtArray";
        public static final String VENDOR =
            "vendor";
        public static final String TGT_VENDOR =
            "tgtVendor";
    }
}
