/*
 * A NAS application node in the client tree that stores the filer's connection details and drives
 * property editing and backup-set creation. The string, client-item and port fields are plain
 * properties with defaults and setters, and setNDMPHostType maps a numeric host type onto
 * filerType. propertyAction takes an edit lock before opening the property dialog and releases it
 * afterwards. newAction may warn the user before it creates a new NAS backup set and opens that
 * set's dialog. The two factory methods make any backup set created through them NAS-specific.
 */
package telnerex.ida.nas;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.VendorType;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ReplicaBrowseByClient;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

public class NasApplicationNode extends ClientApplicationTypeNode
{
	String treeName = UTF8String.emptyString;
	String userName = UTF8String.emptyString;
	private FilerType filerType = FilerType.UNKNOWN;	
	String cifsPath = UTF8String.emptyString;
	String proxyStubPath = UTF8String.emptyString;
	/**
	 * Placeholder items with id 0 and an empty name, so the getters return a non-null item until a
	 * setter replaces it.
	 */
	IdNameItem primaryClientItem = new IdNameItem(0, "");
	IdNameItem secondaryClientItem = new IdNameItem(0, "");
	int nasPort = 0;	
	private String clientHostName = "";
	
	public NasApplicationNode(IContext context, String name, int appId)
	{		
		super(context, name);
		// Stores the application id in the inherited Id field.
		Id = appId;
	}
	
    public void setTreeName(String treeName)
    {
    	this.treeName = treeName;
    }
    
    public String getTreeName()
    {
    	return(this.treeName);
    }
    
    public void setUserName(String userName)
    {
    	this.userName = userName;
    }
    
    public String getUserName()
    {
    	return(this.userName);
    }
    
    
public boolean hasMutiBackupSets()
{
	//Lets ensure we dont already have a backupset.	
	if (getRowCount()>1)		
		{
			return(true);
		}
		return(false);
	}
	
public void propertyAction() 
{	
	boolean doOpenNow = false;
	ApplicationNode node = this;
	
	// Items and application-type parameters are prepared before either dialog is built.
	getController().setItemsToSend(getItemsToSend());
	super.getAppTypeParams(node);
	
	//an agent marked for delete whose CommCell package is missing opens read-only
	ClientsNode carr = ClientsNode.instance(getContext());
	ClientNode cliNode = carr.getClientForId(getEntity().getClientId());
	if(isMarkedForDelete() && cliNode.isCommCellPackageAbsent())
	{
		new NasApplicationPropertyDialog(this, false).setVisible(true);
	}
	else
	{
	// A granted lock opens the dialog with true; when the lock is refused, the user sees the lock
	// error, a result of 2 ends the action, and any other result opens the dialog with false.
	if (getLock (2009, ((CommNetTreeNode) getParent()).getId(), 2230, getId(), 0, 0))
		doOpenNow = true;
	else
	{			
		if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
		{
			return;
		}
	}	
	new NasApplicationPropertyDialog(this, doOpenNow).setVisible(true);
	}
	    // Only a lock taken above is released; the marked-for-delete branch and the refused-lock
	    // branch leave doOpenNow false and so skip cancelLock.
	    if (doOpenNow)
	    	cancelLock (0);
}

	public void newAction ()
	{
		// Lets check if we are about to create a backupset on a Isilon NAS client 
		// and display warning message
		if(hasMutiBackupSets() == false)
		{	
			// Check if this is *not* Isilon.
			ClientNode clientNode = (getParent() instanceof ClientNode) ? (ClientNode)getParent() : null;
			int osType = ((ClientNode) getParent()).getOSType();
			if	(osType != 16)
			{
				boolean MultibackupsetsEnabledforIncr = false;
				// Any missing link in the client and pseudo-client info chain gives NONE, so only
				// a non-null chain ending in Isilon skips the warnings.
				VendorType cliVendor = (clientNode==null || clientNode.getClient()==null || clientNode.getClient().getPsudoClientInfo()==null )  ? VendorType.NONE : clientNode.getClient().getPsudoClientInfo().getNasClientProperties().getVendorType();
				if(cliVendor==VendorType.Isilon )
					MultibackupsetsEnabledforIncr = true;
				
				if(!MultibackupsetsEnabledforIncr)
				{				
					ConsoleSettingMap consoleSettingsMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
					Boolean value = (Boolean)consoleSettingsMap.getConsoleKeyValue("bMultiBackupsetAllowInc");
					// The null test comes first so unboxing cannot fail. A missing or false
					// setting shows the key1 warning, a true one shows the key2 warning, and a
					// result of 2 from either cancels creation. Example: osType 3, vendor NONE and
					// an absent setting show key1.
					if(value == null || value == false)
					{
						if(Utilities.showOKCancelMessage(TreenodeStringBank.treenode_NasApplicationNode_key1.getI18n(), StringBank.WARNING.getI18n(), 1) == 2)
							return;
					}
					else
					{
						if(Utilities.showOKCancelMessage(TreenodeStringBank.treenode_NasApplicationNode_key2.getI18n(), StringBank.WARNING.getI18n(), 1) == 2)
							return;	    	
					}
				}
			}
		}

		// The new node has an empty name and id -1; its dialog opens only if the node grants its
		// lock.
		NasBackupSetNode node = new NasBackupSetNode (getContext(), "", -1, this);

		if (node != null && node.getLock())
		new NewBackupSetDialog (node).setVisible(true);	
	}
	
	/**
	 * Returns a NAS backup-set node tied to the given parent; the overload below builds one
	 * without a parent argument.
	 */
	protected BackupSetNode newBackupSetNode (IContext context, final String name, final int id, final CommNetTreeNode parent)
	{
	    return new NasBackupSetNode(context, name, id, parent);
	}
		
	protected BackupSetNode newBackupSetNode (IContext context, final String name, final int id)
	{
		return new NasBackupSetNode (context, name, id);
	}
	
 protected void browseQRVolumesAction()
 {
     // Opens the replica browser for this node's client id, parented on the main frame.
     new ReplicaBrowseByClient( BaseFrame.instance (),getContext(), getClientID(), 47).setVisible (true) ;
 }
 
 
 @Override
 public String getSeparator() {
 	// The path separator for this node is always a forward slash.
 	return ("/");
 }
 
 @Override
public void menuAction(String actionString) 
 {
	 super.menuAction(actionString);
 }

	/**
	 * Stays UNKNOWN until setFilerType, or setNDMPHostType with 1 or 2, sets it.
	 */
	public FilerType getFilerType() {
		return filerType;
	}

	/**
	 * @param filerType the filerType to set
	 */
	public void setFilerType(FilerType filerType) {
		this.filerType = filerType;
	}
	
	public void setNDMPHostType(int hostType)
	{
		// 1 is EMC Celerra, 2 is NetApp; other values leave the filer type unchanged
		if (hostType == 1)
		    setFilerType(FilerType.EMC_CELERRA);
		else if (hostType == 2)
			setFilerType(FilerType.NETAPP);
	}
	/**
	 * @return the cifsPath
	 */
	public String getCifsPath() {
		return cifsPath;
	}

	/**
	 * @param cifsPath the cifsPath to set
	 */
	public void setCifsPath(String cifsPath) {
		this.cifsPath = cifsPath;
	}

	/**
	 * @return the primaryClientItem
	 */
	public IdNameItem getPrimaryClientItem() {
		return primaryClientItem;
	}

	/**
	 * @param primaryClientItem the primaryClientItem to set
	 */
	public void setPrimaryClientItem(IdNameItem primaryClientItem) {
		this.primaryClientItem = primaryClientItem;
	}

	/**
	 * @return the secondaryClientItem
	 */
	public IdNameItem getSecondaryClientItem() {
		return secondaryClientItem;
	}

	/**
	 * @param secondaryClientItem the secondaryClientItem to set
	 */
	public void setSecondaryClientItem(IdNameItem secondaryClientItem) {
		this.secondaryClientItem = secondaryClientItem;
	}

	/**
	 * @return the nasPort
	 */
	public int getNasPort() {
		return nasPort;
	}

	/**
	 * @param nasPort the nasPort to set
	 */
	public void setNasPort(int nasPort) {
		this.nasPort = nasPort;
	}	
	/**
	 * @param clientHostName the clientHostName to set
	 */
	public void setClientHostName(String clientHostName) {
		this.clientHostName = clientHostName;
	}

	/**
	 * @return the clientHostName
	 */
	public String getClientHostName() {
		return clientHostName;
	}

	public String getProxyStubPath() {
		return proxyStubPath;
	}

	public void setProxyStubPath(String proxyStubPath) {
		this.proxyStubPath = proxyStubPath;
	}
}
