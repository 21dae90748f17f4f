package telnerex.cte.component.table;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * The console's tables, so that a model that changed outside them (a tree node that holds a
 * table's rows) can tell the tables that show it. Tables are held weakly: one that is gone drops
 * out.
 */
public class NTableRegistry
{
    private static final List<WeakReference<NTable>> tables = new ArrayList<WeakReference<NTable>>();

    public static synchronized void regiserTable(NTable table)
    {
        tables.add(new WeakReference<NTable>(table));
    }

    /** Tells every table whose model is the given one that all its rows changed. */
    public static synchronized void fireTableChanged(Object model)
    {
        for (Iterator<WeakReference<NTable>> i = tables.iterator(); i.hasNext();) {
            NTable table = i.next().get();
            if (table == null) {
                i.remove();
            }
            else if (model instanceof TableModel && table.getModel() == model) {
                table.tableChanged(new TableModelEvent((TableModel) model));
            }
        }
    }
}
