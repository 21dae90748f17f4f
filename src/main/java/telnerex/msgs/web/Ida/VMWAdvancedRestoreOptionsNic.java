/*
 * Holds the settings for one network interface in a restore request. They are kept as fourteen
 * independent string fields plus a free-form list of name/value pairs, and nothing here checks or
 * links the fields. Every string field follows one pattern: a setter that stores the value and
 * returns the object for chaining, and a plain getter that turns an unset (null) field into "" and
 * keeps it. Each field also has a getter taking a flag, which can return the raw null instead. The
 * copy constructor, getAllFields and the Fields constants all list the same fourteen names in
 * declaration order, so a new field must be added in each of those places.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMWAdvancedRestoreOptionsNic implements Serializable
{
    /**
     * Extra name/value pairs. The list stays null until it is first read through getMetaInfo() or
     * added to, and it is left out of the copy constructor, getAllFields and Fields.
     */
    protected List<NameValue> metaInfo;
    /**
     * Each string field starts null, meaning not set, and becomes "" only once its no-argument
     * getter runs. Null and "" can therefore be told apart only through the getter called with
     * false.
     */
    protected String name = null;
    protected String networkName = null;
    protected String subnetId = null;
    protected String sourceNetwork = null;
    protected String destinationNetwork = null;
    protected String testNetwork = null;
    protected String networkDisplayName = null;
    protected String privateIPaddress = null;
    protected String sourceNetworkId = null;
    protected String publicIPaddress = null;
    protected String publicIPAddressId = null;
    protected String networkAddress = null;
    protected String subnetMask = null;
    protected String destinationNetworkId = null;


    /**
     * Leaves every field null, so a new object reports nothing as set until setters or no-argument
     * getters run.
     */
    public VMWAdvancedRestoreOptionsNic()
    {
    }


    /**
     * Builds an object holding the same string values as obj; a null obj gives the same all-null
     * object as the no-argument constructor.
     */
    public VMWAdvancedRestoreOptionsNic(VMWAdvancedRestoreOptionsNic obj)
    {
        // The early return stops a null argument from throwing, and all fields stay null.
        if (obj == null)
        {
            return;
        }

        // Only non-null fields are taken over, so a field that is unset in obj stays unset (null)
        // here rather than becoming "".
        if (obj.name != null)
        {
            // new String gives this object its own String instance with the same characters.
            // metaInfo is not part of the copy, so it starts null here.
            this.name = new String (obj.name );
        }

        if (obj.networkName != null)
        {
            this.networkName = new String (obj.networkName );
        }

        if (obj.subnetId != null)
        {
            this.subnetId = new String (obj.subnetId );
        }

        if (obj.sourceNetwork != null)
        {
            this.sourceNetwork = new String (obj.sourceNetwork );
        }

        if (obj.destinationNetwork != null)
        {
            this.destinationNetwork = new String (obj.destinationNetwork );
        }

        if (obj.testNetwork != null)
        {
            this.testNetwork = new String (obj.testNetwork );
        }

        if (obj.networkDisplayName != null)
        {
            this.networkDisplayName = new String (obj.networkDisplayName );
        }

        if (obj.privateIPaddress != null)
        {
            this.privateIPaddress = new String (obj.privateIPaddress );
        }

        if (obj.sourceNetworkId != null)
        {
            this.sourceNetworkId = new String (obj.sourceNetworkId );
        }

        if (obj.publicIPaddress != null)
        {
            this.publicIPaddress = new String (obj.publicIPaddress );
        }

        if (obj.publicIPAddressId != null)
        {
            this.publicIPAddressId = new String (obj.publicIPAddressId );
        }

        if (obj.networkAddress != null)
        {
            this.networkAddress = new String (obj.networkAddress );
        }

        if (obj.subnetMask != null)
        {
            this.subnetMask = new String (obj.subnetMask );
        }

        if (obj.destinationNetworkId != null)
        {
            this.destinationNetworkId = new String (obj.destinationNetworkId );
        }
    }


    /**
     * Passing true goes through getName(), which stores "" if the field was null. Passing false
     * returns the field untouched, and the result may be null.
     */
    public String getName(boolean init)
    {
		if (init)
        {
			return getName();
		}
        return name;
    }


    /**
     * Fills an unset name with "" and keeps it, so this read changes state and the field no longer
     * counts as unset. Example: on a new object getName(false) is null, getName() returns "", and
     * then getName(false) also returns "".
     */
    public String getName()
    {
		if (name == null)
        {
			name =  "";
		}
        return name;
    }


    /**
     * Stores the reference as given, and passing null puts the field back to unset. Returning this
     * allows chains such as setName(a).setSubnetId(b).
     */
    public VMWAdvancedRestoreOptionsNic setName(String name)
    {
        this.name = name;
        return this;
    }

    /**
     * Network Name
     */
    public String getNetworkName(boolean init)
    {
        if (init)
        {
            return getNetworkName();
        }
        return networkName;
    }

    /**
     * Network Name
     */
    public String getNetworkName()
    {
        if (networkName == null)
        {
            networkName =  "";
        }
        return networkName;
    }

    /**
     * Network Name
     */
    public VMWAdvancedRestoreOptionsNic setNetworkName(String networkName)
    {
        this.networkName = networkName;
        return this;
    }


    /**
     * Subnet Id
     */
    public String getSubnetId(boolean init)
    {
		// Follows the same flag rule as getName(boolean): true may write "" into subnetId, while
		// false never changes it.
		if (init)
        {
			return getSubnetId();
		}
        return subnetId;
    }


    /**
     * Subnet Id
     */
    public String getSubnetId()
    {
		if (subnetId == null)
        {
			subnetId =  "";
		}
        return subnetId;
    }


    /**
     * Subnet Id
     */
    public VMWAdvancedRestoreOptionsNic setSubnetId(String subnetId)
    {
        this.subnetId = subnetId;
        return this;
    }


    public String getSourceNetwork(boolean init)
    {
		if (init)
        {
			return getSourceNetwork();
		}
        return sourceNetwork;
    }


    public String getSourceNetwork()
    {
		if (sourceNetwork == null)
        {
			sourceNetwork =  "";
		}
        return sourceNetwork;
    }


    public VMWAdvancedRestoreOptionsNic setSourceNetwork(String sourceNetwork)
    {
        this.sourceNetwork = sourceNetwork;
        return this;
    }


    public String getDestinationNetwork(boolean init)
    {
		if (init)
        {
			return getDestinationNetwork();
		}
        return destinationNetwork;
    }


    public String getDestinationNetwork()
    {
		if (destinationNetwork == null)
        {
			destinationNetwork =  "";
		}
        return destinationNetwork;
    }


    public VMWAdvancedRestoreOptionsNic setDestinationNetwork(String destinationNetwork)
    {
        this.destinationNetwork = destinationNetwork;
        return this;
    }


    public String getTestNetwork(boolean init)
    {
		if (init)
        {
			return getTestNetwork();
		}
        return testNetwork;
    }


    public String getTestNetwork()
    {
		if (testNetwork == null)
        {
			testNetwork =  "";
		}
        return testNetwork;
    }


    public VMWAdvancedRestoreOptionsNic setTestNetwork(String testNetwork)
    {
        this.testNetwork = testNetwork;
        return this;
    }


    public String getNetworkDisplayName(boolean init)
    {
		if (init)
        {
			return getNetworkDisplayName();
		}
        return networkDisplayName;
    }


    public String getNetworkDisplayName()
    {
		if (networkDisplayName == null)
        {
			networkDisplayName =  "";
		}
        return networkDisplayName;
    }


    public VMWAdvancedRestoreOptionsNic setNetworkDisplayName(String networkDisplayName)
    {
        this.networkDisplayName = networkDisplayName;
        return this;
    }


    /**
     * Like the other address fields, the value is kept as a plain string, and nothing here checks
     * its format.
     */
    public String getPrivateIPaddress(boolean init)
    {
		if (init)
        {
			return getPrivateIPaddress();
		}
        return privateIPaddress;
    }


    public String getPrivateIPaddress()
    {
		if (privateIPaddress == null)
        {
			privateIPaddress =  "";
		}
        return privateIPaddress;
    }


    public VMWAdvancedRestoreOptionsNic setPrivateIPaddress(String privateIPaddress)
    {
        this.privateIPaddress = privateIPaddress;
        return this;
    }


    public String getSourceNetworkId(boolean init)
    {
		if (init)
        {
			return getSourceNetworkId();
		}
        return sourceNetworkId;
    }


    public String getSourceNetworkId()
    {
		if (sourceNetworkId == null)
        {
			sourceNetworkId =  "";
		}
        return sourceNetworkId;
    }


    public VMWAdvancedRestoreOptionsNic setSourceNetworkId(String sourceNetworkId)
    {
        this.sourceNetworkId = sourceNetworkId;
        return this;
    }


    public String getPublicIPaddress(boolean init)
    {
		if (init)
        {
			return getPublicIPaddress();
		}
        return publicIPaddress;
    }


    public String getPublicIPaddress()
    {
		if (publicIPaddress == null)
        {
			publicIPaddress =  "";
		}
        return publicIPaddress;
    }


    public VMWAdvancedRestoreOptionsNic setPublicIPaddress(String publicIPaddress)
    {
        this.publicIPaddress = publicIPaddress;
        return this;
    }


    public String getPublicIPAddressId(boolean init)
    {
		if (init)
        {
			return getPublicIPAddressId();
		}
        return publicIPAddressId;
    }


    public String getPublicIPAddressId()
    {
		if (publicIPAddressId == null)
        {
			publicIPAddressId =  "";
		}
        return publicIPAddressId;
    }


    public VMWAdvancedRestoreOptionsNic setPublicIPAddressId(String publicIPAddressId)
    {
        this.publicIPAddressId = publicIPAddressId;
        return this;
    }


    public String getNetworkAddress(boolean init)
    {
		if (init)
        {
			return getNetworkAddress();
		}
        return networkAddress;
    }


    public String getNetworkAddress()
    {
		if (networkAddress == null)
        {
			networkAddress =  "";
		}
        return networkAddress;
    }


    public VMWAdvancedRestoreOptionsNic setNetworkAddress(String networkAddress)
    {
        this.networkAddress = networkAddress;
        return this;
    }


    public String getSubnetMask(boolean init)
    {
		if (init)
        {
			return getSubnetMask();
		}
        return subnetMask;
    }


    public String getSubnetMask()
    {
		if (subnetMask == null)
        {
			subnetMask =  "";
		}
        return subnetMask;
    }


    public VMWAdvancedRestoreOptionsNic setSubnetMask(String subnetMask)
    {
        this.subnetMask = subnetMask;
        return this;
    }


    public String getDestinationNetworkId(boolean init)
    {
		if (init)
        {
			return getDestinationNetworkId();
		}
        return destinationNetworkId;
    }


    public String getDestinationNetworkId()
    {
		if (destinationNetworkId == null)
        {
			destinationNetworkId =  "";
		}
        return destinationNetworkId;
    }


    public VMWAdvancedRestoreOptionsNic setDestinationNetworkId(String destinationNetworkId)
    {
        this.destinationNetworkId = destinationNetworkId;
        return this;
    }


    /**
     * Creates an empty ArrayList on the first call and returns that same list afterwards. Callers
     * can add to the returned list directly, and the changes stay in this object.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo =  new ArrayList<NameValue>();
        }
        return metaInfo;
    }


    /**
     * With false, returns null when no list has been made yet, so callers can skip empty metadata
     * without creating a list.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }


    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up here.
     * Passing null resets metaInfo, and the next getMetaInfo() then makes a new empty list.
     */
    public VMWAdvancedRestoreOptionsNic setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Goes through getMetaInfo(), so the first add creates the list. Duplicates are not checked:
     * adding the same name twice keeps both entries.
     */
    public VMWAdvancedRestoreOptionsNic addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Builds a NameValue from the pair and hands it to addMetaInfo(NameValue), so it shares the
     * lazy list creation.
     */
    public VMWAdvancedRestoreOptionsNic addMetaInfo(String name, String val)
    {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on every call, so callers may change the result freely. The order matches
     * the field declarations, and metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("networkName");
        list.add("subnetId");
        list.add("sourceNetwork");
        list.add("destinationNetwork");
        list.add("testNetwork");
        list.add("networkDisplayName");
        list.add("privateIPaddress");
        list.add("sourceNetworkId");
        list.add("publicIPaddress");
        list.add("publicIPAddressId");
        list.add("networkAddress");
        list.add("subnetMask");
        list.add("destinationNetworkId");
        return list;
    }


    /**
     * Names the same fourteen fields as constants whose values equal the strings returned by
     * getAllFields.
     */
    public interface Fields
    {
        public static final String NAME = "name";
        public static final String NETWORK_NAME = "networkName";
        public static final String SUBNET_ID = "subnetId";
        public static final String SOURCE_NETWORK = "sourceNetwork";
        public static final String DESTINATION_NETWORK = "destinationNetwork";
        public static final String TEST_NETWORK = "testNetwork";
        public static final String NETWORK_DISPLAY_NAME = "networkDisplayName";
        public static final String PRIVATE_IPADDRESS = "privateIPaddress";
        public static final String SOURCE_NETWORK_ID = "sourceNetworkId";
        public static final String PUBLIC_IPADDRESS = "publicIPaddress";
        public static final String PUBLIC_IPADDRESS_ID = "publicIPAddressId";
        public static final String NETWORK_ADDRESS = "networkAddress";
        public static final String SUBNET_MASK = "subnetMask";
        public static final String DESTINATION_NETWORK_ID = "destinationNetworkId";
    }
}
