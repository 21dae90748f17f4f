package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.SecureCryptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Reads the items of a frame (layout in GUIMessage). A list of frames (the parts of one push) is
 * read as one run of items. next() moves to the next item and returns false at the end item; the
 * read methods read from the current item and throw IOException past its end.
 */
public class GUIMessageIterator implements CommCellAware, GUIMessageConstants
{
    private final IContext context;
    private final List<GUIMessage> messages;
    private int msgIndex = -1;
    private byte[] data;
    private int noOfItems;
    private int pos;
    private int itemStart;
    private int itemEnd;
    private int nextItem;
    private int itemType;
    private int itemSize;
    private int currentItemNo;

    public GUIMessageIterator(GUIMessage message)
    {
        this(message.getContext(), Collections.singletonList(message));
    }

    public GUIMessageIterator(IContext context, List<GUIMessage> messages)
    {
        this.context = context;
        this.messages = messages;
        openNextMessage();
    }

    private boolean openNextMessage()
    {
        if (msgIndex + 1 >= messages.size())
        {
            return false;
        }
        data = messages.get(++msgIndex).getData();
        noOfItems = data.length >= 4 ? getInt(data, 0) : 0;
        pos = itemStart = itemEnd = nextItem = Math.min(4, data.length);
        return true;
    }

    private static int getInt(byte[] b, int off)
    {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    /** Moves to the next item; false at the end item or when no item is left. */
    public boolean next()
    {
        while (true)
        {
            if (nextItem + 8 <= data.length)
            {
                itemType = getInt(data, nextItem);
                itemSize = getInt(data, nextItem + 4);
                itemStart = nextItem + 8;
                if (itemSize < 0 || itemStart + itemSize > data.length)
                {
                    itemSize = data.length - itemStart;
                }
                itemEnd = itemStart + itemSize;
                nextItem = Math.min(itemStart + (itemSize + 7) / 8 * 8, data.length);
                pos = itemStart;
                if (itemType != GUIMessageConstants.END_ITEM)
                {
                    currentItemNo++;
                    return true;
                }
            }
            if (!openNextMessage())
            {
                return false;
            }
        }
    }

    /** True if an item other than the end item follows the current one. */
    public boolean hasNext()
    {
        if (nextItem + 8 <= data.length)
        {
            return getInt(data, nextItem) != GUIMessageConstants.END_ITEM;
        }
        return msgIndex + 1 < messages.size();
    }

    private void need(int n) throws IOException
    {
        if (n < 0 || pos + n > itemEnd)
        {
            throw new IOException("Read past the end of item " + itemType + " (size " + itemSize + ")");
        }
    }

    public int readInt() throws IOException
    {
        need(4);
        int v = getInt(data, pos);
        pos += 4;
        return v;
    }

    public long readLong() throws IOException
    {
        long hi = readInt() & 0xffffffffL;
        return (hi << 32) | (readInt() & 0xffffffffL);
    }

    /** A boolean travels as an int, non-zero meaning true. */
    public boolean readBool() throws IOException
    {
        return readInt() != 0;
    }

    public void readFully(byte[] b) throws IOException
    {
        need(b.length);
        System.arraycopy(data, pos, b, 0, b.length);
        pos += b.length;
    }

    public void skip(int n) throws IOException
    {
        need(n);
        pos += n;
    }

    /** Skips what is left of the current item. */
    public void discard()
    {
        pos = itemEnd;
    }

    /** The NUL-terminated UTF-8 string at the read position (up to the item's end). */
    public String getUTFString() throws IOException
    {
        need(0);
        int end = pos;
        while (end < itemEnd && data[end] != 0)
        {
            end++;
        }
        String s = new String(data, pos, end - pos, StandardCharsets.UTF_8);
        pos = Math.min(end + 1, itemEnd);
        return s;
    }

    /** A fixed field of length bytes, decoded as UTF-8 as it stands (NULs included). */
    public String getUTFString(int length) throws IOException
    {
        need(length);
        String s = new String(data, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return s;
    }

    public String getString() throws IOException
    {
        return getUTFString();
    }

    public IdNameItem getIdNameItem() throws IOException
    {
        int id = readInt();
        return new IdNameItem(id, getUTFString());
    }

    public LongIdNameItem getLongIdNameItem() throws IOException
    {
        long id = readLong();
        return new LongIdNameItem(id, getUTFString());
    }

    public LongLongNameItem getLongLongNameItem() throws IOException
    {
        long id1 = readLong();
        long id2 = readLong();
        return new LongLongNameItem(id1, id2, getUTFString());
    }

    public IdIdItem getIdIdItem() throws IOException
    {
        int id1 = readInt();
        return new IdIdItem(id1, readInt());
    }

    public IdIdNameItem getIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new IdIdNameItem(id1, id2, getUTFString());
    }

    public SortedIdIdNameItem getSortedIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new SortedIdIdNameItem(id1, id2, getUTFString());
    }

    public SortedMediaIdIdNameItem getSortedMediaIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new SortedMediaIdIdNameItem(id1, id2, getUTFString());
    }

    public IdIdIdItem getIdIdIdItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new IdIdIdItem(id1, id2, readInt());
    }

    public EqualIdNameItem getEqualIdNameItem() throws IOException
    {
        int id = readInt();
        return new EqualIdNameItem(id, getUTFString());
    }

    /** Four ints: operation type, enable-after-delay flag, time zone, enable time. */
    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay() throws IOException
    {
        EnableSubclientActivityAfterDelay item = new EnableSubclientActivityAfterDelay();
        item.cvOpType = readInt();
        item.enableAfterDelay = readInt();
        item.timeZone = readInt();
        item.enableTime = readInt();
        return item;
    }

    /** The app id item (6996, written by CvEntity.writeToStream): the domain id, then the five ids. */
    public CvEntity getAppIdItem() throws IOException
    {
        readInt();
        int clientId = readInt();
        int appTypeId = readInt();
        int instanceId = readInt();
        int backupsetId = readInt();
        return new CvEntity(context, clientId, appTypeId, instanceId, backupsetId, readInt());
    }

    /** A browse item (file and folder items 2001, 2004, ...), see getBrowseItem(BrowseItem, boolean). */
    public BrowseItem getBrowseItem() throws IOException
    {
        BrowseItem item = new BrowseItem();
        getBrowseItem(item, true);
        return item;
    }

    public NetworkBrowseItem getNetworkBrowseItem() throws IOException
    {
        NetworkBrowseItem item = new NetworkBrowseItem();
        getBrowseItem(item, true);
        return item;
    }

    /**
     * Reads a browse item into item: the NUL-terminated path of the object, then the XML of the
     * browse item message (name, display name, size, times, flags, agent, job, the agent's meta
     * data). readMetaData false leaves the meta data out (for callers that need names only).
     */
    public void getBrowseItem(BrowseItem item, boolean readMetaData) throws IOException
    {
        item.setPath(getUTFString());
        telnerex.msgs.databrowse.BrowseItem msg;
        try
        {
            msg = (telnerex.msgs.databrowse.BrowseItem) XMLDecoder.decode(getUTFString());
        }
        catch (Exception e)
        {
            throw new IOException("Bad browse item: " + e, e);
        }
        item.setName(msg.getName());
        item.setDisplayName(msg.getDisplayName());
        item.setSize(msg.getSize());
        item.setModificationTime(msg.getModificationTime());
        item.setBackupTime(msg.getBackupTime());
        item.setReferenceTime(msg.getReferenceTime());
        item.setAppid(msg.getAppid());
        item.setBackupJobId(msg.getBackupJobId());
        item.setFlags(msg.getFlags());
        if (readMetaData)
        {
            item.setBrowseMetaData(msg.getBrowseMetaData(false));
        }
    }

    /** The id of a response item (2051); its text follows, read with getString. */
    public int getResponseID() throws IOException
    {
        return readInt();
    }

    /** The rest of the item is a CryptoPacket sealed with the session key; returns its text. */
    public String getDecryptedUTFString() throws IOException
    {
        byte[] packet = new byte[itemEnd - pos];
        readFully(packet);
        byte[] plain = SecureCryptor.instance().decrypt(packet);
        int len = 0;
        while (len < plain.length && plain[len] != 0)
        {
            len++;
        }
        return new String(plain, 0, len, StandardCharsets.UTF_8);
    }

    public String getDecriptedPassword() throws IOException
    {
        return getDecryptedUTFString();
    }

    public IdNameItem getDecryptedIdNameItem() throws IOException
    {
        int id = readInt();
        return new IdNameItem(id, getDecryptedUTFString());
    }

    public int getItemType()
    {
        return itemType;
    }

    public int getItemSize()
    {
        return itemSize;
    }

    /** The current item's size (as getItemSize). */
    public int getSize()
    {
        return itemSize;
    }

    public int getUnreadSize()
    {
        return itemEnd - pos;
    }

    public int getNoOfItems()
    {
        return noOfItems;
    }

    public int getCurrentItemNo()
    {
        return currentItemNo;
    }

    public GUIMessage getGUIMessage()
    {
        return messages.get(Math.max(msgIndex, 0));
    }

    public int getType()
    {
        return getGUIMessage().getType();
    }

    public int getSubType()
    {
        return getGUIMessage().getSubType();
    }

    public int getSqn()
    {
        return getGUIMessage().getSqn();
    }

    public byte[] getData()
    {
        return data;
    }

    public IContext getContext()
    {
        return context;
    }
}
