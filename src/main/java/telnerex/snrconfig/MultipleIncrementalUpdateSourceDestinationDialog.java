package telnerex.snrconfig;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.snrconfig.net.EnumSNRVolumes;

/**
 * Shows the source -> destination volume map (with the mount point of each destination) of a
 * subclient's previous incremental update: with multiple incremental updates the later updates
 * go to the same destinations, so the map is shown, not edited.
 */
public class MultipleIncrementalUpdateSourceDestinationDialog extends JDialog
{
    private MultipleIncrementalUpdateData data;
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] {
            StringBank.SOURCE_VOLUME_1.getI18n(), StringBank.DESTINATION_VOLUME_2.getI18n(),
            StringBank.MOUNT_POINT.getI18n() }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public MultipleIncrementalUpdateSourceDestinationDialog(JDialog parent, String title,
            MultipleIncrementalUpdateData data)
    {
        super(parent, title, true);
        this.data = data;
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
        fillTable();
        setSize(600, 320);
        setLocationRelativeTo(parent);
    }

    public MultipleIncrementalUpdateData getData()
    {
        return data;
    }

    private void fillTable()
    {
        if (data == null)
            return;
        for (Iterator it = data.getSrcDestEntries().iterator(); it.hasNext();)
        {
            IdIdNameItem entry = (IdIdNameItem) it.next();
            tableModel.addRow(new Object[] { getVolumeText(entry.getFirstId()), getVolumeText(entry.getSecondId()),
                    entry.getName() });
        }
    }

    /** The volume's text as the server lists it; its id when the server does not know it. */
    private String getVolumeText(int volumeId)
    {
        SNRVolume volume = volumeId > 0 ? EnumSNRVolumes.getSNRVolume(data.getContext(), volumeId) : null;
        return volume == null ? String.valueOf(volumeId) : volume.getDisplayText2();
    }
}
