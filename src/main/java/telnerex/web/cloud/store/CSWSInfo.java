/*
 * Holds two CommCellVersionInfo values, csVersion and wsVersion, as a plain mutable pair with
 * getters and setters; nothing is computed or checked.
 */
package telnerex.web.cloud.store;

import telnerex.msgs.web.App.CommCellVersionInfo;

public class CSWSInfo {

    CommCellVersionInfo csVersion;
    CommCellVersionInfo wsVersion;

    public CommCellVersionInfo getCsVersion() {
        return csVersion;
    }

    public void setCsVersion(CommCellVersionInfo csVersion) {
        this.csVersion = csVersion;
    }

    public CommCellVersionInfo getWsVersion() {
        return wsVersion;
    }

    public void setWsVersion(CommCellVersionInfo wsVersion) {
        this.wsVersion = wsVersion;
    }
}
