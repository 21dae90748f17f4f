/*
 * A Swing panel of seven restore-option checkboxes stacked in one grid-bag column, with a show,
 * select and is-selected method for each box. The constructor creates every checkbox and then lays
 * them out in a fixed sequence between a top gap and a bottom gap. Callers then toggle visibility
 * to match what the filer supports, set the initial ticks, and later read them back. Visibility
 * and selection are independent, so a hidden checkbox keeps and reports its ticked state.
 */
package telnerex.ida.nas;

import telnerex.cte.common.GridbagHelper;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NasAdvancedRestoreOptionsPanel extends JPanel
{
	
	 /**
	  * Labels are looked up once, when the class loads, because they are static final; every panel
	  * built later reuses these strings, and a later language change does not relabel them.
	  */
	 public  static final String RECURSIVE_RESTORE = NasStringBank.Recursive_Restore.getI18n();
	 public  static final String EXCLUSIVE_RESTORE = NasStringBank.Exclusive_Restore.getI18n();
	 public  static final String RESTORE_ENABLE_8_3_NAMES = NasStringBank.Restore_Enable_863_Names.getI18n();
	 public  static final String RESTORE_QTREE_CONFIGURATION_AND_USAGE = NasStringBank.Restore_Qtree_Configuration_and_Usage.getI18n();
	 public  static final String RESTORE_USER_AND_GROUP_QUOTAS = NasStringBank.Restore_User_and_Group_Quotas.getI18n();
	 public  static final String RESTORE_SUBTREE_QUOTAS = NasStringBank.Restore_Subtree_Quotas.getI18n();
	 public  static final String OVERWRITE = NasStringBank.Overwrite.getI18n();
	
  /**
   * Inner grid-bag panel that holds the checkboxes; it sits inside the outer border layout instead
   * of being the panel itself.
   */
  private JPanel mainPanel = new JPanel(new GridBagLayout());
  private JCheckBox uiOverwriteCb;
  private JCheckBox uiRestoreSubtreeQuotasCb;
  private JCheckBox uiRestoreUserGroupQuotasCb;
  private JCheckBox uiRestoreQtreeConfigCb;
  private JCheckBox uiRestoreEnable83NamesCb;
  private JCheckBox uiExclusiveRestoreCb;
  private JCheckBox uiRecursiveRestoreCb;
  
  public NasAdvancedRestoreOptionsPanel()
  {
    super(new BorderLayout());
    // Placing the grid at NORTH keeps the rows at their preferred height at the top, instead of
    // stretching the grid over the whole panel height.
    add(mainPanel, BorderLayout.NORTH);
    
    initPanel();
  }
  
  private void initPanel()
  {
    // Components must be created first, because layoutPanel passes the checkbox fields to the
    // helper and would hand it null references if it ran earlier.
    initComponents();
    layoutPanel();
  }
  
  private void initComponents()
  {
    this.uiOverwriteCb = new JCheckBox(OVERWRITE);
    this.uiRestoreSubtreeQuotasCb = new JCheckBox(RESTORE_SUBTREE_QUOTAS);
    this.uiRestoreUserGroupQuotasCb = new JCheckBox(RESTORE_USER_AND_GROUP_QUOTAS);
    this.uiRestoreQtreeConfigCb = new JCheckBox(RESTORE_QTREE_CONFIGURATION_AND_USAGE);
    this.uiRestoreEnable83NamesCb = new JCheckBox(RESTORE_ENABLE_8_3_NAMES);
    this.uiExclusiveRestoreCb = new JCheckBox(EXCLUSIVE_RESTORE);    
    this.uiRecursiveRestoreCb = new JCheckBox(RECURSIVE_RESTORE);
  }
  
  private void layoutPanel()
  {
    // Each checkbox goes into mainPanel between the two gap rows, in this sequence: overwrite,
    // subtree quotas, user and group quotas, qtree, 8.3 names, exclusive, recursive.
    GridbagHelper.addGapOnTop(mainPanel);
    GridbagHelper.addCheckBox(mainPanel, this.uiOverwriteCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiRestoreSubtreeQuotasCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiRestoreUserGroupQuotasCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiRestoreQtreeConfigCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiRestoreEnable83NamesCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiExclusiveRestoreCb);
    GridbagHelper.addCheckBox(mainPanel, this.uiRecursiveRestoreCb);
    GridbagHelper.addGapAtBottom(mainPanel);    
  }

  /**
   * The argument drives visibility, not ticking: true shows the box, and false hides it while
   * leaving its selection untouched.
   */
  public void showOverwrite(boolean isSelected)
  {
    this.uiOverwriteCb.setVisible(isSelected);
  }
  
  public void showRestoreSubtreeQuotas(boolean isSelected)
  {
    this.uiRestoreSubtreeQuotasCb.setVisible(isSelected);
  }
  
  public void showRestoreUserGroupQuotas(boolean isSelected)
  {
    this.uiRestoreUserGroupQuotasCb.setVisible(isSelected);
  }
  
  public void showRestoreQtreeConfiguration(boolean isSelected)
  {
    this.uiRestoreQtreeConfigCb.setVisible(isSelected);
  }
  
  public void showRestoreEnable83Names(boolean isSelected)
  {
    this.uiRestoreEnable83NamesCb.setVisible(isSelected);
  }
  
  public void showExclusiveRestore(boolean isSelected)
  {
    this.uiExclusiveRestoreCb.setVisible(isSelected);
  }
  
  public void selectOverwrite(boolean isSelected)
  {
    this.uiOverwriteCb.setSelected(isSelected);
  }
  
  public void selectRestoreSubtreeQuotas(boolean isSelected)
  {
    this.uiRestoreSubtreeQuotasCb.setSelected(isSelected);
  }
  
  public void selectRestoreUserGroupQuotas(boolean isSelected)
  {
    this.uiRestoreUserGroupQuotasCb.setSelected(isSelected);
  }
  
  /**
   * Sets the tick on the qtree configuration checkbox, the same box shown by
   * showRestoreQtreeConfiguration and read by isRestoreQtreeConfigSelected.
   */
  public void selectRestoreIgnoreQtree(boolean isSelected)
  {
    this.uiRestoreQtreeConfigCb.setSelected(isSelected);
  }
  
  public void selectRestore83Names(boolean isSelected)
  {
    this.uiRestoreEnable83NamesCb.setSelected(isSelected);
  }
  
  public void selectExclusiveRestore(boolean isSelected)
  {
    this.uiExclusiveRestoreCb.setSelected(isSelected);
  }
  
  /**
   * Reports the tick even when the box is hidden, so callers get the last loaded or user-set value
   * whatever the visibility.
   */
  public boolean isOverwriteSelected()
  {
    return this.uiOverwriteCb.isSelected();
  }
  
  public boolean isRestoreSubtreeQuotasSelected()
  {
    return this.uiRestoreSubtreeQuotasCb.isSelected();
  }
  
  public boolean isRestoreUserAndGroupQuotasSelected()
  {
    return this.uiRestoreUserGroupQuotasCb.isSelected();
  }
  
  public boolean isRestoreQtreeConfigSelected()
  {
    return this.uiRestoreQtreeConfigCb.isSelected();
  }
  
  public boolean isRestore83NamesSelected()
  {
    return this.uiRestoreEnable83NamesCb.isSelected();
  }
  
  public boolean isExclusiveRestoreSelected()
  {
    return this.uiExclusiveRestoreCb.isSelected();
  }
  
  /**
   * Recursive restore has the same show, select and read trio as the other options; it is declared
   * after them here and is also laid out last in the grid.
   */
  public void showRecursiveRestore(boolean isSelected){
	  this.uiRecursiveRestoreCb.setVisible(isSelected);
  }
  
  public void selectRecursiveRestore(boolean isSelected){
	  this.uiRecursiveRestoreCb.setSelected(isSelected);
  }
  
  public boolean isRestoreRecursiveSelected(){
	  return this.uiRecursiveRestoreCb.isSelected();
  }
  
}
