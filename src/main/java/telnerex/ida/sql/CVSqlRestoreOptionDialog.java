/*
 * SQL restore options dialog built on the file-system restore dialog: it enables scheduling and
 * save-as, and can hide the recovery type, restore type, restore time and dbo-only controls. The
 * advanced dialog is created from RestoreOptionFactory on first request, set up with the SQL tab
 * choices, destination client and help topics, and reused after that. Busy and reset cursor calls
 * also toggle the status bar hourglass.
 */
package telnerex.ida.sql;

import telnerex.components.Utilities;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ida.common.restore.FSRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;

import java.lang.reflect.Field;

public class CVSqlRestoreOptionDialog extends FSRestoreOptionDialog
{
  public CVSqlRestoreOptionDialog(RestoreOptionsArgument args)
  {
	  // The one-argument form keeps every restore panel visible.
	  this(args, false);
  }
  
  public CVSqlRestoreOptionDialog(RestoreOptionsArgument args, boolean hideRestorePanels)
  {
    super(args);
    jobInitPanel.getSchedule().setEnabled(true);
    jobInitPanel.setSaveAsEnabled(true);
    setTitle(SqlStringBank.SQL_Restore_Options.getI18n());
    if(hideRestorePanels) {
	    // restorePanel must be a CVSqlRestoreOptionsPanel here, otherwise the cast throws.
	    CVSqlRestoreOptionsPanel p = (CVSqlRestoreOptionsPanel) restorePanel;
		p.getPnlRecoveryTypes().setVisible(false);
		p.getPnlRestoreTypes().setVisible(false);
		p.getPnlRestoreTime().setVisible(false);
		p.m_dboOnlyCb.setVisible(false);
    }  
  }

  public void showAdvancedDialog()
  {
    // Built only on the first call; later calls just pack and show the existing dialog with the
    // settings it already holds.
    if (advdialog == null)
    {
      CVSqlRestoreOptionsPanel p = (CVSqlRestoreOptionsPanel)restorePanel;
      // Database devices are filled in on the restore panel before the advanced dialog is created
      // from the factory.
      p.populateDatabaseDevices();

      advdialog = (CVSqlAdvancedRestoreOptionDialog)
          RestoreOptionFactory.getRestoreAdvancedDialog(arg, this);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showGeneralTab();
      
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).
          showCopyPrecedenceTab(true);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showMediaAgentTab(true);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showDecryptionTab(true);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showPrePostTab(true);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showStartUpTab(true);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showStartSuspended(true);

      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showRenamePanel(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showExactIndexPanel(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showMapTab(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showRestoreDeviceFilesasRegularFilesPanel( false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showImpersonateUserIDPanel(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showPathsFiltersTab(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showAutoDetect(false);
      ( (CVSqlAdvancedRestoreOptionDialog) advdialog).showJobRetryTab(false);
      
      // The destination client is taken from the panel's selected server and set on arg before
      // initDialog. Because creation happens once, later server changes are not passed on here.
      int clientId = ((CVSqlRestoreOptionsPanel)restorePanel).
          m_selectedServer.getFirstId();
      arg.setDestinationClientID(clientId);
      advdialog.initDialog();
      
      // Help topics bind by tab index; for the Little Q OEM the Startup topic is skipped, so every
      // later topic moves down one index.
      int idx = 0;

      advdialog.createHelpBroker(Utilities.UNIVERSALHELPMODULE);
      String moduleName = Utilities.getHelpModuleExtension(511111);
      if (!OEMType.isLittleQOem())
        advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(Startup)");
      advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(Pre/Post)");
      advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(CopyPrecedence)");
    advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(DataPath)");
    advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(Encryption)");
    advdialog.addIDForTab(idx++, "english-en-us-" + moduleName +
                            "-NO_TOCHEADINGS.txt-" +
                            "AdvancedRestoreOptions(Options)");
    advdialog.enableHelpKey(0);

    }

    advdialog.pack();
    advdialog.setVisible(true);
  }
  
  /**
   * Sets the status bar hourglass as well as the dialog's own busy cursor; resetCursor clears
   * both.
   */
  public void setBusyCursor()
  {
    RuntimeContext.instance().getStatusBar().setHourGlass();
    super.setBusyCursor();
  }

  public void resetCursor()
  {
    RuntimeContext.instance().getStatusBar().resetHourGlass();
    super.resetCursor();
  }
  
  /**
   * After the base dispose, reflection sets each non-primitive field declared on the runtime class
   * to null; getDeclaredFields does not include inherited fields, and any exception is ignored.
   */
  public void dispose()
  {
    super.dispose();
    System.out.println("Disposing .............................." + getClass());
    try
    {
      Field [] fields = getClass().getDeclaredFields();
      for (int i=0;i<fields.length;i++){
        if (!fields[i].getType().isPrimitive()){
          fields[i].set(this,null);
        }
      }
    }
    catch (Exception exp){}

  }
}
