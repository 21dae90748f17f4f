/*
 * Groups a SupportedVSAVendors block and a SupoprtedDBInstanceVendors block with name/value
 * metadata in one serializable object. Both blocks start null. The no-argument getters create and
 * store an empty block on first use, while the boolean overloads with false return null when
 * nothing was set. The copy constructor copies each block through its own copy constructor, which
 * in turn copies the vendor lists, so the copy and source share no list.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportedVendors implements Serializable {

	public SupportedVendors()
	{

	}
	/**
	 * A null source leaves both blocks null; metaInfo is not copied.
	 */
	public SupportedVendors(SupportedVendors obj)
	{
		if (obj == null)
			return;
		if (obj.supportedVsaVendors != null) {
			supportedVsaVendors = new SupportedVSAVendors(obj.supportedVsaVendors);
		}
		if (obj.supportedDbInstanceVendors != null) {
			supportedDbInstanceVendors = new SupoprtedDBInstanceVendors(obj.supportedDbInstanceVendors);
		}
	}

	public interface Fields {
		static final String SUPPORTED_VSA_VENDORS = "supportedVsaVendors";
		static final String SUPPORTED_DB_INSTANCE_VENDORS = "supportedDbInstanceVendors";
	}

	/**
	 * Field names here differ in spelling from the type names; the Fields constants and
	 * getAllFields use the field names.
	 */
	protected SupportedVSAVendors supportedVsaVendors = null;
	protected SupoprtedDBInstanceVendors supportedDbInstanceVendors = null;
	protected List<NameValue> metaInfo;

	public SupportedVSAVendors getSupportedVsaVendors(boolean init)
	{
		if (init)
			return getSupportedVsaVendors();
		return supportedVsaVendors;
	}

	/**
	 * On a fresh object this stores a new empty SupportedVSAVendors, so
	 * getSupportedVsaVendors(false) afterwards is non-null.
	 */
	public SupportedVSAVendors getSupportedVsaVendors()
	{
		if(supportedVsaVendors == null)
			supportedVsaVendors = new SupportedVSAVendors();
		return supportedVsaVendors;
	}

	public SupportedVendors setSupportedVsaVendors(SupportedVSAVendors supportedVsaVendors)
	{
		this.supportedVsaVendors = supportedVsaVendors;
		return this;
	}

	public SupoprtedDBInstanceVendors getSupportedDbInstanceVendors(boolean init)
	{
		if (init)
			return getSupportedDbInstanceVendors();
		return supportedDbInstanceVendors;
	}

	/**
	 * Same lazy creation for the database block; use the false overload to check for absence
	 * without creating one.
	 */
	public SupoprtedDBInstanceVendors getSupportedDbInstanceVendors()
	{
		if(supportedDbInstanceVendors == null)
			supportedDbInstanceVendors = new SupoprtedDBInstanceVendors();
		return supportedDbInstanceVendors;
	}

	public SupportedVendors setSupportedDbInstanceVendors(SupoprtedDBInstanceVendors supportedDbInstanceVendors)
	{
		this.supportedDbInstanceVendors = supportedDbInstanceVendors;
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

	public SupportedVendors setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SupportedVendors addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public SupportedVendors addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, in declaration order; metaInfo is excluded.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("supportedVsaVendors");
		list.add("supportedDbInstanceVendors");
		return list;
	}
}
