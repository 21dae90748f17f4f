/*
 * Holds one schedule pattern choice as an id, a display name, its FreqType and the
 * SchedulePatternAware object that owns its panel. All fields are set once by the package-private
 * constructor and have no setters.
 */
package telnerex.schedule;

import telnerex.msgs.TMMsg.FreqType;

import javax.swing.JPanel;

/**
 * A collection of information about a schedule pattern panel.
 */
public class SchedulePatterns {
	
	/**
	 * The identifier for this panel.
	 */
	private int id;
	/**
	 * The name of this schedule pattern.
	 */
	private String name;
	/**
	 * The type of schedule pattern.
	 */
	private FreqType freqType;
	/**
	 * The object responsible for managing the panel associated with this type.
	 */
	private SchedulePatternAware schedulePattern;

	/**
	 * Only classes in this package can create entries; no argument is checked for null.
	 */
	SchedulePatterns(int id, String name, FreqType freqType, SchedulePatternAware schedulePattern) {
		this.id = id;
		this.name = name;
		this.freqType = freqType;
		this.schedulePattern = schedulePattern;
	}

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public SchedulePatternAware getSchedulePattern(){
		return schedulePattern;
	}

	public JPanel getPanel(){
		// Delegates to the SchedulePatternAware object, so a null schedulePattern makes this call
		// throw NullPointerException.
		return schedulePattern.getPanel();
	}

	public FreqType getFreqType(){
		return freqType;
	}
	
}
