/*
 * Lets the user pick several entries from a filterable user list and set one set of capability
 * flags for all of them. The constructor builds a search row (filter field, search and clear
 * buttons) above the list and puts a capability table below it. Every capability starts unchecked
 * because the mask passed in is 0. Pressing Enter in the field runs the same action as the search
 * button. After the dialog closes, callers should check isOkClicked before reading getSelected and
 * getCapabilities.
 */
package telnerex.features.security.share;

import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class AddUsersDialog extends PropertyDialogEx {

    private List<UserAndCapabilities<?>> allUsers;
    private UserListPanel userListPanel;
    private boolean okClicked = false;
    private String filter = null;
    private final JTextField filterField = new JTextField();
    private final CapabilityPanel capabilityPanel = new CapabilityPanel();
    private final List<CapabilityWrapper> capabilities;

    public AddUsersDialog(List<UserAndCapabilities<?>> allUsers, List<Capability> caps) {
        super(BaseFrame.instance(), CapabilityStringBank.Add_New_Users.getI18n(), true);
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // Passing null to setPreferredSize drops any fixed size, so the buttons size themselves to
        // their text inside the right-aligned FlowLayout.
        okButton.setPreferredSize(null);
        cancelButton.setPreferredSize(null);
        helpButton.setVisible(false);

        this.allUsers = allUsers;
        this.userListPanel = new UserListPanel(allUsers, null, CapabilityStringBank.Select_Users.getI18n());
        userListPanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridBagLayout());
        filterField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The action ignores its event, so passing null is enough.
                    searchAction.actionPerformed(null);
                }
            }
        });

        JLabel searchLabel = new JLabel(WorkflowStringBank.Search.getI18n());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 0, 0, 0);
        c.gridy = 0;
        topPanel.add(searchLabel, c);

        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 2, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.gridy = 0;
        topPanel.add(filterField, c);

        JButton searchBtn =
                new JButton(WorkflowAction.bind(this, WorkflowStringBank.Search.getI18n(), WorkflowStringBank.Search.getI18n(),
                        searchAction, "jgraphx/search.gif"));
        searchBtn.setHideActionText(true);
        searchBtn.setPreferredSize(new Dimension(20, 20));
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(2, 2, 0, 0);
        c.gridy = 0;
        topPanel.add(searchBtn, c);

        JButton clearBtn =
                new JButton(WorkflowAction.bind(this, WorkflowStringBank.Clear.getI18n(), WorkflowStringBank.Clear.getI18n(),
                        clearAction, "jgraphx/reset.png"));
        clearBtn.setHideActionText(true);
        clearBtn.setPreferredSize(new Dimension(20, 20));
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(2, 2, 0, 0);
        c.gridy = 0;
        topPanel.add(clearBtn, c);

        // A mask of 0 has no bits set, so every wrapper starts with its flag false; if caps is
        // null, build returns null instead of a list.
        capabilities = CapabilityWrapper.build(Long.valueOf(0), caps);
        capabilityPanel.setModel(capabilities);

        add(topPanel, BorderLayout.NORTH);
        // Added with no constraint, which in a BorderLayout means the center, so the list takes
        // the space left between the search row and the table.
        add(userListPanel);
        add(capabilityPanel, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Field initializers run before the constructor body, so this action already exists when the
     * constructor binds it to the button and the Enter key.
     */
    private AbstractAction searchAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            // The text is trimmed first, so text made only of spaces counts as empty and clears
            // the filter instead of searching for blanks.
            if (filterField.getText().trim().length() > 0) {
                userListPanel.filterOn(filterField.getText().trim());
            }
            else {
                userListPanel.resetFilter();
            }
        }
    };

    private AbstractAction clearAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            // The text is emptied as well as the filter, so a later search does not quietly apply
            // the old text again.
            filterField.setText("");
            userListPanel.resetFilter();
        }
    };

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }

    public boolean isOkClicked() {
        return okClicked;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The flag is set before the superclass handler runs, so it is already true when the
        // caller resumes after the dialog is dismissed.
        okClicked = true;
        super.okButtonActionPerformed(e);
    }

    /**
     * Reads the list's selection at the time of the call.
     */
    public List<UserAndCapabilities<?>> getSelected() {
        return userListPanel.getSelectedValues();
    }

    /**
     * Returns the list handed to the capability table, whose Allow column writes the user's
     * checkbox choices into these wrappers.
     */
    public List<CapabilityWrapper> getCapabilities() {
        return capabilities;
    }
}
