/*
 * Edits an Exchange email cleanup policy. The constructor takes the EmailCleanupPolicy out of the
 * given ConfigurationPolicy and builds the General, Messages, Quota, Filters, Advanced and Source
 * Pruning tabs from shared widget fields. It then copies the stored values into those widgets in
 * MODIFY mode, or fills in defaults in CREATE mode. Item and action listeners keep dependent
 * controls enabled or disabled as their parent checkboxes and radio buttons change. On OK and on
 * save-as-script, isUserInputValid gates the action, updateModelFromView writes every widget back
 * into the policy, and the policy goes to the server in a SetConfigurationPolicyReq. The tab
 * builders must run before setValues or setDefault, because those read widgets that only the
 * builders create, such as the disk space note label and the three filter panels.
 */
package telnerex.ida.xChange;

import telnerex.components.ComponentsStringBank;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.ExchangeManagementPoliciesNode.PolicyOperation;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangePolicyIncludeExcludeFilterPanel;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyResp;
import telnerex.msgs.Ida.EmailCleanupPolicy;
import telnerex.msgs.Ida.EmailFolderFilter;
import telnerex.msgs.Ida.EmailPolicyDetail;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetConfigurationPolicyReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

public class ExchangeCleanupPolicyDialog extends PDialog implements SaveasScriptListener {

    /**
     * Node built in the constructor; getEmbedRecallLinkCb reads its recall-link flag for the
     * checkbox's initial state, and checkForDoNotArchiveMessages inspects its parent.
     */
    XmbSubClientNode subClientNode;
    /**
     * CREATE or MODIFY, fixed in the constructor; the panel builders read it to decide whether to
     * preselect options for a new policy.
     */
    PolicyOperation mode;
    /**
     * Taken from the policy passed to the constructor, together with archivingPolicy below;
     * setValues reads archivingPolicy and updateModelFromView writes every widget into it.
     */
    EmailPolicyDetail policyDetail;
    EmailCleanupPolicy archivingPolicy;
    /**
     * The policy being edited; its entity supplies the name and id, and it is what OK and
     * save-as-script attach to the outgoing request.
     */
    ConfigurationPolicy policy;
    /**
     * Created by initFiltersPanel and null until then; setValues fills these three panels from the
     * policy's filters and updateModelFromView reads their lists back.
     */
    ExchangePolicyIncludeExcludeFilterPanel includeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterPanel;
    ExchangePolicyIncludeExcludeFilterPanel excludeFilterMsgClassPanel;
    /**
     * Saved as the policy's UseExchangeRestriction flag; setDefault switches it on for new
     * policies.
     */
    private JCheckBox nSkipRestrictionChk = new JCheckBox(XChangeStringBank.nSkipRestriction.getI18n());

    /**
     * Edits the CollectMsgsDaysAfter value on the Messages tab; its getData result is clamped to
     * maxRetentionVal on save.
     */
    private PeriodPanel retentionPeriodPanel = new PeriodPanel();
    /**
     * Value handed to retentionPeriodPanel by setDefault; setValues replaces it with the clamped
     * value from the stored policy.
     */
    Period period = Period.getPeriod(30);

    /**
     * Upper bound for both day counts, applied on load and on save: a stored 40000 is shown and
     * saved as 36498, while 365 passes through unchanged.
     */
    int maxRetentionVal = 36498;
    
    /**
     * Assigned only in getWaterMarkRulePanel; setDiskSpaceVisible dereferences it, so
     * initQuotaPanel must run before setValues or setDefault.
     */
    JSLabel diskSpaceNoteLbl;

	/**
	 * Builds every tab first and loads data afterwards, because setValues and setDefault touch
	 * widgets the builders create. The widget field initializers declared near the end of the
	 * class run right after the super call returns, so they exist before any init method below
	 * uses them.
	 */
	public ExchangeCleanupPolicyDialog(IContext context, BaseFrame frame, ConfigurationPolicy policy,  PolicyOperation mode) {
		super(context, BaseFrame.instance());
		setTitle(XChangeStringBank.Create_New_Archiving_Policy);
		 this.mode = mode;
	        this.policy = policy;
	        // Both lookups are chained, so a policy whose detail has no email policy, or whose
	        // email policy has no cleanup policy, would stop construction here with a
	        // NullPointerException.
	        policyDetail = this.policy.getDetail().getEmailPolicy();
	        archivingPolicy = policyDetail.getCleanupPolicy();
	        subClientNode = new XmbSubClientNode(context, -1, "");
	        // Tabs appear in call order: General, Messages, Quota, Filters, Advanced, Source
	        // Pruning.
	        initGeneralPanel();
	        initMessagesPanel();
	        initQuotaPanel();
	        initFiltersPanel();
	        initAdvancedPanel();
	        initSourcePruningPanel();


	        // Edit mode replaces the create title with one formatted by MessageFormat around the
	        // stored policy name, then loads the stored values; create mode keeps the create title
	        // and applies defaults.
	        if (mode == PolicyOperation.MODIFY) {
	        	setTitle(MessageFormat.format(XChangeStringBank.Cleanup_Policy_Edit.getI18n(),policy.getPolicyEntity().getPolicyName()));
	            setValues();
	        } else {
	            setDefault();
	        }
	        // Registers the shared req field and this dialog with the save-as-script button;
	        // saveAsScriptAction later fills that same request object before sending it.
	        setSaveAsScriptButton(req, this);
	        setLocationRelativeTo(BaseFrame.instance());
	        // pack runs after the values are loaded, so preferred sizes reflect final visibility,
	        // such as the disk space controls that setDefault or setValues may hide.
	        pack();
	}
	
	/**
	 * Advanced tab holding only the Exchange restriction checkbox.
	 */
	private void initAdvancedPanel() {
        JPanel advanced = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(advanced, new JComponent[] { nSkipRestrictionChk }, 10, false);
        LayoutUtils.fillRemaining(advanced);
        tabbedPane.add(StringBank.ADVANCED.getI18n(), advanced);
    }

    
    /**
     * Builds the Messages tab. An enabling checkbox toggles a panel that holds the after-archiving
     * choice (stub or delete, each with sub-options) and the message rule panel. The listeners
     * registered at the end keep each sub-option's enabled state in line with its parent, and the
     * final CREATE block fires them once so the first view is consistent.
     */
    private void initMessagesPanel() {
        // The group makes stub and delete mutually exclusive; in CREATE mode stub is preselected
        // so a new policy opens with a choice made.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(replaceMessageWithStubRbForTurbo);
        buttonGroup.add(deleteTheMessageRbForTurbo);
        if (mode == PolicyOperation.CREATE) {
            replaceMessageWithStubRbForTurbo.setSelected(true);
        }
        // Replaces the enabling checkbox's constructor label with the message-rules text.
        m_manualRetentionEnableAllrules.setText(XChangeStringBank.enableMessageRules.getI18n());

        GridBagLayout gridbag16 = new GridBagLayout();
        JPanel stubOptionPanel = new JPanel(gridbag16);

        TogglePanel stubPanel = new TogglePanel(replaceMessageWithStubRbForTurbo);
        stubPanel.setDoNotShowBorder(true);
        GridBagConstraints stubPanelConstraints = new GridBagConstraints();
        GridBagLayout stubOptionLayout = new GridBagLayout();
        stubPanel.setLayout(stubOptionLayout);

        // The 25-pixel left inset indents the recall-link and leave-body options under the stub
        // radio button; the truncate row further down uses 50 to sit one level deeper.
        GridBagConstraints pruneOptionsConstraints = Utilities.getConstraints(
                stubPanelConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 25, 0, 0));
        // is10OMailbox returns true, so the recall-link checkbox is created and added here; the
        // listeners, setValues, setDefault and updateModelFromView call embedRecallLinkCb without
        // a null check and depend on this.
        if (is10OMailbox()) {
            JCheckBox stubWithRecallLinkChk = getEmbedRecallLinkCb();
            stubOptionLayout.setConstraints(stubWithRecallLinkChk, pruneOptionsConstraints);
            stubPanel.add(stubWithRecallLinkChk);

            // New policies start with the recall link on; setDefault selects it again.
            if(mode == PolicyOperation.CREATE)
                embedRecallLinkCb.setSelected(true);
        }
        GridBagConstraints leavebodyConstraints = Utilities.getConstraints(
                pruneOptionsConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 25, 0, 0));
        stubOptionLayout.setConstraints(leaveStub, leavebodyConstraints);
        stubPanel.add(leaveStub);

        // Fixing minimum, maximum and preferred size keeps GridBagLayout from shrinking or
        // stretching the byte field beside its checkbox.
        truncateSize.setMinimumSize(new Dimension(75, 24));
        truncateSize.setMaximumSize(new Dimension(75, 24));
        truncateSize.setPreferredSize(new Dimension(75, 24));

        GridBagConstraints truncateOptionsConstraints = Utilities.getConstraints(
                leavebodyConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(5, 50, 0, 0));
        // Truncate checkbox, size field and bytes label share one row; only the bytes label's
        // constraints carry horizontal weight, so the spare width lands after the field.
        stubOptionLayout.setConstraints(truncateChk, truncateOptionsConstraints);
        stubPanel.add(truncateChk);
        GridBagConstraints truncateOptionsConstraints1 = Utilities.getConstraints(
                truncateOptionsConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0));
        stubOptionLayout.setConstraints(truncateSize, truncateOptionsConstraints1);
        stubPanel.add(truncateSize);
        GridBagConstraints truncateOptionsConstraints11 = Utilities.getConstraints(
                truncateOptionsConstraints1, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 0));
        stubOptionLayout.setConstraints(bytes1, truncateOptionsConstraints11);
        stubPanel.add(bytes1);

        GridBagConstraints stubPanel1GridBagConstraints = Utilities.getConstraints(
                new GridBagConstraints(), GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0));

        // stubOptionPanel stacks the stub toggle panel and, below it, the delete toggle panel,
        // both with a 5-pixel top gap.
        gridbag16.setConstraints(stubPanel, stubPanel1GridBagConstraints);
        stubOptionPanel.add(stubPanel);

        // Delete branch: its only option is the deletions-folder checkbox, which is added only
        // when OnePass integration is on, although its constraints are registered in either case.
        TogglePanel deletePanel = new TogglePanel(deleteTheMessageRbForTurbo);
        deletePanel.setDoNotShowBorder(true);
        GridBagConstraints pruneOptionsConstraints11 = new GridBagConstraints();
        GridBagLayout pruneMsgOptLayout = new GridBagLayout();
        deletePanel.setLayout(pruneMsgOptLayout);

        GridBagConstraints delEmailOptionsConstraints = Utilities.getConstraints(
                pruneOptionsConstraints11, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 10, 0, 0));

            pruneMsgOptLayout.setConstraints(deletedItemRetentionChk, delEmailOptionsConstraints);
        if (Utilities.isOnePassIntegration()) {
            deletePanel.add(deletedItemRetentionChk);
        }
        gridbag16.setConstraints(deletePanel, Utilities.getConstraints(
                stubPanel1GridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0)));
        stubOptionPanel.add(deletePanel);

        // optionPanel stacks the titled after-archiving box and the message rule panel;
        // msgRuleTogglePanel ties that whole stack to the enabling checkbox.
        final JPanel optionPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(optionPanel, stubOptionPanel, true);
        stubOptionPanel.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.After_Archiving.getI18n()));
        final TogglePanel msgRuleTogglePanel = new TogglePanel(m_manualRetentionEnableAllrules, optionPanel);

        JPanel msgRuleMainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints msgRuleMainPanelConstraints = Utilities.getConstraints(
                new GridBagConstraints(), GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(10, 5, 0, 5));
        msgRuleMainPanel.setLayout(stubOptionLayout);
        stubOptionLayout.setConstraints(msgRuleTogglePanel, msgRuleMainPanelConstraints);
        msgRuleMainPanel.add(msgRuleTogglePanel);
        msgRuleMainPanel.add(new JSLabel());
        final JPanel messageRulePanel = getMessageRulePanel();
        LayoutUtils.addRow(optionPanel, messageRulePanel, true);

        JPanel messagesPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(messagesPanel, msgRuleMainPanel, true);
        LayoutUtils.fillRemaining(messagesPanel);
        tabbedPane.add(XChangeStringBank.MESSAGES_1.getI18n(), messagesPanel);

        // Recomputes the whole chain whenever message rules are switched. The two panels follow
        // the checkbox, recall and leave-body follow the stub radio, truncate follows leave-body,
        // and the size field needs leave-body and truncate both selected. Each line reads the
        // enabled state set by the line before, so the order matters. Example: rules on, stub
        // chosen, leave-body on, truncate off leaves recall, leave-body and truncate enabled and
        // the size field disabled.
        m_manualRetentionEnableAllrules.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {

                Utilities.disableComponent(messageRulePanel, !m_manualRetentionEnableAllrules.isSelected());
                Utilities.disableComponent(stubOptionPanel, !m_manualRetentionEnableAllrules.isSelected());
                embedRecallLinkCb.setEnabled(replaceMessageWithStubRbForTurbo.isSelected()
                        && replaceMessageWithStubRbForTurbo.isEnabled());
                leaveStub.setEnabled(replaceMessageWithStubRbForTurbo.isSelected()
                        && replaceMessageWithStubRbForTurbo.isEnabled());
                truncateChk.setEnabled(leaveStub.isSelected()
                        && leaveStub.isEnabled());
                truncateSize.setEnabled((leaveStub.isSelected() && truncateChk.isSelected())
                        && truncateChk.isEnabled());
                // Runs after the panel-wide enable so the parent backup set's DC setting can still
                // disable skip-unread.
                checkForDoNotArchiveMessages();
                // The deletions-folder option is usable only while the delete radio is both
                // selected and enabled.
                deletedItemRetentionChk.setEnabled(deleteTheMessageRbForTurbo.isSelected()
                        && deleteTheMessageRbForTurbo.isEnabled());
            }
        });
        // Switching between stub and delete refreshes only the truncate pair; recall and
        // leave-body enabled states are refreshed by the rules listener above.
        replaceMessageWithStubRbForTurbo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                truncateChk.setEnabled(leaveStub.isSelected()
                        && leaveStub.isEnabled());
                truncateSize.setEnabled((leaveStub.isSelected() && truncateChk.isSelected())
                        && truncateChk.isEnabled());
            }
        });

        // Truncate option is only enabled while 'Leave Message Body' is selected
        leaveStub.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                truncateChk.setEnabled(leaveStub.isSelected()
                        && leaveStub.isEnabled());
                truncateSize.setEnabled((leaveStub.isSelected() && truncateChk.isSelected())
                        && truncateChk.isEnabled());
            }
        });

        // An action listener, so it fires on user clicks and doClick but not on setSelected; it
        // enables the size field from the truncate box alone.
        truncateChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                truncateSize.setEnabled(truncateChk.isSelected());
            }
        });

        // setSelected(true) followed by doClick leaves the box unchecked. The state changes twice,
        // so the item listener runs twice and ends with the rule and stub panels disabled and
        // their dependents recomputed; a new policy therefore opens with message rules off.
        if (mode == PolicyOperation.CREATE) {
            m_manualRetentionEnableAllrules.setSelected(true);
            m_manualRetentionEnableAllrules.doClick();
        }
	}
	
	/**
	 * The Source Pruning tab comes entirely from getStubRulePanelForTurbo, which also registers
	 * this dialog as the listener on the prune checkboxes.
	 */
	private void initSourcePruningPanel() {
        tabbedPane.add(XChangeStringBank.Source_Pruning.getI18n(), getStubRulePanelForTurbo());
    }

	/**
	 * The three filter panels share the policy id and email type; only the message-class panel
	 * passes true as the first flag, and only the include panel passes true as the second.
	 */
	private void initFiltersPanel() {
    	EmailPolicyType emailType = policy.getDetail().getEmailPolicy().getEmailPolicyType();
        includeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false , true, policy.getPolicyEntity().getPolicyId(), emailType );
        excludeFilterPanel = new ExchangePolicyIncludeExcludeFilterPanel(false , false, policy.getPolicyEntity().getPolicyId(), emailType);
        excludeFilterMsgClassPanel = new ExchangePolicyIncludeExcludeFilterPanel(true , false, policy.getPolicyEntity().getPolicyId(), emailType);
        JTabbedPane foldersTabbedPane = new JTabbedPane();
        foldersTabbedPane.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));
        foldersTabbedPane.add(XChangeStringBank.EXCLUDE_FOLDER.getI18n(), excludeFilterPanel);
        foldersTabbedPane.add(XChangeStringBank.EXCLUDE_MESSAGE_TYPE.getI18n(), excludeFilterMsgClassPanel);
        foldersTabbedPane.add(XChangeStringBank.INCLUDE_FOLDER.getI18n(), includeFilterPanel);
        // Wrap the tabbed pane in a BorderLayout panel so it fills the whole tab
        JPanel filterPanel = new JPanel(new BorderLayout());
        filterPanel.add(foldersTabbedPane, BorderLayout.CENTER);
        tabbedPane.add(StringBank.FILTERS_1.getI18n(), filterPanel);
    }

	/**
	 * Quota tab: the watermark panel plus a note. getWaterMarkRulePanel creates diskSpaceNoteLbl
	 * and adds this dialog as a listener, so it must run once and before the values are loaded.
	 */
	private void initQuotaPanel() {
		 JPanel quotaPanel =new JPanel(new GridBagLayout());
		 JSLabel cleanUpNote = new JSLabel(XChangeStringBank.Cleanup_Policy_Note.getI18n());
	        LayoutUtils.addRow(quotaPanel, getWaterMarkRulePanel(), true);
	        LayoutUtils.addRow(quotaPanel,cleanUpNote);
	        LayoutUtils.fillRemaining(quotaPanel);
	        tabbedPane.add(XChangeStringBank.Quota.getI18n(), quotaPanel);
	}
	

	/**
	 * General tab: the policy name field above a titled box of mailbox-type checkboxes; in CREATE
	 * mode the primary and disabled mailbox boxes start checked.
	 */
	private void initGeneralPanel() {
		 JPanel generalPanel = new JPanel(new GridBagLayout());
	        JPanel mailboxOptionsPanel = new JPanel(new GridBagLayout());
	        mailboxOptionsPanel.setLayout(new GridBagLayout());
	        mailboxOptionsPanel.setBorder(new TitledBorder(XChangeStringBank.Mailbox_Options.getI18n()));
	        GridBagConstraints constraints = new GridBagConstraints();
	        GridBagConstraints constraints1 = new GridBagConstraints();
	        // REMAINDER gives each mailbox checkbox its own row, and weightx 1.0 with a WEST
	        // anchor keeps them left-aligned as the box widens.
	        constraints1.gridwidth = GridBagConstraints.REMAINDER;
	        constraints1.weightx = 1.0;
	        constraints1.anchor = GridBagConstraints.WEST;
	        constraints1.insets = new Insets(5, 10, 0, 10);

	        // The primary-mailbox text replaces the checkbox's constructor label.
	        onlineMailbox.setText(XChangeStringBank.primaryMailbox.getI18n());
	        mailboxOptionsPanel.add(onlineMailbox, constraints1);
	        mailboxOptionsPanel.add(backupArchiveMailbox, constraints1);
	        mailboxOptionsPanel.add(backupDisabledMailboxChk, constraints1);
	        if (mode == PolicyOperation.CREATE) {
	            onlineMailbox.setSelected(true);
	            backupDisabledMailboxChk.setSelected(true);
	        }
	        
	        JPanel generalPageMainPanelLeft = new JPanel(new GridBagLayout());
	        setFocusable(false);
	        JLabel nameLbl;
	        nameLbl = new JLabel(StringBank.policy_Name.getI18n());
	        nameLbl.setFocusable(false);
	        
	        LayoutUtils.addRow(generalPageMainPanelLeft, new JComponent[]{nameLbl, nameTxtField}, true);
	        LayoutUtils.addRow(generalPageMainPanelLeft, new JComponent[]{mailboxOptionsPanel}, true);
	        LayoutUtils.fillRemaining(generalPageMainPanelLeft);
	        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPageMainPanelLeft);
	}
	
    /**
     * Copies each stored policy field into its widget, clamping both day counts, then re-derives
     * the enabled and visible states that depend on the loaded checkboxes. Item listeners added by
     * the builders refresh dependents as selections change; action-driven states are set here by
     * hand.
     */
    private void setValues() {

        nameTxtField.setText(policy.getPolicyEntity().getPolicyName());
        onlineMailbox.setSelected(archivingPolicy.getPrimaryMailbox());
        backupArchiveMailbox.setSelected(archivingPolicy.getArchiveMailbox());
        backupDisabledMailboxChk.setSelected(archivingPolicy.getDisabledMailbox());

        // Exactly one radio ends up chosen, since the button group deselects the other.
        if (archivingPolicy.getCreateStubs()) {
            replaceMessageWithStubRbForTurbo.setSelected(true);
        } else {
            deleteTheMessageRbForTurbo.setSelected(true);
        }
        // Both branches first force the box on. The else branch then clicks it off, so the item
        // listener runs and disables the rule panels even when the box was already off.
        if (archivingPolicy.getEnableMessageRules()) {
            m_manualRetentionEnableAllrules.setSelected(true);
        } else {
            m_manualRetentionEnableAllrules.setSelected(true);
            m_manualRetentionEnableAllrules.doClick();
        }
        deletedItemRetentionChk.setSelected(archivingPolicy.getBackupDeletedItemRetention());

        // process retention info
        int days = archivingPolicy.getCollectMsgsDaysAfter();
        // Example: 400 stays 400; 50000 becomes 36498 before it reaches Period.getPeriod.
        period = Period.getPeriod(days > maxRetentionVal ? maxRetentionVal: days);
        retentionPeriodPanel.setData(period);

        messageMinimumSize.setInt(archivingPolicy.getCollectMsgsLargerThan());
        archiveMessagesWithAttachementsOnly.setSelected(archivingPolicy.getCollectMsgWithAttach());
        doNotMigrateUnreadMsg.setSelected(archivingPolicy.getSkipUnreadMsgs());
        embedRecallLinkCb.setSelected(archivingPolicy.getAddRecallLink());
        truncateSize.setLong(archivingPolicy.getTruncateBodyToBytes());
        // truncateChk is set before leaveStub, so when leaveStub's state changes its item listener
        // recomputes truncate enabling with the loaded truncate value; setSelected fires no action
        // event, so truncateChk's own listener does not run.
        truncateChk.setSelected(archivingPolicy.getTruncateBody());
        leaveStub.setSelected(archivingPolicy.getLeaveMsgBody());

        // The disk space controls stay visible only when the stored policy uses disk space;
        // otherwise they are hidden, not just disabled.
        diskSpace.setSelected(archivingPolicy.getUsedDiskSpace());
        if(!archivingPolicy.getUsedDiskSpace()){
        	setDiskSpaceVisible(false);
        }
        diskSpaceTf.setInt(archivingPolicy.getUsedDiskSpaceValue());
        mailBoxSize.setSelected(archivingPolicy.getMailboxQuota());
        mailboxSizeTf.setInt(archivingPolicy.getArchiveIfSize());
        mailboxMinSizeTf.setInt(archivingPolicy.getStopArchiveIfSize());
        // Enabled states are set directly because setSelected on diskSpace and mailBoxSize fires
        // no action event into actionPerformed.
        diskSpaceTf.setEnabled(diskSpace.isSelected());
        mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
        mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
        processOldestEmailsFirstChk.setSelected(archivingPolicy.getProcessOldestEmailsFirst());
        processOldestEmailsFirstChk.setEnabled(mailBoxSize.isSelected());

        // source pruning
        int stubDays = archivingPolicy.getNumOfDaysForSourcePruning();
        stubPeriod = Period.getPeriod(stubDays > maxRetentionVal ? maxRetentionVal : stubDays);
        stubPeriodPanel.setData(stubPeriod);
        removeOldMessagesChk.setSelected(archivingPolicy.getPruneMsgs());
        pruneStubChkForTurbo.setSelected(archivingPolicy.getPruneStubs());
        endUserPruneMessagesChk.setSelected(archivingPolicy.getPruneErasedMsgsOrStubs());
        deletedItemRetentionPruningChk.setSelected(archivingPolicy.getIncludeDeletionsFolderForSrcPruning());

        // Passes true only when neither prune-stubs nor remove-old-messages is selected, the same
        // value actionPerformed computes when either box is clicked.
        stubPeriodPanel.setComponentState(!removeOldMessagesChk.isSelected() && !pruneStubChkForTurbo.isSelected());

        nSkipRestrictionChk.setSelected(archivingPolicy.getUseExchangeRestriction());

        // Each stored filter pair is copied into its panel; updateModelFromView reads the same two
        // lists back into new filter objects.
        updateFolders(archivingPolicy.getIncludeFolderFilter(), includeFilterPanel);
        updateFolders(archivingPolicy.getExcludeFolderFilter(), excludeFilterPanel);
        updateFolders(archivingPolicy.getExcludeMessageClassFilter(), excludeFilterMsgClassPanel);

    }
    
    /**
     * Copies the available patterns into the panel's include list and the selected patterns into
     * its exclude list, each wrapped in a new Vector; new Vector of a null collection throws
     * NullPointerException, so both lists must be present.
     */
    private void updateFolders(EmailFolderFilter folders, ExchangePolicyIncludeExcludeFilterPanel panel) {
        Vector availableList = new Vector(folders.getFolderPatternsAvailable());
        Vector selectList = new Vector(folders.getFolderPatternsSelected());
        panel.addToIncludeList(availableList);
        panel.addToExcludeList(selectList);
    }
    
 

	private boolean isComplianceSubclient() {
		return false;
	}
	/**
	 * Defaults for a new policy. The mailbox stop value 75 sits below the start value 90, so
	 * isUserInputValid accepts them, and all three percentages fit the 0 to 100 range of their
	 * fields. The minimum message size and the truncate size both start at 1024, the Exchange
	 * restriction is turned on, and the disk space controls are hidden.
	 */
	void setDefault(){
		  leaveStub.setSelected(true);
		  embedRecallLinkCb.setSelected(true);
		  diskSpaceTf.setInt(50);
		  mailboxSizeTf.setInt(90);
		  mailboxMinSizeTf.setInt(75);
		  retentionPeriodPanel.setData(period);
		  messageMinimumSize.setInt(1024);
		  truncateSize.setLong(1024);
		  if(isExchangeOnlineSelected()){
			  diskSpace.setSelected(false);
			  mailBoxSize.setSelected(false);
		  }
		  // Field enabled states are set by hand because actionPerformed runs only on action
		  // events, which none of the calls above produce.
		  diskSpaceTf.setEnabled(diskSpace.isSelected());
	      mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
	      mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
	      processOldestEmailsFirstChk.setEnabled(mailBoxSize.isSelected());

	      // stubPeriod starts from Period.getPeriod(730); the pruning period panel's component
	      // state is derived from the two prune boxes, as in setValues.
	      stubPeriodPanel.setData(stubPeriod);
	      stubPeriodPanel.setComponentState(!removeOldMessagesChk.isSelected() && !pruneStubChkForTurbo.isSelected());

	      nSkipRestrictionChk.setSelected(true);
	      setDiskSpaceVisible(false);
	}
	  /**
	   * Shows or hides all five disk space controls together; it needs diskSpaceNoteLbl, which
	   * exists only after getWaterMarkRulePanel.
	   */
	  private void setDiskSpaceVisible(boolean b) {
	    	diskSpace.setVisible(b);
	    	diskSpaceTf.setVisible(b);
	    	diskSpaceNoteLbl.setVisible(b);
	    	highWMDiskSpace.setVisible(b);
	    	percent.setVisible(b);
		
	}

	/**
	 * Constant true, so every is10OMailbox branch takes its first path.
	 */
	private boolean is10OMailbox(){
	        return true;
	    
	 }

    
    /**
     * Builds the titled Quota box: a disk space checkbox with its threshold row and note, then a
     * mailbox quota checkbox with start and stop threshold rows and the oldest-first option.
     * Components are added in row order to one GridBagLayout, and the last constraints on each row
     * carry weightx 1.0. A trailing filler with weighty 1.0 and BOTH fill takes the spare height
     * so the rows stay at the top.
     */
    public JPanel getWaterMarkRulePanel() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        JPanel panel = new JPanel(gridBag);

        // actionPerformed uses these events to enable the matching fields; calling this method
        // again would register the listener a second time.
        diskSpace.addActionListener(this);

        mailBoxSize.addActionListener(this);

        // Fixed 65x24 sizes keep the three percentage fields the same width and stop GridBagLayout
        // from collapsing them.
        diskSpaceTf.setMinimumSize(new Dimension(65, 24));
        diskSpaceTf.setMaximumSize(new Dimension(65, 24));
        diskSpaceTf.setPreferredSize(new Dimension(65, 24));
        mailboxSizeTf.setMinimumSize(new Dimension(65, 24));
        mailboxSizeTf.setMaximumSize(new Dimension(65, 24));
        mailboxSizeTf.setPreferredSize(new Dimension(65, 24));
        mailboxMinSizeTf.setMinimumSize(new Dimension(65, 24));
        mailboxMinSizeTf.setMaximumSize(new Dimension(65, 24));
        mailboxMinSizeTf.setPreferredSize(new Dimension(65, 24));

        GridBagConstraints gc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(15, 10, 0, 0));
        gridBag.setConstraints(diskSpace, gc1);
        panel.add(diskSpace);

        GridBagConstraints gc2 = Utilities.getConstraints(gc1, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBag.setConstraints(highWMDiskSpace, gc2);
        panel.add(highWMDiskSpace);

        GridBagConstraints gc3 = Utilities.getConstraints(gc2, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(diskSpaceTf, gc3);
        panel.add(diskSpaceTf);

        GridBagConstraints gc4 = Utilities.getConstraints(gc3, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(percent, gc4);
        panel.add(percent);
        
        // Created here rather than as a field initializer, so it is null until this method runs.
        diskSpaceNoteLbl = new JSLabel(XChangeStringBank.DiskSpace_NA_Note.getI18n());
        GridBagConstraints gc5 = Utilities.getConstraints(gc4, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBag.setConstraints(diskSpaceNoteLbl, gc5);
        panel.add(diskSpaceNoteLbl);

        GridBagConstraints gc6 = Utilities.getConstraints(gc5, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        gridBag.setConstraints(mailBoxSize, gc6); 
        panel.add(mailBoxSize);

        GridBagConstraints gc7 = Utilities.getConstraints(gc6, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBag.setConstraints(highWMMailBoxSize, gc7);
        panel.add(highWMMailBoxSize);

        GridBagConstraints gc8 = Utilities.getConstraints(gc7, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(mailboxSizeTf, gc8);
        panel.add(mailboxSizeTf);

        GridBagConstraints gc9 = Utilities.getConstraints(gc8, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(percent1, gc9);
        panel.add(percent1);

        GridBagConstraints gc10 = Utilities.getConstraints(gc9, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBag.setConstraints(lowWMMailBoxSize, gc10);
        panel.add(lowWMMailBoxSize);

        GridBagConstraints gc11 = Utilities.getConstraints(gc10, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(mailboxMinSizeTf, gc11);
        panel.add(mailboxMinSizeTf);

        GridBagConstraints gc12 = Utilities.getConstraints(gc11, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(percent2, gc12);
        panel.add(percent2);

        GridBagConstraints gc13 = Utilities.getConstraints(gc12, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 25, 0, 0));
        gridBag.setConstraints(processOldestEmailsFirstChk, gc13);
        panel.add(processOldestEmailsFirstChk);


        TitledBorder titledSubPanelUpdate = BorderFactory.createTitledBorder(XChangeStringBank.Exchange_Quota.getI18n());
        panel.setBorder(titledSubPanelUpdate);
        JSLabel filler = new JSLabel("");
        // Filler after the last row absorbs extra vertical space.
        gridBag.setConstraints(filler, Utilities.getConstraints(gc13,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        panel.add(filler);

        return panel;
    }
    
    
    /**
     * Builds the titled message rule box: retention period, minimum size, attachments-only and
     * skip-unread options. It also prepares the message-class exclusion checkboxes from a
     * semicolon-separated list and a custom entry that follows customDelim.
     */
    public JPanel getMessageRulePanel(){
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel messageRuleMainPanel = new JPanel(gridBag);
        JPanel filler1 = new JPanel(gridBag);
        messageRuleMainPanel.setBorder(new TitledBorder(XChangeStringBank.Cleanup_Messages_Border.getI18n()));

        messageMinimumSize.setMinimumSize(new Dimension(75, 24));
        messageMinimumSize.setMaximumSize(new Dimension(75, 24));
        messageMinimumSize.setPreferredSize(new Dimension(75, 24));
        GridBagConstraints mr1 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 10, 0, 0));
        gridBag.setConstraints(messageRetention, mr1);
        messageRuleMainPanel.add(messageRetention);

        GridBagConstraints mr2 = Utilities.getConstraints(mr1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 0));
        gridBag.setConstraints(retentionPeriodPanel, mr2);
        messageRuleMainPanel.add(retentionPeriodPanel);

        GridBagConstraints mr3 = Utilities.getConstraints(mr2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        gridBag.setConstraints(messageMinimum, mr3);
        messageRuleMainPanel.add(messageMinimum);

        GridBagConstraints mr4 = Utilities.getConstraints(mr3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(messageMinimumSize, mr4);
        messageRuleMainPanel.add(messageMinimumSize);

        GridBagConstraints mr5 = Utilities.getConstraints(mr4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
        gridBag.setConstraints(kb, mr5);
        messageRuleMainPanel.add(kb);

        GridBagConstraints mr6 = Utilities.getConstraints(mr5, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0));
        gridBag.setConstraints(archiveMessagesWithAttachementsOnly, mr6);
        messageRuleMainPanel.add(archiveMessagesWithAttachementsOnly);
        
        // Reuses mr6, so skip-unread sits on its own row under the attachments option with the
        // same insets.
        messageRuleMainPanel.add(doNotMigrateUnreadMsg, mr6);
        // Called after the box is added, so a parent backup set with DC checked disables
        // skip-unread from the start.
        checkForDoNotArchiveMessages();

        // Each semicolon-separated token that equals one of the four MESSAGE_CLASS_EXCLUSION_ARRAY
        // keys selects the matching checkbox, and other tokens are ignored. Example:
        // "IPM.Contact;IPM.Task" checks the contact and task boxes.
        String messageClassExclusionStr = messageClassExclusionTf.getText();
        messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[0], appointmentChk);
        messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[1], contactChk);
        messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[2], scheduleChk);
        messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[3], taskChk);
        StringTokenizer strTokenizer = new StringTokenizer(messageClassExclusionStr, ";");
        while(strTokenizer.hasMoreTokens()){
            String token = strTokenizer.nextToken();
            if(messageExclusionMap.containsKey(token)) {
                ((JCheckBox) messageExclusionMap.get(token)).setSelected(true);
            }
        }

        JPanel msgClassExPnl = new JPanel(gridBag);
        for(int i = 0; i < MESSAGE_CLASS_EXCLUSION_CHECKBOXES.length; i++){
            LayoutUtils.addRow(msgClassExPnl, MESSAGE_CLASS_EXCLUSION_CHECKBOXES[i]);
        }

        // The custom checkbox toggles a panel holding its 25-column text field.
        TogglePanel tPnl = new TogglePanel(customChk);
        tPnl.add(customExclusionTf, mr6);
        customExclusionTf.setColumns(25);
        LayoutUtils.addRow(msgClassExPnl, new JComponent[]{tPnl},5,false);
        msgClassExPnl.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.messageClassExclusion.getI18n()));
        // Everything after the first customDelim goes into the custom field and checks the custom
        // box. Example: "IPM.Task;0x15IPM.Foo" checks the task box through the tokenizer and puts
        // "IPM.Foo" in the custom field.
        if(messageClassExclusionStr.contains(customDelim)){
            customExclusionTf.setText(messageClassExclusionStr.substring(messageClassExclusionStr.indexOf(customDelim) + customDelim.length()));
            customChk.setSelected(true);
        }

        JSLabel filler2 = new JSLabel("");
        gridBag.setConstraints(filler2, Utilities.getConstraints(mr6,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
        filler1.add(filler2);

        // is10OMailbox returns true, so this title replaces the one set above.
        if(is10OMailbox()) {
            msgClassExPnl.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Exclude_these_message_types.getI18n()));
        }

        return messageRuleMainPanel;
    }
    
    /**
     * Builds near-quota and over-quota notification editors, each a subject row over a body label
     * and a scrolling body area. The 200x100 minimum keeps the body scroll panes from collapsing
     * when space is short, and the whole stack asks for 300 pixels of height.
     */
    public JPanel getCustomizedMessagePanel(boolean removeSubject) {
    	        JPanel overAllPanel = new JPanel();
        JPanel nearQuotaPanel = new JPanel();
        JPanel overQuotaPanel = new JPanel();
        overAllPanel.setLayout(new GridBagLayout());
        nearQuotaPanel.setLayout(new GridBagLayout());
        overQuotaPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(nearQuotaPanel, new JComponent[]{new JSLabel(XChangeStringBank.Subject7.getI18n()), nearSubjectTxtFld}, true);
        LayoutUtils.addRow(nearQuotaPanel, new JSLabel(XChangeStringBank.Body.getI18n()));
        JScrollPane nearQuotaBodyScroll = new JScrollPane(nearBodyTxtArea);
        JScrollPane overQuotaBodyScroll = new JScrollPane(overBodyTxtArea);
        LayoutUtils.addRow(nearQuotaPanel, nearQuotaBodyScroll, true);
        nearQuotaPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Near_Quota_Email.getI18n()));        
        Utils.addRow(overQuotaPanel, new JComponent[]{new JSLabel(XChangeStringBank.Subject7.getI18n()), overSubjectTxtFld}, true);
        Utils.addRow(overQuotaPanel, new JSLabel(XChangeStringBank.Body.getI18n()));
        LayoutUtils.addRow(overQuotaPanel, overQuotaBodyScroll, true);
        overQuotaPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Over_Quota_EMail.getI18n()));

        nearQuotaBodyScroll.setMinimumSize(new Dimension(200, 100));
        overQuotaBodyScroll.setMinimumSize(new Dimension(200, 100));
        Utils.addRow(overAllPanel, nearQuotaPanel);
        Utils.addRow(overAllPanel, overQuotaPanel);
        overAllPanel.setPreferredSize(new Dimension(100, 300));
        LayoutUtils.fillRemaining(overAllPanel);
        return overAllPanel;
    }
    /**
     * Looks the tab up by its localized title. indexOfTab gives -1 when no such tab exists and
     * only an index above 0 is acted on, so a missing tab leaves every tab unchanged.
     */
    private void enableCustomMessageQuotaTab(boolean enable){
        int i = tabbedPane.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
        if(i>0){
            tabbedPane.setEnabledAt(i, enable);
        }
    }
    /**
     * Creates a new checkbox on every call and stores it in embedRecallLinkCb, seeded from the
     * sub-client node's recall-link flag; the field always refers to the box built most recently.
     */
    private JCheckBox getEmbedRecallLinkCb() {
        embedRecallLinkCb = new JCheckBox(XChangeStringBank.Add_Recall_Link_to_stub_body.getI18n(),
                subClientNode.isEmbedRecallLink());
        return embedRecallLinkCb;
    }
    
    /**
     * Builds a panel that places the stub and delete radios under the rule-enabling checkbox; the
     * radio group and the CREATE preselection mirror initMessagesPanel.
     */
    public JPanel getManualMigrationPanel() {
        JPanel manualRetentionEnableAllRulesPanel = new JPanel(new GridBagLayout());
        if(is10OMailbox()) {

            ButtonGroup buttonGroup = new ButtonGroup();
            buttonGroup.add(replaceMessageWithStubRbForTurbo);
            buttonGroup.add(deleteTheMessageRbForTurbo);
            if (mode == PolicyOperation.CREATE) {
                replaceMessageWithStubRbForTurbo.setSelected(true);
            }
            m_manualRetentionEnableAllrules.setText(XChangeStringBank.enableMessageRules.getI18n());

            GridBagLayout gridBag = new GridBagLayout();
            JPanel filler = new JPanel(gridBag);
            
            GridBagConstraints leavebodyConstraints = Utilities.getConstraints(
                    new GridBagConstraints(), GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(5, 15, 0, 0));
            gridBag.setConstraints(replaceMessageWithStubRbForTurbo, leavebodyConstraints);
            filler.add(replaceMessageWithStubRbForTurbo);

            GridBagConstraints leavebodyConstraints2 = Utilities.getConstraints(
                    leavebodyConstraints, GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(5, 15, 0, 0));
            gridBag.setConstraints(deleteTheMessageRbForTurbo, leavebodyConstraints2);
            filler.add(deleteTheMessageRbForTurbo);

            // Disables the custom exclusion field when rules are switched on while the custom box
            // is unchecked; nothing in this listener re-enables it.
            m_manualRetentionEnableAllrules.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (m_manualRetentionEnableAllrules.isSelected() && customChk.isSelected() == false)
                    {
                        customExclusionTf.setEnabled(false);
                    }
                }
            });

            TogglePanel msgRuleTogglePanel = new TogglePanel(m_manualRetentionEnableAllrules, filler);

            GridBagLayout gridBag1 = new GridBagLayout();
            GridBagConstraints leavebodyConstraints1 = Utilities.getConstraints(
                    new GridBagConstraints(), GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 1.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.BOTH,
                    new Insets(10, 5, 0, 5));
            manualRetentionEnableAllRulesPanel.setLayout(gridBag1);
            gridBag1.setConstraints(msgRuleTogglePanel, leavebodyConstraints1);
            manualRetentionEnableAllRulesPanel.add(msgRuleTogglePanel);
            manualRetentionEnableAllRulesPanel.add(new JSLabel());
        } else {
            manualRetentionEnableAllRulesPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
            LayoutUtils.addRow(manualRetentionEnableAllRulesPanel, new JComponent[]{m_manualRetentionEnableAllrules}, 0, true, 0);
        }
        return manualRetentionEnableAllRulesPanel;
    }
    
 private boolean isExchangeOnlineSelected() {
		return false;
	}

/**
 * Builds the source pruning box: remove-old-stubs and remove-old-messages checkboxes, an
 * older-than label with stubPeriodPanel and a received-time label, and a note. OnePass integration
 * adds deletions-folder and end-user erase rows below it. This dialog listens to all three prune
 * checkboxes; actionPerformed handles the first two and passes end-user erase events to the
 * superclass.
 */
public JPanel getStubRulePanelForTurbo() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        JPanel pruneRuleMainPanel = new JPanel(gridBag);
        JPanel filler = new JPanel(new GridBagLayout());   
        // Fixed sizes stop the received-time label and the stub checkbox from being resized by
        // GridBagLayout.
        days1.setMinimumSize(new Dimension(30, 24));
        days1.setMaximumSize(new Dimension(30, 24));
        pruneStubChkForTurbo.setMinimumSize(new Dimension(160, 24));
        pruneStubChkForTurbo.setMaximumSize(new Dimension(160, 24));
        pruneStubChkForTurbo.addActionListener(this);
        removeOldMessagesChk.addActionListener(this);
        endUserPruneMessagesChk.addActionListener(this);

        GridBagLayout gridBag1 = new GridBagLayout();
        GridBagConstraints gbc2 = new GridBagConstraints();
        JPanel filler1 = new JPanel(gridBag1);

        GridBagConstraints ssrm0_gc3 = Utilities.getConstraints(gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0));
        gridBag1.setConstraints(pruneStubChkForTurbo, ssrm0_gc3);
        filler1.add(pruneStubChkForTurbo);

        GridBagConstraints ssrm0_gc4 = Utilities.getConstraints(ssrm0_gc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 0));
        gridBag1.setConstraints(removeOldMessagesChk, ssrm0_gc4);
        filler1.add(removeOldMessagesChk);

        JSLabel cleanupOlderThan = new JSLabel(XChangeStringBank.Cleanup_items_older_than.getI18n());
        GridBagConstraints ssrm0_gc5 = Utilities.getConstraints(ssrm0_gc4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0));
        gridBag1.setConstraints(cleanupOlderThan, ssrm0_gc5);
        filler1.add(cleanupOlderThan);

        GridBagConstraints ssrm0_gc6 = Utilities.getConstraints(ssrm0_gc5, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0));
        gridBag1.setConstraints(stubPeriodPanel, ssrm0_gc6);
        filler1.add(stubPeriodPanel);

        GridBagConstraints ssrm0_gc7 = Utilities.getConstraints(ssrm0_gc6, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0));
        gridBag1.setConstraints(days1, ssrm0_gc7);
        filler1.add(days1);

        GridBagConstraints ssrm0_gc8 = Utilities.getConstraints(ssrm0_gc7, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0));
        JSLabel pruneNoteLbl = new JSLabel(XChangeStringBank.Prune_Note_Onepass.getI18n());
        gridBag1.setConstraints(pruneNoteLbl, ssrm0_gc8);
        filler1.add(pruneNoteLbl);

        GridBagConstraints ssrm0_gc9 = Utilities.getConstraints(ssrm0_gc8, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(35, 10, 0, 0));
        gridBag1.setConstraints(endUserPruneMessagesChk, ssrm0_gc9);

        JPanel stubDaysPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(stubDaysPanel, new JComponent[]{filler1}, 10, true);
        filler1.setBorder(new TitledBorder(XChangeStringBank.Prune_border_onepass.getI18n()));
        
        // Rows that appear only with OnePass integration, added in this order: deletions folder,
        // then end-user erase.
        if (Utilities.isOnePassIntegration()) {
            LayoutUtils.addRow(stubDaysPanel, new JComponent[]{deletedItemRetentionPruningChk}, 10, true);
        }
        if (Utilities.isOnePassIntegration()) {
            LayoutUtils.addRow(stubDaysPanel, new JComponent[]{endUserPruneMessagesChk}, 10, true);
        }
        LayoutUtils.fillRemaining(stubDaysPanel);

        return stubDaysPanel;
    }
 
 
    /**
     * Disables skip-unread when the sub-client has a parent whose DC option is checked; it never
     * re-enables the box. The cast assumes any parent is an XmbBackupSetNode, so a parent of
     * another type would throw ClassCastException.
     */
    private void checkForDoNotArchiveMessages() {
        if ((subClientNode.getParent() != null) && (((XmbBackupSetNode)(subClientNode.getParent())).isUseDCChecked())) {
            doNotMigrateUnreadMsg.setEnabled(false);
        }
    }

 
 
 /**
  * Walks a component tree and replaces the attachment filter label texts with the attachment rule
  * texts. It descends only into JPanel children, so labels inside other containers are left alone,
  * and it returns at once for null or for a non-container.
  */
 private void changeIncludeExcludeStrings(Component component){
     
     
     if(component == null || !(component instanceof Container)){    
         return;
     }
     
     Component[] allComponents = ((Container)component).getComponents();
     for ( int i = 0 ; i < allComponents.length; i++){
         Component c = allComponents[i];
         
         if (c instanceof JPanel){
             this.changeIncludeExcludeStrings(c);
         }
         else if (c instanceof JSLabel){
             if ((((JSLabel)c).getText()).equals(ComponentsStringBank.Exclude_Attachment_Filter7.getI18n())){
                 ((JSLabel)c).setText(ComponentsStringBank.Exclude_Attachment_Rules.getI18n());
             }
             if ((((JSLabel)c).getText()).equals(ComponentsStringBank.Include_Attachment_Filter7.getI18n())){
                 ((JSLabel)c).setText(ComponentsStringBank.Include_Attachment_Rules.getI18n());
             }             
         }        
     }
 }
    
    
    protected int getAppTypeId() {
        return 137;
    }

    /**
     * Trimmed on save before it is stored as the policy name.
     */
    JTextField nameTxtField = new JTextField();

    IncludeExcludeListPanel includeExcludePanel = new IncludeExcludeListPanel();
    private JCheckBox embedRecallLinkCb;
 
    JCheckBox pst = new JCheckBox(XChangeStringBank.PST.getI18n());
    JCheckBox archiveEverything = new JCheckBox(XChangeStringBank.archiveEverything.getI18n());
    JCheckBox deleteArchiveMessage = new JCheckBox(
            XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1018.getI18n());
    /**
     * Shared by initMessagesPanel and getManualMigrationPanel; the stub radio's state is saved as
     * CreateStubs.
     */
    JRadioButton replaceMessageWithStubRbForTurbo = new JRadioButton(XChangeStringBank.Create_Stubs_OnePass.getI18n());
    JRadioButton deleteTheMessageRbForTurbo = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());
    /**
     * Same label, but two separate boxes: this one is saved as BackupDeletedItemRetention from the
     * Messages tab, the next as IncludeDeletionsFolderForSrcPruning from the Source Pruning tab.
     */
    protected JCheckBox deletedItemRetentionChk = new JCheckBox(XChangeStringBank.Deletions_Folder.getI18n());
    protected JCheckBox deletedItemRetentionPruningChk = new JCheckBox(XChangeStringBank.Deletions_Folder.getI18n());
    /**
     * Master switch for message rules, saved as EnableMessageRules; if it is off, one of the two
     * prune boxes must be on for isUserInputValid to pass.
     */
    JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
    /**
     * getMessageRulePanel reads it once as the semicolon-separated exclusion list.
     */
    private JTextField messageClassExclusionTf = new JTextField(32);
    private JTextField customExclusionTf = new JTextField();

    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
    JSLabel lowWMDiskSpaceBasedOnBackupMedia =new JSLabel(XChangeStringBank.Skip_mailboxes_that_have_exceeded.getI18n()); 

    JSLabel mb = new JSLabel(StringBank.MB_1.getI18n());
    /**
     * Accepts 0 up to Integer.MAX_VALUE and starts at 10240.
     */
    JNumericTextField stopArchivingSizeTf = new JNumericTextField(
            "10240", new NumericDocument(0L, Integer.MAX_VALUE)); 
    private JTextField nearSubjectTxtFld = new JTextField();
    private JTextField overSubjectTxtFld = new JTextField();
    private JTextComponent nearBodyTxtArea = new JTextArea(150, 3);
    private JTextComponent overBodyTxtArea = new JTextArea(150, 3);
    public JPanel cutMsgPanel;

    /**
     * The same four classes as MESSAGE_CLASS_EXCLUSION_ARRAY, joined with semicolons in the format
     * getMessageRulePanel parses.
     */
    private static final  String  MESSAGE_CLASS_EXCLUSION = "IPM.Appointment;IPM.Contact;IPM.Schedule;IPM.Task";
    /**
     * Indices 0 to 3 are bound to the appointment, contact, schedule and task checkboxes in
     * getMessageRulePanel, so this order must match that binding.
     */
    private static final String[] MESSAGE_CLASS_EXCLUSION_ARRAY = new String[] {"IPM.Appointment",
            "IPM.Contact", "IPM.Schedule", "IPM.Task"};
    /**
     * Static, so these localized titles are fetched once, when the class is initialized.
     */
    private static final String WATERMARK_RULE_TAB_TITLE = XChangeStringBank.Quota.getI18n();
    private static final String ATTACHMENT_RULE_TAB_TITLE = XChangeStringBank.Attachment.getI18n();
    private static final String MESSAGE_RULE_TAB_TITLE = XChangeStringBank.Message.getI18n();
    private static final String TURBO_RULES_TAB_TITLE = XChangeStringBank.Message_Rules.getI18n();
    /**
     * Raw map from message class name to checkbox; values are cast back to JCheckBox when a token
     * matches.
     */
    HashMap<String,Object> messageExclusionMap=new HashMap();
    /**
     * Marker that precedes the custom exclusion text; getMessageRulePanel keeps the text after its
     * first occurrence.
     */
    String customDelim = "0x15";

    JCheckBox appointmentChk = new JCheckBox(XChangeStringBank.Appointments.getI18n());
    JCheckBox contactChk =new JCheckBox(XChangeStringBank.Contacts.getI18n());
    JCheckBox scheduleChk =new JCheckBox(XChangeStringBank.Schedules.getI18n());
    JCheckBox taskChk =new JCheckBox(XChangeStringBank.Tasks.getI18n());
    JCheckBox customChk =new JCheckBox(XChangeStringBank.Custom_Eg.getI18n());
/**
 * An instance array filled when its initializer runs; it must stay declared after the four
 * checkbox fields, because initializers run in textual order and an earlier position would leave
 * null entries.
 */
private final JCheckBox []MESSAGE_CLASS_EXCLUSION_CHECKBOXES = {appointmentChk, contactChk, scheduleChk, taskChk};

    // Watermark Options rule
    JCheckBox diskSpace = new JCheckBox(
            XChangeStringBank.Used_disk_space.getI18n());
    /**
     * Labels and fields below form the disk space and mailbox quota rows that
     * getWaterMarkRulePanel lays out.
     */
    JSLabel highWMDiskSpace = new JSLabel(
            XChangeStringBank.Archive_if_used_disk_space_reaches_onepass.getI18n());
    JCheckBox mailBoxSize = new JCheckBox(
            XChangeStringBank.Mailbox_Quotas.getI18n());
    JSLabel highWMMailBoxSize = new JSLabel(
            XChangeStringBank.Archive_if_size_of_mailbox_reaches_onepass.getI18n());
    JSLabel lowWMMailBoxSize = new JSLabel(
            XChangeStringBank.Stop_archive_when_mailbox_reaches_onepass.getI18n());
    JSLabel percent = new JSLabel(
            XChangeStringBank._21_of_total_volume6.getI18n());
    JSLabel percent1 = new JSLabel(
            XChangeStringBank._21_of_assigned_quota6.getI18n());
    JSLabel percent2 = new JSLabel(
            XChangeStringBank._21_of_assigned_quota6.getI18n());
    /**
     * Percentage fields limited to 0 to 100; isUserInputValid also requires the stop value not to
     * exceed the start value.
     */
    JNumericTextField diskSpaceTf = new JNumericTextField("0", new NumericDocument(0, 100L));
    JNumericTextField mailboxSizeTf = new JNumericTextField("0",
            new NumericDocument(0, 100L));

    JNumericTextField mailboxMinSizeTf = new JNumericTextField("0",
            new NumericDocument(0, 100L));
    JCheckBox processOldestEmailsFirstChk = new JCheckBox(
            XChangeStringBank.Process_Oldest_Emails_First.getI18n()); 
    // Retention Rule
    JSLabel messageRetention = new JSLabel(
            XChangeStringBank.Collect_messages_after_onepass.getI18n()); 
    JSLabel days = new JSLabel(StringBank.DAYS2.getI18n());
    JSLabel days1 = new JSLabel(
            XChangeStringBank.Based_on_received_time_Source.getI18n()); 
    JSLabel days1ForRefCopyPST = new JSLabel(StringBank.DAYS2.getI18n());
    JSLabel days1ForTurbo = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());

    JSLabel messageMinimum = new JSLabel(
            XChangeStringBank.Collect_messages_larger_than_onepass.getI18n());
    /**
     * Minimum message size, accepting 0 up to Integer.MAX_VALUE; setDefault puts 1024.
     */
    JNumericTextField messageMinimumSize = new JNumericTextField("0",
            new NumericDocument(0L, Integer.MAX_VALUE));
    JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());

    JCheckBox leaveStub = new JCheckBox(
            XChangeStringBank.Leave_Message_Body_In_the_Stub.getI18n());
    JCheckBox truncateChk = new JCheckBox(XChangeStringBank.Truncate_Body.getI18n());
    /**
     * Read with getLong and saved as TruncateBodyToBytes; enabled only while leave-body and
     * truncate are both selected.
     */
    JNumericTextField truncateSize = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
    JSLabel bytes1 = new JSLabel(StringBank.BYTES.getI18n());
    JCheckBox leaveStubForRefCopyPST = new JCheckBox(
            XChangeStringBank.Leave_Behind_Message_Body.getI18n());
    private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(
            XChangeStringBank.Collect_only_messages_containing_attachments_onepass.getI18n());

    JSLabel stubRetentionTime = new JSLabel(
            StringBank.STUB_RETENTION_TIME_1.getI18n());

    JNumericTextField stubRetentionTf = new JNumericTextField("0",
            new NumericDocument(0L, Integer.MAX_VALUE));
    /**
     * Pruning period panel; stubPeriod below gives its default, and both directions clamp the
     * value to maxRetentionVal.
     */
    PeriodPanel stubPeriodPanel=new PeriodPanel();
    Period stubPeriod = Period.getPeriod(730);
    JCheckBox donotCreateStub = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());
    private JCheckBox doNotMigrateUnreadMsg = new JCheckBox(XChangeStringBank.Skip_unread_messages.getI18n());
    /**
     * Either of these two boxes satisfies isUserInputValid's first rule even with message rules
     * off, and either one changes stubPeriodPanel's component state when clicked.
     */
    JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs_onepass.getI18n());
    JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages_onepass.getI18n());
    JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());

    /**
     * Mailbox-type selections, saved as ArchiveMailbox, PrimaryMailbox and DisabledMailbox.
     */
    JCheckBox backupArchiveMailbox =new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());
    JCheckBox onlineMailbox =new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
    JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());

    /**
     * Request used only by the save-as-script path; okButtonActionPerformed builds its own local
     * request.
     */
    SetConfigurationPolicyReq req = new SetConfigurationPolicyReq();




    /**
     * Validates, writes the widgets into the policy and sends the shared req through
     * requestServer; the cast assumes the reply is a GenericEntityResponse. A non-zero error code
     * becomes a CVRemoteExecption carrying the code as an int and the error string. Invalid input
     * returns quietly once isUserInputValid has shown its message.
     */
    public void saveAsScriptAction() throws RemoteException {
        if(!isUserInputValid()){
            return ;
        }
        updateModelFromView();
        req.setPolicy(policy);
        GenericEntityResponse rsp =(GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestServer(req);
        if(rsp.getErrorCode()!=0){
                throw new CVRemoteExecption((int)rsp.getErrorCode(), rsp.getErrorString());
        }

    }

    /**
     * The same check as isUserInputValid, including the error dialog it shows on failure.
     */
    public boolean validateUserInput() {
        if(!isUserInputValid()){
            return false ;
        }
        return true;
    }


    /**
     * Validates, saves the widgets into the policy and sends it with requestSPFromServer. A
     * RemoteException, or a GenericResp or ConfigurationPolicyResp whose code is non-zero and
     * whose message is non-empty, shows the error and returns without reaching the superclass
     * handler. A non-zero code with a zero-length message, or a response of any other type, falls
     * through to the superclass handler.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent _event) {

        // This local request shadows the req field, so the save-as-script request is left
        // untouched here.
        SetConfigurationPolicyReq req = new SetConfigurationPolicyReq();
        if(!isUserInputValid()){
            return;
        }
        updateModelFromView();
        req.setPolicy(policy);
        Object response = null;
        try {
            response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
            return;
        }
        if (response instanceof GenericResp) {
            // Both conditions must hold: code 5 with message "x" shows the error, while code 5
            // with a zero-length message does not.
            if (((GenericResp)response).getErrorCode() != 0 &&  ((GenericResp)response).getErrorMessage().length() > 0) {
                Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage());
                return;
            }
        }

        if (response instanceof ConfigurationPolicyResp) {
            if (((ConfigurationPolicyResp)response).getResp().getErrorCode() != 0 &&
                    ((ConfigurationPolicyResp)response).getResp().getErrorMessage().length() > 0) {
                Utilities.showErrorMessage(BaseFrame.instance(),
                        ((ConfigurationPolicyResp)response).getResp().getErrorMessage());
                return;
            }
        }

        super.okButtonActionPerformed(_event);

    }

    //
    // Updates the model object from the values in various components
    //
    private void updateModelFromView() {

        // Copies every widget into the policy, reading values whatever their enabled state, so
        // disabled fields are saved too. Both day counts are clamped to maxRetentionVal, so 40000
        // is saved as 36498. New EmailFolderFilter objects are built on each call from the panels'
        // current lists.
        policy.getPolicyEntity().setPolicyName(nameTxtField.getText().trim());
        archivingPolicy.setEnableMessageRules(m_manualRetentionEnableAllrules.isSelected());
        archivingPolicy.setCreateStubs(replaceMessageWithStubRbForTurbo.isSelected());

        // process retention info

        archivingPolicy.setCollectMsgsDaysAfter((retentionPeriodPanel.getData()) > maxRetentionVal ? maxRetentionVal
                : retentionPeriodPanel.getData());

        archivingPolicy.setCollectMsgsLargerThan(messageMinimumSize
                .getInt());
        archivingPolicy
                .setCollectMsgWithAttach(archiveMessagesWithAttachementsOnly
                        .isSelected());
        archivingPolicy.setSkipUnreadMsgs(doNotMigrateUnreadMsg.isSelected());

        // Relies on embedRecallLinkCb having been created while initMessagesPanel ran.
        archivingPolicy.setAddRecallLink(embedRecallLinkCb.isSelected());
        archivingPolicy.setLeaveMsgBody(leaveStub.isSelected());
        archivingPolicy.setTruncateBody(truncateChk.isSelected());
        archivingPolicy.setTruncateBodyToBytes(truncateSize.getLong());
        archivingPolicy.setUsedDiskSpace(diskSpace.isSelected());
        archivingPolicy.setUsedDiskSpaceValue(diskSpaceTf.getInt());
        archivingPolicy.setMailboxQuota(mailBoxSize.isSelected());
        archivingPolicy.setArchiveIfSize(mailboxSizeTf.getInt());
        archivingPolicy.setStopArchiveIfSize(mailboxMinSizeTf.getInt());
        archivingPolicy.setProcessOldestEmailsFirst(processOldestEmailsFirstChk.isSelected());

        // source pruning
        archivingPolicy.setNumOfDaysForSourcePruning(stubPeriodPanel.getData()>maxRetentionVal?maxRetentionVal:stubPeriodPanel.getData());
        archivingPolicy.setPruneMsgs(removeOldMessagesChk.isSelected());
        archivingPolicy.setPruneStubs(pruneStubChkForTurbo.isSelected());
        archivingPolicy.setPruneErasedMsgsOrStubs(endUserPruneMessagesChk.isSelected());
        archivingPolicy.setIncludeDeletionsFolderForSrcPruning(deletedItemRetentionPruningChk.isSelected());
        // config
        archivingPolicy.setPrimaryMailbox(onlineMailbox.isSelected());
        archivingPolicy.setArchiveMailbox(backupArchiveMailbox.isSelected());
        archivingPolicy.setDisabledMailbox(backupDisabledMailboxChk.isSelected());

        // The include, exclude and message-class filters are each rebuilt from their panel's
        // available and selected lists, mirroring updateFolders.
        EmailFolderFilter includeFilter = new EmailFolderFilter();
        includeFilter.setFolderPatternsAvailable(this.includeFilterPanel.getAvailableList());
        includeFilter.setFolderPatternsSelected((this.includeFilterPanel.getSelectedList()));
        archivingPolicy.setIncludeFolderFilter(includeFilter);

        EmailFolderFilter excludeFilter = new EmailFolderFilter();
        excludeFilter.setFolderPatternsAvailable(this.excludeFilterPanel.getAvailableList());
        excludeFilter.setFolderPatternsSelected((this.excludeFilterPanel.getSelectedList()));
        archivingPolicy.setExcludeFolderFilter(excludeFilter);

        EmailFolderFilter msgClassExcludeFilter = new EmailFolderFilter();
        msgClassExcludeFilter.setFolderPatternsAvailable(this.excludeFilterMsgClassPanel.getAvailableList());
        msgClassExcludeFilter.setFolderPatternsSelected((this.excludeFilterMsgClassPanel.getSelectedList()));
        archivingPolicy.setExcludeMessageClassFilter(msgClassExcludeFilter);

        archivingPolicy.setUseExchangeRestriction(nSkipRestrictionChk.isSelected());
        archivingPolicy.setBackupDeletedItemRetention(deletedItemRetentionChk.isSelected());
        
   }
    /**
     * Checks two rules, each with its own error dialog. At least one of remove-old-stubs,
     * remove-old-messages or message rules must be on, and the stop threshold may not exceed the
     * start threshold: stop 80 with start 75 fails, 75 with 75 passes. The threshold check runs
     * even when mailbox quota is unchecked.
     */
    private boolean isUserInputValid() {
        if(!(pruneStubChkForTurbo.isSelected() || removeOldMessagesChk.isSelected()) &&
                !(m_manualRetentionEnableAllrules.isSelected())) {
                    Utilities.showErrorMessage(this, XChangeStringBank.Cleanup_Policy_Error.getI18n());
                    return false;
                }
        if(mailboxMinSizeTf.getInt() > mailboxSizeTf.getInt()) {
            Utilities.showErrorMessage(this, XChangeStringBank.dialog_XmbSubClientPropertyDialog_key52.getI18n());
            return false;
        }
        return true;
    }

 /**
  * Handles action events from the prune, disk space and mailbox quota checkboxes registered by the
  * panel builders; every other source, including the end-user erase box, goes to the superclass.
  * Both prune branches compute the same value, true only when neither box is selected.
  */
 @Override
    public void actionPerformed(ActionEvent _event) {
        if( _event.getSource() == pruneStubChkForTurbo){
            stubPeriodPanel.setComponentState(!(pruneStubChkForTurbo.isSelected() || removeOldMessagesChk.isSelected()));
        } else if (_event.getSource() == removeOldMessagesChk){
            stubPeriodPanel.setComponentState(!(removeOldMessagesChk.isSelected() || pruneStubChkForTurbo.isSelected()));
        } else if (_event.getSource() == diskSpace){
            diskSpaceTf.setEnabled(diskSpace.isSelected());
        } else if (_event.getSource() == mailBoxSize){
            mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
            mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
            processOldestEmailsFirstChk.setEnabled(mailBoxSize.isSelected());
        } else {
            super.actionPerformed(_event);
        }
    }

}
