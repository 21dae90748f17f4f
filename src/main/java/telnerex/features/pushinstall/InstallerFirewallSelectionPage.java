/*
 * Shows a push-install wizard page that edits the firewall settings held in the task's client
 * install option: a firewall check box, three connection-type radio buttons, a port field, a proxy
 * client combo box and an encrypted-tunnel check box, all bound through a presentation model to
 * one FirewallInstall object. createWizardContentPage builds the bound controls and hands them to
 * layoutFirewallControls, which arranges them, wires listeners and, when the controller mode is 1,
 * fills proxy and port values from a server request. enableDisableComponents is the shared routine
 * that relabels and enables the port and proxy controls whenever the check box or the connection
 * type changes. isUserInputValid checks the proxy choice, updateWithUserInput copies the check box
 * state and a proxy list back into the install flags, and canSkip lets the wizard pass over the
 * page for clients that already exist.
 */
package telnerex.features.pushinstall;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.features.xmleditor.XMLPresentationModel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.FirewallConnectionType;
import telnerex.msgs.CVInstallManager.FirewallInstall;
import telnerex.msgs.CVInstallManager.ProxyInfo;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.FirewallConfigReq;
import telnerex.msgs.TMMsg.FirewallConfigResp;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InstallerFirewallSelectionPage extends InstallerWizardPage
{
    private IContext context;

    /**
     * Install options of the task's job; the firewall settings edited here live under its
     * installer option's install flags.
     */
    private ClientInstallOption clientInstallOption = null;
    private CVTask pushInstallTask = null;

    /**
     * Not bound to the model; its state reaches enableFirewallConfig only through
     * updateWithUserInput.
     */
    JCheckBox useFirewall = new JCheckBox(FeatureStringBank.Firewall_Between.getI18n());

    /**
     * Created in createWizardContentPage, so these stay null until the page content is built;
     * enableDisableComponents and isUserInputValid dereference them and need that to have run.
     */
    JComboBox proxyClientNameTf = null;
    LabelLikeTextArea inputLbl = new LabelLikeTextArea();
    JSLabel proxyClientNameLbl = new JSLabel(FeatureStringBank.proxy_client_name.getI18n());
    JSLabel portNumberLbl = new JSLabel(FeatureStringBank.proxy_port_number.getI18n());
    JNumericTextField portNumberTf = null;
    private InvokedFrom startingPoint;

    JCheckBox encryptedTunnelCb = null;


    public InstallerFirewallSelectionPage(IContext context,
            PushInstallerWizardDialog wizard,
            CVTask pushInstallTask,
            PushInstallMode pushInstallMode,
            InvokedFrom startingPoint)
    {
        super(wizard, pushInstallMode);
        this.context = context;
        this.pushInstallTask = pushInstallTask;
        // Read once here; every later method reads and edits this same object, so the page's
        // changes land in the task's options.
        this.clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();
        this.startingPoint = startingPoint;
    }

    @Override
    public void createWizardContentPage()
    {
        JPanel pageContent = getWizardContentPanel();
        pageContent.setLayout(new GridBagLayout());

        // The single FirewallInstall that the model, the layout, the listeners and
        // updateWithUserInput all read and write.
        final FirewallInstall firewallInstall = clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall();
        final CVPresentationModel<FirewallInstall> firewallModel = new CVPresentationModel<>(firewallInstall);

        // The proxy client (one of the CommServe's DMZ proxies), the tunnel port and the
        // encrypted tunnel are bound to the install's firewall settings.
        List<String> proxyClients = new XMLPresentationModel(firewallInstall, context).getProxyClients();
        // The combo box offers the proxy client names and writes the chosen one into
        // proxyClientName.
        proxyClientNameTf = UIFactory.createComboBox(new SelectionInList(proxyClients, firewallModel.getModel("proxyClientName")));
        // Port entry is bound to portNumber and limited to 0 through 65535, the range of a TCP or
        // UDP port.
        portNumberTf = UIFactory.createNumericTF(firewallModel.getModel("portNumber"), 0, 65535);
        encryptedTunnelCb = UIFactory.createCheckBox(firewallModel.getModel("encryptedTunnel"),
                EncoderUtil.getDisplayableText("encryptedTunnel", null));

        JPanel myPanel = new JPanel(new GridBagLayout());
        myPanel.setBorder(BorderFactory.createTitledBorder(EncoderUtil.getDisplayableText(FirewallInstall.class.getSimpleName(), null)));
        layoutFirewallControls(myPanel, firewallInstall, firewallModel);
        LayoutUtils.fillRemaining(pageContent, myPanel);
    }

    /**
     * Lays out the firewall controls: the firewall check box, the connection types, the port or
     * proxy client the type asks for and the encrypted tunnel.
     */
    private void layoutFirewallControls(JPanel mainPanel, final FirewallInstall firewallInstall,
            final CVPresentationModel<FirewallInstall> firewallModel)
    {

        // The model stores the connection type as an int; this converter lets the three radio
        // buttons, which share it, select by FirewallConnectionType constant, so picking one
        // writes its enum value back to the bean.
        final ValueModel pm =  UIFactory.createIntToEnumConverter(firewallModel.getModel("firewallConnectionType"),
                FirewallConnectionType.class);

            JRadioButton machineCanOpenConnToCSRb= UIFactory.createRadioButton(pm,
                    FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS,
                    EnumUtil.getI18n(FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS));

        JRadioButton csWillopenConnTowardsMacRb= UIFactory.createRadioButton(pm,
                    FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE,
                    EnumUtil.getI18n(FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE));


        JRadioButton csReachableThroghProxyRb = UIFactory.createRadioButton(pm,
                    FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY,
                    EnumUtil.getI18n(FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY));


        // Everything under the firewall check box goes into this panel so one call can disable it
        // as a whole.
        JPanel firewallDetailsPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(mainPanel, useFirewall);
        LayoutUtils.addRow(firewallDetailsPanel, machineCanOpenConnToCSRb);
        LayoutUtils.addRow(firewallDetailsPanel, csWillopenConnTowardsMacRb);
        LayoutUtils.addRow(firewallDetailsPanel, csReachableThroghProxyRb);

        JPanel proxyPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(proxyPanel, inputLbl);

        // Port and proxy client rows sit in one panel under a note whose text changes with the
        // connection type.
        LayoutUtils.addRow(proxyPanel, new JComponent[]{portNumberLbl,portNumberTf}, true);
        LayoutUtils.addRow(proxyPanel, new JComponent[]{proxyClientNameLbl,proxyClientNameTf}, true);
        LayoutUtils.fillRemaining(proxyPanel);


        LayoutUtils.addRow(firewallDetailsPanel,proxyPanel);

        LayoutUtils.addRow(firewallDetailsPanel,encryptedTunnelCb);

        LayoutUtils.fillRemaining(firewallDetailsPanel);


        LayoutUtils.fillRemaining(mainPanel, firewallDetailsPanel);

        JSLabel lblFinishWizardInstructions = new JSLabel(FeatureStringBank.These_fileds_are_required_for_first_time_installation.getI18n());
        LayoutUtils.addRow(mainPanel, lblFinishWizardInstructions);

        LayoutUtils.fillRemaining(mainPanel);

        // Clearing the box disables the whole details panel; enableDisableComponents then sets
        // each port and proxy control again, so it has to run after the panel-wide call.
        useFirewall.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                Utilities.disableComponent(firewallDetailsPanel, !useFirewall.isSelected());
                enableDisableComponents(firewallModel);

            }
        });

           // Picking a radio button changes this model, which relabels and re-enables the port and
           // proxy controls.
           firewallModel.getModel("firewallConnectionType").addPropertyChangeListener(new PropertyChangeListener()
           {

               @Override
               public void propertyChange(PropertyChangeEvent evt)
               {
                   enableDisableComponents(firewallModel);

               }
           });

        // setSelected fires no ActionEvent, so the panel-wide disabling and the control enabling
        // are applied by hand below.
        useFirewall.setSelected(firewallInstall.getEnableFirewallConfig());
        Utilities.disableComponent(firewallDetailsPanel, !useFirewall.isSelected());

        enableDisableComponents(firewallModel);



        // In controller mode 1 the proxy client, proxy host and port are taken from the server's
        // firewall configuration; a null response leaves the bean as it was, and a RemoteException
        // is printed while the page keeps its current values.
        if(wizard.getWizardController().getMode() == 1)
        {
            FirewallConfigReq req = new FirewallConfigReq();
            try
            {
                FirewallConfigResp resp = (FirewallConfigResp) XMLServerObject.getInstance(context).requestServer(req);
                if (resp != null)
                {
                    firewallInstall.setProxyClientName(resp.getProxyClientName());
                    firewallInstall.setProxyHostName(resp.getProxyHostName());
                    firewallInstall.setPortNumber(resp.getPortNumber());
                }
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void updateWithUserInput()
    {
        // The check box is not bound, so its state reaches the bean only here.
        clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().setEnableFirewallConfig(useFirewall.isSelected());

        // With no firewall the type falls back to MACHINE_CAN_OPEN_CONNECTION_TO_CS, which also
        // sends the test below to its else branch; a page left on the proxy type with the box
        // cleared therefore ends with that type and no proxy info.
        if(!useFirewall.isSelected())
        {
            clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().setFirewallConnectionType(
                    FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS.getEnumValue());
        }

        // For the proxy type the proxy info becomes a one-entry list holding only the chosen proxy
        // client name; any other type sets it to null.
        if(clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().getFirewallConnectionType()
           ==
           FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue()
          )
        {
            String proxyClientName = clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().getProxyClientName();
            List<ProxyInfo> proxyList = new ArrayList<ProxyInfo>();
            ProxyInfo proxyInfo = new ProxyInfo();
            proxyInfo.setClientName(proxyClientName);
            proxyList.add(proxyInfo);
            clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().setProxyInfo(proxyList);
        }
        else
        {
            clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().setProxyInfo(null);
        }
    }

    /**
     * Relabels the port field and the note for the bean's current connection type and, when the
     * controller mode is 1, replaces the port text with a default for that type; a type matching
     * none of the three leaves labels and text unchanged.
     */
    private void enableDisableComponents(final CVPresentationModel<FirewallInstall> firewallModel)
    {

        int type  = firewallModel.getBean().getFirewallConnectionType();
        if(type == FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS.getEnumValue())
        {
            portNumberLbl.setText(FeatureStringBank.portNum_CS.getI18n());
            inputLbl.setText(FeatureStringBank.note_firewall_connection_type_0.getI18n());
            if(wizard.getWizardController().getMode()== 1)
            {
                // The default for this type depends on whether the runtime reports an RTM build.
                if (RuntimeContext.instance().isRTMBuild())
                    portNumberTf.setText("8403");
                else
                portNumberTf.setText("8603");
            }
        }
        else if (type == FirewallConnectionType.CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE.getEnumValue())
        {
            portNumberLbl.setText(FeatureStringBank.portNum_Local.getI18n());
            inputLbl.setText(FeatureStringBank.note_firewall_connection_type_1.getI18n());
            if(wizard.getWizardController().getMode()== 1)
            {
                portNumberTf.setText("8403");
            }
        }
        else if (type == FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue())
        {
            portNumberLbl.setText(FeatureStringBank.portNum_Proxy.getI18n());
            inputLbl.setText(FeatureStringBank.note_firewall_connection_type_2.getI18n());
            if(wizard.getWizardController().getMode()== 1)
            {
                portNumberTf.setText("0");
            }
        }

        // Only the proxy type with the firewall on uses the proxy client, so the port is locked;
        // otherwise the proxy controls are off and the port follows the check box.
        if(type == FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue()
                && useFirewall.isSelected())
        {
            proxyClientNameLbl.setEnabled(true);
            proxyClientNameTf.setEnabled(true);
            portNumberTf.setEnabled(false);
            portNumberLbl.setEnabled(false);
        }
        else
        {
            proxyClientNameLbl.setEnabled(false);
            proxyClientNameTf.setEnabled(false);
            portNumberTf.setEnabled(useFirewall.isSelected());
            portNumberLbl.setEnabled(useFirewall.isSelected());
        }

    }

    @Override
    public boolean isUserInputValid()
    {

        // Reads the first client composition, so the install option must hold at least one; its
        // override-software-cache flag drives the warning below.
        ClientsComposition cc = (ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0);

        int type  = clientInstallOption.getInstallerOption().getInstallFlags().getFirewallInstall().getFirewallConnectionType();

        // With the firewall on and the proxy type chosen, a missing or empty combo selection
        // blocks the page; the type is read from the bean, which the radio buttons write through
        // the converter.
        if(type == FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue()
                && useFirewall.isSelected()
                && (proxyClientNameTf.getSelectedItem() == null || proxyClientNameTf.getSelectedItem().toString().isEmpty()))
        {
            Utilities.showErrorMessage(BaseFrame.instance(), FeatureStringBank.firewall_proxy_empty_selection_error.getI18n());
            return false;
        }
        else if((type == FirewallConnectionType.MACHINE_CAN_OPEN_CONNECTION_TO_CS.getEnumValue() ||
                type == FirewallConnectionType.CS_IS_REACHABLE_ONLY_THROUGH_PROXY.getEnumValue())
                && useFirewall.isSelected()
                && cc.getOverrideSoftwareCache())
        {
            // The software-cache warning does not block; the method still goes on to the
            // superclass check.
            Utilities.showWarningMessage(FeatureStringBank.software_cache_warning_message.getI18n());
        }

        return super.isUserInputValid();
    }


    @Override
    public boolean canSkip()
    {
        // skip only when every client already exists and has the CommCell package
        if (clientInstallOption.getClientDetails(false) == null)
            return false;
        else
        {
            for (ClientInfo ci : (List<ClientInfo>) (List) clientInstallOption.getClientDetails())
            {
                // The first client that is null, has no entity, has no or a zero client id, or
                // lacks the CommCell package ends the loop with false.
                if (ci == null || ci.getClientEntity(false) == null ||
                        ci.getClientEntity().getClientId(false) == null ||
                        ci.getClientEntity().getClientId() == 0 ||
                        ClientsUtil.getInstance(context).isCommCellPackageAbsent(ci.getClientEntity().getClientId()))
                    return false;
            }
            return true;
        }
    }

}
