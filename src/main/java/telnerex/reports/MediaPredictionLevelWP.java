/*
 * Lets the user pick one of five mutually exclusive report modes with radio buttons, and maps the
 * pick to and from a single IS_* bit of a report flag word. init builds, groups and lays out the
 * buttons and registers the page as their item listener. Each selection change then reaches
 * itemStateChanged, which tells the controller which storage policy tree to load and which time
 * options and tabs to enable. getReportFlags and setReportFlags convert between the selected
 * button and its bit.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.ida.common.Utils;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MediaPredictionLevelWP extends WizardPage implements ItemListener
{
    JPanel mainPanel;

    private JRadioButton synteticFullRB, recoveryRB, auxCopyRB, dataVerificationRB, contentIndexingRB;
    MediaForRecoveryReportController m_controller;

    /**
     * Each mode is a distinct single bit, from 0x80 to 0x800, so one of them can be OR'd into a
     * larger flag word and tested with a mask without touching the others.
     */
    public final static long IS_RECOVERY = 0x80;
    public final static long IS_SYNTHETIC_FULL = 0x100;
    public final static long IS_AUX_COPY = 0x200;    
    public final static long IS_DATA_VERIFICATION = 0x400;
    public static final long IS_CONTENT_INDEXING = 0x800;

    public MediaPredictionLevelWP(MediaForRecoveryReportController controller)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        m_controller = controller;
        init();
    }

    public MediaPredictionLevelWP(Wizard wizard)
    {
        super(wizard);
        init();
    }

    protected void init()
    {
        mainPanel = (JPanel)this;

        if(wizard != null)
        {
            mainPanel = new JPanel();
        }

        recoveryRB = new JRadioButton(StringBank.DATA_RECOVERY.getI18n(), true);
        synteticFullRB = new JRadioButton(StringBank.SYNTHETIC_FULL.getI18n());
        auxCopyRB = new JRadioButton(StringBank.AUXILIARY_COPY.getI18n());
        contentIndexingRB = new JRadioButton(StringBank.CONTENT_INDEXING_1.getI18n());
        dataVerificationRB = new JRadioButton(StringBank.ARCHIVE_CHECK_1.getI18n());

        mainPanel.setLayout(new GridBagLayout());

        // The group keeps exactly one button selected; recoveryRB starts selected, so
        // getReportFlags returns IS_RECOVERY until the user picks another mode.
        ButtonGroup bg = new ButtonGroup();

        bg.add(recoveryRB);
        bg.add(synteticFullRB);
        bg.add(auxCopyRB);
        bg.add(dataVerificationRB);
        bg.add(contentIndexingRB);

        recoveryRB.addItemListener(this);
        synteticFullRB.addItemListener(this);
        auxCopyRB.addItemListener(this);
        dataVerificationRB.addItemListener(this);
        contentIndexingRB.addItemListener(this);

        Utils.addRowLeftAlign(mainPanel, null, recoveryRB, GridBagConstraints.WEST, false, 0, 0);
        Utils.addRowLeftAlign(mainPanel, null, synteticFullRB, GridBagConstraints.WEST, false, 0, 0);
        Utils.addRowLeftAlign(mainPanel, null, auxCopyRB, GridBagConstraints.WEST, false, 0, 0);
        Utils.addRowLeftAlign(mainPanel, null, contentIndexingRB, GridBagConstraints.WEST, false, 0, 0);
        Utils.addRowLeftAlign(mainPanel, null, dataVerificationRB, GridBagConstraints.WEST, false, 0, 0);
    }

     
	/**
	 * The event is ignored: the handler reads whichever button is selected now and recomputes
	 * every state from that, so the deselect and select events of one group change leave the same
	 * result. Recovery and synthetic full do not reload the storage policy tree; content indexing
	 * reloads it with true, and aux copy and data verification reload it with false.
	 */
	public void itemStateChanged(ItemEvent event) 
	{
		if(contentIndexingRB.isSelected())
        {
            m_controller.loadStoragePolicyTree(true);
        }
		else if(dataVerificationRB.isSelected() || auxCopyRB.isSelected())
        {
            //load storage policy tree
            m_controller.loadStoragePolicyTree(false);
        }

        // Time options and the time range tab apply only to recovery, the computers tab to
        // recovery or synthetic full, and the storage policy tab to the other three modes.
        m_controller.enableOrdisableTimeChooserOptions(recoveryRB.isSelected());
        m_controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(),
                                            recoveryRB.isSelected());
        m_controller.enableOrdisableTab(StringBank.COMPUTERS_1.getI18n(),
                                            (recoveryRB.isSelected() ||
                                                    synteticFullRB.isSelected()));
        m_controller.enableOrdisableTab(StringBank.STORAGE_POLICY.getI18n(),
                                           isStoragePolicyTabEnabled());
	}

    public long getReportFlags()
    {
        long flags = 0;

        if(recoveryRB.isSelected())
        {
            flags |= IS_RECOVERY;
        }
        else if(synteticFullRB.isSelected())
        {
            flags |= IS_SYNTHETIC_FULL;
        }
        else if(auxCopyRB.isSelected())
        {
            flags |= IS_AUX_COPY;
        }
        else if(dataVerificationRB.isSelected())
        {
            flags |= IS_DATA_VERIFICATION;
        }
        else
        {
            flags |= IS_CONTENT_INDEXING;
        }

        return flags;
    }

    /**
     * Tests the bits in a fixed order and selects the first match, so a word with several mode
     * bits, such as 0x300, selects synthetic full (0x100) rather than aux copy (0x200); a word
     * with none of the first four bits selects content indexing.
     */
    public void setReportFlags(long flags)
    {
        if((flags & IS_RECOVERY) == IS_RECOVERY)
        {
            recoveryRB.setSelected(true);
        }
        else if((flags & IS_SYNTHETIC_FULL) == IS_SYNTHETIC_FULL)
        {
            synteticFullRB.setSelected(true);
        }
        else if((flags & IS_AUX_COPY) == IS_AUX_COPY)
        {
            auxCopyRB.setSelected(true);
        }
        else if((flags & IS_DATA_VERIFICATION) == IS_DATA_VERIFICATION)
        {
            dataVerificationRB.setSelected(true);
        }
        else
        {
            contentIndexingRB.setSelected(true);
        }
    }

    public boolean isStoragePolicyTabEnabled()
    {
        return ((dataVerificationRB.isSelected()) || (auxCopyRB.isSelected()) ||
                            (contentIndexingRB.isSelected()));
    }

    public boolean isContentIndexingSelected()
    {
        return contentIndexingRB.isSelected();
    }
}
