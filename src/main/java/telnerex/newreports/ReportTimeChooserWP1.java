/*
 * Builds a wizard page where the user picks the time window for a report: the latest data, "now"
 * (shown only for vault tracking reports), or an explicit range with an optional start, in a
 * chosen time zone. Construction lays out the controls and seeds the choosers from the comm
 * server's time zone. setFromAndToDate then fills the from and to values according to the report
 * type. Radio-button changes go through itemStateChanged to enableOrdisableAllOption, which also
 * calls checkList to enable or disable the relative count and unit. Callers read the choice back
 * through the time, range and time-zone getters, or load a saved option with setCVReportTaskItem.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * The page is its own ItemListener, and only the three radio buttons registered in init report to
 * it.
 */
public class ReportTimeChooserWP1 extends WizardPage implements ItemListener {

	private JRadioButton viewRange = new JRadioButton(NewreportsStringBank.Select_Date26Time
	        .getI18n());
	private JRadioButton nowRb = new JRadioButton(NewreportsStringBank.Now.getI18n());
	/**
	 * Starts selected. init later puts it in a ButtonGroup with viewRange and nowRb, so at most
	 * one of the three stays selected.
	 */
	private JRadioButton viewlast = new JRadioButton(NewreportsStringBank.LatestData.getI18n(),
	        true);
	private JCheckBox viewFromCb = new JCheckBox(NewreportsStringBank.View_From.getI18n());
	/**
	 * The toggle panel is driven by viewFromCb. When a range is chosen but this box is unchecked,
	 * getStartTime returns 0 and the start choosers stay disabled.
	 */
	private TogglePanel viewFromPanel = new TogglePanel(viewFromCb);

	private CalendarComboBox dateChooserFrom = null;
	private HourChooser timeChooserFrom = new HourChooser();

	private CalendarComboBox dateChooserTo = null;
	private HourChooser timeChooserTo = new HourChooser();

	private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

	/**
	 * These two choosers supply the actual values that getStartTime and getEndTime return. The
	 * date and hour choosers above are kept in step with them.
	 */
	private TimeChooser m_timeChooserFrom = new TimeChooser(1);
	private TimeChooser m_timeChooserTo = new TimeChooser(1);

	/**
	 * Limits the count field to 1 through Integer.MAX_VALUE, so getRangeValue never gives zero or
	 * a negative count.
	 */
	private NumericDocument nDoc = new NumericDocument(1L, 2147483647L);
	/**
	 * Default count of 4. Together with the Weeks unit chosen in init, this is what
	 * setFromAndToDate uses during construction.
	 */
	private JNumericTextField noField = new JNumericTextField("4", nDoc);
	private SComboBox selectUnit = new SComboBox();

	/**
	 * Either the page itself, or, when a wizard is present, a separate panel that
	 * getComponentsPanel wraps for display.
	 */
	private JPanel mainPanel = null;

	private ReportType reportType;

	public ReportTimeChooserWP1(Wizard wizard, ReportType reportType) {
		super(wizard);
		this.reportType = reportType;

		// init reads the reportType field indirectly through setDefaultValues, so the field must
		// be assigned before this call.
		init(reportType);
	}

	private void init(ReportType type) {
		mainPanel = this;
		// wizard comes from WizardPage. With a wizard, the controls go on a separate panel instead
		// of directly on the page.
		if (wizard != null) {
			mainPanel = new JPanel();
		}
		GregorianCalendar gc = new GregorianCalendar(Application.commServerTimeZone);
		// The first calendar takes the current instant in the comm server's zone. The same
		// calendar also sets m_timeChooserTo.
		dateChooserFrom = new CalendarComboBox(gc);
		m_timeChooserTo.setTime(gc);

		// One day is 1000*60*60*24 = 86,400,000 ms. A fresh calendar set to that earlier instant
		// seeds dateChooserTo and m_timeChooserFrom.
		long dayOffset = gc.getTime().getTime() - (1000l * 60 * 60 * 24);
		gc = new GregorianCalendar(Application.commServerTimeZone);
		gc.setTime(new Date(dayOffset));
		dateChooserTo = new CalendarComboBox(gc);
		m_timeChooserFrom.setTime(gc);

		// Setting preffered sizes for dateChooserFrom and timeChooserFrom
		Dimension dim = new Dimension(135, 60);

		mainPanel.setLayout(new GridBagLayout());

		// The hour choosers copy the dates just set on the two calendars, so they start out equal
		// to them.
		timeChooserFrom.setTime(dateChooserFrom.getDate());
		timeChooserTo.setTime(dateChooserTo.getDate());

		GridBagConstraints viewFromConstraints = new GridBagConstraints();

		// FromDate
		dateChooserFrom.setPreferredSize(dim);
		timeChooserFrom.setPreferredSize(dim);
		dateChooserFrom.setMinimumSize(dim);
		timeChooserFrom.setMinimumSize(dim);

		timeZonePanel.setPreferredSize(new Dimension(200, 40));

		timeZonePanel.setMinimumSize(new Dimension(200, 40));

		// The panel is first given the comm server's time zone, and then the no-argument overload
		// is called.
		timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
		timeZonePanel.setBrowseTimeZone();

		m_timeChooserFrom.setPreferredSize(dim);
		m_timeChooserFrom.setMinimumSize(dim);
		m_timeChooserTo.setPreferredSize(dim);
		m_timeChooserTo.setMinimumSize(dim);

		// The From toggle panel holds only the TimeChooser, with an empty label placed after it.
		viewFromPanel.add(m_timeChooserFrom, Utilities.getConstraints(viewFromConstraints, 0, 2, 0, 1, 1.0,
		        0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 25, 0, 5)));
		viewFromPanel.add(new JSLabel(), Utilities.getConstraints(viewFromConstraints, 0, 3, 0, 1, 1.0, 1.0,
		        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// The hour and date choosers start disabled. enableOrdisableAllOption, called at the end
		// of init, sets their final state.
		dateChooserFrom.setEnabled(false);
		timeChooserFrom.setEnabled(false);
		// proper alignment
		Dimension d = dateChooserFrom.getPreferredSize();
		d.width = d.width + 10;
		d.height = (int) timeChooserFrom.getPreferredSize().getHeight();
		dateChooserFrom.setPreferredSize(d);
		timeChooserFrom.setPreferredSize(d);

		dateChooserTo.setEnabled(false);
		timeChooserTo.setEnabled(false);

		// Every date or time control is registered, so a change of zone in the panel reaches all
		// six choosers.
		timeZonePanel.addTimZoneListener(timeChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserFrom);
		timeZonePanel.addTimZoneListener(dateChooserTo);
		timeZonePanel.addTimZoneListener(timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserTo);
		timeZonePanel.addTimZoneListener(m_timeChooserFrom);

		// ViewTo panel
		JPanel viewToPanel = new JPanel(new GridBagLayout());
		viewToPanel.setBorder(new TitledBorder(NewreportsStringBank.View_To.getI18n()));
		GridBagConstraints viewToConstraints = new GridBagConstraints();

		dateChooserTo.setPreferredSize(dim);
		timeChooserTo.setPreferredSize(dim);
		dateChooserTo.setMinimumSize(dim);
		timeChooserTo.setMinimumSize(dim);

		viewToPanel.add(m_timeChooserTo, Utilities.getConstraints(viewToConstraints, 0, 2, 0, 1, 1.0, 0.0,
		        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 25, 0, 5)));

		viewToPanel.add(new JSLabel(), Utilities.getConstraints(viewToConstraints, 0, 3, 0, 1, 1.0, 1.0,
		        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		dateChooserTo.setPreferredSize(d);
		timeChooserTo.setPreferredSize(d);

		GridBagConstraints mainPanelConstraints = new GridBagConstraints();
		// Grouping makes the three choices mutually exclusive. Each button also reports to
		// itemStateChanged, including when it is deselected.
		ButtonGroup rbGroup = new ButtonGroup();
		rbGroup.add(viewRange);
		rbGroup.add(viewlast);
		rbGroup.add(nowRb);
		viewRange.addItemListener(this);
		viewlast.addItemListener(this);
		nowRb.addItemListener(this);

		JPanel nowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		nowPanel.add(nowRb);

		JPanel viewLastPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		viewLastPanel.add(viewlast);
		viewLastPanel.add(noField);
		viewLastPanel.add(selectUnit);

		Dimension dimi = new Dimension(100, 23);
		selectUnit.setPreferredSize(dimi);
		selectUnit.setMinimumSize(dimi);

		// Only days and weeks are offered here. setRangeType and setCVReportTaskItem may still
		// request the hours text.
		SortedComboBoxModel unitModel = new SortedComboBoxModel();
		unitModel.addElement(StringBank.DAYS.getI18n());
		unitModel.addElement(NewreportsStringBank.Weeks.getI18n());
		selectUnit.setModel(unitModel);

		// Weeks is chosen before setFromAndToDate runs at the end of init, so the initial vault
		// end date is 4 weeks after the start.
		selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
		dimi = new Dimension(50, 23);
		noField.setPreferredSize(dimi);
		noField.setMinimumSize(dimi);

		// Vault tracking reports get a "now" row and a row with the relabelled latest/next button
		// plus its count and unit. Other reports show only the bare button, without the count
		// field, the unit box or nowRb.
		if (type == ReportType.VAULT_TRACKING_REPORT) {

			viewlast.setText(StringBank.NEXT.getI18n());

			mainPanel
			        .add(nowPanel, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
			                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
			                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
			mainPanel
			        .add(viewLastPanel, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
			                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
			                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		} else {
			mainPanel
			        .add(viewlast, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
			                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
			                GridBagConstraints.NONE, new Insets(0, 5, 0, 0)));
		}
		mainPanel.add(viewRange, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
		        new Insets(0, 5, 0, 0)));
		mainPanel.add(timeZonePanel, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0)));
		mainPanel.add(viewFromPanel, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		        new Insets(0, 0, 0, 3)));
		mainPanel.add(viewToPanel, Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		        new Insets(0, 3, 0, 0)));
		// viewlast is selected at this point, so the range controls start disabled.
		// setDefaultValues may then switch a vault report to nowRb.
		enableOrdisableAllOption(viewRange.isSelected());
		// This must run after the choosers, the count and the unit are set, because it reads all
		// three.
		setFromAndToDate(type);
		setDefaultValues();
	}

	private void setDefaultValues() {
		if (reportType == ReportType.VAULT_TRACKING_REPORT) {
			// Selecting nowRb fires itemStateChanged, which disables the range controls again.
			nowRb.setSelected(true);
		}
	}

	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel();
		GridBagLayout mainLayout = new GridBagLayout();
		panel.setLayout(mainLayout);
		GridBagConstraints mainPanelConstraints = new GridBagConstraints();
		// Adds 24 pixels of empty space on the left and right around the wrapped mainPanel.
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		mainPanelConstraints = Utilities.getConstraints(mainPanelConstraints, GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		        new Insets(0, 0, 0, 0));
		mainLayout.setConstraints(mainPanel, mainPanelConstraints);
		panel.add(mainPanel);
		return panel;
	}

	public void itemStateChanged(ItemEvent e) {
		// An event from viewRange enables the range controls, whether it is a selection or a
		// deselection, and events from the other two disable them. When the selection moves,
		// Swing's ButtonGroup deselects the old button before selecting the new one, so the newly
		// selected button's event decides the final state.
		if ((e.getSource() != viewlast) && (e.getSource() != nowRb)) {
			enableOrdisableAllOption(true);
		} else {
			enableOrdisableAllOption(false);
		}
	}

	public void setFromAndToDate(ReportType type) {
		// All values here are epoch milliseconds. The base instant is m_timeChooserFrom's current
		// time.
		long oneDay = 1000l * 60 * 60 * 24;
		long oneWeek = oneDay * 7;
		long dayAfter = m_timeChooserFrom.getTime().getTime().getTime() + (1000l * 60 * 60 * 24);
		long date = m_timeChooserFrom.getTime().getTime().getTime();
		long dayBefore = m_timeChooserFrom.getTime().getTime().getTime() - (1000l * 60 * 60 * 24);
		long weekBefore = 0;

		// The end offset for vault reports depends on the unit. For example, days with a count of
		// 3 adds 3 * 86,400,000 ms to dateChooserFrom's time, and weeks adds count * 604,800,000
		// ms. Any other unit falls back to one day after the base.
		TimeRangeType type1 = getRangeType();
		if (type1 == TimeRangeType.RELATIVE_DAYS) {
			weekBefore = dateChooserFrom.getTime().getTime().getTime() + (oneDay * getRangeValue());
		} else if (type1 == TimeRangeType.RELATIVE_WEEKS) {
			weekBefore = dateChooserFrom.getTime().getTime().getTime() + (oneWeek * getRangeValue());
		} else {
			weekBefore = dayAfter;
		}

		GregorianCalendar gcFrom = new GregorianCalendar(Application.commServerTimeZone);
		GregorianCalendar gcTo = new GregorianCalendar(Application.commServerTimeZone);

		switch (type) {
		// Media prediction reports get a range that ends at the base instant and starts one day
		// earlier.
		case MEDIA_PREDICTION_REPORT:
			// from one day before
			gcFrom.setTime(new Date(dayBefore));
			gcTo.setTime(new Date(date));
			// set the dates
			dateChooserFrom.setTime(gcFrom);
			dateChooserTo.setTime(gcTo);
			// set the time
			m_timeChooserFrom.setTime(gcFrom);
			m_timeChooserTo.setTime(gcTo);
			break;
		// Vault tracking reports start at the base instant and end at the offset computed above.
		case VAULT_TRACKING_REPORT:
			gcFrom.setTime(new Date(date));
			gcTo.setTime(new Date(weekBefore));
			// set the dates
			dateChooserFrom.setTime(gcFrom);
			dateChooserTo.setTime(gcTo);
			// set the time
			m_timeChooserFrom.setTime(gcFrom);
			m_timeChooserTo.setTime(gcTo);
			break;
		// Other report types leave the choosers as they are.
		default:
			break;
		}
	}

	/**
	 * Get the start time of the data to be taken for reporting
	 * 
	 * @return the start time of the data to be taken for reporting, or 0 if
	 *         no start time is chosen
	 */
	public final int getStartTime() {
		int toRet = 0;
		// A start time is reported only when an explicit range is chosen and View From is checked.
		// In every other case the result is 0.
		if (viewRange.isSelected() && viewFromCb.isSelected()) {
			dateChooserFrom.getUserInputTime();
			timeChooserFrom.getUserInputTime();
			// The returned value comes from m_timeChooserFrom, so only that chooser decides the
			// start.
			toRet = m_timeChooserFrom.getReportsUnixTime();
		}

		return toRet;
	}

	/**
	 * Get the end time of the data to be taken for reporting
	 * 
	 * @return the end time of the data to be taken for reporting, or 0 if no
	 *         end time is chosen
	 */
	public final int getEndTime() {
		int toRet = 0;
		// This is true only when viewRange is selected. Unlike the start time, the end time does
		// not depend on the View From box.
		if (!viewlast.isSelected() && !nowRb.isSelected()) {
			dateChooserTo.getUserInputTime();
			timeChooserTo.getUserInputTime();
			toRet = m_timeChooserTo.getReportsUnixTime();
		}
		return toRet;
	}

	/**
	 * Get the selected TimeZone Item
	 */
	public IdIdNameItem getSelectedTimeZoneItem() {
		return timeZonePanel.getSelectedTimeZoneItem();
	}

	public boolean validateInput() {
		int begin = getStartTime();
		int end = getEndTime();
		// The check applies only when both ends are set. Equal times are also rejected, so start
		// 1000 with end 1000 shows the error.
		if ((begin != 0) && (end != 0) && (end <= begin)) {
			Utilities.showErrorMessage(NewreportsStringBank.reports_ReportTimeChooserWP_key45.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Perform the normal validations and, in addition, reject a start time
	 * that lies in the past.
	 */
	public boolean validateInputIntoFuture() {
		if (validateInput() == false) {
			return false;
		}

		long begin = getStartTime();
		// With no start time (relative, now, or View From unchecked), there is nothing to compare
		// against the present.
		if (begin == 0) {
			return true;
		}

		GregorianCalendar gc = new GregorianCalendar();
		// The current time is truncated to whole seconds, matching the seconds scale of
		// getStartTime.
		long nowSecs = gc.getTime().getTime() / 1000;
		if (begin < nowSecs) {
			Utilities.showErrorMessage(NewreportsStringBank.reports_ReportTimeChooserWP_frompresent
			        .getI18n());
			return false;
		}

		return true;
	}

	/**
	 * Return a textual description of the time chooser
	 * 
	 * @return String textual description of the time chooser
	 */
	public final String getTextualDescription() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(NewreportsStringBank.View_From.getI18n()).append(" ");
		buffer.append(" ").append(NewreportsStringBank.Through.getI18n())
		        .append(" ");
		return buffer.toString();
	}

	public void enableOrdisableAllOption(boolean bEnable) {
		dateChooserFrom.setEnabled(bEnable);
		timeChooserFrom.setEnabled(bEnable);
		m_timeChooserFrom.setEnabled(bEnable);
		dateChooserTo.setEnabled(bEnable);
		timeChooserTo.setEnabled(bEnable);
		m_timeChooserTo.setEnabled(bEnable);
		timeZonePanel.setEnabled(bEnable);
		viewFromCb.setEnabled(bEnable);

		// In range mode with View From unchecked, the start date and time choosers are disabled
		// again after the blanket enable. The hour chooser is not included.
		if (!viewFromCb.isSelected() && viewRange.isSelected()) {
			m_timeChooserFrom.setEnabled(false);
			dateChooserFrom.setEnabled(false);

		}
		// Brings the count field and unit box into line with whether viewlast is selected.
		checkList();
	}

	public void setCVReportTaskItem(ReportOption reportTaskOption) {

		long startTime = reportTaskOption.getTimeRangeOption().getFromTime();
		long endTime = reportTaskOption.getTimeRangeOption().getToTime();
		TimeRangeType type = reportTaskOption.getTimeRangeOption().getType();
		long value = reportTaskOption.getTimeRangeOption().getToTime();

		// A zero start and zero end together mean the saved option is "now".
		if ((startTime == 0) && (endTime == 0)) {
			nowRb.setSelected(true);
		} else if ((type != TimeRangeType.NONE) && (type != TimeRangeType.BETWEEN)) {
			viewlast.setSelected(true);

			// The stored value is in seconds and is divided by the unit's length. For example,
			// RELATIVE_DAYS with 172,800 gives a count of 2, and RELATIVE_WEEKS with 1,209,600
			// also gives 2.
			if (type == TimeRangeType.RELATIVE_HOURS) {
				value = value / 3600;
				selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
			} else if (type == TimeRangeType.RELATIVE_DAYS) {
				value = value / (3600 * 24);
				selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
			} else if (type == TimeRangeType.RELATIVE_WEEKS) {
				value = value / (3600 * 24 * 7);
				selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
			}

			noField.setInt((int) value);
			// The count is written before this call, because setFromAndToDate reads it back
			// through getRangeValue.
			setFromAndToDate(reportTaskOption.getCommonOpt().getReportType());
		} else {
			viewRange.setSelected(true);

			timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(
			        reportTaskOption.getTimeRangeOption().getTimeZoneID()));

			GregorianCalendar gc = new GregorianCalendar();
			// The saved times are in seconds and are multiplied by 1000 for Date. These calendars
			// use the default zone, not the comm server's zone.
			gc.setTime(new Date(startTime * 1000));
			dateChooserFrom.setTime(gc);
			timeChooserFrom.setTime(gc);
			m_timeChooserFrom.setTime(gc);

			gc = new GregorianCalendar();
			gc.setTime(new Date(endTime * 1000));
			dateChooserTo.setTime(gc);
			timeChooserTo.setTime(gc);
			m_timeChooserTo.setTime(gc);
		}
	}

	public int getSelectedTimeZoneId() {
		// Returns 0 when the panel's selected zone is not a CVTimezone.
		if (timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
			return ((CVTimezone) timeZonePanel.getSelectedTimeZone()).getTZId();
		}
		return 0;
	}

	public final TimeRangeType getRangeType() {
		// Falls back to BETWEEN when the unit text matches none of the three known labels.
		// Matching ignores case.
		TimeRangeType type = TimeRangeType.BETWEEN;

		String str = selectUnit.getSelectedItem().toString();
		if (str.equalsIgnoreCase(StringBank.HOURS.getI18n())) {
			type = TimeRangeType.RELATIVE_HOURS;
		} else if (str.equalsIgnoreCase(StringBank.DAYS.getI18n())) {
			type = TimeRangeType.RELATIVE_DAYS;
		} else if (str.equalsIgnoreCase(NewreportsStringBank.Weeks.getI18n())) {
			type = TimeRangeType.RELATIVE_WEEKS;
		}
		return type;
	}

	public final void setRangeType(TimeRangeType type) {
		// Any other type, including BETWEEN and NONE, leaves the current unit unchanged.
		if (type == TimeRangeType.RELATIVE_HOURS) {
			selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
		} else if (type == TimeRangeType.RELATIVE_DAYS) {
			selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
		} else if (type == TimeRangeType.RELATIVE_WEEKS) {
			selectUnit.setSelectedItem(NewreportsStringBank.Weeks.getI18n());
		}
	}

	/**
	 * Whether the relative range option is selected for a vault tracking
	 * report.
	 * 
	 * @return boolean
	 */
	public final boolean isRangeSelected() {
		return viewlast.isSelected()
		        && reportType == ReportType.VAULT_TRACKING_REPORT;
	}

	public final int getRangeValue() {
		// The count always lies within the 1 to Integer.MAX_VALUE limits enforced by nDoc.
		return noField.getIntValue();
	}

	public void checkList() {
		// The count and unit are editable only while the relative option is selected.
		if (viewlast.isSelected()) {
			noField.setEnabled(true);
			selectUnit.setEnabled(true);
		} else {
			noField.setEnabled(false);
			selectUnit.setEnabled(false);
		}
	}

	public boolean isLatest() {
		return nowRb.isSelected();
	}
}
