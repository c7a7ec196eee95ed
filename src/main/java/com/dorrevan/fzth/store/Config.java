/*
 * Loads the in-app product list from the IapIds string-array resource. Each semicolon-separated
 * entry is parsed into an Item, and entries too short to use are dropped.
 */
package com.dorrevan.fzth.store;

import java.util.ArrayList;

import com.belvalix.business.R;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Config {

    public static class Item {
        public String name;
        public String id;

        public double price = 0.0;
        public boolean isNonConsumable = false;
    }

    public static Item[] getProducts() {

        ArrayList<Item> products = new ArrayList<>();
        String[] source = Cocos2dxHelper.getActivity().getResources().getStringArray(R.array.IapIds);

        for (String line : source) {
            Item item = Parse(line);

            if (item != null) {
                products.add(item);
            }
        }

        return products.toArray(new Item[0]);
    }

    private static Item Parse(String line)
    {
        // For example, "Coins;coins_100;0.99;NonConsumable" gives name, id, price 0.99 and
        // non-consumable. A non-numeric price throws NumberFormatException, which aborts the whole
        // getProducts call.
        String[] args = line.split(";");

        // name - id - price - type

        if (args.length < 2) {
            return null;
        }

        Item item = new Item();
        item.name = args[0];
        item.id = args[1];

        if (args.length > 2) {
            item.price = Double.parseDouble(args[2]);
        }

        if (args.length > 3) {
            // The match is exact and case-sensitive, so any other text leaves the item consumable.
            item.isNonConsumable = args[3].equals("NonConsumable");
        }

        return item;
    }
}
