package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.SqlNewInstanceInfo;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.ida.sql.SqlApplicationNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Adds a SQL Server instance under a SQL application node: the instance name and the sa and
 * Windows accounts are sent to the server as a create-instance request. The dialog closes only
 * when the server accepts the instance; isOkButtonClicked then returns true.
 */
public class SqlNewInstanceDialog extends JDialog
{
    /** A SQL Server instance as named in the create-instance request. */
    public static class SQLServer
    {
        private final String name;

        public SQLServer(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        public String toString()
        {
            return name;
        }
    }

    private final SqlApplicationNode sqlNode;
    private final ClientNode clientNode;
    private final JTextField instanceTf = new JTextField(25);
    private final JTextField saNameTf = new JTextField(25);
    private final JPasswordField saPasswordTf = new JPasswordField(25);
    private final JTextField userNameTf = new JTextField(25);
    private final JPasswordField userPasswordTf = new JPasswordField(25);
    private boolean okButtonClicked = false;

    /** The client may be null; it is then taken from the application node's parent. */
    public SqlNewInstanceDialog(ClientNode clientNode, SqlApplicationNode sqlNode)
    {
        super((java.awt.Frame) null, StringBank.INSTANCE_NAME_1.getI18n(), true);
        this.sqlNode = sqlNode;
        this.clientNode = clientNode != null ? clientNode : (ClientNode) sqlNode.getParent();
        initComponents();
        pack();
        setLocationRelativeTo(null);
    }

    private void initComponents()
    {
        JPanel fields = new JPanel(new GridBagLayout());
        addRow(fields, 0, StringBank.INSTANCE_NAME_1.getI18n(), instanceTf);
        addRow(fields, 1, "sa " + StringBank.USER_NAME.getI18n(), saNameTf);
        addRow(fields, 2, "sa " + StringBank.PASSWORD.getI18n(), saPasswordTf);
        addRow(fields, 3, StringBank.USER_NAME.getI18n(), userNameTf);
        addRow(fields, 4, StringBank.PASSWORD.getI18n(), userPasswordTf);

        JButton okButton = new JButton(StringBank.OK.getI18n());
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
    }

    private void addRow(JPanel panel, int row, String label, JComponent field)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(6, 12, 6, 6);
        panel.add(new JSLabel(label), gbc);
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 6, 6, 12);
        panel.add(field, gbc);
    }

    private void okAction()
    {
        String name = instanceTf.getText().trim();
        if (name.length() == 0)
        {
            JOptionPane.showMessageDialog(this, StringBank.INSTANCE_NAME_1.getI18n());
            instanceTf.requestFocus();
            return;
        }

        SqlNewInstanceInfo info = new SqlNewInstanceInfo(sqlNode.getContext());
        info.clientId = clientNode != null ? clientNode.getId() : sqlNode.getClientId();
        info.appId = sqlNode.getId();
        info.instance = new SQLServer(name);
        info.saName = saNameTf.getText().trim();
        info.saPassword = new String(saPasswordTf.getPassword());
        info.userName = userNameTf.getText().trim();
        info.userPassword = new String(userPasswordTf.getPassword());
        try
        {
            info.submit(this);
        }
        finally
        {
            info.dispose();
        }
        if (info.submitState)
        {
            okButtonClicked = true;
            dispose();
        }
    }

    public boolean isOkButtonClicked()
    {
        return okButtonClicked;
    }

    public ClientNode getClientNode()
    {
        return clientNode;
    }
}
