/*
 * Shows a label above a scrolling table of conflicts between submitted pairs and the pairs they
 * clash with, using ConflictsTableModel for the rows. The constructor stores the client, the
 * replication set and the conflict list, then builds the components, lays them out and sets the
 * help ID. It positions the dialog relative to its parent last, after pack has fixed the size.
 * layoutDialog adds the components that initComponents creates, so initComponents must run first.
 */
package telnerex.ida.filerepl;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ConflictsDialog extends PropertyDialog2 {

    private String client;

    private String replicationSet;

    private List conflicts;

    private static final String SUBMITTED_CONFLICTING_PAIRS = FilereplStringBank.ida_filerepl_ConflictsDialog_key1.getI18n();

    private static final String CONFLICTING_PAIRS = FilereplStringBank.Conflicting_Pairs.getI18n();

    private JSLabel uiConflictLb;

    private ConflictsTableModel conflictsTableModel;

    private JTable uiConflictsTb;

    private JScrollPane uiConflictsScrl;

    public ConflictsDialog(IContext context, JDialog dlg, String client,
            String replicationSet, List conflicts) {
        super(context, dlg, CONFLICTING_PAIRS, true);
        this.client = client;
        this.replicationSet = replicationSet;
        this.conflicts = conflicts;
        initDialog();
        setLocationRelativeTo(dlg);
    }

    private void initDialog() {
        initComponents();
        layoutDialog();
        createHelpLinks();
    }

    private void createHelpLinks() {
        int moduleId = 511111;
        String moduleTitle = Utilities.getHelpModuleTitle(moduleId);
        String extension = Utilities.getHelpModuleExtension(moduleId);
        createHelpBroker(moduleTitle);
        String helpID = "english-en-us-" + extension
                + "-NO_TOCHEADINGS.txt-ConflictingPairs";
        setCurrentID(helpID);
    }

    private void initComponents() {
        uiConflictLb = new JSLabel(SUBMITTED_CONFLICTING_PAIRS);
        conflictsTableModel = new ConflictsTableModel(client, replicationSet,
                conflicts);
        uiConflictsTb = new JTable(conflictsTableModel);
        uiConflictsScrl = new JScrollPane(uiConflictsTb);
        initColumnWidths();
        // Auto resize is off so the fixed column widths hold and the table scrolls sideways when
        // it is wider than the pane.
        uiConflictsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        initTableDimension();
        removeHelpButton();
    }

    private void removeHelpButton() {
    	m_buttonPanel.remove(helpButton);
    }

    private void layoutDialog() {
        JPanel contentPane = getCenterPanel();

        contentPane.setLayout(new BorderLayout());
        contentPane.add(uiConflictLb, BorderLayout.NORTH);
        contentPane.add(uiConflictsScrl, BorderLayout.CENTER);
        pack();
    }

    private void initColumnWidths() {
        // Seven widths, one for each model column in order.
        int[] width = { 80, 50, 100, 100, 80, 80, 100 };
        TableUtilities.getInstance().setColumnWidths(uiConflictsTb, width);
    }

    /**
     * Setting both the minimum and the preferred size makes pack size the dialog around a 620 by
     * 300 table area.
     */
    private void initTableDimension() {
        // Adjust the size of the scroll pane.
        Dimension dimension = new Dimension(620, 300);
        uiConflictsScrl.setMinimumSize(dimension);
        uiConflictsScrl.setPreferredSize(dimension);
    }
}
