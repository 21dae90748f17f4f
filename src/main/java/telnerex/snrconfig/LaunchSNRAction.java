package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.net.EnumSNRVolumes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Opens the volume explorer: the SNR volumes of a client (read again with Refresh), and, with the
 * host pane shown, the SNR hosts of the CommCell to pick the client from. The window listeners
 * given to the action are told when the explorer closes, so that callers read the volumes again.
 */
public class LaunchSNRAction extends AbstractAction implements CommCellAware
{
    private IContext context;

    private Window parent;

    private int clientId;

    private boolean showHostPane = false;

    private List windowListeners = new ArrayList();

    private LaunchSNRAction(IContext context, Window parent)
    {
        super(StringBank.VOLUME_EXPLORER_1.getI18n());
        this.context = context;
        this.parent = parent;
    }

    public static Action getInstance(IContext context)
    {
        return new LaunchSNRAction(context, null);
    }

    public static Action getInstance(IContext context, Window parent)
    {
        return new LaunchSNRAction(context, parent);
    }

    public IContext getContext()
    {
        return context;
    }

    public void setClientId(IContext context, int clientId)
    {
        this.context = context;
        this.clientId = clientId;
    }

    public void setShowHostPane(boolean showHostPane)
    {
        this.showHostPane = showHostPane;
    }

    public void addWindowListener(WindowListener listener)
    {
        windowListeners.add(listener);
    }

    public void actionPerformed(ActionEvent e)
    {
        final JDialog dialog = new JDialog(parent, StringBank.VOLUME_EXPLORER_1.getI18n());
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        for (Iterator it = windowListeners.iterator(); it.hasNext();)
            dialog.addWindowListener((WindowListener) it.next());

        final VolumeListTableModel model = new VolumeListTableModel(false);
        JTable table = new JTable(model);
        JScrollPane volumesPane = new JScrollPane(table);

        final SNRHost[] current = { SNRHost.getInstance(context, clientId) };
        if (showHostPane)
        {
            List hosts = new ArrayList();
            SNRHostsCache.getRegularCache(context).getSNRHosts(hosts);
            final JList hostList = new JList(hosts.toArray());
            hostList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            hostList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent evt)
                {
                    if (!evt.getValueIsAdjusting() && hostList.getSelectedValue() != null)
                    {
                        current[0] = (SNRHost) hostList.getSelectedValue();
                        loadVolumes(current[0], model);
                    }
                }
            });
            dialog.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(hostList), volumesPane),
                    BorderLayout.CENTER);
        }
        else
        {
            dialog.getContentPane().add(volumesPane, BorderLayout.CENTER);
        }

        JButton refreshBt = new JButton(StringBank.REFRESH.getI18n());
        refreshBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                loadVolumes(current[0], model);
            }
        });
        JButton closeBt = new JButton(StringBank.CLOSE.getI18n());
        closeBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(refreshBt);
        buttons.add(closeBt);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);

        if (clientId != 0)
            loadVolumes(current[0], model);
        dialog.setSize(showHostPane ? 700 : 500, 400);
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }

    /** Reads the host's volumes from the server (off the event thread) and shows them. */
    private void loadVolumes(final SNRHost host, final VolumeListTableModel model)
    {
        new Thread()
        {
            public void run()
            {
                final ArrayList volumes = new ArrayList();
                EnumSNRVolumes.getSNRVolumes(host, volumes);
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        host.getVolumes().clear();
                        host.getVolumes().addAll(volumes);
                        model.refreshVolumes(host);
                    }
                });
            }
        }.start();
    }
}
