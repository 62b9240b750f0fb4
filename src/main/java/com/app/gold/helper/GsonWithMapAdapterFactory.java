/*
 * Zero-argument function object that builds a Gson for JsonHelper's lazy parsing instance. The
 * Gson skips final, static, transient and volatile fields and hands Map values to
 * JsonHelper.ObjectTypeAdapter.
 */
package com.app.gold.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GsonWithMapAdapterFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonWithMapAdapterFactory INSTANCE = new GsonWithMapAdapterFactory();

    GsonWithMapAdapterFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT, Modifier.VOLATILE)
                .registerTypeAdapter(Map.class, new JsonHelper.ObjectTypeAdapter()).create();
    }
}
