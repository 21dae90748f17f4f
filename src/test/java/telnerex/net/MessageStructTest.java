package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class MessageStructTest
{
    /** A structure item: its type, its size with the padding, the fields in order, then zeros to 8 bytes. */
    @Test
    void structureIsOneItemOfItsFieldsPaddedToEightBytes() throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        out.writeStructure(new MessageStruct(8515, new Object[] { 7, 2L, new char[] { 'a', 'b', 'c' }, "x" }));
        out.flush();
        // payload: 4 + 8 + 3 + 2 = 17 bytes, padded to 24
        assertArrayEquals(new byte[] { 0, 0, 0x21, 0x43, 0, 0, 0, 24,
            0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 2, 'a', 'b', 'c', 'x', 0, 0, 0, 0, 0, 0, 0, 0 }, buf.toByteArray());
    }

    @Test
    void aFieldOfAnotherKindIsRefused()
    {
        UTFOuputStream out = new UTFOuputStream(new ByteArrayOutputStream());
        assertThrows(IOException.class, () -> out.writeStructure(new MessageStruct(1, new Object[] { 1.5 })));
    }
}
