/*
 * A placeholder wizard page whose activation and deactivation hooks do nothing and whose
 * checkValid always returns false.
 */
package telnerex.wizard;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

public class PolicyWizardAbsolute extends AbstractWizardPage
{
  public PolicyWizardAbsolute(WizardDialog parentDialog) {
    super(parentDialog);
  }

  public void activated() {
  }

  public void deactivated() {
  }

  public boolean checkValid() {
    return false;
  }
}
