package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The login variants that the CommServe asks for, through the console's network layer: the one-time code
 * of a two-factor user, and the new password of a user who must change it.
 */
class LoginVariantsTest
{
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        cs = StandInConnection.open(CommCellAware.DEFAULT, Map.of("admin", "secret", "auditor", "audit1", "backupop", "backup1"));
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    @Test
    void aTwoFactorUserLogsInWithTheCodeTheCommServeSent() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        IdNameItem first;
        try
        {
            first = cs.login("auditor", "audit1");
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals(-11, first.getId());
        Matcher code = Pattern.compile("one-time code for auditor: (\\d+)").matcher(printed.toString());
        assertTrue(code.find());
        assertEquals(0, cs.login("auditor", "000000".equals(code.group(1)) ? "111111" : "000000").getId());
        assertTrue(cs.login("auditor", code.group(1)).getId() > 0);
    }

    @Test
    void aUserWhoMustChangeThePasswordLogsInWithTheNewOne() throws Exception
    {
        assertEquals(-2, cs.login("backupop", "backup1").getId());
        assertTrue(cs.changePassword("backupop", "backup1", "backup2").getId() > 0);
        assertTrue(cs.login("backupop", "backup2").getId() > 0);
        assertEquals(0, cs.login("backupop", "backup1").getId());
    }
}
