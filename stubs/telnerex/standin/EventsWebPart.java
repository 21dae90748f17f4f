package telnerex.standin;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * The events application's calls on the stand-in web service: POST CreateEvent keeps each event of the request
 * (DM2ContentIndexing_CvEventReq's events) under the next eventID, its creator as its organizer, and answers them; POST GetTimelineEvents
 * answers the events kept since the start that end before the time it gives (a past events' search, eventSearchType 0)
 * or not (an upcoming events' search), with their number as totalEvents (DM2ContentIndexing_CvEventResp).
 */
class EventsWebPart implements WebServiceStandIn.Part
{
    private final List<Element> events = new ArrayList<Element>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || !(p.equals("createevent") || p.equals("gettimelineevents")))
        {
            return false;
        }
        StringBuilder reply = new StringBuilder();
        synchronized (events)
        {
            List<Element> answered = new ArrayList<Element>();
            if (p.equals("gettimelineevents"))
            {
                // the past events (eventSearchType 0) end before the time of the request's time filter, the upcoming ones
                // do not
                Element req = WebServiceStandIn.root(body);
                NodeList time = req.getElementsByTagName("values");
                long now = time.getLength() > 0 ? Long.parseLong(((Element) time.item(0)).getAttribute("val")) : 0;
                boolean past = req.getAttribute("eventSearchType").matches("0?|PastEventSearch");
                for (Element event : events)
                {
                    String end = event.getAttribute("eventScheduledEndTime");
                    if ((end.isEmpty() ? 0 : Long.parseLong(end)) < now == past)
                    {
                        answered.add(event);
                    }
                }
            }
            else
            {
                NodeList given = WebServiceStandIn.root(body).getElementsByTagName("events");
                for (int i = 0; i < given.getLength(); i++)
                {
                    Element event = (Element) given.item(i);
                    event.setAttribute("eventID", String.valueOf(events.size() + 1));
                    // its creator is its organizer
                    NodeList creator = event.getElementsByTagName("eventCreator");
                    if (creator.getLength() > 0)
                    {
                        event.appendChild(event.getOwnerDocument().renameNode(creator.item(0).cloneNode(true), "", "eventOrganizers"));
                    }
                    events.add(event);
                    answered.add(event);
                }
            }
            for (Element event : answered)
            {
                reply.append(text(event));
            }
            WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_CvEventResp totalEvents=\"" + answered.size() + "\">" + reply
                    + "</DM2ContentIndexing_CvEventResp>");
        }
        return true;
    }

    private static String text(Element e) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(e), new StreamResult(out));
        return out.toString();
    }
}
