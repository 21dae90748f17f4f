package telnerex.schedule;

import telnerex.cte.component.CheckBoxPanel;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;

@SuppressWarnings("serial")
public class ScheduleTogglePanel extends CheckBoxPanel {

	/**
	 * Lays out the toggle button followed by 
	 * the given components in a single row.
	 */
	public ScheduleTogglePanel(JToggleButton toggle, JComponent... enabledBy) {
		// The final line calls the toggle's first change listener, so at least one must be
		// registered by the time this constructor ends.
		super(toggle);
		
		// Zero horizontal and vertical gaps keep the toggle and its components tight in one
		// left-aligned row.
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		add(toggle);
		for(JComponent c : enabledBy)
			add(c);
		
		// Set the enabled/disabled state of the panel.
		toggle.getChangeListeners()[0]
		                    .stateChanged(new ChangeEvent(toggle));
	}
}
