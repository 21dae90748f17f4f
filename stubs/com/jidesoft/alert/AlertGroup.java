/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.alert;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** Alerts of which one at a time is shown: showing one hides the others of the group. */
public class AlertGroup
{
    private final List<Alert> alerts = new ArrayList<Alert>();

    public void add(final Alert alert)
    {
        alerts.add(alert);
        alert.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            {
                for (Alert other : new ArrayList<Alert>(alerts)) {
                    if (other != alert && other.isPopupVisible()) {
                        other.hidePopup();
                    }
                }
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
            {
            }

            public void popupMenuCanceled(PopupMenuEvent e)
            {
            }
        });
    }

    public void remove(Alert alert)
    {
        alerts.remove(alert);
    }
}
