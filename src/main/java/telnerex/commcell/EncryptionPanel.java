package telnerex.commcell;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.CvEntity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Encryption tab of the property dialogs: one radio button per encryption flag (0 none, 1 media
 * only, 2 network and media, 3 network only), starting at the object's current flag.
 */
public class EncryptionPanel extends JPanel
{
    private CvEntity entity;
    private JRadioButton m_none;
    private JRadioButton m_mediaOnly;
    private JRadioButton m_networkAndMedia;
    private JRadioButton m_networkOnly;
    private GridBagConstraints gc = new GridBagConstraints();

    public EncryptionPanel(CvEntity entity, int encryptionType)
    {
        this.entity = entity;
        m_none = new JRadioButton(StringBank.NONE_1.getI18n());
        m_mediaOnly = new JRadioButton(CommcellStringBank.Media_Only_3MediaAgent_Side4.getI18n());
        m_networkAndMedia = new JRadioButton(CommcellStringBank.Network_and_Media_3Agent_Side4.getI18n());
        m_networkOnly = new JRadioButton(CommcellStringBank.components_EncryptionPanel_key4.getI18n());
        ButtonGroup group = new ButtonGroup();
        group.add(m_none);
        group.add(m_mediaOnly);
        group.add(m_networkAndMedia);
        group.add(m_networkOnly);
        switch (encryptionType)
        {
        case 1:
            m_mediaOnly.setSelected(true);
            break;
        case 2:
            m_networkAndMedia.setSelected(true);
            break;
        case 3:
            m_networkOnly.setSelected(true);
            break;
        default:
            m_none.setSelected(true);
        }

        setLayout(new GridBagLayout());
        add(m_none, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));
        add(m_mediaOnly, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        add(m_networkAndMedia, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        add(m_networkOnly, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
    }

    /** The encryption flag of the selected button. */
    public int getSelectedEncryption()
    {
        if (m_mediaOnly.isSelected())
            return 1;
        if (m_networkAndMedia.isSelected())
            return 2;
        if (m_networkOnly.isSelected())
            return 3;
        return 0;
    }

    /** Adds a line of text under the buttons. */
    public void addDisplayInfo(String info)
    {
        add(new JSLabel(info), Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));
    }

    public void setNasNRSAvailable(boolean isNASNRSAvailable)
    {
        m_mediaOnly.setEnabled(isNASNRSAvailable);
        // A disabled Media Only choice cannot stay selected.
        if (!isNASNRSAvailable && m_mediaOnly.isSelected())
            m_none.setSelected(true);
    }

    /**
     * Maps 0 to None, 1 to Media Only, 2 to Network and Media, and 3 to Network Only; any other
     * value gives None.
     */
    public static String getEncryptionString(int encryptionFlag)
    {
        switch (encryptionFlag)
        {
        case 1:
            return CommcellStringBank.Media_Only.getI18n();
        case 2:
            return CommcellStringBank.Network_and_Media.getI18n();
        case 3:
            return CommcellStringBank.Network_Only.getI18n();
        default:
            return CommcellStringBank.NONE.getI18n();
        }
    }
}
