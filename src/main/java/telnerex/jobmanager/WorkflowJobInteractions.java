/*
 * Shows a modeless list of the pending web-form interactions for one job and lets the user open
 * each one. The table model reads the interactions field on every call, so replacing or shrinking
 * that list and then resetting the model is how the view refreshes. Opening a row by double click
 * or through the popup's Open item shows an InteractionDialog; a processed interaction is removed,
 * and the window closes when none remain, otherwise the list is fetched again for the job on a
 * shared pool thread. Dates are wrapped in DateHolder so the column shows formatted text but
 * compares by the raw seconds.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.interactions.InteractionDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class WorkflowJobInteractions extends PDialog {

    /**
     * Used in the title and as the key when the list is fetched again.
     */
    private final long jobId;
    /**
     * Not final because reloadTable replaces it; the model and the mouse handlers read it through
     * the field, so they see the new list.
     */
    private List<InteractionDetails> interactions;
    private final NTable interactionTable;

    public WorkflowJobInteractions(final long jobId,final List<InteractionDetails> interactions,final IContext context) {
        super(context);
        this.jobId = jobId;
        this.interactions = interactions;
        interactionTable = new NTable(new InteractionTableModel());
        // reloadTable sets these widths again after installing a new model.
        interactionTable.getActualTable().getColumnModel().getColumn(0).setPreferredWidth(400);
        interactionTable.getActualTable().getColumnModel().getColumn(1).setPreferredWidth(200);
        interactionTable.getTable().addMouseListener(new MouseAdapter() {
            // Called on both press and release because the popup trigger arrives on press on some
            // platforms and on release on others; the row under the pointer is selected first so
            // the menu acts on it.
            public void doPopup(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    Point p = e.getPoint();
                    int rowNumber = interactionTable.getTable().rowAtPoint(p);
                    interactionTable.getTable().getSelectionModel().setSelectionInterval(rowNumber, rowNumber);
                    if (interactionTable.getTable().getSelectedRow() > -1) {
                        // Captured as final so the menu action opens the row that was selected
                        // when the menu was shown.
                        final InteractionDetails selected = WorkflowJobInteractions.this.interactions.get(interactionTable.getTable().getSelectedRow());
                        JPopupMenu jPopupMenu = new JPopupMenu();
                        jPopupMenu.add(new AbstractAction(StringBank.OPEN_1.getI18n()) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                displayInteraction(selected);
                            }
                        });
                        jPopupMenu.show((JTable) e.getSource(), e.getX(), e.getY());
                    }
                }
            }
            @Override
            public void mouseClicked(MouseEvent evt) {
                // Opens the selected row only on a click count above one that is not a popup
                // trigger, and only when a row is selected.
                if (!((interactionTable.getTable().getSelectedRow() <= -1) || evt.isPopupTrigger()
                      || (evt.getClickCount() <= 1)) ) {
                    final InteractionDetails selected = WorkflowJobInteractions.this.interactions.get(interactionTable.getTable().getSelectedRow());
                    displayInteraction(selected);
                }
            }

            public void mouseReleased(MouseEvent e) {
                doPopup(e);
            }

            public void mousePressed(MouseEvent e) {
                doPopup(e);
            }
        });

        // The localized format string takes the job ID as its argument.
        setTitle(String.format(WorkflowStringBank.WorkflowActionsForJob.getI18n(),jobId));
        setModalityType(Dialog.ModalityType.MODELESS);
        // Only OK stays, relabelled Close; okButtonActionPerformed(null) is also how the dialog
        // closes itself when no interactions remain.
        helpButton.setVisible(false);
        cancelButton.setVisible(false);
        okButton.setText(StringBank.CLOSE.getI18n());
        this.buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
        this.setSize(new Dimension(600,300));
        this.add(interactionTable);
        this.setLocationRelativeTo(BaseFrame.getInstance());
    }

    /**
     * The processed check runs after setVisible returns; a processed item is removed locally
     * first, so an empty list closes the window without a server call, while a non-empty one is
     * refreshed from the server off the event thread.
     */
    private void displayInteraction(final InteractionDetails selected) {
        InteractionDialog interactionDialog = new InteractionDialog(selected,getContext());
        interactionDialog.setVisible(true);
        if( interactionDialog.isInteractionProcessed() ) {
            interactions.remove(selected);
            if( interactions.size() == 0 ) {
                okButtonActionPerformed(null);
            }else{
                ThreadPoolManager.runJobInSharedInstance( new Runnable() {
                    public void run() {
                        reloadTable();
                    }
                }) ;
            }
        }
    }

    /**
     * Fetches the job's current interactions; on failure it prints the stack trace, shows the
     * message and keeps the old list and model, on an empty result it closes the dialog, and
     * otherwise it installs a fresh model and restores the column widths.
     */
    private void reloadTable() {
        final GetWebFormInteractionsRequest getWebFormInteractionsRequest = new GetWebFormInteractionsRequest();
        getWebFormInteractionsRequest.setJobId(jobId);
        try {
            interactions = WorkflowContext.getInstance().getInteractions(getWebFormInteractionsRequest);
        }catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        if( interactions.size() == 0 ) {
            okButtonActionPerformed(null);
        }else{
            interactionTable.setModel(new InteractionTableModel());
            interactionTable.getActualTable().getColumnModel().getColumn(0).setPreferredWidth(400);
            interactionTable.getActualTable().getColumnModel().getColumn(1).setPreferredWidth(200);
        }
    }

    /**
     * Cells are read-only, and the row count and values come from the outer interactions field on
     * each call.
     */
    class InteractionTableModel extends NTableModel {
        
        public InteractionTableModel() {
        	
        }

        @Override
        public Class<?> getColumnClass(int i) {
            switch(i) {
                case 0:
                    return String.class;
                case 1:
                    // The date column holds DateHolder values, which display their formatted text
                    // and compare by seconds.
                    return DateHolder.class;
                default:
                    return String.class;
            }
        }

        @Override
        public String getColumnName(int i) {
            switch(i) {
                case 0:
                    return WorkflowStringBank.Subject.getI18n();
                case 1:
                    return WorkflowStringBank.Submitted.getI18n();
                default:
                    return WorkflowStringBank.Unknown.getI18n();
            }
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public int getRowCount() {
            return interactions.size();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            InteractionDetails interactionDetail = interactions.get(rowIndex);
            switch(columnIndex) {
                case 0:
                    return interactionDetail.getSubject();
                case 1:
                    return new DateHolder(interactionDetail.getCreated());
                default:
                    return "";
            }
        }
    }

    /**
     * Pairs the raw creation seconds with their text in the user's date-time format and time zone;
     * compareTo orders by seconds, so e.g. 100 comes before 200 whatever the formatted strings
     * say.
     */
    class DateHolder implements Comparable<DateHolder>
    {
        private final Integer utcSeconds;
        private final String value;
        /**
         * The no-argument form holds 0 seconds and empty text.
         */
        private DateHolder() {
            utcSeconds = 0;
            value = "";
        }
        private DateHolder(final int utcSeconds) {
            this.utcSeconds = utcSeconds;
            this.value = DateUtilities.getFormattedDate(utcSeconds,
                    DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
                    DateUtilities.getTimeZone());
        }

        public String toString() {
            return value;
        }

        public int compareTo(DateHolder var) {
            return utcSeconds.compareTo(var.utcSeconds);
        }
    }

}
