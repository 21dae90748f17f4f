/*
 * Standalone entry point that stops the workflow engine in a fixed order: engine, stop event,
 * message server, database executor, then the workflow logger, and then exits.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

public class Shutdown {
    public static void main(String[] args) {
        CTELogger.LoggerInstance logger = CTELogger.getLogger(Server.class);
        logger.info("workflow engine shutting down");
        WorkflowEngine.getInstance().shutdown();
        EventManager.getInstance().fireEngineStopEvent();
        MessageServer.getInstance().stop();
        JobManager.DB_EXEC.shutdown();
        logger.info("******** workflow engine shutdown ********");
        // The logger is closed last so every earlier step can still write to it.
        WorkflowLogger.getInstance().close();
        System.exit(0);
    }
}
