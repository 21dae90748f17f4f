/*
 * Lists the kinds of file server, each with a display text through @Text and a fixed int code from
 * 0 to 13.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/**
 * File server types
 * 
 */
public enum  FileServerType {

    @Text(text = "Unknown")
    UNKNOWN(0),

    @Text(text = "Windows")
    WINDOWS(1),

    @Text(text = "UNIX")
    UNIX(2),

    @Text(text = "NAS")
    NAS(3),
    
    @Text(text = "Nutanix files")
    NUTANIX(4),
    
    @Text(text = "Qumulo files")
    QUMULO(5),
    
    @Text(text = "Cluster server")
    CLUSTER_SERVER(6),
    
    @Text(text = "IBM i server")
    IBMI_SERVER(7),
    
    @Text(text = "OpenVMS server")
    OPEN_VMS(8),
    
    @Text(text = "GPFS")
    GPFS(9),
    
    @Text(text = "GlusterFS")
    GLUSTER_FS(10),
    
    @Text(text = "Lustre")
    LUSTRE(11),    
    
    @Text(text = "Hadoop")
    HADOOP(12),
    
    @Text(text = "Azure NetApp Files")
    AZURENETAPPFILES(13),
    
    ;

    int value;

    /**
     * Stores the explicit code; it matches declaration order here, but getEnumValue reads this
     * field, not ordinal().
     */
    private FileServerType(int enumVal) {
        value = enumVal;
    }

    /**
     * Returns the int given in the constant's declaration, for example 3 for NAS.
     */
    public int getEnumValue() {
        return value;
    }
}
