/*
 * Wizard page that chooses how a remote CommCell is reached. Online mode is the only connectivity
 * button laid out. A "remote CommCell offline" checkbox toggles a panel holding a file browse
 * field. The checkbox starts from the GRC_IS_CURRENTLY_OFFLINE property in the response given to
 * the constructor. getConnectionInfo() turns the widgets into a GRCConnectionInfo, and
 * validateUserInput() demands a file whenever the checkbox is ticked.
 */
package telnerex.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.EVGui.GRCConnectionInfo;
import telnerex.msgs.EVGui.GRCConnectionMode;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.SetupMonitorBrowseFilePanel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SetupMonitorSelectConectivityType extends WizardPage2 {

     
    private final CVTask task;
    private JCheckBox useIma;
    private JRadioButton onlineMode;
    private JRadioButton offlineMode;
    private JCheckBox isOfflineCS;
    private TogglePanel offlineCSPanel;
    private SetupMonitorBrowseFilePanel browseFilePanel;
    private GRCConnectionInfo connectionInfo;

    /**
     * The property response is stored before addComponents(), which reads it. It must be non-null,
     * because the property lookup iterates its list.
     */
    public SetupMonitorSelectConectivityType(Wizard wizard, CVTask task, GetGRCCommCellPropsResp grcCommcellPropLst) {
        super(wizard);
        this.task =task;
        this.grcCommcellPropLst = grcCommcellPropLst;
        addComponents();
    }

    public void addComponents() {
        JPanel jPanelHeader= SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.CN2CCConnection.getI18n());
        JPanel jPanelMiddle = new JPanel();
        jPanelMiddle.setLayout(new GridBagLayout());
        this.setLayout(new BorderLayout());
        add(jPanelHeader, BorderLayout.NORTH);
        offlineMode = new JRadioButton(WizardStringBank.CN2OfflineModeConnectivity.getI18n());
        onlineMode = new JRadioButton(WizardStringBank.CN2OnlineConnectivity.getI18n());
        ButtonGroup bg = new ButtonGroup();
        browseFilePanel = new SetupMonitorBrowseFilePanel(task);
        isOfflineCS = new JCheckBox(WizardStringBank.CN2RemoteCommcellOffline.getI18n());
        offlineCSPanel = new TogglePanel(isOfflineCS);
        connectionInfo = new GRCConnectionInfo();
        
        bg.add(offlineMode);
        bg.add(onlineMode);
        // Inside a ButtonGroup, deselecting the selected button is ignored, so onlineMode stays
        // selected after these two calls.
        onlineMode.setSelected(true);
        onlineMode.setSelected(false);
        // A missing property reads as 0, so the box starts unticked. A stored 1 ticks it. A value
        // whose text is not an integer throws NumberFormatException here.
        if(Integer.parseInt(getPropertyValueByPropId(GRCCommcellPropType.GRC_IS_CURRENTLY_OFFLINE).toString()) > 0) {
            isOfflineCS.setSelected(true);
        } else {
            isOfflineCS.setSelected(false);
        }

        // Only onlineMode is laid out; offlineMode is grouped but never added, and is disabled
        // below.
        LayoutUtils.addRow(jPanelMiddle, new JComponent[] { onlineMode }, 24,true,0);
        LayoutUtils.fillHorizontal(browseFilePanel);
        // The browse panel sits inside the toggle panel that the checkbox controls.
        LayoutUtils.addRow(offlineCSPanel,browseFilePanel, true);
        LayoutUtils.addRow(jPanelMiddle,offlineCSPanel, true);
        add(jPanelMiddle, BorderLayout.CENTER);
        offlineMode.setEnabled(false);

    }
    private GetGRCCommCellPropsResp grcCommcellPropLst = null;

    /**
     * Ids in the listed set are read as numbers, all others as strings. The first list entry with
     * a matching id wins. A null value becomes 0 or "" by type. An id absent from the list also
     * gives 0 for the numeric set and "" otherwise. For example, an absent
     * GRC_IS_CURRENTLY_OFFLINE gives 0.
     */
    public Object getPropertyValueByPropId(GRCCommcellPropType prop) {
        Object  value = null;
        boolean contains = false;
            int type = 0;
        // these properties hold numeric values, all others hold strings
        if(prop== GRCCommcellPropType.GRC_IS_LIVE_CONFIG ||
           prop == GRCCommcellPropType.GRC_IS_USE_SUFFIX ||
           prop == GRCCommcellPropType.GRC_IS_USE_CLIENT_GROUP ||
           prop == GRCCommcellPropType.GRC_IS_PERFORM_COMPLETE_EXPORT ||
           prop == GRCCommcellPropType.GRC_IS_USE_DEFAULT_DATA_COLLECTION ||
           prop == GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_DAYS ||
           prop==GRCCommcellPropType.GRC_IS_CURRENTLY_OFFLINE ||
           prop== GRCCommcellPropType.GRC_PERFORM_EXPORT_FROM_LAST_MONTHS) {
            contains = true;
            type = 1;
        }
        // The list is cast through a raw List to reach GRCCommCellProp elements.
        for(GRCCommCellProp commcellProp : (List<GRCCommCellProp>) (List) this.grcCommcellPropLst.getGrcCommcellPropList())
        {
            if(commcellProp.getPropId()== prop) {
                if(type == 1) {
                    value = commcellProp.getNumVal();
                    if(value==null)
                        return 0;
                    return value;
                } else {
                    value = commcellProp.getStringVal();
                    if(value==null)
                        return "";
                    return value;
                }
            }
        }
        if(value == null) {
            if(contains)
                return 0;
            else
                return "";
        }
        return value;
    }
    
    public GRCConnectionInfo getConnectionInfo() {
        
        // Any state other than online selected is reported as OFFLINE_MODE.
        if(onlineMode.isSelected()) {
          connectionInfo.setConnectionMode(GRCConnectionMode.ONLINE_MODE);
        } else {
          connectionInfo.setConnectionMode(GRCConnectionMode.OFFLINE_MODE);
        }
        // Both the IMA flag and the currently-offline flag take the checkbox state. The same
        // connectionInfo object is updated and returned on every call.
        connectionInfo.setUseIma(isOfflineCS.isSelected());
        connectionInfo.setIsCurrentlyOffline(isOfflineCS.isSelected());
        return connectionInfo;
    }
    
    /**
     * Input fails only when the box is ticked and the browse file is null or the empty UTF8String;
     * an unticked box always passes.
     */
    public boolean validateUserInput() {
        if((isOfflineCS.isSelected()) && (browseFilePanel.getBrowseFile()==null || 
                                        browseFilePanel.getBrowseFile().equals(UTF8String.emptyString)) ) {
            return false;
        }
        return true;
        
    }
    public String getOfflineTreeXMLPath() {
        return browseFilePanel.getBrowseFile();
    }
    
    /**
     * Setting a path also ticks the offline checkbox, so the browse panel's value is used.
     */
    public void setOfflineTreeXMLPath(String filename) {
        isOfflineCS.setSelected(true);
        browseFilePanel.setSrcPath(filename);
    }
    
    public boolean getIsRemoteCSOffline() {
       return  isOfflineCS.isSelected();
    }

}
