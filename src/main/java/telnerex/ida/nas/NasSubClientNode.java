/*
 * Represents a NAS subclient in the console tree and opens its backup and property dialogs,
 * shaping the backup choices from the parent backup set, the client's OS type and vendor, and the
 * application id. Several methods read ancestors by position: the parent is expected to be a
 * backup set node, the grandparent the application node and the great-grandparent the client node.
 * Path lists and storage group settings are read from and written to fixed child positions of the
 * inherited content tree. The remaining fields hold credentials and flags that callers set and
 * read through plain accessors.
 */
package telnerex.ida.nas;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NasSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.VendorType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class NasSubClientNode extends SubClientNode
{

    protected boolean xQTree = false;

    protected boolean caseSensitive = false;

    /**
     * Never null, because setUnicodeFH maps a null argument back to NOTSET.
     */
    protected String m_sUnicodeFH = "NOTSET";
    
    String userName;

    String password;
    
    private boolean skipMetafileCr = false;
    
    public NasSubClientNode(IContext context, String name, int number)
    {
        this(context, name, number, null, null);
    }

    public NasSubClientNode(IContext context, String name, int number, CommNetTreeNode appNode, String appName)
    {
        super(context, name, number, appNode, appName);
    }

    /**
     * Builds the backup-type dialog from the node's ids and names, then narrows its options in two
     * steps. The app id check runs last, so for app id 88 its settings replace any made by the
     * multiple backup set step.
     */
    protected void backupAction()
    {
        String s = StringBank.BACKUP_OPTIONS_3.getI18n() + " " + toString();
        int defaultOption = getDefaultOption();

        BackupTypeOptionDialog dialog = new BackupTypeOptionDialog(getContext(), s, defaultOption, new IdNameItem(
            getClientId(), getClientName()), new IdNameItem(getAppId(), getAppTypeName()), getDefaultInstanceId(),
            new IdNameItem(getBackupSetId(), getBackupSetName()), getIdNameItem());
        dialog.setDefault(isDefault());
        dialog.getBackupTypeOptionPanel().setReplicationVolumeId(getReplicationVolumeId());
        
        TreeNode node = getParent();
        if(node instanceof BackupSetNode)
        {
            dialog.setOnDemand(((BackupSetNode)node).isOnDemand());
        }
        
        // Entered when the client has several backup sets, unless the OS type is 16 and this is
        // the default set. For example, OS type 16 with a non-default set enters, and a non-Isilon
        // vendor then limits the options to 1 and selects 1; an Isilon vendor keeps the dialog's
        // defaults.
        if (hasMutiBackupSets() && (getOsType() != 16 || !isDefaultBackupSet()))
        {
            int dialogType = 0;
            if (getVendorType() == VendorType.Isilon)
            {
                dialogType = 1;
            }
            if (dialogType == 0)
            {
                dialog.setAvailableBackupOptions(1);
                dialog.setCurrentSelection(1);
            }
        }
     
        if (getAppId() == 88)
        {
            dialog.setAvailableBackupOptions(3);
            dialog.setCurrentSelection(1);
        }

        dialog.setVisible(true);
    }

    /**
     * Reads the OS type of the client three levels up and falls back to 16 only when that ancestor
     * is null. The cast requires the ancestor to be a ClientNode.
     */
    public int getOsType()
    {
        int value = 16;
        ClientNode parentNode = (ClientNode) getParent().getParent().getParent();
        if (parentNode != null)
        {
            value = parentNode.getOSType();
        }

        return value;
    }

    /**
     * Unlike getOsType, this checks the ancestor's type first. A non-client ancestor, a missing
     * client or missing pseudo-client info all yield VendorType.NONE.
     */
    public VendorType getVendorType()
    {
        VendorType value = VendorType.NONE;
        ClientNode parentNode = (getParent().getParent().getParent() instanceof ClientNode) ? (ClientNode) getParent()
            .getParent().getParent()
            : null;
        if (parentNode != null && parentNode.getClient()!=null && parentNode.getClient().getPsudoClientInfo() != null)
        {
            value = parentNode.getClient().getPsudoClientInfo().getNasClientProperties().getVendorType();
        }

        return value;
    }

    /**
     * Both this method and hasMutiBackupSets require the parent to be a NasBackupSetNode.
     */
    public boolean isDefaultBackupSet()
    {
        return ((NasBackupSetNode) getParent()).isDefault();
    }

    public boolean hasMutiBackupSets()
    {
        return ((NasBackupSetNode) getParent()).hasMutiBackupSets();
    }

    /**
     * Collects the text of each child under the content tree's child at index 4, so an empty child
     * list gives an empty vector. getContentPaths does the same for index 2.
     */
    public Vector getXPaths()
    {
        Vector vxPaths = new Vector();
        DefaultMutableTreeNode xPathsNode = (DefaultMutableTreeNode) content.getChildAt(4);
        for (int i = 0; i < xPathsNode.getChildCount(); i++)
        {
            vxPaths.addElement(xPathsNode.getChildAt(i).toString());
        }
        return vxPaths;
    }

    public Vector getContentPaths()
    {
        Vector vcontents = new Vector();
        DefaultMutableTreeNode contentNode = (DefaultMutableTreeNode) content.getChildAt(2);
        for (int i = 0; i < contentNode.getChildCount(); i++)
        {
            vcontents.addElement(contentNode.getChildAt(i).toString());
        }
        return vcontents;
    }

    public void setUserName(String sName)
    {
        this.userName = sName;
    }

    public void setPassword(String sPwd)
    {
        this.password = sPwd;
    }
    
    public String getUserName()
    {
        return userName;
    }

    public String getPassword()
    {
        return password;
    }

    /**
     * Takes an edit lock before opening the property dialog and releases it afterwards only if it
     * was obtained. The turbo NAS case uses the generic subclient dialog. In the other case, the
     * backup set first loads this subclient's properties when minimal NAS properties are enabled.
     */
    protected void propertyAction()
    {
        boolean bOwnerChange = false;
        
        boolean isTurboNas = false;
        TreeNode parentNode = getParent();
        if(parentNode instanceof BackupSetNode &&((BackupSetNode)parentNode).isNasTurboBackupset())
        {
        	isTurboNas = true;
        }
        // marked for delete: open the dialog without taking a lock
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
        {
        	if(isTurboNas)
        	{
        		new SubClientPropertyDialog(this, false).setVisible(true);
        	}else
        	{
        		if(getParent() != null && getParent() instanceof BackupSetNode && Utilities.isEnableNasMinProperties())
                {
                	((BackupSetNode)getParent()).loadSelectedSubClientProperty(getIdNameItem());
                }
        		new NasSubClientPropertyDialog(this, false).setVisible(true);
        	}
        } else
        {
            // The lock request names three pairs of type code and id: the client three levels up,
            // the application two levels up and the parent backup set.
            if (getLock(2009, ((CommNetTreeNode) getParent().getParent()
                .getParent()).getId(), 2230, ((CommNetTreeNode) getParent()
                .getParent()).getId(), 2012, ((CommNetTreeNode) getParent()).getId()))
            {
                bOwnerChange = true;
            } else
            {
                bOwnerChange = false;
                // When the lock fails the user is warned. A result of 2 aborts with no dialog; any
                // other result opens the dialog with bOwnerChange false, so no lock is released
                // afterwards.
                if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                    1) == 2)
                {
                    return;
                }
            }
            
            if(isTurboNas)
            	{
            		new SubClientPropertyDialog(this, bOwnerChange).setVisible(true);
            	}else
            	{
            		if(getParent() != null && getParent() instanceof BackupSetNode && Utilities.isEnableNasMinProperties())
                        {
                        	((BackupSetNode)getParent()).loadSelectedSubClientProperty(getIdNameItem());
                        }
            		new NasSubClientPropertyDialog(this, bOwnerChange).setVisible(true);
            	}
                      
        }
        // Runs after setVisible returns, for both dialog kinds.
        if(bOwnerChange){
            cancelLock(0);
        }
    }

    /**
     * Returns null instead of the Backup label only when all of these hold: a NAS app type, a
     * client OS type other than 16, a non-default parent backup set, and the console key
     * bMultiBackupsetAllowInc set to true. A missing key counts as false.
     */
    protected String getBackupTaskString()
    {
        Boolean bVal = (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
            .getConsoleKeyValue("bMultiBackupsetAllowInc");
        if (GUIMessage.isNasAppType(getAppTypeId()) && getClientNode().getOSType() != 16
            && !((NasBackupSetNode) getParent()).isDefault() && bVal != null && bVal.booleanValue())
        {
            return null;
        }
        return StringBank.BACKUP.getI18n();
    }

    public CommNetTreeNode getApplicationNode()
    {
        // Grandparent in the tree, cast to CommNetTreeNode.
        return (CommNetTreeNode) getParent().getParent();
    }

    public void setXQTree(boolean bXQTree)
    {
        this.xQTree = bXQTree;
    }

    public boolean getXQTree()
    {
        return this.xQTree;
    }

    public void setCaseSensitive(boolean bCaseSensitive)
    {
        this.caseSensitive = bCaseSensitive;
    }

    public boolean getCaseSensitive()
    {
        return true; // always sensative
    }
    
    public void setUnicodeFH(String sUFH)
    {
        if(sUFH == null)
        {
            m_sUnicodeFH = "NOTSET";
        }else
        {
            m_sUnicodeFH = sUFH;
        }
    }
    
    public String getUnicodeFH()
    {
        return m_sUnicodeFH;
    }

    /**
     * Replaces whatever sits under the content tree's child at index 0 with a single device node
     * built from item. An exception from removeAllChildren is ignored, so the new node is still
     * added. setIndexArchiveGroup does the same at index 1.
     */
    public void setDataArchiveGroup(IdNameItem item)
    {
        DeviceNode dn = new DeviceNode(getContext(), item);

        DefaultMutableTreeNode groupNode = ((DefaultMutableTreeNode) content.getChildAt(0));
        try
        {
            groupNode.removeAllChildren();
        }catch(Exception ex){
        }
        groupNode.add(dn);
    }

    public void setIndexArchiveGroup(IdNameItem item)
    {
        DeviceNode dn = new DeviceNode(getContext(), item);
        
        DefaultMutableTreeNode groupNode = ((DefaultMutableTreeNode) content.getChildAt(1));
        try
        {
            groupNode.removeAllChildren();
        }catch(Exception ex){
        }
        groupNode.add(dn);
    }
    
	public boolean isSkipMetafileCr() {
		return skipMetafileCr;
	}
	
	public void setSkipMetafileCr(boolean skipMetafileCr) {
		this.skipMetafileCr = skipMetafileCr;
	}
    
}
