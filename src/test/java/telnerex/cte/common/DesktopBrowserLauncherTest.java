package telnerex.cte.common;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.GraphicsEnvironment;
import java.io.IOException;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class DesktopBrowserLauncherTest {

    @Test
    void failsWithIOExceptionWhereNoBrowserCanBeOpened() {
        Assumptions.assumeTrue(GraphicsEnvironment.isHeadless());
        assertThrows(IOException.class, () -> DesktopBrowserLauncher.openURL("https://example.com/"));
    }
}
