package unnamed;

/**
 * Adds nothing of its own; all behaviour comes from TextMatcherBase.
 */
public class StubCanvasBase extends TextMatcherBase {
}
