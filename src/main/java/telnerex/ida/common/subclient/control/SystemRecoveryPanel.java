/*
 * Shows a toggle panel whose check box marks a subclient as a system recovery subclient, with a
 * boot server combo box and a boot server directory field beneath it. The constructor builds the
 * widgets, fills the combo with the servers fetched for the client, and records the stored server
 * and directory as a baseline. isValidBootServer checks the entries, reports errors to the parent
 * panel, asks the user to confirm any change against that baseline and, on success, makes the
 * current entries the new baseline. actionPerformed marks the panel data modified and refuses to
 * let a second sibling subclient be system recovery. releaseResources clears the references and
 * the toggle listener.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.Bindings;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.client.ClientNode;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.Utils;
import telnerex.ida.unixfs.GetOneTouchServers;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.unixfs.UnixfsStringBank;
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

public class SystemRecoveryPanel extends TogglePanel implements ActionListener {

    private static final String BOOT_SERVER = UnixfsStringBank._115Touch_server
            .getI18n();
    private static final String BOOT_SERVER_DIR = UnixfsStringBank._115Touch_server_directory
            .getI18n();

    private static final String BOOT_SERVER_CHANGE_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key3
            .getI18n();
    /**
     * Built from two strings joined by a space, then formatted in isValidBootServer with the OS
     * name and the previous boot server.
     */
    private static final String BOOT_SERVER_CHANGE_MSG_1 = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key4
            .getI18n()
            + " " + UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key5.getI18n();
    private static final String BOOT_SERVER_DIR_CHANGE_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key6
            .getI18n();
    private static final String VALID_BOOT_SERVER_MSG = UnixfsStringBank.Please_enter_valid_115Touch_server_name
            .getI18n();
    private static final String VALID_BOOT_SERVER_DIR_MSG = UnixfsStringBank.Please_enter_valid_115Touch_server_directory
            .getI18n();

    private static final String STORAGE_POLICY_EXISTS_ON_SR_CLIENT_MSG = UnixfsStringBank.ida_unixfs_SRSubClientPropertyDialog_key9
            .getI18n();
    private static final String STORAGE_POLICY_WARNING_MSG = UnixfsStringBank.Storage_Policy_Warning
            .getI18n();
    private SComboBox bootServerTF = null;
    private FSTextField bootServerDirTF = null;
    private ISCompositeData compositeData;

    /**
     * Baseline server and directory last accepted. isValidBootServer compares the current entries
     * against them to decide which confirmations to show.
     */
    private IdNameItem bootServerName;
    private String bootServerDir;
    private SubclientGenericPanel parent;

    /**
     * Constructor
     */
    public SystemRecoveryPanel(SubclientGenericPanel parent,
            ICompositeData compositeData, CVPresentationModel editModel) {
        // The check box starts in the stored system recovery state. The argument is cast inline
        // because fields cannot be set before the super call.
        super(new JCheckBox(StringBank.SR_RESTORE.getI18n(),
                ((ISCompositeData) compositeData).getOneTouchRecoveryPanelData().getIsSRSubclient()));
        this.compositeData = (ISCompositeData) compositeData;
        this.parent = parent;
        initGUI(this.compositeData.getClientId(), editModel);
        // The panel also listens to its own toggle, combo and directory field, so any of them
        // reaches actionPerformed.
        super.getToggleButton().addActionListener(this);
        setBootServer(
                this.compositeData.getOneTouchRecoveryPanelData().getBootServerName(),
                this.compositeData.getOneTouchRecoveryPanelData().getBootServerDir());
        ClientNode node = ClientsNode.instance(
                this.compositeData.getContext()).getClientForId(
                this.compositeData.getClientId());
        // Linux and FreeBSD clients at or above the version checked get no border and an extra
        // filler row. isValidBootServer skips all checks for these two OS types whatever the
        // version.
        if (ClientsUtil.getInstance(this.compositeData.getContext()).is90OrMoreRecentClient(node.getId())
                && (GUIMessage.isLinuxOS(node.getOSType()) || GUIMessage
                        .isFreeBSDOS(node.getOSType()))) { // no border for linux and FreeBSD clients
            this.setBorder(BorderFactory.createEmptyBorder());
            this.setDoNotShowBorder(true);
            Utils.fillRemaining(this);
        }
        
    }

    /**
     * Method to initialize the gui
     * @param clientId 
     * @param model 
     */
    private void initGUI(int clientId, CVPresentationModel model) {
        this.setLayout(new GridBagLayout());
        JSLabel bootServerLB = new JSLabel(BOOT_SERVER);
        bootServerTF = new SComboBox(
                getBootServers(clientId));
        Utils.addRow(this, bootServerLB, bootServerTF);        
        // Bound to the model property "bootServerDir", so typing in the field updates the model
        // directly.
        bootServerDirTF = newTextField(compositeData.getOneTouchRecoveryPanelData(), "bootServerDir", model);
        JSLabel bootServerDirLB = new JSLabel(BOOT_SERVER_DIR);
        Utils.addRow(this, bootServerDirLB, bootServerDirTF);
        Utils.fillRemaining(this);
        bootServerDirTF.setPreferredSize(new Dimension(155, 24));
        bootServerTF.setPreferredSize(new Dimension(155, 24));
        bootServerDirTF.addActionListener(this);
        bootServerTF.addActionListener(this);

    }
    
    /**
     * Creates a 19-column text field and binds it to the named property of the presentation model.
     */
    private FSTextField newTextField(Object d, String a, CVPresentationModel pm ){
        FSTextField tf = FSTextField.getTextField(19);
        Bindings.bind(tf, pm.getModel(a));
        return tf;
    }

    /**
     * populate must run before getServers. The combo shows the servers in the order returned.
     */
    private IdNameItem[] getBootServers(int cId) {
        GetOneTouchServers oneTouchServer = new GetOneTouchServers(
                compositeData.getContext(), cId);
        oneTouchServer.populate();
        return oneTouchServer.getServers().toArray(new IdNameItem[0]);
    }

    /**
     * Method to set the boot server in the Combo-Box and remember the boot
     * server and dir.
     * 
     * @param bootServerName11Name
     * @param bootServerDir11Path
     */
    private void setBootServer(IdNameItem bootServerName11Name,
            String bootServerDir11Path) {
        // The baseline is stored even if the item is null or not among the combo entries, in which
        // case the selection may not change.
        this.bootServerTF.setSelectedItem(bootServerName11Name);
        this.bootServerName = bootServerName11Name;
        this.bootServerDir = bootServerDir11Path;
    }

    /**
     * Method to determine whether the sub client is a system recovery sub client
     */
    public boolean isSRSubClient() {
        return (super.getToggleButton().isSelected());
    }

    /**
     * Method to get the selected boot server from Combo-Box
     */
    public IdNameItem getBootServerName() {
        // Null when nothing is selected. isValidBootServer treats that as an error.
        return ((IdNameItem) this.bootServerTF.getSelectedItem());
    }

    /**
     * Method to get the boot server dir from text field.
     */
    public String getBootServerDir() {
        return (this.bootServerDirTF.getText());
    }

    /**
     * Method to get formatted string with each argument put in quotes.
     * 
     * @param baseText
     * @param arguments
     */
    private String getFormattedText(final String baseText,
            Object[] arguments) {
        // Overwrites the caller's array in place. For example, {"srv1"} becomes {"'srv1'"}, so a
        // pattern "Use {0}?" formats to "Use 'srv1'?".
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = "'" + arguments[i] + "'";
        }
        return MessageFormat.format(baseText, arguments);
    }

    /*
     * Method to determine whether boot server and dir are valid
     */
	public boolean isValidBootServer(String tempOSName) {
		// Linux and FreeBSD clients return true at once, so the baseline is not updated for them.
		int osType = ClientsNode.instance(compositeData.getContext())
				.getClientForId(compositeData.getClientId()).getOSType();
		if (GUIMessage.isLinuxOS(osType) || GUIMessage.isFreeBSDOS(osType)) // if
																			// linux
																			// or
																			// FreeBSD
																			// no
																			// need
																			// to
																			// check
																			// boot
																			// server
																			// selection
		{
			return true;
		}

		// Both checks run before returning, so both errors can be reported together. Focus ends on
		// the directory field when both fail.
		boolean valid = true;
		if (this.bootServerTF.getSelectedItem() == null) {
			parent.addError(VALID_BOOT_SERVER_MSG);
			this.bootServerTF.requestFocus();
			valid = false;
		}

		if (this.bootServerDirTF.isValidText() == false) {
			parent.addError(VALID_BOOT_SERVER_DIR_MSG);
			this.bootServerDirTF.requestFocus();
			valid = false;
		}

		if (valid == false) {
			return (valid);
		}

		ClientNode client = ClientsNode.instance(this.compositeData.getContext())
				.getClientForId(this.compositeData.getClientId());
		// This default prompt names the newly selected server. It is used when there is no usable
		// previous server.
		String confirmMsg = getFormattedText(BOOT_SERVER_CHANGE_MSG,
				new Object[] { this.bootServerTF.getSelectedItem() });
		// A null baseline or one with id 0 counts as no previous server. Otherwise the user is
		// asked to confirm only when the selection differs from the baseline.
		if (this.bootServerName != null && this.bootServerName.getId() != 0) {
			if (this.bootServerName.equals(this.bootServerTF.getSelectedItem()) == false) {
				String msg = null;
				// For AIX, Linux and HP clients only the OS-specific message is shown. Other
				// clients see both messages stacked in one centred HTML dialog.
				if (GUIMessage.isAixOS(client.getOSType())
						|| GUIMessage.isLinuxOS(client.getOSType())
						|| GUIMessage.isHPOS(client.getOSType())) {
					confirmMsg = getFormattedText(
							BOOT_SERVER_CHANGE_MSG_1, new Object[] {
									tempOSName, this.bootServerName });
					msg = "<html><body><p align='center'>" + confirmMsg
							+ "</p></body></html>";
				} else {
					msg = "<html><body><p align='center'>"
							+ confirmMsg
							+ "<p><p align='center'>"
							+ getFormattedText(BOOT_SERVER_CHANGE_MSG_1,
									new Object[] { tempOSName,
											this.bootServerName }) + "</p></body></html>";
				}
				int result = Utilities.showConfirmMessage(this, msg, null,
						JOptionPane.QUESTION_MESSAGE,
						JOptionPane.YES_NO_OPTION);
				// Only a No answer cancels and refocuses the combo. Any other result continues
				// with the directory check.
				if (result == JOptionPane.NO_OPTION) {
					this.bootServerTF.requestFocus();
					return (false);
				}
			}
		} else { // previous boot server is none
			// display warning based on client OS type
			if (GUIMessage.isAixOS(client.getOSType())
					|| GUIMessage.isLinuxOS(client.getOSType())
					|| GUIMessage.isHPOS(client.getOSType())) {
				// With no previous server, AIX, Linux and HP clients get no prompt. Every other OS
				// must confirm the new server.
				confirmMsg = null; // no warning for aix, linux or HP
			}

			if (confirmMsg != null) {
				int result = Utilities.showConfirmMessage(this, confirmMsg,
						null, JOptionPane.QUESTION_MESSAGE,
						JOptionPane.YES_NO_OPTION);

				if (result == JOptionPane.NO_OPTION) {
					this.bootServerTF.requestFocus();
					return (false);
				}
			}
		}

        // The field text is trimmed but the baseline is not. A baseline "/srv" and an entry " /srv
        // " match and skip the prompt. A null baseline never prompts.
        if (this.bootServerDir != null
                && this.bootServerDirTF.getText().trim().equals(this.bootServerDir) == false) {
            int result = Utilities.showConfirmMessage(this, BOOT_SERVER_DIR_CHANGE_MSG, null,
                    JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.NO_OPTION) {
                this.bootServerDirTF.requestFocus();
                return (false);
            }
        }

        // Storing the accepted entries keeps a later validation from asking about the same change
        // again.
        setBootServer(getBootServerName(), getBootServerDir());
        return (true);
    }

    /**
     * Warns when the policy's primary copy uses the old client as its media agent and no
     * non-primary copy uses a different one. Example: primary agent id 5, secondary agent id 5 and
     * oldClientId 5 prompt; a secondary agent with id 7 does not. A null policy, a No answer and a
     * Yes answer return true, false and true.
     */
    public boolean isValidStoragePolicy(DeviceNode policy, int oldClientId) {
        if (policy != null) {

            int copyCount = policy.getNumCopies();
            IdNameItem primaryCopyMediaAgent = policy.getPrimaryCopy().getCopyMediaAgent();
            boolean hasOtherCopyMediaAgent = false;

            // Copies are read by index from 0 to getNumCopies() - 1. The primary copy is skipped
            // by isPrimary, and copies without a media agent are ignored.
            for (int iCopy = 0; iCopy < copyCount; iCopy++) {
                CopyNode copy = policy.getCopy(iCopy);

                if (!copy.isPrimary() && primaryCopyMediaAgent != null
                        && copy.getCopyMediaAgent() != null // to avoid null
                                                            // pointer
                                                            // exception
                        && copy.getCopyMediaAgent().getId() != primaryCopyMediaAgent.getId()) {
                    hasOtherCopyMediaAgent = true;
                }
            }

            if (!hasOtherCopyMediaAgent && primaryCopyMediaAgent != null
                    && primaryCopyMediaAgent.getId() == oldClientId) {

                int choice = Utilities.showConfirmMessage(this, STORAGE_POLICY_EXISTS_ON_SR_CLIENT_MSG,
                        STORAGE_POLICY_WARNING_MSG, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);

                if (choice == JOptionPane.NO_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Must be the last call on the panel, since the other methods dereference the fields cleared
     * here.
     */
    public void releaseResources() {
        compositeData = null;
        this.bootServerTF = null;
        this.bootServerDirTF = null;
        this.bootServerName = null;
        this.bootServerDir = null;
        super.getToggleButton().removeActionListener(this);
        this.parent = null;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        // Marks the data modified only while its fireUpdate flag is set.
        if (this.compositeData.getOneTouchRecoveryPanelData().fireUpdate) {
            this.compositeData.getOneTouchRecoveryPanelData().setIsModified(true);
        }

        // When the toggle is on, scans the logical children of the subclient's parent node. If any
        // other Unix subclient is already system recovery, it warns and clears the toggle, so only
        // one per parent can be set. Calling setSelected from code fires no new action event.
        if (super.getToggleButton().isSelected()) {
            CommNetTreeNode ansArray = (CommNetTreeNode) this.compositeData.getGenericData()
                    .getSubClientNode().getParent();
            for (int i = 0; i < ansArray.getLogicalChildCount(); i++) {
                CommNetTreeNode node = ansArray.getLogicalChildAt(i);
                if (node != this.compositeData.getGenericData().getSubClientNode()
                        && node instanceof UnixSubClientNode) {
                    UnixSubClientNode sc = (UnixSubClientNode) node;
                    if (sc.isSRSubclient()) {
                        Utilities.showWarningMessage(UnixfsStringBank.ida_unixfs_SystemRecoveryPanel_key2
                                .getI18n());
                        super.getToggleButton().setSelected(false);
                        return;
                    }
                }
            }
        }
    }
}
