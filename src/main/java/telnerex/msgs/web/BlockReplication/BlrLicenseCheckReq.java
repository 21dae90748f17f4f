/*
 * Carries a single pair id plus optional name/value metadata for one request. getPairId() turns
 * null into 0 and stores it, getPairId(false) returns the raw value, and setters return this. The
 * copy constructor copies only pairId, so the copy's metaInfo starts null.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlrLicenseCheckReq implements Serializable{

protected Integer pairId;

protected List<NameValue> metaInfo;

public BlrLicenseCheckReq()
{
	super();
	this.pairId=null;
}

public BlrLicenseCheckReq(BlrLicenseCheckReq obj)
{
	super();
	if(obj==null)
		return;
	if(obj.pairId != null)
		this.pairId  = new Integer(obj.pairId);
}

/**
 * Pass false to tell an unset id (null) from an id of 0; true stores 0 when none is set.
 */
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

public BlrLicenseCheckReq setPairId(Integer val)
{
  this.pairId=val;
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
public BlrLicenseCheckReq setMetaInfo(List<NameValue> metaInfo)
{
	 this.metaInfo = metaInfo;
	 return this;
}
/**
 * Relies on getMetaInfo() to create the list first when it is null.
 */
public BlrLicenseCheckReq addMetaInfo(NameValue nv)
{
	getMetaInfo().add(nv);
	return this;
}

public BlrLicenseCheckReq addMetaInfo(String name,String val)
{
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public interface Fields{
public static final  String PAIR_ID="pairId";
}
/**
 * Lists only pairId; metaInfo is never included.
 */
public static List<String> getAllFields()
{
   List<String> list = new ArrayList<String>();
   list.add("pairId");
   return list;
}

}
