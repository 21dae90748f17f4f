package telnerex.snrconfig;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.AddOrclInstToQRAgentDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.EditOrclInstForQRAgentDialog;
import telnerex.ida.filerepl.FLRApptypePropertiesDialog;
import telnerex.ida.oracle.OracleInstanceDataForQRAgent;
import telnerex.net.GetOracleInstancesForQRAgent;
import telnerex.net.IdNameItem;

/**
 * The Oracle tab of the authentication settings of a replication agent: the Oracle instances of
 * the client (name, Oracle user, Oracle home) with buttons to add an instance or edit the chosen
 * one. The add and edit dialogs tell the manager through OracleInstanceAddEditListener, and the
 * list is then read again.
 */
public class OracleInstancesDisplayManager
{
    /** What the add and edit dialogs of an Oracle instance need from the list that opened them. */
    public interface OracleInstanceAddEditListener
    {
        /** The observer of the server's replies to a save or delete. */
        Observer getObserver();

        Component getParentPanel();

        /** The names of the instances in the list. */
        String[] getInstanceNameList();

        /** An instance was created or changed: the list is read again. */
        void oracleInstanceCreatedOrUpdated();
    }

    private IContext context;
    private IdNameItem userNameItem;
    private IdNameItem repsetUserNameItem;
    private boolean windowsAuth;
    private FLRApptypePropertiesDialog owner;
    private JPanel authenticationPanel;
    private Vector instances = new Vector();
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] { StringBank.INSTANCE.getI18n(),
            StringBank.USER_NAME_1.getI18n(), DialogStringBank.OracleHome.getI18n() }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };
    private final JTable table = new JTable(tableModel);

    private final Observer replyObserver = new Observer()
    {
        public void update(Observable o, Object arg)
        {
            loadInstances();
        }
    };

    private final OracleInstanceAddEditListener listener = new OracleInstanceAddEditListener()
    {
        public Observer getObserver()
        {
            return replyObserver;
        }

        public Component getParentPanel()
        {
            return authenticationPanel;
        }

        public String[] getInstanceNameList()
        {
            String[] names = new String[instances.size()];
            for (int i = 0; i < names.length; i++)
                names[i] = ((OracleInstanceDataForQRAgent) instances.get(i)).getInstanceIdName().getName();
            return names;
        }

        public void oracleInstanceCreatedOrUpdated()
        {
            loadInstances();
        }
    };

    public OracleInstancesDisplayManager(IContext context, IdNameItem userNameItem, IdNameItem repsetUserNameItem,
            boolean windowsAuth, FLRApptypePropertiesDialog owner)
    {
        this.context = context;
        this.userNameItem = userNameItem;
        this.repsetUserNameItem = repsetUserNameItem;
        this.windowsAuth = windowsAuth;
        this.owner = owner;
    }

    public OracleInstanceAddEditListener getOracleInstanceAddEditListener()
    {
        return listener;
    }

    public IdNameItem getUserNameItem()
    {
        return userNameItem;
    }

    public IdNameItem getRepsetUserNameItem()
    {
        return repsetUserNameItem;
    }

    public boolean isWindowsAuth()
    {
        return windowsAuth;
    }

    /** Builds the tab: the instance table with its Add and Edit buttons, and reads the instances. */
    public void createAuthenticationPanel()
    {
        authenticationPanel = new JPanel(new BorderLayout(4, 4));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JButton addButton = new JButton(StringBank.ADD.getI18n());
        addButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                OracleInstanceDataForQRAgent data = new OracleInstanceDataForQRAgent(context, getClientIdName(),
                        getAppTypeIdName(), new IdNameItem(0, ""), isUnixClient());
                new AddOrclInstToQRAgentDialog(owner, data, listener).setVisible(true);
            }
        });
        JButton editButton = new JButton(StringBank.EDIT.getI18n());
        editButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int row = table.getSelectedRow();
                if (row < 0 || row >= instances.size())
                    return;
                new EditOrclInstForQRAgentDialog(context, owner, (OracleInstanceDataForQRAgent) instances.get(row),
                        listener).setVisible(true);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(editButton);
        authenticationPanel.add(new JScrollPane(table), BorderLayout.CENTER);
        authenticationPanel.add(buttons, BorderLayout.SOUTH);
        loadInstances();
    }

    public JComponent getAuthenticationPanel()
    {
        return authenticationPanel;
    }

    private ClientNode getClient()
    {
        return owner == null ? null : owner.getClientNode();
    }

    private IdNameItem getClientIdName()
    {
        ClientNode client = getClient();
        return client == null ? new IdNameItem(0, "") : new IdNameItem(client.getId(), client.toString());
    }

    private boolean isUnixClient()
    {
        ClientNode client = getClient();
        return client != null && client.isUnixOS();
    }

    /** The QR agent of the client: 50 on Unix, 47 otherwise. */
    private IdNameItem getAppTypeIdName()
    {
        return new IdNameItem(isUnixClient() ? 50 : 47, "");
    }

    /** Reads the client's Oracle instances from the server and shows them. */
    private void loadInstances()
    {
        Vector list = new Vector();
        try
        {
            list = GetOracleInstancesForQRAgent.getOracleInstances(context, getClientIdName(), getAppTypeIdName(),
                    isUnixClient());
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[] { e });
            Utilities.showErrorMessage(e.getMessage());
        }
        instances = list == null ? new Vector() : list;
        tableModel.setRowCount(0);
        for (Object o : instances)
        {
            OracleInstanceDataForQRAgent data = (OracleInstanceDataForQRAgent) o;
            tableModel.addRow(new Object[] { data.getInstanceIdName().getName(), data.getOracleUser(),
                    data.getOracleHome() });
        }
        if (authenticationPanel != null)
            Utilities.resetBusyCursor(authenticationPanel);
    }
}
