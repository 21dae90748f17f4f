/*
 * Shows a small editor for one customer id name and its description, and sends changes to the
 * vault tracker server. The constructor stores the item, description and refresh listener, lays
 * out the form in init, and shows the dialog at once. On OK, unchanged values go to the base
 * handler; otherwise the shared item is renamed and passed with the new description to
 * VaultrackerGUIServer, with this dialog as the observer. Replies arrive in update: subtype 8114
 * messages reload the id and description into the form, and subtype 1024 messages report whether
 * the save succeeded.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JPanel;

/**
 * <p>
 * Creates or edits customer id information.
 * </p>
 */
public class CustomerIdDialog extends PropertyDialog2 implements ObserverEx
{

     /**
      * Taken from the refresh listener, not from the constructor's context argument; getContext
      * returns it, and the server request in okButtonActionPerformed uses it.
      */
     private IContext context;
     
     public IContext getContext() {
		return context;
	}
    /**
     * The item being edited is the caller's own object, so the rename on OK changes it in place,
     * and update may replace it with an item sent by the server.
     */
    IdNameItem m_customerId = null;
    JSLabel m_customerIdLabel = new JSLabel(MediamanagementStringBank.Customer_ID7.getI18n());
    ControlledTextField m_customerIdTf = new ControlledTextField(25);
    JSLabel m_headerText = new JSLabel(MediamanagementStringBank.dialog_CustomerIdDialog_key2.getI18n());
    RefreshListener m_refreshListener = null;
    /**
     * Last known description; OK compares the panel text against it to decide whether anything
     * changed.
     */
    String m_description = UTF8String.emptyString;
    JSLabel m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
    DescriptionPanel descriptionPanel = new DescriptionPanel();

    /**
     * mRefreshListener must not be null, since its context is read here; the dialog is packed,
     * centered on the main frame and made visible before the constructor returns.
     */
    public CustomerIdDialog(IContext context, IdNameItem mCustomerId, String mDescription,
                            RefreshListener mRefreshListener) 
    {
    	super(context,BaseFrame.instance());
    	this.context = mRefreshListener.getContext();
        setTitle(MediamanagementStringBank.Customer15ID_Information.getI18n());
        // Limits the id field to 10 characters; init then fills it from the item's name.
        m_customerIdTf.setMaximumChars(10);
        m_customerId = mCustomerId;
        m_refreshListener = mRefreshListener;
        m_description = mDescription;
        init();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        setVisible(true);
    }

    /**
     * Reads m_customerId and m_description, so it must run after the constructor has assigned
     * them, as it does; it also sets the help topic for the dialog.
     */
    public void init()
    {
        m_customerIdTf.setText(m_customerId.getName());
        // The description is capped at 255 characters, while the id field is capped at 10.
        descriptionPanel.setMaxNumberOfCharacters(255);
        descriptionPanel.setBorder(null);
        descriptionPanel.setDescription(m_description);
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        centerPanel.add(m_headerText, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));

        centerPanel.add(m_customerIdLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));

        centerPanel.add(m_customerIdTf, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 25)));


        centerPanel.add(m_descriptionLabel, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0)));

        centerPanel.add(descriptionPanel, Utilities.getConstraints(gridBagConstraints, 1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 25)));

        String helpModuleTitle = "";
        String helpModuleExtension = "";
        // Help module index 0 selects both the title and the file extension; the extension is
        // spliced into the topic id, so an extension X gives
        // "english-en-us-X-NO_TOCHEADINGS.txt-CustomerID".
        int j = 0;
        helpModuleTitle = Utilities.getHelpModuleTitle(j);
        helpModuleExtension = Utilities.getHelpModuleExtension(j);

        createHelpBroker(helpModuleTitle);
        setCurrentID("english-en-us-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-CustomerID");
    }


    /**
     * Performs no validation and always returns true, so OK never stops here.
     */
    public boolean makeMin()
    {
        return true;
    }


    public void setDescription(String mDescription)
    {
        this.m_description = mDescription;
    }

    public String getDescription()
    {
        return this.m_description;
    }


    /**
     * Sends a request only when the id text or the description differs from the stored values; the
     * dialog stays open until update sees the server's response item.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {

         if( !makeMin() )
            return;

        // Both the id text and the panel description must match the stored values for the edit to
        // count as unchanged; a change to either one triggers a save.
        if(m_customerIdTf.getText().equals(m_customerId.getName()) && descriptionPanel.getDescription().equals(getDescription()))
            super.okButtonActionPerformed(e);
        else
        {
            // The item is renamed before the request so the server receives the new name; this
            // also changes the caller's item even if the server later rejects it.
            m_customerId.setName(m_customerIdTf.getText());

            int customerIdCreateOrUpdate = 0;
            // The request code is 16 when the item's id is 0 and 3 otherwise; for example, after
            // update has stored a server item with a nonzero id, a later OK sends 3.
            if(m_customerId.getId() == 0 )
            	customerIdCreateOrUpdate = 16;
            else 
            	customerIdCreateOrUpdate = 3;

            VaultrackerGUIServer.instance(this.getContext()).setCustomerId(m_customerId,
                    				 customerIdCreateOrUpdate , descriptionPanel.getDescription(), CustomerIdDialog.this);            
        }
    }



    /**
     * Handles messages first by subtype, then by message type 8 or 9; type 9 carries a sequence of
     * items read with next() until it returns false. Other subtypes and types are ignored.
     */
    public void update(Observable o, Object arg)
    {

        GUIMessageIterator guiItr = (GUIMessageIterator) arg;
        int type = guiItr.getSubType();
        String temp = UTF8String.emptyString;
        if(type == 8114)
        {
            switch(guiItr.getType())
            {
            // Type 8 under subtype 8114 only clears the busy cursor, status message and progress,
            // and reads no items.
            case 8:
                resetFullBusyCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                break;

            case 9:
                try
                {
                    while(guiItr.next())
                    {
                        int itemType = guiItr.getItemType();
                        int iitemSize = guiItr.getItemSize();
                        Object objs[] = { "Item Type = " + itemType + " Size = " + iitemSize };
                        Logger.instance().println(objs);
                        switch(itemType)
                        {
                        case 8115:
                        {

                            // Replaces the edited item with the server's, so later id checks and
                            // OK comparisons use the server values.
                            IdNameItem temp1 = guiItr.getIdNameItem();
                            m_customerId = temp1;
                            Object objs1[] = { "IRON_MOUNTAIN_CUST_ID = " + temp1 };
                            Logger.instance().println(objs1);
                            m_customerIdTf.setText(temp1.getName());

                            break;
                        }

                        case 9703:
                        {
                            // Replacing m_description as well keeps a later OK from treating the
                            // loaded text as a user edit.
                            String temp1 = guiItr.getUTFString();
                            m_description = temp1;
                            Object objs1[] = { "CONTAINER_DESCRIPTION_ITEM  = " + temp1 };
                            Logger.instance().println(objs1);
                            descriptionPanel.setDescription(temp1);
                        }
                        break;

                        case 2052:

                            // Item 2052 is discarded without being read, the same way unknown
                            // items are handled below.
                            guiItr.discard();
                            Object objs1[] = { "END_ITEM" };
                            Logger.instance().println(objs1);
                            break;

                        default:
                            // when some new items are included in the Message
                            objs1 = new Object[] { "Unrecognized item = " + itemType };
                            Logger.instance().println(objs1);
                            guiItr.discard();
                            break;
                        }   // switch

                        // Progress advances after every item, whether it was recognized or not.
                        RuntimeContext.setProgress(guiItr);
                    }
                }   // try
                catch(Exception e)
                {
                    // A failure while reading items is logged and resets the cursor, status and
                    // progress, leaving the form filled with whatever items were read before it.
                    Object objs[] = { e };
                    Logger.instance().println(objs);
                    resetFullBusyCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                }   // catch
                break;
            }
        }
        else if(type == 1024)
        {
            switch(guiItr.getType())
            {
            case 8:
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                resetFullBusyCursor();
                break;

            case 9:

                try
                {

                    while(guiItr.next())
                    {
                        int itemType = guiItr.getItemType();
                        int size = guiItr.getItemSize();
                        Object[] objs = { "Item Type = " + itemType + " Size = " + size };
                        Logger.instance().println(objs);
                        switch(itemType)
                        {
                        // A response id of 0 means failure, and the name is shown as the error
                        // text; any other id refreshes the listener, if one is set, and closes the
                        // dialog.
                        case 2051:
                        {
                            IdNameItem tempItem = guiItr.getIdNameItem();
                            objs = new Object[] { "RESPONSE_ITEM Id = " + tempItem.getId() + " Name = " + tempItem.getName() };
                            Logger.instance().println(objs);
                            resetFullBusyCursor();
                            if(tempItem.getId() == 0)
                            {
                                Utilities.showErrorMessage(tempItem.getName());
                            }
                            else
                            {

                                if(m_refreshListener != null)
                                    m_refreshListener.refresh();
                                dispose();
                            }
                        }
                        break;

                        default:
                            objs = new Object[] { "Unrecognized item = " + itemType };
                            Logger.instance().println(objs);
                            guiItr.discard();
                            break;
                        }
                    }
                }
                catch(Exception e)
                {
                }

                break;
            }
        }
    }
}
