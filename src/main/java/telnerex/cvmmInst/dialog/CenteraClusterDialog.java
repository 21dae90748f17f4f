/*
 * Lists Centera clusters from the server and lets the user add, edit and remove them. init creates
 * the ListCollector and calls setUpdated, which empties the collector and requests the clusters.
 * receivedEndOfList then fills the sorted list model, and checkList enables the buttons and the
 * Centera library flag on the main dialog's two root nodes. Adding opens
 * AddUpdateCenteraClusterDialog and reloads afterwards, while removing sends a delete request
 * whose reply reaches update. In update, a successful delete clears the model and reloads. Status
 * and progress go to CVMMInstDialog only when it is the parent.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * GUI window that lists every Centera cluster and allows to add, edit and remove them
 */
public class CenteraClusterDialog extends MMPropertyDialog 
						   implements ListSelectionListener, 
						              ActionListener,
						              ListCollectorListener,
						              ObserverEx
{
	SList centeraClusterList = new SList(new SortedListModel());
	JButton addButton = new JButton(CvmmInstStringBank.New_Cluster666.getI18n());
	JButton editButton = new JButton(CvmmInstStringBank.Properties666.getI18n());
	JButton removeButton = new JButton(CvmmInstStringBank.Remove_Cluster.getI18n());
  	/**
  	 * Decides where status messages go: the CVMMInstDialog status message is updated only when
  	 * that dialog is the parent.
  	 */
  	JDialog parent = null;   
  	/**
  	 * Gathers the cluster items returned by getCenteraClusters, with this dialog registered as its
  	 * listener; it is created in init, so setUpdated cannot run before init.
  	 */
  	private ListCollector listener;
  	private IContext context;
  	
  	
	public CenteraClusterDialog(IContext context, JDialog parent)
	{
		super(context, parent, CvmmInstStringBank.Centera_Cluster_List.getI18n(), true);
		this.context = context;
		this.parent = parent;
		this.context = context;

		setResizable(true);    
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		Dimension dim = new Dimension(200, 200);
		
		JScrollPane jsc = new JScrollPane(centeraClusterList);
		jsc.setPreferredSize(dim);
		
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		
		buttonPanel.add(addButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 1, new Insets(20, 5, 0, 5)));
		buttonPanel.add(editButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 1, new Insets(20, 5, 0, 5)));
		buttonPanel.add(removeButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 1, new Insets(20, 5, 20, 5)));
		
		contentPane.add(jsc, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0D, 1.0D, 17, 1, new Insets(20, 15, 0, 5)));
		contentPane.add(buttonPanel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0D, 0.0D, 11, 0, new Insets(20, 5, 0, 5)));
		
		JPanel buttonPanel1 = new JPanel(new FlowLayout(2, 5, 0));
		
		okButton.setText(StringBank.CLOSE.getI18n());
		buttonPanel1.add(okButton);
		buttonPanel1.add(helpButton);
		
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		
		contentPane.add(buttonPanel1, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0D, 0.0D, 10, 2, new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);
    
		createHelpBroker(Utilities.MAINHELPMODULE);
		
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CenteraClusterList");
		
		setLocationRelativeTo(parent);
		// init must run before pack because it creates the collector that setUpdated uses and
		// starts the first load.
		init();
    
		pack();
	}
    
	public void init()
	{
		// Centera cluster list listener
		this.listener = new telnerex.components.ListCollector(getContext(), 11400, 2, this);
		setUpdated();
		
		WRListSelectionListener listListener = new WRListSelectionListener(this);
		centeraClusterList.addListSelectionListener(listListener);
		
		WRActionListener listener = new WRActionListener(this);
		addButton.addActionListener(listener);
		editButton.addActionListener(listener);
		removeButton.addActionListener(listener);
	}
  
	public synchronized void setUpdated()
	{
		setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		
		if (parent instanceof CVMMInstDialog)
			CVMMInstDialog.instance(getContext()).resetStatusMessage();
		
		// Emptying the collector first keeps items from an earlier load from being added to the
		// model a second time in receivedEndOfList.
		listener.getListNames().clear();
		GUIMMServer.instance(getContext()).getCenteraClusters(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, listener);
	}
  
	public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector)
	{
		if (listCollector.isErrorReceived())
		{
			// The dialog shows the error itself only when getDisplayMsgOnError returns false; in
			// either case the list is left as it was.
			if (!listCollector.getDisplayMsgOnError())
				Utilities.showErrorMessage(this, listCollector.getErrorText(), StringBank.ERROR.getI18n());
	      
			resetFullBusyCursor();
			
			return ;
		}
		
		ArrayList created = listCollector.getListNames();
		SortedListModel listModel = (SortedListModel)centeraClusterList.getModel();
		// The model is empty here because every caller of setUpdated either starts with a new
		// model or clears it first, so each item is added once.
		for (int i = 0; i < created.size(); i++) {
			listModel.addElement((IdNameItem)created.get(i));
		}
		checkList();
		
		resetFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		
		if (parent instanceof CVMMInstDialog)
			CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}
  
	public void valueChanged(ListSelectionEvent lse)
	{
		checkList();
	}
  
	private void checkList()
	{
		// Edit and Remove are usable only with a selection in a non-empty list, which keeps
		// editCenteraCluster from reading a null selection through its button.
		if ((centeraClusterList.getModel().getSize() == 0) || (centeraClusterList.getSelectedValue() == null))
		{
			editButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
		else
		{
			editButton.setEnabled(true);
			removeButton.setEnabled(true);
		}

		// Centera libraries are enabled on both the root and DV root nodes exactly when at least
		// one cluster is listed; e.g. a reload returning zero clusters disables them on both.
		CVMMInstDialog.instance(getContext()).getRootNode().setEnableCenteraLib(centeraClusterList.getModel().getSize() > 0);
		CVMMInstDialog.instance(getContext()).getDVRootNode().setEnableCenteraLib(centeraClusterList.getModel().getSize() > 0);
	}
  
	public void addCenteraCluster()
	{
		// Once setVisible returns, the model is emptied and reloaded so that a newly added cluster
		// appears.
		new AddUpdateCenteraClusterDialog(getContext(), parent).setVisible(true);
		((SortedListModel)centeraClusterList.getModel()).removeAllElements();
		setUpdated();
	}
  
	public void editCenteraCluster()
	{
		// Passes the selected cluster's id to the add/update dialog; unlike add, the list is not
		// reloaded afterwards.
		new AddUpdateCenteraClusterDialog(getContext(), parent, ((IdNameItem)centeraClusterList.getSelectedValue()).getId()).setVisible(true);
	}
  
	public void removeCenteraCluster()
	{
		IdNameItem cloudContainer = (IdNameItem)centeraClusterList.getSelectedValue();
		
		if (cloudContainer == null) {
			return ;
		}
		
		// Any answer other than 0 cancels the removal before the busy cursor is set.
		if (0 != Utilities.showYesNoMessage(this, MessageFormat.format(CvmmInstStringBank.cvmmInst_dialog_CenteraClusterDialog_key7.getI18n(), cloudContainer.getName()), StringBank.CONFIRM.getI18n()))
		{
			return ;
		}
		
		setFullBusyCursor();
		
		if (parent instanceof CVMMInstDialog)
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		
		// Only the name and id are filled, the other fields are null, the operation code is 2 and
		// this dialog is the observer; the reply then arrives in update, where operation 2 with
		// response 1 reloads the list.
		GUIMMServer.instance(getContext()).setCenteraCluster(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, cloudContainer.getName(), 
		cloudContainer.getId(), null, null, null, null, null, 2, this);
	}

	@Override
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
    
		// Clicks on any other source, such as the close and help buttons, fall through to the
		// superclass.
		if(source.equals(addButton))
			addCenteraCluster();
		else if(source.equals(editButton))
			editCenteraCluster();
		else if(source.equals(removeButton))
			removeCenteraCluster();
		else
			super.actionPerformed(ae);
	}
  
	@Override
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator)arg;

		switch (it.getType())
		{
			// Type 8 ends the busy cursor, progress and status message without reading any items.
			case 8:
			{

	            resetFullBusyCursor();
	            RuntimeContext context = RuntimeContext.instance();
	            context.getStatusBar().setProgress(0);

	            if (parent instanceof CVMMInstDialog)
	            	CVMMInstDialog.instance(getContext()).resetStatusMessage();
	            
				break;
			}
			
			case 9:
			{
				Object msg[] = { "noOfItems=" + it.getNoOfItems() };
				Logger.instance().println(msg);
				
				if(it.getSubType() == 1024) {
					if (parent instanceof CVMMInstDialog)
						CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
					
					// Stays 0 until an operation item arrives, so a response read before one never
					// matches the delete-success check.
					int operation = 0;
					
					try
					{
						while(it.next())
						{
							// operation id item
							if(it.getItemType() == 4001)
							{
								operation = it.readInt();
								Object opMsg[] = { "operationId=" + operation };
								Logger.instance().println(opMsg);
							}
							// response id and text item
							else if(it.getItemType() == 2051)
							{
								int response = it.readInt();
								Object respIdMsg[] = { "responseId=" + response };
								Logger.instance().println(respIdMsg);
								
								// The response id int has to be read before its UTF text because
								// the items are read in order.
								String responseText = it.getUTFString();
								Object respMsg[] = { "responseText=" + responseText };
								Logger.instance().println(respMsg);
								responseText = Utilities.tokenize(responseText);
								
								resetFullBusyCursor();
								RuntimeContext context = RuntimeContext.instance();
								context.getStatusBar().setProgress(0);
								CVMMInstDialog.instance(getContext()).resetStatusMessage();
								
								// successful delete: reload the cluster list
								if ((operation == 2) &&
									(response == 1))
								{
									((SortedListModel)centeraClusterList.getModel()).removeAllElements();
									setUpdated();
								}
								else if (response == 0) {
									// Only response 0 shows the tokenized text; any other response
									// that is not a delete success just resets the busy state.
									Utilities.showErrorMessage(this, responseText);
								}
							}
						}
					}
					catch (IOException ioe)
					{
						// Reading stops at the first IOException; its stack trace is printed and
						// the remaining items are skipped.
						ioe.printStackTrace();
					}
				}
				else if(it.getSubType() == 11055)
				{
					try
					{
						while(it.next()) {
							if(it.getItemType() == 11102)
							{
								// The leading int is read and discarded to reach the status string
								// that follows it.
								it.readInt();
								String status = it.getUTFString();
								Object statusMsg[] = { "Status= " + status };
								RuntimeContext.instance();
								Logger.instance().println(statusMsg);
								
								if (parent instanceof CVMMInstDialog)
							         CVMMInstDialog.instance(getContext()).setStatusMessage(status);
							}
						}
					}
					catch (IOException ioe)
					{
						ioe.printStackTrace();
					}
				}
			}
		}
	}
	public IContext getContext()
	{
		return context;
	}
}
