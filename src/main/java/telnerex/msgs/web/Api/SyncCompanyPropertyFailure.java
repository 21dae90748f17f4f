/*
 * Records one failed company property sync as a CompanySyncConfig paired with the GenericResp
 * error, plus name/value metadata, in a serializable object. Both parts start null. The
 * no-argument getters create and store an empty object on first use, while the boolean overloads
 * with false return the raw field. The copy constructor copies each part through its own copy
 * constructor. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncCompanyPropertyFailure implements Serializable {

	public SyncCompanyPropertyFailure()
	{

	}
	/**
	 * A null source leaves every field null; metaInfo is not copied.
	 */
	public SyncCompanyPropertyFailure(SyncCompanyPropertyFailure obj)
	{
		if (obj == null)
			return;
		if (obj.prop != null) {
			prop = new CompanySyncConfig(obj.prop);
		}
		if (obj.error != null) {
			error = new GenericResp(obj.error);
		}
	}

	public interface Fields {
		static final String PROP = "prop";
		static final String ERROR = "error";
	}

	protected CompanySyncConfig prop = null;
	protected GenericResp error = null;
	protected List<NameValue> metaInfo;

	public CompanySyncConfig getProp(boolean init)
	{
		if (init)
			return getProp();
		return prop;
	}

	public CompanySyncConfig getProp()
	{
		if(prop == null)
			prop = new CompanySyncConfig();
		return prop;
	}

	public SyncCompanyPropertyFailure setProp(CompanySyncConfig prop)
	{
		this.prop = prop;
		return this;
	}

	public GenericResp getError(boolean init)
	{
		if (init)
			return getError();
		return error;
	}

	/**
	 * On a fresh object this stores a new empty GenericResp, so getError(false) afterwards is no
	 * longer null; use the false overload to test whether an error was set.
	 */
	public GenericResp getError()
	{
		if(error == null)
			error = new GenericResp();
		return error;
	}

	public SyncCompanyPropertyFailure setError(GenericResp error)
	{
		this.error = error;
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

	public SyncCompanyPropertyFailure setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add.
	 */
	public SyncCompanyPropertyFailure addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public SyncCompanyPropertyFailure addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming prop and error in declaration order.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("prop");
		list.add("error");
		return list;
	}
}
