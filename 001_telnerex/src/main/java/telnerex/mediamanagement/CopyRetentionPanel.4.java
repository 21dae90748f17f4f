/*
 * Builds the retention settings for a storage copy from a Swing form and writes them into
 * RetentionRules and RetentionFlags message objects. Two private populate methods fill the
 * combo-box models for extended rule types, grace days, hour counts and financial calendar starts.
 * The three public populate methods then read the current selections and checkbox states back out
 * into a shared RetentionRules and RetentionFlags pair. The general writer compares the form
 * against the copy's stored aging time, and the extended writer reads the copy for its calendar
 * id. enableDisableInfiniteRetetion switches the infinite option and pane14 together.
 */
package telnerex.mediamanagement;

import telnerex.commcell.TimeSelectionPanel;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.App.ExtendedRetentionRule;
import telnerex.msgs.App.ExtendedRule;
import telnerex.msgs.App.FinancialCalendarXML;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.MonthOfTheYear;
import telnerex.msgs.App.RetentionFlags;
import telnerex.msgs.App.RetentionRules;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Abstract panel for concrete copy retention editors; subclasses supply getCopyRetentionRuleXML,
 * and the class implements both listener interfaces so it can handle events from its own controls.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener {
	/**
	 * Copy being edited; its extended options, aging time and zone, calendar id and retention time
	 * are read by the populate methods and enableDisableInfiniteRetetion, so it must be set before
	 * any of them runs.
	 */
	protected CopyNode copy;
	/**
	 * Options written as flags in populateCopyRetentionOptions; inheritPinJobCB only counts when
	 * bit 0x400000 of the copy's extended options is clear.
	 */
	protected JCheckBox enableJustInTimeAgingCB = new JCheckBox(MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
	protected JCheckBox doNotRetainIncrDiffCB = new JCheckBox(MediamanagementStringBank.Do_Not_Retain_Incr_Difr.getI18n());
	protected JCheckBox inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
	/**
	 * Chosen when extended retention should pick the first full backup of each period; together
	 * with selectJobsPreviousTierCB it decides the grace days for rules of type 262144 and 524288.
	 */
	private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank.First_full_backup_of_time_period.getI18n());

	/**
	 * Hour lists with ids 0 to 22 labelled 1 to 23, built in populateGraceDaysComboBox, one per
	 * extended rule.
	 */
	private SortedComboBoxModel hoursModel1;
	private SortedComboBoxModel hoursModel2;
	private SortedComboBoxModel hoursModel3;

	/**
	 * Grace day models taken from the weekly, monthly, quarterly, half-yearly and yearly combos,
	 * in that order, and filled in populateGraceDaysComboBox.
	 */
	private SortedComboBoxModel graceModel4;
	private SortedComboBoxModel graceModel5;
	private SortedComboBoxModel graceModel6;
	private SortedComboBoxModel graceModel7;
	private SortedComboBoxModel graceModel8;
	/**
	 * Two-entry model: id 0 with a blank label and id 1 labelled 1.
	 */
	private SortedComboBoxModel dailyRuleGraceDaysModel;

	/**
	 * Day counts for the three extended rules, starting at 1 and limited by NumericDocument to 1
	 * through 99999; ignored when the matching infinite checkbox is ticked, since end days then
	 * becomes -1.
	 */
	private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
	private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
	private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));

	/**
	 * Enable boxes for extended rules one to three; rule two is only written when rule one is on,
	 * and rule three only when rule two is on too.
	 */
	private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	/**
	 * Main retention mode choices; infinite or spool copy leaves the extended rules with only
	 * their enable flag, and retainByJobsRB drives the job-based retention flag.
	 */
	protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
	protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
	protected JRadioButton retainByJobsRB = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
	protected JCheckBox ignoreJobDependCB = new JCheckBox(MediamanagementStringBank.Ignore_Job_Dependency_Check.getI18n());

	/**
	 * When ticked, the matching rule's end days is written as -1 instead of the day count.
	 */
	private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(CopyRetentionPanel.INFINITE_SLASH_SPACE);
	private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(CopyRetentionPanel.INFINITE_SLASH_SPACE);
	private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(CopyRetentionPanel.INFINITE_SLASH_SPACE);

	/**
	 * Financial calendar start controls; ids are weekday 0 to 6, month 0 to 11 and day 1 to 31 as
	 * filled in populateRetentionRulesComboBox.
	 */
	private SComboBox m_weekStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthDayStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	/**
	 * Rule type lists per extended rule; the selected IdNameItem id is passed to
	 * ExtendedRule.getEnumByValue.
	 */
	private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));
	/**
	 * Grace day lists per extended rule; for the 262144 rule type their selected id plus one
	 * becomes every X hours instead.
	 */
	private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));

	/**
	 * Sent as the select-jobs-from-previous-tier flag; when ticked it also gives rules of type
	 * 262144 a grace value of 1 and blocks the grace zeroing for type 524288.
	 */
	private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());

	/*
	 * grace days dropdowns for the weekly, monthly, quarterly, half-yearly and yearly rules
	 */
	private SComboBox m_weeklyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_quarterlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_halfYearlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_yearlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));

	/*
	 * time of day at which the financial calendar day starts
	 */
	private HourChooser startTimeChooser = new HourChooser();

	/**
	 * Container whose visibility follows the infinite option in enableDisableInfiniteRetetion.
	 */
	protected Box pane14;
	/**
	 * Source of the data aging enable time, time zone and default flag read in
	 * populateCopyRetentionOptions.
	 */
	protected TimeSelectionPanel timeSelectionPanel;

	/**
	 * Implemented by subclasses to produce the full RetentionRules message for the copy.
	 */
	public abstract RetentionRules getCopyRetentionRuleXML();
	
	/**
	 * Fills the rule type, week, month and day-of-month models. The three rule type combos receive
	 * identical items in the same order, so an id means the same rule in each.
	 */
	private void populateRetentionRulesComboBox() {
		SortedComboBoxModel uiExtendedRetentionKeepTime1ComboModel = (SortedComboBoxModel) uiExtendedRetentionKeepTime1Combo
				.getModel();
		SortedComboBoxModel uiExtendedRetentionKeepTime2ComboModel = (SortedComboBoxModel) uiExtendedRetentionKeepTime2Combo
				.getModel();
		SortedComboBoxModel uiExtendedRetentionKeepTime3ComboModel = (SortedComboBoxModel) uiExtendedRetentionKeepTime3Combo
				.getModel();
		SortedComboBoxModel startWeekModel = (SortedComboBoxModel) m_weekStartsOnComboBox.getModel();
		SortedComboBoxModel startMonthModel = (SortedComboBoxModel) m_monthStartsOnComboBox.getModel();
		SortedComboBoxModel monthDateModel = (SortedComboBoxModel) m_monthDayStartsOnComboBox.getModel();
		// Ids 0 and 2 go in first, ahead of the doubling loops.
		uiExtendedRetentionKeepTime1ComboModel.addElement(new IdNameItem(0,
				CopyRetentionPanel.getIdString(0)));

		uiExtendedRetentionKeepTime2ComboModel.addElement(new IdNameItem(0,
				CopyRetentionPanel.getIdString(0)));

		uiExtendedRetentionKeepTime3ComboModel.addElement(new IdNameItem(0,
				CopyRetentionPanel.getIdString(0)));

		uiExtendedRetentionKeepTime1ComboModel.addElement(new IdNameItem(2,
				CopyRetentionPanel.getIdString(2)));

		uiExtendedRetentionKeepTime2ComboModel.addElement(new IdNameItem(2,
				CopyRetentionPanel.getIdString(2)));

		uiExtendedRetentionKeepTime3ComboModel.addElement(new IdNameItem(2,
				CopyRetentionPanel.getIdString(2)));

		// Doubles from 262144: adds 262144 and 524288, then 1048576 fails the bound and the loop
		// ends.
		for (int modelType = 262144; modelType <= 524288; modelType *= 2) {
			uiExtendedRetentionKeepTime1ComboModel.addElement(new IdNameItem(modelType,
					CopyRetentionPanel.getIdString(modelType)));
			uiExtendedRetentionKeepTime2ComboModel.addElement(new IdNameItem(modelType,
					CopyRetentionPanel.getIdString(modelType)));
			uiExtendedRetentionKeepTime3ComboModel.addElement(new IdNameItem(modelType,
					CopyRetentionPanel.getIdString(modelType)));
		}
		
		// rule ids 4, 8, 16, 32 and 64
		int n = 2;
		// The shift runs one step behind n: n2 is 4 while n becomes 3, next n2 is 8, and so on;
		// after 64 is added n is 7, n2 becomes 128 and the loop stops.
		for (int n2 = 1 << n; n2 <= 64; n2 = 1 << n) {
			n++;
			uiExtendedRetentionKeepTime1ComboModel.addElement(new IdNameItem(n2, 
					CopyRetentionPanel.getIdString(n2)));
			uiExtendedRetentionKeepTime2ComboModel.addElement(new IdNameItem(n2, 
					CopyRetentionPanel.getIdString(n2)));
			uiExtendedRetentionKeepTime3ComboModel.addElement(new IdNameItem(n2, 
					CopyRetentionPanel.getIdString(n2)));
		}
		// Calendar weekday constants start at 1 for Sunday, so subtracting one gives ids 0 for
		// Sunday through 6 for Saturday, which DayOfTheWeek.getEnumByValue later receives.
		startWeekModel.addElement(new IdNameItem(Calendar.SUNDAY - 1, StringBank.SUNDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.MONDAY - 1, StringBank.MONDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.TUESDAY - 1, StringBank.TUESDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.WEDNESDAY - 1, StringBank.WEDNESDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.THURSDAY - 1, StringBank.THURSDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.FRIDAY - 1, StringBank.FRIDAY_1.getI18n()));
		startWeekModel.addElement(new IdNameItem(Calendar.SATURDAY - 1, StringBank.SATURDAY_1.getI18n()));
		// Calendar month constants already run from 0 for January to 11 for December and are
		// passed unchanged to MonthOfTheYear.
		startMonthModel.addElement(new IdNameItem(Calendar.JANUARY, StringBank.JANUARY_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.FEBRUARY, StringBank.FEBRUARY_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.MARCH, StringBank.MARCH_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.APRIL, StringBank.APRIL_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.MAY, StringBank.MAY_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.JUNE, StringBank.JUNE_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.JULY, StringBank.JULY_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.AUGUST, StringBank.AUGUST_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.SEPTEMBER, StringBank.SEPTEMBER_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.OCTOBER, StringBank.OCTOBER_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.NOVEMBER, StringBank.NOVEMBER_1.getI18n()));
		startMonthModel.addElement(new IdNameItem(Calendar.DECEMBER, StringBank.DECEMBER_1.getI18n()));
		// Day ids and labels are the same number, 1 to 31, and reach setMonthStartsOn as is.
		for (int item = 1; item <= 31; ++item) {
			StringBuilder stringBuilder = new StringBuilder(String.valueOf(item));
			
			
			monthDateModel.addElement(new IdNameItem(item, stringBuilder.toString()));
		}
	}

	/**
	 * Builds the grace day and hour lists. The three extended rule grace combos only get a blank
	 * id 0 entry here; the hour models and dailyRuleGraceDaysModel are new models held in fields
	 * and are not attached to any combo in this method.
	 */
	private void populateGraceDaysComboBox() {
		SortedComboBoxModel uiExtendedRetentionGraceDays1ComboModel = (SortedComboBoxModel) uiExtendedRetentionGraceDays1Combo
				.getModel();
		SortedComboBoxModel uiExtendedRetentionGraceDays2ComboModel = (SortedComboBoxModel) uiExtendedRetentionGraceDays2Combo
				.getModel();
		SortedComboBoxModel uiExtendedRetentionGraceDays3ComboModel = (SortedComboBoxModel) uiExtendedRetentionGraceDays3Combo
				.getModel();
		dailyRuleGraceDaysModel = new SortedComboBoxModel(false);
		dailyRuleGraceDaysModel.addElement(new IdNameItem(0, "       "));
		dailyRuleGraceDaysModel.addElement(new IdNameItem(1, "  1    "));

		hoursModel1 = new SortedComboBoxModel(false);
		hoursModel2 = new SortedComboBoxModel(false);
		hoursModel3 = new SortedComboBoxModel(false);
		uiExtendedRetentionGraceDays1ComboModel.addElement(new IdNameItem(0, ""));
		uiExtendedRetentionGraceDays2ComboModel.addElement(new IdNameItem(0, ""));
		uiExtendedRetentionGraceDays3ComboModel.addElement(new IdNameItem(0, ""));
		// Hour ids are offset from labels by one: id 0 shows 1, id 22 shows 23.
		for (int k = 0; k < 23; k++) {
			StringBuilder stringBuilder = new StringBuilder("  ");

			stringBuilder.append(String.valueOf(k + 1));

			hoursModel1.addElement(new IdNameItem(k, stringBuilder.toString()));
			hoursModel2.addElement(new IdNameItem(k, stringBuilder.toString()));
			hoursModel3.addElement(new IdNameItem(k, stringBuilder.toString()));

		}
		graceModel4 = (SortedComboBoxModel) m_weeklyGraceDaysComboBox.getModel();
		graceModel5 = (SortedComboBoxModel) m_monthlyGraceDaysComboBox.getModel();
		graceModel6 = (SortedComboBoxModel) m_quarterlyGraceDaysComboBox.getModel();
		graceModel7 = (SortedComboBoxModel) m_halfYearlyGraceDaysComboBox.getModel();
		graceModel8 = (SortedComboBoxModel) m_yearlyGraceDaysComboBox.getModel();
		// Each list starts with a blank id 0 entry ahead of the numbered ones.
		graceModel4.addElement(new IdNameItem(0, ""));
		graceModel5.addElement(new IdNameItem(0, ""));
		graceModel6.addElement(new IdNameItem(0, ""));
		graceModel7.addElement(new IdNameItem(0, ""));
		graceModel8.addElement(new IdNameItem(0, ""));
		// Each k from 1 to 45 goes to yearly; the continue statements stop at the first bound it
		// exceeds, giving half-yearly 1 to 30, quarterly 1 to 15, monthly 1 to 7 and weekly 1 to
		// 3. For k = 20 it reaches yearly and half-yearly, fails the quarterly bound and skips the
		// rest.
		for (int k = 1; k < 46; k++) {
			String stringBuilder = new String(String.valueOf("  " + k));

			graceModel8.addElement(new IdNameItem(k, stringBuilder));
			if (k <= 30) {
				graceModel7.addElement(new IdNameItem(k, stringBuilder));
			} else {
				continue;
			}
			if (k <= 15) {
				graceModel6.addElement(new IdNameItem(k, stringBuilder));
			} else {
				continue;
			}
			if (k <= 7) {
				graceModel5.addElement(new IdNameItem(k, stringBuilder));
			} else {
				continue;
			}
			if (k <= 3) {
				graceModel4.addElement(new IdNameItem(k, stringBuilder));
			}
		}

	}

	/**
	 * Writes the general aging options. Pin job inheritance is only requested when bit 0x400000 of
	 * the copy's extended options is clear and the box is ticked; otherwise that message field is
	 * left untouched.
	 */
	public void populateCopyRetentionOptions(RetentionRules retentionRules, RetentionFlags setFlags) {
		if ((copy.getExtendedOptions() & 0x400000) == 0) {
			if (inheritPinJobCB.isSelected()) {
				retentionRules.setInheritJobRetentionOnExistingJobs(true);
			}
		}

		// The skip-aging time and zone are only written when either differs from what the copy
		// already holds, so an unchanged panel leaves them unset.
		if (copy.getEnableCopyAgingDateTime() != timeSelectionPanel.getTime()
				|| copy.getEnableCopyAgingTimeZone() != timeSelectionPanel.getTimeZoneId()) {
			retentionRules.setSkipAgingEnableDateTime(timeSelectionPanel.getTime());
			retentionRules.setSkipAgingEnableTimeZone(timeSelectionPanel.getTimeZoneId());
		}
		// Each flag is sent as SET_TRUE or SET_FALSE, never left unset, so every call overwrites
		// these four settings.
		setFlags.setEnableDataAging(
				timeSelectionPanel.isDefault() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		setFlags.setEnableManagedDiskSpace(
				enableJustInTimeAgingCB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		setFlags.setIgnoreJobDependencyCheck(
				ignoreJobDependCB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		setFlags.setRetainFullAndLastDifferential(
				doNotRetainIncrDiffCB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);

	}

	/**
	 * Writes job-based retention and the day, cycle, archiver day and job counts from helper
	 * getters; the flag follows retainByJobsRB, while all four counts are written whatever it
	 * shows.
	 */
	public void populateCopyBasicRetentionOptions(RetentionRules retentionRules, RetentionFlags setFlags) {
		setFlags.setJobBasedRetention(
				retainByJobsRB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		retentionRules.setRetainBackupDataForDays(getRetentionDays());
		retentionRules.setRetainBackupDataForCycles(getRetentionCycles());
		retentionRules.setRetainArchiverDataForDays(getArchiverRetentionDays());
		retentionRules.setJobs(getRetentionByJobs()); // set retention by jobs
	}

	/**
	 * Writes the extended retention rules and financial calendar. Three rule objects are always
	 * attached with their enable flag, but their end days, type, grace and hour fields are only
	 * filled when retention is neither infinite nor spool, and each later rule only when all
	 * earlier rules are enabled.
	 */
	public void populateCopyExtendedRetentionOptions(RetentionRules retentionRules, RetentionFlags setFlags) {

		setFlags.setSelectJobsFromPreviousTier(selectJobsPreviousTierCB
				.isSelected() ? FlagEnum.SET_TRUE :  FlagEnum.SET_FALSE );
		setFlags.setExtendedRetentionFirst(mRadioRetentionFirst
				.isSelected() ? FlagEnum.SET_TRUE :  FlagEnum.SET_FALSE );

		ExtendedRetentionRule extendedRetRule1 = new ExtendedRetentionRule();
		ExtendedRetentionRule extendedRetRule2 = new ExtendedRetentionRule();
		ExtendedRetentionRule extendedRetRule3 = new ExtendedRetentionRule();

		extendedRetRule1.setIsEnabled((uiExtendedRetentionRule1Cb
				.isSelected()) ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		extendedRetRule2.setIsEnabled((uiExtendedRetentionRule2Cb
				.isSelected()) ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		extendedRetRule3.setIsEnabled((uiExtendedRetentionRule3Cb
				.isSelected()) ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
		retentionRules.setExtendedRetentionRuleOne(extendedRetRule1);
		retentionRules.setExtendedRetentionRuleTwo(extendedRetRule2);
		retentionRules.setExtendedRetentionRuleThree(extendedRetRule3);

		// The calendar is taken from retentionRules and changed in place, so retentionRules must
		// already carry one; its id is set from the copy on every call.
		FinancialCalendarXML financialCalendar = retentionRules
				.getFinancialCalendarXML();
		financialCalendar.setCalendarId(copy.getCustomCalendarId());
		if (!infiniteCb.isSelected() && !spoolCopyRB.isSelected()) {
			if (uiExtendedRetentionRule1Cb.isSelected()) {
				extendedRetRule1
						.setEndDays((uiExtendedRetentionInfinite1Cb
								.isSelected()) ? -1
								: uiExtendedRetentionDays1Ntf.getLong());

				// Rule type comes from the selected combo id.
				extendedRetRule1
				.setRule(ExtendedRule
						.getEnumByValue(((IdNameItem) (uiExtendedRetentionKeepTime1Combo
								.getSelectedItem())).getId()));
				// For types other than 262144, grace days come straight from the grace combo id.
				// For 262144, grace is 1 if previous-tier selection or the last-full option is on,
				// else 0.
				if (((IdNameItem) (uiExtendedRetentionKeepTime1Combo
						.getSelectedItem()))
						.getId() != 262144) {
					extendedRetRule1
							.setGraceDays(((IdNameItem) (uiExtendedRetentionGraceDays1Combo
									.getSelectedItem()))
									.getId());
				} 
				else if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected()){
					extendedRetRule1.setGraceDays(1);
				}
				else {
					extendedRetRule1.setGraceDays(0);
				}
				// For type 262144 the grace combo is read as an hour count: selected id 5 gives
				// every 6 hours. Every other type gets 0.
				if (((IdNameItem) (uiExtendedRetentionKeepTime1Combo
						.getSelectedItem()))
						.getId() == 262144) {
					extendedRetRule1
							.setEveryXHours(((IdNameItem) (uiExtendedRetentionGraceDays1Combo
									.getSelectedItem())) .getId() + 1);
				} else {
					extendedRetRule1.setEveryXHours(0);
				}
				
				// For type 524288 with first full chosen and previous-tier selection off, grace
				// days are forced to 0 after the earlier steps, overriding the combo value.
				if(((IdNameItem) (
						uiExtendedRetentionKeepTime1Combo.getSelectedItem()))
						.getId() == 524288
						){
					if(!selectJobsPreviousTierCB.isSelected() && mRadioRetentionFirst.isSelected()) {
						extendedRetRule1.setGraceDays(0);
					}	
				}
				
				// Calendar start fields are only written when rule one is enabled, from the
				// combos' ids: weekday 0 to 6, month 0 to 11 and day 1 to 31.
				financialCalendar
								.setWeekStartsOn(DayOfTheWeek
										.getEnumByValue(((IdNameItem) (m_weekStartsOnComboBox
												.getSelectedItem()))
												.getId()));

				financialCalendar.setStartingMonthOfYear(MonthOfTheYear
						.getEnumByValue(((IdNameItem) (m_monthStartsOnComboBox
								.getSelectedItem())).getId()));
				financialCalendar
						.setMonthStartsOn((((IdNameItem) (m_monthDayStartsOnComboBox
								.getSelectedItem())).getId()));

				// Start time is stored in minutes: 5400 seconds after midnight gives 90. A
				// disabled chooser sends -1 instead.
				if (startTimeChooser.isEnabled()) {
					financialCalendar
							.setMinutesSinceDayStarts((startTimeChooser.getSecondsAfterMidnight() / 60));
				} else {
					financialCalendar.setMinutesSinceDayStarts(-1);
				}

				// Rule two repeats rule one's steps with its own controls and is only reached when
				// rule one is enabled.
				if (uiExtendedRetentionRule2Cb.isSelected()) {
					extendedRetRule2
							.setEndDays((uiExtendedRetentionInfinite2Cb
									.isSelected()) ? -1
									: uiExtendedRetentionDays2Ntf.getLong());
					extendedRetRule2.setRule(ExtendedRule
							.getEnumByValue(((IdNameItem) (uiExtendedRetentionKeepTime2Combo
									.getSelectedItem())).getId()));
					if (((IdNameItem) (uiExtendedRetentionKeepTime2Combo
							.getSelectedItem()))
							.getId() != 262144) {
						extendedRetRule2
								.setGraceDays(((IdNameItem) (uiExtendedRetentionGraceDays2Combo
										.getSelectedItem())) .getId());
					}
					else if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected()){
						extendedRetRule2.setGraceDays(1);
					}
					else {
						extendedRetRule2.setGraceDays(0);
					}
					if (((IdNameItem) (uiExtendedRetentionKeepTime2Combo.getSelectedItem()))
							.getId() == 262144) {
						extendedRetRule2.setEveryXHours(((IdNameItem) (uiExtendedRetentionGraceDays2Combo
								.getSelectedItem())) .getId() + 1);
					} else {
						extendedRetRule2.setEveryXHours(0);
					}
					
					if(((IdNameItem) (
							uiExtendedRetentionKeepTime2Combo.getSelectedItem()))
							.getId() == 524288
							){
						if(!selectJobsPreviousTierCB.isSelected() && mRadioRetentionFirst.isSelected()) {
							extendedRetRule2.setGraceDays(0);
						}	
					}

					// Rule three follows the same steps and is only reached when rules one and two
					// are both enabled.
					if (uiExtendedRetentionRule3Cb.isSelected()) {
						extendedRetRule3
								.setEndDays((uiExtendedRetentionInfinite3Cb
										.isSelected()) ? -1
										: uiExtendedRetentionDays3Ntf.getLong());
						extendedRetRule3.setRule(ExtendedRule.getEnumByValue(((IdNameItem) (uiExtendedRetentionKeepTime3Combo
								.getSelectedItem())).getId()));
						if (((IdNameItem) (uiExtendedRetentionKeepTime3Combo
								.getSelectedItem()))
								.getId() != 262144) {
							extendedRetRule3
									.setGraceDays(((IdNameItem) (uiExtendedRetentionGraceDays3Combo
											.getSelectedItem()))
											.getId());
						}
						else if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected()){
							extendedRetRule3.setGraceDays(1);
						}
						else {
							extendedRetRule3.setGraceDays(0);
						}
						if (((IdNameItem) (uiExtendedRetentionKeepTime3Combo
								.getSelectedItem()))
								.getId() == 262144) {
							extendedRetRule3
									.setEveryXHours(((IdNameItem) (uiExtendedRetentionGraceDays3Combo
											.getSelectedItem()))
											.getId() + 1);
						} else {
							extendedRetRule3.setEveryXHours(0);
						}
						
						if(((IdNameItem) (uiExtendedRetentionKeepTime3Combo.getSelectedItem()))
								.getId() == 524288
								){
							if(!selectJobsPreviousTierCB.isSelected() && mRadioRetentionFirst.isSelected()) {
								extendedRetRule3.setGraceDays(0);
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Disabling forces the retain-for option, disables the infinite choice and hides pane14.
	 * Enabling restores infinite only when the copy's retention time is -1, else keeps retain-for;
	 * the infinite option and pane14 are then enabled and shown.
	 */
	public void enableDisableInfiniteRetetion(boolean disable) {
		
		if ( disable ) {
			retainForRB.setSelected( true );
		}else{
			if (copy.getRetentionTime() == -1){
				infiniteCb.setSelected( true );
			}else{
				retainForRB.setSelected( true );
			}
		}
		
		infiniteCb.setEnabled( !disable );
		pane14.setVisible(!disable);
	}
}
