/*
 * Three-hook callback contract: onEnter, onExit and onCancel.
 */
package unnamed;

public interface ScopeCallbacks {
  void onEnter();

  void onExit();

  void onCancel();
}
