package telnerex.snrconfig;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupStringBank;

/**
 * The destination volume and mount point of each content volume of a replication subclient, for
 * a QR volume creation task of a workflow: what is chosen goes to the task item's source ->
 * destination pairs on OK.
 */
public class ReplicationBackupSourceDestinationDialog extends JDialog
{
    private static final int DESTINATION_COLUMN = 1;
    private static final int MOUNT_POINT_COLUMN = 2;

    private ReplicationSubClientData subclientData;
    private ReplicationBackupTaskItem taskItem;
    private final Vector sourceVolumes = new Vector();
    private final Vector destinationChoices = new Vector();
    private final JCheckBox destinationCb = new JCheckBox(BackupStringBank.Specify_Destination_Volume.getI18n());
    private final JCheckBox mountPointCb = new JCheckBox(
            BackupStringBank.Specify_Mount_Point_for_Destination_Volume.getI18n());
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] {
            StringBank.SOURCE_VOLUME_1.getI18n(), StringBank.DESTINATION_VOLUME_2.getI18n(),
            StringBank.MOUNT_POINT.getI18n() }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return (column == DESTINATION_COLUMN && destinationCb.isSelected())
                    || (column == MOUNT_POINT_COLUMN && mountPointCb.isSelected());
        }
    };

    public ReplicationBackupSourceDestinationDialog(JDialog owner, ReplicationSubClientData subclientData,
            ReplicationBackupTaskItem taskItem)
    {
        super(owner, BackupStringBank.snrconfig_ReplicationBackupSourceDestinationDialog_key3.getI18n(), true);
        this.subclientData = subclientData;
        this.taskItem = taskItem;

        // the client's volumes that are in no pool can be destinations
        destinationChoices.add(new IdNameItem(0, ""));
        for (Iterator it = new ReplicationClientVolumes(subclientData.getContext(), subclientData.getClientId())
                .iterator(); it.hasNext();)
        {
            SNRVolume v = (SNRVolume) it.next();
            destinationChoices.add(v.getIdNameItem(subclientData.getClientId()));
        }
        JTable table = new JTable(tableModel);
        table.getColumnModel().getColumn(DESTINATION_COLUMN)
                .setCellEditor(new DefaultCellEditor(new JComboBox(destinationChoices)));
        fillTable();
        destinationCb.setSelected(taskItem.isDestinationVolumeSelected);
        mountPointCb.setSelected(taskItem.isSelectMountPointSelected);

        JButton okButton = new JButton(StringBank.OK.getI18n());
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (table.isEditing())
                    table.getCellEditor().stopCellEditing();
                updateTaskItem();
                dispose();
            }
        });
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel options = new JPanel(new GridLayout(2, 1));
        options.add(destinationCb);
        options.add(mountPointCb);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().setLayout(new BorderLayout(4, 4));
        getContentPane().add(options, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(640, 400);
        setLocationRelativeTo(owner);
    }

    /** One row per content volume, with the destination and mount point the task item has for it. */
    private void fillTable()
    {
        List volumes = subclientData.getContentAsSNRVolumes();
        for (Iterator it = volumes.iterator(); it.hasNext();)
        {
            SNRVolume source = (SNRVolume) it.next();
            if (source == null)
                continue;
            IdIdNameItem pair = findPair(source.getVolumeID());
            Object destination = destinationChoices.get(0);
            for (Iterator d = destinationChoices.iterator(); pair != null && d.hasNext();)
            {
                IdNameItem choice = (IdNameItem) d.next();
                if (choice.getId() == pair.getSecondId())
                    destination = choice;
            }
            sourceVolumes.add(source);
            tableModel.addRow(new Object[] { source.getDisplayText(subclientData.getClientId()), destination,
                    pair == null ? "" : pair.getName() });
        }
    }

    private IdIdNameItem findPair(int sourceVolumeId)
    {
        for (Iterator it = taskItem.sourceDestinationPairs.iterator(); it.hasNext();)
        {
            IdIdNameItem pair = (IdIdNameItem) it.next();
            if (pair.getFirstId() == sourceVolumeId)
                return pair;
        }
        return null;
    }

    private void updateTaskItem()
    {
        Vector pairs = new Vector();
        for (int row = 0; row < sourceVolumes.size(); row++)
        {
            Object destination = tableModel.getValueAt(row, DESTINATION_COLUMN);
            Object mountPoint = tableModel.getValueAt(row, MOUNT_POINT_COLUMN);
            pairs.add(new IdIdNameItem(((SNRVolume) sourceVolumes.get(row)).getVolumeID(),
                    destination instanceof IdNameItem ? ((IdNameItem) destination).getId() : 0,
                    mountPoint == null ? "" : mountPoint.toString().trim()));
        }
        taskItem.sourceDestinationPairs = pairs;
        taskItem.isDestinationVolumeSelected = destinationCb.isSelected();
        taskItem.isSelectMountPointSelected = mountPointCb.isSelected();
        taskItem.updateSourceDestinationPairsOfBooValues();
    }
}
