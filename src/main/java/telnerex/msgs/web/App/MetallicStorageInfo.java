/*
 * Holds a license type, lists of regions, storage classes and replication entries, a storage
 * account string and name/value metadata as a serializable bean. Every field starts null. The
 * no-argument getters replace null with a default and store it: an empty list, an empty string, or
 * the SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE license. The boolean getters with false return the
 * raw field instead. Setters return this so calls can chain, and Fields and getAllFields name the
 * five settings as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Properties of Metallic Storage.
 * </p>
 */

public class MetallicStorageInfo implements Serializable
{
	/**
	 * Enum-typed, so the copy constructor assigns it directly and both copies share the constant.
	 */
	protected MetallicLicense licenseType = null;

	protected List<RegionEntity> region = null;

	protected List<MetallicStorageClass> storageClass = null;

	protected List<MetallicReplication> replication = null;

	protected String storageAccount = null;

	/**
	 * Unlike the five settings above, metaInfo has no entry in Fields or getAllFields.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Constructor.
 	*/
	public MetallicStorageInfo()
	{
	}

	/**
	 * Copy Constructor.
	 * @param obj MetallicStorageInfo object.
 	*/
	public MetallicStorageInfo( MetallicStorageInfo obj)
	{
		// A null source leaves every field null, the same as the no-argument constructor.
		if ( obj == null ) 
			return;
		this.licenseType = obj.licenseType;

		// The null test reads the field directly, so the source getter called below only ever sees
		// an existing list and never creates one in the source.
		if ( obj.region != null )
		{
			this.region = new ArrayList< RegionEntity >( obj.getRegion().size() );
			for(RegionEntity listObj : obj.getRegion() )
			{
				// Each region is passed to the RegionEntity copy constructor rather than shared by
				// reference, unlike storageClass and replication below.
				region.add( new RegionEntity (listObj ));
			}
		}

		// These lists are new, but their elements are the same objects as in the source. Adding to
		// one list leaves the other alone, while changing an element shows in both.
		if ( obj.storageClass != null )
			this.storageClass = new ArrayList<MetallicStorageClass>( obj.storageClass );
		if ( obj.replication != null )
			this.replication = new ArrayList<MetallicReplication>( obj.replication );
		// new String gives a separate object with the same characters, so equals still holds
		// between source and copy.
		if ( obj.storageAccount != null )
			this.storageAccount = new String( obj.storageAccount );

	}

	/**
	 * Gets a this->licenseType attribute.
	 * @param eli : If true licenseType will be initialized when null. Otherwise the current value is returned.
	 * @return MetallicLicense
	 */
	 public MetallicLicense getLicenseType(boolean eli )
	{

		// With false, a caller can tell an unset licenseType (null) from the default, because the
		// no-argument getter stores the default before returning it.
		if (  eli )
			return getLicenseType();
		else
			return this.licenseType;
	}

	/**
	 * Gets a this->licenseType attribute.
	 * @return MetallicLicense this->licenseType C# type MetallicLicense
	 */
	public MetallicLicense getLicenseType()
	{
		
		// Lazy default: the first call writes SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE into the
		// field, so getLicenseType(false) returns it from then on instead of null.
		if (licenseType == null )
		{
			licenseType = MetallicLicense.SIM_CSL_AT_V2_METALLIC_STORAGE_SERVICE ;
		}
		
		return licenseType;
	}


	/**
	 * Sets a this->licenseType attribute.
	 * @param obj C# Type MetallicLicense
	 * @return MetallicStorageInfo
	 */
	public MetallicStorageInfo setLicenseType( MetallicLicense obj )
	{
		// Null is accepted and brings the default back on the next no-argument get.
		this.licenseType = obj;
		return this;
	}



	/**
	 * Gets a this->region attribute.
	 * @param eli : If true region will be initialized when null. Otherwise the current value is returned.
	 * @return List<RegionEntity>
	 */
	 public List<RegionEntity> getRegion(boolean eli )
	{

		if (  eli )
			return getRegion();
		else
			return this.region;
	}

	/**
	 * Gets a this->region attribute.
	 * @return List<RegionEntity> this->region C# type List<RegionEntity>
	 */
	public List<RegionEntity> getRegion()
	{
		
		// Example: on a new object, getRegion().add(r) creates the list, stores it and adds r, so
		// a later getRegion(false) returns that one-element list.
		if (region == null )
		{
			region = new ArrayList<RegionEntity>();
		}
		
		return region;
	}


	/**
	 * Sets a this->region attribute.
	 * @param obj C# Type List<RegionEntity>
	 * @return MetallicStorageInfo
	 */
	public MetallicStorageInfo setRegion( List<RegionEntity> obj )
	{
		// The given list is kept by reference, not copied, so later changes made by the caller
		// show through this object.
		this.region = obj;
		return this;
	}



	/**
	 * Gets a this->storageClass attribute.
	 * @param eli : If true storageClass will be initialized when null. Otherwise the current value is returned.
	 * @return List<MetallicStorageClass>
	 */
	 public List<MetallicStorageClass> getStorageClass(boolean eli )
	{

		if (  eli )
			return getStorageClass();
		else
			return this.storageClass;
	}

	/**
	 * Gets a this->storageClass attribute.
	 * @return List<MetallicStorageClass> this->storageClass C# type List<MetallicStorageClass>
	 */
	public List<MetallicStorageClass> getStorageClass()
	{
		
		if (storageClass == null )
		{
			storageClass = new ArrayList<MetallicStorageClass>();
		}
		
		return storageClass;
	}


	/**
	 * Sets a this->storageClass attribute.
	 * @param obj C# Type List<MetallicStorageClass>
	 * @return MetallicStorageInfo
	 */
	public MetallicStorageInfo setStorageClass( List<MetallicStorageClass> obj )
	{
		this.storageClass = obj;
		return this;
	}



	/**
	 * Gets a this->replication attribute.
	 * @param eli : If true replication will be initialized when null. Otherwise the current value is returned.
	 * @return List<MetallicReplication>
	 */
	 public List<MetallicReplication> getReplication(boolean eli )
	{

		if (  eli )
			return getReplication();
		else
			return this.replication;
	}

	/**
	 * Gets a this->replication attribute.
	 * @return List<MetallicReplication> this->replication C# type List<MetallicReplication>
	 */
	public List<MetallicReplication> getReplication()
	{
		
		if (replication == null )
		{
			replication = new ArrayList<MetallicReplication>();
		}
		
		return replication;
	}


	/**
	 * Sets a this->replication attribute.
	 * @param obj C# Type List<MetallicReplication>
	 * @return MetallicStorageInfo
	 */
	public MetallicStorageInfo setReplication( List<MetallicReplication> obj )
	{
		this.replication = obj;
		return this;
	}



	/**
	 * Gets a this->storageAccount attribute.
	 * @param eli : If true storageAccount will be initialized when null. Otherwise the current value is returned.
	 * @return String
	 */
	 public String getStorageAccount(boolean eli )
	{

		if (  eli )
			return getStorageAccount();
		else
			return this.storageAccount;
	}

	/**
	 * Gets a this->storageAccount attribute.
	 * @return String this->storageAccount C# type string
	 */
	public String getStorageAccount()
	{
		
		if (storageAccount == null )
		{
			// An unset account reads as "" and that value is stored, so afterwards
			// getStorageAccount(false) also returns "" rather than null.
			storageAccount = "";
		}
		
		return storageAccount;
	}


	/**
	 * Sets a this->storageAccount attribute.
	 * @param obj C# Type String
	 * @return MetallicStorageInfo
	 */
	public MetallicStorageInfo setStorageAccount( String obj )
	{
		this.storageAccount = obj;
		return this;
	}


	/**
	 * Constant values match the field names and the strings getAllFields returns; keep all three
	 * in step when a field is renamed.
	 */
	public static interface Fields
	{
		String LICENSE_TYPE = "licenseType";
		String REGION = "region";
		String STORAGE_CLASS = "storageClass";
		String REPLICATION = "replication";
		String STORAGE_ACCOUNT = "storageAccount";
	};


	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean eli ) {
		if ( eli )
			return getMetaInfo();
		else 
			return metaInfo;
	}	
	
	public MetallicStorageInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends even when an entry with the same name already exists; getMetaInfo creates the list
	 * on first use.
	 */
	public MetallicStorageInfo addMetaInfo( NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public MetallicStorageInfo addMetaInfo( String name, String val) {
		// Builds one NameValue from the pair with its chained setters and reuses the single-entry
		// overload.
		return this.addMetaInfo( new NameValue().setName(name).setValue(val) );	
	}

	public static List<String> getAllFields()  { 

		// A new list is built on each call, so a caller may change it freely; the order follows
		// the field declarations.
		ArrayList<String> fields= new ArrayList<String>();

		fields.add("licenseType");
		fields.add("region");
		fields.add("storageClass");
		fields.add("replication");
		fields.add("storageAccount");
		return fields;
	}


};
