/*
 * Lets the user assemble one search criterion at a time from a field combo, a condition combo and
 * a value box, and writes its rendered text live into a shared result text field. Every edit to
 * the value box and every combo selection runs updateResultDocument1. That method removes the
 * previous rendering of the pending criterion, using the stored start offset and width, then
 * inserts the fresh rendering and highlights it in red. Committing through the Add action keeps
 * the inserted text, clears the highlight and the value, and drops the pending Criteria, so the
 * next edit starts a new criterion at the document end.
 */
package telnerex.features.supersearch;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.common.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * User interface for building search query
 */
public class SearchCriteriaBuilder extends JPanel implements ActionListener, DocumentListener {
  /**
   * Label of the Add button; actionPerformed compares the event's action command against this same
   * string to tell a commit from a combo change.
   */
  private static final String ADD=SupersearchStringBank.Add_Criteria.getI18n();
  /**
   * Field combo whose selected CriteriaType supplies the field prefix of the rendered criterion.
   */
  private SComboBox fields;
  private SComboBox condition;
  /**
   * The criterion currently being edited; null means the next update starts a new one at the
   * document end instead of replacing earlier text.
   */
  private Criteria criteria=null;
  private JTextField resultTF = null;
  /**
   * Offset in the result document where the pending criterion's text starts.
   */
  private int lastCriteriaEndPos;
  /**
   * Document end offset minus lastCriteriaEndPos after the last update; Swing end positions sit
   * one past the text, so the inserted text is this value minus 1 characters long.
   */
  private int lastCriteriaWidth;
  private JTextField valueTF = null;

  /**
   * resultTF is stored after the rows are built; it is only read from listener callbacks, which
   * run on later user input.
   */
  public SearchCriteriaBuilder(JTextField resultTF, Action searchAction) {
    super(new VerticalFlowLayout());
    setOpaque(false);
    setBorder(BorderFactory.createTitledBorder(""));
    Utils.addRow(this, null, createCriteriaField(), true);
    Utils.addRow(this, null, createAddCriteriaButtonPanel(searchAction), true);
    Utils.fillRemaining(this);
    this.resultTF = resultTF;
  }

  private JComponent createCriteriaField() {
    JPanel adv = new JPanel(new GridBagLayout());
    valueTF = new JTextField();
    // Every insert or removal in the value box re-renders the pending criterion, so the result
    // field follows typing character by character.
    valueTF.getDocument().addDocumentListener(this);
    Dimension size = valueTF.getPreferredSize();
    // Only the width is forced to 100; the height keeps the default preferred height.
    size.width = 100;
    valueTF.setPreferredSize(size);
    Utils.addRow(adv, new JComponent[]{
        new TitledComponent(SupersearchStringBank.Field.getI18n(), createFieldCombo()),
        new TitledComponent(SupersearchStringBank.Condition.getI18n(), createConditionCombo()),
        new TitledComponent(StringBank.VALUE_1.getI18n(), valueTF)
    }, true);
    return adv;
  }

  private JComponent createFieldCombo() {
    SComboBox field = new SComboBox();
    // The any-field entry has an empty prefix, so the rendered criterion has no field qualifier,
    // e.g. +foo instead of +subject\foo.
    field.addItem(new CriteriaType("", SupersearchStringBank._3any_field4.getI18n()));
    field.addItem(new CriteriaType("bcc\\", StringBank.BCC.getI18n()));
    field.addItem(new CriteriaType("body\\", SupersearchStringBank.Body.getI18n()));
    field.addItem(new CriteriaType("category\\", SupersearchStringBank.Category.getI18n()));
    field.addItem(new CriteriaType("cc\\", StringBank.CC.getI18n()));
    field.addItem(new CriteriaType("email\\", SupersearchStringBank.Email_address.getI18n()));
    field.addItem(new CriteriaType("file\\", SupersearchStringBank.File_name.getI18n()));
    field.addItem(new CriteriaType("attachment\\", StringBank.ATTACHMENT.getI18n()));
    field.addItem(new CriteriaType("filetype\\", SupersearchStringBank.File_type_3extension4.getI18n()));
    field.addItem(new CriteriaType("folder\\", StringBank.FOLDER.getI18n()));
    field.addItem(new CriteriaType("from\\", StringBank.FROM_1.getI18n()));
    field.addItem(new CriteriaType("path\\", StringBank.PATH_1.getI18n()));
    field.addItem(new CriteriaType("subject\\", StringBank.SUBJECT_1.getI18n()));
    field.addItem(new CriteriaType("title\\", SupersearchStringBank.Title.getI18n()));
    field.addItem(new CriteriaType("to\\", StringBank.TO_1.getI18n()));
    // Selecting a field fires actionPerformed, which re-renders the pending criterion with the new
    // prefix.
    field.addActionListener(this);
    field.setEditable(true);
    field.setLightWeightPopupEnabled(false);
    fields = field;
    return field;
  }

  private JComponent createConditionCombo() {
    SComboBox operator = new SComboBox();
    // Each operator is a MessageFormat pattern in which {0} receives the field prefix and {1} the
    // typed value; the phrase variants wrap the value in quotes and the closeby variant appends
    // ~5.
    operator.addItem(new Condition("+{0}{1}", SupersearchStringBank.contains_word3s4.getI18n()));
    operator.addItem(new Condition("-{0}{1}", SupersearchStringBank.doesn2t_contain_word3s4.getI18n()));
    operator.addItem(new Condition("+{0}\"{1}\"", SupersearchStringBank.contains_phrase.getI18n()));
    operator.addItem(new Condition("-{0}\"{1}\"", SupersearchStringBank.doesn2t_contains_phrase.getI18n()));
    operator.addItem(new Condition("+{0}\"{1}\"~5", SupersearchStringBank.contains_words_closeby.getI18n()));
    operator.addActionListener(this);
    operator.setLightWeightPopupEnabled(false);
    condition = operator;
    return operator;
  }

  private JComponent createAddCriteriaButtonPanel(Action searchAction) {
    JPanel adv = new JPanel(new GridBagLayout());
    GridBagConstraints c = Utils.getLeftConstraints();
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    // An empty label given all the horizontal weight takes the spare width ahead of the Add and
    // search buttons in the row.
    Utils.addComponent(adv, new JSLabel(), c);
    Utils.addRow(adv, new JButton(new CTEAction(ADD, this)), new JButton(searchAction));
    return adv;
  }

  private JComponent createCriteriaFields() {
    JPanel adv = new JPanel(new GridBagLayout());
    resultTF = new JTextField();
    resultTF.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent e) {
            commit();
        }
    });
    Utils.addRow(adv, null, new TitledComponent(SupersearchStringBank.Search_Criteria.getI18n(), resultTF), true);
    return adv;
  }

  /**
   * Pairs the field prefix written into the query with the text shown in the combo, which toString
   * supplies.
   */
  private class CriteriaType {
    private String criteria;
    private String displayName;

    public CriteriaType(String criteria, String displayName) {
      this.criteria = criteria;
      this.displayName = displayName;
    }

    public String toString() {
      return displayName;
    }
  }

  private class Criteria {
    CriteriaType type;
    Condition condition;
    Object value;

    /**
     * Renders the criterion plus one trailing space, e.g. operator +{0}{1} with prefix subject\
     * and value foo gives +subject\foo and a space, 13 characters in all.
     */
    public String toString() {
      return MessageFormat.format(condition.operator, new Object[]{type.criteria, value})+" ";
    }
  }

  class Condition {
    String operator;
    String displayName;
    public Condition(String operator, String displayName) {
      this.operator = operator;
      this.displayName = displayName;
    }

    public String toString() {
      return displayName;
    }
  }

  /**
   * An event whose action command is the ADD label commits; any other event, such as a combo
   * selection, re-renders the pending criterion.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand() == ADD) {
      commit();
    } else {
      updateResultDocument();
    }
  }

  /**
   * Keeps the inserted text in the result field and ends the pending criterion; clearing a
   * non-empty value box fires removeUpdate, which starts a new Criteria anchored at the current
   * document end with nothing inserted.
   */
  private void commit() {
      removeHighlights(resultTF);
      criteria = null;
      this.valueTF.setText("");
  }

  public void insertUpdate(DocumentEvent e) {
    updateResultDocument();
  }

  /**
   * Catches and prints any failure, such as a BadLocationException from the document edits, so it
   * does not escape the listener callback.
   */
  private void updateResultDocument() {
    try {
      updateResultDocument1();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void updateResultDocument1() throws Exception {
    Condition c = (Condition) condition.getSelectedItem();
    CriteriaType f = (CriteriaType) fields.getSelectedItem();
    // Nothing is rendered until both combos have a selection.
    if (c == null || f==null) {
        return;
    }
    Document doc = resultTF.getDocument();
    if (criteria == null) {
        criteria = new Criteria();
        // A new criterion is placed at the document's end offset; an empty document reports 1
        // there, so it is clamped to 0, the only valid insert position.
        lastCriteriaEndPos = doc.getEndPosition().getOffset();
        if (lastCriteriaEndPos == 1) {
            lastCriteriaEndPos=0;
        }
    } else {
        // Removes the text written by the previous update; lastCriteriaWidth counts one past that
        // text, hence the minus 1.
        doc.remove(lastCriteriaEndPos, lastCriteriaWidth-1);
    }
    criteria.condition = c;
    criteria.type = f;
    criteria.value = valueTF.getText();
    System.out.println("last pos"+lastCriteriaEndPos);
    // An empty value inserts nothing, so deleting the value box contents also removes the
    // criterion from the result field.
    if (valueTF.getText().length() != 0) {
        doc.insertString(lastCriteriaEndPos, criteria.toString(), null);
        highlight(resultTF, criteria.toString());
    } else {
        removeHighlights(resultTF);
    }
    // Example: in an empty document, inserting +subject\foo and a space (13 characters) moves the
    // end offset to 14, so the width is 14 and the next update removes 13 characters from offset
    // 0.
    lastCriteriaWidth=doc.getEndPosition().getOffset()-lastCriteriaEndPos;
  }

  public void removeUpdate(DocumentEvent e) {
    updateResultDocument();
  }

  public void changedUpdate(DocumentEvent e) {
    updateResultDocument();
  }

  /**
   * Remove the highlights from a component.
   * @param comp the component to remove hightlights from
   */
  public void removeHighlights(JTextComponent comp) {
    Highlighter hilite = comp.getHighlighter();
    Highlighter.Highlight[] hilites = hilite.getHighlights();

    for (int i = 0; i < hilites.length; i++) {
      // Only highlights drawn with MyHighlightPainter are removed; any other highlights on the
      // component stay.
      if (hilites[i].getPainter() instanceof MyHighlightPainter) {
          hilite.removeHighlight(hilites[i]);
      }
    }
  }

  /**
   * Highlight every occurrence of the pattern in the document.
   * @param comp the component to be highlighted
   * @param pattern pattern to highlight
   */
  public void highlight(JTextComponent comp, String pattern) {
      // First remove all old highlights
      removeHighlights(comp);

      try {
          Highlighter hilite = comp.getHighlighter();
          Document doc = comp.getDocument();
          String text = doc.getText(0, doc.getLength());
          // Scans the whole text for non-overlapping matches; pos advances by the pattern length,
          // so the pattern must be non-empty, which holds for Criteria.toString because it ends in
          // a space.
          int pos = 0;

            // Search for pattern
          while ((pos = text.indexOf(pattern, pos)) >= 0) {
            // Create highlighter using private painter and apply around pattern
            hilite.addHighlight(pos, pos+pattern.length(), myHighlightPainter);
            pos += pattern.length();
          }
      } catch (BadLocationException e) {
      }
  }

  // Just to bring up some red stuff
    Highlighter.HighlightPainter myHighlightPainter = 
        new MyHighlightPainter(Color.red);


  /**
   * Marker type: its class lets removeHighlights tell this builder's red highlights apart from any
   * others.
   */
  class MyHighlightPainter extends DefaultHighlighter.DefaultHighlightPainter {
    public MyHighlightPainter(Color color) {
      super(color);
    }
  }


}
