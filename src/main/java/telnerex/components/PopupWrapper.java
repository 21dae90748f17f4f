package telnerex.components;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class PopupWrapper 
{
    /** Messagebox dialog to pop up */
    private JDialog messageDialog = null;

    /** Optionpane from which to pop up */
    private JOptionPane pane = null;

    /** Default Constructor */
    public PopupWrapper() {}

    /**
     * Pop Up the Message Dialog
     * 
     * @param message message to pop up 
     */
    public void popupMessageDialog(String message) 
    {

        // Show the error only when no dialog is currently up.
        if (pane == null || messageDialog == null)
        {
            Utilities.showErrorMessage(message,StringBank.ERROR.getI18n());
        }
    }

    /**
     * Discard the JOptionPane Dialog
     */
    public void takeDownMessageDialog() 
    {
        // Tolerates repeated calls; both fields end up null whatever their prior state.
        if (messageDialog != null) 
        {
            messageDialog.setVisible(false);
            messageDialog.dispose();
        }

        messageDialog = null;
        pane = null;
    }

}
