/*
 * Modal dialog that edits a selective-copy rule for snapshot backups: either manual selection, or
 * a frequency with a start day or start time and a choice between the first and the last full
 * backup of each period. A caller sets the public bsp_type, bsp_flag, bsp_dayNumber and
 * bsp_numPeriod fields, calls loadDataIntoPanel, and then shows the dialog. On OK, saveChanges
 * writes the same fields back from the controls, and the caller reads them through the getters.
 * Item and action events from the radios and the frequency combo feed initStateOfPanelComponents
 * and actionPerformed, which keep the dependent controls enabled or disabled to match. The inner
 * FrequencyRule turns the selected frequency item's id into a schedule type, a period and the
 * offset control to use, while flagValue holds the option bits that the first/last and wait radios
 * edit.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.SelectiveCopyScheduleData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * One instance listens to all of its own controls: it is the action listener of the four
 * first/last/wait radios and the frequency combo, and the item listener of the manual and
 * frequency radios and the frequency combo.
 */
public class SnapBackupSelectionPanel extends PropertyDialog implements ActionListener,ItemListener
{
    private static final String FOR_MONTHLY_FULL_RULE__THE_MONTH_STARTS_ON = DialogStringBank.For_Monthly_Full_rule5_the_month_starts_on.getI18n();

    private static final String FOR_WEEKLY_FULL_RULE__THE_WEEK_STARTS_ON = DialogStringBank.For_Weekly_Full_rule5_the_week_starts_on.getI18n();

    private static final String FOR_DAILY_FULL_RULE_AND_HOULRY_FULL_RULE_THE_DAY_STARTS_ON = DialogStringBank.For_daily_full_rule_and_Hourly_full_rule_the_day_starts_at.getI18n();
    
    private JRadioButton    uiSelCopyFirstFullRb            = new JRadioButton (DialogStringBank.First_full_backup.getI18n());
    private JRadioButton    uiSelCopyLastFullRb             = new JRadioButton (DialogStringBank.Last_full_backup.getI18n());
    /**
     * Sub-options of the last-full choice. They are disabled whenever the first-full radio is
     * selected, and clicking them sets or clears bit 0x2000 of flagValue straight away.
     */
    private JRadioButton    uiSelCopySelectMostRecentRb     = new JRadioButton (DialogStringBank.dialog_AGCDetailDialog_key207.getI18n());
    private JRadioButton    uiSelCopyWaitForNextRb          = new JRadioButton (DialogStringBank.dialog_AGCDetailDialog_key208.getI18n());
    private JSLabel          uiSelCopyBackupSelectionLb      = new JSLabel(DialogStringBank.For_each_time_period_copy_the7.getI18n());
    
    private JSLabel          uiSelCopyWeekStartLb;
    private JSLabel          uiSelCopyDayStartsAtLb;
    private JSLabel          uiSelCopyMonthStartLb;

    private JPanel          uiSelectiveCopyPanel            = new JPanel();
    /**
     * Holds weekday items with ids 0 (Sunday) to 6 (Saturday); it is enabled only for the weekly
     * rule.
     */
    private SComboBox      uiSelCopyWeekDaysCombo          = new SComboBox(false);
    /**
     * Holds day-of-month items 1 to 31; it is enabled only for month-based rules.
     */
    private SComboBox      uiSelCopyDaysOfMonthCombo       = new SComboBox(false);
    
    private JRadioButton    uiSelCopyManuallySelectRb       = new JRadioButton (DialogStringBank.Manually_select_Backups.getI18n());
    /**
     * The static constant is initialised when the class loads, before any instance field, so this
     * forward reference already sees the text; initComponentsForPanel sets the same text again.
     */
    private JRadioButton    uiSelCopyFullBackupsAtFrequencyRb   = new JRadioButton (SnapBackupSelectionPanel.SELECT_FULL_BACKUPS_AT_FREQUENCY);
    private static final String SELECT_FULL_BACKUPS_AT_FREQUENCY = DialogStringBank.Select_Full_Backups_at_frequency.getI18n();
    private static final String SELECT_BACKUPS_AT_FREQUENCY = DialogStringBank.Select_Backups_at_frequency.getI18n();

    /**
     * FrequencyRule reads the id of the selected item, while loadDataIntoPanel and the enable
     * logic select and test by position, so both must agree with the list order that
     * SelectiveCopyScheduleData supplies.
     */
    protected SComboBox   uiSelCopyFullBackupsFrequencyCombo ;
    SortedComboBoxModel hoursModel1;
    String str_every = MediamanagementStringBank.Every_X_Hours.getI18n();
    String str_x_hours = MediamanagementStringBank.Every_X_Hours2.getI18n();;
    private JSLabel uiSelCopyFullBackupsAtFrequencyOfEveryLb = new JSLabel(str_every);
    private JSLabel uiSelCopyFullBackupsAtFrequencyOfHoursLb = new JSLabel(str_x_hours);
    /**
     * Hour-period choices for the every-X-hours rule; init replaces this model with one built from
     * idMaps.
     */
    private SComboBox everyXHoursCombo = new SComboBox(new SortedComboBoxModel(false));
    private int leftIndent = 20;
    private int rightIndent = 10;    
    JPanel selectionPanel = new JPanel(new GridBagLayout());
    /**
     * Rule fields exchanged with the caller: loadDataIntoPanel reads them and saveChanges
     * overwrites them. bsp_type is the code from FrequencyRule (1, 2, 3, 4 or 10), 9 for manual
     * selection, or 0 when neither mode radio is selected.
     */
    public int bsp_type = 0;
    public int bsp_flag = 0;
    /**
     * Meaning depends on bsp_type: weekday id 0-6 for type 2, day of month 1-31 for type 4, and
     * start time in minutes after midnight for types 3 and 10.
     */
    public int bsp_dayNumber = 0;
    /**
     * Hours between copies for type 10, months 3, 6 or 12 for quarterly, half-yearly and yearly
     * type 4 rules, and 1 otherwise.
     */
    public int bsp_numPeriod = 0;
    /**
     * Set to true by both OK and Cancel, once the dialog is hidden.
     */
    private boolean checkEntry=false;
    /**
     * Option bitmask loaded from bsp_flag. Bit 0x1000 selects the last full backup and bit 0x2000
     * waits for the next one; other bits pass through unchanged back into bsp_flag.
     */
    private int flagValue=0;
    private HourChooser startTimeChooser = new HourChooser();
    /**
     * Maps each hour period to the exact item in everyXHoursCombo, so that loadDataIntoPanel can
     * select the item for a stored period; a period missing from the map, such as 5, looks up
     * null.
     */
    private Map<Integer,IdNameItem> idMaps;

    public SnapBackupSelectionPanel(IContext context)
    {
        super(context, BaseFrame.instance(), DialogStringBank.Selection_Rule.getI18n(), true);
        selectionPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Selection.getI18n()));
        getContentPane().add(selectionPanel,BorderLayout.CENTER);
        JPanel panel5 = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
        panel5.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        // The week, month and day labels and the frequency combo are created in
        // initComponentsForPanel, so it must run before init adds them to the layout.
        initComponentsForPanel();
        init();
        
        Container container = getContentPane();
        // The content pane's layout is replaced by a GridBagLayout, and the selection panel and
        // the button row are added again under it, the selection panel first so the buttons sit
        // below.
        container.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        container.add(selectionPanel, Utilities.getConstraints(gbc,
                -1, -1, GridBagConstraints.REMAINDER,
                1, 1.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        container.add(panel5, Utilities.getConstraints(gbc,
                -1, -1, 0, 0, 1.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID(
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaList");
        
        // pack runs only after both panels are in place, so the dialog is sized to its final
        // content.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Handles the OK/Cancel/Help buttons, the backup selection radio buttons
     * and the frequency combo.
     * @param event the action event
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == okButton)
        {
            okButtonActionPerformed(event);
        }
        else if(event.getSource() == cancelButton)
        {
            cancelButtonActionPerformed(event);
        }
        else if(event.getSource() == uiSelCopyLastFullRb)
        {
            // A last-full click sets bit 0x1000 at once and enables the two wait options; the
            // first-full branch below clears the bit and disables them.
            setLastFullOptions(true);
            uiSelCopySelectMostRecentRb.setEnabled(uiSelCopyLastFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(uiSelCopyLastFullRb.isSelected());
        }
        else if(event.getSource() == uiSelCopyFirstFullRb)
        {
            setLastFullOptions(false);
            uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
        }
        else if(event.getSource() == uiSelCopySelectMostRecentRb)
        {
            setLastFullWaitOptions(false);
        }
        else if(event.getSource() == uiSelCopyWaitForNextRb)
        {
            setLastFullWaitOptions(true);
        }
        else if(event.getSource() == helpButton)
        {
            helpButtonActionPerformed(event);
        }
        else if(event.getSource() == uiSelCopyFullBackupsFrequencyCombo)
        {
            // Positions 1 and 2 are the ones loadDataIntoPanel uses for types 10 and 3, which need
            // a start time; position 1 also needs the every-X-hours controls. The enabled and
            // radio checks keep these off outside frequency mode.
            if((uiSelCopyFullBackupsFrequencyCombo.getSelectedIndex() == 2 || uiSelCopyFullBackupsFrequencyCombo.getSelectedIndex() == 1) && uiSelCopyFullBackupsFrequencyCombo.isEnabled() && uiSelCopyFullBackupsAtFrequencyRb.isSelected())
            {
                startTimeChooser.setEnabled(true);
            }
            else
               startTimeChooser.setEnabled(false);            
            if(uiSelCopyFullBackupsFrequencyCombo.getSelectedIndex() == 1 && uiSelCopyFullBackupsFrequencyCombo.isEnabled() && uiSelCopyFullBackupsAtFrequencyRb.isSelected())
            {
                uiSelCopyFullBackupsAtFrequencyOfEveryLb.setEnabled(true);
                uiSelCopyFullBackupsAtFrequencyOfHoursLb.setEnabled(true);
                everyXHoursCombo.setEnabled(true);
            }
            else{
                uiSelCopyFullBackupsAtFrequencyOfEveryLb.setEnabled(false);
                uiSelCopyFullBackupsAtFrequencyOfHoursLb.setEnabled(false);
                everyXHoursCombo.setEnabled(false);
            }
        }
        
    }

    /**
     * isSaveRequired always returns true and saveChanges always returns true, so OK always writes
     * the bsp_ fields and hides the dialog; the early return would keep it open only if
     * saveChanges returned false.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        if ( isSaveRequired() )
        {
            if ( !saveChanges() )
            {
                return;
            }
        }         
        checkEntry=true;
        setVisible(false);
    }

    /**
     * Leaves the bsp_ fields as they were, although radio clicks may already have changed
     * flagValue; checkEntry is set just as on OK.
     */
    public void cancelButtonActionPerformed(ActionEvent event)
    {
        checkEntry=true;
        setVisible(false);
    }
    
    /**
     * Creates the labels and combo models of the panel and wires up the
     * button groups and listeners.
     */    
    private void initComponentsForPanel()
    {
        uiSelCopyWeekStartLb      = new JSLabel(FOR_WEEKLY_FULL_RULE__THE_WEEK_STARTS_ON);
        uiSelCopyMonthStartLb     = new JSLabel(FOR_MONTHLY_FULL_RULE__THE_MONTH_STARTS_ON);
        uiSelCopyDayStartsAtLb    = new JSLabel(FOR_DAILY_FULL_RULE_AND_HOULRY_FULL_RULE_THE_DAY_STARTS_ON);
        
        // Starts with the full-backup frequency list at position 2; loadDataIntoPanel swaps the
        // model according to the protection mode.
        uiSelCopyFullBackupsFrequencyCombo = new SComboBox(getFullBackupFrequenciesList(), false);
        uiSelCopyFullBackupsAtFrequencyRb.setText(SELECT_FULL_BACKUPS_AT_FREQUENCY);
        
        uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(2);
        
        SortedComboBoxModel model1 = new SortedComboBoxModel(false);
        
        
        // Ids match positions 0 to 6. loadDataIntoPanel selects by position using bsp_dayNumber
        // and saveChanges reads the id, so a stored day survives a round trip only while the two
        // stay equal.
        model1.addElement(new IdNameItem(0,StringBank.SUNDAY_1.getI18n()));
        model1.addElement(new IdNameItem(1,StringBank.MONDAY_1.getI18n()));
        model1.addElement(new IdNameItem(2,StringBank.TUESDAY_1.getI18n()));
        model1.addElement(new IdNameItem(3,StringBank.WEDNESDAY_1.getI18n()));
        model1.addElement(new IdNameItem(4,StringBank.THURSDAY_1.getI18n()));
        model1.addElement(new IdNameItem(5,StringBank.FRIDAY_1.getI18n()));
        model1.addElement(new IdNameItem(6,StringBank.SATURDAY_1.getI18n()));
        
        uiSelCopyWeekDaysCombo.setModel(model1);

        SortedComboBoxModel model2 = new SortedComboBoxModel(false);
        
        // Adds 31 items, with day i at position i-1; this is why loadDataIntoPanel selects
        // bsp_dayNumber - 1. For example, day 15 is at index 14.
        for(int i=1;i<32;i++)
        {
            model2.addElement(new EqualIdNameItem(i,Integer.toString(i)));
        }
        
        uiSelCopyDaysOfMonthCombo.setModel(model2);
        uiSelCopyDaysOfMonthCombo.setSelectedIndex(0);  
        ButtonGroup group = new ButtonGroup();
        ButtonGroup group1 = new ButtonGroup();
        
        group.add(uiSelCopyFirstFullRb);
        group.add(uiSelCopyLastFullRb);
        // Defaults are last full and most recent. setSelected fires no ActionEvent, so flagValue
        // is not touched here.
        uiSelCopyLastFullRb.setSelected(true);

        group1.add(uiSelCopySelectMostRecentRb);
        group1.add(uiSelCopyWaitForNextRb);

        uiSelCopyFirstFullRb.addActionListener(this);
        uiSelCopyLastFullRb.addActionListener(this);
        uiSelCopySelectMostRecentRb.addActionListener(this);
        uiSelCopyWaitForNextRb.addActionListener(this);
        uiSelCopySelectMostRecentRb.setSelected(true);

        // Any state change of the two mode radios or of the combo selection recomputes the enabled
        // state through itemStateChanged.
        uiSelCopyManuallySelectRb.addItemListener(this);

        uiSelCopyFullBackupsAtFrequencyRb.addItemListener(this);
        uiSelCopyFullBackupsFrequencyCombo.addItemListener(this);
        // With an action listener as well, a combo change runs both itemStateChanged and the combo
        // branch of actionPerformed.
        uiSelCopyFullBackupsFrequencyCombo.addActionListener(this);

        ButtonGroup bg1 = new ButtonGroup();
        ButtonGroup bg2 = new ButtonGroup();

        // Makes manual selection and frequency selection exclusive, so normally exactly one of
        // them is selected.
        bg2.add(uiSelCopyManuallySelectRb);
        bg2.add(uiSelCopyFullBackupsAtFrequencyRb);
    }
    
    /**
     * Lays out the selective copy panel and adds it to the selection panel.
     */    
    public void init()
    {
        uiSelectiveCopyPanel.setLayout(new BorderLayout());

        //Selective Copy
        GridBagConstraints gbc_216 = new GridBagConstraints();
        gbc_216.gridwidth = 3;
        gbc_216.fill = GridBagConstraints.HORIZONTAL;
        gbc_216.gridwidth = GridBagConstraints.REMAINDER;
        gbc_216.anchor = GridBagConstraints.WEST;
        gbc_216.insets = new Insets(12, 15, 4, 10);
        GridBagConstraints gbc_336 = new GridBagConstraints();
        gbc_336.weightx=1.0;
        gbc_336.fill = GridBagConstraints.HORIZONTAL;
        gbc_336.gridwidth = GridBagConstraints.REMAINDER;
        gbc_336.insets = new Insets(12, 10, 4, 20);
        GridBagConstraints gbc_217_3 = new GridBagConstraints();
        gbc_217_3.anchor = GridBagConstraints.WEST;
        gbc_217_3.insets = new Insets(4, 15, 4, 4);
        GridBagConstraints gbc_217_4 = new GridBagConstraints();
        gbc_217_4.anchor = GridBagConstraints.WEST;
        gbc_217_4.insets = new Insets(4, 4, 4, 4);
        GridBagConstraints gbc_218 = new GridBagConstraints();
        gbc_218.gridwidth = GridBagConstraints.REMAINDER;
        gbc_218.weightx = 1.0;
        gbc_218.anchor = GridBagConstraints.WEST;

        // The first row holds the manual radio. The second row holds the frequency radio, the
        // combo and the every-X-hours controls. Rows for start time, week start and month start
        // follow, then the first/last selection block.
        JPanel uiSelectiveCopySubPanel1 = new JPanel(new GridBagLayout());
        uiSelectiveCopySubPanel1.setBorder(new TitledBorder(""));
        uiSelectiveCopySubPanel1.add(uiSelCopyManuallySelectRb, gbc_216);
        uiSelectiveCopySubPanel1.add( uiSelCopyFullBackupsAtFrequencyRb, gbc_217_3 );
        uiSelectiveCopySubPanel1.add( uiSelCopyFullBackupsFrequencyCombo, gbc_217_4 );
        uiSelectiveCopySubPanel1.add( uiSelCopyFullBackupsAtFrequencyOfEveryLb, gbc_217_4 );
        // The hour periods offered are 1, 2, 3, 4, 6, 8 and 12.
        idMaps = new HashMap<Integer, IdNameItem>();
        idMaps.put(1,new IdNameItem(1,"   1"));
        idMaps.put(2,new IdNameItem(2,"   2"));
        idMaps.put(3,new IdNameItem(3,"   3"));
        idMaps.put(4,new IdNameItem(4,"   4"));
        idMaps.put(6,new IdNameItem(6,"   6"));
        idMaps.put(8,new IdNameItem(8,"   8"));
        idMaps.put(12,new IdNameItem(12,"   12"));
        
        hoursModel1 = new SortedComboBoxModel(idMaps.values().toArray(),false);
        everyXHoursCombo.setModel(hoursModel1);
        uiSelectiveCopySubPanel1.add( everyXHoursCombo, gbc_217_4 );
        uiSelectiveCopySubPanel1.add( uiSelCopyFullBackupsAtFrequencyOfHoursLb, gbc_217_4 );
        // This empty panel, with weightx 1 and REMAINDER, takes up the rest of the frequency row,
        // so the next component starts a new row.
        uiSelectiveCopySubPanel1.add(new JPanel(), gbc_336);
        Box b0 = new Box(0);
        Box b1 = new Box(0);
        Box b2 = new Box(0);
         JPanel jPanel3 = null;
        b0.add(uiSelCopyWeekStartLb);
        b0.add(Box.createHorizontalStrut(82));
                   
        b0.add(uiSelCopyWeekDaysCombo);
        
        b1.add(uiSelCopyMonthStartLb);
        b1.add(Box.createHorizontalStrut(75));
        b1.add(uiSelCopyDaysOfMonthCombo);
                
        Dimension hourDimension = new Dimension();
        hourDimension.setSize(120, 20);
        
        telnerex.components.Utilities.setAllSizes(startTimeChooser,hourDimension);
        
        b2.add(uiSelCopyDayStartsAtLb);
        b2.add(Box.createHorizontalStrut(9));
        b2.add(startTimeChooser);
                        
        // gbc_218 is reused for several adds. GridBagLayout copies the constraints when a
        // component is added, so each change of insets affects only the adds that follow it.
        gbc_218.insets = new Insets(4, 45, 4, 20);
        uiSelectiveCopySubPanel1.add(b2, gbc_218);
        

        uiSelectiveCopySubPanel1.add(b0, gbc_218);
        uiSelectiveCopySubPanel1.add(b1, gbc_218);
              

        jPanel3 = new JPanel( new GridBagLayout() );
        gbc_218.insets = new Insets(4, 15, 4, 20);
        jPanel3.add( uiSelCopyBackupSelectionLb, gbc_218 );        

        // Larger left insets indent the first/last radios under the label, and the wait options
        // further under them.
        gbc_218.insets = new Insets(3, 35, 3, 20);        
        jPanel3.add(uiSelCopyFirstFullRb, gbc_218);
        jPanel3.add(uiSelCopyLastFullRb, gbc_218);
        
        gbc_218.insets = new Insets(3, 55, 3, 20);
                
        jPanel3.add(uiSelCopySelectMostRecentRb, gbc_218);
        gbc_218.insets = new Insets(3, 55, 4, 20);
        jPanel3.add(uiSelCopyWaitForNextRb, gbc_218);
        
        gbc_336.insets = new Insets(4, 30, 4, 20);
        uiSelectiveCopySubPanel1.add(jPanel3, gbc_336);
        
        GridBagConstraints gbc_selCopy = new GridBagConstraints();
        uiSelectiveCopyPanel.add(uiSelectiveCopySubPanel1, BorderLayout.NORTH);
        
        // The item listener is already registered, so making manual the default fires
        // itemStateChanged, which disables the frequency controls.
        uiSelCopyManuallySelectRb.setSelected(true);
        selectionPanel.add(uiSelectiveCopyPanel, Utilities.getConstraints( gbc_selCopy, -1, -1, 
                GridBagConstraints.REMAINDER, 1, 
                1.0, 0.0, 
                GridBagConstraints.WEST, 
                GridBagConstraints.NONE, new Insets( 0, leftIndent, 5, rightIndent ) ) );
    } 
        
        
    /**
     * Refreshes the enabled state of the panel components.
     * @param event the item event
     */    
    public void itemStateChanged(ItemEvent event)
    {
        // The state is recomputed from scratch, so the order in which events arrive does not
        // matter.
        initStateOfPanelComponents();
    }

    /**
     * Reads the bsp_ fields, so the caller sets them first; the boolean picks the backup-job
     * frequency list instead of the full-backup list.
     */
    public void loadDataIntoPanel( boolean isContinuousProtection )
    {
        // Flags are loaded first because every branch below sets the first/last and wait radios
        // from getLastFullOptions and getLastFullWaitOptions.
        setFlags(bsp_flag);
        SComboBox tmp = null;
        if(!isContinuousProtection){
            tmp = new SComboBox(getFullBackupFrequenciesList(),false);
            uiSelCopyFullBackupsAtFrequencyRb.setText(SELECT_FULL_BACKUPS_AT_FREQUENCY);
        }
        else{
        	uiSelCopyFullBackupsAtFrequencyRb.setText(SnapBackupSelectionPanel.SELECT_BACKUPS_AT_FREQUENCY);
        	tmp = new SComboBox(getBackupJobFrequenciesList(),false);
        }
        // Only the model of a throwaway combo is kept; the real combo keeps its listeners.
        uiSelCopyFullBackupsFrequencyCombo.setModel(tmp.getModel());
        uiSelCopyFullBackupsFrequencyCombo.setEnabled(true);
        // Selecting the frequency radio fires item events, and each setSelectedIndex below fires
        // the combo listeners. The generic enabled state is therefore recomputed before each
        // branch applies its own settings.
        uiSelCopyFullBackupsAtFrequencyRb.setSelected(true);
                        
        if(bsp_type == 1) //for all Fulls
        {
            uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(0);

        }
        else if(bsp_type == 2)
        {
            uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(3);
            uiSelCopyWeekDaysCombo.setSelectedIndex(bsp_dayNumber);
            uiSelCopyDaysOfMonthCombo.setEnabled(false);
            // setSelected on these radios fires no ActionEvent, so flagValue stays as loaded and
            // the wait options are enabled explicitly just after.
            uiSelCopyFirstFullRb.setSelected(!getLastFullOptions());
            uiSelCopyLastFullRb.setSelected(getLastFullOptions());
            uiSelCopySelectMostRecentRb.setSelected(!getLastFullWaitOptions());
            uiSelCopyWaitForNextRb.setSelected(getLastFullWaitOptions());

            uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            
        }
        else if(bsp_type == 3)
        {
            uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(2);
            uiSelCopyWeekDaysCombo.setEnabled(false);
            uiSelCopyDaysOfMonthCombo.setEnabled(false);
            startTimeChooser.setEnabled(true);
            // Minutes are stored, so they are scaled to seconds: 390 becomes 23400 seconds, which
            // is 06:30.
            startTimeChooser.setSecondsAfterMidnight(bsp_dayNumber * 60);

            uiSelCopyFirstFullRb.setSelected(!getLastFullOptions());
            uiSelCopyLastFullRb.setSelected(getLastFullOptions());
            uiSelCopySelectMostRecentRb.setSelected(!getLastFullWaitOptions());
            uiSelCopyWaitForNextRb.setSelected(getLastFullWaitOptions());

            uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
        }
        else if(bsp_type == 10)
        {
            uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(1);
            uiSelCopyWeekDaysCombo.setEnabled(false);
            uiSelCopyDaysOfMonthCombo.setEnabled(false);
            
            startTimeChooser.setEnabled(true);
            startTimeChooser.setSecondsAfterMidnight(bsp_dayNumber * 60);
            // Selects the idMaps item for the stored hour period; a period outside the map looks
            // up null.
            everyXHoursCombo.setSelectedItem(idMaps.get(bsp_numPeriod));
            uiSelCopyFirstFullRb.setSelected(!getLastFullOptions());
            uiSelCopyLastFullRb.setSelected(getLastFullOptions());
            uiSelCopySelectMostRecentRb.setSelected(!getLastFullWaitOptions());
            uiSelCopyWaitForNextRb.setSelected(getLastFullWaitOptions());

            uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());

        }
        else if(bsp_type == 4)
        {
            // Month-based rules share type 4 and are told apart by period: 3 goes to position 5, 6
            // to position 6, 12 to position 7, and anything else to position 4.
            switch(bsp_numPeriod)
            {
                case 3:
                    uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(5);
                    break;
                
                case 6:
                    uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(6);
                    break;
                case 12:
                    uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(7);
                    break;
                default:
                    uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(4);
                    break;
            }    
            
            uiSelCopyDaysOfMonthCombo.setSelectedIndex(bsp_dayNumber - 1);
            uiSelCopyWeekDaysCombo.setEnabled(false);

            uiSelCopyFirstFullRb.setSelected(!getLastFullOptions());
            uiSelCopyLastFullRb.setSelected(getLastFullOptions());
            uiSelCopySelectMostRecentRb.setSelected(!getLastFullWaitOptions());
            uiSelCopyWaitForNextRb.setSelected(getLastFullWaitOptions());

            uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
            uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
        }
        else if(bsp_type == 9)
        {
            // Selecting manual fires itemStateChanged, which disables the frequency controls; a
            // type not handled above keeps frequency mode at the position set earlier.
            uiSelCopyManuallySelectRb.setSelected(true);
        }

    }
    
    
    private IdNameItem[] getBackupJobFrequenciesList() {
		return SelectiveCopyScheduleData.getBackupJobFrequenciesListWithoutAdvanced();
	}

	private IdNameItem[] getFullBackupFrequenciesList() {
		return SelectiveCopyScheduleData.getFullBackupFrequenciesListWithoutAdvanced();
	}

    private void initStateOfPanelComponents()
    {
        // Despite its name, this reads the manual radio and is not used further below.
        boolean allFullsSelected = uiSelCopyManuallySelectRb.isSelected();
        boolean schedFullSelected = uiSelCopyFullBackupsAtFrequencyRb.isSelected();
        
        boolean enableWeekDays = false;
        boolean enableDaysOfMonth = false;
    	
        // The frequency combo is enabled only in frequency mode, and every check below that tests
        // isEnabled depends on this line.
        uiSelCopyFullBackupsFrequencyCombo.setEnabled(schedFullSelected);
        if(uiSelCopyFullBackupsFrequencyCombo.getSelectedIndex() == 2 && uiSelCopyFullBackupsFrequencyCombo.isEnabled())
        {
            startTimeChooser.setEnabled(true);
            // The chooser is reloaded from bsp_dayNumber on every item event, so it shows the
            // loaded or last saved time rather than one entered since.
            startTimeChooser.setSecondsAfterMidnight(bsp_dayNumber * 60);
        }
        else
            startTimeChooser.setEnabled(false);
        if(uiSelCopyFullBackupsFrequencyCombo.getSelectedIndex() == 1 && uiSelCopyFullBackupsFrequencyCombo.isEnabled())
        {
            uiSelCopyFullBackupsAtFrequencyOfEveryLb.setEnabled(true);
            uiSelCopyFullBackupsAtFrequencyOfHoursLb.setEnabled(true);
            everyXHoursCombo.setEnabled(true);
            startTimeChooser.setEnabled(true);
            startTimeChooser.setSecondsAfterMidnight(bsp_dayNumber * 60);
        }
        else{
            uiSelCopyFullBackupsAtFrequencyOfEveryLb.setEnabled(false);
            uiSelCopyFullBackupsAtFrequencyOfHoursLb.setEnabled(false);
            everyXHoursCombo.setEnabled(false);
        }
        // Only the MONTH and WEEK offsets matter here, turning on the day-of-month combo or the
        // weekday combo; in manual mode both stay off.
        FrequencyRule rule = new FrequencyRule();
        if(schedFullSelected)
        {
            int baseline = rule.getSelectionToEnableForOffset();
            if(baseline == rule.MONTH_OFFSET)
            {
                enableDaysOfMonth = true;
            }
            else if(baseline == rule.WEEK_OFFSET)
            {
                enableWeekDays = true;
            }
        }
        
        uiSelCopyWeekDaysCombo.setEnabled(enableWeekDays);
        uiSelCopyDaysOfMonthCombo.setEnabled(enableDaysOfMonth);
        
        // The first/last block applies only in frequency mode with a rule other than all fulls.
        uiSelCopyBackupSelectionLb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
        uiSelCopyFirstFullRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
        uiSelCopyLastFullRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
        uiSelCopySelectMostRecentRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
        uiSelCopyWaitForNextRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());

        if(uiSelCopyLastFullRb.isSelected() && uiSelCopyLastFullRb.isEnabled())
        {
            uiSelCopySelectMostRecentRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
            uiSelCopyWaitForNextRb.setEnabled(schedFullSelected && !rule.isAllFullsSelected());
        }
        // First full takes precedence and disables the wait options, whatever was enabled above.
        if(uiSelCopyFirstFullRb.isSelected())
        {
            uiSelCopySelectMostRecentRb.setEnabled(false);
            uiSelCopyWaitForNextRb.setEnabled(false);

        }
    }

    /**
     * Maps the item selected in the frequency combo to a schedule type,
     * period and the day/week/month offset controls to enable.
     */
    private class FrequencyRule
    {
        public boolean isAllFullsSelected()
        {
            // Each is*Selected method returns false outside frequency mode; otherwise it compares
            // the selected item's id. The ids are 0 all fulls, 1 daily, 2 weekly, 3 monthly, 4
            // quarterly, 5 half-yearly, 6 yearly and 8 hourly. The cast expects a non-null
            // IdNameItem.
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 0)
            {
                return true;
            }
            return false;
        }

        public boolean isHourlyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 8)
            {
                return true;
            }
            return false;
        }

        public boolean isDailyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 1)
            {
                return true;
            }
            return false;
        }

        public boolean isWeeklyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 2)
            {
                return true;
            }
            return false;
        }

        public boolean isMonthlyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 3)
            {
                return true;
            }
            return false;
        }

        public boolean isQuarterlyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 4)
            {
                return true;
            }
            return false;
        }

        public boolean isHalfYearlyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 5)
            {
                return true;
            }
            return false;
        }

        public boolean isYearlyFullSelected()
        {
            if(!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) return false;
            if(((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 6)
            {
                return true;
            }
            return false;
        }

        public int getSelectedScheduleType()
        {
            // The all-fulls check runs first. Monthly, quarterly, half-yearly and yearly all give
            // type 4, and any other id gives 9.
            if(isAllFullsSelected()) return 1;
            if(isDailyFullSelected()) return 3;
            else if(isWeeklyFullSelected()) return 2;
            else if(isMonthlyFullSelected()) return 4;
            else if(isQuarterlyFullSelected()) return 4;
            else if(isHalfYearlyFullSelected()) return 4;
            else if(isYearlyFullSelected()) return 4;
            else if(isHourlyFullSelected()) return 10;
            else return 9;

        }

        /**
         * For example, quarterly gives 3, which loadDataIntoPanel maps back to position 5. Hourly
         * returns the id of the selected hour item, such as 6 for every six hours.
         */
        public int getSelectedSchedulePeriod()
        {
            if(isAllFullsSelected()) return 1;
            if(isDailyFullSelected()) return 1;
            if(isHourlyFullSelected())
                return new IdNameItem((IdNameItem) everyXHoursCombo.getSelectedItem()).getId();
            
            if(isWeeklyFullSelected()) return 1;
            if(isMonthlyFullSelected()) return 1;
            
            if(isQuarterlyFullSelected()) return 3;
            if(isHalfYearlyFullSelected())  return 6;
            
            if(isYearlyFullSelected())  return 12;

            return 1;
        }

        /**
         * These are per-instance constants compared by value; initStateOfPanelComponents acts on
         * WEEK_OFFSET and MONTH_OFFSET only.
         */
        public int NONE_OFFSET = 0;
        public int WEEK_OFFSET = 1;
        public int MONTH_OFFSET = 2;
        public int DAY_OFFSET = 3;
        public int HOUR_OFFSET = 4;
        
        /**
         * MONTH_OFFSET covers every id not matched earlier, so the quarterly, half-yearly and
         * yearly rules enable the day-of-month combo.
         */
        public int getSelectionToEnableForOffset()
        {
            if(uiSelCopyFullBackupsAtFrequencyRb.isSelected())
            {
                if(isAllFullsSelected()) return NONE_OFFSET;
                if(isDailyFullSelected()) return DAY_OFFSET;
                else if(isWeeklyFullSelected()) return WEEK_OFFSET;
                else if(isHourlyFullSelected()) return HOUR_OFFSET;
                else return MONTH_OFFSET;
            }
            else return NONE_OFFSET;
            
        }
    }

    /**
     * Returns 9 for manual, the FrequencyRule type in frequency mode, and 0 if neither radio is
     * selected.
     */
    protected int getSelectedScheduleTypeForCopy()
    {
        int type = 0;
        if(uiSelCopyManuallySelectRb.isSelected())
        {
            type = 9;
        }
        else if(uiSelCopyFullBackupsAtFrequencyRb.isSelected())
        {
            FrequencyRule rule = new FrequencyRule();
            return rule.getSelectedScheduleType();
        }

        return type;
    }

    /**
     * In manual mode the period is always 1.
     */
    protected int getSelectedSchedulePeriodForCopy()
    {
        if(uiSelCopyFullBackupsAtFrequencyRb.isSelected())
        {
            FrequencyRule rule = new FrequencyRule();
            return rule.getSelectedSchedulePeriod();
        }
        else
        {
            return 1;
        }

    }
    
    /**
     * Always true, so OK always runs saveChanges.
     */
    public boolean isSaveRequired()
    {
        return true;
    }
    
    // 0x1000 in the flags selects the last full backup of a period
    public boolean getLastFullOptions()
    {
        return Utilities.isFlagSet(flagValue, 4096L);
    }

    /**
     * These setters change flagValue only; bsp_flag picks up the change in saveChanges.
     */
    public void setLastFullOptions(boolean value)
    {
        if(value)
        {
            flagValue |= 0x1000;
        }
        else
        {
            flagValue = Utilities.removeFlagFromOption(flagValue, 4096);
        }    
    }

    // 0x2000 in the flags waits for the next full backup instead of the most recent one
    public boolean getLastFullWaitOptions()
    {
        return Utilities.isFlagSet(flagValue, 8192L);
    }

    public void setLastFullWaitOptions(boolean value)
    {
        if(value)
        {
            flagValue |= 0x2000;
        }
        else
        {
            flagValue = Utilities.removeFlagFromOption(flagValue, 8192);
        }    
    }
    
    /**
     * Replaces the whole mask, including the 0x1000 and 0x2000 bits.
     */
    public void setFlags(int flg)
    {
        flagValue = flg;
    }
    
    public int getFlags()
    {
        return flagValue;
    }
    
    /**
     * The 0x1000 bit is brought in line with the radios before flagValue is copied into bsp_flag;
     * the 0x2000 bit already reflects the last wait click. For example, a daily rule starting at
     * 06:30 saves type 3, dayNumber 390 and period 1.
     */
    public boolean saveChanges()
    {
    	if(uiSelCopyLastFullRb.isSelected()){
    		setLastFullOptions( true );
        }   
    	else{
            if(uiSelCopyFirstFullRb.isSelected())
            {
                 setLastFullOptions( false );
            }
        }    
    	bsp_type = getSelectedScheduleTypeForCopy();
		bsp_flag = getFlags();
        // Whichever control is enabled decides the day number, checked in order: day of month,
        // then weekday, then start time. Only one of them is normally enabled at a time.
        if(uiSelCopyDaysOfMonthCombo.isEnabled())
        {
            bsp_dayNumber = ((IdNameItem) uiSelCopyDaysOfMonthCombo.getSelectedItem()).getId();
        }
        else
        {
            if(uiSelCopyWeekDaysCombo.isEnabled())
            {
                bsp_dayNumber = ((IdNameItem) uiSelCopyWeekDaysCombo.getSelectedItem()).getId();

            }
            else
            {
                // When none is enabled, as for all fulls or manual selection, bsp_dayNumber keeps
                // its previous value.
                if(startTimeChooser.isEnabled())
                   bsp_dayNumber = startTimeChooser.getSecondsAfterMidnight()/60;

            }
        }
		// Period is read last; in manual mode it is 1.
		bsp_numPeriod = getSelectedSchedulePeriodForCopy();
        return true;
    }
    
    public int getFlag()
    {
        return bsp_flag;
    }
    
    public int getdayNumber()
    {
        return bsp_dayNumber;
    }
    
    public int getnumPeriod()
    {
        return bsp_numPeriod;
    }
    
    /**
     * True after OK or Cancel and false before either is pressed.
     */
    public boolean getEntryFlag()
    {
        return checkEntry;
    }
    
    public int getBspType()
    {
        return bsp_type;
    }
    
    
}
