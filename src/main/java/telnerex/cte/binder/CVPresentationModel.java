package telnerex.cte.binder;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

/**
 * The console's presentation model: binds the properties of one bean to Swing components through
 * value models. A model made with a trigger channel buffers the edits until the trigger commits them.
 */
public class CVPresentationModel<B> extends PresentationModel<B> {

    public CVPresentationModel(B bean) {
        super(bean);
    }

    public CVPresentationModel(B bean, ValueModel triggerChannel) {
        super(bean, triggerChannel);
    }
}
