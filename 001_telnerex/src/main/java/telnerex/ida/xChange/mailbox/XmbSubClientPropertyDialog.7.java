package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanel;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener,
		ItemListener, IMiningSelectionListener {

	private static final String WATERMARK_RULE_TAB_TITLE = XChangeStringBank.Quota.getI18n();
	private static final String STUB_RULE_TAB_TITLE = StringBank.STUB_RULE_1.getI18n();
	private static final String ATTACHMENT_RULE_TAB_TITLE = XChangeStringBank.Attachment.getI18n();
	private static final String MESSAGE_RULE_TAB_TITLE = XChangeStringBank.Message.getI18n();

	JCheckBox appointmentChk = new JCheckBox(XChangeStringBank.Appointments.getI18n());
	JCheckBox contactChk = new JCheckBox(XChangeStringBank.Contacts.getI18n());
	JCheckBox scheduleChk = new JCheckBox(XChangeStringBank.Schedules.getI18n());
	JCheckBox taskChk = new JCheckBox(XChangeStringBank.Tasks.getI18n());
	JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());

	private PSTLocationPanel pstPanel;
	private ExchangeManagePSTStubsPanel managePstPanel;
	TimeChooser donotarchiveBeforeTime = new TimeChooser(1);
	TimeChooser donotarchiveAfterTime = new TimeChooser(1);
	JCheckBox beforeTimeChk = new JCheckBox(CteStringBank.Before.getI18n());
	JCheckBox afterTimeChk = new JCheckBox(CteStringBank.After.getI18n());
	private JRadioButton deleteImmeRb = new JRadioButton(XChangeStringBank.If_deleted_on_source.getI18n());//For Plugin

	IncludeExcludeListPanel includeExcludePanel = null;
	JCheckBox useTimeAndSize = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());

	JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());
	JCheckBox archiveEverything = new JCheckBox(XChangeStringBank.archiveEverything.getI18n());

	XmbSubClientNode subClientNode = null;
	private JCheckBox embedRecallLinkCb;

	private class PSTLocationImpl implements PSTLocationPanel.IPSTLocation {

		@Override
		public boolean getEnablePstLocation() {
			return subClientNode.getEnablePstLocation();
		}

		@Override
		public String getPSTLocation() {
			return subClientNode.getPSTLocation();
		}

		@Override
		public boolean isNetworkBrowseSupported() {
			return true;
		}

		@Override
		public String getPSTUserName() {
			return subClientNode.getPSTUserName();
		}

		@Override
		public ClientNode getClientNode() {
			// The client node is taken as the third ancestor of the subclient node, which depends
			// on the tree depth staying fixed.
			return (ClientNode) subClientNode.getParent().getParent().getParent();
		}
	}

	public JPanel getArchiveCriteriaPanel() {
		JPanel waterMarkRulePanel = getWaterMarkRulePanel();// watermark rule tab
		JPanel stubPanel = new JPanel();//FS stubbing rule tab
		// A mailbox subclient gets no stub rule tab, so an empty panel fills this slot.
		if (!is10OMailbox()){
			stubPanel = getStubRulePanel();
		}
		JPanel messageRulePanel = getMessageRulePanel();//message rule tab

		pstPanel = new PSTLocationPanel(getContext(), getAppTypeId(), new PSTLocationImpl());
		JPanel pstRulesPanel = new JPanel(new GridBagLayout());
		pstRulesPanel.setLayout(new GridBagLayout());

		// On clients reporting version 10 or later, the archive-everything box is enabled only
		// while the PST location toggle is on.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())){
			archiveEverything.setEnabled(pstPanel.isPSTLocationEnabled());
			LayoutUtils.addRow(pstRulesPanel, archiveEverything);
		}

		if (GUIMessage.isDMA(getAppTypeId()) && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())) {
			LayoutUtils.addRow(pstRulesPanel, pstPanel.getTogglePanel()); // Enable archiving from Personal Folders
		}
		if (subClientNode.isExchangeManagePstStubsApplicable()) {
			managePstPanel = new ExchangeManagePSTStubsPanel(getContext(), subClientNode.getExchangeManagePstStubs());
			LayoutUtils.addRow(pstRulesPanel, new JComponent[] { managePstPanel }, 0, true);
			// This dialog listens to the PST location toggle so that the manage-stubs panel can
			// follow it; the initial state is set right below.
			pstPanel.m_pstLocationEnabler.addItemListener(this);
			managePstPanel.setManagePSTStubPanel(pstPanel.isPSTLocationEnabled());
		}
		LayoutUtils.fillRemaining(pstRulesPanel);

		final JTabbedPane rulesTab = new JTabbedPane();

		//Archive source tab
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) && GUIMessage.isDMA(getAppTypeId())) {
			rulesTab.add(XChangeStringBank.archiveSource.getI18n(),
					createArchRulesPanel());
		}
		
		rulesTab.add(MESSAGE_RULE_TAB_TITLE, messageRulePanel);
		rulesTab.add(WATERMARK_RULE_TAB_TITLE, waterMarkRulePanel);
		// Mailbox subclients show the include/exclude panel as an attachment rule tab with
		// relabelled texts and no PST tab. Other types keep the attachment filter and PST tabs.
		if (is10OMailbox()){
			useTimeAndSize.setVisible(false); // hide useEither age or size checkbox in dataset properties
			rulesTab.add(ATTACHMENT_RULE_TAB_TITLE, includeExcludePanel);
			changeIncludeExcludeStrings(includeExcludePanel);
		}else{
			rulesTab.add(XChangeStringBank.Attachment_Filter.getI18n(), includeExcludePanel);	//Attachment Filter
			rulesTab.add(XChangeStringBank.PST.getI18n(), pstRulesPanel); 									//PST Tab
		}
		if (!is10OMailbox()){
			rulesTab.add(STUB_RULE_TAB_TITLE, stubPanel);//Exchange Stub Options
		}
		rulesTab.setBorder(new EmptyBorder(5, 5, 5, 5));

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel resultPanel = new JPanel(new BorderLayout());

		// this for DoNotArchive Panel

		JPanel compliancePanel = new JPanel();
		JPanel donotArchivePanel = new JPanel();
		// Compliance subclients show only the do-not-archive panel; the rule tabs are built but
		// never added.
		if (isComplianceSubclient()) {
			compliancePanel.setLayout(new GridBagLayout());
			donotArchivePanel.setLayout(new GridBagLayout());

			donotarchiveBeforeTime.setUnixTime(subClientNode.getDonotArchiveBeforeOrAfter().getFirstId());
			donotarchiveAfterTime.setUnixTime(subClientNode.getDonotArchiveBeforeOrAfter().getSecondId());

			// A stored time of 0 means no limit, so its checkbox starts cleared.
			beforeTimeChk.setSelected(subClientNode.getDonotArchiveBeforeOrAfter().getFirstId() == 0 ? false : true);
			afterTimeChk.setSelected(subClientNode.getDonotArchiveBeforeOrAfter().getSecondId() == 0 ? false : true);

			LayoutUtils.addRow(donotArchivePanel, new JComponent[] { new TogglePanel(beforeTimeChk, donotarchiveBeforeTime),
					new TogglePanel(afterTimeChk, donotarchiveAfterTime) }, 0, false);
			donotArchivePanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Dont_Archive.getI18n()));
			LayoutUtils.addRow(compliancePanel, new JComponent[] { donotArchivePanel }, 0, false);
			LayoutUtils.fillRemaining(compliancePanel);
			resultPanel.add(compliancePanel, BorderLayout.CENTER);

		} else {
			resultPanel.add(getManualMigrationPanel(), BorderLayout.NORTH);//Enable one pass migration panel
			resultPanel.add(rulesTab, BorderLayout.CENTER);
		}

		// The archiving checkbox can only be changed on clients reporting version 5.9 or later;
		// its listeners are still attached either way.
		m_manualRetentionEnableAllrules.setEnabled(ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClient().getId()));
		m_manualRetentionEnableAllrules.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Tabs are looked up by their translated title, so a changed title string leaves
				// indexOfTab at -1. Every tab named here must have been added to rulesTab above,
				// or the lookup fails.
				Utilities.disableComponent(rulesTab.getComponentAt(rulesTab.indexOfTab(MESSAGE_RULE_TAB_TITLE)), !m_manualRetentionEnableAllrules.isSelected());
				//For Plugin
				if (!is10OMailbox()){
					leaveStub.setEnabled(true);
					archiveMessagesWithAttachementsOnly.setEnabled(Boolean.TRUE);
				}
				rulesTab.setEnabledAt(rulesTab.indexOfTab(WATERMARK_RULE_TAB_TITLE),
						m_manualRetentionEnableAllrules.isSelected());

				// Exchange Online keeps the quota tab disabled even when archiving is on,
				// overriding the line above.
				if(is10OMailbox() && isExchangeOnlineSelected()){
					rulesTab.setEnabledAt(rulesTab.indexOfTab(WATERMARK_RULE_TAB_TITLE), false);
				}

				if (is10OMailbox()){
					rulesTab.setEnabledAt(rulesTab.indexOfTab(ATTACHMENT_RULE_TAB_TITLE),
							m_manualRetentionEnableAllrules.isSelected());
				}else{
					// this is for different tab - 'Attachment Filter'
					rulesTab.setEnabledAt(rulesTab.indexOfTab(XChangeStringBank.Attachment_Filter.getI18n()),
							m_manualRetentionEnableAllrules.isSelected());
				}
				// the synthetic full tab follows the archiving checkbox, except for turbo subclients
				if(!subClientNode.isTurboSubClient()){
					// The synthetic full tab lives on the outer dialog's tabbedPane, not rulesTab,
					// and may be absent, hence the -1 check.
					int synthFullTabId = tabbedPane.indexOfTab(WfsStringBank.SYNTHFULL_VERSION.getI18n());
					if (synthFullTabId != -1) {
						tabbedPane.setEnabledAt(synthFullTabId,
								m_manualRetentionEnableAllrules.isSelected());
					}
				}
				// Selecting index 0 on every toggle returns the user to the first tab, which is
				// the archive source tab when it exists.
				rulesTab.setSelectedIndex(0);
				checkForDoNotArchiveMessages();//checking for Do not archive messages
				if(is10OMailbox()){
					// The defaults are set each time archiving is switched on, so values typed
					// before would be overwritten. Example: the disk high mark becomes 50%, the
					// mailbox high and low marks become 100% and 80%, the age rule becomes 30 days
					// and the size rule 1024 KB.
					if(m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()){
						// enabling archiving restores the default rule options
						leaveStub.setSelected(true);
						embedRecallLinkCb.setSelected(true);
						useModifiedTime.setSelected(true);// Sent-Receive Time
						appointmentChk.setSelected(true);
						contactChk.setSelected(true);
						scheduleChk.setSelected(true);
						taskChk.setSelected(true);
						diskSpace.setSelected(true);//Used disk space option
						mailBoxSize.setSelected(true);//Mailbox size option
						if(isExchangeOnlineSelected()){
							diskSpace.setSelected(false);
							mailBoxSize.setSelected(false);
						}
						// The text fields are enabled from the checkbox states before the Exchange
						// Online reset below, so for Exchange Online they stay enabled while their
						// checkboxes end up cleared.
						diskSpaceTf.setEnabled(diskSpace.isSelected());//to enable HW & LW markups for Used disk space
						mailboxSizeTf.setEnabled(mailBoxSize.isSelected());//High water mark
						mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());//Low water mark
						diskSpaceTf.setInt(50);
						mailboxSizeTf.setInt(100);
						mailboxMinSizeTf.setInt(80);
						messageRetentionTime.setInt(30);
						messageMinimumSize.setInt(1024);
						if(isExchangeOnlineSelected()){
							// quota rules are not supported by Exchange Online
							diskSpace.setSelected(false);
							mailBoxSize.setSelected(false);
						}
					}
					// Delete-on-source is only offered while archiving is off and the subclient is
					// not turbo.
					deleteImmeRb.setEnabled(!m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient());
				}
			}
		});

		m_manualRetentionEnableAllrules.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean archiveFilter = false;
				// Bit 0x20000000 of the subclient properties flag enables the confirmation below;
				// the test is on the masked value, so no other flag bit affects it.
				if((subClientNode.getSubClientPropertiesFlag() & 0x20000000L) > 0L)
					archiveFilter = true;

				if(subClientNode.isDefault() && m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()){
					if(archiveFilter)
					{
						int answer = Utilities.showYesNoMessage(XChangeStringBank.Confirmation_on_onepass.getI18n(), StringBank.CONFIRM.getI18n());
						// A return of 1 from the yes/no prompt is treated as declining, and the
						// checkbox is unchecked again, which fires the item listener once more.
						if(answer == 1)
							m_manualRetentionEnableAllrules.setSelected(false);
					}
				}
				if(is10OMailbox()){
					// Archiving cannot be enabled while the delete-on-source option is selected; a
					// warning is shown and the box is reset.
					if(deleteImmeRb.isSelected()){
						Utilities.showWarningMessage(XChangeStringBank.Delete_Immediately_Warning.getI18n());
						m_manualRetentionEnableAllrules.setSelected(false);
					}
				}
			}
		});

		//setting mnemonic key
		m_manualRetentionEnableAllrules.setMnemonic('M');

		if (is10OMailbox()) {
			// For a mailbox subclient the archiving checkbox follows isEnableStubbing(); for other
			// types it is checked only when manual retention is off.
			if (subClientNode.isEnableStubbing()) {
				m_manualRetentionEnableAllrules.setSelected(true);
			} else {
				// The setSelected(true) then doClick() pair leaves the box unchecked while still
				// firing the item and action listeners, so the rule tabs are disabled and the
				// turned-off state is applied as if the user clicked. A plain setSelected(false)
				// would skip the action listener.
				m_manualRetentionEnableAllrules.setSelected(true);
				m_manualRetentionEnableAllrules.doClick();
			}
		} else if (!subClientNode.isManualRetention()) {
			m_manualRetentionEnableAllrules.setSelected(true);
		} else {
			m_manualRetentionEnableAllrules.setSelected(true);
			m_manualRetentionEnableAllrules.doClick();
		}

		// A subclient with no user object or an empty name starts with archiving unchecked,
		// whatever the branch above chose.
		if (subClientNode.getUserObject() == null || ((IdNameItem) subClientNode.getUserObject()).getName().equals("")) {
			m_manualRetentionEnableAllrules.setSelected(true);
			m_manualRetentionEnableAllrules.doClick();
		}
		deleteImmeRb.setEnabled(!m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient());// For Plugin

		return resultPanel;
	}
	
	/**
	 * Replaces the attachment filter label texts with the attachment rule texts.
	 * @param c
	 */
	
	private void changeIncludeExcludeStrings(Component c) {
		// Only containers are searched; a null or leaf component stops the recursion.
		if (c == null || !(c instanceof Container)) {
			return;
		}
		Component[] comps = ((Container) c).getComponents();
		int count = comps.length;
		for (int i = 0; i < count; i++) {
			Component temp = comps[i];
			// The search goes down only through JPanel children, so labels inside other container
			// types keep their text.
			if (temp instanceof JPanel) {
				changeIncludeExcludeStrings(temp);
			}else if (temp instanceof JSLabel) {
				if (((JSLabel) temp).getText().equals(
						ComponentsStringBank.Exclude_Attachment_Filter7.getI18n())) {
					((JSLabel) temp).setText(ComponentsStringBank.Exclude_Attachment_Rules.getI18n());
				}
				if (((JSLabel) temp).getText().equals(
						ComponentsStringBank.Include_Attachment_Filter7.getI18n())) {
					((JSLabel) temp).setText(ComponentsStringBank.Include_Attachment_Rules.getI18n());
				}
			}
		}
	}
	
	boolean leftProblem = false;
	XmbNewBackupSetProblemsHandler handler = null;
	NewBackupSetDialog newBackupSetDialog = null;

	boolean newSubClient = false;
	PrePostUserPanel impersonationPanel = null;

	JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());
	JSLabel highWMDiskSpace = new JSLabel(XChangeStringBank.Archive_if_used_disk_space_reaches.getI18n());
	JSLabel lowWMDiskSpace = new JSLabel(XChangeStringBank.Stop_Archive_if_disk_space_is_less_than.getI18n());

	JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());
	JSLabel highWMMailBoxSize = new JSLabel(XChangeStringBank.Archive_if_size_of_mailbox_reaches.getI18n());
	JSLabel lowWMMailBoxSize = new JSLabel(XChangeStringBank.Stop_archive_when_mailbox_reaches.getI18n());

	JSLabel percent = new JSLabel(XChangeStringBank._21_of_total_volume6.getI18n());
	JSLabel percent1 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());
	JSLabel percent2 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());
	/**
	 * Watermark fields accept whole percentages from 0 to 100.
	 */
	JNumericTextField diskSpaceTf = new JNumericTextField("0", new NumericDocument(0, 100));
	JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0, 100));
	JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0, 100));
	JSLabel messageRetention = new JSLabel(XChangeStringBank.Archive_message_after.getI18n());
	JNumericTextField messageRetentionTime = new JNumericTextField("0", new NumericDocument(0, 99999));

	JSLabel days = new JSLabel(StringBank.DAYS2.getI18n());

	JSLabel days1 = new JSLabel(StringBank.DAYS2.getI18n());
	JSLabel days1ForRefCopyPST = new JSLabel(StringBank.DAYS2.getI18n());
	JSLabel days1ForTurbo = new JSLabel(XChangeStringBank.Days_based_on_received_time.getI18n());
	JSLabel messageMinimum = new JSLabel(XChangeStringBank.Archive_message_only_if_size_is_greater_than.getI18n());
	/**
	 * The minimum size field is in KB and accepts up to Integer.MAX_VALUE.
	 */
	JNumericTextField messageMinimumSize = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
	JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	JCheckBox leaveStubForRefCopyPST = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	private JCheckBox archiveMessagesWithAttachementsOnly=new JCheckBox(XChangeStringBank.Archive_messages_with_attachment_only.getI18n());									//for plugin
}
