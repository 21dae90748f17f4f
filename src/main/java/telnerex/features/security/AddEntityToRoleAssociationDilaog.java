/*
 * Dialog that hosts an EntityToRoleAssociationPanel in the center of a PropertyDialog2 and keeps
 * OK from closing it until the panel validates. The constructor creates the panel before laying it
 * out, and callers read the result through getEntityRoleAssociations.
 */
package telnerex.features.security;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

class AddEntityToRoleAssociationDilaog extends PropertyDialog2 {

    EntityToRoleAssociationPanel associationPanel;

    /** Creates a new instance of AddEntityToRoleAssociationDilaog */
    public AddEntityToRoleAssociationDilaog(IContext context, JDialog parent, SecurityAssociationWrapper association, Enum helpContext) {
        super(context, parent, helpContext, true);
        // Must be created before initComponents, which adds this panel to the center panel and
        // packs the dialog to its size.
        associationPanel = new EntityToRoleAssociationPanel(context, parent, association);
        initComponents(context);
    }

    private void initComponents(IContext context) {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        LayoutUtils.fillRemaining(centerPanel, associationPanel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Invalid input returns without calling super, so the dialog stays open; the entity panel
        // shows its own error when nothing is selected.
        if (associationPanel.isUserInputValid() == false) {
            return;
        }
        super.okButtonActionPerformed(e);
    }

    public List<SecurityAssociationWrapper> getEntityRoleAssociations() {
        return associationPanel.getSecurityAssociationForUserOrGroup();
    }

    @Override
    public boolean acceptChanges(Component comp) {

        // Routes acceptance through the OK button so the same validation runs; true is returned
        // whatever the component.
        if (comp == okButton) {
            okButton.doClick();
        }
        return true;
    }
}
