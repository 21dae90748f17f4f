/*
 * Records the outcome for one replication group: a task ID, the group ID and a GenericResp result.
 * Each field reads back a default when unset: 0 for the two IDs and a new GenericResp for the
 * result. That default is stored on the first read, while the boolean-argument getters return the
 * raw, possibly null value.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class DeleteReplicationGroupResponse implements Serializable {

	public interface Fields {
		public String TASK_ID = "taskId";
		public String REP_GRP_ID = "repGrpId";
		public String RESPONSE = "response";
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	protected Integer taskId = null;
	protected Integer repGrpId = null;
	protected GenericResp response = null;

	public DeleteReplicationGroupResponse() {
	}

	/**
	 * A null argument leaves every field unset; this is how a null list element becomes an empty
	 * response when DeleteMultipleReplicationGroupResponse is copied. metaInfo is not copied.
	 */
	public DeleteReplicationGroupResponse(DeleteReplicationGroupResponse obj) {
		if (obj == null) {
			return;
		}

		//// - java.lang.Integer
		if (obj.taskId != null) {
			// Unboxes and reboxes the value; the null test above keeps the unboxing from throwing.
			this.taskId = new Integer(obj.taskId);
		}
		//// - java.lang.Integer
		if (obj.repGrpId != null) {
			this.repGrpId = new Integer(obj.repGrpId);
		}
		//// - telnerex.msgs.web.App.GenericResp
		if (obj.response != null) {
			this.response = new GenericResp(obj.response);
		}

	}

	public Integer getTaskId(boolean init) {
		if (init) {
			return getTaskId();
		}

		return taskId;
	}

	/**
	 * Example: an unset taskId gives getTaskId(false) == null but getTaskId() == 0. That 0 then
	 * stays stored, so later raw reads no longer show the ID as unset.
	 */
	public Integer getTaskId() {

		if (taskId == null) {
			taskId = Integer.valueOf(0);
		}

		return taskId;
	}

	public DeleteReplicationGroupResponse setTaskId(Integer taskId) {
		this.taskId = taskId;
		return this;
	}

	public Integer getRepGrpId(boolean init) {
		if (init) {
			return getRepGrpId();
		}

		return repGrpId;
	}

	public Integer getRepGrpId() {

		if (repGrpId == null) {
			repGrpId = Integer.valueOf(0);
		}

		return repGrpId;
	}

	public DeleteReplicationGroupResponse setRepGrpId(Integer repGrpId) {
		this.repGrpId = repGrpId;
		return this;
	}

	public GenericResp getResponse(boolean init) {
		if (init) {
			return getResponse();
		}

		return response;
	}

	/**
	 * Creates and keeps an empty GenericResp when unset, so a caller can fill in the result in
	 * place.
	 */
	public GenericResp getResponse() {

		if (response == null) {
			response = new GenericResp();
		}

		return response;
	}

	public DeleteReplicationGroupResponse setResponse(GenericResp response) {
		this.response = response;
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

	public DeleteReplicationGroupResponse setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	public DeleteReplicationGroupResponse addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	public DeleteReplicationGroupResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.TASK_ID);
		list.add(Fields.REP_GRP_ID);
		list.add(Fields.RESPONSE);
		return list;
	}
}
