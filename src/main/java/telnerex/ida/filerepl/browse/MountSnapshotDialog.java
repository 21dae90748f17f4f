/*
 * A property dialog with one 30-column text field where the user types a mount point; it can be
 * built for either a frame or a dialog parent. The constructor builds the field, lays it out,
 * attaches help and packs the dialog, but showing it is left to packAndShow. As the
 * MountSnapshotView for MountSnapshotPresenter, it forwards OK clicks to the presenter's listener.
 * The presenter then decides whether to mark success with setOkClicked and close the dialog. The
 * caller learns the outcome from isOkClicked.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MountSnapshotDialog extends PropertyDialog2 implements MountSnapshotView
{

	private JTextField uiMountPointTf;
    /**
     * @param frame
     */
    public MountSnapshotDialog(IContext context, JFrame frame )
    {
        super( context, frame, ENTER_MOUNT_POINT, true );
        // initDialog runs before setLocationRelativeTo because centering uses the dialog's packed
        // size.
        initDialog();
        setLocationRelativeTo( frame );
    }
    
    public MountSnapshotDialog( IContext context,JDialog dialog)
    {
        super( context, dialog, ENTER_MOUNT_POINT, true );
        initDialog();
        setLocationRelativeTo( dialog );
    }

    private void initDialog()
    {
        initComponents();
        layoutDialog();
        createHelpLinks();
        pack();
    }

    private void createHelpLinks()
    {    
        // The id is passed to Utilities to get the help module title and file extension, which
        // make up the topic id set below.
        int id = 511111;
        String moduleTitle = Utilities.getHelpModuleTitle(id);
        String hmpFileExtension = Utilities.getHelpModuleExtension(id);
        createHelpBroker(moduleTitle);
        setCurrentID("english-en-us-"+hmpFileExtension+"-NO_TOCHEADINGS.txt-EnterMountPoint");
    }
    

    private void initComponents()
    {
       uiMountPointTf = new JTextField( 30 );
        
    }

    private void layoutDialog()
    {
        JPanel panel = getCenterPanel();
        panel.setLayout( new BorderLayout() );
        panel.add( uiMountPointTf, BorderLayout.NORTH );
        
        // Adds padding of 12 pixels above, 15 on the left, 6 below and 20 on the right of the
        // field.
        panel.setBorder( BorderFactory.createEmptyBorder( 12, 15, 6, 20 ) );
    }
    
	@Override
    public void okButtonActionPerformed(ActionEvent e)
	{
		// The dialog does not close itself here; the listener validates the input and closes the
		// window only when it is valid.
		okListener.actionPerformed( e );
	}
	

	private ActionListener okListener;
	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.MountSnapshotView#setOkListener(java.awt.event.ActionListener)
	 */
	@Override
    public void setOkListener(ActionListener l)
	{
		okListener = l;
	}
	


	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.MountSnapshotView#getMountPoint()
	 */
	@Override
    public String getMountPoint()
	{
		// Returns the text as typed; the presenter checks a trimmed copy but stores this untrimmed
		// value.
		return uiMountPointTf.getText();
	}
	
	@Override
	public void showMissingMountPointError()
	{
		Utilities.showErrorMessage( this, MISSING_MOUNT_POINT_ERROR );
	}

	private boolean isOkClicked = false;
	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.MountSnapshotView#setOkClicked(boolean)
	 */
	@Override
    public void setOkClicked(boolean okClicked)
	{
		isOkClicked = okClicked;
	}
	
	/**
	 * @return the isOkClicked
	 */
	public boolean isOkClicked()
	{
		return isOkClicked;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.MountSnapshotView#closeWindow()
	 */
	@Override
    public void closeWindow()
	{
		// Only hides the dialog, so isOkClicked can still be read afterwards.
		setVisible( false );
	}
	
	/* (non-Javadoc)
	 * @see telnerex.ida.filerepl.browse.MountSnapshotView#packAndShow()
	 */
	@Override
    public void packAndShow()
	{
		pack();
		setVisible( true );
	}

/**
 * These fields are static, so they are set when the class is loaded, before the constructors pass
 * ENTER_MOUNT_POINT to the superclass.
 */
private static final String MISSING_MOUNT_POINT_ERROR = FilereplStringBank.You_must_enter_a_valid_mount_point6.getI18n();
private static final String ENTER_MOUNT_POINT =  FilereplStringBank.Enter_mount_point.getI18n();

}
