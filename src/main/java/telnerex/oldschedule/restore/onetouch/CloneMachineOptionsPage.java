package telnerex.oldschedule.restore.onetouch;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Clone options of the one touch recovery wizard: the client that serves as boot server of the
 * machine being recovered. Whether that client runs Linux is kept for the network configuration
 * panels, which show the MAC address only with a Linux boot server.
 */
public class CloneMachineOptionsPage extends AbstractOneTouchRecoveryWizardPage
{
    private static boolean linuxBootServer = false;

    private final CVTask task;
    private JComboBox<IdNameItem> bootServerCombo;

    public CloneMachineOptionsPage(WizardDialog wizardDialog, OneTouchRecoveryWizardHelper helper, CVTask task)
    {
        super(wizardDialog, helper);
        this.task = task;
        setTitle(StringBank.CLONE_OPTIONS.getI18n());
    }

    /** Whether the boot server chosen on the last shown page is a Linux client. */
    public static boolean isLinuxBootServer()
    {
        return linuxBootServer;
    }

    @Override
    protected void actualActivatedAction()
    {
        if (bootServerCombo != null)
            return;
        bootServerCombo = new JComboBox<IdNameItem>(ClientsNode.instance(task.getContext()).getAllClients());
        for (int i = 0; i < bootServerCombo.getItemCount(); i++)
        {
            if (bootServerCombo.getItemAt(i).getId() == wizardHelper.getClientID())
                bootServerCombo.setSelectedIndex(i);
        }
        bootServerCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateLinuxBootServer();
            }
        });
        updateLinuxBootServer();

        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JSLabel(StringBank.CLIENT2.getI18n()), bootServerCombo, true);
        LayoutUtils.fillRemaining(panel);
        setLayout(new GridBagLayout());
        LayoutUtils.addRow(this, panel, true);
        LayoutUtils.fillRemaining(this);
    }

    private void updateLinuxBootServer()
    {
        IdNameItem item = (IdNameItem) bootServerCombo.getSelectedItem();
        IClient client = (item == null) ? null : ClientsUtil.getInstance(task.getContext()).getClient(item.getId());
        linuxBootServer = client != null && GUIMessage.isLinuxOS(client.getOsType());
    }

    @Override
    public boolean checkValid()
    {
        return bootServerCombo == null || bootServerCombo.getSelectedItem() != null;
    }

    @Override
    public void deactivated()
    {
    }
}
