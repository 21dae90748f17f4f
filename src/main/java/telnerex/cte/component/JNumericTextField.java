package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A NumericTextField with up and down arrows that step its value, and an optional unit label.
 * Incremental mode 0 adds or subtracts the incremental value; mode 1 multiplies or divides by it
 * (e.g. 512, 1024, 2048 with value 2). A step that would leave the document's range is not taken.
 * Holding an arrow repeats the step on a timer unless disableTimer was called. With an error
 * popup string set, a value outside the range shows that string under the field while it stands.
 * Action listeners hear Enter in the field and each step, with this component as the source.
 */
public class JNumericTextField extends JPanel
{
    public static final int ADD_MODE = 0;
    public static final int MULTIPLY_MODE = 1;

    private final NumericTextField textField;
    private final JButton upButton = new BasicArrowButton(SwingConstants.NORTH);
    private final JButton downButton = new BasicArrowButton(SwingConstants.SOUTH);
    private final JLabel unitLabel = new JLabel();
    private int incrementalMode = ADD_MODE;
    private long incrementalValue = 1;
    private boolean timerEnabled = true;
    private Timer repeatTimer;
    private String errorPopupString;
    private Popup errorPopup;

    public JNumericTextField()
    {
        this("", new NumericDocument(1L, (long) Integer.MAX_VALUE));
    }

    public JNumericTextField(String text, NumericDocument doc)
    {
        this(text, doc, (String) null);
    }

    public JNumericTextField(String text, NumericDocument doc, int columns)
    {
        this(text, doc, (String) null);
        setColumns(columns);
    }

    public JNumericTextField(String text, int columns, NumericDocument doc)
    {
        this(text, doc, columns);
    }

    public JNumericTextField(int value, NumericDocument doc, int columns)
    {
        this(String.valueOf(value), doc, columns);
    }

    public JNumericTextField(String text, NumericDocument doc, String unit)
    {
        super(new BorderLayout(2, 0));
        textField = new NumericTextField(text, doc);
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
        setUnit(unit);
        installArrow(upButton, 1);
        installArrow(downButton, -1);
        textField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireActionPerformed(e.getActionCommand());
            }
        });
        doc.addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { checkValue(); }
            public void removeUpdate(DocumentEvent e) { checkValue(); }
            public void changedUpdate(DocumentEvent e) { checkValue(); }
        });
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
                if (timerEnabled) {
                    repeatTimer = new Timer(100, new ActionListener() {
                        public void actionPerformed(ActionEvent ev) {
                            step(direction);
                        }
                    });
                    repeatTimer.setInitialDelay(400);
                    repeatTimer.start();
                }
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
     * Moves the value one step up (direction 1) or down (-1), within the document's range.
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
        setLong(next);
        fireActionPerformed(null);
    }

    private void checkValue()
    {
        if (errorPopupString == null) {
            return;
        }
        String text = textField.getText();
        boolean bad = text != null && text.trim().length() > 0 && textField.isInvalidValue();
        hideErrorPopup();
        if (bad && textField.isShowing()) {
            JToolTip tip = textField.createToolTip();
            tip.setTipText(errorPopupString);
            Point p = textField.getLocationOnScreen();
            errorPopup = PopupFactory.getSharedInstance().getPopup(textField, tip, p.x, p.y + textField.getHeight());
            errorPopup.show();
        }
    }

    private void hideErrorPopup()
    {
        if (errorPopup != null) {
            errorPopup.hide();
            errorPopup = null;
        }
    }

    protected void fireActionPerformed(String command)
    {
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
        for (ActionListener l : listenerList.getListeners(ActionListener.class)) {
            l.actionPerformed(e);
        }
    }

    public void addActionListener(ActionListener l)
    {
        listenerList.add(ActionListener.class, l);
    }

    public void removeActionListener(ActionListener l)
    {
        listenerList.remove(ActionListener.class, l);
    }

    public NumericTextField getTextField()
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

    /** Each press of an arrow steps once; holding it no longer repeats. */
    public void disableTimer()
    {
        timerEnabled = false;
    }

    public void setErrorPopupString(String text)
    {
        errorPopupString = text;
    }

    public void setUnit(String unit)
    {
        unitLabel.setText(unit);
        unitLabel.setVisible(unit != null && unit.length() > 0);
    }

    public int getInt()
    {
        return textField.getIntValue();
    }

    public void setInt(int value)
    {
        textField.setIntValue(value);
    }

    public int getIntValue()
    {
        return textField.getIntValue();
    }

    public void setIntValue(long value)
    {
        textField.setText(String.valueOf(value));
    }

    public long getLong()
    {
        return textField.getLongValue();
    }

    public long getLongValue()
    {
        return textField.getLongValue();
    }

    public void setLong(long value)
    {
        textField.setText(String.valueOf(value));
    }

    public long getMaxValue()
    {
        return textField.getMaxValue();
    }

    public void setMaxValue(int value)
    {
        textField.setMaxValue(value);
    }

    public void setMinValue(int value)
    {
        textField.setMinValue(value);
    }

    public boolean isInvalidValue()
    {
        return textField.isInvalidValue();
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    public void setNonNumericText(String text)
    {
        textField.setNonNumericText(text);
    }

    public void setAllowNonNumericValue(boolean ok)
    {
        textField.setAllowNonNumericValue(ok);
    }

    public void setColumns(int columns)
    {
        textField.setColumns(columns);
    }

    /** With typing turned off the arrows still step the value. */
    public void setEditable(boolean editable)
    {
        textField.setEditable(editable);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
        upButton.setEnabled(enabled);
        downButton.setEnabled(enabled);
        if (!enabled) {
            hideErrorPopup();
        }
    }
}
