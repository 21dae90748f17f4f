/*
 * Lets the user pick the weekdays of a weekly schedule with seven check boxes and moves those
 * choices into and out of a Pattern message. The weekOption array runs Monday at index 0 to Sunday
 * at index 6, but the bitmask puts Sunday in bit 0x01 and Monday to Saturday in 0x02 to 0x40.
 * updateData writes the days twice, as a DaysToRun object and as that bitmask, then passes the
 * Pattern on to the repeat panel and, when it exists, the custom calendar. populate reads the days
 * back only from the bitmask.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class WeeklySchedulePanel extends JPanel implements SchedulePatternAware<Pattern> {
	private static final String ON_THESE_DAYS = ScheduleStringBank.On_these_days.getI18n();
	/**
	 * Index order is Monday to Sunday; every get and populate method below relies on this fixed
	 * position of each day.
	 */
	private final JCheckBox[] weekOption = { new JCheckBox(StringBank.MONDAY_1.getI18n()),
			new JCheckBox(StringBank.TUESDAY_1.getI18n()), new JCheckBox(StringBank.WEDNESDAY_1.getI18n()),
			new JCheckBox(StringBank.THURSDAY_1.getI18n()), new JCheckBox(StringBank.FRIDAY_1.getI18n()),
			new JCheckBox(StringBank.SATURDAY_1.getI18n()), new JCheckBox(StringBank.SUNDAY_1.getI18n()) };
	private final RepeatPanel repeatPanel;
	/**
	 * Stays null unless the constructor was called with showRepeat true; updateData and populate
	 * check for null before using it.
	 */
	private CustomCalendar customCalendar;
	public WeeklySchedulePanel(IContext ctx, boolean showRepeat) {
		super(new GridBagLayout());
        // With 3 rows, GridLayout works out 3 columns for seven boxes, so the days fill row by
        // row: Monday to Wednesday, Thursday to Saturday, then Sunday alone.
        JPanel daysPnl = new JPanel(new GridLayout(3,3));
        for(JCheckBox option: weekOption){
        	daysPnl.add(option);
        }
        // Built whatever showRepeat is, so updateData, populate and isRepeatChosen can call it
        // without a null check even when it was never added to the panel.
        repeatPanel = new RepeatPanel(ctx, true, RepeatPanel.SchType.Weekly);
        LayoutUtils.addRow(this, new JSLabel(ON_THESE_DAYS), daysPnl, true);
        if(showRepeat){
        	LayoutUtils.addRow(this , repeatPanel);
        }
        if(showRepeat){
        	// The calendar is created for every showRepeat panel but added only if it says its
        	// combo is needed; a created but hidden calendar still takes part in updateData and
        	// populate.
        	customCalendar = new CustomCalendar(ctx);
        	if(customCalendar.needToShowCalendarCombo()){
        		LayoutUtils.addRow(this, null , customCalendar);
        	}
		}
        LayoutUtils.fillRemaining(this);

	}
	public DaysToRun getDaysOfWeekSelected() {
		DaysToRun daysToRun = new DaysToRun();
		if (weekOption[0].isSelected()) {
			daysToRun.setMonday(true);
		}
		if (weekOption[1].isSelected()) {
			daysToRun.setTuesday(true);
		}
		if (weekOption[2].isSelected()) {
			daysToRun.setWednesday(true);
		}
		if (weekOption[3].isSelected()) {
			daysToRun.setThursday(true);
		}
		if (weekOption[4].isSelected()) {
			daysToRun.setFriday(true);
		}
		if (weekOption[5].isSelected()) {
			daysToRun.setSaturday(true);
		}
		if (weekOption[6].isSelected()) {
			daysToRun.setSunday(true);
		}
		return daysToRun;
	}
	public void populateDaysOfWeekSelected(DaysToRun daysToRun) {
		weekOption[6].setSelected(daysToRun.getSunday());
		weekOption[0].setSelected(daysToRun.getMonday());
		weekOption[1].setSelected(daysToRun.getTuesday());
		weekOption[2].setSelected(daysToRun.getWednesday());
		weekOption[3].setSelected(daysToRun.getThursday());
		weekOption[4].setSelected(daysToRun.getFriday());
		weekOption[5].setSelected(daysToRun.getSaturday());

	}

	/**
	 * Only turns boxes on: a clear bit leaves that box as it was. For example, 34 is 0x02 | 0x20,
	 * which ticks Monday and Friday.
	 */
	public void populateDaysOfWeekSelected(int freq_interval) {
		if ((freq_interval & 0x01) == 0x01) {
			weekOption[6].setSelected(true);
		}
		if ((freq_interval & 0x02) == 0x02) {
			weekOption[0].setSelected(true);
		}
		if ((freq_interval & 0x04) == 0x04) {
			weekOption[1].setSelected(true);
		}
		if ((freq_interval & 0x08) == 0x08) {
			weekOption[2].setSelected(true);
		}
		if ((freq_interval & 0x10) == 0x10) {
			weekOption[3].setSelected(true);
		}
		if ((freq_interval & 0x20) == 0x20) {
			weekOption[4].setSelected(true);
		}
		if ((freq_interval & 0x40) == 0x40) {
			weekOption[5].setSelected(true);
		}
	}

	/**
	 * Inverse of populateDaysOfWeekSelected(int). Monday and Friday give 2 | 32 = 34, and all
	 * seven days give 127.
	 */
	public int getDaysOfWeekSelectedinBitForm() {
		int daysOfWeek = 0;

		if (weekOption[0].isSelected()) {
			daysOfWeek = daysOfWeek | 2;
		}
		if (weekOption[1].isSelected()) {
			daysOfWeek = daysOfWeek | 4;
		}
		if (weekOption[2].isSelected()) {
			daysOfWeek = daysOfWeek | 8;
		}
		if (weekOption[3].isSelected()) {
			daysOfWeek = daysOfWeek | 16;
		}
		if (weekOption[4].isSelected()) {
			daysOfWeek = daysOfWeek | 32;
		}
		if (weekOption[5].isSelected()) {
			daysOfWeek = daysOfWeek | 64;
		}
		if (weekOption[6].isSelected()) {
			daysOfWeek = daysOfWeek | 1;
		}

		return daysOfWeek;
	}
	@Override
	public void updateData(Pattern pattern ){
		pattern.setFreq_type(FreqType.Weekly);
		// The DaysToRun form is written here, but populate rebuilds the boxes from freq_interval
		// alone.
		pattern.setDaysToRun(this.getDaysOfWeekSelected());
		pattern.setFreq_interval(this.getDaysOfWeekSelectedinBitForm());
		pattern.setFreq_relative_interval(0);
		repeatPanel.updatePattern(pattern);
		if(customCalendar!= null){
			customCalendar.updateData(pattern);
		}
	}
	@Override
	public void populate(Pattern pattern) {
		populateDaysOfWeekSelected(pattern.getFreq_interval());
		repeatPanel.populateRepeat(pattern);
		if(customCalendar!= null){
			customCalendar.populate(pattern);
		}
	}
	public JCheckBox[] getWeekOption() {
		return weekOption;
	}
	@Override
	public JPanel getPanel() {
		return this;
	}
	@Override
	public boolean isRepeatChosen() {
		return repeatPanel.isRepeatSelected();
	}
	
	public RepeatPanel getRepeatPanel() {
		return repeatPanel;
	}
    public boolean isCustomCalendarVisible(){
    	// True only when the calendar was created and its combo is needed, which matches when the
    	// constructor added it.
    	return customCalendar != null && customCalendar.needToShowCalendarCombo();
    }

	public CustomCalendar getCustomCalendar() {
		return customCalendar;
	}
}
