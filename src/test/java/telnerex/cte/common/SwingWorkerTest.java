package telnerex.cte.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SwingWorkerTest {

    @Test
    void constructsOffTheEventThreadAndFinishesOnIt() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] seen = new boolean[2];
        Object[] inFinished = new Object[1];
        SwingWorker<String> worker = new SwingWorker<String>() {
            public String construct() {
                seen[0] = SwingUtilities.isEventDispatchThread();
                return "built";
            }

            public void finished() {
                seen[1] = SwingUtilities.isEventDispatchThread();
                inFinished[0] = get();
                done.countDown();
            }
        };
        worker.start();

        assertEquals("built", worker.get());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(seen[0]);
        assertTrue(seen[1]);
        assertEquals("built", inFinished[0]);
    }
}
