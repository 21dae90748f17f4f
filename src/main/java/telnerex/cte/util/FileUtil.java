package telnerex.cte.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads text files.
 */
public class FileUtil {

    /** Returns the whole content of the file, read as UTF-8. */
    public static String getFileContent(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static String getFileContent(String path) throws IOException {
        return getFileContent(new File(path));
    }
}
