package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.EncKeyProvider;
import telnerex.msgs.App.EncKeyProviderType;
import telnerex.msgs.App.GetEncKeyProvidersReq;
import telnerex.msgs.App.GetEncKeyProvidersResp;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Lists the CommCell's third-party key management servers (name and type); Add (by type) and Edit
 * open a server's properties (EncryptionKeyServerDialog), which saves it and has this list read again.
 * loadThirdPartyEncryption() reads them again from the server, e.g. after one was added or changed.
 */
public class KeyManagementServersDialog extends BasicJDialog
{
    private final IContext context;
    private final List<EncKeyProvider> providers = new ArrayList<EncKeyProvider>();
    private final ProvidersTableModel tableModel = new ProvidersTableModel();

    /** The control panel's entry: the list over the console's frame. */
    public KeyManagementServersDialog(IContext context)
    {
        this(context, BaseFrame.instance());
    }

    public KeyManagementServersDialog(IContext context, Window owner)
    {
        super(owner);
        setModal(true);
        setTitle(ControlpanelStringBank.Encryption_Key_Management_Servers.getI18n());
        this.context = context;
        final JTable table = new JTable(tableModel);
        final JButton add = new JButton(StringBank.ADD.getI18n());
        final JPopupMenu types = new JPopupMenu();
        for (final EncKeyProviderType type : new EncKeyProviderType[] { EncKeyProviderType.KMIP, EncKeyProviderType.AWS_KMS })
        {
            JMenuItem item = new JMenuItem(type == EncKeyProviderType.KMIP ? ControlpanelStringBank.KMIP.getI18n()
                : ControlpanelStringBank.AWS_KMS.getI18n());
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // a new server of the type chosen (the dialog reads its empty properties)
                    EncKeyProvider provider = new EncKeyProvider();
                    provider.setKeyProviderType(type);
                    new EncryptionKeyServerDialog(getContext(), KeyManagementServersDialog.this, provider, type, 1).setVisible(true);
                }
            });
            types.add(item);
        }
        add.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                types.show(add, 0, add.getHeight());
            }
        });
        JButton edit = new JButton(StringBank.EDIT.getI18n());
        edit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int row = table.getSelectedRow();
                if (row < 0)
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Error_Editing_EncType.getI18n());
                    return;
                }
                EncKeyProvider provider = providers.get(row);
                new EncryptionKeyServerDialog(getContext(), KeyManagementServersDialog.this, provider, provider.getKeyProviderType(), 2)
                    .setVisible(true);
            }
        });
        JButton close = new JButton(CANCEL);
        close.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(add);
        buttons.add(edit);
        buttons.add(close);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        loadThirdPartyEncryption();
        pack();
        setLocationRelativeTo(owner);
    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Reads the key providers from the server and shows them.
     */
    public void loadThirdPartyEncryption()
    {
        providers.clear();
        try
        {
            Object resp = XMLServerObject.getInstance(context).requestServer(new GetEncKeyProvidersReq());
            if (resp instanceof GetEncKeyProvidersResp)
            {
                List<EncKeyProvider> list = ((GetEncKeyProvidersResp) resp).getKeyProviders();
                if (list != null)
                    providers.addAll(list);
            }
            else
            {
                Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n());
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n());
        }
        tableModel.fireTableDataChanged();
    }

    public List<EncKeyProvider> getKeyProviders()
    {
        return providers;
    }

    private class ProvidersTableModel extends AbstractTableModel
    {
        public int getRowCount()
        {
            return providers.size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return column == 0 ? telnerex.components.StringBank.NAME.getI18n() : telnerex.components.StringBank.TYPE.getI18n();
        }

        public Object getValueAt(int row, int column)
        {
            EncKeyProvider p = providers.get(row);
            if (column == 0)
                return p.getProvider() == null ? "" : p.getProvider().getKeyProviderName();
            return p.getKeyProviderType();
        }
    }
}
