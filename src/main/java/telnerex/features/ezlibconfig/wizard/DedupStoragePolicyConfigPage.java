/*
 * Wizard page for the deduplication policy of a magnetic library. The panel is built on the first
 * visit only, but on every activation the page takes the helper's current magnetic library, or a
 * new MagLibConfigData if there is none, adjusts it from the wizard data, makes it the wizard's
 * MagLibConfigData and loads it into the panel. Deactivation copies the panel back and clears the
 * activated flag so the next visit repeats this. checkValid blocks progress while
 * isCreatingLibraryForMatador is true.
 */
package telnerex.features.ezlibconfig.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.DedupPolicyPanel;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.features.ezlibconfig.MagLibConfigData;

import java.awt.BorderLayout;

public class DedupStoragePolicyConfigPage extends AbstractEZLibWizardPage {
  
  private static final String DEDUP_STORAGE_CONFIGURATION = EzlibconfigStringBank.Deduplication_Policy_Configuration.getI18n();
  
  private DedupPolicyPanel panel;
  
  public DedupStoragePolicyConfigPage(final WizardDialog wizard)
  {
    super(wizard);
    setTitle(DEDUP_STORAGE_CONFIGURATION);

  }
  @Override
  protected void actualActivatedAction()
  {
    setLayout(new BorderLayout());
    // On the first visit the helper loads the selected media agent's magnetic libraries before the
    // current one is read.
    if (panel == null)
    {
      panel = new DedupPolicyPanel(
          super.wizard,
          getWizardController().getData().getWizardHelper().getMediaAgentNode(
              getWizardController().getData().getMediaAgent().getId()), getWizardController().getData().isEntryPtFromCDR());
      
      getWizardController().getData().getWizardHelper().loadMagneticLibraries(wizard,
          getWizardController().getData().getMediaAgent().getId());
      // getMagneticLibrary can give null, so a blank MagLibConfigData is used instead.
      MagLibConfigData val = getWizardController().getData().getWizardHelper().getMagneticLibrary();     
      if(val == null){
        val = new MagLibConfigData();
      }
      val.setMagLibMediaAgent(getWizardController().getData().getMediaAgent());
      // A nonzero library id means an existing library, so it is not treated as first-time setup.
      if(val.getLibraryId()!=0){
        val.setFirstTimeEZ(false);
      }
      // With no object address yet, the mount path collected by MagneticLibConfigPage is used.
      if(val.getObjectAddress()==0){
        val.setMountPathForMagLib(getWizardController().getData().getMagLibMountPath());
      }
      // When isEntryPtFromCDR is true, the object address is forced to 0 and the wizard's mount
      // path replaces any stored one.
      if(getWizardController().getData().isEntryPtFromCDR()){
        val.setObjectAddress(0);
        val.setMountPathForMagLib(getWizardController().getData().getMagLibMountPath());
        val.setEntryPtFromCDR(true);
      }
      // The user name and password are read from the previous MagLibConfigData before
      // setMagLibConfigData replaces it. They are copied only when non-null, so otherwise val
      // keeps its own values.
      if ( getWizardController().getData().getMagLibConfigData().getUserNameForMagLib() != null)
      {
          val.setUserNameForMagLib(
              getWizardController().getData().getMagLibConfigData().getUserNameForMagLib());
      }    
      if ( getWizardController().getData().getMagLibConfigData().getPasswordForMagLib() != null)
      {
          val.setPasswordForMagLib(
              getWizardController().getData().getMagLibConfigData().getPasswordForMagLib());
      }    
      getWizardController().getData().setMagLibConfigData(val);
      panel.loadPanelWithData(val);      
    }
    else
    {
      // Later visits do not reload the library list; they reuse the helper's current magnetic
      // library and apply the same adjustments.
      MagLibConfigData val = getWizardController().getData().getWizardHelper().getMagneticLibrary();     
      if(val == null){
        val = new MagLibConfigData();
      }
      val.setMagLibMediaAgent(getWizardController().getData().getMediaAgent());
      if(val.getLibraryId()!=0){
        val.setFirstTimeEZ(false);
      }
      if(val.getObjectAddress()==0){
        val.setMountPathForMagLib(getWizardController().getData().getMagLibMountPath());
      }
      if(getWizardController().getData().isEntryPtFromCDR()){
        val.setObjectAddress(0);
        val.setMountPathForMagLib(getWizardController().getData().getMagLibMountPath());
        val.setEntryPtFromCDR(true);
      }
      if ( getWizardController().getData().getMagLibConfigData().getUserNameForMagLib() != null)
      {
          val.setUserNameForMagLib(
              getWizardController().getData().getMagLibConfigData().getUserNameForMagLib());
      }    
      if ( getWizardController().getData().getMagLibConfigData().getPasswordForMagLib() != null)
      {
          val.setPasswordForMagLib(
              getWizardController().getData().getMagLibConfigData().getPasswordForMagLib());
      }    
      getWizardController().getData().setMagLibConfigData(val);
      panel.loadPanelWithData(val);
      
    }

    add(panel);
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
  public void deactivated()
  {
    panel.updateDataFromPanel(getWizardController().getData().getMagLibConfigData());    
    // Clearing the flag makes activated run actualActivatedAction again on the next visit.
    setActivatedAlreadyCalled(false);
  }
  

}
