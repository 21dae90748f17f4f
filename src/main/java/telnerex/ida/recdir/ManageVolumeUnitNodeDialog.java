/*
 * Ties a modal property dialog to one VolumeUnitNode, which it passes to the superclass and keeps
 * in a field. Both constructors store the node, call initDialog, and center the dialog on the
 * owner; initDialog adds no components of its own.
 */
package telnerex.ida.recdir;

import telnerex.dialog.PropertyDialog2;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class ManageVolumeUnitNodeDialog extends PropertyDialog2
{
    private VolumeUnitNode volumeUnitNode;
    
    JButton addVolBt;
    JButton addAppBt;
    JButton editSnapParamsBt;
    
    JButton deleteVolBt;
    JButton delete;
        
    public ManageVolumeUnitNodeDialog( JDialog frame, String title, VolumeUnitNode volumeUnitNode )
    {
        super( volumeUnitNode, frame, title, true );
        this.volumeUnitNode = volumeUnitNode;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }
    
    public ManageVolumeUnitNodeDialog( JFrame frame, String title, VolumeUnitNode volumeUnitNode )
    {
        super( volumeUnitNode, frame, title, true );
        this.volumeUnitNode = volumeUnitNode;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }

    private void initDialog()
    {
    }
    	
}
