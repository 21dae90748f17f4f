/*
 * Holds an organization identifier string plus name/value metadata, with setters that return this
 * for chaining and getters that fill in a default when a field is null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class VMwareCloudCredInfo implements Serializable
{
	protected String organizationId = null;
	protected java.util.List<NameValue> metaInfo;

	public VMwareCloudCredInfo() {}

	/**
	 * Copy constructor: a non-null organizationId is copied into a new String, and a null source
	 * or a null field leaves the field null.
	 */
	public VMwareCloudCredInfo(VMwareCloudCredInfo obj) {
		if(obj == null) {
			return;
		}

		if(obj.organizationId != null) {
			this.organizationId = new String(obj.organizationId);
		}
	}

	public String getOrganizationId(boolean init) {
		if(init) {
			return getOrganizationId();
		}
		return organizationId;
	}

	/**
	 * Replaces a null identifier with the empty string and keeps it, so this getter never returns
	 * null; getOrganizationId(false) still shows whether the identifier was ever set.
	 */
	public String getOrganizationId() {
		if (organizationId == null) {
			organizationId = "";
		}
		return organizationId;
	}

	public VMwareCloudCredInfo setOrganizationId(String organizationId)
	{
		this.organizationId = organizationId;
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

	public VMwareCloudCredInfo setMetaInfo(java.util.List<NameValue> value) {
		this.metaInfo = value;
		return this;
	}

	/**
	 * Appends to the metadata list, creating an empty list first if none exists; duplicate entries
	 * are kept.
	 */
	public VMwareCloudCredInfo addMetaInfo(NameValue value) {
		getMetaInfo().add(value);
		return this;
	}

	public  VMwareCloudCredInfo addMetaInfo(String Name, String Value)
	{
		return this.addMetaInfo(new NameValue().setName(Name).setValue(Value));
	}

	public interface Fields  {
			String ORGANIZATION_ID = "organizationId";
}

	public static List<String> getAllFields()  {
		ArrayList<String> list  =  new ArrayList<String>();
			list.add("organizationId");
		return list;
	}


}
