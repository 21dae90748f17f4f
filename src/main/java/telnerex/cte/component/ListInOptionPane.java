package telnerex.cte.component;

import com.jidesoft.swing.ListSearchable;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;

import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.text.Position;

/**
 * ListInOptionPane is a list that will return
 * the user's selected value when showPane is called.
 * The list is searchable by typing,
 * useful when there are many possible values that need
 * to be chosen from.
 */

public class ListInOptionPane {

    private Object[] possibilities;
    private String selectStr;
    private String prototypeCellValue;
    private Component owner;
    private JList objList;
    private JOptionPane pane;

    /**
     * Constructor to set the primary data members
     *
     * @param possibleSelections
     * @param pickStr
     * @param prototypeString   - size of the JList determined from this string
     * @param attachPoint
     */
    public ListInOptionPane(Object[] possibleSelections, String pickStr, String prototypeString, Component attachPoint) {
        this.possibilities = possibleSelections;
        this.selectStr = pickStr;
        this.prototypeCellValue = prototypeString;
        this.owner = attachPoint;
        initDefaults();
    }

    /**
     * Fills in defaults for any argument passed as null.
     */
    private void initDefaults() {
        if (selectStr == null)
            selectStr = CteStringBank.Select_an_entry.getI18n();

        // The prototype fixes the cell size, so the list width follows this string instead of
        // measuring every entry.
        if (prototypeCellValue == null)
            prototypeCellValue = "AAAAAAAAAAAAAAAAAAAAA";

        if (owner == null)
            owner = CVFrame.instance();
    }


    /**
     * Constructs the gui and shows it
     */
    public void showPane() {
        // Returning -1 turns off the built-in JList prefix navigation, so typed keys are handled
        // only by ListSearchable.
        objList = new JList(possibilities) {
            public int getNextMatch(String s, int i, Position.Bias bias) {
                return -1;
            }
        };
        objList.setPrototypeCellValue(prototypeCellValue);
        objList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Preselects the first entry so OK without a click yields a value. With an empty array,
        // getSelectedValue returns null.
        if (possibilities.length > 0) {
            objList.setSelectedIndex(0);
        }

        // The constructor attaches the searchable to the list, so no reference is kept.
        new ListSearchable(objList) {
            protected String convertElementToString(Object object) {
                return object.toString();
            }
        };

        JScrollPane sqlScrollPane = new JScrollPane(objList);

        JPanel m_pane = new JPanel(new GridBagLayout());
        GridbagHelper.addLabelListAndButtons(m_pane, new JLabel(selectStr + ":"), sqlScrollPane, null);


        pane = new JOptionPane(m_pane, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);

        // createDialog builds a modal dialog, so setVisible blocks until it closes. Both getters
        // are meaningful only after showPane returns; before that, objList and pane are null.
        JDialog dialog = pane.createDialog(owner, selectStr);
        dialog.setResizable(true);
        dialog.pack();
        dialog.setVisible(true);

    }


    /**
     * @return the user's selected object
     */
    public Object getSelectedValue() {
        return objList.getSelectedValue();
    }

    /**
     * @return user's decision to ok or cancel
     */
    public Object getOperationType() {
        // Holds the chosen option as an Integer, or null or JOptionPane.UNINITIALIZED_VALUE if the
        // dialog was closed some other way.
        return (Object) pane.getValue();
    }

}
