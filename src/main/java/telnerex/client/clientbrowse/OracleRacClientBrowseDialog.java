package telnerex.client.clientbrowse;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.treenode.ClientsNode;

/**
 * Lets the user pick the physical node (client) of an Oracle RAC whose file system is then
 * browsed: the clients that have the agent of the application type. After the modal dialog
 * closes, clientId holds the chosen client, or -1 when nothing was chosen.
 */
public class OracleRacClientBrowseDialog extends JDialog
{
    /** The chosen client; -1 when the dialog was cancelled or nothing was chosen. */
    public int clientId = -1;

    private int appTypeId;
    private int instanceId;
    private final JList clientList;

    /**
     * @param appTypeId the agent the listed clients have
     * @param instanceId the instance (or application type) the browse is for
     */
    public OracleRacClientBrowseDialog(IContext context, int appTypeId, int instanceId)
    {
        super(BaseFrame.instance(), StringBank.CLIENT.getI18n(), true);
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        clientList = new JList(ClientsNode.instance(context).getRestoreClients(appTypeId));
        clientList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JButton okButton = new JButton(StringBank.OK.getI18n());
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object selected = clientList.getSelectedValue();
                clientId = selected instanceof ClientNode ? ((ClientNode) selected).getId() : -1;
                dispose();
            }
        });
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                clientId = -1;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().setLayout(new BorderLayout(4, 4));
        getContentPane().add(new JScrollPane(clientList), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(320, 300);
        setLocationRelativeTo(BaseFrame.instance());
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    public int getInstanceId()
    {
        return instanceId;
    }
}
