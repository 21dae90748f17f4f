/*
 * Loads the WorkflowEvent native library on the first getInstance call and exposes native methods
 * from it that run commands and copy files.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

public class SessionUtil {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SessionUtil.class);

    private static SessionUtil      instance;

    public static SessionUtil getInstance() {
        if (instance == null) {
            instance = new SessionUtil();
        }
        return instance;
    }

    private SessionUtil() {
        try {
            // Any Throwable is only logged, so the instance is still created. If the library did
            // not load, the native methods fail when they are called.
            System.loadLibrary("WorkflowEvent");
        } catch (Throwable t) {
            logger.error("error loading WorkflowEvent dll", t);
        }
    }

    public native String    executeCommand(String command);
    public native String    copyFile(String source, String destination, String option1, String option2);
    public native String    cvCopyFile(String path);
}
