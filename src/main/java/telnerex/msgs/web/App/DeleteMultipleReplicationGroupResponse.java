/*
 * Collects one DeleteReplicationGroupResponse per group into a list for a bulk delete reply. The
 * no-argument getter creates the list lazily. The copy constructor rebuilds every element through
 * the element type's copy constructor, and metaInfo carries extra name/value pairs that
 * getAllFields does not report.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class DeleteMultipleReplicationGroupResponse implements Serializable {

	public interface Fields {
		public String DELETE_GROUPS_RESPONSE = "deleteGroupsResponse";
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	protected java.util.List<DeleteReplicationGroupResponse> deleteGroupsResponse = null;

	public DeleteMultipleReplicationGroupResponse() {
	}

	/**
	 * Null input leaves the list unset. Elements are copied in order, each through
	 * DeleteReplicationGroupResponse(obj), whose own null check turns a null element into an empty
	 * response rather than a null entry.
	 */
	public DeleteMultipleReplicationGroupResponse(DeleteMultipleReplicationGroupResponse obj) {
		if (obj == null) {
			return;
		}

		//// - telnerex.msgs.web.App.DeleteReplicationGroupResponse
		if (obj.deleteGroupsResponse != null) {
			this.deleteGroupsResponse = new java.util.ArrayList<DeleteReplicationGroupResponse>(obj.getDeleteGroupsResponse().size());
			for (DeleteReplicationGroupResponse listObj : obj.getDeleteGroupsResponse()) {
				this.deleteGroupsResponse.add(new DeleteReplicationGroupResponse(listObj));
			}
		}

	}

	public java.util.List<DeleteReplicationGroupResponse> getDeleteGroupsResponse(boolean init) {
		if (init) {
			return getDeleteGroupsResponse();
		}

		return deleteGroupsResponse;
	}

	/**
	 * Returns the live list, creating an empty ArrayList when unset, so entries can be appended in
	 * place.
	 */
	public java.util.List<DeleteReplicationGroupResponse> getDeleteGroupsResponse() {

		if (deleteGroupsResponse == null) {
			deleteGroupsResponse = new java.util.ArrayList<DeleteReplicationGroupResponse>();
		}

		return deleteGroupsResponse;
	}

	/**
	 * Keeps the caller's list rather than a copy; null resets the field to unset.
	 */
	public DeleteMultipleReplicationGroupResponse setDeleteGroupsResponse(java.util.List<DeleteReplicationGroupResponse> deleteGroupsResponse) {
		this.deleteGroupsResponse = deleteGroupsResponse;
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

	public DeleteMultipleReplicationGroupResponse setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	public DeleteMultipleReplicationGroupResponse addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	public DeleteMultipleReplicationGroupResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh single-name list on each call.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.DELETE_GROUPS_RESPONSE);
		return list;
	}
}
