/*
 * Context for the Oracle subclient properties dialog. It holds the entity, source tree node, lock
 * flag, subclient type and composite data that the tab panels read, builds one panel per tab
 * listed in getMainTabs through createPanel, and reloads after submit. Callers must set the
 * entity, source node, context, subclient type and lock flag before setCompositeData, because that
 * call copies them into the composite data's generic data and then fills the Oracle RAC defaults.
 * After clear drops this state, the context cannot be used.
 */
package telnerex.ida.oracle.XML;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.common.IValid;
import telnerex.ida.common.subclient.DatabaseTabCondition;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.control.ActivityControlPanel;
import telnerex.ida.db.LogicalDumpPanel;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;

public class OCContext implements IOCContext {

    protected ITabCondition tabcondition;
    protected ICompositeData compositeData;
    protected GenericFactory.Tab defaultMainTab = GenericFactory.Tab.General;
    protected IContext context;
    protected Object contextData;
    /**
     * Created eagerly for each context. clear() releases it and sets it to null, so getDataHandler
     * returns null after clear.
     */
    protected ICommonDataHandler dataHandler = new ODataHandler();
    protected IControllerServiceProvider controllerServiceProvider;
    protected CvEntity entity;
    protected CommNetTreeNode sourceNode;
    protected IValid validationPanel = null;
    private boolean locked;
    protected SubClientType subClientType;

    @Override
    public IValid getValiDationPanel() {
        return null;
    }

    @Override
    public Object getContextData() {
        return this.contextData;
    }

    @Override
    public void setContextData(Object data) {
        this.contextData = data;
    }

    @Override
    public void setEntity(CvEntity context) {
        this.entity = context;
    }

    @Override
    public CvEntity getEntity() {
        return this.entity;
    }

    @Override
    public void setITabCondition(ITabCondition condition) {
        this.tabcondition = condition;
    }

    /**
     * Falls back lazily to a DatabaseTabCondition when none was set, so this getter does not
     * return null, even after clear.
     */
    @Override
    public ITabCondition getITabCondition() {
        if (tabcondition == null) {
            tabcondition = new DatabaseTabCondition();
        }
        return this.tabcondition;
    }

    @Override
    public ICompositeData getCompositeData() {
        return compositeData;
    }

    @Override
    public void setCompositeData(ICompositeData compositeData) {
        this.compositeData = compositeData;
        // Values are copied only at this moment, so later changes to the source node, context,
        // type, lock flag or entity are not seen by the composite data. getEntity() must be
        // non-null, and sourceNode must be a SubClientNode or null, or the call or cast fails.
        if (compositeData != null) {
            ((ICommonCompositeData) this.compositeData).getGenericData().setSubClientNode((SubClientNode)sourceNode);
            ((ICommonCompositeData) this.compositeData).setContext(getContext());
            ((ICommonCompositeData) this.compositeData).getGenericData().setSubClientType(getSubClientType());
            ((ICommonCompositeData) this.compositeData).getGenericData().setIsEditable(isLocked());
            ((ICommonCompositeData) this.compositeData).getGenericData().setClientGroupIdForGUI(getEntity().getClientGroupIdForGUI());
            setDefautValues();
        }
    }

    @Override
    public ICContext.ContextType getContextType() {
        return ICContext.ContextType.Oracle;
    }

    @Override
    public GenericFactory.Tab[] getAdvTabs() {
        return null;
    }

    @Override
    public GenericFactory.Tab[] getMainTabs() {
        // The array order is the tab order. Every entry has a case in createPanel; a tab without
        // one would get a null panel.
        return new GenericFactory.Tab[]{
                    GenericFactory.Tab.General,
                    GenericFactory.Tab.Content,
                    GenericFactory.Tab.Advanced,
                    GenericFactory.Tab.PrePostProcess,
                    GenericFactory.Tab.StorageDevice,
                    GenericFactory.Tab.ActivityControl,
                    GenericFactory.Tab.Encryption,
                    GenericFactory.Tab.IntelliSnapOperations,
                    GenericFactory.Tab.ArchiveOptions,
                    GenericFactory.Tab.LogBackup
                };
    }

    @Override
    public GenericFactory.Tab getDefaultMainTab() {
        return null;
    }

    @Override
    public void setDefaultMainTab(GenericFactory.Tab tab) {
        this.defaultMainTab = tab;
    }

    @Override
    public void clear() {
        if (compositeData != null) {
            if (entity != null && entity.getApplicationId() == 80) { //if it is Oracle RAC tab
                // Resets the shared RAC list (instance 0, no list) that setDefautValues filled,
                // before the composite data itself is cleared.
                OracleRACUtils.setSubclientRACList(0, null);
            }

            compositeData.clear();
        }
        // The nulling runs even when compositeData was already null. A second call therefore finds
        // every field null, skips all the releases and only reassigns nulls.
        compositeData = null;
        entity = null;
        contextData = null;
        defaultMainTab = null;
        sourceNode = null;
        tabcondition = null;
        controllerServiceProvider = null;
        if (dataHandler != null) {
            dataHandler.clear();
        }
        dataHandler = null;
        if (validationPanel != null) {
            validationPanel.releaseResources();
            validationPanel = null;
        }
    }

    @Override
    public CommNetTreeNode getSourceNode() {
        return this.sourceNode;
    }

    @Override
    public void setSourceNode(CommNetTreeNode source) {
        // The entity must already be set. A non-null source copies its backup set id into the
        // entity, while null only clears the stored node.
        if (source != null) {
            entity.setBackupsetId(source.getBackupSetId());
        }
        this.sourceNode = source;
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public void setLocked(boolean lock) {
        this.locked = lock;
    }

    @Override
    public IContext getContext() {
        return this.context;
    }

    @Override
    public void setContext(IContext context) {
        this.context = context;
    }

    @Override
    public void initlize(Object param) {
    }

    @Override
    public void setServiceProvider(IControllerServiceProvider provider) {
        this.controllerServiceProvider = provider;
    }

    @Override
    public IControllerServiceProvider getServiceProvider() {
        return this.controllerServiceProvider;
    }

    @Override
    public void updateAdvDataForSubmission(Object data) {
    }

    @Override
    public JPanel createPanel(GenericFactory.Tab tabType, Trigger trigger) {
        // Builds a new panel on every call. Each panel receives this context and the tab's name.
        switch (tabType) {
            case StorageDevice:
                return new OStorageDevicePanel(this, tabType.getName());

            case Content:
                // The content tab is chosen by data: application id 135 gets HanaContentPanel,
                // then a LOGICAL_DUMP subclient type gets LogicalDumpPanel, and anything else gets
                // OracleContentPanel. The composite data must already be set, or this line fails.
                if (((IOCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getApplicationId() == 135){
                    return new HanaContentPanel(this, tabType.getName());
                } else if (getSubClientType() == SubClientType.LOGICAL_DUMP) {
                    return new LogicalDumpPanel(this, tabType.getName());
                } else {
                    return new OracleContentPanel(this, tabType.getName());
                }

            case General:
                return new OGeneralPanel(this, tabType.getName());

            case PrePostProcess:
                return new OPrePostProcessPanel(this, tabType.getName());

            case IntelliSnapOperations:
                return new OIntelliSnapOperationsPanel(this, tabType.getName());

            case ArchiveOptions:
                return new OracleArchiveOptionsPanel(this, tabType.getName());
                
            case LogBackup:
                return new OracleLogBackupPanel(this, tabType.getName());
                
            case Advanced:
                return new OracleAdvancedPanel(this, tabType.getName());
                
            case Encryption:
                return new OEncryptionPanel(this, tabType.getName());
                
            case ActivityControl:
                return new ActivityControlPanel(this, tabType.getName());

        }
        // Reached only for a tab without a case, since every tab in getMainTabs is handled and
        // getAdvTabs lists none. With assertions enabled this throws AssertionError; otherwise it
        // returns null.
        assert (false);
        return null;

    }

    @Override
    public String getMainTitle() {

        // A subclient id of -1 marks a subclient that has not been saved. A saved subclient shows
        // its name in the properties title. A new one gets a create title chosen by node kind,
        // with archive checked before logical dump and the plain create title last.
        if (((IOCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getSubclientId() != -1) {
            return MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(),
                    new Object[]{((IOCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getSubclientName()});
        } else if (((IOCompositeData) getCompositeData()).getGenericData().getSubClientNode().isDBArchiveSubClient()) {
            return IdaStringBank.CREATING_NEW_Archive_SUBCLIENT_1.getI18n();
        } else if (((IOCompositeData) getCompositeData()).getGenericData().getSubClientNode().isLogicalDumpSubClient()) {
            return IdaStringBank.Create_New_Logical_Dump_Subclient.getI18n();
        }else {
            return StringBank.CREATING_NEW_SUBCLIENT_1.getI18n();
        }
    }

    @Override
    public String getAdvTitle() {
        // Formats the advanced title with the subclient name, so the composite data must be set
        // first.
        return MessageFormat.format(StringBank.ADVANCED_SUBCLIENT_PROPERTIES.getI18n(),
                new Object[]{((IOCompositeData) getCompositeData()).getGenericData().getSubClientEntity().getSubclientName()});
    }

    @Override
    public IDataHandler getDataHandler() {
        return dataHandler;
    }

    @Override
    public void beforeSubmit(Object data) {
    }

    @Override
    public void afterSubmit(Object data) {
        // Reloads first, then shows the dialog only when data is Boolean true. A non-null value of
        // another type throws ClassCastException in the cast.
        SubClientDataHelper.reload(this);
        if (data != null && (Boolean) data == true) {
            SubClientDataHelper.showDialog(this);
        }
    }

    @Override
    public String getHelpIdExtensionForMainTab(int index, CVTabbedPane tabbedPane) {
        return null;
    }

    @Override
    public String getHelpIdExtensionForAdvTab(int index, CVTabbedPane tabbedPane) {
        return null;
    }

    @Override
    public String getDialogClassName() {
        return "OSubClientPropertyDialog";
    }

    @Override
    public void setDefautValues() {
        // For application 80, fetches the RAC instances for the entity's client, application and
        // instance and stores them under the instance id; clear() later resets them. Other
        // applications leave the RAC list untouched.
        if (entity != null && entity.getApplicationId() == 80) {
            //set default racList
            List racUrlList = OracleRACUtils.getRACInstances(context, entity.getClientId(), entity.getApplicationId(),
                    entity.getInstanceId());
            OracleRACUtils.setSubclientRACList(entity.getInstanceId(), racUrlList);
        }
    }

    @Override
    public void tabSelectionChanged(CVTabbedPane tabbedPane) {
    }

    @Override
    public SubClientType getSubClientType() {
        return this.subClientType;
    }

    @Override
    public void setSubClientType(SubClientType subClientType) {
        this.subClientType = subClientType;
    }
}
