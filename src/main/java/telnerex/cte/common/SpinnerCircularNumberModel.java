package telnerex.cte.common;

import javax.swing.SpinnerNumberModel;

/**
 * A spinner model for whole numbers that wraps around: the value after the maximum is the minimum,
 * and the value before the minimum is the maximum (e.g. minutes 59 -> 0).
 */
public class SpinnerCircularNumberModel extends SpinnerNumberModel {

    public SpinnerCircularNumberModel(int value, int minimum, int maximum, int stepSize) {
        super(value, minimum, maximum, stepSize);
    }

    @Override
    public Object getNextValue() {
        Object next = super.getNextValue();
        return next != null ? next : getMinimum();
    }

    @Override
    public Object getPreviousValue() {
        Object previous = super.getPreviousValue();
        return previous != null ? previous : getMaximum();
    }
}
