/*
 * Date format backed by Joda-Time, set up from the ZoneOptions held in FormatterRegistry.INSTANCE.
 * The constructor turns that formatter's parser and printer pair into one printer, sets a UTC
 * calendar, and stores three ZoneOptions to parse with, the registry formatter first. format
 * writes through the printer in the calendar's zone, and parse returns the result of the first
 * list entry whose parseDateTime does not throw.
 */
package com.calsanex.sdk.v2;

import com.google.common.primitives.Ints;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.a;

import unnamed.DatePrinter;
import unnamed.FormatterRegistry;
import unnamed.PlaceholderPrinter;
import unnamed.Preconditions;
import unnamed.PrinterAdapter;
import unnamed.FieldFormatter;
import unnamed.ZoneOptions;

public class JodaApiDateFormat extends DateFormat {

    public final ArrayList<ZoneOptions> list;
    public final FieldFormatter printer;


    public JodaApiDateFormat()
    {
        // The raw list holds the parser then the printer, and either may be null.
        final ArrayList formatterElements = new ArrayList<>();
        ZoneOptions formatter = FormatterRegistry.INSTANCE.formatter;
        if(formatter == null) {
            throw new IllegalArgumentException("No formatter supplied");
        }
        formatterElements.add(formatter.parser);
        formatterElements.add(formatter.printer);

        // A single shared element is used directly, otherwise a composite is built
        Object composite;
        int size = formatterElements.size();
        // If the parser is null the printer is used, and if both are the same object or the
        // printer is null the parser is used. Two different non-null elements leave composite
        // null, so the builder path below is taken.
        if (size == 2) {
            composite = formatterElements.get(0);
            Object second = formatterElements.get(1);
            if (composite == null) {
                composite = second;
            }
            else if (composite != second && second != null) {
                composite = null;
            }
        } else {
            composite = null;
        }
        if (composite == null) {
            composite = new DateTimeFormatterBuilder.b(formatterElements);
        }

        // Construction fails with UnsupportedOperationException when DateTimeFormatterBuilder.t
        // rejects the composite.
        if(!DateTimeFormatterBuilder.t(composite)) {
            throw new UnsupportedOperationException("Printing is not supported");
        }
        DatePrinter overall = (DatePrinter)composite;
        // A PlaceholderPrinter leaves printer null, a FieldFormatter is used as it is, and any
        // other printer is wrapped in a PrinterAdapter.
        if (overall instanceof PlaceholderPrinter) {
            this.printer = null;
        } else {
            this.printer = overall instanceof FieldFormatter ? (FieldFormatter)overall : new PrinterAdapter(overall);
        }


        // getTimeZone, used by format, reads this calendar, so it must be set.
        this.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
        this.setNumberFormat(NumberFormat.getInstance());
        // Entries are tried in this order by parse.
        ZoneOptions[] formats = new ZoneOptions[]{formatter, a.a("yyyy-MM-dd'T'HH:mm:ssZ"), a.a("yyyy-MM-dd'T'HH:mm:ss.SSS")};

        Preconditions.checkNonNegative("arraySize", formats.length);
        // With three formats the argument is 3 + 5 + 0 = 8.
        int capacity = Ints.r1(formats.length + 5L + formats.length / 10);
        list = new ArrayList<>(capacity);
        Collections.addAll(list, formats);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {
        FieldFormatter formatter = this.printer;
        // A null buffer is replaced by one sized from the printer's field count.
        if(toAppendTo == null) {
            toAppendTo = new StringBuffer(formatter.getFieldCount());
        }

        // The Date becomes a LocalDateTime in this format's calendar
        // zone. Locale.US keeps output independent of the device locale.
        formatter.appendTo(toAppendTo, new LocalDateTime(date, DateTimeZone.forTimeZone(getTimeZone())), Locale.US);
        return toAppendTo;
    }

    @Override
    public Date parse(String source, ParsePosition position)
    {
        // Exceptions from each entry are swallowed. On success the index jumps to the end of the
        // source, and if every entry fails the position is left untouched and null comes back,
        // which DateFormat.parse(String) turns into a ParseException.
        for(ZoneOptions format : list)
        {
            try
            {
                BaseDateTime joda = format.parseDateTime(source);
                position.setIndex(source.length());
                return new Date(joda.y);
            } catch (Exception e) {

            }

        }
        return null;
    }
}
