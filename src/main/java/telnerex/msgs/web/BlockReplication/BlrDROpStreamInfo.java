/*
 * Records figures for one stream: source and destination paths, and byte counts read, to be read,
 * recalled and streamed. The counts are independent nullable Longs, and nothing here ties
 * bytesRead to totalBytesToRead. No-argument getters turn null into "" or 0 and keep it,
 * getX(false) returns the raw value, and setters return this so calls can be chained.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlrDROpStreamInfo implements Serializable{

protected String srcPath;
protected String destPath;
protected Long bytesRead;
protected Long totalBytesToRead;
protected Long bytesRecalled;
protected Long bytesStreamed;

/**
 * Neither constructor sets or copies this, and Fields and getAllFields leave it out.
 */
protected List<NameValue> metaInfo;

public BlrDROpStreamInfo()
{
	super();
	this.srcPath=null;
	this.destPath=null;
	this.bytesRead=null;
	this.totalBytesToRead=null;
	this.bytesRecalled=null;
	this.bytesStreamed=null;
}

/**
 * Copies each non-null value into a new String or Long; a null argument, or null fields in it,
 * leave the copy's fields null. metaInfo is not carried over.
 */
public BlrDROpStreamInfo(BlrDROpStreamInfo obj)
{
	super();
	if(obj==null)
		return;
	if(obj.srcPath != null)
		this.srcPath  = new String(obj.srcPath);
	if(obj.destPath != null)
		this.destPath  = new String(obj.destPath);
	if(obj.bytesRead != null)
		this.bytesRead  = new Long(obj.bytesRead);
	if(obj.totalBytesToRead != null)
		this.totalBytesToRead  = new Long(obj.totalBytesToRead);
	if(obj.bytesRecalled != null)
		this.bytesRecalled  = new Long(obj.bytesRecalled);
	if(obj.bytesStreamed != null)
		this.bytesStreamed  = new Long(obj.bytesStreamed);
}

public String getSrcPath(boolean init)
{
    if(init)
		return getSrcPath();
	return this.srcPath;
}

public String getSrcPath()
{
     if(this.srcPath==null) this.srcPath="";
	 return this.srcPath;
}

public BlrDROpStreamInfo setSrcPath(String val)
{
  this.srcPath=val;
  return this;
}

public String getDestPath(boolean init)
{
    if(init)
		return getDestPath();
	return this.destPath;
}

public String getDestPath()
{
     if(this.destPath==null) this.destPath="";
	 return this.destPath;
}

public BlrDROpStreamInfo setDestPath(String val)
{
  this.destPath=val;
  return this;
}

/**
 * With false an unset count comes back as null, which lets callers tell unset from zero; with true
 * 0 is stored.
 */
public Long getBytesRead(boolean init)
{
    if(init)
		return getBytesRead();
	return this.bytesRead;
}

public Long getBytesRead()
{
     // Example: when neither bytesRead nor totalBytesToRead is set, both read as 0 through these
     // getters, so a caller working out a fraction from them has to handle a zero total.
     if(this.bytesRead==null) this.bytesRead=new Long(0);
	 return this.bytesRead;
}

public BlrDROpStreamInfo setBytesRead(Long val)
{
  this.bytesRead=val;
  return this;
}

public Long getTotalBytesToRead(boolean init)
{
    if(init)
		return getTotalBytesToRead();
	return this.totalBytesToRead;
}

public Long getTotalBytesToRead()
{
     if(this.totalBytesToRead==null) this.totalBytesToRead=new Long(0);
	 return this.totalBytesToRead;
}

public BlrDROpStreamInfo setTotalBytesToRead(Long val)
{
  this.totalBytesToRead=val;
  return this;
}

public Long getBytesRecalled(boolean init)
{
    if(init)
		return getBytesRecalled();
	return this.bytesRecalled;
}

public Long getBytesRecalled()
{
     if(this.bytesRecalled==null) this.bytesRecalled=new Long(0);
	 return this.bytesRecalled;
}

public BlrDROpStreamInfo setBytesRecalled(Long val)
{
  this.bytesRecalled=val;
  return this;
}

public Long getBytesStreamed(boolean init)
{
    if(init)
		return getBytesStreamed();
	return this.bytesStreamed;
}

public Long getBytesStreamed()
{
     if(this.bytesStreamed==null) this.bytesStreamed=new Long(0);
	 return this.bytesStreamed;
}

/**
 * Accepts null to clear the count; returns this for chaining.
 */
public BlrDROpStreamInfo setBytesStreamed(Long val)
{
  this.bytesStreamed=val;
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
public BlrDROpStreamInfo setMetaInfo(List<NameValue> metaInfo)
{
	 this.metaInfo = metaInfo;
	 return this;
}
public BlrDROpStreamInfo addMetaInfo(NameValue nv)
{
	getMetaInfo().add(nv);
	return this;
}

/**
 * Appends a new NameValue built from the pair; getMetaInfo() creates the list when it is null.
 */
public BlrDROpStreamInfo addMetaInfo(String name,String val)
{
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public interface Fields{
public static final  String SRC_PATH="srcPath";
public static final  String DEST_PATH="destPath";
public static final  String BYTES_READ="bytesRead";
public static final  String TOTAL_BYTES_TO_READ="totalBytesToRead";
public static final  String BYTES_RECALLED="bytesRecalled";
public static final  String BYTES_STREAMED="bytesStreamed";
}
/**
 * Returns a new list on each call, in declaration order, matching Fields.
 */
public static List<String> getAllFields()
{
   List<String> list = new ArrayList<String>();
   list.add("srcPath");
   list.add("destPath");
   list.add("bytesRead");
   list.add("totalBytesToRead");
   list.add("bytesRecalled");
   list.add("bytesStreamed");
   return list;
}

}
