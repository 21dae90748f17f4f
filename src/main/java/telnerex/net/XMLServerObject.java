package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.msgs.Common.XMLFeature;

import java.awt.Component;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;

/**
 * Sends a request message as XML in one item (XML_MESSAGE_ITEM) of a MSG_XML_REQUEST frame and
 * waits for the reply: a XML_RESPONSE_RETURN frame carrying the reply's XML, or a response
 * (1024) whose response item names the error.
 */
@Singleton
public class XMLServerObject implements CommCellAware, GUIMessageConstants, IProvider
{
    private final IContext context;

    XMLServerObject(IContext context)
    {
        this.context = context;
    }

    public static XMLServerObject getInstance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(XMLServerObject.class);
    }

    /** For requests sent before the login (e.g. the automatic login): they travel on the same connection. */
    public static XMLServerObject getPreloginInstance(IContext context)
    {
        return getInstance(context);
    }

    public IContext getContext()
    {
        return context;
    }

    /** The message that XML stands for; null (the failure logged) when it cannot be read. */
    public static Object getMessage(String xml)
    {
        try
        {
            return XMLDecoder.decode(xml);
        }
        catch (Exception e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            return null;
        }
    }

    public Object requestServer(Object request) throws RemoteException
    {
        return decode(sendXML(encode(request), null, null));
    }

    private static String encode(Object request) throws RemoteException
    {
        try
        {
            return XMLEncoder.encode(request);
        }
        catch (Exception e)
        {
            throw new RemoteException("Cannot encode the request", e);
        }
    }

    private static Object decode(String reply) throws RemoteException
    {
        try
        {
            return XMLDecoder.decode(reply);
        }
        catch (Exception e)
        {
            throw new RemoteException("Cannot decode the reply", e);
        }
    }

    /**
     * A request whose reply also goes to receiver: an XMLResponseReceiver gets the reply's message
     * (preProcessResponse, processResponse, responseComplete), an Observer each reply frame as it
     * comes. Returns the reply's message as requestServer does.
     */
    public Object requestServer(Object request, Object receiver) throws RemoteException
    {
        XMLResponseReceiver xmlReceiver = receiver instanceof XMLResponseReceiver ? (XMLResponseReceiver) receiver : null;
        if (xmlReceiver != null)
        {
            xmlReceiver.preProcessResponse();
        }
        Object reply = decode(sendXML(encode(request), receiver instanceof java.util.Observer ? (java.util.Observer) receiver : null, null));
        if (xmlReceiver != null)
        {
            xmlReceiver.processResponse(reply);
            xmlReceiver.responseComplete();
        }
        return reply;
    }

    /** The callers' flag changes nothing in how a request travels: it is sent as requestServer sends it. */
    public Object requestServer(Object request, boolean flag) throws RemoteException
    {
        return requestServer(request);
    }

    public Object requestFromServer(Object request) throws RemoteException
    {
        return requestServer(request);
    }

    /**
     * A request with its feature (the remote operation, save as script and the script's settings):
     * the feature's XML travels in an item of its own after the request's. A failure is logged and
     * gives null.
     */
    public Object requestFromServer(Object request, XMLFeature feature, boolean flag)
    {
        try
        {
            return decode(sendXML(encode(request), null, feature == null ? null : encode(feature)));
        }
        catch (RemoteException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
            return null;
        }
    }

    /** Requests whose replies carry texts in the user's language (alerts): read as requestServer reads them. */
    public Object getUTF16MessageFromServer(Object request) throws RemoteException
    {
        return requestServer(request);
    }

    /** The XML that the request stands for, as it is sent. */
    public String getSummaryForXmlInput(Object request) throws RemoteException
    {
        try
        {
            return XMLEncoder.encode(request, true);
        }
        catch (Exception e)
        {
            throw new RemoteException("Cannot encode the request", e);
        }
    }

    /** Raises the error that a reply of the GenericResp kind (of any message family) returns. */
    public static void checkException(Object reply) throws RemoteException
    {
        if (reply == null || !reply.getClass().getSimpleName().equals("GenericResp"))
        {
            return;
        }
        try
        {
            Object code = reply.getClass().getMethod("getErrorCode").invoke(reply);
            if (code instanceof Number && ((Number) code).intValue() != 0)
            {
                throw new RemoteException(String.valueOf(reply.getClass().getMethod("getErrorMessage").invoke(reply)));
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new RemoteException("Cannot read the reply", e);
        }
    }

    /**
     * Writes xml as an item of itemType in out and sends it as a body frame of subType with the
     * sequence id of the request it belongs to.
     */
    public static void sendXMLBuffer(IContext context, int sqn, CXByteArrayOutputStream bytes, UTFOuputStream out,
        int subType, int itemType, String xml, boolean nulTerminated) throws IOException
    {
        out.writeNameItem(itemType, xml.getBytes(StandardCharsets.UTF_8), nulTerminated);
        out.flush();
        AbstractGUIServer server = telnerex.sys.CommCellRuntimeContext.instance(context).getGUIServer();
        new GUIMessage(context, MSG_REQUEST_BODY, subType, sqn, bytes.toByteArray()).sendSub(server.getSocketOutputStream());
    }

    public static Object getMessage(byte[] xml)
    {
        return getMessage(new String(xml, StandardCharsets.UTF_8));
    }

    /**
     * sendRquestObject for a request that the caller's IRequest follows: it hears of the reply,
     * and a request cancelled meanwhile gets no reply (null).
     */
    public static Object sendRquestObject(IContext context, Object request, Object response, boolean quiet,
        telnerex.components.IRequest follower)
    {
        Object reply = sendRquestObject(context, request, response, quiet);
        if (follower == null)
        {
            return reply;
        }
        if (follower.isCancelled())
        {
            return null;
        }
        follower.setResponse();
        return reply;
    }

    public Object requestSPFromServer(Object request) throws RemoteException
    {
        return requestServer(request);
    }

    /**
     * A request that may be made before the login (prelogin); such requests travel on the same
     * connection as the others (see getPreloginInstance), so this is requestServer.
     */
    public Object requestServer(boolean prelogin, Object request) throws RemoteException
    {
        return requestServer(request);
    }

    public Object sendXMLRequestToServer(Object request) throws RemoteException
    {
        return requestServer(request);
    }

    /**
     * The password sealed with the session key of the key exchange, in the form of a CryptoPacket
     * read by CryptoPacket.getInstance (the IV and the cipher data, each after its int length).
     */
    public static byte[] getEncryptedPassword(byte[] password)
    {
        CryptoPacket p = SecureCryptor.instance().encrypt(password);
        return ByteBuffer.allocate(8 + p.getIV().length + p.getCipherData().length).putInt(p.getIV().length)
            .put(p.getIV()).putInt(p.getCipherData().length).put(p.getCipherData()).array();
    }

    public static byte[] getEncryptedPassword(String password)
    {
        return getEncryptedPassword(password.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The console setting for binary serialization. This layer has no binary form: requests
     * travel as XML either way, which is logged when the setting is on.
     */
    public static void setUseBinarySerialization(Boolean use)
    {
        if (Boolean.TRUE.equals(use))
        {
            Object[] msg = {"Binary serialization is not available; requests are sent as XML."};
            Logger.instance().println(msg);
        }
    }

    /**
     * Like requestServer; on a failure null is returned and the error message is added to errors
     * when it is a List, or else shown to the user over parent (with errors as its title when that
     * is a text that is not empty).
     */
    public Object sendRequestAndHandleError(Object request, Component parent, Object errors)
    {
        try
        {
            return requestServer(request);
        }
        catch (RemoteException e)
        {
            if (errors instanceof List)
            {
                ((List) errors).add(e.getMessage());
            }
            else
            {
                String title = errors instanceof String && !((String) errors).isEmpty() ? (String) errors : StringBank.ERROR.getI18n();
                JOptionPane.showMessageDialog(parent, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
            }
            return null;
        }
    }

    /**
     * Sends request and reads the reply into response. Returns null (the failure logged) when the
     * request fails.
     */
    public static Object sendRquestObject(IContext context, Object request, Object response, boolean quiet)
    {
        try
        {
            return XMLDecoder.decode(getInstance(context).sendXML(XMLEncoder.encode(request)), response);
        }
        catch (Exception e)
        {
            if (!quiet)
            {
                Object[] msg = {e};
                Logger.instance().println(msg);
            }
            return null;
        }
    }

    /** The reply holder and sequence id of the request that this object waits for (see sendXML). */
    private volatile String[] pendingReply;
    private volatile int pendingSqn;

    /** Cancels the request that this object waits for: requestServer gives up with an error. */
    public void notifyCancel(Object requestId)
    {
        String[] reply = pendingReply;
        if (reply != null)
        {
            synchronized (reply)
            {
                reply[1] = "The request was cancelled";
                reply.notifyAll();
            }
        }
    }

    /** The queue of the request that this object waits for, or null. */
    public MessageQueue getMessageQueue()
    {
        return pendingReply == null ? null
            : telnerex.sys.CommCellRuntimeContext.instance(context).getNetworkThread().getMessageQueue(pendingSqn);
    }

    private String sendXML(String xml) throws RemoteException
    {
        return sendXML(xml, null, null);
    }

    /**
     * Sends the XML text (and a feature's XML after it, when given) and blocks until its reply's
     * XML (or an error) arrives; each reply frame goes to frames too, when given.
     */
    private String sendXML(String xml, final java.util.Observer frames, String featureXml) throws RemoteException
    {
        final String[] reply = new String[2];
        ObserverEx receiver = new ObserverEx()
        {
            public void update(Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
                if (frames != null)
                {
                    frames.update(o, new GUIMessageIterator(it.getGUIMessage()));
                }
                String xmlText = null;
                String error = "No reply to the request";
                try
                {
                    while (it.next())
                    {
                        if (it.getItemType() == XML_MESSAGE_ITEM)
                        {
                            xmlText = it.getUTFString();
                        }
                        else if (it.getItemType() == RESPONSE_ITEM)
                        {
                            it.getResponseID();
                            error = it.getString();
                        }
                        else
                        {
                            XMLServerObjectItemBasedHandler.instance(context).notifyItem(it);
                        }
                    }
                }
                catch (IOException e)
                {
                    error = e.toString();
                }
                synchronized (reply)
                {
                    reply[0] = xmlText;
                    reply[1] = xmlText == null ? error : null;
                    reply.notifyAll();
                }
            }

            public IContext getContext()
            {
                return context;
            }
        };
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        try
        {
            out.writeInt(featureXml == null ? 2 : 3);
            out.writeNameItem(XML_MESSAGE_ITEM, xml);
            if (featureXml != null)
            {
                out.writeNameItem(XML_FEATURE_ITEM, featureXml);
            }
            out.writeEndItem();
        }
        catch (IOException e)
        {
            throw new RemoteException("Cannot write the request", e);
        }
        AbstractGUIServer server = telnerex.sys.CommCellRuntimeContext.instance(context).getGUIServer();
        if (server == null)
        {
            throw new RemoteException("Not connected to the CommServe");
        }
        int sqn = server.register(receiver);
        pendingSqn = sqn;
        pendingReply = reply;
        new GUIMessage(context, MSG_DATA, MSG_XML_REQUEST, sqn, buf).sendSub(server.getSocketOutputStream());
        if (NetworkThread.isNetworkThreadCurrent())
        {
            // asked while the network thread hands on a reply: it reads on until this reply comes
            if (!((NetworkThread) Thread.currentThread()).dispatchUntil(() -> {
                synchronized (reply)
                {
                    return reply[0] != null || reply[1] != null;
                }
            }))
            {
                throw new RemoteException("The connection to the CommServe ended");
            }
        }
        synchronized (reply)
        {
            while (reply[0] == null && reply[1] == null)
            {
                try
                {
                    reply.wait();
                }
                catch (InterruptedException e)
                {
                    throw new RemoteException("Interrupted while waiting for the reply", e);
                }
            }
        }
        pendingReply = null;
        telnerex.sys.CommCellRuntimeContext.instance(context).getNetworkThread().removeOutStanding(sqn);
        if (reply[1] != null)
        {
            throw new RemoteException(reply[1]);
        }
        return reply[0];
    }
}
