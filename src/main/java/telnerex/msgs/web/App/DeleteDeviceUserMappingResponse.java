/*
 * Wraps a single GenericResp result for a delete operation, plus optional metaInfo pairs. The
 * no-argument getError creates and stores an empty GenericResp when none was set, so code that
 * must detect a missing result should call getError(false) instead.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class DeleteDeviceUserMappingResponse implements Serializable {

	public interface Fields {
		public String ERROR = "error";
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	protected GenericResp error = null;

	public DeleteDeviceUserMappingResponse() {
	}

	/**
	 * Null input gives an object with error unset. Otherwise the error is rebuilt through
	 * GenericResp's copy constructor, and metaInfo is not carried over.
	 */
	public DeleteDeviceUserMappingResponse(DeleteDeviceUserMappingResponse obj) {
		if (obj == null) {
			return;
		}

		//// - telnerex.msgs.web.App.GenericResp
		if (obj.error != null) {
			this.error = new GenericResp(obj.error);
		}

	}

	public GenericResp getError(boolean init) {
		if (init) {
			return getError();
		}

		return error;
	}

	public GenericResp getError() {

		if (error == null) {
			error = new GenericResp();
		}

		return error;
	}

	/**
	 * Keeps the given reference; null makes the next getError() create a fresh default.
	 */
	public DeleteDeviceUserMappingResponse setError(GenericResp error) {
		this.error = error;
		return this;
	}

	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return metaInfo;
	}

	public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public DeleteDeviceUserMappingResponse setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	public DeleteDeviceUserMappingResponse addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	public DeleteDeviceUserMappingResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Lists only "error"; metaInfo is never reported.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.ERROR);
		return list;
	}
}
