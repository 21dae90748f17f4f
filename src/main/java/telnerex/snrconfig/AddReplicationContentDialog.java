package telnerex.snrconfig;

import telnerex.components.StringBank;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * inferred: picks the volume of a replication content item from the client's volumes. OK sets the
 * item's volume and gives the volume snap parameters (bit 1 set, as the volume unit dialog does)
 * when it has none; the caller then sends them.
 */
public class AddReplicationContentDialog extends JDialog
{
    private final ReplicationClientVolumes clientVolumes;

    private final ReplicationSubClientVolumeItem item;

    private final int index;

    private final JComboBox volumeCombo;

    private boolean okPressed;

    /**
     * @param index the position of the item in the caller's list, -1 when it is edited alone
     */
    public AddReplicationContentDialog(Window owner, String title, ReplicationClientVolumes clientVolumes,
            ReplicationSubClientVolumeItem item, int index)
    {
        super(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
        this.clientVolumes = clientVolumes;
        this.item = item;
        this.index = index;

        DefaultComboBoxModel model = new DefaultComboBoxModel();
        SNRVolume selected = null;
        for (Object o : clientVolumes)
        {
            SNRVolume v = (SNRVolume) o;
            model.addElement(v.getIdNameItem());
            if (item.volume != null && v.getVolumeID() == item.volume.getId())
                selected = v;
        }
        volumeCombo = new JComboBox(model);
        if (selected != null)
            volumeCombo.setSelectedItem(selected.getIdNameItem());

        JButton okButton = new JButton(StringBank.OK.getI18n());
        okButton.addActionListener(e -> onOk());
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        cancelButton.addActionListener(e -> dispose());

        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(volumeCombo);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(top, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    private void onOk()
    {
        Object sel = volumeCombo.getSelectedItem();
        if (sel instanceof telnerex.net.IdNameItem)
        {
            item.volume = (telnerex.net.IdNameItem) sel;
            SNRVolume volume = clientVolumes.getSNRVolume(item.volume);
            if (volume != null && volume.getSnapParams() == null)
            {
                VolumeSnapParams params = new VolumeSnapParams();
                params.setOperationFlag(1);
                volume.setSnapParams(params);
            }
            okPressed = true;
        }
        dispose();
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }

    public int getIndex()
    {
        return index;
    }

    public ReplicationSubClientVolumeItem getItem()
    {
        return item;
    }
}
