package telnerex.controlpanel;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.PassphraseClient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The clients a key provider's passphrase is exported to. populateData() shows the stored list,
 * the user may remove entries, getData() gives the current list back and isLocationModified()
 * tells whether it differs from the stored one.
 */
public class PassphraseExportPanel extends JPanel
{
    private final IContext context;
    private final DefaultListModel listModel = new DefaultListModel();
    private final JList list = new JList(listModel);
    private List<PassphraseClient> original = new ArrayList<PassphraseClient>();

    public PassphraseExportPanel(IContext context)
    {
        super(new BorderLayout());
        this.context = context;
        setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.Passphrase.getI18n()));
        JButton remove = new JButton(telnerex.components.StringBank.REMOVE.getI18n());
        remove.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int[] rows = list.getSelectedIndices();
                for (int i = rows.length - 1; i >= 0; i--)
                    listModel.remove(rows[i]);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(remove);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    public IContext getContext()
    {
        return context;
    }

    public void populateData(List<PassphraseClient> clients)
    {
        original = new ArrayList<PassphraseClient>(clients);
        listModel.clear();
        for (PassphraseClient client : clients)
            listModel.addElement(client);
    }

    /** Nothing the user enters here can be malformed; entries only come from the stored list. */
    public boolean validateData()
    {
        return true;
    }

    public boolean isLocationModified()
    {
        return !original.equals(getData());
    }

    public List<PassphraseClient> getData()
    {
        List<PassphraseClient> clients = new ArrayList<PassphraseClient>();
        for (int i = 0; i < listModel.size(); i++)
            clients.add((PassphraseClient) listModel.get(i));
        return clients;
    }
}
