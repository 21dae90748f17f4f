package telnerex.oldschedule.ida.xChange.mailbox.restore;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * What an Exchange mailbox restore does with messages that already exist at the destination:
 * skip them, append the restored ones, or overwrite unconditionally. The texts are also used to
 * describe a restore task's option.
 */
public class XmbRestoreOverwritePanel extends JPanel
{
    public static final String SKIP = ComponentsStringBank.Skip.getI18n();
    public static final String APPEND = ComponentsStringBank.Append.getI18n();
    public static final String OVERWRITE = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();

    private final JRadioButton skipRb = new JRadioButton(SKIP, true);
    private final JRadioButton appendRb = new JRadioButton(APPEND);
    private final JRadioButton overwriteRb = new JRadioButton(OVERWRITE);

    public XmbRestoreOverwritePanel()
    {
        super(new GridBagLayout());
        ButtonGroup group = new ButtonGroup();
        group.add(skipRb);
        group.add(appendRb);
        group.add(overwriteRb);
        LayoutUtils.addRow(this, skipRb);
        LayoutUtils.addRow(this, appendRb);
        LayoutUtils.addRow(this, overwriteRb);
    }

    /** The text of the chosen option: SKIP, APPEND or OVERWRITE. */
    public String getSelectedOption()
    {
        if (appendRb.isSelected())
            return APPEND;
        if (overwriteRb.isSelected())
            return OVERWRITE;
        return SKIP;
    }
}
