package telnerex.menu;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.plaf.LookAndFeelFactory;
import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.monitor.ShowAllFilter;
import telnerex.ida.filerepl.monitor.ShowMonitorAction;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.sys.RuntimeContext;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The console's main menu: the actions that open the main features (CommCell browser, job
 * controller, event viewer, scheduler, reports, web console, help) shared with the tool bar and
 * the popup menus, the view menu that shows which dockable frames are open, and the look and feel
 * chosen in the user preferences. The actions hand their command to MenuBarAction.
 */
public class MainMenuBar extends JMenuBar implements ActionListener, CommCellAware
{
    private static MainMenuBar instance = null;

    private final IContext context;

    public final Action commNetBrowserAction;
    public final Action jobControllerAction;
    public final Action eventViewerAction;
    public final Action schedulerAction;
    public final Action reportViewerAction;
    public final Action webConsoleAction;
    public final Action helpTopicsAction;
    public final Action userAction;
    public final Action userGroupAction;
    public final Action archiveGroupAction;
    /** Whether the schedule views show the details of the selected schedule. */
    public final JCheckBoxMenuItem scheduleSummary = new JCheckBoxMenuItem(MenuStringBank.Summary.getI18n());

    private final JMenu viewMenu = new JMenu(MenuStringBank.Windows.getI18n());
    private final Map<String, JCheckBoxMenuItem> frameItems = new HashMap<String, JCheckBoxMenuItem>();
    private Action showFLRMonitorAction;

    private MainMenuBar(IContext context)
    {
        this.context = context;
        commNetBrowserAction = forward(MenuStringBank.Summary.getI18n(), MenuBarAction.COMMCELLBROWSER.name());
        jobControllerAction = new AbstractAction(StringBank.JOB_CONTROLLER_1.getI18n())
        {
            /** Keeps the command of a job controller view; anything else opens the default view. */
            public void actionPerformed(ActionEvent e)
            {
                String command = e == null ? null : e.getActionCommand();
                if (command == null || !new JobControllerColumnsViews().isJobControllerActionCommand(command))
                {
                    command = MenuBarAction.JOBCONTROLLER.name();
                }
                MenuBarAction.instance(getContext()).actionPerformed(
                    new ActionEvent(e == null ? this : e.getSource(), ActionEvent.ACTION_PERFORMED, command));
            }
        };
        jobControllerAction.putValue(Action.ACTION_COMMAND_KEY, MenuBarAction.JOBCONTROLLER.name());
        eventViewerAction = forward(MenuStringBank.Event_Viewer.getI18n(), MenuBarAction.EVENTVIEWER.name());
        schedulerAction = forward(MenuStringBank.Scheduler666.getI18n(), MenuBarAction.SCHEDULER.name());
        reportViewerAction = forward(MenuStringBank.Reports666.getI18n(), MenuBarAction.REPORTVIEWER.name());
        webConsoleAction = forward(MenuStringBank.Web_Console.getI18n(), MenuBarAction.WEBCONSOLEVIEWER.name());
        userAction = forward(MenuBarAction.USER, MenuBarAction.USER);
        userGroupAction = forward(MenuBarAction.USERGROUP, MenuBarAction.USERGROUP);
        archiveGroupAction = forward(MenuBarAction.ARCHIVEGROUP, MenuBarAction.ARCHIVEGROUP);
        helpTopicsAction = new AbstractAction(StringBank.HELP_TOPICS_1.getI18n())
        {
            public void actionPerformed(ActionEvent e)
            {
                launchHelpBrowser();
            }
        };
        helpTopicsAction.putValue(Action.ACTION_COMMAND_KEY, StringBank.HELP_TOPICS_1.getI18n());
        initMenus();
    }

    /** The menu bar of the master CommServe's console. */
    public static MainMenuBar instance()
    {
        return instance(RuntimeContext.instance().getMasterCSContext());
    }

    /** The first call's context is kept (one menu bar per console). */
    public static synchronized MainMenuBar instance(IContext context)
    {
        if (instance == null)
        {
            instance = new MainMenuBar(context);
        }
        return instance;
    }

    public IContext getContext()
    {
        return context;
    }

    private Action forward(String name, final String command)
    {
        Action action = new AbstractAction(name)
        {
            public void actionPerformed(ActionEvent e)
            {
                MenuBarAction.instance(getContext()).actionPerformed(
                    new ActionEvent(e == null ? this : e.getSource(), ActionEvent.ACTION_PERFORMED, command));
            }
        };
        action.putValue(Action.ACTION_COMMAND_KEY, command);
        return action;
    }

    private void initMenus()
    {
        JMenu toolsMenu = new JMenu(MenuStringBank.Reports.getI18n());
        toolsMenu.add(commNetBrowserAction);
        toolsMenu.add(jobControllerAction);
        toolsMenu.add(eventViewerAction);
        toolsMenu.add(schedulerAction);
        toolsMenu.add(reportViewerAction);
        if (RuntimeContext.getWebConsoleURL() != null)
        {
            toolsMenu.add(webConsoleAction);
        }
        add(toolsMenu);

        viewMenu.add(scheduleSummary);
        viewMenu.addSeparator();
        add(viewMenu);

        JMenu helpMenu = new JMenu(StringBank.HELP.getI18n());
        JMenuItem helpTopics = helpMenu.add(helpTopicsAction);
        helpTopics.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        add(helpMenu);
    }

    /** Help topics opens the help; every other command goes to MenuBarAction. */
    public void actionPerformed(ActionEvent e)
    {
        if (StringBank.HELP_TOPICS_1.getI18n().equals(e.getActionCommand()))
        {
            launchHelpBrowser();
        }
        else
        {
            MenuBarAction.instance(getContext()).actionPerformed(e);
        }
    }

    /** Opens the help of the CommServe's documentation in the browser. */
    public void launchHelpBrowser()
    {
        String url = HelpInitializer.getInstance().getHelpBroker().getHelpUrl();
        if (url != null)
        {
            BrowserControl.displayURL(url);
        }
    }

    /** Opens the data replication monitor on all replication pairs. */
    public Action getShowFLRMonitorAction()
    {
        if (showFLRMonitorAction == null)
        {
            showFLRMonitorAction = new ShowMonitorAction(getContext(), new ShowAllFilter());
        }
        return showFLRMonitorAction;
    }

    /** Applies the look and feel of the user preferences to the console's windows. */
    public void applyLookAndFeel()
    {
        UserPreferences.LookAndFeelEnum laf = UserPreferences.instance().getLookAndFeel();
        try
        {
            if (laf == UserPreferences.LookAndFeelEnum.Metal)
            {
                UIManager.setLookAndFeel(new MetalLookAndFeel());
                LookAndFeelFactory.installJideExtension(LookAndFeelFactory.VSNET_STYLE);
            }
            else
            {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                int style = LookAndFeelFactory.VSNET_STYLE;
                if (laf == UserPreferences.LookAndFeelEnum.Office2003)
                    style = LookAndFeelFactory.OFFICE2003_STYLE;
                else if (laf == UserPreferences.LookAndFeelEnum.Eclipse)
                    style = LookAndFeelFactory.ECLIPSE_STYLE;
                else if (laf == UserPreferences.LookAndFeelEnum.Xerto)
                    style = LookAndFeelFactory.XERTO_STYLE;
                LookAndFeelFactory.installJideExtension(style);
            }
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[] { "Look and feel ", laf, " not applied: ", e });
            return;
        }
        for (Window window : Window.getWindows())
        {
            SwingUtilities.updateComponentTreeUI(window);
        }
        SwingUtilities.updateComponentTreeUI(this);
    }

    /** Ticks the view menu's item of a dockable frame that was shown (adding the item once). */
    public void dockableFrameShown(DockableFrameEvent e)
    {
        frameItem(e.getDockableFrame()).setSelected(true);
    }

    public void dockableFrameHidden(DockableFrameEvent e)
    {
        frameItem(e.getDockableFrame()).setSelected(false);
    }

    private JCheckBoxMenuItem frameItem(final DockableFrame frame)
    {
        JCheckBoxMenuItem item = frameItems.get(frame.getKey());
        if (item == null)
        {
            item = new JCheckBoxMenuItem(frame.getTitle() == null ? frame.getKey() : frame.getTitle());
            final JCheckBoxMenuItem menuItem = item;
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    frame.setVisible(menuItem.isSelected());
                }
            });
            frameItems.put(frame.getKey(), item);
            viewMenu.add(item);
        }
        return item;
    }
}
