/*
 * Formats and parses API timestamps in UTC: format always writes the first of three
 * SimpleDateFormat patterns, while parse tries all three in list order and returns the first
 * match. setTimeZone keeps the inherited calendar and every pattern in the same zone, and clone
 * builds a fresh instance and copies that zone.
 */
package com.calsanex.sdk.v2;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ApiDateFormat extends DateFormat {

    /**
     * Order matters, since format uses index 0 and parse stops at the first pattern that succeeds.
     */
    public final ArrayList<SimpleDateFormat> sdfList;

    public ApiDateFormat()
    {
        ArrayList<String> formats = new ArrayList<>(Arrays.asList(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        this.sdfList = new ArrayList<>();
        // The inherited calendar must exist before setTimeZone or getTimeZone run, because both go
        // through it.
        this.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("UTC")));
        this.setNumberFormat(NumberFormat.getInstance());

        for(String format : formats)
        {
            SimpleDateFormat sdf1 = new SimpleDateFormat(format);
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.sdfList.add(sdf1);
        }
    }

    @Override
    public Object clone()
    {
        ApiDateFormat formatter = new ApiDateFormat();
        formatter.setTimeZone(this.getTimeZone());
        return formatter;
    }

    @Override
    public void setTimeZone(TimeZone zone)
    {
        this.calendar.setTimeZone(zone);
        for(SimpleDateFormat sdf : sdfList)
        {
            sdf.setTimeZone(zone);
        }
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition)
    {
        SimpleDateFormat sdf = sdfList.get(0);
        return sdf.format(date, toAppendTo, fieldPosition);
    }

    @Override
    public Date parse(String source, ParsePosition pos)
    {
        // Every pattern shares pos, and a failed SimpleDateFormat parse leaves its index
        // unchanged. So "2020-01-02T03:04:05Z" fails the first pattern, which needs milliseconds,
        // and matches the second.
        for(SimpleDateFormat sdf : sdfList)
        {
            try
            {
                Date date = sdf.parse(source, pos);

                if(date != null)
                {
                    return date;
                }
            }
            catch(NullPointerException e)
            {
            }
        }

        return null;
    }
}
