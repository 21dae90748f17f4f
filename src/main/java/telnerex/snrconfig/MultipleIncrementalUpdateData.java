package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The source -> destination map of a subclient's previous incremental update, as the server gives
 * it (GetIncrementalUpdateSourceDestMapMsg): source volume id, destination volume id and mount
 * point of each pair, every field ended by byte 21 (the form the schedule sends back).
 */
public class MultipleIncrementalUpdateData
{
    private static final byte SEPARATOR = 21;

    private IContext context;

    private byte[] srcDestBytesArr = new byte[0];

    private List srcDestEntries = new ArrayList();

    public MultipleIncrementalUpdateData(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public byte[] getSrcDestBytesArr()
    {
        return srcDestBytesArr;
    }

    public void setSrcDestBytesArr(byte[] bytes)
    {
        srcDestBytesArr = bytes == null ? new byte[0] : bytes;
    }

    /** The pairs (IdIdNameItem: source, destination, mount point) read by initSrcDestEntries. */
    public List getSrcDestEntries()
    {
        return srcDestEntries;
    }

    /** Reads the pairs from the bytes; a field that is not a number counts as 0. */
    public void initSrcDestEntries()
    {
        List fields = new ArrayList();
        int start = 0;
        for (int i = 0; i < srcDestBytesArr.length; i++)
        {
            if (srcDestBytesArr[i] == SEPARATOR)
            {
                fields.add(new String(srcDestBytesArr, start, i - start, StandardCharsets.UTF_8));
                start = i + 1;
            }
        }
        if (start < srcDestBytesArr.length)
            fields.add(new String(srcDestBytesArr, start, srcDestBytesArr.length - start, StandardCharsets.UTF_8));
        srcDestEntries = new ArrayList();
        for (int i = 0; i + 2 < fields.size(); i += 3)
        {
            srcDestEntries.add(new IdIdNameItem(toInt((String) fields.get(i)), toInt((String) fields.get(i + 1)),
                    (String) fields.get(i + 2)));
        }
    }

    private static int toInt(String s)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
