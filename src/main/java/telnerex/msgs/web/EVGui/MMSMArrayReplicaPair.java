/*
 * Holds one replication pairing between a source array and a target array. It carries a pair id, a
 * copy id, flags, vendor id/name pairs and optional name/value metadata. It follows the same bean
 * pattern as the array info type. Fields start null, no-argument getters store and return a
 * default on first read, and the flag-taking getters return the raw field when the flag is false.
 * Setters return this for chaining, and the copy constructor deep-copies the seven declared core
 * fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a source array with a target array.
 */

public class MMSMArrayReplicaPair implements Serializable {
	
	/*
	 * MMSMArrayReplicaPair VARIABLES
	 */
	protected Integer replicaPairId;
	/**
	 * Wrapper types let null mean unset; the getters turn that into 0 for ids and flags.
	 */
	protected Integer copyId;
	protected Long flags;
	protected IdName srcArray;
	protected IdName tgtArray;
	protected IdName vendor;
	protected IdName tgtVendor;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor
	 */
	public MMSMArrayReplicaPair() {
		this.replicaPairId = null;
		this.copyId = null;
		this.flags = null;
		this.srcArray = null;
		this.tgtArray = null;
		this.vendor = null;
		this.tgtVendor = null;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param	obj		Object to be copied
	 */
	public MMSMArrayReplicaPair(MMSMArrayReplicaPair obj) {
		// A null source leaves every field unset; otherwise each non-null field is re-created, so
		// the new pair shares no IdName objects with the source.
		if(obj == null) {
			return; 
		}
		if(obj.replicaPairId != null) {
			this.replicaPairId = new Integer(obj.replicaPairId.intValue());
		} 
		if(obj.copyId != null) {
			this.copyId = new Integer(obj.copyId.intValue());
		} 
		if(obj.flags != null) {
			this.flags = new Long(obj.flags.longValue());
		} 
		if(obj.srcArray != null) {
			this.srcArray = new IdName(obj.srcArray);
		} 
		if(obj.tgtArray != null) {
			this.tgtArray = new IdName(obj.tgtArray);
		} 
		if(obj.vendor != null) {
			this.vendor = new IdName(obj.vendor);
		} 
		if(obj.tgtVendor != null) {
			this.tgtVendor = new IdName(obj.tgtVendor);
		} 
	}

	/**
	 * Property name strings; each equals its field name, in the same order as getAllFields.
	 */
	public interface Fields {
		
		public final static String REPLICA_PAIR_ID = "replicaPairId";
		public final static String COPY_ID = "copyId";
		public final static String FLAGS = "flags";
		public final static String SRC_ARRAY = "srcArray";
		public final static String TGT_ARRAY = "tgtArray";
		public final static String VENDOR = "vendor";
		public final static String TGT_VENDOR = "tgtVendor";
	}

	public Integer getReplicaPairId(boolean init) {
		if(init) {
			return getReplicaPairId();
		}
		return replicaPairId;
	}
	/**
	 * Relies on autoboxing 0 to an Integer; the value is stored, so a later
	 * getReplicaPairId(false) also returns 0 instead of null.
	 */
	public Integer getReplicaPairId() {
		if (this.replicaPairId == null) {
			this.replicaPairId = 0;
		} 
		return this.replicaPairId;
	}
	public MMSMArrayReplicaPair setReplicaPairId(Integer replicaPairId) {
		this.replicaPairId = replicaPairId;
		return this;
	}
	public Integer getCopyId(boolean init) {
		if(init) {
			return getCopyId();
		}
		return copyId;
	}
	public Integer getCopyId() {
		if (this.copyId == null) {
			this.copyId = 0;
		} 
		return this.copyId;
	}
	public MMSMArrayReplicaPair setCopyId(Integer copyId) {
		this.copyId = copyId;
		return this;
	}
	public Long getFlags(boolean init) {
		if(init) {
			return getFlags();
		}
		return flags;
	}
	public Long getFlags() {
		if (this.flags == null) {
			this.flags = new Long(0);
		} 
		return this.flags;
	}
	public MMSMArrayReplicaPair setFlags(Long flags) {
		this.flags = flags;
		return this;
	}
	/**
	 * With true, this creates and stores an empty IdName when none exists; with false, it only
	 * reads and returns null for an unset source array.
	 */
	public IdName getSrcArray(boolean init) {
		if(init) {
			return getSrcArray();
		}
		return srcArray;
	}
	public IdName getSrcArray() {
		if (this.srcArray == null) {
			this.srcArray = new IdName();
		} 
		return this.srcArray;
	}
	/**
	 * Stores the given IdName by reference, so later edits through that reference change this pair
	 * too; null marks it unset again.
	 */
	public MMSMArrayReplicaPair setSrcArray(IdName srcArray) {
		this.srcArray = srcArray;
		return this;
	}
	public IdName getTgtArray(boolean init) {
		if(init) {
			return getTgtArray();
		}
		return tgtArray;
	}
	public IdName getTgtArray() {
		if (this.tgtArray == null) {
			this.tgtArray = new IdName();
		} 
		return this.tgtArray;
	}
	public MMSMArrayReplicaPair setTgtArray(IdName tgtArray) {
		this.tgtArray = tgtArray;
		return this;
	}
	public IdName getVendor(boolean init) {
		if(init) {
			return getVendor();
		}
		return vendor;
	}
	public IdName getVendor() {
		if (this.vendor == null) {
			this.vendor = new IdName();
		} 
		return this.vendor;
	}
	public MMSMArrayReplicaPair setVendor(IdName vendor) {
		this.vendor = vendor;
		return this;
	}
	public IdName getTgtVendor(boolean init) {
		if(init) {
			return getTgtVendor();
		}
		return tgtVendor;
	}
	/**
	 * As with the other IdName properties, the first call on an unset pair installs an empty
	 * IdName that the copy constructor will then copy.
	 */
	public IdName getTgtVendor() {
		if (this.tgtVendor == null) {
			this.tgtVendor = new IdName();
		} 
		return this.tgtVendor;
	}
	public MMSMArrayReplicaPair setTgtVendor(IdName tgtVendor) {
		this.tgtVendor = tgtVendor;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		} 
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public MMSMArrayReplicaPair setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo, so the list is created on first use, and a list given to
	 * setMetaInfo receives the entry itself.
	 */
	public MMSMArrayReplicaPair addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MMSMArrayReplicaPair addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh mutable list on each call, in the same order as the Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();		
		list.add("replicaPairId");
		list.add("copyId");
		list.add("flags");
		list.add("srcArray");
		list.add("tgtArray");
		list.add("vendor");
		list.add("tgtVendor");
		return list;						
	}	

}
