/*
 * Reads the monitor table's current selection and turns it into MonitorTableEntry objects from the
 * entries collection, and also passes selection listeners through to the table. The unsorted row
 * index from the table is used directly as a position in entries, so the collection must keep the
 * same order as the table model's rows.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionListener;

public class MonitorTableSelectionGetter implements CommCellAware
{
    private NTable monitorTable;

    private MonitorTableEntriesCollection entries;

    public MonitorTableSelectionGetter(NTable monitorTable,
            MonitorTableEntriesCollection entries)
    {
        this.monitorTable = monitorTable;
        this.entries = entries;
    }

    public MonitorTableEntry getSelectedEntry()
    {
        // An unsorted index is needed because the view may be sorted; a view row index would pick
        // the wrong entry.
        int unsortedSelectedRow = monitorTable.getUnsortedSelectedRow();

        // A negative index means nothing is selected, and null is returned in that case.
        if (unsortedSelectedRow > -1) { return (MonitorTableEntry) entries
                .get(unsortedSelectedRow); }

        return null;

    }

    public MonitorTableEntry[] getSelectedEntries()
    {

        // An empty selection gives an empty array, not null.
        List list = new ArrayList();

        int[] unsortedSelectedRows = monitorTable.getUnsortedSelectedRows();

        for (int i = 0; i < unsortedSelectedRows.length; i++)
            list.add((MonitorTableEntry) entries.get(unsortedSelectedRows[i]));

        return (MonitorTableEntry[]) list.toArray(new MonitorTableEntry[list
                .size()]);

    }

    public int getSelectedRowCount()
    {
        return monitorTable.getSelectedRowCount();
    }

    public void addListSelectionListener(ListSelectionListener listener)
    {
        monitorTable.addListSelectionListener(listener);
    }

    /**
     * The context is taken from the entries collection, not from the table.
     */
    public IContext getContext()
    {
        return entries.getContext();
    }
}
