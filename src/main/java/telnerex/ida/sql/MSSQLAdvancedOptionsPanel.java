/*
 * Builds the advanced-options tab for an MSSQL subclient: a block-level options panel on top and,
 * when the constructor's checks allow, a checkbox-toggled group of log-shrink thresholds. Values
 * go from AdvancedOptionsPanelData into the controls in initData, constructUI and postInit.
 * updateCVTask copies the control values back into the data, and updateDataForSubmission then
 * hands modified data to the data handler. initData must run before preInit, because the
 * block-level panel is built with the data field, and both must run before constructUI and
 * postInit, which use the fields they set. releaseUIResources removes the listeners and nulls data
 * and compositeData, so it ends the panel's use.
 */
package telnerex.ida.sql;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DatabaseSubclientBlocklevelPanel;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <code>MSSQLAdvancedOptionsPanel</code> - displays all the required information about Advanced options for MSSQL IDA.
 * It includes the following :
 * 
 * 1. Block level backup related settings for SqlServerXml.
 * 2. Log File shrink option and its behaviour.
 *  
 */

public class MSSQLAdvancedOptionsPanel extends SubclientGenericPanel {

    private static final long serialVersionUID = 1L;

    // data related to panel
    protected AdvancedOptionsPanelData data;
    // block level options
    protected DatabaseSubclientBlocklevelPanel blockLevelOptionsPanel;
    // enables the log file shrink operation
    protected JCheckBox enableLogFileShrinkCB;
    // contains fields for thresholds for shrinking
    protected JPanel shrinkDbPanel;

    /**
     * Labels for the two threshold rows; they are created in preInit and placed beside the numeric
     * text fields in constructUI.
     */
    protected JLabel shrinkByFileSizeLb;
    protected JLabel shrinkByFreeSpaceLb;

    // threshold file size in MB
    private long thresholdLogFileSizeInMB;
    // threshold free space in percent
    private int thresholdLogFreeSpaceInPercent;
    // file size threshold text field
    private JNumericTextField thresholdLogFileSizeInMBTF = new JNumericTextField(
                    "1024", new NumericDocument(1024L,
                                    2147483647L),
                    "  " + MediamanagementStringBank.MB.getI18n()); //$NON-NLS-1$

    // free space threshold in percentage text field
    private JNumericTextField thresholdLogFreeSpaceInPercentTF = new JNumericTextField(
                    "25", new NumericDocument(25L, 100L), //$NON-NLS-1$
                    "  " + IdasStringBank.Percent.getI18n()); //$NON-NLS-1$
    // Promotion of backup to full backup jlabel
    private JSLabel fullBackupPromotionLb = new JSLabel(
                    SqlStringBank.Promotion_to_Full_Backup_if_Shrink_Operation_Succeed
                                    .getI18n());
    
    /**
     * Boolean whether to allow Shrink Database options.
     */
    private boolean showShrinkDB = false;
    
    /**
     * Constructor.
     * @param context
     * @param panelName
     */

    public MSSQLAdvancedOptionsPanel(ICContext context, Enum panelName) {
        // Both the panel data and the composite data come from the context's composite data cast
        // to IMSSQLCompositeData; a context holding another composite type fails here with
        // ClassCastException.
        super(context.getContext(), panelName,
                        ((IMSSQLCompositeData) context.getCompositeData())
                                        .getMSSQLAdvancedOptionsPanelData(),
                        (IMSSQLCompositeData) context.getCompositeData());
        // Shrink Database is supported only on sufficiently recent clients.
        CvEntity cvEntity = context.getEntity();
        // The client is found by the entity's client id in the clients tree for this context, and
        // its version checks decide shrink support.
        ClientNode clientNode = ClientsNode.instance(context.getContext())
                        .getClientForId(cvEntity.getClientId());
        // Both checks must pass: is110OrMoreRecentClient and isEqualOrHigherThanVersion with the
        // string "10".
        boolean shrinkSupported = clientNode.is110OrMoreRecentClient()
                        && clientNode.isEqualOrHigherThanVersion("10");
        // The recovery type name is compared below, case-insensitively, against localized display
        // strings rather than enum constants.
        String recoveryType = ((IMSSQLCompositeData) context.getCompositeData())
                        .getGeneralPanelData().getSubclientRecoveryType()
                        .getName();
        
        // Disabled for System databases and "Simple" recovery type databases
        showShrinkDB = Utilities.isConsoleKeyEnabled("bEnableSqlShrinkDb") //$NON-NLS-1$
                        && shrinkSupported
                        && !recoveryType
                                        .equalsIgnoreCase(IdaStringBank.SystemDatabases
                                                        .getI18n())
                        && !recoveryType
                                        .equalsIgnoreCase(IdaStringBank.SimpleRecoveryModel.getI18n());

        
    }

    /**
     * Reads the panel data from the composite data and raises each threshold to its minimum before
     * the UI shows it.
     */
    public void initData() {
        data = ((IMSSQLCompositeData) getCompositeData())
                        .getMSSQLAdvancedOptionsPanelData();
        // Values at or below 1024 become 1024: a stored 0 or 1024 gives 1024, while 2048 stays
        // 2048.
        this.thresholdLogFileSizeInMB = data.getThresholdLogFileSizeInMB() <= 1024 ? 1024
                        : data.getThresholdLogFileSizeInMB();

        // The same rule with a floor of 25: a stored 10 gives 25, while 40 stays 40.
        this.thresholdLogFreeSpaceInPercent = data
                        .getThresholdLogFreeSpaceInPercent() <= 25 ? 25
                        : data.getThresholdLogFreeSpaceInPercent();
        // Registers for data changes and as view listener under the panel name; releaseUIResources
        // removes both registrations again.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
    }

    /**
     * Creates the components that constructUI lays out. The block-level panel receives the data
     * field, so initData has to run first, and it takes the SQL subclient node from the generic
     * data, which must be an MSSQLGenericData.
     */
    public void preInit() {
        // Initialize the panels

        blockLevelOptionsPanel = new DatabaseSubclientBlocklevelPanel(
                        compositeData.getContext(),
                        ((MSSQLGenericData) compositeData.getGenericData())
                                        .getCVSqlSubClientNode(), data);

        // Enable Log File Shrink Operation checkbox
        enableLogFileShrinkCB = new JCheckBox(SqlStringBank.Enable_Log_File_Shrink_Operation
                        .getI18n());

        // Panel toggled by the shrink checkbox
        shrinkDbPanel = new TogglePanel(enableLogFileShrinkCB);

        // constructUI adds the threshold block to this panel with GridBagConstraints, which needs
        // this GridBagLayout.
        shrinkDbPanel.setLayout(new GridBagLayout());
        // file size label message
        shrinkByFileSizeLb = new JLabel(
                        SqlStringBank.Shrink_Database_Log_File_If_Size_More_Than
                                        .getI18n());

        // free space label message
        shrinkByFreeSpaceLb = new JLabel(
                        SqlStringBank.Shrink_Database_Log_File_If_Free_Space_More_Than
                                        .getI18n());
    }

    public void constructUI() {
        // Each child added with gbc takes a whole row (REMAINDER), stretches horizontally and is
        // anchored to the top.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.insets = new Insets(15, 20, 0, 20);
        add(blockLevelOptionsPanel, gbc);
        // The text fields show the raised values from initData, not the raw stored ones.
        thresholdLogFileSizeInMBTF.setText(String
                        .valueOf(this.thresholdLogFileSizeInMB));

        thresholdLogFreeSpaceInPercentTF.setText(String
                        .valueOf(this.thresholdLogFreeSpaceInPercent));

        // Both threshold rows go into one inner grid so they can be inset as a single block inside
        // shrinkDbPanel.
        JPanel inner = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(inner, this.shrinkByFileSizeLb,
                        thresholdLogFileSizeInMBTF);
        LayoutUtils.addRow(inner, this.shrinkByFreeSpaceLb,
                        thresholdLogFreeSpaceInPercentTF);
        Utils.fillRemaining(inner);

        // The constraints are cloned so the new insets apply only to the inner panel, while gbc
        // keeps its 15/20 insets for adding shrinkDbPanel below.
        GridBagConstraints grid = (GridBagConstraints) gbc.clone();
        grid.insets = new Insets(10, 12, 10, 10);
        shrinkDbPanel.add(inner, grid);

        LayoutUtils.addRow(shrinkDbPanel, fullBackupPromotionLb);
        Utils.fillRemaining(shrinkDbPanel);
        // The shrink group is always built but is added only when showShrinkDB is set.
        // updateCVTask still copies the checkbox and threshold values from these controls when
        // they are not shown.
        if (showShrinkDB) {
            add(shrinkDbPanel, gbc);
        }
        
        Utils.fillRemaining(this);
    }

    /**
     * Passes the current data storage policy to the block-level panel by finding its device node
     * by id. If no device matches, null is passed on; if no policy is set, no call is made.
     */
    public void postInit() {
        StoragePolicyEntity storage = compositeData
                        .getStorageDevicePanelData().getDataBackupStoragePolicy();
        if (storage != null) {
            DeviceNode selectedNode = getSelectedDeviceNode(storage
                            .getStoragePolicyId());
            blockLevelOptionsPanel.dataStoragePolicyChangedForLREP(selectedNode);
        }

        // The checkbox takes its state from the data only after the UI has been built around it.
        this.enableLogFileShrinkCB
                        .setSelected(this.data.isEnableLogShrinkOperation());

        // DataListener need to be activated to catch the change even for
        // default value
        data.fireUpdate = true;

    }
    
    public GenericPanelData getData() {
        return data;
    }
    
    /**
     * Tab is visible only when block level is enabled and the subclient is a database subclient.
     */
    public GenericTabState.TabState getPanelState() {
        // The tab is hidden unless block level is enabled for the application; when it is enabled,
        // only DATABASE subclients show it, so a non-database subclient still gets Hide.
        if(!Utilities.isExchangeSQLBlockLevelEnabled(compositeData.getApplicationId())) {
            return GenericTabState.TabState.Hide;
        }
        else if(getCompositeData().getSqlSubClientType().equals(SqlSubClientType.DATABASE)){
            return GenericTabState.TabState.Visible;
        }
        return GenericTabState.TabState.Hide;
        
        
    }
    
    public void updateCVTask() {
        // The block-level panel writes its values first, then the checkbox and both thresholds are
        // copied into data; parseLong and parseInt throw NumberFormatException if a field's
        // trimmed text is not a number.
        blockLevelOptionsPanel.updateValuesForSqlServerXML();
        // log file shrink operation
        this.data.setEnableLogShrinkOperation(enableLogFileShrinkCB
                        .isSelected());
        // threshold log file size
        this.data.setThresholdLogFileSizeInMB(Long
                        .parseLong(thresholdLogFileSizeInMBTF.getText()
                                        .trim()));

        // threshold free space in percent
        this.data.setThresholdLogFreeSpaceInPercent(Integer
                        .parseInt(thresholdLogFreeSpaceInPercentTF.getText()
                                        .trim()));

    }
    
    public void updateDataForSubmission(Object submission) {
        // Only modified data is handed to the data handler, together with the composite data and
        // the submission object.
        if (data.isModified()) {
            ((IMSSQLDataHandler) controllerServiceProvider.getDataHandler())
                            .setMSSQLAdvancedOptionsPanelData(
                                            getCompositeData(), submission);
        }

    }

    /**
     * method to fire change in data
     */
    public void fireDataChange(boolean isModified) {
        // Only a true flag is propagated and false is ignored, so clearing the modified state
        // needs setIsModified.
        if (isModified) {
            super.isModified = isModified;
            data.setIsModified(isModified);
        }
    }

    /**
     * Reports the data's flag, not the panel's own isModified field.
     */
    public boolean isModified() {
        return data.isModified();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIsModified(boolean isModified) {
        // Unlike fireDataChange, this sets both flags in either direction, including back to
        // false.
        super.isModified = isModified;
        data.setIsModified(isModified);
    }

    /**
     * Releases UI resources.
     */

    public void releaseUIResources() {
        // Listeners are removed before the references are nulled. Afterwards, data-dependent
        // methods such as isModified fail with NullPointerException, so this must be the last
        // call.
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        // Remove the data listener
        if (data != null) {
            data.removeDataChangeListener(this);
            data = null;
        }
        super.dispose();
    }

    /**
     * Releases data.
     */

    public void releaseData() {
        if (data != null) {
            // Clears the data's contents but keeps the reference and its listener registration,
            // unlike releaseUIResources.
            data.clear();
        }
    }

    private IMSSQLCompositeData getCompositeData() {
        // Casts the inherited composite data to the MSSQL interface that supplies the subclient
        // type and panel data.
        return (IMSSQLCompositeData) compositeData;
    }

    /**
     * Get the name of this panel
     * 
     * @return SubClientFactory.AdvancedOptions - name of advanced options panel
     */
    public Enum getPanelName() {
        return SubClientFactory.AdvancedOptions;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * telnerex.ida.common.subclient.control.SubclientGenericPanel#postInitPanel
     * ()
     */
    public void postInitPanel() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.ida.common.GenericIDListener#stateChanged(java.lang.String,
     * java.lang.Object)
     */
    public void stateChanged(String key, Object data) {
        // Only this key with a DeviceNode payload reaches the block-level panel, and any other key
        // or payload type is ignored. The parameter data shadows the field of the same name.
        if (key.equals("DataStoragePolicyChangedForLREP")) { //$NON-NLS-1$
            if (data instanceof DeviceNode) {
                DeviceNode selectedNode = (DeviceNode) data;
                blockLevelOptionsPanel
                                .dataStoragePolicyChangedForLREP(selectedNode);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.ida.common.GenericIDListener#getUiState(java.lang.String,
     * java.lang.Object)
     */
    public Object getUiState(String key, Object data) {

        // This panel exposes no UI state, so every key yields null.
        return null;
    }

    // To get Devices data
    private Vector getDevicesVector() {
        // The lookup entity is a SUBCLIENT_ENTITY carrying the client, application, backupset,
        // instance and subclient ids from the composite data.
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.SUBCLIENT_ENTITY);
        entity.setClientId(compositeData.getClientId());
        entity.setApplicationId(compositeData.getApplicationId());
        entity.setBackupsetId(compositeData.getBackupsetId());
        entity.setInstanceId(compositeData.getInstanceId());
        entity.setSubclientId(compositeData.getSubclientId());
        return DevicesNode.instance(getContext())
                        .getStandardDevices(entity);

    }

    // To get the Device node matching the given storage policy id
    private DeviceNode getSelectedDeviceNode(final int selectedNode) {

        // Scans the devices linearly and the first device whose id matches wins. Null is returned
        // when none matches, for example when the device list is empty.
        final Vector devices = getDevicesVector();
        DeviceNode toReturn = null;
        for (int i = 0; i < devices.size(); i++) {
            DeviceNode temp = (DeviceNode) devices.elementAt(i);
            if (temp.getId() == selectedNode) {
                toReturn = temp;
                break;
            }
        }
        return toReturn;
    }

}
