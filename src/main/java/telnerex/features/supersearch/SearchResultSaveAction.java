/*
 * Exports search results as delimited text, either to a file through the inherited save or into a
 * mail dialog. With a paged loader, it asks for a separate saving loader and walks its pages one
 * per getNextPageText call. Each page is loaded and turned into text through an adapter table
 * model that reads the current pageData, and then its rows are cleared. A non-modal progress
 * dialog counts pages. currentPage, dialog and progressBar must be reset and created before the
 * first getNextPageText call of each export.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.SaveTableAction;
import telnerex.cte.component.table.TableUtils;
import telnerex.frame.BaseFrame;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class SearchResultSaveAction extends SaveTableAction {
	/**
	 * Reads whatever pageData currently points to, so its rows change as pages advance.
	 */
	TableModel saveTableModel = new AdapterTableModel();
	SearchResultsModel tableModel = null;
	/**
	 * -1 marks that no page has been fetched in the current export pass.
	 */
	int currentPage = -1;
	AbstractPagedDataLoader.PageData<ResultItem> pageData = new AbstractPagedDataLoader.PageData();
	PagedDataLoader<ResultItem> _loader = null;
	JProgressBar progressBar = null;

	JDialog dialog = null;

	public SearchResultSaveAction(SearchResultTable table) {
		super(table.getTable());
		this.tableModel = table.getTableModel();
	}

	public boolean isPagingBased() {
		return (tableModel.getLoader() instanceof AbstractPagedDataLoader);
	}

	public void sendEmail() {
		String name = "";

		// Walks up from the source component to the first internal frame, frame or dialog and uses
		// its title as the file name. The name stays empty if none is found.
		for (Container current = getSource().getParent(); current != null; current = current
				.getParent()) {
			if (current instanceof JInternalFrame) {
				name = ((JInternalFrame) current).getTitle();
				break;
			}
			if (current instanceof Frame) {
				name = ((Frame) current).getTitle();
				break;
			}
			if (current instanceof Dialog) {
				name = ((Dialog) current).getTitle();
				break;
			}
		}

		name = escapeDisallowedChars(name);
		currentPage = -1;
		progressBar = new JProgressBar();

		dialog = new JOptionPane(progressBar).createDialog(getSource(),
				SupersearchStringBank.Wait666Loading_data6.getI18n());

		dialog.setLocationRelativeTo(BaseFrame.instance());
		dialog.setModal(false);

		Object filepath = null;
		StringBuffer buffer = new StringBuffer();
		String line;
		// A non-paged loader yields the whole table text at once. A paged one is concatenated page
		// by page until null.
		if (!isPagingBased())
			buffer.append(getText('\t')); //delimiter
		else
			while ((line = getNextPageText('\t')) != null) {
				buffer.append(line);
			}

		dialog.setVisible(false);
		dialog.dispose();

		Window window = SwingUtilities.windowForComponent(getSource());
		Object frame = null;
		MailParamsDialog mp = null;
		if (window instanceof JFrame) {
			mp = new MailParamsDialog((JFrame) window);
		} else {
			// Any window that is not a JFrame is cast to JDialog here.
			mp = new MailParamsDialog((JDialog) window);
		}
		mp.setInitMailData(Utilities.buildInitMailData());
		mp.setData(buffer.toString());
		mp.setFileName(name);
		mp.setVisible(true);

	}

	protected void save() throws Exception {
		// The counter and progress dialog are prepared before the inherited save runs, and the
		// dialog is hidden and disposed once it returns.
		currentPage = -1;
		progressBar = new JProgressBar();

		dialog = new JOptionPane(progressBar).createDialog(getSource(),
				SupersearchStringBank.Wait666Saving_to_file6.getI18n());

		dialog.setModal(false);
		super.save();

		dialog.setVisible(false);
		dialog.dispose();

	}

	public String getNextPageText(char delimitedCharacter) {
		AbstractPagedDataLoader loader = (AbstractPagedDataLoader) _loader;
		// On the first call this shows the dialog, fetches the saving loader and sizes the
		// progress bar to its page count. An exception or a null loader ends the pass with null.
		if (currentPage == -1) {
			try {
				dialog.setVisible(true);

				_loader = tableModel.getLoader().getSavingToFileLoader();
				loader = (AbstractPagedDataLoader) _loader;
				if (loader == null)
					return null;
				progressBar.setMaximum(loader.getPagedDatas().size());
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		}

		// With three pages, calls return pages 0, 1 and 2, and the fourth call returns null.
		if (currentPage >= loader.getPagedDatas().size() - 1)
			return null;
		pageData = (AbstractPagedDataLoader.PageData<ResultItem>) loader
				.getPagedDatas().get(++currentPage);
		try {
			// A load failure is only printed, and the page is still converted with whatever rows
			// it holds.
			loader.load(pageData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String text = TableUtils
				.convertToString(saveTableModel, delimitedCharacter, 0,
						pageData.rowCount);
		// Clearing after conversion keeps only one page of rows in memory at a time.
		pageData.getDatas().clear();
		progressBar.setValue(currentPage + 1);
		return text;

	}

	class AdapterTableModel extends AbstractTableModel {

		public int getRowCount() {
			return pageData.rowCount;
		}

		public int getColumnCount() {
			return tableModel.getColumnCount();
		}

		public String getColumnName(int col) {
			return tableModel.getColumnName(col);
		}

		public Object getValueAt(int row, int col) {
			// Returns null for rows beyond the loaded data, such as when rowCount exceeds the list
			// size.
			if (pageData.getDatas() == null
					|| row >= pageData.getDatas().size()
					|| pageData.getDatas().get(row) == null)
				return null;
			try {
				return tableModel.getColumnValue((ResultItem) pageData
						.getDatas().get(row), col);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

}
