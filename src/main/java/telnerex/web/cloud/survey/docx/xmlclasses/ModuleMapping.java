/*
 * Root binding for a modulemapping document; it collects every mapping child, and the list is
 * empty, not null, when none exist.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "modulemapping")
public class ModuleMapping {
    @XmlElement(name = "mapping")
    public List<Mapping> mapping = new ArrayList<Mapping>();

    public List<Mapping> getMapping() {
        return this.mapping;
    }
}
