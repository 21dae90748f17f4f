/*
 * Builds the tabs and panels of the MySQL restore task dialog in one of three modes fixed by the
 * constructor. Live sync applies when the job's subtask arrives as site replication, clone when
 * the MySQL restore option says so, and plain restore otherwise. getMainTabs and getAdvancedTabs
 * list the tab keys for the mode, and createPanel turns each key into a component. The update and
 * validation overrides write panel state into the task before handing over to the parent factory.
 * Wherever both flags are checked, live sync takes precedence over clone.
 */
package telnerex.schedule.restore.mysql;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.oracle.DbLiveSyncGeneralPanel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

public class MySqlRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory
{

   /**
    * Option data built in createDataObject and handed to the plain restore general panel and to
    * the advanced options panel.
    */
   private MySqlRestoreOptionData data;
   /**
    * Created only in the plain restore branch of getAdvancedTabs and not put into the tab map; it
    * is used only to write its values back in updateCVTaskWithUserInputInAdvancedDialog.
    */
   MySqlAdvancedRestoreOptionPanel optionsPanel;
   /**
    * Set only when createPanel builds the clone options tab; while null, the update and validation
    * overrides skip it.
    */
   MySqlPostgreCloneOptionsPanel cloneGeneralPanel;
   /**
    * Built on demand by createPanel for the Redirect key, whose map entry is stored as null; it
    * stays null until createPanel is asked for that key, and its update is then skipped.
    */
   private MySqlPostgreRedirectPanel redirectPanel;
   
   
   boolean isClone;
   private boolean isLiveSync = false;
   
   public MySqlRestoreTaskPanelFactory(CVTask task)
   {
      super(task);
      isClone = task.getRestoreOptions().getMySqlRstOption().getIsCloneRestore();
      
      // A site replication subtask gets a pattern and is rewritten as a restore before the dialog
      // uses it. Because the operation type is overwritten, isLiveSync is the only record of the
      // original mode.
      if ( task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION  )
      {
         task.getJob().setPattern(CommonTaskUtil.createPattern(task));
         task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE);
         isLiveSync = true; 
      }
      
   }

   protected void createDataObject()
   {
      data = new MySqlRestoreOptionData(task);
   }

   public List<Enum> getMainTabs()
   {
      // There is exactly one first tab: General for live sync or plain restore, Clone Options for
      // clone. Schedule type follows only for a new task that is not live sync, so editing an
      // existing clone yields just Clone Options.
      List list = new ArrayList();
     
      if ( isLiveSync )
         list.add(StringBank.GENERAL);
      else if ( isClone )
         list.add(StringBank.CLONE_OPTIONS);
      else
         list.add(StringBank.GENERAL);
      
      if (!task.isEditing()  && !isLiveSync)
         list.add(SCHEDULE_TYPE);
      
      return list;
   }

   protected void createGeneralPanel()
   {
      // Live sync uses the shared live sync panel, so generalPanel is a MySqlRestoreOptionsPanel
      // only in the other modes.
      if ( isLiveSync )
         generalPanel = new DbLiveSyncGeneralPanel(task, getTaskDialog());
      else
         generalPanel = new MySqlRestoreOptionsPanel(task, super.getTaskDialog(), data);
   }

   public JComponent createPanel(Enum key)
   {
         // Keys are checked in order. Once getAdvancedTabs has filled advancedTabs, any other key
         // is answered from that map, giving null for an absent key; the parent is asked only
         // before the map exists.
         if (key.equals(StringBank.GENERAL)) {
            createGeneralPanel();
            return generalPanel;
         } else if (key.equals(StringBank.CLONE_OPTIONS)) {
            cloneGeneralPanel = new MySqlPostgreCloneOptionsPanel(task, task.getRestoreOptions().getMySqlRstOption().getCloneOptions());
            return cloneGeneralPanel;
         } else if (key.equals(ComponentsStringBank.Redirect)) 
         {
            // Every call replaces the previous redirect panel, and only the latest one receives
            // updateTask.
            redirectPanel = new MySqlPostgreRedirectPanel(task);
            return redirectPanel;
         } else if (advancedTabs != null) {
            return advancedTabs.get(key);
         }
         else
         {
            return super.createPanel(key);
         }
   }

   public String getMainTitle()
   {
      if ( isLiveSync )
         return RestoreStringBank.MySQL_Live_Sync_Options.getI18n();
      else if ( isClone )
         return MySqlStringBank.Mysql_Clone.getI18n();
      else
         return MySqlStringBank.MySql_Restore.getI18n();
   }
   
   
   public String getTitle(String tabName)
   {
      
      // Only the schedule type tab is renamed, to the job initiation label; any other name is
      // returned unchanged.
      if ( tabName.equals(SCHEDULE_TYPE) )
      {
         return RestoreStringBank.JOB_INITIATION.getI18n();
      }
      else
      {
         return tabName;
      }
   }
   
   public boolean isLiveSync()
   {
      return isLiveSync;
   }
   
   @Override
   public boolean isJobInitiationSupported()
   {
      // Live sync always offers job initiation; the other modes defer to the parent.
      if ( isLiveSync )
         return true;
      
      return super.isJobInitiationSupported();
   }

   public String getAdvancedTitle()
   {
      
      if ( isLiveSync )
         return RestoreStringBank.MySQL_Live_Sync_Advanced_Options.getI18n();
      
      return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
   }

   public List<Enum> getAdvancedTabs()
   {
      // The map is built once and cached, so later calls reuse the same panel objects and their
      // edits survive reopening the advanced dialog. The LinkedHashMap's insertion order is the
      // tab order.
      if (advancedTabs == null)
      {
         advancedTabs = new LinkedHashMap();
            
         if ( isLiveSync )
         {
            // Live sync gets startup, copy precedence, data path, encryption, job retry and
            // alerts, with no pre/post or redirect tabs.
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
            advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
            
         } 
         else if (isClone)
         {
            // Clone omits data path, redirect and job retry; pre/post appears only when the source
            // app type supports it.
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId()))
               advancedTabs.put(ComponentsStringBank.Pre26Post, new RestorePrePostPanel(task, trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));

         } 
         else 
         {
            //adding general panel as advanced tab
            if (RestoreTaskUtil.showHardwareRevertCapability(task))
               advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, trigger));

            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
            // Redirect is stored with a null panel so that createPanel builds it on demand. It is
            // offered only for sources passing is11OrMoreRecentClient and never for table level
            // restores.
            if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) && !task.getRestoreOptions().getMySqlRstOption().getTableLevelRestore())
               advancedTabs.put(ComponentsStringBank.Redirect, null);
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId()))
               advancedTabs.put(ComponentsStringBank.Pre26Post, new RestorePrePostPanel(task, trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
            // Created once together with the tabs; it is not added to the map.
            if ( optionsPanel == null)
               optionsPanel = new MySqlAdvancedRestoreOptionPanel(data);
         }
      }
      // hiding pre/post tab for pseudo Amazon clients
      if (RDSUtils.isPseudoAmazonClient(getContext(), task.getSourceAppId().getClientId())) {
         // This runs on every call, not only when the map is built, so a pseudo Amazon source
         // loses the pre/post tab even from a cached map. Removing an absent key does nothing.
         advancedTabs.remove(ComponentsStringBank.Pre26Post);
      }

      //enabling revert support if appropriate
      RestoreAdvancedGeneralPanel generalPane = (RestoreAdvancedGeneralPanel) advancedTabs.get(RestoreStringBank.AdvGeneral);
      // AdvGeneral is added only in the plain restore branch, where createGeneralPanel builds a
      // MySqlRestoreOptionsPanel. Its revert check is refreshed from that panel each time the tab
      // list is requested.
      if (generalPane != null)
         generalPane.enableRevertCheck(((MySqlRestoreOptionsPanel) generalPanel).isRevertApplicable());

      // Returns a new list of the keys, so changes to the returned list do not touch the map.
      return new ArrayList(advancedTabs.keySet());
   }
   
   @Override
   public void updateCVTaskWithUserInput()
   {
     // Clone options are written into the task before the parent's update runs.
     if (cloneGeneralPanel != null)
          cloneGeneralPanel.updateCVTask();
     super.updateCVTaskWithUserInput();
   }
   
   @Override
   public boolean isUserInputValidInAdvancedDialog()
   {
      return super.isUserInputValidInAdvancedDialog();
   }

   
   @Override
   public boolean isUserInputValid()
   {
	   // Invalid clone input stops validation before the parent's checks run.
	   if (cloneGeneralPanel != null && !cloneGeneralPanel.isUserInputValid()) {
     	     return false;
      }
      return super.isUserInputValid();
   }

   @Override
   public void updateCVTaskWithUserInputInAdvancedDialog()
   {
      // Advanced option data and redirect choices are written first, then the parent applies its
      // own advanced updates.
      if (optionsPanel != null)
         optionsPanel.updateRestoreOptionsObject();
      if (redirectPanel != null )
         redirectPanel.updateTask();
      super.updateCVTaskWithUserInputInAdvancedDialog();
   }
   
   public boolean isSchedulable()
   {
      // Only live sync jobs can be scheduled from this factory; clone and plain restore return
      // false.
      if (isLiveSync)
         return true;
       
      return false;
   }

}
