/*
 * Turns a JComboBox into a searchable combo by installing a custom UI whose popup puts a text
 * field above the item list. Each keystroke in that field refills the combo's own model with the
 * matching items from a cached copy. The cache is dtaMap in sorted mode and
 * dataList/dataListOriginal otherwise, and populateData fills it lazily. Enter, Tab, arrow keys
 * and closing the popup commit an item, while Escape or closing without Enter restores the full
 * list and the earlier selection. The flags isSearchInvoked, isEnterPresed, isFromDownkey and
 * isPoupShown carry state between these handlers. Many steps are deferred with invokeLater, and
 * removeListener/addListener bracket programmatic selection changes so the combo's own listeners
 * stay quiet.
 */
package telnerex.components;

import telnerex.cte.component.SortedComboBoxModel;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Registered as the key listener of the search field, where it handles Escape, Enter and Tab.
 */
public class SearchableComboKeyHandler extends KeyAdapter {

	private JComboBox<Object> comboBox = null;
	/**
	 * Set on every typed key; tells select, applySelection and the popup-close handler that the
	 * model holds a filtered subset and currentSelected is the match candidate.
	 */
	private boolean isSearchInvoked = false;
	/**
	 * Chooses dtaMap or the two lists as the cache; in sorted mode the combo's model is cast to
	 * SortedComboBoxModel, so it must be one.
	 */
	private boolean isSortedModel;
	private boolean isFromStart = false;
	private boolean isCaseSensitive = false;
	/**
	 * Search field shown inside the popup; SearchableTextField forwards its key events to the
	 * popup list before handling them itself.
	 */
	private JTextField editorField = new SearchableTextField();
	private int index;
	private AutoSearchComboUI autoSearchComboUI;
	private Object currentSelected;
	/**
	 * Keyed by toString, so items with the same text collapse into one entry and the last one put
	 * wins.
	 */
	private Map<String, Object> dtaMap = new HashMap<String, Object>();
	private List<Object> dataList = new ArrayList<Object>();
	private List<Object> dataListOriginal = new ArrayList<Object>();
	/**
	 * Set when Up, Down or Enter is routed to the list; select then commits valueFromList instead
	 * of currentSelected.
	 */
	private boolean isFromDownkey;
	/**
	 * Selection captured when the popup opens, restored when the popup closes without Enter or
	 * when the model is rebuilt.
	 */
	private Object currentSelectedWhileShowingThePoup;
	private Object valueFromList;
	/**
	 * Snapshot held between removeListener and addListener; null outside that window.
	 */
	private ActionListener[] actionListenerA;
	private ItemListener[] itemListenerA;
	/**
	 * Gate for select: set by Enter in the field or by an action/item event while the popup is
	 * showing, cleared by a key event reaching the popup and on popup close.
	 */
	private boolean isEnterPresed;
	private boolean isPoupShown;

	/**
	 * Optional panel placed at the top of the popup, above the search row.
	 */
	public JPanel providerPanel = null;

	private SearchablePopupMenuListener searchablePopupMenuListener;

	public SearchableComboKeyHandler(JComboBox<Object> comboBox, boolean isSortedModel) {
		
		initUI(comboBox, isSortedModel);

	}

	public SearchableComboKeyHandler(JComboBox<Object> comboBox,
			boolean isSortedModel, JPanel providerPanel2) {
		providerPanel = providerPanel2;

		initUI(comboBox, isSortedModel);
	}

	/**
	 * Installs the UI before any listener is added, so the popup and its list exist when the
	 * listeners reference them.
	 */
	private void initUI(JComboBox<Object> comboBox, boolean isSortedModel) {

		this.comboBox =  comboBox;

		this.isSortedModel = isSortedModel;
		autoSearchComboUI = new AutoSearchComboUI();
		this.comboBox.setUI(autoSearchComboUI);

		// The combo's preferred size is computed from this prototype text rather than by measuring
		// every item.
		this.comboBox.setPrototypeDisplayValue("ItemWWW");

		this.comboBox.addPopupMenuListener(searchablePopupMenuListener=new SearchablePopupMenuListener(editorField));

		this.comboBox.setBorder(BorderFactory.createLineBorder(new Color(47,78,102)));

		editorField.addKeyListener(this);

		editorField.setBorder(BorderFactory.createLineBorder(new Color(47,78,102)));

		// Click and focus both call populateData, which only fills the cache while it is empty, so
		// repeats are cheap.
		editorField.addMouseListener(new MouseAdapter(){

			public void mouseClicked(MouseEvent ie){

				editorField.requestFocus();

				populateData();
			}
		});

		editorField.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent ie){

				populateData();
			}
		});

		// While the popup is showing, an action or item event (such as a mouse pick in the list)
		// counts as a commit for select.
		this.comboBox.addActionListener((e) -> {

			if(isPoupShown) 
				isEnterPresed=true;

			isPoupShown=false;

			applySelection();
		});

		this.comboBox.addItemListener((e) -> {

			if(isPoupShown) 
				isEnterPresed=true;

			isPoupShown=false;

			applySelection();
		});
	}

	/**
	 * After a search, rebuilds a fresh model from the unfiltered cache in a deferred step and
	 * reselects the chosen object with listeners detached, so the reselect does not call
	 * applySelection again.
	 */
	private void applySelection() {

		if(isSearchInvoked){

			SwingUtilities.invokeLater(()->{

				Object object = comboBox.getSelectedItem();

				if(object != null){

					ComboBoxModel<Object> model = getMatchedModel(dtaMap, dataListOriginal, isSortedModel);

					comboBox.setModel(model);

					removeListener();

					comboBox.setSelectedItem(object);

					comboBox.revalidate();

					comboBox.repaint();

					addListener();
				}
			});
		}

		// Cleared at once; the deferred rebuild runs only because isSearchInvoked was checked
		// before scheduling it.
		isSearchInvoked = false;
		currentSelected = null;

		// setText changes the document without producing key events, so keyTyped does not run and
		// no new search starts.
		editorField.setText("");
	}

	@Override
	public void keyPressed(KeyEvent ie) {

		// escape hides the popup and clears the search state
		if(ie.getKeyCode() == KeyEvent.VK_ESCAPE){

			comboBox.hidePopup();

			isSearchInvoked = false;
			currentSelected = null;
			valueFromList = null;
			isFromDownkey  = false;
			ie.consume();
		}
		else if(ie.getKeyCode() == KeyEvent.VK_ENTER || ie.getKeyCode() == KeyEvent.VK_TAB){

			select();
		}
	}

	/**
	 * Commits only when isEnterPresed is set. With a typed search it selects the first match
	 * (currentSelected); after arrow navigation it selects the list's highlighted value
	 * (valueFromList).
	 */
	private synchronized void select(){

		if(!isEnterPresed)
			return;

		comboBox.hidePopup();

		if(!isFromDownkey){

			if(isSearchInvoked && currentSelected !=null){

				comboBox.setSelectedItem(currentSelected);		

				comboBox.revalidate();

				comboBox.repaint();
			}

			isSearchInvoked = false;
			currentSelected = null;
		}
		else{

			if(valueFromList != null){

				comboBox.setSelectedItem(valueFromList);		

				comboBox.revalidate();

				comboBox.repaint();
			}
			valueFromList = null;
		}

		isFromDownkey  = false;
	}

	/**
	 * The text is read in a deferred step so getText sees the field after the typed key has been
	 * applied.
	 */
	public synchronized void keyTyped(final KeyEvent ee) {

		isSearchInvoked = true;

		SwingUtilities.invokeLater(()->{

			String str = ((JTextField)ee.getComponent()).getText();

			// An empty field, for example after Backspace removes the last character, refills the
			// model with every cached item.
			if (str == null || str.isEmpty()) {

				SwingUtilities.invokeLater(()->getFullModel(dtaMap, dataList, str, isSortedModel, comboBox));

				return;
			}

			final String str2 = str;

			SwingUtilities.invokeLater(()->{

				// Refills the combo's existing model in place; the scan below then looks for the
				// first element that passes isFound.
				getMatchedModel(dtaMap, dataList, str2, isSortedModel, comboBox);

				// setting list selection based on search string
				currentSelected = null;

				for (int i = 0; i < comboBox.getModel().getSize(); i++) {

					Object element = comboBox.getModel().getElementAt(i);

					if(isFound(str2, element.toString())){

						// Stored in a field because the nested deferred lambda below reads it.
						index = i;		

						SwingUtilities.invokeLater(()->{

							removeListener();

							currentSelected = element;

							autoSearchComboUI.getList().setSelectionInterval(index, index);

							autoSearchComboUI.getList().scrollRectToVisible(autoSearchComboUI.getList().getCellBounds(index, index));

							// Scroll offset is row height times index; with 20 px rows and index 5
							// the scrollbar is set to 100, which assumes every row has the same
							// height.
							autoSearchComboUI.autoSearchComboPopup.getPane().getVerticalScrollBar().
							setValue(autoSearchComboUI.getList().getCellBounds(index, index).height * index);

							addListener();
						});

						break;
					}
					else{

						// Runs once for each element that fails the match before the first hit.
						refreshUI();
					}
				}
			});
		});
	}

	private void refreshUI() {

		autoSearchComboUI.getList().revalidate();
		autoSearchComboUI.getList().repaint();
		autoSearchComboUI.autoSearchComboPopup.revalidate();
		autoSearchComboUI.autoSearchComboPopup.repaint();
	}

	/**
	 * Must be paired with addListener. A second call before addListener replaces the snapshot with
	 * the then-empty listener arrays, and the detached listeners are not re-added. This also
	 * detaches the handler's own listeners from initUI.
	 */
	public void removeListener() {

		actionListenerA = comboBox.getActionListeners();

		if(actionListenerA != null){

			for(ActionListener ltnr : actionListenerA){

				comboBox.removeActionListener(ltnr);
			}
		}

		itemListenerA = comboBox.getItemListeners();

		if(itemListenerA != null){

			for(ItemListener ltnr : itemListenerA){

				comboBox.removeItemListener(ltnr);
			}
		}
	}

	/**
	 * Re-adds the snapshot in its original order, then clears it.
	 */
	public void addListener() {

		if(actionListenerA != null){

			for(ActionListener ltnr : actionListenerA){

				comboBox.addActionListener(ltnr);
			}
		}

		if(itemListenerA != null){

			for(ItemListener ltnr : itemListenerA){

				comboBox.addItemListener(ltnr);
			}
		}

		actionListenerA = null;

		itemListenerA = null;
	}

	/**
	 * Clears and reloads the cache from the combo's current model; call it after items change,
	 * since populateData never refills a non-empty cache. If the model is filtered at that moment,
	 * only the filtered items are captured.
	 */
	public synchronized void rePopulateData(){

		if(isSortedModel)
			dtaMap.clear();
		else{
			dataList.clear();
			dataListOriginal.clear();
		}

		if(isSortedModel){

			if(comboBox != null){

				for (int i = 0; i < comboBox.getModel().getSize(); i++) {

					Object element = comboBox.getModel().getElementAt(i);

					dtaMap.put(element.toString(), element);
				}

			}
		}else{

			if(comboBox != null){

				for (int i = 0; i < comboBox.getModel().getSize(); i++) {

					Object element = comboBox.getModel().getElementAt(i);

					dataList.add(element);
					dataListOriginal.add(element);
				}
			}
		}
	}

	/**
	 * Fills the cache once; later calls return early while it holds items.
	 */
	private synchronized void populateData(){

		if(isSortedModel){

			if(dtaMap.size() > 0)
				return;

			if(comboBox != null){

				for (int i = 0; i < comboBox.getModel().getSize(); i++) {

					Object element = comboBox.getModel().getElementAt(i);

					dtaMap.put(element.toString(), element);
				}

			}
		}else{

			if(dataList.size() > 0)
				return;

			if(comboBox != null){

				for (int i = 0; i < comboBox.getModel().getSize(); i++) {

					Object element = comboBox.getModel().getElementAt(i);

					dataList.add(element);

				}
			}

			// Both lists start with the same items; dataListOriginal is the source for full
			// rebuilds.
			dataListOriginal.addAll(dataList);
		}
	}



	/**
	 * Requires the combo's model to be a DefaultComboBoxModel, and a SortedComboBoxModel in sorted
	 * mode. List data listeners are removed first and stay detached, so the removals and additions
	 * raise no events; the view is only revalidated and repainted by refreshUI.
	 */
	private ComboBoxModel<Object> getFullModel(Map<String, Object> dtaMap2, List<Object> dataList2, String str,
			boolean isSortedModel2, JComboBox comboBox2) {

		DefaultComboBoxModel<Object> model = (DefaultComboBoxModel<Object>)comboBox2.getModel();

		ListDataListener[] ldl =  model.getListDataListeners();

		if(ldl != null){

			for(ListDataListener l : ldl)
				model.removeListDataListener(l);
		}

		model.removeAllElements();

		Collection<Object> data = isSortedModel2 ? dtaMap2.values() : dataList2;

		if(isSortedModel2)
			((SortedComboBoxModel<Object>)model).addAll(new Vector<Object>(data));
		else{
			for(Object obj : data)
				model.addElement(obj);
		}

		refreshUI();

		return model;
	}

	/**
	 * Four match modes come from isFromStart and isCaseSensitive. For the search "ab" and the item
	 * "CAB", the default mode (case-insensitive contains) matches, the from-start modes do not,
	 * and case-sensitive contains does not.
	 */
	private ComboBoxModel<Object> getMatchedModel(Map<String, Object> dtaMap2, List<Object> dataList2, String str,
			boolean isSortedModel2, JComboBox comboBox2) {

		DefaultComboBoxModel<Object> model = (DefaultComboBoxModel<Object>)comboBox2.getModel();

		ListDataListener[] ldl =  model.getListDataListeners();

		if(ldl != null){

			for(ListDataListener l : ldl)
				model.removeListDataListener(l);
		}

		model.removeAllElements();

		// getting matched elements based on search string
		if(isSortedModel2){

			Vector<Object> v = new Vector<Object>();

			for (String key : dtaMap2.keySet())  { 

				String element = key;

				// A null search string skips every key and leaves the model empty.
				if(element == null ||  str == null)
					continue;

				boolean isFound = false;

				if(!isFromStart && !isCaseSensitive())
					isFound = element.toString().toUpperCase().contains(str.toUpperCase());
				else if(!isFromStart && isCaseSensitive())
					isFound = element.toString().contains(str);
				else if(isFromStart && !isCaseSensitive())
					isFound = element.toString().toUpperCase().startsWith(str.toUpperCase());
				else if(isFromStart && isCaseSensitive())
					isFound = element.toString().startsWith(str);

				if(isFound && isSortedModel2){

					v.addElement(dtaMap2.get(key));
				}
			}

			((SortedComboBoxModel<Object>)model).addAll(v);
		}
		else{
			for (Object objectValue : dataList2) { 

				// A null item is compared as an empty string.
				String element = objectValue != null ? objectValue.toString() : "";

				if(element == null ||  str == null)
					continue;

				boolean isFound = false;

				if(!isFromStart && !isCaseSensitive())
					isFound = element.toString().toUpperCase().contains(str.toUpperCase());
				else if(!isFromStart && isCaseSensitive())
					isFound = element.toString().contains(str);
				else if(isFromStart && !isCaseSensitive())
					isFound = element.toString().toUpperCase().startsWith(str.toUpperCase());
				else if(isFromStart && isCaseSensitive())
					isFound = element.toString().startsWith(str);

				if(isFound){

					((DefaultComboBoxModel<Object>)model).addElement(objectValue);
				}
			}
		}

		refreshUI();

		return model;
	}

	/**
	 * Builds a new model from the full originals rather than the filtered one; used to restore the
	 * whole list after a search.
	 */
	private ComboBoxModel<Object> getMatchedModel(Map<String, Object> dtaMap2, List<Object> dataList2,
			boolean isSortedModel2) {

		return isSortedModel2 ? new SortedComboBoxModel<Object>(new Vector<Object>(dtaMap2.values())) : new SortedComboBoxModel<Object>(new Vector<Object>(dataList2), false);
	}

	/**
	 * Applies the same four-way rule as the filter to one string, so the first element of a
	 * freshly filtered model normally passes.
	 */
	private boolean isFound(String str, String element){

		// getting matched element based on search string		
		boolean isFound = false;

		if(!isFromStart && !isCaseSensitive())
			isFound = element.toString().toUpperCase().contains(str.toUpperCase());
		else if(!isFromStart && isCaseSensitive())
			isFound = element.toString().contains(str);
		else if(isFromStart && !isCaseSensitive())
			isFound = element.toString().toUpperCase().startsWith(str.toUpperCase());
		else if(isFromStart && isCaseSensitive())
			isFound = element.toString().startsWith(str);

		return isFound;
	}

	public boolean isFromStart() {

		return isFromStart;
	}

	public boolean isCaseSensitive() {

		return isCaseSensitive;
	}

	/**
	 * Setters take effect on the next keystroke, because matching reads the flags each time.
	 */
	public void setIsFromStart(boolean isFromStart) {

		this.isFromStart = isFromStart;
	}

	public void setIsCaseSensitive(boolean isCaseSensitive) {

		this.isCaseSensitive = isCaseSensitive;
	}

	/**
	 * Wraps processKeyEvent in a public method so SearchableTextField can forward key events to
	 * the list.
	 */
	class SearchList extends JList {
		public SearchList(ListModel dataModel) {
			super(dataModel);
		}

		public synchronized void processKeyEvent(KeyEvent e) {
			super.processKeyEvent(e);
		}
	}

	private class AutoSearchComboPopup extends BasicComboPopup {
		public AutoSearchComboPopup(JComboBox combo) {
			super(combo);
		}

		/**
		 * Key events reaching the popup itself do no list navigation; they clear the commit flag
		 * and return focus to the search field.
		 */
		public void processKeyEvent(KeyEvent e) {
			isEnterPresed = false;

			editorField.requestFocus();
		}

		/**
		 * True when the platform menu-shortcut modifier (Ctrl or Cmd) is held.
		 */
		boolean isMenuShortcutKeyDown(InputEvent event) {
			return (event.getModifiers() & Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask()) != 0;
		}

		/**
		 * Mouse events with the menu-shortcut modifier are rebuilt with that bit cleared by XOR
		 * and the button set to NOBUTTON, then handled normally.
		 */
		protected JList createList() {
			return new SearchList(comboBox.getModel()) {
				public void processMouseEvent(MouseEvent e) {
					if (isMenuShortcutKeyDown(e)) {
						Toolkit tk = Toolkit.getDefaultToolkit();
						e = new MouseEvent((Component) e.getSource(),
								e.getID(), e.getWhen(), e.getModifiers()
										^ tk.getMenuShortcutKeyMask(), e.getX(),
										e.getY(), e.getXOnScreen(),
										e.getYOnScreen(), e.getClickCount(),
										e.isPopupTrigger(), MouseEvent.NOBUTTON);
					}
					super.processMouseEvent(e);
				}
			};
		}

		/**
		 * Width is the widest item text plus 30 px, capped at 600 and never narrower than pw;
		 * height gains 30 px for the search row. A 200 px widest item gives 230; a 650 px one
		 * stops the scan and gives 600.
		 */
		protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {

			DefaultComboBoxModel<Object> model = (DefaultComboBoxModel<Object>) comboBox
					.getModel();

			int maxWidth = 0;

			for (int i = 0; i < model.getSize(); i++) {
				String cellText = model.getElementAt(i).toString();
				int thisWidth = comboBox.getFontMetrics(comboBox.getFont())
						.stringWidth(cellText);
				if (thisWidth > maxWidth) {
					maxWidth = thisWidth;
				}

				if (maxWidth > 600)
					break;
			}

			maxWidth = maxWidth > 600 ? 600 : maxWidth + 30;

			return super.computePopupBounds(px, py, Math.max(maxWidth, pw),
					ph + 30);
		}

		public boolean isFocusTraversable() {
			return true;
		}

		/**
		 * Exposes the protected scroller so keyTyped can set its scroll offset.
		 */
		public JScrollPane getPane() {
			return scroller;
		}

		/**
		 * Replaces the default layout with a vertical stack: the optional provider panel, the
		 * search row (icon, field, icon), a strut, then the list scroller.
		 */
		protected void configurePopup() {

			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			if(providerPanel != null)
				add(providerPanel);

			// setup for search panel
			JPanel panel = new JPanel();

			panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));

			JLabel iconLabel = new JLabel();

			iconLabel.setIcon(ImageManager.getInstance().getIcon("ComboSearch.png"));


			iconLabel.setOpaque(true);

			iconLabel.setBackground(new Color(149,202,255));

			iconLabel.setBorder(BorderFactory.createLineBorder(new Color(149,202,255), 2));

			panel.add(iconLabel);

			panel.add(editorField);

			JLabel iconLabel2 = new JLabel();

			iconLabel2.setIcon(ImageManager.getInstance().getIcon("ComboSearchBlank.png"));

			iconLabel2.setOpaque(true);

			iconLabel2.setBackground(new Color(149,202,255));

			iconLabel2.setBorder(BorderFactory.createLineBorder(new Color(149,202,255), 2));

			panel.add(iconLabel2);

			add(panel);

			add(Box.createHorizontalStrut(5));

			panel.setBorder(BorderFactory.createLineBorder(new Color(47,78,102)));

			setBorderPainted(true);
			setOpaque(false);

			add(scroller);
			scroller
			.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroller.setHorizontalScrollBar(new JScrollBar(JScrollBar.HORIZONTAL));

			setDoubleBuffered(true);
		}
	}

	/**
	 * createPopup keeps a reference to the popup, and getList exposes the protected list so the
	 * handler can drive selection and scrolling.
	 */
	public class AutoSearchComboUI extends BasicComboBoxUI {
		public AutoSearchComboPopup autoSearchComboPopup;

		protected ComboPopup createPopup() {
			autoSearchComboPopup = new AutoSearchComboPopup(comboBox);

			return autoSearchComboPopup;
		}

		public JList getList() {
			return listBox;
		}

		protected void installComponents() {
			super.installComponents();

			// valueFromList follows every list selection change, so select can commit it after
			// arrow navigation.
			getList().addListSelectionListener((e) -> valueFromList = autoSearchComboUI.getList().getSelectedValue());
			// The cache fill and the field focus are deferred until the arrow click has opened the
			// popup.
			arrowButton.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent ee) {

					SwingUtilities.invokeLater(()->{

						populateData();

						editorField.requestFocus();
					});


				}

			});
		}

	}

	class SearchablePopupMenuListener implements PopupMenuListener{

		JTextField editorField = null;

		SearchablePopupMenuListener(JTextField editorField){

			this.editorField =  editorField;
		}

		/**
		 * The current selection is captured before the popup shows; focus moves to the search
		 * field afterward.
		 */
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

			currentSelectedWhileShowingThePoup = comboBox.getSelectedItem();

			SwingUtilities.invokeLater(()->{

				isPoupShown = true;

				refreshUI(); 

				editorField.requestFocus();		
				
			});

		}

		/**
		 * select runs first; the deferred step then clears the search text and decides whether to
		 * rebuild the model or revert the selection.
		 */
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

			select();

			// setting default selection based on previous status
			SwingUtilities.invokeLater(()->{

				editorField.setText("");

				// An empty filtered model (no matches) is replaced by the full list with the
				// earlier selection restored.
				if(comboBox.getModel().getSize() == 0){

					ComboBoxModel<Object> model1 = getMatchedModel(dtaMap, dataListOriginal, isSortedModel);

					comboBox.setModel(model1);

					removeListener();

					if(currentSelectedWhileShowingThePoup != null)
						comboBox.setSelectedItem(currentSelectedWhileShowingThePoup);

					currentSelectedWhileShowingThePoup = null;

					addListener();
				}
				else {
					// A size differing from the cache means the model is filtered; with 10 cached
					// items and 3 shown, the full model is rebuilt.
					boolean iscorrection = false;

					if(isSortedModel)
						iscorrection = comboBox.getModel().getSize() != dtaMap.size();
					else
						iscorrection = comboBox.getModel().getSize() != dataList.size();

					if(iscorrection){

						ComboBoxModel<Object> model1 = getMatchedModel(dtaMap, dataListOriginal, isSortedModel);

						comboBox.setModel(model1);

						removeListener();

						if(currentSelectedWhileShowingThePoup != null)
							comboBox.setSelectedItem(currentSelectedWhileShowingThePoup);

						currentSelectedWhileShowingThePoup = null;

						addListener();
					}

					// Without Enter the selection captured on open is restored; if the rebuild
					// above already restored and cleared it, nothing more happens here.
					if (!isEnterPresed) {
						removeListener();

						if(currentSelectedWhileShowingThePoup != null)
							comboBox.setSelectedItem(currentSelectedWhileShowingThePoup);

						currentSelectedWhileShowingThePoup = null;

						addListener();
					}
					else if(isSearchInvoked && currentSelected !=null){

						comboBox.setSelectedItem(currentSelected);		
					}
				} 

				isEnterPresed = false;

				isSearchInvoked = false;

				currentSelected = null;
				
				// The focus move is deferred again so it runs after the popup has closed.
				SwingUtilities.invokeLater(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(comboBox));
			});
		}

		public void popupMenuCanceled(PopupMenuEvent e) {}

	}

	/**
	 * Each key event goes first to the popup list, with combo listeners detached so list
	 * navigation fires no combo events, and then through this field's own handling.
	 */
	class SearchableTextField extends JTextField{

		public SearchableTextField(){

			super(); 
		}

		public synchronized void processKeyEvent(KeyEvent e) {

			// The copy is re-sourced to the list so the list's key bindings treat it as their own
			// event.
			KeyEvent ee = new KeyEvent(autoSearchComboUI.getList(), e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());

			removeListener();

			((SearchList)autoSearchComboUI.getList()).processKeyEvent(ee);

			addListener();

			if(e.getKeyCode() == KeyEvent.VK_ENTER){

				isEnterPresed = true;

				valueFromList = autoSearchComboUI.getList().getSelectedValue();
			}

			if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_ENTER){

				isFromDownkey = true;

				SwingUtilities.invokeLater(()->{

					valueFromList = autoSearchComboUI.getList().getSelectedValue();

				});

				super.processKeyEvent(e);
			}else if(e.getKeyCode() == KeyEvent.VK_ESCAPE){

				// Escape restores the full model only when the shown size differs from the cache
				// size, that is, when a filter is active.
				boolean isNotOriginalModel = false;

				if(isSortedModel)
					isNotOriginalModel = comboBox.getModel().getSize() != dtaMap.size();
				else
					isNotOriginalModel = comboBox.getModel().getSize() != dataList.size();

				if(isNotOriginalModel){

					ComboBoxModel<Object> model1 = getMatchedModel(dtaMap, dataListOriginal, isSortedModel);

					comboBox.setModel(model1);

					removeListener();

					if(currentSelectedWhileShowingThePoup != null)
						comboBox.setSelectedItem(currentSelectedWhileShowingThePoup);

					currentSelectedWhileShowingThePoup = null;

					addListener();
				}
			}

			super.processKeyEvent(e);
		}		
	}

	/**
	 * Together with removePopupMenuListener, lets callers detach and reattach the popup handling
	 * installed by initUI.
	 */
	public void addPopupMenuListener(){

		comboBox.addPopupMenuListener(searchablePopupMenuListener);
	}

	public void removePopupMenuListener(){

		comboBox.removePopupMenuListener(searchablePopupMenuListener);
	}

	/**
	 * Drops the handler's references to its field, UI, caches and listener snapshots.
	 */
	@Override
	public void finalize() throws Throwable {

		editorField = null; 
		autoSearchComboUI = null;
		currentSelected = null;
		dtaMap = null;
		currentSelectedWhileShowingThePoup= null;
		valueFromList = null;
		actionListenerA = null;
		itemListenerA = null;

		dataList = null;
		dataListOriginal = null;

		super.finalize();
	}
}
