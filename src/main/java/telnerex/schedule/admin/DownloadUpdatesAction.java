/*
 * Creates a download-updates task and, when the action fires, shows the task dialog and submits
 * the task. Depending on the constructor, the task targets the CommCell, a client, a MediaAgent or
 * a client group. The task is created once, at construction, and the same object is reused on
 * every invocation. A class-wide flag set from outside marks a Getting Started launch. After a
 * successful submit with that flag set, a follow-up dialog can open the job controller on the new
 * job. The flag is cleared at the end of every invocation.
 */
package telnerex.schedule.admin;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.SoftwareInstallation;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DownloadUpdatesAction extends XMLAction {
    private IContext context;
    private CVTask task;
	 /**
	  * Static, so the flag is shared by all instances; whoever sets it must do so before
	  * actionPerformed, which resets it on every exit path.
	  */
	 private static boolean triggeredFromGettingStarted = false;
	 public static boolean isTriggeredFromGettingStarted() {
		return triggeredFromGettingStarted;
	 }

	 public static void setTriggeredFromGettingStarted(boolean triggeredFromGettingStarted) {
		DownloadUpdatesAction.triggeredFromGettingStarted = triggeredFromGettingStarted;
	  }

    public DownloadUpdatesAction(IContext context) {
        this(context, null);
    }

    public DownloadUpdatesAction(IContext context, String text) {
        super(SoftwareInstallation.DOWNLOAD_SOFTWARE);
        this.context = context;
        GenericEntity entity = new GenericEntity();
        entity.setCommCellId(context.getCommCellId());
        // The task may be null; text is applied only when both the task and text exist.
        task = AdminTaskUtil.createDownloadUpdatesTask(context, entity);
        if (task != null && text != null){
            updateTask(text);
        }
    }

    public DownloadUpdatesAction(ClientNode node) {
        this(node, null);
    }

    public DownloadUpdatesAction(ClientNode node, String text) {
        super(SoftwareInstallation.DOWNLOAD_SOFTWARE);
        this.context = node.getContext();
        context = node.getContext();
        context = node.getContext();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(node.getIdNameItem().getId());
        entity.setClientName(node.getIdNameItem().getName());
        entity.setCommCellId(node.getContext().getCommCellId());
        // The client id, name and CommCell id recorded in the entity scope the task to this one
        // client.
        task = AdminTaskUtil.createDownloadUpdatesTaskForClient(node, entity);
        if (task != null && text != null){
            updateTask(text);
        }
    }

    public DownloadUpdatesAction(MediaAgentNode node, String text) {
        super(SoftwareInstallation.DOWNLOAD_SOFTWARE);
        this.context = node.getContext();
        GenericEntity entity = new GenericEntity();
        entity.setMediaAgentId(node.getIdNameItem().getId());
        entity.setMediaAgentName(node.getIdNameItem().getName());
        entity.setCommCellId(node.getContext().getCommCellId());
        task = AdminTaskUtil.createDownloadUpdatesTaskForMA(node, entity);
        if (task != null)
            updateTask(text);
    }

    public DownloadUpdatesAction(GroupNode node) {
        super(SoftwareInstallation.DOWNLOAD_SOFTWARE);
        this.context = node.getContext();
        context = node.getContext();
        context = node.getContext();
        GenericEntity entity = new GenericEntity();
        entity.setClientGroupId(node.getIdNameItem().getId());
        entity.setClientGroupName(node.getIdNameItem().getName());
        entity.setCommCellId(node.getContext().getCommCellId());
        // This constructor takes no text, so a group task always keeps its default update option.
        task = AdminTaskUtil.createDownloadUpdatesTaskForClientGroup(node, entity);
    }

    private void updateTask(String text) {
        // The match ignores case. Setting copySoftwareAndUpdates makes the panel factory drop the
        // operating-system tab and switch its titles to the copy wording.
        if (text.equalsIgnoreCase(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES)) {
            UpdateOption updateOption = task.getJob().getOptions().getAdminOpts().getUpdateOption();
            updateOption.setCopySoftwareAndUpdates(true);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	    Object resp = null;
        // The dialog edits the task in place, so after OK the submitted task carries the user's
        // choices.
        String result = TaskDialog.showDialog(TaskPanelFactory.createFactory(task, context));
        if (result != null && result.equals(TaskDialog.OK)) {
            try {
			    // resp stays null when the dialog is cancelled or the submit throws, which skips
			    // the follow-up dialog below.
			    resp = submitTask(task);
		     } catch (RemoteException exception) {
			    Utilities.showErrorMessage(exception.getMessage());
			    triggeredFromGettingStarted = false;
		     }
	    }
	     // Requires the flag, a response and at least one job id; only the first id is shown, even
	     // if several jobs were created.
	     if(triggeredFromGettingStarted && resp != null && ((CreateTaskResp) resp).getJobIds().size() > 0) {
		     final String jobId = (String) ((CreateTaskResp) resp).getJobIds().get(0);
		     // Deferred onto the event thread, so the follow-up dialog appears after this handler
		     // returns.
		     javax.swing.SwingUtilities.invokeLater(new Runnable() {
			     public void run() {
				     try {
					     Object[] options = { StringBank.OK.getI18n() };
					     int n = JOptionPane.showOptionDialog(
						     BaseFrame.instance(),
						     FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE.getI18n()+ jobId
						     + FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE.getI18n(),
						     FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE.getI18n(),
						     JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
					     if (n == JOptionPane.OK_OPTION) {
						     JobControllerColumnsViews jcc = new JobControllerColumnsViews();
						     JobControllerFrame jcf = jcc.createJobControllerFrame(JobmanagerStringBank.Show_All_Jobs.getI18n(), null);
						     FeatureFactory.getFactory().showFeature(jcf.createFeature(), true);
						     // The id arrives as a string and is parsed for selection; a parse
						     // failure lands in the catch below, which only clears the flag.
						     jcf.setSelectedJob(Integer.parseInt(jobId));
					     }
				     } catch (Exception ex) {
					     DownloadUpdatesAction.setTriggeredFromGettingStarted(false);
				     }
			     }
		     });
	     }
	     // Cleared here regardless of outcome; the queued runnable uses only the captured jobId,
	     // so clearing the flag does not affect it.
	     DownloadUpdatesAction.setTriggeredFromGettingStarted(false);
    }
}
