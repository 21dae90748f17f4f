/*
 * Binds one mapping element that links a module name to a file name and a template file name; each
 * is null when its attribute is absent.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;

public class Mapping {
    @XmlAttribute(name = "modulename")
    private String name = null;

    public String getModuleName() {
        return this.name;
    }

    @XmlAttribute(name = "filename")
    private String filename = null;

    public String getFileName() {
        return this.filename;
    }

    @XmlAttribute(name = "template")
    private String templatefilename = null;

    public String gettemplateFileName() {
        return this.templatefilename;
    }
}
