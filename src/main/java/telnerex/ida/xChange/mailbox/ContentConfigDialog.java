/*
 * Property dialog with a two-column table and a combo box that reassigns every selected row at
 * once. Choosing an entry writes it into column 1 of each selected row through the shared table
 * model. The table's default editor is another combo box over the same items, so cells can also be
 * changed one by one. Pressing any dialog button first stops an active cell edit, so that the
 * value reaches the model before the base dialog handles the action.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialogEx;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.IdNameItem;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ContentConfigDialog extends PropertyDialogEx
{
    private static final String MOVE_ALL_SELECTED_ITEMS_TO = XChangeStringBank.Move_all_selected_items_to7.getI18n();
    JTable jTable;

    public ContentConfigDialog(JDialog parent, final AbstractTableModel model, IdNameItem[] items, Action button2, Action button3)
    {
        super(parent);
        final SComboBox subClientCombo = new SComboBox(items);
        JSLabel label = new JSLabel(MOVE_ALL_SELECTED_ITEMS_TO);
        final NTable nTable = new NTable(model, 2);
        jTable = nTable.getTable();
        jTable.setShowGrid(true);

        // Every Object-typed cell is edited with a combo box over the same items, so per-row picks
        // and the bulk picker offer identical choices.
        jTable.setDefaultEditor(Object.class, new DefaultCellEditor(new SComboBox(items)));
        subClientCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Object equalItem = subClientCombo.getSelectedItem();
                int[] selectedRow = nTable.getTable().getSelectedRows();
                if (selectedRow.length == 0) {
                    return;
                }
                // low and high bound the changed model rows. For example, selected view rows that
                // map to model rows 4, 1 and 6 give low 1 and high 6, and one update event then
                // covers rows 1 to 6.
                int low = Integer.MAX_VALUE;
                int high = 0;
                for (int i = 0; i < selectedRow.length; ++i) {
                    // Selected indices are view positions. They are mapped back to model rows
                    // because the table may be sorted.
                    int origPos = nTable.getUnsortedRow(selectedRow[i]);
                    if (origPos < low) {
                        low = origPos;
                    }
                    if (origPos > high) {
                        high = origPos;
                    }
                    model.setValueAt(equalItem, origPos, 1);
                }
                model.fireTableRowsUpdated(low, high);
            }
        });
        Container contentPanel = getContentPane();
        contentPanel.setLayout(new GridBagLayout());
        Utils.fillRemaining(contentPanel, nTable);
        Utils.addRow(contentPanel, label, subClientCombo);

        // Replaces the inherited button row with OK, Cancel, the button2 action and Help, in that
        // order.
        buttonPane.removeAll();

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(new JButton(button2));
        buttonPane.add(helpButton);
        setDisposeOnClose(false);

        initHelp(Utilities.DMEXHELPMODULE);
        createHelpLink();
        pack();
    }

    private void createHelpLink()
    {
        // Fixed help id set by the no-argument overload, which the constructor calls.
        helpId = "english-en-us-universl-NO_TOCHEADINGS.txt-ConfigureADUserGroupDialog";
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        jTable.editingStopped(null);
        super.actionPerformed(event);
    }

    /**
     * Overload that ignores command and sets the help id to act_id, replacing the fixed id.
     */
    public void createHelpLink(String command, String act_id)
    {
        this.helpId = act_id;
    }
}
