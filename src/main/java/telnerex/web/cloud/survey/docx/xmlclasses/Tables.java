/*
 * Binds one table element of the template configuration. It holds a type (default 1), a banded-row
 * flag (default false), single optional aggregate-row, caption, common-key and shade definitions,
 * and a list of query mappings.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class Tables {

    @XmlAttribute(name = "type")
    private Integer type = 1;

    public Integer gettype() {
        return this.type;
    }

    @XmlAttribute(name = "bandedrow")
    private Boolean bandedrow = new Boolean(false);

    public Boolean getbandedrow() {
        return this.bandedrow;
    }

    @XmlElement(name = "aggregaterow")
    private Placeholders aggregaterow = null;
    //only 1 element will be there
    public Placeholders getAggregateRow() {
        return this.aggregaterow;
    }

    @XmlElement(name = "caption")
    private Placeholders caption = null;
    //only 1 element will be there
    public Placeholders getcaption() {
        return this.caption;
    }

    @XmlElement(name = "commonkey")
    private Placeholders commonkey = null;
    //only 1 element will be there
    public Placeholders getcommonkey() {
        return this.commonkey;
    }

    @XmlElement(name = "shades")
    private TableShades shades = null;
    //only 1 element will be there

    public TableShades getShades() {
        return this.shades;
    }

    /**
     * Starts empty, so a table without querymapping children yields an empty list rather than
     * null.
     */
    @XmlElement(name = "querymapping")
    private List<QueryMappings> querymapping = new ArrayList<QueryMappings>();

    public List<QueryMappings> getquerymapping() {
        return this.querymapping;
    }
}
