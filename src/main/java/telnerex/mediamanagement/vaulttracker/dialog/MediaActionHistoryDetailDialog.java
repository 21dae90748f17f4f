/*
 * Shows the media action detail dialog for history entries, adding delete, roll back and details
 * popup items and previous/next buttons to the inherited dialog. Every button and menu item
 * reports to one actionPerformed. It routes next, previous, delete and roll back to their own
 * methods and hands any other source, the details item included, to the parent's handler. Delete
 * and roll back both build movement data from the inherited getMediaMovementActionsData, with
 * codes 2 and 97, and send it through VaultrackerGUIServer with this dialog as the receiver.
 * loadPopupActionsforState rebuilds the popup from the current selection and its state and
 * endpoint flags.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MediaActionHistoryDetailDialog extends MediaActionDetailDialog implements ActionListener {

    JButton     m_prevButton                           = null;
    JButton     m_nextButton                           = null;

    JPanel      m_rightButtonPanel                     = null;

    NTable      m_historyActionTable                   = null;
    int         m_index                                = -1;
    int         m_actualIndex                          = -1;

    /**
     * The menu items are created once per dialog and reused; loadPopupActionsforState only removes
     * them from the popup and adds them back.
     */
    JMenuItem   deleteMenuItem                         = null;
    JMenuItem   rollbackMenuItem                       = null;

    JMenuItem   detailMenuItem                         = null;

    /**
     * Each of the three constructors repeats the same menu item setup after calling the parent
     * constructor, so a change to the items has to be made in all three.
     */
    public MediaActionHistoryDetailDialog( BasicJDialog parent, MediaActionData mcData,
            NTable historyActionTable )
    {
        super( parent, mcData );
        m_historyActionTable = historyActionTable;

        deleteMenuItem = new JMenuItem( StringBank.DELETE.getI18n() );
        deleteMenuItem.addActionListener( this );

        rollbackMenuItem = new JMenuItem( MediamanagementStringBank.Roll_Back.getI18n() );
        rollbackMenuItem.addActionListener( this );

        detailMenuItem = new JMenuItem( StringBank.DETAILS_DOT_1.getI18n() );
        detailMenuItem.addActionListener( this );
    }

    public MediaActionHistoryDetailDialog( BaseFrame parent, MediaActionData mcData,
            NTable historyActionTable )
    {
        super( parent, mcData );
        m_historyActionTable = historyActionTable;

        deleteMenuItem = new JMenuItem( StringBank.DELETE.getI18n() );
        deleteMenuItem.addActionListener( this );

        rollbackMenuItem = new JMenuItem( MediamanagementStringBank.Roll_Back.getI18n() );
        rollbackMenuItem.addActionListener( this );

        detailMenuItem = new JMenuItem( StringBank.DETAILS_DOT_1.getI18n() );
        detailMenuItem.addActionListener( this );
    }

    public MediaActionHistoryDetailDialog( IContext ctx, BaseFrame baseframe, Vector mediaActionVector,
            NTable historyActionTable )
    {
        super( ctx, baseframe, mediaActionVector);
        m_historyActionTable = historyActionTable;

        deleteMenuItem = new JMenuItem( StringBank.DELETE.getI18n() );
        deleteMenuItem.addActionListener( this );

        rollbackMenuItem = new JMenuItem( MediamanagementStringBank.Roll_Back.getI18n() );
        rollbackMenuItem.addActionListener( this );

        detailMenuItem = new JMenuItem( StringBank.DETAILS_DOT_1.getI18n() );
        detailMenuItem.addActionListener( this );
    }

    /**
     * The help topic ID puts the extension of help module 0 between a fixed language prefix and
     * the MediaActionDetails topic suffix, and the broker is created for the same module's title.
     */
    protected void setHelpLinks()
    {
        String moduleTitle = Utilities.getHelpModuleTitle( 0 );
        String moduleExtn = Utilities.getHelpModuleExtension( 0 );
        createHelpBroker( moduleTitle );
        setCurrentID( "english-en-us-" + moduleExtn + "-NO_TOCHEADINGS.txt-MediaActionDetails" );
    }

    /**
     * The previous button carries the down icon and the next button the up icon. The panel is
     * created empty here; buttons reach it only through addToButtonPanel, so this method has to
     * run before any addToButtonPanel call or m_rightButtonPanel is still null.
     */
    protected void initRightButtonPanel()
    {
        m_prevButton = new JButton( ImageManager.getInstance().getIcon( "downIcon12" ) );
        m_nextButton = new JButton( ImageManager.getInstance().getIcon( "upIcon12" ) );

        m_nextButton.setPreferredSize( new Dimension( 32, 26 ) );
        m_nextButton.setMnemonic( 'N' );

        m_prevButton.setPreferredSize( new Dimension( 32, 26 ) );
        m_prevButton.setMnemonic( 'P' );

        m_nextButton.addActionListener( this );
        m_prevButton.addActionListener( this );

        m_rightButtonPanel = new JPanel( new GridBagLayout() );
        m_rightButtonPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
    }

    /**
     * Each call adds one button to the right panel with 5-pixel insets on every side, anchored to
     * the top left and not stretched, using the inherited gridBagConstraints.
     */
    public void addToButtonPanel( JButton comp )
    {
        m_rightButtonPanel.add( comp, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5 ) ) );
    }

    /**
     * Sources are matched by identity. detailMenuItem has no branch of its own, so its clicks,
     * like those from any inherited control, go to super.actionPerformed.
     */
    public void actionPerformed( ActionEvent e )
    {
        if ( e.getSource() == m_nextButton )
        {
            nextButtonAction();
        }
        else if ( e.getSource() == m_prevButton )
        {
            prevButtonAction();
        }
        else if ( e.getSource() == deleteMenuItem )
        {
            deleteHistoryAction();
        }
        else if ( e.getSource() == rollbackMenuItem )
        {
            rollbackHistoryAction();
        }
        else
        {
            super.actionPerformed( e );
        }
    }

    public void nextButtonAction()
    {

    }

    public void prevButtonAction()
    {}

    public void deleteHistoryAction()
    {
        // Code 2 selects the movement data sent for delete; roll back makes the same server call
        // with code 97.
        MediaActionData.MediaMovementActionsData movementData = getMediaMovementActionsData( 2 );

        VaultrackerGUIServer.instance( getContext() ).mediaMovementActions( movementData, this );
    }

    public void rollbackHistoryAction()
    {
        MediaActionData.MediaMovementActionsData movementData = getMediaMovementActionsData( 97 );

        VaultrackerGUIServer.instance( getContext() ).mediaMovementActions( movementData, this );
    }

    protected void loadPopupActionsforState()
    {
        Vector vector = getSelectedActionList();
        // Clearing first keeps repeated calls from stacking duplicate items in the popup.
        popupMenu.removeAll();

        // With more than one selected action, both items are offered without checking any state or
        // endpoint flags.
        if ( vector.size() > 1 )
        {
            popupMenu.add( deleteMenuItem );
			popupMenu.add( rollbackMenuItem );
        }
        else
        {
            MediaActionData mcdata = ( MediaActionData ) vector.get( 0 );
            // The state id is tested against bits 4, 1 and 8, and both endpoints against bit 1 of
            // their second id. For example, a state value of 2 with even second ids on both
            // endpoints passes every test and gets both items, while a state value of 6 fails the
            // bit 4 test and gets delete only.
            int stateValue = mcdata.getStateId().getId();
            IdIdNameItem destData = mcdata.getDestinationId();
            IdIdNameItem sourceData = mcdata.getSourceId();

            // rollback is offered only when neither the action state nor either endpoint carries a blocking flag
            if ( ( stateValue & 4 ) != 4 &&
                 ( stateValue & 1 ) != 1 &&
                 ( stateValue & 8 ) != 8 &&
					( destData.getSecondId() & 1 ) != 1 &&
					( sourceData.getSecondId() & 1 ) != 1 )
            {
                popupMenu.add( deleteMenuItem );
    			popupMenu.add( rollbackMenuItem );
            }
            else
            {
                popupMenu.add( deleteMenuItem );
            }
        }
    }
}
