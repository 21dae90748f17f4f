package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that creates a virtualization (VIRTUAL_SERVER_CLIENT) pseudo-client. The instance
 * panels shown in it fill the request (getReq) and reach the priority panel; the menu action that
 * opened it tells which kind of client is made (e.g. an Amazon SQL client).
 */
public class VSClientCreationDialog extends PDialog
{
    /** The permission category of the admin account picked for the instance, as in VirtualServerTypePanel. */
    private static final int selectAdmindAccountPermissionId = 252;

    private final CreatePseudoClientRequest req;
    private final String triggerMenuAction;
    private final PriorityAdvancedEntityPanel priorityPanel;
    private JTextField clientNameTf;

    public VSClientCreationDialog(IContext context, String title, String triggerMenuAction,
            PriorityAdvancedEntityPanel priorityPanel)
    {
        super(context, BaseFrame.instance(), title, true);
        this.triggerMenuAction = triggerMenuAction;
        this.priorityPanel = priorityPanel;
        req = new CreatePseudoClientRequest();
        req.getClientInfo().setClientType(ClientType.VIRTUAL_SERVER_CLIENT);
        JPanel body = new JPanel(new GridBagLayout());
        clientNameTf = new JTextField(30);
        clientNameTf.setDocument(new ControlledDocument(128));
        LayoutUtils.addRow(body, new JComponent[] { new JSLabel(ClientStringBank.Client_name.getI18n()), clientNameTf }, true);
        LayoutUtils.fillRemaining(body);
        getContentPane().add(body, BorderLayout.NORTH);
        if (priorityPanel != null)
            getContentPane().add(priorityPanel, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public static int getSelectAdmindAccountPermissionId()
    {
        return selectAdmindAccountPermissionId;
    }

    public CreatePseudoClientRequest getReq()
    {
        return req;
    }

    public String getTriggerMenuAction()
    {
        return triggerMenuAction;
    }

    public PriorityAdvancedEntityPanel getPriorityPanel()
    {
        return priorityPanel;
    }

    /** Sends the request with the typed name; an empty name keeps the dialog open. */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (clientNameTf.getText().trim().isEmpty())
        {
            Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
            clientNameTf.requestFocus();
            return;
        }
        req.getEntity().setClientName(clientNameTf.getText());
        ClientsUtil.sendNewClientCreationRequest(req, getContext());
        ClientsNode.instance(getContext()).refresh(null);
        super.okButtonActionPerformed(e);
    }
}
