package unnamed;

/**
 * A Component with one reset(). Implementers decide which state it clears.
 */
public interface Resettable extends Component {
   void reset();

}
