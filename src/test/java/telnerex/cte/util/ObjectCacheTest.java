package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ObjectCacheTest {

    @Test
    void keepsWhatIsPutUntilRemoved() {
        ObjectCache.put("MSG_BUNDLE", "telnerex.oem.OemStringBank", -1L);
        assertEquals("telnerex.oem.OemStringBank", ObjectCache.get("MSG_BUNDLE"));
        ObjectCache.remove("MSG_BUNDLE");
        assertNull(ObjectCache.get("MSG_BUNDLE"));
    }
}
