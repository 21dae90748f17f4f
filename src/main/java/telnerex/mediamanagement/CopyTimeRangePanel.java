/*
 * Lets the user limit a copy to a date range: a gating toggle button switches the range on, and
 * separate start and end check boxes decide whether each bound applies. Both TimeChooser widgets
 * share the time zone chosen in initTimeZone, while the time-zone panel itself stays hidden. The
 * getters turn widget state into Unix seconds, with 0 meaning no start and Integer.MAX_VALUE
 * meaning no end, and the setters map such values back to check-box state and fire property
 * changes.
 */
package telnerex.mediamanagement;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class CopyTimeRangePanel extends JPanel {
	
	private static final String END_TIME = MediamanagementStringBank.EndTime.getI18n();
	private static final String START_TIME = MediamanagementStringBank.StartTime.getI18n();	

	private TimeChooser m_fromTime = new TimeChooser(1);
	private TimeChooser m_toTime = new TimeChooser(1);
	private TimeZonePanel m_tzPanel = new TimeZonePanel(true);
	private JToggleButton m_specifyTimeRange = new JCheckBox("", true);
	private TogglePanel m_timeRangePanel = null;
	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	private ButtonGroup group = new ButtonGroup();
	private JToggleButton startTimeCheckBox	= null;
	private JToggleButton endTimeCheckBox	= null;
	private TimeZone clientTimeZone			= null;
	private JPanel startTimePanel = new JPanel();
	private JPanel endTimePanel  = new JPanel();
	private JRadioButton startTime = new JRadioButton (CteStringBank.From_Time.getI18n());
	private JRadioButton endTime = new JRadioButton   (CteStringBank.To_Time.getI18n());

	
	public CopyTimeRangePanel ()
	{
		// Uses a fresh, unselected radio button as the gating toggle, so getStartTime and
		// getEndTime report no bounds until a setter selects it.
		this(new JRadioButton (), true, false);
	}	

	public CopyTimeRangePanel (JToggleButton timeRangeCheckBox)
	{
		this(timeRangeCheckBox, true, false);
	}
	
	public CopyTimeRangePanel (JToggleButton timeRangeCheckBox, boolean noBorder, boolean isEnabled)
	{
		// Replaces the check box from the field initializer, so the listener and TogglePanel work
		// on the caller's button. The listener is added before initTimeRangePanel because that
		// method clicks the button; the null checks cover events fired before the start and end
		// boxes exist.
		m_specifyTimeRange = timeRangeCheckBox;
		m_specifyTimeRange.addItemListener(
				new ItemListener() {
					public void itemStateChanged(ItemEvent event) {
						if(startTimeCheckBox != null)
							startTimeCheckBox.setSelected(m_specifyTimeRange.isSelected() && m_fromTime.getUnixTime() > 0);
						if(endTimeCheckBox != null)
							endTimeCheckBox.setSelected(m_specifyTimeRange.isSelected() && m_toTime.getUnixTime() > 0);
					}
				}
			);
		setLayout(new BorderLayout());
		initTimeRangePanel(noBorder, isEnabled);
		add(m_timeRangePanel,BorderLayout.CENTER);
	}
	
	private void initTimeZone() {
		// Both choosers listen to the time-zone panel so later zone changes reach them, and the
		// same zone is pushed into all three so they agree from the start.
		m_tzPanel.addTimZoneListener(m_fromTime);
		m_tzPanel.addTimZoneListener(m_toTime);

		TimeZone tz;
		if (DateUtilities.useUserDateFormat)
			tz = DateUtilities.getTimeZone();
		else
			tz = Application.commServerTimeZone;

		m_tzPanel.setBrowseTimeZone(tz);
		m_tzPanel.setBrowseTimeZone();

		m_fromTime.setTimeZone(tz);
		m_toTime.setTimeZone(tz);
		
	}

	private void initTimeRangePanel(boolean noBorder, boolean isEnabled) {
		m_fromTime.showHours(false);
        m_toTime.showHours(false);

		initTimeZone();
		
		startTimeCheckBox = new JCheckBox(CteStringBank.Start_Time.getI18n());
		endTimeCheckBox   = new JCheckBox(CteStringBank.End_Time.getI18n());
		
		TitledComponent startTitledComp = new TitledComponent(startTimeCheckBox, m_fromTime);
		
		
		if (clientTimeZone != null)
		{
			m_tzPanel.setCommServerClientTimeZones(
					telnerex.cte.util.Application.commServerTimeZone.toString(), 
					clientTimeZone.getID(),
					true);
			m_tzPanel.restTimeZoneFromSchedule(true);
		}
		
		// Hidden but still added below, and getSelectedTimeZone and getTimeZoneItem still read
		// from it.
		m_tzPanel.setVisible(false);
		
		TitledComponent endTitledComp = new TitledComponent (endTimeCheckBox, m_toTime);

		if (noBorder) {
			m_timeRangePanel = new TogglePanel(m_specifyTimeRange);
		}
		else {
			m_timeRangePanel = new TogglePanel(m_specifyTimeRange, BorderFactory.createEmptyBorder(0, 20, 0,0));
		}
		
		m_timeRangePanel.setLayout(new GridBagLayout());
		Utilities.addRow(m_timeRangePanel, null, m_tzPanel, true);

		m_timeRangePanel.add(
		startTitledComp,
			Utilities.getConstraints(
					gridBagConstraints, -1, -1, 1, 1, 1.0, 1.0, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 15, 10, 5)));
		
		m_timeRangePanel.add(
			endTitledComp,
				Utilities.getConstraints(
					gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 15)));
		  
		Utilities.fillRemaining(m_timeRangePanel);
		
		// Toggle twice so the listener syncs the start and end check boxes
		m_specifyTimeRange.doClick();
		// Two clicks leave the gating button as it was, while each click fires the item listener.
		m_specifyTimeRange.doClick();
	}
	
	
	public int getStartTime ()
	{
		int time = 0;
		if (m_specifyTimeRange.isSelected() && (startTimeCheckBox != null && startTimeCheckBox.isSelected())) {
			time = m_fromTime.getUnixTimeSetToZero();
		}
		return time;
	}

	/**
	 * If the start bound is in use the chooser wins; otherwise a positive fallback comes back
	 * negated and zero or less is returned as given. Example: fallback 500 with the start box
	 * cleared gives -500.
	 */
	public int getStartTime(int randomStartTIme) {
		int time = randomStartTIme;
		if (m_specifyTimeRange.isSelected() && (startTimeCheckBox != null && startTimeCheckBox.isSelected())) {
			time = m_fromTime.getUnixTimeSetToZero();
		
		}
		else if (randomStartTIme > 0){
			time = -randomStartTIme;
		}
		return time;
		
	}

	public void setStartTime (int startTime)
	{
		

		// The old value is read first so the event can report it. Values above 1 turn the range
		// and start box on; 1 or less only clears the start box. A negative value is stored as its
		// magnitude: -3600 clears the box and sets the chooser to 3600, while the event still
		// carries -3600.
		int oldStartTime = m_fromTime.getUnixTime();
		if (m_specifyTimeRange != null && startTime >1){
			m_specifyTimeRange.setSelected(true);
			if(startTimeCheckBox != null){
    			startTimeCheckBox.setSelected(true);
			}
		}
		else if (m_specifyTimeRange != null && startTime <= 1 ){
			if(startTimeCheckBox != null){
    			startTimeCheckBox.setSelected(false);
			}
		}
		
		m_fromTime.setTime(startTime < 0 ? -1*startTime : startTime);
		
		firePropertyChange(START_TIME, oldStartTime, startTime);
	}

	public void setEndTime (int endTime)
	{
		// Any positive value turns the range on, but Integer.MAX_VALUE, the no-end value of
		// getEndTime, leaves the end box cleared; 0 or less clears it too. The chooser always gets
		// endTime unchanged.
		int oldEndTime = m_toTime.getUnixTime();
		if (m_specifyTimeRange != null && endTime > 0){
			m_specifyTimeRange.setSelected(true);
			if(endTimeCheckBox != null){
				if (endTime == Integer.MAX_VALUE){
					endTimeCheckBox.setSelected(false);
				}
				else{
					endTimeCheckBox.setSelected(true);
				}
			}
		}
		else if (m_specifyTimeRange != null && endTime <= 0){
			if(endTimeCheckBox != null){
    			endTimeCheckBox.setSelected(false);
			}
		}	
		
		m_toTime.setTime(endTime);
		
		firePropertyChange(END_TIME, oldEndTime, endTime);
	}
	
	public int getUnixTimeTillMidNight() {
        // Adds 24*3600-1 = 86399 seconds in long arithmetic, then clamps to Integer.MAX_VALUE
        // before the int cast so a late date cannot wrap negative. Example: 1000 gives 87399.
        return (int) Math.min (Integer.MAX_VALUE, 
                (m_toTime.getUnixTimeSetToZero ()+ 
                 24*3600L //24hrs
                 - 1)); //1sec
	}

	public int getEndTime ()
	{
		int time = Integer.MAX_VALUE;

		if (m_specifyTimeRange.isSelected() && (endTimeCheckBox != null && endTimeCheckBox.isSelected())) {
			time = getUnixTimeTillMidNight ();
		}
		return time;
	} 
	
	public SimpleTimeZone getSelectedTimeZone()
	{
		return m_tzPanel.getSelectedTimeZone(); 
	}

	public IdIdNameItem getTimeZoneItem()
	{
		return m_tzPanel.getSelectedTimeZoneItem(); 
	}	
	

	public boolean validateTimeRange(int randomStartTime)
	{
		// An unset start (0 or a negated fallback) against an unset end (Integer.MAX_VALUE) always
		// passes this order check.
		int sTime = getStartTime(randomStartTime);
		int eTime = getEndTime();		
		if (sTime > eTime){
			return false;
		}		
		
		
		return validateStartTime(randomStartTime) && validateEndTime();
	}
	
	public boolean validateStartTime(int randomStartTime)
	{
		// A bound fails only when the range is on, its box is checked and the time is not
		// positive, e.g. a start chooser left at 0.
		return !m_specifyTimeRange.isSelected() || (startTimeCheckBox == null) || (!startTimeCheckBox.isSelected()) || getStartTime(randomStartTime) > 0;
	}
	
	public boolean validateEndTime()
	{
		return !m_specifyTimeRange.isSelected() || (endTimeCheckBox == null) || (!endTimeCheckBox.isSelected()) || getEndTime() > 0;				
	}
		
	public JToggleButton getToggleButton()
	{
		return m_specifyTimeRange;
	}

	public void setTimeZone(TimeZone timeZone) {
		m_tzPanel.setBrowseTimeZone(timeZone);
		m_tzPanel.setBrowseTimeZone();
		m_fromTime.setTimeZone(timeZone);
		m_toTime.setTimeZone(timeZone);
	}	
	
	public JToggleButton getStartTimeCb(){
		return startTimeCheckBox;
	}
	
	public JToggleButton getEndTimeCb(){
		return endTimeCheckBox;
	}
	
	public GregorianCalendar getGTime(){
		return m_toTime.getTime();
	}
	public GregorianCalendar getGFromTime(){
		return m_fromTime.getTime();
	}
	
	public void setEnabled(boolean enabled){
		// Only the time-zone panel and the two check boxes follow the state; the choosers and
		// gating button are not touched.
		m_tzPanel.setEnabled(enabled);
		if (startTimeCheckBox != null )
			startTimeCheckBox.setEnabled(enabled);
		if (endTimeCheckBox != null)
			endTimeCheckBox.setEnabled(enabled);
	}

	public TimeChooser getFromTimeChooser() {
		return m_fromTime;
	}

	
	public TimeChooser getToTimeChooser() {
		return m_toTime;
	}
	
	private void disableEnableTimeRangePanel(boolean enable) {
		endTimePanel.setEnabled(enable);
		startTimePanel.setEnabled(enable);
		m_toTime.setEnabled(enable);
		m_fromTime.setEnabled(enable);
	}
}
