package telnerex.browser.bookmarks;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.net.GUIMessageConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Lets the user pick the computer (client) whose files are browsed. After OK, getID() is the
 * client's id, getNodeID() the item type of that id (CLIENT_ID_ITEM) and getClientName() its name;
 * after Cancel, or with nothing picked, isValidSelection() is false.
 */
public class BrowseTargetDialog extends PDialog
{
    private final List<IClient> clients = new ArrayList<IClient>();
    private JList<String> clientList;
    private IClient selected;

    public BrowseTargetDialog(IContext context, Component owner, String message, String title)
    {
        super(context, owner instanceof Frame ? (Frame) owner : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, owner), title, true);
        IClient[] all = DataService.getInstance(context).getDataService().getAllClients();
        if (all != null)
        {
            clients.addAll(Arrays.asList(all));
            clients.sort(new Comparator<IClient>()
            {
                public int compare(IClient first, IClient second)
                {
                    return first.getName().compareToIgnoreCase(second.getName());
                }
            });
        }
        DefaultListModel<String> model = new DefaultListModel<String>();
        for (IClient client : clients)
        {
            model.addElement(client.getName());
        }
        clientList = new JList<String>(model);
        clientList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel panel = new JPanel(new BorderLayout(0, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(new JLabel(message), BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(clientList);
        scroll.setPreferredSize(new Dimension(300, 250));
        panel.add(scroll, BorderLayout.CENTER);
        getTabbedPane().add(title, panel);
        pack();
        setLocationRelativeTo(owner);
    }

    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        int index = clientList.getSelectedIndex();
        selected = index >= 0 ? clients.get(index) : null;
        super.okButtonActionPerformed(actionEvent);
    }

    public void cancelButtonActionPerformed(ActionEvent actionEvent)
    {
        selected = null;
        super.cancelButtonActionPerformed(actionEvent);
    }

    public boolean isValidSelection()
    {
        return selected != null;
    }

    /** The chosen client's id, -1 when none. */
    public int getID()
    {
        return selected != null ? selected.getId() : -1;
    }

    /** The item type of the id getID() gives, -1 when none. */
    public int getNodeID()
    {
        return selected != null ? GUIMessageConstants.CLIENT_ID_ITEM : -1;
    }

    public String getClientName()
    {
        return selected != null ? selected.getName() : null;
    }
}
