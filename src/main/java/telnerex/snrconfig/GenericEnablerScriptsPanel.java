package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The generic snap scripts of a replication subclient: the scripts that create, delete and
 * recover the snapshot, the host that runs them and the account they run under. saveInput writes
 * the fields back into the GenericEnablerScriptsData.
 */
public class GenericEnablerScriptsPanel extends JPanel implements CommCellAware
{
    private IContext context;

    private GenericEnablerScriptsData data;

    private JTextField createScriptTf = new JTextField(30);

    private JTextField deleteScriptTf = new JTextField(30);

    private JTextField recoverScriptTf = new JTextField(30);

    private SComboBox executionHostCombo;

    private JTextField userTf = new JTextField(20);

    private String password;

    public GenericEnablerScriptsPanel(IContext context, GenericEnablerScriptsData data)
    {
        super(new BorderLayout());
        this.context = context;
        this.data = data;

        createScriptTf.setText(data.createScriptPath);
        deleteScriptTf.setText(data.deleteScriptPath);
        recoverScriptTf.setText(data.recoverScriptPath);

        // any client of the CommCell can run the scripts; the data's client is selected
        Vector hosts = new Vector();
        IdNameItem selected = null;
        ClientsNode clients = ClientsNode.instance(context);
        for (int i = 0; i < clients.getLogicalChildCount(); i++)
        {
            CommNetTreeNode client = clients.getLogicalChildAt(i);
            IdNameItem host = new IdNameItem(client.getId(), client.toString());
            hosts.add(host);
            if (data.getClient() != null && client.getId() == data.getClient().getId())
                selected = host;
        }
        executionHostCombo = new SComboBox(hosts);
        executionHostCombo.setSelectedItem(selected);

        userTf.setEditable(false);
        userTf.setText(data.user == null ? "" : data.user.getName());
        password = data.password;
        JButton changeBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());
        changeBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                changeUserAction();
            }
        });

        JPanel gridPnl = new JPanel(new GridBagLayout());
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15, 6, 10);
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.insets = new Insets(12, 10, 6, 20);
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.weightx = 1.0;
        gbc3.fill = GridBagConstraints.HORIZONTAL;
        gbc3.insets = new Insets(12, 10, 6, 10);

        gridPnl.add(new JSLabel(SnrconfigStringBank.Create_Script_Pathname7.getI18n()), gbc1);
        gridPnl.add(createScriptTf, gbc2);
        gridPnl.add(new JSLabel(SnrconfigStringBank.Delete_Script_Pathname7.getI18n()), gbc1);
        gridPnl.add(deleteScriptTf, gbc2);
        gridPnl.add(new JSLabel(SnrconfigStringBank.Recover_Script_Pathname7.getI18n()), gbc1);
        gridPnl.add(recoverScriptTf, gbc2);
        gridPnl.add(new JSLabel(StringBank.EXECUTION_HOST_1.getI18n()), gbc1);
        gridPnl.add(executionHostCombo, gbc2);
        gridPnl.add(new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()), gbc1);
        gridPnl.add(userTf, gbc3);
        gridPnl.add(changeBt, gbc2);
        add(gridPnl, BorderLayout.NORTH);
    }

    public IContext getContext()
    {
        return context;
    }

    private void changeUserAction()
    {
        Window window = SwingUtilities.getWindowAncestor(this);
        EnterUserPasswordDomainDialog dlg = new EnterUserPasswordDomainDialog(getContext(),
                window instanceof JDialog ? (JDialog) window : null, StringBank.ENTER_USER_ACCOUNT_DETAILS,
                userTf.getText(), null);
        dlg.hideDomainField();
        dlg.setVisible(true);
        if (dlg.isOkButtonClicked())
        {
            userTf.setText(dlg.getUserName());
            password = dlg.getPassword();
        }
    }

    /** The scripts need a host to run on. */
    public boolean validateUserInput()
    {
        if (executionHostCombo.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(this, SnrconfigStringBank.You_must_select_an_execution_host6.getI18n());
            executionHostCombo.requestFocus();
            return false;
        }
        return true;
    }

    public void saveInput()
    {
        data.createScriptPath = createScriptTf.getText().trim();
        data.deleteScriptPath = deleteScriptTf.getText().trim();
        data.recoverScriptPath = recoverScriptTf.getText().trim();
        data.setClient((IdNameItem) executionHostCombo.getSelectedItem());
        data.user = new IdNameItem(data.user == null ? 0 : data.user.getId(), userTf.getText());
        data.password = password;
    }
}
