package telnerex.standin;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The licence data of the CommCell (16113, answered as LICENSE_MANAGEMENT, 7420, then its end): the
 * stand-in holds no licence, so the reply names the CommServe's machine (its address), the CommCell's
 * id, the time and the product's name (License.properties of the data folder) and no licence, operating
 * mode or expiry. The domain list of the login (1011 -> 1012) names, besides the CommCell and its host, the
 * CommServe's address (7424), the CommCell's GUID (7985, License.properties) and that it is not registered
 * (7986), which the licensing window shows. A licence to apply (7402) is refused, and so is a registration with the
 * vendor's cloud (EVGui_SetRegistrationInfoReq): the stand-in reaches no cloud, the CommCell stays unregistered.
 */
class LicensePart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    LicensePart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml)
    {
        if (!root.equals("EVGui_SetRegistrationInfoReq"))
        {
            return null;
        }
        System.out.println("registration refused");
        Element resp = Xml.root("EVGui_GenericResp");
        resp.setAttribute("errorCode", "1");
        resp.setAttribute("errorMessage", "The stand-in CommServe reaches no cloud: the CommCell is not registered.");
        return Xml.write(resp);
    }

    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        if (subType == 7402)
        {
            // a licence to apply (a file or a key): the stand-in, which holds no licence, applies none
            System.out.println("licence update refused: items " + items.keySet());
            s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 0,
                "The stand-in CommServe holds no licence and applies none.").toBytes());
            return true;
        }
        if (subType != 16113 && subType != 1011)
        {
            return false;
        }
        java.util.Properties p = new java.util.Properties();
        String seed = server.data("License.properties");
        p.load(new java.io.StringReader(seed == null ? "" : seed));
        if (subType == 1011)
        {
            s.send(1012, sqn, new CommServeStandIn.Items().idName(2018, 2, server.commCellName())
                .idName(2019, 0, s.localHostName()).add(7424, ByteBuffer.allocate(4).put(s.localAddress()).array())
                .name(7985, p.getProperty("commCellGuid", "")).id(7986, 0).toBytes());
            return true;
        }
        byte[] name = (p.getProperty("oemName", "") + "\0").getBytes(StandardCharsets.UTF_8);
        s.send(7420, sqn, new CommServeStandIn.Items()
            .add(7421, ByteBuffer.allocate(4).put(s.localAddress()).array())
            .id(7424, 2)
            .id(7446, (int) (System.currentTimeMillis() / 1000))
            .add(7432, name).toBytes());
        s.frame(8, 7420, sqn, new byte[0]);
        return true;
    }
}
