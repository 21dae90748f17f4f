package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ApplicationTest {

    @Test
    void knowsWhenJavaWebStartLaunchedIt() {
        assertFalse(Application.instance().isWebstartGui());
        System.setProperty("javawebstart.version", "javaws-1.8");
        try {
            assertTrue(Application.instance().isWebstartGui());
        } finally {
            System.clearProperty("javawebstart.version");
        }
    }
}
