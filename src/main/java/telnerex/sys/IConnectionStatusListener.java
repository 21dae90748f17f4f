/*
 * Status codes for a connection attempt, 1 to 5, passed to statusChanged; listeners also receive
 * advance login requests.
 */
package telnerex.sys;

import telnerex.commcell.CommCellAware;

public interface IConnectionStatusListener extends CommCellAware {

    public static final int CONNECTING = 1;
    public static final int SECURING_CONNECTION = 2;
    public static final int CONNECTED = 3;
    public static final int CONNECTION_FAILED = 4;
    public static final int SSO_INFORMATION_OBTAINED = 5;


    public void statusChanged(int status);

    public void sendAdvanceLoginRequest();

}
