package telnerex.sys;

import telnerex.CX;
import telnerex.cte.util.ProtectedString;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.swing.SwingUtilities;

/**
 * Starts the desktop console: fills CX.ConsoleParams from the arguments, each "-name value" for
 * the parameter of that name (a true/false switch may stand alone, meaning true), e.g.
 * "-host cs.example -port 8401 -userName admin -nologinprompt", then opens the console as
 * BaseFrame.reconnectExitAction does.
 */
public final class ConsoleLauncher
{
    private ConsoleLauncher()
    {
    }

    public static void main(String[] args) throws Exception
    {
        fill(args);
        SwingUtilities.invokeLater(() -> GalaxyGUIConsole.getAppInstance().init(null, null));
    }

    /** Sets the ConsoleParams named by the arguments; an argument that names none is an error. */
    static void fill(String[] args) throws IllegalAccessException
    {
        for (int i = 0; i < args.length; i++)
        {
            if (!args[i].startsWith("-"))
            {
                throw new IllegalArgumentException("Not a parameter: " + args[i]);
            }
            Field field;
            try
            {
                field = CX.ConsoleParams.class.getField(args[i].substring(1));
            }
            catch (NoSuchFieldException e)
            {
                throw new IllegalArgumentException("Unknown parameter: " + args[i]);
            }
            if (!Modifier.isStatic(field.getModifiers()))
            {
                throw new IllegalArgumentException("Unknown parameter: " + args[i]);
            }
            Class<?> type = field.getType();
            boolean isSwitch = type == boolean.class || type == Boolean.class;
            String next = i + 1 < args.length ? args[i + 1] : null;
            if (isSwitch && !"true".equalsIgnoreCase(next) && !"false".equalsIgnoreCase(next))
            {
                field.set(null, Boolean.TRUE);
                continue;
            }
            if (next == null)
            {
                throw new IllegalArgumentException("No value for " + args[i]);
            }
            i++;
            if (isSwitch)
                field.set(null, Boolean.valueOf(next));
            else if (type == int.class || type == Integer.class)
                field.set(null, Integer.valueOf(next));
            else if (type == long.class || type == Long.class)
                field.set(null, Long.valueOf(next));
            else if (type == ProtectedString.class)
                field.set(null, new ProtectedString(next));
            else
                field.set(null, next);
        }
    }
}
