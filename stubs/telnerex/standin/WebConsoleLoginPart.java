package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The web console's account requests on the stand-in web service: ChangePassword (the old password must be the user's),
 * user/Password/ForgotRequest (form field userName; the stand-in prints the reset token that the real service would
 * mail), user/Password/Forgot (the token in the Reset-Password-token header sets the new password), RegisterUser (adds
 * the user with the password given, who can then log in) and SetEULAFlag (the login reply then tells that the user
 * accepted the agreement). Passwords come as plain text in the requests' XML. User/CanChangePassword answers that the
 * stand-in's users (its own, not a directory's) may change their password.
 */
class WebConsoleLoginPart implements WebServiceStandIn.Part
{
    /** The reset tokens that ForgotRequest issued, and their users. */
    private final Map<String, String> resetTokens = new ConcurrentHashMap<String, String>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user != null && p.equals("user/canchangepassword") && method.equals("GET"))
        {
            WebServiceStandIn.reply(ex, 200, "<Api_PasswordChangePermissionInfo canChange=\"true\"/>");
            return true;
        }
        if (!method.equals("POST"))
        {
            return false;
        }
        if (p.equals("changepassword"))
        {
            Element u = Xml.child(Xml.parse(new String(body, StandardCharsets.UTF_8)), "users");
            Element check = Xml.child(u, "validationParameters");
            String old = check == null ? null : check.getAttribute("password");
            if (user == null || !ws.passwordOf(user, old))
            {
                WebServiceStandIn.reply(ex, 200, updateReply(1, "The old password is wrong."));
                return true;
            }
            ws.setPassword(user, u.getAttribute("password"));
            WebServiceStandIn.reply(ex, 200, updateReply(0, ""));
            return true;
        }
        if (p.equals("user/password/forgotrequest"))
        {
            String name = form(body, "userName");
            if (ws.userId(name) == null)
            {
                WebServiceStandIn.reply(ex, 200, "<App_GenericEntityResponse errorCode=\"1\" errorString=\"No user of that name.\"/>");
                return true;
            }
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, name);
            System.out.println("Password reset token for " + name + ": " + token);
            WebServiceStandIn.reply(ex, 200, "<App_GenericEntityResponse errorCode=\"0\"/>");
            return true;
        }
        if (p.equals("user/password/forgot"))
        {
            String token = ex.getRequestHeaders().getFirst("Reset-Password-token");
            String name = token == null ? null : resetTokens.remove(token);
            if (name == null)
            {
                WebServiceStandIn.reply(ex, 200, updateReply(1, "The reset link is not valid."));
                return true;
            }
            Element u = Xml.child(Xml.parse(new String(body, StandardCharsets.UTF_8)), "users");
            ws.setPassword(name, u.getAttribute("password"));
            WebServiceStandIn.reply(ex, 200, updateReply(0, ""));
            return true;
        }
        if (p.equals("registeruser"))
        {
            Element u = Xml.child(Xml.parse(new String(body, StandardCharsets.UTF_8)), "users");
            Element entity = Xml.child(u, "userEntity");
            String name = entity == null ? "" : entity.getAttribute("userName");
            if (name.isEmpty() || ws.userId(name) != null)
            {
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"1\" errorMessage=\"A user of that name exists already.\"/>");
                return true;
            }
            ws.setPassword(name, u.getAttribute("password"));
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
            return true;
        }
        if (p.equals("seteulaflag"))
        {
            Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
            String name = ws.userOf(WebEntities.number(req.getAttribute("userId")));
            if (name == null)
            {
                WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"1\" errorMessage=\"No such user.\"/>");
                return true;
            }
            if (Boolean.parseBoolean(req.getAttribute("EULAflag")))
            {
                ws.eulaAccepted.add(name);
            }
            else
            {
                ws.eulaAccepted.remove(name);
            }
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
            return true;
        }
        return false;
    }

    private static String updateReply(int code, String error)
    {
        return "<App_UpdateUserPropertiesResponse><response errorCode=\"" + code + "\" errorString=\"" + WebServiceStandIn.xml(error)
            + "\"/></App_UpdateUserPropertiesResponse>";
    }

    /** A field of a form-encoded body, "" when missing. */
    static String form(byte[] body, String name)
    {
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&"))
        {
            if (pair.startsWith(name + "="))
            {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
