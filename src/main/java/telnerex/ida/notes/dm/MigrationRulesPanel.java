/*
 * Builds a Swing editor for a set of mail migration rules and copies values between it and a
 * MigrationRules model. Construction creates the controls, then lays them out as a master enable
 * checkbox above a tabbed pane of message, watermark, stub, attachment filter and NSF tabs, the
 * last three handled by StubRulesPanel, IncludeExcludeListPanel and PSTLocationPanel. Callers load
 * a model with updateView and write it back with updateModelFromView, and check input with
 * validateAttachementFilterPanel and validateUI. Tabs are found again by their TabNames title. The
 * enable checkbox drives which groups are enabled, through enableDisableControls and the listener
 * added in setCheckboxOptionsListener.
 */
package telnerex.ida.notes.dm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.xChange.PSTLocationPanel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * MigrationRulesPanel is the view for MigrationRules.
 */
public class MigrationRulesPanel extends JPanel implements ActionListener,CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}

	/**
	 * Creates the attachment filter panel. The constructor calls this before initPanel because
	 * layoutPanel adds this panel as a tab and updateView, updateModelFromView and validation read
	 * it; the null initializer on the field runs first and is overwritten here.
	 */
	public void initCommCellAwareFields() {
		this.includeExcludePanel=new IncludeExcludeListPanel();
	}

	/**
	 * Resolved once, when the class is initialized, so the message uses the language in effect at
	 * that moment; the same holds for every static label text in this class.
	 */
	private static final String INCLUDE_FILE_EXTENSION_MUST_START_WITH = NotesStringBank.Include_File_Extension_must_start_with_161.getI18n();
	
	private static final String EXCLUDE_FILE_EXTENSION_MUST_START_WITH = NotesStringBank.Exclude_File_Extension_must_start_with_161.getI18n();
	
	private ClientNode clientNode;
	/**
	 * Passed on to StubRulesPanel and PSTLocationPanel; the one-argument constructor supplies -1.
	 */
	private int appId;

	private JTabbedPane tabbedPane;
	private JCheckBox uiEnableRulesCb;
	// Enter numbers of days
	private JNumericTextField uiMigrateMessagesAfterNumDaysNtf;
	// Migrate if size is greater than
	private JNumericTextField uimigrateIfSizeGreaterThanKBNtf;
	private JCheckBox uiSelectItemsWithAttachmentsOnlyCb;
	private JCheckBox uiUseAgeOrSizeRuleCb;
	private JCheckBox uiUseSentReceivedTimeForAgeRuleCb;
	private JCheckBox uiDoNotMigrateUnreadMessagesCb;
	private JCheckBox uiRetainMessageBody;
	private JSLabel uiMigrateMessageDaysLb;
	private JSLabel uiEnterNumDaysLb;
	private JSLabel uiMigrateMessageSizeLb;
	private JSLabel uiEnterMessageSizeLb;

	private JCheckBox uiUsedDiskSpaceCb;
	private JCheckBox uiMailboxQuotasCb;
	private JNumericTextField uiDiskSpaceThresholdNtf;
	private JNumericTextField uiMailboxQuotaHighThresholdNtf;
	private JNumericTextField uiMailboxQuotaLowThresholdNtf;
	private JSLabel uiDiskspaceThresholdLb;
	private JSLabel uiEnterPercentageDiskspaceLb;
	private JSLabel uiMailboxQuotaHighThresholdLb;
	private JSLabel uiEnterPercentageOfHighQuotaLb;
	private JSLabel uiMailboxQuotaLowThresholdLb;
	private JSLabel uiEnterPercentageOfLowQuotaLb;
	private StubRulesPanel stubRulesPanel;
	private PSTLocationPanel pstPanel;

	/**
	 * Constructor.
	 */
	public MigrationRulesPanel(ClientNode clientNode, int appId) {
		// GridBagLayout is required because every GridbagHelper call in layoutPanel adds rows to
		// this panel.
		super(new GridBagLayout());
		initCommCellAwareFields();
		this.clientNode = clientNode;
		this.appId = appId;
		initPanel();
	}

	/**
	 * Constructor to be used when appId can default to -1.
	 * 
	 * @param clientNode
	 */
	public MigrationRulesPanel(ClientNode clientNode) {
		this(clientNode, -1);
	}

	/**
	 * Constructor.
	 */
	public MigrationRulesPanel() {
		this(null);
	}

	/**
	 * Initializes the components and layout of the panel
	 */
	private void initPanel() {
		initComponents();
		layoutPanel();
	}

	/**
	 * Initializes all the gui components of the panel
	 */
	private void initComponents() {
		uiEnableRulesCb = new JCheckBox(FsdmStringBank.Enable_all_rules6.getI18n());
		initMessageRuleTabComponents();
		initWatermarkRuleTabComponents();
		// Stub rules need the client's context and the app id; the add-recall link is offered only
		// when the client reports 11.0 or newer and web recall is enabled.
		stubRulesPanel = new StubRulesPanel(appId, clientNode.getContext());
		stubRulesPanel.enableAddRecallLink(clientNode.is110OrMoreRecentClient() && Utilities.isWebRecallEnabled());
		pstPanel = new PSTLocationPanel(clientNode, appId);

		// Runs after both tab initializers, since it sizes fields created there.
		setSizeForAllNumericTextFields();
	}

	/**
	 * Initializes the Message rule tab specific UI components.
	 */
	private void initMessageRuleTabComponents() {
		// Enter numbers of days
		uiMigrateMessagesAfterNumDaysNtf = new JNumericTextField("0", new NumericDocument(0L, 999999L));
		// Migrate if size is greater than
		uimigrateIfSizeGreaterThanKBNtf = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
		// Label texts come from static constants declared further down; static fields are
		// initialized at class load, before any constructor, so they are already set here.
		uiSelectItemsWithAttachmentsOnlyCb = new JCheckBox(SELECT_ITEMS_WITH_ATTACHMENT_S_ONLY);
		uiUseAgeOrSizeRuleCb = new JCheckBox(USE_EITHER_AGE_OR_SIZE_RULE);
		uiUseSentReceivedTimeForAgeRuleCb = new JCheckBox(USE_SENT_RECEIVED_TIME_FOR_AGE_RULE);
		uiDoNotMigrateUnreadMessagesCb = new JCheckBox(DO_NOT_MIGRATE_UNREAD_MESSAGES);
		uiRetainMessageBody = new JCheckBox(NotesStringBank.Retain_message_body.getI18n());
		uiMigrateMessageDaysLb = new JSLabel(MIGRATE_MESSAGE_AFTER_A_SPECIFIED_DAYS, SwingConstants.LEFT);
		uiEnterNumDaysLb = new JSLabel(ENTER_NUMBER_OF_DAYS);
		uiMigrateMessageSizeLb = new JSLabel(MIGRATE_MESSAGE_IF_SIZE_GREATER_THAN_THRESHOLD);
		uiEnterMessageSizeLb = new JSLabel(ENTER_MESSAGE_SIZE_IN_KB);

	}

	/**
	 * Initializes the Watermark rule tab specific UI components.
	 */
	private void initWatermarkRuleTabComponents() {
		uiUsedDiskSpaceCb = new JCheckBox(USED_DISK_SPACE);
		// Each percentage field accepts only 0 to 100 through its NumericDocument, while the day
		// field above accepts 0 to 999999 and the size field 0 to Integer.MAX_VALUE.
		uiDiskSpaceThresholdNtf = new JNumericTextField("0", new NumericDocument(0L, 100L));
		uiMailboxQuotasCb = new JCheckBox(MAINLBOX_QUOTAS);
		uiMailboxQuotaHighThresholdNtf = new JNumericTextField("0", new NumericDocument(0L, 100L));
		uiMailboxQuotaLowThresholdNtf = new JNumericTextField("0", new NumericDocument(0L, 100L));
		uiDiskspaceThresholdLb = new JSLabel(MIGRATE_IF_USED_DISK_SPACE_EXCEEDS_THRESHOLD);
		uiEnterPercentageDiskspaceLb = new JSLabel(ENTER_PERCENTAGE_OF_DISK_SPACE);
		uiMailboxQuotaHighThresholdLb = new JSLabel(MIGRATE_IF_MAILBOX_SIZE_EXCEEDS_QUOTA);
		uiEnterPercentageOfHighQuotaLb = new JSLabel(ENTER_PERCENTAGE_OF_ASSIGNED_QUOTA);
		uiMailboxQuotaLowThresholdLb = new JSLabel(STOP_MIGRATION_WHEN_MAILBOX_SIZE_FALLS_BELOW_QUOTA);
		uiEnterPercentageOfLowQuotaLb = new JSLabel(ENTER_PERCENTAGE_OF_ASSIGNED_QUOTA);
	}

	/**
	 * Sets the size of numeric text field.
	 * 
	 * @param uiNtf
	 */
	private void setNumericTextFieldSize(JNumericTextField uiNtf) {
		// A fixed 75 by 24 size is set as minimum and preferred too, so GridBagLayout cannot
		// shrink the field below a usable width when space is tight.
		Dimension size = new Dimension(75, 24);
		uiNtf.setMinimumSize(size);
		uiNtf.setPreferredSize(size);
		uiNtf.setSize(size);
	}

	/**
	 * Sets the size of all the NumericTextFields.
	 */
	private void setSizeForAllNumericTextFields() {
		setNumericTextFieldSize(uiMigrateMessagesAfterNumDaysNtf);
		setNumericTextFieldSize(uimigrateIfSizeGreaterThanKBNtf);
		setNumericTextFieldSize(uiDiskSpaceThresholdNtf);
		setNumericTextFieldSize(uiMailboxQuotaHighThresholdNtf);
		setNumericTextFieldSize(uiMailboxQuotaLowThresholdNtf);
	}

	/**
	 * Creates the layout of the panel
	 */
	private void layoutPanel() {
		// Add a gap on top
		GridbagHelper.addGapOnTop(this);

		// Add a Enable all rules check box
		GridbagHelper.addCheckBox(this, uiEnableRulesCb);

		// The tab titles added below are the keys later passed to indexOfTab, so a renamed or
		// duplicate title would make those lookups return another tab or -1.
		tabbedPane = new JTabbedPane();
		GridbagHelper.addPanelStretched(this, tabbedPane);
		// Add a gap at bottom
		GridbagHelper.addGapAtBottom(this);

		// Add Message rules tab
		tabbedPane.add(TabNames.MESSAGE_RULE, createMessageRulePanel());

		// Add Watermark rules tab
		tabbedPane.add(TabNames.WATERMARK_RULE, createWatermarkRulePanel());

		// Add Stub rules tab
		tabbedPane.add(TabNames.STUB_RULE, stubRulesPanel);
		// The attachment filter and NSF tabs come from the other panels; only the toggle panel of
		// the PST panel is shown.
		tabbedPane.add(TabNames.ATTACHMENT_FILTER, includeExcludePanel);
		tabbedPane.add(TabNames.NSF, pstPanel.getTogglePanel());
	}

	/**
	 * Creates the Message rule tab
	 * 
	 * @return Message rule tab
	 */
	private JPanel createMessageRulePanel() {
		JPanel messageRulePanel = new JPanel(new GridBagLayout());

		// Add a gap on top
		GridbagHelper.addGapOnTop(messageRulePanel);

		// Add Migrate messages after a specified number of days
		JPanel panel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterNumDaysLb, uiMigrateMessagesAfterNumDaysNtf });
		// Puts the descriptive label on one row and the prompt plus field box on the row under it.
		GridbagHelper.addTwoRows(messageRulePanel, uiMigrateMessageDaysLb, panel);

		// Add Migrate if size is greater than
		panel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterMessageSizeLb, uimigrateIfSizeGreaterThanKBNtf });

		GridbagHelper.addTwoRows(messageRulePanel, uiMigrateMessageSizeLb, panel);

		// Add Select items with attachment (s) only
		GridbagHelper.addCheckBox(messageRulePanel, uiSelectItemsWithAttachmentsOnlyCb);

		// Add use either Age or Size rule
		GridbagHelper.addCheckBox(messageRulePanel, uiUseAgeOrSizeRuleCb);

		// Add use Sent/Received time for Age rule
		GridbagHelper.addCheckBox(messageRulePanel, uiUseSentReceivedTimeForAgeRuleCb);

		// Add Do not migrate unread messages
		GridbagHelper.addCheckBox(messageRulePanel, uiDoNotMigrateUnreadMessagesCb);

		// Retain Message Body
  		if (clientNode != null && ClientsUtil.getInstance(clientNode.getContext()).is90OrMoreRecentClient(clientNode.getId())) {
			GridbagHelper.addCheckBox(messageRulePanel, uiRetainMessageBody);
		}

		// An empty stretched panel takes the leftover height so the rows above stay packed at the
		// top.
		GridbagHelper.addPanelStretched(messageRulePanel, new JPanel());

		return messageRulePanel;
	}

	/**
	 * Creates the Watermark rule tab
	 * 
	 * @return Watermark rule tab
	 */
	private JPanel createWatermarkRulePanel() {
		JPanel watermarkRulePanel = new JPanel(new GridBagLayout());

		// Add a gap on top
		GridbagHelper.addGapOnTop(watermarkRulePanel);

		// add Mailbox quotas
		JPanel subPanel = createWatermarkRuleSubPanel(uiMailboxQuotaHighThresholdLb, uiEnterPercentageOfHighQuotaLb,
				uiMailboxQuotaHighThresholdNtf);
		JPanel subPanel2 = createWatermarkRuleSubPanel(uiMailboxQuotaLowThresholdLb, uiEnterPercentageOfLowQuotaLb,
				uiMailboxQuotaLowThresholdNtf);

		GridbagHelper.addTwoOrMoreRows(watermarkRulePanel, new JComponent[] { uiMailboxQuotasCb, subPanel, subPanel2 });

		GridbagHelper.addPanelStretched(watermarkRulePanel, new JPanel());

		return watermarkRulePanel;
	}

	/**
	 * Creates the watermark sub panel
	 * 
	 * @param uiDiskspaceThresholdLb
	 * @param uiEnterPercentageDiskspaceLb
	 * @param uiDiskSpaceThresholdTf
	 * @return watermark subpanel
	 */
	private JPanel createWatermarkRuleSubPanel(JSLabel uiDiskspaceThresholdLb, JSLabel uiEnterPercentageDiskspaceLb,
			JNumericTextField uiDiskSpaceThresholdTf) {
		// The two-space label acts as an indent so the prompt and field sit to the right of the
		// heading label.
		JPanel tmpPanel = GridbagHelper.createHorizontalBox(new JComponent[] { new JSLabel("  "), uiEnterPercentageDiskspaceLb,
				uiDiskSpaceThresholdTf });

		// One column with as many rows as are added: heading, indented field row, and an empty
		// panel that leaves a blank row as spacing.
		JPanel subPanel = new JPanel(new GridLayout(0, 1));
		subPanel.add(uiDiskspaceThresholdLb);
		subPanel.add(tmpPanel);
		subPanel.add(new JPanel());

		return subPanel;

	}

	/**
	 * Set to a new panel by initCommCellAwareFields during construction.
	 */
	private telnerex.components.IncludeExcludeListPanel includeExcludePanel = null;

	private static final String STOP_MIGRATION_WHEN_MAILBOX_SIZE_FALLS_BELOW_QUOTA = NotesStringBank.ida_notes_dm_MigrationRulesPanel_key19.getI18n();

	private static final String ENTER_PERCENTAGE_OF_ASSIGNED_QUOTA = NotesStringBank.Enter_percentage_of_assigned_quota7.getI18n();

	private static final String MIGRATE_IF_MAILBOX_SIZE_EXCEEDS_QUOTA = NotesStringBank.ida_notes_dm_MigrationRulesPanel_key20.getI18n();

	private static final String ENTER_PERCENTAGE_OF_DISK_SPACE = NotesStringBank.Enter_percentage_of_disk_space7.getI18n();

	private static final String MIGRATE_IF_USED_DISK_SPACE_EXCEEDS_THRESHOLD = NotesStringBank.ida_notes_dm_MigrationRulesPanel_key7
			.getI18n();

	private static final String MAINLBOX_QUOTAS = NotesStringBank.Mailbox_Quotas.getI18n();

	private static final String USED_DISK_SPACE = NotesStringBank.Used_disk_space.getI18n();

	private static final String ENTER_MESSAGE_SIZE_IN_KB = NotesStringBank.Enter_message_size_in_KB7.getI18n();

	private static final String MIGRATE_MESSAGE_IF_SIZE_GREATER_THAN_THRESHOLD = NotesStringBank.ida_notes_dm_MigrationRulesPanel_key11
			.getI18n();

	private static final String ENTER_NUMBER_OF_DAYS = NotesStringBank.Enter_number_of_days7.getI18n();

	private static final String MIGRATE_MESSAGE_AFTER_A_SPECIFIED_DAYS = NotesStringBank.Archive_message_after_a_specified_days
			.getI18n();

	private static final String DO_NOT_MIGRATE_UNREAD_MESSAGES = NotesStringBank.Do_not_archive_unread_messages.getI18n();

	private static final String USE_SENT_RECEIVED_TIME_FOR_AGE_RULE = NotesStringBank.Use_Sent26Received_time_for_Age_rule
			.getI18n();

	private static final String USE_EITHER_AGE_OR_SIZE_RULE = NotesStringBank.Use_either_Age_or_Size_rule.getI18n();

	private static final String SELECT_ITEMS_WITH_ATTACHMENT_S_ONLY = NotesStringBank.Select_items_with_attachment3s4_only
			.getI18n();

	/**
	 * Updates the panel display from the given model object.
	 * 
	 * @param migrationRules
	 *            the rules.
	 */
	public void updateView(MigrationRules migrationRules) {
		// When the model disables rules, the checkbox is cleared and the message, watermark,
		// attachment filter and NSF tabs are disabled at once; the stub tab is left to
		// stubRulesPanel.enableDisableControls.
		if (migrationRules.isDisableRules()) {
			this.uiEnableRulesCb.setSelected(false);
			Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.MESSAGE_RULE)),
					!this.uiEnableRulesCb.isSelected());
			Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.WATERMARK_RULE)),
					!this.uiEnableRulesCb.isSelected());
			Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.ATTACHMENT_FILTER)),
					!this.uiEnableRulesCb.isSelected());
			Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.NSF)),
					!this.uiEnableRulesCb.isSelected());

		}
		// Runs before the checkboxes are loaded from the model below, so it works from the
		// checkbox states they had before this call.
		enableDisableControls();
		
		// Sets the checkbox for both cases, so an enabled model leaves it selected.
		this.uiEnableRulesCb.setSelected(!migrationRules.isDisableRules());
		updateMessageRuleTabView(migrationRules);
		updateWatermarkRuleTabView(migrationRules);
		this.updateStubRuleTabView(migrationRules);
		this.updateAttachmentFilterTabView(migrationRules);
		this.updateNSFTabView(migrationRules);
		// From here on, selecting the age-or-size checkbox reaches actionPerformed and shows its
		// warning; loading the value above with setSelected fires no action event.
		uiUseAgeOrSizeRuleCb.addActionListener(this);
	}

	private void updateNSFTabView(MigrationRules migrationRules) {
		pstPanel.updateViewFromModel(migrationRules);

	}

	private void updateStubRuleTabView(MigrationRules migrationRules) {
		stubRulesPanel.updateViewFromModel(migrationRules.getStubRules());

	}

	private void updateAttachmentFilterTabView(MigrationRules migrationRules) {
		// Both lists are split on the pipe character; the model stores each as one delimited
		// string.
		includeExcludePanel.setIncludeListString(migrationRules.getIncludeFilterString(), "|");
		includeExcludePanel.setExcludeListString(migrationRules.getExcludeFilterString(), "|");
		includeExcludePanel.checkListSize();
	}

	private void updateWatermarkRuleTabView(MigrationRules migrationRules) {
		this.uiUsedDiskSpaceCb.setSelected(migrationRules.isUsedDiskSpace());
		this.uiMailboxQuotasCb.setSelected(migrationRules.isMailboxQuotas());
		this.uiDiskSpaceThresholdNtf.setInt(migrationRules.getDiskSpaceThreshold());
		this.uiMailboxQuotaHighThresholdNtf.setInt(migrationRules.getMailboxQuotaHighThreshold());
		this.uiMailboxQuotaLowThresholdNtf.setInt(migrationRules.getMailboxQuotaLowThreshold());
	}

	private void updateMessageRuleTabView(MigrationRules migrationRules) {
		this.uiMigrateMessagesAfterNumDaysNtf.setInt(migrationRules.getMigrateAfterNumDays());
		this.uimigrateIfSizeGreaterThanKBNtf.setInt(migrationRules.getMigrateIfSizeGreaterThanKB());
		this.uiSelectItemsWithAttachmentsOnlyCb.setSelected(migrationRules.isSelectItemsWithAttachmentsOnly());
		this.uiUseAgeOrSizeRuleCb.setSelected(migrationRules.isUseAgeOrSizeRule());
		this.uiUseSentReceivedTimeForAgeRuleCb.setSelected(migrationRules.isUseSentReceivedTimeForAgeRule());
		this.uiDoNotMigrateUnreadMessagesCb.setSelected(migrationRules.isDoNotMigrateUnreadMessages());
		this.uiRetainMessageBody.setSelected(migrationRules.isRetainMessageBody());
	}


	/**
	 * Updates the model object from the panel UI.
	 * 
	 * @param rules
	 *            the rules
	 */
	public void updateModelFromView(MigrationRules rules) {
		// The checkbox means enabled while the model stores the opposite flag, so a selected box
		// writes false.
		rules.setDisableRules(!this.uiEnableRulesCb.isSelected());
		// Each tab writes only its own fields into the same model object, so the order of these
		// calls does not change the result.
		updateModelFromMessageRuleTab(rules);
		updateModelFromWatermarkRuleTab(rules);
		updateModelFromStubRuleTab(rules);
		updateModelFromAttachmentFilterTab(rules);
		updateModelFromPSTTab(rules);

	}

	private void updateModelFromPSTTab(MigrationRules rules) {
		pstPanel.updateModelFromPSTTab(rules);
	}

	private void updateModelFromStubRuleTab(MigrationRules rules) {
		// The stub panel writes into the model's own stub rules object, not into a copy returned
		// here.
		stubRulesPanel.updateModelFromView(rules.getStubRules());

	}

	private void updateModelFromAttachmentFilterTab(MigrationRules rules) {
		rules.setExcludeFilterString(includeExcludePanel.getExcludeListString());
		rules.setIncludeFilterString(includeExcludePanel.getIncludeListString());

	}

	private void updateModelFromWatermarkRuleTab(MigrationRules rules) {
		rules.setUsedDiskSpace(this.uiUsedDiskSpaceCb.isSelected());
		rules.setMailboxQuotas(this.uiMailboxQuotasCb.isSelected());
		rules.setDiskSpaceThreshold(this.uiDiskSpaceThresholdNtf.getInt());
		rules.setMailboxQuotaHighThreshold(this.uiMailboxQuotaHighThresholdNtf.getInt());
		rules.setMailboxQuotaLowThreshold(this.uiMailboxQuotaLowThresholdNtf.getInt());
	}

	private void updateModelFromMessageRuleTab(MigrationRules rules) {
		rules.setMigrateAfterNumDays(this.uiMigrateMessagesAfterNumDaysNtf.getInt());
		rules.setMigrateIfSizeGreaterThanKB(this.uimigrateIfSizeGreaterThanKBNtf.getInt());
		rules.setSelectItemsWithAttachmentsOnly(this.uiSelectItemsWithAttachmentsOnlyCb.isSelected());
		rules.setUseAgeOrSizeRule(this.uiUseAgeOrSizeRuleCb.isSelected());
		rules.setUseSentReceivedTimeForAgeRule(this.uiUseSentReceivedTimeForAgeRuleCb.isSelected());
		rules.setDoNotMigrateUnreadMessages(this.uiDoNotMigrateUnreadMessagesCb.isSelected());
		rules.setRetainMessageBody(this.uiRetainMessageBody.isSelected());
	}

	/**
	 * Validates the stub rules and that the attachment filter extensions start with a dot.
	 * 
	 * @return true if the input is valid
	 */
	public boolean validateAttachementFilterPanel() {
		// Stub rules are checked first; if they fail, the filters are not examined and no filter
		// message is shown.
		if(!stubRulesPanel.isValidUserInput())
			return false;
		String exclude=includeExcludePanel.getExcludeListString();
		String include=includeExcludePanel.getIncludeListString();
		// An empty list needs no check. Only the start of the joined string is tested, so the
		// first entry decides the result; for example ".pdf" passes and "pdf" fails.
		if(exclude.length()>0){
			if(!exclude.startsWith("."))
			{
				Utilities.showErrorMessage(this, EXCLUDE_FILE_EXTENSION_MUST_START_WITH);
				return false;
			}
		}
			// Reached only when the exclude list passed, so the user sees at most one error
			// message per call.
			if(include.length()>0){
				if(!include.startsWith(".")){
					Utilities.showErrorMessage(this, INCLUDE_FILE_EXTENSION_MUST_START_WITH);
					return false;
				}
			}
		
		
		
		return true;
	}

	/**
	 * Enable / disable controls based on user selections and the enable rules check box..
	 */
	public void enableDisableControls() {
		// The disk space group is enabled only when both its checkbox and the enable-all checkbox
		// are selected; clearing either disables the label, prompt and field.
		enableDisableControls(new JComponent[] { uiDiskspaceThresholdLb,
				uiEnterPercentageDiskspaceLb,
				uiDiskSpaceThresholdNtf },
				uiUsedDiskSpaceCb.isSelected() && uiEnableRulesCb.isSelected());

		// The quota group works the same way for both thresholds: with rules enabled and quotas
		// selected the high and low fields are editable, and with quotas cleared both are
		// disabled.
		enableDisableControls(new JComponent[] { uiMailboxQuotaHighThresholdLb, uiEnterPercentageOfHighQuotaLb,
				uiMailboxQuotaHighThresholdNtf,
				uiMailboxQuotaLowThresholdLb,
				uiEnterPercentageOfLowQuotaLb, uiMailboxQuotaLowThresholdNtf }, uiMailboxQuotasCb.isSelected()
				&& uiEnableRulesCb.isSelected());
		// The stub panel takes a disable flag, so the negated enable state is passed.
		stubRulesPanel.enableDisableControls(!uiEnableRulesCb.isSelected());
		if (pstPanel != null) {
			// The PST location stays enabled only if rules are enabled and the PST panel itself
			// reports its location as enabled.
			pstPanel
					.enableDisablePSTLocation(this.uiEnableRulesCb.isSelected() && (pstPanel.isPSTLocationEnabled()));
		}

	}

	/**
	 * Applies the same enabled state to every component in the array, in order.
	 */
	private void enableDisableControls(JComponent[] comps, boolean b) {
		for (int i = 0; i < comps.length; i++) {
			comps[i].setEnabled(b);
		}

	}

	/**
	 * @param itemListener
	 */
	public void setCheckboxOptionsListener(ItemListener itemListener) {
		// The given listener hears only the watermark checkboxes and the stub panel's options; the
		// panel does not decide what it does.
		uiUsedDiskSpaceCb.addItemListener(itemListener);
		uiMailboxQuotasCb.addItemListener(itemListener);
		stubRulesPanel.setCheckboxOptionsListener(itemListener);

		// The enable-all checkbox greys out or restores the message, watermark, attachment filter
		// and NSF tabs only once this method has been called, then recomputes the nested groups.
		uiEnableRulesCb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.MESSAGE_RULE)),
						!uiEnableRulesCb.isSelected());
				Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.WATERMARK_RULE)),
						!uiEnableRulesCb.isSelected());
				Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.ATTACHMENT_FILTER)),
						!uiEnableRulesCb.isSelected());
				Utilities.disableComponent(tabbedPane.getComponentAt(tabbedPane.indexOfTab(TabNames.NSF)),
						!uiEnableRulesCb.isSelected());
				enableDisableControls();

			}
		});
	}

	public void enableStubRulePanel(boolean b) {
		// Enables or disables only the stub tab's header, then always switches to the first tab,
		// so a disabled stub tab is not left showing.
		int index = tabbedPane.indexOfTab(TabNames.STUB_RULE);
		tabbedPane.setEnabledAt(index, b);
		tabbedPane.setSelectedIndex(0);
	}

	/**
	 * Validates the ui components
	 * 
	 * @return if the UI is valid
	 */
	public boolean validateUI() {
		// Only the PST panel is validated here; on failure the NSF tab is brought to the front so
		// the user sees the field in error before the false result is returned.
		if (pstPanel != null) {
			boolean isValid=pstPanel.validateUI();
			if(!isValid)
				tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(TabNames.NSF));
			return isValid;
		}
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		// A warning is shown only when the age-or-size checkbox becomes selected; clearing it
		// shows nothing, and events from other sources are ignored.
		if(e.getSource() == uiUseAgeOrSizeRuleCb && uiUseAgeOrSizeRuleCb.isSelected()){
			Utilities.showWarningMessage(NotesStringBank.USE_AGE_OR_SIZE_RULE.getI18n());
		}
	}
	
}
