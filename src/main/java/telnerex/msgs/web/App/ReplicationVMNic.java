/*
 * Describes one network interface of a replication VM as nine string values, plus optional
 * name/value pairs. The values are its name, the network and subnet it is attached to, the source
 * and destination network names and ids, a network display name and a private IP address. All
 * start null; each no-arg getter turns a null into an empty string and stores it, while the flag
 * getter can return the raw null. Setters return this for chaining, and the copy constructor hands
 * off to init.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a Nic part of the Replication VM.
 */
public class ReplicationVMNic implements Serializable 
{

  /**
   * name of type String : Name of the nic.
   */ 
  protected String name = null; 
  
  /**
   * networkName of type String : Network name to which the NIC is attached to.
   */ 
  protected String networkName = null; 
  
  /**
   * subnetId of type String : Subnet to which the NIC is attached to.
   */ 
  protected String subnetId = null; 
  
  /**
   * sourceNetwork of type String : Name of the source network.
   */ 
  protected String sourceNetwork = null; 
  
  /**
   * destinationNetwork of type String : Name of the destination network.
   */ 
  protected String destinationNetwork = null; 
  
  /**
   * networkDisplayName of type String : Display name of network.
   */ 
  protected String networkDisplayName = null; 
  
  /**
   * privateIPaddress of type String : Private IP address of the nic.
   */ 
  protected String privateIPaddress = null; 
  
  /**
   * sourceNetworkId of type String : Id of the source network.
   */ 
  protected String sourceNetworkId = null; 
  
  /**
   * destinationNetworkId of type String : Id of the destination network.
   */ 
  protected String destinationNetworkId = null; 
  
	/**
	 * String constants matching the field names exactly, the same strings getAllFields returns in
	 * the same order, so both must stay in step when a field is renamed.
	 */
	public interface Fields{
	/**
	 * name of type String
	 */
	public static final String NAME = "name";
	/**
	 * networkName of type String
	 */
	public static final String NETWORK_NAME = "networkName";
	/**
	 * subnetId of type String
	 */
	public static final String SUBNET_ID = "subnetId";
	/**
	 * sourceNetwork of type String
	 */
	public static final String SOURCE_NETWORK = "sourceNetwork";
	/**
	 * destinationNetwork of type String
	 */
	public static final String DESTINATION_NETWORK = "destinationNetwork";
	/**
	 * networkDisplayName of type String
	 */
	public static final String NETWORK_DISPLAY_NAME = "networkDisplayName";
	/**
	 * privateIPaddress of type String
	 */
	public static final String PRIVATE_IPADDRESS = "privateIPaddress";
	/**
	 * sourceNetworkId of type String
	 */
	public static final String SOURCE_NETWORK_ID = "sourceNetworkId";
	/**
	 * destinationNetworkId of type String
	 */
	public static final String DESTINATION_NETWORK_ID = "destinationNetworkId";
	}
	
  public ReplicationVMNic()
  {
  }

  /*
   * This function helps users to make a deep copy of the object.
   */
  public ReplicationVMNic( ReplicationVMNic obj )
  {
     // A null argument is ignored by init, giving a NIC with every value null.
     this.init(obj);
  }
  

 /**
  * true defers to getName(), which stores "" for an unset name; false returns the field untouched,
  * so null means never set.
  */
 public String getName(boolean init)
  {
    if(init)
    	return getName();
    return name;
  }
 
 public String getName()
 {
   // Lazy default: a fresh object gives null from getName(false) and "" from getName(), and
   // getName(false) afterwards also gives "", since the empty string is written back.
   if(name == null)
    name = "";
   return name;
 }

  /**
   * A null argument clears the value back to unset; returning this allows chains such as
   * setName("nic0").setNetworkName("net").
   */
  public ReplicationVMNic setName(String name)
  {
     this.name = name;
     return this;
  }



 public String getNetworkName(boolean init)
  {
    if(init)
    	return getNetworkName();
    return networkName;
  }
 
 public String getNetworkName()
 {
   if(networkName == null)
    networkName = "";
   return networkName;
 }

  public ReplicationVMNic setNetworkName(String networkName)
  {
     this.networkName = networkName;
     return this;
  }



 public String getSubnetId(boolean init)
  {
    if(init)
    	return getSubnetId();
    return subnetId;
  }
 
 public String getSubnetId()
 {
   if(subnetId == null)
    subnetId = "";
   return subnetId;
 }

  public ReplicationVMNic setSubnetId(String subnetId)
  {
     this.subnetId = subnetId;
     return this;
  }



 public String getSourceNetwork(boolean init)
  {
    if(init)
    	return getSourceNetwork();
    return sourceNetwork;
  }
 
 public String getSourceNetwork()
 {
   if(sourceNetwork == null)
    sourceNetwork = "";
   return sourceNetwork;
 }

  public ReplicationVMNic setSourceNetwork(String sourceNetwork)
  {
     this.sourceNetwork = sourceNetwork;
     return this;
  }



 public String getDestinationNetwork(boolean init)
  {
    if(init)
    	return getDestinationNetwork();
    return destinationNetwork;
  }
 
 public String getDestinationNetwork()
 {
   if(destinationNetwork == null)
    destinationNetwork = "";
   return destinationNetwork;
 }

  public ReplicationVMNic setDestinationNetwork(String destinationNetwork)
  {
     this.destinationNetwork = destinationNetwork;
     return this;
  }



 public String getNetworkDisplayName(boolean init)
  {
    if(init)
    	return getNetworkDisplayName();
    return networkDisplayName;
  }
 
 public String getNetworkDisplayName()
 {
   if(networkDisplayName == null)
    networkDisplayName = "";
   return networkDisplayName;
 }

  public ReplicationVMNic setNetworkDisplayName(String networkDisplayName)
  {
     this.networkDisplayName = networkDisplayName;
     return this;
  }



 public String getPrivateIPaddress(boolean init)
  {
    if(init)
    	return getPrivateIPaddress();
    return privateIPaddress;
  }
 
 /**
  * An unset address reads as "" through this getter, so callers cannot tell an empty address from
  * a missing one unless they use getPrivateIPaddress(false).
  */
 public String getPrivateIPaddress()
 {
   if(privateIPaddress == null)
    privateIPaddress = "";
   return privateIPaddress;
 }

  public ReplicationVMNic setPrivateIPaddress(String privateIPaddress)
  {
     this.privateIPaddress = privateIPaddress;
     return this;
  }



 public String getSourceNetworkId(boolean init)
  {
    if(init)
    	return getSourceNetworkId();
    return sourceNetworkId;
  }
 
 public String getSourceNetworkId()
 {
   if(sourceNetworkId == null)
    sourceNetworkId = "";
   return sourceNetworkId;
 }

  public ReplicationVMNic setSourceNetworkId(String sourceNetworkId)
  {
     this.sourceNetworkId = sourceNetworkId;
     return this;
  }



 public String getDestinationNetworkId(boolean init)
  {
    if(init)
    	return getDestinationNetworkId();
    return destinationNetworkId;
  }
 
 public String getDestinationNetworkId()
 {
   if(destinationNetworkId == null)
    destinationNetworkId = "";
   return destinationNetworkId;
 }

  public ReplicationVMNic setDestinationNetworkId(String destinationNetworkId)
  {
     this.destinationNetworkId = destinationNetworkId;
     return this;
  }



 /**
  * Name/value pairs kept beside the nine values; null until getMetaInfo(), addMetaInfo or
  * setMetaInfo fills it.
  */
 protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	/**
	 * With false this returns the field itself, so null shows that no pair was ever added or set.
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public ReplicationVMNic setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds through getMetaInfo(), creating the list on first use; a list given to setMetaInfo is
	 * appended to directly and must accept additions.
	 */
	public ReplicationVMNic addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds a NameValue from the pair and hands it to the overload above, so both add paths share
	 * the list creation.
	 */
	public ReplicationVMNic addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Copies each set string into a new String and leaves unset ones null; the source fields are
	 * read directly so the source keeps its nulls.
	 */
	private void init ( ReplicationVMNic obj )
	{
		if ( obj == null )
			return;
     if( obj.name != null)
      this.name = new String( obj.name);

     if( obj.networkName != null)
      this.networkName = new String( obj.networkName);

     if( obj.subnetId != null)
      this.subnetId = new String( obj.subnetId);

     if( obj.sourceNetwork != null)
      this.sourceNetwork = new String( obj.sourceNetwork);

     if( obj.destinationNetwork != null)
      this.destinationNetwork = new String( obj.destinationNetwork);

     if( obj.networkDisplayName != null)
      this.networkDisplayName = new String( obj.networkDisplayName);

     if( obj.privateIPaddress != null)
      this.privateIPaddress = new String( obj.privateIPaddress);

     if( obj.sourceNetworkId != null)
      this.sourceNetworkId = new String( obj.sourceNetworkId);

     if( obj.destinationNetworkId != null)
      this.destinationNetworkId = new String( obj.destinationNetworkId);

		return;
	}

 	/**
	 * Function to retrieve a list of the names of the fields in the object 
	 * @return List<String> : A list of all the fields which the object contains 
	 **/ 
  	public static List<String> getAllFields()
	 {
		// A new list on each call, in declaration order, so callers may modify it.
		ArrayList<String> list= new ArrayList<String>(); 
  
		list.add("name");
		list.add("networkName");
		list.add("subnetId");
		list.add("sourceNetwork");
		list.add("destinationNetwork");
		list.add("networkDisplayName");
		list.add("privateIPaddress");
		list.add("sourceNetworkId");
		list.add("destinationNetworkId");
	     return list;
	 }	
}
