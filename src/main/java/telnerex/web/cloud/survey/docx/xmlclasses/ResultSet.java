/*
 * Binds one resultset element: a parameter id, a headers map converted by MapAdapter from Column
 * entries, and a rows element bound to this package's Row type.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.Map;

public class ResultSet {
    @XmlAttribute(name = "paramid")
    private Integer paramId = null;

    public Integer getParamId() {
        return this.paramId;
    }

    @XmlElement(name = "headers")
    @XmlJavaTypeAdapter(MapAdapter.class)
    private Map<Integer, String> headersMap;
    public Map<Integer, String> getHeadersMap() {
        return this.headersMap;
    }

    @XmlElement(name = "rows")
    private Row rows;
    public Row getRowList() {
        return this.rows;
    }
}
