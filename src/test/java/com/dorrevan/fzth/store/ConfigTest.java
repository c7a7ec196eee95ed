/*
 * Checks that Config builds its product list from the IAP ids array, and that its line parser,
 * called through reflection with access checks turned off, reads semicolon-separated fields one by
 * one.
 */
package com.dorrevan.fzth.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.GameTest;

import java.lang.reflect.Method;

import org.junit.Test;

public class ConfigTest extends GameTest {
    @Test
    public void productsComeFromTheIapIdsArray() {
        Config.Item[] products = Config.getProducts();

        // Two products are expected. Only the first is checked field by field, with a zero delta
        // so the price must match exactly.
        assertEquals(2, products.length);
        assertEquals("PremiumEducation1", products[0].name);
        assertEquals("com.belvalix.business.premium_education_1", products[0].id);
        assertEquals(0.99, products[0].price, 0.0);
        assertTrue(products[0].isNonConsumable);
    }

    @Test
    public void linesAreParsedFieldByField() throws Exception {
        Method parse = Config.class.getDeclaredMethod("Parse", String.class);
        parse.setAccessible(true);

        // A line with a single field yields null rather than an item.
        assertNull(parse.invoke(null, "OnlyName"));
        Config.Item short_ = (Config.Item) parse.invoke(null, "Coins;coins");
        assertEquals(0.0, short_.price, 0.0);
        assertFalse(short_.isNonConsumable);
        // A fourth field of 'nonconsumable' still leaves the flag false.
        Config.Item typed = (Config.Item) parse.invoke(null, "Coins;coins;2.5;nonconsumable");
        assertEquals(2.5, typed.price, 0.0);
        assertFalse(typed.isNonConsumable);
    }
}
