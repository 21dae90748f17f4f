package telnerex.cte.workflow.supplemental.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text file helpers of the file activities.
 */
public class TextUtil {

    /**
     * The charset named by the file's byte order mark: "UTF-8", or "UTF-16" for either UTF-16
     * mark (that decoder reads the mark itself); null when the file starts with no mark.
     */
    public static String detectEncoding(File file) throws IOException {
        byte[] head = new byte[3];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.readNBytes(head, 0, head.length);
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF) {
            return "UTF-8";
        }
        if (n >= 2 && (((head[0] & 0xFF) == 0xFE && (head[1] & 0xFF) == 0xFF) || ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xFE))) {
            return "UTF-16";
        }
        return null;
    }
}
