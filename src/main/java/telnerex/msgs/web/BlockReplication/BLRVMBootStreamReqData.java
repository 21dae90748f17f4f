/*
 * Carries the values of one request: source VM id, name and snapshot id, the new VM's id, name and
 * host, an extent size, an operation type, an end sequence number, a time value, RpOptions, a job
 * id and a list of BLRVMBootStreamData entries. Every value is a nullable field with two getters:
 * the no-argument getter swaps null for a default and stores it, while the boolean overload given
 * false returns the raw field. Setters return this so calls can be chained, and the copy
 * constructor builds a deep copy.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BLRVMBootStreamReqData implements Serializable{

protected String srcVMUuId;
protected String srcName;
protected String srcSnapId;
protected String newVMUuId;
protected String newName;
protected String newVMHost;
protected Integer extentSize;
protected BLRVMOperationType bootType;
protected Long endSeqNum;
protected Long rpTimeOfDay;
protected RpOptions rpOps;
protected Long jobId;
/**
 * Stays null until it is set or first read through getStreamList().
 */
protected List<BLRVMBootStreamData> streamList;


/**
 * Extra name/value pairs. Neither constructor fills this, and it has no entry in Fields or
 * getAllFields, so it stays null until getMetaInfo() or addMetaInfo() creates it.
 */
protected List<NameValue> metaInfo;

/**
 * Sets every listed field to null, as Java already would, so getX(false) reports each value as
 * unset on a new object.
 */
public BLRVMBootStreamReqData()
{
	super();
	this.srcVMUuId=null;
	this.srcName=null;
	this.srcSnapId=null;
	this.newVMUuId=null;
	this.newName=null;
	this.newVMHost=null;
	this.extentSize=null;
	this.bootType=null;
	this.endSeqNum=null;
	this.rpTimeOfDay=null;
	this.rpOps=null;
	this.jobId=null;
	this.streamList=null;
}

/**
 * A null argument gives an object with every field null. Otherwise each non-null source value is
 * placed in a new instance, so later changes to the source's nested objects do not reach the copy.
 */
public BLRVMBootStreamReqData(BLRVMBootStreamReqData obj)
{
	super();
	if(obj==null)
		return;
	if(obj.srcVMUuId != null)
		this.srcVMUuId  = new String(obj.srcVMUuId);
	if(obj.srcName != null)
		this.srcName  = new String(obj.srcName);
	if(obj.srcSnapId != null)
		this.srcSnapId  = new String(obj.srcSnapId);
	if(obj.newVMUuId != null)
		this.newVMUuId  = new String(obj.newVMUuId);
	if(obj.newName != null)
		this.newName  = new String(obj.newName);
	if(obj.newVMHost != null)
		this.newVMHost  = new String(obj.newVMHost);
	if(obj.extentSize != null)
		this.extentSize  = new Integer(obj.extentSize);
	// Enum constants are shared singletons, so the reference is copied directly; null stays null.
	this.bootType=obj.bootType;
	if(obj.endSeqNum != null)
		this.endSeqNum  = new Long(obj.endSeqNum);
	if(obj.rpTimeOfDay != null)
		this.rpTimeOfDay  = new Long(obj.rpTimeOfDay);
	// Delegates to RpOptions' own copy constructor.
	if(obj.rpOps != null)
		this.rpOps  = new RpOptions(obj.rpOps);
	if(obj.jobId != null)
		this.jobId  = new Long(obj.jobId);
	// The field is checked before getStreamList() is called on the source, so the source's lazy
	// initialisation never runs and a null list stays null in the copy. Each element is copied
	// through BLRVMBootStreamData's copy constructor.
	if(obj.streamList != null) {
		this.streamList = new ArrayList<BLRVMBootStreamData>(obj.getStreamList().size());
		for(BLRVMBootStreamData listObj :obj.getStreamList())
			this.streamList.add(new BLRVMBootStreamData(listObj));
	}
}

/**
 * With init true this acts like getSrcVMUuId() and may store "" in the field; with false it
 * returns the stored value, null included, and changes nothing.
 */
public String getSrcVMUuId(boolean init)
{
    if(init)
		return getSrcVMUuId();
	return this.srcVMUuId;
}

/**
 * Replaces null with an empty string and keeps it, so after one call getSrcVMUuId(false) no longer
 * returns null.
 */
public String getSrcVMUuId()
{
     if(this.srcVMUuId==null) this.srcVMUuId="";
	 return this.srcVMUuId;
}

/**
 * Accepts null, which puts the field back in the unset state; returns this so setters can be
 * chained.
 */
public BLRVMBootStreamReqData setSrcVMUuId(String val)
{
  this.srcVMUuId=val;
  return this;
}

public String getSrcName(boolean init)
{
    if(init)
		return getSrcName();
	return this.srcName;
}

public String getSrcName()
{
     if(this.srcName==null) this.srcName="";
	 return this.srcName;
}

public BLRVMBootStreamReqData setSrcName(String val)
{
  this.srcName=val;
  return this;
}

public String getSrcSnapId(boolean init)
{
    if(init)
		return getSrcSnapId();
	return this.srcSnapId;
}

public String getSrcSnapId()
{
     if(this.srcSnapId==null) this.srcSnapId="";
	 return this.srcSnapId;
}

public BLRVMBootStreamReqData setSrcSnapId(String val)
{
  this.srcSnapId=val;
  return this;
}

public String getNewVMUuId(boolean init)
{
    if(init)
		return getNewVMUuId();
	return this.newVMUuId;
}

public String getNewVMUuId()
{
     if(this.newVMUuId==null) this.newVMUuId="";
	 return this.newVMUuId;
}

public BLRVMBootStreamReqData setNewVMUuId(String val)
{
  this.newVMUuId=val;
  return this;
}

public String getNewName(boolean init)
{
    if(init)
		return getNewName();
	return this.newName;
}

public String getNewName()
{
     if(this.newName==null) this.newName="";
	 return this.newName;
}

public BLRVMBootStreamReqData setNewName(String val)
{
  this.newName=val;
  return this;
}

public String getNewVMHost(boolean init)
{
    if(init)
		return getNewVMHost();
	return this.newVMHost;
}

public String getNewVMHost()
{
     if(this.newVMHost==null) this.newVMHost="";
	 return this.newVMHost;
}

public BLRVMBootStreamReqData setNewVMHost(String val)
{
  this.newVMHost=val;
  return this;
}

public Integer getExtentSize(boolean init)
{
    if(init)
		return getExtentSize();
	return this.extentSize;
}

/**
 * Example: on a new object getExtentSize(false) is null; getExtentSize() stores and returns 0;
 * afterwards getExtentSize(false) also returns 0, so an unset size can no longer be told apart
 * from zero.
 */
public Integer getExtentSize()
{
     if(this.extentSize==null) this.extentSize=0;
	 return this.extentSize;
}

public BLRVMBootStreamReqData setExtentSize(Integer val)
{
  this.extentSize=val;
  return this;
}

public BLRVMOperationType getBootType(boolean init)
{
    if(init)
		return getBootType();
	return this.bootType;
}

/**
 * Unlike the other getters there is no default here: it returns null when no type is set, so
 * callers must check before calling getEnumValue().
 */
public BLRVMOperationType getBootType()
{
	 return this.bootType;
}

public BLRVMBootStreamReqData setBootType(BLRVMOperationType val)
{
  this.bootType=val;
  return this;
}

public Long getEndSeqNum(boolean init)
{
    if(init)
		return getEndSeqNum();
	return this.endSeqNum;
}

public Long getEndSeqNum()
{
     if(this.endSeqNum==null) this.endSeqNum=new Long(0);
	 return this.endSeqNum;
}

public BLRVMBootStreamReqData setEndSeqNum(Long val)
{
  this.endSeqNum=val;
  return this;
}

public Long getRpTimeOfDay(boolean init)
{
    if(init)
		return getRpTimeOfDay();
	return this.rpTimeOfDay;
}

public Long getRpTimeOfDay()
{
     if(this.rpTimeOfDay==null) this.rpTimeOfDay=new Long(0);
	 return this.rpTimeOfDay;
}

public BLRVMBootStreamReqData setRpTimeOfDay(Long val)
{
  this.rpTimeOfDay=val;
  return this;
}

public RpOptions getRpOps(boolean init)
{
    if(init)
		return getRpOps();
	return this.rpOps;
}

public RpOptions getRpOps()
{
     // On first read this builds an RpOptions with its no-argument constructor and keeps it, so
     // changes made to the returned object stay on this request.
     if(this.rpOps==null) this.rpOps=new RpOptions();
	 return this.rpOps;
}

public BLRVMBootStreamReqData setRpOps(RpOptions val)
{
  this.rpOps=val;
  return this;
}

public Long getJobId(boolean init)
{
    if(init)
		return getJobId();
	return this.jobId;
}

public Long getJobId()
{
     if(this.jobId==null) this.jobId=new Long(0);
	 return this.jobId;
}

public BLRVMBootStreamReqData setJobId(Long val)
{
  this.jobId=val;
  return this;
}

public List<BLRVMBootStreamData> getStreamList(boolean init)
{
    if(init)
		return getStreamList();
	return this.streamList;
}

public List<BLRVMBootStreamData> getStreamList()
{
     // Returns the stored list itself, so adding to it changes this request.
     if(this.streamList==null) this.streamList=new ArrayList<BLRVMBootStreamData>();
	 return this.streamList;
}

/**
 * Stores the caller's list without copying; the caller's later changes show up here.
 */
public BLRVMBootStreamReqData setStreamList(List<BLRVMBootStreamData> val)
{
  this.streamList=val;
  return this;
}

public List<NameValue>getMetaInfo()
{
	if(this.metaInfo==null) this.metaInfo = new ArrayList<>();
	return this.metaInfo;
}
public List<NameValue>getMetaInfo(boolean init)
{
	if(init) return getMetaInfo();
	return this.metaInfo;
}
public BLRVMBootStreamReqData setMetaInfo(List<NameValue> metaInfo)
{
	 this.metaInfo = metaInfo;
	 return this;
}
/**
 * Relies on getMetaInfo() to create the list first when it is null.
 */
public BLRVMBootStreamReqData addMetaInfo(NameValue nv)
{
	getMetaInfo().add(nv);
	return this;
}

/**
 * Wraps the pair in a new NameValue and appends it; names are not checked, so repeated calls add
 * repeated entries.
 */
public BLRVMBootStreamReqData addMetaInfo(String name,String val)
{
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

/**
 * Constants that match the field names exactly; metaInfo has none.
 */
public interface Fields{
public static final  String SRC_VMUU_ID="srcVMUuId";
public static final  String SRC_NAME="srcName";
public static final  String SRC_SNAP_ID="srcSnapId";
public static final  String NEW_VMUU_ID="newVMUuId";
public static final  String NEW_NAME="newName";
public static final  String NEW_VMHOST="newVMHost";
public static final  String EXTENT_SIZE="extentSize";
public static final  String BOOT_TYPE="bootType";
public static final  String END_SEQ_NUM="endSeqNum";
public static final  String RP_TIME_OF_DAY="rpTimeOfDay";
public static final  String RP_OPS="rpOps";
public static final  String JOB_ID="jobId";
public static final  String STREAM_LIST="streamList";
}
/**
 * Builds a new list on every call, in declaration order, so callers may change it; it holds the
 * same names as Fields.
 */
public static List<String> getAllFields()
{
   List<String> list = new ArrayList<String>();
   list.add("srcVMUuId");
   list.add("srcName");
   list.add("srcSnapId");
   list.add("newVMUuId");
   list.add("newName");
   list.add("newVMHost");
   list.add("extentSize");
   list.add("bootType");
   list.add("endSeqNum");
   list.add("rpTimeOfDay");
   list.add("rpOps");
   list.add("jobId");
   list.add("streamList");
   return list;
}

}
