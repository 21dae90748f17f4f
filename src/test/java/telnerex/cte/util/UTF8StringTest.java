package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class UTF8StringTest {

    @Test
    void readsUtf8TextUpToItsTerminator() {
        byte[] text = "Zürich".getBytes(StandardCharsets.UTF_8);
        byte[] padded = new byte[text.length + 4];
        System.arraycopy(text, 0, padded, 0, text.length);

        int length = UTF8String.getStringLength(padded);
        assertEquals(7, length);
        assertEquals("Zürich", UTF8String.newString(padded, 0, length));
        assertEquals("Zürich", UTF8String.newString(text));
        assertEquals(text.length, UTF8String.getStringLength(text));
    }
}
