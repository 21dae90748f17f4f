/*
 * Panel holding one table of CapabilityWrapper rows built from CAPABILITY_COLUMNS; callers replace
 * all rows through setModel.
 */
package telnerex.features.complience;

import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

public class CapabilityPanel extends JPanel {

    private CVTableModel<CapabilityWrapper> model = new CVTableModel<>(Arrays.asList(CapabilityColumns.CAPABILITY_COLUMNS));

    public CapabilityPanel() {
        setLayout(new GridBagLayout());
        NTable tbl = new NTable(model);
        tbl.getTable().setPreferredScrollableViewportSize(new Dimension(300,150));
        // Names the editable column by the same Allow string that CAP_VALUE uses as its header, so
        // both must come from one StringBank entry.
        model.addEditingColumn(ComplienceStringBank.Allow.getI18n());

        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 1;
        gc.anchor = GridBagConstraints.WEST;
        // The weights and BOTH fill let the table grow with the panel.
        gc.weightx = 2;
        gc.weighty = 2;
        gc.fill = GridBagConstraints.BOTH;
        this.add(tbl,gc);
    }

    public void setModel(List<CapabilityWrapper> capabilityList){
        // Replaces the rows, then notifies the table so it redraws with the new list.
        model.setDatas(capabilityList);
        model.fireTableDataChanged();
    }
}
