/*
 * Modal picker that lists the given users in a UserListPanel with multiple-interval selection. The
 * caller reads the chosen entries through getSelected.
 */
package telnerex.features.complience;

import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class AddUserDialog extends PropertyDialogEx implements ListSelectionListener {
    private List<UserAndCapabilities<?>> allUsers;
    private UserListPanel userListPanel;

    public AddUserDialog(List<UserAndCapabilities<?>> allUsers) {
        super(BaseFrame.instance(), ComplienceStringBank.Add_New_Users.getI18n(), true);
        // Right-aligns the buttons and clears their preferred sizes so each sizes to its own
        // label; the help button is hidden.
        this.buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.okButton.setPreferredSize(null);
        this.cancelButton.setPreferredSize(null);
        this.helpButton.setVisible(false);
        this.allUsers = allUsers;

        // The dialog itself is passed to the panel, but its valueChanged is empty, so changing the
        // selection has no side effects until getSelected is read.
        this.userListPanel = new UserListPanel(allUsers, this, ComplienceStringBank.Select_Users.getI18n());
        this.userListPanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.add(userListPanel);
        this.pack();
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }

    public List<UserAndCapabilities<?>> getSelected(){
        // Returns whatever the panel reports as currently selected, which may be empty if nothing
        // was picked.
        return this.userListPanel.getSelectedValues();
    }
}
