package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A FloatNumericTextField with up and down arrows that add or subtract a step within the
 * document's range, keeping the document's number of fraction digits.
 */
public class JFloatNumericTextField extends JPanel
{
    private final FloatNumericTextField textField;
    private final JButton upButton = new BasicArrowButton(SwingConstants.NORTH);
    private final JButton downButton = new BasicArrowButton(SwingConstants.SOUTH);
    private double step = 1;

    public JFloatNumericTextField(String text, int columns, FloatNumericDocument doc)
    {
        super(new BorderLayout(2, 0));
        textField = new FloatNumericTextField(text, columns, doc);
        JPanel arrows = new JPanel(new GridLayout(2, 1));
        arrows.add(upButton);
        arrows.add(downButton);
        add(textField, BorderLayout.CENTER);
        add(arrows, BorderLayout.EAST);
        setOpaque(false);
        installArrow(upButton, 1);
        installArrow(downButton, -1);
    }

    /**
     * @param maximumFractionDigits digits the document accepts after the decimal point
     * @param step                  what one press of an arrow adds or subtracts
     */
    public JFloatNumericTextField(String text, int columns, int maximumFractionDigits, FloatNumericDocument doc, int step)
    {
        this(text, columns, doc);
        doc.setMaximumFractionDigits(maximumFractionDigits);
        this.step = step;
    }

    private void installArrow(final JButton button, final int direction)
    {
        button.setFocusable(false);
        button.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (button.isEnabled()) {
                    step(direction);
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
        BigDecimal next = BigDecimal.valueOf(textField.getFloatValue()).add(BigDecimal.valueOf(direction * step));
        if (next.doubleValue() < textField.getMinValue() || next.doubleValue() > textField.getMaxValue()) {
            return;
        }
        textField.setText(next.stripTrailingZeros().toPlainString());
    }

    public double getFloatValue()
    {
        return textField.getFloatValue();
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    public void setAllowNonNumericValue(boolean allow)
    {
        textField.setAllowNonNumericValue(allow);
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
