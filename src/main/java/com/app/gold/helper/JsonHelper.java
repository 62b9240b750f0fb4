package com.app.gold.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamToken;
import jsonstream.JsonStreamWriter;
import jsoncollections.ObjectMap;
import lazyinit.LazyValue;
import lazyinit.LazyFactory;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();
    private static final LazyValue gsonWithMapAdapterLazy = LazyFactory.lazyOf(GsonWithMapAdapterFactory.INSTANCE);
    private static final LazyValue plainGsonLazy = LazyFactory.lazyOf(PlainGsonFactory.INSTANCE);

    private JsonHelper() {}

    private final Gson getGsonWithMapAdapter() {
        Object value = gsonWithMapAdapterLazy.getValue();
        return (Gson) value;
    }

    private final Gson getPlainGson() {
        Object value = plainGsonLazy.getValue();
        return (Gson) value;
    }

    public final <T> T fromJson2(String json, Class<T> type) {
        Object result;
        try {
            result = getGsonWithMapAdapter().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return (T) result;
    }

    public final String toJson2(Object value) {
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
        public Object read(JsonStreamReader reader) throws IOException {
            JsonStreamToken token = reader.peek();
            Object result;
            switch (token == null ? -1 : WhenMappings.$EnumSwitchMapping$0[token.ordinal()]) {
                case 1:
                    {
                        ArrayList<Object> list = new ArrayList<>();
                        result = list;
                        reader.beginArray();
                        while (reader.hasNext()) {
                            list.add(read(reader));
                        }
                        reader.endArray();
                        break;
                    }
                case 2:
                    {
                        ObjectMap map = new ObjectMap<>();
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
                        if (d > 9.223372036854776E18) {
                            return d;
                        }
                        long l = (long) d;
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
        public void write(JsonStreamWriter writer, Object value) {
        }

        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                int[] mapping = new int[JsonStreamToken.values().length];
                mapping[JsonStreamToken.BEGIN_ARRAY.ordinal()] = 1;
                mapping[JsonStreamToken.BEGIN_OBJECT.ordinal()] = 2;
                mapping[JsonStreamToken.STRING.ordinal()] = 3;
                mapping[JsonStreamToken.NUMBER.ordinal()] = 4;
                mapping[JsonStreamToken.BOOLEAN.ordinal()] = 5;
                mapping[JsonStreamToken.NULL.ordinal()] = 6;
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }
}
