/*
 * Provides a menu-style action labelled with the localized Copy text, which copies the selected
 * text of the bound text component to the system clipboard. The copy runs inside
 * AccessController.doPrivileged, so it executes with this code's own permissions. When no
 * component was given, it only writes a log entry.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.Logger;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

public class CopyAction extends AbstractAction{

	JTextComponent editorKit;
	
	public CopyAction(JTextComponent editorKit) {
		super(CteStringBank.Copy.getI18n(), null);
		
		if(editorKit != null)
		this.editorKit = editorKit;
	}
	
	public void actionPerformed(ActionEvent e) {
		
		String ac = e.getActionCommand();
		// The action acts only when the event's command equals the localized Copy label, so events
		// with any other command do nothing.
		if( ac.equals(CteStringBank.Copy.getI18n())) {
			copyContentsToClipboard(); 
		}
	}
	
	private void copyContentsToClipboard() {
		// Copy the selected text
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				if(editorKit != null) {
					Clipboard clipboard = editorKit.getToolkit().getSystemClipboard();
					StringSelection stringSelection = new StringSelection(editorKit.getSelectedText());
					// The StringSelection is passed both as the contents and as the clipboard
					// owner.
					clipboard.setContents(stringSelection, stringSelection);
				}
				else {
					Logger.instance();
					Logger.write(Logger.INFO, this, "copyContentsToClipboard", editorKit);
				}
				return null;
			}
		});
	}
}
