/*
 * Shows one date in a read-only text field, formatted in the default locale's long style, with a
 * "..." button beside it that opens the modal DateSelectionDialog. The chosen date replaces the
 * stored one only when the dialog returns non-null, which it does only when the user presses OK.
 * Every change goes through setDate, so the field text and the stored Date stay in step. setParent
 * should be called before browsing if the dialog is to be owned by a frame.
 */
package telnerex.reports.util.date;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This is a panel that is used to prompt for a date.
 *  
 */
@SuppressWarnings("serial")
public class DatePanel extends JPanel implements Serializable {
    //
    // Static Variables
    //
    final private static DateFormat DATE_FORMATTER = DateFormat.getDateInstance(DateFormat.LONG);

    //
    // Variables Declaration
    //
    private Date _date = new Date();
    /**
     * Owner passed to the dialog; it stays null until setParent is called.
     */
    private Frame _parent = null;

    private JButton _browseBtn;
    private JTextField _dateField;
    // End of variables declaration
    
    public DatePanel() {
        super();
        initComponents();
    }

    public DatePanel(Date d) {
        this();
        setDate(d);
    }

    private void initComponents()
    {

        _dateField = new JTextField();
        _browseBtn = new JButton();

        setLayout(new GridBagLayout());

        _dateField.setColumns(15);
        _dateField.setEditable(false);
        _dateField.setHorizontalAlignment(JTextField.RIGHT);
        // Fills the field with today's date, since _date starts as new Date().
        setDate(_date);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(2, 0, 2, 1);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 100.0;

        add(_dateField, gridBagConstraints);

        _browseBtn.setText("...");
        _browseBtn.setFocusPainted(false);
        _browseBtn.setMargin(new Insets(0, 0, 0, 0));
        _browseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onDateBrowse(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 1, 2, 5);
        gridBagConstraints.anchor = GridBagConstraints.EAST;

        add(_browseBtn, gridBagConstraints);

    }

    private void onDateBrowse(ActionEvent evt) {
        // Blocks until the modal dialog closes; the current date seeds its selection.
        Date d = DateSelectionDialog.showDateSelectionDialog(_parent, getDate());
        if (d != null) {
            setDate(d);
        }
    }

    public void setEditable(boolean editable) {
        // Only the button is toggled, because the text field is never editable.
        _browseBtn.setEnabled(editable);
    }

    public boolean isEditable() {
        // Reads the button's enabled state, so setEnabled(false) also makes this return false.
        return _browseBtn.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        _dateField.setEnabled(enabled);
        _browseBtn.setEnabled(enabled);
    }

    public void setDate(Date date) {
        // Null means now; otherwise the caller's Date object itself is kept rather than a copy,
        // and getDate hands back that same instance.
        _date = (date == null) ? new Date() : date;
        _dateField.setText(DATE_FORMATTER.format(_date));
    }

    public Date getDate() {
        return _date;
    }

    public void setParent(Frame f) {
        _parent = f;
    }

    public Frame getParent(Frame p) {
        return _parent;
    }

}
