/*
 * Holds a list of VMDetails entries plus name/value metadata, with setters that return this for
 * chaining. The no-argument getters create an empty list on first call and keep it, so callers can
 * add to the result directly. The getters taking a boolean return the raw field when passed false,
 * which may be null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class VMDetailsResp implements Serializable
{
	protected List<VMDetails> vmdetails = null;
	protected java.util.List<NameValue> metaInfo;

	public VMDetailsResp() {}

	/**
	 * Copy constructor: a null source leaves both fields null, and a non-null vmdetails list is
	 * rebuilt at the source's size by passing each element to new VMDetails(element).
	 */
	public VMDetailsResp(VMDetailsResp obj) {
		if(obj == null) {
			return;
		}

		if(obj.vmdetails != null) {
			vmdetails = new ArrayList<> (obj.getVmdetails().size());
			for(VMDetails listObj : obj.getVmdetails()) {
				vmdetails.add(new VMDetails(listObj));
			}
		}
	}

	public List<VMDetails> getVmdetails(boolean init) {
		if(init) {
			return getVmdetails();
		}
		return vmdetails;
	}

	public List<VMDetails> getVmdetails() {
		if (vmdetails == null) {
			vmdetails = new ArrayList<>();
		}
		return vmdetails;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through this
	 * object.
	 */
	public VMDetailsResp setVmdetails(List<VMDetails> vmdetails)
	{
		this.vmdetails = (List<VMDetails>) vmdetails;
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

	public VMDetailsResp setMetaInfo(java.util.List<NameValue> value) {
		this.metaInfo = value;
		return this;
	}

	public VMDetailsResp addMetaInfo(NameValue value) {
		getMetaInfo().add(value);
		return this;
	}

	public  VMDetailsResp addMetaInfo(String Name, String Value)
	{
		return this.addMetaInfo(new NameValue().setName(Name).setValue(Value));
	}

	public interface Fields  {
			String VMDETAILS = "vmdetails";
}

	public static List<String> getAllFields()  {
		ArrayList<String> list  =  new ArrayList<String>();
			list.add("vmdetails");
		return list;
	}


}
