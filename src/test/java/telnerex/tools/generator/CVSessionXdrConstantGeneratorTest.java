package telnerex.tools.generator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CVSessionXdrConstantGeneratorTest
{
    @TempDir
    Path dir;

    @Test
    void writesAConstantAndAMessageNameForEachLine() throws Exception
    {
        Path constants = dir.resolve("constants.txt");
        Files.writeString(constants, "CVS_OPEN   1   OpenSessionReq\n\nCVS_CLOSE\t2\tCloseSessionReq\n");

        CVSessionXdrConstantGenerator.main(new String[] { constants.toString(), dir.toString() });

        String java = Files.readString(dir.resolve("SessionSubsystems.java"));
        assertTrue(java.contains("public static final int CVS_OPEN =CVS_SSID_SHIFT|1;"), java);
        assertTrue(java.contains("public static final int CVS_CLOSE =CVS_SSID_SHIFT|2;"), java);
        assertTrue(java.contains("case CVS_CLOSE: return \"CloseSessionReq\";"), java);
    }
}
