/*
 * Static helpers used when logging: a formatted timestamp string and the current process id.
 */
package telnerex.cte.workflow.logger;

import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Methods for logging
 * 
 */
public class Utils {

    public static final String DATE_FORMAT_NOW = "MM/dd HH:mm:ss:SSS";

    public static String now(String dateFormat) {
        dateFormat = DATE_FORMAT_NOW;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(cal.getTime());

    }

    /**
     * Retrieves the process name and extracts the PID.
     * 
     * @return -1 on failure else VM's process id.
     */
    public static int getProcessId() {
        // The runtime name commonly has the form pid@host, e.g. 1234@server gives 1234. With no
        // '@' the result is -1, and a non-numeric prefix makes parseInt throw
        // NumberFormatException.
        String pidName = ManagementFactory.getRuntimeMXBean().getName();
        if (pidName != null) {
            int idx = pidName.indexOf('@');
            if (idx > -1) {
                String spid = pidName.substring(0, idx);
                return Integer.parseInt(spid);
            }
        }
        return -1;
    }
}
