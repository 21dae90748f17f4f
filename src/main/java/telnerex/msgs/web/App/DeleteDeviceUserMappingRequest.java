/*
 * Carries a list of DeviceUserInfo entries for a delete request, as a mutable bean whose list is
 * created lazily on first no-argument access. The copy constructor copies each entry through
 * DeviceUserInfo's copy constructor. getDeviceUserMapping(false) shows whether the list was ever
 * set, and metaInfo holds extra name/value pairs that getAllFields does not report.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class DeleteDeviceUserMappingRequest implements Serializable {

	public interface Fields {
		public String DEVICE_USER_MAPPING = "deviceUserMapping";
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	protected java.util.List<DeviceUserInfo> deviceUserMapping = null;

	public DeleteDeviceUserMappingRequest() {
	}

	/**
	 * A null argument leaves the list unset, and metaInfo is not copied. The source getter is
	 * called only after the null test, so it returns the existing list rather than creating one.
	 */
	public DeleteDeviceUserMappingRequest(DeleteDeviceUserMappingRequest obj) {
		if (obj == null) {
			return;
		}

		//// - telnerex.msgs.web.App.DeviceUserInfo
		if (obj.deviceUserMapping != null) {
			this.deviceUserMapping = new java.util.ArrayList<DeviceUserInfo>(obj.getDeviceUserMapping().size());
			for (DeviceUserInfo listObj : obj.getDeviceUserMapping()) {
				this.deviceUserMapping.add(new DeviceUserInfo(listObj));
			}
		}

	}

	public java.util.List<DeviceUserInfo> getDeviceUserMapping(boolean init) {
		if (init) {
			return getDeviceUserMapping();
		}

		return deviceUserMapping;
	}

	/**
	 * Returns the live list, creating an empty one when unset, so callers can add entries
	 * directly.
	 */
	public java.util.List<DeviceUserInfo> getDeviceUserMapping() {

		if (deviceUserMapping == null) {
			deviceUserMapping = new java.util.ArrayList<DeviceUserInfo>();
		}

		return deviceUserMapping;
	}

	public DeleteDeviceUserMappingRequest setDeviceUserMapping(java.util.List<DeviceUserInfo> deviceUserMapping) {
		this.deviceUserMapping = deviceUserMapping;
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

	public DeleteDeviceUserMappingRequest setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	public DeleteDeviceUserMappingRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	public DeleteDeviceUserMappingRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh one-element list on each call.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.DEVICE_USER_MAPPING);
		return list;
	}
}
