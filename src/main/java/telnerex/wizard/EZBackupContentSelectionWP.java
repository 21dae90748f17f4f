/*
 * Wizard page for choosing what to back up. It puts a gradient heading above an
 * EZBackupContentSelectionPanel and hands the real work to that panel. init reloads the panel from
 * the client selection page. The validateInput methods push the selections into the backup tasks,
 * and isDirty reports unsaved changes. The private init helpers each wrap one agent item's content
 * panel in a tab named after the item.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class EZBackupContentSelectionWP
    extends WizardPage2
{

  private EZFSContentSelnPanel          fileSystemPanel;
  private JSLabel label = new JSLabel("");
  private JTabbedPane tabbedPane = new JTabbedPane();
  private EZSQLContentPanel sqlPanel;
  private EZBackupContentSelectionPanel backupContentPanel;
  Wizard wizard;

  /**
   * The content panel is created before addComponents runs, because addComponents places it in the
   * page center.
   */
  public EZBackupContentSelectionWP(Wizard wizard)
  {
    super(wizard);
    this.wizard = wizard;
    setMainTitle(WizardStringBank.Subclient_contents.getI18n());
    backupContentPanel = new EZBackupContentSelectionPanel(wizard);
    addComponents();
  }

  public void addComponents()
  {
	setLayout( new BorderLayout(5, 5) );
	
	label.setFont(new Font("Frame", Font.BOLD, 16));
    
    JPanel pnlHeading = new GradientPanel();
    pnlHeading.setLayout (new  GridBagLayout());
    // The heading label starts with empty text and spans the row horizontally with 2px insets
    // above and below.
    pnlHeading.add (label ,  Utilities.getConstraints (
                                      gridBagConstraints, -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0) )  );
       
    add(pnlHeading, BorderLayout.NORTH);
    add(backupContentPanel);
       
    
  }

  /**
   * Builds a file system content panel bound to the client page and item, and adds it as a tab
   * titled with the item name.
   */
  private void initFileSystemPanel(EZClientSelectionWP ezpWizPage, IdNameItem fsItem)
  {
    fileSystemPanel = new EZFSContentSelnPanel(wizard);
    fileSystemPanel.init(ezpWizPage,fsItem);
    tabbedPane.add(fsItem.getName(),fileSystemPanel);
  }

  public IdNameItem[] getContentList()
  {
    return backupContentPanel.getContentList();
  }

  /**
   * Fails only when the content panel exists and refuses to update the backup tasks. A missing
   * panel counts as valid, and no client page is passed.
   */
  public boolean validateInput()
  {
    if (backupContentPanel != null && !backupContentPanel.updateBackupTask(null))
    {
       return false;
    }   
    return true;
  }
  /**
   * Same check as the no-argument form, but passes the client selection page so the panel can
   * update that page's tasks.
   */
  public boolean validateInput(EZClientSelectionWP ezpClient)
  {
    if (backupContentPanel != null && !backupContentPanel.updateBackupTask(ezpClient))
    {
       return false;
    }
    return true;
  }
  private void initXdbPanel(EZClientSelectionWP ezpWizPage, IdNameItem xdbgridItem)
  {
    EZXdbContentPanel xdbPanel = new EZXdbContentPanel(ezpWizPage);
    tabbedPane.add(xdbgridItem.getName(),xdbPanel);
  }
  
  private void initXmbPanel(EZClientSelectionWP ezpWizPage, IdNameItem xmbDBItem)
  {
    EZXmbContentPanel xmbPanel = new EZXmbContentPanel(ezpWizPage, xmbDBItem);
    tabbedPane.add(xmbDBItem.getName(),xmbPanel);
  }
  
  private void initXpbPanel(EZClientSelectionWP ezpWizPage, IdNameItem xpbGridItem)
  {
    EZXpbContentPanel xpbPanel = new EZXpbContentPanel(ezpWizPage);
    tabbedPane.add(xpbGridItem.getName(),xpbPanel);
  }
  
 
  private void initSpdbPanel(EZClientSelectionWP ezpWizPage, IdNameItem spdbGridItem)
  {
    EZSpdbContentPanel spdbPanel = new EZSpdbContentPanel(ezpWizPage);
    tabbedPane.add(spdbGridItem.getName(),spdbPanel);
  }

  /**
   * Clears the panel's children before reinitializing from the client's file system item, so
   * visiting the page again does not stack duplicate components.
   */
  public void init(EZClientSelectionWP ezpWiz)
  { 
      backupContentPanel.removeAll();
      backupContentPanel.init(ezpWiz, ezpWiz.getFSItem());
  }
  private void initSqlPanel(EZClientSelectionWP ezpWizPage, IdNameItem sqlItem)
  {
    sqlPanel = new EZSQLContentPanel(ezpWizPage, sqlItem);
    tabbedPane.add(sqlItem.getName(), sqlPanel);
  }

  /**
   * Reports the content title, which differs from the subclient contents title given to
   * setMainTitle in the constructor.
   */
  public String getMainTitle()
  {
    return WizardStringBank.Set_Content_to_Backup.getI18n();
  }
      public boolean isDirty()
  {
    return backupContentPanel.isDirty();
  }
}
