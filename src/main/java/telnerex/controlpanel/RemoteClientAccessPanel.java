package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.RemoteClientAccess;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Remote Client Access tab: whether connections to this client's services (RDP, VNC, SSH) are
 * allowed. saveChanges() writes the choices into the RemoteClientAccess it returns.
 */
public class RemoteClientAccessPanel extends JPanel
{
    private final IContext context;
    private RemoteClientAccess remoteClientAccess;
    private JCheckBox allowConnectionsCB;
    private JCheckBox rdpCB;
    private JCheckBox vncCB;
    private JCheckBox sshCB;

    public RemoteClientAccessPanel(IContext context)
    {
        this(context, null);
    }

    public RemoteClientAccessPanel(IContext context, RemoteClientAccess remoteClientAccess)
    {
        this.context = context;
        this.remoteClientAccess = remoteClientAccess != null ? remoteClientAccess : new RemoteClientAccess();
        initUI();
    }

    private void initUI()
    {
        setLayout(new GridBagLayout());
        allowConnectionsCB = new JCheckBox(ControlpanelStringBank.allowConnectionToServices.getI18n(), remoteClientAccess.getEnabled());
        rdpCB = new JCheckBox(ControlpanelStringBank.rdp.getI18n(), remoteClientAccess.getRdp());
        vncCB = new JCheckBox(ControlpanelStringBank.vnc.getI18n(), remoteClientAccess.getVnc());
        sshCB = new JCheckBox(ControlpanelStringBank.ssh.getI18n(), remoteClientAccess.getSsh());
        LayoutUtils.addRow(this, allowConnectionsCB);
        LayoutUtils.addRow(this, new JLabel(ControlpanelStringBank.services.getI18n()));
        LayoutUtils.addRow(this, new JComponent[] { rdpCB, vncCB, sshCB }, 20, 0);
        LayoutUtils.addRow(this, new JLabel("<html>" + ControlpanelStringBank.remoteClientAccessNotes.getI18n().replace("\n", "<br>") + "</html>"), true);
        allowConnectionsCB.addItemListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                enableServices();
            }
        });
        enableServices();
    }

    private void enableServices()
    {
        boolean enabled = allowConnectionsCB.isSelected();
        rdpCB.setEnabled(enabled);
        vncCB.setEnabled(enabled);
        sshCB.setEnabled(enabled);
    }

    public IContext getContext()
    {
        return context;
    }

    public boolean isInputValid()
    {
        if (allowConnectionsCB.isSelected() && !rdpCB.isSelected() && !vncCB.isSelected() && !sshCB.isSelected())
        {
            Utilities.showErrorMessage(this, ControlpanelStringBank.servicesEmptyMsg.getI18n());
            return false;
        }
        return true;
    }

    public void saveChanges()
    {
        remoteClientAccess.setEnabled(allowConnectionsCB.isSelected());
        remoteClientAccess.setRdp(allowConnectionsCB.isSelected() && rdpCB.isSelected());
        remoteClientAccess.setVnc(allowConnectionsCB.isSelected() && vncCB.isSelected());
        remoteClientAccess.setSsh(allowConnectionsCB.isSelected() && sshCB.isSelected());
    }

    public RemoteClientAccess getRemoteClientAccessInfo()
    {
        return remoteClientAccess;
    }
}
