/*
 * Listens to popup menus and repaints the whole main frame, BaseFrame.instance(), each time a menu
 * it is registered on is about to hide; the other two callbacks do nothing. It keeps no state, so
 * one instance can be attached to any number of menus.
 */
package telnerex.menu;

import telnerex.frame.BaseFrame;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PulldownMenuCleaner implements PopupMenuListener
{

    public PulldownMenuCleaner()
    {
        super();

    }

    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent event)
    {
    }

    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
    {
        // repaint the frame once the menu closes
        BaseFrame.instance().repaint();
    }



    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
     */
    public void popupMenuCanceled(PopupMenuEvent event)
    {
    }

}
