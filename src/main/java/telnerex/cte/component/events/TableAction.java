package telnerex.cte.component.events;

import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This acts as a Table Action that the Button Enables and disables based on
 * the table selection
 *
 */
public class TableAction extends CTEAction implements ListSelectionListener {

    /**
     * The type of selection
     *
     * @param table The JTable to use
     * @param label The string label of the action
     * @param action The action to perform
     */
    public TableAction(JTable table, String label, ActionListener action) {
        this(table, ANY_SELECTION, label, action);
    }

    /**
     * The type of selection
     *
     * @param table The JTable to use
     * @param selectionType The selection type to set
     * @param label The string label of the action
     * @param action The action to perform
     */    
    public TableAction(JTable table, int selectionType, String label,
            ActionListener action) {
        super(label, action);
        this.table = table;
        enableSelectionType = selectionType;

        // Check to see if we should enable the button
        valueChanged(null);
        // The selection model of the table keeps a strong reference to this action for as long as
        // the table lives.
        table.getSelectionModel().addListSelectionListener(this);
    }

    /**
     * Called whenever the value of the selection changes.
     *
     * @param event The event to perform 
     */
    public void valueChanged(ListSelectionEvent event) {
        // An unknown selection type leaves the action disabled. SELECTION_REQUIRED equals
        // MULTIPLE_SELECTION, so the MULTIPLE_SELECTION test matches first and the required-type
        // test is never the one that decides.
        setEnabled(enableSelectionType == ANY_SELECTION ||
                (enableSelectionType == SINGLE_SELECTION &&
                table.getSelectedRowCount() == 1) ||
                (enableSelectionType == MULTIPLE_SELECTION &&
                table.getSelectedRowCount() > 1) ||
                (enableSelectionType == SELECTION_REQUIRED &&
                table.getSelectedRowCount() > 0));
    }

    /**
     * We can have constants that will help us decide whether we are strict
     */
    public static final int ANY_SELECTION = 0;
    public static final int SINGLE_SELECTION = 1;
    public static final int MULTIPLE_SELECTION = 2;
    public static final int SELECTION_REQUIRED = 2;
   
    /**
     * The JTable that contains the list of items
     */
    private JTable table;

    /**
     * The type of selection we are enfoing while we do this stuff
     */
    private int enableSelectionType = MULTIPLE_SELECTION;

}
