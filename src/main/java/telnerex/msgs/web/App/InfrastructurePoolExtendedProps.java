/*
 * Groups several optional nested property objects and a region, each held as a separate nullable
 * field. Every plain getter creates and stores an empty nested object when its field is null, so
 * those getters never return null, but a single read attaches an empty section. getX(false)
 * returns the raw field and is the way to test whether a section was ever set. Setters return this
 * for chaining. The copy constructor copies each nested object through its own copy constructor,
 * and metaInfo holds extra name/value pairs that are not in the Fields list.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

/**
 * Infrastructure Pool Extended Props message.
 */
@SuppressWarnings("unused")
public class InfrastructurePoolExtendedProps implements Serializable {

	protected telnerex.msgs.web.App.ExchangeOnePassProperties exchangeOnePassClientProperties = null;
 	protected telnerex.msgs.web.App.SalesforceProperties salesforceProperties = null;
 	protected telnerex.msgs.web.App.VSAProperties vsaProperties = null;
 	protected telnerex.msgs.web.CvEntities.RegionEntity region = null;
 	protected telnerex.msgs.web.App.ObjectStorageProperties objectStorageProperties = null;


	// Java bean method for setting/retrieving the member variable exchangeOnePassClientProperties
	public telnerex.msgs.web.App.ExchangeOnePassProperties getExchangeOnePassClientProperties(boolean init) {
		// Example: on a new object getExchangeOnePassClientProperties(false) returns null. Calling
		// it with true, or calling the plain getter, stores an empty ExchangeOnePassProperties,
		// and from then on the false form returns that object too.
		if (init) {
			return getExchangeOnePassClientProperties();
		} else
			return exchangeOnePassClientProperties;
	}
	public telnerex.msgs.web.App.ExchangeOnePassProperties getExchangeOnePassClientProperties() {
		// The object created here stays on this instance, so reading a section only to inspect it
		// leaves it non-null afterwards.
		if (exchangeOnePassClientProperties == null)
			 exchangeOnePassClientProperties = new telnerex.msgs.web.App.ExchangeOnePassProperties();
		return exchangeOnePassClientProperties;
	}
	public InfrastructurePoolExtendedProps setExchangeOnePassClientProperties(telnerex.msgs.web.App.ExchangeOnePassProperties exchangeOnePassClientProperties) {
		 this.exchangeOnePassClientProperties = exchangeOnePassClientProperties; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable salesforceProperties
	public telnerex.msgs.web.App.SalesforceProperties getSalesforceProperties(boolean init) {
		if (init) {
			return getSalesforceProperties();
		} else
			return salesforceProperties;
	}
	public telnerex.msgs.web.App.SalesforceProperties getSalesforceProperties() {
		// Same lazy creation as the other sections: the first read stores an empty
		// SalesforceProperties.
		if (salesforceProperties == null)
			 salesforceProperties = new telnerex.msgs.web.App.SalesforceProperties();
		return salesforceProperties;
	}
	public InfrastructurePoolExtendedProps setSalesforceProperties(telnerex.msgs.web.App.SalesforceProperties salesforceProperties) {
		 this.salesforceProperties = salesforceProperties; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable vsaProperties
	public telnerex.msgs.web.App.VSAProperties getVsaProperties(boolean init) {
		if (init) {
			return getVsaProperties();
		} else
			return vsaProperties;
	}
	public telnerex.msgs.web.App.VSAProperties getVsaProperties() {
		// An unset vsaProperties becomes an empty VSAProperties on the first plain read.
		if (vsaProperties == null)
			 vsaProperties = new telnerex.msgs.web.App.VSAProperties();
		return vsaProperties;
	}
	public InfrastructurePoolExtendedProps setVsaProperties(telnerex.msgs.web.App.VSAProperties vsaProperties) {
		 this.vsaProperties = vsaProperties; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable region
	public telnerex.msgs.web.CvEntities.RegionEntity getRegion(boolean init) {
		if (init) {
			return getRegion();
		} else
			return region;
	}
	public telnerex.msgs.web.CvEntities.RegionEntity getRegion() {
		// region follows the same rule: an empty RegionEntity is stored on the first plain read.
		if (region == null)
			 region = new telnerex.msgs.web.CvEntities.RegionEntity();
		return region;
	}
	public InfrastructurePoolExtendedProps setRegion(telnerex.msgs.web.CvEntities.RegionEntity region) {
		 this.region = region; 
		 return this;
	}
	// Java bean method for setting/retrieving the member variable objectStorageProperties
	public telnerex.msgs.web.App.ObjectStorageProperties getObjectStorageProperties(boolean init) {
		if (init) {
			return getObjectStorageProperties();
		} else
			return objectStorageProperties;
	}
	public telnerex.msgs.web.App.ObjectStorageProperties getObjectStorageProperties() {
		// Creates and stores an empty ObjectStorageProperties when none is set.
		if (objectStorageProperties == null)
			 objectStorageProperties = new telnerex.msgs.web.App.ObjectStorageProperties();
		return objectStorageProperties;
	}
	public InfrastructurePoolExtendedProps setObjectStorageProperties(telnerex.msgs.web.App.ObjectStorageProperties objectStorageProperties) {
		 this.objectStorageProperties = objectStorageProperties; 
		 return this;
	}

	// Java bean support
	public InfrastructurePoolExtendedProps() {}
	
	// Copy constructor
	public InfrastructurePoolExtendedProps(InfrastructurePoolExtendedProps obj) {
		// A null source leaves all sections null. Each non-null section is rebuilt through its own
		// copy constructor, so the copy holds new top-level objects, and a section that is null in
		// the source stays null instead of being created empty.
		if (obj == null)
		{
			return;
		}
		if (obj.exchangeOnePassClientProperties != null)
		{
			 exchangeOnePassClientProperties = new telnerex.msgs.web.App.ExchangeOnePassProperties(obj.exchangeOnePassClientProperties);
		}
		if (obj.salesforceProperties != null)
		{
			 salesforceProperties = new telnerex.msgs.web.App.SalesforceProperties(obj.salesforceProperties);
		}
		if (obj.vsaProperties != null)
		{
			 vsaProperties = new telnerex.msgs.web.App.VSAProperties(obj.vsaProperties);
		}
		if (obj.region != null)
		{
			 region = new telnerex.msgs.web.CvEntities.RegionEntity(obj.region);
		}
		if (obj.objectStorageProperties != null)
		{
			 // metaInfo is not copied, so a new copy starts with no list.
			 objectStorageProperties = new telnerex.msgs.web.App.ObjectStorageProperties(obj.objectStorageProperties);
		}
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else
			return metaInfo;
	}
	/**
	 * Creates and keeps an empty list on the first call and returns the stored list, so changes
	 * made through it persist on this object.
	 */
	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		return this.metaInfo;
	}

	/**
	 * Stores the caller's list as is; later addMetaInfo calls append into it, and null returns the
	 * field to lazy creation.
	 */
	public InfrastructurePoolExtendedProps setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;return this;
	}

	/**
	 * Creates the list if it is missing, then appends. Duplicates and null items are not rejected.
	 */
	public InfrastructurePoolExtendedProps addMetaInfo(telnerex.msgs.web.CvEntities.NameValue metaInfo_) {
		if (this.metaInfo == null)
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		getMetaInfo().add(metaInfo_);
		return this;
	}

	/**
	 * Builds a NameValue from name and val through its chained setters and appends it through the
	 * single-item overload.
	 */
	public InfrastructurePoolExtendedProps addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}


	/**
	 * Constants that equal the field names; metaInfo has none.
	 */
	public interface Fields
	{
		public static final String EXCHANGE_ONE_PASS_CLIENT_PROPERTIES = "exchangeOnePassClientProperties";
 		public static final String SALESFORCE_PROPERTIES = "salesforceProperties";
 		public static final String VSA_PROPERTIES = "vsaProperties";
 		public static final String REGION = "region";
 		public static final String OBJECT_STORAGE_PROPERTIES = "objectStorageProperties";
	};

	/**
	 * Returns a new, modifiable list in declaration order on every call, without metaInfo.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("exchangeOnePassClientProperties");
		list.add("salesforceProperties");
		list.add("vsaProperties");
		list.add("region");
		list.add("objectStorageProperties");
		return list;
	}
}
