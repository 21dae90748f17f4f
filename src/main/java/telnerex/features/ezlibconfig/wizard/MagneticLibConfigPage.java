/*
 * Wizard page for the magnetic library itself. The panel is created on the first activation, and
 * initPanel runs then and again whenever the wizard's media agent differs from the panel's.
 * initPanel loads that agent's libraries and takes the current one, or a new MagLibConfigData, as
 * the wizard's MagLibConfigData. Deactivation saves the panel and mount path into the wizard data,
 * fills in deduplication fields when isVMWareEZScreens is set, and clears the activated flag so
 * the agent check runs on each visit.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.CX;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.MagLibConfigData;
import telnerex.features.ezlibconfig.MagneticLibConfigPanel;

import java.awt.BorderLayout;

public class MagneticLibConfigPage extends AbstractEZLibWizardPage {
	
	private static final String MAGNETIC_LIBRARY_CONFIGURATION = EzlibconfigStringBank.Magnetic_Library_Configuration.getI18n();
	
	private MagneticLibConfigPanel panel;
	
	public MagneticLibConfigPage(final WizardDialog wizard)
	{
		super(wizard);
		setTitle(MAGNETIC_LIBRARY_CONFIGURATION);
	}
	
	@Override
	protected void actualActivatedAction()
	{		
		setLayout(new BorderLayout());
		if(panel ==null){
	    // initPanel loads into the panel, so it must run after the panel is constructed.
	    panel = new MagneticLibConfigPanel(
	        super.wizard,
          getWizardController().getData().getWizardHelper().getMediaAgentNode(
              getWizardController().getData().getMediaAgent().getId()));
      initPanel();
		}
		else if((panel.getMediaAgent()!= null) && (panel.getMediaAgent().getId()!= getWizardController().getData().getMediaAgent().getId())){
        initPanel();
        panel.setMediaAgent(getWizardController().getData().getWizardHelper().getMediaAgentNode(getWizardController().getData().getMediaAgent().getId()));
      } 
    add(panel);
	}

  private void initPanel()
  {
    getWizardController().getData().getWizardHelper().loadMagneticLibraries(wizard,
        getWizardController().getData().getMediaAgent().getId());
    MagLibConfigData val = getWizardController().getData().getWizardHelper().getMagneticLibrary();     
    if(val == null){
      val = new MagLibConfigData();
    }
    val.setMagLibMediaAgent(getWizardController().getData().getMediaAgent());
    val.setEntryPtFromCDR(getWizardController().getData().isEntryPtFromCDR());
    // A nonzero library id marks an existing library, so first-time setup is switched off.
    if(val.getLibraryId()!=0){
      val.setFirstTimeEZ(false);
    }
    getWizardController().getData().setMagLibConfigData(val);
    panel.loadPanelWithData(val);
  }
	@Override
	public boolean checkValid()
	{
	  boolean isValid = true;
	  if(getWizardController().getData().getMagLibConfigData().isCreatingLibraryForMatador()){
	    isValid = false;
	  }
	  return isValid;
	}
	
	@Override
	public boolean isUserInputValid()
	{
	  // The controller calls this before moving forward from this page.
	  return panel.isUserInputValid();
	}
	
	@Override
	public void deactivated()
	{
	  panel.updateDataFromPanel(getWizardController().getData().getMagLibConfigData());
	  
	  // update mount path in the wizard data
      getWizardController().getData().setMagLibMountPath(panel.getMouthPath());
      
      if (CX.ConsoleParams.isVMWareEZScreens)
      {
          // The dedup page is dropped in this mode, so deduplication is switched on here and the
          // mount path is also passed to setSIDbLocation.
          getWizardController().getData().getMagLibConfigData().setDeduplication(true);
          getWizardController().getData().getMagLibConfigData().setMediaAgent(getWizardController().getData().getMediaAgent());
          getWizardController().getData().getMagLibConfigData().setSIDbLocation(panel.getMouthPath());
      }	  
	  setActivatedAlreadyCalled(false);		
	}

	@Override
	public boolean isFinishAllowed()
	{
	  // Finish is allowed from this page only when isVMWareEZScreens is set.
	  return CX.ConsoleParams.isVMWareEZScreens;
	}
}
