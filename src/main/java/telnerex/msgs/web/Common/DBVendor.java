/*
 * Lists database vendors with integer codes 0 through 10 in declaration order, each carrying a
 * @Text display label; getEnumValue returns the code, and the label shown for CLOUD_APPS is Cloud
 * DB.
 */
package telnerex.msgs.web.Common;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum DBVendor {
    @Text(text="") NONE(0),
    @Text(text="SQL server") SQL_SERVER(1),
    @Text(text="Oracle") ORACLE(2),
    @Text(text="SAP for Oracle") SAP_FOR_ORACLE(3),
    @Text(text="SAP HANA") SAP_HANA(4),
    @Text(text="DB2") DB2(5),
    @Text(text="PostgreSQL") POSTGRESQL(6),
    @Text(text="MySQL") MYSQL(7),
    @Text(text="Cloud DB") CLOUD_APPS(8),
    @Text(text="Informix") INFORMIX_DATABASE(9),
    @Text(text="Sybase") SYBASE(10);

    int value;

    DBVendor(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
