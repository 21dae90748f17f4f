/*
 * Provides a Swing panel for editing how a virtual-server subclient reaches its ESX host or
 * vCenter. The constructor reads the instance's virtual-center flag and builds one of two layouts.
 * With the flag set, it embeds a VMDiskLevelMountPanel built around the vmDiskLevelOption field.
 * Without it, it shows a combo of ESX servers backed by a UserPassword model. updateView copies
 * subclient values into the panel state, updateData writes the panel state back into the subclient
 * node, and updateData(SubClientNode) reuses that to fill another node.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.features.snapsduringbackup.VMDiskLevelMountPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class VMWSnapProxyPanel extends JPanel implements IUserPasswordChecker
{

    private SubClientNode subclientNode;
    private UserPassword userPassword;
    private JComboBox esxServerComboBox;
    /**
     * Starts empty and takes the user name of the selected ESX server, in the constructor and in
     * updateView. While it is non-empty, isUserNamePasswordValid only compares user names and
     * skips the empty-password check.
     */
    private String userNameThatDoesntRequirePass = "";
    private boolean virtualCenter;
    private VirtaulServerInstanceInfo instanceInfo;
    /**
     * Handed to the mount panel at construction. getESXServersToMount, updateData, updateView and
     * getVirtualServerRestoreOption all work on its DiskLevelVMRestoreOption.
     */
    private VirtualServerRestoreOption vmDiskLevelOption = new VirtualServerRestoreOption();
    /**
     * Stays null for non-vCenter instances, and for vCenter instances with no subclient node when
     * isSnapMountProxyNewEnabled is false, so callers check it before use.
     */
    private VMDiskLevelMountPanel vmDiskLevelMountPanel = null;
    private JCheckBox collectVSSMetadaCb;
    private JCheckBox truncateExdbLogsCb;
    private JCheckBox truncateSQLLogsb;

    public void setVmDiskLevelMountPanelVisible(boolean visible)
    {
        if (vmDiskLevelMountPanel == null)
        {
            return;
        }
        this.vmDiskLevelMountPanel.setVisible(visible);
    }

    /**
     * A null or empty host-or-cluster value gives an empty list; otherwise the list holds that one
     * name, for example ["cluster1"].
     */
    public List<String> getESXServersToMount()
    {
        List<String> vmMountEsxServers = new ArrayList<String>();
        if(vmDiskLevelOption.getDiskLevelVMRestoreOption().getHostOrCluster(false) != null && (!"".equals(vmDiskLevelOption.getDiskLevelVMRestoreOption().getHostOrCluster())) )
        {
            vmMountEsxServers.add(vmDiskLevelOption.getDiskLevelVMRestoreOption().getHostOrCluster());
            return vmMountEsxServers;
        }
        return vmMountEsxServers;
    }
        
    /**
     * Returns true when the mount panel, its snap info or its VS instance is missing, or when that
     * instance ID equals this panel's instance ID. It returns false only when a different instance
     * is set.
     */
    public boolean isSourceVCenterSelected() 
    {
        if (vmDiskLevelMountPanel == null || vmDiskLevelMountPanel.getVSSnapInfo() == null || vmDiskLevelMountPanel.getVSSnapInfo().getVsInstance() == null) 
        {
            return true;
        }
        
        if (vmDiskLevelMountPanel.getVSSnapInfo().getVsInstance().getInstanceId() == this.instanceInfo.getAppId().getInstanceId()) 
        {
            return true;
        }
        
        return false;
    }
    public VMWSnapProxyPanel(SubClientNode subclientNode, VirtaulServerInstanceInfo instanceInfo)
    {
        this(subclientNode, instanceInfo, false);
    }
    
    /**
     * isSnapMountFlow is only forwarded to the mount panel in the subclient-editing vCenter case.
     */
    public VMWSnapProxyPanel(SubClientNode subclientNode, VirtaulServerInstanceInfo instanceInfo, boolean isSnapMountFlow) 
    {
        this.subclientNode = subclientNode;
        this.instanceInfo = instanceInfo;
       
        // no instance info given: look it up from the subclient's instance node
        if (this.instanceInfo == null && subclientNode != null)
        {
            // while editing the subclient    
            if (subclientNode.getParent().getParent() instanceof VSInstanceNode)
            {
                // The subclient's grandparent in the tree is the instance node whose properties
                // are fetched.
                VSInstanceNode node = (VSInstanceNode)subclientNode.getParent().getParent();
                
                try 
                {
                    // A RemoteException is printed and construction goes on with instanceInfo
                    // still null. The outer catch then absorbs the failure when the virtual-center
                    // flag is read.
                    this.instanceInfo = VMWIDAContext.getInstanceProperty(node.getEntity());
                } catch (RemoteException e) 
                {
                 e.printStackTrace();
                }
            } else 
            {
                // A subclient whose grandparent is not an instance node cannot supply instance
                // info, so construction stops here.
                throw new NullPointerException("Cannot find instance node");
            }
 
        }
        setLayout(new GridBagLayout());
        int clientId;
        try
        {
            // This flag also picks the branch in updateData, updateView and
            // isVMDiskLevelMountPanelValid, so it must be set before any of them run.
            this.virtualCenter = this.instanceInfo.getVirtualCenter();
            if (virtualCenter == true)
            {
                if(subclientNode != null)
                {
                    // When no host name is stored yet, the failover ESX host list in the snap info
                    // is emptied before the mount panel reads it.
                    if (subclientNode.getVirtualServerHostName().isEmpty() && subclientNode.getVSSnapInfo() != null)
                    {
                        subclientNode.getVSSnapInfo().getSnapFailoverESXHosts().clear();
                    }
                    vmDiskLevelMountPanel = new VMDiskLevelMountPanel(subclientNode.getEntity(), subclientNode.getContext(), vmDiskLevelOption
                            , subclientNode.getClientId(), IdasStringBank.Access_Node_ESX_Server.getI18n(), subclientNode.getVSSnapInfo(), true, false, isSnapMountFlow, true, true);
                }
                else  if(Utilities.isSnapMountProxyNewEnabled())
                {
                    // With no subclient, a GenericEntity built from the instance AppId locates the
                    // instance's tree node, which supplies the entity and context for the mount
                    // panel.
                    AppId appId     =   instanceInfo.getAppId();
                    GenericEntity enity   =   new GenericEntity();
                    enity.setClientId(appId.getClientId());
                    enity.setApplicationId(appId.getApptypeId());                        
                    enity.setInstanceId(appId.getInstanceId());
                    // In this branch subclientNode is null, so the lookup always uses the master
                    // CS context.
                    final telnerex.treenode.CommNetTreeNode node       =   ClientsNode.instance((null == subclientNode ?    RuntimeContext.instance().getMasterCSContext() :   subclientNode.getContext())).getTreeNodeOfAppIdItem(enity);
                    // Prefills the shared option with the instance host name and vCenter
                    // credentials. Host-or-cluster is set only when the instance lists ESX servers
                    // to mount, and then it takes the first one.
                    vmDiskLevelOption.getDiskLevelVMRestoreOption().setEsxServerName(instanceInfo.getHostName());
                    vmDiskLevelOption.getDiskLevelVMRestoreOption().setUserPassword(instanceInfo.getVcPassword());
                    
                    if (instanceInfo.getEsxServersToMount(false) != null && instanceInfo.getEsxServersToMount().size() > 0)
                        vmDiskLevelOption.getDiskLevelVMRestoreOption().setHostOrCluster(instanceInfo.getEsxServersToMount().get(0));

                    vmDiskLevelMountPanel = new VMDiskLevelMountPanel(node.getEntity()
                            , node.getContext(), vmDiskLevelOption, instanceInfo.getAppId().getClientId(), IdasStringBank.Access_Node_ESX_Server_VMW.getI18n(), true, true, true);
                }
                LayoutUtils.setMarginOn(this, false);
                LayoutUtils.addRow(this, vmDiskLevelMountPanel, true);
            }
            else
            {
                // The combo model's items come from the instance's ESX server list; a non-empty
                // DefaultComboBoxModel starts with its first item selected.
                List esxServerList = this.instanceInfo.getEsxServers();
                esxServerComboBox = new JComboBox(new DefaultComboBoxModel(new Vector(esxServerList)));
                esxServerComboBox.setRenderer(new ESXServerRenderer());
				ESXServer esxServer = (ESXServer) esxServerComboBox.getSelectedItem();
				// Seeds the credential model from the selected server, copying the password into
				// the confirm field as well.
				this.userPassword = new UserPassword();
				userPassword.setUserName(esxServer.getUserName());
				userPassword.setPassword(esxServer.getPassword());
				userPassword.setConfirmPassword(esxServer.getPassword());
				this.userNameThatDoesntRequirePass = esxServer.getUserName();

                LayoutUtils.addRow(this, new JSLabel(IdasStringBank.ESX_Server.getI18n()),esxServerComboBox ,true);
                UserPasswordPanel userPasswordPanel = new UserPasswordPanel(this.userPassword, true);
                // Makes this panel the checker, so password validation goes through
                // isUserNamePasswordValid.
                userPasswordPanel.setUserPasswordChecker(this);
            }
            // The client ID comes from the subclient when there is one, otherwise from the
            // instance AppId.
            clientId        =   (null != subclientNode) ?
            subclientNode.getClientId() : this.instanceInfo.getAppId().getClientId();
            if (ClientsUtil.getInstance(null != subclientNode ? subclientNode.getContext() :   RuntimeContext.instance().getMasterCSContext()).is90Client(clientId))
            {
                // The checkboxes are created only when is90Client holds, and updateData repeats
                // that check before reading them. Their initial states come from subclientNode.
                collectVSSMetadaCb  =   new JCheckBox(IdasStringBank.Application_aware_backup_granular_recovery.getI18n(), subclientNode.isCollectVSSMetada());
				TogglePanel panel = new TogglePanel(collectVSSMetadaCb);
                LayoutUtils.addRow(panel, truncateExdbLogsCb =  new JCheckBox(IdasStringBank.truncateExDBLogs.getI18n(), subclientNode.isTruncateExDBLogs()));
                LayoutUtils.addRow(this, panel);
			}
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
       
    }

    public void updateData()
    {
        if (virtualCenter == true)
        {
            // Copies the option's values back into the subclient. For clients where
            // is10OrMoreRecentClient holds, the ESX server is cleared to null; otherwise it takes
            // the option's server name.
            DiskLevelVMRestoreOption option = vmDiskLevelOption.getDiskLevelVMRestoreOption();
            if(ClientsUtil.getInstance(subclientNode.getContext()).is10OrMoreRecentClient(subclientNode.getEntity().getClientId()))
            {
               subclientNode.setEsxServer(null);
            }
            else
            {
                subclientNode.setEsxServer(option.getEsxServerName());
            }
            subclientNode.setVirtualServerHostName(option.getHostOrCluster());
            subclientNode.setEsxServerUserName(option.getUserPassword().getUserName());
            if(option.getUserPassword().getPassword() != null)
            {
                // Password bytes are turned into a String with the platform default charset,
                // matching getBytes in updateView.
                subclientNode.setEsxServerPassword(new String(option.getUserPassword().getPassword()));
            }
            else
            {
                subclientNode.setEsxServerPassword(null);
            }
                                        
            // Snap info is saved to the node only while a mount panel exists and this panel is
            // visible; it is submitted later with the node.
            if (vmDiskLevelMountPanel != null && isVisible())
            {
                    //Save data to subclientnode, and submit later.
                    subclientNode.setVSSnapInfo(vmDiskLevelMountPanel.getVSSnapInfo());
            }
        }
        else
        {
            // Combo items may be plain names or ESXServer objects. A null selection or any other
            // type leaves the node's ESX server unchanged.
            Object selected = esxServerComboBox.getSelectedItem();
            if (selected != null)
            {
                if (selected instanceof String)
                {
                    subclientNode.setEsxServer(selected.toString());
                }
                else if (selected instanceof ESXServer)
                {
                    subclientNode.setEsxServer(((ESXServer) selected).getServerName());
                }
            }
            subclientNode.setEsxServerUserName(this.userPassword.getUserName());
            if(this.userPassword.getPassword() != null)
            {
                subclientNode.setEsxServerPassword(new String(this.userPassword.getPassword()));
            }
            else
            {
                subclientNode.setEsxServerPassword(null);
            }
        }
        // Uses the same is90Client test as the constructor, so the checkboxes read here are the
        // ones created there.
        if (ClientsUtil.getInstance(subclientNode.getContext()).is90Client(subclientNode.getClientId()))
        {
            subclientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
            subclientNode.setTruncateExDBLogs(truncateExdbLogsCb.isSelected());
		}
	}

    public VirtualServerRestoreOption getVirtualServerRestoreOption()
    {
        return this.vmDiskLevelOption;
    }

    /**
     * Points subclientNode at newNode for one updateData call, then restores the original node. A
     * null node writes nothing.
     */
    public void updateData(SubClientNode newNode)
    {
        if (null == newNode)
        {
            return;
        }
        else
        {
            // Keeps the current node so later calls still work on the original subclient.
            SubClientNode temp = this.subclientNode;
            this.subclientNode = newNode;
            updateData();
            this.subclientNode = temp;
        }
    }

    public void updateView()
    {
        if (virtualCenter == true)
        {
            // In vCenter mode only the host-or-cluster value is pushed into the option. ESX server
            // and credentials are filled into the node from the instance only when the node's ESX
            // server is null or empty.
            DiskLevelVMRestoreOption option = vmDiskLevelOption.getDiskLevelVMRestoreOption();
            // if no esx/user/pass info stored in subclient properties, fill it in from the instance info
            if (subclientNode.getEsxServer() == null || subclientNode.getEsxServer().length() == 0)
            {
                subclientNode.setEsxServer(instanceInfo.getHostName());
                subclientNode.setEsxServerUserName(instanceInfo.getVcPassword().getUserName());
                // A null vCenter password is stored as an empty string, not null.
                subclientNode.setEsxServerPassword(instanceInfo.getVcPassword().getPassword() == null ?
                    "" : new String(instanceInfo.getVcPassword().getPassword()));
            }
            // Put info from subclientNode to panel's memory:
            option.setHostOrCluster(subclientNode.getVirtualServerHostName());
        }
        else
        {
            // Selects the first combo entry whose name matches the stored ESX server, ignoring
            // case; for example, "ESX01" matches "esx01". With no match, the current selection
            // stays.
            if (subclientNode.getEsxServer().length() > 0)
            {
                final ComboBoxModel model = esxServerComboBox.getModel();
                for (int i = 0; i < model.getSize(); i++)
                {
                    Object element = model.getElementAt(i);
                    if (element instanceof String)
                    {
                        if (((String) element).equalsIgnoreCase(subclientNode.getEsxServer()))
                        {
                            esxServerComboBox.setSelectedIndex(i);
                            break;
                        }
                    }
                    else if (element instanceof ESXServer)
                    {
                        if (((ESXServer) element).getServerName().equalsIgnoreCase(subclientNode.getEsxServer()))
                        {
                            esxServerComboBox.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }

            // A stored user name replaces the model's name and also becomes the name exempt from
            // the empty-password check.
            if (subclientNode.getEsxServerUserName().length() > 0)
            {
                userPassword.setUserName(subclientNode.getEsxServerUserName());
                this.userNameThatDoesntRequirePass = subclientNode.getEsxServerUserName();
            }
            if (subclientNode.getEsxServerPassword().length() > 0)
            {
                // Stored passwords are applied only when non-empty, so an empty stored password
                // keeps the one taken from the selected server.
                userPassword.setPassword(subclientNode.getEsxServerPassword().getBytes());
            }
        }
    }

    /**
     * With an exempt name set, only that exact name passes. For example, with "root" exempt, user
     * "root" with no password passes and "admin" is rejected. Without an exempt name, a null or
     * zero-length password is rejected. Each rejection shows an error message and returns false.
     */
    @Override
    public boolean isUserNamePasswordValid(UserPassword password)
    {
        if (userNameThatDoesntRequirePass.length() > 0)
        {
            if (!userNameThatDoesntRequirePass.equals(password.getUserName()))
            {
                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
        }
        else
        {
            if (password.getPassword() == null || password.getPassword().length == 0)
            {
                telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
        }
        return true;
    }
     // validate for mountpoints
        public boolean isVMDiskLevelMountPanelValid()
        {
            // Non-vCenter panels have no mount panel, so they always validate as true; vCenter
            // panels delegate to the mount panel's subclient check.
            boolean valid =   true;
                   
            if (virtualCenter == true)
            {
                valid  =   this.vmDiskLevelMountPanel.isUserInputValidForSubClient();                
            }
            
            return valid;
        }

}
