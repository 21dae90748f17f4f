/*
 * Offers upgrade, update or repair of software for one browser tree node. A null or root node
 * stands for the whole CommCell; the other handled node kinds are a group, a client or a
 * MediaAgent. Three predicates decide which radio rows are added during construction. If exactly
 * one row qualifies, that operation runs at once without showing the dialog; otherwise the dialog
 * is shown. Choosing OK hides it and calls updateTask. updateTask maps the selected radio and the
 * node's type to an InstallUpdateAction with the matching mode constant.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class UpdateSoftwareOptionsDialog extends PDialog implements ActionListener
{
    /**
     * The three radios share one ButtonGroup, so at most one is selected when updateTask picks an
     * operation.
     */
    private JRadioButton upgradeOptionRadio;

    private JRadioButton updateOptionRadio;

    private JRadioButton repairOptionRadio;

    /**
     * May be null, which the predicates and updateTask treat like the CommCell root and handle
     * through the context instead of a node.
     */
    private CommNetTreeNode node;

    private IContext context;

    public UpdateSoftwareOptionsDialog(IContext ctx, CommNetTreeNode node)
    {
        super(ctx);
        this.context = ctx;
        this.node = node;

        initUI();
    }

    /**
     * Checks run in a fixed order, and the first failing check decides the result. For example, a
     * cluster client returns false even if it is also marked for delete.
     */
    private boolean isUpgradeSupported()
    {
        // Upgrade is always offered for the whole CommCell and for groups; per-member limits are
        // not checked here.
        if (((node instanceof CommNetBrowserRootNode) || (node == null)))
        {
            return true;
        }

        if (node instanceof GroupNode)
        {
            return true;
        }

        if (node instanceof ClientNode)
        {
            // Check whether the client supports upgrade at all
            if (SoftwareInstallation.isUpgradeNotSupported((ClientNode) node))
            {
                return false;
            }

            // Not supported for cluster clients
            if (((ClientNode) node).isClusterClient())
            {
                return false;
            }

            // Not supported for a client on the CommServe computer
            if (SoftwareInstallation.isClientAlsoCommServer((ClientNode) node))
            {
                return false;
            }

            // A client marked for delete is decided solely by the 9.0-or-newer check, so the
            // current-release test below never applies to it.
            if (node.isMarkedForDelete())
            {
                // if(not 9.0 on client) we do not bring it out.
                if (ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId()))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }

            // A client that passes every check above and is not yet at the current release falls
            // through to the final return true.
            if (SoftwareInstallation.isCurrentRelease((ClientNode) node))
            {
                //The client is already upto the date with the current release of the commcell
                //there's no need to upgrade
                return false;
            }
        }
        else if (node instanceof MediaAgentNode)
        {
            // MediaAgents must pass every check in this chain; unlike clients, being marked for
            // delete always rules out upgrade.
            if (SoftwareInstallation.isUpgradeNotSupported((MediaAgentNode) node))
            {
                return false;
            }

            // Netware MediaAgents do not support upgrade
            if (GUIMessage.isNetwareOS(((MediaAgentNode) node).getOSType().getId()))
            {
                return false;
            }

            // Not supported when the MediaAgent is also the CommServe
            if (((MediaAgentNode) node).getIsMaAlsoCommServer())
            {
                return false;
            }

            if (node.isMarkedForDelete())
            {
                return false;
            }

            // Not supported for MediaAgents of version type 16
            if (((MediaAgentNode) node).getVersionID() == 16)
            {
                return false;
            }

            return true;
        }

        // Node types not handled above, and clients that passed every check, are offered upgrade.
        return true;
    }

    /**
     * Update is the most permissive option. Null, root and group nodes, and any other node type,
     * reach the final return true.
     */
    private boolean isUpdateSupported()
    {
        // For clients, only an explicit not-supported flag or a virtual client on the CommServe
        // computer blocks update outright. Being marked for delete defers to the 9.0 check.
        if (node instanceof ClientNode)
        {
            if (SoftwareInstallation.isUpdateNotSupported((ClientNode) node))
            {
                return false;
            }

            // Not supported for a virtual client on the CommServe computer
            if (SoftwareInstallation.isClientAlsoCommServer((ClientNode) node) && (((ClientNode) node).isVirtual()))
            {
                {
                    return false;
                }
            }

            if (node.isMarkedForDelete())
            {
                // if(not 9.0 on client) we do not bring it out.
                if (ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId()))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else if (node instanceof MediaAgentNode)
        {
            // A MediaAgent marked for delete is never offered update, though the repair predicate
            // offers it repair.
            if (node.isMarkedForDelete())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Repair is per machine: it is never offered for the whole CommCell or for a group.
     */
    private boolean isRepairSupported()
    {
        if (((node instanceof CommNetBrowserRootNode) || (node == null)))
        {
            return false;
        }

        if (node instanceof GroupNode)
        {
            //Repair not supported for groups.
            return false;
        }
        else if (node instanceof ClientNode)
        {

            if (SoftwareInstallation.isRepairNotSupported((ClientNode) node))
            {
                return false;
            }

            // A client is repaired only if it is already at the current release and is neither
            // virtual nor GRC-migrated. This is the reverse of upgrade, which requires the client
            // to be behind the current release.
            if (!(SoftwareInstallation.isCurrentRelease((ClientNode) node)) || (((ClientNode) node).isVirtual() || ((ClientNode) node)
                    .isGrcMigratedClient()))
            {
                return false;
            }

            // Not supported for a client on the CommServe computer
            if (SoftwareInstallation.isClientAlsoCommServer((ClientNode) node))
            {
                return false;
            }

            // For a client marked for delete, the result is decided here and the method returns,
            // so the check that follows runs only for clients not marked for delete.
            if (node.isMarkedForDelete())
            {
                // only offered for 9.0 or more recent clients
                if (ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId()))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }

            if (node.isMarkedForDelete() && ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId()))
            {
                return false;
            }

        }
        else if (node instanceof MediaAgentNode)
        {
            if (SoftwareInstallation.isRepairNotSupported((MediaAgentNode) node))
            {
                return false;
            }

            // Repair not supported when the MediaAgent is also the CommServe
            if (((MediaAgentNode) node).getIsMaAlsoCommServer())
            {
                return false;
            }

            // A MediaAgent marked for delete returns true here, before the combined check below.
            if (node.isMarkedForDelete())
            {
                return true;
            }

            if (node.isMarkedForDelete() && ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId()))
            {
                return false;
            }
        }

        return true;
    }

    private void initUI()
    {
        repairOptionRadio = new JRadioButton(StringBank.Repair_Software.getI18n());

        // Putting all three radios in one group makes selection mutually exclusive, which
        // updateTask relies on when it tests them in order.
        ButtonGroup group = new ButtonGroup();
        group.add(upgradeOptionRadio);
        group.add(updateOptionRadio);
        group.add(repairOptionRadio);

        JPanel topPanel = new JPanel(new GridBagLayout());
        JPanel buttonPanel = new JPanel(new GridBagLayout());

        buttonPanel.setBorder(BorderFactory.createEtchedBorder());

        if ((node != null) && !(node instanceof CommNetBrowserRootNode) && (node instanceof GroupNode))
        {
        }

        boolean updateSW = false;
        boolean upgradeSW = false;
        boolean repairSW = false;
        // Each predicate is evaluated once, and rowsAdded counts the options shown. For example, a
        // client behind the current release with no other restriction yields upgrade and update,
        // giving two rows.
        upgradeSW = isUpgradeSupported();
        updateSW = isUpdateSupported();
        repairSW = isRepairSupported();
        int rowsAdded = 0;
        if (upgradeSW)
        {
            LayoutUtils.addRow(buttonPanel, upgradeOptionRadio);
            rowsAdded++;

        }
        if (updateSW)
        {
            LayoutUtils.addRow(buttonPanel, updateOptionRadio);
            rowsAdded++;

        }

        if (repairSW)
        {
            LayoutUtils.addRow(buttonPanel, repairOptionRadio);
            rowsAdded++;

        }

        // Only clients and MediaAgents get a default choice: upgrade when offered, otherwise
        // update. Group and whole-CommCell selections start with nothing chosen.
        if ((node instanceof ClientNode) || (node instanceof MediaAgentNode))
        {
            if (upgradeSW)
            {
                upgradeOptionRadio.setSelected(true);
            }
            else
            {
                updateOptionRadio.setSelected(true);
            }
        }

        // With a single option there is nothing to choose; run it directly
        if (rowsAdded == 1)
        {
            // With one row, the selection is forced to the single true flag, overriding the
            // default above. For example, a MediaAgent marked for delete gives upgrade false,
            // update false and repair true, so repair runs directly.
            upgradeOptionRadio.setSelected(upgradeSW);
            updateOptionRadio.setSelected(updateSW);
            repairOptionRadio.setSelected(repairSW);
            updateTask();
            return;
        }

        // Reached when zero or at least two options qualify, so the dialog is laid out and shown.
        LayoutUtils.fillRemaining(buttonPanel);
        LayoutUtils.addRow(topPanel, buttonPanel);
        this.getContentPane().add(topPanel);
        pack();
        setLocationRelativeTo(telnerex.frame.BaseFrame.instance());
        this.setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Hides the dialog before starting the chosen action, so any dialog that action opens
        // appears on its own.
        if (e.getSource() == okButton)
        {
            this.setVisible(false);
            updateTask();
        }

        // Every event, including OK, is still passed to PDialog for its own handling.
        super.actionPerformed(e);
    }

    /**
     * Tests update, then upgrade, then repair. Within each, the node is matched as null, group,
     * client or MediaAgent, and the InstallUpdateAction runs immediately with a null event.
     */
    private void updateTask()
    {
        if (updateOptionRadio.isSelected())
        {
            // A null node uses the context-based action, which applies to the CommCell as a whole
            // rather than to one node.
            if (node == null)
            {
                new InstallUpdateAction(context, SoftwareInstallation.INSTALL_UPDATE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof GroupNode))
            {
                new InstallUpdateAction((GroupNode) node, SoftwareInstallation.INSTALL_UPDATE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof ClientNode))
            {
                new InstallUpdateAction((ClientNode) node, SoftwareInstallation.INSTALL_UPDATE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof MediaAgentNode))
            {
                new InstallUpdateAction((MediaAgentNode) node, SoftwareInstallation.INSTALL_UPDATE).actionPerformed(null);
            }
        }
        else if (upgradeOptionRadio.isSelected())
        {
            if (node == null)
            {
                new InstallUpdateAction(context, SoftwareInstallation.UPGRADE_SOFTWARE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof GroupNode))
            {
                new InstallUpdateAction((GroupNode) node, SoftwareInstallation.UPGRADE_SOFTWARE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof ClientNode))
            {
                new InstallUpdateAction((ClientNode) node, SoftwareInstallation.UPGRADE_SOFTWARE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof MediaAgentNode))
            {
                new InstallUpdateAction((MediaAgentNode) node, SoftwareInstallation.UPGRADE_SOFTWARE).actionPerformed(null);
            }
        }
        else if (repairOptionRadio.isSelected())
        {
            // The repair branch has no group case, matching isRepairSupported, which never offers
            // repair for groups.
            if (node == null)
            {
                new InstallUpdateAction(context, SoftwareInstallation.REINSTALL_SOFTWARE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof ClientNode))
            {
                new InstallUpdateAction((ClientNode) node, SoftwareInstallation.REINSTALL_SOFTWARE).actionPerformed(null);
            }
            else if ((node != null) && (node instanceof MediaAgentNode))
            {
                new InstallUpdateAction((MediaAgentNode) node, SoftwareInstallation.REINSTALL_SOFTWARE).actionPerformed(null);
            }
        }
    }
}
