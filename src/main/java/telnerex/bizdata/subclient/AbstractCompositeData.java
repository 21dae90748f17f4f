/*
 * Base model for a subclient's composite data. It holds a lazily created GenericData, an IContext,
 * and a DataChangeNotifier through which views exchange UI state by view name. The subclient node
 * and the id getters all read through getGenericData, so they reach a holder even before
 * setGenericData is called. The per-panel getters here return null and the setters keep nothing,
 * leaving subclasses to supply real panel data. clear() releases all three fields, so the object
 * is not to be used after it.
 */
package telnerex.bizdata.subclient;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.DataChangeNotifier;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.treenode.CommNetTreeNode;

public abstract class AbstractCompositeData extends CTEProcessingModel implements ICommonCompositeData {

    /**
     * Created at construction and set to null only by clear(). The view listener methods below use
     * it without a null check.
     */
    private DataChangeNotifier dataChangeNotifier = new DataChangeNotifier();
    /**
     * Protected so subclasses can read it directly. It may be null until getGenericData or
     * setGenericData runs.
     */
    protected GenericData genericData;
    private IContext context;

    public void setGenericData(GenericData subClientProperties) {
        this.genericData = subClientProperties;
    }

    @Override
    public GenericData getGenericData() {
        // Lazy creation keeps callers such as getSubClientNode and the id getters from meeting a
        // null holder.
        if (genericData == null) {
            genericData = new GenericData();
        }
        return genericData;
    }

    @Override
    public CommNetTreeNode getSubClientNode(){
        return getGenericData().getSubClientNode();
    }

    /**
     * Panel setters in this class store nothing and the matching getters return null. A subclass
     * that supports a panel overrides both.
     */
    public void setActivityControlPanelData(ActivityControlPanelData activityControlPanelData) {
    }

    public ActivityControlPanelData getActivityControlPanelData() {
        return null;
    }

    public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData) {
    }

    public EncryptionPanelData getEncryptionPanelData() {
        return null;
    }

    public void setGeneralPanelData(GeneralPanelData generalPanelData) {
    }

    @Override
    public GeneralPanelData getGeneralPanelData() {
        return null;
    }

    public void setIntelliSnapOperationsPanelData(IntelliSnapOperationsPanelData intelliSnapOperationsPanelData) {
    }

    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData() {
        return null;
    }

    public void setPrePostProcessPanelData(PrePostProcessPanelData prePostProcessPanelData) {
    }

    public PrePostProcessPanelData getPrePostProcessPanelData() {
        return null;
    }

    public void setSecurityPanelData(SecurityPanelData securityPanelData) {
    }

    public SecurityPanelData getSecurityPanelData() {
        return null;
    }

    @Override
    public StorageDevicePanelData getStorageDevicePanelData() {
        return null;
    }

    public void setStorageDevicePanelData(StorageDevicePanelData storageDevicePanelData) {
    }

    public void setIndexPanelData(IndexPanelData idxPanelData) {
    }

    public IndexPanelData getIndexPanelData() {
        return null;
    }

    @Override
    public IContext getContext() {
        return context;
    }

    public void setContext(IContext context) {
        this.context = context;
    }

    @Override
    public boolean isNewSubClient(){
        // A subclient counts as new when its node is present and has id -1. With no node the
        // result is false.
        return (null != genericData.getSubClientNode() && genericData.getSubClientNode().getId() == -1);
    }

    /**
     * Each id getter reads one field of the subclient entity held by the generic data.
     */
    public int getSubclientId() {
        return getGenericData().getSubClientEntity().getSubclientId();
    }

    public int getClientId() {
        return getGenericData().getSubClientEntity().getClientId();
    }

    @Override
    public int getApplicationId() {
        return getGenericData().getSubClientEntity().getApplicationId();
    }

    public int getInstanceId() {
        return getGenericData().getSubClientEntity().getInstanceId();
    }

    public int getBackupsetId() {
        return getGenericData().getSubClientEntity().getBackupsetId();
    }

    //Start - UI state management code.
    /**
     * Adds the specified view as a listener for state change event.
     * This way views can communicate with other views without having reference to them.
     */
    public void addViewListener(String viewName, DataChangeNotifier.StateListener listener) {
        this.dataChangeNotifier.add(viewName, listener);
    }

    /**
     * Removes the specified view from the list of listeners for state change event.
     */
    public void removeViewListener(String viewName) {
        this.dataChangeNotifier.remove(viewName);
    }

    /**
     * Notifies all associated view of the state chagne.
     */
    public void fireViewChanged(String viewName, String state, Object value) {
        this.dataChangeNotifier.fireStateChanged(viewName, state, value);
    }

    /**
     * Returns value for the specified state.
     */
    public synchronized Object getUiState(String viewName, String state, Object defaultValue) {
        return this.dataChangeNotifier.getUiState(viewName, state, defaultValue);
    }
//End - UI state management code.

    public void clear() {
        // Listeners are dropped before the notifier is released. The generic data is then cleared
        // in place before its reference is dropped.
        if (null != dataChangeNotifier) {
            dataChangeNotifier.clearViewList();;
        }
        dataChangeNotifier = null;
        context = null;
        if (null != genericData) {
            genericData.clear();
        }
        genericData = null;
    }

}
