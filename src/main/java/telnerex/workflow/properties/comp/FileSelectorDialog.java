/*
 * Adapts a JFileChooser to the PropertyPopupEditor contract and reads the chosen files into Binary
 * objects when setVisible(true) is called. The open dialog blocks until the user answers. On
 * approval, single-selection mode fills the one Binary returned by getValue, while multi-selection
 * mode appends to the list returned by getSelectedFiles. Callers check isOkClicked afterwards to
 * tell approval from cancel.
 */
package telnerex.workflow.properties.comp;

import telnerex.workflow.Util;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

import workflow.types.Binary;

public class FileSelectorDialog implements PropertyPopupEditor {

	private JFileChooser fileChooser = new JFileChooser();
	private boolean okClicked = false;
	private Component comp;
	/**
	 * One Binary is reused, so each single selection overwrites the same object that earlier
	 * getValue calls returned.
	 */
	private Binary binary = new Binary();
	private List<Binary> selectedObjects = new ArrayList<Binary>();
	
	public FileSelectorDialog()
	{
		fileChooser.setMultiSelectionEnabled(false);
	}
	
	public FileSelectorDialog(Component comp)
	{
		this();
		this.comp = comp;
	}
	
	public FileSelectorDialog(Component comp, boolean multiselect)
	{
		fileChooser.setMultiSelectionEnabled(multiselect);
		this.comp = comp;
	}
	
	@Override
	public boolean isOkClicked() {
		return okClicked;
	}

	@Override
	public Object getValue() {
		return binary;
	}

	public List<Binary> getSelectedFiles()
	{
		return selectedObjects;
	}
	
	@Override
	public void setVisible(boolean flag) {
		if(flag)
		{
			if(fileChooser.showOpenDialog(comp) == JFileChooser.APPROVE_OPTION)
			{
				okClicked = true;
				if(fileChooser.isMultiSelectionEnabled())
				{
					for(File aFile: fileChooser.getSelectedFiles())
					{
						// Zero-length files are skipped, so the list can be shorter than the
						// selection.
						if(aFile.length() != 0)
						{
							Binary aObj = new Binary();
							aObj.setName(aFile.getName());
							try {
								// If reading fails, the Binary keeps only its name and is still
								// added to the list.
								aObj.setBytes(Util.getBytes(new FileInputStream(aFile)));
							} catch (Exception e) {
								e.printStackTrace();
							}
							selectedObjects.add(aObj);
						}
					}
				}
				else if(fileChooser.getSelectedFile() != null)
				{
					binary.setName(fileChooser.getSelectedFile().getName());
					try
					{
						binary.setBytes(Util.getBytes(new FileInputStream(fileChooser.getSelectedFile())));
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		else
		{
			fileChooser.setVisible(false);
		}
	}
	
	@Override
	public void setLocationRelativeTo(Component comp) {
		this.comp = comp;
	}

}
