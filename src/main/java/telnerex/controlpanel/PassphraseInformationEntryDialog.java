package telnerex.controlpanel;

import telnerex.components.CertificateStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Class for common dialog to get passphrase details.
 */

public class PassphraseInformationEntryDialog extends PDialog
{

    JPanel passphrasePanel;
    JLabel passphraseLabel;
    JPasswordField passphraseField;
    /**
     * Stays false unless Cancel was pressed, letting callers tell a cancelled dialog from an empty
     * passphrase.
     */
    boolean isCancelled = false;

    /**
     * The frame, title and modal arguments are not used; only the context reaches the base dialog.
     */
    public PassphraseInformationEntryDialog(IContext context, Frame frame, String title, boolean modal)
    {
        super(context);
        initUI();
    }

    /**
     * Initialize all the UI related attributes
     */
    private void initUI()
    {
        // initialize the components
        passphrasePanel = new JPanel();
        passphraseLabel = new JLabel(CertificateStringBank.enter_passphrase.getI18n());
        passphraseField = new JPasswordField(30);

        // add components to panel
        passphrasePanel.add(passphraseLabel);
        passphrasePanel.add(passphraseField);

        // add panel to dialog
        contentPane.add(passphrasePanel);

        this.removeHelpButton();

        pack();
    }

    /**
     * The method called when the Ok Button is clicked
     * 
     * @param e
     *            the action event
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        super.okButtonActionPerformed(e);
    }

    /**
     * The method called when the cancel button is clicked.
     * 
     * @param e
     *            the action event
     */
    @Override
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        isCancelled = true;
        super.cancelButtonActionPerformed(e);
    }

    /**
     * Returns the passphrase user entered.
     * 
     * @return String representing passphrase
     */
    public String getPassPhrase()
    {
        // Copies the field's characters into a new String each call; an empty field gives "".
        return (new String(passphraseField.getPassword()));

    }

    /**
     * This method returns whether the cancel button was clicked or not
     */
    public boolean getIsCancelled()
    {
        return isCancelled;
    }
}
