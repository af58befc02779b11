/*
 * Class implementing CoroutineKeyedElement, adding no members of its own.
 */
package unnamed

class CoroutineLabels : CoroutineKeyedElement
