/*
 * Groups four layout bindings, each built elsewhere and passed in, into one object with a final
 * field for each.
 */
package app.binding;

public final class FourPartBinding {

    public final LayoutOneBinding layoutOne;

    public final LayoutTwoBinding layoutTwo;

    public final LayoutThreeBinding layoutThree;

    public final LayoutFourBinding layoutFour;

    /**
     * Stores the four bindings without checks, so a null argument stays null in its field.
     */
    public FourPartBinding(LayoutOneBinding layoutOneBinding, LayoutTwoBinding layoutTwoBinding, LayoutThreeBinding layoutThreeBinding, LayoutFourBinding layoutFourBinding) {
        this.layoutOne = layoutOneBinding;
        this.layoutTwo = layoutTwoBinding;
        this.layoutThree = layoutThreeBinding;
        this.layoutFour = layoutFourBinding;
    }
}
