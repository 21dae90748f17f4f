/*
 * Runs a modal dialog that edits a selective-copy backup selection rule: either manual selection,
 * or full backups picked at a frequency with an optional week or month start day and
 * first/last-full options kept as bits in a flag word. The public bsp_ fields are read by
 * loadDataIntoPanel to set the widgets and are written by saveChanges when OK is pressed. The
 * getters at the end return those fields. Any change to the mode radios or the frequency combo
 * goes through itemStateChanged into initStateOfPanelComponents. That method uses the inner
 * FrequencyRule to work out, from the live combo selection, which controls are enabled.
 */
package telnerex.mediamanagement;

import telnerex.components.SelectiveCopyScheduleData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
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

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Listens to its own buttons for action events, and to the two mode radios and the frequency combo
 * for item events.
 */
public class BackupSelectionPanel extends PropertyDialog implements ActionListener, ItemListener {
	private static final String FOR_MONTHLY_FULL_RULE__THE_MONTH_STARTS_ON = DialogStringBank.For_Monthly_Full_rule5_the_month_starts_on.getI18n();

	private static final String FOR_WEEKLY_FULL_RULE__THE_WEEK_STARTS_ON = DialogStringBank.For_Weekly_Full_rule5_the_week_starts_on.getI18n();

	private JRadioButton uiSelCopyFirstFullRb = new JRadioButton(DialogStringBank.First_full_backup.getI18n());

	private JRadioButton uiSelCopyLastFullRb = new JRadioButton(DialogStringBank.Last_full_backup.getI18n());

	private JRadioButton uiSelCopySelectMostRecentRb = new JRadioButton(DialogStringBank.dialog_AGCDetailDialog_key207.getI18n());

	private JRadioButton uiSelCopyWaitForNextRb = new JRadioButton(DialogStringBank.dialog_AGCDetailDialog_key208.getI18n());

	private JSLabel uiSelCopyBackupSelectionLb = new JSLabel(DialogStringBank.For_each_time_period_copy_the7.getI18n());

	private JSLabel uiSelCopyWeekStartLb;

	private JSLabel uiSelCopyMonthStartLb;

	/**
	 * used to keep Selective Copy options for the backup selection rule panel
	 */
	private JPanel uiSelectiveCopyPanel = new JPanel();

	private SComboBox uiSelCopyWeekDaysCombo = new SComboBox(false);

	private SComboBox uiSelCopyDaysOfMonthCombo = new SComboBox(false);

	private JRadioButton uiSelCopyManuallySelectRb = new JRadioButton(DialogStringBank.Manually_select_Backups.getI18n());

	/**
	 * SELECT_FULL_BACKUPS_AT_FREQUENCY is static, so it is set when the class loads and is ready
	 * here even though it is declared further down.
	 */
	private JRadioButton uiSelCopyFullBackupsAtFrequencyRb = new JRadioButton(SELECT_FULL_BACKUPS_AT_FREQUENCY);

	// label of the "full backups at frequency" radio button
	private static final String SELECT_FULL_BACKUPS_AT_FREQUENCY = DialogStringBank.Select_Full_Backups_at_frequency.getI18n();

	private SComboBox uiSelCopyFullBackupsFrequencyCombo;

	private int leftIndent = 20;

	private int rightIndent = 10;

	JPanel selectionPanel = new JPanel(new GridBagLayout());

	/**
	 * Codes used by loadDataIntoPanel and produced by getSelectedScheduleTypeForCopy: 0 none, 1
	 * all fulls, 2 weekly, 3 daily, 4 monthly or longer, 9 manual selection.
	 */
	public int bsp_type =0; //backup selection panel entry type

	public int bsp_flag = 0; //backup selection panel flag type

	/**
	 * Holds a weekday id from 0 (Sunday) to 6 for weekly rules, or a day of month from 1 to 31 for
	 * monthly and longer rules.
	 */
	public int bsp_dayNumber = 0; // backup selection panel day number

	/**
	 * Months per period for type 4: 1 monthly, 3 quarterly, 6 half-yearly, 12 yearly. Other types
	 * save 1.
	 */
	public int bsp_numPeriod = 0; // backup selection panel number of periods

	/**
	 * Set by both OK and Cancel, so it only tells whether the dialog was closed through one of
	 * those two buttons.
	 */
	private boolean checkEntry = false;;
	/**
	 * Live flag word changed at once by the first/last and most-recent/wait radios: bit 0x1000 is
	 * last full and bit 0x2000 is wait for next. All other bits are carried through unchanged.
	 */
	private int flagValue = 0;
	public BackupSelectionPanel(IContext context) {
		super(context, BaseFrame.instance(), DialogStringBank.Selection_Rule.getI18n(), true);
		Dimension size = new Dimension(140, 24);
		this.selectionPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Selection.getI18n()));
		
		getContentPane().add(this.selectionPanel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		
		// initComponentsForPanel must run first, because init adds the labels and frequency combo
		// it creates, and adding a null component would throw.
		this.initComponentsForPanel();
		this.init();

		Container contentPane = getContentPane();
		// The content pane switches to GridBagLayout and selectionPanel is added again; AWT first
		// removes a component already in the container, so it appears only once.
		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints gbConst = new GridBagConstraints();
		contentPane.add(this.selectionPanel, Utilities.getConstraints(gbConst, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));		
		contentPane.add(buttonPanel, Utilities.getConstraints(gbConst, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

				
		this.createHelpBroker(Utilities.MAINHELPMODULE);
		this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaList");

		// pack runs after both panels are in place, so the dialog is sized to the finished layout.
		this.pack();
		this.setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * handle all the buttons actions
	 */
	public void actionPerformed(ActionEvent evt) {
				if (evt.getSource() == okButton) {
					okButtonActionPerformed(evt);
				} else if (evt.getSource() == cancelButton) {
					cancelButtonActionPerformed(evt);
				} else if (evt.getSource() == this.uiSelCopyLastFullRb) {
					this.setLastFullOptions(true);
					uiSelCopySelectMostRecentRb.setEnabled(uiSelCopyLastFullRb.isSelected());
					uiSelCopyWaitForNextRb.setEnabled(uiSelCopyLastFullRb.isSelected());
				} else if (evt.getSource() == this.uiSelCopyFirstFullRb) {
					this.setLastFullOptions(false);
					// Most-recent and wait-for-next only make sense with last full, so choosing
					// first full disables them.
					uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
					uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
				} else if (evt.getSource() == this.uiSelCopySelectMostRecentRb) {
					this.setLastFullWaitOptions(false);
				} else if (evt.getSource() == this.uiSelCopyWaitForNextRb) {
					this.setLastFullWaitOptions(true);
				} else if (evt.getSource() == helpButton) {
					helpButtonActionPerformed(evt);
				}
	}
	/** handle ok button event
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		// isSaveRequired and saveChanges both return true here, so OK always copies the widgets
		// into the bsp_ fields and then hides the dialog.
		if (this.isSaveRequired()) {
			if (!saveChanges()) {
				return;
			}
		}
		checkEntry =true;
		setVisible(false);
	}
	
	/** handle cancel button event
	 */
	public void cancelButtonActionPerformed(ActionEvent evt) {
		// saveChanges is skipped, so the bsp_ fields keep their loaded values, but flagValue keeps
		// any bit changes made by clicking the radios.
		checkEntry = true;
		setVisible(false);
	}
	
	/**
	 * initialises the components including editors, renderers and listeners.
	 */
	private void initComponentsForPanel() {

		uiSelCopyWeekStartLb = new JSLabel(FOR_WEEKLY_FULL_RULE__THE_WEEK_STARTS_ON);
		uiSelCopyMonthStartLb = new JSLabel(FOR_MONTHLY_FULL_RULE__THE_MONTH_STARTS_ON);

		uiSelCopyFullBackupsFrequencyCombo = new SComboBox(getFullBackupFrequenciesList(), false);
		// Index 1 is selected before the item listener is added further down, so this default
		// fires no itemStateChanged.
		uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(1);

		SortedComboBoxModel model = new SortedComboBoxModel(false);
		// saveChanges stores the selected item's id, and loadDataIntoPanel uses bsp_dayNumber
		// directly as the index, so these ids are expected to match their positions.
		model.addElement(new IdNameItem(0, StringBank.SUNDAY_1.getI18n()));
		model.addElement(new IdNameItem(1, StringBank.MONDAY_1.getI18n()));
		model.addElement(new IdNameItem(2, StringBank.TUESDAY_1.getI18n()));
		model.addElement(new IdNameItem(3, StringBank.WEDNESDAY_1.getI18n()));
		model.addElement(new IdNameItem(4, StringBank.THURSDAY_1.getI18n()));
		model.addElement(new IdNameItem(5, StringBank.FRIDAY_1.getI18n()));
		model.addElement(new IdNameItem(6, StringBank.SATURDAY_1.getI18n()));
		uiSelCopyWeekDaysCombo.setModel(model);

		SortedComboBoxModel model2 = new SortedComboBoxModel(false);
		// Ids run from 1 to 31 at indexes 0 to 30, so a stored day of 15 is loaded back as index
		// 14.
		for (int i = 1; i < 32; i++) {
			model2.addElement(new EqualIdNameItem(i, Integer.toString(i)));
		}
		uiSelCopyDaysOfMonthCombo.setModel(model2);
		uiSelCopyDaysOfMonthCombo.setSelectedIndex(0);

		ButtonGroup ruleRangeGroup = new ButtonGroup();
		ButtonGroup selectRuleGroup = new ButtonGroup();
		ruleRangeGroup.add(uiSelCopyFirstFullRb);
		ruleRangeGroup.add(uiSelCopyLastFullRb);
		uiSelCopyFirstFullRb.setSelected(true);

		selectRuleGroup.add(uiSelCopySelectMostRecentRb);
		selectRuleGroup.add(uiSelCopyWaitForNextRb);
		
		uiSelCopyFirstFullRb.addActionListener(this);
		uiSelCopyLastFullRb.addActionListener(this);
		uiSelCopySelectMostRecentRb.addActionListener(this);
		uiSelCopyWaitForNextRb.addActionListener(this);
		// Most recent being selected matches a cleared 0x2000 bit, the default for a new flag
		// word.
		uiSelCopySelectMostRecentRb.setSelected(true);

		
		// These item listeners fire on both select and deselect, and each call rebuilds every
		// enabled state.
		uiSelCopyManuallySelectRb.addItemListener(this);

		uiSelCopyFullBackupsAtFrequencyRb.addItemListener(this);

		uiSelCopyFullBackupsFrequencyCombo.addItemListener(this);

		ButtonGroup bg3 = new ButtonGroup();
		ButtonGroup bg4 = new ButtonGroup();
		// Putting the two radios in one group makes manual and frequency-based selection mutually
		// exclusive.
		bg4.add(this.uiSelCopyManuallySelectRb);
		bg4.add(this.uiSelCopyFullBackupsAtFrequencyRb);

	}

	/**
	 * init the panel components
	 */
	public void init() {

		this.uiSelectiveCopyPanel.setLayout(new BorderLayout());

		GridBagConstraints xgbConstraints = new GridBagConstraints();
		xgbConstraints.gridwidth = 3;
		xgbConstraints.fill = GridBagConstraints.HORIZONTAL;
		xgbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		xgbConstraints.anchor = GridBagConstraints.WEST;
		xgbConstraints.insets = new Insets(12, 15, 4, 10);

		GridBagConstraints ggbConstraints2 = new GridBagConstraints();
		ggbConstraints2.weightx = 1.0;
		ggbConstraints2.fill = GridBagConstraints.HORIZONTAL;
		ggbConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		ggbConstraints2.insets = new Insets(12, 10, 4, 20);

		GridBagConstraints xgbConstraints1 = new GridBagConstraints();
		xgbConstraints1.anchor = GridBagConstraints.WEST;
		xgbConstraints1.insets = new Insets(4, 15, 4, 4);

		GridBagConstraints xgbConstraints2 = new GridBagConstraints();
		xgbConstraints2.anchor = GridBagConstraints.WEST;
		xgbConstraints2.insets = new Insets(4, 4, 4, 4);

		GridBagConstraints xxgbConstraints2 = new GridBagConstraints();

		xxgbConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		xxgbConstraints2.weightx = 1.0;
		xxgbConstraints2.anchor = GridBagConstraints.WEST;

		JPanel selectCopyRb = new JPanel(new GridBagLayout());
		selectCopyRb.setBorder(new TitledBorder(""));
		// REMAINDER gives the manual radio a row of its own.
		selectCopyRb.add(uiSelCopyManuallySelectRb, xgbConstraints);

		selectCopyRb.add(uiSelCopyFullBackupsAtFrequencyRb, xgbConstraints1);
		selectCopyRb.add(uiSelCopyFullBackupsFrequencyCombo, xgbConstraints2);

		// The empty filler panel takes the spare width (weightx 1.0), which keeps the radio and
		// combo packed to the left.
		selectCopyRb.add(new JPanel(), ggbConstraints2);

		// Week start
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(this.uiSelCopyWeekStartLb);
		box.add(Box.createHorizontalStrut(5));
		box.add(uiSelCopyWeekDaysCombo);

		// Month Start
		Box box1 = new Box(BoxLayout.X_AXIS);
		box1.add(this.uiSelCopyMonthStartLb);
		box1.add(Box.createHorizontalStrut(10));
		box1.add(uiSelCopyDaysOfMonthCombo);

		// The week-start and month-start rows are indented further, which places them under the
		// frequency choice they depend on.
		xxgbConstraints2.insets = new Insets(4, 45, 4, 20);
		selectCopyRb.add(box, xxgbConstraints2);
		selectCopyRb.add(box1, xxgbConstraints2);

		JPanel p = new JPanel(new GridBagLayout());
		xxgbConstraints2.insets = new Insets(4, 15, 4, 20);
		p.add(this.uiSelCopyBackupSelectionLb, xxgbConstraints2);

		xxgbConstraints2.insets = new Insets(3, 35, 3, 20);
		p.add(this.uiSelCopyFirstFullRb, xxgbConstraints2);
		p.add(this.uiSelCopyLastFullRb, xxgbConstraints2);
		// The deeper 55-pixel indent places most-recent and wait-for-next under the last-full
		// radio they depend on.
		xxgbConstraints2.insets = new Insets(3, 55, 3, 20);
		p.add(this.uiSelCopySelectMostRecentRb, xxgbConstraints2);

		xxgbConstraints2.insets = new Insets(3, 55, 4, 20);
		p.add(this.uiSelCopyWaitForNextRb, xxgbConstraints2);
		ggbConstraints2.insets = new Insets(4, 30, 4, 20);
		selectCopyRb.add(p, ggbConstraints2);

		GridBagConstraints xyz = new GridBagConstraints();

		// The manual radio is selected right after this, which fires itemStateChanged so every
		// frequency-dependent control starts disabled.
		this.uiSelectiveCopyPanel.add(selectCopyRb, BorderLayout.NORTH);

		// By default checking the first radio button on the page.
		uiSelCopyManuallySelectRb.setSelected(true);

		this.selectionPanel.add(uiSelectiveCopyPanel, Utilities.getConstraints(xyz, GridBagConstraints.RELATIVE, 
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
				new Insets(0, this.leftIndent, 5, this.rightIndent)));
		
	}

	/** handle item state changed events
	 */
	public void itemStateChanged(ItemEvent evt) {
		// Item events are not told apart; the whole enabled state is recomputed from the current
		// selections.
		this.initStateOfPanelComponents();
	}
	
	/**
	 * load UI data from the passed in fields
	 */
			public void loadDataIntoPanel() 
			{
				// load selctive copy info
				setFlags(bsp_flag);
				// Selecting the frequency radio fires itemStateChanged if it was not already
				// selected. Each combo index change below fires another event, which resets the
				// enabled states before the explicit settings that follow.
				this.uiSelCopyFullBackupsAtFrequencyRb.setSelected(true);
				if (bsp_type == 1)
				{
					// The combo index for each type matches the id FrequencyRule tests for it,
					// such as type 2 loading index 2, which isWeeklyFullSelected reads as id 2.
					this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(0);
				}
				else if (bsp_type == 2)
				{
					this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(2);
					// bsp_dayNumber is used directly as an index here, so 3 selects the item with
					// id 3 (Wednesday).
					this.uiSelCopyWeekDaysCombo.setSelectedIndex(bsp_dayNumber);
					this.uiSelCopyDaysOfMonthCombo.setEnabled(false);
					// setSelected fires no action event, so the flag-driven radio states and the
					// enabling of the wait options must be set explicitly here.
					this.uiSelCopyFirstFullRb.setSelected(!this.getLastFullOptions());
					this.uiSelCopyLastFullRb.setSelected(this.getLastFullOptions());
					this.uiSelCopySelectMostRecentRb.setSelected(!this.getLastFullWaitOptions());
					this.uiSelCopyWaitForNextRb.setSelected(this.getLastFullWaitOptions());
					uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
					uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
				}
				else if (bsp_type == 3)
				{
					this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(1);
					this.uiSelCopyWeekDaysCombo.setEnabled(false);
					this.uiSelCopyDaysOfMonthCombo.setEnabled(false);
					this.uiSelCopyFirstFullRb.setSelected(!this.getLastFullOptions());
					this.uiSelCopyLastFullRb.setSelected(this.getLastFullOptions());
					this.uiSelCopySelectMostRecentRb.setSelected(!this.getLastFullWaitOptions());
					this.uiSelCopyWaitForNextRb.setSelected(this.getLastFullWaitOptions());
					uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
					uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
				}
				else if (bsp_type == 4)
				{
					// Period to combo index: 3 gives 4, 6 gives 5, 12 gives 6, and any other value
					// falls back to 3 (monthly).
					switch(bsp_numPeriod) {
					case 3: this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(4); break;
					case 6: this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(5); break;
					case 12: this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(6); break;
					default: this.uiSelCopyFullBackupsFrequencyCombo.setSelectedIndex(3); break;
					}
					// Days of month sit at index day minus 1, so a stored 1 selects index 0.
					this.uiSelCopyDaysOfMonthCombo.setSelectedIndex(bsp_dayNumber -1);
					this.uiSelCopyWeekDaysCombo.setEnabled(false);
					this.uiSelCopyFirstFullRb.setSelected(!this.getLastFullOptions());
					this.uiSelCopyLastFullRb.setSelected(this.getLastFullOptions());
					this.uiSelCopySelectMostRecentRb.setSelected(!this.getLastFullWaitOptions());
					this.uiSelCopyWaitForNextRb.setSelected(this.getLastFullWaitOptions());
					uiSelCopySelectMostRecentRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
					uiSelCopyWaitForNextRb.setEnabled(!uiSelCopyFirstFullRb.isSelected());
				}
				else if (bsp_type != 9)
				{
					// Type 0 and any unlisted type leave the frequency radio selected with the
					// combo as it was.
					if(bsp_type == 0) {
						//do nothing
					}

				}
				else
				{
					// Type 9 overrides the frequency radio selected above, and its item event
					// disables the frequency controls again.
					this.uiSelCopyManuallySelectRb.setSelected(true);
				}
			}

			/**
	 * returns the frequency list suitable for populating the full backup
	 * frequencies combo box
	 */
	private IdNameItem[] getFullBackupFrequenciesList() {
		return SelectiveCopyScheduleData.getFullBackupFrequenciesListWithoutHourlyAndAdvanced();
	}

	/**
	 * this method handles the listeners of the backup selection panel.
	 */
	private void initStateOfPanelComponents() {

		boolean isManualCopy = uiSelCopyManuallySelectRb.isSelected();
		boolean isTimeBased = this.uiSelCopyFullBackupsAtFrequencyRb.isSelected();

		boolean isWeekDaysChoiceEnabled = false, isMonthDaysChoiceEnabled = false;

		// The frequency combo can only be used while frequency-based selection is chosen.
		this.uiSelCopyFullBackupsFrequencyCombo.setEnabled(isTimeBased);

		// various offsets are shown enabled, based on different selections,
		// following object takes care of this decision making
		FrequencyRule rule = new FrequencyRule();

		// Only one of the two day combos can be enabled at a time. Weekly enables the weekday
		// combo, daily and all-fulls enable neither, and any other frequency enables the month-day
		// combo.
		if (isTimeBased) {
			int offSetRule = rule.getSelectionToEnableForOffset();
			if (offSetRule == rule.MONTH_OFFSET) {
				isMonthDaysChoiceEnabled = true;
			} else if (offSetRule == rule.WEEK_OFFSET) {
				isWeekDaysChoiceEnabled = true;
			}
		}

		this.uiSelCopyWeekDaysCombo.setEnabled(isWeekDaysChoiceEnabled);
		this.uiSelCopyDaysOfMonthCombo.setEnabled(isMonthDaysChoiceEnabled);

		// The first/last group is enabled only for frequency rules other than all fulls, because
		// picking all fulls leaves nothing to choose within a period.
		this.uiSelCopyBackupSelectionLb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		this.uiSelCopyFirstFullRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		this.uiSelCopyLastFullRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		this.uiSelCopySelectMostRecentRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		this.uiSelCopyWaitForNextRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		if (this.uiSelCopyLastFullRb.isSelected() && this.uiSelCopyLastFullRb.isEnabled()) {
			this.uiSelCopySelectMostRecentRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
			this.uiSelCopyWaitForNextRb.setEnabled(isTimeBased && !rule.isAllFullsSelected());
		}
		// First full overrides the above and disables most-recent and wait-for-next, as the action
		// handler does.
		if (this.uiSelCopyFirstFullRb.isSelected()) {
			this.uiSelCopySelectMostRecentRb.setEnabled(false);
			this.uiSelCopyWaitForNextRb.setEnabled(false);

		}
	}

	

	/**
	 * helper class to return corresponding selection id from the frequency combo
	 * box to populate SelectiveCopyScheduleData appropriately
	 * 
	 */
	private class FrequencyRule {
		/*
		 * returns true if "all full backups" option is selected
		 */
		public boolean isAllFullsSelected() {
			// Each check returns false unless frequency mode is chosen, then compares the combo's
			// selected IdNameItem id with one fixed value from 0 to 6.
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 0) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "daily full " backup option is selected
		 */
		public boolean isDailyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 1) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "weekly full " backup option is selected
		 */
		public boolean isWeeklyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 2) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "monthly full " backup option is selected
		 */
		public boolean isMonthlyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 3) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "quarterly full " backup option is selected
		 */
		public boolean isQuarterlyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 4) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "Half Yearly full " backup option is selected
		 */
		public boolean isHalfYearlyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 5) {
				return true;
			}

			return false;
		}

		/*
		 * returns true if "Yearly full" backup option is selected
		 */
		public boolean isYearlyFullSelected() {
			if (!uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				return false;
			}

			if (((IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem()).getId() == 6) {
				return true;
			}

			return false;
		}

		/*
		 * returns one of the values used in backup selection panel, depending on
		 * selected radio button
		 */
		public int getSelectedScheduleType() {
			// The checks map ids to bsp_type codes: id 0 gives 1, id 1 gives 3, id 2 gives 2, and
			// ids 3 to 6 all give 4. Daily and weekly therefore do not follow id order.
			if (this.isAllFullsSelected()) {
				return 1;
			}
			else if (this.isDailyFullSelected()) {
				return 3;
			} else if (this.isWeeklyFullSelected()) {
				return 2;
			} else if (this.isMonthlyFullSelected() || this.isQuarterlyFullSelected() || this.isHalfYearlyFullSelected() || this.isYearlyFullSelected()) {
				return 4;
			}

			else {
				// 9 is returned when frequency mode is off, or when the combo id lies outside 0 to
				// 6.
				return 9;
			}
		}

		/*
		 * returns the number of months per period for the selected frequency
		 */
		public int getSelectedSchedulePeriod() {
			// Only quarterly, half-yearly and yearly give a period other than 1. For example id 5
			// gives 6, which loadDataIntoPanel turns back into combo index 5.
			if (this.isAllFullsSelected()) {
				return 1;
			} else if (this.isDailyFullSelected()) {
				return 1;
			} else if (this.isWeeklyFullSelected()) {
				return 1;
			} else if (this.isMonthlyFullSelected()) {
				return 1;
			} else if (this.isQuarterlyFullSelected()) {
				return 3;
			} else if (this.isHalfYearlyFullSelected()) {
				return 6;
			} else if (this.isYearlyFullSelected()) {
				return 12;
			}

			else {
				return 1;
			}
		}

		/**
		 * These are instance fields, so callers compare against them through a FrequencyRule
		 * object, as initStateOfPanelComponents does with rule.MONTH_OFFSET.
		 */
		public int NONE_OFFSET = 0;

		public int WEEK_OFFSET = 1;

		public int MONTH_OFFSET = 2;

		public int DAY_OFFSET = 3;

		/**
		 * 
		 * @return selection constant
		 */
		public int getSelectionToEnableForOffset() {
			if (uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
				if (this.isAllFullsSelected()) {
					return NONE_OFFSET;
				} else if (this.isWeeklyFullSelected()) {
					return WEEK_OFFSET;
				} else if (this.isDailyFullSelected()) {
					return DAY_OFFSET;
				} else {
					// Every frequency apart from all fulls, weekly and daily falls here, so it
					// covers ids 3 to 6.
					return MONTH_OFFSET;
				}
			}

			return NONE_OFFSET;
		}
	}

	/**
	 * returns the manual selection type if manual selection is chosen, the type
	 * of the selected frequency if frequency based selection is chosen, 0 otherwise.
	 */
	protected int getSelectedScheduleTypeForCopy() {

		// Manual selection is checked first and gives code 9 without consulting FrequencyRule.
		if (this.uiSelCopyManuallySelectRb.isSelected()) {
			return 9;
		}

		else if (this.uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
			FrequencyRule rule = new FrequencyRule();
			return rule.getSelectedScheduleType();
		}

		// Reached only when neither mode radio is selected.
		return 0;
	}

	protected int getSelectedSchedulePeriodForCopy() {

		// Outside frequency mode the period is always 1.
		if (this.uiSelCopyFullBackupsAtFrequencyRb.isSelected()) {
			FrequencyRule rule = new FrequencyRule();
			return rule.getSelectedSchedulePeriod();
		}

		return 1;
	}
	public boolean isSaveRequired() {
		return true;
	}
	/**
	 * returns the status of a checkbox indicating whether to use last full or first
	 * full based on Selective Copy Options value
	 * 
	 * @return true if use last full association has been selected otherwise, false
	 *         i.e. if use first full has been selected
	 */
	public boolean getLastFullOptions() {
		// Tests bit 0x1000 (4096) of the live flag word, not the saved bsp_flag.
		return Utilities.isFlagSet(flagValue, 4096L);
	}

	/**
	 * sets the status of a checkbox indicating whether to use last full or first
	 * full
	 * 
	 * @param bSelect
	 *            true if last full radio button has been selected, false otherwise
	 */
	public void setLastFullOptions(boolean bSelect) {
		if (bSelect) {
			// ORing sets only this bit. Starting from 0 the word becomes 0x1000 (4096), and adding
			// the wait bit later gives 0x3000 (12288).
			flagValue |= 0x1000;
		} else {
			// Only bit 4096 is removed; any other bits stay as they were.
			flagValue = Utilities.removeFlagFromOption(flagValue, 4096);
		}
	}

	/**
	 * returns true if waiting for the next full backup has been selected,
	 * false otherwise, based on Selective Copy Options value
	 */
	public boolean getLastFullWaitOptions() {
		return Utilities.isFlagSet(flagValue, 8192L);
	}

	/**
	 * sets whether to use the most recent full or wait for the next full
	 * 
	 * @param bSelect
	 *            true if wait for next full radio button has been selected, false otherwise
	 */
	public void setLastFullWaitOptions(boolean bSelect) {
		if (bSelect) {
			// Sets bit 0x2000 (8192) and leaves the others alone.
			flagValue |= 0x2000;
		} else {
			flagValue = Utilities.removeFlagFromOption(flagValue, 8192);
		}
	}

	/**
	 * sets the Selective Copy Options flags
	 * 
	 * @param flags
	 */
	public void setFlags(int flags) {
		// Replaces the whole word, so the first/last and wait bits come from the value passed in.
		flagValue = flags;
	}
	/**
	 * returns the Selective Copy Options flags
	 * 
	 * @return
	 */
	public int getFlags() {
		// Returns the live word, which already includes radio clicks made before the dialog was
		// cancelled; getFlag returns the saved copy.
		return flagValue;
	}

	public boolean saveChanges() {
		
		this.bsp_type = this.getSelectedScheduleTypeForCopy();

		this.bsp_flag = this.getFlags();
		// The month-day combo is checked first. If neither day combo is enabled (manual, all fulls
		// or daily), bsp_dayNumber keeps its previous value.
		if (this.uiSelCopyDaysOfMonthCombo.isEnabled()) {
			// For month days the id is the day itself, from 1 to 31.
			this.bsp_dayNumber = ((IdNameItem) this.uiSelCopyDaysOfMonthCombo.getSelectedItem()).getId();
		} else if (this.uiSelCopyWeekDaysCombo.isEnabled()) {
			// For weekdays the id runs from 0 (Sunday) to 6 (Saturday).
			this.bsp_dayNumber = ((IdNameItem) this.uiSelCopyWeekDaysCombo.getSelectedItem()).getId();
		}
		this.bsp_numPeriod = this.getSelectedSchedulePeriodForCopy();
		// No field is validated, so OK never stays open because of a rejected value.
		return true;

	}
	public int getFlag() {
		return bsp_flag;
	}
	public int getdayNumber() {
		return bsp_dayNumber;
	}
	public int getnumPeriod() {
		return bsp_numPeriod;
	}
	/**
	 * True after OK or Cancel; it does not tell which of the two was pressed.
	 */
	public boolean getEntryFlag() {
		return checkEntry;
	}
	public int getBspType() {
		return bsp_type;
	}
}
