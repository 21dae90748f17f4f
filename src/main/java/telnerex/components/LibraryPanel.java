/*
 * A panel for choosing a blind media library and a full-scan option, turned into an inventory job
 * task item. The constructor lays out the components and then fills the library combo box.
 * getTaskItem reads the current choices.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.InventoryJobTaskItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class LibraryPanel extends JPanel implements CommCellAware
{
	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

		public LibraryPanel(IContext context)
		{
			this.context = context;
			setLayout( new GridBagLayout() );
			setupGUI();
			getLibraryList();
        }

		private void setupGUI()
		{
			GridBagConstraints c = new GridBagConstraints();
			// REMAINDER puts each added component on its own row; weightx 1 with a WEST anchor
			// keeps rows left-aligned across the width.
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.weightx = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(12,15,6,20);

			Box libraryin = new Box(BoxLayout.X_AXIS);

			libraryin.add(libraryLabel);
			libraryin.add( Box.createHorizontalStrut(15));
			libraryin.add(libraryComboBox);
			libraryComboBox.setPreferredSize(new Dimension(100,24) );
			add(libraryin, c);
			// Rows after the first use a smaller top inset.
			c.insets = new Insets(6,15,6,20);
			add(doFullScan, c);
			String description = ComponentsStringBank.components_LibraryPanel_key6.getI18n();
			LabelLikeTextArea descriptionArea = new LabelLikeTextArea( description );

			descriptionArea.setRows(3);
			c.fill = GridBagConstraints.BOTH;
			add( descriptionArea, c);

			c.insets = new Insets(2,2,2,2);
			// The empty filler panel takes all spare vertical space, which keeps the real rows at
			// the top.
			c.weighty = 1;
			c.fill = GridBagConstraints.BOTH;
			add(new JPanel(), c);
		}

		private synchronized void getLibraryList()
		{
			// The busy cursor covers the fetch of the library list.
			BaseFrame.instance().setFullBusyCursor();

			Vector v = LibrariesNode.instance(getContext()).getLibraryList();
			// Only blind media libraries are offered.
			for( int i = 0; i < v.size(); ++ i)
				if ( ((LibraryNode)v.get(i)).isBlindMediaLibrary () )
			{
				libraryModel.addElement (v.elementAt(i));
			}

			if ( libraryModel.getSize() != 0 )
			{
				// Clears the selection after filling, so the user must pick a library; until then
				// getTaskItem returns null.
				libraryComboBox.setSelectedItem( null );
			}

			BaseFrame.instance().resetFullBusyCursor();
		}

		public TaskItem getTaskItem()
		{
			LibraryNode libraryNode = (LibraryNode)libraryComboBox.getSelectedItem();

			if (libraryNode == null)
				return null;
			InventoryJobTaskItem taskItem = new InventoryJobTaskItem();

			taskItem.setLibraryId( libraryNode.getIdNameItem() );
			taskItem.setLibraryType(LibraryNode.getLibraryTypeName( libraryNode.getLibraryType() ) );

			taskItem.setBlindLibrary( libraryNode.isBlindMediaLibrary() );

			// The checkbox state is stored as 1 for checked and 0 otherwise.
			taskItem.setDoFullScan( doFullScan.isSelected() ? 1 : 0 );
			return taskItem;
		}

        /**
         * Field initializers run before the constructor body, so these components exist when
         * setupGUI and getLibraryList use them.
         */
        JSLabel libraryLabel = new JSLabel (ComponentsStringBank.Select_Library7.getI18n());
        SortedComboBoxModel libraryModel = new SortedComboBoxModel();
        SComboBox libraryComboBox = new SComboBox (libraryModel);
        JCheckBox doFullScan = new JCheckBox( ComponentsStringBank.Do_Full_Scan.getI18n() );

        JSLabel label1 = new JSLabel();
		JSLabel label2 = new JSLabel();
		JSLabel label3 = new JSLabel();
}
