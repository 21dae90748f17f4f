package telnerex.cte.certutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CertificateUtilTest
{
    private static final File KEYTOOL = new File(System.getProperty("java.home"), "bin/keytool");

    @TempDir
    Path dir;

    private int keytool(String... args) throws Exception
    {
        String[] command = new String[args.length + 1];
        command[0] = KEYTOOL.getAbsolutePath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(dir.resolve("keytool.log").toFile()).start();
        return process.waitFor();
    }

    @Test
    void importsAndRemovesEveryCertificateOfTheFolder() throws Exception
    {
        Path certs = Files.createDirectories(dir.resolve("certs"));
        String source = dir.resolve("source.p12").toString();
        assertEquals(0, keytool("-genkeypair", "-alias", "k", "-keyalg", "RSA", "-dname", "CN=test",
                "-keystore", source, "-storepass", "secret1", "-keypass", "secret1", "-storetype", "PKCS12"));
        assertEquals(0, keytool("-exportcert", "-alias", "k", "-keystore", source, "-storepass", "secret1",
                "-file", certs.resolve("root.ca.cer").toString()));
        File store = dir.resolve("store.p12").toFile();
        String storePass = "secret2";

        new CertificateUtil(certs.toFile(), KEYTOOL, store, storePass).doWork(KeytoolAction.IMPORT);
        assertEquals(0, keytool("-list", "-alias", "root.ca", "-keystore", store.getPath(), "-storepass", storePass));

        new CertificateUtil(certs.toFile(), KEYTOOL, store, storePass).doWork(KeytoolAction.REMOVE);
        assertNotEquals(0, keytool("-list", "-alias", "root.ca", "-keystore", store.getPath(), "-storepass", storePass));
    }
}
