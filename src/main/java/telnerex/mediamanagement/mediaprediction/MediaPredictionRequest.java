/*
 * Opens dialogs that list the media behind backup jobs. There are four entry points: a time range
 * and copy for a client, a single job, an index restore browse request, or a precise prediction
 * chosen through an option dialog. Each static entry point builds a table model or browse request
 * and hands it to MediaPredictionDialog. Several entry points make the active window the dialog's
 * owner only when that window is a JDialog. getMedia takes one of two paths depending on the
 * old-scheduler user preference. PredictionOption holds a RestoreBrowseRequest and, on OK, either
 * predicts at once or builds a RestoreTaskItem on a shared pool thread and opens a schedule dialog
 * for it.
 */
package telnerex.mediamanagement.mediaprediction;

import telnerex.alert.AlertJobPanel;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CXTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.RestoreTaskItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * <p>Title: MediaPredictionRequest</p>
 * <p>Description: Contains all the methods for carrying predict media request.</p>
 *
 */
public class MediaPredictionRequest implements CommCellAware {
    /**
     * Passed as the backup type to createMediaPredictionBrowseRequest when the job's backup level
     * is synthetic full; every other level passes 0.
     */
    public static final int INDEXDB_BACKUP_TYPE_SYNTHETIC_FULL = 8;
	//****  variables used in this class *****/
	//CommServer context
	private IContext context;
	
	//*** constants used in predct raw method	
	/**Predict raw type*/    
    public static final byte RAW = 1; 
    
    /** Predict precise when using this type of prediction, 
     * then the media associated with failed backup jobseakd expicitly.
     * and media associated the job to be restored will also be added.
     */
    public static final byte PRECISE = 2;
    
    //*** constants Over    
  
    /**
     * Constructs instance.
     * @param context Specifies CommServer context instance.
     */
    public MediaPredictionRequest(IContext context) {
        // Kept so that getContext can satisfy CommCellAware.
        this.context = context;
    }
    
    /**
     * Gives CommServer context.
     * @return CommServer context.
     */
    public IContext getContext() {                
        return context;
    }        
    
    /**
     * To get list of media associated with user specified 
     * period of backup jobs.
     *
     * @param fromTime Specifies from time
     * @param toTIme Specifies to time
     * @param copyId Specifies media from a copy
     * @param client client instance..
     * @param option Specifies class level constant.
     */
    public static void getRawMedia(
    		int fromTime, int toTIme, int copyId, CvEntity client, int option) {
    	// Passes a null parent, so the overload falls back to the active window.
    	getRawMedia(fromTime, toTIme, copyId, client, option, null);
    }
    /**
     * The model is created first because the dialog is built around it. findMedia then runs with
     * the caller's range, copy and option before the dialog is titled and shown.
     */
    public static void getRawMedia(
    		int fromTime, int toTIme, int copyId, CvEntity client, int option, Window parent) {
        MediaPredictionTableModel model = new MediaPredictionTableModel(client.getContext());

        // Fall back to the active window when no parent is given.
        Window activeWindow = parent;
        if (activeWindow == null) {
            activeWindow = Utilities.getActiveWindow();
        }
        // Only a JDialog becomes the owner; a frame, another window type or null gets the
        // constructor without an owner.
        MediaPredictionDialog dialog = (activeWindow != null && activeWindow instanceof JDialog) ?
                new MediaPredictionDialog(client.getContext(), (JDialog)activeWindow, model):
                new MediaPredictionDialog(client.getContext(), model);
        model.findMedia(fromTime, toTIme, copyId, client, option);
        dialog.setTitle(StringBank.MEDIA_1.getI18n());
        dialog.updateHelp(false);
        dialog.setVisible(true);
    }
    
    /**
     * Gives list of media associated with a job.
     *
     * @param context Specifies CommServer context.
     * @param jobId Specifies job ID
     */
    public static void getMedia(IContext context, long jobId, int backupLevel) {
        // With the newer scheduler, the media list comes from a browse request built from the
        // job's task on the server. Otherwise the table model looks the media up by job id and
        // level.
        if (!UserPreferences.instance().isOldScheduler()) {
            try {
                GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
                req.setJobId(jobId);
                // A null response skips everything below, so no dialog and no error message
                // appear.
                GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject.getInstance(context).requestServer(req);
                if (resp != null) {
                    CVTask task = new CVTask(context, resp.getTaskInfo());
                    // Turns the job's restore browse into a media-listing browse and clears its
                    // startup options before the request is derived from the task.
                    task.getRestoreOptions().getBrowseOption().setListMedia(true);
                    task.getCommonOpts().setStartUpOpts(null);
                    // Backup level 1 passes 1 and any other level passes 4; for example, level 2
                    // gives 4.
                    MediaPredictionDialog dialog = new MediaPredictionDialog(context, (backupLevel == 1) ? 1 : 4);

                    // Stays 0 unless the task's level is SYNTHETIC_FULL.
                    int backupType = 0;
                    if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
                        backupType = INDEXDB_BACKUP_TYPE_SYNTHETIC_FULL;
                    }
                    /*
                     * We have already found the job id, hence we need to create a browse request with this job id
                     */
                    BrowseRequest request = MediaPredictionTaskUtil.createMediaPredictionBrowseRequest(task, jobId, backupType);
                    // A null request is turned into an exception whose localized text reaches the
                    // catch below.
                    if (request != null) {
                        dialog.fetchDataFromServer(request);
                    } else {
                        throw new Exception(MediamanagementStringBank.MediaPredictionError.getI18n());
                    }
                }
            } catch (Exception e) {
                // Server failures, a failed cast and the null-request case all end here as an
                // error message built from the exception text.
                Utilities.showErrorMessage(e.getMessage());
            }
        } else {
            // Same flow as getRawMedia, except the model searches by job id and backup level
            // instead of a time range.
            MediaPredictionTableModel model = new MediaPredictionTableModel(context);
            Window activeWindow = Utilities.getActiveWindow();
            MediaPredictionDialog dialog = (activeWindow != null && activeWindow instanceof JDialog) ? new MediaPredictionDialog(context, (JDialog) activeWindow, model) : new MediaPredictionDialog(context, model);
            model.findMedia(jobId, backupLevel);
            dialog.setTitle(StringBank.MEDIA_1.getI18n());
            dialog.updateHelp(false);
            dialog.setVisible(true);
        }
    }
    
    /**
     * Gives list of media associated with index restore job.
     *
     * @param request Specifies RestoreBrowseRequest object.
     */
    public static void getIndexMedia(RestoreBrowseRequest request) {        
        // ORs a fixed flag into the caller's header option and leaves its other bits unchanged;
        // getPreciseMedia sets the same flag. The request object itself is modified.
        request.getHeaderItem().option |= 0x4000000000L;
        Window activeWindow = Utilities.getActiveWindow();
        MediaPredictionDialog dialog = (activeWindow != null 
                && activeWindow instanceof JDialog) ?
                new MediaPredictionDialog(
                request.getContext(), (JDialog)activeWindow, 1):
                new MediaPredictionDialog(request.getContext(),
                    1);
        // The prediction is started on the request before the dialog is shown.
        dialog.predictMedia(request);
        dialog.setVisible(true);            
    }
    
    /**
     * To get list of media associated with user specifed list of 
     * backup jobs and failed backup jobs. 
     *
     * @param dialog Specifies parent dialog object.
     * @param request Specifies RestoreBrowseRequest object.
     */
    public static void getPreciseMedia(
        JDialog dialog, RestoreBrowseRequest request) {
        // Sets the same option flag as getIndexMedia. The caller's dialog, when given, becomes the
        // owner of the option dialog.
        request.getHeaderItem().option |= 0x4000000000L;
        if (dialog == null) {            
            new PredictionOption(request).setVisible(true);
        } else {           
            new PredictionOption(dialog, request).setVisible(true);            
        }
    }    
    
    /**
     * Shows dialog for user to prompt for index restore job.
     * @param context Specifies CommCell context.
     * @param mediaList Specifies Vector conataining list of media.
     * @return true if index restory job sis requested,otherwise false.
     */
    public static boolean isUserRequestedIndexRestore(
        IContext context, Vector mediaList, long jobId, String mediaAgent) {
        // This dialog form carries the media list, job id and media agent for the user to confirm.
        MediaPredictionDialog dialog = new MediaPredictionDialog(
            context, mediaList, jobId,mediaAgent);
        dialog.setVisible(true);
        // Returns true only when the dialog's action command equals the localized OK text,
        // ignoring case. A dialog closed without a command returns false.
        return dialog.getActionCommand() != null && 
            dialog.getActionCommand().equalsIgnoreCase(CteStringBank.OK.getI18n());
    }   
        
    /**
     * Option dialog for raw media prediction.
     *
     */
    static class PredictionOption extends PropertyDialog2 
        implements BrowsePath , CommCellAware {
                    	
        private IContext context;                
        
        /**
         * Both constructors call this before init, because init adds configureAlert to the
         * schedule panel and would otherwise add the null it starts with.
         */
        public void initCommCellAwareFields() {
            configureAlert =
            new AlertJobPanel(getContext(), 4, 
                              1000);
        }
        
        @Override
        public IContext getContext() {
            return context;
        }
        
        // Schedule UI            
        JRadioButton runImmdeiately = 
        new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n(), true);
        /**
         * Grouped with runImmdeiately at the end of init, so only one of the two is selected, and
         * run-immediately starts selected. okButtonActionPerformed checks runImmdeiately to choose
         * its path.
         */
        JRadioButton schedule = 
        new JRadioButton(StringBank.SCHEDULE.getI18n());        
        AlertJobPanel configureAlert = null;
                        
        /**
         * The default text is a single backslash. It is not blank, so scheduleAction accepts it
         * unless the user clears the field.
         */
        JTextField fileLocation = new CXTextField("\\");
                                                                        
        /**
         * Set once in init and used by the browse action, the immediate prediction and
         * scheduleAction.
         */
        RestoreBrowseRequest request;
        /**
         * Remains null for the one-argument constructor. okButtonActionPerformed then builds the
         * prediction dialog without an owner.
         */
        JDialog srcDialog = null;
        public PredictionOption(RestoreBrowseRequest request) {
            super(request.getContext());
            initCommCellAwareFields();
            init(request);            
        }
        
        public PredictionOption(JDialog srcDialog, RestoreBrowseRequest request) {
            super(request.getContext(), srcDialog);
            initCommCellAwareFields();
            this.srcDialog = srcDialog;
            init(request);                        
        }        
        
        /**
         * Initializes UI.
         * @param request Specifies RestoreBrowseRequest object.
         */
        private void init(RestoreBrowseRequest request) {
            // Stored first so that the actions wired below can reach the request.
            this.request = request;
        
            setTitle(StringBank.LIST_MEDIA.getI18n());            
            JPanel panel = getCenterPanel();
            panel.setLayout(new GridBagLayout());            
            // The run-immediately radio button heads the first row. The schedule radio button
            // heads a second panel holding the result location, the browse button and the alert
            // panel.
            TogglePanel depRadio = new TogglePanel(
                runImmdeiately, BorderFactory.createEmptyBorder(0,0,0,0));
            depRadio.setPreferredSize(new Dimension(100, 25));    
            Utils.addRow(panel, null, depRadio, true);                                            
            TogglePanel schPanel = new TogglePanel(schedule);                        
            schPanel.setLayout(new GridBagLayout());
            Utils.addRow(schPanel,
                new JSLabel(MediamanagementStringBank.Result_file_location_on_CommServe.getI18n()), 
            fileLocation, true );                        
            Utils.addRow(
                schPanel, null, new JButton(
                new CTEAction(StringBank.BROWSE.getI18n(), this)), 13, false, 10);
            Utils.addRow(schPanel, null, configureAlert);
            Utils.addRow(panel, null, schPanel, true);
            Utils.fillRemaining(panel);            
            fileLocation.setPreferredSize(new Dimension(150, 22));
            createHelpBroker(
            Utilities.getHelpModuleTitle(511111));                               				    			    			
            setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-ListMediaJob");  
            pack();
            // Grouping makes the two radio buttons mutually exclusive.
            ButtonGroup group = new ButtonGroup();
            group.add(runImmdeiately);
            group.add(schedule);
        }
                                  
        /** Implementation of browse for location.*/
        @Override
        public void actionPerformed(ActionEvent e) {            
            // Matches the browse button's command and opens a client directory browser in write
            // mode, with this dialog as the BrowsePath. The chosen directory comes back through
            // setSrcPath. Every event, including this one, then goes on to the superclass handler.
            if (e.getActionCommand() == StringBank.BROWSE.getI18n()) {
                ClientBrowseDialog obj = new ClientBrowseDialog(
                    request.getContext(), 
                    false, 
                    0, 
                    0, 
                    MediamanagementStringBank.Directory_Browse.getI18n(),  
                    false, 
                    this);
                obj.enableWriteMode();
                obj.setVisible(true);
            }
            super.actionPerformed(e);
        }
        
        /**Immediate run action.*/
        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            // The immediate path predicts on the stored request with dialog mode 4 and shows the
            // result. The schedule path runs scheduleAction on a shared pool thread, so building
            // the task does not hold up this handler. The superclass OK handling runs on both
            // paths.
            if (runImmdeiately.isSelected()) {
                final MediaPredictionDialog dialog = (srcDialog == null ) ?
                    new MediaPredictionDialog(getContext(), 
                        4) : 
                new MediaPredictionDialog(getContext(), srcDialog, 
                    4);                                                                                            
                dialog.predictMedia(request);
                dialog.setVisible(true);                
            } else {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    @Override
                    public void run() {
                        scheduleAction();
                    }
                });
            }
            super.okButtonActionPerformed(e);
        }        
        
        /**Schedule action.*/
        public void scheduleAction() {
            // 0 is replaced by the alert panel's id only after the location check passes.
            long alertId = 0L;
            // A null or whitespace-only location shows an error and returns without building a
            // task, for example a field holding "   ".
            if (fileLocation.getText() == null ||            
                fileLocation.getText().trim().equals("")) {
                Utilities.showErrorMessage(
                    this,
                    MediamanagementStringBank.Not_a_valid_path.getI18n());
                return;
            }            
            alertId = configureAlert.getAlertId();                                
        
            BrowseRequestHeaderItem headerItem = request.getHeaderItem();                    
            // Builds a client entity from the request header's client, app type, instance and
            // backup set ids. generateNodeNames supplies the id/name items passed to the task
            // below.
            CvEntity client = new CvEntity(
                getContext(),
                headerItem.sourceClientId, headerItem.appTypeId, 
                headerItem.instanceId, headerItem.backupSetId,0).generateNodeNames();                                    
        
            // Carries over the header's option flags, reference and from times, and the request's
            // source paths, filters and copy. The values 0, -1 and empty strings are fixed
            // arguments.
            RestoreTaskItem task = new RestoreTaskItem(
                headerItem.option, 
                client.getClientIdNameItem(), client.getBackupSetIdNameItem(),
                new IdNameItem(0,""),headerItem.refTime, 
                headerItem.fromTime, client.getAppTypeIdNameItem(), 
                client.getInstanceIdNameItem(), 
                -1, "", request.getSourcePath(),
                request.getFilterPaths(), null, null, request.getCopy());
            
            //assign default mediagnet id from request.         
            task.setMediaAgentId(headerItem.getMediaAgentId());
            
            //set file location
            task.setMediaPrdictLoaction(fileLocation.getText());
            //set alert id from the alert panel
            task.setAlertId(alertId);
            // The new task goes to the schedule detail dialog, where the user completes
            // scheduling.
            new ScheduleDetailDialog(task, null).setVisible(true);             
        }    
        
        /**Implementation to file location.*/
        public void setSrcPath(Object path) {
            // Called back by ClientBrowseDialog with the chosen directory. The path must be
            // non-null, because toString is called on it.
            fileLocation.setText(path.toString());
        }         
    }
}
