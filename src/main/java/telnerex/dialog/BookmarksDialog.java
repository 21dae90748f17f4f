package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.jobmanager.HistoryDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Bookmarks dialog used to display the Bookmarks Names.
 * When opened to organize bookmarks it also offers a delete button.
 */
public class BookmarksDialog extends HistoryDialog implements ListSelectionListener
{
    /**
     * Delete button of the dialog
     */
    protected JButton deleteButton = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());

    /**
     * Flag to indicate if the dialog is opened to 'Organize Bookmarks'
     */
    protected boolean isOrganizeDialog = false;

    public BookmarksDialog(Frame arent, String astitle)
    {
        super(arent, astitle, true);
    }

    public BookmarksDialog(Dialog aparent, String astitle)
    {
        super(aparent, astitle, true);
    }

    public BookmarksDialog(Frame arent, String astitle, boolean amodal)
    {
        super(arent, astitle, amodal);
    }

    public BookmarksDialog(Dialog aparent, String astitle, boolean amodal)
    {
        super(aparent, astitle, amodal);
    }

    public BookmarksDialog()
    {
    }

    /**
     * Inits the dialog with a delete button and sets the mode of the list accordingly
     * Note that if the dialog is not invoked for organizing i.e. 'isOrganizeDialog = false'
     * the delete button will not be added to the dialog.
     */
    protected void init()
    {
        // this will make the list to work in the multi select mode
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // create and add the delete Button, if the dialog is invoked for organize
        deleteButton = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
        // The button is always created and set up, but it is only added to the button list in
        // organize mode.
        if (isOrganizeDialog)
        {
            listOfButtons.addElement(deleteButton);
        }
        deleteButton.setMnemonic('D');
        deleteButton.setActionCommand(StringBank.DELETE.getI18n());
        deleteButton.addActionListener(this);
        Dimension newButtonsize = new Dimension(80, 24);
        deleteButton.setPreferredSize(newButtonsize);
        // super.init() builds the dialog from listOfButtons, so the delete button must be added
        // before this call; okButton is used after it.
        super.init();
        okButton.setDefaultOn(true);

        if (!isOrganizeDialog)
        {
            setTitle(DialogStringBank.All_Bookmarks.getI18n());
        }
    }

    public void setElements(Vector alist)
    {
        super.setElements(alist);
        // The listener is added each time elements are set, so calling this more than once adds
        // duplicate listeners.
        list.addListSelectionListener(this);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Matched by the localized label, the same string set as the action command in init.
        if (event.getSource() instanceof JButton && ((JButton) event.getSource()).getActionCommand().equals(StringBank.DELETE.getI18n()))
        {
            this.delete();
        } else
        {
            super.actionPerformed(event);
        }
    }

    public void delete()
    {
        actionCommand = StringBank.DELETE.getI18n();
        erase();
    }

    public void valueChanged(ListSelectionEvent lse)
    {
        if (!(lse.getSource() instanceof SList))
        {
            return;
        }

        SList source = (SList) lse.getSource();
        if (source.isSelectionEmpty())
        {
            okButton.setEnabled(false);
            deleteButton.setEnabled(false);
            return;
        }
        // With several items selected only delete is allowed; OK needs exactly one selected item.
        if (source.getSelectedIndices().length > 1)
        {
            okButton.setEnabled(false);
            deleteButton.setEnabled(true);
        } 
        else
        {
            okButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
    }
}
