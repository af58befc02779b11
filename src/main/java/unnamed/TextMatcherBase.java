/*
 * Extends kotlin.text.a without adding or overriding any members.
 */
package unnamed;

public class TextMatcherBase extends kotlin.text.a {
}
