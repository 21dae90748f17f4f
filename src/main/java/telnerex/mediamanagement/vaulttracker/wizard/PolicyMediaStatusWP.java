/*
 * Builds a wizard page on which the user picks which media a media movement policy covers: boxes
 * for media status, boxes for media groups, a Good/Bad/All state choice and a box that combines
 * groups with status. The constructor loads the policy's stored integer into the controls through
 * setMediaStatus. Clicks on any box go to actionPerformed, which keeps each "All" box and its
 * member boxes in step. When the user moves on, next() checks the selection with makeMin, encodes
 * it as a bit mask with getMediaStatus and writes it back into the shared MediaMovementPolicyData
 * before the wizard advances.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class PolicyMediaStatusWP extends ControlWizardPage2 implements ActionListener
{

    /**
     * Policy being edited: the constructor reads its stored media status, next() writes the new
     * mask back, and revalidateStatusPanel looks at its selected policy copies.
     */
    MediaMovementPolicyData m_policyData = null;

    String strHeaderText = MediamanagementStringBank.wizard_PolicyMediaStatusWP_key1.getI18n();

    String strFooterText = "";

    /**
     * "All" box for the status panel; it stands for the five status boxes below and is encoded as
     * the single bit 0x20000 instead of their separate bits.
     */
    JCheckBox allMediaStatus = new JCheckBox(StringBank.ALL.getI18n());

    /**
     * "All" box for the group panel; it stands for the six group boxes and is encoded as the
     * single bit 0x40000 instead of their separate bits.
     */
    JCheckBox allMediaGroups = new JCheckBox(StringBank.ALL.getI18n());

    JCheckBox activeCheck = new JCheckBox(StringBank.ACTIVE_1.getI18n());

    JCheckBox fullCheck = new JCheckBox(StringBank.FULL.getI18n());

    JCheckBox partialFullCheck = new JCheckBox(MediamanagementStringBank.Appendable.getI18n());

    JCheckBox spareCheck = new JCheckBox(MediamanagementStringBank.NEW.getI18n());

    JCheckBox m_excludeAgedMedia = new JCheckBox(StringBank.AGED_1.getI18n());

    JCheckBox scratchMediaCheck = new JCheckBox(MediamanagementStringBank.Scratch.getI18n());

    JCheckBox readOnlyCheck = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());

    JCheckBox catalogMediaCheck = new JCheckBox(StringBank.CATALOG.getI18n());

    JCheckBox expiredMediaCheck = new JCheckBox(StringBank.RETIRED.getI18n());

    JCheckBox cleaningMediaCheck = new JCheckBox(MediamanagementStringBank.Cleaning.getI18n());

    JCheckBox m_excludeForeignMedia = new JCheckBox(MediamanagementStringBank.Foreign.getI18n());

    /**
     * The three state radio buttons are joined in one ButtonGroup in getMediaStatusPanel, so one
     * is selected at a time; they map to 0x10 (All), 0x80000 (Bad) and 0x100000 (Good).
     */
    JRadioButton good_badMedia = new JRadioButton(StringBank.ALL.getI18n());

    JRadioButton goodMedia = new JRadioButton(MediamanagementStringBank.Good.getI18n());

    JRadioButton badMedia = new JRadioButton(MediamanagementStringBank.Bad.getI18n());

    /**
     * Adds 0x10000 to the mask and, while checked, makes at least one group box required; it has
     * no listener and is read only when the mask is built.
     */
    JCheckBox combineGroupWithStatus = new JCheckBox(MediamanagementStringBank.Combine_Group_Status.getI18n());

    /**
     * Loads the stored status after the components are added; getMediaStatusPanel selects the All
     * radio button, so if that panel were built after the values were loaded, a stored Good or Bad
     * choice would be replaced.
     */
    public PolicyMediaStatusWP(Wizard2 wizard, MediaMovementPolicyData policyData)
    {
        super(wizard);
        m_policyData = policyData;
        this.setMainTitle(MediamanagementStringBank.Select_the_media_status6.getI18n());
        this.setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyMediaStatusWP_key2.getI18n());
        this.addComponents(true);
        setComponentValues();
    }

    /**
     * Returns false and shows an error for the two failure codes of getMediaStatus: 0 means no
     * status box is checked, -1 means the combine box is on but no group box is checked.
     */
    public boolean makeMin()
    {
        if (getMediaStatus() == 0)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_the_media_status6.getI18n());
            return false;
        }
        if (getMediaStatus() == -1)
        {
            Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_the_media_group.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Stores the neighbouring controllers and makes this page the wizard's current controller
     * before the base class starts the page.
     */
    public void start(WizardController prev, WizardController next)
    {
        this.prev = prev;
        this.next = next;
        wizard.setWizardController(this);
        super.start(prev, next);
    }

    /**
     * When the policy has at least one selected copy, the spare, retired and cleaning boxes are
     * cleared and disabled, so their bits (0x80, 0x20, 0x40) cannot enter the mask; with no copies
     * they are only enabled again.
     */
    public void revalidateStatusPanel()
    {
        if (m_policyData.getSelectedPolicyCopies().size() > 0)
        {
            spareCheck.setSelected(false);
            expiredMediaCheck.setSelected(false);
            cleaningMediaCheck.setSelected(false);
            spareCheck.setEnabled(false);
            expiredMediaCheck.setEnabled(false);
            cleaningMediaCheck.setEnabled(false);
        }
        else
        {
            // Re-enabling does not restore the earlier checks; the boxes stay cleared until the
            // user checks them.
            spareCheck.setEnabled(true);
            expiredMediaCheck.setEnabled(true);
            cleaningMediaCheck.setEnabled(true);

        }
    }

    /**
     * Called from next() only after makeMin has passed, so the stored value is never 0 or -1 when
     * it is set this way.
     */
    public void updatePolicyData()
    {
        m_policyData.setMediaStatus(getMediaStatus());
    }

    /**
     * setMediaStatus only sets boxes to selected, so this relies on the boxes being fresh, as they
     * are when the constructor calls it.
     */
    public void setComponentValues()
    {
        setMediaStatus(m_policyData.getMediaStatus());

    }

    /**
     * Each call builds new panels around the same field components and adds this page as their
     * listener again, so it is meant to be called once per page.
     */
    public JPanel getMediaStatusPanel()
    {

        JPanel mediaStatusPanel = new JPanel(new GridBagLayout());
        JPanel commonPanel = new JPanel(new GridBagLayout());
        JPanel statusPanel = new JPanel(new GridBagLayout());
        JPanel groupPanel = new JPanel(new GridBagLayout());
        JPanel statePanel = new JPanel(new GridBagLayout());


        GridBagConstraints constraints = new GridBagConstraints();

        // The outer panels get empty titled borders, which draw a frame with no caption; the
        // status and group panels get captioned frames.
        commonPanel.setBorder(new TitledBorder(""));
        statusPanel.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));
        groupPanel.setBorder(new TitledBorder(MediamanagementStringBank.Media_Groups.getI18n()));
        statePanel.setBorder(new TitledBorder(""));

        statusPanel.add(allMediaStatus, Utilities.getConstraints(gridBagConstraints, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));

        statusPanel.add(new JLabel(MediamanagementStringBank.Spare_Media_Colon.getI18n()), Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

        statusPanel.add(spareCheck, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statusPanel.add(m_excludeAgedMedia, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statusPanel.add(new JLabel(MediamanagementStringBank.Assigned_Media_Colon.getI18n()), Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

        statusPanel.add(activeCheck, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statusPanel.add(partialFullCheck, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statusPanel.add(fullCheck, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        groupPanel.add(allMediaGroups, Utilities.getConstraints(gridBagConstraints, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));

        groupPanel.add(scratchMediaCheck, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

        groupPanel.add(cleaningMediaCheck, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        groupPanel.add(m_excludeForeignMedia, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        groupPanel.add(catalogMediaCheck, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

        groupPanel.add(expiredMediaCheck, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        groupPanel.add(readOnlyCheck, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statePanel.add(new JLabel(MediamanagementStringBank.Media_State.getI18n()), Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));

        statePanel.add(good_badMedia, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statePanel.add(goodMedia, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        statePanel.add(badMedia, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));

        good_badMedia.setMnemonic('A');
        goodMedia.setMnemonic('D');
        badMedia.setMnemonic('B');

        // Joining the radio buttons in a ButtonGroup makes selecting one deselect the others.
        ButtonGroup mediaGroup = new ButtonGroup();
        mediaGroup = new ButtonGroup();

        mediaGroup.add(good_badMedia);
        mediaGroup.add(goodMedia);
        mediaGroup.add(badMedia);

        activeCheck.setMnemonic('C');
        fullCheck.setMnemonic('U');
        spareCheck.setMnemonic('M');
        m_excludeAgedMedia.setMnemonic('G');
        partialFullCheck.setMnemonic('P');
        readOnlyCheck.setMnemonic('V');
        expiredMediaCheck.setMnemonic('E');
        cleaningMediaCheck.setMnemonic('L');
        m_excludeForeignMedia.setMnemonic('O');
        scratchMediaCheck.setMnemonic('R');
        catalogMediaCheck.setMnemonic('A');

        // Every status and group box and every radio button reports to actionPerformed; only the
        // box-related sources change anything there.
        activeCheck.addActionListener(this);
        fullCheck.addActionListener(this);
        spareCheck.addActionListener(this);
        m_excludeAgedMedia.addActionListener(this);
        partialFullCheck.addActionListener(this);
        readOnlyCheck.addActionListener(this);
        expiredMediaCheck.addActionListener(this);
        cleaningMediaCheck.addActionListener(this);
        m_excludeForeignMedia.addActionListener(this);
        scratchMediaCheck.addActionListener(this);
        catalogMediaCheck.addActionListener(this);
        good_badMedia.addActionListener(this);
        goodMedia.addActionListener(this);
        badMedia.addActionListener(this);

        combineGroupWithStatus.setToolTipText(MediamanagementStringBank.Media_Status_In_Media_Group.getI18n());

        allMediaStatus.addActionListener(this);
        allMediaGroups.addActionListener(this);

        // All media states is the default state choice until setMediaStatus picks another.
        good_badMedia.setSelected(true);

        // The combine box sits between the status panel and the group panel, since it links the
        // two.
        commonPanel.add(statusPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5)));
        commonPanel.add(combineGroupWithStatus, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));

        commonPanel.add(groupPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));

        mediaStatusPanel.add(commonPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
        mediaStatusPanel.add(statePanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));

        return mediaStatusPanel;
    }

    /**
     * Wraps the status panel with a fixed 350 by 350 preferred and minimum size so the wizard does
     * not shrink it.
     */
    public JPanel getComponentsPanel()
    {
        JPanel mediaStatusPanel = getMediaStatusPanel();
        mediaStatusPanel.setPreferredSize(new Dimension(350, 350));
        mediaStatusPanel.setMinimumSize(new Dimension(350, 350));
        JPanel componentsPanel = new JPanel(new GridBagLayout());
        componentsPanel.add(mediaStatusPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0)));
        return componentsPanel;
    }

    /**
     * setSelected on a Swing toggle button does not fire an ActionEvent, so the cascading
     * selections below do not call this method again.
     */
    public void actionPerformed(ActionEvent ae)
    {

        Object source = ae.getSource();

        // Checking or clearing the status "All" box checks or clears all five status boxes with
        // it.
        if (source == allMediaStatus)
        {
            if (allMediaStatus.isSelected())
            {
                activeCheck.setSelected(true);
                fullCheck.setSelected(true);
                spareCheck.setSelected(true);
                partialFullCheck.setSelected(true);
                m_excludeAgedMedia.setSelected(true);
            }
            else
            {
                activeCheck.setSelected(false);
                fullCheck.setSelected(false);
                spareCheck.setSelected(false);
                partialFullCheck.setSelected(false);
                m_excludeAgedMedia.setSelected(false);
            }
        }
        // Checking or clearing the group "All" box checks or clears all six group boxes with it.
        if (source == allMediaGroups)
        {
            if (allMediaGroups.isSelected())
            {
                readOnlyCheck.setSelected(true);
                catalogMediaCheck.setSelected(true);
                scratchMediaCheck.setSelected(true);
                expiredMediaCheck.setSelected(true);
                cleaningMediaCheck.setSelected(true);
                m_excludeForeignMedia.setSelected(true);
            }
            else
            {
                readOnlyCheck.setSelected(false);
                catalogMediaCheck.setSelected(false);
                scratchMediaCheck.setSelected(false);
                expiredMediaCheck.setSelected(false);
                cleaningMediaCheck.setSelected(false);
                m_excludeForeignMedia.setSelected(false);
            }
        }
        else if (source == activeCheck || source == fullCheck || source == spareCheck || source == partialFullCheck || source == m_excludeAgedMedia)
        {
            // The status "All" box is checked again only when all five status boxes are checked;
            // clearing any one of them clears it.
            if (activeCheck.isSelected() && fullCheck.isSelected() && m_excludeAgedMedia.isSelected() && spareCheck.isSelected() && partialFullCheck.isSelected())
            {
                allMediaStatus.setSelected(true);
                activeCheck.setSelected(true);
                fullCheck.setSelected(true);
                spareCheck.setSelected(true);
                partialFullCheck.setSelected(true);
                m_excludeAgedMedia.setSelected(true);
            }
            else
            {
                allMediaStatus.setSelected(false);
            }
        }

        // The same rule for groups: the group "All" box is checked only while all six group boxes
        // are checked.
        if (source == readOnlyCheck || source == expiredMediaCheck || source == cleaningMediaCheck || source == m_excludeForeignMedia || source == catalogMediaCheck
                || source == scratchMediaCheck)
        {
            if (readOnlyCheck.isSelected() && expiredMediaCheck.isSelected() && cleaningMediaCheck.isSelected() && m_excludeForeignMedia.isSelected()
                    && scratchMediaCheck.isSelected() && catalogMediaCheck.isSelected())
            {
                allMediaGroups.setSelected(true);
                readOnlyCheck.setSelected(true);
                catalogMediaCheck.setSelected(true);
                expiredMediaCheck.setSelected(true);
                cleaningMediaCheck.setSelected(true);
                scratchMediaCheck.setSelected(true);
                m_excludeForeignMedia.setSelected(true);
            }
            else
            {
                allMediaGroups.setSelected(false);
            }
        }
    }

    // Returns the selection as a bit mask; 0 when no status is chosen, -1 when groups are combined but none is chosen.
    public int getMediaStatus()
    {
        // Example: Active and Full checked, Overwrite Protected as the only group box, combine off
        // and the All state chosen gives 0x4 | 0x1 | 0x8 | 0x10 = 0x1D.
        int mediaStatus = 0;
        // Without at least one status box the group and state choices are ignored and 0 is
        // returned.
        if (activeCheck.isSelected() || fullCheck.isSelected() || m_excludeAgedMedia.isSelected() || spareCheck.isSelected() || partialFullCheck.isSelected())
        {
            // The -1 case looks at the six group boxes themselves, not at the group "All" box.
            if (combineGroupWithStatus.isSelected() && !readOnlyCheck.isSelected() && !expiredMediaCheck.isSelected() && !cleaningMediaCheck.isSelected()
                    && !m_excludeForeignMedia.isSelected() && !scratchMediaCheck.isSelected() && !catalogMediaCheck.isSelected())
            {
                return -1;
            }
            // With the status "All" box checked only 0x20000 is set, not the five separate status
            // bits.
            if (allMediaStatus.isSelected())
            {
                mediaStatus = (mediaStatus | 0x20000);
            }
            else
            {
                if (activeCheck.isSelected())
                {
                    mediaStatus |= 0x4;
                }
                if (fullCheck.isSelected())
                {
                    mediaStatus |= 0x1;
                }
                if (spareCheck.isSelected())
                {
                    mediaStatus |= 0x80;
                }
                if (m_excludeAgedMedia.isSelected())
                {
                    mediaStatus |= 0x100;
                }
                if (partialFullCheck.isSelected())
                {
                    mediaStatus |= 0x2;
                }
            }

            // With the group "All" box checked only 0x40000 is set, not the six separate group
            // bits.
            if (allMediaGroups.isSelected())
            {
                mediaStatus = (mediaStatus | 0x40000);
            }
            else
            {
                if (readOnlyCheck.isSelected())
                {
                    mediaStatus |= 0x8;
                }
                if (expiredMediaCheck.isSelected())
                {
                    mediaStatus |= 0x20;
                }
                if (cleaningMediaCheck.isSelected())
                {
                    mediaStatus |= 0x40;
                }

                if (m_excludeForeignMedia.isSelected())
                {
                    mediaStatus |= 0x200;
                }

                if (catalogMediaCheck.isSelected())
                {
                    mediaStatus |= 0x400;
                }

                if (scratchMediaCheck.isSelected())
                {
                    mediaStatus |= 0x800;
                }

            }
            // At most one state bit is added, taken in the order All, Bad, Good, matching the
            // radio group.
            if (good_badMedia.isSelected())
            {
                mediaStatus = mediaStatus | 0x10;
            }
            else if (badMedia.isSelected())
            {
                mediaStatus = mediaStatus | 0x80000;
            }
            else if (goodMedia.isSelected())
            {
                mediaStatus = mediaStatus | 0x100000;
            }
            if (combineGroupWithStatus.isSelected())
            {
                mediaStatus = mediaStatus | 0x10000;
            }
            return mediaStatus;
        }
        else
        {
            return 0;
        }

    }

    /**
     * Reverses getMediaStatus, but only ever selects controls and never clears them. Example:
     * 0x20000 | 0x40000 | 0x10 checks both "All" boxes, then the syncing at the end checks every
     * status and group box, and picks the All state.
     */
    public void setMediaStatus(int mediaStatus)
    {
        // When 0x20000 is set the individual status bits are not read; the syncing at the end
        // checks those boxes instead.
        if ((mediaStatus & 0x20000) == 0x20000)
        {
            allMediaStatus.setSelected(true);
        }
        else
        {
            if ((mediaStatus & 0x1) == 0x1)
            {
                fullCheck.setSelected(true);
            }
            if ((mediaStatus & 0x2) == 0x2)
            {
                partialFullCheck.setSelected(true);
            }
            if ((mediaStatus & 0x4) == 0x4)
            {
                activeCheck.setSelected(true);
            }
            if ((mediaStatus & 0x100) == 0x100)
            {
                m_excludeAgedMedia.setSelected(true);
            }
            if ((mediaStatus & 0x80) == 0x80)
            {
                spareCheck.setSelected(true);
            }
        }
        // Likewise 0x40000 replaces the individual group bits, which are read only when it is
        // absent.
        if ((mediaStatus & 0x40000) == 0x40000)
        {
            allMediaGroups.setSelected(true);
        }
        else
        {
            if ((mediaStatus & 0x8) == 0x8)
            {
                readOnlyCheck.setSelected(true);
            }

            if ((mediaStatus & 0x20) == 0x20)
            {
                expiredMediaCheck.setSelected(true);
            }
            if ((mediaStatus & 0x40) == 0x40)
            {
                cleaningMediaCheck.setSelected(true);
            }
            if ((mediaStatus & 0x200) == 0x200)
            {
                m_excludeForeignMedia.setSelected(true);
            }
            if ((mediaStatus & 0x400) == 0x400)
            {
                catalogMediaCheck.setSelected(true);
            }
            if ((mediaStatus & 0x800) == 0x800)
            {
                scratchMediaCheck.setSelected(true);
            }
        }

        // The state bits are tested in the same order as they are written, so a value with several
        // of them set selects only the first match.
        if ((mediaStatus & 0x10) == 0x10)
        {
            good_badMedia.setSelected(true);
        }
        else if ((mediaStatus & 0x80000) == 0x80000)
        {
            badMedia.setSelected(true);
        }
        else if ((mediaStatus & 0x100000) == 0x100000)
        {
            goodMedia.setSelected(true);
        }

        if ((mediaStatus & 0x10000) == 0x10000)
        {
            combineGroupWithStatus.setSelected(true);
        }
        // Brings the "All" boxes in line with the loaded bits in both directions: a mask with all
        // five status bits also checks the status "All" box, and the "All" bit checks all five
        // boxes.
        if (activeCheck.isSelected() && fullCheck.isSelected() && m_excludeAgedMedia.isSelected() && spareCheck.isSelected() && partialFullCheck.isSelected()
                || allMediaStatus.isSelected())
        {
            allMediaStatus.setSelected(true);
            activeCheck.setSelected(true);
            fullCheck.setSelected(true);
            spareCheck.setSelected(true);
            partialFullCheck.setSelected(true);
            m_excludeAgedMedia.setSelected(true);
        }

        // The same syncing for the six group boxes and the group "All" box.
        if (readOnlyCheck.isSelected() && expiredMediaCheck.isSelected() && cleaningMediaCheck.isSelected() && m_excludeForeignMedia.isSelected()
                && scratchMediaCheck.isSelected() && catalogMediaCheck.isSelected() || allMediaGroups.isSelected())
        {
            allMediaGroups.setSelected(true);
            readOnlyCheck.setSelected(true);
            catalogMediaCheck.setSelected(true);
            expiredMediaCheck.setSelected(true);
            cleaningMediaCheck.setSelected(true);
            scratchMediaCheck.setSelected(true);
            m_excludeForeignMedia.setSelected(true);
        }

    }

    /**
     * If validation fails the page stays open and the policy keeps its earlier value; otherwise
     * the mask is stored before the wizard moves on.
     */
    public void next()
    {
        if (!makeMin())
            return;

        updatePolicyData();
        super.next();
    }

    /**
     * Returns the localized help text for this page.
     */
    public String getHelpString()
    {
    	return (MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyMediaStatusWP_key3.getI18n());
    }

}
