/*
 * Decodes "key:value;key:value" parameter strings into either an Android Bundle or a Map. Both use
 * one parser that feeds each pair to the target's put method.
 */
package com.dorrevan.fzth.statistics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsReporterHelper {

    public static Bundle ParseIntoBundle(String params) {
        Bundle result = new Bundle();
        ParseArgs(params, result::putString);
        return result;
    }

    public static Map<String, Object> ParseIntoMap(String params) {
        Map<String, Object> result = new HashMap<>();
        ParseArgs(params, result::put);
        return result;
    }


    /**
     * For example, "level:3;name:a:b;x" yields only level=3, because an entry with no colon or
     * more than one colon is skipped. Values stay strings, a repeated key keeps its last value, an
     * empty string yields nothing, and null throws.
     */
    private static void ParseArgs(String params, ArgConsumer consumer) {
        String [] args = params.split(";");

        for (int i = 0; i < args.length; i++) {
            String [] keyValue = args[i].split(":");

            if (keyValue.length == 2) {
                consumer.accept(keyValue[0], keyValue[1]);
            }
        }
    }

    private interface ArgConsumer {
        void accept(String key, String value);
    }
}
