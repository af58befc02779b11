/*
 * Interface fixing Transformer to map ChannelData to KotlinUnit, with no members.
 */
package unnamed;

public interface ActionHandler2 extends Transformer<ChannelData, KotlinUnit> {
}
