/*
 * Declares a panel type whose only content is an inner mouse listener that opens a stored link in
 * the desktop browser. A left click logs the link at INFO level and, when a link is present, hands
 * it to the desktop browser launcher. A failed launch is printed and logged at SEVERE level rather
 * than thrown. The click event is consumed either way.
 */
package telnerex.features.rss;

import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.util.Logger;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;

import javax.swing.JPanel;

public class RssView extends JPanel {

	/**
	 * Opens the link in the desktop browser when it is clicked with the left mouse button.
	 */
	class RssLinkListener implements MouseListener {
		private String urlLink;

		RssLinkListener(String urlLink)
		{
			this.urlLink = urlLink;
		}

		/**
		 * A null URL leaves urlLink null, so clicks on this listener are logged but open nothing.
		 */
		RssLinkListener(URL rssLink)
		{
			if (rssLink != null)
				this.urlLink = rssLink.toExternalForm();
		}

		public void mouseClicked(MouseEvent e)
		{
			// getClickCount() is at least 1 for any real click, so single and double left clicks
			// both open the link.
			if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() > 0)
			{
				Logger.instance().log(Level.INFO, this, "mouseClicked",
						new Object[] { "Link ==> " + urlLink });

				if (urlLink != null)
				{
					try
					{
						DesktopBrowserLauncher.openURL(urlLink);
					}
					catch (IOException e1)
					{
						e1.printStackTrace();
						Logger.instance().log(Level.SEVERE, this,
								"mouseClicked", new Object[] {
										e1.getMessage(),});
					}
				}

				// Consumed even when the link was null or the launch failed, so later listeners
				// never see this left click.
				e.consume();
			}
		}

		public void mousePressed(MouseEvent e)
		{

		}

		public void mouseReleased(MouseEvent e)
		{

		}

		public void mouseEntered(MouseEvent e)
		{

		}

		public void mouseExited(MouseEvent e)
		{

		}

	}
}
