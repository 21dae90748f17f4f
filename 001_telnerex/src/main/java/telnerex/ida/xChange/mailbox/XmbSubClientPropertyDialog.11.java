package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener,
	IMiningSelectionListener
{
	/**
	 * Entries pair by index with MESSAGE_CLASS_EXCLUSION_CHECKBOXES; both arrays must stay the
	 * same length and order, or the filter loop in okButtonActionPerformed builds the wrong
	 * classes or goes out of bounds.
	 */
	private static final String[] MESSAGE_CLASS_EXCLUSION_ARRAY = { "IPM.Appointment", "IPM.Contact", "IPM.Schedule",
			"IPM.Task" };
	// custom server side cleanup controls related
	JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
	JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	/**
	 * Retention day value used when the reference copy cleanup choice is olderThanRb, stored with
	 * option type 1; digits below 1 are refused by the document.
	 */
	JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	/**
	 * Retention day value used when neither neverRb nor olderThanRb is selected, stored with
	 * option type 2.
	 */
	JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	/**
	 * Separator put between the checked standard classes and the free text custom exclusion in the
	 * saved message class filter.
	 */
	String customDelim = "0x15";

	JCheckBox customChk = new JCheckBox(XChangeStringBank.Custom.getI18n());
	/**
	 * Order must match MESSAGE_CLASS_EXCLUSION_ARRAY: appointment, contact, schedule, task.
	 */
	private final JCheckBox[] MESSAGE_CLASS_EXCLUSION_CHECKBOXES = { appointmentChk, contactChk, scheduleChk, taskChk };

	private JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);
	public NewStorageDevicePanel newspPanel;
	protected AppToDataPathItems appToDataPathItemsToServer;
	JCheckBox m_manualRetentionEnableAllrules = new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
	private PSTLocationPanel pstPanel;
	private JTextField archivingFoldersTF = new JTextField();
	private MiningInfoSelectionPanel miningInfoSelectionPanel;
	// Reference backup related fields
	protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
	protected JCheckBox isRefCopyPSTCb = new JCheckBox(StringBank.Reference_PST_Subclient.getI18n());
	TimeChooser donotarchiveBeforeTime = new TimeChooser(1);
	TimeChooser donotarchiveAfterTime = new TimeChooser(1);
	JCheckBox beforeTimeChk = new JCheckBox(CteStringBank.Before.getI18n());
	JCheckBox afterTimeChk = new JCheckBox(CteStringBank.After.getI18n());
	protected JNumericTextField txtJobMessages = new JNumericTextField("1000", new NumericDocument(1L,
			Integer.MAX_VALUE), "  " + XChangeStringBank.Messages_SMALL.getI18n());
	protected JNumericTextField txtJobHours = new JNumericTextField("5", new NumericDocument(1L, Integer.MAX_VALUE),
			"  " + ComponentsStringBank.hours.getI18n());
	protected JCheckBox txtJobMessagesCB = new JCheckBox(XChangeStringBank.AFTER_PROTECTING.getI18n() + " ");
	protected JCheckBox txtJobHoursCB = new JCheckBox(XChangeStringBank.AFTER_JOB_RUN.getI18n() + " ");
	protected JCheckBox networkCB = new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n() + " ");
	/**
	 * Backup and cleanup stream counts start at 5 and cannot go below 1; they are only saved for
	 * One Pass subclients.
	 */
	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField("05", new NumericDocument(1L,
			Integer.MAX_VALUE), 1);
	protected JNumericTextField txtBackupDataStreamsCleanupExchange = new JNumericTextField("05", new NumericDocument(
			1L, Integer.MAX_VALUE), 1);

	NewBackupSetDialog newBackupSetDialog = null;
	// Exchange archiving related components
	JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());
	JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());
	/**
	 * Percentage style watermark fields bounded 0 to 100 by their NumericDocument.
	 */
	JNumericTextField diskSpaceTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	/**
	 * Bounded at 99999, unlike the other numeric fields that go up to Integer.MAX_VALUE.
	 */
	JNumericTextField messageRetentionTime = new JNumericTextField("0", new NumericDocument(0L, 99999L));
	JNumericTextField messageMinimumSize = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	JCheckBox leaveStubForRefCopyPST = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(
			XChangeStringBank.Archive_messages_with_attachment_only.getI18n());
	JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
	JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730", new NumericDocument(0L, Integer.MAX_VALUE));
	JNumericTextField indexTf = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));

	/**
	 * Validates the dialog, copies every control into subClientNode and then either hands the
	 * subclient to a new backup set dialog or sends the changes. Any early return leaves the
	 * dialog open, and settings already copied into subClientNode before that return stay on the
	 * node.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		// Mining input is checked before anything is written to the node, so a bad mining
		// selection changes nothing.
		if (miningInfoSelectionPanel != null && !miningInfoSelectionPanel.isUserInputValid(false))
		{
			return;
		}
		else if (miningInfoSelectionPanel != null)
		{
			miningInfoSelectionPanel.update();
		}
		subClientNode.setRefCopyBackup(isRefCopyCb.isSelected());
		subClientNode.setRefCopyPSTArchiving(isRefCopyPSTCb.isSelected());
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();
		// Stops here when makeMinimum fails, after the reference copy flags and data path items
		// have already been set on the node.
		if (!makeMinimum())
		{
			return;
		}
		// Only a warning; saving goes on.
		if (m_manualRetentionEnableAllrules.isSelected() && !subClientNode.isTurboSubClient()
				&& replaceMessageWithStubRbForTurbo.isSelected())
		{
			Utilities.showWarningMessage(XChangeStringBank.Recall_Service_Empty_Warning.getI18n());
		}
		// Reference copy subclients that are not PST archiving take their own confirmation and
		// skip the media pruning confirmation below.
		if (isRefCopySubclient() && !isPSTArchivingSubclient())
		{
			if (!showMessageForReferenceCopy())
			{
				return;
			}
		}
		else if (is10OrMoreRecentClient() && GUIMessage.isExchangeMailboxAppType(subClientNode.getAppTypeId()))
		{
			// confirmation for Custom and no pruning
			boolean immediateMediaPruningForSPE = m_manualRetentionEnableAllrules.isSelected()
					&& !subClientNode.isTurboSubClient();
			// Choosing to keep data forever needs the user to type the localized "Never" word
			// before saving.
			if (foreverRetainDataRb.isSelected())
			{
				// An existing subclient (id above 0) that already keeps data forever, with no
				// immediate pruning, gets no prompt because nothing changed.
				if (!immediateMediaPruningForSPE && subClientNode.getId() > 0
						&& subClientNode.getRetainDataTime() == -1)
				{
					// no change from setting for older subclients - no warning required
				}
				else
				{
					String message = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
					String token = XChangeStringBank.Never.getI18n();
					String input = UTF8String.emptyString;
					int indexOf = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
					// Index 0 is not switched to, so a Retention tab in the first position is left
					// as it is.
					if (indexOf > 0)
					{
						tabbedPane.setSelectedIndex(indexOf);
					}
					// Loops until the typed text matches the token ignoring case and surrounding
					// blanks; Cancel (null) leaves the whole OK action without saving.
					while (input.length() == 0)
					{
						input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
								StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
						if (input == null)
						{
							return;
						}
						if (input.length() == 0 || (!input.trim().equalsIgnoreCase(token)))
						{
							Utilities
									.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6
											.getI18n());
							input = UTF8String.emptyString;
						}
					}
				}
			}
			else if (retainDataAfterRb.isSelected())
			{
				// No prompt when an existing subclient keeps the same retention day count and
				// immediate pruning is off.
				if (!immediateMediaPruningForSPE && subClientNode.getId() > 0
						&& subClientNode.getRetainDataTime() == retainDataTfForTurbo.getInt())
				{
					// no change from setting for older subclients - no warning required
				}
				else
				{
					String message = XChangeStringBank.MediaPruning_Message_Warning_1.getI18n();
					// The user must retype the exact day count shown in the field.
					String token = retainDataTfForTurbo.getText();
					DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
							telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
					Calendar calendar = Calendar.getInstance();
					// Date shown in the warning is today minus the day count, e.g. 30 days typed
					// on the 31st gives the 1st of the same month.
					calendar.add(Calendar.DATE, -retainDataTfForTurbo.getInt());
					message = MessageFormat.format(message, token, dateFormat.format(calendar.getTime()));
					String input = UTF8String.emptyString;
					int indexOf = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
					if (indexOf > 0)
					{
						tabbedPane.setSelectedIndex(indexOf);
					}
					while (input.length() == 0)
					{
						input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
								StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), -1, 0);
						if (input == null)
						{
							return;
						}
						if (input.length() == 0 || (!input.trim().equalsIgnoreCase(token)))
						{
							Utilities
									.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6
											.getI18n());
							input = UTF8String.emptyString;
						}
					}
				}
			}
		}
		setNewSubToAutoPanel();
		subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
		subClientNode.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());
		if (GUIMessage.isFileSystemLikeIDA(subClientNode.getAppType().getId()))
		{
			if (Utilities.isNewSecurityEnabled())
			{
				subClientNode.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
			}
			else
			{
				subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
			}
		}
		subClientNode.setArchivingFolders(archivingFoldersTF.getText());
		// Sends 1 or 0 for the checkbox state, or -1 when the checkbox is absent or not allowed.
		subClientNode
				.setOptimizeIndexCreationForIncrementalBackup(((optimizeIndexFoxIncrementalBackupCb != null && isOptimizeCheckBoxAllowed()) ? (optimizeIndexFoxIncrementalBackupCb
						.isSelected() ? 1 : 0)
						: -1));
		if (miningInfoSelectionPanel != null)
		{
			int mclientId = getMiningSubClientId();
			// A zero id means no selection, so the node keeps its current mining value.
			if (mclientId != 0)
			{
				subClientNode.setMiningSubClientId(mclientId);
			}
			int subClientId = getProxyMiningClientId();
			if (subClientId != 0)
			{
				subClientNode.setProxyMiningClientId(subClientId);
			}
		}
		subClientNode.setArchivingFolders(archivingFoldersTF.getText());
		if (isRefCopyPSTCb.isSelected())
		{
			// -1 stub retention means stubs are never pruned.
			if (!pruneStubForRefCopyPST.isSelected())
			{
				subClientNode.setStubRetentionTime(-1);
			}
			else
			{
				subClientNode.setStubRetentionTime(stubRetentionTfForRefCopyPST.getInt());
			}
			subClientNode.setLeaveStub(leaveStubForRefCopyPST.isSelected());
		}
		// Mailbox common settings
		if (isRefCopySubclient() && !isPSTArchivingSubclient())
		{
			// Option type 0, 1 or 2 records which cleanup choice was used alongside the retain
			// time; -1 means retain indefinitely.
			if (neverRb.isSelected())
			{
				subClientNode.setRetainDataTime(-1);
				subClientNode.setOptionType(0);
			}
			else if (olderThanRb.isSelected())
			{
				subClientNode.setRetainDataTime(retainDataTfForTurbo0.getIntValue());
				subClientNode.setOptionType(1);
			}
			else
			{
				subClientNode.setRetainDataTime(retainDataTfForTurbo1.getIntValue());
				subClientNode.setOptionType(2);
			}
		}
		else
		{
			if (foreverRetainDataRb.isSelected())
			{
				subClientNode.setRetainDataTime(-1);
			}
			else
			{
				// 0 means delete immediately; -1 is forever; otherwise the typed day count.
				if (deleteImmeRb.isSelected())
				{
					subClientNode.setRetainDataTime(0);
				}
				else
				{
					subClientNode.setRetainDataTime(retainDataTfForTurbo.getIntValue());
				}
			}
		}
		// Exchange Mailbox specific
		if (GUIMessage.isDMA(subClientNode.getAppType().getId()) || (is10OMailbox() && !subClientNode.isRefCopyBackup()))
		{
			subClientNode.setDiskSpaceWM(diskSpace.isSelected());
			subClientNode.setHighWMDiskSpace(diskSpaceTf.getInt());
			subClientNode.setMailboxSizeWM(mailBoxSize.isSelected());
			subClientNode.setHighWMMailboxSize(mailboxSizeTf.getInt());
			subClientNode.setLowWMMailboxSize(mailboxMinSizeTf.getInt());
			subClientNode.setMessageRetentionTime(messageRetentionTime.getInt());
			subClientNode.setMessageMinimumSize(messageMinimumSize.getInt());
			subClientNode.setLeaveStub(leaveStub.isSelected());
			subClientNode.setArchiveMessagesWithAttachmentsOnly(archiveMessagesWithAttachementsOnly.isSelected());
			if (GUIMessage.isDMA(subClientNode.getAppType().getId()))
			{
				// DMA specific
				subClientNode.setStubRetentionTime(stubRetentionTf.getInt());
				// Preserving stubs overrides the typed stub retention with -1.
				if (preserveStub.isSelected())
				{
					subClientNode.setStubRetentionTime(-1);
				}
				subClientNode.setDonotCreateStub(donotCreateStub.isSelected());
			}
			// Runs after the DMA block, so for a subclient matching both, these stub values win.
			if (is10OMailbox())
			{
				// Exchange 10.0 specific
				subClientNode.setStubRetentionTime(stubRetentionTfForTurbo.getInt());
				subClientNode.setDonotCreateStub(deleteTheMessageRbForTurbo.isSelected());
				subClientNode.setRemoveOldStubs(pruneStubChkForTurbo.isSelected());
				subClientNode.setRemoveOldMessages(removeOldMessagesChk.isSelected());
				subClientNode.setPruneMessageUserMarked(endUserPruneMessagesChk.isSelected());
				subClientNode.setStopArchivingSizeBasedOnBackupMedia(stopArchivingSizeTf.getInt());
				subClientNode.setQuotaNearSubject(nearSubjectTxtFld.getText());
				subClientNode.setQuotaNearBody(nearBodyTxtArea.getText());
				subClientNode.setQuotaOverSubject(overSubjectTxtFld.getText());
				subClientNode.setQuotaOverBody(overBodyTxtArea.getText());
			}
			if (IsExchangeArchiver())
			{
				subClientNode.setCreateIndexAfter(indexTf2.getInt());
			}
			else
			{
				subClientNode.setCreateIndexAfter(indexTf.getInt());
			}
			subClientNode.setExcludeFilterString(includeExcludePanel.getExcludeListString());
			subClientNode.setIncludeFilterString(includeExcludePanel.getIncludeListString());
			subClientNode.setCompressionWhere(newspPanel.getSoftwareCompression());
			subClientNode.setSingleInstancingWhere(newspPanel.getSingleInstancingWhere());
			subClientNode.setNetworkAgents(newspPanel.getNetworkAgent());
			subClientNode.setNetworkThrottle(newspPanel.getNetworkThrottle());
			subClientNode.setUseTimeAndSize(useTimeAndSize.isSelected());
			subClientNode.setUseModifiedTime(useModifiedTime.isSelected());
			subClientNode.setEnablePstLocation(pstPanel.isPSTLocationEnabled());
			subClientNode.setPSTLocation(pstPanel.getPSTLocation());
			subClientNode.setPSTUserName(pstPanel.getUserName());
			subClientNode.setPSTPassword(pstPanel.getUserPassword());
			subClientNode.setEnableStubbing(m_manualRetentionEnableAllrules.isSelected());
			// Exchange Mailbox specific message class filter
			String filter = UTF8String.emptyString;
			// Each checked class is written with a trailing semicolon, e.g. appointment and task
			// give "IPM.Appointment;IPM.Task;".
			for (int i = 0; i < MESSAGE_CLASS_EXCLUSION_CHECKBOXES.length; i++)
			{
				if (MESSAGE_CLASS_EXCLUSION_CHECKBOXES[i].isSelected())
				{
					filter += MESSAGE_CLASS_EXCLUSION_ARRAY[i] + ";";
				}
			}
			if (customChk.isSelected())
			{
				// Custom checked with empty text blocks saving, after most settings were already
				// written to the node.
				if (customExclusionTf.getText().isEmpty())
				{
					Utilities.showWarningMessage(this, StringBank.custom_warning_message.getI18n());
					return;
				}
				filter += customDelim + customExclusionTf.getText();
			}
			messageClassExclusionTf.setText(filter);
			subClientNode.setMessageClassExclusion(messageClassExclusionTf.getText());
		}
		boolean is10OrAboveRtClient = (GUIMessage.isDMA(subClientNode.getAppType().getId())
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) ? true : false);
		// For version 10 or later DMA subclients that are not archivers or reference copies, at
		// least one of PST location, online mailbox or archive mailbox must be chosen.
		if (IsExchangeArchiver() == false && pstPanel != null && !pstPanel.m_pstLocationEnabler.isSelected()
				&& !onlineMailbox.isSelected() && !archiveMailbox.isSelected() && !subClientNode.isRefCopyBackup()
				&& is10OrAboveRtClient)
		{
			super.goToTab(tabbedPane.indexOfTab(StringBank.MIGRATION_RULES.getI18n()));
			Utilities.showWarningMessage(this, StringBank.archive_warning_message.getI18n());
			return;
		}
		subClientNode.setBackupArchiveMailbox(backupArchiveMailbox.isSelected());
		subClientNode.setOnlineMailbox(onlineMailbox.isSelected());
		subClientNode.setArchiveMailbox(archiveMailbox.isSelected());
		subClientNode.setBackupDisabledMailbox(backupDisabledMailboxChk.isSelected());
		subClientNode.setBackupMailsQualifingForArchiving(bkp_emails_qualify_for_archivingCb.isSelected());
		if (pstPanel != null)
		{
			subClientNode.setPst(pstPanel.isPSTLocationEnabled());
		}
		subClientNode.setArchiveEverything(archiveEverything.isSelected());
		subClientNode.setArchiveTime(archiveTimeRb.isSelected());
		// A time is sent only when its checkbox is on; 0 means that limit is unused.
		subClientNode.setDoNotArchiveBeforeOrAfter(new IdIdItem(beforeTimeChk.isSelected() ? donotarchiveBeforeTime
				.getUnixTime() : 0, afterTimeChk.isSelected() ? donotarchiveAfterTime.getUnixTime() : 0));
		if (isEmbedRecallLinkApplicable() || is10OMailbox())
		{
			if (embedRecallLinkCb != null)
			{
				subClientNode.setEmbedRecallLink(embedRecallLinkCb.isSelected());
			}
			if (owaServerNameTf != null)
			{
				subClientNode.setOWAServerName(owaServerNameTf.getText());
			}
		}
		// In new backup set mode the subclient is only handed over to that dialog; nothing is sent
		// from here.
		if (newBackupSetDialog != null)
		{
			// valid values have been entered. Add the subclient to the new backup set dialog
			setSubClientFields();
			if (pipelineVector != null)
			{
				subClientNode.setPipelineVector(pipelineVector);
			}
			IdNameItem storagePolicyIdName = ((CommNetTreeNode) newspPanel.getSelectedDataStoragePolicy())
					.getIdNameItem();
			newBackupSetDialog.addNewSubClient(subClientNode, storagePolicyIdName);
			dispose();
			return;
		}
		if (configured && configureSubmitRequest != null)
		{
			try
			{
				// On failure the node is refreshed and the dialog closed without sending the
				// remaining changes.
				configureSubmitRequest.actionPerformed(null);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				subClientNode.gumRefresh();
				dispose();
				return;
			}
			if (configDialog != null)
			{
				configDialog.dispose();
			}
		}
		if (GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))
		{
			subClientNode.setCIEngineId(getStoragePolicyIdName(0).getId());
			subClientNode.setCIEngineName(getStoragePolicyIdName(0).getName());
		}
		if (is11OExchangeArchiver())
		{
			// set values of after protecting job messages and job hours run
			int jobMessages = txtJobMessagesCB.isSelected() ? txtJobMessages.getIntValue() : 0;
			int jobHours = txtJobHoursCB.isSelected() ? txtJobHours.getIntValue() : 0;
			subClientNode.setJobMessagesProtected(jobMessages);
			subClientNode.setJobHoursRun(jobHours);
			subClientNode.setCompleteJobMAPIError(networkCB.isSelected());
		}
		// Exchange Mailbox (One Pass) related
		if (isExchangeOnePassAppType())
		{
			// keep the backup and cleanup stream counts on the subclient
			subClientNode.setBackupStreamExchange(txtBackupDataStreamsExchange.getIntValue());
			subClientNode.setBackupStreamCleanup(txtBackupDataStreamsCleanupExchange.getIntValue());
		}
		ClientApplicationTypeNode appNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
		// Changes are sent only when content must be sent or something was modified; otherwise a
		// configured node is just refreshed.
		if (sendWithContent || isModified())
		{
			sendChanges();
		}
		else
		{
			if (configured)
			{
				subClientNode.gumRefresh();
			}
		}
		// Reference copy contents are saved after the main changes are sent.
		if (isRefCopyCb.isSelected())
		{
			saveReferenceCopyContents();
		}
		dispose();
	}

}
