/*
 * Final wizard page, showing a read-only text summary built by the wizard data.
 */
package telnerex.oldschedule.restore.onetouch;

import telnerex.components.StringBank;
import telnerex.dialog.WizardDialog;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SummaryPage extends AbstractOneTouchRecoveryWizardPage {
  private static final String SUMMARY = StringBank.SUMMARY.getI18n();
  
  private JTextArea uiSummaryTa;

  public SummaryPage(WizardDialog wizardDialog, 
                    OneTouchRecoveryWizardHelper helper) {
    super(wizardDialog, helper);
    setTitle(SUMMARY);
  }

  @Override
  public void activated() {
    // Calls actualActivatedAction directly, so the summary is rebuilt from the wizard data on
    // every activation.
    actualActivatedAction();
  }

  @Override
  protected void actualActivatedAction() {
    // Clears the previous text area and scroll pane so that revisiting the page does not stack a
    // second copy.
    removeAll();
    uiSummaryTa = new JTextArea(4, 35);
    uiSummaryTa.setEditable(false);
    String summary = this.getWizardController().getData()
                                               .getSummaryDescription();
    uiSummaryTa.setText(summary);
    this.setLayout(new BorderLayout(5, 5));
    this.add(new JScrollPane(uiSummaryTa));
  }

  @Override
  public boolean checkValid() {
    return true;
  }

  @Override
  public void deactivated() {
  }
}
