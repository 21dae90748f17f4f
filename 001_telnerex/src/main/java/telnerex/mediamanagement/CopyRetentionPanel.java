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


}
