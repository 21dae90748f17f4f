/*
 * Shows a modal property dialog that asks for a single key id and refuses to close on OK when the
 * lowercased id is already in the set of ids passed in. The set is held by reference, so a caller
 * passing a live view of its keys gets checks against the keys it holds at the moment OK is
 * pressed.
 */
package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class BringYourOwnKeyDialog extends PropertyDialog {

    @SuppressWarnings("serial")
    private JTextField keyIdTxt = new JTextField(32);
    private Set<String> keyIds;

    public BringYourOwnKeyDialog(IContext context, Set<String> keyIds) {
        super(context, Utilities.getDialogInFocus(), ControlpanelStringBank.BYOK.getI18n(), true);
        this.keyIds = keyIds;
        initComponents();
    }

    @SuppressWarnings("serial")
    public void initComponents() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel);

        LayoutUtils.addRow(mainPanel, new JSLabel(ControlpanelStringBank.Key_Id.getI18n()), keyIdTxt, true);

        LayoutUtils.fillRemaining(mainPanel);

        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(helpButton);

        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

        this.pack();
    }

    /**
     * When validation fails, super is not called and the dialog stays open with the error shown.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        if (isUserInputValid()) {
            super.okButtonActionPerformed(event);
        }
    }

    public boolean isUserInputValid() {
        // Only the typed text is lowercased; the set is not, so the set must hold lowercase ids to
        // match. For example, typing "ABC" is rejected if the set holds "abc" but accepted if it
        // holds only "ABC".
        String keyId = keyIdTxt.getText().toLowerCase();

        if (keyIds.contains(keyId)) {
            Utilities.showErrorMessage(this,
                    MessageFormat.format(ControlpanelStringBank.Duplicate_Key_Id.getI18n(), keyIdTxt.getText()));
            return false;
        }

        return true;
    }

    /**
     * Returns the id exactly as typed, with its original case.
     */
    public String getKeyId() {
        return keyIdTxt.getText();
    }
}
