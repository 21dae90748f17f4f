/*
 * Builds the Swing panels a client-creation wizard uses to collect a new client's name, host and
 * platform settings, with each field bound through JGoodies presentation models to request message
 * objects. ClientConfigurationPanel is for Windows and Unix clients: it adds an optional section
 * that registers the client, taking its configuration either from the client over a port or from a
 * file. OpenVMSClientConfigurationPanel is for OpenVMS and IBM i clients: it stacks the name/host
 * panel, shown only for new clients, above a platform panel holding the proxy, port, credential
 * and installer fields. Each panel's validateInput reads the bound request values, shows an error
 * and focuses the offending field on the first failure. The outer registrationProps field is
 * shared state, written by the ClientConfigurationPanel constructor and read back by its
 * validation.
 */
package telnerex.wizard;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.unixfs.IBMiConstants;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.IBMiClientInstallerOptions;
import telnerex.msgs.App.OpenVMSProperties;
import telnerex.msgs.App.RegisterClientRequest;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class ClientConfiguration
{



    /**
     * Assigned by each ClientConfigurationPanel constructor, so with several panels it holds the
     * request of the most recently built one; validateInput reads it and blanks the fields of
     * whichever configuration source was not chosen.
     */
    private RegisterClientRequest registrationProps;

    /**
     * Shows the new-client name/host panel and, for Windows and Unix clients only, a toggle
     * section whose checkbox switches the request into registration mode and whose radio buttons
     * choose between the client port and a configuration file.
     */
    public class ClientConfigurationPanel extends BindingPanel implements RegisterClientRequest.Fields, ClientEntity.Fields
    {

    	private JSLabel uiCvdPortLb;
    	private JSLabel uiPathLb;
    	private JTextField uiPathTf;
    	private JNumericTextField uiCvdPortTf;
    	private JButton uiBrowseBt;
        private JRadioButton uiConnectToClientRb, uiGetFromFileRb;
        private NewClientCreationPanel newClientCreationPanel;
        private JCheckBox selectConfigSourceCB;
        private CreatePseudoClientRequest newClientReq;
        private IContext context;

        /**
         * context and newClientReq must be stored before init runs, because init passes both to
         * NewClientCreationPanel and reads the client type from newClientReq.
         */
        public ClientConfigurationPanel(RegisterClientRequest request, CreatePseudoClientRequest newClientReq, IContext context)
        {
            super(request);
            this.context = context;
            this.newClientReq = newClientReq;
            registrationProps = request;
            init(request);

        }
        private void init(RegisterClientRequest request)
        {
            setLayout(new GridBagLayout());

             newClientCreationPanel = new NewClientCreationPanel(context,newClientReq);
             uiCvdPortLb = new JSLabel(WizardStringBank.CVD_port_on_client.getI18n() + ":");
             // The port field accepts 1 up to Integer.MAX_VALUE, so zero is rejected in the UI
             // even though validateInput later writes 0 for file-based configuration.
             uiCvdPortTf = UIFactory.createNumericTF( model.getModel("cvdPort"), 1, Integer.MAX_VALUE);
             // Both radio buttons bind the same boolean property, getConfigurationFromClient:
             // selecting the first writes true and selecting the second writes false, so the model
             // always reflects one source.
             uiConnectToClientRb = createRadioButton("getConfigurationFromClient", true);
             uiGetFromFileRb = createRadioButton("getConfigurationFromClient", false);
             Utilities.setPreferredSizeForNumericField(uiCvdPortTf);
             uiPathLb =new JSLabel(StringBank.PATH_1.getI18n() + ":");
             uiPathTf = UIFactory.createTextField( model.getModel("configFileName"));
             uiPathTf.setColumns(25);
         	 // The override only calls the base action, so the button behaves exactly like a plain
         	 // UIFactory.BrowseAction tied to uiPathTf.
         	 uiBrowseBt = new JButton(new UIFactory.BrowseAction(uiPathTf, context)
         	 {
					@Override
					public void actionPerformed(ActionEvent e)
					{
						super.actionPerformed(e);
					}
         		 
         	 });
      
     		// Declared final because the anonymous checkbox listener below calls it to reapply the
     		// enabled state.
     		final ConfigurationSourceListener configurationSourceListener =new ConfigurationSourceListener();
     		
     		selectConfigSourceCB = new JCheckBox(WizardStringBank.SelectConfigurationSource.getI18n());
     		selectConfigSourceCB.addItemListener(new ItemListener()
     		{
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					 // The enabled state is reapplied only on selection; on deselection the whole
					 // toggle section is handled by the TogglePanel, while the request flag and
					 // the name field still update on both changes.
					 if (e.getStateChange() == ItemEvent.SELECTED)
				        {
				        	configurationSourceListener.enableControlsBasedOnConfigurationSource(uiConnectToClientRb.isSelected());
				        }
				  // Checking the box puts the request in registration mode and disables the
				  // client-name field, so in that mode validateInput skips the name check and
				  // tests only the chosen source.
				  newClientReq.setRegisterClient(selectConfigSourceCB.isSelected());
				  newClientCreationPanel.disableOrEnableClient(!selectConfigSourceCB.isSelected());
				}
			});
     		
            uiConnectToClientRb.addItemListener(configurationSourceListener);
            uiGetFromFileRb.addItemListener(configurationSourceListener);
            // Runs after both listeners are attached, so the click fires
            // ConfigurationSourceListener and sets the starting state: port controls enabled, path
            // and browse disabled, host name enabled.
            uiConnectToClientRb.doClick();
            JPanel pp = GridbagHelper.createHorizontalBox(uiCvdPortLb, uiCvdPortTf);
            GridbagHelper.addPanel(this,newClientCreationPanel);
            // The registration section is built only for WINDOWS and UNIX client types; for any
            // other type the panel shows just the name and host fields.
            if(newClientReq.getClientInfo().getClientType() == ClientType.WINDOWS || newClientReq.getClientInfo().getClientType() == ClientType.UNIX)
            {           
	            TogglePanel tp = new TogglePanel(selectConfigSourceCB);
	            GridbagHelper.addTwoOrMoreRows(tp, new JComponent[] { uiConnectToClientRb, pp });
	            JPanel pb = GridbagHelper.createHorizontalBox(uiPathLb, uiPathTf, uiBrowseBt);
	            GridbagHelper.addTwoRows(tp, uiGetFromFileRb, pb);
	            GridbagHelper.addPanel(this,tp);
            }
            // An empty panel is added as the last row ahead of fillRemaining.
            GridbagHelper.addPanel(this,new JPanel());
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Each radio button fires on both select and deselect, but every event rereads
         * uiConnectToClientRb, so one click always ends in the same state whichever event arrives
         * last.
         */
        private class ConfigurationSourceListener implements ItemListener
        {
            // React when a configuration source radio button is selected or deselected:
            public void itemStateChanged(ItemEvent e)
            {
                enableControlsBasedOnConfigurationSource(uiConnectToClientRb.isSelected());
                // The host field is editable only when the configuration comes from the client;
                // for a file source it is greyed out and cleared later by validateInput.
                newClientCreationPanel.disableOrEnableHost(uiConnectToClientRb.isSelected());

            }

            /**
             * Enables the port controls when the configuration is taken from the client,
             * otherwise the configuration file path controls.
             */
            private void enableControlsBasedOnConfigurationSource(boolean getFromClient)
            {

                enableComponents(new JComponent[] { uiCvdPortLb, uiCvdPortTf },getFromClient);
                // The two groups are always in opposite states, so only one source's inputs can be
                // edited at a time.
                enableComponents(new JComponent[] { uiPathLb, uiPathTf, uiBrowseBt},!getFromClient);
            }

            private void enableComponents(JComponent[] components, boolean enabled)
            {
                for (int i = 0; i < components.length; i++)
                {
                	components[i].setEnabled(enabled);
                }
            }

        }

        /**
         * In registration mode only the chosen source is checked, and the other source's values
         * are then reset so the request carries one source: a client source blanks configFileName,
         * a file source blanks the host name and sets cvdPort to 0. Outside registration mode the
         * name and host rules of NewClientCreationPanel apply instead.
         */
        public boolean validateInput()
        {
        	if(newClientReq.getRegisterClient())
        	{
        		if (registrationProps.getGetConfigurationFromClient())
        		{
        			// The host name checked here comes from newClientReq, which is the entity the
        			// host field is bound to, while the file branch clears the host on
        			// registrationProps' client.
        			if (newClientReq.getEntity().getHostName().length() <= 0)
        			{
        				Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Host_name.getI18n());
        				newClientCreationPanel.requestFocusToHostName();
        				return false;
        			}
        			registrationProps.setConfigFileName("");
        		}
        		else if (!registrationProps.getGetConfigurationFromClient())
        		{
        			if (registrationProps.getConfigFileName().length() <= 0)
        			{
        				Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Path.getI18n());
        				uiPathTf.requestFocus();
        				return false;
        			}
        			registrationProps.getClient().setHostName("");
        			registrationProps.setCvdPort(0);
        		}
        		return true;
        	}
        	else
        		return newClientCreationPanel.validateInput();
        }
    }
    
    /**
     * Builds the platform fields for an OpenVMS or IBM i client: OpenVMS gets a base install
     * folder, port, credentials and proxy; IBM i gets a data folder, port, user profile, proxy,
     * subsystem, job queue and priorities. Fields bind to the request's OpenVMS properties or IBM
     * i installer options.
     */
    private class OpenVMSClientCreationPanel extends BindingPanel implements OpenVMSProperties.Fields,IBMiClientInstallerOptions.Fields
    {
    
		private CreatePseudoClientRequest client;
        /**
         * Stays null when the client type matches neither branch in init; init then replaces it
         * with an empty list so the combo can still be built.
         */
        private SelectionInList<?> proxyList                        =   null;
        private JComboBox proxyCombo                            =   null;
        private JSLabel proxyLabel = new JSLabel(StringBank.ProxyClient.getI18n());
        private JSLabel cVDPortLb = new JSLabel(StringBank.CVD_Port.getI18n());
        private JSLabel baseInstallLabel = new JSLabel(ClientStringBank.Base_Install_Folder.getI18n());
        private UnixFSTextField baseInstallTf = null;
        private UserPasswordPanel openVMSUserPasswordPanel;
        private IContext context;
        private JNumericTextField cVDPort = null;
        private UserPasswordPanel IBMiUserProfile;
        private JTextField subSystemDesc;
        private JTextField jobQueue;
        private JCheckBox createJobQueue;
        private JNumericTextField jobPriority;
        private JNumericTextField runPriority;
        private ClientType clientType;
        /**
         * Becomes true only once the user profile's config button is clicked; until then
         * isUserInputforIBMiValid skips the password length check.
         */
        private boolean isValidatePassword = false;
        /**
         * When the console key is enabled the proxy row is not laid out and validateInput skips
         * the proxy requirement.
         */
        private boolean isMultiProxy;

        public OpenVMSClientCreationPanel(CreatePseudoClientRequest client, IContext context)
        {
            super(client);
            this.context = context;
            this.client = client;
            clientType = this.client.getClientInfo().getClientType();
            isMultiProxy = Utilities.isConsoleKeyEnabled("bEnableMultiProxy");
            init();
        }

        private void init()
        {

            int clientId = client.getEntity().getClientId();
            // A new client (id 0) or a client that is_11OrMoreRecentClient accepts gets a proxy
            // list of clients with the platform's package installed; any other existing client
            // gets the list from getAllLinuxNoOpenVMS10Clients.
            if (clientId == 0 || ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId))
            {

                if (clientType == ClientType.IBM_ISERIES_CLIENT)
                {

                    Vector clients = getClientsWithPackageInstalled(1137);
                    proxyList = new SelectionInList(clients);

                }
                else if (clientType == ClientType.OPEN_VMS_CLIENT)
                {
                    Vector clients = getClientsWithPackageInstalled(1138);
                    proxyList = new SelectionInList(clients);
                }

            }
            else
            {
                proxyList = new SelectionInList(ClientsNode.instance(context).getAllLinuxNoOpenVMS10Clients(0));

            }

            if (proxyList == null)
            {
                proxyList = new SelectionInList();

            }
            proxyCombo = UIFactory.createComboBox(proxyList);
            if (client.getClientInfo().getOpenVMSProperties(false) != null &&
                    client.getClientInfo().getOpenVMSProperties(false).getProxyClient(false) != null)
            {

                // Preselects the proxy whose display text equals the stored proxy name; if no
                // entry matches, index 0 is selected.
                int selectedIndex = 0;
                for (int i = 0; i < proxyList.getSize(); i++)
                {
                    if (proxyList.getElementAt(i).toString().equals
                            (client.getClientInfo().getOpenVMSProperties().getProxyClient().getClientName()))
                    {
                        selectedIndex = i;
                        break;


                    }
                }
                proxyCombo.setSelectedIndex(selectedIndex);

            }

            // The listener is attached after the preselection above, so preselecting never
            // rewrites the stored proxy; only later user choices replace it with a fresh
            // ClientEntity built from the item's id and name.
            proxyCombo.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    IdNameItem ni = (IdNameItem) proxyCombo.getSelectedItem();
                    ClientEntity proxyClient = new ClientEntity();
                    proxyClient.setClientId(ni.getId());
                    proxyClient.setClientName(ni.getName());
                    proxyClient.set_type_(EntityType.CLIENT_ENTITY);
                    if (OpenVMSClientCreationPanel.this.client.getClientInfo().getOpenVMSProperties(false) != null)
                    {
                        OpenVMSClientCreationPanel.this.client.getClientInfo().getOpenVMSProperties().
                                setProxyClient(proxyClient);
                    }
                }
            });

            // Two separate models: model drives the port field from the OpenVMS properties,
            // isModel drives the IBM i installer fields.
            PresentationModel model = new PresentationModel(client.getClientInfo().getOpenVMSProperties());
            PresentationModel isModel = new PresentationModel(client.getClientInfo().getIbmiInstallOptions());

            // For IBM i, an unset port is given the default 9401 before the field is created, so
            // the bound field opens showing it; an already set port is kept.
            if (clientType == ClientType.IBM_ISERIES_CLIENT && client.getClientInfo().
                    getOpenVMSProperties().getCvdPort(false) == null)
            {
                client.getClientInfo().getOpenVMSProperties().setCvdPort(9401);
            }
            // The port field accepts 0 to 9999, so a five-digit port cannot be entered.
            cVDPort = UIFactory.createNumericTF(model.getModel("cvdPort"), 0, 9999);
            cVDPort.setColumns(8);

            Dimension dim = new Dimension(185, 20);
            proxyCombo.setPreferredSize(dim);
            proxyCombo.setMaximumRowCount(6);
            if (clientType == ClientType.OPEN_VMS_CLIENT)
            {

                openVMSUserPasswordPanel = new UserPasswordPanel(client.getClientInfo().getOpenVMSProperties().getUserAccount(), true);
                baseInstallTf = new UnixFSTextField();
                baseInstallTf.setColumns(26);
                // The base folder field is not bound; it starts from the stored value or a fixed
                // default path, and validateInput copies its text back into the properties only
                // once it passes isValidText.
                if (client.getClientInfo().getOpenVMSProperties().getBaseInstallFolder(false) != null)
                {
                    baseInstallTf.setText(client.getClientInfo().getOpenVMSProperties().getBaseInstallFolder());
                }
                else
                {
                    baseInstallTf.setText("/SYS$SYSDEVICE/SIMPANA/");
                }
                initUIForOpenVMS();

            }
            else if (clientType == ClientType.IBM_ISERIES_CLIENT)
            {
                IBMiUserProfile = new UserPasswordPanel(client.getClientInfo().getIbmiInstallOptions().getUserProfile(),true);
                // Clicking the config button is what arms the later password length check.
                IBMiUserProfile.getConfigBtn().addActionListener(e -> this.isValidatePassword = true);
                dataDir = UIFactory.createFSTextField(isModel.getBean(),"dataFolder", "/", 0);
                dataDir.setColumns(26);
                dataDir.setErrorString(FeatureStringBank.DATA_DIRECTOR_ERROR.getI18n());
                dataDir.setToolTipText(StringBank.IBMI_Data_Directory_Help.getI18n());
                subSystemDesc = UIFactory.createNameTextField(isModel.getBean(),"subsysDescription",21.0,"");
                subSystemDesc.setColumns(23);
                subSystemDesc.setToolTipText(StringBank.IBMI_SubSystemDesc_Help.getI18n());
                // Leaving the subsystem field with a valid value replaces the job queue with the
                // default derived from it; with an invalid value an error message appears on every
                // focus loss and the job queue is left alone.
                subSystemDesc.addFocusListener(new FocusListener()
                {
                    @Override
                    public void focusGained(FocusEvent e) {

                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        if(validateSubSystemDescription()) {
                            jobQueue.setText(getDefaultJobQueue(subSystemDesc.getText()));
                        }
                    }
                });

                jobQueue = UIFactory.createTextField(isModel.getModel("jobQueue"),true);
                jobQueue.setColumns(23);
                jobQueue.setToolTipText(StringBank.IBMI_JobQueue_Help.getI18n());
                String label = getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "createJobQueue");
                createJobQueue = UIFactory.createCheckBox(isModel.getModel("createJobQueue"), label);
                // Called once before the listener is attached so the job queue's enabled state
                // matches the bound checkbox value at start, then again on every click.
                onCreateJobQueueSelected();
                createJobQueue.addActionListener(e -> onCreateJobQueueSelected());
                createJobQueue.setToolTipText(StringBank.IBMI_Create_JobQueue.getI18n());
                // Job priority is limited to 1 through 9 and run priority to 1 through 99; the
                // model property name jobProirity must match the bean property as written.
                jobPriority = UIFactory.createNumericTF(isModel.getModel("jobProirity"),1,9);
                jobPriority.setColumns(4);
                runPriority = UIFactory.createNumericTF(isModel.getModel("runPriority"),1,99);
                runPriority.setColumns(4);
                initUIForIBMi();
            }
        }

        private void initUIForOpenVMS()
        {

            LayoutUtils.addRow(this,this.baseInstallLabel,this.baseInstallTf,false);
            LayoutUtils.addRow(this,cVDPortLb, cVDPort,false);
            JPanel tp = new JPanel(new GridBagLayout());
            tp.setBorder(new TitledBorder(StringBank.ENTER_OPENVMS_CREDENTIALS.getI18n()));
            LayoutUtils.addRow(tp,openVMSUserPasswordPanel,false);
            LayoutUtils.addRow(this,tp,false);
            // In multi-proxy mode the proxy label and combo are never added to the layout.
            if(!isMultiProxy)
                LayoutUtils.addRow(this,this.proxyLabel, this.proxyCombo,false);
            LayoutUtils.fillRemaining(this);
        }
        /**
         * Only created in the IBM i branch, so it is null for OpenVMS clients; every use is on an
         * IBM i path.
         */
        private FSTextField dataDir;

        private void initUIForIBMi()
        {
            LayoutUtils.addRow(this, new JLabel(getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "dataFolder")),
                    dataDir, false);
            LayoutUtils.addRow(this,cVDPortLb, cVDPort,false);
            JPanel tp = new JPanel(new GridBagLayout());
            tp.setBorder(new TitledBorder(StringBank.ENTER_IBMI_CREDENTIALS.getI18n()));
            LayoutUtils.addRow(tp,IBMiUserProfile,false);
            LayoutUtils.addRow(this,tp,false);
            if(!isMultiProxy)
                LayoutUtils.addRow(this,this.proxyLabel, this.proxyCombo,false);
            LayoutUtils.addRow(this, new JLabel(getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "subsysDescription"))
                    , subSystemDesc, false);
            LayoutUtils.addRow(this, new JLabel(getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "jobQueue")),
                    jobQueue, createJobQueue, false);
            LayoutUtils.addRow(this, new JLabel(getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "jobProirity")),
                    jobPriority);
            LayoutUtils.addRow(this, new JLabel(getLabel(IBMiClientInstallerOptions.class.getSimpleName(), "runPriority")),
                    runPriority);
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Only OpenVMS credentials are checked here; IBM i always passes, and its user profile
         * rules are applied in isUserInputforIBMiValid instead.
         */
        public boolean validatePassword()
        {
            if (clientType == ClientType.OPEN_VMS_CLIENT)
            {

                return UserPasswordPanel.isValidUserNameAndPassword(client.getClientInfo().getOpenVMSProperties().getUserAccount());
            }
            else
            {
                return true;
            }

        }

        /**
         * The proxy rule is applied first, and a missing, null or blank proxy name fails for both
         * platforms. After it, OpenVMS checks and stores the base folder, IBM i runs its own
         * checks, and any other type passes.
         */
        public boolean validateInput()
        {
            if (!isMultiProxy && (client.getClientInfo().getOpenVMSProperties().getProxyClient() == null ||
            client.getClientInfo().getOpenVMSProperties().getProxyClient().getClientName() == null || client.getClientInfo().getOpenVMSProperties()
            .getProxyClient().getClientName().trim().length() == 0))
            {
                Utilities.showErrorMessage(this, WizardStringBank.PleaseSelectProxyClient.getI18n());
                return false;
            }
            else if (clientType == ClientType.OPEN_VMS_CLIENT)
            {
                if (!baseInstallTf.isValidText())
                {
                    Utilities.showErrorMessage(this, WizardStringBank.BasePathInvalid.getI18n());
                    return false;
                }
                client.getClientInfo().getOpenVMSProperties().setBaseInstallFolder(baseInstallTf.getText());
            }
            else if(clientType == ClientType.IBM_ISERIES_CLIENT)
                return isUserInputforIBMiValid();
            return true;
        }

        /**
         * Asks the server for the clients that have the given package. A RemoteException is
         * printed and swallowed, so a failed call gives an empty list and an empty proxy combo
         * rather than an error.
         */
        private Vector<IdNameItem> getClientsWithPackageInstalled(int packageId)
        {
            Vector<IdNameItem> items = new Vector<>();
            GetClientsForPackage request = new GetClientsForPackage();
            PackageEntity pkg = new PackageEntity();
            pkg.setPackageId(packageId);
            request.setPackageInfo(pkg);
            GetClientsForPackage clientsWithPkg=null;
            try
            {
                clientsWithPkg = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(request);
            } catch (RemoteException e)
            {
                e.printStackTrace();
            }
            if (clientsWithPkg != null)
            {
                List<ClientEntity> list = clientsWithPkg.getClients();
                for ( ClientEntity e: list)
                {
                    items.add(new IdNameItem(e.getClientId(), e.getClientName()));
                }
            }
            return items;
        }

        /**
         * Checks run in a fixed order and stop at the first failure. For example "qsecofr" fails
         * the reserved-name test, because the comparison ignores case; "1ABC" fails the name
         * pattern, which needs a letter, @ or # first; and "ABCDEFGHIJK", with 11 characters,
         * fails the 10-character limit.
         */
        public boolean isUserInputforIBMiValid()
        {
            String [] reservedIBMiUserNames = {"QDBSHR","QDOC","QLPAUTO",
                    "QLPINSTALL","QRJE","QSECOFR","QSPL","QDFTOWN","QTSTRQS","QSYS"};

            UserPassword userProfile = client.getClientInfo().getIbmiInstallOptions().getUserProfile();
            if(Arrays.stream(reservedIBMiUserNames).anyMatch(userProfile.getUserName()::equalsIgnoreCase))
            {
                Utilities.showErrorMessage(FeatureStringBank.USER_PROFILE_ERROR.getI18n());
                return false;
            }
            if (!userProfile.getUserName().matches("[a-zA-Z@#][a-zA-Z0-9@#_]*") || userProfile.getUserName().length() > 10 )
            {
                Utilities.showErrorMessage(FeatureStringBank.USER_PROFILE_ERROR2.getI18n());
                return false;
            }

            if(isValidatePassword)
            {
                UserPasswordPanel.isValidUserNameAndPassword(client.getClientInfo().getIbmiInstallOptions().getUserProfile());
                byte [] password = userProfile.getPassword();
                // The bytes are decoded with the platform default charset, so the more-than-10
                // limit counts decoded characters, not bytes.
                String passStr = new String(password);
                if(passStr.length()>10)
                {
                    Utilities.showErrorMessage(FeatureStringBank.IBMI_PASSWORD_ERROR.getI18n());
                    return false;
                }
            }


            if(!validateSubSystemDescription())
                return false;
            if(!validateJobQueue())
                return false;
            // Fails without any message, unlike the other checks here.
            if(dataDir.getPath() == null)
                return false;
            // The whole data folder text must be non-empty and contain no whitespace at all, so
            // "/my dir" is rejected.
            if (!dataDir.getText().matches("[^\\s]+"))
            {
                Utilities.showErrorMessage(FeatureStringBank.DATA_DIRECTOR_ERROR.getI18n());
                return false;
            }
            if(IBMiConstants.isNonIFSFolder(dataDir.getText()))
            {
                Utilities.showErrorMessage(FeatureStringBank.DATA_DIRECTOR_ERROR_2.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Returns the object part after the slash, for example "QSYS/QBATCH" gives "QBATCH"; when
         * the text is invalid it shows the subsystem error and returns null.
         */
        private String getSubSystemObject()
        {
            if(validateSubSystemDescription())
            {
                String text = subSystemDesc.getText();
                return text.substring(text.indexOf('/')+1);
            }
            return null;
        }


        private boolean validateSubSystemDescription()
        {
            boolean result = validateSpecial(subSystemDesc.getText());
            if(!result)
            {
                Utilities.showErrorMessage(FeatureStringBank.SUB_SYSTEM_ERROR.getI18n());
            }
            return  result;
        }

        private boolean validateJobQueue()
        {
            boolean result = validateSpecial(jobQueue.getText());
            if(!result)
            {
                Utilities.showErrorMessage(FeatureStringBank.JOB_QUEUE_ERROR.getI18n());
            }
            return  result;
        }


        // Checks a LIBRARY/OBJECT reference where each part is at most 10 characters.
        private boolean validateSpecial(String s)
        {
            boolean result = false;
            // The library is *LIBL or a name starting with a letter, and the object must start
            // with a letter. For example "*LIBL/QBATCH" passes with a library of length 5, while
            // "MYLIBRARY01/OBJ" matches the pattern but fails because its library has 11
            // characters.
            if( s.matches("([a-zA-Z][a-zA-Z0-9#_$@]*|\\*LIBL)/[a-zA-Z][a-zA-Z0-9#_$@]*"))
            {
                int idx = s.indexOf('/');
                if(idx == s.length()-1 || idx == 0)
                {
                    return false;
                }
                String lib = s.substring(0,idx);
                String obj = s.substring(idx+1);
                if(lib.length()>10 || obj.length()>10)
                    result = false;
                else
                    result = true;
            }
            return result;
        }

        /**
         * With job queue creation checked, the result is CVLIBOBJ plus the subsystem object, for
         * example "QSYS/QINTER" gives "CVLIBOBJ/QINTER". Otherwise a known subsystem in QSYS or
         * *LIBL maps to a fixed queue, for example "*LIBL/QINTER" gives "QGPL/QINTER". Any other
         * subsystem gives "", which clears the job queue field when called from the focus
         * listener.
         */
        private String getDefaultJobQueue(String subSystemReference)
        {
            if(createJobQueue.isSelected())
            {
                return "CVLIBOBJ/" + getSubSystemObject();
            }
            else
            {
                if(subSystemReference.matches("(QSYS|\\*LIBL)/QCTL"))
                {
                    return "QSYS/QCTL";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QBASE"))
                {
                    return "QSYS/QCTL";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QSERVER"))
                {
                    return "QSYS/QPWFSERVER";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QSYSWRK"))
                {
                    return "QSYS/QSYSNOMAX";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QINTER"))
                {
                    return "QGPL/QINTER";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QSNADS"))
                {
                    return "QGPL/QSNADS";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QSPL"))
                {
                    return "QGPL/QSPL";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QPGMR"))
                {
                    return "QGPL/QPGMR";
                }
                else if (subSystemReference.matches("(QSYS|\\*LIBL)/QBATCH"))
                {
                    return "QGPL/QTXTSRCH";
                }
            }
            return "";
        }




        /**
         * When checked with a valid subsystem, the job queue is filled with CVLIBOBJ/object and
         * disabled. When checked with an invalid subsystem, an error is shown and the method
         * returns before changing the enabled state. When unchecked, the field is re-enabled and
         * keeps its text.
         */
        private void onCreateJobQueueSelected()
        {
            if (createJobQueue.isSelected())
            {
                String subSystemReference = getSubSystemObject();
                if(subSystemReference != null)
                    jobQueue.setText("CVLIBOBJ/" + subSystemReference);
                else
                    return;
            }
            jobQueue.setEnabled(!createJobQueue.isSelected());

        }






    }

    /**
     * Combines the name/host panel with OpenVMSClientCreationPanel for OpenVMS and IBM i clients,
     * and forwards validation and password checks to them.
     */
    public class OpenVMSClientConfigurationPanel extends BindingPanel implements RegisterClientRequest.Fields,ClientEntity.Fields
    {

        private NewClientCreationPanel newClientCreationPanel;
        private OpenVMSClientCreationPanel openVMSClientCreationPanel;
        private CreatePseudoClientRequest newClientReq;
        private IContext context;
        private boolean isEditing;

        public OpenVMSClientConfigurationPanel(CreatePseudoClientRequest model, IContext context)
        {

            super(model);
            this.context = context;
            newClientReq = model;
            // A positive client id means an existing client is being edited; new clients carry id
            // 0 or less.
            isEditing = model.getEntity().getClientId() > 0;
            init(model);

        }

        public boolean validateInput()
        {
            // The name/host panel exists only for new clients, so the null check lets an edit skip
            // straight to the platform checks.
            if (newClientCreationPanel != null && !newClientCreationPanel.validateInput())
                return false;
            if(!openVMSClientCreationPanel.validateInput())
                return false;
            return true;
        }

        public boolean validatePassword()
        {
           return openVMSClientCreationPanel.validatePassword();
        }

        private void init(CreatePseudoClientRequest model)
        {
            setLayout(new GridBagLayout());
            // Built before the name/host panel but added to the layout after it, so the name and
            // host rows appear above the platform fields.
            openVMSClientCreationPanel = new OpenVMSClientCreationPanel(newClientReq,context);

            if(!isEditing)
            {
                newClientCreationPanel = new NewClientCreationPanel(context,newClientReq);
                LayoutUtils.addRow(this, newClientCreationPanel);
            }
            LayoutUtils.addRow(this,openVMSClientCreationPanel);
            LayoutUtils.fillRemaining(this);

        }

    }

    /**
     * Binds the request entity's clientName and hostName to two text fields, and lets other panels
     * enable or disable each field and move focus to the host field.
     */
    private class NewClientCreationPanel extends BindingPanel implements GenericEntity.Fields
    {

        private JTextField uiHostNameTf;
        private JTextField uiClientNameTf;
        private CreatePseudoClientRequest client;
        private JSLabel clientLB = new JSLabel(StringBank.CLIENT_NAME.getI18n());
        private JSLabel hostnameLB   =   new JSLabel(StringBank.HOST_NAME_1.getI18n());
        private IContext context;

        public NewClientCreationPanel(IContext context,CreatePseudoClientRequest client)
        {
            super(client);
            this.context = context;
            this.client = client;
            // The entity type is set on every construction, so any request passed through this
            // panel is marked as a client entity.
            this.client.getEntity().set_type_(EntityType.CLIENT_ENTITY);
            init();
        }

        public void disableOrEnableClient(boolean state)
        {
        	clientLB.setEnabled(state);
        	uiClientNameTf.setEnabled(state);
        }
        
        public void disableOrEnableHost(boolean state)
        {
        	uiHostNameTf.setEnabled(state);
        	hostnameLB.setEnabled(state);
        }
        public void requestFocusToHostName()
        {
        	uiHostNameTf.requestFocus();
        }
        private void init()
        {

            setLayout(new GridBagLayout());

            PresentationModel model = new PresentationModel(client.getEntity());
            AbstractValueModel clientNameModel =model.getModel("clientName");
            AbstractValueModel hostnameModel = model.getModel("hostName");
            uiClientNameTf = UIFactory.createTextField(clientNameModel , false);
            uiClientNameTf.requestFocus();
            // The field's document is replaced after the bound field is created, and the text is
            // then set again from the value model.
            uiClientNameTf.setDocument(new ControlledDocument(128));
            uiClientNameTf.setText(clientNameModel.toString());
            uiHostNameTf = UIFactory.createTextField(hostnameModel , false);
            uiHostNameTf.getText();
    		uiClientNameTf.setColumns(30);
    		uiHostNameTf.setColumns(30);
    		
    		LayoutUtils.addRowNoFillLeftAligned(this, clientLB, uiClientNameTf);
    		LayoutUtils.addRow(this,hostnameLB, uiHostNameTf,false);

        }

        /**
         * Checks run in order: a name rejected by ClientsUtil only moves focus, with no message
         * shown here; an empty host name shows an error; a host name of 255 or more characters is
         * rejected, so 254 is the longest accepted.
         */
        public boolean validateInput()
        {

            if (!ClientsUtil.getInstance(context).isValidClientName(client.getEntity().getClientName().trim()))
            {

                uiClientNameTf.requestFocus();
                return false;


            }
            if (client.getEntity().getHostName().length() <= 0)
            {
                Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Host_name.getI18n());
                uiHostNameTf.requestFocus();
                return false;

            }
            if (client.getEntity().getHostName().length() >= 255)
            {
                Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key14.getI18n());
                uiHostNameTf.requestFocus();
                return false;
            }
            return true;
        }

    }

}
