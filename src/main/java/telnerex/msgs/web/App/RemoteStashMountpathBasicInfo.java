/*
 * Holds the identifier, container path, device type and credentials of a remote stash mount path
 * as a serializable bean whose values all start null. Setters return the object so calls can be
 * chained. No-arg getters replace a null with 0 or an empty string and store it, while the getters
 * that take a flag can return the raw null instead. The copy constructor delegates to init.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Basic information of a remote stash mount path.
 */
public class RemoteStashMountpathBasicInfo implements Serializable 
{

  /**
   * mountPathId of type Long : identifier for the mount path
   */ 
  protected Long mountPathId = null; 
  
  /**
   * mountpath of type String : container name which contains all the chunks
   */ 
  protected String mountpath = null; 
  
  /**
   * DeviceTypeId of type Long : device type id
   */ 
  protected Long DeviceTypeId = null; 
  
  /**
   * userName of type String
   */ 
  protected String userName = null; 
  
  /**
   * userPassword of type String : access key of the storage
   */ 
  @Sensitive
  protected String userPassword = null; 
  
	/**
	 * Constants equal to the field names, the same strings getAllFields returns, in the same
	 * order.
	 */
	public interface Fields{
	/**
	 * mountPathId of type Long
	 */
	public static final String MOUNT_PATH_ID = "mountPathId";
	/**
	 * mountpath of type String
	 */
	public static final String MOUNTPATH = "mountpath";
	/**
	 * DeviceTypeId of type Long
	 */
	public static final String _DEVICE_TYPE_ID = "DeviceTypeId";
	/**
	 * userName of type String
	 */
	public static final String USER_NAME = "userName";
	/**
	 * userPassword of type String
	 */
	public static final String USER_PASSWORD = "userPassword";
	}
	
  public RemoteStashMountpathBasicInfo()
  {
  }

  /*
   * This function helps users to make a deep copy of the object.
   */
  public RemoteStashMountpathBasicInfo( RemoteStashMountpathBasicInfo obj )
  {
     // init ignores null, so copying null yields an object with every value unset.
     this.init(obj);
  }
  

 /**
  * true defers to getMountPathId(), which fills in 0; false returns null for an unset id, so
  * callers can tell unset from zero.
  */
 public Long getMountPathId(boolean init)
  {
    if(init)
    	return getMountPathId();
    return mountPathId;
  }
 
 public Long getMountPathId()
 {
   // The default is written back: on a fresh object getMountPathId(false) gives null,
   // getMountPathId() gives 0, and getMountPathId(false) then gives 0 as well.
   if(mountPathId == null)
    mountPathId = new Long (0);
   return mountPathId;
 }

  /**
   * Passing null returns the id to unset; returning this allows chains like
   * setMountPathId(5L).setMountpath("c").
   */
  public RemoteStashMountpathBasicInfo setMountPathId(Long mountPathId)
  {
     this.mountPathId = mountPathId;
     return this;
  }



 public String getMountpath(boolean init)
  {
    if(init)
    	return getMountpath();
    return mountpath;
  }
 
 public String getMountpath()
 {
   if(mountpath == null)
    mountpath = "";
   return mountpath;
 }

  public RemoteStashMountpathBasicInfo setMountpath(String mountpath)
  {
     this.mountpath = mountpath;
     return this;
  }



 public Long getDeviceTypeId(boolean init)
  {
    if(init)
    	return getDeviceTypeId();
    return DeviceTypeId;
  }
 
 public Long getDeviceTypeId()
 {
   if(DeviceTypeId == null)
    DeviceTypeId = new Long (0);
   return DeviceTypeId;
 }

  public RemoteStashMountpathBasicInfo setDeviceTypeId(Long DeviceTypeId)
  {
     this.DeviceTypeId = DeviceTypeId;
     return this;
  }



 public String getUserName(boolean init)
  {
    if(init)
    	return getUserName();
    return userName;
  }
 
 public String getUserName()
 {
   if(userName == null)
    userName = "";
   return userName;
 }

  public RemoteStashMountpathBasicInfo setUserName(String userName)
  {
     this.userName = userName;
     return this;
  }



 public String getUserPassword(boolean init)
  {
    if(init)
    	return getUserPassword();
    return userPassword;
  }
 
 /**
  * An unset password reads as "" here and is stored that way, so getUserPassword(false) no longer
  * returns null afterwards.
  */
 public String getUserPassword()
 {
   if(userPassword == null)
    userPassword = "";
   return userPassword;
 }

  public RemoteStashMountpathBasicInfo setUserPassword(String userPassword)
  {
     this.userPassword = userPassword;
     return this;
  }



 protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public RemoteStashMountpathBasicInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so a null list is created first; a list given to setMetaInfo is
	 * appended to directly, so it must accept additions.
	 */
	public RemoteStashMountpathBasicInfo addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public RemoteStashMountpathBasicInfo addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Copies only values set in obj, each into a new Long or String, and reads obj's fields
	 * directly so no defaults get stored into obj.
	 */
	private void init ( RemoteStashMountpathBasicInfo obj )
	{
		if ( obj == null )
			return;
     if( obj.mountPathId != null)
      this.mountPathId = new Long( obj.mountPathId);

     if( obj.mountpath != null)
      this.mountpath = new String( obj.mountpath);

     if( obj.DeviceTypeId != null)
      this.DeviceTypeId = new Long( obj.DeviceTypeId);

     if( obj.userName != null)
      this.userName = new String( obj.userName);

     if( obj.userPassword != null)
      this.userPassword = new String( obj.userPassword);

		return;
	}

 	/**
	 * Function to retrieve a list of the names of the fields in the object 
	 * @return List<String> : A list of all the fields which the object contains 
	 **/ 
  	public static List<String> getAllFields()
	 {
		// A new list is built per call, so callers may change it freely.
		ArrayList<String> list= new ArrayList<String>(); 
  
		list.add("mountPathId");
		list.add("mountpath");
		list.add("DeviceTypeId");
		list.add("userName");
		list.add("userPassword");
	     return list;
	 }	
}
