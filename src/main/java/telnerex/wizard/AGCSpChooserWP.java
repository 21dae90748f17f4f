/*
 * Lays out up to three scratch pool dropdowns: one for the primary copy, one for the snap copy and
 * one for the secondary data path. It fills each of them from a fail-over candidate request sent
 * to the GUI server, and offers a button that opens a dialog to create a new spare media group.
 * The library, MediaAgent and drive pool from the latest setSpList call are kept in fields.
 * actionPerformed and notify reuse them, so setSpList must run before the create button can act.
 * When the library node calls notify after a creation, the primary list is rebuilt and the entry
 * not seen in the pre-dialog snapshot is selected.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.events.WRActionListener;
import telnerex.net.IdIdNameItem;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.INotifier;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.dialog.SMGDetailDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AGCSpChooserWP extends WizardPage implements ActionListener, INotifier
{
    /**
     * Sent as archGroupTypeId in every fail-over request; stays 0 until setPolicyType is called.
     */
    int         	storagePolicyType =0 ;
    /**
     * When true, the primary copy panel is laid out without its titled border.
     */
    boolean         isStoragePool     =false ;
    JButton         createSPBt        = new Utilities.NonDefaultButton(StringBank.Create.getI18n());
    WRActionListener selfActionListener;
    /**
     * These three hold the arguments of the latest setSpList call, whichever list it filled, so
     * notify can repeat the request for the primary list.
     */
    StoreLibraryItem libraryItem 	= new StoreLibraryItem();
    IdNameItem       mediaAgentItem = new IdNameItem();
    IdIdNameItem     drPoolItem = new IdIdNameItem();
    /**
     * Ids in the primary dropdown just before the create dialog opens; notify compares the
     * refreshed list against this snapshot.
     */
    private Vector<IdIdNameItem> oldSPoolChooser = new Vector<IdIdNameItem>();
    
    
    
    /**
     * The schedule argument is not used; this always builds a page with isStoragePool false.
     */
    public AGCSpChooserWP(Wizard storageWizard, SCSchedule newSchedule)
    {
        this(storageWizard, false);
    }
    public AGCSpChooserWP(Wizard storageWizard, boolean isSP)
    {
        super(storageWizard);

        isStoragePool = isSP;

        String desc = WizardStringBank.wizard_AGCSpChooserWP_key4.getI18n(); 
       
        spChooserLabel.setText(StringBank.SCRATCH_POOL_2.getI18n());
        spChooserLabel.setDisplayedMnemonic('S');
        // The field initializer sets spChooser to null before this body runs, so the combo built
        // here is the one that is kept.
        spChooser = new SComboBox();
        spChooserLabel.setLabelFor(spChooser);
        spChooser.setPreferredSize(new Dimension(250, 24));
        spChooser.setMinimumSize(new Dimension(250, 24));
        
        spChooserLabelForSnapCopy.setText(StringBank.SCRATCH_POOL_2.getI18n());
        spChooserLabelForSnapCopy.setDisplayedMnemonic('S');
        spChooserForSnapCopy = new SComboBox();
        spChooserLabelForSnapCopy.setLabelFor(spChooserForSnapCopy);
        spChooserForSnapCopy.setPreferredSize(new Dimension(250, 24));
        spChooserForSnapCopy.setMinimumSize(new Dimension(250, 24));
        
        spChooserLabelForSecondaryDataPath.setText(StringBank.Scratch_Pool_For_Secondary_Data_Path.getI18n());
        spChooserLabelForSecondaryDataPath.setDisplayedMnemonic('D');
        spChooserForSecondaryDataPath = new SComboBox();
        spChooserLabelForSecondaryDataPath.setLabelFor(spChooserForSecondaryDataPath);
        spChooserForSecondaryDataPath.setPreferredSize(new Dimension(250, 24));
        spChooserForSecondaryDataPath.setMinimumSize(new Dimension(250, 24));
        
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(desc);

        selfActionListener = new WRActionListener(this);
       
       
        addComponents();

    }

    /**
     * The secondary data path row goes inside the primary copy panel, while the snap copy has its
     * own panel, so the snap copy can be hidden as one block. Clicks on the create button reach
     * actionPerformed through selfActionListener.
     */
    public JPanel getComponentsPanel()
    {
        JPanel spPanel = new JPanel(new GridBagLayout());
        JPanel primaryCopyPanel = new JPanel(new GridBagLayout());
        
        if(!isStoragePool) //primary copy
        	primaryCopyPanel.setBorder(BorderFactory.createTitledBorder(StringBank.For_Primary_Copy.getI18n()));
        	
        snapCopyCompPanel.setLayout(new GridBagLayout());
        snapCopyCompPanel.setBorder(BorderFactory.createTitledBorder(StringBank.For_Snap_Copy.getI18n()));
        
        LayoutUtils.addRow(primaryCopyPanel, spChooserLabel, spChooser);
        LayoutUtils.addRowRightAlign(primaryCopyPanel, new JLabel(), createSPBt,false);
        
        LayoutUtils.addRow(snapCopyCompPanel, spChooserLabelForSnapCopy, spChooserForSnapCopy);
        
        LayoutUtils.addRow(primaryCopyPanel,spChooserLabelForSecondaryDataPath, spChooserForSecondaryDataPath);
        LayoutUtils.addRow(spPanel, primaryCopyPanel,true);
        LayoutUtils.addRow(spPanel, snapCopyCompPanel,true);
        
        createSPBt.addActionListener(selfActionListener);
        return spPanel;
    }

    
    //this should return values related to primary copy
    public IdNameItem getSMedia()
    {
        // Unlike the two getters below, this has no null check, so the primary dropdown must have
        // a selection. Only the first id and the name are copied; the second id is dropped.
        IdIdNameItem item = (IdIdNameItem) spChooser.getSelectedItem();
        return new IdNameItem(item.getFirstId(), item.getName());
    }
    
    //this should return values related to snap copy
    public IdNameItem getSMediaForSnapCopy()
    {
        // Returns null when the combo is absent or nothing is selected, so callers can treat the
        // snap copy as unset.
        if(spChooserForSnapCopy == null || spChooserForSnapCopy.getSelectedItem() == null)
        	return null;
    	
    	IdIdNameItem item = (IdIdNameItem) spChooserForSnapCopy.getSelectedItem();
        return new IdNameItem(item.getFirstId(), item.getName());
    }

    //this should return values related to secondary data path
    public IdNameItem getSMediaForSecondaryDataPath()
    {
        if(spChooserForSecondaryDataPath == null || spChooserForSecondaryDataPath.getSelectedItem() == null)
        	return null;
    	
    	IdIdNameItem item = (IdIdNameItem) spChooserForSecondaryDataPath.getSelectedItem();
        return new IdNameItem(item.getFirstId(), item.getName());
    }

    //populate scratch pool dropdown based on passed parameter
    public void setSpList(StoreLibraryItem selectedLibraryItem, IdNameItem selectedMediaAgentItem, IdIdNameItem defaultDrivePool, AGCDPChooserWP.PopulateListType populateListKey)
    {
        // A null library returns before the target dropdown is cleared, so its old entries stay.
        if(selectedLibraryItem == null)
            return;

        // SNAP_COPY and SECONDARY_DATA_PATH pick their own combo; any other key, including null,
        // fills the primary dropdown.
        SComboBox spComboBoxToUse;
        if(populateListKey == AGCDPChooserWP.PopulateListType.SNAP_COPY)
            spComboBoxToUse = this.spChooserForSnapCopy;
        else if(populateListKey == AGCDPChooserWP.PopulateListType.SECONDARY_DATA_PATH)
            spComboBoxToUse = this.spChooserForSecondaryDataPath;
        else
            spComboBoxToUse = this.spChooser;



        if (spComboBoxToUse.getItemCount() >  0)
            spComboBoxToUse.removeAllItems();

        // Stored before the request so notify and the create button see the newest library even if
        // the request yields no list.
        libraryItem = selectedLibraryItem;
        mediaAgentItem = selectedMediaAgentItem;
        drPoolItem = defaultDrivePool;


        AGCDetailDialog.GetFailOverCandidatesReq req = new AGCDetailDialog.GetFailOverCandidatesReq();

        // archGroupId 0 with the policy type, library first id, MediaAgent id and default drive
        // pool first id; selectMode is a fixed value.
        req.archGroupId       = 0;
        req.archGroupTypeId   = storagePolicyType;
        req.showMAsForLibrary = selectedLibraryItem.getFirstId();
        req.showDrivePoolsForMA = selectedMediaAgentItem.getId();
        req.defDrivePoolId = defaultDrivePool.getFirstId();
        req.selectMode = 1152;

        FailOverCopyListObserver obs = new FailOverCopyListObserver(getContext(), req);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(req, obs);
        // Waits on the observer before its scratch pool list is read.
        Utils.waitFor(obs);
        // A null list leaves the dropdown empty, since it was cleared above.
        if(obs.getScratchPoolList() != null)
            spComboBoxToUse.setModel(obs.getScratchPoolList());
    }

    public void setFocus()
    {
        spChooser.requestFocus();
    }

    /**
     * Takes effect only on later setSpList calls; lists already filled are not refreshed.
     */
    public void setPolicyType(int newStoragePolicyType)
    {
        this.storagePolicyType = newStoragePolicyType;
    }
    JSLabel   JLabel1 = new JSLabel();
    JSLabel   JLabel2 = new JSLabel();
    JSLabel   spChooserLabel;
    
    SComboBox spChooser = null;
    JSLabel   spChooserLabelForSnapCopy;
    SComboBox spChooserForSnapCopy = null;
    JPanel snapCopyCompPanel = new JPanel(new GridBagLayout());
    
    JSLabel   spChooserLabelForSecondaryDataPath;
    SComboBox spChooserForSecondaryDataPath = null;
    
    {
    	spChooserLabel = new JSLabel();
    	spChooserLabelForSnapCopy = new JSLabel();
    	spChooserLabelForSecondaryDataPath = new JSLabel();
    }
    
    /**
     * Hides the whole snap copy panel along with its label and combo.
     */
    public void showSPForSnapCopy(boolean showSP)
    {
    	//snap copy
    	snapCopyCompPanel.setVisible(showSP);
    	spChooserLabelForSnapCopy.setVisible(showSP);
        spChooserForSnapCopy.setVisible(showSP);
    }
    
    public void actionPerformed(ActionEvent evt)
    {
        // libraryItem starts as a new StoreLibraryItem, so this check fails only if setSpList
        // stored null.
        if(evt.getSource() == createSPBt && libraryItem != null)
        {
            try
            {                
                
                BaseFrame.instance().setFullBusyCursor();
                
                if (spChooser != null)
                {
                	// Snapshot of the current primary entries, cleared first so entries from an
                	// earlier click are not counted.
                	oldSPoolChooser.removeAllElements();
                	SortedComboBoxModel model = (SortedComboBoxModel)spChooser.getModel();
                	for(int i=0;i<model.getSize();i++)
                	{
                		oldSPoolChooser.addElement((IdIdNameItem)model.getElementAt(i));
                	}
                }
                
                // Finds the library node by the stored library's first id and name, then populates
                // it before the new group is attached under its media-by-groups node.
                LibraryNode libraryNode = (LibraryNode)LibrariesNode.instance(context).getLibrary(new IdNameItem(libraryItem.getFirstId(), libraryItem.getName()));
                
                libraryNode.populate();
                
                SpareMediaGroupNode newSM = new SpareMediaGroupNode(getContext(), libraryNode.getLibraryType(), libraryNode.isRSMControlledLibrary(), false, libraryNode);
                newSM.setParent(libraryNode.getMediaByGroupsNode());
                newSM.setMode(1);
                libraryNode.setINotifier(this);
                
                SMGDetailDialog smd = new SMGDetailDialog(newSM, true);
                smd.setVisible(true);
                
                
                BaseFrame.instance().resetFullBusyCursor();
                
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    public void showSPForSecondaryDataPath(boolean showSPForDP)
    {
    	//secondary datapath
		spChooserLabelForSecondaryDataPath.setVisible(showSPForDP);
        spChooserForSecondaryDataPath.setVisible(showSPForDP);    	
    }

    //inotify is used by library node
    public void notify(Object object)
    {
        // Zero ids mean no MediaAgent or drive pool was ever passed to setSpList, so there is
        // nothing to rebuild from.
        if(mediaAgentItem.getId() == 0 || drPoolItem.getFirstId() == 0)
            return;
            
        // Always refreshes the primary dropdown, even if the stored values came from a snap copy
        // or secondary data path call.
        setSpList(libraryItem, mediaAgentItem, drPoolItem, AGCDPChooserWP.PopulateListType.PRIMARY_COPY);

        if (spChooser != null)
        {
        	SortedComboBoxModel model = (SortedComboBoxModel)spChooser.getModel();
        	
        	// select the first scratch pool that was not in the list before
        	for(int i=0;i<model.getSize();i++)
        	{
        		boolean bFound = false;
        		for(int j=0;j<oldSPoolChooser.size();j++)
        		{
        			if (((IdIdNameItem)model.getElementAt(i)).getFirstId() == oldSPoolChooser.get(j).getFirstId())
        			{
        				bFound =true;
        				break;
        			}
        		}
        		if (!bFound)
        		{
        			spChooser.setSelectedIndex(i);
        			return;
        		}
        	}
        	
        	
        }

    }
}
