/*
 * Modal dialog that asks for a drive and a mount point, each in its own text field. Pressing OK
 * first runs validation, and the dialog closes only when both values pass. Callers read the
 * trimmed values through getDrive and getMountPoint after checking that OK was clicked.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AutoMountAddMPDialog extends PropertyDialog2 {
    
    private static final String YOU_MUST_ENTER_A_VALID_MOUNT_POINT = 
        FilereplStringBank.You_must_enter_a_valid_mount_point6.getI18n();
    
    private static final String YOU_MUST_ENTER_A_VALID_DRIVE =
        FilereplStringBank.You_must_enter_a_valid_drive6.getI18n();
    
    private static final String MOUNT_POINT = 
        StringBank.MOUNT_POINT.getI18n();
    
    private static final String DRIVE =
        StringBank.DRIVE.getI18n();

    private static final String ENTER_A_DRIVE_AND_MOUNT_POINT =
        FilereplStringBank.Enter_a_drive_and_mount_point.getI18n();

    /**
     * The final true makes the dialog modal, so setVisible blocks the caller until the dialog
     * closes.
     */
    public AutoMountAddMPDialog(IContext context, JDialog owner) {
        super(context, owner, ENTER_A_DRIVE_AND_MOUNT_POINT, true);
        initDialog();
        setLocationRelativeTo(owner);
    } 

    private JSLabel				uiDriveLb;
    private JSLabel				uiMpointLb;
    private JTextField			uiDriveTf;
    private JTextField			uiMpointTf;

    /**
     * Components must exist before layout adds them, and pack then sizes the window to that
     * layout.
     */
    private void initDialog() {
        initComponents();
        layoutDialog();
        pack();
    }
    
    private void initComponents() {
    	uiDriveLb = new JSLabel(DRIVE+":");
    	uiMpointLb = new JSLabel(MOUNT_POINT+":");
    	uiDriveTf = new JTextField(15);
    	uiMpointTf = new JTextField(15);
    }
    
    private void layoutDialog() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridbagHelper.addLabelTextField(centerPanel, uiDriveLb, uiDriveTf);
        GridbagHelper.addLabelTextField(centerPanel, uiMpointLb, uiMpointTf);
        GridbagHelper.addGapAtBottom(centerPanel);
    }
    
    /**
     * Returning early leaves the dialog open and isOkButtonClicked unset, so the user can correct
     * the field that received focus.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (!isUserInputValid())
            return;
        super.okButtonActionPerformed(e);
    }
    
    /**
     * The drive is checked before the mount point, so only the first invalid field is reported and
     * focused.
     */
    private boolean isUserInputValid() {
    	String drive = uiDriveTf.getText().trim();
    	String mpoint = uiMpointTf.getText().trim();
    	
        // validateMpOrDrive returns true for an invalid name, so true here means failure.
        if (validateMpOrDrive(drive))
        {
            Utilities.showErrorMessage(this, YOU_MUST_ENTER_A_VALID_DRIVE);
            uiDriveTf.requestFocus();
            return false;
        }
        if (validateMpOrDrive(mpoint))
        {
            Utilities.showErrorMessage(this, YOU_MUST_ENTER_A_VALID_MOUNT_POINT);
            uiMpointTf.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Trims exactly as validation did, so the value returned is the one that was checked.
     */
    public String getDrive() {
    	return uiDriveTf.getText().trim();
    }

    public String getMountPoint() {
    	return uiMpointTf.getText().trim();
    }

    /* Returns true when the name is not a valid drive or mount point */
    private boolean validateMpOrDrive(String mpOrDriveName) {
        return !(mpOrDriveName.length() != 0 &&
        		!mpOrDriveName.startsWith("\\\\") &&		/* UNC paths are rejected */
        		(mpOrDriveName.endsWith(":\\") || mpOrDriveName.endsWith(":")));
    }
}
