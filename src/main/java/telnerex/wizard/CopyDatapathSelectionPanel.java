/*
 * Lets the user pick a library and then a media agent for a new storage policy copy, and writes
 * the choices into the copy creation info. Lists are fetched through the GUI server by a worker.
 * preInit requests libraries, choosing a library requests that library's media agents, and a
 * single returned library is picked automatically. isValidInput reports a missing choice, while
 * updateCopyInfoXML copies whatever is selected, with magnetic or tape flags, into the copy's
 * storage policy info.
 */
package telnerex.wizard;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CopyDatapathSelectionPanel extends JPanel implements ActionListener {
    /**
     * Media agent choices for the chosen library; its model is replaced whenever a media agent
     * list result arrives.
     */
    private SComboBox mAgentFieldCombo;
    /**
     * Library choices; while a request is pending it holds a loading placeholder whose ids are -1.
     */
    private SComboBox libFieldCombo;
    private CopyCreationInfo copyInfo;
    private IContext context;

    public CopyDatapathSelectionPanel(IContext context, CopyCreationInfo copyInfo) {
        this.copyInfo = copyInfo;
        this.context = context;
        // getCenterPanel lays out the combos, so they must already exist, which is why they are
        // created here.
        preInit();
    }

    public void preInit() {
        libFieldCombo = new SComboBox();
        mAgentFieldCombo = new SComboBox();

        libFieldCombo.addActionListener(this);
        // Both combos notify this panel, but actionPerformed reacts only to the library combo.
        mAgentFieldCombo.addActionListener(this);

        DevicesNode dn = DevicesNode.instance(context);

        //kludge for old-style snap copy creation
        //at this stage we don't know as which type of copy user marked this.
        //so as long as its allowed to use the classic way of snap copy creation
        //we will request libraries.
        if (dn.allowClassicWayOfSPCreation() || copyInfo.getSpCopyInfo().getIsSnapCopy() == FlagEnum.SET_TRUE) {
            // Libraries are requested only for classic creation or a snap copy; otherwise the
            // library combo stays empty until populateList is called again.
            populateList(384, 0);
        }
    }

    public JPanel getCenterPanel() {
        JPanel pnl_MySubPanel = new JPanel(new GridBagLayout());
        //-- Library
        JSLabel lbl_Library = new JSLabel(StringBank.LIBRARY2.getI18n());
        LayoutUtils.addRow(pnl_MySubPanel, lbl_Library, libFieldCombo,
                         GridBagConstraints.NORTHWEST, true,
                         0, 5, 15);

        lbl_Library.setDisplayedMnemonic(KeyEvent.VK_L);
        lbl_Library.setLabelFor(libFieldCombo);


        //-- Media Agent
        JSLabel lbl_MediaAgent = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
        LayoutUtils.addRow(pnl_MySubPanel, lbl_MediaAgent, mAgentFieldCombo, true);

        lbl_MediaAgent.setDisplayedMnemonic(KeyEvent.VK_M);
        lbl_MediaAgent.setLabelFor(mAgentFieldCombo);

        GridBagConstraints gbc = LayoutUtils.fillRemainingConstr();
        gbc.insets = new Insets(0, 10, 0, 10);
        pnl_MySubPanel.add(new JPanel(), gbc);

        return pnl_MySubPanel;
    }

    /**
     * Synchronized on the panel, so two callers cannot add placeholders at the same time; the
     * fetch itself still completes later through the worker.
     */
    public synchronized void populateList(final int selectMode, final int id) {
        // 384: libraries, 640: media agents of a library, 1152: drive pools of a media agent
        if (selectMode == 384) {
            // A non-empty library model, a pending loading placeholder included, means libraries
            // were already requested, so a repeated 384 call returns without a second fetch.
            if (this.libFieldCombo.getModel().getSize() > 0) {
                return;
            }
        }
        // The placeholder's -1 ids make itemStateChangedForLibField ignore it if it gets selected;
        // for a library fetch it disappears when finished swaps in the new model.
        StoreLibraryItem loadingItem = new StoreLibraryItem(new IdIdNameItem(-1, -1, StringBank.LOADING_DOTS.getI18n()), -1);
        ((SortedComboBoxModel)libFieldCombo.getModel()).addElement(loadingItem);

        new SwingWorker() {
                @Override
                public Object construct() {
                    AGCDetailDialog.GetFailOverCandidatesReq req = new AGCDetailDialog.GetFailOverCandidatesReq();
                    // Every request is scoped to the copy's device node id; the id argument is
                    // read only in modes 640 and 1152.
                    req.archGroupId = copyInfo.getDevicenode().getId();
                    req.selectMode = selectMode;

                    if (selectMode == 640) {
                        req.showMAsForLibrary = id;
                    } else if (selectMode == 1152) {
                        req.showDrivePoolsForMA = id;
                    }

                    //get list of values
                    FailOverCopyListObserver observer = new FailOverCopyListObserver(context, req);

                    CommCellRuntimeContext.instance(context).getGUIServer().getFailoverCopyList(req, observer);
                    // Blocks until the server answers through the observer, which then becomes the
                    // worker's result.
                    Utils.waitFor(observer);
                    return observer;
                }

                @Override
                @SuppressWarnings("synthetic-access")
                public void finished() {
                    FailOverCopyListObserver resp = (FailOverCopyListObserver)get();

                    if (selectMode == 384) {
                        if (resp.getLibraryList() != null) {
                            // Replacing the model drops the loading placeholder, and clearing the
                            // selection leaves the choice to setBasicConfiguration.
                            libFieldCombo.setModel(resp.getLibraryList());
                            libFieldCombo.setSelectedItem(null);
                            setBasicConfiguration();
                        }
                    } else if (selectMode == 640) {
                        if (resp.getMediaAgentList() != null) {
                            // A null media agent list leaves the previous entries in place.
                            mAgentFieldCombo.setModel(resp.getMediaAgentList());
                        }
                    }
                }
            }.start();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == libFieldCombo) {
            if (libFieldCombo.getSelectedItem() != null) {
                itemStateChangedForLibField();
            }
        }
    }

    private void itemStateChangedForLibField() {
        StoreLibraryItem libraryItem = (StoreLibraryItem)libFieldCombo.getSelectedItem();
        // Skips the loading placeholder, whose first id is -1.
        if (libraryItem.getFirstId() < 0) {
            return;
        }

        // Only the library's first id selects which media agents are requested.
        populateList(640, libraryItem.getFirstId());
        mAgentFieldCombo.setSelectedItem(null);
    }

    public boolean isValidInput() {
        boolean result = true;
        // The library is checked first, so at most one error message appears per call.
        if (libFieldCombo.getSelectedItem() == null) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.Please_select_a_Library_for_this_Copy6.getI18n());
            result = false;
        } else if (mAgentFieldCombo.getSelectedItem() == null) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.Please_select_a_MediaAgent_for_this_Copy6.getI18n());
            result = false;
        }

        return result;
    }

    public void updateCopyInfoXML() {
        StoragePolicyCopyInfo spCopyInfo = copyInfo.getSpCopyInfo();
        // An unselected combo leaves the library or media agent already in the copy info
        // unchanged.
        if (libFieldCombo.getSelectedItem() != null) {
            StoreLibraryItem args = (StoreLibraryItem)libFieldCombo.getSelectedItem();

            LibraryEntity libEntity = new LibraryEntity();
            libEntity.setLibraryId(args.getFirstId());
            libEntity.setLibraryName(args.getName());
            spCopyInfo.setLibrary(libEntity);

            // library type 3 is a magnetic library
            if (args.getSecondId() == 3) {
            	CommNetTreeNode lib = LibrariesNode.instance(context).getChildOfId(args.getFirstId());
                //kludg to populate libraries aka refresh
                if (lib == null) {
                    LibrariesNode.instance(context).populate();
                    lib = LibrariesNode.instance(context).getChildOfId(args.getFirstId());
                }
                if (lib != null && lib instanceof MagneticLibraryNode) {
                    copyInfo.setLibraryDeviceType(((MagneticLibraryNode)lib).getDeviceType());
                }
            }
            // The two flags are always opposite: second id 3 gives magnetic true and tape false,
            // any other value the reverse.
            copyInfo.setMagLibSelected(args.getSecondId() == 3);
            copyInfo.setIsTapeLibrary(args.getSecondId() != 3);
        }

        if (mAgentFieldCombo.getSelectedItem() != null) {
            // The cast requires the media agent model to hold IdDisplayNameNameItem entries.
            IdDisplayNameNameItem saveCombo = (IdDisplayNameNameItem)mAgentFieldCombo.getSelectedItem();

            //get MediaAgent info
            MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
            mediaAgentEntity.setMediaAgentId(saveCombo.getId());
            mediaAgentEntity.setMediaAgentName(saveCombo.getName());
            spCopyInfo.setMediaAgent(mediaAgentEntity);
        }
    }

    public void resetOptions() {
        libFieldCombo.setSelectedItem(null);
        mAgentFieldCombo.setSelectedItem(null);
    }

    private void setBasicConfiguration() {
    	// A single library is selected automatically, later on the event thread.
    	if(libFieldCombo.getModel().getSize()==1){
    			// Runs later on the event thread, so the size is checked again inside in case the
    			// model changed meanwhile.
    			SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
		                if(libFieldCombo.getModel().getSize() > 0){
    		                libFieldCombo.setSelectedIndex(0);
    		                itemStateChangedForLibField();
    		                // The media agent fetch started just above completes later, so the
    		                // first media agent is selected only if the combo already holds
    		                // entries at this moment.
    		                if(mAgentFieldCombo.getModel().getSize()>0){
    		                    mAgentFieldCombo.setSelectedIndex(0);
    		                }
		                }
    			}
    		});
    	} else {
    		// With zero or several libraries nothing is preselected, and any media agent choice is
    		// cleared as well.
    		resetOptions();
    	}
    }
}
