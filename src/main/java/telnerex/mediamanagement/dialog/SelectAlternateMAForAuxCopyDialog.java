/*
 * Lets the user pick an alternate media agent and library, plus a drive pool when the node's
 * primary copy has a drive pool id of 1 or more, and writes the choice back into the
 * AlternateMAForAuxCopyData passed in. The constructor sends a request to the GUI server with the
 * dialog as observer, then blocks in waitForResponse until update delivers the closing message.
 * The parsed records in m_maList are grouped by media agent id into m_maHt, a default record is
 * chosen, and the combo boxes are filled from that data. Item listeners refill the dependent
 * combos, and okButtonActionPerformed copies the selection out.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.AlternateMAForAuxCopyData;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Observable;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class SelectAlternateMAForAuxCopyDialog extends PropertyDialog
								 implements ObserverEx
{
	/**
	 * The caller's object. On entry a non-null drivePoolIdName decides the default selection, and
	 * okButtonActionPerformed overwrites its three IdNameItem fields in place.
	 */
	private AlternateMAForAuxCopyData				m_data;

	private DeviceNode                              m_spNode;

	/**
	 * Every record parsed from the response, in arrival order; processCompatibleMediaAgentList
	 * reads it only after waitForResponse has returned.
	 */
	private Vector 									m_maList = new Vector();

	/**
	 * Filled only by processCompatibleMediaAgentList. The library and drive pool lookups read it
	 * without a null check and are only given media agents taken from m_maList.
	 */
	private Hashtable 								m_maHt = new Hashtable();  //key = MAID, Value = Vector of entries for MAID

	/**
	 * The record whose media agent, library and drive pool are selected when the dialog opens; it
	 * is set once by processCompatibleMediaAgentList.
	 */
	private AlternateMAForAuxCopyData				m_defaultData = null;

	/**
	 * Handshake flag between the response thread and the constructor. It is set under the monitor
	 * with notifyAll, so a response that lands before waitForResponse starts is not missed.
	 */
	private boolean									m_dataReceived = false;
	
	/**
	 * The distinct media agents sorted by name, which become the media agent combo's contents.
	 */
	private Vector 									m_maIdNameList = new Vector();
	
	/**
	 * The drive pool id of the node's primary copy. Below 1, the dialog hides the drive pool row
	 * and picks the drive pool itself on OK.
	 */
	private int 									spDrivePoolId = -1;

	public AlternateMAForAuxCopyData getAlternateMAForAuxCopyData()
	{
		return m_data;
	}
	
	private JSLabel                  mediaAgentNameLb = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
	private SortedComboBoxModel      mediaAgentCm = new SortedComboBoxModel();
	private SComboBox                mediaAgentValueCb = new SComboBox(mediaAgentCm);
	private JSLabel                  libraryNameLb = new JSLabel(StringBank.LIBRARY2.getI18n());
	private SortedComboBoxModel      libraryCm = new SortedComboBoxModel();
	private SComboBox                libraryValueCb = new SComboBox(libraryCm);
	private JSLabel                  drivePoolNameLb = new JSLabel(DialogStringBank.DrivePool7.getI18n());
	private SortedComboBoxModel      drivePoolCm = new SortedComboBoxModel();
	private SComboBox                drivePoolValueCb = new SComboBox(drivePoolCm);

	public SelectAlternateMAForAuxCopyDialog(IContext iContext, AlternateMAForAuxCopyData data,
		DeviceNode spNode)
	{
		super(iContext, BaseFrame.instance(), DialogStringBank.Alternate_MA_for_Auxiliary_Copy.getI18n(), true);

		m_data = data;

		m_spNode = spNode;
		// Read before the request because the same id is sent to the server and later decides the
		// layout.
		spDrivePoolId = m_spNode.getPrimaryCopy().getCopyDrivePool().getId();
		 
		// getContext() reads m_spNode, so the assignment above must come before this call.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getCompatibleMediaAgentListForAuxCopy(spDrivePoolId, m_spNode.getId(), SelectAlternateMAForAuxCopyDialog.this);
		//Wait till data is received
		waitForResponse();
		//Process data
		processCompatibleMediaAgentList();
		
		//Now populate the UI
		JPanel contentPanel = (JPanel) getContentPane();
		contentPanel.removeAll();
		contentPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		//Panel for Media Agent, Library, Drive pool
		JPanel selectPanel = new JPanel(new GridBagLayout());
		selectPanel.setBorder( new TitledBorder( DialogStringBank.Select_MA_and_library.getI18n()));
		
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(20, 20, 0, 20);
		selectPanel.add(mediaAgentNameLb, gbc1);
		
		//Set appropriate media agent as default and populate library list for that MA
		mediaAgentCm = new SortedComboBoxModel(m_maIdNameList);
		mediaAgentValueCb.setModel(mediaAgentCm);
		int selectedIndex = 0;
		selectedIndex = mediaAgentCm.getIndexOf(m_defaultData.mediaAgentIdName);
		mediaAgentValueCb.setSelectedIndex(selectedIndex);
		
		
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(20, 5, 0, 20);
		selectPanel.add(mediaAgentValueCb, gbc2);
		// Added only after the default selection so that the initial selection does not fire a
		// refill; later user changes refill the library and drive pool combos.
		mediaAgentValueCb.addItemListener( new MediaAgentComboItemListener());
		
		//No drive pool row follows, so the library row gets the bottom margin
		int bottomMargin = 0;		
		// With spDrivePoolId at -1, the library label and combo get a 20-pixel bottom inset
		// because they are then the last row.
		if(spDrivePoolId < 1)
		{
			bottomMargin = 20;
		}
		else
		{
			bottomMargin = 0;
		}
		
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.weighty = 1;
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.insets = new Insets(20, 20, bottomMargin, 20);
		selectPanel.add(libraryNameLb, gbc3);
		
		// Libraries are taken from the default record's media agent, so the default library is in
		// the list.
		Vector libraryList = getLibraryListForMA(m_defaultData.mediaAgentIdName);
		libraryCm = new SortedComboBoxModel(libraryList);
		libraryValueCb.setModel(libraryCm);
		selectedIndex = 0;
		selectedIndex = libraryCm.getIndexOf(m_defaultData.libraryIdName);
		libraryValueCb.setSelectedIndex(selectedIndex);
		
		GridBagConstraints gbc4 = new GridBagConstraints();;
		gbc4.gridwidth = GridBagConstraints.REMAINDER;
		gbc4.weightx = 1;
		gbc4.weighty = 1;
		gbc4.anchor = GridBagConstraints.WEST;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		gbc4.insets = new Insets(20, 5, bottomMargin, 20);
		selectPanel.add(libraryValueCb, gbc4);			
		
		if(spDrivePoolId >= 1) //Means data protection copy
		{
			// This listener only refills drive pools, so it is attached only when the drive pool
			// combo is shown.
			libraryValueCb.addItemListener( new libraryComboItemListener());
			GridBagConstraints gbc5 = new GridBagConstraints();
			gbc5.weighty = 1;
			gbc5.anchor = GridBagConstraints.WEST;
			gbc5.insets = new Insets(20, 20, 20, 20);
			selectPanel.add(drivePoolNameLb, gbc5);
				
			// Drive pools matching both the default media agent and library, so the default drive
			// pool is among them.
			Vector drivePoolList = getDrivePoolIdNameForMAAndLib(m_defaultData.mediaAgentIdName, m_defaultData.libraryIdName);
			drivePoolCm = new SortedComboBoxModel(drivePoolList);
			drivePoolValueCb.setModel(drivePoolCm);
			selectedIndex = 0;
			selectedIndex = drivePoolCm.getIndexOf(m_defaultData.drivePoolIdName);
			drivePoolValueCb.setSelectedIndex(selectedIndex);
			
			GridBagConstraints gbc6 = new GridBagConstraints();
			gbc6.gridwidth = GridBagConstraints.REMAINDER;
			gbc6.weightx = 1;
			gbc6.weighty = 1;
			gbc6.anchor = GridBagConstraints.WEST;
			gbc6.fill = GridBagConstraints.HORIZONTAL;
			gbc6.insets = new Insets(20, 5, 20, 20);
			selectPanel.add(drivePoolValueCb, gbc6);
		}
	
		//Main panel components
		gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbagconstraints.weightx = 1;
		gridbagconstraints.weighty = 1;
		gridbagconstraints.anchor = GridBagConstraints.NORTH;
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		gridbagconstraints.insets = new Insets(20, 20, 20, 20);
		contentPanel.add(selectPanel, gridbagconstraints);

		//Button Panel
		JPanel btPanel = new JPanel(new FlowLayout());
		btPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 10, 0);
		contentPanel.add(btPanel, gbc);

		pack();
		setVisible(true);
	}
	
	// Observer implementation
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator itr = (GUIMessageIterator) arg;
		// Only subtype 1106 is handled; messages of any other subtype are ignored.
		switch (itr.getSubType())
		{
			case 1106 :
				readCompatibleMediaAgentsReturnResponse(itr);
				break;
		}
	}
	
	//Processes the response and fills the media agent list
	public synchronized void readCompatibleMediaAgentsReturnResponse(GUIMessageIterator itr)
	{
		// Type 9 messages carry records and type 8 ends the response by releasing waitForResponse;
		// other types are ignored. The method is synchronized so notifyAll holds the monitor the
		// constructor waits on.
		switch (itr.getType())
		{
			case 8 :
				m_dataReceived = true;
				this.notifyAll();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;

			case 9 :
				try
				{
					int iCount = itr.getNoOfItems();
					Object[] arrayOfObject1 =
					{ "Compatible Media Agents list: noOfItems=" + iCount };
					
					Logger.instance().println(arrayOfObject1);
										
					int iTypeOfItem;
					int iItemSize;					
					int i = 0;
										
					// These three values persist across iterations. Each record takes the most
					// recently read media agent, library and drive pool, so a value the stream
					// does not repeat carries over from the previous record.
					IdNameItem mediaAgentIdName = null;
					IdNameItem libraryIdName = null;
					IdNameItem drivePoolIdName = null;					

					//Iterate...
					while(itr.next())
					{
					 	iTypeOfItem = itr.getItemType();
	             		iItemSize = itr.getItemSize();
	             		
						Object[] arrayOfObject2 =
						{ "Type = " + iTypeOfItem + " Size = " + iItemSize };
						Logger.instance().println(arrayOfObject2);
							
						//MediaAgent object items	
						if(iTypeOfItem == 2048)
						{
							int id = itr.readInt();
							String name = itr.getUTFString();
							mediaAgentIdName = new IdNameItem(id, name);
						}
						else if(iTypeOfItem == 2049)
						{
							int id = itr.readInt();
							String name = itr.getUTFString();
							libraryIdName = new IdNameItem(id, name);
						}
						else if(iTypeOfItem == 8061)
						{
							int id = itr.readInt();
							String name = itr.getUTFString();
							drivePoolIdName = new IdNameItem(id, name);
						}
						else if(iTypeOfItem == 8408)
						{
							int tmpInt = itr.readInt();
							boolean isDefaultMA = false;
							// Only a flag value of exactly 1 marks the record as default; any
							// other value leaves it false.
							if(tmpInt == 1)
							{
								isDefaultMA = true;
							}
							
							AlternateMAForAuxCopyData mediaAgent = new AlternateMAForAuxCopyData();
							mediaAgent.mediaAgentIdName = mediaAgentIdName;
							mediaAgent.libraryIdName = libraryIdName;
							mediaAgent.drivePoolIdName = drivePoolIdName;							
							mediaAgent.isDefaultMA = isDefaultMA;							
							m_maList.add(mediaAgent);
						}
						// Progress uses the counter before the increment and counts every item,
						// not just records: with 4 items the bar shows 0, 25, 50 and 75.
						RuntimeContext.instance().getStatusBar().setProgress(100 * i / iCount);
						i++;
					}//while(itr.next())
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				break;
		}
	}

	//Sync method, waits till iterator is iterated completely  
	public synchronized void waitForResponse()
	{
		// Wait till we have the data we're interested in
		while (!m_dataReceived)
		{
			try
			{
				this.wait();
			}
			catch (InterruptedException ie)
			{
			}
		}

		Object[] arrayOfObject1 = { "Alternate MA for aux copy data received" };
		Logger.instance().println(arrayOfObject1);
		
		// Cleared so that a later call waits for a fresh response instead of returning at once.
		m_dataReceived = false;
	} 

	private void processCompatibleMediaAgentList()
	{
		// Grouping keeps arrival order within each media agent's Vector.
		for(int i=0; i<m_maList.size(); i++)
		{
			AlternateMAForAuxCopyData data = (AlternateMAForAuxCopyData)m_maList.elementAt(i);
			int maId = data.mediaAgentIdName.getId();
			Vector maList = (Vector) m_maHt.get(new Integer(maId));
			if(null == maList)
			{
				maList = new Vector();
			}
			maList.add(data);
			m_maHt.put(new Integer(maId), maList);
		}
		
		//Set default Alternate MA for Auxiliary Copy
		if(m_data.drivePoolIdName != null)
		{
			for(int i=0; i<m_maList.size(); i++)
			{
				AlternateMAForAuxCopyData data = (AlternateMAForAuxCopyData)m_maList.elementAt(i);
				if(m_data.drivePoolIdName.getId() == data.drivePoolIdName.getId())
				{
					m_defaultData = data;
					break;
				}
			}
		}
		if(null == m_defaultData)
		{
			//Otherwise take the alternate MA marked "isDefaultMA",
			//or the primary copy's MA when there is no drive pool
			for(int i=0; i<m_maList.size(); i++)
			{
				AlternateMAForAuxCopyData data = (AlternateMAForAuxCopyData)m_maList.elementAt(i);
	            // Data protection nodes take the first record flagged as default; other nodes take
	            // the first record whose media agent is the primary copy's.
	            if(spDrivePoolId >= 1) //Means Data protection sBid
	            {
	                if(data.isDefaultMA)
	                {
	                    m_defaultData = data;
	                    break;
	                }
	            }
	            else
	            {
	                if(data.mediaAgentIdName.getId() == m_spNode.getPrimaryCopy().getCopyMediaAgent().getId())
	                {
	                	m_defaultData = data;
	                    break;
	                }
	            }
			}
		}
		if(null == m_defaultData)
		{
			// Last resort: the first record received.
			m_defaultData = (AlternateMAForAuxCopyData)m_maList.elementAt(0);
		}
		
		Vector tmpVector = new Vector();		
		for(int i=0; i<m_maList.size(); i++)
		{						
			tmpVector.add(((AlternateMAForAuxCopyData)m_maList.elementAt(i)).mediaAgentIdName);
		}
		
		// A TreeSet with this comparator both sorts and deduplicates by name, ignoring case, not
		// by id. Records for "MA2", "ma1" and "MA2" give [ma1, MA2], and two different ids sharing
		// a name collapse to the first one added.
		Comparator listComparator = new Comparator()
		{
			public int compare(Object ob1, Object ob2)
			{
				IdNameItem maIn1 = (IdNameItem)ob1; 
				IdNameItem maIn2 = (IdNameItem)ob2;
				
				int comp = maIn1.getName().compareToIgnoreCase(maIn2.getName());
				return comp;
			}
		};
		TreeSet treeSet = new TreeSet(listComparator);
		treeSet.addAll(tmpVector);
		m_maIdNameList = new Vector(treeSet);
	}
	
	/**
	 * Returns one media agent's distinct libraries, sorted case-insensitively by name and
	 * deduplicated the same way as the media agent list.
	 */
	private Vector getLibraryListForMA(IdNameItem maIdName)
	{
		Vector tmpVector = new Vector();
		Vector maList = (Vector) m_maHt.get(new Integer(maIdName.getId()));
		for(int i=0; i<maList.size(); i++)
		{
			tmpVector.add(((AlternateMAForAuxCopyData)maList.elementAt(i)).libraryIdName);
		}
		Comparator listComparator = new Comparator()
		{
			public int compare(Object ob1, Object ob2)
			{
				IdNameItem maIn1 = (IdNameItem) ob1;
				IdNameItem maIn2 = (IdNameItem) ob2;

				int comp = maIn1.getName().compareToIgnoreCase(maIn2.getName());
				return comp;
			}
		};
		TreeSet treeSet = new TreeSet(listComparator);
		treeSet.addAll(tmpVector);
		return new Vector(treeSet);
	}
	
	/**
	 * Returns the drive pools of records matching the media agent id and library id, in arrival
	 * order and without deduplication. A library with no matching records gives an empty Vector.
	 */
	private Vector getDrivePoolIdNameForMAAndLib(IdNameItem maIdName, IdNameItem libIdName)
	{
		Vector tmpVector = new Vector();
		Vector maAndLibList = (Vector) m_maHt.get(new Integer(maIdName.getId()));
		for(int i=0; i<maAndLibList.size(); i++)
		{
			AlternateMAForAuxCopyData data = (AlternateMAForAuxCopyData)maAndLibList.elementAt(i);
			if(data.libraryIdName.getId() == libIdName.getId())
			{
				tmpVector.add(data.drivePoolIdName);
			}
		}
		return tmpVector;
	}
	
	//Select Library list for selected MA
	private class MediaAgentComboItemListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent ievent)
		{
			IdNameItem selectedMA = (IdNameItem) mediaAgentValueCb.getSelectedItem();
			
			//First take currently selectedLibrary Id
			IdNameItem selectedLibIdName = (IdNameItem) libraryValueCb.getSelectedItem(); 
						
			//Populate library combobox
			Vector libraryList = getLibraryListForMA(selectedMA);
			libraryCm = new SortedComboBoxModel(libraryList);
			libraryValueCb.setModel(libraryCm);
			
			//Try to select same library if exists in current MA as well
			int selectedIndex = 0;
			selectedIndex = libraryCm.getIndexOf(selectedLibIdName);
			// Falls back to the first library when the old one is absent from the new list.
			if(selectedIndex < 0)
			{
				selectedIndex = 0;
			}
			libraryValueCb.setSelectedIndex(selectedIndex);
			libraryValueCb.repaint();
				
			{
				//Populate drivepool combo box for current MA and library
				IdNameItem currSelectedLibrary = (IdNameItem) libraryValueCb.getSelectedItem();
				Vector drivePoolList = getDrivePoolIdNameForMAAndLib(selectedMA, currSelectedLibrary);
				drivePoolCm = new SortedComboBoxModel(drivePoolList);
				drivePoolValueCb.setModel(drivePoolCm);
				selectedIndex = 0;
				drivePoolValueCb.setSelectedIndex(selectedIndex);
				drivePoolValueCb.repaint();
			}
		}
	}

	private class libraryComboItemListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent ievent)
		{
			// Refills the drive pools for the current media agent and library, and selects the
			// first one.
			IdNameItem selectedMA = (IdNameItem) mediaAgentValueCb.getSelectedItem();
			IdNameItem selectedLibIdName = (IdNameItem) libraryValueCb.getSelectedItem();

			{
				//Populate drivepool combo box for current MA and library
				Vector drivePoolList = getDrivePoolIdNameForMAAndLib(selectedMA, selectedLibIdName);
				drivePoolCm = new SortedComboBoxModel(drivePoolList);
				drivePoolValueCb.setModel(drivePoolCm);
				int selectedIndex = 0;
				drivePoolValueCb.setSelectedIndex(selectedIndex);
				drivePoolValueCb.repaint();
			}
		}
	}
	
	public void okButtonActionPerformed(ActionEvent ae)
	{	
		IdNameItem selectedOutMAIdName = (IdNameItem) mediaAgentValueCb.getSelectedItem();
		IdNameItem selectedOutLibIdName = (IdNameItem) libraryValueCb.getSelectedItem();
		IdNameItem selectedOutDrivePoolIdName = null;
		
		if(spDrivePoolId < 1) //No drive pool combo shown, take the first drive pool
		{
			// The first matching record in arrival order supplies the drive pool.
			Vector tmpVector = (Vector)getDrivePoolIdNameForMAAndLib(selectedOutMAIdName, selectedOutLibIdName);
			selectedOutDrivePoolIdName = (IdNameItem)tmpVector.elementAt(0);
		}
		else
		{
			selectedOutDrivePoolIdName = (IdNameItem) drivePoolValueCb.getSelectedItem();
		}
				
		// Writes into the object the caller passed in; the caller reads it back through
		// getAlternateMAForAuxCopyData.
		m_data.mediaAgentIdName = selectedOutMAIdName;
		m_data.libraryIdName = selectedOutLibIdName;
		m_data.drivePoolIdName = selectedOutDrivePoolIdName;
		
		super.okButtonActionPerformed(ae);
	}
	
	/**
	 * Fills m_maList with sample records: media agents 0, 1 and 2 get 2, 3 and 4 entries, with
	 * library and drive pool ids 10*i+j. Media agent 1's third entry (i=1, j=2) gets id 12 and is
	 * the only default. The method then sleeps 2 seconds and leaves m_maHt untouched.
	 */
	public void populateMediaList()
	{
		AlternateMAForAuxCopyData data;

		int[] libSize = new int[]
		{2, 3, 4};
		int maId;
		for (int i = 0; i < libSize.length; i++)
		{
			for (int j = 0; j < libSize[i]; j++)
			{
				data = new AlternateMAForAuxCopyData();
				data.mediaAgentIdName = new IdNameItem(i, StringBank.MEDIA_AGENT_2.getI18n() + " " + i);
				maId = 10 * i + j;
				data.libraryIdName = new IdNameItem(maId, StringBank.LIBRARY.getI18n() + " " + maId);
				data.drivePoolIdName = new IdNameItem(maId, StringBank.DRIVE_POOL_1.getI18n() + " " + maId);
				if (maId == 12)
				{
					data.isDefaultMA = true;
				}
				else
				{
					data.isDefaultMA = false;
				}
				m_maList.add(data);
			}
		}
		try
		{
			Thread.sleep(2000);
		}
		catch (InterruptedException e)
		{
		}
	}

	/**
	 * The constructor uses this for the GUI server lookup, so it depends on m_spNode already being
	 * set.
	 */
	public IContext getContext()
	{
		return m_spNode.getContext();
	}
}
