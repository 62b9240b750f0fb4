/*
 * Zero-argument function object that builds the plain Gson used by JsonHelper.toJson. It skips
 * final, static, transient and volatile fields and registers no custom adapters.
 */
package com.app.gold.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlainGsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final PlainGsonFactory INSTANCE = new PlainGsonFactory();

    PlainGsonFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT, Modifier.VOLATILE).create();
    }
}
