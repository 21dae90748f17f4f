package telnerex.mediamanagement.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JPanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.CopyRetentionPanel;
import telnerex.mediamanagement.DependentCopyRetentionPanel;
import telnerex.mediamanagement.GlobalCopyRetentionPanel;
import telnerex.mediamanagement.MMXmlRequests;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.GenericArchiveGroupResp;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.App.UpdateStoragePolicyCopyReq;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;

/**
 * Storage policy copy properties: the copy's general facts and its retention, which can be
 * changed when the caller holds the copy's edit lock. Also holds the request for the candidates
 * of a copy's data paths (libraries, MediaAgents, drive pools) that the copy wizards and the
 * copy properties send through GUIServer.getFailoverCopyList.
 */
public class AGCDetailDialog extends PDialog {

	/** Set by the getting-started flow: the next copy properties dialog opens on its Retention tab. */
	private static boolean selectRetentionTab = false;

	public static void preSelectRetentionTab(boolean select) {
		selectRetentionTab = select;
	}

	private final DeviceNode device;
	private final CopyNode copy;
	private final StoragePolicyCopyInfo copyInfo;
	private final CopyRetentionPanel retentionPanel;

	/**
	 * @param lockAcquired true when the caller holds the copy's edit lock; without it the dialog
	 *        only shows the copy.
	 */
	public AGCDetailDialog(DeviceNode device, CopyNode copy, boolean lockAcquired) {
		super(device.getContext(), BaseFrame.instance(),
				MessageFormat.format(MediamanagementStringBank.Copy_Properties_Storage_Policy.getI18n(), device.getName()), true);
		this.device = device;
		this.copy = copy;
		copyInfo = new MMXmlRequests(getContext()).setStoragePolicyCopyInfoForAll(device, copy, false, true, false);
		// A copy that follows a global auxiliary copy policy may only override that policy's
		// retention.
		CopyCreationInfo info = new CopyCreationInfo(device, copy, copyInfo);
		retentionPanel = copy.getExtendedOption(CopyNode.CVA_USE_GLOBAL_AUXCOPY_POLICY_FLAG)
				? new DependentCopyRetentionPanel(info) : new GlobalCopyRetentionPanel(info);
		retentionPanel.setDialogEditable(lockAcquired);
		tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralPanel());
		tabbedPane.add(MediamanagementStringBank.Retention.getI18n(), retentionPanel);
		setEditable(lockAcquired);
		if (selectRetentionTab) {
			goToTab(MediamanagementStringBank.Retention.getI18n());
			selectRetentionTab = false;
		}
		pack();
	}

	private JPanel createGeneralPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		String[][] rows = {
				{ StringBank.COPY_NAME_1.getI18n(), copy.getName() },
				{ StringBank.STORAGE_POLICY.getI18n(), device.getName() },
				{ StringBank.COPY_PRECEDENCE_1.getI18n(), String.valueOf(copy.getPrecedence()) },
				{ StringBank.LIBRARY.getI18n(), copy.getCopyLibrary() == null ? "" : copy.getCopyLibrary().getName() },
				{ StringBank.MEDIA_AGENT.getI18n(), copy.getCopyMediaAgent() == null ? "" : copy.getCopyMediaAgent().getName() } };
		GridBagConstraints c = new GridBagConstraints();
		for (int i = 0; i < rows.length; i++) {
			c.gridy = i;
			c.gridx = 0;
			c.weightx = 0.0;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(10, 10, 0, 10);
			panel.add(new JSLabel(rows[i][0]), c);
			c.gridx = 1;
			c.weightx = 1.0;
			panel.add(new JSLabel(rows[i][1]), c);
		}
		c.gridy = rows.length;
		c.weighty = 1.0;
		panel.add(new JSLabel(), c);
		return panel;
	}

	/**
	 * Saves the retention entered on the Retention tab: the copy's description is sent again
	 * with the panel's retention rules; an error from the server keeps the dialog open.
	 */
	public void okButtonActionPerformed(ActionEvent actionEvent) {
		if (!retentionPanel.validateRetentionPanel())
			return;
		copyInfo.setRetentionRules(retentionPanel.getCopyRetentionRuleXML());
		UpdateStoragePolicyCopyReq request = new UpdateStoragePolicyCopyReq();
		request.setNewCopyName(copy.getName());
		request.getCommCell().setCommCellId(copy.getCommCellId());
		request.setStoragePolicyCopyInfo(copyInfo);
		setFullBusyCursor();
		GenericArchiveGroupResp resp = null;
		try {
			resp = (GenericArchiveGroupResp) XMLServerObject.getInstance(getContext()).requestServer(request);
		} catch (Exception e) {
			Utilities.showErrorMessage(this, e.getMessage());
		} finally {
			resetFullBusyCursor();
		}
		if (resp == null)
			return;
		if (resp.getError().getErrorCode() != 0) {
			Utilities.showErrorMessage(this, resp.getError().getErrorMessage());
			return;
		}
		device.refresh(null);
		super.okButtonActionPerformed(actionEvent);
	}

	/**
	 * The server's answer to a copy save sent through GUIServer (subtype 8014, "archive group
	 * copy return"): the copy is saved, so the policy's copies are read again and the dialog
	 * closes.
	 */
	public void update(Observable o, GUIMessageIterator reply) {
		resetFullBusyCursor();
		device.refresh(null);
		super.okButtonActionPerformed(null);
	}

	/**
	 * Which failover candidates to list: selectMode holds the kinds as the reply's entries are
	 * flagged (0x100 libraries, 0x200 MediaAgents, 0x400 data paths) and further bits; the other
	 * fields narrow the list to a policy, a library or a MediaAgent (0 = any).
	 */
	public static class GetFailOverCandidatesReq {
		public int archGroupId;
		public int archGroupTypeId;
		public int showMAsForLibrary;
		public int showDrivePoolsForMA;
		public int defDrivePoolId;
		public int selectMode;
	}
}
