/*
 * Type-to-select search for a JTree. Characters typed with no modifier or only Shift build up a
 * buffer, which is matched case-insensitively as a prefix of each row's node text. The search
 * starts at the row after the current selection and wraps around. A one-shot one-second timer is
 * restarted on every key, and clears the buffer when it fires.
 */
package telnerex.cte.component;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

/**
 * Provides Key search in a JTree.
 * 
 *
 */
public class JTreeKeySearcher implements KeyListener, ActionListener {
	/**
	 * The timer does not repeat, so it fires once, one second after the last typed key.
	 */
	Timer keyTimer = new Timer(1000, this);
	JTree sourceTree;
	boolean enableKeySearch = true;
	StringBuffer buffer = new StringBuffer(3);

	public JTreeKeySearcher(JTree tree) {
		this.sourceTree = tree;
		sourceTree.addKeyListener(this);
		keyTimer.setCoalesce(true);
		keyTimer.setRepeats(false);
	}

	public void setEnableKeySearch(boolean enable) {
		this.enableKeySearch = enable;
	}

	public boolean getEnableKeySearch() {
		return enableKeySearch;
	}

	@Override
	public synchronized void keyTyped(KeyEvent e) {
		int mod = e.getModifiers();
		if (mod == 0 || mod == InputEvent.SHIFT_MASK) {
			char chr = e.getKeyChar();
			// Typing the same character twice starts the buffer over. So "a" then "a" searches "a"
			// again from the row after the new selection and moves to the next match, rather than
			// searching "aa".
			if (buffer.length() != 0 && buffer.charAt(buffer.length() - 1) == chr) {
				buffer.setLength(0);
			}
			buffer.append(chr);
			keyTimer.stop();
			searchFor(sourceTree, buffer.toString());
			keyTimer.start();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@SuppressWarnings("boxing")
	private void searchFor(JTree tree, String name) {
		TreePath selectedPath = tree.getSelectionPath();
		if (selectedPath == null) {
			selectedPath = tree.getPathForRow(0);
		}
		if (selectedPath == null) {
			return;
		}

		selectedPath.getLastPathComponent();
		// Rows run from the one after the start, wrapping at the row count, and stop on reaching
		// the start row. With five rows and row 3 selected, the rows tried are 4, 0, 1, 2. With
		// one row, nothing is searched.
		int startingRow = tree.getRowForPath(selectedPath);
		int currentRow = startingRow + 1;
		name = name.toLowerCase();

		if (currentRow == tree.getRowCount()) {
			currentRow = 0;
		}

		String prefix;
		Object obj;
		for (; startingRow != currentRow;) {
			TreePath cPath = tree.getPathForRow(currentRow);
			obj = cPath.getLastPathComponent();
			prefix = obj.toString().toLowerCase();
			if (prefix.startsWith(name)) {
				tree.scrollPathToVisible(cPath);
				tree.setSelectionRow(currentRow);
				return;
			}

			currentRow++;
			if (currentRow == tree.getRowCount()) {
				currentRow = 0;
			}
		}
	}

	@Override
	public synchronized void actionPerformed(ActionEvent e) {
		// The buffer is shared with keyTyped, and both methods are synchronized on this object.
		if (e.getSource() == keyTimer) {
			buffer.setLength(0);
		}
	}
}
