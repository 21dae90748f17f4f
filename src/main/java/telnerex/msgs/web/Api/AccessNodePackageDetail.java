/*
 * A serializable message that holds a list of infrastructure workload types plus name/value
 * metadata. The no-argument getters replace a null list with a new empty one, store it and return
 * it, while the boolean getter with false returns the raw, possibly null, field. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNodePackageDetail implements Serializable
{
	public AccessNodePackageDetail() {}

	/**
	 * The workload types are placed in a new list, so adding to or removing from the copy leaves
	 * the source's list alone. The elements themselves are the same references. A null source or a
	 * null list leaves the field null.
	 */
	public AccessNodePackageDetail(AccessNodePackageDetail obj)
	{
		if (obj == null) return;

		if (obj.workloadTypes != null) {
			workloadTypes = new ArrayList<InfrastructureWorkloadType>(obj.workloadTypes);
		}
	}

	protected List<InfrastructureWorkloadType> workloadTypes = null;

	public List<InfrastructureWorkloadType> getWorkloadTypes(boolean init)	{
		return init ? getWorkloadTypes() : this.workloadTypes;
	}

	public List<InfrastructureWorkloadType> getWorkloadTypes() {
		if (this.workloadTypes == null) {
			this.workloadTypes = new ArrayList<InfrastructureWorkloadType>();
		}
		return this.workloadTypes;
	}

	public AccessNodePackageDetail setWorkloadTypes(List<InfrastructureWorkloadType> workloadTypes) {
		this.workloadTypes = workloadTypes;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		return (init) ? getMetaInfo() : this.metaInfo;
	}
	public AccessNodePackageDetail setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public AccessNodePackageDetail addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public AccessNodePackageDetail addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new one-entry list on each call. metaInfo is not included.
	 */
	public static List<String> getAllFields()	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.WORKLOAD_TYPES);
		return list;
	}

	public interface Fields {
		 String WORKLOAD_TYPES = "workloadTypes";
	}
}
