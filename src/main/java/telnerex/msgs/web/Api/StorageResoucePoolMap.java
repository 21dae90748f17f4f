/*
 * Holds a serializable record that ties a StoragePoolEntity to a list of ResourcePoolInfo entries,
 * a StorageResourcePoolAdditionalProps block and name/value metadata. Every field starts null. The
 * no-argument getters create an empty value on the first call and store it in the field. The
 * boolean overloads return the raw field when passed false, so callers can tell an unset field
 * from an empty one. Setters return this for chaining. The copy constructor deep-copies the nested
 * objects and list entries but does not carry metaInfo over.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageResoucePoolMap implements Serializable {

	public StorageResoucePoolMap()
	{

	}
	/**
	 * Copy constructor; a null source leaves every field null, the same as the no-argument
	 * constructor.
	 */
	public StorageResoucePoolMap(StorageResoucePoolMap obj)
	{
		if (obj == null)
			return;
		if (obj.additionalProps != null) {
			additionalProps = new StorageResourcePoolAdditionalProps(obj.additionalProps);
		}
		if (obj.storage != null) {
			storage = new StoragePoolEntity(obj.storage);
		}
		// getResources() on the source is reached only after the null check, so it never creates a
		// list on the source; each entry goes through its own copy constructor so the two maps
		// share no ResourcePoolInfo objects.
		if (obj.resources != null) {
			resources = new ArrayList<ResourcePoolInfo>(obj.getResources().size());
			for(ResourcePoolInfo listObj : obj.getResources())
				resources.add(new ResourcePoolInfo(listObj));
		}
	}

	/**
	 * Constant names match the entries returned by getAllFields; metaInfo appears in neither.
	 */
	public interface Fields {
		static final String ADDITIONAL_PROPS = "additionalProps";
		static final String STORAGE = "storage";
		static final String RESOURCES = "resources";
	}

	protected StorageResourcePoolAdditionalProps additionalProps = null;
	protected StoragePoolEntity storage = null;
	protected List<ResourcePoolInfo> resources = null;
	protected List<NameValue> metaInfo;

	/**
	 * With init true this behaves like getAdditionalProps() and may create the field; with false
	 * it returns the field as it is, possibly null.
	 */
	public StorageResourcePoolAdditionalProps getAdditionalProps(boolean init)
	{
		if (init)
			return getAdditionalProps();
		return additionalProps;
	}

	public StorageResourcePoolAdditionalProps getAdditionalProps()
	{
		// The new object is stored, not just returned, so edits made on the returned instance land
		// in this map.
		if(additionalProps == null)
			additionalProps = new StorageResourcePoolAdditionalProps();
		return additionalProps;
	}

	public StorageResoucePoolMap setAdditionalProps(StorageResourcePoolAdditionalProps additionalProps)
	{
		this.additionalProps = additionalProps;
		return this;
	}

	public StoragePoolEntity getStorage(boolean init)
	{
		if (init)
			return getStorage();
		return storage;
	}

	public StoragePoolEntity getStorage()
	{
		if(storage == null)
			storage = new StoragePoolEntity();
		return storage;
	}

	public StorageResoucePoolMap setStorage(StoragePoolEntity storage)
	{
		this.storage = storage;
		return this;
	}

	public List<ResourcePoolInfo> getResources(boolean init)
	{
		if (init)
			return getResources();
		return resources;
	}

	public List<ResourcePoolInfo> getResources()
	{
		if(resources == null)
			resources = new ArrayList<ResourcePoolInfo>();
		return resources;
	}

	public StorageResoucePoolMap setResources(List<ResourcePoolInfo> resources)
	{
		this.resources = resources;
		return this;
	}

	/**
	 * Lazily creates the metadata list; addMetaInfo depends on this so adding never meets a null
	 * list.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	public StorageResoucePoolMap setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public StorageResoucePoolMap addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public StorageResoucePoolMap addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, so callers may change it; the order follows the field
	 * declarations.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("additionalProps");
		list.add("storage");
		list.add("resources");
		return list;
	}
}
