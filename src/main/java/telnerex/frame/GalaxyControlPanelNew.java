/*
 * Shows the control panel as one reusable dialog: a ControlPanelNew inside a scroll pane, with a
 * search box above that narrows the actions by title. getInstance builds the dialog once, and on
 * later calls it reloads the panel's actions from ControlPanelActions for the given context. Each
 * keystroke builds a filtered copy of the action map and hands it to the shared panel cp. Hiding
 * the dialog saves its bounds to UserPreferences, clears the search and restores the full map.
 */
package telnerex.frame;

import telnerex.client.RoundJTextField;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialogEx;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class GalaxyControlPanelNew extends PropertyDialogEx implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Static, so getInstance can refresh the one dialog's panel directly.
     */
    private static ControlPanelNew cp = null;
    private static GalaxyControlPanelNew instance = null;
    private RoundJTextField searchField = new RoundJTextField(20);

    /**
     * Double-checked creation: only the first caller builds the dialog, locking on
     * ControlPanelNew.class. The stored context stays the first one. The refresh below uses the
     * context passed in, while filtering and the reset on hide keep using the stored one.
     */
    public static GalaxyControlPanelNew getInstance(IContext context) {
        if (instance == null) {
            synchronized (ControlPanelNew.class) {
                if (instance == null) {
                    instance = new GalaxyControlPanelNew(context);
                }
            }
        } else {
            // Refresh the actions so the panel reflects the current state
            if(cp != null) cp.setActions(ControlPanelActions.getControlPanelActionsMap(context));
        }
        return instance;
    }

    private GalaxyControlPanelNew(IContext context) {
        this(context, false);
    }

    /**
     * Hides the inherited button pane and turns off dispose-on-close, so the same instance and its
     * cp can be shown again.
     */
    public void showControlPanel() {
        this.buttonPane.setVisible(false);
        this.setDisposeOnClose(false);
        this.setVisible(true);
    }

    private GalaxyControlPanelNew(IContext context, boolean modal) {
        this.context = context;
        setModal(modal);
        // Replaces the static cp. The private constructors are reached only through the first
        // getInstance call.
        cp = new ControlPanelNew();
        cp.setActions(ControlPanelActions.getControlPanelActionsMap(getContext()));
        setTitle(StringBank.CONTROL_PANEL.getI18n());
        JScrollPane jsp = new JScrollPane();
        jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp.setViewportView(cp);
        setLayout(new BorderLayout());
        add(jsp, BorderLayout.CENTER);
        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.RIGHT));
        p.add(new JLabel(StringBank.SEARCH.getI18n()+":"));
        searchField.setSize(50, searchField.getHeight());
        p.add(searchField);
        searchField.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // The unfiltered map is fetched fresh on each keystroke, so every filter starts
                // from the full set of actions, not from what cp currently shows.
                Map<String, Action[]> actionsmap = ControlPanelActions.getControlPanelActionsMap(getContext());
                Map<String, Action[]> a = new LinkedHashMap<String, Action[]>();
                Iterator<String> it = actionsmap.keySet().iterator();
                String text = "";
                // keyTyped fires before the typed character reaches the field, so letters are
                // appended by hand. Example: with the field holding "ba", typing 'c' gives "bac".
                // Any other key, digits included, filters on the field's current text.
                if (e.getKeyChar() == '\b') {
                    text = searchField.getText().substring(0, searchField.getText().length()).toLowerCase();
                } else if (e.getKeyChar() == '\n') {
                    text = searchField.getText().toLowerCase();
                } else if ((e.getKeyChar() >= 'A' && e.getKeyChar() <= 'Z') || (e.getKeyChar() >= 'a' && e.getKeyChar() <= 'z')) {
                    text = (searchField.getText() + e.getKeyChar()).toLowerCase();
                } else {
                    text = searchField.getText().toLowerCase();
                }

                // Per category, keeps each non-null action whose lower-cased title contains text,
                // so "bac" matches "Backup". While the field is still empty, every action is kept.
                // Categories with no match are dropped, and the LinkedHashMap keeps the source
                // order.
                while (it.hasNext()) {
                    String catName = it.next();
                    Action[] actions = actionsmap.get(catName);
                    List<ControlPanelActions.ActionImpl> list = new ArrayList<ControlPanelActions.ActionImpl>();
                    for (Action action : actions) {
                        if (action != null) {
                            // Every non-null entry must be a ControlPanelActions.ActionImpl,
                            // otherwise this cast throws ClassCastException.
                            ControlPanelActions.ActionImpl actionImpl = (ControlPanelActions.ActionImpl) action;
                            if (actionImpl.getTitle().toLowerCase().indexOf(text) != -1) {
                                list.add(actionImpl);
                            } else if (searchField.getText().length() == 0) {
                                list.add(actionImpl);
                            }
                        }
                    }
                    if (list.size() > 0) {
                        a.put(catName, list.toArray(new Action[list.size()]));
                    }
                }
                cp.setActions(a);
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }
        });
        add(p, BorderLayout.NORTH);
    }

    public void windowClosing(WindowEvent e) {
        UserPreferences.instance().setControlPanelDim(getBounds());
    }

    @Override
    public void setVisible(boolean b) {
        // Applied on every show: 875x675 (minimum 500x300) for a master user, 550x435 (minimum
        // 300x200) otherwise.
        if (b) {
            if (RuntimeContext.instance().isMasterUser()) {
                setMinimumSize(new Dimension(500, 300));
                setPreferredSize(new Dimension(875, 675));
                setSize(new Dimension(875, 675));
            } else {
                setMinimumSize(new Dimension(300, 200));
                setPreferredSize(new Dimension(550, 435));
                setSize(new Dimension(550, 435));
            }
            setPreferences();
        } else {
            UserPreferences.instance().setControlPanelDim(getBounds());
            searchField.setText("");
            cp.setActions(ControlPanelActions.getControlPanelActionsMap(getContext()));
        }
        setLocationRelativeTo(BaseFrame.instance());
        super.setVisible(b);
    }

    private void setPreferences() {
        setLocationRelativeTo(BaseFrame.instance());
    }
}
