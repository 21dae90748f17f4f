/*
 * Hosts a snapshot array-replication configuration panel as a wizard page and checks the chosen
 * vendor and mappings against the kind of copy being created. preInit creates the panel, and
 * layoutPanel initializes it once. After that, layoutPanel re-initializes the vendor only when the
 * cloud-target setting changes. isValidInput blocks the step on missing mappings or a disallowed
 * combination, while updateCopyInfoXML writes the replication flags and the pair list into the
 * copy info.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.SnapArrayReplicationConfigPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.ReplicationVendor;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.JPanel;

public class CopySnapConfigurationPage  extends AbstractCopyCreationPage
{
    private SnapArrayReplicationConfigPanel snapConfigurationPanel;
	/**
	 * Set by the first layoutPanel call, so the panel's full init runs only once.
	 */
	private boolean panelLoaded = false;

	public CopySnapConfigurationPage(Wizard wizard, CopyCreationInfo copyInfo ) 
    {
        super(wizard, copyInfo);
        addComponents();
    }

    @Override
    public void init()
    {
        super.init();
        helpUtil.setHeaderText( WizardStringBank.SnapConfiguration.getI18n() );
    }

    @Override
    public JPanel getComponentsPanel()
    {
        return snapConfigurationPanel;
    }

    @Override
    public void preInit()
    {
        snapConfigurationPanel = new SnapArrayReplicationConfigPanel( getCopyInfo() );
    }

    @Override
    public void postInit()
    {
        
    }

        @Override
        public boolean isValidInput() {
            boolean isMirrorCopy =
                    (getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE);
            boolean isNetAppCloudTargetCopy =
                    (getCopyInfo().getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE);

            CopyNode sourceCopyNode = getCopyInfo().getDevicenode().getCopyById(
				getCopyInfo().getSpCopyInfo().getSourceCopy().getCopyId());      

            CopyNode vaultCopyNode = getCopyInfo().getDevicenode().getDefaultVaultCopy();

            // One vendor, matched by its exact name, has its own rules and always returns from
            // inside this branch. With a default vault copy it needs at least one target array, it
            // cannot be used for a mirror copy, and its source copy must be the primary.
            String vendorname = snapConfigurationPanel.getSelectedVendor().getVendor().getName();
            if (vendorname.equals("Pure Storage FlashArray")) {
                if (vaultCopyNode != null) {
                    List changeArrayList = snapConfigurationPanel.getTargetArrayList();
                    String copyType = TreenodeStringBank.Vault_or_Replica.getI18n();

                    if(changeArrayList.size() == 0) {
                        Utilities.showErrorMessage (MessageFormat.format(MediamanagementStringBank.Warning_Pure_Target_Array.getI18n(), copyType));
                        return false;
                    }
                }
                if (isMirrorCopy) {
                    Utilities.showErrorMessage (MediamanagementStringBank.Mirror_Copy_Error.getI18n());
                    return false;
                }

            if (sourceCopyNode.isPrimary()) {
                return true;
            } else {
                Utilities.showErrorMessage (MediamanagementStringBank.Snap_Primary_Pure_Error.getI18n());
                return false;
            }
        }	      

            // A snap-share copy here is a non-mirror copy with no default vault copy whose source
            // copy is itself a mirror.
            boolean isSnapShareCopy = false;
            if (!isMirrorCopy && (vaultCopyNode == null) && (sourceCopyNode.isMirrorCopy())) {
                isSnapShareCopy = true;
            }


        // Any of these copy kinds needs at least one SVM mapping. The label inserted into the
        // error names the kind, with mirror checked before cloud target.
        if ( isNetAppCloudTargetCopy || isMirrorCopy || vaultCopyNode!= null || isSnapShareCopy) {
			List changeArrayList = snapConfigurationPanel.getSVMMappingList();
			ReplicationVendor replVendor = snapConfigurationPanel.getSelectedVendor();
			String copyType = null;

			if (isMirrorCopy) {
				copyType = TreenodeStringBank.Mirror.getI18n();
			} else if (isNetAppCloudTargetCopy) {
				copyType = MediamanagementStringBank.NetappCloudTarget.getI18n();
			} else {
				copyType = TreenodeStringBank.Vault_or_Replica.getI18n();
			}

                // Vendor id 39 is exempt from the mapping requirement.
                if(changeArrayList.size() == 0 && replVendor.getVendor().getId() != 39) {
                   String errorMsg = MessageFormat.format( MediamanagementStringBank.Warning_SVM_Mapping_Should_Exist.getI18n(), copyType );
                   Utilities.showErrorMessage (errorMsg);
                   return false;
                }                
        }

        // This warning does not block the page. A non-cloud-target replication copy with a DFM
        // server id of 0 still returns true.
        if( !isNetAppCloudTargetCopy && getCopyInfo().getDevicenode().isSnapReplicationCopy &&
		(0 == getCopyInfo().getDevicenode().getDFMServerName().getId() ) ) { 
			Utilities.showWarningMessage( MediamanagementStringBank.create_non_OCUM_snap_copy_warning.getI18n() );
        }

        return true;
    }

    @Override    
    public void updateCopyInfoXML() {    	
        boolean isMirrorCopy = (getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE);
        CopyNode sourceCopy = getCopyInfo().getDevicenode().getCopyById(
			getCopyInfo().getSpCopyInfo().getSourceCopy().getCopyId());  

        if (getCopyInfo().getDevicenode().isSnapReplicationCopy) {
            // Only a copy sourced from the primary snap copy can become the default replica, and
            // only when no copy of its own kind, mirror or vault, exists yet.
            if (sourceCopy.isPrimary() && sourceCopy.isSnapCopy()) {
                if (isMirrorCopy) {
                    // This snap copy is being created on primary. 
                    if (!getCopyInfo().getDevicenode().doesMirrorCopyExist()) {
                        getCopyInfo().getSpCopyInfo().getExtendedFlags().setDefaultReplicaCopy(FlagEnum.SET_TRUE);
                    }
                } else { 
                    // This is a snap vault copy. Hence enable in snap copy creation if no vault or
                    // replica copy exists
                    if (!getCopyInfo().getDevicenode().doesVaultCopyExist()) {
                         getCopyInfo().getSpCopyInfo().getExtendedFlags().setDefaultReplicaCopy(FlagEnum.SET_TRUE);                      
                    }
                }
            }
            // Every replication copy gets these two flags, whatever its source.
            getCopyInfo().getSpCopyInfo().getExtendedFlags().setUseOfflineArrayReplication(FlagEnum.SET_TRUE);                   
            getCopyInfo().getSpCopyInfo().getExtendedFlags().setArrayReplicaCopy( FlagEnum.SET_TRUE );
        } 

		/* Save these values in copyInfo */
		List changeArrayList = null;
		String vendorname = snapConfigurationPanel.getSelectedVendor().getVendor().getName();
		// The pair list comes from the target arrays for the name-matched vendor and from the SVM
		// mappings otherwise. A null or empty list leaves the copy info's existing pairs
		// untouched.
		if (vendorname.equals("Pure Storage FlashArray")) {
			changeArrayList = snapConfigurationPanel.getTargetArrayList();
		} else
			changeArrayList = snapConfigurationPanel.getSVMMappingList();

		if (changeArrayList != null) {
			if (changeArrayList.size() > 0)
				getCopyInfo().setReplPairList( changeArrayList);
		}
    }

	/**
	 * The first call only runs the panel's init. Later calls re-initialize the vendor only when
	 * the cloud-target flag and the panel's cloud-related vendor selection disagree. For example,
	 * the flag is set but a non-cloud vendor is selected.
	 */
	public void layoutPanel() {
		if (panelLoaded) {
			boolean isNetAppCloudTargetCopy = 
					(getCopyInfo().getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE);

			if ((isNetAppCloudTargetCopy && !snapConfigurationPanel.isNetappCloudRelatedVendorSelected()) ||
                            (!isNetAppCloudTargetCopy && snapConfigurationPanel.isNetappCloudRelatedVendorSelected())) {
				snapConfigurationPanel.initializeSnapVendor(isNetAppCloudTargetCopy);
			}
		} else {
			snapConfigurationPanel.init();
			panelLoaded = true;
		}
	}

}
