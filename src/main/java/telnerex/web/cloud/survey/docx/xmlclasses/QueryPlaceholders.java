/*
 * Binds one queryplhldr element. Absent attributes fall back to place 1 and the value
 * "commservuniqueid".
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;

public class QueryPlaceholders {
    @XmlAttribute(name="place")
    private Integer place = new Integer(1);

    public Integer getPlace() {
        return this.place;
    }

    @XmlAttribute(name="value")
    private String value = new String("commservuniqueid");

    public String getValue() {
        return this.value;
    }
}
