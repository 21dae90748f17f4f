/*
 * Non-modal progress window for a running job, with a bar and percent label driven by
 * setPercentDone, an elapsed-time label kept current by a Swing timer, and buttons to open the log
 * or abort. The constructor stores the context, records the operation type and calls init. init
 * lays out the pane, stamps the start time and starts a 200 ms timer whose events reach
 * actionPerformed. actionPerformed sends timer events to the clock update and all other events to
 * the base dialog. Reaching 100 percent hides the window and opens the log through CVMMInstDialog,
 * and clear resets the window so it can be reused.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

public class MMProgressDialog extends MMPropertyDialog
  implements ActionListener, CommCellAware
{
  /**
   * Selects which confirmation text the abort button shows: 50 and 58 each have their own prompt,
   * and every other value, including the default 0, gets the general one.
   */
  int operationType = 0;
  
  /**
   * The model range is 0 to 100, so values outside it are clamped on the bar while
   * percentDoneLabel still shows the raw number.
   */
  JProgressBar progressBar = new JProgressBar(0, 100);
  JLabel percentDoneLabel = new JLabel("50%");
  JLabel timeLabel = new JLabel(CvmmInstStringBank.Elapsed_Time7.getI18n() + " ");
  JLabel timeElapasedLabel = new JLabel("00:00:00");
  JLabel infoLabel = new JLabel("");
  
  Timer timer = null;
  Calendar startTime = null;
  
  /**
   * The context must be stored before init runs, because init places the window relative to
   * CVMMInstDialog.instance(getContext()); the false passed to super is the modal flag, so showing
   * this window does not block the caller.
   */
  public MMProgressDialog(IContext context, int operationType)
  {
    super(context, CVMMInstDialog.instance(context), CvmmInstStringBank.Processing666.getI18n(), false);
    
    this.context = context;
    setOperationType(operationType);
    init();
    setDisposeOnClose(false);
  }
  
  public void init()
  {
    setResizable(false);
    
    this.contentPane.removeAll();
    
    this.contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    Dimension labelsDim = new Dimension(200, 24);
    
    JPanel percentPanel = new JPanel(new GridBagLayout());
    
    // The 0% and 100% end labels are built but hidden, so only the centred live percent label is
    // visible in this row; alignment 2 is SwingConstants.LEFT, 0 is CENTER and 4 is RIGHT.
    JLabel label = new JLabel("0%");
    label.setPreferredSize(labelsDim);
    label.setHorizontalAlignment(2);
    label.setHorizontalTextPosition(2);
    label.setVisible(false);
    
    percentPanel.add(label, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(10, 15, 0, 10)));
    
    this.percentDoneLabel.setPreferredSize(labelsDim);
    this.percentDoneLabel.setHorizontalAlignment(0);
    this.percentDoneLabel.setHorizontalTextPosition(0);
    percentPanel.add(this.percentDoneLabel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0D, 0.0D, 10, 2, new Insets(10, 5, 0, 10)));
    
    label = new JLabel("100%");
    label.setPreferredSize(labelsDim);
    label.setHorizontalAlignment(4);
    label.setHorizontalTextPosition(4);
    label.setVisible(false);
    percentPanel.add(label, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 13, 2, new Insets(10, 5, 0, 10)));
    
    this.contentPane.add(percentPanel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 10, 1, new Insets(10, 15, 0, 10)));
    
    labelsDim = new Dimension(200, 24);
    this.progressBar.setValue(0);
    this.progressBar.setMinimumSize(labelsDim);
    this.progressBar.setPreferredSize(labelsDim);
    this.contentPane.add(this.progressBar, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 10, 1, new Insets(10, 15, 0, 10)));
    
    this.timeLabel.setText(CvmmInstStringBank.Elapsed_Time7_00700700.getI18n());
    this.timeLabel.setPreferredSize(labelsDim);
    this.timeLabel.setHorizontalAlignment(2);
    this.timeLabel.setHorizontalTextPosition(2);
    this.contentPane.add(this.timeLabel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(10, 15, 0, 10)));
    
    this.infoLabel.setPreferredSize(labelsDim);
    
    this.contentPane.add(this.infoLabel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, 5, 0, 10)));
    
    // FlowLayout alignment 1 centres the buttons with a 5 px gap; the base OK and Cancel buttons
    // are relabelled, and the handlers below give them their log and abort behaviour.
    JPanel buttonPanel = new JPanel(new FlowLayout(1, 5, 0));
    buttonPanel.add(this.okButton);
    this.okButton.setText(StringBank.VIEW_LOG_1.getI18n());
    buttonPanel.add(this.cancelButton);
    this.cancelButton.setText(StringBank.ABORT_1.getI18n());
    buttonPanel.add(this.helpButton);
    
    this.okButton.setPreferredSize(new Dimension(160, 24));
    this.cancelButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    this.helpButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
    
    this.contentPane.add(buttonPanel, telnerex.components.Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 0, 1.0D, 1.0D, 10, 1, new Insets(15, 5, 5, 5)));
    

    this.okButton.setDefaultOn(true);
    
    Calendar curTime = Calendar.getInstance();
    // The start time is taken here, when the layout is built, so the clock counts from
    // construction rather than from when the window is shown.
    this.startTime = Calendar.getInstance();
    
    this.timer = new Timer(200, this);
    this.timer.addActionListener(this);
    this.timer.start();
    
    pack();
    
    createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Processing");
    
    setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
  }
  
  /**
   * At 100 or more the method pauses the calling thread for one second, hides the window, then
   * asks CVMMInstDialog to repaint and show the log; lower values, such as the 0 from clear, only
   * update the display.
   */
  public void setPercentDone(int percentDone)
  {
    this.progressBar.setValue(percentDone);
    this.percentDoneLabel.setText(Long.toString(percentDone) + "%");
    
    if (percentDone >= 100) {
      try
      {
        Thread.sleep(1000L);
      } catch (InterruptedException ex) {}
      setVisible(false);
      CVMMInstDialog.instance(getContext()).repaint();
      CVMMInstDialog.instance(getContext()).showLogDialog();
    }
  }
  
  public void setOperationType(int operation)
  {
    this.operationType = operation;
  }
  
  /**
   * Restores the general abort prompt, puts the bar back to 0 and re-enables Abort; startTime is
   * left as it was.
   */
  public void clear()
  {
    setOperationType(0);
    setPercentDone(0);
    this.cancelButton.setEnabled(true);
  }
  
  /**
   * Any answer other than 0 from the yes/no prompt returns with the job untouched; on confirmation
   * Abort is disabled so it cannot be pressed again, and the request goes to
   * CVMMInstDialog.abortRunningJob.
   */
  public void cancelButtonActionPerformed(ActionEvent evt)
  {
    if (this.operationType == 50) {
      int option = telnerex.components.Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_you_sure_you_want_to_abort_the_validation9.getI18n(), StringBank.CONFIRM.getI18n());
      if (option != 0) {
        return;
      }
    }
    else if (this.operationType == 58) {
      int option = telnerex.components.Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MMProgressDialog_key10.getI18n(), StringBank.CONFIRM.getI18n());
      if (option != 0) {
        return;
      }
    } else {
      int option = telnerex.components.Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MMProgressDialog_key7.getI18n(), StringBank.CONFIRM.getI18n());
      if (option != 0) {
        return;
      }
    }
    
    this.cancelButton.setEnabled(false);
    
    this.infoLabel.setText(CvmmInstStringBank.Aborting666.getI18n());
    CVMMInstDialog.instance(getContext()).abortRunningJob();
  }
  
  public void okButtonActionPerformed(ActionEvent evt)
  {
    CVMMInstDialog.instance(getContext()).showLogDialog();
  }
  
  /**
   * Elapsed time is recomputed from startTime on every tick and shown as hh:mm:ss after the
   * localized prefix. Example: 3,725,000 ms gives hrs 1, rest 125,000, mins 2, rest 5,000 and secs
   * 5, which displays as 01:02:05. Fields under 10 get a leading zero, leftover milliseconds are
   * dropped, and hours have no upper bound, so 100 hours or more print three digits.
   */
  public void timerActionPerformed(ActionEvent evt)
  {
    Calendar curTime = Calendar.getInstance();
    

    long timeElapased = curTime.getTime().getTime() - this.startTime.getTime().getTime();
    
    long hrs = timeElapased / 3600000L;
    long rest = timeElapased - hrs * 3600000L;
    
    long mins = rest / 60000L;
    rest -= mins * 60000L;
    
    long secs = rest / 1000L;
    
    
    String timeElapsedStr = new String(CvmmInstStringBank.Elapsed_Time7.getI18n() + " ");
    String tmp;
    if (hrs < 10L) {
      tmp = timeElapsedStr.concat("0" + hrs + ":");
    } else {
      tmp = timeElapsedStr.concat(hrs + ":");
    }
    if (mins < 10L) {
      tmp = tmp.concat("0" + mins + ":");
    } else {
      tmp = tmp.concat(mins + ":");
    }
    if (secs < 10L) {
      tmp = tmp.concat("0" + secs);
    } else {
      tmp = tmp.concat(Long.toString(secs));
    }
    this.timeLabel.setText(tmp);
  }
  
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource().equals(this.timer)) {
      timerActionPerformed(evt);
    }
    else {
      super.actionPerformed(evt);
    }
  }
  
  /**
   * Returned by getContext, which init and the button handlers use to find CVMMInstDialog.
   */
  private IContext context;
  
  public IContext getContext() {
    return this.context;
  }
}
