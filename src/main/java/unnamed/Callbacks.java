/*
 * Deprecated two-method callback: onBegin at a start, onEnd at the finish.
 */
package unnamed;

@Deprecated
public interface Callbacks {

  void onBegin();

  void onEnd();
}
