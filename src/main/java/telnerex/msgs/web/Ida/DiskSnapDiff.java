/*
 * Holds one disk's block-difference data: name, UUID, disk and block sizes, block count, block id
 * list, a convert-to-full flag and name/value metadata. Every field starts null. The no-argument
 * getters turn a null into a default (false, empty string, zero or a new empty list) and store it.
 * The getters taking a boolean return the raw field when passed false, so callers can tell an
 * unset value from a default. Setters assign directly and return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Message to store the disk Snap Difference. 
 *  
 */
public class DiskSnapDiff implements Serializable {

	protected Boolean convertToFull = null;
	protected String diskName = null;
	protected String diskUuid = null;
	protected Long diskSizeInBytes = null;
	protected Long blockSizeInBytes = null;
	protected Long totalBlocks = null;
	/**
	 * The copy constructor duplicates this list element by element, while setBlockIdList stores
	 * the caller's list itself.
	 */
	protected List<Long> blockIdList = null;
	protected List<NameValue> metaInfo;
	
	public DiskSnapDiff() {}

  /**
   * A null source leaves every field null. Otherwise each non-null source field is copied into a
   * new wrapper or String, and null source fields stay null rather than being defaulted.
   */
  public DiskSnapDiff(DiskSnapDiff obj) {
    if (obj == null) return;
    if (obj.convertToFull != null) this.convertToFull= new Boolean(obj.convertToFull);
    if (obj.diskName != null) this.diskName= new String(obj.diskName);
    if (obj.diskUuid != null) this.diskUuid= new String(obj.diskUuid);
    if (obj.diskSizeInBytes != null) this.diskSizeInBytes= new Long(obj.diskSizeInBytes);
    if (obj.blockSizeInBytes != null) this.blockSizeInBytes= new Long(obj.blockSizeInBytes);
    if (obj.totalBlocks != null) this.totalBlocks= new Long(obj.totalBlocks);
    // The getter is reached only when the source list is non-null, so it returns that list without
    // creating one. Each element must be non-null because it is unboxed to build a new Long.
    if (obj.blockIdList != null) {this.blockIdList= new ArrayList<>(obj.getBlockIdList().size());
      for (Long listObj : obj.getBlockIdList()) {
       this.blockIdList.add( new Long(listObj));
      }}
  }
	
  /**
	 * Get Flag for Convert to Full or Not 
	 *  
	 * @param init
	 */
	public Boolean getConvertToFull(boolean init) {
		// With true, a null flag becomes false and is stored; with false, the stored value,
		// possibly null, is returned unchanged. On a new object getConvertToFull(false) is null,
		// but after getConvertToFull(true) it is false.
		if (init) {
			return getConvertToFull();
		} else {
			return this.convertToFull;
		}
	}
	
	public Boolean getConvertToFull() {
		if (this.convertToFull==null) {this.convertToFull=false;};
		return this.convertToFull;
	}

	/**
	 * Set Flag to Convert to Full or Not
	 *  
	 * @param value
	 */
	public DiskSnapDiff setConvertToFull(Boolean value) {
	  this.convertToFull=value;
		return this;
	}

	/**
	 * Get Disk Name
	 *  
	 * @param init
	 */
	public String getDiskName(boolean init) {
		if (init) {
			return getDiskName();
		} else {
			return this.diskName;
		}
	}
	
	public String getDiskName() {
		if (this.diskName==null) {this.diskName="";};
		return this.diskName;
	}

	/**
	 * Set Disk Name
	 *  
	 * @param value
	 */
	public DiskSnapDiff setDiskName(String value) {
	  this.diskName=value;
		return this;
	}

	/**
	 * Get Disk UUID
	 *  
	 * @param init
	 */
	public String getDiskUuid(boolean init) {
		if (init) {
			return getDiskUuid();
		} else {
			return this.diskUuid;
		}
	}
	
	public String getDiskUuid() {
		if (this.diskUuid==null) {this.diskUuid="";};
		return this.diskUuid;
	}

	/**
	 * Set Disk UUID
	 *  
	 * @param value
	 */
	public DiskSnapDiff setDiskUuid(String value) {
	  this.diskUuid=value;
		return this;
	}

	/**
	 * Get Disk Size in Bytes 
	 * 
	 * @param init
	 */
	public Long getDiskSizeInBytes(boolean init) {
		if (init) {
			return getDiskSizeInBytes();
		} else {
			return this.diskSizeInBytes;
		}
	}
	
	public Long getDiskSizeInBytes() {
		// An unset size reads as 0 and stays 0, so only the raw getter called before this one can
		// distinguish a disk never sized from a zero-byte one.
		if (this.diskSizeInBytes==null) {this.diskSizeInBytes=Long.valueOf(0);};
		return this.diskSizeInBytes;
	}

	/**
	 * Set Disk Size in Bytes 
	 * 
	 * @param value
	 */
	public DiskSnapDiff setDiskSizeInBytes(Long value) {
	  this.diskSizeInBytes=value;
		return this;
	}

	/**
	 * Get Block Size in Bytes 
	 * 
	 * @param init
	 */
	public Long getBlockSizeInBytes(boolean init) {
		if (init) {
			return getBlockSizeInBytes();
		} else {
			return this.blockSizeInBytes;
		}
	}
	
	public Long getBlockSizeInBytes() {
		if (this.blockSizeInBytes==null) {this.blockSizeInBytes=Long.valueOf(0);};
		return this.blockSizeInBytes;
	}

	/**
	 * Set Block Size in Bytes 
	 * 
	 * @param value
	 */
	public DiskSnapDiff setBlockSizeInBytes(Long value) {
	  this.blockSizeInBytes=value;
		return this;
	}

	/**
	 * Get TOTAL Blocks 
	 * 
	 * @param init 
	 */
	public Long getTotalBlocks(boolean init) {
		if (init) {
			return getTotalBlocks();
		} else {
			return this.totalBlocks;
		}
	}
	
	public Long getTotalBlocks() {
		if (this.totalBlocks==null) {this.totalBlocks=Long.valueOf(0);};
		return this.totalBlocks;
	}

	/**
	 * Set TOTAL Blocks 
	 * 
	 * @param value
	 */
	public DiskSnapDiff setTotalBlocks(Long value) {
	  this.totalBlocks=value;
		return this;
	}

	/**
	 * Get Block Id List 
	 *  
	 * @param init
	 */
	public List<Long> getBlockIdList(boolean init) {
		if (init) {
			return getBlockIdList();
		} else {
			return this.blockIdList;
		}
	}
	
	public List<Long> getBlockIdList() {
		// Storing the new list lets callers add ids to the returned list and have them kept in
		// this object.
		if (this.blockIdList==null) {this.blockIdList= new ArrayList<Long>();};
		return this.blockIdList;
	}

	/**
	 * Set Block Id List 
	 *  
	 * @param value
	 */
	public DiskSnapDiff setBlockIdList(List<Long> value) {
	  // Passing null returns the field to unset, and the next no-argument read creates a fresh
	  // empty list.
	  this.blockIdList=value;
		return this;
	}

	public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {this.metaInfo=new ArrayList<NameValue>();}
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    } else {
      return this.metaInfo;
    }
  }

  public DiskSnapDiff setMetaInfo(List<NameValue> value) {
    this.metaInfo=value;
    return this;
  }

  /**
   * Going through getMetaInfo means adding to an object with no metadata list first creates one.
   */
  public DiskSnapDiff addMetaInfo(NameValue value) {
    this.getMetaInfo().add(value);
    return this;
  }

  public DiskSnapDiff addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may change it. It holds the seven Fields names
	 * in declaration order, with no entry for metaInfo.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.CONVERT_TO_FULL);
		list.add(Fields.DISK_NAME);
		list.add(Fields.DISK_UUID);
		list.add(Fields.DISK_SIZE_IN_BYTES);
		list.add(Fields.BLOCK_SIZE_IN_BYTES);
		list.add(Fields.TOTAL_BLOCKS);
		list.add(Fields.BLOCK_ID_LIST);
		return list;
	}

  /**
   * Each constant's value equals the name of the matching Java field.
   */
  public interface Fields {
		 public static final String CONVERT_TO_FULL = "convertToFull";
		 public static final String DISK_NAME = "diskName";
		 public static final String DISK_UUID = "diskUuid";
		 public static final String DISK_SIZE_IN_BYTES = "diskSizeInBytes";
		 public static final String BLOCK_SIZE_IN_BYTES = "blockSizeInBytes";
		 public static final String TOTAL_BLOCKS = "totalBlocks";
		 public static final String BLOCK_ID_LIST = "blockIdList";
	}


}
