/*
 * Thin wrapper around a FileReplicationApplicationNode that answers platform and licensing
 * questions for the apptype properties UI and builds its security panels. setFLRApplicationNode
 * must be called first: every query other than getFLRApplicationNode dereferences the node and
 * throws NullPointerException without it.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessage;

import javax.swing.JDialog;

public class FLRApptypePropertiesHelperImpl
{
    private FileReplicationApplicationNode flrAppNode;

    public FLRApptypePropertiesHelperImpl()
    {
        super();
    }

    // delegates to FileReplicationApplicationNode

    public FileReplicationApplicationNode getFLRApplicationNode()
    {
        return this.flrAppNode;
    }

    public boolean isUnixCDR()
    {
        return this.flrAppNode.isUnixCDR();
    }

    public boolean isFanInEnabledForOS()
    {
        return this.flrAppNode.isFanInEnabledForOS();
    }

    public ClientNode getClientNode()
    {
        return this.flrAppNode.getClientNode();
    }

    public void setFLRApplicationNode(FileReplicationApplicationNode flrAppNode)
    {
        this.flrAppNode = flrAppNode;
    }

    public SecurityPanel createSecurityPanel()
    {
        return new SecurityPanel(this.flrAppNode);
    }

    public SecurityPanelNew createNewSecurityPanel()
    {
        // The panel gets a newly created JDialog as its owner rather than an existing window.
        return new SecurityPanelNew(getContext(), this.flrAppNode.getEntity(), new JDialog());
    }

    public boolean is70OrMoreRecentClient()
    {
        // Delegates the check for this client's id to the ClientsUtil instance for the node's
        // context.
        return ClientsUtil.getInstance(this.getContext()).is70OrMoreRecentClient(this.getClientNode().getId());
    }

    // helpers

    private IContext getContext()
    {
        return this.flrAppNode.getContext();
    }

    public boolean isQSnapSupported()
    {
        // True only when the client reports license 70 as configured and GUIMessage does not
        // classify its OS type as AIX.
        return this.getClientNode().isLicenseConfigured(70) && !GUIMessage.isAixOS(this.getClientNode().getOSType());
    }

    public boolean isWorkstationAgent()
    {
        // Checks the application node's id, not the client node's id.
        return GUIMessage.isWorkstationAgent(this.flrAppNode.getId());
    }

    public boolean isVirtual()
    {
        return this.getClientNode().isVirtual();
    }
}
