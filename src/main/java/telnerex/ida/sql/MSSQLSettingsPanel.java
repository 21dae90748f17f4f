/*
 * Shows and edits the SQL Server backup settings held in an MSSQLSettingsPanelData: block size,
 * buffer count, maximum transfer size and a flag to disable the log consistency check. initData
 * takes the data object from the composite data and registers this panel as its data-change
 * listener and as a view listener. preInit creates the fields with their ranges and defaults, and
 * constructUI then overwrites them with the stored values and lays them out, so both must run
 * after initData. updateCVTask copies the field values back into the data, and
 * updateDataForSubmission passes the composite data to the data handler only when the data is
 * marked modified.
 */
package telnerex.ida.sql;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MSSQLSettingsPanel extends SubclientGenericPanel {

    private static final long serialVersionUID = 7004602192101487327L;
     
    /**
     * Bound in initData and set to null in releaseUIResources; methods that use it without a null
     * check must not run outside that window.
     */
    private MSSQLSettingsPanelData data;
        
    private JNumericTextField blockSizeTF, bufferCountTF, maxTransferSizeTF;
    private JCheckBox disableLogConsistencyCheck;
    
    
    public MSSQLSettingsPanel(Object obj) {
        super(obj);
    }
    
    
    public MSSQLSettingsPanel(Enum panelName, Object controllerServiceProvider) {
        super(panelName, controllerServiceProvider);
    }


    /**
     * The context's composite data must implement IMSSQLCompositeData, or both casts throw
     * ClassCastException; it supplies both the settings data and the composite data.
     */
    public MSSQLSettingsPanel(ICContext context, Enum panelName) {
        super(context.getContext(), panelName, ((IMSSQLCompositeData) context.getCompositeData()).getSqlsettingsPanelData(),
                (IMSSQLCompositeData) context.getCompositeData());        
    }


    @Override
    public void fireDataChange(boolean modified) {
        // Only a true notification is recorded, so a false one never clears the modified state;
        // clearing goes through setIsModified.
        if(modified) {
            isModified = modified;
            data.setIsModified(modified);
        }
    }


    @Override
    public void stateChanged(String context, Object contextObj) {
    }


    @Override
    public Object getUiState(String key, Object contextObj) {
        return null;
    }


    @Override
    public void initData() {
        data = ((IMSSQLCompositeData) compositeData).getSqlsettingsPanelData();
        data.addDataChangeListener(this);
        // The panel name is the key, and releaseUIResources removes the listener with the same
        // key.
        compositeData.addViewListener(getPanelName().name(), this);
    }


    @Override
    public void preInit() {
        // Block size and max transfer size step by powers of two
        blockSizeTF = new JNumericTextField("65536", 
                new NumericDocument(512L, 65536L), StringBank.BYTES.getI18n());
        // The default of 65536 sits at the top of the allowed 512 to 65536 byte range.
        blockSizeTF.setIncrementalValue(2);
        blockSizeTF.setIncrementalMode(1);
        blockSizeTF.setEditable(false);
        blockSizeTF.setColumns(8);
        
        // Buffer count accepts zero upward and has no unit label, unlike the two byte-sized
        // fields.
        bufferCountTF = new JNumericTextField("20", new NumericDocument(0L, Long.MAX_VALUE));
        bufferCountTF.setColumns(8);
        
        // Default 2097152 bytes lies inside the 65536 to 4194304 range.
        maxTransferSizeTF = new JNumericTextField("2097152", new NumericDocument(65536L, 4194304L), StringBank.BYTES.getI18n());
        maxTransferSizeTF.setIncrementalValue(2);
        maxTransferSizeTF.setIncrementalMode(1);
        maxTransferSizeTF.setEditable(false);
        maxTransferSizeTF.setColumns(8);
        
        disableLogConsistencyCheck = new JCheckBox(StringBank.DisableLogConsistencyCheck.getI18n());
    }


    @Override
    public void constructUI() {
        JPanel configurationPanel = new JPanel(new GridBagLayout());
        
        // These stored values replace the defaults set in preInit, so data must already be bound.
        blockSizeTF.setLong(data.getBlockSize());
        bufferCountTF.setLong(data.getBufferCount());
        maxTransferSizeTF.setLong(data.getMaxTransferSize());
        
        disableLogConsistencyCheck.setSelected(data.isDisableLogConsistencyCheck());
        
        LayoutUtils.addRowLeftAlign(configurationPanel, new JSLabel(
                SqlStringBank.Block_Size.getI18n()), blockSizeTF, 18,false,10,15);
        LayoutUtils.addRowLeftAlign(configurationPanel, new JSLabel(
                SqlStringBank.Buffer_Count.getI18n()), bufferCountTF, 18,false, 10, 10);
        LayoutUtils.addRowLeftAlign(configurationPanel, new JSLabel(
                SqlStringBank.MaximumTransferSize.getI18n()), maxTransferSizeTF, 18,false, 10, 10);
        // The checkbox gets a row of its own with no label.
        LayoutUtils.addRow(configurationPanel,new JComponent[]{disableLogConsistencyCheck},10,true);
        
        setLayout(new BorderLayout());
        add(configurationPanel, BorderLayout.NORTH);
    }
    
    
    @Override
    public void postInit() {
        data.fireUpdate = true;
    }


    @Override
    public boolean isModified() {
        return data.isModified();
    }


    @Override
    public void releaseUIResources() {
        
        // The data listener is removed before the reference is dropped, since the data object
        // cannot be reached afterwards.
        if(data != null) {
            data.removeDataChangeListener(this);
        }
        
        data = null;
        if(compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        
        super.dispose();
    }


    @Override
    public void releaseData() {
        // Clears the data's contents but keeps the reference and its listeners, unlike
        // releaseUIResources.
        if(data != null) {
            data.clear();            
        }
    }


    @Override
    public void updateDataForSubmission(Object obj) {
        // The handler gets the whole composite data, which is where initData took this panel's
        // data from.
        if(data.isModified()) {
            ((MSSQLDataHandler)controllerServiceProvider.getDataHandler()).setMssqlSettingsPanelData(compositeData, obj);
        }
    }


    @Override
    public GenericPanelData getData() {
        return (GenericPanelData)data;
    }


    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }


    @Override
    public void setIsModified(boolean flag) {
        // Unlike fireDataChange, this sets both the panel flag and the data flag, and it can also
        // set them to false.
        isModified = flag;
        data.setIsModified(flag);
        
    }


    @Override
    public boolean isUserInputValid() {
        return true;
    }


    @Override
    public void updateCVTask() {
    
        // The null checks let this run before preInit has created the fields. Values are read as
        // ints. Unlike the compression panel, this method does not mark the data modified.
        if(blockSizeTF != null) {
            data.setBlockSize(blockSizeTF.getInt());
        }
        if(bufferCountTF != null) {
            data.setBufferCount(bufferCountTF.getInt());
        }
        if(maxTransferSizeTF != null) {
            data.setMaxTransferSize(maxTransferSizeTF.getInt());
        }
        
        if(disableLogConsistencyCheck != null) {
            data.setDisableLogConsistencyCheck(disableLogConsistencyCheck.isSelected());
        }
    }


    @Override
    public void postInitPanel() {
    }

}
