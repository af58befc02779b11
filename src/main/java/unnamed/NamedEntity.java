/*
 * An entity with a readable name and setters for its name, label and alias.
 */
package unnamed;

public interface NamedEntity {
    void setAlias(final String p0);

    void setLabel(final String p0);

    void setName(final String p0);

    String getName();
}
