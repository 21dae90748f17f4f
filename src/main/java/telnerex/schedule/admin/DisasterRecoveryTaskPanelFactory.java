/*
 * Supplies the tabs and panels of the disaster recovery task dialog: one general main tab, plus
 * advanced tabs for start-up, job retry, media and alerts. createPanel builds each panel from its
 * key and keeps the start-up, job-retry and media panels in fields.
 * isUserInputValidInAdvancedDialog checks those fields. Job-retry and start-up problems are
 * gathered into the validation result model, while a media problem is shown at once as an error
 * dialog.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.MediaPanel;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DisasterRecoveryTaskPanelFactory extends TaskPanelFactory {

  /**
   * Resolved once when the class is initialized, so the title keeps the localized text from that
   * moment.
   */
  private static final String DR_BACKUP_TITLE = AdminStringBank.DisasterRecoveryOptions
      .getI18n();
  /**
   * createPanel compares keys with ==, so the tab lists must hand out these same constant
   * instances.
   */
  private static final Enum DR_BACKUP = AdminStringBank.General;
  private static final Enum JOB_RETRY = AdminStringBank.JobRetry;  
  
  private static final Enum MEDIA = AdminStringBank.Media; 
  private static final Enum START_UP = AdminStringBank.StartUp;
  
  private StartupPanel startupPanel;
  private JobRetryPanel jobretryPanel;
  private MediaPanel mediaPanel;
  
  private static final String DR_BACK_ADV_TITLE = AdminStringBank.AdvancedDisasterRecoveryOptions
  .getI18n();
  
  
  
  
  public DisasterRecoveryTaskPanelFactory(CVTask task) {
    super(task);
  }

  @Override
  public List<Enum> getMainTabs() {
    List<Enum> list = new ArrayList<Enum>();
    list.add(DR_BACKUP);
    return list;
  }

  @Override
  public boolean isAdvancedSupported(){
    return true;
  }

  @Override
  public List<Enum> getAdvancedTabs() {
    List<Enum> list = new ArrayList<Enum>();
    
    list.add(START_UP);
    list.add(JOB_RETRY);
    list.add(MEDIA);
    list.add(ALERT);      
    return list;
  }

  
  @Override
  public JComponent createPanel(Enum panelKey) {
    if (panelKey == DR_BACKUP)
      return new DRBackupOptionsPanel(task);
    else if(panelKey == MEDIA )
      return mediaPanel =  new MediaPanel(task, trigger);
    else if (panelKey == JOB_RETRY)
        return jobretryPanel=  new JobRetryPanel(task, trigger);
    else if (panelKey == ALERT) {
      return new AlertPanel(task, trigger, 5);
    }
	else if (panelKey == START_UP)
		return startupPanel =  new StartupPanel(task, trigger);
    else
      return super.createPanel(panelKey);
  }

  @Override
  public String getMainTitle() {
    return DR_BACKUP_TITLE;
  }

  @Override
  public String getAdvancedTitle()
{
   return DR_BACK_ADV_TITLE;
}
        
 @Override
  public boolean isUserInputValidInAdvancedDialog() {
    boolean valid = true;
    // The result model is created before any panel adds messages to it.
    createValidationResultModel();
    // No check returns early, so messages from every failing panel are gathered in a single pass.
    if(!jobretryPanel.isUserInputValid())
    {
    	getValidationResultModel().addValidationMessages(jobretryPanel);
    	valid = false;
    }
    		
    // startupPanel, like jobretryPanel, is set only by createPanel and is used here without a null
    // check. The advanced tabs must therefore be built before validation runs.
    if(!startupPanel.isUserInputValid())
    {
    	getValidationResultModel().addValidationMessages(startupPanel);
    	valid = false;
    }
    	
    // The media panel is null-checked, so a media tab that was never built counts as valid.
    if(mediaPanel != null && !mediaPanel.isUserInputValid())
    {		
      Utilities.showErrorMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key127.getI18n());
      valid = false;
    }
    
    return valid;
  }
 
}
