package telnerex.cte.component.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Saves the table's layout with the table's layout handler. */
public class SaveTableLayoutAction extends AbstractAction
{
    private final NTable table;
    private final ITableLayoutSaveHandler handler;

    public SaveTableLayoutAction(NTable table, ITableLayoutSaveHandler handler)
    {
        this.table = table;
        this.handler = handler;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (handler != null) {
            handler.saveLayout(table);
        }
    }
}
