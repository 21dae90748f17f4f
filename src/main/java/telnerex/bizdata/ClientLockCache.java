/*
 * Keeps one process-wide instance that checks a client unlock password. The Component overload
 * prompts the user through UserPasswordPanel, and the UserPassword overload sends that password to
 * the server in a ValidateDataSecurityRequest, showing any error to the user. The context given to
 * the first getInstance call is the one kept and used for every server request.
 */
package telnerex.bizdata;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.UserPasswordPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ValidateDataSecurityRequest;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.rmi.RemoteException;

public class ClientLockCache implements CommCellAware {

    private static ClientLockCache clientLockCache;
    private IContext context;

    private ClientLockCache(IContext context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; once one exists, the
     * context argument is ignored.
     */
    public static synchronized ClientLockCache getInstance(IContext context) {
        if (clientLockCache == null) {
            clientLockCache = new ClientLockCache(context);
        }
        return clientLockCache;
    }

    /**
     * Function is used to validate client password for authentication
     * @return boolean
     */
    public synchronized boolean validateClientAuthentication(Component caller) {
        // Synchronized on the instance, so only one prompt-and-validate sequence runs at a time.
        return isClientPasswordValid(caller);
    }
    /**
     * Prompts for the client unlock password and validates it with the server.
     * An error message is shown if the password is rejected.
     * @return boolean
     */
    private boolean isClientPasswordValid(Component caller) {

        UserPassword passwd = new UserPassword();
        // If the prompt does not yield a valid password, the server is never contacted and the
        // result is false.
        if (UserPasswordPanel.isPasswordValid(caller, passwd, StringBank.Client_Locked_Title.getI18n())) {
            return isClientPasswordValid(passwd);
        }
        return false;
    }

    /**
     * Returns false only when the request throws RemoteException or the response has a non-zero
     * error code with an error string. A null response, or a non-zero code without an error
     * string, counts as valid.
     */
    public boolean isClientPasswordValid(UserPassword passwd){

    	ValidateDataSecurityRequest validateMsg = new ValidateDataSecurityRequest();
        validateMsg.setPassword(passwd.getPassword());
        GenericEntityResponse response = null;
        try {

			response = (GenericEntityResponse)XMLServerObject.getInstance(context).requestServer(validateMsg);

        } catch (RemoteException e) {
            // The exception message is shown to the user before reporting failure.
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
        if (response != null) {
            // getErrorString(false) serves only as the presence check; the message shown comes
            // from getErrorString().
            if ((response.getErrorCode() != 0) && response.getErrorString(false) != null) {
                Utilities.showErrorMessage(response.getErrorString());
                return false;
            }
        }
         return true;
    }

    @Override
    public IContext getContext() {
        return this.context;
    }
}
