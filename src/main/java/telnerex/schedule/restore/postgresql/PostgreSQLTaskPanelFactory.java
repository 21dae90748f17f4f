/*
 * Builds the panels of the PostgreSQL restore task dialog and chooses among live sync,
 * table-level, clone and regular database restore modes from the task's restore options. The
 * constructor fixes the live sync and clone flags. For file-system backup set or instance restores
 * it also listens for destination client changes, swapping a cluster options tab with a redirect
 * tab. createPanel builds each step's panel and hands redirect and cluster suppliers to the
 * general panel. updateCVTaskWithUserInput then pulls input from whichever panels exist and clears
 * the options of the mode not in use. createDataObject must run before getMainTabs, getMainTitle
 * or createGeneralPanel, which read its data unless live sync applies.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.CVTabbedPane;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.I18nAware;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.mysql.MySqlPostgreCloneOptionsPanel;
import telnerex.schedule.restore.mysql.MySqlPostgreRedirectPanel;
import telnerex.schedule.restore.oracle.DbLiveSyncGeneralPanel;
import telnerex.treenode.ClientsNode;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JComponent;

public class PostgreSQLTaskPanelFactory extends DbRestoreTaskPanelFactory {
   /**
    * Created by createDataObject. It drives the table-level check in getMainTabs, getMainTitle and
    * createGeneralPanel, and is passed to the general and table panels.
    */
   private PostgresqlRestoreOptionsData restoreOptions;
   /**
    * Set only by createTableRestoreOptionPanel. When non-null, it is validated in isUserInputValid
    * and copied to the task in updateCVTaskWithUserInput.
    */
   protected DbRestoreOptionsPanel tableRestoreOptionsPanel;
   MySqlPostgreCloneOptionsPanel cloneGeneralPanel;
   private MySqlPostgreRedirectPanel redirectPanel;
   private PostgreSQLClusterRestprePanel clusterPanel;
   private RestorePrePostPanel prePostPanel;
   /**
    * Read once in the constructor from the PostgreSQL restore option and not changed afterwards.
    */
   boolean isClone;
   /**
    * True when editing a task whose common options mark a sync restore, or when the job's subtask
    * is a site replication operation.
    */
   private boolean isLiveSync = false;
   /**
    * Replaced once a redirect panel is built, either in createPanel or in the client listener, so
    * the general panel reads that panel's redirect string.
    */
   private Supplier<String> redirectSupplier = ()->"";
   private Supplier<String> clusterRedirectSupplier = ()->"";
   public PostgreSQLTaskPanelFactory(CVTask task) {
      super(task);
      this.isClone = task.getRestoreOptions().getPostgresRstOption().getIsCloneRestore();
      // Editing a synced restore keeps live sync as is. A new site replication job first has its
      // pattern set from CommonTaskUtil.createPattern before being treated as live sync.
      if(task.isEditing() && task.getRestoreOptions().getCommonOptions().getSyncRestore()) {
         isLiveSync = true;
      } else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {
         task.getJob().setPattern(CommonTaskUtil.createPattern(task));
         isLiveSync = true;
      }

      // The listener is added only for file-system backup set or instance restores, the same
      // condition under which getMainTabs offers a cluster options tab.
      if(task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore() || task.getRestoreOptions().getPostgresRstOption().getInstanceRestore()) {
         // Swap between the cluster and redirect tabs when the destination client changes
         task.getRestoreOptions().getDestination().getDestClient().addPropertyChangeListener("clientId", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
               // The pane is found through the general panel's parent, so client changes before
               // that panel sits in a CVTabbedPane leave the tabs untouched.
               CVTabbedPane pane = getTabbedPane();
               if (pane != null) {
                  if (isPgCluster()) {
                     if (redirectPanel != null) {
                        pane.remove(redirectPanel);
                     }

                     // The cluster panel is built once and reused, and later switches only refresh
                     // its nodes. Its supplier reaches the general panel only when that panel is a
                     // PostgreSQLRestoreOptionsPanel.
                     if (clusterPanel == null) {
                        clusterPanel = new PostgreSQLClusterRestprePanel(task);
                        if(generalPanel instanceof PostgreSQLRestoreOptionsPanel) {
                           clusterRedirectSupplier = () ->clusterPanel.getClusterRedirectItemString();
                           ((PostgreSQLRestoreOptionsPanel)generalPanel).setClusterRedirectSupplier(clusterRedirectSupplier);
                        }
                     } else {
                        clusterPanel.updateNodes();
                     }

                     // Inserted at index 1, right after the first tab, the same slot the redirect
                     // tab uses, so only one of the two occupies it.
                     pane.insertTab(PostgresqlStringBank.Cluster_Options, null, clusterPanel, "", 1);
                  } else {
                     if (clusterPanel != null) {
                        pane.remove(clusterPanel);
                     }

                     // The redirect tab appears only when isShowRedirectTab holds, which also
                     // requires the source client to pass is11OrMoreRecentClient.
                     if (isShowRedirectTab()) {
                        if (redirectPanel == null) {
                           redirectPanel = new MySqlPostgreRedirectPanel(task);
                           if(generalPanel instanceof PostgreSQLRestoreOptionsPanel) {
                              redirectSupplier = () ->redirectPanel.getRedirectItemString();
                              ((PostgreSQLRestoreOptionsPanel)generalPanel).setRedirectSupplier(redirectSupplier);
                           }
                        }

                        pane.insertTab(ComponentsStringBank.Redirect, null, redirectPanel, "", 1);
                     }
                  }
               }

            }
         });
      }

   }

   /**
    * Returns null when the general panel has not been created yet or is not placed directly inside
    * a CVTabbedPane.
    */
   private CVTabbedPane getTabbedPane() {
      if (this.generalPanel != null) {
         Container parent = this.generalPanel.getParent();
         if (parent instanceof CVTabbedPane) {
            return (CVTabbedPane)parent;
         }
      }

      return null;
   }

   /**
    * The only pre-main step is the restore type choice, which createPanel builds as a
    * PostgresRestoreTypePanel.
    */
   public List<Enum> getPreMainSteps() {
      return Arrays.asList(RestoreStringBank.Restore_Type);
   }

   public String getPreMainTitle(Enum step) {
      return this.getMainTitle();
   }

   /**
    * Requires GUIMessage to accept the source application type id and the destination client not
    * to be a PostgreSQL cluster.
    */
   private boolean isPrePostSupported() {
      return GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId()) && !isPgCluster();
   }

   public List<Enum> getAdvancedTabs() {
      // The map is built once and cached, and its insertion order is the tab order. Live sync adds
      // data path and job retry tabs. Clone has neither. The regular path has a data path tab and
      // may lead with an advanced general tab.
      if (this.advancedTabs == null) {
         this.advancedTabs = new LinkedHashMap();
         // Takes the client id from the first association of the task info, so at least one
         // association is assumed.
         int clientId = ((GenericEntity)this.task.getTaskInfo().getAssociations().get(0)).getClientId();
         boolean fsBackupSetRestore = this.task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore();
         boolean instanceRestore =this.task.getRestoreOptions().getPostgresRstOption().getInstanceRestore();
         if(isLiveSync){
            this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(this.task, this.trigger));
            this.advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(this.task, this.trigger));
            this.advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(this.task, this.trigger));
            this.advancedTabs.put(ALERT, new AlertPanel(this.task, this.trigger, 4));
         }else if(isClone){
            this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(this.task, this.trigger));
            this.advancedTabs.put(ALERT, new AlertPanel(this.task, this.trigger, 4));
         } else {
            // The advanced general tab needs a file-system backup set or instance restore,
            // RestoreTaskUtil allowing hardware revert, and the associated client passing
            // is11OrMoreRecentClient.
            if ((fsBackupSetRestore || instanceRestore) && RestoreTaskUtil.showHardwareRevertCapability(this.task) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)
            ){
               this.advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(this.task, this.trigger));
            }
            this.advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(this.task, this.trigger));
            this.advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(this.task, this.trigger));
            this.advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(this.task, this.trigger));
            this.advancedTabs.put(ALERT, new AlertPanel(this.task, this.trigger, 4));
         }
      }

      // Runs on every call, outside the cache, so the pre/post tab follows the cluster state at
      // call time. Re-putting the key keeps its map position but builds a new RestorePrePostPanel.
      // After a removal, a later put appends the tab at the end.
      if (!this.isLiveSync) {
         if (this.isPrePostSupported()) {
            this.advancedTabs.put(ComponentsStringBank.Pre26Post, this.prePostPanel = new RestorePrePostPanel(this.task, this.trigger));
            if (this.generalPanel instanceof PostgreSQLRestoreOptionsPanel) {
               ((PostgreSQLRestoreOptionsPanel)this.generalPanel).setPrepostConsumer(this.prePostPanel.getPrePostConsumer());
            }
         } else {
            this.advancedTabs.remove(ComponentsStringBank.Pre26Post);
         }
      }

      // A copy of the keys, so changes to the returned list do not alter the cached tab order.
      return new ArrayList(this.advancedTabs.keySet());
   }
   /**
    * Checks run in priority order: live sync, then table-level, then clone. A regular restore adds
    * either the cluster tab, for a cluster destination with a file-system backup set or instance
    * restore, or the redirect tab when isShowRedirectTab holds.
    */
   public List<Enum> getMainTabs() {
      List<Enum> list = new ArrayList();
      if (isLiveSync) {
         list.add(StringBank.GENERAL);
      } else if (this.restoreOptions.isTableLevelRestore()) {
         list.add(RestoreStringBank.POSTGRES_TABLE_LEVEL_GENERAL);
         list.add(Db2StringBank.Table_Options);
      } else if (this.isClone){
         list.add(StringBank.CLONE_OPTIONS);
      } else{
         list.add(StringBank.GENERAL);
         if (this.isPgCluster() && (this.task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()
                 || this.task.getRestoreOptions().getPostgresRstOption().getInstanceRestore())) {
            list.add(PostgresqlStringBank.Cluster_Options);
         } else if(this.isShowRedirectTab()){
            list.add(ComponentsStringBank.Redirect);
         }
      }
      return list;
   }

   /**
    * Uses the destination client id and falls back to the source client when it is zero or
    * negative. Returns false when ClientsNode knows no client for the id.
    */
   private boolean isPgCluster() {
      int clientId = this.task.getRestoreOptions().getDestination().getDestClient().getClientId();
      if (clientId <= 0) {
         clientId = this.task.getSourceAppId().getClientId();
      }

      ClientNode clientForId = ClientsNode.instance(this.task.getContext()).getClientForId(clientId);
      return clientForId != null && clientForId.isPgCluster();
   }
   /**
    * Unlike isPgCluster, the version check here always uses the source client id, not the
    * destination.
    */
   private boolean isShowRedirectTab(){
      return !isPgCluster() && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.task.getSourceAppId().getClientId()) && (this.task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore()
              || this.task.getRestoreOptions().getPostgresRstOption().getInstanceRestore());
   }

   public String getAdvancedTitle() {
      if (this.isLiveSync) {
         return RestoreStringBank.PostgreSQL_Live_Sync_Advanced_Options.getI18n();
      } else {
         return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
      }
   }

   /**
    * Every step passed here must implement I18nAware, or the cast throws ClassCastException.
    */
   public String getTitle(Enum step) {
      return ((I18nAware)step).getI18n();
   }

   public boolean isAdvancedSupported() {
      return true;
   }

   public String getMainTitle() {
      // The same priority as getMainTabs: live sync, then clone, then table-level versus database
      // restore.
      if (this.isLiveSync) {
         return RestoreStringBank.PostgreSQL_Live_Sync_Options.getI18n();
      } else if (this.isClone){
         return PostgresqlStringBank.Postgres_Clone.getI18n();
      } else{
         return this.restoreOptions.isTableLevelRestore() ? RestoreStringBank.postgresTableRestoreOptionsTilte.getI18n() : RestoreStringBank.postgresDatabaseRestoreOptionsTitle.getI18n();
      }
   }

   protected void createDataObject() {
      this.restoreOptions = new PostgresqlRestoreOptionsData(this.task);
   }

   public boolean isLiveSync() {
      return this.isLiveSync;
   }

   /**
    * Live sync always gets a DbLiveSyncGeneralPanel, so the hookups limited to
    * PostgreSQLRestoreOptionsPanel (suppliers, pre/post consumer) are skipped for it.
    */
   protected void createGeneralPanel() {
      if (this.isLiveSync) {
         this.generalPanel = new DbLiveSyncGeneralPanel(this.task, this.getTaskDialog());
      } else if (this.restoreOptions.isTableLevelRestore()) {
         this.generalPanel = this.createRestorePanelForTableLevelBrowse();
      } else {
         this.generalPanel = new PostgreSQLRestoreOptionsPanel(this.task, super.getTaskDialog(), this.restoreOptions);
      }

   }

   /**
    * Each call builds a new panel. Both general keys rebuild and store the general panel, while
    * steps not handled here go to the superclass.
    */
   public JComponent createPanel(Enum step) {
      if (!step.equals(StringBank.GENERAL) && !step.equals(RestoreStringBank.POSTGRES_TABLE_LEVEL_GENERAL)) {
         if(step.equals(RestoreStringBank.Restore_Type)){
            return new PostgresRestoreTypePanel(this.task);
         }
         if (step.equals(Db2StringBank.Table_Options)) {
            return this.createTableRestoreOptionPanel();
         } else if (step.equals(StringBank.CLONE_OPTIONS)) {
            this.cloneGeneralPanel = new MySqlPostgreCloneOptionsPanel(this.task, this.task.getRestoreOptions().getPostgresRstOption().getCloneOptions());
            return this.cloneGeneralPanel;
         } else {
            if(step.equals(ComponentsStringBank.Redirect)) {
               this.redirectPanel = new MySqlPostgreRedirectPanel(this.task);
               // The supplier reaches the general panel only if that panel was created first,
               // since the instanceof check fails on null.
               if(this.generalPanel instanceof PostgreSQLRestoreOptionsPanel) {
               this.redirectSupplier = () -> this.redirectPanel.getRedirectItemString();
                  ((PostgreSQLRestoreOptionsPanel)this.generalPanel).setRedirectSupplier(this.redirectSupplier);
               }
               return this.redirectPanel;
            }else{
               if(step.equals(PostgresqlStringBank.Cluster_Options)) {
                  this.clusterPanel = new PostgreSQLClusterRestprePanel(this.task);
                  if (this.generalPanel instanceof PostgreSQLRestoreOptionsPanel) {
                     this.clusterRedirectSupplier = () -> this.clusterPanel.getClusterRedirectItemString();
                     ((PostgreSQLRestoreOptionsPanel)this.generalPanel).setClusterRedirectSupplier(this.clusterRedirectSupplier);
                  }
                  return this.clusterPanel;
               }else {
                  return super.createPanel(step);
               }
            }
         }
      } else {
         this.createGeneralPanel();
         return this.generalPanel;
      }
   }

   /**
    * Cluster state is computed once up front so every branch below agrees on it, even if the
    * destination lookup changes midway.
    */
   public void updateCVTaskWithUserInput() {
      boolean pgCluster = this.isPgCluster();
      if (this.generalPanel != null) {
         this.generalPanel.updateDataWithUserInput();
      }
      // Redirect input is applied only for non-cluster destinations, and cluster input only for
      // cluster destinations, though both panels may exist after client switches.
      if (this.redirectPanel != null && !pgCluster) {
         this.redirectPanel.updateTask();
      }
      if (this.tableRestoreOptionsPanel != null) {
         this.tableRestoreOptionsPanel.updateDataWithUserInput();
      }
      if(this.cloneGeneralPanel != null){
         this.cloneGeneralPanel.updateCVTask();
      }
      if (this.clusterPanel != null && pgCluster) {
         this.clusterPanel.updateCVTask();
      }
      // Clears the other mode's settings. A cluster destination drops redirect items and pre/post
      // options. Otherwise cluster options, destination node and the full-cluster and data-only
      // flags are reset.
      if (pgCluster) {
         this.task.getRestoreOptions().getPostgresRstOption().setRedirectItems(null);
         this.task.getCommonOpts().setPrePostOpts(null);
      } else {
         this.task.getRestoreOptions().getPostgresRstOption().setDbClusterRestoreOptions(null);
         this.task.getRestoreOptions().getPostgresRstOption().setDestNode(null);
         this.task.getRestoreOptions().getPostgresRstOption().setFullClusterRestore(false);
         this.task.getRestoreOptions().getPostgresRstOption().setDataOnly(false);
      }
   }

   public void updateCVTaskWithUserInputInAdvancedDialog() {
      super.updateCVTaskWithUserInputInAdvancedDialog();
   }

   /**
    * Checks the panels in this order and stops at the first invalid one. Redirect and cluster
    * panels are not consulted here.
    */
   public boolean isUserInputValid() {
      if (this.generalPanel != null && !this.generalPanel.isUserInputValid()) {
         return false;
      } else if (this.tableRestoreOptionsPanel != null && !this.tableRestoreOptionsPanel.isUserInputValid()) {
         return false;
      }else if(this.cloneGeneralPanel != null && !this.cloneGeneralPanel.isUserInputValid()){
         return false;
      } else {
         return true;
      }
   }

   /**
    * The browse panel is wrapped so it can serve as the general panel. It is not stored in
    * tableRestoreOptionsPanel; it is reached through generalPanel instead.
    */
   public DbRestoreOptionsPanel createRestorePanelForTableLevelBrowse() {
      PostGreSQLTableRestoreOptionsPanel restoreOptionsPanel = new PostGreSQLTableRestoreOptionsPanel(this.task, this.restoreOptions);
      return new PostgreSQLTaskPanelFactory.DbRestoreAdapter(restoreOptionsPanel);
   }

   /**
    * Stored so that isUserInputValid and updateCVTaskWithUserInput include the table options.
    */
   public DbRestoreOptionsPanel createTableRestoreOptionPanel() {
      PostGreSQLTableLevelOptionsPanel restoreOptionsPanel = new PostGreSQLTableLevelOptionsPanel(this.task, this.restoreOptions);
      this.tableRestoreOptionsPanel = new PostgreSQLTaskPanelFactory.DbRestoreAdapter(restoreOptionsPanel);
      return this.tableRestoreOptionsPanel;
   }

   /**
    * Live sync depends on the bEnableDbLiveSyncSchedule console key, while other modes defer to
    * the superclass.
    */
   public boolean isJobInitiationSupported() {
      return this.isLiveSync ? Utilities.isConsoleKeyEnabled("bEnableDbLiveSyncSchedule") : super.isJobInitiationSupported();
   }

   /**
    * Wraps a BindingPanel in a DbRestoreOptionsPanel, forwarding validation and task updates to
    * the wrapped panel so the factory can treat it like any restore options panel.
    */
   private class DbRestoreAdapter extends DbRestoreOptionsPanel {
      private BindingPanel restoreOptionsPanel;

      private DbRestoreAdapter(BindingPanel restoreOptionsPanel) {
         super(PostgreSQLTaskPanelFactory.this.getTaskDialog());
         this.setLayout(new GridBagLayout());
         this.restoreOptionsPanel = restoreOptionsPanel;
         this.layoutComponents();
      }

      public void layoutComponents() {
         LayoutUtils.addRow(this, this.restoreOptionsPanel, true);
         LayoutUtils.fillRemaining(this);
      }

      public boolean isUserInputValid() {
         // The factory's validation model is prepared before the check so that, on failure, the
         // wrapped panel's messages are added to it for display.
         PostgreSQLTaskPanelFactory.this.createValidationResultModel();
         if (!this.restoreOptionsPanel.isUserInputValid()) {
            PostgreSQLTaskPanelFactory.this.validationResultModel.addValidationMessages(this.restoreOptionsPanel);
            return Boolean.FALSE;
         } else {
            return Boolean.TRUE;
         }
      }

      @Override
      public void updateDataWithUserInput() {
         // Delegates to the wrapped panel's updateCVTask, which writes its fields to the task.
         this.restoreOptionsPanel.updateCVTask();
      }

      public IContext getContext() {
         return PostgreSQLTaskPanelFactory.this.task.getContext();
      }
   }
}
