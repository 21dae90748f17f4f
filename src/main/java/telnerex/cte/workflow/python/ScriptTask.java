/*
 * Lists the cleanup policies for temporary Python files, each tied to the int flag that the
 * registry setting is compared against.
 */
package telnerex.cte.workflow.python;

/**
 * The ScriptTask is an enumeration used to determine the action to take for
 * temporary python script files based on the execution result.
 *
 */
public enum ScriptTask {
	DELETE_ALL(0),
	DELETE_SUCCESS(1),
	DELETE_NONE(2);

	private int flag;

	private ScriptTask(int flag) {
		this.flag = flag;
	}

	public int toInt() {
		return flag;
	}

	/**
	 * Any int with no matching flag, such as 7, falls back to DELETE_NONE.
	 */
	public static ScriptTask fromInt(int status) {
		for (ScriptTask s: ScriptTask.values()) {
			if (s.toInt() == status) {
				return s;
			}
		}
		return DELETE_NONE;
	}
}
