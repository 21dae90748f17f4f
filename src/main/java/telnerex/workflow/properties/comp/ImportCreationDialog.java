/*
 * Collects a variable name and a utility class name for a new workflow import. The utility combo
 * is backed by a small model over the given WorkflowUtility list, and each entry is shown as the
 * utility's class name. Pressing OK validates the trimmed name and requires a selected class. Only
 * when all checks pass does it set the okClicked flag and hand the event to PDialog. Callers
 * should check isOkClicked before reading getName and getClassName.
 */
package telnerex.workflow.properties.comp;

import telnerex.components.Utilities;
import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.Workflow.WorkflowUtility;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataListener;

public class ImportCreationDialog extends PDialog {
    private JPanel holderPanel;
    private JTextField varNameTxt;    
    private JComboBox utilityCombo;    
    /**
     * Set to true only after every check in okButtonActionPerformed passes, so it reports whether
     * getName and getClassName describe an accepted entry.
     */
    private boolean okClicked = false;
    
    
    public ImportCreationDialog(List<WorkflowUtility> utilities, IContext context, Component parent) {
        super(context);
        
        varNameTxt = new JTextField(20);     
        
        utilityCombo = new JComboBox(new UtilityModel(utilities));
              
        holderPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(holderPanel, new JLabel(WorkflowStringBank.Variable_Name.getI18n()), varNameTxt);
        LayoutUtils.addRow(holderPanel, new JLabel(WorkflowStringBank.Utility_Class.getI18n()), utilityCombo);
        
        // Adds a row holding only an empty label, placed below the two input rows.
        LayoutUtils.addRow(holderPanel, new JLabel(""));
                
        this.setTitle(WorkflowStringBank.AddWorkflowImport.getI18n());
                
        add(holderPanel);
                
        // Packing first gives the dialog its final size, so the centering in the next step uses
        // that size.
        pack();
        
        setLocationRelativeTo(SwingUtilities.getRoot(parent));
    }
    
    @Override
    public void windowOpened(WindowEvent e) {
        super.windowOpened(e);
        // Focus is requested once the window is open, so the user can type the name at once.
        varNameTxt.requestFocusInWindow();
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The text is trimmed before it is checked, so "  x " is validated and returned as "x" and
        // a name of only spaces counts as empty.
        String name = varNameTxt.getText().trim();
        
        if (name.length() == 0) {
            Utilities.showErrorMessage(WorkflowStringBank.Variable_name_cannot_be_empty.getI18n());
            return;
        }
        if (!SchemaUtils.isValidName(name)) {
            Utilities.showErrorMessage(WorkflowStringBank.Invalid_variable_name.getI18n());
            return;
        }
        // getClassName returns "" when nothing is selected, and the model starts with no
        // selection, so OK is refused until the user picks a utility.
        if (getClassName().length() == 0) {
            Utilities.showErrorMessage(WorkflowStringBank.Utility_class_cannot_be_empty.getI18n());
            return;
        }
         
        
        okClicked = true;
        super.okButtonActionPerformed(e);
    }
    
    public boolean isOkClicked() {
        return okClicked;
    }
    
    /**
     * Overrides Component.getName to return the trimmed variable name rather than the component's
     * name.
     */
    @Override
    public String getName() {
       return varNameTxt.getText().trim();
    }
    
    public String getClassName() {
        // The selected item is a class name taken from UtilityModel.getElementAt, turned into a
        // String with String.valueOf, or "" when there is none.
        return (utilityCombo.getSelectedItem() != null) ? String.valueOf(utilityCombo.getSelectedItem()) : "";
    }
    
    /**
     * A fixed combo model that keeps the given list and its own selection. Listener registration
     * is ignored, so the combo gets no notice of data changes.
     */
    private class UtilityModel implements ComboBoxModel {
        private List<WorkflowUtility> utilities;
        private Object selected;
        
        public UtilityModel(List<WorkflowUtility> utilities) {
            this.utilities = utilities;
        }
        
        @Override
        public void addListDataListener(ListDataListener l) {
        }

        @Override
        public Object getElementAt(int index) {
            // Each row is the class name of the wrapped utility, so the combo both shows and
            // returns class names.
            return utilities.get(index).getWorkflowUtility().getClassName();
        }

        @Override
        public int getSize() {
            return utilities.size();
        }

        @Override
        public void removeListDataListener(ListDataListener l) {
        }

        @Override
        public Object getSelectedItem() {
            return selected;
        }

        @Override
        public void setSelectedItem(Object anItem) {
            selected = anItem;
        }
        
    }
}
