package telnerex.client;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The Additional Settings (registry keys) of an entity. One instance per CommCell context holds
 * the packages installed on the entity whose settings are shown and the kind of that entity; a
 * window of its own (start) shows and edits the keys of one client.
 */
public class AdvancedSettings
{
    /** The kinds of entity whose additional settings are edited. */
    public enum ASEntityType
    {
        CLIENT, CLIENTGROUP, MEDIAAGENT, NAMESERVER, USER, USERGROUP
    }

    private static final Map<IContext, AdvancedSettings> instances = new WeakHashMap<IContext, AdvancedSettings>();

    private final IContext context;
    private ClientNode clientNode;
    private boolean editable;
    private Dimension size;
    private Hashtable<String, Object> packages = new Hashtable<String, Object>();
    private ASEntityType entityType;

    private AdvancedSettings(IContext context)
    {
        this.context = context;
    }

    public AdvancedSettings(IContext context, ClientInfo clientInfo, ClientNode clientNode, boolean editable,
            Dimension size)
    {
        this(context);
        this.clientNode = clientNode;
        this.editable = editable;
        this.size = size;
        setAdvanceKeyInfoListForPackages(getInstallPackageList(clientNode.getId()), ASEntityType.CLIENT);
    }

    public static synchronized AdvancedSettings getInstance(IContext context)
    {
        AdvancedSettings settings = instances.get(context);
        if (settings == null)
        {
            settings = new AdvancedSettings(context);
            instances.put(context, settings);
        }
        return settings;
    }

    /**
     * The packages installed on a client, display name to package id, as the CommServe lists them
     * (empty when it cannot be asked).
     */
    public Hashtable<String, Object> getInstallPackageList(int clientId)
    {
        Hashtable<String, Object> list = new Hashtable<String, Object>();
        InstallPackageListReq req = new InstallPackageListReq();
        ClientEntity client = new ClientEntity();
        client.setClientId(clientId);
        req.setClientEntity(client);
        req.setIncludeOnlyInstalledPackages(true);
        try
        {
            Object resp = XMLServerObject.getInstance(context).requestServer(req);
            if (resp instanceof InstallPackageListResp)
            {
                for (InstallPackageInfo info : ((InstallPackageListResp) resp).getInstallPackageInfo())
                {
                    if (info.getDisplayName() != null)
                        list.put(info.getDisplayName(), Integer.valueOf(info.getPackageId()));
                }
            }
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[] {e.getMessage()});
        }
        return list;
    }

    /** The packages and the kind of the entity whose settings are shown next. */
    public void setAdvanceKeyInfoListForPackages(Hashtable<String, Object> packages, ASEntityType entityType)
    {
        this.packages = packages != null ? packages : new Hashtable<String, Object>();
        this.entityType = entityType;
    }

    /**
     * Shows the keys of the client in a window; when editable, OK keeps the edited keys in the
     * client's properties, to be sent with them.
     */
    public void start()
    {
        final AdvancedSettingsFactory.RegisrtyKeySettingsPanel panel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(
                new IdNameItem(clientNode.getId(), clientNode.toString()), context).isUnixOs(clientNode.isUnixOS()).build();
        panel.setEnabled(editable);
        PDialog dialog = new PDialog(context, BaseFrame.instance(), clientNode.toString(), true)
        {
            public void okButtonActionPerformed(ActionEvent e)
            {
                if (editable && panel.isRegKeysModified())
                    clientNode.getXmlClientProperty().setRegistryTaskResp(panel.getRegistryKeys());
                super.okButtonActionPerformed(e);
            }
        };
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        if (size != null)
            dialog.setSize(size);
        else
            dialog.pack();
        dialog.setLocationRelativeTo(BaseFrame.instance());
        dialog.setVisible(true);
    }
}
