/*
 * Fills the '?' placeholders of a query string with values to produce the final query text. The
 * constructor records each placeholder position once. set stores values by 1-based index, and
 * getQuery substitutes all of them.
 */
package telnerex.web.cloud.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryBuilder {

    final String         query;
    /**
     * Every '?' character counts as a placeholder, including one inside a quoted literal in the
     * query text.
     */
    List<Integer>        positionList = new ArrayList<Integer>();
    Map<Integer, Object> values       = new HashMap<Integer, Object>();

    private static final Logger logger = LoggerFactory.getLogger(QueryBuilder.class);

    public QueryBuilder(String query) {
        this.query = query;
        // Get locations of all '?'
        for (int j = 0; j < query.length(); j++) {
            if (query.charAt(j) == '?')
                positionList.add(j);
        }
    }

    /**
     * Strings are quoted with embedded quotes doubled, so O'Brien becomes 'O''Brien', while other
     * values are later inserted unquoted through toString. Calling set again on the same index
     * replaces the earlier value.
     */
    public QueryBuilder set(int index, Object value) {
        if (index <= 0)
            throw new IllegalArgumentException("Index begins from 1");
        // Quote string literals, doubling embedded quotes
        if (value instanceof String)
            value = "'" + value.toString().replace("'", "''") + "'";
        if (values.containsKey(index)) {
            logger.debug("Overwriting value " + value + " at index " + index);
        }
        values.put(index, value);
        return this;
    }

    public String getQuery() {
        // Only the counts are compared, so values are expected at indices 1 to n. Example: "a=?
        // and b=?" with set(1, 5) and set(2, "x") gives "a=5 and b='x'".
        if (values.size() != positionList.size())
            throw new UnsupportedOperationException("Count of placeholders " + (positionList.size()) + " and count of values set " + (values.size()) + " are must be equal");

        StringBuilder builder = new StringBuilder(query);

        // Replace from the end so earlier placeholder positions stay valid
        for (int i = positionList.size() - 1; i >= 0; i--) {
            Integer index = positionList.get(i);
            builder.replace(index, index + 1, values.get(i + 1).toString());
        }

        logger.debug("Resultant query: " + builder.toString());
        return builder.toString();
    }

}
