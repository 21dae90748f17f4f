package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class TaskPriorityItemTest
{
    /** The priority item as the workflow schedule reader takes it: item 2581, the use-default flag, then the priority. */
    @Test
    void priorityItemHoldsTheDefaultFlagThenThePriority() throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        out.writeTaskPriorityItem(true, 166);
        out.flush();
        assertArrayEquals(new byte[] { 0, 0, 0x0a, 0x15, 0, 0, 0, 8, 0, 0, 0, 1, 0, 0, 0, (byte) 166 }, buf.toByteArray());
    }
}
