package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The credential manager's records (a name, a type, an account and its password, a description): the read
 * gives all, those of one type, or the one of an id; add, update and delete keep what they write (a new
 * record gets the next free id; a name already held is refused). Passwords are kept and never given back.
 * The records at the start are those of App_GetCredentialRecordInfoReq.xml of the data folder.
 */
class CredentialsPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private List<Element> records;

    CredentialsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private static int id(Element record)
    {
        return Xml.id(Xml.child(record, "credentialRecord"), "credentialId");
    }

    private static String name(Element record)
    {
        Element e = Xml.child(record, "credentialRecord");
        return e == null ? "" : e.getAttribute("credentialName");
    }

    private Element find(Element info)
    {
        for (Element record : records)
        {
            if (id(info) != 0 ? id(record) == id(info) : name(record).equalsIgnoreCase(name(info)))
            {
                return record;
            }
        }
        return null;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.endsWith("CredentialRecordInfoReq") && !root.endsWith("CredentialRecordReq"))
        {
            return null;
        }
        if (records == null)
        {
            String seed = server.data("App_GetCredentialRecordInfoReq.xml");
            records = seed == null ? new ArrayList<Element>() : new ArrayList<Element>(Xml.children(Xml.parse(seed), "credentialRecordInfo"));
        }
        Element request = Xml.parse(xml);
        if (root.equals("App_GetCredentialRecordInfoReq"))
        {
            Element filter = Xml.child(request, "credentialRecordInfo");
            Element reply = Xml.root("App_GetCredentialRecordResp");
            for (Element record : records)
            {
                if (filter == null || (id(filter) != 0 ? id(record) == id(filter)
                    : filter.getAttribute("recordType").isEmpty() || filter.getAttribute("recordType").equals(record.getAttribute("recordType"))))
                {
                    Element copy = Xml.copy(reply, record, "credentialRecordInfo");
                    for (Element account : Xml.children(copy, "record"))
                    {
                        account.removeAttribute("password");
                        account.removeAttribute("confirmPassword");
                    }
                }
            }
            Xml.add(reply, "error").setAttribute("errorCode", "0");
            return Xml.write(reply);
        }
        String op = root.substring("App_".length(), root.indexOf("CredentialRecordReq"));
        String error = null;
        for (Element info : Xml.children(request, "credentialRecordInfo"))
        {
            Element kept = find(info);
            if (op.equals("Add"))
            {
                if (kept != null)
                {
                    error = "A credential named " + name(info) + " already exists.";
                    continue;
                }
                int next = 0;
                for (Element record : records)
                {
                    next = Math.max(next, id(record));
                }
                kept = Xml.copy(Xml.root("x"), info, "credentialRecordInfo");
                Xml.ensure(kept, "credentialRecord").setAttribute("credentialId", String.valueOf(next + 1));
                records.add(kept);
            }
            else if (kept == null)
            {
                error = "There is no credential " + name(info) + ".";
            }
            else if (op.equals("Update"))
            {
                Xml.merge(kept, info);
            }
            else
            {
                records.remove(kept);
            }
        }
        Element reply = Xml.root("App_" + op + "CredentialRecordResp");
        Element e = Xml.add(reply, "error");
        e.setAttribute("errorCode", error == null ? "0" : "1");
        e.setAttribute("errorMessage", error == null ? "" : error);
        return Xml.write(reply);
    }
}
