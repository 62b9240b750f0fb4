/*
 * Shared singleton that turns JSON text into objects and objects into JSON through two lazily
 * built Gson instances. Parsing goes through the instance with ObjectTypeAdapter registered for
 * Map, while toJson uses the plain one, so the adapter's empty write is never reached from here.
 * Both methods print any exception and return null instead of throwing, so callers must check for
 * null.
 */
package com.app.gold.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();
    /**
     * Kotlin's lazy builds each Gson on the first getValue and reuses it afterwards; its default
     * mode synchronizes that first creation.
     */
    private static final Lazy<Gson> gsonWithMapAdapterLazy = LazyKt.lazy(GsonWithMapAdapterFactory.INSTANCE);
    private static final Lazy<Gson> plainGsonLazy = LazyKt.lazy(PlainGsonFactory.INSTANCE);

    private JsonHelper() {}

    private final Gson getGsonWithMapAdapter() {
        return gsonWithMapAdapterLazy.getValue();
    }

    private final Gson getPlainGson() {
        return plainGsonLazy.getValue();
    }

    public final <T> T fromJson(String json, Class<T> type) {
        T result;
        try {
            // Malformed JSON or a type mismatch ends in the catch below, so a null result can mean
            // either a JSON null or a failure.
            result = getGsonWithMapAdapter().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public final String toJson(Object value) {
        String json;
        try {
            json = getPlainGson().toJson(value);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    public static final class ObjectTypeAdapter extends TypeAdapter<Object> {
        @Override
        public Object read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            Object result;
            // Token kinds are mapped through WhenMappings to 1 to 6; END_ARRAY, END_OBJECT, NAME,
            // END_DOCUMENT and a null token fall to the default branch and throw.
            switch (token == null ? -1 : WhenMappings.$EnumSwitchMapping$0[token.ordinal()]) {
                case 1:
                    {
                        ArrayList<Object> list = new ArrayList<>();
                        result = list;
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Recursing lets arrays hold nested arrays, objects and scalars to any
                            // depth.
                            list.add(read(reader));
                        }
                        reader.endArray();
                        break;
                    }
                case 2:
                    {
                        // LinkedHashMap keeps keys in the order they appear in the JSON; a
                        // repeated key overwrites the earlier value.
                        java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
                        result = map;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            map.put(name, read(reader));
                        }
                        reader.endObject();
                        break;
                    }
                case 3:
                    result = reader.nextString();
                    break;
                case 4:
                    {
                        // whole numbers within the long range come back as Long, others as Double
                        double d = reader.nextDouble();
                        if (d > Long.MAX_VALUE) {
                            // Values above the long range are returned early as Double, e.g. 1e20
                            // comes back as 1.0E20.
                            return d;
                        }
                        long l = (long) d;
                        // Traced: 3.0 casts to 3 and compares equal, giving Long 3; 2.5 casts to
                        // 2, which differs, giving Double 2.5.
                        result = d == l ? (Object) Long.valueOf(l) : Double.valueOf(d);
                        break;
                    }
                case 5:
                    result = reader.nextBoolean();
                    break;
                case 6:
                    reader.nextNull();
                    result = null;
                    break;
                default:
                    throw new IllegalStateException();
            }
            return result;
        }

        @Override
        public void write(JsonWriter writer, Object value) {
        }

        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // Sized to every JsonToken constant; ordinals not assigned below stay 0 and so
                // select the default branch in read.
                int[] mapping = new int[JsonToken.values().length];
                mapping[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
                mapping[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
                mapping[JsonToken.STRING.ordinal()] = 3;
                mapping[JsonToken.NUMBER.ordinal()] = 4;
                mapping[JsonToken.BOOLEAN.ordinal()] = 5;
                mapping[JsonToken.NULL.ordinal()] = 6;
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }
}
