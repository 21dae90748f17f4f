package telnerex.authenticator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AccountsSerializerTest {

    @TempDir
    Path home;
    private String oldHome;

    @BeforeEach
    void useTempHome() {
        oldHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void restoreHome() {
        System.setProperty("user.home", oldHome);
    }

    private static AccountModel account(String user, String cs, String secret, boolean isDefault) {
        AccountModel am = new AccountModel();
        am.setUsername(user);
        am.setCommserver(cs);
        am.setSecret(secret);
        am.setDefault(isDefault);
        return am;
    }

    @Test
    void savedAccountsAreReadBackInOrderAndRemovalRewritesTheFile() throws Exception {
        AccountsSerializer serializer = new AccountsSerializer();
        assertTrue(serializer.loadAccounts().isEmpty());

        serializer.saveAccount(account("admin", "cs1", "SECRET1", true));
        serializer.saveAccount(account("user2", "cs2", "SECRET2", false));
        List<AccountModel> accounts = serializer.loadAccounts();
        assertEquals(2, accounts.size());
        assertEquals("admin", accounts.get(0).getUsername());
        assertEquals("cs1", accounts.get(0).getCommserver());
        assertEquals("SECRET1", accounts.get(0).getSecret());
        assertTrue(accounts.get(0).isDefault());
        assertFalse(accounts.get(1).isDefault());

        serializer.saveAccountsafterRemoval(Collections.singletonList(accounts.get(1)));
        accounts = serializer.loadAccounts();
        assertEquals(1, accounts.size());
        assertEquals("user2", accounts.get(0).getUsername());
    }
}
