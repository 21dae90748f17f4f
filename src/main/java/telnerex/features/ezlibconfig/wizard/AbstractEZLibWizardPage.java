/*
 * Base for the library-setup wizard pages: activated runs the subclass's actualActivatedAction
 * once, until a subclass clears the flag, and the controller comes back cast to
 * EZLibConfigWizardController.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

public abstract class AbstractEZLibWizardPage extends AbstractWizardPage {
  /**
   * Constructor
   * 
   * @param wizard
   *          WizardDialog
   */
  public AbstractEZLibWizardPage(final WizardDialog wizard)
  {
    super(wizard);

  }

  public void activated()
  {
    // Pages that reset this flag in deactivated rebuild their content on every visit.
    if (!isActivatedAlreadyCalled())
    {
      actualActivatedAction();
      setActivatedAlreadyCalled(true);
    }
  }

  public EZLibConfigWizardController getWizardController()
  {
    return (EZLibConfigWizardController) super.getWizardController();
  }

  protected abstract void actualActivatedAction();
    
  
  public boolean isUserInputValid()
  {
    // Input is accepted by default; MagneticLibConfigPage overrides this.
    return true;
  }
}
