/*
 * Holds the properties of one storage pool entry as a serializable bean: four integer codes and
 * counts plus a list of name/value metadata. Each integer has a lazy getter that stores and
 * returns 0 when unset, a flag-taking getter that returns the raw, possibly null, value when the
 * flag is false, and a chaining setter. Fields names the properties and getAllFields lists them in
 * declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GlobalEntitySearchStoragePoolDetailedProperty implements java.io.Serializable
{
// Members

	/** Storage pool type. */
	protected Integer storagePoolType = null;

	/** Number of storage nodes in the storage pool. */
	protected Integer numberOfNodes = null;

	/** Status code. */
	protected Integer statusCode = null;

	/** Storage type. */
	protected Integer storageType = null;

	/** List of Metadata entities. */
	protected List<NameValue> metaInfo;

	public GlobalEntitySearchStoragePoolDetailedProperty()
	{
	}

	/**
	 * A null source gives an all-null object; otherwise each non-null integer is copied into a new
	 * Integer and null ones stay null.
	 */
	public GlobalEntitySearchStoragePoolDetailedProperty(GlobalEntitySearchStoragePoolDetailedProperty obj)
	{
		if(obj == null) return;

		if(obj.storagePoolType != null)
		{
			this.storagePoolType = new Integer(obj.storagePoolType.intValue());
		}
		if(obj.numberOfNodes != null)
		{
			this.numberOfNodes = new Integer(obj.numberOfNodes.intValue());
		}
		if(obj.statusCode != null)
		{
			this.statusCode = new Integer(obj.statusCode.intValue());
		}
		if(obj.storageType != null)
		{
			this.storageType = new Integer(obj.storageType.intValue());
		}
	}

// Implementation

	public Integer getStoragePoolType(boolean init)
	{
		// Passing false returns null for an unset value, which the no-argument getter would turn
		// into 0.
		if(init) return this.getStoragePoolType();
		else return this.storagePoolType;
	}

	public Integer getStoragePoolType()
	{
		if(this.storagePoolType == null)
		{
			// Storing the default changes the object: once getStoragePoolType() has run, a raw
			// read returns 0, not null.
			this.storagePoolType = 0;
		}
		return this.storagePoolType;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty setStoragePoolType(Integer storagePoolType)
	{
		// Null makes the value unset again; returning this allows chained setters.
		this.storagePoolType = storagePoolType;
		return this;
	}

	public Integer getNumberOfNodes(boolean init)
	{
		if(init) return this.getNumberOfNodes();
		else return this.numberOfNodes;
	}

	public Integer getNumberOfNodes()
	{
		if(this.numberOfNodes == null)
		{
			// An unset node count reads as 0, the same as a pool reported with no nodes.
			this.numberOfNodes = 0;
		}
		return this.numberOfNodes;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty setNumberOfNodes(Integer numberOfNodes)
	{
		this.numberOfNodes = numberOfNodes;
		return this;
	}

	public Integer getStatusCode(boolean init)
	{
		if(init) return this.getStatusCode();
		else return this.statusCode;
	}

	public Integer getStatusCode()
	{
		if(this.statusCode == null)
		{
			this.statusCode = 0;
		}
		return this.statusCode;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty setStatusCode(Integer statusCode)
	{
		this.statusCode = statusCode;
		return this;
	}

	public Integer getStorageType(boolean init)
	{
		if(init) return this.getStorageType();
		else return this.storageType;
	}

	public Integer getStorageType()
	{
		if(this.storageType == null)
		{
			this.storageType = 0;
		}
		return this.storageType;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty setStorageType(Integer storageType)
	{
		this.storageType = storageType;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
		{
			// The list is created once and kept, so items added to the returned list remain part
			// of this object.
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

	public GlobalEntitySearchStoragePoolDetailedProperty setMetaInfo(List<NameValue> metaInfo)
	{
		// The caller's list is stored by reference and later additions go into it.
		this.metaInfo = metaInfo;
		return this;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty addMetaInfo(NameValue nv)
	{
		// The first add creates the list through getMetaInfo(); items keep call order and
		// duplicates are allowed.
		getMetaInfo().add(nv);
		return this;
	}

	public GlobalEntitySearchStoragePoolDetailedProperty addMetaInfo(String name, String val)
	{
		// Wraps the name and value in a new NameValue before adding it.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String STORAGE_POOL_TYPE = "storagePoolType";
		public static final String NUMBER_OF_NODES = "numberOfNodes";
		public static final String STATUS_CODE = "statusCode";
		public static final String STORAGE_TYPE = "storageType";
	}

	/**
	 * Returns a new list on each call, so callers may change it.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.STORAGE_POOL_TYPE);
		list.add(Fields.NUMBER_OF_NODES);
		list.add(Fields.STATUS_CODE);
		list.add(Fields.STORAGE_TYPE);
		return list;
	}
}
