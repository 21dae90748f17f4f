/*
 * Supplies the tab panels for an Exchange database restore task. The main dialog gets a General
 * tab built as W2KXChangeDBRestoreOptionPanel, plus a schedule type tab when a new task is being
 * created. The advanced dialog gets an optional Exchange options tab, an advanced general tab and
 * an alert tab, all built once on the first getAdvancedTabs call. Validation and saving in the
 * advanced dialog go through the Exchange options panel, and afterwards the general panel's mount
 * boxes are updated to match its choice.
 */
package telnerex.schedule.restore.w2kxchangedb;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.xchangedb.XChangeDBRestoreTaskPanelFactory;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class W2KXChangeDBRestoreTaskPanelFactory extends
    XChangeDBRestoreTaskPanelFactory {
    private static final Enum EXCHANGE_OPTIONS = CommonStringBank.Exchange_Options;

    /**
     * Set only when getAdvancedTabs adds the Exchange options tab; null means that tab does not
     * exist.
     */
    private XChangeDBRestoreExchOptionPanel xChangeDBRestoreExchOptionPanel;

    public W2KXChangeDBRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getMainTabs() {
        List<Enum> rv = new ArrayList<Enum>();

        rv.add(StringBank.GENERAL);
        // A task being edited gets no schedule type tab.
        if (task.isEditing() == false)
            rv.add(SCHEDULE_TYPE);
        return rv;
    }

    protected void createGeneralPanel() {
        generalPanel = new W2KXChangeDBRestoreOptionPanel(this.task,
                this.dbRestoreOptionsData, getTaskDialog());
    }

    public JComponent createPanel(Enum key) {
        // Once advancedTabs exists, every key is answered from that map, and a key not in it
        // returns null instead of reaching the superclass.
        if (advancedTabs != null)
            return (JComponent) advancedTabs.get(key);
        else
            return super.createPanel(key);
    }

    private RestoreAdvancedGeneralPanel restoreAdvancedGeneralPanel;

    @Override
    public List<Enum> getAdvancedTabs() {
        // The superclass result is discarded; the returned list is always built from the keys of
        // advancedTabs.
        super.getAdvancedTabs();
        // restoreAdvancedGeneralPanel is assigned below, so this block runs only on the first call
        // and the tabs are not rebuilt later.
        if (restoreAdvancedGeneralPanel == null) {
            // The Exchange options tab requires a version 8.0 or later client, application id 53
            // or 15, and a database node that is not E14.
            if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(task.getSourceAppId().getClientId())
                && (task.getSourceAppId().getApplicationId() == 53 || task.getSourceAppId().getApplicationId() == 15)) {
                CommNetTreeNode appNode = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
                if (appNode instanceof XdbApplicationNode && !((XdbApplicationNode) appNode).isE14Version()) {
                    xChangeDBRestoreExchOptionPanel = new XChangeDBRestoreExchOptionPanel(task, dbRestoreOptionsData);
                    this.advancedTabs.put(EXCHANGE_OPTIONS, xChangeDBRestoreExchOptionPanel);
                }
            }
            this.advancedTabs.put(RestoreStringBank.AdvGeneral,
                    restoreAdvancedGeneralPanel = new RestoreAdvancedGeneralPanel(task, trigger));
            // An alert tab already in the map is kept; a new one is added only when missing.
            if (!this.advancedTabs.containsKey(ALERT)) {
                this.advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
            }
        }
        return new ArrayList<Enum>(this.advancedTabs.keySet());
    }

    @Override
    public IContext getContext() {
        return task.getContext();
    }

    public String getTitle(String name) {
        String output = name;
        // Maps the advanced general key name and the schedule type name to their display titles;
        // any other name is returned unchanged.
        if (name.equals("advGeneral"))
            output = StringBank.GENERAL.getI18n();
        else if (name.equals(SCHEDULE_TYPE))
            output = RestoreStringBank.JOB_INITIATION.getI18n();
        return output;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        if (xChangeDBRestoreExchOptionPanel == null)
            return true;
        if (!xChangeDBRestoreExchOptionPanel.isUserInputValid())
            return false;
        return true;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // The Exchange options panel saves its input before the superclass update runs.
        if (xChangeDBRestoreExchOptionPanel != null)
            xChangeDBRestoreExchOptionPanel.updateUserInput();
        super.updateCVTaskWithUserInputInAdvancedDialog();

        if (xChangeDBRestoreExchOptionPanel != null && generalPanel != null) {
            // The cast holds because createGeneralPanel builds the general panel as a
            // W2KXChangeDBRestoreOptionPanel.
            W2KXChangeDBRestoreOptionPanel w2kGeneralPanel = (W2KXChangeDBRestoreOptionPanel) generalPanel;
            CommNetTreeNode appNode = ClientsNode.instance(getContext())
                    .getApplicationNodeFromAppIdItem(
                            task.getSourceAppId());
            if (appNode instanceof XdbApplicationNode) {
                // For Exchange 2003 or 2007 sources, the mount and dismount boxes are enabled
                // exactly when the Exchange options panel says it is not OK to disable them. When
                // the general panel disables them, it also clears their selection.
                if (((XdbApplicationNode) appNode).isEx2003Or2007()) {
                    w2kGeneralPanel
                .setMountButtonsStatus(!xChangeDBRestoreExchOptionPanel
                        .isOkToDisableMountoptions());
                }
            }
        }
    }

    @Override
    public String getMainTitle() {
        return StringBank.RESTORE_OPTIONS_2.getI18n();
    }

    @Override
    public String getAdvancedTitle() {
        return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
    }

    @Override
    public boolean isPathsFiltersTabApplicable() {
        return false;
    }

    @Override
    public boolean isSchedulable() {
        return false;
    }

    @Override
    public boolean isUserInputValid(){
        // Main dialog validation is decided entirely by the general panel.
        return generalPanel.isUserInputValid();
    }

}
