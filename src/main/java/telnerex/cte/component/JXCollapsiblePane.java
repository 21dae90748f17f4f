/*
 * Empty subclass of the SwingX collapsible pane, adding no behaviour.
 */
package telnerex.cte.component;

public class JXCollapsiblePane extends org.jdesktop.swingx.JXCollapsiblePane {
}
