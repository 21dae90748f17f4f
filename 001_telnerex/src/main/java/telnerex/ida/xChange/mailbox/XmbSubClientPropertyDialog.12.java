package telnerex.ida.xChange.mailbox;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanel;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.TreeNode;

@SuppressWarnings("serial")
public class XmbSubClientPropertyDialog extends PDialog implements
		BrowseString, PipelineObserver, ActionListener, ItemListener,
		IMiningSelectionListener {
	private static final String TURBO_RULES_TAB_TITLE = XChangeStringBank.Message_Rules.getI18n();
	JRadioButton neverRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n());
	JRadioButton olderThanRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());

	JRadioButton olderThanRb1 = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
	/**
	 * Both retention day fields start at 1825 and accept values from 1 to Integer.MAX_VALUE.
	 */
	JNumericTextField retainDataTfForTurbo0 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));
	JNumericTextField retainDataTfForTurbo1 = new JNumericTextField("1825", new NumericDocument(1L, Integer.MAX_VALUE));

	public NewStorageDevicePanel newspPanel;
	
	JCheckBox 	m_manualRetentionEnableAllrules = 
		new JCheckBox(FsdmStringBank.enableArchiving.getI18n());
	
	private AutoDiscoverPanel autoDiscoverPanel ;
	private PSTLocationPanel pstPanel ;
	private ExchangeManagePSTStubsPanel managePstPanel ;
	private MiningInfoSelectionPanel.MiningData miningData;

	protected JCheckBox isRefCopyCb = new JCheckBox(
			StringBank.Reference_Subclient.getI18n());

	private String REFCOPYCONTENTS_TAB_TITLE = StringBank.Reference_Cp_contents.getI18n();

	/**
	 * The stream count must be at least 1. makeMinimum rejects an invalid value only for the
	 * Exchange one-pass app type.
	 */
	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField(
		"05", new NumericDocument(1L, Integer.MAX_VALUE), 1);

	protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;

	boolean leftProblem = false;
	XmbNewBackupSetProblemsHandler handler = null;

	NewBackupSetDialog newBackupSetDialog = null;
	boolean newSubClient = false;
	/**
	 * The size fields accept 0 to 100. makeMinimum requires the minimum to be no greater than the
	 * maximum.
	 */
	JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	IncludeExcludeListPanel includeExcludePanel = null;

	JCheckBox backupArchiveMailbox = new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());
	JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
    JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());
	private JRadioButton bkp_emails_qualify_for_archivingCb = new JRadioButton(XChangeStringBank.backup_Only_emails_that_qualify_for_archiving.getI18n());
	
	NameTextField JTextField81 = new NameTextField(128.0, "");
	NTable SList1 = null;

	XmbSubClientNode subClientNode = null;
	Vector data = null;
	boolean sendWithContent = false;
	private JCheckBox embedRecallLinkCb;
	private JTextField owaServerNameTf;
	
	SComboBox storagePolicyCombo = new SComboBox();

	/**
	 * Asks the user to confirm a retention change by typing the value back. Returns false only
	 * when the input dialog is cancelled, and true when no confirmation is needed or the typed
	 * text matches.
	 */
	private boolean showMessageForReferenceCopy() {
		if (neverRb.isSelected()) {
			// A saved subclient (id above 0) whose stored retention time is already -1 needs no
			// confirmation for "retain indefinitely". A new subclient, or one with any other
			// stored value, does.
			if (subClientNode.getId() <= 0
					|| subClientNode.getRetainDataTime() != -1) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_2.getI18n();
				String expectedString = XChangeStringBank.Never.getI18n();
			    String invContent = UTF8String.emptyString;
			    int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				// The tab is only selected when it is found at an index above 0.
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}
				// Repeats until the typed text matches. Both a wrong entry and an empty entry are
				// reset to empty so the loop runs again, and a null result means the dialog was
				// cancelled.
				while (invContent.length() == 0) {					
					invContent = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						    				-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		} else if (olderThanRb.isSelected()) {
			// Confirmation is skipped only when a saved subclient already has option type 1 and
			// the same number of days.
			if (subClientNode.getId() <= 0
					|| subClientNode.getOptionType().intValue() != 1
					|| subClientNode.getRetainDataTime() != retainDataTfForTurbo0.getInt()) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_3.getI18n();
				String expectedString = retainDataTfForTurbo0.getText();
				DateFormat formatter = DateFormat
						.getDateInstance(DateFormat.SHORT, telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
				Calendar calendar = Calendar.getInstance();
				// Goes back the entered number of days from today. With the default 1825, the date
				// shown is about five years ago, formatted in the logged-in user's locale.
				calendar
						.add(Calendar.DATE, -retainDataTfForTurbo0.getInt());
				// The first placeholder gets the day count as typed and the second gets the cutoff
				// date.
				msg = MessageFormat.format(msg, new Object[] { expectedString,
						formatter.format(calendar.getTime()) });
				String invContent = UTF8String.emptyString;
				int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}				
				while (invContent.length() == 0) {
					invContent = Utilities.showInputDialog(getContext(), 
						    				BaseFrame.instance(), msg,
						    				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),	-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		} else if (olderThanRb1.isSelected()) {
			// Same check as the option above, but against option type 2 and the second day field.
			if (subClientNode.getId() <= 0
					|| subClientNode.getOptionType().intValue() != 2
					|| subClientNode.getRetainDataTime() != retainDataTfForTurbo1
							.getInt()) {
				String msg = XChangeStringBank.MediaPruning_Message_Warning_4.getI18n();
				String expectedString = retainDataTfForTurbo1.getText();
				DateFormat formatter = DateFormat
						.getDateInstance(DateFormat.SHORT, telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale());
				Calendar calendar = Calendar.getInstance();
				calendar
						.add(Calendar.DATE, -retainDataTfForTurbo1.getInt());
				msg = MessageFormat.format(msg, new Object[] { expectedString,
						formatter.format(calendar.getTime()) });
				String invContent = UTF8String.emptyString;
				int index = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
				if (index > 0) {
					tabbedPane.setSelectedIndex(index);
				}
				while (invContent.length() == 0) {
					invContent = Utilities.showInputDialog(getContext(), 
						    				BaseFrame.instance(), msg,
						    				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						    				-1, 0);
					if (invContent == null) {
						return false;
					} else if (invContent.length() == 0
						|| !invContent.trim().equalsIgnoreCase(expectedString)) {
						Utilities.showErrorMessage(XChangeStringBank.The_input_value_is_incorrect6__Please_retype6.getI18n());
						invContent = UTF8String.emptyString;
					}
				}
			}
		}
		return true;
	}

	
	/**
	 * When no policy is selected this returns id 0 with an empty name. hasNoStoragePolicy also
	 * shows an error and may switch tabs as a side effect. The argument is not used.
	 */
	public IdNameItem getStoragePolicyIdName(int primaryOrSecondary) {
		if (hasNoStoragePolicy()) {
			return new IdNameItem(0, "");
		} else {
			return (IdNameItem) storagePolicyCombo.getSelectedItem();
		}
	}
	/**
	 * Validates the dialog before it is submitted. Checks run in order, and the first failure
	 * shows its message, where there is one, and returns false.
	 */
	private boolean makeMinimum() {
		if (!JTextField81.isValidText()) {
			if (JTextField81.getLastRuleIdentifier().equals(
					"NameRule")) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			} else if (JTextField81.getLastRuleIdentifier().equals(
					"NoSpaceRule")) {
				Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbSubClientPropertyDialog_key48.getI18n());
			} else {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			}
			return false;
		}
		String subClientName = JTextField81.getText().trim();
		XmbBackupSetNode backupSetNode = (XmbBackupSetNode) subClientNode.getParent();
		CommNetTreeNode node = backupSetNode.getChildOfName(subClientName);
		// A node with the same name is accepted only when it is this subclient itself.
		if (node != null && node != subClientNode) {
			Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return false;
		} else if (backupSetNode.hasMarkedForDeleteName(subClientName)) {
			return false;
		}
		// Auto-discover input is validated only when this is not the Exchange archiver. The
		// validator is told whether the content list is empty.
		if ((!IsExchangeArchiver()) && (autoDiscoverPanel != null) && 
				(autoDiscoverPanel.validateUserInput(data.size() == 0) == false))
			return false;

		// The result is 1 if any of the three mailbox type boxes is checked, otherwise 0.
		int mailboxType = (onlineMailbox.isSelected() || backupArchiveMailbox.isSelected() || backupDisabledMailboxChk.isSelected() ? 1 : 0);
		
		// At least one mailbox type has to be selected for a mailbox subclient
		if(is10OrMoreRecentClient() && GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId()) && (mailboxType == 0))
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_ATLEAST_ONE_MAILBOX_TYPE.getI18n());
			return false;
		}

		if (!validatePrePost()) {
			Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
			return false;
		}

		if (hasNoStoragePolicy())
			return false;

		if (mailboxMinSizeTf.getInt() > mailboxSizeTf.getInt()) {
			Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbSubClientPropertyDialog_key52.getI18n());
			return false;
		}
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			// When this is not the archiver, only the PST location panel is checked. The
			// managed-PST-stubs panel is checked only in the archiver case, and only if it exists.
			if (!IsExchangeArchiver() && !pstPanel.validateUI()) {
				return false;
			} else if (managePstPanel != null && !managePstPanel.validateUI()) {
				return false;
			}
			String excludeStr = includeExcludePanel.getExcludeListString();
			String includeStr = includeExcludePanel.getIncludeListString();
			// Only the first character of the whole list string is checked for a leading dot.
			if (excludeStr.length() > 0 && !excludeStr.startsWith(".")) {
				Utilities.showErrorMessage(this, XChangeStringBank.Exclude_File_Extension_must_start_with_161.getI18n());
				return false;
			}
			if (includeStr.length() > 0 && !includeStr.startsWith(".")) {
				Utilities.showErrorMessage(this,
						XChangeStringBank.Include_File_Extension_must_start_with_161.getI18n());
				return false;
			}
		}

		// Content is required only when mining is off, the subclient is not the default, the
		// content table is empty, the subclient is not a reference copy, and auto discover is off.
		// For the compliance archiver an empty content list only produces a warning.
		if ((miningData == null || miningData.isMiningSelected == false)
				&& !subClientNode.isDefault()
				&& SList1.getTableModel().getRowCount() == 0 
				&& !subClientNode.isRefCopyBackup() && ((XmbBackupSetNode)subClientNode.getParent()).isAutoDiscoverEnabled() == 0) {
			if(! GUIMessage.isExchangeComplainceArchiver(subClientNode.getAppTypeId()) )
			{
				Utilities.showErrorMessage(this,XChangeStringBank.Please_configure_subclient_contents6.getI18n());
				tabbedPane.setSelectedIndex(1);
				return false;
			}
			else
				Utilities.showWarningMessage(this,XChangeStringBank.Please_configure_subclient_contents6.getI18n());
		}

		// The OWA server name is required when recall links are embedded
		if (!isOWAServerNameCheckFailed() && !isRefCopyCb.isSelected()) {
			Utilities.showErrorMessage(this, XChangeStringBank.OWA_SERVER_NAME_MISSING.getI18n());
			tabbedPane.setSelectedIndex(2);
			return false;
		}

		if (subClientNode.isRefCopyBackup()) {
			if (!filterBaseWrapperPanelEx.validateFilterPanel(true)){
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
			}
						return false;
			}

			int contentSize = filterBaseWrapperPanelEx.getContents().size();
			// The content and association checks apply only while the dialog is visible and the
			// reference copy box is checked.
			if (isVisible() && isRefCopyCb.isSelected() && contentSize == 0) {
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
				}
				// Sub-tab 0 holds contents and sub-tab 1 holds associations. The matching one is
				// selected so the user lands on the missing input.
				filterBaseWrapperPanelEx.setSelectedTab(0);
				return false;
			}

			int associationSize = filterBaseWrapperPanelEx.getAssociation() == null ? 0
			: filterBaseWrapperPanelEx.getAssociation().size();
			if (isVisible() && isRefCopyCb.isSelected() && associationSize == 0) {
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_CHOOSE_ASSO_2.getI18n());
				int index = tabbedPane.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
				}
				filterBaseWrapperPanelEx.setSelectedTab(1);
				return false;
			}

			if (isVisible() && isPSTArchivingSubclient()) {
					if (filterBaseWrapperPanelEx.validatePSTManagement() == false) {
						int index = tabbedPane
								.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
						if (index != -1) {
							super.goToTab(index);
						}
						return false;
					}
			}
		}

		if (newspPanel.VerifyClientSideDedup()) {
			Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
			return false;
		}
		// The error is shown whenever "back up only items that qualify for archiving" is chosen
		// without enabling archiving rules. Validation stops only if the rules tab exists;
		// otherwise it continues.
		if (!isRefCopySubclient() && is10OMailbox()
				&& bkp_emails_qualify_for_archivingCb.isSelected()) {
			if (!m_manualRetentionEnableAllrules.isSelected()) {

				Utilities.showErrorMessage(XChangeStringBank.Backup_only_items_warning.getI18n());
				int index = tabbedPane
						.indexOfTab(TURBO_RULES_TAB_TITLE);
				if (index != -1) {
					super.goToTab(index);
					return false;
				}
			}
		}

		if (isExchangeOnePassAppType()) {
			if (txtBackupDataStreamsExchange.isInvalidValue())
			{
				return false;
			}
		}
		// Input(s) are valid
		return true;
	}

	/**
	 * Returns true when no OWA server name is needed, meaning recall links are not applicable, not
	 * a 10 or later mailbox, or the box is unchecked, or when a name has been entered. Returns
	 * false only when a name is required and empty.
	 */
	private boolean isOWAServerNameCheckFailed() {
		if (isEmbedRecallLinkApplicable() && is10OMailbox()) {
			if (embedRecallLinkCb != null && !embedRecallLinkCb.isSelected())
				return true;

			// A name made only of spaces counts as entered.
			if (getOWAServerName().length() != 0)
				return true;

			return false;
		}

		return true;
	}
	
	/**
	 * Returns an empty string, never null, when the field is absent or has no text.
	 */
	private String getOWAServerName() {
		if (owaServerNameTf != null && owaServerNameTf.getText() != null)
			return owaServerNameTf.getText();

		return UTF8String.emptyString;
	}
	/**
	 * Returns true and shows an error when no policy is selected. Content indexing app types check
	 * the combo box, and all other types check the storage device panel and switch to its tab.
	 */
	protected boolean hasNoStoragePolicy() {
		if (GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType()
				.getId())) {
			if (storagePolicyCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(this, 
						XChangeStringBank.Please_select_Content_Indexing_Engine.getI18n());
				return true;
			}
			return false;
		} else {
			if (newspPanel.getSelectedDataStoragePolicy() == null) {
				if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
					super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
				} else {
					super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
				}
				Utilities.showErrorMessage(this, 
											StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {

		// After a configure request, the parent backup set is cleared and reloaded in a shared
		// thread pool job so the tree reflects the server state. The dialog is disposed without
		// waiting for that job.
		if (configured) {
			// Reload the data of the parent node in the background

			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					TreeNode parent = subClientNode.getParent();
					if (parent instanceof XmbBackupSetNode) {
						((XmbBackupSetNode) parent).removeAll();
						((XmbBackupSetNode) parent).loadFromServer();
					}
				}
			});
		} else if (leftProblem && configured) {
			handler.addData(subClientNode.getData());
		}
		dispose();
	}

	@Override
	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	

	boolean configured = false;
	private ActionListener configureSubmitRequest;

	/**
	 * Storing a listener marks the dialog as configured, which changes what cancel does.
	 */
	public void setConfigure(ActionListener configureSubmitRequest) {
		this.configureSubmitRequest = configureSubmitRequest;
		configured = true;
	}

	/**
	 * Opens the configuration dialog for this subclient after checking its name. An empty or
	 * conflicting name shows an error and nothing else happens.
	 */
	private void configureAction() {
		String subClientName = getSubClientName();
		if (subClientName.length() == 0) {
			Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
			return;
		}
		// Reject a name that another subclient of the backup set already uses
		XmbBackupSetNode backupSetNode = (XmbBackupSetNode) subClientNode.getParent();
		CommNetTreeNode node = backupSetNode
				.getChildOfName(subClientName);
		// A node with the same id as this subclient is treated as the same subclient and is not a
		// conflict.
		if (node != null && (subClientNode.getId() != node.getId()) && node != subClientNode) {
			Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return;
		}
		// The name is written to the tree node before the configuration dialog is built, so that
		// dialog sees the new name.
		subClientNode.setUserObject(subClientName);

		XmbBackupSetNode parentNode = (XmbBackupSetNode) subClientNode
				.getParent();
		// The problems handler is created once and reused on later calls.
		if (handler == null) {
			handler = new XmbNewBackupSetProblemsHandler();
		}
		if (newBackupSetDialog == null) {
			// Without a new-backup-set dialog, the parent takes this subclient's lock handle. The
			// subclient node is passed only when content is to be sent with it.
			parentNode.setLockHandle(subClientNode.getLockHandle());
			if (sendWithContent) {				
				configDialog = new XmbConfigurationDialog(handler,
						this, parentNode, true, subClientNode);
				
			} else {
				configDialog = new XmbConfigurationDialog(handler,
						this, parentNode, true, (XmbSubClientNode) null);
			}
		} else {
			// This local hides the field. It stays null unless this is a new subclient, so an
			// existing subclient is not passed to the configuration dialog.
			XmbSubClientNode subClientNode = null;
			if (newSubClient) {
				subClientNode = this.subClientNode;
				Object[] params = { "  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!Add, subclientNode = "
						+ this.subClientNode };
				Logger.instance().println(params);
			}

			configDialog = new XmbConfigurationDialog(
				        	leftProblem, handler, this, parentNode, true, true,
				        	subClientNode);
		}
		configDialog.setVisible(true);
	}

	XmbConfigurationDialog configDialog = null;
}
