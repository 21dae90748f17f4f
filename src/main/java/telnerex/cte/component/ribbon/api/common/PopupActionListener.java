package telnerex.cte.component.ribbon.api.common;

import java.awt.event.ActionListener;

/**
 * The action listener of an item of a popup menu (the type marks the listener as a popup item's).
 */
public interface PopupActionListener extends ActionListener
{
}
