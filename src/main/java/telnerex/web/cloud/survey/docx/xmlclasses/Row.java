/*
 * Binds the rows element of a resultset: each row element holds its cells as column entries (id
 * and value, as in the headers), read into one map of column id to value per row.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@XmlAccessorType(XmlAccessType.FIELD)
public class Row {
    @XmlElement(name = "row")
    private List<Cells> rows = new ArrayList<Cells>();

    /** One map of column id to value per row, in document order. */
    public List<Map<Integer, String>> getRowMapList() {
        List<Map<Integer, String>> list = new ArrayList<Map<Integer, String>>();
        for (Cells row : rows) {
            Map<Integer, String> map = new HashMap<Integer, String>();
            for (Column column : row.columns) {
                map.put(column.getId(), column.getValue());
            }
            list.add(map);
        }
        return list;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    static class Cells {
        @XmlElement(name = "column")
        private List<Column> columns = new ArrayList<Column>();
    }
}
