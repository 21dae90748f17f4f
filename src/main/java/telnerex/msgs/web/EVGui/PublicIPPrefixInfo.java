/*
 * Carries eight scalar properties and a list of name-value pairs as a serializable object, with
 * every field starting out null. Setters return the object so calls can be chained. Each
 * no-argument getter turns a null field into an empty string or zero and stores it, while the
 * boolean overload returns the raw field unless asked to fill it in. The copy constructor
 * duplicates an instance, and getAllFields and Fields name the scalar properties as strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublicIPPrefixInfo implements Serializable
{
	protected String id = null;
	protected String name = null;
	protected String location = null;
	protected String zones = null;
	protected String skuTier = null;
	protected Integer prefixLength = null;
	protected String ipPrefix = null;
	protected String ipAddressVersion = null;
	/**
	 * Has no initializer, so it stays null until getMetaInfo() or an addMetaInfo call creates an
	 * empty ArrayList.
	 */
	protected List<NameValue> metaInfo;


	public PublicIPPrefixInfo() {}
	/**
	 * A null source leaves every field null. Otherwise each non-null scalar is rebuilt as a new
	 * String or Integer with the same value, so the two objects hold separate wrapper instances.
	 */
	public PublicIPPrefixInfo(PublicIPPrefixInfo obj)
	{
		if(null == obj)
			return;

		if(null != obj.id)
			id = new String(obj.id);
		if(null != obj.name)
			name = new String(obj.name);
		if(null != obj.location)
			location = new String(obj.location);
		if(null != obj.zones)
			zones = new String(obj.zones);
		if(null != obj.skuTier)
			skuTier = new String(obj.skuTier);
		if(null != obj.prefixLength)
			prefixLength = new Integer(obj.prefixLength.intValue());
		if(null != obj.ipPrefix)
			ipPrefix = new String(obj.ipPrefix);
		if(null != obj.ipAddressVersion)
			ipAddressVersion = new String(obj.ipAddressVersion);
	}

	/**
	 * With init true this defers to getId(), which fills in the default; with false it returns the
	 * raw field. Example: on a new object getId(false) returns null, getId(true) returns "" and
	 * stores it, and after that getId(false) also returns "".
	 */
	public String getId(boolean init)
	{
		if(init)
			return getId();
		return id;
	}

	/**
	 * The empty string is written back to the field, so the first call changes the object's state
	 * and not only the returned value.
	 */
	public String getId()
	{
		if(null == id)
			id = "";
		return id;
	}
	/**
	 * Returns this so setters can be chained; passing null puts the field back in the unset state
	 * that getId(false) can detect.
	 */
	public PublicIPPrefixInfo setId(String id)
	{
		this.id = id;
		return this;
	}

	public String getName(boolean init)
	{
		if(init)
			return getName();
		return name;
	}

	public String getName()
	{
		if(null == name)
			name = "";
		return name;
	}
	public PublicIPPrefixInfo setName(String name)
	{
		this.name = name;
		return this;
	}

	public String getLocation(boolean init)
	{
		if(init)
			return getLocation();
		return location;
	}

	public String getLocation()
	{
		if(null == location)
			location = "";
		return location;
	}
	public PublicIPPrefixInfo setLocation(String location)
	{
		this.location = location;
		return this;
	}

	public String getZones(boolean init)
	{
		if(init)
			return getZones();
		return zones;
	}

	public String getZones()
	{
		if(null == zones)
			zones = "";
		return zones;
	}
	public PublicIPPrefixInfo setZones(String zones)
	{
		this.zones = zones;
		return this;
	}

	public String getSkuTier(boolean init)
	{
		if(init)
			return getSkuTier();
		return skuTier;
	}

	public String getSkuTier()
	{
		if(null == skuTier)
			skuTier = "";
		return skuTier;
	}
	public PublicIPPrefixInfo setSkuTier(String skuTier)
	{
		this.skuTier = skuTier;
		return this;
	}

	public Integer getPrefixLength(boolean init)
	{
		if(init)
			return getPrefixLength();
		return prefixLength;
	}

	/**
	 * A null length becomes 0 and is stored, so this overload cannot tell a stored 0 from an unset
	 * value; getPrefixLength(false) can.
	 */
	public Integer getPrefixLength()
	{
		if(null == prefixLength)
			prefixLength = 0;
		return prefixLength;
	}
	public PublicIPPrefixInfo setPrefixLength(Integer prefixLength)
	{
		this.prefixLength = prefixLength;
		return this;
	}

	public String getIpPrefix(boolean init)
	{
		if(init)
			return getIpPrefix();
		return ipPrefix;
	}

	public String getIpPrefix()
	{
		if(null == ipPrefix)
			ipPrefix = "";
		return ipPrefix;
	}
	public PublicIPPrefixInfo setIpPrefix(String ipPrefix)
	{
		this.ipPrefix = ipPrefix;
		return this;
	}

	public String getIpAddressVersion(boolean init)
	{
		if(init)
			return getIpAddressVersion();
		return ipAddressVersion;
	}

	public String getIpAddressVersion()
	{
		if(null == ipAddressVersion)
			ipAddressVersion = "";
		return ipAddressVersion;
	}
	public PublicIPPrefixInfo setIpAddressVersion(String ipAddressVersion)
	{
		this.ipAddressVersion = ipAddressVersion;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(null == metaInfo)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	public PublicIPPrefixInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the list is created on first use and adding never meets a
	 * null list; duplicate pairs are appended as they are.
	 */
	public PublicIPPrefixInfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and reuses the single-argument add, so both paths share
	 * the same list creation.
	 */
	public PublicIPPrefixInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(
				new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a fresh list on every call, so a caller may change it without affecting later
	 * callers; the strings match the constants in Fields.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("location");
		list.add("zones");
		list.add("skuTier");
		list.add("prefixLength");
		list.add("ipPrefix");
		list.add("ipAddressVersion");
		return list;
	}

	/**
	 * Names the same property strings as constants, so other code can refer to a field by name
	 * without repeating the literal.
	 */
	public interface Fields
	{
		public static final String ID = "id";
		public static final String NAME = "name";
		public static final String LOCATION = "location";
		public static final String ZONES = "zones";
		public static final String SKU_TIER = "skuTier";
		public static final String PREFIX_LENGTH = "prefixLength";
		public static final String IP_PREFIX = "ipPrefix";
		public static final String IP_ADDRESS_VERSION = "ipAddressVersion";
	}
}
