/*
 * Works like String.format but keeps spans. It finds each specifier in a SpannableStringBuilder
 * and replaces it in place, inserting a Spanned argument to %s as it is so its styling survives.
 * Every other specifier is formatted alone with String.format.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannedFormatter
{
	/**
	 * Group 1 is an explicit index such as 2$, a < or empty; group 2 holds the flags and width;
	 * group 3 is the conversion, where t or T takes a second letter.
	 */
	public static final Pattern formatPattern = Pattern.compile( "%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])" );

	public static SpannedString format( final Locale locale, final String format, final Object... args )
	{
		final SpannableStringBuilder sb = new SpannableStringBuilder( format );

		CharSequence newItem;
		int position = 0, nextItemNumber = 0;
		// Matching resumes after each inserted item, so text that came from an argument is never
		// scanned as a format.
		while ( position < sb.length() )
		{
			final Matcher m = formatPattern.matcher( sb );
            if ( !m.find( position ) )
                break;

            final int startIndex = m.start();
            final int endIndex = m.end();

            final String itemNumberString = m.group( 1 );
            final String parametersString = m.group( 2 );
            final String typeLetter = m.group( 3 );

            if ( typeLetter.equals( "%" ) )
			{
                newItem = "%"; // position will increase by 1
            }
			else if ( typeLetter.equals( "n" ) )
			{
                newItem = "\n"; // position will increase by 1
            }
			else
			{
                final int itemNumber;
                // A plain specifier takes the next argument, < reuses the previous one, and n$ is
                // one-based; e.g. %2$s reads args[1].
                if ( itemNumberString.equals( "" ) )
				{
                    itemNumber = nextItemNumber++;
				}
				else if ( itemNumberString.equals( "<" ) )
				{
                    itemNumber = nextItemNumber - 1;
				}
				else
				{
                    itemNumber = Integer.parseInt( itemNumberString.substring( 0, itemNumberString.length() - 1 ) ) - 1;
                }

                final Object item = args[ itemNumber ];
				if ( typeLetter.equals( "s" ) && item instanceof Spanned )
					newItem = (Spanned) item;
				else
					newItem = String.format( locale, "%" + parametersString + typeLetter, item );
            }

            sb.replace( startIndex, endIndex, newItem );
			position = startIndex + newItem.length();
        }

        return new SpannedString( sb );
    }

}
