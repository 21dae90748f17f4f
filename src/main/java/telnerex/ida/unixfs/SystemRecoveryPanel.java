/*
 * Shows a toggle panel where a user marks a Unix subclient for system recovery and picks its boot
 * server and boot server directory. The constructor fills the server combo box with servers
 * fetched for the subclient's client. It then preloads the node's saved server and directory and
 * keeps them as the baseline for later comparison. If a sibling subclient is already marked,
 * switching the toggle on is undone with a warning. Before saving, callers use isValidBootServer
 * and isValidStoragePolicy, which check the input and confirm changes with the user; a false
 * result stops the save.
 */
package telnerex.ida.unixfs;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class SystemRecoveryPanel extends TogglePanel implements
		CommCellAware {
	private IContext context;

	/**
	 * @return the context
	 */
	public IContext getContext() {
		return this.context;
	}

	private static final String BOOT_SERVER = UnixfsStringBank._115Touch_server.getI18n();

	private static final String BOOT_SERVER_DIR = UnixfsStringBank._115Touch_server_directory
			.getI18n();
	private static final String BOOT_SERVER_CHANGE_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key3
			.getI18n();

	/**
	 * Two message parts joined by a space; its placeholders are filled with the client name and
	 * the previously saved boot server.
	 */
	private static final String BOOT_SERVER_CHANGE_MSG_1 = (UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key4
			.getI18n()) + " " + UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key5.getI18n();

	private static final String BOOT_SERVER_DIR_CHANGE_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key6
			.getI18n();

	public static final String VALID_BOOT_SERVER_MSG = UnixfsStringBank.Please_enter_valid_115Touch_server_name
			.getI18n();

	public static final String VALID_BOOT_SERVER_DIR_MSG = UnixfsStringBank.Please_enter_valid_115Touch_server_directory
			.getI18n();

	private static final String STORAGE_POLICY_EXISTS_ON_SR_CLIENT_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key9
			.getI18n();
	private static final String STORAGE_POLICY_WARNING_MSG = UnixfsStringBank.Storage_Policy_Warning.getI18n();	
	private SComboBox bootServerTF = null;
	private FSTextField bootServerDirTF = null;
	UnixSubClientNode subclientNode;
	/**
	 * Saved server and directory captured by setBootServer at construction; isValidBootServer
	 * compares the current widget values against them.
	 */
	private IdNameItem bootServerName;

	private String bootServerDir;

	public SystemRecoveryPanel(UnixSubClientNode node) {
		super(new JCheckBox(StringBank.SR_RESTORE.getI18n(), node.isSRSubclient()));
		this.context = node.getContext();
		this.context = node.getContext();
		// initGUI runs before subclientNode is assigned, so it receives the client id as an
		// argument instead of reading the field.
		initGUI(node.getClientId());
		this.subclientNode = node;
		super.getToggleButton().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				// Only switching on is checked; switching off needs no sibling test.
				if (SystemRecoveryPanel.this.getToggleButton().isSelected()) {
					CommNetTreeNode parent = (CommNetTreeNode) node.getParent();

					// Scans the sibling subclients under the same parent, skipping this node by
					// identity; the first other subclient already marked for system recovery
					// causes the selection to be reverted.
					for (int i = 0; i < parent.getLogicalChildCount(); i++) {
						CommNetTreeNode logicalChildAt = parent.getLogicalChildAt(i);
						if (logicalChildAt != node) {
							if (logicalChildAt instanceof UnixSubClientNode) {
								if (((UnixSubClientNode) logicalChildAt).isSRSubclient()) {
									Utilities
											.showWarningMessage(UnixfsStringBank.ida_unixfs_SystemRecoveryPanel_key2
													.getI18n());
									SystemRecoveryPanel.this.getToggleButton().setSelected(false);
									return;
								}
							}
						}
					}
				}
			}
		});
		// Must run after initGUI, because it writes into the combo box and text field that initGUI
		// creates.
		setBootServer(node.getBootServerName(), node.getBootServerDir());
		ClientNode cNode = ClientsNode.instance(getContext()).getClientForId(
				subclientNode.getClientId());
		// For clients the utility reports as 9.0 or newer running Linux or FreeBSD, the panel
		// drops its border.
		if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(cNode.getId())) {
			if (GUIMessage.isLinuxOS(cNode.getOSType()) || GUIMessage.isFreeBSDOS(cNode.getOSType())) {
				this.setBorder(BorderFactory.createEmptyBorder());
				this.setDoNotShowBorder(true);
				Utils.fillRemaining(this);
			}
		}		
	}

	private void initGUI(int clientId) {		
		setLayout(new GridBagLayout());
		Utils.addRow(this, new JSLabel(BOOT_SERVER), bootServerTF = new SComboBox(getBootServers(clientId)));
		// Text field sized to 19 columns; its preferred size is overridden below.
		bootServerDirTF = FSTextField.getTextField(19);
		Utils.addRow(this, new JSLabel(BOOT_SERVER_DIR), bootServerDirTF);
		Utils.fillRemaining(this);
		// Both inputs get the same fixed preferred size so they line up in the grid.
		bootServerDirTF.setPreferredSize(new Dimension(155, 24));
		bootServerTF.setPreferredSize(new Dimension(155, 24));
	}

	private IdNameItem[] getBootServers(int clientId) {
		GetOneTouchServers oneTouchServers = new GetOneTouchServers(getContext(),
				clientId);
		// populate must be called before getServers, or the list is not filled.
		oneTouchServers.populate();
		return oneTouchServers.getServers().toArray(new IdNameItem[0]);
	}

	private void setBootServer(IdNameItem bootServerName, String bootServerDir) {
		bootServerTF.setSelectedItem(bootServerName);
		bootServerDirTF.setText(bootServerDir);
		this.bootServerName = bootServerName;
		this.bootServerDir = bootServerDir;
	}

	public boolean isSRSubClient() {
		return this.getToggleButton().isSelected();
	}

	public IdNameItem getBootServerName() {
		return (IdNameItem) bootServerTF.getSelectedItem();
	}

	public String getBootServerDir() {
		return bootServerDirTF.getText();
	}

	/**
	 * Wraps each argument in single quotes in place, which changes the caller's array; for
	 * example, srv1 becomes 'srv1'. MessageFormat treats quotes as escapes only in the pattern, so
	 * quotes inside arguments appear literally.
	 */
	private String getFormattedText(String msg, Object[] args) {
		for (int i = 0; i < args.length; i++) {
			args[i] = "'" + args[i] + "'";
		}
		return MessageFormat.format(msg, args);
	}

	/**
	 * Linux and FreeBSD clients pass without any check. Other clients need a selected server and
	 * valid directory text, and then confirmation of any change from the saved values. clientName
	 * is used only in message text.
	 */
	public boolean isValidBootServer(String clientName) {
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(subclientNode.getClientId());
		int osType = client.getOSType();
		if (GUIMessage.isLinuxOS(osType) || GUIMessage.isFreeBSDOS(osType)) {
			return true;
		} else {
			if (bootServerTF.getSelectedItem() == null) {
				Utilities.showErrorMessage(this, VALID_BOOT_SERVER_MSG);
				bootServerTF.requestFocus();
				return false;
			} else if (!bootServerDirTF.isValidText()) {
				Utilities.showErrorMessage(this, VALID_BOOT_SERVER_DIR_MSG);
				bootServerDirTF.requestFocus();
				return false;
			}
			ClientNode node = ClientsNode.instance(subclientNode.getContext()).getClientForId(subclientNode.getClientId());
			int result;
			String msgString =null;
			// Built up front because both the changed-server and the no-saved-server branches may
			// show it.
			String confirmChangeBootServer = getFormattedText(
					BOOT_SERVER_CHANGE_MSG,
					new Object[] { bootServerTF.getSelectedItem() });
			// A saved server with a nonzero id counts as an existing assignment, so choosing a
			// different one asks the user to confirm replacing it. With no saved server, or a
			// saved id of 0, a plain confirmation is shown instead, except on AIX, Linux and HP
			// clients.
			if (bootServerName != null && bootServerName.getId() != 0) {
				if (!(bootServerName.equals(bootServerTF.getSelectedItem()))) {
					// On AIX, Linux and HP clients the dialog shows only the replacement message,
					// without the leading confirmation line.
					if (GUIMessage.isAixOS(node.getOSType()) || GUIMessage.isLinuxOS(node.getOSType()) || GUIMessage.isHPOS(node.getOSType())) {
						msgString = "<html><body><p align='center'>"
								+ getFormattedText(BOOT_SERVER_CHANGE_MSG_1,
										new Object[] { clientName, bootServerName })
								+ "</p></body></html>";
					} else {
						msgString = "<html><body><p align='center'>"
								+ confirmChangeBootServer
								+ "<p><p align='center'>"
								+ getFormattedText(BOOT_SERVER_CHANGE_MSG_1,
										new Object[] { clientName, bootServerName })
								+ "</p></body></html>";

					}
					result = Utilities.showConfirmMessage(this, msgString,
							null, JOptionPane.QUESTION_MESSAGE,
							JOptionPane.YES_NO_OPTION);
					// Only a NO_OPTION result stops the save; any other result continues to the
					// directory check.
					if (result == JOptionPane.NO_OPTION) {
						bootServerTF.requestFocus();
						return false;
					}
				}
			} else {
				if (!(GUIMessage.isAixOS(node.getOSType()) || GUIMessage.isLinuxOS(node.getOSType()) ||GUIMessage.isHPOS(node.getOSType()))) {
					result = Utilities.showConfirmMessage(this,
							confirmChangeBootServer, null,
							JOptionPane.QUESTION_MESSAGE,
							JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.NO_OPTION) {
						bootServerTF.requestFocus();
						return false;
					}
				}
			}
			// The trimmed field text is compared with the untrimmed saved value. For example,
			// saved "/boot" and field "/boot " compare equal after trimming, so no prompt is
			// shown.
			if (bootServerDir != null) {
				String newBootServerDir = bootServerDirTF.getText().trim();
				if (!(newBootServerDir.equals(bootServerDir))) {
					result = Utilities.showConfirmMessage(this,
							BOOT_SERVER_DIR_CHANGE_MSG, null,
							JOptionPane.QUESTION_MESSAGE,
							JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.NO_OPTION) {
						bootServerDirTF.requestFocus();
						return false;
					}
				}
			}
			return true;
		}
	}

	/**
	 * Checks whether the existing storage policy may be used for the SR subclient.
	 * @param existingStoragePolicy the storage policy, may be null
	 * @param defaultMediaAgentId id of the default media agent
	 * @return false if only the primary copy's media agent is in use, it matches the default media agent
	 *         and the user declines the warning; true otherwise.
	 */
	public boolean isValidStoragePolicy(DeviceNode existingStoragePolicy, int defaultMediaAgentId)
	{
		// A null policy is accepted without any check.
		if (null != existingStoragePolicy)
		{
			int iCopies = existingStoragePolicy.getNumCopies();
			
			// The primary copy's media agent is the reference that every other copy is compared
			// against.
			IdNameItem storagePolicyDefaultMA = existingStoragePolicy.getPrimaryCopy().getCopyMediaAgent();
			boolean isOnlyPrimary = true;
			
			//Check whether any non-primary copy uses a media agent other than the primary copy's
			for (int i = 0; i < iCopies; i++)
			{
				CopyNode copyNode = existingStoragePolicy.getCopy(i);
				// Copies without a media agent, or a primary copy without one, leave the flag set.
				if(!copyNode.isPrimary() && null != storagePolicyDefaultMA)
				{
					if ((null != copyNode.getCopyMediaAgent()) && (copyNode.getCopyMediaAgent().getId() != storagePolicyDefaultMA.getId()))
					{
						isOnlyPrimary = false;
					}	
				}
			}
			
			// If any secondary copy uses a different media agent, the policy is accepted without a
			// prompt.
			if(!isOnlyPrimary)
			{
				return true;
			}
			
			// The warning appears only when the primary media agent's id equals the default one.
			// For example, primary 5 with default 5 prompts, while primary 5 with default 7 is
			// accepted silently.
			if(null != storagePolicyDefaultMA && storagePolicyDefaultMA.getId() == defaultMediaAgentId)
			{
				int result = Utilities.showConfirmMessage(this,
						STORAGE_POLICY_EXISTS_ON_SR_CLIENT_MSG, STORAGE_POLICY_WARNING_MSG,
						JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.NO_OPTION) 
				{
					return false;						
				}						 	
			}
		}
		return true;
	}
}
