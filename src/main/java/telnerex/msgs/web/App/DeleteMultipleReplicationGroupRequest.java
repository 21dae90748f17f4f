/*
 * Holds two separate Integer lists, task IDs and replication group IDs, for a bulk delete request.
 * Both lists stay null until they are set or first read through their no-argument getters, which
 * create and store empty ArrayLists. The code imposes no relation between the two lists' sizes or
 * contents.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class DeleteMultipleReplicationGroupRequest implements Serializable {

	public interface Fields {
		public String TASK_IDS = "taskIds";
		public String REP_GRP_IDS = "repGrpIds";
	}

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

	protected java.util.List<Integer> taskIds = null;
	protected java.util.List<Integer> repGrpIds = null;

	public DeleteMultipleReplicationGroupRequest() {
	}

	/**
	 * Copies each list element by element; a null Integer element throws NullPointerException when
	 * it is unboxed. metaInfo is not copied.
	 */
	public DeleteMultipleReplicationGroupRequest(DeleteMultipleReplicationGroupRequest obj) {
		if (obj == null) {
			return;
		}

		//// - java.lang.Integer
		if (obj.taskIds != null) {
			// The new list is sized to the source. For example, a source of three task IDs gives a
			// copy of three new Integer objects in the same order.
			this.taskIds = new java.util.ArrayList<Integer>(obj.getTaskIds().size());
			for (Integer listObj : obj.getTaskIds()) {
				this.taskIds.add(new Integer(listObj));
			}
		}
		//// - java.lang.Integer
		if (obj.repGrpIds != null) {
			this.repGrpIds = new java.util.ArrayList<Integer>(obj.getRepGrpIds().size());
			for (Integer listObj : obj.getRepGrpIds()) {
				this.repGrpIds.add(new Integer(listObj));
			}
		}

	}

	/**
	 * With init false this returns the stored list or null, letting callers tell an unset list
	 * from an empty one.
	 */
	public java.util.List<Integer> getTaskIds(boolean init) {
		if (init) {
			return getTaskIds();
		}

		return taskIds;
	}

	public java.util.List<Integer> getTaskIds() {

		if (taskIds == null) {
			taskIds = new java.util.ArrayList<Integer>();
		}

		return taskIds;
	}

	/**
	 * Stores the caller's list itself, so later changes to it are seen here; null returns the
	 * field to unset.
	 */
	public DeleteMultipleReplicationGroupRequest setTaskIds(java.util.List<Integer> taskIds) {
		this.taskIds = taskIds;
		return this;
	}

	public java.util.List<Integer> getRepGrpIds(boolean init) {
		if (init) {
			return getRepGrpIds();
		}

		return repGrpIds;
	}

	public java.util.List<Integer> getRepGrpIds() {

		if (repGrpIds == null) {
			repGrpIds = new java.util.ArrayList<Integer>();
		}

		return repGrpIds;
	}

	public DeleteMultipleReplicationGroupRequest setRepGrpIds(java.util.List<Integer> repGrpIds) {
		this.repGrpIds = repGrpIds;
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

	public DeleteMultipleReplicationGroupRequest setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> _l) {
		this.metaInfo = _l;
		return this;
	}

	public DeleteMultipleReplicationGroupRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue _e) {
		getMetaInfo().add(_e);
		return this;
	}

	public DeleteMultipleReplicationGroupRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list with the two field names in declaration order.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.TASK_IDS);
		list.add(Fields.REP_GRP_IDS);
		return list;
	}
}
