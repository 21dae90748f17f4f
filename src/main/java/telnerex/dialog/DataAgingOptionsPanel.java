/*
 * Builds a Swing panel for choosing what data aging covers: either everything, or a granular
 * choice of storage-policy copies or libraries together with clients. At construction it reads the
 * libraries from LibrariesNode, asks the server for the storage policies and copies on those
 * libraries and for the clients of those policies, then fills two filter-list panels and a copy
 * tree. Radio buttons and check boxes drive actionPerformed, which enables, disables or swaps the
 * sub panels. setExistingSelections replays a saved choice by clicking the controls, and onOk
 * rewrites libList, copyList and clientList into the result, where a lone id-0 item marks a whole
 * list. loadLibs must run before loadClients, because the client request is built from libList,
 * and both must finish before layoutComponents builds the copy tree from copyList.
 */
package telnerex.dialog;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.dataAging.ClientsSelectionPage;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.CopyName;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.EVGui.ArchGroupAndCopyInfo;
import telnerex.msgs.EVGui.ArchGroupClientAssociation;
import telnerex.msgs.EVGui.DataAgingGetClientByArchGroupReq;
import telnerex.msgs.EVGui.DataAgingGetClientByArchGroupResp;
import telnerex.msgs.EVGui.DataAgingGetCopyByLibReq;
import telnerex.msgs.EVGui.DataAgingGetCopyByLibResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.LibCopyAssociation;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own controls, to the selected-side models of both filter lists, and to server
 * messages delivered through update, which getClientsForSp waits on.
 */
public class DataAgingOptionsPanel extends JPanel implements ListDataListener ,ActionListener, ObserverEx 
{

    /**
     * Passed to the LibrariesNode, XMLServerObject and CommCellRuntimeContext lookups; getContext
     * returns it.
     */
    private IContext context;
    
	/**
	 * Used for a new selection. The order matters: loadLibs fills libList, loadClients sends a
	 * request built from libList and replaces clientList and copyList, and layoutComponents then
	 * builds the panels from those vectors. layoutComponents clicks regAging, so the panel opens
	 * in age-all mode with every library and client on the selected side.
	 */
	public DataAgingOptionsPanel( IContext context )
	{
	    this.context = context;
		loadLibs();
		loadClients();
		layoutComponents();
	}

	/**
	 * Used to reopen a saved selection. Loading and layout run as in the other constructor, then
	 * the saved vectors are applied through setExistingSelections.
	 */
	public DataAgingOptionsPanel(Vector libs, Vector copies, Vector clients, IContext context)
	{
	    this.context = context;
		loadLibs();
		loadClients();
		// These point at the freshly loaded vectors; updateSelectedLibs and updateSelectedClients
		// refill the available side from them.
		allAvailableLibs = libList;
		allAvailableCopys = copyList;
		allAvailableclients = clientList;
		layoutComponents();
		// Each saved element must be an IdNameItem or the cast throws ClassCastException; new
		// items carry only the id and name into the list models.
		Vector tempLibs = new Vector();
		Vector tempCps = new Vector();
		Vector tempCls =  new Vector();
		for( int i = 0; i < libs.size(); i++)
		{
			IdNameItem tempItm = (IdNameItem) libs.elementAt(i);
		    IdNameItem itm = new IdNameItem(tempItm.getId(),tempItm.getName());
		    tempLibs.addElement(itm);
		}

		for( int i = 0; i < copies.size(); i++)
		{
			IdNameItem tempItm = (IdNameItem) copies.elementAt(i);
		    IdNameItem itm = new IdNameItem(tempItm.getId(),tempItm.getName());
		    tempCps.addElement(itm);

		}

		for( int i = 0; i < clients.size(); i++)
		{
			IdNameItem tempItm = (IdNameItem) clients.elementAt(i);
		    IdNameItem itm = new IdNameItem(tempItm.getId(),tempItm.getName());
		    tempCls.addElement(itm);

		}
		// Applied only after layoutComponents, because the clicks it fires reach actionPerformed,
		// which touches panels that layout creates.
		setExistingSelections(tempLibs,tempCps,tempCls);
	}

	/**
	 * Builds the radio row, the copies/libraries choice, the copy tree, the library list and the
	 * client list inside nested GridBagLayout panels, then sets the age-all state as the default.
	 */
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		JPanel outer = new JPanel();
		ButtonGroup bgroup = new ButtonGroup();
		bgroup.add(regAging);
		bgroup.add(granAging);
		outer.setLayout(new GridBagLayout());
		regAging.addActionListener(this);
		granAging.addActionListener(this);
		// doClick fires actionPerformed at once with regAging selected, so the age-all branch
		// runs: the library panel is shown, the copy panel hidden and every granular sub panel
		// disabled.
		regAging.doClick();
		regAging.setSelected(true);
		granAging.setSelected(false);
		
		JPanel rb2 = new JPanel();
		rb2.setLayout(new GridBagLayout());
		JSLabel spacer = new JSLabel();
		spacer.setText("                ");
		GridbagHelper.addRadioButtons(outer,new JComponent[]{granAging},3);
		Utils.addRow(outer,regAging);
		Utils.addRow(outer,granAging);
		Utils.addRow(this,outer);
		
		// prunCopyCb and prunLibCb are not in the ButtonGroup, so actionPerformed keeps them
		// mutually exclusive by hand; prunLibCb starts selected, which makes pruning by library
		// the default granular choice.
		prunCopyLibPanel.setLayout(new GridBagLayout());
		prunCopyCb.addActionListener(this);
		prunLibCb.addActionListener(this);
		prunCopyCb.setSelected(false);
		prunLibCb.setSelected(true);
		Utils.addRow(prunCopyLibPanel,prunCopyCb,prunLibCb,true);
		Utils.addRow(outer,prunCopyLibPanel);
		Utils.addRow(this,outer);
        
		prunByCopyPanel.setLayout(new GridBagLayout());
		// The copy tree is built by the variant that expects copyList to hold ArchGroupAndCopyInfo
		// entries, the form that getAllClients stores.
		Utilities.fillRemaining(prunByCopyPanel, createPruneByCopyPanelNewProtocol());
		Utils.addRow(prunCopyLibPanel,prunByCopyPanel);
		prunByLibPanel.setLayout(new GridBagLayout());	
		Utilities.fillRemaining(prunByLibPanel, createPrunByLibPanel());
		Utils.addRow(prunCopyLibPanel,prunByLibPanel);
		clientCompPanel.setLayout(new GridBagLayout());	
		Utilities.fillRemaining(clientCompPanel, createClientPanel());
		Utils.addRow(outer,clientCompPanel);
		Utils.fillRemaining(this);	
		validate();
	}
	
	
	/**
	 * Fills libList from LibrariesNode and puts every library on the available side;
	 * createPrunByLibPanel later moves them all to the selected side.
	 */
	private void loadLibs()
	{
		getAllLibraries();
		populateLibList(libAvailablePanel, libList);
	}


	private void loadClients()
	{
	  loadClientsNewProtocol();
	}
	
  /**
   * getAllClients replaces clientList and copyList from the server; the returned clients are then
   * appended to the available side of the client panel.
   */
  private void loadClientsNewProtocol() {
    getAllClients();
    populateClientList(clientAvailablePanel, clientList);
  }
	
	/**
	 * Rebuilds copyList as one vector of CopyName entries per library, the form
	 * createPruneByCopyPanel reads.
	 */
	private void loadCopies()
	{
		getSpCopyforLib(libList);
	}


	/**
	 * Restores a saved choice from three vectors, where a list holding an id-0 item means that
	 * list was not narrowed (contains depends on IdNameItem equality). All three hold it: age-all.
	 * Libraries and copies hold it but clients do not: granular with only the clients narrowed.
	 * Otherwise: granular with the copy or library choice active. Example: libs [0], copies [0],
	 * clients [5, 7] takes the second branch and leaves clients 5 and 7 as the only selected
	 * clients.
	 */
	public void setExistingSelections(Vector libs, Vector copies, Vector clients)
	{
		IdNameItem allLibs = new IdNameItem(0, "");
		IdNameItem allCpy = new IdNameItem(0, "");
		IdNameItem allC = new IdNameItem(0,"");

		if( libs.contains(allLibs) && copies.contains(allCpy) && clients.contains(allC))
		{
			regAging.doClick();
			regAging.setSelected(true);
		}
		else if( libs.contains(allLibs) && copies.contains(allCpy) && ! clients.contains(allC))
		{
			// Each control is first set to the opposite of the wanted state so that doClick, which
			// toggles it and fires listeners, lands on the wanted state and runs the matching
			// branch of actionPerformed; the trailing setSelected pins the final value.
			granAging.doClick();
			granAging.setSelected(true);
			allChkBox.setSelected(true);
			allChkBox.doClick();
			allChkBox.setSelected(false);
			updateSelectedClients(clients);
		}
		else
		{
			granAging.doClick();
			granAging.setSelected(true);
			allChkBox.setSelected(false);
			allChkBox.doClick();
			allChkBox.setSelected(true);
			
			// Libraries saved as all means the saved narrowing is by copy, so the copy tree is
			// shown and marked from the saved copy ids.
			if(libs.contains(allLibs))
			{
				// Clearing prunCopyCb first guarantees that doClick selects it rather than
				// toggling it off.
				if(prunCopyCb.isSelected())
				{
					prunCopyCb.setSelected(false);
				}
				
				prunCopyCb.doClick();
				prunCopyCb.setSelected(true);
				prunLibCb.setSelected(false);
				updateSelectedCopies(copies);
                updateSelectedClients(clients);
			}
			
			// Copies saved as all means the narrowing is by library, so the library panel is shown
			// and its selected side rebuilt from the saved libraries.
			if(copies.contains(allCpy))
			{
				prunLibCb.setSelected(false);
				prunLibCb.doClick();
				prunLibCb.setSelected(true);
				prunCopyCb.setSelected(false);
				updateSelectedLibs(libs);
                updateSelectedClients(clients);
			}
			
			// A client id-0 item re-checks allClientChkBox; otherwise the saved clients become the
			// selected side.
			if(clients.contains(allC))
			{
				allClientChkBox.setSelected(false);
			    allClientChkBox.doClick();
			    allClientChkBox.setSelected(true);
			}
			else
			{
				updateSelectedClients(clients);
			}
		}
		
		validate();
    repaint();
	}


	/**
	 * Appends every element to the available model without clearing it, then lets the panel
	 * refresh and re-sort. Elements must suit SortedListModel.addElement.
	 */
	private void populateLibList(CNFilterListSelectionPanel idCNLib, Vector libs)
	{
		Object obj = null;

		SortedListModel slModel = (SortedListModel)idCNLib.availableList.getActualModel();
		Enumeration enumeration = libs.elements();
		while(enumeration.hasMoreElements())
		{
            obj = enumeration.nextElement();
			slModel.addElement(obj);
		}
		idCNLib.checkList();
		idCNLib.sort();
	}

	/**
	 * Same steps as populateLibList, for the client panel.
	 */
	private void populateClientList(CNFilterListSelectionPanel clientPanel, Vector clients)
	{
		Object obj = null;

		SortedListModel slModel = (SortedListModel)clientPanel.availableList.getActualModel();
		Enumeration enumeration = clients.elements();
		while(enumeration.hasMoreElements())
		{
            obj = enumeration.nextElement();
			slModel.addElement(obj);

		}
		clientPanel.checkList();
		clientPanel.sort();
	}

	/**
	 * Sizes the container at a fixed 450 by 150, gives both labels an 11-point plain font in the
	 * JSLabel default family, renders items by name and moves every library to the selected side.
	 * The list-data listener is added only after that move, so the initial move does not reach
	 * contentsChanged.
	 */
	public JPanel createPrunByLibPanel()
	{
		componentPanel = new JPanel();
		componentPanel.setLayout(new GridBagLayout());
		componentPanel.setPreferredSize(new Dimension(450,150));
		componentPanel.setMaximumSize(new Dimension(450,150));
		componentPanel.setMinimumSize(new Dimension(450,150));

		JSLabel temp = new JSLabel();
		libAvailablePanel.availableLabel.setText(DialogStringBank.Libraries_Available.getI18n());
		libAvailablePanel.availableLabel.setFont(new Font(temp.getFont().getName(),(int)Font.PLAIN,(int)11));
		libAvailablePanel.selectedLabel.setText(DialogStringBank.Libraries_Included.getI18n());
		libAvailablePanel.selectedLabel.setFont(new Font(temp.getFont().getName(),(int)Font.PLAIN,(int)11));
		libAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
		libAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
		libAvailablePanel.setComparator(new DataAgingOptionsPanel.IdTypeNameComparator());

		Utilities.fillRemaining(componentPanel, libAvailablePanel);
		setSelectedAllLibs();
		Utilities.fillRemaining(componentPanel);
		libAvailablePanel.checkList();
		libAvailablePanel.selectedList.getActualModel().addListDataListener(this);
		
		return componentPanel;
	}
    
	/**
	 * Each block tests the event source, so one event can pass through several blocks.
	 * clearAllFlag is reset on every event and set again only by the Clear All button, so
	 * getSelected sees it only when Clear All was the last action. Example: clicking granAging
	 * while saveAsScriptSelected is true shows a message and calls regAging.doClick, which
	 * re-enters this method. granAging is then no longer selected, so the granular setup below is
	 * skipped.
	 */
	public void actionPerformed(ActionEvent e)
	{
		clearAllFlag = false;
		
        // The isSelected test skips clicks on regAging that reach here while it is deselected, for
        // example during setExistingSelections.
        if (e.getSource() == regAging && regAging.isSelected())
        {		
        	prunByLibPanel.setVisible(true);
        	prunByCopyPanel.setVisible(false);
        	prunCopyCb.setEnabled(false);
    		prunLibCb.setEnabled(false);
    		prunCopyLibPanel.setEnabled(false);
        	Utilities.disableComponent(prunCopyLibPanel, true);
        	Utilities.disableComponent(prunChoice, true);
        	Utilities.disableComponent(prunByLibPanel, true);
        	Utilities.disableComponent(prunByCopyPanel, true);
        	Utilities.disableComponent(clientCompPanel, true);
        }
        
        if(e.getSource() == granAging)
        {                  
          if(saveAsScriptSelected == true)
          {
        	  Utilities.showInfoMessage(DialogStringBank.dialog_DataAgingOptionsPanel_key16.getI18n(),DialogStringBank.Granular_Aging_not_Supported.getI18n());
        	  regAging.doClick();
  		      regAging.setSelected(true);
  		      granAging.setSelected(false);
          }
          
          // Entering granular mode opens the copies/libraries choice and the client panel. The
          // client lists are closed again if every client is already included, and allChkBox is
          // cleared.
          if(granAging.isSelected())
          {
        	  Utilities.disableComponent(prunCopyLibPanel, false);
        	  Utilities.disableComponent(prunChoice, true);
      		  Utilities.disableComponent(prunByLibPanel, true);
        	  Utilities.disableComponent(prunByCopyPanel, true);
        	  Utilities.disableComponent(clientCompPanel, false);
              if(allClientChkBox.isSelected())
              {
        	      Utilities.disableComponent(clientAvailablePanel, true);
              }
              allChkBox.setSelected(false);
              prunCopyCb.setEnabled(false);
          	  prunLibCb.setEnabled(false);
          	  
          }
        }
        
        // Passes the check box state to Utilities.disableComponent for the prune choice, the
        // library panel and the copy panel.
        if(e.getSource() == allChkBox)
        {
        	if(allChkBox.isSelected())
        	{
        		Utilities.disableComponent(prunChoice, true);
    		    Utilities.disableComponent(prunByLibPanel, true);
        	    Utilities.disableComponent(prunByCopyPanel, true);
        	}
        	else
        	{
        		Utilities.disableComponent(prunChoice, false);
    		    Utilities.disableComponent(prunByLibPanel, false);
          	    Utilities.disableComponent(prunByCopyPanel, false);
        	}
        }
        
        // The two prune radio buttons swap the visible panel only in granular mode with allChkBox
        // selected. Selecting one clears the other, and clearing one selects the other, so exactly
        // one stays selected and exactly one of the two panels is visible.
        if(granAging.isSelected())
        {
        	
			if(allChkBox.isSelected())
			{
				if (e.getSource() == prunCopyCb)
				{
					if(prunCopyCb.isSelected())
					{
						prunLibCb.setSelected(false);
						prunByLibPanel.setVisible(false);
						prunByCopyPanel.setVisible(true);	
					}
					else
					{
						prunLibCb.setSelected(true);
						prunByCopyPanel.setVisible(false);
						prunByLibPanel.setVisible(true);
					}
				}
				
				if (e.getSource() == prunLibCb)
				{
					if(prunLibCb.isSelected())
					{
						prunCopyCb.setSelected(false);
						prunByLibPanel.setVisible(true);
						prunByCopyPanel.setVisible(false);
					}
					else
					{
						prunCopyCb.setSelected(true);
						prunByCopyPanel.setVisible(true);
						prunByLibPanel.setVisible(false);
					}
				}
			}
			
			// Checking allClientChkBox closes the client lists; clearing it opens them.
			if(e.getSource() == allClientChkBox)
			{
				if(allClientChkBox.isSelected())
				{		
					Utilities.disableComponent(clientAvailablePanel, true);
					repaint();
				}
				else
				{
					Utilities.disableComponent(clientAvailablePanel, false);
					prunCopyCb.setEnabled(false);
					prunLibCb.setEnabled(false);
				}				
			}
			
			// Clear All and Select All set the copy tree's root state and then call treeDidChange
			// on the tree. Clear All also raises clearAllFlag for the next getSelected call.
			if (e.getSource() == clear)
            {
                clearAllFlag = true;
                root.setNodeSelectedType(0);
                root.setTriState(0);
                root.applyState(0);
                entityTree.treeDidChange();
            }
			else
			{
				clearAllFlag = false;
				if (e.getSource() == select)
				{
					root.setNodeSelectedType(1);
					root.setTriState(2);
					root.applyState(3);
					entityTree.treeDidChange();
				}
			}
        }
    }
    
    /**
     * Reports whether getSelected finds at least one selected copy node in the tree. The
     * storage-policy vector is discarded, and the call consumes clearAllFlag.
     */
    public boolean checkValid()
    {
      System.out.println("I am here check");
      Vector copyInfos = new Vector();
      Vector childNodes = new Vector();
      getSelected(copyInfos, childNodes, new Vector());
      if(childNodes.size() == 0)
		  return false;
	  return true;
    }
    
    /**
     * Moves every client and library to the selected side again. For libraries it uses the
     * ClientsSelectionPage comparator, not this class's own.
     */
    public void updateComponents()
    {
		setSelectedAllClients();
		setSelectedAllLibs();
		libAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
		libAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
		libAvailablePanel.setComparator(new ClientsSelectionPage.IdTypeNameComparator());
		libAvailablePanel.checkList();
		libAvailablePanel.sort();
		validate();
    	repaint();
    }
	
    /**
     * Moves each item of clientList from the available model to the selected model; removal
     * depends on IdNameItem equality.
     */
    private void setSelectedAllClients()
    {
    	IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel3 = null;
		
		slModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
		slModel3 = (SortedListModel)clientAvailablePanel.availableList.getActualModel();

		for(Object obj : clientList)
		{
			item = (IdNameItem)obj;
			slModel.addElement(item);
			slModel3.removeElement(item);
		}
		clientAvailablePanel.checkList();
		clientAvailablePanel.sort();
    }
    
    /**
     * The reverse of setSelectedAllClients: every item of clientList goes back to the available
     * side.
     */
    private void setAvailableAllClients()
    {
    	IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel2 = null;
		
		slModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
		slModel2 = (SortedListModel)clientAvailablePanel.availableList.getActualModel();

		for(Object obj : clientList)
		{
			item = (IdNameItem)obj;
			slModel2.addElement(item);
			slModel.removeElement(item);
		}
		clientAvailablePanel.checkList();
		clientAvailablePanel.sort();
    }
    
    /**
     * Moves each item of libList from the available model to the selected model, then refreshes
     * and re-sorts.
     */
    private void setSelectedAllLibs()
    {
    	IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel3 = null;
		
		slModel = (SortedListModel)libAvailablePanel.selectedList.getActualModel();
		slModel3 = (SortedListModel)libAvailablePanel.availableList.getActualModel();

		for(Object obj : libList)
		{
			item = (IdNameItem)obj;
			slModel.addElement(item);
			slModel3.removeElement(item);
		}
		libAvailablePanel.checkList();
		libAvailablePanel.sort();
    }

	/**
	 * Revalidates and repaints only when the event comes from one of the two selected-side models;
	 * events from any other source are ignored.
	 */
	public void contentsChanged(ListDataEvent e) {
		if(e.getSource() == libAvailablePanel.selectedList.getActualModel())
		{
			validate();
		    repaint();
		}
		if(e.getSource() == clientAvailablePanel.selectedList.getActualModel())
		{
			validate();
		    repaint();
		}
	}

	/**
	 * Additions and removals take the same path as content changes.
	 */
	public void intervalAdded(ListDataEvent e) {
		contentsChanged(e);
	}

	public void intervalRemoved(ListDataEvent e) {
		contentsChanged(e);
	}
	
	/**
	 * Moves every library from the selected side back to the available side, the reverse of
	 * setSelectedAllLibs.
	 */
	private void setSelectedLibs()
	{
	    IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel3 = null;
		
		slModel = (SortedListModel)libAvailablePanel.selectedList.getActualModel();
		slModel3 = (SortedListModel)libAvailablePanel.availableList.getActualModel();

		for(Object obj : libList)
		{
			item = (IdNameItem)obj;
			slModel.removeElement(item);
			slModel3.addElement(item);
		}
		libAvailablePanel.checkList();
		libAvailablePanel.sort();
	}
	
	/**
	 * Moves every client from the selected side back to the available side.
	 */
	private void setSelectedClients()
	{
	    IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel3 = null;
		
		slModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
		slModel3 = (SortedListModel)clientAvailablePanel.availableList.getActualModel();

		for(Object obj : clientList)
		{
			item = (IdNameItem)obj;
			slModel.removeElement(item);
			slModel3.addElement(item);
		}
		clientAvailablePanel.checkList();
		clientAvailablePanel.sort();
	}
	
	/**
	 * Refills the available side from allAvailableclients, empties the selected side, then moves
	 * each given client across. Example: if allAvailableclients holds A, B and C and clients holds
	 * B, the selected side ends as just B and one B is removed from the available side.
	 */
	private void updateSelectedClients(Vector clients)
	{
	    populateClientList(clientAvailablePanel, allAvailableclients);	    
		
		IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel2 = null;
		
		slModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
		slModel2 = (SortedListModel)clientAvailablePanel.availableList.getActualModel();
		slModel.removeAllElements();
		
		for(Object obj : clients)
		{
			item = (IdNameItem)obj;
			slModel.addElement(item);
			slModel2.removeElement(item);
		}
		clientAvailablePanel.checkList();
		clientAvailablePanel.sort();
	}
	
	/**
	 * Same steps as updateSelectedClients, for libraries, using allAvailableLibs.
	 */
	private void updateSelectedLibs(Vector libs)
	{
	    populateLibList(libAvailablePanel, allAvailableLibs);	    
		
		IdNameItem item = null;
		SortedListModel slModel = null;
		SortedListModel slModel2 = null;
		
		slModel = (SortedListModel)libAvailablePanel.selectedList.getActualModel();
		slModel2 = (SortedListModel)libAvailablePanel.availableList.getActualModel();
		slModel.removeAllElements();
		
		for(Object obj : libs)
		{
			item = (IdNameItem)obj;
			slModel.addElement(item);
			slModel2.removeElement(item);
		}
		libAvailablePanel.checkList();
		libAvailablePanel.sort();
	}
	
	/**
	 * Builds the client list in a fixed 450 by 150 container, registers allClientChkBox with this
	 * listener and moves every client to the selected side. The list-data listener is added after
	 * that move.
	 */
	public JPanel createClientPanel()
	{
		clientComponentPanel = new JPanel();
		clientComponentPanel.setLayout(new GridBagLayout());
		clientComponentPanel.setPreferredSize(new Dimension(450,150));
		clientComponentPanel.setMaximumSize(new Dimension(450,150));
		clientComponentPanel.setMinimumSize(new Dimension(450,150));

		allClientChkBox.addActionListener(this);
		
		JSLabel temp = new JSLabel();
		clientAvailablePanel.availableLabel.setText(DialogStringBank.Clients_Available.getI18n());
		clientAvailablePanel.availableLabel.setFont(new Font(temp.getFont().getName(),(int)Font.PLAIN,(int)11));
		clientAvailablePanel.selectedLabel.setText(DialogStringBank.Clients_Included.getI18n());
		clientAvailablePanel.selectedLabel.setFont(new Font(temp.getFont().getName(),(int)Font.PLAIN,(int)11));
		clientAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
		clientAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
		clientAvailablePanel.setComparator(new DataAgingOptionsPanel.IdTypeNameComparator());
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(clientAvailablePanel,BorderLayout.CENTER);
		Utilities.fillRemaining(clientComponentPanel, panel);
		setSelectedAllClients();
		Utilities.fillRemaining(clientComponentPanel);
		clientAvailablePanel.checkList();
		clientAvailablePanel.selectedList.getActualModel().addListDataListener(this);
		
		return clientComponentPanel;
	}

	/**
	 * Builds the copy tree from copyList when it holds one vector of CopyName entries per library,
	 * as getSpCopyforLib stores it. Null vectors are skipped. Each copy becomes a child of its
	 * storage-policy node, and a policy node is created the first time its id appears (tracked in
	 * existingNodeIds) and found again through findNode after that. The resulting tree is
	 * finalRoot, then root, then policy nodes, then copy nodes.
	 */
	public JPanel createPruneByCopyPanel()
	{
		root = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
		CommNetBrowseBaseNode spNode = null;
		CopyName copyName = new CopyName(new telnerex.net.IdNameItem(0,""),new telnerex.net.IdNameItem(0,""));
		IdNameItem spItem = null;
		int spId = 0;
		existingNodeIds.clear();
		CommNetBrowseBaseNode node = null;
		copyNodes = new Vector();

		copyNodes = copyList;
		Vector temp = null;
		for(Enumeration e = copyNodes.elements(); e.hasMoreElements(); )
		{
			temp = (Vector)e.nextElement();
			if(temp == null)
			{
			  continue;
			}
			for(Enumeration enumeration2 = temp.elements(); enumeration2.hasMoreElements();)
			{
				copyName = (CopyName)enumeration2.nextElement();
				spId = copyName.getSPItem().getId();
				node = new CommNetBrowseBaseNode(copyName.getCopyItem().getId(),copyName.getCopyItem().getName());

				if(nodeDoesNotExist(spId))
				{
					spNode = new CommNetBrowseBaseNode(copyName.getSPItem().getId(),copyName.getSPItem().getName());
					spNode.add(node);
					root.add(spNode);
					existingNodeIds.add(spId);
				}
				else
				{
		                      
					spNode = findNode(spId);
					if(spNode != null)
					{
						spNode.add(node);
					}
				}
			}
		}

		// root is wrapped in an outer node, so tree walks elsewhere start at root's children,
		// which are the policy nodes.
		CommNetBrowseBaseNode finalRoot = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
		finalRoot.removeAll();
		finalRoot.add(root);
		entityTree = new EntityTree(finalRoot);
    
        copyComponentPanel = new JPanel(new BorderLayout());
        JScrollPane js = new JScrollPane(entityTree);
        copyComponentPanel.add(js);
        copyComponentPanel.add(buttonPane, BorderLayout.SOUTH);
        buttonPane.add(select);
        buttonPane.add(clear);
        select.addActionListener(this);
        clear.addActionListener(this);             
        
        // root gets the same tri-state and state values that Select All applies, so the tree opens
        // as if Select All had been pressed.
        entityTree.expandAll(true); 
        root.setTriState(2);
        root.applyState(3);
        root.applyStateFromParent(root);

        copyComponentPanel.setPreferredSize(new Dimension(450,150));
        copyComponentPanel.setMaximumSize(new Dimension(450,150));
        copyComponentPanel.setMinimumSize(new Dimension(450,150));
        
		return copyComponentPanel;

	}
	
  /**
   * Builds the copy tree from copyList when it holds ArchGroupAndCopyInfo entries, one per storage
   * policy after the merge in getAllClients. Policy and copy ids arrive as long values and are
   * narrowed to int. A policy whose id is already in existingNodeIds is skipped entirely, and copy
   * ids are de-duplicated within each policy. Example: policy 4 with copies 10, 10 and 11 yields
   * node 4 with two children, 10 and 11.
   */
  public JPanel createPruneByCopyPanelNewProtocol() {
    root = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
    CommNetBrowseBaseNode spNode = null;
    CopyName copyName = new CopyName(new telnerex.net.IdNameItem(0, ""),
        new telnerex.net.IdNameItem(0, ""));
    int spId = 0;
    existingNodeIds.clear();
    
    CommNetBrowseBaseNode node = null;
    copyNodes = new Vector();

    copyNodes = copyList;
    ArchGroupAndCopyInfo archGrpCopyInfo = null;
    
    for (Enumeration e = copyNodes.elements(); e.hasMoreElements();) {
      archGrpCopyInfo = (ArchGroupAndCopyInfo) e.nextElement();
      spId = new Long(archGrpCopyInfo.getStoragePolicy().getId()).intValue();
      if(nodeDoesNotExist(spId))
      {
          existingNodeIds.add(spId);
          spNode = new CommNetBrowseBaseNode(spId, archGrpCopyInfo.getStoragePolicy().getName());
          
          // node should be added only once per storage policy
          existingCopyIds.clear();
          
          for (int i = 0; i < archGrpCopyInfo.getCopyList().size(); i++) {
            IdName temp = (IdName) archGrpCopyInfo.getCopyList().get(i);
            int copyId = new Long(temp.getId()).intValue();
            if (!existingCopyIds.contains(copyId)) {
              existingCopyIds.add(copyId);
              String copyName1 = temp.getName();
              spNode.add(new CommNetBrowseBaseNode(copyId, copyName1));
            }
          }
          root.add(spNode);
      }
    }

    // Wrapping, buttons and initial state follow the same steps as in createPruneByCopyPanel.
    CommNetBrowseBaseNode finalRoot = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
    finalRoot.removeAll();
    finalRoot.add(root);
    entityTree = new EntityTree(finalRoot);

    copyComponentPanel = new JPanel(new BorderLayout());
    JScrollPane js = new JScrollPane(entityTree);
    copyComponentPanel.add(js);
    copyComponentPanel.add(buttonPane, BorderLayout.SOUTH);
    buttonPane.add(select);
    buttonPane.add(clear);
    select.addActionListener(this);
    clear.addActionListener(this);

    entityTree.expandAll(true);
    root.setTriState(2);
    root.applyState(3);
    root.applyStateFromParent(root);

    copyComponentPanel.setPreferredSize(new Dimension(450, 150));
    copyComponentPanel.setMaximumSize(new Dimension(450, 150));
    copyComponentPanel.setMinimumSize(new Dimension(450, 150));

    return copyComponentPanel;
  } 
	
	/**
	 * Looks the id up in existingNodeIds, which holds boxed Integer values, so the int is
	 * autoboxed for contains.
	 */
	private boolean nodeDoesNotExist(int spId)
	{
	  if(existingNodeIds.contains(spId))
	  {
		return false;
	  }
	  else
	  {
		return true;
	  }
	}
	
	/**
	 * Scans only root's direct children (the policy nodes) and returns the first whose id matches,
	 * or null when none does.
	 */
	private CommNetBrowseBaseNode findNode(int spId)
	{
	    CommNetBrowseBaseNode node = null;
		CommNetBrowseBaseNode found = null;
		int spNodeCount = root.getChildCount();

		
		for(int i = 0; i < spNodeCount; i++)
		{
		  node = (CommNetBrowseBaseNode)root.getChildAt(i);
		  if(node.getIdNameItem().getId() == spId)
		  {
			found = node;
			break;
		  }
		  else
		  {
			found = null;
		  }
		}
	return found;
	}
	
	/**
	 * Shows the busy cursor while LibrariesNode fetches its libraries, then appends a new id/name
	 * item for each node to libList. Nothing is cleared first, so a second call appends again.
	 */
	private synchronized void getAllLibraries()
	{
		BaseFrame.instance().setFullBusyCursor();
		LibrariesNode librariesNode = LibrariesNode.instance(context);
		Vector libraryNodes = librariesNode.getAllLibraries();
		BaseFrame.instance().resetFullBusyCursor();
		Enumeration enumeration = libraryNodes.elements();
		while(enumeration.hasMoreElements()) 
		{
			CommNetTreeNode node = (CommNetTreeNode)enumeration.nextElement();
			IdNameItem libItem = new IdNameItem(node.getIdNameItem().getId(), node.getIdNameItem().getName());
		    libList.addElement(libItem);   
		}
	}
	
  /**
   * Makes two server round trips. The first sends every library id, widened to Long, and collects
   * the storage policies with their copies, merging policies that appear under more than one
   * library. The second sends the collected policy ids and gathers distinct clients. clientList
   * and copyList are replaced only when the first response lists at least one library association;
   * otherwise both keep their earlier contents. Example: library 1 giving policy 7 with copy a,
   * and library 2 giving policy 7 with copies a and b, leaves one entry for policy 7 holding a and
   * b.
   */
  private synchronized void getAllClients() {
    DataAgingGetCopyByLibReq getCopyInfoReq = new DataAgingGetCopyByLibReq();
    ArrayList<Long> libs = new ArrayList<Long>();

    Enumeration enumeration = libList.elements();
    while (enumeration.hasMoreElements()) {
      IdNameItem iditem = (IdNameItem) enumeration.nextElement();
      int libraryId = iditem.getId();
      libs.add(new Long(libraryId));
    }
    getCopyInfoReq.setLibraryList(libs);
    BaseFrame.instance().setFullBusyCursor();
    Object ob = null;
    // On RemoteException the error is shown and ob stays null, so the else branch below resets the
    // busy cursor.
    try {
      ob = XMLServerObject.getInstance(getContext()).requestServer(
          getCopyInfoReq);
    } catch (RemoteException ex) {
      telnerex.components.Utilities.showErrorMessage(ex.getMessage());
    }
    ArrayList<ArchGroupAndCopyInfo> temp = new ArrayList<ArchGroupAndCopyInfo>();
    ArrayList<Long> archGrpIds = new ArrayList<Long>();
    Vector getClients = new Vector();
    Vector copyInfoList = new Vector();
    HashMap<Long, Integer> indexMap = new HashMap<Long, Integer>();
    ArchGroupAndCopyInfo info = null;
    ArchGroupAndCopyInfo aginfo = null;

    if (ob instanceof DataAgingGetCopyByLibResp) {
      DataAgingGetCopyByLibResp resp = (DataAgingGetCopyByLibResp) ob;
      if (resp.getLibCopyList().size() > 0) {
        for (int i = 0; i < resp.getLibCopyList().size(); i++) {
          LibCopyAssociation libCopyAssociation = (LibCopyAssociation) resp
              .getLibCopyList().get(i);
          for (int j = 0; j < libCopyAssociation.getArchGroupList().size(); j++) {
            info = (ArchGroupAndCopyInfo) libCopyAssociation.getArchGroupList().get(j);
            long id = info.getStoragePolicy().getId();
            if (!archGrpIds.contains(id)) // no duplicate entries
            {
              archGrpIds.add(id);
              copyInfoList.addElement(info);
              // indexMap records where each policy's entry sits in copyInfoList, so later
              // duplicates can add their copies to that entry.
              indexMap.put(id, copyInfoList.size() - 1);
            } else // entry for that archGroup already present so must add new copies to the existing entry
            {
              for (int k = 0; k < info.getCopyList().size(); k++) {
                aginfo = (ArchGroupAndCopyInfo) copyInfoList.elementAt(indexMap.get(id));
                // A copy is added only if the existing list does not already contain it, as judged
                // by the list's contains.
                if (!aginfo.getCopyList().contains(info.getCopyList().get(k))) {
                  aginfo.getCopyList().add(info.getCopyList().get(k));
                }
              }
            }
          }
        }

        DataAgingGetClientByArchGroupReq getClientByArchGroupReq = new DataAgingGetClientByArchGroupReq();
        getClientByArchGroupReq.setArchGroupList(archGrpIds);
        Object objects = null;
        // If this request fails, objects stays null, no clients are gathered, and clientList
        // becomes empty while copyList is still replaced.
        try {
          objects = XMLServerObject.getInstance(getContext()).requestServer(getClientByArchGroupReq);
        } catch (RemoteException ex) {
          telnerex.components.Utilities.showErrorMessage(ex.getMessage());
        }
        if (objects instanceof DataAgingGetClientByArchGroupResp) {
          DataAgingGetClientByArchGroupResp clientResp = null;
          clientResp = (DataAgingGetClientByArchGroupResp) objects;
          for (int k = 0; k < clientResp.getArchGrpClientList().size(); k++) {
            ArchGroupClientAssociation archGroupClientAssociation = (ArchGroupClientAssociation) clientResp
                .getArchGrpClientList().get(k);
            for (int j = 0; j < archGroupClientAssociation.getClientList()
                .size(); j++) {
              Integer tempId = ((IdName) archGroupClientAssociation
                  .getClientList().get(j)).getId();
              String name = ((IdName) archGroupClientAssociation
                  .getClientList().get(j)).getName();
              IdNameItem item = new IdNameItem(tempId, name);
              // Clients linked to several policies are kept once, as judged by Vector.contains on
              // IdNameItem.
              if (!getClients.contains(item)) {
                getClients.addElement(item);
              }
            }
          }
        }
        clientList = getClients;
        copyList = copyInfoList;
      }
      BaseFrame.instance().resetFullBusyCursor();
    } else {
      System.out.println("Error getting CopyInfo");
      BaseFrame.instance().resetFullBusyCursor();
    }
  }
	private Vector libraryList = new Vector();
	/**
	 * Holds the loaded clients until onOk or getSelectedClients overwrites it with the chosen
	 * clients, or with a lone id-0 item.
	 */
	public Vector clientList = new Vector();
	/**
	 * Its element type depends on the last writer: ArchGroupAndCopyInfo from getAllClients, a
	 * CopyName vector per library from getSpCopyforLib, or IdNameItem after onOk.
	 */
	public Vector copyList = new Vector();
	/**
	 * The last library looked up by getSpCopyforLib.
	 */
	public LibraryInterface lf = null;

	/**
	 * For each storage policy id, which must be an Integer, asks the GUI server for that policy's
	 * applications with this panel as observer, then blocks on this object's monitor until update
	 * receives a message of type 8. Clients arriving in type 9 messages are appended to clientList
	 * meanwhile, so the calling thread waits once per id.
	 */
	public void getClientsForSp(Vector spIds)
	{
		Enumeration enumeration = spIds.elements();
		while(enumeration.hasMoreElements()) 
		{
		  int spId = (Integer)enumeration.nextElement();
		  CommCellRuntimeContext.instance(getContext()).getGUIServer().getArchiveGroupApplications(spId, this);
	          try
          {
            synchronized(this)
	    		{
  	    		wait();
	    		}
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          
		}
		System.out.println("I am out of here");
	}
	
	public Vector getCopyList()
	{
		return copyList;
	}
	
	public Vector getClientList()
	{
		return clientList;
	}
	
	/**
	 * Empties copyList, then for each library, resolved through LibrariesNode, refreshes a
	 * LibraryNode or MagneticLibraryNode and appends its storage-policy copy vector as one
	 * element. Libraries of any other type add nothing.
	 */
	public void getSpCopyforLib(Vector libs)
	{
		copyList.removeAllElements();
		
		Enumeration e = libs.elements();
		while(e.hasMoreElements())
		{
		  IdNameItem temp = (IdNameItem)e.nextElement();
		  telnerex.net.IdNameItem libItem = new telnerex.net.IdNameItem(temp.getId(), temp.getName());
		  lf = LibrariesNode.instance(context).getLibrary(libItem); 
        

		  if(lf instanceof LibraryNode)
		  {    
            LibraryNode ln = (LibraryNode)lf;
	        ln.updateProperties2();
            Vector v = ln.getSPCopyItems();
            if(v != null )
            {
              removeDups(v);
            }
            copyList.add(v);
		  }
		  else if (lf instanceof MagneticLibraryNode)
		  {
            MagneticLibraryNode mln = (MagneticLibraryNode)lf;
	        mln.updateProperties2();
            Vector v = mln.getSPCopyItems();
		    if( v != null )
			{
            removeDups(v);
			}
			copyList.add(v);
		  }		
		}
	}
	
	private void removeDups(Vector v)
	{
		CopyName nameA = null;
		CopyName nameB = null;

		for (int i = 0; i < v.size(); i++)
		{
			nameA = (CopyName)v.get(i);

			for (int k = 1; k <= (v.size()-1); k++)
			{
				nameB = ((CopyName)v.get(k));

				if (i != k && nameA.getSPItem().getId() == nameB.getSPItem().getId() && nameA.getCopyItem().getId() == nameB.getCopyItem().getId())
				{
					System.out.println("remove:" + v.get(k));
					v.removeElementAt(k);
					continue;
				}
			}

			
		}
	}

    /**
     * Fills copyNodes with the storage-policy nodes that have selected copies and selectedCopyNode
     * with the copy nodes counted as selected, without duplicate copies. There are three paths.
     * Right after Clear All, the flag is consumed and a copy counts if it or its parent is
     * selected. When root itself is selected, only isParentNodeSelected is checked at both levels.
     * Otherwise the rule is the same as the Clear All path.
     */
    public void getSelected(Vector copyNodes, Vector selectedCopyNode, Vector v)
    {
        CommNetBrowseBaseNode childNode = null;
        CommNetBrowseBaseNode parentNode = null;

     
        if (clearAllFlag)
        {
             clearAllFlag = false;
		     for ( int i = 0;  i < root.getChildCount(); i++)
		     {
			   childNode = (CommNetBrowseBaseNode)root.getChildAt(i);

			   if ( childNode.isChildSelected() )
			   {
			     copyNodes.add(childNode);

			     for (int j = 0; j < childNode.getChildCount(); j++ )
			     { 
				   parentNode = (CommNetBrowseBaseNode)childNode.getChildAt(j);
				   
				   if( (parentNode.isSelected() || parentNode.isParentNodeSelected()) && !selectedCopyNode.contains(parentNode) )
				   {
					   selectedCopyNode.add(parentNode);
				   }
			     }
			   }
		      }
              // Returning here skips the root.isSelected() path below for this call only.
              return;
            }

            clearAllFlag = false;
			
		    if ( root.isSelected() )
		    {
			     for ( int i = 0;  i < root.getChildCount(); i++)
			     {
				   childNode = (CommNetBrowseBaseNode)root.getChildAt(i);

				   if ( childNode.isParentNodeSelected() )
				   {
				     copyNodes.add(childNode);

				     for (int j = 0; j < childNode.getChildCount(); j++ )
				     {
					   parentNode = (CommNetBrowseBaseNode)childNode.getChildAt(j);

					   if ( parentNode.isParentNodeSelected() && !selectedCopyNode.contains(parentNode))
					   {
						   selectedCopyNode.add(parentNode);
					   }

				     }
				   }
			     }
			     return;
		    }

		    for ( int i = 0;  i < root.getChildCount(); i++)
		    {
			     childNode = (CommNetBrowseBaseNode)root.getChildAt(i);
                 if ( childNode.isChildSelected() )
                 {
			       copyNodes.add(childNode);

			       for (int j = 0; j < childNode.getChildCount(); j++ )
			       { 
			         parentNode = (CommNetBrowseBaseNode)childNode.getChildAt(j);
				    
			         if( (parentNode.isSelected() || parentNode.isParentNodeSelected()) && !selectedCopyNode.contains(parentNode) )
				       {
				         selectedCopyNode.add(parentNode);
			         }
			       }
                 }
		    }     
    }
    
	/**
	 * Clears root's selection, then marks every copy node whose IdNameItem is contained in
	 * copiesVec, under any policy. Policy nodes are not marked directly. Example: an item with id
	 * 11 in copiesVec marks each copy node holding an equal item.
	 */
	public void updateSelectedCopies(Vector copiesVec)
	{
		IdNameItem item = null;
		CommNetBrowseBaseNode child = null;
		CommNetBrowseBaseNode parent = null;

        root.setSelected(false);
		
		for ( int i = 0; i < root.getChildCount(); i++ )
		{
			parent = (CommNetBrowseBaseNode)root.getChildAt(i);

     		for ( int k = 0; k < parent.getChildCount(); k++ )
	    	{
				child = (CommNetBrowseBaseNode)parent.getChildAt(k);
				
				if (copiesVec.contains(child.getIdNameItem()))
				{
		       	  child.setSelected(true);
				}
		    }  
		}

	}
	
    public boolean isGranularAgingSelected()
    {
    	if(granAging.isSelected())
    	{
    		return true;
    	}
    	return false;
    }
    
    /**
     * Converts the panel state into libList, copyList and clientList, returning false after
     * showing an error when a needed choice is empty. Age-all sets all three lists to a lone id-0
     * item. Granular mode with allChkBox cleared needs at least one selected client; libraries and
     * copies become id-0 and the clients are read from the panel. With allChkBox selected, copies
     * come from the tree or libraries from the list, the other becomes id-0, and clients are read
     * as usual. Example: prunLibCb, libraries 3 and 5 selected and allClientChkBox checked give
     * libList [3, 5], copyList [0] and clientList [0].
     */
    public boolean onOk()
    {
    	int allLibs = 0;
    	int allClients = 0;
    	int allCps = 0;
    	if( regAging.isSelected() )
        {
                libList.removeAllElements();
                libList.add(new IdNameItem(allLibs, ""));
                                
                clientList.removeAllElements();
                clientList.add(new IdNameItem(allClients,""));
                        
                copyList.removeAllElements();
                copyList.add(new IdNameItem(allCps, ""));
        }
        else
        {           
            if (clientAvailablePanel.selectedList.getActualModel().getSize()==0 && !allChkBox.isSelected())
            {
            	Utilities.showErrorMessage(BaseFrame.instance(), " " + DialogStringBank.Select_a_client.getI18n());
            	return false;
            }
            else if(!allChkBox.isSelected())
            {
            	libList.removeAllElements();
            	libList.add(new IdNameItem(allLibs, ""));
            	copyList.removeAllElements();
            	copyList.add(new IdNameItem(allCps, ""));
            	getSelectedClients();
            	return true;
            }
            else
            {
                if(prunCopyCb.isSelected())
            	{
            	    // checkValid runs getSelected, which consumes clearAllFlag before the second
            	    // getSelected call below.
            	    if(!checkValid())
            	    {
            	    	Utilities.showErrorMessage(BaseFrame.instance(), DialogStringBank.Copies_must_be_selected.getI18n() );
            			return false;
                    }
            	    
            	    Vector selectedCopies = new Vector();
                    Vector selectedCopiesNew = new Vector();
                    getSelected(selectedCopies,selectedCopiesNew, new Vector());
            	    
                    // copyList is rebuilt from the id/name items of the selected copy nodes.
                    copyList.removeAllElements();
                    IdNameItem item = null;
                    for (Enumeration e = selectedCopiesNew.elements(); e.hasMoreElements();)
                    {
          			  CommNetBrowseBaseNode temp = (CommNetBrowseBaseNode)e.nextElement();
          			  item = temp.getIdNameItem();
          			  copyList.add(item);
          			  libList.removeAllElements();
          			  allLibs = 0;
          			  libList.add(new IdNameItem(allLibs, ""));
          			  getSelectedClients();
                    }
            	}
                else if(prunLibCb.isSelected())
            	{
                	if(libAvailablePanel.selectedList.getActualModel().getSize()==0)
                	{
                		Utilities.showErrorMessage(BaseFrame.instance(), " " + DialogStringBank.Select_a_Library.getI18n());
                    	return false;
                	}
                	copyList.removeAllElements();
                	allCps=0;
                	copyList.add(new IdNameItem(allCps,""));
                	getSelectedLibraries();
                	getSelectedClients();
            	}
              }
            }
         
        return true;
    }
    
    /**
     * With allClientChkBox checked, clientList becomes a lone id-0 item; otherwise it becomes the
     * selected-side clients in model order.
     */
    public void getSelectedClients()
    {
    	if(allClientChkBox.isSelected())
    	{
    		int allClients = 0;
    		clientList.removeAllElements();
			clientList.add(new IdNameItem(allClients, ""));
    	}
    	else
    	{
    	    SortedListModel slModel = (SortedListModel)clientAvailablePanel.selectedList.getActualModel();
    	    clientList.removeAllElements();
    	    IdNameItem item = null;
    	    for (Enumeration e = slModel.elements(); e.hasMoreElements();)
            {
            	item = (IdNameItem) e.nextElement();
            	clientList.add(item);
            }
    	}
    }
    
    /**
     * Replaces libList with the selected-side libraries in model order.
     */
    public void getSelectedLibraries()
    {
    	SortedListModel slModel = (SortedListModel)libAvailablePanel.selectedList.getActualModel();
    	libList.removeAllElements();
	    IdNameItem item = null;
	    for (Enumeration e = slModel.elements(); e.hasMoreElements();)
        {
        	item = (IdNameItem) e.nextElement();
        	libList.add(item);
        }
    }


	/**
	 * msg must be a GUIMessageIterator, or the cast throws ClassCastException. Type 8 wakes the
	 * thread blocked in getClientsForSp and resets the busy cursor, progress and status message.
	 * Type 9 with subtype 1093 walks the items and appends each item of type 2352 to clientList as
	 * a client id and name, unless it is already present. The other item types update the current
	 * application, instance and backup set values.
	 */
	public void update(Observable observable, Object msg) 
	{
		GUIMessageIterator iterator = (GUIMessageIterator)msg;
		    switch(iterator.getType()) 
		    {
				case 8:
				{
					try
  					{
						synchronized(this)
	            		{
	                		notifyAll();
	            		}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					BaseFrame.instance().resetFullBusyCursor();
                 	RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					RuntimeContext.resetStatusMessage();
					break;
				}

				case 9:
				{	
		            try
	                {
                		String clientName;
                		String appName;
                        String instanceName;
                        String backupsetName;
						int clientId = 0;
						int appType = 0;

                		clientName = UTF8String.emptyString;
                		appName = UTF8String.emptyString;
                        instanceName = UTF8String.emptyString;
                        backupsetName = UTF8String.emptyString;
                        						
			        	Logger.instance().println(new Object[]{"noOfItems=", iterator.getNoOfItems()});
                                                
			        	int subType = iterator.getSubType();
			        	Logger.instance().println(new Object[]{"SubType=", subType});
                        
			        	if( subType == 1093)
                    	{
							while(iterator.next())	// while there are other objects in the array
							{
	                            int itemType=iterator.getItemType();
								if ( itemType == 2352)
	                            { 	                      
	                            	clientId = iterator.readInt(); 
								  	clientName = iterator.getUTFString(); 
									IdNameItem idItem = new IdNameItem(clientId,clientName);
									if( !clientList.contains(idItem))
									{
									  clientList.add(idItem);
	                                }
	                            } 
	                            else if (itemType == 2230 ) 
								{
								    appType = iterator.readInt(); 
								    appName = iterator.getUTFString(); 
								} 
	                            else if (itemType == 2011 ) 
								{ 
								    iterator.readInt(); 
								    instanceName = iterator.getUTFString(); 
								} 
	                            else if (itemType == 2012 ) 
								{ 
								    iterator.readInt(); 
								    backupsetName = iterator.getUTFString(); 
								} 
	                            else if (itemType == 2013 ) 
								{ 
								    iterator.readInt(); 
	                                iterator.getUTFString(); 
								} 
	                            else if ( itemType == 2052 ) 	
								{
										Vector data = new Vector();
								    	data.addElement(clientName);
								    	data.addElement(appName);
								    
								    
								    	if( GUIMessage.isNotesDb(appType) || GUIMessage.isNotesDoc(appType) )
								    	{
										  // For the Notes types, the instance name is cut at the
										  // first DB_SEPARATOR; with no separator it is kept
										  // whole.
										  int position = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
										    if ( position != -1 )
										    {
												instanceName = instanceName.substring(0, position);
										    }
										}

										if( telnerex.components.Utilities.isInstanceSupported(getContext(), appType) )
								    	{
								    		data.addElement(instanceName);
                                        }
							    		else
								    	{
								    		data.addElement(UTF8String.emptyString);
							    		}
								    	
							    		if( telnerex.components.Utilities.isBackupsetSupported(appType) )
							    		{
							    		  data.addElement(backupsetName);
							    		}
							    		else
							    		{
							    	  	  data.addElement(UTF8String.emptyString);
							    		}
								    	
										// The running values are reset after each item of type
										// 2052, so the next group of items starts from empty
										// strings.
										clientName = UTF8String.emptyString;
									    appName = UTF8String.emptyString;
									    instanceName = UTF8String.emptyString;
										backupsetName = UTF8String.emptyString;
									}
								}
                            }
		    		} 
                    catch (IOException ex) 
                    {
                    	ex.printStackTrace();
                    }
			    	break;
				}
            default:
        }
	}
			
	/**
	 * Orders two IdIdNameItem values by name with String.compareTo, which is case-sensitive. It
	 * returns -1 whenever either argument is null or is not an IdIdNameItem, whatever the order of
	 * the arguments.
	 */
	public static class IdTypeNameComparator implements Comparator
	{
		 public int compare(Object source, Object dest)
		 {
			if ( source == null || dest == null ||
				!(source instanceof IdIdNameItem) ||
				!(dest instanceof IdIdNameItem) )
				return -1;
				
			IdNameItem sourceCell = (IdNameItem)source;
			IdNameItem destCell = (IdNameItem)dest;
			String strSource = sourceCell.getName();
			String strDest = destCell.getName();
			return strSource.compareTo(strDest);
		 }
      
		 /**
		  * Reports no other object as equal, not even this comparator itself.
		  */
		 public boolean equals(Object comparator)
		 {
		    return false;
		 }
	}

    /**
     * Shows an IdNameItem by its name in a plain font; any other value gets the default rendering.
     */
    class MyCellRenderer extends DefaultListCellRenderer
    {
  	public MyCellRenderer()
   	{
			super();
			setOpaque(true);
  	}

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
    	    JLabel l = null;
	    	if( value instanceof IdNameItem )
			{				
				l = (JLabel)super.getListCellRendererComponent(list, ((IdNameItem)value).getName(), index, isSelected, cellHasFocus);
 				l.setFont(l.getFont().deriveFont(Font.PLAIN));
			}
			else
			{
	    		l = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
			return l;
        }
    }
    /**
     * Library chooser with an available side and a selected side; the selected side is what
     * getSelectedLibraries reads.
     */
    CNFilterListSelectionPanel libAvailablePanel = new CNFilterListSelectionPanel(true);
    /**
     * Client chooser; its selected side is what getSelectedClients reads and what onOk checks for
     * emptiness.
     */
    CNFilterListSelectionPanel clientAvailablePanel = new CNFilterListSelectionPanel(true);
    
    public IContext getContext() {
        return context;
    }
    
    Vector choices = new Vector();
    /**
     * Holds Select All and Clear All below the copy tree.
     */
    JPanel buttonPane = new JPanel();
    Utilities.DefaultCapableButton select = new Utilities.DefaultCapableButton(StringBank.SELECT_ALL_1.getI18n());
    Utilities.DefaultCapableButton clear = new Utilities.DefaultCapableButton(DialogStringBank.Clear_All.getI18n());
    /**
     * Public flag that the holder of this panel can set; while true, actionPerformed turns any
     * choice of granular aging back to age-all.
     */
    public boolean saveAsScriptSelected = false;
    /**
     * The storage-policy level of the copy tree, below finalRoot; every tree walk and selection
     * change starts here.
     */
    private CommNetBrowseBaseNode root;
    private EntityTree entityTree = null;
    /**
     * Storage-policy ids already placed in the tree during a build; cleared at the start of each
     * build.
     */
    protected ArrayList existingNodeIds= new ArrayList();
    /**
     * Copy ids already added under the policy being built; cleared for each new policy.
     */
    protected ArrayList existingCopyIds= new ArrayList();
    protected Vector copyNodes;
	protected JPanel componentPanel = new JPanel();
	protected JPanel clientComponentPanel = new JPanel();
	protected JPanel copyComponentPanel = new JPanel();
    public JCheckBox allChkBox = new JCheckBox(DialogStringBank.Select_Copies.getI18n());
    public JCheckBox allClientChkBox = new JCheckBox(DialogStringBank.Include_All_Clients.getI18n());
    public Vector libList = new Vector();
    /**
     * Wraps the client chooser together with allClientChkBox.
     */
    JPanel clientCompPanel = new TogglePanel(allClientChkBox);
    /**
     * Set only by the Clear All button and reset on every other action and by getSelected.
     */
    public boolean clearAllFlag = false;
	/**
	 * regAging and granAging share a ButtonGroup, so exactly one of them is selected.
	 */
	JRadioButton regAging=new JRadioButton(DialogStringBank.Age_ALL.getI18n());
    JRadioButton granAging = new JRadioButton(DialogStringBank.Age_Granular.getI18n()+" ");
    
    public JRadioButton prunCopyCb = new JRadioButton(DialogStringBank.Prune_Selected_Copies.getI18n());
    public JRadioButton prunLibCb = new JRadioButton(DialogStringBank.Prune_Copies_using_selected_Libraries.getI18n());
    JPanel prunByLibPanel = new JPanel();
    JPanel prunByCopyPanel = new JPanel();
    JPanel prunChoice = new JPanel();
    /**
     * Wraps the copies/libraries choice together with allChkBox, whose state onOk uses to decide
     * whether copies or libraries are narrowed.
     */
    JPanel prunCopyLibPanel = new TogglePanel(allChkBox);
    /**
     * Set only by the reopening constructor; used as the source when the available sides are
     * refilled.
     */
    public Vector allAvailableLibs = new Vector();
    public Vector allAvailableCopys = new Vector();
    public Vector allAvailableclients = new Vector();
  
}
