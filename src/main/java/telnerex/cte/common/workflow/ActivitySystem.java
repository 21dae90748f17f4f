package telnerex.cte.common.workflow;

import java.util.Arrays;
import java.util.List;

import org.jdom2.Element;

/**
 * The "system" outputs every activity gets next to its own outputs: when it started and ended,
 * whether it timed out and its final status.
 */
public class ActivitySystem {
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String TIMED_OUT = "timedOut";
    public static final String STATUS = "status";

    private static final List<SystemElement> systemElements = Arrays.asList(
            new SystemElement(START_TIME, Long.class),
            new SystemElement(END_TIME, Long.class),
            new SystemElement(TIMED_OUT, Boolean.class),
            new SystemElement(STATUS, String.class));

    private final Element element = new Element("system");

    public ActivitySystem() {
        for (SystemElement el : systemElements) {
            element.addContent(new Element(el.name).setAttribute("class", el.type.getName()));
        }
    }

    /** The name must be one of the defined children; a null value clears its text. */
    public void set(String name, Object obj) {
        element.getChild(name).setText(obj == null ? "" : String.valueOf(obj));
    }

    public Element getElement() {
        return element;
    }
}
