/*
 * Carries progress for one pair: a VM name, a list of BlrDROpStreamInfo disk entries, a pair id,
 * the current BlrDROperatonPhase with a phase event number, and an error event number with its
 * message. Each field is nullable; the no-argument getters store and return a default ("", 0 or an
 * empty list) when the field is null, while getX(false) returns the raw value. Setters return this
 * for chaining, and the copy constructor copies the disk list element by element.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlrDROpPairProgress implements Serializable{

protected String vmName;
protected List<BlrDROpStreamInfo> disks;
protected Integer pairId;
protected BlrDROperatonPhase opPhase;
protected Integer phaseEvent;
protected Integer errEvent;
protected String errMsg;

/**
 * Not copied by the copy constructor and not listed in Fields or getAllFields.
 */
protected List<NameValue> metaInfo;

public BlrDROpPairProgress()
{
	super();
	this.vmName=null;
	this.disks=null;
	this.pairId=null;
	this.opPhase=null;
	this.phaseEvent=null;
	this.errEvent=null;
	this.errMsg=null;
}

/**
 * A null argument yields an object with every field null. Otherwise each disk entry is copied
 * through BlrDROpStreamInfo's copy constructor, so the two disk lists share no elements.
 */
public BlrDROpPairProgress(BlrDROpPairProgress obj)
{
	super();
	if(obj==null)
		return;
	if(obj.vmName != null)
		this.vmName  = new String(obj.vmName);
	if(obj.disks != null) {
		this.disks = new ArrayList<BlrDROpStreamInfo>(obj.getDisks().size());
		for(BlrDROpStreamInfo listObj :obj.getDisks())
			this.disks.add(new BlrDROpStreamInfo(listObj));
	}
	if(obj.pairId != null)
		this.pairId  = new Integer(obj.pairId);
	// The phase enum constant is shared by reference; null stays null.
	this.opPhase=obj.opPhase;
	if(obj.phaseEvent != null)
		this.phaseEvent  = new Integer(obj.phaseEvent);
	if(obj.errEvent != null)
		this.errEvent  = new Integer(obj.errEvent);
	if(obj.errMsg != null)
		this.errMsg  = new String(obj.errMsg);
}

public String getVmName(boolean init)
{
    if(init)
		return getVmName();
	return this.vmName;
}

public String getVmName()
{
     if(this.vmName==null) this.vmName="";
	 return this.vmName;
}

public BlrDROpPairProgress setVmName(String val)
{
  this.vmName=val;
  return this;
}

/**
 * Passing false leaves a null list null; passing true creates and stores an empty list.
 */
public List<BlrDROpStreamInfo> getDisks(boolean init)
{
    if(init)
		return getDisks();
	return this.disks;
}

public List<BlrDROpStreamInfo> getDisks()
{
     if(this.disks==null) this.disks=new ArrayList<BlrDROpStreamInfo>();
	 return this.disks;
}

/**
 * Stores the given list as is, without copying.
 */
public BlrDROpPairProgress setDisks(List<BlrDROpStreamInfo> val)
{
  this.disks=val;
  return this;
}

public Integer getPairId(boolean init)
{
    if(init)
		return getPairId();
	return this.pairId;
}

public Integer getPairId()
{
     if(this.pairId==null) this.pairId=0;
	 return this.pairId;
}

public BlrDROpPairProgress setPairId(Integer val)
{
  this.pairId=val;
  return this;
}

public BlrDROperatonPhase getOpPhase(boolean init)
{
    if(init)
		return getOpPhase();
	return this.opPhase;
}

/**
 * Returns null when no phase is set; no default is supplied.
 */
public BlrDROperatonPhase getOpPhase()
{
	 return this.opPhase;
}

public BlrDROpPairProgress setOpPhase(BlrDROperatonPhase val)
{
  this.opPhase=val;
  return this;
}

public Integer getPhaseEvent(boolean init)
{
    if(init)
		return getPhaseEvent();
	return this.phaseEvent;
}

public Integer getPhaseEvent()
{
     if(this.phaseEvent==null) this.phaseEvent=0;
	 return this.phaseEvent;
}

public BlrDROpPairProgress setPhaseEvent(Integer val)
{
  this.phaseEvent=val;
  return this;
}

public Integer getErrEvent(boolean init)
{
    if(init)
		return getErrEvent();
	return this.errEvent;
}

/**
 * Example: with errEvent never set this stores and returns 0, and getErrEvent(false) then returns
 * 0 as well, so an unset event reads the same as event 0.
 */
public Integer getErrEvent()
{
     if(this.errEvent==null) this.errEvent=0;
	 return this.errEvent;
}

public BlrDROpPairProgress setErrEvent(Integer val)
{
  this.errEvent=val;
  return this;
}

public String getErrMsg(boolean init)
{
    if(init)
		return getErrMsg();
	return this.errMsg;
}

public String getErrMsg()
{
     if(this.errMsg==null) this.errMsg="";
	 return this.errMsg;
}

public BlrDROpPairProgress setErrMsg(String val)
{
  this.errMsg=val;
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
public BlrDROpPairProgress setMetaInfo(List<NameValue> metaInfo)
{
	 this.metaInfo = metaInfo;
	 return this;
}
public BlrDROpPairProgress addMetaInfo(NameValue nv)
{
	getMetaInfo().add(nv);
	return this;
}

/**
 * Appends a new NameValue built from the pair; getMetaInfo() creates the list first if it is null.
 */
public BlrDROpPairProgress addMetaInfo(String name,String val)
{
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public interface Fields{
public static final  String VM_NAME="vmName";
public static final  String DISKS="disks";
public static final  String PAIR_ID="pairId";
public static final  String OP_PHASE="opPhase";
public static final  String PHASE_EVENT="phaseEvent";
public static final  String ERR_EVENT="errEvent";
public static final  String ERR_MSG="errMsg";
}
/**
 * Builds a new list on each call, matching the Fields constants in declaration order.
 */
public static List<String> getAllFields()
{
   List<String> list = new ArrayList<String>();
   list.add("vmName");
   list.add("disks");
   list.add("pairId");
   list.add("opPhase");
   list.add("phaseEvent");
   list.add("errEvent");
   list.add("errMsg");
   return list;
}

}
