/*
 * Root binding for a document element. It gathers top-level query mappings, every table definition
 * and every chart definition, and each list starts empty, so none is null after binding.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "document")
public class XmlDocument {

    @XmlElement(name = "querymapping")
    public List<QueryMappings> queryMap = new ArrayList<QueryMappings>();

    @XmlElement(name = "table")
    private List<Tables> tables = new ArrayList<Tables>();
    //every <table>..</table>
    public List<Tables> gettables() {
        return this.tables;
    }

    /**
     * Each Charts entry here is what PieChart.generator receives as its chart configuration.
     */
    @XmlElement(name = "charts")
    private List<Charts> charts = new ArrayList<Charts>();

    public List<Charts> getChartsList() {
        return this.charts;
    }

}
