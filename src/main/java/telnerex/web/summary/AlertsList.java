/*
 * Keeps an ordered list of alert info entries with linear lookups by alert id or by name, each
 * returning the first match or null. AlertHandler rebuilds one on each load and reads it when
 * saving subscriptions.
 */
package telnerex.web.summary;

import telnerex.msgs.web.CVGui.AlertInfo;

import java.util.ArrayList;
import java.util.List;

class AlertsList {
    private List<AlertInfo> alertItemList;

    public AlertsList() {
        alertItemList = new ArrayList<AlertInfo>();
    }

    public List<AlertInfo> getAlertItemList() {
        return alertItemList;
    }

    /**
     * Stores the given list by reference, so later addAlert calls add to that same list.
     */
    public void setAlertItemList(List<AlertInfo> alertItemList) {
        this.alertItemList = alertItemList;
    }

    public void addAlert(AlertInfo alertItem) {
        this.alertItemList.add(alertItem);
    }


    public AlertInfo getAlert(Long alertId) {
        for (AlertInfo alertItem : alertItemList) {
            if (alertItem.getAlert().getAlertId().equals(alertId)) {
                return alertItem;
            }
        }
        return null;
    }

    public AlertInfo getAlert(String alertName) {
        for (AlertInfo alertItem : alertItemList) {
            if (alertItem.getAlert().getAlertName().equals(alertName)) {
                return alertItem;
            }
        }
        return null;
    }
}
