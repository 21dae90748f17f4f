/*
 * Provides the single status bar of the application, with a message label, a label for the DC
 * computer name and a progress bar. Callers mark a pending request with setBusyStatus, which sets
 * a waiting message and an hourglass icon, and clear it with resetStatusMessage. setProgress shows
 * the progress bar while a positive value is set and hides it when the value goes back to zero.
 */
package telnerex.features.dc;

import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.ProgressStatusBarItem;
import com.jidesoft.status.StatusBar;

import telnerex.cte.util.Application;

/**
 * Status bar showing the status message, the DC name and a progress bar.
 */
public class DcStatusBar extends StatusBar {

    private static DcStatusBar instance = null;
  
    private LabelStatusBarItem dcName = new LabelStatusBarItem(DcStringBank.DC_Name.getI18n());
    private LabelStatusBarItem messageLabel = new LabelStatusBarItem(DcStringBank.message.getI18n());
    private ProgressStatusBarItem progressBar = new ProgressStatusBarItem();

    public static DcStatusBar getInstance() {
        if (instance == null) {
            instance = new DcStatusBar();
        }
        return instance;
    }

    private DcStatusBar() {
        // The JIDE constraint "vary" lets the message label take the width left over, while the
        // two "flexible" items keep their own sizes.
        add(messageLabel, "vary");
        add(dcName, "flexible");
        progressBar.setPreferredWidth(200);
        add(progressBar, "flexible");
    }

    public void setHourGlass() {
        messageLabel.setIcon(Application.instance().getIconSource().getIcon("hourGlass16"));
    }

    public void resetHourGlass() {
        messageLabel.setIcon(Application.instance().getIconSource().getIcon("transparent16"));
    }

    /**
     * A null name is ignored and the label keeps its current text.
     */
    public void setDCCompName(String compName) {
        if (compName != null) {
            dcName.setText(compName);
            dcName.setToolTipText(compName);
        }
    }

    public void setStatusMessage(String message) {
        this.messageLabel.setText(message);
    }
    
    public void resetStatusMessage() {
        this.messageLabel.setText("");
        // Clearing the message also swaps the hourglass for the transparent icon.
        resetHourGlass();
    }

    public void setBusyStatus() {
        setStatusMessage(DcStringBank.Sent_request_to_server5_waiting_for_response666.getI18n());
        setHourGlass();
    }

    public void setProgress(int val) {
        // The bar is hidden only when dropping to zero from a nonzero value, and shown for any
        // positive value. For example, going from 40 to 0 hides it, going from 0 to 0 keeps its
        // visibility as it was, and a negative value neither shows nor hides it.
        if (val == 0 && progressBar.getProgressBar().getValue() != 0) {
            progressBar.getProgressBar().setVisible(false);
        }
        if (val > 0) {
            progressBar.getProgressBar().setVisible(true);
        }
        progressBar.setProgress(val);
       
        progressBar.repaint();

    }

}
