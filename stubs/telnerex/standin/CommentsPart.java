package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The discussions on the end users' files on the stand-in web service (the web console's comments), kept by the file's
 * GUID, below {drive | ShareFolder/{id} | SubClient/{id}}/file/{guid}/Discussion: GET answers the file's discussion
 * (none before its first comment), its comments newest first below the request's LAST-COMMENT-ID header, PAGE-SIZE of
 * them, each with NBREPLIES of its replies; POST starts it with the request's comment; POST .../Discussion/{id}/Comment
 * adds a comment (a reply when it names its parent comment), PUT .../Comment/{id} changes its text, DELETE takes it out
 * (with its replies); GET .../Comments and .../Comment/{id}/Replies page the comments or a comment's replies the same
 * way. A comment gets the next id and the signed-in user as its owner. The discussion's id is the file's GUID.
 */
class CommentsPart implements WebServiceStandIn.Part
{
    /** The discussions by file GUID: their comments in the order added. */
    private final Map<String, Element> discussions = new LinkedHashMap<String, Element>();
    private int lastId;

    @Override
    public synchronized boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String[] s = WebEntities.path(path).split("/");
        int at = s.length > 1 && s[0].equals("drive") ? 1 : s.length > 2 && (s[0].equals("sharefolder") || s[0].equals("subclient")) ? 2 : -1;
        if (user == null || at < 0 || s.length < at + 3 || !s[at].equals("file") || !s[at + 2].equals("discussion"))
        {
            return false;
        }
        String guid = s[at + 1];
        String[] rest = java.util.Arrays.copyOfRange(s, at + 3, s.length);
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, StandardCharsets.UTF_8)) : null;
        Element discussion = discussions.get(guid);
        if (rest.length == 0 && method.equals("GET"))
        {
            Element reply = reply("Api_DiscussionOperationResp");
            if (discussion != null)
            {
                Element d = Xml.copy(reply, discussion, "discussion");
                for (Element c : Xml.children(d, "comments"))
                {
                    d.removeChild(c);
                }
                for (Element c : page(ex, discussion, 0))
                {
                    Xml.copy(d, c, "comments");
                    for (Element r : replies(ex, discussion, c))
                    {
                        Xml.copy(d, r, "comments");
                    }
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        if (rest.length == 0 && method.equals("POST") && req != null)
        {
            discussion = Xml.root("discussion");
            discussion.setAttribute("entityGUID", guid);
            owner(ws, discussion, user);
            discussions.put(guid, discussion);
            for (Element c : Xml.children(req, "comments"))
            {
                add(ws, discussion, c, user);
            }
            Element reply = reply("Api_DiscussionOperationResp");
            Xml.copy(reply, discussion, "discussion");
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        if (discussion == null)
        {
            WebServiceStandIn.reply(ex, 200, "<Api_CommentOperationResp><error errorCode=\"1\" errorMessage=\"No such discussion.\"/></Api_CommentOperationResp>");
            return true;
        }
        if (rest.length == 2 && rest[1].equals("comment") && method.equals("POST") && req != null)
        {
            Element reply = reply("Api_CommentOperationResp");
            Xml.copy(reply, add(ws, discussion, req, user), "comment");
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        if (rest.length == 2 && rest[1].equals("comments") && method.equals("GET"))
        {
            Element reply = reply("Api_CommentsOperationResp");
            for (Element c : page(ex, discussion, 0))
            {
                Xml.copy(reply, c, "comments");
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        Element comment = rest.length >= 3 && rest[1].equals("comment") ? find(discussion, WebEntities.number(rest[2])) : null;
        if (comment == null)
        {
            WebServiceStandIn.reply(ex, 200, "<Api_CommentOperationResp><error errorCode=\"1\" errorMessage=\"No such comment.\"/></Api_CommentOperationResp>");
            return true;
        }
        Element reply = reply("Api_CommentOperationResp");
        if (rest.length == 4 && rest[3].equals("replies") && method.equals("GET"))
        {
            reply = reply("Api_CommentsOperationResp");
            for (Element r : replies(ex, discussion, comment))
            {
                Xml.copy(reply, r, "comments");
            }
        }
        else if (rest.length == 3 && method.equals("PUT") && req != null)
        {
            comment.setAttribute("content", req.getAttribute("content"));
            Xml.copy(reply, comment, "comment");
        }
        else if (rest.length == 3 && method.equals("DELETE"))
        {
            for (Element r : Xml.children(discussion, "comments"))
            {
                if (Xml.id(Xml.child(r, "parentComment"), "commentId") == Xml.id(comment, "commentId"))
                {
                    discussion.removeChild(r);
                }
            }
            discussion.removeChild(comment);
        }
        else
        {
            return false;
        }
        WebServiceStandIn.reply(ex, 200, Xml.write(reply));
        return true;
    }

    private static Element reply(String root)
    {
        Element reply = Xml.root(root);
        Xml.add(reply, "error").setAttribute("errorCode", "0");
        return reply;
    }

    private static void owner(WebServiceStandIn ws, Element e, String user)
    {
        Element owner = Xml.add(e, "owner");
        owner.setAttribute("userName", user);
        owner.setAttribute("userId", String.valueOf(ws.userId(user)));
    }

    /** Keeps a comment of a request (its text, and its parent for a reply) with the next id, owned by the user. */
    private Element add(WebServiceStandIn ws, Element discussion, Element given, String user)
    {
        Element c = Xml.add(discussion, "comments");
        c.setAttribute("commentId", String.valueOf(++lastId));
        c.setAttribute("content", given.getAttribute("content"));
        Element parent = Xml.child(given, "parentComment");
        c.setAttribute("depth", parent == null ? "0" : "1");
        if (parent != null)
        {
            Xml.add(c, "parentComment").setAttribute("commentId", parent.getAttribute("commentId"));
        }
        owner(ws, c, user);
        return c;
    }

    private static Element find(Element discussion, int id)
    {
        for (Element c : Xml.children(discussion, "comments"))
        {
            if (Xml.id(c, "commentId") == id)
            {
                return c;
            }
        }
        return null;
    }

    /** The top-level comments (parent 0) or the replies of a comment, newest first below LAST-COMMENT-ID, at most PAGE-SIZE. */
    private static List<Element> page(HttpExchange ex, Element discussion, int parent)
    {
        return below(discussion, parent, header(ex, "LAST-COMMENT-ID"), header(ex, "PAGE-SIZE"));
    }

    /** The replies of a comment: at most NBREPLIES of them in a discussion's read, else a page. */
    private static List<Element> replies(HttpExchange ex, Element discussion, Element comment)
    {
        int parent = Xml.id(comment, "commentId");
        return ex.getRequestURI().getPath().toLowerCase().endsWith("/replies") ? page(ex, discussion, parent)
            : below(discussion, parent, Integer.MAX_VALUE, header(ex, "NBREPLIES"));
    }

    private static List<Element> below(Element discussion, int parent, int last, int size)
    {
        List<Element> found = new ArrayList<Element>();
        List<Element> all = Xml.children(discussion, "comments");
        for (int i = all.size() - 1; i >= 0 && found.size() < size; i--)
        {
            Element c = all.get(i);
            if (Xml.id(Xml.child(c, "parentComment"), "commentId") == parent && Xml.id(c, "commentId") < last)
            {
                found.add(c);
            }
        }
        return found;
    }

    /** A number header of the request (no limit when it has none). */
    private static int header(HttpExchange ex, String name)
    {
        String value = ex.getRequestHeaders().getFirst(name);
        try
        {
            return value == null ? Integer.MAX_VALUE : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return Integer.MAX_VALUE;
        }
    }
}
