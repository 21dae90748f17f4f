/*
 * Converts between a map of integer ids to strings and an array of Column elements, which lets
 * ResultSet bind its headers map.
 */
package telnerex.web.cloud.survey.docx.xmlclasses;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.util.HashMap;
import java.util.Map;

public class MapAdapter extends XmlAdapter<Column[], Map<Integer, String>> {
    @Override
    public Column[] marshal(Map<Integer, String> columnMap) throws Exception {
        Column[] columns = new Column[columnMap.size()];
        int i = 0;
        for (Map.Entry<Integer, String> column : columnMap.entrySet()) {
            columns[i++] = new Column(column.getKey(), column.getValue());
        }
        return columns;
    }

    @Override
    public Map<Integer, String> unmarshal(Column[] columns) throws Exception {
        Map<Integer, String> map = new HashMap<Integer, String>();
        for (Column column : columns) {
            map.put(column.getId(), column.getValue());
        }
        return map;
    }
}
