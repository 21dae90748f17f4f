package telnerex.commcell.security;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.App.DiscoverResult;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Lets the user pick external users or groups found by a directory discovery (or several names
 * that matched): one row per result with its name, full name, e-mail and description. OK needs a
 * selection.
 */
public class DiscoverResultsDialog extends PDialog {

    private static final long serialVersionUID = 1L;

    private final List<UserOrGroupDetails> results;
    private final JTable table;
    private final String message;
    private boolean okButtonClicked = false;

    /**
     * @param singleSelection true when only one result may be chosen
     * @param message the line shown above the results
     */
    public DiscoverResultsDialog(IContext context, JDialog parent, Enum<?> title, DiscoverResult result,
            boolean singleSelection, String message) {
        super(context, parent, title, true);
        this.results = result.getResults();
        this.message = message;
        table = new JTable(new ResultsModel());
        table.setSelectionMode(singleSelection ? ListSelectionModel.SINGLE_SELECTION
                : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(new Dimension(500, 250));

        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(new JLabel(message), BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);
        add(panel);
        pack();
        setLocationRelativeTo(parent);
    }

    /** The name of a user, user group or external group, as the entity's type says. */
    private static String getName(UserOrGroupDetails details) {
        GenericEntity entity = details.getAssociatedUserOrUserGroup(false);
        if (entity == null) {
            return "";
        }
        if (entity.get_type_(false) == EntityType.EXTERNAL_GROUP_ENTITY && entity.getExternalGroupName(false) != null) {
            return entity.getExternalGroupName();
        }
        if (entity.getUserName(false) != null) {
            return entity.getUserName();
        }
        return entity.getUserGroupName(false) != null ? entity.getUserGroupName() : "";
    }

    public boolean isOkButtonClicked() {
        return okButtonClicked;
    }

    /** The results chosen, in table order (empty before OK). */
    public List<UserOrGroupDetails> getSelectedUsersAndGroups() {
        List<UserOrGroupDetails> selected = new ArrayList<UserOrGroupDetails>();
        if (okButtonClicked) {
            for (int row : table.getSelectedRows()) {
                selected.add(results.get(table.convertRowIndexToModel(row)));
            }
        }
        return selected;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event) {
        if (table.getSelectedRowCount() == 0) {
            Utilities.showErrorMessage(this, message);
            return;
        }
        okButtonClicked = true;
        super.okButtonActionPerformed(event);
    }

    private class ResultsModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return results.size();
        }

        public int getColumnCount() {
            return 4;
        }

        @Override
        public String getColumnName(int column) {
            switch (column) {
                case 0: return StringBank.NAME.getI18n();
                case 1: return StringBank.DISPLAY_NAME_1.getI18n();
                case 2: return SecurityStringBank.E15mail.getI18n();
                default: return StringBank.DESCRIPTION_1.getI18n();
            }
        }

        public Object getValueAt(int row, int column) {
            UserOrGroupDetails details = results.get(row);
            switch (column) {
                case 0: return getName(details);
                case 1: return details.getFullName(false);
                case 2: return details.getEmail(false);
                default: return details.getDescription(false);
            }
        }
    }
}
