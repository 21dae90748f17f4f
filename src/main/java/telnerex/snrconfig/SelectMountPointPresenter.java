package telnerex.snrconfig;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.awt.Window;
import java.util.List;

/**
 * Lets the user pick one of a client's mount points (from the mount points cache) in a
 * SelectMountPointDialog.
 */
public class SelectMountPointPresenter
{
    private IContext context;

    private IdNameItem client;

    private Window parent;

    private SNRHostsCache hostsCache;

    private MountPointsCache mountPointsCache;

    private boolean okClicked = false;

    private MountPointWithSize selected;

    /**
     * @param hostsCache the SNR hosts (may be null); the client's name is taken from it when the client item has none
     */
    public SelectMountPointPresenter(IContext context, IdNameItem client, Window parent, SNRHostsCache hostsCache,
                                     MountPointsCache mountPointsCache)
    {
        this.context = context;
        this.client = client;
        this.parent = parent;
        this.hostsCache = hostsCache;
        this.mountPointsCache = mountPointsCache != null ? mountPointsCache : new MountPointsCache(context);
    }

    private String getClientName()
    {
        String name = client.getName();
        if ((name == null || name.length() == 0) && hostsCache != null)
        {
            SNRHost host = hostsCache.getHost(client.getId());
            if (host != null)
                name = host.getName();
        }
        return name;
    }

    /** Shows the dialog (modal) with the client's mount points. */
    public void showDialog()
    {
        List mountPoints = mountPointsCache.getMountPoints(client.getId());
        String title = StringBank.MOUNT_POINT.getI18n() + " - " + getClientName();
        SelectMountPointDialog dialog = new SelectMountPointDialog(context, parent, title, mountPoints);
        dialog.setVisible(true);
        okClicked = dialog.isOkClicked();
        selected = okClicked ? dialog.getSelectedPath() : null;
        if (selected == null)
            okClicked = false;
    }

    public boolean isOkClicked()
    {
        return okClicked;
    }

    public MountPointWithSize getSelectedMountPointWithSize()
    {
        return selected;
    }

    public String getSelectedMountPoint()
    {
        return selected == null ? null : selected.getMpoint();
    }
}
