/*
 * Builds the vendor-specific settings panel for a virtual server instance and checks its input
 * before save. The constructor stores the bound instance info and runs initGUI. initGUI builds one
 * card for the vendor already on instProp through createVMWTypePanel. That method either returns a
 * dedicated inner panel or, for VMW and XEN_SERVER only, builds the shared host, credential and
 * server-list layout. For VMW and the newer MICROSOFT layout, a saved-credential toggle is filled
 * through DataPopulator, and setUserCredentialInfo(info) writes the chosen id back. The static
 * existingCredentialInfo is shared by every instance and is reset by the constructor.
 */
package telnerex.ida.idas.vmw;

import static telnerex.cte.component.LayoutUtils.getLeftConstraints;
import static telnerex.cte.component.LayoutUtils.getRightConstraints;
import static telnerex.cte.util.EnumUtil.getI18n;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.cloudConnector.OracleInfraAccountSettingPanel;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.AzureResourceManager;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.GoogleCloud;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.App.VSAVirtualClientInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.EVGui.AlibabaCloudInstanceInfo;
import telnerex.msgs.EVGui.AmazonInstanceInfo;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.DataCollectionMethod;
import telnerex.msgs.EVGui.Docker;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.OracleCloud;
import telnerex.msgs.EVGui.SQLLoginCredentials;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import telnerex.net.IdNameItem;
import telnerex.treenode.VSInstanceNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Vendor related options panel
 */
public class VirtualServerTypePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, ActionListener, CommCellAware
{
    /**
     * Starts as ASSIGNED and is replaced by the constructor argument. Inner panels that declare no
     * context field of their own return this one from getContext, so they share the outer panel's
     * context.
     */
    private IContext context = ASSIGNED;
    public IContext getContext()
    {
		return context;
	}
	/**
	 * The bean passed to super in the constructor. The vendor combo writes the chosen vendor here,
	 * and most inner panels read or clear credentials on it.
	 */
	private VirtaulServerInstanceInfo type;
    private JPanel pane;
    private telnerex.msgs.EVGui.ApplicationProp prop = null;
    /**
     * Replaced by the constructor argument. initGUI picks the vendor card from this object's
     * vendor, and isUserInputValid reads the vendor and most checked values from it.
     */
    private VirtaulServerInstanceInfo instProp = new VirtaulServerInstanceInfo();

	/**
	 * The tree node of the instance. actionPerformed builds the Xen dialog's InstanceEntity from
	 * its entity, and createDirectDipPanel reads its id.
	 */
	private VSInstanceNode instance;
    private DescriptionPanel descriptionPanel;
    /**
     * Read only by the Xen configuration dialog listener. While it is null, a successful dialog
     * result leaves the scanned flag untouched.
     */
    private VSACommonUtils.XenServerCommons.XenChangeEventTracker xenEventTracker;
    private JRadioButton xenServer = null;
    private JTextField vCloudHostName = null;
    private UserPasswordPanel vCloudPasswordPanel = null;
	/**
	 * Host name captured once in the constructor. isUserInputValid compares the current host or
	 * server name against it to decide whether the credentials must be entered again. The Amazon
	 * region field is also prefilled with it.
	 */
	private String vCenterName = "";
	/**
	 * Snapshot of "userName|serviceAccountId" taken when the Google Cloud panel is built. A later
	 * mismatch in isUserInputValid means the Google credentials were edited.
	 */
	private String GCusername = "";
	private SSHPasswordPanel passwordPanelSSH;
	/**
	 * Holds whichever plain user/password panel a builder created last. The saved-credential
	 * toggle and isUserInputValid use its configure button, and builders that use the SSH panel
	 * leave it null.
	 */
	private UserPasswordPanel passwordPanel;
	private UserPasswordPanel applPasswordPanel;
	/**
	 * When true, initGUI shows only the description, disabled, and skips every vendor panel.
	 */
	private boolean bIndexingV2DiscoveredClient = false;
    private boolean isSshVSAEnabled = false;
    private AzureResourceManagerInstancePanel armInstancePanel = null;
    private VSInstancePropertyDialog instanceDialog = null;
    /**
     * Passed as the permission category id when GetAWSVSAClients asks for the VSA clients the user
     * may choose as the admin account.
     */
    private static final int selectAdmindAccountPermissionId = 252;
    private AmazonInstancePanel amazonInstancePanel=null;
    /**
     * Backing storage for UserCredentialInfo's getUserCredential and setUserCredential.
     */
    private Object userCredential;
    /**
     * Shared by the saved-credential TogglePanel and by the ButtonGroup in createCredentialsPanel,
     * so selecting it deselects the Enter Credentials radio.
     */
    private JRadioButton useCredManager = new JRadioButton(telnerex.components.StringBank.UserSavedCredential.getI18n());
    private UserCredentialComboPanelForVSA userCredentialComboPanel;
    private UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo;
    /**
     * Static, so it is shared across every panel instance. The constructor clears it,
     * setUserCredentialInfo sets it when the instance already has a saved credential id above
     * zero, and DataPopulator and createCredentialsPanel read it.
     */
    private static CredentialEntity existingCredentialInfo = null;


   	/**
   	 * Delegates to the full constructor with no application properties, tree node, Xen tracker or
   	 * instance dialog, and with indexing mode off.
   	 */
   	public VirtualServerTypePanel(IContext context, telnerex.msgs.EVGui.VirtaulServerInstanceInfo info)
   	{
   		this(context, info, null, null, null, null, false, null);
   	}
   	public boolean isMSISelectedForAzureV2()
   	{
   		// The ARM panel exists only when the vendor card is AZURE_V2. In credential-manager mode
   		// its MSI checkbox is never added to the layout, so it stays unselected and this returns
   		// false.
   		if (armInstancePanel != null)
   		{
   			return armInstancePanel.isMSISelected();
   		}
   		return false;
   	}

    /**
     * Fields must be set before initGUI, because initGUI and every builder it calls read them.
     * Clearing the static credential first stops a value left by an earlier panel from choosing
     * the saved-credential radio here.
     */
    public VirtualServerTypePanel(IContext context, telnerex.msgs.EVGui.VirtaulServerInstanceInfo type, telnerex.msgs.EVGui.ApplicationProp prop, telnerex.msgs.EVGui.VirtaulServerInstanceInfo instProp, VSInstanceNode instance, VSACommonUtils.XenServerCommons.XenChangeEventTracker xenTracker, boolean bIndexingV2DiscoveredClient, VSInstancePropertyDialog instancePropertyDialog)
    {
        super(type);

        this.prop = prop;
        this.context = context;
        this.type = type;
        this.instProp = instProp;
        this.instance = instance;
		this.vCenterName = instProp.getHostName();
		this.bIndexingV2DiscoveredClient = bIndexingV2DiscoveredClient;
        isSshVSAEnabled = Utilities.isSshVSAEnabled();
		instanceDialog = instancePropertyDialog;
		setExistingCredInfo(null);
        initGUI();

    }

    private void initGUI()
    {
        // A CardLayout keyed by localized vendor name. setRightComponent shows a card by the same
        // string the vendor combo holds.
        pane = new JPanel(new CardLayout());
        JPanel descriptionPane = new JPanel(new GridBagLayout());

        descriptionPanel = UIFactory.createDescriptionUI(instProp, "description");
        GridBagConstraints constraints = LayoutUtils.getConstraints(new GridBagConstraints(), 0, GridBagConstraints.RELATIVE, 1, 1, 1d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH
                , new Insets(0, 10, 0, 0));
        descriptionPane.add(descriptionPanel, constraints);

		// Indexing-discovered clients get only the read-only description. Returning here means no
		// vendor card, no combo and no validation panels are built, so passwordPanel and the other
		// panel fields stay null.
		if (bIndexingV2DiscoveredClient)
        {
            setLayout(new BorderLayout());
            add(descriptionPane, BorderLayout.NORTH);
			Utilities.disableComponent(descriptionPane, true);
            return;
        }

        // The empty NONE card is added first, and CardLayout shows the first card until show is
        // called. Only this card and the instProp vendor's card exist, and CardLayout.show ignores
        // a name with no card.
        pane.add(new JPanel(), getI18n(VSVendor.NONE));

        // Each case adds the panel under getI18n of the same vendor, matching the strings
        // createData puts in the combo, so selecting that combo item shows the card.
        switch (instProp.getVendor())
        {
            case AMAZON:
                pane.add(createVMWTypePanel(VSVendor.AMAZON), getI18n(VSVendor.AMAZON));
                break;
            case VMW:
                pane.add(createVMWTypePanel(VSVendor.VMW), getI18n(VSVendor.VMW));
                break;
            case MICROSOFT:
                pane.add(createVMWTypePanel(VSVendor.MICROSOFT), getI18n(VSVendor.MICROSOFT));
                break;
            case XEN_SERVER:
                pane.add(createVMWTypePanel(VSVendor.XEN_SERVER), getI18n(VSVendor.XEN_SERVER));
                break;
            case AZURE:
                pane.add(createVMWTypePanel(VSVendor.AZURE), getI18n(VSVendor.AZURE));
                break;
            case REDHAT:
                pane.add(createVMWTypePanel(VSVendor.REDHAT), getI18n(VSVendor.REDHAT));
                break;
            case ORACLE_VM:
                pane.add(createVMWTypePanel(VSVendor.ORACLE_VM), getI18n(VSVendor.ORACLE_VM));
                break;
            case AZURE_V2:
                pane.add(createVMWTypePanel(VSVendor.AZURE_V2), getI18n(VSVendor.AZURE_V2));
                break;
            case NUTANIX:
                pane.add(createVMWTypePanel(VSVendor.NUTANIX), getI18n(VSVendor.NUTANIX));
                break;
            case OPENSTACK:
                pane.add(createVMWTypePanel(VSVendor.OPENSTACK), getI18n(VSVendor.OPENSTACK));
                break;
            case DOCKER:
                pane.add(createVMWTypePanel(VSVendor.DOCKER), getI18n(VSVendor.DOCKER));
                break;
            case ORACLE_CLOUD:
                pane.add(createVMWTypePanel(VSVendor.ORACLE_CLOUD), getI18n(VSVendor.ORACLE_CLOUD));
                break;
            case ORACLE_CLOUD_INFRASTRUCTURE:
                pane.add(createVMWTypePanel(VSVendor.ORACLE_CLOUD_INFRASTRUCTURE), getI18n(VSVendor.ORACLE_CLOUD_INFRASTRUCTURE));
                break;
            case FUSIONCOMPUTE:
                pane.add(createVMWTypePanel(VSVendor.FUSIONCOMPUTE), getI18n(VSVendor.FUSIONCOMPUTE));
                break;
			case VCLOUD:
                pane.add(createVMWTypePanel(VSVendor.VCLOUD), getI18n(VSVendor.VCLOUD));
                break;
			case GOOGLE_CLOUD:
             	pane.add(createVMWTypePanel(VSVendor.GOOGLE_CLOUD), getI18n(VSVendor.GOOGLE_CLOUD));
             	break;
            case AZURE_STACK:
                pane.add(createVMWTypePanel(VSVendor.AZURE_STACK), getI18n(VSVendor.AZURE_STACK));
                break;
            case ALIBABA_CLOUD:
             	pane.add(createVMWTypePanel(VSVendor.ALIBABA_CLOUD), getI18n(VSVendor.ALIBABA_CLOUD));
             	break;
            // Any vendor without a case gets a second empty panel under the NONE name, so the pane
            // never shows a vendor form for it.
            default:
            	pane.add(new JPanel(), getI18n(VSVendor.NONE));
                break;
        }

        final JComboBox comboBox = new JComboBox(createData());
		// Captured once, so switching the combo to XEN_SERVER and back to another vendor restores
		// the original virtual center flag instead of leaving it false.
		final boolean virtualCenterSelection = type.getVirtualCenter();

        // ItemListener fires for both the deselected and the selected item. Each call reads the
        // current selection, so both passes show the same card and write the same vendor.
        comboBox.addItemListener(new ItemListener()
        {
        	public void itemStateChanged(ItemEvent e)
            {
                setRightComponent((String) comboBox.getSelectedItem());
                type.setVendor(getSelectedVendor((String) comboBox.getSelectedItem()));
                // XEN_SERVER never uses virtual center mode; every other vendor gets back the
                // value type held when the panel was built.
                if( type.getVendor() == VSVendor.XEN_SERVER)
                    type.setVirtualCenter(false);
                else
                    type.setVirtualCenter(virtualCenterSelection);
            }
        });

        // If this differs from the combo's first item, the listener above runs now, showing the
        // vendor card and writing the vendor back to type.
        comboBox.setSelectedItem(getI18n(type.getVendor()));

        JPanel booklet = new JPanel(new GridBagLayout());

        LayoutUtils.addComponent(booklet, new JSLabel(IdasStringBank.Vendor_Type_Colon.getI18n()), getLeftConstraints(5, GridBagConstraints.EAST, false));
        LayoutUtils.addComponent(booklet, comboBox, getRightConstraints(18, true, 28, 1, 5));
        booklet.add(new JPanel());

        setLayout(new BorderLayout());
        add(booklet, BorderLayout.NORTH);
        add(new JPanel(), BorderLayout.WEST);
        add(pane, BorderLayout.CENTER);
		
		// The description field is shown only for clients that pass the version 10 check.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
        {
            add(descriptionPane, BorderLayout.SOUTH);
        }
        // Once a real vendor is set, the combo is disabled, so the vendor of an existing instance
        // cannot be switched here.
        if (type.getVendor()!= null && type.getVendor() != VSVendor.NONE)
            comboBox.setEnabled( false);

    }
    
    /**
     * Returns null for every vendor except VMW and MICROSOFT. For those two it builds the
     * saved-credential toggle and its combo, and registers a UserCredentialInfo, which also starts
     * loading the credential list.
     */
    private TogglePanel getCredManagerRbPanel(VSVendor vendorType) {
    	TogglePanel rbPanel = null;
		if(vendorType == VSVendor.VMW || vendorType == VSVendor.MICROSOFT) {
	    	
			rbPanel = new TogglePanel(useCredManager);
			rbPanel.setToggleControls(true);
			
			userCredentialComboPanel = new UserCredentialComboPanelForVSA();
			LayoutUtils.addRow(rbPanel, userCredentialComboPanel);
			
			if (userCredentialComboPanel != null)
			    userCredentialComboPanel.setContext(getContext());
			
	    	
			// While a saved credential is chosen, the plain credential panel's configure button is
			// disabled. Returning to typed credentials enables it again.
			useCredManager.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					useCredManager.isSelected();
					// the plain password panel is not created for every vendor setup
					if (passwordPanel == null || passwordPanel.getConfigBtn() == null)
						return;
					if(useCredManager.isSelected()) {
						passwordPanel.getConfigBtn().setEnabled(false);
					}else {
						passwordPanel.getConfigBtn().setEnabled(true);
					}
				}
			});
		
			// VMW leaves the type null, so the credential load is not narrowed to one type and
			// DataPopulator filters the records itself. MICROSOFT asks for WINDOWSACCOUNT records,
			// although getCredentialType recomputes the value from the vendor anyway.
			UserCredentialInfo userCredentialInfo = new UserCredentialInfo();
			if (vendorType != null) {
				if (vendorType == VSVendor.VMW)
					userCredentialInfo.setCredentialType(null);
		        else if (vendorType == VSVendor.MICROSOFT)
		        	userCredentialInfo.setCredentialType(CredentialType.WINDOWSACCOUNT);
			}
			
			setUserCredentialInfo(instanceDialog, userCredentialInfo, getContext());
		}
		return rbPanel;
}
     /**
      * Reflects the shared radio; setUserCredentialInfo(info) and isUserInputValid read it.
      */
     public boolean isUserCredManagerSelected()
    {
    	return useCredManager.isSelected();
    }
    public static CredentialEntity getExistingCredInfo()
    {
    	return existingCredentialInfo;
    }
    public static void setExistingCredInfo(CredentialEntity credentialInfo)
    {
    	existingCredentialInfo = credentialInfo;
    }

    /**
     * Stores the info for DataPopulator, then asks the credential provider to list saved
     * credentials of the info's type. The provider answers through DataPopulator.populateGUI.
     */
    public void setUserCredentialInfo(BasicJDialog dialog, UserCredentialsManagerServiceProvider.IUserCredentialInfo info, final IContext context)
	{
    	iUserCredentialInfo = info;
		if (info != null)
		{
			userCredentialComboPanel.setUserCredentialInfo(info);
			if (userCredentialComboPanel != null)
				userCredentialComboPanel.setContext(context);
	
			if( instProp.getVirtualServerCredentialinfo() != null && instProp.getVirtualServerCredentialinfo().getCredentialId() > 0)
			{
				// Deferred to the event queue so the radio is selected after the rest of the panel
				// is built, and construction order cannot override it.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						useCredManager.setSelected(true);
					}
				});
				// Stored in the static field before populateData, so DataPopulator can select this
				// credential once the list arrives. createCredentialsPanel, which runs after this,
				// also sees it and picks the saved-credential radio.
				existingCredentialInfo = instProp.getVirtualServerCredentialinfo();
				UserCredentialsManagerServiceProvider.populateData(dialog, context, new DataPopulator(), ListPropertyLevels.ListOnly, 0, info.getCredentialType());
				
			}
			else
			{
				UserCredentialsManagerServiceProvider.populateData(dialog, context, new DataPopulator(), ListPropertyLevels.ListOnly, 0, info.getCredentialType());			
			}
		}
		
	}
    
    public UserCredentialComboPanelForVSA getUserCredentialComboPanel()
    {
    	return userCredentialComboPanel;
    }
    

	/**
	 * Copies the combo selection into the instance info as a new CredentialEntity that carries
	 * only the credential id. Nothing is written while typed credentials are selected or when no
	 * combo was built.
	 */
	public void setUserCredentialInfo( telnerex.msgs.EVGui.VirtaulServerInstanceInfo info)
	{
		if(isUserCredManagerSelected() && userCredentialComboPanel!=null) 
		{
			iUserCredentialInfo.setUserCredential(userCredentialComboPanel.getSelectedItem());
			IdNameItem idnameitem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
			CredentialEntity credentialEntity = new CredentialEntity();
			credentialEntity.setCredentialId(idnameitem.getId());
			info.setVirtualServerCredentialinfo(credentialEntity);
		}
    }
    
    /**
     * Puts each given panel on its own row under a titled Credentials border, in list order.
     */
    private JPanel createMainCredentialPanel(List<JPanel> credentialpanels)
	{
  	  JPanel credentialPanel = new JPanel(new GridBagLayout());
        credentialPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Content_Credentials.getI18n()));
        
        for(JPanel panel: credentialpanels)
        	LayoutUtils.addRow(credentialPanel, panel);
        
    	return credentialPanel;
      
	}
    
    /**
     * Stacks the saved-credential toggle, when one exists, above the typed-credential toggle, and
     * groups their radios so only one can be selected.
     */
    private void createCredentialsPanel(JPanel panel, JRadioButton vcPanelRadio,VSVendor vendorType, TogglePanel vcTabPanel)
    {
        JPanel credentialPanels;
       List<JPanel> credentialPanelList = new ArrayList<JPanel>();
       	TogglePanel credManagerPanel = getCredManagerRbPanel(vendorType);
       	if(credManagerPanel!=null) {
       		credentialPanelList.add(credManagerPanel);
       	}
       	credentialPanelList.add(vcTabPanel);
       	
       	javax.swing.ButtonGroup bg = new javax.swing.ButtonGroup();
    	bg.add(vcPanelRadio);
    	bg.add(useCredManager);
    	
    	// Typed credentials win only when a user name is stored and no saved credential was found.
    	// For example, a stored user with no saved credential selects Enter Credentials, and a
    	// blank user name selects the saved-credential radio even when no saved credentials exist.
    	if( !type.getVcPassword().getUserName().isEmpty() && existingCredentialInfo == null)
            vcPanelRadio.setSelected(true);
    	else
    		useCredManager.setSelected(true);	
    	
      	 credentialPanels = createMainCredentialPanel(credentialPanelList);
    	 LayoutUtils.addRow(panel,credentialPanels );
    }
    
    
    /**
     * Every vendor except VMW and XEN_SERVER returns inside the if/else chain. Those two only set
     * the three labels and fall through to the shared layout after it.
     */
    private JPanel createVMWTypePanel(VSVendor vendorType)
    {
        String hostName = "";
        String portNumber = "";
        String configureButtonName = "";
        JPanel booklet = new JPanel(new GridBagLayout());
        if (vendorType == VSVendor.VMW)
        {
            hostName = IdasStringBank.Virtual_Center.getI18n();
            portNumber = IdasStringBank.ESX_Servers.getI18n();
            configureButtonName = IdasStringBank.Configure_ESX_Servers.getI18n();
        }
        else if (vendorType == VSVendor.XEN_SERVER)
        {
        	portNumber = IdasStringBank.Xen_Server.getI18n();
			if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId()))
			{
            	configureButtonName = IdasStringBank.Configure_Xen_Servers.getI18n();
			}
			else
			{
				configureButtonName = IdasStringBank.Configure.getI18n();
			}
        }
        else if(vendorType == VSVendor.AMAZON)
        {
			// Kept in a field so isUserInputValid can delegate to it and getAmazonInstancePanel
			// can return it.
			amazonInstancePanel = new AmazonInstancePanel(getContext(), type);
			return amazonInstancePanel;
        }
        else if(vendorType == VSVendor.REDHAT)
        {
            return new RedHatInstancePanel(type);
        }
        else if(vendorType == VSVendor.ORACLE_VM)
        {
            return new OracleVMInstancePanel(type);
        }
        else if(vendorType == VSVendor.OPENSTACK)
        {
            return new OpenstackInstancePanel(type);
        }

        else if(vendorType == VSVendor.AZURE)
        {
			return new AzureInstancePanel(type);
        }
        else if(vendorType == VSVendor.AZURE_V2)
        {
			// Kept so isMSISelectedForAzureV2, isUserInputValid and getArmInstancePanel can reach
			// it.
			armInstancePanel = new AzureResourceManagerInstancePanel(type);
			return armInstancePanel;
        }
        else if(vendorType == VSVendor.AZURE_STACK)
        {
            return new AzureStackInstancePanel(type);
        }
        else if(vendorType == VSVendor.NUTANIX)
        {
            return new NutanixInstancePanel(type);
        }
        else if(vendorType == VSVendor.DOCKER)
        {
            return new DockerInstancePanel(type);
        }
        else if(vendorType == VSVendor.ORACLE_CLOUD)
        {
            return new OracleCloudInstancePanel(type);
        }
        else if ( vendorType == VSVendor.ORACLE_CLOUD_INFRASTRUCTURE) {
            // This panel is built on the nested Oracle infrastructure bean rather than on type
            // itself.
            return new OracleInfraAccountSettingPanel(type.getOracleCloudInfrastructure());
        }
        else if(vendorType == VSVendor.FUSIONCOMPUTE)
        {
            return new FusionComputeInstancePanel(type);
        }
		else if(vendorType == VSVendor.VCLOUD)
        {
            return new VCloudInstancePanel(type);
        }
		else if(vendorType == VSVendor.GOOGLE_CLOUD)
        {
            return new GoogleCloudInstancePanel(type);
        }
		else if(vendorType == VSVendor.ALIBABA_CLOUD)
        {
            return new AlibabaCloudnstancePanel(type);
        }
		else if ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId()) && vendorType == VSVendor.MICROSOFT)
        {
			String helpTopicId ="english-en-us-main-nt-NO_TOCHEADINGS.txt-HyperV(UserPassword)";

            booklet.setBorder(new TitledBorder(getI18n(vendorType)));
            JRadioButton vcPanelRadio = new JRadioButton(IdasStringBank.Enter_Credentials.getI18n());
            TogglePanel vcTabPanel = new TogglePanel(vcPanelRadio, BorderFactory.createTitledBorder(""));
                  
            // With SSH enabled, host credentials use the SSH panel plus application credentials,
            // and passwordPanel is not assigned. The toggle listener then finds it null and
            // returns early.
            if (isSshVSAEnabled)
            {
            		LayoutUtils.addRow(vcTabPanel, getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), true, helpTopicId), true);
            		LayoutUtils.addRow(vcTabPanel, getUserPasswordPanel(type.getVmApplicationCredentials(), true, helpTopicId ,null));
            }
            else
            {
            		 passwordPanel = getUserPasswordPanel(type.getVcPassword(), true, helpTopicId, null);
            		 LayoutUtils.addRow(vcTabPanel, passwordPanel, true);
            }
      	 
      	
          LayoutUtils.addRowRightAlign(vcTabPanel, null, new JSLabel(IdasStringBank.HypervCredentialsNote.getI18n()), false);
      	 
      	   createCredentialsPanel(booklet,vcPanelRadio,vendorType, vcTabPanel);
      	 
      	      	
      	// Guest rows sit outside the credentials box. With SSH they are an SSH panel and
      	// application credentials; without it, one user/password panel for guest credentials.
      	if (isSshVSAEnabled)
        {
        	LayoutUtils.addRow(booklet,new SSHPasswordPanel(type.getSshKey(), type.getGuestCredentials(), true, false), true);
        	LayoutUtils.addRow(booklet,getUserPasswordPanel(type.getVmApplicationCredentials(),false, null, IdasStringBank.App_Aware_Application_Credential.getI18n()), false);
        }
        else
        {
        	LayoutUtils.addRow(booklet,getUserPasswordPanel(type.getGuestCredentials(),false, null, IdasStringBank.App_Aware_Application_Credential.getI18n()),false);
        }


        	LayoutUtils.fillRemaining(booklet);


            return  booklet;
        }
		else
		{
			// Reached by older MICROSOFT clients and by any vendor with no branch above; an empty
			// panel is returned.
			return booklet;
		}
        // Only VMW and XEN_SERVER get here. This radio stays null unless the VMW vCenter radio is
        // created below, and it is read again at the end of the method.
        JRadioButton vcPanelradio = null;

        booklet.setBorder(new TitledBorder(getI18n(vendorType)));

        JPanel booklet2 = new JPanel(new GridBagLayout());

        // hostName is set only for VMW, so VMW always enters. XEN_SERVER enters when instProp is
        // in virtual center mode or the client passes the version 10 check.
        if (hostName.length() > 0 || instProp.getVirtualCenter() || (instProp != null && instProp.getVendor() == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId())))
        {
            // The vCenter radio appears for VMW when ESX servers are already configured outside
            // virtual center mode, or on clients older than version 10. For example, a new VMW
            // instance on a newer client with no ESX servers skips it and is forced into virtual
            // center mode.
            if(vendorType == VSVendor.VMW && ((instProp != null && instProp.getEsxServers(false) != null && instProp.getEsxServers().size() != 0 && !instProp.getVirtualCenter()) || !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()) ))
            {
                // Bound to virtualCenter with value true. The ESX radio added later binds the same
                // property with false, so together they switch between the two modes.
                vcPanelradio = UIFactory.createRadioButton(model.getModel("virtualCenter"), true, hostName);
                LayoutUtils.addRow(booklet, new TitledComponent(vcPanelradio, booklet2), true);
            }
			else if(vendorType != VSVendor.XEN_SERVER)
			{
				// Sets virtual center mode on instProp and adds the host block directly without a
				// radio. XEN_SERVER is excluded and gets its block attached further down.
				instProp.setVirtualCenter(true);
				GridBagConstraints c = LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 1, 1);
				c.insets = new Insets(0, 0, 0, 0);
				booklet.add(booklet2, c);
			}

            String hostNameLablel = vendorType != VSVendor.XEN_SERVER ? IdasStringBank.vCenter_Host_name.getI18n() : IdasStringBank.Host_name.getI18n();
			if(vendorType == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId()))
				hostNameLablel = IdasStringBank.Xen_Server_Host.getI18n();
            LayoutUtils.addRow(booklet2, new TitledComponent(hostNameLablel, UIFactory.createTextField(model.getModel("hostName"))), true);
			String helpTopicId ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            // getUserPasswordPanel clears the stored password first, so the user must type it
            // again. isUserInputValid asks for it when the host name has changed.
            passwordPanel = getUserPasswordPanel(type.getVcPassword(),false,helpTopicId, null);
			
            
            // For VMW the typed credentials sit in a toggle paired with the saved-credential
            // toggle. XEN_SERVER puts the panel straight into the host block.
            if(vendorType == VSVendor.VMW) {
            JRadioButton vcPanelRadio = new JRadioButton(IdasStringBank.Enter_Credentials.getI18n());
            TogglePanel vcTabPanel = new TogglePanel(vcPanelRadio, BorderFactory.createTitledBorder(""));
            LayoutUtils.addRow(vcTabPanel, passwordPanel, true);
            createCredentialsPanel(booklet,vcPanelRadio,vendorType, vcTabPanel);
            }
            else
            	LayoutUtils.addRow(booklet2, passwordPanel, true);
            
            // Neither radio branch above attaches the host block for XEN_SERVER, so for newer
            // clients it is added here.
            if (vendorType == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
           	{
           		LayoutUtils.addRow(booklet,booklet2, true);
           	}
            // The vCloud login row appears only for VMW on newer clients, and only when the option
            // is enabled or a vCloud host is already stored.
            if (vendorType == VSVendor.VMW && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
           {
            JLabel vCloudCredentialslbl = new JLabel(IdasStringBank.vCloud_Login_Credentials.getI18n());
			JButton vcloudLoginCredentialsbtn = new JButton(IdasStringBank.Configure.getI18n());
            JPanel vCloudPanel = new JPanel(new BorderLayout());
            vCloudPanel.add(vCloudCredentialslbl, BorderLayout.WEST);
	    	vCloudPanel.add(new JPanel(), BorderLayout.CENTER);
            vCloudPanel.add(vcloudLoginCredentialsbtn, BorderLayout.EAST);
			if(Utilities.showVCloudOption() || type.getVcloudhostName().length() > 0)
		    	{
		    		LayoutUtils.addRow(booklet2, vCloudPanel, true);						    		
		    		vcloudLoginCredentialsbtn.addActionListener(new ActionListener()
        			{
         			public void actionPerformed(ActionEvent e)
         			{
         				String vcloudhostName =  type.getVcloudhostName();
         				// The host field and password panel are stored in fields before the popup
         				// is built, because the popup's Clear button reaches them through those
         				// fields.
         				vCloudHostName = new JTextField(vcloudhostName);
         				
         				UserPassword vCloudCredentials = new UserPassword(type.getVcloudPassword());
         				vCloudPasswordPanel = new UserPasswordPanel(vCloudCredentials, null, true, false, false, false, false);
         				
         				VCloudCredentialsPopup dlg = new VCloudCredentialsPopup(getContext());
     					dlg.setTitle(IdasStringBank.vCloud_Login_Credentials.getI18n());
     					JPanel pane = new JPanel(new GridBagLayout());
     					LayoutUtils.addRow(pane, new JLabel(IdasStringBank.vCloud_Host_name.getI18n()), vCloudHostName, true);
     					LayoutUtils.addRow(pane, vCloudPasswordPanel, true);
     					dlg.getContentPane().add(pane);
     					dlg.pack();
     					dlg.setVisible(true);
         							                			
     					// The result is read after setVisible returns. Host and password are
     					// copied back to type only on OK, so any other close leaves the stored
     					// vCloud values as they were.
     					if (dlg.getActionCommand() == PDialog.OK)
     					{
     						type.setVcloudhostName(vCloudHostName.getText());
     						type.setVcloudPassword(vCloudPasswordPanel.getBeanObject());                				
     					}
         			}
	    			});
				}
            }
            // Application-aware guest credentials are offered for VMW only on clients that pass
            // the version 11 check, and only when app-aware backup is enabled.
            if (vendorType == VSVendor.VMW && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instProp.getAppId().getClientId()) && Utilities.isVSAAppAwareEnabled())
            {
            	if (isSshVSAEnabled)
                {
                	LayoutUtils.addRow(booklet2,new SSHPasswordPanel(type.getSshKey(), type.getGuestCredentials(), true, false), false);
                	LayoutUtils.addRow(booklet2,getUserPasswordPanel(type.getVmApplicationCredentials(),false, null, IdasStringBank.App_Aware_Application_Credential.getI18n()), false);
                }
                else
                {
                	LayoutUtils.addRow(booklet2,getUserPasswordPanel(type.getGuestCredentials(),false, null, IdasStringBank.App_Aware_Credential.getI18n()),false);
                }
            	
            }
            if(vendorType == VSVendor.VMW) {
            	// Bound to virtualCenterIsRegistered. When the console setting hides it, the
            	// checkbox is still created on the model and is deselected.
            	JCheckBox cb = UIFactory.createCheckBox(model.getModel("virtualCenterIsRegistered"), IdasStringBank.Register_vCenter_Plugin.getI18n());
            	if( (Boolean) Utilities.getConsoleSettingKeyValue("bEnableVSARegisterPlugin", true) )
            	{
            		booklet2.add(cb, getRightConstraints(13, true, 10, 0, 10));
            	}
    	            else
            	{
    	            cb.setSelected(false);
            	}
			}
        	

			// Outside virtual center mode, the vCenter host block is greyed out whenever type is
			// not in virtual center mode. XEN_SERVER is never greyed here.
			if (!instProp.getVirtualCenter()  && vendorType != VSVendor.XEN_SERVER)
			{
				Utilities.disableComponent(booklet2, !type.getVirtualCenter());
			} 
        }

        // Because && binds tighter than ||, this is either VMW under the same condition as the
        // vCenter radio, or any XEN_SERVER instance.
        if (vendorType == VSVendor.VMW && ((!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId())) || (instProp != null && instProp.getEsxServers(false) != null && instProp.getEsxServers().size() != 0 && !instProp.getVirtualCenter())) || vendorType == VSVendor.XEN_SERVER)
        {

            // Bound to virtualCenter with value false and labelled with the server-list text, so
            // choosing it leaves virtual center mode.
            JRadioButton isvCloudRadio = UIFactory.createRadioButton(model.getModel("virtualCenter"), false, portNumber);
            JPanel vCloudPanel = new JPanel(new BorderLayout());
            // The configure button's action routes to this panel's actionPerformed, which opens
            // the Xen or ESX server list editor.
            vCloudPanel.add(new JButton(new CTEAction(configureButtonName, this)), BorderLayout.EAST);
            
            
            // Newer Xen clients show only the button. Older ones show it under a Configure Xen
            // Servers label, and neither shows the ESX radio.
            if(vendorType == VSVendor.XEN_SERVER)
            {
                if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
                {
					LayoutUtils.addRow(booklet, vCloudPanel, true);
                }
                else
                {
					LayoutUtils.addRow(booklet, new TitledComponent(new JSLabel(IdasStringBank.Configure_Xen_Servers.getI18n()), vCloudPanel), true);
                }
             }
            else
            {
            	LayoutUtils.addRow(booklet, new TitledComponent(isvCloudRadio, vCloudPanel), true);            	
            }
            
        }

        // A brand-new instance with vendor NONE starts in vCenter mode when that radio was built.
        if (instProp.getVendor() == VSVendor.NONE && vcPanelradio != null)
            vcPanelradio.setSelected(true);
        LayoutUtils.fillRemaining(booklet);
        return booklet;
    }


	/**
	 * Clears the password on the given credentials before building, so the SSH panel opens with no
	 * password and the bean holds none until one is entered.
	 */
	private SSHPasswordPanel getSSHPasswordPanel(SSHKeyDetails sshKeyDetails, UserPassword credentials, boolean setAsDefaultAuthMethod, String helpTopicID)
    {
        credentials.setPassword(null);
        return new SSHPasswordPanel(sshKeyDetails, credentials, true, setAsDefaultAuthMethod, helpTopicID, instProp.getVendor());
    }

    /**
     * Clears the password in the same way, so saved passwords are never shown back and must be
     * re-entered to change them.
     */
    private UserPasswordPanel getUserPasswordPanel(UserPassword credentials, boolean selectPanel, String helpTopicID, String borderTitle)
    {
		credentials.setPassword(null);
		return new UserPasswordPanel(credentials, true, selectPanel, helpTopicID, instProp.getVendor(), borderTitle);
    }


    /**
     * For XEN_SERVER on newer clients, marks every listed server MODIFY before save. An empty or
     * null list is left alone.
     */
    public void updateCVTask()
    {

        if (instProp != null)
        {
            if (instProp.getVendor() == VSVendor.XEN_SERVER && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId()))
            {
                List<ESXServer> esxServers = type.getEsxServers();
                if (esxServers != null && esxServers.size() > 0)
                {
                    for (ESXServer esxServer : esxServers)
                    {
                        esxServer.setOpType(OperationType.MODIFY);
                    }
                }
            }
        }
    }

	public boolean isUserInputValid()
	{

        // Older Xen clients must list at least one server, whether the list is null or empty.
        if ((type.getEsxServers() == null || (type.getEsxServers() != null && type.getEsxServers().size() == 0)) && instProp.getVendor() == VSVendor.XEN_SERVER && !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instProp.getAppId().getClientId()))
        {
			Utilities.showErrorMessage(IdasStringBank.Please_Enter_one_zen_server.getI18n());
			return false;
        }
		else if ((instProp.getVendor() == VSVendor.VMW || instProp.getVendor() == VSVendor.REDHAT) && !instProp.getHostName().equalsIgnoreCase(vCenterName))
		{
			// A null panel means the SSH layout or no host block, and input is accepted without a
			// credential check.
			if (passwordPanel == null)
            {
                return true;
            }
            else if ((type.getVcPassword().getPassword() == null || type.getVcPassword().getPassword().length == 0 || !UserPasswordPanel.isValidUserNameAndPassword(type.getVcPassword(), false, false)) && !isUserCredManagerSelected())
			{
				JButton configureBtn = passwordPanel.getConfigBtn();
				// Without a configure button there is nothing to open, so the input is accepted.
				if (configureBtn == null)
                {
                    return true;
                }
                else
				{
					Utilities.showErrorMessage(instProp.getVendor() == VSVendor.REDHAT ? telnerex.ida.idas.IdasStringBank.RHEVM_User_Cred_Revalidation.getI18n() : IdasStringBank.vCenter_User_Cred_Revalidation.getI18n());
					configureBtn.doClick();
					passwordPanel.grabFocus();
					return false;
                }
            }
			else
				return true;

		}
        else if (instProp.getVendor() == VSVendor.ORACLE_CLOUD && !instProp.getOracleCloud().getServerName().equalsIgnoreCase(vCenterName))
        {
			if (passwordPanel == null)
            {
                return true;
            }
            else if ((instProp.getOracleCloud().getCredentials().getPassword() == null || instProp.getOracleCloud().getCredentials().getPassword().length == 0 || !UserPasswordPanel.isValidUserNameAndPassword(instProp.getOracleCloud().getCredentials(), false, false)))
			{
				JButton configureBtn = passwordPanel.getConfigBtn();
				if (configureBtn == null)
                {
                    return true;
                }
                else
				{
					Utilities.showErrorMessage(IdasStringBank.Oracle_Cloud_User_Cred_Revalidation.getI18n());
					configureBtn.doClick();
					passwordPanel.grabFocus();
					return false;
                }
            }
			else
				return true;


        }
		else if (instProp.getVendor() == VSVendor.GOOGLE_CLOUD && !(instProp.getGoogleCloud().getCredentials().getUserName()+"|"+instProp.getGoogleCloud().getServiceAccountId()).equals(GCusername))
        {
			if ((instProp.getGoogleCloud().getCredentials().getPassword() == null )) {
				Utilities.showErrorMessage(IdasStringBank.Google_Cloud_User_Cred_Revalidation.getI18n());
				return false;
			}			
        }
        else if (instProp.getVendor() == VSVendor.AZURE_V2)
        {

        	// An empty subscription id fails before either credential mode is checked.
        	if(type.getAzureResourceManager().getSubscriptionId().isEmpty())
        	{
                Utilities.showErrorMessage(IdasStringBank.Azure_ResourceManager_SubscriptionId_Empty_Error.getI18n());
                return false;
            }

			// With the console credential manager on, the ARM panel's own validation is the
			// result. Without it, tenant id and application id are required unless managed
			// identity is selected.
			if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
			{
				if (armInstancePanel != null)
				{
					return armInstancePanel.isUserInputValid();
				}
			}
			else
			{
				if (armInstancePanel != null && !armInstancePanel.isMSISelected() && (type.getAzureResourceManager().getTenantId().isEmpty() ||
						type.getAzureResourceManager().getCredentials().getUserName().isEmpty()))
				{
					Utilities.showErrorMessage(IdasStringBank.Azure_ResourceManager_ApplicationDetails_Empty_Error.getI18n());
					return false;
				}
			}

        }		
		if(instProp.getVendor() == VSVendor.AZURE_V2 || instProp.getVendor() == VSVendor.AZURE_STACK || instProp.getVendor() == VSVendor.GOOGLE_CLOUD)
        {
            UserPassword credentials = null;
            switch (instProp.getVendor()) {
                case AZURE_V2:
                case AZURE_STACK:
                    credentials = type.getAzureResourceManager().getCredentials();
                    break;
                case GOOGLE_CLOUD:
                    credentials = type.getGoogleCloud().getCredentials();
                    break;
                default:
                    break;
            }
        }
        
        // Runs for AMAZON after the chain above. Admin-account mode needs an admin instance, and
        // adminInstanceId 0 means none was chosen.
        if(instProp.getVendor() == VSVendor.AMAZON )
        {
            if (instProp.getAmazonInstanceInfo().getEnableAdminAccount() && instProp.getAmazonInstanceInfo().getAdminInstanceId() == 0)
            {
                Utilities.showErrorMessage(IdasStringBank.Amazon_Admin_client.getI18n());
                return false;
            }
            // With the console credential manager on, the Amazon panel's own validation is the
            // result, and the key checks below are skipped.
            if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
            {
                if (amazonInstancePanel != null) {
                    return amazonInstancePanel.isUserInputValid();
                }
            }
            else
            {
                // Key checks apply only when no saved credential record is attached. An access key
                // is required unless IAM role is used.
                if(instProp.getVirtualServerCredentialinfo(false) == null)
                {
                    if (!instProp.getAmazonInstanceInfo().getUseIamRole() && instProp.getAmazonInstanceInfo().getAccessKey().isEmpty())
                    {
                        Utilities.showErrorMessage(CloudConnectorStringBank.Invalid_Access_Key.getI18n());
                        return false;
                    }
                    else if (!instProp.getAmazonInstanceInfo().getAccessKey().isEmpty() && !instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws:iam") && !instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-us-gov:iam") && !instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-cn:iam") && instProp.getAmazonInstanceInfo().getSecretkey()==null)
                    {
                        Utilities.showErrorMessage(CloudConnectorStringBank.Invalid_Secret_Key.getI18n());
                        return false;
                    }
                }
            }
		}
        return true;
	}

    /**
     * Reached from the configure button, or from the Xen change tracker when it is the event
     * source. Both paths edit type's server list.
     */
    public void actionPerformed(ActionEvent e)
    {
        List<ESXServer> esxServers = type.getEsxServers();

        // Newer Xen clients use the Xen dialog over the list in place. Every other case uses the
        // generic ESX editor below.
        if( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( instProp.getAppId().getClientId()) && instProp != null && instProp.getVendor() == VSVendor.XEN_SERVER)
        {
            final List<String> fieldName = new ArrayList<String>();
            fieldName.add("serverName");
            List<String> fieldLables = new ArrayList<String>();
            fieldLables.add(IdasStringBank.Xen_Server.getI18n());

            ESXServer server = new ESXServer();
            server.setServerName(type.getHostName());
            server.setUserName( type.getVcPassword().getUserName());

            // An empty list is seeded with one entry built from the current host name and user, so
            // the dialog opens with the configured host.
            if (esxServers.size() == 0)
            {
                esxServers.add(server);
            }
            InstanceEntity instanceEntity = VMWIDAContext.createInstanceEntity(instance.getEntity());
            XenServerConfigurationDialog dialog = new XenServerConfigurationDialog((Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, this)
                     , esxServers, fieldName, fieldLables,  ESXServer.class, instanceEntity, IdasStringBank.Configure_Xen_Servers.getI18n(), 0);

			// Result code 0 marks the tracker as scanned, and only when a tracker was given.
			dialog.addListener(0, new XenServerConfigurationDialog.XenConfigurationListener()
			{
				public void actionPerformed(Object source, int result)
                {
					if(result == 0 && xenEventTracker != null)
                    {
						xenEventTracker.setIsScanned(true);
                    }
                }
			});

            // A tracker-raised event triggers a scan without showing the dialog; a button press
            // shows it.
            if(e.getSource() instanceof VSACommonUtils.XenServerCommons.XenChangeEventTracker)
            {
                dialog.doScan();
            }
            else
            {
                dialog.show();
            }
            return;
        }


        try
		{
			// The editor's return value replaces type's list. Any exception is shown as an error
			// message and the list is left unchanged.
			ESXServerConfigurationPanel configurePanel = new ESXServerConfigurationPanel(esxServers, type.getVendor());
			type.setEsxServers(configurePanel.showInDialog(this));
		}
		catch (Exception e1)
		{
			Utilities.showErrorMessage(e1.getMessage());
		}
    }

	/**
	 * Lists localized names of every VSVendor in enum order, including NONE. XEN_SERVER is removed
	 * for clients that fail is90OrMoreRecentClient.
	 */
	private Vector createData()
    {
        Vector data = new Vector();
        VSVendor[] varieties = VSVendor.values();
        for (int i = 0; i < varieties.length; i++)
        {
            data.add(getI18n(varieties[i]));

        }

        if (!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(type.getAppId().getClientId()))
            data.remove( getI18n(VSVendor.XEN_SERVER));

        return data;
    }

    /**
     * Reverse lookup by case-insensitive comparison with each localized name. A null or unmatched
     * string returns NONE, so the listener then writes NONE to type.
     */
    private VSVendor getSelectedVendor(String selectedVendor)
    {
        VSVendor[] varieties = VSVendor.values();
        for (int i = 0; i < varieties.length; i++)
        {
            if (getI18n(varieties[i]).equalsIgnoreCase(selectedVendor))
            {
                return varieties[i];
            }
        }
        return VSVendor.NONE;
    }

    /**
     * The title must equal a card name added in initGUI. Otherwise CardLayout keeps the current
     * card.
     */
    public void setRightComponent(String title)
    {
        ((CardLayout) pane.getLayout()).show(pane, title);
    }

    /**
     * Returns null for a saved instance, meaning an id above zero, unless its vendor is VMW. For
     * example, id 0 of any vendor gets a panel, and id 5 with MICROSOFT gets null. constructUI
     * must run before the panel is used.
     */
    protected JPanel createDirectDipPanel()
    {
        if(instance.getId() > 0 && instProp.getVendor() != VSVendor.VMW)
            return null;
        DirectDipPanel panel = new DirectDipPanel(prop);
        panel.constructUI();
        return panel;
    }
    
    public AmazonInstancePanel getAmazonInstancePanel() {
    	return amazonInstancePanel;
    }

	public AzureResourceManagerInstancePanel getArmInstancePanel()
	{
		return armInstancePanel;
	}

    /**
     * Callback for populateData. It turns the returned records into combo items, then restores a
     * selection.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator
    {
		public void populateGUI(GetCredentialRecordResp response , boolean bUpdate)
        {
            if(response != null)
            {
            	// For VMW, only records whose type is in getAddNewSupportedType are kept, as
            	// CredentialsComboData carrying the type for the renderer. Other vendors keep
            	// every record as an IdNameItem.
            	List<CredentialRecordInfo> credNames = response.getCredentialRecordInfo();

				Vector credData = new Vector();
				
				for(CredentialRecordInfo credRecord : credNames)
				{
					Object credentialItem = null;
					if( type.getVendor() == VSVendor.VMW) {
						CredentialType[] supportedTypes = iUserCredentialInfo.getAddNewSupportedType();
						if( supportedTypes != null && supportedTypes.length > 0) {
							for(CredentialType supportedType: supportedTypes) {
								if( credRecord.getRecordType() == supportedType) {
									credentialItem = iUserCredentialInfo != null && iUserCredentialInfo.isRendererRequiered() ?
											new UserCredentialComboPanel.CredentialsComboData(credRecord.getCredentialRecord().getCredentialId(),  credRecord.getCredentialRecord().getCredentialName(),credRecord.getRecordType())
											: new IdNameItem(credRecord.getCredentialRecord().getCredentialId(), credRecord.getCredentialRecord().getCredentialName());
									break;
								}

							}
						}
					}else {
						credentialItem =new IdNameItem(credRecord.getCredentialRecord().getCredentialId(), credRecord.getCredentialRecord().getCredentialName());
					}
					
					if( credentialItem != null) {

						credData.add(credentialItem);
					}
				}
				
				// The current user credential is passed as the selection first. A saved credential
				// already on the instance then overrides it below.
				userCredentialComboPanel.populateGUI(credData,  (IdNameItem)iUserCredentialInfo.getUserCredential());

				if( getExistingCredInfo() != null)
				{
					IdNameItem item = new IdNameItem(existingCredentialInfo.getCredentialId(), getExistingCredInfo().getCredentialName());

					userCredentialComboPanel.setSelectedItem(item);
				}
			}
        }
    }

    
	/**
	 * Adapter handed to the credential provider and combo. The selected credential is stored in
	 * the outer userCredential field, and the impersonation setters do nothing.
	 */
	private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo
	{
		CredentialType credType= null;
		private CredentialType[] addNewSupportedType;

		
		public boolean isImpersonateUser()
		{
			return false;
		}

		public void setImpersonateUser(boolean bImpersonate)
		{
			
		}

		public Object getUserCredential()
		{
			return userCredential;
		}

		public void setUserCredential(Object userCredentialInfo)
		{
			userCredential = userCredentialInfo;
		}

		public PrePostImpersonationType getPrePostImpersonationType()
		{
			return null;
		}

		public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType)
		{
			
		}

		public CredentialType getDefaultCredentialType() {
			return CredentialType.WINDOWSACCOUNT;
		}		

		public CredentialType getCredentialType()
		{
			// VMware keeps whatever type was set explicitly
			if( type.getVendor() != VSVendor.VMW) {
				// MICROSOFT maps to WINDOWSACCOUNT and every other non-VMW vendor to
				// VMWAREACCOUNT, overwriting any value set before.
				if( type.getVendor() == VSVendor.MICROSOFT) {
					credType = CredentialType.WINDOWSACCOUNT;
				}else {
					credType = CredentialType.VMWAREACCOUNT;
				}
			}

			return credType;

		}
		public void setCredentialType(CredentialType recordType){
			this.credType = recordType;
		}
		

		@Override
		public CredentialType[] getAddNewSupportedType() {
			// Built once for VMW as WINDOWSACCOUNT and LINUXACCOUNT. For other vendors it stays
			// null unless VMW built it earlier, after which the same array is returned.
			if( type.getVendor() == VSVendor.VMW) {
				if(addNewSupportedType == null) {
					addNewSupportedType = new CredentialType[2];
					addNewSupportedType[0] = CredentialType.WINDOWSACCOUNT;
					addNewSupportedType[1] = CredentialType.LINUXACCOUNT;
				}
			}
			
			return addNewSupportedType;
		}
		
		@Override
		public boolean isRendererRequiered() {
			// Only VMW asks for the typed combo items, which DataPopulator builds as
			// CredentialsComboData.
			if( type.getVendor() == VSVendor.VMW) {
				return true;
			}		
			return false;
		}
	}
	/**
	 * Exposes direct selection on the inherited searchable combo, which DataPopulator uses to
	 * select the existing saved credential.
	 */
	class UserCredentialComboPanelForVSA  extends UserCredentialComboPanel
	{
		
		public UserCredentialComboPanelForVSA()
		{

		}
		
		public void setSelectedItem(IdNameItem item)
		{
			this.searchableCombo.setSelectedItem(item);
		}

	}

    /**
     * Binds one field to the instance's hostName, labelled as the container host and port.
     */
    class DockerInstancePanel extends BindingPanel implements Docker.Fields, CommCellAware
    {
        private static final long serialVersionUID = 1L;

        public DockerInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info);
            initGUI();
        }

        private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.DOCKER)));
            JTextField dockerHostName = UIFactory.createTextField(model.getModel("hostName"));

            LayoutUtils.addRow(this, null, new TitledComponent(IdasStringBank.Docker_host_port.getI18n(), dockerHostName), GridBagConstraints.WEST, true, 10, 1);

            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Bound to the Azure credential pair: userName is shown as the subscription id and password as
	 * the thumbprint. The common-options panel below adds no controls.
	 */
	class AzureInstancePanel extends BindingPanel implements UserPassword.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;
		AmazonInstancePanelVMCommonOptions azureInstancePanelVMCommonOptions;

		public AzureInstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info.getAzure().getCredentials());
			azureInstancePanelVMCommonOptions = new AmazonInstancePanelVMCommonOptions(info);
            initGUI();
        }

		private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.AZURE)));
            JTextField userNameTf = UIFactory.createTextField(model.getModel("userName"));
            JPasswordField passWordTf = UIFactory.createCVPasswordField(model.getModel("password"));

            LayoutUtils.addRow(this, null, new TitledComponent(ClientStringBank.SubscriptionId.getI18n(), userNameTf), GridBagConstraints.WEST, true, 10, 1);
            LayoutUtils.addRow(this, null, new TitledComponent(ClientStringBank.Thumbprint.getI18n(), passWordTf), GridBagConstraints.WEST, true, 10, 1);
			add(azureInstancePanelVMCommonOptions, getRightConstraints(GridBagConstraints.WEST, true, 1, 5, 1));


            LayoutUtils.fillRemaining(this);
        }

		public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Bound to the instance info but builds no controls, so it only adds an empty area to the
	 * panels that embed it.
	 */
	class AmazonInstancePanelVMCommonOptions extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;

		public AmazonInstancePanelVMCommonOptions(VirtaulServerInstanceInfo info)
        {
			super(info);
            initGUI();
        }

		private void initGUI()
        {
        }

		public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Amazon settings: a region field, then either the credential-manager panel or the legacy auth
	 * radios, plus an optional cross-account admin selector. It listens for property changes from
	 * the credential-manager panel.
	 */
	class AmazonInstancePanel extends BindingPanel implements AmazonInstanceInfo.Fields, CommCellAware, PropertyChangeListener
	{
		private static final long serialVersionUID = 1L;
		AmazonInstancePanelVMCommonOptions amazonInstancePanelVMCommonOptions;
		Vector<InstanceEntity> amazonClients = null;
		JRadioButton iamAuthRadioButton;
		JRadioButton accessAuthRadioButton;
		JRadioButton stsRole;
		JCheckBox adminAccountCheckBox;
		JComboBox<InstanceEntity> adminAccountClientsComboBox;
		private VirtaulServerInstanceInfo instanceInfo;
		private CloudDBCredentialManagerPanel credentialPanel = null;

		public AmazonInstancePanel(IContext context, VirtaulServerInstanceInfo instanceInfo)
        {
			super(instanceInfo.getAmazonInstanceInfo());
			amazonInstancePanelVMCommonOptions = new AmazonInstancePanelVMCommonOptions(instanceInfo);
			this.instanceInfo = instanceInfo;
            initGUI();
        }

		private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.AMAZON)));
            final JTextField regionTf = UIFactory.createTextField(model.getModel("regionEndPoints"));
            // Overwrites the bound region field with the host name captured at construction.
            // Leaving it empty on focus loss puts back "default".
            regionTf.setText(vCenterName);
            regionTf.addFocusListener(new FocusListener()
            {
            	public void focusLost(FocusEvent e)
            	{
            		if (regionTf.getText().isEmpty())
            		{
            			regionTf.setText("default");
            		}
            	}

            	public void focusGained(FocusEvent e)
            	{
            	}
            });
            LayoutUtils.addRow(this, new JSLabel(getLabel("regionEndPoints")), regionTf, true);
            JLabel regionNoteLbl = new JLabel(IdasStringBank.Region_EndPoint_Note.getI18n());
            regionNoteLbl.setEnabled(false);
            LayoutUtils.addRow(this, new JSLabel(), regionNoteLbl, true);

            // In credential-manager mode the credential type comes from the stored settings. For
            // example, useIamRole false and a key containing "arn:aws-cn:iam" gives
            // AMAZON_STS_IAM_ROLE, and a plain key gives AMAZON_S3.
            if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
            {
            	// an ARN in the access key means an STS role
            	boolean isStsRole = instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws:iam")
            			|| instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-us-gov:iam")
            			|| instProp.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-cn:iam");
            	CredentialType credType = instProp.getAmazonInstanceInfo().getUseIamRole() ? CredentialType.AMAZON_IAM_ROLE
            			: isStsRole ? CredentialType.AMAZON_STS_IAM_ROLE : CredentialType.AMAZON_S3;
            	credentialPanel = new CloudDBCredentialManagerPanel(VirtualServerTypePanel.this.context, instanceInfo.getVendor(), instProp.getVirtualServerCredentialinfo(), true, credType, this);
            	LayoutUtils.addRow(this, credentialPanel, true);
            }
            else
            {
            	// Legacy mode: only the IAM radio is bound, to useIamRole. The access-key and STS
            	// radios are not bound, so their state is inferred from the key text.
            	ButtonGroup authGroup = new ButtonGroup();
            	JPanel authPanel = new JPanel(new GridBagLayout());
            	authPanel.setBorder(new TitledBorder(IdasStringBank.Amazon_Auth_Type.getI18n() + ":"));
            	final JTextField accessTf = UIFactory.createTextField(model.getModel("accessKey"));
            	final JTextField secretTf = UIFactory.createCVPasswordField(model.getModel("secretkey"));
            	final JLabel accessLabel = new JSLabel(getLabel("accessKey"));
            	final JLabel secretLabel = new JSLabel(getLabel("secretkey"));
            	iamAuthRadioButton = UIFactory.createRadioButton(model.getModel("useIamRole"), authGroup, getLabel("useIamRole"));
            	accessAuthRadioButton = new JRadioButton(IdasStringBank.Amazon_Access_Secret_Auth.getI18n());
            	stsRole = new JRadioButton(IdasStringBank.STS_ROLE.getI18n());
            	authGroup.add(accessAuthRadioButton);
            	authGroup.add(stsRole);
            	LayoutUtils.addRow(authPanel, new JComponent[] { iamAuthRadioButton, accessAuthRadioButton, stsRole }, 2, true);
            	LayoutUtils.addRow(authPanel, accessLabel, accessTf, true);
            	LayoutUtils.addRow(authPanel, secretLabel, secretTf, true);
            	LayoutUtils.fillRemaining(authPanel);
            	LayoutUtils.addRow(this, authPanel, true);

            	// Initial state: IAM disables both key fields. A key without an ARN prefix selects
            	// access-key auth. An ARN key selects STS, relabels the key as ARN and hides the
            	// secret.
            	if (iamAuthRadioButton.isSelected())
            	{
            		accessTf.setEnabled(false);
            		secretTf.setEnabled(false);
            		accessLabel.setEnabled(false);
            		secretLabel.setEnabled(false);
            	}
            	else if (!accessTf.getText().contains("arn:aws:iam") && !accessTf.getText().contains("arn:aws-us-gov:iam") && !accessTf.getText().contains("arn:aws-cn:iam"))
            	{
            		accessAuthRadioButton.setSelected(true);
            	}
            	else
            	{
            		accessLabel.setText(IdasStringBank.ARN.getI18n());
            		stsRole.setSelected(true);
            		secretTf.setVisible(false);
            		secretLabel.setVisible(false);
            	}

            	// Choosing IAM clears both keys in the fields and in instProp. Admin-account mode
            	// is switched off, because the check below and propertyChange also keep it off
            	// whenever IAM is in use.
            	iamAuthRadioButton.addActionListener(new ActionListener()
            	{
            		public void actionPerformed(ActionEvent e)
            		{
            			if (((JRadioButton) e.getSource()).isSelected())
            			{
            				accessTf.setText("");
            				secretTf.setText("");
            				instProp.getAmazonInstanceInfo().setAccessKey("");
            				instProp.getAmazonInstanceInfo().setSecretkey(new byte[0]);
            				accessTf.setEnabled(false);
            				secretTf.setEnabled(false);
            				accessLabel.setEnabled(false);
            				secretLabel.setEnabled(false);
            				// These controls are created only later, when cross-account is
            				// enabled, so they may still be null; the checks are also needed when
            				// cross-account is off.
            				if (adminAccountCheckBox != null)
            				{
            					adminAccountCheckBox.setSelected(false);
            					adminAccountCheckBox.setEnabled(false);
            				}
            				if (adminAccountClientsComboBox != null)
            				{
            					adminAccountClientsComboBox.setEnabled(false);
            				}
            			}
            		}
            	});

            	accessAuthRadioButton.addItemListener(new ItemListener()
            	{
            		public void itemStateChanged(ItemEvent e)
            		{
            			if (accessAuthRadioButton.isSelected())
            			{
            				accessTf.setEnabled(true);
            				secretTf.setEnabled(true);
            				accessLabel.setEnabled(true);
            				secretLabel.setEnabled(true);
            				if (adminAccountCheckBox != null)
            				{
            					adminAccountCheckBox.setEnabled(true);
            				}
            				if (adminAccountClientsComboBox != null)
            				{
            					adminAccountClientsComboBox.setEnabled(true);
            				}
            			}
            		}
            	});

            	// Runs on both select and deselect and clears both fields each time, so moving
            	// between access-key and STS auth wipes what was typed.
            	stsRole.addItemListener(new ItemListener()
            	{
            		public void itemStateChanged(ItemEvent e)
            		{
            			accessTf.setText("");
            			secretTf.setText("");
            			if (stsRole.isSelected())
            			{
            				accessTf.setEnabled(true);
            				accessLabel.setEnabled(true);
            				accessLabel.setText(IdasStringBank.ARN.getI18n());
            				secretLabel.setVisible(false);
            				secretTf.setVisible(false);
            				if (adminAccountCheckBox != null)
            				{
            					adminAccountCheckBox.setEnabled(true);
            				}
            				if (adminAccountClientsComboBox != null)
            				{
            					adminAccountClientsComboBox.setEnabled(true);
            				}
            			}
            			else
            			{
            				accessLabel.setText(getLabel("accessKey"));
            				secretLabel.setVisible(true);
            				secretTf.setVisible(true);
            			}
            		}
            	});
            }

            // The cross-account admin selector is added only when the feature is enabled. It is
            // bound to enableAdminAccount and starts off and disabled under IAM.
            if (Utilities.isAmazonCrossAccountEnabled())
            {
            	adminAccountCheckBox = UIFactory.createCheckBox(model.getModel("enableAdminAccount"), getLabel("enableAdminAccount"));
            	if ((iamAuthRadioButton != null && iamAuthRadioButton.isSelected()) || instProp.getAmazonInstanceInfo().getUseIamRole())
            	{
            		adminAccountCheckBox.setSelected(false);
            		adminAccountCheckBox.setEnabled(false);
            	}
            	adminAccountClientsComboBox = new JComboBox<InstanceEntity>();
            	TogglePanel adminAccountPanel = new TogglePanel(adminAccountCheckBox);
            	// When admin mode is already on, the client list is loaded now and the stored
            	// admin instance is selected. IAM is disabled while admin mode is on.
            	if (adminAccountCheckBox.isSelected())
            	{
            		Vector<InstanceEntity> awsClients = GetAWSVSAClients();
            		// Unboxed directly, so the model must hold a non-null Long for
            		// adminInstanceId.
            		long adminInstanceId = (Long) model.getValue("adminInstanceId");
            		adminAccountClientsComboBox.setModel(new DefaultComboBoxModel<InstanceEntity>(awsClients));
            		for (InstanceEntity awsClient : awsClients)
            		{
            			if (awsClient.getInstanceId() == adminInstanceId)
            			{
            				adminAccountClientsComboBox.setSelectedItem(awsClient);
            				break;
            			}
            		}
            		if (iamAuthRadioButton != null)
            		{
            			iamAuthRadioButton.setEnabled(false);
            		}
            	}
            	LayoutUtils.addRow(adminAccountPanel, new JLabel(getLabel("adminInstanceId")), adminAccountClientsComboBox, true);
            	LayoutUtils.addRow(this, adminAccountPanel, true);

            	// Ticking admin mode disables the dialog's proxy tab, and unticking enables it.
            	// Nothing happens when no instance dialog was given.
            	adminAccountCheckBox.addActionListener(new ActionListener()
            	{
            		public void actionPerformed(ActionEvent e)
            		{
            			if (instanceDialog != null)
            			{
            				instanceDialog.EnableProxyTab(!adminAccountCheckBox.isSelected());
            			}
            		}
            	});

            	adminAccountCheckBox.addItemListener(new ItemListener()
            	{
            		public void itemStateChanged(ItemEvent e)
            		{
            			// Unticking resets adminInstanceId to 0, which isUserInputValid treats as
            			// no admin instance chosen.
            			if (!adminAccountCheckBox.isSelected())
            			{
            				instProp.getAmazonInstanceInfo().setAdminInstanceId(0L);
            			}
            		}
            	});

            	adminAccountClientsComboBox.addPopupMenuListener(new PopupMenuListener()
            	{
            		// Rebuilds the combo model each time the list opens and restores the previous
            		// selection. The list itself comes from the cached vector.
            		public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            		{
            			InstanceEntity selectedClient = null;
            			if (adminAccountClientsComboBox.getSelectedItem() instanceof InstanceEntity)
            			{
            				selectedClient = (InstanceEntity) adminAccountClientsComboBox.getSelectedItem();
            			}
            			Vector<InstanceEntity> awsClients = GetAWSVSAClients();
            			adminAccountClientsComboBox.setModel(new DefaultComboBoxModel<InstanceEntity>(awsClients));
            			if (selectedClient != null)
            			{
            				adminAccountClientsComboBox.setSelectedItem(selectedClient);
            			}
            		}

            		public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            		{
            			// On close, the chosen client's instance id is written to the model, so
            			// adminInstanceId changes only through the popup.
            			if (adminAccountClientsComboBox != null && adminAccountClientsComboBox.getSelectedItem() != null
            					&& adminAccountClientsComboBox.getSelectedItem() instanceof InstanceEntity)
            			{
            				InstanceEntity selectedClient = (InstanceEntity) adminAccountClientsComboBox.getSelectedItem();
            				model.setValue("adminInstanceId", selectedClient.getInstanceId());
            			}
            		}

            		public void popupMenuCanceled(PopupMenuEvent e)
            		{
            		}
            	});

            	// Shows each entry by client name instead of the entity's string form.
            	adminAccountClientsComboBox.setRenderer(new DefaultListCellRenderer()
            	{
            		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            		{
            			JLabel rendererLabel = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            			if (value instanceof InstanceEntity)
            			{
            				rendererLabel.setText(((InstanceEntity) value).getClientName());
            			}
            			return rendererLabel;
            		}
            	});
            }

            add(amazonInstancePanelVMCommonOptions, getRightConstraints(17, true, 1, 5, 1));
            LayoutUtils.fillRemaining(this);
            setSize(300, 300);
        }

		public IContext getContext()
        {
            return context;
        }

		public CredentialEntity getSelectedCredential()
		{
			// Null in legacy mode, where no credential-manager panel is built.
			if (credentialPanel != null)
			{
				return credentialPanel.getSelectedCredential();
			}
			return null;
		}

		public boolean isUserInputValid()
		{
			// Delegates to the credential-manager panel; isUserInputValid calls it only when
			// credential-manager mode is on.
			return credentialPanel.isUserInputValid();
		}

		// AWS VSA clients the user may pick as admin account, excluding tenant clients and this client; cached after the first call
		private Vector<InstanceEntity> GetAWSVSAClients()
		{
			// The list is fetched once per panel. Later calls, including each popup opening, get
			// the same vector.
			if (amazonClients != null)
			{
				return amazonClients;
			}
			amazonClients = new Vector<InstanceEntity>();
			PermissionEntity permission = new PermissionEntity();
			permission.setCategoryId(selectAdmindAccountPermissionId);
			List vsaClients = ClientsUtil.getInstance(getContext()).GetVSAVirtualClientsForUser(VSVendor.AMAZON, permission);
			int clientId = instProp.getAppId().getClientId();
			for (VSAVirtualClientInfo clientInfo : (List<VSAVirtualClientInfo>) vsaClients)
			{
				// Tenant clients and the client that owns this instance are skipped, so an account
				// cannot be its own admin.
				if (clientInfo.getIsTenantClient() == 1 || (clientInfo.getClient() != null && clientInfo.getClient().getClientId() == clientId))
				{
					continue;
				}
				amazonClients.add(clientInfo.getInstance());
			}
			return amazonClients;
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			// Only authenticationType events are handled. Value 1 turns admin mode off and
			// disables it, 0 or 2 enable the controls, and other values change nothing.
			if ("authenticationType".equals(e.getPropertyName()))
			{
				int authType = (Integer) e.getNewValue();
				if (authType == 1)
				{
					if (adminAccountCheckBox != null)
					{
						adminAccountCheckBox.setSelected(false);
						adminAccountCheckBox.setEnabled(false);
					}
					if (adminAccountClientsComboBox != null)
					{
						adminAccountClientsComboBox.setEnabled(false);
					}
				}
				else if (authType == 0 || authType == 2)
				{
					if (adminAccountCheckBox != null)
					{
						adminAccountCheckBox.setEnabled(true);
					}
					if (adminAccountClientsComboBox != null)
					{
						adminAccountClientsComboBox.setEnabled(true);
					}
				}
			}
			// Runs for every event, including ignored property names.
			Utilities.resetBusyCursor();
		}
    }

	/**
	 * Adds a Clear button to the vCloud credentials dialog. Its handler blanks the host text and
	 * the user name and password on the panel's bean, using the fields set just before the dialog
	 * was built.
	 */
	class VCloudCredentialsPopup extends PDialog
	{
        protected final Utilities.DefaultCapableButton clearButton = new Utilities.DefaultCapableButton(IdasStringBank.Clear.getI18n());
        public VCloudCredentialsPopup(IContext context)
        {
		super(context);
            removeHelpButton();
		buttonPane.add(clearButton);

            clearButton.addActionListener(new ActionListener()
            {
       		public void actionPerformed(ActionEvent e)
                {
                    vCloudHostName.setText(null);
                    vCloudPasswordPanel.getBeanObject().setUserName(null);
                    vCloudPasswordPanel.getBeanObject().setPassword(null);
                }

		});
	}
	}

	/**
	 * vCloud Director host plus credentials. With SSH enabled, the SSH and application panels
	 * replace the plain panel, and passwordPanel is left as it was.
	 */
	class VCloudInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;

		public VCloudInstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info);
            initGUI();
        }

		private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.VCLOUD)));
            setLayout(new GridBagLayout());

            JPanel vCloudPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(vCloudPanel, new TitledComponent(IdasStringBank.vCloudDirectorHostname.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";

            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
            	applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                LayoutUtils.addRow(vCloudPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(vCloudPanel,applPasswordPanel, true);
            }
            else
            {
            	passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                 LayoutUtils.addRow(vCloudPanel, passwordPanel, true);
            }
            
            LayoutUtils.addRow(this, vCloudPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Bound to the Oracle cloud bean for the endpoint. Credentials use a separate model on its
	 * nested UserPassword, whose password is cleared when the credential panel is built.
	 */
	class OracleCloudInstancePanel extends BindingPanel implements OracleCloud.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;

		public OracleCloudInstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info.getOracleCloud());
            initGUI(info);
        }

		private void initGUI(VirtaulServerInstanceInfo info)
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.ORACLE_CLOUD)));
            JTextField endpointTf = UIFactory.createTextField(model.getModel("serverName"));
            PresentationModel credentialModel = new PresentationModel(info.getOracleCloud().getCredentials());
            LayoutUtils.addRow(this, null, new TitledComponent(ClientStringBank.Endpoint.getI18n(), endpointTf), GridBagConstraints.WEST, true, 10, 1);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-OracleCloud(UserPassword)";
            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(info.getSshKey(), (UserPassword) credentialModel.getBean(), false, vsVendorsMgrPanelTopicID);
            	applPasswordPanel = getUserPasswordPanel(info.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                LayoutUtils.addRow(this,passwordPanelSSH, true);
                LayoutUtils.addRow(this,applPasswordPanel, true);
            }
            else
            {
            	passwordPanel = getUserPasswordPanel((UserPassword) credentialModel.getBean(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(this, passwordPanel, true);
            }
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

    /**
     * FusionCompute host plus the same SSH or plain credential choice as the other host-based
     * vendors, overwriting the shared panel fields.
     */
    class FusionComputeInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
    {
        private static final long serialVersionUID = 1L;

        public FusionComputeInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info);
            initGUI();
        }

        private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.FUSIONCOMPUTE)));
            setLayout(new GridBagLayout());

            JPanel fusionPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(fusionPanel, new TitledComponent(IdasStringBank.FusionCompute.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
                applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                
                LayoutUtils.addRow(fusionPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(fusionPanel,applPasswordPanel, true);
            }
            else 
            {
            	passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(fusionPanel, passwordPanel, true);
            }

            LayoutUtils.addRow(this, fusionPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

    /**
     * Red Hat manager host and credentials. When RHEV app-aware is enabled, guest credentials are
     * added below using the same SSH or plain choice.
     */
    class RedHatInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;
    	AmazonInstancePanelVMCommonOptions amazonInstancePanelVMCommonOptions;


		public RedHatInstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info);
            initGUI();
        }

		private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.REDHAT)));
            setLayout(new GridBagLayout());

            JPanel redhatPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(redhatPanel, new TitledComponent(IdasStringBank.Red_Hat_Host.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
                applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                
                LayoutUtils.addRow(redhatPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(redhatPanel,applPasswordPanel, true);
            }
            else
            {
            	passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(redhatPanel, passwordPanel, true);
            }

	        if(Utilities.isRHEVAppAwareEnabled())
	        {
	        	if (isSshVSAEnabled)
	            {
	            	LayoutUtils.addRow(redhatPanel,new SSHPasswordPanel(type.getSshKey(), type.getGuestCredentials(), true, false), true);
	            	LayoutUtils.addRow(redhatPanel,getUserPasswordPanel(type.getVmApplicationCredentials(),false, null, IdasStringBank.App_Aware_Application_Credential.getI18n()), false);
	            }
	            else
	            {
	            	LayoutUtils.addRow(redhatPanel,getUserPasswordPanel(type.getGuestCredentials(),false, null, IdasStringBank.App_Aware_Credential.getI18n()),false);
	            }

	        }

            LayoutUtils.addRow(this, redhatPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Oracle VM manager host and credentials, built the same way as the other host-based vendors.
	 */
	class OracleVMInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
    {
        private static final long serialVersionUID = 1L;

        public OracleVMInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info);
            initGUI();
        }

        private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.ORACLE_VM)));
            setLayout(new GridBagLayout());

            JPanel ovmPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(ovmPanel, new TitledComponent(ClientStringBank.OracleVM_Manager.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            if (isSshVSAEnabled)
            {
                passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
                applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                
                LayoutUtils.addRow(ovmPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(ovmPanel,applPasswordPanel, true);
            }
            else 
            {
                passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(ovmPanel, passwordPanel, true);
            }

            LayoutUtils.addRow(this, ovmPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Nutanix CVM host and credentials, built the same way as the other host-based vendors.
	 */
	class NutanixInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
    {
        private static final long serialVersionUID = 1L;

        public NutanixInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info);
            initGUI();
        }

        private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.NUTANIX)));
            setLayout(new GridBagLayout());

            JPanel nutanixPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(nutanixPanel, new TitledComponent(IdasStringBank.Nutranix_CVM.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
                applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                
                LayoutUtils.addRow(nutanixPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(nutanixPanel,applPasswordPanel, true);
            }
            else 
            {
            	passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(nutanixPanel, passwordPanel, true);
            }

            LayoutUtils.addRow(this, nutanixPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

	/**
	 * Openstack Keystone address and credentials, built the same way as the other host-based
	 * vendors.
	 */
	class OpenstackInstancePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware
    {
        private static final long serialVersionUID = 1L;
    	AmazonInstancePanelVMCommonOptions amazonInstancePanelVMCommonOptions;

        public OpenstackInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info);
            initGUI();
        }

        private void initGUI()
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.OPENSTACK)));
            setLayout(new GridBagLayout());

            JPanel openstackPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(openstackPanel, new TitledComponent(IdasStringBank.Openstack_KeyStone_Address.getI18n(), UIFactory.createTextField(model.getModel("hostName"))), true);
            String vsVendorsMgrPanelTopicID ="english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)";
            if (isSshVSAEnabled)
            {
            	passwordPanelSSH = getSSHPasswordPanel(type.getSshKey(), type.getVcPassword(), false, vsVendorsMgrPanelTopicID);
                applPasswordPanel = getUserPasswordPanel(type.getVmApplicationCredentials(),false, vsVendorsMgrPanelTopicID ,null);
                
                LayoutUtils.addRow(openstackPanel,passwordPanelSSH, true);
                LayoutUtils.addRow(openstackPanel,applPasswordPanel, true);
            }
            else
            {
            	passwordPanel = getUserPasswordPanel(type.getVcPassword(),false, vsVendorsMgrPanelTopicID, null);
                LayoutUtils.addRow(openstackPanel, passwordPanel, true);
            }

            LayoutUtils.addRow(this, openstackPanel);
            LayoutUtils.fillRemaining(this);
        }

        public IContext getContext()
        {
            return context;
        }
    }

    /**
     * Azure Resource Manager settings, bound to the ARM bean. The console setting picks a
     * credential-manager layout or the legacy field layout, and only the legacy layout adds the
     * MSI checkbox.
     */
    class AzureResourceManagerInstancePanel extends BindingPanel implements UserPassword.Fields, AzureResourceManager.Fields, CommCellAware, ItemListener
    {
        private static final long serialVersionUID = 1L;

        /**
         * Shadows the outer context, so getContext here returns this field's own value, including
         * when it is handed to the credential-manager panel.
         */
        private IContext context = ASSIGNED;

        private JCheckBox chkAzureMsiEnabled =  new JCheckBox(ClientStringBank.Enable_Azure_Managed_Identities_For_Azure_Resources.getI18n());
        private JTextField appIdTf;
        private JTextField appPwdTf;
        private JTextField subscriptionIdTf;
        private JTextField tenantIdTf;
        private JLabel subscriptionLbl;
        private JLabel tenantLbl;
        private JLabel appIdLbl;
        private JLabel apppwdLbl;
        private JLabel appConfirmPwdLbl;
        private VirtaulServerInstanceInfo instanceInfo;
        private CloudDBCredentialManagerPanel credentialPanel = null;


        public AzureResourceManagerInstancePanel(VirtaulServerInstanceInfo info)
        {
            super(info.getAzureResourceManager());
            this.instanceInfo=info;

            if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
            {
                subscriptionIdTf = UIFactory.createTextField(model.getModel("subscriptionId"));
                LayoutUtils.addComponent(this, new JSLabel(ClientStringBank.SubscriptionId.getI18n() + ":"), LayoutUtils.getLeftConstraints(5, 4, false));
                LayoutUtils.addComponent(this, subscriptionIdTf, getRightConstraints(18, true, GridBagConstraints.REMAINDER, 1, 5));
				// This local named type shadows the outer type field within the block. Managed
				// identity maps to MICROSOFT_AZURE_VM_ROLE and otherwise to AZUREACCOUNT.
				CredentialType type = VirtualServerTypePanel.this.instProp.getAzureResourceManager().getUseManagedIdentity()
						? CredentialType.MICROSOFT_AZURE_VM_ROLE : CredentialType.AZUREACCOUNT;

				credentialPanel = new CloudDBCredentialManagerPanel(getContext(), instanceInfo.getVendor(), VirtualServerTypePanel.this.instProp.getVirtualServerCredentialinfo(), true, type, null);

                add(credentialPanel, getRightConstraints(18, true, -1, -1, 20));

                LayoutUtils.fillRemaining(this);
            }
            else
                {
                    PresentationModel credentialModel = new PresentationModel(info.getAzureResourceManager().getCredentials());
                    appIdTf = UIFactory.createTextField(credentialModel.getModel("userName"));
                    appPwdTf = UIFactory.createCVPasswordField(credentialModel.getModel("password"));
                    subscriptionIdTf = UIFactory.createTextField(model.getModel("subscriptionId"));
                    tenantIdTf = UIFactory.createTextField(model.getModel("tenantId"));
                    subscriptionLbl = new JLabel(ClientStringBank.SubscriptionId.getI18n() + ":");
                    tenantLbl = new JLabel(ClientStringBank.Tenant_Id.getI18n() + ":");
                    appIdLbl = new JLabel(ClientStringBank.Application_Id.getI18n() + ":");
                    apppwdLbl = new JLabel(ClientStringBank.Application_Password.getI18n() + ":");
                    LayoutUtils.addRow(this, chkAzureMsiEnabled, true);
                    LayoutUtils.addRow(this, subscriptionLbl, subscriptionIdTf, true);
                    LayoutUtils.addRow(this, tenantLbl, tenantIdTf, true);
                    LayoutUtils.addRow(this, appIdLbl, appIdTf, true);
                    LayoutUtils.addRow(this, apppwdLbl, appPwdTf, true);
                    LayoutUtils.fillRemaining(this);

                    // MSI starts selected when no application id is stored. For example, an empty
                    // app id greys out and clears tenant, app id and password.
                    chkAzureMsiEnabled.setSelected(appIdTf.getText().isEmpty());
                    disableAzureADControls(chkAzureMsiEnabled.isSelected());
                    chkAzureMsiEnabled.addItemListener(this);
                }
        }

        public IContext getContext()
        {
            return context;
        }

        /**
         * A true argument means MSI is on: tenant, application id and password are cleared in the
         * fields and on the bean, then disabled. False only re-enables them.
         */
        private void disableAzureADControls(boolean isEnable)
        {
            if (isEnable)
            {
                tenantIdTf.setText("");
                appIdTf.setText("");
                appPwdTf.setText("");
                Object obj = model.getBean();
                if (obj instanceof telnerex.msgs.EVGui.AzureResourceManager)
                {
                    telnerex.msgs.EVGui.AzureResourceManager azureManagedIdentity = (telnerex.msgs.EVGui.AzureResourceManager) obj;
                    azureManagedIdentity.setTenantId("");
                    azureManagedIdentity.getCredentials().setUserName("");
                }
            }

            tenantLbl.setEnabled(!isEnable);
            tenantIdTf.setEnabled(!isEnable);
            appIdLbl.setEnabled(!isEnable);
            appIdTf.setEnabled(!isEnable);
            apppwdLbl.setEnabled(!isEnable);
            appPwdTf.setEnabled(!isEnable);
        }

        public boolean isMSISelected()
        {
            // False in credential-manager mode, where the checkbox is never shown.
            return chkAzureMsiEnabled != null && chkAzureMsiEnabled.isSelected();
        }

        public void itemStateChanged(ItemEvent e)
        {
            if(e.getSource() == chkAzureMsiEnabled)
            {
                disableAzureADControls(chkAzureMsiEnabled.isSelected());
            }
        }
	public CredentialEntity getSelectedCredential()
	{
		if( credentialPanel != null)
		{
			return credentialPanel.getSelectedCredential();
		}
		return null;
	}
	public boolean isUserInputValid()
	{
		// credentialPanel exists only in credential-manager mode, which is the only mode in which
		// isUserInputValid calls this.
		return credentialPanel.isUserInputValid();
	}

    }

					/**
					 * Azure Stack settings on the ARM bean: auth type, manager URL, subscription,
					 * tenant and application credentials. Choosing federation services hides the
					 * tenant and relabels the password as a thumbprint.
					 */
					class AzureStackInstancePanel extends BindingPanel implements UserPassword.Fields, AzureResourceManager.Fields, CommCellAware
                        {
                            private static final long serialVersionUID = 1L;
                            private IContext context = ASSIGNED;

                            public IContext getContext()
                            {
                                return context;
                            }

                            private JLabel tenantLbl =new JLabel(ClientStringBank.Tenant_Id.getI18n() + ":");
                            private JLabel appIdLbl =new JLabel(ClientStringBank.Application_Id.getI18n() + ":");
                            private JLabel appPwdLbl =new JLabel(ClientStringBank.Application_Password.getI18n() + ":");

                            private JTextField tenantIdTf = null;
                            private JTextField resourceManageUriTf = null;
                            private JTextField subscriptionIdTf = null, appPwdTf = null;
                            private JTextField appIdTf = null;
                            boolean isADFSAuthType = false;
                            private JComboBox authTypeCombo = null;
                            public AzureStackInstancePanel(VirtaulServerInstanceInfo info)
                            {
                                super(info.getAzureResourceManager());
                                PresentationModel credentialModel = new PresentationModel(info.getAzureResourceManager().getCredentials());
                                appIdTf = UIFactory.createTextField(credentialModel.getModel("userName"));
                                appPwdTf = UIFactory.createCVPasswordField(credentialModel.getModel("password"));
                                subscriptionIdTf = UIFactory.createTextField(model.getModel("subscriptionId"));
                                tenantIdTf = UIFactory.createTextField(model.getModel("tenantId"));
                                resourceManageUriTf = UIFactory.createTextField(model.getModel("serverName"));

                                SelectionInList<String> selectionModel = new SelectionInList();
                                List<String> authTypeList = new ArrayList<String>();

                                authTypeList.add(ClientStringBank.Azure_Active_Directory.getI18n());
                                authTypeList.add(ClientStringBank.Active_Drirectory_Federation_Services.getI18n());

                                selectionModel.setList(authTypeList);

                                authTypeCombo = UIFactory.createComboBox(selectionModel);

                                add(new JLabel(ClientStringBank.Authentication_Type.getI18n() + ":"), LayoutUtils.getLeftConstraints(15, 1, false));
                                add(authTypeCombo, getRightConstraints(17, true, 20, 1, 0));

                                add(new JLabel(ClientStringBank.Azure_Resource_Manager_URL.getI18n() + ":"), LayoutUtils.getLeftConstraints(15, 1, false));
                                add(resourceManageUriTf, getRightConstraints(17, true, 20, 1, 0));

                                add(new JLabel(ClientStringBank.SubscriptionId.getI18n() + ":"), LayoutUtils.getLeftConstraints(15, 1, false));
                                add(subscriptionIdTf, getRightConstraints(17, true, 20, 1, 0));

                                add(tenantLbl, LayoutUtils.getLeftConstraints(15, 1, false));
                                add(tenantIdTf, getRightConstraints(17, true, 20, 1, 0));

                                add(appIdLbl, LayoutUtils.getLeftConstraints(15, 1, false));
                                add(appIdTf, getRightConstraints(17, true, 20, 1, 0));

                                add(appPwdLbl, LayoutUtils.getLeftConstraints(15, 1, false));
                                add(appPwdTf, getRightConstraints(17, true, 20, 1, 0));
                                authTypeCombo.addItemListener(new ItemListener()
												{
													public void itemStateChanged(ItemEvent e)
													{
														// Only the SELECTED event updates the flag and the
														// layout, so the deselect half of each change is
														// ignored.
														if (e.getStateChange() == ItemEvent.SELECTED)
														{
															Object obj = authTypeCombo.getSelectedItem();
															if (obj instanceof String)
															{
																String authTypeSelection = (String) obj;
																isADFSAuthType = authTypeSelection.equals(ClientStringBank.Active_Drirectory_Federation_Services.getI18n()) ? true : false;
															}
															enableAuthTypeComponents();
														}
													}
                                    });
                                initUI();
                            }

                            private void initUI()
                            {
                                Object osName = model.getValue("serverName");
                                if (osName instanceof String)
                                {
                                    if (!(osName.toString().toLowerCase()).startsWith("https://"))
                                    {
                                        resourceManageUriTf.setText("");
                                    }
                                }

                                // An empty stored tenant id means federation services. The flag is
                                // set here, and the layout follows from the combo listener when
                                // the selection changes.
                                Object tenantId = model.getValue("tenantId");
                                if (tenantId instanceof String && tenantId.toString().equals(""))
                                {
                                    isADFSAuthType = true;
                                    authTypeCombo.setSelectedItem(ClientStringBank.Active_Drirectory_Federation_Services.getI18n());
                                }
                                else
                                {
                                    isADFSAuthType = false;
                                    authTypeCombo.setSelectedItem(ClientStringBank.Azure_Active_Directory.getI18n());
                                }
                            }

                            private void enableAuthTypeComponents()
                            {
                                // ADFS hides the tenant row and blanks its field; both modes reset
                                // the password label.
                                tenantLbl.setVisible(!isADFSAuthType);
                                tenantIdTf.setVisible(!isADFSAuthType);
                                if (isADFSAuthType)
                                {
                                    tenantIdTf.setText("");
                                    appPwdLbl.setText(ClientStringBank.Thumbprint.getI18n() + ":");
                                }
                                else
                                {
                                    appPwdLbl.setText(ClientStringBank.Application_Password.getI18n() + ":");
                                }
                            }

                        }

	/**
	 * Google Cloud settings: service account id on the Google bean, with the p12 path and key
	 * password on its nested credentials as userName and password.
	 */
	class GoogleCloudInstancePanel extends BindingPanel implements UserPassword.Fields,GoogleCloud.Fields, CommCellAware
	{
		private static final long serialVersionUID = 1L;
		public GoogleCloudInstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info.getGoogleCloud());
            initGUI(info);
        }

		private void initGUI(VirtaulServerInstanceInfo info)
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.GOOGLE_CLOUD)));
            
		    PresentationModel credentialModel = new PresentationModel(info.getGoogleCloud().getCredentials());
		    JTextField userNameTf = UIFactory.createTextField(credentialModel.getModel("userName"));
		    JPasswordField passWordTf = UIFactory.createCVPasswordField(credentialModel.getModel("password"));
		    JTextField serviceAcoountidTf = UIFactory.createTextField(model.getModel("serviceAccountId"));

		    JLabel serviceAccountLabel = new JLabel(ClientStringBank.Google_Account_Id.getI18n()+ ":");
		    add(serviceAccountLabel, LayoutUtils.getLeftConstraints(15, 1, false));
		    add(serviceAcoountidTf, getRightConstraints(17, true, 20, 1, 0));
		    JLabel p12Label = new JLabel(ClientStringBank.p12_file_path.getI18n()+ ":");
		    add(p12Label, LayoutUtils.getLeftConstraints(15, 1, false));
		    add(userNameTf, getRightConstraints(17, true, 20, 1, 0));
		    JLabel privateKeyLabel = new JLabel(ClientStringBank.private_key_password.getI18n()+ ":");
		    add(privateKeyLabel, LayoutUtils.getLeftConstraints(15, 1, false));
		    add(passWordTf, getRightConstraints(17, true, 20, 1, 0));
            // Snapshot compared by isUserInputValid to detect edits to either part.
            GCusername = userNameTf.getText()+"|"+serviceAcoountidTf.getText();
		    
          }

		public IContext getContext()
        {
			return context;
        }
    }

    /**
     * Access key and secret bound to the nested Alibaba bean. Its own context field shadows the
     * outer one.
     */
    class AlibabaCloudnstancePanel extends BindingPanel implements AlibabaCloudInstanceInfo.Fields, CommCellAware
    {
		private static final long serialVersionUID = 1L;
		public AlibabaCloudnstancePanel(VirtaulServerInstanceInfo info)
        {
			super(info.getAliBabaCloud());
            initGUI(info);
        }

		private IContext context = ASSIGNED;

		public IContext getContext()
        {
            return context;
        }

		private void initGUI(VirtaulServerInstanceInfo info)
        {
            this.setBorder(new TitledBorder(getI18n(VSVendor.ALIBABA_CLOUD)));

		    JTextField Textaccesskey = UIFactory.createTextField(model.getModel("accessKey"));
		    JPasswordField PasswordSecret = UIFactory.createCVPasswordField(model.getModel("secretkey"));

		    JLabel accesslbl = new JLabel(getLabel("accessKey") +":");
		    add(accesslbl, LayoutUtils.getLeftConstraints(10, 1, false));
		    add(Textaccesskey, getRightConstraints(17, true, 17, 1, 10));
		    JLabel secreteLable = new JLabel(getLabel("secretkey") +":");
		    add(secreteLable, LayoutUtils.getLeftConstraints(10, 1, false));
		    add(PasswordSecret,getRightConstraints(17, true, 17, 1, 10));
            
          }

    }

    /**
     * SQL Server credentials for direct data collection, bound to ApplicationProp. The checkbox
     * reflects whether the data collection method is direct DIP.
     */
    private class DirectDipPanel extends BindingPanel implements ApplicationProp.Fields
    {
        private TogglePanel sqlserverPanel;
        private JCheckBox sqlCheckBox;
        private ApplicationProp applicationProp;
        private JTextField textField = null;
        private JTextField databaseTf = null;
        private UserPasswordPanel panel = null;
        private JSLabel databaseName = null;
        private JSLabel labelName = null;

        public DirectDipPanel(ApplicationProp applicationProp)
        {
            super(applicationProp);
            this.applicationProp = applicationProp;
        }

        public void constructUI()
        {
            // Layout must come before initDefaults, which sets the checkbox that layout creates.
            layoutUI();
            attachListeners();
            initDefaults();
        }

        private void layoutUI()
        {
            addSQLServerCredentailsPanel();
            LayoutUtils.fillRemaining(this);
        }

        private void initDefaults()
        {
            DataCollectionMethod dataCollection = getBean().getDataCollection();
            sqlCheckBox.setSelected(dataCollection == DataCollectionMethod.SRMDC_VC_METHOD_DIRECTDIP);
        }

        private void attachListeners()
        {
        }

        private <B> BeanAdapter<B> createAdapterBean(B bean)
        {
            return new BeanAdapter(bean);
        }

        private void addSQLServerCredentailsPanel()
        {
            new GridBagLayout();
            sqlCheckBox = new JCheckBox(IdasStringBank.SQL_Server_Credentails.getI18n(), false);
            LayoutUtils.addRow(this, sqlCheckBox);
            sqlserverPanel = new TogglePanel(sqlCheckBox);
            // Instance and database fields bind through a BeanAdapter on the SQL credentials, and
            // their labels come from that bean's class name.
            BeanAdapter adapter = createAdapterBean(getBean().getCredentails());
            panel = new UserPasswordPanel(((SQLLoginCredentials) adapter.getBean()).getUserPassword(), null, true, false, false, false, false);
            textField = UIFactory.createTextField(adapter.getValueModel("sqlInstance"), true);
            textField.setColumns(32);
            textField.setToolTipText(IdasStringBank.SQL_Instance_Tool_Tip.getI18n());
            labelName = new JSLabel(getLabel(((SQLLoginCredentials) adapter.getBean()).getClass().getSimpleName(), "sqlInstance"));
            databaseTf = UIFactory.createTextField(adapter.getValueModel("sqlDatabase"), true);
            databaseTf.setColumns(32);
            databaseTf.setToolTipText(IdasStringBank.SQL_Database_Tool_Tip.getI18n());
            databaseName = new JSLabel(getLabel(((SQLLoginCredentials) adapter.getBean()).getClass().getSimpleName(), "sqlDatabase"));
            LayoutUtils.addRow(sqlserverPanel, labelName, textField, true);
            LayoutUtils.addRow(sqlserverPanel, databaseName, databaseTf, true);
            LayoutUtils.addRow(sqlserverPanel, panel);
            LayoutUtils.addRow(this, sqlserverPanel);
        }

        public void enableDisablePanel()
        {
            // Deferred to the event queue. It re-reads the collection method, then enables the SQL
            // panel to match the checkbox.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    sqlCheckBox.setSelected(getBean().getDataCollection() == DataCollectionMethod.SRMDC_VC_METHOD_DIRECTDIP);
                    sqlserverPanel.setEnable(sqlCheckBox.isSelected());
                }
            });
        }

        // shows the message and returns true when the value is empty
        private boolean showErrorMessage(String value, String message)
        {
            // Null, empty and blank values all count as missing. For example, "  " shows the
            // message and returns true.
            if (value != null && value.trim().length() != 0)
            {
                return false;
            }
            Utilities.showErrorMessage(message);
            return true;
        }

        public boolean isUserInputValid()
        {
            String sqlDatabase = getBean().getCredentails().getSqlDatabase();
            String sqlInstance = getBean().getCredentails().getSqlInstance();
            String userName = getBean().getCredentails().getUserPassword().getUserName();
            // Database and instance names are required even with the checkbox off. The SQL user
            // name is required only when it is on.
            if (showErrorMessage(sqlDatabase, IdasStringBank.Database_Name_Missing.getI18n()))
            {
                return false;
            }
            if (showErrorMessage(sqlInstance, IdasStringBank.SQL_Instance_Name_Missing.getI18n()))
            {
                return false;
            }
            if (sqlCheckBox.isSelected() && showErrorMessage(userName, IdasStringBank.User_name_of_the_SQL_Server_can_not_be_empty.getI18n()))
            {
                return false;
            }
            return super.isUserInputValid();
        }

        public void updateCVTask()
        {
            if (sqlCheckBox != null)
            {
                // Writes the checkbox back as the collection method: ticked gives direct DIP,
                // otherwise API.
                applicationProp.setDataCollection(sqlCheckBox.isSelected() ? DataCollectionMethod.SRMDC_VC_METHOD_DIRECTDIP : DataCollectionMethod.SRMDC_VC_METHOD_API);
            }
        }

        public void dispose()
        {
            super.dispose();
            // The panel reference is dropped after the parent disposes, so the panel must not be
            // used again after dispose.
            sqlserverPanel = null;
        }

        private ApplicationProp getBean()
        {
            return (ApplicationProp) model.getBean();
        }
    }
                
}
