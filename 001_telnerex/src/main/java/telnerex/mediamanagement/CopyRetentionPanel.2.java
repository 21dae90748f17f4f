/*
 * Loads a copy's retention settings into a Swing form and decides which inputs are usable.
 * setValuesToModel reads copy, deviceNode and copyCreationInfo, which it dereferences without null
 * checks, so they must be set first. It pushes their values into the basic retention radios and
 * numeric fields, the three extended rules, and the week, month and start-time pickers. Where a
 * stored value is infinite, zero or disabled, it fills in defaults instead. setDialogEditable then
 * enables or locks the basic fields from whatever radios are selected, so it matches the loaded
 * state only when it runs after setValuesToModel.
 */
package telnerex.mediamanagement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Declared abstract, so only subclasses are instantiated; as an ItemListener and ActionListener it
 * can receive selection and action events from Swing controls.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener
{
	/**
	 * Source of every stored retention value read by setValuesToModel; it must be non-null before
	 * that method runs.
	 */
	protected CopyNode copy;
	/**
	 * Consulted for isDataMigratorPolicy, which both skips loading cycles and picks a 365-day
	 * default.
	 */
	protected DeviceNode deviceNode;
	/**
	 * Supplies isWormEnabledPool, which hides the cycles field and locks the infinite radio unless
	 * the copy is a snap copy.
	 */
	protected CopyCreationInfo copyCreationInfo;
	protected JCheckBox inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
	/**
	 * The three extended-rule day fields accept 1 to 99999 and start at "1", so zero days cannot
	 * be typed.
	 */
	private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1",new NumericDocument(1L,99999L));
	private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1",new NumericDocument(1L,99999L));
	private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1",new NumericDocument(1L,99999L));
	/**
	 * Basic days is the only day field whose range starts at 0, which lets a spool copy hold zero
	 * days.
	 */
	protected JNumericTextField uiBasicRetentionDaysNtf = new JNumericTextField("0",new NumericDocument(0L,99999L));
	/**
	 * Archiver days starts at 365, the same value setValuesToModel restores as its default.
	 */
	private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365",new NumericDocument(1L,99999L));
	/**
	 * Cycles accept 0 to 9999; zero cycles together with zero days is what marks a spool copy.
	 */
	protected JNumericTextField uiBasicRetentionCyclesNtf = new JNumericTextField("1",new NumericDocument(0L,9999L));

	private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
	
	protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
	private JRadioButton archiverInfiniteCB = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
	protected JRadioButton retainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
	private JRadioButton archiverRetainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
	protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
	protected JRadioButton retainByJobsRB = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
	/**
	 * The job count may be any positive int, up to Integer.MAX_VALUE; the default shown is 24.
	 */
	protected JNumericTextField retentionByJobsNtf = new JNumericTextField("24", new NumericDocument(1L, 2147483647L));
	protected JCheckBox ignoreJobDependCB = new JCheckBox(MediamanagementStringBank.Ignore_Job_Dependency_Check.getI18n());
	private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(INFINITE_SLASH_SPACE);
	private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(INFINITE_SLASH_SPACE);
	private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(INFINITE_SLASH_SPACE);
	private SComboBox m_weekStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthDayStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));
	protected JSLabel uiBasicRetentionCyclesLb = new JSLabel(StringBank.CYCLES_1.getI18n());
	private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
	private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
	private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);
	private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);
	private JSLabel uiExtendedRetentionDays2Lb = new JSLabel(str_days);
	private JSLabel uiExtendedRetentionDays3Lb = new JSLabel(str_days);
	private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));
	private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());
	private HourChooser startTimeChooser = new HourChooser();

    private void setValuesToModel()
    {
		// A retention time or cycle count of -1 selects the matching infinite radio, while 0
		// leaves the field untouched.
		int retTime = copy.getRetentionTime();
		int archiverRetTime = copy.getArchiverRetentionTime();
		int retentionByJobs = copy.getRetentionByJobs();
		int retentionCycles = copy.getRetentionCycles();
		// Retain-by-jobs is chosen purely from bit 128 of the aging rule flag, before any other
		// radio is considered.
		retainByJobsRB.setSelected(Utilities.isFlagSet(copy.getAgingRuleFlag(), 128L));
		// set the Retain by No of jobs radio button and the relevant components
        if(retentionByJobs != 0 && retainByJobsRB.isSelected())
        {
            retentionByJobsNtf.setInt(retentionByJobs);
            retentionByJobsNtf.setEnabled(true);
            // In jobs mode, days and cycles are copied only when both look real. For example,
            // retTime 30 with cycles 2 fills both fields, but retTime 0 or cycles -1 leaves them
            // unchanged.
            if(retTime == 0 || retentionCycles == -1)
			{
				//do nothing as this could be default situation
			}
            else
            {
                uiBasicRetentionDaysNtf.setInt(retTime);
                uiBasicRetentionCyclesNtf.setInt(retentionCycles);
            }
        }
        // set the retention days and cycles to the respective fields
        if(!retainByJobsRB.isSelected())
        {
            if(retTime == -1)
                infiniteCb.setSelected(true);
            else if(retTime != 0)
            {
                uiBasicRetentionDaysNtf.setInt(retTime);
                retainForRB.setSelected(true);
                uiBasicRetentionDaysNtf.setEnabled(true);
            }
			
		  	 // Data-migrator policies skip cycles entirely, so for them only days and archiver
		  	 // days decide the radio.
		  	 if(!deviceNode.isDataMigratorPolicy())
			{
				if(retentionCycles == -1)
					infiniteCb.setSelected(true);
				else
				{
					uiBasicRetentionCyclesNtf.setInt(retentionCycles);
					retainForRB.setSelected(true);
					uiBasicRetentionCyclesNtf.setEnabled(true);
				}
			}
			
			if(archiverRetTime == -1)
			{
				archiverInfiniteCB.setSelected(true);
			}
            else if(archiverRetTime != 0)
            {
                uiBasicArchiverRetentionDaysNtf.setInt(archiverRetTime);
                archiverRetainForRB.setSelected(true);
                uiBasicArchiverRetentionDaysNtf.setEnabled(true);
            }

            // Both values zero means a spool copy. This selection is made after the days and
            // cycles branches, so it is the last radio choice set here.
            if(retTime == 0 && retentionCycles == 0)
                spoolCopyRB.setSelected(true);
        }

		CopyNode.Rule r1 = copy.getRule(1);
		CopyNode.Rule r2 = copy.getRule(2);
		CopyNode.Rule r3 = copy.getRule(3);

        // enable or disable the retention options depending on the spool copy selection
        if(spoolCopyRB.isSelected())
        {
            enableDisableOptionsUponInfiniteCBSelection(true, false);
            enableDisableOptionsUponArchiverInfiniteCBSelection(true, false);
        }
        else
            enableDisableOptionsUponInfiniteCBSelection(false, false);

		// Each rule is handled the same way: enabled checkbox, days or infinite, keep-time item,
		// then the grace or hours combo.
		uiExtendedRetentionRule1Cb.setSelected(r1.enabledFlag == 1);
		if (r1.enabledFlag == 1)			// Enabled = 1
		{
			if (r1.days == -1)
			{
				uiExtendedRetentionInfinite1Cb.setSelected(true);
				// When rule 1 is infinite, its days field still gets 90, so unticking infinite
				// later shows a usable number.
				uiExtendedRetentionDays1Ntf.setInt(90);
			}
			else
			{
				uiExtendedRetentionInfinite1Cb.setSelected(false);
				uiExtendedRetentionDays1Ntf.setInt(r1.days);
			}
		}
		else
		{
			uiExtendedRetentionDays1Ntf.setInt(90);
		}

		uiExtendedRetentionKeepTime1Combo.setSelectedItem(r1.rule);
		// Keep-time id 262144 swaps in the hours model, and the combo then holds an every-X-hours
		// value instead of grace days.
		if (((IdNameItem)uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144)
		{
			uiExtendedRetentionGraceDays1Combo.setModel(hoursModel1); //set the correct hours

			// Values 0 and 1 both map to index 0; any larger value n maps to index n - 1. For
			// example, everyXHours 6 selects index 5.
			if (r1.everyXHours == 0)
			{
				//everyXHours of 0 is shown as the first entry
				uiExtendedRetentionGraceDays1Combo.setSelectedIndex(r1.everyXHours);
			}else
				uiExtendedRetentionGraceDays1Combo.setSelectedIndex(r1.everyXHours - 1);
			
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
		}
		else if (((IdNameItem)uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288)
		{
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
			uiExtendedRetentionGraceDays1Combo.setSelectedIndex(r1.graceDays);
		}
		else if (uiExtendedRetentionGraceDays1Combo.isEnabled()) // Might be disabled
			uiExtendedRetentionGraceDays1Combo.setSelectedIndex(r1.graceDays);

		uiExtendedRetentionRule2Cb.setSelected(r2.enabledFlag == 1);
		if (r2.enabledFlag == 1)			// Enabled = 1
		{
			if (r2.days == -1)
				uiExtendedRetentionInfinite2Cb.setSelected(true);
			else
			{
				uiExtendedRetentionInfinite2Cb.setSelected(false);
				uiExtendedRetentionDays2Ntf.setInt(r2.days);
			}
		}
		else
		{
			// A disabled rule 2 gets double rule 1's days once rule 1 reaches a year, for example
			// 400 becomes 800. Smaller or infinite (-1) rule 1 values fall back to 365.
			if (r1.days >= 365)
			{
				uiExtendedRetentionDays2Ntf.setInt(r1.days*2);
			}
			else
			{
				uiExtendedRetentionDays2Ntf.setInt(365);
			}
		}

		uiExtendedRetentionKeepTime2Combo.setSelectedItem(r2.rule);

		if (((IdNameItem)uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 262144)
		{
			uiExtendedRetentionGraceDays2Combo.setModel(hoursModel2); 
			if (r2.everyXHours == 0)
			{
				//everyXHours of 0 is shown as the first entry
				uiExtendedRetentionGraceDays2Combo.setSelectedIndex(r2.everyXHours);
			}
			else
				uiExtendedRetentionGraceDays2Combo.setSelectedIndex(r2.everyXHours - 1);
			uiExtendedRetentionGraceDays2Combo.setEnabled(true);
			
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
		}
		else if (((IdNameItem)uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288)
		{
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
			uiExtendedRetentionGraceDays2Combo.setSelectedIndex(r2.graceDays);
		}
		else
		{	
			uiExtendedRetentionGraceDays2Combo.setSelectedIndex(r2.graceDays);
		}

		uiExtendedRetentionRule3Cb.setSelected(r3.enabledFlag == 1);
		if (r3.enabledFlag == 1)			// Enabled = 1
		{
			if (r3.days == -1)
			{
				uiExtendedRetentionInfinite3Cb.setSelected(true);
			}
			else
			{
				uiExtendedRetentionInfinite3Cb.setSelected(false);
				uiExtendedRetentionDays3Ntf.setInt(r3.days);
			}
		}
		else
		{
			if (r1.days >= 365)
			{
				// A disabled rule 3 gets four times rule 1's days, for example 400 becomes 1600;
				// otherwise it gets 5 * 365 = 1825.
				uiExtendedRetentionDays3Ntf.setInt(r1.days*2*2);
			}
			else
			{
				uiExtendedRetentionDays3Ntf.setInt(5*365);
			}
		}
		
		uiExtendedRetentionKeepTime3Combo.setSelectedItem(r3.rule);
		if (((IdNameItem)uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 262144)
		{
			uiExtendedRetentionGraceDays3Combo.setModel(hoursModel3); 
			if (r3.everyXHours == 0)
			{
				//everyXHours of 0 is shown as the first entry
				uiExtendedRetentionGraceDays3Combo.setSelectedIndex(r3.everyXHours);
			}
			else
				uiExtendedRetentionGraceDays3Combo.setSelectedIndex(r3.everyXHours - 1);
			uiExtendedRetentionGraceDays3Combo.setEnabled(true);
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
		}
		else if (((IdNameItem)uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 524288)
		{
			startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
			uiExtendedRetentionGraceDays3Combo.setSelectedIndex(r3.graceDays);
		}
		else
		{	
			uiExtendedRetentionGraceDays3Combo.setSelectedIndex(r3.graceDays);
		}

		// Week and month starts are stored as combo indexes directly.
		m_weekStartsOnComboBox.setSelectedIndex(copy.getExtendedRulesWeekStart());
		m_monthStartsOnComboBox.setSelectedIndex(copy.getExtendedRulesMonthStart());
		// The month-day start is stored 1-based, so day 1 maps to index 0.
		m_monthDayStartsOnComboBox.setSelectedIndex(copy.getExtendedRulesMonthDayStart() - 1);
		startTimeChooser.setSecondsAfterMidnight(copy.getExtendedRulesMinutesSinceDayStarts() * 60);
		
		// With mRadioRetentionFirst selected and previous-tier selection off, every rule not using
		// id 262144 has its grace combo reset to index 0. Its combo and labels are then disabled.
		if(mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
		{
			int temp = ((IdNameItem)uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
			if (temp != 262144)
			{
				uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
				uiExtendedRetentionGraceDays1Combo.setEnabled(false);
				uiExtendedRetentionGraceDays1Lb.setEnabled(false);
				uiExtendedRetentionDays1Lb.setEnabled(false);
			}
			
			temp = ((IdNameItem)uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
			if (temp != 262144)
			{
				uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
				uiExtendedRetentionGraceDays2Combo.setEnabled(false);
				uiExtendedRetentionGraceDays2Lb.setEnabled(false);
				uiExtendedRetentionDays2Lb.setEnabled(false);
			}
			temp = ((IdNameItem)uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
			if (temp != 262144)
			{
				uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
				uiExtendedRetentionGraceDays3Combo.setEnabled(false);
				uiExtendedRetentionGraceDays3Lb.setEnabled(false);
				uiExtendedRetentionDays3Lb.setEnabled(false);
			}
		}

        // Re-derived here so the job field follows the final radio state, even when retainByJobsRB
        // was left unselected.
        retentionByJobsNtf.setEnabled(retainByJobsRB.isSelected()); //Enable 'Retain by No of JobsNtf' only if job is selected
        // for snap copies the dependency option applies only to retention by days with zero cycles
        if(isSnapCopy())
        {
            // Bit 16 of the aging rule flag is applied only when retain-for is selected with zero
            // stored cycles. In any other case the box is cleared and disabled.
            if(retainForRB.isSelected() && copy.getRetentionCycles() ==0)
			{
                ignoreJobDependCB.setEnabled(true);
				ignoreJobDependCB.setSelected(Utilities.isFlagSet(copy.getAgingRuleFlag(), 16L));
			}
            else
            {
                ignoreJobDependCB.setSelected(false); //initially deselected
                ignoreJobDependCB.setEnabled(false);
            }
        }
   
		//Retention Defaults
				
				int retentionDays=30;
				int archiverRetentionDays=365;
				int defaultRetentionCycles=1;
				
				if(isErPolicy())
				{
					retentionDays=60;
					defaultRetentionCycles=60;
				}
				else if(deviceNode.isDataMigratorPolicy())
				{
					retentionDays=365;
				}
				else if(isPrimary())
				{
					retentionDays=30;
					defaultRetentionCycles=1;
				}

		//default value for text fields
		if(infiniteCb.isSelected() || spoolCopyRB.isSelected()) 
        {
            uiBasicRetentionDaysNtf.setInt(retentionDays);
            uiBasicRetentionCyclesNtf.setInt(defaultRetentionCycles);
        }
        // Retaining by jobs also resets archiver days, because that branch never loaded the stored
        // archiver time.
        if(archiverInfiniteCB.isSelected() || spoolCopyRB.isSelected() || retainByJobsRB.isSelected())
            uiBasicArchiverRetentionDaysNtf.setInt(archiverRetentionDays);
		
		// Inherit-pin is ticked only when bit 0x400000 is set in the copy's extended options.
		inheritPinJobCB.setSelected((copy.getExtendedOptions() & 0x400000) > 0);
		
		// retention cycles are shown only for snap copies or pools without WORM
		boolean cycleFlag = isSnapCopy() || !copyCreationInfo.isWormEnabledPool();
		// The label is hidden together with the field, so the row disappears entirely.
		uiBasicRetentionCyclesNtf.setVisible(cycleFlag);
		uiBasicRetentionCyclesLb.setVisible(cycleFlag);
    }

	/**
	 * Each field is both enabled and editable only when editable is true and its governing radio
	 * is selected. Passing false locks all of these basic inputs.
	 */
	public void setDialogEditable(boolean editable)
	{
		uiBasicRetentionDaysNtf.setEnabled(editable && retainForRB.isSelected());
		uiBasicRetentionDaysNtf.setEditable(editable && retainForRB.isSelected());
		
		// Archiver days also stays locked for a spool copy, even if archiverRetainForRB is
		// selected.
		uiBasicArchiverRetentionDaysNtf.setEnabled(editable && archiverRetainForRB.isSelected() && !spoolCopyRB.isSelected());
		uiBasicArchiverRetentionDaysNtf.setEditable(editable && archiverRetainForRB.isSelected() && !spoolCopyRB.isSelected());
		
		uiBasicRetentionCyclesNtf.setEnabled(editable && retainForRB.isSelected());
		uiBasicRetentionCyclesNtf.setEditable(editable && retainForRB.isSelected());
		// Make InfiniteCb Editable based on whether its a worm lib or not
		infiniteCb.setEnabled(editable && (!copyCreationInfo.isWormEnabledPool() || isSnapCopy()));
		// retainForRB follows editable alone, so it stays usable on WORM pools where infiniteCb is
		// locked.
		retainForRB.setEnabled(editable);
		archiverInfiniteCB.setEnabled(editable && !spoolCopyRB.isSelected());

		// forDialog is true only when timeSelectionPanel is default and the override option is
		// selected. Otherwise the three rule checkboxes are disabled.
		boolean forDialog = timeSelectionPanel.isDefault() && isOverrideOptionSelected();
		if (!forDialog)
			{
			// Inside this branch forDialog is false, so the helper always receives true here.
			enableDisableOptionsUponInfiniteCBSelection(!forDialog, false);
			uiExtendedRetentionRule1Cb.setEnabled(false);
			uiExtendedRetentionRule2Cb.setEnabled(false);
			uiExtendedRetentionRule3Cb.setEnabled(false);
			}
		// The box stays usable only on the default time selection, and then only if override is
		// off or infinite is not selected.
		doNotRetainIncrDiffCB.setEnabled(timeSelectionPanel.isDefault() && (!isOverrideOptionSelected() || !infiniteCb.isSelected()));
	}

}
