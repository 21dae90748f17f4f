/*
 * Connects the restore-options panel to an options model, using the filer's NDMP capabilities.
 * Construction does all setup in order: each checkbox is shown only if its capability is
 * supported, the supported capabilities are counted, and every checkbox is ticked from the model.
 * Later, updateOptions copies all seven ticks back into the same model object, which this class
 * changes in place.
 */
package telnerex.ida.nas;

public class NasAdvancedRestoreOptionsPresenter
{
  private NasAdvancedRestoreOptionsPanel view;
  private ERNasOptions erNasOptions;
  private NDMPCapabilities ndmpCapabilities;
  /**
   * Number of supported restore capabilities; it is counted once during construction and never
   * reset.
   */
  private int numVisibleComponents = 0;
  
  public NasAdvancedRestoreOptionsPresenter(NasAdvancedRestoreOptionsPanel view, ERNasOptions erNasOptions, NDMPCapabilities ndmpCapabilities)
  {
    this.view = view;
    this.erNasOptions = erNasOptions;
    this.ndmpCapabilities = ndmpCapabilities;
    setupView();
  }
  
  private void setupView()
  {
    setComponentVisibility();
    calculateVisibleComponents();
    loadViewFromModel();
  }
  
  /**
   * Queries the same seven capabilities as setComponentVisibility, so the two methods must stay in
   * step when an option is added. Example: if only overwrite and recursive are supported, the
   * count is 2 and isViewEmpty returns false.
   */
  private void calculateVisibleComponents()
  {
    if(ndmpCapabilities.isRestoreOverwriteSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestoreSubtreeQuotasSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestoreUserGroupQuotasSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestoreIgnoreQTreeSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestore83NamesSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestoreExclusiveSupported()){
      numVisibleComponents++;
    }
    if(ndmpCapabilities.isRestoreRecursiveSupported()){
    	numVisibleComponents++;
    }
  }

  /**
   * True when no capability is supported, meaning every checkbox was hidden; it reflects the
   * capabilities as they stood at construction.
   */
  public boolean isViewEmpty()
  {
    return (numVisibleComponents == 0);
  }
  
  private void setComponentVisibility()
  {
    this.view.showOverwrite(ndmpCapabilities.isRestoreOverwriteSupported());
    this.view.showRestoreSubtreeQuotas(ndmpCapabilities.isRestoreSubtreeQuotasSupported());
    this.view.showRestoreUserGroupQuotas(ndmpCapabilities.isRestoreUserGroupQuotasSupported());
    this.view.showRestoreQtreeConfiguration(ndmpCapabilities.isRestoreIgnoreQTreeSupported());
    this.view.showRestoreEnable83Names(ndmpCapabilities.isRestore83NamesSupported());
    this.view.showExclusiveRestore(ndmpCapabilities.isRestoreExclusiveSupported());
    this.view.showRecursiveRestore(ndmpCapabilities.isRestoreRecursiveSupported());
  }
  
  public void updateOptions()
  {
    updateModelFromView();
  }

  private void loadViewFromModel()
  {
    this.view.selectOverwrite(erNasOptions.isOverwrite());
    this.view.selectRestoreSubtreeQuotas(erNasOptions.isSupercedeQuotas());
    this.view.selectRestoreUserGroupQuotas(erNasOptions.isRestoreUserAndGroupQuotas());
    this.view.selectRestoreIgnoreQtree(erNasOptions.isRestoreQtreeConfig());
    this.view.selectRestore83Names(erNasOptions.isRestore83Names());
    this.view.selectExclusiveRestore(erNasOptions.isAllowSimultaneousRestores());
    this.view.selectRecursiveRestore(erNasOptions.isRestoreRecursive());
  }
  
  /**
   * Hidden checkboxes are written too; they still hold the value loaded from the model, so
   * unsupported options go back unchanged unless something else ticked them.
   */
  private void updateModelFromView()
  {
    erNasOptions.setOverwrite(view.isOverwriteSelected());
    erNasOptions.setSuspercedeQuotas(view.isRestoreSubtreeQuotasSelected());
    erNasOptions.setRestoreUserAndGroupQuotas(view.isRestoreUserAndGroupQuotasSelected());
    erNasOptions.setRestoreQtreeConfig(view.isRestoreQtreeConfigSelected());
    erNasOptions.setRestore83Names(view.isRestore83NamesSelected());
    erNasOptions.setAllowSimultaneousRestores(view.isExclusiveRestoreSelected());
    erNasOptions.setRestoreRecursive(view.isRestoreRecursiveSelected());
  }

}
