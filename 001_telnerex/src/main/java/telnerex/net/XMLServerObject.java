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
public class XMLServerObject implements CommCellAware, GUIMessageConstants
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
        String xml;
        try
        {
            xml = XMLEncoder.encode(request);
        }
        catch (Exception e)
        {
            throw new RemoteException("Cannot encode the request", e);
        }
        String reply = sendXML(xml);
        try
        {
            return XMLDecoder.decode(reply);
        }
        catch (Exception e)
        {
            throw new RemoteException("Cannot decode the reply", e);
        }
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
     * Like requestServer; on a failure null is returned and the error message is added to errors,
     * or, when errors is null, shown to the user over parent.
     */
    public Object sendRequestAndHandleError(Object request, Component parent, List errors)
    {
        try
        {
            return requestServer(request);
        }
        catch (RemoteException e)
        {
            if (errors != null)
            {
                errors.add(e.getMessage());
            }
            else
            {
                JOptionPane.showMessageDialog(parent, e.getMessage(), StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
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

    /** Sends the XML text and blocks until its reply's XML (or an error) arrives. */
    private String sendXML(String xml) throws RemoteException
    {
        final String[] reply = new String[2];
        ObserverEx receiver = new ObserverEx()
        {
            public void update(Observable o, Object arg)
            {
                GUIMessageIterator it = (GUIMessageIterator) arg;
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
            out.writeInt(2);
            out.writeNameItem(XML_MESSAGE_ITEM, xml);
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
        new GUIMessage(context, MSG_DATA, MSG_XML_REQUEST, sqn, buf).sendSub(server.getSocketOutputStream());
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
        telnerex.sys.CommCellRuntimeContext.instance(context).getNetworkThread().removeOutStanding(sqn);
        if (reply[1] != null)
        {
            throw new RemoteException(reply[1]);
        }
        return reply[0];
    }
}
