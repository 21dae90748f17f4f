/*
 * Carries the result of a modifier operation: an output string, a nested GenericResp and
 * name/value metadata. The no-argument getters fill a missing output with an empty string and a
 * missing resp with a new GenericResp, and keep those values. Calling the init-aware getters with
 * false returns the raw fields without that side effect.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMModifierAPIResp implements Serializable {

	protected String output = null;
	protected GenericResp resp = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor for VMModifierAPIResp
	 */
	public VMModifierAPIResp() {}

	/**
	 * Clone Constructor for VMModifierAPIResp
	 */
	public VMModifierAPIResp (VMModifierAPIResp obj) {
		// A null source leaves output and resp null.
		if (obj == null) {
			return;
		}
		
		if(obj.output != null)
			output = new String(obj.output);
		// resp is copied through GenericResp's copy constructor, so the copy holds its own
		// GenericResp object.
		if(obj.resp != null)
			resp = new GenericResp(obj.resp);
	}

	/**
	 * Getter method for output
	 */
	public String getOutput(boolean init) {
		if (init) {
			return getOutput();
		}
		return output;
	}

	/**
	 * Getter method for output (with lazy initialization)
	 */
	public String getOutput() {
		// After this first read, getOutput(false) returns an empty string instead of null.
		if (output == null) {
			output = "";
		}
		return output;
	}

	/**
	 * Setter method for output
	 */
	public VMModifierAPIResp setOutput(String o) {
		this.output = o;
		return this;
	}


	/**
	 * Getter method for resp
	 */
	public GenericResp getResp(boolean init) {
		if (init) {
			return getResp();
		}
		return resp;
	}

	/**
	 * Getter method for resp (with lazy initialization)
	 */
	public GenericResp getResp() {
		// The new GenericResp is kept, so changes made through the returned object persist in this
		// response.
		if (resp == null) {
			resp = new GenericResp();
		}
		return resp;
	}

	/**
	 * Setter method for resp
	 */
	public VMModifierAPIResp setResp(GenericResp r) {
		this.resp = r;
		return this;
	}


	/** 
	 * Getter method for metainfo
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/** 
	 * Setter method for metaInfo
	 */
	public VMModifierAPIResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), creating the list on the first call; each call adds a new
	 * entry.
	 */
	public VMModifierAPIResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMModifierAPIResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in VMModifierAPIResp
	 */
	public static List<String> getAllFields() {
		// Returns a new two-element list, output then resp.
		List<String> list = new ArrayList<String>();
		list.add(Fields.OUTPUT);
		list.add(Fields.RESP);
		return list;
	}

	/** 
	 * Constant fields in class VMModifierAPIResp
	 */
	public interface Fields {

		public static final String OUTPUT = "output";
		public static final String RESP = "resp";
	}
}
