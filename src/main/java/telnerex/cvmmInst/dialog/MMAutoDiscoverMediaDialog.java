/*
 * Lets the user turn on automatic media discovery for a library and choose a default media type.
 * The constructor builds the layout according to whether the library has a barcode reader, then
 * populateFields asks the server for the library's media types through a ListCollector, and
 * receivedEndOfList fills and preselects the combo box. On OK, saveChanges sends the enable
 * request and blocks on the dialog's own monitor until update, acting as observer for the server
 * reply, calls releaseLock. For a library without a barcode reader, a successful enable sets
 * enableResponse and may lead to a second, scheduling request that waits the same way.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MMAutoDiscoverMediaDialog extends MMPropertyDialog implements
		ListCollectorListener,ActionListener,ObserverEx
{

	/**
	 * Library node that supplies the context, id, object address, barcode reader presence and
	 * current auto discover setting.
	 */
	protected MMLibraryNode library ;
	/**
	 * Its action events reach actionPerformed, which enables the combo box only while it is
	 * ticked.
	 */
	protected JCheckBox enableAutoDiscoverCheckBox = new
						JCheckBox (CvmmInstStringBank.Enable_Auto15Discover.getI18n());
	/**
	 * Holds IdNameItem entries from the media type list, kept sorted by the model.
	 */
	protected SComboBox mediaTypeComboBox = new SComboBox (new SortedComboBoxModel ());
	/**
	 * Set to 1 by update when the operation 84 reply carries return code 1; saveChanges reads a
	 * non-zero value to offer scheduling.
	 */
	int enableResponse = 0;
	ListCollector libraryMediaTypeCollector ;

	public MMAutoDiscoverMediaDialog(MMLibraryNode library)
	{
		super (library, CVMMInstDialog.instance(library.getContext()),
											CvmmInstStringBank.Discover_Media_Options.getI18n(), true);

		this.library = library;
		contentPane.removeAll();
		// Registers this dialog as the listener, so the collector calls receivedEndOfList when the
		// media type list is complete.
		libraryMediaTypeCollector = new ListCollector (getContext(),2225,
                                            2,this);

		contentPane.removeAll();
		contentPane.setLayout (new GridBagLayout ());
		GridBagConstraints constraints = new GridBagConstraints ();

		Dimension d = new Dimension (200, 24);
		//prompt shown above the media type selection
		JSLabel promptLabel =new JSLabel();

		// With a barcode reader the checkbox shows the library's current setting; without one it
		// is forced on and locked, so discovery cannot be declined.
		if ( this.library.isBarcodeReaderInstalled())
		{
			enableAutoDiscoverCheckBox.setSelected (this.library.isAutoDiscoverEnabled());
			enableAutoDiscoverCheckBox.setEnabled (true);
			mediaTypeComboBox.setEnabled (true);
			promptLabel.setText(CvmmInstStringBank.Should_the_media_be_automatically_discovered9.getI18n());
		}
		else
		{
			enableAutoDiscoverCheckBox.setSelected (true);
			enableAutoDiscoverCheckBox.setEnabled (false);
			mediaTypeComboBox.setEnabled (true);
			promptLabel.setText(CvmmInstStringBank.cvmmInst_dialog_MMAutoDiscoverMediaDialog_key4.getI18n());

		}
		enableAutoDiscoverCheckBox.addActionListener (this);

		contentPane.add (promptLabel,
		Utilities.getConstraints (constraints, -1, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL, new Insets (10,20, 0, 0)));

		JSLabel mediaTypeLabel = new JSLabel(CvmmInstStringBank.Select_Default_Media_Type7.getI18n());
		// Together with setLabelFor below, the mnemonic moves focus to the combo box rather than
		// the label.
		mediaTypeLabel.setDisplayedMnemonic ('N');
		mediaTypeComboBox.setPreferredSize (d);
		addRow (this.contentPane, constraints, mediaTypeLabel, mediaTypeComboBox, 20, true);
		mediaTypeLabel.setLabelFor(mediaTypeComboBox);

		JPanel buttonPanel = new JPanel (new FlowLayout ());
		// With a reader, OK and Cancel are relabelled Yes and No to answer the prompt; without one
		// only OK is offered, so the user must confirm a media type.
		if ( this.library.isBarcodeReaderInstalled())
		{
            buttonPanel.add (okButton);
			buttonPanel.add (cancelButton);
			okButton.setText(StringBank.YES.getI18n());
			cancelButton.setText (StringBank.NO.getI18n());
		}
		else
		{
            buttonPanel.add (okButton);
		}
		buttonPanel.add (helpButton);

		okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
                cancelButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);                 
		helpButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);

		contentPane.add (buttonPanel,Utilities.getConstraints (constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets (10, 5, 5, 5)));
		okButton.setDefaultOn(true);

		pack ();

		createHelpBroker(Utilities.MAINHELPMODULE);

		if ( this.library.isBarcodeReaderInstalled())
		{
			// The help topic id differs between libraries with and without a barcode reader.
			this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiscoverMediaoptions(SightedLibrary)");
		}
		else
		{
			this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiscoverMediaoptions(BlindLibrary)");
		}
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
		// Called last so the request goes out once the combo box exists; the answer arrives later
		// in receivedEndOfList.
		populateFields();

	}
        
        public IContext getContext()
        {
            return library.getContext();
        }

	public void processWindowEvent (WindowEvent e)
	{
		// Closing is handled here instead of in the superclass: a reader-less library shows a
		// notice and returns, leaving the window open, while a library with a reader is hidden and
		// disposed.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			if ( !this.library.isBarcodeReaderInstalled())
            {
				Utilities.showInfoMessage(this,
                                                     CvmmInstStringBank.Please_select_default_media_type_and_click_OK.getI18n(),
					                                               StringBank.INFORMATION.getI18n());
                return;
			}
			setVisible (false);
		    dispose();
            return;
		}

        // Every other window event keeps the superclass behaviour.
        super.processWindowEvent (e);
	}

    /*
	*	A library without barcode reader cannot be closed before a
	*	default media type is chosen.
	*/
    public void windowClosing(WindowEvent e)
    {
       if ( !this.library.isBarcodeReaderInstalled())
       {
            System.out.println("Please select default media type and click OK");
            return;
        }
		setVisible (false);
		dispose();
    }

	/**
	 * Overrides the okButtonActionPerformed method of
	 * MMPropertyDialog; closes the dialog only after the changes were saved.
	 */
	public void okButtonActionPerformed (ActionEvent e)
	{
		// A false result means validation failed, so the dialog stays open for correction.
		boolean rc = this.saveChanges();
		if (rc == false)
			return;
		this.dispose();
	}

    /**
     * Synchronized because wait needs the monitor, and releaseLock synchronizes on the same object
     * to notify. Returns false only when discovery is ticked and no real media type is selected;
     * otherwise it sends the enable request with the value 1, waits, and returns true. Example:
     * reader-less library, reply operation 84 with code 1, so enableResponse becomes 1, the user
     * is asked to confirm, and an answer of 0 sends the schedule request and waits again.
     */
    public synchronized boolean saveChanges()
    {
        IdNameItem mediaTypeItem
                = (IdNameItem)(this.mediaTypeComboBox.getSelectedItem());

        // An id of -1 counts as no selection, just like a null item.
        if ( enableAutoDiscoverCheckBox.isSelected()
             && (mediaTypeItem == null || mediaTypeItem.getId() == -1))
        {
            Utilities.showErrorMessage(this,
                       CvmmInstStringBank.Please_select_the_media_type6.getI18n());
            return false;
        }
        // Passing this as observer routes the server reply into update.
        GUIMMServer.instance(getContext()).setMMEnableAutoDiscover(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                   library.getId(),
		   1,
                   mediaTypeItem.getId(),
                   mediaTypeItem.getName(),
                   library.getObjectAddress(),
		   this);
            // wait until update() receives the server response and calls releaseLock()
            try
            { 
	       // Blocks until releaseLock notifies; an exception here is printed and the method
	       // carries on.
	       this.wait();
            }
	    catch(Exception e)
            { 
	       e.printStackTrace(); 
            }
         

            // Scheduling is offered only for a reader-less library after a successful enable
            // reply.
            if ( !(library.isBarcodeReaderInstalled()) && (this.enableResponse != 0))
            {
	        int confirm=  Utilities.showYesNoMessage(this,
                              CvmmInstStringBank.cvmmInst_dialog_MMAutoDiscoverMediaDialog_key18.getI18n(),
                              StringBank.CONFIRM.getI18n());
	        if( confirm == 0)
	        {
	            GUIMMServer.instance(getContext()).setMMScheduleAutoDiscover(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                              library.getId(),
		              library.getObjectAddress(),
	                      this);
                    try
	            { 
	                this.wait();
	            }
	            catch(Exception e)
		    {
			e.printStackTrace();
	            }
                 
	        }
	        return true;
            }
            return true;
        }


	/**
	 * Requests the media types of the library; the result arrives
	 * in receivedEndOfList.
	 */
	public void populateFields()
	{
		// Busy cursor and progress reset here are undone in receivedEndOfList after the list
		// arrives.
		this.setFullBusyCursor();

		RuntimeContext.instance();
		RuntimeContext.setProgress (0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

		// The reply goes to libraryMediaTypeCollector, which calls receivedEndOfList on this
		// dialog.
		GUIMMServer.instance(getContext()).getMMLibraryMediaTypes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                        library.getId(), libraryMediaTypeCollector);
	}

	public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector)
    {
		int defaultSelectIndex = -1;

		// On error the collector's text is shown only when getDisplayMsgOnError is false, and the
		// combo box is left unfilled.
		if (listCollector.isErrorReceived())
		{
			if (!listCollector.getDisplayMsgOnError())
			{
				Utilities.showErrorMessage (this,listCollector.getErrorText(),
                                                        StringBank.ERROR.getI18n());
			}
			return;
		}

		// Only the media type collector adds entries; the preselection below runs for whichever
		// collector finished.
		if (listCollector.equals (libraryMediaTypeCollector))
		{
			ArrayList itemsName = listCollector.getListNames();

			SortedComboBoxModel model = (SortedComboBoxModel)mediaTypeComboBox.getModel();
			for (int i=0; i < itemsName.size(); i++)
			{
				IdNameItem node = (IdNameItem)itemsName.get (i);
				model.addElement (node);
			}
		}

		// Selects the first entry whose name equals the localized ULTRIUM_V8 text; if, say, it
		// sits at index 2, index 2 is selected, and with no match the model's own selection stays.
		for (int i = 0 ; i < mediaTypeComboBox.getItemCount() ; i++)
		{
			if (((IdNameItem)(mediaTypeComboBox.getItemAt(i))).getName().equals(MediamanagementStringBank.ULTRIUM_V8.getI18n()))
			{
				defaultSelectIndex = i;
				break;
			}
		}

		if (defaultSelectIndex != -1)
			mediaTypeComboBox.setSelectedIndex(defaultSelectIndex);

		this.resetFullBusyCursor();

		RuntimeContext.instance();
		RuntimeContext.setProgress (0);
		CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}



	/**
	 * A support method for adding rows in gridbag layout
	 */
	private void addRow (Container c, GridBagConstraints constraints,
				JSLabel label, JComponent comp, int splitSize, boolean lastOnPage)
	{
		// The label takes one cell with no stretch; the component takes the rest of the row,
		// filling both ways only when lastOnPage is true, and splitSize sets the top inset of
		// both.
		c.add (label, Utilities.getConstraints (constraints, -1, -1, 1,
					1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets (splitSize, 20, 0, 5)));

		c.add (comp, Utilities.getConstraints (constraints, -1, -1, GridBagConstraints.REMAINDER,
					1, 1.0, 0.0, GridBagConstraints.WEST,
					(lastOnPage) ? GridBagConstraints.BOTH
					: GridBagConstraints.NONE, new Insets (splitSize, 5, 0, 15)));
	}
        
        public void actionPerformed(ActionEvent e)
        {
            // Other sources, such as the dialog buttons, fall through to the superclass handler.
            if ( e.getSource().equals(enableAutoDiscoverCheckBox ))
            {
                mediaTypeComboBox.setEnabled(enableAutoDiscoverCheckBox.isSelected());
            }
            else
                super.actionPerformed(e);
        }
        
        /**
         * Server replies for the requests sent in saveChanges arrive here. Type 8 clears the busy
         * state and releases the waiting saveChanges. Type 9 with subtype 1024 carries result
         * items, and subtype 11055 carries progress text for the status bar.
         */
        public void update(Observable observable,Object args)
	{
		GUIMessageIterator iterator = (GUIMessageIterator)args;
		switch (iterator.getType())
		{
			case 8:
				this.resetFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress (0);
				CVMMInstDialog.instance(getContext()).resetStatusMessage();
                this.releaseLock();
				return;
			case 9:
                                // Logs the item count before the items are read.
                                Object[] data = {"noOfItems="+iterator.getNoOfItems()};
                                Logger.instance().println(data);
				if (iterator.getSubType() == 1024)
				{

							CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

						try{
                            // Starts at -1, so a 2051 item is matched to operation 84 or 85 only
                            // if a 4001 item came earlier in the same message.
                            int ret=-1;
													while (iterator.next ())
													{
																		
														if (iterator.getItemType() == 4001)
                                        {
                                                int value = iterator.readInt();
                                                Object[] operationType = {"operationId="+value};
                                                Logger.instance().println(operationType);
                                                ret = value;
					                }
						    else if (iterator.getItemType() == 2051)
						    {
							    int returnCode = iterator.readInt();
                                Object[] returnCodeVal = {"responseId="+returnCode};
                                Logger.instance().println(returnCodeVal);
							    // Read before the operation check so it is available for the error
							    // message when the return code is 0.
							    String responseText = Utilities.tokenize (iterator.getUTFString());
							    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
								RuntimeContext.instance().getStatusBar().setProgress (0);
								// operation 84 enables auto discover, 85 schedules it
								if(ret==84 && returnCode==1)
	                                                        {
	                                                        this.enableResponse=1;
	                                                        this.releaseLock();
	                                                        // Skips the return-code-0 check, which cannot apply
	                                                        // once the code was 1.
	                                                        continue;

	                                                        } 
							        else if (ret==85 && returnCode==1)
							        {
							        	this.releaseLock();
							        	continue;
							        }
        						// A return code of 0 shows the tokenized response text as an
        						// error.
        						if (returnCode == 0)
									Utilities.showErrorMessage(this, responseText);
									
									
									
						    }
			    }
		    	}
						catch(IOException e)
						{
							e.printStackTrace();
						}
				}
                                else if (iterator.getSubType() == 11055)
                                {
                                    try
                                    {
                                        while (iterator.next ())
                                        {
                                            if (iterator.getItemType() == 11102)
                                            {
                                                // The integer is read only to move past it to the
                                                // string that follows.
                                                iterator.readInt();
                                                String text = iterator.getUTFString();
                                                Object[] status = {"Status= "+text};
                                                RuntimeContext.instance();
                                                Logger.instance().println(status);
                                                String statusText = Utilities.tokenize (text);
                                                CVMMInstDialog.instance(getContext()).setStatusMessage (statusText);
                                            }
                                        }
                                    }
                                    catch(IOException e)
		                    {
			                e.printStackTrace();
	                            }
                                    
                                }
				return;
		}


	}
	/**
	 * Wakes the thread blocked in saveChanges; it must hold this object's monitor, which
	 * synchronized provides, or notify throws IllegalMonitorStateException.
	 */
	public synchronized void releaseLock()
    {
        try{
           this.notify();
      }catch(Exception e){
          e.printStackTrace();
         }
    }

}
