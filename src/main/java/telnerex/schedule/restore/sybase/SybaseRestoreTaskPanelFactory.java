/*
 * Decides which tabs the Sybase restore task dialog shows and builds the panel for each. The
 * table-level flag read in the constructor picks the main tabs and decides whether the advanced
 * dialog gets the database options tab. The general panel, the advanced options panel and the
 * shared SybaseRestoreOptionData tie the two dialogs together: the options panel listens to the
 * general panel's device check box and takes its rename flag from the data. The advanced tab map
 * is built on the first getAdvancedTabs call and reused after that.
 */
package telnerex.schedule.restore.sybase;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestorePrePostPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 *         Setting up the Steps and panels in the task dialog.
 */
public class SybaseRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    /**
     * Created by createDataObject and handed to both the general panel and the advanced options
     * panel, so both read and write the same object.
     */
    private SybaseRestoreOptionData data;

    /**
     * Stays null for a table-level restore after the first getAdvancedTabs call; the validate and
     * update methods skip it while it is null.
     */
    SybaseAdvancedRestoreOptionPanel optionsPanel;

    SyabseAdvancedOptionsPanel tableAdvancedPanel;

    SybaseRestoreArgumentPanel tableArgumentPanel;

    /**
     * Fixed once in the constructor; it drives both getMainTabs and getAdvancedTabs.
     */
    private boolean isTableLevelRestore = false;

    public SybaseRestoreTaskPanelFactory(CVTask super_task) {
        super(super_task);
        // Read from the Sybase restore option already on the task, so it describes the task passed
        // in and is not changed later.
        isTableLevelRestore = super_task.getRestoreOptions().getSybaseRstOption().getIsTableLevel();

    }

    @Override
    protected void createDataObject() {
        data = new SybaseRestoreOptionData(task);
    }

    @Override
    public List<Enum> getMainTabs() {

        // Tab order is the insertion order. For example, a new table-level task gives General,
        // Restore Arguments, Advanced Options and the schedule tab, while editing a database-level
        // task gives only General.
        List list = new ArrayList();
        list.add(StringBank.GENERAL);

        if (isTableLevelRestore) {
            list.add(Db2StringBank.Restore_Arguments);
            list.add(StringBank.ADVANCED_OPTIONS2);

        }

        // The schedule tab is left out when an existing task is being edited.
        if (!task.isEditing()) {
            list.add(SCHEDULE_TYPE);
        }

        return list;
    }

    @Override
    protected void createGeneralPanel() {
        generalPanel = new SybaseRestoreOptionsPanel(task, super.getTaskDialog(), data);
    }

    @Override
    public JComponent createPanel(Enum panelid) {
        if (panelid.equals(StringBank.GENERAL)) {
            // A new general panel replaces the field on every GENERAL request, and later casts in
            // this class use whichever panel was made last.
            createGeneralPanel();
            return generalPanel;
        }

        if (panelid.equals(StringBank.ADVANCED_OPTIONS2)) {
            tableAdvancedPanel = new SyabseAdvancedOptionsPanel(task);
            return tableAdvancedPanel;
        }

        if (panelid.equals(Db2StringBank.Restore_Arguments)) {
            tableArgumentPanel = new SybaseRestoreArgumentPanel(task);
            return tableArgumentPanel;
        }
        // Once getAdvancedTabs has built the map, every other id is answered from it, and
        // LinkedHashMap.get gives null for ids it lacks; super.createPanel is reached only before
        // the map exists.
        if (advancedTabs != null) return advancedTabs.get(panelid);

        return super.createPanel(panelid);
    }

    @Override
    public String getMainTitle() {
        return SybaseStringBank.Sybase_Restore.getI18n();
    }

    public String getTitle(String title) {
        if (title.equals(SCHEDULE_TYPE)) return RestoreStringBank.JOB_INITIATION.getI18n();
        return title;
    }

    @Override
    public String getAdvancedTitle() {
        return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
    }

    @Override
    public List<Enum> getAdvancedTabs() {

        if (advancedTabs == null) {
            advancedTabs = new LinkedHashMap();
            // The advanced General tab is added only when the destination client passes the
            // ClientsUtil version check.
            if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
                    task.getRestoreOptions().getDestination().getDestClient().getClientId()))
                advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, trigger));
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
            advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
            // Needs the general panel to be a SybaseRestoreOptionsPanel that already exists,
            // because of the casts. Devices are populated before the options panel is built and
            // wired to the device check box.
            if (!isTableLevelRestore) {
                ((SybaseRestoreOptionsPanel) generalPanel).getProvider().populateDatabaseDevices();
                optionsPanel = new SybaseAdvancedRestoreOptionPanel(data);
                optionsPanel.addSybaseDeviceListener(((SybaseRestoreOptionsPanel) generalPanel).getDeviceCheckBox());
                advancedTabs.put(StringBank.OPTIONS_1, optionsPanel);
            }
            if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId()))
                advancedTabs.put(ComponentsStringBank.Pre26Post, new RestorePrePostPanel(task, trigger));

        } else {
            // On later calls, a new options panel replaces the OPTIONS_1 entry. An existing key
            // keeps its place in the LinkedHashMap, and a key that is absent (table-level) is
            // added last.
            optionsPanel = new SybaseAdvancedRestoreOptionPanel(data);
            optionsPanel.addSybaseDeviceListener(((SybaseRestoreOptionsPanel) generalPanel).getDeviceCheckBox());
            advancedTabs.put(StringBank.OPTIONS_1, optionsPanel);
        }
        // Runs on every call, so the rename flag shown follows the current value in the data.
        if (optionsPanel != null)
            optionsPanel.setRenameFlag(data.getRenameDatabases());

        // Returns a new list of the keys in insertion order, so callers cannot change the map
        // through it.
        return new ArrayList<Enum>(advancedTabs.keySet());
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        // The options panel is checked first; if it fails, the base checks are skipped.
        if (null != optionsPanel && !optionsPanel.isUserInputValid()) return false;
        return super.isUserInputValidInAdvancedDialog();
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // Options panel values are written to the task before the base class applies the other
        // advanced tabs.
        if (null != optionsPanel) optionsPanel.updateRestoreOptionsObject();
        super.updateCVTaskWithUserInputInAdvancedDialog();
    }

    @Override
    public boolean isSchedulable() {
        return false;
    }

    @Override
    public void doPreAdvancedInitialization() {
        ((SybaseRestoreOptionsPanel) generalPanel).getProvider().setisFromAdvancedButton(true);
        // The provider flag is true only during this update, so the provider can tell that the
        // update came from the advanced button.
        updateCVTaskWithUserInput();
        ((SybaseRestoreOptionsPanel) generalPanel).getProvider().setisFromAdvancedButton(false);
    }

}
