package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The long-valued JNumericTextField: a NumericTextField2 with up and down arrows that step its
 * value within the document's range, and an optional unit label. Incremental mode 0 adds or
 * subtracts the incremental value; mode 1 multiplies or divides by it. Holding an arrow repeats
 * the step.
 */
public class JNumericTextField2 extends JPanel
{
    public static final int ADD_MODE = JNumericTextField.ADD_MODE;
    public static final int MULTIPLY_MODE = JNumericTextField.MULTIPLY_MODE;

    private final NumericTextField2 textField;
    private final JButton upButton = new BasicArrowButton(SwingConstants.NORTH);
    private final JButton downButton = new BasicArrowButton(SwingConstants.SOUTH);
    private final JLabel unitLabel = new JLabel();
    private int incrementalMode = ADD_MODE;
    private long incrementalValue = 1;
    private Timer repeatTimer;

    public JNumericTextField2(String text, NumericDocument2 doc)
    {
        this(text, doc, null);
    }

    public JNumericTextField2(String text, NumericDocument2 doc, String unit)
    {
        super(new BorderLayout(2, 0));
        textField = new NumericTextField2(text, doc);
        JPanel arrows = new JPanel(new GridLayout(2, 1));
        arrows.add(upButton);
        arrows.add(downButton);
        JPanel east = new JPanel(new BorderLayout(2, 0));
        east.setOpaque(false);
        east.add(arrows, BorderLayout.WEST);
        east.add(unitLabel, BorderLayout.CENTER);
        add(textField, BorderLayout.CENTER);
        add(east, BorderLayout.EAST);
        setOpaque(false);
        unitLabel.setText(unit);
        unitLabel.setVisible(unit != null && unit.length() > 0);
        installArrow(upButton, 1);
        installArrow(downButton, -1);
    }

    private void installArrow(final JButton button, final int direction)
    {
        button.setFocusable(false);
        button.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (!button.isEnabled()) {
                    return;
                }
                step(direction);
                repeatTimer = new Timer(100, new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        step(direction);
                    }
                });
                repeatTimer.setInitialDelay(400);
                repeatTimer.start();
            }

            public void mouseReleased(MouseEvent e) {
                if (repeatTimer != null) {
                    repeatTimer.stop();
                    repeatTimer = null;
                }
            }
        });
    }

    /**
     * Moves the value one step up (direction 1) or down (-1); a step that would leave the
     * document's range is not taken.
     */
    public void step(int direction)
    {
        long value = textField.getLongValue();
        long next;
        if (incrementalMode == MULTIPLY_MODE) {
            next = direction > 0 ? value * incrementalValue : value / incrementalValue;
        } else {
            next = value + direction * incrementalValue;
        }
        if (next < textField.getMinValue() || next > textField.getMaxValue() || next == value) {
            return;
        }
        textField.setLong(next);
    }

    public NumericTextField2 getTextField()
    {
        return textField;
    }

    public void setIncrementalMode(int mode)
    {
        incrementalMode = mode;
    }

    public void setIncrementalValue(int value)
    {
        incrementalValue = value;
    }

    public long getLong()
    {
        return textField.getLongValue();
    }

    public int getIntValue()
    {
        return (int) textField.getLongValue();
    }

    public void setIntValue(int value)
    {
        textField.setLong(value);
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
        upButton.setEnabled(enabled);
        downButton.setEnabled(enabled);
    }
}
