/*
 * Builds the archive-properties panel for an IDA's TurboNAS settings: primary, secondary and proxy
 * client pickers plus bound fields for an HTTP port, a CIFS path and a proxy stub path. The
 * constructor only stores the IDA info and context; constructArchivePropPanel must be called next,
 * because it loads the owning client, fills the combo models, selects the stored clients and lays
 * out rows chosen by the client's OS type. isUserInputValid checks the selections and may open a
 * proxy dialog, which sets showProxy. saveChanges then writes the selections back into the shared
 * TurboNAS properties object and, in some cases, the backup data access nodes.
 */
package telnerex.ida.common.application;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.nas.NasStringBank;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.TurboNAS;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ApplicationPropertyArchivePropsPanel extends BindingPanel implements TurboNAS.Fields {

    private static final long serialVersionUID = 3346678703189448451L;
    /**
     * All three models are filled by populatePrimAndSecondaryClient from one query, but only the
     * primary and secondary models are cleared and get a blank id-0 entry; the proxy combo is
     * shown only inside the proxy dialog.
     */
    protected SortedComboBoxModel primaryClientComboModel = new SortedComboBoxModel();
    protected SortedComboBoxModel secondaryClientComboModel = new SortedComboBoxModel();
    protected SortedComboBoxModel proxyClientComboModel = new SortedComboBoxModel();

    private SComboBox primaryClientCombo = new SComboBox(
            primaryClientComboModel);
    private SComboBox secondaryClientCombo = new SComboBox(
            secondaryClientComboModel);
    
    private SComboBox proxyClientCombo = new SComboBox(proxyClientComboModel);
    
    JSLabel portLbl = new JSLabel(FsdmStringBank.NAS_HTTP_Port_No6.getI18n());
    JSLabel primaryClient = new JSLabel(FilerManagementStringBank.PRIMARY_CLIENT.getI18n());
    JSLabel secondaryClient = new JSLabel(FilerManagementStringBank.SECONDARY_CLIENT.getI18n());  
    
    JSLabel proxyClientLbl = new JSLabel(FsdmStringBank.PROXY_CLIENT.getI18n());    
    
    /**
     * Placeholder with default 5080 and range 1..2147483647; constructArchivePropPanel replaces it
     * with a model-bound field whose range starts at 0.
     */
    public JNumericTextField nasHttpPortNumTF = new JNumericTextField("5080",
            new NumericDocument(1L, 2147483647L));    
    public JTextField txtProxyStubPath = new JTextField();
    JSLabel cifsPath = new JSLabel(FsdmStringBank.CIFS_Path.getI18n());
    /**
     * Same object handed to super as the bound data; saveChanges mutates it in place.
     */
    private TurboNAS turboNASProp;
    public JTextField cifsPathTF = new JTextField();
    protected boolean editable;
    private JLabel backupNodesAsSecondaryRecallServersNoteLb;
    protected IDAInfo idainfo;
    protected IContext context;
    protected IDAEntity idaEntity;
    protected Client client;
    /**
     * Set to true only by chooseProxyForSubclients, and never reset; while it is true, saveChanges
     * also writes the proxy client.
     */
    boolean showProxy = false;
    /**
     * Built lazily on the first proxy prompt and reused afterwards; dispose drops it so it is
     * rebuilt on next use.
     */
    PropertyDialogEx proxyDialog;

    public ApplicationPropertyArchivePropsPanel(IDAInfo idainfo,
            IContext context) {
        // The binding base class receives the TurboNAS properties, not the whole IDA info, so
        // field keys such as "nas_http_port" are looked up against that object.
        super((idainfo.getTurboNasProperties()));
        this.idainfo = idainfo;       
        this.turboNASProp = this.idainfo.getTurboNasProperties();
        this.idaEntity = this.idainfo.getIdaEntity();
        this.context = context;

    }

    /**
     * Must run once after construction; returns this so the caller can add the built panel
     * directly.
     */
    protected ApplicationPropertyArchivePropsPanel constructArchivePropPanel() {

        // client stays null when no data service is available; the OS-specific layout block below
        // is then skipped entirely.
        IDataService ds = DataService.getInstance(context).getDataService();
        if (ds != null) {
            this.client = (Client) ds.getClient(this.idainfo.getIdaEntity()
                    .getClientId());
        }
        
        // The bound components replace the field-initialized ones, so this must happen before they
        // are added to any row.
        this.nasHttpPortNumTF = UIFactory.createNumericTF(
                model.getModel("nas_http_port"), 0, 2147483647);
        txtProxyStubPath =  UIFactory.createTextField(model.getModel("proxyStubPath"));
        this.cifsPathTF = UIFactory.createTextField(model
                .getModel("http_cifs_addr"));

        // Runs before setPrimaryAndSecondaryClient, which can only select items already present in
        // the models; it also reads client's OS type.
        populatePrimAndSecondaryClient();
        JPanel archivePanel = new JPanel(new GridBagLayout());
        // The proxy-details title is used only for application id 33 on an indexing-V2 client of
        // OS type 16 with multinode NetApp backup enabled; every other case gets the FPolicy
        // title.
        if (idainfo != null && idainfo.getIdaEntity().getApplicationId() == 33
				&& client != null && client.isIndexingV2() && client.getOsType() == 16 &&
                Utilities.isMultinodeBackupForNetappEnabled()) {
			archivePanel.setBorder(BorderFactory
					.createTitledBorder(IdaStringBank.FPolicy_Proxy_Details.getI18n()));
		} else {
			archivePanel.setBorder(BorderFactory
					.createTitledBorder(NasStringBank.FPolicyProperties.getI18n()));
		}      

        Utils.addRowNoFillLeftAlignedWithNoLeftInset(archivePanel,
                primaryClient, primaryClientCombo);
        Utils.addRowNoFillLeftAlignedWithNoLeftInset(archivePanel,
                secondaryClient, secondaryClientCombo);
        
        // Preferred, minimum and maximum are all pinned to 155x25 so the grid-bag layout neither
        // stretches nor collapses the combos.
        primaryClientCombo.setPreferredSize(new Dimension(155, 25));
        primaryClientCombo.setMinimumSize(new Dimension(155, 25));
        primaryClientCombo.setMaximumSize(new Dimension(155, 25));
        secondaryClientCombo.setPreferredSize(new Dimension(155, 25));
        secondaryClientCombo.setMinimumSize(new Dimension(155, 25));
        secondaryClientCombo.setMaximumSize(new Dimension(155, 25));

        // Keeps the secondary combo usable only while a real primary (id not 0) is chosen;
        // choosing the blank entry disables the secondary and clears its selection.
        primaryClientCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if ((primaryClientCombo.getSelectedItem() != null)
                        && (getNasPrimaryClient().getId() != 0)) {
                    secondaryClientCombo.setEnabled(true);
                } else {
                    secondaryClientCombo.setEnabled(false);
                    secondaryClientCombo.setSelectedItem(null);
                }
            }
        });

        // Applies the stored clients. A stored primary of id 0 then leaves the secondary disabled,
        // the same rule the listener enforces.
        setPrimaryAndSecondaryClient(this.turboNASProp.getPrimaryClient(), turboNASProp.getSecondaryClient());
        if(turboNASProp.getPrimaryClient().getClientId() == 0) {
        	secondaryClientCombo.setEnabled(false);
        }
        
        // Port and CIFS-path rows; this panel is added only when the client's OS type is 17.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory
                .createTitledBorder(NasStringBank.VNX_Celerra_Properties
                        .getI18n()));    
        Utils.addRowNoFillLeftAlignedWithNoLeftInset(panel, portLbl,
                nasHttpPortNumTF);
        this.nasHttpPortNumTF.setColumns(5);             
        
        Utils.addRowNoFillLeftAlignedWithNoLeftInset(panel, cifsPath,
                cifsPathTF);
        this.cifsPathTF.setColumns(32);
        this.txtProxyStubPath.setColumns(32);
        if(client != null) {
        	// The client-picker panel is shown for OS type 16, or for OS type 19 when the client
        	// is Isilon or a Dell scalable file system; for other types it is built but never
        	// added.
        	if (client.getOsType() == 16
                    || (client.getOsType() == 19
                    && (ClientsUtil.getInstance(context).isIsilon(client.getId())
                    ||ClientsUtil.getInstance(context).isDellScalableFileSystem(client.getId())))) 
        	{
                 Utils.addRow(this, archivePanel, true);
                 // The note about backup nodes acting as secondary recall servers uses the same
                 // condition that chose the proxy-details title above.
                 if (idainfo != null && idainfo.getIdaEntity().getApplicationId() == 33
     					&& client != null && client.isIndexingV2() && client.getOsType() == 16 &&
                     Utilities.isMultinodeBackupForNetappEnabled()) {
     				 backupNodesAsSecondaryRecallServersNoteLb = new JLabel(IdaStringBank.Backup_Nodes_As_Secondary_Recall_Servers.getI18n()); 
     				 Utils.addRow(this, backupNodesAsSecondaryRecallServersNoteLb);
     			}
            }
        
        if (client.getOsType() == 17) {
            Utils.addRow(this, panel, true);
        }
        }     
        
        
        
        LayoutUtils.fillRemaining(this);

        return this;

    }

    /**
     * Rebuilds the picker lists from the restore-clients query. For OS type 16 the query is scoped
     * to this client's id with flag 0x20000; otherwise both arguments are 0. Application id 33
     * queries with 33 and keeps only Windows clients; every other id queries with 29 and keeps
     * only Unix clients. In both branches a client must also pass is10OrMoreRecentClient. Each
     * result's second id is both the lookup key and the item id: a result with second id 42 named
     * "fs1" becomes IdNameItem(42, "fs1") when client 42 passes. The same item instance is added
     * to all three models.
     */
    public void populatePrimAndSecondaryClient() {
        primaryClientComboModel.removeAllElements();
        secondaryClientComboModel.removeAllElements();
        primaryClientComboModel.addElement(new IdNameItem(0, ""));
        secondaryClientComboModel.addElement(new IdNameItem(0, ""));

        int clientId = (client.getOsType() == 16) ? client.getId()
                : 0;
        int netapType = (client.getOsType() == 16) ? 0x20000 : 0;
             
        if(idainfo.getIdaEntity().getApplicationId() == 33)
        {
        	Vector result = GetRestoreClients.instance(context)
               .getRestoreClients(clientId, 33, "",
                       netapType);
			for (int i = 0; i < result.size(); i++) {
				ClientNode clientNode = null;
				int clientIdForPid = ((IdIdNameItem) result.elementAt(i)).getSecondId();
				clientNode = ClientsNode.instance(context).getClientForId(
						clientIdForPid);
				if (clientNode != null && GUIMessage.isWindowsOS(clientNode.getOSType()))  {
					if (ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientIdForPid)) {
						IdNameItem item = new IdNameItem(
								((IdIdNameItem) result.elementAt(i))
										.getSecondId(),
								((IdIdNameItem) result.elementAt(i)).getName());
						primaryClientComboModel.addElement(item);
						secondaryClientComboModel.addElement(item);
						proxyClientComboModel.addElement(item);	
					}
				}
			}
	}
        else {
	        Vector result = GetRestoreClients.instance(context)
	                .getRestoreClients(clientId, 29, "",
	                        netapType);                          
	
	        for (int i = 0; i < result.size(); i++) {
	        	ClientNode clientNode = null;
	        	int clientIdForPid = ((IdIdNameItem) result.elementAt(i)).getSecondId();
	        	clientNode = ClientsNode.instance(context).getClientForId(
	        			clientIdForPid);
	        	if (clientNode != null && GUIMessage.isUnixOS(clientNode.getOSType())) {
	        		if (ClientsUtil.getInstance(clientNode.getContext()).is10OrMoreRecentClient(clientIdForPid)) {
	        			IdNameItem item = new IdNameItem(
	        					((IdIdNameItem) result.elementAt(i))
	        					.getSecondId(),
	        					((IdIdNameItem) result.elementAt(i)).getName());
	        			primaryClientComboModel.addElement(item);
	        			secondaryClientComboModel.addElement(item);
	        			proxyClientComboModel.addElement(item);
	        		}
	        	}
	        }
        }

    }
    
    /**
     * Scans each model and selects the item whose id matches the stored client id; a stored id of
     * 0 matches the blank entry. When nothing matches, the model's selection is left unchanged.
     */
    public void setPrimaryAndSecondaryClient(ClientEntity primaryClient, ClientEntity secondaryClient) {
        
         for (int j = 0; j < primaryClientComboModel.getSize(); j++) 
         {
             IdNameItem clientItem = (IdNameItem) primaryClientComboModel.getElementAt(j);
                 if (clientItem != null) 
                  {
                     if (clientItem.getId() == primaryClient.getClientId()) 
                     {
                     	primaryClientComboModel.setSelectedItem(clientItem);
                     }
                 }
         }                       
         
         for (int j = 0; j < secondaryClientComboModel.getSize(); j++) 
         {
             IdNameItem clientItem = (IdNameItem) secondaryClientComboModel.getElementAt(j);
                  if (clientItem != null) 
                  {
                      if (clientItem.getId() == secondaryClient.getClientId()) 
                      {
                      	secondaryClientComboModel.setSelectedItem(clientItem);
                      }
                  }
         }            
     }

    /**
     * Never returns null: with no IdNameItem selected it returns a fresh (0, "") item, so id 0
     * means no primary.
     */
    public IdNameItem getNasPrimaryClient() {
        IdNameItem item = new IdNameItem(0, "");

        if (primaryClientCombo.getSelectedItem() != null
                && primaryClientCombo.getSelectedItem() instanceof IdNameItem) {
            item = (IdNameItem) primaryClientCombo.getSelectedItem();
        }
        return item;
    }

    /**
     * Same contract as getNasPrimaryClient: a (0, "") item when nothing is selected.
     */
    public IdNameItem getNasSecondaryClient() {
        IdNameItem item = new IdNameItem(0, "");
        if (secondaryClientCombo.getSelectedItem() != null
                && secondaryClientCombo.getSelectedItem() instanceof IdNameItem) {
            item = (IdNameItem) secondaryClientCombo.getSelectedItem();
        }
        return item;
    }

    /**
     * Blank selections produce client entities with id 0 and an empty name, so clearing a picker
     * stores id 0 rather than leaving the old value.
     */
    public void saveChanges() {
    	
    	ClientEntity primaryClientNode = new ClientEntity();
    	primaryClientNode.setClientId(getNasPrimaryClient().getId());
    	primaryClientNode.setClientName(getNasPrimaryClient().getName());
    	primaryClientNode.set_type_(EntityType.CLIENT_ENTITY);
    	
    	ClientEntity secondaryClientNode = new ClientEntity();
    	secondaryClientNode.setClientId(getNasSecondaryClient().getId());
    	secondaryClientNode.setClientName(getNasSecondaryClient().getName());
    	secondaryClientNode.set_type_(EntityType.CLIENT_ENTITY);
    	
    	turboNASProp.setPrimaryClient(primaryClientNode);
    	turboNASProp.setSecondaryClient(secondaryClientNode);
        // showProxy is true once the proxy dialog has been shown, even if it was cancelled, so the
        // current proxy selection (or a 0 id) is written.
        if(showProxy)
        {
        	ClientEntity proxyClientNode = new ClientEntity();
        	proxyClientNode.setClientId(getProxyClient().getId());
        	proxyClientNode.setClientName(getProxyClient().getName());
        	proxyClientNode.set_type_(EntityType.CLIENT_ENTITY);
        	turboNASProp.setProxyClient(proxyClientNode);
        }
        
        // Replaces the data access nodes with a single entry for the primary client, even when
        // that id is 0. This happens when no client was loaded, the client is not indexing V2, or
        // it is OS type 16 with multinode NetApp backup disabled.
        if(client == null || !client.isIndexingV2() || (client.getOsType() == 16 && !Utilities.isMultinodeBackupForNetappEnabled())){
        	GenericEntity dataSubclient = new GenericEntity();
        	dataSubclient.set_type_(EntityType.CLIENT_ENTITY);
        	dataSubclient.setClientId(primaryClientNode.getClientId());
        	dataSubclient.setClientName(primaryClientNode.getClientName());
        	
        	List<GenericEntity> dataSubclientList = new ArrayList<GenericEntity>();
        	dataSubclientList.add(dataSubclient);
        	idainfo.getBackupConfiguration().setBackupDataAccessNodes(dataSubclientList);
        }
    }
    
    /**
     * Same (0, "") fallback as the primary and secondary getters.
     */
    public IdNameItem getProxyClient() {
        IdNameItem item = new IdNameItem(0, "");

        if (proxyClientCombo.getSelectedItem() != null
                && proxyClientCombo.getSelectedItem() instanceof IdNameItem) {
            item = (IdNameItem) proxyClientCombo.getSelectedItem();
        }
        return item;
    }

    public boolean isPrimaryClientSelected() {
        return (getNasPrimaryClient().getId() != 0) ? true : false;
    }

    /**
     * Also true when both ids are 0; isUserInputValid checks emptiness first, so there it only
     * flags two equal non-zero ids.
     */
    public boolean isPrimaryAndSecondarySameClient() {
        return (getNasPrimaryClient().getId() == getNasSecondaryClient()
                .getId()) ? true : false;
    }

    /**
     * The first test covers two null selections; the second catches blank entries and, through the
     * getters' id-0 placeholders, a null on one side with a blank on the other.
     */
    private boolean isPrimaryAndSecondaryEmpty() {
        if ((primaryClientCombo.getSelectedItem() == null)
                && (secondaryClientCombo.getSelectedItem() == null))
            return true;
        if ((getNasPrimaryClient().getId() == 0)
                && (getNasSecondaryClient().getId() == 0))
            return true;

        return false;
    }
    
    /**
     * Compares the values loaded into the TurboNAS properties, not the current combo selections.
     */
    private boolean isPrimaryAndSecondaryEmptyinDatabase() {
    	if((this.turboNASProp.getPrimaryClient().getClientId() == 0) && (this.turboNASProp.getSecondaryClient().getClientId() == 0))
    		return true;
    	return false;
    }
    
    /**
     * Only OS type 16 gets client checks. With both pickers empty it warns unless the license is
     * NetApp-only and the application is not a Unix type. It then accepts at once for an
     * indexing-V2 client with multinode backup enabled, or when nothing was stored before;
     * otherwise the result depends on the proxy prompt. Two equal non-zero clients are rejected.
     * OS type 17 only warns on an empty CIFS path and still returns true.
     */
    @Override
    public boolean isUserInputValid() {
    	if (client.getOsType() == 16 && isPrimaryAndSecondaryEmpty()) 
       	{                       
           if (!LicenseType.isOnlyNetApp() ||
			   GUIMessage.isUnixAppType(idainfo.getIdaEntity().getApplicationId()))
           {
               Utilities.showWarningMessage(NasStringBank.NetAppFiler_will_use_traditional_nas.getI18n());
           }

           if((client != null && client.isIndexingV2() && ((client.getOsType() != 16) || Utilities.isMultinodeBackupForNetappEnabled())) || isPrimaryAndSecondaryEmptyinDatabase()) {
        	   return true;
           }
           
           return chooseProxyForSubclients();                
      	}
    	else if (client.getOsType() == 16 && isPrimaryAndSecondarySameClient()) 
     	{
     		Utilities.showErrorMessage(NasStringBank.primaryAndSecondarySameClient.getI18n());
     		return false;
     	}
    	
    	if(client.getOsType() == 17) {
    		if (cifsPathTF.getText().isEmpty()) {
    			Utilities.showWarningMessage(NasStringBank.Offline_Recall_Path_Empty.getI18n());
    		}
    	}
    	
    	return true;
    }
    
    /**
     * The panel's window ancestor must be a JDialog, because of the cast below. The dialog's last
     * action is read as soon as setVisible returns. Returns true only when the user pressed OK and
     * the proxy combo has a selection.
     */
    private boolean chooseProxyForSubclients()
    {
    	showProxy = true;
    	if (proxyDialog == null) {
    		
    		JPanel proxyMain = new JPanel(new GridBagLayout());
    		Utils.addRow(proxyMain, new JComponent[]{proxyClientLbl, proxyClientCombo}, 20, true, 10);
    		proxyMain.setBorder(BorderFactory
                    .createTitledBorder(FsdmStringBank.PROXY_CLIENT_FOR_SUBCLIENTS.getI18n()));           
    		
    		// The prototype value fixes the combo's width, independent of the longest client name.
    		proxyClientCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");
    		Window w = SwingUtilities.getWindowAncestor(this);
    		proxyDialog = new PropertyDialogEx((JDialog) w);
    		proxyDialog.getContentPane().add(proxyMain);
    		proxyDialog.setTitle(FsdmStringBank.Choose_Proxy.getI18n());
    	}
    	proxyDialog.pack();
    	proxyDialog.setVisible(true);

    	if (null != proxyDialog) {
    		if (BasicJDialog.OK == proxyDialog.getLastAction())
    		{
    			if(proxyClientCombo.getSelectedItem() != null)
    			{
    				return true;
    			}
    		}
    	}
    	
    	return false;
    }
    
    
    @Override
    public void dispose() {
        // Clearing the reference lets the next chooseProxyForSubclients call build a new dialog
        // around the shared proxy combo.
        if (null != proxyDialog) {
            proxyDialog.removeAll();
            proxyDialog = null;
        }
        super.dispose();
    }

}
