/*
 * Lists the Hadoop application kinds with their integer codes; HBASE, HIVE and KUDU carry Text
 * labels, while HDFS has none.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum HadoopAppType {
    HDFS(0),
    @Text(text="HBase")HBASE(1),
    @Text(text="Hive")HIVE(2),
    @Text(text="Kudu")KUDU(3),
    ;
    int value;

    private HadoopAppType(int enumVal)
    {
        this.value = enumVal;
    }
    public int getEnumValue()
    {
        return this.value;
    }
}
