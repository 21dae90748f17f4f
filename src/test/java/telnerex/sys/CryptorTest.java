package telnerex.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

public class CryptorTest
{
    @Test
    void decryptsWhatItEncrypted()
    {
        String text = "Backup at noon, 42 files";
        String encrypted = Cryptor.encrypt(text);

        assertNotEquals(text, encrypted);
        assertEquals(text.length(), encrypted.length());
        assertEquals(text, Cryptor.decrypt(encrypted));
    }
}
