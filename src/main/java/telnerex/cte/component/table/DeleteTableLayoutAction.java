package telnerex.cte.component.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Deletes the layout saved for the table, with the table's layout handler. */
public class DeleteTableLayoutAction extends AbstractAction
{
    private final NTable table;
    private final ITableLayoutSaveHandler handler;

    public DeleteTableLayoutAction(NTable table, ITableLayoutSaveHandler handler)
    {
        this.table = table;
        this.handler = handler;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (handler != null) {
            handler.deleteLayout(table);
        }
    }
}
