/*
 * A file chooser that remembers a suggested file for each file filter and selects it when the user
 * switches to that filter while the dialog is visible. It listens to its own property changes. The
 * all-files filter is turned off, and addChoosableFileFilterType only records the pairing, so the
 * filter must also be added to the chooser to be offered.
 */
package telnerex.cte.component.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class CVFileChooser extends JFileChooser implements PropertyChangeListener {

	/**
	 * Keyed by FileFilter; switching to a filter with no entry leaves the current selection as it
	 * is.
	 */
	private HashMap selectedFileFilterMap = new HashMap ();

	public CVFileChooser() {
		super();
		addPropertyChangeListener(this);
		setAcceptAllFileFilterUsed(false);
	}

	public void addChoosableFileFilterType(FileFilter fileFilter, File file) {
		selectedFileFilterMap.put(fileFilter, file);
	}

	public void propertyChange(PropertyChangeEvent evt) {

		if (evt.getPropertyName().equals("fileFilterChanged")){

			if (this.isVisible()){
				if (evt.getNewValue() != evt.getOldValue()){
					File file = (File) selectedFileFilterMap.get(evt.getNewValue());
					if (file != null){
						this.setSelectedFile(file);
						this.updateUI();
					}	
				}
			}
		}
	}
}
