/*
 * Builds a Swing panel for editing a copy's retention settings; it is abstract, so subclasses
 * supply the remaining behaviour. The constructor stores the creation info and runs init. init
 * creates and wires the controls, lays them out, loads values into the model, and then keeps a
 * snapshot of the resulting rules in oldRetentionRules. The panel registers itself as the
 * ItemListener and ActionListener of its radio buttons, check boxes, combo boxes and cycles field,
 * so control events from all of them reach one pair of handlers. Call order matters: copy,
 * deviceNode and context are only filled when initComponents first calls populateBasicInfo.
 */
package telnerex.mediamanagement;

import telnerex.commcell.TimeSelectionPanel;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.RetentionRules;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.commcell.CommcellStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.UTF8String;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.App.ExtendedRetentionRule;
import telnerex.msgs.App.ExtendedRule;
import telnerex.msgs.App.FinancialCalendarXML;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.MonthOfTheYear;
import telnerex.msgs.App.RetentionFlags;
import java.util.Calendar;
import telnerex.cte.util.Logger;
import telnerex.sys.LicenseType;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import telnerex.msgs.App.StoragePolicyCopyExtendedFlags;

/**
 * Panel for editing the retention settings of a copy.
 */
@SuppressWarnings("serial")
public abstract class CopyRetentionPanel
extends JPanel
implements ItemListener, ActionListener{

	// Copy, device and context taken from the copy creation info
	protected CopyNode copy;
	/**
	 * Filled from the creation info by populateBasicInfo, together with copy and context; all
	 * three stay null until initComponents has run.
	 */
	protected DeviceNode deviceNode;
	private IContext context;
	
	/**
	 * Assigned once, as the last step of init, after setValuesToModel has loaded the controls, so
	 * it holds the rules as they stood when construction finished.
	 */
	protected RetentionRules oldRetentionRules;
	protected RetentionRules newRetentionRules;
	
	/**
	 * Must be set before init runs, because populateBasicInfo reads the copy, device and context
	 * from it.
	 */
	protected CopyCreationInfo copyCreationInfo;
	//flag if user selected Ignore Copy cycles from the Retention UI
	private boolean isRetentionCyleIgnored = false;
	
	// Flag if source copy has an active synchronous copy
	private boolean isHavingActiveSyncCopy;
	protected TimeSelectionPanel timeSelectionPanel;

	/**
	 * Labels on these check boxes are looked up from the string bank once, when each panel
	 * instance is created.
	 */
	protected JCheckBox enableJustInTimeAgingCB = new JCheckBox(MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
	protected JCheckBox doNotRetainIncrDiffCB  = new JCheckBox(MediamanagementStringBank.Do_Not_Retain_Incr_Difr.getI18n());

	protected JCheckBox inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
	
	// Manual Retention
	private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1" , new NumericDocument( 1L, 99999L ));	
	/**
	 * Each extended-rule day field starts at "1", and its NumericDocument limits input to 1
	 * through 99999, so none of the three can hold zero.
	 */
	private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1" , new NumericDocument( 1L, 99999L ));	
	private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1" , new NumericDocument( 1L, 99999L ));	

	/**
	 * Unlike the extended fields, basic retention days may be 0, and the field starts at 0, with
	 * an upper bound of 99999.
	 */
	protected JNumericTextField uiBasicRetentionDaysNtf = new JNumericTextField("0" , new NumericDocument( 0L, 99999L ));	
	/**
	 * Archiver retention starts at 365 days, with the same 1 to 99999 range as the extended-rule
	 * fields.
	 */
	private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365" , new NumericDocument( 1L, 99999L ));
	
	/**
	 * Cycles accept 0 through 9999 and start at 1; the upper bound is lower than that of the day
	 * fields.
	 */
	protected JNumericTextField uiBasicRetentionCyclesNtf = new JNumericTextField("1" , new NumericDocument( 0L, 9999L ));	

	private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // For	
	private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // For	
	private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // For	
	
	/**
	 * Despite the Cb suffix, this is a radio button, and its label is the infinite text followed
	 * by one space.
	 */
	protected JRadioButton infiniteCb = new JRadioButton (StringBank.INFINITE.getI18n() + " "); // Infinite	
	private JRadioButton archiverInfiniteCB = new JRadioButton (StringBank.INFINITE.getI18n() + " "); // Infinite	
	protected JRadioButton retainForRB = new JRadioButton( MediamanagementStringBank.Retain_for.getI18n()); // Retain for ** hours/day(s)/cycles	
	private JRadioButton archiverRetainForRB = new JRadioButton( MediamanagementStringBank.Retain_for.getI18n()); // Retain for ** hours/day(s)/cycles	
	protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
	protected JRadioButton retainByJobsRB  = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
	/**
	 * Job-count retention starts at 24 and accepts any value from 1 up to Integer.MAX_VALUE.
	 */
	protected JNumericTextField retentionByJobsNtf = new JNumericTextField("24", new NumericDocument(1L, Integer.MAX_VALUE));
	protected JCheckBox ignoreJobDependCB = new JCheckBox(MediamanagementStringBank.Ignore_Job_Dependency_Check.getI18n());
	
	/**
	 * The static INFINITE_SLASH_SPACE is initialised before any instance exists, so it can be used
	 * here even though it is declared further down.
	 */
	private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(INFINITE_SLASH_SPACE); // Infinite/	
	private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(INFINITE_SLASH_SPACE); // Infinite/	
	private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(INFINITE_SLASH_SPACE); // Infinite/	

	private JSLabel m_weekStartsOn = new JSLabel(MediamanagementStringBank.For_Weekly_Full_Rule_the_Week_starts_on7.getI18n());
	private JSLabel m_dayStartsAt = new JSLabel(MediamanagementStringBank.For_Daily_Full_Rule_Day_starts_at7.getI18n());	
	private SComboBox m_weekStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private JSLabel m_monthStartsOn = new JSLabel(MediamanagementStringBank.For_Yearly_Full_Rule_the_Year_starts_on7.getI18n());
	private SComboBox m_monthStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
	private JSLabel m_monthDayStartsOn = new JSLabel(MediamanagementStringBank.For_Monthly_Full_Rule_the_Month_starts_on7.getI18n());
	private SComboBox m_monthDayStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));

	/**
	 * Filled by populateRetentionRulesComboBox, and set to their first entry in initComponents.
	 */
	private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false)); // Days/Weeks/Months/Years Total Keep	
	private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false)); // Days/Weeks/Months/Years Total Keep	
	private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false)); // Days/Weeks/Months/Years Total Keep	
	private JSLabel uiExtendedRetentionKeepTime1Lb = new JSLabel( MediamanagementStringBank.Days_Total_Keep.getI18n() ); // Days/Weeks/Months/Years Total Keep	
	private JSLabel uiExtendedRetentionKeepTime2Lb = new JSLabel( MediamanagementStringBank.Days_Total_Keep.getI18n() ); // Days/Weeks/Months/Years Total Keep	
	private JSLabel uiExtendedRetentionKeepTime3Lb = new JSLabel( MediamanagementStringBank.Days_Total_Keep.getI18n() ); // Days/Weeks/Months/Years Total Keep	
	
	protected JSLabel uiBasicRetentionDaysLb = new JSLabel( StringBank.DAYS.getI18n() ); // Days
	private JSLabel uiBasicArchiverRetentionDaysLb = new JSLabel( StringBank.DAYS.getI18n() ); // Days
	protected JSLabel uiBasicRetentionCyclesLb = new JSLabel( StringBank.CYCLES_1.getI18n() );
	
	//Label text for the grace days fields.
	private String str2 = MediamanagementStringBank.Grace_Days.getI18n();
	//String used in extended retention UI for Time unit.
	private String str_days = MediamanagementStringBank.Grace_Days2.getI18n();
	
	/**
	 * Instance fields are initialised in textual order, so str2 must stay declared above these
	 * labels; moved below them, the labels would receive null text.
	 */
	private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel( str2 ); // Days Grace
	private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel( str2 ); // Days Grace
	private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel( str2 ); // Days Grace
	
	/**
	 * The same ordering rule applies to str_days, which must precede these three labels.
	 */
	private JSLabel uiExtendedRetentionDays1Lb = new JSLabel( str_days ); // Days (date)
	private JSLabel uiExtendedRetentionDays2Lb = new JSLabel( str_days ); // Days (date)
	private JSLabel uiExtendedRetentionDays3Lb = new JSLabel( str_days ); // Days (date)	
	
	/**
	 * Filled by populateGraceDaysComboBox; initComponents selects index 0 only after that call has
	 * run.
	 */
	private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));	
	private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());
	
	/**
	 * Separate grace-day selectors for the weekly, monthly, quarterly, half-yearly and yearly
	 * rules.
	 */
	private SComboBox m_weeklyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_monthlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_quarterlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_halfYearlyGraceDaysComboBox = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox m_yearlyGraceDaysComboBox  = new SComboBox(new SortedComboBoxModel(false)); 	

	/**
	 * Left-aligned flow with a 12 pixel horizontal gap and a 2 pixel vertical gap between
	 * components.
	 */
	private JPanel dayStartsAtPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 2));
	private HourChooser startTimeChooser = new HourChooser();	
	private JSLabel mLabelForAllRules = new JSLabel(MediamanagementStringBank.For_all_rules_keep_the7.getI18n());	
	/**
	 * Both the first and last full backup radios send item and action events to this panel.
	 */
	private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank.First_full_backup_of_time_period.getI18n());
	private JRadioButton mRadioRetentionLast = new JRadioButton(MediamanagementStringBank.Last_full_backup_of_time_period.getI18n());
	protected Box pane14;	
	protected JSLabel noteForOverrideRetentionForGACP = new JSLabel(MediamanagementStringBank.Note_Override_Retention_Settings.getI18n());

	// Override Retention Panels
	protected JPanel overRideRetentionPanel;
	protected JCheckBox overideRetentionCB;

	
	private	SortedComboBoxModel hoursModel1;
	private	SortedComboBoxModel hoursModel2;
	private	SortedComboBoxModel hoursModel3;
	
	private	SortedComboBoxModel graceModel4;
	private	SortedComboBoxModel graceModel5;
	private	SortedComboBoxModel graceModel6;
	private	SortedComboBoxModel graceModel7;
	private	SortedComboBoxModel graceModel8;
	private	SortedComboBoxModel dailyRuleGraceDaysModel;
	
	private static final String INFINITE_SLASH_SPACE = StringBank.INFINITE.getI18n() + "/ ";
	
	/**
	 * Each ARS value is a distinct single bit, so values can be combined with OR and tested with
	 * AND; for example ARS_WEEK | ARS_MONTH gives 0x0000000C.
	 */
	private static final int ARS_WEEK = 0x00000004;    
	private static final int ARS_MONTH = 0x00000008;   
	private static final int ARS_QUARTER = 0x00000010; 
	private static final int ARS_SIXMONTHS = 0x00000020;
	private static final int ARS_YEAR = 0x00000040; 
	private static final int ARS_HOUR = 0x00040000; 
	private static final int ARS_DAY = 0x00080000;  
	private static final int ARS_ALL = 0x00000002;
	
	/**
	 * Both lock values are public constants, with the bucket-level value at 2 and the object-level
	 * value at 1.
	 */
	public static final int HARDWARE_WORM_BUCKET_LEVEL_LOCK_ITEM_VALUE = 0x00000002;
	public static final int HARDWARE_WORM_OBJECT_LEVEL_LOCK_ITEM_VALUE = 0x00000001;

	/**
	 * The info is stored before init, because init reaches populateBasicInfo. init also calls the
	 * overridable initComponents from inside this constructor, so a subclass override runs before
	 * that subclass's own field initialisers.
	 */
	public CopyRetentionPanel(CopyCreationInfo copyCreationInfo) {
		this.copyCreationInfo = copyCreationInfo;
		init();
	}

	/**
	 * The order is fixed: components are created and wired first, then laid out, then loaded with
	 * values, and only then is the rule snapshot taken.
	 */
	private void init(){
		initComponents();
		layoutRetentionPanel();
		setValuesToModel();
		oldRetentionRules = getCopyRetentionRuleXML();

	}	

	/**
	 * This only copies references out of copyCreationInfo; a null getter result simply leaves the
	 * matching field null.
	 */
	private void populateBasicInfo(){

		copy = copyCreationInfo.getCopyNode();
		deviceNode = copyCreationInfo.getDevicenode();
		context = copyCreationInfo.getContext();

	}	

	/**
	 * Protected, so subclasses can extend it; an override that skips super will leave copy,
	 * deviceNode and context unset.
	 */
	protected void initComponents(){	


		// Runs first, so every later step here can already read copy, deviceNode and context.
		populateBasicInfo();
		
		// Preferred and minimum sizes of the retention controls
		uiExtendedRetentionDays1Ntf.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionDays1Ntf.setMinimumSize( new Dimension( 50 , 24) );

		uiExtendedRetentionDays2Ntf.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionDays2Ntf.setMinimumSize( new Dimension( 50 , 24) );

		uiExtendedRetentionDays3Ntf.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionDays3Ntf.setMinimumSize( new Dimension( 50 , 24) );

		uiBasicRetentionDaysNtf.setPreferredSize( new Dimension( 50 , 24) );
		uiBasicRetentionDaysNtf.setMinimumSize( new Dimension( 50 , 24) );

		uiBasicArchiverRetentionDaysNtf.setPreferredSize( new Dimension( 50 , 24) );
		uiBasicArchiverRetentionDaysNtf.setMinimumSize( new Dimension( 50 , 24) );

		uiBasicRetentionCyclesNtf .setPreferredSize( new Dimension( 50 , 24) );
		uiBasicRetentionCyclesNtf .setMinimumSize( new Dimension( 50 , 24) );

		uiExtendedRetentionKeepTime1Combo.setPreferredSize( new Dimension( 100 , 24) );
		uiExtendedRetentionKeepTime1Combo.setMinimumSize( new Dimension( 100 , 24) );

		uiExtendedRetentionKeepTime2Combo.setPreferredSize( new Dimension( 100 , 24) );
		uiExtendedRetentionKeepTime2Combo.setMinimumSize( new Dimension( 100 , 24) );

		uiExtendedRetentionKeepTime3Combo.setPreferredSize( new Dimension( 100 , 24) );
		uiExtendedRetentionKeepTime3Combo.setMinimumSize( new Dimension( 100 , 24) );

		uiExtendedRetentionGraceDays1Combo.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionGraceDays1Combo.setMinimumSize( new Dimension( 50 , 24) );

		uiExtendedRetentionGraceDays2Combo.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionGraceDays2Combo.setMinimumSize( new Dimension( 50 , 24) );

		uiExtendedRetentionGraceDays3Combo.setPreferredSize( new Dimension( 50 , 24) );
		uiExtendedRetentionGraceDays3Combo.setMinimumSize( new Dimension( 50 , 24) );
		
		retentionByJobsNtf.setPreferredSize( new Dimension( 50 , 24) );
		retentionByJobsNtf.setMinimumSize( new Dimension( 50 , 24) );
		
		// Setting minimum, preferred and maximum to the same 160 by 24 keeps layouts that honour
		// the maximum size from stretching these three combos.
		Dimension dimension = new Dimension(160, 24);
		
		m_weekStartsOnComboBox.setMinimumSize(dimension);
		m_weekStartsOnComboBox.setPreferredSize(dimension);
		m_weekStartsOnComboBox.setMaximumSize(dimension);
		
		m_monthStartsOnComboBox.setMinimumSize(dimension);
		m_monthStartsOnComboBox.setPreferredSize(dimension);
		m_monthStartsOnComboBox.setMaximumSize(dimension);
		
		m_monthDayStartsOnComboBox.setMinimumSize(dimension);
		m_monthDayStartsOnComboBox.setPreferredSize(dimension);
		m_monthDayStartsOnComboBox.setMaximumSize(dimension);

		// infiniteCb gets only an item listener, so both clicks and setSelected calls reach
		// itemStateChanged.
		infiniteCb.addItemListener( this);

		retainForRB.addItemListener( this);
		// retainForRB has both listeners, so one user click raises itemStateChanged and also
		// actionPerformed.
		retainForRB.addActionListener(this);

		//Below Checkbox is for Archiver agent
		archiverInfiniteCB.addItemListener( this);
		archiverRetainForRB.addItemListener( this);
		// Setting a radio button programmatically fires item events, not action events, so
		// changing retainByJobsRB in code reaches no handler here.
		retainByJobsRB.addActionListener(this);
		spoolCopyRB.addItemListener(this);

		uiBasicRetentionCyclesNtf.addActionListener( this);

		// For
		uiExtendedRetentionRule1Cb.addActionListener( this); // For
		// Only rule 1 also gets an action listener; rules 2 and 3 report through item events
		// alone.
		uiExtendedRetentionRule1Cb.addItemListener( this); // For.  the same listener is added to the second and third boxes
		uiExtendedRetentionRule2Cb.addItemListener( this); // For
		uiExtendedRetentionRule3Cb.addItemListener( this); // For

		// Infinite/Retain for
		uiExtendedRetentionInfinite1Cb.addItemListener(this); 	// Infinite/
		// Toggling any of the three Infinite/ boxes is reported to itemStateChanged.
		uiExtendedRetentionInfinite2Cb.addItemListener(this); 	// Infinite/
		uiExtendedRetentionInfinite3Cb.addItemListener(this); 	// Infinite/

		uiExtendedRetentionKeepTime1Combo.addItemListener( this); // Days/Weeks/Months/Years Total Keep
		uiExtendedRetentionKeepTime2Combo.addItemListener( this); // Days/Weeks/Months/Years Total Keep
		uiExtendedRetentionKeepTime3Combo.addItemListener( this); // Days/Weeks/Months/Years Total Keep
		
		// The first and last radios have both listeners, so a click on either reaches both
		// handlers.
		mRadioRetentionFirst.addItemListener( this);
		mRadioRetentionLast.addItemListener( this);
		mRadioRetentionFirst.addActionListener(this);
		mRadioRetentionLast.addActionListener(this);
		

		// The combos must be filled before the setSelectedIndex(0) calls below; selecting index 0
		// needs at least one entry to exist.
		populateRetentionRulesComboBox();
		populateGraceDaysComboBox();
		
		// Select the first entry of each populated combo box.
		uiExtendedRetentionKeepTime1Combo.setSelectedIndex(0);
		// The listeners are already registered by this point, so these selections and the
		// setSelected calls below can deliver item events to the panel while construction is still
		// in progress.
		uiExtendedRetentionKeepTime2Combo.setSelectedIndex(0);
		uiExtendedRetentionKeepTime3Combo.setSelectedIndex(0);

		uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
		uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
		uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);

		infiniteCb.setSelected( false ); 

		archiverInfiniteCB.setSelected( false );
		// All three extended-rule boxes start unselected.
		uiExtendedRetentionRule1Cb.setSelected( false );
		uiExtendedRetentionRule2Cb.setSelected( false );
		uiExtendedRetentionRule3Cb.setSelected( false );

	}	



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
    public static String getIdString(int subType)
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

    /**
     * Recomputes whether ignoreJobDependCB may be used and clears it when it may not. Either event
     * may be null; the non-null one names the control that caused the change, so the matching
     * error explains why the tick was removed. Messages appear only when the box was ticked and is
     * now disallowed. For example, choosing spool copy while it is ticked clears it and shows the
     * spool-copy message.
     */
    private void actionUpdateIgnoreJobDependCb(ItemEvent itemEvent, ActionEvent actionEvent) {
        // Because && short-circuits, the cycles field is read only when retain-for is selected.
        boolean enableignoreJobDependCB = (retainForRB.isSelected() && uiBasicRetentionCyclesNtf.getInt() == 0);

        ignoreJobDependCB.setEnabled(enableignoreJobDependCB);

        if (!enableignoreJobDependCB && ignoreJobDependCB.isSelected()) {
            ignoreJobDependCB.setSelected(false);
            if (actionEvent != null) {
                // Only a newly selected retain-by-jobs button or an edit of the cycles field gets
                // a message; other action sources clear the tick silently.
                if (actionEvent.getSource() == retainByJobsRB && retainByJobsRB.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key372.getI18n());
                } else if (actionEvent.getSource() == uiBasicRetentionCyclesNtf) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key342.getI18n());
                }
            }
            if (itemEvent != null) {
                // Item events fire on both select and deselect, so the isSelected test limits the
                // message to the selecting event.
                if (itemEvent.getSource() == spoolCopyRB && spoolCopyRB.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key371.getI18n());
                } else if (itemEvent.getSource() == infiniteCb && infiniteCb.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key373.getI18n());
                }
            }
        }
    }

    /**
     * True only for a snap copy whose policy has a snap primary that is not this copy, compared by
     * id; a policy with no snap primary gives false.
     */
    protected boolean isSnapSecondaryCopy() {
        CopyNode primarySnapCopy = deviceNode.getSnapPrimaryCopy();
        if (primarySnapCopy != null && isSnapCopy()) {
            if (primarySnapCopy.getId() == copy.getId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean doesExtendedRetentionYearlyRuleStartOnJanuary() {

        // A stored month start of 0 is read as January; any other value gives false.
        if (copy.getExtendedRulesMonthStart() == 0) {

            return true;
        } else {
            return false;
        }

    }

    public boolean isUsingAuxcopyPolicy() {
        return copy.getExtendedOption(2);
    }

    public boolean isErPolicy() {
        return deviceNode.isERPolicy();
    }

    public boolean isSingleInstancing() {
        int DSPL_OPTIONS_SINGLE_INSTANCE = 0x40000;
        return copy.getDedupeOption(DSPL_OPTIONS_SINGLE_INSTANCE);
    }

    public boolean isWormCopy() {
        int CM_DSPL_OPTIONS_WORM_MEDIA = 0x01000000;
        return copy.getCopyOption(CM_DSPL_OPTIONS_WORM_MEDIA);
    }

    public boolean isPrimary() {
        return copy.isPrimary();
    }

    public boolean isHavingActiveSyncCopy() {
        return isHavingActiveSyncCopy;
    }

    public void setHavingActiveSyncCopy(boolean issyncCopyActive) {
        this.isHavingActiveSyncCopy = issyncCopyActive;
    }

    public boolean isSnapCopy() {
        return copy.isSnapCopy();
    }

    public int getCopyTime() {
        return copy.getCopyTime();
    }

    public boolean isUsingGlobalDedupPolicy() {
        return copy.getDedupeOption(0x8000000);
    }

    public boolean isGlobalDedupPolicy() {
        // Each global-policy test masks one bit of the archive-group flags; these single-bit masks
        // give a non-negative result, so > 0 works as a bit test.
        return ((deviceNode.getArchiveGroupFlags() & 0x100) > 0);
    }

    public boolean isGlobalNonDedupPolicy() {
        return ((deviceNode.getArchiveGroupFlags() & 0x800000) > 0);
    }

    public boolean isGlobalAuxPolicy() {
        return ((deviceNode.getArchiveGroupFlags() & 0x4000) > 0);
    }

    public boolean isStoragePoolCopy() {
        // Any of the three global-policy bits makes the copy a storage-pool copy, which changes
        // the source of values in isRetentionisLowered and enables the pool-override prompt.
        return (isGlobalNonDedupPolicy() || isGlobalDedupPolicy() || isGlobalAuxPolicy());
    }

    public boolean isActive() {
        return copy.isActive();
    }

    public boolean isSiloCopy() {
        return copyCreationInfo.IsSiloCopy();
    }

    public boolean isCloudStorage() {
        return copyCreationInfo.IsCloudStorage();
    }

    /**
     * Checks the extended tiers only and returns true when none is enabled. Each enabled tier
     * needs a non-zero keep time. Tier days may not undercut basic days unless retaining by jobs
     * or the tier is infinite. Each later tier must use strictly larger days and keep-time values
     * than the earlier ones. It shows no message itself; validateRetentionPanel reports the
     * failure.
     */
    public boolean validateDayAndTime() {

        int ruleDay1 = uiExtendedRetentionDays1Ntf.getInt();
        int ruleDay2 = uiExtendedRetentionDays2Ntf.getInt();
        int ruleDay3 = uiExtendedRetentionDays3Ntf.getInt();
        int retentionDay = uiBasicRetentionDaysNtf.getInt();
        // Each keep-time combo must have a selection, since the selected item is cast and read
        // without a null check.
        int KrTime1 = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
        int KrTime2 = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
        int KrTime3 = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
        // Doubling turns each id into an ordering key; id 0 stays 0, which later marks a tier
        // without a keep time.
        int ruleDay1Value = (KrTime1 * 2);
        int ruleDay2Value = (KrTime2 * 2);
        int ruleDay3Value = (KrTime3 * 2);

        // Keys 0x80000 and 0x100000 (ids 0x40000 and 0x80000) are replaced by 5 and 7; for
        // example, id 0x40000 gives key 5, which sorts after id 2 (key 4) and before id 4 (key 8).
        if (ruleDay1Value == 0x80000) {
            ruleDay1Value = 5;
        }

        if (ruleDay2Value == 0x80000) {
            ruleDay2Value = 5;
        }

        if (ruleDay3Value == 0x80000) {
            ruleDay3Value = 5;
        }

        if (ruleDay1Value == 0x100000) {
            ruleDay1Value = 7;
        }

        if (ruleDay2Value == 0x100000) {
            ruleDay2Value = 7;
        }

        if (ruleDay3Value == 0x100000) {
            ruleDay3Value = 7;
        }

        // With no tier enabled there is nothing to order, so the basic settings alone decide.
        if (!uiExtendedRetentionRule1Cb.isSelected() && !uiExtendedRetentionRule2Cb.isSelected()
                && !uiExtendedRetentionRule3Cb.isSelected()) {
            return true;
        }

        // An enabled tier with keep-time key 0 is rejected before any day checks.
        if ((uiExtendedRetentionRule1Cb.isSelected() && ruleDay1Value == 0)
                || (uiExtendedRetentionRule2Cb.isSelected() && ruleDay2Value == 0)
                || (uiExtendedRetentionRule3Cb.isSelected() && ruleDay3Value == 0)) {
            return false;
        }

        // Tier 1 days must be at least the basic days; for example, basic 30 with tier 1 at 20
        // fails, unless retaining by jobs or tier 1 is infinite.
        if (uiExtendedRetentionRule1Cb.isSelected() && !retainByJobsRB.isSelected()
                && !uiExtendedRetentionInfinite1Cb.isSelected() && (ruleDay1 < retentionDay)) {
            return false;
        }

        // Tier 2 needs tier 1 and strictly more days than tier 1 and the basic days, unless tier 2
        // is infinite; retain-by-jobs drops only the basic-days comparison.
        if (uiExtendedRetentionRule2Cb.isSelected()) {
            if (!uiExtendedRetentionRule1Cb.isSelected() || ruleDay1Value == 0) {
                return false;
            }
            if (!uiExtendedRetentionInfinite2Cb.isSelected()
                    && (ruleDay2 <= ruleDay1 || (!retainByJobsRB.isSelected() && ruleDay2 <= retentionDay))) {
                return false;
            }
            // Keep-time order is checked even for an infinite tier, so keys 8 then 8 always fail.
            if (ruleDay2Value <= ruleDay1Value) {
                return false;
            }
        }

        // Tier 3 repeats these checks against both earlier tiers, including the tier 1 versus tier
        // 2 key order.
        if (uiExtendedRetentionRule3Cb.isSelected()) {
            if (!uiExtendedRetentionRule1Cb.isSelected() || !uiExtendedRetentionRule2Cb.isSelected()) {
                return false;
            }
            if (ruleDay1Value == 0 || ruleDay2Value == 0 || ruleDay3Value == 0) {
                return false;
            }
            if (!uiExtendedRetentionInfinite3Cb.isSelected()
                    && (ruleDay3 <= ruleDay2 || ruleDay3 <= ruleDay1 || (!retainByJobsRB.isSelected() && ruleDay3 <= retentionDay))) {
                return false;
            }
            if (ruleDay3Value <= ruleDay2Value || ruleDay3Value <= ruleDay1Value || ruleDay2Value <= ruleDay1Value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs every retention rule in a fixed order and returns true only when all pass and every
     * confirmation is accepted. Each failure or cancel shows a dialog and returns false at once,
     * so later prompts never appear. The three locals hold the values the new settings would
     * store, with -1 meaning infinite, and are compared with the copy's stored values by the WORM,
     * Oracle and storage-pool checks.
     */
    public boolean validateRetentionPanel() {

        if (!validateDayAndTime()) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key101.getI18n());
            return false;
        }

        // Locals start at 0, so a value that no branch sets is treated as zero by the later
        // checks.
        int retentionDays = 0;
        int archiverRetentionDays = 0;
        int retentionCycles = 0;

        // archiver check
        if (archiverInfiniteCB.isSelected()) {
            // -1 marks infinite archiver retention and causes the archiver-days field to be
            // skipped below.
            archiverRetentionDays = -1;
        }
        if (infiniteCb.isSelected()) {
            retentionDays = -1;
            retentionCycles = -1;
            // The third argument is true when the stored cycles are 0; the returned job ids are
            // wrapped in a String and, when non-empty, listed in a yes/no prompt.
            String jobIds = new String(deviceNode.isActiveSelectiveCopyPresentWithMostRecentJob(copy.getId(), isPrimary(),
                    copy.getRetentionCycles() == 0 ? true : false));
            // WORM pools refuse infinite retention for non-snap copies; the job-id lookup above
            // has already run by then.
            if (!isSnapCopy() && copyCreationInfo.isWormEnabledPool()) {
                Utilities.showErrorMessage(MediamanagementStringBank.Worm_Retention_Infinite_Error.getI18n(),
                        StringBank.ERROR.getI18n());
                return false;
            }

            if (!jobIds.equalsIgnoreCase("")) {
                String message = MessageFormat.format(
                        MediamanagementStringBank.dialog_AGCDetailDialog_warning_selectiveCopy_enable.getI18n(), jobIds);
                if(Utilities.showYesNoMessage(message, MediamanagementStringBank.Confirm_deselecting_spool_copy_option.getI18n())
                        ==JOptionPane.NO_OPTION){
                    return false;
                }
            }
        } else if (spoolCopyRB.isSelected()) {
            // Spool copy stores zero days, archiver days and cycles.
            retentionDays = 0;
            archiverRetentionDays = 0;
            retentionCycles = 0;

            // A non-snap spool copy needs an active synchronous copy, either this copy's flag or,
            // for a primary, the policy's; with one it asks for confirmation, and without one it
            // is refused outright.
            if (!isSnapCopy()) {
                if (isHavingActiveSyncCopy() || (isPrimary() && deviceNode.isActiveSynchronousCopyPresent())) {
                    if (Utilities.showYesNoMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key159.getI18n(),
                            MediamanagementStringBank.Review_Retention_Settings.getI18n()) == JOptionPane.NO_OPTION) {
                        return false;
                    }
                } else {
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key161.getI18n(),
                            MediamanagementStringBank.Retention_Settings_Error.getI18n());
                    return false;
                }
            } else {
                // A snap spool copy warns only when both stored time and cycles are non-zero;
                // inside this else branch isSnapCopy is always true.
                if (isSnapCopy() && copy.getRetentionTime() != 0 && copy.getRetentionCycles() != 0) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key396.getI18n()
                                    + MediamanagementStringBank.dialog_AGCDetailDialog_key397.getI18n()
                                    + MediamanagementStringBank.dialog_AGCDetailDialog_key398.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }
            // Shown for every spool copy that passes the checks above, as a plain warning with no
            // way to cancel.
            Utilities.showWarningMessage(
                    MediamanagementStringBank.AGCDetailDialog_ChangeRetention_spoolCopy.getI18n(),
                    StringBank.WARNING.getI18n());
        } else if (retainByJobsRB.isSelected()) {
            // Retain-by-jobs takes days and cycles straight from the fields, without the
            // invalid-value checks of the retain-for branch.
            retentionDays = uiBasicRetentionDaysNtf.getInt();
            retentionCycles = uiBasicRetentionCyclesNtf.getInt();
        } else if (retentionDays != -1 && !retainByJobsRB.isSelected()) {
            // Retain-for branch: checks days and then cycles, focusing the offending field on
            // error, with separate wording for ER policies.
            if (uiBasicRetentionDaysNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key59.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key60.getI18n());
                uiBasicRetentionDaysNtf.requestFocus();
                return false;
            }

            retentionDays = uiBasicRetentionDaysNtf.getInt();

            if (uiBasicRetentionCyclesNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key63.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key64.getI18n());
                uiBasicRetentionCyclesNtf.requestFocus();
                return false;
            }

            retentionCycles = uiBasicRetentionCyclesNtf.getInt();
            // WORM enabled pool: confirm before raising retention
            if (!isSnapCopy() && copyCreationInfo.isWormEnabledPool()) {
                if (retentionDays > copy.getRetentionTime() || retentionCycles > copy.getRetentionCycles()) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.WORM_Hardware__Software_Retention_Warning.getI18n(),
                            StringBank.INFORMATION.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }

            // Zero cycles adds more rules: an active copy with no synchronous copy on the policy
            // needs confirmation, and zero days is then handled by copy kind.
            if (retentionCycles == 0) {
                if (!deviceNode.isActiveSynchronousCopyPresent() && isActive()) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key280.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
                if (!isPrimary()) {
                    // A non-primary copy with 0 days and 0 cycles is reset to 30 days and 1 cycle,
                    // and validation continues with those values.
                    if (retentionDays == 0) {
                        Object oArray[] = { "----------------- Not Primary, so setting back retention to default 15 & 1 ------------------------- " };
                        Logger.instance().println(oArray);
                        uiBasicRetentionDaysNtf.setInt(30);
                        uiBasicRetentionCyclesNtf.setInt(1);
                        retentionDays = uiBasicRetentionDaysNtf.getInt();
                        retentionCycles = uiBasicRetentionCyclesNtf.getInt();
                        uiBasicRetentionCyclesNtf.requestFocus();
                    }
                } else if (isPrimary()) {
                    // Primary copies using prune-backups or single-instance dedupe may not have 0
                    // days with 0 cycles; other primaries only get a warning.
                    int DSPL_OPTIONS_PRUNE_BACKUPS = (int) 0x200000;
                    int DSPL_OPTIONS_SINGLE_INSTANCE = (int) 0x40000;
                    if (copy.getDedupeOption(DSPL_OPTIONS_PRUNE_BACKUPS)
                            || copy.getDedupeOption(DSPL_OPTIONS_SINGLE_INSTANCE)) {
                        if (retentionDays == 0) {
                            Utilities.showErrorMessage(
                                    MediamanagementStringBank.dialog_AGCDetailDialog_key411.getI18n(),
                                    StringBank.WARNING.getI18n());
                            return false;
                        }
                    } else if (retentionDays == 0) {
                        Utilities.showWarningMessage(
                                MediamanagementStringBank.AGCDetailDialog_ChangeRetention.getI18n(),
                                StringBank.WARNING.getI18n());
                    }
                }
            }
        }
        // Archiver days come from the field only when not spooling, not infinite and not a snap
        // copy, so a snap copy keeps 0 unless its archiver infinite box is ticked.
        if (!spoolCopyRB.isSelected() && archiverRetentionDays != -1 && !isSnapCopy()) {
            if (uiBasicArchiverRetentionDaysNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key59.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key60.getI18n());
                uiBasicArchiverRetentionDaysNtf.requestFocus();
                return false;
            }
            archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();
        }
        // A non-snap primary with 0 archiver days needs an active synchronous copy on the policy,
        // the same requirement as the spool rule above.
        if (archiverRetentionDays == 0 && isPrimary() && !isSnapCopy() && !deviceNode.isActiveSynchronousCopyPresent()) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key161.getI18n(),
                    MediamanagementStringBank.Retention_Settings_Error.getI18n());
            return false;
        }
        // Non-primary copies on retain-for with 0 archiver days are reset to 365, in both the
        // local and the field.
        if (archiverRetentionDays == 0 && !spoolCopyRB.isSelected() && !isPrimary() && !isSnapCopy()
                && !retainByJobsRB.isSelected()) {
            archiverRetentionDays = 365;
            uiBasicArchiverRetentionDaysNtf.setInt(365);
        }

        // The archiver-change prompt is skipped when the licence test or
        // isArchiverRetentionSupported rules it out.
        boolean isArchiverDayCheckNeeded = true;
        if (LicenseType.isOnlyNetApp() || !isArchiverRetentionSupported()) {
            isArchiverDayCheckNeeded = false;
        }

        // Any difference from the stored archiver time, including -1 against a finite value, asks
        // for confirmation.
        if (isArchiverDayCheckNeeded && archiverRetentionDays != copy.getArchiverRetentionTime()) {
            if (Utilities.showOKCancelMessage(this,
                    MediamanagementStringBank.dialog_AGCDetailDialog_key51.getI18n(),
                    StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
                return false;
            }
        }

        // Managed disk space on a single-instance or global-dedupe copy needs an explicit Yes; any
        // other answer refuses.
        if(enableJustInTimeAgingCB.isSelected() && (isSingleInstancing() || isUsingGlobalDedupPolicy())) {
            if(Utilities.showYesNoMessage(MediamanagementStringBank.Enable_Manage_Disk_Space_Warning.getI18n(),
                    StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE)
                    !=JOptionPane.YES_OPTION) {
                return false;
            }
        }

        // The tier tests are chained with else-if, so only the first failing tier is reported; all
        // three share the same message.
        if (selectJobsPreviousTierCB.isSelected()) {
            if (uiExtendedRetentionRule1Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays1Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            } else if (uiExtendedRetentionRule2Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays2Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            } else if (uiExtendedRetentionRule3Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays3Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            }
        }

        // Oracle-associated copies confirm a change to days or cycles that leaves either above
        // zero; changes to infinite (-1 for both) or to all zeros pass silently.
        if (copy.isOracleAssociation()) {
            if (retentionDays != copy.getRetentionTime() || retentionCycles != copy.getRetentionCycles()) {
                if (retentionDays > 0 || retentionCycles > 0) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key67.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }

        }
        // Informix-associated copies always ask for confirmation, whether or not retention
        // changed.
        if (copy.isInformixAssociation()) {  
            if ( Utilities.showOKCancelMessage(this,
                    MediamanagementStringBank.dialog_AGCDetailDialog_key68.getI18n(),
                    StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) ==
                            JOptionPane.CANCEL_OPTION) {
                return false;
            }

        }
        // Storage-pool copies warn about copies overriding pool retention only when days or cycles
        // changed.
        if (isStoragePoolCopy()) {
            if (retentionDays != copy.getRetentionTime() || retentionCycles != copy.getRetentionCycles()) {        
                if(copyCreationInfo.copyOverridingPoolRetentionExist()){
                    if ( Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.Copies_Overriding__Pool_Retention_Info.getI18n(),
                            StringBank.INFORMATION.getI18n(), JOptionPane.OK_CANCEL_OPTION)
                            == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }    
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the effective new days or cycles fall below the copy's stored ones.
     * Without the override option on a non-pool copy, the storage policy copy's own rules are used
     * instead of the fields; for example, rules of 14 days against a stored 30 give true.
     */
    public boolean isRetentionisLowered() {

        long valInDays = !isOverrideOptionSelected() && !isStoragePoolCopy() ? copyCreationInfo.getSpCopyInfo()
                .getRetentionRules().getRetainBackupDataForDays() : uiBasicRetentionDaysNtf.getInt();
        long valInCycles = !isOverrideOptionSelected() && !isStoragePoolCopy() ? copyCreationInfo.getSpCopyInfo()
                .getRetentionRules().getRetainBackupDataForCycles() : uiBasicRetentionCyclesNtf.getInt();

        return valInDays < copy.getRetentionTime() || valInCycles < copy.getRetentionCycles();

    }

    public boolean isRetentionRulesModified()
    {
        // One statement both stores the new rules in the field, so callers can read them
        // afterwards, and keeps a local copy for the comparison.
        RetentionRules rr = newRetentionRules = getCopyRetentionRuleXML();
        boolean flag = !compareRetentionRules(oldRetentionRules, rr);
        // The option bit is checked only when the rule sets match, since any rule difference
        // already makes the answer true.
        if (!flag)
        {
            // 0x400000 is the copy's inherit-pinned-jobs option bit
            if ((copy.getExtendedOptions() & 0x400000) > 0 != inheritPinJobCB.isSelected())
            {
                // Reached when the stored bit and the checkbox disagree, for example options
                // 0x400001 with the box cleared gives true != false, so the copy counts as
                // modified.
                flag = true;
            }
        }
        return flag;
    }

    /**
     * A narrower test than isRetentionRulesModified: the inherit-pinned-jobs box is ignored, and
     * among the retention flags only extended-retention-first and select-jobs-from-previous-tier
     * are compared, so toggling data aging alone reports no change.
     */
    public boolean isRetentionRulesModifiedForDADisabledCheck()
    {
        newRetentionRules = getCopyRetentionRuleXML();
        return !compareRetentionRulesForDADisableCheck(oldRetentionRules, newRetentionRules);
    }

    private boolean compareRetentionRulesForDADisableCheck(RetentionRules oldRR, RetentionRules newRR)
    {
        // XOR is true when exactly one side is null, which counts as a difference; the next test
        // makes two nulls equal, so from there on both sides are non-null.
        if ((oldRR == null) ^ (newRR == null))
            return false;

        if ((oldRR == null) && (newRR == null))
            return true;

        // The && chain short-circuits at the first mismatch; every nested getter is called with
        // the same false argument on both sides, so old and new values are read the same way.
        boolean result = ((oldRR.getRetainBackupDataForDays() == newRR.getRetainBackupDataForDays()) &&
                (oldRR.getRetainBackupDataForCycles() == newRR.getRetainBackupDataForCycles()) &&
                (oldRR.getRetainArchiverDataForDays() == newRR.getRetainArchiverDataForDays()) &&
                (oldRR.getJobs() == newRR.getJobs()) &&
                (oldRR.getSkipAgingEnableDateTime() == newRR.getSkipAgingEnableDateTime()) &&
                (oldRR.getSkipAgingEnableTimeZone() == newRR.getSkipAgingEnableTimeZone()) &&
                compareRetentionFlagsForDADisabledCheck(oldRR.getRetentionFlags(), newRR.getRetentionFlags()) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleOne(false),
                        newRR.getExtendedRetentionRuleOne(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleTwo(false),
                        newRR.getExtendedRetentionRuleTwo(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleThree(false),
                        newRR.getExtendedRetentionRuleThree(false)) &&
                compareFinancialCalendarXML(oldRR.getFinancialCalendarXML(false),
                        newRR.getFinancialCalendarXML(false)));
        return result;
    }

    /**
     * Identical to the check above except that compareRetentionFlags checks six flags instead of
     * two; isRetentionRulesModified uses this stricter version.
     */
    private boolean compareRetentionRules(RetentionRules oldRR, RetentionRules newRR)
    {
        if ((oldRR == null) ^ (newRR == null))
            return false;

        if ((oldRR == null) && (newRR == null))
            return true;

        boolean result = ((oldRR.getRetainBackupDataForDays() == newRR.getRetainBackupDataForDays()) &&
                (oldRR.getRetainBackupDataForCycles() == newRR.getRetainBackupDataForCycles()) &&
                (oldRR.getRetainArchiverDataForDays() == newRR.getRetainArchiverDataForDays()) &&
                (oldRR.getJobs() == newRR.getJobs()) &&
                (oldRR.getSkipAgingEnableDateTime() == newRR.getSkipAgingEnableDateTime()) &&
                (oldRR.getSkipAgingEnableTimeZone() == newRR.getSkipAgingEnableTimeZone()) &&
                compareRetentionFlags(oldRR.getRetentionFlags(), newRR.getRetentionFlags()) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleOne(false),
                        newRR.getExtendedRetentionRuleOne(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleTwo(false),
                        newRR.getExtendedRetentionRuleTwo(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleThree(false),
                        newRR.getExtendedRetentionRuleThree(false)) &&
                compareFinancialCalendarXML(oldRR.getFinancialCalendarXML(false),
                        newRR.getFinancialCalendarXML(false)));
        return result;
    }

    //Financial Calendar
    private boolean compareFinancialCalendarXML(FinancialCalendarXML oldFC, FinancialCalendarXML newFC)
    {
        if ((oldFC == null) ^ (newFC == null))
            return false;

        if ((oldFC == null) && newFC == null)
            return true;

        // Calendars match only when calendar id, month start, minutes since day start and week
        // start day are all equal.
        if ((oldFC.getCalendarId() == newFC.getCalendarId()) &&
                (oldFC.getMonthStartsOn() == newFC.getMonthStartsOn()) &&
                (oldFC.getMinutesSinceDayStarts() == newFC.getMinutesSinceDayStarts()) &&
                compareWeekDayStartsOn(oldFC.getWeekStartsOn(), newFC.getWeekStartsOn())
                ) {
            return true;
        } else
            return false;
    }

    private boolean compareWeekDayStartsOn(DayOfTheWeek oldDOTW, DayOfTheWeek newDOTW)
    {
        if ((oldDOTW == null) ^ (newDOTW == null))
            return false;

        if ((oldDOTW == null) && (newDOTW == null))
            return true;
        // Both days are non-null here, so they are compared by enum value alone.
        return (oldDOTW.getEnumValue() == newDOTW.getEnumValue());

    }

    //Financial Calendar ends here


    private boolean compareExtendedRetentionRule(ExtendedRetentionRule oldERR, ExtendedRetentionRule newERR)
    {
        if ((oldERR == null) ^ (newERR == null))
            return false;

        if ((oldERR == null) && (newERR == null))
            return true;

        // Scalar fields are compared by value and the rule name with equals; the enabled flag and
        // the rule kind go through the null-aware helpers, so a null on just one side counts as a
        // difference.
        return ((oldERR.getEndDays() == newERR.getEndDays()) &&
                (oldERR.getGraceDays() == newERR.getGraceDays()) &&
                (oldERR.getEveryXHours() == newERR.getEveryXHours()) &&
                oldERR.getRulename().equals(newERR.getRulename()) &&
                compareFlagEnum(oldERR.getIsEnabled(), newERR.getIsEnabled()) &&
                compareExtendedRule(oldERR.getRule(), newERR.getRule()));
    }

    private boolean compareExtendedRule(ExtendedRule oldER, ExtendedRule newER)
    {
        if ((oldER == null) ^ (newER == null))
            return false;

        if ((oldER == null) && (newER == null))
            return true;

        // Both values are non-null here and are compared by enum value.
        return (oldER.getEnumValue() == newER.getEnumValue());
    }

    private boolean compareRetentionFlags(RetentionFlags oldRF, RetentionFlags newRF)
    {
        if ((oldRF == null) ^ (newRF == null))
            return false;

        if ((oldRF == null) && (newRF == null))
            return true;

        // All six flags must match; a flag that is null on both sides counts as equal through
        // compareFlagEnum.
        return ((compareFlagEnum(oldRF.getExtendedRetentionFirst(false), newRF.getExtendedRetentionFirst(false)) &&
                (compareFlagEnum(oldRF.getEnableDataAging(false), newRF.getEnableDataAging(false))) &&
                (compareFlagEnum(oldRF.getEnableManagedDiskSpace(false), newRF.getEnableManagedDiskSpace(false))) &&
                (compareFlagEnum(oldRF.getSelectJobsFromPreviousTier(false), newRF.getSelectJobsFromPreviousTier(false))) &&
                (compareFlagEnum(oldRF.getRetainFullAndLastDifferential(false),
                        newRF.getRetainFullAndLastDifferential(false))) &&
                (compareFlagEnum(oldRF.getIgnoreJobDependencyCheck(false), newRF.getIgnoreJobDependencyCheck(false))))
        );
    }

    private boolean compareRetentionFlagsForDADisabledCheck(RetentionFlags oldRF, RetentionFlags newRF)
    {
        if ((oldRF == null) ^ (newRF == null))
            return false;

        if ((oldRF == null) && (newRF == null))
            return true;

        // Only these two flags take part, so changes to data aging, managed disk space, retaining
        // full and last differential, or ignoring the job dependency check are not reported by the
        // disabled-check path.
        return ((compareFlagEnum(oldRF.getExtendedRetentionFirst(false), newRF.getExtendedRetentionFirst(false)) &&
                (compareFlagEnum(oldRF.getSelectJobsFromPreviousTier(false), newRF.getSelectJobsFromPreviousTier(false))))
        );
    }

    /**
     * Protected so subclasses can reuse the same rule: two nulls are equal, one null differs, and
     * otherwise the enum values decide.
     */
    protected boolean compareFlagEnum(FlagEnum oldFE, FlagEnum newFE)
    {
        if ((oldFE == null) ^ (newFE == null))
            return false;

        if ((oldFE == null) && (newFE == null))
            return true;

        return (oldFE.getEnumValue() == newFE.getEnumValue());
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Branches test the source by identity in order and the first match wins, so each event
        // runs exactly one branch.
        Object source = e.getSource();

        if (source == infiniteCb)
        {
            // A change to infinite retention updates its dependent fields and then the
            // ignore-job-dependency box, which gets a null second argument.
            itemStateChangedForInfiniteCbField(e);
            actionUpdateIgnoreJobDependCb(e, null);
        }

        else if (source == archiverInfiniteCB)
        {
            itemStateChangedForArchiverInfiniteCbField(e);
        }

        else if (source == spoolCopyRB)
        {
            // A spool copy change reuses both infinite handlers, then locks the archiver retention
            // choices while spool copy is selected and unlocks them when it is not.
            itemStateChangedForInfiniteCbField(e);
            itemStateChangedForArchiverInfiniteCbField(e);
            if (spoolCopyRB.isSelected())
            {
                archiverInfiniteCB.setEnabled(false);
                archiverRetainForRB.setEnabled(false);
            }
            else
            {
                archiverInfiniteCB.setEnabled(true);
                archiverRetainForRB.setEnabled(true);
            }
            actionUpdateIgnoreJobDependCb(e, null);
        }

        else if (source == uiExtendedRetentionRule1Cb)
        {
            itemStateChangedForExtendedRetentionRule1CbField(e);
        }

        else if (source == uiExtendedRetentionRule2Cb)
        {
            itemStateChangedForExtendedRetentionRule2CbField(e);
        }

        else if (source == uiExtendedRetentionRule3Cb)
        {
            itemStateChangedForExtendedRetentionRule3CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite1Cb)
        {
            itemStateChangedForExtendedRetentionInfinite1CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite2Cb)
        {
            itemStateChangedForExtendedRetentionInfinite2CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite3Cb)
        {
            itemStateChangedForExtendedRetentionInfinite3CbField(e);
        }

        else if (source == uiExtendedRetentionKeepTime1Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime1Combo(e);
        }
        else if (source == uiExtendedRetentionKeepTime2Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime2Combo(e);
        }
        else if (source == uiExtendedRetentionKeepTime3Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime3Combo(e);
        }
        else if (source == mRadioRetentionFirst)
        {
            // Item events fire on both select and deselect, so the isSelected test limits this to
            // selecting "first", and only while the previous-tier box is clear.
            if ((mRadioRetentionFirst.isSelected()) && (!selectJobsPreviousTierCB.isSelected()))
            {
                // Each keep-time combo must have an IdNameItem selected, or the cast fails; any
                // rule whose id is not 262144 has its grace controls disabled and reset to index
                // 0, while a rule with id 262144 keeps them as they are.
                int combo1IdValue = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
                if (combo1IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                }

                int combo2IdValue = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
                if (combo2IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                    uiExtendedRetentionDays2Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                }

                int combo3IdValue = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
                if (combo3IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                }
            }
        }
        else if ((source == mRadioRetentionLast) && mRadioRetentionLast.isSelected())
        {
            itemStateChangedForExtendedRetentionKeepTime1Combo(e);
            itemStateChangedForExtendedRetentionKeepTime2Combo(e);
            itemStateChangedForExtendedRetentionKeepTime3Combo(e);
        }
    }

    /**
     * Runs changeStatusOfTimeChooser first on every toggle, whatever the new state of the box.
     */
    private void itemStateChangedForExtendedRetentionRule3CbField(ItemEvent e)
    {
        changeStatusOfTimeChooser();
        if (e.getStateChange() == ItemEvent.SELECTED)
        {

            // Rule 3 can be switched on only when rule 2 is checked and its keep-time id is not 0;
            // otherwise an error is shown and the box is cleared again.
            int combo2IdValue = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
            if (uiExtendedRetentionRule2Cb.isSelected() && (combo2IdValue != 0))
            {
                // Each control follows rule 3's enabled state, so a row whose checkbox is disabled
                // stays disabled even when checked; the days field is also kept off while the
                // infinite box is ticked.
                uiExtendedRetentionInfinite3Cb.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionDays3Ntf.setEnabled(!uiExtendedRetentionInfinite3Cb.isSelected() &&
                        uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionKeepTime3Lb.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionKeepTime3Combo.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());

                int combo3IdValue = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
                // Grace controls become active only when rule 3's keep-time id is not 2, and the
                // first-full-backup mode is not in effect, meaning "first" is not selected or the
                // previous-tier box is checked.
                if (combo3IdValue != 2 && 
                	(!(mRadioRetentionFirst.isSelected()) || (selectJobsPreviousTierCB.isSelected())))
                {
                    if (combo3IdValue == 524288 && 
                    	(mRadioRetentionFirst.isSelected()) && (!selectJobsPreviousTierCB.isSelected()))
                    {
                        uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                        uiExtendedRetentionDays3Lb.setEnabled(false);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    }
                    else if (combo2IdValue != 262144 && 
                    	(!(mRadioRetentionFirst.isSelected()) || (selectJobsPreviousTierCB.isSelected())))
                    {
                        uiExtendedRetentionDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                        uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    }
                    else
                    {
                        uiExtendedRetentionDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.
                                Every_X_Hours.getI18n());
                        uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Every_X_Hours2.
                                getI18n());
                        uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                    }
                }
                else
                {
                    // Disables the grace controls without resetting their selection, so the
                    // earlier value is still there if they are enabled again.
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                }

            }
            else
            {
                // The error dialog is posted with invokeLater so it opens after the current event
                // has finished; clearing the box on the next line then, with this panel as its
                // item listener, comes back into this method as a deselect.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key109.getI18n());
                    }
                });
                uiExtendedRetentionRule3Cb.setSelected(false);
            }
        }
        else
        {
            // A deselect disables the whole rule 3 row and resets only the grace combo to index 0;
            // the keep-time combo and the days field keep their values.
            uiExtendedRetentionInfinite3Cb.setEnabled(false);
            uiExtendedRetentionDays3Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime3Lb.setEnabled(false);
            uiExtendedRetentionKeepTime3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
            uiExtendedRetentionDays3Lb.setEnabled(false);
        }
    }

	/**
	 * Handles ticking or unticking rule 2. The time chooser is refreshed first so that it reflects
	 * the new rule 2 state before the other controls are set.
	 */
	private void itemStateChangedForExtendedRetentionRule2CbField(ItemEvent itemEvent)
    {
        changeStatusOfTimeChooser();        
        if(itemEvent.getStateChange() == ItemEvent.SELECTED)
        {            
            // A keep-time 1 id of 0 is rejected the same way as an unticked rule 1.
            final int tierLevel = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
            if (!uiExtendedRetentionRule1Cb.isSelected() || tierLevel == 0)
            {
                // The error is shown later on the event thread, so this handler finishes and
                // unticks rule 2 first. For example, ticking rule 2 while rule 1 is unticked shows
                // the error and leaves rule 2 unticked.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run(){
                        Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key108.getI18n());
                    }
                });
                uiExtendedRetentionRule2Cb.setSelected(false);
                return;
            }
            selectJobsPreviousTierCB.setEnabled(uiExtendedRetentionRule2Cb.isSelected());
            uiExtendedRetentionInfinite2Cb.setEnabled(uiExtendedRetentionRule2Cb.isEnabled());
            // The day count is editable only when rule 2 is usable and its infinite box is
            // unticked.
            uiExtendedRetentionDays2Ntf.setEnabled(!uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule2Cb.isEnabled());
            uiExtendedRetentionKeepTime2Lb.setEnabled(uiExtendedRetentionRule2Cb.isEnabled());
            uiExtendedRetentionKeepTime2Combo.setEnabled(uiExtendedRetentionRule2Cb.isEnabled()); 
            // Example: keep-time 2 id 2 disables rule 2's grace controls whatever the radios say.
            // Choosing First with the previous tier box unticked disables them for every id.
            if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected()))
            {
                uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                uiExtendedRetentionDays2Lb.setEnabled(false);
                uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            }
            else if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288 && mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
            {
                uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                uiExtendedRetentionDays2Lb.setEnabled(false);
                uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            }
            else
            {
                // For id 262144 the grace combo is relabeled as an hourly interval instead of
                // grace days.
                if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 262144 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected()))
                {
                    uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                    uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                    uiExtendedRetentionDays2Lb.setEnabled(true);
                    uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                }
            }
            // Rule 3 needs rule 2 ticked and not infinite.
            uiExtendedRetentionRule3Cb.setEnabled(!uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule2Cb.isSelected());
        } 
        else
        {
            // Unticking rule 2 disables all of its controls and puts its grace combo back to index
            // 0. It also clears and disables both rule 3 and the previous tier box.
            uiExtendedRetentionInfinite2Cb.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime2Lb.setEnabled(false);
            uiExtendedRetentionKeepTime2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Lb.setEnabled(false);
            uiExtendedRetentionDays2Lb.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            selectJobsPreviousTierCB.setSelected(false);
            selectJobsPreviousTierCB.setEnabled(false);
            // The previous tier box was just cleared, so rule 1's grace controls are reset here.
            // Example: First is selected and keep-time 1 id is 1 (not 262144), so the grace combo
            // is disabled and put back to index 0. With id 262144 it is left as it was.
            if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144))
            {
                uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
            }              
        }          
        
    }

	/**
	 * Handles ticking or unticking rule 1, the head of the chain. It also sets the controls shared
	 * by all rules.
	 */
	private void itemStateChangedForExtendedRetentionRule1CbField(ItemEvent itemEvent)
    {
        changeStatusOfTimeChooser();
        if(itemEvent.getStateChange() == ItemEvent.SELECTED)
        {
            uiExtendedRetentionInfinite1Cb.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            // The day count needs rule 1 usable and its infinite box unticked, as for rule 2.
            uiExtendedRetentionDays1Ntf.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && uiExtendedRetentionRule1Cb.isEnabled());
            uiExtendedRetentionKeepTime1Lb.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            uiExtendedRetentionKeepTime1Combo.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            // Keep-time id 2 always disables rule 1's grace controls. First with the previous tier
            // box unticked also disables them, unless the id is 262144; that id keeps its hourly
            // interval usable.
            if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144))
            {
                uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                uiExtendedRetentionDays1Lb.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            }
            else if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288 && mRadioRetentionFirst.isSelected())
            {
                if(selectJobsPreviousTierCB.isSelected() || !mRadioRetentionFirst.isSelected())
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                }
            }
            else
            {
                // Id 262144 relabels the grace pair as an hourly interval; any other id uses
                // grace-day wording.
                if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144)
                {
                    uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                    uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
            }
            // Rule 2 opens only when rule 1 is ticked and not infinite. Rule 3 additionally needs
            // rule 2 not infinite.
            uiExtendedRetentionRule2Cb.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && uiExtendedRetentionRule1Cb.isSelected());
            uiExtendedRetentionRule3Cb.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && !uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule1Cb.isSelected());
        } 
        else 
        {
            // Unticking rule 1 disables its controls and puts its grace combo back to index 0. It
            // also clears and disables rules 2 and 3 and disables the previous tier box.
            uiExtendedRetentionInfinite1Cb.setEnabled(false);
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime1Lb.setEnabled(false);
            uiExtendedRetentionKeepTime1Combo.setEnabled(false);                
            uiExtendedRetentionGraceDays1Lb.setEnabled(false);
            uiExtendedRetentionDays1Lb.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
            uiExtendedRetentionRule2Cb.setSelected(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);        
            selectJobsPreviousTierCB.setEnabled(false);
        }
        //  For All rules keep Label
        mLabelForAllRules.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        // Runs for both branches, so the First/Last radios and start-of-period choosers always
        // follow rule 1's ticked state.
        mRadioRetentionFirst.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        mRadioRetentionLast.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_weekStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_weekStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthDayStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthDayStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        // This runs after changeStatusOfTimeChooser, so the day-start label ends up following rule
        // 1's ticked state, whatever the time chooser was set to.
        m_dayStartsAt.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
    }

    /**
     * Enables the start time chooser when any ticked rule uses keep-time id 524288 or 262144, and
     * disables it otherwise. Because && short-circuits, an unticked rule's combo is never cast.
     * Example: rule 1 ticked with id 262144 enables the chooser; if all rules are unticked, it is
     * disabled.
     */
    private void changeStatusOfTimeChooser()
    {
        if((uiExtendedRetentionRule1Cb.isSelected() && (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288)) || 
                (uiExtendedRetentionRule2Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288) ||
                (uiExtendedRetentionRule3Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 524288)
                ||  (uiExtendedRetentionRule1Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144) || 
                (uiExtendedRetentionRule2Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 262144) ||
                (uiExtendedRetentionRule3Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 262144)
                )
        {
            startTimeChooser.setEditable(true);
            startTimeChooser.setEnabled(true);
            m_dayStartsAt.setEnabled(true);
        }
        else
        {
            startTimeChooser.setEditable(false);
            startTimeChooser.setEnabled(false);
            m_dayStartsAt.setEnabled(false);                 
        }
        
    }

	/**
	 * Passes true when the infinite box became selected and false when it was deselected, along
	 * with a fixed true, to enableDisableOptionsUponInfiniteCBSelection.
	 */
	private void itemStateChangedForInfiniteCbField(ItemEvent itemEvent)
    {
        enableDisableOptionsUponInfiniteCBSelection((itemEvent.getStateChange() == ItemEvent.SELECTED), true);
    }

    /**
     * Does the same for the archiver infinite box, passing the selected flag and a fixed true to
     * enableDisableOptionsUponArchiverInfiniteCBSelection.
     */
    private void itemStateChangedForArchiverInfiniteCbField(ItemEvent itemEvent)
    {
        enableDisableOptionsUponArchiverInfiniteCBSelection(itemEvent.getStateChange() == ItemEvent.SELECTED, true);
    }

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

    /**
     * Rule 3 has no later rule to lock out, so only its own day field reacts to its infinite box.
     */
    private void itemStateChangedForExtendedRetentionInfinite3CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionDays3Ntf.setEnabled(false);
        } else {
            uiExtendedRetentionDays3Ntf.setEnabled(true);
        }
    }

    /**
     * Selecting infinite 2 unchecks and disables rule 3 and disables day field 2. Deselecting
     * re-enables both but does not check rule 3 again, so the user has to opt back in.
     */
    private void itemStateChangedForExtendedRetentionInfinite2CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
        } else {
            uiExtendedRetentionRule3Cb.setEnabled(true);
            uiExtendedRetentionDays2Ntf.setEnabled(true);
        }
    }

    /**
     * Selecting infinite 1 clears and disables rules 2 and 3 and clears selectJobsPreviousTierCB.
     * Deselecting re-enables the rule boxes and day field 1 but does not restore any selections.
     */
    private void itemStateChangedForExtendedRetentionInfinite1CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionRule2Cb.setSelected(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            selectJobsPreviousTierCB.setSelected(false);
        } else {
            uiExtendedRetentionRule2Cb.setEnabled(true);
            uiExtendedRetentionRule3Cb.setEnabled(true);
            uiExtendedRetentionDays1Ntf.setEnabled(true);
        }
    }

    /**
     * status true disables every retention control; resetRules additionally clears all rule and
     * infinite selections first. status false re-enables controls only when infiniteCb is clear;
     * otherwise the per-rule enabling is skipped. The copy-option checks, the jobs field and
     * changeStatusOfTimeChooser run in every case, so they always override what the branches
     * decided.
     */
    protected void enableDisableOptionsUponInfiniteCBSelection(boolean status,
            boolean resetRules) {
        if (status) {
            if (resetRules) {
                if (infiniteCb.isSelected()) {
                    if (uiExtendedRetentionRule1Cb.isSelected()) {
                        // The warning is queued with SwingUtilities.invokeLater. This lets the
                        // current event finish and the selections below be cleared before the
                        // modal message appears.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                Utilities.showInfoMessage(
                                        MediamanagementStringBank.dialog_AGCDetailDialog_key186
                                                .getI18n(), StringBank.WARNING
                                                .getI18n());
                            }
                        });
                    }
                    // Infinite basic retention rules out managed disk space, so the box is
                    // unchecked here and disabled a few lines below.
                    enableJustInTimeAgingCB.setSelected(false);
                }
                // Every rule and infinite box is cleared after the warning check, because that
                // check needs uiExtendedRetentionRule1Cb to still show its earlier state.
                uiExtendedRetentionRule1Cb.setSelected(false);
                uiExtendedRetentionRule2Cb.setSelected(false);
                uiExtendedRetentionRule3Cb.setSelected(false);
                uiExtendedRetentionInfinite1Cb.setSelected(false);
                uiExtendedRetentionInfinite2Cb.setSelected(false);
                uiExtendedRetentionInfinite3Cb.setSelected(false);
                doNotRetainIncrDiffCB.setSelected(false);
            }
            // Unlike the reset above, this runs even when resetRules is false. A non-infinite
            // disable still leaves enableJustInTimeAgingCB enabled at this point, so only the copy
            // checks below can change it.
            if (infiniteCb.isSelected()) {
                enableJustInTimeAgingCB.setEnabled(false);
            }
            doNotRetainIncrDiffCB.setEnabled(false);
            m_weekStartsOn.setEnabled(false);
            m_dayStartsAt.setEnabled(false);
            startTimeChooser.setEditable(false);
            startTimeChooser.setEnabled(false);
            m_weekStartsOnComboBox.setEnabled(false);
            m_monthStartsOn.setEnabled(false);
            m_monthStartsOnComboBox.setEnabled(false);
            m_monthDayStartsOn.setEnabled(false);
            m_monthDayStartsOnComboBox.setEnabled(false);
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
            uiExtendedRetentionDays3Ntf.setEnabled(false);
            uiBasicRetentionDaysNtf.setEnabled(false);
            uiBasicRetentionCyclesNtf.setEnabled(false);
            uiExtendedRetentionRule1Cb.setEnabled(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            uiExtendedRetentionKeepTime1Combo.setEnabled(false);
            uiExtendedRetentionKeepTime2Combo.setEnabled(false);
            uiExtendedRetentionKeepTime3Combo.setEnabled(false);
            uiExtendedRetentionKeepTime1Lb.setEnabled(false);
            uiExtendedRetentionKeepTime2Lb.setEnabled(false);
            uiExtendedRetentionKeepTime3Lb.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays1Lb.setEnabled(false);

            uiExtendedRetentionDays1Lb.setEnabled(false);

            uiExtendedRetentionGraceDays2Lb.setEnabled(false);

            uiExtendedRetentionDays2Lb.setEnabled(false);
            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
            uiExtendedRetentionDays3Lb.setEnabled(false);

            selectJobsPreviousTierCB.setEnabled(false);
            uiBasicRetentionDaysLb.setEnabled(false);
            uiBasicRetentionCyclesLb.setEnabled(false);

            uiExtendedRetentionInfinite1Cb.setEnabled(false);
            uiExtendedRetentionInfinite2Cb.setEnabled(false);
            uiExtendedRetentionInfinite3Cb.setEnabled(false);

            mLabelForAllRules.setEnabled(false);
            mRadioRetentionFirst.setEnabled(false);
            mRadioRetentionLast.setEnabled(false);
        } else if (!infiniteCb.isSelected()) {
            uiBasicRetentionDaysNtf.setEnabled(true);
            uiBasicRetentionDaysNtf.setEditable(true);
            uiBasicRetentionCyclesNtf.setEnabled(true);
            uiBasicRetentionCyclesNtf.setEditable(true);
            uiBasicRetentionDaysLb.setEnabled(true);
            uiBasicRetentionCyclesLb.setEnabled(true);

            // Rule 1 has no earlier rule, so it is always enabled in this branch.
            uiExtendedRetentionRule1Cb.setEnabled(true);
            uiExtendedRetentionRule2Cb
                    .setEnabled((!uiExtendedRetentionInfinite1Cb.isSelected()));
            uiExtendedRetentionRule3Cb
                    .setEnabled((!uiExtendedRetentionInfinite1Cb.isSelected())
                            && (!uiExtendedRetentionInfinite2Cb.isSelected()));
            uiExtendedRetentionKeepTime1Combo.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionKeepTime2Combo.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionKeepTime3Combo.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionInfinite1Cb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionInfinite2Cb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionInfinite3Cb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionKeepTime1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionKeepTime2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionKeepTime3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionGraceDays1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());

            uiExtendedRetentionDays1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());

            uiExtendedRetentionGraceDays2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());

            uiExtendedRetentionDays2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionGraceDays3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionDays3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionGraceDays1Combo.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionGraceDays2Combo.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionGraceDays3Combo.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            // This repeats the infinite-box handlers' rule so that a full recompute gives the same
            // result as toggling the boxes one at a time.
            uiExtendedRetentionDays1Ntf.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite1Cb.isSelected());
            uiExtendedRetentionDays2Ntf.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite2Cb.isSelected());
            uiExtendedRetentionDays3Ntf.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite3Cb.isSelected());
            selectJobsPreviousTierCB
                    .setEnabled(uiExtendedRetentionRule2Cb.isSelected());

            mLabelForAllRules.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            mRadioRetentionFirst.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            mRadioRetentionLast.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_weekStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_weekStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthDayStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthDayStartsOnComboBox
                    .setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_dayStartsAt.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            startTimeChooser.setEditable(uiExtendedRetentionRule1Cb.isSelected());
            startTimeChooser.setEnabled(uiExtendedRetentionRule1Cb.isSelected());

            // For snap copies these two boxes keep their current enabled state and are not
            // switched on here.
            if (!isSnapCopy()) {
                enableJustInTimeAgingCB.setEnabled(true);
                doNotRetainIncrDiffCB.setEnabled(true);
            }
        }

        // Managed disk space is not available for these dedupe / extended copy options
        if (isSiloCopy() || copy.getDedupeOption(2097152)
                || copy.getExtendedOption(1)) {
            enableJustInTimeAgingCB.setSelected(false);
            enableJustInTimeAgingCB.setEnabled(false);
        }

        // This test runs after every branch, so it can undo the enabling done above. A box that is
        // already checked is left with the enabled state that earlier steps gave it.
        if (((isSingleInstancing() || isUsingGlobalDedupPolicy()) && !enableJustInTimeAgingCB
                .isSelected())) {
            enableJustInTimeAgingCB.setEnabled(false);
        }

        // This reads the radio button's current state, so it is evaluated whatever branch ran
        // above.
        retentionByJobsNtf.setEnabled(retainByJobsRB.isEnabled()
                && retainByJobsRB.isSelected());

        // Is called last so that it sees the enabled states set above.
        changeStatusOfTimeChooser();
    }

    /**
     * This is the archiver counterpart of the basic-retention part of the recompute. status true
     * disables the archiver days field and its label. status false re-enables them, and makes the
     * field editable, only while archiverInfiniteCB is clear.
     */
    private void enableDisableOptionsUponArchiverInfiniteCBSelection(
            boolean status, boolean resetRules) {
        if (status) {
            uiBasicArchiverRetentionDaysNtf.setEnabled(false);
            uiBasicArchiverRetentionDaysLb.setEnabled(false);
        } else if (!archiverInfiniteCB.isSelected()) {
            uiBasicArchiverRetentionDaysNtf.setEnabled(true);
            uiBasicArchiverRetentionDaysNtf.setEditable(true);
            uiBasicArchiverRetentionDaysLb.setEnabled(true);
        }
    }

    /**
     * Branches are chosen by comparing the event source with == against the panel's own controls,
     * so only those instances are handled and any other source is ignored. Most branches change
     * only enabled or selected state; the getters read that state later.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == retainForRB)
        {
            // Re-enables the three rule checkboxes, which the rule-1 handler can disable, and
            // makes both basic fields editable again.
            if(retainForRB.isSelected() == true)
            {
                uiExtendedRetentionRule1Cb.setEnabled(true);
                uiExtendedRetentionRule2Cb.setEnabled(true);
                uiExtendedRetentionRule3Cb.setEnabled(true);         
                uiBasicRetentionDaysNtf.setEnabled(true);
                uiBasicRetentionDaysNtf.setEditable(true);
                uiBasicRetentionCyclesNtf.setEnabled(true);
                uiBasicRetentionCyclesNtf.setEditable(true);
                
                // For snap copies the managed disk space checkbox keeps whatever state it already
                // has.
                if(isSnapCopy() == false )
                {
                    // Any one of silo, single instancing, global dedup policy, extended option 1
                    // or an auxcopy policy forces the checkbox off and unchecked, so such copies
                    // never keep it selected.
                    if(isSiloCopy() == true
                            || isSingleInstancing() == true
                            || isUsingGlobalDedupPolicy() == true
                            || copy.getExtendedOption(1)
                            || isUsingAuxcopyPolicy())
                    {
                        enableJustInTimeAgingCB.setEnabled(false);
                        enableJustInTimeAgingCB.setSelected(false);
                    }
                    else
                    {
                        // The silo, single instancing and global dedup checks are already false at
                        // this point, so cloud storage alone decides; for cloud storage the
                        // checkbox is left as it was, neither enabled nor disabled.
                        if(isSiloCopy() == false &&
                                isCloudStorage() == false &&
                                isSingleInstancing() == false &&
                                isUsingGlobalDedupPolicy() == false)
                        {
                            enableJustInTimeAgingCB.setEnabled(true);
                        }
                    }
                }
            }
            // The jobs field tracks retainByJobsRB, so it goes disabled when this button fires
            // while by-jobs is not selected.
            retentionByJobsNtf.setEnabled(retainByJobsRB.isSelected());
            // Hands this event to actionUpdateIgnoreJobDependCb with a null first argument; the
            // by-jobs and cycles-field branches do the same.
            actionUpdateIgnoreJobDependCb(null, ae);
        }
        else if(ae.getSource() == retainByJobsRB )
        {
            if(retainByJobsRB.isSelected() == true)
            {
                // Only disables the day and cycle fields; their values stay, and the getters still
                // read them in the by-jobs path.
                uiBasicRetentionDaysNtf.setEnabled(false);
                uiBasicRetentionCyclesNtf.setEnabled(false);
                // The warning is shown every time by-jobs becomes selected, before the jobs field
                // is enabled.
                Utilities.showInfoMessage(this, MediamanagementStringBank.Data_Restorability_Not_Guaranteed.getI18n(), StringBank.WARNING.getI18n());
            }
            retentionByJobsNtf.setEnabled(retainByJobsRB.isSelected());
            actionUpdateIgnoreJobDependCb(null, ae);
        }
        else if(ae.getSource() == enableJustInTimeAgingCB)
        {
            // Selecting managed disk space while dedupe option 2097152 is set shows an error and
            // clears the box at once, so that combination is never kept.
            if((enableJustInTimeAgingCB.isSelected() == true) && (copy.getDedupeOption(2097152) == true) )
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key370.getI18n());
                enableJustInTimeAgingCB.setSelected(false);
            }
        }
        else if (ae.getSource() == mRadioRetentionFirst)
        {
            if (mRadioRetentionFirst.isSelected() == true)
            {
                // keepTimeMatch becomes 1 only when rule 1 is checked, rule 2 is unchecked and
                // rule 1's keep-time id is 262144; in that case, or when selectJobsPreviousTierCB
                // is checked, no prompt is shown.
                int keepTimeMatch = 0;
                if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144 &&
                   (!uiExtendedRetentionRule2Cb.isSelected()) && (uiExtendedRetentionRule1Cb.isSelected()))
                    keepTimeMatch = 1;
                if (!selectJobsPreviousTierCB.isSelected()  && ( keepTimeMatch == 0))
                {
                    // A return of 0 is taken as acceptance; any other answer selects Last again
                    // further down.
                    if(0 == Utilities.showYesNoMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key164.getI18n(), StringBank.CONFIRM.getI18n()))
                    {
                        // Each rule whose keep-time id is not 262144 loses its grace days: the
                        // combo is reset to index 0 and disabled with both labels, whether or not
                        // that rule's checkbox is checked.
                        if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                            uiExtendedRetentionDays1Lb.setEnabled(false);
                        }
                        if (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                            uiExtendedRetentionDays2Lb.setEnabled(false);
                        }
                        if (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                            uiExtendedRetentionDays3Lb.setEnabled(false);
                        }
                    }
                    else
                        mRadioRetentionLast.setSelected(true);
                }
            }
        }
        else if (ae.getSource() == selectJobsPreviousTierCB)
        {
            // Unchecking affects only rules that are checked, have keep-time id 524288 and do not
            // have Last selected; their grace days are reset and disabled.
            if (selectJobsPreviousTierCB.isSelected() == false)
            {
                if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule1Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                }
                if (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule2Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                    uiExtendedRetentionDays2Lb.setEnabled(false);
                }
                if (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule3Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                }
            }
            // Both the if and the else-if below enable the same controls, so in effect a checked
            // rule gets its grace days enabled whenever its keep-time id is not 2. For example, a
            // checked rule with id 262144 fails the first test but passes the else-if.
            if (selectJobsPreviousTierCB.isSelected() == true)
            {
                // to display cycles/days combo box..
                if (((uiExtendedRetentionGraceDays1Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule1Cb.isSelected())) && // rule1 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 524288)))
                {
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays1Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule1Cb.isSelected()))  // rule1 is selected
                {
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays1Lb.setEnabled(true); // enable days label
                }
                if (((uiExtendedRetentionGraceDays2Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule2Cb.isSelected())) && // rule2 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 524288)))
                {
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays2Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule2Cb.isSelected()))  // rule2 is selected
                {
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays2Lb.setEnabled(true); // enable days label
                }
                if (((uiExtendedRetentionGraceDays3Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule3Cb.isSelected())) && // rule3 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144)) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 524288))
                
                {
                    uiExtendedRetentionGraceDays3Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays3Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays3Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule3Cb.isSelected()))  // rule3 is selected
                {
                    uiExtendedRetentionGraceDays3Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays3Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays3Lb.setEnabled(true); // enable days label
                }
            }
            else
            {
                // This runs after the id 524288 block above, so with First selected every checked
                // rule whose id is not 262144 is reset, including one already reset there.
                if (mRadioRetentionFirst.isSelected() == true)
                {
                    if ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule1Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                        uiExtendedRetentionDays1Lb.setEnabled(false);
                    }
                    if ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule2Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                        uiExtendedRetentionDays2Lb.setEnabled(false);
                    }
                    if ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule3Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                        uiExtendedRetentionDays3Lb.setEnabled(false);
                    }
                }
            }
        }
        else if(ae.getSource() == uiExtendedRetentionRule1Cb)
        {
            // When dedupe option 2097152 is set or the copy is a silo copy, checking rule 1 is
            // refused: an error is shown, all three rule boxes are disabled and rule 1 is
            // unchecked. The boxes stay disabled until the retainForRB handler enables them again.
            if(copy.getDedupeOption(2097152) && uiExtendedRetentionRule1Cb.isSelected())
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key365.getI18n());
                uiExtendedRetentionRule1Cb.setEnabled(false);
                uiExtendedRetentionRule2Cb.setEnabled(false);
                uiExtendedRetentionRule3Cb.setEnabled(false);
                uiExtendedRetentionRule1Cb.setSelected(false);
                // Returning here skips the confirmation branch, which would otherwise treat the
                // forced uncheck as the user turning the rule off.
                return;
            }
            else if(isSiloCopy() && uiExtendedRetentionRule1Cb.isSelected())
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key365.getI18n());
                uiExtendedRetentionRule1Cb.setEnabled(false);
                uiExtendedRetentionRule2Cb.setEnabled(false);
                uiExtendedRetentionRule3Cb.setEnabled(false);
                uiExtendedRetentionRule1Cb.setSelected(false);
                return;
            }
            else if (uiExtendedRetentionRule1Cb.isSelected() == false) // confirming user decision for disabling this rule
            {
                // Unchecking rule 1 asks for confirmation; any answer other than 0 checks the rule
                // again.
                if (Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key185.getI18n(), StringBank.CONFIRMATION_1.getI18n(), 2) != 0)
                {
                    uiExtendedRetentionRule1Cb.setSelected(true);
                    return;
                }
            }
        }
        else if(ae.getSource() == uiBasicRetentionCyclesNtf)
        {
            // Fires on the cycles field's own action event, so typing alone does not trigger this.
            actionUpdateIgnoreJobDependCb(null, ae);
        }
    }

    /**
     * Precedence is the ignore flag (0), then infinite (-1), then spool (0), then the cycles
     * field. A non-primary copy with 0 days and 0 cycles gets 1 cycle, matching the 30 days from
     * getRetentionDays; a primary copy with the same input returns 0.
     */
    public int getRetentionCycles()
    {
        if(isRetentionCyleIgnored() == true)
        {
            return 0;
        }

        int retentionCycles = 0;

        if(infiniteCb.isSelected() == true)
        {
            retentionCycles = -1;
        }
        else if(spoolCopyRB.isSelected() == true)
        {
            retentionCycles = 0;
        }
        else
        {
            // Both branches read the same field; only the non-by-jobs branch applies the default,
            // so by-jobs with 0 cycles returns 0.
            if(retainByJobsRB.isSelected() == true)
            {
                retentionCycles = uiBasicRetentionCyclesNtf.getInt();
            }
            else
            {
                retentionCycles = uiBasicRetentionCyclesNtf.getInt();
                int retentionDays = uiBasicRetentionDaysNtf.getInt();

                // The day field is read here only for the default check; getRetentionDays applies
                // the matching rule on its side.
                if (retentionCycles == 0 && retentionDays == 0 && isPrimary() == false)
                {
                    retentionCycles = 1;
                }
            }
        }

        return retentionCycles;
    }

    /**
     * Uses the same precedence as getRetentionCycles but ignores isRetentionCyleIgnored. For
     * example, with the ignore flag set and 14 in the day field, cycles come back as 0 and days as
     * 14.
     */
    public int getRetentionDays()
    {
        int retentionDays = 0;
        if (infiniteCb.isSelected() == true)
        {
            retentionDays = -1;
        }
        else if (spoolCopyRB.isSelected() == true)
        {
            retentionDays = 0;
        }
        else
        {
            if (retainByJobsRB.isSelected() == true)
            {
                retentionDays = uiBasicRetentionDaysNtf.getInt();
            }
            else
            {
                retentionDays = uiBasicRetentionDaysNtf.getInt();
                // Reads the cycles field directly rather than calling getRetentionCycles, so the
                // ignore flag and the 1-cycle default play no part here; 0 in both fields on a
                // non-primary copy gives 30 days.
                if (uiBasicRetentionCyclesNtf.getInt() == 0 && retentionDays == 0 && isPrimary() == false)
                {
                    retentionDays = 30;
                }
            }
        }
        return retentionDays;
    }

    /**
     * Returns -1 both when archiver retention is unsupported and when archiver-infinite is
     * selected, so the return value alone cannot tell these two apart.
     */
    public int getArchiverRetentionDays()
    {
        if(isArchiverRetentionSupported() == false)
        {
            return -1;
        }
        // The field is read before the radio checks, so infinite and spool override whatever was
        // typed.
        int archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();

        if(archiverInfiniteCB.isSelected() == true)
        {
            archiverRetentionDays = -1;
        }
        else if(spoolCopyRB.isSelected() == true)
        {
            archiverRetentionDays = 0;
        }
        else if(isSnapCopy() == false)
        {
            // fall back to the default value when none was entered
            if(archiverRetentionDays == 0 && retainByJobsRB.isSelected() == false && isPrimary() == false)
            {
                uiBasicArchiverRetentionDaysNtf.setInt(365);
                archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();
            }
        }
        return archiverRetentionDays;

    }

    /**
     * Requires copy and deviceNode to be non-null; all three conditions must hold, so snap copies
     * and ER policies never get archiver retention.
     */
    protected boolean isArchiverRetentionSupported()
    {
        return (copy.isShowArchiverRetentionOptions()) && (deviceNode.isERPolicy() == false) && (isSnapCopy() == false);
    }

    /**
     * Gives 0 whenever by-jobs is not selected, even if the jobs field still holds a number.
     */
    public int getRetentionByJobs()
    {
        return retainByJobsRB.isSelected() ? retentionByJobsNtf.getInt() : 0;
    }

    /**
     * True only for the retain-for mode; infinite, spool and by-jobs all give false.
     */
    public boolean isRetentionSet()
    {
        return retainForRB.isSelected();
    }

    /**
     * Hands back the stored object itself, so callers and the panel share the same instance.
     */
    public RetentionRules getNewRetentionRules()
    {
        return newRetentionRules;
    }

    /**
     * Changes only what getRetentionCycles returns; day and archiver values are unaffected.
     */
    public void setRetentionCyleIgnored(boolean iscycleIgnored)
    {
        this.isRetentionCyleIgnored = iscycleIgnored;
    }

    public boolean isRetentionCyleIgnored()
    {
        return isRetentionCyleIgnored;
    }

    /**
     * Writes into the caller's object instead of returning a value, and always sets the inherit
     * flag explicitly to SET_TRUE or SET_FALSE from inheritPinJobCB, never leaving it unset.
     */
    public void getExtendedFlags(StoragePolicyCopyExtendedFlags extendedFlags)
    {
        extendedFlags.setInheritJobRetentionFromSourceCopy( inheritPinJobCB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
    }
}
