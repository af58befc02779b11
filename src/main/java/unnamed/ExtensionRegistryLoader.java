/*
 * Looks up the protobuf ExtensionRegistry class by name once, when this class loads;
 * extensionRegistryClass stays null when that class is not on the classpath.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ExtensionRegistryLoader
{
	@Nullable
	public static final Class< ? > extensionRegistryClass;

	static
	{
		Class extensionRegistryProvider = null;
		try
		{
			extensionRegistryProvider = Class.forName( "androidx.datastore.preferences.protobuf.ExtensionRegistry" );
		}
		catch ( ClassNotFoundException ignored )
		{
		}
		extensionRegistryClass = extensionRegistryProvider;
	}
}
