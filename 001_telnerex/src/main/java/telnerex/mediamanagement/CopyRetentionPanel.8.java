/*
 * Keeps the widgets of three extended retention rows in step with each other. When a row's
 * keep-time combo changes, its handler reads the id of the selected IdNameItem and chooses the
 * model, enabled state and label text for that row's grace-day combo and its two labels. Each row
 * has its own rule checkbox, keep-time combo, grace combo and labels. The grace models for ids 0x4
 * to 0x40 and 0x80000, the day-starts label, the start time chooser, the previous-tier checkbox
 * and the First/Last radios are shared by all rows. Every handler runs in the same order: call
 * changeStatusOfTimeChooser, handle id 0x2, branch on the id only if the row's checkbox is
 * selected, then let the First radio disable the grace controls when previous-tier jobs are not
 * selected.
 */
package telnerex.mediamanagement;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/*
 * Handlers that respond to changes in the three extended retention keep-time combo boxes
 * and update the grace-day and day labels, grace-day combos and time chooser to match.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener,ActionListener
{
    /**
     * One checkbox per extended retention row. The keep-time handlers run their id branches only
     * while the matching box is selected; id 0x2 is the exception and is handled whether or not
     * the box is ticked.
     */
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());

    /**
     * Shared by all three rows. It is enabled only from a 0x80000 branch, always together with
     * startTimeChooser.
     */
    private JSLabel m_dayStartsAt = new JSLabel(MediamanagementStringBank.For_Daily_Full_Rule_Day_starts_at7.getI18n());
    /**
     * The id of the selected IdNameItem drives each row's handler, which compares it with the
     * fixed values 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x40000 and 0x80000.
     */
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));

    /**
     * Each row has a label pair around its grace combo. The handlers switch the text between the
     * Grace_Days pair and the Every_X_Hours pair, depending on whether id 0x40000 is selected.
     */
    private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);

    /**
     * Starts with the str_days text, but a handler replaces it with Grace_Days2 or Every_X_Hours2
     * on its first pass through a text-setting branch.
     */
    private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);
    private JSLabel uiExtendedRetentionDays2Lb = new JSLabel(str_days);
    private JSLabel uiExtendedRetentionDays3Lb = new JSLabel(str_days);

    /**
     * The handlers replace these models at run time with one of the hours, grace or daily models
     * below. The model built here lasts only until the first keep-time change that reaches a
     * setModel call.
     */
    private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));

    /**
     * Together with the First and Last radios, this decides whether grace days stay enabled for
     * ids 0x80000 and 0x4 to 0x40.
     */
    private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());
    /**
     * One chooser serves all three rows, so whichever row most recently selected 0x80000 sets its
     * enabled state and resets its time.
     */
    private HourChooser startTimeChooser = new HourChooser();
    /**
     * When First is selected and previous-tier jobs are not, the final step of each handler
     * disables the grace controls for every id except 0x40000.
     */
    private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank.First_full_backup_of_time_period.getI18n());
    private JRadioButton mRadioRetentionLast = new JRadioButton(MediamanagementStringBank.Last_full_backup_of_time_period.getI18n());

    /**
     * Each row has its own hours model, so an hour choice in one row never changes another row.
     * Each model must be assigned before its row selects 0x40000, because the field is passed
     * straight to setModel.
     */
    private SortedComboBoxModel hoursModel1;
    private SortedComboBoxModel hoursModel2;
    private SortedComboBoxModel hoursModel3;

    /**
     * These models are shared by all rows. In Swing the selected item lives in the model, so two
     * rows showing the same model show the same selection, and setSelectedIndex(0) in one row
     * resets the other.
     */
    private SortedComboBoxModel graceModel4;
    private SortedComboBoxModel graceModel5;
    private SortedComboBoxModel graceModel6;
    private SortedComboBoxModel graceModel7;
    private SortedComboBoxModel graceModel8;
    /**
     * Used by every row for id 0x80000, with the same sharing effect as graceModel4 to
     * graceModel8.
     */
    private SortedComboBoxModel dailyRuleGraceDaysModel;

    /**
     * Handler for row 1. The event argument is never read, so the result depends only on current
     * widget state. The cast assumes the keep-time combo holds IdNameItem entries and has a
     * selection, because getId is called on the result without a check.
     */
    private void itemStateChangedForExtendedRetentionKeepTime1Combo(ItemEvent e) {
        // Runs before any branch, so anything it leaves on the time chooser can still be
        // overwritten by the 0x80000 branch below.
        changeStatusOfTimeChooser();
        // Id 0x2 is checked before the rule checkbox, so the grace controls are disabled even when
        // row 1's checkbox is cleared. The labels are given grace-day wording again so that moving
        // away from 0x40000 does not leave hour wording behind.
        if (((IdNameItem)uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x2) {
            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            uiExtendedRetentionGraceDays1Lb.setEnabled(false);
            uiExtendedRetentionDays1Lb.setEnabled(false);
            // This resets whichever model the combo currently holds, which may be a model shared
            // with another row.
            uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
            uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
            uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
        }
        else if (uiExtendedRetentionRule1Cb.isSelected()) {
            // Gives grace-day wording to every id except 0x40000, which gets hour wording just
            // below. This undoes hour labels left over from an earlier 0x40000 selection.
            if (((IdNameItem)uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 0x40000) {
                uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
            }

         // Row 1 has its own hoursModel1, so choosing hours here leaves rows 2 and 3 unchanged.
         if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x40000){
            uiExtendedRetentionGraceDays1Combo.setModel(hoursModel1);
            uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
            uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
            uiExtendedRetentionDays1Lb.setEnabled(true);
          }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() ==0x80000){
            // Grace days for 0x80000 stay enabled only when previous-tier jobs are selected or the
            // Last radio is chosen. In both cases the shared dailyRuleGraceDaysModel is installed
            // and set to its first entry, which also moves any other row showing it.
            if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected())
            {
               uiExtendedRetentionGraceDays1Combo.setEnabled(true);
               uiExtendedRetentionGraceDays1Combo.setModel(dailyRuleGraceDaysModel);
               uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
               uiExtendedRetentionGraceDays1Lb.setEnabled(true);
               uiExtendedRetentionDays1Lb.setEnabled(true);
            }
            else
            {
               // In the disabled case the daily model is still installed and reset, so the combo
               // shows its first entry rather than the previous row model.
               uiExtendedRetentionGraceDays1Combo.setModel(dailyRuleGraceDaysModel);
               uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
               uiExtendedRetentionGraceDays1Combo.setEnabled(false);
               uiExtendedRetentionGraceDays1Lb.setEnabled(false);
               uiExtendedRetentionDays1Lb.setEnabled(false);
            }
            // This block only runs while row 1's checkbox is selected, so these three calls enable
            // the label and the chooser and make the chooser editable.
            m_dayStartsAt.setEnabled(uiExtendedRetentionRule1Cb.isSelected());//set both true or false
            startTimeChooser.setEditable(uiExtendedRetentionRule1Cb.isSelected());
            startTimeChooser.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            // Every switch to 0x80000 resets the shared chooser to zero seconds after midnight,
            // which discards any time entered earlier, including one entered for another row.
            startTimeChooser.setSecondsAfterMidnight(0);
          }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x4){
            // Ids 0x4 through 0x40 each map to one fixed shared model: 0x4 to graceModel4, 0x8 to
            // graceModel5, 0x10 to graceModel6, 0x20 to graceModel7 and 0x40 to graceModel8. Each
            // branch enables the combo and both labels and resets the selection to index 0.
            uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            uiExtendedRetentionDays1Lb.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setModel(graceModel4);
            this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
         }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x8){
            this.uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setModel(graceModel5);
            this.uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            this.uiExtendedRetentionDays1Lb.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);

         }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x10){
            this.uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setModel(graceModel6);
            this.uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            this.uiExtendedRetentionDays1Lb.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
         }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x20){
            this.uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setModel(graceModel7);
            this.uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            this.uiExtendedRetentionDays1Lb.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
         }
        else if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 0x40){
            this.uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setModel(graceModel8);
            this.uiExtendedRetentionGraceDays1Lb.setEnabled(true);
            this.uiExtendedRetentionDays1Lb.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
         }
        else {
            // Reached for any id not listed above. Row 1 keeps whatever model the combo already
            // had and leaves the days label's enabled state as it was.
            this.uiExtendedRetentionGraceDays1Combo.setEnabled(true);
            this.uiExtendedRetentionGraceDays1Lb.setEnabled(true);

         }

         // Runs last so that it overrides any enabling above. For example, id 0x8 first receives
         // graceModel5 and is enabled, then is disabled here and reset to index 0 when First is
         // chosen without previous-tier jobs. Id 0x40000 is exempt, so its hour combo stays
         // enabled.
         if(mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
           {
             // Id 0x80000 also passes this test, so its grace controls end up disabled here even
             // though the branch above already disabled them for the same radio state.
             if(((IdNameItem) this.uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 0x40000)
               {
                this.uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                this.uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                this.uiExtendedRetentionDays1Lb.setEnabled(false);
                this.uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
               }
           }
     }
  }

        /**
         * Handler for row 2, in the same order as row 1 but with its own handling of id 0x2 and of
         * unlisted ids. The event argument is not read.
         */
        private void itemStateChangedForExtendedRetentionKeepTime2Combo(ItemEvent e) {
            changeStatusOfTimeChooser();
            // For id 0x2, row 2 disables only the grace combo and leaves both labels' text and
            // enabled state untouched.
            if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x2){

                this.uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                // The first reset acts on the old model. The second acts on graceModel4, which is
                // shared, so rows currently showing graceModel4 also return to its first entry.
                this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel4);
                
                this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
            }
            else if(this.uiExtendedRetentionRule2Cb.isSelected()){

            // Row 2 also enables both labels here and resets the current model to index 0 before
            // any model swap below. For 0x80000 and ids 0x4 to 0x40, the swapped-in model is then
            // reset again.
            if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 0x40000)
             {
               this.uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
               this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
               this.uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
               this.uiExtendedRetentionDays2Lb.setEnabled(true);
               uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
             }

              // Row 2's own hoursModel2, so hour choices here do not affect rows 1 and 3.
              if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x40000){
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(hoursModel2);
                 this.uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                   this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                    this.uiExtendedRetentionDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
              }
              else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() ==0x80000){
                    // Same rule as row 1: grace days for 0x80000 are offered only with
                    // previous-tier jobs or the Last radio, and in both cases the shared daily
                    // model is reset to its first entry.
                    if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected())
                    {
                       this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                       this.uiExtendedRetentionGraceDays2Combo.setModel(dailyRuleGraceDaysModel);
                       this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                       this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                       this.uiExtendedRetentionDays2Lb.setEnabled(true);
                    }
                    else
                    {
                       this.uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                       this.uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                       this.uiExtendedRetentionDays2Lb.setEnabled(false);
                       uiExtendedRetentionGraceDays2Combo.setModel(dailyRuleGraceDaysModel);
                       this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                    }
                    // Reached only while row 2's checkbox is selected, so the label and shared
                    // chooser are enabled and the chooser is reset to zero seconds after midnight.
                    m_dayStartsAt.setEnabled(uiExtendedRetentionRule2Cb.isSelected());//set both true or false
                    startTimeChooser.setEditable(uiExtendedRetentionRule2Cb.isSelected());
                    startTimeChooser.setEnabled(uiExtendedRetentionRule2Cb.isSelected());
                    startTimeChooser.setSecondsAfterMidnight(0);
              }
              else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x4){
                // Same fixed id-to-model mapping as row 1, from 0x4 to graceModel4 through 0x40 to
                // graceModel8, each followed by a reset to index 0.
                this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel4);
                this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                this.uiExtendedRetentionDays2Lb.setEnabled(true);
               }
              else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x8){
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel5);
                 this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
               }
            else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x10){
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel6);
                 this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
              }
            else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x20){
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel7);
                 this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                  this.uiExtendedRetentionDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
              }
            else if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 0x40){
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel8);
                 this.uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionDays2Lb.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
              }
            else {
                 // For an unlisted id, row 2 falls back to the shared graceModel4 without
                 // resetting its selection, so the combo shows whatever graceModel4 currently has
                 // selected.
                 this.uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                 this.uiExtendedRetentionGraceDays2Combo.setModel(graceModel4);
              }
                // The same final override as row 1. With First selected and previous-tier jobs not
                // selected, every id except 0x40000 ends with the grace controls disabled and at
                // index 0.
                if(mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
                    {
                        if(((IdNameItem) this.uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 0x40000)
                          {
                             this.uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                             this.uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                             this.uiExtendedRetentionDays2Lb.setEnabled(false);
                             this.uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                          }
                    }
            }
          }
        /**
         * Handler for row 3. It matches row 1, except that it has no branch for unlisted ids. The
         * event argument is not read.
         */
        private void itemStateChangedForExtendedRetentionKeepTime3Combo(ItemEvent e) {
            changeStatusOfTimeChooser();
         // As in row 1, id 0x2 is handled whatever the checkbox state: controls are disabled, the
         // selection is reset and grace-day wording is restored.
         if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x2){
                this.uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                this.uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                this.uiExtendedRetentionDays3Lb.setEnabled(false);
                this.uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                this.uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());

         }
         else if(this.uiExtendedRetentionRule3Cb.isSelected()){

                // Unlike row 2, this leaves the labels' enabled state alone; the id branches below
                // enable them.
                if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 0x40000)
                 {
                   this.uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                   this.uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                 }
                  // Row 3's own hoursModel3 keeps its hour choice separate from the other rows.
                  if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x40000){
                      this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                      this.uiExtendedRetentionGraceDays3Combo.setModel(hoursModel3);
                      this.uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                      this.uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
                      this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                      this.uiExtendedRetentionDays3Lb.setEnabled(true);
                  }
                  else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x80000){
                    // Grace days for 0x80000 stay enabled only with previous-tier jobs or the Last
                    // radio. Otherwise they are disabled, and in both cases the shared daily model
                    // is reset to its first entry.
                    if(selectJobsPreviousTierCB.isSelected() || mRadioRetentionLast.isSelected())
                    {
                        uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                        uiExtendedRetentionGraceDays3Combo.setModel(dailyRuleGraceDaysModel);
                        uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                        uiExtendedRetentionDays3Lb.setEnabled(true);
                    }
                    else
                    {
                       uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                       uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                       uiExtendedRetentionDays3Lb.setEnabled(false);
                       uiExtendedRetentionGraceDays3Combo.setModel(dailyRuleGraceDaysModel);
                       uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                    }
                     // Reached only while row 3's checkbox is selected, so this enables the shared
                     // label and chooser and resets the chooser to zero seconds after midnight.
                     m_dayStartsAt.setEnabled(uiExtendedRetentionRule3Cb.isSelected());//set both true or false
                     startTimeChooser.setEditable(uiExtendedRetentionRule3Cb.isSelected());
                     startTimeChooser.setEnabled(uiExtendedRetentionRule3Cb.isSelected());
                     startTimeChooser.setSecondsAfterMidnight(0);
                  }
                  else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x4){
                     // Same fixed id-to-model mapping as the other rows, so a reset here also
                     // moves rows 1 and 2 if they show the same model.
                     this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setModel(graceModel4);
                     this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                  }
                 else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x8){
                     this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setModel(graceModel5);
                     this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                 }
                 else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x10){
                     this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setModel(graceModel6);
                     this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                  }
                  else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x20){
                     this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setModel(graceModel7);
                     this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                 }
                else if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 0x40){
                     // This is the last listed id. Row 3 has no fallback, so an unlisted id leaves
                     // the model, label text and enabled state as earlier selections left them.
                     this.uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setModel(graceModel8);
                     this.uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionDays3Lb.setEnabled(true);
                     this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                  }
                // The same final override as the other rows, applied after the id branches so that
                // it wins over any enabling they did.
                if(mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
                   {
                     // Only id 0x40000 escapes the override, so row 3's hour combo stays enabled
                     // whatever the radios and previous-tier checkbox show.
                     if(((IdNameItem) this.uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 0x40000)
                       {
                           this.uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                           this.uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                           this.uiExtendedRetentionDays3Lb.setEnabled(false);
                           this.uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                       }
                    }
              }
           }
}
