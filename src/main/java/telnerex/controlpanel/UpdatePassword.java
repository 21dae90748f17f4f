package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Dialog in which the passphrase of a passphrase encryption key provider is changed: the old
 * passphrase, the new one and its confirmation. After OK with valid entries the passphrase counts
 * as modified and the caller reads the old and the new one.
 */
public class UpdatePassword extends PDialog
{
    private final JPasswordField oldPassphraseField = new JPasswordField(30);
    private final JPasswordField newPassphraseField = new JPasswordField(30);
    private final JPasswordField confirmPassphraseField = new JPasswordField(30);

    private boolean passphraseModified = false;

    public UpdatePassword(IContext context)
    {
        super(context);
        setTitle(ControlpanelStringBank.Passphrase.getI18n());
        JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
        panel.add(new JLabel(ControlpanelStringBank.oldPassphrase.getI18n()));
        panel.add(oldPassphraseField);
        panel.add(new JLabel(ControlpanelStringBank.newPassphrase.getI18n()));
        panel.add(newPassphraseField);
        panel.add(new JLabel(ControlpanelStringBank.confirmPassphrase.getI18n()));
        panel.add(confirmPassphraseField);
        contentPane.add(panel);
        this.removeHelpButton();
        pack();
    }

    /**
     * The old passphrase must be given, and the new one given and confirmed.
     */
    private boolean isInputValid()
    {
        if (oldPassphraseField.getPassword().length == 0)
        {
            Utilities.showErrorMessage(ControlpanelStringBank.pleaseEnterOldPassPhrase.getI18n());
            return false;
        }
        if (newPassphraseField.getPassword().length == 0)
        {
            Utilities.showErrorMessage(ControlpanelStringBank.pleaseEnterPassPhrase.getI18n());
            return false;
        }
        if (confirmPassphraseField.getPassword().length == 0)
        {
            Utilities.showErrorMessage(ControlpanelStringBank.pleaseEnterConfirmPassPhrase.getI18n());
            return false;
        }
        if (!new String(newPassphraseField.getPassword()).equals(new String(confirmPassphraseField.getPassword())))
        {
            Utilities.showErrorMessage(ControlpanelStringBank.passphraseDifferent.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!isInputValid())
        {
            return;
        }
        passphraseModified = true;
        super.okButtonActionPerformed(e);
    }

    public boolean isPassphraseModified()
    {
        return passphraseModified;
    }

    public char[] getOldPassword()
    {
        return oldPassphraseField.getPassword();
    }

    public char[] getNewPassword()
    {
        return newPassphraseField.getPassword();
    }
}
