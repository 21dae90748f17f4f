/*
 * Holds the properties of one tape library entry as a serializable bean: two integer ids, two
 * strings and a list of name/value metadata. Each id or string has a lazy getter that stores and
 * returns a default (0 or the empty string) when unset, a flag-taking getter that returns the raw,
 * possibly null, value when the flag is false, and a chaining setter. Fields names the properties
 * and getAllFields lists them in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GlobalEntitySearchTapeLibraryDetailedProperty implements java.io.Serializable
{
// Members

	/** Library type id. */
	protected Integer libraryTypeId = null;

	/** Library vendor id. */
	protected Integer libraryVendorId = null;

	/** Manufacturer. */
	protected String manufacturer = null;

	/** Model. */
	protected String model = null;

	/** List of Metadata entities. */
	protected List<NameValue> metaInfo;

	public GlobalEntitySearchTapeLibraryDetailedProperty()
	{
	}

	/**
	 * A null source gives an all-null object; otherwise non-null ids are copied into new Integers
	 * and non-null strings into new String objects.
	 */
	public GlobalEntitySearchTapeLibraryDetailedProperty(GlobalEntitySearchTapeLibraryDetailedProperty obj)
	{
		if(obj == null) return;

		if(obj.libraryTypeId != null)
		{
			this.libraryTypeId = new Integer(obj.libraryTypeId.intValue());
		}
		if(obj.libraryVendorId != null)
		{
			this.libraryVendorId = new Integer(obj.libraryVendorId.intValue());
		}
		if(obj.manufacturer != null)
		{
			this.manufacturer = new String(obj.manufacturer);
		}
		if(obj.model != null)
		{
			this.model = new String(obj.model);
		}
	}

// Implementation

	public Integer getLibraryTypeId(boolean init)
	{
		// Passing false returns null for an unset id, which the no-argument getter would turn into
		// 0.
		if(init) return this.getLibraryTypeId();
		else return this.libraryTypeId;
	}

	public Integer getLibraryTypeId()
	{
		if(this.libraryTypeId == null)
		{
			// The stored 0 makes later raw reads return 0, so an id read once can no longer be
			// told apart from one set to 0.
			this.libraryTypeId = 0;
		}
		return this.libraryTypeId;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty setLibraryTypeId(Integer libraryTypeId)
	{
		this.libraryTypeId = libraryTypeId;
		return this;
	}

	public Integer getLibraryVendorId(boolean init)
	{
		if(init) return this.getLibraryVendorId();
		else return this.libraryVendorId;
	}

	public Integer getLibraryVendorId()
	{
		if(this.libraryVendorId == null)
		{
			this.libraryVendorId = 0;
		}
		return this.libraryVendorId;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty setLibraryVendorId(Integer libraryVendorId)
	{
		this.libraryVendorId = libraryVendorId;
		return this;
	}

	public String getManufacturer(boolean init)
	{
		if(init) return this.getManufacturer();
		else return this.manufacturer;
	}

	public String getManufacturer()
	{
		if(this.manufacturer == null)
		{
			// An unset manufacturer becomes the empty string and stays stored, so later raw reads
			// return an empty string, not null.
			this.manufacturer = "";
		}
		return this.manufacturer;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty setManufacturer(String manufacturer)
	{
		// Null makes the value unset again; returning this allows chained setters.
		this.manufacturer = manufacturer;
		return this;
	}

	public String getModel(boolean init)
	{
		if(init) return this.getModel();
		else return this.model;
	}

	public String getModel()
	{
		if(this.model == null)
		{
			this.model = "";
		}
		return this.model;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty setModel(String model)
	{
		this.model = model;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
		{
			// Created once and kept, so items added to the returned list remain part of this
			// object.
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
		{
			return getMetaInfo();
		}
		else
		{
			return metaInfo;
		}
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty setMetaInfo(List<NameValue> metaInfo)
	{
		// The caller's list is kept by reference and later additions go into it.
		this.metaInfo = metaInfo;
		return this;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty addMetaInfo(NameValue nv)
	{
		// The first add creates the list through getMetaInfo(); items keep call order and
		// duplicates are kept.
		getMetaInfo().add(nv);
		return this;
	}

	public GlobalEntitySearchTapeLibraryDetailedProperty addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String LIBRARY_TYPE_ID = "libraryTypeId";
		public static final String LIBRARY_VENDOR_ID = "libraryVendorId";
		public static final String MANUFACTURER = "manufacturer";
		public static final String MODEL = "model";
	}

	/**
	 * Returns a new list on each call, so callers may change it.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.LIBRARY_TYPE_ID);
		list.add(Fields.LIBRARY_VENDOR_ID);
		list.add(Fields.MANUFACTURER);
		list.add(Fields.MODEL);
		return list;
	}
}
