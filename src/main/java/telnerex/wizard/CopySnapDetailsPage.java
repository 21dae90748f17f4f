/*
 * Builds the details page for a snap copy: a name field, a mirror-or-vault choice shown only for
 * snap secondary copies, the index-destination library panel and the description. The two
 * protection-type radio buttons created in preInit are placed by getSnapTypePanel.
 * updateCopyInfoXML reads them back, setting the copy type and mirror flag after the inherited
 * details are saved.
 */
package telnerex.wizard;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.CopyType;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.sys.LicenseType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CopySnapDetailsPage extends AbstractCopyDetailsPage
{   
    private JRadioButton mirrorCopyFieldRB;
    private JRadioButton snapVaultCopyFieldRB;

    public CopySnapDetailsPage(Wizard wizard, CopyCreationInfo copyInfo )
    {
        super(wizard, copyInfo);
        addComponents();
    }

    @Override
    public void preInit()
    {
        super.preInit();
        mirrorCopyFieldRB = new JRadioButton(MediamanagementStringBank.Mirror.getI18n(), false);
        mirrorCopyFieldRB.setMnemonic('M');

        snapVaultCopyFieldRB = new JRadioButton(MediamanagementStringBank.Vault_Backup.getI18n(), true);
        snapVaultCopyFieldRB.setMnemonic('B');

        ButtonGroup btngrp1 = new ButtonGroup();
        btngrp1.add(mirrorCopyFieldRB);
        btngrp1.add(snapVaultCopyFieldRB);
        // With a replication protocol id of 1, the vault choice is disabled and mirror is
        // selected, so only a mirror copy can be chosen.
        if(getCopyInfo().getDevicenode().getReplicationProtocolType().getId() == 1) {
        		snapVaultCopyFieldRB.setEnabled(false);
        		mirrorCopyFieldRB.setSelected(true);
        }
    }

    @Override
    public JPanel getComponentsPanel()
    {
        JPanel copyDetailPanel = new JPanel(new GridBagLayout());

		// Left comp
		GridBagConstraints leftGBC = LayoutUtils.getLeftConstraints( 15, 20, false );
		JSLabel nameJSLabel = new JSLabel( MediamanagementStringBank.Copy_Name7.getI18n() );
		copyDetailPanel.add( nameJSLabel, leftGBC );

		// Right comp
		GridBagConstraints rightGBC = LayoutUtils.getRightConstraints( 18, true, 0, 10 );
        // The right-hand insets are widened after the shared constraints are built, which offsets
        // the name field from its label.
        rightGBC.insets.left = 34;
        rightGBC.insets.right = 25;
        
        copyDetailPanel.add( nameField, rightGBC );

        // The snap type row appears only for snap secondary copies, the same copies whose type
        // updateCopyInfoXML sets.
        if (getCopyInfo().isSnapSecondaryCopy()) {
        	LayoutUtils.addRow( copyDetailPanel, getSnapTypePanel(), true );
        }
        
        JPanel libDetailPanel = getUseLibraryPanel();
        libDetailPanel.setBorder( new TitledBorder( MediamanagementStringBank.Default_Index_Destination.getI18n() ));
        LayoutUtils.addRow( copyDetailPanel, libDetailPanel, true );

        LayoutUtils.addRow( copyDetailPanel, descriptionPanel , true );

        return copyDetailPanel;
    }

    @Override
    public void updateCopyInfoXML()
    {
        // Inherited fields are written first. The copy type is then set and the mirror flag is
        // derived from it, so the two always agree.
        super.updateCopyInfoXML();

        StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();

        if (getCopyInfo().isSnapSecondaryCopy()) {
            spCopyInfo.setCopyType(mirrorCopyFieldRB.isSelected()? CopyType.MIRROR: CopyType.VAULT);
            spCopyInfo.setIsMirrorCopy( (spCopyInfo.getCopyType() == CopyType.MIRROR)?FlagEnum.SET_TRUE:FlagEnum.SET_FALSE);
        }

    }

    /**
     * The two conditions test opposite DFM server id values, non-zero and zero, so at most one of
     * them adds the buttons. If neither holds, an empty panel with no border is returned. In the
     * replication case the vault button is relabelled as a vault-or-replica choice.
     */
    private JPanel getSnapTypePanel() {
        JPanel protectionPanel = new JPanel(new GridBagLayout());

		if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() &&
				(0 != getCopyInfo().getDevicenode().getDFMServerName().getId() ) ) {
			protectionPanel.setBorder(new TitledBorder( MediamanagementStringBank.Protection_Type.getI18n() ));
        	LayoutUtils.addRow(protectionPanel, snapVaultCopyFieldRB, mirrorCopyFieldRB, 18, true, 0, 
			 1, 10);
		}

		if( getCopyInfo().getDevicenode().isSnapReplicationCopy &&
		  (0 == getCopyInfo().getDevicenode().getDFMServerName().getId() ) ) { 
			protectionPanel.setBorder( new TitledBorder( MediamanagementStringBank.Array_Replication.getI18n() ) );
			snapVaultCopyFieldRB.setText( MediamanagementStringBank.Use_Vault_Or_Replica_Copy_Type.getI18n() );
    		LayoutUtils.addRow(protectionPanel, snapVaultCopyFieldRB, mirrorCopyFieldRB, 
				18, true, 0, 
				 1, 10);
		}
        
        return protectionPanel;        
    }
    
}
