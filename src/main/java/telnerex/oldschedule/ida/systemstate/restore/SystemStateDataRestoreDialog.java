package telnerex.oldschedule.ida.systemstate.restore;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.TTFullSystemRestoreDialog;
import telnerex.ida.common.Utils;
import telnerex.net.RestoreOptionsItem;
import telnerex.treenode.ClientsNode;

/**
 * Where the system state of a full system restore goes: in place (no destination path) or as
 * files to a path on a client that has the agent. OK writes the choice into the
 * SystemStateRestoreData that the restore dialog holds.
 */
public class SystemStateDataRestoreDialog extends PropertyDialog2
{
    /**
     * The system state part of a full system restore.
     */
    public static class SystemStateRestoreData
    {
        /** The system state components the backup holds (bit mask of the browse). */
        public long availableComponentsForRestore = 0;
        /** The folder to restore the system state files to; null or empty = in place. */
        public String destinationPath = null;
        public int destinationClientId = 0;
        /** Restore option bits added to the restore when a destination path is given. */
        public long options = 0;
    }

    private final RestoreOptionsItem restoreOptionsItem;
    private final SystemStateRestoreData data;
    private final JRadioButton inPlaceRb = new JRadioButton(StringBank.RESTORE_ORIGINAL_CLIENT_1.getI18n());
    private final JRadioButton toPathRb = new JRadioButton(StringBank.RESTORE_TO_CLIENT.getI18n());
    private final SComboBox clientCombo;
    private final JTextField pathTf = new JTextField(30);

    public SystemStateDataRestoreDialog(TTFullSystemRestoreDialog parent, RestoreOptionsItem restoreOptionsItem,
            SystemStateRestoreData data)
    {
        super(restoreOptionsItem.getContext(), parent);
        this.restoreOptionsItem = restoreOptionsItem;
        this.data = data;
        setTitle(StringBank.SYSTEM_STATE_1.getI18n());

        Vector<ClientNode> clients = ClientsNode.instance(getContext()).getRestoreClients(restoreOptionsItem.appTypeId,
                restoreOptionsItem.srcClientId, 0);
        clientCombo = new SComboBox(clients);
        for (ClientNode client : clients)
            if (client.getId() == data.destinationClientId)
                clientCombo.setSelectedItem(client);

        ButtonGroup group = new ButtonGroup();
        group.add(inPlaceRb);
        group.add(toPathRb);
        boolean toPath = data.destinationPath != null && data.destinationPath.length() > 0;
        toPathRb.setSelected(toPath);
        inPlaceRb.setSelected(!toPath);
        if (toPath)
            pathTf.setText(data.destinationPath);
        toPathRb.addItemListener(e -> updateEnabled());
        updateEnabled();

        getCenterPanel().setLayout(new GridBagLayout());
        Utils.addRow(getCenterPanel(), null, inPlaceRb);
        Utils.addRow(getCenterPanel(), toPathRb, clientCombo, true);
        Utils.addRow(getCenterPanel(), new JSLabel(StringBank.DESTINATION_PATH_2.getI18n()), pathTf, true);
        Utils.fillRemaining(getCenterPanel());
        pack();
        setLocationRelativeTo(parent);
    }

    private void updateEnabled()
    {
        clientCombo.setEnabled(toPathRb.isSelected());
        pathTf.setEnabled(toPathRb.isSelected());
    }

    /**
     * A restore to files needs a client and a path; in place clears the path and restores to the
     * source client.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        if (toPathRb.isSelected())
        {
            String path = pathTf.getText().trim();
            if (clientCombo.getSelectedItem() == null)
            {
                Utilities.showErrorMessage(StringBank.PLEASE_SELECT_DESTINATION_CLIENT_2.getI18n());
                return;
            }
            if (path.length() == 0)
            {
                Utilities.showErrorMessage(StringBank.DESTINATION_PATH_1.getI18n());
                pathTf.requestFocus();
                return;
            }
            data.destinationClientId = ((ClientNode) clientCombo.getSelectedItem()).getId();
            data.destinationPath = path;
        }
        else
        {
            data.destinationClientId = restoreOptionsItem.srcClientId;
            data.destinationPath = null;
        }
        super.okButtonActionPerformed(event);
    }
}
