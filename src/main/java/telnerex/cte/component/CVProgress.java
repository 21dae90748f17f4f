/*
 * Shows a non-modal progress dialog, owned by CVFrame.instance(), with a message label, a bar from
 * 0 to a given total and a Cancel button. The caller builds it, calls showProgress, then reports
 * each finished step through setLoading, which adds the step's size to a running count. Cancel or
 * closing the window sets a flag the caller polls through isDownloadCanceled and disposes the
 * dialog. All widget changes are posted to the Swing event thread.
 */
package telnerex.cte.component;

import com.jidesoft.dialog.JideOptionPane;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class CVProgress {

	/**
	 * Set by the Cancel button or by closing the window, and never reset, so a cancel is final for
	 * this instance.
	 */
	private boolean isDownloadCanceled = false;
	JProgressBar progress = null;
	JLabel label = new JLabel();
	JDialog dialog = null;
	/**
	 * Running total of the sizes passed to setLoading, used as the bar value: with total 10 and
	 * three one-step calls the bar shows 3.
	 */
	int count = 0;
	
	/**
	 * The flag is set before disposal so a caller polling isDownloadCanceled sees the cancel even
	 * if disposal is still queued.
	 */
	private JButton cancelButton = new JButton(new CTEAction("Cancel", new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			isDownloadCanceled = true;
			disposeProgress();
			
		}
	}));
	
	/**
	 * Runs later on the event thread; nulling progress makes later setLoading calls throw and
	 * queued updates return early, and the dialog null check lets a second call pass harmlessly.
	 */
	public void disposeProgress() {
		SwingUtilities.invokeLater(new Runnable() { 
			public void run() {
				if ( dialog != null )
					dialog.dispose();
				progress = null;
				label = null;
				dialog = null;
				cancelButton =null;
			}
			
		});
	}
	
	public void setLoading(final String i18n)throws ValidationException {
		this.setLoading(i18n, 1);
	}
	

	/**
	 * The check runs on the caller's thread before posting, so it only sees a disposal that has
	 * already run.
	 */
	public void setLoading(final String i18n, final int size) throws ValidationException {
		if (progress == null) {
			throw new ValidationException("Window is already Cancelled");
		}
		
		SwingUtilities.invokeLater(new Runnable() { 
			public void run() {
				// Checked again because the dialog may have been disposed between posting this
				// update and running it.
				if ( progress == null )
					return;
				
				System.err.println("file="+ i18n + " size=" + size);
				count += size;
				progress.setValue(count);
				label.setText(i18n);
			}
		});
	}
	
	public CVProgress(String labelString, int total){
		
		label.setText(labelString);
		JPanel panel = new JPanel(new GridBagLayout());
		
		panel.setBorder(BorderFactory.createLineBorder(Color.black));
		// The bar's maximum is the total passed in, so sizes given to setLoading are in the same
		// units.
		progress = new JProgressBar(0, total);
		Dimension d = progress.getPreferredSize();
		// Only the width is forced; the height stays the look and feel's preferred height.
		d.width = 300;
		progress.setPreferredSize(d);
		
		LayoutUtils.addRow( panel, label, true);
		LayoutUtils.addRow( panel, progress, true);
		LayoutUtils.addRow( panel, new JLabel(), cancelButton, GridBagConstraints.EAST );
		
		// An empty options array is passed, so the embedded Cancel button is the panel's only
		// action control.
		dialog = new JideOptionPane(panel, JOptionPane.DEFAULT_OPTION,JOptionPane.OK_OPTION,null,new Object[]{}).createDialog(CVFrame.instance(), CteStringBank.Downloading_Updates.getI18n());
		
		dialog.addWindowListener(new WindowListener() {
			public void windowOpened(WindowEvent e) {
			}
			// Closing the window is treated exactly like pressing Cancel.
			public void windowClosing(WindowEvent e) {
				isDownloadCanceled = true;
				disposeProgress();
			}
			public void windowClosed(WindowEvent e) {
			}
			public void windowIconified(WindowEvent e) {
			}
			public void windowDeiconified(WindowEvent e) {
			}
			public void windowActivated(WindowEvent e) {
			}
			public void windowDeactivated(WindowEvent e) {
			}
		});
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Non-modal, so setVisible returns at once and the caller can keep reporting progress.
		dialog.setModal(false);
		dialog.setResizable(false);
		dialog.pack();
	}
	
	/**
	 * The dialog is null after disposeProgress has run, so this must be called before any cancel.
	 */
	public void  showProgress(final int x, final int y) {	
		SwingUtilities.invokeLater(new Runnable() { 
			public void run() {
				dialog.setLocation(x, y);
				dialog.setVisible(true);
			}
		});
	}
	
	public boolean isDownloadCanceled() {
		return isDownloadCanceled;
	}
	
}
