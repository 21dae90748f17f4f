/*
 * Carries a page-file flag, the physical memory size, and the initial and maximum page sizes in
 * bytes, plus name/value metadata, all as nullable boxed fields. Each no-argument getter replaces
 * a null field with a default (false or 0) and stores it, so reading a field also sets it. The
 * getter taking a boolean returns the raw value when given false. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class VMSettings implements Serializable
{
	protected Boolean isAutoPageFileConfigured = null;
	protected Long PhysicalMemoryBytes = null;
	protected Long initialPageBytes = null;
	protected Long maxPageBytes = null;
	protected java.util.List<NameValue> metaInfo;

	public VMSettings() {}

	/**
	 * Copy constructor: each non-null scalar is copied by boxing its primitive value into a new
	 * wrapper. Null fields stay null, and a null source yields an object whose fields are all
	 * null.
	 */
	public VMSettings(VMSettings obj) {
		if(obj == null) {
			return;
		}

		if(obj.isAutoPageFileConfigured != null) {
			isAutoPageFileConfigured = new Boolean(obj.isAutoPageFileConfigured.booleanValue());
		}

		if(obj.PhysicalMemoryBytes != null) {
			PhysicalMemoryBytes = new Long(obj.PhysicalMemoryBytes.longValue());
		}

		if(obj.initialPageBytes != null) {
			initialPageBytes = new Long(obj.initialPageBytes.longValue());
		}

		if(obj.maxPageBytes != null) {
			maxPageBytes = new Long(obj.maxPageBytes.longValue());
		}
	}

	/**
	 * With init false this returns null for an unset flag, letting callers tell an unset flag from
	 * an explicit false; with init true it behaves like the no-argument getter.
	 */
	public Boolean getIsAutoPageFileConfigured(boolean init) {
		if(init) {
			return getIsAutoPageFileConfigured();
		}
		return isAutoPageFileConfigured;
	}

	public Boolean getIsAutoPageFileConfigured() {
		if (isAutoPageFileConfigured == null) {
			isAutoPageFileConfigured = false;
		}
		return isAutoPageFileConfigured;
	}

	public VMSettings setIsAutoPageFileConfigured(Boolean isAutoPageFileConfigured)
	{
		this.isAutoPageFileConfigured = isAutoPageFileConfigured;
		return this;
	}

	public Long getPhysicalMemoryBytes(boolean init) {
		if(init) {
			return getPhysicalMemoryBytes();
		}
		return PhysicalMemoryBytes;
	}

	/**
	 * Zero is the default, so after this call an unset size and a size of 0 bytes read the same;
	 * call getPhysicalMemoryBytes(false) first to check for null.
	 */
	public Long getPhysicalMemoryBytes() {
		if (PhysicalMemoryBytes == null) {
			PhysicalMemoryBytes = new Long(0);
		}
		return PhysicalMemoryBytes;
	}

	public VMSettings setPhysicalMemoryBytes(Long PhysicalMemoryBytes)
	{
		this.PhysicalMemoryBytes = PhysicalMemoryBytes;
		return this;
	}

	public Long getInitialPageBytes(boolean init) {
		if(init) {
			return getInitialPageBytes();
		}
		return initialPageBytes;
	}

	public Long getInitialPageBytes() {
		if (initialPageBytes == null) {
			initialPageBytes = new Long(0);
		}
		return initialPageBytes;
	}

	public VMSettings setInitialPageBytes(Long initialPageBytes)
	{
		this.initialPageBytes = initialPageBytes;
		return this;
	}

	public Long getMaxPageBytes(boolean init) {
		if(init) {
			return getMaxPageBytes();
		}
		return maxPageBytes;
	}

	public Long getMaxPageBytes() {
		if (maxPageBytes == null) {
			maxPageBytes = new Long(0);
		}
		return maxPageBytes;
	}

	public VMSettings setMaxPageBytes(Long maxPageBytes)
	{
		this.maxPageBytes = maxPageBytes;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public VMSettings setMetaInfo(java.util.List<NameValue> value) {
		this.metaInfo = value;
		return this;
	}

	public VMSettings addMetaInfo(NameValue value) {
		getMetaInfo().add(value);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue through its chaining setters and appends it, creating the
	 * list if it is absent.
	 */
	public  VMSettings addMetaInfo(String Name, String Value)
	{
		return this.addMetaInfo(new NameValue().setName(Name).setValue(Value));
	}

	/**
	 * Constants giving each scalar property's name as spelled in getAllFields;
	 * _PHYSICAL_MEMORY_BYTES maps to the capitalised PhysicalMemoryBytes.
	 */
	public interface Fields  {
			String IS_AUTO_PAGE_FILE_CONFIGURED = "isAutoPageFileConfigured";
			String _PHYSICAL_MEMORY_BYTES = "PhysicalMemoryBytes";
			String INITIAL_PAGE_BYTES = "initialPageBytes";
			String MAX_PAGE_BYTES = "maxPageBytes";
}

	public static List<String> getAllFields()  {
		ArrayList<String> list  =  new ArrayList<String>();
			list.add("isAutoPageFileConfigured");
			list.add("PhysicalMemoryBytes");
			list.add("initialPageBytes");
			list.add("maxPageBytes");
		return list;
	}


}
