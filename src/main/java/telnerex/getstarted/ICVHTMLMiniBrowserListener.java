/*
 * Callback contract that implementers use to react to hyperlink events, given the event, a link
 * string and a browser instance.
 */
package telnerex.getstarted;

import javax.swing.event.HyperlinkEvent;

public abstract interface ICVHTMLMiniBrowserListener
{
  /**
   * The link arrives as a separate string alongside the Swing event.
   */
  public abstract void hyperlinkUpdate(HyperlinkEvent event, String link, CVHTMLMiniBrowser browser);
}
