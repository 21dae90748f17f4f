/*
 * Supplies the panels and titles for the Notes database restore dialog. createDataObject makes the
 * options data that createGeneralPanel passes to the general tab, so the data object must exist
 * before the general panel is built. The advanced tabs are built once into an ordered map and
 * reused. Only the advanced general and encryption panels are kept in fields, because they are the
 * ones checked by isUserInputValidInAdvancedDialog. resetAdvancedGeneralPanel and getAdvancedTabs
 * together allow that one tab to be rebuilt.
 */
package telnerex.schedule.restore.notesdb;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreEncryptionPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NotesDBRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    public NotesDBRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }

    public String getMainTitle() {
        return RestoreStringBank.Notes_DB_Restore_Options.getI18n();
    }

    @Override
    protected void createDataObject() {
        dbRestoreOptionsData = new DbRestoreOptionsData(task);
    }

    @Override
    protected void createGeneralPanel() {
        generalPanel = new NotesDBRestoreOptionPanel(task, dbRestoreOptionsData, getTaskDialog());
    }

    /**
     * Maps the internal tab keys to display titles and returns any other name unchanged. A null
     * tabName throws a NullPointerException.
     */
    public String getTitle(String tabName) {
        if (tabName.equals("advGeneral"))
            return StringBank.GENERAL.getI18n();
        else if (tabName.equals(DbRestoreTaskPanelFactory.SCHEDULE_TYPE))
            return RestoreStringBank.JOB_INITIATION.getI18n();
        else
            return tabName;
    }

    private RestoreAdvancedGeneralPanel   restoreAdvancedGeneralPanel;
    private RestoreEncryptionPanel        restoreEncryptionPanel;

    /**
     * On the first call this builds the tabs into a LinkedHashMap, so their order is fixed as
     * advanced general, copy precedence, data path, encryption, startup, alert. Later calls reuse
     * the map. If the general panel was reset, a new one is put under the same key, and because
     * LinkedHashMap keeps the position of an existing key, it stays first. The caller gets a copy
     * of the keys, so changing that list does not change the map.
     */
    @Override
    public List<Enum> getAdvancedTabs() {
        if (advancedTabs == null) {
            advancedTabs = new LinkedHashMap<>();
            restoreAdvancedGeneralPanel = new RestoreAdvancedGeneralPanel(task, trigger);
            advancedTabs.put(RestoreStringBank.AdvGeneral, restoreAdvancedGeneralPanel);
            advancedTabs.put(StringBank.COPY_PRECEDENCE_1, new RestoreCopyPrecedencePanel(task, trigger));
            advancedTabs.put(ComponentsStringBank.Data_Path, new RestoreDataPathPanel(task, trigger));
            restoreEncryptionPanel = new RestoreEncryptionPanel(task, trigger);
            advancedTabs.put(StringBank.ENCRYPTION_1, restoreEncryptionPanel);
            advancedTabs.put(StringBank.STARTUP_1, new StartupPanel(task, trigger));
            advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
        } else if (restoreAdvancedGeneralPanel == null){
            restoreAdvancedGeneralPanel = new RestoreAdvancedGeneralPanel(task, trigger);
            advancedTabs.put(RestoreStringBank.AdvGeneral, restoreAdvancedGeneralPanel);
        }
        return new ArrayList<Enum>(advancedTabs.keySet());
    }

    /**
     * A panel that has not been built yet is skipped, so this returns true before getAdvancedTabs
     * has been called.
     */
    public boolean isUserInputValidInAdvancedDialog() {
        if (restoreAdvancedGeneralPanel != null && !restoreAdvancedGeneralPanel.isUserInputValid()) {
            return false;
        }
        if (restoreEncryptionPanel != null && !restoreEncryptionPanel.isUserInputValid()) {
            return false;
        }
        return true;
    }

    /**
     * After this, the general panel is skipped in validation until getAdvancedTabs builds a new
     * one.
     */
    public void resetAdvancedGeneralPanel() {
        restoreAdvancedGeneralPanel = null;
    }
}
