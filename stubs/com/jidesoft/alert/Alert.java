/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.alert;

import com.jidesoft.animation.CustomAnimation;
import com.jidesoft.popup.JidePopup;

/** A popup that tells the user something, shown at a corner of the screen (showPopup(SwingConstants.SOUTH_EAST)). */
public class Alert extends JidePopup
{
    private CustomAnimation showAnimation;
    private CustomAnimation hideAnimation;

    public CustomAnimation getShowAnimation()
    {
        return showAnimation;
    }

    public void setShowAnimation(CustomAnimation showAnimation)
    {
        this.showAnimation = showAnimation;
    }

    public CustomAnimation getHideAnimation()
    {
        return hideAnimation;
    }

    public void setHideAnimation(CustomAnimation hideAnimation)
    {
        this.hideAnimation = hideAnimation;
    }
}
