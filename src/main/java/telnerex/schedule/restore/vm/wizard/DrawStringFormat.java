/*
 * Bit flags for drawing text, combined with OR; isEnabled is true only when every bit of key is
 * set in options.
 */
package telnerex.schedule.restore.vm.wizard;

public final class DrawStringFormat {
    public static final int NONE = 0x0;
    public static final int NO_ANTI_ALIASING = 0x1;
    public static final int FIRST_LINE_VISIBLE = 0x2;
    
    private DrawStringFormat() {
    }
    
    public static boolean isEnabled(int options, int key) {
        return (options & key) == key;
    }
}
