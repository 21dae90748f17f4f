/*
 * Holds the add and avg attribute flags of an aggfunctionality element; each is 0 when its
 * attribute is absent.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;

public class AggFunctionality {
    @XmlAttribute(name = "add")
    private Integer add = 0;

    public Integer getAdd() {
        return this.add;
    }

    @XmlAttribute(name = "avg")
    private Integer avg = 0;

    public Integer getAvg() {
        return this.avg;
    }
}
