/*
 * Binds a shades element. Its columns, type and basecolumn attributes stay null when absent, and
 * so does the colorcond list when it has no children.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.List;

public class TableShades {
    @XmlAttribute(name = "columns")
    private String columns = null;

    public String getColumns() {
        return this.columns;
    }

    @XmlAttribute(name = "type")
    private String type = null;

    public String getType() {
        return this.type;
    }

    @XmlAttribute(name = "basecolumn")
    private Integer colno = null;

    public Integer getBaseColumn() {
        return this.colno;
    }

    @XmlElement(name = "colorcond")
    private List<ColoringCondition> colorcond = null;

    /**
     * Each ColoringCondition pairs comparison bounds with a color.
     */
    public List<ColoringCondition> getConditions() {
        return this.colorcond;
    }
}
