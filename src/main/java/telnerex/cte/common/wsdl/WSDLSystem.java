package telnerex.cte.common.wsdl;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.input.SAXBuilder;

/**
 * A parsed WSDL: its root document and the bindings found in it.
 */
public class WSDLSystem {
    private final WSDLDocument root;

    private WSDLSystem(Document document) throws Exception {
        this.root = new WSDLDocument(document.getRootElement());
    }

    public static WSDLSystem parse(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new WSDLSystem(builder().build(in));
        }
    }

    public static WSDLSystem parse(Reader reader) throws Exception {
        return new WSDLSystem(builder().build(reader));
    }

    /** Reads the WSDL from the stream; the caller closes the stream. */
    public static WSDLSystem parse(InputStream in) throws Exception {
        return new WSDLSystem(builder().build(in));
    }

    /** External entities and DTDs are not fetched. */
    private static SAXBuilder builder() {
        SAXBuilder builder = new SAXBuilder();
        builder.setExpandEntities(false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builder;
    }

    public WSDLDocument getRoot() {
        return root;
    }

    public List<Binding> getBindings(BindingProtocol protocol) {
        List<Binding> bindings = new ArrayList<Binding>();
        for (Binding b : root.getBindings()) {
            if (b.getProtocol() == protocol) {
                bindings.add(b);
            }
        }
        return bindings;
    }
}
