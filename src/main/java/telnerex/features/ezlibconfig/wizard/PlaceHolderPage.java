/*
 * Second page shown after the type selection page until the controller swaps in the pages for the
 * chosen library type; it only shows a label.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.cte.component.JSLabel;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;

import java.awt.FlowLayout;

public class PlaceHolderPage extends AbstractEZLibWizardPage
{

  private static final String DEVICE_CONFIGURATION =
          EzlibconfigStringBank.Device_Configuration.getI18n();

  public PlaceHolderPage(final WizardDialog wizard)
  {
    super(wizard);
    setTitle(DEVICE_CONFIGURATION);
  }
  
  @Override
  protected void actualActivatedAction()
  {    
    // Content is added once, because deactivated never clears the activated flag.
    setLayout(new FlowLayout());
    
    add(new JSLabel("PlaceHolder"));
  }

  @Override
  public boolean checkValid()
  {
    // Reports the page as not valid in every case.
    return false;
  }

  @Override
  public void deactivated() {
  }

}
