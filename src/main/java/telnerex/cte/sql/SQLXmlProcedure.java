/*
 * Calls a stored procedure with an object serialized as XML and decodes the XML string it returns.
 * The procedure name goes into the JDBC call escape, so "proc" gives "{call proc(?)}". The first
 * column of the first row is decoded, an empty result throws, and the select is closed in finally.
 */
package telnerex.cte.sql;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;

import java.sql.ResultSet;

public class SQLXmlProcedure {

    public static Object execute(String procedure, Object o) throws Exception {
        String value = encode(o);
        String command = String.format("{call %s(?)}", procedure);
        SQLSelect select = SQLSelect.create(command);
        select.getStatement().setString(1, value);
        try {
            ResultSet results = select.execute();
            if (results.next()) {
                value = results.getString(1);
                o = XMLDecoder.decode(value);
            } else {
                throw new Exception("the procedure [" + procedure + "] did not produce any result");
            }
        } finally {
            if (select != null) {
                select.close();
            }
        }

        return o;
    }

    private static String encode(Object o) throws Exception {
        String header = "<?xml version='1.0' encoding='UTF-8'?>";
        String value = XMLEncoder.encode(o);
        // Only this exact declaration is removed; one written with other quoting stays in the
        // value.
        if (value.startsWith(header)) {
            value = value.substring(header.length());
        }
        return value;
    }
}
