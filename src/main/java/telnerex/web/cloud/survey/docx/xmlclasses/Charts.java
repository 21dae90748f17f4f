/*
 * Binds one charts element of the template configuration. Its chart number names the chart part to
 * edit, its querymapping supplies the data, and additional queries supply optional extra rows.
 * Attributes that are absent keep their defaults: type 1, containsadditionaldetails 0, and null
 * elsewhere.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.List;

public class Charts {
    @XmlAttribute(name = "type")
    private Integer type = 1;

    public Integer gettype() {
        return this.type;
    }

    @XmlAttribute(name = "chartno")
    String chartno = null;

    public String getchartno() {
        return this.chartno;
    }

    /**
     * PieChart.generator fetches additional data only when this is exactly 1.
     */
    @XmlAttribute(name = "containsadditionaldetails")
    Integer containsAdditionalDetails = 0;

    public Integer getContainsAdditionalDetails() {
        return this.containsAdditionalDetails;
    }

    @XmlElement(name = "legend")
    private Placeholders legend = null;

    public Placeholders getlegend() {
        return this.legend;
    }

    @XmlElement(name = "querymapping")
    private QueryMappings querymapping = null;

    public QueryMappings getQueryMapping() {
        return this.querymapping;
    }

    @XmlElement(name = "additionalquery")
    private List<QueryMappings> additionalqueries = null;

    public List<QueryMappings> getAdditionalQueryMappings() {
        return this.additionalqueries;
    }


}
