package telnerex.standin;

import org.w3c.dom.Element;

/**
 * The stand-in CommServe's snap arrays (a part of CommServeStandIn), for the console's Array Management: the array
 * list (EVGui_MMSMGetArrayListReq, at first data/EVGui_MMSMGetArrayListReq.xml), a vendor's configuration
 * (EVGui_MMSMGetVendorConfigListReq names the vendor by name; the reply names it with its id from
 * data/EVGui_MMSMGetArrayVendorListReq.xml, no configuration items) and an array added or changed
 * (EVGui_MMSMSetArrayDetailsReq: its info kept in the list, a new array under the next id; a generic response), and
 * an array's properties (EVGui_MMSMGetArrayDetailsReq: the kept array).
 */
final class ArraysPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    /** The array list reply as the writes left it. */
    private Element arrays;

    ArraysPart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.equals("EVGui_MMSMGetVendorConfigListReq"))
        {
            String name = Xml.child(Xml.parse(xml), "vendor").getAttribute("name");
            Element reply = Xml.root("EVGui_MMSMGetVendorConfigListResp");
            String vendors = server.data("EVGui_MMSMGetArrayVendorListReq.xml");
            for (Element vendor : Xml.children(Xml.parse(vendors != null ? vendors : "<none/>"), "vendorList"))
            {
                if (Xml.child(vendor, "vendor").getAttribute("name").equals(name))
                {
                    Xml.copy(reply, Xml.child(vendor, "vendor"), "vendor");
                }
            }
            return Xml.write(reply);
        }
        if (!root.equals("EVGui_MMSMGetArrayListReq") && !root.equals("EVGui_MMSMSetArrayDetailsReq")
            && !root.equals("EVGui_MMSMGetArrayDetailsReq"))
        {
            return null;
        }
        if (arrays == null)
        {
            String held = server.data("EVGui_MMSMGetArrayListReq.xml");
            arrays = Xml.parse(held != null ? held : "<EVGui_MMSMGetArrayListResp/>");
        }
        if (root.equals("EVGui_MMSMGetArrayListReq"))
        {
            return Xml.write(arrays);
        }
        if (root.equals("EVGui_MMSMGetArrayDetailsReq"))
        {
            // an array's properties: the kept array as the info, with its vendor
            int wanted = Xml.id(Xml.child(Xml.parse(xml), "array"), "id");
            Element reply = Xml.root("EVGui_MMSMGetArrayDetailsResp");
            for (Element kept : Xml.children(arrays, "arrayList"))
            {
                if (Xml.id(Xml.child(kept, "arrayName"), "id") == wanted)
                {
                    Xml.copy(reply, kept, "info");
                    Xml.copy(reply, Xml.child(kept, "vendor"), "vendor");
                }
            }
            return Xml.write(reply);
        }
        Element info = Xml.child(Xml.parse(xml), "info");
        Element name = Xml.child(info, "arrayName");
        int id = Xml.id(name, "id");
        int last = 0;
        for (Element kept : Xml.children(arrays, "arrayList"))
        {
            int keptId = Xml.id(Xml.child(kept, "arrayName"), "id");
            last = Math.max(last, keptId);
            if (id > 0 && keptId == id)
            {
                arrays.removeChild(kept);
            }
        }
        if (id <= 0)
        {
            name.setAttribute("id", String.valueOf(last + 1));
        }
        Xml.copy(arrays, info, "arrayList");
        System.out.println("array kept: " + name.getAttribute("id") + " " + name.getAttribute("name"));
        Element reply = Xml.root("EVGui_GenericResp");
        reply.setAttribute("errorCode", "0");
        return Xml.write(reply);
    }
}
