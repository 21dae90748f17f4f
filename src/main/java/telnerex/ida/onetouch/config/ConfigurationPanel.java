/*
 * Builds the Swing form for one client's hardware and network settings in a response file, and
 * writes the edits back into it. The constructor picks the client's NetworkConfig once.
 * constructUI then assembles rows by platform and vendor: a resource section, AIX name fields, a
 * DNS panel and a network panel. stateChanged enforces spinner floors as the user types, and
 * isUserInputValid checks the finished form. updateCVTask asks the child panels to save their
 * values, then copies spinner and text values into the shared HardwareConfig and ClientInfo beans.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.NetworkConfig;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ConfigurationPanel extends JPanel implements HardwareConfig.Fields, ChangeListener {

    ResponseFileBean responseFileBean;
    OneTouchConfigurerParams params;
    /**
     * Resolved once in the constructor and handed to the DNS and network panels; validation and
     * updateCVTask later read interfaces and nameservers from this same object.
     */
    NetworkConfig netConfigForThisClient;
    /**
     * These spinners and the checkbox stay null when constructUI skips the resource section for
     * OneTouch requests; the checkbox and the min/max spinners also stay null unless dynamic
     * memory is offered, so updateCVTask null-checks each.
     */
    private JSpinner memorySpinner;
    private JSpinner cpuSpinner;
    private JSpinner minMemorySpinner;
    private JSpinner maxMemorySpinner;
    private DNSPanel dnsPanel;
    private NetworkConfigPanel networkConfigPanel;
    /**
     * Only forwarded to the network panel; set them before constructUI for the panel to be built
     * with them, or later through setEsxServerNameAndDataCenter.
     */
    String esxServerName;
    DataCenterEntity dataCenterEntity;
    /**
     * Shown and validated only for the AIX group of platforms, but created for every panel so
     * disableComponentsForLinuxBootServer and updateCVTask can reach them without null checks.
     */
    private JTextField newClientNameTF = new JTextField(15);
    private JTextField newClientHostNameTF = new JTextField(15);
    CVTask task;
    private TogglePanel enableDynamicMemory;
    private JCheckBox enableDynamicMemoryCB;

    public ConfigurationPanel(ResponseFileBean responseFileBean, OneTouchConfigurerParams params, CVTask task) {
        this.responseFileBean = responseFileBean;
        this.params = params;
        this.task  = task;
        // getNetConfig reads params, so params must be assigned before this call.
        netConfigForThisClient = getNetConfig();
        setLayout(new GridBagLayout());
    }

    /**
     * Can be called before or after constructUI: the stored values are passed to the network panel
     * when it is built, and an existing panel gets them forwarded directly.
     */
    public void setEsxServerNameAndDataCenter(String esxServerName, DataCenterEntity dataCenterEntity) {
        this.esxServerName = esxServerName;
        this.dataCenterEntity = dataCenterEntity;
        if (networkConfigPanel != null) {
            networkConfigPanel.setEsxServerNameAndDataCenter(esxServerName, dataCenterEntity);
        }
    }

    /**
     * clientId goes only to the network panel. Rows are added in this order: resources
     * (non-OneTouch only), AIX name fields, DNS, then network settings; fillRemaining pads the
     * grid below the last row.
     */
    public ConfigurationPanel constructUI(int clientId) {
        // Azure vendors get the Azure-specific subclass; the panel is created first because every
        // later branch adds one of its sections.
        if(isAzureRM() || isAzureStack()) {
            networkConfigPanel = new NetworkConfigPanelAzure(params, netConfigForThisClient, esxServerName, dataCenterEntity, task, clientId);
        } else {
            networkConfigPanel = new NetworkConfigPanel(params, netConfigForThisClient, esxServerName, dataCenterEntity, task, clientId);
        }
        
        if(!params.isOneTouchRequest()) {
            resourceConfigurationPanel();
        }

        if (OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
            LayoutUtils.addRow(this, new JLabel(IdaStringBank.newClientName.getI18n()), newClientNameTF, true);
            LayoutUtils.addRow(this, new JLabel(IdaStringBank.newHostName_FQDN.getI18n()), newClientHostNameTF, true);
        }

        // DNS is edited only on Linux, FreeBSD and AIX; for AIX, a WinsDnsPanel over the same
        // nameserver list is nested inside the DNS panel.
        if (params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD || OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
            dnsPanel = new DNSPanel(netConfigForThisClient.getDns());
            dnsPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.dns.getI18n()));
            LayoutUtils.addRow(this, dnsPanel.constructUI());
            if(OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
                WinsDnsPanel winDNSpanel = new WinsDnsPanel(netConfigForThisClient.getDns().getNameservers(), IdaStringBank.DNSServer.getI18n());
                LayoutUtils.addRow(dnsPanel, winDNSpanel);
            }
        }
        
        // Amazon and Oracle Cloud show the network-settings-and-security-group section instead of
        // the regular interface panel; the persistent-network section appears only for OneTouch
        // requests on Linux.
        if (!isAmazon() && !isOracleCloud()) {
            LayoutUtils.addRow(this, networkConfigPanel.constructUI());
            if(params.isOneTouchRequest() && params.getPlatform() == Platform.LINUX){
                    LayoutUtils.addRow(this, networkConfigPanel.createNetworkConfigPresistentPanel());                
            }
        } else {
            LayoutUtils.addRow(this, networkConfigPanel.buildNetworkSettingsAndSecurityGroup());
        }

        LayoutUtils.fillRemaining(this);
        return this;
    }
    
    /**
     * Both flags default to true when params or its vendor is null. CPU and memory rows are hidden
     * for Azure, Azure Stack, Amazon and Oracle Cloud, and dynamic memory is offered only for the
     * Microsoft vendor.
     */
    public void resourceConfigurationPanel() {
        boolean showCpuMemory = true;
        boolean showDynamicMemory = true;
        if (params != null && params.getVendor() != null) {
            showCpuMemory = (!isAzureRM() && !isAzureStack() && !isAmazon() && !isOracleCloud());
            showDynamicMemory = params.getVendor().equals(VSVendor.MICROSOFT);
        }
        
        // Spinners are created even when hidden, so updateCVTask still writes their values back.
        // The memory start value is raised to at least 1024: a stored 512 shows 1024, and a stored
        // 4096 stays 4096.
        memorySpinner = new JSpinner(new SpinnerNumberModel(Math.max(getBean().getMem_size(), 1024), 1, Integer.MAX_VALUE, 1));
        memorySpinner.addChangeListener(this);
            
        cpuSpinner = new JSpinner(new SpinnerNumberModel(getBean().getCpu_count(), 1, Integer.MAX_VALUE, 1));
        cpuSpinner.addChangeListener(this);
        if(showCpuMemory) {
            LayoutUtils.addRow(this, new JSLabel(IdasStringBank.Number_of_CPUs.getI18n() + ":"), cpuSpinner, false);
            LayoutUtils.addRow(this, new JSLabel(DialogStringBank.MemoryRangeMB.getI18n() + ":"), memorySpinner, GridBagConstraints.WEST, false, 0, 10);
        }
        
        if(showDynamicMemory) {
            enableDynamicMemoryCB = new JCheckBox(FeatureStringBank.Enable_Dynamic_Memory.getI18n(), false);
            enableDynamicMemory = new TogglePanel(enableDynamicMemoryCB);
            enableDynamicMemory.setLayout(new GridBagLayout());
            JLabel minMemoryLabel = new JLabel(DialogStringBank.Min.getI18n() + " " + DialogStringBank.MemoryRangeMB.getI18n());
            JLabel maxMemoryLabel = new JLabel(DialogStringBank.Max.getI18n() + " " + DialogStringBank.MemoryRangeMB.getI18n());
            minMemorySpinner = new JSpinner(new SpinnerNumberModel(Math.max((int) getBean().getMinMemoryMB(), 1024), 1, Integer.MAX_VALUE, 1));
            // Max starts at the larger of the stored maximum and the effective memory size:
            // maxMemoryMB 0 with mem_size 2048 gives 2048, and with mem_size 512 it gives 1024.
            // Min and max spinners get no listener, so the stateChanged floor does not apply to
            // them.
            maxMemorySpinner = new JSpinner(new SpinnerNumberModel(Math.max((int) getBean().getMaxMemoryMB(), Math.max(getBean().getMem_size(), 1024)), 1, Integer.MAX_VALUE, 1));
            LayoutUtils.addRowRightAlign(enableDynamicMemory, minMemoryLabel, minMemorySpinner, false);
            LayoutUtils.addRowRightAlign(enableDynamicMemory, maxMemoryLabel, maxMemorySpinner, false);
            LayoutUtils.addRow(this, enableDynamicMemory, false);
            // The stored flag is applied before the listener is attached, so memorySpinner is
            // disabled here by hand instead of through stateChanged.
            if(getBean().getEnableDynamicMemory()) {
                enableDynamicMemoryCB.setSelected(true);
                memorySpinner.setEnabled(false);
            }
            enableDynamicMemoryCB.addChangeListener(this);
        }
    }
    
    public void disableComponentsForLinuxBootServer(boolean isDisable) {
        newClientNameTF.setEnabled(!isDisable);
        newClientHostNameTF.setEnabled(!isDisable);
        // The DNS panel exists only when constructUI built it, on Linux, FreeBSD or AIX.
        if (dnsPanel != null) {
            Utilities.disableComponent(dnsPanel, isDisable);
        }
    }

    /**
     * Returns the network config of the entry whose client equals the params client entity; if
     * none matches, it falls back to the first entry, so the response file must hold at least one
     * client.
     */
    protected NetworkConfig getNetConfig() {
        for (ClientInfo info : (List<ClientInfo>) responseFileBean.getClients()) {
            if (info.getClient().equals(params.getClientEntity())) {
                return info.getNetconfig();
            }
        }
        return ((ClientInfo) responseFileBean.getClients().get(0)).getNetconfig();
    }

    private HardwareConfig getBean() {
        return responseFileBean.getHwconfig();
    }


    /**
     * Spinner values may arrive as Long, Double or Integer and are reduced to an int; a Double is
     * truncated, so 1023.9 becomes 1023.
     */
    int convert(Object object) {
        if (object instanceof Long) {
            return ((Long)object).intValue();
        } else if (object instanceof Double) {
            return ((Double) object).intValue();
        }
        return ((Integer) object).intValue();
    }

    @Override
    public void stateChanged(ChangeEvent e) {

        if(e.getSource() instanceof JSpinner) {
            JSpinner spinner = (JSpinner) e.getSource();
            int val = convert(spinner.getValue());
            // Defaults describe the memory spinner: any value up to 1023 is rejected and reset to
            // 1024. The CPU spinner uses floor 0, so 0 becomes 1. Example: typing 512 for memory
            // shows the message and sets 1024; that setValue fires another change carrying 1024,
            // which passes.
            JSpinner changing = memorySpinner;
            String msgKey = IdaStringBank.ConfigurationLessThanOptimal.getI18n();
            int minValCap = 1023;
            if(spinner == cpuSpinner) {
                minValCap = 0;
                msgKey = IdaStringBank.DiskLessThanOriginal.getI18n();
                changing = cpuSpinner;
            }
            if(minValCap>=val) {
                Utilities.showErrorMessage(msgKey);
                changing.setValue(minValCap+1);
            }
        } else if(e.getSource() == enableDynamicMemoryCB) {
            // While the box is checked the fixed-size spinner is greyed out, because updateCVTask
            // then takes the size from the max spinner instead.
            memorySpinner.setEnabled(!enableDynamicMemoryCB.isSelected());
        }
    }

    /**
     * AIX checks both name fields, then at least one DNS nameserver, then at least one interface,
     * stopping at the first failure with its own message. Other platforms first defer to the
     * network panel (non-OneTouch only) and then need at least one enabled interface.
     */
    public boolean isUserInputValid() {
        if (OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
            String errorMsg = null;
            if (newClientNameTF.getText().trim().length() <= 0) {
                errorMsg = IdaStringBank.newClientName.getI18n();
            } else if (newClientHostNameTF.getText().trim().length() <= 0) {
                errorMsg = IdaStringBank.newHostName_FQDN.getI18n();
            }
            if (errorMsg != null) {
                // The label text is reused as the field name in the error, with any colon removed
                // before it is formatted into the message.
                errorMsg = errorMsg.replace(":", "");
                errorMsg = MessageFormat.format(FeatureStringBank.PathValidationErrorStr.getI18n(), errorMsg);
                Utilities.showErrorMessage(errorMsg);
                return false;
            }
            if (netConfigForThisClient.getDns().getNameservers().size() == 0) {
                Utilities.showErrorMessage(IdaStringBank.DNS_Server_address_message.getI18n());
                return false;
            }
            if (netConfigForThisClient.getIpinfo().getInterfaces().size() == 0) {
                Utilities.showErrorMessage(IdaStringBank.Ethernet_Devices_message.getI18n());
                return false;
            }
            return true;
        } else {
            if(!params.isOneTouchRequest() && networkConfigPanel != null && !networkConfigPanel.isUserInputValid()) {
                return false;
            }
            // Disabled interfaces don't count: a client whose two interfaces are both disabled
            // fails here.
            List<Interface> enabledInterfaces = netConfigForThisClient.getIpinfo().getInterfaces().stream().filter(interfaces -> interfaces.getIsEnabled()).collect(Collectors.toList());
            if(enabledInterfaces.isEmpty()){
                Utilities.showErrorMessage(IdaStringBank.Must_be_at_least_one_Network_Device_Enabled.getI18n());
                return false;
            }
        }
        return true;
    }
    
    /**
     * Boot-server mode only needs some interface to exist, enabled or not, and checks neither
     * names nor DNS.
     */
    public boolean isUserInputValidForLinuxBootServer() {
        if (netConfigForThisClient.getIpinfo().getInterfaces().size() == 0) {
            Utilities.showErrorMessage(IdaStringBank.Ethernet_Devices_message.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Child panels save first, then the beans. With dynamic memory checked, min and max are stored
     * and mem_size is set to the max, so min 1024 and max 8192 store mem_size 8192; otherwise
     * mem_size comes from the fixed spinner.
     */
    public void updateCVTask() {
        if(networkConfigPanel != null) {
            networkConfigPanel.updateCVTask();
        }
        if(dnsPanel != null) {
            dnsPanel.updateCVTask();
        }
        if(cpuSpinner != null) {
            getBean().setCpu_count((Integer) cpuSpinner.getValue());
        }
        if (enableDynamicMemoryCB != null && enableDynamicMemoryCB.isSelected()) {
            getBean().setEnableDynamicMemory(enableDynamicMemoryCB.isSelected());
            if (minMemorySpinner != null) {
                getBean().setMinMemoryMB((Integer) minMemorySpinner.getValue());
            }
            if (maxMemorySpinner != null) {
                getBean().setMaxMemoryMB((Integer) maxMemorySpinner.getValue());
                getBean().setMem_size((Integer) maxMemorySpinner.getValue());
            }
        } else if (memorySpinner != null) {
            getBean().setMem_size((Integer) memorySpinner.getValue());
        }
        // nic_count counts every interface, including disabled ones.
        getBean().setNic_count(netConfigForThisClient.getIpinfo().getInterfaces().size());

        // The AIX names are written to the first client entry, not to the one getNetConfig
        // matched.
        ClientInfo info = (ClientInfo) responseFileBean.getClients().get(0);
        if (OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
            info.getNewclient().setClientName(newClientNameTF.getText());
            info.getNewclient().setHostName(newClientHostNameTF.getText());
        }
    }
    
    private boolean isAmazon() {
        return vendorCheck(VSVendor.AMAZON);
    }
    
    private boolean isOracleCloud() {
        return vendorCheck(VSVendor.ORACLE_CLOUD);
    }
    
    private boolean isAzureRM() {
        return vendorCheck(VSVendor.AZURE_V2);
    }
    
    private boolean isAzureStack() {
        return vendorCheck(VSVendor.AZURE_STACK);
    }
    
    /**
     * Reports false when params or its vendor is missing, so every is* check then returns false.
     */
    private boolean vendorCheck(VSVendor vendor) {
        return (params!=null && params.getVendor()!=null && params.getVendor().equals(vendor));
    }
}
