/*
 * Builds a wizard page with three media agent and drive pool chooser pairs, one each for the
 * primary copy, the snap copy and the secondary data path. The caller passes a library and a
 * section type to populateList. That call stores the library for the section, clears both of its
 * choosers, asks the GUI server for failover candidates, waits for the answer and loads the media
 * agents. Each media agent chooser's listener passes its selection to the other populateList
 * overload, which fetches the drive pools for that agent and the stored library. Set the policy
 * types before loading, because the requests read them.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 *  The page has lists of "Media Agents" and "Drive Pools" for the primary copy,
 *  the snap copy and the secondary data path.  Selecting a media agent
 *  reloads the drive pools available for it.
 */
public class AGCDPChooserWP extends WizardPage {
    public AGCDPChooserWP(Wizard wizard, SCSchedule info) {
    	// Passes false for isStoragePool, so the primary copy panel gets its titled border.
    	this(wizard, false);
    }
    
    public AGCDPChooserWP(Wizard wizard, boolean isStoragePool) {
        super(wizard);
        
        // isStoragePool is read only in getComponentsPanel, where it decides whether the primary
        // copy panel gets a titled border.
        this.isStoragePool = isStoragePool;
        // This text becomes the help header further down in the constructor.
        String info = WizardStringBank.wizard_AGCDPChooserWP_key5.getI18n();

        mediaAgentChooserLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());

        mediaAgentChooserLabel.setDisplayedMnemonic('M');
        mediaAgentChooser = new SComboBox();
        // Each label is bound to its combo box with setLabelFor, so its mnemonic moves focus to
        // that box; all three sections reuse the letters M and D.
        mediaAgentChooserLabel.setLabelFor(mediaAgentChooser);
        drChooserLabel = new JSLabel(StringBank.DRIVE_POOL_2.getI18n());

        drChooserLabel.setDisplayedMnemonic('D');
        drChooser = new SComboBox();
        drChooserLabel.setLabelFor(drChooser);
        mediaAgentChooser.setPreferredSize(new Dimension(250, 24));
        mediaAgentChooser.setMinimumSize(new Dimension(2500, 24));
        drChooser.setPreferredSize(new Dimension(250, 24));
        drChooser.setMinimumSize(new Dimension(250, 24));
        mediaAgentChooserLabelForSnapCopy = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        mediaAgentChooserLabelForSnapCopy.setDisplayedMnemonic('M');
        mediaAgentChooserForSnapCopy = new SComboBox();
        mediaAgentChooserLabelForSnapCopy.setLabelFor(mediaAgentChooserForSnapCopy);
        drChooserLabelForSnapCopy = new JSLabel(StringBank.DRIVE_POOL_2.getI18n());
        drChooserLabelForSnapCopy.setDisplayedMnemonic('D');
        drChooserForSnapCopy = new SComboBox();
        drChooserLabelForSnapCopy.setLabelFor(drChooserForSnapCopy);
        mediaAgentChooserForSnapCopy.setPreferredSize(new Dimension(250, 24));
        mediaAgentChooserForSnapCopy.setMinimumSize(new Dimension(2500, 24));
        drChooserForSnapCopy.setPreferredSize(new Dimension(250, 24));
        drChooserForSnapCopy.setMinimumSize(new Dimension(250, 24));
        
        mediaAgentChooserLabelForSecondaryDataPath = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        mediaAgentChooserLabelForSecondaryDataPath.setDisplayedMnemonic('M');
        mediaAgentChooserForSecondaryDataPath = new SComboBox();
        mediaAgentChooserLabelForSecondaryDataPath.setLabelFor(mediaAgentChooserForSecondaryDataPath);
        drChooserLabelForSecondaryDataPath = new JSLabel(StringBank.DRIVE_POOL_2.getI18n());
        drChooserLabelForSecondaryDataPath.setDisplayedMnemonic('D');
        drChooserForSecondaryDataPath = new SComboBox();
        drChooserLabelForSecondaryDataPath.setLabelFor(drChooserForSecondaryDataPath);
        mediaAgentChooserForSecondaryDataPath.setPreferredSize(new Dimension(250, 24));
        mediaAgentChooserForSecondaryDataPath.setMinimumSize(new Dimension(2500, 24));
        drChooserForSecondaryDataPath.setPreferredSize(new Dimension(250, 24));
        drChooserForSecondaryDataPath.setMinimumSize(new Dimension(250, 24));
        
        // Each media agent chooser passes its own section type, so choosing an agent reloads only
        // that section's drive pools. The cast assumes the model holds IdNameItem entries, and a
        // null selection, as after clearing, returns early in populateList.
        mediaAgentChooser.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                populateList((IdNameItem) mediaAgentChooser.getSelectedItem(), PopulateListType.PRIMARY_COPY);
            }
        });
        mediaAgentChooserForSnapCopy.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                populateList((IdNameItem) mediaAgentChooserForSnapCopy.getSelectedItem(), PopulateListType.SNAP_COPY);
            }
        });
        mediaAgentChooserForSecondaryDataPath.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                populateList((IdNameItem) mediaAgentChooserForSecondaryDataPath.getSelectedItem(), PopulateListType.SECONDARY_DATA_PATH);
            }
        });
        
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(info);
        addComponents();
    }

    @Override
	public JPanel getComponentsPanel() {
        // The primary panel is a local built anew on each call, while the snap copy and secondary
        // data path panels are fields, so the show methods can hide them later.
        JPanel selectionPanel = new JPanel(new GridBagLayout());
        JPanel compPanel = new JPanel(new GridBagLayout());
        if (!isStoragePool)
        	compPanel.setBorder(BorderFactory.createTitledBorder(StringBank.For_Primary_Copy.getI18n()));
        snapCopyCompPanel.setLayout(new GridBagLayout());
        snapCopyCompPanel.setBorder(BorderFactory.createTitledBorder(StringBank.For_Snap_Copy.getI18n()));
        secondaryDataPathPanel.setLayout(new GridBagLayout());
        secondaryDataPathPanel.setBorder(BorderFactory.createTitledBorder(StringBank.For_Secondary_Data_Path.getI18n()));
        LayoutUtils.addRow(compPanel, mediaAgentChooserLabel, mediaAgentChooser, true);
        LayoutUtils.addRow(compPanel, drChooserLabel, drChooser, true);
        LayoutUtils.addRow(snapCopyCompPanel, mediaAgentChooserLabelForSnapCopy, mediaAgentChooserForSnapCopy, true);
        LayoutUtils.addRow(snapCopyCompPanel, drChooserLabelForSnapCopy, drChooserForSnapCopy, true);
        LayoutUtils.addRow(secondaryDataPathPanel, mediaAgentChooserLabelForSecondaryDataPath, mediaAgentChooserForSecondaryDataPath, true);
        LayoutUtils.addRow(secondaryDataPathPanel, drChooserLabelForSecondaryDataPath, drChooserForSecondaryDataPath, true);
        // The three section panels are added as rows of one grid-bag panel, each holding a media
        // agent row above a drive pool row.
        LayoutUtils.addRow(selectionPanel, compPanel, true);
        LayoutUtils.addRow(selectionPanel, snapCopyCompPanel, true);
        LayoutUtils.addRow(selectionPanel, secondaryDataPathPanel, true);
        return selectionPanel;
    }

    /**
     * The getters return the current selection cast to the item type; the result can be null when
     * the chooser is empty.
     */
    public IdIdNameItem getDrivePool() {
        return (IdIdNameItem) drChooser.getSelectedItem();
    }

    public IdNameItem getMediaAgent() {
        return (IdNameItem) mediaAgentChooser.getSelectedItem();
    }

    public IdIdNameItem getDrivePoolForSnapCopy() {
        return (IdIdNameItem) drChooserForSnapCopy.getSelectedItem();
    }

    public IdNameItem getMediaAgentForSnapCopy() {
        return (IdNameItem) mediaAgentChooserForSnapCopy.getSelectedItem();
    }
    
    public IdIdNameItem getDrivePoolForSecondaryDataPath() {
        return (IdIdNameItem) drChooserForSecondaryDataPath.getSelectedItem();
    }

    public IdNameItem getMediaAgentForSecondaryDataPath() {
        return (IdNameItem) mediaAgentChooserForSecondaryDataPath.getSelectedItem();
    }

    /**
     * Loads the media agents for one section from a library. SNAP_COPY and SECONDARY_DATA_PATH
     * pick their own stored-library field and chooser pair, and any other type, including
     * PRIMARY_COPY, goes to the primary section. A null library returns before anything changes,
     * so the previous library and lists stay.
     */
    public void populateList(StoreLibraryItem libNode, PopulateListType type) {
		if (libNode == null) {
			return;
		}
    	 
    	 // These locals shadow the primary chooser fields, which is why the primary branch uses
    	 // this.
    	 SComboBox drChooser;
         SComboBox mediaAgentChooser;
         
         if (type == PopulateListType.SNAP_COPY) {
         	  myLibNodeForSnapCopy = libNode;
        	  drChooser = drChooserForSnapCopy;
        	  mediaAgentChooser = mediaAgentChooserForSnapCopy;
          } 
          else if (type == PopulateListType.SECONDARY_DATA_PATH) {
        	  myLibNodeForSecondaryDataPath = libNode;
        	  drChooser = drChooserForSecondaryDataPath;
        	  mediaAgentChooser = mediaAgentChooserForSecondaryDataPath;
          } else {
          	  myLibNode = libNode;
          	  drChooser = this.drChooser;
          	  mediaAgentChooser =this.mediaAgentChooser;
          }
          
         // Both lists are cleared before the request, so a request that returns nothing leaves the
         // section empty rather than showing the previous library's entries.
         if (drChooser.getItemCount() > 0) {
             drChooser.removeAllItems();
         }
        
         if (mediaAgentChooser.getItemCount() > 0) {
              mediaAgentChooser.removeAllItems();
         }
         
          
		 AGCDetailDialog.GetFailOverCandidatesReq refreshRequest  =
			new AGCDetailDialog.GetFailOverCandidatesReq();
		
		 refreshRequest.archGroupId = 0;
		
		 // policyType is sent for every section here, so setPolicyType must come first; it is 0 if
		 // never set.
		 refreshRequest.archGroupTypeId = policyType;
		 
		 // Only the library's first id is sent, since no media agent is chosen yet.
		 refreshRequest.showMAsForLibrary = libNode.getFirstId();
		 
		 refreshRequest.selectMode = 640;
 		
		 //Send the request to the server but make sure the form does not collapse before it completes
		 FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), refreshRequest);
		 CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(refreshRequest, observer);
		 // Blocks until the observer finishes, so populateList returns with the server's answer
		 // already applied.
		 Utils.waitFor(observer);
			        
		 //if a list came back, load it and select the first media agent
		 if (observer.getMediaAgentList() != null) {
			// The whole model is replaced. Index 0 is selected only when the model is non-empty,
			// so an empty result leaves no selection and the drive pool chooser, cleared above,
			// stays empty.
			mediaAgentChooser.setModel(observer.getMediaAgentList());
			if (mediaAgentChooser.getModel() != null && mediaAgentChooser.getModel().getSize() > 0) {
				mediaAgentChooser.setSelectedIndex(0);
			}
		} 
	}

    /**
     * Loads the drive pools for one media agent in one section, using the library the other
     * overload stored for that section. A null agent returns at once, and if no library has been
     * stored for the section yet, nothing is cleared or requested.
     */
    public void populateList(IdNameItem mediaAgent, PopulateListType type) {
        if (mediaAgent == null) 
        	return;

        StoreLibraryItem libNode;
    	int planType;  
    	SComboBox drChooser;
    	
        if (type == PopulateListType.SNAP_COPY) {   
        	libNode = myLibNodeForSnapCopy;
        	drChooser = this.drChooserForSnapCopy;
        	planType = policyType;
        } 
        else if (type == PopulateListType.SECONDARY_DATA_PATH) {
        	libNode = myLibNodeForSecondaryDataPath;
        	drChooser = this.drChooserForSecondaryDataPath;
        	// The secondary data path request always sends 0 as its type, whatever policy types
        	// have been set.
        	planType = 0;
        } else { 
        	libNode = myLibNode;
        	drChooser = this.drChooser;
        	planType = policyTypeSnapCopy;
        }
        
        if (libNode != null && drChooser != null ) {
        	 if (drChooser.getItemCount() > 0) {
        		 drChooser.removeAllItems();
        	 }
        
	         AGCDetailDialog.GetFailOverCandidatesReq refreshRequest  =
	            new AGCDetailDialog.GetFailOverCandidatesReq();
	
	         refreshRequest.archGroupId = 0;
	        
	         // The request carries both the library's first id and the chosen agent's id, unlike
	         // the media agent request, which sends only the library.
	         refreshRequest.showMAsForLibrary = libNode.getFirstId();
	        
	         refreshRequest.showDrivePoolsForMA = mediaAgent.getId();
	
	         refreshRequest.archGroupTypeId = planType;
	        
	         refreshRequest.selectMode = 1152;
	        
	         //Send the request to the server but make sure the form does not collapse before it completes
	         FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), refreshRequest);
	         CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(refreshRequest, observer);
	         Utils.waitFor(observer);
	        
	         //if a list came back, load it into the drive pool chooser
	         if (observer.getDrivePoolList() != null) {
	            // Only the drive pool model is replaced and no entry is selected here; on a null
	            // list the chooser stays cleared.
	            drChooser.setModel(observer.getDrivePoolList());
	         }
        }
    }

    /**
     * Sets focus to drive chooser.
     */
    @Override
	public void setFocus() {
        // Only the primary section's drive pool chooser gets focus.
        drChooser.requestFocus();
    }

    /**
     * Shows or hides the snap copy section from isDFMEnabledPolicy, then hides parts of it based
     * on the stored snap copy library. Call it after setDFMEnabledPolicy and after populateList
     * for SNAP_COPY, since it reads both and nothing runs it again when they change.
     */
    public void showDPForSnapCopy(){
    	mediaAgentChooserForSnapCopy.setVisible(isDFMEnabledPolicy);
    	drChooserForSnapCopy.setVisible(isDFMEnabledPolicy);
    	mediaAgentChooserLabelForSnapCopy.setVisible(isDFMEnabledPolicy);
    	drChooserLabelForSnapCopy.setVisible(isDFMEnabledPolicy);
    	snapCopyCompPanel.setVisible(isDFMEnabledPolicy);
    	
    	// A library whose second id is 3 keeps its media agent chooser but loses the drive pool
    	// chooser and its label.
    	if (myLibNodeForSnapCopy != null && myLibNodeForSnapCopy.getSecondId() ==  3) {
	    		drChooserForSnapCopy.setVisible(false);
	    		drChooserLabelForSnapCopy.setVisible(false);
    	}
    	
    	// When both ids of the snap copy library are -1, the whole section is hidden even with the
    	// flag on. With the flag off, the check is skipped because the section was already hidden
    	// above.
    	if (isDFMEnabledPolicy && myLibNodeForSnapCopy != null && (myLibNodeForSnapCopy.getFirstId() == -1 && myLibNodeForSnapCopy.getSecondId() == -1)){
    		snapCopyCompPanel.setVisible(false);
    		mediaAgentChooserForSnapCopy.setVisible(false);
    		drChooserForSnapCopy.setVisible(false);
    		mediaAgentChooserLabelForSnapCopy.setVisible(false);
    		drChooserLabelForSnapCopy.setVisible(false);
    		drChooserForSnapCopy.setVisible(false);
    		drChooserLabelForSnapCopy.setVisible(false);
    		
    	}
    }
    
    public void showDPForSecondaryDataPath(){
    	// The panel appears only when a primary library has been stored and its isIBMVTL check is
    	// true, and a secondary library has been stored too; both come from populateList, so call
    	// this afterwards.
    	boolean isVisible = myLibNode != null && myLibNode.isIBMVTL() && myLibNodeForSecondaryDataPath != null;
    	secondaryDataPathPanel.setVisible(isVisible);
    	// Hides only the drive pool row of the secondary panel, and applies whether or not the
    	// panel itself is visible.
    	if (myLibNodeForSecondaryDataPath != null && myLibNodeForSecondaryDataPath.getSecondId() ==  3) {
    		drChooserForSecondaryDataPath.setVisible(false);
    		drChooserLabelForSecondaryDataPath.setVisible(false);
    	}
    }
    
    public void setPolicyType(int policyType){
    	// Read each time populateList builds a request, so a change affects only later loads.
    	this.policyType = policyType;
    }
    
    public void setPolicyTypeSnapCopy(int policyTypeSnapCopy){
    	// Read only by the drive pool request; it is 0 if never set.
    	this.policyTypeSnapCopy = policyTypeSnapCopy;
    }
    
    public boolean isDFMEnabledPolicy() {
		return isDFMEnabledPolicy;
	}

	public void setDFMEnabledPolicy(boolean isDFMEnabledPolicy) {
		// The flag is read only by showDPForSnapCopy; setting it does not refresh visibility on
		// its own.
		this.isDFMEnabledPolicy = isDFMEnabledPolicy;
	}

	/**
	 * Created when the field is initialized, so getComponentsPanel and the show methods can use
	 * these panels before any library is loaded.
	 */
	JPanel snapCopyCompPanel = new JPanel();
	JPanel secondaryDataPathPanel = new JPanel();
    SComboBox mediaAgentChooser;
    SComboBox drChooser;
    JSLabel mediaAgentChooserLabel;
    JSLabel drChooserLabel;
    SComboBox mediaAgentChooserForSnapCopy;
    SComboBox drChooserForSnapCopy;
    JSLabel mediaAgentChooserLabelForSnapCopy;
    JSLabel drChooserLabelForSnapCopy;
    SComboBox mediaAgentChooserForSecondaryDataPath;
    SComboBox drChooserForSecondaryDataPath;
    JSLabel mediaAgentChooserLabelForSecondaryDataPath;
    JSLabel drChooserLabelForSecondaryDataPath;
    
    /**
     * The last library passed to populateList for each section, null until then. These decide
     * whether drive pools can be loaded and what the show methods display.
     */
    StoreLibraryItem myLibNode = null;
    StoreLibraryItem myLibNodeForSnapCopy = null;
    StoreLibraryItem myLibNodeForSecondaryDataPath = null;
    boolean isDFMEnabledPolicy = false;
    boolean isStoragePool = false;
    int policyType;
    int policyTypeSnapCopy;

	/**
	 * Selects which section both populateList overloads act on.
	 */
	public enum PopulateListType {
		PRIMARY_COPY,
		SNAP_COPY,
		SECONDARY_DATA_PATH
	}
}
