/*
 * Defines the event a schedule panel fires when the selected pattern type changes. EventObject
 * keeps the firing component as the source, and this class adds the new FreqType, which listeners
 * read through getFreqType.
 */
package telnerex.schedule;

import telnerex.msgs.TMMsg.FreqType;

import java.util.EventObject;

import javax.swing.JComponent;

/**
 * An event that fires when the selected schedule pattern type changes.
 */
public class SchedulePatternChangeEvent
	extends EventObject {

	/**
	 * The type of pattern represented by the new panel.
	 */
	private FreqType freqType;

	/**
	 * Creates a notification of a change in the panel used for setting 
	 * a schedule pattern.
	 * @param source	The component firing this notification.
	 * @param freqType	The type of the new schedule pattern.
	 */
	public SchedulePatternChangeEvent(JComponent source, FreqType freqType) {
		super(source);
		// The type may be null, because no check is made and getFreqType returns it unchanged.
		this.freqType = freqType;
	}
	
	/**
	 * Gets the freq_type of the schedule pattern.
	 * @return	The freq_type of the schedule pattern associated with this
	 * event.
	 */
	public FreqType getFreqType() {
		return freqType;
	}
	
}
