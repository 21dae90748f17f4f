/*
 * Hands out lock objects through getLock, which builds a new instance on every call. The private
 * constructor and close hold no state and do no work, so a getLock and close pair has no effect on
 * the SchemaTypeSystem and needs no particular call order.
 */
package telnerex.cte.workflow.schema;

import telnerex.cte.workflow.logger.CTELogger;

/**
 * A SchemaLock represent a lock over the SchemaTypeSystem
 *
 */
public class SchemaLock {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SchemaLock.class);

    /**
     * return a new {@link SchemaLock} that can be used to manipulate the
     * SchemaTypeSystem
     *
     * @return SchemaLock
     */
    public static SchemaLock getLock() throws Exception {
        SchemaLock lock = new SchemaLock();
        return lock;
    }

    /**
     * instantiates a SchemaLock for the SchemaTypeSystem
     */
    private SchemaLock() throws Exception {
    }

    /**
     * can be used to close the lock
     */
    public void close() {
    }

}
