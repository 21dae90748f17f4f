/*
 * Base dialog that lists the schema locations of the types a subclass returns from
 * getManagementType, in a two-column table whose titles the subclass supplies. Locations are
 * fetched through WorkflowContext into the shared locations list, which the table model reads
 * directly. refresh fetches the list again and installs a new model. Subclasses add toolbar
 * buttons with addToolButton and run their work through performAction, which sets tasksPerformed
 * so callers can tell whether anything changed.
 */
package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.PDialog;
import telnerex.msgs.Workflow.SchemaLocation;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.LayoutFocusTraversalPolicy;

public abstract class LocationManagementDialog extends PDialog {
    protected JToolBar toolBar;
    protected NTable table;
    protected IContext context;
    protected List<SchemaLocation> locations;
    protected boolean tasksPerformed = false;
    protected Component parent;

    /**
     * Locations must be loaded before the table is built, because its model reads the list for the
     * row count. Cancel is hidden and OK is relabelled Close, leaving Close and Help as the only
     * buttons.
     */
    public LocationManagementDialog(IContext context, Component parent) {
        super(context);
        this.context = context;
        this.parent = parent;
        this.toolBar = new JToolBar();
        this.toolBar.setFloatable(false);
        loadLocations();
        table = new NTable(new ServiceModel());
        cancelButton.setVisible(false);
        okButton.setText(WorkflowStringBank.Close.getI18n());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);

        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(table);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        refresh();

        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * A failed fetch leaves an empty list, so the table shows no rows instead of failing; the
     * error is only printed.
     */
    private void loadLocations() {
        try {
            this.locations = WorkflowContext.getInstance().getSchemaLocations(getManagementType());
        } catch (Exception e) {
            this.locations = new ArrayList<SchemaLocation>();
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal, buttonless message while the action runs. The action starts from windowOpened
     * because setVisible on a modal dialog blocks, and it runs on a pool thread. On success it
     * sets tasksPerformed, refreshes the table, hides the message and shows successMessage; on any
     * exception it hides the message and shows the exception text as an error.
     */
    protected void performAction(String message, final RunnableException action, final String successMessage) {
        final JOptionPane optionPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
        // An empty options array removes the option pane's default buttons.
        optionPane.setOptions(new Object[] {});
        final JDialog dialog = optionPane.createDialog(this, WorkflowStringBank.ActivityPackage.getI18n());
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setModal(true);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        try {
                            action.run();
                            tasksPerformed = true;
                            refresh();
                            dialog.setVisible(false);
                            JOptionPane.showMessageDialog(parent, successMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.setVisible(false);
                            JOptionPane.showMessageDialog(parent, e.getMessage(), WorkflowStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                });
            }
        });

        dialog.setVisible(true);
    }

    private class ServiceModel extends NTableModel {

        @Override
        public String getColumnName(int i) {
            return getColumnTitle(i);
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public int getRowCount() {
            return locations.size();
        }

        @Override
        public Object getValueAt(int row, int col) {
            // Column 0 is the location URL and column 1 is the modified time, formatted with the
            // user's date and time format and time zone; any other column gives null.
            switch (col) {
                case 0: {
                    return locations.get(row).getLocation().getSchemaLocationUrl();
                }
                case 1: {
                    return DateUtilities.getFormattedDate(locations.get(row).getModified(),
                            DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
                            DateUtilities.getTimeZone());
                }
            }
            return null;
        }
    }

    /**
     * Installs a new model instead of signalling a change, so the table picks up the reloaded
     * list.
     */
    public void refresh() {
        loadLocations();
        table.setModel(new ServiceModel());
    }

    abstract public SchemaLocationType[] getManagementType();

    public void okButtonActionPerformed(ActionEvent evt) {
        super.okButtonActionPerformed(evt);
    }

    public void setTasksPerfomed(boolean tasksPerfomed) {
        this.tasksPerformed = tasksPerfomed;
    }

    public boolean isTaskPerformed() {
        return tasksPerformed;
    }

    public List<SchemaLocation> getLocations() {
        return locations;
    }

    /**
     * The text is set on the returned button after binding, so the toolbar button shows the given
     * text.
     */
    protected JButton addToolButton(String text, Action action, String toolTip) {
        JButton button = toolBar.add(WorkflowAction.bind(this, text, action, toolTip));
        button.setText(text);
        return button;
    }

    public abstract String getColumnTitle(int i);

}
