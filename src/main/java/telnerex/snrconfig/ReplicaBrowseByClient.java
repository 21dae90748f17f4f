package telnerex.snrconfig;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.net.EnumReplicationVolumes;

/**
 * The replicas (QR volumes) of a client: each replication volume with its mount point on the
 * client, its creation time and its size, as the server lists them.
 */
public class ReplicaBrowseByClient extends JDialog
{
    private IContext context;
    private int clientId;
    private int appType;
    private final List volumes = new ArrayList();
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] { StringBank.VOLUME_1.getI18n(),
            StringBank.MOUNT_POINT.getI18n(), StringBank.CREATION_TIME_1.getI18n(), StringBank.SIZE.getI18n() }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public ReplicaBrowseByClient(Frame owner, IContext context, int clientId, int appType)
    {
        super(owner, StringBank.QR_VOLUME_1.getI18n(), true);
        this.context = context;
        this.clientId = clientId;
        this.appType = appType;
        JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(closeButton);
        getContentPane().setLayout(new BorderLayout(4, 4));
        getContentPane().add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        loadVolumes();
        setSize(640, 400);
        setLocationRelativeTo(owner);
    }

    /** The replication volumes (SNRVolume) shown. */
    public List getVolumes()
    {
        return volumes;
    }

    public int getAppType()
    {
        return appType;
    }

    private void loadVolumes()
    {
        volumes.clear();
        if (!EnumReplicationVolumes.getReplicationVolumesByClient(volumes, clientId, context))
            Utilities.showErrorMessage(StringBank.Failed_to_load_Point_in_Time_Views.getI18n());
        DateFormat df = DateFormat.getDateTimeInstance();
        tableModel.setRowCount(0);
        for (Iterator it = volumes.iterator(); it.hasNext();)
        {
            SNRVolume v = (SNRVolume) it.next();
            tableModel.addRow(new Object[] { v.getDisplayText2(), v.getDisplayText(clientId),
                    v.getPointInTime() == null ? "" : df.format(v.getPointInTime()), v.getCapacity() });
        }
    }
}
