package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.ReplicationAppVolumes;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The applications found on a client and the volumes their data lives on (MSG_ENUM_CLIENT_APPS):
 * each application item is followed by the items of its volumes.
 */
public class EnumClientApps extends ManageGalaxyResourceCommand
{
    private int _clientId;

    private List _apps = new ArrayList();

    private List _currentVolumes;

    private EnumClientApps(IContext context, int clientId)
    {
        super(context, null);
        _clientId = clientId;
    }

    /**
     * Adds the client's applications (ReplicationAppVolumes) to the list.
     *
     * @return false when the server reports a failure
     */
    public static boolean getClientApps(IContext context, int clientId, List appVolumes)
    {
        EnumClientApps cmd = new EnumClientApps(context, clientId);
        boolean ok = cmd.sendRequest();
        appVolumes.addAll(cmd._apps);
        return ok;
    }

    protected int getCommandSubType()
    {
        return MSG_ENUM_CLIENT_APPS;
    }

    protected String getOperationDescription()
    {
        return "Client applications";
    }

    protected int getOperationType()
    {
        return 0;
    }

    protected byte[] getRequestData()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(baos);
        try
        {
            dos.writeInt(3);
            dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            dos.writeIDItem(CLIENT_ID_ITEM, _clientId);
            dos.writeEndItem();
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] { e });
        }
        return baos.toByteArray();
    }

    protected void onReplyItem(GUIMessageIterator iter) throws IOException
    {
        if (iter.getItemType() == QR_CLIENT_APP_ITEM)
        {
            int appId = iter.readInt();
            boolean systemDatabase = iter.readInt() != 0;
            _currentVolumes = new ArrayList();
            _apps.add(new ReplicationAppVolumes(new IdNameItem(appId, iter.getString()), _currentVolumes, systemDatabase));
        }
        else if (iter.getItemType() == QR_CLIENT_APP_VOLUME_ITEM && _currentVolumes != null)
        {
            _currentVolumes.add(iter.getIdNameItem());
        }
    }
}
