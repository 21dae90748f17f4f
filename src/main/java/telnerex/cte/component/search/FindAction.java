package telnerex.cte.component.search;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Binds find actions to the keys of a component: the first finds forward (F3 and Ctrl+F), the
 * second backward (Shift+F3).
 */
public final class FindAction
{
    private FindAction()
    {
    }

    public static void install(JComponent component, Action[] actions)
    {
        KeyStroke[][] keys = {
                { KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK) },
                { KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK) } };
        for (int i = 0; i < actions.length && i < keys.length; i++) {
            String name = "find" + i;
            component.getActionMap().put(name, actions[i]);
            for (KeyStroke key : keys[i])
                component.getInputMap(JComponent.WHEN_FOCUSED).put(key, name);
        }
    }
}
