/*
 * Offers the "use an existing cloud library" option for a cloud setup: a radio button plus a combo
 * box of cloud-storage libraries. The libraries are loaded on a background worker; when loading
 * finishes the combo is filled and preselects the library already held in the shared CloudData.
 * Selecting the radio button tells the main panel listener, and updateCloudSelectionOption clears
 * the button when the listener picks another option. When the user moves on, validateUserInput and
 * then updateDataWithUserInput write the choice back into CloudData.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.GRCConstants;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

class UseExistingLibraryPanel extends JPanel implements CloudSelectionOptionController {
	private static final long serialVersionUID = 1L;

	private SortedComboBoxModel libraryList = new SortedComboBoxModel();
	private JRadioButton useExistingLibraryRBtn = new JRadioButton(CvmmInstStringBank.useExistingCloudLibrary.getI18n());
	private SComboBox libraryListComboBox = new SComboBox(libraryList);
	private TogglePanel useExistingLibraryTP = new TogglePanel(useExistingLibraryRBtn);
	private IContext context;
	MainPanelListener mainPanelListener;
	CloudData cloudData;

	UseExistingLibraryPanel(IContext context, CloudData cloudData) {
		this.context = context;
		this.cloudData = cloudData;
		// The combo stays empty until finished() runs, because constructUI runs right away while
		// the worker is still loading.
		new SwingWorker() {

			@Override
			public Object construct() {
				return loadCloudLibraryData();
			}

			public void finished() {
				libraryList.addAll(((List<?>) get()).toArray());
				// Selection works because loadCloudLibraryData replaced CloudData's library with
				// the matching instance taken from this list.
				libraryList.setSelectedItem(cloudData.getExistingLibrary());
			}

		}.start();
		constructUI();
	}

	/**
	 * Fails when nothing is selected or the selected item's name is empty.
	 */
	public boolean validateUserInput() {
		if (((IdNameItem) libraryListComboBox.getSelectedItem() == null)
				|| ((IdNameItem) libraryListComboBox.getSelectedItem()).getName().isEmpty()) {
			Utilities.showErrorMessage(this, CvmmInstStringBank.selectLibrary.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * The radio button is selected only for USE_EXISTING_LIBRARY, and the option is returned
	 * unchanged.
	 */
	public GRCConstants.CloudSelectionOptions updateCloudSelectionOption(GRCConstants.CloudSelectionOptions selectionOption) {
		useExistingLibraryRBtn.setSelected(selectionOption == GRCConstants.CloudSelectionOptions.USE_EXISTING_LIBRARY);
		return selectionOption;
	}

	public void setMainPanelListener(MainPanelListener mainPanelListener) {
		this.mainPanelListener = mainPanelListener;
	}

	/**
	 * Runs on the worker thread. It keeps only magnetic libraries backed by cloud storage and
	 * returns their id/name items.
	 */
	private List<Object> loadCloudLibraryData() {

		Vector libraries = LibrariesNode.instance(context).getAllLibraries();
		List<Object> cloudLibraries = new ArrayList<Object>();

		for (Object lib : libraries) {
			CommNetTreeNode library = (CommNetTreeNode) lib;
			if (lib instanceof MagneticLibraryNode && ((MagneticLibraryNode) lib).isCloudStorage()) {
				cloudLibraries.add(library.getIdNameItem());
				if ((cloudData.getExistingLibrary() != null)
						&& (library.getIdNameItem().getId() == cloudData.getExistingLibrary().getId())) {
					cloudData.setExistingLibrary(library.getIdNameItem());
				}
			}
		}
		return cloudLibraries;
	}

	private void constructUI() {
		setLayout(new GridBagLayout());
		useExistingLibraryRBtn.setSelected(cloudData.getCloudSelectionOptions() == GRCConstants.CloudSelectionOptions.USE_EXISTING_LIBRARY);
		useExistingLibraryRBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A click that would deselect the button reselects it, so only picking another
				// option clears it. mainPanelListener must be set before the user clicks.
				if(((JRadioButton)e.getSource()).isSelected()) {
					mainPanelListener.cloudOptionSelected(GRCConstants.CloudSelectionOptions.USE_EXISTING_LIBRARY);
				} else { 
					((JRadioButton)e.getSource()).setSelected(true);
				}
			}
		});
		LayoutUtils.fillRemaining(useExistingLibraryTP, libraryListComboBox);
		LayoutUtils.fillRemaining(this, useExistingLibraryTP);
	}

	/**
	 * Stores the selected library only while this option is chosen; otherwise it clears
	 * CloudData's library to null.
	 */
	void updateDataWithUserInput() {
		if (useExistingLibraryRBtn.isSelected()) {
			cloudData.setExistingLibrary((IdNameItem) libraryListComboBox.getSelectedItem());
		} else
			cloudData.setExistingLibrary(null);
	}
}
