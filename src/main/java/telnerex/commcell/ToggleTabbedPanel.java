package telnerex.commcell;

import telnerex.cte.component.TogglePanel;
import telnerex.msgs.App.IdaLevelJobErrorDecisionRule;

import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;

/**
 * A rule's check box titling its tabbed pane (a TogglePanel: the tabs can be edited only while the
 * box is checked); the box shows and sets whether the rule is enabled.
 */
public class ToggleTabbedPanel extends TogglePanel
{
    public ToggleTabbedPanel(JCheckBox checkBox, JTabbedPane tabbedPane, IdaLevelJobErrorDecisionRule rule)
    {
        super(checkBox, tabbedPane);
        checkBox.setSelected(rule.getIsEnabled());
        setChildState(tabbedPane, rule.getIsEnabled());
        checkBox.addItemListener(e -> rule.setIsEnabled(checkBox.isSelected()));
    }
}
