package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists one kind of quick recovery resource (snap engines, QR policies, scratch pools, copy
 * managers): the request carries the domain id, the reply one item per resource, made of a fixed
 * number of ints and then its name(s).
 */
public class EnumQrResourceCommand extends ManageGalaxyResourceCommand
{
    /** One listed resource. */
    public static class Record
    {
        public int[] ints;

        public String[] names;
    }

    private int _subType;

    private int _itemType;

    private int _intCount;

    private int _nameCount;

    private String _desc;

    /** The client the list is asked for, 0 for the whole CommCell. */
    private int _clientId;

    private List _records = new ArrayList();

    private EnumQrResourceCommand(IContext context, int subType, int itemType, int intCount, int nameCount, String desc,
                                  List messages)
    {
        super(context, messages);
        _subType = subType;
        _itemType = itemType;
        _intCount = intCount;
        _nameCount = nameCount;
        _desc = desc;
    }

    /**
     * Asks the server for the list.
     *
     * @return the records (Record), or null when the server reports a failure (its text added to messages)
     */
    public static List enumerate(IContext context, int subType, int itemType, int intCount, int nameCount, String desc,
                                 List messages)
    {
        EnumQrResourceCommand cmd = new EnumQrResourceCommand(context, subType, itemType, intCount, nameCount, desc, messages);
        return cmd.sendRequest() ? cmd._records : null;
    }

    /** As enumerate, for the resources of one client (the request also carries CLIENT_ID_ITEM). */
    public static List enumerateForClient(IContext context, int clientId, int subType, int itemType, int intCount,
                                          int nameCount, String desc, List messages)
    {
        EnumQrResourceCommand cmd = new EnumQrResourceCommand(context, subType, itemType, intCount, nameCount, desc, messages);
        cmd._clientId = clientId;
        return cmd.sendRequest() ? cmd._records : null;
    }

    protected int getCommandSubType()
    {
        return _subType;
    }

    protected String getOperationDescription()
    {
        return _desc;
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
            dos.writeInt(_clientId != 0 ? 3 : 2);
            dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            if (_clientId != 0)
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
        if (iter.getItemType() != _itemType)
            return;
        Record r = new Record();
        r.ints = new int[_intCount];
        for (int i = 0; i < _intCount; i++)
            r.ints[i] = iter.readInt();
        r.names = new String[_nameCount];
        for (int i = 0; i < _nameCount; i++)
            r.names[i] = iter.getString();
        _records.add(r);
    }
}
