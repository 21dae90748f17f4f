/*
 * Binds one querymapping element. It holds the placeholders to fill and the query that supplies
 * them, named by query text, a query name or a stored-procedure name, plus a parameter string and
 * query placeholders.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class QueryMappings {
    @XmlElement(name = "placeholders")
    public List<Placeholders> placeholders = new ArrayList<Placeholders>();

    /**
     * Returns true as soon as any placeholder carries its own querymapping, and false for an empty
     * list.
     */
    public boolean getsubqueryinfo() {
        for(Placeholders ph: this.placeholders) {
            if(ph.getQueryMapping() != null)
                return true;
        }
        return false;
    }

    @XmlElement(name = "query")
    public String query = null;

    @XmlElement(name = "queryname")
    public String queryName = null;

    @XmlElement(name = "spname")
    public String spName = null;

    @XmlElement(name = "param-string")
    public String paramString = null;

    /**
     * Null, not empty, when no queryplhldr element is present.
     */
    @XmlElement(name = "queryplhldr")
    private List<QueryPlaceholders> queryplhldr = null;

    public List<QueryPlaceholders> getQueryPlhldr() {
        return this.queryplhldr;
    }
}
