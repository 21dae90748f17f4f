/*
 * One backup schedule of a laptop as the summary page lists it: its task and subtask ids, the
 * description of its pattern, and whether it comes from a schedule policy.
 */
package telnerex.web.summary.model;

public class ScheduleInfo {
	private Integer taskId;
	private Integer subtaskId;
	private String description;
	private boolean fromPolicy;

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getSubtaskId() {
		return subtaskId;
	}

	public void setSubtaskId(Integer subtaskId) {
		this.subtaskId = subtaskId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isFromPolicy() {
		return fromPolicy;
	}

	public void setFromPolicy(boolean fromPolicy) {
		this.fromPolicy = fromPolicy;
	}
}
