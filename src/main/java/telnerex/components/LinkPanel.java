/*
 * A panel holding one underlined, bold label that opens a URL in the desktop browser when pressed.
 * With a null or empty URL the panel stays empty. On a press the optional notifier runs first,
 * then the URL opens, and the label changes colour only if opening did not throw.
 */
package telnerex.components;

import telnerex.cte.common.DesktopBrowserLauncher;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LinkPanel extends JPanel {

	/**
	 * Notifier interface, called when the link is clicked before the URL is opened.
	 */
	public interface INotifier{
		public void notifyClick();
	}
	
	private INotifier iNotifier;
	
	public LinkPanel(final String text, final String linkUrl)
	{
		super(new FlowLayout(FlowLayout.LEADING));
		// A null or empty URL leaves only the empty flow layout, with no label and no border.
		if (linkUrl == null || linkUrl.isEmpty())
		{
			// nothing to do
		}
		else
		{
			initUI(text, linkUrl);
		}
	}
	
	public LinkPanel(final String text, final String linkUrl, final boolean panelBorder)
	{
		super(new FlowLayout(FlowLayout.LEADING));
		if (linkUrl == null || linkUrl.isEmpty())
		{
			// nothing to do
		}
		else
		{
			initUI(text, linkUrl, panelBorder);
		}
	}

	private void initUI(final String text, String linkUrl)
	{
		// The two-argument form always adds the padding border.
		initUI(text, linkUrl, true);
	}
	
	private void initUI(final String text, final String linkUrl, final boolean panelBorder2)
	{
		final Color linkClickColor = new Color(0, 76, 153);
		final Color linkColor = new Color(0, 0, 255);
		final JLabel label = new JLabel(
				"<html><u>"			// underline
				+ "<b>"				// bold
				+ text
				+ "</b>"
				+ "</u></html>"
				);
		label.setForeground(linkColor);
		add(label);
		label.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(final MouseEvent arg0)
			{
				try
				{
					if (iNotifier != null) {
						iNotifier.notifyClick();
					}
					DesktopBrowserLauncher.openURL(linkUrl);
					// Reached only when openURL did not throw, so the label changes colour only
					// after a successful open.
					label.setForeground(linkClickColor);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		});
		label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Keyed by JLabel.class so callers can fetch the label from the panel.
		putClientProperty(JLabel.class, label);
		if (panelBorder2)
		{
			setBorder(BorderFactory.createEmptyBorder(8, 4, 8, 8));
		}
	}
	
	public void setNotifier(INotifier iNotifier) {
		this.iNotifier = iNotifier;
	}
	
	/**
	 * Static method to get a generic link.
	 */
	public static JPanel getEarlyReleaseLinkPanel() {
		// Built without a notifier.
		return new LinkPanel(
				StringBank.Early_Release_Note.getI18n(), 
				Utilities.getEarlyReleaseLinkURL()
				);
	}
}
