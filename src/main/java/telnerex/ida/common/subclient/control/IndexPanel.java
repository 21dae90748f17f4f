/*
 * A Swing panel that shows and edits a subclient's index settings: the index path, the chosen
 * index server, and an optional override of index pruning with infinite, cycle-based or day-based
 * retention. preInit builds the controls and calls setData, which reads the shared IndexPanelData.
 * That data must already be assigned, as initData does. postInit then sets the radio buttons from
 * the stored pruning type and attaches the shared dataModification listener, and constructUI lays
 * everything out. The first time the server combo opens, it fetches the qualifying servers once
 * through a background worker. updateCVTask copies the widget values back into the index settings,
 * and updateDataForSubmission passes them to the data handler only when the data is marked
 * modified.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.IndexPanelData;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.SearchableComboFactory;
import telnerex.components.SearchableComboKeyHandler;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.net.IdNameItem;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.msgs.App.GetIndexServerProperties;
import telnerex.msgs.App.IndexPruningType;
import telnerex.msgs.App.IndexServerBackupsetProps;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class IndexPanel extends SubclientGenericPanel {

    private static final long serialVersionUID = 3376247938032133903L;

    /**
     * Its model is replaced three times: setData seeds it with the current server, the popup
     * listener shows a loading entry, and the worker's finished step loads the full list.
     */
    private JComboBox indexServerCombo;
    private SortedComboBoxModel indexServerComboModel;

    protected IndexPanelData data;

    private IndexPanel.PopupMenuIndexServerListener popupMenuIndexServerListener;
    /**
     * Starts true and is set false by the popup listener before the fetch begins, so the server
     * list is requested only once.
     */
    private boolean isIndexFirst = true;

    private JCheckBox overrideIndexPruning;
    private JPanel indexPruningPane;

    /**
     * The three buttons are joined in one ButtonGroup at the end of postInit, so only one can stay
     * selected.
     */
    private JRadioButton infintePruningRadioButton, retCycleRadioButton, retDaysRadioButton;
    private JNumericTextField retCycleToTf, retDaysToTf;

    /**
     * A one-element array because LayoutUtils.addRow is given the infinite-retention row as a
     * component array.
     */
    private JComponent[] infintePruningRadioButtonComp;
    /**
     * Shows the not-available text until setData finds a non-null, non-empty index path.
     */
    private JSLabel dbPath = new JSLabel(StringBank.NOT_AVAILABLE_1.getI18n());

    public IndexPanel(Object param) {
        super(param);
    }

    public IndexPanel(ICContext context, Enum name) {
        super(context.getContext(), name, ((ISCompositeData) context.getCompositeData()).getIndexPanelData(), (ISCompositeData) context.getCompositeData());
    }

    public void initData() {
        data = ((ISCompositeData) compositeData).getIndexPanelData();

        // Both registrations are undone in releaseUIResources, which uses the same panel-name key
        // to remove the view listener.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
    }

    public void preInit() {

        indexServerCombo = SearchableComboFactory.getSearchableCombo(true);

        overrideIndexPruning = new JCheckBox(StringBank.Override_IndexPruning.getI18n());
        indexPruningPane = new TogglePanel(overrideIndexPruning);

        infintePruningRadioButton = new JRadioButton(StringBank.Infinite_Retention.getI18n());
        retCycleRadioButton = new JRadioButton(StringBank.Index_Retention.getI18n());
        retDaysRadioButton = new JRadioButton(StringBank.Index_Retention.getI18n());
        // Both fields start with the text "2"; each NumericDocument bounds its entries above at
        // Integer.MAX_VALUE.
        retCycleToTf = new JNumericTextField("2", new NumericDocument(1, Integer.MAX_VALUE));
        retDaysToTf = new JNumericTextField("2", new NumericDocument(2, Integer.MAX_VALUE));

        infintePruningRadioButtonComp = new JComponent[]{infintePruningRadioButton};

        // Runs last, because setData fills the combo and the checkbox created above from data.
        setData();
    }

    public void postInit() {

        // Infinite is the default selection, and it stays in effect whenever the override checkbox
        // is unchecked.
        infintePruningRadioButton.setSelected(true);
        indexPruningPane.setVisible(true);

        if (overrideIndexPruning.isSelected()) {

            IndexPruningType type = this.data.getIndexSettings().getIndexPruningType();

            // The buttons are not yet grouped here, so selecting one does not clear the others.
            // Each case therefore deselects the other two buttons and disables the text fields it
            // does not use.
            switch (type) {
                case InfiniteRetention:
                    infintePruningRadioButton.setSelected(true);
                    retCycleRadioButton.setSelected(false);
                    retDaysRadioButton.setSelected(false);
                    retCycleToTf.setEnabled(false);
                    retDaysToTf.setEnabled(false);
                    break;
                case CycleBasedRetention:
                    retCycleRadioButton.setSelected(true);
                    // Loads the stored cycle count into the field. A stored value of 5 shows "5"
                    // with the cycle button selected.
                    retCycleToTf.setText(Integer.toString(this.data.getIndexSettings().getIndexRetCycle()));

                    infintePruningRadioButton.setSelected(false);
                    retDaysToTf.setEnabled(false);
                    retDaysRadioButton.setSelected(false);
                    break;
                case DaysBasedRetention:
                    retDaysRadioButton.setSelected(true);
                    retDaysToTf.setText(Integer.toString(this.data.getIndexSettings().getIndexRetDays()));

                    infintePruningRadioButton.setSelected(false);
                    retCycleRadioButton.setSelected(false);
                    retCycleToTf.setEnabled(false);
                    break;
                default:
                    infintePruningRadioButton.setSelected(true);
                    retCycleRadioButton.setSelected(false);
                    retDaysRadioButton.setSelected(false);
                    retCycleToTf.setEnabled(false);
                    retDaysToTf.setEnabled(false);
                    break;
            }
        }
        // The group is formed only after the initial selection is settled, so the explicit
        // deselections above decide the starting state.
        ButtonGroup backupGrp = new ButtonGroup();
        backupGrp.add(infintePruningRadioButton);
        backupGrp.add(retCycleRadioButton);
        backupGrp.add(retDaysRadioButton);
        // Every pruning control shares one listener, which both enables the matching text field
        // and marks the data as modified.
        infintePruningRadioButton.addActionListener(dataModification);
        retCycleRadioButton.addActionListener(dataModification);
        retDaysRadioButton.addActionListener(dataModification);
        overrideIndexPruning.addActionListener(dataModification);
        retCycleToTf.addActionListener(dataModification);
        retDaysToTf.addActionListener(dataModification);
    }

    public void constructUI() {
        this.setLayout(new GridBagLayout());

        // Pins the path label's preferred width to 100 while keeping its natural height, so a long
        // path does not dictate the column width.
        dbPath.setPreferredSize(new Dimension(100, dbPath.getPreferredSize().height));
        LayoutUtils.addRow(this, new JSLabel(CommonStringBank.Index_Path.getI18n()), dbPath, true);
        LayoutUtils.addRow(this, new JLabel(StringBank.Choose_Index_Server.getI18n()), indexServerCombo, true);
        // The three retention rows go into the toggle pane, and that pane is then added to this
        // panel as a single row.
        LayoutUtils.addRow(indexPruningPane, infintePruningRadioButtonComp, true);
        LayoutUtils.addRow(indexPruningPane, new JComponent[]{retCycleRadioButton, retCycleToTf,
                new JSLabel(StringBank.Cycles.getI18n())}, true);
        LayoutUtils.addRow(indexPruningPane, new JComponent[]{retDaysRadioButton, retDaysToTf,
                new JSLabel(StringBank.DAYS2.getI18n())}, true);
        LayoutUtils.addRow(this, new JComponent[]{indexPruningPane}, 0, true);

        LayoutUtils.fillRemaining(this);
    }

    public void stateChanged(String key, Object value) {

    }

    public Object getUiState(String key, Object value) {
        return null;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }

    public boolean isModified() {
        return data.isModified();
    }

    /**
     * Listeners are removed before the references are nulled, because removeViewListener is called
     * on compositeData itself.
     */
    public void releaseUIResources() {

        if (data != null) {
            data.removeDataChangeListener(this);
        }
        data = null;

        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;

        super.dispose();
    }

    public void releaseData() {
        if (data != null)
            data.clear();
    }

    /**
     * Sets only the data's modified flag. setIsModified, by contrast, also updates the panel's own
     * isModified field.
     */
    public void fireDataChange(boolean modified) {
        data.setIsModified(modified);
    }

    public GenericPanelData getData() {
        return data;
    }

    /**
     * Unmodified data is skipped, so an untouched panel adds nothing to the submission.
     */
    public void updateDataForSubmission(Object submissionData) {
        if (data.isModified()) {
            IFSDataHandler dh = (IFSDataHandler) controllerServiceProvider.getDataHandler();
            dh.setIndexPanelData((ISCompositeData) compositeData, submissionData);
        }
    }

    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        data.setIsModified(isModified);
    }

    @Override
    public void updateCVTask() {
        // The blank placeholder inserted after loading has id -1. Choosing it, or having nothing
        // selected, leaves the stored current server unchanged.
        IdNameItem finStorage = (IdNameItem) indexServerCombo.getSelectedItem();

        if (finStorage != null && finStorage.getId() != -1) {
            ClientEntity entity = new ClientEntity();
            entity.setClientId(finStorage.getId());
            entity.setClientName(finStorage.getName());

            data.getIndexSettings().setCurrentIndexServer(entity);
        }

        // Stored as 1 or 0; setData treats only 1 as overridden when it restores the checkbox.
        int overrideIndexPruningVal = overrideIndexPruning.isSelected() ? 1 : 0;

        if (data.getIndexSettings() != null) {

            data.getIndexSettings().setOverrideIndexPruning(overrideIndexPruningVal);

            // When the override is off, the stored pruning type and retention values are left as
            // they were.
            if (overrideIndexPruning.isSelected()) {

                // The values sent depend on the selected button. Infinite sends -1 for both.
                // Cycle-based with "5" in its field sends retCycle 5 and retDays 0. Day-based with
                // "30" sends retDays 30 and retCycle 0.
                int retCycle = -1;
                int retDays = -1;

                if (infintePruningRadioButton.isSelected()) {
                    data.getIndexSettings().setIndexPruningType(IndexPruningType.InfiniteRetention);
                } else if (retCycleRadioButton.isSelected()) {
                    data.getIndexSettings().setIndexPruningType(IndexPruningType.CycleBasedRetention);
                    retCycle = retCycleToTf.getIntValue();
                    retDays = 0;
                } else if (retDaysRadioButton.isSelected()) {
                    data.getIndexSettings().setIndexPruningType(IndexPruningType.DaysBasedRetention);
                    retDays = retDaysToTf.getIntValue();
                    retCycle = 0;
                }

                data.getIndexSettings().setIndexRetCycle(retCycle);
                data.getIndexSettings().setIndexRetDays(retDays);
            }
        }
    }

    public void postInitPanel() {
    }

    private void setData() {

        // The checkbox stays disabled unless the settings report pruning enabled with a value
        // above zero. Its checked state is still restored below either way.
        overrideIndexPruning.setEnabled(false);

        if (data.getIndexSettings() != null) {

            // The combo is seeded with only the current server, so it shows the saved choice
            // without a server request.
            Vector v = new Vector();
            ClientEntity entity = data.getIndexSettings().getCurrentIndexServer();
            String dispName = Utilities.getClientDisplayName(getContext(), new telnerex.net.IdNameItem(entity.getClientId(), entity.getClientName()));
            v.add(new IdDisplayNameNameItem(entity.getClientId(), entity.getClientName(), dispName));

            indexServerComboModel = new SortedComboBoxModel(v);
            indexServerCombo.setModel(indexServerComboModel);

            if (data.getIndexSettings().getIsPruningEnabled() > 0) {
                overrideIndexPruning.setEnabled(true);
            }

            overrideIndexPruning.setSelected((data.getIndexSettings().getOverrideIndexPruning() == 1));

            if (data.getIndexSettings().getIndexPath() != null && !data.getIndexSettings().getIndexPath().isEmpty()) {
                dbPath.setText(data.getIndexSettings().getIndexPath());
            }
        }
        // The listener is what triggers the lazy fetch of the full server list. finished removes
        // it again after one load.
        popupMenuIndexServerListener = new PopupMenuIndexServerListener();
        indexServerCombo.addPopupMenuListener(popupMenuIndexServerListener);
    }

    /**
     * Starts an indeterminate progress bar and runs the request in a SwingWorker. construct
     * returns the list of servers, or null, and finished rebuilds the combo from that result.
     */
    private void populateIndexServers() {

        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);

        SwingWorker worker = new SwingWorker() {

            @Override
            public Object construct() {

                try {

                    GetIndexServerProperties requestMsg = new GetIndexServerProperties();
                    // The request is keyed by the subclient's GUID, passed as the database name.
                    requestMsg.setDbName(compositeData.getGenericData().getSubClientEntity().getSubclientGUID());

                    XMLServerObject requestProxy = XMLServerObject.getInstance(getContext());

                    Object responseXML = requestProxy.requestServer(requestMsg);

                    // A null response or one of any other type falls through to the null return,
                    // which finished treats as an empty list.
                    if (responseXML != null && responseXML instanceof IndexServerBackupsetProps) {

                        Vector<IdDisplayNameNameItem> finStorages = new Vector<IdDisplayNameNameItem>();

                        IndexServerBackupsetProps prop = (IndexServerBackupsetProps) responseXML;

                        if (prop != null) {
                            List<ClientEntity> idxSrvList = prop.getQualifyingIndexServers();
                            if (idxSrvList != null && idxSrvList.size() > 0) {
                                for (ClientEntity stor : idxSrvList) {
                                    // Uses the server-supplied display name when there is one.
                                    // Otherwise the name is built from the client id and name.
                                    String dispName = stor.getDisplayName();
                                    if (dispName == null || dispName.isEmpty()) {
                                        dispName = Utilities.getClientDisplayName(getContext(), new telnerex.net.IdNameItem(stor.getClientId(), stor.getClientName()));
                                    }
                                    finStorages.add(new IdDisplayNameNameItem(stor.getClientId(), stor.getClientName(), dispName));
                                }
                            }
                        }

                        return finStorages;
                    }
                } catch (Exception ex) {

                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    ex.printStackTrace();

                } finally {
                    // The finally block clears the progress indicator on success, on exception,
                    // and on the null-return path.
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                }

                return null;
            }

            @Override
            public void finished() {
                // Re-enables the combo and its renderer, which the popup listener disabled while
                // the list was loading.
                telnerex.cte.component.Utilities.disableComponent(indexServerCombo, false);
                telnerex.cte.component.Utilities.disableComponent((Component) indexServerCombo.getRenderer(), false);

                // The searchable-combo handler's listeners, detached while loading, are restored
                // in steps. Popup handling comes first, the data is repopulated after the new
                // model is set, and key listening is re-added last.
                Object handler = indexServerCombo.getClientProperty("SearchableComboHandler");
                if (handler instanceof SearchableComboKeyHandler) {
                    ((SearchableComboKeyHandler) handler).addPopupMenuListener();
                }

                // get() returns whatever construct produced, so a failed or unexpected response
                // arrives here as null.
                Vector<IdDisplayNameNameItem> finStoreges = (Vector<IdDisplayNameNameItem>) get();

                if (finStoreges != null && !finStoreges.isEmpty()) {
                    indexServerComboModel = new SortedComboBoxModel(finStoreges);
                } else {
                    indexServerComboModel = new SortedComboBoxModel();
                }

                // A blank item with id -1 sits at index 0 whether or not servers were found.
                // updateCVTask ignores it.
                indexServerComboModel.insertElementAt(new IdDisplayNameNameItem(-1, "", ""), 0);
                indexServerCombo.setModel(indexServerComboModel);

                if (handler instanceof SearchableComboKeyHandler) {
                    ((SearchableComboKeyHandler) handler).rePopulateData();
                }

                IdDisplayNameNameItem backupItem = null;

                // The stored current server is rebuilt as an item and set as the selection. When
                // there are no settings, the selection is cleared.
                if (data.getIndexSettings() != null) {

                    ClientEntity entity = data.getIndexSettings().getCurrentIndexServer();
                    String dispName = Utilities.getClientDisplayName(getContext(), new telnerex.net.IdNameItem(entity.getClientId(), entity.getClientName()));

                    backupItem = new IdDisplayNameNameItem(entity.getClientId(), entity.getClientName(), dispName);
                }

                if (backupItem != null) {
                    indexServerComboModel.setSelectedItem(backupItem);
                } else {
                    indexServerComboModel.setSelectedItem(null);
                }

                if (handler instanceof SearchableComboKeyHandler) {
                    ((SearchableComboKeyHandler) handler).addListener();
                }

                // Attached only after the model and selection are in place, so loading the list
                // does not reach fireDataChange.
                indexServerCombo.addActionListener(dataModification);
                indexServerCombo.revalidate();
                indexServerCombo.repaint();

                // Reopens the popup that the listener hid, so the user sees the loaded list after
                // clicking once.
                indexServerCombo.showPopup();

                // Removing the listener, along with the isIndexFirst flag, stops later popups from
                // fetching again.
                indexServerCombo.removePopupMenuListener(popupMenuIndexServerListener);
                popupMenuIndexServerListener = null;
            }
        };
        worker.start();
    }

    // Loads the list of index servers lazily the first time the combo popup opens.
    protected class PopupMenuIndexServerListener implements PopupMenuListener {

        /**
         * On the first opening, the combo is disabled and shows a single "populating" entry, the
         * handler's listeners are detached, and the popup is hidden. The fetch is then queued.
         */
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            if (isIndexFirst) {
                isIndexFirst = false;
                Vector<String> tempVec = new Vector<String>();
                telnerex.cte.component.Utilities.disableComponent(indexServerCombo, true);

                tempVec.add(CommonStringBank.PopulatingTheData.getI18n());

                indexServerComboModel = new SortedComboBoxModel(tempVec);
                indexServerCombo.setModel(indexServerComboModel);

                Object handlerObj = indexServerCombo.getClientProperty("SearchableComboHandler");

                if (handlerObj instanceof SearchableComboKeyHandler) {
                    ((SearchableComboKeyHandler) handlerObj).removePopupMenuListener();
                    ((SearchableComboKeyHandler) handlerObj).removeListener();
                }

                indexServerCombo.hidePopup();

                // invokeLater lets the current popup event finish before populateIndexServers
                // changes the combo again.
                SwingUtilities.invokeLater(() -> populateIndexServers());
            }
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

        }

        public void popupMenuCanceled(PopupMenuEvent e) {

        }
    }

    /**
     * Shared by the radio buttons, the checkbox, both text fields and, once loaded, the server
     * combo. For a radio button it enables only the matching field. For the checkbox it re-applies
     * that enabling when the box is checked and changes nothing when it is unchecked.
     */
    ActionListener dataModification = new ActionListener() {
        public void actionPerformed(ActionEvent ev) {

            if (ev.getSource() == infintePruningRadioButton) {
                retCycleToTf.setEnabled(false);
                retDaysToTf.setEnabled(false);
            } else if (ev.getSource() == retCycleRadioButton) {
                retCycleToTf.setEnabled(true);
                retDaysToTf.setEnabled(false);
            } else if (ev.getSource() == retDaysRadioButton) {
                retCycleToTf.setEnabled(false);
                retDaysToTf.setEnabled(true);
            } else if (ev.getSource() == overrideIndexPruning) {
                if (overrideIndexPruning.isSelected()) {
                    if (infintePruningRadioButton.isSelected()) {
                        retCycleToTf.setEnabled(false);
                        retDaysToTf.setEnabled(false);
                    } else if (retCycleRadioButton.isSelected()) {
                        retCycleToTf.setEnabled(true);
                        retDaysToTf.setEnabled(false);
                    } else if (retDaysRadioButton.isSelected()) {
                        retCycleToTf.setEnabled(false);
                        retDaysToTf.setEnabled(true);
                    }
                }
            }

            // Runs for every source, including text-field and combo events, so any action marks
            // the panel's data as modified.
            fireDataChange(true);
        }
    };
}
