package telnerex.standin;

import java.io.StringReader;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The variants of the login that the CommServe asks for (Login.properties of the data folder): a user of
 * twoFactor gets, after the right password, a one-time code (printed here, as if mailed) and the reply
 * that asks for it (-11), and logs in when the next login gives the code as its password; a user of
 * mustChangePassword gets the reply that asks for a new password (-2), and the change of password (1026:
 * the user, the old and the new password) logs the user in with the new one. Other logins are the
 * stand-in's own. The console's lock (App_UnlockGUIReq) is lifted for the user's password.
 */
class LoginPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private Set<String> twoFactor;
    private Set<String> mustChange;
    /** The code each user was sent and has not used yet. */
    private final Map<String, String> codes = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();

    LoginPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private static Set<String> names(String list)
    {
        return new HashSet<String>(Arrays.asList(list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("\\s*,\\s*")));
    }

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("App_UnlockGUIReq"))
        {
            return null;
        }
        org.w3c.dom.Element account = Xml.child(Xml.parse(xml), "userAccount");
        String user = account == null ? "" : account.getAttribute("userName");
        boolean valid = account != null && account.getAttribute("password").equals(server.users().get(user));
        org.w3c.dom.Element reply = Xml.root("App_UnlockGUIResp");
        reply.setAttribute("isUserValidated", String.valueOf(valid));
        org.w3c.dom.Element error = Xml.add(reply, "error");
        error.setAttribute("errorCode", valid ? "0" : "1");
        error.setAttribute("errorMessage", valid ? "" : "Invalid user name or password.");
        return Xml.write(reply);
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 1023 && subType != 1026)
        {
            return false;
        }
        if (twoFactor == null)
        {
            Properties p = new Properties();
            String seed = server.data("Login.properties");
            p.load(new StringReader(seed == null ? "" : seed));
            twoFactor = names(p.getProperty("twoFactor"));
            mustChange = names(p.getProperty("mustChangePassword"));
        }
        String user = CommServeStandIn.text(items.getOrDefault(2401, new byte[0]), 0);
        String password = s.sealed(items.get(2402));
        boolean known = password != null && password.equals(server.users().get(user));
        if (subType == 1026)
        {
            String newPassword = s.sealed(items.get(2408));
            if (!known || newPassword == null)
            {
                s.error(sqn, "Invalid user name or password.");
                return true;
            }
            server.users().put(user, newPassword);
            mustChange.remove(user);
            System.out.println("password of " + user + " changed");
            s.loggedIn(sqn, user);
            return true;
        }
        if (password != null && password.equals(codes.get(user)))
        {
            codes.remove(user);
            s.loggedIn(sqn, user);
            return true;
        }
        if (known && twoFactor.contains(user))
        {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(user, code);
            System.out.println("one-time code for " + user + ": " + code);
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, -11,
                "A one-time code was sent to you. Enter it as the password.").toBytes());
            return true;
        }
        if (known && mustChange.contains(user))
        {
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, -2,
                "The password must be changed.").toBytes());
            return true;
        }
        return false;
    }
}
