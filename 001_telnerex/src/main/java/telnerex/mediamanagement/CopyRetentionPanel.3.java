/*
 * Builds a Swing panel for editing a storage copy's retention settings: a basic retention choice
 * (infinite, retain for days and cycles, spool copy, or retain by job count), a separate archiver
 * retention choice, three extended retention rule rows, and the start points used for day, week,
 * month and year rules. layoutRetentionPanel reads the copy node's aging rule flag bits to set
 * initial states and builds the subpanels. It then passes a vertical box to the subclass hook
 * addRetentionOption, which can place the panels made by getBasicRetentionPanel and
 * getArchiverRetentionPanel. Later enable and disable changes run from a property listener on the
 * data-aging time panel, through enableDisableOverridePanel, to enableDisableOverrideOption. The
 * copy, deviceNode and copyCreationInfo fields must be set before layout runs, because it
 * dereferences all three without checks.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.TimeSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Abstract so that each subclass decides where the basic and archiver retention panels go through
 * addRetentionOption; it registers itself as the action listener of the previous-tier checkbox
 * during layout.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener
{
    /**
     * Source of the aging rule flag bits and the enable-aging date, time and zone read during
     * layout.
     */
    protected CopyNode copy;
    /**
     * Its archive group flags pick the extended-rules border title, and its data migrator check
     * hides the cycles fields in the basic panel.
     */
    protected DeviceNode deviceNode;
    private IContext context;
    /**
     * Its WORM-enabled pool flag keeps the infinite basic option disabled, except for snap copies
     * in enableDisableOverrideOption.
     */
    protected CopyCreationInfo copyCreationInfo;
    /**
     * Created in layoutRetentionPanel; its isDefault state gates nearly every retention control,
     * so it must exist before either enable method is called.
     */
    protected TimeSelectionPanel timeSelectionPanel;
    /**
     * Starts checked when aging flag bit 8 is set.
     */
    protected JCheckBox enableJustInTimeAgingCB = new JCheckBox(MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
    /**
     * Starts checked when aging flag bit 64 is set; enableDisableOverridePanel also unchecks it
     * whenever it disables it.
     */
    protected JCheckBox doNotRetainIncrDiffCB = new JCheckBox(MediamanagementStringBank.Do_Not_Retain_Incr_Difr.getI18n());
    /**
     * Each extended rule's day count starts at "1", and its NumericDocument bounds typed values to
     * 1 through 99999.
     */
    private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    /**
     * Per-rule enable checkboxes; enableDisableOverrideOption enables them only while override is
     * checked and a retain-for or retain-by-jobs choice is both selected and enabled.
     */
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());

    /**
     * The four basic options are joined into one ButtonGroup during layout, so at most one of them
     * is selected at a time.
     */
    protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    /**
     * The archiver pair gets its own ButtonGroup, so choosing here never clears the basic choice.
     */
    private JRadioButton archiverInfiniteCB = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    protected JRadioButton retainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    private JRadioButton archiverRetainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
    protected JRadioButton retainByJobsRB = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
    /**
     * The job count defaults to 24, and its upper bound equals Integer.MAX_VALUE, so any accepted
     * value fits in an int.
     */
    protected JNumericTextField retentionByJobsNtf = new JNumericTextField("24", new NumericDocument(1L, 2147483647L));
    private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(INFINITE_SLASH_SPACE);

    private JSLabel m_weekStartsOn = new JSLabel(MediamanagementStringBank.For_Weekly_Full_Rule_the_Week_starts_on7.getI18n());
    private JSLabel m_dayStartsAt = new JSLabel(MediamanagementStringBank.For_Daily_Full_Rule_Day_starts_at7.getI18n());
    private SComboBox m_weekStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
    private JSLabel m_monthStartsOn = new JSLabel(MediamanagementStringBank.For_Yearly_Full_Rule_the_Year_starts_on7.getI18n());
    private SComboBox m_monthStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
    private JSLabel m_monthDayStartsOn = new JSLabel(MediamanagementStringBank.For_Monthly_Full_Rule_the_Month_starts_on7.getI18n());
    private SComboBox m_monthDayStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));

    private JSLabel uiExtendedRetentionKeepTime1Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());
    private JSLabel uiExtendedRetentionKeepTime2Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());
    private JSLabel uiExtendedRetentionKeepTime3Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());

    private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);

    /**
     * Given a fixed 158 by 20 size during layout before it is added to the day-start row.
     */
    private HourChooser startTimeChooser = new HourChooser();

    /**
     * Builds the whole panel once, and order matters here: timeSelectionPanel is created before
     * anything reads isDefault, and the flag-driven states are set before the boxes that show them
     * are assembled.
     */
    private void layoutRetentionPanel()
    {
        setLayout(new GridBagLayout());
        setBorder(new EmptyBorder(0, 10, 0, 10));

        // Each rule row is a left-aligned flow with 10 pixel horizontal and 2 pixel vertical gaps,
        // ordered as enable box, infinite box, days field, keep label and combo, grace label and
        // combo, then the days label.
        JPanel extendedRule1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        extendedRule1Panel.add(uiExtendedRetentionRule1Cb);
        extendedRule1Panel.add(uiExtendedRetentionInfinite1Cb);
        extendedRule1Panel.add(uiExtendedRetentionDays1Ntf);
        extendedRule1Panel.add(uiExtendedRetentionKeepTime1Lb);
        extendedRule1Panel.add(uiExtendedRetentionKeepTime1Combo);
        extendedRule1Panel.add(uiExtendedRetentionGraceDays1Lb);
        extendedRule1Panel.add(uiExtendedRetentionGraceDays1Combo);
        extendedRule1Panel.add(uiExtendedRetentionDays1Lb);

        JPanel extendedRule2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        extendedRule2Panel.add(uiExtendedRetentionRule2Cb);
        extendedRule2Panel.add(uiExtendedRetentionInfinite2Cb);
        extendedRule2Panel.add(uiExtendedRetentionDays2Ntf);
        extendedRule2Panel.add(uiExtendedRetentionKeepTime2Lb);
        extendedRule2Panel.add(uiExtendedRetentionKeepTime2Combo);
        extendedRule2Panel.add(uiExtendedRetentionGraceDays2Lb);
        extendedRule2Panel.add(uiExtendedRetentionGraceDays2Combo);
        extendedRule2Panel.add(uiExtendedRetentionDays2Lb);

        JPanel extendedRule3Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        extendedRule3Panel.add(uiExtendedRetentionRule3Cb);
        extendedRule3Panel.add(uiExtendedRetentionInfinite3Cb);
        extendedRule3Panel.add(uiExtendedRetentionDays3Ntf);
        extendedRule3Panel.add(uiExtendedRetentionKeepTime3Lb);
        extendedRule3Panel.add(uiExtendedRetentionKeepTime3Combo);
        extendedRule3Panel.add(uiExtendedRetentionGraceDays3Lb);
        extendedRule3Panel.add(uiExtendedRetentionGraceDays3Combo);
        extendedRule3Panel.add(uiExtendedRetentionDays3Lb);

        JPanel previousTierPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        previousTierPanel.add(selectJobsPreviousTierCB);

        JPanel weekPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 2));
        weekPanel.add(m_weekStartsOn);
        weekPanel.add(m_weekStartsOnComboBox);

        JPanel yearPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 14, 2));
        yearPanel.add(m_monthStartsOn);
        yearPanel.add(m_monthStartsOnComboBox);

        JPanel monthPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        monthPanel.add(m_monthDayStartsOn);
        monthPanel.add(m_monthDayStartsOnComboBox);

        GridBagConstraints dayStartsAtConstraints = new GridBagConstraints();
        dayStartsAtConstraints.gridx = 20;
        dayStartsAtConstraints.gridy = 10;
        dayStartsAtPanel.add(m_dayStartsAt, dayStartsAtConstraints);
        // The hour chooser gets an explicit 158 by 20 size here rather than whatever the row
        // layout would give it.
        Dimension hourChooserSize= new Dimension();
        hourChooserSize.setSize(158,20);
        Utilities.setAllSizes(startTimeChooser, hourChooserSize);
        dayStartsAtPanel.add(startTimeChooser);


        GridBagConstraints c = new GridBagConstraints();

        // Seeded with the copy's stored enable-aging date, time and zone so the panel opens
        // showing the saved schedule.
        timeSelectionPanel = new TimeSelectionPanel(context,
                MediamanagementStringBank.Enable_Data_Aging.getI18n(),
                CommcellStringBank.Enable.getI18n(),
                MediamanagementStringBank.Enable_Data_Aging.getI18n(),
                copy.getEnableCopyAgingDateTime(),
                copy.getEnableCopyAgingTimeZone(), true);

        // Only the "Checkbox Changed" property is handled. The override area is enabled only when
        // override is checked and the time panel is in its default state, and the override
        // checkbox itself is enabled only while the time panel is default.
        timeSelectionPanel.addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                if(evt.getPropertyName().equals("Checkbox Changed"))
                {
                    boolean bEnabled = overideRetentionCB.isSelected() && timeSelectionPanel.isDefault();
                    enableDisableOverridePanel(bEnabled);
                    if(overideRetentionCB != null)
                    {
                        overideRetentionCB.setEnabled(timeSelectionPanel.isDefault());
                    }
                }
            }
        });

        // The time panel is checked unless bit 4 or bit 256 is set, and disabled only when bit 256
        // is set. Example: a flag of 4 gives unchecked but enabled, and a flag of 260 (4 plus 256)
        // gives unchecked and disabled.
        timeSelectionPanel.setSelected(!Utilities.isFlagSet(copy.getAgingRuleFlag(), 4L)
                && !Utilities.isFlagSet(copy.getAgingRuleFlag(), 256L));
        timeSelectionPanel.setEnabled(!Utilities.isFlagSet(copy.getAgingRuleFlag(), 256L));
        enableJustInTimeAgingCB.setSelected(Utilities.isFlagSet(copy.getAgingRuleFlag(), 8L));
        selectJobsPreviousTierCB.addActionListener(this);
        selectJobsPreviousTierCB.setSelected(Utilities.isFlagSet(copy.getAgingRuleFlag(), 32L));
        doNotRetainIncrDiffCB.setSelected(Utilities.isFlagSet(copy.getAgingRuleFlag(), 64L));

        // Basic and archiver choices start enabled only in the time panel's default state, and
        // infinite is also blocked for WORM-enabled pools.
        infiniteCb.setEnabled(timeSelectionPanel.isDefault() &&
                              !copyCreationInfo.isWormEnabledPool());
        retainForRB.setEnabled(timeSelectionPanel.isDefault());
        spoolCopyRB.setEnabled(timeSelectionPanel.isDefault());
        retainByJobsRB.setEnabled(timeSelectionPanel.isDefault());
        archiverInfiniteCB.setEnabled(timeSelectionPanel.isDefault());
        archiverRetainForRB.setEnabled(timeSelectionPanel.isDefault());
        retentionByJobsNtf.setEnabled(timeSelectionPanel.isDefault());

        // The previous-tier checkbox follows rule 2's checkbox as it stands at layout time; later
        // changes to rule 2 do not update it from here.
        if (uiExtendedRetentionRule2Cb.isSelected())
        {
            selectJobsPreviousTierCB.setEnabled(true);
        } else
        {
            selectJobsPreviousTierCB.setEnabled(false);
        }
        // Outside the default time state, the options are disabled through the same call that
        // enableDisableOverrideOption makes with its argument negated.
        if (!timeSelectionPanel.isDefault()) {
            enableDisableOptionsUponInfiniteCBSelection(true, false);
        }

        JPanel panelForAllRules = new JPanel(new GridBagLayout());
        GridBagConstraints rAllRules = new GridBagConstraints();
        {
            panelForAllRules.add(mLabelForAllRules, Utilities.getConstraints(rAllRules, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, 0, new Insets(2, 15, 0, 0)));
            panelForAllRules.add(mRadioRetentionFirst, Utilities.getConstraints(rAllRules, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, 0, new Insets(2, 30, 0, 0)));
            panelForAllRules.add(mRadioRetentionLast, Utilities.getConstraints(rAllRules, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, 0, new Insets(2, 30, 0, 0)));
            // Exactly one radio is selected before both are grouped, so joining the group cannot
            // clear the loaded choice.
            ButtonGroup resetGroup = new ButtonGroup();
            // flag bit 1 selects the first matching rule
            if (Utilities.isFlagSet(copy.getAgingRuleFlag(), 1L))
                mRadioRetentionFirst.setSelected(true);
            else
                mRadioRetentionLast.setSelected(true);
            resetGroup.add(mRadioRetentionFirst);
            resetGroup.add(mRadioRetentionLast);
        }

        JPanel infoBox = new JPanel(new GridBagLayout());
        GridBagConstraints c1 = new GridBagConstraints();

        c1.weightx = 0.5;
        c1.weighty = 1;
        c1.fill = GridBagConstraints.BOTH;
        c1.insets = new Insets(3, 3, 3, 3);
        infoBox.add(weekPanel, c1);

        // Stacks the three rule rows, a 5 pixel gap, the previous-tier row, the day, week and
        // month start rows, an optional year row, a spacer panel, the first-or-last rule selector,
        // then glue that absorbs the extra height.
        pane14 = new Box(BoxLayout.Y_AXIS);

        pane14.add(extendedRule1Panel);
        pane14.add(extendedRule2Panel);
        pane14.add(extendedRule3Panel);
        pane14.add(Box.createVerticalStrut(5));
        pane14.add(previousTierPanel);
        pane14.add(dayStartsAtPanel);
        pane14.add(weekPanel);
        pane14.add(monthPanel);
        // The year-start row is shown only when the yearly rule does not start on January.
        if (!doesExtendedRetentionYearlyRuleStartOnJanuary()) {
            pane14.add(yearPanel);
        }
        pane14.add(new JPanel());

        pane14.add(panelForAllRules);

        pane14.add(Box.createGlue());
        // A nonzero result for bit 0x8000 of the archive group flags selects the "for Backups"
        // title; otherwise the title says "for Full Backups". Example: flags 0x8001 masked give
        // 0x8000, which is greater than 0.
        if ((deviceNode.getArchiveGroupFlags() & 0x8000) > 0)
        {
            pane14.setBorder(new TitledBorder(MediamanagementStringBank.Extended_Retention_Rules_for_Backups.getI18n()));
        }
        else
        {
            pane14.setBorder(new TitledBorder(MediamanagementStringBank.Extended_Retention_Rules_for_Full_Backups.getI18n()));
        }
        JPanel basicPanel = new JPanel(new GridBagLayout());
        // Grouping happens after the enable states are set, and it only affects which choice can
        // be selected, not which are enabled.
        ButtonGroup basicRetentionGroup = new ButtonGroup();
        basicRetentionGroup.add(infiniteCb);
        basicRetentionGroup.add(retainForRB);
        basicRetentionGroup.add(spoolCopyRB);
        basicRetentionGroup.add(retainByJobsRB);
        ButtonGroup archiverGroup = new ButtonGroup();
        archiverGroup.add(archiverInfiniteCB);
        archiverGroup.add(archiverRetainForRB);

        // The subclass receives a fresh vertical Box to fill with its own arrangement.
        addRetentionOption(new Box(BoxLayout.Y_AXIS));
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Applies the override enable state, then recomputes the incremental/differential checkbox. It
     * stays enabled only in the default time state when override is not selected or infinite is
     * not selected. Example: default state, override selected and infinite selected give false, so
     * the box is disabled and unchecked.
     */
    public void enableDisableOverridePanel(boolean enable)
    {
        enableDisableOverrideOption(enable);

        {
            boolean bEnable = timeSelectionPanel.isDefault() && (!isOverrideOptionSelected() || !infiniteCb.isSelected());
            doNotRetainIncrDiffCB.setEnabled(bEnable);
            if (!bEnable) {
                // Unchecking whenever the box is disabled keeps a hidden selection from being kept
                // while the user cannot change it.
                doNotRetainIncrDiffCB.setSelected(false);
            }
        }
    }
    /**
     * Always false here, so in this class the incremental/differential check reduces to the time
     * panel's default state; subclasses can override it.
     */
    public boolean isOverrideOptionSelected() {
        return false;
    }
    /**
     * Toggles the basic and archiver radios and fields together, after first running the
     * infinite-selection handler with the enable flag negated.
     */
    public void enableDisableOverrideOption(boolean enable) {
        enableDisableOptionsUponInfiniteCBSelection(!enable, false);
        // Infinite stays available on a WORM-enabled pool only for snap copies.
        infiniteCb.setEnabled(enable && (!copyCreationInfo.isWormEnabledPool() || isSnapCopy()));
        retainForRB.setEnabled(enable);
        spoolCopyRB.setEnabled(enable);
        retainByJobsRB.setEnabled(enable);
        archiverInfiniteCB.setEnabled(enable);
        archiverRetainForRB.setEnabled(enable);
        uiBasicArchiverRetentionDaysNtf.setEnabled(enable && archiverRetainForRB.isSelected() && !spoolCopyRB.isSelected());
        retentionByJobsNtf.setEnabled(enable && retainByJobsRB.isSelected());
        uiBasicArchiverRetentionDaysNtf.setEnabled(enable);

        uiBasicArchiverRetentionDaysNtf.setEditable(enable);

        // Computed after the radio enable states above are updated, so the isEnabled calls see the
        // new values; moving this line earlier would use stale states. It does not depend on
        // enable directly, only on override and the two retain choices.
        boolean bVal = overideRetentionCB.isSelected() && (retainForRB.isSelected() && retainForRB.isEnabled() || ((retainByJobsRB.isEnabled()) && retainByJobsRB.isSelected()));

        // The days and cycles fields are editable only while retain-for is both enabled and
        // selected.
        uiBasicRetentionDaysNtf.setEnabled(enable && retainForRB.isSelected());
        uiBasicRetentionCyclesNtf.setEnabled(enable && retainForRB.isSelected());
        uiExtendedRetentionRule1Cb.setEnabled(bVal);
        uiExtendedRetentionRule2Cb.setEnabled(bVal);
        uiExtendedRetentionRule3Cb.setEnabled(bVal);
    }
    /**
     * Each call builds a new panel around the same shared components. Because Swing lets a
     * component have only one parent, calling it twice moves them out of the first panel. The row
     * is infinite, retain-for, days field, days label, and a 150 pixel strut that holds the width.
     */
    public JPanel getArchiverRetentionPanel() {
        GridBagConstraints c = new GridBagConstraints();
        JPanel archiverRetentionPanel = new JPanel(new GridBagLayout());
        archiverRetentionPanel.setBorder(new TitledBorder(MediamanagementStringBank.dialog_AGCDetailDialog_key287.getI18n()));
        archiverRetentionPanel.add(archiverInfiniteCB, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                                                                0.0, GridBagConstraints.CENTER,
                                                                GridBagConstraints.BOTH,
                                                                new Insets(2, 5, 2, 5)));
        archiverRetentionPanel.add(archiverRetainForRB,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        archiverRetentionPanel.add(uiBasicArchiverRetentionDaysNtf,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        archiverRetentionPanel.add(uiBasicArchiverRetentionDaysLb,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));

        archiverRetentionPanel.add(Box.createHorizontalStrut(150),
                         Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        return archiverRetentionPanel;
    }

    /**
     * Built the same way as the archiver panel from shared components, so repeated calls move
     * those components into the newest panel.
     */
    public JPanel getBasicRetentionPanel() {
        GridBagConstraints c = new GridBagConstraints();
        JPanel basicRetentionPanel= new JPanel(new GridBagLayout());
        basicRetentionPanel.setBorder(new TitledBorder(MediamanagementStringBank.Basic_Retention_Rule_for_All_Backups.getI18n()));
        basicRetentionPanel.add(infiniteCb, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                                                                0.0, GridBagConstraints.CENTER,
                                                                GridBagConstraints.BOTH,
                                                                new Insets(2, 5, 2, 5)));

        basicRetentionPanel.add(retainForRB,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        basicRetentionPanel.add(uiBasicRetentionDaysNtf,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        basicRetentionPanel.add(uiBasicRetentionDaysLb,
                         Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                  0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 5)));
        // The cycles field and its label are added only when cycle retention is not turned off by
        // configuration and the device is not a data migrator policy; otherwise a 150 pixel strut
        // keeps the width.
        if (!Utilities.isDAConfigDisableCycleRetentionEnabled() && !deviceNode.isDataMigratorPolicy())
        {
            basicRetentionPanel.add(uiBasicRetentionCyclesNtf,
                                    Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                             0.0, GridBagConstraints.CENTER,
                                                             GridBagConstraints.BOTH,
                                                             new Insets(2, 5, 2, 5)));
            basicRetentionPanel.add(uiBasicRetentionCyclesLb,
                                    Utilities.getConstraints(c, -1, -1, 1, 1, 1.0,
                                                             0.0, GridBagConstraints.CENTER,
                                                             GridBagConstraints.BOTH,
                                                             new Insets(2, 5, 2, 5)));

            // An empty label ends the row after the cycles label.
            basicRetentionPanel.add(new JSLabel(""),Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                                                             0.0, GridBagConstraints.CENTER,
                                                             GridBagConstraints.BOTH,
                                                             new Insets(2, 5, 2, 5)));
        }
        else{
            basicRetentionPanel.add(Box.createHorizontalStrut(150),
                                    Utilities.getConstraints(c, -1, -1, 0, 1, 1.0,
                                                             0.0, GridBagConstraints.CENTER,
                                                             GridBagConstraints.BOTH,
                                                             new Insets(2, 5, 2, 5)));
           }
        return basicRetentionPanel;
    }

    /**
     * Called once at the end of layout with an empty vertical Box; implementations decide what
     * goes into it and where it is placed.
     */
    protected abstract void addRetentionOption(Container container);

    /**
     * Maps a single subtype value to its localized rule name: 2 all fulls, 4 weekly, 8 monthly, 16
     * quarterly, 32 half-yearly, 64 yearly, 262144 hourly and 524288 daily. Because the switch
     * matches exact values, 0 or a combined value such as 6 (2 plus 4) gets "Please Select".
     */
    private static String getIdString(int subType)
    {
        String value = UTF8String.emptyString;
        switch (subType)
        {
            case 2:
                value = MediamanagementStringBank.All_Fulls.getI18n();
                break;
            case 262144:
                value = MediamanagementStringBank.Hourly_Full.getI18n();
                break;
            case 4:
                value = MediamanagementStringBank.Weekly_Full.getI18n();
                break;
            case 8:
                value = MediamanagementStringBank.Monthly_Full.getI18n();
                break;
            case 16:
                value = MediamanagementStringBank.Quarterly_Full.getI18n();
                break;
            case 32:
                value = MediamanagementStringBank.Half_Yearly_Full.getI18n();
                break;
            case 64:
                value = MediamanagementStringBank.Yearly_Full.getI18n();
                break;
            case 524288:
                value = MediamanagementStringBank.Daily_Full.getI18n();
                break;

            default:
                value = MediamanagementStringBank.Please_Select.getI18n();
        }
        return value;
    }
}
