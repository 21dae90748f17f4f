package telnerex.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One item whose payload is a structure of fields written one after the other (big-endian):
 * Integer as 4 bytes, Long as 8, char[] as a fixed UTF-8 field of its length, String as
 * NUL-terminated UTF-8 (null as an empty text). Written with UTFOuputStream.writeStructure.
 */
public class MessageStruct
{
    /** An object that travels as one item of fields (UTFOuputStream's item writers). */
    public interface Source
    {
        MessageStruct toStruct();
    }

    private final int itemType;
    private final Object[] fields;

    public MessageStruct(int itemType, Object[] fields)
    {
        this.itemType = itemType;
        this.fields = fields;
    }

    public int getItemType()
    {
        return itemType;
    }

    public Object[] getFields()
    {
        return fields;
    }

    /** The fields as the item's payload. */
    public byte[] getPayload() throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        for (Object field : fields)
        {
            if (field instanceof Integer)
            {
                out.writeInt((Integer) field);
            }
            else if (field instanceof Long)
            {
                out.writeLong((Long) field);
            }
            else if (field instanceof char[])
            {
                char[] chars = (char[]) field;
                byte[] fixed = new byte[chars.length];
                byte[] text = new String(chars).getBytes(StandardCharsets.UTF_8);
                System.arraycopy(text, 0, fixed, 0, Math.min(text.length, fixed.length));
                out.write(fixed);
            }
            else if (field instanceof String || field == null)
            {
                out.write(field == null ? new byte[0] : ((String) field).getBytes(StandardCharsets.UTF_8));
                out.write(0);
            }
            else
            {
                throw new IOException("Unsupported structure field " + field);
            }
        }
        return buf.toByteArray();
    }
}
