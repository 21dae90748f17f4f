/*
 * Binds one pattern element: a value to match and the replacement text, each null when its
 * attribute is absent.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;

public class Patterns {
    @XmlAttribute(name = "replacement")
    private String replacement = null;

    public String getReplacement() {
        return this.replacement;
    }

    @XmlAttribute(name = "value")
    private String pattern = null;

    public String getPattern() {
        return this.pattern;
    }
}
