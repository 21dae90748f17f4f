package telnerex.clientgroup;

import com.jgoodies.binding.PresentationModel;
import com.jidesoft.combobox.ListExComboBox;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.AzureResourceManager;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.NASClusterProperties;
import telnerex.msgs.App.NASClusterSetting;
import telnerex.msgs.App.VirtualServerInstance;
import telnerex.msgs.App.vServer;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.AmazonInstanceInfo;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog
implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {

    private GeneralPanel generalPanel = null;
    private SortedComboBoxModel model = new SortedComboBoxModel();


    private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);
    private boolean isClientNameFieldUpdateRequired =  true; 

    private boolean isDisplayNameFieldUpdateRequired =  true;
    private boolean isHostNameNameFieldUpdateRequired = true;
    private boolean isCHostNameNameFieldUpdateRequired = true;

    ClientNode clientNode;
    ClientInfo clientInfo;

    /**
     * Copies edited name fields into the dialog; each flag is cleared around its setter so the
     * update is not written back to the field it came from, then set again.
     */
    final void setModifiedState(){

        if((this.generalPanel.isEditAllowedForClientAndDisplayName())){

            isDisplayNameFieldUpdateRequired = false; 
            setClientDisplayName(this.generalPanel.getDisplayNameText());
            isDisplayNameFieldUpdateRequired = true; 

            // The client name is copied only when the registry setting read at construction allows
            // renaming.
            if(isClientNameChangedAllowed){
                isClientNameFieldUpdateRequired = false; 
                setClientName(this.generalPanel.getClientNameText());
                isClientNameFieldUpdateRequired = true; 
            }
            if( (generalPanel != null) && this.generalPanel.isEditAllowedForClientAndDisplayName() 
                    && EditClientNameDialog.isHostApplicable(clientNode)){
                String hname = this.generalPanel.getHostNameText();
                // The host name is set only when it differs from the stored one, ignoring case, so
                // a change in letter case alone is not saved.
                if(!clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(hname)){
                    isHostNameNameFieldUpdateRequired = false;
                    this.setHostName(this.generalPanel.getHostName());
                    isHostNameNameFieldUpdateRequired = true;
                }
            }
            if( (generalPanel != null) && this.generalPanel.isEditAllowedForClientAndDisplayName() 
                    && EditClientNameDialog.isCSHostApplicable(this.generalPanel.hideCSHostName(), clientNode, 1) ){
                String cshname = this.generalPanel.getCsHostNameText();
                // The CommServe host name is compared with the stored CommCell name, ignoring
                // case, and set only when it differs.
                if(!clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(cshname)){
                    isCHostNameNameFieldUpdateRequired = false;
                    this.setCsHostName(this.generalPanel.getCsHostName());
                    isCHostNameNameFieldUpdateRequired = true;
                }
            }
        }        
    }

    public class NameFieldValidator implements ControlledTextField.IValidator{

        int fieldType = 0;

        public NameFieldValidator( int fieldType){
            super();
            this.fieldType = fieldType;
        }

        @Override
        public boolean isValid(Object ref) {
            // Field type 1 is the client name field.
            if(ref != null && fieldType == 1){
                String disAllowedChars = EditClientNameDialog.getDisAllowedChars(ClientPropertyDialogXML.this.clientNode, false);
                if (Utilities.containChars(ref.toString(), disAllowedChars)) {
                    // The message lists the disallowed characters after the localized text and
                    // returns focus to the client name field so the user can correct it.
                    String message = ClientPropertyDialogXML.this.generalPanel.isCloudName ? ClientStringBank.CLOUD_VALIDATION_MESSAGE_1.getI18n(): ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_1.getI18n();
                    Utilities.showErrorMessage(message + disAllowedChars + ""); 
                    ClientPropertyDialogXML.this.generalPanel.getClientNameComponent().requestFocusInWindow();
                    return false;
                }
            }
            return true;
        }
    }

    private class TextFieldFocusAdapter extends FocusAdapter {
        public void focusLost(FocusEvent e) {
            ClientPropertyDialogXML.this.generalPanel.setToolTips();
        }
    }


    /**
     * Instance panel for Azure Resource Manager
     */
    class AzureResourceManagerInstancePanel extends BindingPanel implements UserPassword.Fields, AzureResourceManager.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;
        /**
         * This panel keeps its own context rather than delegating to the dialog as the other
         * instance panels do.
         */
        private IContext context = ASSIGNED;
        public AzureResourceManagerInstancePanel(VirtualServerInstance instance) {
            super(instance.getAzureResourceManager());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AZURE_V2)));

            // Credentials are a nested model inside the Azure Resource Manager bean, while
            // subscription and tenant ids bind to the outer model.
            PresentationModel model = new PresentationModel(this.model.getModel("credentials"));

            JTextField cmdUserName = UIFactory.createTextField(model.getModel("userName"));
            JTextField cmdPassword = UIFactory.createCVPasswordField(model.getModel("password"));
            JTextField textFieldSubscrptionId = UIFactory.createTextField(this.model.getModel("subscriptionId"));
            JTextField tenantId = UIFactory.createTextField(this.model.getModel("tenantId"));

            // A saved application id means a password is stored, so the field shows a fixed mask
            // instead of the stored value.
            if(cmdUserName.getText()!=null && cmdUserName.getText().trim().length()>0){
                cmdPassword.setText("*************");
            }

            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.SubscriptionId.getI18n()), textFieldSubscrptionId, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Tenant_Id.getI18n()), tenantId, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Application_Id.getI18n()), cmdUserName, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Application_Password.getI18n()), cmdPassword, true);

            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return this.context;
        }
    }

    /**
     * Instance panel for Azure
     */
    class AzureInstancePanel extends BindingPanel implements UserPassword.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;

        public AzureInstancePanel(VirtualServerInstance instance) {
            super(instance.getAzure().getCredentials());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AZURE)));

            JTextField cmdUserName = UIFactory.createTextField(this.model.getModel("userName"));
            JTextField cmdPassword = UIFactory.createCVPasswordField(this.model.getModel("password"));
            if(cmdUserName.getText()!=null && cmdUserName.getText().trim().length()>0){
                cmdPassword.setText("*************");
            }

            // Classic Azure reuses the user name and password fields for subscription id and
            // thumbprint.
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.SubscriptionId.getI18n()), cmdUserName, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Thumbprint.getI18n()), cmdPassword, true);
            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return ClientPropertyDialogXML.this.getContext();
        }
    }

    class AmazonInstancePanel extends BindingPanel implements AmazonInstanceInfo.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;

        public AmazonInstancePanel(VirtualServerInstance instance) {
            super(instance.getAmazonInstanceInfo());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AMAZON)));

            JTextField textFieldAccessKey = UIFactory.createTextField(this.model.getModel("accessKey"));
            JTextField textFieldSecretkey = UIFactory.createCVPasswordField(this.model.getModel("secretkey"));
            // A saved access key means a secret key exists, so the secret field shows a fixed
            // mask.
            if(textFieldAccessKey.getText()!=null && textFieldAccessKey.getText().trim().length()>0){
                textFieldSecretkey.setText("*************");
            }

            LayoutUtils.addRow(this, new JSLabel(this.getLabel("accessKey")), textFieldAccessKey, true);
            LayoutUtils.addRow(this, new JSLabel(this.getLabel("secretkey")), textFieldSecretkey, true);

            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return ClientPropertyDialogXML.this.getContext();
        }
    }

    /**
     * Panel for NAS clients.
     *
     */
    class NasClientTypePanel extends TogglePanel {
        private vServertablemodel tableModelvserver= null;
        private vServertablemodel tableModeldetectVserver= null;
        private NTable vservertable;
        private NTable detectvservertable;

        private JPanel vserverPanel = new JPanel(new GridBagLayout());

        private JRadioButton vserverRb = new JRadioButton();
        private JRadioButton clusterRb = new JRadioButton();

        private SortedComboBoxModel clusterListmodel = new SortedComboBoxModel();
        private ListExComboBox clusterList = new ListExComboBox(clusterListmodel);
        private JCheckBox clusterSettingsCbox = null;
        private String unassigned = StringBank.PhysicalFileServer.getI18n()+"/"+StringBank.clusterInterface.getI18n();

        private JLabel selectLbl = new JLabel();
        List<vServer> vserverlist = null;
        JButton addSelectedVserver = new JButton();
        JPanel detectaddpanel = new JPanel(new GridBagLayout());
        JPanel associatedvServerpanel = new JPanel(new GridBagLayout());
        private JCheckBox selectmediaBtn  = new JCheckBox(ClientgroupStringBank.select_media_agent.getI18n());
        TogglePanel mediaAgent = new TogglePanel(selectmediaBtn);
        /**
         * Constructor : Create new instance of NasClientTypePanel.
         *
         */
        public NasClientTypePanel(JCheckBox clusterSettingsCbox) {
            // Set this cluster setting check box to select client to be NAS Cluster or Netapp cluster.

            super(clusterSettingsCbox);
            final JCheckBox clusterSettingsCboxLocal = clusterSettingsCbox;

            this.clusterSettingsCbox = clusterSettingsCbox;
            boolean isCdotFiler = clientNode.getOSVersion().contains("Cluster-Mode");
            boolean is7MFiler = clientNode.getOSVersion().contains("7-Mode");



            // Ensures NAS cluster properties exist before the later calls read them without the
            // false flag; a new object starts as OTHER so the client begins as not clustered.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false) == null){
                NASClusterProperties nasClusterProperties = new NASClusterProperties();
                nasClusterProperties.setClusterSetting(NASClusterSetting.OTHER);
                clientInfo.getPseudoClientInfo().setNasClusterProperties(nasClusterProperties);
            }
            vserverRb.setText(StringBank.vserver.getI18n());
            // A 7-Mode OS string or a FILER/VFILER setting labels the cluster option as a physical
            // file server; this check runs before the Cluster-Mode check, so a FILER setting on a
            // Cluster-Mode filer still gets the file server label.
            if(is7MFiler || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.FILER)|| (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.VFILER)){
                clusterRb.setText(StringBank.PhysicalFileServer.getI18n());
                selectLbl.setText(StringBank.SelectPhysicalFileServer.getI18n());
            }else if(isCdotFiler || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.CLUSTER)
                    || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.VSERVER)){
                clusterRb.setText(StringBank.clusterInterface.getI18n());
                selectLbl.setText(StringBank.SelectClusterClient.getI18n());
            }else{
                // When neither the OS string nor the stored setting decides the kind, the label
                // joins both names, and isclusterorvserver() treats this combined label like the
                // cluster interface.
                clusterRb.setText(unassigned);
                selectLbl.setText(StringBank.SELECT_1.getI18n()+" "+clusterRb.getText());
            }
            clusterSettingsCbox.setText(StringBank.ClientType.getI18n());

            // Set the Button Group.
            ButtonGroup bg = new ButtonGroup();
            bg.add(vserverRb);
            bg.add(clusterRb);

            // Radio and check box state come from the stored setting only when one is present; the
            // check box is ticked only for a real cluster kind that is also configured.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null) {

                this.clusterRb.setSelected(isNASNetappClusterFilerClient());
                this.vserverRb.setSelected(isNASNetappvServervFilerClient());
                this.clusterSettingsCbox.setSelected(clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() != NASClusterSetting.OTHER
                        && !clusterNotCofigured());
            }
            // OTHER still preselects the cluster option, so one radio button is always chosen when
            // the check box is ticked later.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.OTHER)
                clusterRb.setSelected(true);

            clusterList.setMinimumSize(new Dimension(150,22));
            clusterList.setPreferredSize(new Dimension(285,22));
            clusterList.setEditable(false);

            // Enable/disable the Cluster settings according to the NAS client check box.
            clusterSettingsCbox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clearing the check box resets the setting to OTHER and drops the vserver
                    // tab, so no stale vserver list stays visible.
                    if(!clusterSettingsCbox.isSelected()){
                        clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.OTHER);
                        removeVserverTab();
                    }else{
                        if(clusterRb.isSelected()){
                            createVserver();
                            clusterList.setEnabled(false);

                        }else if(vserverRb.isSelected()){
                            // The vserver option maps to VSERVER for a cluster interface or an
                            // unassigned client and to VFILER for a physical file server.
                            if(isclusterorvserver())
                                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VSERVER);
                            else
                                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VFILER);
                            removeVserverTab();
                            clusterList.setEnabled(true);
                        }
                    }
                }
            });

            clusterList.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                }
            });

            // Enable the Cluster list if it is vserver and associated cluster name must need to be selected.
            vserverRb.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if(vserverRb.isSelected() ){
                        if(isclusterorvserver())
                            clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VSERVER);
                        else
                            clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VFILER);
                        removeVserverTab();
                        clusterList.setEnabled(true);
                    }
                }

            });

            // Show the vserver tab when the cluster option is selected.
            clusterRb.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if(clusterRb.isSelected()){
                        if(clusterSettingsCboxLocal.isSelected()){
                            createVserver();
                            clusterList.setEnabled(false);
                        }
                    }
                }
            });
            // A stored cluster list fills the combo box and selects the stored cluster;
            // getSelectedCluster() is read without the false flag here and its id and name are
            // used directly.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterList(false) != null){
                for(IdName sb:clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterList(false)){
                    clusterListmodel.addElement(new IdNameItem(sb.getId(), sb.getName()));
                }
                IdName sb = clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster();
                clusterListmodel.setSelectedItem(new IdNameItem(sb.getId(), sb.getName()));
            }else if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null){
                if((clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster(false) != null) 
                        && (clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster().getName() != null)){
                    IdName sb = clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster();
                    clusterListmodel.addElement(new IdNameItem(sb.getId(), sb.getName()));
                    clusterListmodel.setSelectedItem(new IdNameItem(sb.getId(), sb.getName()));
                }
            }


            LayoutUtils.addRowLeftAlign(this,null,clusterRb, 18, false, 0, 0);
            LayoutUtils.addRowLeftAlign(this,null,vserverRb, 18, false, 0, 0);
            LayoutUtils.addRow(this, new JComponent[]{selectLbl, clusterList}, 50, false);

            // On open, a ticked vserver client can pick its cluster and shows no vserver tab.
            if(vserverRb.isSelected() && clusterSettingsCbox.isSelected()){
                clusterList.setEnabled(true);
                removeVserverTab();
            }
            // An unticked client or a ticked cluster client cannot pick a cluster, so an empty
            // unassigned entry with id 0 is added and selected; only a ticked cluster client gets
            // a vserver panel built from the stored vserver list.
            if(!clusterSettingsCbox.isSelected() || (clusterRb.isSelected() && clusterSettingsCbox.isSelected()) ){
                if(clusterRb.isSelected() && clusterSettingsCbox.isSelected())
                    vserverPanel = vserverPanel(clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerList());
                else
                    vserverPanel = null;
                clusterList.setEnabled(false);
                IdNameItem unassigned = new IdNameItem(0,"");
                clusterListmodel.addElement(unassigned);
                clusterListmodel.setSelectedItem(unassigned);
            }else{
                // A ticked vserver client gets no panel here; createVserver() builds one later if
                // the cluster option is chosen.
                vserverPanel = null;
            }
        }
        private boolean isclusterorvserver(){
            // True for the cluster interface label and for the combined unassigned label, so an
            // undetermined filer is saved as CLUSTER/VSERVER rather than FILER/VFILER.
            return (clusterRb.getText().equals(StringBank.clusterInterface.getI18n()) || (clusterRb.getText().equals(unassigned)));
        }

        private boolean iscluster(){ 
            return (clusterRb.getText().equals(StringBank.clusterInterface.getI18n()));
        }
        /**
         * Stores CLUSTER or FILER to match the label, builds the vserver panel once, and inserts
         * the vserver tab at index 1 only if it is not already there, so repeated clicks never add
         * a second tab.
         */
        private void createVserver(){
            if(isclusterorvserver())
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.CLUSTER);
            else
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.FILER);
            if(vserverPanel == null){
                vserverPanel = vserverPanel(clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerList());
                vserverPanel.revalidate();
                vserverPanel.repaint();
            }
            if(tabbedPane.indexOfTab(StringBank.vserver.getI18n()) == -1)
                tabbedPane.insertTab(StringBank.vserver.getI18n(),null,vserverPanel,null, 1);
        }

        /**
         * A ticked vserver client must have a real cluster selected; the empty-name unassigned
         * entry is refused with a message naming the cluster option's label.
         */
        private boolean isValidInput(){ 

            if((vserverRb.isSelected()) && clusterSettingsCbox.isSelected()){
                // Assumes the selected item is an IdNameItem; the combo box model is only ever
                // filled with IdNameItem entries in this panel.
                if(((IdNameItem)clusterListmodel.getSelectedItem()).getName().equals(""))  {
                    Utilities.showErrorMessage(StringBank.pleaseselectCluster.getI18n()+clusterRb.getText());
                    return false;
                }
            }
            return true;
        }

        /**
         * The selection is written back only when cluster properties and a cluster list are
         * present; otherwise the stored selected cluster is left as it was.
         */
        private void savechanges(){

            if((clientInfo.getPseudoClientInfo().getNasClusterProperties() != null) 
                    && (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterList() != null)){
                IdNameItem sb = (IdNameItem)clusterListmodel.getSelectedItem();
                IdName clust = new IdName();
                clust.setId(sb.getId());
                clust.setName(sb.getName());
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setSelectedCluster(clust);
            }
        }
        /**
         * Checks every level with the false flag, so a missing pseudo client, missing properties
         * or an unset setting all give false instead of creating empty objects.
         */
        private boolean isNASNetappClusterFilerClient(){
            boolean isNasNetappCluster= false;

            if(clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null && 
                    clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null){

                // Counts only CLUSTER and FILER, the kinds that own vservers or vfilers.
                if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) == NASClusterSetting.CLUSTER ||
                        clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) == NASClusterSetting.FILER){
                    isNasNetappCluster = true;
                }

            }
            return isNasNetappCluster;
        }
        /**
         * The tab is found by its localized title, so this works only when the same StringBank
         * text was used on insert.
         */
        private void removeVserverTab(){
            if(tabbedPane.indexOfTab(StringBank.vserver.getI18n()) != -1){
                tabbedPane.removeTabAt(tabbedPane.indexOfTab(StringBank.vserver.getI18n()));
            }
        }
    }

}
