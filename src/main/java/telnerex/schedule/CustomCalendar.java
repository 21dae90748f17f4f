/*
 * A horizontal row with a calendar label and a selection combo from CustomCalendarComboWrapper,
 * used to choose the custom calendar attached to a schedule Pattern. populate selects the
 * pattern's calendar in the combo, and updateData writes the selection back into the pattern and
 * then notifies the optional INotifier.
 */
package telnerex.schedule;

import telnerex.components.INotifier;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.finmonths.CustomCalendarComboWrapper;
import telnerex.msgs.CvEntities.CalendarEntity;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class CustomCalendar extends JPanel {


	private CustomCalendarComboWrapper customCalendarComboWrapper;
	private INotifier iNotifier;

	public CustomCalendar(IContext context) {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		customCalendarComboWrapper = new CustomCalendarComboWrapper(context, (JFrame) null);
		add(this.customCalendarComboWrapper.getCalendarLabel());
		add(Box.createHorizontalStrut(10));
		// The height defaults to 22 pixels, plus 3 for user fonts of size 14 or larger, and is
		// used only when the combo reports no positive preferred height. Both preferred and
		// minimum width are fixed at 250.
		int comapHeight = 22;
		if(customCalendarComboWrapper.getCalendarCombo().getPreferredSize() != null && customCalendarComboWrapper.getCalendarCombo().getPreferredSize().height > 0)
			comapHeight = customCalendarComboWrapper.getCalendarCombo().getPreferredSize().height;
		else {
			if (Utilities.userDefinedFont >= 14)
				comapHeight += 3;
		}
			
		customCalendarComboWrapper.getCalendarCombo().setPreferredSize(new Dimension(250, comapHeight));
		customCalendarComboWrapper.getCalendarCombo().setMinimumSize(new Dimension(250, comapHeight));
		add(customCalendarComboWrapper.getCalendarCombo());
	}

	public boolean needToShowCalendarCombo() {
		return customCalendarComboWrapper.needToShowCalendarCombo();
	}

	/**
	 * Reads through getCalendar(false) and getCalendarId(false), and leaves the combo unchanged
	 * when either returns null.
	 */
	public void populate(Pattern pattern) {
		CalendarEntity calendar = pattern.getCalendar(false);
		if (calendar != null) {
			Integer calendarId = calendar.getCalendarId(false);
			if (calendarId != null)
				this.customCalendarComboWrapper.setSelectedCalendar(calendarId);
		}
	}

	/**
	 * The selected id goes into both the pattern's calendar entity and the pattern itself, and the
	 * name goes into the entity, before any notification.
	 */
	public void updateData(Pattern pattern) {
		pattern.getCalendar().setCalendarId(this.customCalendarComboWrapper.getSelectedCalendar());
		pattern.getCalendar().setCalendarName(this.customCalendarComboWrapper.getSelectedCalendarName());
		pattern.setCalendarId(this.customCalendarComboWrapper.getSelectedCalendar());
		
		if(iNotifier != null){
			iNotifier.notifyChanges(pattern);
		}		
	}

	public INotifier getINotifier() {
		return iNotifier;
	}

	public void setINotifier(INotifier notifier) {
		iNotifier = notifier;
	}

}
