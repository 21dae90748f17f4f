package telnerex.snrconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Edits the import of a VSS shadow copy (ImportVssShadowData, a copy the caller keeps only when
 * OK is pressed): the host that imports it, the destination mount point of each source volume
 * (editable only when map editing is allowed) and whether the shadow is made writable and its
 * read-only attribute cleared.
 */
public class ImportVssShadowDialog extends JDialog implements CommCellAware, ActionListener
{
    private IContext context;

    private ImportVssShadowData data;

    private boolean allowMapEditing = true;

    private boolean okClicked;

    private JComboBox executionHostCombo;

    private JCheckBox writableCb = new JCheckBox(BackupStringBank.V_S_S_Snap_Writeable.getI18n());

    private JCheckBox clearReadOnlyCb = new JCheckBox(SnrconfigStringBank.Clear_read_only_attribute.getI18n());

    private JTable mapTable;

    private JButton okBt = new JButton(StringBank.OK.getI18n());

    private JButton cancelBt = new JButton(StringBank.CANCEL.getI18n());

    /** Source volume and destination mount point, one SrcDestData a row. */
    private class MapTableModel extends AbstractTableModel
    {
        private List rows()
        {
            return data.srcDestDataList == null ? new Vector() : data.srcDestDataList;
        }

        public int getRowCount()
        {
            return rows().size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return column == 0 ? StringBank.SOURCE_VOLUME_1.getI18n() : StringBank.DESTINATION_MOUNT_POINT_1.getI18n();
        }

        public Object getValueAt(int row, int column)
        {
            ImportVssShadowData.SrcDestData sd = (ImportVssShadowData.SrcDestData) rows().get(row);
            return column == 0 ? sd.srcVolDesc : sd.destMountPoint;
        }

        public boolean isCellEditable(int row, int column)
        {
            return column == 1 && allowMapEditing;
        }

        public void setValueAt(Object value, int row, int column)
        {
            ImportVssShadowData.SrcDestData sd = (ImportVssShadowData.SrcDestData) rows().get(row);
            sd.destMountPoint = value == null ? "" : value.toString().trim();
            fireTableRowsUpdated(row, row);
        }
    }

    /**
     * @param owner the dialog or frame the dialog belongs to
     */
    public ImportVssShadowDialog(IContext context, Window owner, String title, ImportVssShadowData data)
    {
        super(owner, title, ModalityType.APPLICATION_MODAL);
        this.context = context;
        this.data = data;

        Vector hosts = data.hostsList == null ? new Vector() : new Vector(data.hostsList);
        executionHostCombo = new JComboBox(hosts);
        executionHostCombo.setSelectedItem(null);
        for (Object host : hosts)
        {
            if (data.executionHost != null && ((SNRHost) host).getClientID() == data.executionHost.getClientID())
                executionHostCombo.setSelectedItem(host);
        }
        writableCb.setSelected(data.snapShotWritable);
        clearReadOnlyCb.setSelected(data.clearReadOnly);
        mapTable = new JTable(new MapTableModel());

        JPanel top = new JPanel(new GridLayout(0, 1));
        top.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        JPanel hostPn = new JPanel(new FlowLayout(FlowLayout.LEFT));
        hostPn.add(new JSLabel(StringBank.EXECUTION_HOST_1.getI18n()));
        hostPn.add(executionHostCombo);
        top.add(hostPn);
        top.add(writableCb);
        top.add(clearReadOnlyCb);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okBt);
        buttons.add(cancelBt);
        okBt.addActionListener(this);
        cancelBt.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(mapTable), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public IContext getContext()
    {
        return context;
    }

    public void setAllowMapEditing(boolean allowMapEditing)
    {
        this.allowMapEditing = allowMapEditing;
    }

    public boolean isOkClicked()
    {
        return okClicked;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okBt)
        {
            if (mapTable.isEditing())
                mapTable.getCellEditor().stopCellEditing();
            if (executionHostCombo.getSelectedItem() == null)
            {
                Utilities.showErrorMessage(this, SnrconfigStringBank.You_must_select_an_execution_host6.getI18n());
                return;
            }
            data.executionHost = (SNRHost) executionHostCombo.getSelectedItem();
            data.executionHostId = data.executionHost.getClientID();
            data.snapShotWritable = writableCb.isSelected();
            data.clearReadOnly = clearReadOnlyCb.isSelected();
            okClicked = true;
        }
        dispose();
    }
}
