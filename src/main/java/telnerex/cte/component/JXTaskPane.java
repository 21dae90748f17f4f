/*
 * Empty subclass of the SwingX task pane, adding no behaviour.
 */
package telnerex.cte.component;

public class JXTaskPane extends org.jdesktop.swingx.JXTaskPane {
}
