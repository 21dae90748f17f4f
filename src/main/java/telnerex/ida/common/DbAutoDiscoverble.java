package telnerex.ida.common;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DBInstanceDiscoveryReq;
import telnerex.msgs.EVGui.DBInstanceDiscoveryResp;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

public interface DbAutoDiscoverble {

    static final String DISCOVER_INSTANCE = TreenodeStringBank.Discover_Instance.getI18n();

    /**
     * Asks the user for confirmation first. The request runs in a background SwingWorker, and
     * children are reloaded only on error code 0.
     */
    default void discoverInstance(int clientId, int appId, CommNetTreeNode node) {
        if (Utilities.showYesNoMessage(BaseFrame.instance()
            , TreenodeStringBank.Db_Discover_Instance_message.getI18n()
            , DISCOVER_INSTANCE) == JOptionPane.NO_OPTION) {
            return;
        }
        // A client id of 0 or below, a null node, or an unsupported type ends the call silently
        // after the prompt.
        if (clientId > 0 && node != null && isAutodiscoverInstanceSupported(node.getContext(), clientId, appId)) {
            new SwingWorker<ErrorInfo>() {
                @Override
                public ErrorInfo construct() {
                    ErrorInfo errorInfo = null;
                    DBInstanceDiscoveryReq dbInstanceDiscoveryReq = new DBInstanceDiscoveryReq();
                    GenericEntity entity = new GenericEntity();
                    entity.setClientId(clientId);
                    entity.setApplicationId(appId);
                    dbInstanceDiscoveryReq.setEntity(entity);
                    try {
                        DBInstanceDiscoveryResp response = (DBInstanceDiscoveryResp) XMLServerObject.getInstance(node.getContext()).requestServer(dbInstanceDiscoveryReq);
                        if (response != null) {
                            errorInfo = response.getError();
                        }
                    } catch (RemoteException e) {
                        // The error is shown from the background thread, and a null result then
                        // makes finished do nothing.
                        Utilities.showErrorMessage(e.getMessage());
                    }
                    return errorInfo;
                }

                @Override
                public void finished() {
                    ErrorInfo errorInfo = (ErrorInfo) get();
                    if (errorInfo != null) {
                        if (errorInfo.getErrorCode() == 0) {
                            node.reloadChildren();
                        } else {
                            Utilities.showErrorMessage(errorInfo.getErrorString());
                        }

                    }
                };
            }.start();
        }
    }

    /**
     * Removes the provided item from the list of strings in the array if the string representing the item is in the list.
     * This is a null safe function that will return the original string array in case of null parameters or will return a new
     * string array with the removed item/content
     * 
     * @param menuStrings The string to be searched for erasure
     * @param item The item string that is to be erased
     * @return The possibly modified string array if it changed - if the @menuStrings is null; then returns the current value
     * as in null. If its the case that the string is not in the menu, then a new array with all non-null items in @menuStrings is
     * returned
     */
    default String[] removeOptionFromMenuStrings(String[] menuStrings, String item) {
        // Null entries are also dropped. For example, {"A", null, "B"} with item "A" gives {"B"}.
        String[] updatedMenuStrings = menuStrings;
        if (menuStrings != null && item != null) {
            updatedMenuStrings = Arrays.stream(menuStrings).filter(value -> {
                return ((value != null) 
                    && (!value.equals(item)));
                }).collect(Collectors.toList()).toArray(new String[0]);
        } 
        return updatedMenuStrings; 
    }

    /**
     * @param context the callers UI context
     * @param clientId the client Id of the selected item in the UI layer
     * @param appId the application type of the selected item
     * @return {@code true} if the client is version 11 or newer and the application type supports instance discovery
     *         (PostgreSQL only when its console key is enabled).
     */
    default boolean isAutodiscoverInstanceSupported(IContext context, int clientId, int appId) {
        // 125 is the PostgreSQL application type
        return ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId)
            && (appId == 125 && Utilities.isConsoleKeyEnabled("bEnablePgInstanceDiscover")
            || GUIMessage.isMySqlAppType(appId));
    }

}
