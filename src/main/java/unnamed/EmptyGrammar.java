/*
 * Grammar subtype adding no members; all behaviour comes from Grammar.
 */
package unnamed;

public final class EmptyGrammar extends Grammar {
}
