/*
 * A right-aligned button strip used by restore dialogs; it collects user choices for the owning
 * dialog to read back through getters. The Decryption button is added at construction when
 * encryption is licensed, while Rename, Change Priority and Start Suspended are added only when
 * the caller asks for them. It stores a pass phrase, a rename suffix, a priority choice and a
 * suspended-start flag. The media listing path needs setPredictionParams first. It then adjusts
 * the option bits, sends a restore-or-browse request, and shows a prediction dialog whose model
 * receives the reply.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpBroker;
import telnerex.dialog.MediaPredictionTypeChooserDialog;
import telnerex.dialog.PassPhraseInputDialog;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class RestoreAdditionButtonPane
    extends JPanel
    implements ActionListener, ChangePriorityInterface, SuspendJobAtStartListener, CommCellAware
{
    
    private IContext context;
    @Override
    public IContext getContext() {
        return context;
    }

    RestoreOptionsItem optionsItem;
    Vector srcPaths;
    Vector filterPaths;
    /**
     * Holds a single listener: addActionListener replaces it rather than adding another.
     */
    ActionListener listener;
    MediaPredictionMessageSender sender = null;
    boolean isBrowse = false;
    JButton listMediaButton = new JButton(StringBank.LIST_MEDIA.getI18n());

    public void setMessageSender(MediaPredictionMessageSender sender)
    {
        this.sender = sender;
    }
    
    public RestoreAdditionButtonPane(IContext context, boolean isBrowse) {
        this.context = context;
        FlowLayout bl = new FlowLayout( FlowLayout.RIGHT, 5, 2);
        setLayout( bl );
        this.isBrowse = isBrowse;
        // encryptionBt is declared further down, but field initializers run before the constructor
        // body, so it is already non-null here. The add call below goes through the overridden
        // add.
        if( LicenseType.instance( getContext() ).isEncryptionLicensed() ) {
            add( encryptionBt );
            encryptionBt.addActionListener( this );
            encryptionBt.setMnemonic('E');
        }
    }

    public void addActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setPredictionParams(RestoreOptionsItem optionsItem, Vector srcPaths, Vector filterPaths)
    {
        this.optionsItem = optionsItem;
        this.srcPaths = srcPaths;
        this.filterPaths = filterPaths;
    }

    /**
     * Forces every Swing component to a height of 23 while keeping its minimum width. For example,
     * a button with a minimum size of 80x18 gets a preferred and minimum size of 80x23. Components
     * that are not JComponents are added unchanged.
     */
    public Component add( Component comp )
    {
        if( comp instanceof JComponent ) {
            Dimension d = ((JComponent)comp).getMinimumSize();
            d.setSize( d.getWidth(), 23.0 );
            ((JComponent)comp).setPreferredSize( d );
            ((JComponent)comp).setMinimumSize( d );
        }
        return super.add( comp );
    }

    public void actionPerformed( ActionEvent ae )
    {
        // Dispatches by source identity, so only the pane's own button instances trigger these
        // actions.
        if( ae.getSource() == listMediaButton ) {
            listMedia();
        }

        /* rename */
        else if( ae.getSource() == renameButton )
            renameAction();
        else if( ae.getSource() == encryptionBt) {
            encryptionAction();
        }
    }

    public void enableOrDisableRename(boolean b)
    {
        if (renameButton != null)
            renameButton.setEnabled(b);
    }
    
    private void listMedia()
    {
        // A message sender, when set, takes over completely. Without one, a listener is required,
        // and nothing happens if both are null.
        if( sender != null  ) {
            sender.sendListMedia( );
            return;
        }
        if( listener == null )
            return;

        // The listener is called synchronously, with this pane's hashCode as the event id, before
        // the request is built from the stored parameters.
        listener.actionPerformed( new ActionEvent( this, hashCode(), StringBank.LIST_MEDIA.getI18n() ) );
        
        listMedia( optionsItem, srcPaths, filterPaths, isBrowse, null );
    }
    
    public static void listMedia( RestoreOptionsItem optionsItem, Vector srcPaths, Vector filterPaths, boolean isBrowse, MediaPredictionDialog mpd )
    {
        // A null options item makes this a no-op. Null path vectors are replaced by empty ones
        // only inside this method. optionsItem.option is changed in place, so the caller's object
        // keeps any bits set here.
        if( optionsItem == null )
            return;

        if( srcPaths == null )
            srcPaths = new Vector();
        if( filterPaths == null )
            filterPaths = new Vector();
            
        int mediaPredictionType = 0;

        // OR followed by XOR clears the 0x4000000000 bit whether or not it was set. For example,
        // 0xC000000000 stays 0xC000000000 after the OR and becomes 0x8000000000 after the XOR. The
        // prediction type stays 0 on this path.
        if( ( optionsItem.option & 0x8000000000L ) != 0x0 ) {
            // clear the 0x4000000000 flag
            optionsItem.option |= 0x4000000000L;
            optionsItem.option ^= 0x4000000000L;
        }
        else if( isBrowse ) {
            // Browse mode sets both bit 1 and 0x4000000000 and uses prediction type 1.
            optionsItem.option |= 1L;
            optionsItem.option |= 0x4000000000L;
            mediaPredictionType = 1;
        }
        else {
            if( !GUIMessage.isFileSystemLikeIDA( optionsItem.appTypeId ) ) {
                optionsItem.option |= 0x80000000000L;
                mediaPredictionType = 2;
            }
            else {
                String type = ComponentsStringBank.Choose_between_Quick_and_Precise_Prediction.getI18n();
                
                int ptvalue = new MediaPredictionTypeChooserDialog(optionsItem.getContext(), type).showDialog();
                // Chooser result 2 returns without sending anything or showing a dialog. Result 0
                // matches the non-file-system branch (bit 0x80000000000, type 2), and any other
                // result sets 0x4000000000 with type 4.
                if( ptvalue == 2 ) {
                    return;
                }
                else if( ptvalue == 0 ) {
                    optionsItem.option |= 0x80000000000L;
                    mediaPredictionType = 2;
                }
                else {
                    optionsItem.option |= 0x4000000000L;
                    mediaPredictionType = 4;
                }
            }
        }
        
        // A dialog passed in is reused as it is; the computed prediction type is only used when a
        // new dialog is created here.
        if( mpd == null )
            mpd = new MediaPredictionDialog( optionsItem.getContext(), mediaPredictionType );
                
        // srcClientId is passed as both the source and the destination client, and the remaining
        // literal arguments are fixed for every media-listing request.
        CommCellRuntimeContext.instance( optionsItem.getContext() ).getGUIServer().restoreOrBrowse( optionsItem.srcClientId,
                                                srcPaths,
                                                optionsItem.srcClientId, 
                                                "", 
                                                optionsItem.option, 
                                                optionsItem.refTime,
                                                optionsItem.appTypeId,
                                                optionsItem.instanceId,
                                                optionsItem.backupSetId,
                                                optionsItem.fromTime,
                                                0, 
                                                filterPaths,
                                                null, 
                                                null,
                                                optionsItem.copyPrecedence,
                                                1,
                                                true,
                                                0,
                                                false,
                                                false,
                                                optionsItem.mediaAgentId,
                                                optionsItem.drivePoolId,
                                                mpd.getModel() );
        // The dialog is shown after the request is sent; its model takes the media the reply lists.
        mpd.setVisible( true );                              
    }
    
    public JButton getEncryptionButton()
    {
        return encryptionBt;
    }
    
    private final JButton encryptionBt = new Utilities.NonDefaultButton( ComponentsStringBank.Decryption.getI18n() );
    /**
     * Stays null until the pass phrase dialog returns a non-null value.
     */
    private String encryptionKey = null;
    public void setSrcClientId(int cmpClientId )
    {
        // Enables decryption only when the database holds an RSA public key for that client. A
        // later call with another client re-evaluates this.
        encryptionBt.setEnabled( ClientsNode.instance( getContext() ).isRSAPublicKeyPresentInDBForClientWithID(cmpClientId ) );
    }
    
    public void setAppTypeId(int appTypeId)
    {
        // Hides the button for app types 24 and 48. Nothing in this class makes it visible again.
        if( appTypeId == 24 || appTypeId == 48 ) {
            encryptionBt.setVisible( false );
        }
    }
    
    public void setDestClientId(int cmpClientId ){}

    
    private void encryptionAction()
    {
        String title = ComponentsStringBank.Decryption_ONLY_for_Immediate_Restore.getI18n();
        // The current key is passed in as the starting value. A null result keeps the previous
        // key. The local variable below shadows the field, which is why the assignment uses this.
        PassPhraseInputDialog passPhraseInputDialog = new PassPhraseInputDialog( getContext(),
                                                                                title,
                                                                                encryptionKey,
                                                                                HelpBroker.getDialogWithCurrentFocus() );
        String encryptionKey = passPhraseInputDialog.getPassword();
        if( encryptionKey != null )
            this.encryptionKey = encryptionKey;
    }

    public String getEncrytionPass()
    {
        return encryptionKey;
    }

    private RenameFileObject renameFileObject = null;
    private final JButton renameButton = new Utilities.NonDefaultButton( StringBank.RENAME.getI18n() );

    public RenameFileObject getRenameFileObject() {
        return renameFileObject;
    }

    public void addRenameFileButton( int appTypeId )
    {
        // Added only for file-system IDAs that are not Linux OES. Otherwise the button stays out
        // of the pane, and enableOrDisableRename only toggles a detached button.
        if( GUIMessage.isFileSystemIDA( appTypeId ) && !GUIMessage.isLinuxOESFileSystem( appTypeId ) ) {
            add( renameButton );
            renameButton.addActionListener( this );
            renameButton.setMnemonic('R');
        }
    }

    private void renameAction()
    {
        String title = ComponentsStringBank.Rename_Restore_Files.getI18n();
        String message = ComponentsStringBank.Rename_all_restore_files_with_suffix7.getI18n();
        String replaceWith = Utilities.showInputDialog( message, title );
        // Empty or whitespace-only input and a cancelled input are ignored. The object is created
        // on the first accepted suffix and reused, so each later suffix overwrites the last, and
        // getRenameFileObject returns null until then.
        if( replaceWith != null && replaceWith.trim().length() != 0 ) {
            if( renameFileObject == null )
                renameFileObject = new RenameFileObject();
            renameFileObject.setExtendtion( replaceWith );
        }
    }

    public void addChangePriorityButton(JDialog parent, int appTypeId, int backupsetId)
    {
       // Passes this pane as the action's ChangePriorityInterface, next to the fixed value 5.
       ChangePriorityAction action = new ChangePriorityAction( parent, StringBank.CHANGE_PRIORITY_1.getI18n(), appTypeId, backupsetId, 5, this );
       add( new JButton( action ) );
    }

    private int m_newPriority;

    public int getNewPriority()
    {
        return m_newPriority;
    }

    public void setNewPriority(int newPriority)
    {
        m_newPriority = newPriority;
        System.out.println("setNewPriority=" + newPriority );
    }

    /**
     * Starts true. m_newPriority starts at 0 until setNewPriority is called.
     */
    private boolean m_useDefaultPriority = true;

    public boolean useDefaultPriority()
    {
        return m_useDefaultPriority;
    }

    public void setUseDefaultPriority(boolean b)
    {
        m_useDefaultPriority = b;
        System.out.println("setUseDefaultPriority=" + b );
    }

    public void addStartSuspendedButton(JDialog parent)
    {
       // Passes this pane as the SuspendJobAtStartListener of the action.
       SuspendJobAtStartAction suspendJobAtStartAction = new SuspendJobAtStartAction( getContext(), parent, SuspendJobAtStartAction.DEFAULT_TITLE, this );
       add( new JButton( suspendJobAtStartAction ) );
    }

    private boolean startJobInSuspendedState = false;
    public void setStartJobInSuspendedState(boolean suspendedState)
    {
       this.startJobInSuspendedState = suspendedState;
    }

    public boolean startJobInSuspendedState()
    {
       return startJobInSuspendedState;
    }
}
