/*
 * Wraps a list of VSVendor values and name/value metadata in a serializable object. The list
 * starts null. getVsaVendor() creates and stores an empty list on first use, while
 * getVsaVendor(false) returns the raw field so callers can tell "not given" from "empty". Setters
 * return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportedVSAVendors implements Serializable {

	public SupportedVSAVendors()
	{

	}
	/**
	 * Copy constructor; creates a new ArrayList holding the same VSVendor elements, so the two
	 * lists change independently. metaInfo is not copied.
	 */
	public SupportedVSAVendors(SupportedVSAVendors obj)
	{
		if (obj == null)
			return;
		if (obj.vsaVendor != null) {
			vsaVendor = new ArrayList<VSVendor>(obj.vsaVendor);
		}
	}

	public interface Fields {
		static final String VSA_VENDOR = "vsaVendor";
	}

	protected List<VSVendor> vsaVendor = null;
	protected List<NameValue> metaInfo;

	public List<VSVendor> getVsaVendor(boolean init)
	{
		if (init)
			return getVsaVendor();
		return vsaVendor;
	}

	/**
	 * Stores the created list, so additions through the returned reference stay in this object.
	 */
	public List<VSVendor> getVsaVendor()
	{
		if(vsaVendor == null)
			vsaVendor = new ArrayList<VSVendor>();
		return vsaVendor;
	}

	public SupportedVSAVendors setVsaVendor(List<VSVendor> vsaVendor)
	{
		this.vsaVendor = vsaVendor;
		return this;
	}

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

	public SupportedVSAVendors setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SupportedVSAVendors addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public SupportedVSAVendors addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming only vsaVendor.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("vsaVendor");
		return list;
	}
}
