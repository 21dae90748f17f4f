package telnerex.cte.component;

import javax.swing.JLabel;

/**
 * This class represents a GUI component that shows animation while performing ACTION.
 * 
 */
public class AnimatedActionComponent extends JLabel {
    /**
     * Animation object belongs to this class.
     */
    static AnimatedActionComponent animatedComp = null;

    /**
     * Anim count
     */
    int animationCount = 0;

    /**
     * Get singleton object for AnimatedComponent
     * 
     * @return Animation object
     */
    public static synchronized AnimatedActionComponent getInstance() {
        // Lazily created under the class lock, so concurrent callers share one instance.
        if (animatedComp == null) {
            animatedComp = new AnimatedActionComponent();
        }
        return animatedComp;
    }

    /**
     * constructor
     */
    public AnimatedActionComponent() {
        setIcon(Utilities.getIcon("browser.GIF")); //$NON-NLS-1$
    }

    /**
     * This will show gif animation image
     * 
     * 
     */
    public synchronized void showAnimated() {
        // The count nests calls: two showAnimated calls need two removeAnimated calls before the
        // browser icon returns.
        animationCount++;
        if (animationCount > 0) {
            setIcon(Utilities.getIcon("animation.GIF")); //$NON-NLS-1$
        }
    }

    /**
     * This will remove gif animation image and will show the browser image
     * 
     * 
     */
    public synchronized void removeAnimated() {
        // The count never drops below zero, so extra removeAnimated calls are harmless.
        if (animationCount > 0) {
            animationCount--;
        }
        if (animationCount <= 0) {
            setIcon(Utilities.getIcon("browser.GIF")); //$NON-NLS-1$
        }
    }
}
