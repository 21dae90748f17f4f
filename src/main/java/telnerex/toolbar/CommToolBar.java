/*
 * Builds the main customizable toolbar. createToolBar collects buttons for menu-bar actions,
 * control panel actions and a software-installer split button into a component list, and collects
 * a parallel list of entry names that make up the default layout; it then hands both lists to
 * CustomizedToolbar. Which buttons appear depends on runtime checks: restricted user, installed
 * applications, license and a configured web console URL. createButton returns null when it finds
 * no icon, and add ignores null, so such actions drop out. Both list fields are cleared at the
 * start of every createToolBar call.
 */
package telnerex.toolbar;

import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitButton;

import telnerex.client.AddNewClientDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tooolbar.CustomizedToolbar;
import telnerex.cte.util.EnumUtil;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.menu.MainMenuBar;
import telnerex.menu.MenuBarAction;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class CommToolBar implements CommCellAware
{
	/**
	 * Context passed to MainMenuBar.instance and to the split-button builders to reach the actions
	 * and nodes of this console.
	 */
	private IContext context;
    public CommToolBar(IContext context)
    {
		this.context = context;
	}
    public IContext getContext()
    {
		return this.context;
	}
    /**
     * Names of the entries shown by default, in order, with "-" marking a separator; add fills it
     * in step with list.
     */
    private final ArrayList<String> defaultActions = new ArrayList<String>();
    /**
     * Every component offered to the toolbar, including the ones that are not part of the default
     * layout.
     */
    ArrayList<JComponent> list = new ArrayList<JComponent>();
    /**
     * Clearing both lists first keeps repeated calls from piling up entries from earlier builds.
     */
    public CustomizedToolbar createToolBar()
    {
        defaultActions.clear();
        list.clear();

		// The customize button is made here but only added after the defaults snapshot, so it is
		// available without being a default entry.
		JButton jbBtnCustom = new JideButton(ToolbarStringBank.Customize_3Dots.getI18n());
		jbBtnCustom.setName(ToolbarStringBank.customize.name());
        jbBtnCustom.setVerticalTextPosition(SwingConstants.BOTTOM);
        jbBtnCustom.setHorizontalTextPosition(SwingConstants.CENTER);
        add(createButton(((MainMenuBar.instance(getContext())).commNetBrowserAction),
        		ImageManager.getInstance().getIcon("summaryIcon32")) );
        
        add(createButton(((MainMenuBar.instance(getContext())).jobControllerAction),
        		ImageManager.getInstance().getIcon("jobControllerIcon32")) );
        
        add(createButton(((MainMenuBar.instance(getContext())).eventViewerAction),
        		ImageManager.getInstance().getIcon("eventViewerIcon32")));
        // The separator marker goes only into the default names, never into the component list.
        defaultActions.add("-");
        // Scheduler, control panel and software installer entries are offered only to users for
        // whom isNotResctrictedUser returns true.
        if(RuntimeContext.isNotResctrictedUser())
        	add(createButton(((MainMenuBar.instance(getContext())).schedulerAction),
        		ImageManager.getInstance().getIcon("schedulerIcon32")) );
        add(createButton(((MainMenuBar.instance(getContext())).reportViewerAction),
        		ImageManager.getInstance().getIcon("reportViewerIcon32") ));
        if(RuntimeContext.isNotResctrictedUser())
        {
        	// The action's own MEDIUM_ICON is passed as the icon, so it goes through createIcon
        	// like the image-manager icons.
        	add(createButton(ControlPanelActions.CONTROL_PANEL,
				(Icon) ControlPanelActions.CONTROL_PANEL
						.getValue("MEDIUM_ICON")));
        	add(createSoftwareInstallerSplitButton(getContext()));
        }
		// The FLR monitor button is shown when either of the two application ids is in the
		// installed applications list.
		if (RuntimeContext.isPresentInInstalledAppsList(84)
				|| RuntimeContext.isPresentInInstalledAppsList(107))
			add(createButton(((MainMenuBar.instance(getContext())).getShowFLRMonitorAction()),
					ImageManager.getInstance().getIcon("FLRMonitorIcon_32")));
		if (!LicenseType.isNetAppSnapPresent())
		{
			JButton b = createButton(MenuBarAction.instance(getContext()),
					ImageManager.getInstance().getIcon("EZBackup"));
			b.setName(ToolbarStringBank.EZ_Operation.getI18n());
			b.setToolTipText(ToolbarStringBank.EZ_Operation.getI18n());
		}
		// Web console button appears only when a web console URL is configured.
		if (RuntimeContext.getWebConsoleURL() != null)
			add(createButton(((MainMenuBar.instance(getContext())).webConsoleAction),
					ImageManager.getInstance().getIcon("Web_Console_Icon_32")));
        
		// Tooltip and action command are replaced with the help topics text, and the name is set
		// to the about key, which becomes this entry's default name.
		JButton btnAbout = createButton(((MainMenuBar.instance(getContext())).helpTopicsAction),
				ImageManager.getInstance().getIcon("aboutIcon"));
		btnAbout.setToolTipText(StringBank.HELP_TOPICS_1.getI18n());
		btnAbout.setName(ToolbarStringBank.about.name());
		btnAbout.setActionCommand(StringBank.HELP_TOPICS_1.getI18n());
		add(btnAbout);

        // Defaults are captured here, so the customize button and every control panel action added
        // below are in the component list but not in the default layout.
        final String[] defaults = defaultActions.toArray(new String[0]);
        add(jbBtnCustom);
        // Skips null actions and the library and drive configuration action; actions with no
        // action command are kept. With a null icon, createButton falls back to the action's own
        // icons.
        for (Action cpAction : ControlPanelActions.getControlPanelActions(RuntimeContext.instance().getMasterCSContext()))
        	if(cpAction != null && (cpAction.getValue(Action.ACTION_COMMAND_KEY)==null || !cpAction.getValue(Action.ACTION_COMMAND_KEY).equals(ControlpanelStringBank.Library_and_Drive_Configuration.toString())))
        		add(createButton(cpAction, null));
        // The toolbar is constructed inside a privileged block, so it runs with this code's own
        // permissions rather than those of its callers.
        final CustomizedToolbar tb = (CustomizedToolbar)AccessController.doPrivileged(new PrivilegedAction<CustomizedToolbar>(){
			public CustomizedToolbar run()
			{
				return new CustomizedToolbar(list.toArray(new JComponent[0]), defaults, ToolbarStringBank.toolbar.name());
			}});

        // When a toolbar was built, clicking the customize button opens its customization dialog.
        if(tb != null)
		jbBtnCustom.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					tb.displayDialog(450);
				}
			});
        return tb;
    }
    /**
     * Null components, such as buttons createButton rejected for lack of an icon, are skipped so
     * neither list gets an entry for them.
     */
    private void add(JComponent c)
    {
    	if(c == null)
    		return;
    	list.add(c);
    	defaultActions.add(c.getName());
    }
	/**
	 * Split button whose main part runs the job controller action with an icon and no text; its
	 * dropdown lists the job controller column-view actions.
	 */
	private static JideSplitButton createJobControllerSplitButton(
			IContext context) {
		JideSplitButton jbJobControlerSplit = new JideSplitButton(
				(MainMenuBar.instance(context)).jobControllerAction);
		jbJobControlerSplit.setText("");
		jbJobControlerSplit.setText(null);

		jbJobControlerSplit.setActionCommand(MenuBarAction.JOBCONTROLLER
				.name());
		jbJobControlerSplit.setName(MenuBarAction.JOBCONTROLLER.name());
		jbJobControlerSplit.setToolTipText(EnumUtil.getI18n(MenuBarAction.JOBCONTROLLER));
		jbJobControlerSplit.setIcon(createIcon( ImageManager.getInstance().getIcon("jobControllerIcon48")  ));

		jbJobControlerSplit.setMargin(new Insets(0, 0, 0, 0));
		jbJobControlerSplit.setAlignmentY(Component.CENTER_ALIGNMENT);
		jbJobControlerSplit.setAlignmentX(Component.CENTER_ALIGNMENT);

		for (AbstractAction a : (List<AbstractAction>) (List) new JobControllerColumnsViews().getActions()) {
			jbJobControlerSplit.add(a);
		}
		return jbJobControlerSplit;
	}
	/**
	 * Builds a split button with no main action. Its dropdown holds an optional new-client submenu
	 * tree followed by the software installation actions.
	 */
	private static JideSplitButton createSoftwareInstallerSplitButton(IContext context)
	{
		// Create a split button
		final JideSplitButton softwareInstallerButton = new JideSplitButton();
		softwareInstallerButton.setActionCommand("softwareInstallerButton");
		softwareInstallerButton.setName(softwareInstallerButton.getActionCommand());
		softwareInstallerButton.setToolTipText(SoftwareInstallation.ADD_REMOVE_SOFTWARE);
		softwareInstallerButton.setIcon( createIcon(ImageManager.getInstance().getIcon("softwareInstallIcon32") ) );
		
		softwareInstallerButton.setMinimumSize(new Dimension(48, 48));
		softwareInstallerButton.setMargin(new Insets(0, 0, 0, 0));

		softwareInstallerButton.setAlignmentY(Component.CENTER_ALIGNMENT);
		softwareInstallerButton.setAlignmentX(Component.CENTER_ALIGNMENT);

		// Clicking the main part opens the dropdown, since the button has no action of its own.
		softwareInstallerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == softwareInstallerButton) {
					softwareInstallerButton.doClickOnMenu();
				}
			}
		});

		// The 48 by 48 preferred size fixes the width; the height is cut to 32 once the menu is
		// built.
		softwareInstallerButton.setPreferredSize(new Dimension(48, 48));
		
	        SoftwareInstallation softwareInstallationMgr = new SoftwareInstallation(context);
		// The new-client submenu is built only for non-restricted users and when isLittleQOem is
		// false.
		if( RuntimeContext.isNotResctrictedUser() && !OEMType.isLittleQOem() ){
			JMenu firstMenu = null;
			// Counts processed entries so that a blank entry in the last position adds no trailing
			// separator.
			int addedCount = 0;
			// Entries that come before the first "->" go into this detached menu and never reach
			// the button.
			JMenu currentMenu = new JMenu();
			// This list is fetched only for its size; the loop fetches the list again from a new
			// dialog instance.
			Vector newClientMenu = AddNewClientDialog.newInstance(context, ClientsNode.instance(context)).getNewClientMenu();
			// Entries ending in "->" open a submenu, "<-" returns to the first menu, empty entries are separators
			for (String string : (Vector<String>) (Vector) AddNewClientDialog.newInstance(context, ClientsNode.instance(context)).getNewClientMenu()) {
				addedCount++;
				// Example: "Clients->", "Windows", "", "Unix->", "Linux", "<-", "Other" gives a
				// Clients menu holding Windows, a separator, a Unix submenu with Linux, then
				// Other, because "<-" returns to Clients.
				if( string.endsWith("->") ){
					if( firstMenu == null ){
						// Strips the two-character "->" suffix to get the menu title.
						firstMenu = new JMenu(string.substring(0, string.length()-"->".length()));
						currentMenu = firstMenu;
					}
					else if( firstMenu != null ){
						JMenu jMenu = new JMenu(string.substring(0, string.length()-"->".length()));
						firstMenu.add( jMenu );
						currentMenu = jMenu;
					}
				}
				else if( string.endsWith("<-") ){
					currentMenu = firstMenu;
				}
				else if( string.equals("") ){
					// A blank entry becomes a separator unless it is the last entry in the list.
					if( addedCount != newClientMenu.size() )
						currentMenu.add( new JSeparator() );
				}
				else {
					JMenuItem jMenuItem = new JMenuItem(string);
					jMenuItem.setActionCommand(string);
					// Each item gets a fresh dialog instance as its listener, and that instance
					// receives the item text as the action command.
					jMenuItem.addActionListener(AddNewClientDialog.newInstance(context, ClientsNode.instance(context)));
					currentMenu.add(jMenuItem);
				}
			}
			// The client menu and a separator are added only if at least one "->" entry created
			// it.
			if( firstMenu != null ){
				softwareInstallerButton.add(firstMenu);
				softwareInstallerButton.add(new JSeparator() );
			}
			
		}

		// An action whose Name is empty is shown as a separator instead of a menu item.
		for (AbstractAction am : (List<AbstractAction>) (List) softwareInstallationMgr.getActions() ){
			if( am.getValue("Name").equals("") ){
				softwareInstallerButton.add(new JSeparator());
				continue;
			}
			softwareInstallerButton.add(am);
		}
		// Keeps the preferred width but sets the height to 32.
		Dimension d = softwareInstallerButton.getPreferredSize();
		d.height = 32;
		softwareInstallerButton.setPreferredSize(d);
		
		return softwareInstallerButton;
	}

	/**
	 * Picks the icon in this order: the given icon, otherwise MEDIUM_ICON; then LARGE_ICON; then
	 * SMALL_ICON. Returns null when none is found.
	 */
	private static JButton createButton(Action a,Icon customizableIcon ) {
		JideButton jb = new JideButton(a);
		Icon icon;
		if(customizableIcon == null)
			icon = (Icon) a.getValue("MEDIUM_ICON");
		else
			icon  = createIcon(customizableIcon);
		
		if (icon == null)
			icon = createIcon((Icon) a.getValue("LARGE_ICON"));
		
		if (icon == null) {
			icon = createIcon((Icon) a.getValue(Action.SMALL_ICON));
		}
		
		if (icon == null)
			return null;
		
		jb.setVerticalTextPosition(SwingConstants.BOTTOM);
		jb.setHorizontalTextPosition(SwingConstants.CENTER);
		// The action command becomes the component name, which add records as this entry's default
		// name.
		jb.setName(jb.getActionCommand());
		jb.setOpaque(false);
		jb.setIcon(icon );
		// The action's text is moved into the tooltip and then cleared, so only the icon shows.
		jb.setToolTipText(jb.getText()); 
		jb.setText(null);
		jb.setMargin(new Insets(0, 0, 0, 0));
		jb.setAlignmentY(Component.CENTER_ALIGNMENT);
		jb.setAlignmentX(Component.CENTER_ALIGNMENT);
		jb.setRequestFocusEnabled(false);

		jb.setPreferredSize(new Dimension(48, 48));
		return jb;
	}
	/**
	 * Returns the icon unchanged; every icon used by createButton and the split buttons passes
	 * through here.
	 */
	private static Icon createIcon(Icon i)
	{
		return i;
	}
    public String toString()
    {
        return StringBank.STANDARD_1.getI18n();
    }
}
