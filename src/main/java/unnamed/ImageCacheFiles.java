/*
 * Builds the File for the image cache directory. It measures the root prefix of the fixed name
 * image_cache using separator and drive-colon rules, and joins the name to cacheDir when it has no
 * root.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ImageCacheFiles
{

	// resolves "image_cache" against cacheDir unless it is already rooted
	public static File imageCacheIn( @NotNull File cacheDir )
	{
		File imageCacheDir = new File( "image_cache" );

		String name = imageCacheDir.getPath();
		int separatorIndex = kotlin.text.StringsKt.indexOf( name, File.separatorChar, 0, false );

		int rootNameLength = 0;
		// A leading separator roots the path, and a doubled one makes the root run through two
		// more separators; e.g. //host/share/x has root length 13.
		if ( separatorIndex == 0 )
		{
			rootNameLength = 1;
			if ( name.length() > 1 && name.charAt( 1 ) == File.separatorChar )
			{
				separatorIndex = kotlin.text.StringsKt.indexOf( name, File.separatorChar, 2, false );
				if ( separatorIndex >= 0 )
				{
					rootNameLength = kotlin.text.StringsKt.indexOf( name, File.separatorChar, separatorIndex + 1, false );
					if ( rootNameLength >= 0 )
					{
						rootNameLength++;
					}
					else
					{
						rootNameLength = name.length();
					}
				}
			}
		}
		else
		{
			// With / as separator, C:/x has a root through that separator (length 3), and a name
			// ending in a colon with no separator is all root.
			if ( separatorIndex > 0 && name.charAt( separatorIndex - 1 ) == ':' )
			{
				rootNameLength = separatorIndex + 1;
			}
			else if ( separatorIndex == -1 && kotlin.text.StringsKt.endsWith( name, ':', false ) )
			{
				rootNameLength = name.length();
			}
		}

		boolean isAbsolute = rootNameLength > 0;


		if ( !isAbsolute )
		{
			String dir = cacheDir.toString();
			// An empty dir, or one that already ends in a separator, is joined directly so that no
			// doubled separator appears.
			if ( dir.length() == 0 || kotlin.text.StringsKt.endsWith( dir, File.separatorChar, false ) )
			{
				return new File( dir + imageCacheDir );
			}
			else
			{
				return new File( dir + File.separatorChar + imageCacheDir );
			}
		}
		return imageCacheDir;
	}

	protected ImageCacheFiles()
	{
	}
}
