/*
 * Supplies the tabs and panels for the media-refresh task dialog. The main side has one General
 * tab backed by MediaRefreshingPanel; the advanced side has Start Up, Job Retry, Vault Tracking
 * and Alert tabs, and any tab this class does not build is left to BackupTaskPanelFactory. The
 * validation methods read panels stored by createPanel, so the General panel must be created
 * before isUserInputValid runs, and the job retry and startup panels before
 * isUserInputValidInAdvancedDialog runs.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

public class MediaRefreshingTaskPanelFactory extends BackupTaskPanelFactory {

    private static final Enum MEDIA_REFRESH_OPTIONS = AdminStringBank.Media_Refreshing_Options;
    private static final Enum ADV_MEDIAREFRESH_OPTIONS = AdminStringBank.Advanced_Media_Refresh_Options;
    private static final Enum GENERAL = BackupStringBank.General;
    

    private MediaRefreshingPanel mediaRefreshingPanel;

    public MediaRefreshingTaskPanelFactory(CVTask task) {
        super(task);
    }

    public List<Enum> getAdvancedTabs() {
        // Arrays.asList returns a fixed-size list, so callers cannot add tabs to it.
        List<Enum> tabs = Arrays.asList(new Enum[]{
                    START_UP,
                    JOB_RETRY,
                    VAULT_TRACKING,
                    ALERT
                });

            return tabs;
    }
    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(GENERAL);
        return tabs;
    }

    
  
    public JComponent createPanel(Enum key) {
        if (key == GENERAL) {
            // The second argument is true for tasks that are not policies. The panel is kept so
            // that isUserInputValid can check it.
            return mediaRefreshingPanel = new MediaRefreshingPanel(task, !task.isPolicy());
        } else if (key == ALERT) {
            return new AlertPanel(task, trigger, 54);
        } else if (key == START_UP) {
            // Stored in the inherited startupPanel field, which the advanced validation reads.
            startupPanel = new StartupPanel(task, trigger, true);
            return startupPanel;
        } else {
            // All other keys, including JOB_RETRY and VAULT_TRACKING, are built by the backup
            // factory.
            return super.createPanel(key);
        }
    }

    public boolean isAdvancedSupported() {
        return true;
    }

    public String getMainTitle() {
        return EnumUtil.getI18n(MEDIA_REFRESH_OPTIONS);
    }
    public String getAdvancedTitle() {
        return EnumUtil.getI18n(ADV_MEDIAREFRESH_OPTIONS);
    }


    public boolean isUserInputValid() {
        // A fresh model is used for each check, and the General panel's messages are copied into
        // it only when that panel fails.
        createValidationResultModel();
        boolean result = true;
        if (!mediaRefreshingPanel.isUserInputValid()) {
            result = false;
            getValidationResultModel().addValidationMessages(mediaRefreshingPanel);
        }

        return result;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        // Both panels are checked even if the first one fails, so messages from each failing panel
        // are merged into one model.
        createValidationResultModel();
        boolean result = true;
        
        if(!jobRetryPanel.isUserInputValid()) {
            result = false;
            getValidationResultModel().addValidationMessages(jobRetryPanel);
        }
        
        if(!startupPanel.isUserInputValid()) {
            result = false;
            getValidationResultModel().addValidationMessages(startupPanel);
        }
        
        return result;
    }

}
