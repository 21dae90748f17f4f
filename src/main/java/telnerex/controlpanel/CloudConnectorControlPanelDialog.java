/*
 * Shows and saves the cloud connector configuration: an enable checkbox plus one checkbox per
 * account type other than NONE. On construction the dialog builds its widgets, then loads the
 * current option from the server and ticks the boxes from its service bitmask. On OK it rebuilds
 * the bitmask from the ticked boxes and sends it back. The dialog closes only when the server call
 * succeeds, so a failed save leaves the user's choices on screen.
 */
package telnerex.controlpanel;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CloudConnectorConfigOption;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class CloudConnectorControlPanelDialog extends PropertyDialog implements CommCellAware{
    
    private IContext context;
    
    private JCheckBox enterpriseac;
    private JSLabel descriptionLabel;
    
    /**
     * Keyed by account type. The TreeMap keeps the checkboxes in key order, which is the order
     * they are added to the panel. NONE has no entry, so lookups for it return null.
     */
    Map<CCAccountType, JCheckBox> services;
    
    public CloudConnectorControlPanelDialog(IContext context){
        super(context);
        this.context = context;
        init();
        fillDetails();
        descriptionLabel.setText(CloudConnectorStringBank.CC_Control_Panel_Description.getI18n());
        
        pack();
        setSize (getPreferredSize().width, getPreferredSize().height);
        setResizable(true);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
    }
    
    private void init(){
        enterpriseac = new JCheckBox(CloudConnectorStringBank.enable_cloud_connector_services.getI18n());
        descriptionLabel = new JSLabel(CloudConnectorStringBank.CC_Control_Panel_Description.getI18n());
        //all the services show up here
        services = new TreeMap<CCAccountType, JCheckBox>();
        for (CCAccountType c : CCAccountType.values()){
            if (c != CCAccountType.NONE){
                services.put(c, new JCheckBox(EnumUtil.getI18n(c)));
            }  
        }

        JPanel acPanel = new TogglePanel (enterpriseac);
        setLayout(new BorderLayout());
        // With the row count set to 2, GridLayout derives the column count from the number of
        // checkboxes, so the grid stays two rows however many account types there are.
        acPanel.setLayout(new GridLayout(2,8));
        acPanel.setPreferredSize(new Dimension(500,95));
        acPanel.setBorder(new TitledBorder(CloudConnectorStringBank.services.getI18n()) { //$NON-NLS-1$
                  public Insets getBorderInsets(Component c) {
                return new Insets(20,10,10,10);
            }
        });
        for (JCheckBox j : services.values()){
            acPanel.add(j);
        }
        
        
        contentPane.setLayout(new GridBagLayout());
        
        JPanel actionPanel  = new JPanel();;
        actionPanel.add (okButton);
        actionPanel.add (cancelButton);
        actionPanel.add(helpButton);
        
        LayoutUtils.addRow(contentPane, descriptionLabel);
        LayoutUtils.addRow(contentPane, acPanel);
        LayoutUtils.addRow(contentPane, actionPanel);
    }
    
    private void fillDetails(){
        CloudConnectorConfigOption optFromServer = CPServerInteractionProtocol.getCloudConnectorConfigurationOption(context);
        if (optFromServer != null){
            enterpriseac.setSelected(optFromServer.getIsCloudConnectorEnabled());
            int bitmask = optFromServer.getCloudConnectorServices();
            //set all of the services enabled
            for (int i = CCAccountType.values().length - 2; i >= 0; i--){
                if (CCAccountType.getEnumByValue((int)Math.pow(2, i)).getEnumValue() < bitmask){
                    services.get((CCAccountType.getEnumByValue((int)(Math.pow(2, i))))).setSelected(true);
                    bitmask = bitmask - CCAccountType.getEnumByValue((int)(Math.pow(2, i))).getEnumValue();
                } else if (CCAccountType.getEnumByValue((int)Math.pow(2, i)).getEnumValue() == bitmask){
                    services.get((CCAccountType.getEnumByValue((int)(Math.pow(2, i))))).setSelected(true);
                    return;
                }
            }
            
        }
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent actionEvent) {
        //Call the server
        CloudConnectorConfigOption newOpt = new CloudConnectorConfigOption();
        newOpt.setIsCloudConnectorEnabled(enterpriseac.isSelected());
        // Each ticked box adds its type's value, and NONE is skipped through the null lookup.
        // Because fillDetails reads each value as a power of two, this sum is the mask it decodes.
        int bitMask = 0;
        for (CCAccountType c : CCAccountType.values()){
            if (services.get(c) != null && services.get(c).isSelected()){
                bitMask += c.getEnumValue();
            }
        }
        newOpt.setCloudConnectorServices(bitMask);
        if (CPServerInteractionProtocol.setCloudConnectorConfigurationOption(context,newOpt)){
            super.okButtonActionPerformed(actionEvent);
        }
    }

    @Override
    public IContext getContext() {
        return this.context;
    }
}
