package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only the exact Date class matches; subclasses and other types get null.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };
    public final List<DateFormat> formats = new ArrayList();

    public DateTypeAdapter() {
        // MEDIUM for date and time. This US format is tried first and is the
        // one write uses, so output does not depend on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));
        // The default-locale format is added only when it differs from US, so the same format is
        // not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

    }

    /**
     * Tries each format in order and returns the first successful parse. The method is
     * synchronized because DateFormat instances are not thread-safe. If every format fails,
     * ISO8601Utils parses from position 0, and its failure becomes a LoadingException carrying the
     * text.
     */
    public final synchronized Date parseDate(String text) {
        Iterator iterator = this.formats.iterator();

        while (iterator.hasNext()) {
            DateFormat format = (DateFormat) iterator.next();

            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }

        try {
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            throw new LoadingException(text, e);
        }
    }

    @Override
    public Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            String text = reader.nextString();
            return this.parseDate(text);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Date date) throws IOException {
        if (date == null) {
            writer.nullValue();
        } else {
            // Always formats with formats.get(0), the US format.
            writer.value(this.formats.get(0).format(date));
        }

    }
}
