/*
 * A dialog that lists libraries and reports which one the user accepted. The constructor fills the
 * list from the given items, preselects the first, and sizes the window. The choice is captured
 * only when OK is pressed. getSelectedLibraryType then returns that item, or an item with ids 0, 0
 * and an empty name when nothing was accepted.
 */
package telnerex.features.eztaperotate;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdIdNameItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class LibrarySelectionDialog extends PropertyDialog2 
{
	private static final String SELECT_A_LIBRARY = EztaperotateStringBank.Select_a_library.getI18n();
	private static final String SELECT_A_LIBRARY_WHOSE_DETAILS_YOU_WANT_TO_VIEW = EztaperotateStringBank.Select_a_library_whose_details_you_want_to_view6.getI18n();
	private JList uiLibrariesLst;
	private JScrollPane uiLibrariesScrl;
	private MultilineLabel uiSelectMll;
	/**
	 * Stays null unless OK is pressed with an item selected.
	 */
	private IdIdNameItem selectedLibrary;
	private IdIdNameItem selectedLibraryTypeAndIndex;
	private List<IdIdNameItem> libraries;

	public LibrarySelectionDialog(IContext context, JFrame owner, List<IdIdNameItem> libraries) 
	{
		super(context, owner, SELECT_A_LIBRARY, true);
		this.libraries = libraries;
		initDialog();
		setLocationRelativeTo(owner);
	}
		
	public IdIdNameItem getSelectedLibraryType()
	{
		// Returns a placeholder instead of null, so callers can always read getFirstId and
		// getSecondId. A cancelled dialog gives first id 0 and second id 0.
		if(selectedLibrary != null)
			return selectedLibrary;
		else
			return new IdIdNameItem(0, 0, "");
	}
	
	private void initComponents() 
	{		
		uiSelectMll = new MultilineLabel(SELECT_A_LIBRARY_WHOSE_DETAILS_YOU_WANT_TO_VIEW);
		uiSelectMll.setPreferredSize(new Dimension(250, 25));
		uiLibrariesLst = new JList();
		// A prototype value makes the list size its cells from this one string instead of
		// measuring every entry.
		uiLibrariesLst.setPrototypeCellValue("AAAAAAAAAAAAAAAA"); 
		uiLibrariesScrl = new JScrollPane(uiLibrariesLst);			
	}
	
	private void initDialog()
	{
		// Components must exist before layout and data loading use them. pack comes last so the
		// window fits the loaded list.
		initComponents();
		layoutDialog();
		loadData();
		pack();
	}
	
	private void layoutDialog() 
	{
		JPanel cp = getCenterPanel();
		cp.setLayout(new GridBagLayout());
		GridbagHelper.addGapOnTop(cp);
		GridbagHelper.addPanel(cp, uiSelectMll);
		GridbagHelper.addPanelStretched(cp, uiLibrariesScrl);
		GridbagHelper.addGapAtBottom(cp);
	}

	private void loadData() 
	{
		uiLibrariesLst.setListData(libraries.toArray());
		// On an empty list this selects nothing, so an OK press leaves selectedLibrary null and
		// the placeholder item is returned.
		uiLibrariesLst.setSelectedIndex(0);
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		// The selection is stored before the superclass handles OK, so it is already set when the
		// caller reads it.
		selectedLibrary = (IdIdNameItem) uiLibrariesLst.getSelectedValue();
		super.okButtonActionPerformed(e);
	}
}
