/*
 * A ShapeSource whose getShape returns the TransitionData given to the constructor.
 */
package unnamed;

public final class ShapeHolder extends ShapeSource {
    
    @Override
    public final TransitionData getShape() {
        return shape;
    }
    
    public final TransitionData shape;
    
    public ShapeHolder(TransitionData shape){
        super();
        this.shape=shape;
    }
}
