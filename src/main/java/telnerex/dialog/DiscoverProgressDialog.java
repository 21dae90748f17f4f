/*
 * Shows a progress window for a discover or download operation: a caption label above a 0 to 100
 * progress bar that paints its percentage. The constructor builds the layout while hidden, so the
 * caller makes it visible and then pushes progress through setValue. Cancelling notifies the
 * ProgressDialogObserver, clears the main frame's busy status and disposes the window.
 */
package telnerex.dialog;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

public  class DiscoverProgressDialog extends PropertyDialog2 {


    ProgressDialogObserver observer = null;
    
    public DiscoverProgressDialog(IContext context, ProgressDialogObserver observer) {
        super(context);
        this.observer = observer;
        setTitle(DialogStringBank.Discover_Progress.getI18n());
        JPanel jPanel = getCenterPanel();
        jPanel.setLayout(new GridBagLayout());
        setVisible(false);
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridwidth = grid.REMAINDER;
        grid.weightx = 1.0;
        grid.anchor = grid.WEST;
        grid.insets = new Insets(20, 20, 8, 20); // Top, left, bottom and right
        label.setText(DialogStringBank.Job_percentage_done7.getI18n());
        jPanel.add(label, grid);
        //progress panel
        progressBar.setPreferredSize(new Dimension(264, 30));
        grid.insets = new Insets(4, 36, 10, 20); // Top, left, bottom and right
        jPanel.add(progressBar, grid);
        progressBar.setStringPainted(true);    
        setLocationRelativeTo(BaseFrame.instance());
        m_buttonPanel.remove(okButton);
        m_buttonPanel.remove(helpButton);
        pack(); //so that all the components are at the right location

    }
    
    /**
     * Overload choosing between the extraction caption (true) and the discover caption the
     * constructor sets (false).
     */
    public void setTitle(boolean isItCaseDownload) {
            if(isItCaseDownload)
                setTitle(DialogStringBank.Extracting_data_from_server6__Please_wait6666.getI18n());
            else
                setTitle(DialogStringBank.Discover_Progress.getI18n());
    }
    
    /**
     * Created by field initializers, which run before the constructor body, so the constructor can
     * already lay them out.
     */
    JProgressBar progressBar = new JProgressBar(0,100);
    JSLabel label = new JSLabel();
    /**
     * JProgressBar's default model clamps to its 0 to 100 range, so 150 shows as 100 and -5 as 0.
     */
    public void  setValue(int value) {
        progressBar.setValue(value);
    }
    
     /**
      * The observer is told to cancel first, then the busy status is cleared and the window
      * disposed.
      */
     public void cancelButtonActionPerformed(ActionEvent evt) {
         observer.cancelJobAction();
         BaseFrame.resetBusyStatus();
         dispose();
        }
     
     public void helpButtonActionPerformed(ActionEvent evt) {
        super.helpButtonActionPerformed(evt);
        }     
    
}
