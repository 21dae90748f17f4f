/*
 * Staging kinds, each holding a fixed integer code; the codes skip 3.
 */
package telnerex.msgs.web.App;

public enum StagingType {
    FS(0),
    OBJECTSTORAGE(1),
    DATASERVER_IP(2),
    HDFS(4);

    int value;

    StagingType(int enumVal)    { value = enumVal; }
    public  int getEnumValue()  { return value;    }
}
