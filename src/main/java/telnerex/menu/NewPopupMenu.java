/*
 * Builds a popup menu from three entries that are held by the MainMenuBar instance of the given
 * context. After adding each one, it replaces that entry's label and action command with the
 * matching MenuBarAction constant. setVisible asks for keyboard focus whenever the menu's
 * visibility changes.
 */
package telnerex.menu;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.SoftBevelBorder;

public class NewPopupMenu extends JPopupMenu implements CommCellAware
{

    private IContext context;

    @Override
    public IContext getContext()
    {
        return context;
    }

    public NewPopupMenu(IContext context)
    {
        this.context = context;
        JMenuItem menuItem;
        
        // Setting the text after add overrides any label the added entry brought with it, and
        // setting the action command makes ActionEvents from this item report USER.
        menuItem = add(MainMenuBar.instance(context).userAction);
        menuItem.setText(MenuBarAction.USER);
        menuItem.setActionCommand(MenuBarAction.USER);
        
        menuItem = add(MainMenuBar.instance(context).userGroupAction);
        menuItem.setText(MenuBarAction.USERGROUP);
        menuItem.setActionCommand(MenuBarAction.USERGROUP);
        
        menuItem = add(MainMenuBar.instance(context).archiveGroupAction);
        menuItem.setText(MenuBarAction.ARCHIVEGROUP);
        menuItem.setActionCommand(MenuBarAction.ARCHIVEGROUP);
        
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        
    }
	/**
	 * requestFocus runs after both showing and hiding, because b is never checked.
	 */
	public void setVisible(boolean b)
	{
	    super.setVisible(b);
	    requestFocus();
	}
}
