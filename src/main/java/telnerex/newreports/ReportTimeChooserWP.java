/*
 * Swing wizard page for choosing a report's time window in one of three ways: a relative span
 * ("last N hours/days/weeks"), an absolute from/to range with a time zone, or a synthetic-full or
 * current-image option for some report types. init builds the layout, joins the radio buttons into
 * groups, routes every button to actionPerformed, and then sets labels, mnemonics and defaults for
 * the given ReportType. checkList is the single routine that enables or disables controls from the
 * current radio selection, and most state-changing methods end by calling it. On each side, a
 * CalendarComboBox, an HourChooser and a TimeChooser are kept in step, and all of them listen to
 * timeZonePanel. The getters turn the selection back into a TimeRangeType, a count, and start/end
 * epoch seconds in which 0 means an open end; setCVReportTaskItem loads a saved ReportOption into
 * the same controls.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ReportTimeChooserWP extends WizardPage
implements ActionListener {

	/**
	 * Chooses an absolute from/to range. In init it joins group3 with viewlast and syntheticFull,
	 * and with currentImageRadioButton for FLA reports, so only one top-level mode can be
	 * selected.
	 */
	JRadioButton viewRange = new JRadioButton(NewreportsStringBank.Select_Date26Time.getI18n());
	JRadioButton viewlast = new JRadioButton(StringBank.LAST_1.getI18n());

	/**
	 * Limits the typed count to 1..Integer.MAX_VALUE; init also caps noField at 9999.
	 */
	NumericDocument nDoc = new NumericDocument(1L, Integer.MAX_VALUE);
	/**
	 * Created in init with "24" as its starting text; it holds the N in "last N units".
	 */
	JNumericTextField noField;

	/**
	 * Holds localized unit strings, not enum values. getRangeType and setRangeType convert between
	 * the two by comparing text.
	 */
	SComboBox selectUnit = new SComboBox();
	/**
	 * Open-start choice: when it is selected, getStartTime returns 0 instead of a timestamp.
	 */
	JRadioButton viewFromStart = new JRadioButton(StringBank.START_1.getI18n());
	JRadioButton viewFromSelection = new JRadioButton(NewreportsStringBank.Select_Start_Time.getI18n());
	/**
	 * Built in init from a calendar in the comm server time zone, so it stays null until init has
	 * run.
	 */
	CalendarComboBox dateChooserFrom = null;
	HourChooser timeChooserFrom = new HourChooser();
	/**
	 * Open-end choice: when it is selected, getEndTime returns 0.
	 */
	JRadioButton viewToStart = new JRadioButton(NewreportsStringBank.End.getI18n());
	JRadioButton viewToSelection = new JRadioButton(NewreportsStringBank.Select_End_Time.getI18n());
	JRadioButton syntheticFull = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());
	CalendarComboBox dateChooserTo = null;
	HourChooser timeChooserTo = new HourChooser();
	/**
	 * Receives all six date/time controls as time-zone listeners in init, so a zone change reaches
	 * both sides.
	 */
	TimeZonePanel timeZonePanel = new TimeZonePanel(true);

	/**
	 * These are the choosers actually placed in the from/to panels; getStartTime and getEndTime
	 * read their seconds value.
	 */
	TimeChooser m_timeChooserFrom = new TimeChooser(1);
	TimeChooser m_timeChooserTo = new TimeChooser(1);
	JRadioButton currentImageRadioButton =  new JRadioButton(NewreportsStringBank.CurrentImage.getI18n());
	/**
	 * Points to the page itself when there is no wizard, otherwise to a separate JPanel that
	 * getComponentsPanel wraps. init sets it back to null when it was the page itself.
	 */
	JPanel mainPanel =  null ;

	/**
	 * Uses ReportType.UNKNOWN, which falls to the default branch of init's switch and only sets
	 * two mnemonics.
	 */
	public ReportTimeChooserWP(IContext context) {
		this(context,ReportType.UNKNOWN);
	}

	public ReportTimeChooserWP( Wizard wizard,ReportType reportType){
		super(wizard);
		init(reportType);

	}

	public ReportTimeChooserWP(IContext context,ReportType reportType) {
		super(context, true);
		init(reportType);
	}//ReportTimeChooserWP


	public ReportTimeChooserWP(Wizard wizard) {
		super(wizard);
		init(ReportType.UNKNOWN);
	}

	/**
	 * When set to VIEW_FIRST_LAST, checkList and enableOrDisableFirstLastJob keep the open-start
	 * and open-end buttons disabled. VIEW_FROM_TO leaves them usable.
	 */
	private int m_viewType = VIEW_FROM_TO;
	private static final int VIEW_FIRST_LAST = 0;
	private static final int VIEW_FROM_TO = 2;

	private ReportType reportType;
	/**
	 * For NONE and BETWEEN, fromTime and toTime are absolute epoch seconds, and 0 or -1 marks an
	 * open end, whose pickers are reset to now. For relative types, toTime is the span length in
	 * seconds and is divided down to the unit. Example: RELATIVE_DAYS with 172800 gives
	 * 172800/86400 = 2, shown as "2 Days". Integer division truncates, so 90000 seconds as days
	 * shows 1.
	 */
	public void setCVReportTaskItem(ReportOption in_reportTaskDetail)
	{

		TimeRangeType rt = in_reportTaskDetail.getTimeRangeOption().getType();
		long rangeValue = in_reportTaskDetail.getTimeRangeOption().getToTime(); // 	in seconds in case of relative range
		long startTime = in_reportTaskDetail.getTimeRangeOption().getFromTime();
		long endTime   = in_reportTaskDetail.getTimeRangeOption().getToTime();
		if((rt == TimeRangeType.NONE)||(rt == TimeRangeType.BETWEEN))
		{
			viewRange.setSelected(true);
			// set the time zone of the range in the zone panel
			timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(in_reportTaskDetail.getTimeRangeOption().getTimeZoneID()));
			if(startTime == 0 || startTime == -1)
			{
				viewFromStart.setSelected(true);
				java.util.GregorianCalendar fromTime = new java.util.GregorianCalendar();
				dateChooserFrom.setTime(fromTime);
				timeChooserFrom.setTime(fromTime);
				m_timeChooserFrom.setTime(fromTime);
			}
			else
			{
				viewFromSelection.setSelected(true);
				java.util.GregorianCalendar fromTime = new java.util.GregorianCalendar();
				// Seconds are multiplied by 1000 because Date takes milliseconds.
				fromTime.setTime(new Date(startTime*1000L));
				dateChooserFrom.setTime(fromTime);
				timeChooserFrom.setTime(fromTime);
				m_timeChooserFrom.setTime(fromTime);
			}

			if(endTime == 0 || endTime == -1)
			{
				viewToStart.setSelected(true);
				java.util.GregorianCalendar toTime = new java.util.GregorianCalendar();
				dateChooserTo.setTime(toTime);
				timeChooserTo.setTime(toTime);
				m_timeChooserTo.setTime(toTime);
			}
			else
			{
				viewToSelection.setSelected(true);
				java.util.GregorianCalendar toTime = new java.util.GregorianCalendar();
				toTime.setTime(new Date(endTime*1000L));
				dateChooserTo.setTime(toTime);
				timeChooserTo.setTime(toTime);
				m_timeChooserTo.setTime(toTime);
			}

		}
		else // relative range
		{
			viewlast.setSelected(true);
			// find out number of hours and no unit ( hours, days or weeks)

			if(rt == TimeRangeType.RELATIVE_HOURS)
			{
				rangeValue = rangeValue/3600;
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
			}

			else if(rt == TimeRangeType.RELATIVE_DAYS)
			{
				rangeValue = rangeValue/(3600*24);
				selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
			}
			else if(rt == TimeRangeType.RELATIVE_WEEKS)
			{
				rangeValue = rangeValue/((3600*24) *7);
				selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
			}
			// The span is narrowed to int because noField stores an int.
			int noValue = (int)rangeValue;
			noField.setInt(noValue);

		}
		// Needed because setSelected on the radio buttons fires no action event, so the enable
		// states would otherwise stay stale.
		checkList();

	}//setCVReportTaskItem

	/**
	 * Stores the mode that checkList reads later. In first/last mode both sides are forced to
	 * explicit selections. In the other mode the open buttons are re-enabled only under viewRange,
	 * because in relative mode checkList keeps them disabled.
	 */
	public void enableOrDisableFirstLastJob(int viewTpe) {
		m_viewType = viewTpe;
		if(m_viewType == VIEW_FIRST_LAST) {
			viewFromStart.setEnabled(false);
			viewToStart.setEnabled(false);
			viewToSelection.setSelected(true);
			viewFromSelection.setSelected(true);
		}
		else {
			if(viewRange.isSelected())
			{

				viewFromStart.setEnabled(true);
				viewToStart.setEnabled(true);
			}

		}
	}

	/**
	 * Order matters here: the calendars and choosers are created before layout, the layout before
	 * the button groups, and the default selection plus checkList before the per-report switch,
	 * which then overrides labels and defaults.
	 */
	private void init(ReportType reportType) {
		this.reportType   = reportType ;
		mainPanel =  this;

		// In wizard mode the controls go into their own panel, which addComponents and
		// getComponentsPanel later place. Otherwise the page itself is the container.
		if(wizard != null) {
			mainPanel = new JPanel();
		}
		noField = new JNumericTextField("24",nDoc);
		noField.setMaxValue(9999);
		// The "to" side starts at the current time in the comm server zone.
		GregorianCalendar cal = new GregorianCalendar(Application.commServerTimeZone);
		dateChooserTo = new CalendarComboBox(cal);

		m_timeChooserTo.setTime(cal);
		// The "from" side starts 86,400,000 ms (24 hours) earlier, which matches the default "24
		// Hours" relative span.
		long timeInmilliSec = cal.getTime().getTime() - (3600*24*1000);
		cal = new GregorianCalendar(telnerex.cte.util.Application.commServerTimeZone);
		cal.setTime(new Date(timeInmilliSec));
		m_timeChooserFrom.setTime(cal);
		dateChooserFrom = new CalendarComboBox(cal);
		Dimension preferredSize = new Dimension(135, 60);

		mainPanel.setLayout(new GridBagLayout());
		//set the current time
		timeChooserFrom.setTime(dateChooserFrom.getDate());
		timeChooserTo.setTime(dateChooserTo.getDate());
		JPanel timeFromPanel = new JPanel(new GridBagLayout());
		timeFromPanel.setBorder(new TitledBorder(NewreportsStringBank.View_From.getI18n()));
		//Setting All The Radio-Buttons
		ButtonGroup group1 = new ButtonGroup();
		group1.add(viewFromStart);
		group1.add(viewFromSelection);
		GridBagConstraints constraints1 = new GridBagConstraints();
		dateChooserFrom.setPreferredSize(preferredSize);
		timeChooserFrom.setPreferredSize(preferredSize);
		dateChooserFrom.setMinimumSize(preferredSize);
		timeChooserFrom.setMinimumSize(preferredSize);
		Dimension timeZonePref = new Dimension(200,40);
		timeZonePanel.setPreferredSize(timeZonePref);
		timeZonePanel.setMinimumSize(timeZonePref);
		m_timeChooserFrom.setPreferredSize(preferredSize);
		m_timeChooserFrom.setMinimumSize(preferredSize);
		m_timeChooserTo.setPreferredSize(preferredSize);
		m_timeChooserTo.setMinimumSize(preferredSize);
		// start the UI
		timeFromPanel.add(viewFromStart,  Utilities.getConstraints(constraints1,0,0,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,10,0,5)));
		timeFromPanel.add(viewFromSelection,  Utilities.getConstraints(constraints1,0,1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,10,0,5)));
		timeFromPanel.add(m_timeChooserFrom, Utilities.getConstraints(constraints1,0,2,0,1,1.0,0,17,GridBagConstraints.BOTH,new Insets(0,25,0,5)));
		timeFromPanel.add(new JSLabel(), Utilities.getConstraints(constraints1,0,3,0,1,1.0,1.0,10,GridBagConstraints.BOTH,new Insets(0,0,0,0)));
		viewFromStart.addActionListener(this);
		viewFromSelection.addActionListener(this);
		// The absolute range starts with both ends open, so its date/time pickers start disabled.
		viewFromStart.setSelected(true);
		dateChooserFrom.setEnabled(false);
		timeChooserFrom.setEnabled(false);

		// Widens the preferred size by 10 px and matches the HourChooser height. This replaces the
		// 135x60 preferred size for the date and hour choosers; their minimum sizes stay at
		// 135x60.
		Dimension tempPref = dateChooserFrom.getPreferredSize();
		tempPref.width = tempPref.width + 10;
		tempPref.height = (int)timeChooserFrom.getPreferredSize().getHeight();
		dateChooserFrom.setPreferredSize(tempPref);
		timeChooserFrom.setPreferredSize(tempPref);

		//ForTO
		viewToStart.addActionListener(this);
		viewToSelection.addActionListener(this);
		viewToStart.setSelected(true);
		dateChooserTo.setEnabled(false);
		timeChooserTo.setEnabled(false);
		timeZonePanel.addTimZoneListener(timeChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserTo);
		timeZonePanel.addTimZoneListener(timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserFrom);
		//set the time as per the commCell Service Time Zone..
		TimeZone originalTB = telnerex.cte.util.Application.commServerTimeZone;
		if(Utilities.isUserDateformatEnabled()) {
			originalTB =DateUtilities.getTimeZone();
		}
		timeZonePanel.setBrowseTimeZone(originalTB);
		timeZonePanel.setBrowseTimeZone();
		JPanel timeToPanel = new JPanel(new GridBagLayout());
		timeToPanel.setBorder(new TitledBorder(NewreportsStringBank.View_To.getI18n()));
		GridBagConstraints constraints2 = new GridBagConstraints();
		ButtonGroup group2 = new ButtonGroup();
		group2.add(viewToStart);
		group2.add(viewToSelection);

		dateChooserTo.setPreferredSize(preferredSize);
		timeChooserTo.setPreferredSize(preferredSize);
		dateChooserTo.setMinimumSize(preferredSize);
		timeChooserTo.setMinimumSize(preferredSize);

		timeToPanel.add(viewToStart,  Utilities.getConstraints(constraints2,0,0,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,10,0,5)));
		timeToPanel.add(viewToSelection,  Utilities.getConstraints(constraints2,0,1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,10,0,5)));
		timeToPanel.add(m_timeChooserTo, Utilities.getConstraints(constraints2,0,2,0,1,1.0,0,17,GridBagConstraints.BOTH,new Insets(0,25,0,5)));

		timeToPanel.add(new JSLabel(), Utilities.getConstraints(constraints2,0,3,0,1,1.0,1.0,10,GridBagConstraints.BOTH,new Insets(0,0,0,0)));

		dateChooserTo.setPreferredSize(tempPref);
		timeChooserTo.setPreferredSize(tempPref);

		GridBagConstraints constraintsMain = new GridBagConstraints();
		// The relative-range row is the viewlast radio, then the count field, then the unit combo,
		// laid out left to right.
		JPanel p = new JPanel(new FlowLayout());
		p.add(viewlast);
		p.add(noField);
		p.add(selectUnit);
		Dimension pref = new Dimension(100,23);

		selectUnit.setPreferredSize(pref);
		selectUnit.setMinimumSize(pref);
		// The first unit model offers Days and Hours with Hours preselected. Some report types
		// replace this model later in the switch.
		SortedComboBoxModel cb = new SortedComboBoxModel();
		cb.addElement(StringBank.DAYS.getI18n());
		cb.addElement(StringBank.HOURS.getI18n());
		selectUnit.setModel(cb);
		selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
		pref = new Dimension(50,23);

		noField.setPreferredSize(pref);
		noField.setMinimumSize(pref);
		// The synthetic-full radio is placed on the panel only for media prediction reports, but
		// it joins group3 for every report type.
		if(this.reportType == ReportType.MEDIA_PREDICTION_REPORT){
			syntheticFull.setMnemonic('y');
			mainPanel.add(syntheticFull, Utilities.getConstraints(constraintsMain,-1,-1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,5,0,0)));
		}
		mainPanel.add(p, Utilities.getConstraints(constraintsMain,-1,-1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,0,0,0)));
		if(this.reportType == ReportType.FLA_REPORT)
			mainPanel.add(currentImageRadioButton, Utilities.getConstraints(constraintsMain,-1,-1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(2,5,0,0)));
		mainPanel.add(viewRange,  Utilities.getConstraints(constraintsMain,-1,-1,0,1,1.0,0,17,GridBagConstraints.NONE,new Insets(0,5,0,0)));
		mainPanel.add(timeZonePanel, Utilities.getConstraints(constraintsMain,-1,-1,0,1,1.0,0,17,GridBagConstraints.HORIZONTAL,new Insets(0,5,0,0)));
		mainPanel.add(timeFromPanel, Utilities.getConstraints(constraintsMain,-1, -1,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,3)));
		mainPanel.add(timeToPanel, Utilities.getConstraints(constraintsMain,-1, -1,0,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,3,0,0)));
		viewlast.setMnemonic('L');
		// end the UI.

		if(wizard != null) {
			viewRange.setMnemonic('S');
			mainPanel.setPreferredSize(new java.awt.Dimension(360, 220));
			mainPanel.setMinimumSize(new java.awt.Dimension(360, 220));
			String StrHeader = NewreportsStringBank.reports_ReportTimeChooserWP_key49.getI18n();
			String StrFooter = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(StrHeader);
			helpUtil.setFooterText(StrFooter);
			addComponents();
		}


		// This group makes synthetic full, absolute range, relative range and (for FLA reports)
		// current image mutually exclusive.
		ButtonGroup group3 = new ButtonGroup();
		group3.add(syntheticFull);
		group3.add(viewRange);
		group3.add(viewlast);
		if(this.reportType == ReportType.FLA_REPORT){
			group3.add(currentImageRadioButton);
			currentImageRadioButton.addActionListener(this);
		}
		viewRange.addActionListener(this);
		viewlast.addActionListener(this);
		syntheticFull.setSelected(false);
		syntheticFull.addActionListener(this);
		// Relative range is the default mode. checkList then disables every absolute-range
		// control.
		viewlast.setSelected(true);
		checkList();
		// After this, mainPanel is non-null only in wizard mode, which is what the null check in
		// showOnlyTimeSelection relies on.
		if(mainPanel == this ) {
			mainPanel = null;			
		}
		/// setting the default view from and view to depending on the report type
		ReportType rt = this.reportType;
		// Sets per-report labels, mnemonics and default span. Several branches call
		// setFromAndToDate, but it changes the pickers only for report types listed in its own
		// switch, so for example the event and backup branches only set the radio selections.
		switch(rt){
			case EVENT_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Event.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Event.getI18n());
				viewFromSelection.setText(StringBank.EVENTS_ON_1.getI18n());
				viewToSelection.setText(StringBank.EVENTS_ON_1.getI18n());
				viewToSelection.setMnemonic('O');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('E');
				viewFromStart.setMnemonic('F');
				viewRange.setMnemonic('C');
				noField.setInt(24);
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
				// These selections take effect only once the user switches to viewRange, because
				// viewlast is still the selected mode.
				viewFromSelection.setSelected(true);
				viewToSelection.setSelected(true);
				setFromAndToDate(this.reportType);
				break;
			case NAS_BACKUP_ARCHIVE_REPORT:
			case BACKUP_HISTORY_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Backup.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Backup.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Backups_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Backups_On.getI18n());
				viewToSelection.setMnemonic('O');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('B');
				viewFromStart.setMnemonic('P');
				viewRange.setMnemonic('C');
				noField.setInt(24);
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
				viewFromSelection.setSelected(true);
				viewToSelection.setSelected(true);
				setFromAndToDate(this.reportType);
				break;
			case RESTORE_HISTORY_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Restore.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Restore.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Restores_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Restores_On.getI18n());
				viewToSelection.setMnemonic('O');
				viewToStart.setMnemonic('E');
				viewFromSelection.setMnemonic('T');
				viewFromStart.setMnemonic('I');
				break;
			case SCHEDULE_VIEW_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Schedule.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Schedule.getI18n());
				viewFromSelection.setText(StringBank.START_TIME.getI18n());
				viewToSelection.setText(StringBank.END_TIME.getI18n());
				viewToSelection.setMnemonic('E');
				viewToStart.setMnemonic('L');
				viewFromSelection.setMnemonic('T');
				viewFromStart.setMnemonic('F');
				// Hides the open-start and open-end choices, so schedule-style reports always
				// carry explicit dates. viewlast is relabelled to "next" here.
				showOnlyTimeSelection(true);
				viewlast.setText(StringBank.NEXT.getI18n());
				viewlast.setMnemonic('N');
				noField.setInt(24);
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
				viewFromSelection.setSelected(true);
				viewToSelection.setSelected(true);
				setFromAndToDate(this.reportType);
				viewRange.setMnemonic('C');
				break;
			case DAILY_BACKUP_REPORT :
				viewFromStart.setText(NewreportsStringBank.First_Schedule.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Schedule.getI18n());
				viewFromSelection.setText(StringBank.START_TIME.getI18n());
				viewToSelection.setText(StringBank.END_TIME.getI18n());
				viewToSelection.setMnemonic('E');
				viewToStart.setMnemonic('L');
				viewFromSelection.setMnemonic('T');
				viewFromStart.setMnemonic('F');
				showOnlyTimeSelection(true);
				viewlast.setText(StringBank.NEXT.getI18n());
				viewlast.setMnemonic('N');
				viewRange.setMnemonic('C');
				noField.setInt(1);
				selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
				break;
			case DATA_AGING_REPORT :
				viewFromStart.setText(NewreportsStringBank.First_Data_Aging_Operation.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Data_Aging_Operation.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Data_Aging_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Data_Aging_On.getI18n());
				viewToSelection.setMnemonic('E');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('P');
				viewFromStart.setMnemonic('I');
				viewRange.setMnemonic('C');
				break;
			case AUX_COPY_HISTORY_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Auxiliary_Copy.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Auxiliary_Copy.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Auxiliary_Copies_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Auxiliary_Copies_On.getI18n());
				viewToSelection.setMnemonic('U');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('X');
				viewFromStart.setMnemonic('I');
				viewRange.setMnemonic('C');
				break;
			case DATA_VERIFICATION_REPORT :
				viewFromStart.setText(NewreportsStringBank.First_Data_Verification.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Data_Verification.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Data_Verification_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Data_Verification_On.getI18n());
				viewToSelection.setMnemonic('V');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('F');
				viewFromStart.setMnemonic('S');
				viewRange.setMnemonic('C');
				break;
			case BACKUP_STATUS_TRACKING_REPORT :
				viewFromStart.setText(NewreportsStringBank.First_Schedule.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Schedule.getI18n());
				viewFromSelection.setText(StringBank.START_TIME.getI18n());
				viewToSelection.setText(StringBank.END_TIME.getI18n());
				viewToSelection.setMnemonic('E');
				viewToStart.setMnemonic('L');
				viewFromSelection.setMnemonic('T');
				viewFromStart.setMnemonic('F');
				showOnlyTimeSelection(true);
				viewlast.setText(StringBank.NEXT.getI18n());
				viewlast.setMnemonic('N');
				viewRange.setMnemonic('C');
				noField.setInt(7);
				selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
				break;
			case ALL_JOBS_HISTORY_REPORT:
			case JOBS_IN_STORAGE_POLICY_REPORT:
				viewFromStart.setText(NewreportsStringBank.First_Job.getI18n());
				viewToStart.setText(NewreportsStringBank.Last_Job.getI18n());
				viewFromSelection.setText(NewreportsStringBank.Jobs_On.getI18n());
				viewToSelection.setText(NewreportsStringBank.Jobs_On.getI18n());
				viewToSelection.setMnemonic('N');
				viewToStart.setMnemonic('T');
				viewFromSelection.setMnemonic('O');
				viewFromStart.setMnemonic('I');
				viewRange.setMnemonic('C');
				noField.setInt(24);
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
				viewFromSelection.setSelected(true);
				viewToSelection.setSelected(true);
				setFromAndToDate(this.reportType);
				break;
			case GUI_AUDIT_REPORT :
				viewToStart.setMnemonic('N');
				viewFromStart.setMnemonic('T');
				selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
				noField.setInt(7);
				setFromAndToDate(this.reportType);
				// Runs checkList again so enable states match the new defaults.
				checkList();
				break;
			// Offers Days and Weeks instead of Hours, with 4 weeks as the default.
			// setFromAndToDate then places the growth report's pickers 28 days back.
			case MEDIA_PREDICTION_REPORT :
			case COMMCELL_GROWTH_REPORT:
				noField.setInt(4);
				cb = new SortedComboBoxModel();
				cb.addElement(StringBank.DAYS.getI18n());
				cb.addElement(NewreportsStringBank.Weeks.getI18n());
				selectUnit.setModel(cb);
				selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
				setFromAndToDate(this.reportType);
				if(rt == ReportType.COMMCELL_GROWTH_REPORT) {
					// checkList also forces viewFromSelection selected and disables viewFromStart
					// for growth reports, so the from side always needs an explicit time.
					viewFromSelection.setEnabled(false);
				}
				break;
			case SCHEDULE_SUMMARY_REPORT :
			default :
				viewToStart.setMnemonic('N');
				viewFromStart.setMnemonic('T');
				break;
		}
	}

	/**
	 * Wraps mainPanel with 24 px empty borders on the left and right, filling both directions.
	 * This depends on mainPanel still being set, which is true in wizard mode.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel p = new JPanel();
		GridBagLayout g1 = new GridBagLayout();
		p.setLayout(g1);
		GridBagConstraints g = new GridBagConstraints();
		p.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));

		g = Utilities.getConstraints(g,-1, -1, 0, 1, 1.0, 1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0));
		g1.setConstraints(mainPanel,g);
		p.add(mainPanel);
		return p;
	}

	@Override
	public void actionPerformed (ActionEvent e) {
		checkList();

		if(viewFromStart.isSelected() && viewToStart.isSelected()) {
			timeZonePanel.setEnabled(false);
		}
	}

	/**
	 * True for the relative "last N" mode. validateInput skips the ordering check in that case.
	 */
	public final boolean isRangeSelected() {
		return viewlast.isSelected();
	}

	/**
	 * doClick is used rather than setSelected because it fires the action event, which runs
	 * checkList. Passing true changes nothing.
	 */
	public void setIsRangeSelected(boolean selected) {
		if(!selected)
			viewRange.doClick();
	}

	/**
	 * Works only from the unit text, compared case-insensitively with the localized strings, and
	 * ignores which mode radio is selected. Text that matches no unit yields BETWEEN.
	 */
	public final TimeRangeType getRangeType() {
		String val = selectUnit.getSelectedItem().toString();
		if(val.equalsIgnoreCase(StringBank.HOURS.getI18n()))
		{
			return TimeRangeType.RELATIVE_HOURS;
		}
		else if(val.equalsIgnoreCase(StringBank.DAYS.getI18n()))
		{
			return TimeRangeType.RELATIVE_DAYS;
		}
		else if(val.equalsIgnoreCase(NewreportsStringBank.Weeks.getI18n()))
		{
			return TimeRangeType.RELATIVE_WEEKS;
		}
		return TimeRangeType.BETWEEN;//custom date range
	}

	/**
	 * Any value other than the three relative types leaves the combo unchanged.
	 */
	public final void setRangeType(TimeRangeType value) {

		if(value == TimeRangeType.RELATIVE_HOURS)
		{
			selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
		}
		else if(value == TimeRangeType.RELATIVE_DAYS)
		{
			selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
		}
		else if(value == TimeRangeType.RELATIVE_WEEKS)
		{
			selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
		}
	}

	/*
	 * This method is used to set the Default Values to From and to Date depending on unit and num
	 * @param in_selectedReport : report Type
	 */
	public void setFromAndToDate(ReportType in_selectedReport) {
		long day = 1000*3600*24L;
		long fromDate = m_timeChooserFrom.getTime().getTime().getTime()+ day;
		long currentDate = m_timeChooserFrom.getTime().getTime().getTime();
		long twoDaysFromToday = m_timeChooserFrom.getTime().getTime().getTime()+ 2*day;
		long typeFactor = day;
		long fromDateOriginal =0;
		long toDateOriginal =0;
		TimeRangeType value = getRangeType();
		if(value == TimeRangeType.RELATIVE_DAYS) {
			toDateOriginal = fromDate+ + (typeFactor*noField.getIntValue());
			fromDateOriginal =   fromDate -(typeFactor*noField.getIntValue());
		}
		else if(value == TimeRangeType.RELATIVE_WEEKS) {
			toDateOriginal = fromDate+((typeFactor*7)*noField.getIntValue());
			fromDateOriginal = fromDate -  ((typeFactor*7)*noField.getIntValue());
		}
		else {
			fromDateOriginal = currentDate;
			toDateOriginal = twoDaysFromToday;
		}
		java.util.GregorianCalendar fromTime = new java.util.GregorianCalendar(telnerex.cte.util.Application.commServerTimeZone);
		java.util.GregorianCalendar toTime = new java.util.GregorianCalendar(telnerex.cte.util.Application.commServerTimeZone);
		// Only the listed report types write the pickers. The first four use
		// fromDateOriginal..fromDate, so toDateOriginal is computed but not applied. The schedule
		// cases get T+1d..T+2d, which is now..now+24h after init.
		switch(in_selectedReport)
		{
			case MEDIA_INFORMATION_REPORT:
			case COMMCELL_GROWTH_REPORT:
			case GUI_AUDIT_REPORT:
			case JOBS_IN_STORAGE_POLICY_REPORT:
				setDefaultValues(fromDateOriginal,fromDate,fromTime,toTime);
				break;
			case SCHEDULE_SUMMARY_REPORT:
			case SCHEDULE_VIEW_REPORT:
				setDefaultValues(fromDate,twoDaysFromToday,fromTime,toTime);
				break;
		}
	}
	/**
	 * Updates the calendar combo and the TimeChooser on each side. The HourChoosers are not
	 * touched here.
	 */
	private void setDefaultValues(long fromDate,long toDate,
			GregorianCalendar fromTime,GregorianCalendar toTime) {
		fromTime.setTime(new Date(fromDate));
		toTime.setTime(new Date(toDate));
		this.dateChooserFrom.setTime(fromTime);
		this.dateChooserTo.setTime(toTime);
		this.m_timeChooserFrom.setTime(fromTime);
		this.m_timeChooserTo.setTime(toTime);
	}

	public final int getRangeValue() {
		return  noField.getIntValue();
	}

	public void setRangeValue(int value) {
		noField.setInt(value);
	}

	/**
	 * Returns 0 for an open start. Otherwise it returns the seconds value from m_timeChooserFrom,
	 * after asking the date and hour choosers to take the user's typed input.
	 */
	public final int getStartTime() {
		if (viewFromStart.isSelected()) {
			return 0;
		}
		else {
			//get the data form the user
			dateChooserFrom.getUserInputTime();
			timeChooserFrom.getUserInputTime();
			return m_timeChooserFrom.getReportsUnixTime();
		}
	}

	/**
	 * 0 selects the open-start button. Any other value goes to all three from-side controls but
	 * does not select viewFromSelection.
	 */
	public void setStartTime(int int_startTime) {
		if (int_startTime==0) {
			viewFromStart.setSelected(true);
		}
		else {
			dateChooserFrom.setTime(int_startTime);
			timeChooserFrom.setTime(int_startTime);
			m_timeChooserFrom.setTime(int_startTime);
		}
	}

	/**
	 * Mirrors getStartTime for the end side, with 0 meaning an open end.
	 */
	public final int getEndTime() {
		if (viewToStart.isSelected()) {
			return 0;
		}
		else {
			//get the data form the user
			dateChooserTo.getUserInputTime();
			timeChooserTo.getUserInputTime();
			return m_timeChooserTo.getReportsUnixTime();
		}
	}

	public IdIdNameItem getSelectedTimeZoneItem()
	{
		return timeZonePanel.getSelectedTimeZoneItem();
	}

	/**
	 * Returns 0 when the selected zone is not a CVTimezone, and that includes a null zone, since
	 * instanceof is false for null.
	 */
	public int getSelectedTimeZoneId() {
		int retVal = 0;
		if (timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
			CVTimezone selTimeZone = (CVTimezone)timeZonePanel.getSelectedTimeZone();
			retVal = selTimeZone.getTZId();
		}
		return retVal;
	}

	/**
	 * Mirrors setStartTime: 0 selects the open-end button, and other values go to the three
	 * to-side controls.
	 */
	public void setEndTime(int int_endTime) {
		if (int_endTime == 0) {
			viewToStart.setSelected(true);
		}
		else {
			dateChooserTo.setTime(int_endTime);
			timeChooserTo.setTime(int_endTime);
			m_timeChooserTo.setTime(int_endTime);
		}
	}

	/*
	 * This will change the UI to hide the radio buttons "From" and "To"
	 * and just use the normal hierarchical view for time selction
	 */

	public final void showOnlyTimeSelection(boolean what) {
		if(what) {
			viewFromSelection.setSelected(true);
			viewToSelection.setSelected(true);
			viewFromSelection.setVisible(false);
			viewToSelection.setVisible(false);
			viewFromStart.setVisible(false);
			viewToStart.setVisible(false);
			if(mainPanel != null) {
				// The bounds are applied only in wizard mode, because init nulls mainPanel
				// otherwise.
				mainPanel.setBounds(15,80,360,170);
			}
			dateChooserFrom.setEnabled(true);
			timeChooserFrom.setEnabled(true);
			dateChooserTo.setEnabled(true);
			timeChooserTo.setEnabled(true);
			m_timeChooserFrom.setEnabled(true);
			m_timeChooserTo.setEnabled(true);

		}
		checkList();
	}

	/**
	 * The checks run in priority order: synthetic full disables everything. Relative or current
	 * image enables only the count and unit. Absolute range enables each side's pickers unless its
	 * open button is selected, and enables the zone unless both ends are open. The growth-report
	 * rule at the end runs in every branch.
	 */
	public void checkList() {


		if (syntheticFull.isSelected() ){
			noField.setEnabled(false);
			selectUnit.setEnabled(false);
			disableDateAndTimeOption();
		}
		else if (viewlast.isSelected() || currentImageRadioButton.isSelected()) {
			disableDateAndTimeOption();
			noField.setEnabled(true);
			selectUnit.setEnabled(true);
		}
		else {
			noField.setEnabled(false);
			selectUnit.setEnabled(false);
			if(m_viewType == VIEW_FIRST_LAST) {
				viewFromStart.setEnabled(false);
			}
			else {
				viewFromStart.setEnabled(true);
			}
			viewFromSelection.setEnabled(true);
			timeZonePanel.setEnabled(!viewFromStart.isSelected() || !viewToStart.isSelected());
			if (viewFromStart.isSelected()) {
				dateChooserFrom.setEnabled(false);
				timeChooserFrom.setEnabled(false);
				m_timeChooserFrom.setEnabled(false);
			}
			else {
				dateChooserFrom.setEnabled(true);
				timeChooserFrom.setEnabled(true);
				m_timeChooserFrom.setEnabled(true);
			}
			if(m_viewType == VIEW_FIRST_LAST) {
				viewToStart.setEnabled(false);
			}
			else {
				viewToStart.setEnabled(true);
			}
			viewToSelection.setEnabled(true);
			if (viewToStart.isSelected()) {
				dateChooserTo.setEnabled(false);
				timeChooserTo.setEnabled(false);
				m_timeChooserTo.setEnabled(false);
			}
			else {
				dateChooserTo.setEnabled(true);
				timeChooserTo.setEnabled(true);
				m_timeChooserTo.setEnabled(true);
			}
		}

		if(reportType == ReportType.COMMCELL_GROWTH_REPORT) {
			viewFromStart.setEnabled(false);
			viewFromSelection.setSelected(true);
		}
	}

	public final void setFocus() {
		if (noField!=null) {
			noField.requestFocus();
		}
	}

	/**
	 * Relative mode always passes. Otherwise an open end on either side passes, and an explicit
	 * range needs end strictly after start, so equal times fail and show an error.
	 */
	@Override
	public boolean validateInput() {
		boolean success=true;
		if (isRangeSelected()) {
			//nothing to check for a relative range
		}
		else {
			int startTime = getStartTime();
			int endTime = getEndTime();
			success = ((startTime == 0) ||
					(endTime == 0) ||
					(endTime > startTime));
			if (!success) {
				Utilities.showErrorMessage(NewreportsStringBank.reports_ReportTimeChooserWP_key45.getI18n());
			}
		}

		return success;
	}
	/*
	 * Validates the dates/times entered by the user for FROM/TO Date
	 * and rejects a start time that lies in the past.
	 * @return true, if successfull
	 *
	 */
	public boolean validateInputIntoFuture() {
		boolean success=true;
		if (isRangeSelected()) {
			return success;
		}
		else {
			if(!validateInput())
				return false;

			long startTime = getStartTime();

			if(startTime == 0)
				return success;
			long currentTime = new java.util.GregorianCalendar().getTime().getTime();
			currentTime = currentTime/1000; // converting to Unix Time for compariosn
			success = ( startTime >= currentTime ) ;
			if (!success) {
				Utilities.showErrorMessage(NewreportsStringBank.reports_ReportTimeChooserWP_frompresent.getI18n());
			}
		}

		return success;
	}

	/**
	 * Disabling switches off every control. Enabling re-enables the range detail controls only
	 * under viewRange, so relative mode keeps them off; the zone stays off when both ends are
	 * open.
	 */
	public void enableOrdisableAllOption(boolean what) {
		viewRange.setEnabled(what);
		viewlast.setEnabled(what);
		noField.setEnabled(what);
		selectUnit.setEnabled(what);
		if (!what || viewRange.isSelected()) {
			viewFromStart.setEnabled(what);
			viewFromSelection.setEnabled(what);
			dateChooserFrom.setEnabled(what);
			timeChooserFrom.setEnabled(what);
			m_timeChooserFrom.setEnabled(what);
			viewToStart.setEnabled(what);
			viewToSelection.setEnabled(what);
			dateChooserTo.setEnabled(what);
			timeChooserTo.setEnabled(what);
			m_timeChooserTo.setEnabled(what);
			timeZonePanel.setEnabled(what && (!viewFromStart.isSelected() || !viewToStart.isSelected()));
		}
	}

	/**
	 * True switches to an absolute range with both ends open, so getStartTime and getEndTime
	 * return 0. False goes back to relative mode.
	 */
	public void handleJobIDSelectionForEventReport(boolean status) {
		if(status) {
			viewRange.setSelected(true);
			viewFromStart.setSelected(true);
			viewToStart.setSelected(true);
		}
		else {
			viewlast.setSelected(true);
		}
		checkList();
	}

	/**
	 * Used by checkList for the synthetic-full, relative and current-image modes, where no from/to
	 * value is read.
	 */
	public void disableDateAndTimeOption() {
		viewFromStart.setEnabled(false);
		viewFromSelection.setEnabled(false);
		dateChooserFrom.setEnabled(false);
		timeChooserFrom.setEnabled(false);
		m_timeChooserFrom.setEnabled(false);
		viewToStart.setEnabled(false);
		viewToSelection.setEnabled(false);
		dateChooserTo.setEnabled(false);
		timeChooserTo.setEnabled(false);
		m_timeChooserTo.setEnabled(false);
		timeZonePanel.setEnabled(false);
	}

	public boolean isSysntheticFullSelected( ) {
		return syntheticFull.isSelected();
	}

	/**
	 * setSelected fires no action event, so the caller must run checkList for the controls to
	 * follow.
	 */
	public void setSyntheticfullOption(boolean status) {
		syntheticFull.setSelected(status);
	}

	public JRadioButton getCurrentImageRadioButton() {
		return currentImageRadioButton;
	}
}//ReportTimeChooserWP
