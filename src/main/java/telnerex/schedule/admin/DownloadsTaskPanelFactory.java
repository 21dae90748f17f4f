/*
 * Supplies the tabs, panels, titles and validation for the download-updates task dialog. Tab lists
 * depend on the update option: copy mode drops the operating-system tab, and the remote-cache tab
 * appears only at CommCell or unset invoke level. createPanel builds each tab on demand and keeps
 * references to the panels it must later validate or write back. Validation and write-back visit
 * only the panels that were created. The advanced-dialog validation expects the startup and retry
 * panels to exist already.
 */
package telnerex.schedule.admin;

import com.jgoodies.validation.ValidationResult;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.treenode.SoftwareInstallation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DownloadsTaskPanelFactory extends TaskPanelFactory {

    /**
     * Tab keys are compared by identity in createPanel, so each key must be one of these constants
     * or one handled by the superclass.
     */
    private static final Enum DOWNLOAD_UPDATES = AdminStringBank.General;
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum START_UP = AdminStringBank.StartUp;
    private static final Enum REMOTE_CACHE_SELECTION = AdminStringBank.Cache_Selection;
    private static final Enum DOWNLOAD_ADVANCED_OPTION = AdminStringBank.Operating_Systems;

    /**
     * These stay null until their tab is built, which is why the checks below test for null before
     * use.
     */
    private DownloadUpdateOptionsPanel downloadUpdateOptionsPanel;
    private StartupPanel startupPanel;
    private JobRetryPanel jobretryPanel;
    private RemoteCachesSelectionPanel remoteCachesSelectionPanel;
    private DownloadAdvancedOptionsPanel downloadAdvancedOptionsPanel;
    private IContext context;

    public DownloadsTaskPanelFactory(CVTask task,IContext context) {
        super(task);
        // The panels receive the task's own context rather than the constructor argument.
        this.context=task.getContext();
        this.context=task.getContext();
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        List<Enum> advancedTabs = new ArrayList<>();
        // In copy mode the operating-system tab is left out, so downloadAdvancedOptionsPanel stays
        // null.
        if(!task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates()) {
            advancedTabs.add(DOWNLOAD_ADVANCED_OPTION);
        }
        advancedTabs.add(START_UP);
        advancedTabs.add(JOB_RETRY);
        advancedTabs.add(ALERT);
        return advancedTabs;
    }

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> mainTabs = new ArrayList<>();
        mainTabs.add(DOWNLOAD_UPDATES);
        InvokedFrom invokeLevel = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
        // Remote cache selection is offered only at CommCell or unset invoke level; for a client,
        // MediaAgent or group level the tab is absent.
        if (invokeLevel == InvokedFrom.COMMCELL || invokeLevel == InvokedFrom.NONE){
            mainTabs.add(REMOTE_CACHE_SELECTION);
        }
        return mainTabs;
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public JComponent createPanel(Enum which) {
        JComponent panel = null;
        if (which == DOWNLOAD_UPDATES) {
            panel = downloadUpdateOptionsPanel = new DownloadUpdateOptionsPanel(task, context, getTaskDialog());
        } else if (which == REMOTE_CACHE_SELECTION) {
            panel = remoteCachesSelectionPanel = new RemoteCachesSelectionPanel(task, context);
        } else if (which == START_UP) {
            panel = startupPanel =  new StartupPanel(task, trigger, false);
        } else if (which == JOB_RETRY) {
            panel = jobretryPanel = new JobRetryPanel(task, trigger);
        } else if (which == ALERT) {
            // The alert panel is not kept in a field, so it takes no part in validation or
            // write-back here.
            int failurePhase = 19;
            panel = new AlertPanel(task, trigger, failurePhase);
        } else if (which == DOWNLOAD_ADVANCED_OPTION) {
            panel = downloadAdvancedOptionsPanel = new DownloadAdvancedOptionsPanel(task,context);
        } else {
            panel = super.createPanel(which);
        }
        return panel;
    }

    @Override
    public String getMainTitle() {
        return getTitleFromJobType() + " " + AdminStringBank.Options.getI18n();
    }

    @Override
    public String getAdvancedTitle() {
        return AdminStringBank.Advanced.getI18n() + getTitleFromJobType();
    }

    @Override
    public boolean isUserInputValid() {
        ValidationResult validationResult = new ValidationResult();
        // Only the main options panel is validated; instanceof already returns false for null.
        if (downloadUpdateOptionsPanel != null && downloadUpdateOptionsPanel instanceof BindingPanel) {
            addValidationMessages(validationResult, downloadUpdateOptionsPanel);
        }
        if (validationResult.size() > 0) {
            validationResultModel.setResult(validationResult);
            // Any warning as well as any error blocks acceptance, so a single message is enough to
            // return false.
            if (validationResultModel.hasErrors() || validationResultModel.hasMessages())
                return false;
        }
        return true;
    }

    private void addValidationMessages(ValidationResult validationResult, BindingPanel panel) {
        panel.setValidationResult(validationResult);
        panel.validateUserInput();
    }

    @Override
    public void updateCVTaskWithUserInput() {
        // Each created panel writes its values into the task; tabs never opened leave the task
        // unchanged.
        if(downloadUpdateOptionsPanel instanceof BindingPanel) {
           downloadUpdateOptionsPanel.updateCVTask();
        }
        if (remoteCachesSelectionPanel != null) {
            this.remoteCachesSelectionPanel.updateCVTask();
        }
        if(downloadAdvancedOptionsPanel != null) {
            this.downloadAdvancedOptionsPanel.updateCVTask();
        }
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        // Each check runs even after one fails, so the model gathers the messages from every
        // failing panel.
        createValidationResultModel();
        boolean valid = true;
        // Both the startup and retry panels are dereferenced without null checks, so their tabs
        // must be created before this runs; both are always in the advanced tab list.
        if (!jobretryPanel.isUserInputValid()) {
            valid = false;
            getValidationResultModel().addValidationMessages(jobretryPanel);
        }
        if (!startupPanel.isUserInputValid()) {
            valid = false;
            getValidationResultModel().addValidationMessages(startupPanel);
        }
        // May be null in copy mode, because that tab is then never created.
        if (downloadAdvancedOptionsPanel != null && !downloadAdvancedOptionsPanel.isUserInputValid()) {
            valid = false;
            getValidationResultModel().addValidationMessages(downloadAdvancedOptionsPanel);
        }
        return valid;
    }

    private String getTitleFromJobType() {
        boolean copySoftwareAndUpdates = task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates();
        // Copy mode returns the fixed copy label; otherwise the localized download-and-sync text
        // is used.
        if(copySoftwareAndUpdates) {
            return SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES;
        }
        return StringBank.Download_and_Sync_Cache.getI18n();
    }
}
