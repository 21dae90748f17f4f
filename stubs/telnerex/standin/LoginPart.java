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
 * stand-in's own. The console's lock (App_UnlockGUIReq) is lifted for the user's password. The CommServe's
 * messages to a console (ASYNC_MESSAGE, 1104: the item 8401 holds the flags, the dialog's options, a title of
 * 256 bytes and a text of 2560): the message of the day (message, messageTitle) a few seconds after the login, and the
 * idle prompt (flag 1) once a logged-in console has sent nothing for idleTimeoutSeconds (0: never).
 */
class LoginPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private Set<String> twoFactor;
    private Set<String> mustChange;
    /** The code each user was sent and has not used yet. */
    private final Map<String, String> codes = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private String message = "";
    private String messageTitle = "";
    private int idleTimeoutSeconds;
    /** When each connection last sent a request; those told of their idle time are left out until they send again. */
    private final Map<CommServeStandIn.Session, Long> lastRequest = new HashMap<CommServeStandIn.Session, Long>();
    private final Set<CommServeStandIn.Session> prompted = new HashSet<CommServeStandIn.Session>();
    /** When each connection logged in; the message of the day follows a few seconds after (once the console is up). */
    private final Map<CommServeStandIn.Session, Long> loggedInAt = new HashMap<CommServeStandIn.Session, Long>();
    private final Set<CommServeStandIn.Session> greeted = new HashSet<CommServeStandIn.Session>();

    LoginPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private static Set<String> names(String list)
    {
        return new HashSet<String>(Arrays.asList(list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("\\s*,\\s*")));
    }

    /** A message of the CommServe to a console: its flags, a title and a text. */
    private static void tell(CommServeStandIn.Session s, int flags, String title, String text) throws java.io.IOException
    {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(8 + 256 + 2560);
        b.putInt(flags).putInt(0);
        byte[] t = title.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        b.put(t, 0, Math.min(t.length, 255)).position(8 + 256);
        t = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        b.put(t, 0, Math.min(t.length, 2559));
        System.out.println("message to " + s.user() + ": " + (flags == 1 ? "idle time" : text));
        s.send(1104, 0x7fff0000, new CommServeStandIn.Items().add(8401, b.array()).toBytes());
    }

    /** Tells each logged-in console that has been idle too long (once, until it sends again). */
    private void watchIdleTime()
    {
        while (true)
        {
            try
            {
                Thread.sleep(1000);
                synchronized (this)
                {
                    for (Map.Entry<CommServeStandIn.Session, Long> e : loggedInAt.entrySet())
                    {
                        if (!message.isEmpty() && System.currentTimeMillis() - e.getValue() > 5000 && greeted.add(e.getKey()))
                        {
                            tell(e.getKey(), 0, messageTitle, message);
                        }
                    }
                    for (Map.Entry<CommServeStandIn.Session, Long> e : lastRequest.entrySet())
                    {
                        if (idleTimeoutSeconds > 0 && !e.getKey().user().isEmpty() && !prompted.contains(e.getKey())
                            && System.currentTimeMillis() - e.getValue() > idleTimeoutSeconds * 1000L)
                        {
                            prompted.add(e.getKey());
                            tell(e.getKey(), 1, "", "");
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // a closed connection: it is told nothing more
            }
        }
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
        if (twoFactor == null)
        {
            Properties p = new Properties();
            String seed = server.data("Login.properties");
            p.load(new StringReader(seed == null ? "" : seed));
            twoFactor = names(p.getProperty("twoFactor"));
            mustChange = names(p.getProperty("mustChangePassword"));
            message = p.getProperty("message", "");
            messageTitle = p.getProperty("messageTitle", "");
            idleTimeoutSeconds = Integer.parseInt(p.getProperty("idleTimeoutSeconds", "0").trim());
            if (idleTimeoutSeconds > 0 || !message.isEmpty())
            {
                Thread idle = new Thread(this::watchIdleTime, "stand-in idle time");
                idle.setDaemon(true);
                idle.start();
            }
        }
        lastRequest.put(s, System.currentTimeMillis());
        prompted.remove(s);
        if (!s.user().isEmpty() && !loggedInAt.containsKey(s))
        {
            loggedInAt.put(s, System.currentTimeMillis());
        }
        if (subType != 1023 && subType != 1026)
        {
            return false;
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
