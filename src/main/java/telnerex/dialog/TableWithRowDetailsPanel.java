package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.jobmanager.DelayReasonPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * This panel displays table in half upper part and its selected row details on
 * lower part
 */
public class TableWithRowDetailsPanel extends JPanel implements ShowPopupInterface, CommCellAware

{
    private IContext context;

    @Override
    public IContext getContext()
    {
        return context;
    }

    /**
     * Producer of row data details
     */
    public static interface RowDetailProvider
    {
        String[] getRowDetails(JTable table, int row);
    }

    private TableModel tableModel;
    private NTable table;
    private JSplitPane splitPane;
    private RowDetailProvider detailProvider;

    private JScrollPane detailScroll;
    private DelayReasonPane txtAttemptFailureReason;

    private boolean isAuxcopy = false;

    private boolean handleSplitState = false;

    private boolean isLiveData = false;
    private boolean isFirstAttempt = true;

    public JTable getTable()
    {
        return table.getTable();
    }

    public NTable getNTable()
    {
        return table;
    }

    public DefaultTableModel getTableModel()
    {
        return (DefaultTableModel) tableModel;
    }

    /**
     * clear data on table
     */
    public void clearData()
    {
        getTableModel().getDataVector().clear();
        getTableModel().fireTableDataChanged();
    }

    double dividerLocation = .88;

    /**
     * Attaches the table data details to the split pane if they are not attached yet.
     * 
     * @param isVisible currently ignored, the details are always attached
     */
    private void setDetailsVisible(boolean isVisible)
    {
        // The isVisible argument is not read here; the details pane is attached once and then left
        // in place, so visibility is driven by detailScroll.setVisible and the divider location
        // instead.
        if (true)
        {
            if (splitPane.getRightComponent() != null) {
                /*
                 * if already table data details are visible - return
                 */
                return;
            }

            // The details scroll pane becomes the bottom component of the vertical split, below
            // the table.
            splitPane.setRightComponent(detailScroll);
        }
        else
        {
            if (splitPane.getRightComponent() == null)
                /*
                 * if already table data details are hidden - return
                 */
                return;
             
            splitPane.setRightComponent(null);
        }
        validate();
    }

    /**
     * Creates instance of this panel with table data and its row details producer
     * taken from vector
     * 
     * @param tableData is vector of table data objects
     * @param detailProvider is row details provider interface implementor
     * @param noItemsToDisplayOnViewport text for case, when no data to display in table
     */
    public TableWithRowDetailsPanel(IContext context, Vector tableData, RowDetailProvider detailProvider, String noItemsToDisplayOnViewport, boolean isAuxcopy)
    {
        // Builds a DefaultTableModel whose column names come from tableData and which starts with
        // zero rows.
        this(context, new DefaultTableModel(tableData, 0)
        {

            @Override
            public boolean isCellEditable(int row, int column)
            {

                // Every cell is read only, so selecting or double clicking a row never starts an
                // edit.
                return false;
            }

            @Override
            public Class getColumnClass(int column)
            {
                // Column classes are taken from the first row so renderers and sorting match the
                // real value types; with no rows, or a null in row 0, the column falls back to
                // Object.
                if (this.getRowCount() > 0)
                {
                    Object val = this.getValueAt(0, column);
                    if (val != null)
                    {
                        return val.getClass();
                    }
                }
                return Object.class;
            }

        }, detailProvider, noItemsToDisplayOnViewport, isAuxcopy);
    }

    /**
     * Creates instance of this panel with table data and its row details producer
     * taken from table model
     * 
     * @param pTableModel is tableModel with table data objects
     * @param detailProvider is row details provider interface implementor
     * @param noItemsToDisplayOnViewport text for case, when no data to display in table
     */
    public TableWithRowDetailsPanel(IContext context, TableModel pTableModel, RowDetailProvider detailProvider, String noItemsToDisplayOnViewport, boolean isAuxcopy)
    {
        this.context = context;
        this.detailProvider = detailProvider;
        tableModel = pTableModel;

        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

        this.isAuxcopy = isAuxcopy;

        // The pane is built from getContext(), so context must be assigned before this line.
        txtAttemptFailureReason = new DelayReasonPane(getContext());

        detailScroll = new JScrollPane(txtAttemptFailureReason);

        table = new NTable(pTableModel);
        table.setEnabled(true);
        table.getTable().setShowGrid(false);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The same listener instance is kept in ls so setSelectionListener can later remove
        // exactly what was added here.
        table.getSelectionModel().addListSelectionListener(ls);

        // Only auxcopy tables route popup and double-click actions to this panel, which opens the
        // stream details dialog.
        if (this.isAuxcopy)
            table.setShowPopupInterface(this);
        table.setNoItemsToDisplayStringOnViewport(noItemsToDisplayOnViewport);
        table.showNoItemsToDisplayOnViewport(true);

        setLayout(new BorderLayout());
        table.setMinimumSize(new Dimension(300, 100));
        splitPane.setLeftComponent(table);
        // A fractional divider location only takes effect once the split pane has a size, so this
        // 0.88 may be replaced once the panel is laid out.
        splitPane.setDividerLocation(dividerLocation);

        add(splitPane, BorderLayout.CENTER);

        setTableSize(new Dimension(300, 150));

        setDetailsVisible(true);

    }

    /**
     * Set true to add selection listener on table else set false to remove
     * listener.
     * 
     * @param add true for add selection listener and false to remove listener
     */
    public void setSelectionListener(boolean add)
    {
        if (add)
        {
            table.getSelectionModel().addListSelectionListener(ls);
        }
        else
        {
            table.getSelectionModel().removeListSelectionListener(ls);
        }
    }

    /**
     * Handle split state
     */
    public void handleSplitState()
    {

        // Nothing happens unless setHandleSplitState(true) was called first.
        if (!this.isHandleSplitState())
        {
            return;
        }

        // With live data the split is sized only on the first call; later refreshes return here so
        // the user's divider position is not reset every update.
        if (this.isLiveData)
        {
            if (isFirstAttempt)
            {
                isFirstAttempt = false;
            }
            else
            {
                return;
            }
        }

        int sRow = table.getSelectedRow();
        // The bound uses <= the row count, so sRow equal to the count also passes into
        // getRowDetails.
        if (sRow >= 0 && sRow <= table.getTable().getRowCount())
        {
            // Row details are read on a later event dispatch turn, after the current selection
            // change has settled.
            SwingUtilities.invokeLater(() -> {
                String[] detailsValue = detailProvider.getRowDetails(table.getTable(), sRow);
                if (detailsValue != null && detailsValue.length > 0)
                {
                    handleSplitState(detailsValue);
                }
            });
        }
        else
        {
            // With no selection the first row's details decide the split; an empty table hides the
            // details and moves the divider to the top.
            SwingUtilities.invokeLater(() -> {
                if (table.getTable().getRowCount() > 0)
                {
                    String[] detailsValue = detailProvider.getRowDetails(table.getTable(), 0);
                    if (detailsValue != null && detailsValue.length > 0)
                    {
                        handleSplitState(detailsValue);
                    }
                }
                else
                {
                    detailScroll.setVisible(false);
                    splitPane.setDividerLocation(0);
                }
            });
        }

    }

    /**
     * Handle split state
     * 
     * @param detailsValue Details value
     */
    private void handleSplitState(String[] detailsValue)
    {

        if (!this.isHandleSplitState())
        {
            return;
        }

        // The layout change is queued again so it runs after any pending table and text updates.
        SwingUtilities.invokeLater(() -> {

            if (detailScroll != null && splitPane != null)
            {

                // The name is inverted: show stays true, which hides the pane, only when every
                // entry is null or blank; one non-blank entry shows it at 60 percent.
                boolean show = true;

                if (detailsValue != null)
                {
                    for (String str : detailsValue)
                    {
                        if (str != null && str.trim().length() > 0)
                        {
                            show = false;
                            break;
                        }
                    }
                }

                if (show)
                {
                    detailScroll.setVisible(false);
                    splitPane.setDividerLocation(0);
                }
                else
                {
                    detailScroll.setVisible(true);
                    splitPane.setDividerLocation(.6);
                }
                splitPane.revalidate();
                splitPane.repaint();
            }
        });
    }

    /**
     * Creates instance of this panel with tableModel, and its row details producer
     * 
     * @param tableModel is tableModel with table data objects
     * @param detailProvider is row details provider interface implementor
     */
    public TableWithRowDetailsPanel(IContext context, TableModel tableModel, RowDetailProvider detailProvider)
    {
        this(context, tableModel, detailProvider, null, false);
    }

    /**
     * Sets the size of the table.
     * 
     * @param dim The new Size
     */
    public void setTableSize(Dimension dim)
    {
        table.setPreferredSize(dim);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void popupAction(MouseEvent e)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void defaultPopupAction()
    {
        showTableDetails();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void tableRowSelect()
    {
    }

    /**
     * Shows table details in a dialog when double click on the table.
     */
    public void showTableDetails()
    {
        // Unsorted indices are used because the row is read straight from the model's data vector,
        // which keeps model order.
        int[] selRows = table.getUnsortedSelectedRows();

        if (selRows.length == 0)
        {
            Utilities.showWarningMessage(DialogStringBank.Please_select_a_stream6.getI18n());
            return;
        }

        // Only the first selected row is shown; the model must be a DefaultTableModel or this cast
        // throws.
        Vector tableRow = (Vector) ((DefaultTableModel) table.getModel()).getDataVector().get(selRows[0]);

        new ShowAuxcopyStreamDetailsDialog(getContext(), tableRow).setVisible(true);
    }

    /**
     * @return the handleSplitState
     */
    public boolean isHandleSplitState()
    {
        return handleSplitState;
    }

    /**
     * @param handleSplitState the handleSplitState to set
     */
    public void setHandleSplitState(boolean handleSplitState)
    {
        this.handleSplitState = handleSplitState;
    }

    /**
     * Listener for table selection of stream
     */
    private ListSelectionListener ls = new ListSelectionListener()
    {

        @Override
        public void valueChanged(ListSelectionEvent evt)
        {

            // Intermediate events during a drag are skipped so details load once per final
            // selection.
            if (evt.getValueIsAdjusting())
            {
                return;
            }

            SwingUtilities.invokeLater(() -> {
                int sRow = table.getSelectedRow();
                if (sRow >= 0 && sRow <= table.getTable().getRowCount())
                {
                    setData(sRow);
                }
                else
                {
                    // With no valid selection the details pane stays attached; the text is cleared
                    // only when split handling is on.
                    setDetailsVisible(false);

                    if (!isHandleSplitState())
                    {
                        return;
                    }

                    txtAttemptFailureReason.setText("");
                }
            });
        }
    };

    /**
     * Sets failure data for live stats.
     */
    public void setFailureReasonData()
    {
        // Marks the panel as live so later handleSplitState calls keep the divider where it is.
        isLiveData = true;
        int sRow = table.getSelectedRow();
        if (sRow >= 0 && sRow <= table.getTable().getRowCount())
        {
            setData(sRow);
        }
    }

    /**
     * Sets data
     * 
     * @param sRow row
     */
    private void setData(int sRow)
    {
        String[] detailsValue = detailProvider.getRowDetails(table.getTable(), sRow);
        // detailsValue is a String array, so equals("") is always false; the argument is true
        // whenever the array is non-null.
        setDetailsVisible(!(detailsValue == null || detailsValue.equals("")));

        txtAttemptFailureReason.setLevel(DelayReasonPane.Level.ATTEMPT_STREAM);
        // The provider must return at least two entries: index 1 is passed first and index 0
        // second; fewer entries throw.
        txtAttemptFailureReason.setText(detailsValue[1], detailsValue[0]);

        handleSplitState(detailsValue);
    }

}
