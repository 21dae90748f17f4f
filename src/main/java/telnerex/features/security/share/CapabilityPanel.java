/*
 * Shows a list of capability wrappers as a two-column table, with the Allow column editable so
 * users can toggle each permission. The table model is built once from the shared column
 * definitions. setModel swaps in a new row list and tells the table to redraw, so one panel can be
 * reused for different lists.
 */
package telnerex.features.security.share;

import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

public class CapabilityPanel extends JPanel {

    private CVTableModel<CapabilityWrapper> model = new CVTableModel<CapabilityWrapper>(
            Arrays.asList(CapabilityColumns.CAPABILITY_COLUMNS));

    public CapabilityPanel() {
        this.setLayout(new GridBagLayout());
        NTable table = new NTable(model);
        table.getTable().setPreferredScrollableViewportSize(new Dimension(300, 150));

        // The editable column is named by the same localized header text that CAP_VALUE uses, so
        // the two strings must stay the same.
        model.addEditingColumn(CapabilityStringBank.Allow.getI18n());

        GridBagConstraints gbc0 = new GridBagConstraints();
        gbc0.gridx = 0;
        gbc0.gridy = 1;
        gbc0.anchor = GridBagConstraints.WEST;
        gbc0.weightx = 2;
        gbc0.weighty = 2;
        gbc0.fill = GridBagConstraints.BOTH;
        add(table, gbc0);
    }

    public void setModel(List<CapabilityWrapper> values) {
        model.setDatas(values);
        // Tells listening tables that all rows may have changed, so the table rereads and repaints
        // every row.
        model.fireTableDataChanged();
    }
}
