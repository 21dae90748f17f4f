/*
 * Supplies the Sybase IQ restore dialog with one General main tab and no advanced tabs.
 * createDataObject makes the options data that createGeneralPanel passes to
 * SybaseIQRestoreOptionsPanel, so the data must exist before the panel is built. Validation always
 * passes, and saving only calls the general panel's update hook. Any tab other than General is
 * built by the base factory.
 */
package telnerex.schedule.restore.sybaseiq;

import telnerex.components.StringBank;
import telnerex.cte.I18nAware;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Factory to create Sybase IQ restore panels.
 */

public class SybaseIQRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    /**
     * Restore options data.
     */
    private SybaseIQRestoreOptionsData restoreOptions;

    @Override
    public void updateCVTaskWithUserInput() {
        // Only the general panel's hook runs; no other panel's values are applied here.
        generalPanel.updateDataWithUserInput();
    }

    @Override
    public boolean isUserInputValid() {
        return true;
    }

    /**
     * Constructor.
     * 
     * @param super_task
     *            super task
     */
    public SybaseIQRestoreTaskPanelFactory(CVTask super_task) {
        super(super_task);
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        // A new empty list on each call, even though isAdvancedSupported returns true.
        return new ArrayList<Enum>();
    }

    @Override
    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(StringBank.GENERAL);

        return list;
    }

    @Override
    public String getAdvancedTitle() {
        return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
    }

    @Override
    public String getTitle(Enum title) {
        // The cast needs every tab enum passed in to implement I18nAware; any other enum throws
        // ClassCastException.
        return ((I18nAware) title).getI18n();
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public String getMainTitle() {
        return RestoreStringBank.postgresRestore.getI18n();
    }

    @Override
    protected void createDataObject() {
        restoreOptions = new SybaseIQRestoreOptionsData(task);
    }

    @Override
    protected void createGeneralPanel() {
        // Uses restoreOptions, so createDataObject must already have run or the panel receives
        // null.
        generalPanel = new SybaseIQRestoreOptionsPanel(task, super.getTaskDialog(), restoreOptions);
    }

    @Override
    public JComponent createPanel(Enum panelObj) {
        if (panelObj.equals(StringBank.GENERAL)) {
            // A new general panel is built and replaces the field on every GENERAL request.
            createGeneralPanel();
            return generalPanel;
        } else {
            return super.createPanel(panelObj);
        }
    }
}
