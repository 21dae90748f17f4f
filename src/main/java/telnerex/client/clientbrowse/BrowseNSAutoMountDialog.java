/*
 * Modal configuration dialog for a browse that asks for an interface path and a proxy client,
 * optionally with user credentials. The constructor stores its inputs and calls init. init picks a
 * default path, builds the rows and fills the proxy combo from the given client list through
 * loadClients. After the dialog closes, callers read getInterfacePath and getSelectedClient. OK is
 * refused while the path is blank, and it is disabled outright when the client list is empty.
 */
package telnerex.client.clientbrowse;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.control.ContentPanel;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.msgs.EVGui.MMSMGetArrayDetailsReq;
import telnerex.msgs.EVGui.MMSMGetArrayDetailsResp;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog to choose the browse proxy client and input the interface path to do browse.
 */
public class BrowseNSAutoMountDialog extends PDialog implements ObserverEx, ActionListener
{
	private static final long serialVersionUID = 18581544536L;

	// interface path
	private JTextField interfacePathTxtField;
	private SComboBox proxyList;
	private SortedComboBoxModel clientModel;
	private ClientNode selectedClientNode;
	private int browseAppId;
	private SubClientNode subclientNode;
	private IContext context;
	private List<ClientEntity> clientList;
	private ClientNode clientNode;
	private JButton uncUserBt;
	protected boolean isModified = false;
	private ContentPanel parentPanel;
	public BrowseNSAutoMountDialog(IContext context, ClientNode clientNode, int appType, SubClientNode subClientNode, ContentPanel panel,  List<ClientEntity> clients)
	{
		super(context);
		this.context = context;	
		this.subclientNode = subClientNode;
		// Precondition: the subclient node must have a ClientNode three parents up. Otherwise the
		// cast throws ClassCastException, and a null subClientNode throws NullPointerException.
		this.clientNode = (ClientNode) this.subclientNode.getParent().getParent().getParent();
		this.selectedClientNode = clientNode;	
		this.browseAppId = appType;
		this.parentPanel = panel;
		// A null list becomes empty, which makes loadClients disable the OK button.
		this.clientList = (clients != null)?clients:new ArrayList<ClientEntity>();
		setTitle(IdaStringBank.browseConfiguration.getI18n());
		init();

	}

	void init()
	{
		setPreferredSize(new Dimension(500, 300));
		// The default path is the client host name. For a Nutanix client it is replaced by the
		// file server array name, but only when the lookup returns an array with an id above zero.
		String interfacepath = clientNode.getClientHostName();
		if(clientNode.isNutanixClient())
		{
			ClientEntity client = new ClientEntity();
			client.set_type_(EntityType.CLIENT_ENTITY);
			client.setClientId(clientNode.getId());
			client.setClientName(clientNode.getName());
			ArrayEntity array = SubClientDataHelper.getFileServerInfoForNutanixFilesClient(client, this.context);
			if(array != null && array.getArrayId() > 0)
			{
				interfacepath = array.getArrayName();
			}
		}

		this.interfacePathTxtField = new JTextField(interfacepath);
		this.proxyList = new SComboBox(new SortedComboBoxModel());
		this.uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
		this.uncUserBt.addActionListener(this);
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(IdaStringBank.browseConfiguration.getI18n()));
		panel.setSize(new Dimension(500,800));
		// The label shows CIFS wording when browseAppId is 33 and NFS wording for any other value.
		JSLabel label = new JSLabel(browseAppId == 33 ? CvmmInstStringBank.Interface_Path_CIFS.getI18n(): CvmmInstStringBank.Interface_Path_NFS.getI18n());
		LayoutUtils.addRow(panel, new JComponent[] { label, interfacePathTxtField },
				true);

		JSLabel proxyLabel = new JSLabel(IdaStringBank.browseProxy.getI18n());
		LayoutUtils.addRow(panel, new JComponent[] { proxyLabel, proxyList }, true);

		loadClients();
		// The credentials row with the As User button appears only for app id 33 with a parent
		// panel. uncAction depends on that panel, so the button is reachable only when the panel
		// is set.
		if(browseAppId == 33 && parentPanel != null && parentPanel instanceof ContentPanel)
		{
			LayoutUtils.addRow(panel, new JComponent[] {
					new JSLabel(IdaStringBank.userCredentialsForBrowse.getI18n()), uncUserBt }, true);
		}
		
		
		LayoutUtils.fillRemaining(panel, new JPanel());
		add(panel);
		// For ANF clients the path row is hidden. The field still holds its default text, so
		// getInterfacePath and validation keep reading that value.
		if(clientNode.isANFClient()){label.setVisible(false);
		interfacePathTxtField.setVisible(false);};
		pack();
	
	}

	private void loadInterfacePaths()
	{
		Set<String> interfacePathSetList = null;
		
		MMSMGetArrayDetailsReq mmGetArrayDetailsReq = new MMSMGetArrayDetailsReq();

		mmGetArrayDetailsReq.setAssocType(MMSMAssocType.MMSM_AT_SUBCLIENT);
		mmGetArrayDetailsReq.setClientId(subclientNode.getClientId());
		
		Object returnObj = null;
		try
		{
			returnObj = XMLServerObject.getInstance(this.context).requestServer(mmGetArrayDetailsReq);
			MMSMGetArrayDetailsResp resp = (MMSMGetArrayDetailsResp)returnObj;
			
			

		}
		catch (Exception ex)
		{
		}

	}
	/**
	 * Copies each client into a fresh entity whose toString gives the combo text, then builds a
	 * sorted model from the copies and preselects the caller's client if it is in the list.
	 */
	private void loadClients()
	{

		if (this.clientList == null)
			this.clientList = new ArrayList();
		ClientEntity[] list = new ClientEntity[this.clientList.size()];
		int i = 0;
		for (ClientEntity temp : this.clientList)
		{
			// The anonymous subclass makes the combo show displayName and fall back to clientName
			// when displayName is null or empty. For example, a display name of "" shows the
			// client name.
			ClientEntity Client = new ClientEntity()
			{
				private static final long serialVersionUID = -777605552961195601L;

				@Override
				public String toString()
				{
					return (this.displayName != null && !this.displayName.isEmpty()) ? this.displayName
							: this.clientName;
				}
			};
			Client.set_type_(EntityType.CLIENT_ENTITY);

			Client.setClientId(temp.getClientId());
			Client.setClientName(temp.getClientName());
			// A null display name is stored as "" so that toString falls back to the client name.
			Client.setDisplayName(((temp.getDisplayName() != null) ? temp.getDisplayName() : ""));
			list[(i++)] = Client;
		}
		this.clientModel = new SortedComboBoxModel(list, true);
		if (this.selectedClientNode != null)
		{
			// Collects the ids of the listed clients so that the caller's ClientNode is
			// preselected only when its id matches one of them.
			Set ids = new HashSet();
			for (ClientEntity ClientEntity : this.clientList)
				if (!ids.contains(Integer.valueOf(ClientEntity.getClientId())))
					ids.add(Integer.valueOf(ClientEntity.getClientId()));
			boolean set = false;
			if ((ids != null) && (ids.contains(Integer.valueOf(this.selectedClientNode.getId()))))
				set = true;

			if (set)
			{
				// The ClientNode object itself becomes the selection rather than a matching
				// entity, which is why getSelectedClient accepts both types. The selection is set
				// on clientModel before the model is installed by setModel.
				this.proxyList.setSelectedItem(this.selectedClientNode);
				this.clientModel.setSelectedItem(this.selectedClientNode);
			}
		}
		this.proxyList.setModel(this.clientModel);
		// With no proxy to choose, OK stays disabled and the dialog can only be cancelled.
		if ((this.clientList.isEmpty()) || (this.clientList.size() == 0))
			this.okButton.setEnabled(false);
	}

	@Override
	public void update(Observable o, Object arg)
	{
	}
	/**
	 * Validation runs first, and the superclass OK handling runs only when it passes.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		if(!validateInfo())
			return;
		super.okButtonActionPerformed(e);
	}
	private boolean validateInfo()
	{
		// Trimming means a whitespace-only path such as "   " is rejected just like an empty one.
		if(interfacePathTxtField.getText().trim().isEmpty())
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_Interface_Path.getI18n());
			return false;
		}
		
		return true;
		
	}
	/**
	 * A ClientEntity selection is wrapped in a new ClientNode using the dialog's context, and a
	 * ClientNode selection is returned as is. Any other selection, including none, gives null.
	 */
	public ClientNode getSelectedClient() {
		ClientNode proxy = null;
		if(proxyList.getSelectedItem() instanceof ClientEntity)
			proxy = new ClientNode(getContext(),(ClientEntity) proxyList.getSelectedItem());
		else if(proxyList.getSelectedItem() instanceof ClientNode)
			proxy = (ClientNode)proxyList.getSelectedItem();
		return proxy;
	}
	
	/**
	 * Returns the raw text without trimming, so leading and trailing spaces reach the caller.
	 */
	public String getInterfacePath()
	{
		return this.interfacePathTxtField.getText();
		
	}
	
	/**
	 * The As User button first runs the parent panel's credential action. Every event, including
	 * that button's, is then passed on to the superclass handler.
	 */
	@Override
    public void actionPerformed(java.awt.event.ActionEvent e)
    {	
        if(e.getSource() == uncUserBt)
        {
            uncAction();
        }
        super.actionPerformed(e);
    }
    
    private void uncAction()
    {
        parentPanel.uncAction();
    }
}
