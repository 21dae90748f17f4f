/*
 * Carries an error code and an error message with optional name/value metadata. Through the
 * no-argument getters, unset values read as 0 and an empty string, and those defaults are stored.
 * getErrorCode(false) and getErrorMessage(false) return null when nothing was set. The copy
 * constructor copies the values that are set and leaves the unset ones null.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericResp implements Serializable {
	protected Integer errorCode = null;
	protected String errorMessage = null;

	public GenericResp() {
	}

	/**
	 * A null source leaves both fields null.
	 */
	public GenericResp(GenericResp obj) {
		if (obj == null) {
			return;
		}
		if(obj.errorCode != null) {
			this.errorCode = new Integer(obj.errorCode.intValue());
		}
		if(obj.errorMessage != null) {
			this.errorMessage = new String(obj.errorMessage);
		}
	}

	public interface Fields {
		public static final String ERROR_CODE = "errorCode";
		public static final String ERROR_MESSAGE = "errorMessage";
	};
	/**
	 * Get errorCode
	 * @return errorCode
	 */
	public Integer getErrorCode(boolean clean){
		if(clean) {
			return getErrorCode();
		}
		return errorCode;
	}

	public Integer getErrorCode(){
		if(this.errorCode == null){
			// Example: on a new response getErrorCode() returns 0, and afterwards
			// getErrorCode(false) also returns 0 because the default was stored.
			this.errorCode = 0;
		}
		return errorCode;
	}

	/**
	 * Set errorCode
	 * @param errorCode errorCode
	 */
	public GenericResp setErrorCode(Integer errorCode){
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * Get errorMessage
	 * @return errorMessage
	 */
	public String getErrorMessage(boolean clean){
		if(clean) {
			return getErrorMessage();
		}
		return errorMessage;
	}

	public String getErrorMessage(){
		if(this.errorMessage == null){
			// An empty string is stored as the default, so after this call the message is never
			// null unless a setter passes null.
			this.errorMessage = "";
		}
		return errorMessage;
	}

	/**
	 * Set errorMessage
	 * @param errorMessage errorMessage
	 */
	public GenericResp setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null ) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean clean) {
		if(clean) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public GenericResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public GenericResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GenericResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, holding the code key and then the message key.
	 */
	public static List<String> getAllFields(){
		ArrayList <String> list = new ArrayList<String> ();
		list.add(Fields.ERROR_CODE);
		list.add(Fields.ERROR_MESSAGE);
		return list;
	}

}
