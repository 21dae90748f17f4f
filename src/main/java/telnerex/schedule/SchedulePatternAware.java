package telnerex.schedule;

import javax.swing.JPanel;

/**
 * The interface that all panels representing a type of schedule pattern should
 * implement.
 */
public interface SchedulePatternAware<E> {
	
	/**
	 * Updates data using information from the UI used to represent the schedule
	 * pattern being selected by this panel.
	 * @param patternInfo	The Schedule Pattern to be updated.
	 */
	public void updateData(E patternInfo);
	
	/**
	 * Populates this panels controls using the given pattern info.
	 * @param patternInfo	The pattern info from which the UI is populated.
	 */
	public void populate(E patternInfo);
	
	/**
	 * Gets the panel that represents this pattern.
	 * @return	The panel that represents this schedule pattern.
	 */
	public JPanel getPanel();
	
	/**
	 * Indicates whether this pattern is being used as a repeat pattern.
	 * @return  If true, this is used as a repeat pattern, If false, a normal
	 * schedule pattern.
	 */
	public boolean isRepeatChosen();

}
