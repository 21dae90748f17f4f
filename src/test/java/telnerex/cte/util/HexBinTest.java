package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class HexBinTest {

    @Test
    void decodesPairsOfHexDigits() {
        assertArrayEquals(new byte[] {0x0f, (byte) 0xA0}, HexBin.decode("0fA0".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void invalidHexGivesNull() {
        assertNull(HexBin.decode("abc".getBytes(StandardCharsets.UTF_8)));
        assertNull(HexBin.decode("zz".getBytes(StandardCharsets.UTF_8)));
        assertNull(HexBin.decode(null));
    }
}
