/*
 * Lays out buttons in one row or one column inside a nested holder panel whose GridLayout gives
 * every cell the same size. The orientation sets both the outer FlowLayout alignment and the grid
 * shape. Each added button is also kept in a list so it can be placed into a new holder when the
 * orientation changes.
 */
package telnerex.components;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

public class ButtonPanel extends JPanel {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }
    ;
    /**
     * The no-argument constructor keeps this horizontal default.
     */
    private Orientation orientation = Orientation.HORIZONTAL;

    private JPanel _buttonHolder;
    /**
     * Holds every added button so updateButtons can put them back after initDisplay builds a new
     * holder.
     */
    private ArrayList<AbstractButton> _buttons = new ArrayList<AbstractButton>();

    public ButtonPanel() {
        super();
        initDisplay();
    }

    public ButtonPanel(Orientation orientation) {
        super();
        this.orientation = orientation;
        initDisplay();
    }

    private void initDisplay() {
        // Horizontal bars sit at the right edge, and vertical bars are centred.
        setLayout(new FlowLayout(orientation == Orientation.HORIZONTAL ? FlowLayout.RIGHT : FlowLayout.CENTER));

        _buttonHolder = new JPanel();
        _buttonHolder.setOpaque(false);
        GridLayout gridLayout = new GridLayout();
        if (orientation == Orientation.HORIZONTAL) {
            // One row and zero columns means the grid grows one column per button, so three
            // buttons give a 1x3 grid with 3-pixel gaps between them.
            gridLayout.setRows(1);
            gridLayout.setColumns(0);
            gridLayout.setHgap(3);
        } else {
            gridLayout.setColumns(1);
            gridLayout.setRows(0);
            gridLayout.setVgap(3);
        }

        _buttonHolder.setLayout(gridLayout);
        add(_buttonHolder);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * initDisplay must run before updateButtons, because updateButtons adds the stored buttons
     * into the _buttonHolder that initDisplay has just replaced.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        initDisplay();
        updateButtons();
    }

    private void updateButtons() {
        for (AbstractButton button : _buttons) {
            _buttonHolder.add(button);
        }
    }

    public void addButton(AbstractButton button) {
        _buttonHolder.add(button);
        _buttons.add(button);
    }

    /**
     * When the argument's static type is AbstractButton, Java picks this overload over JPanel's
     * add(Component), so the button goes into the holder and the list.
     */
    public void add(AbstractButton button) {
        _buttonHolder.add(button);
        _buttons.add(button);
    }

}
