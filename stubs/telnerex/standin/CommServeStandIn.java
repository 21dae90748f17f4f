package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for the CommServe, the server that commands other machines and that the desktop
 * console administers. It listens on this machine and speaks the console's frame protocol (layout
 * in telnerex.net.GUIMessage): the key exchange (announcing no socket encryption), the domain
 * list (1011 -> 1012), the time zone (1013 -> 1014), the login (1023 -> 1024, its last item 2051
 * carrying the user id, 0 for a wrong password) for the users it is given, and XML requests
 * (7000 -> 7002) answered from the files of its data folder: the reply to a request whose root
 * element is R is the file R.xml (for a request naming a client, that client's entries of it),
 * the user's preferences (16137, 16159: what the console saved
 * last), the logged-in user's properties, and the job and event lists (16201, 16049: none; JobsPart, EventsPart answer them first).
 * Anything else gets a generic error reply (1024, response id 0) so that no screen waits forever.
 * <p>
 * Usage: CommServeStandIn [-port N] [-users FILE] [-data DIR] [-webconsole URL] [user=password ...]; the users file
 * holds one "user=password" a line; user ids are 1, 2, ... in the order of the names. Port 8401
 * by default.
 */
public class CommServeStandIn
{
    static final int END_ITEM = 2052;
    static final int RESPONSE_ITEM = 2051;

    private final Map<String, String> users = new java.util.concurrent.ConcurrentHashMap<String, String>();
    /** The preferences that each user's console saved (user preferences requests 16137 and 16159). */
    private final Map<String, String> preferences = new java.util.concurrent.ConcurrentHashMap<String, String>();
    private final Path dataDir;
    private final String commCellName;
    private final KeyPair keyPair;
    /** The parts that answer the requests of an area of the console (each in a file of its own), asked in order. */
    final List<Part> parts = new ArrayList<Part>();

    /**
     * A part of the stand-in that answers the requests of one area of the console: a request of the frame protocol,
     * or an XML request by its root element. It keeps what the writes of its area set, and answers false or null for
     * a request that is not its own.
     */
    interface Part
    {
        /** Answers a request of the frame protocol; false when it is not this part's. */
        default boolean handle(Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
        {
            return false;
        }

        /** The reply to an XML request whose root element is root; null when it is not this part's. */
        default String xml(Session s, String root, String xml) throws Exception
        {
            return null;
        }
    }

    public CommServeStandIn(Map<String, String> users, Path dataDir, String commCellName) throws Exception
    {
        this.users.putAll(users);
        this.dataDir = dataDir;
        this.commCellName = commCellName;
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        this.keyPair = gen.generateKeyPair();
        parts.add(new LoginPart(this));
        parts.add(new EventsPart(this));
        parts.add(new JobsPart(this));
        parts.add(new HistoryPart(this));
        parts.add(new MediaPredictionPart(this));
        parts.add(new StoragePart(this));
        parts.add(new ArraysPart(this));
        parts.add(new SecurityPart(this));
        parts.add(new LockPart(this));
        parts.add(new ClientsPart(this));
        parts.add(new ConfigPart(this));
        parts.add(new SettingsPart(this));
        parts.add(new GlobalParamsPart(this));
        parts.add(new CredentialsPart(this));
        parts.add(new WorkflowTasksPart(this));
        parts.add(new WorkflowsPart(this));
        parts.add(new ReportsPart(this));
        parts.add(new CompliancePart(this));
        parts.add(new SchedulesPart(this));
        parts.add(new JobSettingsPart(this));
        parts.add(new LicensePart(this));
        parts.add(new InternetPart(this));
        parts.add(new DomainsPart(this));
        parts.add(new AgentsPart(this));
        parts.add(new MonitoringPart(this));
        parts.add(new SoftwarePart(this));
        parts.add(new AlertsPart(this));
        parts.add(new LogsPart(this));
        parts.add(new BrowsePart(this));
        parts.add(new TopologiesPart(this));
        parts.add(new SubclientPoliciesPart(this));
        parts.add(new SummaryPart(this));
        parts.add(new NameControlPart(this));
        parts.add(new ReplicationPart(this));
        parts.add(new ConfigurationPoliciesPart(this));
        parts.add(new IndexServersPart(this));
        parts.add(new NasClientsPart(this));
    }

    /** The CommCell's name (its id is 2). */
    String commCellName()
    {
        return commCellName;
    }

    /** The users who may log in, with their passwords (a part that adds a user or changes a password writes here). */
    Map<String, String> users()
    {
        return users;
    }

    /** The address of the CommServe's web console that the login names (item 9417), null for none (-webconsole URL). */
    String webConsole;

    /** The text of a file of the data folder, null when there is none. */
    String data(String name) throws IOException
    {
        Path file = dataDir == null ? null : dataDir.resolve(name);
        return file != null && Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }

    public static void main(String[] args) throws Exception
    {
        String webConsole = null;
        int port = 8401;
        Path data = null;
        Map<String, String> users = new HashMap<String, String>();
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-port"))
            {
                port = Integer.parseInt(args[++i]);
            }
            else if (args[i].equals("-webconsole"))
            {
                webConsole = args[++i];
            }
            else if (args[i].equals("-data"))
            {
                data = Paths.get(args[++i]);
            }
            else if (args[i].equals("-users"))
            {
                for (String line : Files.readAllLines(Paths.get(args[++i]), StandardCharsets.UTF_8))
                {
                    addUser(users, line.trim());
                }
            }
            else
            {
                addUser(users, args[i]);
            }
        }
        CommServeStandIn server = new CommServeStandIn(users, data, "standin");
        server.webConsole = webConsole;
        ServerSocket listener = new ServerSocket(port);
        System.out.println("Stand-in CommServe listening on port " + listener.getLocalPort());
        server.serve(listener);
    }

    private static void addUser(Map<String, String> users, String entry)
    {
        int eq = entry.indexOf('=');
        if (eq > 0 && !entry.startsWith("#"))
        {
            users.put(entry.substring(0, eq), entry.substring(eq + 1));
        }
    }

    /** Serves each connection on a thread of its own until the listener is closed. */
    public void serve(ServerSocket listener)
    {
        while (!listener.isClosed())
        {
            try
            {
                final Socket s = listener.accept();
                new Thread(() -> new Session(s).run(), "stand-in session").start();
            }
            catch (IOException e)
            {
                if (!listener.isClosed())
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /** The items of a frame's data, by type (the last of each type). */
    static Map<Integer, byte[]> readItems(byte[] data)
    {
        Map<Integer, byte[]> items = new HashMap<Integer, byte[]>();
        ByteBuffer b = ByteBuffer.wrap(data);
        if (b.remaining() < 4)
        {
            return items;
        }
        b.getInt();
        while (b.remaining() >= 8)
        {
            int type = b.getInt();
            int size = Math.min(b.getInt(), b.remaining());
            if (type == END_ITEM)
            {
                break;
            }
            byte[] payload = new byte[size];
            b.get(payload);
            items.put(type, payload);
        }
        return items;
    }

    static String text(byte[] b, int off)
    {
        int end = off;
        while (end < b.length && b[end] != 0)
        {
            end++;
        }
        return new String(b, off, end - off, StandardCharsets.UTF_8);
    }

    /**
     * Builds item lists: each item's size is its payload's length (so that a reader can take the
     * payload, e.g. a key, as it is), the payload padded with zeros to a multiple of 8.
     */
    static final class Items
    {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private int count;

        Items add(int type, byte[] payload)
        {
            int pad = (8 - payload.length % 8) % 8;
            ByteBuffer b = ByteBuffer.allocate(8 + payload.length + pad);
            b.putInt(type).putInt(payload.length).put(payload);
            body.write(b.array(), 0, b.capacity());
            count++;
            return this;
        }

        Items id(int type, int id)
        {
            return add(type, ByteBuffer.allocate(4).putInt(id).array());
        }

        Items idName(int type, int id, String name)
        {
            byte[] s = name.getBytes(StandardCharsets.UTF_8);
            return add(type, ByteBuffer.allocate(5 + s.length).putInt(id).put(s).array());
        }

        Items name(int type, String name)
        {
            byte[] s = name.getBytes(StandardCharsets.UTF_8);
            return add(type, ByteBuffer.allocate(1 + s.length).put(s).array());
        }

        byte[] toBytes()
        {
            byte[] b = body.toByteArray();
            return ByteBuffer.allocate(4 + b.length + 8).putInt(count + 1).put(b).putInt(END_ITEM).putInt(0).array();
        }
    }

    final class Session implements Runnable
    {
        private final Socket socket;
        private DataOutputStream out;
        private byte[] sessionKey;
        /** The user logged in on this connection ("" before the login). */
        private String loggedInUser = "";
        /** The data of the request being answered, as it came (for requests that send no items). */
        byte[] frameData = new byte[0];

        /** The user logged in on this connection ("" before the login). */
        String user()
        {
            return loggedInUser;
        }

        /** The (IPv4) address of this machine that the connection came to; 0.0.0.0 for another kind. */
        byte[] localAddress()
        {
            byte[] address = socket.getLocalAddress().getAddress();
            return address.length == 4 ? address : new byte[4];
        }

        /** The name of this machine under the address the connection came to. */
        String localHostName()
        {
            return socket.getLocalAddress().getHostName();
        }

        Session(Socket socket)
        {
            this.socket = socket;
        }

        public void run()
        {
            try (Socket s = socket)
            {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = new DataOutputStream(s.getOutputStream());
                while (true)
                {
                    int length;
                    try
                    {
                        length = in.readInt();
                    }
                    catch (EOFException e)
                    {
                        return;
                    }
                    int type = in.readInt();
                    int subType = in.readInt();
                    int sqn = in.readInt();
                    byte[] data = new byte[length];
                    in.readFully(data);
                    handle(type, subType, sqn, data);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        void send(int subType, int sqn, byte[] data) throws IOException
        {
            frame(9, subType, sqn, data);
        }

        /** A frame of the given type: 9 data, 8 the end of a reply of several frames. */
        synchronized void frame(int type, int subType, int sqn, byte[] data) throws IOException
        {
            out.writeInt(data.length);
            out.writeInt(type);
            out.writeInt(subType);
            out.writeInt(sqn);
            out.write(data);
            out.flush();
        }

        void error(int sqn, String text) throws IOException
        {
            System.out.println(text);
            send(1024, sqn, new Items().idName(RESPONSE_ITEM, 0, text).toBytes());
        }

        private void handle(int type, int subType, int sqn, byte[] data) throws Exception
        {
            Map<Integer, byte[]> items = readItems(data);
            frameData = data;
            System.out.println("request " + subType + " items " + items.keySet());
            for (Part part : parts)
            {
                if (part.handle(this, type, subType, sqn, items))
                {
                    return;
                }
            }
            switch (subType)
            {
            case 1079: // start of the key exchange: our public key, no socket encryption
                send(2550, sqn, new Items().add(2551, keyPair.getPublic().getEncoded()).id(9897, 2048)
                    .id(17003, 0).id(2569, sqn).toBytes());
                break;
            case 2555: // the session key, sealed with our public key (byte order reversed)
                byte[] sealed = items.get(2556);
                byte[] reversed = new byte[sealed.length];
                for (int i = 0; i < sealed.length; i++)
                {
                    reversed[i] = sealed[sealed.length - 1 - i];
                }
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                sessionKey = rsa.doFinal(reversed);
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] time = aes(Cipher.ENCRYPT_MODE, iv,
                    String.valueOf(System.currentTimeMillis() / 1000).getBytes(StandardCharsets.UTF_8));
                send(2565, sqn, new Items().add(2566, ByteBuffer.allocate(8 + iv.length + time.length)
                    .putInt(iv.length).put(iv).putInt(time.length).put(time).array()).toBytes());
                break;
            case 1011: // domain list
                send(1012, sqn, new Items().idName(2018, 2, commCellName)
                    .idName(2019, 0, socket.getLocalAddress().getHostName()).toBytes());
                break;
            case 1013: // the CommServe's time zone: this machine's (daylight flag, 86400 less the offset in seconds, name)
                java.util.TimeZone tz = java.util.TimeZone.getDefault();
                byte[] zone = tz.getID().getBytes(StandardCharsets.UTF_8);
                send(1014, sqn, new Items().add(2627, ByteBuffer.allocate(8 + zone.length).putInt(tz.useDaylightTime() ? 1 : 0)
                    .putInt(86400 - tz.getRawOffset() / 1000).put(zone).array()).toBytes());
                break;
            case 1023: // login
                login(sqn, items);
                break;
            case 7000: // XML request
                xmlRequest(sqn, text(items.getOrDefault(7001, new byte[0]), 0));
                break;
            case 17004: // socket encryption is off: nothing to do
                break;
            case 16137: // the user's preferences: the text the console saved last (none at first), then the end
                byte[] prefs = preferences.getOrDefault(loggedInUser, "").getBytes(StandardCharsets.UTF_8);
                send(16137, sqn, new Items().add(2363, ByteBuffer.allocate(4 + prefs.length).putInt(0).put(prefs).array()).toBytes());
                frame(8, 16137, sqn, new byte[0]);
                break;
            case 16159: // saves the user's preferences (the text item of the request), then the end
                preferences.put(loggedInUser, text(items.getOrDefault(17104, new byte[0]), 0));
                frame(8, 16159, sqn, new byte[0]);
                break;
            case 16201: // all jobs for the job controller (first request argument 1; 0 stops the list): none, that is
                // the end of the initial job list, sent under its fixed id 1
                byte[] args = items.get(17101);
                if (args != null && args.length >= 4 && ByteBuffer.wrap(args).getInt() == 1)
                {
                    frame(8, 1148, 1, new byte[0]);
                }
                break;
            case 16049: // events for the event viewer: none (a reply of no items)
                send(16049, sqn, new Items().toBytes());
                break;
            default:
                if (type == 9 || type == 48)
                {
                    error(sqn, "The stand-in CommServe does not know request " + subType + ".");
                }
                break;
            }
        }

        /**
         * A request whose association names a client (an entity with a clientId) gets only the
         * entries of the reply (the root's children) that are of that client: those naming no
         * client, or naming it somewhere inside.
         */
        private String forClient(String request, String reply)
        {
            Matcher m = Pattern.compile("<entity\\b[^>]*\\bclientId=\"(\\d+)\"").matcher(request);
            if (!m.find() || m.group(1).equals("0"))
            {
                return reply;
            }
            try
            {
                javax.xml.parsers.DocumentBuilder builder = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
                org.w3c.dom.Document doc = builder.parse(new org.xml.sax.InputSource(new java.io.StringReader(reply)));
                org.w3c.dom.Node root = doc.getDocumentElement();
                for (org.w3c.dom.Node entry = root.getFirstChild(); entry != null;)
                {
                    org.w3c.dom.Node next = entry.getNextSibling();
                    if (entry instanceof org.w3c.dom.Element && !ofClient((org.w3c.dom.Element) entry, m.group(1)))
                    {
                        root.removeChild(entry);
                    }
                    entry = next;
                }
                java.io.StringWriter out = new java.io.StringWriter();
                javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                    .transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out));
                return out.toString();
            }
            catch (Exception e)
            {
                throw new IllegalStateException("The stand-in's reply is no XML", e);
            }
        }

        /** Whether e names the client, or names no client at all. */
        private boolean ofClient(org.w3c.dom.Element e, String clientId)
        {
            org.w3c.dom.NodeList all = e.getElementsByTagName("*");
            boolean named = e.hasAttribute("clientId");
            if (clientId.equals(e.getAttribute("clientId")))
            {
                return true;
            }
            for (int i = 0; i < all.getLength(); i++)
            {
                org.w3c.dom.Element child = (org.w3c.dom.Element) all.item(i);
                named |= child.hasAttribute("clientId");
                if (clientId.equals(child.getAttribute("clientId")))
                {
                    return true;
                }
            }
            return !named;
        }

        private byte[] aes(int mode, byte[] iv, byte[] data) throws Exception
        {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        }

        private void login(int sqn, Map<Integer, byte[]> items) throws Exception
        {
            String user = text(items.getOrDefault(2401, new byte[0]), 0);
            String password = sealed(items.get(2402));
            if (password != null && password.equals(users.get(user)))
            {
                loggedIn(sqn, user);
            }
            else
            {
                error(sqn, "Invalid user name or password.");
            }
        }

        /** The text of an item sealed with the session key (a password), null when there is none. */
        String sealed(byte[] packet) throws Exception
        {
            if (packet == null || sessionKey == null)
            {
                return null;
            }
            ByteBuffer b = ByteBuffer.wrap(packet);
            byte[] iv = new byte[b.getInt()];
            b.get(iv);
            byte[] cipher = new byte[b.getInt()];
            b.get(cipher);
            return text(aes(Cipher.DECRYPT_MODE, iv, cipher), 0);
        }

        /** A text sealed with the session key, as the console reads a sealed item (a user name). */
        byte[] seal(String text) throws Exception
        {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] cipher = aes(Cipher.ENCRYPT_MODE, iv, (text + "\0").getBytes(StandardCharsets.UTF_8));
            return ByteBuffer.allocate(8 + iv.length + cipher.length).putInt(iv.length).put(iv).putInt(cipher.length)
                .put(cipher).array();
        }

        /** The user is logged in on this connection: the login's reply, with the user's id. */
        void loggedIn(int sqn, String user) throws IOException
        {
            List<String> names = new ArrayList<String>(users.keySet());
            java.util.Collections.sort(names);
            loggedInUser = user;
            // the user's name; the CommCell's licensed features (2570): none
            Items reply = new Items().name(17009, user).add(2570, new byte[8]);
            if (webConsole != null)
            {
                reply.name(9417, webConsole);
            }
            send(1024, sqn, reply.idName(RESPONSE_ITEM, names.indexOf(user) + 1, "").toBytes());
        }

        private void xmlRequest(int sqn, String xml) throws Exception
        {
            Matcher m = Pattern.compile("<\\s*([A-Za-z_][\\w.:-]*)").matcher(xml.replaceAll("<\\?.*?\\?>", ""));
            String root = m.find() ? m.group(1) : "";
            Path reply = (dataDir == null || root.isEmpty()) ? null : dataDir.resolve(root + ".xml");
            System.out.println("XML request: " + xml);
            for (Part part : parts)
            {
                String answer = part.xml(this, root, xml);
                if (answer != null)
                {
                    send(7002, sqn, new Items().name(7001, answer).toBytes());
                    return;
                }
            }
            if (root.equals("App_GetUserPropertiesRequest") && !loggedInUser.isEmpty())
            {
                // the user logged in on this connection, with its id (as the login gave it)
                List<String> names = new ArrayList<String>(users.keySet());
                java.util.Collections.sort(names);
                String name = loggedInUser.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
                send(7002, sqn, new Items().name(7001, "<App_GetUserPropertiesResponse><users><userEntity userId=\""
                    + (names.indexOf(loggedInUser) + 1) + "\" userName=\"" + name + "\"/></users></App_GetUserPropertiesResponse>").toBytes());
            }
            else if (reply != null && Files.isRegularFile(reply))
            {
                send(7002, sqn, new Items().name(7001, forClient(xml, new String(Files.readAllBytes(reply), StandardCharsets.UTF_8))).toBytes());
            }
            else
            {
                error(sqn, "The stand-in CommServe holds no reply to " + root + ".");
            }
        }
    }
}
