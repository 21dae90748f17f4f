/*
 * Lets the user view and change a customer id. The constructor lays out the dialog, asks the GUI
 * server for the current id, then shows it. Server replies arrive in update and are routed by
 * sub-type. Sub-type 8114 carries the stored id, which fills the text field and becomes the
 * baseline; sub-type 1024 carries the save result. OK sends the field text only when it differs
 * from the baseline. A save reply with a nonzero id disposes the dialog; a zero id shows the
 * reply's name as an error and keeps the dialog open.
 */
package telnerex.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.JPanel;

/**  The CustomerIdDialog class supports entering and editing a Customer Id
  */ 

public class CustomerIdDialog extends PropertyDialog2 implements ObserverEx
{
	private IContext context;

	@Override
    public IContext getContext() {
        return context;
    }

	/**
	 * Holds the last id received from the server, which OK compares against the field to decide
	 * whether to send an update. It starts empty, so any typed id counts as a change until a reply
	 * arrives.
	 */
	String m_customerId = UTF8String.emptyString;
	
	JSLabel m_customerIdLabel = new JSLabel(DialogStringBank.Customer_ID7.getI18n());
	ControlledTextField m_customerIdTf = new ControlledTextField(25);

	JSLabel m_headerText = new JSLabel(DialogStringBank.dialog_CustomerIdDialog_key2.getI18n());
		
	/** Constructor
	  * @param context the context of the dialog
	  */

	 public CustomerIdDialog(IContext context)
	 {		 
		super(context, BaseFrame.instance());

		this.context = context;

		setTitle(DialogStringBank.Customer15ID_Information.getI18n());
		 
		init();	 
		 
		pack();

		// The request goes out before setVisible. The field is filled later, when update handles
		// the reply.
		loadCustomerId();
	
		setLocationRelativeTo(BaseFrame.instance());
		
		setVisible(true);
	
	 }
	 

	 
	 /** loadCustomerId - requests the customer id from the GUI server.
        *  The reply is handled in update().
        */
	 public synchronized void loadCustomerId()
	 {
		 // The busy cursor set here is cleared in update, on a type 8 reply or when reading the
		 // reply throws.
		 setFullBusyCursor();

		 // Get customer id
		 VaultrackerGUIServer.instance(getContext()).getCustomerId(this);
		 
	 }
	 

/*
 *  Init the components
 */
	public void init()
	{
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();		 
		 
		// Enter Customer Id text
		panel.add(m_headerText, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 
			GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, 
			GridBagConstraints.NONE, new Insets(10, 10, 10, 10))); 	 
 
		// Customer Id
		panel.add(m_customerIdLabel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 
			GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
			GridBagConstraints.NONE, new Insets(10, 10, 10, 10))); 

		panel.add(m_customerIdTf, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, 
			GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
			GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10))); 
		
	 	// Module number 0 selects the help module whose title and extension form the help topic id
	 	// below.
	 	int m_iModuleNumber = 0;

		String moduleTitle = Utilities.getHelpModuleTitle(m_iModuleNumber);				
		String moduleExtension = Utilities.getHelpModuleExtension(m_iModuleNumber);

		createHelpBroker(moduleTitle);
		setCurrentID("english-en-us-"+ moduleExtension+ "-NO_TOCHEADINGS.txt-CustomerID");
	}
		 
	 /**
	  * Always returns true, so the guard in okButtonActionPerformed never stops the OK handling.
	  */
	 public boolean makeMin()
	 {   
		return true;
	 }	




	 /** okButtonActionPerformed -- a method for handling the event when 'ok' button is pressed in this dialog
        */
	 public void okButtonActionPerformed(ActionEvent e)
	 {
		 if (!makeMin())
			return;

		 
		 // Update if change was made
		 if( !m_customerIdTf.getText().equals(m_customerId)) 
		 {
			 // Passes this dialog as the observer of the save request; update handles sub-type
			 // 1024 as the save result.
			 CommCellRuntimeContext.instance(getContext()).getGUIServer().setCustomerId(m_customerIdTf.getText(), this);
		 }
	
		 // The base OK handling runs right after the request is sent, without waiting for the
		 // reply.
		 super.okButtonActionPerformed(e); 
	 }

	 
	 public void update( Observable observ, Object arg )
	{

		// Every notification is cast to a GUIMessageIterator; any other argument throws
		// ClassCastException here.
		GUIMessageIterator iterator = ( GUIMessageIterator ) arg;

		int subType = iterator.getSubType();

		// Get Customer Id

		if( subType == 8114 ) {

			 // Type 8 resets the cursor, the status message and progress. Type 9 is read item by
			 // item, and other types are ignored.
			 switch( iterator.getType() ) {

				case 8:
					resetFullBusyCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress(0);
					break;

				case 9:
				
					try {
						String m_Values = null;
						
						// Every item is either read or discarded, which keeps the iterator
						// positioned on the next item.
						while ( iterator.next() ) {
							int type = iterator.getItemType();
							int size = iterator.getItemSize();
							
							Object[] message1 = { "Item Type = " + type + " Size = " + size };
							Logger.instance().println( message1 );
							
							switch( type ) 
							{

								case 8115:
									m_Values = iterator.getUTFString();
									// The received id becomes both the field text and the baseline
									// for OK's change check.
									m_customerId = m_Values;
									Object[] message0 = {"IRON_MOUNTAIN_CUST_ID = " + m_Values   };
									Logger.instance().println( message0 );
									m_customerIdTf.setText( m_Values );
									
									break;

								case 2052:
									iterator.discard();
									Object[] message2 = { "END_ITEM" };
									Logger.instance().println( message2 );
									break;

								
								default:
									Object[] message3 = { "Unrecognized item = " + type };
									Logger.instance().println( message3 );
									iterator.discard();
									break;
							}
							
							// Progress is updated after every item, including discarded ones.
							RuntimeContext.setProgress(iterator);
						}
							
					}
					catch( Exception ie ) 
					{
						// A failure while reading is logged and resets the cursor, status and
						// progress the same way type 8 does.
						Object[] message4 = { ie };
						Logger.instance().println( message4 );
						resetFullBusyCursor();
						RuntimeContext.resetStatusMessage();
						RuntimeContext.instance().setProgress(0);
					}
					break;

				default:	break;
			}
		}
		// End Customer Id
		
		else if (subType == 1024)
		{
			switch (iterator.getType())
			{
			case 8:
				RuntimeContext.instance().setProgress(0);
				resetFullBusyCursor();
				break;
			case 9:
				try
				{
					while (iterator.next())
					{
						int type = iterator.getItemType();
						int size = iterator.getItemSize();

						Object[] messagef = { "Item Type = " + type + " Size = " + size };
						Logger.instance().println(messagef);
						
						// Only items of type 2051 are treated as the save response; the id and
						// name on that item decide the outcome below.
						if (type == 2051)
						{
							IdNameItem idNameItem = iterator.getIdNameItem();
													 
							 Object[] message0 = {"RESPONSE_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName()};
							 Logger.instance().println( message0 );		 
							 						 							
							// The busy cursor is reset on every response item, whatever the
							// outcome.
							resetFullBusyCursor();

							// If there is an issue, show the error and don't dispose
							// so user can fix his mistake
							if( idNameItem.getId() == 0) 
							{
								Utilities.showErrorMessage(idNameItem.getName());
							}
							else
							{
								dispose();
							}
						}
						else
						{
							Object[] messagef5 = { "Unrecognized item = " + type };
							Logger.instance().println( messagef5 );
							iterator.discard();
						}
					}
				}
				catch (Exception ie)
				{}
				break;
			default:	break;
			}
		}
	}
 
}
