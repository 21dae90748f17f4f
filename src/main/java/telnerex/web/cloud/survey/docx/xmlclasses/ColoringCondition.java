/*
 * Binds one colorcond element. The optional equal, gtequal and ltequal attributes hold the
 * comparison bounds, and the element's text content holds the color. Any bound whose attribute is
 * absent stays null, so callers must check each one before use.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;

public class ColoringCondition {
    @XmlAttribute(name = "equal")
    private String equal = null;

    public String getEqCond() {
        return this.equal;
    }

    @XmlAttribute(name = "gtequal")
    private Float gtequal = null;

    public Float getGtEqual() {
        return this.gtequal;
    }

    @XmlAttribute(name = "ltequal")
    private Float ltequal = null;

    public Float getLtEqual() {
        return this.ltequal;
    }

    @XmlValue
    private String color = null;

    public String getColor() {
        return this.color;
    }
}
