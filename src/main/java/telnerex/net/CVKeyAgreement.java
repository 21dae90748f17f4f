/*
 * Runs the client side of a secure-connection handshake with the server, driven by replies on
 * message queues this object observes. beginHandshake sends the opening request on the current
 * network thread, and update dispatches the type-9 replies. A key-exchange reply makes it install
 * the server's public key or certificate and send back an encrypted session key. A later reply
 * triggers an optional socket-encryption request and the login step, which decrypts the start-time
 * data and publishes it through a static, monitor-guarded slot that getStartTime callers block on.
 * Fatal errors in the key-exchange, login and failed-handshake paths show a general error dialog
 * and exit the runtime with code 6, and a listener, when given, receives status 2 at start, 4 on a
 * failed handshake and 3 after login.
 */
package telnerex.net;

import telnerex.CX;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.features.licensing.net.LicenseMessageConstants;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class CVKeyAgreement implements ObserverEx, GUIMessageConstants,
        LicenseMessageConstants {
    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }
    /**
     * Start-time data from the last login, shared by every instance. It is read and written only
     * while holding the CVKeyAgreement class monitor, which is also the object getStartTime waits
     * on.
     */
    private static byte[] _systime = null;
    /**
     * Network thread captured in beginHandshake; handleKeyExchange compares it with the current
     * one to detect that the socket was replaced mid-handshake.
     */
    private NetworkThread _currNetThread;
    /**
     * Value of item 17003 from the key-exchange reply; zero, the default, makes handleEncryption
     * skip the socket-encryption request.
     */
    private int enableEncryption;
    /**
     * Set to null once the login step has reported status 3, so later replies no longer notify it.
     */
    private IConnectionStatusListener connectionStatusListener;
    /**
     * One message shown for every fatal handshake error before the runtime exits.
     */
    private static final String SEC_GENERAL_ERROR = NetStringBank.Error6_Unable_to_establish_a_secure_connection6.getI18n();

    public CVKeyAgreement(final IConnectionStatusListener connectionListener) {
        this.context = connectionListener.getContext();
        this.connectionStatusListener = connectionListener;
    }

    /**
     * Blocks the caller until start-time data is present, looping on wait so that a wake-up with
     * the slot still null (for example after clearStartTime) waits again; an interrupt is only
     * logged and the wait resumes.
     */
    public static byte[] getStartTime() {
        synchronized (CVKeyAgreement.class) {
            while (_systime == null) {
                try {
                    CVKeyAgreement.class.wait();
                } catch (final InterruptedException e) {
                    final Object msg[] = {e};

                    Logger.instance().println(msg);
                }
            }
            return _systime;
        }

    }

    /**
     * Resets the slot to null, so later getStartTime calls block until the next login publishes
     * data.
     */
    public static void clearStartTime() {
        setStartTime(null);
    }

    /**
     * Sets the slot and wakes every waiter under the monitor getStartTime waits on; setting null
     * wakes them too, but they see null and wait again.
     */
    private static void setStartTime(final byte[] timeStamp) {
            synchronized (CVKeyAgreement.class) {
                    _systime = timeStamp;
                    CVKeyAgreement.class.notifyAll();
            }
    }
    
    
    /**
     * Reports status 2, registers a queue observed by this object on the current network thread,
     * and sends the opening request. Write errors are only logged, with no dialog or exit.
     */
    public void beginHandshake() {
    if (connectionStatusListener != null) {
        connectionStatusListener.statusChanged(2);
        }
        GalaxyGUIConsole.showStatusMessage(NetStringBank.Establishing_secure_connection5_please_wait666.getI18n());
        final MessageQueue q = new MessageQueue(getContext());
        q.addObserver(this);
        // Remembered so the key-exchange step can tell whether the socket changed in the meantime.
        _currNetThread = CommCellRuntimeContext.instance(getContext()).getNetworkThread();
        _currNetThread.addMessageQueue(q);
        final CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
        final UTFOuputStream out = new UTFOuputStream(baos);

        try {
            // In every message built in this class the leading integer equals the number of items
            // written after it, end item included: five here.
            out.writeInt(5);
            out.writeGUIOptionsItem(2);
            // The application item depends on whether the runtime is an applet; item 2009 likewise
            // carries the word applet or, otherwise, the host address.
            final IdNameItem item = RuntimeContext.isApplet() ? GUIMessage.EC_EMJA : GUIMessage.EC_EMB;
                    out.writeIDNameItem(2899, item);
                    Object[] msg = {"EVENT_APPLICATION_ITEM=2899"
                + ", id=" + item.getId() + ", name=" + item.getName()};

            Logger.instance().println(msg);

            String appInfo = "";

            if (RuntimeContext.isApplet()) {
            appInfo = "applet";
                    } else {
                        appInfo = Utilities.getHostAddress(false);
            }
            out.writeIDNameItem(2009, 0, appInfo, true);
              out.writeIDItem(9896, 1);
            out.writeEndItem();
            // Sent as type 9, subtype 1079, tagged with the id of the queue registered above.
            final GUIMessage gmsg = new GUIMessage(getContext(), 9,
                    1079, q.getId(), baos);
              gmsg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
        } catch (final Exception e) {
            final Object msg[] = {e};
            Logger.instance().println(msg);
        }

    }

    /**
     * Acts only on type-9 messages: subtype 2550 goes to handleKeyExchange, 2565 runs
     * handleEncryption and then handleLogin, and 1024 goes to handleFailedHandshake. Every type-9
     * message, whatever its subtype, is then scanned for the OEM license item.
     */
    @Override
    public void update(final Observable queue, final Object data) {
        final GUIMessage gmsg = ((GUIMessageIterator) data).getGUIMessage();

        if (gmsg.getType() != 9) {
            return;
        }

        switch (gmsg.getSubType()) {
        case 2550:
                handleKeyExchange(gmsg);
                break;
        case 2565:
            // handleEncryption only starts a thread when encryption is on, so handleLogin below
            // runs without waiting for the encryption request to be sent.
            handleEncryption();

                handleLogin(gmsg);
                break;
        case 1024:
                handleFailedHandshake(gmsg);
                break;
        default:
                break;
        }

        handleLicenseType(gmsg);
    }

    /**
     * Does nothing unless item 17003 enabled encryption. Otherwise a new thread sends a one-item
     * request of type 47, subtype 17004, on a queue with no observer, then marks encryption
     * enabled in the runtime context; a write failure shows the error dialog and exits with 6.
     */
    private void handleEncryption() {
        final Object[] msg = {"Recieved MSG_ENCRYPTED_SYSTEM_TIME"};
        Logger.instance().println(msg);

        if (enableEncryption == 0) {
            return ;
        }

        final Thread th = new Thread(new Runnable() {

            @Override
            public void run() {
                final MessageQueue q = new MessageQueue(getContext());
                final int msgID = q.getId();

                CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q);

                final CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
                final UTFOuputStream out = new UTFOuputStream(baos);

                try {
                    out.writeInt(1);
                    out.writeEndItem();

                    final Object[] msg = {"Sending MSG_XML_SOCKET_ENCRYPTION"};
                    Logger.instance().println(msg);

                    final GUIMessage gmsg = new GUIMessage(getContext(), 47, 17004, msgID, baos);

                    gmsg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());

                    CommCellRuntimeContext.instance(getContext()).setEnableEncryption(enableEncryption != 0);
                } catch (final IOException e) {
                    final Object[] msg = {e};
                    Logger.instance().println(msg);

                    JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
                    RuntimeContext.instance().exit(6);
                }
            }

        });

        th.start();
    }

    /**
     * For item 2568 reads up to three integers: the OEM type, an express flag (any value above
     * zero counts as true) and a mini type. Failures on the last two are caught separately, so a
     * message carrying only the first integer still sets the OEM type; other items are skipped.
     */
    private void handleLicenseType(final GUIMessage info) {
        try {
                final GUIMessageIterator iter = new GUIMessageIterator(info);

                while (iter.next()) {
                        final int itemType = iter.getItemType();

                        if (itemType == 2568) {
                         final int id = iter.readInt();
                            final Object[] msg = {"OEM_LICENSE_TYPE_ITEM, id = " + id};

                            Logger.instance().println(msg);

                            OEMType.setOemType(id);

                            try {
                                final int id1 = iter.readInt();
                                OEMType.setExpressOem(id1 > 0);
                    OEMType.setOemMiniType(iter.readInt());
                            } catch (final Throwable t) {
                                t.printStackTrace();
                            }
                        }
                }
        } catch (final IOException e) {
                e.printStackTrace();
        }
    }

    /**
     * Collects the key material from the reply. Item 2551 holds raw public-key bytes, and 9898
     * certificate bytes, which also mark the key type as set. Item 9897 is a key length, where
     * only 2048 marks the key type; 2569 is a browser session id stored at once, and 17003 is the
     * encryption switch.
     */
    private void handleKeyExchange(final GUIMessage info) {
        GalaxyGUIConsole.showStatusMessage(NetStringBank.Establishing_secure_connection5_please_wait666.getI18n());

        final GUIMessageIterator i = new GUIMessageIterator(info);

        byte[] key = null;
        byte[] encodedCertBytes = null;
        int keyLen = 0;
        boolean keyTypeSet = false;
        boolean isX509Cert = false;

        try {
            while (i.next()) {
                final int type = i.getItemType();
                final int itemSize = i.getItemSize();

                Object[] msg = {"Type=", type, ";Size=", itemSize};
                Logger.instance().println(msg);

                if (type == 2551) {
                    key = new byte[itemSize];

                    i.readFully(key);

                    msg = new Object[] {"Received ENCODED_PUBLIC_KEY_ITEM=" + type};
                    Logger.instance().println(msg);
                } else if (type == 2569) {
                    int sessid = -1;

                    sessid = i.readInt();
                    msg = new Object[] {"BROWSER_SESSION_ID_ITEM=" + type + ", id=" + sessid};
                    Logger.instance().println(msg);
                    CommCellRuntimeContext.instance(getContext()).setBrowserSessionId(sessid);
                } else if (type == 17003) {
                    enableEncryption = i.readInt();
                    msg = new Object[] {"ENABLE_SOCKET_ENCRYPTION_ITEM=" + type + ", id=" + enableEncryption};
                    Logger.instance().println(msg);
                }  else if (type == 9898) {
                    encodedCertBytes = new byte[itemSize];

                    i.readFully(encodedCertBytes);

                    msg = new Object[] {"Received EVENT_CERTIFICATE_KEY_ITEM=" + type};
                    Logger.instance().println(msg);
                    isX509Cert = true;
                    keyTypeSet = true;
                } else if (type == 9897) {
                    keyLen = i.readInt();
                    msg = new Object[]{"ENCODED_PUBLIC_KEYLEN_ITEM=" + type + " Len:" + keyLen};
                    Logger.instance().println(msg);

                    if ( keyLen == 2048) {
                        keyTypeSet = true;
                    }
                }
            }
        } catch (final IOException e) {
            final Object[] msg = {e};
            Logger.instance().println(msg);
            terminateGUI();
        }

        byte[] encrSessionKey = null;

        try {
            // With a certificate, the public key comes from it, checked against the console's
            // certificate host name, and a false result ends the GUI. Without one, forcesecure
            // ends the GUI; otherwise the raw key is installed.
            if (isX509Cert) {
                if (!SecureCryptor.instance().setPublicKeyFromCertificate(encodedCertBytes, CX.ConsoleParams.certHostName)) {
                    terminateGUI();
                    return;
                }
                
            } else {
                if (CX.ConsoleParams.forcesecure) {
                    terminateGUI();
                    return;
                }
                SecureCryptor.instance().setCommServPublicKey(key);
            }
            if (!isX509Cert) {
                SecureCryptor.instance().setCommServPublicKey(key);
            }
            // keyTypeSet, true after a certificate or a 2048 key length, is passed to the
            // session-key encryption. For example, a reply with 9897 = 1024 and no certificate
            // passes false.
            encrSessionKey = SecureCryptor.instance().getEncryptedSessionKey(keyTypeSet);
        } catch (final Exception e) {
            e.printStackTrace();
            terminateGUI();
        }

        if (_currNetThread != CommCellRuntimeContext.instance(getContext()).getNetworkThread()) {
            //
            // User already closed and
            // reopened a new socket on the fly
            // during the SSL handshake
            // So we need to abort this handshake
            //
            Object[] msg = {"#### Sockets switched during handshake."};
            Logger.instance().println(msg);
            msg = new Object[] {"#### aborting current handshake."};
            Logger.instance().println(msg);
            return;
        }

        // Send the key here!
        final MessageQueue q = new MessageQueue(getContext());

        // This object observes the new queue, as in beginHandshake, so messages arriving on it
        // reach update.
        q.addObserver(this);
        _currNetThread.addMessageQueue(q);

        final CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
        final UTFOuputStream out = new UTFOuputStream(baos);

        try {
            out.writeInt(2);
            out.writeNameItem(2556, encrSessionKey, false);
            out.writeEndItem();

            // Sent as type 47, subtype 2555, with the encrypted session key as name item 2556.
            final GUIMessage gmsg = new GUIMessage(getContext(), 47, 2555, q.getId(), baos);

            gmsg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
        } catch (final IOException e) {
            final Object[] msg = {e};
            Logger.instance().println(msg);

            JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
            RuntimeContext.instance().exit(6);
        }
    }

    /**
     * Posts the error dialog and exit(6) to the Swing event thread and returns at once, so the
     * caller keeps running until that task executes; callers that must stop return right after
     * calling it.
     */
    private void terminateGUI() {
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
                RuntimeContext.instance().exit(6);
            }
        };

        try {
            SwingUtilities.invokeLater(r);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the error text from the first item, reports status 4, and shows the text in a dialog,
     * waiting until it is dismissed. A read failure shows the general error instead, and the exit
     * with 6 follows in both cases.
     */
    private void handleFailedHandshake(final GUIMessage msg) {
        final GUIMessageIterator i = new GUIMessageIterator(msg);
        final String errStr;

        try {
            i.next();

            // The response id is read and discarded before the error string.
            i.getResponseID();

            errStr = i.getString();

            System.out.println(errStr);
            if (connectionStatusListener != null) {
                connectionStatusListener.statusChanged(4);
                }
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    JOptionPane.showMessageDialog(null, errStr);
                }
            };

            try {
                SwingUtilities.invokeAndWait(r);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final IOException e) {
            final Object[] msg1 = {e};
            Logger.instance().println(msg1);
            JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
        }
        RuntimeContext.instance().exit(6);
    }

    /**
     * Checks a length taken from the message before allocating: a negative value or one above the
     * bytes available in the item throws IOException. For example, length 300 with 256 available
     * throws, while length 256 gives a 256-byte array.
     */
    private static byte[] allocateItemData(final int length, final int available) throws IOException {
        if (length < 0 || length > available) {
            throw new IOException("Invalid data length " + length + " in item of size " + available);
        }
        return new byte[length];
    }

    /**
     * Reads the first item as a length-prefixed time block and a length-prefixed symmetric key,
     * then decrypts the block with that key to get the start-time data. A following item 9358 with
     * id 1 supplies the user name, and any error shows the general dialog and exits with 6.
     */
    private void handleLogin(final GUIMessage msg) {
        final GUIMessageIterator i = new GUIMessageIterator(msg);
        byte[] loginData = null;

        try {
                i.next();

                final int loginItemSize = i.getItemSize();
                final int timeDataLen = i.readInt();
                final byte[] timeData = allocateItemData(timeDataLen, loginItemSize);

                i.readFully(timeData);

                final int symKeyLen = i.readInt();
                // The key is bounded by what the item has left after the time block: an item size
                // of 200 and a time length of 64 allow a key of at most 136 bytes.
                final byte[] symKey = allocateItemData(symKeyLen, loginItemSize - timeDataLen);

                i.readFully(symKey);

                loginData = SecureCryptor.instance().decrypt(timeData, symKey);
                i.next();

                final int itemType = i.getItemType();

                if (itemType == 9358) {
                        final IdNameItem ni =  i.getDecryptedIdNameItem();
                        if (ni.getId() == 1) {
                            CommCellRuntimeContext.instance(getContext()).setUserName(ni.getName());
                        }
                }

        } catch (final Exception e) {
            final Object[] msg1 = {e};
            Logger.instance().println(msg1);

                JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
            RuntimeContext.instance().exit(6);
        }     
         // Publishing wakes every getStartTime waiter; the listener is told status 3 once and then
         // dropped.
         setStartTime(loginData);
                if (connectionStatusListener != null) {
                connectionStatusListener.statusChanged(3);
                connectionStatusListener = null;
            }

    }
}
