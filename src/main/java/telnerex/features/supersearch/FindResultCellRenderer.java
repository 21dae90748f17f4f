/*
 * Renders the cells of a search-results table. It maps each view row to its model row, fetches
 * that row's ResultItem through the SearchResultsModel held by baseTable, and branches on the
 * item's concrete class. Older file-system results pick an icon by the localized column header:
 * selection tri-state, status code, attachment count or flag. They clear the text so only the icon
 * shows. Active Directory paged results only get the tri-state icon in the selection column. Other
 * results turn an integer app type id into an app-group icon.
 */
package telnerex.features.supersearch;

import com.jidesoft.grid.TableModelWrapperUtils;

import telnerex.components.MyTestCellRenderer2;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class FindResultCellRenderer extends DefaultTableCellRenderer
{
	/**
	 * Supplies both the result model and the header used to identify columns; this can differ from
	 * the JTable passed to each render call.
	 */
	NTable baseTable;

	public FindResultCellRenderer(NTable table)
	{
		baseTable = table;
	}

	public Component getTableCellRendererComponent(
		JTable table, Object value, boolean isSelected, boolean hasFocus,
		int row, int column)
	{
		// The superclass call sets colours, font, border and text from the value first; the
		// branches below then replace the icon or text.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setVerticalAlignment(SwingConstants.TOP);

		// Converts the view row, after any sort or filter wrappers, into the underlying model row,
		// so the loader returns the item actually shown at that position.
		int ir = TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
		// Assumes baseTable's model is a SearchResultsModel; any other model fails this cast.
		SearchResultsModel model = (SearchResultsModel)baseTable.getTableModel();
		ResultItem item = (ResultItem)model.getLoader().getRowAt(ir);

		if(item instanceof OldSearchResult.FSResultItem)
		{
			Component c = null;
			// Columns are matched by localized header text rather than by index, so reordered
			// columns still get the right treatment.
			String colName = baseTable.getTable().getTableHeader().getColumnModel().getColumn(column).getHeaderValue().toString();
			if(colName.equalsIgnoreCase(StringBank.SELECTED.getI18n()))
			{
				// Only the icon changes here; this branch falls through to the text clearing after
				// the if chain.
				setIcon(MyTestCellRenderer2.getIcon(((OldSearchResult.FSResultItem)item).getTriState()));
			}
			else if(colName.equalsIgnoreCase(StringBank.STATUS.getI18n()) && value instanceof AbstractBrowseNode.FileOrFolderStatus)
			{
				c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				String compVal = null;
				ImageIcon icon  = null;
				table.getColumnModel().getColumn(column).setPreferredWidth(0);
				//limit the status column width to minimal. Icon will show the status now.

				if(GUIMessage.isExchangeComplainceArchiver(item.getAppTypeId()))
				{
					// Exchange compliance archiver items leave the icon null, so their status cell
					// renders empty.
					compVal = "";
				}
				else
				{
					// Status codes map to icons: 1 shows Failed, 2 shows Trash and 3 shows
					// Delete_Failed. Code 0, and any code not listed, leaves the icon null.
					if(((AbstractBrowseNode.FileOrFolderStatus)value).getDataTypes() == 1)//media archive
					{
						icon = ImageManager.getInstance().getIcon("Failed");
						compVal = StringBank.FAILED.getI18n();
					}
					else if(((AbstractBrowseNode.FileOrFolderStatus)value).getDataTypes() == 0)//no media archive
					{
						compVal = StringBank.SUCCESS_1.getI18n();
					}
					else if(((AbstractBrowseNode.FileOrFolderStatus)value).getDataTypes() == 2)//marked for deletion
					{
						icon = ImageManager.getInstance().getIcon("Trash");
						compVal = StringBank.DELETE.getI18n();
					}
					else if(((AbstractBrowseNode.FileOrFolderStatus)value).getDataTypes() == 3)//media deleted
					{
						icon = ImageManager.getInstance().getIcon("Delete_Failed");
						compVal =  StringBank.DELETE_FAILED.getI18n();
					}
				}
				((JLabel)c).setIcon(icon);
				((JLabel)c).setText("");
				// Returns early, so the shared text clearing after this if chain is never reached
				// from this branch.
				return c;
			}
			else if( colName != null && colName.equals(StringBank.Email_Attachment.getI18n()) && value != null && value instanceof Integer)
			{
				// The integer is treated as an attachment count: any value above zero shows the
				// attachment icon, and zero or below shows transparent16.
				int v = ((Integer)value).intValue();
				ImageIcon icon = null;
				if(v > 0)
				{
					icon = ImageManager.getInstance().getIcon("emailAttachment");
				}
				else
				{
					icon = ImageManager.getInstance().getIcon("transparent16");
				}
				c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				((JLabel)c).setIcon(icon);
				((JLabel)c).setText("");
				return c;
			}
			else if( colName != null && colName.equals(StringBank.Email_flag.getI18n()) && value != null && value instanceof Integer)
			{
				int v = ((Integer)value).intValue();
				ImageIcon icon = null;
				// A flag of 2 shows the exclamation icon. A flag of 0 shows the down arrow unless
				// the item's type equals the localized folder name. Any other value gets no icon.
				if(v == 2)
				{
					icon = ImageManager.getInstance().getIcon("exclamationIcon");
				}
				else if(v == 0)
				{
					if(item != null && !StringBank.FOLDER.getI18n().equals(item.getType()))
					{
						icon = ImageManager.getInstance().getIcon("downArrowIcon");
					}
				}

				c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				((JLabel)c).setIcon(icon);
				((JLabel)c).setText("");
				return c;
			}
			else
			{
				// The renderer instance is reused for every cell, so the icon left from a previous
				// cell is cleared before plain text is shown.
				c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				((JLabel)c).setIcon(null);
				return c;

			}
			// Only the selection-column branch reaches this line, because every other branch above
			// returns.
			setText("");
		}
		else if(item instanceof ADRemoteBrowseFindRequest.ADServerPagedDataLoader.FSResultItem)
		{
			String colName = baseTable.getTable().getTableHeader().getColumnModel().getColumn(column).getHeaderValue().toString();
			if(colName.equalsIgnoreCase(StringBank.SELECTED.getI18n()))
			{
				// Selection cells get the tri-state icon with no text; every other column of these
				// items renders as plain text.
				setIcon(MyTestCellRenderer2.getIcon(((ADRemoteBrowseFindRequest.ADServerPagedDataLoader.FSResultItem)item).getTriState()));
				setText("");
			}
			else
			{
				JLabel c = (JLabel)(super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
				c.setIcon(null);
				return c;
			}
		}
		else // for new Supersearch Result
		{
			// A null value keeps whatever the superclass call set.
			if (value == null) return this;
			if(value instanceof Integer)
			{
				int v = ((Integer)value).intValue();
				// Integer values are app type ids resolved to their app group. The group is
				// compared by reference against the AppTypes group constants, and groups not
				// listed get no setIcon call here.
				AppGroupDef g = SearchContext.APPGROUP_HIERARCHY.findGroup(v);
				if(g == AppTypes.APPGRP_BACKEDUP_FILES)
				{
					setIcon(ImageManager.getInstance().getIcon("fileSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_ARCHIVED_FILES)
				{
					setIcon(ImageManager.getInstance().getIcon("archivedFileSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_BACKEDUP_MAILS)
				{
					setIcon(ImageManager.getInstance().getIcon("mailSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_ARCHIVED_MAILS)
				{
					setIcon(ImageManager.getInstance().getIcon("archivedMailSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_BACKEDUP_DOCS)
				{
					setIcon(ImageManager.getInstance().getIcon("documentSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_ARCHIVE_DOCS)
				{
					setIcon(ImageManager.getInstance().getIcon("archivedDocumentSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_NOTES_MAILS)
				{
					setIcon(ImageManager.getInstance().getIcon("archivedNotesSearchIcon"));
				}
				else if(g == AppTypes.APPGRP_JOURNALED_MAILS)
				{
					setIcon(ImageManager.getInstance().getIcon("CAappTypeNodeIconAllActivity"));
				}
				// The text is cleared for every integer value so only the icon shows.
				setText("");
			}
		}

		// The selection-column branches and new-style results return the renderer itself, as
		// configured above.
		return this;
	}
}
