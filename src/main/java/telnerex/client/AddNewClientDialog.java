package telnerex.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Vector;

import telnerex.clientgroup.ZooKeeperPropertiesDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.edgeDrive.EDPsuedoClientDialog;
import telnerex.ida.objectserver.NewObjServerPsuedoClientDialog;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.Ida.ObjectServerType;
import telnerex.msgs.Common.OperationType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SoftwareInstallation;

/**
 * Adds a new client of the type the user chose from the new client menu or panel (the action
 * command is the client type's entry of NewClientPanel): a network share or NAS client, a
 * virtualization client, a cloud apps or cloud storage pseudo-client, an edge drive, NFS object store or
 * object store pseudo-client, an HAC cluster, or, for a client that runs the software itself, the software install.
 */
public class AddNewClientDialog implements ActionListener
{
    private IContext context;
    private ClientsNode clientsNode;
    private NewClientPanel newClientPanel;

    private AddNewClientDialog(IContext context, ClientsNode clientsNode)
    {
        this.context = context;
        this.clientsNode = clientsNode;
    }

    public static AddNewClientDialog newInstance(IContext context, ClientsNode clientsNode)
    {
        return new AddNewClientDialog(context, clientsNode);
    }

    private synchronized NewClientPanel getNewClientPanel()
    {
        if (newClientPanel == null)
            newClientPanel = new NewClientPanel(context, this);
        return newClientPanel;
    }

    /**
     * The new client menu as entries: "text->" opens a menu (the first one is the top menu, the
     * later ones its submenus), "<-" goes back to the top menu, and any other text is an item
     * whose action command is the text.
     */
    public Vector getNewClientMenu()
    {
        Vector menu = new Vector();
        menu.add(StringBank.New_Client.getI18n() + "->");
        for (SubPanel group : getNewClientPanel().getClientGroups())
        {
            boolean groupAdded = false;
            for (SubPanelElement element : group.getElements())
            {
                if (element.isHidden())
                    continue;
                if (!groupAdded)
                {
                    menu.add(group.getTitle() + "->");
                    groupAdded = true;
                }
                menu.add(element.getActionCommand());
            }
            if (groupAdded)
                menu.add("<-");
        }
        return menu;
    }

    /** The cloud apps instance type whose name the action command is; null for none. */
    private static telnerex.msgs.App.CloudAppsInstanceType cloudAppsType(String command)
    {
        for (telnerex.msgs.App.CloudAppsInstanceType type : telnerex.msgs.App.CloudAppsInstanceType.values())
        {
            if (command.equals(EnumUtil.getI18n(type)))
                return type;
        }
        return null;
    }

    /** The group (its title) the action command belongs to; null when none. */
    private String getGroupOf(String command)
    {
        for (SubPanel group : getNewClientPanel().getClientGroups())
        {
            for (SubPanelElement element : group.getElements())
            {
                if (element.getActionCommand() != null && element.getActionCommand().equals(command))
                    return group.getTitle();
            }
        }
        return null;
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command == null)
            return;
        if (command.equals(IdaStringBank.NETWORK_SHARE.getI18n()))
        {
            new NonNDMPClientCreationDialog(context).setVisible(true);
        }
        else if (command.equals(StringBank.NAS_Client.getI18n()) || command.equals(IdaStringBank.NAS_NETWORK_SHARE.getI18n()))
        {
            // No NAS client list is at hand here, so the dialog offers every NDMP host.
            AddNASClientDialog dialog = new AddNASClientDialog(context, new Vector());
            dialog.setVisible(true);
            if (dialog.isOKPressed)
                clientsNode.refresh();
        }
        else if (command.equals(StringBank.Edge_Drive.getI18n()))
        {
            new EDPsuedoClientDialog(context).setVisible(true);
        }
        else if (command.equals(EnumUtil.getI18n(EdgeSystemDriveTypes.NFS_OBJECT_STORE)))
        {
            new EDPsuedoClientDialog(context, EdgeSystemDriveTypes.NFS_OBJECT_STORE).setVisible(true);
        }
        else if (command.equals(StringBank.Object_Store.getI18n()))
        {
            try
            {
                new NewObjServerPsuedoClientDialog(context, ObjectServerType.CONTENT_STORE).setVisible(true);
            }
            catch (RemoteException ex)
            {
                Utilities.showErrorMessage(ex.getMessage());
            }
        }
        else if (command.equals(StringBank.HAC.getI18n()))
        {
            new ZooKeeperPropertiesDialog(context, new ClientInfo(), OperationType.ADD, clientsNode).setVisible(true);
        }
        else if (StringBank.Virtualization.getI18n().equals(getGroupOf(command)))
        {
            new VSClientCreationDialog(context, command, command, null).setVisible(true);
        }
        else if (cloudAppsType(command) != null)
        {
            // a cloud apps or cloud storage pseudo-client: the dialog of an instance of the chosen type, whose
            // factory follows the instance the factory's constructor holds (as the cloud apps agent's new instance)
            telnerex.msgs.App.InstanceInformation instance = new telnerex.msgs.App.InstanceInformation();
            instance.getCloudAppsInstance().setInstanceType(cloudAppsType(command));
            new telnerex.ida.cloudConnector.GoogleCloudAppFactory(context, instance);
            telnerex.ida.cloudConnector.CloudApplicationInstancePropertyDialog.showDialog(
                    telnerex.ida.cloudConnector.GoogleCloudAppFactory.createFactory());
        }
        else
        {
            // A client that runs the software itself is added by installing the software on it.
            new SoftwareInstallation(context).actionPerformed(new ActionEvent(e.getSource(), e.getID(),
                    SoftwareInstallation.INSTALL_SOFTWARE));
        }
    }
}
