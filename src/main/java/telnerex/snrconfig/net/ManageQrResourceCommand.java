package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a quick recovery resource (a QR policy, a scratch pool, a volume to a pool): the request
 * carries the operation, the domain id and the resource's items (ints, then a name when it has one).
 */
public class ManageQrResourceCommand extends ManageGalaxyResourceCommand
{
    private int _subType;

    private int _operation;

    private String _desc;

    private List _items = new ArrayList();

    public ManageQrResourceCommand(IContext context, int subType, int operation, String desc, List messages)
    {
        super(context, messages);
        _subType = subType;
        _operation = operation;
        _desc = desc;
    }

    /** Adds an item of the given ints and name (null: an item of ints only). */
    public ManageQrResourceCommand addItem(int itemType, int[] ints, String name)
    {
        _items.add(new Object[] { Integer.valueOf(itemType), ints, name });
        return this;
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
        return _operation;
    }

    protected byte[] getRequestData()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(baos);
        try
        {
            dos.writeInt(3 + _items.size());
            dos.writeIDItem(OPERATION_ITEM, getOperationType());
            dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            for (int i = 0; i < _items.size(); i++)
            {
                Object[] item = (Object[]) _items.get(i);
                int type = ((Integer) item[0]).intValue();
                if (item[2] == null)
                    dos.writeIntsItem(type, (int[]) item[1]);
                else
                    dos.writeNIDNameItem(type, (int[]) item[1], (String) item[2]);
                Logger.instance().println(new Object[] { "item " + type + (item[2] == null ? "" : ", name=" + item[2]) });
            }
            dos.writeEndItem();
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] { e });
        }
        return baos.toByteArray();
    }
}
