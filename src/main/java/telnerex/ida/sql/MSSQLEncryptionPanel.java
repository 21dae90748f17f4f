/*
 * Swing panel for a SQL Server subclient's encryption setting, offered as four mutually exclusive
 * radio buttons. postInit selects the button matching the stored ENCSubClientFlag, and
 * updateCVTask writes the current selection back into the panel data. updateDataForSubmission
 * passes that data to the MSSQL data handler only when it is marked modified. constructUI must run
 * before postInit and updateCVTask, since both dereference the buttons it creates.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.control.EncryptionPanel;
import telnerex.msgs.App.ENCSubClientFlag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class MSSQLEncryptionPanel extends EncryptionPanel
{
    private static final long serialVersionUID = -1061757437312922951L;

    @SuppressWarnings("rawtypes") 
    public MSSQLEncryptionPanel(ICContext context, Enum panelName) {
    	 super(context,panelName);
    }

    @SuppressWarnings("rawtypes") 
    public MSSQLEncryptionPanel(ICContext context, Enum panelName, Trigger trigger)
    {
        super(context,panelName,trigger);
    }
    
	/**
	 * Method to construct the ui.
	 */
	@Override
	public void constructUI()
	{
		m_none = new JRadioButton(StringBank.NONE_1.getI18n());
		m_mediaOnly = new JRadioButton(CommcellStringBank.Media_Only_3MediaAgent_Side4.getI18n());
		m_networkAndMedia = new JRadioButton(CommcellStringBank.Network_and_Media_3Agent_Side4.getI18n());
		m_networkOnly = new JRadioButton(CommcellStringBank.components_EncryptionPanel_key4.getI18n());

		// The group makes the buttons exclusive; the local variable is dropped, but the buttons
		// stay linked through it.
		ButtonGroup group = new ButtonGroup();
		group.add(m_none);
		group.add(m_mediaOnly);
		group.add(m_networkAndMedia);
		group.add(m_networkOnly);

		GridBagConstraints gbc = new GridBagConstraints();
		// The panel switches to GridBagLayout here, and the buttons are added in the order none,
		// media only, network and media, network only, with addDummy last.
		setLayout(new GridBagLayout());
		add(m_none, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(
		        20, 10, 0, 10)));
		add(m_mediaOnly, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 0,
		        new Insets(10, 10, 0, 10)));
		add(m_networkAndMedia, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0,
		        new Insets(10, 10, 0, 10)));
		add(m_networkOnly, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 1,
		        new Insets(10, 10, 0, 10)));
		addDummy();
	}
    
    
    @Override
    public void postInit()
    {
        // A flag outside the four handled values leaves no button selected.
        switch (data.getEncryptionFlag())
        {
            case ENC_NONE:
                m_none.setSelected(true);
                break;
            case ENC_MEDIA_ONLY:
                m_mediaOnly.setSelected(true);
                break;
            case ENC_NETWORK_AND_MEDIA:
                m_networkAndMedia.setSelected(true);
                break;
            case ENC_NETWORK_ONLY:
                m_networkOnly.setSelected(true);
                break;
            default:
                break;
        }        
        data.fireUpdate = true;
    }

    @Override
    public void updateDataForSubmission(Object appEntity)
    {
        // Only modified data is handed to the handler together with the entity being built; the
        // handler is cast to IMSSQLDataHandler for this call.
        if (getData().isModified()) 
        {
            ((IMSSQLDataHandler) controllerServiceProvider.getDataHandler()).setEncryptionPanelData((EncryptionPanelData)getData(), appEntity);
        }
    }
       
    @Override
    public void updateCVTask()
    {
        // Anything other than the first three buttons, including no selection at all, is saved as
        // ENC_NETWORK_ONLY. For example, if postInit met an unhandled flag and left every button
        // clear, saving stores network only.
        if (m_none.isSelected())
        {
            data.setEncryptionFlag(ENCSubClientFlag.ENC_NONE);
        } else if (m_mediaOnly.isSelected())
        {
            data.setEncryptionFlag(ENCSubClientFlag.ENC_MEDIA_ONLY);
        } else if (m_networkAndMedia.isSelected())
        {
            data.setEncryptionFlag(ENCSubClientFlag.ENC_NETWORK_AND_MEDIA);
        } else
        {
            data.setEncryptionFlag(ENCSubClientFlag.ENC_NETWORK_ONLY);
        }
        data.fireUpdate = true;
    }
	
}
