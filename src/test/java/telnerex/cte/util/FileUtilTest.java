package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilTest {

    @Test
    void readsTheWholeFileAsUtf8(@TempDir Path dir) throws IOException {
        Path css = dir.resolve("bareFrameMode.css");
        Files.write(css, "body { content: \"ü\"; }\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("body { content: \"ü\"; }\n", FileUtil.getFileContent(css.toFile()));
        assertEquals("body { content: \"ü\"; }\n", FileUtil.getFileContent(css.toString()));
        assertThrows(IOException.class, () -> FileUtil.getFileContent(new File(dir.toFile(), "missing.css")));
    }
}
