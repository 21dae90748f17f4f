/*
 * Holds one id/value pair, the unit MapAdapter uses to turn a map into XML. Field access binds the
 * private fields directly, so no setters are needed.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Column {
    @XmlAttribute(name = "id")
    private Integer id;

    public Integer getId() {
        return this.id;
    }

    @XmlAttribute(name = "value")
    private String value;

    public String getValue() {
        return this.value;
    }

    /**
     * JAXB needs a no-argument constructor to build instances while unmarshalling; other code uses
     * the two-argument one.
     */
    private Column() {}

    public Column(Integer id, String value) {
        this.id = id;
        this.value = value;
    }
}
