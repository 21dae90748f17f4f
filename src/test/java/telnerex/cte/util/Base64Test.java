package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class Base64Test {

    @Test
    void encodesTextAsUtf8AndBack() {
        assertEquals("YsO2c2U=", Base64.encode("böse"));
        assertEquals("böse", Base64.decode("YsO2c2U="));
        assertEquals("AAH/", Base64.encodeToString(new byte[] {0, 1, -1}));
        assertArrayEquals(new byte[] {0, 1, -1}, Base64.decodeToBytes("AAH/"));
        assertArrayEquals(new byte[] {0, 1, -1}, Base64.decode("AAH/".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    void rejectsTextThatIsNotBase64() {
        assertThrows(IllegalArgumentException.class, () -> Base64.decode("not base64!"));
    }
}
