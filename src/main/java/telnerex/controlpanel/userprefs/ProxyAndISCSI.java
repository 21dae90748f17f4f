/*
 * Holds a subclient id together with proxy and iscsi values; the id starts at 0 and the other two
 * start at -1 until they are set.
 */
package telnerex.controlpanel.userprefs;

/**
 * This class represents the proxy and iscsi options corresponding to each subsclient.
 */
public class ProxyAndISCSI{
    private int subclinetId=0;
    private int proxy=-1;

    public int getSubclinetId() {
        return subclinetId;
    }

    public void setSubclinetId(int subclinetId) {
        this.subclinetId = subclinetId;
    }

    public int getProxy() {
        return proxy;
    }

    public void setProxy(int proxy) {
        this.proxy = proxy;
    }

    public int getIscsi() {
        return iscsi;
    }

    public void setIscsi(int iscsi) {
        this.iscsi = iscsi;
    }

    /**
     * Declared after its accessors but initialised with the object, so getIscsi returns -1 before
     * any call to setIscsi.
     */
    private int iscsi=-1;

}
