package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks whether a subclient has a schedule (MSG_GET_IS_SUBCLIENT_SCHEDULE_EXISTS).
 */
public class MsgGetIsSubclientScheduleExists extends ManageGalaxyResourceCommand
{
    private int _subclientId;

    private boolean _exists = false;

    private MsgGetIsSubclientScheduleExists(IContext context, int subclientId, List messages)
    {
        super(context, messages);
        _subclientId = subclientId;
    }

    /**
     * @param owner the window a failure is shown over
     * @return whether the subclient has a schedule (false when the server could not answer)
     */
    public static boolean isSubclientScheduleExists(IContext context, int subclientId, Window owner)
    {
        List messages = new ArrayList();
        MsgGetIsSubclientScheduleExists msg = new MsgGetIsSubclientScheduleExists(context, subclientId, messages);
        if (!msg.sendRequest())
        {
            Utilities.showErrorMessage(owner, Utilities.getHtmlWrappedString(msg.getErrorMessage()));
            return false;
        }
        return msg._exists;
    }

    protected int getCommandSubType()
    {
        return MSG_GET_IS_SUBCLIENT_SCHEDULE_EXISTS;
    }

    protected String getOperationDescription()
    {
        return "Subclient schedule";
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
            dos.writeIDItem(SUB_CLIENT_SET_ITEM, _subclientId);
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
        if (iter.getItemType() == SCHEDULE_EXISTS_ITEM)
            _exists = iter.readInt() != 0;
    }
}
