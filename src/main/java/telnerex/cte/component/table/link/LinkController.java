package telnerex.cte.component.table.link;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellRenderer;

/**
 * This class defines the functionality of link cells available in table. It
 * listens the property change event of the table.
 * <p>
 * Attaches listener to the table and listens property changes.
 * <p>
 * If mouse is clicked on the cell(if cell is clickable) the defined operation
 * is performed.
 * 
 */

public class LinkController implements PropertyChangeListener {

    /**
     * Key under which the space-bar action is stored in the table's ActionMap.
     */
    public static final String EXECUTE_BUTTON_ACTIONCOMMAND = "executeButtonAction";

    private Cursor oldCursor;

    private JTable table;

    /**
     * Makes the link cells clickable. If mouse is clicked on the cell(if cell is
     * clickable) the defined operation is performed.
     * 
     * @param evt
     *            property change event
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // These property names are fired by the swingx rollover support; old and new values are
        // cell points with x as column and y as row.
        if ("swingx.rollover".equals(evt.getPropertyName())) {
            rollover((JTable) evt.getSource(), (Point) evt.getOldValue(), (Point) evt.getNewValue());
        } else if ("swingx.clicked".equals(evt.getPropertyName())) {
            click((JTable) evt.getSource(), (Point) evt.getOldValue(), (Point) evt.getNewValue());
        }
    }

    /**
     * Attaches listener to the table.
     * 
     * @param a_table
     *            table to be attached
     */
    public void install(JTable a_table) {
        // Detaches from any previously installed table first so one controller never listens to
        // two tables.
        release();
        table = a_table;
        a_table.addPropertyChangeListener(this);
        registerExecuteButtonAction();
    }

    /**
     * Remove any listeners that were attached in {@link #install(JTable)}.
     */
    public void release() {
        // Nothing was installed yet, so there is nothing to remove; the table reference is kept
        // after release.
        if (table == null)
            return;
        table.removePropertyChangeListener(this);
        unregisterExecuteButtonAction();
    }

    /*
     * Repaints the row where the mouse is moved
     */
    private void rollover(JTable a_table, Point a_oldPoint, Point a_newPoint) {
        if (a_oldPoint != null) {
            // Widened to the full table width so the whole row repaints, letting rollover
            // highlighting cover every cell in the row.
            Rectangle rect = a_table.getCellRect(a_oldPoint.y, a_oldPoint.x, false);
            rect.x = 0;
            rect.width = a_table.getWidth();
            a_table.repaint(rect);
        }
        if (a_newPoint != null) {
            Rectangle rect = a_table.getCellRect(a_newPoint.y, a_newPoint.x, false);
            rect.x = 0;
            rect.width = a_table.getWidth();
            a_table.repaint(rect);
        }
        // Runs after repainting so the cursor tracks the latest point even when the old point was
        // null.
        setLinkCursor(a_table, a_newPoint);
    }

    /*
     * Calls the defined action of link when it gets mouse-clicked
     */
    private void click(JTable a_table, Point a_oldPoint, Point a_newPoint) {
        if (!isLinkColumn(a_table, a_newPoint))
            return;
        // Editable cells are left to the editor so a click does not fire the link as well.
        if (a_table.isCellEditable(a_newPoint.y, a_newPoint.x))
            return;

        // The renderer component is a stamp, not a live child, so the click is simulated with
        // doClick on the prepared renderer and the table repainted to show the change.
        Component component = a_table.prepareRenderer(a_table.getCellRenderer(a_newPoint.y, a_newPoint.x),
                a_newPoint.y, a_newPoint.x);
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).doClick();
            a_table.repaint();
        }
    }

    /*
     * Sets the link cursors over the link column on table
     */
    private void setLinkCursor(JTable a_table, Point a_newPoint) {
        if (isLinkColumn(a_table, a_newPoint)) {
            // The original cursor is saved only once, so moving between link cells does not
            // overwrite it with the hand cursor.
            if (oldCursor == null) {
                oldCursor = a_table.getCursor();
                a_table.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        } else {
            if (oldCursor != null) {
                a_table.setCursor(oldCursor);
                oldCursor = null;
            }
        }
    }

    private boolean isLinkColumn(JTable a_table, Point a_point) {
        // A negative column means the point lies outside any column.
        if (a_point == null || a_point.x < 0)
            return false;
        Class<?> columnClass = a_table.getColumnClass(a_point.x);
        // Only columns whose model class is exactly LinkModel count; subclasses are not treated as
        // links.
        return columnClass == LinkModel.class;
    }

    /*
     * unregister the operation that has to be performed on pressing space bar
     */
    private void unregisterExecuteButtonAction() {
        table.getActionMap().put(EXECUTE_BUTTON_ACTIONCOMMAND, null);
        // Bound on key release rather than press so one space tap triggers one click.
        KeyStroke released = KeyStroke.getKeyStroke("released SPACE");
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(released, null);
    }

    /*
     * registers the operation that has to be performed on pressing space bar
     */
    private void registerExecuteButtonAction() {
        table.getActionMap().put(EXECUTE_BUTTON_ACTIONCOMMAND, createExecuteButtonAction());
        KeyStroke released = KeyStroke.getKeyStroke("released SPACE");
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(released, EXECUTE_BUTTON_ACTIONCOMMAND);
    }

    /*
     * Creates the action that clicks the button rendered in the lead selection cell
     */
    private Action createExecuteButtonAction() {
        return new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractButton button = getClickableRendererComponent();
                if (button != null) {
                    button.doClick();
                    table.repaint();
                }
            }

            @Override
            public boolean isEnabled() {
                // Disabled whenever no clickable renderer sits at the lead cell, so the space key
                // falls through to other bindings.
                return isClickable();
            }

            private boolean isClickable() {
                return getClickableRendererComponent() != null;
            }

            private AbstractButton getClickableRendererComponent() {
                if (table == null || !table.isEnabled())
                    return null;
                // Requires focus so the space key only acts on the table the user is working in.
                if (!table.hasFocus())
                    return null;
                int leadRow = table.getSelectionModel().getLeadSelectionIndex();
                int leadColumn = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
                // A lead index of -1 means no selection in that direction.
                if (leadRow < 0 || leadColumn < 0)
                    return null;
                if (table.isCellEditable(leadRow, leadColumn))
                    return null;
                TableCellRenderer rendererToUse = table.getCellRenderer(leadRow, leadColumn);
                Component component = table.prepareRenderer(rendererToUse, leadRow, leadColumn);
                return component instanceof AbstractButton ? (AbstractButton) component : null;
            }
        };
    }

}
