package telnerex.cte.component.table;

import java.awt.event.MouseEvent;

/**
 * What a table does on a popup trigger, on the default action (e.g. a double click or Enter) and
 * when a row is selected.
 */
public interface ShowPopupInterface
{
    void popupAction(MouseEvent e);

    void defaultPopupAction();

    void tableRowSelect();
}
