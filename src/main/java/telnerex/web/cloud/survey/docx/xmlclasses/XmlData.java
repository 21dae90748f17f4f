/*
 * Root binding for an xmldata document; the list of resultset elements is null when none are
 * present.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "xmldata")
public class XmlData {
    @XmlElement(name = "resultset")
    private List<ResultSet> resultsets;
    public List<ResultSet> getResultSets() {
        return this.resultsets;
    }

}
