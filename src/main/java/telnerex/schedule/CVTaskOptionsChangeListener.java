/*
 * Callback that CVTask.taskOptionsChanged invokes with each option change.
 */
package telnerex.schedule;

public interface CVTaskOptionsChangeListener {
	public void cvTaskOptionChanged(CVTaskOptionChange optionChange);
}
