package telnerex.cte.binder;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

/**
 * A presentation model whose value models hold the edits back from the bean until the trigger
 * channel commits them (true) or flushes them (false).
 */
public class BufferedPresentationModel<B> extends CVPresentationModel<B> {

    public BufferedPresentationModel(B bean, ValueModel triggerChannel) {
        super(bean, triggerChannel);
    }

    /** The buffered value model of the named property. */
    @Override
    public AbstractValueModel getModel(String propertyName) {
        return getBufferedModel(propertyName);
    }
}
