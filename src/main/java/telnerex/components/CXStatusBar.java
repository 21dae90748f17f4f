/*
 * Fixed-height status bar with one lowered-bevel label; setStatus replaces its text and resetSatus
 * sets it to an empty string.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public final class CXStatusBar extends JPanel {
    private JSLabel statusLabel = new JSLabel();
    public CXStatusBar() {
        super();
        setLayout(new GridBagLayout());
        statusLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));


        // A grid width and height of 0 (REMAINDER) with full weights and BOTH fill let the label
        // take the whole bar, with 2-pixel top and right insets.
        add(statusLabel, new GridBagConstraints(0, 0, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));

        // 500x20 serves as both the minimum and preferred size.
        Dimension statusBarDimension = new Dimension(500, 20);
        setMinimumSize(statusBarDimension);
        setPreferredSize(statusBarDimension);
    }
    public void setStatus(String status) {
        statusLabel.setText(status);
    }
    public void resetSatus() {
        setStatus("");
    }
}
