/*
 * Converts between the XML schema dateTime text form and java.util.Date for JAXB. A date is
 * written in the default time zone with its offset, so the instant survives the round trip.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Binds an xs:dateTime to a java.util.Date, keeping the instant.
 */
public class Adapter1
    extends XmlAdapter<String, Date>
{

    public Date unmarshal(String value) {
        // parseDateTime applies the offset in the text, so getTime yields the same instant
        // whatever the local zone.
        return (DatatypeConverter.parseDateTime(value).getTime());
    }

    public String marshal(Date value) {
        // Null stays null, so an absent date is written as no value.
        if (value == null) {
            return null;
        }
        // Uses the default time zone. printDateTime includes its offset, which keeps the instant
        // exact.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return (DatatypeConverter.printDateTime(calendar));
    }

}
