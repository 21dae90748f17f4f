package telnerex.oldschedule.ida.common.restore;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;

/**
 * Restore from a copy precedence (0 = the default precedence) and the data path (media agent,
 * library, drive pool) to read it with.
 */
public class CopyPrecedencePanel extends JPanel implements ItemListener, CommCellAware
{
    /** The highest copy precedence accepted. */
    private static final int MAX_COPY_PRECEDENCE = 1000;

    private IContext context = CommCellAware.ASSIGNED;
    private JCheckBox copyPrecedenceCb = new JCheckBox(StringBank.RESTORE_FROM_COPY_PRECEDENCE_1.getI18n());
    private JNumericTextField copyPrecedenceTf = new JNumericTextField("1", new NumericDocument(1, MAX_COPY_PRECEDENCE), 5);
    private RestoreMediaAgentPanel mediaAgentsPanel;
    /** Whether a restore may read from a sparse (spare) copy; on unless a caller turns it off. */
    private boolean enableSparceCopy = true;

    public CopyPrecedencePanel(int precedence)
    {
        this(precedence, 0);
    }

    public CopyPrecedencePanel(int precedence, int appTypeId)
    {
        super(new GridBagLayout());
        Utils.addRow(this, copyPrecedenceCb, copyPrecedenceTf, true);
        mediaAgentsPanel = new RestoreMediaAgentPanel(getContext(), this, appTypeId, true);
        Utils.fillRemaining(this);
        copyPrecedenceCb.addItemListener(this);
        setCopyPrecedence(precedence);
    }

    public IContext getContext()
    {
        return context;
    }

    public RestoreMediaAgentPanel getMediaAgentsPanel()
    {
        return mediaAgentsPanel;
    }

    /**
     * A precedence above 0 checks the box and shows the number; 0 clears the box.
     */
    public void setCopyPrecedence(int precedence)
    {
        copyPrecedenceCb.setSelected(precedence > 0);
        if (precedence > 0)
            copyPrecedenceTf.setInt(precedence);
        copyPrecedenceTf.setEnabled(precedence > 0);
    }

    /**
     * The chosen precedence, or 0 when the box is clear.
     */
    public int getCopyPrecedence()
    {
        return copyPrecedenceCb.isSelected() ? copyPrecedenceTf.getInt() : 0;
    }

    /**
     * With the box checked the number must lie between 1 and the highest precedence; otherwise
     * the error is shown and false returned.
     */
    public boolean checkForValidValue()
    {
        if (!copyPrecedenceCb.isSelected())
            return true;
        int value;
        try
        {
            value = Integer.parseInt(copyPrecedenceTf.getText().trim());
        }
        catch (NumberFormatException e)
        {
            value = 0;
        }
        if (value < 1 || value > MAX_COPY_PRECEDENCE)
        {
            Utilities.showErrorMessage(StringBank.PLEASE_GIVE_VALID_SYNCHRONOUS_COPY_1.getI18n());
            copyPrecedenceTf.requestFocus();
            return false;
        }
        return true;
    }

    public void SetEnableSparceCopy(boolean enableSparceCopy)
    {
        this.enableSparceCopy = enableSparceCopy;
    }

    public boolean isEnableSparceCopy()
    {
        return enableSparceCopy;
    }

    public void itemStateChanged(ItemEvent e)
    {
        copyPrecedenceTf.setEnabled(copyPrecedenceCb.isSelected());
    }
}
