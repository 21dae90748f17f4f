/*
 * Edits a schedule Pattern in two hour-valued numeric fields: backup frequency maps to
 * freq_interval and the completion window to freq_restart_interval. updateData copies the pattern
 * into the fields, and populate writes the field values back into the given pattern.
 */
package telnerex.schedule;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.msgs.TMMsg.Pattern;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Container panel for <code>SmartSchedule</code>s
 */
public class SmartSchedulePanel extends JPanel implements SchedulePatternAware<Pattern>
{
    private static final String _HOURS_ = " " + ScheduleStringBank.Hours.getI18n();


    /**
     * Starting text for both fields, not only the frequency field.
     */
    private final String backupFrequencyHrs = "01";
    /**
     * The NumericDocument limits input to the range 1 through Integer.MAX_VALUE.
     */
    private final JNumericTextField backupFrequencyHrsNft = new JNumericTextField(backupFrequencyHrs, new NumericDocument(1L, Integer.MAX_VALUE ));

    private final JNumericTextField jobCompleteInHoursNft = new JNumericTextField(backupFrequencyHrs, new NumericDocument(1L, Integer.MAX_VALUE ));

    public SmartSchedulePanel()
    {
        super(new GridBagLayout ());

        JPanel bfp = new JPanel ( new FlowLayout(FlowLayout.LEFT, 5, 0));
        bfp.add(new JSLabel(ScheduleStringBank.Backup_Frequency.getI18n()) );
        bfp.add (backupFrequencyHrsNft );
        bfp.add (new JSLabel(_HOURS_ ) );

        JPanel jcp = new JPanel ( new FlowLayout(FlowLayout.LEFT, 5, 0));
        jcp.add(new JSLabel(ScheduleStringBank.SmartScheduleBackup.getI18n()) );
        jcp.add (jobCompleteInHoursNft );
        jcp.add (new JSLabel(_HOURS_ ) );

        // Stacks the two label rows vertically; fillRemaining then takes up the leftover space
        // below them.
        JPanel rowsPanel = new JPanel( new VerticalFlowLayout( 0, 0, 0, true,false));
        rowsPanel.add(bfp);
        rowsPanel.add(jcp);

        LayoutUtils.addRowLeftAlign (this, null, rowsPanel, GridBagConstraints.WEST, false, 0, 5);
        LayoutUtils.fillRemaining (this );
    }

    public void updateData ( Pattern p )
    {

        backupFrequencyHrsNft.setInt(p.getFreq_interval() );
        jobCompleteInHoursNft.setInt(p.getFreq_restart_interval() );
    }

    /**
     * Overwrites both interval fields of the passed pattern and leaves its other settings
     * unchanged.
     */
    public void populate ( Pattern p)
    {        
        p.setFreq_interval ( backupFrequencyHrsNft.getInt() );
        p.setFreq_restart_interval (jobCompleteInHoursNft.getInt() );
    }


    public JPanel getPanel ()
    {
        return this;
    }

    /**
     * Always false; this panel offers no repeat setting.
     */
    public boolean isRepeatChosen() { return false; }
}
