/*
 * Swing panel that wraps a TimeRangePanel and exposes its start time, end time, time zone and
 * validation by delegation. getFilterData packs the three values into a
 * MediaMovementHistoryFilterDialog.MediaMovementFilterData. The panel also listens to its advanced
 * button and opens an AdvancedMediaTrackingOptionsDialog tied to the dialog passed in at
 * construction. dispose clears the inner panel and drops its references, so it must be the last
 * call made on the panel.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.MediaMovementHistoryFilterDialog;
import telnerex.mediamanagement.dialog.AdvancedMediaTrackingOptionsDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class MediaMovementHistoryFilterPanel extends JPanel implements ActionListener
{
	
	TimeRangePanel m_timeRangePanel = null;
	BasicJDialog 			m_sourceDialog  	= null;
	JButton 				m_advancedButton 	= new JButton(StringBank.ADVANCED.getI18n());
	
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
	public MediaMovementHistoryFilterPanel(IContext context, BasicJDialog sourceDialog) 
	{
		m_sourceDialog = sourceDialog;
		setLayout(new GridBagLayout());
		m_timeRangePanel = new TimeRangePanel();
		m_advancedButton.addActionListener(this);
		
		// The shared gridBagConstraints field is handed to Utilities.getConstraints, so it is
		// filled in there for this add.
		add(m_timeRangePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
		
	}
	
	public int getStartTime()
	{
		return m_timeRangePanel.getStartTime();
	}
	
	public int getEndTime()
	{
		return m_timeRangePanel.getEndTime();
	}
	
	public IdIdNameItem getTimeZoneItem()
	{
		return (m_timeRangePanel.getTimeZoneItem());
	}
	
	public boolean validateTimeRange()
	{
		return m_timeRangePanel.validateTimeRange();
	}
	/**
	 * Values are read from the time range panel at call time. No validation happens here, so a
	 * caller that needs a checked range calls validateTimeRange first.
	 */
	public MediaMovementHistoryFilterDialog.MediaMovementFilterData getFilterData()
	{
		MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData = new MediaMovementHistoryFilterDialog.MediaMovementFilterData();
		filterData.m_startTime = getStartTime();
		filterData.m_endTime = getEndTime();
		filterData.m_timeZone = getTimeZoneItem();
		
		return filterData;
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		// Comparing the source means only the advanced button opens the dialog, even if this
		// listener is attached elsewhere.
		if (e.getSource() == m_advancedButton)
		{
			// A new dialog is built on each click, with m_sourceDialog passed as its second
			// argument.
			new AdvancedMediaTrackingOptionsDialog((CommCellAware.OLD_SCHEDULE),m_sourceDialog).setVisible(true);
		}
	}
	
	
	/**
	 * After this runs, m_timeRangePanel is null, so the getters, validateTimeRange and
	 * getFilterData would throw NullPointerException.
	 */
	public void dispose()
	{
		m_timeRangePanel.removeAll();
		m_timeRangePanel = null;
		m_advancedButton = null;
	}
	
}
