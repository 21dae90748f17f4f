package telnerex.cte.common.schema;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * The xs:appinfo of an annotation; this program keeps its own options there as attributes.
 */
public class ApplicationInfo {
    private static final String MAILBOX_GUID = "mailboxGuid";

    private final Element element;

    protected ApplicationInfo(Namespace ns) {
        this.element = new Element(SchemaCommons.APPINFO, ns);
    }

    protected ApplicationInfo(Element element) {
        this.element = element;
    }

    protected Element getElement() {
        return element;
    }

    public boolean isUserType() {
        return Boolean.parseBoolean(element.getAttributeValue(SchemaCommons.USERTYPE));
    }

    public void setUserType(boolean userType) {
        element.setAttribute(SchemaCommons.USERTYPE, String.valueOf(userType));
    }

    public boolean isAutoLink() {
        return Boolean.parseBoolean(element.getAttributeValue(SchemaCommons.AUTOLINK));
    }

    public void setAutoLink(boolean autoLink) {
        element.setAttribute(SchemaCommons.AUTOLINK, String.valueOf(autoLink));
    }

    public boolean isLinkDisabled() {
        return Boolean.parseBoolean(element.getAttributeValue(SchemaCommons.LINKDISABLED));
    }

    public void setLinkDisabled(boolean linkDisabled) {
        element.setAttribute(SchemaCommons.LINKDISABLED, String.valueOf(linkDisabled));
    }

    /** Visible unless set otherwise. */
    public boolean isVisible() {
        return !"false".equals(element.getAttributeValue(SchemaCommons.INPUT_VISIBLE));
    }

    public void setVisible(boolean visible) {
        element.setAttribute(SchemaCommons.INPUT_VISIBLE, String.valueOf(visible));
    }

    public String getMailboxGuid() {
        return element.getAttributeValue(MAILBOX_GUID);
    }

    public void setMailboxGuid(String mailboxGuid) {
        element.setAttribute(MAILBOX_GUID, mailboxGuid);
    }
}
