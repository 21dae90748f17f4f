package telnerex.commcell;

import telnerex.msgs.App.IdaLevelJobErrorDecisionRule;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A rule's check box above its tabbed pane: the box shows and sets whether the rule is enabled, and
 * the tabs can be edited only while it is.
 */
public class ToggleTabbedPanel extends JPanel
{
    private final JCheckBox checkBox;
    private final JTabbedPane tabbedPane;
    private final IdaLevelJobErrorDecisionRule rule;

    public ToggleTabbedPanel(JCheckBox checkBox, JTabbedPane tabbedPane, IdaLevelJobErrorDecisionRule rule)
    {
        super(new BorderLayout(0, 5));
        this.checkBox = checkBox;
        this.tabbedPane = tabbedPane;
        this.rule = rule;
        checkBox.setSelected(rule.getIsEnabled());
        checkBox.addItemListener(e -> {
            this.rule.setIsEnabled(this.checkBox.isSelected());
            setTabsEnabled(this.checkBox.isSelected());
        });
        add(checkBox, BorderLayout.NORTH);
        add(tabbedPane, BorderLayout.CENTER);
        setTabsEnabled(rule.getIsEnabled());
    }

    private void setTabsEnabled(boolean enabled)
    {
        setEnabled(tabbedPane, enabled);
    }

    private static void setEnabled(Component c, boolean enabled)
    {
        c.setEnabled(enabled);
        if (c instanceof java.awt.Container)
        {
            for (Component child : ((java.awt.Container) c).getComponents())
            {
                setEnabled(child, enabled);
            }
        }
    }
}
