package telnerex.controlpanel.userprefs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

/**
 * The user preferences dialog: its tabs are the preference panels (the job controller's colour
 * highlights); it opens on the tab its caller selects. OK takes the panels' values into the user's
 * preferences and saves them on the CommServe.
 */
public class UserPreferencesDialog extends JDialog
{
    private final IContext context;
    private final JTabbedPane tabs = new JTabbedPane();
    private final ColorHighLightPanel colorHighLights =
        new ColorHighLightPanel(UserPreferences.instance().getJobControllerColorHighLightSettings());

    public UserPreferencesDialog(IContext context)
    {
        super(BaseFrame.instance(), ControlpanelStringBank.User_Preferences.getI18n(), true);
        this.context = context;
        addTab(ControlpanelStringBank.Job_Filter.getI18n(), new JScrollPane(colorHighLights));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(StringBank.OK.getI18n());
        ok.addActionListener((ActionEvent e) -> save());
        JButton cancel = new JButton(StringBank.CANCEL.getI18n());
        cancel.addActionListener((ActionEvent e) -> dispose());
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(600, 450);
        setLocationRelativeTo(getOwner());
    }

    public IContext getContext()
    {
        return context;
    }

    public void addTab(String title, Component panel)
    {
        tabs.addTab(title, panel);
    }

    /** Selects the tab with the given title, if the dialog holds one. */
    public void selectTab(String title)
    {
        int index = tabs.indexOfTab(title);
        if (index >= 0)
        {
            tabs.setSelectedIndex(index);
        }
    }

    /** Takes the colour highlights into the preferences, saves them on the CommServe and closes. */
    private void save()
    {
        UserPreferences prefs = UserPreferences.instance();
        prefs.setJobControllerColorHighLightSettings(colorHighLights.getColorPrefernces());
        try
        {
            UserPref.instance(context).savePreferenceInServer(XMLEncoder.encode(prefs));
        }
        catch (Exception e)
        {
            Utilities.showErrorMessage(e.getMessage(), StringBank.ERROR.getI18n());
            return;
        }
        BaseFrame.instance().repaint();
        dispose();
    }
}
